package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Drives grid GD1, whose left and right column blocks mirror each other, along with the area
 * highlight set from tree view TV1 and the wait for messages from TH_MAIN.
 */
public class GIFE implements VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;

	private Throwable EXCEPTION_OBJECT;
	private NumericVar CRT_STATUS;

	private NumericVar HST;
	private NumericVar EN_UPDATE;
	private NumericVar VAR_RADIO_VIEW;
	private NumericVar W_CELL_PROTECTION;
	private PicX W_REC_BUFFER;
	private NumericVar W_REC_SIZE;
	private NumericVar W_REC_END;
	private NumericVar W_OFFSET_DEC;
	private NumericVar IND_COL;
	private NumericVar IND_RIGA;
	private NumericVar LAST_COL_GD1;
	private NumericVar LAST_COL_GD2;
	private NumericVar W_CHAR_COUNT1;
	private NumericVar W_LAST_ITEM_SEL;
	private NumericVar W_EV_ITEM_SEL;
	private NumericVar W_CURS_RIGA;
	private NumericVar W_CURS_COL;
	private NumericVar W_VERIFY_EN_UPDATE;
	private NumericVar W_OPEN_IO;
	private PicX TV1_TEXT;
	private PicX TV1_HIDD;
	private NumericVar TV_OFFSET;
	private NumericVar TV_SIZE;
	private NumericVar TV_GDFIELD_Y;
	private NumericVar W_SEL_PREV_RIGA;
	private NumericVar W_SEL_PREV_COL;
	private NumericVar W_SEL_PREV_SIZE;

	private NumericVar TH_MAIN;
	private PicX MSG2;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_DIGITS;
	private NumericVar W_CONV_SCALE;
	private NumericVar W_CONV_NUM_CONV;
	private NumericVar SEL_BG_COLOR;

	private BaseGUIControl TV1;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;

	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar K_210 = Factory.getNumLiteral(210L, 3, 0, false);
	static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L, 2, 0, false);
	static final PicX STR_20 = Factory.getStrLiteral("20");
	static final NumericVar SIXTY = Factory.getNumLiteral(60L, 2, 0, false);
	static final PicX STR_A = Factory.getStrLiteral("A");
	static final PicX SPACE_STR = Factory.getStrLiteral(" ");
	static final PicX STR_B = Factory.getStrLiteral("B");

	private final int TV_SELCHANGE_OK() throws GotoException {
		if (W_EV_ITEM_SEL.theValue.lnUnscValue != W_LAST_ITEM_SEL.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(TV1.at(W_EV_ITEM_SEL.theValue.intValue()))
					.getProp("ITEM-TEXT", TV1_TEXT).getProp("HIDDEN-DATA", TV1_HIDD).endInquire();
			// clear the highlight of the previous selection
			if (W_SEL_PREV_SIZE.tolong() > ZERO.theValue.lnUnscValue) {
				W_SEL_PREV_RIGA.moveTo(IND_RIGA);
				W_SEL_PREV_COL.moveTo(IND_COL);
				for (long i = W_SEL_PREV_SIZE.num().longValue(); i > 0; i--) {
					// The cursor cell is skipped so its colour is kept; the twin check below
					// compares against the shifted column.
					if (W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue
							|| W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA)
								.modifyProp("X", IND_COL).modifyProp("CELL-BACKGROUND-COLOR", FIFTEEN).endModify();
					}
					if (W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue
							|| W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue
									+ LAST_COL_GD1.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA)
								.modifyProp("X",
										Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),
												18, 0, false))
								.modifyProp("CELL-BACKGROUND-COLOR", FIFTEEN).endModify();
					}
					// Cells run from column 2 to LAST_COL_GD1 and then on to column 2 of the next
					// row. Each step also touches the twin cell LAST_COL_GD1 further right: with
					// LAST_COL_GD1 = 17, cell (3, 5) pairs with (3, 22).
					if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
						IND_RIGA.addToMe(1L);
						IND_COL.set(2L);
					} else {
						IND_COL.addToMe(1L);
					}
				}
			}
			// An offset of 0 or 1 with a size of 0, or of the whole record, leaves nothing
			// highlighted. Any other offset or size marks an area.
			if (TV_OFFSET.tolong() != ZERO.theValue.lnUnscValue && TV_OFFSET.tolong() != ONE.theValue.lnUnscValue) {
				SELECT_AREA_FIELD();
			} else {
				if (TV_SIZE.num().compareTo(ZERO.theValue) == 0) {
					W_SEL_PREV_SIZE.setZero();
				} else {
					if (TV_SIZE.num().compareTo(W_REC_SIZE.theValue) == 0) {
						W_SEL_PREV_SIZE.setZero();
						ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", TWO)
								.modifyProp("PANEL-TEXT", TV1_TEXT).endModify();
					} else {
						SELECT_AREA_FIELD();
					}
				}
			}
		}
		// Always records the item just handled, so a repeat of the same event skips the work
		// above.
		W_EV_ITEM_SEL.moveTo(W_LAST_ITEM_SEL);
		return 0;
	}

	private final int SELECT_AREA_FIELD() throws GotoException {
		if (TV_GDFIELD_Y.tolong() > ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y", TV_GDFIELD_Y).endModify();
		}
		// Status 210 or a pending update check repaints the saved area instead of recomputing it.
		// The loop below then paints the cursor cell too.
		if (CRT_STATUS.theValue.lnUnscValue == K_210.theValue.lnUnscValue
				|| W_VERIFY_EN_UPDATE.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			// reuse the previously saved selection area
			W_SEL_PREV_RIGA.moveTo(IND_RIGA);
			W_SEL_PREV_COL.moveTo(IND_COL);
			// Restores the size by copying back the raw bytes saved in the else branch. Both
			// fields must keep these byte offsets, or the highlight length comes back wrong.
			System.arraycopy(W_SEL_PREV_SIZE.getMemory(), 7, TV_SIZE.getMemory(), 5, 5);
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", TWO)
					.modifyProp("PANEL-TEXT", TV1_TEXT).endModify();
			W_OFFSET_DEC.setZero();
			this.TV_OFFSET.moveTo(W_CHAR_COUNT1);
			FIND_OK_MOVE_CURSOR();
			// With VAR_RADIO_VIEW = 1 the start column is shifted back by LAST_COL_GD1, since the
			// loop paints both IND_COL and IND_COL + LAST_COL_GD1.
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
				IND_COL.subFromMe(LAST_COL_GD1.tolong());
			}
			IND_RIGA.moveTo(W_SEL_PREV_RIGA);
			IND_COL.moveTo(W_SEL_PREV_COL);
			// Saves the size as five raw bytes, from TV_SIZE offset 5 into W_SEL_PREV_SIZE offset
			// 7. The restore above uses the same offsets, so change both together.
			System.arraycopy(TV_SIZE.getMemory(), 5, W_SEL_PREV_SIZE.getMemory(), 7, 5);
		}
		for (long i = TV_SIZE.num().longValue(); i > 0; i--) {
			if (IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue
					|| IND_COL.theValue.lnUnscValue != W_CURS_COL.theValue.lnUnscValue
					|| CRT_STATUS.theValue.lnUnscValue == K_210.theValue.lnUnscValue
					|| W_VERIFY_EN_UPDATE.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL)
						.modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR).endModify();
			}
			if (IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue
					|| IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue != W_CURS_COL.theValue.lnUnscValue
					|| CRT_STATUS.theValue.lnUnscValue == K_210.theValue.lnUnscValue
					|| W_VERIFY_EN_UPDATE.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA)
						.modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),
								18, 0, false))
						.modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR).endModify();
			}
			if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
				IND_RIGA.addToMe(1L);
				IND_COL.set(2L);
			} else {
				IND_COL.addToMe(1L);
			}
		}
		return 0;
	}

	private final int VERIFY_MSG() throws GotoException {
		NUMLOOP: for (;;) {
			if (null != null) {
				break NUMLOOP;
			} else {
				try {
					Factory.receive(TH_MAIN, MSG2, false, SIXTY, null, null, null);
					// Only a "B" reply ends the wait; "A" or any other text loops back to receive
					// again.
					if (MSG2.compareTo(STR_A) == 0 || MSG2.compareTo(STR_B) != 0) {
						continue NUMLOOP;
					} else {
						break NUMLOOP;
					}
				} catch (ThreadException e) {
					// A thread error is kept and answered with "A", and then the loop waits again.
					this.EXCEPTION_OBJECT = e;
					Factory.send(TH_MAIN, STR_A, false);
				}
			}
		}
		return 0;
	}

	private final int PRESS_BACKSPACE() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD1)
				.getProp("CURSOR-Y", IND_RIGA).getProp("CURSOR-X", IND_COL).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue() }))
				.getProp("CELL-PROTECTION", W_CELL_PROTECTION).endInquire();
		// Cell contents change only when W_OPEN_IO is 1 and the cell is unprotected; the cursor
		// moves back in every case.
		if (W_OPEN_IO.theValue.lnUnscValue == ONE.theValue.lnUnscValue
				&& W_CELL_PROTECTION.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			// Both halves of a pair are cleared together: the left cell gets a space and the right
			// one gets "20", whichever half holds the cursor.
			if (IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1)
						.modifyProp("Y", IND_RIGA).modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.subtract(LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-DATA", SPACE_STR)
						.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue() })).modifyProp("CELL-DATA", STR_20)
						.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue() }))
						.modifyProp("CELL-DATA", SPACE_STR).modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD1)
						.modifyProp("Y", IND_RIGA).modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-DATA", STR_20)
						.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
			}
			// The update button is enabled only on the first edit; EN_UPDATE stays 1 afterwards.
			if (EN_UPDATE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				EN_UPDATE.set(1L);
				ABILITATION_BUTTON_UPDATE();
			}
		}
		// Row 1 at column 2, or at its twin 2 + LAST_COL_GD1, is the first cell, so backspace goes
		// no further.
		if (IND_RIGA.theValue.lnUnscValue == ONE.theValue.lnUnscValue && (IND_COL.theValue.lnUnscValue == TWO.theValue.lnUnscValue 
				|| IND_COL.theValue.lnUnscValue == TWO.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)) {
			// already at the first cell: the cursor stays where it is
		} else {
			if(IND_COL.theValue.lnUnscValue != TWO.theValue.lnUnscValue && IND_COL.theValue.lnUnscValue != TWO.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue) {
				IND_COL.subFromMe(1L);
			} else {
				// From a block's first column the cursor wraps to the previous row's last column
				// of the same block: LAST_COL_GD1 on the left, LAST_COL_GD2 on the right. With
				// LAST_COL_GD1 = 17, (4, 19) goes to (3, LAST_COL_GD2).
				IND_RIGA.subFromMe(1L);
				if(IND_COL.theValue.lnUnscValue == TWO.theValue.lnUnscValue) {
					LAST_COL_GD1.moveTo(IND_COL);
				} else {
					LAST_COL_GD2.moveTo(IND_COL);
				}
			}
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
			UPDATE_OFFSET_AND_REGION();
		}
		return 0;
	}

	private final int CONVERT_NUM() throws GotoException {
		try {
			// Calls the program named by CONVERT_NAME with trailing spaces trimmed. All arguments
			// go by reference so it can write back into them, and its result lands in RETURN_CODE.
			RETURN_CODE.set(Factory.call(this.CONVERT_NAME.toString().trim(), null,
					new CobolVar[] { VALUE_NUM_X.sub(1, W_REC_END.theValue.intValue()).byRef(), W_REC_BUFFER.byRef(),
							W_CONV_OFFSET.byRef(), W_CONV_SIZE.byRef(), W_CONV_TYPE.byRef(), W_CONV_DIGITS.byRef(),
							W_CONV_SCALE.byRef(), W_CONV_NUM_CONV.byRef() }));
		} catch (CallOverflowException e) {
			// Wrapped so the overflow can leave a method that declares only GotoException.
			throw new WrapperException(e);

		}
		return 0;
	}

}
