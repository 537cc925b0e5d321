package com.veltera.rts_n;

/**
 * Carries an exception that the generated code of the second memory model does not handle up to
 * the caller of the program (the same as {@link com.veltera.rts.WrapperException}, which
 * {@link com.veltera.rts.ErrorBox} unwraps).
 */
public class WrapperException extends com.veltera.rts.WrapperException {
	private static final long serialVersionUID = 1L;

	public WrapperException(Throwable cause) {
		// Being a com.veltera.rts.WrapperException, it is caught and unwrapped wherever that one
		// is.
		super(cause);
	}
}
