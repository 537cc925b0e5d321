package com.veltera.gui;

/**
 * The texts of the message box's buttons by name ("yes", "no", "ok", "cancel", "retry", "abort",
 * "ignore", "continue"): read by the client's boxes, changed by name.
 */
public interface MessagesNames {
	/** The text of the message name, "" when there is none. */
	String getMessage(String name);

	/** Changes the text of a known message name. */
	void modifyMessage(String name, String text);
}
