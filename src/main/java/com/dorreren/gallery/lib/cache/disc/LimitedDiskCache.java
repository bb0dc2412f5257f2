package com.dorreren.gallery.lib.cache.disc;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract disk cache limited by some parameters. When cache size or files
 * count exceeds limit then file with the most oldest last usage date will be
 * deleted.
 */
public abstract class LimitedDiskCache extends BaseDiskCache {

	/**
	 * Running total in getSize units (bytes or file count). It starts at 0 and is later
	 * overwritten by InitTask with the total of the files found on disk.
	 */
	final AtomicInteger cacheSize;

	private final int sizeLimit;
	/**
	 * File to last-use time in milliseconds. Every single call is synchronized, but iterating
	 * needs the map's own lock (see removeNext).
	 */
	final Map<File, Long> lastUsage = Collections.synchronizedMap(new HashMap<File, Long>());

	/**
	 * @param cacheDir
	 *            Directory for file caching
	 * @param sizeLimit
	 *            Cache limit
	 */
	public LimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int sizeLimit) {
		super(cacheDir, fileNameGenerator);
		this.sizeLimit = sizeLimit;
		cacheSize = new AtomicInteger();
		initCacheSize();
	}

	/**
	 * Cache size will be calculated for existing disk cache files system
	 * asynchronously. But new files can be cached already while (or before)
	 * cache size will be calculated. And these files are already counted in
	 * cache size.
	 */
	private void initCacheSize() {
		new Thread(new InitTask(this)).start();
	}

	/**
	 * Returns file size which will be added in cache
	 * 
	 * @param file
	 * @return file size
	 */
	protected abstract int getSize(File file);

	/**
	 * Returns the cached file and updates its last usage date to the current
	 * date.
	 * 
	 * @param imageUri
	 *            Original image URI
	 * @return Cached file
	 */
	@Override
	public File get(String imageUri) {
		File file = super.get(imageUri);
		long currentTime = System.currentTimeMillis();
		// Persisting the use time in the file's modified date lets InitTask rebuild the usage
		// order after a restart.
		file.setLastModified(currentTime);
		lastUsage.put(file, currentTime);
		return file;
	}

	@Override
	public void clear() {
		lastUsage.clear();
		cacheSize.set(0);
		super.clear();
	}

	/**
	 * Adds some data (file) in cache with some size. Magic steps:
	 * <ul>
	 * <li>If total cache size exceeds the limit then file with the most oldest
	 * last usage date will be deleted.</li>
	 * <li>If total cache size still exceeds the limit then step above will be
	 * repeated yet (until total cache size will be <b>less</b> the limit)</li>
	 * </ul>
	 * 
	 * @param imageUri
	 *            Original image URI
	 * @param file
	 *            Just saved file
	 */
	@Override
	public void put(String imageUri, File file) {
		int valueSize = getSize(file);
		int curCacheSize = cacheSize.get();
		// Evicts least recently used files until the new file fits. Example: limit 10, total 9,
		// new size 3: evicting a size-1 file leaves 8 + 3 = 11, still too much, so one more is
		// evicted. If nothing is left to evict (-1), the file is still added, even over the limit.
		while (curCacheSize + valueSize > sizeLimit) {
			int freedSize = removeNext();
			if (freedSize == -1) {
				break; // cache is empty (have nothing to delete)
			}
			curCacheSize = cacheSize.addAndGet(-freedSize);
		}
		// Added only after eviction, so the loop compares against the total without the new file.
		cacheSize.addAndGet(valueSize);

		long currentTime = System.currentTimeMillis();
		file.setLastModified(currentTime);
		lastUsage.put(file, currentTime);
	}

	/**
	 * Removes next file and returns it's size
	 * 
	 * @return Size of removed file, <b>-1</b> if there are no more files in
	 *         cache.
	 */
	private int removeNext() {
		if (lastUsage.isEmpty()) {
			return -1;
		}
		Set<Map.Entry<File, Long>> entries = lastUsage.entrySet();

		File leastRecentlyUsedFile = null;
		// A synchronizedMap's entry set must be iterated while holding the map's lock; otherwise a
		// concurrent put can break the iteration.
		synchronized (lastUsage) {
			Iterator<Map.Entry<File, Long>> it = entries.iterator();
			Long oldestUsage = null;
			while (it.hasNext()) {
				Map.Entry<File, Long> entry = it.next();
				if (leastRecentlyUsedFile == null) {
					leastRecentlyUsedFile = entry.getKey();
					oldestUsage = entry.getValue();
				} else {
					Long lastValueUsage = entry.getValue();
					if (lastValueUsage < oldestUsage) {
						leastRecentlyUsedFile = entry.getKey();
						oldestUsage = lastValueUsage;
					}
				}
			}
		}

		// A tracked file already gone from disk is dropped and reports 0, so the caller's loop
		// simply tries the next one.
		int fileSize = 0;
		if (leastRecentlyUsedFile != null) {
			if (leastRecentlyUsedFile.exists()) {
				fileSize = getSize(leastRecentlyUsedFile);
				if (leastRecentlyUsedFile.delete()) {
					lastUsage.remove(leastRecentlyUsedFile);
				}
			} else {
				lastUsage.remove(leastRecentlyUsedFile);
			}
		}
		return fileSize;
	}
}
