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

public class GIFE implements VelteraCall, VelteraClass {

private Throwable EXCEPTION_OBJECT;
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
/**
 * CONTROL-ID is saved here when the window opens and restored on both exit paths, so the caller
 * sees it unchanged.
 */
private NumericVar BACK_CONTROL_ID;
private PicX GDFILEINFO_REC;
private PicX GDCOND_REC;
/**
 * Receives the loop index W-IND1, so the first grid column maps each row back to its XML record.
 */
private PicNumEdit GDCOND_NUM;
private PicX GDCOND_FIELD;
private PicX GDCOND_TABLENAME;
private PicX GDCOND_EXPRESSION;
/**
 * Advanced by one each time a record is added to G-FILEINFO.
 */
private NumericVar IDX_GD;
	/** Entry flag of the conditions window in select mode (must be 1 to open it). */
private NumericVar FILLER$977;
private PicX W_COND_NUM_STR;
private NumericVar W_INIT_W_IND;
/**
 * Grid row of the chosen condition. It is set to 1 (the heading row) on opening in select mode, so
 * no selection is valid until it is overwritten.
 */
private NumericVar W_IND_COND_SLCT;
private NumericVar W_IND_COND;
private PicX W_FL_CW_TITLE;
	/** Set to 1 once a condition has been selected. */
private NumericVar FILLER$981;
/**
 * 2 selects the select mode. Any other value opens a view-only window that ends only on status 27
 * or a close event.
 */
private NumericVar COND_WIN_MODE;
private NumericVar W_ENABLE_SELECT;
private PicX W_REASON;
/**
 * Number of XML records shown. Rows are added for indexes 1 through this value, and zero or less
 * adds a placeholder row instead.
 */
private NumericVar XML_RECS_IDX;
private PicX XML_REC_NAME;
private PicX XML_TABLENAME;
private NumericVar XML_REC_FIELD_IND;
private PicX XML_REC_COND_STRING;
private BaseGUIControl G_FILEINFO;
private BaseGUIControl S_CONDITIONS;
private BaseGUIControl G_COND;
static final PicX $557$ = Factory.getStrLiteral("#");
static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
/**
 * Shown in the expression cell of row 2 when an XML path is given but no records were loaded.
 */
static final PicX $621$ = Factory.getStrLiteral("<No conditions defined>");
static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);
static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);
static final NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);
static final NumericVar $149$ = Factory.getNumLiteral(16392L, 5, 0, false);
/**
 * Single byte 13 (X"0D"), compared with the first byte of W-REASON.
 */
static final PicX $214$ = Factory.getStrLiteral(new byte[] {13});
/**
 * Shown in the expression cell of row 2 when W-XML-FILE-PATH is SPACES.
 */
static final PicX $620$ = Factory.getStrLiteral("<EFD file not provided>");
/**
 * Virtual width of G-COND, wider than the 108-column window, so the grid can scroll horizontally.
 */
static final NumericVar $235$ = Factory.getNumLiteral(101L, 3, 0, false);
static final PicX $619$ = Factory.getStrLiteral("Condition expression");
/**
 * Third display column start; the columns start at 1, 6, 26 and 50.
 */
static final NumericVar $93$ = Factory.getNumLiteral(26L, 2, 0, false);
static final PicX $394$ = Factory.getFigurativeSpace();
static final PicX $622$ = Factory.getStrLiteral("No condition to select");
static final NumericVar $281$ = Factory.getNumLiteral(50L, 2, 0, false);
static final PicX $623$ = Factory.getStrLiteral("Select a condition with a defined table");
static final PicX $617$ = Factory.getStrLiteral("Field");
static final PicX $341$ = Factory.getStrLiteral("...");
static final PicX $618$ = Factory.getStrLiteral("Table");
/**
 * Single byte 0 (X"00"), the other entry reason that triggers a selection.
 */
