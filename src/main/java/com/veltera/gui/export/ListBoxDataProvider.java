package com.veltera.gui.export;

import java.awt.Color;
import java.awt.Font;

/**
 * List box data to be exported by an Exporter.
 */
public interface ListBoxDataProvider extends ExportDataProvider {
    /**
     * ALIGN_NONE
     */
    public static final int ALIGN_NONE = 0;

    /**
     * ALIGN_CENTER
     */
    public static final int ALIGN_CENTER = 1;

    /**
     * ALIGN_RIGHT
     */
    public static final int ALIGN_RIGHT = 2;

    /**
     * ALIGN_LEFT
     */
    public static final int ALIGN_LEFT = 3;
    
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
     * Return row background color.
     * @param row row index.
     * @return row background color.
     */
    Color getBackgroundColor(int row);
    
    /**
     * Return row foreground color.
     * @param row row index.
     * @return row foreground color.
     */
    Color getForegroundColor(int row);
    
    /**
     * @return the default font.
     */
    Font getFont();
    
    /**
     * Return column alignment.
     * @param col the column index
     * @return one of {@link #ALIGN_NONE}, {@link #ALIGN_CENTER}, {@link #ALIGN_RIGHT}, {@link #ALIGN_LEFT}.
     */
    int getColumnAlignment(int col);
    
    /**
     * Return the cell data.
     * @param row row index.
     * @return the cell data.
     */
    public String[] getCellData(int row);
    
	/**
	 * Return the column divider.
	 * Parameter col the column index 
	 * @return the column divider
	 */
	int getColumnDivider(int col);
	
	/**
	 * Return the divider color.
	 * @return the divider color.
	 */
	Color getDividerColor();
}
