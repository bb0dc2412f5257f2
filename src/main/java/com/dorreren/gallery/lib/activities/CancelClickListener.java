package com.dorreren.gallery.lib.activities;

import android.view.View;

class CancelClickListener
    implements android.view.View.OnClickListener
{

    final DirectoryChooserActivity activity;

    CancelClickListener(DirectoryChooserActivity directorychooseractivity)
    {
        activity = directorychooseractivity;
    }

    public void onClick(View view)
    {
        // 0 is Activity.RESULT_CANCELED, so the caller sees the chooser as cancelled.
        activity.setResult(0);
        activity.finish();
    }
}
