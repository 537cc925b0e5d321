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

	private NumericVar HST;
	private NumericVar EN_CLOSE;
	private NumericVar EN_OP_FILE_OPENED;
	private NumericVar EN_FILE_OPENED;
	private NumericVar EN_FILEINFO;
	private NumericVar EN_LOCK;
	private NumericVar EN_NOT_READ_ONLY;
	private NumericVar EN_UPDATE;
	private NumericVar W_OPEN_IO;
	private NumericVar W_IS_RELATIVE;
	private PicX W_COND_AR_RES;
	private PicX W_COND_SEARCH_AR;
	private PicX W_COND_STRING_AR;
	private NumericVar W_COND_RESULT;
	private PicNumEdit W_PART_NUM_ED;
	private PicX W_COND_NUM_STR;
	private NumericVar W_INIT_W_IND;
	private NumericVar W_INIT_W_IND_PREV;
	private NumericVar W_IND_COND_SLCT;
	private NumericVar W_IND_COND;
	private NumericVar W_IND_COND_PART;
	private NumericVar W_COND_FIELD_IND;
	private NumericVar W_COND_FIELD_OFFSET;
	private NumericVar W_COND_FIELD_SIZE;
	private PicX W_COND_FIELD_VALUE;
	private PicX W_COND_COND_VALUE;
	private PicX W_COND_OP;
	private PicX W_FL_CW_TITLE;
	private NumericVar COND_WIN_MODE;
	private NumericVar W_FIELD_COND_TRUE;
	private NumericVar W_ENABLE_SELECT;
	private NumericVar W_COND_COLS_PROTECT;
	private PicX XML_GUI_CALLED;
	private PicX XML_EXPECTED_EFD_FORMAT;
	private NumericVar XML_RETCODE;
	private PicX XML_RETMESSAGE;
	private NumericVar XML_MAXRECLEN;
	private NumericVar XML_MINRECLEN;
	private NumericVar XML_ITEM_IDX;
	private NumericVar XML_ITEM_COUNT;
	private NumericVar XML_IN_KEY;
	private NumericVar XML_LEVEL;
	private NumericVar XML_OCCURS_LEVEL;
	private NumericVar XML_OCCURS_NUMBER_1;
	private NumericVar XML_OCCURS_NUMBER_2;
	private NumericVar XML_OCCURS_NUMBER_3;
	private NumericVar XML_OCCURS_NUMBER_4;
	private NumericVar XML_OCCURS_NUMBER_5;
	private NumericVar XML_OCCURS_NUMBER_6;
	private NumericVar XML_WITH_REDEFINES;
	private PicX XML_ITEM;
	private NumericVar XML_KEY_COUNT;
	private NumericVar XML_SEGMENT_T_COUNT;
	private NumericVar XML_KEY_IDX;
	private PicX XML_KEY_G_DUPLICATE;
	private NumericVar XML_KEY_G_SEGMENTS;
	private PicX XML_KEY_NAME;
	private PicX XML_KEY_DUPLICATE;
	private NumericVar XML_SEGMENT_COUNT;
	private NumericVar XML_SEGMENT_IDX;
	private NumericVar XML_SEGMENT_OFFSET;
	private NumericVar XML_SEGMENT_SIZE;
	private PicX XML_SEGMENT_NAME;
	private NumericVar XML_KEY_PART_COUNT;
	private PicX XML_KEY_PART_NAME;
	private NumericVar XML_ARRAY_CLASS_COUNT;
	private NumericVar XML_ARRAY_CLASS_IDX;
	private PicX XML_ARRAY_CLASS_CBLNAME;
	private PicX XML_ARRAY_CLASS;
	private NumericVar XML_REC_DEF_LAST_OCCURS;
	private NumericVar XML_REC_DEF_IDX;
	private NumericVar XML_REC_DEF_COUNT;
	private PicX XML_REC_DEF;
	private NumericVar XML_ITEM_OCC_IDX;
	private PicX XML_ITEM_OCC_EXPANDED;
	private NumericVar XML_RECS_IDX;
	private NumericVar XML_TABLE_COUNT;
	private PicX XML_RECS;
	private BaseGUIControl TV1;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;
	
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final PicX $347$ = Factory.getStrLiteral(" Hex Offset: ");
	static final PicX $345$ = Factory.getStrLiteral(" Field: ");
	static final PicX $348$ = Factory.getStrLiteral(" Key used: ");

	// Closes the file and resets grids, status bar, tree and work areas
	private final int CLOSE_FILE() throws GotoException {
		// Runs before IIO_CLOSE and before the EN_ flags are cleared, so it still sees the file
		// open and the update state it was in.
		VERIFY_EN_UPDATE();
		IIO_CLOSE();
		// The flags are zeroed before ABILITATION_BUTTON so that it sets the buttons for the
		// closed state.
		EN_FILE_OPENED.setZero();
		EN_OP_FILE_OPENED.setZero();
		EN_CLOSE.setZero();
		EN_FILEINFO.setZero();
		EN_LOCK.setZero();
		EN_NOT_READ_ONLY.setZero();
		EN_UPDATE.setZero();
		W_OPEN_IO.setZero();
		W_IS_RELATIVE.setZero();
		ABILITATION_BUTTON();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp(
				"RESET-GRID",
				$41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp(
				"RESET-GRID",
				$41$).endModify();
		// Each PANEL-TEXT goes to the panel chosen by the PANEL-INDEX just before it. Panel 4 is
		// chosen twice, so it ends with $116$, not the " Key used: " text.
		ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp(
				"PANEL-INDEX",
				$41$).modifyProp(
				"PANEL-TEXT",
				$345$).modifyProp(
				"PANEL-INDEX",
				$42$).modifyProp(
				"PANEL-TEXT",
				$42$).modifyProp(
				"PANEL-INDEX",
				$43$).modifyProp(
				"PANEL-TEXT",
				$347$).modifyProp(
				"PANEL-INDEX",
				$44$).modifyProp(
				"PANEL-TEXT",
				$348$).modifyProp(
				"PANEL-INDEX",
				$45$).modifyProp(
				"PANEL-TEXT",
				$349$).modifyProp(
				"PANEL-INDEX",
				$46$).modifyProp(
				"PANEL-TEXT",
				$46$).modifyProp(
				"PANEL-INDEX",
				$44$).modifyProp(
				"PANEL-TEXT",
				$116$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp(
				"RESET-LIST",
				$41$).endModify();
		XML_GUI_CALLED.defaultInitialize();
		XML_EXPECTED_EFD_FORMAT.defaultInitialize();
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
		// Dynamic items are reset with dynInitialize(null); the fixed items use defaultInitialize.
		XML_ITEM.dynInitialize(null);
		XML_KEY_COUNT.defaultInitialize();
		XML_SEGMENT_T_COUNT.defaultInitialize();
		XML_KEY_IDX.defaultInitialize();
		XML_KEY_G_DUPLICATE.defaultInitialize();
		XML_KEY_G_SEGMENTS.defaultInitialize();
		// The key tables are cleared over 64 keys, each with 16 segment slots. That is 64 x 16 =
		// 1024 cells each for offset, size and name. These bounds must match the table sizes.
		for (int i3 = 1; i3 <= 64; i3++) {
			XML_KEY_NAME.atDefaultInitialize(i3);
			XML_KEY_DUPLICATE.atDefaultInitialize(i3);
			XML_SEGMENT_COUNT.atDefaultInitialize(i3);
			XML_SEGMENT_IDX.atDefaultInitialize(i3);
			for (int i4 = 1; i4 <= 16; i4++) {
				XML_SEGMENT_OFFSET.atDefaultInitialize(new int[] {
						i3,
						i4 });
				XML_SEGMENT_SIZE.atDefaultInitialize(new int[] {
						i3,
						i4 });
				XML_SEGMENT_NAME.atDefaultInitialize(new int[] {
						i3,
						i4 });
			}
			XML_KEY_PART_COUNT.atDefaultInitialize(i3);
			for (int i4 = 1; i4 <= 16; i4++) {
				XML_KEY_PART_NAME.atDefaultInitialize(new int[] {
						i3,
						i4 });
			}
		}
		XML_ARRAY_CLASS_COUNT.defaultInitialize();
		XML_ARRAY_CLASS_IDX.defaultInitialize();
		for (int i3 = 1; i3 <= 64; i3++) {
			XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(i3);
		}
		for (int i3 = 1; i3 <= 64; i3++) {
			XML_ARRAY_CLASS.atDefaultInitialize(i3);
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
	 * Shows the file information window: a grid of file facts and a grid of keys with their
	 * segments. It then waits for events until Escape or a type 1 window event, and destroys the
	 * window.
	 */
	private final int INFO_WINDOW() throws GotoException {
		// Title, size and line count must be set before CREATE_FLOATING_WINDOW, which uses them.
		Factory.cp(
				$676$.getMemory(),
				W_FL_TITLE.getMemory(),
				0,
				18);
		W_FL_SIZE.set(108L);
		W_FL_LINES.set(30L);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_FILEINFO).endDisplay();
		// The DISPLAY-COLUMNS and DATA-COLUMNS values are paired in order. Each grid column is
		// bound to the record position of GDFILE_INFO and GDFILE_VALUE.
		ScrFactory.getGUIEnviroment().modifyControl(
				G_FILEINFO).modifyProp(
				"DISPLAY-COLUMNS",
				$41$).modifyProp(
				"DISPLAY-COLUMNS",
				$677$).modifyProp(
				"DATA-COLUMNS",
				GDFILE_INFO.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDFILE_VALUE.getRecordPosition()).modifyProp(
				"VIRTUAL-WIDTH",
				$238$).endModify();
		// Row 1 is the heading; its cells are written directly rather than added as records.
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO.at(new int[] {
				1,
				1 })).modifyProp(
				"CELL-DATA",
				$430$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO.at(new int[] {
				1,
				2 })).modifyProp(
				"CELL-DATA",
				$678$).endModify();
		IDX_GD.set(1L);
		GET_NUMBER_OF_RECORDS();
		GET_COLLATINGSEQUENCE();
		Factory.cp(
				$679$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		NUMBER_OF_RECORDS.moveTo(GDFILE_VALUE);
		ADD_REC_GD_FILEINFO();
		Factory.cp(
				$680$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		// The value is zeroed here because column 2 of row IDX_GD is given text through CELL-DATA
		// after the add.
		GDFILE_VALUE.setZero();
		ADD_REC_GD_FILEINFO();
		// Equal minimum and maximum sizes give a single record-size row; otherwise a row is added
		// for each.
		if (MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong()) {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$681$).endModify();
			Factory.cp(
					$682$.getMemory(),
					GDFILE_INFO.getMemory(),
					0,
					50);
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
			ADD_REC_GD_FILEINFO();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$683$).endModify();
			Factory.cp(
					$684$.getMemory(),
					GDFILE_INFO.getMemory(),
					0,
					50);
			MIN_REC_SIZE.moveTo(GDFILE_VALUE);
			ADD_REC_GD_FILEINFO();
			Factory.cp(
					$685$.getMemory(),
					GDFILE_INFO.getMemory(),
					0,
					50);
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
			ADD_REC_GD_FILEINFO();
		}
		Factory.cp(
				$686$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		NUM_KEYS.moveTo(GDFILE_VALUE);
		ADD_REC_GD_FILEINFO();
		Factory.cp(
				$687$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		GDFILE_VALUE.setZero();
		ADD_REC_GD_FILEINFO();
		// Compares unscaled values directly: F_ALT_COLL equal to 1 picks $688$ for the cell,
		// anything else picks $689$.
		if (F_ALT_COLL.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$688$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$689$).endModify();
		}
		// Six display columns are bound to the six GDKEY_ fields of GDKEY_REC.
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY).modifyProp(
				"DISPLAY-COLUMNS",
				$41$).modifyProp(
				"DISPLAY-COLUMNS",
				$55$).modifyProp(
				"DISPLAY-COLUMNS",
				$99$).modifyProp(
				"DISPLAY-COLUMNS",
				$690$).modifyProp(
				"DISPLAY-COLUMNS",
				$691$).modifyProp(
				"DISPLAY-COLUMNS",
				$692$).modifyProp(
				"DATA-COLUMNS",
				GDKEY_NUM.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_DUPS.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_SEGS.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_NSEG.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_SEG_OFFSET.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_SEG_SIZE.getRecordPosition()).modifyProp(
				"VIRTUAL-WIDTH",
				$238$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				1 })).modifyProp(
				"CELL-DATA",
				$693$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				2 })).modifyProp(
				"CELL-DATA",
				$694$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				3 })).modifyProp(
				"CELL-DATA",
				$695$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				4 })).modifyProp(
				"CELL-DATA",
				$696$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				5 })).modifyProp(
				"CELL-DATA",
				$361$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				6 })).modifyProp(
				"CELL-DATA",
				$697$).endModify();
		$41$.moveTo(W_IND1);
		// Adds one row per key, followed by one row per segment of that key. For example, 2 keys
		// with 3 and 1 segments add 2 + 4 = 6 rows under the heading.
		while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
			// Every field is cleared before each row so values from the previous row do not carry
			// over. Key rows leave the segment columns blank; segment rows leave the key columns
			// blank.
			GDKEY_NUM.defaultInitialize();
			GDKEY_DUPS.defaultInitialize();
			GDKEY_SEGS.defaultInitialize();
			GDKEY_NSEG.defaultInitialize();
			GDKEY_SEG_OFFSET.defaultInitialize();
			GDKEY_SEG_SIZE.defaultInitialize();
			// The number is moved through VAR_Z29 so that GDKEY_NUM receives it in VAR_Z29's
			// format.
			W_IND1.moveTo(VAR_Z29);
			VAR_Z29.moveTo(GDKEY_NUM);
			// The dups flag is compared with $6$; the matching text is copied into GDKEY_DUPS as 3
			// bytes at offset 3.
			if (MY_DUPS_ALLOWED.atNC(
					(int) W_IND1.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue) {
				Factory.cp(
						$689$.getMemory(),
						GDKEY_DUPS.getMemory(),
						3,
						3);
			} else {
				Factory.cp(
						$688$.getMemory(),
						GDKEY_DUPS.getMemory(),
						3,
						3);
			}
			MY_NUM_SEGS.atNC(
					(int) W_IND1.theValue.lnUnscValue).moveTo(VAR_Z29);
			VAR_Z29.moveTo(GDKEY_SEGS);
			ScrFactory.getGUIEnviroment().modifyControl(
					G_KEY).modifyProp(
					"RECORD-TO-ADD",
					GDKEY_REC).endModify();
			$41$.moveTo(W_IND2);
			// The bound is read again from MY_NUM_SEGS on each pass. A key with zero segments adds
			// no segment rows.
			while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(
					(int) W_IND1.theValue.lnUnscValue).tolong()) {
				GDKEY_NUM.defaultInitialize();
				GDKEY_DUPS.defaultInitialize();
				GDKEY_SEGS.defaultInitialize();
				GDKEY_NSEG.defaultInitialize();
				GDKEY_SEG_OFFSET.defaultInitialize();
				GDKEY_SEG_SIZE.defaultInitialize();
				W_IND2.moveTo(VAR_Z29);
				VAR_Z29.moveTo(GDKEY_NSEG);
				// The offset goes through VAR_Z99 rather than VAR_Z29, so it gets that item's
				// format.
				MY_KEY_OFFSET.atNC(new int[] {
						(int) W_IND1.theValue.lnUnscValue,
						(int) W_IND2.theValue.lnUnscValue }).moveTo(VAR_Z99);
				VAR_Z99.moveTo(GDKEY_SEG_OFFSET);
				MY_KEY_SIZE.atNC(new int[] {
						(int) W_IND1.theValue.lnUnscValue,
						(int) W_IND2.theValue.lnUnscValue }).moveTo(VAR_Z29);
				VAR_Z29.moveTo(GDKEY_SEG_SIZE);
				ScrFactory.getGUIEnviroment().modifyControl(
						G_KEY).modifyProp(
						"RECORD-TO-ADD",
						GDKEY_REC).endModify();
				W_IND2.addToMe(1L);
			}
			W_IND1.addToMe(1L);
		}
		// Event loop for the window; it runs until Escape or a type 1 window event.
		while (true) {
			if (null != null) {
				break;
			}
			// Set before every accept, including after returning from the conditions window.
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				// No accept timeout is set, so the accept ends only through an event or a key.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {

					accept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(
									CRT_STATUS,
									SCREEN_CONTROL,
									EVENT_STATUS,
									null,
									null,
									S_FILEINFO,
									true,
									null,
									accept,
									false), true, false);
					// When the event action is 2, the response and exception handling for that
					// event are skipped.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
							EVENT_STATUS,
							accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS,
								SCREEN_CONTROL,
								EVENT_STATUS,
								null,
								accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS,
								SCREEN_CONTROL,
								EVENT_STATUS,
								null,
								accept,
								true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						CRT_STATUS,
						SCREEN_CONTROL,
						EVENT_STATUS,
						null,
						accept,
						true));
			} catch (final AcceptException e) {
				// The exception is kept in EXCEPTION_OBJECT, and CRT_STATUS still decides below
				// whether the loop ends.
				EXCEPTION_OBJECT = e;
			}

			switch (CRT_STATUS.toint()) {
				/* Escape */
			case 27:
				break;
				/* Window event: leave only for event type 1 */
			case 96:
				if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					break;
				}
				continue;
			/* Conditions */
			case 991:
				// COND_WIN_MODE is set to 1 before CONDITIONS_WINDOW is opened. The info window
				// keeps accepting after it returns.
				COND_WIN_MODE.set(1L);
				CONDITIONS_WINDOW();
				continue;
			default:
				continue;
			}
			// A break inside the switch only leaves the switch; this break is what ends the accept
			// loop, and every continue above skips it and waits for the next event.
			break;
		}
		// Runs only after the loop ends, so the window remains open while the conditions window is
		// shown.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}

}
