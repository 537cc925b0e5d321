/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a download was interrupted.
 */
package com.teamdev.jxbrowser.download.event;

import com.teamdev.jxbrowser.download.Download;

public final class DownloadInterrupted {

	private final Download download;

	public DownloadInterrupted(Download download) {
		this.download = download;
	}

	public Download download() {
		return download;
	}
}
