/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the engine that makes browsers.
 */
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;

public final class Engine {

	private final EngineOptions options;
	private final java.util.List<Browser> browsers = new java.util.ArrayList<>();
	private volatile boolean closed;

	private Engine(EngineOptions options) {
		this.options = options;
	}

	public static Engine newInstance(EngineOptions options) {
		return new Engine(options);
	}

	public EngineOptions options() {
		return options;
	}

	public Browser newBrowser() {
		Browser browser = new Browser(this);
		browsers.add(browser);
		return browser;
	}

	public boolean isClosed() {
		return closed;
	}

	/** Closes the browsers this engine made, then the engine. */
	public void close() {
		for (Browser browser : browsers) {
			if (!browser.isClosed())
				browser.close();
		}
		closed = true;
	}
}
