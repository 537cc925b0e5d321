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
  *  gestione griglia conversione valori hex, ascii, numeriche
  **/
public class GIFE implements VelteraCall,VelteraClass {

    private NumericVar RETURN_CODE;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_DATA_1;
    private NumericVar EVENT_DATA_2;
    private NumericVar EVENT_ACTION;
    private NumericVar EN_UPDATE;
    private PicX W_REC_BUFFER;
    private NumericVar W_REC_END;
    private NumericVar IND_RIGA;
    private NumericVar W_OPEN_IO;
    private NumericVar FLAG_CHANGED;
    private NumericVar GDFIELD_NUMROWS;
    private PicX GDFIELD_VALUE;
    private PicN GDFIELD_VALUE_N;
    private PicX GDFIELD_VALUEHEX;
    private PicX BACK_GDFIELD_VALUE;
    private PicN BACK_GDFIELD_VALUE_N;
    private PicX BACK_GDFIELD_VALUEHEX;
    private NumericVar W_GDFIELD_OFFSET;
    private NumericVar W_GDFIELD_SIZE;
    private NumericVar W_GDFIELD_TYPE;
    private NumericVar W_GDFIELD_DIGITS;
    private NumericVar W_GDFIELD_SCALE;
    private NumericVar W_GDFIELD_MAXTEXT;
    private NumericVar W_GDFIELD_UPDATE;
    private PicX CONVERT_NAME;
    private PicX VALUE_NUM_X;
    private NumericVar W_CONV_OFFSET;
    private NumericVar W_CONV_SIZE;
    private NumericVar W_CONV_TYPE;
    private NumericVar W_CONV_DIGITS;
    private NumericVar W_CONV_SCALE;
    private BaseGUIControl GDFIELD;

