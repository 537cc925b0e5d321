package com.veltera.gui.client;

import java.util.EventListener;

/**
 * Hears that the user is about to select another tab of a tab control (before the tab changes).
 */
public interface TabWillChangeListener extends EventListener {

	/**
	 * The user asks for tab newIndex while oldIndex is selected (both from 0).
	 *
	 * @return false to keep oldIndex selected
	 */
	public boolean tabWillChange(int oldIndex, int newIndex);
}
