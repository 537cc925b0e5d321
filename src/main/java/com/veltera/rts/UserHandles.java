package com.veltera.rts;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The objects that COBOL programs hold by handle (bitmaps, fonts, windows, files of the library
 * routines): a handle is a number greater than zero, stored in a numeric item; zero is no
 * object.
 */
public class UserHandles {

	/**
	 * objects maps handle to object. handles maps other objects to their handle by identity.
	 * places maps a data item's storage to its handle.
	 */
	private static final Map<Integer, Object> objects = new HashMap<Integer, Object>();
	private static final Map<Object, Integer> handles = new IdentityHashMap<Object, Integer>();
	/** The handles of data items by their storage (place()). */
	private static final Map<List<Object>, Integer> places = new HashMap<List<Object>, Integer>();
	private static int lastHandle;

	/**
	 * Keeps {@code o} under a handle and gives the handle (0 for null): the one it already has, so
	 * that two pointers to one item are equal, else a new one. A data item has the handle of its
	 * storage: an occurrence named twice, or a LINKAGE item and the item it was set to, share one.
	 */
	public static synchronized int ssetId(Object o) {
		if (o == null) {
			return 0;
		}
		List<Object> place = place(o);
		Integer h = place != null ? places.get(place) : handles.get(o);
		// the item kept under a storage's handle may stand elsewhere since (a LINKAGE item linked
		// by the next CALL): then the storage gets a new handle
		if (h != null && (place == null || place.equals(place(objects.get(h))))) {
			return h;
		}
		do {
			// Handles wrap from Integer.MAX_VALUE back to 1, so they are never 0 or negative. The
			// loop skips handles still in use.
			lastHandle = lastHandle == Integer.MAX_VALUE ? 1 : lastHandle + 1;
		} while (objects.containsKey(lastHandle));
		objects.put(lastHandle, o);
		if (place != null) {
			places.put(place, lastHandle);
		} else {
			handles.put(o, lastHandle);
		}
		return lastHandle;
	}

	/** A data item's storage (its memory and first byte there), or null for another object. */
	private static List<Object> place(Object o) {
		Object m = o instanceof ICobolVar ? ((ICobolVar) o).getMemory() : null;
		// A list compares by value, so two items over the same memory and offset give equal keys.
		return m == null ? null : Arrays.asList(m, ((ICobolVar) o).getOffset());
	}

	/**
	 * The object of a handle, or null.
	 */
	public static synchronized Object getId(int handle) {
		return objects.get(handle);
	}

	/**
	 * Forgets the handle.
	 */
	public static synchronized void free(int handle) {
		objects.remove(handle);
		// ssetId puts each handle into handles or places only once, so removing one matching value
		// is enough.
		handles.values().remove(handle);
		places.values().remove(handle);
	}

	/**
	 * Forgets every handle of the object, and for a data item the handle of its storage.
	 */
	public static synchronized void free(Object o) {
		List<Object> place = place(o);
		if (place != null && places.containsKey(place)) {
			free(places.get(place).intValue());
		}
		// Objects are matched by identity.
		for (Iterator<Map.Entry<Integer, Object>> it = objects.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Integer, Object> e = it.next();
			if (e.getValue() == o) {
				it.remove();
				handles.values().remove(e.getKey());
				places.values().remove(e.getKey());
			}
		}
	}
}
