package com.veltera.rts;

/**
 * Description of one key of an indexed file: its segments (offset and length in the record) and
 * whether records may share its value.
 */
public class KeyDescription {
	private final int[] offsets;
	private final int[] lengths;
	private final boolean duplicates;

	/**
	 * Until setSegment fills them, every segment has offset 0 and length 0.
	 */
	public KeyDescription(int numSegments, boolean duplicates) {
		this.offsets = new int[numSegments];
		this.lengths = new int[numSegments];
		this.duplicates = duplicates;
	}

	/**
	 * i must be below numSegments, else the array access throws.
	 */
	public void setSegment(int i, int offset, int length) {
		offsets[i] = offset;
		lengths[i] = length;
	}

	public int getNumSegments() {
		return offsets.length;
	}

	public int getSegmentOffset(int i) {
		return offsets[i];
	}

	public int getSegmentLength(int i) {
		return lengths[i];
	}

	public boolean isDuplicates() {
		return duplicates;
	}

	/** The whole key length, the sum of its segments. */
	public int getLength() {
		// For segments of lengths 4 and 2 this is 6.
		int l = 0;
		for (int i = 0; i < lengths.length; i++)
			l += lengths[i];
		return l;
	}

	/**
	 * The key as comma separated numbers: segment count, 1 for duplicates (else 0), then offset
	 * and length of each segment; the form that IOUtil.csv2Int reads back.
	 */
	public byte[] toByteArray() {
		// Two segments (0,4) and (10,2) without duplicates give "2,0,0,4,10,2".
		StringBuffer b = new StringBuffer();
		b.append(offsets.length).append(',').append(duplicates ? 1 : 0);
		for (int i = 0; i < offsets.length; i++)
			b.append(',').append(offsets[i]).append(',').append(lengths[i]);
		return b.toString().getBytes();
	}
}
