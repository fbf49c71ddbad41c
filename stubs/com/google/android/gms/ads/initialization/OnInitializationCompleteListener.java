// Stand-in for Google Mobile Ads (stubs/, not the SDK): the listener MobileAds.initialize answers.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
