package com.veltera.compiler;

/**
 * A list of blocks, with the cursor of PList.
 */
public class BlockList extends PList {

	public void addItem(Block b) {
		addItemObject(b);
	}

	public Block getFirst() {
		// The casts rely on every item having been added as a Block.
		return (Block) getFirstObject();
	}

	public Block getNext() {
		return (Block) getNextObject();
	}
}
