package com.veltera.types;

import com.veltera.math.BigCobolDec;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Decimal value used by numeric items and arithmetic: an unscaled long (lnUnscValue) with a scale,
 * or a BigDecimal when the digits do not fit in a long. A NumericVar keeps its value here, scaled to
 * its own decimal count, so lnUnscValue of two items with the same scale compare directly.
 */
public class CobolNum implements Serializable, Comparable<CobolNum> {
	private static final long serialVersionUID = 123L;

	/** Digits kept after the point by divide when the quotient does not end. */
	private static final int DIV_SCALE = 18;
	/**
	 * Holds 10^0 to 10^18; 10^18 is the greatest power of ten that fits in a long. pow10 is valid
	 * for n from 0 to 18 only.
	 */
	private static final long[] POW10 = new long[19];
	static {
		POW10[0] = 1;
		for (int i = 1; i < POW10.length; i++)
			POW10[i] = POW10[i - 1] * 10;
	}

	/** Result of a division by zero; a store of it raises the size error condition. */
	public static final CobolNum INFINITY = new CobolNum(0, 0);
	static {
		// Apart from this flag, INFINITY holds the value 0 at scale 0.
		INFINITY.infinite = true;
	}

	public long lnUnscValue;
	int scale;
	/** Non-null when the value does not fit in lnUnscValue. */
	BigDecimal big;
	boolean infinite;

	CobolNum(long unscaled, int scale) {
		this.lnUnscValue = unscaled;
		this.scale = scale;
	}

	CobolNum(BigDecimal value) {
		set(value);
	}

	public static CobolNum noo(long unscaled, int scale) {
		return new CobolNum(unscaled, scale);
	}

	public static CobolNum noo(BigDecimal value) {
		return new CobolNum(value);
	}

	public static CobolNum noo(double d) {
		return valueOf(d);
	}

	public static CobolNum valueOf(double d) {
		return new CobolNum(BigDecimal.valueOf(d));
	}

	/**
	 * The number written in s (sign, digits, a point, or a comma when decimalPointComma, and an
	 * exponent). When s is no number, notNumber[0] is set and the value is zero.
	 */
	public static CobolNum valueOf(String s, boolean decimalPointComma, boolean[] notNumber) {
		String t = s.trim();
		// Periods are dropped as thousands separators before the comma becomes the point:
		// "1.234,5" gives 1234.5.
		if (decimalPointComma)
			t = t.replace(".", "").replace(',', '.');
		try {
			// notNumber is reset on every call, so a reused array reports only this call.
			notNumber[0] = false;
			return new CobolNum(new BigDecimal(t));
		} catch (NumberFormatException e) {
			notNumber[0] = true;
			return new CobolNum(0, 0);
		}
	}

	public static long pow10(int n) {
		return POW10[n];
	}

	public boolean isInfinity() {
		return infinite;
	}

	public int scale() {
		return big != null ? big.scale() : scale;
	}

	// SETTERS (used by the items' caches)

	public void set(long unscaled, int scale) {
		this.lnUnscValue = unscaled;
		this.scale = scale;
		this.big = null;
	}

	public void set(BigCobolDec value) {
		set(value.bigDecimalValue());
	}

	public void set(CobolNum other) {
		this.lnUnscValue = other.lnUnscValue;
		this.scale = other.scale;
		this.big = other.big;
	}

	public void set(BigDecimal value) {
		BigDecimal v = value;
		BigInteger u = v.unscaledValue();
		// The long form is used when the unscaled value has fewer than 63 bits and the scale is 18
		// or less. Otherwise big holds the value, and lnUnscValue keeps only the low bits, so
		// readers must test big first.
		if (u.bitLength() < 63 && v.scale() < POW10.length) {
			lnUnscValue = u.longValue();
			scale = v.scale();
			big = null;
		} else {
			big = v;
			scale = v.scale();
			lnUnscValue = u.longValue();
		}
	}

	/**
	 * The value of a binary floating item (second memory model: PicNativeFloat/PicNativeDouble).
	 */
	public void set(double d) {
		set(new BigDecimal(Double.toString(d)));
	}

	/**
	 * Stores v the way a floating item of lenInBytes bytes holds it: 4 keeps float precision, 8 double
	 * precision (rounding is that of the binary format).
	 */
	public void set(CobolNum v, boolean rounded, int lenInBytes) {
		if (lenInBytes == 4)
			set(new BigDecimal(Float.toString(v.floatValue())));
		else
			set(v.doubleValue());
	}

	// VALUES

	public BigDecimal bigDecimalValue() {
		if (big != null)
			return big;
		return BigDecimal.valueOf(lnUnscValue, scale);
	}

	public BigCobolDec bigCobDecValue() {
		return new BigCobolDec(bigDecimalValue());
	}

	/**
	 * Unscaled value at this number's own scale.
	 */
	public long getUnscaledLong() {
		return big != null ? big.unscaledValue().longValue() : lnUnscValue;
	}

	public long longValue() {
		if (big != null || scale < 0)
			return bigDecimalValue().longValue();
		// Dividing drops the decimals toward zero: 12345 at scale 2 gives 123, and -12345 gives
		// -123.
		return scale == 0 ? lnUnscValue : lnUnscValue / POW10[scale];
	}

	public int intValue() {
		return (int) longValue();
	}

	public short shortValue() {
		return (short) longValue();
	}

	public byte byteValue() {
		return (byte) longValue();
	}

	public double doubleValue() {
		if (big != null || scale < 0)
			return bigDecimalValue().doubleValue();
		return scale == 0 ? lnUnscValue : (double) lnUnscValue / POW10[scale];
	}

	public float floatValue() {
		return (float) doubleValue();
	}

