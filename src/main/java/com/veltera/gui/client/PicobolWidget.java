package com.veltera.gui.client;

import java.awt.AWTEvent;

/**
 * A Swing component that takes user input only while the program accepts on it (active accept)
 * or while it acts by itself (self-act, e.g. a push button that raises its event at once).
 */
public interface PicobolWidget {

	public void setActiveAccept(boolean b);

	public boolean getActiveAccept();

	public void setSelfAct(boolean b);

	public boolean getSelfAct();

	/**
	 * Handles an event that was held back while no accept was active and is replayed now.
	 */
	public void asyncProcessEvent(AWTEvent e);
}
