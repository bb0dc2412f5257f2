package com.dorreren.gallery.lib.cache.disc;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

/**
 * Disk cache in one folder: an image URI maps to the file that the generator names there.
 */
public abstract class BaseDiskCache implements DiskCache {

	final File cacheDir;
	private final FileNameGenerator fileNameGenerator;

	public BaseDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
		this.cacheDir = cacheDir;
		this.fileNameGenerator = fileNameGenerator;
	}

	@Override
	public File get(String imageUri) {
		return new File(cacheDir, fileNameGenerator.generate(imageUri));
	}

	/**
	 * Deletes the files in the cache folder.
	 */
	@Override
	public void clear() {
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
