package com.veltera.rpc.messageserver.common;

import java.io.IOException;

/**
 * A session could not send or receive a message: the connection is closed or broken, or a
 * frame could not be read.
 */
public class SessionException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * Extends IOException, so a clause catching IOException also catches this; the order of catch
	 * clauses matters.
	 */
	public SessionException(String message) {
		super(message);
	}

	public SessionException(String message, Throwable cause) {
		super(message, cause);
	}
}
