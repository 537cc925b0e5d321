/*
 * Root of the node tree: it holds the filter string and the image that every attached node reads
 * through getImage, and it points itself and each added or inserted node's root at this object.
 */
package com.veltera.gui.client.swing;

import java.awt.Image;

public class TreeViewRootNode extends TreeViewNode implements Filterable {
   
	private String filterString;
	private Image image;
	
	public TreeViewRootNode() {
		super(0, new String[0]);
		this.root = this;
	}
	
	public String getFilterString() {
		return filterString;
	}

	public void setFilterString(String filterString) {
		this.filterString = filterString;
	}

	public void setImage(Image image) {
		this.image = image;
	}
	
	public Image getImage() {
		return image;
	}
	
	public void add(TreeViewNode node) {
		// super.add gives the node and the descendants added to it earlier this root.
		super.add(node);
		node.root = this;
	}
	
   public void insert(TreeViewNode node, int idx) {
	   // Same as add, but places the node at position idx.
	   super.insert(node, idx);
	   node.root = this;
   }
	
	
}
