/*
 * Opens DirectoryChooserActivity's new-folder dialog when the button is clicked.
 */
package com.dorreren.gallery.lib.activities;

import android.view.View;

class NewFolderClickListener
    implements android.view.View.OnClickListener
{

    final DirectoryChooserActivity activity;

    NewFolderClickListener(DirectoryChooserActivity directorychooseractivity)
    {
        activity = directorychooseractivity;
    }

    public void onClick(View view)
    {
        activity.showNewFolderDialog();
    }
}
