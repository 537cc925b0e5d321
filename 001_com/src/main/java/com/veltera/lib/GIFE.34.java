package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Monitor;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Fields act as shared working storage. VERIFY_MSG runs on a separate thread and writes MSG2 and
 * EXCEPTION_OBJECT there. Every routine returns 0.
 */
public class GIFE implements VelteraCall , VelteraClass
{
    
    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;

    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_DATA_1;
    private NumericVar EVENT_DATA_2;
    private NumericVar CRT_STATUS;

    private NumericVar 
        HST ,
        EN_UPDATE ,
        VAR_RADIO_VIEW ,
        W_CELL_PROTECTION ;


    private PicX 
        W_REC_BUFFER ;

    private NumericVar 
        W_REC_SIZE ,
        W_REC_END ,
        W_OFFSET_DEC ,
        IND_COL ,
        IND_RIGA ,
        LAST_COL_GD1 ;


    private NumericVar 
        LAST_COL_GD2 ,
        W_CHAR_COUNT1 ,
        W_LAST_ITEM_SEL ,
        W_EV_ITEM_SEL ,
        W_CURS_RIGA ,
        W_CURS_COL ,
        W_NO_CURS ,
        W_VERIFY_EN_UPDATE ,
        W_OPEN_IO ;

    private NumericVar 
        W_TV_N_EXPAND ;

    private PicX 
        TV1_TEXT ,
        TV1_HIDD ;

    private NumericVar 
        TV_OFFSET ,
        TV_SIZE ,
        TV_GDFIELD_Y ,
        W_SEL_PREV_RIGA ,
        W_SEL_PREV_COL ,
        W_SEL_PREV_SIZE ,
        TH_MAIN ,
        TH_VERIFY ;

    private PicX 
        MSG2 ,
        CONVERT_NAME ,

        VALUE_NUM_X ;

    private NumericVar 
        W_CONV_OFFSET ,
        W_CONV_SIZE ,
        W_CONV_TYPE ,
        W_CONV_DIGITS ,
        W_CONV_SCALE ,
        W_CONV_NUM_CONV ,
        SEL_BG_COLOR ,
        SEL_FG_COLOR ,
        WRK_COLOR ;

    private PicX 
        WRK_PANEL ,
        HIDDEN_CELL_TYPE ;

    private BaseGUIControl TV1;

    private BaseGUIControl GD1;

    private BaseGUIControl GDFIELD;

