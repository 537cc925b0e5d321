/*
 * Describes the "gc" command, which forces the garbage collector. It takes no arguments, so its
 * usage text is empty, it returns only fixed metadata, and it reports isWholeWord() as false.
 */
package com.veltera.debugger.commands;

public class GCCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 24;

	public static final String SHORT_DESCRIPTION 
				= " : force garbage collector";

	public static final String STRING_ID = "gc";

	public static final String HELP_PAGE = "gc.html";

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
		return "";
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
