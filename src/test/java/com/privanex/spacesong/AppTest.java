package com.privanex.spacesong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as Robolectric hosts it, and drives it through its view, dialogs and looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity a;

    @Before
    public void resetWorld() {
        InterstitialAd.fill = true;
        com.unity3d.ads.UnityAds.fill = true;
        com.yandex.mobile.ads.interstitial.InterstitialAdLoader.fill = true;
        promo.PromoPanel.fill = true;
        ConsentInformation.inConsentRegion = false;
        ConsentInformation.requestFails = false;
        FirebaseRemoteConfig.server.clear();
        com.unity3d.ads.metadata.MetaData.committed.clear();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        return a;
    }

    /** Stored consent and feedback given: the main menu shows once the start-up timer fires. */
    MainActivity startAtMenu(int consentMode) {
        prefs().edit().putInt("consentMode", consentMode).putBoolean("feedbackShown", true).commit();
        start();
        advance(3.1f);
        assertTrue(onScene(a.mainMenuScene));
        // the start-up's ads and remote settings are under way
        waitFor(() -> a.mobileAdsStarted.get());
        return a;
    }

    /** Engine time: the main looper's clock moves on and the engine ticks. */
    static void advance(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Real time for the app's threads, running what they post to the main looper. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 12000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Real time: Robolectric's SystemClock.sleep would move the engine's clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    boolean onScene(Object scene) {
        return a.mEngine.getScene() == scene;
    }

    /** A tap on the 480x800 camera, sent through the activity's view. */
    void tap(float x, float y) {
        View view = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        float sx = view.getWidth() > 0 ? view.getWidth() / 480f : 1;
        float sy = view.getHeight() > 0 ? view.getHeight() / 800f : 1;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A dialog button; AlertDialog hands the click to its listener through the main looper. */
    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves a game twice, so the second stop is due: the loading scene and then an ad. */
    void leaveGameTwice() {
        for (int i = 0; i < 2; i++) {
            tap(80, 190);
            tap(45, 775);
        }
    }

    static CharSequence title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle();
    }

    /** The text view on a dialog that shows this text, or null. */
    static TextView row(AlertDialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    String string(int id) {
        return a.getResources().getString(id);
    }

    FirebaseAnalytics.Event lastEvent() {
        java.util.List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(a).events;
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }
}
