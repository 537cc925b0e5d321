/*
 * Describes the "exit" command, which leaves the debug session. It takes no arguments. It carries
 * one optional flag, set only by the one-argument constructor, which is read back through
 * isThrowStopRunException().
 */
package com.veltera.debugger.commands;

public class ExitCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 27;
	
	public static final String SHORT_DESCRIPTION 
				= " : exit debug";

	public static final String STRING_ID = "exit";

	public static final String HELP_PAGE = "exit.html";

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

	/**
	 * False when the no-argument constructor is used, and otherwise holds whatever value was
	 * passed in.
	 */
	private boolean throwStopRunException;

	public ExitCommand()
	{
	}

	public ExitCommand(boolean tsre)
	{
		this.throwStopRunException = tsre;
	}

	public boolean isThrowStopRunException()
	{
		return this.throwStopRunException;
	}

}
