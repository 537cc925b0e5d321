/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a main-frame navigation stopped.
 */
package com.teamdev.jxbrowser.navigation.event;

public final class NavigationStopped {

	private final String url;

	public NavigationStopped(String url) {
		this.url = url;
	}

	public String url() {
		return url;
	}
}
