package com.veltera.types;

import java.nio.ByteOrder;

/**
 * Binary numeric item in the machine's byte order (COMP-5, native binary).
 */
public class PicNativeBinary extends PicBinary {
	private static final long serialVersionUID = 123L;

	/**
	 * The host byte order is read once, when the class loads.
	 */
	private static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

	public PicNativeBinary(byte[] _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name,
				_isDecPointComma);
	}

	public PicNativeBinary(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name,
				_isDecPointComma);
	}

	/**
	 * This reports the host order, so the stored bytes match what native code on the same machine
	 * reads.
	 */
	boolean bigEndian() {
		return BIG_ENDIAN;
	}
}
