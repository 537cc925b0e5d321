package com.veltera.compiler;

/**
 * Thrown by the TokenManager when the source has no more tokens. It prints nothing: each caller
 * decides whether the end is expected or an error (12, "Unexpected end of program").
 */
public class EndOfProgramException extends Exception {

	public EndOfProgramException() {
		// Only a fixed message; no token or position is carried.
		super("end of program");
	}
}
