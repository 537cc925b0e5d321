package com.veltera.compiler;

/**
 * A data name that is not well formed (20, "Malformed variable name"). Building it prints the message, as every GeneralErrorException does.
 */
public class MalformedDataNameException extends GeneralErrorException {

	public MalformedDataNameException(Token t, Errors error) {
		// The offending word is passed as the message text, so the report quotes the malformed
		// name.
		super(20, 4, t, t.getWord(), error);
	}
}
