/*
 * Describes a grid to an exporter: its row and column counts, heading rows and columns, column
 * types, date formats and widths, and row heights. For each cell it gives the text, colours, font,
 * spans, alignment and divider colour, plus the column and row dividers.
 */
package com.veltera.gui.export;

import java.awt.Color;
import java.awt.Font;

public interface GridDataProvider extends ExportDataProvider {
	
	/**
	 * Values that getColumnDataType returns.
	 */
	public static final int UNKNOWN_DATATYPE = 0;
	public static final int NOT_NUMERIC_DATATYPE = 1;
	public static final int NUMERIC_DATATYPE = 2;
	public static final int DATA_DATATYPE = 3;
	
	int getColumnDataType(int columnIndex);
	String getColumnDateFormat(int columnIndex);
	int getHeadingColumnCount();
	int getHeadingRowCount();
	int getColumnCount();
	int getColumnWidth(int columnIndex);
	int getRowCount();
	int getRowHeight(int rowIndex);
	Color[] getCellColor(int rowIndex, int columnIndex);
	Font getCellFont(int rowIndex, int columnIndex);
	int getCellColumnSpan(int rowIndex, int columnIndex);
	int getCellRowSpan(int rowIndex, int columnIndex);
	int getCellAlignment(int rowIndex, int columnIndex);
	String getCellData(int rowIndex, int columnIndex);
	int getColumnDivider(int columnIndex);
	int getRowsDivider();
	Color getDividerColor(int rowIndex, int columnIndex);
}
