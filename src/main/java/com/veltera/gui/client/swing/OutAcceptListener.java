package com.veltera.gui.client.swing;

import java.util.EventListener;

/**
 * Sees the events of a widget before the widget does, to keep those that come outside an accept.
 */
public interface OutAcceptListener extends EventListener {

	/**
	 * @return true when the event was kept (to be replayed at the next accept) and the widget
	 *         must not process it now
	 */
	public boolean bufferedOutAcceptEvent(OutAcceptEvent e);
}
