/*
 * Builds and shows the privacy dialog on the UI thread. It reaches MainActivity through the thread
 * and button listener that created it. It fills a scrolling vertical layout with text and
 * underlined links, and consentMode and the consent status decide which rows appear. A
 * DialogHolder is created first and handed to each link listener, and it receives the dialog only
 * after create, so those listeners can reach the dialog once it exists.
 */
package com.privanex.spacesong;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogRunnable implements Runnable {
    final ConsentDialogThread thread;

    ConsentDialogRunnable(ConsentDialogThread consentDialogThread) {
        this.thread = consentDialogThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.thread.dialogListener.activity;
        DialogHolder dialogHolder = new DialogHolder(mainActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.activityRef);
        builder.setTitle(R.string.privacy_dialog_title);
        ScrollView scrollView = new ScrollView(mainActivity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(mainActivity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);
        TextView textView2 = new TextView(mainActivity.activityRef);
        textView2.setText(R.string.privacy_dialog_text);
        linearLayout.addView(textView2);
        TextView textView3 = new TextView(mainActivity.activityRef);
        // consentMode 1 shows the personalized label; any other value, such as 0 or 2, shows the
        // non-personalized one.
        if (mainActivity.consentMode == 1) {
            textView3.setText("\n" + mainActivity.getResources().getString(R.string.consent_status_label) + ": " + mainActivity.getResources().getString(R.string.consent_status_personalized));
        } else {
            textView3.setText("\n" + mainActivity.getResources().getString(R.string.consent_status_label) + ": " + mainActivity.getResources().getString(R.string.consent_status_nonpersonalized));
        }
        // The status line is always built but is added only when consent information exists and
        // its status is not 3.
        if (mainActivity.consentInformation != null && mainActivity.consentInformation.getConsentStatus() != 3) {
            linearLayout.addView(textView3);
        }
        TextView textView4 = new TextView(mainActivity.activityRef);
        SpannableString spannableString = new SpannableString("\nWithdraw Consent");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView4.setText(spannableString);
        textView4.setOnClickListener(new DialogDismissClickListener(dialogHolder));
        // Withdraw is offered only in mode 1 and Give only in mode 2, each behind the same
        // status-not-3 guard, so at most one of the two appears.
        if (mainActivity.consentMode == 1 && mainActivity.consentInformation != null && mainActivity.consentInformation.getConsentStatus() != 3) {
            linearLayout.addView(textView4);
        }
        TextView textView5 = new TextView(mainActivity.activityRef);
        SpannableString spannableString2 = new SpannableString("\nGive Consent");
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        textView5.setText(spannableString2);
        textView5.setOnClickListener(new DialogDismissAndRunClickListener(dialogHolder));
        if (mainActivity.consentMode == 2 && mainActivity.consentInformation != null && mainActivity.consentInformation.getConsentStatus() != 3) {
            linearLayout.addView(textView5);
        }
        TextView textView6 = new TextView(mainActivity.activityRef);
        SpannableString spannableString3 = new SpannableString("\nPrivacy Options");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        textView6.setText(spannableString3);
        textView6.setOnClickListener(new DialogSecondaryClickListener(dialogHolder));
        // Privacy Options is the opposite case: it appears only when the status is exactly 3, so
        // it never shows together with the status, Withdraw or Give rows.
        if (mainActivity.consentInformation != null && mainActivity.consentInformation.getConsentStatus() == 3) {
            linearLayout.addView(textView6);
        }
        TextView textView7 = new TextView(mainActivity.activityRef);
        SpannableString spannableString4 = new SpannableString("\nPrivacy Policy");
        spannableString4.setSpan(new UnderlineSpan(), 0, spannableString4.length(), 0);
        textView7.setText(spannableString4);
        textView7.setOnClickListener(new OpenUrlClickListener(dialogHolder));
        // Privacy Policy and the EULA link that follows are added unconditionally, so even with
        // null consent information the dialog still has these two links.
        linearLayout.addView(textView7);
        TextView textView8 = new TextView(mainActivity.activityRef);
        SpannableString spannableString5 = new SpannableString("EULA");
        spannableString5.setSpan(new UnderlineSpan(), 0, spannableString5.length(), 0);
        textView8.setText(spannableString5);
        textView8.setOnClickListener(new OpenUrlAltClickListener(dialogHolder));
        linearLayout.addView(textView8);
        builder.setView(scrollView);
        builder.setPositiveButton("OK", new EmptyDialogClickListener());
        // The dialog is stored in the shared holder before it is shown, which makes it available
        // to every link listener given that holder.
        dialogHolder.dialog = builder.create();
        dialogHolder.dialog.show();
    }
}
