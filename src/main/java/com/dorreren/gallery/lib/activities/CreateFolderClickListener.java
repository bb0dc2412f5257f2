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
    	Object aobj[] = new Object[1];
        aobj[0] = nameField;
        activity.logDebug("Dir chosed : ", aobj);
        
        // newFolderName is set before getCreateFolderMessage is called, so the name is in place
        // when that call runs.
        activity.newFolderName = nameField.getText().toString();
        dialoginterface.dismiss();
        int j = activity.getCreateFolderMessage();
        // j is passed as a string resource id.
        Toast.makeText(activity, j, Toast.LENGTH_SHORT).show();
    }
}
