package com.veltera.lib;

import com.veltera.io.IndexFile;
import com.veltera.rts.DynamicFile;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$DELETE" USING file-name [, file-type]
 * </pre>
 * Deletes a file. file-type "I" (either case) is an indexed file: its handler (as I$IO's) removes
 * its data and index files; "S" (the default) and "R" are one file, taken under the file prefix
 * when the name is relative. Returns 0 when the file is deleted, else 1.
 */
public class C$DELETE implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || argv[0] == null)
			return NumericVar.literal(1, false);
		String name = argv[0].toString().trim();
		// A missing or null type becomes empty and falls to the single-file branch.
		String type = argv.length > 1 && argv[1] != null ? argv[1].toString().trim() : "";
		boolean done;
		if (type.equalsIgnoreCase("I")) {
			// A file named in the configuration uses its own handler; any other name gets the
			// default handler.
			DynamicFile df = IndexFile.isIdxInConfig(name);
			if (df == null)
				df = IndexFile.getDefaultDynamicFile(name);
			// A nonzero result from remove counts as deleted and gives 0; zero gives 1.
			done = df.remove(name) != 0;
		} else {
			done = com.veltera.rts.File.get(name).delete();
		}
		return NumericVar.literal(done ? 0 : 1, false);
	}

	public void perform(int a, int b) {
	}
}
