package com.veltera.interfaces.debugger;

/**
 * Sink for debugger error messages.
 */
public interface IErrorStream {

	/**
	 * Prints error message
	 * 
	 * @param error
	 *            the error message
	 */
	public void printError(String error);

}
