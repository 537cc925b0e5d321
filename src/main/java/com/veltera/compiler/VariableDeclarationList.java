package com.veltera.compiler;

import com.veltera.interfaces.compiler.IVariableDeclarationList;

/**
 * A list of data item declarations (the items of a section, the children of a group ...), with
 * the cursor of PList.
 */
public class VariableDeclarationList extends PList implements IVariableDeclarationList {

	public void addItem(VariableDeclaration vd) {
		addItemObject(vd);
	}

	/**
	 * getFirst and getNext share the list's single cursor, so a nested walk over the same list
	 * moves the outer walk's position.
	 */
	public VariableDeclaration getFirst() {
		return (VariableDeclaration) getFirstObject();
	}

	public VariableDeclaration getNext() {
		return (VariableDeclaration) getNextObject();
	}

	public VariableDeclaration getLast() {
		return (VariableDeclaration) getLastObject();
	}

	public VariableDeclaration getAt(int i) {
		return (VariableDeclaration) getAtObject(i);
	}

	/** True when vd itself is in the list. */
	public boolean exists(VariableDeclaration vd) {
		// References are compared, not equals(), so a different declaration with the same contents
		// is not found. An empty list gives false.
		for (int i = 0; i < getItemNum(); i++) {
			if (getAt(i) == vd) {
				return true;
			}
		}
		return false;
	}

	public void deleteCurrent() {
		deleteCurrentObject();
	}

	/** The items in order (a copy: the list's cursor is not moved). */
	public java.util.List<VariableDeclaration> values() {
		java.util.List<VariableDeclaration> l = new java.util.ArrayList<VariableDeclaration>(getItemNum());
		for (int i = 0; i < getItemNum(); i++) {
			l.add(getAt(i));
		}
		return l;
	}

	public VariableDeclaration[] toArray(VariableDeclaration[] a) {
		return (VariableDeclaration[]) super.toArray(a);
	}
}
