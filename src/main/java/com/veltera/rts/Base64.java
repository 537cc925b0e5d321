package com.veltera.rts;

/**
 * Base64 encoding (RFC 4648, with padding) of bytes, as text bytes.
 */
public class Base64 {

	public static byte[] encode(byte[] b) {
		return java.util.Base64.getEncoder().encode(b);
	}

	/**
	 * Encodes only b[off] to b[off + len - 1]; a len of 0 gives an empty result.
	 */
	public static byte[] encode(byte[] b, int off, int len) {
		byte[] part = new byte[len];
		System.arraycopy(b, off, part, 0, len);
		return encode(part);
	}
}
