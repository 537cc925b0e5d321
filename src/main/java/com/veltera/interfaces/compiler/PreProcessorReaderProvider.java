package com.veltera.interfaces.compiler;

import java.io.Reader;
import java.util.Hashtable;

/**
 * Opens the sources that the preprocessor reads.
 */
public interface PreProcessorReaderProvider {
	/**
	 * Opens the source of that name for the preprocessor.
	 */
	public Reader getReader(String name);
	public Hashtable getIncludeCopyBooks();
}
