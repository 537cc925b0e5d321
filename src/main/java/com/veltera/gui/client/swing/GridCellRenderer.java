package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.client.LocalFontCmp;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Draws the data cells of a grid: text aligned as the column asks, the colours of the cell, row,
 * column and selection, the font of the cell, and the cursor frame (CURSOR-FRAME-WIDTH: a line of
 * that width, a dotted one when negative) around the current cell.
 */
public class GridCellRenderer extends JLabel implements TableCellRenderer {
	private static final long serialVersionUID = 1L;

	private final GridViewS parent;

	public GridCellRenderer(GridViewS parent) {
		this.parent = parent;
		setOpaque(true);
	}

	/** The dotted cursor frame of width ofs. */
	public CellDottedBorder getCellDottedBorder(int ofs) {
		return new CellDottedBorder(ofs);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// Values that are not a GridCell are shown through toString, and a null value as an empty
		// string.
		GridCell cell = value instanceof GridCell ? (GridCell) value : null;
		int modelCol = parent.getModel().convertColumnIndexToModel(column);
		// Grid rows count the column heading rows first. For example, model row 0 with 2 heading
		// rows is grid row 2.
		int gridRow = parent.getModel().convertRowIndexToModel(row) + parent.getNumColHeadings();
		setText(cell != null ? cell.getText() : (value != null ? value.toString() : ""));
		setIcon(cell != null ? cell.getIcon() : null);
		setToolTipText(cell != null ? cell.getCellHint() : null);
		String align = parent.getAlignmentCell(cell, modelCol);
		int h = SwingConstants.LEADING;
		// Only the first letter counts, in any case: R gives right, C gives center, and any other
		// letter gives left. A null or empty value keeps LEADING.
		if (align != null && align.length() > 0) {
			char a = Character.toUpperCase(align.charAt(0));
			h = a == 'R' ? SwingConstants.RIGHT : a == 'C' ? SwingConstants.CENTER : SwingConstants.LEFT;
		}
		setHorizontalAlignment(h);
		LocalFontCmp f = parent.getCellFont(cell, gridRow, modelCol);
		setFont(f != null && f.getFont() != null ? f.getFont() : table.getFont());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		ColorCmp c = parent.getCellColor(cell, gridRow, modelCol, isSelected, false, false, false, false, gridRow);
		if (c != null) {
			if (c.isForegroundSet()) {
				setForeground(parent.getColor(ColorCmp.getRealColor(c.getForeground(), parent.getForeIntensity(c))));
			}
			if (c.isBackgroundSet()) {
				setBackground(parent.getColor(ColorCmp.getRealColor(c.getBackground(), parent.getBackIntensity(c))));
			}
		}
		int sep = parent.getSeparationCell(modelCol);
		// A positive width draws a solid black line that many pixels wide, and a negative width
		// draws a dotted frame of the absolute width. Inside the frame the padding is sep on the
		// left and 1 on the right, while unfocused cells pad sep + 1 and 2.
		if (hasFocus && parent.prop_CURSOR_FRAME_WIDTH != 0) {
			int w = parent.prop_CURSOR_FRAME_WIDTH;
			setBorder(w > 0 ? BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, w),
					BorderFactory.createEmptyBorder(0, sep, 0, 1)) : BorderFactory.createCompoundBorder(getCellDottedBorder(-w),
					BorderFactory.createEmptyBorder(0, sep, 0, 1)));
		} else {
			setBorder(BorderFactory.createEmptyBorder(0, sep + 1, 0, 2));
		}
		RemoteBaseGUIControl ed = cell != null ? cell.getCellEditor(modelCol) : null;
		if (ed != null && "checkbox".equals(ed.getType())) {
			// a check box column shows a box, checked for a nonzero value
			check.setSelected(getText() != null && getText().trim().matches("-?0*[1-9][0-9]*"));
			check.setHorizontalAlignment(h == SwingConstants.LEADING ? SwingConstants.LEFT : h);
			check.setBackground(getBackground());
			check.setBorder(getBorder());
			return check;
		}
		return this;
	}

	/**
	 * A single check box serves every check box cell, so the returned component holds only until
	 * the next call.
	 */
	private final JCheckBox check = new JCheckBox();

	/** A dotted frame ofs pixels wide. */
	public static class CellDottedBorder extends AbstractBorder {
		private static final long serialVersionUID = 1L;
		private final int ofs;

		public CellDottedBorder(int ofs) {
			this.ofs = ofs;
		}

		public int getOfs() {
			return ofs;
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setColor(Color.black);
			// The dash pattern is 1 unit on and 1 off, with a stroke ofs pixels wide.
			g2.setStroke(new BasicStroke(ofs, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 1f, 1f }, 0f));
			// The rectangle is inset by half the stroke so the centred stroke stays inside the
			// bounds. Integer division makes ofs 3 an inset of 1.
			g2.drawRect(x + ofs / 2, y + ofs / 2, width - ofs, height - ofs);
			g2.dispose();
		}

		public Insets getBorderInsets(Component c) {
			return new Insets(ofs, ofs, ofs, ofs);
		}
	}
}
