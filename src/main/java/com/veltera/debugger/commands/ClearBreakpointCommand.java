/*
 * Describes the "clear" command, which removes one breakpoint or all of them at once. A single
 * breakpoint is located by line number or paragraph through the inherited fields. The no-argument
 * constructor builds the clear-all form. The other two constructors leave clearAll false.
 * Receivers should check isClearAll() first, because in the clear-all form the location fields
 * hold only placeholders.
 */
package com.veltera.debugger.commands;

public class ClearBreakpointCommand extends BreakpointCommand 
{
	private static final long serialVersionUID = 20L;

	private boolean clearAll;

	public static final int ID = 9;

	public static final String STRING_ID = "clear";
	
	public static final String SHORT_DESCRIPTION 
		= " : clear breakpoint at a line or in a method"
		+ " (" + DebugCommand.ALL + " clear all bps)";

	public static final String USAGE = "usage:" + eol
		+ "   clear line-number|paragraph [cobol-file]" + eol
		+ "or clear " + DebugCommand.ALL + " (to clear all breakpoints)" + eol;
	
	public static final String HELP_PAGE = "clear.html";

	public ClearBreakpointCommand(int line, String file,
		int fileIndex, String prog, String path)
	{
		super(line, file, fileIndex, prog, path);
	}

	public ClearBreakpointCommand(String par, String file, int fileIndex,
			String prog, String absPath)
	{
		super(par, file, fileIndex, prog, absPath);
	}

	public ClearBreakpointCommand()
	{
		super(0, null, -1, null, null);
		this.clearAll = true;
	}

	public boolean isClearAll()
	{
		return this.clearAll;
	}

	public int getId()
	{
		return ID;
	}

	public String getStringId()
	{
		return STRING_ID;
	}

	public String getShortDescription()
	{
		return SHORT_DESCRIPTION;
	}

	public String getUsage()
	{
		return USAGE;
	}

	public String getHelpPage()
	{
		return HELP_PAGE;
	}

	public boolean isWholeWord()
	{
		return false;
	}
}
