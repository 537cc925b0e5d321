/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a key was pressed in the browser view.
 */
package com.teamdev.jxbrowser.ui.event;

import com.teamdev.jxbrowser.ui.KeyCode;
import com.teamdev.jxbrowser.ui.KeyModifiers;

public final class KeyPressed {

	private final char keyChar;
	private final KeyCode keyCode;
	private final KeyModifiers keyModifiers;

	public KeyPressed(char keyChar, KeyCode keyCode, KeyModifiers keyModifiers) {
		this.keyChar = keyChar;
		this.keyCode = keyCode;
		this.keyModifiers = keyModifiers;
	}

	public char keyChar() {
		return keyChar;
	}

	public KeyCode keyCode() {
		return keyCode;
	}

	public KeyModifiers keyModifiers() {
		return keyModifiers;
	}
}
