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
import com.veltera.types.PicN;
import com.veltera.types.PicX;

/**
 * Each routine takes no arguments and returns 0. They work on the shared fields below, so each
 * depends on what its caller set first, such as IND_RIGA, W_REC_INI and W_REC_END.
 */
public class GIFE implements VelteraCall, VelteraClass
{
	private NumericVar RETURN_CODE;
	private NumericVar W_KEY_N_CB;
	private PicX W_REC_BUFFER;
	private NumericVar W_REC_INI;
	private NumericVar W_REC_END;
	private NumericVar W_OFFSET_DEC;
	private PicX GD1_REC;
	private NumericVar W_OFFSET;
	private PicX W_GD1_REC;
	private PicX W_GD2_REC;
	private NumericVar W_LAST_ROW;
	private NumericVar W_LAST_COL_IN_LAST_ROW;
	private NumericVar IND_RIGA;
	private NumericVar W_CURS_OFFSET;
	private NumericVar W_CURS_RIGA;
	private NumericVar W_CURS_COL;
	private NumericVar W_NO_CURS;
	private NumericVar TV_OFFSET;
	private NumericVar TV_SIZE;
	private NumericVar W_SEL_PREV_SIZE;
	private NumericVar CURRENT_PAGE;
	private NumericVar GDFIELD_NUMROWS;
	private PicX GDFIELD_VALUE;
	private PicN GDFIELD_VALUE_N;
	private PicX GDSTART_VALUE;
	private PicN GDSTART_VALUE_N;
	private NumericVar GDSTART_Y;
	private NumericVar W_GDFIELD_OFFSET;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_TYPE;
	private NumericVar W_GDFIELD_DIGITS;
	private NumericVar W_GDFIELD_SCALE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private NumericVar W_GDFIELD_UPDATE;
	private NumericVar W_GDSTART_OFFSET;
	private NumericVar W_GDSTART_SIZE;
	private NumericVar W_GDSTART_TYPE;
	private NumericVar W_GDSTART_DIGITS;
	private NumericVar W_GDSTART_SCALE;
	private NumericVar W_GDSTART_MAXTEXT;
	private NumericVar W_GDSTART_IDX_INI;
	private NumericVar W_GDSTART_IDX_END;
	private NumericVar IDX_GDSTART;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_DIGITS;
	private NumericVar W_CONV_SCALE;
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private NumericVar WRK_COLOR;
	private PicX HIDDEN_CELL_TYPE;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;
	private BaseGUIControl GDSTART;

	static final PicX $642$ = Factory.getStrLiteral("C$RCONVERT");
	static final NumericVar $6$ = Factory.getNumLiteral(0l, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1l, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2l, 1, 0, false);
	static final NumericVar $305$ = Factory.getNumLiteral(-16777215l, 8, 0, false);
	static final PicX $115$ = Factory.getStrLiteral("P");
	static final NumericVar $123$ = Factory.getNumLiteral(-1l, 1, 0, false);
	static final PicX $121$ = Factory.getStrLiteral("S");
	static final PicX $114$ = Factory.getStrLiteral("U");
	static final NumericVar $87$ = Factory.getNumLiteral(20l, 2, 0, false);
	static final PicX $352$ = Factory.getFigurativeSpace();
	static final NumericVar $248$ = Factory.getNumLiteral(-14675438l, 8, 0, false);

