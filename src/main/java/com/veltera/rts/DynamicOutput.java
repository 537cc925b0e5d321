package com.veltera.rts;

/**
 * The writing side of a device file (print file, display, text file): the class is chosen by the
 * file.output setting.
 */
public interface DynamicOutput {
	/** Opens name, at its end when append; returns nonzero on success, else 0. */
	int open(String name, boolean append);

	/** Writes the first len bytes of rec, without trailing spaces when strip; returns 1 on success. */
	int write(ICobolVar rec, int len, boolean strip);

	/** Writes one control character (10 line feed, 12 form feed, 13 carriage return); 1 on success. */
	int write(int c);

	/** Records shorter than size are padded with spaces up to it. */
	void setMinRecSize(int size);

	/**
	 * Returns nonzero on success.
	 */
	int close();

	int getCobErrno();
}
