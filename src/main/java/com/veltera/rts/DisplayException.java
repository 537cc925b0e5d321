package com.veltera.rts;

/**
 * DISPLAY ... ON EXCEPTION: the value could not be displayed or stored (e.g. UPON ENVIRONMENT-VALUE).
 */
public class DisplayException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DisplayException(String message) {
		super(message);
	}
}
