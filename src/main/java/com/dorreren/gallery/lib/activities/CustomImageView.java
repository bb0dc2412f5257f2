/*
 * A plain ImageView subclass that only passes the inflation context and XML attributes to the base
 * class.
 */
package com.dorreren.gallery.lib.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The pager's image view, inflated from item_pager_image.
 */
public class CustomImageView extends ImageView {

	public CustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
