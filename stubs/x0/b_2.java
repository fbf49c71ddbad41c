// Stand-in for Google Mobile Ads (stubs/, not the SDK): the interstitial load callback.
package x0;

public abstract class b_2 {
    public abstract void onAdLoaded(a_2 interstitialAd);

    public abstract void onAdFailedToLoad();
}
