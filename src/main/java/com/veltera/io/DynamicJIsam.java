package com.veltera.io;

import IT.picosoft.isam.Isam;
import IT.picosoft.isam.IsamException;

import com.veltera.rts.Config;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.KeyDescription;

/**
 * The default handler of indexed files, on the ISAM library: the data and the index file are the
 * file name with the suffixes of the file.index.data_suffix and file.index.index_suffix settings.
 */
public class DynamicJIsam implements DynamicFile {
	static {
		// Read once, when the class is loaded; later changes to the settings do not affect this
		// JVM.
		Isam.setFileNameExtension(Config.getProperty(".file.index.data_suffix", ".dat"),
				Config.getProperty(".file.index.index_suffix", ".idx"));
	}

	private Isam isam;
	private int cobErrno;
	private String errMsg = "";
	private int maxRec;
	private int minRec;

	private int fail(IsamException e) {
		// Maps the library's failure to a COBOL errno; a null message becomes "".
		cobErrno = BaseRelative.cobolErrno(e);
		errMsg = e.getMessage() == null ? "" : e.getMessage();
		return 0;
	}

	/** A record longer than the file's records: errno 139 (status 44). */
	private int tooLong() {
		cobErrno = 139;
		errMsg = "record length";
		return 0;
	}

	private void ok() {
		cobErrno = 0;
		errMsg = "";
	}

	static Isam.Key[] toIsam(KeyDescription[] keys) {
		Isam.Key[] k = new Isam.Key[keys.length];
		for (int i = 0; i < keys.length; i++) {
			int n = keys[i].getNumSegments();
			int[] o = new int[n], l = new int[n];
			for (int s = 0; s < n; s++) {
				o[s] = keys[i].getSegmentOffset(s);
				l[s] = keys[i].getSegmentLength(s);
			}
			k[i] = new Isam.Key(keys[i].isDuplicates(), o, l);
		}
		return k;
	}

	public int build(String name, String params, int blockSize, int options, int reserved1,
			int reserved2, int flags, int maxRec, int minRec, KeyDescription[] keys,
			byte[] collating, boolean variable) {
		// Flag bit 1 or FILE_ENCRYPTED: errno 126.
		if ((flags & 1) != 0 || (flags & CobolFile.FILE_ENCRYPTED) != 0) {
			// no encryption in this ISAM library
			cobErrno = 126;
			errMsg = "encryption";
			return 0;
		}
		try {
			// A null key array builds a file with no keys.
			Isam.build(name, maxRec, minRec, toIsam(keys == null ? new KeyDescription[0] : keys),
					collating);
			ok();
			return 1;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public int open(String name, int openMode, int lockMode, KeyDescription[] keys, int maxRec,
			int minRec, int numKeys, int compress, boolean variable, boolean optional) {
		// Opening twice without a close is errno 135.
		if (isam != null) {
			cobErrno = 135;
			return 0;
		}
		try {
			isam = new Isam(name, 1024, openMode != CobolFile.OPEN_INPUT);
			// The record sizes come from the file, not from the maxRec and minRec arguments.
			this.maxRec = isam.getMaxRecordSize();
			this.minRec = isam.getMinRecordSize();
			// Keys are checked only when the program describes some; with none given, any file is
			// accepted.
			if (keys != null && keys.length > 0 && !sameKeys(keys)) {
				// the program describes other keys than the file has: status 39
				isam.close();
				isam = null;
				cobErrno = 105;
				errMsg = "keys";
				return 0;
			}
			ok();
			return 1;
		} catch (IsamException e) {
			isam = null;
			return fail(e);
		}
	}

	private boolean sameKeys(KeyDescription[] keys) throws IsamException {
		// Count, segments, duplicates flag, offsets and lengths must all match, key by key and in
		// order.
		if (keys.length != isam.getNumKeys())
			return false;
		for (int k = 0; k < keys.length; k++) {
			Isam.Key f = isam.getKey(k);
			if (f.offsets.length != keys[k].getNumSegments() || f.dups != keys[k].isDuplicates())
				return false;
			for (int s = 0; s < f.offsets.length; s++)
				if (f.offsets[s] != keys[k].getSegmentOffset(s)
						|| f.lengths[s] != keys[k].getSegmentLength(s))
					return false;
		}
		return true;
	}

	public int close() {
		if (isam == null) {
			cobErrno = 101;
			return 0;
		}
		try {
			isam.close();
			ok();
			return 1;
		} catch (IsamException e) {
			return fail(e);
		} finally {
			// Cleared even when close fails, so the file can be opened again.
			isam = null;
		}
	}

	public int remove(String name) {
		try {
			Isam.erase(name);
			ok();
			return 1;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	private boolean notOpen() {
		if (isam == null) {
			cobErrno = 101;
			return true;
		}
		return false;
	}

	public long next(byte[] record, int offset, int lockMode) {
		return step(record, offset, true);
	}

	public long previous(byte[] record, int offset, int lockMode) {
		return step(record, offset, false);
	}

	private long step(byte[] record, int offset, boolean forward) {
		if (notOpen())
			return 0;
		try {
			// Reads into a buffer of maxRec bytes, then copies only what fits in record after
			// offset; the full record length is returned.
			byte[] r = new byte[maxRec];
			int len = forward ? isam.next(r) : isam.previous(r);
			System.arraycopy(r, 0, record, offset, Math.min(r.length, record.length - offset));
			ok();
			return len;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public long read(byte[] record, int keyNum, int lockMode) {
		if (notOpen())
			return 0;
		try {
			int len = isam.read(record, keyNum, Isam.ISEQUAL, 0);
			ok();
			return len;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public int start(byte[] record, int keyNum, int keyLen, int mode) {
		if (notOpen())
			return 0;
		try {
			isam.start(record, keyNum, mode, keyLen);
			ok();
			return 1;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public long write(byte[] record, int lockMode, int recl, boolean lock) {
		if (notOpen())
			return 0;
		// Checked before the library is called, so a record longer than maxRec never reaches it.
		if (recl > maxRec)
			return tooLong();
		try {
			isam.write(record, recl);
			ok();
			// A zero-length write returns 1, since 0 means failure to the caller; recl 80 returns
			// 80.
			return recl == 0 ? 1 : recl;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public long rewrite(byte[] record, int lockMode, int recl, boolean lock) {
		if (notOpen())
			return 0;
		if (recl > maxRec)
			return tooLong();
		try {
			isam.rewrite(record, recl);
			ok();
			return recl == 0 ? 1 : recl;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public int delete(byte[] record) {
		if (notOpen())
			return 0;
		try {
			isam.delete(record);
			ok();
			return 1;
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public int unlock() {
		if (notOpen())
			return 0;
		// No locks are kept, so unlock succeeds on any open file.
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
		try {
			// 0 when the file is not open; a failure also returns 0, from fail.
			return isam == null ? 0 : isam.getNumKeys();
		} catch (IsamException e) {
			return fail(e);
		}
	}

	public KeyDescription getKey(int keyNum) {
		if (notOpen())
			return null;
		try {
			Isam.Key k = isam.getKey(keyNum);
			KeyDescription d = new KeyDescription(k.offsets.length, k.dups);
			for (int s = 0; s < k.offsets.length; s++)
				d.setSegment(s, k.offsets[s], k.lengths[s]);
			return d;
		} catch (IsamException e) {
			fail(e);
			return null;
		}
	}

	public byte[] getSequence() {
		try {
			return isam == null ? null : isam.getCollatingSequence();
		} catch (IsamException e) {
			fail(e);
			return null;
		}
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
		return isam != null && isam.isDuplicate();
	}
}
