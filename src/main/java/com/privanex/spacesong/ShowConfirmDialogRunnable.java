package com.privanex.spacesong;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows a confirmation dialog. It must run on the UI thread, which DelayedDialogThread ensures.
 */
final class ShowConfirmDialogRunnable implements Runnable {
    final DelayedDialogThread owner;

    ShowConfirmDialogRunnable(DelayedDialogThread delayedDialogThread) {
        this.owner = delayedDialogThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity main = this.owner.owner.dialogHolder.activity;
        MainActivity context = main;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.reviewer_brief_dialog_title);
        ScrollView scrollView = new ScrollView(main.getApplicationContext());
        TextView textView = new TextView(context);
        textView.setText(R.string.reviewer_brief_dialog_content);
        scrollView.addView(textView);
        builder.setView(scrollView);
        // Positive sets consent mode 2 through DialogPositiveListener. Negative only closes.
        builder.setPositiveButton(R.string.stars5_dialog_button, new DialogPositiveListener(context));
        builder.setNegativeButton(R.string.remote_consent_cancel, new NoOpClickListener());
        builder.show();
    }
}
