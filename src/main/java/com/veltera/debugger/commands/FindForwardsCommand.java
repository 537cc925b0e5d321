/*
 * Describes the "ff" command, which searches forwards for a text. The text is stored at
 * construction and read back with getText(); it stays null with the no-argument constructor. The
 * command has the same shape as "fb" and "ft", differing only in id, name, description and help
 * page.
 */
package com.veltera.debugger.commands;

public class FindForwardsCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	private String text;

	public static final int ID = 31;
	
	public static final String SHORT_DESCRIPTION 
				= " : find forwards";
	
	public static final String STRING_ID = "ff";
	
	public static final String HELP_PAGE = "ff.html";
	
	public static final String USAGE 
				= "usage: ff text" + eol;

	public int getId()
	{
		return ID;
	}

	public FindForwardsCommand()
	{
	}

	public FindForwardsCommand(String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return this.text;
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
		return true;
	}
}
