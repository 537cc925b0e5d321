/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the modifier keys held down during a key event.
 */
package com.teamdev.jxbrowser.ui;

public final class KeyModifiers {

	private final boolean shift;
	private final boolean control;
	private final boolean alt;

	public KeyModifiers(boolean shift, boolean control, boolean alt) {
		this.shift = shift;
		this.control = control;
		this.alt = alt;
	}

	public boolean isShiftDown() {
		return shift;
	}

	public boolean isControlDown() {
		return control;
	}

	public boolean isAltDown() {
		return alt;
	}
}
