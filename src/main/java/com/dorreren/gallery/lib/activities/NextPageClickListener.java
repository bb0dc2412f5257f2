/*
 * Moves the gallery pager forward by one page and keeps GalleryActivity.currentPosition in step
 * with it.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

class NextPageClickListener
    implements android.view.View.OnClickListener
{

    final GalleryActivity activity;

    NextPageClickListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void onClick(View view)
    {
        activity.pager.setCurrentItem(1 + activity.pager.getCurrentItem());
        // Read back from the pager rather than computed, because ViewPager clamps the index. On
        // the last page, currentPosition stays on the last index.
        activity.currentPosition = activity.pager.getCurrentItem();
    }
}
