package com.veltera.gui.client.swing.treetable;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * The tree of a {@link JTreeTable}, drawn in the tree column: for each row the table asks it to
 * paint, it paints itself shifted so that only that row shows, with the table's row height and
 * selection colors.
 */
public class TreeTableCellRenderer extends JTree implements TableCellRenderer {

	protected JTreeTable treeTable;

	/** The row being painted. */
	protected int visibleRow;

	public TreeTableCellRenderer(TreeModel model, JTreeTable treeTable) {
		super(model);
		this.treeTable = treeTable;
	}

	public void setTreeTable(JTreeTable treeTable) {
		this.treeTable = treeTable;
		if (treeTable != null) {
			super.setRowHeight(treeTable.getRowHeight());
		}
	}

	public JTreeTable getTreeTable() {
		return treeTable;
	}

	/**
	 * Keeps the tree's selection colors those of the table when the look and feel changes.
	 */
	public void updateUI() {
		super.updateUI();
		TreeCellRenderer tcr = getCellRenderer();
		if (tcr instanceof DefaultTreeCellRenderer) {
			DefaultTreeCellRenderer dtcr = (DefaultTreeCellRenderer) tcr;
			dtcr.setTextSelectionColor(UIManager.getColor("Table.selectionForeground"));
			dtcr.setBackgroundSelectionColor(UIManager.getColor("Table.selectionBackground"));
		}
	}

	/**
	 * The table's rows and the tree's rows have the same height.
	 */
	public void setRowHeight(int rowHeight) {
		if (rowHeight > 0) {
			super.setRowHeight(rowHeight);
			if (treeTable != null && treeTable.getRowHeight() != rowHeight) {
				treeTable.setRowHeight(getRowHeight());
			}
		}
	}

	/**
	 * The tree is as high as the table.
	 */
	public void setBounds(int x, int y, int w, int h) {
		super.setBounds(x, 0, w, treeTable != null ? treeTable.getHeight() : h);
	}

	public void paint(Graphics g) {
		g.translate(0, -visibleRow * getRowHeight());
		super.paint(g);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		visibleRow = row;
		return this;
	}
}
