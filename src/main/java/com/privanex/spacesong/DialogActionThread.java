package com.privanex.spacesong;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Privacy dialog links run off the UI thread. Mode 1, Privacy Options, loads the Google consent
 * form again on the UI thread, which shows it once loaded.
 */
final class DialogActionThread extends Thread {
    public final int mode;
    final DialogSecondaryClickListener listener;

    DialogActionThread(final DialogSecondaryClickListener listener, final int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            final MainActivity activity = listener.dialogHolder.activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // As in FacebookLogoOpener: the loaded form goes to InstagramLogoOpener.
                    UserMessagingPlatform.loadConsentForm(activity, new InstagramLogoOpener(activity), new RateIconOpener(activity));
                }
            });
        }
    }
}
