package com.veltera.rts;

/**
 * A stand-in for a program on a thread's stack of active calls, which a PERFORM THREAD replaces by
 * {@link #getCall()}, the program itself. A program run from one of its ENTRY points (see
 * {@link WithEntryPoints}) stands there itself (see {@link Factory#call(String, Object, Object[], boolean)}).
 */
public interface EntryPoint {

	/** The program that was called. */
	Object getCall();
}
