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
        Object aobj[] = new Object[1];
        aobj[0] = Integer.valueOf(i);
        activity.logDebug("FileObserver received event %d", aobj);
        // FileObserver delivers events on a background thread, so the refresh is posted to the UI
        // thread.
        activity.runOnUiThread(new ObserverRefreshRunnable(this));
    }
}
