package com.veltera.gui;

import java.text.DecimalFormatSymbols;

/**
 * The packed key codes the virtual keyboard maps input to. Bits 0xf00000 hold the category (0
 * data, 0x100000 exception, 0x200000 termination, 0x300000 invalid, 0x400000 hotkey), bits
 * 0xf0000 the edit action (0x10000 first, 0x20000 last, 0x30000 next, 0x40000 previous, ...) and
 * the low 16 bits the exception or termination number.
 */
public abstract class VirtualKeyboard {
	/** The decimal separator of the default locale, the value of the numeric pad's decimal key. */
	public static final char LOCALE_DECIMAL_SEPARATOR = DecimalFormatSymbols.getInstance().getDecimalSeparator();

	private static final int CATEGORY = 0xf00000;
	private static final int EXCEPTION = 0x100000;
	private static final int TERMINATION = 0x200000;
	private static final int EDIT = 0xf0000;
	private static final int EDIT_NEXT = 0x30000;

	public static boolean isException(int code) {
		// The whole category field is compared, not a single bit. For example, invalid (0x300000)
		// also has bit 0x100000 set, yet it is not an exception.
		return (code & CATEGORY) == EXCEPTION;
	}

	/** The exception number of code. */
	public static int exception(int code) {
		// This uses the same low bits as termination, so it means something only when
		// isException(code) holds.
		return code & 0xffff;
	}

	public static boolean isTermination(int code) {
		return (code & CATEGORY) == TERMINATION;
	}

	/** The termination number of code. */
	public static int termination(int code) {
		return code & 0xffff;
	}

	/** The edit action bits of code (0x30000 for next, 0x40000 for previous, ...). */
	public static int editing(int code) {
		return code & EDIT;
	}

	/** True when code moves the cursor or edits the screen (it has an edit action). */
	public static boolean isScreenEditing(int code) {
		// Data keys carry no edit bits, so they never count as screen editing.
		return (code & EDIT) != 0;
	}

	/** The code of the standard next-field key: Tab, termination 9 with edit=next. */
	public static int getStandardNext() {
		// 0x200000 | 0x30000 | 9 = 0x230009.
		return TERMINATION | EDIT_NEXT | 9;
	}
}
