/*
 * Decides when to show a prompt asking the user to review the app, and builds that prompt in code.
 * rateAppIfDue keeps a launch count and a first-launch time in the private "apprater" preferences
 * file. It opens showRatingDialog once both thresholds are met. The same preferences editor is
 * passed into the dialog so that the "No, thanks" button can set "dontshowagain", which stops all
 * later counting. showRatingDialog reads the static appName, which only rateAppIfDue sets, so
 * calling it directly first puts "null" in the texts.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorreren.gallery.lib.R;

public class AppRater {
    /**
     * Shared by both methods and copied from AppSettings.appName on each rateAppIfDue call; it
     * stays null until the first call.
     */
    static String appName;
    public static void rateAppIfDue(final Context context) {
    	
    	appName = AppSettings.appName;

        final SharedPreferences.Editor editor;

        // Every counter lives in this file, so clearing it restarts the count and shows the prompt
        // again.
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);

        // After the user picks "No, thanks", this returns at once and the launch count is no
        // longer updated.
        if (!(prefs.getBoolean("dontshowagain", false))) {
            editor = prefs.edit();

            // Increment launch counter
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            // Each call counts as one launch, so this method must run exactly once per real launch
            // for the threshold to mean launches.
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // Zero is the "not yet recorded" sentinel, so the first call stores its own time and
            // later calls keep it.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= 9) {
                // 72 * 60 * 60 * 1000 = 259,200,000 ms, which is 3 days and still fits in an int
                // before it is added to the long. Example: first launch at T, ninth launch at T +
                // 2 days, so no dialog; tenth launch at T + 3 days, so the dialog shows.
                if (System.currentTimeMillis() >= date_firstLaunch + (72 * 60 * 60 * 1000)) {
                    showRatingDialog(context, editor);
                }
            }

            // Runs after the dialog is shown, because show does not block, so the launch count is
            // saved whatever the user picks. The same editor is committed again later by
            // NoThanksClickListener.
            editor.commit();

        }
    }

    /**
     * Builds the whole layout in code: a grey vertical LinearLayout holding the message and three
     * buttons. Each button closes the dialog through its own listener.
     */
    public static void showRatingDialog(Context mContext, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext);

        dialog.setTitle("Review "+appName);

        LinearLayout.LayoutParams paddings = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams btnLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        btnLayout.setMargins(8, 8, 8, 8);

        LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        mainLayout.setMargins(20, 20, 20, 20);

        LinearLayout ll = new LinearLayout(mContext);
        ll.setLayoutParams(mainLayout);
        ll.setBackgroundColor(0xFF848484);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tvMessage = new TextView(mContext);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setLayoutParams(btnLayout);
        tvMessage.setText("If you like "+appName+", please take a moment to Review it on Google Play. Thank you!");
        tvMessage.setWidth(250);
        tvMessage.setPadding(20, 0, 20, 0);
        ll.addView(tvMessage);

        Button btnRate = new Button(mContext);
        Drawable btnRateBg = mContext.getResources().getDrawable(R.drawable.btn_border_selector);
        btnRate.setLayoutParams(btnLayout);
        // This later call replaces btnLayout, so every button ends up with mainLayout's 20-pixel
        // margins; the message keeps btnLayout's 8-pixel margins.
        btnRate.setLayoutParams(mainLayout);
        btnRate.setText("Review "+appName);
        btnRate.setOnClickListener(new ReviewClickListener(mContext, dialog));
        ll.addView(btnRate);

        Button btnRemindMeLater = new Button(mContext);
        btnRemindMeLater.setLayoutParams(btnLayout);
        btnRemindMeLater.setLayoutParams(mainLayout);
        btnRemindMeLater.setText("Remind me later");
        btnRemindMeLater.setOnClickListener(new RemindLaterClickListener(dialog));
        ll.addView(btnRemindMeLater);

        Button btnNoThanks = new Button(mContext);
        btnNoThanks.setLayoutParams(btnLayout);
        btnNoThanks.setLayoutParams(mainLayout);
        btnNoThanks.setText("No, thanks");
        // Only this listener receives the editor, because only this choice writes a preference.
        btnNoThanks.setOnClickListener(new NoThanksClickListener(editor, dialog));
        ll.addView(btnNoThanks);

        dialog.setContentView(ll);        
        dialog.show();        
    }
}
