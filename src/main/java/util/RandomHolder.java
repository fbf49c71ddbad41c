package util;

import java.util.Random;

/**
 * One Random shared by the app.
 */
public final class RandomHolder {
    public static final Random random = new Random();
}
