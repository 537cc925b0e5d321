/*
 * Gives each recursive depth of a COBOL program its own instance, so nested calls do not share
 * storage. The static get chooses the wrapper: initial programs and existing wrappers come back
 * unchanged, entry-point and resident programs get a new wrapper bearing the same marker
 * interfaces, and others get one wrapper cached per program object in FactoryData.recurCallList.
 * Each wrapper keeps its instances in a list indexed by depth. call, perform, closeFiles and the
 * entry-point call pick the instance for the current level, creating one when deeper than before,
 * raise the level while it runs and restore it in finally. finalize removes instances from the top
 * down to the current level.
 */
package com.veltera.rts;

public class LeveledRecursiveCall implements VelteraCall, LocalStorageProvider, RuntimeErrorsNumbers, WithName {
	public static VelteraCall get(Object c, FactoryData fd) {
		if (c instanceof IsInitial || c instanceof LeveledRecursiveCall) {
			return (VelteraCall) c;
		}
		// Entry-point and resident wrappers are built anew on each call and are not stored in
		// recurCallList.
		if (c instanceof WithEntryPoints) {
			return (c instanceof IsResident ? (VelteraCall) new WEPointsResident((WithEntryPoints) c) : new WEPoints((WithEntryPoints) c));
		}
		if (c instanceof IsResident) {
			return new Resident((VelteraCall) c);
		}
		// Keyed by the program object, so repeated calls of the same program share one wrapper and
		// one level counter.
		VelteraCall lRC = (VelteraCall) fd.recurCallList.get(c);
		if (lRC == null) {
			lRC = new LeveledRecursiveCall((VelteraCall) c);
			fd.recurCallList.put(c, lRC);
		}
		return lRC;
	} // get

	private static class WEPoints extends LeveledRecursiveCall implements WithEntryPoints {
		private WEPoints(WithEntryPoints c) {
			super((VelteraCall) c);
		}
	} // WEPoints

	private static class WEPointsResident extends LeveledRecursiveCall implements IsResident, WithEntryPoints {
		private WEPointsResident(WithEntryPoints c) {
			super((VelteraCall) c);
		}
	} // WEPointsResident

	private static class Resident extends LeveledRecursiveCall implements IsResident {
		private Resident(VelteraCall c) {
			super(c);
		}
	} // Resident

	/**
	 * Index is the recursion depth; element 0 is the object the wrapper was built around.
	 */
	private final java.util.ArrayList array = new java.util.ArrayList();
	private final Class callClass;
	private int level;
	/**
	 * Instance last used and its level; when the level has not changed, the lookup through get is
	 * skipped. Both start at level 0 with the original object.
	 */
	private VelteraCall mostRecentCall;
	int mostRecentLevel;

	private LeveledRecursiveCall(VelteraCall c) {
		mostRecentCall = c;
		callClass = c.getClass();
		array.add(c);
	} // LeveledRecursiveCall

	VelteraCall get() {
		VelteraCall c;
		// A level equal to the list size is a new depth: at level 1 with one stored instance, a
		// new one is made through the no-arg constructor and appended; a creation failure raises
		// runtime error 7.
		if (level >= array.size()) {
			try {
				c = (VelteraCall) callClass.newInstance();
				array.add(c);
			} catch (Exception e) {
				throw new VelteraRuntimeException(7,callClass.getName()+" ("+e+")");
			}
		} else {
			c = (VelteraCall) array.get(level);
		}
		return c;
	} // get

	public Object call(Object[] params) {
		if (level != mostRecentLevel) {
			mostRecentCall = get();
			mostRecentLevel = level;
		}
		// Raising the level before delegating lets a call made from inside the program resolve to
		// the next depth; finally restores it even when the program throws.
		level++;
		try {
			return mostRecentCall.call(params);
		} finally {
			--level;
		}
	} // call

	public void perform(int start, int end) {
		if (level != mostRecentLevel) {
			mostRecentCall = get();
			mostRecentLevel = level;
		}
		level++;
		try {
			mostRecentCall.perform(start, end);
		} finally {
			--level;
		}
	} // perform

	public void closeFiles() {
		if (level != mostRecentLevel) {
			mostRecentCall = get();
			mostRecentLevel = level;
		}
		level++;
		try {
			// Closing files is done by finalizing the instance for the current level.
			mostRecentCall.finalize();
		} finally {
			--level;
		}
	} // closeFiles

	/** Resets to level 0 and finalizes all instances */
	public void forceAllFinalize() {
		level = 0;
		finalize();
	} // forceAllFinalize

	public synchronized void finalize() {
		// A negative level leaves all instances in place.
		if (level < 0) {
			return;
		}
		// Removes from the top down to the current level, so instances still running below it
		// survive; with three instances and level 1, indices 2 and 1 go.
		for (int i = array.size() - 1; i >= level; i--) {
			VelteraCall c = (VelteraCall) array.get(i);
			array.remove(i);
			try {
                c.finalize();
            } catch(Throwable th) {
                // a failing instance does not stop the cleanup
            }
            // Each removed instance is also dropped as a key from the current FactoryData's
            // recurCallList.
            FactoryData fd = (FactoryData)VelteraSystem.get(FactoryData.class);
            if (fd != null) fd.recurCallList.remove(c);
            // If the cached instance is removed, the cache moves to the one below; at index 0 it
            // becomes null and level -1, so the next call goes through get.
            if (c == mostRecentCall) {
                if (i > 0) {
                    mostRecentCall = (VelteraCall)array.get(i - 1);
                    mostRecentLevel--;
                } else {
                    mostRecentCall = null;
                    mostRecentLevel = -1;
                }
            }
		}
	} // finalize

	public String[] getEntryPoints() {
		// Entry points are read from the cached instance only; otherwise an empty array is
		// returned.
		if (mostRecentCall instanceof WithEntryPoints) {
			return ((WithEntryPoints) mostRecentCall).getEntryPoints();
		} else {
			return new String[0];
		}
	} // getEntryPoints

	public Object call(int index, Object[] params) {
		if (level != mostRecentLevel) {
			mostRecentCall = get();
			mostRecentLevel = level;
		}
		level++;
		try {
			return ((WithEntryPoints) mostRecentCall).call(index, params);
		} finally {
			--level;
		}
	} // call

	/** The instance of the first depth (the program kept for CALL), or null once finalized. */
	VelteraCall first() {
		return array.isEmpty() ? null : (VelteraCall) array.get(0);
	}

	public VelteraCall getMostRecent() {
		return mostRecentCall;
	} // getMostRecent

	public String getName() {
		return callClass.getName();
	} // getName

	public boolean isEmpty() {
		return array.size() == 0;
	} // isEmpty

	public Object newLocalStorage() {
		// Local storage comes from the instance for the current level, or null when the program
		// class does not provide it.
		if (LocalStorageProvider.class.isAssignableFrom(callClass)) {
			return ((LocalStorageProvider) get()).newLocalStorage();
		} else {
			return null;
		}
	} // newLocalStorage
} // LeveledRecursiveCall
