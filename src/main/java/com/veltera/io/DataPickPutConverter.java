package com.veltera.io;

/**
 * Data set pick/put handler that converts the file code-set through a
 * translation table.
 */
final class DataPickPutConverter extends DataPickPut {

	private final byte[] codeSet;

	private final byte[] codeSetReverse;

	private final byte[] codeSetBuffer;

	private final int maxRecordLen;

	
	/**
	 * Constructs a new <code>DataPickPutConverter</code> object.
	 * 
	 * @param cs
	 *            a 256 bytes code set translation table
	 * @param maxRecLen
	 *            the maximum record length
	 * 
	 */
	public DataPickPutConverter(byte [] cs, int maxRecLen) {
		// The table must hold at least 256 entries, and input records at least maxRecLen bytes.
		super();
		this.maxRecordLen = maxRecLen;
		this.codeSet = cs;
		this.codeSetReverse = new byte [256];
		// Builds the inverse table; if the table repeats a byte value, the last index wins and
		// fromCodeSet cannot undo toCodeSet.
		for(int i=0;i<256;i++)
			this.codeSetReverse[this.codeSet[i] & 0xff] = (byte)i;
		// One shared output buffer, so each call overwrites the result of the previous one and
		// instances are not thread safe.
		this.codeSetBuffer= new byte [this.maxRecordLen];
	}

	/**
	 * Translates the record image through the code set table.
	 */
	public final byte [] toCodeSet(byte [] in) {
		// Always translates exactly maxRecordLen bytes regardless of the input length.
		for (int i=0;i<maxRecordLen;i++)
			this.codeSetBuffer[i] = this.codeSet [in[i] & 0xff];
		return this.codeSetBuffer;
	}


	/**
	 * Translates the record image through the reverse code set table.
	 */
	public final byte [] fromCodeSet(byte [] in) {
		for (int i=0;i<maxRecordLen;i++)
			this.codeSetBuffer[i] = this.codeSetReverse [in[i] & 0xff];
		return this.codeSetBuffer;
	}
}
