package com.veltera.interfaces.compiler.remote;

/**
 * The outcome of a remote compilation as the IDE sees it: the compiler's exit code and what it
 * wrote on standard output and standard error.
 */
public interface IRemoteOutput {

	/**
	 * The compiler's exit code; the two outputs are whole texts, not streams.
	 */
	int getExitCode();

	String getStdOut();

	String getStdErr();
}
