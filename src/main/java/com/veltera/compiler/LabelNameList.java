package com.veltera.compiler;

/**
 * Typed view of PList for LabelName items: each accessor casts the stored object, and the cursor
 * methods depend on PList's shared position, so getFirst should precede getNext.
 */
public class LabelNameList extends PList {
	void addItem(LabelName obj) {
		addItemObject(obj);
	}

	public LabelName getFirst() {
		return (LabelName) getFirstObject();
	}

	public LabelName getLast() {
		return (LabelName) getLastObject();
	}

	public LabelName getNext() {
		return (LabelName) getNextObject();
	}

	public LabelName getPrevious() {
		return (LabelName) getPreviousObject();
	}

	public LabelName getCurrent() {
		return (LabelName) getCurrentObject();
	}

	public LabelName getAt(int pos) {
		return (LabelName) getAtObject(pos);
	}

	public LabelName deleteCurrent() {
		return (LabelName) deleteCurrentObject();
	}
}
