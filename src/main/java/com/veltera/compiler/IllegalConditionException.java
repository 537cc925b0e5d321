package com.veltera.compiler;

/**
 * A condition that cannot be built from the tokens read (43, "Illegal condition"). Building it prints the message, as every GeneralErrorException does.
 */
public class IllegalConditionException extends GeneralErrorException {

	public IllegalConditionException(Token t, Errors error) {
		// Severity 4, with the token's word as the message argument.
		super(43, 4, t, t.getWord(), error);
	}
}
