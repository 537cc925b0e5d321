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

public class GIFE implements VelteraCall,
						VelteraClass
{
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS
	, SCREEN_CONTROL
	;

	private NumericVar EVENT_TYPE
	, ACCEPT_CONTROL
	, HST
	, EN_FILE_OPENED
	, EN_FILEINFO
	, EN_LOCK
	, EN_NOT_READ_ONLY
	, EN_UPDATE
	, W_OPEN_IO
	, W_IS_RELATIVE
	;

	private PicX W_COND_AR_RES
	, W_COND_SEARCH_AR
	, W_COND_STRING_AR
	;

	private NumericVar W_COND_RESULT
	;

	private PicNumEdit W_PART_NUM_ED
	;

	private PicX W_COND_NUM_STR
	;

	private NumericVar W_INIT_W_IND
	, W_INIT_W_IND_PREV
	, W_IND_COND_SLCT
	, W_IND_COND
	, W_IND_COND_PART
	, W_COND_FIELD_IND
	, W_COND_FIELD_OFFSET
	, W_COND_FIELD_SIZE
	;

	private PicX W_COND_FIELD_VALUE
	, W_COND_COND_VALUE
	, W_COND_OP
	, W_FL_CW_TITLE
	;

	private NumericVar COND_WIN_MODE
	, W_FIELD_COND_TRUE
	, W_ENABLE_SELECT
	, W_COND_COLS_PROTECT
	;

	private PicX XML_GUI_CALLED
	;

	private NumericVar XML_RETCODE
	;

	private PicX XML_RETMESSAGE
	;

	private NumericVar XML_MAXRECLEN
	, XML_MINRECLEN
	, XML_ITEM_IDX
	, XML_ITEM_COUNT
	, XML_IN_KEY
	, XML_LEVEL
	, XML_OCCURS_LEVEL
	, XML_OCCURS_NUMBER_1
	, XML_OCCURS_NUMBER_2
	, XML_OCCURS_NUMBER_3
	, XML_OCCURS_NUMBER_4
	, XML_OCCURS_NUMBER_5
	, XML_OCCURS_NUMBER_6
	, XML_WITH_REDEFINES
	;

	private PicX XML_ITEM
	;

	private NumericVar XML_KEY_COUNT
	, XML_SEGMENT_T_COUNT
	, XML_KEY_IDX
	;

	private PicX XML_KEY_G_DUPLICATE
	;

	private NumericVar XML_KEY_G_SEGMENTS
	;

	private PicX XML_KEY_NAME
	, XML_KEY_DUPLICATE
	;

	private NumericVar XML_SEGMENT_COUNT
	, XML_SEGMENT_IDX
	, XML_SEGMENT_OFFSET
	, XML_SEGMENT_SIZE
	;

	private PicX XML_SEGMENT_NAME
	;

	private NumericVar XML_KEY_PART_COUNT
	;

	private PicX XML_KEY_PART_NAME
	;

	private NumericVar XML_ARRAY_CLASS_COUNT
	, XML_ARRAY_CLASS_IDX
	;

	private PicX XML_ARRAY_CLASS_CBLNAME
	, XML_ARRAY_CLASS
	;

	private NumericVar XML_REC_DEF_LAST_OCCURS
	, XML_REC_DEF_IDX
	, XML_REC_DEF_COUNT
	;

	private PicX XML_REC_DEF
	;

	private NumericVar XML_ITEM_OCC_IDX
	;

	private PicX XML_ITEM_OCC_EXPANDED
	;

	private NumericVar XML_RECS_IDX
	, XML_TABLE_COUNT
	;

	private PicX XML_RECS
	;

// OBJECTS

	private BaseGUIControl TV1
	;

	private BaseGUIControl GD1
	, GDFIELD
	;

// static VALUES

	static final NumericVar $41$ = 
		Factory.getNumLiteral(
			1L,1,0,false);

	static final NumericVar $42$ = 
		Factory.getNumLiteral(
			2L,1,0,false);

	static final NumericVar $44$ = 
		Factory.getNumLiteral(
			4L,1,0,false);

	static final NumericVar $46$ = 
		Factory.getNumLiteral(
			6L,1,0,false);

	static final NumericVar $48$ = 
		Factory.getNumLiteral(
			8L,1,0,false);

	static final NumericVar $50$ = 
		Factory.getNumLiteral(
			10L,2,0,false);

	static final NumericVar $52$ = 
		Factory.getNumLiteral(
			12L,2,0,false);

	/**
	 * $116$ is a one-space text that CLOSE_FILE writes into each cleared status-bar panel. Each
	 * PANEL-TEXT follows its PANEL-INDEX, so the pairs must keep that order.
	 */
	static final PicX $116$ = 
		Factory.getStrLiteral(
			" ");

	/**
	 * Closes the current file and returns the grids, the tree, the status bar and all description
	 * and condition data to their empty state. VERIFY_EN_UPDATE is performed before IIO_CLOSE,
	 * while the file is still open.
	 */
	private final int CLOSE_FILE()
	throws GotoException
	{
// perform VERIFY-EN-UPDATE
		VERIFY_EN_UPDATE();
// perform IIO-CLOSE
		IIO_CLOSE();
		// These flags are zeroed before ABILITATION_BUTTON runs, so any of them it reads already
		// show the closed state.
		EN_FILE_OPENED.setZero();
		EN_FILEINFO.setZero();
		EN_LOCK.setZero();
		EN_NOT_READ_ONLY.setZero();
		EN_UPDATE.setZero();
		W_OPEN_IO.setZero();
		W_IS_RELATIVE.setZero();
// perform ABILITATION-BUTTON
		ABILITATION_BUTTON();
		ScrFactory.getGUIEnviroment().modifyControl(GD1)
			.modifyProp("RESET-GRID",
					$41$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
			.modifyProp("RESET-GRID",
					$41$)
			.endModify();
// clear the status bar panels 2, 4, 6, 8, 10 and 12
		ScrFactory.getGUIEnviroment().modifyControl(HST)
			.modifyProp("PANEL-INDEX",
					$42$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$44$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$46$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$48$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$50$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.modifyProp("PANEL-INDEX",
					$52$)
			.modifyProp("PANEL-TEXT",
					$116$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
			.modifyProp("RESET-LIST",
					$41$)
			.endModify();
// initialize the XML description data
		XML_GUI_CALLED.defaultInitialize();
		XML_RETCODE.defaultInitialize();
		XML_RETMESSAGE.defaultInitialize();
		XML_MAXRECLEN.defaultInitialize();
		XML_MINRECLEN.defaultInitialize();
		XML_ITEM_IDX.defaultInitialize();
		XML_ITEM_COUNT.defaultInitialize();
		XML_IN_KEY.defaultInitialize();
		XML_LEVEL.defaultInitialize();
		XML_OCCURS_LEVEL.defaultInitialize();
		XML_OCCURS_NUMBER_1.defaultInitialize();
		XML_OCCURS_NUMBER_2.defaultInitialize();
		XML_OCCURS_NUMBER_3.defaultInitialize();
		XML_OCCURS_NUMBER_4.defaultInitialize();
		XML_OCCURS_NUMBER_5.defaultInitialize();
		XML_OCCURS_NUMBER_6.defaultInitialize();
		XML_WITH_REDEFINES.defaultInitialize();
		XML_ITEM.dynInitialize(null);
		XML_KEY_COUNT.defaultInitialize();
		XML_SEGMENT_T_COUNT.defaultInitialize();
		XML_KEY_IDX.defaultInitialize();
		XML_KEY_G_DUPLICATE.defaultInitialize();
		XML_KEY_G_SEGMENTS.defaultInitialize();
		// The fixed limits of 64 keys by 16 segments clear every slot, whatever XML_KEY_COUNT
		// held. No key or segment entry from the previous file is left behind.
		for(int keyIdx = 1; keyIdx <= 64; keyIdx++)
		{
			XML_KEY_NAME.atDefaultInitialize(keyIdx);
			XML_KEY_DUPLICATE.atDefaultInitialize(keyIdx);
			XML_SEGMENT_COUNT.atDefaultInitialize(keyIdx);
			XML_SEGMENT_IDX.atDefaultInitialize(keyIdx);
			for(int segIdx = 1; segIdx <= 16; segIdx++)
			{
				XML_SEGMENT_OFFSET.atDefaultInitialize(new int[]{keyIdx, segIdx});
				XML_SEGMENT_SIZE.atDefaultInitialize(new int[]{keyIdx, segIdx});
				XML_SEGMENT_NAME.atDefaultInitialize(new int[]{keyIdx, segIdx});
			}
			XML_KEY_PART_COUNT.atDefaultInitialize(keyIdx);
			for(int segIdx = 1; segIdx <= 16; segIdx++)
			{
				XML_KEY_PART_NAME.atDefaultInitialize(new int[]{keyIdx, segIdx});
			}
		}
		XML_ARRAY_CLASS_COUNT.defaultInitialize();
		XML_ARRAY_CLASS_IDX.defaultInitialize();
		// All 64 class slots are cleared regardless of XML_ARRAY_CLASS_COUNT.
		for(int classIdx = 1; classIdx <= 64; classIdx++)
		{
			XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(classIdx);
		}
		for(int classIdx = 1; classIdx <= 64; classIdx++)
		{
			XML_ARRAY_CLASS.atDefaultInitialize(classIdx);
		}
		XML_REC_DEF_LAST_OCCURS.defaultInitialize();
		XML_REC_DEF_IDX.defaultInitialize();
		XML_REC_DEF_COUNT.defaultInitialize();
		XML_REC_DEF.dynInitialize(null);
		XML_ITEM_OCC_IDX.defaultInitialize();
		XML_ITEM_OCC_EXPANDED.dynInitialize(null);
		XML_RECS_IDX.defaultInitialize();
		XML_TABLE_COUNT.defaultInitialize();
		XML_RECS.dynInitialize(null);
// initialize the condition work data
		W_COND_AR_RES.defaultInitialize();
		W_COND_SEARCH_AR.defaultInitialize();
		W_COND_STRING_AR.defaultInitialize();
		W_COND_RESULT.defaultInitialize();
		W_PART_NUM_ED.defaultInitialize();
		W_COND_NUM_STR.defaultInitialize();
		W_INIT_W_IND.defaultInitialize();
		W_INIT_W_IND_PREV.defaultInitialize();
		W_IND_COND_SLCT.defaultInitialize();
		W_IND_COND.defaultInitialize();
		W_IND_COND_PART.defaultInitialize();
		W_COND_FIELD_IND.defaultInitialize();
		W_COND_FIELD_OFFSET.defaultInitialize();
		W_COND_FIELD_SIZE.defaultInitialize();
		W_COND_FIELD_VALUE.defaultInitialize();
		W_COND_COND_VALUE.defaultInitialize();
		W_COND_OP.defaultInitialize();
		W_FL_CW_TITLE.defaultInitialize();
		COND_WIN_MODE.defaultInitialize();
		W_FIELD_COND_TRUE.defaultInitialize();
		W_ENABLE_SELECT.defaultInitialize();
		W_COND_COLS_PROTECT.defaultInitialize();
		return 0;
	}

	/**
	 * Shows a floating window with a file-information grid and a key grid, then accepts it until
	 * the user leaves.
	 */
	private final int INFO_WINDOW()
	throws GotoException
	{
// move the window title to W-Fl-Title

		Factory.cp($593$.getMemory(),W_FL_TITLE.getMemory(),0,18);
// move 108 to W-FL-Size

		W_FL_SIZE.set(108L);
// move 30 to W-FL-Lines

		W_FL_LINES.set(30L);
		// The title (18 bytes), size 108 and 30 lines are all set before CREATE_FLOATING_WINDOW is
		// performed.
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_FILEINFO)
			.endDisplay();
		// DATA-COLUMNS pairs the displayed columns with GDFile-Info and GDFile-Value by record
		// position, so both lists must stay in the same order.
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO)
			.modifyProp("DISPLAY-COLUMNS",
					$41$)
			.modifyProp("DISPLAY-COLUMNS",
					$594$)
			.modifyProp("DATA-COLUMNS",
					GDFILE_INFO.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDFILE_VALUE.getRecordPosition())
			.modifyProp("VIRTUAL-WIDTH",
					$235$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_FILEINFO.at(new int[]{1,
							1}))
			.modifyProp("CELL-DATA",
					$372$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_FILEINFO.at(new int[]{1,
							2}))
			.modifyProp("CELL-DATA",
					$595$)
			.endModify();
// move 1 to IDX-GD
		IDX_GD.set(1L);
// perform GET-NUMBER-OF-RECORDS
		GET_NUMBER_OF_RECORDS();
// perform GET-COLLATINGSEQUENCE
		GET_COLLATINGSEQUENCE();

		// GET_NUMBER_OF_RECORDS and GET_COLLATINGSEQUENCE are performed before the first row is
		// added. Each label is copied as exactly 50 bytes into GDFile-Info.
		Factory.cp($596$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Number-Of-Records to GDFile-Value

		NUMBER_OF_RECORDS.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();

		Factory.cp($597$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move zero to GDFile-Value
		GDFILE_VALUE.setZero();
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();
// if Min-Rec-Size = Max-Rec-Size then
		if(MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong())
		{ 
			// Column 2 of row IDX_GD gets text instead of the zero just added. This method sets
			// IDX_GD only to 1, so which row is changed depends on ADD_REC_GD_FILEINFO.
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$598$)
				.endModify();

			// Equal minimum and maximum sizes give a single size row. Otherwise two rows are
			// added, minimum first.
			Factory.cp($599$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Max-Rec-Size to GDFile-Value
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
			ADD_REC_GD_FILEINFO();
		} else
		{
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$600$)
				.endModify();

			Factory.cp($601$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Min-Rec-Size to GDFile-Value

			MIN_REC_SIZE.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
			ADD_REC_GD_FILEINFO();

			Factory.cp($602$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Max-Rec-Size to GDFile-Value
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
			ADD_REC_GD_FILEINFO();
		} 
// End of IF

		Factory.cp($603$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move Num-Keys to GDFile-Value

		NUM_KEYS.moveTo(GDFILE_VALUE);
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();

		Factory.cp($604$.getMemory(),GDFILE_INFO.getMemory(),0,50);
// move zero to GDFile-Value
		GDFILE_VALUE.setZero();
// perform ADD-REC-GD-FILEINFO
		ADD_REC_GD_FILEINFO();
// if F-Alt-Coll = 1 then
		if(F_ALT_COLL.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{ 
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$605$)
				.endModify();
		} else
		{
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[]{IDX_GD.num().intValue(),
							2}))
				.modifyProp("CELL-DATA",
						$606$)
				.endModify();
		} 
// End of IF
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY)
			.modifyProp("DISPLAY-COLUMNS",
					$41$)
			.modifyProp("DISPLAY-COLUMNS",
					$55$)
			.modifyProp("DISPLAY-COLUMNS",
					$99$)
			.modifyProp("DISPLAY-COLUMNS",
					$607$)
			.modifyProp("DISPLAY-COLUMNS",
					$608$)
			.modifyProp("DISPLAY-COLUMNS",
					$609$)
			.modifyProp("DATA-COLUMNS",
					GDKEY_NUM.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_DUPS.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_SEGS.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_NSEG.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_SEG_OFFSET.getRecordPosition())
			.modifyProp("DATA-COLUMNS",
					GDKEY_SEG_SIZE.getRecordPosition())
			.modifyProp("VIRTUAL-WIDTH",
					$235$)
			.endModify();
// column headings of the key grid
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							1}))
			.modifyProp("CELL-DATA",
					$610$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							2}))
			.modifyProp("CELL-DATA",
					$611$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							3}))
			.modifyProp("CELL-DATA",
					$612$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							4}))
			.modifyProp("CELL-DATA",
					$613$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							5}))
			.modifyProp("CELL-DATA",
					$324$)
			.endModify();
		// Column 6 is the last one. The heading cells, DISPLAY-COLUMNS and DATA-COLUMNS each have
		// six entries and must change together.
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY.at(new int[]{1,
							6}))
			.modifyProp("CELL-DATA",
					$614$)
			.endModify();
