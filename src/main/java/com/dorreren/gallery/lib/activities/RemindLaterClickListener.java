/*
 * The "Remind me later" choice. It only closes the dialog and writes no preference, so the next
 * due rateAppIfDue call prompts again.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Dialog;
import android.view.View;

class RemindLaterClickListener implements View.OnClickListener {

	private final Dialog mDialog;
	
	RemindLaterClickListener(Dialog dialog)
	{
		mDialog = dialog;
	}
	
	public void onClick(View v)
	{
		mDialog.dismiss();
	}
}
