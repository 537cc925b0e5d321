package com.veltera.debugger.commands;

/** Suspend command: stops the running program at its next statement. */
public class SuspendCommand implements DebugCommand
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 28;

	public static final String SHORT_DESCRIPTION
				= " : suspend the running program";

	/**
	 * The typed word is "pause", not "suspend".
	 */
	public static final String STRING_ID = "pause";

	public static final String HELP_PAGE = "pause.html";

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

	/**
	 * Empty because the command takes no arguments.
	 */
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
