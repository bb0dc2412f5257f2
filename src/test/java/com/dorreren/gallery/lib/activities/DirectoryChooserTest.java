/*
 * Robolectric tests for the folder chooser and the settings entry that starts it. Results are
 * passed by hand: the intent the settings screen recorded as started is used to build the chooser,
 * and the chooser's result code and intent are fed back with receiveResult. Folders are made under
 * Robolectric's external storage directory. The last toast's text, not the dialog, tells which
 * outcome a folder creation reached.
 */
package com.dorreren.gallery.lib.activities;

import static com.dorreren.gallery.lib.activities.GalleryActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import com.dorreren.gallery.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DirectoryChooserTest {

	/**
	 * Every chooser built here starts in this folder, so expected paths are built from it.
	 */
	final File storage = Environment.getExternalStorageDirectory();

	@Test
	public void settingsScreenStoresTheFolderTheChooserConfirms() {
		PreferencesActivity settings = Robolectric.setupActivity(PreferencesActivity.class);
		Preference folder = settings.findPreference("download_folder");
		// Calls the listener directly rather than clicking the preference row.
		folder.getOnPreferenceClickListener().onPreferenceClick(folder);
		Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
		// The chooser is opened with the app name as the folder to create.
		assertEquals(AppSettings.appName, open.getStringExtra("directory_name"));
		// A cancel must leave the summary unset.
		shadowOf(settings).receiveResult(open, Activity.RESULT_CANCELED, null);
		assertNull(folder.getSummary());

		DirectoryChooserActivity chooser = Robolectric.buildActivity(DirectoryChooserActivity.class, open).setup().get();
		// Confirming at once returns the start folder, external storage.
		chooser.findViewById(R.id.btnConfirm).performClick();
		shadowOf(settings).receiveResult(open, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		assertEquals(storage.getAbsolutePath(), folder.getSummary());
		assertEquals(storage.getAbsolutePath(),
				PreferenceManager.getDefaultSharedPreferences(settings).getString("download_folder", null));
	}

	@Test
	public void chooserOpensSubFoldersAndGoesUp() {
		new File(storage, "sub").mkdirs();
		DirectoryChooserActivity chooser = Robolectric.setupActivity(DirectoryChooserActivity.class);
		ListView list = (ListView) chooser.findViewById(R.id.directoryList);
		// sub must be the last row. Names are sorted, and uppercase ones such as Saved come before
		// it.
		list.performItemClick(list, list.getCount() - 1, 0);
		assertEquals(new File(storage, "sub"), chooser.currentDir);
		chooser.findViewById(R.id.btnNavUp).performClick();
		assertEquals(storage, chooser.currentDir);
	}

	@Test
	public void newFolderAppearsAndEachOutcomeHasItsToast() throws Exception {
		// Saved is the name prefilled in the dialog.
		Intent open = new Intent().putExtra("directory_name", "Saved");
		DirectoryChooserActivity chooser = Robolectric.buildActivity(DirectoryChooserActivity.class, open).setup().get();
		ListView list = (ListView) chooser.findViewById(R.id.directoryList);
		int before = list.getCount();

		assertEquals(R.string.create_folder_success, createFolder(chooser, null));
		assertTrue(new File(storage, "Saved").isDirectory());
		// The list changes through the FileObserver, whose events arrive on its own thread, so the
		// test polls instead of checking at once.
		idleUntil(() -> list.getCount() == before + 1);
		// Same name again: existence is checked before anything else.
		assertEquals(R.string.create_folder_error_already_exists, createFolder(chooser, null));
		// mkdir doesn't create the missing parent, so this reaches the generic error.
		assertEquals(R.string.create_folder_error, createFolder(chooser, "missing/child"));

		// A folder that doesn't exist: listFiles gives null and canWrite is false.
		chooser.changeDirectory(new File(storage, "missing"));
		assertEquals(R.string.create_folder_error_no_write_access, createFolder(chooser, null));
		chooser.findViewById(R.id.btnConfirm).performClick();
		// Confirm doesn't finish the chooser while it shows this missing folder.
		assertFalse(chooser.isFinishing());
		chooser.findViewById(R.id.btnCancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
		assertTrue(chooser.isFinishing());
	}

	/** Opens the new-folder dialog, optionally renames, presses OK; returns the toast's string id. */
	static int createFolder(DirectoryChooserActivity chooser, String name) {
		chooser.findViewById(R.id.btnAddNewFolder).performClick();
		// The dialog opened by the click is the latest one Robolectric recorded.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (name != null)
			((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the toast posted by the OK click.
		shadowOf(Looper.getMainLooper()).idle();
		String toast = ShadowToast.getTextOfLatestToast();
		for (int id : new int[] {R.string.create_folder_success, R.string.create_folder_error_already_exists,
				R.string.create_folder_error_no_write_access, R.string.create_folder_error})
			if (chooser.getString(id).equals(toast))
				return id;
		// 0 when the latest toast matches none of the four messages, or when there is no toast at
		// all.
		return 0;
	}
}