// move 1 to W-Ind1
		$41$.moveTo(W_IND1);
// perform varying W-Ind1 from 1 by 1 until W-Ind1 > W-Num-Keys
		while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue)
		{ 
// initialize GDKey-Rec

			GDKEY_NUM.defaultInitialize();
			GDKEY_DUPS.defaultInitialize();
			GDKEY_SEGS.defaultInitialize();
			GDKEY_NSEG.defaultInitialize();
			GDKEY_SEG_OFFSET.defaultInitialize();
			GDKEY_SEG_SIZE.defaultInitialize();

// move W-Ind1 to VAR-Z29

			W_IND1.moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-NUM

			VAR_Z29.moveTo(GDKEY_NUM);
// if My-Dups-Allowed(W-Ind1) = 6 then
			if(MY_DUPS_ALLOWED.atNC(W_IND1.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue)
			{ 

				// The same two literals used for the collating-sequence row fill the duplicates
				// column here. A value of 6 selects $606$ and anything else selects $605$.
				Factory.cp($606$.getMemory()
				,GDKEY_DUPS.getMemory()
				,3,3);
			} else
			{

				Factory.cp($605$.getMemory()
				,GDKEY_DUPS.getMemory()
				,3,3);
			} 
// End of IF
// move My-Num-Segs(W-Ind1) to VAR-Z29
			MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-SEGS

			VAR_Z29.moveTo(GDKEY_SEGS);
			// Each key first gets a header row holding its number, duplicates flag and segment
			// count. Each of its segments then gets a row holding only segment number, offset and
			// size. For 2 keys with 1 and 3 segments, the grid gets 2 + 1 + 3 = 6 rows under the
			// headings. With W-Num-Keys zero, only the headings remain.
			ScrFactory.getGUIEnviroment()
				.modifyControl(G_KEY)
				.modifyProp("RECORD-TO-ADD",
						GDKEY_REC).endModify();
// move 1 to W-Ind2
			$41$.moveTo(W_IND2);
// perform varying W-Ind2 from 1 by 1 until W-Ind2 > My-Num-Segs(W-Ind1)
			while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong())
			{ 
// initialize GDKey-Rec

				GDKEY_NUM.defaultInitialize();
				// The whole record is cleared before each segment row, so the key-level fields of
				// the header row are not repeated on segment rows.
				GDKEY_DUPS.defaultInitialize();
				GDKEY_SEGS.defaultInitialize();
				GDKEY_NSEG.defaultInitialize();
				GDKEY_SEG_OFFSET.defaultInitialize();
				GDKEY_SEG_SIZE.defaultInitialize();

// move W-Ind2 to VAR-Z29
				W_IND2.moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-NSEG
				VAR_Z29.moveTo(GDKEY_NSEG);
// move My-Key-Offset(W-Ind1,W-Ind2) to VAR-Z99

				MY_KEY_OFFSET.atNC(new int[]{W_IND1.theValue.intValue(),
					W_IND2.theValue.intValue()}).moveTo(VAR_Z99);
// move VAR-Z99 to GDKEY-SEG-OFFSET

				VAR_Z99.moveTo(GDKEY_SEG_OFFSET);
// move My-Key-Size(W-Ind1,W-Ind2) to VAR-Z29

				MY_KEY_SIZE.atNC(new int[]{W_IND1.theValue.intValue(),
					W_IND2.theValue.intValue()}).moveTo(VAR_Z29);
// move VAR-Z29 to GDKEY-SEG-SIZE
				VAR_Z29.moveTo(GDKEY_SEG_SIZE);
				ScrFactory.getGUIEnviroment()
					.modifyControl(G_KEY)
					.modifyProp("RECORD-TO-ADD",
							GDKEY_REC).endModify();
				// My-Num-Segs(W-Ind1) is read again on every test, and W-Ind2 restarts at 1 for
				// every key.
				W_IND2.addToMe(1L);
			}

// add 1 to W-Ind1

			W_IND1.addToMe(1L);
		}
