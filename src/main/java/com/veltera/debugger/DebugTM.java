package com.veltera.debugger;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Token reader of a debugger command line. The line is cut at the delimiters, which are tokens too;
 * {@link #getToken()} skips blanks and gives a quoted text as one token with its quotes,
 * {@link #getAllToken()} gives the next token as it is, blanks included.
 */
public class DebugTM {

	/**
	 * The quote is a delimiter so the constructor can see where quoted text starts and ends.
	 */
	private static final String DEFAULT_DELIMITERS = " ,;(:=)+*\"<>";

	private final List tokens = new ArrayList();

	private final String[] commands;

	private final String line;

	private int pos;

	public DebugTM(String line) {
		this(line, DEFAULT_DELIMITERS, null);
	}

	public DebugTM(String line, String delimiters, String[] commands) {
		this.line = line;
		this.commands = commands;
		// returnDelims is true, so blanks and delimiters come back as tokens of their own.
		StringTokenizer st = new StringTokenizer(line, delimiters, true);
		while (st.hasMoreTokens()) {
			String t = st.nextToken();
			if (t.equals("\"")) {
				// a quoted text, with its quotes, is one token
				StringBuffer sb = new StringBuffer(t);
				// An unclosed quote takes the rest of the line.
				while (st.hasMoreTokens()) {
					String n = st.nextToken();
					sb.append(n);
					if (n.equals("\"")) {
						break;
					}
				}
				t = sb.toString();
			}
			tokens.add(t);
		}
	}

	/**
	 * Next token that is not blank, or null at the end of the line.
	 */
	public String getToken() {
		while (pos < tokens.size()) {
			String t = (String) tokens.get(pos++);
			if (t.trim().length() > 0) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Steps back over the last token read by {@link #getToken()} (and the blanks before it).
	 */
	public void ungetToken() {
		if (pos > 0) {
			pos--;
		}
		// Stepping over the blanks as well leaves pos where the next getToken returns the same
		// token again.
		while (pos > 0 && ((String) tokens.get(pos - 1)).trim().length() == 0) {
			pos--;
		}
	}

	/**
	 * Next token as it is, blanks included, or null at the end of the line.
	 */
	public String getAllToken() {
		if (pos < tokens.size()) {
			return (String) tokens.get(pos++);
		}
		return null;
	}

	/**
	 * Steps back one raw token, blank or not.
	 */
	public void ungetAllToken() {
		if (pos > 0) {
			pos--;
		}
	}

	/**
	 * The rest of the line from the next token on, trimmed; empty at the end.
	 */
	public String getRest() {
		StringBuffer sb = new StringBuffer();
		String t;
		while ((t = getAllToken()) != null) {
			sb.append(t);
		}
		return sb.toString().trim();
	}

	public boolean hasMoreTokens() {
		for (int i = pos; i < tokens.size(); i++) {
			if (((String) tokens.get(i)).trim().length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The id of the command the word names: its index in the command table. A word names a
	 * command when it is the command or the start of only one command.
	 */
	public int getCommand(String word) throws DebuggerException {
		// A null word or a missing command table reports error 1, with an empty text for a null
		// word.
		if (word == null || commands == null) {
			throw new DebuggerException(1, word != null ? word : "");
		}
		int found = -1;
		boolean ambiguous = false;
		for (int i = 0; i < commands.length; i++) {
			if (commands[i] == null) {
				continue;
			}
			// An exact match wins even when the word is also the start of other commands.
			if (commands[i].equalsIgnoreCase(word)) {
				return i;
			}
			// Prefixes are compared ignoring case. A second prefix match makes the word ambiguous
			// (error 17); no match gives error 1.
			if (commands[i].toLowerCase().startsWith(word.toLowerCase())) {
				if (found >= 0) {
					ambiguous = true;
				}
				found = i;
			}
		}
		if (ambiguous) {
			throw new DebuggerException(17, word);
		}
		if (found < 0) {
			throw new DebuggerException(1, word);
		}
		return found;
	}

	public String toString() {
		return line;
	}
}
