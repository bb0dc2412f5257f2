/*
 * Ends the intro screen. Only when online does it save "intro" as false, so the intro is not shown
 * again, and load the images.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

class IntroDoneClickListener
    implements android.view.View.OnClickListener
{

    final GalleryActivity activity;

    IntroDoneClickListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void onClick(View view)
    {
    	if(activity.isOnline())
      {
      	// Saved only when online, so an offline tap leaves the intro enabled.
      	AppSettings.save(activity.getApplicationContext(), "intro", false);
      	activity.loadImages();
      }
    }
}
