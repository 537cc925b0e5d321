/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a download was finished.
 */
package com.teamdev.jxbrowser.download.event;

import com.teamdev.jxbrowser.download.Download;

public final class DownloadFinished {

	private final Download download;

	public DownloadFinished(Download download) {
		this.download = download;
	}

	public Download download() {
		return download;
	}
}
