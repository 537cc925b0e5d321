/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a main-frame navigation redirected.
 */
package com.teamdev.jxbrowser.navigation.event;

public final class NavigationRedirected {

	private final String url;

	public NavigationRedirected(String url) {
		this.url = url;
	}

	public String url() {
		return url;
	}
}
