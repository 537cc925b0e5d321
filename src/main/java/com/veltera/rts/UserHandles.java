package com.veltera.rts;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The objects that COBOL programs hold by handle (bitmaps, fonts, windows, files of the library
 * routines): a handle is a number greater than zero, stored in a numeric item; zero is no
 * object.
 */
public class UserHandles {

	private static final Map<Integer, Object> objects = new HashMap<Integer, Object>();
	private static final Map<Object, Integer> handles = new IdentityHashMap<Object, Integer>();
	private static int lastHandle;

	/**
	 * Keeps {@code o} under a handle and gives the handle (0 for null): the one it already has, so
	 * that two pointers to one item are equal, else a new one.
	 */
	public static synchronized int ssetId(Object o) {
		if (o == null) {
			return 0;
		}
		if (handles.containsKey(o)) {
			return handles.get(o);
		}
		do {
			lastHandle = lastHandle == Integer.MAX_VALUE ? 1 : lastHandle + 1;
		} while (objects.containsKey(lastHandle));
		objects.put(lastHandle, o);
		handles.put(o, lastHandle);
		return lastHandle;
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
		handles.remove(objects.remove(handle));
	}

	/**
	 * Forgets every handle of the object.
	 */
	public static synchronized void free(Object o) {
		handles.remove(o);
		for (Iterator<Object> it = objects.values().iterator(); it.hasNext();) {
			if (it.next() == o) {
				it.remove();
			}
		}
	}
}
