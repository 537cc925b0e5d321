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

public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private NumericVar EVENT_TYPE;
	private PicX HH100;
	private PicX HH10;
	private NumericVar FLAG_TV_LOADED;
	private PicX GDSTART_NAME;
	private PicX GDSTART_TYPE;
	private PicX GDSTART_VALUE;
	private PicN GDSTART_VALUE_N;
	private PicX GDSTART_VALUEHEX;
	private NumericVar GDSTART_Y;
	private PicX W_GDSTART_TYPE_D;
	private NumericVar W_GDSTART_MAXTEXT;
	private NumericVar W_GDSTART_IDX_INI;
	private NumericVar W_GDSTART_IDX_END;
	private NumericVar IDX_GDSTART;
	/**
	 * Multiplier for the hex length, since each byte takes two hex characters.
	 */
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);

	/**
	 * Rebuilds the GDSTART grid for the key selected in W_KEY_N_CB. Row 1 holds the headings, and
	 * each table entry from W_GDSTART_IDX_INI to W_GDSTART_IDX_END, inclusive, adds one row. If
	 * the start index is above the end index, only the headings remain.
	 */
	private final int LOAD_GDSTART() throws GotoException {
		// Mass update stays on for the whole rebuild and is turned off again after the last row.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
				.modifyProp("MASS-UPDATE", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
				.modifyProp("RESET-GRID", $41$).endModify();
		// column headings
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 1 }))
					.modifyProp("CELL-DATA", $632$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 1 }))
					.modifyProp("CELL-DATA", $633$).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 2 }))
				.modifyProp("CELL-DATA", $634$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 3 }))
				.modifyProp("CELL-DATA", $595$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] { 1, 4 }))
				.modifyProp("CELL-DATA", $635$).endModify();
		// The row counter starts at the heading row and is incremented before each data row is
		// filled, so the first entry lands in row 2.
		GDSTART_Y.set(1L);
		W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART);
		while (IDX_GDSTART.theValue.lnUnscValue <= W_GDSTART_IDX_END.at(
				W_KEY_N_CB.theValue.intValue()).tolong()) {
			// One row is inserted per entry, before its cells are written.
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
					.modifyProp("INSERT-ROWS", $41$).endModify();
			GDSTART_Y.addToMe(1L);
			GDSTART_NAME.defaultInitialize();
			W_GDSTART_NAME.at(IDX_GDSTART.theValue.intValue()).moveTo(GDSTART_NAME);
			W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()).moveTo(GDSTART_TYPE);
			// Copies exactly the 10 characters of "C$LCONVERT" into CONVERT_NAME.
			Factory.cp($550$.getMemory(),
					CONVERT_NAME.getMemory(), 0, 10);
			W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_INI);
			// Types other than 0 and -1 go through CONVERT_NUM. The others are shown as raw bytes
			// copied straight from the record buffer.
			if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() != $6$.theValue.lnUnscValue
					&& W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() != $123$.theValue.lnUnscValue) {
				// The stored offset is one-based and the conversion offset is one lower. For
				// example, an offset of 5 becomes 4.
				W_CONV_OFFSET.set(
						W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong()
								- $41$.theValue.lnUnscValue, 0, false, false);
				W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE);
				W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
				CONVERT_NUM();
				// After conversion, W_REC_END holds the field's MAXTEXT, so that many characters
				// of the converted text become the cell value.
				Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(),
						false, GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false);
			} else {
				// For types 0 and -1, the value length is the field's byte size, starting at
				// W_REC_INI in the record buffer.
				W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END);
				Factory.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(),
						W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1,
						W_REC_END.theValue.intValue(), false);
			}
			try {
				// ascii2hex writes two hex characters per source byte, so the target is size * 2
				// long. For example, a 4-byte field fills 8 characters of GDSTART_VALUEHEX.
				RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[] {
						W_REC_BUFFER.sub(W_REC_INI.theValue.intValue(),
								W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).num().intValue())
								.byRef(),
						GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue())
								.num().multiply($42$.theValue).intValue()).byRef() }));
			} catch (CallOverflowException e) {
				// The exception is rethrown wrapped, so the rest of the grid is not filled.
				throw new WrapperException(e);
			}
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 1 }))
					.modifyProp("CELL-DATA", GDSTART_NAME).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 2 }))
					.modifyProp("CELL-DATA", GDSTART_TYPE).endModify();
			// build the hex format string, one "HH" group per byte
			W_FORMAT_STR_FIELD.defaultInitialize();
			W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_NUM_STRING);
			// Builds one FORMAT-STRING group per byte, largest blocks first: HH100 while more than
			// 100 remain, then HH10 while more than 10, then "HH " while more than 1, and a last
			// "HH" with no trailing space. For example, 3 bytes give "HH HH HH", and 100 bytes
			// give nine HH10 blocks, nine "HH " and one "HH". A size of 0 leaves the format empty.
			while (true) {
				if (null != null) {
					break;
				}
				if (W_NUM_STRING.theValue.lnUnscValue > $234$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, HH100 }, new CobolVar[] { null,
							null }, new boolean[] { false, false }, null, false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue
							- $234$.theValue.lnUnscValue, 0, false, false);
					continue;
				}
				if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, HH10 }, new CobolVar[] { null,
							null }, new boolean[] { false, false }, null, false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue
							- $50$.theValue.lnUnscValue, 0, false, false);
					continue;
				}
				if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, $552$ }, new CobolVar[] {
							null, null }, new boolean[] { false, false }, null,
							false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue
							- $41$.theValue.lnUnscValue, 0, false, false);
					continue;
				}
				if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.string(new CobolVar[] {
							W_FORMAT_STR_FIELD, $553$ }, new CobolVar[] { null,
							null }, new boolean[] { false, false }, null, false);
					break;
				}
				if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					break;
				}
			}
			// Hex text for fields over 40 bytes is shown in a multiline entry field.
			if (W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).tolong() > $106$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().display(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 4 }),
						ScrFactory
								.getGUIEntryField("ENTRY-FIELD", (BaseGUIControl) null)
								.setOperationTime("DISPLAY").setStyle(
										"MULTILINE").setColorBackground(
										SEL_BG_COLOR).setUsing(
										GDSTART_VALUEHEX.sub(1,
												W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue())
														.num().multiply($42$.theValue)
														.intValue()),
										"NO_TABLE").setProp("FORMAT-STRING",
										W_FORMAT_STR_FIELD).setProp(
										"FILL-CHAR", $314$)).endDisplay();
			} else {
				ScrFactory.getGUIEnviroment().display(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 4 }),
						ScrFactory
								.getGUIEntryField("ENTRY-FIELD", (BaseGUIControl) null)
								.setOperationTime("DISPLAY")
								.setColorBackground(SEL_BG_COLOR).setUsing(
										GDSTART_VALUEHEX.sub(1,
												W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue())
														.num().multiply($42$.theValue)
														.intValue()),
										"NO_TABLE").setProp("FORMAT-STRING",
										W_FORMAT_STR_FIELD).setProp(
										"FILL-CHAR", $314$)).endDisplay();
			}
			if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($123$.theValue) == 0) {
				// Type -1 values switch to multiline above 80 bytes, while type 0 values switch
				// above 40.
				if (W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).tolong() > $636$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null)
									.setOperationTime("DISPLAY")
									.setStyle("MULTILINE")
									.setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE_N.subN(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null).setOperationTime(
									"DISPLAY").setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE_N.subN(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				}
			} else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($6$.theValue) == 0) {
				if (W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).tolong() > $106$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null)
									.setOperationTime("DISPLAY")
									.setStyle("MULTILINE")
									.setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE.sub(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(
							GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
							ScrFactory.getGUIEntryField("ENTRY-FIELD",
									(BaseGUIControl) null)
									.setOperationTime("DISPLAY")
									.setColorBackground(SEL_BG_COLOR)
									.setUsing(GDSTART_VALUE.sub(1,
											W_REC_END.theValue.intValue()), "NO_TABLE")
									.setProp("MAX-TEXT",
											W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
							.endDisplay();
				}
			} else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) {
				// Any type above 0 is shown numeric and right aligned. Types below -1 get no entry
				// field in column 3.
				ScrFactory.getGUIEnviroment().display(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }),
						ScrFactory.getGUIEntryField("ENTRY-FIELD",
								(BaseGUIControl) null)
								.setOperationTime("DISPLAY")
								.setStyle("NUMERIC")
								.setStyle("RIGHT")
								.setColorBackground(SEL_BG_COLOR)
								.setUsing(GDSTART_VALUE.sub(1,
										W_REC_END.theValue.intValue()), "NO_TABLE")
								.setProp("MAX-TEXT",
										W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue())))
						.endDisplay();
			}
			// The cell data is set again after the entry field is displayed, so the grid holds the
			// same hex text.
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 4 }))
					.modifyProp(
							"CELL-DATA",
							GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(
									IDX_GDSTART.theValue.intValue()).num().multiply($42$.theValue)
									.intValue())).endModify();
			if (W_GDSTART_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $123$.theValue.lnUnscValue) {
				// Halves the byte count to get the length passed to subN. For example, 20 becomes
				// 10.
				W_REC_END.set(W_REC_END.theValue.divide(true, $42$.theValue), false, false);
				ScrFactory.getGUIEnviroment().modifyControl(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }))
						.modifyProp("CELL-DATA",
								GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()))
						.endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(
						GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 3 }))
						.modifyProp("CELL-DATA",
								GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()))
						.endModify();
			}
			// Column 1 keeps the table index of the row, so a grid row can be mapped back to its
			// entry.
			ScrFactory.getGUIEnviroment().modifyControl(
					GDSTART.at(new int[] { GDSTART_Y.theValue.intValue(), 1 }))
					.modifyProp("HIDDEN-DATA", IDX_GDSTART).endModify();
			IDX_GDSTART.addToMe(1L);
		}
		// Must run after the loop, because it turns mass update off again.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART)
				.modifyProp("MASS-UPDATE", $6$).endModify();
		return 0;
	}

	/**
	 * Handles the key combo box, but only for event type 4099. Other events do nothing and return
	 * 0.
	 */
	private final int EV_CB_KEYN() throws GotoException {
		if (EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_KEYN).getUsing(
					W_KEY_N_CB, "NO_TABLE").endInquire();
			// Copies the 40-byte key name of the selected occurrence into W_KEY_NAME before the
			// entry field and the grid are refreshed.
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME
					.getOffset(W_KEY_N_CB.theValue.intValue()), W_KEY_NAME.getMemory(), 0, 40);
			ScrFactory.getGUIEnviroment().modifyControl(EF_KEY_NAME)
					.modifyUsing(W_KEY_NAME, "NO_TABLE").endModify();
			LOAD_GDSTART();
		}
		return 0;
	}

	private BaseGUIControl CB_KEYN;
	private BaseGUIControl EF_KEY_NAME;
	private PicX XML_KEY_NAME;
	private NumericVar W_KEY_N_CB;
	private PicX W_GDSTART_NAME;
	private PicX W_KEY_NAME;
	private BaseGUIControl GDSTART;

	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar $234$ = Factory.getNumLiteral(100L, 3, 0, false);

	static final NumericVar $50$ = Factory.getNumLiteral(10L, 2, 0, false);

	static final PicX $552$ = Factory.getStrLiteral("HH ");

	static final PicX $553$ = Factory.getStrLiteral("HH");

	static final PicX $595$ = Factory.getStrLiteral("Value");

	static final PicX $632$ = Factory.getStrLiteral("Seg Name");

	static final PicX $633$ = Factory.getStrLiteral("Field Name");

	static final PicX $634$ = Factory.getStrLiteral("Type");

	static final PicX $635$ = Factory.getStrLiteral("Hex Value");

	static final NumericVar $636$ = Factory.getNumLiteral(80L, 2, 0, false);

	static final NumericVar $106$ = Factory.getNumLiteral(40L, 2, 0, false);

	static final NumericVar $123$ = Factory.getNumLiteral(-1L, 1, 0, false);

	static final PicX $550$ = Factory.getStrLiteral("C$LCONVERT");

	static final PicX $314$ = Factory.getStrLiteral("0");

	private PicX W_FORMAT_STR_FIELD;

	private NumericVar W_NUM_STRING;

	static final NumericVar $135$ = Factory.getNumLiteral(4099L, 4, 0, false);

	private PicX W_REC_BUFFER;

	private NumericVar W_REC_INI;

	private NumericVar W_REC_END;

	private NumericVar IND_RIGA;

	private NumericVar W_GDSTART_SIZE;

	private NumericVar W_GDSTART_TYPE;

	private PicX VALUE_NUM_X;

	private PicX CONVERT_NAME;

	private NumericVar W_GDSTART_DIGITS;

	private NumericVar W_GDSTART_SCALE;

	private NumericVar W_GDSTART_OFFSET;

	private NumericVar W_CONV_OFFSET;

	private NumericVar W_CONV_SIZE;

	private NumericVar W_CONV_TYPE;

	private NumericVar W_CONV_DIGITS;

	private NumericVar W_CONV_SCALE;

	private NumericVar SEL_BG_COLOR;

}
