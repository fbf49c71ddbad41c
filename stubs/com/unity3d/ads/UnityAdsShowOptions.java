// Stand-in for Unity Ads (stubs/, not the SDK): the show options (none are used).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
