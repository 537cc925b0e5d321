package com.veltera.compiler;

/**
 * A syntax error at a token (11, "Syntax error"); msg is the detail printed after the text.
 * Building it prints the message, as every GeneralErrorException does.
 */
public class SyntaxErrorException extends GeneralErrorException {

	public SyntaxErrorException(Token t, String msg, Errors error) {
		// Every syntax error shares number 11, so only the token and msg tell them apart.
		super(11, 4, t, msg, error);
	}
}
