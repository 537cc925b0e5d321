package com.veltera.gui;

import java.awt.AWTEvent;

/**
 * A move asked for in a paged list box, whose items the program hands over a page at a time: id
 * 2099 first item, 2100 previous item, 2101 previous page, 2102 next page, 2103 next item, 2104
 * last item, 2105 search (the text typed in the search box).
 */
public class PagedListBoxEvent extends AWTEvent {
	private static final long serialVersionUID = 1L;

	private final String searchText;

	public PagedListBoxEvent(Object source, int id) {
		// Moves other than search carry no text, so getSearchText gives null for them.
		this(source, id, null);
	}

	/**
	 * id is one of 2099..2105 as listed on the class.
	 */
	public PagedListBoxEvent(Object source, int id, String searchText) {
		super(source, id);
		this.searchText = searchText;
	}

	public String getSearchText() {
		return searchText;
	}
}
