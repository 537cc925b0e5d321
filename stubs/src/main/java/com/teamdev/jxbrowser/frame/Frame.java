/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the browser's main frame (the stand-in shows no sub-frames): its document is the browser's
 * text pane.
 */
package com.teamdev.jxbrowser.frame;

import com.teamdev.jxbrowser.browser.Browser;

import java.awt.print.PrinterException;

import javax.swing.JEditorPane;

public final class Frame {

	private final Browser browser;

	public Frame(Browser browser) {
		this.browser = browser;
	}

	public void loadUrl(String url) {
		browser.navigation().loadUrl(url);
	}

	/** Shows html as a page of its own (address about:blank). */
	public void loadHtml(String html) {
		browser.navigation().loadHtml(html);
	}

	public boolean execute(EditorCommand command) {
		JEditorPane pane = browser.pane();
		switch (command.name()) {
			case SELECT_ALL:
				pane.selectAll();
				pane.getCaret().setSelectionVisible(true);
				return true;
			case COPY:
				pane.copy();
				return true;
			default:
				return false;
		}
	}

	/** Prints the document, after the platform's print dialog. */
	public void print() {
		try {
			browser.pane().print();
		} catch (PrinterException e) {
			e.printStackTrace();
		}
	}
}
