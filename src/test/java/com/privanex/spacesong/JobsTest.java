/*
 * Drives MainActivity end to end under Robolectric: the consent dialogs and Google form, the
 * planet grid and its music, the ad start-up and its fallbacks, remote settings, the back key, the
 * bottom icons, the privacy and rate prompts, and pause and destroy. Taps go through the
 * activity's view in 480x800 camera coordinates. advance moves engine time, while waitFor lets the
 * app's threads finish and runs what they post. Each test starts from AppTest's reset fakes, and
 * mostly from stored preferences that decide whether start-up shows consent, the rate prompt or
 * the menu.
 */
package com.privanex.spacesong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import org.andengine.audio.music.Music;
import org.junit.Test;

/** One test a job, each through the app as it is joined. */
public class JobsTest extends AppTest {
    /**
     * String resource ids in the order of the menu's planet buttons; entry i is the label expected
     * after tapping button i, whose planetIndex is i + 1.
     */
    static final int[] PLANET_NAMES = {0x7f0e0048, 0x7f0e0066, 0x7f0e0067, 0x7f0e006f, 0x7f0e0072, 0x7f0e0073,
            0x7f0e0096, 0x7f0e00b4, 0x7f0e00b5, 0x7f0e00bb, 0x7f0e00c2, 0x7f0e00c3};

