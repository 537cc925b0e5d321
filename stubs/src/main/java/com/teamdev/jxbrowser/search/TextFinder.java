/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * finds text in the page: selects the next match after the selection (before it when searching
 * backward), going round the end of the page.
 */
package com.teamdev.jxbrowser.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public final class TextFinder {

	private final JTextComponent pane;

	public TextFinder(JTextComponent pane) {
		this.pane = pane;
	}

	public void find(String text, FindOptions options, Consumer<FindResult> callback) {
		SwingUtilities.invokeLater(() -> callback.accept(find(text, options)));
	}

	private FindResult find(String text, FindOptions options) {
		if (text == null || text.isEmpty()) {
			return new FindResult(0, 0);
		}
		Document doc = pane.getDocument();
		String content;
		try {
			content = doc.getText(0, doc.getLength());
		} catch (BadLocationException e) {
			return new FindResult(0, 0);
		}
		String what = text;
		if (!options.matchCase()) {
			content = content.toLowerCase(Locale.ROOT);
			what = what.toLowerCase(Locale.ROOT);
		}
		List<Integer> matches = new ArrayList<>();
		for (int i = content.indexOf(what); i >= 0; i = content.indexOf(what, i + 1)) {
			matches.add(i);
		}
		if (matches.isEmpty()) {
			return new FindResult(0, 0);
		}
		int selected;
		if (options.searchBackward()) {
			int from = pane.getSelectionStart();
			selected = matches.size() - 1;
			for (int k = matches.size() - 1; k >= 0; k--) {
				if (matches.get(k) < from) {
					selected = k;
					break;
				}
			}
		} else {
			int from = pane.getSelectionStart() == pane.getSelectionEnd() ? pane.getSelectionStart()
					: pane.getSelectionStart() + 1;
			selected = 0;
			for (int k = 0; k < matches.size(); k++) {
				if (matches.get(k) >= from) {
					selected = k;
					break;
				}
			}
		}
		int start = matches.get(selected);
		pane.select(start, start + what.length());
		pane.getCaret().setSelectionVisible(true);
		return new FindResult(matches.size(), selected + 1);
	}
}
