package com.veltera.types_n;

import com.veltera.rts.Memory;

/**
 * The figurative constant ZERO (ZEROS, ZEROES): zero to a numeric item, '0' in every character of
 * any other item (the national zero when national).
 */
public class NumericLiteralAll extends PicDisplay {
	private static final long serialVersionUID = 123L;

	private final boolean national;

	public NumericLiteralAll(boolean national) {
		super(Memory.getMemory(new byte[] { '0' }), 0, 1, 0, false, 1, null, null, "ZERO", false, false, false, ACU);
		this.national = national;
		isFinal = true;
	}

	public boolean isNational() {
		return national;
	}

	protected int getFigurativeType() {
		return FIG_ZERO;
	}

	/**
	 * pg compares with the sides swapped, so its result is negated to give this item's view: ZERO
	 * below pg gives a negative number.
	 */
	public int compareTo(PicG pg) {
		return -pg.compareTo((CobolVar) this);
	}

	/**
	 * Same swap as above; the collating table ctbl is passed through unchanged.
	 */
	public int compareTo(PicG pg, int[] ctbl) {
		return -pg.compareTo((CobolVar) this, ctbl);
	}
}
