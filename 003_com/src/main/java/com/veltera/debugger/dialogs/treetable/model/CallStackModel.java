/*
 * Presents call-stack entries as a read-only three-column table. Each row node is a
 * ParagraphObject, shown as its name (plus " of " and its parent section when there is one), its
 * location as file:line (or just the line when no file is known), and its program name.
 */
package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.debugger.GraphDebugger;
import com.veltera.debugger.ParagraphObject;

public class CallStackModel extends VectorModel
{
	public CallStackModel(GraphDebugger debugger)
	{
		super(new Class[]{String.class,String.class,String.class},
			  new String[]{"Paragraph","Location","Program"},
			  debugger);
	}
	public boolean isCellEditable(Object node, int column)
	{
		return false;
	}
	public Object getValueAt(Object node, int column)
	{
		// The root container node `vector` itself yields no cell values.
		if(node == vector) return null;
		ParagraphObject p = (ParagraphObject)node;
		switch(column)
		{
			case 0:
			{
				String name = p.getName();
				ParagraphObject psect = p.getParentSection();
				if(psect != null)
					name += " of "+psect;
				return name;
			}
			case 1:
			{
				String file = p.getFile();
				if (file != null)
					return file + ":" + p.getLine();
				return String.valueOf(p.getLine());
			}
			case 2:
				return p.getProgName();
			default:
				return null;
		}
	}
}
