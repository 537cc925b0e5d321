package com.veltera.compiler;

/**
 * The answer of a paragraph lookup whose name stands more than once in the place searched (a
 * paragraph name used in two sections, or twice in one list): callers test for it with
 * instanceof and report the name as ambiguous.
 */
public class DuplicateParagraph extends Paragraph {

	public DuplicateParagraph() {
		// It carries no name or body of its own; callers test only its type.
		super();
	}
}
