package com.veltera.rts;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Simple API for JSON: reads JSON text and reports it to a SAX handler as if it were XML, so
 * that the XML readers of data items (JSONParseGenerate, JSONStream, Json2Wrk) read JSON too.
 * <ul>
 * <li>each member of an object is an element named by its key; its value is the element's
 * content (members of an inner object are inner elements);</li>
 * <li>each item of an array is an element named by the array's key, one after the other, so an
 * array reads as a repeated element;</li>
 * <li>a number, string, true, false or null is the element's text (null reads as the text
 * "null"); a {@link Handler} also learns its {@link ElementType};</li>
 * <li>the outermost value is an element named rootName when rootName is given (an array's items
 * are then elements named "" within it), else only its members (or items, named "") are
 * elements.</li>
 * </ul>
 * The element's namespace argument is null, or, when the parser reports types, the kind of the
 * value: "object", "array" (an item of an array), "string", "number", "boolean" or "null".
 * The local name is the key as read (escapes resolved), the qualified name the key as written.
 */
public class SAJParser {

	/** The kind of a scalar value, given to {@link Handler#characters(char[], int, int, ElementType)}. */
	public enum ElementType {
		STRING, NUMERIC, BOOLEAN
	}

	/**
	 * A SAX handler that also learns the kind of each scalar value. By default the typed call
	 * hands the text on to characters(char[], int, int).
	 */
	public static class Handler extends DefaultHandler {
		public void characters(char[] ch, int start, int length, ElementType et) throws SAXException {
			characters(ch, start, length);
		}
	}

	private final boolean escapeAnyCharacter;
	private final boolean reportTypes;

	private Reader in;
	private int next;
	private int line;
	private int col;
	private DefaultHandler handler;
	private final AttributesImpl noAttributes = new AttributesImpl();

	/**
	 * @param escapeAnyCharacter a backslash may escape any character (it stands for itself);
	 * otherwise only the JSON escapes are accepted.
	 */
	public SAJParser(boolean escapeAnyCharacter) {
		this(escapeAnyCharacter, false);
	}

	/**
	 * @param reportTypes the namespace argument of startElement/endElement names the kind of value.
	 */
	public SAJParser(boolean escapeAnyCharacter, boolean reportTypes) {
		this.escapeAnyCharacter = escapeAnyCharacter;
		this.reportTypes = reportTypes;
	}

	/**
	 * Reads the JSON text from reader and reports it to handler, from startDocument to
	 * endDocument.
	 */
	public void parse(Reader reader, DefaultHandler handler, String rootName)
			throws IOException, SAXException {
		this.in = reader;
		this.handler = handler;
		// Reset for each parse. col counts the characters read on the line, so an error names the
		// column of next.
		line = 1;
		col = 0;
		// Primes next: every step starts with the current character there, not yet consumed.
		read();
		handler.startDocument();
		skipBlanks();
		if (rootName != null && next == '[') {
			// one element named rootName, its items named "" within
			start("object", rootName, rootName);
			items("", "");
			end("object", rootName, rootName);
		} else if (rootName != null) {
			value(rootName, rootName, false);
		} else {
			switch (next) {
			case '{':
				// Without rootName there is no enclosing element: the members are the outermost
				// elements.
				members();
				break;
			case '[':
				items("", "");
				break;
			default:
				// A lone scalar becomes one element named "".
				value("", "", false);
			}
		}
		skipBlanks();
		// Text after the value is an error, not ignored.
		if (next != -1) {
			throw error("unexpected '" + (char) next + "' after the JSON value");
		}
		handler.endDocument();
	}

	/** One value, reported as the element key (an item of an array when inArray). */
	private void value(String key, String rawKey, boolean inArray) throws IOException, SAXException {
		skipBlanks();
		switch (next) {
		case '{':
			start(inArray ? "array" : "object", key, rawKey);
			members();
			end(inArray ? "array" : "object", key, rawKey);
			break;
		case '[':
			// No element for the array itself, so an array inside an array flattens:
			// "a":[[1,2],[3]] gives three elements a.
			items(key, rawKey);
			break;
		case '"': {
			String s = string(null);
			// Inside an array the namespace says "array" whatever the item's kind; the ElementType
			// still tells it.
			String type = inArray ? "array" : "string";
			start(type, key, rawKey);
			text(s, ElementType.STRING);
			end(type, key, rawKey);
			break;
		}
		case -1:
			throw error("unexpected end of the JSON text");
		default: {
			// At a separator the word is empty and fails below: {"a":} and [1,] both report
			// invalid value ''.
			String word = word();
			ElementType et;
			String kind;
			if ("true".equals(word) || "false".equals(word)) {
				et = ElementType.BOOLEAN;
				kind = "boolean";
			} else if ("null".equals(word)) {
				// null is the text "null" of type STRING; only the namespace tells it apart.
				et = ElementType.STRING;
				kind = "null";
			} else if (isNumber(word)) {
				et = ElementType.NUMERIC;
				kind = "number";
			} else {
				throw error("invalid value '" + word + "'");
			}
			String type = inArray ? "array" : kind;
			start(type, key, rawKey);
			text(word, et);
			end(type, key, rawKey);
		}
		}
	}

