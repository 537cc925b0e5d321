package com.veltera.interfaces.debugger;

import java.io.InputStream;

/**
 * Gives the contents of a file kept in the debug information of a program.
 */
public interface InputStreamProvider {

	/**
	 * The contents of the file, or null when it is not kept.
	 */
	public InputStream getInputStream(String fileName);
}
