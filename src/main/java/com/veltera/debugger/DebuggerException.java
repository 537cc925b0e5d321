package com.veltera.debugger;

/**
 * Error of a debugger command. The id selects the message from {@link DebuggerConstants}; the
 * detail, when given, is appended to it.
 */
public class DebuggerException extends Exception {
	private static final long serialVersionUID = 20L;

	private final int errorId;

	public DebuggerException(int errorId) {
		this(errorId, null);
	}

	public DebuggerException(int errorId, String detail) {
		// The detail follows after one space only when non-empty, e.g. id 3 with "X" gives
		// "Variable not found: X".
		super(DebuggerConstants.getErrorMessage(errorId)
				+ (detail != null && detail.length() > 0 ? " " + detail : ""));
		this.errorId = errorId;
	}

	public int getErrorId() {
		return errorId;
	}
}
