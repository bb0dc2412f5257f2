/*
 * Moves the directory chooser up one level from currentDir.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

import java.io.File;

class ParentDirectoryClickListener
    implements android.view.View.OnClickListener
{

    final DirectoryChooserActivity activity;

    ParentDirectoryClickListener(DirectoryChooserActivity directorychooseractivity)
    {
        activity = directorychooseractivity;
    }

    public void onClick(View view)
    {
        if(activity.currentDir != null)
        {
            File file = activity.currentDir.getParentFile();
            // getParentFile returns null at the filesystem root, so a tap there does nothing.
            if(file != null)
                activity.changeDirectory(file);
        }
    }
}
