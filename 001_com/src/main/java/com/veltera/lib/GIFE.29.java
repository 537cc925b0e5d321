package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolNum;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
    private NumericVar START_MODE;
    private NumericVar CRT_STATUS;
    private NumericVar MB_GIVING;
    private NumericVar EN_NOT_READ_ONLY;
    private NumericVar EN_UPDATE;
    private NumericVar FILE_WITH_NO_REC;
    private NumericVar VAR_RADIO_VIEW;
    private PicX W_REC_BUFFER;
    private NumericVar W_OFFSET_DEC;
    private NumericVar IND_COL;
    private NumericVar IND_RIGA;
    private NumericVar LAST_COL_GD1;
    private NumericVar W_IND2;
    private NumericVar W_CHAR_COUNT1;
    private NumericVar IIO_STATUS;
    private NumericVar KEY_VAL;
    private NumericVar W_FIRST_REC;
    private NumericVar W_LAST_REC;
    private NumericVar MY_NUM_SEGS;
    private NumericVar MY_KEY_SIZE;
    private NumericVar MY_KEY_OFFSET;
    private NumericVar W_CURS_OFFSET;
    private NumericVar W_CURS_RIGA;
    private NumericVar W_CURS_COL;
    private NumericVar W_NO_CURS;
    private NumericVar W_IS_RELATIVE;
    private NumericVar GDFIELD_NUMROWS;
    private NumericVar W_GDFIELD_PROT;
    private NumericVar FILLER$977;
    private NumericVar FILLER$983;
    private NumericVar COND_WIN_MODE;
    private BaseGUIControl GDFIELD;

    private BaseGUIControl GD1;

    /**
     * Turns the 1-based byte offset of a match into a grid cell. Each row holds 20 bytes, in
     * columns 2 to 21. Offset 45 gives row 3, column 6, and offset 40 gives row 2, column 21.
     */
    private final int FIND_OK_MOVE_CURSOR() throws GotoException {
        W_OFFSET_DEC.addToMe(W_CHAR_COUNT1.tolong());
        CobolNum num = W_OFFSET_DEC.num().remainder(true, $87$.num(), IND_RIGA.scale());
        IND_RIGA.set(W_OFFSET_DEC.num().divide(true, $87$.num()), false, false);
        IND_COL.set(num, false, false);
        // A zero remainder marks the last byte of a row, so the divided row stands and the column
        // is pinned to 20. Otherwise the partial row counts as one more row.
        if (IND_COL.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
            IND_COL.set(20L);
        else
            IND_RIGA.addToMe(1L);
        IND_COL.addToMe(1L);
        // When VAR_RADIO_VIEW is 2, the cursor moves 21 columns right, to the same byte in the
        // second set of columns.
        if (VAR_RADIO_VIEW.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
            IND_COL.set(IND_COL.theValue.lnUnscValue + $87$.theValue.lnUnscValue
                            + $41$.theValue.lnUnscValue, 0, false, false);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GD1)
            .modifyProp("CURSOR-X", IND_COL)
            .modifyProp("CURSOR-Y", IND_RIGA)
            .endModify();
        // The old highlight is cleared before the saved offset, row and column are replaced by the
        // new position.
        if (W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            GD_UNSET_CELL_COLOR();
            W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
            IND_RIGA.moveTo(W_CURS_RIGA);
            IND_COL.moveTo(W_CURS_COL);
            ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
                .modifyProp("CELL-BACKGROUND-COLOR", $248$)
                .endModify();
        }
        UPDATE_OFFSET_AND_REGION();
        return 0;
    }

    private final int MSG_STRING_NOT_FOUND() throws GotoException {
        ScrFactory.getGUIMessageBox().setText("String not found")
            .setTitle($263$)
            .setIcon($42$)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(null);
        return 0;
    }

    /**
     * W_FIRST_REC is 1 only while the start and the read run. A nonzero IIO_STATUS counts as
     * success here, and each later step runs only if the one before left it nonzero.
     */
    private final int FIRST_REC() throws GotoException {
        W_FIRST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_FIRST();
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            IIO_NEXT();
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                LOAD_GRIDS();
            }
        }
        W_FIRST_REC.setZero();
        return 0;
    }

    private final int PREV_REC() throws GotoException {
        VERIFY_EN_UPDATE();
        IIO_PREV();
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            LOAD_GRIDS();
        }
        return 0;
    }

    private final int NEXT_REC() throws GotoException {
        VERIFY_EN_UPDATE();
        IIO_NEXT();
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            LOAD_GRIDS();
        }
        return 0;
    }

    private final int LAST_REC() throws GotoException {
        W_LAST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_LAST();
        // Starting at the highest key and reading backward lands on the last record.
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            IIO_PREV();
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                LOAD_GRIDS();
            }
        }
        W_LAST_REC.setZero();
        return 0;
    }

    private final int DO_START_FIRST() throws GotoException {
        START_MODE.set(1L);
        // Relative files start by record number; the others start by the key bytes in the record
        // buffer.
        if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            KEY_VAL.setZero();
        } else {
            // fill the record buffer with low-values
            Factory.lvl(W_REC_BUFFER.getMemory(),
                        W_REC_BUFFER.getOffset(),
                        65536);
        }
        IIO_START();
        return 0;
    }

    private final int DO_START_LAST() throws GotoException {
        START_MODE.set(4L);
        if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            // 999999999 is the largest nine-digit value, so no record number lies above it.
            KEY_VAL.set(999999999L);
        } else {
            // fill the record buffer with high-values
            Factory.hvl(W_REC_BUFFER.getMemory(),
                        W_REC_BUFFER.getOffset(),
                        65536);
        }
        IIO_START();
        return 0;
    }

    private final int NEW_OR_CLONE_REC() throws GotoException {
        VERIFY_EN_UPDATE();
        // Status 209 starts a blank record. Any other status keeps the buffer as it is, so the
        // grids show a copy of the current record. Only the blank path looks at FILLER$977 and the
        // conditions window.
        if (CRT_STATUS.theValue.lnUnscValue == $276$.theValue.lnUnscValue) {
            W_REC_BUFFER.defaultInitialize();
            if (FILLER$977.tolong() == $41$.theValue.lnUnscValue) {
                COND_WIN_MODE.set(2L);
                CONDITIONS_WINDOW();
                FILLER$983.set(1L);
            } else {
                FILLER$983.set(0L);
            }
        }
        LOAD_GRIDS();
        $41$.moveTo(W_IND2);
        // For each key segment, this clears protection on the cells that hold its bytes, in both
        // column sets. It uses the same 20-per-row mapping as FIND_OK_MOVE_CURSOR.
        while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(1).tolong()) {
            CobolNum num = MY_KEY_OFFSET.at(new int[]{1,(int)W_IND2.theValue.lnUnscValue}).num().remainder(true, $87$.num(), IND_RIGA.scale());
            IND_RIGA.set(MY_KEY_OFFSET.at(new int[]{1,(int)W_IND2.theValue.lnUnscValue}).num().divide(true, $87$.num()), false, false);
            IND_COL.set(num, false, false);
            if (IND_COL.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
                IND_COL.set(20L);
            else
                IND_RIGA.addToMe(1L);
            IND_COL.addToMe(1L);
            for (long remaining = MY_KEY_SIZE.at(new int[]{1,(int)W_IND2.theValue.lnUnscValue}).num().longValue(); remaining > 0L; remaining -= 1L) {
                ScrFactory.getGUIEnviroment().modifyControl(GD1)
                    .modifyProp("Y", IND_RIGA)
                    .modifyProp("X", IND_COL)
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GD1)
                    .modifyProp("Y", IND_RIGA)
                    .modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false))
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
                // After the last column the walk wraps to column 2 of the next row, which is the
                // first data column.
                if (IND_COL.theValue.lnUnscValue ==
                        LAST_COL_GD1.theValue.lnUnscValue) {
                    IND_RIGA.addToMe(1L);
                    IND_COL.set(2L);
                } else {
                    IND_COL.addToMe(1L);
                }
            }
            W_IND2.addToMe(1L);
        }
        $41$.moveTo(IND_RIGA);
        // Covers table rows from 1 up to, but not including, GDFIELD_NUMROWS. Each table row maps
        // to the grid row one higher.
        while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
            if (W_GDFIELD_PROT.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == $41$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),4}))
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
            }
            IND_RIGA.addToMe(1L);
        }
        // EN_NOT_READ_ONLY at 0 marks a record made here, so UPDATE_REC writes it instead of
        // rewriting it.
        EN_UPDATE.set(1L);
        EN_NOT_READ_ONLY.setZero();
        ABILITATION_BUTTON();
        return 0;
    }

    private final int UPDATE_REC() throws GotoException {
        UPDATE_REC_BUFFER();
        if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
            IIO_WRITE();
            // After a successful write the record is read back, and the file no longer counts as
            // empty.
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                if (FILE_WITH_NO_REC.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    FILE_WITH_NO_REC.setZero();
                }
                IIO_READ();
            }
        } else {
            IIO_REWRITE();
        }
        // Only when the operation left status 0 and the key status is 210 does the file step
        // forward and then back.
        if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue && CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue) {
            IIO_NEXT();
            IIO_PREV();
        }
        RESET_AND_LOAD_GRID();
        EN_UPDATE.setZero();
        // After a write, EN_NOT_READ_ONLY goes back to 1 whether or not the write succeeded.
        if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
            EN_NOT_READ_ONLY.set(1L);
            ABILITATION_BUTTON();
        } else {
            ABILITATION_BUTTON_UPDATE();
        }
        return 0;
    }

    private final int DELETE_REC() throws GotoException {
        ScrFactory.getGUIMessageBox()
            .setText("Are you sure you want to delete the current Record?")
            .setTitle($263$)
            .setType($42$)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(MB_GIVING);
        // Only a reply of 1 deletes the record.
        if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            IIO_DELETE();
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                // A delete during an open new or clone resets the grid and leaves update mode.
                // Otherwise the grids are reloaded.
                if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    RESET_AND_LOAD_GRID();
                    EN_UPDATE.setZero();
                    ABILITATION_BUTTON_UPDATE();
                } else {
                    LOAD_GRIDS();
                }
            }
        }
        return 0;
    }

    static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $276$ = Factory.getNumLiteral(209L, 3, 0, false);
    static final NumericVar $277$ = Factory.getNumLiteral(210L, 3, 0, false);
    static final NumericVar $87$ = Factory.getNumLiteral(20L, 2, 0, false);
    static final PicX $263$ = Factory.getStrLiteral("GIFE utility");
    static final NumericVar $248$ = Factory.getNumLiteral(-14675438L, 8, 0, false);
    
}
