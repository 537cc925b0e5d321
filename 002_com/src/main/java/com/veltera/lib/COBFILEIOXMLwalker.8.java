package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import org.jdom.Element;

public class COBFILEIOXMLwalker implements VelteraClass {

	static final NumericLiteralAll $30$;
	static final NumericVar $13$;
	static final PicX $109$;
	static final PicX $110$;
	static final PicX $107$;
	static final PicX $14$;
	static final PicX $106$;
	static final PicX $99$;
	static final NumericVar $108$;
	static final NumericVar $111$;
	static final PicX $102$;
	static final PicX $112$;

	class _2 implements VelteraModule {

		private Element W_ELEMENT;
		private PicX JNAME = Factory.getVarAlphanum(JNAME$0, 0, 60, false, null, null, null, "JNAME", false, false);
		/**
		 * I, J and K hold two digits, so no index they carry can exceed 99.
		 */
		private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 2, false, null, null, null, "I", false, 2, 0, false, false, false);
		private NumericVar J = Factory.getVarDisplayAcu(J$0, 0, 2, false, null, null, null, "J", false, 2, 0, false, false, false);
		private NumericVar K = Factory.getVarDisplayAcu(K$0, 0, 2, false, null, null, null, "K", false, 2, 0, false, false, false);
		private PicX SPLIT_NAME;
		private PicX NAME_CHILD;
		private PicX NAME_PARENT;
		private PicX NAME_OF;
		public NumericVar XML_RETCODE;
		public PicX XML_RETMESSAGE;
		public NumericVar XML_ITEM_IDX;
		public NumericVar XML_IN_KEY;
		public NumericVar XML_LEVEL;
		public NumericVar XML_OCCURS_LEVEL;
		public NumericVar XML_OCCURS_NUMBER_1;
		public NumericVar XML_OCCURS_NUMBER_2;
		public NumericVar XML_OCCURS_NUMBER_3;
		public NumericVar XML_OCCURS_NUMBER_4;
		public NumericVar XML_OCCURS_NUMBER_5;
		public NumericVar XML_OCCURS_NUMBER_6;
		public NumericVar XML_WITH_REDEFINES;
		public NumericVar ITEM_LEVEL;
		public NumericVar ITEM_ELEMENTARY;
		public NumericVar ITEM_CONDITION;
		public PicX ITEM_NAME;
		public PicX ITEM_CHILD_NAME;
		public PicX ITEM_PARENT_NAME;
		public PicX ITEM_JNAME;
		public NumericVar ITEM_OFFSET;
		public PicX ITEM_TYPE;
		public NumericVar ITEM_SIZE;
		public NumericVar ITEM_DIGITS;
		public NumericVar ITEM_SCALE;
		public NumericVar ITEM_REDEF_IDX;
		public NumericVar ITEM_OCCURS_DIM;
		public NumericVar XML_KEY_COUNT;
		public NumericVar XML_SEGMENT_T_COUNT;
		public NumericVar XML_KEY_IDX;
		public PicX XML_KEY_G_DUPLICATE;
		public NumericVar XML_KEY_G_SEGMENTS;
		public PicX XML_KEY_NAME;
		public PicX XML_KEY_DUPLICATE;
		public NumericVar XML_SEGMENT_COUNT;
		public NumericVar XML_SEGMENT_IDX;
		public NumericVar XML_SEGMENT_OFFSET;
		public NumericVar XML_SEGMENT_SIZE;
		public PicX XML_SEGMENT_NAME;

		private final int SET_OCCURS_ERR() throws GotoException {
			XML_RETCODE.set(-99L);
			// Copies 2000 bytes of $99$ into the message field after the -99 return code is set.
			Factory.cp(COBFILEIOXMLwalker.$99$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000);
			return 0;
		}

		private final int POST_PROCESS_OCCURS() throws GotoException {
			// Only levels 1 to 6 have a counter to clear. Any other level clears nothing, but the
			// level is still lowered by one.
			switch(XML_OCCURS_LEVEL.toint()) {
			case 1:
				XML_OCCURS_NUMBER_1.setAllZero();
				break;
			case 2:
				XML_OCCURS_NUMBER_2.setAllZero();
				break;
			case 3:
				XML_OCCURS_NUMBER_3.setAllZero();
				break;
			case 4:
				XML_OCCURS_NUMBER_4.setAllZero();
				break;
			case 5:
				XML_OCCURS_NUMBER_5.setAllZero();
				break;
			case 6:
				XML_OCCURS_NUMBER_6.setAllZero();
				break;
			}
			XML_OCCURS_LEVEL.subFromMe(1L);
			return 0;
		}

