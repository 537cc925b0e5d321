package com.veltera.compiler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The names of the intrinsic functions (FUNCTION name). The preprocessor turns "$" before one of
 * them into FUNCTION; the debugger tells a function from a data item by it.
 */
public class Function {

	/**
	 * Lookup is exact and case-sensitive, so is() expects the upper-case name. Only some of these
	 * names also have an entry in CALLS.
	 */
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

	/**
	 * The functions the compiler calls, each as {method of Functions, arguments, result}.
	 * Arguments: "" none, X an item or literal (CobolVar), N a numeric expression (CobolNum), O an
	 * optional N, A one or more N as a CobolNum[]; a trailing f passes false after them. Result: X
	 * alphanumeric, N numeric, I integer.
	 */
	private static final Map<String, String[]> CALLS = new HashMap<String, String[]>();

	static {
		// Worked example: {"MOD", "mod", "NN", "I"} calls Functions.mod with two CobolNum
		// arguments and gives an integer. {"MAX", "max", "Af", "N"} passes one CobolNum[] and then
		// false. BYTE-LENGTH reuses the length method of LENGTH.
		String[][] calls = {
			{"LENGTH", "length", "X", "I"}, {"UPPER-CASE", "upperCase", "X", "X"},
			{"LOWER-CASE", "lowerCase", "X", "X"}, {"REVERSE", "reverse", "X", "X"},
			{"TRIM", "trim", "X", "X"}, {"NUMVAL", "numVal", "X", "N"},
			{"NUMVAL-C", "numValC", "X", "N"}, {"CURRENT-DATE", "currentDate", "", "X"},
			{"WHEN-COMPILED", "whenCompiled", "", "X"}, {"INTEGER", "integer", "N", "I"},
			{"INTEGER-PART", "integerPart", "N", "I"}, {"MOD", "mod", "NN", "I"},
			{"REM", "rem", "NN", "N"}, {"ABS", "abs", "N", "N"}, {"MAX", "max", "Af", "N"},
			{"MIN", "min", "Af", "N"}, {"SUM", "sum", "A", "N"}, {"ORD", "ord", "X", "I"},
			{"CHAR", "charOf", "N", "X"}, {"RANDOM", "random", "O", "N"},
			{"SQRT", "sqrt", "N", "N"}, {"DATE-OF-INTEGER", "dateOfInteger", "N", "I"},
			{"INTEGER-OF-DATE", "integerOfDate", "Nf", "I"}, {"ORD-MAX", "ordMax", "A", "I"},
			{"RANGE", "range", "A", "N"}, {"MEAN", "mean", "A", "N"}, {"MEDIAN", "median", "A", "N"},
			{"FACTORIAL", "factorial", "N", "I"}, {"ORD-MIN", "ordMin", "A", "I"},
			{"MIDRANGE", "midrange", "A", "N"}, {"VARIANCE", "variance", "A", "N"},
			{"STANDARD-DEVIATION", "standardDeviation", "A", "N"}, {"ACOS", "acos", "N", "N"},
			{"ASIN", "asin", "N", "N"}, {"ATAN", "atan", "N", "N"}, {"COS", "cos", "N", "N"},
			{"SIN", "sin", "N", "N"}, {"TAN", "tan", "N", "N"}, {"EXP", "exp", "N", "N"},
			{"EXP10", "exp10", "N", "N"}, {"LOG", "log", "N", "N"}, {"LOG10", "log10", "N", "N"},
			{"E", "e", "", "N"}, {"PI", "pi", "", "N"}, {"FRACTION-PART", "fractionPart", "N", "N"},
			{"SIGN", "sign", "N", "I"}, {"ANNUITY", "annuity", "NN", "N"},
			{"PRESENT-VALUE", "presentValue", "A", "N"}, {"DAY-OF-INTEGER", "dayOfInteger", "N", "I"},
			{"INTEGER-OF-DAY", "integerOfDay", "N", "I"}, {"BYTE-LENGTH", "length", "X", "I"},
			{"SECONDS-PAST-MIDNIGHT", "secondsPastMidnight", "", "I"}};
		for (String[] c : calls) {
			// The array stored here is the one getCall returns, so a caller that changes it
			// changes the table for every later lookup.
			CALLS.put(c[0], new String[] {c[1], c[2], c[3]});
		}
	}

	/**
	 * No instances are made. The class only holds static tables.
	 */
	private Function() {
	}

	/** {method, arguments, result} of a function the compiler calls; null for the others. */
	static String[] getCall(String name) {
		return CALLS.get(name);
	}

	/** name (upper case, without arguments) is an intrinsic function. */
	public static boolean is(String name) {
		return name != null && NAMES.contains(name);
	}
}
