/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * how TextFinder searches.
 */
package com.teamdev.jxbrowser.search;

public final class FindOptions {

	private final boolean matchCase;
	private final boolean searchBackward;

	private FindOptions(Builder b) {
		matchCase = b.matchCase;
		searchBackward = b.searchBackward;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public boolean matchCase() {
		return matchCase;
	}

	public boolean searchBackward() {
		return searchBackward;
	}

	public static final class Builder {
		private boolean matchCase;
		private boolean searchBackward;

		public Builder matchCase(boolean b) {
			matchCase = b;
			return this;
		}

		public Builder searchBackward(boolean b) {
			searchBackward = b;
			return this;
		}

		public FindOptions build() {
			return new FindOptions(this);
		}
	}
}
