package com.veltera.rts;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/**
 * One key of a SORT or MERGE: its place in the record (offset, length), ascending or descending,
 * and the collating sequence of the sort. A numeric key compares by value (signed DISPLAY, binary,
 * packed: the item's own encoding reads the bytes); other keys compare their bytes through the
 * collating sequence. A key of a variable length item compares the values held for each record by
 * its index instead of the record bytes.
 */
public class SortKeyItem {
	private final int offset;
	private final int length;
	private final boolean descending;
	private final byte[] collating;
	/**
	 * One value per record, by record index; null for a fixed key.
	 */
	private final byte[][] anyLengthValues;
	/** Two copies of a numeric key item over their own bytes, to read two values with. */
	private INumericVar numA, numB;

	public SortKeyItem(int offset, int length, boolean descending, byte[] collating,
			byte[][] anyLengthValues) {
		this.offset = offset;
		this.length = length;
		this.descending = descending;
		this.collating = collating;
		this.anyLengthValues = anyLengthValues;
	}

	/** A key of item key, at offset in the record. */
	public SortKeyItem(int offset, ICobolVar key, boolean descending, byte[] collating) {
		this(offset, key.length(), descending, collating, null);
		if (key instanceof NumericVar) {
			numA = (NumericVar) ((CobolVar) key).copy();
			numB = (NumericVar) ((CobolVar) key).copy();
		} else if (key instanceof com.veltera.types_n.NumericVar) {
			numA = (INumericVar) ((com.veltera.types_n.CobolVar) key).copy();
			numB = (INumericVar) ((com.veltera.types_n.CobolVar) key).copy();
		}
	}

	public boolean isAnyLength() {
		return anyLengthValues != null;
	}

	private int compare(byte[] a, int ao, int al, byte[] b, int bo, int bl) {
		int n = Math.max(al, bl);
		for (int i = 0; i < n; i++) {
			// the shorter value is taken as padded with spaces
			int x = i < al ? a[ao + i] & 0xff : ' ';
			int y = i < bl ? b[bo + i] & 0xff : ' ';
			if (collating != null) {
				x = collating[x] & 0xff;
				y = collating[y] & 0xff;
			}
			if (x != y)
				return descending ? y - x : x - y;
		}
		return 0;
	}

	/** Compares the key of two record images. */
	public int compare(byte[] a, byte[] b) {
		if (numA != null) {
			// Each record's key bytes go into its own copy and are compared as numbers, so the
			// bytes' encoding, not their order, decides.
			IOUtil.set(numA.getMemory(), numA.getOffset(), a, offset, length);
			IOUtil.set(numB.getMemory(), numB.getOffset(), b, offset, length);
			int c = numA.num().compareTo(numB.num());
			return descending ? -c : c;
		}
		return compare(a, offset, length, b, offset, length);
	}

	/** Compares the variable length keys of the records of index a and b. */
	public int compare(int a, int b) {
		// Only for a key with anyLengthValues (isAnyLength()); a and b are record indexes into it.
		byte[] x = anyLengthValues[a], y = anyLengthValues[b];
		return compare(x, 0, x.length, y, 0, y.length);
	}
}
