/*
 * Opens the full-screen pager at the grid cell the user tapped.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final GalleryActivity activity;

    GridItemClickListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
    	// currentPosition is updated before setupPager runs.
    	activity.currentPosition = i;
    	activity.setupPager();
    }
}
