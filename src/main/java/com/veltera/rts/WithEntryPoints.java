package com.veltera.rts;

/**
 * A program with ENTRY points: CALL of an entry name runs the program from that entry.
 */
public interface WithEntryPoints extends VelteraCall {

	/** The entry names, in the order of their indexes. */
	String[] getEntryPoints();

	/** Runs the program from the entry {@code index} of {@link #getEntryPoints()}. */
	Object call(int index, Object[] params);
}
