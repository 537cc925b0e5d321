package com.veltera.compiler;

/**
 * The listing in ANSI fixed format (-la, -po): each source line is shown with its columns 1-7
 * (sequence and indicator area) before the text the compiler read from column 8 on. With -po
 * (preprocessing only, for outside preprocessors) the listing is the source itself.
 */
public class ANSIFixedFormatListing {
	private final boolean preprocessOnly;
	/** columns 1-7 of the lines read, in order, not listed yet. */
	private final java.util.LinkedList<String> areas = new java.util.LinkedList<>();

	public ANSIFixedFormatListing(boolean preprocessOnly) {
		this.preprocessOnly = preprocessOnly;
	}

	/** Columns 1-7 of the source line just read. */
	public void add1_7(String s) {
		areas.add(s);
	}

	/**
	 * The listing line of a tokenized source line: its columns 1-7 padded to 7, then the tokens
	 * as read. From cpos (when not negative) the text is a comment.
	 */
	public String doListing(TokenList tl, int cpos, int lineCount) {
		StringBuffer sb = new StringBuffer();
		// If doListing runs more often than add1_7, the area is empty. Outside -po, the line
		// number is then shown instead.
		String area = areas.isEmpty() ? "" : areas.removeFirst();
		if (!preprocessOnly && area.trim().length() == 0) {
			// a line without sequence number shows its line number
			area = String.valueOf(lineCount);
		}
		sb.append(area);
		while (sb.length() < 7) {
			sb.append(' ');
		}
		// Longer areas are cut so the text always starts at column 8. For example, lineCount
		// 12345678 is shown as 1234567.
		if (sb.length() > 7) {
			sb.setLength(7);
		}
		StringBuffer text = new StringBuffer();
		for (Token t = tl.getFirstWithSep(); t != null; t = tl.getNextWithSep()) {
			text.append(t.getWord());
		}
		// A cpos at or past the end of the text inserts no comment marker.
		if (cpos >= 0 && cpos < text.length()) {
			text.insert(cpos, "*>");
		}
		sb.append(text);
		return sb.toString();
	}
}
