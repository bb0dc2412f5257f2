/*
 * Positive-button handler of the new-folder dialog. It logs the EditText, stores its text in
 * activity.newFolderName, dismisses the dialog, and shows a short toast built by
 * getCreateFolderMessage.
 */
package com.dorreren.gallery.lib.activities;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class CreateFolderClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final DirectoryChooserActivity activity;
    private final EditText nameField;

    CreateFolderClickListener(DirectoryChooserActivity directorychooseractivity, EditText edittext)
    {
        activity = directorychooseractivity;
        nameField = edittext;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.logDebug("Dir chosed : ", nameField);
        
        // The text is read before dismiss, while the field still holds what the user typed.
        activity.newFolderName = nameField.getText().toString();
        dialoginterface.dismiss();
        Toast.makeText(activity, activity.getCreateFolderMessage(), Toast.LENGTH_SHORT).show();
    }
}
