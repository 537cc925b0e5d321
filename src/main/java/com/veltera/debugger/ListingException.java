package com.veltera.debugger;

/**
 * The listing of a program cannot be built from its source and copy files (a file is missing or
 * does not match the debug information).
 */
public class ListingException extends Exception {
	private static final long serialVersionUID = 20L;

	/**
	 * Only a message is kept; no cause is chained.
	 */
	public ListingException(String message) {
		super(message);
	}
}
