/*
 * Drives one pager page's progress bar through the image-loading callbacks. The bar shows when
 * loading starts and hides on success or failure. A failure also shows a toast naming its type.
 */
package com.dorreren.gallery.lib.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class PagerImageLoadListener extends SimpleImageLoadingListener
{
    final ImagePagerAdapter adapter;
    private final ProgressBar loadingBar;

    PagerImageLoadListener(ImagePagerAdapter pagerAdapter, ProgressBar progressbar)
    {
        adapter = pagerAdapter;
        loadingBar = progressbar;
    }

    public void onLoadingStarted(String s, View view)
    {
        loadingBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingFailed(String s, View view, FailReason failReason)
    {
        String message = null;
        // Turns the loader's failure type into a short message.
        switch(failReason.getType())
        {
        case IO_ERROR:
            message = "Input/Output error";
            break;

        case DECODING_ERROR:
            message = "Image can't be decoded";
            break;

        case NETWORK_DENIED:
            message = "Downloads are denied";
            break;

        case OUT_OF_MEMORY:
            message = "Out Of Memory error";
            break;

        case UNKNOWN:
            message = "Unknown error";
            break;
        }
        // message stays null only if the type matches no case above.
        GalleryActivity.showToast(message, false);
        // The bar is hidden after the toast, so a failed page shows no spinner.
        loadingBar.setVisibility(View.GONE);
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        loadingBar.setVisibility(View.GONE);
    }
}
