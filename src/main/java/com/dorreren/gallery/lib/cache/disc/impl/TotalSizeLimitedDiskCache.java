/*
 * Turns LimitedDiskCache into a byte limit by measuring each file with its length. The
 * two-argument constructor fills in the library's default file name generator. A limit below
 * 2097152 bytes, which is 2 × 1024 × 1024, logs a warning that shows the figure as 2 Mb.
 * Construction still goes ahead.
 */
package com.dorreren.gallery.lib.cache.disc.impl;

import com.dorreren.gallery.lib.cache.disc.LimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.L;

import java.io.File;

public class TotalSizeLimitedDiskCache extends LimitedDiskCache {

	public TotalSizeLimitedDiskCache(File cacheDir, int maxCacheSize) {
		this(cacheDir, DefaultConfigurationFactory.createFileNameGenerator(), maxCacheSize);
	}

	public TotalSizeLimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCacheSize) {
		super(cacheDir, fileNameGenerator, maxCacheSize);
		if (maxCacheSize < 2097152) {
			L.w("You set too small disc cache size (less than %1$d Mb)", 2);
		}
	}

	@Override
	protected int getSize(File file) {
		return (int) file.length();
	}
}
