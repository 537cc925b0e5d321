/*
 * Reports error 31 at severity 4 with the text "expected/found"; for example, expecting PROPERTY
 * and finding X gives "PROPERTY/X".
 */
package com.veltera.compiler;

public class ExpectedFoundException extends GeneralErrorException implements ErrorsNumbers {
	public ExpectedFoundException (Token fnd, Errors error, String expected) {
		super (31, 4, fnd, expected + "/" + fnd.getWord(), error);
	}
}
