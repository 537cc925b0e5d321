/*
 * Bundles a list of commands into one command object. The Vector is stored as given, not copied,
 * so changes the caller makes to it show through getCommandList(). The metadata getters return the
 * placeholder "???", and the id is 1000, which no other command here uses.
 */
package com.veltera.debugger.commands;

import java.util.Vector;

public class CompositeCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	private Vector commandList;

	public CompositeCommand(Vector commandList)
	{
		this.commandList = commandList;
	}

	public Vector getCommandList()
	{
		return this.commandList;
	}

	public String getStringId()
	{
		return "???";
	}

	public String getShortDescription()
	{
		return "???";
	}

	public String getUsage()
	{
		return "???";
	}

	public String getHelpPage()
	{
		return "???";
	}

	public boolean isWholeWord()
	{
		return false;
	}

	public int getId()
	{
		return 1000;
	}
}
