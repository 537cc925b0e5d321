package com.veltera.interfaces.debugger;

/**
 * Finds the source files of the debugged program.
 */
public interface IFileLoader {

	/**
	 * Returns the absolute path of the file, or null when it cannot be found.
	 */
	public String getAbsolutePath(String name);
}
