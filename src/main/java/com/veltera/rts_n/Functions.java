package com.veltera.rts_n;

import com.veltera.rts.Monitor;
import com.veltera.types.CobolNum;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * The intrinsic functions (FUNCTION name) and the runtime's own conversion functions for the
 * second memory model. Each gives a new item; the argument is not changed.
 */
public class Functions {

	/** FUNCTION INTEGER-OF-DATE counts from this day (day 1 is 1601-01-01). */
	private static final LocalDate DAY_ZERO = LocalDate.of(1600, 12, 31);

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
	 * FUNCTION TRIM: without leading and trailing spaces; an item of spaces only gives one space.
	 */
	public static PicX trim(CobolVar v) {
		String s = com.veltera.rts.Factory.leftTrim(com.veltera.rts.Factory.rightTrim(v.toString()));
		return new PicX(s.length() == 0 ? " " : s);
	}

	/**
	 * FUNCTION TRIM ... TRAILING.
	 */
	public static PicX trimr(CobolVar v) {
		String s = com.veltera.rts.Factory.rightTrim(v.toString());
		return new PicX(s.length() == 0 ? " " : s);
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
		if (neg) {
			d = d.negate();
		}
		if (d.scale() < 0) {
			d = d.setScale(0);
		}
		return NumericVar.literal(d.unscaledValue().longValue(), d.precision() - d.scale(), d.scale(), true);
	}

	/**
	 * FUNCTION HANDLE-TYPE: what the handle names; 4 a thread (PERFORM or CALL THREAD ... HANDLE,
	 * see {@link Monitor}), 0 nothing this runtime knows. The handles are those of the first model.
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
	 * The value of the octal digits of {@code v} (e.g. 00000101 gives 65).
	 */
	public static NumericVar oct2Dec(NumericVar v) {
		return NumericVar.literal(Long.parseLong(Long.toString(v.tolong()), 8), 18, 0, false);
	}

	/**
	 * The octal digits of {@code v} read as a decimal number (e.g. 65 gives 101); a negative value
	 * keeps its sign when {@code signed}.
	 */
	public static NumericVar dec2Oct(CobolNum v, boolean signed) {
		long n = v.longValue();
		long oct = Long.parseLong(Long.toOctalString(Math.abs(n)));
		return NumericVar.literal(signed && n < 0 ? -oct : oct, 18, 0, signed);
	}
}
