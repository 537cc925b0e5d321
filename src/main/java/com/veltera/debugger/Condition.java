/*
 * Holds a breakpoint condition, an operator plus a comparison value, and tests runtime values
 * against it. The value is either parsed from debugger command tokens or given directly. setValue
 * keeps the value as right-trimmed text and also as a number when it parses as a decimal. evaluate
 * chooses a numeric, hexadecimal or text comparison from that state, then maps the sign of the
 * result onto the operator.
 */
package com.veltera.debugger;

import com.veltera.gui.ScreenUtility;
import com.veltera.interfaces.debugger.ICondition;
import com.veltera.rts.ICobolVar;
import com.veltera.types.CobolNum;

import java.math.BigDecimal;

public class Condition implements ICondition {
	private static final long serialVersionUID = 20L;

	public static final int ALWAYS = 0;

	public static final int EQUAL = 2;

	public static final int NOT_EQUAL = 3;

	public static final int GREATER = 4;

	public static final int LESS = 5;

	public static final int GREATER_OR_EQUAL = 6;

	public static final int LESS_OR_EQUAL = 7;

    public static final String WHEN = "when";

	public static final String ALWAYS_STR = "always";

	public static final String NEVER_STR = "never";

	public static final String EQUAL_STR = "=";

	public static final String NOT_EQUAL_STR = "!=";

	public static final String GREATER_STR = ">";

	public static final String LESS_STR = "<";

	public static final String GREATER_OR_EQUAL_STR = ">=";

	public static final String LESS_OR_EQUAL_STR = "<=";

	/**
	 * The order differs from the type codes: index 3 is < while LESS is 5, so positions cannot
	 * stand for types.
	 */
	public static final String[] conditionStrings = { ALWAYS_STR, EQUAL_STR,
			NOT_EQUAL_STR, LESS_STR, LESS_OR_EQUAL_STR, GREATER_STR,
			GREATER_OR_EQUAL_STR };

	private int type;

	private String stringValue;

	private boolean isHex;

	private CobolNum numericValue;

	/**
	 * Raises error 5 when no token is left or the first token is no known operator, so type -1
	 * never survives construction.
	 */
	Condition(DebugTM st, boolean isHex) throws DebuggerException {
		type = -1;
		this.isHex = isHex;
		String token;
		if ((token = st.getToken()) == null) {
			throw new DebuggerException(5);
		}
		if (token.equalsIgnoreCase(ALWAYS_STR)) {
			type = ALWAYS;
		} else if (token.equals(EQUAL_STR)) {
			type = EQUAL;
		} else if (token.equals("!")) {
			type = NOT_EQUAL;
		} else if (token.equals(GREATER_STR)) {
			type = GREATER;
		} else if (token.equals(LESS_STR)) {
			type = LESS;
		} else {
			throw new DebuggerException(5);
		}
		// completes two-character operators, then reads the compared value
		if (type != ALWAYS) {
			String st1 = null;
			// A > or < followed by = becomes >= or <=; any other token is pushed back and read as
			// the value.
			if (type == GREATER) {
				if ((st1 = st.getAllToken()) != null && st1.equals(EQUAL_STR)) {
					type = GREATER_OR_EQUAL;
				} else {
					st.ungetAllToken();
				}
			} else if (type == LESS) {
				if ((st1 = st.getAllToken()) != null && st1.equals(EQUAL_STR)) {
					type = LESS_OR_EQUAL;
				} else {
					st.ungetAllToken();
				}
			} else if (type == NOT_EQUAL) {
				// The operator ! must be followed by =, otherwise error 5 is raised.
				if ((st1 = st.getAllToken()) == null || !st1.equals(EQUAL_STR)) {
					throw new DebuggerException(5);
				}
			}
			String val = st.getToken();
			if (val != null) {
				StringBuffer value = new StringBuffer(val);
				// Joins all remaining tokens into the value, then strips one pair of surrounding
				// double quotes, so "12" becomes 12.
				while ((st1 = st.getAllToken()) != null) {
					value.append(st1);
				}
				if (value.length() >= 2 && value.charAt(0) == '\"'
						&& (value.charAt(value.length() - 1) == '\"')) {
					value.deleteCharAt(0);
					value.deleteCharAt(value.length() - 1);
				}
				setValue(isHex, value.toString());
			} else {
				// With no value the text is empty and no number is set, so comparisons run on
				// text.
				stringValue = "";
			}
		}
	}

	public Condition(int type, boolean isHex, String stringValue) {
		this.type = type;
		this.isHex = isHex;
		this.stringValue = stringValue;
	}

