/*
 * Confirms the directory chooser's current folder. It calls confirmSelection only when canWrite
 * approves currentDir; otherwise the tap does nothing.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

class ConfirmSelectionClickListener
    implements android.view.View.OnClickListener
{

    final DirectoryChooserActivity activity;

    ConfirmSelectionClickListener(DirectoryChooserActivity directorychooseractivity)
    {
        activity = directorychooseractivity;
    }

    public void onClick(View view)
    {
        if(activity.canWrite(activity.currentDir))
            activity.confirmSelection();
    }
}
