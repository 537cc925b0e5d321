package com.veltera.rts;

/**
 * What stands on a thread's stack of active calls for a program run from one of its ENTRY points
 * (see {@link WithEntryPoints}): a PERFORM THREAD of that program runs its paragraphs on
 * {@link #getCall()}, the program itself.
 */
public interface EntryPoint {

	/** The program that was called. */
	Object getCall();
}
