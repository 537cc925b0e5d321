/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * how far a download is, in percent (0..100).
 */
package com.teamdev.jxbrowser.ui;

public final class Progress {

	private final float value;

	public Progress(float value) {
		this.value = value;
	}

	public float value() {
		return value;
	}
}
