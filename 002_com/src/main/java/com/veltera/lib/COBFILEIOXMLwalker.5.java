package com.veltera.lib;

import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class COBFILEIOXMLwalker implements VelteraClass {

    /*
     * Working-storage fields of the XML walker: condition values, array
     * brackets, item and record definitions, keys, segments and record
     * conditions.
     */
    class _2 implements VelteraModule {
        private byte[] W_COND_VALUE$0;
        private PicX W_COND_VALUE;
        private byte[] WS_NEXT_LOGIC_OP$0;
        private PicX WS_NEXT_LOGIC_OP;

        private byte[] ARRAY_BRACKETS_VALUES$0;

        private PicX ARRAY_BRACKETS_VALUES;
        private PicX FILLER$8;
        private PicX FILLER$9;
        private PicX FILLER$10;
        private PicX FILLER$11;
        private PicX FILLER$12;
        private PicX FILLER$13;
        private PicX ARRAY_BRACKETS;
        private PicX ARRAY_BRACKET;

        private byte[] SPLIT_NAME$0;
        private PicX SPLIT_NAME;
        private PicX NAME_CHILD;
        private PicX NAME_PARENT;
        private PicX NAME_OF;

        /**
         * Raw ArrayList, so its elements come back as Object and readers must cast them.
         */
        public java.util.ArrayList ALLNODES;
        public org.jdom.Element NODE;
        public byte[] RESULT_XMLWALKER$0;
        public PicX RESULT_XMLWALKER;
        public NumericVar XML_RETCODE;
        public PicX XML_RETMESSAGE;
        public NumericVar XML_ITEM_IDX;
        public NumericVar XML_IN_KEY;
        public NumericVar XML_LEVEL;
        public NumericVar XML_OCCURS_LEVEL;
        /**
         * There are exactly six occurs slots, the same count as ITEM_OCCURS_1 to ITEM_OCCURS_6.
         * Neither set has a field for a seventh nesting depth.
         */
        public NumericVar XML_OCCURS_NUMBER_1;
        public NumericVar XML_OCCURS_NUMBER_2;
        public NumericVar XML_OCCURS_NUMBER_3;
        public NumericVar XML_OCCURS_NUMBER_4;
        public NumericVar XML_OCCURS_NUMBER_5;
        public NumericVar XML_OCCURS_NUMBER_6;
        public NumericVar XML_WITH_REDEFINES;
        /**
         * The MAX_ fields and their byte arrays are private, so only code inside this module can
         * reach them, unlike the public fields around them.
         */
        private byte[] MAX_XML_ITEM_MAX$0;
        private NumericVar MAX_XML_ITEM_MAX;
        public PicX XML_ITEM;
        public NumericVar ITEM_LEVEL;
        public NumericVar ITEM_ELEMENTARY;
        public NumericVar ITEM_CONDITION;
        public PicX ITEM_NAME;
        public PicX ITEM_CHILD_NAME;
        public PicX ITEM_PARENT_NAME;
        public PicX ITEM_JNAME;
        public NumericVar ITEM_OFFSET;
        public PicX ITEM_TYPE;
        public PicX ITEM_JTYPE;
        public NumericVar ITEM_SIZE;
        public NumericVar ITEM_DIGITS;
        public NumericVar ITEM_SCALE;
        public PicX ITEM_MAXVALUE;
        public NumericVar ITEM_REDEF_IDX;
        public NumericVar ITEM_OCCURS_DIM;
        public NumericVar ITEM_OCCURS_1;
        public NumericVar ITEM_OCCURS_2;
        public NumericVar ITEM_OCCURS_3;
        public NumericVar ITEM_OCCURS_4;
        public NumericVar ITEM_OCCURS_5;
        public NumericVar ITEM_OCCURS_6;
        public NumericVar XML_KEY_COUNT;
        public NumericVar XML_SEGMENT_T_COUNT;
        public NumericVar XML_KEY_IDX;
        public PicX XML_KEY_G_DUPLICATE;
        public NumericVar XML_KEY_G_SEGMENTS;
        public PicX XML_KEY;
        public PicX XML_KEY_NAME;
        public PicX XML_KEY_DUPLICATE;
        public NumericVar XML_SEGMENT_COUNT;
        public NumericVar XML_SEGMENT_IDX;
        public PicX XML_SEGMENT_LIST;
        public NumericVar XML_SEGMENT_OFFSET;
        public NumericVar XML_SEGMENT_SIZE;
        public PicX XML_SEGMENT_NAME;
        public NumericVar XML_KEY_PART_COUNT;
        public PicX XML_KEY_PART_NAME;
        public NumericVar XML_ARRAY_CLASS_IDX;
        public PicX XML_ARRAY_CLASS_CBLNAME;
        public PicX XML_ARRAY_CLASS;
        public NumericVar XML_REC_DEF_LAST_OCCURS;
        public NumericVar XML_REC_DEF_IDX;
        public NumericVar XML_REC_DEF_COUNT;
        private byte[] MAX_XML_REC_DEF_MAX$0;
        private NumericVar MAX_XML_REC_DEF_MAX;
        public PicX XML_REC_DEF;
        public NumericVar XML_RD_LEVEL;
        public PicX XML_RD_NAME;
        public PicX XML_RD_PIC;
        public NumericVar XML_RD_OCCURS;
        public NumericVar XML_RD_OCCURS_SIZE;
        public NumericVar XML_RD_ORIGINAL_SIZE;
        public NumericVar XML_RD_ORIGINAL_OFFSET;
        public NumericVar XML_RD_PRIOR_FILLER_SIZE;
        private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
        private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
        public PicX XML_ITEM_OCC_EXPANDED;
        public NumericVar XML_RECS_IDX;
        public NumericVar XML_TABLE_COUNT;
        private byte[] MAX_XML_RECS$0;
        private NumericVar MAX_XML_RECS;
        public PicX XML_RECS;
        public PicX XML_REC_NAME;
        public PicX XML_TABLENAME;
        public PicX XML_REC_COND_STRING;
        public PicX XML_REC_COND_STRING_AR;
        public NumericVar XML_REC_COND_IDX;
        private byte[] MAX_REC_CONDS$0;
        private NumericVar MAX_REC_CONDS;
        public PicX XML_REC_COND_OCC;
        public NumericVar XML_REC_COND_LEVEL;
        public PicX XML_REC_COND_LOGIC_OP;
        public PicX XML_REC_COND_FIELD;
        public PicX XML_REC_COND_OP;
        public PicX XML_REC_COND_ORIG_OP;
        public PicX XML_REC_COND_VALUE;
        public PicX XML_REC_COND_VALUE_NOQ;
    }
}
