package com.veltera.compiler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The list under the compiler's typed lists (TokenList, VerbList, SectionList ...): items in the
 * order they were added and one cursor. getFirstObject puts the cursor on the first item,
 * getNextObject/getPreviousObject move it, deleteCurrentObject removes the item under it so that
 * the next getNextObject returns the item that followed. Methods return null past either end.
 */
public class PList implements Serializable {

	private final ArrayList<Object> items = new ArrayList<Object>();
	/**
	 * -1 puts the cursor before the first item. getNextObject can leave it at the size, one past
	 * the last item, where every read returns null.
	 */
	private int current = -1;

	public void addItemObject(Object o) {
		items.add(o);
	}

	/** Adds the items of l, in their order. */
	public void addListObject(PList l) {
		items.addAll(l.items);
	}

	/** The index of the current item, -1 before the first. */
	public int getCurrentIndex() {
		return current;
	}

	public int getItemNum() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public Object elementAtObject(int i) {
		return items.get(i);
	}

	/** The item at i, which becomes the current one; null when i is out of range. */
	public Object getAtObject(int i) {
		if (i < 0 || i >= items.size()) {
			return null;
		}
		current = i;
		return items.get(i);
	}

	public Object getFirstObject() {
		current = 0;
		return current < items.size() ? items.get(current) : null;
	}

	public Object getNextObject() {
		// The cursor stops one past the end, so a getPreviousObject after running off the end
		// returns the last item again.
		if (current < items.size()) {
			current++;
		}
		return current < items.size() ? items.get(current) : null;
	}

	public Object getPreviousObject() {
		if (current >= 0) {
			current--;
		}
		return current >= 0 && current < items.size() ? items.get(current) : null;
	}

	public Object getLastObject() {
		current = items.size() - 1;
		return current >= 0 ? items.get(current) : null;
	}

	public Object getCurrentObject() {
		return current >= 0 && current < items.size() ? items.get(current) : null;
	}

	/**
	 * Removes the current item and returns it (null when there is none); the cursor steps back so
	 * getNextObject goes on with its follower.
	 */
	public Object deleteCurrentObject() {
		if (current >= 0 && current < items.size()) {
			return items.remove(current--);
		}
		return null;
	}

	/** Removes o (compared by reference) and keeps the cursor on the same item. */
	public void deleteObject(Object o) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) == o) {
				items.remove(i);
				// Removing the current item also steps the cursor back, as deleteCurrentObject
				// does. Removing a later item leaves the cursor alone.
				if (i <= current) {
					current--;
				}
				return;
			}
		}
	}

	/** Puts the cursor before the first item. */
	public void reset() {
		current = -1;
	}

	public Enumeration elements() {
		// The enumeration does not move the cursor.
		return Collections.enumeration(items);
	}

	public Object[] toArray(Object[] a) {
		return items.toArray(a);
	}
}
