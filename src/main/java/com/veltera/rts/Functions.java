package com.veltera.rts;

import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * The intrinsic functions (FUNCTION name) and the runtime's own conversion functions. Each gives
 * a new item; the argument is not changed.
 */
public class Functions {

	/** FUNCTION INTEGER-OF-DATE counts from this day (day 1 is 1601-01-01). */
	private static final LocalDate DAY_ZERO = LocalDate.of(1600, 12, 31);

	private static NumericVar literal(BigDecimal d) {
		if (d.scale() < 0) {
			d = d.setScale(0);
		}
		return NumericVar.literal(d.unscaledValue().longValue(), Math.max(1, d.precision() - d.scale()), d.scale(), true);
	}

	/**
	 * FUNCTION LENGTH: the item's length in bytes.
	 */
	public static NumericVar length(CobolVar v) {
		return NumericVar.literal(v.length(), 9, 0, false);
	}

	/**
	 * FUNCTION LOWER-CASE.
	 */
	public static PicX lowerCase(CobolVar v) {
		return new PicX(v.toString().toLowerCase());
	}

	/**
	 * FUNCTION UPPER-CASE.
	 */
	public static PicX upperCase(CobolVar v) {
		return new PicX(v.toString().toUpperCase());
	}

	/**
	 * FUNCTION TRIM: without leading and trailing spaces. An item of spaces only gives one space
	 * (an item has at least one byte).
	 */
	public static PicX trim(CobolVar v) {
		String s = Factory.leftTrim(Factory.rightTrim(v.toString()));
		return new PicX(s.length() == 0 ? " " : s);
	}

	/**
	 * FUNCTION TRIM ... TRAILING.
	 */
	public static PicX trimr(CobolVar v) {
		String s = Factory.rightTrim(v.toString());
		return new PicX(s.length() == 0 ? " " : s);
	}

	/**
	 * The value of the octal digits of {@code v} (e.g. 00000101 gives 65).
	 */
	public static NumericVar oct2Dec(NumericVar v) {
		return NumericVar.literal(Long.parseLong(Long.toString(v.tolong()), 8), 18, 0, false);
	}

	/**
	 * FUNCTION NUMVAL: the number written in the text (leading and trailing spaces, a sign + or -
	 * before or after the digits, or CR/DB after them, and a decimal point). Text that is no number
	 * gives zero.
	 */
	public static NumericVar numVal(CobolVar v) {
		String s = v.toString().trim().toUpperCase();
		boolean neg = false;
		if (s.endsWith("CR") || s.endsWith("DB")) {
			neg = true;
			s = s.substring(0, s.length() - 2).trim();
		} else if (s.endsWith("-") || s.endsWith("+")) {
			neg = s.endsWith("-");
			s = s.substring(0, s.length() - 1).trim();
		} else if (s.startsWith("-") || s.startsWith("+")) {
			neg = s.startsWith("-");
			s = s.substring(1).trim();
		}
		BigDecimal d;
		try {
			d = s.length() == 0 ? BigDecimal.ZERO : new BigDecimal(s);
		} catch (NumberFormatException e) {
			d = BigDecimal.ZERO;
		}
		return literal(neg ? d.negate() : d);
	}

	/**
	 * FUNCTION ORD: the position of the item's first character in the collating sequence (its
	 * byte value plus one).
	 */
	public static NumericVar ord(CobolVar v) {
		byte[] b = v.getBytes();
		return NumericVar.literal((b.length == 0 ? 0 : b[0] & 0xff) + 1, 3, 0, false);
	}

	/**
	 * FUNCTION MAX: the greatest of the arguments; with {@code integer} (all arguments integers)
	 * the result has no decimals.
	 */
	public static NumericVar max(CobolNum[] args, boolean integer) {
		BigDecimal m = args[0].bigDecimalValue();
		for (int i = 1; i < args.length; i++) {
			m = m.max(args[i].bigDecimalValue());
		}
		return literal(integer ? m.setScale(0, java.math.RoundingMode.DOWN) : m.stripTrailingZeros());
	}

	/**
	 * FUNCTION MIN: the smallest of the arguments; with {@code integer} (all arguments integers)
	 * the result has no decimals.
	 */
	public static NumericVar min(CobolNum[] args, boolean integer) {
		BigDecimal m = args[0].bigDecimalValue();
		for (int i = 1; i < args.length; i++) {
			m = m.min(args[i].bigDecimalValue());
		}
		return literal(integer ? m.setScale(0, java.math.RoundingMode.DOWN) : m.stripTrailingZeros());
	}

	/**
	 * FUNCTION HANDLE-TYPE: what the handle names; 4 a thread (PERFORM or CALL THREAD ... HANDLE,
	 * see {@link Monitor}), 0 nothing this runtime knows.
	 */
	public static NumericVar handleType(NumericVar handle) {
		Object o = handle.getId();
		return NumericVar.literal(o instanceof Monitor ? 4 : 0, 1, 0, false);
	}

	/**
	 * FUNCTION INTEGER-OF-DATE: the day number of the date YYYYMMDD, day 1 being 1601-01-01.
	 * {@code check} is whether the caller tests the date first (an invalid date gives 0 either way).
	 */
	public static NumericVar integerOfDate(CobolNum date, boolean check) {
		long v = date.longValue();
		long days;
		try {
			days = ChronoUnit.DAYS.between(DAY_ZERO,
					LocalDate.of((int) (v / 10000), (int) (v / 100 % 100), (int) (v % 100)));
		} catch (java.time.DateTimeException e) {
			days = 0;
		}
		return NumericVar.literal(days, 9, 0, false);
	}

	/**
	 * FUNCTION DEC2HEX: the hexadecimal digits of the value's integer part, lower case, without
	 * leading zeros (0 gives "0"; a negative value gives its 64-bit two's complement digits).
	 * {@code check} is the same flag as {@link #integerOfDate}'s; the digits are the same either way.
	 */
	public static PicX dec2Hex(CobolNum value, boolean check) {
		return new PicX(Long.toHexString(value.longValue()));
	}
}
