package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * A command sent from a debugger front end to the debugged program. Commands travel serialized.
 */
public interface IDebugCommand extends Serializable {

	/**
	 * Returns the numeric id of the command.
	 */
	public int getId();

	/**
	 * Returns the word that invokes the command.
	 */
	public String getStringId();

	/**
	 * Help texts: a one-line summary, the usage syntax and the full page; as a command travels
	 * serialized, its fields must be serializable too.
	 */
	public String getShortDescription();

	public String getUsage();

	public String getHelpPage();

	/**
	 * Whether the command word must be typed whole (no abbreviation).
	 */
	public boolean isWholeWord();
}
