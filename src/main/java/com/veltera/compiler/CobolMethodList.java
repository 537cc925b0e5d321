package com.veltera.compiler;

/**
 * The methods of a class, in source order, with the cursor of PList.
 */
public class CobolMethodList extends PList {

	public void addItem(CobolMethod m) {
		addItemObject(m);
	}

	public CobolMethod getFirst() {
		return (CobolMethod) getFirstObject();
	}

	public CobolMethod getNext() {
		return (CobolMethod) getNextObject();
	}

	/**
	 * The array is sized from getItemNum, so its length matches the current item count.
	 */
	public CobolMethod[] toArray() {
		return (CobolMethod[]) super.toArray(new CobolMethod[getItemNum()]);
	}
}
