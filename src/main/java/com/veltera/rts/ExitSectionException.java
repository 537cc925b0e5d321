package com.veltera.rts;

/**
 * EXIT SECTION (and EXIT PERFORM out of a section): ends the PERFORM loop that runs the section.
 */
public class ExitSectionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public static final ExitSectionException go = new ExitSectionException();

	public ExitSectionException() {
		// It has no message, cause, suppression or stack trace, so the shared instance go can be
		// thrown again and again cheaply.
		super(null, null, false, false);
	}
}
