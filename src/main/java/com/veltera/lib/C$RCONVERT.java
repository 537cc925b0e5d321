package com.veltera.lib;

import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$RCONVERT" USING text, record, offset, size, type, digits, scale, num-conv
 * </pre>
 * Stores the number that {@code text} holds ("-12.50") in the numeric field of {@code record}
 * that the other arguments describe, as {@link C$LCONVERT} reads it. Returns 0, or -1 without
 * the arguments or for another type.
 */
public class C$RCONVERT implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// C$LCONVERT.field builds the field from the arguments after the text. Null stands for
		// missing arguments or an unhandled type.
		NumericVar field = C$LCONVERT.field(argv);
		if (field == null) {
			return NumericVar.literal(-1, true);
		}
		// The text is taken through toString, and the field's own set converts it.
		field.set(argv[0].toString());
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
