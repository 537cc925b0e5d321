/*
 * Describes the "wt" command for the first line. It takes no arguments, so its usage text is
 * empty, it returns only fixed metadata, and it reports isWholeWord() as true, like "w0" and "w@".
 */
package com.veltera.debugger.commands;

public class FirstLineCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 35;
	
	public static final String SHORT_DESCRIPTION 
				= " : first line";

	public static final String STRING_ID = "wt";

	public static final String HELP_PAGE = "wt.html";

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
