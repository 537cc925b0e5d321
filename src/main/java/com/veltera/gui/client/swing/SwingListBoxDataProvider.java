package com.veltera.gui.client.swing;

import com.veltera.gui.export.ListBoxDataProvider;

import java.awt.Color;
import java.awt.Font;

/**
 * The rows of a list box as an export sees them: with a selection mode set and rows selected only
 * those rows (in the selection colours), else every row; the cells are the item's column tokens.
 */
public class SwingListBoxDataProvider implements ListBoxDataProvider {
	private final PicobolListBox listBox;
	private final int[] rows;
	private final boolean selected;

	public SwingListBoxDataProvider(PicobolListBox listBox, int selectionMode) {
		this.listBox = listBox;
		int[] sel = listBox.getSelectedIndices();
		// With selection mode 0 or nothing selected, every row is exported in list order; rows
		// maps an export row to a list index.
		if (selectionMode > 0 && sel.length > 0) {
			rows = sel;
			selected = true;
		} else {
			rows = new int[listBox.getItemCount()];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = i;
			}
			selected = false;
		}
	}

	public int getColumnCount() {
		return listBox.getColumns().length;
	}

	public int getColumnWidth(int col) {
		return listBox.getColumns()[col].width;
	}

	public int getRowCount() {
		return rows.length;
	}

	/**
	 * Every row has the height of the list's font, whatever row is asked.
	 */
	public int getRowHeight(int row) {
		return listBox.getFontMetrics(getFont()).getHeight();
	}

	public Color getBackgroundColor(int row) {
		// Selected rows all take the selection colours, ignoring each item's own.
		if (selected) {
			return listBox.getSelectionBackground();
		}
		ListBox.ListItem item = listBox.getListItemAt(rows[row]);
		// A missing item, or one without its own colour, falls back to the list's colour.
		return item != null && item.getBackground() != null ? item.getBackground() : listBox.getBackground();
	}

	public Color getForegroundColor(int row) {
		if (selected) {
			return listBox.getSelectionForeground();
		}
		ListBox.ListItem item = listBox.getListItemAt(rows[row]);
		return item != null && item.getForeground() != null ? item.getForeground() : listBox.getForeground();
	}

	public Font getFont() {
		return listBox.getFont();
	}

	/** The list's alignments (0 none, 1 centre, 2 right) are those of the export. */
	public int getColumnAlignment(int col) {
		return listBox.getColumns()[col].alignment;
	}

	public String[] getCellData(int row) {
		return listBox.buildTokens(listBox.getListItemAt(rows[row]));
	}

	public int getColumnDivider(int col) {
		return listBox.getColumns()[col].divider;
	}

	public Color getDividerColor() {
		return listBox.getForeground();
	}
}
