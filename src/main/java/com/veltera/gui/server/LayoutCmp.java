package com.veltera.gui.server;

import java.util.Hashtable;

/**
 * A layout manager the program holds by handle (LM-RESIZE, LM-SCALE, ...): a window given it
 * (DISPLAY ... WINDOW LAYOUT-MANAGER handle) has the client move and size its controls by that
 * rule when the user resizes it. One object stands for each name.
 */
public class LayoutCmp {

	/**
	 * One object per upper-cased name, kept for the life of the class loader, so handles to the
	 * same layout compare equal.
	 */
	private static final Hashtable<String, LayoutCmp> layouts = new Hashtable<String, LayoutCmp>();

	private final String name;

	private LayoutCmp(String name) {
		this.name = name;
	}

	/** The layout manager of that name ("LM-SCALE"). */
	public static LayoutCmp getLayout(String name) {
		// Trimmed and upper-cased, so " lm-scale" and "LM-SCALE" give the same object; a null name
		// throws NullPointerException.
		String key = name.trim().toUpperCase();
		// The lookup and the put form one step under this lock, so two threads asking for a new
		// name still get one object.
		synchronized (layouts) {
			LayoutCmp l = layouts.get(key);
			if (l == null) {
				l = new LayoutCmp(key);
				layouts.put(key, l);
			}
			return l;
		}
	}

	public String getName() {
		return name;
	}
}
