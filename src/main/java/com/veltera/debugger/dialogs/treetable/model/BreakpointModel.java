/*
 * Table model over the debugger's breakpoints, built on VectorModel, with two columns: column 0 is
 * the enabled flag as a Boolean, and column 1 is the breakpoint's text.
 */
package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.debugger.Breakpoint;
import com.veltera.debugger.GraphDebugger;

public class BreakpointModel extends VectorModel {

	public BreakpointModel(GraphDebugger gDebugger) {
		super(new Class[] {Boolean.class, String.class},
			new String[] {"",         "Breakpoint"},
			0,
			gDebugger);
	}

  	public void setValueAt(Object aValue, Object node, int column) {
  		// The shared vector is the tree's root and has no cells, so only the nodes below it are
  		// cast to Breakpoint.
  		if (node != vector) {
  			switch (column) {
  			case 0:
  				if (aValue instanceof Boolean) {
			  		Breakpoint bp = (Breakpoint)node;
					bp.setEnabled(((Boolean)aValue));
					// After the flag is toggled, the breakpoint's debug command is passed to the
					// debugger's setTextCommand.
					graphDebug.setTextCommand(bp.getDebugCommand());
  				}
  			}
  		}
	}
  
  	public Object getValueAt(Object node, int column) {
  		if (node == null || node == vector) {
  			return null;
  		}
  		Breakpoint bp = (Breakpoint)node;
  		switch (column) {
  		case 0:
  			return new Boolean(bp.isEnabled());
  		case 1:
  			return bp.toString();
  		}
  		return null;
  	}
}
