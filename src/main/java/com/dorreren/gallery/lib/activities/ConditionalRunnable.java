/*
 * A task that loads the gallery images through GalleryActivity, but only when isOnline reports a
 * connection.
 */
package com.dorreren.gallery.lib.activities;

class ConditionalRunnable
    implements Runnable
{

    final GalleryActivity activity;

    ConditionalRunnable(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    @Override
    public void run()
    {
        if(activity.isOnline())
            activity.loadImages();
    }
}
