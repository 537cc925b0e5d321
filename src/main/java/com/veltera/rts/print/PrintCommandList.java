package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.util.Vector;

/**
 * The commands of a print job in the order they were written, with a cursor for a pass over
 * them, the objects (fonts, images) the commands refer to by local handle, and the data and page
 * columns in force for the next command.
 */
public class PrintCommandList {
	private final Vector<PrintCommand> items = new Vector<PrintCommand>();
	/**
	 * Index of the command last returned by getFirst or getNext.
	 */
	private int current;
	protected AbstractGuiFactoryImpl gf;
	/** Objects referred to by the commands; a command keeps the index. */
	public Vector<Object> locHandles = new Vector<Object>();
	/**
	 * Data and page columns as queued so far at spool time, used to merge the next setting; they
	 * are not the layout state.
	 */
	public int[] classDataCols;
	public SetPageColumns.Columns classPageCols;

	public PrintCommandList(AbstractGuiFactoryImpl gf) {
		this.gf = gf;
	}

	public void addItem(PrintCommand c) {
		items.addElement(c);
	}

	/** Starts a pass: returns the first command, or null if there is none. */
	public PrintCommand getFirst() {
		current = 0;
		return current < items.size() ? items.elementAt(current) : null;
	}

	/** Returns the next command of the pass, or null at the end. */
	public PrintCommand getNext() {
		// Past the end, current keeps growing with each call; only getFirst resets it.
		current++;
		return current < items.size() ? items.elementAt(current) : null;
	}

	/** Returns the index of the command that getNext returns next. */
	public long getNextIdx() {
		// Read before getNext advances, so it is the index of the command getNext is about to
		// return; buildPages numbers page commands this way.
		return current + 1;
	}

	public PrintCommand get(long idx) {
		// idx must be in 0..size()-1; elementAt throws otherwise.
		return items.elementAt((int) idx);
	}

	public int size() {
		return items.size();
	}

	/** Returns the local handle of o, registering it on first use. */
	static int handleOf(Vector<Object> handles, Object o) {
		// Looked up with equals, so equal fonts or images share one handle; handles are never
		// removed here, so an index stays valid while the list lives.
		int idx = handles.indexOf(o);
		if (idx < 0) {
			handles.addElement(o);
			idx = handles.size() - 1;
		}
		return idx;
	}

	/** Drops all commands and handles once the job has been printed. */
	public void finalize() {
		// This also overrides Object.finalize, so the JVM may run it when the list becomes
		// unreachable; printAndClose calls it directly and then replaces the list.
		items.removeAllElements();
		locHandles.removeAllElements();
		current = 0;
	}
}
