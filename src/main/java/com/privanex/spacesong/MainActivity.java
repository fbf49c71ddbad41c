/*
 * Runs a portrait AndEngine game that picks a planet track, loops its music, and moves between
 * menu, loading, game and ad scenes by handing a scene to the engine and recording its name in
 * currentSceneName, which onBackPressed and playMusicTrack read back. Start-up runs in steps:
 * onCreate starts StartupTask on a thread, onCreateEngineOptions builds the camera and options,
 * and onPopulateScene asks for consent info, starts a config thread and sets a timer whose
 * callback carries start-up on. A consent level in consentMode (0 to 3, kept in preferences)
 * decides the content rating, personalization extras and consent flags sent to the Google, Unity
 * and Yandex ad SDKs. Helper listener objects report back through the small static and package
 * methods near the end, which set the flags that showNextAd, initUnityAds and
 * loadYandexInterstitial test.
 */
package com.privanex.spacesong;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import base.BaseAdGameActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicIn;

import tasks.MobileAdsInitTask;
import tasks.StartupTask;

/**
 * Holds all shared game state; the texture regions, fonts, scenes and ad objects are plain fields
 * that the scene and helper classes read and write directly.
 */
public class MainActivity extends BaseAdGameActivity {
    // declaring vars
    ConsentInformation consentInformation;
    /**
     * Built by loadGoogleInterstitial from consentMode; a mode outside 0..3 builds nothing, so the
     * previous request, or null on the first call, stays in place.
     */
    AdRequest adRequest;
    /**
     * Filled by loadTextures and null until it has run, so scenes that draw these regions must be
     * built after it.
     */
    public TextureRegion earthRegion;
    public TextureRegion ioRegion;
    public TextureRegion jupiterRegion;
    public TextureRegion marsRegion;
    public TextureRegion mercuryRegion;
    public TextureRegion mirandaRegion;
    public TextureRegion neptuneRegion;
    public TextureRegion saturnRegion;
    public TextureRegion saturnRingsRegion;
    public TextureRegion spaceRegion;
    public TextureRegion uranusRegion;
    public TextureRegion uranusRingsRegion;
    public TextureRegion moreRegion;
    public TextureRegion shareRegion;
    public TextureRegion infoRegion;
    public TextureRegion rectangleRegion;
    public TextureRegion menuRegion;
    TextureRegion rateRegion;
    TextureRegion instagramLogoRegion;
    TextureRegion facebookLogoRegion;

