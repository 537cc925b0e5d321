package com.veltera.interfaces.compiler;

import java.io.File;

/**
 * A file finder that can also find the class file of a referenced class.
 */
public interface ClassFileFinder extends FileFinder {
	/**
	 * fname names the referenced class; the answer is its class file.
	 */
	public File findClassFile(String fname);
}