	/**
	 * Takes W_REC_END bytes from W_REC_BUFFER at W_REC_INI, then writes GD1_REC as row IND_RIGA's
	 * record data. All three fields must be set first.
	 */
	private final int GD_MODIFY_RECORD_DATA() throws GotoException {
		Factory.subMv(W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false, 
				  W_GD1_REC, 1, 0, true);
		try {
			// The second argument spans twice W_REC_END, so a 20-byte row gives 40 bytes.
			RETURN_CODE.set(Factory.call("ascii2hex", null, 
									new CobolVar[] {
											W_GD1_REC.sub(1, (int)W_REC_END.theValue.lnUnscValue).byRef(),
											W_GD2_REC.sub(1, (int)(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue)).byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Row start in 20-byte steps: row 3 gives (3-1)*20+1 = 41.
		W_OFFSET.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue) * $87$.theValue.lnUnscValue + $41$.theValue.lnUnscValue,  
					 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1.at((int)IND_RIGA.theValue.lnUnscValue))
									 .modifyProp("RECORD-DATA", GD1_REC)
									 .endModify();
		return 0;
	}

	/**
	 * Page 1 loads every grid row into W_REC_BUFFER. Any other page stores only the entries whose
	 * update flag is 1.
	 */
	private final int UPDATE_REC_BUFFER() throws GotoException {
		if(CURRENT_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			W_REC_INI.set(1l);
			W_REC_END.set(20l);
			$41$.moveTo(IND_RIGA);
			while(IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
				if(IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
					// Both work records are cleared before the last, shorter row, so no bytes from
					// the previous row remain past its end.
					W_GD1_REC.defaultInitialize();
					W_GD2_REC.defaultInitialize();
					// The last row holds W_LAST_COL_IN_LAST_ROW minus one bytes, so a value of 8
					// reads 7 bytes.
					W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $41$.theValue.lnUnscValue,  
								  0, false, false);
					GD_INQUIRE_RECORD_DATA();
				} else {
					GD_INQUIRE_RECORD_DATA();
					// Each full row covers 20 buffer bytes: row 1 starts at 1, row 2 at 21, row 3
					// at 41.
					W_REC_INI.addToMe(20l);
				}
				IND_RIGA.addToMe(1l);
			}
		} else {
			// The literal is exactly 10 characters long, so all of it is copied.
			Factory.cp($642$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
			$41$.moveTo(IND_RIGA);
			// The != test needs GDFIELD_NUMROWS to be at least 1. Rows 1 to GDFIELD_NUMROWS-1 are
			// visited, and the row equal to it is skipped.
			while(IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
				if(W_GDFIELD_UPDATE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == $41$.theValue.lnUnscValue) {
					W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
					if(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0) {
						// Entry IND_RIGA is read from grid row IND_RIGA+1, column 3, so entry 1
						// comes from grid row 2.
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
				 									 .getProp("CELL-DATA", GDFIELD_VALUE_N.subN(1, (int)W_REC_END.theValue.lnUnscValue))
				 									 .endInquire();
						W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_INI);
						// Type -1 values take twice their text length in the buffer, so a MAXTEXT
						// of 10 fills 20 bytes from W_REC_INI.
						W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false);
						Factory.subMv(GDFIELD_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
									  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
					} else if(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
				 									 .getProp("CELL-DATA", GDFIELD_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
				 									 .endInquire();
						W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_INI);
						Factory.subMv(GDFIELD_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
									  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
					} else if(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
				 									 .getProp("CELL-DATA", GDFIELD_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
				 									 .endInquire();
						// W_GDFIELD_OFFSET counts from 1 but the conversion offset counts from 0,
						// so offset 1 becomes 0.
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue,  
										  0, false, false);
						W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
						Factory.subMv(GDFIELD_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X, 1, 
									  (int)W_REC_END.theValue.lnUnscValue, false);
						CONVERT_NUM();
					}
				}
				IND_RIGA.addToMe(1l);
			}
		}
		return 0;
	}

	/**
	 * Copies entries W_GDSTART_IDX_INI through W_GDSTART_IDX_END of key W_KEY_N_CB into
	 * W_REC_BUFFER. A range with INI greater than END copies nothing.
	 */
	private final int MOVE_STRING_START_TO_REC_BUFFER() throws GotoException {
		Factory.cp($642$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
		GDSTART_Y.set(1l);
		W_GDSTART_IDX_INI.at((int)W_KEY_N_CB.theValue.lnUnscValue).moveTo(IDX_GDSTART);
		while(IDX_GDSTART.theValue.lnUnscValue <= W_GDSTART_IDX_END.at((int)W_KEY_N_CB.theValue.lnUnscValue).tolong()) {
			// GDSTART_Y is raised before the first read, so the first entry comes from grid row 2.
			// For IDX_GDSTART 5 to 7, rows 2, 3 and 4 are read.
			GDSTART_Y.addToMe(1l);
			W_GDSTART_MAXTEXT.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
			if(W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] {(int)GDSTART_Y.theValue.lnUnscValue,3}))
			 								 .getProp("CELL-DATA", GDSTART_VALUE_N.subN(1, (int)W_REC_END.theValue.lnUnscValue))
			 								 .endInquire();
				W_GDSTART_OFFSET.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_INI);
				W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false);
				Factory.subMv(GDSTART_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
							  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
			} else if(W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] {(int)GDSTART_Y.theValue.lnUnscValue,3}))
			 								 .getProp("CELL-DATA", GDSTART_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
			 								 .endInquire();
				W_GDSTART_OFFSET.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_INI);
				Factory.subMv(GDSTART_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
							  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
			} else if(W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] {(int)GDSTART_Y.theValue.lnUnscValue,3}))
			 								 .getProp("CELL-DATA", GDSTART_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
			 								 .endInquire();
				W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int)IDX_GDSTART.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue,  
								  0, false, false);
				W_GDSTART_SIZE.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
				Factory.subMv(GDSTART_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X, 1, 
							  (int)W_REC_END.theValue.lnUnscValue, false);
				CONVERT_NUM();
			}
			IDX_GDSTART.addToMe(1l);
		}
		return 0;
	}

	/**
	 * Reads row IND_RIGA's record data, then places W_REC_END bytes of W_GD1_REC into W_REC_BUFFER
	 * at W_REC_INI.
	 */
	private final int GD_INQUIRE_RECORD_DATA() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD1.at((int)IND_RIGA.theValue.lnUnscValue))
									 .getProp("RECORD-DATA", GD1_REC)
									 .endInquire();
		try {
			RETURN_CODE.set(Factory.call("hex2ascii", null, 
									new CobolVar[] {
										W_GD1_REC.sub(1, (int)W_REC_END.theValue.lnUnscValue).byRef(),
										W_GD2_REC.sub(1, (int)(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue)).byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		Factory.subMv(W_GD1_REC, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
					  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
		return 0;
	}

	private final int GD_BEFORE() throws GotoException {
		// A flag of 1 marks a highlighted cell whose position is still held in W_CURS_RIGA and
		// W_CURS_COL. The restore must run before GD_SET_CELL_COLOR overwrites them.
		if(W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			GD_UNSET_CELL_COLOR();
			W_NO_CURS.setZero();
		}
		return 0;
	}

	private final int GD_SET_CELL_COLOR() throws GotoException {
		// Only one cell is highlighted at a time. This runs only while the flag is 0 and then sets
		// it to 1, and GD_BEFORE clears it after restoring.
		if(W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// The offset is kept so that the restore can test it against the selection range.
			W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
			ScrFactory.getGUIEnviroment().inquireControl(GD1)
										 .getProp("CURSOR-Y", W_CURS_RIGA)
			   							 .getProp("CURSOR-X", W_CURS_COL)
			   							 .endInquire();
			ScrFactory.getGUIEnviroment()
					  .modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
					  .modifyProp("CELL-BACKGROUND-COLOR", $248$)
					  .endModify();		
			W_NO_CURS.set(1l);
		}
		return 0;
	}

	private final int GD_UNSET_CELL_COLOR() throws GotoException {
		// With no selection, or with the cursor outside it, the cell's colors come from its
		// HIDDEN-DATA type instead.
		if(W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue) {
			// The range is inclusive: TV_OFFSET 10 with TV_SIZE 5 covers offsets 10 to 14.
			if(W_CURS_OFFSET.theValue.lnUnscValue >= TV_OFFSET.tolong() && 
			   W_CURS_OFFSET.theValue.lnUnscValue <= TV_OFFSET.tolong() + TV_SIZE.tolong() - $41$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
											 .modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR)
											 .modifyProp("CELL-FOREGROUND-COLOR", SEL_FG_COLOR)
											 .endModify();
			} else {
				ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
											 .getProp("HIDDEN-DATA", HIDDEN_CELL_TYPE)
											 .endInquire();
				SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
											 .modifyProp("CELL-BACKGROUND-COLOR", $305$)
											 .modifyProp("CELL-FOREGROUND-COLOR", WRK_COLOR)
											 .endModify();
			}
		} else {
			ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
										 .getProp("HIDDEN-DATA", HIDDEN_CELL_TYPE)
										 .endInquire();
			SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
										 .modifyProp("CELL-BACKGROUND-COLOR", $305$)
										 .modifyProp("CELL-FOREGROUND-COLOR", WRK_COLOR)
										 .endModify();
		}
		return 0;
	}

	private final int SET_FOREGROUND_COLOR_FROM_CELL_TYPE() throws GotoException {
		// Any type other than P, S, U or space leaves WRK_COLOR at whatever the previous call set.
		if(	1 == (HIDDEN_CELL_TYPE.compareTo($115$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-3735807l);					
		} else if(1 == (HIDDEN_CELL_TYPE.compareTo($121$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-3774094l);
		} else if(1 == (HIDDEN_CELL_TYPE.compareTo($114$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-16728365l);
		} else if(1 == (HIDDEN_CELL_TYPE.compareTo($352$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-10l);
		}
		return 0;
	}


}
