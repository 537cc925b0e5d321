package com.veltera.rts;

/**
 * A CALL that cannot run: the program is not found or cannot be loaded (runtime error 2, "CALL not
 * found"). CALL ... ON EXCEPTION (ON OVERFLOW) catches it; otherwise the generated code wraps it
 * in a {@link WrapperException}.
 */
public class CallOverflowException extends VelteraRuntimeException {

	private static final long serialVersionUID = 1L;

	public CallOverflowException(String name) {
		super(ERR_CALL_NOT_FOUND, name);
	}

	/**
	 * Keeps the loading failure as the cause, so a stack trace shows why the program could not be
	 * loaded.
	 */
	public CallOverflowException(String name, Throwable cause) {
		super(ERR_CALL_NOT_FOUND, name);
		initCause(cause);
	}
}
