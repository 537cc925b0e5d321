package com.veltera.gui.client.swing;

import java.awt.Rectangle;

import javax.swing.JTable;

/**
 * The table that shows a grid's data rows (its headings are drawn in the table header by
 * GridCellHeadRenderer).
 */
public class GridJTable extends JTable {
	private static final long serialVersionUID = 1L;

	/** The cell under a right click was already selected when the button went down. */
	private boolean rButtonDownSelected;

	public GridJTable(GridModel model) {
		super(model);
		setAutoResizeMode(AUTO_RESIZE_OFF);
		setSurrendersFocusOnKeystroke(true);
		getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Moves the cursor to cell (row, col) of the view, as changeSelection does, and brings it into
	 * sight; a negative row or column keeps the current one.
	 */
	public void mychangeSelection(int row, int col, boolean toggle, boolean extend) {
		if (row < 0) {
			row = getSelectedRow();
		}
		if (col < 0) {
			col = getSelectedColumn();
		}
		if (row < 0 || col < 0 || row >= getRowCount() || col >= getColumnCount()) {
			return;
		}
		changeSelection(row, col, toggle, extend);
	}

	/** Not before the table is laid out (its page not shown yet): it would stay scrolled when shown. */
	public void scrollRectToVisible(Rectangle r) {
		if (getParent() == null || getParent().getWidth() > 0) {
			super.scrollRectToVisible(r);
		}
	}

	public void setRButtonDownSelected(boolean selected) {
		rButtonDownSelected = selected;
	}

	public boolean isRButtonDownSelected() {
		return rButtonDownSelected;
	}
}
