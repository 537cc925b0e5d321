package com.veltera.compiler;

import com.veltera.rts.Config;

import java.util.Vector;

/**
 * The EFD (or XFD / EFC) directives written in *>((EFD ...)) comments before a SELECT, a file
 * description or one of its record entries, as the TokenManager collects them (the comment
 * token, then the words after the key, in upper case). Directives, each at most once:
 * NAME=alias (the field's name in the tables), FILE=name (the table of the file), WHEN field op
 * value [AND|OR field op value ...] [TABLENAME=table], WHEN field = OTHER, WHEN OTHER, HIDDEN,
 * USE GROUP (the group is one field), DATE[=format], HINT key ["hint"], ALWAYS=table,
 * COBTRIGGER=program, COMMENT "text", TEMPORARY[=type]. The value after '=' is a word or a
 * literal (its text is taken).
 */
public class EfdParser implements ErrorsNumbers {
	/**
	 * A non-literal word from this list cannot be a value. value() reports it and leaves it to be
	 * read as the next directive, so "FILE HIDDEN" gives a format error and still sets HIDDEN. AND
	 * and OR are listed so that they cannot be taken as a WHEN field.
	 */
	private static final String[] DIRECTIVES = { "NAME", "FILE", "WHEN", "TABLENAME", "HIDDEN",
			"USE", "DATE", "HINT", "ALWAYS", "COBTRIGGER", "COMMENT", "TEMPORARY", "AND", "OR" };

	private final Errors error;
	private final boolean forEfc;
	private final Vector<Token> toks = new Vector<Token>();
	private int pos;
	/**
	 * Directive keys already met in this comment, for the once-only check.
	 */
	private final Vector<String> seen = new Vector<String>();

	private String name;
	private String file;
	private EfdWhen when;
	private boolean hidden;
	private boolean useGroup;
	private String date;
	private int hintIdx;
	private String hintString;
	private boolean hint;
	private String always;
	private int alwaysNumber;
	private String cobtrigger;
	private String comment;
	private boolean temporary;
	private String temporaryType;

	/** True when the compile writes EFD/EFC files (-efd, -efc, -efa, -efo= or the easydb setting). */
	static boolean isActive(TokenManager tm) {
		OptionList ol = tm.getOptionList();
		return ol.getOption("-efd") != null || ol.getOption("-efc") != null
				|| ol.getOption("-efa") != null || ol.getOption("-efo=") != null
				|| Config.b(".compiler.easydb", false);
	}

	public EfdParser(TokenList tl, boolean forEfc, Errors error) {
		this.error = error;
		this.forEfc = forEfc;
		for (Token t = tl.getFirst(); t != null; t = tl.getNext()) {
			// a comma separates directives as a space does (NAME="OPENED", DATE=YYYYMMDD)
			if (t.getToknum() != 10020 && t.getToknum() != 44) {
				toks.addElement(t);
			}
		}
		// Each directive reads its own arguments by moving pos, so the loop goes on at the next
		// word. An argument left unread is taken as a directive and reported as unknown.
		while (pos < toks.size()) {
			directive(toks.elementAt(pos++));
		}
	}

	private Token peek() {
		return pos < toks.size() ? toks.elementAt(pos) : null;
	}

	private static boolean isDirective(Token t) {
		String w = t.getWord().toUpperCase();
		for (int i = 0; i < DIRECTIVES.length; i++) {
			if (DIRECTIVES[i].equals(w)) {
				return true;
			}
		}
		return false;
	}

	private static String text(Token t) {
		if (t.getToknum() == CobolToken.LITERAL) {
			return t.getPlain();
		}
		return t.getWord();
	}

	/** The value after a directive: '=' is optional. */
	private String value(Token dir) {
		Token t = peek();
		if (t != null && t.getWord().equals("=")) {
			pos++;
			t = peek();
		}
		// A literal is always a value, even when its text is a directive word. A bare directive
		// word means the value is missing. pos is not moved then, so that word is parsed as the
		// next directive.
		if (t == null || (t.getToknum() != CobolToken.LITERAL && isDirective(t))) {
			error.print(120, 2, dir, dir.getWord());
			return null;
		}
		pos++;
		return text(t);
	}

