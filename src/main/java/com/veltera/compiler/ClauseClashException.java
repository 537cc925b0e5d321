package com.veltera.compiler;

/**
 * A clause that clashes with one given before (48, "Clause clash"). The message shows
 * name, or the token's word when name is null. Building it prints the message, as every
 * GeneralErrorException does.
 */
public class ClauseClashException extends GeneralErrorException {

	public ClauseClashException(Token t, Errors error, String name) {
		super(48, 4, t, name != null ? name : t.getWord(), error);
	}
}
