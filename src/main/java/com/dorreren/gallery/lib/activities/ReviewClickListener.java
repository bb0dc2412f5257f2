/*
 * The "Review" choice of the rating dialog. It opens AppSettings.marketLink in a viewing activity,
 * then closes the dialog.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ReviewClickListener implements View.OnClickListener {

	private final Context mContext;
	private final Dialog mDialog;

	ReviewClickListener(Context context, Dialog dialog)
	{
		mContext = context;
		mDialog = dialog;
	}

	public void onClick(View v)
	{
		try {
			// If no installed app handles the link, the exception is caught and logged, and the
			// dialog is still dismissed below.
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.marketLink)));
		} catch (Exception e) {
			AppSettings.log("Error on market review open intent");
		}
		mDialog.dismiss();
	}
}
