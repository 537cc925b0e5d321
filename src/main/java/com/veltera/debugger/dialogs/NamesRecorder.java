package com.veltera.debugger.dialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * The names the user entered in the debugger's dialogs (variables to change, display or monitor),
 * most recent last, offered again the next time. A change that fails or is cancelled takes its
 * name back out.
 */
public class NamesRecorder {

	/**
	 * With 20 names kept, adding a 21st new name drops the oldest one.
	 */
	private static final int MAX_NAMES = 20;

	/**
	 * Shared by all dialogs; every access goes through the synchronized static methods.
	 */
	private static final List<String> names = new ArrayList<String>();

	/**
	 * Records a name; an earlier entry of the same name (case ignored) is dropped so each name is
	 * kept once.
	 */
	public static synchronized void addInstance(String name) {
		if (name == null || name.trim().length() == 0) {
			return;
		}
		name = name.trim();
		// Every add removes its earlier copy, so at most one match can exist and the loop stops at
		// it.
		for (int i = 0; i < names.size(); i++) {
			if (names.get(i).equalsIgnoreCase(name)) {
				names.remove(i);
				break;
			}
		}
		names.add(name);
		if (names.size() > MAX_NAMES) {
			names.remove(0);
		}
	}

	/**
	 * Takes back the name recorded last.
	 */
	public static synchronized void removeLastInstance() {
		if (!names.isEmpty()) {
			names.remove(names.size() - 1);
		}
	}

	/**
	 * The recorded names, most recent first.
	 */
	public static synchronized String[] getInstances() {
		String[] r = new String[names.size()];
		for (int i = 0; i < r.length; i++) {
			// Stored oldest first, so [a, b, c] is returned as [c, b, a].
			r[i] = names.get(names.size() - 1 - i);
		}
		return r;
	}
}
