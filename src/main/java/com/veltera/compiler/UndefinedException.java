package com.veltera.compiler;

/**
 * A name that no data item declares (35, "Undefined data item"). The message shows
 * name, or the token's word when name is null. Building it prints the message, as every
 * GeneralErrorException does.
 */
public class UndefinedException extends GeneralErrorException {

	public UndefinedException(Token t, Errors error, String name) {
		// t.getWord() is evaluated only when name is null, so a non-null name still builds the
		// message without the token's word.
		super(35, 4, t, name != null ? name : t.getWord(), error);
	}
}
