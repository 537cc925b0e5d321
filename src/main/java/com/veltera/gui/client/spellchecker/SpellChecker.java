package com.veltera.gui.client.spellchecker;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * Spell checking of a text field (SPELL-CHECKING): the words of the text that the dictionary of
 * the language does not hold are underlined in red, a while (the delay) after typing stops. The
 * dictionaries are the word lists of the machine's Hunspell/MySpell dictionaries (LANG.dic in
 * /usr/share/hunspell or /usr/share/myspell/dicts); a word counts as known when the list holds it as written or in
 * lower case (affix rules are not applied).
 */
public class SpellChecker implements DocumentListener {
	private static final String[] DEFAULT_PATHS = { "/usr/share/hunspell", "/usr/share/myspell/dicts", "/usr/share/myspell" };
	/**
	 * Keyed by the normalized language. A null value records that no dictionary was found, so the
	 * folders are not searched again for that language.
	 */
	private static final Map<String, Set<String>> DICTIONARIES = new HashMap<String, Set<String>>();

	private final JTextComponent text;
	private final Set<String> words;
	private final Timer timer;
	private final Highlighter.HighlightPainter painter = new Underline(Color.red);

	private SpellChecker(JTextComponent text, Set<String> words, int delay) {
		this.text = text;
		this.words = words;
		// A single-shot timer restarted on every edit, so the check runs once, delay ms after the
		// last change. A negative delay counts as 0.
		timer = new Timer(Math.max(0, delay), e -> check());
		timer.setRepeats(false);
	}

