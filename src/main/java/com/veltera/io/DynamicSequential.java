package com.veltera.io;

import com.veltera.rts.DynamicFile;
import com.veltera.rts.KeyDescription;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The handler of record sequential files with fixed length records: every record takes the
 * maximum record size, one after the other. Subclasses change how a record stands in the file
 * (readRecord, writeRecord).
 */
public class DynamicSequential implements DynamicFile {
	protected RandomAccessFile raf;
	protected int maxRec;
	protected int minRec;
	protected int openMode;
	protected int cobErrno;
	protected String errMsg = "";
	/**
	 * Read cache: bufLen bytes of the file starting at bufStart.
	 */
	private final byte[] buf = new byte[8192];
	private long bufStart;
	private int bufLen;
	/** Position of the next byte to read. */
	protected long pos;
	/** Position and length of the last record read, for REWRITE. */
	protected long lastPos = -1;
	protected int lastLen;

	protected int fail(int errno, String msg) {
		cobErrno = errno;
		errMsg = msg == null ? "" : msg;
		return 0;
	}

	protected void ok() {
		cobErrno = 0;
		errMsg = "";
	}

	public int build(String name, String params, int blockSize, int options, int reserved1,
			int reserved2, int flags, int maxRec, int minRec, KeyDescription[] keys,
			byte[] collating, boolean variable) {
		try {
			RandomAccessFile f = new RandomAccessFile(name, "rw");
			f.setLength(0);
			f.close();
			ok();
			return 1;
		} catch (IOException e) {
			return fail(new File(name).isDirectory() ? 131 : 130, e.getMessage());
		}
	}

	public int open(String name, int openMode, int lockMode, KeyDescription[] keys, int maxRec,
			int minRec, int numKeys, int compress, boolean variable, boolean optional) {
		if (raf != null)
			return fail(135, name);
		File f = new File(name);
		if (!f.exists() && openMode != CobolFile.OPEN_OUTPUT)
			return fail(130, name);
		if (f.isDirectory())
			return fail(131, name);
		if (openMode != CobolFile.OPEN_INPUT && f.exists() && !f.canWrite())
			return fail(131, name);
		try {
			raf = new RandomAccessFile(f, openMode == CobolFile.OPEN_INPUT ? "r" : "rw");
			if (openMode == CobolFile.OPEN_OUTPUT)
				raf.setLength(0);
		} catch (IOException e) {
			return fail(131, e.getMessage());
		}
		this.openMode = openMode;
		this.maxRec = maxRec;
		this.minRec = minRec;
		// The read cache is emptied as well as pos, so nothing from a file opened before is
		// served.
		pos = 0;
		bufLen = 0;
		lastPos = -1;
		ok();
		return 1;
	}

	public int close() {
		if (raf == null)
			return fail(101, "");
		try {
			raf.close();
			ok();
			return 1;
		} catch (IOException e) {
			return fail(133, e.getMessage());
		} finally {
			raf = null;
		}
	}

	public int remove(String name) {
		File f = new File(name);
		if (!f.exists())
			return fail(130, name);
		if (!f.delete())
			return fail(131, name);
		ok();
		return 1;
	}

	/** The next byte of the file, or -1 at its end. */
	protected int readByte() throws IOException {
		// Refills only when pos is outside the cache, so a subclass moving pos back a few bytes is
		// served from the cache.
		if (pos < bufStart || pos >= bufStart + bufLen) {
			raf.seek(pos);
			bufStart = pos;
			// read gives -1 at end of file; it is kept as 0 so the range test above stays valid.
			bufLen = Math.max(0, raf.read(buf, 0, buf.length));
			if (bufLen == 0)
				return -1;
		}
		return buf[(int) (pos++ - bufStart)] & 0xff;
	}

	/** Reads one record into rec; returns its length, or -1 at the end of the file. */
	protected int readRecord(byte[] rec) throws IOException {
		int n = 0, c;
		while (n < maxRec && (c = readByte()) >= 0)
			rec[n++] = (byte) c;
		// A short last part of the file is returned as a record of its own length.
		return n == 0 ? -1 : n;
	}

	/** The bytes that stand in the file for a record of len bytes. */
	protected byte[] writeRecord(byte[] rec, int len) {
		// len is ignored here: every record is written as exactly maxRec bytes, zero padded or
		// cut.
		byte[] b = new byte[maxRec];
		System.arraycopy(rec, 0, b, 0, Math.min(maxRec, rec.length));
		return b;
	}

	public long next(byte[] record, int offset, int lockMode) {
		if (raf == null)
			return fail(101, "");
		try {
			byte[] r = new byte[maxRec];
			// lastLen counts the bytes consumed, line ends and length prefixes included, so
			// REWRITE can check the new form fits the same space.
			long start = pos;
			int len = readRecord(r);
			if (len < 0)
				return fail(110, "");
			lastPos = start;
			lastLen = (int) (pos - start);
			// The copy stops at the end of the caller's buffer after offset.
			System.arraycopy(r, 0, record, offset, Math.min(maxRec, record.length - offset));
			ok();
			return len;
		} catch (IOException e) {
			return fail(133, e.getMessage());
		}
	}

	public long previous(byte[] record, int offset, int lockMode) {
		return fail(126, "READ PREVIOUS");
	}

	public long read(byte[] record, int keyNum, int lockMode) {
		return fail(126, "READ KEY");
	}

	public int start(byte[] record, int keyNum, int keyLen, int mode) {
		return fail(126, "START");
	}

	public long write(byte[] record, int lockMode, int recl, boolean lock) {
		if (raf == null)
			return fail(101, "");
		if (openMode == CobolFile.OPEN_INPUT)
			return fail(125, "");
		try {
			byte[] b = writeRecord(record, recl);
			// WRITE always appends, whatever has been read; pos is not moved.
			raf.seek(raf.length());
			raf.write(b);
			// Empties the cache so later reads see the bytes just written.
			bufLen = 0;
			ok();
			return recl == 0 ? 1 : recl;
		} catch (IOException e) {
			return fail(127, e.getMessage());
		}
	}

	public long rewrite(byte[] record, int lockMode, int recl, boolean lock) {
		if (raf == null)
			return fail(101, "");
		if (lastPos < 0)
			return fail(112, "");
		try {
			byte[] b = writeRecord(record, recl);
			// A form of another size would run into the next record or leave a gap; status 44.
			if (b.length != lastLen)
				return fail(139, "record length");
			raf.seek(lastPos);
			raf.write(b);
			bufLen = 0;
			// Each REWRITE needs a fresh read; a second one fails with 112 (status 43).
			lastPos = -1;
			ok();
			return recl == 0 ? 1 : recl;
		} catch (IOException e) {
			return fail(127, e.getMessage());
		}
	}

	public int delete(byte[] record) {
		return fail(126, "DELETE");
	}

	public int unlock() {
		ok();
		return 1;
	}

	public int getMaxRecordSize() {
		return maxRec;
	}

	public int getMinRecordSize() {
		return minRec;
	}

	public int getNumKeys() {
		return 0;
	}

	public KeyDescription getKey(int keyNum) {
		fail(102, "no keys");
		return null;
	}

	public byte[] getSequence() {
		return null;
	}

	public int getCobErrno() {
		return cobErrno;
	}

	public String getSysErrno() {
		return cobErrno == 0 ? "" : Integer.toString(cobErrno);
	}

	public String getErrMsg() {
		return errMsg;
	}

	public boolean isDuplicate() {
		return false;
	}
}
