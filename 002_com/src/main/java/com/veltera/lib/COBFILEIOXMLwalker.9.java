package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class COBFILEIOXMLwalker implements VelteraClass {
	static final NumericLiteralAll $30$;
	static final NumericVar $117$;
	static final NumericVar $115$;
	static final PicX $118$;
	static final NumericVar $11$;
	static final NumericVar $13$;
	static final NumericVar $48$;
	static final NumericVar $96$;
	static final NumericVar $97$;
	static final NumericVar $98$;
	static final PicX $124$;
	static final PicX $121$;
	static final PicX $113$;
	static final PicX $119$;
	static final PicX $14$;
	static final PicX $122$;
	static final PicX $9$;
	static final PicX $114$;
	static final PicX $116$;
	static final PicX $123$;
	static final PicX $120$;


    class _2 implements VelteraModule {
        private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 2, false, null, null, null, "I", false, 2, 0, false, false, false);
        private NumericVar J = Factory.getVarDisplayAcu(J$0, 0, 2, false, null, null, null, "J", false, 2, 0, false, false, false);
        private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS$0, 0, 32, false, null, null, null, "ARRAYCLASS", false, false);
        private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND$0, 0, 1, false, null, null, null, "ARRAYCLASS-FOUND", false, 1, 0, false, false, false);
        private PicX ARRAY_BRACKET;
        public NumericVar XML_ITEM_IDX;
        public NumericVar XML_OCCURS_LEVEL;
        public NumericVar XML_OCCURS_NUMBER_1;
        public NumericVar XML_OCCURS_NUMBER_2;
        public NumericVar XML_OCCURS_NUMBER_3;
        public NumericVar XML_OCCURS_NUMBER_4;
        public NumericVar XML_OCCURS_NUMBER_5;
        public NumericVar XML_OCCURS_NUMBER_6;
        public PicX ITEM_TYPE;
        public PicX ITEM_JTYPE;
        public NumericVar ITEM_DIGITS;
        public NumericVar ITEM_SCALE;
        public PicX ITEM_MAXVALUE;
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

        /**
         * Sets the Java type of the item at XML_ITEM_IDX from its type, digits and scale, then
         * fills its max value string when the digits count is large enough.
         */
        private final int PROCESS_FIELD_JTYPE() throws GotoException {
            // The branches are tested in order and the first match wins, so a digits and scale
            // pair that fits several tests gets the earliest type.
            if (1 == (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$113$) == 0?1:0)) {
                COBFILEIOXMLwalker.$114$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else if (1 == (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue && ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() < COBFILEIOXMLwalker.$115$.theValue.lnUnscValue && ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == COBFILEIOXMLwalker.$30$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$116$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else if (1 == (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue && ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$117$.theValue.lnUnscValue && ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() == COBFILEIOXMLwalker.$30$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$118$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else if (1 == (ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$30$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$119$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            } else {
                COBFILEIOXMLwalker.$114$.moveTo(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()));
            }

            /* if needed, build the MAX VALUE string of the integer part */
            if (ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
                // J is the length of the integer part: 7 digits with scale 2 give J = 5, so five
                // characters are written below.
                J.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).tolong()-ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).tolong(), 0, false, false);
                // Clear the whole field first, so a shorter value does not keep characters from
                // the previous item in this slot.
                ITEM_MAXVALUE.at(XML_ITEM_IDX.num().intValue()).setSpace();
                COBFILEIOXMLwalker.$13$.moveTo(I);
                // If J is below the starting value of I, the loop does not run and the field stays
                // all spaces.
                while (I.theValue.lnUnscValue <= J.theValue.lnUnscValue) {
                    COBFILEIOXMLwalker.$120$.moveTo(ITEM_MAXVALUE.at(XML_ITEM_IDX.num().intValue()).sub(I.theValue.intValue(), 1));
                    I.addToMe(1L);
                }
            }
            return 0;
        }

        /**
         * Copies the item's occurs dimension and the per-level occurs counts into the XML occurs
         * fields.
         */
        private final int PROCESS_FIELD_OCCURS_LEVEL() throws GotoException {
            /* FIELD OCCURS */
            XML_OCCURS_LEVEL.moveTo(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()));
            // Only the first occurs number is always copied. Higher ones are not cleared here, so
            // levels above the item's dimension keep whatever an earlier item left in them.
            XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()));
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$13$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$48$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_3.moveTo(ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$96$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_4.moveTo(ITEM_OCCURS_4.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$97$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_5.moveTo(ITEM_OCCURS_5.at(XML_ITEM_IDX.num().intValue()));
            }
            if (XML_OCCURS_LEVEL.tolong() > COBFILEIOXMLwalker.$98$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_6.moveTo(ITEM_OCCURS_6.at(XML_ITEM_IDX.num().intValue()));
            }
            return 0;
        }

        /**
         * Builds a key from the item's Java type and occurs dimension and adds it to the array
         * class table only if the same key is not already there.
         */
        private final int PROCESS_ARRAYCLASS() throws GotoException {
            // Blank the key first, because the search compares all 32 bytes and leftover
            // characters from an earlier key would stop a match.
            ARRAYCLASS.defaultInitialize();
            ARRAYCLASS.string(new CobolVar[]{ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()), COBFILEIOXMLwalker.$121$, ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue())},new CobolVar[]{COBFILEIOXMLwalker.$14$, null, null},new boolean[]{false, false, false},  null, false);
            ARRAYCLASS_FOUND.setAllZero();
            COBFILEIOXMLwalker.$13$.moveTo(I);
            // search the already registered array classes; on a match, push I past the end to stop
            while (I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong()) {
                // The whole 32-byte key must match, so two keys that differ only in trailing
                // characters count as different classes.
                if (Factory.cmp(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset(I.theValue.intValue()), 32) == 0) {
                    I.set(XML_ARRAY_CLASS_IDX.tolong()+COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
                    ARRAYCLASS_FOUND.set(1L);
                }
                I.addToMe(1L);
            }
            if (ARRAYCLASS_FOUND.theValue.lnUnscValue == COBFILEIOXMLwalker.$30$.theValue.lnUnscValue) {
                // The index is raised before the copy, so the new key lands in the slot the search
                // loop will cover next time.
                XML_ARRAY_CLASS_IDX.addToMe(1L);
                System.arraycopy(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset(XML_ARRAY_CLASS_IDX.num().intValue()), 32);
                if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$116$) == 0) {
                    // The Cobol name is a prefix chosen by Java type plus the bracket text picked
                    // by the dimension count, so the dimension must be a valid index into
                    // ARRAY_BRACKET.
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$122$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$119$) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$123$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$118$) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$124$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(COBFILEIOXMLwalker.$114$) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                } else {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[]{COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},new CobolVar[]{null, COBFILEIOXMLwalker.$14$},new boolean[]{false, false},  null, false);
                }
            }
            return 0;
        }

	}
}
