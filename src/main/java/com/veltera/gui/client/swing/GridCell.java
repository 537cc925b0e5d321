package com.veltera.gui.client.swing;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * One cell of a grid (a data cell or a heading cell): its text, hint, image, the span it lies in
 * and the control that edits it. The cell editor keeps the panels it built to place that control
 * in the cell, so the next edit of the cell takes them again.
 */
public class GridCell {
	private String text;
	/** The text as drawn (HTML for a heading on more lines). */
	private String textGUI;
	/** The key the user started the edit with, to be put in the editor instead of the text. */
	private String textBeginEntry;
	private String cellHint;
	/** HIDDEN-DATA: a value the program keeps with the cell, not shown. */
	private String hiddenData;
	private Icon icon;
	private boolean bitmapTrailing;
	private boolean filterableDialogOpen;
	/**
	 * The model column is fixed when the cell is built and never changes after.
	 */
	private final int columnModel;
	/** CELL-ROWS-SPAN / CELL-COLUMNS-SPAN of the first cell of a span, 0 when none. */
	private int cellRowsSpan;
	private int cellColumnsSpan;
	/** The cell lies in a span of columns: first, last or in the middle of it. */
	private boolean inColumnsSpan;
	private boolean firstInColumnsSpan;
	private boolean lastInColumnsSpan;
	private RemoteBaseGUIControl cellEditor;
	private JPanel contjp;
	private JPanel jp;

	public GridCell(String text, int columnModel) {
		this.columnModel = columnModel;
		setText(text);
	}

	public String getText() {
		return text;
	}

	/** The text without the spaces at its end. */
	public void setText(String text) {
		// A null text stays null. Only spaces at the end are removed, never at the start.
		this.text = text != null ? com.veltera.gui.ScreenUtility.rightTrim(text) : null;
	}

	/** The text as the user left it in the editor, trailing spaces included. */
	public void setTextNoTrim(String text) {
		this.text = text;
	}

	public String getTextGUI() {
		// Until a drawn form is set, the drawn text is the plain text.
		return textGUI != null ? textGUI : text;
	}

	public void setTextGUI(String textGUI) {
		this.textGUI = textGUI;
	}

	public String getTextBeginEntry() {
		return textBeginEntry;
	}

	public void setTextBeginEntry(String textBeginEntry) {
		this.textBeginEntry = textBeginEntry;
	}

	public String getCellHint() {
		return cellHint;
	}

	public void setCellHint(String cellHint) {
		// A hint of only whitespace is stored as null, so null is the one sign of no hint.
		this.cellHint = cellHint != null && cellHint.trim().length() > 0 ? cellHint : null;
	}

	public String getHiddenData() {
		return hiddenData;
	}

	public void setHiddenData(String hiddenData) {
		this.hiddenData = hiddenData;
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	/** The image is drawn after the text rather than before it. */
	public boolean getBitmapTrailing() {
		return bitmapTrailing;
	}

	public void setBitmapTrailing(boolean bitmapTrailing) {
		this.bitmapTrailing = bitmapTrailing;
	}

	public boolean isFilterableDialogOpen() {
		return filterableDialogOpen;
	}

	public void setFilterableDialogOpen(boolean open) {
		this.filterableDialogOpen = open;
	}

	/** The column of the data this cell belongs to. */
	public int getColumnModel() {
		return columnModel;
	}

	/** True when the cell lies in a span of rows or columns. */
	public boolean getRowsColumnsSpan() {
		// A column span counts through inColumnsSpan alone, not through cellColumnsSpan.
		return cellRowsSpan > 0 || inColumnsSpan;
	}

	public int getCellRowsSpan() {
		return cellRowsSpan;
	}

	public void setCellRowsSpan(int n) {
		// A count of 1 or less, negatives included, is stored as 0, so a non-zero span is always
		// at least 2.
		cellRowsSpan = n > 1 ? n : 0;
	}

	public int getCellColumnsSpan() {
		return cellColumnsSpan;
	}

	public void setCellColumnsSpan(int n) {
		cellColumnsSpan = n > 1 ? n : 0;
	}

	/** Marks the cell as a piece of a span of columns (or takes it out of one). */
	public void setInColumnsSpan(boolean in, boolean first, boolean last) {
		inColumnsSpan = in;
		// Taking a cell out of a span always clears first and last, whatever is passed.
		firstInColumnsSpan = in && first;
		lastInColumnsSpan = in && last;
	}

	public boolean isInColumnsSpan() {
		return inColumnsSpan;
	}

	public boolean isFirstInColumnsSpan() {
		return firstInColumnsSpan;
	}

	public boolean isLastInColumnsSpan() {
		return lastInColumnsSpan;
	}

	/**
	 * The control that edits this cell (DISPLAY ... UPON the grid's cell), or null for the grid's
	 * own text field; col is the model column asked for (-1 any).
	 */
	public RemoteBaseGUIControl getCellEditor(int col) {
		// The same control is returned whatever column is asked for.
		return cellEditor;
	}

	public void setCellEditor(RemoteBaseGUIControl cellEditor) {
		this.cellEditor = cellEditor;
	}

	public JPanel getContjp() {
		return contjp;
	}

	public void setContjp(JPanel contjp) {
		this.contjp = contjp;
	}

	public JPanel getJp() {
		return jp;
	}

	public void setJp(JPanel jp) {
		this.jp = jp;
	}

	public String toString() {
		// A null text shows as an empty string.
		return text != null ? text : "";
	}
}
