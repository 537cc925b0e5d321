package com.veltera.gui.client;

/**
 * A top-level window of the client, as the keyboard mapping asks it whether it has a menu bar
 * (F10 then goes to the menu).
 */
public interface VelteraWindow {
	/**
	 * True when the window has a menu bar for F10 to move to.
	 */
	boolean hasMenuBar();
}
