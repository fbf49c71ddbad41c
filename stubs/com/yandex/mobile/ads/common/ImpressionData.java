// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): the impression data (none here).
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
