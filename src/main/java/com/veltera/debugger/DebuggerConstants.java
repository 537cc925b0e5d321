package com.veltera.debugger;

/**
 * Texts shared by the debugger: the markers shown in place of a value and the error messages of
 * {@link DebuggerException}, by id.
 */
public class DebuggerConstants {

	public static final String NULL_VALUE = "<null>";

	public static final String NON_NUMERIC_VALUE = "<non numeric>";

	public static final String ERROR_VALUE = "<error>";

	/**
	 * The index of a message is its error id, so a new message goes at the end; moving one changes
	 * the text of every later id. Messages ending in a colon expect a detail after them.
	 */
	private static final String[] ERRORS = {
			/* 0 */ "Ok",
			/* 1 */ "Unknown command",
			/* 2 */ "Wrong number of parameters",
			/* 3 */ "Variable not found:",
			/* 4 */ "Invalid line number",
			/* 5 */ "Invalid condition",
			/* 6 */ "Invalid value",
			/* 7 */ "Paragraph not found:",
			/* 8 */ "Program not found:",
			/* 9 */ "No program is running",
			/* 10 */ "Breakpoint not found",
			/* 11 */ "Monitor not found:",
			/* 12 */ "Invalid subscript:",
			/* 13 */ "Variable cannot be changed:",
			/* 14 */ "Not suspended",
			/* 15 */ "Thread not found:",
			/* 16 */ "No debug information for",
			/* 17 */ "Ambiguous command:",
			/* 18 */ "Source file not available:",
			/* 19 */ "Invalid option:",
			/* 20 */ "Command not allowed now" };

	/**
	 * Return code of a response sent when the program has ended or the connection is lost.
	 */
	public static final int PROGRAM_FINISHED = 103;

	/**
	 * Return code of a response sent when the debugger cannot connect.
	 */
	public static final int CONNECTION_REFUSED = 106;

	public static String getErrorMessage(int id) {
		if (id >= 0 && id < ERRORS.length) {
			return ERRORS[id];
		}
		// An id outside the table gives a generic text instead of failing, e.g. id 42 gives "Error
		// 42".
		return "Error " + id;
	}
}
