package com.veltera.compiler;

/**
 * A state the compiler should never reach (a marker not set, an unknown operator ...), unchecked
 * as the callers throw it from anywhere. It prints
 * nothing; the text says where it happened.
 */
public class InternalErrorException extends RuntimeException {

	/**
	 * The message is the only payload; no cause or token is attached.
	 */
	public InternalErrorException(String msg) {
		super(msg);
	}
}
