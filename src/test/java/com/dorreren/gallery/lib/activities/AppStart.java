/*
 * Runs the app's start-up under Robolectric against a local HTTP server whose port comes from
 * remoteFileLink. The activity class is resolved from the package manager's launch intent, so the
 * run follows the manifest rather than a fixed class. After the main looper is drained, it prints
 * the visible text of the first screen.
 */
package com.dorreren.gallery.lib.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import gallery.GalleryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The start (README), not a test: starts the stub gallery server at remoteFileLink, launches the
 * app as the phone does (the manifest's application class, then its launcher activity) and prints
 * what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The server must be up before the activity starts, because the fetch begins in onCreate.
		// stubs/gallery/www is resolved from the working directory.
		HttpServer server = GalleryServer.start(Uri.parse(AppSettings.remoteFileLink).getPort(), new File("stubs/gallery/www"));
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs create, start and resume, like a real launch.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Drains work posted to the main looper, such as the error screen posted from the fetch
		// thread, before printing.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Application: " + context.getClass().getName() + ", screen: " + activity.getClass().getName());
		print(activity.getWindow().getDecorView());
		server.stop(0);
	}

	/**
	 * Walks the views depth-first in child order. Only shown TextViews print, and buttons print
	 * too, since they are TextViews.
	 */
	static void print(View view) {
		if (view instanceof TextView && view.isShown())
			System.out.println("  [" + ((TextView) view).getText() + "]");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
