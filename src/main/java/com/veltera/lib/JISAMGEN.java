package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * <pre>
 *     CALL "JISAMGEN" USING file-list, directory
 * </pre>
 * Makes the empty indexed files that a file list describes (jutil -gen, and MFTOIS on the
 * .session file it writes), in directory (the current one when blank). Each line of the list is
 * <code>name,physical-info,logical-info,;keys-description</code>: the physical info is block
 * multiple, pre-allocation, extension, compression and encryption flag, the logical info the
 * maximum and minimum record size and the number of keys, and the keys description as I$IO's
 * (segments, duplicates, then size and offset of each segment). Each file is made by I$IO
 * (function 3). Returns 0 when every file is made, else 1 (the files that could not be made are
 * named on the error output).
 */
public class JISAMGEN implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// A missing or null argument counts as blank. Both values are trimmed, so trailing padding
		// on a fixed-size item is dropped.
		String list = argv != null && argv.length > 0 && argv[0] != null ? argv[0].toString().trim() : "";
		String dir = argv != null && argv.length > 1 && argv[1] != null ? argv[1].toString().trim() : "";
		if (list.length() == 0) {
			System.err.println("JISAMGEN: no file list");
			return NumericVar.literal(1, false);
		}
		int rc = 0;
		// If the list cannot be opened or read, the error is printed and rc becomes 1. Files made
		// before a read error stay made.
		try (BufferedReader in = new BufferedReader(new FileReader(com.veltera.rts.File.get(list)))) {
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				// Blank lines are skipped. A line that fails sets rc to 1, but the loop goes on to
				// the next one.
				if (line.length() > 0 && !make(line, dir))
					rc = 1;
			}
		} catch (IOException e) {
			System.err.println("JISAMGEN: " + list + ": " + e.getMessage());
			rc = 1;
		}
		return NumericVar.literal(rc, false);
	}

	/** Makes the file of one line of the list. */
	private static boolean make(String line, String dir) {
		// Only the first semicolon splits the line, so the keys description may itself contain
		// semicolons.
		int semi = line.indexOf(';');
		String keys = semi < 0 ? "" : line.substring(semi + 1).trim();
		String[] f = (semi < 0 ? line : line.substring(0, semi)).split(",");
		// Fields past the ninth are ignored.
		if (f.length < 9) {
			System.err.println("JISAMGEN: invalid line: " + line);
			return false;
		}
		String name = f[0].trim();
		// Relative names go under dir, while absolute names are kept as given.
		if (dir.length() > 0 && !new File(name).isAbsolute())
			name = new File(dir, name).getPath();
		String physical = f[1] + "," + f[2] + "," + f[3] + "," + f[4] + "," + f[5];
		String logical = f[6] + "," + f[7] + "," + f[8];
		ICobolVar ret = (ICobolVar) Factory.call("I$IO", null, new Object[] { NumericVar.literal(I$IO.MAKE_FILE, false),
				Factory.getStrLiteral(name), Factory.getStrLiteral(" "), Factory.getStrLiteral(physical),
				Factory.getStrLiteral(logical), Factory.getStrLiteral(keys.length() > 0 ? keys : " ") });
		if (ret.toint() == 0) {
			System.err.println("JISAMGEN: error creating " + name);
			return false;
		}
		return true;
	}

	public void perform(int a, int b) {
	}
}
