package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Program that loads an EFD (XML file description) into the tree view TV1 and the field grid
 * GDFIELD, and clears the index-file environment setting. State is kept in fields, so each
 * paragraph depends on values left by the ones before it.
 */
public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX W_FILE_PATH;
	private PicX W_XML_FILE_PATH;
	private NumericVar W_REC_SIZE;
	private NumericVar I;
	private PicX W_FILE_INDEX_ENV;
	private PicX W_FILE_CFGNAME;
	private PicX W_VALUE_ENV;
	private NumericVar FILEINFO_STATUS;
	private PicX FILEINFO;
	private NumericVar W_TV_LEVEL;
	private NumericVar W_ITEM_NEXT1;
	private NumericVar W_ITEM_NEXT2;
	private NumericVar W_IND;
	private NumericVar W_TV_N_EXPAND;
	private PicX TV1_TEXT;
	private NumericVar TV_ELEMENTARY;
	private PicX TV_TYPE;
	private NumericVar TV_DIGITS;
	private NumericVar TV_SCALE;
	private NumericVar TV_CONDITION;
	private NumericVar TV_OFFSET;
	private NumericVar TV_SIZE;
	private PicX W_MYOCC;
	private NumericVar FLAG_UNSUPPORTED;
	private NumericVar GDFIELD_NUMROWS;
	private PicX W_GDFIELD;
	private NumericVar FILLER$976;
	private NumericVar FILLER$977;
	private NumericVar W_INIT_W_IND;
	private COBFILEIOXMLwalker WXMLWALKER;
	private PicX RESULT_XMLWALKER;
	private PicX XML_GUI_CALLED;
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
	private NumericVar ITEM_OE_LEVEL;
	private NumericVar ITEM_OE_ELEMENTARY;
	private NumericVar ITEM_OE_CONDITION;
	private PicX ITEM_OE_NAME;
	private NumericVar ITEM_OE_OFFSET;
	private PicX ITEM_OE_TYPE;
	private NumericVar XML_RECS_IDX;
	private NumericVar XML_TABLE_COUNT;
	private PicX XML_RECS;
	private BaseGUIControl TV1;
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX $681$ = Factory.getStrLiteral("/");
	static final NumericVar $123$ = Factory.getNumLiteral(-1L, 1, 0, false);
	static final PicX $685$ = Factory.getStrLiteral("Invalid Efd file");
	static final PicX $683$ = Factory.getStrLiteral("EFD file not found");
	static final PicX $394$ = Factory.getFigurativeSpace();
	static final PicX $680$ = Factory.getStrLiteral("\\");
	
	/* PARAGRAPH DO_UNSET_INDEX_FILENAME */
	private final int DO_UNSET_INDEX_FILENAME() throws GotoException {
		I.defaultInitialize();
		W_FILE_PATH.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {$394$}, new CobolVar[] {null}, new boolean[] {true});
		I.moveTo(I);
		while (!(I.tolong() == $41$.theValue.lnUnscValue)) {
			if (Factory.cmp(W_FILE_PATH.getMemory(), 0 + I.num().intValue() - 1, 1, $680$.getMemory(), 0, $680$.length()) == 0
					|| Factory.cmp(W_FILE_PATH.getMemory(), 0 + I.num().intValue() - 1, 1, $681$.getMemory(), 0, $681$.length()) == 0) {
				// Copies the part after the separator into W_FILE_CFGNAME. For example,
				// "c:\data\cust.dat" gives "cust.dat".
				Factory.subMv(W_FILE_PATH, I.num().add($41$.theValue).intValue(), 0, true, W_FILE_CFGNAME, 1, 0, true);
				break;
			}
			I.addToMe(-1L);
		}
		// No separator was found after position 1 and the path does not start with one, so the
		// whole 256-byte path is copied into W_FILE_CFGNAME at byte offset 11.
		if (I.tolong() == $41$.theValue.lnUnscValue && Factory.cmp(W_FILE_PATH.getMemory(), 0, 1, $680$.getMemory(), 0, $680$.length()) != 0
				&& Factory.cmp(W_FILE_PATH.getMemory(), 0, 1, $681$.getMemory(), 0, $681$.length()) != 0) {
			System.arraycopy(W_FILE_PATH.getMemory(), 0, W_FILE_CFGNAME.getMemory(), 11, 256);
		}
		try {
			// The current value of the variable is saved in W_VALUE_ENV before C$UNSET removes it.
			// If the accept fails, C$UNSET is skipped and only EXCEPTION_OBJECT is set.
			W_VALUE_ENV.set(Factory.acceptFromEnv(W_FILE_INDEX_ENV.toString(), true));
			try {
				this.RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {W_FILE_INDEX_ENV.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
		}
		return 0;
	}
	
	/* PARAGRAPH LOAD_TV */
	private final int LOAD_TV() throws GotoException {
		try {
			((CobolVar) Factory.call("C$FILEINFO", null, new CobolVar[] {W_XML_FILE_PATH.byRef(), FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// When C$FILEINFO returns 1, the EFD is reported as not found. The message is shown as a
		// root tree item with bitmap 5, and nothing is parsed.
		if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$)
					.modifyProp("ITEM-TO-ADD", $683$).modifyProp("BITMAP-NUMBER", $45$).endModify();
		} else {
			// Every output field of the walker is reset before parsing, so keys, segments and
			// items from a previously loaded EFD cannot carry over. The loops cover all 64 keys
			// and their 16 segments or parts.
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
			for (int i = 1; i <= 64; i++) {
				XML_KEY_NAME.atDefaultInitialize(i);
				XML_KEY_DUPLICATE.atDefaultInitialize(i);
				XML_SEGMENT_COUNT.atDefaultInitialize(i);
				XML_SEGMENT_IDX.atDefaultInitialize(i);
				for (int i1 = 1; i1 <= 16; i1++) {
					XML_SEGMENT_OFFSET.atDefaultInitialize(new int[] {i, i1});
					XML_SEGMENT_SIZE.atDefaultInitialize(new int[] {i, i1});
					XML_SEGMENT_NAME.atDefaultInitialize(new int[] {i, i1});
				}
				XML_KEY_PART_COUNT.atDefaultInitialize(i);
				for (int i1 = 1; i1 <= 16; i1++) {
					XML_KEY_PART_NAME.atDefaultInitialize(new int[] {i, i1});
				}
			}
			XML_ARRAY_CLASS_COUNT.defaultInitialize();
			XML_ARRAY_CLASS_IDX.defaultInitialize();
			for (int i = 1; i <= 64; i++) {
				XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(i);
			}
			for (int i = 1; i <= 64; i++) {
				XML_ARRAY_CLASS.atDefaultInitialize(i);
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
			try {
				WXMLWALKER = new COBFILEIOXMLwalker();
			} catch (ClassFormatError ex) {
				EXCEPTION_OBJECT = ex;
				FLAG_UNSUPPORTED.set(1L);
				return 0;
			}
			WXMLWALKER.parse(W_XML_FILE_PATH.toString().trim(), RESULT_XMLWALKER);
			// A negative XML_RETCODE means the parse failed. The walker's own message is then
			// shown in the tree.
			if (XML_RETCODE.tolong() < $6$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$)
						.modifyProp("ITEM-TO-ADD", XML_RETMESSAGE).modifyProp("BITMAP-NUMBER", $45$).endModify();
				return 0;
			}
			// The EFD is accepted only when its maximum record length equals W_REC_SIZE. Otherwise
			// it is reported as invalid.
			if (XML_MAXRECLEN.tolong() == W_REC_SIZE.theValue.lnUnscValue) {
				// FILLER$976 is 1 only when XML_RECS_IDX is above 1. FILLER$977 is 1 only when
				// there is at least one table.
				if (XML_RECS_IDX.tolong() > $41$.theValue.lnUnscValue) {
					FILLER$976.set(1L);
				} else {
					FILLER$976.set(0L);
				}
				if (XML_TABLE_COUNT.tolong() > $6$.theValue.lnUnscValue) {
					FILLER$977.set(1L);
				} else {
					FILLER$977.set(0L);
				}
				W_INIT_W_IND.set(1L);
				LOAD_TV_BY_REC();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$)
						.modifyProp("ITEM-TO-ADD", $685$).modifyProp("BITMAP-NUMBER", $45$).endModify();
			}
		}
		return 0;
	}
	
	/* PARAGRAPH LOAD_TV_BY_REC */
	private final int LOAD_TV_BY_REC() throws GotoException {
		// Items are listed starting at W_INIT_W_IND.
		W_INIT_W_IND.moveTo(W_IND);
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("RESET-LIST", $41$).endModify();
		// Mass update stays on for both controls until the end of the paragraph, so they redraw
		// once after all items and expansions are added.
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("RESET-GRID", $41$).endModify();
		// Row 1 of the grid holds the four header cells, which is why GDFIELD_NUMROWS starts at 1.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 1})).modifyProp("CELL-DATA", $686$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 2})).modifyProp("CELL-DATA", $634$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 3})).modifyProp("CELL-DATA", $595$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {1, 4})).modifyProp("CELL-DATA", $635$).endModify();
		GDFIELD_NUMROWS.set(1L);
		W_GDFIELD.dynInitialize(null);
		// The loop stops after the last expanded item, or at the next level-0 item after the
		// starting one, which marks the start of another record.
		while (!(null != null
				|| W_IND.theValue.lnUnscValue > XML_ITEM_OCC_IDX.tolong()
				|| (W_IND.theValue.lnUnscValue > W_INIT_W_IND.tolong()
						&& ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue))) {
			// The tree offset is 1-based: a stored offset of 0 becomes 1.
			TV_OFFSET.set(ITEM_OE_OFFSET.at(W_IND.theValue.intValue()).tolong() + $41$.theValue.lnUnscValue, 0, false, false);
			ITEM_OE_SIZE.at(W_IND.theValue.intValue()).moveTo(TV_SIZE);
			if (ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue) {
				W_TV_LEVEL.setZero();
			} else {
				ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).moveTo(W_TV_LEVEL);
			}
			// Subscripted items are shown as the trimmed name and subscript joined by the two
			// literals, instead of the bare name.
			if (ITEM_OE_SUBSCRIPT.at(W_IND.theValue.intValue()).compareTo($394$) == 0) {
				ITEM_OE_NAME.at(W_IND.theValue.intValue()).moveTo(TV1_TEXT);
			} else {
				TV1_TEXT.defaultInitialize();
				TV1_TEXT.string(new CobolVar[] {Functions.trim(ITEM_OE_NAME.at(W_IND.theValue.intValue())), $687$,
						Functions.trim(ITEM_OE_SUBSCRIPT.at(W_IND.theValue.intValue())), $688$}, new CobolVar[] {null, null,
						null, null}, new boolean[] {false, false, false, false}, null, false);
			}
			ITEM_OE_ELEMENTARY.at(W_IND.theValue.intValue()).moveTo(TV_ELEMENTARY);
			ITEM_OE_TYPE.at(W_IND.theValue.intValue()).moveTo(TV_TYPE);
			ITEM_OE_DIGITS.at(W_IND.theValue.intValue()).moveTo(TV_DIGITS);
			ITEM_OE_SCALE.at(W_IND.theValue.intValue()).moveTo(TV_SCALE);
			ITEM_OE_CONDITION.at(W_IND.theValue.intValue()).moveTo(TV_CONDITION);
			TV_ADD_ITEM();
			W_IND.addToMe(1L);
		}
		W_TV_N_EXPAND.setZero();
		// From the first item given by NEXT-ITEM, each following item is expanded in turn until
		// NEXT-ITEM returns 0. W_TV_N_EXPAND grows by 2 for each expansion.
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyPropGiving("NEXT-ITEM", W_ITEM_NEXT1).modifyProp("NEXT-ITEM",
				$48$).endModify();
		if (W_ITEM_NEXT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyProp("EXPAND", $42$)
					.endModify();
			W_TV_N_EXPAND.addToMe(2L);
			while (true) {
				if (null != null) {
					break;
				}
				ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyPropGiving("NEXT-ITEM",
						W_ITEM_NEXT2).modifyProp("NEXT-ITEM", $43$).endModify();
				if (W_ITEM_NEXT2.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					break;
				}
				ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT2.theValue.intValue())).modifyProp("EXPAND", $42$)
						.endModify();
				W_ITEM_NEXT2.moveTo(W_ITEM_NEXT1);
				W_TV_N_EXPAND.addToMe(2L);
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE", $6$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE", $6$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y", $42$).modifyProp("CURSOR-X", $43$)
				.endModify();
		return 0;
	}
	
	/* PARAGRAPH SVUOTA_OCC_DYN */
	private final int SVUOTA_OCC_DYN() throws GotoException {
		// Runs only when occurs entries are buffered in W_MYOCC (MYOCC_IDX above 0).
		if (MYOCC_IDX.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			$41$.moveTo(W_OCC2);
			// All CAP_MYOCC buffered entries are added once for each W_OCC2 from 1 to MAX_OCC_2.
			// MYOCC_IDX restarts at 0 on each pass, so it walks entries 1 to CAP_MYOCC.
			while (W_OCC2.theValue.lnUnscValue <= MAX_OCC_2.theValue.lnUnscValue) {
				MYOCC_IDX.defaultInitialize();
				for (long myComodo_1 = CAP_MYOCC.num().longValue(); myComodo_1 > 0L; myComodo_1 -= 1L) {
					MYOCC_IDX.addToMe(1L);
					W_OCC2.moveTo(W_OCC2_Z);
					W_OCC2_Z.moveTo(W_OCC2_X);
					try {
						// The edited form of W_OCC2 is justified before it is joined into the item
						// text. Leading spaces end the name and both subscript parts.
						this.RETURN_CODE.set(Factory.call("c$justify", null, new Object[] {W_OCC2_X.byRef(), $389$.byVal()}));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					TV1_TEXT.defaultInitialize();
					TV1_TEXT.string(new CobolVar[] {MYOCC_NAME.at(MYOCC_IDX.theValue.intValue()), $689$, W_OCC1_X, $690$, W_OCC2_X,
							$654$}, new CobolVar[] {$394$, null, $394$, null, $394$, null},
							new boolean[] {true, false, true, false, true, false}, null, false);
					MYOCC_SIZE.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_SIZE);
					MYOCC_ELEMENTARY.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_ELEMENTARY);
					// The offset is taken from LAST_OFFSET plus LAST_SIZE as they stand when each
					// item is added.
					TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
					MYOCC_LEVEL.at(MYOCC_IDX.theValue.intValue()).moveTo(W_TV_LEVEL);
					TV_ADD_ITEM();
				}
				W_OCC2.addToMe(1L);
			}
			// The buffer and its index are cleared afterwards, so a later call does not add the
			// same entries again.
			W_MYOCC.dynInitialize(null);
			MYOCC_IDX.defaultInitialize();
		}
		return 0;
	}
}
