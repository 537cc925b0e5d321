package com.veltera.io;

/**
 * Raised by a sequential READ at the end of the file (status 10): the AT END branch of the
 * statement catches it.
 */
public class AtEndException extends CobolIOException {
	private static final long serialVersionUID = 1L;

	public AtEndException(CobolIOException ex) {
		super(ex);
	}

	/** Raises end of file on ds for the operation type (6 read next, 7 read previous). */
	public static void get(DataStream ds, int type) {
		// The status mapper turns 110 into status 10, and CobolIOException.get raises it as an
		// AtEndException.
		CobolIOException.get(110, "", ds, type);
	}
}
