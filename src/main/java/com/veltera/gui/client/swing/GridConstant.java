/*
 * Integer constants for the grid, shared by implementing the interface, as the mouse listener does
 * to use the drag states and heading-menu flags without qualifying them.
 */
package com.veltera.gui.client.swing;

public interface GridConstant {
	
	/**
	 * Drag states: on release the mouse listener reads the current one from its view, switches on
	 * it, and resets it to NO_CURRENT_DRAG whenever it held any other value.
	 */
	public static final int NO_CURRENT_DRAG  = 0;
	public static final int CURRENT_DRAG_HEAD_HORZ  = 10;
	public static final int CURRENT_DRAG_HEAD_VERT  = 20;
	public static final int CURRENT_DRAG_TABLE = 30;
	public static final int CURRENT_DRAG_COLUMN_RESIZED = 40;
	public static final int CURRENT_DRAG_ROW_RESIZED = 50;

	//Data types of a column/row
	  public static final int DATA_TYPE_X = 1;
	  public static final int DATA_TYPE_U = 2;
	  public static final int DATA_TYPE_L = 3;
	  public static final int DATA_TYPE_9 = 4;
	  public static final int DATA_TYPE_Z = 5;
	  public static final int DATA_TYPE_I = 6;
	  public static final int DATA_TYPE_P = 7;
	  public static final int DATA_TYPE_D = 8;
	  public static final int DATA_TYPE_E = 9;
	  public static final int DATA_TYPE_D_SDF = 10;
	  public static final int DATA_TYPE_E_SDF = 11;
	  public static final int NO_SORT_DATA = 12;

	  public static final int PROT_NO = 0;
	  public static final int PROT_PROT = 1;
	  public static final int PROT_JUMP = 2;

	  public static final int EDT_NOT_EDITING = 0;
	  public static final int EDT_EDITING = 1;
	  public static final int EDT_PENDING_STOP = 2;

	  /**
	   * Selection modes are the distinct bits 1, 2 and 4, and TYPE_SELECTION_MASK adds them to 7,
	   * so ANDing a combined value with the mask keeps only the mode bits.
	   */
	  public static final int SINGLE_SELECTION = 1;
	  public static final int SINGLE_INTERVAL_SELECTION = 2;
	  public static final int MULTIPLE_INTERVAL_SELECTION = 4;
	  
	  public static final int TYPE_SELECTION_MASK= SINGLE_SELECTION + SINGLE_INTERVAL_SELECTION + MULTIPLE_INTERVAL_SELECTION;

	  // bitmask
	  public static final int ROW_SELECTION = 8;
	  /**
	   * These start at 8, above every mode bit, so one of them can be ORed with a mode without the
	   * two clashing.
	   */
	  public static final int COLUMN_SELECTION = 16;
	  public static final int CELL_SELECTION = 32;
	  
	  
	/**
	 * Single-bit flags tested with AND; the mouse listener builds its header popup when any
	 * right-click bit is set, e.g. a value of 48 passes the copy test through bit 16.
	 */
	public static final int HMENU_NO_MENU=0;  
	public static final int HMENU_COLUMNS_ON_RIGHT_CLICK = 1;
	public static final int HMENU_COLUMNS_ON_BUTTON = 2;
	public static final int HMENU_EXPORT_ON_RIGHT_CLICK = 4;
	public static final int HMENU_EXPORT_ON_BUTTON = 8;
	public static final int HMENU_COPY_ON_RIGHT_CLICK = 16;
	public static final int HMENU_COPY_ON_BUTTON = 32;
	public static final int HMENU_FIND_ON_RIGHT_CLICK = 64;
	public static final int HMENU_FIND_ON_BUTTON = 128;

	public final static int GRCHL_HORIZONTAL = 0;
	
	public final static int GRCHL_VERTICAL_LEFT = 1;
	public final static int GRCHL_VERTICAL_RIGHT = 2;
	/**
	 * The mask 3 covers both vertical bits, and the alignment bits 4 to 64 lie above it, so one
	 * value can carry a direction and an alignment.
	 */
	public final static int GRCHL_VERTICAL_MASK = 3;
	
	public final static int GRCHL_ALIGN_CENTER = 4;
	public final static int GRCHL_ALIGN_LEFT = 8;
	public final static int GRCHL_ALIGN_RIGHT = 16;
	public final static int GRCHL_ALIGN_TOP = 32;
	public final static int GRCHL_ALIGN_BOTTOM = 64;
	  
	public static final int NO_CLICK_OVER_BITMAP = 0;
	public static final int CLICK_OVER_BITMAP = 1;
	public static final int CLICK_OVER_FILTER_BITMAP = 2;
	
	public static final int NO_FILTER = 0;
	public static final int STANDARD_FILTER = 1;
	public static final int EXCEL_LIKE_FILTER = 2;
	public static final int EDITABLE_FILTER = 3;

	public static final int LOD_ARROW_DOWN_KEY = 1;
	public static final int LOD_PAGE_DOWN_KEY = 2;
	public static final int LOD_CTRL_END_KEY = 3;
	public static final int LOD_SCROLL_BAR_DRAG = 4;
	public static final int LOD_TAB_KEY = 5;


}
