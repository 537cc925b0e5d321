package com.veltera.rts_n;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.IDebuggerHelper;
import com.veltera.rts.Memory;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.Pic9Comp_3;
import com.veltera.types_n.PicBinary;
import com.veltera.types_n.PicCompN;
import com.veltera.types_n.PicCompX;
import com.veltera.types_n.PicDisplay;
import com.veltera.types_n.PicNativeBinary;
import com.veltera.types_n.PicNumEdit;
import com.veltera.types_n.PicX;

/**
 * Debugger helper of the Memory runtime ({@code rts_n}/{@code types_n}); the debugger picks it
 * for programs whose items are {@code types_n} ones.
 */
public class DebuggerHelper implements IDebuggerHelper {

	public boolean isNumericEdited(ICobolVar var) {
		return var instanceof PicNumEdit;
	}

	public boolean isBinary(ICobolVar var) {
		// Four classes count as binary storage; keep isAsciiStorage in step with this list.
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
		// Any NumericVar that the other four tests reject lands here, so a new numeric class not
		// listed in them is treated as ASCII storage.
		return var instanceof NumericVar && !isNumericEdited(var) && !isBinary(var)
				&& !isDecimalStorage(var) && !isPackedDecimalStorage(var);
	}

	public boolean isAlphanumeric(ICobolVar var) {
		return var instanceof PicX;
	}

	public ICobolVar getPicXAnyLength(String name) {
		// Built with a null Memory; of the text arguments only the name is given.
		return Factory.getVarXAnyLength((Memory) null, 0, 0, false, null, null, null,
				name, false, false);
	}

	public ICobolVar getStrLiteral(String value) {
		return Factory.getStrLiteral(value);
	}

	public String acceptFromEnv(String name) {
		return Factory.acceptFromEnv(name, false);
	}
}