    /**
     * Passed to StartupTask by onCreate.
     */
    public static final int zeroCode = 0;
    // the store page on the web, for a package name
    static final String WEB_STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    VertexBufferObjectManager vertexBufferManager;
    /**
     * The one music player; playMusicTrack releases it before making a new one, and Back from the
     * second loading screen releases it and sets it to null.
     */
    Music backgroundMusic;
    /**
     * Counts calls to startLoadingIfReady, which needs more than 4: starting at 3, the first call
     * makes 4 and goes to the main menu, and the second makes 5 and may load; showNextAd sets it
     * to 0, after which the fifth call is the first that may load.
     */
    int checkCount = 3;
    /**
     * True between onPause and onResume; showNextAd does nothing while it is set.
     */
    boolean paused = false;
    /**
     * Read together with interstitialAd by showNextAd to pick the Google interstitial first.
     */
    boolean adReady = false;
    /**
     * Stored under the key "alertShowen"; the key must keep that spelling or saved counts are no
     * longer found.
     */
    int alertShownCount = 0;
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Set in onCreateEngineOptions; playMusicTrack and onPopulateScene use it, so they rely on
     * that callback having run.
     */
    MainActivity activityRef;
    /**
     * Names the shown scene; values set here are "startScene", "mainMenuScene",
     * "loadingInGameScene", "gameScene", "promoScene" and "homeAdsScene", and
     * "loadingInGameScene2" is compared. A misspelt value silently matches no branch.
     */
    String currentSceneName = "startScene";
    /**
     * A 480 by 800 camera; the game lays out in these units whatever the screen size.
     */
    SmoothCamera camera;
    /**
     * The 30-pixel font set in loadTextures; largeFont is the 100-pixel one.
     */
    Font mediumFont;
    Font largeFont;
    float cellSize = 160.0F;
    /**
     * The activity's private preferences, shared by loadPreferences, savePreferences,
     * onPopulateScene and saveConsentResult.
     */
    SharedPreferences preferences;
    /**
     * False while playMusicTrack swaps players, true once a new player exists.
     */
    boolean musicPrepared = false;
    EngineOptions engineOptions;
    FirebaseRemoteConfig remoteConfig;
    boolean feedbackShown = false;
    boolean adRequested = false;
    /**
     * logAnalyticsEvent skips logging while this is null.
     */
    FirebaseAnalytics analytics;
    /**
     * Built in the constructor from the hex component "56", that is 86/255, about 0.337 for each
     * of red, green and blue.
     */
    Color fadeColor;
    /**
     * Consent level 0 to 3: 0 and 1 allow personalized ads, 2 asks for non-personalized ads with
     * restricted data processing, and 3 also tags the user as under the age of consent.
     */
    int consentMode = 0;
    boolean unityInitialized = false;
    /**
     * Set on the first Unity start-up attempt; createScenes reads it to start loading the promo
     * view.
     */
    boolean promoEnabled = false;
    /**
     * Starts as "G"; initMobileAds sets "T" or "G" and loadGoogleInterstitial sends it in the
     * extras, so it holds "G" until initMobileAds has run.
     */
    String maxAdContentRating = "G";
    /**
     * Set by enableAdOnExit; makes Back on the main menu, and createScenes, prefer the promo
     * scene.
     */
    boolean showAdOnExit = false;
    /**
     * Compared with the current time by startLoadingIfReady; at 0 the difference is the whole
     * epoch time, so the interval test passes on the first check.
     */
    long lastCheckTime = 0L;
    /**
     * 20000 ms, so loading scenes are at least 20 seconds after lastCheckTime.
     */
    long checkIntervalMs = 20000L;
    /**
     * Set by every initUnityAds call that reaches the start-up branch, even one the once-guard
     * then stops.
     */
    boolean unityAttempted = false;
    /**
     * Cleared before each Unity load; showNextAd plays a Unity video only while it is true and
     * consentMode is below 3.
     */
    boolean unityVideoLoaded = false;
    /**
     * Passed by createScenes to the promo view together with homeInterstitialOfflineMode.
     */
    int homeInterstitialButtonMode = 0;
    int homeInterstitialOfflineMode = 0;
    int homeBannerOfflineMode = 1;
    /**
     * Set by onConsentFormLoaded when the Google form arrives while still on the start scene, so
     * start-up can show it later.
     */
    boolean consentFormLoaded = false;
    boolean adFinished = false;
    boolean bannerLoaded = false;
    boolean showMyReviewWindow = false;
    int minimumRatingForReview = 4;
    /**
     * True between awaitConsentForm and onConsentFormLoadFailed while start-up waits for a Google
     * consent form.
     */
    boolean consentFormPending = false;
    boolean consentSeen = false;
    boolean adsPermitted = false;
    int moreButtonMode = 0;
    int directButtonMode = 0;
    String moreButtonOtherValue = "";
    /**
     * Must be assigned before showConsentForm runs, since that method uses it with no null check.
     */
    ConsentForm consentForm;
    TouchableSprite facebookButton;
    /**
     * The four scenes are made by createScenes and are null until then.
     */
    BottomMenuScene mainMenuScene;
    GameMenuScene gameScene;
    LoadingScene loadingScene;
    AdOverlayScene adsScene;
    TouchableSprite instagramButton;
    TouchableSprite infoButton;
    TouchableSprite shareButton;
    TouchableSprite rateButton;
    boolean askForReviewDuringTheGame = true;
    ArrayList<TouchableSprite> itemList;
    /**
     * Ad unit id sent with every Yandex interstitial load request.
     */
    private String interstitialUnitId = "YOUR_YANDEX_AD_UNIT_ID";
    /**
     * The loaded Yandex interstitial that showInterstitial plays; onDestroy clears its listener
     * and drops it.
     */
    InterstitialAd interstitial = null;
    /**
     * Made once by loadYandexInterstitial; loadInterstitialAd does nothing while it is null.
     */
    private InterstitialAdLoader interstitialLoader = null;
    /**
     * Sets fadeColor from hex components; parseColorComponent turns "56" into 86/255, about 0.337
     * per channel.
     */
    public MainActivity() {
        new Color(parseColorComponent("36"), parseColorComponent("36"), parseColorComponent("36"));
        fadeColor = new Color(parseColorComponent("56"), parseColorComponent("56"), parseColorComponent("56"));
        EaseCubicIn.getInstance();
    }

    // initialize Yandex ads
    public final void initYandexAds() {
        // getAndSet returns the old value, so a call that finds the flag already set returns
        // without doing anything.
        if (yandexStarted.getAndSet(true)) return;
        // Levels 0 to 2 give Yandex consent and level 3 or higher withholds it.
        if (consentMode < 3) {
            com.yandex.mobile.ads.common.MobileAds.setUserConsent(true);
        } else {
            com.yandex.mobile.ads.common.MobileAds.setUserConsent(false);
        }
        // Start-up completes through the listener object; loadYandexInterstitial loads only once
        // yandexLoaded is true, which markYandexReady sets.
        com.yandex.mobile.ads.common.MobileAds.initialize(this, new com.privanex.spacesong.AdInitImageOpener(this));
    }

