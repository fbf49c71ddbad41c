// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): the load error.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public final String description;

    public AdRequestError(String description) {
        this.description = description;
    }
}
