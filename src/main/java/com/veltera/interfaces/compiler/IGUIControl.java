package com.veltera.interfaces.compiler;

/**
 * A graphical control declared in the screen section.
 */
public interface IGUIControl {
	/**
	 * The code of the control's kind, as in the control type constants.
	 */
	public int getGraphicControlType();
}
