package com.veltera.io;

import java.io.IOException;

/**
 * The handler of line sequential files: each record is a line of bytes ended by a line feed
 * (a carriage return before it is dropped on reading). The bytes pass unchanged, all eight bits.
 * A line longer than the record gives its rest as the next record.
 */
public class DynamicLSeq8bit extends DynamicSequential {
	/**
	 * The platform line separator, so a file written on one system ends its lines with "\n" and on
	 * another with "\r\n"; the reader takes either.
	 */
	protected static final byte[] EOL = System.getProperty("line.separator", "\n").getBytes();

	protected int readRecord(byte[] rec) throws IOException {
		int n = 0, c = 0;
		boolean any = false;
		while (n < maxRec && (c = readByte()) >= 0) {
			any = true;
			if (c == '\n')
				break;
			rec[n++] = (byte) c;
		}
		// Only an end of file before any byte ends the file; an empty line gives a record of
		// length 0.
		if (!any)
			return -1;
		if (n == maxRec) {
			// a record of the full size: its line end follows
			long p = pos;
			int d = readByte();
			if (d == '\r')
				d = readByte();
			// No line feed follows, so pos goes back and the rest of the long line becomes the
			// next record.
			if (d != '\n')
				pos = p;
		}
		if (n > 0 && rec[n - 1] == '\r')
			n--;
		return n;
	}

	protected byte[] writeRecord(byte[] rec, int len) {
		if (len < 0 || len > maxRec)
			len = maxRec;
		byte[] b = new byte[len + EOL.length];
		System.arraycopy(rec, 0, b, 0, Math.min(len, rec.length));
		System.arraycopy(EOL, 0, b, len, EOL.length);
		return b;
	}
}
