package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.export.ExportDataProvider;
import com.veltera.gui.export.ExportMonitor;
import com.veltera.gui.export.ExportUtilities;
import com.veltera.gui.export.Exporter;
import com.veltera.gui.export.GridDataProvider;

import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program's GRID on the Swing client: records cut at the DATA-COLUMNS under a heading row; a
 * cell the user edits reaches the program as the begin/finish entry events (column and row from
 * 1, heading row counted) and as the cell's CELL-DATA (in its CELL-FOREGROUND-COLOR), ROWS-SELECTED gives the selected row, a
 * begin entry the program refuses ends the edit, one it allows takes the keys typed into the cell's
 * editor; INSERT-ROWS without a row appends; RESET-GRID 2 keeps the headings; the grid's
 * content goes through gui.export to an exporter. Needs a display (Xvfb in CI).
 */
class GridTest {
	private GuiFactoryImpl gf;
	private int window;
	private int grid;
	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty list.
	 */
	private final List<RemoteRecordAccept> events = new ProgramEvents();

	private void showGrid() throws Exception {
		makeGrid();
		gf.setProp(window, ParamsValues.P_W_VISIBLE, 0, "1");
	}

	/**
	 * Used alone where properties must be set before the window shows and lays the grid out.
	 */
	private void makeGrid() throws Exception {
		gf = new GuiFactoryImpl(new Properties());
		window = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(window, ParamsValues.P_W_SIZE, 0, "12,50");
		grid = gf.create(Constants.T_GRID, window, events::add);
		gf.setProp(grid, ParamsValues.P_C_SIZE, 0, "8,45,1,1");
		// "CodeCity" is the heading row. JTable row r is therefore program row r + 2.
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_NUM_COL_HEADINGS, "1");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DATA_COLUMNS, "1");
		// Boundaries 1 and 5: Code is characters 1 to 4, City starts at 5.
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DATA_COLUMNS, "5");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "CodeCity");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "1   Rome");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "2   Milan");
	}

	private PicobolGrid view() {
		return (PicobolGrid) ((RemoteGrid) gf.getId(grid)).getComponent();
	}

	@Test
	void cellEditReachesTheProgram() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		showGrid();
		// The heading plus two data rows.
		assertEquals("3", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_LAST_ROW, ""));
		gf.setProp(grid, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		GridJTable t = view().getJTable();
		SwingUtilities.invokeAndWait(() -> {
			// JTable cell (1,1) is program row 3, column 2 ("Milan").
			t.changeSelection(1, 1, false, false);
			// a key typed on the cell starts its edit with that key
			t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'T'));
		});
		assertTrue(t.isEditing());
		// ROWS-SELECTED: the selected row, heading row counted
		assertEquals("3", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_ROWS_SELECTED, ""));
		// the program lets the edit go on (EVENT-ACTION 0)
		TreeViewTest.answer(gf, grid, Constants.EVENT_ACTION_NORMAL, events.get(0));
		assertTrue(t.isEditing());
		SwingUtilities.invokeAndWait(() -> {
			// The text is replaced whole. Enter then ends the edit and sends the finish entry.
			JTextField f = (JTextField) view().defEditor.getComponent();
			f.setText("Turin");
			f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		// Waits up to 1 second for the finish entry to follow the begin.
		for (int i = 0; i < 50 && events.size() < 2; i++) {
			Thread.sleep(20);
		}
		assertEquals(2, events.size());
		// 16392 is the begin entry of the edit.
		assertEquals(16392, events.get(0).getEventType());
		RemoteRecordAccept finish = events.get(1);
		assertEquals(16393, finish.getEventType());
		assertEquals(Constants.W_EVENT, finish.getKeyStatus());
		// The column and row are counted from 1 with the heading row included: column 2, row 3.
		assertEquals(2, finish.getEventData1());
		assertEquals(3, finish.getEventData2());
		// the program reads the cell of the event
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "3");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_X, "2");
		assertEquals("Turin", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_CELL_DATA, ""));
		// CELL-FOREGROUND-COLOR 2 (green), as COBFILEIO colours a status cell
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_CELL_FOREGROUND_COLOR, "2");
		// Y and X still point at row 3, column 2, so the colour lands on JTable cell (1,1).
		assertEquals(new java.awt.Color(0, 128, 0), t.prepareRenderer(t.getCellRenderer(1, 1), 1, 1).getForeground());
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_HIDDEN_DATA, "/data/cust");
		assertEquals("/data/cust", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_HIDDEN_DATA, ""));
		// RECORD_DATA joins the cells back into the record, the code padded to its 4 characters.
		assertEquals("2   Turin", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_RECORD_DATA, ""));
		// a begin entry the program refuses (EVENT-ACTION 4) ends the edit, the cell unchanged
		SwingUtilities.invokeAndWait(() -> {
			// JTable cell (0,1) is program row 2, column 2 ("Rome").
			t.changeSelection(0, 1, false, false);
			t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'X'));
		});
		// The edit starts before the program answers the begin entry.
		assertTrue(t.isEditing());
		for (int i = 0; i < 50 && events.size() < 3; i++) {
			Thread.sleep(20);
		}
		// The third event is the begin entry of this second edit.
		TreeViewTest.answer(gf, grid, Constants.EVENT_ACTION_FAIL, events.get(2));
		assertFalse(t.isEditing());
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "2");
		// Row 2 keeps "Rome": the refused edit drops the typed 'X'.
		assertEquals("1   Rome", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_RECORD_DATA, ""));
		// RESET-GRID 2 empties the data rows and keeps the heading row
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_RESET_GRID, "2");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "3   Naples");
		// After the reset and one add: the heading plus Naples.
		assertEquals("2", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_LAST_ROW, ""));
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "1");
		assertEquals("CodeCity", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_RECORD_DATA, ""));
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** A cell edit ends by itself once what is typed fills the column's width in the record. */
	@Test
	void cellEditEndsWhenTheColumnIsFull() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		showGrid();
		gf.setProp(grid, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		GridJTable t = view().getJTable();
		SwingUtilities.invokeAndWait(() -> {
			// JTable cell (1,0) is program row 3, the Code column.
			t.changeSelection(1, 0, false, false);
			t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, '7'));
		});
		TreeViewTest.answer(gf, grid, Constants.EVENT_ACTION_NORMAL, events.get(0));
		// the Code column is 4 wide (DATA-COLUMNS 1, 5)
		SwingUtilities.invokeAndWait(() -> ((JTextField) view().defEditor.getComponent()).setText("7123"));
		assertFalse(t.isEditing());
		for (int i = 0; i < 50 && events.size() < 2; i++) {
			Thread.sleep(20);
		}
		assertEquals(16393, events.get(1).getEventType());
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "3");
		// The new code fills its 4 characters exactly, so City follows with no padding.
		assertEquals("7123Milan", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_RECORD_DATA, ""));
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}

	@Test
	void selectionMode12SelectsSeveralRows() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		showGrid();
		// SELECTION-MODE 12: multiple intervals (4) of whole rows (8), as JDBC2FD's table list
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_SELECTION_MODE, "12");
		gf.setProp(grid, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		GridJTable t = view().getJTable();
		SwingUtilities.invokeAndWait(() -> {
			// a click on the first data row, then a Ctrl-click on the second
			for (int[] p : new int[][] { { 0, 0 }, { 1, InputEvent.CTRL_DOWN_MASK } }) {
				// Each press lands 2 pixels inside the cell. Press, release and click come in the
				// order of a real click.
				java.awt.Rectangle r = t.getCellRect(p[0], 1, true);
				for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
					t.dispatchEvent(new MouseEvent(t, id, System.currentTimeMillis(), p[1] | InputEvent.BUTTON1_DOWN_MASK,
							r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
				}
			}
		});
		// The selected rows come space-separated, counted as the program counts them.
		assertEquals("2 3", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_ROWS_SELECTED, ""));
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** A cell of a check box column that was never given a text shows an unchecked box. */
	@Test
	void checkBoxCellWithoutTextShowsUnchecked() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		showGrid();
		int ck = gf.create(Constants.T_CHECK_BOX, window, events::add);
		// the check box edits cell (4, 2), in a row that the grid makes for it
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "4");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_X, "2");
		gf.setProp(grid, ParamsValues.P_C_ADD_C, 0, String.valueOf(ck));
		GridJTable t = view().getJTable();
		java.awt.Component[] c = new java.awt.Component[1];
		// JTable row 2, column 1 is program row 4, column 2, the cell given to the check box.
		SwingUtilities.invokeAndWait(() -> c[0] = t.prepareRenderer(t.getCellRenderer(2, 1), 2, 1));
		assertFalse(((javax.swing.JCheckBox) c[0]).isSelected());
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}

	@Test
	void insertRowsWithoutARowAppends() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		showGrid();
		// GIFE's field view: a row's cells set, then INSERT-ROWS 1 with no Y for the next field
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "3");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_X, "2");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_CELL_DATA, "Turin");
		// Y is still 3 from the cell above, yet the new row goes after the last one. Row 3 keeps
		// its data.
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_INSERT_ROWS, "1");
		assertEquals("4", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_LAST_ROW, ""));
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "3");
		assertEquals("2   Turin", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_RECORD_DATA, ""));
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_Y, "4");
		// The new row may come back padded with spaces, so only its trimmed content is checked.
		assertEquals("", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_RECORD_DATA, "").trim());
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}

	@Test
	void keysTypedOnACellGoIntoItsEditor() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		showGrid();
		// an entry field DISPLAYed UPON column 2 edits its cells (GIFE's value column)
		int ef = gf.create(Constants.T_ENTRY_FIELD, window, events::add);
		gf.setProp(ef, ParamsValues.P_C_SIZE, 0, "0,10,1,1");
		// No Y is set, so the entry field edits column 2 in every row.
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_X, "2");
		gf.setProp(grid, ParamsValues.P_C_ADD_C, 0, String.valueOf(ef));
		gf.setProp(grid, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		GridJTable t = view().getJTable();
		SwingUtilities.invokeAndWait(() -> {
			t.changeSelection(0, 1, false, false);
			// Focus on the table lets the posted key events reach it.
			t.requestFocusInWindow();
		});
		for (int i = 0; i < 100 && !t.isFocusOwner(); i++) {
			Thread.sleep(20);
		}
		assertTrue(t.isFocusOwner());
		// "4321" typed at once: the first key asks for the begin entry, the others come before the answer
		for (char c : "4321".toCharArray()) {
			// Posted rather than dispatched, so all four wait in the queue together, as fast
			// typing arrives.
			java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
					new KeyEvent(t, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
		}
		for (int i = 0; i < 100 && events.isEmpty(); i++) {
			Thread.sleep(20);
		}
		assertEquals(16392, events.get(0).getEventType());
		TreeViewTest.answer(gf, grid, Constants.EVENT_ACTION_NORMAL, events.get(0));
		javax.swing.text.JTextComponent text = ((PicobolEntryField) ((RemoteEntryField) gf.getId(ef)).getComponent()).getTextComponent();
		// After the answer, waits up to 2 seconds for all four keys to reach the editor in order.
		for (int i = 0; i < 100 && !"4321".equals(text.getText()); i++) {
			Thread.sleep(20);
		}
		assertEquals("4321", text.getText());
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}

	/**
	 * The cursor put on a wide column before the grid is laid out (GIFE's Field view on a page not
	 * shown yet) leaves it unscrolled: the first column is whole once it shows.
	 */
	@Test
	void cursorSetBeforeLayoutLeavesTheGridUnscrolled() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		makeGrid();
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DISPLAY_COLUMNS, "1");
		// Display boundaries 1 and 30, with VIRTUAL-WIDTH 100, make the grid wider than its
		// viewport.
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DISPLAY_COLUMNS, "30");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_VIRTUAL_WIDTH, "100");
		// Program row 2, column 2 is JTable cell (0,1), the wide column.
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_CURSOR_Y, "2");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_CURSOR_X, "2");
		gf.setProp(window, ParamsValues.P_W_VISIBLE, 0, "1");
		javax.swing.JViewport vp = (javax.swing.JViewport) view().getJTable().getParent();
		// Waits up to 2 seconds for the viewport to show with a width.
		for (int i = 0; i < 100 && !(vp.isShowing() && vp.getWidth() > 0); i++) {
			Thread.sleep(20);
		}
		SwingUtilities.invokeAndWait(() -> {
			// the layout queued before has run
		});
		// The view is wider than the viewport, so a scroll could have happened; x must still be 0.
		assertTrue(vp.getViewSize().width > vp.getWidth());
		assertEquals(1, view().getJTable().getSelectedColumn());
		assertEquals(0, vp.getViewPosition().x);
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** Writes the grid's cells as lines of comma-separated values. */
	public static class CsvExporter implements Exporter {
		private String file;
		private ExportDataProvider data;
		private ExportMonitor monitor;

		public void setOutputFile(String name) {
			file = name;
		}

		public String getOutputFile() {
			return file;
		}

		public void export() throws Exception {
			// Only a grid's provider is handled. Any other provider fails on this cast.
			GridDataProvider g = (GridDataProvider) data;
			try (PrintWriter w = new PrintWriter(file, "UTF-8")) {
				for (int r = 0; r < g.getRowCount(); r++) {
					StringBuilder b = new StringBuilder();
					for (int c = 0; c < g.getColumnCount(); c++) {
						b.append(c > 0 ? "," : "").append(g.getCellData(r, c));
					}
					w.println(b);
					// Reports the number of rows written so far, not one more row each time.
					monitor.worked(r + 1);
				}
			}
			// Called after the file is closed, so the file is complete once the dialog closes
			// itself.
			monitor.done();
		}

		public void setMonitor(ExportMonitor monitor, int freq) {
			this.monitor = monitor;
		}

		public void setDataProvider(ExportDataProvider data) {
			this.data = data;
		}

		public ExportDataProvider getDataProvider() {
			return data;
		}
	}

	@Test
	void gridExportsItsRowsThroughGuiExport(@TempDir Path dir) throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		showGrid();
		File out = dir.resolve("grid.xlsx").toFile();
		GridDataProvider g = view();
		assertEquals(1, g.getHeadingRowCount());
		// The row count includes the heading row.
		assertEquals(3, g.getRowCount());
		assertEquals(2, g.getColumnCount());
		// the export runs while a modal progress dialog is shown, which closes itself when done
		ExportUtilities.exportExcel(false, view(), out.getPath(), "xlsx", "velteRaGrid", CsvExporter.class.getName(),
				CsvExporter.class.getName(), "Grid", view(), false, null);
		// The headings come first, and the cells come without the record's padding ("1", not "1
		// "). The file holds comma-separated text despite its name, as CsvExporter writes it.
		assertEquals(List.of("Code,City", "1,Rome", "2,Milan"), Files.readAllLines(out.toPath()));
		// from a control outside any window the progress dialog has no owner
		File outside = dir.resolve("outside.xlsx").toFile();
		// A panel with no window exercises the dialog without an owner. The output must be the
		// same.
		ExportUtilities.exportExcel(false, new javax.swing.JPanel(), outside.getPath(), "xlsx", "velteRaGrid", CsvExporter.class.getName(),
				CsvExporter.class.getName(), "Grid", view(), false, null);
		assertEquals(List.of("Code,City", "1,Rome", "2,Milan"), Files.readAllLines(outside.toPath()));
		gf.setProp(window, ParamsValues.P_W_DESTROY, 0, "");
	}
}
