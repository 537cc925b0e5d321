package com.veltera.gui.client.swing;

import com.veltera.gui.client.LocalFontCmp;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The component that draws one heading cell of a grid: its text (HTML when it takes more lines),
 * image, and at the right edge the sort arrow and the filter icon of the column.
 */
public class GUIGridCell extends JLabel implements GridConstant {
	private static final long serialVersionUID = 1L;

	/**
	 * initialize clears the cell, icons and flags, but the column size, row size and separation
	 * keep their values from the previous heading.
	 */
	private GridCell cell;
	private int colWidth;
	private int divider;
	private int rowHeight;
	private int rowDividers;
	private ImageIcon sortIcon;
	private ImageIcon filterableIcon;
	private boolean textInHtml;
	private int separation;
	private boolean extraMargin;
	private Insets skip;

	public GUIGridCell() {
		initialize();
	}

	/** Back to a blank cell, ready to draw another heading. */
	public void initialize() {
		cell = null;
		sortIcon = null;
		filterableIcon = null;
		textInHtml = false;
		extraMargin = false;
		skip = null;
		setIcon(null);
		setText(null);
		// Not opaque, so the label does not fill its own background and whatever is painted behind
		// the heading shows through.
		setOpaque(false);
		setVerticalAlignment(SwingConstants.CENTER);
		setHorizontalAlignment(SwingConstants.LEADING);
	}

	/** The width of the column and of the divider drawn after it, in pixels. */
	public void setCol(int width, int divider) {
		this.colWidth = width;
		this.divider = divider;
	}

	public void setCell(GridCell cell) {
		this.cell = cell;
	}

	public GridCell getCell() {
		return cell;
	}

	/** The height of the cell and of the divider under it, in pixels. */
	public void setRowDim(int height, int dividers) {
		this.rowHeight = height;
		this.rowDividers = dividers;
	}

	public void setSortIcon(ImageIcon icon) {
		sortIcon = icon;
	}

	public void setFilterableIcon(ImageIcon icon) {
		filterableIcon = icon;
	}

	/**
	 * Where the text lies: alignment is the column's COLUMN-HEADINGS-LAYOUT (GRCHL_ bits),
	 * alignTrailing the column's ALIGNMENT ("L", "R", "C"...), bitmapTrailing puts the image after
	 * the text, centered the CENTERED-HEADINGS style.
	 */
	public void setColumnHeadingsLayout(int alignment, String alignTrailing, boolean bitmapTrailing, boolean centered) {
		int h = SwingConstants.LEADING;
		// The centered style or the center bit wins over the right and left bits. The ALIGNMENT
		// letter is used only when no horizontal bit is set, and any letter but R or C gives LEFT.
		if (centered || (alignment & GRCHL_ALIGN_CENTER) != 0) {
			h = SwingConstants.CENTER;
		} else if ((alignment & GRCHL_ALIGN_RIGHT) != 0) {
			h = SwingConstants.RIGHT;
		} else if ((alignment & GRCHL_ALIGN_LEFT) != 0) {
			h = SwingConstants.LEFT;
		} else if (alignTrailing != null && alignTrailing.length() > 0) {
			char a = Character.toUpperCase(alignTrailing.charAt(0));
			h = a == 'R' ? SwingConstants.RIGHT : a == 'C' ? SwingConstants.CENTER : SwingConstants.LEFT;
		}
		setHorizontalAlignment(h);
		// With neither the top nor the bottom bit set, the vertical alignment keeps its value from
		// initialize or from the previous call.
		if ((alignment & GRCHL_ALIGN_TOP) != 0) {
			setVerticalAlignment(SwingConstants.TOP);
		} else if ((alignment & GRCHL_ALIGN_BOTTOM) != 0) {
			setVerticalAlignment(SwingConstants.BOTTOM);
		}
		// LEADING text position puts the text before the image, so a trailing bitmap ends up after
		// it.
		setHorizontalTextPosition(bitmapTrailing ? SwingConstants.LEADING : SwingConstants.TRAILING);
	}

	/** The space before the text, in pixels. */
	public void setSeparation(int separation) {
		this.separation = separation;
	}

	/** Tiled headings: the text keeps off the raised border. */
	public void setExtraMargin(boolean extraMargin) {
		this.extraMargin = extraMargin;
	}

	/** The insets of the border drawn around the cell, which the text keeps off. */
	public void setSkip(Insets insets, boolean left, boolean right) {
		this.skip = insets;
	}

	public boolean getTextInHtml() {
		return textInHtml;
	}

	public void setTextInHtml(boolean html) {
		textInHtml = html;
	}

	/** True when text needs more than one line in this cell with font f. */
	public boolean isMultiLine(String text, LocalFontCmp f) {
		// A newline or a leading "<html" tag, in any case, always counts as several lines, without
		// measuring the text.
		if (text.indexOf('\n') >= 0 || text.toUpperCase().startsWith("<HTML")) {
			return true;
		}
		// The room for the text is the column width less the separation and the sort arrow.
		// Example: width 100, separation 4 and a 12 pixel arrow leave 84.
		int w = colWidth - separation - (sortIcon != null ? sortIcon.getIconWidth() : 0);
		// With no font, or no room left at all, the text is taken as one line.
		return f != null && w > 0 && f.computeScreenWidth(text) > w;
	}

	/** Shows text; returns the text as shown. */
	public String setTextGUI(String text) {
		setText(text);
		return text;
	}

	public Insets getInsets() {
		Insets i = super.getInsets();
		// Example: a base inset of 1, separation 4, the extra margin of 2 and skip.left 2 give a
		// left inset of 9.
		int left = i.left + separation + (extraMargin ? 2 : 0) + (skip != null ? skip.left : 0);
		// Each icon reserves its width plus 2 pixels on the right, so the label's text stops
		// before the icons painted there.
		int right = i.right + (sortIcon != null ? sortIcon.getIconWidth() + 2 : 0)
				+ (filterableIcon != null ? filterableIcon.getIconWidth() + 2 : 0) + (skip != null ? skip.right : 0);
		return new Insets(i.top, left, i.bottom, right);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Icons are painted from the right edge inward, inside the border: the filter icon
		// outermost, then the sort arrow to its left, each vertically centred.
		int x = getWidth() - (skip != null ? skip.right : 0);
		for (Icon ic : new Icon[] { filterableIcon, sortIcon }) {
			if (ic != null) {
				// Each icon takes its width plus a 1 pixel gap. This stays within the 2 pixels per
				// icon that getInsets reserves.
				x -= ic.getIconWidth() + 1;
				ic.paintIcon(this, g, x, (getHeight() - ic.getIconHeight()) / 2);
			}
		}
	}
}
