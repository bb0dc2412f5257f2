/*
 * Static fields hold app-wide values that the activities and tests read: remoteFileLink gives the
 * stub server's port, and marketPublisher, devEmail and devEmailSubject feed the menu intents.
 * Fields stay null or zero until they are filled. The save overloads each write one key to the
 * default shared preferences.
 */
package com.dorreren.gallery.lib.activities;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Values shared by the whole app: filled from string resources by the application class, and
 * saved settings, which live in the default shared preferences that the settings screen uses too.
 */
public class AppSettings {
	public static String appName;
	public static String marketPublisher;
	public static String marketLink;
	public static String marketLinkHttp;
	public static String remoteFileLink;
	public static String devEmail;
	public static String devEmailSubject;
	public static String flurryAppToken;
	public static int screenWidth;
	public static int screenHeight;

	/**
	 * commit blocks until the value is stored, so a screen or test that reads the key right after
	 * sees it. The overloads differ only in the stored type, and a key must be read back with the
	 * same type it was saved with.
	 */
	public static void save(Context context, String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	public static void save(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static void save(Context context, String key, long value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit();
	}

	public static void log(String message) {
		Log.d("AppSettings", message);
	}
}
