/*
 * Carries a file path for the "_getfile" command, stored as given and read back through getPath();
 * the no-argument constructor leaves it null. The command has no description, usage or help page:
 * all three getters return an empty string.
 */
package com.veltera.debugger.commands;

public class GetFileCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 53;

	public static final String STRING_ID = "_getfile";

	private String path;

	public GetFileCommand()
	{
	}
	
	public GetFileCommand(String path)
	{
		this.path = path;
	}

	public String getPath()
	{
		return this.path;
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
