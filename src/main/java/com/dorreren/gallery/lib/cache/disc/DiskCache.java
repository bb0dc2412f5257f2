package com.dorreren.gallery.lib.cache.disc;

import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;

import java.io.File;

/**
 * Contract for the disk caches: get maps an image URI to its file, and put registers a file after
 * it is saved.
 */
public interface DiskCache extends DiscCacheAware {

	/**
	 * Clears the disk cache
	 */
	void clear();

	/**
	 * Returns file of cached image
	 * 
	 * @param imageUri
	 *            Original image URI
	 * @return File of cached image
	 */
	File get(String imageUri);

	/**
	 * Registers a just saved file in the disk cache.
	 * 
	 * @param imageUri
	 *            Original image URI
	 * @param file
	 *            File which contains the saved image
	 */
	void put(String imageUri, File file);
}
