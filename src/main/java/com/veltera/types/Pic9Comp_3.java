/*
 * Stores a fixed-point decimal as packed digits, two per byte, with the last byte holding the
 * lowest digit in its high nibble and a sign code in its low nibble. Writes go through
 * updateMemory, which encodes a CobolNum's value into the byte array, and reads go through
 * updateCache, which decodes the bytes back into the cached number. Fields of up to 18 digits take
 * the long path and wider ones go through BigCobolDec, but both use the same layout. The code for
 * non-negative values is fixed at construction from the sign option, and negative values are
 * written with 13. isNumeric and isNegative read the bytes directly, not the cache.
 */
package com.veltera.types;

import com.veltera.math.BigCobolDec;
import com.veltera.rts.Factory;
import com.veltera.rts.SignEncOpt;

public final class Pic9Comp_3 extends NumericVar implements SignEncOpt {
	private static final long serialVersionUID = 123L;

	/**
	 * Sign nibble written for non-negative values of a signed field, chosen once by getPositive.
	 */
	private final byte positive;
	private static final byte UNSIGNED=15;
	/**
	 * Indexed by the sign option; entry 2 also serves every option value that getPositive does not
	 * list.
	 */
	private static final byte[] POSITIVES = {UNSIGNED,(byte)0x0C,(byte)0x0C,(byte)0x0B,(byte)0x0C};
	private static final byte NEGATIVE=13;

	/**
	 * After the superclass sets up the field, the current bytes are decoded into theValue so the
	 * cache matches memory from the start; a null array skips this.
	 */
	public Pic9Comp_3(byte[] _memory,int _offset,int _intLen,int _decLen,
		boolean _signed,int[] _dimensions, int[] _dimensionOffsets,String _name, int _sign, boolean _isJustified)
	{
		// (intLen+decLen)/2+1 bytes hold every digit plus the sign nibble: 3 digits take 2 bytes,
		// while 4 digits take 3 bytes with one spare leading nibble.
		super(_memory,_offset,_intLen,_decLen,_signed,(_intLen+_decLen)/2+1,_dimensions,_dimensionOffsets,_name,_isJustified);
		positive = getPositive(_sign);
		if (_memory != null)
			updateCache(_memory, theValue);
	}

	/**
	 * Unlike the byte-array constructor, this one does not decode memory into the cache.
	 */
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

	/**
	 * Sample run over every integer/decimal split of one to five digits, all with sign nibble 0xD.
	 */
	public static void main(String arg[]) {
		byte ba1[] = {0x1D};
		byte ba2[] = {(byte)0x91,0x2D};
		byte ba3[] = {0x12,0x3D};
		byte ba4[] = {(byte)0x91,0x23,0x4D};
		byte ba5[] = {0x12,0x34,0x5D};
		Pic9Comp_3[] thePic9s = {
			new Pic9Comp_3(ba1,0,1,0,true,null,null,"p1_0",0,false),
			new Pic9Comp_3(ba1,0,0,1,true,null,null,"p1_1",0,false),

			new Pic9Comp_3(ba2,0,2,0,true,null,null,"p2_0",0,false),
			new Pic9Comp_3(ba2,0,1,1,true,null,null,"p2_1",0,false),
			new Pic9Comp_3(ba2,0,0,2,true,null,null,"p2_2",0,false),

			new Pic9Comp_3(ba3,0,3,0,true,null,null,"p3_0",0,false),
			new Pic9Comp_3(ba3,0,2,1,true,null,null,"p3_1",0,false),
			new Pic9Comp_3(ba3,0,1,2,true,null,null,"p3_2",0,false),
			new Pic9Comp_3(ba3,0,0,3,true,null,null,"p3_3",0,false),

			new Pic9Comp_3(ba4,0,4,0,true,null,null,"p4_0",0,false),
			new Pic9Comp_3(ba4,0,3,1,true,null,null,"p4_1",0,false),
			new Pic9Comp_3(ba4,0,2,2,true,null,null,"p4_2",0,false),
			new Pic9Comp_3(ba4,0,1,3,true,null,null,"p4_3",0,false),
			new Pic9Comp_3(ba4,0,0,4,true,null,null,"p4_4",0,false),

			new Pic9Comp_3(ba5,0,5,0,true,null,null,"p5_0",0,false),
			new Pic9Comp_3(ba5,0,4,1,true,null,null,"p5_1",0,false),
			new Pic9Comp_3(ba5,0,3,2,true,null,null,"p5_2",0,false),
			new Pic9Comp_3(ba5,0,2,3,true,null,null,"p5_3",0,false),
			new Pic9Comp_3(ba5,0,1,4,true,null,null,"p5_4",0,false),
			new Pic9Comp_3(ba5,0,0,5,true,null,null,"p5_5",0,false)
		};
		// p1_0 and p1_1 share ba1 at offset 0, so this write lands in the byte p1_0 also reads.
		thePic9s[1].set("0.1".getBytes(),0,3,false);
		System.out.println(thePic9s[1].name+" ["+(1)+"]=["+thePic9s[1].toString()+"]");
		// Round-trips each field: its string form is written back through set, then printed before
		// and after.
		for(int i=0;i<thePic9s.length;i++) {
			String sss = thePic9s[i].toString();
			thePic9s[i].set(sss.getBytes(),0,sss.length(),false);
			System.out.println(thePic9s[i].name+" ["+(i)+"]=["+sss+"]");
			System.out.println(thePic9s[i].name+" ["+(i)+"]=["+thePic9s[i].toString()+"]");
		}
	}

	int getAlphaBuffSize() {
		return super.getAlphaBuffSize() + 1;
	}

