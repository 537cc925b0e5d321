package com.veltera.rts;

import com.veltera.types.CobolNum;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Relation conditions that the compiler writes for Java values: a Java string against a string or
 * an alphanumeric item, and a Java number wrapper (Integer, Long, Double ...) against a number or
 * another wrapper. Numbers compare by value; text compares as COBOL does, the shorter side padded
 * with spaces, when one side is a data item.
 */
public class ExprUtil {

	private ExprUtil() {
	}

	/** The EQUAL relation of a and b; two nulls are equal, a null and a value are not. */
	public static boolean eq(Object a, Object b) {
		if (a == null || b == null) {
			return a == b;
		}
		return cmp(a, b) == 0;
	}

	/** Negative, zero or positive as a is less than, equal to or greater than b. */
	public static int cmp(Object a, Object b) {
		// Numbers are compared first and by value, so a Java 5 equals a numeric item holding 5.00.
		if (isNumber(a) && isNumber(b)) {
			return number(a).compareTo(number(b));
		}
		String x = text(a);
		String y = text(b);
		// Padding applies only when a data item takes part; two Java strings compare as Java
		// compares them, so "A" is less than "A ".
		if (a instanceof ICobolVar || b instanceof ICobolVar) {
			int len = Math.max(x.length(), y.length());
			x = pad(x, len);
			y = pad(y, len);
		}
		// signum reduces compareTo's character difference to -1, 0 or 1.
		return Integer.signum(x.compareTo(y));
	}

	private static boolean isNumber(Object o) {
		return o instanceof Number || o instanceof CobolNum || o instanceof INumericVar;
	}

	private static BigDecimal number(Object o) {
		if (o instanceof CobolNum) {
			return ((CobolNum) o).bigDecimalValue();
		}
		if (o instanceof INumericVar) {
			return ((INumericVar) o).num().bigDecimalValue();
		}
		if (o instanceof BigDecimal) {
			return (BigDecimal) o;
		}
		if (o instanceof BigInteger) {
			return new BigDecimal((BigInteger) o);
		}
		if (o instanceof Double || o instanceof Float) {
			// valueOf goes through the double's shortest decimal string, so a Double 0.1 compares
			// equal to a BigDecimal 0.1.
			return BigDecimal.valueOf(((Number) o).doubleValue());
		}
		// Any other Number is taken by longValue, so a fraction in such a type is dropped.
		return BigDecimal.valueOf(((Number) o).longValue());
	}

	private static String text(Object o) {
		return o instanceof ICobolVar ? ((ICobolVar) o).toStringNoGui() : o.toString();
	}

	private static String pad(String s, int len) {
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < len) {
			sb.append(' ');
		}
		return sb.toString();
	}
}
