/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * where a download comes from and the file name it suggests.
 */
package com.teamdev.jxbrowser.download;

public final class DownloadTarget {

	private final String url;
	private final String suggestedFileName;

	public DownloadTarget(String url, String suggestedFileName) {
		this.url = url;
		this.suggestedFileName = suggestedFileName;
	}

	public String url() {
		return url;
	}

	public String suggestedFileName() {
		return suggestedFileName;
	}
}