static final PicX $215$ = Factory.getStrLiteral(new byte[] {0});
static final PicX $616$ = Factory.getStrLiteral("Conditions");
static final PicX $615$ = Factory.getStrLiteral("Conditions - Select one");
	
	/**
	 * @veltera PRIVATE
	 * CONDITIONS-WINDOW.
	 */
private final int CONDITIONS_WINDOW() throws GotoException {
		// if (COND-WIN-MODE = 2 and entry flag not = 1)
		if (COND_WIN_MODE.compareTo($42$) == 0 && FILLER$977.compareTo($41$) != 0) {
			// In select mode the window opens only when the entry flag is 1; otherwise nothing is
			// displayed and CONTROL-ID is left untouched.
			return 0;
		}
		// move CONTROL-ID to BACK-CONTROL-ID
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// if (COND-WIN-MODE = 2)
		if (COND_WIN_MODE.compareTo($42$) == 0) {
			// move "Conditions - Select one" to W-FL-CW-TITLE
			Factory.cp($615$.getMemory(), W_FL_CW_TITLE.getMemory(), 158, 80);
			// move 1 to W-IND-COND-SLCT
			W_IND_COND_SLCT.set(1L);
			// move 1 to W-ENABLE-SELECT
			W_ENABLE_SELECT.set(1L);
		} else {
			// move "Conditions" to W-FL-CW-TITLE
			Factory.cp($616$.getMemory(), W_FL_CW_TITLE.getMemory(), 158, 80);
			// move zero to W-ENABLE-SELECT
			W_ENABLE_SELECT.setZero();
		}
		// move 108 to W-FL-SIZE
		W_FL_SIZE.set(108L);
		// move 30 to W-FL-LINES
		W_FL_LINES.set(30L);
		// display FLOATING WINDOW   SIZE W-FL-SIZE
		//                LINES W-FL-LINES AT 0505
		//                TITLE W-FL-CW-TITLE
		//                TITLE-POSITION 2 
		//                BACK-LOW 
		//                FONT GIFE-FONT WITH SYSTEM MENU
		//                RESIZABLE MIN-SIZE W-FL-SIZE MIN-LINES W-FL-LINES
		//                LAYOUT-MANAGER LM-SCALE
		//                HANDLE WIN-FLOAT-CW
		// end-display
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSizes(W_FL_SIZE)
		.setLines(W_FL_LINES).setAtColumn($45$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
		.setTitle(W_FL_CW_TITLE).setTitlePosition(2).setBackLow(true).setControlFont(GIFE_FONT)
		.setWithSystemMenu(true).setResizable(true).setMinSize(W_FL_SIZE).setMinLines(W_FL_LINES)
		.setLayoutManager(LM_SCALE).setHandle(WIN_FLOAT_CW)
		.endDisplay();
		// display S-CONDITIONS
		// end-display
		ScrFactory.getGUIEnviroment()
		.display(S_CONDITIONS)
		.endDisplay();
		// modify G-COND,
		//        display-columns = 1,
		//        display-columns = 6,
		//        display-columns = 26,
		//        display-columns = 50,
		//        data-columns = GDCOND-NUM position,
		//        data-columns = GDCOND-FIELD position,
		//        data-columns = GDCOND-TABLENAME position,
		//        data-columns = GDCOND-EXPRESSION position,
		//        virtual-width = 101
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND)
		.modifyProp("DISPLAY-COLUMNS",$41$)
		.modifyProp("DISPLAY-COLUMNS",$46$)
		.modifyProp("DISPLAY-COLUMNS",$93$)
		.modifyProp("DISPLAY-COLUMNS",$281$)
		.modifyProp("DATA-COLUMNS",GDCOND_NUM.getRecordPosition())
		.modifyProp("DATA-COLUMNS",GDCOND_FIELD.getRecordPosition())
		.modifyProp("DATA-COLUMNS",GDCOND_TABLENAME.getRecordPosition())
		.modifyProp("DATA-COLUMNS",GDCOND_EXPRESSION.getRecordPosition())
		.modifyProp("VIRTUAL-WIDTH",$235$)
		.endModify();
		// modify G-COND (1 1), cell-data = "#"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,1}))
		.modifyProp("CELL-DATA",$557$)
		.endModify();
		// modify G-COND (1 2), cell-data = "Field"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,2}))
		.modifyProp("CELL-DATA",$617$)
		.endModify();
		// modify G-COND (1 3), cell-data = "Table"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,3}))
		.modifyProp("CELL-DATA",$618$)
		.endModify();
		// modify G-COND (1 4), cell-data = "Condition expression"
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_COND.at(new int[] {1,4}))
		.modifyProp("CELL-DATA",$619$)
		.endModify();
		// if (W-XML-FILE-PATH not = SPACES)
		if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096,
				$394$.getMemory(), 0, $394$.length()) != 0) {
			// move 1 to W-IND1
			$41$.moveTo(W_IND1);
			// perform until (W-IND1  >  XML-RECS-IDX)
			while (W_IND1.theValue.lnUnscValue <= XML_RECS_IDX.tolong())
				{
				// initialize GDCOND-NUM
				GDCOND_NUM.defaultInitialize();
				//    initialize GDCOND-FIELD
				GDCOND_FIELD.defaultInitialize();
				//    initialize GDCOND-TABLENAME
				GDCOND_TABLENAME.defaultInitialize();
				//    initialize GDCOND-EXPRESSION
				GDCOND_EXPRESSION.defaultInitialize();
				//    move W-IND1 to GDCOND-NUM
				W_IND1.moveTo(GDCOND_NUM);
				//    move XML-REC-NAME (W-IND1) to GDCOND-FIELD
				XML_REC_NAME.at(W_IND1.theValue.intValue()).moveTo(GDCOND_FIELD);
				//    move XML-REC-COND-STRING (W-IND1) to GDCOND-EXPRESSION
				XML_REC_COND_STRING.at(W_IND1.theValue.intValue()).moveTo(GDCOND_EXPRESSION);
				//    move XML-TABLENAME (W-IND1) to GDCOND-TABLENAME
				XML_TABLENAME.at(W_IND1.theValue.intValue()).moveTo(GDCOND_TABLENAME);
				//    modify G-COND, record-to-add = GDCOND-REC
				//    end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND)
				.modifyProp("RECORD-TO-ADD",GDCOND_REC)
				.endModify();
				//    add 1 to W-IND1
				W_IND1.addToMe(1L);
			}
			// if (XML-RECS-IDX <= ZERO)
			if (XML_RECS_IDX.tolong() <= $6$.theValue.lnUnscValue) {
				// modify G-COND, record-to-add = "..."
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND)
				.modifyProp("RECORD-TO-ADD",$341$)
				.endModify();
				// modify G-COND (2 1), cell-data = SPACES
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,1}))
				.modifyProp("CELL-DATA",$394$)
				.endModify();
				// modify G-COND (2 2), cell-data = SPACES
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,2}))
				.modifyProp("CELL-DATA",$394$)
				.endModify();
				// modify G-COND (2 3), cell-data = SPACES
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,3}))
				.modifyProp("CELL-DATA",$394$)
				.endModify();
				// modify G-COND (2 4), cell-data = "<No conditions defined>"
				// end-modify
				ScrFactory.getGUIEnviroment()
				.modifyControl(G_COND.at(new int[] {2,4}))
				.modifyProp("CELL-DATA",$621$)
				.endModify();
			}

		} else {
			// modify G-COND, record-to-add = "..."
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND)
			.modifyProp("RECORD-TO-ADD",$341$)
			.endModify();
			// modify G-COND (2 1), cell-data = SPACES
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,1}))
			.modifyProp("CELL-DATA",$394$)
			.endModify();
			// modify G-COND (2 2), cell-data = SPACES
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,2}))
			.modifyProp("CELL-DATA",$394$)
			.endModify();
			// modify G-COND (2 3), cell-data = SPACES
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,3}))
			.modifyProp("CELL-DATA",$394$)
			.endModify();
			// modify G-COND (2 4), cell-data = "<EFD file not provided>"
			// end-modify
			ScrFactory.getGUIEnviroment()
			.modifyControl(G_COND.at(new int[] {2,4}))
			.modifyProp("CELL-DATA",$620$)
			.endModify();
		}

		// Repeats the accept until a condition has been selected in select mode (COND-WIN-MODE = 2
		// and the selection flag = 1). In any other mode a selection never ends the loop; only
		// CRT-STATUS 27 or a status 96 event with EVENT-TYPE 1 closes the window.
		do	{
			if (null != null) {
				break;
			}
			ACCEPT_CONTROL.set(4L);
			// The selection flag is cleared before every accept, so only a selection made during
			// this accept can satisfy the loop condition.
			FILLER$981.set(0L);
			// accept FLOATING WINDOW
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
							null, 
							ScrFactory.getGUIEnviroment(), 
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
							null, null, S_CONDITIONS, true, null, accept, false),
							true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException AE) {
				// The exception is kept rather than rethrown, so CRT-STATUS is still evaluated
				// below.
				EXCEPTION_OBJECT = AE;
			}
			// evaluate CRT-STATUS
			// when 13
			switch(CRT_STATUS.toint()){
			case 13:
				//    inquire G-COND, cursor-y in W-IND-COND-SLCT
				//    end-inquire
				ScrFactory.getGUIEnviroment()
				.inquireControl(G_COND)
				.getProp("CURSOR-Y", W_IND_COND_SLCT)
				.endInquire();
				//    perform DO-SELECT-COND
				DO_SELECT_COND();
				// Leaves only the switch; in select mode the loop ends only if DO-SELECT-COND set
				// the flag.
				break;
				// when 96
			case 96:
				//    if EVENT-TYPE = 1
				if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					//        destroy WIN-FLOAT-CW
					ScrFactory.getGUIEnviroment()
					.destroy(WIN_FLOAT_CW);
					//        move zero to CRT-STATUS
					CRT_STATUS.setZero();
					//        move BACK-CONTROL-ID to CONTROL-ID
					BACK_CONTROL_ID.moveTo(CONTROL_ID);
					//        exit program
					return 0;
				}
				break;
			default:
			}
			// when 27: leave the loop and close the window
			if (CRT_STATUS.toint() == 27) {
				// Status 27 leaves the loop in every mode, with or without a selection, and takes
				// the common close path below.
				break;
			}

		}
		while (COND_WIN_MODE.compareTo($42$) != 0 || FILLER$981.compareTo($41$) != 0);
		// destroy WIN-FLOAT-CW
		ScrFactory.getGUIEnviroment()
		.destroy(WIN_FLOAT_CW);
		// move zero to CRT-STATUS
		CRT_STATUS.setZero();
		// move BACK-CONTROL-ID to CONTROL-ID
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		// exit program
		return 0;
	}
	
	/**
	 * @veltera PRIVATE
	 * G-COND-EVENT.
	 */
