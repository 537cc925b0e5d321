package com.veltera.rts;

/**
 * Carries an exception that the generated code does not handle up to the caller of the program.
 */
public class WrapperException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public WrapperException(Throwable cause) {
		// cause must not be null; its message becomes this exception's message.
		super(cause.getMessage(), cause);
	}
}
