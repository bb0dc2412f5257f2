/*
 * Closes GalleryActivity when the attached view is clicked.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

class FinishClickListener
    implements android.view.View.OnClickListener
{

    final GalleryActivity activity;

    FinishClickListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
