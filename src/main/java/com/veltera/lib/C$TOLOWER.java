package com.veltera.lib;

import com.veltera.rts.ICobolVar;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$TOLOWER" USING item
 * </pre>
 * Puts the letters of {@code item} in lower case, in place (in the runtime's encoding of
 * alphanumeric data). Returns 0, or -1 without an item.
 */
public class C$TOLOWER implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || !(argv[0] instanceof ICobolVar)) {
			return NumericVar.literal(-1, true);
		}
		ICobolVar item = (ICobolVar) argv[0];
		// The item is decoded and encoded with the runtime's charset, so non-ASCII letters are
		// lowered too.
		java.nio.charset.Charset cs = java.nio.charset.Charset.forName(CobolVar.encoding);
		// Locale.ROOT keeps the result independent of the default locale; under a Turkish locale,
		// for example, "I" would become a dotless i.
		item.set(new String(item.getBytes(), cs).toLowerCase(java.util.Locale.ROOT).getBytes(cs));
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
