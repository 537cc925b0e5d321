package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.io.File;

/**
 * <b>C$CHDIR</b> (<i>directory</i>[, <i>status</i>]).<br>
 * A blank <i>directory</i> receives the current directory of the run unit; any other value
 * becomes the current directory (relative names are taken under the current one).<br>
 * Return code: 0 success, 1 the directory does not exist (<i>status</i> then gets 2, as the
 * system's "no such file or directory").
 */
public class C$CHDIR implements VelteraCall {

	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1)
			return Factory.getNumLiteral(1L, 1, 0, false);
		CobolVar dir = (CobolVar) argv[0];
		CobolVar status = argv.length > 1 ? (CobolVar) argv[1] : null;
		// Trimming lets an all-spaces field count as blank, so a padded field asks for the current
		// directory instead of naming one.
		String name = dir.toString().trim();
		if (name.length() == 0) {
			dir.set(com.veltera.rts.File.getcwd());
			if (status != null)
				status.set(0L);
			return Factory.getNumLiteral(0L, 1, 0, false);
		}
		File d = new File(name);
		if (!d.isAbsolute())
			d = new File(com.veltera.rts.File.getcwd(), name);
		// isDirectory is false both for a missing path and for a plain file, so both give status 2
		// and return 1.
		if (!d.isDirectory()) {
			if (status != null)
				status.set(2L);
			return Factory.getNumLiteral(1L, 1, 0, false);
		}
		// The stored path is absolute, so it does not depend on the directory that was current at
		// this call.
		System.setProperty("user.dir", d.getAbsolutePath());
		if (status != null)
			status.set(0L);
		return Factory.getNumLiteral(0L, 1, 0, false);
	}

	public void perform(int from, int to) {
	}

	public void finalize() {
	}
}
