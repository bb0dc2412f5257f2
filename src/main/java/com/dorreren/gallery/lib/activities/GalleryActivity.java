/*
 * Runs the gallery on one activity by swapping layouts with setContentView. onCreate queues the
 * gallery-file fetch on a single-thread executor, sets the loader options and ad objects, and
 * either shows the intro or moves on. loadImages waits for that executor, then expands baseUrl and
 * the number range into imageUrlsWithThumbs, which the grid and the pager both index by position.
 * currentPosition carries the tapped grid cell into setupPager, and downloadImage reads the shown
 * page's URL back from the same array.
 */
package com.dorreren.gallery.lib.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorreren.gallery.lib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.tapfortap.g;
import com.tapfortap.p;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The launcher: fetches the gallery file, then shows the intro or goes straight on to the grid of
 * thumbnails, and from there the pager.
 */
public class GalleryActivity extends Activity
{
	/**
	 * The application context, kept so the static showToast can be called where no activity is at
	 * hand; the test builds a PagerImageLoadListener with null. It is reset on every onCreate.
	 */
	static Context appContext;

	// Set by ConfigFetchTask from the gallery file: the images are baseUrl + n + ".jpg" for n from
	// firstImageNumber to lastImageNumber.
	String baseUrl;
	int firstImageNumber;
	int lastImageNumber;
	/**
	 * awaitTermination in loadImages returns before its timeout only after this executor has been
	 * shut down and its task has ended.
	 */
	final ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Index i holds image firstImageNumber + i. For example, numbers 1 to 4 give four URLs ending
	 * 1.jpg to 4.jpg.
	 */
	String imageUrlsWithThumbs[];
	int currentPosition;
	ViewPager pager;
	ImageLoader imageLoader;
	DisplayImageOptions gridDisplayOptions;
	DisplayImageOptions pagerDisplayOptions;

	// Ads are off until the saved tapDate; adPageCounter counts the pages created while they are on.
	boolean showAds;
	int adPageCounter;
	g bannerAd;
	p interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		appContext = getApplicationContext();
		// Queued first, so the fetch runs while the intro is on screen.
		executor.execute(new ConfigFetchTask(this));

