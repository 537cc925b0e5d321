package com.veltera.compiler;

/**
 * Ends the compile of one source: pcc is the program as far as it was parsed (may be null),
 * exitStatus the result of the run (-1 error limit or directive, 1 nothing to compile, 2 errors).
 */
public class ErrorInCompilationException extends Exception {

	public Pcc pcc;
	public int exitStatus;

	public ErrorInCompilationException(Pcc pcc, int exitStatus) {
		// The status also appears in the message text, e.g. "compilation ended with status 2".
		super("compilation ended with status " + exitStatus);
		this.pcc = pcc;
		this.exitStatus = exitStatus;
	}
}
