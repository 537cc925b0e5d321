package com.veltera.interfaces.compiler;

/**
 * A file finder that searches along the paths of the compilation options.
 */
public interface OptionedFileFinder extends FileFinder {
	/**
	 * Takes an Object: the compilation options whose paths the searches follow.
	 */
	public void setOptionList(Object o);
}
