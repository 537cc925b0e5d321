package com.veltera.compiler;

/**
 * A name that more than one data item matches (36, "Ambiguous identifier"). The message shows
 * name, or the token's word when name is null. Building it prints the message, as every
 * GeneralErrorException does.
 */
public class AmbiguousException extends GeneralErrorException {

	public AmbiguousException(Token t, Errors error, String name) {
		// 36 is the error number and 4 its severity. A null name falls back to the token's word.
		super(36, 4, t, name != null ? name : t.getWord(), error);
	}
}
