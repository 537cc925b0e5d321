package com.veltera.rts;

/**
 * Helpers of the file library routines and of the io classes.
 */
public class IOUtil {

	/**
	 * Only static helpers; no instances.
	 */
	private IOUtil() {
	}

	/** Copies len bytes of an item's storage mem (a byte[], or a Memory) from off into b at bOff. */
	public static void get(Object mem, int off, byte[] b, int bOff, int len) {
		// Any mem that is not a Memory is taken as a byte[]; another type makes arraycopy throw
		// ArrayStoreException.
		if (mem instanceof Memory)
			((Memory) mem).get(off, b, bOff, len);
		else
			System.arraycopy(mem, off, b, bOff, len);
	}

	/** Copies len bytes of b from bOff into an item's storage mem (a byte[], or a Memory) at off. */
	public static void set(Object mem, int off, byte[] b, int bOff, int len) {
		if (mem instanceof Memory)
			((Memory) mem).set(off, b, bOff, len);
		else
			System.arraycopy(b, bOff, mem, off, len);
	}

	/**
	 * The numbers of a comma separated list ("80,80,2"), up to the first zero byte; blanks around
	 * a number are skipped and an empty list gives no number.
	 */
	public static int[] csv2Int(byte[] b) {
		int end = 0;
		// Stops at the first zero byte, so zero padding after the list is ignored.
		while (end < b.length && b[end] != 0)
			end++;
		String s = new String(b, 0, end).trim();
		if (s.length() == 0)
			return new int[0];
		String[] parts = s.split(",");
		int[] ret = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			String p = parts[i].trim();
			// An empty field gives 0 ("80,,2" is {80,0,2}), but split drops trailing empty fields
			// ("80,80," is {80,80}); non-digits throw NumberFormatException.
			ret[i] = p.length() == 0 ? 0 : Integer.parseInt(p);
		}
		return ret;
	}
}
