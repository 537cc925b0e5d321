/*
 * Debugger command "up", id 44, which carries no arguments. Both externalization methods are
 * empty, so nothing is written or read for its data.
 */
package com.veltera.debugger.commands;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class UpCommand implements DebugCommand {

	private static final long serialVersionUID = 1000002L;

	public static final int ID = 44;											
	public static final String SHORT_DESCRIPTION = " : View the next higher stack frame";	
	public static final String STRING_ID = "up";	
	public static final String HELP_PAGE = "up.html";								

	public UpCommand() {
	}

	public int getId() {
		return ID;
	}

	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}

	public String getStringId() {
		return STRING_ID;
	}

	public String getUsage() {
		// An empty string, since the command takes no arguments to describe.
		return "";
	}

	public String getHelpPage() {
		return null;
	}

	public boolean isWholeWord() {
		return false;
	}

	/**
	 * Nothing to write, because the command has no fields.
	 */
	public void writeExternal(DataOutput out) throws IOException {
	}

	public void readExternal(DataInput in) throws IOException {
	}
}
