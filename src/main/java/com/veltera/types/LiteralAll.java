/*
 * Wraps a PIC X literal used with ALL, so that for each move or compare its bytes are repeated to
 * fill the other operand. A move builds the repeated bytes in pseudoBuffer, sized from the
 * destination by setAll. It then hands them to the PicX operation, or to dest.set, while
 * getMemory, getLen and getEnd report the widened state. Last, resetAll restores the literal's own
 * length. The methods are synchronized because that widened state lives in fields of one shared
 * literal object. Plain compares against PicX or CobolVar skip the buffer and repeat the literal
 * inside the static byte comparison instead.
 */
package com.veltera.types;

import com.veltera.rts.VelteraRuntimeException;

import java.io.UnsupportedEncodingException;

/**
 * Classe per l'incapsulamento di un letterale COBOL del tipo 'PIC X'
 * con clausola ALL.
 *
 */


public class LiteralAll extends PicX {

	private static final long serialVersionUID = 123L;

	/**
	 * Raw literal bytes, filled from sValue on first use and kept from then on. sValue stays null
	 * when the literal was built from a byte array.
	 */
	private byte bValue[];
	private String sValue;
	private byte pseudoBuffer[];
	protected int len;
	protected int end;
	private int origLen;

	// first byte of a one-byte literal, -1 otherwise
	private int figType = -1;

	public LiteralAll(String sValue) {
		super(sValue);
		this.sValue = sValue;
		this.len = super.getLen();
		this.end = super.getEnd();
		this.origLen = len;

		if (origLen == 1) {
				figType = getMemory()[0] & 0xff; 
		}
	}

	public LiteralAll(byte bValue[]) {
		super(bValue);
		this.bValue = bValue;
		this.len = bValue.length;
		this.end = bValue.length;
		this.origLen = len;
		if (origLen == 1) {
				figType = bValue[0] & 0xff; 
		}
	}

	private static byte[] myGetBytes(String sValue) {
		try {
			return sValue.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			throw new VelteraRuntimeException(e);
		}
	}
	
	int getLen() {
		return len;
	}
	
	int getEnd() {
		return end;
	}

	public static LiteralAll literalAll(String val) {
		return new LiteralAll(val);
	}

	public byte[] getMemory() {
		if (pseudoBuffer != null)
			return pseudoBuffer;
		else
			return super.getMemory();
	}

	/**
	 * The fill length is intLen + decLen of the numeric destination, so 5 and 2 give a seven-byte
	 * buffer.
	 */
	private void setAll(NumericVar nm) {
		len = nm.intLen + nm.decLen;
		_setAll(nm);
	}

	private void setAll(CobolVar pm) {
		len = pm.getLen();
		_setAll(pm);
	}

	/**
	 * Fills the new buffer by cycling bValue: literal "AB" and len 5 give A B A B A, and a len
	 * below the literal length keeps only the first len bytes. Every move fills bValue before
	 * calling setAll, so the PicN branch, which builds two bytes per character, can only be taken
	 * from the compare paths.
	 */
	private void _setAll(CobolVar pm) {
		end = len;
		pseudoBuffer = new byte[len];
		if (bValue == null) {
			if (pm instanceof PicN) {
				bValue = PicN.stringToByte(sValue,
						new byte[sValue.length() * 2]);
			} else {
				bValue = myGetBytes(sValue);
			}
		}

		if (pseudoBuffer.length < bValue.length) {
			for (int i = 0; i < pseudoBuffer.length; i++)
				pseudoBuffer[i] = bValue[i];
		} else {
			for (int i = 0; i < pseudoBuffer.length; i++)
				pseudoBuffer[i] = bValue[i % bValue.length];
		}
	}

	/**
	 * Undoes setAll. Until it runs, getMemory and getLen still describe the widened buffer, so
	 * every caller runs it right after the delegated call.
	 */
	private synchronized void resetAll() {
		pseudoBuffer = null;
		len = origLen;
		end = len;
	}

	public synchronized CobolVar moveToDepOnGroupItem(CobolVar dest) {
		if (bValue == null) {
			bValue = myGetBytes(sValue);
		}
		setAll(dest);
		super.moveToDepOnGroupItem(dest);
		resetAll();
		return this;
	}


    public synchronized CobolVar moveTo(PicN dest) {
        if (sValue == null) {
            return moveTo((CobolVar)dest);
        }
        // a String literal goes through the move's conversion, as the cached single-byte
        // bValue is no national form
        if (bValue == null) {
            bValue = myGetBytes(sValue);
        }
        setAll(dest);
        super.moveTo(dest);
        resetAll();
        return this;
    }

