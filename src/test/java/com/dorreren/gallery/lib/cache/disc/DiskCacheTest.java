/*
 * Checks that the size- and count-limited disk caches count the files already in their folder,
 * evict the least recently used files first once a put goes past the limit, and empty the folder
 * on clear. The helpers write files with a chosen size and last-modified time, then wait until the
 * cache's byte or file counter shows that its first read of the folder is finished.
 */
package com.dorreren.gallery.lib.cache.disc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorreren.gallery.lib.cache.disc.impl.FileCountLimitedDiskCache;
import com.dorreren.gallery.lib.cache.disc.impl.TotalSizeLimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

	@Rule public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * The bytes are all zero, so only the length matters; the last-modified time sets which file
	 * counts as least recently used.
	 */
	static File save(File file, int size, long lastUsed) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[size]);
		}
		file.setLastModified(lastUsed);
		return file;
	}

	/**
	 * Polls every 5 ms up to 2000 times, about ten seconds, and fails if the counter never reaches
	 * the expected value.
	 */
	static void awaitInit(LimitedDiskCache cache, int size) throws InterruptedException {
		for (int i = 0; cache.cacheSize.get() != size; i++) {
			assertTrue("cache size not read", i < 2000);
			Thread.sleep(5);
		}
	}

	@Test
	public void reReadFolderEvictsTheLeastRecentlyUsedFirst() throws Exception {
		Md5FileNameGenerator names = new Md5FileNameGenerator();
		long now = System.currentTimeMillis();
		// The file for a is 20 s old and the file for b is 10 s old, so before any reads a is the
		// one to evict.
		File a = save(new File(temp.getRoot(), names.generate("a")), 1, now - 20000);
		File b = save(new File(temp.getRoot(), names.generate("b")), 1, now - 10000);

		LimitedDiskCache cache = new FileCountLimitedDiskCache(temp.getRoot(), names, 2);
		awaitInit(cache, 2);
		// Reading a makes it recently used, so when c becomes the third file under a limit of two,
		// b is the one removed.
		cache.get("a");
		cache.put("c", save(cache.get("c"), 1, now));
		assertTrue(a.exists());
		assertFalse(b.exists());
	}

	@Test
	public void aFileOverTheLimitStaysUntilTheNextPutAndClearEmptiesAll() throws Exception {
		// With a time of 0, this file is older than anything else in the folder.
		save(new File(temp.getRoot(), "old"), 1, 0);
		LimitedDiskCache cache = new TotalSizeLimitedDiskCache(temp.getRoot(), 10);
		awaitInit(cache, 1);
		File big = save(new File(temp.getRoot(), "big"), 20, 0);
		// Twenty bytes is over the ten-byte limit, yet the test expects the file to stay until the
		// next put.
		cache.put("big", big);
		assertTrue(big.exists());
		// This brings the total to 1 + 20 + 5 = 26 bytes; removing the two oldest files, old and
		// big, leaves the 5 bytes of small.
		cache.put("small", save(new File(temp.getRoot(), "small"), 5, 0));
		assertFalse(big.exists());
		assertEquals(5, cache.cacheSize.get());

		cache.clear();
		assertEquals(0, temp.getRoot().list().length);
		assertEquals(0, cache.cacheSize.get());
	}
}
