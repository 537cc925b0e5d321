package com.veltera.io;

import java.io.IOException;

/**
 * The handler of record sequential files with variable length records: each record stands in the
 * file as its length (four bytes, high byte first) followed by its bytes.
 */
public class DynamicVarSeq extends DynamicSequential {

	protected int readRecord(byte[] rec) throws IOException {
		int len = 0;
		// End of file before the first length byte is the plain end; within the prefix or the data
		// it is an IOException (errno 133, status 30).
		for (int i = 0; i < 4; i++) {
			int c = readByte();
			if (c < 0) {
				if (i == 0)
					return -1;
				throw new IOException("truncated record");
			}
			len = (len << 8) | c;
		}
		for (int i = 0; i < len; i++) {
			int c = readByte();
			if (c < 0)
				throw new IOException("truncated record");
			// Bytes beyond the caller's buffer are still read, so the next record starts in the
			// right place.
			if (i < rec.length)
				rec[i] = (byte) c;
		}
		return Math.min(len, rec.length);
	}

	protected byte[] writeRecord(byte[] rec, int len) {
		// A length of 0 or below, or above maxRec, writes a full maxRec record. A len of 10 gives
		// 14 bytes: 00 00 00 0A and the data.
		if (len <= 0 || len > maxRec)
			len = maxRec;
		byte[] b = new byte[len + 4];
		b[0] = (byte) (len >>> 24);
		b[1] = (byte) (len >>> 16);
		b[2] = (byte) (len >>> 8);
		b[3] = (byte) len;
		System.arraycopy(rec, 0, b, 4, Math.min(len, rec.length));
		return b;
	}
}
