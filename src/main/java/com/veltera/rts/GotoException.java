package com.veltera.rts;

/**
 * GO TO out of a declarative or out of the paragraph block being run: the PERFORM loop catches it
 * and goes on with paragraph {@link #parNum}.
 */
public class GotoException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public final int parNum;

	public GotoException(int parNum) {
		// Used only for control flow, so no stack trace is filled in.
		super(null, null, false, false);
		this.parNum = parNum;
	}
}
