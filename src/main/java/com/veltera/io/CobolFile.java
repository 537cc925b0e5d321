package com.veltera.io;

import com.veltera.rts.ICobolVar;

/**
 * A COBOL file as the generated code uses it: SELECT builds it through the Factory, and OPEN,
 * READ, WRITE, REWRITE, DELETE, START, UNLOCK and CLOSE call it. A failed operation throws a
 * CobolIOException (AtEndException, InvalidKeyException) after setting the file status.
 */
public interface CobolFile {
	int OPEN_INPUT = 1;
	int OPEN_OUTPUT = 2;
	int OPEN_IO = 3;
	/**
	 * EXTEND is 6. These values reach peerOpen unchanged as its openType.
	 */
	int OPEN_EXTEND = 6;

	/** Lock modes of OPEN; the low four bits pick the kind, the others add to it. */
	int LOCK_EXCLUSIVE = 0x01;
	int LOCK_READERS = 0x03;
	/**
	 * LOCK_NONE has 0 in the low four bits, so it picks no lock kind.
	 */
	int LOCK_NONE = 0x80;
	int LOCK_AUTOMATIC = 0x20;
	int LOCK_MULTI = 0x100;
	int LOCK_MASS_UPDATE = 0x200;
	int LOCK_BULK = 0x400;
	int LOCK_TRANSACTION = 0x800;
	int FILE_ENCRYPTED = 0x1000;
	int FILE_PRT_MACHINE_CODE = 0x2000;

	/**
	 * The access mode is the low nibble and the organisation the high one. For example,
	 * ACCESS_DYNAMIC | ORG_INDEXED is 0x43.
	 */
	int ACCESS_SEQUENTIAL = 0x01;
	int ACCESS_RANDOM = 0x02;
	int ACCESS_DYNAMIC = 0x03;
	int ORG_SEQUENTIAL = 0x10;
	int ORG_LINE_SEQUENTIAL = 0x20;
	int ORG_RELATIVE = 0x30;
	int ORG_INDEXED = 0x40;

	/** Lock modes of READ; 0 follows the OPEN lock mode. */
	int READ_NO_LOCK = 0x01;
	int READ_LOCK = 0x02;
	int READ_KEPT = 0x04;
	int READ_WAIT = 0x08;
	int READ_IGNORE = 0x10;

	/** START conditions, the modes of IT.picosoft.isam.Isam. */
	int START_FIRST = 0;
	int START_LAST = 1;
	int START_EQUAL = 5;
	int START_GREAT = 6;
	int START_GTEQ = 7;
	int START_LESS = 8;
	int START_LTEQ = 9;

	/**
	 * A bit of the opts passed to close(int).
	 */
	int CLOSE_NO_REWIND = 0x01;

	void open(ICobolVar path, int openMode, int lockMode);

	void close();

	void close(int opts);

	void closeReel();

	void setCloseLock();

	int readNext(int lockMode, ICobolVar into);

	int readNext(boolean lock, ICobolVar into);

	int readPrev(int lockMode, ICobolVar into);

	int readKey(ICobolVar[] key, int lockMode, ICobolVar into);

	boolean write(boolean lock, int recordLen);

	/**
	 * WRITE ... ADVANCING on a print file (action: IOConstants.ADVANCING_...); a file of another
	 * kind (a SELECT naming its own class) writes the record without line control. True when an
	 * END-OF-PAGE block is to run.
	 */
	default boolean writeAdvancing(int action, int linesOrValue, boolean lock, int size, int options) {
		// The action, line count and options are ignored here.
		return write(lock, size);
	}

	void rewrite(boolean lock, int recordLen);

	void delete();

	void start(ICobolVar[] key, int mode, int keyLen);

	void unlock();

	void deleteFile(ICobolVar path);

	boolean isOpen();

	int getOpenMode();

	String getFileStatus();

	CobolFile key(ICobolVar[] parts, boolean duplicates);

	CobolFile relativeKey(ICobolVar key);

	CobolFile collatingSequence(byte[] sequence);

	CobolFile setAssignExt(boolean assignExt);

	CobolFile setCodeSet(byte[] codeSet);

	void setCompressionFactor(int factor);

	void finalize();
}
