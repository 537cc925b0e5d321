package com.veltera.compiler;

/**
 * The replacements in force (PList of Replace).
 */
public class ReplaceList extends PList {

	public ReplaceList() {
	}

	/** A list holding the same replacements. */
	public ReplaceList(ReplaceList l) {
		addListObject(l);
	}

	public void addItem(Replace r) {
		addItemObject(r);
	}

	public Replace getFirst() {
		return (Replace) getFirstObject();
	}

	public Replace getNext() {
		return (Replace) getNextObject();
	}

	public Replace getLast() {
		return (Replace) getLastObject();
	}

	/** Removes the current replacement and gives the one that follows it (null at the end). */
	public Replace deleteCurrent() {
		// Reading the next object after the deletion lets a caller remove entries while walking
		// the list.
		deleteCurrentObject();
		return (Replace) getNextObject();
	}

	/** Some replacement comes from a COPY ... REPLACING. */
	public boolean hasReplacing() {
		// An empty list gives false; the scan stops at the first match.
		for (int i = 0; i < getItemNum(); i++) {
			if (((Replace) getAtObject(i)).isReplacing) {
				return true;
			}
		}
		return false;
	}
}
