package com.veltera.interfaces.debugger;

/**
 * An entry of the perform stack of the debugged program: the paragraph, where it is and the
 * program (and method) it belongs to.
 */
public interface IParagraphObjectExtension {

	/**
	 * The paragraph's name; getProgName and getMethodName give the program and method it belongs
	 * to.
	 */
	public String getName();

	public String getProgName();

	public String getMethodName();

	public String getFile();

	public int getLine();

	public int getFileIndex();
}
