/*
 * Describes the "ft" command, which searches for a text from the top. The text is stored at
 * construction and read back with getText(); it stays null with the no-argument constructor. The
 * command has the same shape as "fb" and "ff", differing only in id, name, description and help
 * page.
 */
package com.veltera.debugger.commands;

public class FindFromTopCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	private String text;

	public static final int ID = 33;
	
	public static final String SHORT_DESCRIPTION 
				= " : find from top";
	
	public static final String STRING_ID = "ft";
	
	public static final String HELP_PAGE = "ft.html";
	
	public static final String USAGE 
				= "usage: ft text" + eol;

	public int getId()
	{
		return ID;
	}

	public FindFromTopCommand()
	{
	}

	public FindFromTopCommand(String text)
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
