package ui;

/**
 * The review window's answer: 0 rated, 1 rated low, 2 later.
 */
public interface ChoiceListener {
    void onChoice(int choice);
}
