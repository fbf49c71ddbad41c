package base;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.ITexture;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * MainActivity's base: the ad start-up state and the two steps of the engine's game creation that
 * MainActivity leaves to its start-up timer.
 */
public abstract class BaseAdGameActivity extends BaseGameActivity {
    // Once-guards, taken with getAndSet(true) so each start-up runs once per activity.
    public final AtomicBoolean yandexStarted = new AtomicBoolean(false);
    public final AtomicBoolean interstitialStarted = new AtomicBoolean(false);
    public final AtomicBoolean mobileAdsStarted = new AtomicBoolean(false);
    public final AtomicBoolean unityStarted = new AtomicBoolean(false);
    // The Yandex SDK is ready.
    public boolean yandexLoaded = false;
    // A Yandex load was asked for before the SDK was ready.
    public boolean initRequested = false;
    public boolean unityLoaded = false;
    // A Unity video load is in flight.
    public boolean unityLoading = false;
    // The consent check ended with no form to wait for.
    public boolean noFormNeeded = false;
    // A Yandex interstitial is loaded.
    public boolean interstitialLoaded = false;
    public final List<ITexture> textures = new ArrayList<>();

    // nothing is loaded up front: the start-up timer loads textures and fonts
    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    // an empty scene until the start-up timer builds the real ones
    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        pOnCreateSceneCallback.onCreateSceneFinished(new Scene());
    }
}
