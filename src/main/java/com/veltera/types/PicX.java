package com.veltera.types;

/**
 * Alphanumeric item (PIC X, groups), alphanumeric literal or figurative constant.
 */
public class PicX extends CobolVar {
	private static final long serialVersionUID = 123L;

	private int figType = FIG_NONE;

	public PicX(byte[] _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma, boolean _isJustified) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
	}

	public PicX(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma, boolean _isJustified) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
	}

	PicX(MemMan _memory, int _offset, int _len, boolean _isJustified) {
		super(_memory, _offset, _len, _isJustified);
	}

	/** Alphanumeric literal. */
	public PicX(String value) {
		this(getBytes(value));
	}

	/** Alphanumeric literal given as bytes. */
	public PicX(byte[] value) {
		super(new MemMan(value), 0, value.length, false);
		name = "";
		isFinal = true;
	}

	/**
	 * Figurative constant: -2 SPACE, -3 ZERO, -4 QUOTE, -5 LOW-VALUE, -6 HIGH-VALUE. It reads as one
	 * byte and fills the whole receiving item.
	 */
	public static PicX figurative(int type) {
		PicX p = new PicX(new byte[] { figurativeByte(type) });
		p.figType = type;
		return p;
	}

	protected int getFigurativeType() {
		return figType;
	}

	public PicX at(int i) {
		return (PicX) intAt(i);
	}

	public PicX at(int[] idx) {
		return (PicX) intAt(idx);
	}

	public PicX atNC(int i) {
		return (PicX) intAtNC(i);
	}

	public PicX atNC(int[] idx) {
		return (PicX) intAtNC(idx);
	}

	public PicX set(CobolVar src) {
		internalSet(src);
		return this;
	}

	protected void set(PicX p) {
		internalSet(p);
	}

	public int compareTo(PicX o) {
		return compare(o, null);
	}

	public int compareTo(PicX o, int[] ctbl) {
		return compare(o, ctbl);
	}

	public int compareTo(NumericVar o) {
		return compare(o, null);
	}

	public int compareTo(NumericVar o, int[] ctbl) {
		return compare(o, ctbl);
	}

	String myToString(CobolVar cv) {
		return cv == null ? null : cv.toString();
	}

	// STRING

	/**
	 * The STRING statement with this item as receiver. Each source is sent up to its delimiter (all
	 * of it when the delimiter is null); with trailing set, only its trailing run of the delimiter
	 * is left out. Writing starts at pointer (1 when null) and the pointer is advanced. Returns true
	 * on overflow.
	 */
	public boolean string(CobolVar[] src, CobolVar[] delim, boolean[] trailing, NumericVar pointer,
			boolean nativeEnc) {
		byte[] m = getMemory();
		int l = getLen();
		int pos = pointer == null ? 1 : (int) pointer.tolong();
		// an ANY LENGTH item grows to hold what is strung into it
		boolean anyLength = this instanceof com.veltera.rts.IPicAnyLength;
		// A pointer below 1, or past the end of a fixed length receiver, is an overflow at once:
		// nothing is written and the pointer is left as it was.
		if (pos < 1 || pos > l && !anyLength)
			return true;
		boolean overflow = false;
		// all sources are read before the first byte is written: the receiver may be one of them
		byte[][] ss = new byte[src.length][];
		for (int i = 0; i < src.length; i++)
			ss[i] = stringBytes(src[i]);
		for (int i = 0; i < src.length && !overflow; i++) {
			byte[] s = ss[i];
			int n = s.length;
			if (delim[i] != null) {
				byte[] d = stringBytes(delim[i]);
				if (trailing != null && trailing[i])
					n = trailingStart(s, d);
				else {
					int f = indexOf(s, d, 0);
					if (f >= 0)
						n = f;
				}
			}
			// m and l are read again after growing, so the writes below go to the grown storage
			// and are not cut at the old length.
			if (anyLength && pos - 1 + n > l) {
				allocMemory(pos - 1 + n);
				m = getMemory();
				l = getLen();
			}
			for (int k = 0; k < n; k++) {
				// The bytes already written stay, and the loop condition stops the remaining
				// sources from being sent.
				if (pos > l) {
					overflow = true;
					break;
				}
				m[getOffset() + pos - 1] = s[k];
				pos++;
			}
		}
		// Called on overflow as well, since part of the text may already have been written.
		memoryChanged();
		if (pointer != null)
			pointer.set((long) pos);
		return overflow;
	}

	public boolean stringByte(CobolVar[] src, CobolVar[] delim, boolean[] trailing, NumericVar pointer) {
		return string(src, delim, trailing, pointer, true);
	}

	public boolean stringByte(CobolVar[] src, CobolVar[] delim, boolean[] trailing, NumericVar pointer,
			boolean nativeEnc) {
		return string(src, delim, trailing, pointer, nativeEnc);
	}

	/** Bytes of a STRING operand: national characters (two bytes each) for a national receiver. */
	private byte[] stringBytes(CobolVar v) {
		return this instanceof PicN ? v.toString().getBytes(java.nio.charset.StandardCharsets.UTF_16BE) : sourceBytes(v);
	}

	/** Bytes of a STRING/UNSTRING/INSPECT operand; a figurative constant is one character. */
	static byte[] sourceBytes(CobolVar v) {
		if (v instanceof PicN)
			return getBytes(v.toString());
		return v.alphaBytes();
	}

	static int indexOf(byte[] s, byte[] d, int from) {
		// An empty delimiter never matches, so a source with one is sent whole.
		if (d.length == 0)
			return -1;
		// When d is longer than s the loop does not run and there is no match.
		outer: for (int i = from; i <= s.length - d.length; i++) {
			for (int j = 0; j < d.length; j++)
				if (s[i + j] != d[j])
					continue outer;
			return i;
		}
		return -1;
	}

	/** Start of the run of d repeated up to the end of s (s.length when s does not end with d). */
	static int trailingStart(byte[] s, byte[] d) {
		int n = s.length;
		if (d.length == 0)
			return n;
		// Whole copies of d are taken from the end. "***" with d "**" gives 1, since the leftover
		// "*" is not a full copy.
		while (n >= d.length) {
			boolean eq = true;
			for (int j = 0; j < d.length; j++)
				if (s[n - d.length + j] != d[j]) {
					eq = false;
					break;
				}
			if (!eq)
				break;
			n -= d.length;
		}
		return n;
	}

	// INSPECT

	static final int ALL = 1;
	static final int LEADING = 2;
	static final int FIRST = 3;
	static final int CHARACTERS = 4;

	/**
	 * Region [start, end) of the item that BEFORE/AFTER INITIAL leave to INSPECT. With trailing
	 * set, BEFORE stops at the trailing run of its operand instead of its first occurrence.
	 */
	private int[] region(byte[] s, CobolVar before, CobolVar after, boolean trailing) {
		int st = 0, en = s.length;
		if (after != null) {
			byte[] a = sourceBytes(after);
			int f = indexOf(s, a, 0);
			// An AFTER operand that is not found leaves an empty region starting at the end.
			st = f < 0 ? s.length : f + a.length;
		}
		if (before != null) {
			byte[] b = sourceBytes(before);
			// BEFORE is searched from the region start. A trailing run that begins before that
			// start empties the region.
			int f = trailing ? trailingStart(s, b) : indexOf(s, b, st);
			if (f >= 0 && f >= st)
				en = f;
			else if (f >= 0)
				en = st;
		}
		return new int[] { st, en };
	}

	/**
	 * INSPECT ... TALLYING: counters[i] is increased by the matches of what[i] (CHARACTERS when
	 * null) in the way given by modes[i] (1 ALL, 2 LEADING, 3 FIRST, 4 CHARACTERS).
	 */
	public void inspect(NumericVar[] counters, int[] modes, CobolVar[] what, CobolVar[] before,
			CobolVar[] after, boolean[] trailing) {
		long[] count = new long[counters.length];
		// Matches are counted per phrase first, then each counter is increased once.
		for (int[] mt : matches(alphaBytes(), modes, what, before, after, trailing))
			count[mt[0]]++;
		for (int i = 0; i < counters.length; i++)
			counters[i].addToMe(count[i]);
	}

	/**
	 * INSPECT's scan, left to right: at each position the first phrase that matches there in
	 * its region (CHARACTERS: one character; LEADING: only where its run goes on; FIRST: once)
	 * takes the characters it matches, and the scan goes on after them. Gives {phrase, position,
	 * length} of each match.
	 */
	private java.util.List<int[]> matches(byte[] s, int[] modes, CobolVar[] what, CobolVar[] before,
			CobolVar[] after, boolean[] trailing) {
		int n = modes.length;
		int[][] r = new int[n][];
		byte[][] w = new byte[n][];
		int[] next = new int[n];
		for (int i = 0; i < n; i++) {
			r[i] = region(s, before[i], after[i], trailing != null && trailing[i]);
			// A null pattern stands for one character, as CHARACTERS does.
			w[i] = modes[i] == CHARACTERS || what[i] == null ? null : sourceBytes(what[i]);
			next[i] = r[i][0];
		}
		java.util.List<int[]> found = new java.util.ArrayList<int[]>();
		for (int p = 0; p < s.length;) {
			int len = 0;
			for (int i = 0; i < n && len == 0; i++) {
				// A phrase is skipped outside its region, after a FIRST match, and for LEADING
				// once a match did not start right where its last one ended. A LEADING run must
				// begin at the region start.
				if (p < r[i][0] || p >= r[i][1] || next[i] < 0 || (modes[i] == LEADING && next[i] != p))
					continue;
				// The whole operand must lie inside the region. An empty operand never matches.
				len = w[i] == null ? 1 : w[i].length > 0 && p + w[i].length <= r[i][1] && indexOf(s, w[i], p) == p ? w[i].length : 0;
				if (len > 0) {
					found.add(new int[] { i, p, len });
					next[i] = modes[i] == FIRST ? -1 : p + len;
				}
			}
			// The scan skips past a match, or moves one byte when no phrase matched.
			p += Math.max(len, 1);
		}
		return found;
	}

	public void inspectByte(NumericVar[] counters, int[] modes, CobolVar[] what, CobolVar[] before,
			CobolVar[] after, boolean[] trailing) {
		inspect(counters, modes, what, before, after, trailing);
	}

	/** INSPECT ... TALLYING counter FOR mode what, with no BEFORE/AFTER. */
	public void inspectByteOpt(NumericVar counter, int mode, CobolVar what) {
		inspect(new NumericVar[] { counter }, new int[] { mode }, new CobolVar[] { what },
				new CobolVar[] { null }, new CobolVar[] { null }, null);
	}

	/** INSPECT ... REPLACING mode what BY by, with no BEFORE/AFTER. */
	public void inspectByteOpt(int mode, CobolVar what, CobolVar by) {
		inspect(new int[] { mode }, new CobolVar[] { what }, new CobolVar[] { by }, new CobolVar[] { null },
				new CobolVar[] { null }, null);
	}

	/** INSPECT ... CONVERTING from TO to, with no BEFORE/AFTER. */
	public void inspectByteOpt(CobolVar from, CobolVar to) {
		inspect(from, to, null, null, false);
	}

	/** The first byte of the item. */
	public byte tobyte() {
		return getMemory()[getOffset()];
	}

	/**
	 * INSPECT ... REPLACING: the matches of what[i] (every character when null) are replaced by
	 * by[i], in the way given by modes[i].
	 */
	public void inspect(int[] modes, CobolVar[] what, CobolVar[] by, CobolVar[] before, CobolVar[] after,
			boolean[] trailing) {
		byte[] m = getMemory();
		int off = getOffset();
		// Matches come from a copy taken before any write, so replaced bytes are never scanned
		// again.
		for (int[] mt : matches(alphaBytes(), modes, what, before, after, trailing)) {
			int i = mt[0];
			byte[] repl = sourceBytes(by[i]);
			// A figurative constant or ALL value is repeated over the match. Any other BY value is
			// copied byte for byte, and its last byte is repeated if it is shorter.
			boolean byFig = by[i].getFigurativeType() <= FIG_SPACE || by[i].isAll();
			for (int k = 0; k < mt[2]; k++)
				m[off + mt[1] + k] = repl[byFig ? k % repl.length : Math.min(k, repl.length - 1)];
		}
		memoryChanged();
	}

	public void inspectByte(int[] modes, CobolVar[] what, CobolVar[] by, CobolVar[] before, CobolVar[] after,
			boolean[] trailing) {
		inspect(modes, what, by, before, after, trailing);
	}

	/**
	 * INSPECT ... CONVERTING from TO to: each byte found in from becomes the byte at the same
	 * place in to.
	 */
	public void inspect(CobolVar from, CobolVar to, CobolVar before, CobolVar after, boolean trailing) {
		byte[] s = alphaBytes();
		byte[] f = sourceBytes(from);
		byte[] t = sourceBytes(to);
		boolean toFig = to.getFigurativeType() <= FIG_SPACE || to.isAll();
		int[] r = region(s, before, after, trailing);
		byte[] m = getMemory();
		int off = getOffset();
		for (int p = r[0]; p < r[1]; p++) {
			for (int k = 0; k < f.length; k++) {
				// When a byte appears more than once in from, its first place decides the byte it
				// becomes.
				if (s[p] == f[k]) {
					m[off + p] = toFig ? t[0] : t[k];
					break;
				}
			}
		}
		memoryChanged();
	}

	public void inspectByte(CobolVar from, CobolVar to, CobolVar before, CobolVar after, boolean trailing) {
		inspect(from, to, before, after, trailing);
	}

	/**
	 * INSPECT ... REPLACING TRAILING what BY by: the run of what at the end of the item.
	 */
	public void inspectTrailing(CobolVar what, CobolVar by, CobolVar before, CobolVar after, boolean trailing) {
		byte[] s = alphaBytes();
		byte[] w = sourceBytes(what);
		byte[] repl = sourceBytes(by);
		int[] r = region(s, before, after, trailing);
		byte[] sub = java.util.Arrays.copyOfRange(s, r[0], r[1]);
		// Only the trailing run inside the region is replaced. With region "AB  " and what " ",
		// positions 2 and 3 change.
		int st = r[0] + trailingStart(sub, w);
		byte[] m = getMemory();
		for (int p = st; p < r[1]; p++)
			m[getOffset() + p] = repl[(p - st) % repl.length];
		memoryChanged();
	}

	public void inspectByteTrailing(CobolVar what, CobolVar by, CobolVar before, CobolVar after, boolean trailing) {
		inspectTrailing(what, by, before, after, trailing);
	}

	// UNSTRING

	/**
	 * The UNSTRING statement with this item as sender. The text from pointer (1 when null) is cut
	 * at the delimiters (with allDelim[i], a run of delim[i] counts as one); each piece goes to
	 * into[k], the delimiter found to delimIn[k] and the piece length to count[k]. tally is
	 * increased by the receivers used. Returns true on overflow.
	 */
	public boolean unstring(CobolVar[] delim, boolean[] allDelim, CobolVar[] into, CobolVar[] delimIn,
			NumericVar[] count, NumericVar pointer, NumericVar tally, boolean nativeEnc) {
		byte[] s = alphaBytes();
		// The 1 based pointer becomes a 0 based index.
		int pos = pointer == null ? 0 : (int) pointer.tolong() - 1;
		// A pointer outside the text is an overflow. No receiver, pointer or tally is touched.
		if (pos < 0 || pos >= s.length)
			return true;
		byte[][] ds = new byte[delim == null ? 0 : delim.length][];
		for (int i = 0; i < ds.length; i++)
			ds[i] = delim[i] == null ? null : sourceBytes(delim[i]);
		int used = 0;
		for (int k = 0; k < into.length; k++) {
			if (pos >= s.length)
				break;
			// The earliest delimiter wins. On a tie the lower index wins, since only a strictly
			// earlier match replaces best.
			int best = s.length, which = -1;
			for (int i = 0; i < ds.length; i++) {
				if (ds[i] == null)
					continue;
				int f = indexOf(s, ds[i], pos);
				if (f >= 0 && f < best) {
					best = f;
					which = i;
				}
			}
			byte[] piece = java.util.Arrays.copyOfRange(s, pos, best);
			if (into[k] != null)
				new PicX(piece).moveTo(into[k]);
			if (count != null && k < count.length && count[k] != null)
				count[k].set((long) piece.length);
			pos = best;
			if (which >= 0) {
				if (delimIn != null && k < delimIn.length && delimIn[k] != null)
					new PicX(ds[which]).moveTo(delimIn[k]);
				pos += ds[which].length;
				if (allDelim != null && allDelim[which]) {
					// With ALL, adjacent repeats of the delimiter are skipped, so no empty pieces
					// come from them.
					while (indexOf(s, ds[which], pos) == pos)
						pos += ds[which].length;
				}
			} else if (delimIn != null && k < delimIn.length && delimIn[k] != null) {
				// No delimiter was found, so the piece ran to the end of the text and the
				// delimiter receiver is blanked.
				delimIn[k].setSpace();
			}
			used++;
		}
		if (pointer != null)
			pointer.set((long) pos + 1);
		if (tally != null)
			tally.addToMe((long) used);
		// Text left over after the last receiver counts as overflow.
		return pos < s.length;
	}

	public boolean unstringByte(CobolVar[] delim, boolean[] allDelim, CobolVar[] into, CobolVar[] delimIn,
			NumericVar[] count, NumericVar pointer, NumericVar tally, boolean nativeEnc) {
		return unstring(delim, allDelim, into, delimIn, count, pointer, tally, nativeEnc);
	}
}
