package com.veltera.io;

import java.io.IOException;

/**
 * The handler of line sequential files in the other dialect's form (chosen by
 * file.linesequential_N=1): a byte below a space is written after a null byte so that it cannot be
 * taken for a line end, and on reading the null byte is dropped and a tab moves to the next
 * multiple of eight columns.
 */
public class DynamicLSeqMF_N extends DynamicLSeq8bit {

	protected int readRecord(byte[] rec) throws IOException {
		int n = 0, c = 0;
		boolean any = false;
		while (n < maxRec && (c = readByte()) >= 0) {
			any = true;
			if (c == 0) {
				// the byte after a null is data
				c = readByte();
				// A null as the last byte of the file ends the record without adding a byte.
				if (c < 0)
					break;
				rec[n++] = (byte) c;
				continue;
			}
			if (c == '\n')
				break;
			if (c == '\t') {
				// At least one space is written. A tab at column 3 fills columns 3 to 7 and goes
				// on at 8; at column 8 it fills 8 to 15. It stops at the record end.
				do
					rec[n++] = ' ';
				while (n < maxRec && n % 8 != 0);
				continue;
			}
			rec[n++] = (byte) c;
		}
		if (!any)
			return -1;
		if (n == maxRec) {
			// a record of the full size: its line end follows
			long p = pos;
			int d = readByte();
			if (d == '\r')
				d = readByte();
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
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(len + 2);
		for (int i = 0; i < len && i < rec.length; i++) {
			// Every byte below a space, the null, tab, CR and LF among them, is escaped, so any
			// byte value survives a round trip.
			if ((rec[i] & 0xff) < ' ')
				b.write(0);
			b.write(rec[i]);
		}
		b.write(EOL, 0, EOL.length);
		return b.toByteArray();
	}
}
