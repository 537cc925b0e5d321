package com.veltera.lib;

/**
 * Grid editor that shows each record field as text in column 3 and as hex digits in column 4. An
 * edit in either column rewrites the other.
 */
public class GIFE implements com.veltera.rts.VelteraCall,com.veltera.rts.VelteraClass {
	private com.veltera.types.NumericVar	RETURN_CODE	=null;
	private com.veltera.types.NumericVar	EVENT_TYPE	=null;
	private com.veltera.types.NumericVar	EVENT_DATA_1	=null;
	private com.veltera.types.NumericVar	EVENT_DATA_2	=null;
	private com.veltera.types.NumericVar	EVENT_ACTION	=null;
	private com.veltera.types.NumericVar	EN_UPDATE	=null;
	/**
	 * Numeric fields are read from and written to this buffer at their one-based W_GDFIELD_OFFSET
	 * over W_GDFIELD_SIZE bytes.
	 */
	private com.veltera.types.PicX	W_REC_BUFFER	=null;
	private com.veltera.types.NumericVar	W_REC_END	=null;
	private com.veltera.types.NumericVar	IND_RIGA	=null;
	private com.veltera.types.NumericVar	W_OPEN_IO	=null;
	private com.veltera.types.NumericVar	FLAG_CHANGED	=null;
	private com.veltera.types.NumericVar	GDFIELD_NUMROWS	=null;
	private com.veltera.types.PicX	GDFIELD_VALUE	=null;
	private com.veltera.types.PicN	GDFIELD_VALUE_N	=null;
	private com.veltera.types.PicX	GDFIELD_VALUEHEX	=null;
	/**
	 * The BACK_ fields hold cell contents captured on 16392 events. They are compared with the
	 * current contents on 16393 to decide whether anything changed.
	 */
	private com.veltera.types.PicX	BACK_GDFIELD_VALUE	=null;
	private com.veltera.types.PicN	BACK_GDFIELD_VALUE_N	=null;
	private com.veltera.types.PicX	BACK_GDFIELD_VALUEHEX	=null;
	private com.veltera.types.NumericVar	W_GDFIELD_OFFSET	=null;
	private com.veltera.types.NumericVar	W_GDFIELD_SIZE	=null;
	private com.veltera.types.NumericVar	W_GDFIELD_TYPE	=null;
	private com.veltera.types.NumericVar	W_GDFIELD_DIGITS	=null;
	private com.veltera.types.NumericVar	W_GDFIELD_SCALE	=null;
	private com.veltera.types.NumericVar	W_GDFIELD_MAXTEXT	=null;
	private com.veltera.types.NumericVar	W_GDFIELD_UPDATE	=null;
	private com.veltera.types.PicX	CONVERT_NAME	=null;
	private com.veltera.types.PicX	VALUE_NUM_X	=null;
	private com.veltera.types.NumericVar	W_CONV_OFFSET	=null;
	private com.veltera.types.NumericVar	W_CONV_SIZE	=null;
	private com.veltera.types.NumericVar	W_CONV_TYPE	=null;
	private com.veltera.types.NumericVar	W_CONV_DIGITS	=null;
	private com.veltera.types.NumericVar	W_CONV_SCALE	=null;
	private com.veltera.gui.server.BaseGUIControl	GDFIELD	=null;
	// GDFIELD-EVENT: handles grid field events, keeping the text and hex cells of a row in step
	private final int GDFIELD_EVENT() throws com.veltera.rts.GotoException{
		if (EVENT_TYPE.num().compareTo(NUM_16392.theValue)==0) {
			// When W_OPEN_IO is zero, no backup is taken and EVENT_ACTION is set to 4 instead.
			if (W_OPEN_IO.tolong()==NUM_0.theValue.lnUnscValue) {
				NUM_4.moveTo(EVENT_ACTION);
			} else {
				// The per-field tables are indexed by grid row minus one, so grid row 2 reads
				// entry 1.
				IND_RIGA.set(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
				switch(EVENT_DATA_1.toint()) {
				case 3:
					// The 16393 event for this cell reuses W_REC_END, so it must follow the 16392
					// event of the same cell. Here it is the text length from W_GDFIELD_MAXTEXT.
					W_GDFIELD_MAXTEXT.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).moveTo(W_REC_END);
					// A W_GDFIELD_TYPE of -1 selects the PicN buffers, 0 selects plain text, and a
					// positive type goes through numeric conversion.
					if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()==NUM_MINUS_1.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.getProp("CELL-DATA",BACK_GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue))
							.endInquire();
					} else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.getProp("CELL-DATA",BACK_GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
							.endInquire();
					}
				break;
				case 4:
					// For the hex column, W_REC_END is the field size, so the backup holds twice
					// that many hex digits (size 6 gives 12 characters).
					W_GDFIELD_SIZE.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).moveTo(W_REC_END);
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
						.getProp("CELL-DATA",BACK_GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))
						.endInquire();
				break;
				}
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16393.theValue)==0) {
			// Reset so that only a difference found by this event marks the row and enables the
			// update button.
			FLAG_CHANGED.setZero();
			IND_RIGA.set(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
			switch(EVENT_DATA_1.toint()) {
			case 3:
				if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()==NUM_MINUS_1.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
						.getProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue))
						.endInquire();
				} else {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
						.getProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
						.endInquire();
				}
				// The text is compared against the backup taken on the 16392 event. The N form is
				// used for type -1 and the X form for every other type.
				if ((W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()==NUM_MINUS_1.theValue.lnUnscValue && 0!=GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue).compareTo(BACK_GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue)) || W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()!=NUM_MINUS_1.theValue.lnUnscValue && 0!=GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue).compareTo(BACK_GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue)))) {
					FLAG_CHANGED.set(1L);
					if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_MINUS_1.theValue)==0) {
						try {
							// Type -1 converts twice W_REC_END bytes of GDFIELD_VALUE, giving four
							// hex digits per text character. MAXTEXT 10 converts 20 bytes into 40
							// digits.
							RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_4.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							// A call overflow is rethrown wrapped, so the event handler does not
							// go on with a stale hex buffer.
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
							.modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_4.theValue.lnUnscValue)))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_0.theValue)==0) {
						try {
							RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
							.modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()>NUM_0.theValue.lnUnscValue) {
						// W_CONV_OFFSET is zero-based while W_GDFIELD_OFFSET is one-based, so
						// offset 11 becomes 10.
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
						W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
						com.veltera.rts.Factory.subMv(GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false,VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false);
						// Both routine names are exactly 10 characters, matching the 10 bytes
						// copied into CONVERT_NAME.
						com.veltera.rts.Factory.cp(STR_C_RCONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
						// C$RCONVERT runs before C$LCONVERT. The text shown in column 3 is what
						// VALUE_NUM_X holds after both calls.
						CONVERT_NUM();
						com.veltera.rts.Factory.cp(STR_C_LCONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						com.veltera.rts.Factory.subMv(VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
							.endModify();
						try {
							// For numeric types the hex column is rebuilt from W_REC_BUFFER at the
							// field's offset and size, not from the typed text.
							RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new com.veltera.types.CobolVar[] { W_REC_BUFFER.sub((int)W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong(),(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
							.modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()*NUM_2.theValue.lnUnscValue)))
							.endModify();
					}
				}
			break;
			case 4:
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
					.getProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))
					.endInquire();
				// W_REC_END still holds the field size from the 16392 event on column 4, so twice
				// that many hex digits are compared.
				if (0!=GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).compareTo(BACK_GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))) {
					FLAG_CHANGED.set(1L);
					if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_MINUS_1.theValue)==0) {
						try {
							// The hex text is decoded into GDFIELD_VALUE over the field size.
							// Column 3 is then refreshed from GDFIELD_VALUE_N over MAXTEXT
							// characters.
							RETURN_CODE.set(com.veltera.rts.Factory.call("hex2ascii",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,(int)W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).tolong()))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_0.theValue)==0) {
						try {
							RETURN_CODE.set(com.veltera.rts.Factory.call("hex2ascii",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()>NUM_0.theValue.lnUnscValue) {
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
						W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
						// This copy uses W_REC_END while it still holds the field size. The next
						// line switches it to the text length for the copy back and the column 3
						// update.
						com.veltera.rts.Factory.subMv(GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false,VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false);
						W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
						try {
							// The hex digits are decoded straight into W_REC_BUFFER at the field's
							// offset. Only C$LCONVERT follows, not C$RCONVERT.
							RETURN_CODE.set(com.veltera.rts.Factory.call("hex2ascii",null,new com.veltera.types.CobolVar[] { W_REC_BUFFER.sub((int)W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong(),(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.rts.Factory.cp(STR_C_LCONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						com.veltera.rts.Factory.subMv(VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
							.endModify();
					}
				}
			break;
			}
			if (FLAG_CHANGED.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue) {
				// The row is marked and its column 1 colored only the first time one of its cells
				// changes.
				if (W_GDFIELD_UPDATE.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).tolong()==NUM_0.theValue.lnUnscValue) {
					W_GDFIELD_UPDATE.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).set(1L);
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),1}))
						.modifyProp("CELL-FOREGROUND-COLOR",NUM_MINUS_16728365)
						.endModify();
				}
				// EN_UPDATE makes ABILITATION_BUTTON_UPDATE run at most once until EN_UPDATE is
				// cleared again.
				if (EN_UPDATE.theValue.lnUnscValue==NUM_0.theValue.lnUnscValue) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16439.theValue)==0) {
			// Row 2 is the top stop. Above it only EVENT_ACTION is set to 1. Any other row moves
			// the cursor to column 4 of the row above.
			if (EVENT_DATA_2.tolong()==NUM_2.theValue.lnUnscValue) {
				NUM_1.moveTo(EVENT_ACTION);
			} else {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y",com.veltera.rts.Factory.getNumLiteral(EVENT_DATA_2.num().subtract(NUM_1.theValue).intValue(),18,0,false))
					.modifyProp("CURSOR-X",NUM_4)
					.endModify();
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16440.theValue)==0) {
			// The last row, GDFIELD_NUMROWS, is the bottom stop. Any other row moves the cursor to
			// column 3 of the row below.
			if (EVENT_DATA_2.tolong()==GDFIELD_NUMROWS.theValue.lnUnscValue) {
				NUM_1.moveTo(EVENT_ACTION);
			} else {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y",com.veltera.rts.Factory.getNumLiteral(EVENT_DATA_2.num().add(NUM_1.theValue).intValue(),18,0,false))
					.modifyProp("CURSOR-X",NUM_3)
					.endModify();
			}
		}
		return 0;
	}
	static final com.veltera.types.PicX	STR_C_RCONVERT	=com.veltera.rts.Factory.getStrLiteral("C$RCONVERT");
	static final com.veltera.types.NumericVar	NUM_0	=com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
	static final com.veltera.types.NumericVar	NUM_1	=com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
	static final com.veltera.types.NumericVar	NUM_2	=com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
	static final com.veltera.types.NumericVar	NUM_3	=com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);
	static final com.veltera.types.NumericVar	NUM_4	=com.veltera.rts.Factory.getNumLiteral(4L,1,0,false);
	static final com.veltera.types.NumericVar	NUM_16393	=com.veltera.rts.Factory.getNumLiteral(16393L,5,0,false);
	static final com.veltera.types.NumericVar	NUM_16392	=com.veltera.rts.Factory.getNumLiteral(16392L,5,0,false);
	static final com.veltera.types.NumericVar	NUM_MINUS_1	=com.veltera.rts.Factory.getNumLiteral(-1L,1,0,false);
	static final com.veltera.types.PicX	STR_C_LCONVERT	=com.veltera.rts.Factory.getStrLiteral("C$LCONVERT");
	static final com.veltera.types.NumericVar	NUM_MINUS_16728365	=com.veltera.rts.Factory.getNumLiteral(-16728365L,8,0,false);
	static final com.veltera.types.NumericVar	NUM_16439	=com.veltera.rts.Factory.getNumLiteral(16439L,5,0,false);
	static final com.veltera.types.NumericVar	NUM_16440	=com.veltera.rts.Factory.getNumLiteral(16440L,5,0,false);
}
