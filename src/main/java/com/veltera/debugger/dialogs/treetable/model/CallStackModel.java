/*
 * Read-only three-column table model over call-stack frames, where each node below the root vector
 * is a ParagraphObject shown as paragraph, program and location.
 */
package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.debugger.GraphDebugger;
import com.veltera.debugger.ParagraphObject;

public class CallStackModel extends VectorModel {

	public CallStackModel(GraphDebugger gDebugger) {
		super(new Class[] {String.class, String.class, String.class},
			new String[] {"Paragraph",  "Program",    "Location"},
			gDebugger);
	}

	public boolean isCellEditable(Object node, int column) {
		return false;
	}
	public Object getValueAt(Object node, int column) {
		// The root vector has no values of its own.
		if (node == vector) {
			return null;
		}
		ParagraphObject para = (ParagraphObject)node;
		switch (column) {
		case 0:
			String paraName = para.getName();
			// A paragraph inside a section reads, for example, "P1 of S1".
			if (para.getParentSection() != null) {
				paraName = paraName + " of " + para.getParentSection(); 
			}
			return paraName;
		case 1:
			String progName = para.getProgName();
			// The entry point name is preferred over the method name, so entry E in program PROG
			// shows as "E of PROG".
			if (para.getEntryPointName() != null) {
				progName = para.getEntryPointName() + " of " + progName;
			} else if (para.getMethodName() != null) {
				progName = para.getMethodName() + " of " + progName;
			}
			return progName;
		case 2:
			String path = para.getFile();
			// With a known file the location reads "file:42"; otherwise it is just "42".
			if (path != null) {
				return path + ":" + para.getLine();
			}
			return String.valueOf(para.getLine());
		}
		return null;
	}
}
