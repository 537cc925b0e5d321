/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * asked when a navigation leads to a file the view cannot show; the answer (Action) saves it or
 * cancels it.
 */
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.download.Download;

import java.nio.file.Path;

public interface StartDownloadCallback {

	void on(Params params, Action action);

	final class Params {
		private final Download download;

		public Params(Download download) {
			this.download = download;
		}

		public Download download() {
			return download;
		}
	}

	/** The answer to the callback, given in it or later from any thread; until then the download waits. */
	final class Action {
		private final Download download;

		public Action(Download download) {
			this.download = download;
		}

		/** Saves the file at target. */
		public void download(Path target) {
			download.start(target);
		}

		public void cancel() {
			download.cancel();
		}
	}
}