private final int G_COND_EVENT() throws GotoException {
		// if   EVENT-TYPE = 16392
		if (EVENT_TYPE.num().compareTo($149$.theValue) == 0) {
			//    if COND-WIN-MODE = 2
			if (COND_WIN_MODE.compareTo($42$) == 0) {
				//        inquire G-COND, entry-reason in W-REASON
				//        end-inquire
				ScrFactory.getGUIEnviroment()
				.inquireControl(G_COND)
				.getProp("ENTRY-REASON",W_REASON)
				.endInquire();
				//           if (W-REASON = X"0D")
				//           or (W-REASON = X"00")
				if (Factory.cmp(W_REASON.getMemory(), 0, 1,
						$214$.getMemory(), 0, $214$.length()) == 0 ||
					Factory.cmp(W_REASON.getMemory(), 0, 1,
						$215$.getMemory(), 0, $215$.length()) == 0) {
					//           move EVENT-DATA-2 to W-IND-COND-SLCT
					EVENT_DATA_2.moveTo(W_IND_COND_SLCT);
					//           perform DO-SELECT-COND
					DO_SELECT_COND();
				}
			}
			//    move 7 to EVENT-ACTION
			$47$.moveTo(EVENT_ACTION);

		}
		// Event action 7 is set for every 16392 event, in any mode. A selection is attempted only
		// in select mode when the entry reason is X"0D" or X"00", and EVENT-DATA-2 then gives the
		// grid row.
		return 0;
	}
	
	/**
	 * @veltera PRIVATE
	 * DO-SELECT-COND.
	 */
