/*
 * Opens the tapped entry of the directory list by passing the matching File from activity.subDirs
 * to changeDirectory.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;
import android.widget.AdapterView;

class DirectoryItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final DirectoryChooserActivity activity;

    DirectoryItemClickListener(DirectoryChooserActivity directorychooseractivity)
    {
        activity = directorychooseractivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        activity.logDebug("Selected index: %d", i);
        // The index must fall inside subDirs. A null array or an index out of range, such as one
        // from a header row, is ignored.
        if(activity.subDirs != null && i >= 0 && i < activity.subDirs.length)
            activity.changeDirectory(activity.subDirs[i]);
    }
}
