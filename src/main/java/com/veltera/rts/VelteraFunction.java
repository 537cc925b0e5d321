package com.veltera.rts;

/**
 * A compiled FUNCTION-ID program, whose RETURNING item is of type T. The compiler checks that a
 * function named in a REPOSITORY implements it; the program itself is reached through its
 * getInstance().
 */
public interface VelteraFunction<T> {

	/** Runs the function with its arguments (USING) and gives its RETURNING item. */
	T apply(Object[] argv);
}
