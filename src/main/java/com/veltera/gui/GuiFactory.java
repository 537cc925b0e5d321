package com.veltera.gui;

import java.io.IOException;

/**
 * The client side of the screen runtime as the program sees it: the window system it displays
 * on, local or on a thin client. Every call may travel over a connection, hence the IOException.
 */
public interface GuiFactory {

	/** Enables the keyboard of window windowId again and replays the keys typed meanwhile. */
	void enableKeyboard(int windowId) throws IOException;

	/**
	 * W$KEYBUF on the client: 1 sends the keys msg[1] to window msg[0]; 4 starts recording the
	 * keys typed (at most msg[0] characters when given); 5 stops and returns them; 3 and 6
	 * return how many keys are waiting in the type-ahead buffer.
	 *
	 * @return the result as a string (a number, or the recorded keys for 5)
	 */
	String keybuf(int control, String[] msg) throws IOException;

	/**
	 * Loads a TrueType (type 0) or Type 1 font from its bytes and registers it.
	 *
	 * @return the family name of the font, or null if it cannot be loaded
	 */
	String createFont(int type, byte[] data) throws IOException;

	/**
	 * Captures window windowId (the whole screen for 0) as a PNG image, saved to fileName as
	 * well when that is given.
	 *
	 * @return the PNG bytes, or null
	 */
	byte[] videoCapture(int windowId, String fileName, String title) throws IOException;
}
