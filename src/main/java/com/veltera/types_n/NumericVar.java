package com.veltera.types_n;

import com.veltera.math.BigCobolDec;
import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;
import com.veltera.rts.INumericVar;
import com.veltera.rts.UserHandles;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Numeric item: intLen integer and decLen decimal digits, stored by the subclass's encoding. The
 * value is also kept in theValue, scaled to decLen; the subclass turns theValue into bytes
 * (updateMemory) and bytes into a value (updateCache).
 */
public abstract class NumericVar extends CobolVar implements INumericVar {
	private static final long serialVersionUID = 123L;

	public CobolNum theValue;
	/** The same value as theValue (the name the binary items of this model read). */
	CobolNum value;
	int intLen;
	int decLen;
	boolean signed;

	NumericVar(Memory _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isJustified) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, false, _isJustified);
		setDigits(_intLen, _decLen, _signed);
	}

	NumericVar(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isJustified) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, false, _isJustified);
		setDigits(_intLen, _decLen, _signed);
	}

	NumericVar(MemMan _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len) {
		super(_memory, _offset, _len, false);
		setDigits(_intLen, _decLen, _signed);
	}

	private void setDigits(int _intLen, int _decLen, boolean _signed) {
		intLen = _intLen;
		decLen = _decLen;
		signed = _signed;
		// theValue and value are one object, so a change through either name is seen through both.
		// Anything that replaces one must replace the other, as afterCopy does.
		theValue = CobolNum.noo(0, decLen);
		value = theValue;
	}

	/**
	 * Numeric literal: unscaled / 10^decLen, e.g. (86, 1, 1) is 8.6. Its bytes are its digits (as
	 * the program compares them, e.g. "00"); a signed or negative one has a leading sign byte.
	 */
	public static NumericVar literal(long unscaled, int intLen, int decLen, boolean signed) {
		int digits = Math.max(intLen + decLen, 1);
		int il = Math.max(intLen, 0);
		long abs = Math.abs(unscaled);
		// Widens the literal one integer digit at a time while abs is not below pow10(digits), so
		// a value wider than intLen + decLen still gets a place for each digit. The width stops at
		// 18.
		while (digits < 18 && abs >= CobolNum.pow10(digits)) {
			digits++;
			il++;
		}
		// A literal given as signed, or with a negative value, gets one extra byte for its sign.
		boolean sign = signed || unscaled < 0;
		int len = digits + (sign ? 1 : 0);
		PicDisplay p = new PicDisplay(Memory.getMemory(len), 0, il, decLen, sign, len, null, null, "", false,
				true, true, PicDisplay.ACU);
		// The value is stored before isFinal is set, because set stores nothing once isFinal is
		// true.
		p.set(CobolNum.noo(unscaled, decLen), false, false);
		p.isFinal = true;
		return p;
	}

	/** Numeric literal of more than 18 digits: unscaled / 10^decLen. */
	public static NumericVar literal(BigDecimal unscaled, int intLen, int decLen, boolean signed) {
		boolean sign = signed || unscaled.signum() < 0;
		int len = intLen + decLen + (sign ? 1 : 0);
		PicDisplay p = new PicDisplay(Memory.getMemory(len), 0, intLen, decLen, sign, len, null, null, "", false,
				true, true, PicDisplay.ACU);
		// movePointLeft turns the unscaled digits into the value: 12345 with decLen 2 is 123.45.
		p.set(CobolNum.noo(unscaled.movePointLeft(decLen)), false, false);
		p.isFinal = true;
		return p;
	}

	/**
	 * Literal of the value v, with as many digits as it needs; a negative v is always signed.
	 */
	public static NumericVar literal(long v, boolean signed) {
		return literal(v, 1, 0, signed || v < 0);
	}

	public static NumericVar literal(double v, boolean signed) {
		// Double.toString then stripTrailingZeros gives the shortest decimal form: 2.50 becomes
		// unscaled 25 at scale 1.
		BigDecimal d = new BigDecimal(Double.toString(v)).stripTrailingZeros();
		// A whole number can strip to a negative scale (1200 to 1.2E+3); scale 0 keeps decLen from
		// going negative.
		if (d.scale() < 0)
			d = d.setScale(0);
		return literal(d.unscaledValue().longValue(), 1, d.scale(), signed || v < 0);
	}

	// HANDLES

	/**
	 * The object the item's value names as a handle (rts.UserHandles, the handle table of the
	 * whole runtime), or null.
	 */
	public Object getId() {
		return UserHandles.getId(toint());
	}

	public Object getOId() {
		return getId();
	}

	/**
	 * Keeps o under its handle (a new one unless o has one) and stores the handle (null stores
	 * zero); gives this item.
	 */
	public NumericVar setId(Object o) {
		set((long) UserHandles.ssetId(o));
		return this;
	}

	public void setOId(Object o) {
		setId(o);
	}

	/**
	 * Forgets the object the handle names and sets the item to zero.
	 */
	public void free() {
		UserHandles.free(toint());
		set(0L);
	}

	// HOOKS

	/** Writes v (already at this item's scale and size) into the bytes. */
	abstract void updateMemory(Memory bb, CobolNum v);

	void updateMemory(Memory bb) {
		updateMemory(bb, theValue);
	}

	/** Reads the bytes into dest, at this item's scale. */
	abstract void updateCache(Memory bb, CobolNum dest);

	/** Characters of the value written as digits (sign and point left out). */
	int getAlphaBuffSize() {
		return intLen + decLen;
	}

	/** Value from the digits in digits[from..], at scale dec. */
	BigCobolDec getBD(char[] digits, int from, boolean negative, int dec) {
		// The chars are digit values 0 to 9, not the characters '0' to '9', because each is added
		// as it is.
		BigInteger v = BigInteger.ZERO;
		for (int i = from; i < digits.length; i++)
			v = v.multiply(BigInteger.TEN).add(BigInteger.valueOf(digits[i]));
		return new BigCobolDec(negative ? v.negate() : v, dec);
	}

	/** Reads the value from the storage; an item of an OCCURS DYNAMIC table has none outside its occurrences. */
	void memoryChanged() {
		Memory bb = getMemory();
		// Reads nothing when there is no storage, or when the item lies past its end. The cache
		// then keeps its last value.
		if (bb != null && getLen() > 0 && getEnd() <= bb.length)
			updateCache(bb, theValue);
	}

	void afterCopy() {
		// A new cache object is filled from the bytes, and value is reset with it so both names
		// stay one object.
		theValue = CobolNum.noo(0, decLen);
		value = theValue;
		memoryChanged();
	}

	public CobolNum num() {
		// The bytes are read again on every call, so changes written straight to storage are
		// always seen.
		memoryChanged();
		return theValue;
	}

	/**
	 * A number of the first model with this item's digits (binary when this one is, floating
	 * when it is, else display) holding its value.
	 */
	public com.veltera.types.CobolVar firstModel() {
		int digits = intLen + decLen;
		// A floating item always becomes an 8-byte double, whatever its own length.
		com.veltera.types.NumericVar f = isFloating()
				? com.veltera.rts.Factory.getVarDouble(new byte[8], 0, 8, false, null, null, null, name, false, 0, 0,
						true, false, false)
				: this instanceof PicBinary
						? com.veltera.rts.Factory.getVarBinary(new byte[getLen()], 0, getLen(), false, null, null, null,
								name, false, digits, decLen, signed, false, false)
						: com.veltera.rts.Factory.getVarDisplayAcu(new byte[digits], 0, digits, false, null, null, null,
								name, false, digits, decLen, signed, false, false);
		f.set(num());
		return f;
	}

	public void fromFirstModel(com.veltera.types.CobolVar f) {
		CobolNum v = f.num();
		// Stores only a different value, so an unchanged value leaves the bytes exactly as they
		// were.
		if (v.compareTo(num()) != 0)
			set(v);
	}

	/** A binary floating item (COMP-1, COMP-2): no picture digits. */
	boolean isFloating() {
		// Floating items are marked by a negative intLen; PicBinary passes -1 when numDigits is
		// negative.
		return intLen < 0;
	}

	public int scale() {
		return decLen;
	}

	public boolean isSigned() {
		return signed;
	}

	public int getDecimals() {
		return decLen;
	}

	public NumericVar at(int i) {
		return (NumericVar) intAt(i);
	}

	public NumericVar at(int[] idx) {
		return (NumericVar) intAt(idx);
	}

	public NumericVar atNC(int i) {
		return (NumericVar) intAtNC(i);
	}

	public NumericVar atNC(int[] idx) {
		return (NumericVar) intAtNC(idx);
	}

	// VALUE FOR MOVES

	CobolNum numForMove() {
		return num();
	}

	/** Digits of the absolute value, intLen + decLen of them. */
	byte[] alphaBytes() {
		if (isFloating())
			return getBytes(num().bigDecimalValue().abs().stripTrailingZeros().toPlainString());
		StringBuilder sb = new StringBuilder(getAlphaBuffSize());
		// DOWN cuts extra decimals: 12.345 in 9(3)V99 gives unscaled 1234, padded below to
		// "01234".
		sb.append(num().bigDecimalValue().abs().setScale(decLen, RoundingMode.DOWN).unscaledValue().toString());
		int digits = intLen + decLen;
		while (sb.length() < digits)
			sb.insert(0, '0');
		// When the value is wider than the picture only the low-order digits are kept: 12345.6 in
		// 9(3)V9 gives "3456".
		String s = sb.length() > digits ? sb.substring(sb.length() - digits) : sb.toString();
		return getBytes(s);
	}

	public long tolong() {
		return num().longValue();
	}

	public double todouble() {
		return num().doubleValue();
	}

	public float tofloat() {
		return num().floatValue();
	}

	public int integer() {
		return num().intValue();
	}

	/**
	 * The value as the program displays it: sign (when negative), digits, point.
	 */
	public String toString() {
		if (getMemory() == null)
			return "";
		if (isFloating())
			return num().bigDecimalValue().stripTrailingZeros().toPlainString();
		BigDecimal v = num().bigDecimalValue().setScale(decLen, RoundingMode.DOWN);
		String digits = new String(alphaBytes());
		StringBuilder sb = new StringBuilder();
		if (v.signum() < 0)
			sb.append('-');
		// -12.3 in S9(3)V99 has digits "01230" and prints "-012.30", or "-012,30" with a comma
		// point.
		sb.append(digits, 0, Math.min(intLen, digits.length()));
		if (decLen > 0)
			sb.append(isDecPointComma ? ',' : '.').append(digits, intLen, digits.length());
		return sb.toString();
	}

	/** The digits with the sign and point, without leading zeros. */
	public String basicToString() {
		// Five in 9(3)V99 gives "5.00". The point is always '.', since this is BigDecimal text.
		return num().bigDecimalValue().setScale(decLen, RoundingMode.DOWN).toPlainString();
	}

	/**
	 * The value as text: with all its digits as displayed (zeros) or without leading zeros, and
	 * with '.' as the point (dot) or the program's point.
	 */
	public String toString(boolean zeros, boolean dot) {
		char point = dot || !isDecPointComma ? '.' : ',';
		// Turns whichever point character the text has into the chosen one: with a comma program
		// and dot true, "012,30" becomes "012.30".
		return (zeros ? toString() : basicToString()).replace(point == '.' ? ',' : '.', point);
	}

	public boolean isNegative() {
		return num().signum() < 0;
	}

	public boolean isPositive() {
		return num().signum() > 0;
	}

	// STORE

	/**
	 * Stores v: aligned on the point, decimals beyond decLen rounded (half away from zero) or cut,
	 * an unsigned item keeps the absolute value. When the integer part does not fit (or v is a
	 * division by zero) it is a size error: with onSizeError the item is left as it was, otherwise
	 * the high-order digits are lost. Returns true on size error.
	 */
	public boolean set(CobolNum v, boolean rounded, boolean onSizeError) {
		// Literals and figurative constants ignore every store and report no size error.
		if (isFinal)
			return false;
		// An infinite value leaves the item as it was and reports a size error, with or without
		// onSizeError.
		if (v.isInfinity())
			return true;
		// HALF_UP rounds half away from zero: 2.345 into V99 is 2.35 rounded and 2.34 unrounded.
		BigDecimal d = v.bigDecimalValue().setScale(decLen, rounded ? RoundingMode.HALF_UP : RoundingMode.DOWN);
		// -5 into an unsigned item stores 5.
		if (!signed && d.signum() < 0)
			d = d.negate();
		BigInteger u = d.unscaledValue();
		boolean overflow = !fits(u);
		if (overflow) {
			if (onSizeError)
				return true;
			// Keeps the low-order digits: 1234 into 9(3) stores 234 and returns true.
			u = truncate(u);
		}
		// The cache is updated before the bytes, because updateMemory encodes from theValue.
		theValue.set(new BigDecimal(u, decLen));
		Memory bb = getMemory();
		if (bb != null && getEnd() <= bb.length)
			updateMemory(bb, theValue);
		return overflow;
	}

	public boolean set(long unscaled, int scale, boolean rounded, boolean onSizeError) {
		return set(CobolNum.noo(unscaled, scale), rounded, onSizeError);
	}

	/** Whether the unscaled value fits the picture's digits. */
	boolean fits(BigInteger u) {
		// For 9(3)V99 the unscaled value must be below 10^5, so 999.99 is the largest.
		return u.abs().compareTo(BigInteger.TEN.pow(intLen + decLen)) < 0;
	}

	/** The unscaled value cut to the picture's digits. */
	BigInteger truncate(BigInteger u) {
		BigInteger r = u.abs().mod(BigInteger.TEN.pow(intLen + decLen));
		return u.signum() < 0 ? r.negate() : r;
	}

	public void set(long v) {
		set(CobolNum.noo(v, 0), false, false);
	}

	public void set(double v) {
		set(CobolNum.valueOf(v), false, false);
	}

	public void set(CobolNum v) {
		set(v, false, false);
	}

	public void set(NumericVar v) {
		v.moveTo(this);
	}

	/**
	 * A Java string as a number ("-12.5"); text that is no number moves as an alphanumeric item.
	 */
	public void set(String s) {
		String t = s.trim();
		try {
			set(CobolNum.noo(new BigDecimal(t.replace(',', isDecPointComma ? '.' : ','))), false, false);
			return;
		} catch (NumberFormatException e) {
			// not a number: an alphanumeric move
		}
		// Moves the untrimmed text.
		new PicX(s).moveTo(this);
	}

	/**
	 * With pad the bytes are the item's own storage, copied as they are (a CALL CLIENT argument
	 * coming back); without it they are the text of a number ("-12.5"), as set(String) takes it.
	 */
	public boolean set(byte[] s, int offset, int srcLen, boolean pad) {
		if (pad)
			return super.set(s, offset, srcLen, pad);
		set(getString(s, offset, srcLen));
		return false;
	}

	public void setZero() {
		set(CobolNum.noo(0, 0), false, false);
	}

	public void defaultInitialize() {
		setZero();
	}

	public void setSpace() {
		// Writes spaces straight into the bytes and leaves the cache alone; the next num() reads
		// the spaces back.
		fill((byte) ' ');
	}

	// ARITHMETIC

	/** ADD v TO this. Returns true on size error. */
	public boolean addToMe(CobolNum v, boolean rounded, boolean onSizeError) {
		// The sum is exact; set then applies ROUNDED and the size check. On a size error with
		// onSizeError the item keeps its old value.
		return set(num().add(v), rounded, onSizeError);
	}

	public boolean addToMe(long v) {
		return addToMe(CobolNum.noo(v, 0), false, false);
	}

	public boolean addToMe(CobolNum v) {
		return addToMe(v, false, false);
	}

	public boolean addToMe(NumericVar v) {
		return addToMe(v.num(), false, false);
	}

	public boolean addToMe(long unscaled, int scale, boolean rounded, boolean onSizeError) {
		return addToMe(CobolNum.noo(unscaled, scale), rounded, onSizeError);
	}

	/** SUBTRACT v FROM this. Returns true on size error. */
	public boolean subFromMe(CobolNum v, boolean rounded, boolean onSizeError) {
		return set(num().subtract(v), rounded, onSizeError);
	}

	public boolean subFromMe(long v) {
		return subFromMe(CobolNum.noo(v, 0), false, false);
	}

	public boolean subFromMe(CobolNum v) {
		return subFromMe(v, false, false);
	}

	public boolean subFromMe(NumericVar v) {
		return subFromMe(v.num(), false, false);
	}

	public boolean subFromMe(long unscaled, int scale, boolean rounded, boolean onSizeError) {
		return subFromMe(CobolNum.noo(unscaled, scale), rounded, onSizeError);
	}

	/** MULTIPLY n BY this (the optimized form, no ROUNDED or SIZE ERROR). Returns true on size error. */
	public boolean multiplyByMe(long n) {
		return set(num().multiply(CobolNum.noo(n, 0)), false, false);
	}

	// COMPARE

	public int compareTo(NumericVar o) {
		return compare(o, null);
	}

	public int compareTo(long v) {
		return num().compareTo(CobolNum.noo(v, 0));
	}

	public int compareTo(CobolNum v) {
		return num().compareTo(v);
	}

	/** Numeric class test: the bytes hold a valid value of this encoding. */
	public boolean isNumeric() {
		// Every byte pattern counts as valid here. Encodings that can hold invalid bytes, such as
		// Pic9Comp_3, override this.
		return true;
	}
}
