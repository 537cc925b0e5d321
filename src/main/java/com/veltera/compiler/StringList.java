package com.veltera.compiler;

/**
 * A list of strings (names of copy files, keys, libraries ...), with the cursor of PList.
 */
public class StringList extends PList {

	public void addItem(String s) {
		addItemObject(s);
	}

	/**
	 * Each getter casts to String, so anything stored in this list must be a String or the read
	 * fails.
	 */
	public String getFirst() {
		return (String) getFirstObject();
	}

	public String getNext() {
		return (String) getNextObject();
	}

	public String getAt(int i) {
		return (String) getAtObject(i);
	}
}
