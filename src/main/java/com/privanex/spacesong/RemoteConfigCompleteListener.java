package com.privanex.spacesong;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Applies remote config values to MainActivity after a fetch. Nothing changes unless the task is
 * successful.
 */
final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    final ConfigFetchThread thread;

    RemoteConfigCompleteListener(ConfigFetchThread configFetchThread) {
        this.thread = configFetchThread;
    }

    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            try {
                MainActivity main = thread.activity;
                // Any exception not caught below ends the whole update, and the remaining keys
                // keep their old values.
                try {
                    String rating = main.remoteConfig.getString("max_ad_content_rating");
                    // Rating is applied only for consent modes below 3.
                    if (main.consentMode < 3) {
                        // Only G, PG, T and MA are accepted. Other strings leave
                        // maxAdContentRating unchanged. A null value throws here and skips every
                        // later key.
                        switch (rating) {
                            case "G":
                                main.maxAdContentRating = "G";
                                break;
                            case "PG":
                                main.maxAdContentRating = "PG";
                                break;
                            case "T":
                                main.maxAdContentRating = "T";
                                break;
                            case "MA":
                                main.maxAdContentRating = "MA";
                                break;
                        }
                    }
                    try {
                        long period = main.remoteConfig.getLong("interstitial_period");
                        // Accepted only in the range 1 to 300000. Otherwise, or on an exception,
                        // the old interval stays.
                        if (period > 0 && period <= 300000) {
                            main.checkIntervalMs = period;
                        }
                    } catch (Exception unused) {
                    }
                    if (main.remoteConfig.getBoolean("show_ad_on_exit")) {
                        MainActivity.enableAdOnExit(main);
                        // startLoading() is called only when no ad is ready and isLoading() is false.
                        if (main.adsScene != null && !main.adsScene.isAdReady() && !main.adsScene.adView.isLoading()) {
                            main.adsScene.adView.startLoading();
                        }
                    }
                    main.remoteConfig.getBoolean("show_banner_for_children");
                    try {
                        // Each integer key sits in its own try, so a bad value skips just that
                        // key.
                        main.moreButtonMode = (int) main.remoteConfig.getLong("more_button_mode");
                    } catch (Exception unused2) {
                    }
                    try {
                        main.homeInterstitialButtonMode = (int) main.remoteConfig.getLong("home_interstitial_button_mode");
                        // The new mode is pushed to adView only if adsScene exists. Otherwise it
                        // is only stored.
                        if (main.adsScene != null) {
                            main.adsScene.adView.q(main.homeInterstitialButtonMode);
                        }
                    } catch (Exception unused3) {
                    }
                    try {
                        main.homeInterstitialOfflineMode = (int) main.remoteConfig.getLong("home_interstitial_offline_mode");
                        if (main.adsScene != null) {
                            main.adsScene.adView.r(main.homeInterstitialOfflineMode);
                        }
                    } catch (Exception unused4) {
                    }
                    try {
                        main.remoteConfig.getLong("home_banner_offline_mode");
                    } catch (Exception unused5) {
                    }
                    try {
                        main.directButtonMode = (int) main.remoteConfig.getLong("direct_button_mode");
                    } catch (Exception unused6) {
                    }
                    try {
                        main.moreButtonOtherValue = main.remoteConfig.getString("more_button_other_value");
                    } catch (Exception unused7) {
                    }
                    // Unlike the integer keys, these boolean reads are unguarded and fall to the
                    // outer catch.
                    main.showMyReviewWindow = main.remoteConfig.getBoolean("show_my_review_window");
                    try {
                        main.minimumRatingForReview = (int) main.remoteConfig.getLong("minimum_rating_for_review");
                    } catch (Exception unused8) {
                    }
                    main.askForReviewDuringTheGame = main.remoteConfig.getBoolean("ask_for_review_during_the_game");
                } catch (Exception unused9) {
                }
            } catch (Exception unused10) {
            }
        }
    }
}
