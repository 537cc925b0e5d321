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

	/** The answer to the callback; a download that gets none is canceled when the callback returns. */
	final class Action {
		private final Download download;
		private boolean answered;

		public Action(Download download) {
			this.download = download;
		}

		/** Saves the file at target. */
		public void download(Path target) {
			answered = true;
			download.start(target);
		}

		public void cancel() {
			answered = true;
			download.cancel();
		}

		public boolean isAnswered() {
			return answered;
		}
	}
}
