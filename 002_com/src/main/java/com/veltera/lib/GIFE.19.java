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
    private NumericVar COND_WIN_ASKED;
    private NumericVar COND_WIN_DONE;
    private NumericVar COND_WIN_MODE;
    private BaseGUIControl GD1;
    private BaseGUIControl GDFIELD;

    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);

    static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);

    static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);    

    static final PicX MSG_STRING_NOT_FOUND_TEXT = Factory.getStrLiteral("String not found");

    static final PicX MSG_CONFIRM_DELETE_TEXT = Factory.getStrLiteral("Are you sure you want to delete the current Record?");

    static final NumericVar CRT_NEW_REC = Factory.getNumLiteral(209L,3,0,false);

    static final NumericVar CRT_UPDATE_REC = Factory.getNumLiteral(210L,3,0,false);

    static final NumericVar TWENTY = Factory.getNumLiteral(20L,2,0,false);

    static final PicX MSG_TITLE = Factory.getStrLiteral("GIFE utility");

    static final NumericVar CELL_BACKGROUND_COLOR = Factory.getNumLiteral(-14675438L,8,0,false);

 // ------------------------------------------------------------------------------------------------
 // x-proc-find-ok-move-cursor. 
 // ------------------------------------------------------------------------------------------------
    private final int FIND_OK_MOVE_CURSOR() throws GotoException   {
        // W_CHAR_COUNT1 is added to the offset first, so the row and column below come from the
        // advanced offset.
        W_OFFSET_DEC.addToMe(W_CHAR_COUNT1.tolong());
        // turn the offset into a grid row and column, twenty cells per row
        CobolNum remainder = W_OFFSET_DEC.num().remainder(true,TWENTY.num(),IND_RIGA.scale());
        IND_RIGA.set(W_OFFSET_DEC.num().divide(true,TWENTY.num()),false,false);
        IND_COL.set(remainder,false,false);
        // A remainder of zero means the offset is the last cell of a row, so the column becomes 20
        // and the quotient row is kept. Any other remainder moves to the next row.
        if (IND_COL.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
             IND_COL.set(20L);
        }else
        {
             IND_RIGA.addToMe(1L);
        }
        // Both branches get this extra 1. Offset 45 gives row 3, column 6. Offset 40 gives row 2,
        // column 21.
        IND_COL.addToMe(1L);
        // In view 2 the cell sits 21 columns further right, so column 6 becomes 27.
        if (VAR_RADIO_VIEW.theValue.lnUnscValue == TWO.theValue.lnUnscValue)   {     
            IND_COL.set(IND_COL.theValue.lnUnscValue + TWENTY.theValue.lnUnscValue + ONE.theValue.lnUnscValue,0,false,false);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).modifyProp("CURSOR-Y",IND_RIGA).endModify();
        // GD_UNSET_CELL_COLOR runs before W_CURS_OFFSET, W_CURS_RIGA and W_CURS_COL are
        // overwritten with the new position, and only this new cell is then painted.
        if (W_NO_CURS.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            GD_UNSET_CELL_COLOR();
            W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
            IND_RIGA.moveTo(W_CURS_RIGA);
            IND_COL.moveTo(W_CURS_COL);
            ScrFactory.getGUIEnviroment()
            .modifyControl(GD1.at(new int[] {W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()}))
            .modifyProp(       "CELL-BACKGROUND-COLOR",CELL_BACKGROUND_COLOR)
            .endModify();

        }
        // This runs on every path, after CURSOR-X and CURSOR-Y have been set.
        UPDATE_OFFSET_AND_REGION();
        return 0;
    }
    
    private final int MSG_STRING_NOT_FOUND() throws GotoException {
        
        ScrFactory.getGUIMessageBox()
            .setText(MSG_STRING_NOT_FOUND_TEXT + "")
            .setTitle(MSG_TITLE)
            .setIcon(TWO)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(null);
        return 0;
    }
 // ------------------------------------------------------------------------------------------------
 // first rec
 // ------------------------------------------------------------------------------------------------
    private final int FIRST_REC() throws GotoException   {
        // The flag stays set only while the start and read run. A GotoException from them leaves
        // it at 1, because the reset below runs only on a normal return.
        W_FIRST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_FIRST();
        // The grids are reloaded only when IIO_STATUS is nonzero after both the start and the
        // read.
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            IIO_NEXT();
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                LOAD_GRIDS();
            }
        }
        W_FIRST_REC.setZero();
        return 0;
    }

 // ------------------------------------------------------------------------------------------------
 // prev rec
 // ------------------------------------------------------------------------------------------------
    private final int PREV_REC() throws GotoException   {
        VERIFY_EN_UPDATE();
        IIO_PREV();
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            LOAD_GRIDS();
        }
        return 0;
    }

    
 // ------------------------------------------------------------------------------------------------
 // next rec
 // ------------------------------------------------------------------------------------------------
    private final int NEXT_REC() throws GotoException   {
        VERIFY_EN_UPDATE();
        IIO_NEXT();
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            LOAD_GRIDS();
        }
        return 0;
    }

    
 // ------------------------------------------------------------------------------------------------
 // last rec
 // ------------------------------------------------------------------------------------------------
    private final int LAST_REC() throws GotoException   {
        // As in FIRST_REC, the flag is cleared only on a normal return.
        W_LAST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_LAST();
        if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
            IIO_PREV();
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                LOAD_GRIDS();
            }
        }
        W_LAST_REC.setZero();
        return 0;
    }

    
    private final int DO_START_FIRST() throws GotoException {
        START_MODE.set(1L);
        // A relative file starts from key 0. Any other file has its record buffer passed to
        // Factory.lvl with a length of 65536 from the buffer's offset.
        if (W_IS_RELATIVE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            KEY_VAL.setZero();
        }else
        {
            Factory.lvl(W_REC_BUFFER.getMemory(),W_REC_BUFFER.getOffset(),65536);
        }
        IIO_START();
        return 0;
    }

    
    private final int DO_START_LAST() throws GotoException   {
        START_MODE.set(4L);
        if (W_IS_RELATIVE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            // 999999999 is the largest nine-digit key, the relative counterpart of the Factory.hvl
            // call below.
            KEY_VAL.set(999999999L);
        }else
        {
            Factory.hvl(W_REC_BUFFER.getMemory(),W_REC_BUFFER.getOffset(),65536);
        }
        IIO_START();
        return 0;
    }

    
    
 // ------------------------------------------------------------------------------------------------
 // x-proc-new-or-clone-rec  
 // ------------------------------------------------------------------------------------------------
    private final int NEW_OR_CLONE_REC() throws GotoException   {
        VERIFY_EN_UPDATE();
        // Only CRT_NEW_REC clears the buffer. Any other key keeps the current record, so the new
        // record starts as a copy of it.
        if (CRT_STATUS.theValue.lnUnscValue == CRT_NEW_REC.theValue.lnUnscValue)   {     
            W_REC_BUFFER.defaultInitialize();
            if (COND_WIN_ASKED.compareTo(ONE) == 0)   {     
                 COND_WIN_MODE.set(2L);
                 CONDITIONS_WINDOW();
                 COND_WIN_DONE.set(1L);
            }else
            {
                 COND_WIN_DONE.set(0L);
            }
        }
        LOAD_GRIDS();
        ONE.moveTo(W_IND2);
        // unprotect the key cells of every key segment
        while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(1).tolong())   {     
            CobolNum remainder = MY_KEY_OFFSET.at(new int[] {1,W_IND2.theValue.intValue()})
                    .num()
                    .remainder(true,TWENTY.num(),IND_RIGA.scale());
            IND_RIGA.set(MY_KEY_OFFSET.at(new int[] {1,W_IND2.theValue.intValue()}).num().divide(true,TWENTY.num()),false,false);
            IND_COL.set(remainder,false,false);
            if (IND_COL.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
                IND_COL.set(20L);
            }else
            {
                IND_RIGA.addToMe(1L);
            }
            IND_COL.addToMe(1L);
            // Each byte of the segment unprotects two cells: the one at IND_COL and the one
            // LAST_COL_GD1 columns to its right. Each Y and X must precede CELL-PROTECTION in the
            // same chain, because they name the cell it applies to.
            for (long longValue = MY_KEY_SIZE.at(new int[]{1,W_IND2.theValue.intValue()}).num().longValue();longValue > 0L;longValue -= 1L){
                ScrFactory.getGUIEnviroment()
                    .modifyControl(GD1)
                    .modifyProp("Y",IND_RIGA)
                    .modifyProp("X",IND_COL)
                    .modifyProp("CELL-PROTECTION",ZERO)
                    .endModify();
                    ScrFactory.getGUIEnviroment()
                    .modifyControl(GD1)
                    .modifyProp("Y",IND_RIGA)
                    .modifyProp("X",Factory.getNumLiteral(IND_COL.theValue
                            .add(LAST_COL_GD1.theValue)
                            .intValue(),18,0,false))
                    .modifyProp("CELL-PROTECTION",ZERO)
                    .endModify();
                // Past the last column, the walk goes on at column 2 of the next row. With
                // LAST_COL_GD1 at 21, offset 18 and size 5 cover (1,19), (1,20), (1,21), (2,2) and
                // (2,3).
                if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue)   {     
                    IND_RIGA.addToMe(1L);
                     IND_COL.set(2L);
                }else
                {
                     IND_COL.addToMe(1L);
                }
            }
            W_IND2.addToMe(1L);
        }
        ONE.moveTo(IND_RIGA);
        // The loop stops only when the row equals GDFIELD_NUMROWS, so that count must be 1 or
        // more. Flag row N unprotects columns 3 and 4 of GDFIELD row N+1.
        while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue)   {
        if (W_GDFIELD_PROT.at(IND_RIGA.theValue.intValue()).tolong() == ONE.theValue.lnUnscValue)   {     
            ScrFactory.getGUIEnviroment()
                .modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add(ONE.theValue).intValue(),3}))
                .modifyProp("CELL-PROTECTION",ZERO)
                .endModify();
            ScrFactory.getGUIEnviroment()
                .modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add(ONE.theValue).intValue(),4}))
                .modifyProp("CELL-PROTECTION",ZERO)
                .endModify();
        }
        IND_RIGA.addToMe(1L);
        }
        EN_UPDATE.set(1L);
        // A zero EN_NOT_READ_ONLY makes UPDATE_REC write a new record instead of rewriting.
        EN_NOT_READ_ONLY.setZero();
        ABILITATION_BUTTON();
        return 0;
    }

    
 // ------------------------------------------------------------------------------------------------
 // x-proc update-rec 
 // ------------------------------------------------------------------------------------------------
    private final int UPDATE_REC() throws GotoException   {
        // The buffer is refreshed before either the write or the rewrite, so both store what is
        // shown in the grids.
        UPDATE_REC_BUFFER();
        if (EN_NOT_READ_ONLY.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
            IIO_WRITE();
            // After a write with nonzero status, FILE_WITH_NO_REC is cleared and the record is
            // read back.
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                if (FILE_WITH_NO_REC.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
                    FILE_WITH_NO_REC.setZero();
                }
                IIO_READ();
            }
        }else
        {
            IIO_REWRITE();
        }
        if (IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
            // The forward and backward reads run only after a zero status under CRT_UPDATE_REC.
            if (CRT_STATUS.theValue.lnUnscValue == CRT_UPDATE_REC.theValue.lnUnscValue)   {     
                IIO_NEXT();
                IIO_PREV();
            }
        }
        RESET_AND_LOAD_GRID();
         EN_UPDATE.setZero();
         // A write path switches back to EN_NOT_READ_ONLY 1 with ABILITATION_BUTTON. A rewrite
         // path calls ABILITATION_BUTTON_UPDATE.
         if (EN_NOT_READ_ONLY.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)   {     
            EN_NOT_READ_ONLY.set(1L);
            ABILITATION_BUTTON();
         }else
         {
            ABILITATION_BUTTON_UPDATE();
         }
        return 0;
    }

 // ------------------------------------------------------------------------------------------------
 // x-proc delete-rec
 // ------------------------------------------------------------------------------------------------
    private final int DELETE_REC() throws GotoException   {
    
        ScrFactory.getGUIMessageBox()
                .setText(MSG_CONFIRM_DELETE_TEXT + "")
                .setTitle(MSG_TITLE)
                .setType(TWO)
                .setAcceptTimeout(null)
                .isCp(false)
                .show(MB_GIVING);
        // Only an answer of 1 in MB_GIVING deletes. Any other answer leaves the record and the
        // grids untouched.
        if (MB_GIVING.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
            IIO_DELETE();
            if (IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)   {     
                // While editing, the grid is reset and edit mode is left. Otherwise the grids are
                // reloaded.
                if (EN_UPDATE.theValue.lnUnscValue == ONE.theValue.lnUnscValue)   {     
                    RESET_AND_LOAD_GRID();
                    EN_UPDATE.setZero();
                    ABILITATION_BUTTON_UPDATE();
                }else
                {
                    LOAD_GRIDS();
                }
            }
        }
        
        return 0;
    }


}
