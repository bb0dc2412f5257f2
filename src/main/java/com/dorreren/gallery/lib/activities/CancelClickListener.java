/*
 * A button handler for DirectoryChooserActivity that closes it with RESULT_CANCELED. The caller
 * gets no chosen directory back.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Activity;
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
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
