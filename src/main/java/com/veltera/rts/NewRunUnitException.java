package com.veltera.rts;

/**
 * CHAIN: ends the current program and starts another in its place; the main loop of the running
 * program catches it and calls {@link #call} with {@link #argv}.
 */
public class NewRunUnitException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public final VelteraCall call;
	public final Object[] argv;

	public NewRunUnitException(VelteraCall call, Object[] argv) {
		// No message, cause, suppression or stack trace: it carries control, so throwing it costs
		// little.
		super(null, null, false, false);
		this.call = call;
		this.argv = argv;
	}
}
