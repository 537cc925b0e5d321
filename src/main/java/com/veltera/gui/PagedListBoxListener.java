package com.veltera.gui;

import java.util.EventListener;

/**
 * Told of the moves the user asks for in a paged list box (see PagedListBoxEvent).
 */
public interface PagedListBoxListener extends EventListener {
	/**
	 * There is one method for each move a PagedListBoxEvent names; only search's event carries
	 * text.
	 */
	public void firstItem(PagedListBoxEvent e);

	public void lastItem(PagedListBoxEvent e);

	public void prevItem(PagedListBoxEvent e);

	public void nextItem(PagedListBoxEvent e);

	public void prevPage(PagedListBoxEvent e);

	public void nextPage(PagedListBoxEvent e);

	public void search(PagedListBoxEvent e);
}
