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
	 * Negative scales come from stripTrailingZeros (1000 becomes 1E+3) and are set back to 0, so
	 * the unscaled value is 1000 with 4 integer digits. The integer digit count is at least 1:
	 * 0.05 has precision 1 and scale 2, which gives 1.
	 */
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
	 * FUNCTION TRIM: without leading and trailing spaces; an item of spaces only gives one space.
	 */
	public static PicX trim(CobolVar v) {
		// The right side is trimmed first, then the left. A result of length 0 means the item held
		// spaces only.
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
		// CR or DB is tested first, then a trailing sign, then a leading one, so only one of them
		// is removed. The toUpperCase above lets "12.5cr" give -12.5.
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
			// Text that was only a sign, such as "-", is empty here and gives zero without
			// reaching the parser.
			d = s.length() == 0 ? BigDecimal.ZERO : new BigDecimal(s);
		} catch (NumberFormatException e) {
			d = BigDecimal.ZERO;
		}
		if (neg) {
			d = d.negate();
		}
		return literal(d);
	}

	/**
	 * FUNCTION HANDLE-TYPE: what the handle names; 4 a thread (PERFORM or CALL THREAD ... HANDLE,
	 * see {@link Monitor}), 0 nothing this runtime knows. The handles are those of the first model.
	 */
	public static NumericVar handleType(NumericVar handle) {
		// The id of a thread handle is its Monitor. Any other object, or null, gives 0.
		return NumericVar.literal(handle.getId() instanceof Monitor ? 4 : 0, 1, 0, false);
	}

	/**
	 * FUNCTION INTEGER-OF-DATE: the day number of the date YYYYMMDD, day 1 being 1601-01-01.
	 * {@code check} is whether the caller tests the date first (an invalid date gives 0 either way).
	 */
	public static NumericVar integerOfDate(CobolNum date, boolean check) {
		long v = date.longValue();
		long days;
		try {
			// LocalDate.of throws DateTimeException for month 13, day 31 of a 30-day month and
			// similar dates; those give 0. For example, 16010101 gives 1.
			days = ChronoUnit.DAYS.between(DAY_ZERO,
					LocalDate.of((int) (v / 10000), (int) (v / 100 % 100), (int) (v % 100)));
		} catch (java.time.DateTimeException e) {
			days = 0;
		}
		return NumericVar.literal(days, 9, 0, false);
	}

	/**
	 * FUNCTION ORD: the position of the item's first character in the collating sequence (its
	 * byte value plus one).
	 */
	public static NumericVar ord(CobolVar v) {
		byte[] b = v.getBytes();
		// The & 0xff keeps bytes above 127 positive (byte 0xFF gives 256). An empty item gives 1.
		return NumericVar.literal((b.length == 0 ? 0 : b[0] & 0xff) + 1, 3, 0, false);
	}

	/**
	 * FUNCTION MAX: the greatest of the arguments; with {@code integer} (all arguments integers)
	 * the result has no decimals.
	 */
	public static NumericVar max(CobolNum[] args, boolean integer) {
		// At least one argument is needed, or args[0] throws.
		BigDecimal m = args[0].bigDecimalValue();
		for (int i = 1; i < args.length; i++) {
			m = m.max(args[i].bigDecimalValue());
		}
		// Stripping the zeros makes 5.00 come out as 5 with no decimals.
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
	 * FUNCTION REVERSE: the item's bytes in reverse order.
	 */
	public static PicX reverse(CobolVar v) {
		byte[] b = v.getBytes();
		byte[] r = new byte[b.length];
		for (int i = 0; i < b.length; i++) {
			r[i] = b[b.length - 1 - i];
		}
		return new PicX(r);
	}

	/**
	 * FUNCTION TRIM ... LEADING.
	 */
	public static PicX triml(CobolVar v) {
		String s = com.veltera.rts.Factory.leftTrim(v.toString());
		return new PicX(s.length() == 0 ? " " : s);
	}

	/**
	 * FUNCTION NUMVAL-C: as NUMVAL, the currency sign and the thousands separators left out.
	 */
	public static NumericVar numValC(CobolVar v) {
		return numVal(new PicX(v.toString().replace("$", "").replace(",", "")));
	}

	/** The date and time as CURRENT-DATE gives them: YYYYMMDDhhmmsscc+hhmm. */
	private static PicX dateTime(java.time.ZonedDateTime t) {
		// getNano() / 10000000 gives hundredths from 0 to 99. The "xx" pattern writes the offset
		// as +hhmm with no colon, such as +0100.
		return new PicX(t.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
				+ String.format("%02d", t.getNano() / 10000000)
				+ t.format(java.time.format.DateTimeFormatter.ofPattern("xx")));
	}

	/**
	 * FUNCTION CURRENT-DATE: now, YYYYMMDDhhmmsscc+hhmm (21 characters).
	 */
	public static PicX currentDate() {
		return dateTime(java.time.ZonedDateTime.now());
	}

	/**
	 * FUNCTION WHEN-COMPILED: the time of the compile (milliseconds, as the compiler wrote it),
	 * in CURRENT-DATE's form.
	 */
	public static PicX whenCompiled(long millis) {
		// The compile time is shown in this JVM's default time zone.
		return dateTime(java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()));
	}

	/**
	 * FUNCTION INTEGER: the greatest integer not greater than the argument.
	 */
	public static NumericVar integer(CobolNum v) {
		return literal(v.bigDecimalValue().setScale(0, java.math.RoundingMode.FLOOR));
	}

	/**
	 * FUNCTION INTEGER-PART: the integer part of the argument.
	 */
	public static NumericVar integerPart(CobolNum v) {
		return literal(v.bigDecimalValue().setScale(0, java.math.RoundingMode.DOWN));
	}

	/**
	 * FUNCTION MOD: a - b * INTEGER(a / b), which has the sign of b.
	 */
	public static NumericVar mod(CobolNum a, CobolNum b) {
		BigDecimal x = a.bigDecimalValue(), y = b.bigDecimalValue();
		// Flooring the quotient gives the result the sign of b. For mod(-7, 3): q is -3 and -7 - 3
		// * -3 is 2. A b of zero makes BigDecimal.divide throw ArithmeticException.
		BigDecimal q = x.divide(y, 0, java.math.RoundingMode.FLOOR);
		return literal(x.subtract(y.multiply(q)));
	}

	/**
	 * FUNCTION REM: a - b * INTEGER-PART(a / b), which has the sign of a.
	 */
	public static NumericVar rem(CobolNum a, CobolNum b) {
		// BigDecimal.remainder truncates the quotient, so rem(-7, 3) is -1.
		return literal(a.bigDecimalValue().remainder(b.bigDecimalValue()));
	}

	/**
	 * FUNCTION ABS.
	 */
	public static NumericVar abs(CobolNum v) {
		return literal(v.bigDecimalValue().abs());
	}

	/**
	 * FUNCTION SUM: the sum of the arguments.
	 */
	public static NumericVar sum(CobolNum[] args) {
		BigDecimal s = BigDecimal.ZERO;
		for (CobolNum a : args) {
			s = s.add(a.bigDecimalValue());
		}
		return literal(s);
	}

	/**
	 * FUNCTION ORD-MAX: the position (from 1) of the greatest argument, the first of equal ones.
	 */
	public static NumericVar ordMax(CobolNum[] args) {
		int m = 0;
		for (int i = 1; i < args.length; i++) {
			// A strict > keeps the first of equal values.
			if (args[i].bigDecimalValue().compareTo(args[m].bigDecimalValue()) > 0) {
				m = i;
			}
		}
		return NumericVar.literal(m + 1, 9, 0, false);
	}

	/**
	 * FUNCTION RANGE: the greatest argument less the smallest.
	 */
	public static NumericVar range(CobolNum[] args) {
		return literal(max(args, false).num().bigDecimalValue().subtract(min(args, false).num().bigDecimalValue()));
	}

	/**
	 * FUNCTION MEAN: the arithmetic mean of the arguments, to 18 digits.
	 */
	public static NumericVar mean(CobolNum[] args) {
		// MathContext(18) means 18 significant digits. The mean of 1, 1 and 2 is
		// 1.33333333333333333.
		return literal(sum(args).num().bigDecimalValue()
				.divide(BigDecimal.valueOf(args.length), new java.math.MathContext(18)).stripTrailingZeros());
	}

	/**
	 * FUNCTION MEDIAN: the middle argument in order of value; of an even number of arguments, the
	 * mean of the two middle ones.
	 */
	public static NumericVar median(CobolNum[] args) {
		// The copy is sorted, so the caller's order of arguments stays as it was.
		CobolNum[] s = args.clone();
		java.util.Arrays.sort(s, (a, b) -> a.bigDecimalValue().compareTo(b.bigDecimalValue()));
		int h = s.length / 2;
		// For 4 arguments, h is 2 and the result is the mean of s[1] and s[2].
		return s.length % 2 == 1 ? literal(s[h].bigDecimalValue()) : mean(new CobolNum[] {s[h - 1], s[h]});
	}

	/**
	 * FUNCTION FACTORIAL: n! of the integer n (0! is 1).
	 */
	public static NumericVar factorial(CobolNum n) {
		BigDecimal f = BigDecimal.ONE;
		// Any n below 2, 0 and 1 included, leaves f at 1.
		for (long i = 2; i <= n.longValue(); i++) {
			f = f.multiply(BigDecimal.valueOf(i));
		}
		return literal(f);
	}

	/**
	 * FUNCTION ORD-MIN: the position (from 1) of the smallest argument, the first of equal ones.
	 */
	public static NumericVar ordMin(CobolNum[] args) {
		int m = 0;
		for (int i = 1; i < args.length; i++) {
			if (args[i].bigDecimalValue().compareTo(args[m].bigDecimalValue()) < 0) {
				m = i;
			}
		}
		return NumericVar.literal(m + 1, 9, 0, false);
	}

	/**
	 * FUNCTION MIDRANGE: the mean of the greatest and the smallest argument.
	 */
	public static NumericVar midrange(CobolNum[] args) {
		return mean(new CobolNum[] {max(args, false).num(), min(args, false).num()});
	}

	/**
	 * FUNCTION VARIANCE: the mean of the squares of the arguments' differences from their mean,
	 * to 18 digits.
	 */
	public static NumericVar variance(CobolNum[] args) {
		BigDecimal m = mean(args).num().bigDecimalValue(), s = BigDecimal.ZERO;
		for (CobolNum a : args) {
			s = s.add(a.bigDecimalValue().subtract(m).pow(2));
		}
		return literal(s.divide(BigDecimal.valueOf(args.length), new java.math.MathContext(18)).stripTrailingZeros());
	}

	/**
	 * FUNCTION STANDARD-DEVIATION: the square root of the VARIANCE, to 18 digits.
	 */
	public static NumericVar standardDeviation(CobolNum[] args) {
		return sqrt(variance(args).num());
	}

	/** A result of the double arithmetic of the functions below, to its shortest digits. */
	private static NumericVar literal(double d) {
		return literal(BigDecimal.valueOf(d).stripTrailingZeros());
	}

	/** FUNCTION ACOS, in radians. */
	public static NumericVar acos(CobolNum v) {
		return literal(Math.acos(v.doubleValue()));
	}

	/** FUNCTION ASIN, in radians. */
	public static NumericVar asin(CobolNum v) {
		return literal(Math.asin(v.doubleValue()));
	}

	/** FUNCTION ATAN, in radians. */
	public static NumericVar atan(CobolNum v) {
		return literal(Math.atan(v.doubleValue()));
	}

	/** FUNCTION COS of radians. */
	public static NumericVar cos(CobolNum v) {
		return literal(Math.cos(v.doubleValue()));
	}

	/** FUNCTION SIN of radians. */
	public static NumericVar sin(CobolNum v) {
		return literal(Math.sin(v.doubleValue()));
	}

	/** FUNCTION TAN of radians. */
	public static NumericVar tan(CobolNum v) {
		return literal(Math.tan(v.doubleValue()));
	}

	/** FUNCTION EXP: e to the power of the argument. */
	public static NumericVar exp(CobolNum v) {
		return literal(Math.exp(v.doubleValue()));
	}

	/** FUNCTION EXP10: 10 to the power of the argument. */
	public static NumericVar exp10(CobolNum v) {
		return literal(Math.pow(10, v.doubleValue()));
	}

	/** FUNCTION LOG: the natural logarithm. */
	public static NumericVar log(CobolNum v) {
		return literal(Math.log(v.doubleValue()));
	}

	/** FUNCTION LOG10. */
	public static NumericVar log10(CobolNum v) {
		return literal(Math.log10(v.doubleValue()));
	}

	/** FUNCTION E. */
	public static NumericVar e() {
		return literal(Math.E);
	}

	/** FUNCTION PI. */
	public static NumericVar pi() {
		return literal(Math.PI);
	}

	/**
	 * FUNCTION FRACTION-PART: the argument less its integer part (with the argument's sign).
	 */
	public static NumericVar fractionPart(CobolNum v) {
		BigDecimal d = v.bigDecimalValue();
		return literal(d.subtract(d.setScale(0, java.math.RoundingMode.DOWN)));
	}

	/**
	 * FUNCTION SIGN: -1, 0 or 1 as the argument is negative, zero or positive.
	 */
	public static NumericVar sign(CobolNum v) {
		return literal(BigDecimal.valueOf(v.bigDecimalValue().signum()));
	}

	/**
	 * FUNCTION ANNUITY: the part of a loan of 1 paid back in each of n periods at the rate of
	 * interest r (r / (1 - (1 + r) ** -n); 1 / n when r is 0).
	 */
	public static NumericVar annuity(CobolNum r, CobolNum n) {
		double i = r.doubleValue(), p = n.doubleValue();
		// When r is 0, the general formula would be 0 / 0, so 1 / n is used instead.
		return literal(i == 0 ? 1 / p : i / (1 - Math.pow(1 + i, -p)));
	}

	/**
	 * FUNCTION PRESENT-VALUE (rate amount ...): the sum of each amount k (from 1) divided by
	 * (1 + rate) ** k, to 18 digits.
	 */
	public static NumericVar presentValue(CobolNum[] args) {
		// r holds 1 + rate, and the amounts start at args[1] with exponent 1. For rate 0.1 and
		// amount 110, the value is 100.
		BigDecimal r = args[0].bigDecimalValue().add(BigDecimal.ONE), s = BigDecimal.ZERO;
		for (int k = 1; k < args.length; k++) {
			s = s.add(args[k].bigDecimalValue().divide(r.pow(k), new java.math.MathContext(18)));
		}
		return literal(s.stripTrailingZeros());
	}

	/**
	 * FUNCTION DAY-OF-INTEGER: the date YYYYDDD of day number n (day 1 is 1601-01-01).
	 */
	public static NumericVar dayOfInteger(CobolNum n) {
		// Day n is n days after DAY_ZERO, so 1 gives 1601001.
		LocalDate d = DAY_ZERO.plusDays(n.longValue());
		return NumericVar.literal(d.getYear() * 1000L + d.getDayOfYear(), 7, 0, false);
	}

	/**
	 * FUNCTION INTEGER-OF-DAY: the day number of the date YYYYDDD (an invalid date gives 0).
	 */
	public static NumericVar integerOfDay(CobolNum date) {
		long v = date.longValue(), days;
		try {
			// The year is v / 1000 and the day of the year is v % 1000. Day 366 of a year that
			// isn't a leap year throws and gives 0.
			days = ChronoUnit.DAYS.between(DAY_ZERO, LocalDate.ofYearDay((int) (v / 1000), (int) (v % 1000)));
		} catch (java.time.DateTimeException e) {
			days = 0;
		}
		return NumericVar.literal(days, 9, 0, false);
	}

	/**
	 * FUNCTION SECONDS-PAST-MIDNIGHT: the seconds since midnight, local time.
	 */
	public static NumericVar secondsPastMidnight() {
		return NumericVar.literal(java.time.LocalTime.now().toSecondOfDay(), 5, 0, false);
	}

	/**
	 * FUNCTION CHAR: the character at position n of the collating sequence (byte n - 1).
	 */
	public static PicX charOf(CobolNum n) {
		// n of 66 gives byte 65. The cast keeps the low 8 bits of n - 1.
		return new PicX(new byte[] {(byte) (n.intValue() - 1)});
	}

	/** FUNCTION RANDOM's sequence; a seed starts it again. */
	private static java.util.Random random = new java.util.Random();

	/**
	 * FUNCTION RANDOM: the next number of the sequence, 0 <= r < 1.
	 */
	public static NumericVar random() {
		// nextInt gives 0 to 999999999; at scale 9 that is 0.000000000 to 0.999999999.
		return literal(BigDecimal.valueOf(random.nextInt(1000000000), 9));
	}

	/**
	 * FUNCTION RANDOM (seed): starts the sequence from the seed and gives its first number.
	 */
	public static NumericVar random(CobolNum seed) {
		// The static sequence is shared by every caller, so a seed restarts it for all of them.
		random = new java.util.Random(seed.longValue());
		return random();
	}

	/**
	 * FUNCTION SQRT, to 18 digits.
	 */
	public static NumericVar sqrt(CobolNum v) {
		return literal(v.bigDecimalValue().sqrt(new java.math.MathContext(18)).stripTrailingZeros());
	}

	/**
	 * FUNCTION DATE-OF-INTEGER: the date YYYYMMDD of day number n (day 1 is 1601-01-01).
	 */
	public static NumericVar dateOfInteger(CobolNum n) {
		LocalDate d = DAY_ZERO.plusDays(n.longValue());
		return NumericVar.literal(d.getYear() * 10000L + d.getMonthValue() * 100 + d.getDayOfMonth(), 8, 0, false);
	}

	/**
	 * The value of the octal digits of {@code v} (e.g. 00000101 gives 65).
	 */
	public static NumericVar oct2Dec(NumericVar v) {
		// The decimal digits of v are read as base 8. A digit 8 or 9 makes parseLong throw
		// NumberFormatException.
		return NumericVar.literal(Long.parseLong(Long.toString(v.tolong()), 8), 18, 0, false);
	}

	/**
	 * The octal digits of {@code v} read as a decimal number (e.g. 65 gives 101); a negative value
	 * keeps its sign when {@code signed}.
	 */
	public static NumericVar dec2Oct(CobolNum v, boolean signed) {
		long n = v.longValue();
		// The octal digits are taken from the magnitude, and the sign goes back on below only when
		// signed.
		long oct = Long.parseLong(Long.toOctalString(Math.abs(n)));
		return NumericVar.literal(signed && n < 0 ? -oct : oct, 18, 0, signed);
	}
}
