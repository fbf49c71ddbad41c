package dialogs;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

import com.privanex.spacesong.MainActivity;
import com.privanex.spacesong.R;
import com.privanex.spacesong.ScalableText;

import ui.ChoiceListener;

/**
 * The in-engine review window: a question, five numbered stars and a Later button on a panel. A
 * star at or above minimumRating opens the store page and answers 0, a lower one answers 1, Later
 * answers 2; then the window leaves the scene and its touch areas.
 */
public final class AlertDialogScene extends Entity {
    final MainActivity activity;
    final TextureRegion region;
    final Scene scene;
    final int minimumRating;
    final ChoiceListener listener;
    final List<Sprite> touchAreas = new ArrayList<>();

    public AlertDialogScene(MainActivity activity, Font font, TextureRegion region, Scene scene, int minimumRating, ChoiceListener listener) {
        this.activity = activity;
        this.region = region;
        this.scene = scene;
        this.minimumRating = minimumRating;
        this.listener = listener;
        // The panel takes the touches around the buttons, so the menu below gets none.
        Sprite panel = new Choice(40, 250, 400, 320, -1);
        panel.setColor(0.1f, 0.15f, 0.35f);
        // The rate dialog's message (0x7f0e0051) is the question.
        String message = activity.getResources().getString(R.string.rate_dialog_message);
        ScalableText question = new ScalableText(activity, 240, 270, message, font);
        question.setAlignedText(1, message);
        attachChild(question);
        for (int stars = 1; stars <= 5; stars++) {
            Sprite star = new Choice(45 + (stars - 1) * 80, 400, 70, 70, stars);
            star.setColor(1.0f, 0.8f, 0.1f);
            Text number = new Text(20, 5, font, Integer.toString(stars), 1, activity.getVertexBufferObjectManager());
            number.setColor(0, 0, 0);
            number.setScale(0.5f);
            star.attachChild(number);
        }
        Sprite later = new Choice(160, 490, 160, 60, 0);
        later.setColor(0.5f, 0.5f, 0.5f);
        // The rate dialog's closing button (0x7f0e004f) names Later.
        Text laterText = new Text(10, 0, font, activity.getResources().getString(R.string.rate_dialog_later), 20, activity.getVertexBufferObjectManager());
        laterText.setScale(0.5f);
        later.attachChild(laterText);
        sortChildren();
    }

    final void choose(int stars) {
        if (stars == 0) {
            listener.onChoice(2);
        } else if (stars >= minimumRating) {
            activity.openMarketPage(activity.getPackageName());
            listener.onChoice(0);
        } else {
            listener.onChoice(1);
        }
        for (Sprite area : touchAreas) {
            scene.unregisterTouchArea(area);
        }
        detachSelf();
    }

    // A button of the window: stars 1 to 5, 0 for Later, -1 for the panel, which only consumes.
    final class Choice extends Sprite {
        final int stars;

        Choice(float x, float y, float width, float height, int stars) {
            super(x, y, width, height, region, activity.getVertexBufferObjectManager());
            this.stars = stars;
            AlertDialogScene.this.attachChild(this);
            touchAreas.add(this);
            scene.registerTouchArea(this);
        }

        @Override
        public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
            if (touchEvent.isActionDown() && stars >= 0) {
                choose(stars);
            }
            return true;
        }
    }
}