		private final int PROCESS_KEY() throws GotoException {
			XML_KEY_COUNT.addToMe(1L);
			XML_IN_KEY.set(1L);
			// The attribute is optional. When it is absent, XML_KEY_G_DUPLICATE keeps whatever it
			// held before, which is spaces after POST_PROCESS_KEY has run.
			if (this.W_ELEMENT.getAttributeValue("duplicate") != null) {
				XML_KEY_G_DUPLICATE.set(this.W_ELEMENT.getAttributeValue("duplicate"));
			}

			XML_KEY_G_SEGMENTS.set(this.W_ELEMENT.getAttributeValue("segCount"));
			byte memory[] = XML_KEY_G_DUPLICATE.getMemory();
			// Copies 6 bytes into the duplicate slot of the current key, within one shared buffer.
			// The slot is picked by XML_KEY_COUNT, so the count must be raised first (line 111),
			// or the previous key's slot is overwritten.
			System.arraycopy(memory, XML_KEY_G_DUPLICATE.getOffset(), memory, XML_KEY_DUPLICATE.getOffset(XML_KEY_COUNT.num().intValue()), 6);
			byte memory1[] = XML_KEY_G_SEGMENTS.getMemory();
			// Copies the 2-byte group segment count into this key's slot of XML_SEGMENT_COUNT,
			// indexed by the new XML_KEY_COUNT like the copy above.
			System.arraycopy(memory1, XML_KEY_G_SEGMENTS.getOffset(), memory1, XML_SEGMENT_COUNT.getOffset(XML_KEY_COUNT.num().intValue()), 2);
			XML_SEGMENT_COUNT.getMemory();
			XML_SEGMENT_T_COUNT.setAllZero();
			XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).setAllZero();
			// When segCount exceeds $13$, the key name is built by STRING from $102$ followed by
			// the key number.
			if (XML_KEY_G_SEGMENTS.tolong() > COBFILEIOXMLwalker.$13$.theValue.lnUnscValue) {
				XML_KEY_NAME.at(XML_KEY_COUNT.num().intValue()).string(new CobolVar[]{
					COBFILEIOXMLwalker.$102$,XML_KEY_COUNT
				}, new CobolVar[]{
					null,null
				}, new boolean[]{
					false,false
				}, null, false);
			}

