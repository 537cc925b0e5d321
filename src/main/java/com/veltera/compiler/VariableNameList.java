package com.veltera.compiler;

/**
 * A list of data references (the operands of a statement ...), with the cursor of PList.
 */
public class VariableNameList extends PList {

	public void addItem(VariableName vn) {
		addItemObject(vn);
	}

	public VariableName getFirst() {
		// The casts assume that every element was added as a VariableName; any other object in the
		// list fails here with ClassCastException.
		return (VariableName) getFirstObject();
	}

	public VariableName getNext() {
		return (VariableName) getNextObject();
	}

	public VariableName getPrevious() {
		return (VariableName) getPreviousObject();
	}

	public VariableName getLast() {
		return (VariableName) getLastObject();
	}

	public VariableName getAt(int i) {
		return (VariableName) getAtObject(i);
	}

	public void deleteCurrent() {
		deleteCurrentObject();
	}
}
