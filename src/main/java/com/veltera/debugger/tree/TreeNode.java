/*
 * Holds one variable as a name, value, offset and length, plus an ordered list of child nodes that
 * addNode links back to their parent. toString renders the whole subtree below a node as an
 * indented text listing, one line per node below the root.
 */
package com.veltera.debugger.tree;

import com.veltera.interfaces.debugger.ITreeNodeExtension;

import java.util.ArrayList;

public class TreeNode implements ITreeNodeExtension {

	private static final long serialVersionUID = 20L;
	
	private static final String eol = System.getProperty("line.separator", "\n"); 

	/**
	 * Name of var
	 */
	private String varName;  

	/**
	 * Value of var
	 */
	private String varValue;
	
	/**
	 * Offset of var
	 */
	private int varOffset;
	
	/**
	 * Length of var
	 */
	private int varLength;
	
	/**
	 * List of child (this#) nodes
	 */
	private ArrayList children;
	
	/**
	 * Reference to parent node (this#)
	 */
	private transient TreeNode parent;
	
	public TreeNode(String varName, String varValue) {
		this(varName,varValue,0,0);
	}
	
	public TreeNode(String varName, String varValue, int varOffset, int varLength) {
		this.varName = varName; 
		this.varValue = varValue;
		this.varOffset = varOffset;
		this.varLength = varLength;
		this.children = new ArrayList();
	}
	
	public int getChildCount() {
		return children.size();
	}
	
	public String getVarName() {
		return varName;
	}
	
	public String getVarValue() {
		return varValue;
	}
	
	public int getVarLength() {
		return varLength;
	}
	
	public int getVarOffset() {
		return varOffset;
	}
	
	public TreeNode[] getChildren() {
		TreeNode[] nodes = new TreeNode[children.size()];
		children.toArray(nodes);
		return nodes;
	}
	
	public void addNode(TreeNode node) {
		this.children.add(node);
		node.parent = this;
	}

	/**
	 * Returns node depth.
	 * @return node depth.
	 */
	private int getDepth() {
		if(parent == null)  
			return 0;
		
		// Counts ancestors, so a root is 0 and its direct child is 1.
		int depth = 0; 
		TreeNode pn = parent;
		while(pn != null)
		{
			pn = pn.parent;
			++depth;
		}
		return depth;		    
	}
	
	/**
	 * Returns complete tree structure from this node.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		
		int depth = getDepth();
		if(depth > 0) { //VariablesVector node has no name
			// Depth 1 gets no indent and each further level adds two spaces. For example, a node
			// at depth 3 is written as four spaces, "- name = value" and a line separator.
			for (int i = 1; i < depth; i++) 
				sb.append("  ");
			
			sb.append("- " + varName);
			if(varValue != null)
				sb.append(" = " + varValue);
			sb.append(eol);
		}
		int childCount = getChildCount(); 
		// Each child's toString recurses, giving a pre-order listing of the subtree.
		for (int i = 0; i < childCount; i++) 
			sb.append(children.get(i));
		
		return sb.toString();
	}
}
