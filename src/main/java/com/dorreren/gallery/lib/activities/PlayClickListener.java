/*
 * Play button handler: starts loading the gallery images when GalleryActivity reports that it is
 * online.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

class PlayClickListener
    implements android.view.View.OnClickListener
{

    final GalleryActivity activity;

    PlayClickListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void onClick(View view)
    {
    	 if(activity.isOnline())
            activity.loadImages();
    }
}
