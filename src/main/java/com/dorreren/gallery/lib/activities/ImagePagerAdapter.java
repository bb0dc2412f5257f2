/*
 * Supplies the full-size pages of GalleryActivity's ViewPager. Each page is inflated from
 * item_pager_image and loaded through the activity's imageLoader. A PagerImageLoadListener shows
 * or hides the page's progress bar. Page creation also advances the activity's shared
 * adPageCounter while showAds is on.
 */
package com.dorreren.gallery.lib.activities;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dorreren.gallery.lib.R;

class ImagePagerAdapter extends PagerAdapter
{

    /**
     * The URL array given at construction; getCount and instantiateItem index into it.
     */
    private String imageUrls[];
    private LayoutInflater inflater;
    final GalleryActivity activity;

    ImagePagerAdapter(GalleryActivity galleryactivity, String urls[])
    {
        activity = galleryactivity;
        imageUrls = urls;
        inflater = galleryactivity.getLayoutInflater();
    }

    public void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        // obj is the page view that instantiateItem returned.
        viewgroup.removeView((View)obj);
    }

    public int getCount()
    {
        return imageUrls.length;
    }

    public Object instantiateItem(ViewGroup viewgroup, int i)
    {
        View view = inflater.inflate(R.layout.item_pager_image, viewgroup, false);
        assert view != null;
        CustomImageView customimageview = (CustomImageView)view.findViewById(R.id.image);
        
        ProgressBar progressbar = (ProgressBar)view.findViewById(R.id.loading);
        // While ads are on, adPageCounter counts created pages. The banner branch runs at 8 and
        // the interstitial branch at 16. The reset to 0 and the increment below start the next
        // round at 1, so the cycle repeats every 16 pages.
        if(activity.showAds)
        {
	        // Runs on each page creation, including pages the pager builds ahead of the visible
	        // one, not only on pages the user sees.
	        if(activity.adPageCounter == 8)
	        {
	        	if(activity.bannerAd.c())
	        		activity.bannerAd.a();
	        } else
			if(activity.adPageCounter == 16)
			{
				if(activity.interstitialAd.c())
					activity.interstitialAd.a();
				activity.adPageCounter = 0;
				
			}
			activity.adPageCounter++;
            
        }
        
        // The listener gets this page's own progress bar, so each page shows its own loading
        // state.
        activity.imageLoader.displayImage(imageUrls[i], customimageview, activity.pagerDisplayOptions, new PagerImageLoadListener(this, progressbar));
        // The page is inserted at index 0 of the container, and the same view is returned as the
        // page key.
        viewgroup.addView(view, 0);
        return view;
    }

    public boolean isViewFromObject(View view, Object obj)
    {
        // The page key is the view itself, so a plain equality check is enough.
        return view.equals(obj);
    }

    public void restoreState(Parcelable parcelable, ClassLoader classloader)
    {
    }

    /**
     * Returning null saves no pager state, and restoreState ignores whatever it is given.
     */
    public Parcelable saveState()
    {
        return null;
    }

}
