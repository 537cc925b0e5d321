package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass 
{
	private java.lang.Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private NumericVar LM_SCALE;
	private NumericVar CRT_STATUS;
	private NumericVar GIFE_FONT;
	private NumericVar WIN_FLOAT_CW;
	private PicX W_XML_FILE_PATH;
	private NumericVar W_IND1;
	private NumericVar W_FL_SIZE;
	private NumericVar W_FL_LINES;
	private NumericVar BACK_CONTROL_ID;
	private PicX GDFILEINFO_REC;
	private PicX GDCOND_REC;
	private PicNumEdit GDCOND_NUM;
	private PicX GDCOND_FIELD;
	private PicX GDCOND_TABLENAME;
	private PicX GDCOND_EXPRESSION;
	private NumericVar IDX_GD;
	private NumericVar COND_WIN_INITIALIZED;
	private PicX W_COND_NUM_STR;
	private NumericVar W_INIT_W_IND;
	private NumericVar W_IND_COND_SLCT;
	private NumericVar W_IND_COND;
	private PicX W_FL_CW_TITLE;
	private NumericVar COND_SELECTED;
	private NumericVar COND_WIN_MODE;
	private NumericVar W_ENABLE_SELECT;
	private PicX W_REASON;
	private NumericVar XML_RECS_IDX;
	private PicX XML_REC_NAME;
	private PicX XML_TABLENAME;
	private NumericVar XML_REC_FIELD_IND;
	private PicX XML_REC_COND_STRING;
	private BaseGUIControl G_FILEINFO;
	private BaseGUIControl S_CONDITIONS;
	private BaseGUIControl G_COND;
	static final PicX HASH_TEXT = Factory.getStrLiteral("#");
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final PicX NO_CONDITIONS_TEXT = Factory.getStrLiteral("<No conditions defined>");
	static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar SEVEN = Factory.getNumLiteral(7L,1,0,false);
	static final NumericVar ENTRY_EVENT_CODE = Factory.getNumLiteral(16392L,5,0,false);
	static final PicX CR_CHAR = Factory.getStrLiteral(new byte[]{13});
	static final PicX EFD_MISSING_TEXT = Factory.getStrLiteral("<EFD file not provided>");
	static final NumericVar VIRTUAL_WIDTH_VALUE = Factory.getNumLiteral(101L,3,0,false);
	static final PicX CONDITION_EXPR_HEADER = Factory.getStrLiteral("Condition expression");
	static final NumericVar TWENTY_SIX = Factory.getNumLiteral(26L,2,0,false);
	static final PicX SPACES = Factory.getFigurativeSpace();
	static final NumericVar FIFTY = Factory.getNumLiteral(50L,2,0,false);
	static final PicX FIELD_HEADER = Factory.getStrLiteral("Field");
	static final PicX ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX TABLE_HEADER = Factory.getStrLiteral("Table");
	static final PicX NUL_CHAR = Factory.getStrLiteral(new byte[]{0});
	static final PicX CONDITIONS_TITLE = Factory.getStrLiteral("Conditions");
	static final PicX CONDITIONS_SELECT_TITLE = Factory.getStrLiteral("Conditions - Select one");
	
	private final int CONDITIONS_WINDOW() throws GotoException
	{
			// Select mode only opens once COND_WIN_INITIALIZED is 1; before that this returns
			// without touching CONTROL_ID or showing anything.
			if (COND_WIN_MODE.tolong() == TWO.theValue.lnUnscValue && COND_WIN_INITIALIZED.tolong() != ONE.theValue.lnUnscValue)
		{
				return 0;
		}
			// CONTROL_ID is saved here so that every exit below (Esc, window close, completed
			// selection) can put it back.
			CONTROL_ID.moveTo(BACK_CONTROL_ID);
			if (COND_WIN_MODE.tolong() == TWO.theValue.lnUnscValue)
		{
				Factory.cp(CONDITIONS_SELECT_TITLE.getMemory(),W_FL_CW_TITLE.getMemory(),158,80);
				// Row 1 is the header, so starting the selection at 1 makes DO_SELECT_COND refuse
				// until a data row is chosen.
				W_IND_COND_SLCT.set(1L);
				W_ENABLE_SELECT.set(1L);
		}
			else
		{
				Factory.cp(CONDITIONS_TITLE.getMemory(),W_FL_CW_TITLE.getMemory(),158,80);
				W_ENABLE_SELECT.setZero();
		}
			// The same size and line count are also used as the minimum size, so the resizable
			// window cannot shrink below 108 by 30.
			W_FL_SIZE.set(108L);
			W_FL_LINES.set(30L);
			ScrFactory.getGUIDisplayWindow("FLOATING")
			.setGraphical(true)
			.setSizes(W_FL_SIZE)
			.setLines(W_FL_LINES)
			.setAtColumn(FIVE.theValue.floatValue())
			.setAtLine(FIVE.theValue.floatValue())
			.setTitle(W_FL_CW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setControlFont(GIFE_FONT)
			.setWithSystemMenu(true)
			.setResizable(true)
			.setMinSize(W_FL_SIZE)
			.setMinLines(W_FL_LINES)
			.setLayoutManager(LM_SCALE)
			.setHandle(WIN_FLOAT_CW)
			.endDisplay();
			ScrFactory.getGUIEnviroment().display(S_CONDITIONS)
			.endDisplay();
			// The four display columns and four data columns match the four header cells written
			// into row 1 below.
			ScrFactory.getGUIEnviroment().modifyControl(G_COND)
			.modifyProp("DISPLAY-COLUMNS",ONE)
			.modifyProp("DISPLAY-COLUMNS",SIX)
			.modifyProp("DISPLAY-COLUMNS",TWENTY_SIX)
			.modifyProp("DISPLAY-COLUMNS",FIFTY)
			.modifyProp("DATA-COLUMNS",GDCOND_NUM.getRecordPosition())
			.modifyProp("DATA-COLUMNS",GDCOND_FIELD.getRecordPosition())
			.modifyProp("DATA-COLUMNS",GDCOND_TABLENAME.getRecordPosition())
			.modifyProp("DATA-COLUMNS",GDCOND_EXPRESSION.getRecordPosition())
			.modifyProp("VIRTUAL-WIDTH",VIRTUAL_WIDTH_VALUE)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,1}))
			.modifyProp("CELL-DATA",HASH_TEXT)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,2}))
			.modifyProp("CELL-DATA",FIELD_HEADER)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,3}))
			.modifyProp("CELL-DATA",TABLE_HEADER)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,4}))
			.modifyProp("CELL-DATA",CONDITION_EXPR_HEADER)
			.endModify();
			// With a blank XML path there is nothing to list, so a single placeholder row is shown
			// instead.
			if (Factory.cmp(W_XML_FILE_PATH.getMemory(),0,4096,SPACES.getMemory(),0,SPACES.length()) != 0)
		{
				ONE.moveTo(W_IND1);
				// Records run from 1 to XML_RECS_IDX inclusive; a count of zero or less skips the
				// loop and falls into the placeholder branch below.
				while (W_IND1.theValue.lnUnscValue <= XML_RECS_IDX.tolong())
			{
					// The grid record is cleared each pass so no text from the previous condition
					// remains in shorter fields.
					GDCOND_NUM.defaultInitialize();
					GDCOND_FIELD.defaultInitialize();
					GDCOND_TABLENAME.defaultInitialize();
					GDCOND_EXPRESSION.defaultInitialize();
					// Column 1 holds the record index, which DO_SELECT_COND reads back to find the
					// matching XML_REC_FIELD_IND entry.
					W_IND1.moveTo(GDCOND_NUM);
					XML_REC_NAME.at((int)W_IND1.theValue.lnUnscValue).moveTo(GDCOND_FIELD);
					XML_REC_COND_STRING.at((int)W_IND1.theValue.lnUnscValue).moveTo(GDCOND_EXPRESSION);
					XML_TABLENAME.at((int)W_IND1.theValue.lnUnscValue).moveTo(GDCOND_TABLENAME);
					ScrFactory.getGUIEnviroment().modifyControl(G_COND)
					.modifyProp("RECORD-TO-ADD",GDCOND_REC)
					.endModify();
					W_IND1.addToMe(1L);
			}
				if (XML_RECS_IDX.tolong() <= ZERO.theValue.lnUnscValue)
			{
					// The placeholder row leaves its table cell blank, so DO_SELECT_COND rejects
					// it if it is chosen.
					ScrFactory.getGUIEnviroment().modifyControl(G_COND)
					.modifyProp("RECORD-TO-ADD",ELLIPSIS)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,1}))
					.modifyProp("CELL-DATA",SPACES)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,2}))
					.modifyProp("CELL-DATA",SPACES)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,3}))
					.modifyProp("CELL-DATA",SPACES)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,4}))
					.modifyProp("CELL-DATA",NO_CONDITIONS_TEXT)
					.endModify();
			}
		}
			else
		{
				ScrFactory.getGUIEnviroment().modifyControl(G_COND)
				.modifyProp("RECORD-TO-ADD",ELLIPSIS)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,1}))
				.modifyProp("CELL-DATA",SPACES)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,2}))
				.modifyProp("CELL-DATA",SPACES)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,3}))
				.modifyProp("CELL-DATA",SPACES)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,4}))
				.modifyProp("CELL-DATA",EFD_MISSING_TEXT)
				.endModify();
		}
			// in select mode the window closes once a condition has been selected
			do
		{
				if (null != null)
			{
					break;
			}
				ACCEPT_CONTROL.set(4L);
				// Cleared on every pass, so the loop only ends in select mode after a selection on
				// this pass succeeds.
				COND_SELECTED.set(0L);
				try
			{
					CobolRecordAccept accept = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do {
						accept = 
						com.veltera.gui.server.CobolGUIEnvironment.manageAccept(
						CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_CONDITIONS,true,null,accept,false)
						,true,false);
						/* Manage ACCEPT Loop */
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
						}
					} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
					/* end ACCEPT */
			} catch (AcceptException e) {
					// The exception is kept and the loop continues; CRT_STATUS is still checked
					// below.
					EXCEPTION_OBJECT = e;
			}
				// Outside select mode only Esc or a window event of type 1 leaves the loop. Every
				// exit destroys the window, zeroes CRT_STATUS and restores CONTROL_ID.
				switch(CRT_STATUS.toint())
			{
					case 27: 
					/* Esc */
					ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT_CW);
					CRT_STATUS.setZero();
					BACK_CONTROL_ID.moveTo(CONTROL_ID);
					return 0;
					case 13: 
					/* Enter */
					ScrFactory.getGUIEnviroment().inquireControl(G_COND)
					.getProp("CURSOR-Y",W_IND_COND_SLCT)
					.endInquire();
					DO_SELECT_COND();
					break;
					case 96: 
					/* window event */
					if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue)
				{
						ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT_CW);
						CRT_STATUS.setZero();
						BACK_CONTROL_ID.moveTo(CONTROL_ID);
						return 0;
				}
					break;
					default: break;
			}
		} while (COND_WIN_MODE.tolong() != TWO.theValue.lnUnscValue || COND_SELECTED.tolong() != ONE.theValue.lnUnscValue);
			ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT_CW);
			CRT_STATUS.setZero();
			BACK_CONTROL_ID.moveTo(CONTROL_ID);
			return 0;
	}
	
	private final int G_COND_EVENT() throws GotoException
	{
		// Only ENTRY_EVENT_CODE events are handled; any other event leaves EVENT_ACTION unchanged.
		if (EVENT_TYPE.num().compareTo(ENTRY_EVENT_CODE.theValue) == 0)
		{
			if (COND_WIN_MODE.tolong() == TWO.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().inquireControl(G_COND)
				.getProp("ENTRY-REASON",W_REASON)
				.endInquire();
				// Only the first byte of ENTRY-REASON is checked, and only CR or NUL leads to a
				// selection.
				if (Factory.cmp(W_REASON.getMemory(),0,1,CR_CHAR.getMemory(),0,CR_CHAR.length()) == 0 || Factory.cmp(W_REASON.getMemory(),0,1,NUL_CHAR.getMemory(),0,NUL_CHAR.length()) == 0)
				{
					EVENT_DATA_2.moveTo(W_IND_COND_SLCT);
					DO_SELECT_COND();
				}
			}
			// EVENT_ACTION is set for every entry event, whatever the mode and whether or not a
			// selection succeeded.
			SEVEN.moveTo(EVENT_ACTION);
		}
	return 0;
	}
	
	private final int DO_SELECT_COND() throws GotoException
	{
		// Cleared first, so any rejection below leaves it at 0 and the conditions window stays
		// open.
		COND_SELECTED.set(0L);
		if (W_IND_COND_SLCT.tolong() <= ONE.theValue.lnUnscValue)
		{
			ScrFactory.getGUIMessageBox()
			.setText("No condition to select")
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			return 0;
		}
		ScrFactory.getGUIEnviroment().inquireControl(G_COND.at(new int[]{(int)W_IND_COND_SLCT.tolong(),3}))
		.getProp("CELL-DATA",GDCOND_TABLENAME)
		.endInquire();
		// The 60 bytes from offset 23 of the table-name buffer are compared with spaces; blank
		// means the row has no table.
		if (Factory.cmp(GDCOND_TABLENAME.getMemory(),23,60,SPACES.getMemory(),0,SPACES.length()) <= 0)
		{
			ScrFactory.getGUIMessageBox()
			.setText("Select a condition with a defined table")
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			return 0;
		}
		ScrFactory.getGUIEnviroment().inquireControl(G_COND.at(new int[]{(int)W_IND_COND_SLCT.tolong(),1}))
		.getProp("CELL-DATA",W_COND_NUM_STR)
		.endInquire();
		// The cell holds the index as text, so it is converted to a number before it is used as a
		// subscript.
		W_COND_NUM_STR.moveConv(W_IND_COND);
		XML_REC_FIELD_IND.at((int)W_IND_COND.tolong()).moveTo(W_INIT_W_IND);
		COND_SELECTED.set(1L);
		return 0;
	}
	
	/**
	 * Adds the current file-info record as a new grid row and keeps IDX_GD equal to the number of
	 * rows added.
	 */
	private final int ADD_REC_GD_FILEINFO() throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO)
		.modifyProp("RECORD-TO-ADD",GDFILEINFO_REC)
		.endModify();
		IDX_GD.addToMe(1L);
		return 0;
	}
}
