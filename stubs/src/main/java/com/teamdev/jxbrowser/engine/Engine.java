/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the engine that makes browsers.
 */
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;

public final class Engine {

	private final EngineOptions options;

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
		return new Browser(this);
	}
}