    // load interstitial ad from Yandex server
    public final void loadYandexInterstitial() {
        // if ad initialized
        if (yandexLoaded) {
            // Once the flag is set, later calls return here, so a fresh load after the first goes
            // through loadInterstitialAd directly.
            if (interstitialStarted.getAndSet(true)) return;

            interstitialLoader = new InterstitialAdLoader(this);
            // The listener is attached before loading so the load result reaches it.
            interstitialLoader.setAdLoadListener(new com.privanex.spacesong.InterstitialLoadListener(this));
            if (interstitialLoader != null) {
                loadInterstitialAd(this);
            }
            return;
        } else {
            // else init ad
            initRequested = true;
            // Starts SDK set-up only; interstitialStarted is left untouched, so a later call made
            // after markYandexReady does the load.
            initYandexAds();
            return;
        }
    }

    // initialize Google ads
    public final void initMobileAds() {
        // Set-up runs once; a call that finds the flag already set returns at once.
        if (mobileAdsStarted.getAndSet(true)) return;
        List<String> testDeviceIds = Arrays.asList("EAE9F2646B4747C82A3DF3B1489E088C", "3189AA6D727A87707741C981EA4D0937", "6145D45B4D15EC83210859293A82C425");

        RequestConfiguration requestConfiguration = null;
        // Levels 0 to 2 allow content up to "T"; level 3 limits to "G" and tags under-age users;
        // any other value leaves the global configuration and maxAdContentRating as they were.
        if (consentMode == 0 || consentMode == 1 || consentMode == 2) {
            maxAdContentRating = "T";
            RequestConfiguration.Builder configBuilder = new RequestConfiguration.Builder();
            configBuilder.setMaxAdContentRating(maxAdContentRating);
            requestConfiguration = configBuilder.build();
        } else if (consentMode == 3) {
            maxAdContentRating = "G";
            RequestConfiguration.Builder configBuilder = new RequestConfiguration.Builder();
            configBuilder.setMaxAdContentRating(maxAdContentRating);
            configBuilder.setTagForUnderAgeOfConsent();
            requestConfiguration = configBuilder.build();
        }
        if (requestConfiguration != null) {
            MobileAds.setRequestConfiguration(requestConfiguration);
        }

        // MobileAdsInitTask runs the SDK set-up on its own thread.
        new Thread(new MobileAdsInitTask(this)).start();
    }

