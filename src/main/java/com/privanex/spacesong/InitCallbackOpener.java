/*
 * Plays two roles: it opens the gfx/miranda.jpg asset stream for an engine texture, and it hears
 * how Unity Ads start-up ends, which picks the next ad step.
 */
package com.privanex.spacesong;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves gfx/miranda.jpg and also listens to the Unity Ads initialisation.
 */
final class InitCallbackOpener implements IInputStreamOpener, IUnityAdsInitializationListener {
    final MainActivity activity;

    InitCallbackOpener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        // initUnityAds loads the first video once unityInitialized is set.
        activity.unityInitialized = true;
        // The flag is set first, because initUnityAds only goes on to the first video load once it
        // sees it.
        activity.initUnityAds();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // A failed Unity start-up falls through to a Yandex interstitial instead.
        activity.loadYandexInterstitial();
    }

    @Override
    public InputStream open() throws IOException {
        // Each call opens a fresh stream from the assets.
        return activity.getAssets().open("gfx/miranda.jpg");
    }
}
