package com.veltera.rts;

/**
 * A program that closes its files and frees its resources once, when the run unit ends or the
 * program is cancelled.
 */
public interface Finalizable {

	/**
	 * Called once per program, when the run unit ends or the program is cancelled.
	 */
	void myFinalize();
}
