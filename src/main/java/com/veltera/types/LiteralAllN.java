/*
 * Wraps a national (PicN) literal used with ALL. Every move and compare first builds pseudoBuffer
 * by repeating the literal's bytes to twice the other operand's getLength(). It then runs the PicN
 * operation while getMemory, getLen and getEnd report that buffer, and afterwards resets to the
 * literal's own length. The synchronized methods guard that shared, temporary state.
 */
package com.veltera.types;

public class LiteralAllN extends PicN {
	/**
	 * Field initializers run after the PicN constructor, so value, len and end capture the
	 * literal's finished memory and length. Each constructor then copies origLen from len.
	 */
	private byte value[] = super.getMemory();
	private byte pseudoBuffer[];
	private int origLen;
	protected int len = super.getLen();
	protected int end = super.getEnd();

	private static final long serialVersionUID = 123L;

	public LiteralAllN(String sValue) {
		super(sValue);
		origLen = len;
	}

	public LiteralAllN(byte bValue[]) {
		super(bValue);
		origLen = len;
	}

	int getLen() {
		return len;
	}
	
	int getEnd() {
		return end;
	}
	
	public static LiteralAllN literalAllN(String val) {
		return new LiteralAllN(val);
	}

	public static LiteralAllN literalAllN(byte val[]) {
		return new LiteralAllN(val);
	}

	public byte[] getMemory() {
		if (pseudoBuffer != null)
			return pseudoBuffer;
		else
			return super.getMemory();
	}

	/**
	 * Allows two bytes per unit of the other operand's length. A one-character literal (2 bytes)
	 * with pm.getLength() of 3 gives a 6-byte buffer holding the literal three times. When the
	 * buffer is shorter than value, only its first bytes are kept.
	 */
	private void setAll(CobolVar pm) {
		len = pm.getLength() * 2;
		end = len;
		pseudoBuffer = new byte[len];

		if (pseudoBuffer.length < value.length) {
			for (int i = 0; i < pseudoBuffer.length; i++)
				pseudoBuffer[i] = value[i];
		} else {
			for (int i = 0; i < pseudoBuffer.length; i++)
				pseudoBuffer[i] = value[i % value.length];
		}
	}

	private synchronized void resetAll() {
		pseudoBuffer = null;
		len = origLen;
		end = len;
	}

	public synchronized CobolVar moveTo(CobolVar dest) {
		setAll(dest);
		super.moveTo(dest);
		resetAll();
		return this;
	}

	public synchronized CobolVar moveToDepOnGroupItem(CobolVar dest) {
		setAll(dest);
		super.moveToDepOnGroupItem(dest);
		resetAll();
		return this;
	}

	public synchronized CobolVar moveTo(NumericVar dest) {
		setAll(dest);
		super.moveTo(dest);
		resetAll();
		return this;
	}

	public synchronized CobolVar moveTo(PicX dest) {
		setAll(dest);
		super.moveTo(dest);
		resetAll();
		return this;
	}

	public synchronized CobolVar moveTo(PicN dest) {
		setAll(dest);
		super.moveTo(dest);
		resetAll();
		return this;
	}

	public synchronized int compareTo(PicX pm) {
		setAll(pm);
		int i = super.compareTo(pm);
		resetAll();
		return i;
	}

	public synchronized int compareTo(CobolVar pm) {
		setAll(pm);
		int i = super.compareTo(pm);
		resetAll();
		return i;
	}

	public synchronized int compareTo(NumericVar pm) {
		setAll(pm);
		int i = super.compareTo(pm);
		resetAll();
		return i;
	}

	public synchronized int compareTo(PicN pm) {
		setAll(pm);
		int i = super.compareTo(pm);
		resetAll();
		return i;
	}

	public synchronized int compareTo(PicX pm, int ctbl[]) {
		setAll(pm);
		int i = super.compareTo(pm, ctbl);
		resetAll();
		return i;
	}

	public synchronized int compareTo(CobolVar pm, int ctbl[]) {
		setAll(pm);
		int i = super.compareTo(pm, ctbl);
		resetAll();
		return i;
	}

	public synchronized int compareTo(NumericVar pm, int ctbl[]) {
		setAll(pm);
		int i = super.compareTo(pm, ctbl);
		resetAll();
		return i;
	}

	public synchronized int compareTo(PicN pm, int ctbl[]) {
		setAll(pm);
		int i = super.compareTo(pm, ctbl);
		resetAll();
		return i;
	}

	public boolean isAll() {
		return true;
	}
}
