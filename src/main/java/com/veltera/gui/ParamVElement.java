package com.veltera.gui;

/**
 * An operation that carries only its code (e.g. 2056, enable the keyboard of the window).
 */
public class ParamVElement extends ParamElement {
	private static final long serialVersionUID = 1L;

	/**
	 * It holds no field beyond the code given to the superclass.
	 */
	public ParamVElement(short code) {
		super(code);
	}
}
