package com.veltera.gui;

import java.util.EventObject;

/**
 * The focus moving to or from a control of a program's window: whether the move came from the
 * program or the keyboard (goto) rather than a mouse click, and whether an Alt+mnemonic made it.
 */
public class CobolFocusEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private final boolean isGoto;
	private final boolean altKey;

	/**
	 * control becomes the event source (getSource); isGoto false means a mouse click moved the
	 * focus.
	 */
	public CobolFocusEvent(Object control, boolean isGoto, boolean altKey) {
		super(control);
		this.isGoto = isGoto;
		this.altKey = altKey;
	}

	public boolean isGoto() {
		return isGoto;
	}

	public boolean isAltKey() {
		return altKey;
	}
}
