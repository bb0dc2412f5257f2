/*
 * Turns LimitedDiskCache into a file-count limit. Because getSize always returns 1, maxFileCount 3
 * lets three files in, and the fourth put evicts the oldest one first.
 */
package com.dorreren.gallery.lib.cache.disc.impl;

import com.dorreren.gallery.lib.cache.disc.LimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class FileCountLimitedDiskCache extends LimitedDiskCache {

	public FileCountLimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxFileCount) {
		super(cacheDir, fileNameGenerator, maxFileCount);
	}

	@Override
	protected int getSize(File file) {
		return 1;
	}
}
