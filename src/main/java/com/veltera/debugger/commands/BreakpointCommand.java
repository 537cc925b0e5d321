/*
 * Holds the location shared by the breakpoint commands: either a line number or a paragraph name,
 * plus the source file name, file index, program name and absolute path. Subclasses supply the
 * command metadata. The two constructors differ only in which location field they set, and leave
 * the other one at its default.
 */
package com.veltera.debugger.commands;

public abstract class BreakpointCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	/**
	 * getLineNumber() returns 0 for a breakpoint built by paragraph, and getParagraph() returns
	 * null for one built by line.
	 */
	int lineNo;
	int fileIndex;
	String paragraph;
	String filename;
	String progName;
	private String absolutePath;

	public BreakpointCommand(int line, String file,
		int fileIndex,
		String prog,
		String path)
	{
		lineNo = line;
		filename = file;
		progName = prog;
		this.absolutePath = path;
		this.fileIndex = fileIndex; 
	}

	public BreakpointCommand(String par, String file,
		int fileIndex,
		String prog, 
		String path)
	{
		paragraph = par;
		filename = file;
		progName = prog;
		this.absolutePath = path;
		this.fileIndex = fileIndex;
	}

	public int getFileIndex()
	{
		return fileIndex;
	}

	public int getLineNumber()
	{
		return lineNo;
	}

	public String getFilename()
	{
		return filename;
	}

	public String getProgName()
	{
		return progName;
	}

	public String getParagraph()
	{
		return paragraph;
	}

	public String getPath()
	{
		return this.absolutePath;
	}
}
