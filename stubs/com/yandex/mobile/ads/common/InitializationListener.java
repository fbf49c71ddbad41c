// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): the initialisation listener.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
