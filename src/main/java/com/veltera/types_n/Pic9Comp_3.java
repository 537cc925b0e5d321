package com.veltera.types_n;

import com.veltera.math.BigCobolDec;
import com.veltera.rts.Memory;
import com.veltera.rts.SignEncOpt;
import com.veltera.types.CobolNum;

/**
 * Packed-decimal numeric field. Each byte holds two digits. The last byte holds the lowest digit
 * in its high nibble and the sign in its low nibble.
 */
public final class Pic9Comp_3 extends NumericVar implements SignEncOpt {
	private static final long serialVersionUID = 123L;

	private final byte positive;
	private static final byte UNSIGNED=15;
	/**
	 * Positive sign codes chosen by getPositive. Index 0 gives UNSIGNED, and any _sign not listed
	 * there falls back to index 2.
	 */
	private static final byte[] POSITIVES = {UNSIGNED,(byte)0x0C,(byte)0x0C,(byte)0x0B,(byte)0x0C};
	private static final byte NEGATIVE=13;

	public Pic9Comp_3(Memory _memory,int _offset,int _intLen,int _decLen,
		boolean _signed,int[] _dimensions, int[] _dimensionOffsets,String _name, int _sign, boolean _isJustified)
	{
		super(_memory,_offset,_intLen,_decLen,_signed,(_intLen+_decLen)/2+1,_dimensions,_dimensionOffsets,_name,_isJustified);
		positive = getPositive(_sign);
		if (_memory != null)
			updateCache(_memory, theValue);
	}

	public Pic9Comp_3(CobolVar _memory,int _offset,int _intLen,int _decLen,
		boolean _signed,int[] _dimensions,int[] _dimensionOffsets,String _name, int _sign, boolean _isJustified)
	{
		super(_memory,_offset,_intLen,_decLen,_signed,(_intLen+_decLen)/2+1,_dimensions,_dimensionOffsets,_name,_isJustified);
		positive = getPositive(_sign);
	}
	
	private static byte getPositive(int _sign) {
	    switch (_sign) {
        case 0:
            return POSITIVES[0];
        case 1:
            return POSITIVES[1];
        case 3:
            return POSITIVES[3];
        case 4:
            return POSITIVES[4];
        default:
            return POSITIVES[2];
        }
	}

	int getAlphaBuffSize() {
		return super.getAlphaBuffSize() + 1;
	}

	private void putBDToMem(Memory bb, BigCobolDec _bcd) {
		int mpos = end -1;
		BigCobolDec anBcd = new BigCobolDec(_bcd);
		byte b;
		byte sign = anBcd.isNegative() ? NEGATIVE : signed ? positive : UNSIGNED;
		byte tmp = anBcd.getDecDigit(0);
		anBcd.shift(-1);
		bb.put(mpos--, (byte)((tmp<<4)|(sign)));
		while (mpos >= curOffset) {
			b = anBcd.getDecDigit(0);
			anBcd.shift(-1);
			tmp = anBcd.getDecDigit(0);
			anBcd.shift(-1);
			bb.put(mpos--, (byte)((tmp<<4)|(b)));
		}
	}

	private void putLongToMem(Memory bb, long _ln) {
		int mpos = end -1;
		long ln = _ln;
		byte b;
		byte sign;
		if (ln < 0) {
			ln*=-1;
			sign=NEGATIVE;
		} else {
			if (signed)
				sign=positive;
			else
				sign=UNSIGNED;
		}
		b = (byte)(ln%10);
		ln/=10;
		bb.put(mpos--, (byte)((b<<4)|(sign)));
		while (mpos >= curOffset) {
			b = (byte)(ln%10);
			ln/=10;
			byte tmp = (byte)(ln%10);
			ln/=10;
			bb.put(mpos--, (byte)((tmp<<4)|(b)));
		}
	}

	void updateMemory(Memory bb, CobolNum numSrc) {
		if (intLen+decLen<=18)
			putLongToMem(bb,numSrc.getUnscaledLong());
		else
			putBDToMem(bb,numSrc.bigCobDecValue());
	}

	void updateMemory(Memory bb) {
		if (intLen+decLen<=18)
			putLongToMem(bb,num().getUnscaledLong());
		else
			putBDToMem(bb,num().bigCobDecValue());
	}

	/**
	 * The cache becomes zero and memory becomes all zero digits plus a sign nibble, so the two
	 * agree.
	 */
	public void defaultInitialize() {
		theValue.lnUnscValue=0;
		Memory bb = getMemory();
		bb.fill(curOffset,end,(byte)0);
		if (signed)
			bb.put(end-1, positive);
		else
			bb.put(end-1, UNSIGNED);
	}

	void updateCache(Memory bb, CobolNum numDest) {
		if (intLen+decLen<=18)
			numDest.set(getLongFromMem(bb),decLen);
		else
			numDest.set(getBDFromMem(bb));
	}

	/**
	 * Reads nibbles from the last byte backward. For example, 0x12 0x3D gives 3 + 2*10 + 1*100 =
	 * 123, negated because D is NEGATIVE.
	 */
	private long getLongFromMem(Memory bb) {
		int ipos = end;
		long ln = 0;
		long pot=1;
		boolean isNegative = myIsNegative();
		ln = (bb.get(--ipos)>>4)&0xF;
		pot*=10;
		ipos--;
		while(ipos>=curOffset) {
			ln+=(bb.get(ipos)&0xF)*pot;
			pot*=10;
			ln+=((bb.get(ipos)>>4)&0xF)*pot;
			pot*=10;
			ipos--;
		}
		return isNegative ? -ln : ln;
	}

	private BigCobolDec getBDFromMem(Memory bb) {
		int ipos = end;
		boolean isNegative = myIsNegative();
		char[] digits = new char[intLen+decLen+2];
		int digIdx=digits.length;
		digits[--digIdx] = (char)((bb.get(--ipos)>>4)&0xF);
		ipos--;
		while(ipos>=curOffset) {
			digits[--digIdx] = (char)(bb.get(ipos)&0xF);
			digits[--digIdx] = (char)((bb.get(ipos)>>4)&0xF);
			ipos--;
		}
		return getBD(digits,digIdx,isNegative,decLen);
	}

	public boolean isNumeric() {
		final Memory bb = getMemory();
		int digits = (intLen+decLen)/2*2+1;
		int ii=0;
		for (int ipos=curOffset;ipos<end&&ii<digits;ipos++,ii++) {
			byte xx=(byte)((bb.get(ipos)>>4)&0xF);
			if (xx < 0 || xx > 9)
				return false;
			if (++ii<digits) {
				xx=(byte)(bb.get(ipos)&0xF);
				if (xx < 0 || xx > 9)
					return false;
			}
		}
		byte sign=(byte)(bb.get(end-1)&0xF);
		return (sign==positive||sign==NEGATIVE||sign==UNSIGNED);
	}

	public boolean isNegative() {
		return isNumeric()&&myIsNegative();
	}
	
	private boolean myIsNegative() {
		return (getMemory().get(end-1)&0xF)==NEGATIVE;
	}
}
