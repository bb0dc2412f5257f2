/*
 * Handles the continue button: loads the gallery images if GalleryActivity reports it is online,
 * and otherwise ignores the tap.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

class ContinueClickListener
    implements android.view.View.OnClickListener
{

    final GalleryActivity activity;

    ContinueClickListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void onClick(View view)
    {
    	 if(activity.isOnline())
            activity.loadImages();
    }
}
