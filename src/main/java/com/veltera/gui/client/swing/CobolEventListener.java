package com.veltera.gui.client.swing;

import java.util.EventListener;

/**
 * Receives the events a widget raises for the program.
 */
public interface CobolEventListener extends EventListener {

	/**
	 * Takes an event a widget raises; its type and id describe the accept record it turns into.
	 */
	public void cobolEvent(CobolEvent e);
}
