/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a main-frame navigation started.
 */
package com.teamdev.jxbrowser.navigation.event;

public final class NavigationStarted {

	private final String url;

	public NavigationStarted(String url) {
		this.url = url;
	}

	public String url() {
		return url;
	}
}
