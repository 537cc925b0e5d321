package com.veltera.interfaces.debugger;

/**
 * Takes the lines written to a {@link com.veltera.debugger.DebugOutputStream}, one at a time,
 * without their line end (the graphical debugger's console, the connection to the debugger).
 */
public interface Appender {

	/**
	 * line has no line end; an implementation adds its own when it needs one.
	 */
	void appendLine(String line);
}
