package com.veltera.rts_n;

import com.veltera.rts.VelteraCall;

/**
 * CHAIN in a program of the second memory model: the main loop of the running program catches it
 * and calls {@link #call} with {@link #argv} in its place.
 */
public class NewRunUnitException extends com.veltera.rts.NewRunUnitException {
	private static final long serialVersionUID = 1L;

	public NewRunUnitException(VelteraCall call, Object[] argv) {
		// The call and its arguments are held by the first model's exception; this type marks the
		// second model.
		super(call, argv);
	}
}
