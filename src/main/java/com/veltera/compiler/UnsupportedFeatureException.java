package com.veltera.compiler;

/**
 * A construct the compiler reads but does not support (19, "Unsupported feature"). Building it prints the message, as every GeneralErrorException does.
 */
public class UnsupportedFeatureException extends GeneralErrorException {

	public UnsupportedFeatureException(Token t, Errors error) {
		// Message 19 takes the token's word as its text.
		super(19, 4, t, t.getWord(), error);
	}
}