	/**
	 * getDecDigit(0) followed by shift(-1) takes one digit at a time from the low end, giving the
	 * same byte layout as putLongToMem.
	 */
	private void putBDToMem(byte[] bb, BigCobolDec _bcd) {
		int mpos = end -1;
		BigCobolDec anBcd = new BigCobolDec(_bcd);
		byte b;
		byte sign = anBcd.isNegative() ? NEGATIVE : signed ? positive : UNSIGNED;
		byte tmp = anBcd.getDecDigit(0);
		anBcd.shift(-1);
		bb[mpos--] = (byte)((tmp<<4)|(sign));
		while (mpos >= curOffset) {
			b = anBcd.getDecDigit(0);
			anBcd.shift(-1);
			tmp = anBcd.getDecDigit(0);
			anBcd.shift(-1);
			bb[mpos--] = (byte)((tmp<<4)|(b));
		}
	}

	/**
	 * Example: -123 in a 2-byte field writes 0x3D (digit 3, sign 13), then 0x12 (low nibble 2,
	 * high nibble 1).
	 */
	private void putLongToMem(byte[] bb, long _ln) {
		int mpos = end -1;
		long ln = _ln;
		byte b;
		byte sign;
		if (ln < 0) {
			// Only the magnitude is encoded; the sign is carried by the nibble alone.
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
		bb[mpos--] = (byte)((b<<4)|(sign));
		// Each earlier byte takes two digits, low nibble first; digits left in ln once curOffset
		// is passed are dropped.
		while (mpos >= curOffset) {
			b = (byte)(ln%10);
			ln/=10;
			byte tmp = (byte)(ln%10);
			ln/=10;
			bb[mpos--] = (byte)((tmp<<4)|(b));
		}
	}

	void updateMemory(byte[] bb, CobolNum numSrc) {
		// 18 digits is the widest count whose unscaled value always fits in a long.
		if (intLen+decLen<=18)
			putLongToMem(bb,numSrc.getUnscaledLong());
		else
			putBDToMem(bb,numSrc.bigCobDecValue());
	}

	void updateMemory(byte[] bb) {
		if (intLen+decLen<=18)
			putLongToMem(bb,num().getUnscaledLong());
		else
			putBDToMem(bb,num().bigCobDecValue());
	}

	/**
	 * Clears the cached value and every byte, then puts only the sign code in the last byte,
	 * leaving its digit nibble 0.
	 */
	public void defaultInitialize() {
		theValue.lnUnscValue=0;
		byte[] bb = getMemory();
		Factory.myFill(bb,curOffset,end,(byte)0);
		if (signed)
			bb[end-1] = positive;
		else
			bb[end-1] = UNSIGNED;
	}

	void updateCache(byte[] bb, CobolNum numDest) {
		if (intLen+decLen<=18)
			numDest.set(getLongFromMem(bb),decLen);
		else
			numDest.set(getBDFromMem(bb));
	}

	/**
	 * Example: {0x12,0x3D} gives 3, then 3+2*10=23, then 23+1*100=123, and the 0xD sign makes it
	 * -123.
	 */
	private long getLongFromMem(byte[] bb) {
		int ipos = end;
		long ln = 0;
		long pot=1;
		boolean isNegative = myIsNegative();
		// the last byte holds one digit and the sign nibble
		ln = (bb[--ipos]>>4)&0xF;
		pot*=10;
		ipos--;
		while(ipos>=curOffset) {
			ln+=(bb[ipos]&0xF)*pot;
			pot*=10;
			ln+=((bb[ipos]>>4)&0xF)*pot;
			pot*=10;
			ipos--;
		}
		return isNegative ? -ln : ln;
	}

	private BigCobolDec getBDFromMem(byte[] bb) {
		int ipos = end;
		boolean isNegative = myIsNegative();
		// Two slots beyond the digit count fit the spare leading nibble; digits are stored as
		// values 0 to 9 from the end, and digIdx ends at the first one written.
		char[] digits = new char[intLen+decLen+2];
		int digIdx=digits.length;
		// the last byte holds one digit and the sign nibble
		digits[--digIdx] = (char)((bb[--ipos]>>4)&0xF);
		ipos--;
		while(ipos>=curOffset) {
			digits[--digIdx] = (char)(bb[ipos]&0xF);
			digits[--digIdx] = (char)((bb[ipos]>>4)&0xF);
			ipos--;
		}
		return getBD(digits,digIdx,isNegative,decLen);
	}

	public boolean isNumeric() {
		final byte[] bb = getMemory();
		// Counts every nibble except the sign: 4 digits give 5, spread over 3 bytes.
		int digits = (intLen+decLen)/2*2+1;
		int ii=0;
		for (int ipos=curOffset;ipos<end&&ii<digits;ipos++,ii++) {
			byte xx=(byte)((bb[ipos]>>4)&0xF);
			if (xx < 0 || xx > 9)
				return false;
			// ii also advances in the for header, so each byte uses two counts; on the last byte
			// ++ii reaches digits and the sign nibble is skipped, e.g. 3 digits check nibbles 0, 1
			// and 2.
			if (++ii<digits) {
				xx=(byte)(bb[ipos]&0xF);
				if (xx < 0 || xx > 9)
					return false;
			}
		}
		// When positive is 15 the accepted codes reduce to 15 and 13.
		byte sign=(byte)(bb[end-1]&0xF);
		return (sign==positive||sign==NEGATIVE||sign==UNSIGNED);
	}

	public boolean isNegative() {
		// Bytes that fail isNumeric are never reported as negative.
		return isNumeric()&&myIsNegative();
	}
	
	private boolean myIsNegative() {
		// Only the sign nibble is read; the digits are not checked.
		return (getMemory()[end-1]&0xF)==NEGATIVE;
	}
}
