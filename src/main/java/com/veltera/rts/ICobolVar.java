package com.veltera.rts;

/**
 * A COBOL data item as code outside the types package sees it (debugger, GUI, file I/O).
 */
public interface ICobolVar extends CobValue {
	/** A data item is its own value. */
	default ICobolVar ieval() {
		return this;
	}

	/** Storage that holds the item: a byte[], or a Memory in the second memory model. */
	Object getMemory();

	/** The item's first byte in getMemory(). */
	int getOffset();

	/** Size in bytes. */
	int length();

	/** Size in characters. */
	int getLength();

	String getName();

	byte[] getBytes();

	String toString();

	String toStringNoGui();

	int toint();

	long tolong();

	void set(long v);

	void set(int v);

	void set(short v);

	void set(String s);

	boolean set(byte[] b);

	boolean set(byte[] b, int off, int len, boolean pad);

	boolean setUsingMaxLen(byte[] b);

	ICobolVar intIAt(int i);

	ICobolVar intIAt(int[] idx);

	ICobolVar intISub(int from);

	ICobolVar intISub(int from, int len);
}
