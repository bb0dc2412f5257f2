/*
 * The "No, thanks" choice of the rating dialog. It sets "dontshowagain" so AppRater stops counting
 * and prompting, then closes the dialog.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class NoThanksClickListener implements View.OnClickListener {

	private final SharedPreferences.Editor mEditor;
	private final Dialog mDialog;

	NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog)
	{
		mEditor = editor;
		mDialog = dialog;
	}

	public void onClick(View v)
	{
		// A null editor still lets the dialog close; only the preference write is skipped.
		if (mEditor != null) {
			mEditor.putBoolean("dontshowagain", true);
			mEditor.commit();
		}
		mDialog.dismiss();
	}
}
