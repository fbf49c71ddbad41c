/*
 * Runs the app under Robolectric as a console walkthrough: run starts it, lets it settle, then
 * applies each step of the taps property and settles again. settle advances the engine in
 * 0.1-second steps with real 100 ms pauses and prints only what has changed: a new scene's visible
 * texts and sprites at their scene positions, the music state, and a newly shown dialog's buttons
 * and texts. The three fields hold what was last printed, so repeats are skipped.
 */
package com.privanex.spacesong;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

/**
 * The README's start command, not part of the test run: starts the app as Robolectric hosts it,
 * prints each scene and dialog a user would see, and gives it the taps of -Dtaps, in order, each
 * a camera point "x,y" (480x800) or the text of a button on the dialog that shows, split by ";".
 */
public class StartApp extends AppTest {
    private Object shownScene;
    private AlertDialog shownDialog;
    /**
     * Starting at the no-music wording means that state is not printed when nothing plays.
     */
    private String track = "no track";

    @Test
    public void run() {
        start();
        settle();
        String taps = System.getProperty("taps", "");
        // An empty property still gives one blank step, and blank gaps between separators are
        // skipped too.
        for (String step : taps.split(";")) {
            if (step.isBlank()) {
                continue;
            }
            System.out.println("> " + step.trim());
            String[] point = step.trim().split(",");
            // Two parts with a numeric first part make a tap, so "240,640" taps (240, 640); any
            // other step is taken as the text of a dialog button or link.
            if (point.length == 2 && point[0].trim().matches("[0-9.]+")) {
                tap(Float.parseFloat(point[0].trim()), Float.parseFloat(point[1].trim()));
            } else if (dialog() != null && dialog().isShowing()) {
                press(dialog().getWindow().getDecorView(), step.trim());
            }
            settle();
        }
    }

    /** Lets the engine and the app's threads run for a while, printing what comes to the screen. */
    private void settle() {
        // 60 rounds of 0.1 s engine time, each with at least 100 ms of real time, about six
        // seconds in all.
        for (int i = 0; i < 60; i++) {
            advance(0.1f);
            long end = System.currentTimeMillis() + 100;
            // The real pause lets the app's other threads run.
            waitFor(() -> System.currentTimeMillis() > end);
            // Compared by identity, so only a switch to another scene object prints it.
            if (a.mEngine.getScene() != shownScene) {
                shownScene = a.mEngine.getScene();
                System.out.println("Scene " + a.currentSceneName + ":");
                print(a.mEngine.getScene(), 0, 0, "  ");
            }
            // Three states: no music object, playing, or paused.
            String nowTrack = a.backgroundMusic == null ? "no track" : a.backgroundMusic.isPlaying() ? "track playing" : "track paused";
            if (!nowTrack.equals(track)) {
                track = nowTrack;
                System.out.println("(" + track + ")");
            }
            AlertDialog dialog = dialog();
            // Each dialog object is printed once, and only while it shows.
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                System.out.println("Dialog \"" + title(dialog) + "\":");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    /**
     * Walks the entity tree depth first, adding each parent's offset so positions are in scene
     * coordinates; a hidden entity is skipped with all its children. A text at (10, 5) inside a
     * sprite at (100, 200) prints at (110, 205). Other entity types print nothing, but their
     * children are still walked.
     */
    private static void print(IEntity entity, float x, float y, String indent) {
        for (int i = 0; i < entity.getChildCount(); i++) {
            IEntity child = entity.getChildByIndex(i);
            if (!child.isVisible()) {
                continue;
            }
            float cx = x + child.getX();
            float cy = y + child.getY();
            if (child instanceof Text) {
                System.out.printf("%stext \"%s\" at (%.0f, %.0f)%n", indent, ((Text) child).getText(), cx, cy);
            } else if (child instanceof Sprite) {
                System.out.printf("%ssprite %.0fx%.0f at (%.0f, %.0f)%n", indent, child.getWidth(), child.getHeight(), cx, cy);
            }
            print(child, cx, cy, indent + "  ");
        }
    }

    /**
     * Button is checked first because it is also a TextView; an empty TextView prints nothing, and
     * only groups are searched further, so a hidden view hides its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Presses the button or the link that shows this text. */
    private static void press(View view, String text) {
        // Matches the trimmed text exactly, which catches buttons as well. The search goes on
        // after a match, so every view with that text is clicked.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                press(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
