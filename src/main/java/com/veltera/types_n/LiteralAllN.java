package com.veltera.types_n;

/**
 * ALL national literal (ALL N"ab"): its characters repeated over the whole of the item it is moved
 * to or compared with.
 */
public class LiteralAllN extends PicN {
	private static final long serialVersionUID = 123L;

	public LiteralAllN(String value) {
		super(value);
	}

	public boolean isAll() {
		return true;
	}

	/** The literal repeated to len characters, as a national literal. */
	PicN repeated(int len) {
		// The repetition counts characters, so callers pass getLength rather than getLen.
		String p = toString();
		StringBuilder b = new StringBuilder(len);
		// An empty literal yields an empty national literal, whatever len is.
		for (int i = 0; i < len && p.length() > 0; i++)
			b.append(p.charAt(i % p.length()));
		return new PicN(b.toString());
	}

	void doMove(CobolVar dest) {
		if (dest == null || dest.isFinal)
			return;
		if (dest instanceof NumericVar || dest.isDynamicMember()) {
			super.doMove(dest);
			return;
		}
		// The repeated literal then moves as a plain national literal.
		repeated(dest.getLength()).doMove(dest);
	}

	int compare(CobolVar o, int[] ctbl) {
		if (o.isAll())
			return super.compare(o, ctbl);
		return repeated(o.getLength()).compare(o, ctbl);
	}
}
