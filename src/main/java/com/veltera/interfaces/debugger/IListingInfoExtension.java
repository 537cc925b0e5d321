package com.veltera.interfaces.debugger;

/**
 * The source files a program carries in its debug information (its listing information): where
 * they were, their contents and their charset.
 */
public interface IListingInfoExtension {

	public IFileLoader getFileLoader();

	public InputStreamProvider getInputStreamProvider();

	/**
	 * The charset that decodes the stored source contents.
	 */
	public String getCharset();
}
