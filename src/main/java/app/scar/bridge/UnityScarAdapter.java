/*
 * Adapts ad loading for the Unity scar layer to wrapper objects. The constructor creates one
 * AdFormatConfig and shares it with the AdLoaderAdapter stored in the inherited field a, so both
 * use the same per-placement entries. Each of the three load methods looks up the entry for the
 * request's placement id. It wraps that entry with the context, the request, the inherited field d
 * and the caller's handler, then posts a load task to the main thread.
 */
package app.scar.bridge;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.i;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.RewardedAdWrapper;

public final class UnityScarAdapter extends i {

    private config.AdFormatConfig adFormatConfig;

    public UnityScarAdapter(com.unity3d.scar.adapter.common.d_2 errorHandler) {
        super(errorHandler);
        config.AdFormatConfig formatConfig = new config.AdFormatConfig();
        this.adFormatConfig = formatConfig;
        this.a = new loader.AdLoaderAdapter(formatConfig);
    }

    @Override
    public final void a(Context context, metadata.AdRequestConfig adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // The lookup result is cast to AdapterWrapper. The wrapper is built on the calling thread,
        // and only the load itself is deferred to the main thread.
        ads.InterstitialAdWrapper interstitialAd = new ads.InterstitialAdWrapper(context, (adapters.AdapterWrapper) this.adFormatConfig.get(adRequest.getPlacementId()), adRequest, this.d, scarInterstitialAdHandler);
        threading.MainThreadExecutor.runOnMainThread(new InterstitialLoadTask(this, interstitialAd, adRequest));
    }

    @Override
    public final void b(Context context, RelativeLayout relativeLayout, metadata.AdRequestConfig adRequest, int i, int i2, ScarBannerAdHandler scarBannerAdHandler) {
        // The banner also receives the container layout and the two size arguments, passed through
        // unchanged.
        ads.BannerAdWrapper bannerAd = new ads.BannerAdWrapper(context, (adapters.AdapterWrapper) this.adFormatConfig.get(adRequest.getPlacementId()), relativeLayout, adRequest, i, i2, this.d, scarBannerAdHandler);
        threading.MainThreadExecutor.runOnMainThread(new BannerLoadTask(bannerAd));
    }

    @Override
    public final void c(Context context, metadata.AdRequestConfig adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
        RewardedAdWrapper rewardedAd = new RewardedAdWrapper(context, (adapters.AdapterWrapper) this.adFormatConfig.get(adRequest.getPlacementId()), adRequest, this.d, scarRewardedAdHandler);
        threading.MainThreadExecutor.runOnMainThread(new RewardedLoadTask(this, rewardedAd, adRequest));
    }
}
