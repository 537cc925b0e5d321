package com.veltera.rts;

/**
 * A method body of a compiled COBOL class (or an entry of a routine) run through PERFORM.
 */
public interface VelteraModule {

	/**
	 * from and to are paragraph numbers, as in VelteraCall.perform.
	 */
	void perform(int from, int to);
}
