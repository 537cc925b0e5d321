package com.veltera.compiler;

import com.veltera.interfaces.compiler.IKeyList;

/**
 * Typed view of PList for Key items: each accessor casts the stored object, and getNext,
 * getPrevious and getCurrent move or read the cursor inherited from PList.
 */
public class KeyList extends PList implements IKeyList {
	void addItem(Key obj) {
		addItemObject(obj);
	}

	public Key getFirst() {
		return (Key) getFirstObject();
	}

	public Key getLast() {
		return (Key) getLastObject();
	}

	public Key getNext() {
		return (Key) getNextObject();
	}

	public Key getPrevious() {
		return (Key) getPreviousObject();
	}

	public Key getCurrent() {
		return (Key) getCurrentObject();
	}

	public Key getAt(int pos) {
		return (Key) getAtObject(pos);
	}

	public Key deleteCurrent() {
		return (Key) deleteCurrentObject();
	}
}
