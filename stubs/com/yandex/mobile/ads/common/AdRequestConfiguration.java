// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): the ad request, holding its ad unit id.
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {
    public final String adUnitId;

    private AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
