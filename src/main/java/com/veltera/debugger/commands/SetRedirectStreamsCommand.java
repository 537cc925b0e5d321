package com.veltera.debugger.commands;

/**
 * Tells the program whether its standard output and error go to the debugger (true) or stay on
 * its own console (false). Internal: sent by the graphical debugger, never typed.
 */
public class SetRedirectStreamsCommand implements DebugCommand
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 57;

	public static final String STRING_ID = "_setredirectstreams";

	/**
	 * Fixed at construction; switching back needs a new command.
	 */
	private final boolean value;

	public SetRedirectStreamsCommand(boolean value)
	{
		this.value = value;
	}

	public boolean getValue()
	{
		return value;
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
		// Empty, since this command is never typed and has no help.
		return "";
	}

	public String getUsage()
	{
		return "";
	}

	public String getHelpPage()
	{
		return "";
	}

	public boolean isWholeWord()
	{
		return false;
	}
}
