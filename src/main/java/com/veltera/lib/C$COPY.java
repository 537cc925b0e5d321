package com.veltera.lib;

import com.veltera.types.NumericVar;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * <pre>
 *     CALL "C$COPY" USING source, destination
 * </pre>
 * Copies the file {@code source} to {@code destination} (replacing a file of that name);
 * relative names are taken under the current directory of the run unit. Returns 0, 1 when the
 * copy fails (no such source, a folder or file that cannot be written), or -1 without both names.
 */
public class C$COPY implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 2 || argv[0] == null || argv[1] == null) {
			return NumericVar.literal(-1, true);
		}
		try {
			// Without REPLACE_EXISTING, an existing destination would raise an IOException and
			// this would return 1.
			Files.copy(file(argv[0]).toPath(), file(argv[1]).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			return NumericVar.literal(1, false);
		}
		return NumericVar.literal(0, false);
	}

	private static File file(Object name) {
		// Trimming removes field padding, so "a.txt   " names a.txt.
		File f = new File(name.toString().trim());
		return f.isAbsolute() ? f : new File(com.veltera.rts.File.getcwd(), f.getPath());
	}

	public void perform(int a, int b) {
	}
}