	/** An optional value: only when '=' or a literal follows. */
	private String optValue(Token dir) {
		Token t = peek();
		// Without '=' or a literal the next word is left alone, so "DATE HIDDEN" sets both the
		// default date and HIDDEN.
		if (t != null && (t.getWord().equals("=") || t.getToknum() == CobolToken.LITERAL)) {
			return value(dir);
		}
		return null;
	}

	private void once(Token dir, String key) {
		// A repeat is only a warning and is still parsed, so the last occurrence overwrites the
		// earlier value.
		if (seen.contains(key)) {
			error.print(221, 2, dir, dir.getWord());
		} else {
			seen.addElement(key);
		}
	}

	private void directive(Token t) {
		String w = t.getWord().toUpperCase();
		if (w.equals("NAME")) {
			once(t, w);
			name = value(t);
		} else if (w.equals("FILE")) {
			once(t, w);
			file = value(t);
		} else if (w.equals("WHEN")) {
			once(t, w);
			when = parseWhen(t);
		} else if (w.equals("TABLENAME")) {
			// TABLENAME needs an earlier WHEN in the same comment. It is not in the once-only
			// check, so a later TABLENAME replaces the table.
			String table = value(t);
			if (when == null) {
				error.print(120, 2, t, t.getWord());
			} else {
				when.setTableName(table);
			}
		} else if (w.equals("HIDDEN")) {
			hidden = true;
		} else if (w.equals("USE")) {
			Token g = peek();
			if (g != null && g.getWord().equalsIgnoreCase("GROUP")) {
				pos++;
				useGroup = true;
			} else {
				error.print(120, 2, t, t.getWord());
			}
		} else if (w.equals("DATE")) {
			once(t, w);
			date = optValue(t);
			// DATE with no value gives the format YYYYMMDD.
			if (date == null) {
				date = "YYYYMMDD";
			}
		} else if (w.equals("HINT")) {
			once(t, w);
			Token k = peek();
			if (k != null && k.getWord().equals("=")) {
				pos++;
				k = peek();
			}
			// The key index must be an integer literal. On failure hint stays false, so getHint
			// gives null, and the token is parsed as the next directive.
			if (k == null || !Token.isIntLit(k)) {
				error.print(120, 2, t, t.getWord());
				return;
			}
			pos++;
			hint = true;
			hintIdx = k.getAsInt();
			Token s = peek();
			// The hint text is optional; without a literal getString of the hint is null.
			if (s != null && s.getToknum() == CobolToken.LITERAL) {
				pos++;
				hintString = s.getPlain();
			}
		} else if (w.equals("ALWAYS")) {
			once(t, w);
			always = value(t);
		} else if (w.equals("COBTRIGGER")) {
			once(t, w);
			cobtrigger = value(t);
		} else if (w.equals("COMMENT")) {
			once(t, w);
			comment = value(t);
		} else if (w.equals("TEMPORARY")) {
			once(t, w);
			temporary = true;
			temporaryType = optValue(t);
			// TEMPORARY with no value gives the type "true".
			if (temporaryType == null) {
				temporaryType = "true";
			}
		} else {
			// Both an unknown word and an argument left over from the previous directive end up
			// here.
			error.print(120, 2, t, t.getWord());
		}
	}

