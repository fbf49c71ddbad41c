/*
 * Opens gfx/share.png as a texture source and listens to interstitial ad events, of which only
 * dismissal has work. On dismissal it detaches and drops the current interstitial, goes back to
 * the main menu if the loading scene is current, resets checkCount and starts loading the next ad.
 */
package com.privanex.spacesong;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ShareIconOpener implements IInputStreamOpener, InterstitialAdEventListener
{
    final MainActivity activity;

    public ShareIconOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdShown()
    {

    }

    /**
     * Nothing is reset here. interstitial and checkCount are cleared only in onAdDismissed.
     */
    @Override
    public void onAdFailedToShow(final AdError adError)
    {

    }

    @Override
    public void onAdDismissed()
    {
        if (activity.interstitial != null)
        {
            // The listener is cleared before the reference is dropped, so the old ad object no
            // longer calls back into this one.
            activity.interstitial.setAdEventListener(null);
            activity.interstitial = null;
        }
        // currentSceneName must not be null here because equals is called on it; the mEngine check
        // lets showMainMenu run only once an engine exists.
        if (activity.currentSceneName.equals("loadingInGameScene") && (activity.mEngine != null))
        {
            activity.showMainMenu();
        }
        activity.checkCount = 0;
        // The next load starts even when no interstitial was held at dismissal.
        MainActivity.loadInterstitialAd(activity);
    }

    @Override
    public void onAdClicked()
    {

    }

    @Override
    public void onAdImpression(final ImpressionData impressionData)
    {

    }

    @Override
    public InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/share.png");
    }
}
