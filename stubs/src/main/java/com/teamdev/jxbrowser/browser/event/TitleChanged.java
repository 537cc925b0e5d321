/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the page's title changed.
 */
package com.teamdev.jxbrowser.browser.event;

public final class TitleChanged {

	private final String title;

	public TitleChanged(String title) {
		this.title = title;
	}

	public String title() {
		return title;
	}
}
