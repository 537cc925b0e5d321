package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;

import java.awt.GraphicsEnvironment;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * SEARCH-TEXT of a grid answers whether a data cell holds the text, under SEARCH-OPTIONS (as
 * ISMIGRATE's file list uses it to list "cust" once for cust.dat, cust.idx and cust.txt): match 2
 * is the cell's whole text, in the column given; 0 is not found. Needs a display (Xvfb in CI).
 */
class GridSearchTest {

	@Test
	void searchTextFindsAWholeCellOfItsColumn() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int window = gf.create(Constants.T_WINDOW, 0, e -> { });
		int grid = gf.create(Constants.T_GRID, window, e -> { });
		// Boundaries 1 and 2 cut "1customer" into a one-character column "1" and column 2,
		// "customer".
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DATA_COLUMNS, "1");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DATA_COLUMNS, "2");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "1customer");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "1cust    ");
		// direction, wrap, case, match 2, location, skip, cursor flags, column 2
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_OPTIONS, "000200000002");
		// Trailing spaces are ignored on both sides, so "cust   " matches "cust    ". With case
		// flag 0, "CUST" matches too.
		assertEquals("1", gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_TEXT, "cust   "));
		assertEquals("1", gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_TEXT, "CUST"));
		// "cus" is only part of a cell, and match 2 wants the whole text.
		assertEquals("0", gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_TEXT, "cus"));
		// "1" is a whole cell, but in column 1, outside the column searched.
		assertEquals("0", gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_TEXT, "1"));
		// case flag 1: the case counts
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_OPTIONS, "001200000002");
		assertEquals("0", gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_TEXT, "CUST"));
	}

	/** With the skip and cursor flags each search goes on past the cursor, also past a match on its left. */
	@Test
	void searchWithSkipGoesOnPastTheCursor() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int window = gf.create(Constants.T_WINDOW, 0, e -> { });
		int grid = gf.create(Constants.T_GRID, window, e -> { });
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DATA_COLUMNS, "1");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DATA_COLUMNS, "5");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "custcust");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "abcdcust");
		// The cursor sits on row 1, column 2, the second "cust" of the first record.
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_CURSOR_Y, "1");
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_CURSOR_X, "2");
		// match 2, skip and cursor flags, any column
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_OPTIONS, "000201100000");
		// The skip flag starts the search past the cursor. The hit is row 2, column 2, and the
		// cursor moves onto it.
		assertEquals("1", gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_TEXT, "cust"));
		assertEquals("2", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_CURSOR_Y, ""));
		assertEquals("2", gf.setProp(grid, ParamsValues.P_C_INQUIRE, ParamsValues.A_CURSOR_X, ""));
		// The only other "cust" left, row 1 column 1, lies before the cursor. The wrap flag is 0,
		// so nothing is found.
		assertEquals("0", gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_SEARCH_TEXT, "cust"));
	}
}
