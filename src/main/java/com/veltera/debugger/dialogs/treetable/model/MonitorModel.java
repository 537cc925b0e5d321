package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.debugger.GraphDebugger;
import com.veltera.debugger.Watch;

/**
 * The monitors of the session: a check box that enables each, its name and its last value. The
 * check box sends the monitor's own command again, enabled or disabled.
 */
public class MonitorModel extends VectorModel {

	public MonitorModel(GraphDebugger gDebugger) {
		super(new Class[] {Boolean.class, String.class, String.class},
			new String[] {"", "Monitor", "Value"},
			0,
			gDebugger);
	}

	public void setValueAt(Object aValue, Object node, int column) {
		// The root vector is not a monitor, so it is skipped; only a Boolean in column 0 changes
		// anything.
		if (node != vector && column == 0 && aValue instanceof Boolean) {
			Watch w = (Watch) node;
			w.setEnabled(((Boolean) aValue).booleanValue());
			// The flag is set first, so the command is read after the monitor's new state is in
			// place.
			graphDebug.setTextCommand(w.getDebugCommand());
		}
	}

	public Object getValueAt(Object node, int column) {
		// The root is the item vector itself and has no cells.
		if (node == null || node == vector) {
			return null;
		}
		Watch w = (Watch) node;
		switch (column) {
		case 0:
			return Boolean.valueOf(w.isEnabled());
		case 1:
			return w.getFullName();
		case 2:
			return w.getValue();
		}
		return null;
	}
}
