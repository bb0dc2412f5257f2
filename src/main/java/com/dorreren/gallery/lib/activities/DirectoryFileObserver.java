/*
 * Watches a directory path with the given event mask and refreshes DirectoryChooserActivity's
 * listing for every event it receives.
 */
package com.dorreren.gallery.lib.activities;

import android.os.FileObserver;

class DirectoryFileObserver extends FileObserver
{

    final DirectoryChooserActivity activity;

    DirectoryFileObserver(DirectoryChooserActivity directorychooseractivity, String s, int i)
    {
        super(s, i);
        activity = directorychooseractivity;
    }

    public void onEvent(int i, String s)
    {
        activity.logDebug("FileObserver received event %d", i);
        // FileObserver calls onEvent on its own background thread, so the refresh is posted to the
        // UI thread.
        activity.runOnUiThread(new ObserverRefreshRunnable(this));
    }
}
