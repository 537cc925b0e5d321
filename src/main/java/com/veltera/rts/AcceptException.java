package com.veltera.rts;

/**
 * ACCEPT ... ON EXCEPTION: the value asked for (an environment variable, a field) is not there.
 */
public class AcceptException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so no throws clause is needed; it propagates until caught.
	 */
	public AcceptException(String message) {
		super(message);
	}
}
