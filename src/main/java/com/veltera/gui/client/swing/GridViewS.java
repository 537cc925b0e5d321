package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.Constants;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.gui.export.ExportUtilities;
import com.veltera.gui.export.GridDataProvider;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * The Swing view of a program's GRID: a table of data rows under heading rows (the first
 * NUM-COL-HEADINGS rows of the grid, drawn in the table header), the first NUM-ROW-HEADINGS
 * columns being row headings. Rows and columns are numbered as the program numbers them: row 0 is
 * the first heading row; the cell editor (GridCellEditor) and the mouse (GridMouseListenerAdapter)
 * turn the user's actions into the grid's events (16392 begin entry, 16393 finish entry, 16396
 * cursor moved ...), with the column and row (from 1) as EVENT-DATA-1 and EVENT-DATA-2.
 */
public class GridViewS extends JPanel implements GridConstant, Constants, GridDataProvider {
	private static final long serialVersionUID = 1L;

	static final int CHECK_DATA_TYPE_AUTOTERMINATE = 0;
	static final int CHECK_DATA_TYPE_FAIL = 1;
	static final int CHECK_DATA_TYPE_OK = 2;

	/** The control of the program this grid shows. */
	RemoteGrid parent;
	private final GuiFactoryImpl gf;
	/** The panel the table lies in, inside the scroll pane. */
	JPanel mainsrcpanel;
	/** The component that shows the row headings beside the table, when it has its own. */
	Component rowHeader;
	/** The widths the user gave to the row heading columns (ADJUSTABLE-COLUMNS). */
	AdjustableCorner[] trrAdjustableCorner00;
	/** Headings longer than one line are drawn in HTML (more than 0). */
	int rowin2rows;

	/** False while the grid waits for the program (no mouse input then). */
	boolean finishentryok = true;
	GridCellEditor defEditor;

	int prop_CURSOR_FRAME_WIDTH = 2;
	/**
	 * prop_X and prop_Y are the model column and grid row of the last converted event;
	 * prop_CURSOR_X and prop_CURSOR_Y are those of the cursor.
	 */
	int prop_CURSOR_X;
	int prop_CURSOR_Y;
	/**
	 * While this is not 0, row updates without touch are not announced to the table;
	 * setMassUpdate(0) redraws everything at once.
	 */
	int prop_MASS_UPDATE;
	int prop_NUM_ROW_HEADINGS;
	int prop_X;
	int prop_Y;

	boolean style_ADJUSTABLE_ROWS;
	boolean style_CENTERED_HEADINGS;
	boolean style_REORDERING_COLUMNS;
	boolean style_TILED_HEADINGS;
	boolean style_COLUMN_HEADINGS;
	boolean style_ROW_HEADINGS;
	boolean style_SORTABLE_COLUMNS;

	private final DataModel dataModel;
	private final GridModelHideRowsCols model;
	private final GridJTable table;
	private final PicobolScrollPane scroll;
	private final GridCellHeadRenderer headRenderer;
	private final GridCellRenderer defRenderer;
	private final SortModel sortModel = new SortModel();
	private final AdjustableRowsModel adjustableRowsModel = new AdjustableRowsModel();

	/** Heading rows, each a Vector of GridCell by column. */
	private final Vector<Vector<GridCell>> headings = new Vector<Vector<GridCell>>();
	/**
	 * This is the number of grid rows that are headings. headings may hold fewer rows until
	 * insertRow fills them.
	 */
	private int numColHeadings;

	/** Per column (model): DATA-COLUMNS offsets, DISPLAY-COLUMNS starts, ALIGNMENT, DATA-TYPES, SEPARATION, COLUMN-DIVIDERS. */
	private final Vector<Integer> dataColumns = new Vector<Integer>();
	private final Vector<Integer> displayColumns = new Vector<Integer>();
	private final Vector<String> alignments = new Vector<String>();
	private final Vector<String> dataTypes = new Vector<String>();
	private final Vector<Integer> separations = new Vector<Integer>();
	private final Vector<String> columnDividers = new Vector<String>();
	private final Map<Integer, Integer> columnHeadingsLayout = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> filterTypes = new HashMap<Integer, Integer>();
	/**
	 * Colours and fonts are kept under "row,col" keys, with -1 standing for a whole row or column:
	 * "3,-1" is the colour of row 3.
	 */
	private final Map<String, ColorCmp> cellColors = new HashMap<String, ColorCmp>();
	private final Map<String, LocalFontCmp> cellFonts = new HashMap<String, LocalFontCmp>();
	private final Map<Integer, Boolean> protectedColumns = new HashMap<Integer, Boolean>();
	/** Per column (model): the control that edits its data cells (DISPLAY ... UPON the column). */
	private final Map<Integer, RemoteBaseGUIControl> columnEditors = new HashMap<Integer, RemoteBaseGUIControl>();
	/**
	 * VIRTUAL-WIDTH is in characters; 0 leaves the last DISPLAY-COLUMNS column 10 characters wide.
	 */
	private int virtualWidth;
	private int rowDividers;
	private ColorCmp colorDivider;
	private ColorCmp colorHeadingDivider;
	private ColorCmp headingColor;
	private LocalFontCmp headingFont;
	private int headingMenuPopup;
	private int protection;
	private String encoding;
	private boolean noAutosel;
	private boolean extendedFinishReason;

	private String finishReason;
	private String entryReason;
	private int changeCellData = -1;
	private boolean changeRecordData;
	private int beginDrag = NO_CURRENT_DRAG;
	/**
	 * -99 stands for no cell dragged; the mouse listener checks for it before sending a width
	 * event.
	 */
	private int lastColDragged = -99;
	private int lastRowDragged = -99;
	/**
	 * beginDragRegionOO holds the cell a plain press anchored; beginDragRegion is reset to -1,-1
	 * on that press.
	 */
	private int[] beginDragRegion = { -1, -1 };
	private int[] beginDragRegionOO = { -1, -1 };
	private int lastColCursor = -1;
	private int lastRowCursor = -1;
	private int lastMouseRow = -1;
	private int lastMouseCol = -1;
	private int[] headingUnderMouse = { -1, -1 };
	private ArrayList<Integer> lastReordColIndex = new ArrayList<Integer>();
	private boolean inPopup;
	private JPopupMenu headingPopup;
	private Border raise;
	private String exportFileName;
	private String exportFileFormat;

	public GridViewS(RemoteGrid parent, GuiFactoryImpl gf) {
		super(new BorderLayout());
		this.parent = parent;
		this.gf = gf;
		dataModel = new DataModel();
		model = new GridModelHideRowsCols(this, dataModel);
		// the table shows the hiding model: what changes in the data reaches it through that model
		dataModel.addTableModelListener(e -> model.fireTableChanged(
				new javax.swing.event.TableModelEvent(model, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType())));
		table = new GridJTable(model);
		table.setRowSelectionAllowed(false);
		table.setCellSelectionEnabled(true);
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setShowGrid(false);
		// This leaves one pixel between columns (counted in getCellPadding) and none between rows
		// until setRowDividers sets it.
		table.setIntercellSpacing(new Dimension(1, 0));
		defRenderer = new GridCellRenderer(this);
		table.setDefaultRenderer(Object.class, defRenderer);
		defEditor = new GridCellEditor(this, new MyJTextField());
		table.setDefaultEditor(Object.class, defEditor);
		headRenderer = new GridCellHeadRenderer(this, 0);
		table.getTableHeader().setDefaultRenderer(headRenderer);
		// Heading and body each get their own listener; the flag tells getNumRowFromPixel how to
		// turn a y position into a row.
		table.getTableHeader().addMouseListener(new GridMouseListenerAdapter(this, "head", true, table));
		table.addMouseListener(new GridMouseListenerAdapter(this, "body", false, table));
		table.addMouseMotionListener(adjustableRowsModel);
		mainsrcpanel = new JPanel(new BorderLayout());
		mainsrcpanel.add(table, BorderLayout.CENTER);
		scroll = new PicobolScrollPane(table);
		add(scroll, BorderLayout.CENTER);
		// The heading is sized even with no heading rows, so it starts hidden.
		resizeandrepaintHeader();
	}

	/** The text field the grid's cells are edited with when no control of their own edits them. */
	class MyJTextField extends JTextField {
		private static final long serialVersionUID = 1L;

