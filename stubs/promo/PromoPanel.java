// Stand-in for the house promo panel (stubs/, not the promo library): an engine entity that loads on the main looper
// (ready unless fill is off) and shows the loaded or the offline promo with a close area.
package promo;

import android.os.Handler;
import android.os.Looper;

import com.privanex.spacesong.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PromoPanel extends Entity {
    public static final String LOADED = "loaded";
    public static final String OFFLINE = "offline";

    public static boolean fill = true;

    public final Sprite promoArea;
    public final Sprite closeArea;
    public final Text promoText;
    public int buttonMode;
    public int offlineMode;
    /** LOADED or OFFLINE while shown, else null. */
    public String shownPromo;
    public boolean closed;

    private final Scene scene;
    private final PromoListener listener;
    private boolean loading;
    private boolean ready;

    public PromoPanel(MainActivity activity, Font font, TextureRegion region, Scene scene, PromoListener listener) {
        this.scene = scene;
        this.listener = listener;
        VertexBufferObjectManager vbom = activity.getVertexBufferObjectManager();
        promoArea = new Sprite(40, 150, 400, 420, region, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float x, float y) {
                if (event.isActionDown() && !closed) {
                    PromoPanel.this.listener.onPrimaryEvent("promo_click", shownPromo);
                }
                return true;
            }
        };
        closeArea = new Sprite(40, 600, 400, 80, region, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float x, float y) {
                if (event.isActionDown() && !closed) {
                    closed = true;
                    PromoPanel.this.listener.onSecondaryEvent("promo_close", shownPromo);
                    PromoPanel.this.listener.onAdClosed();
                }
                return true;
            }
        };
        promoArea.setColor(0.2f, 0.3f, 0.6f);
        closeArea.setColor(0.6f, 0.2f, 0.2f);
        promoText = new Text(20, 20, font, "", 40, vbom);
        promoArea.attachChild(promoText);
        closeArea.attachChild(new Text(20, 20, font, "Close", 10, vbom));
        attachChild(promoArea);
        attachChild(closeArea);
        setVisible(false);
    }

    public void startLoading() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            ready = fill;
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }

    public void q(int mode) {
        buttonMode = mode;
    }

    public void r(int mode) {
        offlineMode = mode;
    }

    /** Whether the offline promo can show: an offline mode is set and nothing is loaded. */
    public boolean n() {
        return offlineMode != 0 && !ready;
    }

    public void s() {
        show(LOADED);
    }

    public void v() {
        show(LOADED);
    }

    public void t() {
        show(OFFLINE);
    }

    public void u() {
        show(OFFLINE);
    }

    private void show(String promo) {
        if (promo.equals(LOADED)) {
            ready = false;
        }
        if (shownPromo == null) {
            scene.registerTouchArea(promoArea);
            scene.registerTouchArea(closeArea);
        }
        shownPromo = promo;
        closed = false;
        promoText.setText(promo.equals(LOADED) ? "Try our new game!" : "More games from us");
        setVisible(true);
    }

    /** After a close: hides the panel, takes its touch areas out and reports the dismissal. */
    public void resume() {
        if (!closed) {
            return;
        }
        closed = false;
        shownPromo = null;
        setVisible(false);
        scene.unregisterTouchArea(promoArea);
        scene.unregisterTouchArea(closeArea);
        listener.onAdDismissed();
    }
}