			return 0;
		}

		private final int POST_PROCESS_KEY() throws GotoException {
			XML_IN_KEY.setAllZero();
			XML_KEY_G_DUPLICATE.setSpace();
			XML_KEY_G_SEGMENTS.setAllZero();
			XML_SEGMENT_T_COUNT.setAllZero();
			XML_KEY_IDX.set(1L);
			return 0;
		}

		private final int PROCESS_FIELD() throws GotoException {
			// The index is raised before any attribute is stored, so every value of this element
			// lands in the new slot.
			XML_ITEM_IDX.addToMe(1L);
			XML_LEVEL.moveTo(ITEM_LEVEL.at(XML_ITEM_IDX.num().intValue()));
			if (this.W_ELEMENT.getAttributeValue("name") != null) {
				PROCESS_FIELD_NAME();
			}

			if (this.W_ELEMENT.getAttributeValue("offset") != null) {
				ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("offset"));
			}

			if (this.W_ELEMENT.getAttributeValue("condition") != null) {
				ITEM_CONDITION.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("condition"));
			}

			if (this.W_ELEMENT.getAttributeValue("type") != null) {
				ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("type"));
			}

			if (this.W_ELEMENT.getAttributeValue("size") != null) {
				ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("size"));
			}

			if (this.W_ELEMENT.getAttributeValue("digits") != null) {
				ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("digits"));
			}

			if (this.W_ELEMENT.getAttributeValue("scale") != null) {
				ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("scale"));
			}

			// An item with a hidden attribute is flagged non-elementary (0); all others get 1.
			if (this.W_ELEMENT.getAttributeValue("hidden") != null) {
				ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).setAllZero();
			} else {
				ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).set(1L);
			}

			PROCESS_FIELD_JTYPE();
			PROCESS_FIELD_OCCURS_LEVEL();
			if (	ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).tolong() == COBFILEIOXMLwalker.$13$.theValue.lnUnscValue
					&& ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue ) {
				PROCESS_ARRAYCLASS();
			}

			PROCESS_REC_DEFINITION();
			// match the item against the segments of every key by offset and size
			COBFILEIOXMLwalker.$13$.moveTo(K);
			// For every key K and each of its segments, an item whose offset and size both equal
			// the segment's is linked to that segment.
			while(K.theValue.lnUnscValue <= XML_KEY_COUNT.tolong() ) {
				COBFILEIOXMLwalker.$13$.moveTo(XML_SEGMENT_IDX.at(K.theValue.intValue()));
				while(XML_SEGMENT_IDX.atNC(K.theValue.intValue()).tolong() <= XML_SEGMENT_COUNT.atNC(K.theValue.intValue()).tolong() 
						) {
					if (	ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_OFFSET.atNC(new int[]{
							K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
						}).tolong()
							&& ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_SIZE.atNC(new int[]{
								K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
							}).tolong() ) {
						// A segment name is filled from the item name only while it still compares
						// at or below $14$. A later item at the same offset and size does not
						// replace it.
						if (Factory.cmp(XML_SEGMENT_NAME.getMemory(), XML_SEGMENT_NAME.getOffset(new int[]{
										K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
									}), 60, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) <= 0) {
							ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_SEGMENT_NAME.atNC(new int[]{
										K.theValue.intValue(),XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()
									}));
						}

						if (Factory.cmp(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(K.theValue.intValue()), 60, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) <= 0) {
							ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(XML_KEY_NAME.atNC(K.theValue.intValue()));
							// XML_KEY_IDX rises once for each key name filled here.
							// POST_PROCESS_KEY resets it to 1.
							XML_KEY_IDX.addToMe(1L);
						}

					}

					XML_SEGMENT_IDX.at(K.theValue.intValue()).addToMe(1L);
				}

				K.addToMe(1L);
			}

			// look back for an earlier item at the same offset and level, i.e. a redefinition
			K.set(XML_ITEM_IDX.tolong() - COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
			while(K.theValue.lnUnscValue >= COBFILEIOXMLwalker.$13$.theValue.lnUnscValue 
						&& ITEM_LEVEL.at(K.theValue.intValue()).tolong() >= ITEM_LEVEL.at(XML_ITEM_IDX.num().intValue()).tolong() ) {
				if (	ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).tolong() == ITEM_OFFSET.at(K.theValue.intValue()).tolong() 
						&& ITEM_LEVEL.at(XML_ITEM_IDX.num().intValue()).tolong() == ITEM_LEVEL.at(K.theValue.intValue()).tolong() ) {
					K.moveTo(ITEM_REDEF_IDX.at(XML_ITEM_IDX.num().intValue()));
					XML_WITH_REDEFINES.set(1L);
					break;
				}

				K.addToMe(-1L);
			}

			return 0;
		}

		private final int PROCESS_FIELD_NAME() throws GotoException {
			ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).set(this.W_ELEMENT.getAttributeValue("name"));
			ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).moveTo(JNAME);
			// Replacement starts at position 2, so the first character keeps any $106$.
			JNAME.sub(2).inspect(COBFILEIOXMLwalker.$106$, COBFILEIOXMLwalker.$107$, null, null, false);
			// compact JNAME in place, dropping the separator characters
			J.set(1L);
			COBFILEIOXMLwalker.$13$.moveTo(I);
			while(I.theValue.lnUnscValue <= COBFILEIOXMLwalker.$108$.theValue.lnUnscValue ) {
				if (	Factory.cmp(JNAME.getMemory(), (0 + I.theValue.intValue()) - 1, 1, COBFILEIOXMLwalker.$109$.getMemory(), 0, COBFILEIOXMLwalker.$109$.length()) == 0 
						|| Factory.cmp(JNAME.getMemory(), (0 + I.theValue.intValue()) - 1, 1, COBFILEIOXMLwalker.$110$.getMemory(), 0, COBFILEIOXMLwalker.$110$.length()) == 0 ) {
					I.addToMe(1L);
					JNAME.sub(I.theValue.intValue(), 1).inspect(COBFILEIOXMLwalker.$107$, COBFILEIOXMLwalker.$106$, null, null, false);
					I.subFromMe(1L);
				} else {
					Factory.subMv(JNAME, I.theValue.intValue(), 1, false, JNAME, J.theValue.intValue(), 1, false);
					J.addToMe(1L);
				}

				I.addToMe(1L);
			}

			J.addToMe(1L);
			if (J.theValue.lnUnscValue < COBFILEIOXMLwalker.$111$.theValue.lnUnscValue) {
				Factory.subMv(Factory.SPACE, JNAME, J.theValue.intValue(), 0, true);
			}

			JNAME.moveTo(ITEM_JNAME.at(XML_ITEM_IDX.num().intValue()));
			// UNSTRING leaves receivers that get no data unchanged, so the parts are cleared
			// first. This stops values from an earlier name from surviving.
			SPLIT_NAME.setSpace();
			ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).unstring(new CobolVar[]{
				COBFILEIOXMLwalker.$112$
			}, new boolean[]{
				false
			}, new CobolVar[]{
				NAME_CHILD,NAME_OF,NAME_PARENT
			}, new CobolVar[]{
				null,null,null
			}, new NumericVar[]{
				null,null,null
			}, null, null, false);
			// If either part compares equal to $14$, parent and child are both stored as spaces
			// rather than one half-filled pair.
			if (Factory.cmp(NAME_OF.getMemory(), 64, 4, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) == 0
					|| Factory.cmp(NAME_PARENT.getMemory(), 32, 32, COBFILEIOXMLwalker.$14$.getMemory(), 0, COBFILEIOXMLwalker.$14$.length()) == 0 ) {
				ITEM_PARENT_NAME.at(XML_ITEM_IDX.num().intValue()).setSpace();
				ITEM_CHILD_NAME.at(XML_ITEM_IDX.num().intValue()).setSpace();
			} else {
				NAME_PARENT.moveTo(ITEM_PARENT_NAME.at(XML_ITEM_IDX.num().intValue()));
				NAME_CHILD.moveTo(ITEM_CHILD_NAME.at(XML_ITEM_IDX.num().intValue()));
			}

			return 0;
		}
	}
}
