package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.debugger.GraphDebugger;
import com.veltera.debugger.ThreadObject;

/**
 * The threads of the debugged program: the check box marks the current one (checking another
 * switches to it), then its name, paragraph and program.
 */
public class ThreadModel extends VectorModel {

	/**
	 * Kept non-null, so the equals call in getValueAt never meets null.
	 */
	private String currThread = "";

	public ThreadModel(GraphDebugger gDebugger) {
		super(new Class[] {Boolean.class, String.class, String.class, String.class},
			new String[] {"", "Thread", "Paragraph", "Program"},
			0,
			gDebugger);
	}

	public void setCurrThread(String name) {
		currThread = name != null ? name : "";
	}

	public void setValueAt(Object aValue, Object node, int column) {
		// Only checking a box acts; unchecking does nothing, and no switch is sent while the
		// debugger is processing.
		if (node != vector && column == 0 && Boolean.TRUE.equals(aValue)
				&& !graphDebug.isProcessing()) {
			graphDebug.setTextCommand("thread " + ((ThreadObject) node).getName());
		}
	}

	public Object getValueAt(Object node, int column) {
		if (node == null || node == vector) {
			return null;
		}
		ThreadObject t = (ThreadObject) node;
		switch (column) {
		case 0:
			// The box shows checked only when the name matches currThread, so after a switch it
			// follows setCurrThread, not the click.
			return Boolean.valueOf(currThread.equals(t.getName()));
		case 1:
			return t.getName();
		case 2:
			return t.getParagraph();
		case 3:
			return t.getProgram();
		}
		return null;
	}
}
