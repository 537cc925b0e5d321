package com.veltera.rts;

/**
 * Raised by JSON PARSE and JSON GENERATE (JSONParseGenerate) when the text or the data item
 * can't be converted; the generated code runs the ON EXCEPTION block on it.
 */
public class JSONException extends Exception {
	private static final long serialVersionUID = 1L;

	public JSONException(Exception cause) {
		// Uses the cause's toString when it has no message; a null cause throws.
		super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
	}
}
