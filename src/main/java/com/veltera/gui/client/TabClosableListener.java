package com.veltera.gui.client;

import java.util.EventListener;

/**
 * Hears that a tab of a tab control was taken away.
 */
public interface TabClosableListener extends EventListener {

	/** Tab index (from 0) is gone; tabCount tabs are left. */
	public void tabClosed(int index, int tabCount);
}