		/**
		 * Starts the field with text as if the user had typed it (the key that started the edit):
		 * the caret stands after it, nothing selected.
		 */
		public void setTextBeginEntry(String text) {
			// A null text leaves the field unchanged.
			if (text == null) {
				return;
			}
			setText(text);
			setCaretPosition(getDocument().getLength());
		}
	}

	/** The cells of the data rows. */
	class DataModel extends AbstractTableModel implements GridModel {
		private static final long serialVersionUID = 1L;
		final Vector<Vector<GridCell>> rows = new Vector<Vector<GridCell>>();

		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return getDataColumnSize();
		}

		/** The cell at (row, col) of the view: rows and columns hidden are skipped. */
		public Object getValueAt(int row, int col) {
			return cell(model.getNumberRow(row), model.getNumberColumn(col), false);
		}

		public boolean isCellEditable(int row, int col) {
			// The table counts data rows only, so the heading rows are added back to give the grid
			// row jumpCell expects. With 2 headings, data row 0 is grid row 2.
			return jumpCell(row + numColHeadings, col) == 0;
		}

		public void setValueAt(Object value, int row, int col) {
			// getValueAt hands out GridCell objects, so a GridCell coming back is the cell itself
			// and nothing is stored.
			if (value instanceof GridCell) {
				return;
			}
			GridCell c = cell(model.getNumberRow(row), model.getNumberColumn(col), true);
			c.setText(value != null ? value.toString() : null);
		}

		public int convertRowIndexToModel(int viewRow) {
			return viewRow;
		}

		public int convertRowIndexToView(int modelRow) {
			return modelRow;
		}

		public int convertColumnIndexToModel(int viewCol) {
			return viewCol;
		}

		public int convertColumnIndexToView(int modelCol) {
			return modelCol;
		}

		public void fireTableRowsUpdated(int first, int last, boolean touch) {
			// touch forces the notice even during MASS-UPDATE.
			if (touch || prop_MASS_UPDATE == 0) {
				super.fireTableRowsUpdated(first, last);
			}
		}

