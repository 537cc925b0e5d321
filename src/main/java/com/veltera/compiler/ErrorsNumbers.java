package com.veltera.compiler;

/**
 * Message numbers and levels of Errors.print that callers name. The texts are in Errors.errorDesc.
 */
public interface ErrorsNumbers {
	/** level of an error ("--E:") */
	int ERROR = 3;
	/** level of a severe error ("--S:") */
	int W4 = 4;

	/**
	 * Each number picks its message text in Errors.errorDesc, so changing a value changes the
	 * printed message.
	 */
	int ID_EXPECTED = 17;
	int EXPECTED = 31;
	int VARIABLE_MISSING = 33;
	int INTEGER_VAR_NOT_EXPECTED = 46;
	int NUMERIC_VAR_NOT_EXPECTED = 66;
	int NON_ALFANUMERIC_VAR_NOT_EXPECTED = 68;
	int ILLEGAL_EXPRESSION = 122;
}
