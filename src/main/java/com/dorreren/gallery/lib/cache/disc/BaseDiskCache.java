/*
 * An abstract disk cache: the loader's BaseDiscCache does the storing and naming, and this class
 * only records the folder for code in its own package.
 */
package com.dorreren.gallery.lib.cache.disc;

import com.nostra13.universalimageloader.cache.disc.BaseDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

/**
 * Disk cache in one folder, on the loader's own BaseDiscCache: an image URI maps to the file that
 * the generator names there, and clear deletes the folder's files. cacheDir is kept here as well,
 * since the loader's field is not visible to InitTask.
 */
public abstract class BaseDiskCache extends BaseDiscCache implements DiskCache {

	/**
	 * The same folder the base class was given; final, so the two can't drift apart.
	 */
	final File cacheDir;

	public BaseDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
		super(cacheDir, fileNameGenerator);
		this.cacheDir = cacheDir;
	}
}
