package com.veltera.rts;

/**
 * What the debugger needs from the runtime a program was compiled for (the byte[] model of
 * {@code rts}/{@code types}, or the Memory model of {@code rts_n}/{@code types_n}): the kind of
 * an item, literals to compare and to show properties with, and the environment.
 */
public interface IDebuggerHelper {

	/**
	 * Each test is answered by the runtime the program was compiled for, so the debugger need not
	 * know which memory model an item uses.
	 */
	public boolean isNumericEdited(ICobolVar var);

	public boolean isBinary(ICobolVar var);

	/**
	 * Numeric DISPLAY item.
	 */
	public boolean isDecimalStorage(ICobolVar var);

	/**
	 * COMP-3 item.
	 */
	public boolean isPackedDecimalStorage(ICobolVar var);

	/**
	 * Numeric item kept in native form (float, double), shown as its text.
	 */
	public boolean isAsciiStorage(ICobolVar var);

	public boolean isAlphanumeric(ICobolVar var);

	/**
	 * An alphanumeric item of any length, named {@code name}, to receive a value.
	 */
	public ICobolVar getPicXAnyLength(String name);

	/**
	 * The literal is built in the program's runtime, so it can be compared with that runtime's
	 * items.
	 */
	public ICobolVar getStrLiteral(String value);

	/**
	 * The value of the environment entry {@code name} as ACCEPT FROM ENVIRONMENT gives it.
	 */
	public String acceptFromEnv(String name);
}
