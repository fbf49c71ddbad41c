package ui;

import org.andengine.entity.scene.Scene;

/**
 * The project's scene base.
 */
public class BaseScene extends Scene {
}
