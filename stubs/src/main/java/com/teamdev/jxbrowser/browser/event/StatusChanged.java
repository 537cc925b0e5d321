/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the status text (the address of the link under the mouse) changed.
 */
package com.teamdev.jxbrowser.browser.event;

public final class StatusChanged {

	private final String statusText;

	public StatusChanged(String statusText) {
		this.statusText = statusText;
	}

	public String statusText() {
		return statusText;
	}
}
