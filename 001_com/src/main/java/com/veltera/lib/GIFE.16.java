package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar CONTROL_ID;
	private PicX W_REC_BUFFER;
	private NumericVar W_REC_SIZE;
	private NumericVar W_REC_END;
	private NumericVar KEY_VAL;
	private NumericVar W_IND;
	private NumericVar W_IS_RELATIVE;
	private PicX VAR_TYPE_ALPHA;
	private NumericVar VAR_TYPE_NUM;
	private NumericVar IND_TYPE;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_DIGITS;
	private NumericVar W_CONV_SCALE;
	private NumericVar W_CONV_NUM_CONV;
	private NumericVar W_GRID_COL;
	private NumericVar W_GRID_REC_CNT;
	private NumericVar W_GRID_REC_CNT_ADD;
	private NumericVar W_GRID_REC_MAX;
	private PicX W_GRID_CELL_DATA;
	private NumericVar W_GRID_LIST_EOF;
	private NumericVar W_GRID_LIST_FETCH_ALL;
	private PicNumEdit W_GDLIST_Y_ED;
	private NumericVar W_FIELD_VIEW_UPDATE;
	private NumericVar W_IN_FILL_GL_FLAG;
	private NumericVar MAX_GRID_REC;
	private PicX GRID_REC_FILLER;
	private PicX W_GRID_REC_A;
	private NumericVar W_REL_KEY_A;
	private NumericVar W_INIT_W_IND;
	private NumericVar XML_ITEM_OCC_IDX;
	private NumericVar ITEM_OE_LEVEL;
	private NumericVar ITEM_OE_ELEMENTARY;
	private NumericVar ITEM_OE_OFFSET;
	private PicX ITEM_OE_TYPE;
	private NumericVar ITEM_OE_TYPE_CODE;
	private NumericVar ITEM_OE_SIZE;
	private NumericVar ITEM_OE_DIGITS;
	private NumericVar ITEM_OE_SCALE;
	private NumericVar FILL_DONE_FLAG;
	private BaseGUIControl GDLIST;
	private BaseGUIControl LB_LOADED_ROWS;
	static final NumericVar ZERO_NUM = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE_NUM = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO_NUM = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX ALPHANUM_TYPE_STR = Factory.getStrLiteral("Alphanum");
	static final NumericVar MINUS_ONE_NUM = Factory.getNumLiteral(-1L, 1, 0, false);
	static final PicX NATIONAL_TYPE_STR = Factory.getStrLiteral("National");
	static final NumericVar FIFTEEN_NUM = Factory.getNumLiteral(15L, 2, 0, false);
	static final PicX CONVERT_FUNC_NAME = Factory.getStrLiteral("c$lconvert");

	private final int FILL_GRID_LIST_NEXT_LOD() throws GotoException {
		// When end of file was already reached, nothing is read or changed and only the message
		// box is shown.
		if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("End of file was reached!").setAcceptTimeout(null).isCp(false)
					.show(null);
		} else {
			W_FIELD_VIEW_UPDATE.setZero();
			W_GRID_REC_CNT_ADD.set(1L);
			W_IN_FILL_GL_FLAG.set(1L);
			// Mass update stays on for the whole fill and must be switched off again after the
			// loop; both calls have to stay paired.
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE", ONE_NUM)
					.endModify();
			while (true) {
				// first column holds the row number
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), 1})).modifyProp("CELL-DATA", W_GRID_REC_CNT).endModify();
				W_GRID_COL.set(1L);
				W_INIT_W_IND.moveTo(W_IND);
				// Walks the item table from the start entry; it stops at the table end or at the
				// first later entry with level zero. The start entry itself is always processed.
				while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()
						&& (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong() != ZERO_NUM.theValue.lnUnscValue)) {
					if (ITEM_OE_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).tolong()
							== ONE_NUM.theValue.lnUnscValue) {
						// Column 1 holds the row number, so the first elementary field lands in
						// column 2.
						W_GRID_COL.addToMe(1L);
						W_GRID_CELL_DATA.defaultInitialize();
						// Codes 0 (Alphanum) and -1 (National) are copied as raw bytes; every
						// other type code goes through the numeric conversion.
						if (ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
								!= ZERO_NUM.theValue.lnUnscValue
								&& ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
										!= MINUS_ONE_NUM.theValue.lnUnscValue) {
							CONVERT_FIELD_FOR_GRID_LIST();
						} else {
							// Item offsets are zero-based while sub is one-based. For example,
							// offset 0 and size 10 take bytes 1 to 10.
							W_REC_BUFFER.sub(
									(int) (ITEM_OE_OFFSET.at((int) W_IND.theValue.lnUnscValue).tolong()
											+ ONE_NUM.theValue.lnUnscValue),
									(int) ITEM_OE_SIZE.at((int) W_IND.theValue.lnUnscValue).tolong())
									.moveTo(W_GRID_CELL_DATA);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), (int) W_GRID_COL.theValue.lnUnscValue}))
								.modifyProp("CELL-DATA", W_GRID_CELL_DATA)
								.endModify();
					}
					W_IND.addToMe(1L);
				}
				// The full record is kept per row, indexed by record count rather than by grid
				// row.
				W_REC_BUFFER.sub(1, (int) W_REC_SIZE.theValue.lnUnscValue).moveTo(
						W_GRID_REC_A.at((int) W_GRID_REC_CNT.theValue.lnUnscValue));
				if (W_IS_RELATIVE.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
					// The relative key is stored only for relative files.
					KEY_VAL.moveTo(W_REL_KEY_A.at((int) W_GRID_REC_CNT.theValue.lnUnscValue));
				}
				W_GRID_REC_CNT_ADD.addToMe(1L);
				W_GRID_REC_CNT.addToMe(1L);
				// The add counter starts at 1, so with a maximum of 20 it reaches 21 after the
				// 20th row and the loop stops. Fetch-all ignores this limit.
				if (W_GRID_REC_CNT_ADD.theValue.lnUnscValue > W_GRID_REC_MAX.theValue.lnUnscValue
						&& W_GRID_LIST_FETCH_ALL.theValue.lnUnscValue != ONE_NUM.theValue.lnUnscValue)
					break;
				IIO_NEXT();
				if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
					// At end of file the count steps back to the last row actually filled.
					W_GRID_REC_CNT.addToMe(-1L);
					SHOW_NO_MORE_RECORD();
					break;
				}
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE", ZERO_NUM).endModify();
			W_IN_FILL_GL_FLAG.set(0L);
			CONTROL_ID.set(202L);
			FILL_DONE_FLAG.set(0L);
		}
		return 0;
	}

	private final int SHOW_LOADED_ROWS() throws GotoException {
		// Moving the value through the edited picture formats the number for the label title.
		MAX_GRID_REC.moveTo(W_GDLIST_Y_ED);
		ScrFactory.getGUIEnviroment().modifyControl(LB_LOADED_ROWS).modifyTitle(W_GDLIST_Y_ED).endModify();
		return 0;
	}

	private final int FILL_GRID_LIST_NEXT() throws GotoException {
		return 0;
	}

	private final int FILL_GRID_LIST_PREV() throws GotoException {
		GRID_LIST_HEADERS();
		GRID_REC_FILLER.dynInitialize(null);
		W_IN_FILL_GL_FLAG.set(1L);
		W_GRID_LIST_EOF.setZero();
		// Rows are filled from the maximum count down to 1.
		W_GRID_REC_MAX.moveTo(W_GRID_REC_CNT);
		// rows are filled from the last one upwards while reading backwards
		while (true) {
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), 1})).modifyProp("CELL-DATA", W_GRID_REC_CNT).endModify();
			W_GRID_COL.set(1L);
			W_INIT_W_IND.moveTo(W_IND);
			while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()
					&& (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong() != ZERO_NUM.theValue.lnUnscValue)) {
				if (ITEM_OE_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).tolong()
						== ONE_NUM.theValue.lnUnscValue) {
					W_GRID_COL.addToMe(1L);
					W_GRID_CELL_DATA.defaultInitialize();
					if (ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
							!= ZERO_NUM.theValue.lnUnscValue
							&& ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
									!= MINUS_ONE_NUM.theValue.lnUnscValue) {
						CONVERT_FIELD_FOR_GRID_LIST();
					} else {
						W_REC_BUFFER.sub(
								(int) (ITEM_OE_OFFSET.at((int) W_IND.theValue.lnUnscValue).tolong()
										+ ONE_NUM.theValue.lnUnscValue),
								(int) ITEM_OE_SIZE.at((int) W_IND.theValue.lnUnscValue).tolong())
								.moveTo(W_GRID_CELL_DATA);
					}
					ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), (int) W_GRID_COL.theValue.lnUnscValue}))
							.modifyProp("CELL-DATA", W_GRID_CELL_DATA)
							.endModify();
				}
				W_IND.addToMe(1L);
			}
			W_REC_BUFFER.sub(1, (int) W_REC_SIZE.theValue.lnUnscValue).moveTo(
					W_GRID_REC_A.at((int) W_GRID_REC_CNT.theValue.lnUnscValue));
			// The count is lowered before the read, so the loop ends once row 1 has been filled.
			W_GRID_REC_CNT.addToMe(-1L);
			IIO_PREV();
			if (W_GRID_REC_CNT.theValue.lnUnscValue < ONE_NUM.theValue.lnUnscValue)
				break;
			if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("Top of file was reached!").setAcceptTimeout(null).isCp(false)
						.show(null);
				break;
			}
		}
		// The count is restored to the maximum after the backward fill.
		W_GRID_REC_MAX.moveTo(W_GRID_REC_CNT);
		W_IN_FILL_GL_FLAG.set(0L);
		CONTROL_ID.set(202L);
		return 0;
	}

	private final int CONVERT_FIELD_FOR_GRID_LIST() throws GotoException {
		VALUE_NUM_X.defaultInitialize();
		W_CONV_OFFSET.defaultInitialize();
		W_CONV_SIZE.defaultInitialize();
		W_CONV_TYPE.defaultInitialize();
		W_CONV_DIGITS.defaultInitialize();
		W_CONV_SCALE.defaultInitialize();
		W_CONV_NUM_CONV.defaultInitialize();
		VALUE_NUM_X.defaultInitialize();
		// Copies the 10 characters of the function name into the call-name field.
		Factory.cp(CONVERT_FUNC_NAME.getMemory(), CONVERT_NAME.getMemory(), 0,10);
		// The converted text is taken as digits plus 2 characters. For example, 7 digits take the
		// first 9 characters of the result.
		W_REC_END.set(ITEM_OE_DIGITS.at((int) W_IND.theValue.lnUnscValue).tolong()+TWO_NUM.theValue.lnUnscValue,0,false,false);
		ITEM_OE_OFFSET.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_OFFSET);
		ITEM_OE_SIZE.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
		ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
		ITEM_OE_DIGITS.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
		ITEM_OE_SCALE.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
		// The conversion reads the W_CONV_* fields set just above, so they must be filled first.
		CONVERT_NUM();
		VALUE_NUM_X.sub(1, (int) W_REC_END.theValue.lnUnscValue).moveTo(W_GRID_CELL_DATA);
		return 0;
	}

	private final int CONVERT_FIELD_TYPES() throws GotoException {
		ONE_NUM.moveTo(W_IND);
		while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()) {
			// Alphanum maps to 0 and National maps to -1. Other names are looked up in the
			// 15-entry type table.
			if (ITEM_OE_TYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(ALPHANUM_TYPE_STR) == 0) {
				ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).setZero();
			} else if (ITEM_OE_TYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(NATIONAL_TYPE_STR) == 0) {
				ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).set(-1L);
			} else {
				ONE_NUM.moveTo(IND_TYPE);
				while (IND_TYPE.theValue.lnUnscValue <= FIFTEEN_NUM.theValue.lnUnscValue) {
					if (ITEM_OE_TYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(VAR_TYPE_ALPHA.at((int) IND_TYPE.theValue.lnUnscValue)) == 0) {
						VAR_TYPE_NUM.atNC((int) IND_TYPE.theValue.lnUnscValue).moveTo(ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue));
						// Only the first match is used. If no name matches, the type code is left
						// unchanged.
						break;
					}
					IND_TYPE.addToMe(1L);
				}
			}
			W_IND.addToMe(1L);
		}
		return 0;
	}
}
