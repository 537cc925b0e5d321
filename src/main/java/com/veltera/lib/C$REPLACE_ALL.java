package com.veltera.lib;

import com.veltera.rts.ICobolVar;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     CALL "C$REPLACE-ALL" USING item, search, replacement [, mode]
 * </pre>
 * Replaces in {@code item} every occurrence of {@code search} by {@code replacement}. Both are
 * taken without their trailing spaces (a value of spaces only stays as it is). With {@code mode} 4
 * {@code search} is a regular expression and {@code replacement} its replacement text, where "\"
 * escapes the next character and "$n" stands for group n. A fixed-size item is filled with
 * spaces after the new text, or cut to its size; an ANY LENGTH item takes the new length.
 * Returns the number of replacements, or -1 without the three arguments.
 */
public class C$REPLACE_ALL implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 3 || !(argv[0] instanceof ICobolVar)
				|| argv[1] == null || argv[2] == null) {
			return NumericVar.literal(-1, true);
		}
		ICobolVar item = (ICobolVar) argv[0];
		// Mode counts only when it is an item whose value is 4; any other value means plain text.
		boolean regex = argv.length > 3 && argv[3] instanceof ICobolVar
				&& ((ICobolVar) argv[3]).toint() == 4;
		String search = value(argv[1]);
		String replacement = value(argv[2]);
		// Only an empty argument gets here, since a value of spaces keeps its spaces. Nothing is
		// replaced and 0 is returned.
		if (search.length() == 0) {
			return NumericVar.literal(0, false);
		}
		Charset cs = Charset.forName(CobolVar.encoding);
		// The item is decoded and later encoded with the same runtime charset, so its non-ASCII
		// characters come back as they were.
		String text = new String(item.getBytes(), cs);
		// Pattern.quote makes a plain search match only its own characters.
		Matcher m = (regex ? Pattern.compile(search) : Pattern.compile(Pattern.quote(search)))
				.matcher(text);
		int count = 0;
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			// In plain mode quoteReplacement keeps "\" and "$" literal; in regex mode they act as
			// escape and group references.
			m.appendReplacement(out, regex ? replacement : Matcher.quoteReplacement(replacement));
			count++;
		}
		// An item with no match is not rewritten, so its padding and length stay as they were.
		if (count > 0) {
			m.appendTail(out);
			item.setUsingMaxLen(out.toString().getBytes(cs));
		}
		return NumericVar.literal(count, false);
	}

	/** The text of an argument without its trailing spaces, unless it is all spaces. */
	static String value(Object arg) {
		String s = arg.toString();
		// Worked example: "ab  " gives "ab", while "   " is returned unchanged.
		int end = s.length();
		while (end > 0 && s.charAt(end - 1) == ' ') {
			end--;
		}
		return end == 0 ? s : s.substring(0, end);
	}

	public void perform(int a, int b) {
	}
}