		imageLoader = ImageLoader.getInstance();
		// Grid thumbnails are cached in memory and on disc. Pager images go only to disc, keeping
		// full-size images out of the memory cache.
		gridDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).build();
		pagerDisplayOptions = new DisplayImageOptions.Builder().cacheOnDisc(true).build();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		bannerAd = new g(this, new TapForTapAdListener(this));
		interstitialAd = new p(this, new TapForTapInterstitialListener(this));
		// tapDate reads as 0 when it was never saved, so ads are on by default. A saved future
		// time turns them off until that time passes.
		showAds = System.currentTimeMillis() >= prefs.getLong("tapDate", 0);

		// intro defaults to true, so a first launch shows the intro until false is saved.
		if(prefs.getBoolean("intro", true))
		{
			setContentView(R.layout.main);
			findViewById(R.id.btn_dismiss).setOnClickListener(new PlayClickListener(this));
			findViewById(R.id.btn_dontshowagain).setOnClickListener(new IntroDoneClickListener(this));
		} else
		{
			// run() is called directly rather than posted, so the next screen is chosen inside
			// onCreate.
			new ConditionalRunnable(this).run();
		}
		AppRater.rateAppIfDue(this);
	}

	/**
	 * True when a network is connected; otherwise shows the no-internet screen.
	 */
	boolean isOnline()
	{
		// getActiveNetworkInfo is null when there is no network. Both null and not-connected lead
		// to the no-internet screen.
		NetworkInfo network = ((ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if(network != null && network.isConnected())
			return true;
		setContentView(R.layout.nointernet);
		findViewById(R.id.btn_retry).setOnClickListener(new ContinueClickListener(this));
		findViewById(R.id.btn_exit).setOnClickListener(new FinishClickListener(this));
		return false;
	}

	/**
	 * Called from the fetch thread; shows the error screen on the UI thread.
	 */
	void showError(Exception exception)
	{
		// Views can only be touched on the UI thread, so the screen swap is posted. The
		// exception's text is not shown.
		runOnUiThread(() -> {
			setContentView(R.layout.error);
			findViewById(R.id.btn_exit).setOnClickListener(new FinishClickListener(this));
		});
	}

	/**
	 * Waits for the gallery file fetch to end, then shows the grid of its images.
	 */
	void loadImages()
	{
		try
		{
			// Blocks for up to 30 seconds. The boolean result is ignored, so after a timeout the
			// method goes on and baseUrl decides what happens.
			executor.awaitTermination(30, TimeUnit.SECONDS);
		}
		catch(InterruptedException e)
		{
			// If interrupted, the current screen is left as it is.
			return;
		}
		// With no base URL the fetch failed, and showError shows the error screen.
		if(baseUrl == null)
			return;
		// The range is inclusive, hence the + 1: first 1 and last 4 give length 4. If last equals
		// first − 1, the grid is empty; any lower value throws NegativeArraySizeException.
		imageUrlsWithThumbs = new String[(lastImageNumber - firstImageNumber) + 1];
		for(int i = 0; i < imageUrlsWithThumbs.length; i++)
			imageUrlsWithThumbs[i] = baseUrl + (firstImageNumber + i) + ".jpg";

		setContentView(R.layout.ac_image_grid);
		GridView grid = (GridView)findViewById(R.id.gridview);
		grid.setAdapter(new ImageGridAdapter(this));
		grid.setOnItemClickListener(new GridItemClickListener(this));
	}

	void setupPager()
	{
		setContentView(R.layout.ac_image_pager);
		pager = (ViewPager)findViewById(R.id.pager);
		// The pager gets the same array as the grid, so page n matches grid cell n. setCurrentItem
		// then opens the pager at the tapped cell.
		pager.setAdapter(new ImagePagerAdapter(this, imageUrlsWithThumbs));
		pager.setCurrentItem(currentPosition);
		findViewById(R.id.btnNext).setOnClickListener(new NextPageClickListener(this));
		findViewById(R.id.btnDownload).setOnClickListener(view -> downloadImage());
	}

	/**
	 * Copies the shown image from the loader's disc cache into the chosen download folder.
	 */
	void downloadImage()
	{
		// PreferencesActivity saves this path, and it stays null until the user picks a folder.
		String folder = PreferenceManager.getDefaultSharedPreferences(this).getString("download_folder", null);
		if(folder == null)
		{
			showToast(getString(R.string.please_set_the_the_download_folder), true);
			return;
		}
		String url = imageUrlsWithThumbs[pager.getCurrentItem()];
		// The file name is the URL's last path segment, so …/2.jpg saves as 2.jpg, overwriting any
		// file of that name.
		File target = new File(folder, Uri.parse(url).getLastPathSegment());
		// Reads from the disc cache, not the network, so an image not yet cached makes the open
		// fail and the catch shows the message. Both streams close when the block ends.
		try(InputStream in = new FileInputStream(imageLoader.getDiscCache().get(url));
			OutputStream out = new FileOutputStream(target))
		{
			IoUtils.copyStream(in, out);
			showToast("Saved to " + target.getPath(), false);
		}
		catch(Exception exception)
		{
			showToast("Error on download: " + exception.getMessage(), false);
		}
	}

	static void showToast(String text, boolean longDuration)
	{
		// A toast view has no parent, hence the null root.
		View layout = LayoutInflater.from(appContext).inflate(R.layout.toast_layout, null);
		((TextView)layout.findViewById(R.id.toastLayoutTextView)).setText(text);
		Toast toast = new Toast(appContext);
		toast.setView(layout);
		toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		toast.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// Each handled item falls through to return true below. Unknown ids go to the base class.
		if(id == R.id.m_pref)
			startActivity(new Intent(this, PreferencesActivity.class));
		else if(id == R.id.item_clear_memory_cache)
			imageLoader.clearMemoryCache();
		else if(id == R.id.item_clear_disc_cache)
			imageLoader.clearDiscCache();
		else if(id == R.id.m_rateapp)
			AppRater.showRatingDialog(this, null);
		else if(id == R.id.m_moreapps)
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.marketPublisher)));
		else if(id == R.id.m_contactdev)
			startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppSettings.devEmail))
					.putExtra(Intent.EXTRA_SUBJECT, AppSettings.devEmailSubject));
		else if(id == R.id.m_exit)
			finish();
		else
			return super.onOptionsItemSelected(item);
		return true;
	}
}
