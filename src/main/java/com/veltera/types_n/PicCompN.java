package com.veltera.types_n;

import com.veltera.rts.Memory;

import java.nio.ByteOrder;

/**
 * COMP-N item: a COMP-X integer in the machine's byte order.
 */
public class PicCompN extends PicCompX {
	private static final long serialVersionUID = 123L;

	/**
	 * The host's byte order is fixed once, when the class loads, so the same value has different
	 * bytes on different hosts. On a little-endian host such as x86 the low byte comes first.
	 */
	private static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

	public PicCompN(Memory _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name,
				_isDecPointComma);
	}

	public PicCompN(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name,
				_isDecPointComma);
	}

	boolean bigEndian() {
		return BIG_ENDIAN;
	}
}
