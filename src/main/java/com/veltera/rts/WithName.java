package com.veltera.rts;

/**
 * A callable that stands for a program of another name (a wrapper): the name of the program.
 */
public interface WithName {

	/**
	 * The name of the program wrapped, not of the wrapper itself.
	 */
	String getName();
}
