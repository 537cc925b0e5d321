package com.veltera.io;

import com.veltera.rts.DynamicFile;
import com.veltera.rts.KeyDescription;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The handler of relative files: record n stands in slot n (from 1), a slot being a flag byte (1
 * for a record, 0 for none), the record length in four bytes and the record area. The record
 * number of a keyed operation is set before it (setRecordNumber); the one of the record read or
 * written last is getRecordNumber().
 */
public class DynamicRelative implements DynamicFile {
	/**
	 * A flag byte followed by the record length in four bytes, high byte first.
	 */
	private static final int SLOT_HEADER = 5;
	private RandomAccessFile raf;
	private int maxRec;
	private int minRec;
	private int openMode;
	private int cobErrno;
	private String errMsg = "";
	private long recordNumber;
	/** The record of the last read or START, where READ NEXT goes on from. */
	private long position;
	private boolean positioned;

	public void setRecordNumber(long n) {
		recordNumber = n;
	}

	public long getRecordNumber() {
		return recordNumber;
	}

	private int fail(int errno, String msg) {
		cobErrno = errno;
		errMsg = msg == null ? "" : msg;
		return 0;
	}

	private void ok() {
		cobErrno = 0;
		errMsg = "";
	}

	/**
	 * The slot size comes from the maxRec given to open, so a file must be opened with the size it
	 * was written with, or every slot offset shifts.
	 */
	private int slot() {
		return SLOT_HEADER + maxRec;
	}

	private long slots() throws IOException {
		// A part slot at the end of the file is not counted.
		return raf.length() / slot();
	}

