package com.veltera.rts_n;

import com.veltera.types_n.CobolVar;

/**
 * GOBACK and EXIT PROGRAM of a program of the second memory model: leaves the running program and
 * returns to its caller. The value of GOBACK RETURNING travels with it; the shared instance
 * {@link #go} carries none, so the caller takes the program's RETURN-CODE.
 */
public class GobackException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * The shared instance's return value is null, so callers of getReturnValue must allow for
	 * null.
	 */
	public static final GobackException go = new GobackException(null);

	private final CobolVar returnValue;

	public GobackException(CobolVar returnValue) {
		// The exception has no message, no cause, no suppression and no stack trace, so throwing
		// it costs little and the shared instance can be thrown again.
		super(null, null, false, false);
		this.returnValue = returnValue;
	}

	public CobolVar getReturnValue() {
		return returnValue;
	}
}