	/**
	 * Handles grid events: 16392 saves the cell before editing, 16393 compares the cell, converts
	 * between text and hex and refreshes both columns, 16439 and 16440 move between rows. It
	 * always returns 0.
	 */
	private final int GDFIELD_EVENT() throws GotoException {
	    /**  evento griglia **/
	    if (EVENT_TYPE.num().compareTo(EV_CODE_16392.theValue) == 0) {
		 /**  inizio modifica cella: salvo il valore corrente **/
		if (W_OPEN_IO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
		    /**  griglia non modificabile **/
		    FOUR.moveTo(EVENT_ACTION);
		} else {
		    // GDFIELD.at takes the 1-based grid row. The per-field tables take row minus one, both
		    // through IND_RIGA and directly from EVENT_DATA_2.
		    IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
		    switch (EVENT_DATA_1.toint()) {
		    case 3:
			/**  colonna 3 tipo ascii **/
			W_GDFIELD_MAXTEXT.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).moveTo(W_REC_END);
			// Type -1 rows are read through the national view; every other type is read through
			// the alphanumeric one.
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue) {
			    /**  campo numerico **/
			    ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				    3}))
				    .getProp("CELL-DATA", BACK_GDFIELD_VALUE_N.subN(1,
					    W_REC_END.theValue.intValue())).endInquire();
			} else {
			    ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				    3}))
				    .getProp("CELL-DATA", BACK_GDFIELD_VALUE.sub(1, W_REC_END.theValue
					    .intValue())).endInquire();
			}
			break;
		    case 4:
			/**  colonna 4 tipo hex **/
			W_GDFIELD_SIZE.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).moveTo(W_REC_END);
			ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				4}))
				.getProp("CELL-DATA", BACK_GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue
					.multiply(TWO.theValue).intValue())).endInquire();
			break;
		    }
		}
	    } else if (EVENT_TYPE.num().compareTo(EV_CODE_16393.theValue) == 0) {
		/**  fine modifica cella **/
		FLAG_CHANGED.setZero();
		// End of edit reuses W_REC_END from the begin-edit event for the same cell: the text
		// length for column 3, the byte size for column 4. Without a begin-edit just before it,
		// the compare and the copies use a stale length.
		IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
		switch (EVENT_DATA_1.toint()) {
		case 3:
		    /**  colonna 3 testo **/

		    /**  controllo se ha cambiato il contenuto **/
		    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				3}))
				.getProp("CELL-DATA", GDFIELD_VALUE_N
					.subN(1, W_REC_END.theValue.intValue())).endInquire();
		    } else {
			ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				3}))
				.getProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue
					.intValue())).endInquire();
		    }
		    // The change test compares only the first W_REC_END characters: in the national buffer
		    // for numeric rows and in the alphanumeric buffer otherwise.
		    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == MINUS_ONE.theValue.lnUnscValue
			    && GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue()).compareTo(BACK_GDFIELD_VALUE_N
				    .subN(1, W_REC_END.theValue.intValue())) != 0
			    || W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() != MINUS_ONE.theValue.lnUnscValue
			    && GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue()).compareTo(BACK_GDFIELD_VALUE
				    .sub(1, W_REC_END.theValue.intValue())) != 0) {
			// Types are -1 numeric, 0 text and above 0 packed. A type below -1 still marks the row
			// as changed but gets no conversion.
			FLAG_CHANGED.set(1L);
			/**  controllo tipo campo **/
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
			    /**  numerico **/
			    try {
				// For numeric rows the byte length passed is twice the character count, and the
				// hex text is twice that. For example, 5 characters give 10 bytes and 20 hex
				// digits.
				RETURN_CODE.set(Factory.call(
					"ascii2hex",
					null,
					new CobolVar[]{GDFIELD_VALUE.sub(1, W_REC_END.theValue.multiply(
						TWO.theValue).intValue()).byRef(),
						GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
							FOUR.theValue).intValue()).byRef()}));
			    } catch (CallOverflowException ____ex) {
				// The method declares only GotoException, so the checked overflow is rethrown
				// wrapped and leaves the event handler.
				throw new WrapperException(____ex);
			    }
			    ScrFactory
				    .getGUIEnviroment()
				    .modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(), 4}))
				    .modifyProp(
					    "CELL-DATA",
					    GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
						    FOUR.theValue).intValue())).endModify();
			} else {
			    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
				/**  testo **/
				try {
				    RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[]{
					    GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue()).byRef(),
					    GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
						    TWO.theValue).intValue()).byRef()}));
				} catch (CallOverflowException ____ex) {
				    throw new WrapperException(____ex);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
					EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
					.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue()))
					.endModify();
			    } else {
				if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
				    /**  packed converto nel valore **/
				    W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong()
					    - ONE.theValue.lnUnscValue, 0, false, false);
				    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
				    W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
				    W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
				    W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
				    Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
					    W_REC_END.theValue.intValue(), false);
				    // CONVERT_NUM runs twice, first with C$RCONVERT and then with C$LCONVERT, so
				    // this order matters. CONVERT_NAME is set before each call, and both names are
				    // exactly the 10 characters copied.
				    Factory.cp(CONVERT_R_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
				    CONVERT_NUM();
				    Factory.cp(CONVERT_L_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
				    CONVERT_NUM();
				    // Column 3 then shows VALUE_NUM_X as left by the second call, not the text
				    // that was typed.
				    Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDFIELD_VALUE, 1,
					    W_REC_END.theValue.intValue(), false);
				    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
					    EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE
					    .sub(1, W_REC_END.theValue.intValue())).endModify();
				    /**  aggiorno valore hex dal buffer record  **/
				    try {
					// Hex is rebuilt from the record bytes at the field offset, read after both
					// CONVERT_NUM calls, so column 4 follows the buffer rather than the typed
					// text. W_REC_BUFFER.sub takes the 1-based offset, while W_CONV_OFFSET holds
					// the same offset minus one.
					RETURN_CODE.set(Factory.call(
						"ascii2hex",
						null,
						new CobolVar[]{
							W_REC_BUFFER.sub(
								W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).num()
									.intValue(),
								W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
									.intValue()).byRef(),
							GDFIELD_VALUEHEX.sub(
								1,
								W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply(
									TWO.theValue).intValue()).byRef()}));
				    } catch (CallOverflowException ____ex) {
					throw new WrapperException(____ex);
				    }
				    ScrFactory
					    .getGUIEnviroment()
					    .modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(), 4}))
					    .modifyProp(
						    "CELL-DATA",
						    GDFIELD_VALUEHEX.sub(
							    1,
							    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
								    .multiply(TWO.theValue).intValue())).endModify();
				}
			    }
			}
		    }
		    break;
		case 4:
		    /**  colonna 4 hex **/
		    ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
			    4}))
			    .getProp("CELL-DATA", GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue
				    .multiply(TWO.theValue).intValue())).endInquire();
		    if (GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue).intValue())
			    .compareTo(BACK_GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(
				    TWO.theValue).intValue())) != 0) {
			FLAG_CHANGED.set(1L);
			/**  controllo tipo campo **/
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(MINUS_ONE.theValue) == 0) {
			    /**  numerico **/
			    try {
				RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{
					GDFIELD_VALUE.sub(1, W_GDFIELD_SIZE.at(
						IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
					GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply(TWO.theValue)
						.intValue()).byRef()}));
			    } catch (CallOverflowException ____ex) {
				throw new WrapperException(____ex);
			    }
			    // Numeric rows are shown from the national buffer with the row's MAXTEXT length,
			    // not the byte size used for decoding.
			    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
				    EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE_N.subN(1,
				    W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).num().intValue())).endModify();
			} else {
			    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo(ZERO.theValue) == 0) {
				/**  testo **/
				try {
				    RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{GDFIELD_VALUE
					    .sub(
						    1,
						    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
							    .intValue()).byRef(),
					    GDFIELD_VALUEHEX.sub(1,
						    W_REC_END.theValue.multiply(TWO.theValue).intValue()).byRef()}));
				} catch (CallOverflowException ____ex) {
				    throw new WrapperException(____ex);
				}
				ScrFactory
					.getGUIEnviroment()
					.modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(), 3}))
					.modifyProp(
						"CELL-DATA",
						GDFIELD_VALUE.sub(
							1,
							W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num()
								.intValue())).endModify();
			    } else {
				if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
				    /**  packed converto nel valore **/
				    W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong()
					    - ONE.theValue.lnUnscValue, 0, false, false);
				    W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
				    W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
				    W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
				    W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
				    Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false, VALUE_NUM_X, 1,
					    W_REC_END.theValue.intValue(), false);
				    // From here W_REC_END holds the column-3 text length, not the byte size. The
				    // copy into VALUE_NUM_X above still used the byte size, and the next
				    // begin-edit event sets W_REC_END again.
				    W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
				    try {
					// The edited hex is decoded straight into the record buffer at the field
					// offset. Only the C$LCONVERT pass follows, with no C$RCONVERT pass.
					RETURN_CODE
						.set(Factory.call(
							"hex2ascii",
							null,
							new CobolVar[]{
								W_REC_BUFFER
									.sub(
										W_GDFIELD_OFFSET.at(
											IND_RIGA.theValue.intValue()).num()
											.intValue(),
										W_GDFIELD_SIZE.at(
											IND_RIGA.theValue.intValue()).num()
											.intValue()).byRef(),
								GDFIELD_VALUEHEX.sub(
										1,
										W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue())
											.num().multiply(TWO.theValue).intValue())
									.byRef()}));
				    } catch (CallOverflowException ____ex) {
					throw new WrapperException(____ex);
				    }
				    Factory.cp(CONVERT_L_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
				    CONVERT_NUM();
				    Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDFIELD_VALUE, 1,
					    W_REC_END.theValue.intValue(), false);
				    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{
					    EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE
					    .sub(1, W_REC_END.theValue.intValue())).endModify();
				}
			    }
			}
		    }
		    break;
		}
		/**  riga modificata: la segno e abilito l'aggiornamento **/
		if (FLAG_CHANGED.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
		    // The row is marked once: the first change sets its update flag and colors column 1
		    // with 12, and later changes leave both as they are.
		    if (W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).tolong() == ZERO.theValue.lnUnscValue) {
			W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract(ONE.theValue).intValue()).set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{EVENT_DATA_2.num().intValue(),
				1}))
				.modifyProp("CELL-FOREGROUND-COLOR", TWELVE).endModify();
		    }
		    // The update button is enabled only on the first change after EN_UPDATE was zero.
		    if (EN_UPDATE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			EN_UPDATE.set(1L);
			ABILITATION_BUTTON_UPDATE();
		    }
		}
	    } else if (EVENT_TYPE.num().compareTo(EV_CODE_16439.theValue) == 0) {
		// Row 2 counts as the first data row, so there the event action is set to 1 instead of
		// moving the cursor up.
		if (EVENT_DATA_2.tolong() == TWO.theValue.lnUnscValue) {
		    ONE.moveTo(EVENT_ACTION);
		} else {
		    /**  prev riga **/
		    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
			    .modifyProp(
				    "CURSOR-Y",
				    Factory.getNumLiteral(EVENT_DATA_2.num().subtract(ONE.theValue).intValue(),
					    18, 0, false)).modifyProp("CURSOR-X", FOUR).endModify();
		}
	    } else if (EVENT_TYPE.num().compareTo(EV_CODE_16440.theValue) == 0) {
		/**  controlla se siamo sull'ultima riga della griglia **/
		if (EVENT_DATA_2.tolong() == GDFIELD_NUMROWS.theValue.lnUnscValue) {
		    // On the row equal to GDFIELD_NUMROWS the action is set to 1. Otherwise the cursor
		    // goes to the next row in column 3, while the previous-row move lands in column 4.
		    ONE.moveTo(EVENT_ACTION);
		} else {
		    /**  next riga **/
		    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
			    .modifyProp(
				    "CURSOR-Y",
				    Factory.getNumLiteral(EVENT_DATA_2.num().add(ONE.theValue).intValue(), 18,
					    0, false)).modifyProp("CURSOR-X", THREE).endModify();
		}
	    }
	    return 0;
	}
	static final PicX CONVERT_R_NAME = Factory.getStrLiteral("C$RCONVERT");
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar EV_CODE_16393 = Factory.getNumLiteral(16393L,5,0,false);
	static final NumericVar EV_CODE_16392 = Factory.getNumLiteral(16392L,5,0,false);
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	static final PicX CONVERT_L_NAME = Factory.getStrLiteral("C$LCONVERT");
	static final NumericVar TWELVE = Factory.getNumLiteral(12L,2,0,false);
	static final NumericVar EV_CODE_16439 = Factory.getNumLiteral(16439L,5,0,false);
	static final NumericVar EV_CODE_16440 = Factory.getNumLiteral(16440L,5,0,false);

}
