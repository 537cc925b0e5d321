package com.veltera.lib_n;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.Version;
import com.veltera.types_n.NumericVar;

/**
 * <pre>
 *     CALL "C$VERSION" USING version
 * </pre>
 * Moves the runtime's version text (product, version, release and build, as
 * {@code java com.veltera.rts.Version} prints it) to {@code version}; an ANY LENGTH item takes
 * its length. Returns 0, or -1 without an item.
 */
public class C$VERSION implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || !(argv[0] instanceof ICobolVar)) {
			return NumericVar.literal(-1, true);
		}
		((ICobolVar) argv[0]).setUsingMaxLen(Version.getVersion().getBytes());
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
