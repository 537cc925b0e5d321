package com.veltera.io;

/**
 * Turns an I/O error number (the COBOL errno: 100 duplicate record, 110 end of file, 111 no record
 * found, 130 missing file, ...) into the file status of the stream. The class used is chosen by the
 * file.status setting (CobolIOException); the default is FileStatusDefault.
 * <p>type is the operation: 1 open, 2 close, 3 write, 4 rewrite, 5 delete, 6 read next, 7 read
 * previous, 8 read by key, 9 start, 10 unlock.
 */
public interface FileStatus {
	/**
	 * These are the type values passed to map. FileStatusDefault uses them to choose 42, 47, 48 or
	 * 49, 10 or 23, and 43 or 46, so changing a value changes those statuses.
	 */
	int OP_OPEN = 1;
	int OP_CLOSE = 2;
	int OP_WRITE = 3;
	int OP_REWRITE = 4;
	int OP_DELETE = 5;
	int OP_READ_NEXT = 6;
	int OP_READ_PREV = 7;
	int OP_READ_KEY = 8;
	int OP_START = 9;
	int OP_UNLOCK = 10;

	/**
	 * Sets the stream's file status for errNum and returns the error number to raise, or 0 when
	 * the status is a successful one ("0x") and nothing is raised.
	 */
	int map(int errNum, String extKey, DataStream ds, int type);

	/** Like map(int, ...) for a Java exception met during the operation. */
	int map(Exception ex, DataStream ds, int type);
}
