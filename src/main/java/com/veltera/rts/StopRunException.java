package com.veltera.rts;

/**
 * STOP RUN: ends the run unit; {@link #getExitCode()} is the process exit code (RETURN-CODE or the
 * value given to STOP RUN).
 */
public class StopRunException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int exitCode;

	public StopRunException() {
		this(0);
	}

	public StopRunException(int exitCode) {
		// No suppressed exceptions and no stack trace are recorded for it.
		super("STOP RUN " + exitCode, null, false, false);
		this.exitCode = exitCode;
	}

	public int getExitCode() {
		return exitCode;
	}
}
