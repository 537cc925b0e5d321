/*
 * Describes the "fb" command, which searches backwards for a text. The text is stored at
 * construction and read back with getText(); it stays null with the no-argument constructor. The
 * command has the same shape as "ff" and "ft", differing only in id, name, description and help
 * page.
 */
package com.veltera.debugger.commands;

public class FindBackwardsCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	private String text;

	public static final int ID = 32;
	
	public static final String SHORT_DESCRIPTION 
				= " : find backwards";
	
	public static final String STRING_ID = "fb";
	
	public static final String HELP_PAGE = "fb.html";
	
	public static final String USAGE 
				= "usage: fb text" + eol;

	public int getId()
	{
		return ID;
	}

	public FindBackwardsCommand()
	{
	}

	public FindBackwardsCommand(String text)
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
