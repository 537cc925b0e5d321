package com.veltera.compiler;

/**
 * One replacement of a COPY ... REPLACING or a REPLACE statement: the text to find (before) and
 * the text put in its place (after), as token lists. Mode 1 replaces whole pseudo-text or
 * words, 2 (LEADING) and 3 (TRAILING) a part of a word. The replacements of one statement share
 * a progressive number (progr), so that REPLACE LAST OFF removes them together.
 */
public class Replace {
	/** From COPY REPLACING (false: from a REPLACE statement). */
	final boolean isReplacing;
	private final TokenList before = new TokenList();
	private final TokenList after = new TokenList();
	/**
	 * Mode stays 1, the whole-text replacement, unless setMode changes it.
	 */
	private int mode = 1;
	private int progr;

	public Replace(boolean isReplacing) {
		this.isReplacing = isReplacing;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getProgr() {
		return progr;
	}

	public void setProgr(int progr) {
		this.progr = progr;
	}

	public void addToBefore(Token t) {
		before.addItem(t);
	}

	public void addToAfter(Token t) {
		after.addItem(t);
	}

	/** The text to find is complete: separators (blanks, line ends) closing it are dropped. */
	public void endBefore() {
		trim(before);
	}

	/** The replacing text is complete: separators closing it are dropped. */
	public void endAfter() {
		trim(after);
	}

	private static void trim(TokenList l) {
		Token t;
		// Removal stops at the first other token or when the list is empty, so a text made only of
		// separators ends up empty.
		while ((t = l.getLastWithSep()) != null && (t.getToknum() == 10016 || t.getToknum() == 10005)) {
			l.deleteCurrentWithSep();
		}
	}

	public int getBeforeItemNum() {
		return before.getItemNum();
	}

	public Token getFirstFromBefore() {
		return before.getFirstWithSep();
	}

	public Token getAtFromBefore(int i) {
		return (Token) before.getAtObject(i);
	}

	public Token getFirstFromAfter() {
		return after.getFirstWithSep();
	}

	public Token getNextFromAfter() {
		return after.getNextWithSep();
	}
}
