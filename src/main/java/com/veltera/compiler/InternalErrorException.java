package com.veltera.compiler;

/**
 * A state the compiler should never reach (a marker not set, an unknown operator ...). It prints
 * nothing; the text says where it happened.
 */
public class InternalErrorException extends Exception {

	public InternalErrorException(String msg) {
		super(msg);
	}
}
