/*
 * Describes the "w0" command for the first executable line. It takes no arguments, so its usage
 * text is empty, it returns only fixed metadata, and it reports isWholeWord() as true, like "wt"
 * and "w@".
 */
package com.veltera.debugger.commands;

public class FirstExLineCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 38;
	
	public static final String SHORT_DESCRIPTION 
				= " : first executable line";

	public static final String STRING_ID = "w0";

	public static final String HELP_PAGE = "w0.html";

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
