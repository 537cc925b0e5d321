package com.veltera.gui.export;

import java.awt.Color;
import java.awt.Font;

/**
 * Grid data to be exported by an Exporter.
 * Rows and columns start from 0.
 */
public interface GridDataProvider extends ExportDataProvider {
    /**
     * UNKNOWN_DATATYPE Column type is unknown
     */
    public static final int UNKNOWN_DATATYPE = 0;

    /**
     * NOT_NUMERIC_DATATYPE Column contains non numeric data
     */
    public static final int NOT_NUMERIC_DATATYPE = 1;

    /**
     * NUMERIC_DATATYPE Column contains numbers
     */
    public static final int NUMERIC_DATATYPE = 2;
    
    /**
     * DATA_DATATYPE Column contains dates
     */
    public static final int DATA_DATATYPE = 3;
    
    /**
     * Return the column type.
     * @param col the column index (0-based) 
     * @return one of {@link GridDataProvider#UNKNOWN_DATATYPE UNKNOWN_DATATYPE}, {@link GridDataProvider#NOT_NUMERIC_DATATYPE NOT_NUMERIC_DATATYPE},
     * {@link GridDataProvider#NUMERIC_DATATYPE NUMERIC_DATATYPE}, {@link GridDataProvider#DATA_DATATYPE DATA_DATATYPE}
     */
    int getColumnDataType(int col);
    /**
     * Return the column date format.
     * Parameter col the column index (0-based)
     * @return date format if column datatype is {@link GridDataProvider#DATA_DATATYPE DATA_DATATYPE},
     * otherwise ignored (can be be null)
     */
    String getColumnDateFormat(int col);
    
    /**
     * @return number of columns of the container header, 0 if the header area is not present
     */
    int getHeadingColumnCount();
    
    /**
     * @return number of rows of the container header, 0 if the header area is not present
     */
    int getHeadingRowCount();
    
    /**
     * @return total number of columns.
     */
    int getColumnCount();
	
    /**
     * Return the column width in pixels.
     * @param col column to use.
     * @return the column width in pixels.
     */
    int getColumnWidth(int col);

    /**
     * @return total number of rows.
     */
    int getRowCount();
	
    /**
     * Return the row height in pixels.
     * @param row row to use.
     * @return the row height in pixels.
     */
    int getRowHeight(int row);
    
    /**
     * Return cell colors.
     * @param row row index.
     * @param col column index.
     * @return Two colors array [background,foreground].
     */
    Color[] getCellColor(int row,int col);

    /**
     * Return cell font.
     * @param row row index.
     * @param col column index.
     */
    Font getCellFont(int row, int col);
    
    /**
     * Return cell column span.
     * @param row row index.
     * @param col column index.
     */
    int getCellColumnSpan(int row, int col);

    /**
     * Return cell row span.
     * @param row row index.
     * @param col column index.
     */
    int getCellRowSpan(int row, int col);
    
    /**
     * Return column alignment.
     * @param col the column index
     * @return the column alignment.
     */
    int getColumnAlignment(int col);
    
    /**
     * Return the cell data.
     * @param row row index.
     * @param col column index.
     * @return the cell data
     */
    public String getCellData(int row, int col);
    
	/**
	 * Return the column divider.
	 * Parameter col the column index 
	 * @return the column divider
	 */
	int getColumnDivider(int col);
	
	/**
	 * Return the rows divider.
	 * @return the rows divider.
	 */
	int getRowsDivider();	
	
	/**
	 * Return the divider color.
     * @param row row index.
     * @param col column index.
	 * @return the divider color.
	 */
	Color getDividerColor(int row, int col);	
}
