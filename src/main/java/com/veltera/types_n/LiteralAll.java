package com.veltera.types_n;

/**
 * ALL literal (ALL "ab", ALL X"00"): its bytes repeated over the whole of the item it is moved to
 * or compared with.
 */
public class LiteralAll extends PicX {
	private static final long serialVersionUID = 123L;

	/** Given as bytes (X"..", HIGH-VALUE, LOW-VALUE): a national item takes the bytes too. */
	private boolean bytes;

	public LiteralAll(String value) {
		super(value);
	}

	public LiteralAll(byte[] value) {
		super(value);
		bytes = true;
	}

	public boolean isAll() {
		return true;
	}

	/** The literal repeated to len bytes. */
	byte[] repeated(int len) {
		byte[] p = alphaBytes();
		byte[] b = new byte[len];
		for (int i = 0; i < len && p.length > 0; i++)
			b[i] = p[i % p.length];
		return b;
	}

	void doMove(CobolVar dest) {
		if (dest == null || dest.isFinal)
			return;
		if (dest instanceof NumericVar || dest instanceof PicN && !bytes || dest.isDynamicMember()) {
			super.doMove(dest);
			return;
		}
		byte[] b = repeated(dest.getLen());
		dest.setAlpha(b, 0, b.length);
	}

	int compare(CobolVar o, int[] ctbl) {
		if (o.isAll())
			return super.compare(o, ctbl);
		byte[] b = repeated(o.getLen());
		return (o instanceof PicN && bytes ? new PicN(b) : new PicX(b)).compare(o, ctbl);
	}
}
