package com.privanex.spacesong;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds and shows the consent dialog. The dialog is kept so a text-option tap can dismiss it.
 */
public final class ConsentDialog {
    final MainActivity activity;
    AlertDialog dialog = null;

    public ConsentDialog(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run on the UI thread, because AlertDialog is created and shown here.
     */
    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.activityRef);
        builder.setTitle(R.string.remote_consent_intro);
        // On first run (mode 0), back and outside taps cannot close the dialog, and no Cancel
        // button is added. The user must choose an option.
        if (this.activity.consentMode == 0) {
            builder.setCancelable(false);
        }
        ScrollView scrollView = new ScrollView(this.activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(this.activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);
        TextView textView = new TextView(this.activity.activityRef);
        textView.setText(R.string.remote_consent_description);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(this.activity.activityRef);
        textView2.setText(R.string.remoteconsent_option_personalized);
        // Tapping this text gives mode 2. The positive button gives mode 1.
        textView2.setOnClickListener(new AcceptOnClickListener(this));
        linearLayout.addView(textView2);
        TextView textView3 = new TextView(this.activity.activityRef);
        textView3.setText(R.string.remoteconsent_note_nonpersonalized);
        linearLayout.addView(textView3);
        TextView textView4 = new TextView(this.activity.activityRef);
        // Underlined texts act as links. The leading newline spaces this one from the text above.
        SpannableString spannableString = new SpannableString("\nPrivacy Policy");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView4.setText(spannableString);
        textView4.setOnClickListener(new PrivacyPolicyClickListener(this));
        linearLayout.addView(textView4);
        TextView textView5 = new TextView(this.activity.activityRef);
        SpannableString spannableString2 = new SpannableString("EULA");
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        textView5.setText(spannableString2);
        textView5.setOnClickListener(new EulaClickListener(this));
        linearLayout.addView(textView5);
        builder.setView(scrollView);
        builder.setPositiveButton("I accept", new AcceptDialogListener(this));
        // A Cancel button exists only when a consent mode is already stored.
        if (this.activity.consentMode != 0) {
            builder.setNegativeButton("Cancel", new CancelDialogListener());
        }
        // Stored before showing so AcceptOnClickListener can dismiss it.
        this.dialog = builder.create();
        this.dialog.show();
    }
}
