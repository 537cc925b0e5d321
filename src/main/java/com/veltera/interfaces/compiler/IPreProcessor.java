package com.veltera.interfaces.compiler;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads a COBOL source, expands COPY and REPLACE, and hands its lines on as tokens.
 */
public interface IPreProcessor {
	public void closeSource();
	public void closeListing();
	/**
	 * Starts reading src and writing the listing; the boolean reports whether it could start.
	 */
	public boolean start(Reader src, File listing);
	/**
	 * includeCopyBooks is the table of copy books to take in along with the source.
	 */
	public boolean start(Reader src, Writer lst, boolean debugListing, Hashtable includeCopyBooks);
	public Vector getSvrFileNames();
	public int getLine(Vector sourceTokens);
	public int getLineCount();
	public String getFileName();
	/**
	 * Children and parent link the preprocessors into one tree.
	 */
	public Vector getChildren();
	public IPreProcessor getParent();
}
