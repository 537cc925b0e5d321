package com.veltera.interfaces.compiler;

/**
 * A token read from a COBOL source: its position and the file it came from.
 */
public interface IToken {
	public int getFLN();
	public int getOffset();
	/**
	 * The file the token came from, which may be a COPY file and not the main source.
	 */
	public String getFileName();
}
