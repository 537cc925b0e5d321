package com.veltera.debugger;

import java.io.Serializable;

/**
 * A thread of the debugged program, as the program sends it when it stops: its name, and the
 * paragraph and program it is in.
 */
public class ThreadObject implements Serializable {
	/**
	 * Fixed value, so both ends of the connection read the same serialized form.
	 */
	private static final long serialVersionUID = 20L;

	private final String name;
	private final String paragraph;
	private final String program;

	public ThreadObject(String name, String paragraph, String program) {
		this.name = name;
		this.paragraph = paragraph;
		this.program = program;
	}

	public String getName() {
		return name;
	}

	public String getParagraph() {
		return paragraph;
	}

	public String getProgram() {
		return program;
	}

	/**
	 * Only the name, so a thread is displayed by it.
	 */
	public String toString() {
		return name;
	}
}
