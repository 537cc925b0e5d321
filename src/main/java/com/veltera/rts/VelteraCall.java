package com.veltera.rts;

/**
 * A callable unit of the run unit: a compiled COBOL program or a library routine written in Java.
 * CALL hands it the arguments; PERFORM runs its paragraphs from one number to another.
 */
public interface VelteraCall {

	Object call(Object[] args);

	/**
	 * from and to are paragraph numbers.
	 */
	void perform(int from, int to);

	/**
	 * An implementation must declare finalize public, widening Object's protected one.
	 */
	void finalize();
}
