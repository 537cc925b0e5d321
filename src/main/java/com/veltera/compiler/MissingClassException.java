package com.veltera.compiler;

/**
 * A class that the program names and that cannot be loaded (74, "Class not found"). The message
 * shows the class name, or the text of the ClassNotFoundException. Building it prints the
 * message, as every GeneralErrorException does.
 */
public class MissingClassException extends GeneralErrorException {

	public MissingClassException(String className, Token t, Errors error) {
		super(74, 4, t, className, error);
	}

	/**
	 * The message is the exception's own text, used in place of a class name.
	 */
	public MissingClassException(Exception e, Token t, Errors error) {
		super(74, 4, t, e.getMessage(), error);
	}
}
