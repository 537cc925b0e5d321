package com.veltera.rts;

import com.veltera.types.NumericVar;
import com.veltera.types.Pic9Comp_3;
import com.veltera.types.PicBinary;
import com.veltera.types.PicCompN;
import com.veltera.types.PicCompX;
import com.veltera.types.PicDisplay;
import com.veltera.types.PicNativeBinary;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Debugger helper of the byte[] runtime ({@code rts}/{@code types}); a program compiled with -d
 * holds one (field debugger$helper).
 */
public class DebuggerHelper implements IDebuggerHelper {

	public boolean isNumericEdited(ICobolVar var) {
		return var instanceof PicNumEdit;
	}

	public boolean isBinary(ICobolVar var) {
		// Every binary form, native or not, including COMP-X and COMP-N.
		return var instanceof PicBinary || var instanceof PicNativeBinary
				|| var instanceof PicCompX || var instanceof PicCompN;
	}

	public boolean isDecimalStorage(ICobolVar var) {
		return var instanceof PicDisplay;
	}

	public boolean isPackedDecimalStorage(ICobolVar var) {
		return var instanceof Pic9Comp_3;
	}

	public boolean isAsciiStorage(ICobolVar var) {
		// A numeric item that is none of the other storage kinds; edited items are excluded first.
		return var instanceof NumericVar && !isNumericEdited(var) && !isBinary(var)
				&& !isDecimalStorage(var) && !isPackedDecimalStorage(var);
	}

	public boolean isAlphanumeric(ICobolVar var) {
		return var instanceof PicX;
	}

	public ICobolVar getPicXAnyLength(String name) {
		// An item with no memory of its own (null, offset 0, length 0) for the debugger to fill.
		return Factory.getVarXAnyLength((byte[]) null, 0, 0, false, null, null, null, name,
				false, false);
	}

	public ICobolVar getStrLiteral(String value) {
		return Factory.getStrLiteral(value);
	}

	public String acceptFromEnv(String name) {
		return Factory.acceptFromEnv(name, false);
	}
}
