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

	/**
	 * Tells the user the session cannot go on (e.g. a client release the server refuses) and
	 * closes the client.
	 */
	void exit(String message) throws IOException;

	/**
	 * Creates the client object of kind type (a Constants.T_ value) inside window windowId (0 for
	 * a top-level window); the events of its user go to target.
	 *
	 * @return the id of the new object on the client
	 */
	int create(int type, int windowId, Events target) throws IOException;

	/**
	 * Applies one operation (a P_ code of ParamsValues) to client object id; for P_C_PROPERTY_S
	 * prop names the property (an A_ code).
	 *
	 * @return the value asked for by a P_C_GET_VALUE, else "0"
	 */
	String setProp(int id, short code, int prop, String value) throws IOException;

	/** Applies a batch of operations to client window id. */
	void sendParams(int id, ParamVector params) throws IOException;

	/**
	 * Shows a message box; the button the user presses comes back to target as an event whose
	 * key status is the button's value (1 OK or YES, 2 NO, 3 CANCEL).
	 *
	 * @param type 1 OK, 2 YES/NO, 3 OK/CANCEL, 4 YES/NO/CANCEL
	 * @param icon 1 information, 2 warning, 3 error
	 */
	void showMessageBox(String title, String text, int type, int icon, int defaultButton, Events target)
			throws IOException;

	/**
	 * The open/save/folder box of J$OPENSAVEBOX; remote: it lists the files of the machine the
	 * program runs on (web thin client, folder boxes).
	 */
	default RemoteFileDialog getRemoteFileDialog(boolean remote) throws IOException {
		// Each call makes a new dialog where this method runs; remote is passed on unchanged.
		return new RemoteFileDialog(remote);
	}

	/** The thin client's CALL CLIENT target. */
	ClientCall getClientCall() throws IOException;

	/** The thin client's file operations. */
	RemoteIO getRemoteIO() throws IOException;
}
