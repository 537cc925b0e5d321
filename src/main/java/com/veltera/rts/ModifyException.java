package com.veltera.rts;

/**
 * MODIFY ... ON EXCEPTION: the control cannot be changed as asked.
 */
public class ModifyException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so code that runs MODIFY need not declare it.
	 */
	public ModifyException(String message) {
		super(message);
	}
}
