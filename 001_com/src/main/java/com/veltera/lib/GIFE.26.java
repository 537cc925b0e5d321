package com.veltera.lib;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Functions;

/**
 * Program behind the Start window: it collects a key and a start mode, runs the start, positions
 * the record and restores the buffer when cancelled.
 */
public class GIFE implements 	com.veltera.rts.VelteraCall,
					com.veltera.rts.VelteraClass 
{
	private Throwable EXCEPTION_OBJECT;

	private com.veltera.types.PicX EVENT_STATUS;

	
	private com.veltera.types.NumericVar EVENT_TYPE;


	private com.veltera.types.PicX SCREEN_CONTROL;

	
	private com.veltera.types.NumericVar ACCEPT_CONTROL;

	
	private com.veltera.types.NumericVar CONTROL_ID;
	
	private com.veltera.types.NumericVar START_MODE;

	private com.veltera.types.NumericVar CRT_STATUS;

	private com.veltera.types.NumericVar HST;

	private com.veltera.types.NumericVar VIS_START_INDEX;

	private com.veltera.types.NumericVar W_KEY_N;

	private com.veltera.types.NumericVar W_KEY_N_CB;

	private com.veltera.types.PicX W_KEY_NAME;

	private com.veltera.types.PicX W_START_M;

	private com.veltera.types.PicX W_REC_BUFFER;

	private com.veltera.types.PicX BACK_REC_BUFFER;

	private com.veltera.types.NumericVar W_REC_SIZE;

	private com.veltera.types.NumericVar W_IND1;

	private com.veltera.types.PicX W_FL_TITLE;

	private com.veltera.types.NumericVar W_FL_SIZE;

	private com.veltera.types.NumericVar W_FL_LINES;

	private com.veltera.types.NumericVar WIN_START_PB_LINE;

	private com.veltera.types.NumericVar IIO_STATUS;

	private com.veltera.types.NumericVar W_KEY_VAL;

	private com.veltera.types.NumericVar KEY_VAL;

	private com.veltera.types.NumericVar W_NUM_KEYS;

	private com.veltera.types.NumericVar W_IS_RELATIVE;

	private com.veltera.types.NumericVar FLAG_TV_LOADED;

	private com.veltera.types.NumericVar CURRENT_PAGE;

	private com.veltera.types.PicX GDSTART_NAME;

	private com.veltera.types.PicX GDSTART_TYPE;

	private com.veltera.types.PicX GDSTART_VALUE;

	private com.veltera.types.PicX GDSTART_VALUEHEX;

	private com.veltera.types.NumericVar W_FIELD_VIEW_UPDATE;

	private com.veltera.types.PicX XML_KEY_NAME;

	
	private com.veltera.types.PicX WRK_PANEL;

	
	private com.veltera.gui.server.BaseGUIControl S_START;

	
	private com.veltera.gui.server.BaseGUIControl CB_KEYN;

	
	private com.veltera.gui.server.BaseGUIControl CB_STARTM;

	
	private com.veltera.gui.server.BaseGUIControl GDSTART;
	

 
    
    static final com.veltera.types.PicX $432$ = 
        com.veltera.rts.Factory.getStrLiteral("Start");
    
    static final com.veltera.types.NumericVar $6$ = 
        com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
    
    static final com.veltera.types.NumericVar $41$ = 
        com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
    
    static final com.veltera.types.NumericVar $43$ = 
        com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);

    static final com.veltera.types.NumericVar $44$ = 
        com.veltera.rts.Factory.getNumLiteral(4L,1,0,false);

    static final com.veltera.types.NumericVar $708$ = 
        com.veltera.rts.Factory.getNumLiteral(14L,1,1,false);
    
    static final com.veltera.types.PicX $709$ = 
        com.veltera.rts.Factory.getStrLiteral("Not available");
    
    static final com.veltera.types.PicX $714$= 
    	com.veltera.rts.Factory.getStrLiteral("not >");
    
    static final com.veltera.types.NumericVar $88$ = 
     com.veltera.rts.Factory.getNumLiteral(21L,2,0,false);

    static final com.veltera.types.PicX $348$ = 
     com.veltera.rts.Factory.getStrLiteral(" Key used: ");

    static final com.veltera.types.NumericVar $107$ = 
     com.veltera.rts.Factory.getNumLiteral(41L,2,0,false);

    static final com.veltera.types.NumericVar $58$ = 
     com.veltera.rts.Factory.getNumLiteral(64L,2,0,false);
    
    static final com.veltera.types.PicX $711$= 
    	com.veltera.rts.Factory.getStrLiteral("not <");
    
    static final com.veltera.types.NumericVar $710$ = 
     com.veltera.rts.Factory.getNumLiteral(87L,2,0,false);

    static final com.veltera.types.PicX $713$= 
    	com.veltera.rts.Factory.getStrLiteral("<");

    static final com.veltera.types.PicX $504$= 
    	com.veltera.rts.Factory.getStrLiteral("=");

    static final com.veltera.types.PicX $712$= 
    	com.veltera.rts.Factory.getStrLiteral(">");
    
    static final com.veltera.types.NumericVar $194$ = 
        com.veltera.rts.Factory.getNumLiteral(16439L,5,0,false);

    static final com.veltera.types.NumericVar $195$ = 
        com.veltera.rts.Factory.getNumLiteral(16440L,5,0,false);
    

    private final int START_WINDOW() throws com.veltera.rts.GotoException
    {
        //***********************
        //* WINDOW OPEN ACTIONS *
        //***********************
        
        START_REC_FROM_LIST();
        VERIFY_EN_UPDATE();
        GD_SET_CELL_COLOR();
        //start action
        com.veltera.rts.Factory.cp($432$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
        W_FL_SIZE.set(93L);
        if ((W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
        {
          W_FL_LINES.set(6L);
        }
        else
        {
          W_FL_LINES.set(20L);
        }
        // Button line is the window height minus 1.4: 6 lines gives 4.6 and 20 lines gives 18.6.
        WIN_START_PB_LINE.set(W_FL_LINES.num().subtract($708$.num()),
                               false,false);
        CREATE_FLOATING_WINDOW();
        BACK_REC_BUFFER.defaultInitialize();
        // Only the first W_REC_SIZE bytes are saved; Esc and event type 1 put exactly these back.
        W_REC_BUFFER.sub(1,(int)W_REC_SIZE.theValue.lnUnscValue).moveTo(BACK_REC_BUFFER);
        // The combo edits a copy, so W_KEY_N changes only when the start is confirmed with status
        // 13.
        W_KEY_N.moveTo(W_KEY_N_CB);
        // Key names come from XML_KEY_NAME only when the index is visible and the tree is loaded;
        // the 40 bytes copied are chosen by the key number.
        if (((VIS_START_INDEX.theValue.lnUnscValue == $41$.theValue.lnUnscValue)) && ((FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)))
        {
          System.arraycopy(XML_KEY_NAME.getMemory(),XML_KEY_NAME.getOffset((int)W_KEY_N_CB.theValue.lnUnscValue),
                       W_KEY_NAME.getMemory(),0,40);
        }
        else
        {
          com.veltera.rts.Factory.cp($709$.getMemory(), W_KEY_NAME.getMemory(), 0, 40);
        }
        ScrFactory.getGUIEnviroment().display(S_START).endDisplay();
        if ((VIS_START_INDEX.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
        {
          // Four display columns start at 1, 21, 41 and 64 inside a virtual width of 87, each
          // bound to one grid field.
          ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("DISPLAY-COLUMNS",$41$).modifyProp("DISPLAY-COLUMNS",$88$).modifyProp("DISPLAY-COLUMNS",$107$).modifyProp("DISPLAY-COLUMNS",$58$).modifyProp("DATA-COLUMNS",GDSTART_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS",GDSTART_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS",GDSTART_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS",GDSTART_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH",$710$).endModify();
          LOAD_GDSTART();
        }
        if ((W_IS_RELATIVE.theValue.lnUnscValue != $41$.theValue.lnUnscValue))
        {
           $41$.moveTo(W_IND1);
           // Keys are numbered from 1; with W_NUM_KEYS at zero the combo gets no items.
           while((W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue))
          {
            ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD",W_IND1).endModify();
            W_IND1.addToMe(1L);
          }
        }
        else
        {
          // A relative file offers only its current key number.
          ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD",W_KEY_N_CB).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyUsing(W_KEY_N_CB,"NO_TABLE").endModify();
        // The text of these items is matched below to pick START_MODE, so the two lists must stay
        // in step.
        ScrFactory.getGUIEnviroment().modifyControl(CB_STARTM).modifyProp("ITEM-TO-ADD",$504$).modifyProp("ITEM-TO-ADD",$711$).modifyProp("ITEM-TO-ADD",$712$).modifyProp("ITEM-TO-ADD",$713$).modifyProp("ITEM-TO-ADD",$714$).endModify();
        // The starting CONTROL_ID depends on whether the file is relative.
        if ((W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
        {
          CONTROL_ID.set(1003L);
        }
        else
        {
          CONTROL_ID.set(1004L);
        }
        while(true)
        {
          if (null != null) break;
          // accept the start screen until the accept is terminated
            ACCEPT_CONTROL.set(4L);
		try
		{
			CobolRecordAccept accept = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Repeats until the runtime reports the accept as terminated; event action 2 skips the
			// response and exception handling.
			do
			{
				accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_START, true, null, accept, false),
						true, false);
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2)
				{
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
				}
			}
			while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
		}
		catch(com.veltera.rts.AcceptException e)
		{
			// The exception is kept and CRT_STATUS still decides what happens next.
			EXCEPTION_OBJECT = e;
		}
          if (((CRT_STATUS.toint() == 13)))
          {
            // Mapping: "=" gives 0, "not <" gives 1, ">" gives 2, "<" gives 3, "not >" gives 4;
            // any other text leaves START_MODE unchanged.
            if ((W_START_M.compareTo($504$) == 0))
            {
              START_MODE.set(0L);
            }
            else if ((W_START_M.compareTo($711$) == 0))
            {
              START_MODE.set(1L);
            }
            else if ((W_START_M.compareTo($712$) == 0))
            {
              START_MODE.set(2L);
            }
            else if ((W_START_M.compareTo($713$) == 0))
            {
              START_MODE.set(3L);
            }
            else if ((W_START_M.compareTo($714$) == 0))
            {
              START_MODE.set(4L);
            }
            if ((W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
            {
              W_KEY_VAL.moveTo(KEY_VAL);
            }
            else
            {
              MOVE_STRING_START_TO_REC_BUFFER();
            }
            W_KEY_N_CB.moveTo(W_KEY_N);
            WRK_PANEL.defaultInitialize();
        // The status bar shows " Key used: " followed by the trimmed key number.
        WRK_PANEL.stringByte(new com.veltera.types.CobolVar[] {$348$,Functions.trim(W_KEY_N)},new com.veltera.types.CobolVar[] {null,null},new boolean[] {false,false},null,false);
            ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$44$).modifyProp("PANEL-TEXT",WRK_PANEL).endModify();
            IIO_START();
            // With IIO_STATUS zero the loop goes round again and the screen is accepted again.
            if ((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue))
            {
              // "<" and "not >" read backwards and every other mode reads forwards.
              if (((W_START_M.compareTo($713$) != 0)) && ((W_START_M.compareTo($714$) != 0)))
              {
                NEXT_REC();
              }
              else
              {
                PREV_REC();
              }
              // On page 3 the view is reset and W_FIELD_VIEW_UPDATE is left unset.
              if ((CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
              {
                RESET_AFTER_START_OR_UPDATE();
                break;
              }
              W_FIELD_VIEW_UPDATE.set(1L);
              break;
            }
          }
          else if ((CRT_STATUS.toint() == 27))
          {
            // Esc throws away edits by restoring the saved record bytes.
            BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1,(int)W_REC_SIZE.theValue.lnUnscValue));
            break;
          }
          else if ((CRT_STATUS.toint() == 96))
          {
            if ((EVENT_TYPE.num().compareTo($41$.theValue) == 0))
            {
              BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1,(int)W_REC_SIZE.theValue.lnUnscValue));
              break;
            }
            else if ((EVENT_TYPE.num().compareTo($194$.theValue) == 0))
            {
              CONTROL_ID.set(1002L);
              ACCEPT_CONTROL.set(4L);
            }
            else if ((EVENT_TYPE.num().compareTo($195$.theValue) == 0))
            {
              CONTROL_ID.set(1100L);
              ACCEPT_CONTROL.set(4L);
            }
          }
        }
        // Every exit from the loop goes through here, so the floating window is always destroyed.
        DESTROY_FLOATING_WINDOW();
        return 0;
    }
  
}
