package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * The client side of a program's GRID control. The program addresses a cell by the subscripts it
 * sends before the cell's property (Y the row, X the column, from 1, heading rows first); records
 * go into rows cut at the DATA-COLUMNS; the user's edits and moves come back as the grid's events
 * (see GridViewS).
 */
public class RemoteGrid extends RemoteBaseGUIControl {
	/** The cell the next cell property is for (from 0; -1 not given). */
	private int cellY = -1;
	/**
	 * The column of that cell, from 0. It is -1 when no X was sent; the cell properties read that
	 * as column 0, and the colour properties pass it on as -1.
	 */
	private int cellX = -1;
	/** Y (with X) was sent for the property that follows; a property sent alone names no cell. */
	private boolean rowGiven;
	/** Where the next RECORD-TO-ADD goes (grid row from 0), -1 after the last. */
	private int insertionIndex = -1;
	private int parentWindowId;
	private String title;

	public RemoteGrid(GuiFactoryImpl gf) {
		super(gf);
	}

	/**
	 * Builds the view only on the first call; later calls just rerun intInitialize and the font.
	 * The control is put as a client property on both the panel and its JTable, so either
	 * component leads back to it.
	 */
	public void initialize() {
		if (guiComponent == null) {
			PicobolGrid g = new PicobolGrid(this, gf);
			g.putClientProperty(RemoteBaseGUIControl.class, this);
			g.getJTable().putClientProperty(RemoteBaseGUIControl.class, this);
			// a key typed starts the edit through the begin-entry event, not by itself
			g.getJTable().putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
			// Both presses and typed events go to gridKey, because F2 arrives only as a press and
			// a printable character only as a typed event.
			g.getJTable().addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					gridKey(e);
				}

				public void keyTyped(KeyEvent e) {
					gridKey(e);
				}
			});
			guiComponent = g;
			usedtorender = true;
		}
		intInitialize();
		if (font != null) {
			view().setFont(font.getFont());
		}
	}

	PicobolGrid view() {
		return (PicobolGrid) guiComponent;
	}

	public void setParentWindow(int windowId) {
		parentWindowId = windowId;
		super.setParentWindow(windowId);
	}

	/** The client id of the window the grid lies in. */
	public int getParentWindowId() {
		return parentWindowId;
	}

	/** The window the grid lies in. */
	public RemoteBaseGUIWindow getParentBGW() {
		return getParentWindow();
	}

	/**
	 * DISPLAY ed UPON the grid's cell (the subscripts sent before it; row -1 the whole column): ed
	 * edits (and a check box draws) those cells, no longer a control of the window.
	 */
	public void addCellEditor(RemoteBaseGUIControl ed) {
		// Builds the view if needed, so an editor can be attached before any other property has
		// been sent.
		if (guiComponent == null) {
			initialize();
		}
		ed.setControlEditor(true);
		// The editor's component is taken out of the container it sits in, so it no longer draws
		// in the window and is left to the grid.
		java.awt.Container p = ed.getComponent() instanceof java.awt.Component ? ((java.awt.Component) ed.getComponent()).getParent() : null;
		if (p != null) {
			p.remove((java.awt.Component) ed.getComponent());
			p.repaint();
		}
		// With no row subscript the editor serves the whole column. In both forms a missing X
		// means column 0.
		if (cellY < 0) {
			view().setColumnEditor(Math.max(0, cellX), ed);
		} else {
			view().getCell(cellY, Math.max(0, cellX)).setCellEditor(ed);
		}
	}

	/** Ends the edit of a cell in progress (the focus went to another control). */
	public void stopCellEditing() {
		if (guiComponent != null) {
			view().stopEdit();
		}
	}

	/**
	 * Keys on the table while no cell is edited: Enter or F2 (or a character typed) start the edit
	 * of the current cell; Escape and Enter end the accept as in any control otherwise.
	 */
	private void gridKey(KeyEvent e) {
		GridViewS v = view();
		GridJTable t = v.getJTable();
		// While the accept is not active or a cell is already being edited, keys are left to the
		// table or the editor and do not reach keyPressed either.
		if (!getActiveAccept() || t.isEditing()) {
			return;
		}
		int row = t.getSelectedRow();
		int col = t.getSelectedColumn();
		// Control characters such as Escape or Backspace do not count as typed, so they never
		// start an edit here.
		boolean typed = e.getID() == KeyEvent.KEY_TYPED && !Character.isISOControl(e.getKeyChar());
		// The table's rows leave out the heading rows, so their count is added to get the grid
		// row: with 2 heading rows, table row 0 is grid row 2. The edit starts only when jumpCell
		// answers 0.
		if (row >= 0 && col >= 0 && (typed || e.getKeyCode() == KeyEvent.VK_F2)
				&& v.jumpCell(row + v.getNumColHeadings(), col) == 0) {
			// Consumed so that the table does not act on the key as well.
			e.consume();
			// the keys typed while the program answers wait for the cell's editor (handleResponse)
			v.disableKeyboard();
			// The entry reason is either the character typed or "F2"; handleResponse tells them
			// apart by length, where one character means a typed key.
			v.setEntryReason(typed ? String.valueOf(e.getKeyChar()) : "F2");
			v.sendRet(16392, col, row + v.getNumColHeadings(), true, true, e);
			return;
		}
		// Only the press is passed on, so a key that makes both a press and a typed event is
		// handled once.
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			keyPressed(e);
		}
	}

	/**
	 * The program's answer to an event: a begin entry it refused (EVENT-ACTION 4) ends the edit
	 * that started with it, the cell unchanged; else the cell's editor, as the program has set it
	 * up (e.g. a combo box's items), shows the cell's text or the key that started the edit, and
	 * takes the focus: the keys typed after the first go into the cell.
	 */
	public void handleResponse(int status, RemoteRecordAccept rra) {
		// Both branches act only on the answer to 16392, the event gridKey sends.
		if (status == Constants.EVENT_ACTION_FAIL && rra.getEventType() == 16392 && guiComponent != null) {
			view().cancelEdit();
		} else if (rra.getEventType() == 16392 && guiComponent != null && view().getJTable().isEditing()) {
			GridJTable t = view().getJTable();
			GridCell cell = view().getValueAt(t.getEditingRow(), t.getEditingColumn());
			// The editor is looked up by model column, since the view column of the edited cell
			// may differ from it.
			RemoteBaseGUIControl ed = cell != null ? cell.getCellEditor(t.convertColumnIndexToModel(t.getEditingColumn())) : null;
			String key = view().getEntryReason();
			boolean typed = key != null && key.length() == 1;
			if (ed != null) {
				ed.putEditorValue(typed ? key : cell.getText());
				if (typed && getParentWindow() instanceof RemoteDisplayWindow) {
					// the key stays: the editor's focus is no new arrival that selects its text
					((RemoteDisplayWindow) getParentWindow()).setPreviousFocusOwner(ed);
				}
				if (ed.getComponent() instanceof java.awt.Component) {
					((java.awt.Component) ed.getComponent()).requestFocusInWindow();
				}
			}
		}
		// The base handling always follows, whatever the grid did above.
		super.handleResponse(status, rra);
	}

	public String getValue() {
		// The value is the record of the cursor row. It is "" before the view exists or when that
		// row is absent.
		Vector<GridCell> r = guiComponent != null ? view().getRow(view().prop_CURSOR_Y) : null;
		return r != null ? view().getRecord(r) : "";
	}

	public String setValue(String value) {
		return "0";
	}

	public void displayProp() {
		if (guiComponent != null) {
			view().intfireTableStructureChanged();
			view().repaint();
		}
	}

	protected void intFocusGained(boolean temporary) {
		if (guiComponent != null) {
			view().getJTable().requestFocusInWindow();
		}
	}

	public void setBorder(boolean border) {
		if (guiComponent != null) {
			view().setBorder(border ? javax.swing.BorderFactory.createEtchedBorder() : null);
		}
	}

	public void setElementAt(int[] index) {
		if (index != null && index.length > 1 && guiComponent != null) {
			// Subscripts come from 1, row first: (3, 2) puts the cursor on grid row 2, column 1,
			// counted from 0. Fewer than two subscripts are ignored.
			view().setCursor(index[0] - 1, index[1] - 1);
		}
	}

	public void setImage(int a, int b, int c, int d) {
		// a grid shows the images of its cells (CELL-BITMAP), not one of its own
	}

	public void setCols(float cols) {
		setRowsCols(getLines(), cols);
	}

	public void setRows(float rows) {
		setRowsCols(rows, getSizes());
	}

	public void setRowsCols(float rows, float cols) {
		if (guiComponent != null) {
			view().revalidate();
		}
	}

	public void setStyle(int style, boolean value) {
		if (guiComponent == null) {
			return;
		}
		GridViewS v = view();
		if (style == ParamsValues.A_SORTABLE_COLUMNS) {
			v.style_SORTABLE_COLUMNS = value;
		} else if (style == ParamsValues.A_BOXED) {
			setBorder(value);
		}
	}

	public boolean isInputField() {
		return true;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return "grid";
	}

	/**
	 * Surrounding blanks are ignored, so " 12 " gives 12. A null or a non-number gives def.
	 */
	private static int toInt(String value, int def) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException | NullPointerException e) {
			return def;
		}
	}

	/** The COLOR value as the grid keeps it: a palette colour, or an RGB one for the _RGB forms. */
	private static ColorCmp color(String value, boolean rgb, boolean background) {
		// In the palette form, 0 (also what a non-number gives) means no colour and yields null.
		// The RGB forms always yield a colour, 0 included.
		int n = toInt(value, 0);
		if (!rgb) {
			return n != 0 ? new ColorCmp(n) : null;
		}
		ColorCmp c = new ColorCmp(true);
		if (background) {
			c.setBackRGB(n);
		} else {
			c.setForeRGB(n);
		}
		return c;
	}

	public String setProp(Integer propCode, String value, int type) {
		if (guiComponent == null) {
			initialize();
		}
		GridViewS v = view();
		int n = toInt(value, 0);
		// rowGiven holds only while Y, or Y then X, came right before; any other property or any
		// getProp clears it. given keeps the value for this call, so INSERT-ROWS can see whether a
		// row was named just before it.
		boolean given = rowGiven;
		rowGiven = propCode == ParamsValues.A_Y || propCode == ParamsValues.A_X && given;
		switch (propCode.intValue()) {
			case ParamsValues.A_Y:
				// Subscripts come from 1 and are kept from 0, so 0 or a non-number leaves -1,
				// meaning no cell given.
				cellY = n - 1;
				return "1";
			case ParamsValues.A_X:
				cellX = n - 1;
				return "1";
			case ParamsValues.A_ACTION:
				setAction(n);
				return "1";
			case ParamsValues.A_CELL_DATA: {
				// For the cell's text, hint and hidden data, negative subscripts fall back to row
				// or column 0.
				GridCell c = v.getCell(Math.max(0, cellY), Math.max(0, cellX));
				c.setText(value);
				repaint(cellY);
				return "1";
			}
			case ParamsValues.A_CELL_HINT:
				v.getCell(Math.max(0, cellY), Math.max(0, cellX)).setCellHint(value);
				return "1";
			case ParamsValues.A_HIDDEN_DATA:
				v.getCell(Math.max(0, cellY), Math.max(0, cellX)).setHiddenData(value);
				return "1";
			case ParamsValues.A_RECORD_TO_ADD: {
				// insertRow(-1) appends. After an explicit index the index moves on, so the
				// records keep their order: INSERTION-INDEX 3 followed by two records puts them at
				// rows 2 and 3, counted from 0.
				v.setRecord(v.insertRow(insertionIndex), value);
				if (insertionIndex >= 0) {
					insertionIndex++;
				}
				return "1";
			}
			case ParamsValues.A_INSERTION_INDEX:
				// A value of 0 or less returns to appending.
				insertionIndex = n > 0 ? n - 1 : -1;
				return "1";
			case ParamsValues.A_RECORD_DATA: {
				// When the row is absent, getCell is called so that the row exists before it is
				// fetched again and filled.
				Vector<GridCell> r = v.getRow(Math.max(0, cellY));
				if (r == null) {
					v.getCell(Math.max(0, cellY), 0);
					r = v.getRow(Math.max(0, cellY));
				}
				v.setRecord(r, value);
				repaint(cellY);
				return "1";
			}
			case ParamsValues.A_RECORD_TO_DELETE:
				// Counted from 1: RECORD-TO-DELETE 1 removes grid row 0.
				v.deleteRow(n - 1);
				return "1";
			case ParamsValues.A_INSERT_ROWS:
				// before the row named, else after the last (GIFE appends each field's row)
				for (int i = 0; i < n; i++) {
					v.insertRow(given ? Math.max(0, cellY) : -1);
				}
				return "1";
			case ParamsValues.A_DATA_COLUMNS:
				// Each positive value adds one entry, so a list is sent one value at a time; 0 or
				// less clears it. The structure is rebuilt after every value.
				if (n <= 0) {
					v.getDataColumns().clear();
				} else {
					v.getDataColumns().add(n);
				}
				v.intfireTableStructureChanged();
				return "1";
			case ParamsValues.A_DISPLAY_COLUMNS:
				if (n <= 0) {
					v.getDisplayColumns().clear();
				} else {
					v.getDisplayColumns().add(n);
				}
				v.intfireTableStructureChanged();
				return "1";
			case ParamsValues.A_ALIGNMENT:
				v.getAlignments().add(value.trim());
				v.getJTable().repaint();
				return "1";
			case ParamsValues.A_DATA_TYPES:
				v.getDataTypes().add(value.trim());
				return "1";
			case ParamsValues.A_SEPARATION:
				v.getSeparations().add(n);
				return "1";
			case ParamsValues.A_COLUMN_DIVIDERS:
				v.getColumnDividers().add(String.valueOf(n));
				v.getJTable().repaint();
				return "1";
			case ParamsValues.A_NUM_COL_HEADINGS:
				v.setNumColHeadings(n);
				return "1";
			case ParamsValues.A_NUM_ROW_HEADINGS:
				v.setNumRowHeadings(n);
				return "1";
			case ParamsValues.A_ROW_DIVIDERS:
				v.setRowDividers(n);
				return "1";
			case ParamsValues.A_CURSOR_FRAME_WIDTH:
				v.prop_CURSOR_FRAME_WIDTH = n;
				v.getJTable().repaint();
				return "1";
			case ParamsValues.A_CURSOR_X:
				v.setCursor(v.prop_CURSOR_Y, n - 1);
				return "1";
			case ParamsValues.A_CURSOR_Y:
				v.setCursor(n - 1, v.prop_CURSOR_X);
				return "1";
			case ParamsValues.A_RESET_GRID:
				v.reset(n);
				// The reset also sends RECORD-TO-ADD back to appending.
				insertionIndex = -1;
				return "1";
			case ParamsValues.A_MASS_UPDATE:
				v.setMassUpdate(n);
				return "1";
			case ParamsValues.A_VIRTUAL_WIDTH:
				v.setVirtualWidth(n);
				return "1";
			case ParamsValues.A_PROTECTION:
				// -1 applies the protection to the whole grid. COLUMN-PROTECTION uses the column
				// subscript instead, or 0 when X was not sent.
				v.setProtection(-1, n);
				return "1";
			case ParamsValues.A_COLUMN_PROTECTION:
				v.setProtection(Math.max(0, cellX), n);
				return "1";
			case ParamsValues.A_HEADING_MENU_POPUP:
				v.setHeadingMenuPopup(n);
				return "1";
			case ParamsValues.A_COLUMN_HEADINGS_LAYOUT:
				v.setColumnHeadingsLayout(Math.max(0, cellX), n);
				return "1";
			case ParamsValues.A_EXPORT_FILE_NAME:
				v.setExportFile(value.trim(), null);
				return "1";
			case ParamsValues.A_EXPORT_FILE_FORMAT:
				v.setExportFile(null, value.trim());
				return "1";
			case ParamsValues.A_ENTRY_REASON:
				v.setEntryReason(value);
				return "1";
			case ParamsValues.A_CELL_COLOR:
				// The colour properties pass the subscripts unclamped. ROW-COLOR and COLUMN-COLOR
				// put -1 in the same places to cover the whole row or column.
				v.setCellColor(cellY, cellX, color(value, false, false));
				return "1";
			case ParamsValues.A_CELL_FOREGROUND_COLOR:
				// a colour number from 0 (black, green 2, red 12), the COLOR value's foreground less one
				v.setCellColor(cellY, cellX, color(String.valueOf(n + 1), false, false));
				return "1";
			case ParamsValues.A_CELL_FOREGROUND_COLOR_RGB:
				v.setCellColor(cellY, cellX, color(value, true, false));
				return "1";
			case ParamsValues.A_ROW_COLOR:
				v.setCellColor(cellY, -1, color(value, false, false));
				return "1";
			case ParamsValues.A_COLUMN_COLOR:
				v.setCellColor(-1, cellX, color(value, false, false));
				return "1";
			case ParamsValues.A_HEADING_COLOR:
				v.setHeadingColor(color(value, false, false));
				return "1";
			case ParamsValues.A_HEADING_BACKGROUND_COLOR_RGB:
				v.setHeadingColor(color(value, true, true));
				return "1";
			case ParamsValues.A_DIVIDER_COLOR:
				v.setColorDivider(color(value, false, false), false);
				return "1";
			case ParamsValues.A_HEADING_DIVIDER_COLOR:
				v.setColorDivider(color(value, false, false), true);
				return "1";
			case ParamsValues.A_SELECTION_MODE:
				v.setSelectionMode(n);
				return "1";
			case ParamsValues.A_SEARCH_OPTIONS:
				// Kept for the next SEARCH-TEXT; a null value becomes "".
				searchOptions = value != null ? value : "";
				return "1";
			case ParamsValues.A_SEARCH_TEXT:
				// The search result, 1, 2 or 0, is this property's answer.
				return String.valueOf(search(value != null ? value.trim() : ""));
			default:
				return super.setProp(propCode, value, type);
		}
	}

	/** SEARCH-OPTIONS: direction, wrap, case, match, location, skip and cursor flags, then the column (5 digits). */
	private String searchOptions = "";

	/**
	 * SEARCH-TEXT t: looks through the data rows from the cursor's row (backwards with direction 2,
	 * past the cursor's cell with the skip flag, on to the other end with the wrap flag) for a cell
	 * (of SEARCH-COLUMN, or any when 0) holding t anywhere (match 0), at its start (1) or as its whole
	 * text (2), ignoring case unless the case flag is 1. 1 found, 2 found after wrapping, 0 not found;
	 * with the cursor flag the cursor goes to the cell found.
	 */
	private int search(String t) {
		GridViewS v = view();
		// Padding, and reading blanks as zeros, makes short options read as all flags off: "2"
		// means search backwards in any column with nothing else set.
		String o = (searchOptions + "000000000000").replace(' ', '0');
		boolean caseSensitive = o.charAt(2) == '1';
		// The column is the five digits at 7 to 11; 00000 gives -1, meaning any column. rows
		// counts data rows only, which is getLastRow less the heading rows.
		int col = toInt(o.substring(7, 12), 0) - 1, first = v.getNumColHeadings(), rows = v.getLastRow() - first;
		// The start is kept inside the data rows, so a cursor on a heading row starts the search
		// at the first data row.
		int start = Math.min(Math.max(v.prop_CURSOR_Y, first), first + rows - 1), step = o.charAt(0) == '2' ? -1 : 1;
		t = caseSensitive ? t : t.toUpperCase();
		// With no data rows or an empty text the loop never runs and the answer is 0. Each row is
		// visited at most once, so after wrapping the start row is not looked at again.
		for (int n = 0; n < rows && !t.isEmpty(); n++) {
			int y = start + step * n;
			boolean wrapped = y < first || y >= first + rows;
			if (wrapped && o.charAt(1) != '1') {
				break;
			}
			// Once wrapping, y runs past either end and floorMod brings it back: with first 1 and
			// rows 5, y 6 is row 1 and y 0 is row 5.
			Vector<GridCell> r = v.getRow(first + Math.floorMod(y - first, rows));
			for (int x = 0; r != null && x < r.size(); x++) {
				String c = r.get(x) != null && r.get(x).getText() != null ? r.get(x).getText().trim() : "";
				c = caseSensitive ? c : c.toUpperCase();
				boolean found = o.charAt(3) == '2' ? c.equals(t) : o.charAt(3) == '1' ? c.startsWith(t) : c.contains(t);
				// The skip flag applies only on the start row (n 0). Going forward, cells up to
				// the cursor's column are passed over; going back, cells from it onward.
				if (found && (col < 0 || x == col) && !(n == 0 && o.charAt(5) == '1' && (step > 0 ? x <= v.prop_CURSOR_X : x >= v.prop_CURSOR_X))) {
					if (o.charAt(6) == '1') {
						v.setCursor(first + Math.floorMod(y - first, rows), x);
					}
					return wrapped ? 2 : 1;
				}
			}
		}
		return 0;
	}

	/** Row y of the grid (from 0, headings first) is drawn again; -1 every row. */
	private void repaint(int y) {
		GridViewS v = view();
		if (y < v.getNumColHeadings()) {
			v.resizeandrepaintHeader();
		} else {
			v.getJTable().repaint();
		}
	}

	public String getProp(int propCode) {
		// Any read ends a Y given for INSERT-ROWS.
		rowGiven = false;
		if (guiComponent == null) {
			// Before the view exists, every property is left to the base class.
			return super.getProp(propCode);
		}
		GridViewS v = view();
		switch (propCode) {
			case ParamsValues.A_CELL_DATA: {
				GridCell c = v.getCell(Math.max(0, cellY), Math.max(0, cellX));
				return c.getText() != null ? c.getText() : "";
			}
			case ParamsValues.A_HIDDEN_DATA: {
				String h = v.getCell(Math.max(0, cellY), Math.max(0, cellX)).getHiddenData();
				return h != null ? h : "";
			}
			case ParamsValues.A_RECORD_DATA: {
				Vector<GridCell> r = v.getRow(Math.max(0, cellY));
				return r != null ? v.getRecord(r) : "";
			}
			case ParamsValues.A_LAST_ROW:
			case ParamsValues.A_NUM_ROWS:
				// Both report getLastRow, which counts the heading rows too; search takes them
				// off.
				return String.valueOf(v.getLastRow());
			case ParamsValues.A_CURSOR_X:
			case ParamsValues.A_X:
				// X and Y read back as the cursor's place counted from 1, not as the subscripts
				// last sent.
				return String.valueOf(v.prop_CURSOR_X + 1);
			case ParamsValues.A_CURSOR_Y:
			case ParamsValues.A_Y:
				return String.valueOf(v.prop_CURSOR_Y + 1);
			case ParamsValues.A_FINISH_REASON:
				return v.getFinishReason() != null ? v.getFinishReason() : "0";
			case ParamsValues.A_ENTRY_REASON:
				return v.getEntryReason() != null ? v.getEntryReason() : "";
			case ParamsValues.A_NUM_COL_HEADINGS:
				return String.valueOf(v.getNumColHeadings());
			case ParamsValues.A_NUM_ROW_HEADINGS:
				return String.valueOf(v.getNumRowHeadings());
			case ParamsValues.A_EXPORT_FILE_NAME:
				return v.getExportFileName() != null ? v.getExportFileName() : "";
			case ParamsValues.A_EXPORT_FILE_FORMAT:
				return v.getExportFileFormat() != null ? v.getExportFileFormat() : "";
			case ParamsValues.A_ROWS_SELECTED: {
				// the selected rows as grid row numbers (from 1, heading rows first), separated by spaces
				StringBuilder b = new StringBuilder();
				for (int r : v.getJTable().getSelectedRows()) {
					b.append(b.length() > 0 ? " " : "").append(v.getAbsoluteRowNoHeaderModel(r + v.getNumColHeadings()) + 1);
				}
				return b.toString();
			}
			default:
				return super.getProp(propCode);
		}
	}

	/** ACTION: copy (2) the grid's rows; export (33) them to EXPORT-FILE-NAME, then event 31. */
	protected void setAction(int mode) {
		if (guiComponent == null) {
			return;
		}
		switch (mode) {
			case 2:
				view().copy();
				break;
			case 33:
				// The export runs later on the event thread, and event 31 is pushed after it
				// returns.
				SwingUtilities.invokeLater(() -> {
					view().export(false);
					pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7, 0, 31, (short) 0, 0, false, false, true)));
				});
				break;
			default:
				super.setAction(mode);
		}
	}

	public void destroy() {
		// Any edit in progress is ended before the base class releases the control.
		stopCellEditing();
		super.destroy();
	}
}