    @Test
    public void firstStartShowsConsentDialogWithoutCancel() {
        start();
        // With no stored consent, 1.1 seconds of engine time is enough for the menu scene to be
        // built; the dialog is raised later from a thread, hence the waitFor.
        advance(1.1f);
        assertNotNull(a.mainMenuScene);
        waitFor(() -> dialog() != null);
        AlertDialog consent = dialog();
        assertEquals(string(R.string.remote_consent_intro), title(consent).toString());
        assertEquals("I accept", consent.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // On first start the negative button is gone and the dialog can't be cancelled, so a
        // choice must be made.
        assertEquals(View.GONE, consent.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(consent).isCancelable());
    }

    @Test
    public void consentChoiceSavesModeAndShowsMainMenu() {
        start();
        advance(1.1f);
        waitFor(() -> dialog() != null);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, prefs().getInt("consentMode", 0));
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: I accept"));
        // The menu and its analytics event come after the click through posted work, so both are
        // waited for.
        waitFor(() -> onScene(a.mainMenuScene) && lastEvent() != null);
        assertEquals("mainMenuScene", a.currentSceneName);
        assertEquals("main_menu", lastEvent().params.getString("value"));

        controller.pause().stop().destroy();
        prefs().edit().clear().commit();
        // dialog() still returns the previous activity's dialog after destroy, so the restart
        // waits for a different one.
        AlertDialog first = dialog();
        start();
        advance(1.1f);
        waitFor(() -> dialog() != first);
        // Picking the personalized row stores mode 2 and closes the dialog.
        row(dialog(), string(R.string.remoteconsent_option_personalized)).performClick();
        assertEquals(2, prefs().getInt("consentMode", 0));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void laterStartShowsMainMenuThenRatePrompt() {
        // Consent is stored but feedbackShown is not, so the menu comes after 3.1 seconds and the
        // rate prompt follows it.
        prefs().edit().putInt("consentMode", 1).commit();
        start();
        advance(3.1f);
        assertTrue(onScene(a.mainMenuScene));
        waitFor(() -> dialog() != null);
        assertEquals(string(0x7f0e0026), title(dialog()).toString());
        assertEquals(2, a.alertShownCount);
    }

    @Test
    public void googleConsentFormShowsAtStartUpAndGivesMode1() {
        ConsentInformation.inConsentRegion = true;
        start();
        // In the consent region the form loads before any engine time passes; the timer then shows
        // it, and no AlertDialog appears.
        waitFor(() -> a.consentFormLoaded);
        advance(1.1f);
        waitFor(() -> a.consentMode == 1);
        assertTrue(a.consentForm.shown);
        assertEquals(3, a.consentInformation.getConsentStatus());
        assertEquals(1, prefs().getInt("consentMode", 0));
        assertNull(dialog());
        waitFor(() -> onScene(a.mainMenuScene));
    }

    @Test
    public void eachPlanetButtonOpensItsGameScene() {
        startAtMenu(1);
        for (int i = 0; i < 12; i++) {
            // Buttons sit in 3 columns 160 apart from x 80 and rows 160 apart from y 190; for
            // example i = 4 taps (240, 350).
            tap(80 + (i % 3) * 160, 190 + (i / 3) * 160);
            assertTrue(onScene(a.gameScene));
            assertEquals("gameScene", a.currentSceneName);
            assertEquals(string(PLANET_NAMES[i]), a.gameScene.earthLabel.getText().toString());
            for (TouchableSprite planet : a.itemList) {
                assertEquals(planet.planetIndex == i + 1, planet.isVisible());
            }
            assertTrue(a.backgroundMusic.isPlaying());
            assertTrue(a.backgroundMusic.isLooping());
            // Goes back directly, so the next tap starts from the menu.
            a.showMainMenu();
        }
    }

    @Test
    public void tapOnPlanetPausesAndResumesTrack() {
        startAtMenu(1);
        tap(80, 190);
        // The middle of the game scene toggles the track: the first tap pauses it, the second
        // resumes it.
        tap(240, 400);
        assertFalse(a.backgroundMusic.isPlaying());
        tap(240, 400);
        assertTrue(a.backgroundMusic.isPlaying());
    }

    @Test
    public void stopButtonReleasesTrackAndGoesBack() {
        startAtMenu(1);
        tap(80, 190);
        Music track = a.backgroundMusic;
        tap(45, 775);
        assertTrue(track.isReleased());
        assertNull(a.backgroundMusic);
        assertTrue(onScene(a.mainMenuScene));

        // Leaving the second game shows the loading scene instead of the menu; after 3.7 seconds
        // the progress bar is back to zero width and its animation has ended.
        tap(80, 190);
        tap(45, 775);
        assertTrue(onScene(a.loadingScene));
        assertEquals("loadingInGameScene", a.currentSceneName);
        advance(3.7f);
        assertEquals(0f, a.loadingScene.progressFill.getScaleX(), 0.001f);
        assertTrue(a.loadingScene.fillAnimation.isFinished());
    }

    @Test
    public void leavingGameShowsGoogleInterstitialThenMainMenu() {
        startAtMenu(1);
        // The Google interstitial is loaded before the two exits, so it is the one shown, and
        // showing it clears adReady.
        waitFor(() -> a.adReady);
        com.google.android.gms.ads.interstitial.InterstitialAd ad = a.interstitialAd;
        leaveGameTwice();
        waitFor(() -> ad.shown);
        assertFalse(a.adReady);
        waitFor(() -> onScene(a.mainMenuScene));
    }

    @Test
    public void adStartUpFollowsConsentModeAndFallsThrough() {
        // All three interstitial fakes fail, so the chain runs Google, then Unity, then Yandex;
        // mode 2 shows up as npa "1", rdp 1 and false Unity consent keys.
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = false;
        UnityAds.fill = false;
        InterstitialAdLoader.fill = false;
        startAtMenu(2);
        waitFor(() -> a.yandexLoaded && a.adsScene.adView.isReady());
        assertEquals("T", MobileAds.getRequestConfiguration().maxAdContentRating);
        assertFalse(MobileAds.getRequestConfiguration().tagForUnderAgeOfConsent);
        Bundle extras = com.google.android.gms.ads.interstitial.InterstitialAd.lastRequest.extras;
        assertEquals("1", extras.getString("npa"));
        assertEquals(1, extras.getInt("rdp"));
        assertFalse(extras.containsKey("tag_for_under_age_of_consent"));
        assertEquals(false, MetaData.committed.get("gdpr.consent"));
        assertEquals(false, MetaData.committed.get("privacy.consent"));
        assertEquals(Boolean.TRUE, com.yandex.mobile.ads.common.MobileAds.getUserConsent());
        assertNotNull(a.analytics);
    }

    @Test
    public void fetchedRemoteValuesReachActivity() {
        java.util.Map<String, String> server = FirebaseRemoteConfig.server;
        server.put("max_ad_content_rating", "PG");
        server.put("interstitial_period", "30000");
        server.put("show_ad_on_exit", "true");
        server.put("more_button_mode", "3");
        server.put("home_interstitial_button_mode", "1");
        server.put("home_interstitial_offline_mode", "2");
        server.put("direct_button_mode", "4");
        server.put("more_button_other_value", "other");
        server.put("show_my_review_window", "true");
        server.put("minimum_rating_for_review", "5");
        server.put("ask_for_review_during_the_game", "false");
        startAtMenu(1);
        // Fetching runs off the main thread; this value arriving is taken as the sign that the
        // fetched set has been applied.
        waitFor(() -> "other".equals(a.moreButtonOtherValue));
        // The default stays 20000 while the fetched 30000 is what reaches checkIntervalMs.
        assertEquals("20000", a.remoteConfig.defaults.get("interstitial_period"));
        assertEquals("PG", a.maxAdContentRating);
        assertEquals(30000, a.checkIntervalMs);
        assertTrue(a.showAdOnExit);
        assertEquals(3, a.moreButtonMode);
        assertEquals(1, a.adsScene.adView.buttonMode);
        assertEquals(2, a.adsScene.adView.offlineMode);
        assertEquals(4, a.directButtonMode);
        assertTrue(a.showMyReviewWindow);
        assertEquals(5, a.minimumRatingForReview);
        assertFalse(a.askForReviewDuringTheGame);
    }

    @Test
    public void backKeyActsBySceneName() {
        FirebaseRemoteConfig.server.put("show_ad_on_exit", "true");
        startAtMenu(1);
        tap(80, 190);
        a.onBackPressed();
        assertTrue(onScene(a.gameScene));

        // The scene name decides what back does; forcing it lets the loading-scene branch run from
        // the game scene, releasing the track and returning to the menu.
        a.currentSceneName = "loadingInGameScene2";
        Music track = a.backgroundMusic;
        a.onBackPressed();
        assertTrue(onScene(a.mainMenuScene));
        assertTrue(track.isReleased());
        assertFalse(a.musicPrepared);

        // Back on the menu opens the promo scene only once the ad on exit is ready; back again
        // from there finishes the activity.
        waitFor(() -> a.showAdOnExit && a.adsScene.isAdReady());
        a.onBackPressed();
        assertTrue(onScene(a.adsScene));
        assertEquals("promoScene", a.currentSceneName);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void bottomIconsStartTheirActions() {
        startAtMenu(1);
        waitFor(() -> a.analytics != null);
        // The bottom icons sit along y 770, from left to right; the feedback icon stores
        // feedbackShown once it opens the store page.
        tap(30, 770);
        assertEquals("https://www.facebook.com/pages/ExampleStudio/1000000000000000", nextData());
        tap(85, 770);
        assertEquals("http://instagram.com/examplestudio", nextData());
        a.feedbackShown = false;
        tap(140, 770);
        assertEquals("market://details?id=com.privanex.spacesong", nextData());
        assertTrue(prefs().getBoolean("feedbackShown", false));
        tap(195, 770);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.privanex.spacesong"));
        tap(250, 770);
        AlertDialog info = dialog();
        assertEquals(string(R.string.app_name), title(info).toString());
        // The info dialog's positive button leads on to the privacy dialog.
        click(info, AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> dialog() != info);
        assertEquals(string(0x7f0e0060), title(dialog()).toString());
        tap(378, 770);
        assertEquals("more_button_clicked", lastEvent().name);
        // The more button logs its click together with its mode, which is 0 here.
        assertEquals("morebuttonmode_=_0", lastEvent().params.getString("value"));
    }

    @Test
    public void privacyDialogRowsFollowModeAndLinksLead() {
        startAtMenu(1);
        AlertDialog privacy = openPrivacyDialog(null);
        // In mode 1 there is a status row and a withdraw link, but no give-consent or options
        // rows.
        assertNotNull(row(privacy, "\n" + string(0x7f0e0020) + ": " + string(0x7f0e00a8)));
        assertNull(row(privacy, "\nGive Consent"));
        assertNull(row(privacy, "\nPrivacy Options"));
        row(privacy, "\nPrivacy Policy").performClick();
        assertEquals(string(R.string.url_privacy_policy), nextData());
        row(privacy, "EULA").performClick();
        assertEquals(string(R.string.url_eula), nextData());
        row(privacy, "\nWithdraw Consent").performClick();
        waitFor(() -> dialog() != privacy);
        assertEquals(string(R.string.reviewer_brief_dialog_title), title(dialog()).toString());
        // Confirming the withdrawal stores mode 2, and the privacy dialog then swaps withdraw for
        // give consent.
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, prefs().getInt("consentMode", 0));

        AlertDialog withdrawn = openPrivacyDialog(dialog());
        assertNotNull(row(withdrawn, "\n" + string(0x7f0e0020) + ": " + string(0x7f0e0099)));
        assertNull(row(withdrawn, "\nWithdraw Consent"));
        row(withdrawn, "\nGive Consent").performClick();
        waitFor(() -> dialog() != withdrawn);
        assertEquals(string(R.string.remote_consent_intro), title(dialog()).toString());
        // Reached from privacy, the consent dialog keeps its negative button, unlike on first
        // start.
        assertEquals(View.VISIBLE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void privacyOptionsShowsGoogleFormAgain() {
        ConsentInformation.inConsentRegion = true;
        start();
        advance(1.1f);
        waitFor(() -> onScene(a.mainMenuScene));
        ConsentForm firstForm = a.consentForm;
        AlertDialog privacy = openPrivacyDialog(null);
        assertNull(row(privacy, "\nWithdraw Consent"));
        // In the consent region the options row replaces withdraw and loads a new Google form; the
        // mode stays 1.
        row(privacy, "\nPrivacy Options").performClick();
        waitFor(() -> a.consentForm != firstForm && a.consentForm.shown);
        assertEquals(1, a.consentMode);
    }

    @Test
    public void ratePromptButtonsAndReviewWindowAnswers() {
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            prefs().edit().clear().putInt("consentMode", 1).commit();
            AlertDialog before = dialog();
            start();
            advance(3.1f);
            waitFor(() -> dialog() != before);
            click(dialog(), which);
            boolean rate = which == AlertDialog.BUTTON_POSITIVE;
            // Rating stores feedbackShown and opens the store page, while declining does neither;
            // the shown count ends at 2 either way.
            assertEquals(rate, prefs().getBoolean("feedbackShown", false));
            assertEquals(rate ? "market://details?id=com.privanex.spacesong" : null, nextData());
            assertEquals(2, prefs().getInt("alertShowen", 0));
        }

        FirebaseRemoteConfig.server.put("show_my_review_window", "true");
        // stars 4 and 2 against the minimum rating 4, then Later
        float[][] taps = {{320, 435}, {160, 435}, {240, 520}};
        boolean[] feedback = {true, true, false};
        for (int i = 0; i < 3; i++) {
            prefs().edit().clear().putInt("consentMode", 1).commit();
            start();
            // The remote flag must arrive before the start-up timer fires, or the timer picks the
            // dialog prompt instead.
            waitFor(() -> a.showMyReviewWindow);
            advance(3.1f);
            assertEquals("alertDialogScene", a.currentSceneName);
            // The taps hit the star buttons at x 45 + (stars - 1) * 80, y 400, 70 wide, so (320,
            // 435) is star 4 and (160, 435) is star 2; Later spans x 160 to 320 and y 490 to 550.
            tap(taps[i][0], taps[i][1]);
            assertEquals("mainMenuScene", a.currentSceneName);
            // A low star still stores feedbackShown but opens no store page; only Later leaves it
            // unset.
            assertEquals(feedback[i], prefs().getBoolean("feedbackShown", false));
            assertEquals(i == 0 ? "market://details?id=com.privanex.spacesong" : null, nextData());
            for (int c = 0; c < a.mainMenuScene.getChildCount(); c++) {
                assertFalse(a.mainMenuScene.getChildByIndex(c) instanceof dialogs.AlertDialogScene);
            }
        }
    }

    @Test
    public void promoPanelEventsAreLoggedAndCloseFinishesInPromoScene() {
        FirebaseRemoteConfig.server.put("show_ad_on_exit", "true");
        startAtMenu(1);
        waitFor(() -> a.adsScene.isAdReady() && a.analytics != null);
        a.onBackPressed();
        // Within the promo panel, (240, 300) is its click area and (240, 640) its close, which
        // finishes the activity.
        tap(240, 300);
        assertEquals("promo_click", lastEvent().name);
        tap(240, 640);
        assertEquals("promo_close", lastEvent().name);
        waitFor(() -> a.isFinishing());
    }

    @Test
    public void pauseHoldsAdsAndTrackAndDestroySavesPreferences() {
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = false;
        UnityAds.fill = false;
        startAtMenu(1);
        // With Google and Unity failing, the Yandex interstitial is the one loaded.
        waitFor(() -> a.interstitialLoaded);
        InterstitialAd ad = a.interstitial;
        tap(80, 190);
        controller.pause();
        assertFalse(a.backgroundMusic.isPlaying());
        a.showNextAd();
        // A condition that holds at once means waitFor just idles the looper once, running
        // whatever showNextAd posted.
        waitFor(() -> true);
        assertFalse(ad.shown);
        a.alertShownCount = 7;
        controller.stop().destroy();
        // Destroy writes alertShownCount under the key alertShowen and drops the interstitial.
        assertEquals(7, prefs().getInt("alertShowen", 0));
        assertNull(a.interstitial);
    }

    AlertDialog openPrivacyDialog(AlertDialog previous) {
        // Calls the info dialog's Privacy button listener directly, with no dialog, and waits for
        // a new dialog with the privacy title; previous keeps a stale one from matching.
        new ConsentButtonListener(a).onClick(null, 0);
        waitFor(() -> dialog() != null && dialog() != previous && string(0x7f0e0060).equals(title(dialog()).toString()));
        return dialog();
    }

    String nextData() {
        // Pops the next started activity, so each call uses up one intent; it gives null when none
        // was started.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }
}
