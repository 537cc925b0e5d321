/*
 * Describes the "directory" command. With an argument it adds a directory to the front of the
 * 'debug.code_prefix' path; with none it shows that path. The no-argument constructor leaves
 * dirname null, so getDirectory() returns null for the show form.
 */
package com.veltera.debugger.commands;

public class DirectoryCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	private String dirname;

	public static final int ID = 46;

	public static final String SHORT_DESCRIPTION 
					= " : Add specified directory to front of" 
					+ " 'debug.code_prefix'";
	public static final String STRING_ID = "directory";
	public static final String HELP_PAGE = "directory.html";
	public static final String USAGE 
					= "usage:" + eol
					+ "   directory dirname" + eol
					+ "or directory (show path)";

	public DirectoryCommand()
	{
	}

	/**
	 * The name is stored as given and read back through getDirectory().
	 */
	public DirectoryCommand(String dirname)
	{
		this.dirname = dirname;
	}

	public String getDirectory()
	{
		return this.dirname;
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
