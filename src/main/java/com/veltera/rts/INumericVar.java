package com.veltera.rts;

import com.veltera.types.CobolNum;

/**
 * A numeric data item: its value as a CobolNum.
 */
public interface INumericVar extends ICobolVar {
	/**
	 * The value as a number, whatever the item's storage form.
	 */
	CobolNum num();

	int scale();

	boolean isSigned();

	/** The value as text, all digits (zeros) or none leading, '.' (dot) or the program's point. */
	String toString(boolean zeros, boolean dot);
}
