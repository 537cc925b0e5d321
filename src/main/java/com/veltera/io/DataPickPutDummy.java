package com.veltera.io;

/**
 * Dummy DataPickPut handler which doesn't make any transformation to the data
 * set.
 */
final class DataPickPutDummy extends DataPickPut {

	/*
	 * @see com.veltera.io.DataPickPut#toCodeSet(byte[])
	 */
	public final byte[] toCodeSet(byte[] in) {
		// Returns the same array, so callers changing the result also change the input.
		return in;
	}

	/*
	 * @see com.veltera.io.DataPickPut#fromCodeSet(byte[])
	 */
	public final byte[] fromCodeSet(byte[] in) {
		return in;
	}

}
