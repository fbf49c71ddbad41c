/*
 * Checks app rules through Robolectric: when the loading scene may start, which fetched
 * remote-config values are taken or kept, how consent mode shapes Google ad requests and
 * analytics, the rate-prompt countdown, text fitting and alignment, the ad waterfall from Google
 * through Unity and Yandex to the promo scene, and the back key. Most tests start the activity a
 * at the main menu, steer the library classes through their static flags and maps, and then read
 * a's fields directly.
 */
package com.privanex.spacesong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.util.Map;

import org.junit.Test;

/** The rules the jobs rest on. */
public class RulesTest extends AppTest {

    @Test
    public void loadingSceneNeedsCountIntervalAndNetwork() {
        startAtMenu(1);
        a.startLoadingIfReady();
        assertEquals(4, a.checkCount);
        assertTrue(onScene(a.mainMenuScene));
        // A check time of now means the interval has not passed, so the menu stays.
        a.lastCheckTime = System.currentTimeMillis();
        a.startLoadingIfReady();
        assertTrue(onScene(a.mainMenuScene));
        // Zero puts the last check far in the past, so from here only the missing network holds
        // loading back.
        a.lastCheckTime = 0;
        ConnectivityManager connectivity = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The Robolectric shadow reports no active network; the saved info is put back below so
        // loading can go ahead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        a.startLoadingIfReady();
        assertTrue(onScene(a.mainMenuScene));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        a.startLoadingIfReady();
        assertTrue(onScene(a.loadingScene));
    }

    @Test
    public void remoteValuesFollowTheirRules() {
        startAtMenu(1);
        fetch(Map.of("max_ad_content_rating", "PG", "interstitial_period", "300000"));
        assertEquals("PG", a.maxAdContentRating);
        assertEquals(300000, a.checkIntervalMs);
        // Values outside what the app takes are refused and the earlier ones kept: X is not taken,
        // and 300001 is refused though 300000 was taken.
        fetch(Map.of("max_ad_content_rating", "X", "interstitial_period", "300001"));
        assertEquals("PG", a.maxAdContentRating);
        assertEquals(300000, a.checkIntervalMs);
        // With no rating in this fetch the config falls back to its defaults, and the app's rating
        // comes out as T.
        fetch(Map.of("interstitial_period", "0", "more_button_mode", "abc", "direct_button_mode", "2"));
        assertEquals(300000, a.checkIntervalMs);
        // A non-numeric mode gives 0 rather than failing the fetch.
        assertEquals(0, a.moreButtonMode);
        assertEquals(2, a.directButtonMode);
        assertEquals("T", a.maxAdContentRating);
        // Under consent mode 3 a fetched MA rating is not taken and T stays.
        a.consentMode = 3;
        fetch(Map.of("max_ad_content_rating", "MA"));
        assertEquals("T", a.maxAdContentRating);
    }

    /**
     * Counts fetch calls so that each marker in a test instance is unique.
     */
    private int fetches;

    /** Fetches these server values through the app's own remote-config thread. */
    void fetch(Map<String, String> values) {
        // A fresh marker lets the wait tell this fetch's result from an earlier one, even when the
        // other values are unchanged.
        String marker = "fetch" + ++fetches;
        // Cleared so that keys from an earlier call do not carry over; a key left out falls back
        // to the config defaults.
        FirebaseRemoteConfig.server.clear();
        FirebaseRemoteConfig.server.putAll(values);
        FirebaseRemoteConfig.server.put("more_button_other_value", marker);
        new ConfigFetchThread(a, 1).start();
        // Seeing the marker in moreButtonOtherValue shows that the app has handled this fetch.
        waitFor(() -> marker.equals(a.moreButtonOtherValue));
    }

    @Test
    public void googleRequestsAndAnalyticsFollowConsentMode() {
        startAtMenu(1);
        // Expected ratings for modes 0 to 3; mode 4 is checked on its own, because it must change
        // neither the configuration nor the request.
        String[] ratings = {"T", "T", "T", "G"};
        for (int mode = 0; mode <= 4; mode++) {
            a.consentMode = mode;
            // Both are reset so that initMobileAds and the analytics set-up run again for this
            // mode.
            a.mobileAdsStarted.set(false);
            a.analytics = null;
            RequestConfiguration before = MobileAds.getRequestConfiguration();
            AdRequest lastRequest = a.adRequest;
            a.initMobileAds();
            a.loadGoogleInterstitial();
            new AnalyticsInitRunnable(new DelayedUiThread(a)).run();
            // Analytics is set up only in modes 1 and 2.
            assertEquals(mode == 1 || mode == 2, a.analytics != null);
            if (mode == 4) {
                assertSame(before, MobileAds.getRequestConfiguration());
                assertSame(lastRequest, InterstitialAd.lastRequest);
                continue;
            }
            assertEquals(ratings[mode], MobileAds.getRequestConfiguration().maxAdContentRating);
            assertEquals(mode == 3, MobileAds.getRequestConfiguration().tagForUnderAgeOfConsent);
            Bundle extras = InterstitialAd.lastRequest.extras;
            assertEquals(ratings[mode], extras.getString("max_ad_content_rating"));
            // Mode 3, for example, must give rating T, the under-age tag in both the configuration
            // and the extras, and an npa key, which modes 2 and up carry.
            assertEquals(mode >= 2, extras.containsKey("npa"));
            assertEquals(mode == 3, extras.getBoolean("tag_for_under_age_of_consent"));
        }
    }