	/** True when this machine has a dictionary to check with. */
	public static boolean isSupported() {
		for (File dir : folders()) {
			String[] names = dir.list((d, n) -> n.endsWith(".dic"));
			if (names != null && names.length > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks text against the dictionary of language ("en_US", "en-US", "it"); null when there is
	 * none for it.
	 */
	public static SpellChecker install(JTextComponent text, String language, int delay) {
		Set<String> words = dictionary(language);
		if (words == null) {
			return null;
		}
		SpellChecker sc = new SpellChecker(text, words, delay);
		text.getDocument().addDocumentListener(sc);
		// The first check runs one delay after install and covers the text already in the field.
		sc.timer.restart();
		return sc;
	}

	/** The field is no longer checked; its underlines go. */
	public void uninstall() {
		timer.stop();
		text.getDocument().removeDocumentListener(this);
		clear();
	}

	/** How long after typing stops the text is checked, in ms. */
	public void setDelay(int ms) {
		timer.setInitialDelay(Math.max(0, ms));
	}

	/** True when the dictionary holds word. */
	public boolean isKnown(String word) {
		// A capitalized word is known when its lower-case form is listed, but a lower-case word is
		// not matched against a capitalized entry. For example "Paris" passes on a "paris" entry,
		// while "paris" does not pass on "Paris".
		return words.contains(word) || words.contains(word.toLowerCase(Locale.ROOT));
	}

	public void insertUpdate(DocumentEvent e) {
		timer.restart();
	}

	public void removeUpdate(DocumentEvent e) {
		timer.restart();
	}

	public void changedUpdate(DocumentEvent e) {
		// attributes only
	}

	/** Underlines the words of the text that the dictionary does not hold. */
	void check() {
		// Old underlines go first, so a word corrected since the last check loses its mark.
		clear();
		String s;
		try {
			s = text.getDocument().getText(0, text.getDocument().getLength());
		} catch (BadLocationException e) {
			return;
		}
		int i = 0;
		while (i < s.length()) {
			if (!Character.isLetter(s.charAt(i))) {
				i++;
				continue;
			}
			int start = i;
			// A word starts with a letter and runs on through letters and apostrophes. So "don't"
			// is one word, and a trailing apostrophe stays on the word it follows.
			while (i < s.length() && (Character.isLetter(s.charAt(i)) || s.charAt(i) == '\'')) {
				i++;
			}
			String w = s.substring(start, i);
			if (!isKnown(w)) {
				try {
					text.getHighlighter().addHighlight(start, i, painter);
				} catch (BadLocationException e) {
					// The rest of the words are left unmarked until the next check.
					return;
				}
			}
		}
	}

	private void clear() {
		for (Highlighter.Highlight h : text.getHighlighter().getHighlights()) {
			if (h.getPainter() == painter) {
				text.getHighlighter().removeHighlight(h);
			}
		}
	}

	private static File[] folders() {
		String[] names = DEFAULT_PATHS;
		File[] rv = new File[names.length];
		for (int i = 0; i < names.length; i++) {
			rv[i] = new File(names[i]);
		}
		return rv;
	}

	/** The words of the dictionary of language, read once; null when there is none. */
	static synchronized Set<String> dictionary(String language) {
		// "en-US" and "en_US" share one cache entry.
		String lang = language.trim().replace('-', '_');
		if (DICTIONARIES.containsKey(lang)) {
			return DICTIONARIES.get(lang);
		}
		Set<String> words = null;
		// Folders are tried in DEFAULT_PATHS order and the first readable file wins; a read error
		// moves on to the next folder.
		for (File dir : folders()) {
			File f = new File(dir, lang + ".dic");
			if (!f.isFile() && lang.indexOf('_') < 0) {
				// A bare language like "it" takes the first it_*.dic the folder lists, and the
				// listing order is not defined.
				String[] names = dir.list((d, n) -> n.startsWith(lang + "_") && n.endsWith(".dic"));
				if (names != null && names.length > 0) {
					f = new File(dir, names[0]);
				}
			}
			if (f.isFile()) {
				try {
					words = read(f);
					break;
				} catch (IOException e) {
					words = null;
				}
			}
		}
		DICTIONARIES.put(lang, words);
		return words;
	}

	/** A .dic word list: a count on the first line, then one word a line, "/flags" after it. */
	static Set<String> read(File f) throws IOException {
		Set<String> words = new HashSet<String>();
		Charset cs = Charset.forName("UTF-8");
		File aff = new File(f.getPath().replaceFirst("\\.dic$", ".aff"));
		if (aff.isFile()) {
			// The .aff file is read as ISO-8859-1 only to find the SET line, which names the
			// charset of the .dic file. UTF-8 is used when there is no such line or the name is
			// not a known charset.
			for (String l : Files.readAllLines(aff.toPath(), Charset.forName("ISO-8859-1"))) {
				if (l.startsWith("SET ")) {
					try {
						cs = Charset.forName(l.substring(4).trim());
					} catch (IllegalArgumentException e) {
						cs = Charset.forName("UTF-8");
					}
					break;
				}
			}
		}
		try (BufferedReader r = Files.newBufferedReader(f.toPath(), cs)) {
			// The first line holds the word count and is skipped.
			String l = r.readLine();
			while ((l = r.readLine()) != null) {
				int slash = l.indexOf('/');
				String w = (slash >= 0 ? l.substring(0, slash) : l).trim();
				// Fields after a tab are not part of the word.
				int tab = w.indexOf('\t');
				if (tab >= 0) {
					w = w.substring(0, tab);
				}
				if (w.length() > 0) {
					words.add(w);
				}
			}
		}
		return words;
	}

	/** A wavy underline below the text of a highlight. */
	private static class Underline implements Highlighter.HighlightPainter {
		private final Color color;

		Underline(Color color) {
			this.color = color;
		}

		public void paint(Graphics g, int p0, int p1, Shape bounds, JTextComponent c) {
			try {
				View root = c.getUI().getRootView(c);
				Shape s = root.modelToView(p0, Position.Bias.Forward, p1, Position.Bias.Backward, bounds);
				Rectangle r = s.getBounds();
				g.setColor(color);
				// The wave is drawn 2 px above the bottom of the text and rises and falls 1 px
				// every 2 px.
				int y = r.y + r.height - 2;
				for (int x = r.x; x < r.x + r.width - 1; x += 2) {
					g.drawLine(x, y + ((x / 2) % 2), x + 2, y + (((x / 2) + 1) % 2));
				}
			} catch (BadLocationException e) {
				// the text changed meanwhile: the next check paints again
			}
		}
	}
}
