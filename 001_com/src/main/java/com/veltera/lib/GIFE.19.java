package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Event handler for grid GD1, which shows each byte twice: as a character in columns 2 to
 * LAST_COL_GD1 and as two hex digits in the column LAST_COL_GD1 further right. Editing either cell
 * rewrites its partner. For example, with LAST_COL_GD1 = 17, column 5 pairs with column 22.
 */
public class GIFE implements VelteraCall, VelteraClass {
    static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);
    static final NumericVar $153$ = Factory.getNumLiteral(16396L, 5, 0, false);
    static final NumericVar $152$ = Factory.getNumLiteral(16395L, 5, 0, false);
    static final NumericVar $150$ = Factory.getNumLiteral(16393L, 5, 0, false);
    static final NumericVar $149$ = Factory.getNumLiteral(16392L, 5, 0, false);
    static final PicX $114$ = Factory.getStrLiteral("U");
    static final NumericVar $161$ = Factory.getNumLiteral(16404L, 5, 0, false);
    static final PicX $352$ = Factory.getFigurativeSpace();
    static final NumericVar $306$ = Factory.getNumLiteral(-16728365L, 8, 0, false);
    static final NumericVar $248$ = Factory.getNumLiteral(-14675438L, 8, 0, false);
    static final NumericVar $194$ = Factory.getNumLiteral(16439L, 5, 0, false);
    static final NumericVar $195$ = Factory.getNumLiteral(16440L, 5, 0, false);
    static final PicX $116$ = Factory.getStrLiteral(" ");
    private NumericVar EVENT_TYPE = null;
    private NumericVar EVENT_DATA_1 = null;
    private NumericVar EVENT_DATA_2 = null;
    private NumericVar EVENT_ACTION = null;
    private NumericVar IND_RIGA = null;
    private NumericVar IND_COL = null;
    private NumericVar LAST_COL_GD1 = null;
    private NumericVar LAST_COL_GD2 = null;
    private NumericVar W_LAST_ROW = null;
    private NumericVar W_LAST_COL_IN_LAST_ROW = null;
    private NumericVar RETURN_CODE = null;
    private NumericVar W_OPEN_IO = null;
    private NumericVar EN_UPDATE = null;
    private PicX BACK_GD1_VALUE = null;
    private PicX W_CELL_HEX = null;
    private PicX W_CELL_ASCII = null;
    private PicX CHAR_HEX = null;
    private NumericVar HEX_VALUE_OK = null;
    private PicX W_ENTRY_REASON = null;
    private NumericVar W_NO_SPOSTA = null;
    private PicX HIDDEN_CELL_TYPE = null;
    private NumericVar WRK_COLOR = null;
    private NumericVar CURR_GD = null;
    private NumericVar PREV_GD = null;
    private BaseGUIControl GD1 = null;

    /**
     * Cells are addressed as {row, column}, where EVENT_DATA_2 is the row and EVENT_DATA_1 the
     * column. Every path returns 0.
     */
    private final int GD_EVENT() throws GotoException{
        if (EVENT_TYPE.num().compareTo($149$.theValue)==0) {
           // When W_OPEN_IO is zero the cell is not edited. The cursor is moved on to the next
           // cell instead, and the event is answered with $44$.
           if (W_OPEN_IO.tolong()==$6$.theValue.lnUnscValue) {
              ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("ENTRY-REASON",W_ENTRY_REASON).endInquire();
              // Only the first byte of ENTRY-REASON is compared with a space.
              if (Factory.cmp(W_ENTRY_REASON.getMemory(),0,1,$116$.getMemory(),0,$116$.length())==0) {
                 W_NO_SPOSTA.setZero();
                 if (EVENT_DATA_2.tolong()==W_LAST_ROW.theValue.lnUnscValue) {
                    // On the last row the cursor stops at the final cell of either half:
                    // W_LAST_COL_IN_LAST_ROW, or that plus LAST_COL_GD1.
                    if (EVENT_DATA_1.tolong()==W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue || EVENT_DATA_1.tolong()==W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue) {
                       W_NO_SPOSTA.set(1L);
                    }
                    else {
                       EVENT_DATA_2.moveTo(IND_RIGA);
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                    }
                 }
                 else {
                    // At the end of a row in either half, wrap to the first column of the same
                    // half on the next row: column 2, or LAST_COL_GD1 + 2.
                    if (EVENT_DATA_1.tolong()==LAST_COL_GD1.theValue.lnUnscValue || EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue) {
                       IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                       if (EVENT_DATA_1.tolong()==LAST_COL_GD1.theValue.lnUnscValue) {
                          IND_COL.set(2L);
                       }
                       else {
                          IND_COL.set($42$.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
                       }
                    }
                    else {
                       EVENT_DATA_2.moveTo(IND_RIGA);
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                    }
                 }
                 // W_NO_SPOSTA = 1 means the cursor is already on the last cell and is left there.
                 if (W_NO_SPOSTA.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                    UPDATE_OFFSET_AND_REGION();
                 }
              }
              $44$.moveTo(EVENT_ACTION);
           }
           else {
              // The cell content before editing is saved so that the end-of-entry branch can tell
              // whether it changed.
              ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("CELL-DATA",BACK_GD1_VALUE).endInquire();
           }
        }
        else {
           if (EVENT_TYPE.num().compareTo($150$.theValue)==0) {
              // The edited text is read into W_CELL_HEX whichever half it came from.
              // GD1_MANAGE_ASCII_VALUE takes its character from the first byte.
              ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("CELL-DATA",W_CELL_HEX).endInquire();
              // Only the first two bytes are compared with the saved value. An unchanged cell
              // writes nothing and leaves EN_UPDATE as it is.
              if (Factory.cmp(W_CELL_HEX.getMemory(),0,BACK_GD1_VALUE.getMemory(),0,2)!=0) {
                 // Columns beyond LAST_COL_GD1 belong to the hex half.
                 if (EVENT_DATA_1.tolong()>LAST_COL_GD1.theValue.lnUnscValue) {
                    GD1_MANAGE_HEX_VALUE();
                 }
                 else {
                    GD1_MANAGE_ASCII_VALUE();
                 }
                 // EN_UPDATE latches to 1, so ABILITATION_BUTTON_UPDATE runs on the first accepted
                 // change only. Hex input rejected with $44$ does not count.
                 if (! (EVENT_ACTION.tolong()==$44$.theValue.lnUnscValue) && EN_UPDATE.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                    EN_UPDATE.set(1L);
                    ABILITATION_BUTTON_UPDATE();
                 }
              }
           }
           else {
              if (! (EVENT_TYPE.num().compareTo($152$.theValue)==0) && ! (EVENT_TYPE.num().compareTo($153$.theValue)==0) && ! (EVENT_TYPE.num().compareTo($161$.theValue)==0)) {
                 if (EVENT_TYPE.num().compareTo($194$.theValue)==0) {
                    // From column 2 of any row after the first, step back to the last character
                    // column of the previous row.
                    if (EVENT_DATA_1.tolong()==$42$.theValue.lnUnscValue && EVENT_DATA_2.tolong()>$41$.theValue.lnUnscValue) {
                       LAST_COL_GD1.moveTo(IND_COL);
                       IND_RIGA.set(EVENT_DATA_2.tolong()-$41$.theValue.lnUnscValue,0,false,false);
                       ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                       UPDATE_OFFSET_AND_REGION();
                    }
                 }
                 else {
                    if (EVENT_TYPE.num().compareTo($195$.theValue)==0) {
                       // From the last hex column of any row before the last, step to the first
                       // hex column of the next row.
                       if (EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue && EVENT_DATA_2.tolong()<W_LAST_ROW.theValue.lnUnscValue) {
                          IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                          IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                          ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                          UPDATE_OFFSET_AND_REGION();
                       }
                    }
                 }
              }
              else {
                 // The cursor colours follow the cell's HIDDEN-DATA marker, which the conversion
                 // routines set to "U".
                 ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                 SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                 ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-FOREGROUND-COLOR",WRK_COLOR).modifyProp("CURSOR-BACKGROUND-COLOR",$248$).endModify();
                 if (EVENT_DATA_1.tolong()>LAST_COL_GD1.theValue.lnUnscValue) {
                    CURR_GD.set(2L);
                 }
                 else {
                    CURR_GD.set(1L);
                 }
                 // The cursor has crossed between halves since the last recorded position. Only
                 // for $152$ is it redirected to a fixed cell on the other side.
                 if (CURR_GD.theValue.lnUnscValue!=PREV_GD.theValue.lnUnscValue) {
                    if (EVENT_TYPE.tolong()==$152$.theValue.lnUnscValue) {
                       if (CURR_GD.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                          // Arriving at column 2 of the character half jumps to the first hex
                          // column of the same row.
                          if (EVENT_DATA_1.tolong()==$42$.theValue.lnUnscValue) {
                             IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                             EVENT_DATA_2.moveTo(IND_RIGA);
                          }
                          else {
                             if (EVENT_DATA_2.tolong()>$41$.theValue.lnUnscValue) {
                                LAST_COL_GD2.moveTo(IND_COL);
                                IND_RIGA.set(EVENT_DATA_2.tolong()-$41$.theValue.lnUnscValue,0,false,false);
                             }
                             else {
                                IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                                EVENT_DATA_2.moveTo(IND_RIGA);
                             }
                          }
                       }
                       else {
                          // Arriving at the last hex column jumps to the last character column of
                          // the same row.
                          if (EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue) {
                             LAST_COL_GD1.moveTo(IND_COL);
                             EVENT_DATA_2.moveTo(IND_RIGA);
                          }
                          else {
                             if (EVENT_DATA_2.tolong()<W_LAST_ROW.theValue.lnUnscValue) {
                                IND_COL.set(2L);
                                IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                             }
                             else {
                                W_LAST_COL_IN_LAST_ROW.moveTo(IND_COL);
                                EVENT_DATA_2.moveTo(IND_RIGA);
                             }
                          }
                       } 
                       $44$.moveTo(EVENT_ACTION);
                       ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                       UPDATE_OFFSET_AND_REGION();
                    }
                    else {
                       CHANGE_LABEL_COLOR_AND_RADIO();
                    }
                 }
                 // After a redirect, CURR_GD is flipped to name the half the cursor was sent to.
                 // PREV_GD is left unchanged.
                 if (EVENT_ACTION.tolong()==$44$.theValue.lnUnscValue) {
                    if (CURR_GD.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                       CURR_GD.set(2L);
                    }
                    else {
                       CURR_GD.set(1L);
                    }
                 }
                 else {
                    // A normal move: the cell is recorded, and PREV_GD is updated so the next
                    // crossing can be detected.
                    EVENT_DATA_2.moveTo(IND_RIGA);
                    EVENT_DATA_1.moveTo(IND_COL);
                    UPDATE_OFFSET_AND_REGION();
                    CURR_GD.moveTo(PREV_GD);
                 }
              }
           }
        }
        return 0;
    }
    /**
     * Converts the edited character to hex, writes it into the partner cell EVENT_DATA_1 +
     * LAST_COL_GD1, marks both cells, and then advances the cursor.
     */
    private final int GD1_MANAGE_ASCII_VALUE() throws GotoException{
        Factory.subMv(W_CELL_HEX,1,1,false,W_CELL_ASCII,1,0,true);
        try {
        RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {W_CELL_ASCII.byRef(),W_CELL_HEX.byRef()}));
        } catch (CallOverflowException ex) {
           throw new WrapperException(ex);
        }
        // "U" in HIDDEN-DATA marks both cells as changed, and both get the $306$ foreground
        // colour.
        Factory.cp($114$.getMemory(),HIDDEN_CELL_TYPE.getMemory(),0);
        ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
        IND_COL.set(EVENT_DATA_1.tolong()+LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
        ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",W_CELL_HEX).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
        if (EVENT_DATA_2.tolong()!=W_LAST_ROW.theValue.lnUnscValue) {
           // At the last character column, wrap to column 2 of the next row.
           if (EVENT_DATA_1.tolong()==LAST_COL_GD1.theValue.lnUnscValue) {
              IND_COL.set($42$.theValue.lnUnscValue,0,false,false);
              IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
           }
           else {
              IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
              IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
           }
        }
        else {
           if (EVENT_DATA_1.tolong()!=W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue) {
              IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
              IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
           }
           else {
              // Zero in IND_COL means the last cell was edited and the cursor stays where it is.
              // IND_RIGA is not set on this path.
              IND_COL.setZero();
           }
        }
        if (IND_COL.theValue.lnUnscValue!=$6$.theValue.lnUnscValue) {
           ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).modifyProp("CURSOR-Y",IND_RIGA).endModify();
           UPDATE_OFFSET_AND_REGION();
        }
        return 0;
    }
    /**
     * Accepts a hex cell only if both digits are non-space and both pass VERIFY_HEX_VALUE.
     * Otherwise EVENT_ACTION becomes $44$ and no cell is written.
     */
    private final int GD1_MANAGE_HEX_VALUE() throws GotoException{
        if (Factory.cmp(W_CELL_HEX.getMemory(),0,1,$352$.getMemory(),0,$352$.length())!=0 && Factory.cmp(W_CELL_HEX.getMemory(),1,1,$352$.getMemory(),0,$352$.length())!=0) {
           Factory.subMv(W_CELL_HEX,1,1,false,CHAR_HEX,1,0,true);
           // VERIFY_HEX_VALUE checks the single byte in CHAR_HEX and reports through HEX_VALUE_OK,
           // where 1 means valid.
           VERIFY_HEX_VALUE();
           if (HEX_VALUE_OK.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
              Factory.subMv(W_CELL_HEX,2,1,false,CHAR_HEX,1,0,true);
              VERIFY_HEX_VALUE();
              if (HEX_VALUE_OK.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                 try {
                 RETURN_CODE.set(Factory.call("hex2ascii",null,new CobolVar[] {W_CELL_ASCII.byRef(),W_CELL_HEX.byRef()}));
                 } catch (CallOverflowException ex) {
                    throw new WrapperException(ex);
                 }
                 Factory.cp($114$.getMemory(),HIDDEN_CELL_TYPE.getMemory(),0);
                 ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
                 // The partner character cell lies LAST_COL_GD1 columns to the left.
                 IND_COL.set(EVENT_DATA_1.tolong()-LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
                 ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",W_CELL_ASCII).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
                 if (EVENT_DATA_2.tolong()!=W_LAST_ROW.theValue.lnUnscValue) {
                    // At the last hex column, wrap to the first hex column, LAST_COL_GD1 + 2, of
                    // the next row.
                    if (EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue) {
                       IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                       IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                    }
                    else {
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                       IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
                    }
                 }
                 else {
                    // The last hex cell of the last row pairs with W_LAST_COL_IN_LAST_ROW in the
                    // character half.
                    if (EVENT_DATA_1.tolong()!=W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue) {
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                       IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
                    }
                    else {
                       IND_COL.setZero();
                    }
                 }
                 if (IND_COL.theValue.lnUnscValue!=$6$.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).modifyProp("CURSOR-Y",IND_RIGA).endModify();
                    UPDATE_OFFSET_AND_REGION();
                 }
              }
              else {
                 $44$.moveTo(EVENT_ACTION);
              }
           }
           else {
              $44$.moveTo(EVENT_ACTION);
           }
        }
        else {
           $44$.moveTo(EVENT_ACTION);
        }
        return 0;
    }
}
