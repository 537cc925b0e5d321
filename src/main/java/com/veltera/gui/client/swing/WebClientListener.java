package com.veltera.gui.client.swing;

import java.util.EventListener;

/** Hears the actions the web client's browser page sends (WebClientUtility). */
public interface WebClientListener extends EventListener {

	/**
	 * Called with each action the page sends; event.isConsumed() shows whether it has already been
	 * taken.
	 */
	public void messageReceived(WebClientEvent event);
}
