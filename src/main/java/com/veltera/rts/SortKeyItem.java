package com.veltera.rts;

/**
 * One key of a SORT or MERGE: its place in the record (offset, length), ascending or descending,
 * and the collating sequence of the sort. A key of a variable length item compares the values
 * held for each record by its index instead of the record bytes.
 */
public class SortKeyItem {
	private final int offset;
	private final int length;
	private final boolean descending;
	private final byte[] collating;
	private final byte[][] anyLengthValues;

	public SortKeyItem(int offset, int length, boolean descending, byte[] collating,
			byte[][] anyLengthValues) {
		this.offset = offset;
		this.length = length;
		this.descending = descending;
		this.collating = collating;
		this.anyLengthValues = anyLengthValues;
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
		return compare(a, offset, length, b, offset, length);
	}

	/** Compares the variable length keys of the records of index a and b. */
	public int compare(int a, int b) {
		byte[] x = anyLengthValues[a], y = anyLengthValues[b];
		return compare(x, 0, x.length, y, 0, y.length);
	}
}