// accept the window until escape or close
		SERVER_LOOP:
		while(true){
// move 4 to Accept-Control
			ACCEPT_CONTROL.set(4L);
		
			// An AcceptException ends the accept and is only stored in EXCEPTION_OBJECT. The
			// CRT-STATUS tests below still run with whatever status is set at that point.
			try{
			{CobolRecordAccept accept=null;
			// The accept timeout is set to null before every pass of the accept loop.
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do{

				accept=ScrFactory.getGUIEnviroment()
				.accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_FILEINFO,true,null,accept, false);
				accept=
				CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),accept,true,false);
				
				// When the event action is 2, continue jumps straight to the loop test.
				// responseAccept and manageAcceptException are skipped for that event, but
				// isAcceptTerminated still decides whether to accept again.
				if(ScrFactory.getGUIEnviroment()
				.getEventActionOfEventStatus(EVENT_STATUS,accept)==
							2)continue;
					
				ScrFactory.getGUIEnviroment()
				.responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
				ScrFactory.getGUIEnviroment()
				.manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
			}while(!ScrFactory.getGUIEnviroment()
				.isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));}
			}catch(AcceptException e){EXCEPTION_OBJECT = e;};
// if CRT-STATUS = "991" then
			if(CRT_STATUS.toint() == 991)
			{ 
// move 1 to COND-WIN-MODE

				COND_WIN_MODE.set(1L);
// perform CONDITIONS-WINDOW
				CONDITIONS_WINDOW();
			} else
			{
// if CRT-STATUS = "27"
				if(CRT_STATUS.toint() == 27)break SERVER_LOOP;
			} 
// End of IF
// if CRT-STATUS = "96" and Event-Type = 1
			if(CRT_STATUS.toint() == 96)
			{ 
				// Only status 27, or status 96 with Event-Type 1, leaves the loop. Status 991
				// opens the conditions window and then accepts again. Both exits reach
				// DESTROY_FLOATING_WINDOW.
				if(EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue)break SERVER_LOOP;
			} 

		}

// perform DESTROY-FLOATING-WINDOW
		DESTROY_FLOATING_WINDOW();

return 0;
}

}
