/*
 * Describes the "stoff" command, which stops automatic stepping. It takes no arguments and carries
 * only fixed metadata: a numeric id, a text id, a one-line description and a help page, all read
 * through the getters.
 */
package com.veltera.debugger.commands;

public class AutoOffCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 40;
	
	public static final String SHORT_DESCRIPTION 
				= " : stop autostep";

	public static final String STRING_ID = "stoff";

	public static final String HELP_PAGE = "stoff.html";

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
		// The command has no argument syntax, so its usage text is empty.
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

	public AutoOffCommand()
	{
	}

}
