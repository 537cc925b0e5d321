/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * asked before a navigation starts; it lets it start or drops it.
 */
package com.teamdev.jxbrowser.navigation.callback;

public interface StartNavigationCallback {

	Response on(Params params);

	final class Params {
		private final String url;
		private final boolean mainFrame;

		public Params(String url, boolean mainFrame) {
			this.url = url;
			this.mainFrame = mainFrame;
		}

		public String url() {
			return url;
		}

		public boolean isMainFrame() {
			return mainFrame;
		}
	}

	final class Response {
		private final boolean start;

		private Response(boolean start) {
			this.start = start;
		}

		public static Response start() {
			return new Response(true);
		}

		public static Response ignore() {
			return new Response(false);
		}

		public boolean isStart() {
			return start;
		}
	}
}
