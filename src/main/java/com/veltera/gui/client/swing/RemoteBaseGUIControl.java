package com.veltera.gui.client.swing;

/**
 * The client side of a program's control: what every Remote... control shares. It holds the
 * Swing widget that shows the control and turns the program's property codes into calls on it.
 */
public abstract class RemoteBaseGUIControl {

	/**
	 * The text of a title as Swing shows it.
	 *
	 * @param title       the title, its mnemonic marker already taken out
	 * @param mnemonicIdx the index of the mnemonic character, or -1
	 * @param html        true for HTML text that keeps the title's line breaks and underlines
	 *                    the mnemonic; false for plain text (a tool tip)
	 */
	public static String buildTitle(String title, int mnemonicIdx, boolean html) {
		if (title == null) {
			return null;
		}
		if (!html) {
			return title;
		}
		StringBuilder sb = new StringBuilder("<html>");
		for (int i = 0; i < title.length(); i++) {
			char c = title.charAt(i);
			String s;
			switch (c) {
			case '<':
				s = "&lt;";
				break;
			case '>':
				s = "&gt;";
				break;
			case '&':
				s = "&amp;";
				break;
			case '\n':
				s = "<br>";
				break;
			case '\r':
				s = "";
				break;
			default:
				s = String.valueOf(c);
				break;
			}
			if (i == mnemonicIdx && s.length() > 0 && c != '\n') {
				sb.append("<u>").append(s).append("</u>");
			} else {
				sb.append(s);
			}
		}
		return sb.append("</html>").toString();
	}

	/**
	 * The HTML text of a title without a mnemonic; a title that is HTML already stays as it is.
	 */
	public static String buildTitle(String title) {
		if (title != null && title.regionMatches(true, 0, "<html", 0, 5)) {
			return title;
		}
		return buildTitle(title, -1, true);
	}
}
