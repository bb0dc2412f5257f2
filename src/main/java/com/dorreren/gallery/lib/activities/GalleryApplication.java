/*
 * The Application subclass. On creation it records the screen size in AppSettings and publishes
 * itself through the static instance. initImageLoader configures the shared ImageLoader singleton.
 * It must be called before images are shown, and nothing in this class calls it.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dorreren.gallery.lib.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

public class GalleryApplication extends Application
{	
	 public static GalleryApplication instance = null;

	 /**
	  * Sets up an unlimited disk cache in the app's own cache directory. Its file names come from
	  * MD5 hashes of the image keys.
	  */
	 public static void initImageLoader(Context context) {
	        Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
	        // LIFO loads the most recently requested images first, for example the grid cells just
	        // scrolled into view. Only one decoded size per image URI is kept in memory.
	        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory()
	                .discCacheFileNameGenerator(fileNameGenerator).tasksProcessingOrder(QueueProcessingType.LIFO)
	                .discCache(new UnlimitedDiskCache(StorageUtils.getIndividualCacheDirectory(context), fileNameGenerator)).build();
	        ImageLoader.getInstance().init(config);
	    }

	public int getStatusBarHeight() {
		int result = 0;
		try {
		    // Only Android API 11 to 13 enters this branch; every other version returns 0. A
		    // missing resource or any exception also leaves 0.
		    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR1) {
			   int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
			   if (resourceId > 0) {
				result = getResources().getDimensionPixelSize(resourceId);
			   }
		    }
		} catch (Exception e) {
		    
		}
	   return result;
	}
	
	public DisplayMetrics displayMetrics;
	
	@Override
    public void onCreate() {
        super.onCreate();
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
   	 	displayMetrics = new DisplayMetrics();
   	 	display.getMetrics(displayMetrics);
   	 	AppSettings.screenWidth = display.getWidth(); 
   	 	// Subtracts the status bar height only on those API levels. Elsewhere the raw display
   	 	// height is used.
   	 	AppSettings.screenHeight = display.getHeight()-getStatusBarHeight();
        // Set last, so instance is non-null only once the screen metrics are filled in.
        instance = this;
        
    }
}
