// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): the show error.
package com.yandex.mobile.ads.common;

public class AdError {
}
