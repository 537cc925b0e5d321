package com.veltera.java.generator;

import com.veltera.java.CobolVarHelper;

/**
 * Builds the data items that a {@link CobolVarHelper} describes (a section, a record, or the
 * EXTERNAL items of the run unit): {@link CobolVarGenerator} over byte arrays,
 * {@code generator_n.CobolVarGenerator} over the second memory model. The helper starts it the
 * first time one of its items is asked for.
 */
public abstract class AbstractCobolVarGenerator {

	/** The helper whose items are built. */
	protected final CobolVarHelper root;

	/**
	 * root never changes after construction. A generator builds the items of this one helper only.
	 */
	protected AbstractCobolVarGenerator(CobolVarHelper root) {
		this.root = root;
	}

	/**
	 * Builds the items of {@link #root} and hands each to its helper (setVariable).
	 */
	public abstract void generateVars();
}
