package com.veltera.compiler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The names of the intrinsic functions (FUNCTION name). The preprocessor turns "$" before one of
 * them into FUNCTION; the debugger tells a function from a data item by it.
 */
public class Function {

	private static final Set<String> NAMES = new HashSet<String>(Arrays.asList(
			"ABS", "ACOS", "ANNUITY", "ASIN", "ATAN", "BOOLEAN-OF-INTEGER", "BYTE-LENGTH", "CHAR",
			"CHAR-NATIONAL", "COS", "CURRENT-DATE", "DATE-OF-INTEGER", "DATE-TO-YYYYMMDD",
			"DAY-OF-INTEGER", "DAY-TO-YYYYDDD", "DISPLAY-OF", "E", "EXCEPTION-FILE",
			"EXCEPTION-FILE-N", "EXCEPTION-LOCATION", "EXCEPTION-LOCATION-N", "EXCEPTION-STATEMENT",
			"EXCEPTION-STATUS", "EXP", "EXP10", "FACTORIAL", "FRACTION-PART", "HIGHEST-ALGEBRAIC",
			"INTEGER", "INTEGER-OF-BOOLEAN", "INTEGER-OF-DATE", "INTEGER-OF-DAY", "INTEGER-PART",
			"LENGTH", "LENGTH-AN", "LOCALE-COMPARE", "LOCALE-DATE", "LOCALE-TIME",
			"LOCALE-TIME-FROM-SECONDS", "LOG", "LOG10", "LOWER-CASE", "LOWEST-ALGEBRAIC", "MAX",
			"MEAN", "MEDIAN", "MIDRANGE", "MIN", "MOD", "NATIONAL-OF", "NUMVAL", "NUMVAL-C",
			"NUMVAL-F", "ORD", "ORD-MAX", "ORD-MIN", "PI", "PRESENT-VALUE", "RANDOM", "RANGE", "REM",
			"REVERSE", "SECONDS-FROM-FORMATTED-TIME", "SECONDS-PAST-MIDNIGHT", "SIGN", "SIN", "SQRT",
			"STANDARD-COMPARE", "STANDARD-DEVIATION", "SUM", "TAN", "TEST-DATE-YYYYMMDD",
			"TEST-DAY-YYYYDDD", "TEST-NUMVAL", "TEST-NUMVAL-C", "TEST-NUMVAL-F", "TRIM",
			"UPPER-CASE", "VARIANCE", "WHEN-COMPILED", "YEAR-TO-YYYY"));

	private Function() {
	}

	/** name (upper case, without arguments) is an intrinsic function. */
	public static boolean is(String name) {
		return name != null && NAMES.contains(name);
	}
}
