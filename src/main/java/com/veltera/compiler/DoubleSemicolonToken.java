package com.veltera.compiler;

/**
 * ";;" in the source: an empty statement, parsed as CONTINUE (372) without debugger code.
 */
public class DoubleSemicolonToken extends Token {

	public DoubleSemicolonToken(char[] buf, int start, int line, int col, String file) {
		// Length 2 covers both semicolons of the token.
		super(372, buf, start, 2, line, col, file);
	}
}
