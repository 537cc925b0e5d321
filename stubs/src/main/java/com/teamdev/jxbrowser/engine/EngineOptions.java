/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the options an engine is started with. The stand-in uses the user agent for its requests and
 * keeps the others as given (it has no Chromium binaries, switches or profile folder).
 */
package com.teamdev.jxbrowser.engine;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class EngineOptions {

	private final RenderingMode renderingMode;
	/**
	 * Never read: this stub's engine starts with no key, unlike JxBrowser, which needs a valid one
	 * to start.
	 */
	private final String licenseKey;
	private final Path chromiumDir;
	private final List<String> switches;
	private final Path userDataDir;
	private final String userAgent;

	private EngineOptions(Builder b) {
		renderingMode = b.renderingMode;
		licenseKey = b.licenseKey;
		chromiumDir = b.chromiumDir;
		switches = new ArrayList<>(b.switches);
		userDataDir = b.userDataDir;
		userAgent = b.userAgent;
	}

	public static Builder newBuilder(RenderingMode renderingMode) {
		return new Builder(renderingMode);
	}

	public RenderingMode renderingMode() {
		return renderingMode;
	}

	/** The User-Agent header of the engine's requests, or null for the platform's own. */
	public String userAgent() {
		return userAgent;
	}

	public static final class Builder {
		private final RenderingMode renderingMode;
		private String licenseKey;
		private Path chromiumDir;
		private final List<String> switches = new ArrayList<>();
		private Path userDataDir;
		private String userAgent;

		private Builder(RenderingMode renderingMode) {
			this.renderingMode = renderingMode;
		}

		public Builder licenseKey(String key) {
			licenseKey = key;
			return this;
		}

		public Builder chromiumDir(Path dir) {
			chromiumDir = dir;
			return this;
		}

		public Builder addSwitch(String s) {
			switches.add(s);
			return this;
		}

		public Builder userDataDir(Path dir) {
			userDataDir = dir;
			return this;
		}

		public Builder userAgent(String agent) {
			userAgent = agent;
			return this;
		}

		public EngineOptions build() {
			return new EngineOptions(this);
		}
	}
}