    static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $305$ = Factory.getNumLiteral(-16777215L, 8, 0, false);
    static final NumericVar $277$ = Factory.getNumLiteral(210L, 3, 0, false);
    static final PicX $114$ = Factory.getStrLiteral("U");
    static final PicX $345$ = Factory.getStrLiteral(" Field: ");
    static final PicX $719$ = Factory.getStrLiteral("20");
    static final NumericVar $306$ = Factory.getNumLiteral(-16728365L, 8, 0, false);
    static final NumericVar $312$ = Factory.getNumLiteral(60L, 2, 0, false);
    static final PicX $311$ = Factory.getStrLiteral("A");
    static final PicX $116$ = Factory.getStrLiteral(" ");
    static final PicX $117$ = Factory.getStrLiteral("B");
    static final NumericVar $169$ = Factory.getNumLiteral(16412L, 5, 0, false);
    
    
    /**
     * While W_TV_N_EXPAND is above zero, each event only counts it down and skips the cell colour
     * reset.
     */
    private final int TV_EVENT() throws GotoException
    {
        if(W_TV_N_EXPAND.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
        {
            W_TV_N_EXPAND.subFromMe(1L);
        } else {
            if(W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
        {
            GD_SET_CELL_COLOR();
        }
        }
        if(EVENT_TYPE.num().compareTo($169$.theValue) == 0)
            switch(EVENT_DATA_1.toint())
            {

              case 1:

                EVENT_DATA_2.moveTo(W_EV_ITEM_SEL);
                TV_SELCHANGE_OK();
                break;

              case 2:

                // A zero TH_VERIFY means no verify thread is bound yet, so one is started.
                // Otherwise the running thread is sent "A" instead.
                if(TH_VERIFY.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
                {

                    // run VERIFY_MSG in its own thread, bound to TH_VERIFY
                    new Monitor(TH_VERIFY, Factory.getCurrentMonitor())
                    {
                        // These initializers run on the launching thread when the anonymous
                        // Monitor is built, before start(). The new thread can then push the
                        // caller's object and parameters as its own active call.
                        final Object $this = Factory.peekCall(1);
                        final Object[] $argv = Factory.peekCallParams();

                        @Override
                        public void launch()
                        {
                            try
                            {
                                Factory.activeCallsPush($this, $argv);
                                VERIFY_MSG();
                                Factory.activeCallsPop();
                            } catch(StopRunException stre) {
                            } catch(Throwable t) {
                                ErrorBox.show(t);
                            }
                        }

                    }.start();

                }  else {
                    Factory.send(TH_VERIFY,$311$,false);                    
                }break;

            default:
              break;
            }
        return 0;
    }

    private final int TV_SELCHANGE_OK() throws GotoException
    {
        // Nothing is repainted when the same item is selected again. W_LAST_ITEM_SEL is still
        // updated at the end.
        if(W_EV_ITEM_SEL.theValue.lnUnscValue != W_LAST_ITEM_SEL.theValue.lnUnscValue)
        {
            ScrFactory.getGUIEnviroment().inquireControl(TV1.at((int) W_EV_ITEM_SEL.theValue.lnUnscValue)).getProp("ITEM-TEXT",TV1_TEXT).getProp("HIDDEN-DATA",TV1_HIDD).endInquire();
            if(W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue)
            {
                W_SEL_PREV_RIGA.moveTo(IND_RIGA);
                W_SEL_PREV_COL.moveTo(IND_COL);
                // Walks the previous selection cell by cell. Each step touches a cell in the first
                // half and its partner LAST_COL_GD1 columns to the right. For example, with
                // LAST_COL_GD1 = 17, column 5 pairs with column 22. The cell under the cursor is
                // left untouched.
                for(long $lim_1= W_SEL_PREV_SIZE.num().longValue(); $lim_1 > 0 ; $lim_1-=1)
                {
                    if(W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue ||
                            W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue)
                    {
                        // The cell's hidden data is loaded into HIDDEN_CELL_TYPE right before
                        // SET_FOREGROUND_COLOR_FROM_CELL_TYPE runs, so the call sees this cell's
                        // type.
                        ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                        SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                        ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",IND_COL).modifyProp("CELL-BACKGROUND-COLOR",$305$).modifyProp("CELL-FOREGROUND-COLOR",WRK_COLOR).endModify();
                    }
                    if(W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue ||
                            W_CURS_COL.theValue.lnUnscValue != (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue))
                    {
                        ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                        SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                        ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.add(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-BACKGROUND-COLOR",$305$).modifyProp("CELL-FOREGROUND-COLOR",WRK_COLOR).endModify();
                    }
                    // Row wrap: after column LAST_COL_GD1, the walk goes on at column 2 of the
                    // next row. Column 1 is never visited.
                    if(IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue)
                    {
                        IND_RIGA.addToMe(1L);
                        IND_COL.set(2L);                        
                    }  else {
                        IND_COL.addToMe(1L);                        
                    }
                }
            }
            // An offset of 0 or 1 is not treated as a field position. Then a size of 0 only
            // forgets the old selection, and a size equal to W_REC_SIZE only shows the item text
            // in panel 1 without highlighting cells.
            if(TV_OFFSET.tolong() != $6$.theValue.lnUnscValue  && TV_OFFSET.tolong() != $41$.theValue.lnUnscValue)
            {
                SELECT_AREA_FIELD();
            }  else {
                if(TV_SIZE.num().compareTo($6$.theValue) == 0)
                {
                    W_SEL_PREV_SIZE.setZero();                    
                }  else {
                    if(TV_SIZE.num().compareTo(W_REC_SIZE.theValue) == 0)
                    {
                        W_SEL_PREV_SIZE.setZero();
                        WRK_PANEL.defaultInitialize();
                        WRK_PANEL.stringByte(new CobolVar[]{$345$,TV1_TEXT}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
                        ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$41$).modifyProp("PANEL-TEXT",WRK_PANEL).endModify();
                    }  else {
                        SELECT_AREA_FIELD();
                    }
                }
            }
        }
        W_EV_ITEM_SEL.moveTo(W_LAST_ITEM_SEL);
        return 0;
    }

    private final int SELECT_AREA_FIELD() throws GotoException
    {
        if(TV_GDFIELD_Y.tolong() > $6$.theValue.lnUnscValue)
        {
            ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y",TV_GDFIELD_Y).endModify();
        }
        // With CRT_STATUS 210 or W_VERIFY_EN_UPDATE = 1, the previous start cell and size are
        // reused. Otherwise a new start is found from TV_OFFSET and then saved.
        if(CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue ||
                W_VERIFY_EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
        {
            W_SEL_PREV_RIGA.moveTo(IND_RIGA);
            W_SEL_PREV_COL.moveTo(IND_COL);
            // Raw 5-byte copy with no numeric conversion: bytes 7 to 11 of W_SEL_PREV_SIZE go into
            // bytes 5 to 9 of TV_SIZE. The loop below then repaints as many cells as the last
            // saved selection. Both fields must keep these storage layouts for the copy to stay
            // meaningful.
            System.arraycopy(W_SEL_PREV_SIZE.getMemory(), 7, TV_SIZE.getMemory(), 5, 5);                    
        }  else {
            WRK_PANEL.defaultInitialize();
            WRK_PANEL.stringByte(new CobolVar[]{$345$,TV1_TEXT}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
            ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$41$).modifyProp("PANEL-TEXT",WRK_PANEL).endModify();
            W_OFFSET_DEC.setZero();
            TV_OFFSET.moveTo(W_CHAR_COUNT1);
            FIND_OK_MOVE_CURSOR();
            // In this view the cursor search lands in the second half, so the column is moved back
            // by LAST_COL_GD1 to the first-half partner.
            if(VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
            {
                IND_COL.subFromMe(LAST_COL_GD1.tolong());
            }
            IND_RIGA.moveTo(W_SEL_PREV_RIGA);
            IND_COL.moveTo(W_SEL_PREV_COL);
            // This is the reverse of the copy in the other branch. It saves TV_SIZE into
            // W_SEL_PREV_SIZE so the next selection change can restore exactly these cells.
            System.arraycopy(TV_SIZE.getMemory(), 5, W_SEL_PREV_SIZE.getMemory(), 7, 5);
        }
        for(long $lim_2 = TV_SIZE.num().longValue(); $lim_2 > 0;$lim_2 -= 1)
        {
            // The cursor cell is skipped unless CRT_STATUS is 210 or W_VERIFY_EN_UPDATE is
            // nonzero. In those cases every selected cell is repainted.
            if(IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue ||
                    IND_COL.theValue.lnUnscValue != W_CURS_COL.theValue.lnUnscValue  ||
                    CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue ||
                    W_VERIFY_EN_UPDATE.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
            {
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",IND_COL).modifyProp("CELL-BACKGROUND-COLOR",SEL_BG_COLOR).modifyProp("CELL-FOREGROUND-COLOR",SEL_FG_COLOR).endModify();
            }
            if(IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue ||
                    (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)!= W_CURS_COL.theValue.lnUnscValue  ||
                    CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue ||
                    W_VERIFY_EN_UPDATE.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
            {
                ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                // A second-half cell whose hidden type is "U" keeps the same foreground value used
                // elsewhere for edited cells. All other cells take the selection foreground.
                if(HIDDEN_CELL_TYPE.compareTo($114$) == 0)
                {
                    WRK_COLOR.set(-16728365L);
                }  else {
                    // Raw 9-byte copy of SEL_FG_COLOR's storage into WRK_COLOR, with no numeric
                    // move.
                    System.arraycopy(SEL_FG_COLOR.getMemory(), (int)1-1, WRK_COLOR.getMemory(), (int)1-1, (int)9);
                }
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.add(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-BACKGROUND-COLOR",SEL_BG_COLOR).modifyProp("CELL-FOREGROUND-COLOR",WRK_COLOR).endModify();
            }
            if(IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue)
            {
                IND_RIGA.addToMe(1L);
                IND_COL.set(2L);                
            }  else {                    
                IND_COL.addToMe(1L);                    
            }
        }
        return 0;
    }

    private final int VERIFY_MSG() throws GotoException
    {
        // wait on TH_MAIN until a "B" message arrives
        for(;true;)
        {
            try
            {
                Factory.receive(TH_MAIN,MSG2,false,$312$,null,null,null);
                // Only a "B" message ends the wait. "A" and any other text loop back to receive
                // again, so without a "B" this thread never returns.
                if(MSG2.compareTo($311$) == 0 || MSG2.compareTo($117$) != 0)
                {
                    continue;
                }
            } catch(ThreadException e) {
                // A receive failure is kept in EXCEPTION_OBJECT, "A" is sent back on TH_MAIN, and
                // the wait goes on instead of ending the thread.
                EXCEPTION_OBJECT = e;
                Factory.send(TH_MAIN,$311$,false);
                continue;            
            }break;
        }
        return 0;
    }

    private final int PRESS_BACKSPACE() throws GotoException
    {
        ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y",IND_RIGA).getProp("CURSOR-X",IND_COL).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).getProp("CELL-PROTECTION",W_CELL_PROTECTION).endInquire();
        // The cell is erased only when W_OPEN_IO is 1 and the cursor cell has zero
        // CELL-PROTECTION. The cursor still moves back in every case.
        if(W_OPEN_IO.tolong() == $41$.theValue.lnUnscValue && W_CELL_PROTECTION.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
        {
            // Whichever half holds the cursor, the first-half cell gets " " and its second-half
            // partner gets "20".
            if(IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue)
            {
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.subtract(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-DATA",$116$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",$719$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
            }  else {
                ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",$116$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.add(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-DATA",$719$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
            }
            // ABILITATION_BUTTON_UPDATE runs only on the first erase, when EN_UPDATE turns from 0
            // to 1.
            if(EN_UPDATE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
            {
                EN_UPDATE.set(1L);
                ABILITATION_BUTTON_UPDATE();
            }
        }
        // Row 1, column 2 of either half is the first cell, so the cursor stays where it is.
        if(IND_RIGA.theValue.lnUnscValue == $41$.theValue.lnUnscValue &&
                (IND_COL.theValue.lnUnscValue == $42$.theValue.lnUnscValue ||
                IND_COL.theValue.lnUnscValue == ($42$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)))
            {            
            // already at the first cell: nothing to move
        }  else {                
            // From column 2 of a half, the cursor wraps to the previous row at that half's last
            // column: LAST_COL_GD1 for the first half, LAST_COL_GD2 for the second.
            if(IND_COL.theValue.lnUnscValue == $42$.theValue.lnUnscValue ||
                    IND_COL.theValue.lnUnscValue == ($42$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue))
            {
                IND_RIGA.subFromMe(1L);                    
                if(IND_COL.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
                {
                    LAST_COL_GD1.moveTo(IND_COL);                        
                }  else {
                    LAST_COL_GD2.moveTo(IND_COL);                        
                }
            }  else {
                IND_COL.subFromMe(1L);                    
            }
            ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
            UPDATE_OFFSET_AND_REGION();
        }
        return 0;
    }

    private final int CONVERT_NUM() throws GotoException
    {
        try
        {
            // The program named by the trimmed CONVERT_NAME gets the first W_REC_END characters of
            // VALUE_NUM_X and the other fields by reference. Its result goes to RETURN_CODE.
            RETURN_CODE.set( Factory.call(CONVERT_NAME.toString().trim(), null, new CobolVar[]{     VALUE_NUM_X.sub(1, (int)W_REC_END.theValue.lnUnscValue).byRef(), W_REC_BUFFER.byRef(), W_CONV_OFFSET.byRef(), W_CONV_SIZE.byRef(), W_CONV_TYPE.byRef(), W_CONV_DIGITS.byRef(), W_CONV_SCALE.byRef(), W_CONV_NUM_CONV.byRef()}));
        } catch(CallOverflowException ex) {
            // CallOverflowException is checked, so it is wrapped to pass out through the
            // GotoException-only signature.
            throw new WrapperException(ex);
        }
        return 0;
    }
}