    @Test
    public void ratePromptCountdownSkipsWhenGivenCountingOrOffline() {
        // Each row holds whether feedback was already given, the stored alertShowen count and the
        // expected alertShownCount; with feedback given, 0 is expected whatever the third value.
        // For example, {0, 2, 1} expects a stored 2 to come out as 1 with no dialog.
        int[][] cases = {{1, 0, 1}, {0, 2, 1}, {0, 0, -1}};
        for (int[] c : cases) {
            prefs().edit().clear().putInt("consentMode", 1).putBoolean("feedbackShown", c[0] == 1)
                    .putInt("alertShowen", c[1]).commit();
            start();
            if (c == cases[2]) {
                shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            }
            advance(3.1f);
            assertTrue(onScene(a.mainMenuScene));
            // Waits a real 300 ms so that a dialog posted late would be showing before the null
            // check.
            long end = System.currentTimeMillis() + 300;
            waitFor(() -> System.currentTimeMillis() > end);
            assertNull(dialog());
            assertEquals(c[0] == 1 ? 0 : c[2], a.alertShownCount);
        }
    }

    @Test
    public void scalableTextFitsAndAlignsAndColoursParse() {
        startAtMenu(1);
        ScalableText wide = new ScalableText(a, 240, 100, "Uranus rings Uranus rings", a.largeFont);
        // Text too wide for the box is scaled by 456 divided by its width, so it spans 456 units.
        assertEquals(456f / wide.getWidth(), wide.getScaleX(), 0.0001f);
        ScalableText label = new ScalableText(a, 240, 100, "Io", a.mediumFont);
        assertEquals(1f, label.getScaleX(), 0f);
        float width = label.getWidth();
        // Alignment 0 puts the left edge at x 240, 1 centres the text on 240 (x = 240 - width /
        // 2), and 2 puts the right edge there; an unknown value such as 7 also aligns right.
        label.setAlignedText(0, "Io");
        assertEquals(240f, label.getX(), 0f);
        label.setAlignedText(1, "Io");
        assertEquals(240f - width / 2, label.getX(), 0f);
        label.setAlignedText(2, "Io");
        assertEquals(240f - width, label.getX(), 0f);
        label.setAlignedText(7, "Io");
        assertEquals(240f - width, label.getX(), 0f);
        // Two hex digits map to 0 to 1: ff gives 255/255 = 1, and 56 gives 86/255.
        assertEquals(1f, MainActivity.parseColorComponent("ff"), 0f);
        assertEquals(86 / 255f, MainActivity.parseColorComponent("56"), 0f);
    }

    @Test
    public void waterfallFallsThroughToUnityYandexThenPromo() {
        // Google unfilled: Unity; then Unity too: Yandex; then all three: the promo panel.
        for (int unfilled = 1; unfilled <= 3; unfilled++) {
            // Google never fills, Unity fills only in round 1, and Yandex only in rounds 1 and 2,
            // so round n reaches the n-th fallback.
            InterstitialAd.fill = false;
            UnityAds.fill = unfilled < 2;
            InterstitialAdLoader.fill = unfilled < 3;
            UnityAds.lastShownPlacement = null;
            startAtMenu(1);
            if (unfilled == 1) {
                waitFor(() -> a.unityVideoLoaded);
            } else if (unfilled == 2) {
                waitFor(() -> a.interstitialLoaded);
            } else {
                waitFor(() -> a.adsScene.isAdReady());
            }
            // Taken before leaving the game, so the check below looks at the ad that had loaded by
            // then.
            com.yandex.mobile.ads.interstitial.InterstitialAd yandex = a.interstitial;
            leaveGameTwice();
            if (unfilled == 3) {
                waitFor(() -> onScene(a.adsScene));
                assertEquals("homeAdsScene", a.currentSceneName);
                tap(240, 640);
            }
            waitFor(() -> onScene(a.mainMenuScene));
            // After any of the three outcomes the count is back at 0.
            assertEquals(0, a.checkCount);
            assertEquals(unfilled == 1 ? "video" : null, UnityAds.lastShownPlacement);
            assertEquals(unfilled == 2, yandex != null && yandex.shown);
            // Only a Unity video sets adFinished.
            assertEquals(unfilled == 1, a.adFinished);
        }
    }

    @Test
    public void backKeyIgnoresOtherScenesAndExitsWithoutPromo() {
        startAtMenu(1);
        // Back leaves these scenes in place and does not finish the activity.
        for (String name : new String[] {"homeAdsScene", "loadingInGameScene", "alertDialogScene"}) {
            a.currentSceneName = name;
            a.onBackPressed();
            assertEquals(name, a.currentSceneName);
            assertFalse(a.isFinishing());
        }
        // From the main menu, back finishes at once with no promo scene in between.
        a.showMainMenu();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
