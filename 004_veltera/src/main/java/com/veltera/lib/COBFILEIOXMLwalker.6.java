package com.veltera.lib;

import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class COBFILEIOXMLwalker implements VelteraClass {

	static final NumericLiteralAll $37$;

	private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS$0, 0, 32, false, null, null, null, "ARRAYCLASS", false, false);

	private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND$0, 0, 1, false, null, null, null, "ARRAYCLASS-FOUND", false, 1, 0, false, false, false);

	private PicX ARRAY_BRACKET;

	static final PicX $127$;

	static final PicX $9$;

	static final PicX $63$;

	static final PicX $57$;

	static final PicX $60$;

	static final PicX $61$;

	static final NumericVar $11$;

	static final NumericVar $22$;

	static final NumericVar $64$;

	static final NumericVar $106$;

	static final PicX $68$;

	static final PicX $62$;

	static final PicX $56$;

	static final PicX $129$;

	static final PicX $59$;

	static final PicX $23$;

	static final PicX $58$;

	static final PicX $128$;

	static final PicX $126$;


	class _2 implements VelteraModule {
		
		private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 2, false, null, null, null, "I", false, 2, 0, false, false, false);
		
		private PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(SIZE_EDITED_NUM$0, 0, 6, false, null, null, null, "SIZE-EDITED-NUM", false, "ZZZZZ9", false, "$", '$');
		private PicX SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM, 0, 6, false, null, null, null, "SIZE-EDITED-STR", false, false);

		private NumericVar RETURN_CODE;
		
		public NumericVar XML_ITEM_IDX;
		public NumericVar XML_LEVEL;
		public PicX ITEM_NAME;
		public NumericVar ITEM_OFFSET;
		public PicX ITEM_TYPE;
		public PicX ITEM_JTYPE;
		public NumericVar ITEM_SIZE;
		public NumericVar ITEM_DIGITS;
		public NumericVar ITEM_OCCURS_DIM;
		public NumericVar ITEM_OCCURS_1;
		public NumericVar ITEM_OCCURS_2;
		public NumericVar ITEM_OCCURS_3;
		public NumericVar ITEM_OCCURS_4;
		public NumericVar ITEM_OCCURS_5;
		public NumericVar ITEM_OCCURS_6;
		public NumericVar XML_ARRAY_CLASS_IDX;
		public PicX XML_ARRAY_CLASS_CBLNAME;
		public PicX XML_ARRAY_CLASS;
		
		public NumericVar XML_REC_DEF_LAST_OCCURS;
		public NumericVar XML_REC_DEF_IDX;
		public NumericVar XML_REC_DEF_COUNT;
		public NumericVar XML_RD_LEVEL;
		public PicX XML_RD_NAME;
		public PicX XML_RD_PIC;
		public NumericVar XML_RD_OCCURS;
		public NumericVar XML_RD_OCCURS_SIZE;
		public NumericVar XML_RD_ORIGINAL_SIZE;
		public NumericVar XML_RD_ORIGINAL_OFFSET;
		public NumericVar XML_RD_PRIOR_FILLER_SIZE;
		
		private NumericVar TMP_NEXT_OFFSET;
		private NumericVar TMP_PRIOR_SIZE;
		private NumericVar TMP_SIZE;

		// Adds the item's array class to XML_ARRAY_CLASS unless it is already listed
		private final int PROCESS_ARRAYCLASS() throws GotoException {
			ARRAYCLASS.setSpace();
			ARRAYCLASS.stringByte(new CobolVar[]{ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()), $56$, ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong())}, new CobolVar[]{$23$, null, null}, new boolean[]{false, false, false}, null, false);
			ARRAYCLASS_FOUND.setAllZero();
			$22$.moveTo(I);
			for(;I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong();){
				if (Factory.cmp(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset((int)I.theValue.lnUnscValue), 32) == 0) {
					I.set(XML_ARRAY_CLASS_IDX.tolong() + $22$.theValue.lnUnscValue, 0, false, false);
					ARRAYCLASS_FOUND.set(1L);
				}
				I.addToMe(1L);
			}
			if (ARRAYCLASS_FOUND.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				XML_ARRAY_CLASS_IDX.addToMe(1L);
				System.arraycopy(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset((int)XML_ARRAY_CLASS_IDX.tolong()), 32);
				if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($57$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$58$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($59$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$60$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($61$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$62$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else if (ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($63$) == 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$9$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				} else {
					XML_ARRAY_CLASS_CBLNAME.at((int)XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[]{$9$, ARRAY_BRACKET.at((int)ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong())}, new CobolVar[]{null, $23$}, new boolean[]{false, false}, null, false);
				}
			}
			return 0;
		}
		/*********************
		NOTES: XML_REC_DEF_COUNT is incremented and a new record definition entry is filled
		from the item at XML_ITEM_IDX.
		UPD: XML_REC_DEF_COUNT, XML_REC_DEF_LAST_OCCURS, XML_RD_LEVEL, XML_RD_NAME, XML_RD_OCCURS,
		XML_RD_OCCURS_SIZE, XML_RD_ORIGINAL_SIZE, XML_RD_ORIGINAL_OFFSET;
		CALL: SET_NUMERIC_PIC, SET_ALPHANUM_PIC, CHECK_PRIOR_AFTER_FILLERS
		*********************/
		private final int PROCESS_REC_DEFINITION() throws GotoException {
			XML_REC_DEF_COUNT.addToMe(1L);
			switch(ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).toint()) {
			case 1:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 2:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 3:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 4:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 5:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_5.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			case 6:
				XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_5.at((int)XML_ITEM_IDX.tolong()).tolong() * ITEM_OCCURS_6.at((int)XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
				break;
			}
			ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_RD_ORIGINAL_SIZE.at((int)XML_REC_DEF_COUNT.tolong()));
			ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()));
			XML_REC_DEF_LAST_OCCURS.moveTo(XML_RD_OCCURS.at((int)XML_REC_DEF_COUNT.tolong()));
			XML_REC_DEF_LAST_OCCURS.setAllZero();
			XML_RD_LEVEL.at((int)XML_REC_DEF_COUNT.tolong()).set(XML_LEVEL.tolong() * $106$.theValue.lnUnscValue, 0, false, false);
			ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_RD_NAME.at((int)XML_REC_DEF_COUNT.tolong()));
			if (ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong() > $11$.theValue.lnUnscValue) {
				SET_NUMERIC_PIC();
			} else {
				SET_ALPHANUM_PIC();
			}
			CHECK_PRIOR_AFTER_FILLERS();
			return 0;
		}

		private final int CHECK_PRIOR_AFTER_FILLERS() throws GotoException {
			XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).setAllZero();
			XML_REC_DEF_IDX.set(XML_REC_DEF_COUNT.tolong() - $22$.theValue.lnUnscValue, 0, false, false);
			XML_REC_DEF_IDX.moveTo(XML_REC_DEF_IDX);
			for(;XML_REC_DEF_IDX.tolong() >= $22$.theValue.lnUnscValue;){
				if (XML_RD_LEVEL.at((int)XML_REC_DEF_IDX.tolong()).tolong() == XML_RD_LEVEL.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
					if (XML_RD_OCCURS.at((int)XML_REC_DEF_IDX.tolong()).tolong() > $22$.theValue.lnUnscValue) {
						XML_RD_OCCURS_SIZE.at((int)XML_REC_DEF_IDX.tolong()).moveTo(TMP_PRIOR_SIZE);
					} else {
						XML_RD_ORIGINAL_SIZE.at((int)XML_REC_DEF_IDX.tolong()).moveTo(TMP_PRIOR_SIZE);
					}
					TMP_NEXT_OFFSET.set(TMP_PRIOR_SIZE.theValue.lnUnscValue + XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_IDX.tolong()).tolong(), 0, false, false);
					if (TMP_NEXT_OFFSET.theValue.lnUnscValue < XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
						XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong() - TMP_NEXT_OFFSET.theValue.lnUnscValue, 0, false, false);
					}
					break;
				} else if (XML_RD_LEVEL.at((int)XML_REC_DEF_IDX.tolong()).tolong() >= XML_RD_LEVEL.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
					XML_REC_DEF_IDX.addToMe(-1L);
					continue;
				} else if (XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_IDX.tolong()).tolong() < XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong()) {
					XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).set(XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_COUNT.tolong()).tolong() - XML_RD_ORIGINAL_OFFSET.at((int)XML_REC_DEF_IDX.tolong()).tolong(), 0, false, false);
					break;
				} else {
					break;
				}
			}
			return 0;
		}

		private final int SET_ALPHANUM_PIC() throws GotoException {
			ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).moveTo(SIZE_EDITED_NUM);
			try {
				Factory.setCallerClass(COBFILEIOXMLwalker.class);
				RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
			} catch(CallOverflowException _me){
				throw new WrapperException(_me);
			} finally {
				Factory.setCallerClass(null);
			}
			XML_RD_PIC.at((int)XML_REC_DEF_COUNT.tolong()).setSpace();
			if (ITEM_TYPE.at((int)XML_ITEM_IDX.tolong()).compareTo($127$) == 0) {
				TMP_SIZE.set(ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).num().divide(true, $64$.theValue), false, false);
				TMP_SIZE.moveTo(SIZE_EDITED_NUM);
				try {
					Factory.setCallerClass(COBFILEIOXMLwalker.class);
					RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), $126$.byVal()}));
				} catch(CallOverflowException _me){
					throw new WrapperException(_me);
				} finally {
					Factory.setCallerClass(null);
				}
				XML_RD_PIC.at((int)XML_REC_DEF_COUNT.tolong()).stringByte(new CobolVar[]{$128$, SIZE_EDITED_STR, $68$}, new CobolVar[]{null, $23$, null}, new boolean[]{false, false, false}, null, false);
			} else {
				XML_RD_PIC.at((int)XML_REC_DEF_COUNT.tolong()).stringByte(new CobolVar[]{$129$, SIZE_EDITED_STR, $68$}, new CobolVar[]{null, $23$, null}, new boolean[]{false, false, false}, null, false);
			}
			return 0;
		}

	}

}
