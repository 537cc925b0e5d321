package com.veltera.gui;

/**
 * What may hold the focus in a program's window (a control): the window tells it when the focus
 * comes to it and when it leaves.
 */
public interface CobolFocusable {

	/**
	 * Called when the focus arrives; e tells how it came.
	 */
	public void focusGained(CobolFocusEvent e);

	public void focusLost(CobolFocusEvent e);
}
