package com.veltera.compiler;

/**
 * An EFD HINT directive: a hint for the database index of key idx (1 the RECORD KEY, 2 ... the
 * ALTERNATE RECORD KEYs in order), either the hint text itself or a number that the file gives.
 */
public class EfdHint {
	private final int idx;
	private final String string;
	/**
	 * Stays 0 until setNumber gives the hint its number.
	 */
	private int number;

	EfdHint(int idx, String string) {
		this.idx = idx;
		this.string = string;
	}

	public int getIdx() {
		return idx;
	}

	/** The hint text, or null when the hint is known by its number. */
	public String getString() {
		return string;
	}

	public int getNumber() {
		return number;
	}

	void setNumber(int number) {
		this.number = number;
	}
}
