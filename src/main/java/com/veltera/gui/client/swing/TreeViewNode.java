/*
 * A tree node holding one string per column and a hidden object array of the same length, along
 * with colours, a hint, expanded state and an image index. Image width and the image itself fall
 * back to the node's root, so icons are cut from the root's shared image by getImgWidth and
 * imgNumber through ScreenUtility. A node passes the filter when any of its column texts contains
 * the filter string, and hasChildren can mark a node as non-leaf before any child nodes exist.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ScreenUtility;

import java.awt.Color;
import java.awt.Image;

import javax.swing.ImageIcon;

public class TreeViewNode extends FilterableTreeViewNode {
	  
	private int id;
	private int imgNumber=1;
	private int imgWidth;
	private String hint;
	private int color;
	private int backgroundColor;
	private int foregroundColor;
	private Color foreground;
	private Color background;
	private String[] text;
	private Object[] hiddenData;
	private int hasChildren; //initially not specified yet! (do not use node property allowsChildren, but this one)
	
	public TreeViewNode(int id, String[] cellText) {
		super();
		// The caller's array is kept, not copied, so later writes to it change this node's texts;
		// its length fixes the column count for both text and hiddenData.
		text = cellText;
		hiddenData = new Object[cellText.length];
		this.id = id;
	}
	
	/**
	 * Compares the given texts entry by entry.
	 * @param filterTxts the texts to compare
	 * @return 0 if all compared entries are equal
	 */
	int compareText(String[] filterTxts) {
		// Compares pairwise up to the shorter array and stops at the first difference, so
		// {"a","b"} against {"a"} gives 0, as does an empty filter array.
		int ret = 0;
		int filterIndex = 0;
		int idx = 0;
		while (ret == 0 && filterIndex < filterTxts.length && idx < text.length) {
			ret = text[idx].compareTo(filterTxts[filterIndex]);   
			filterIndex++;
			idx++;
		}
		return ret;
	}
	
	public void setHasChildren(int status) {
		hasChildren = status;
	}
	
	public int getHasChildren() {
		return hasChildren;
	}
	
	public boolean isLeaf() {
		// A nonzero hasChildren makes the node a non-leaf even with no child nodes attached; the
		// superclass decides only when it is 0, the default.
		return super.isLeaf() && hasChildren == 0;
	}
	
	public TreeViewNode setText(int idx, String newText) {
		// Out-of-range indexes are ignored rather than thrown, and the node is returned for
		// chaining.
		if (idx >= 0 && idx < text.length) {
			text[idx] = newText;
		}
		return this;
	}
	
	public String getText(int idx) {
		if (idx >= 0 && idx < text.length) {
			return text[idx];
		} else {
			return "";
		}
	}
	
	public TreeViewNode setHiddenData(int idx, Object data) {
		if (idx >= 0 && idx < hiddenData.length) {
			hiddenData[idx] = data;
		}
		return this;
	}
	
	public Object getHiddenData(int idx) {
		if (idx >= 0 && idx < hiddenData.length) {
			return hiddenData[idx];
		} else {
			return null;
		}
	}

	public int getId() {
		return id;
	}

	void setId(int id) {
		this.id = id;
	}

	public void setImgNumber(int imgNumber) {
		this.imgNumber = imgNumber;
	}
	
	public int getImgNumber() {
		return imgNumber;
	}
	
	public void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}
	
	public int getImgWidth() {
		// Zero or negative means unset, so the root's width is used instead.
		if (imgWidth > 0) {
			return imgWidth;
		} else {
			return ((TreeViewNode)root).getImgWidth();
		}
	}
	
	public Image getImage() {
		return ((TreeViewNode)root).getImage();
	}
	
	public ImageIcon getIcon() {
		Image image = getImage();
		if (image != null) {
			// A new icon is built on each call; the result is null when the root has no image or
			// the utility returns none.
			Image img = ScreenUtility.getImage(getImgWidth(), -1, image, imgNumber);
			if (img != null) {
				return new ImageIcon(img);
			} else {
				return null; 
			}
		} else {
			return null; 
		}
	}
	
	public String getHint() {
		return hint;
	}
	
	public void setHint(String hint) {
		this.hint = hint;
	}
	
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	
	public boolean isExpanded() {
		return this.expanded;
	}

	public int getColor() {
		return color;
	}
	
	public int getBackgroundColor() {
		return backgroundColor;
	}
	
	public int getForegroundColor() {
		return foregroundColor;
	}
	
	public Color getForeground() {
		return foreground;
	}
	
	public Color getBackground() {
		return background;
	}

	public void setColor(int color) {
		this.color = color;
	}
	
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	
	public void setForegroundColor(int foregroundColor) {
		this.foregroundColor = foregroundColor;
	}
	
	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}
	
	public void setBackground(Color background) {
		this.background = background;
	}
	
	@Override
	protected boolean accept(FilterableTreeViewNode node, String filter) {
		if (node instanceof TreeViewNode) {
			TreeViewNode treeViewNode = (TreeViewNode) node;
			if (treeViewNode.text != null) {
				for (String critereon : treeViewNode.text) {
					// Only the node text is lowercased, so the match is case-insensitive only if
					// filter is passed in already lowercase.
					if (critereon.toLowerCase().indexOf(filter) >= 0) {
						return true;
					}
				}
			}
		}
		return false;
	}
	   
	public String toString() {
		return text.length > 0 ? text[0] : "";
	}
	
}
