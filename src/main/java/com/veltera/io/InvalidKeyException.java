package com.veltera.io;

/**
 * Raised by a keyed operation whose key is wrong (status 2x: duplicate key, record not found):
 * the INVALID KEY branch of the statement catches it.
 */
public class InvalidKeyException extends CobolIOException {
	private static final long serialVersionUID = 1L;

	/**
	 * Built from a CobolIOException so that one can be raised as this narrower type.
	 */
	public InvalidKeyException(CobolIOException ex) {
		super(ex);
	}
}
