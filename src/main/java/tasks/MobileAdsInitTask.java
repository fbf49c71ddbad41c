package tasks;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.privanex.spacesong.MainActivity;

/**
 * Starts Google Mobile Ads on its own thread and, once it is ready, requests the first
 * interstitial.
 */
public final class MobileAdsInitTask implements Runnable, OnInitializationCompleteListener {
    final MainActivity activity;

    public MobileAdsInitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MobileAds.initialize(activity, this);
    }

    @Override
    public void onInitializationComplete() {
        activity.loadGoogleInterstitial();
    }
}
