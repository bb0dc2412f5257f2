/*
 * Feeds GalleryActivity's thumbnail URLs into a grid. Each cell is an ImageView that the
 * activity's shared imageLoader fills, using gridDisplayOptions.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorreren.gallery.lib.R;

class ImageGridAdapter extends BaseAdapter
{

    final GalleryActivity activity;

    ImageGridAdapter(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public int getCount()
    {
        // The count comes straight from the array, so it must be non-null before the grid asks for
        // it.
        return activity.imageUrlsWithThumbs.length;
    }

    public Object getItem(int i)
    {
        // No item object is exposed; callers work by position through getItemId, which returns the
        // position itself.
        return null;
    }

    public long getItemId(int i)
    {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        ImageView imageview;
        // A recycled cell is reused. displayImage then replaces whatever image it showed before.
        if(view == null)
            imageview = (ImageView)activity.getLayoutInflater().inflate(R.layout.item_grid_image, viewgroup, false);
        else
            imageview = (ImageView)view;
        activity.imageLoader.displayImage(activity.imageUrlsWithThumbs[i], imageview, activity.gridDisplayOptions);
        return imageview;
    }
}
