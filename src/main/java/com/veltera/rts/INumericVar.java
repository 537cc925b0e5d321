package com.veltera.rts;

import com.veltera.types.CobolNum;

/**
 * A numeric data item: its value as a CobolNum.
 */
public interface INumericVar extends ICobolVar {
	CobolNum num();

	int scale();

	boolean isSigned();
}
