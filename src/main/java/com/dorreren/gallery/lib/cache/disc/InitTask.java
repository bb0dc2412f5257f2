package com.dorreren.gallery.lib.cache.disc;

import java.io.File;

/**
 * Scans the cache directory on a background thread. It adds each file's size and seeds lastUsage
 * with its modified time. If listFiles returns null, the total is left untouched.
 */
class InitTask implements Runnable {
	final LimitedDiskCache cache;

	InitTask(LimitedDiskCache cache) {
		this.cache = cache;
	}

	@Override
	public void run() {
		int cacheSize0 = 0;
		File[] files = cache.cacheDir.listFiles();
		if (files != null) {
			int count = files.length;
			int index = 0;
			while (index < count) {
				File file = files[index];
				int size = cache.getSize(file);
				cacheSize0 += size;
				cache.lastUsage.put(file, file.lastModified());
				++index;
			}
			cache.cacheSize.set(cacheSize0);
		}
	}
}
