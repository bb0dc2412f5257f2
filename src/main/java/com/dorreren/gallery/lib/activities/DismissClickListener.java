/*
 * Dialog-button handler that only dismisses the dialog. It stores the activity but never uses it.
 */
package com.dorreren.gallery.lib.activities;

import android.content.DialogInterface;

class DismissClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final DirectoryChooserActivity activity;

    DismissClickListener(DirectoryChooserActivity directorychooseractivity)
    {
        activity = directorychooseractivity;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
