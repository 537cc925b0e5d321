package com.veltera.debugger.dialogs.treetable.model;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class VariableNode implements TreeNode
{
	private String name;
	private String hexDump;
	private String textValue;
	private int offset;
	private int length;
	private VariableNode parent;
	private Vector children = new Vector();
	
	public VariableNode(String name,
						String hexDump,
						VariableNode parent)
	{
		this(name,hexDump,0,0,parent);
	}
	public VariableNode(String name,
						String hexDump,
						int offset,
						int length,
						VariableNode parent)
	{
		this.name = name;
		this.hexDump = hexDump;
		this.offset = offset;
		this.length = length;
		if (this.hexDump != null) {
            // the text value may follow the hex dump after a \u0001 separator
            int pos = hexDump.indexOf('\u0001');
            if (pos >= 0) {
                if (pos==this.hexDump.length()-1) {
                    textValue = "";
                } else {
                    textValue = this.hexDump.substring(pos+1);
                }
                this.hexDump = this.hexDump.substring(0, pos);
            }
		}
		
		this.parent = parent;
		if(this.parent != null)
			this.parent.children.addElement(this);
	}
	public Object[] getPath()
	{
		List list = new ArrayList();
		VariableNode node = this;
		while(node != null)
		{
			list.add(0,node);
			node = node.parent;
		}
		return list.toArray();
	}
	private int indexOf(VariableNode node)
	{
		for(int i=0;i<children.size();i++)
			if(children.elementAt(i) == node)
				return i;
		return -1;
	}
	private String getPathStr()
	{
		StringBuffer buf = new StringBuffer();
		VariableNode node = this;
		while(node != null)
		{
			if(buf.length() > 0)
				buf.insert(0,"/");
			String name = node.name;
			if(node.parent != null)
				name += "#" + node.parent.indexOf(node);
			buf.insert(0,name);
			node = node.parent;
		}
		return buf.toString();
	}
	public boolean equals(Object other)
	{
		if(!(other instanceof VariableNode))
			return false;
		else
			return getPathStr().equals(((VariableNode)other).getPathStr());
	}
	public int hashCode()
	{
		return getPathStr().hashCode();
	}
	
	
	public String toString()
	{
		return name;
	}
	
	public void addChild(TreeNode child)
	{ 
		children.add(child);
		((VariableNode)child).parent = this;
	}
	public void removeAllChildren()
	{
		children.removeAllElements();
	}
	public void removeChildAt(int pos)
	{
		children.removeElementAt(pos);
	}
	
	/** TreeNode interface methods */
	/** (see javax.swing.tree.api specs) */
	public TreeNode getChildAt(int pos) 
	{ 
		return (VariableNode)children.elementAt(pos);
	}
	public int getChildCount() { return children.size(); }
	public TreeNode getParent() { return parent; }
	public int getIndex(TreeNode node) { return children.indexOf(node); }
	public boolean getAllowsChildren() { return true; }
	public boolean isLeaf() { return children.size() == 0; }
	
	/** Getters / setters */
	
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getHexDump() { return hexDump; }
	public void setHexDump(String hexDump)
	{
		this.hexDump = hexDump;
		textValue = null;
	}
	public String getTextValue()
	{
		if(textValue == null && hexDump != null)
			textValue = getTextValue(hexDump);
		return textValue;
	}
	public void setTextValue(String textValue)
	{
		this.textValue = textValue;
	}
	
	public Vector getChildren() { return children; }
	public void setChildren(Vector children) { this.children = children; }
	public Enumeration children() { return children.elements(); }
	
	private static String getTextValue(String hexDump)
	{
		StringBuffer buf = new StringBuffer();
		if(hexDump != null && hexDump.length() > 0)
		{
			for(int i=0;i<hexDump.length();i+=2)
			{
				String s = hexDump.substring(i,i+2);
				int c = Integer.parseInt(s,16);
				if(isPrintableChar(c))
					buf.append((char)c);
				else
					buf.append('.');
			}
		}
		return buf.toString();
	}
    private static boolean isPrintableChar(int ch) {
        return (ch >= 0x20 && ch <= 0x7E);
    }
    public int getOffset() {
        return offset;
    }
    public int getLength() {
        return length;
    }
}
