/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a download received more bytes.
 */
package com.teamdev.jxbrowser.download.event;

import com.teamdev.jxbrowser.download.Download;
import com.teamdev.jxbrowser.ui.Progress;

import java.util.Optional;

public final class DownloadUpdated {

	private final Download download;
	private final Progress progress;

	/** progress is null when the size of the download is not known. */
	public DownloadUpdated(Download download, Progress progress) {
		this.download = download;
		this.progress = progress;
	}

	public Download download() {
		return download;
	}

	public Optional<Progress> progress() {
		return Optional.ofNullable(progress);
	}
}
