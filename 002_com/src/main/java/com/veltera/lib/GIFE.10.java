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
 * Handles events for grid GD1, which shows a record both as characters and as hex, and keeps the
 * two halves in step.
 */
public class GIFE implements VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private NumericVar HEX_VALUE_OK;
	private PicX CHAR_HEX;
	private NumericVar EN_UPDATE;
	private PicX W_CELL_HEX;
	private PicX W_CELL_ASCII;
	private PicX W_REC_BUFFER;
	private NumericVar W_REC_INI;
	private NumericVar W_REC_END;
	private NumericVar W_OFFSET_DEC;
	private PicX GD1_REC;
	private PicX W_GD1_REC;
	private PicX W_GD2_REC;
	private NumericVar W_LAST_ROW;
	private NumericVar W_LAST_COL_IN_LAST_ROW;
	private NumericVar IND_COL;
	private NumericVar IND_RIGA;
	private NumericVar LAST_COL_GD1;
	private NumericVar LAST_COL_GD2;
	private NumericVar CURR_GD;
	private NumericVar PREV_GD;
	private NumericVar W_CURS_OFFSET;
	private NumericVar W_CURS_RIGA;
	private NumericVar W_CURS_COL;
	private NumericVar W_NO_CURS;
	private NumericVar W_NO_SPOSTA;
	private NumericVar W_OPEN_IO;
	private PicX W_ENTRY_REASON;
	private NumericVar TV_OFFSET;
	private NumericVar TV_SIZE;
	private NumericVar W_SEL_PREV_SIZE;
	private NumericVar SEL_BG_COLOR;
	private BaseGUIControl GD1;
	final static NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	final static NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);
	final static NumericVar $153$ = Factory
			.getNumLiteral(16396L, 5, 0, false);
	final static NumericVar $152$ = Factory
			.getNumLiteral(16395L, 5, 0, false);
	final static NumericVar $150$ = Factory
			.getNumLiteral(16393L, 5, 0, false);
	final static NumericVar $149$ = Factory
			.getNumLiteral(16392L, 5, 0, false);
	final static NumericVar $52$ = Factory.getNumLiteral(12L, 2, 0,
			false);
	final static NumericVar $55$ = Factory.getNumLiteral(15L, 2, 0,
			false);
	final static NumericVar $161$ = Factory
			.getNumLiteral(16404L, 5, 0, false);
	final static PicX $394$ = Factory.getFigurativeSpace();
	final static NumericVar $278$ = Factory.getNumLiteral(
			-14675438L, 8, 0, false);
	final static NumericVar $194$ = Factory.getNumLiteral(16439L, 5,
			0, false);
	final static NumericVar $195$ = Factory.getNumLiteral(16440L, 5,
			0, false);
	final static PicX $116$ = Factory.getStrLiteral(" ");

	private final int GD_INQUIRE_RECORD_DATA() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD1.at(IND_RIGA.theValue.intValue()))
				.getProp("RECORD-DATA", GD1_REC).endInquire();
		try {
			// The hex text is twice as long as the character text: W_REC_END = 16 converts 32 hex
			// characters from W_GD2_REC into 16 bytes of W_GD1_REC.
			RETURN_CODE.set(Factory.call("hex2ascii", null,
					new CobolVar[] {
							W_GD1_REC.sub(1, W_REC_END.theValue.intValue()).byRef(),
							W_GD2_REC.sub(1, W_REC_END.theValue.multiply($42$.theValue).intValue()).byRef() }));
		} catch (CallOverflowException e) {
			// The call's overflow exception is wrapped, so the method declares only GotoException.
			throw new WrapperException(e);
		}
		// The converted bytes are placed in W_REC_BUFFER starting at W_REC_INI, W_REC_END bytes
		// long.
		Factory.subMv(W_GD1_REC, 1, W_REC_END.theValue.intValue(), false,
				W_REC_BUFFER, W_REC_INI.theValue.intValue(),
				W_REC_END.theValue.intValue(), false);
		return 0;
	}

	/**
	 * W_NO_CURS 1 means GD_SET_CELL_COLOR has painted a cell. The paint is undone and the flag
	 * cleared so that the next set can run.
	 */
	private final int GD_BEFORE() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			GD_UNSET_CELL_COLOR();
			W_NO_CURS.setZero();
		}
		return 0;
	}

	/**
	 * Paints the cursor cell with $278$ only if no cell is painted yet. It records the offset, row
	 * and column so that GD_UNSET_CELL_COLOR restores that same cell even after the cursor has
	 * moved.
	 */
	private final int GD_SET_CELL_COLOR() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
			ScrFactory.getGUIEnviroment().inquireControl(GD1)
					.getProp("CURSOR-Y", W_CURS_RIGA)
					.getProp("CURSOR-X", W_CURS_COL).endInquire();
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(
							GD1.at(new int[] {
									W_CURS_RIGA.theValue.intValue(),
									W_CURS_COL.theValue.intValue() }))
					.modifyProp("CELL-BACKGROUND-COLOR", $278$)
					.endModify();
			W_NO_CURS.set(1L);
		}
		return 0;
	}

	/**
	 * The cell gets SEL_BG_COLOR back if its offset lies in the selection, and colour 15
	 * otherwise. For example, TV_OFFSET 100 and TV_SIZE 8 cover offsets 100 to 107. With
	 * W_SEL_PREV_SIZE 0 the range is not checked.
	 */
	private final int GD_UNSET_CELL_COLOR() throws GotoException {
		if (W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue) {
			if ((W_CURS_OFFSET.theValue.lnUnscValue >= TV_OFFSET.tolong())
					&& (W_CURS_OFFSET.theValue.lnUnscValue <= ((TV_OFFSET
							.tolong() + TV_SIZE.tolong()) - $41$.theValue.lnUnscValue))) {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GD1.at(new int[] {
										W_CURS_RIGA.theValue.intValue(),
										W_CURS_COL.theValue.intValue() }))
						.modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR)
						.endModify();
			} else {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GD1.at(new int[] {
										W_CURS_RIGA.theValue.intValue(),
										W_CURS_COL.theValue.intValue() }))
						.modifyProp("CELL-BACKGROUND-COLOR", $55$).endModify();
			}
		} else {
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(
							GD1.at(new int[] {
									W_CURS_RIGA.theValue.intValue(),
									W_CURS_COL.theValue.intValue() }))
					.modifyProp("CELL-BACKGROUND-COLOR", $55$).endModify();
		}
		return 0;
	}

	/**
	 * EVENT_DATA_1 is the grid column and EVENT_DATA_2 the row, since GD1.at takes the row first
	 * and CURSOR-Y is set from the row.
	 */
	private final int GD_EVENT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($149$.theValue) == 0) {
			// This event is handled only when W_OPEN_IO is 0. EVENT_ACTION is then set to 4
			// whether or not the cursor was moved.
			if (W_OPEN_IO.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				ScrFactory
						.getGUIEnviroment()
						.inquireControl(GD1)
						.getProp("ENTRY-REASON", W_ENTRY_REASON).endInquire();
				// The cursor is moved only when the first byte of ENTRY-REASON is a space.
				if (Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1,
						$116$.getMemory(), 0, $116$.length()) == 0) {
					W_NO_SPOSTA.setZero();
					// On the last row the cursor stays put at the final used cell of either half.
					// On other rows it wraps from the end of a half to the start of that half on
					// the next row.
					if (EVENT_DATA_2.tolong() == W_LAST_ROW.theValue.lnUnscValue) {
						if ((EVENT_DATA_1.tolong() == W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue)
								|| (EVENT_DATA_1.tolong() == (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue))) {
							W_NO_SPOSTA.set(1L);
						} else {
							EVENT_DATA_2.moveTo(IND_RIGA);
							IND_COL.set(
									EVENT_DATA_1.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
						}
					} else {
						if ((EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue)
								|| (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue)) {
							IND_RIGA.set(
									EVENT_DATA_2.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
							if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {
								IND_COL.set(2L);
							} else {
								IND_COL.set(
										$42$.theValue.lnUnscValue
												+ LAST_COL_GD1.theValue.lnUnscValue,
										0, false, false);
							}
						} else {
							EVENT_DATA_2.moveTo(IND_RIGA);
							IND_COL.set(
									EVENT_DATA_1.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
						}
					}
					if (W_NO_SPOSTA.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1)
								.modifyProp("CURSOR-Y", IND_RIGA)
								.modifyProp("CURSOR-X", IND_COL).endModify();
						UPDATE_OFFSET_AND_REGION();
					}
				}
				$44$.moveTo(EVENT_ACTION);
			}
		} else {
			if (EVENT_TYPE.num().compareTo($150$.theValue) == 0) {
				// Columns 1 to LAST_COL_GD1 hold characters and the columns after them hold hex
				// pairs. Column c mirrors column c + LAST_COL_GD1, so with LAST_COL_GD1 = 17 an
				// edit in column 5 is copied to column 22, and an edit in column 22 is copied back
				// to column 5.
				if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {
					ScrFactory
							.getGUIEnviroment()
							.inquireControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											EVENT_DATA_1.num().intValue() }))
							.getProp("CELL-DATA", W_CELL_HEX).endInquire();
					// A space in either of the two hex characters rejects the edit: EVENT_ACTION
					// is set to 4 and nothing is converted.
					if ((Factory.cmp(W_CELL_HEX.getMemory(), 0, 1,
							$394$.getMemory(), 0, $394$.length()) == 0)
							|| (Factory.cmp(W_CELL_HEX.getMemory(), 1, 1,
									$394$.getMemory(), 0, $394$.length()) == 0)) {
						$44$.moveTo(EVENT_ACTION);
					} else {
						// Each hex character is checked on its own through CHAR_HEX. Conversion
						// runs only when HEX_VALUE_OK is 1 after both checks.
						CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[0];
						VERIFY_HEX_VALUE();
						if (HEX_VALUE_OK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[1];
							VERIFY_HEX_VALUE();
							if (HEX_VALUE_OK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								try {
									RETURN_CODE.set(Factory.call("hex2ascii", null,
											new CobolVar[] { W_CELL_ASCII.byRef(),
													W_CELL_HEX.byRef() }));
								} catch (CallOverflowException e) {
									throw new WrapperException(e);
								}
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[] {
														EVENT_DATA_2.num().intValue(),
														EVENT_DATA_1.num().intValue() }))
										.modifyProp("CELL-FOREGROUND-COLOR",
												$52$).endModify();
								// The character column that mirrors the hex cell is the hex column
								// minus LAST_COL_GD1.
								IND_COL.set(EVENT_DATA_1.tolong()
										- LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[] {
														EVENT_DATA_2
																.num()
																.intValue(),
														IND_COL.theValue
																.intValue() }))
										.modifyProp("CELL-DATA",
												W_CELL_ASCII)
										.modifyProp("CELL-FOREGROUND-COLOR",
												$52$).endModify();
								// After a hex edit the cursor wraps from LAST_COL_GD2 to column
								// LAST_COL_GD1 + 2 of the next row.
								if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {
									if (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue) {
										IND_COL.set(
												LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
												0, false, false);
										IND_RIGA.set(
												EVENT_DATA_2.tolong()
														+ $41$.theValue.lnUnscValue,
												0, false, false);
									} else {
										IND_COL
												.set(
														EVENT_DATA_1.tolong()
																+ $41$.theValue.lnUnscValue,
														0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0,
												false, false);
									}
								} else {
									// W_LAST_COL_IN_LAST_ROW counts character columns, so the
									// matching hex column is that value plus LAST_COL_GD1.
									if (EVENT_DATA_1.tolong() == (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)) {
										// IND_COL 0 means "do not move the cursor". It is set when
										// the last cell of the last row was edited, and IND_RIGA
										// is then left unchanged.
										IND_COL.setZero();
									} else {
										IND_COL
												.set(
														EVENT_DATA_1.tolong()
																+ $41$.theValue.lnUnscValue,
														0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0,
												false, false);
									}
								}
								if (IND_COL.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
									ScrFactory.getGUIEnviroment()
											.modifyControl(GD1)
											.modifyProp("CURSOR-X", IND_COL)
											.modifyProp("CURSOR-Y", IND_RIGA)
											.endModify();
									UPDATE_OFFSET_AND_REGION();
								}
							} else {
								$44$.moveTo(EVENT_ACTION);
							}
						} else {
							$44$.moveTo(EVENT_ACTION);
						}
					}
				} else {
					ScrFactory
							.getGUIEnviroment()
							.inquireControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											EVENT_DATA_1.num().intValue() }))
							.getProp("CELL-DATA", W_CELL_ASCII).endInquire();
					try {
						RETURN_CODE.set(Factory.call("ascii2hex", null,
								new CobolVar[] { W_CELL_ASCII.byRef(),
										W_CELL_HEX.byRef() }));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					ScrFactory
							.getGUIEnviroment()
							.modifyControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											EVENT_DATA_1.num().intValue() }))
							.modifyProp("CELL-FOREGROUND-COLOR", $52$)
							.endModify();
					IND_COL.set(EVENT_DATA_1.tolong()
							+ LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
					ScrFactory
							.getGUIEnviroment()
							.modifyControl(
									GD1.at(new int[] {
											EVENT_DATA_2.num().intValue(),
											IND_COL.theValue.intValue() }))
							.modifyProp("CELL-DATA", W_CELL_HEX)
							.modifyProp("CELL-FOREGROUND-COLOR", $52$)
							.endModify();
					// After a character edit the cursor wraps from LAST_COL_GD1 to column 2 of the
					// next row. On the last row it stops at W_LAST_COL_IN_LAST_ROW.
					if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {
						if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {
							IND_COL.set($42$.theValue.lnUnscValue, 0, false,
									false);
							IND_RIGA.set(
									EVENT_DATA_2.tolong()
											+ $41$.theValue.lnUnscValue, 0,
									false, false);
						} else {
							IND_COL.set(EVENT_DATA_1.tolong()
									+ $41$.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						}
					} else {
						if (EVENT_DATA_1.tolong() == W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue) {
							IND_COL.setZero();
						} else {
							IND_COL.set(EVENT_DATA_1.tolong()
									+ $41$.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						}
					}
					if (IND_COL.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD1)
								.modifyProp("CURSOR-X", IND_COL)
								.modifyProp("CURSOR-Y", IND_RIGA).endModify();
						UPDATE_OFFSET_AND_REGION();
					}
				}
				// The first edit that is not rejected sets EN_UPDATE, so ABILITATION_BUTTON_UPDATE
				// runs only while EN_UPDATE is still 0.
				if ((EVENT_ACTION.tolong() != $44$.theValue.lnUnscValue)
						&& (EN_UPDATE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			} else {
				if ((EVENT_TYPE.num().compareTo($152$.theValue) == 0)
						|| (EVENT_TYPE.num().compareTo($153$.theValue) == 0)
						|| (EVENT_TYPE.num().compareTo($161$.theValue) == 0)) {
					// CURR_GD is 2 for columns past LAST_COL_GD1 and 1 otherwise.
					if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {
						CURR_GD.set(2L);
					} else {
						CURR_GD.set(1L);
					}
					// Only a move that crosses between the halves is handled here. For event type
					// $152$ the cursor is sent back into the half it came from.
					if (CURR_GD.theValue.lnUnscValue != PREV_GD.theValue.lnUnscValue) {
						if (EVENT_TYPE.tolong() == $152$.theValue.lnUnscValue) {
							// On landing in the character half from column 2, the cursor goes to
							// the first hex column, LAST_COL_GD1 + 2, on the same row. Otherwise
							// it goes to the last hex column of the row above, or on row 1 to the
							// first hex column.
							if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								if (EVENT_DATA_1.tolong() == $42$.theValue.lnUnscValue) {
									IND_COL.set(
											LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
											0, false, false);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() > $41$.theValue.lnUnscValue) {
										LAST_COL_GD2.moveTo(IND_COL);
										IND_RIGA.set(
												EVENT_DATA_2.tolong()
														- $41$.theValue.lnUnscValue,
												0, false, false);
									} else {
										IND_COL.set(
												LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
												0, false, false);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							} else {
								// On landing in the hex half from LAST_COL_GD2, the cursor goes to
								// the last character column of the same row. Otherwise it goes to
								// column 2 of the next row, or on the last row to
								// W_LAST_COL_IN_LAST_ROW.
								if (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue) {
									LAST_COL_GD1.moveTo(IND_COL);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue) {
										IND_COL.set(2L);
										IND_RIGA.set(
												EVENT_DATA_2.tolong()
														+ $41$.theValue.lnUnscValue,
												0, false, false);
									} else {
										W_LAST_COL_IN_LAST_ROW.moveTo(IND_COL);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							}
							// EVENT_ACTION 4 marks the move as handled here, and the check below
							// depends on it.
							$44$.moveTo(EVENT_ACTION);
							ScrFactory.getGUIEnviroment().modifyControl(GD1)
									.modifyProp("CURSOR-Y", IND_RIGA)
									.modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						} else {
							CHANGE_LABEL_COLOR_AND_RADIO();
						}
					}
					// After a redirect the cursor is still in the previous half, so CURR_GD is
					// flipped back. With only the values 1 and 2 it then equals PREV_GD again, so
					// PREV_GD is not updated.
					if (EVENT_ACTION.tolong() == $44$.theValue.lnUnscValue) {
						if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							CURR_GD.set(2L);
						} else {
							CURR_GD.set(1L);
						}
					} else {
						EVENT_DATA_2.moveTo(IND_RIGA);
						EVENT_DATA_1.moveTo(IND_COL);
						UPDATE_OFFSET_AND_REGION();
						CURR_GD.moveTo(PREV_GD);
					}
				} else {
					if (EVENT_TYPE.num().compareTo($194$.theValue) == 0) {
						// From column 2 below row 1, the cursor goes back to LAST_COL_GD1 on the
						// row above.
						if ((EVENT_DATA_1.tolong() == $42$.theValue.lnUnscValue)
								&& (EVENT_DATA_2.tolong() > $41$.theValue.lnUnscValue)) {
							LAST_COL_GD1.moveTo(IND_COL);
							IND_RIGA.set(
									EVENT_DATA_2.tolong()
											- $41$.theValue.lnUnscValue, 0, false,
									false);
							ScrFactory.getGUIEnviroment().modifyControl(GD1)
									.modifyProp("CURSOR-Y", IND_RIGA)
									.modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						}
					} else {
						if (EVENT_TYPE.num().compareTo($195$.theValue) == 0) {
							// From LAST_COL_GD2 above the last row, the cursor goes to the first
							// hex column, LAST_COL_GD1 + 2, of the next row.
							if ((EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue)
									&& (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue)) {
								IND_COL.set(
										LAST_COL_GD1.theValue.lnUnscValue + $42$.theValue.lnUnscValue,
										0, false, false);
								IND_RIGA.set(
										EVENT_DATA_2.tolong()
												+ $41$.theValue.lnUnscValue, 0,
										false, false);
								ScrFactory.getGUIEnviroment()
										.modifyControl(GD1)
										.modifyProp("CURSOR-Y", IND_RIGA)
										.modifyProp("CURSOR-X", IND_COL)
										.endModify();
								UPDATE_OFFSET_AND_REGION();
							}
						}
					}
				}
			}
		}
		return 0;
	}

}
