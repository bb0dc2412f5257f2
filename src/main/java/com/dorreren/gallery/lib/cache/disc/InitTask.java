/*
 * Fills in a LimitedDiskCache's bookkeeping from files already on disk. It adds up getSize over
 * each entry in cacheDir and seeds lastUsage with each file's modified time, so eviction can rank
 * existing files.
 */
package com.dorreren.gallery.lib.cache.disc;

import java.io.File;

class InitTask implements Runnable {
	final LimitedDiskCache cache;

	InitTask(LimitedDiskCache cache) {
		this.cache = cache;
	}

	@Override
	public void run() {
		int totalSize = 0;
		File[] files = cache.cacheDir.listFiles();
		// If listFiles returns null, the cache size is left unchanged.
		if (files != null) {
			int count = files.length;
			int index = 0;
			while (index < count) {
				File file = files[index];
				totalSize += cache.getSize(file);
				cache.lastUsage.put(file, file.lastModified());
				++index;
			}
			cache.cacheSize.set(totalSize);
		}
	}
}
