/*
 * Shows the preference screen and keeps the download_folder entry's summary equal to the saved
 * path. The click listener launches the chooser. Its result comes back to onActivityResult, which
 * saves the path with AppSettings.save and sets the summary at once.
 */
package com.dorreren.gallery.lib.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.dorreren.gallery.lib.R;

/**
 * The settings screen: the download folder, picked with DirectoryChooserActivity.
 */
public class PreferencesActivity extends PreferenceActivity
{
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context = this;
		addPreferencesFromResource(R.xml.preferences);
		Preference folder = findPreference("download_folder");
		folder.setOnPreferenceClickListener(new DirectoryPickerPreferenceListener(this));
		// Null before a folder has been chosen, which leaves the summary empty.
		folder.setSummary(getPreferenceManager().getSharedPreferences().getString("download_folder", null));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 0 must match the code used to start the chooser. A cancel or any other code
		// leaves both the setting and the summary unchanged.
		if(requestCode == 0 && resultCode == RESULT_OK)
		{
			String dir = data.getStringExtra(DirectoryChooserActivity.RESULT_SELECTED_DIR);
			AppSettings.save(this, "download_folder", dir);
			findPreference("download_folder").setSummary(dir);
		}
	}
}
