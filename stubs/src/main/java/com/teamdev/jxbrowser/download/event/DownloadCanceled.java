/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a download was canceled.
 */
package com.teamdev.jxbrowser.download.event;

import com.teamdev.jxbrowser.download.Download;

public final class DownloadCanceled {

	private final Download download;

	public DownloadCanceled(Download download) {
		this.download = download;
	}

	public Download download() {
		return download;
	}
}