private final int DO_SELECT_COND() throws GotoException {
		// reset the selection flag
		FILLER$981.set(0L);
		// if (W-IND-COND-SLCT <= 1)
		if (W_IND_COND_SLCT.tolong() <= $41$.theValue.lnUnscValue) {
			// display message "No condition to select"
			// end-display
			ScrFactory.getGUIMessageBox()
			.setText("" + $622$)
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			// Row 1 is the heading row ("#", "Field", ...), so a row of 1 or less is not a
			// condition. The flag stays 0 and the select-mode loop keeps running.
			return 0;

		}
		// inquire G-COND (W-IND-COND-SLCT 3), cell-data in GDCOND-TABLENAME
		// end-inquire
		ScrFactory.getGUIEnviroment()
		.inquireControl(G_COND.at(new int[] {W_IND_COND_SLCT.num().intValue(),3}))
		.getProp("CELL-DATA",GDCOND_TABLENAME)
		.endInquire();
		// if (GDCOND-TABLENAME <= SPACES)
		//    display message "Select a condition with a defined table"
		//    end-display
		// end-if
		if (Factory.cmp(GDCOND_TABLENAME.getMemory(), 23, 60, 
				$394$.getMemory(), 0, $394$.length()) <= 0) {
			// A blank table cell rejects the row with a message, and the flag stays 0. This also
			// covers the placeholder row, whose cells are SPACES.
			ScrFactory.getGUIMessageBox()
			.setText("" + $623$)
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			return 0;
		}
		// inquire G-COND (W-IND-COND-SLCT 1), cell-data in W-COND-NUM-STR
		// end-inquire
		ScrFactory.getGUIEnviroment()
		.inquireControl(G_COND.at(new int[] {W_IND_COND_SLCT.num().intValue(),1}))
		.getProp("CELL-DATA",W_COND_NUM_STR)
		.endInquire();
		// move W-COND-NUM-STR to W-IND-COND
		W_COND_NUM_STR.moveConv(W_IND_COND);
		// move XML-REC-FIELD-IND (W-IND-COND) to W-INIT-W-IND
		XML_REC_FIELD_IND.at(W_IND_COND.num().intValue()).moveTo(W_INIT_W_IND);
		// mark the condition as selected
		FILLER$981.set(1L);

		// The row's first cell holds the XML record index that was moved into GDCOND-NUM when the
		// grid was filled. That index, not the grid row, addresses XML-REC-FIELD-IND, because row
		// 1 is the heading: grid row 3 shows "2", which reads XML-REC-FIELD-IND (2).
		return 0;
	}
	
	/**
	 * @veltera PRIVATE
	 * ADD-REC-GD-FILEINFO.
	 */
private final int ADD_REC_GD_FILEINFO() throws GotoException {
		// modify G-FILEINFO, record-to-add = GDFILEINFO-REC
		// end-modify
		ScrFactory.getGUIEnviroment()
		.modifyControl(G_FILEINFO)
		.modifyProp("RECORD-TO-ADD",GDFILEINFO_REC)
		.endModify();
		// add 1 to IDX-GD
		IDX_GD.addToMe(1L);

		// IDX-GD counts the rows added to G-FILEINFO, one for each record-to-add.
		return 0;
	}
	
}
