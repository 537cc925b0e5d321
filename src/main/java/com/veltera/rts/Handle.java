package com.veltera.rts;

/**
 * An item that the debugger shows and sets by name beside the data items, with no storage of
 * its own (a condition name over its parent item).
 */
public interface Handle {

	/** The debugger's kind of the item. */
	int type();
}
