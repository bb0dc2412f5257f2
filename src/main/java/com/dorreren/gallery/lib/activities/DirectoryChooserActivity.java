/*
 * Lets the user browse folders starting at external storage and return one. onCreate wires the
 * list and the buttons to listener objects. changeDirectory replaces currentDir and its
 * FileObserver, and refreshDirectory rebuilds the list rows from subDirs in sorted order. The name
 * offered for a new folder comes from the launching intent's directory_name extra. Only one
 * observer watches at a time, and onDestroy stops the last one.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorreren.gallery.lib.R;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

/**
 * Folder chooser: lists the sub-folders of the shown folder, which starts at the external storage
 * folder; Confirm returns the shown folder's path under RESULT_SELECTED_DIR.
 */
public class DirectoryChooserActivity extends Activity
{
	/**
	 * PreferencesActivity.onActivityResult reads the path back under this key, so both sides must
	 * use this constant.
	 */
	static final String RESULT_SELECTED_DIR = "selected_dir";

	File currentDir;
	File subDirs[];
	String newFolderName;
	private ArrayAdapter<String> listAdapter;
	private TextView selectedFolder;
	private FileObserver fileObserver;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directory_chooser);
		// Null when the launching intent has no directory_name extra, as when a test starts the
		// chooser bare.
		newFolderName = getIntent().getStringExtra("directory_name");
		selectedFolder = (TextView)findViewById(R.id.txtvSelectedFolder);
		listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView list = (ListView)findViewById(R.id.directoryList);
		list.setAdapter(listAdapter);
		list.setOnItemClickListener(new DirectoryItemClickListener(this));
		findViewById(R.id.btnNavUp).setOnClickListener(new ParentDirectoryClickListener(this));
		findViewById(R.id.btnAddNewFolder).setOnClickListener(new NewFolderClickListener(this));
		findViewById(R.id.btnConfirm).setOnClickListener(new ConfirmSelectionClickListener(this));
		findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(this));
		// Besides the first listing, this creates the first observer, and onDestroy relies on that
		// observer being non-null.
		changeDirectory(Environment.getExternalStorageDirectory());
	}

	@Override
	protected void onDestroy()
	{
		fileObserver.stopWatching();
		super.onDestroy();
	}

	/**
	 * Shows dir and watches it, so that the list follows folders made or removed there.
	 */
	void changeDirectory(File dir)
	{
		currentDir = dir;
		selectedFolder.setText(dir.getAbsolutePath());
		// Null only on the first call. Stopping the old observer first keeps events in the
		// previous folder from refreshing the new listing.
		if(fileObserver != null)
			fileObserver.stopWatching();
		// Only create, delete and both move events are watched, so a rename in or out counts as an
		// add or a remove. Changes inside sub-folders are ignored.
		fileObserver = new DirectoryFileObserver(this, dir.getPath(),
				FileObserver.CREATE | FileObserver.DELETE | FileObserver.MOVED_FROM | FileObserver.MOVED_TO);
		fileObserver.startWatching();
		// The listing is taken after the observer starts, so a folder created in between still
		// triggers an event.
		refreshDirectory();
	}

	/**
	 * Lists the shown folder's sub-folders by name; subDirs is null when the folder can't be read.
	 */
	void refreshDirectory()
	{
		// Only directories pass the filter. listFiles returns null for a missing or unreadable
		// folder, such as the tests' storage/missing.
		subDirs = currentDir.listFiles(new FileFilter() {
			public boolean accept(File file)
			{
				return file.isDirectory();
			}
		});
		listAdapter.clear();
		if(subDirs != null)
		{
			// Files compare by pathname, so siblings come out in name order; on a case-sensitive
			// system, uppercase names sort before lowercase ones.
			Arrays.sort(subDirs);
			for(File dir : subDirs)
				listAdapter.add(dir.getName());
		}
	}

	/**
	 * Null-tolerant check. It returns false for a folder that doesn't exist, which is how a
	 * missing folder ends in the no-write-access message.
	 */
	boolean canWrite(File dir)
	{
		return dir != null && dir.canWrite();
	}

	void confirmSelection()
	{
		// Returns the shown folder, not a tapped row, so the user must open a folder before
		// confirming it.
		setResult(RESULT_OK, new Intent().putExtra(RESULT_SELECTED_DIR, currentDir.getAbsolutePath()));
		finish();
	}

	void logDebug(String format, Object... args)
	{
		Log.d("DirectoryChooser", String.format(format, args));
	}

	/**
	 * Creates newFolderName in the shown folder; returns the string id of the outcome.
	 */
	int getCreateFolderMessage()
	{
		// The order of checks matters. An existing name is reported before write access is
		// checked, and mkdir makes only one level, so a name like missing/child ends in the
		// generic error.
		File folder = new File(currentDir, newFolderName);
		if(folder.exists())
			return R.string.create_folder_error_already_exists;
		if(!canWrite(currentDir))
			return R.string.create_folder_error_no_write_access;
		return folder.mkdir() ? R.string.create_folder_success : R.string.create_folder_error;
	}

	void showNewFolderDialog()
	{
		// Prefilled with newFolderName. The same EditText goes to CreateFolderClickListener, so
		// the name the user edits is the one used.
		EditText name = new EditText(this);
		name.setText(newFolderName);
		new AlertDialog.Builder(this).setTitle(R.string.create_folder_label).setMessage(R.string.create_folder_msg)
				.setView(name)
				.setPositiveButton(R.string.confirm_label, new CreateFolderClickListener(this, name))
				.setNegativeButton(R.string.cancel_label, new DismissClickListener(this))
				.show();
	}
}
