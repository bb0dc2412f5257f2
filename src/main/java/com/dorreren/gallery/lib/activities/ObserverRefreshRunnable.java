/*
 * A UI-thread task posted by DirectoryFileObserver. It reloads the chooser's directory listing
 * through the observer's activity.
 */
package com.dorreren.gallery.lib.activities;

class ObserverRefreshRunnable
    implements Runnable
{

    final DirectoryFileObserver observer;

    ObserverRefreshRunnable(DirectoryFileObserver directoryfileobserver)
    {
        observer = directoryfileobserver;
    }

    public void run()
    {
        observer.activity.refreshDirectory();
    }
}
