package com.veltera.lib;

import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "CBL_SPLIT_FILENAME" USING split-join-params, path-name
 * </pre>
 * Splits a file name into its directory (device and path, up to the last '/', '\' or ':'), its
 * base name and its extension (after the last '.' of the name, without it). split-join-params is
 * a block of 2-byte big-endian COMP-X fields: param-length (0), split-join-flag1 (one byte at 2:
 * value 2 means the name ends at the first space, else at the first zero byte), device offset and
 * length (4, 6), base name offset and length (8, 10), extension offset and length (12, 14), total
 * length (16) and split-buf-len (18: the length of path-name to look at, 0 for all of it). The
 * offsets count from 1; a missing part has length 0 and the offset where it would start.
 * Returns 0.
 */
public class CBL_SPLIT_FILENAME implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		ICobolVar params = (ICobolVar) argv[0];
		// The copy is widened to 24 bytes, so offsets up to 19 can be read and written even for a
		// shorter block.
		byte[] block = java.util.Arrays.copyOf(params.getBytes(), 24);
		byte[] path = ((ICobolVar) argv[1]).getBytes();
		// split-buf-len is big-endian. A value of 0, or one past the end of path-name, means the
		// whole item.
		int limit = ((block[18] & 0xff) << 8) | (block[19] & 0xff);
		if (limit == 0 || limit > path.length)
			limit = path.length;
		// Only the bit of value 2 in the flag byte is tested: set means a space ends the name,
		// clear means a zero byte.
		byte end = (block[2] & 2) != 0 ? (byte) ' ' : 0;
		int total = 0;
		// total is where the terminator, or the limit, is first met.
		while (total < limit && path[total] != end)
			total++;
		int name = 0;
		// name is the index just after the last '/', '\' or ':'; it is 0 when there is none.
		for (int i = 0; i < total; i++)
			if (path[i] == '/' || path[i] == '\\' || path[i] == ':')
				name = i + 1;
		int dot = -1;
		// The scan stops before name, so a leading dot (".profile") is part of the base name, not
		// an extension.
		for (int i = total - 1; i > name; i--)
			if (path[i] == '.') {
				dot = i;
				break;
			}
		// The device part always starts at 1, and its length includes the final separator.
		put(block, 4, 1);
		put(block, 6, name);
		put(block, 8, name + 1);
		// Worked example: "dir/a.b.txt" has total 11, name 4 and dot 7. That gives device 1,4;
		// base 5,3 ("a.b"); extension 9,3.
		put(block, 10, (dot < 0 ? total : dot) - name);
		// Without a dot, as in "dir/readme", the extension gets offset total + 1 = 11 and length
		// 0.
		put(block, 12, dot < 0 ? total + 1 : dot + 2);
		put(block, 14, dot < 0 ? 0 : total - dot - 1);
		put(block, 16, total);
		// At most 24 bytes go back, never more than the caller's block holds. The bytes not set
		// here are written back as read.
		params.set(block, 0, Math.min(params.length(), block.length), false);
		return NumericVar.literal(0, false);
	}

	/**
	 * Only the low 16 bits are stored, so values over 65535 wrap.
	 */
	private static void put(byte[] block, int at, int v) {
		block[at] = (byte) (v >> 8);
		block[at + 1] = (byte) v;
	}

	public void perform(int a, int b) {
	}
}
