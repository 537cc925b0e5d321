package com.veltera.rpc.dualrpc.common;

/**
 * A remote call failed: the peer reported a fault (the message is the fault text, its first line
 * the error and the rest the detail), the connection broke, or the call timed out.
 */
public class CallException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Faults, broken connections and timeouts all use this type; only the message tells them
	 * apart.
	 */
	public CallException(String message) {
		super(message);
	}

	public CallException(String message, Throwable cause) {
		super(message, cause);
	}
}
