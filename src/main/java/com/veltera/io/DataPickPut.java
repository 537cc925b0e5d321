package com.veltera.io;

/**
 * Turns a record image into the file's code set on the way out and back on the way in (CODE-SET
 * clause of the FD).
 */
abstract class DataPickPut {
	/**
	 * Applied to a record image before it is written; fromCodeSet undoes it after a read.
	 */
	public abstract byte[] toCodeSet(byte[] in);

	public abstract byte[] fromCodeSet(byte[] in);
}
