package com.veltera.compiler;

/**
 * A token that cannot stand where it was found (15, "Unexpected token"). Building it prints the message, as every GeneralErrorException does.
 */
public class UnexpectedTokenException extends GeneralErrorException {

	public UnexpectedTokenException(Token t, Errors error) {
		// The word is read from t before the superclass constructor runs, so t must not be null.
		super(15, 4, t, t.getWord(), error);
	}
}
