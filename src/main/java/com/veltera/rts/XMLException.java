package com.veltera.rts;

/**
 * Raised by XML PARSE and XML GENERATE when the document or the data item can't be converted;
 * the generated code runs the ON EXCEPTION block on it.
 */
public class XMLException extends Exception {
	private static final long serialVersionUID = 1L;

	public XMLException(Exception cause) {
		// With no message, the cause's toString is used, so the message is never null.
		super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
	}
}
