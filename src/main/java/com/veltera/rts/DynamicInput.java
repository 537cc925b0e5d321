package com.veltera.rts;

import java.io.IOException;

/**
 * The reading side of a device file (a text or byte stream read line by line): the class is
 * chosen by the file.input setting.
 */
public interface DynamicInput {
	/** Opens name; returns nonzero on success, else 0 with getCobErrno() telling why. */
	int open(String name);

	/** Reads one line into b; returns its length, or -1 at the end. */
	int read(byte[] b, int off, int len) throws IOException;

	/** Reads one line into c; returns its length, or -1 at the end. */
	int read(char[] c, int off, int len) throws IOException;

	/**
	 * Returns nonzero on success.
	 */
	int close();

	int getCobErrno();
}
