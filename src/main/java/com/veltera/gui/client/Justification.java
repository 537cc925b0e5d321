package com.veltera.gui.client;

/**
 * How a text is placed in the cells of a character-mode field before the terminal shows it:
 * as given, or moved to the left, the right or the middle of the field's width (the blanks
 * around it moved to the other side).
 */
public enum Justification {
	NONE, LEFT, RIGHT, CENTER;

	/**
	 * The text placed in a field of width cells: NONE gives it unchanged; the others give
	 * exactly width characters (a longer text keeps its first width characters).
	 */
	public String get(String text, int width) {
		if (this == NONE || width <= 0) {
			return text;
		}
		// Trimming first means the text's own blanks do not count against the width; only NONE
		// keeps them.
		String t = text.trim();
		if (t.length() > width) {
			t = t.substring(0, width);
		}
		int free = width - t.length();
		// CENTER puts the odd blank after the text: "ab" in 5 cells has 3 free, 1 before and 2
		// after, giving " ab  ".
		int before = this == LEFT ? 0 : this == RIGHT ? free : free / 2;
		StringBuilder sb = new StringBuilder(width);
		for (int i = 0; i < before; i++) {
			sb.append(' ');
		}
		sb.append(t);
		while (sb.length() < width) {
			sb.append(' ');
		}
		return sb.toString();
	}
}
