/*
 * Holds integer codes for kinds of user-interface controls as constants, which any class
 * implementing this interface can use without qualification. The control kinds take consecutive
 * values from 1 to 26, while the window and the tool bar take separate codes starting at 100.
 */
package com.veltera.compiler;

/**
 * A interface containing UI controls static final integers to manage UI statements
 */
public abstract interface ControlsType {
    public final static int T_LABEL       = 1;
    public final static int T_ENTRY_FIELD = 2;
    public final static int T_PUSH_BUTTON = 3;
    public final static int T_CHECK_BOX   = 4;
    public final static int T_RADIO_BUTTON= 5;
    public final static int T_SCROLL_BAR  = 6;
    public final static int T_LIST_BOX    = 7;
    public final static int T_COMBO_BOX   = 8;
    public final static int T_FRAME       = 9;
    public final static int T_TAB         = 10;
    public final static int T_BAR         = 11;
    public final static int T_GRID        = 12;
    public final static int T_BITMAP      = 13;
    public final static int T_TREE_VIEW   = 14;
    public final static int T_WEB_BROWSER = 15;
    public final static int T_OLE		  = 16;
    public final static int T_STATUS_BAR  = 17;
    public final static int T_SLIDER      = 18;
    public final static int T_JAVA_BEAN   = 19;
    public final static int T_DATE_ENTRY  = 20;
    public final static int T_RIBBON      = 21;
    public final static int T_SCROLL_PANE = 22;
    public final static int T_IWC_PANEL   = 23;
    public final static int T_CHIPS_BOX   = 24;
    public final static int T_SPLIT_PANE  = 25;
    public final static int T_PROGRESS_BAR= 26;
    
    /**
     * WINDOW and TOOL_BAR sit at 100 and 101, well apart from the control codes 1 to 26, so a test
     * on that range tells control kinds from these two.
     */
    public final static int WINDOW    = 100;
    public final static int TOOL_BAR      = 101;
}
