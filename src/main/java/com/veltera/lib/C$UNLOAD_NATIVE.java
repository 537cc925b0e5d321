package com.veltera.lib;

import com.sun.jna.NativeLibrary;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$UNLOAD_NATIVE" USING library
 * </pre>
 * Lets go of the native shared library {@code library} (its base name, e.g. "ctree" for
 * "libctree.so" or "ctree.dll"), opened under its platform file name as a CALL of the library
 * file opens it; the system unloads it once nothing else holds it. Returns 0, 1 when no such
 * library can be had, or -1 without a name.
 */
public class C$UNLOAD_NATIVE implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// A blank name counts as no name.
		if (argv == null || argv.length < 1 || argv[0] == null
				|| argv[0].toString().trim().length() == 0) {
			return NumericVar.literal(-1, true);
		}
		try {
			// mapLibraryName gives the platform file name, e.g. "libctree.so" or "ctree.dll".
			// dispose releases JNA's handle on it.
			NativeLibrary.getInstance(System.mapLibraryName(argv[0].toString().trim())).dispose();
		} catch (UnsatisfiedLinkError e) {
			// The library could not be found or loaded under that name.
			return NumericVar.literal(1, false);
		}
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
