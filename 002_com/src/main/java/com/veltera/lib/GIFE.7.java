package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolNum;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Shows a record's bytes in grid GD1 as two side-by-side halves of 20 bytes per row, with a field
 * list in GDFIELD. All state lives in the NumericVar fields, so each paragraph reads and writes
 * shared values rather than parameters.
 */
public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private NumericVar CONTROL_ID;
	private NumericVar F_NO_LOCK;
	private NumericVar H_MENU;
	private NumericVar FIRST_LOAD_GRID;
	private NumericVar VAR_RADIO_VIEW;
	private NumericVar VAR_CHECK_LOCK;
	private NumericVar W_CELL_PROTECTION;
	private NumericVar W_REC_SIZE;
	private NumericVar W_OFFSET_DEC;
	private NumericVar W_DISP_COL;
	private NumericVar W_DATA_COL;
	private NumericVar W_LAST_ROW;
	private NumericVar W_LAST_COL_IN_LAST_ROW;
	private NumericVar IND_COL;
	private NumericVar IND_RIGA;
	private NumericVar LAST_COL_GD1;
	private NumericVar LAST_COL_GD2;
	private NumericVar W_IND1;
	private NumericVar W_IND2;
	private NumericVar CURR_GD;
	private NumericVar PREV_GD;
	private NumericVar W_LAST_READ;
	private NumericVar W_NUM_KEYS;
	private NumericVar MY_NUM_SEGS;
	private NumericVar MY_KEY_SIZE;
	private NumericVar MY_KEY_OFFSET;
	private NumericVar W_CURS_RIGA;
	private NumericVar W_CURS_COL;
	private NumericVar W_NO_CURS;
	private NumericVar W_OPEN_IO;
	private NumericVar W_IS_RELATIVE;
	private NumericVar FLAG_TV_LOADED;
	private NumericVar W_SEL_PREV_SIZE;
	private NumericVar TAB_C_PAGE;
	private NumericVar GDFIELD_NUMROWS;
	private PicX GDFIELD_NAME;
	private PicX GDFIELD_TYPE;
	private PicX GDFIELD_VALUE;
	private PicX GDFIELD_VALUEHEX;
	private NumericVar W_GDFIELD_PROT;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;
	private BaseGUIControl CHECK_LOCK;
	final static NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	final static NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);
	final static NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);
	final static NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);
	final static NumericVar $49$ = Factory.getNumLiteral(9L, 1, 0, false);
	final static PicX $544$ = Factory.getStrLiteral("r");
	final static PicX $545$ = Factory.getStrLiteral("x(1)");
	final static NumericVar $269$ = Factory.getNumLiteral(222L, 3, 0, false);
	final static NumericVar $549$ = Factory.getNumLiteral(108L, 3, 0, false);
	final static NumericVar $87$ = Factory.getNumLiteral(20L, 2, 0, false);
	final static PicX $547$ = Factory.getStrLiteral("u(2)");
	final static NumericVar $88$ = Factory.getNumLiteral(21L, 2, 0, false);
	final static NumericVar $64$ = Factory.getNumLiteral(256L, 3, 0, false);
	final static NumericVar $107$ = Factory.getNumLiteral(41L, 2, 0, false);
	final static NumericVar $278$ = Factory.getNumLiteral(-14675438L, 8, 0, false);
	final static NumericVar $548$ = Factory.getNumLiteral(75L, 2, 0, false);
	final static PicX $546$ = Factory.getStrLiteral("c");

	private final int REPEAT_NO_LOCK() throws GotoException {
		// The flag is cleared before the record is read again, so a later call does not repeat the
		// menu call.
		if (VAR_CHECK_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] { $47$.byVal(), H_MENU.byRef(),
						$269$.byVal() }));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// The last read is repeated to match W_LAST_READ. Any value other than 1, 2 or 3 leaves
		// the record as it is.
		switch(W_LAST_READ.toint()) {
		case 1:
			IIO_READ();
			break;
		case 2:
			IIO_PREV();
			break;
		case 3:
			IIO_NEXT();
		}
		// CHECK_LOCK is redisplayed so the screen shows the value of VAR_CHECK_LOCK.
		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;
	}

	private final int CLICK_ON_RADIO() throws GotoException {
		// The halves are switched only when the radio choice differs from the current grid.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue != CURR_GD.theValue.lnUnscValue) CHANGE_CURR_GD();
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// Radio 1 puts the GDFIELD cursor on column 3, any other value on column 4.
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue) ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $43$).endModify();
			else ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $44$).endModify();
		}
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) CONTROL_ID.set(152L);
		else CONTROL_ID.set(201L);
		return 0;
	}

	private final int CHANGE_CURR_GD() throws GotoException {
		// The cursor is read before the halves are switched, so SET_REGION_COLOR paints the cell
		// being left.
		ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", IND_RIGA).getProp("CURSOR-X", 
				IND_COL).endInquire();
		SET_REGION_COLOR();
		if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			CURR_GD.set(2L);
			PREV_GD.set(2L);
			// The cursor keeps the same byte when moving between halves by shifting LAST_COL_GD1
			// columns.
			IND_COL.addToMe(LAST_COL_GD1.tolong());
		} else {
			CURR_GD.set(1L);
			PREV_GD.set(1L);
			IND_COL.subFromMe(LAST_COL_GD1.tolong());
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).endModify();
		CHANGE_LABEL_COLOR_AND_RADIO();
		return 0;
	}

	private final int SET_REGION_COLOR() throws GotoException {
		// START and end are the same cell, so the region is a single cell.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("START-Y", 
				IND_RIGA).modifyProp("Y", IND_RIGA).modifyProp("START-X", IND_COL).modifyProp("X", IND_COL).
									modifyProp("REGION-BACKGROUND-COLOR", $278$).endModify();
		return 0;
	}

	/**
	 * The first modify clears every column. Each later DATA-COLUMNS/DISPLAY-COLUMNS pair then adds
	 * one column.
	 */
	private final int SET_GD1_COLUMNS() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				$6$).modifyProp("DISPLAY-COLUMNS", $6$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				$41$).modifyProp("DISPLAY-COLUMNS", $41$).modifyProp("ALIGNMENT", $544$)
					.modifyProp("DATA-TYPES", $545$).endModify();
		// The first loop adds 20 single-character columns, the extra column after it divides the
		// halves, and the second loop adds 20 two-character columns.
		W_DISP_COL.set(8L);
		W_DATA_COL.set(6L);
		for(long l = 20L; l > 0L; l -= 1L) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", 
									$546$).modifyProp("DATA-TYPES", $545$).endModify();
			W_DATA_COL.addToMe(1L);
			W_DISP_COL.addToMe(2L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", 
									$546$).modifyProp("DATA-TYPES", $545$).endModify();
		W_DATA_COL.addToMe(1L);
		W_DISP_COL.addToMe(1L);
		for(long l = 20L; l > 0L; l -= 1L) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", 
				W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", 
									$546$).modifyProp("DATA-TYPES", $547$).endModify();
			W_DATA_COL.addToMe(2L);
			W_DISP_COL.addToMe(3L);
		}
		// LAST_COL_GD1 = 21 (label column plus 20 bytes) and LAST_COL_GD2 = 42. A byte in column c
		// of the left half sits in column c+21 of the right half.
		LAST_COL_GD1.set($87$.theValue.lnUnscValue + $41$.theValue
						.lnUnscValue, 0, false, false);
		LAST_COL_GD2.set(LAST_COL_GD1.theValue.lnUnscValue + $87$.
					theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
		IND_COL.set($87$.theValue.lnUnscValue + $42$.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION", $42$).
														modifyProp("COLUMN-COLOR", $64$).endModify();
		IND_COL.set($87$.theValue.lnUnscValue * $42$.theValue.lnUnscValue + $43$.theValue.lnUnscValue, 0, 
																						false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION", $42$).
														modifyProp("COLUMN-COLOR", $64$).endModify();
		return 0;
	}

	private final int SET_GDFIELD_COLUMNS() throws GotoException {
		// The four DISPLAY-COLUMNS and four DATA-COLUMNS entries pair up in order: each field's
		// record position starts one column.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("DISPLAY-COLUMNS", 
				$41$).modifyProp("DISPLAY-COLUMNS", $88$).modifyProp("DISPLAY-COLUMNS", $107$).
																			modifyProp("DISPLAY-COLUMNS", 
			$548$).modifyProp("DATA-COLUMNS", GDFIELD_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", 
																			GDFIELD_TYPE.getRecordPosition()).
														modifyProp("DATA-COLUMNS", GDFIELD_VALUE.getRecordPosition()).
																									modifyProp("DATA-COLUMNS", 
																											GDFIELD_VALUEHEX.getRecordPosition()).
																																modifyProp("VIRTUAL-WIDTH", $549$).endModify();
		return 0;
	}

	private final int RESET_AND_LOAD_GRID() throws GotoException {
		if (FIRST_LOAD_GRID.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			W_CURS_RIGA.set(1L);
			W_CURS_COL.set(2L);
		} else ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", 
				W_CURS_RIGA).getProp("CURSOR-X", W_CURS_COL).endInquire();
		// MASS-UPDATE is turned on before the reset and the many cell changes that follow.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE", 
								$41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("RESET-GRID", 
								$41$).endModify();
		// Byte count becomes rows of 20. With W_REC_SIZE 45: 2 rows, remainder 5, so 3 rows and
		// the last byte is in column 6. With 40: 2 rows, remainder 0, so the last column is 21.
		CobolNum num = W_REC_SIZE.num().remainder(true, $87$.num(), W_LAST_ROW.scale());
		W_LAST_ROW.set(W_REC_SIZE.num().divide(true, $87$.num()), false, false);
		W_LAST_COL_IN_LAST_ROW.set(num, false, false);
		// Column 1 is the row label, so byte k of a row sits in column k+1. Hence the +1 when the
		// last row is partial, and a full last row ends at LAST_COL_GD1.
		if (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			LAST_COL_GD1.moveTo(W_LAST_COL_IN_LAST_ROW);
		else {
			W_LAST_ROW.addToMe(1L);
			W_LAST_COL_IN_LAST_ROW.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("INSERT-ROWS", 
									W_LAST_ROW).endModify();
		// Unused cells of the last row are protected in both halves. With a full last row both
		// loops start past their limits and do nothing.
		W_IND1.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + $41$.theValue.
										lnUnscValue, 0, false, false);
		W_IND1.moveTo(IND_COL);
		while(IND_COL.theValue.lnUnscValue <= 
										LAST_COL_GD1.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { 
				W_LAST_ROW.theValue.intValue(), IND_COL.theValue.intValue() })).
						modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", 
						$64$).endModify();
			IND_COL.addToMe(1L);
		}
		W_IND1.addToMe(LAST_COL_GD1.tolong());
		W_IND1.moveTo(IND_COL);
		while(IND_COL.theValue.lnUnscValue <= 
										LAST_COL_GD2.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { 
				W_LAST_ROW.theValue.intValue(), IND_COL.theValue.intValue() })).
						modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", 
						$64$).endModify();
			IND_COL.addToMe(1L);
		}
		// Key segments are coloured only when W_IS_RELATIVE is 0.
		if (W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) COLOR_KEY_GRIDS();
		if (W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue) 
																SELECT_AREA_FIELD();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", 
									W_CURS_RIGA).modifyProp("CURSOR-X", W_CURS_COL).
																endModify();
		if (W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) 
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { 
				W_CURS_RIGA.theValue.intValue(), W_CURS_COL.theValue.intValue() })).
														modifyProp("CELL-BACKGROUND-COLOR", 
																$278$).endModify();
		if (W_OPEN_IO.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			$41$.moveTo(IND_RIGA);
			// Checks entries 1 to GDFIELD_NUMROWS-1. Entry n is GDFIELD row n+1, and columns 3 and
			// 4 are protected when its flag is 1.
			while(IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.
																						lnUnscValue) {
				if (W_GDFIELD_PROT.at(IND_RIGA.theValue.intValue()).tolong() == $41$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { IND_RIGA.theValue.add($41$.
																			theValue).intValue(), 3 })).modifyProp("CELL-PROTECTION", 
																																		$41$).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { IND_RIGA.theValue.add($41$.
																																theValue).intValue(), 4 })).modifyProp("CELL-PROTECTION", 
																																						$41$).endModify();
				}
				IND_RIGA.addToMe(1L);
			}
		}
		LOAD_GRIDS();
		return 0;
	}

	private final int SET_CURSOR_FIRST_CELL() throws GotoException {
		W_OFFSET_DEC.set(1L);
		IND_RIGA.set(1L);
		// Column 2 is the first byte of the left half. 2 + LAST_COL_GD1 = 23 is the first byte of
		// the right half.
		if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) IND_COL.set(2L);
		else IND_COL.set($42$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue, 0, 
																								false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", 
				$41$).modifyProp("CURSOR-X", IND_COL).endModify();
		CHANGE_LABEL_COLOR_AND_RADIO();
		UPDATE_OFFSET_AND_REGION();
		return 0;
	}

	// Marks every key segment's bytes in both grid halves; the first key is also protected.
	private final int COLOR_KEY_GRIDS() throws GotoException {
		$41$.moveTo(W_IND1);
		while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
			$41$.moveTo(W_IND2);
			while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC
									(W_IND1.theValue.intValue()).tolong()) {
				// MY_KEY_OFFSET is taken as 1-based. Offset 45 gives 45/20 = 2 remainder 5, so row
				// 3, column 6. Offset 20 gives remainder 0, so row 1, column 21.
				CobolNum num = MY_KEY_OFFSET.at(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() }).
						num().remainder(true, $87$.num(), IND_RIGA.scale());
				IND_RIGA.set(MY_KEY_OFFSET.at(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() }).
								num().divide(true, $87$.num()), false, false);
				IND_COL.set(num, false, false);
				if (IND_COL.theValue.lnUnscValue == $6$.theValue.lnUnscValue) IND_COL.set(20L);
				else IND_RIGA.addToMe(1L);
				IND_COL.addToMe(1L);
				long longValue = MY_KEY_SIZE.at(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() }).
															num().longValue();
				for(; longValue > 0L; longValue -= 1L) {
					// Key 1 runs first and protects its cells. Later keys only colour cells that
					// are still unprotected, so bytes shared with key 1 keep key 1's colour.
					if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
								IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $49$).modifyProp("CELL-PROTECTION", 
																																$41$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
																																		Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.
																																theValue).intValue(), 18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", 
							$49$).modifyProp("CELL-PROTECTION", $41$).endModify();
					} else {
						// Only the left-half cell's protection is checked. The matching right-half
						// cell, LAST_COL_GD1 columns further on, is recoloured with it.
						ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), 
																																				IND_COL.theValue.intValue() })).getProp("CELL-PROTECTION", 
																																																		W_CELL_PROTECTION).endInquire();
						if (W_CELL_PROTECTION.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
																			IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $42$).endModify();
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", 
																					Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 
																							18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", $42$).endModify();
						}
					}
					// A segment that runs past column 21 wraps to column 2 of the next row.
					if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
						IND_RIGA.addToMe(1L);
						IND_COL.set(2L);
					} else IND_COL.addToMe(1L);
				}
				W_IND2.addToMe(1L);
			}
			W_IND1.addToMe(1L);
		}
		return 0;
	}
}