	/** WHEN OTHER | field = OTHER | field op value {AND|OR field op value}. */
	private EfdWhen parseWhen(Token w) {
		EfdWhen ew = new EfdWhen();
		Token t = peek();
		// WHEN OTHER takes no conditions. It and field = OTHER return before the TABLENAME check
		// made for the EFC file.
		if (t != null && t.getWord().equalsIgnoreCase("OTHER")) {
			pos++;
			ew.setOtherAll();
			return ew;
		}
		String logic = null;
		while (true) {
			Token f = peek();
			// A field must be a plain word. Otherwise the WHEN is reported and keeps only the
			// conditions read so far.
			if (f == null || f.getToknum() == CobolToken.LITERAL || isDirective(f)) {
				error.print(120, 2, w, w.getWord());
				return ew;
			}
			pos++;
			String op = operator();
			Token v = peek();
			if (op == null || v == null) {
				error.print(120, 2, f, f.getWord());
				return ew;
			}
			pos++;
			// Only an unquoted OTHER is the catch-all; "OTHER" as a literal is compared as a
			// value. The operator written before OTHER is not kept, and the WHEN ends here, so
			// nothing after it is joined by AND or OR.
			if (v.getWord().equalsIgnoreCase("OTHER") && v.getToknum() != CobolToken.LITERAL) {
				ew.setOther(f.getWord());
				return ew;
			}
			// logic is null for the first condition. After that it holds the lower-cased AND or OR
			// read before this condition.
			ew.addCondition(logic, f.getWord(), op, v.getWord());
			Token l = peek();
			if (l != null && (l.getWord().equalsIgnoreCase("AND") || l.getWord().equalsIgnoreCase("OR"))) {
				pos++;
				logic = l.getWord().toLowerCase();
			} else {
				break;
			}
		}
		if (forEfc && (peek() == null || !peek().getWord().equalsIgnoreCase("TABLENAME"))) {
			// the filters of the EFC file are kept by table
			error.print(120, 2, w, "WHEN without TABLENAME");
		}
		return ew;
	}

	/** A relational operator: = < > <= >= <> != NOT = (as one or two tokens); null when none. */
	private String operator() {
		Token t = peek();
		if (t == null) {
			return null;
		}
		String o = t.getWord().toUpperCase();
		// NOT must be followed by '='. NOT is consumed even when it is not, and then null is
		// returned.
		if (o.equals("NOT")) {
			pos++;
			t = peek();
			if (t != null && t.getWord().equals("=")) {
				pos++;
				return "ne";
			}
			return null;
		}
		if (!(o.equals("=") || o.equals("<") || o.equals(">") || o.equals("<=") || o.equals(">=")
				|| o.equals("<>") || o.equals("!=") || o.equals("!"))) {
			return null;
		}
		pos++;
		Token n = peek();
		// A one-character operator joins a following '=' or '>' read as a separate token: "<" "="
		// gives "<=", "<" ">" gives "<>". "=" never joins, and pairs with no meaning, such as ">"
		// ">", give null.
		if (n != null && o.length() == 1 && (n.getWord().equals("=") || n.getWord().equals(">"))
				&& !o.equals("=")) {
			pos++;
			o = o + n.getWord();
		}
		if (o.equals("=")) {
			return "eq";
		} else if (o.equals("<>") || o.equals("!=")) {
			return "ne";
		} else if (o.equals("<")) {
			return "lt";
		} else if (o.equals(">")) {
			return "gt";
		} else if (o.equals("<=")) {
			return "le";
		} else if (o.equals(">=")) {
			return "ge";
		}
		return null;
	}

	/** NAME: the field's name in the tables, or null. */
	public String getName() {
		return name;
	}

	/** FILE: the table of the file, or null. */
	public String getFile() {
		return file;
	}

	public EfdWhen getWhen() {
		return when;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isUseGroup() {
		return useGroup;
	}

	/** DATE: the date format of the field, or null. */
	public String getDate() {
		return date;
	}

	/** HINT: a new hint for its key, or null. */
	EfdHint getHint() {
		// Each call makes a new object, so a number set on one hint is not seen on the next.
		return hint ? new EfdHint(hintIdx, hintString) : null;
	}

	/** ALWAYS: the table that gets the field whatever the record's condition, or null. */
	public String getAlways() {
		return always;
	}

	public void setAlwaysNumber(int n) {
		alwaysNumber = n;
	}

	public int getAlwaysNumber() {
		return alwaysNumber;
	}

	public String getCobtrigger() {
		return cobtrigger;
	}

	public String getComment() {
		return comment;
	}

	/** COMMENT as an XML comment line. */
	public String getXmlComment() {
		// Only for a parser that read a COMMENT, since comment is null otherwise. XML comments may
		// not contain "--", so each one is split by a space.
		return "<!-- " + comment.replace("--", "- -") + " -->";
	}

	public boolean isTemporary() {
		return temporary;
	}

	public String getTemporaryType() {
		return temporaryType;
	}
}
