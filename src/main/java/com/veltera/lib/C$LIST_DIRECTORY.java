package com.veltera.lib;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * <pre>
 *     CALL "C$LIST-DIRECTORY" USING 1, directory [, pattern] GIVING handle
 *     CALL "C$LIST-DIRECTORY" USING 2, handle, name
 *     CALL "C$LIST-DIRECTORY" USING 3, handle
 * </pre>
 * Walks the entries of a directory: 1 opens a listing of {@code directory} (a relative name is
 * taken under the current directory of the run unit) and gives its handle, 0 when the directory
 * cannot be read; the listing holds ".", ".." and the names in the directory, in order, that match
 * {@code pattern} ("*" any run of characters, "?" one character; blank or missing: every name).
 * 2 moves the next name to {@code name}, or spaces after the last one; 3 closes the listing.
 * Operations 2 and 3 return 0, or -1 for a handle that names no listing or a missing argument.
 */
public class C$LIST_DIRECTORY implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		int op = argv != null && argv.length > 0 && argv[0] instanceof CobolVar
				? ((CobolVar) argv[0]).toint() : 0;
		if (op == 1) {
			if (argv.length < 2 || argv[1] == null) {
				return NumericVar.literal(0, false);
			}
			Iterator<String> names = list(argv[1].toString().trim(),
					argv.length > 2 && argv[2] != null ? argv[2].toString().trim() : "");
			if (names == null) {
				return NumericVar.literal(0, false);
			}
			// The handle is an 8-byte object item whose id carries the iterator. It lives until
			// operation 3 frees it.
			NumericVar handle = new ObjectVar(new byte[8], 0, 8, null, null, "LISTDIR");
			handle.setId(names);
			return handle;
		}
		// Operation 2 needs a third argument to receive the name, while 3 needs only the handle. A
		// missing or non-variable first argument gives op 0 and ends up here.
		if ((op != 2 && op != 3) || argv.length < (op == 2 ? 3 : 2)
				|| !(argv[1] instanceof NumericVar)) {
			return NumericVar.literal(-1, true);
		}
		NumericVar handle = (NumericVar) argv[1];
		if (!(handle.getId() instanceof Iterator)) {
			return NumericVar.literal(-1, true);
		}
		if (op == 3) {
			handle.free();
			return NumericVar.literal(0, false);
		}
		Iterator<?> it = (Iterator<?>) handle.getId();
		((CobolVar) argv[2]).set(it.hasNext() ? (String) it.next() : "");
		return NumericVar.literal(0, false);
	}

	/**
	 * The names of {@code dir} that match {@code pattern}, "." and ".." first, or null when the
	 * directory cannot be read.
	 */
	public static Iterator<String> list(String dir, String pattern) {
		// An empty directory name gives null, so operation 1 returns 0.
		if (dir.length() == 0) {
			return null;
		}
		File d = new File(dir);
		if (!d.isAbsolute()) {
			d = new File(com.veltera.rts.File.getcwd(), dir);
		}
		// File.list gives null on an I/O error as well as for a non-directory. Both give null
		// here.
		String[] entries = d.isDirectory() ? d.list() : null;
		if (entries == null) {
			return null;
		}
		// The names are sorted by String order, which is case-sensitive with uppercase first. For
		// example, "B" comes before "a".
		Arrays.sort(entries);
		Pattern p = toRegex(pattern);
		List<String> names = new ArrayList<String>();
		// File.list never returns "." or "..", so they are added here. They are kept only when the
		// pattern matches them.
		for (String n : new String[] { ".", ".." }) {
			if (p.matcher(n).matches()) {
				names.add(n);
			}
		}
		for (String n : entries) {
			if (p.matcher(n).matches()) {
				names.add(n);
			}
		}
		return names.iterator();
	}

	/** A file-name pattern ("*", "?") as a regular expression; blank matches every name. */
	static Pattern toRegex(String pattern) {
		if (pattern.length() == 0) {
			return Pattern.compile(".*", Pattern.DOTALL);
		}
		StringBuilder re = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			if (c == '*') {
				re.append(".*");
			} else if (c == '?') {
				re.append('.');
			} else {
				// Every other character is quoted so that regex characters match literally. For
				// example, "*.txt" matches "a.txt" but not "atxt".
				re.append(Pattern.quote(String.valueOf(c)));
			}
		}
		// DOTALL lets "*" and "?" also match line terminators inside a name.
		return Pattern.compile(re.toString(), Pattern.DOTALL);
	}

	public void perform(int a, int b) {
	}
}
