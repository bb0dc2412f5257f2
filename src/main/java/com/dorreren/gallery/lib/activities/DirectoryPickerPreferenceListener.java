/*
 * Opens DirectoryChooserActivity from a preference click, passing AppSettings.appName as the
 * "directory_name" extra.
 */
package com.dorreren.gallery.lib.activities;

import android.content.Intent;
import android.preference.Preference;

class DirectoryPickerPreferenceListener
    implements android.preference.Preference.OnPreferenceClickListener
{

    final PreferencesActivity activity;

    DirectoryPickerPreferenceListener(PreferencesActivity preferencesactivity)
    {
        activity = preferencesactivity;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Intent intent = new Intent(activity.context, DirectoryChooserActivity.class);
        intent.putExtra("directory_name", AppSettings.appName);
        // Request code 0 is the code PreferencesActivity's onActivityResult receives with the
        // chooser's result.
        activity.startActivityForResult(intent, 0);
        // Returning false reports the click as not handled, so the preference's default click
        // handling still runs.
        return false;
    }
}
