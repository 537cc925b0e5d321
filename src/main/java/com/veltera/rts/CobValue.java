package com.veltera.rts;

/**
 * A value that yields a data item when it is read: a data item itself, or an evaluator that
 * computes the item (subscripts, functions) each time it is used.
 */
public interface CobValue {

	/**
	 * Called on every use, so an evaluator gives the item for its subscripts' present values.
	 */
	ICobolVar ieval();
}
