package com.veltera.rts_n;

/**
 * EXIT SECTION in a program of the second memory model: ends the PERFORM loop that runs the
 * section.
 */
public class ExitSectionException extends com.veltera.rts.ExitSectionException {
	private static final long serialVersionUID = 1L;

	/**
	 * One shared instance is thrown every time, so it carries no state for a single use.
	 */
	public static final ExitSectionException go = new ExitSectionException();
}
