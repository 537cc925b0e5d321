package com.veltera.java;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraSystem;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The EXTERNAL items of a run unit, declared on it by every program that names them (the
 * {@code cvhext} of the section classes the compiler writes). An item is built once, the first
 * time a program asks for EXTERNAL items after declaring it; a program that declares an item that
 * is there already gets that item (its declaration is dropped).
 */
public class CobolVarExternalHelper extends CobolVarHelper {

	/** The top-level items being built now (null when none is). */
	private Vector<CobolVarHelper> building;

	private CobolVarExternalHelper(int opts) {
		super("EXTERNAL", opts, "EXTERNAL");
	}

	/**
	 * The run unit's helper (made with the options of the first program that asks for it).
	 */
	static CobolVarExternalHelper get(int opts) {
		// Locked on the class so that two threads asking first get the same helper.
		synchronized (CobolVarExternalHelper.class) {
			CobolVarExternalHelper h = (CobolVarExternalHelper) VelteraSystem
					.get(CobolVarExternalHelper.class);
			if (h == null) {
				h = new CobolVarExternalHelper(opts);
				VelteraSystem.set(CobolVarExternalHelper.class, h);
			}
			return h;
		}
	}

	@Override
	public CobolVarExternalHelper getExternalHelper() {
		return this;
	}

	/**
	 * A top-level item whose name is declared already is the item there.
	 */
	@Override
	boolean isDetached(CobolVarHelper h) {
		return getHelper(h.name) != null;
	}

	/**
	 * Builds the items declared since the last call (none while they are being built) and gives
	 * this helper's own item, which a set of EXTERNAL items has not.
	 */
	@Override
	public ICobolVar get() {
		generate();
		return super.get();
	}

	@Override
	synchronized void generate() {
		// A call made during build (the generator asking for items) returns without building
		// again.
		if (building != null) {
			return;
		}
		Vector<CobolVarHelper> todo = new Vector<CobolVarHelper>();
		for (Enumeration e = super.childrenElements(); e.hasMoreElements();) {
			CobolVarHelper h = (CobolVarHelper) e.nextElement();
			// Built items and dropped declarations are skipped, so only new declarations are
			// built.
			if (h.get() == null && !h.detached) {
				todo.add(h);
			}
		}
		if (todo.isEmpty()) {
			return;
		}
		building = todo;
		try {
			build(todo);
		} finally {
			// Cleared even when build fails; items left unbuilt are tried again on the next call.
			building = null;
		}
	}

	/**
	 * While items are built: those being built only.
	 */
	@Override
	public Enumeration childrenElements() {
		Vector<CobolVarHelper> b = building;
		return b != null ? b.elements() : super.childrenElements();
	}
}
