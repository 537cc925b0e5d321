/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the key of a key event: the letter keys, and KEY_CODE_UNKNOWN for every other key.
 */
package com.teamdev.jxbrowser.ui;

import java.awt.event.KeyEvent;

public enum KeyCode {
	KEY_CODE_UNKNOWN,
	KEY_CODE_A, KEY_CODE_B, KEY_CODE_C, KEY_CODE_D, KEY_CODE_E, KEY_CODE_F, KEY_CODE_G, KEY_CODE_H,
	KEY_CODE_I, KEY_CODE_J, KEY_CODE_K, KEY_CODE_L, KEY_CODE_M, KEY_CODE_N, KEY_CODE_O, KEY_CODE_P,
	KEY_CODE_Q, KEY_CODE_R, KEY_CODE_S, KEY_CODE_T, KEY_CODE_U, KEY_CODE_V, KEY_CODE_W, KEY_CODE_X,
	KEY_CODE_Y, KEY_CODE_Z;

	/** The key of a java.awt.event.KeyEvent key code (VK_...). */
	public static KeyCode of(int awtKeyCode) {
		// Keys other than A to Z give KEY_CODE_UNKNOWN here; JxBrowser defines codes for them.
		if (awtKeyCode >= KeyEvent.VK_A && awtKeyCode <= KeyEvent.VK_Z) {
			return values()[KEY_CODE_A.ordinal() + awtKeyCode - KeyEvent.VK_A];
		}
		return KEY_CODE_UNKNOWN;
	}
}
