package com.veltera.compiler;

import java.util.ArrayList;

/**
 * Splits the compiler options taken from the ".compiler.options" setting into words, like the
 * command line does: words are separated by blanks, and a part in double quotes keeps its blanks
 * (the quotes themselves are dropped), e.g. -cp="a dir/lib" -od=out gives two words.
 */
public class MyStringTokenizer {

	private final ArrayList<String> tokens = new ArrayList<String>();
	private int next;

	public MyStringTokenizer(String s) {
		StringBuilder cur = null;
		boolean quoted = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"') {
				quoted = !quoted;
				// A quote starts a word even when nothing follows it, so the input a "" b gives
				// three words, the middle one empty.
				if (cur == null)
					cur = new StringBuilder();
			} else if (!quoted && Character.isWhitespace(c)) {
				if (cur != null) {
					tokens.add(cur.toString());
					cur = null;
				}
			} else {
				if (cur == null)
					cur = new StringBuilder();
				cur.append(c);
			}
		}
		// An unclosed quote runs to the end of the input, and the word it started is still kept.
		if (cur != null)
			tokens.add(cur.toString());
	}

	public int countTokens() {
		// Counts only the words not yet returned by nextToken.
		return tokens.size() - next;
	}

	public boolean hasMoreTokens() {
		return next < tokens.size();
	}

	public String nextToken() {
		if (next >= tokens.size())
			throw new java.util.NoSuchElementException();
		return tokens.get(next++);
	}
}
