/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * asked before the browser view handles a pressed key button; it lets the event go on or drops it.
 */
package com.teamdev.jxbrowser.browser.callback.input;

import com.teamdev.jxbrowser.ui.event.KeyPressed;

public interface PressKeyCallback {

	Response on(Params params);

	final class Params {
		private final KeyPressed event;

		public Params(KeyPressed event) {
			this.event = event;
		}

		public KeyPressed event() {
			return event;
		}
	}

	final class Response {
		private final boolean proceed;

		private Response(boolean proceed) {
			this.proceed = proceed;
		}

		/** The view handles the event. */
		public static Response proceed() {
			return new Response(true);
		}

		/** The view drops the event. */
		public static Response suppress() {
			return new Response(false);
		}

		public boolean isProceed() {
			return proceed;
		}
	}
}