    // load Google interstitial ad
    public final void loadGoogleInterstitial() {
        // The extras bundle always carries the content rating; levels 2 and 3 add the "npa" and
        // "rdp" flags for non-personalized ads and restricted data processing.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", maxAdContentRating);
        // Levels 0 and 1 send only the rating, so ads may be personalized.
        if (consentMode == 0 || consentMode == 1) {
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(extras)
                    .build();
        } else if (consentMode == 2) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(extras)
                    .build();
        } else if (consentMode == 3) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            extras.putBoolean("tag_for_under_age_of_consent", true);
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(extras)
                    .build();
        }
        // With consentMode outside 0..3 on a first call adRequest is still null and nothing loads.
        if (adRequest != null) {
            String adUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
            // The load result is delivered to the listener object passed here.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adUnitId, adRequest, new com.privanex.spacesong.GoogleInterstitialLoadListener(this));
        }
    }

    // initialize unity ads, or load a video ad once initialized
    public final void initUnityAds() {
        // Two phases: before the SDK reports start-up this starts it, and after that each call
        // either hands over to Yandex or loads one Unity video.
        if (unityInitialized) {
            // With unityLoaded set, calls move on to Yandex set-up rather than loading Unity
            // again.
            if (unityLoaded) {
                initRequested = true;
                initYandexAds();
            } else if (!unityLoading) {
                unityLoading = true;
                unityVideoLoaded = false;
                // Loads the "video" placement; the result goes to AdsLoadListener.
                UnityAds.load("video", new AdsLoadListener(this));
            }
        } else {
            unityAttempted = true;
            // The once-guard sits after unityAttempted, so repeated calls still record the attempt
            // but start the SDK only once.
            if (unityStarted.getAndSet(true)) return;
            // createScenes reads this, so scenes built after this point start loading the promo
            // view.
            promoEnabled = true;
            MetaData gdprMetaData = new MetaData(this);
            MetaData privacyMetaData = new MetaData(this);
            // Levels 0 and 1 send consent, level 2 refuses it, and level 3 sets neither key, so
            // both commits write empty metadata.
            if (consentMode == 0 || consentMode == 1) {
                gdprMetaData.set("gdpr.consent", true);
                privacyMetaData.set("privacy.consent", true);
            } else if (consentMode == 2) {
                gdprMetaData.set("gdpr.consent", false);
                privacyMetaData.set("privacy.consent", false);
            }
            gdprMetaData.commit();
            privacyMetaData.commit();
            // The false argument turns off test mode; start-up completion goes to the callback
            // object.
            UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", false, new com.privanex.spacesong.InitCallbackOpener(this));
        }
    }

    // create scenes
    public final void createScenes() {
        // Each call makes new scene objects and drops the old ones, so any reference kept to an
        // earlier scene becomes stale.
        mainMenuScene = new BottomMenuScene(this);
        gameScene = new GameMenuScene(this);
        loadingScene = new LoadingScene(this);
        adsScene = new AdOverlayScene(this);
        // Loading is started only when the promo is neither ready nor already loading, so repeated
        // calls don't stack loads.
        if (promoEnabled && !adsScene.isAdReady() && !adsScene.adView.isLoading()) {
            adsScene.adView.startLoading();
        } else if (showAdOnExit && adsScene != null && !adsScene.isAdReady() && !adsScene.adView.isLoading()) {
            adsScene.adView.startLoading();
        }
        // Passes the two home interstitial modes to the promo view.
        adsScene.adView.q(homeInterstitialButtonMode);
        adsScene.adView.r(homeInterstitialOfflineMode);
    }

    // convert a hex color component to a float in 0..1
    public static float parseColorComponent(String value) {
        // Reads a hex string and scales it to 0..1: "56" is 86, giving about 0.337, and "FF" gives
        // 1.0. Non-hex text throws NumberFormatException and values above "FF" give more than 1.
        return Integer.parseInt(value, 16) / 255.0F;
    }

    @Override
    protected final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onStop() {
        super.onStop();
    }

    // start background startup work
    @Override
    public final void onCreate(Bundle savedState) {
        // StartupTask runs on its own thread so start-up work stays off the UI thread.
        super.onCreate(savedState);
        new Thread(new StartupTask(this, zeroCode)).start();
    }

    // set main application settings
    @Override
    public final EngineOptions onCreateEngineOptions() {
        // This is the first engine callback, so activityRef is set before playMusicTrack or
        // onPopulateScene can use it.
        activityRef = this;
        // A 480 by 800 view at the origin, with maximum speeds of 500000 in X and 50000 in Y and a
        // zoom-change limit of 100.
        camera = new SmoothCamera(0, 0, 480, 800, 500000, 50000, 100);
        ScreenOrientation orientation = ScreenOrientation.PORTRAIT_FIXED;
        IResolutionPolicy resolutionPolicy;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The surface takes the device's own ratio, so the 480 by 800 camera is stretched to fill
        // it: on 1080 by 1920 pixels (0.5625 against 0.6) the X scale is 2.25 and the Y scale is
        // 2.4, a slightly taller image.
        float screenRatio = (float) metrics.widthPixels / metrics.heightPixels;
        resolutionPolicy = new RatioResolutionPolicy(screenRatio);
        // The true argument asks for full screen.
        engineOptions = new EngineOptions(true, orientation, resolutionPolicy, camera);
        // Both must be enabled here; without music the engine refuses getMusicManager, which
        // playMusicTrack calls.
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    // load interface textures and fonts
    public final void loadTextures() {
        // All loading shares one try block, so an IOException from any texture or font skips the
        // rest and leaves those regions and fonts null.
        try {
            // Each texture reads its bitmap through the opener object passed in.
            ITexture GFXEarth = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.EarthTextureOpener(this));
            ITexture GFXIo = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.IoTextureOpener(this));
            ITexture GFXJupiter = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.JupiterTextureOpener(this));
            ITexture GFXMars = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.MarsTextureOpener(this));
            ITexture GFXMercury = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.MercuryTextureOpener(this));
            ITexture GFXMiranda = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.InitCallbackOpener(this));
            ITexture GFXNeptune = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.NeptuneTextureOpener(this));
            ITexture GFXSaturn = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.SaturnTextureOpener(this));
            ITexture GFXSaturnRings = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.SaturnRingsTextureOpener(this));
            ITexture GFXSpace = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.SpaceTextureOpener(this));
            ITexture GFXUranus = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.UranusTextureOpener(this));
            ITexture GFXUranusRings = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.UranusRingsTextureOpener(this));
            ITexture GFXFBLogo = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.FacebookLogoOpener(this));
            ITexture GFXInstagramLogo = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.InstagramLogoOpener(this));
            ITexture GFXRate = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.RateIconOpener(this));
            ITexture GFXMore = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.MoreIconOpener(this));
            ITexture GFXShare = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.ShareIconOpener(this));
            ITexture GFXInfo = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.InfoImageOpener(this));
            ITexture GFXRectangle = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.AdInitImageOpener(this));
            ITexture GFXMenu = new BitmapTexture(getTextureManager(), new com.privanex.spacesong.InterstitialLoadListener(this));

            // load textures
            GFXEarth.load();
            // Textures are loaded before regions are cut from them and before any scene draws
            // them.
            GFXIo.load();
            GFXJupiter.load();
            GFXMars.load();
            GFXMercury.load();
            GFXMiranda.load();
            GFXNeptune.load();
            GFXSaturn.load();
            GFXSaturnRings.load();
            GFXSpace.load();
            GFXUranus.load();
            GFXUranusRings.load();
            GFXFBLogo.load();
            GFXInstagramLogo.load();
            GFXRate.load();
            GFXMore.load();
            GFXShare.load();
            GFXInfo.load();
            GFXRectangle.load();
            GFXMenu.load();

            // Each region covers its whole texture.
            earthRegion = TextureRegionFactory.extractFromTexture(GFXEarth);
            ioRegion = TextureRegionFactory.extractFromTexture(GFXIo);
            jupiterRegion = TextureRegionFactory.extractFromTexture(GFXJupiter);
            marsRegion = TextureRegionFactory.extractFromTexture(GFXMars);
            mercuryRegion = TextureRegionFactory.extractFromTexture(GFXMercury);
            mirandaRegion = TextureRegionFactory.extractFromTexture(GFXMiranda);
            neptuneRegion = TextureRegionFactory.extractFromTexture(GFXNeptune);
            saturnRegion = TextureRegionFactory.extractFromTexture(GFXSaturn);
            saturnRingsRegion = TextureRegionFactory.extractFromTexture(GFXSaturnRings);
            spaceRegion = TextureRegionFactory.extractFromTexture(GFXSpace);
            uranusRegion = TextureRegionFactory.extractFromTexture(GFXUranus);
            uranusRingsRegion = TextureRegionFactory.extractFromTexture(GFXUranusRings);
            facebookLogoRegion = TextureRegionFactory.extractFromTexture(GFXFBLogo);
            instagramLogoRegion = TextureRegionFactory.extractFromTexture(GFXInstagramLogo);
            rateRegion = TextureRegionFactory.extractFromTexture(GFXRate);
            moreRegion = TextureRegionFactory.extractFromTexture(GFXMore);
            shareRegion = TextureRegionFactory.extractFromTexture(GFXShare);
            infoRegion = TextureRegionFactory.extractFromTexture(GFXInfo);
            rectangleRegion = TextureRegionFactory.extractFromTexture(GFXRectangle);
            menuRegion = TextureRegionFactory.extractFromTexture(GFXMenu);

            // create fonts
            BitmapTextureAtlas FontSmall = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
            Font mediumFont = FontFactory.createFromAsset(getFontManager(), FontSmall, getAssets(), "gfx/IMPACT.TTF", 60, true, -1);
            mediumFont.load();

            BitmapTextureAtlas FontMedium = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
            // The 30-pixel font stored for scenes; all fonts come from the same TTF asset, each on
            // its own 1024 by 1024 atlas.
            this.mediumFont = FontFactory.createFromAsset(getFontManager(), FontMedium, getAssets(), "gfx/IMPACT.TTF", 30, true, -1);
            this.mediumFont.load();

            // Bilinear filtering with premultiplied alpha keeps the 100-pixel font smooth when
            // scaled.
            BitmapTextureAtlas FontLarge = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            this.largeFont = FontFactory.createFromAsset(getFontManager(), FontLarge, getAssets(), "gfx/IMPACT.TTF", 100, true, -1);
            this.largeFont.load();
        } catch (IOException e) {
            Debug.e(e);
        }
        // Sits outside the try block, so it depends on loading having got as far as
        // rectangleRegion.
        textures.add(rectangleRegion.getTexture());
    }

    // load music for the selected track
    public final void playMusicTrack(int trackId) {
        // trackId must be 1 to 12; any other value leaves backgroundMusic null, and setLooping
        // then throws a NullPointerException that the IOException catch does not take.
        try {
            // Cleared first so nothing treats the old, about-to-be-released player as ready.
            musicPrepared = false;
            // The old player is stopped and released before a new one is made, so two tracks never
            // hold players at once.
            if (backgroundMusic != null && backgroundMusic.isPlaying()) {
                backgroundMusic.stop();
            }
            if (backgroundMusic != null) {
                backgroundMusic.release();
            }
            backgroundMusic = null;
            // Maps the id to an asset, for example 4 to "mfx/mars.ogg" and 10 to "mfx/space.ogg".
            if (trackId == 1) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/earth2cc.ogg");
            } else if (trackId == 2) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/io.ogg");
            } else if (trackId == 3) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/jupiter.ogg");
            } else if (trackId == 4) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/mars.ogg");
            } else if (trackId == 5) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/mercury.ogg");
            } else if (trackId == 6) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/miranda.ogg");
            } else if (trackId == 7) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/neptunecc.ogg");
            } else if (trackId == 8) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/saturn.ogg");
            } else if (trackId == 9) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/saturnrings.ogg");
            } else if (trackId == 10) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/space.ogg");
            } else if (trackId == 11) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/uranus.ogg");
            } else if (trackId == 12) {
                backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activityRef, "mfx/uranusrings.ogg");
            }
            musicPrepared = true;
            backgroundMusic.setLooping(true);
            // When the user waits on the second loading screen, a finished load switches to the
            // game scene and starts playback; on any other scene the music is only prepared.
            if (currentSceneName.equals("loadingInGameScene2") && musicPrepared) {
                mEngine.setScene(gameScene);
                currentSceneName = "gameScene";
                if (backgroundMusic != null && !backgroundMusic.isPlaying()) {
                    backgroundMusic.play();
                }
            }
        } catch (final IOException e) {
            Debug.e(e);
        }
    }

    // load preferences
    final void loadPreferences() {
        // Activity-level preferences keep these keys apart from other activities' preferences.
        preferences = this.getPreferences(Context.MODE_PRIVATE);
        alertShownCount = preferences.getInt("alertShowen", 0);
        feedbackShown = preferences.getBoolean("feedbackShown", false);
        // A fresh install has no stored level and falls back to 0.
        consentMode = preferences.getInt("consentMode", 0);
    }

    // save preferences
    final void savePreferences() {
        preferences = this.getPreferences(Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt("alertShowen", alertShownCount);
        editor.putBoolean("feedbackShown", feedbackShown);
        editor.putInt("consentMode", consentMode);
        // commit writes synchronously, so the values are on disk when onDestroy goes on.
        editor.commit();
    }

    // show the loading scene when online and due, otherwise the main menu
    final void startLoadingIfReady() {
        // Shows the loading scene only when checkCount and the time gap both allow it and a
        // network is up; every other case goes to the main menu.
        long now = System.currentTimeMillis();
        long timeDiff = now - lastCheckTime;
        checkCount++;
        // Both tests must pass: more than 4 checks and at least checkIntervalMs since
        // lastCheckTime.
        if (checkCount > 4 && timeDiff >= checkIntervalMs) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting also counts as connected.
            boolean hasConnection = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            if (hasConnection) {
                // Unregistering, resetting and registering again restarts the fill animation from
                // the start, with a 3.6-second duration.
                loadingScene.progressFill.unregisterEntityModifier(loadingScene.fillAnimation);
                loadingScene.fillAnimation.reset(3.6F, 1.0F, 0.0F, 1.0F, 1.0F);
                loadingScene.progressFill.registerEntityModifier(loadingScene.fillAnimation);
                mEngine.setScene(loadingScene);
                currentSceneName = "loadingInGameScene";
                // SceneLoadThread receives the time of this check.
                new com.privanex.spacesong.SceneLoadThread(this, now).start();
                return;
            }
        }
        showMainMenu();
    }

    // mark the activity as resumed
    @Override
    public final void onResume() {
        super.onResume();
        // Lets showNextAd show ads again.
        paused = false;
    }

    // mark the activity as paused and pause music
    @Override
    public final void onPause() {
        super.onPause();
        // Set before touching music, so showNextAd stops while paused even if the pause below
        // fails.
        paused = true;
        // Exceptions from the music player are swallowed so pausing can't crash the activity.
        try {
            if (backgroundMusic != null && backgroundMusic.isPlaying()) {
                backgroundMusic.pause();
            }
        } catch (Exception localException) {
        }
    }

    // resume Game Scene
    @Override
    public final synchronized void onResumeGame() {
        // The base call is skipped while the engine does not exist.
        if (mEngine != null) {
            super.onResumeGame();
        }
    }

    // show main menu
    public final void showMainMenu() {
        // Does nothing before the engine exists.
        if (mEngine != null) {
            mEngine.setScene(mainMenuScene);
            currentSceneName = "mainMenuScene";
        }
    }

    // request consent info and start the startup timer
    @Override
    public final void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // Rereads the level here rather than relying on loadPreferences having run.
        preferences = this.getPreferences(Context.MODE_PRIVATE);
        consentMode = preferences.getInt("consentMode", 0);

        ConsentDebugSettings.Builder consentDebugSettings = new ConsentDebugSettings.Builder(activityRef);
        consentDebugSettings.c();
        consentDebugSettings.a();
        consentDebugSettings.b();

        ConsentRequestParameters.Builder consentParamsBuilder = new ConsentRequestParameters.Builder();
        consentParamsBuilder.b();
        final ConsentRequestParameters consentParams = consentParamsBuilder.build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activityRef);
        // The consent answer arrives asynchronously through the two listener objects passed after
        // the parameters.
        consentInformation.requestConsentInfoUpdate(
                activityRef,
                consentParams,
                new com.privanex.spacesong.FacebookLogoOpener(this),
                new com.privanex.spacesong.GameCallbacks(this));
        // The config fetch runs on its own thread at the same time as the consent request.
        new com.privanex.spacesong.ConfigFetchThread(this, 0).start();

        final float timeDelay;
        // The delay is 3 seconds only when a consent mode is stored, the scene is not ready, and
        // the consent check passes. In that case the engine starts now. Every other case waits 1
        // second.
        if (consentMode != 0) {
            // noFormNeeded is read at this moment, so a consent answer that arrives later does not
            // change the delay.
            if (noFormNeeded) timeDelay = 1;
            else if (consentInformation == null || consentInformation.canRequestAds()) {
                mEngine.start();
                timeDelay = 3;
            }
            else timeDelay = 1;
        } else timeDelay = 1;

        // The timer fires once after timeDelay seconds and hands start-up to its callback.
        TimerHandler timerHandler = new TimerHandler(timeDelay, new com.privanex.spacesong.StartupTimerCallback(this));
        mEngine.registerUpdateHandler(timerHandler);
        // Must be called so the engine goes on with start-up.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    // show promo ad or finish app on back press
    @Override
    public final void onBackPressed() {
        // Back on the main menu shows the promo scene when exit ads are on and the promo view can
        // show; otherwise the activity finishes.
        if (currentSceneName.equals("mainMenuScene")) {
            if (showAdOnExit && adsScene != null) {
                // A ready promo and the other promo-view case go to the same scene by two
                // different promo-view calls.
                if (adsScene.isAdReady()) {
                    adsScene.adView.v();
                    mEngine.setScene(adsScene);
                    currentSceneName = "promoScene";
                    return;
                } else if (adsScene.adView.n()) {
                    adsScene.adView.u();
                    mEngine.setScene(adsScene);
                    currentSceneName = "promoScene";
                    return;
                }
            }
            finish();
        } else if (currentSceneName.equals("gameScene")) {
        } else if (currentSceneName.equals("loadingInGameScene2")) {
            // Back from the second loading screen returns to the menu and frees the music; Back in
            // the game scene, the first loading screen or the home ad scene does nothing.
            mEngine.setScene(mainMenuScene);
            currentSceneName = "mainMenuScene";
            // Pausing and releasing sit in separate try blocks, so a failure while pausing does
            // not skip the release.
            try {
                if (backgroundMusic != null && backgroundMusic.isPlaying()) {
                    backgroundMusic.pause();
                }
            } catch (Exception localException) {
            }
            try {
                if (backgroundMusic != null) {
                    backgroundMusic.stop();
                    backgroundMusic.release();
                    backgroundMusic = null;
                    musicPrepared = false;
                }
            } catch (Exception localException) {
            }
        } else if (currentSceneName.equals("promoScene")) {
            // Back on the exit promo leaves the app.
            finish();
        }
    }

    // show the next available ad
    public final void showNextAd() {
        // Tries ad sources in a fixed order and shows the first that is ready: Google
        // interstitial, Unity video (levels below 3 only), Yandex interstitial, then the promo
        // scene. For example, at level 3 with a Unity video loaded and no Google ad, the Yandex ad
        // is shown.
        if (paused) {
            return;
        }
        if (interstitialAd != null && adReady) {
            // The first three sources are shown through runnables on the UI thread, where these ad
            // SDKs expect show calls.
            runOnUiThread(new com.privanex.spacesong.ResumeLoadRunnable(this));
        } else if (unityVideoLoaded && consentMode < 3) {
            runOnUiThread(new com.privanex.spacesong.ShowVideoAdRunnable(this));
        } else if (interstitial != null && interstitialLoaded) {
            runOnUiThread(new com.privanex.spacesong.CallbackRunnable(this));
        } else if (adsScene != null && adsScene.isAdReady()) {
            adsScene.adView.s();
            mEngine.setScene(adsScene);
            currentSceneName = "homeAdsScene";
            // Resetting to 0 means startLoadingIfReady needs five more calls before it may show
            // the loading scene again.
            checkCount = 0;
        } else if (adsScene != null && adsScene.adView.n()) {
            adsScene.adView.t();
            mEngine.setScene(adsScene);
            currentSceneName = "homeAdsScene";
            checkCount = 0;
        }
    }

    // run some loading methods
    public final void initAdsThreads() {
        // Starts the delayed UI thread, then the engine when it exists, then the scene loader
        // thread.
        new com.privanex.spacesong.DelayedUiThread(this).start();
        if (mEngine != null) {
            mEngine.start();
        }
        new com.privanex.spacesong.SceneLoaderThread(this).start();
    }

    // save consent result
    public final void saveConsentResult(String consentMode) {
        // The parameter hides the field of the same name, so only the saved text gets the choice
        // and the consentMode field stays unchanged.
        try {
            preferences = this.getPreferences(Context.MODE_PRIVATE);
            Editor editor = preferences.edit();
            Calendar currentDate = Calendar.getInstance();
            int year = currentDate.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to give the usual month number.
            int month = currentDate.get(Calendar.MONTH) + 1;
            int day = currentDate.get(Calendar.DAY_OF_MONTH);
            int hour = currentDate.get(Calendar.HOUR_OF_DAY);
            int minute = currentDate.get(Calendar.MINUTE);
            int second = currentDate.get(Calendar.SECOND);
            // Stores the consent wording, ad providers, options offered, chosen option and local
            // date and time as one string under "consentResult"; numbers are not zero-padded, so
            // 9:07:03 is written "9:7:3".
            editor.putString("consentResult",
                    "Consent_text: "
                            + getResources().getString(R.string.app_name)
                            + " "
                            + getResources().getString(R.string.consent_collected_2)
                            + " "
                            + getResources().getString(R.string.consent_collected_3)
                            + " "
                            + getResources().getString(R.string.more_options_text)
                            + " Ad_providers: Google, Unity, AppBrain"
                            + " Consent_options: I accept / "
                            + getResources().getString(R.string.consent_collected_2) + " / "
                            + getResources().getString(R.string.consent_collected_3)
                            + " Chosen_option: "
                            + consentMode
                            + " Date_of_choice_dd.mm.yyyy: "
                            + Integer.toString(day)
                            + "."
                            + Integer.toString(month)
                            + "."
                            + Integer.toString(year)
                            + " Time_of_choice: "
                            + Integer.toString(hour)
                            + ":"
                            + Integer.toString(minute)
                            + ":"
                            + Integer.toString(second)
            );
            // Any exception here is swallowed, so a failed save loses the record without notice.
            editor.commit();
        } catch (java.lang.Exception localException) {
        }
    }

    // log analytics event
    public final void logAnalyticsEvent(String action, String state) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "");
        // Spaces become underscores and letters lower case: ("Screen Shown", "Main Menu") logs
        // event "screen_shown" with value "main_menu".
        bundle.putString("value", state.replace(" ", "_").toLowerCase());
        if (analytics != null) {
            analytics.logEvent(action.replace(" ", "_").toLowerCase(), bundle);
        }
    }

    // load interstitial ad
    static void loadInterstitialAd(com.privanex.spacesong.MainActivity instance) {
        // Does nothing without a loader; interstitialLoaded is cleared first so showNextAd skips
        // the Yandex path until onInterstitialLoaded sets it again.
        if (instance.interstitialLoader != null) {
            instance.interstitialLoaded = false;
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                    .Builder(instance.interstitialUnitId)
                    .build();
            instance.interstitialLoader.loadAd(adRequestConfiguration);
        }
    }
    
    // show interstitial ad
    static void showInterstitial(com.privanex.spacesong.MainActivity instance) {
        if (instance.interstitial != null) {
            // The event listener is attached before show so every event of this showing reaches
            // it.
            instance.interstitial.setAdEventListener(new com.privanex.spacesong.ShareIconOpener(instance));
            instance.interstitial.show(instance);
        }
    }

    // show Google CMP
    static void showConsentForm(com.privanex.spacesong.MainActivity instance) {
        // consentForm must already be assigned, because it is used without a null check.
        instance.consentForm.show(instance, new com.privanex.spacesong.ConsentReadyCallback(instance));
    }

    // the Yandex SDK is ready
    static void markYandexReady(com.privanex.spacesong.MainActivity instance) {
        // From here loadYandexInterstitial takes its load branch rather than set-up.
        instance.yandexLoaded = true;
    }

    // a Yandex interstitial is loaded
    static void onInterstitialLoaded(com.privanex.spacesong.MainActivity instance) {
        // Lets showNextAd choose the Yandex interstitial.
        instance.interstitialLoaded = true;
    }

    // remote "show_ad_on_exit" is on, so Back on the main menu may show the promo
    static void enableAdOnExit(com.privanex.spacesong.MainActivity instance) {
        // Makes Back on the main menu and createScenes prefer the promo.
        instance.showAdOnExit = true;
    }

    // the consent check asks for a Google form, so start-up waits for it
    final void awaitConsentForm() {
        consentFormPending = true;
    }

    // the Google form is loaded into consentForm: start-up shows it, a running game at once
    final void onConsentFormLoaded() {
        // On the start scene the form is only flagged for start-up to show; on any other scene it
        // is shown now, which needs consentForm set.
        if (currentSceneName.equals("startScene")) {
            consentFormLoaded = true;
        } else {
            showConsentForm(this);
        }
    }

    // the consent check ended with no form to show
    final void markNoFormNeeded() {
        // onPopulateScene reads this flag to choose its delay.
        noFormNeeded = true;
    }

    // the consent check failed: go on as without a form
    static void onConsentInfoUpdateFailed(com.privanex.spacesong.MainActivity instance) {
        // A failed consent check takes the same path as one that needs no form.
        instance.markNoFormNeeded();
    }

    // the Google form could not be loaded, so start-up no longer waits for it
    final void onConsentFormLoadFailed() {
        consentFormPending = false;
    }

    // the main menu is up after start-up
    final void onMainMenuShown() {
        // Logs event "screen_shown" with value "main_menu".
        logAnalyticsEvent("Screen Shown", "Main Menu");
    }

    // a Unity video ended; the next initUnityAds loads another
    final void onAdFinished() {
        adFinished = true;
        // Clearing unityLoading lets the next initUnityAds start a new load.
        unityLoading = false;
    }

    // the Rate icon: the app's store page
    static void openStorePage(com.privanex.spacesong.MainActivity instance) {
        // Opens the store page of this app's own package.
        instance.openMarketPage(instance.getPackageName());
    }

    // open the store page, or the web store when nothing handles the market link
    public final void openMarketPage(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE_PAGE + packageName)));
            } catch (Exception localException) {
            }
        } catch (Exception localException) {
        }
    }

    final int getMoreButtonMode() {
        return moreButtonMode;
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Preferences are saved synchronously before the ad objects are let go.
        savePreferences();
        // Listeners are detached and references dropped so ad callbacks no longer reach this
        // activity.
        if (interstitialLoader != null) {
            interstitialLoader.setAdLoadListener(null);
            interstitialLoader = null;
        }
        if (interstitial != null) {
            interstitial.setAdEventListener(null);
            interstitial = null;
        }
    }
}
