package com.veltera.lib;

import com.veltera.io.BaseFile;
import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$RERRNAME" USING file_name
 * </pre>
 * Moves to {@code file_name} the name of the last file used (the name it was opened with, else
 * its name in the program), whose status {@code C$RERR} gives; spaces when no file was used.
 * Returns 0, or -1 without an item.
 */
public class C$RERRNAME implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || !(argv[0] instanceof ICobolVar)) {
			return NumericVar.literal(-1, true);
		}
		BaseFile file = BaseFile.getLastUsedFile();
		String name = "";
		// Without a last used file the name stays "", which the item takes as spaces.
		if (file != null) {
			// The name the file was opened with wins. The program's name is used only when that
			// one is null.
			name = file.getOsPath() != null ? file.getOsPath() : file.getLogicName();
		}
		((ICobolVar) argv[0]).set(name == null ? "" : name);
		// Returns 0 whether or not a file was found.
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
