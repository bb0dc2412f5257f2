/*
 * Copies branding, store, contact and analytics strings from resources into static AppSettings
 * fields when the process starts. It then sets up the shared image loader with the application
 * context. The fields are filled before initImageLoader runs, so anything that reads them after
 * onCreate sees resource values rather than earlier contents. TargetApi only affects lint checks,
 * not runtime behavior.
 */
package com.velledor.inkedgirls;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

import com.velledor.inkedgirls2015.R;
import com.dorreren.gallery.lib.activities.AppSettings;
import com.dorreren.gallery.lib.activities.GalleryApplication;

public class CommonApplication extends Application{
	 
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {

		super.onCreate();
 
		AppSettings.appName=getString(R.string.app_name);
		AppSettings.marketPublisher=getString(R.string.marketpublisher);
		
		AppSettings.marketLink=getString(R.string.marketlink);
		AppSettings.marketLinkHttp=getString(R.string.marketlinkhttp);
 
		AppSettings.remoteFileLink=getString(R.string.remoteFileLink);
		
		AppSettings.devEmail=getString(R.string.devemail);
		AppSettings.devEmailSubject=getString(R.string.devemailsubject);
		
		AppSettings.flurryAppToken=getString(R.string.flurry_io_app_token);
		
		GalleryApplication.initImageLoader(getApplicationContext());

	}
	 
}
