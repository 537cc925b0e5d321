package com.veltera.rts;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * The intrinsic functions (FUNCTION name) and the runtime's own conversion functions. Each gives
 * a new item; the argument is not changed.
 */
public class Functions {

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
}
