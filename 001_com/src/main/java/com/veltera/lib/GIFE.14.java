package com.veltera.lib;

import com.veltera.rts.Factory;

/**
 * Lays out GD1 as a label column 1, 20 one-character element columns 2..21, a separator column 22
 * and 20 element columns 23..42. Column c of the first part pairs with column c+21 of the second,
 * and every method here relies on that offset.
 */
public class GIFE
implements com.veltera.rts.VelteraCall, com.veltera.rts.VelteraClass
{
    private com.veltera.types.NumericVar FIRST_LOAD_GRID;
    private com.veltera.types.NumericVar W_CELL_PROTECTION;
    private com.veltera.types.NumericVar W_REC_SIZE;
    private com.veltera.types.NumericVar W_OFFSET_DEC;
    private com.veltera.types.NumericVar W_DISP_COL;
    private com.veltera.types.NumericVar W_DATA_COL;
    private com.veltera.types.NumericVar W_LAST_ROW;
    private com.veltera.types.NumericVar W_LAST_COL_IN_LAST_ROW;
    /**
     * IND_COL and IND_RIGA are shared by several methods and overwritten by them, so a caller of
     * SET_REGION_COLOR must set them just before the call.
     */
    private com.veltera.types.NumericVar IND_COL;
    private com.veltera.types.NumericVar IND_RIGA;
    private com.veltera.types.NumericVar LAST_COL_GD1;
    private com.veltera.types.NumericVar LAST_COL_GD2;
    private com.veltera.types.NumericVar W_IND1;
    private com.veltera.types.NumericVar W_IND2;
    private com.veltera.types.NumericVar CURR_GD;
    private com.veltera.types.NumericVar W_NUM_KEYS;
    private com.veltera.types.NumericVar MY_NUM_SEGS;
    private com.veltera.types.NumericVar MY_KEY_SIZE;
    private com.veltera.types.NumericVar MY_KEY_OFFSET;
    private com.veltera.types.NumericVar W_CURS_RIGA;
    private com.veltera.types.NumericVar W_CURS_COL;
    private com.veltera.types.NumericVar W_NO_CURS;
    private com.veltera.types.NumericVar W_OPEN_IO;
    private com.veltera.types.NumericVar W_IS_RELATIVE;
    private com.veltera.types.NumericVar W_SEL_PREV_SIZE;
    private com.veltera.types.NumericVar GDFIELD_NUMROWS;
    private com.veltera.types.PicX GDFIELD_NAME;
    private com.veltera.types.PicX GDFIELD_TYPE;
    private com.veltera.types.PicX GDFIELD_VALUE;
    private com.veltera.types.PicX GDFIELD_VALUEHEX;
    private com.veltera.types.NumericVar W_GDFIELD_PROT;
    private com.veltera.types.NumericVar WRK_COLOR;
    private com.veltera.types.PicX HIDDEN_CELL_TYPE;
    private com.veltera.gui.server.BaseGUIControl GD1;
    private com.veltera.gui.server.BaseGUIControl GDFIELD;
    static final com.veltera.types.NumericVar $6$ = com.veltera.rts.Factory.getNumLiteral(0L,1,0, false);
    static final com.veltera.types.NumericVar $41$ = com.veltera.rts.Factory.getNumLiteral(1L,1,0, false);
    static final com.veltera.types.NumericVar $42$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0, false);
    static final com.veltera.types.NumericVar $43$ = com.veltera.rts.Factory.getNumLiteral(3L,1,0, false);
    static final com.veltera.types.NumericVar $303$ = com.veltera.rts.Factory.getNumLiteral(-3735807L,7,0, false);
    static final com.veltera.types.PicX $115$ = com.veltera.rts.Factory.getStrLiteral("P");
    static final com.veltera.types.PicX $622$ = com.veltera.rts.Factory.getStrLiteral("r");
    static final com.veltera.types.PicX $623$ = com.veltera.rts.Factory.getStrLiteral("x(1)");
    static final com.veltera.types.PicX $121$ = com.veltera.rts.Factory.getStrLiteral("S");
    static final com.veltera.types.NumericVar $627$ = com.veltera.rts.Factory.getNumLiteral(108L,3,0, false);
    static final com.veltera.types.PicX $114$ = com.veltera.rts.Factory.getStrLiteral("U");
    static final com.veltera.types.NumericVar $87$ = com.veltera.rts.Factory.getNumLiteral(20L,2,0, false);
    static final com.veltera.types.PicX $625$ = com.veltera.rts.Factory.getStrLiteral("u(2)");
    static final com.veltera.types.NumericVar $88$ = com.veltera.rts.Factory.getNumLiteral(21L,2,0, false);
    static final com.veltera.types.NumericVar $64$ = com.veltera.rts.Factory.getNumLiteral(256L,3,0, false);
    static final com.veltera.types.PicX $352$ = com.veltera.rts.Factory.getFigurativeSpace();
    static final com.veltera.types.NumericVar $107$ = com.veltera.rts.Factory.getNumLiteral(41L,2,0, false);
    static final com.veltera.types.NumericVar $248$ = com.veltera.rts.Factory.getNumLiteral(-14675438L,8,0, false);
    static final com.veltera.types.NumericVar $626$ = com.veltera.rts.Factory.getNumLiteral(75L,2,0, false);
    static final com.veltera.types.PicX $624$ = com.veltera.rts.Factory.getStrLiteral("c");
    static final com.veltera.types.NumericVar $304$ = com.veltera.rts.Factory.getNumLiteral(-3774094L,7,0, false);

    /**
     * Colors the single cell at IND_RIGA, IND_COL according to the type letter stored in its
     * hidden data.
     */
    private final int SET_REGION_COLOR() throws com.veltera.rts.GotoException
    {
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).getProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endInquire(); // read cell type from hidden data
        if (1 == ((HIDDEN_CELL_TYPE.compareTo($115$)==0) ? 1 : 0)) {
            // This value and the S value below equal $303$ and $304$, the colors COLOR_KEY_GRIDS
            // gives key cells, so a region keeps the key color; keep them in step.
            WRK_COLOR.set(-3735807L);
        } else if (1 == ((HIDDEN_CELL_TYPE.compareTo($121$)==0) ? 1 : 0)) {
            WRK_COLOR.set(-3774094L);
        } else if (1 == ((HIDDEN_CELL_TYPE.compareTo($114$)==0) ? 1 : 0)) {
            WRK_COLOR.set(-16728365L);
        } else if (1 == ((HIDDEN_CELL_TYPE.compareTo($352$)==0) ? 1 : 0)) {
            WRK_COLOR.set(-10L);
        }
        // Start and end coordinates are equal, so the region is exactly one cell. A hidden type
        // other than P, S, U or space leaves WRK_COLOR as the previous call set it.
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("START-Y", IND_RIGA).modifyProp("Y", IND_RIGA).modifyProp("START-X", IND_COL).modifyProp("X", IND_COL).modifyProp("REGION-BACKGROUND-COLOR", $248$).modifyProp("REGION-FOREGROUND-COLOR", WRK_COLOR).endModify(); // set color
        return 0;
    }
    /**
     * Columns are zeroed first, so a repeated call rebuilds the layout instead of appending to it.
     */
    private final int SET_GD1_COLUMNS() throws com.veltera.rts.GotoException
    {

        /* RESET THE COLUMNS */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", $6$).modifyProp("DISPLAY-COLUMNS", $6$).endModify();

        /* SET FIRST COLUMN */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", $41$).modifyProp("DISPLAY-COLUMNS", $41$).modifyProp("ALIGNMENT", $622$).modifyProp("DATA-TYPES", $623$).endModify();
        /* SET 2 CHARACTER WIDE COLUMNS FOR ELEMENTS */
        W_DISP_COL.set(8L);
        W_DATA_COL.set(6L);
        // Data positions 6..25, display positions 8, 10, ... 46. After the loop the counters are
        // 26 and 48, which the separator column takes.
        for (int wk_col_ind=20; /* 20 COLUMNS */ wk_col_ind>(0); wk_col_ind-=1) {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", $624$).modifyProp("DATA-TYPES", $623$).endModify();
            W_DATA_COL.addToMe(1L);
            W_DISP_COL.addToMe(2L);
        }
        /* ONE SEPARATING COLUMN */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", $624$).modifyProp("DATA-TYPES", $623$).endModify();
        W_DATA_COL.addToMe(1L);
        W_DISP_COL.addToMe(1L);
        /* SET 3 CHARACTER WIDE COLUMNS FOR ELEMENTS */
        for (int wk_col_ind=20; /* 20 COLUMNS */ wk_col_ind>(0); wk_col_ind-=1) {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", $624$).modifyProp("DATA-TYPES", $625$).endModify();
            W_DATA_COL.addToMe(2L);
            W_DISP_COL.addToMe(3L);
        }

        /* SET COLUMN PROTECTIONS AND COLORS */
        LAST_COL_GD1.set($87$.theValue.lnUnscValue+$41$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        LAST_COL_GD2.set(LAST_COL_GD1.theValue.lnUnscValue+$87$.theValue.lnUnscValue+$41$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        IND_COL.set($87$.theValue.lnUnscValue+$42$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X", IND_COL).modifyProp("COLUMN-PROTECTION", $42$).modifyProp("COLUMN-COLOR", $64$).endModify();
        IND_COL.set(($87$.theValue.lnUnscValue*$42$.theValue.lnUnscValue)+$43$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X", IND_COL).modifyProp("COLUMN-PROTECTION", $42$).modifyProp("COLUMN-COLOR", $64$).endModify();

        return 0;
    }
    /**
     * Display and data columns are listed in the same order, so grid column 3 is the value and
     * column 4 the hex value. The open-I/O protection in RESET_AND_LOAD_GRID depends on that
     * order.
     */
    private final int SET_GDFIELD_COLUMNS() throws com.veltera.rts.GotoException
    {

        /* SET FIELD GRID COLUMNS */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("DISPLAY-COLUMNS", $41$).modifyProp("DISPLAY-COLUMNS", $88$).modifyProp("DISPLAY-COLUMNS", $107$).modifyProp("DISPLAY-COLUMNS", $626$).modifyProp("DATA-COLUMNS", GDFIELD_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GDFIELD_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDFIELD_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDFIELD_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", $627$).endModify();
        return 0;
    }

    /**
     * Rebuilds GD1 for W_REC_SIZE bytes at 20 per row: it protects cells past the record end,
     * marks key cells and restores the cursor.
     */
    private final int RESET_AND_LOAD_GRID() throws com.veltera.rts.GotoException
    {
        com.veltera.types.CobolNum w_rem1;

        // On the first load the cursor starts at row 1, column 2, the first element cell.
        // Otherwise it is read before RESET-GRID clears the grid and is put back after the
        // rebuild.
        if (/* GIFE first load */ FIRST_LOAD_GRID.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            W_CURS_RIGA.set(1L);
            W_CURS_COL.set(2L);
        } else {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", W_CURS_RIGA).getProp("CURSOR-X", W_CURS_COL).endInquire(); /* save cursor position */
        }

        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE", $41$).endModify();
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("RESET-GRID", $41$).endModify(); /* reset grid */

        /* ROWS NEEDED FOR THE CURRENT RECORD SIZE */
        w_rem1=W_REC_SIZE.num().remainder(/*ROUND*/ true, $87$.num(), W_LAST_ROW.scale());
        W_LAST_ROW.set(W_REC_SIZE.num().divide(/*ROUND*/ true, $87$.num()), false, false);
        W_LAST_COL_IN_LAST_ROW.set(w_rem1, false, false);
        // With remainder 0 (size 40), the last row is full. Using 21 makes both protection loops
        // start past their end, so nothing is protected. Size 0 inserts no rows.
        if (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
            LAST_COL_GD1.moveTo(W_LAST_COL_IN_LAST_ROW);
        } else {
            W_LAST_ROW.addToMe(1L);
            W_LAST_COL_IN_LAST_ROW.addToMe(1L);
        }
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("INSERT-ROWS", W_LAST_ROW).endModify(); /* append needed rows */
        W_IND1.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue+$41$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        W_IND1.moveTo(IND_COL);
        while (/* LAST ROW, CELLS PAST THE RECORD END IN GD 1 */ IND_COL.theValue.lnUnscValue<=LAST_COL_GD1.theValue.lnUnscValue) {
            /* PROTECT UNUSED CELL */
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) W_LAST_ROW.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", $64$).endModify();
            IND_COL.addToMe(1L);
        }
        // Adding 21 moves to the twin column in the second part.
        W_IND1.addToMe(LAST_COL_GD1.tolong());
        W_IND1.moveTo(IND_COL);
        while (/* LAST ROW, CELLS PAST THE RECORD END IN GD 2 */ IND_COL.theValue.lnUnscValue<=LAST_COL_GD2.theValue.lnUnscValue) {
            /* PROTECT UNUSED CELL */
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) W_LAST_ROW.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", $64$).endModify();
            IND_COL.addToMe(1L);
        }

        /* key fields are colored only when the file is not relative */
        if (W_IS_RELATIVE.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
            COLOR_KEY_GRIDS();
        }

        if (W_SEL_PREV_SIZE.tolong()>$6$.theValue.lnUnscValue) {
            SELECT_AREA_FIELD();
        }

        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", W_CURS_RIGA).modifyProp("CURSOR-X", W_CURS_COL).endModify(); /* restore cursor position */
        if (W_NO_CURS.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) W_CURS_RIGA.theValue.lnUnscValue, (int) W_CURS_COL.theValue.lnUnscValue})).modifyProp("CELL-BACKGROUND-COLOR", $248$).endModify(); /* highlight the cursor cell */
        }

        if (W_OPEN_IO.tolong()==($41$.theValue.lnUnscValue)) {
            $41$.moveTo(IND_RIGA);
            // Flag i governs GDFIELD row i+1. The loop stops before GDFIELD_NUMROWS, so with n
            // rows it checks flags 1..n-1.
            while (IND_RIGA.theValue.lnUnscValue<GDFIELD_NUMROWS.theValue.lnUnscValue) {
                if (W_GDFIELD_PROT.at((int) IND_RIGA.theValue.lnUnscValue).tolong()==$41$.theValue.lnUnscValue) {
                    /* PROTECT THE VALUE CELLS OF THIS FIELD */
                    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int) (IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue), 3})).modifyProp("CELL-PROTECTION", $41$).endModify();
                    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int) (IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue), 4})).modifyProp("CELL-PROTECTION", $41$).endModify();
                }
                IND_RIGA.addToMe(1L);
            }
        }

        LOAD_GRIDS();

        return 0;
    }
    /**
     * Puts the cursor on row 1 at column 2 for grid 1, or at column 2+21 = 23 for the second part.
     */
    private final int SET_CURSOR_FIRST_CELL() throws com.veltera.rts.GotoException
    {
        W_OFFSET_DEC.set(1L);
        IND_RIGA.set(1L);
        if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            IND_COL.set(2L); /* first element column of grid 1 */
        } else {
            IND_COL.set($42$.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue,/*SIGN*/0,false, false);
        }
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", $41$).modifyProp("CURSOR-X", IND_COL).endModify();
        CHANGE_LABEL_COLOR_AND_RADIO();
        UPDATE_OFFSET_AND_REGION();
        return 0;
    }

    /**
     * Marks each key segment cell in both parts. Key 1 gets type P, color $303$ and protection.
     * Later keys get type S and color $304$ only on unprotected cells. Because key 1 is done
     * first, alternate keys never recolor its cells.
     */
    private final int COLOR_KEY_GRIDS() throws com.veltera.rts.GotoException
    {
        com.veltera.types.CobolNum w_rem1;

        $41$.moveTo(W_IND1);
        while (/* EACH KEY */ W_IND1.theValue.lnUnscValue<=W_NUM_KEYS.theValue.lnUnscValue) {
            $41$.moveTo(W_IND2);
            while (/* EACH KEY SEGMENT */ W_IND2.theValue.lnUnscValue<=MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
                /* DECODE OFFSET INTO ROW AND COLUMN */
                w_rem1=MY_KEY_OFFSET.at(new int[]{(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).num().remainder(/*ROUND*/ true, $87$.num(), IND_RIGA.scale());
                IND_RIGA.set(MY_KEY_OFFSET.at(new int[]{(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).num().divide(/*ROUND*/ true, $87$.num()), false, false);
                IND_COL.set(w_rem1, false, false);
                if (IND_COL.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                    IND_COL.set(20L);
                } else {
                    IND_RIGA.addToMe(1L);
                }
                IND_COL.addToMe(1L);
                for (long wk_key_len=MY_KEY_SIZE.at(new int[]{(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).num().longValue(); wk_key_len>(0); wk_key_len-=1) {
                    if (/* FIRST KEY */ W_IND1.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                        Factory.cp($115$.getMemory(), HIDDEN_CELL_TYPE.getMemory(), 0);
                        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $303$).modifyProp("CELL-PROTECTION", $41$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify(); /* FIRST PART OF THE GRID */
                        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", com.veltera.rts.Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),/*TOTALINT*/18,0, false)).modifyProp("CELL-FOREGROUND-COLOR", $303$).modifyProp("CELL-PROTECTION", $41$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify(); /* SECOND PART OF THE GRID */
                    } else {
                        // Only the first-part cell is inquired. Its second-part twin is marked
                        // along with it.
                        com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).getProp("CELL-PROTECTION", W_CELL_PROTECTION).endInquire(); /* ONLY CELLS NOT ALREADY PROTECTED ARE MARKED */
                        if (W_CELL_PROTECTION.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                            Factory.cp($121$.getMemory(), HIDDEN_CELL_TYPE.getMemory(), 0);
                            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $304$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify();
                            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", com.veltera.rts.Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),/*TOTALINT*/18,0, false)).modifyProp("CELL-FOREGROUND-COLOR", $304$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify();
                        }
                    }
                    /* MOVE TO THE NEXT CELL */
                    if (IND_COL.theValue.lnUnscValue==LAST_COL_GD1.theValue.lnUnscValue) {
                        IND_RIGA.addToMe(1L);                         /* WRAP TO THE NEXT ROW */
                        IND_COL.set(2L);
                    } else {
                        IND_COL.addToMe(1L);
                    }
                }
                W_IND2.addToMe(1L);
            }
            W_IND1.addToMe(1L);
        }
        return 0;
    }
    
} /* end of class or program GIFE */
