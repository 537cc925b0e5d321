package com.veltera.compiler;

/**
 * Typed view of PList holding the verbs of a block, in source order; the cursor-based accessors
 * share one iteration position.
 */
public class VerbList extends PList {

	/**
	 * Only Verb objects are added through this method, which keeps the casts in the getters valid.
	 */
	void addItem(Verb obj) {
		addItemObject(obj);
	}

	public Verb getFirst() {
		return (Verb) getFirstObject();
	}

	public Verb getNext() {
		return (Verb) getNextObject();
	}

	public Verb getAt(int pos) {
		return (Verb) getAtObject(pos);
	}

	public Verb getLast() {
		return (Verb) getLastObject();
	}

	public Verb getPrevious() {
		return (Verb) getPreviousObject();
	}
}
