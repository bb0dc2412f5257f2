/*
 * A disk cache whose put ignores every file. It keeps no usage records or size count, so nothing
 * here ever triggers an eviction.
 */
package com.dorreren.gallery.lib.cache.disc.impl;

import com.dorreren.gallery.lib.cache.disc.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class UnlimitedDiskCache extends BaseDiskCache {

	public UnlimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
		super(cacheDir, fileNameGenerator);
	}

	@Override
	public void put(String imageUri, File file) {
		// Do nothing
	}
}
