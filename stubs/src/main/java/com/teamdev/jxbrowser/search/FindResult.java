/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the outcome of a search: how many matches the page holds and which one (from 1) is selected
 * (0 when none).
 */
package com.teamdev.jxbrowser.search;

public final class FindResult {

	private final int numberOfMatches;
	private final int selectedMatch;

	public FindResult(int numberOfMatches, int selectedMatch) {
		this.numberOfMatches = numberOfMatches;
		this.selectedMatch = selectedMatch;
	}

	public int numberOfMatches() {
		return numberOfMatches;
	}

	public int selectedMatch() {
		return selectedMatch;
	}
}