	/**
	 * For any operator except ALWAYS, ch is compared with the value and the sign of the result is
	 * tested. A type code outside the known set returns false.
	 */
	public boolean evaluate(Object ch) {
		if (type == ALWAYS) {
			return true;
		}
		int result = 0;
		if (ch instanceof ICobolVar) {
			ICobolVar cobolVar = (ICobolVar) ch;
			if (numericValue != null) {
				result = compareNumeric(cobolVar);
			} else {
				result = compareString(cobolVar);
			}
		} else if (ch instanceof Level88) {
			// Level 88 items compare as the text true or false, so only those values can satisfy
			// =.
			String s1 = Boolean.toString(((Level88) ch).getValue());
			result = s1.compareTo(stringValue);
		} else {
			String s1 = ch.toString();
			result = s1.compareTo(stringValue);
		}
		switch (type) {
		case EQUAL:
			return result == 0;
		case NOT_EQUAL:
			return result != 0;
		case GREATER:
			return result > 0;
		case LESS:
			return result < 0;
		case GREATER_OR_EQUAL:
			return result >= 0;
		case LESS_OR_EQUAL:
			return result <= 0;
		}
		return false;
	}

	private int compareNumeric(ICobolVar cobolVar) {
		return cobolVar.compareTo(numericValue);
	}

	/**
	 * Any exception, such as hex text that does not fit a long, returns -1, which counts as
	 * less-than, so != then succeeds.
	 */
	private int compareString(ICobolVar cobolVar) {
		String s1 = null;
		try {
			if (isHex) {
				Long l1 = Long.valueOf(DebugUtilities.toHexString(cobolVar),
						16);
				Long l2 = Long.valueOf(stringValue, 16);
				return l1.compareTo(l2);
			} else {
				s1 = cobolVar.toString();
				// Trailing spaces are dropped, so a field holding "ABC  " equals the value ABC.
				s1 = ScreenUtility.rightTrim(s1);
				return s1.compareTo(stringValue);
			}
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Hex values must pass the hex check or raise error 5. Other values are parsed as decimals
	 * with a comma read as a point, so 3,5 becomes 3.5. Text that does not parse leaves
	 * numericValue unchanged.
	 */
	public void setValue(boolean isHex, String value) throws DebuggerException {
		stringValue = ScreenUtility.rightTrim(value);
		if (isHex) {
			if (!DebugUtilities.checkHexString(stringValue)) {
				throw new DebuggerException(5);
			}
		} else {
			try {
				numericValue = CobolNum.noo(new BigDecimal(stringValue.trim()
						.replace(',', '.')));
			} catch (NumberFormatException nfe) {
			}
		}
	}

	/**
	 * Replies to a getValue message
	 *
	 * @return	the desired value
	 */
	public String getValue() {
		// A parsed value is shown in its numeric form rather than as typed.
		if (numericValue != null) {
			return numericValue.toString();
		}
		return stringValue;
	}

	/**
	 * Comparison types show the operator and the value, such as >= 10; any other type shows just
	 * always.
	 */
	public String toString() {
		
		switch (type) {
			case EQUAL:
			case NOT_EQUAL:
			case GREATER:
			case LESS:
			case GREATER_OR_EQUAL:
			case LESS_OR_EQUAL:
				return getTypeStr() + " " + getValueStr();
		}
		return getTypeStr();
	}

	/**
	 * Replies to a getValueStr message
	 *
	 * @return	the desired value string
	 */
	public String getValueStr() {
		String value = getValue();
		if (value != null) {
			return value;
		}
		return "";
	}

	/**
	 * Replies to a getTypeStr message
	 *
	 * @return	the desired type string
	 */
	public String getTypeStr() {
		switch (type) {
		case EQUAL:
			return EQUAL_STR;
		case NOT_EQUAL:
			return NOT_EQUAL_STR;
		case GREATER:
			return GREATER_STR;
		case LESS:
			return LESS_STR;
		case GREATER_OR_EQUAL:
			return GREATER_OR_EQUAL_STR;
		case LESS_OR_EQUAL:
			return LESS_OR_EQUAL_STR;
		default:
			return ALWAYS_STR;
		}
	}

	/**
	 * Replies to a getType message
	 *
	 * @return	the desired type
	 */
	public int getType() {
		return type;
	}

	/**
	 * Replies to a getConditionStrings message
	 *
	 * @return	the condition strings
	 */
	public static final String[] getConditionStrings() {
		return conditionStrings;
	}
}
