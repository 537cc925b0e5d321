package com.veltera.rts;

/**
 * A file handler: the low-level organisation (indexed, relative, sequential, line sequential,
 * remote, connector) under a COBOL file. Methods returning a count or a length return 0 on failure,
 * with getCobErrno() telling why (100 duplicate key, 110 end of file, 111 record not found, 130
 * missing file, ...); open, build, close and remove return nonzero on success.
 * <p>Open modes: 1 input, 2 output, 3 I-O, 6 extend. Start/read modes are those of
 * IT.picosoft.isam.Isam (0 first, 1 last, 5 equal, 6 greater, 7 not less, 8 less, 9 not greater).
 */
public interface DynamicFile {
	/**
	 * Returns nonzero on success; openMode is 1, 2, 3 or 6 as listed above.
	 */
	int open(String name, int openMode, int lockMode, KeyDescription[] keys, int maxRec,
			int minRec, int numKeys, int compress, boolean variable, boolean optional);

	int build(String name, String params, int blockSize, int options, int reserved1,
			int reserved2, int flags, int maxRec, int minRec, KeyDescription[] keys,
			byte[] collating, boolean variable);

	int close();

	int remove(String name);

	/** Reads the next record into record from offset on; returns its length. */
	long next(byte[] record, int offset, int lockMode);

	/** Reads the previous record into record from offset on; returns its length. */
	long previous(byte[] record, int offset, int lockMode);

	/** Reads the record whose key keyNum (relative: record number) has record's value. */
	long read(byte[] record, int keyNum, int lockMode);

	/** Positions on key keyNum by the first keyLen bytes of its value (0 = whole key). */
	int start(byte[] record, int keyNum, int keyLen, int mode);

	/**
	 * Returns 0 on failure; recl is the length of a variable record.
	 */
	long write(byte[] record, int lockMode, int recl, boolean lock);

	/**
	 * Returns 0 on failure, with getCobErrno() telling why (e.g. 111 record not found).
	 */
	long rewrite(byte[] record, int lockMode, int recl, boolean lock);

	/**
	 * The record is found by its key, which record holds.
	 */
	int delete(byte[] record);

	int unlock();

	int getMaxRecordSize();

	int getMinRecordSize();

	int getNumKeys();

	KeyDescription getKey(int keyNum);

	byte[] getSequence();

	/**
	 * Valid after a call that failed; the codes are the ones listed above.
	 */
	int getCobErrno();

	String getSysErrno();

	String getErrMsg();

	/** True when the last read or write met another record with the same alternate key value. */
	boolean isDuplicate();
}
