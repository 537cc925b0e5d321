/*
 * Describes the "down" command, which moves the view to the next lower stack frame. It takes no
 * arguments, so its usage text is empty, and apart from its getters it holds no state or
 * behaviour.
 */
package com.veltera.debugger.commands;

public class DownCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 45;

	public static final String SHORT_DESCRIPTION = " : View the next lower stack frame";

	public static final String STRING_ID = "down";

	public static final String HELP_PAGE = "down.html";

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
		return null;
	}

	public boolean isWholeWord()
	{
		return false;
	}
}