	/** The members of an object; next is its '{'. */
	private void members() throws IOException, SAXException {
		read();
		skipBlanks();
		if (next == '}') {
			read();
			return;
		}
		for (;;) {
			skipBlanks();
			if (next != '"') {
				// A trailing comma also ends here: {"a":1,} is rejected.
				throw error("a key in double quotes expected");
			}
			StringBuilder raw = new StringBuilder();
			String key = string(raw);
			skipBlanks();
			if (next != ':') {
				throw error("':' expected after \"" + raw + "\"");
			}
			read();
			value(key, raw.toString(), false);
			skipBlanks();
			if (next == ',') {
				read();
			} else if (next == '}') {
				read();
				return;
			} else {
				throw error("',' or '}' expected");
			}
		}
	}

	/** The items of an array, each an element named key; next is its '['. */
	private void items(String key, String rawKey) throws IOException, SAXException {
		read();
		skipBlanks();
		if (next == ']') {
			read();
			return;
		}
		for (;;) {
			value(key, rawKey, true);
			skipBlanks();
			if (next == ',') {
				read();
			} else if (next == ']') {
				read();
				return;
			} else {
				throw error("',' or ']' expected");
			}
		}
	}

	/** A string in double quotes, escapes resolved; raw (when given) gets it as written. */
	private String string(StringBuilder raw) throws IOException, SAXException {
		StringBuilder sb = new StringBuilder();
		// The reader gives UTF-16 units, so a surrogate pair passes through as two chars.
		for (read(); next != '"'; read()) {
			if (next == -1) {
				throw error("unterminated string");
			}
			if (next != '\\') {
				sb.append((char) next);
				if (raw != null) {
					raw.append((char) next);
				}
				continue;
			}
			read();
			if (raw != null) {
				raw.append('\\');
				if (next != -1) {
					raw.append((char) next);
				}
			}
			switch (next) {
			case '"':
			case '\\':
			case '/':
				sb.append((char) next);
				break;
			case 'b':
				sb.append('\b');
				break;
			case 'f':
				sb.append('\f');
				break;
			case 'n':
				sb.append('\n');
				break;
			case 'r':
				sb.append('\r');
				break;
			case 't':
				sb.append('\t');
				break;
			case 'O':
				// NUL as \O, as the streams wrote it before they used the unicode escape
				sb.append('\0');
				break;
			case 'u': {
				char[] hex = new char[4];
				for (int i = 0; i < 4; i++) {
					read();
					// Character.digit of -1 is -1, so the end of input fails here too.
					if (Character.digit(next, 16) < 0) {
						throw error("invalid \\u escape");
					}
					hex[i] = (char) next;
					if (raw != null) {
						raw.append((char) next);
					}
				}
				sb.append((char) Integer.parseInt(new String(hex), 16));
				break;
			}
			case -1:
				throw error("unterminated string");
			default:
				if (!escapeAnyCharacter) {
					throw error("invalid escape '\\" + (char) next + "'");
				}
				sb.append((char) next);
			}
		}
		read();
		return sb.toString();
	}

	/** A number, true, false or null: the characters up to a separator. */
	private String word() throws IOException {
		StringBuilder sb = new StringBuilder();
		while (next != -1 && next != ',' && next != '}' && next != ']' && next != ':'
				&& !Character.isWhitespace(next)) {
			sb.append((char) next);
			read();
		}
		return sb.toString();
	}

	private static boolean isNumber(String s) {
		// JSON number form: "01", "+1" and ".5" are rejected, "-0.5e+3" is accepted.
		return s.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
	}

	private void start(String type, String key, String rawKey) throws SAXException {
		// Without reportTypes the namespace is null.
		handler.startElement(reportTypes ? type : null, key, rawKey, noAttributes);
	}

	private void end(String type, String key, String rawKey) throws SAXException {
		handler.endElement(reportTypes ? type : null, key, rawKey);
	}

	private void text(String s, ElementType et) throws SAXException {
		char[] ch = s.toCharArray();
		if (handler instanceof Handler) {
			((Handler) handler).characters(ch, 0, ch.length, et);
		} else {
			// A plain DefaultHandler gets the text without its kind.
			handler.characters(ch, 0, ch.length);
		}
	}

	private void skipBlanks() throws IOException {
		while (next != -1 && Character.isWhitespace(next)) {
			read();
		}
	}

	private void read() throws IOException {
		next = in.read();
		if (next == '\n') {
			line++;
			// col restarts, so the first character of a line is column 1.
			col = 0;
		} else {
			col++;
		}
	}

	private SAXException error(String msg) {
		return new SAXException("JSON: " + msg + " at line " + line + ", column " + col);
	}
}
