/*
 * Describes the "w@" command for the current line. It takes no arguments, returns an empty usage
 * string, reports isWholeWord() as true and otherwise holds only fixed metadata.
 */
package com.veltera.debugger.commands;

public class CurrentLineCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 37;
	
	public static final String SHORT_DESCRIPTION 
				= " : current line";

	public static final String STRING_ID = "w@";

	public static final String HELP_PAGE = "w@.html";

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
		return true;
	}

}
