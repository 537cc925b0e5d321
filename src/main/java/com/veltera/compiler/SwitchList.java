package com.veltera.compiler;

/**
 * The switches of SPECIAL-NAMES, with the cursor of PList.
 */
public class SwitchList extends PList {

	public void addItem(Switch sw) {
		addItemObject(sw);
	}

	/**
	 * The casts hold as long as items are added only through addItem, which takes nothing but
	 * Switch objects.
	 */
	public Switch getFirst() {
		return (Switch) getFirstObject();
	}

	public Switch getNext() {
		return (Switch) getNextObject();
	}
}
