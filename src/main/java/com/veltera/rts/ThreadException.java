package com.veltera.rts;

/**
 * WAIT/RECEIVE ... ON EXCEPTION: the thread waited for or the message asked for is not there.
 */
public class ThreadException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ThreadException(String message) {
		// The message is the only detail the exception carries.
		super(message);
	}
}
