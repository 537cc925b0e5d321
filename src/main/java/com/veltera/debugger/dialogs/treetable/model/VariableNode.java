package com.veltera.debugger.dialogs.treetable.model;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class VariableNode implements TreeNode {

	private String name, hexDump, textValue, className;
	private int offset, length;
	private boolean hasChildren;
	private Vector children = new Vector();
	private VariableNode parent;

	/**
	 * A node of no particular class (the quick watch's trees).
	 */
	public VariableNode(String name, String hexDump, VariableNode parent) {
		this(name, null, hexDump, 0, 0, parent);
	}
	public VariableNode(String name, String className, String hexDump, VariableNode parent) {
		this(name, className, hexDump, 0, 0, parent);
	}
	public VariableNode(
		String name, String className, String hexDump, int offset, int length, VariableNode parent) {
		this.name = name;
		this.className = className;
		init(hexDump, offset, length);
		this.parent = parent;
		if (this.parent != null) {
			this.parent.children.addElement(this);
		}
	}
	public void init(String hexDump, int offset, int length) {
		this.hexDump = hexDump;
		this.offset = offset;
		this.length = length;
		if (this.hexDump != null) {
			int pos = hexDump.indexOf("\u0001");
			if (pos >= 0) {
				if (pos == this.hexDump.length() - 1) {
					textValue = "";
				} else {
					StringBuffer txt = new StringBuffer();
					char chars[] = this.hexDump.substring(pos + 1).toCharArray();	
					for (int i = 0; i < chars.length; i++) {
						if (chars[i] < ' ') {
							txt.append(' ');
						} else {
							txt.append(chars[i]);
						}
					}
					textValue = txt.toString();
				}
				this.hexDump = this.hexDump.substring(0, pos);
			} else {
				textValue = this.hexDump;
				this.hexDump = "<n/a>";
			}
		}
	}	
	public Object[] getPath() {
		List objs = new ArrayList();
		VariableNode node = this;
		while (node != null) {
			objs.add(0, node);
			node = node.parent;
		}
		return objs.toArray();
	}
	private int indexOf(VariableNode child) {
		for (int i = 0; i < children.size(); i++) {
			if (children.elementAt(i) == child) {
				return i;
			}
		}
		return -1;
	}
	private String getPathStr() {
		StringBuffer sb = new StringBuffer();
		VariableNode node = this;
		while (node != null) {
			if (sb.length() > 0) {
				sb.insert(0, "/");
			}
			String str = node.name;
			if (node.parent != null) {
				str = str + "#" + node.parent.indexOf(node); 
			}
			sb.insert(0, str);
			node = node.parent;
		}
		return sb.toString();
	}
	
	public boolean equals(Object obj) {
		if (!(obj instanceof VariableNode)) {
			return false;
		}
		return getPathStr().equals(((VariableNode)obj).getPathStr()); 
	}
	public int hashCode() {
		return getPathStr().hashCode();
	}
	public String toString() {
		return name;
	}
	public void removeAllChildren() {
		children.removeAllElements();
	}
	public void removeChildAt(int index) {
		children.removeElementAt(index);
	}
	public void addChild(TreeNode child) {
		children.add(child);
		((VariableNode)child).parent = this;
	}
	public TreeNode getChildAt(int childIndex) {
		return (VariableNode)children.elementAt(childIndex); 
	}
	public int getChildCount() {
		return children.size(); 
	}
	public TreeNode getParent() {
		return parent; 
	}
	public int getIndex(TreeNode node) {
		return children.indexOf(node);
	}
	public boolean getAllowsChildren() {
		return true; 
	}
	public boolean isLeaf() {
		return !hasChildren && children.size() == 0; 
	}
	public boolean hasChildren() {
		return hasChildren;
	}
	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getQualifiedName() {
		String qname = "";
		VariableNode node = this;
		String idx = null;
		
		while (node.getParent() != null) {
			String cur = node.getName();
			int pos = cur.indexOf('(');
			if (pos >= 0) {
				if (idx == null) {
					idx = cur.substring(pos);
				}
				cur = cur.substring(0, pos).trim();
			}
			if (cur.equalsIgnoreCase("filler")) {
				VariableNode parent = (VariableNode)node.getParent();
				String arrayParent = null;
				pos = parent.getName().indexOf('(');
				if (pos >= 0) {
					arrayParent = parent.getName().substring(pos);
				}
				Vector siblings = parent.getChildren();
				int max = 0;
				int len = 0;
				for (int i = 0; i < siblings.size(); i++) {
					if (max < 2 || len == 0) {
						VariableNode sibling = (VariableNode)siblings.elementAt(i);
						String siblingName = sibling.getName();
						String brackets = null;
						pos = siblingName.indexOf('(');
						if (pos >= 0) {
							brackets = siblingName.substring(pos);
							siblingName = siblingName.substring(0, pos).trim();
						}
						if (siblingName.equalsIgnoreCase("filler") &&
								(brackets == null || brackets.equals(arrayParent))) {
							max++;
						} else if (brackets != null && brackets.endsWith("1 )")) {
							max++;
						}
						if (sibling == node) {
							len = max;
						}
					} else {
						break;
					}
				}
				if (max > 1) {
					cur = cur.substring(0, 6) + "#" + len + cur.substring(6);
				}
			}
			if (qname.length() == 0) {
				qname = cur;
			} else {
				qname = qname + " of " + cur;
			}
			node = (VariableNode)node.getParent();
		}
		if (idx != null) {
			qname = qname + " " + idx;
		}
		return qname;
	}
	public String getHexDump() {
		return hexDump;
	}
	public void setHexDump(String hexDump) {
		this.hexDump = hexDump;
		textValue = null;
	}
	public String getTextValue() {
		if (textValue == null && hexDump != null) {
			textValue = getTextValue(hexDump);
		}
		return textValue;
	}
	public void setTextValue(String text) {
		this.textValue = text;
	}
	public Vector getChildren() {
		return children;
	}
	public void setChildren(Vector children) {
		this.children = children;
	}
	public Enumeration children() {
		return children.elements();
	}
	private static String getTextValue(String hex) {
		StringBuffer txt = new StringBuffer();
		if (hex != null && hex.length() > 0) {
			for (int i = 0; i < hex.length(); i += 2) {
				int hexVal = Integer.parseInt(hex.substring(i, i + 2), 16);
				if (isPrintableChar(hexVal)) {
					txt.append((char)hexVal);
				} else {
					txt.append('.');
				}
			}
		}
		return txt.toString();
	}
	private static boolean isPrintableChar(int c) {
	     return c >= 32 && c <= 126;
	}
	public int getOffset() {
		return offset;
	}
	public int getLength() {
		return length;
	}
	public String getClassName() {
		return className;
	}		
}
