/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * what Browser.saveWebPage writes.
 */
package com.teamdev.jxbrowser.browser;

public enum SavePageType {
	/** The page and the files it refers to (images, style sheets) beside it. */
	COMPLETE_HTML,
	/** The page alone. */
	ONLY_HTML
}
