/*
 * Describes the "env" command, which prints the value of one environment variable. The name is
 * given at construction and read back through getEnvName(). The no-argument constructor leaves it
 * null; the one-argument constructor stores it as given.
 */
package com.veltera.debugger.commands;

public class EnvCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	private String envname;

	public static final int ID = 26;

	public static final String SHORT_DESCRIPTION 
					= " : print the value of the environment variable";

	public static final String STRING_ID = "env";
	public static final String HELP_PAGE = "env.html";
	public static final String USAGE = "usage:" + eol
					+ "   env property-name" + eol;

	public EnvCommand()
	{
	}

	public EnvCommand(String name)
	{
		this.envname = name;
	}

	public String getEnvName()
	{
		return this.envname;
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
		return false;
	}
}