	/** Reads slot n into rec; returns the record length or -1 with no record there. */
	private int readSlot(long n, byte[] rec) throws IOException {
		if (n < 1 || n > slots())
			return -1;
		byte[] b = new byte[slot()];
		// Slot n starts at (n - 1) * slot size: with maxRec 80, a slot is 85 bytes and record 3
		// starts at byte 170.
		raf.seek((n - 1) * slot());
		raf.readFully(b);
		if (b[0] == 0)
			return -1;
		if (rec != null)
			System.arraycopy(b, SLOT_HEADER, rec, 0, Math.min(maxRec, rec.length));
		return ((b[1] & 0xff) << 24) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 8) | (b[4] & 0xff);
	}

	private void writeSlot(long n, byte[] rec, int len, boolean live) throws IOException {
		byte[] b = new byte[slot()];
		b[0] = (byte) (live ? 1 : 0);
		b[1] = (byte) (len >>> 24);
		b[2] = (byte) (len >>> 16);
		b[3] = (byte) (len >>> 8);
		b[4] = (byte) len;
		if (rec != null)
			System.arraycopy(rec, 0, b, SLOT_HEADER, Math.min(maxRec, rec.length));
		long end = raf.length();
		long at = (n - 1) * slot();
		// Writing past the end fills the gap with zero bytes, so the slots in between have flag 0
		// and read as empty.
		if (at > end) {
			// the slots in between hold no record
			raf.seek(end);
			raf.write(new byte[(int) (at - end)]);
		}
		raf.seek(at);
		raf.write(b);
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
			// A directory is permission denied (131, status 37); any other failure is a missing
			// file (130, status 35).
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
		if (f.isDirectory() || (openMode != CobolFile.OPEN_INPUT && f.exists() && !f.canWrite()))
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
		position = 0;
		positioned = false;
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

	public long next(byte[] record, int offset, int lockMode) {
		return step(record, offset, 1);
	}

	public long previous(byte[] record, int offset, int lockMode) {
		return step(record, offset, -1);
	}

	private long step(byte[] record, int offset, int dir) {
		if (raf == null)
			return fail(101, "");
		try {
			byte[] r = new byte[maxRec];
			// After a START, position is the record to return itself; after a read, the step goes
			// on from the record read.
			long n = positioned ? position : position + dir;
			// READ PREVIOUS with nothing read yet starts at the last slot.
			if (!positioned && position == 0 && dir < 0)
				n = slots();
			positioned = false;
			// Empty and deleted slots are skipped.
			for (long last = slots(); n >= 1 && n <= last; n += dir) {
				int len = readSlot(n, r);
				if (len >= 0) {
					position = n;
					recordNumber = n;
					System.arraycopy(r, 0, record, offset, Math.min(maxRec, record.length - offset));
					ok();
					return len;
				}
			}
			position = n;
			return fail(110, "");
		} catch (IOException e) {
			return fail(133, e.getMessage());
		}
	}

	public long read(byte[] record, int keyNum, int lockMode) {
		if (raf == null)
			return fail(101, "");
		try {
			int len = readSlot(recordNumber, record);
			if (len < 0)
				return fail(111, "");
			position = recordNumber;
			// Cleared so a following READ NEXT returns the record after this one, not this one
			// again.
			positioned = false;
			ok();
			return len;
		} catch (IOException e) {
			return fail(133, e.getMessage());
		}
	}

	public int start(byte[] record, int keyNum, int keyLen, int mode) {
		if (raf == null)
			return fail(101, "");
		try {
			long last = slots();
			long n = recordNumber;
			int dir;
			switch (mode) {
			case CobolFile.START_FIRST:
				n = 1;
				dir = 1;
				break;
			case CobolFile.START_LAST:
				n = last;
				dir = -1;
				break;
			case CobolFile.START_EQUAL:
				dir = 0;
				break;
			case CobolFile.START_GREAT:
				n++;
				dir = 1;
				break;
			case CobolFile.START_GTEQ:
				dir = 1;
				break;
			case CobolFile.START_LESS:
				n--;
				dir = -1;
				break;
			case CobolFile.START_LTEQ:
				dir = -1;
				break;
			default:
				return fail(102, "START");
			}
			// Keeps the search inside the file, so START GREATER from record 0 finds the first
			// record.
			if (dir > 0 && n < 1)
				n = 1;
			if (dir < 0 && n > last)
				n = last;
			// dir is 0 for EQUAL, so the loop does not move and the check below alone decides.
			while (n >= 1 && n <= last && readSlot(n, null) < 0 && dir != 0)
				n += dir;
			if (n < 1 || n > last || readSlot(n, null) < 0)
				return fail(111, "");
			position = n;
			// The next READ NEXT or READ PREVIOUS returns the record START found, not the one
			// after it.
			positioned = true;
			ok();
			return 1;
		} catch (IOException e) {
			return fail(133, e.getMessage());
		}
	}

	public long write(byte[] record, int lockMode, int recl, boolean lock) {
		if (raf == null)
			return fail(101, "");
		if (openMode == CobolFile.OPEN_INPUT)
			return fail(125, "");
		try {
			long n = recordNumber;
			// A record number of 0 or less appends after the last slot, even when the last slots
			// are empty.
			if (n <= 0) {
				// sequential access: after the last record
				n = slots() + 1;
			} else if (readSlot(n, null) >= 0) {
				// The slot already holds a record: duplicate key, status 22.
				return fail(100, "");
			}
			writeSlot(n, record, recl, true);
			recordNumber = n;
			ok();
			// A record length of 0 still returns 1, as 0 is the failure value of fail().
			return recl == 0 ? 1 : recl;
		} catch (IOException e) {
			return fail(127, e.getMessage());
		}
	}

	public long rewrite(byte[] record, int lockMode, int recl, boolean lock) {
		if (raf == null)
			return fail(101, "");
		try {
			// With no record number set, it acts on the record read last.
			long n = recordNumber > 0 ? recordNumber : position;
			if (readSlot(n, null) < 0)
				return fail(111, "");
			writeSlot(n, record, recl, true);
			ok();
			return recl == 0 ? 1 : recl;
		} catch (IOException e) {
			return fail(127, e.getMessage());
		}
	}

	public int delete(byte[] record) {
		if (raf == null)
			return fail(101, "");
		try {
			long n = recordNumber > 0 ? recordNumber : position;
			if (readSlot(n, null) < 0)
				return fail(111, "");
			// The slot only loses its flag; the file never shrinks and the number can be written
			// again.
			writeSlot(n, null, 0, false);
			ok();
			return 1;
		} catch (IOException e) {
			return fail(127, e.getMessage());
		}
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