	public int signum() {
		return big != null ? big.signum() : Long.signum(lnUnscValue);
	}

	/** IF arithmetic-expression POSITIVE. */
	public boolean isPositive() {
		return signum() > 0;
	}

	/** IF arithmetic-expression NEGATIVE. */
	public boolean isNegative() {
		return signum() < 0;
	}

	/**
	 * Unscaled long at the given scale, truncating extra decimals; valid while it fits in 18
	 * digits.
	 */
	long unscaledAt(int newScale) {
		if (big == null) {
			if (newScale == scale)
				return lnUnscValue;
			if (newScale > scale && newScale - scale < POW10.length)
				return lnUnscValue * POW10[newScale - scale];
			if (newScale < scale && scale - newScale < POW10.length)
				return lnUnscValue / POW10[scale - newScale];
		}
		// Big values and scale gaps of more than 18 take this path, which also truncates toward
		// zero.
		return bigDecimalValue().setScale(newScale, RoundingMode.DOWN).unscaledValue().longValue();
	}

	// ARITHMETIC (results are new objects)

	public CobolNum add(CobolNum o) {
		if (big == null && o.big == null && scale == o.scale) {
			long r = lnUnscValue + o.lnUnscValue;
			// Overflow happened only when the result's sign differs from both operands' signs, as
			// with Long.MAX_VALUE + 1. The sum is then redone in BigDecimal.
			if (((lnUnscValue ^ r) & (o.lnUnscValue ^ r)) >= 0)
				return new CobolNum(r, scale);
		}
		return new CobolNum(bigDecimalValue().add(o.bigDecimalValue()));
	}

	public CobolNum subtract(CobolNum o) {
		if (big == null && o.big == null && scale == o.scale) {
			long r = lnUnscValue - o.lnUnscValue;
			// Overflow happened only when the operands' signs differ and the result's sign differs
			// from this value's sign.
			if (((lnUnscValue ^ o.lnUnscValue) & (lnUnscValue ^ r)) >= 0)
				return new CobolNum(r, scale);
		}
		return new CobolNum(bigDecimalValue().subtract(o.bigDecimalValue()));
	}

	public CobolNum multiply(CobolNum o) {
		return new CobolNum(bigDecimalValue().multiply(o.bigDecimalValue()));
	}

	public CobolNum divide(CobolNum o) {
		return divide(true, o);
	}

	/**
	 * Quotient kept with DIV_SCALE decimals more than the dividend; the receiving item then
	 * truncates or rounds it. The flag asks for that extra precision (the compiler always passes
	 * true); without it the quotient keeps the dividend's scale. Division by zero gives INFINITY.
	 */
	public CobolNum divide(boolean precise, CobolNum o) {
		if (o.signum() == 0)
			return INFINITY;
		BigDecimal a = bigDecimalValue();
		// 10 / 3 at scale 0 gives 3.333333333333333333 (18 decimals). A negative dividend scale
		// counts as 0.
		int sc = precise ? Math.max(a.scale(), 0) + DIV_SCALE : Math.max(a.scale(), 0);
		return new CobolNum(a.divide(o.bigDecimalValue(), sc, RoundingMode.DOWN).stripTrailingZeros());
	}

	/**
	 * Remainder of DIVIDE ... GIVING quotient REMAINDER: the dividend less the divisor times the
	 * quotient truncated to quotientScale decimals.
	 */
	public CobolNum remainder(boolean precise, CobolNum o, int quotientScale) {
		if (o.signum() == 0)
			return INFINITY;
		BigDecimal a = bigDecimalValue();
		BigDecimal b = o.bigDecimalValue();
		// 7 by 2 with quotientScale 0 gives q 3 and remainder 1. With quotientScale 1, q is 3.5
		// and the remainder is 0.
		BigDecimal q = a.divide(b, quotientScale, RoundingMode.DOWN);
		return new CobolNum(a.subtract(q.multiply(b)));
	}

	public CobolNum pow(CobolNum o) {
		// The double result is computed first so that NaN or infinity, such as (-8) ** 0.5, gives
		// INFINITY even for the exact path.
		double r = Math.pow(doubleValue(), o.doubleValue());
		if (Double.isNaN(r) || Double.isInfinite(r))
			return INFINITY;
		// A non-negative whole exponent below 1000, at scale 0, is raised exactly: 1.1 ** 2 gives
		// 1.21, not the double 1.2100000000000002. An exponent of 2.0 (scale 1) takes the double
		// path.
		if (o.scale() == 0 && o.signum() >= 0 && o.longValue() < 1000)
			return new CobolNum(bigDecimalValue().pow(o.intValue(), MathContext.UNLIMITED));
		return valueOf(r);
	}

	public CobolNum negate() {
		// -Long.MIN_VALUE overflows a long, so that value goes through BigDecimal.
		if (big == null && lnUnscValue != Long.MIN_VALUE)
			return new CobolNum(-lnUnscValue, scale);
		return new CobolNum(bigDecimalValue().negate());
	}

	public int compareTo(CobolNum o) {
		// Unscaled longs at the same scale compare directly; other cases compare as BigDecimal, so
		// 1.0 equals 1.00.
		if (big == null && o.big == null && scale == o.scale)
			return Long.compare(lnUnscValue, o.lnUnscValue);
		return bigDecimalValue().compareTo(o.bigDecimalValue());
	}

	public boolean equals(Object o) {
		return o instanceof CobolNum && compareTo((CobolNum) o) == 0;
	}

	public int hashCode() {
		// Stripping the zeros gives 1.0 and 1.00, which are equal, the same hash.
		return bigDecimalValue().stripTrailingZeros().hashCode();
	}

	public String toString() {
		return bigDecimalValue().toPlainString();
	}
}
