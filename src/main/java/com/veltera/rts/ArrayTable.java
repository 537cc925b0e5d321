package com.veltera.rts;

import java.util.ArrayList;

/**
 * Objects kept by a small integer id: {@link #put(Object)} gives the first free id, and an id
 * becomes free again when its object is removed.
 */
public class ArrayTable {

	private final ArrayList<Object> items = new ArrayList<Object>();

	public synchronized int put(Object o) {
		// Linear search for the first freed slot. Ids are reused: put a gives 0, put b gives 1,
		// remove 0, then put c gives 0 again.
		int i = items.indexOf(null);
		if (i < 0) {
			i = items.size();
			items.add(o);
		} else {
			items.set(i, o);
		}
		return i;
	}

	public synchronized Object get(int id) {
		return id >= 0 && id < items.size() ? items.get(id) : null;
	}

	/**
	 * Out-of-range ids give null. The list never shrinks; only clear() empties it.
	 */
	public synchronized Object remove(int id) {
		if (id < 0 || id >= items.size()) {
			return null;
		}
		return items.set(id, null);
	}

	/**
	 * A null Integer throws NullPointerException.
	 */
	public Object remove(Integer id) {
		return remove(id.intValue());
	}

	public synchronized void clear() {
		items.clear();
	}
}
