package com.veltera.math;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Decimal number with more digits than a long holds: an unscaled integer and a scale (digits after
 * the point). The digit accessors work on the unscaled absolute value, lowest digit first.
 */
public class BigCobolDec implements Serializable {
	private static final long serialVersionUID = 123L;

	/**
	 * Not final, because shift replaces it. BigInteger itself is immutable, so the value is never
	 * changed in place.
	 */
	private BigInteger unscaled;
	/**
	 * shift never changes the scale, so shifting multiplies or divides the represented value by a
	 * power of ten.
	 */
	private final int scale;

	public BigCobolDec(BigInteger unscaled, int scale) {
		this.unscaled = unscaled;
		this.scale = scale;
	}

	public BigCobolDec(BigDecimal value) {
		this(value.unscaledValue(), value.scale());
	}

	public BigCobolDec(BigCobolDec other) {
		// Both objects can hold the same BigInteger, because shift on either one replaces its own
		// reference.
		this(other.unscaled, other.scale);
	}

	public boolean isNegative() {
		return unscaled.signum() < 0;
	}

	/**
	 * Digit at position pos of the unscaled absolute value; 0 is the lowest digit.
	 */
	public byte getDecDigit(int pos) {
		// The sign is dropped first, so digits are the same for -1234 and 1234. A negative pos
		// reads digit 0.
		BigInteger abs = unscaled.abs();
		if (pos > 0)
			abs = abs.divide(BigInteger.TEN.pow(pos));
		// For example, unscaled 1234 and pos 1 gives 1234 / 10 = 123, and 123 mod 10 = 3. A pos
		// past the highest digit gives 0.
		return (byte) abs.mod(BigInteger.TEN).intValue();
	}

	/**
	 * Shifts the unscaled digits: a negative count drops that many low digits, a positive count
	 * appends zeros.
	 */
	public void shift(int count) {
		// BigInteger.divide truncates toward zero, so -1234 shifted by -2 gives -12. Shifting 12
		// by 3 gives 12000.
		if (count < 0)
			unscaled = unscaled.divide(BigInteger.TEN.pow(-count));
		else if (count > 0)
			unscaled = unscaled.multiply(BigInteger.TEN.pow(count));
	}

	public BigInteger unscaledValue() {
		return unscaled;
	}

	public int scale() {
		return scale;
	}

	public BigDecimal bigDecimalValue() {
		// The value is unscaled times ten to the power of -scale, e.g. 12345 with scale 2 is
		// 123.45.
		return new BigDecimal(unscaled, scale);
	}

	public String toString() {
		// toPlainString never uses exponent notation. For example, 5 with scale -3 prints 5000,
		// not 5E+3.
		return bigDecimalValue().toPlainString();
	}
}
