package com.veltera.gui.client.swing;

import java.util.EventListener;

/**
 * Tells a widget whether a key is the client's search key for it.
 */
public interface SearchKeyEventListener extends EventListener {

	/**
	 * @return true when the key opens the search (the widget then searches instead of taking the
	 *         key)
	 */
	public boolean isSearchKeyEvent(SearchKeyEvent e);
}
