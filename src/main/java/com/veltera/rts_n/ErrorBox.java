package com.veltera.rts_n;

/**
 * Shows an error that ended a program of the second memory model, as
 * {@link com.veltera.rts.ErrorBox} does.
 */
public class ErrorBox {
	/**
	 * Delegates to the first model's ErrorBox, so both models show errors the same way.
	 */
	public static void show(Throwable t) {
		com.veltera.rts.ErrorBox.show(t);
	}
}
