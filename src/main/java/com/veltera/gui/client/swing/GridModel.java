package com.veltera.gui.client.swing;

import javax.swing.table.TableModel;

/**
 * The model of a grid's data: the table model with the mapping between the rows and columns the
 * user sees and those of the data (hidden rows and columns, sorting), as GridModelHideRowsCols
 * wraps it.
 */
public interface GridModel extends TableModel {

	int convertRowIndexToModel(int viewRow);

	int convertRowIndexToView(int modelRow);

	int convertColumnIndexToModel(int viewCol);

	int convertColumnIndexToView(int modelCol);

	/**
	 * Rows first..last changed; touch tells that the change comes from the program (the rows are
	 * repainted even while the grid is being updated in mass).
	 */
	void fireTableRowsUpdated(int first, int last, boolean touch);
}
