/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a main-frame navigation finished.
 */
package com.teamdev.jxbrowser.navigation.event;

public final class NavigationFinished {

	private final String url;

	public NavigationFinished(String url) {
		this.url = url;
	}

	public String url() {
		return url;
	}
}
