package com.dorreren.gallery.lib.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorreren.gallery.lib.R;
import com.dorreren.gallery.lib.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.sun.net.httpserver.HttpServer;

import gallery.GalleryServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	static HttpServer server;
	@Rule public TemporaryFolder temp = new TemporaryFolder();
	final Context app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@BeforeClass
	public static void resetLoaderOfEarlierClasses() {
		ImageLoader.getInstance().destroy();
	}

	@Before
	public void startServer() throws IOException {
		// Started lazily and kept until stopServer. A test that stops it early leaves server null,
		// so the next test starts a fresh one.
		if (server == null)
			server = GalleryServer.start(Uri.parse(AppSettings.remoteFileLink).getPort(), new File("stubs/gallery/www"));
	}

	@After
	public void resetLoader() {
		ImageLoader.getInstance().destroy();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
		server = null;
	}

	static GalleryActivity start() {
		// setupActivity runs onCreate through onResume, and the idle then runs any posted UI work.
		GalleryActivity activity = Robolectric.setupActivity(GalleryActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	GalleryActivity startWithoutIntro() {
		AppSettings.save(app, "intro", false);
		return start();
	}

	static void idleUntil(Callable<Boolean> condition) throws Exception {
		// Re-checks every 5 ms for up to 10 s, draining the main looper each time, and fails with
		// "timed out" once the deadline passes.
		for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(5)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The loader's cache file of image index, once the whole image is in it. */
	static File awaitCached(GalleryActivity activity, int index) throws Exception {
		// The cache file for this URL, whether or not it exists yet.
		File cached = ImageLoader.getInstance().getDiscCache().get(activity.imageUrlsWithThumbs[index]);
		// Index n is stub image n + 1, so index 1 is 2.jpg. Waiting for equal lengths keeps a
		// partly written file from passing.
		long size = new File("stubs/gallery/www/" + (index + 1) + ".jpg").length();
		idleUntil(() -> cached.length() == size);
		return cached;
	}

	static int gridCount(GalleryActivity activity) {
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// -1 means the grid is not on screen, as on the intro, error or no-internet screen.
		return grid == null ? -1 : grid.getAdapter().getCount();
	}

	static String toastText() {
		// Reads the text from the custom toast layout, because showToast sets a view rather than
		// plain text.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastLayoutTextView)).getText().toString();
	}

	@Test
	public void startFillsSettingsFromResourcesAndHandsTheLoaderTheProjectsCache() {
		assertEquals("Gallery", AppSettings.appName);
		assertEquals(app.getString(R.string.remoteFileLink), AppSettings.remoteFileLink);
		assertEquals(app.getString(R.string.marketlink), AppSettings.marketLink);
		assertEquals(app.getString(R.string.devemailsubject), AppSettings.devEmailSubject);
		assertTrue(ImageLoader.getInstance().getDiscCache() instanceof UnlimitedDiskCache);
	}

	@Test
	public void introLeadsToTheGridUntilTurnedOff() {
		GalleryActivity first = start();
		// Dismiss loads the grid for this launch only.
		first.findViewById(R.id.btn_dismiss).performClick();
		assertEquals(4, gridCount(first));

		GalleryActivity second = start();
		// The intro shows again on the next start.
		assertEquals(-1, gridCount(second));
		// Don't-show-again must stop the intro for good: the third start goes straight to the
		// grid.
		second.findViewById(R.id.btn_dontshowagain).performClick();
		assertEquals(4, gridCount(second));

		assertEquals(4, gridCount(start()));
	}

	@Test
	public void failedFetchShowsTheErrorScreenWhoseExitCloses() {
		// Points the fetch at a path the stub folder doesn't hold.
		AppSettings.remoteFileLink += ".missing";
		GalleryActivity activity = startWithoutIntro();
		assertEquals(-1, gridCount(activity));
		activity.findViewById(R.id.btn_exit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineShowsNoInternetAndRetryLoadsOnceOnline() {
		ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network the no-internet screen shows, and retry keeps it while still
		// offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		GalleryActivity activity = startWithoutIntro();
		activity.findViewById(R.id.btn_retry).performClick();
		assertEquals(-1, gridCount(activity));

		// Restoring the saved network info makes the next retry load the grid.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		activity.findViewById(R.id.btn_retry).performClick();
		assertEquals(4, gridCount(activity));
	}

	@Test
	public void thumbnailIsDownloadedOnceThenServedFromTheCacheFile() throws Exception {
		GalleryActivity activity = startWithoutIntro();
		String url = activity.imageUrlsWithThumbs[0];
		awaitCached(activity, 0);

		// With the server gone and the memory cache cleared, only the disc cache can supply the
		// image.
		stopServer();
		ImageLoader.getInstance().clearMemoryCache();
		ImageView view = new ImageView(activity);
		ImageLoader.getInstance().displayImage(url, view, activity.gridDisplayOptions);
		idleUntil(() -> view.getDrawable() != null);
	}

	@Test
	public void gridTapOpensThePagerThereAndNextMovesOn() {
		GalleryActivity activity = startWithoutIntro();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// Position 2 is the third cell, and the pager must open at the same index.
		grid.performItemClick(grid, 2, 2);
		assertEquals(2, activity.pager.getCurrentItem());

		activity.findViewById(R.id.btnNext).performClick();
		assertEquals(3, activity.currentPosition);
		// Next on the last page (index 3 of four) stays where it is.
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals(3, activity.currentPosition);
	}

	@Test
	public void pagerShowsProgressAndAToastForEachFailureKind() {
		startWithoutIntro();
		ProgressBar bar = new ProgressBar(app);
		// The first argument may be null here; only the progress bar and the toasts are checked.
		PagerImageLoadListener listener = new PagerImageLoadListener(null, bar);
		listener.onLoadingStarted("", null);
		assertEquals(View.VISIBLE, bar.getVisibility());

		Set<String> texts = new HashSet<String>();
		for (FailReason.FailType type : FailReason.FailType.values()) {
			// Each fail type must give its own non-empty toast text, so the set's size equals the
			// number of types.
			listener.onLoadingFailed("", null, new FailReason(type, null));
			texts.add(toastText());
		}
		assertFalse(texts.contains(""));
		assertEquals(FailReason.FailType.values().length, texts.size());
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void adsComeEverySixteenPagesUntilAnAdIsTapped() {
		GalleryActivity activity = startWithoutIntro();
		activity.setupPager();
		ViewGroup container = new FrameLayout(activity);
		// Reset because setting up the pager may already have created pages.
		activity.adPageCounter = 0;
		// Seventeen pages leaving the counter at 1 means it returns to 0 after every 16th page.
		for (int i = 0; i < 17; i++)
			activity.pager.getAdapter().instantiateItem(container, 0);
		assertEquals(1, activity.adPageCounter);

		new TapForTapAdListener(activity).c(activity.bannerAd);
		// tapDate must be about a day ahead: at most 86 400 000 ms, and no more than 10 s less to
		// allow for elapsed time.
		long day = prefs.getLong("tapDate", 0) - System.currentTimeMillis();
		assertTrue(day > 86390000 && day <= 86400000);
		GalleryActivity later = startWithoutIntro();
		// With tapDate in the future, ads are off and new pages no longer advance the counter.
		assertFalse(later.showAds);
		later.setupPager();
		later.pager.getAdapter().instantiateItem(container, 0);
		assertEquals(0, later.adPageCounter);
	}

	@Test
	public void downloadCopiesTheShownImageIntoTheChosenFolder() throws Exception {
		GalleryActivity activity = startWithoutIntro();
		// Set before setupPager, which opens the pager at this index, the page for 2.jpg.
		activity.currentPosition = 1;
		activity.setupPager();
		awaitCached(activity, 1);

		activity.findViewById(R.id.btnDownload).performClick();
		// With no folder saved, only the reminder toast appears.
		assertEquals(app.getString(R.string.please_set_the_the_download_folder), toastText());

		AppSettings.save(app, "download_folder", temp.getRoot().getPath());
		activity.findViewById(R.id.btnDownload).performClick();
		// The copy, named from the URL's last segment, must match the stub file byte for byte.
		assertArrayEquals(Files.readAllBytes(new File("stubs/gallery/www/2.jpg").toPath()),
				Files.readAllBytes(new File(temp.getRoot(), "2.jpg").toPath()));
	}

	@Test
	public void menuItemsDoTheirParts() throws Exception {
		GalleryActivity activity = startWithoutIntro();
		ShadowActivity shadow = shadowOf(activity);
		// Each menu click goes through onOptionsItemSelected, and the started intents are read
		// back in order.
		shadow.clickMenuItem(R.id.m_pref);
		assertEquals(PreferencesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		shadow.clickMenuItem(R.id.m_moreapps);
		assertEquals(AppSettings.marketPublisher, shadow.getNextStartedActivity().getDataString());
		shadow.clickMenuItem(R.id.m_contactdev);
		Intent mail = shadow.getNextStartedActivity();
		assertEquals("mailto:" + AppSettings.devEmail, mail.getDataString());
		assertEquals(AppSettings.devEmailSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		shadow.clickMenuItem(R.id.m_rateapp);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		File cached = awaitCached(activity, 0);
		// Waits until thumbnails are in the memory cache, so clearing it has something to remove.
		idleUntil(() -> !ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
		shadow.clickMenuItem(R.id.item_clear_memory_cache);
		assertTrue(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
		shadow.clickMenuItem(R.id.item_clear_disc_cache);
		// Clearing the disc cache must delete the cached file itself.
		assertFalse(cached.exists());
		shadow.clickMenuItem(R.id.m_exit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void reviewPromptComesAfterNineLaunchesAndThreeDays() {
		// AppRater keeps its own preferences file, separate from the default one.
		SharedPreferences rater = app.getSharedPreferences("apprater", 0);
		long now = System.currentTimeMillis();
		// Eight stored launches but a first launch only an hour ago: the next start must not
		// prompt.
		rater.edit().putLong("launch_count", 8).putLong("date_firstlaunch", now - 3600000).commit();
		start();
		assertNull(ShadowDialog.getLatestDialog());
		// Seventy-two hours have passed but the count is lower, so again there is no prompt.
		rater.edit().putLong("launch_count", 7).putLong("date_firstlaunch", now - 72 * 3600000L).commit();
		start();
		assertNull(ShadowDialog.getLatestDialog());

		// This start must bring the prompt; its first button opens the market link.
		GalleryActivity activity = start();
		clickRaterButton(1);
		assertEquals(AppSettings.marketLink, shadowOf(activity).getNextStartedActivity().getDataString());

		AppRater.rateAppIfDue(activity);
		clickRaterButton(2);
		// After the second button the stored count reads 10.
		assertEquals(10, rater.getLong("launch_count", 0));

		AppRater.rateAppIfDue(activity);
		clickRaterButton(3);
		Dialog last = ShadowDialog.getLatestDialog();
		AppRater.rateAppIfDue(activity);
		// After the third button, a further due check shows no new dialog, and the count stops at
		// 11.
		assertEquals(last, ShadowDialog.getLatestDialog());
		assertEquals(11, rater.getLong("launch_count", 0));
	}

	static void clickRaterButton(int index) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Buttons are found by position among the children of the content view's first child, and
		// each click must close the dialog.
		ViewGroup buttons = (ViewGroup) dialog.findViewById(android.R.id.content);
		((ViewGroup) buttons.getChildAt(0)).getChildAt(index).performClick();
		assertFalse(dialog.isShowing());
	}
}
