package com.veltera.interfaces.compiler;

import java.io.File;

/**
 * Finds the file of a COPY book or a source by its name.
 */
public interface FileFinder {
	/**
	 * fname is the name as the source writes it, COPY book or source.
	 */
	public File findFile(String fname);
}
