package com.veltera.lib;

import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

import java.io.File;

/**
 * <pre>
 *     CALL "RENAME" USING old-name, new-name, status [, file-type]
 * </pre>
 * Gives a file a new name. file-type "I" (either case) is an indexed file: both its data and its
 * index file (the names with the file.index.data_suffix and file.index.index_suffix settings, as
 * the indexed file handler makes them) are renamed; "S" (the default) and "R" are one file, taken
 * under the file prefix when the name is relative. status gets 0 when the file is renamed, else 1;
 * the routine returns the same.
 */
public class RENAME implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// Too few arguments or a null name return 1 without setting status.
		if (argv == null || argv.length < 2 || argv[0] == null || argv[1] == null)
			return NumericVar.literal(1, false);
		String from = argv[0].toString().trim();
		String to = argv[1].toString().trim();
		// Any file-type other than I, or none, takes the single-file path.
		String type = argv.length > 3 && argv[3] != null ? argv[3].toString().trim() : "";
		boolean done;
		if (type.equalsIgnoreCase("I")) {
			String dat = Config.getProperty(".file.index.data_suffix", ".dat");
			String idx = Config.getProperty(".file.index.index_suffix", ".idx");
			done = new File(from + dat).renameTo(new File(to + dat));
			// A missing index file is not a failure, and then only the data file moves. If the
			// index rename fails, the data file is moved back so the pair keeps one name.
			if (done && new File(from + idx).exists() && !new File(from + idx).renameTo(new File(to + idx))) {
				// the files of one name stay together
				new File(to + dat).renameTo(new File(from + dat));
				done = false;
			}
		} else {
			done = com.veltera.rts.File.get(from).renameTo(com.veltera.rts.File.get(to));
		}
		int status = done ? 0 : 1;
		if (argv.length > 2 && argv[2] != null)
			((ICobolVar) argv[2]).set(status);
		return NumericVar.literal(status, false);
	}

	public void perform(int a, int b) {
	}
}
