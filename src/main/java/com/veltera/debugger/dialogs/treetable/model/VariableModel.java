/*
 * Adapts a tree of VariableNode objects to a tree-table with Name, Value and Hex columns, where
 * only Name is editable. Child lists are served from per-node array snapshots that getChildren
 * fills lazily. updateRoot merges a freshly built tree into the existing nodes in place, so the
 * table keeps the same node objects. It also refreshes the cached child array of any node whose
 * child count changed.
 */
package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.gui.client.swing.treetable.AbstractTreeTableModel;
import com.veltera.gui.client.swing.treetable.TreeTableModel;

import java.util.HashMap;
import java.util.Map;

public class VariableModel extends AbstractTreeTableModel
{
	protected VariableNode rootNode;
	/**
	 * Maps a node to the child array handed to the table. VariableNode equality is by
	 * name-and-index path, so a different node object at the same path finds the same entry.
	 */
	private Map cache = new HashMap();
	private Class[] columnTypes;
    private String[] columnNames;

    protected boolean showHexValues;
    
	public VariableModel(VariableNode root, boolean showHexValues)
	{
		super(root);
		rootNode = (VariableNode)getRoot();
		columnNames = getColumnNames();
		columnTypes = getColumnTypes();
		this.showHexValues = showHexValues;
	}
	
	protected Class[] getColumnTypes() {
	    return new Class[] {TreeTableModel.class,String.class,String.class};
	}
	
	public boolean isCellEditable(Object node, int column)
	{
		return column == 0;
	}
	
	protected String[] getColumnNames() {
	    return new String[] {"Name", "Value", "Hex"};
	}

	public VariableNode getRootNode()
	{
		return rootNode;
	}
	public void updateRoot(VariableNode newRoot)
	{
		updateNode(rootNode, newRoot);
	}
	/**
	 * Copies values position by position: the shared children are updated recursively, then
	 * surplus new children are attached or surplus old ones dropped. For example, with 3 old and 5
	 * new children, indices 0 to 2 are updated and new children 3 and 4 are added.
	 */
	public void updateNode(VariableNode oldNode, VariableNode newNode)
	{
		oldNode.setHexDump(newNode.getHexDump());
		oldNode.setTextValue(newNode.getTextValue());
		int len = oldNode.getChildCount();
		int newlen = newNode.getChildCount();
		int range = Math.min(newlen,len);
		for(int i=0;i<range;i++)
			updateNode((VariableNode)oldNode.getChildAt(i),
					   (VariableNode)newNode.getChildAt(i));
		
		int diff = newNode.getChildCount()-oldNode.getChildCount();
		if(diff != 0)
		{
			if(diff > 0)
			{
				// add
				for(int i=range;i<newlen;i++)
					oldNode.addChild((VariableNode)newNode.getChildAt(i));
			}
			else
			{
				// remove
				for(int i=range;i<len;i++)
				{
					// Always reads index range, because each removal shifts the next surplus child
					// into that slot.
					VariableNode child = (VariableNode)oldNode.getChildAt(range);
					oldNode.removeChildAt(range);
                    cache.remove(child);
				}

			}
			cache.put(oldNode, oldNode.getChildren().toArray());
		}
	}
	public Class getColumnClass(int column)
	{
		if(column < 0 || column >= columnTypes.length)
			return Object.class;
		return columnTypes[column];
	}

	public int getChildCount(Object node)
	{
		return getChildren(node).length;	
	}
    /**
     * The first call snapshots the node's children. Later changes to that node's child list are
     * seen only after updateNode replaces the entry.
     */
    public Object[] getChildren(Object node) {
        Object[] children=(Object[])cache.get(node);
        if (children == null) {
            children=((VariableNode)node).getChildren().toArray();
            cache.put(node, children);
        }
        return children;
    }
	public Object getChild(Object node, int i)
	{
	    return getChildren(node)[i];
	}
    public String getColumnName(int column)
    {
        if(column < 0 || column >= columnNames.length)
            return null;
        return columnNames[column];
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

	public Object getValueAt(Object node, int column)
	{
		if(node == null || node == rootNode) return null;
		switch(column)
		{
			case 0:
				return ((VariableNode)node).getName();
			case 1:
				return ((VariableNode)node).getTextValue();
			case 2:
                // When hex display is off the cell is an empty string rather than null.
                return (showHexValues ? ((VariableNode)node).getHexDump() : "");
			default:
				return null;
		}
	}
    
    public boolean isShowHexValues() {
        return showHexValues;
    }

    public void setShowHexValues(boolean showHexValues) {
        this.showHexValues = showHexValues;
    }
    
}
