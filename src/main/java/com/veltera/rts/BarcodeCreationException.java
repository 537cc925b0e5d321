package com.veltera.rts;

/**
 * A barcode image could not be made from its text and settings (the barcode constructor of
 * {@code FileImage}); W$BITMAP hands the message to the program.
 */
public class BarcodeCreationException extends Exception {
	/**
	 * Checked, unlike the runtime's other image errors, so a caller of the barcode constructor
	 * must declare or catch it.
	 */
	private static final long serialVersionUID = 1L;

	public BarcodeCreationException(String message) {
		super(message);
	}
}