		/** The cell of data row row, column col; made (with the rows before it) when create. */
		GridCell cell(int row, int col, boolean create) {
			// Missing rows up to row are made empty in one go and announced as one inserted range.
			// Asking for row 5 of a 2-row grid adds rows 2 to 5.
			if (row < 0 || col < 0) {
				return null;
			}
			if (row >= rows.size()) {
				if (!create) {
					return null;
				}
				int first = rows.size();
				while (rows.size() <= row) {
					rows.add(new Vector<GridCell>());
				}
				model.fireTableRowsInserted(first, rows.size() - 1);
			}
			return cellOf(rows.get(row), col, create);
		}
	}

	/** The cell col of row r, made (with the cells before it) when create. */
	private GridCell cellOf(Vector<GridCell> r, int col, boolean create) {
		if (create && r.size() <= col) {
			// This is tested before the loop grows r, since getDataColumnSize would otherwise
			// count the new cells. A new column rebuilds the table's columns.
			boolean newColumn = col >= getDataColumnSize();
			while (r.size() <= col) {
				GridCell c = new GridCell(null, r.size());
				// A new cell takes the control set for its column, so cells made later still get
				// it.
				c.setCellEditor(columnEditors.get(r.size()));
				r.add(c);
			}
			if (newColumn) {
				intfireTableStructureChanged();
			}
		}
		return col >= 0 && col < r.size() ? r.get(col) : null;
	}

	/** The sort order the user chose by clicking a heading (SORTABLE-COLUMNS). */
	class SortModel {
		private int column = -1;
		private boolean descending;

		/** "column order" (column from 1, order A or D), empty when not sorted. */
		String getSortData() {
			// Column 3 descending gives "4 D"; no sort gives an empty string.
			return column < 0 ? "" : (column + 1) + " " + (descending ? "D" : "A");
		}

		void setSortData(String data) {
			// A null or blank text leaves no sort, and so does a first word that is not a number.
			// Any second word other than D, in either case, means ascending: "4 d" is column 3
			// descending.
			String[] p = data != null ? data.trim().split("\\s+") : new String[0];
			try {
				column = p.length > 0 && p[0].length() > 0 ? Integer.parseInt(p[0]) - 1 : -1;
			} catch (NumberFormatException e) {
				column = -1;
			}
			descending = p.length > 1 && p[1].equalsIgnoreCase("D");
		}

		int getColumn() {
			return column;
		}

		boolean isDescending() {
			return descending;
		}
	}

	/** ADJUSTABLE-ROWS: the row whose lower edge lies under the mouse (-1 none). */
	class AdjustableRowsModel extends MouseMotionAdapter {
		private int candidate = -1;

		int getAdjustRowCandidate() {
			return candidate;
		}

		public void mouseMoved(MouseEvent e) {
			int row = table.rowAtPoint(e.getPoint());
			candidate = -1;
			if (style_ADJUSTABLE_ROWS && row >= 0) {
				Rectangle r = table.getCellRect(row, 0, true);
				// A row whose lower edge lies within 2 pixels of the pointer is a resize
				// candidate. Every move clears the candidate first, so leaving the edge ends it.
				if (Math.abs(r.y + r.height - e.getY()) <= 2) {
					candidate = row;
				}
			}
		}
	}

	/** The width a row heading column was given by the user. */
	static class AdjustableCorner {
		private int w;

		AdjustableCorner(int w) {
			this.w = w;
		}

		int getW() {
			return w;
		}
	}

	// ---- the parts

	public GridJTable getJTable() {
		return table;
	}

	public GridModelHideRowsCols getModel() {
		return model;
	}

	DataModel getDataModel() {
		return dataModel;
	}

	GridCellRenderer getGridViewSDefRenderer() {
		return defRenderer;
	}

	public GuiFactoryImpl getGuiFactory() {
		return gf;
	}

	SortModel getSortModel() {
		return sortModel;
	}

	AdjustableRowsModel getGridTableAdjustableRowsModel() {
		return adjustableRowsModel;
	}

	/** The heading rows (each a Vector of cells). */
	Vector<Vector<GridCell>> getHeaderArrayCell() {
		return headings;
	}

	/** Heading cell col of heading row row (made when missing, so every column has its headings). */
	Object intgetValueAtHead(int row, int col) {
		if (row < 0 || row >= headings.size()) {
			return null;
		}
		return cellOf(headings.get(row), col, true);
	}

	/** The data cell at row, col of the data (not counting headings), or null. */
	GridCell getValueAt(int row, int col) {
		return dataModel.cell(row, col, false);
	}

	/**
	 * The cell at row, col of the grid as the program numbers it from 0 (heading rows first), made
	 * when missing.
	 */
	GridCell getCell(int row, int col) {
		// Rows below numColHeadings are heading rows. Missing ones are made, and the heading is
		// resized because it may have grown.
		if (row < numColHeadings) {
			while (headings.size() <= row) {
				headings.add(new Vector<GridCell>());
			}
			GridCell c = cellOf(headings.get(row), col, true);
			resizeandrepaintHeader();
			return c;
		}
		return dataModel.cell(row - numColHeadings, col, true);
	}

	// ---- sizes and layout

	public int getNumColHeadings() {
		return numColHeadings;
	}

	void setNumColHeadings(int n) {
		// Negative counts become 0. Rows move between headings and data rather than being dropped.
		// Going from 2 headings to 0 puts both heading rows, in their order, at the front of the
		// data; raising the count takes data rows from the front.
		numColHeadings = Math.max(0, n);
		while (headings.size() > numColHeadings) {
			Vector<GridCell> r = headings.remove(headings.size() - 1);
			dataModel.rows.add(0, r);
		}
		while (headings.size() < numColHeadings && !dataModel.rows.isEmpty()) {
			headings.add(dataModel.rows.remove(0));
		}
		headRenderer.setNumeroRigheHeader(numColHeadings);
		resizeandrepaintHeader();
		dataModel.fireTableDataChanged();
	}

	public int getNumRowHeadings() {
		return prop_NUM_ROW_HEADINGS;
	}

	void setNumRowHeadings(int n) {
		prop_NUM_ROW_HEADINGS = Math.max(0, n);
		// The user's widths start empty whenever the count changes.
		trrAdjustableCorner00 = new AdjustableCorner[prop_NUM_ROW_HEADINGS];
	}

	/** The height of a data row in pixels. */
	int getRowHeightData() {
		return table.getRowHeight();
	}

	int getRowHeightData(int row) {
		return row >= 0 && row < table.getRowCount() ? table.getRowHeight(row) : table.getRowHeight();
	}

	/** The height of the line between rows (ROW-DIVIDERS). */
	int getRowHeightDividers() {
		return rowDividers;
	}

	/** Heading rows are as high as data rows. */
	float getRowHeadingLineHeight() {
		return 1f;
	}

	/** The width of view column col in pixels. */
	int getColWidth(int col) {
		return col >= 0 && col < table.getColumnCount() ? table.getColumnModel().getColumn(col).getWidth() : 0;
	}

	/** The width of view column col in characters of the grid's font. */
	int getColWidthInChar(int col) {
		// The width in characters is rounded up. With '0' 7 pixels wide, an 80-pixel column and 6
		// pixels of padding, (74 + 6) / 7 = 11. A zero-width character or a column no wider than
		// its padding gives 0.
		int cw = table.getFontMetrics(table.getFont()).charWidth('0');
		int w = getColWidth(col) - getCellPadding(model.convertColumnIndexToModel(col));
		return cw > 0 && w > 0 ? (w + cw - 1) / cw : 0;
	}

	/**
	 * The pixels of column col (model) around its text: the space between cells and the margins of
	 * the cell renderer (the separation + 1 on the left, 2 on the right). A column n characters
	 * wide is n characters plus these.
	 */
	int getCellPadding(int col) {
		return table.getIntercellSpacing().width + getSeparationCell(col) + 3;
	}

	/** The number of columns of the data: DATA-COLUMNS, DISPLAY-COLUMNS or the cells set. */
	public int getDataColumnSize() {
		// This is the widest of DATA-COLUMNS, DISPLAY-COLUMNS and every heading or data row.
		int n = Math.max(dataColumns.size(), displayColumns.size());
		for (Vector<GridCell> r : headings) {
			n = Math.max(n, r.size());
		}
		for (Vector<GridCell> r : dataModel.rows) {
			n = Math.max(n, r.size());
		}
		return n;
	}

	/** The row of the view under y (a heading row when isHeader), -1 when none. */
	int getNumRowFromPixel(int y, boolean isHeader) {
		if (isHeader) {
			// Heading rows are as high as data rows plus the divider. At 20 pixels with a 1-pixel
			// divider, y 45 is heading row 2, returned only when there are more than 2 heading
			// rows; otherwise -1.
			int h = getRowHeightData() + rowDividers;
			int r = h > 0 ? y / h : -1;
			return r >= 0 && r < numColHeadings ? r : -1;
		}
		// The body asks the table, which gives -1 below the last row.
		return table.rowAtPoint(new Point(0, y));
	}

	/** The grid row (heading rows first) of the data shown at grid row gridRow of the view. */
	int getAbsoluteRowNoHeaderModel(int gridRow) {
		if (gridRow < numColHeadings) {
			return gridRow;
		}
		// Data rows pass through the hiding model and are then shifted back. With 2 heading rows,
		// grid row 5 is view data row 3; if its model row is 7, the result is 9.
		return model.convertRowIndexToModel(gridRow - numColHeadings) + numColHeadings;
	}

	/** Sets the widths of the columns from DISPLAY-COLUMNS (in characters) and VIRTUAL-WIDTH. */
	void layoutColumns() {
		int cw = table.getFontMetrics(table.getFont()).charWidth('0');
		int n = table.getColumnCount();
		for (int v = 0; v < n; v++) {
			int m = model.convertColumnIndexToModel(v);
			int w;
			if (m < displayColumns.size()) {
				// Each column spans from its DISPLAY-COLUMNS start to the next start. The last one
				// reaches VIRTUAL-WIDTH + 1 (at least one character), or is 10 characters without
				// VIRTUAL-WIDTH. With starts 1, 11, 21, VIRTUAL-WIDTH 30, '0' 7 pixels wide and
				// padding 6, every column is 10 characters, which is 76 pixels.
				int end = m + 1 < displayColumns.size() ? displayColumns.get(m + 1)
						: Math.max(displayColumns.get(m) + 1, virtualWidth > 0 ? virtualWidth + 1 : displayColumns.get(m) + 10);
				w = (end - displayColumns.get(m)) * cw + getCellPadding(m);
			} else {
				// Columns beyond DISPLAY-COLUMNS get 10 characters.
				w = 10 * cw + getCellPadding(m);
			}
			TableColumn tc = table.getColumnModel().getColumn(v);
			tc.setPreferredWidth(w);
			tc.setWidth(w);
		}
	}

	/** The heading is made as high as its rows, and drawn again. */
	void resizeandrepaintHeader() {
		// Two heading rows of 20 pixels with 1-pixel dividers make a 42-pixel heading; with no
		// heading rows, the heading is hidden.
		int h = numColHeadings * (getRowHeightData() + rowDividers);
		table.getTableHeader().setPreferredSize(new Dimension(table.getColumnModel().getTotalColumnWidth(), h));
		table.getTableHeader().setVisible(h > 0);
		table.getTableHeader().revalidate();
		table.getTableHeader().repaint();
	}

	/** The columns changed (their number, order, hidden ones): the table is built again. */
	void intfireTableStructureChanged() {
		model.fireTableStructureChanged();
		layoutColumns();
		resizeandrepaintHeader();
	}

	/** As intfireTableStructureChanged, keeping the cursor where it was when keep. */
	void setcursorfireTableStructureChanged(boolean keep) {
		// The selection is read before the rebuild so that it can be put back.
		int r = table.getSelectedRow();
		int c = table.getSelectedColumn();
		intfireTableStructureChanged();
		if (keep) {
			table.mychangeSelection(r, c, false, false);
		}
	}

	void modifyDisplayColumn(int col) {
		int v = model.convertColumnIndexToView(col);
		int cw = table.getFontMetrics(table.getFont()).charWidth('0');
		if (v < 0 || cw <= 0 || col >= displayColumns.size()) {
			return;
		}
		// After the user resizes a column, the starts of the columns after it move by the change
		// in characters. Starts 1, 11, 21 with column 0 now 14 characters wide become 1, 15, 25.
		int delta = getColWidthInChar(v) - (col + 1 < displayColumns.size() ? displayColumns.get(col + 1) - displayColumns.get(col) : 0);
		for (int i = col + 1; i < displayColumns.size(); i++) {
			displayColumns.set(i, displayColumns.get(i) + delta);
		}
	}

	Border getRaise() {
		if (raise == null) {
			raise = BorderFactory.createRaisedBevelBorder();
		}
		return raise;
	}

	// ---- columns: alignment, data types, dividers

	String getAlignmentCell(int col) {
		return col >= 0 && col < alignments.size() ? alignments.get(col) : null;
	}

	String getAlignmentCell(GridCell cell, int col) {
		return getAlignmentCell(cell != null ? cell.getColumnModel() : col);
	}

	int getColumnHeadingsLayout(int col) {
		Integer l = columnHeadingsLayout.get(col);
		return l != null ? l.intValue() : GRCHL_HORIZONTAL;
	}

	int getSeparationCell(int col) {
		// A column without SEPARATION gets 2 pixels.
		return col >= 0 && col < separations.size() ? separations.get(col).intValue() : 2;
	}

	/** The COLUMN-DIVIDERS widths by column, as text. */
	Vector<String> getColumnDividers() {
		return columnDividers;
	}

	/** The width of the divider after the column of cell (col when cell is null). */
	int getDividersCell(GridCell cell, int col) {
		int c = cell != null ? cell.getColumnModel() : model.convertColumnIndexToModel(col);
		// A column without COLUMN-DIVIDERS gets a divider 1 wide; a given value is read as a
		// number.
		return c >= 0 && c < columnDividers.size() ? Integer.parseInt(columnDividers.get(c)) : 1;
	}

	/** The DATA-TYPES letter of column col ('X' when none was given). */
	private char dataType(int col) {
		String t = col >= 0 && col < dataTypes.size() ? dataTypes.get(col) : null;
		// Only the first letter counts, taken in upper case, so "z" is treated as "Z".
		return t != null && t.length() > 0 ? Character.toUpperCase(t.charAt(0)) : 'X';
	}

	/** The width of column col of the record (DATA-COLUMNS), 0 when not known. */
	private int dataWidth(int col) {
		// The last column, or one past DATA-COLUMNS, has no known width. Offsets 1, 4, 9 give
		// widths 3, 5 and 0.
		if (col < 0 || col + 1 >= dataColumns.size()) {
			return 0;
		}
		return dataColumns.get(col + 1) - dataColumns.get(col);
	}

	/**
	 * Checks character c typed at pos into a cell of column col holding len characters: FAIL when
	 * the column's DATA-TYPES does not take it (digits, sign and point for 9, Z, I, P), AUTOTERMINATE
	 * when it fills the column's width in the record, else OK.
	 */
	int charInDataType(int col, char c, int pos, int len, boolean typed) {
		switch (dataType(col)) {
			case '9':
			case 'Z':
			case 'I':
			case 'P':
				// Numeric columns take digits, sign, point, comma and space.
				if (!Character.isDigit(c) && c != '-' && c != '+' && c != '.' && c != ',' && c != ' ') {
					return CHECK_DATA_TYPE_FAIL;
				}
				break;
			default:
				break;
		}
		// The data type is checked before the width, so a refused character fails even in a full
		// cell. With width 3, a cell holding 2 characters takes a third and is then full
		// (AUTOTERMINATE); holding 3, it takes no more (FAIL). Width 0 never limits.
		int w = dataWidth(col);
		if (w > 0 && len + 1 > w) {
			return CHECK_DATA_TYPE_FAIL;
		}
		if (w > 0 && len + 1 == w) {
			return CHECK_DATA_TYPE_AUTOTERMINATE;
		}
		return CHECK_DATA_TYPE_OK;
	}

	/** Column col puts what is typed in upper case (DATA-TYPES U). */
	boolean charInDataTypeUpper(int col, int pos, int len) {
		return dataType(col) == 'U';
	}

	/** Column col puts what is typed in lower case (DATA-TYPES L). */
	boolean charInDataTypeLower(int col, int pos, int len) {
		return dataType(col) == 'L';
	}

	int getUpperLowerMethod() {
		return gf.getUpperLowerMethod();
	}

	String getEncoding() {
		return encoding;
	}

	boolean getNoAutosel() {
		return noAutosel;
	}

	boolean getExtendedFinishReason() {
		return extendedFinishReason;
	}

	/** The column is edited through a control shown in every cell rather than only while editing. */
	boolean getEditorShowAlways(int col) {
		return false;
	}

	boolean isDefaultShortcutsEnabled() {
		return gf.getCsProperty().get("veltera.gui.default_shortcuts", true);
	}

	/** Delete typed in the editor is a key of the editor (the grid does not end the edit on it). */
	boolean isDeleteTypedIsEditor(KeyEvent e) {
		return e.getKeyCode() == KeyEvent.VK_DELETE;
	}

	/** The column is one of the row headings (NUM-ROW-HEADINGS). */
	boolean isInHeaderV(int col) {
		return col >= 0 && col < prop_NUM_ROW_HEADINGS;
	}

	/**
	 * How the user may enter cell (row, col of the view, heading rows first): 0 a cell that is
	 * edited, 1 a protected cell the cursor may go to (PROTECTION 1), 2 a cell that takes nothing
	 * (a heading, a column that is not shown).
	 */
	int jumpCell(int row, int col) {
		// Heading rows, and columns outside the view, take nothing.
		if (row < numColHeadings || col < 0 || col >= table.getColumnCount()) {
			return 2;
		}
		int m = model.convertColumnIndexToModel(col);
		Boolean p = protectedColumns.get(m);
		// A column's own PROTECTION overrides the grid's, and a row-heading column is always
		// protected.
		if (isInHeaderV(m) || (p != null ? p.booleanValue() : protection != PROT_NO)) {
			return 1;
		}
		return 0;
	}

	// ---- colours and fonts

	Color getColor(int color) {
		return gf.getRemotePalette().getDefaultColor(color);
	}

	boolean getForeIntensity(ColorCmp c) {
		return c.isHighIntensity();
	}

	boolean getBackIntensity(ColorCmp c) {
		return false;
	}

	ColorCmp getColorDivider() {
		return colorDivider;
	}

	ColorCmp getColorHeadingDivider() {
		return colorHeadingDivider;
	}

	private static String key(int row, int col) {
		return row + "," + col;
	}

	/**
	 * The colour of the cell at grid row row, column col: the cell's own (CELL-COLOR), its row's
	 * (ROW-COLOR, col -1) or its column's (COLUMN-COLOR, row -1); HEADING-COLOR for a heading.
	 */
	ColorCmp getCellColor(GridCell d, int row, int col, boolean isSelected, boolean editing, boolean heading, boolean isCurrent,
			boolean isDrag) {
		// Lookup order is the cell ("3,2"), then its row ("3,-1"), then its column ("-1,2");
		// HEADING-COLOR applies only when none of these is set.
		ColorCmp c = cellColors.get(key(row, col));
		if (c == null) {
			c = cellColors.get(key(row, -1));
		}
		if (c == null) {
			c = cellColors.get(key(-1, col));
		}
		if (c == null && heading) {
			c = headingColor;
		}
		return c;
	}

	ColorCmp getCellColor(GridCell d, int row, int col, boolean isSelected, boolean editing, boolean heading, boolean isCurrent,
			boolean isDrag, int rowAbs) {
		return getCellColor(d, rowAbs, col, isSelected, editing, heading, isCurrent, isDrag);
	}

	void setCellColor(int row, int col, ColorCmp c) {
		if (c == null) {
			// A null colour removes the entry, so the row, column or heading colour shows again.
			cellColors.remove(key(row, col));
		} else {
			cellColors.put(key(row, col), c);
		}
		repaintAll();
	}

	void setHeadingColor(ColorCmp c) {
		headingColor = c;
		repaintAll();
	}

	void setColorDivider(ColorCmp c, boolean heading) {
		if (heading) {
			colorHeadingDivider = c;
		} else {
			colorDivider = c;
		}
		repaintAll();
	}

	/** The font of the cell at grid row row, column col: CELL-FONT, else HEADING-FONT for a heading. */
	LocalFontCmp getCellFont(GridCell d, int row, int col) {
		LocalFontCmp f = cellFonts.get(key(row, col));
		// Heading cells fall back to HEADING-FONT; data cells get null.
		if (f == null && row < numColHeadings) {
			f = headingFont;
		}
		return f;
	}

	void setCellFont(int row, int col, LocalFontCmp f) {
		cellFonts.put(key(row, col), f);
		repaintAll();
	}

	void setHeadingFont(LocalFontCmp f) {
		headingFont = f;
		resizeandrepaintHeader();
	}

	public void setFont(Font f) {
		super.setFont(f);
		// table is null while the JPanel constructor runs, and the look and feel may set the font
		// then.
		if (table != null && f != null) {
			table.setFont(f);
			// Rows are 4 pixels higher than the font. The columns are laid out again because their
			// widths are counted in characters of this font.
			table.setRowHeight(table.getFontMetrics(f).getHeight() + 4);
			layoutColumns();
			resizeandrepaintHeader();
		}
	}

	private void repaintAll() {
		table.repaint();
		table.getTableHeader().repaint();
	}

	// ---- sorting and filters

	/** The arrow of the column the grid is sorted by, null for the others. */
	ImageIcon getColumnSortImage(int col) {
		// Only the sorted column shows an arrow, pointing down when descending.
		if (sortModel.getColumn() != col) {
			return null;
		}
		return arrow(sortModel.isDescending());
	}

	private static ImageIcon arrow(boolean down) {
		java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(9, 6, java.awt.image.BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.setColor(Color.darkGray);
		g.fillPolygon(down ? new int[] { 0, 8, 4 } : new int[] { 0, 8, 4 }, down ? new int[] { 0, 0, 5 } : new int[] { 5, 5, 0 }, 3);
		g.dispose();
		return new ImageIcon(img);
	}

	/** The FILTERABLE-COLUMNS filter of column col (NO_FILTER when none). */
	int getFilterType(int col) {
		Integer t = filterTypes.get(col);
		return t != null ? t.intValue() : NO_FILTER;
	}

	ImageIcon getFilterableColumnsIconClose() {
		return filterIcon(Color.gray);
	}

	ImageIcon getFilterableColumnsIconOpen() {
		return filterIcon(Color.blue);
	}

	ImageIcon getFilterableColumnsIconUpdate() {
		return filterIcon(Color.red.darker());
	}

	private static ImageIcon filterIcon(Color c) {
		java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(9, 9, java.awt.image.BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.setColor(c);
		g.fillPolygon(new int[] { 0, 8, 5, 5, 3, 3 }, new int[] { 0, 0, 4, 8, 8, 4 }, 6);
		g.dispose();
		return new ImageIcon(img);
	}

	/** The row of an editable filter (FILTERABLE-COLUMNS type 3) shown under the headings, -1 none. */
	int getShowFilterType3() {
		return -1;
	}

	void refreshFilterType3(int col, boolean header) {
		table.getTableHeader().repaint();
	}

	void filtertype3requestfocus() {
		table.requestFocusInWindow();
	}

	/**
	 * A row that a filter of column col no longer hides is checked against the filters of the
	 * other columns: it stays hidden while one of them hides it.
	 */
	void hideForOtherFilter(int col, int row) {
		int[] dst = { 0 };
		for (Map.Entry<Integer, Integer> f : filterTypes.entrySet()) {
			if (f.getKey().intValue() != col && f.getValue().intValue() != NO_FILTER && model.isRowHide(row)) {
				model.setHideRows(row, GridModelHideRowsCols.YES_HIDE_AND_FINDSET, dst, f.getKey().intValue());
				return;
			}
		}
	}

	/**
	 * What the click at e lies over in cell (row, col of the data): CLICK_OVER_BITMAP over the
	 * cell's image, CLICK_OVER_FILTER_BITMAP over a heading's filter icon, else NO_CLICK_OVER_BITMAP.
	 */
	int mousePressedOverBitmapOrFilterIcon(MouseEvent e, int row, int col, GridJTable tab, int viewRow, boolean filter) {
		int v = model.convertColumnIndexToView(col);
		if (v < 0) {
			return NO_CLICK_OVER_BITMAP;
		}
		// Only the column's x position matters, so the rectangle of row 0 serves for every row.
		Rectangle r = tab.getCellRect(0, v, true);
		if (row < numColHeadings) {
			// The filter icon lies in the last 12 pixels of the first heading row of a column with
			// a filter.
			if (filter && row == 0 && getFilterType(col) != NO_FILTER && e.getX() >= r.x + r.width - 12) {
				return CLICK_OVER_FILTER_BITMAP;
			}
			GridCell h = (GridCell) intgetValueAtHead(row, col);
			// The image is hit within its width plus the column's separation, measured from the
			// cell's left edge.
			return h != null && h.getIcon() != null && e.getX() - r.x < h.getIcon().getIconWidth() + getSeparationCell(col)
					? CLICK_OVER_BITMAP : NO_CLICK_OVER_BITMAP;
		}
		GridCell c = getValueAt(row - numColHeadings, col);
		return c != null && c.getIcon() != null && e.getX() - r.x < c.getIcon().getIconWidth() + getSeparationCell(col)
				? CLICK_OVER_BITMAP : NO_CLICK_OVER_BITMAP;
	}

	int mousePressedOverBitmap(MouseEvent e, int row, int col, GridJTable tab, int viewRow) {
		return mousePressedOverBitmapOrFilterIcon(e, row, col, tab, viewRow, false) == CLICK_OVER_BITMAP ? 1 : 0;
	}

	// ---- hidden and reordered columns

	void setSelectedMenuItem(int col, int state) {
		if (headingPopup != null) {
			for (Component c : headingPopup.getComponents()) {
				if (c instanceof JMenu) {
					JMenu m = (JMenu) c;
					// Items are indexed by model column, as getjmbpopup adds them; selected means
					// shown.
					if (col < m.getItemCount() && m.getItem(col) instanceof JCheckBoxMenuItem) {
						m.getItem(col).setSelected(state == GridModelHideRowsCols.NO_HIDE);
					}
				}
			}
		}
	}

	boolean getReorderingColumns() {
		return style_REORDERING_COLUMNS;
	}

	ArrayList<Integer> getLastReordColIndex() {
		return lastReordColIndex;
	}

	/** The model columns in the order shown (from 1, blank separated); their list goes into ss. */
	String getReorderingColIndex(ArrayList ss) {
		StringBuilder b = new StringBuilder();
		ss.clear();
		for (int v = 0; v < table.getColumnCount(); v++) {
			int m = table.getColumnModel().getColumn(v).getModelIndex();
			ss.add(Integer.valueOf(m));
			// Model columns 2, 0, 1 shown in that order give "3 1 2"; the list is also kept as
			// lastReordColIndex.
			b.append(b.length() > 0 ? " " : "").append(m + 1);
		}
		lastReordColIndex = new ArrayList<Integer>(ss);
		return b.toString();
	}

	/** The order of the columns with model column col shown again at view position viewer. */
	String getReorderingColIndex(ArrayList last, int col, int viewer) {
		ArrayList<Integer> l = new ArrayList<Integer>();
		for (Object o : last) {
			l.add((Integer) o);
		}
		if (!l.contains(col)) {
			// A column not in the list is put back at viewer, kept between 0 and the list's size.
			// [2, 1] with column 0 at 1 gives "3 1 2".
			l.add(Math.max(0, Math.min(viewer, l.size())), col);
		}
		StringBuilder b = new StringBuilder();
		for (Integer i : l) {
			b.append(b.length() > 0 ? " " : "").append(i.intValue() + 1);
		}
		return b.toString();
	}

	/** Puts the shown columns in the order of cols (model columns from 1). */
	void setReorderingColumns(String[] cols) {
		int to = 0;
		for (String c : cols) {
			if (c == null) {
				continue;
			}
			// Each listed column moves to the next place, and the search starts from there, so
			// columns already placed stay put. "3 1" puts model column 2 first and model column 0
			// second. A listed column that is not shown is skipped.
			int m = Integer.parseInt(c) - 1;
			for (int v = to; v < table.getColumnCount(); v++) {
				if (table.getColumnModel().getColumn(v).getModelIndex() == m) {
					table.getColumnModel().moveColumn(v, to++);
					break;
				}
			}
		}
	}

	// ---- editing and the events of the grid

	void setFinishReason(String reason) {
		finishReason = reason;
	}

	String getFinishReason() {
		return finishReason;
	}

	boolean isFinishReasonNull() {
		return finishReason == null;
	}

	void setEntryReason(String reason) {
		entryReason = reason;
	}

	String getEntryReason() {
		return entryReason;
	}

	int getChangeCellData() {
		return changeCellData;
	}

	void setChangeCellData(int col) {
		changeCellData = col;
	}

	boolean getChangeRecordData() {
		return changeRecordData;
	}

	void setChangeRecordData(boolean changed) {
		changeRecordData = changed;
	}

	/** The text the user left in cell jtf (view row row, column col) becomes the cell's data. */
	void gestEditorInsertionValue(GridCell jtf, int row, int col) {
		changeCellData = jtf.getColumnModel();
		// changeCellData keeps the model column edited, and changeRecordData marks the row's
		// record as changed. The update is announced even under MASS-UPDATE.
		changeRecordData = true;
		int m = model.convertRowIndexToModel(row);
		if (m >= 0 && m < dataModel.getRowCount()) {
			dataModel.fireTableRowsUpdated(m, m, true);
		}
	}

	/** The user's keys are held while the program works on an event of the grid. */
	void disableKeyboard() {
		java.awt.Window w = javax.swing.SwingUtilities.getWindowAncestor(this);
		if (w != null) {
			KeyboardBuffer.disable(w, 0);
		}
	}

	void enableKeyboard() {
		java.awt.Window w = javax.swing.SwingUtilities.getWindowAncestor(this);
		if (w != null) {
			KeyboardBuffer.enable(w);
		}
	}

	/**
	 * Starts editing the cell at view row row (heading rows first), column col, as the program
	 * answered the begin-entry event; key is the character that started it, or 0.
	 */
	boolean startEdit(int row, int col, char key) {
		int r = row - numColHeadings;
		// row counts heading rows; a heading row, or a place outside the table, is not edited.
		if (r < 0 || r >= table.getRowCount() || col < 0 || col >= table.getColumnCount()) {
			return false;
		}
		GridCell c = (GridCell) dataModel.getValueAt(r, col);
		if (c == null) {
			// A cell not made yet is made, so the editor has a cell to hold.
			c = dataModel.cell(model.convertRowIndexToModel(r), model.convertColumnIndexToModel(col), true);
		}
		if (key != 0) {
			c.setTextBeginEntry(String.valueOf(key));
		}
		// No finish reason is set while editing; the mouse listener stops an edit on a left press
		// only while this is null.
		finishReason = null;
		defEditor.setState(1);
		boolean started = table.editCellAt(r, col);
		if (started) {
			defEditor.setrestoreCellValue(c.getText());
			defEditor.focusonMyEditing(null);
		} else {
			// The editor's state goes back to 0 when the table refuses the edit.
			defEditor.setState(0);
		}
		return started;
	}

	/** Ends the edit in progress, keeping what the user typed. */
	void stopEdit() {
		if (table.isEditing()) {
			defEditor.fireEditingStopped(null);
		}
	}

	/** The program refused the begin entry: the editor leaves the cell, which keeps its text. */
	void cancelEdit() {
		defEditor.setState(0);
		endEdit();
	}

	/** The program's answer to the finish-entry event: the editor leaves the cell. */
	void endEdit() {
		if (table.isEditing()) {
			defEditor.superfireEditingStopped(false);
		}
		defEditor.setState(0);
		// Keys held back by disableKeyboard are let through again once the edit ends.
		enableKeyboard();
		table.requestFocusInWindow();
	}

	/**
	 * The event that goes to the program after another one (e.g. the begin entry after a click on
	 * an image): event ev at view cell (col, row).
	 */
	Object getCorrespondingEvent(int ev, int col, int row) {
		return getCorrespondingEvent(ev, col, row, null);
	}

	Object getCorrespondingEvent(int ev, int col, int row, MouseEvent e) {
		// A chained event is always in model numbers and never waits.
		return new CobolEventCouple(parent, record(ev, col, row, true, false));
	}

	private RemoteRecordAccept record(int ev, int col, int row, boolean convert, boolean wait) {
		// With convert, the view column and grid row become the model column + 1 and the model row
		// + 1, heading rows included. With nothing hidden or moved, view (2, 5) goes as (3, 6).
		// Without convert the row goes as given, so a caller can send another number there (the
		// width in characters of 16410).
		int c = convert ? model.convertColumnIndexToModel(col) + 1 : col + 1;
		int r = convert ? getAbsoluteRowNoHeaderModel(row) + 1 : row;
		return new RemoteRecordAccept(RT_CONTROL, W_EVENT, ev, (short) c, r, wait, wait, false);
	}

	void sendRet(int ev, int col, int row) {
		sendRet(ev, col, row, true, false, null);
	}

	void sendRet(int ev, int col, int row, boolean convert) {
		sendRet(ev, col, row, convert, false, null);
	}

	void sendRet(int ev, int col, int row, Object then) {
		sendRet(ev, col, row, true, false, then);
	}

	/**
	 * Sends event ev of view cell (col, row; heading rows first) to the program: EVENT-DATA-1 the
	 * column, EVENT-DATA-2 the row, from 1, of the data (convert) or as given. then is an event that
	 * follows it (a CobolEventCouple), or the key or mouse event that caused it.
	 */
	void sendRet(int ev, int col, int row, boolean convert, boolean wait, Object then) {
		// a begin entry waits for the program, which may refuse it
		RemoteRecordAccept rra = record(ev, col, row, convert, wait || ev == 16392);
		if (convert) {
			// Only converted events update prop_X and prop_Y.
			prop_X = model.convertColumnIndexToModel(col);
			prop_Y = getAbsoluteRowNoHeaderModel(row);
		}
		if (ev == 16392) {
			// begin entry: the edit starts
			parent.pushEvent(new CobolEventCouple(parent, rra));
			char k = then instanceof KeyEvent && ((KeyEvent) then).getID() == KeyEvent.KEY_TYPED
					? ((KeyEvent) then).getKeyChar() : 0;
			// Only a typed key starts the field with text; a click or a pressed key starts it
			// unchanged.
			startEdit(row, col, k);
		} else if (ev == 16393 || ev == 16394) {
			parent.pushEvent(new CobolEventCouple(parent, rra));
			endEdit();
		} else if (ev == 16396) {
			parent.pushEvent(new CobolEventCouple(parent, rra));
			// a Ctrl or Shift click has already grown the selection (the table's own mouse handling)
			if (!(then instanceof MouseEvent && (((MouseEvent) then).isControlDown() || ((MouseEvent) then).isShiftDown()))) {
				table.mychangeSelection(row - numColHeadings, col, false, false);
			}
			prop_CURSOR_X = model.convertColumnIndexToModel(col);
			prop_CURSOR_Y = getAbsoluteRowNoHeaderModel(row);
		} else if (ev == 16402 && style_SORTABLE_COLUMNS && !isInHeaderV(model.convertColumnIndexToModel(col))) {
			parent.pushEvent(new CobolEventCouple(parent, rra));
			int m = model.convertColumnIndexToModel(col);
			// A click on the sorted column while it is ascending turns it descending; any other
			// click sorts ascending. Column 4 goes "4 A", then "4 D", then "4 A".
			sortModel.setSortData((m + 1) + " " + (sortModel.getColumn() == m && !sortModel.isDescending() ? "D" : "A"));
			sortRows();
		} else {
			parent.pushEvent(new CobolEventCouple(parent, rra));
		}
		// A chained event is pushed after this one, so the program gets both in order.
		if (then instanceof CobolEventCouple) {
			parent.pushEvent((CobolEventCouple) then);
		}
	}

	/** Sorts the data rows by the column of the sort model. */
	private void sortRows() {
		final int col = sortModel.getColumn();
		final boolean desc = sortModel.isDescending();
		// The data rows themselves are reordered, so model row numbers change with the sort.
		java.util.Collections.sort(dataModel.rows, (a, b) -> {
			// Cells are compared as text, with missing or null ones as "". They come first when
			// ascending, and numbers order by character: "10" before "9".
			String x = col < a.size() && a.get(col).getText() != null ? a.get(col).getText() : "";
			String y = col < b.size() && b.get(col).getText() != null ? b.get(col).getText() : "";
			int cmp = x.compareTo(y);
			return desc ? -cmp : cmp;
		});
		dataModel.fireTableDataChanged();
		resizeandrepaintHeader();
	}

	/** A drag ended: event ev with the view and the model cell. */
	void sendRetDragEvent(int ev, int viewCol, int viewRow, int modelCol, int modelRow) {
		parent.pushEvent(new CobolEventCouple(parent,
				new RemoteRecordAccept(RT_CONTROL, W_EVENT, ev, (short) (modelCol + 1), modelRow + 1, false, false, false)));
	}

	/** The mouse moved to cell (row, col): the cell's hint is shown. */
	void sendMsgNotifyMouseData1Data2(int row, int col) {
		lastMouseRow = row;
		lastMouseCol = col;
	}

	/** The mouse left the grid. */
	void checkExitGrid(int row, int col) {
		lastMouseRow = -1;
		lastMouseCol = -1;
	}

	/** True when p (on the screen) lies on the grid. */
	boolean isingridrect(Point p) {
		if (!isShowing()) {
			return false;
		}
		Point o = getLocationOnScreen();
		return new Rectangle(o, getSize()).contains(p);
	}

	/** The heading cell under the mouse is drawn as current (in) or no more. */
	void repaintHeadingElement(boolean in, int row, int col) {
		headingUnderMouse = in ? new int[] { row, col } : new int[] { -1, -1 };
		table.getTableHeader().repaint();
	}

	boolean isInRegion(int row, int col) {
		return headingUnderMouse[0] == row && headingUnderMouse[1] == col;
	}

	boolean isInDragRegion(int row, int col) {
		// This holds only during a table drag, and only on the anchored cell.
		return beginDragRegionOO[0] == row && beginDragRegionOO[1] == col && beginDrag == CURRENT_DRAG_TABLE;
	}

	int getBeginDrag() {
		return beginDrag;
	}

	void setBeginDrag(int drag) {
		beginDrag = drag;
	}

	void setBeginDragRegion(int row, int col) {
		beginDragRegion = new int[] { row, col };
	}

	void setBeginDragRegionOO(int row, int col) {
		beginDragRegionOO = new int[] { row, col };
	}

	int getLastColDragged() {
		return lastColDragged;
	}

	int getLastRowDragged() {
		return lastRowDragged;
	}

	void setLastRowColDragged(int row, int col) {
		lastRowDragged = row;
		lastColDragged = col;
	}

	void setLastColCursor(int col) {
		lastColCursor = col;
	}

	void setLastRowCursor(int row) {
		lastRowCursor = row;
	}

	// ---- keys and menus

	/** A key the grid itself handles (Alt combinations from the editor go to the window). */
	public void keyPressed(KeyEvent e) {
		if (parent != null) {
			parent.keyPressed(e);
		}
	}

	boolean hasFindPanel() {
		return false;
	}

	boolean havePopupListener() {
		return parent != null && parent.getPopupMenu() != null;
	}

	void isInPopup(boolean in) {
		inPopup = in;
	}

	/** HEADING-MENU-POPUP: the HMENU_ flags of the heading's menu. */
	int getHeadingMenuPopup() {
		return headingMenuPopup;
	}

	/**
	 * The heading's menu for view column col (model column modelCol): the columns to show or hide,
	 * copy, export, as HEADING-MENU-POPUP asks.
	 */
	JPopupMenu getjmbpopup(int col, int modelCol) {
		headingPopup = new JPopupMenu();
		// A menu part is built when either its right-click flag or its button flag is set.
		if ((headingMenuPopup & (HMENU_COLUMNS_ON_RIGHT_CLICK | HMENU_COLUMNS_ON_BUTTON)) != 0) {
			JMenu cols = new JMenu(com.veltera.rts.Factory.getSysMsg("columns"));
			for (int m = 0; m < getDataColumnSize(); m++) {
				GridCell h = numColHeadings > 0 ? (GridCell) intgetValueAtHead(0, m) : null;
				final int fm = m;
				JCheckBoxMenuItem it = new JCheckBoxMenuItem(h != null && h.getText() != null ? h.getText() : String.valueOf(m + 1),
						!model.isColumnHide(m));
				it.addActionListener(e -> model.setHideColumns(fm,
						((JCheckBoxMenuItem) e.getSource()).isSelected() ? GridModelHideRowsCols.NO_HIDE : GridModelHideRowsCols.YES_HIDE));
				cols.add(it);
			}
			headingPopup.add(cols);
		}
		if ((headingMenuPopup & (HMENU_COPY_ON_RIGHT_CLICK | HMENU_COPY_ON_BUTTON)) != 0) {
			JMenuItem copy = new JMenuItem(com.veltera.rts.Factory.getSysMsg("copy"));
			copy.addActionListener(e -> copy());
			headingPopup.add(copy);
		}
		if ((headingMenuPopup & (HMENU_EXPORT_ON_RIGHT_CLICK | HMENU_EXPORT_ON_BUTTON)) != 0) {
			JMenuItem export = new JMenuItem(com.veltera.rts.Factory.getSysMsg("export"));
			export.addActionListener(e -> export(true));
			headingPopup.add(export);
		}
		// The result is null when no part applies.
		return headingPopup.getComponentCount() > 0 ? headingPopup : null;
	}

	/** Copies the grid's rows (headings first) to the clipboard, columns separated by tabs. */
	void copy() {
		StringBuilder b = new StringBuilder();
		// Rows are taken as getRowCount counts them: headings first, then the data rows shown.
		for (int r = 0; r < getRowCount(); r++) {
			for (int c = 0; c < getColumnCount(); c++) {
				b.append(c > 0 ? "\t" : "").append(getCellData(r, c));
			}
			b.append('\n');
		}
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(b.toString()), null);
	}

	void setExportFile(String name, String format) {
		if (name != null) {
			exportFileName = name;
		}
		if (format != null) {
			exportFileFormat = format;
		}
	}

	String getExportFileName() {
		return exportFileName;
	}

	String getExportFileFormat() {
		return exportFileFormat;
	}

	/** Exports the grid's content (EXPORT-FILE-NAME / EXPORT-FILE-FORMAT) through gui.export. */
	void export(boolean choose) {
		ExportUtilities.exportExcel(choose, this, exportFileName, exportFileFormat, "velteRaGrid",
				"com.veltera.misc.export.xls.XLSGridExporter", "com.veltera.misc.export.xlsx.XLSXGridExporter", "Grid", this,
				false, null);
	}

	// ---- the grid's data for exporters (GridDataProvider): rows and columns as shown, headings first

	public int getColumnDataType(int columnIndex) {
		switch (dataType(model.convertColumnIndexToModel(columnIndex))) {
			case '9':
			case 'Z':
			case 'I':
			case 'P':
				return NUMERIC_DATATYPE;
			case 'D':
			case 'E':
				return DATA_DATATYPE;
			default:
				// UNKNOWN is returned only when DATA-TYPES was never given; a column past the
				// list, or one with another letter, is not numeric.
				return dataTypes.isEmpty() ? UNKNOWN_DATATYPE : NOT_NUMERIC_DATATYPE;
		}
	}

	public String getColumnDateFormat(int columnIndex) {
		return null;
	}

	public int getHeadingColumnCount() {
		return prop_NUM_ROW_HEADINGS;
	}

	public int getHeadingRowCount() {
		return numColHeadings;
	}

	public int getColumnCount() {
		return table.getColumnCount();
	}

	public int getColumnWidth(int columnIndex) {
		return getColWidth(columnIndex);
	}

	public int getRowCount() {
		return numColHeadings + table.getRowCount();
	}

	public int getRowHeight(int rowIndex) {
		return rowIndex < numColHeadings ? getRowHeightData() : getRowHeightData(rowIndex - numColHeadings);
	}

	public Color[] getCellColor(int rowIndex, int columnIndex) {
		int m = model.convertColumnIndexToModel(columnIndex);
		ColorCmp c = getCellColor(null, rowIndex, m, false, false, rowIndex < numColHeadings, false, false);
		Color fg = c != null && c.isForegroundSet() ? getColor(c.getForeground()) : table.getForeground();
		Color bg = c != null && c.isBackgroundSet() ? getColor(c.getBackground()) : table.getBackground();
		return new Color[] { fg, bg };
	}

	public Font getCellFont(int rowIndex, int columnIndex) {
		LocalFontCmp f = getCellFont(null, rowIndex, model.convertColumnIndexToModel(columnIndex));
		return f != null && f.getFont() != null ? f.getFont() : table.getFont();
	}

	public int getCellColumnSpan(int rowIndex, int columnIndex) {
		GridCell c = exportCell(rowIndex, columnIndex);
		return c != null && c.getCellColumnsSpan() > 0 ? c.getCellColumnsSpan() : 1;
	}

	public int getCellRowSpan(int rowIndex, int columnIndex) {
		GridCell c = exportCell(rowIndex, columnIndex);
		return c != null && c.getCellRowsSpan() > 0 ? c.getCellRowsSpan() : 1;
	}

	public int getCellAlignment(int rowIndex, int columnIndex) {
		String a = getAlignmentCell(model.convertColumnIndexToModel(columnIndex));
		// Without ALIGNMENT, or with a letter other than R or C, the cell is left-aligned.
		char c = a != null && a.length() > 0 ? Character.toUpperCase(a.charAt(0)) : 'L';
		return c == 'R' ? javax.swing.SwingConstants.RIGHT : c == 'C' ? javax.swing.SwingConstants.CENTER : javax.swing.SwingConstants.LEFT;
	}

	public String getCellData(int rowIndex, int columnIndex) {
		GridCell c = exportCell(rowIndex, columnIndex);
		return c != null && c.getText() != null ? c.getText() : "";
	}

	public int getColumnDivider(int columnIndex) {
		return getDividersCell(null, columnIndex);
	}

	public int getRowsDivider() {
		return rowDividers;
	}

	public Color getDividerColor(int rowIndex, int columnIndex) {
		ColorCmp c = rowIndex < numColHeadings && colorHeadingDivider != null ? colorHeadingDivider : colorDivider;
		return c != null ? getColor(c.getForeground()) : table.getGridColor();
	}

	/** The cell at row rowIndex (headings first, data rows as shown) and view column columnIndex. */
	private GridCell exportCell(int rowIndex, int columnIndex) {
		int m = model.convertColumnIndexToModel(columnIndex);
		if (rowIndex < numColHeadings) {
			return (GridCell) intgetValueAtHead(rowIndex, m);
		}
		return getValueAt(model.convertRowIndexToModel(rowIndex - numColHeadings), m);
	}

	// ---- what the program sets (RemoteGrid passes its properties on)

	Vector<Integer> getDataColumns() {
		return dataColumns;
	}

	Vector<Integer> getDisplayColumns() {
		return displayColumns;
	}

	Vector<String> getAlignments() {
		return alignments;
	}

	/** Control ed edits the data cells of column col, those there are and those to come. */
	void setColumnEditor(int col, RemoteBaseGUIControl ed) {
		columnEditors.put(col, ed);
		// Cells already made take the new control; later ones get it from columnEditors in cellOf.
		for (Vector<GridCell> r : dataModel.rows) {
			if (col < r.size()) {
				r.get(col).setCellEditor(ed);
			}
		}
		table.repaint();
	}

	Vector<String> getDataTypes() {
		return dataTypes;
	}

	Vector<Integer> getSeparations() {
		return separations;
	}

	void setVirtualWidth(int w) {
		virtualWidth = w;
		layoutColumns();
	}

	void setRowDividers(int n) {
		rowDividers = Math.max(0, n);
		table.setIntercellSpacing(new Dimension(table.getIntercellSpacing().width, rowDividers));
		resizeandrepaintHeader();
	}

	void setColumnHeadingsLayout(int col, int layout) {
		columnHeadingsLayout.put(col, layout);
	}

	void setFilterType(int col, int type) {
		filterTypes.put(col, type);
		resizeandrepaintHeader();
	}

	void setHeadingMenuPopup(int flags) {
		headingMenuPopup = flags;
	}

	/** PROTECTION of the whole grid (col -1) or of a column. */
	void setProtection(int col, int p) {
		if (col < 0) {
			protection = p;
		} else {
			// A column keeps only whether it is protected (not PROT_NO).
			protectedColumns.put(col, p != PROT_NO);
		}
	}

	void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	void setExtendedFinishReason(boolean b) {
		extendedFinishReason = b;
	}

	void setNoAutosel(boolean b) {
		noAutosel = b;
	}

	/** Empties the grid (RESET-GRID): no rows; with how 2 the heading rows stay, else they go too. */
	void reset(int how) {
		if (table.isEditing()) {
			// The edit is cancelled first, so no typed text is kept once the rows are gone.
			table.getCellEditor().cancelCellEditing();
		}
		dataModel.rows.clear();
		if (how != 2) {
			headings.clear();
		}
		model.resetHideRows();
		dataModel.fireTableDataChanged();
		resizeandrepaintHeader();
	}

	/** Inserts data row at (grid row from 0, heading rows first; -1 after the last). */
	Vector<GridCell> insertRow(int at) {
		Vector<GridCell> r = new Vector<GridCell>();
		// A grid row below NUM-COL-HEADINGS becomes a heading row, and -1 fills missing heading
		// rows first. Data positions are clamped to the end: with 2 headings, at 5 inserts data
		// row 3, or at the end when there are fewer rows.
		if (at >= 0 && at < numColHeadings) {
			headings.add(Math.min(at, headings.size()), r);
			resizeandrepaintHeader();
			return r;
		}
		if (at < 0 && headings.size() < numColHeadings) {
			headings.add(r);
			resizeandrepaintHeader();
			return r;
		}
		int d = at < 0 ? dataModel.rows.size() : Math.min(at - numColHeadings, dataModel.rows.size());
		dataModel.rows.add(d, r);
		model.fireTableRowsInserted(d, d);
		return r;
	}

	/** Deletes grid row at (heading rows first). */
	void deleteRow(int at) {
		if (at < numColHeadings) {
			if (at >= 0 && at < headings.size()) {
				// A heading row is emptied, not removed, so the rows after it keep their numbers.
				headings.get(at).clear();
				resizeandrepaintHeader();
			}
			return;
		}
		int d = at - numColHeadings;
		if (d >= 0 && d < dataModel.rows.size()) {
			dataModel.rows.remove(d);
			model.fireTableRowsDeleted(d, d);
		}
	}

	/** The cells of the record rec cut at the DATA-COLUMNS (the whole record in one cell without them). */
	void setRecord(Vector<GridCell> row, String rec) {
		// The record is cut at the DATA-COLUMNS offsets, which count from 1. With offsets 1, 4, 9,
		// the record "ABCDEFGHIJ" gives "ABC", "DEFGH" and "IJ". Slices past the record's end are
		// empty.
		int n = dataColumns.isEmpty() ? 1 : dataColumns.size();
		for (int c = 0; c < n; c++) {
			int from = dataColumns.isEmpty() ? 0 : dataColumns.get(c) - 1;
			int to = dataColumns.isEmpty() || c + 1 >= dataColumns.size() ? rec.length() : dataColumns.get(c + 1) - 1;
			String t = from < rec.length() ? rec.substring(Math.max(0, from), Math.max(from, Math.min(to, rec.length()))) : "";
			cellOf(row, c, true).setText(t);
		}
		repaintAll();
	}

	/** The record of a row: its cells put at their DATA-COLUMNS. */
	String getRecord(Vector<GridCell> row) {
		StringBuilder b = new StringBuilder();
		for (int c = 0; c < row.size(); c++) {
			// Each cell is written at its offset, padded with blanks and cut to the room before
			// the next offset. With offsets 1, 4 and cells "ABCDE", "XYZW", the record is
			// "ABCXYZW"; "AB" in the first cell gives "AB XYZW". Without DATA-COLUMNS the cells
			// follow one another.
			int from = dataColumns.isEmpty() || c >= dataColumns.size() ? b.length() : dataColumns.get(c) - 1;
			while (b.length() < from) {
				b.append(' ');
			}
			String t = row.get(c).getText() != null ? row.get(c).getText() : "";
			int to = !dataColumns.isEmpty() && c + 1 < dataColumns.size() ? dataColumns.get(c + 1) - 1 : from + t.length();
			b.setLength(Math.max(b.length(), from));
			b.replace(from, Math.min(b.length(), to), "");
			b.insert(from, t.length() > to - from ? t.substring(0, to - from) : t);
			while (b.length() < to) {
				b.append(' ');
			}
		}
		return b.toString();
	}

	/** The row of the grid (heading rows first, from 0), or null. */
	Vector<GridCell> getRow(int at) {
		if (at < numColHeadings) {
			return at >= 0 && at < headings.size() ? headings.get(at) : null;
		}
		int d = at - numColHeadings;
		return d >= 0 && d < dataModel.rows.size() ? dataModel.rows.get(d) : null;
	}

	/** The number of grid rows, headings included (LAST-ROW). */
	int getLastRow() {
		// This counts the heading rows actually held, which may be fewer than NUM-COL-HEADINGS.
		return headings.size() + dataModel.rows.size();
	}

	/**
	 * SELECTION-MODE m: the kind (m & TYPE_SELECTION_MASK: single, single interval, multiple
	 * intervals) and what is selected (ROW_SELECTION, COLUMN_SELECTION, else cells).
	 */
	void setSelectionMode(int m) {
		int kind = m & TYPE_SELECTION_MASK;
		table.setSelectionMode(kind == MULTIPLE_INTERVAL_SELECTION ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
				: kind == SINGLE_INTERVAL_SELECTION ? ListSelectionModel.SINGLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		// COLUMN_SELECTION turns row selection off, and ROW_SELECTION turns column selection off;
		// with neither flag, cells are selected.
		table.setRowSelectionAllowed((m & COLUMN_SELECTION) == 0);
		table.setColumnSelectionAllowed((m & ROW_SELECTION) == 0);
	}

	void setMassUpdate(int m) {
		prop_MASS_UPDATE = m;
		// Leaving mass update announces all rows at once.
		if (m == 0) {
			dataModel.fireTableDataChanged();
			resizeandrepaintHeader();
		}
	}

	/** The cursor goes to the cell at grid row y, column x (from 0, heading rows first). */
	void setCursor(int y, int x) {
		prop_CURSOR_Y = y;
		prop_CURSOR_X = x;
		int r = y - numColHeadings;
		// A heading row, or a row past the data, only sets the CURSOR properties; x is a model
		// column, converted to the view.
		if (r >= 0 && r < dataModel.getRowCount()) {
			int vr = model.convertRowIndexToView(r);
			int vc = model.convertColumnIndexToView(x);
			table.mychangeSelection(vr, vc, false, false);
			table.scrollRectToVisible(table.getCellRect(vr, vc, true));
		}
	}
}