	/**
	 * With a fresh String literal, the widened bytes go through the PicX move. Once bValue exists,
	 * including for a byte-array literal, the repeated bytes are copied straight into dest with
	 * set.
	 */
	public synchronized CobolVar moveTo(CobolVar dest) {
		if (bValue == null) {
			bValue = myGetBytes(sValue);
			setAll(dest);
			super.moveTo(dest);
		} else {
			setAll(dest);
			dest.set(pseudoBuffer);
		}
		resetAll();

		return this;
	}

	public synchronized CobolVar moveTo(PicG dest) {
		if (bValue == null) {
			bValue = myGetBytes(sValue);
		}
		setAll(dest);
		super.moveTo(dest);
		resetAll();
		return this;
	}

	public synchronized CobolVar moveTo(NumericVar dest) {
		if (bValue == null) {
			bValue = myGetBytes(sValue);
		}
		setAll(dest);
		super.moveTo(dest);
		resetAll();
		return this;
	}

	public synchronized CobolVar moveTo(PicX dest) {
		if (bValue == null) {
			bValue = myGetBytes(sValue);
		}
		setAll(dest);
		super.moveTo(dest);
		resetAll();
		return this;
	}

	public synchronized int compareTo(PicG pm, int ctbl[]) {
		return compareTo(pm);
	}

	/**
	 * pm performs the comparison against this widened literal, so the sign is flipped to give the
	 * result from this literal's side; the cast selects pm's CobolVar overload.
	 */
	public synchronized int compareTo(PicG pm) {
		setAll(pm);
		int i = -pm.compareTo((CobolVar) this);
		resetAll();
		return i;
	}

	public synchronized int compareTo(PicX pm) {
		return compareTo(this, pm);
	}

	public synchronized int compareTo(CobolVar pm) {
		return compareTo(this, pm);
	}

	public synchronized int compareTo(NumericVar pm) {
		setAll(pm);
		int i = super.compareTo(pm);
		resetAll();
		return i;
	}

	public synchronized int compareTo(PicX pm, int ctbl[]) {
		return compareTo(this, pm, ctbl);
	}

	public synchronized int compareTo(CobolVar pm, int ctbl[]) {
		return compareTo(this, pm, ctbl);
	}

	public synchronized int compareTo(NumericVar pm, int ctbl[]) {
		setAll(pm);
		int i = super.compareTo(pm, ctbl);
		resetAll();
		return i;
	}

	/**
	 * The inner loop restarts at o1 on each outer pass, so v1 repeats across v2's length. For v1
	 * "AB" and v2 "ABAC", three bytes match, then B against C returns 'B' - 'C' = -1. Bytes are
	 * widened through char, so 0x80 counts as 0xFF80 and sorts above ASCII. Bytes of v1 past v2's
	 * end are never read.
	 */
	static final int compareTo(CobolVar v1, CobolVar v2) {
		int o1 = v1.getOffset();
		int o2 = v2.getOffset();
		int e1 = o1 + v1.getLen();
		int e2 = o2 + v2.getLen();
		byte m1[] = v1.getMemory();
		byte m2[] = v2.getMemory();
		for (int i = o2; i < e2;) {
			for (int j = o1; j < e1 && i < e2; j++, i++) {
				if (m1[j] != m2[i]) {
					return (char) m1[j] - (char) m2[i];
				} 
			}
		}
		return 0;
	}

	static final int compareTo(CobolVar v1, CobolVar v2, int ctbl[]) {
		int o1 = v1.getOffset();
		int o2 = v2.getOffset();
		int e1 = o1 + v1.getLen();
		int e2 = o2 + v2.getLen();
		byte m1[] = v1.getMemory();
		byte m2[] = v2.getMemory();
		for (int i = o2; i < e2;) {
			for (int j = o1; j < e1 && i < e2; j++, i++) {
				// Each byte is taken as 0 to 255 and ranked through ctbl, so the result is a
				// difference of ranks, not of byte values.
				if (ctbl[m1[j] & 0xff] != ctbl[m2[i] & 0xff]) {
					return ctbl[m1[j] & 0xff] - ctbl[m2[i] & 0xff];
				}
			}
		}
		return 0;
	}

	public boolean isAll() {
		return true;
	}

	protected int getFigurativeType() {
		return figType;
	}
}
