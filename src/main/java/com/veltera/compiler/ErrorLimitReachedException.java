package com.veltera.compiler;

/**
 * Thrown by Errors.print once the number of severe messages reaches the -max error limit; Pcc
 * ends the compile with code -1.
 */
public class ErrorLimitReachedException extends RuntimeException {

	/**
	 * Unchecked, so it can leave any parse method from within Errors.print.
	 */
	public ErrorLimitReachedException() {
		super("error limit reached");
	}
}
