package com.veltera.lib_n;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.Memory;
import com.veltera.types_n.NumericVar;

/**
 * <pre>
 *     CALL "CBL_OR" USING source, target [, length]
 * </pre>
 * ORs the bytes of {@code source} into the storage of {@code target}, byte by byte from the first, for
 * {@code length} bytes (without it, the size of the shorter item). Returns 0, or -1 without both
 * items.
 */
public class CBL_OR implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 2 || !(argv[0] instanceof ICobolVar)
				|| !(argv[1] instanceof ICobolVar)) {
			return NumericVar.literal(-1, true);
		}
		ICobolVar source = (ICobolVar) argv[0];
		ICobolVar target = (ICobolVar) argv[1];
		Memory src = (Memory) source.getMemory();
		Memory dst = (Memory) target.getMemory();
		int from = source.getOffset();
		int to = target.getOffset();
		int len = Math.min(source.length(), target.length());
		if (argv.length > 2 && argv[2] instanceof ICobolVar) {
			len = Math.min(len, Math.max(0, ((ICobolVar) argv[2]).toint()));
		}
		for (int i = 0; i < len; i++) {
			dst.put(to + i, (byte) (dst.get(to + i) | src.get(from + i)));
		}
		if (target instanceof NumericVar) {
			// a numeric item takes its value from the new bytes
			((NumericVar) target).num();
		}
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
