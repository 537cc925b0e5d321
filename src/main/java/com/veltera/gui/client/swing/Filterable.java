package com.veltera.gui.client.swing;

/**
 * A tree root that holds the text its nodes are filtered by (the tree view's search field).
 */
public interface Filterable {

	/**
	 * Null or empty turns filtering off; the text is lowered before use.
	 */
	String getFilterString();

	void setFilterString(String filterString);
}
