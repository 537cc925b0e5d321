package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the working-storage layout of the XML walker; the constants below supply the initial
 * contents of fields built in the inner module's constructor.
 */
public class COBFILEIOXMLwalker implements VelteraClass {

    /**
     * Initial values of the six 12-byte FILLERs in ARRAY-BRACKETS-VALUES, in order: $57$ fills
     * offset 0 and $62$ fills offset 60.
     */
    static final PicX $57$;
    static final PicX $58$;
    static final PicX $59$;
    static final PicX $60$;
    static final PicX $61$;
    static final PicX $62$;
    /**
     * Initial value given to RETURN-CODE when its 8-byte buffer is built.
     */
    static final NumericVar $11$;

    /**
     * Each field is a view over a byte buffer at a fixed offset and length, so resizing one field
     * shifts every offset after it in the same buffer.
     */
    class _2 implements VelteraModule {
    private byte[] RETURN_CODE$0;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS$0;
    private PicX TRANSACTION_STATUS;
    /**
     * Built in a field initializer, so it exists before the constructor body runs. It overlays the
     * first 6 bytes of SIZE-EDITED-NUM rather than owning memory, and line 118 marks it as a
     * redefinition.
     */
    private PicX SIZE_EDITED_STR = Factory.getVarAlphanum( SIZE_EDITED_NUM, 0, 6, false, null,  null, null  , "SIZE-EDITED-STR"  , false, false);
    private byte[] SIGN_STR$0;
    private PicX SIGN_STR;
    private byte[] COMP_STR$0;
    private PicX COMP_STR;
    private byte[] SCALE_STR$0;
    private PicX SCALE_STR;
    private byte[] DECIMALS_STR$0;
    private PicX DECIMALS_STR;
    private byte[] INT_DIGITS$0;
    private NumericVar INT_DIGITS;
    private byte[] INTEGER_STR$0;
    private PicX INTEGER_STR;
    private byte[] NUM_PIC$0;
    private PicX NUM_PIC;
    private byte[] TMP_NEXT_OFFSET$0;
    private NumericVar TMP_NEXT_OFFSET;
    private byte[] TMP_PRIOR_SIZE$0;
    private NumericVar TMP_PRIOR_SIZE;
    private byte[] TMP_SIZE$0;
    private NumericVar TMP_SIZE;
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
     * No backing array is allocated here (line 160 sets it to null). Every field from XML-RETCODE
     * to XML-RECS addresses this record by offset, up to a declared length of 143926.
     */
    public byte[] RESULT_XMLWALKER$0;
    public PicX RESULT_XMLWALKER;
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

    _2() {
        // Marks the overlay built at line 24 as a redefinition of SIZE-EDITED-NUM's storage.
        SIZE_EDITED_STR.setAsRedefines();
        SIGN_STR$0 = Factory.getMem( 1 );
        SIGN_STR = Factory.getVarAlphanumPrv( SIGN_STR$0, 0, 1, false, null,  null, null  , "SIGN-STR"  , false, false);
        COMP_STR$0 = Factory.getMem( 30 );
        COMP_STR = Factory.getVarAlphanumPrv( COMP_STR$0, 0, 30, false, null,  null, null  , "COMP-STR"  , false, false);
        SCALE_STR$0 = Factory.getMem( 15 );
        SCALE_STR = Factory.getVarAlphanum( SCALE_STR$0, 0, 15, false, null,  null, null  , "SCALE-STR"  , false, false);
        DECIMALS_STR$0 = Factory.getMem( 15 );
        DECIMALS_STR = Factory.getVarAlphanumPrv( DECIMALS_STR$0, 0, 15, false, null,  null, null  , "DECIMALS-STR"  , false, false);
        INT_DIGITS$0 = Factory.getMem( 2 );
        INT_DIGITS = Factory.getVarDisplayAcu( INT_DIGITS$0, 0, 2, false, null,  null, null  , "INT-DIGITS", false, 2, 0, false, false, false);
        INTEGER_STR$0 = Factory.getMem( 15 );
        INTEGER_STR = Factory.getVarAlphanum( INTEGER_STR$0, 0, 15, false, null,  null, null  , "INTEGER-STR"  , false, false);
        NUM_PIC$0 = Factory.getMem( 1 );
        NUM_PIC = Factory.getVarAlphanumPrv( NUM_PIC$0, 0, 1, false, null,  null, null  , "NUM-PIC"  , false, false);
        TMP_NEXT_OFFSET$0 = Factory.getMem( 6 );
        TMP_NEXT_OFFSET = Factory.getVarDisplayAcu( TMP_NEXT_OFFSET$0, 0, 6, false, null,  null, null  , "TMP-NEXT-OFFSET", false, 6, 0, true, false, false);
        TMP_PRIOR_SIZE$0 = Factory.getMem( 6 );
        TMP_PRIOR_SIZE = Factory.getVarDisplayAcu( TMP_PRIOR_SIZE$0, 0, 6, false, null,  null, null  , "TMP-PRIOR-SIZE", false, 6, 0, true, false, false);
        TMP_SIZE$0 = Factory.getMem( 3 );
        TMP_SIZE = Factory.getVarDisplayAcu( TMP_SIZE$0, 0, 3, false, null,  null, null  , "TMP-SIZE", false, 3, 0, false, false, false);
        // Same 30-byte width as XML-REC-COND-VALUE, so a value moves between them without
        // truncation.
        W_COND_VALUE$0 = Factory.getMem( 30 );
        W_COND_VALUE = Factory.getVarAlphanum( W_COND_VALUE$0, 0, 30, false, null,  null, null  , "W-COND-VALUE", false, false);
        // Three bytes, the same width as XML-REC-COND-LOGIC-OP.
        WS_NEXT_LOGIC_OP$0 = Factory.getMem( 3 );
        WS_NEXT_LOGIC_OP = Factory.getVarAlphanumPrv( WS_NEXT_LOGIC_OP$0, 0, 3, false, null,  null, null  , "WS-NEXT-LOGIC-OP"  , false, false);
        // The 72 bytes are six 12-byte FILLERs at offsets 0, 12, 24, 36, 48 and 60, each preset
        // from one static constant. ARRAY-BRACKETS then redefines the same bytes as a table.
        ARRAY_BRACKETS_VALUES$0 = Factory.getMem( 72 );
        ARRAY_BRACKETS_VALUES = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES$0, 0, 72, false, null,  null, null  , "ARRAY-BRACKETS-VALUES", false, false);
        FILLER$8 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 0, 12, false,  COBFILEIOXMLwalker.$57$  , null, null  , null  , false, false);
        FILLER$9 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 12, 12, false,  COBFILEIOXMLwalker.$58$  , null, null  , null  , false, false);
        FILLER$10 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 24, 12, false,  COBFILEIOXMLwalker.$59$  , null, null  , null  , false, false);
        FILLER$11 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 36, 12, false,  COBFILEIOXMLwalker.$60$  , null, null  , null  , false, false);
        FILLER$12 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 48, 12, false,  COBFILEIOXMLwalker.$61$  , null, null  , null  , false, false);
        FILLER$13 = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 60, 12, false,  COBFILEIOXMLwalker.$62$  , null, null  , null  , false, false);
        // Covers all 72 bytes of ARRAY-BRACKETS-VALUES, so the preset FILLER contents are what the
        // table reads.
        ARRAY_BRACKETS = Factory.getVarAlphanum( ARRAY_BRACKETS_VALUES, 0, 72, false, null,  null, null  , "ARRAY-BRACKETS", false, false);
        ARRAY_BRACKETS.setAsRedefines();
        // Six 12-byte entries ({12} is the step, {6} the count). Entry n starts at (n-1)*12, so
        // entry 3 is at byte 24, the bytes preset by FILLER$10.
        ARRAY_BRACKET = Factory.getVarAlphanum( ARRAY_BRACKETS, 0, 12, false, null,  new int[] {12}, new int[] {6}
                , "ARRAY-BRACKET", false, false);
        // 68 bytes split as 32 + 32 + 4: NAME-CHILD is bytes 0-31, NAME-PARENT is bytes 32-63 and
        // NAME-OF is bytes 64-67. The 32-byte halves match ITEM-CHILD-NAME and ITEM-PARENT-NAME.
        SPLIT_NAME$0 = Factory.getMem( 68 );
        SPLIT_NAME = Factory.getVarAlphanum( SPLIT_NAME$0, 0, 68, false, null,  null, null  , "SPLIT-NAME", false, false);
        NAME_CHILD = Factory.getVarAlphanum( SPLIT_NAME, 0, 32, false, null,  null, null  , "NAME-CHILD"  , false, false);
        NAME_PARENT = Factory.getVarAlphanum( SPLIT_NAME, 32, 32, false, null,  null, null  , "NAME-PARENT"  , false, false);
        NAME_OF = Factory.getVarAlphanum( SPLIT_NAME, 64, 4, false, null,  null, null  , "NAME-OF"  , false, false);
        RESULT_XMLWALKER$0 = null;
        RESULT_XMLWALKER = Factory.getVarAlphanum( RESULT_XMLWALKER$0, 0, 143926, false, null,  null, null  , "RESULT-XMLWALKER"  , false, false);
        // Starts at offset 1; byte 0 of the record is not mapped by any field here. XML-RETMESSAGE
        // follows at 3 and spans 2000 bytes, ending at 2002.
        XML_RETCODE = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 1, 2, false, null,  null, null  , "XML-RETCODE", false, 2, 0, true, false, false);
        XML_RETMESSAGE = Factory.getVarAlphanum( RESULT_XMLWALKER, 3, 2000, false, null,  null, null  , "XML-RETMESSAGE"  , false, false);
        XML_ITEM_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2019, 3, false, null,  null, null  , "XML-ITEM-IDX", false, 3, 0, false, false, false);
        XML_IN_KEY = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2025, 1, false, null,  null, null  , "XML-IN-KEY", false, 1, 0, false, false, false);
        XML_LEVEL = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2026, 2, false, null,  null, null  , "XML-LEVEL", false, 2, 0, false, false, false);
        XML_OCCURS_LEVEL = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2028, 1, false, null,  null, null  , "XML-OCCURS-LEVEL", false, 1, 0, false, false, false);
        // Six 5-digit counters laid end to end at 2029, 2034, 2039, 2044, 2049 and 2054.
        // XML-WITH-REDEFINES therefore starts at 2054 + 5 = 2059.
        XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2029, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-1", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2034, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-2", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2039, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-3", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_4 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2044, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-4", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_5 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2049, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-5", false, 5, 0, false, false, false);
        XML_OCCURS_NUMBER_6 = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2054, 5, false, null,  null, null  , "XML-OCCURS-NUMBER-6", false, 5, 0, false, false, false);
        XML_WITH_REDEFINES = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2059, 1, false, null,  null, null  , "XML-WITH-REDEFINES", false, 1, 0, false, false, false);
        // Entry count for the dynamic XML-ITEM table (bound at line 245). It is a 4-byte integer
        // of up to 9 digits with its own memory, outside RESULT-XMLWALKER. The other MAX-*
        // counters below follow the same pattern.
        MAX_XML_ITEM_MAX$0 = Factory.getMem( 4 );
        MAX_XML_ITEM_MAX = Factory.getVarInt( MAX_XML_ITEM_MAX$0, 0, 4, false, null,  null, null  , "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
        // Table of 337-byte entries whose count comes from MAX-XML-ITEM-MAX. Child offsets are
        // relative to the entry: LEVEL 0, ELEMENTARY 2, CONDITION 3, NAME 5, CHILD 65, PARENT 97,
        // JNAME 129, OFFSET 189, TYPE 195, JTYPE 227, SIZE 259, DIGITS 265, SCALE 267, MAXVALUE
        // 269, REDEF-IDX 301, OCCURS-DIM 306, and OCCURS-1..6 at 307 to 332 in 5-byte steps,
        // ending at 336.
        XML_ITEM = Factory.getVarAlphanum( RESULT_XMLWALKER, 2060, 337, false, null,  new int[] {0}, new int[] {0}
                , "XML-ITEM", false, false);
        ITEM_LEVEL = Factory.getVarDisplayAcu( XML_ITEM, 0, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-LEVEL"
                , false, 2, 0, false, false, false);
        // Each child is flagged as living inside a dynamic table right after it is created. The
        // parent is made dynamic only once all children exist.
        ITEM_LEVEL.setInDynamic(null);
        ITEM_ELEMENTARY = Factory.getVarDisplayAcu( XML_ITEM, 2, 1, false, null,  new int[] {0}, new int[] {0}, "ITEM-ELEMENTARY"
                , false, 1, 0, false, false, false);
        ITEM_ELEMENTARY.setInDynamic(null);
        ITEM_CONDITION = Factory.getVarDisplayAcu( XML_ITEM, 3, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-CONDITION"
                , false, 2, 0, false, false, false);
        ITEM_CONDITION.setInDynamic(null);
        ITEM_NAME = Factory.getVarAlphanum( XML_ITEM, 5, 60, false, null,  new int[] {0}, new int[] {0}, "ITEM-NAME"
                , false, false);
        ITEM_NAME.setInDynamic(null);
        ITEM_CHILD_NAME = Factory.getVarAlphanum( XML_ITEM, 65, 32, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-CHILD-NAME", false, false);
        ITEM_CHILD_NAME.setInDynamic(null);
        ITEM_PARENT_NAME = Factory.getVarAlphanum( XML_ITEM, 97, 32, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-PARENT-NAME", false, false);
        ITEM_PARENT_NAME.setInDynamic(null);
        ITEM_JNAME = Factory.getVarAlphanum( XML_ITEM, 129, 60, false, null,  new int[] {0}, new int[] {0}, "ITEM-JNAME"
                , false, false);
        ITEM_JNAME.setInDynamic(null);
        // Six digits, the same width as TMP-NEXT-OFFSET and TMP-PRIOR-SIZE. TMP-SIZE has only
        // three digits, so it holds at most 999.
        ITEM_OFFSET = Factory.getVarDisplayAcu( XML_ITEM, 189, 6, false, null,  new int[] {0}, new int[] {0}, "ITEM-OFFSET"
                , false, 6, 0, false, false, false);
        ITEM_OFFSET.setInDynamic(null);
        ITEM_TYPE = Factory.getVarAlphanum( XML_ITEM, 195, 32, false, null,  new int[] {0}, new int[] {0}, "ITEM-TYPE"
                , false, false);
        ITEM_TYPE.setInDynamic(null);
        ITEM_JTYPE = Factory.getVarAlphanum( XML_ITEM, 227, 32, false, null,  new int[] {0}, new int[] {0}, "ITEM-JTYPE"
                , false, false);
        ITEM_JTYPE.setInDynamic(null);
        ITEM_SIZE = Factory.getVarDisplayAcu( XML_ITEM, 259, 6, false, null,  new int[] {0}, new int[] {0}, "ITEM-SIZE"
                , false, 6, 0, false, false, false);
        ITEM_SIZE.setInDynamic(null);
        ITEM_DIGITS = Factory.getVarDisplayAcu( XML_ITEM, 265, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-DIGITS"
                , false, 2, 0, false, false, false);
        ITEM_DIGITS.setInDynamic(null);
        ITEM_SCALE = Factory.getVarDisplayAcu( XML_ITEM, 267, 2, false, null,  new int[] {0}, new int[] {0}, "ITEM-SCALE"
                , false, 2, 0, false, false, false);
        ITEM_SCALE.setInDynamic(null);
        ITEM_MAXVALUE = Factory.getVarAlphanum( XML_ITEM, 269, 32, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-MAXVALUE", false, false);
        ITEM_MAXVALUE.setInDynamic(null);
        ITEM_REDEF_IDX = Factory.getVarDisplayAcu( XML_ITEM, 301, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-REDEF-IDX", false, 5, 0, false, false, false);
        ITEM_REDEF_IDX.setInDynamic(null);
        ITEM_OCCURS_DIM = Factory.getVarDisplayAcu( XML_ITEM, 306, 1, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-DIM", false, 1, 0, false, false, false);
        ITEM_OCCURS_DIM.setInDynamic(null);
        ITEM_OCCURS_1 = Factory.getVarDisplayAcu( XML_ITEM, 307, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-1", false, 5, 0, false, false, false);
        ITEM_OCCURS_1.setInDynamic(null);
        ITEM_OCCURS_2 = Factory.getVarDisplayAcu( XML_ITEM, 312, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-2", false, 5, 0, false, false, false);
        ITEM_OCCURS_2.setInDynamic(null);
        ITEM_OCCURS_3 = Factory.getVarDisplayAcu( XML_ITEM, 317, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-3", false, 5, 0, false, false, false);
        ITEM_OCCURS_3.setInDynamic(null);
        ITEM_OCCURS_4 = Factory.getVarDisplayAcu( XML_ITEM, 322, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-4", false, 5, 0, false, false, false);
        ITEM_OCCURS_4.setInDynamic(null);
        ITEM_OCCURS_5 = Factory.getVarDisplayAcu( XML_ITEM, 327, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-5", false, 5, 0, false, false, false);
        ITEM_OCCURS_5.setInDynamic(null);
        ITEM_OCCURS_6 = Factory.getVarDisplayAcu( XML_ITEM, 332, 5, false, null,  new int[] {0}, new int[] {0}
                , "ITEM-OCCURS-6", false, 5, 0, false, false, false);
        ITEM_OCCURS_6.setInDynamic(null);
        // Binds the entry count to MAX-XML-ITEM-MAX after every child has been flagged.
        XML_ITEM.setDynamic( MAX_XML_ITEM_MAX,0, false, null );
        // Starts at 2060, the same offset given to XML-ITEM. From here on the fixed fields are
        // placed as though XML-ITEM took no bytes of the record.
        XML_KEY_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2060, 2, false, null,  null, null  , "XML-KEY-COUNT"
                , false, 2, 0, false, false, false);
        XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2062, 2, false, null,  null, null
                , "XML-SEGMENT-T-COUNT", false, 2, 0, false, false, false);
        XML_KEY_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2064, 2, false, null,  null, null  , "XML-KEY-IDX"
                , false, 2, 0, false, false, false);
        XML_KEY_G_DUPLICATE = Factory.getVarAlphanum( RESULT_XMLWALKER, 2066, 6, false, null,  null, null
                , "XML-KEY-G-DUPLICATE", false, false);
        XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 2072, 2, false, null,  null, null
                , "XML-KEY-G-SEGMENTS", false, 2, 0, false, false, false);
        // 64 entries of 2152 bytes starting at 2074, ending at 2074 + 64*2152 - 1 = 139801. Unlike
        // XML-ITEM's children, the children below use offsets counted from the record start
        // (XML-KEY-NAME is at 2074, not 0).
        XML_KEY = Factory.getVarAlphanum( RESULT_XMLWALKER, 2074, 2152, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY", false, false);
        // Entry layout: NAME 2074-2133, DUPLICATE 2134-2139, SEGMENT-COUNT 2140, SEGMENT-IDX 2142,
        // SEGMENT-LIST 2144-3263, PART-COUNT 3264, and PART-NAME 3266-4225. That is exactly 2152
        // bytes.
        XML_KEY_NAME = Factory.getVarAlphanum( XML_KEY, 2074, 60, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY-NAME", false, false);
        XML_KEY_DUPLICATE = Factory.getVarAlphanum( XML_KEY, 2134, 6, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY-DUPLICATE", false, false);
        XML_SEGMENT_COUNT = Factory.getVarDisplayAcu( XML_KEY, 2140, 2, false, null,  new int[] {2152}, new int[] {64}
                , "XML-SEGMENT-COUNT", false, 2, 0, false, false, false);
        XML_SEGMENT_IDX = Factory.getVarDisplayAcu( XML_KEY, 2142, 2, false, null,  new int[] {2152}, new int[] {64}
                , "XML-SEGMENT-IDX", false, 2, 0, false, false, false);
        // Nested table of 16 entries of 70 bytes inside each key (step and count pairs {2152,70}
        // and {64,16}), 1120 bytes in all. Each entry is OFFSET 5 + SIZE 5 + NAME 60 bytes.
        XML_SEGMENT_LIST = Factory.getVarAlphanum( XML_KEY, 2144, 70, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-LIST", false, false);
        XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu( XML_SEGMENT_LIST, 2144, 5, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);
        XML_SEGMENT_SIZE = Factory.getVarDisplayAcu( XML_SEGMENT_LIST, 2149, 5, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-SIZE", false, 5, 0, false, false, false);
        XML_SEGMENT_NAME = Factory.getVarAlphanum( XML_SEGMENT_LIST, 2154, 60, false, null,  new int[] {2152,70}
                , new int[] {64,16}, "XML-SEGMENT-NAME", false, false);
        XML_KEY_PART_COUNT = Factory.getVarDisplayAcu( XML_KEY, 3264, 2, false, null,  new int[] {2152}, new int[] {64}
                , "XML-KEY-PART-COUNT", false, 2, 0, false, false, false);
        // Sixteen 60-byte names per key, 960 bytes, filling the key entry to its 2152-byte end.
        XML_KEY_PART_NAME = Factory.getVarAlphanum( XML_KEY, 3266, 60, false, null,  new int[] {2152,60}
                , new int[] {64,16}, "XML-KEY-PART-NAME", false, false);
        // Starts at 139804, just past the last XML-KEY byte (139801).
        XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 139804, 2, false, null,  null, null
                , "XML-ARRAY-CLASS-IDX", false, 2, 0, false, false, false);
        // 64 names of 32 bytes (2048 bytes) from 139806. XML-ARRAY-CLASS therefore begins at
        // 139806 + 2048 = 141854, and its own 2048 bytes end where XML-REC-DEF-LAST-OCCURS starts
        // (143902).
        XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum( RESULT_XMLWALKER, 139806, 32, false, null,  new int[] {32}
                , new int[] {64}, "XML-ARRAY-CLASS-CBLNAME", false, false);
        XML_ARRAY_CLASS = Factory.getVarAlphanum( RESULT_XMLWALKER, 141854, 32, false, null,  new int[] {32}
                , new int[] {64}, "XML-ARRAY-CLASS", false, false);
        // Consecutive fixed fields: LAST-OCCURS 5 bytes at 143902, IDX 3 bytes at 143907, COUNT 3
        // bytes at 143910, then the dynamic XML-REC-DEF at 143913.
        XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143902, 5, false, null,  null, null
                , "XML-REC-DEF-LAST-OCCURS", false, 5, 0, false, false, false);
        XML_REC_DEF_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143907, 3, false, null,  null, null
                , "XML-REC-DEF-IDX", false, 3, 0, false, false, false);
        XML_REC_DEF_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143910, 3, false, null,  null, null
                , "XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
        MAX_XML_REC_DEF_MAX$0 = Factory.getMem( 4 );
        MAX_XML_REC_DEF_MAX = Factory.getVarInt( MAX_XML_REC_DEF_MAX$0, 0, 4, false, null,  null, null
                , "MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
        // Dynamic table of 201-byte entries counted by MAX-XML-REC-DEF-MAX. Fields sit at LEVEL 0,
        // NAME 2, PIC 62, OCCURS 102, OCCURS-SIZE 107, ORIGINAL-SIZE 113, ORIGINAL-OFFSET 119 and
        // PRIOR-FILLER-SIZE 125.
        XML_REC_DEF = Factory.getVarAlphanum( RESULT_XMLWALKER, 143913, 201, false, null,  new int[] {0}, new int[] {0}
                , "XML-REC-DEF", false, false);
        XML_RD_LEVEL = Factory.getVarDisplayAcu( XML_REC_DEF, 0, 2, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-LEVEL", false, 2, 0, false, false, false);
        XML_RD_LEVEL.setInDynamic(null);
        XML_RD_NAME = Factory.getVarAlphanum( XML_REC_DEF, 2, 60, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-NAME", false, false);
        XML_RD_NAME.setInDynamic(null);
        XML_RD_PIC = Factory.getVarAlphanum( XML_REC_DEF, 62, 40, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-PIC", false, false);
        XML_RD_PIC.setInDynamic(null);
        XML_RD_OCCURS = Factory.getVarDisplayAcu( XML_REC_DEF, 102, 5, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-OCCURS", false, 5, 0, false, false, false);
        XML_RD_OCCURS.setInDynamic(null);
        XML_RD_OCCURS_SIZE = Factory.getVarDisplayAcu( XML_REC_DEF, 107, 6, false, null,  new int[] {0}, new int[] {0}
                , "XML-RD-OCCURS-SIZE", false, 6, 0, false, false, false);
        XML_RD_OCCURS_SIZE.setInDynamic(null);
        XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu( XML_REC_DEF, 113, 6, false, null,  new int[] {0}
                , new int[] {0}, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
        XML_RD_ORIGINAL_SIZE.setInDynamic(null);
        XML_RD_ORIGINAL_OFFSET = Factory.getVarDisplayAcu( XML_REC_DEF, 119, 6, false, null,  new int[] {0}
                , new int[] {0}, "XML-RD-ORIGINAL-OFFSET", false, 6, 0, false, false, false);
        XML_RD_ORIGINAL_OFFSET.setInDynamic(null);
        XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu( XML_REC_DEF, 125, 6, false, null,  new int[] {0}
                , new int[] {0}, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
        XML_RD_PRIOR_FILLER_SIZE.setInDynamic(null);
        // Made dynamic only after all its children are flagged, like XML-ITEM.
        XML_REC_DEF.setDynamic( MAX_XML_REC_DEF_MAX,0, false, null );
        MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem( 4 );
        MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt( MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null,  null, null
                , "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
        // Dynamic table with no child fields. Each entry is used as a whole 264-byte block.
        XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum( RESULT_XMLWALKER, 143922, 264, false, null,  new int[] {0}
                , new int[] {0}, "XML-ITEM-OCC-EXPANDED", false, false);
        XML_ITEM_OCC_EXPANDED.setDynamic( MAX_XML_ITEM_OCC_EXP_MAX,0, false, null );
        // Shares offset 143922 with XML-ITEM-OCC-EXPANDED. XML-TABLE-COUNT follows at 143924.
        XML_RECS_IDX = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143922, 2, false, null,  null, null, "XML-RECS-IDX"
                , false, 2, 0, false, false, false);
        XML_TABLE_COUNT = Factory.getVarDisplayAcu( RESULT_XMLWALKER, 143924, 2, false, null,  null, null
                , "XML-TABLE-COUNT", false, 2, 0, false, false, false);
        MAX_XML_RECS$0 = Factory.getMem( 4 );
        MAX_XML_RECS = Factory.getVarInt( MAX_XML_RECS$0, 0, 4, false, null,  null, null, "MAX-XML-RECS"
                , false, 9, 0, false, false, false);
        // Starts at 143926, the full length declared for RESULT-XMLWALKER. Each 133-byte entry
        // holds REC-NAME at 0 and TABLENAME at 60, with the condition table at 133.
        XML_RECS = Factory.getVarAlphanum( RESULT_XMLWALKER, 143926, 133, false, null,  new int[] {0}, new int[] {0}
                , "XML-RECS", false, false);
        XML_REC_NAME = Factory.getVarAlphanum( XML_RECS, 0, 60, false, null,  new int[] {0}, new int[] {0}
                , "XML-REC-NAME", false, false);
        XML_REC_NAME.setInDynamic(null);
        XML_TABLENAME = Factory.getVarAlphanum( XML_RECS, 60, 60, false, null,  new int[] {0}, new int[] {0}
                , "XML-TABLENAME", false, false);
        XML_TABLENAME.setInDynamic(null);
        // Both any-length strings are declared with length 0 at offset 130, the same offset as
        // XML-REC-COND-IDX.
        XML_REC_COND_STRING = Factory.getVarXAnyLength( XML_RECS, 130, 0, false, null,  new int[] {0}
                , new int[] {0}, "XML-REC-COND-STRING", false, false);
        XML_REC_COND_STRING.setInDynamic(null);
        XML_REC_COND_STRING_AR = Factory.getVarXAnyLength( XML_RECS, 130, 0, false, null,  new int[] {0}
                , new int[] {0}, "XML-REC-COND-STRING-AR", false, false);
        XML_REC_COND_STRING_AR.setInDynamic(null);
        XML_REC_COND_IDX = Factory.getVarDisplayAcu( XML_RECS, 130, 2, false, null,  new int[] {0}, new int[] {0}
                , "XML-REC-COND-IDX", false, 2, 0, false, false, false);
        XML_REC_COND_IDX.setInDynamic(null);
        MAX_REC_CONDS$0 = Factory.getMem( 4 );
        MAX_REC_CONDS = Factory.getVarInt( MAX_REC_CONDS$0, 0, 4, false, null,  null, null, "MAX-REC-CONDS"
                , false, 9, 0, false, false, false);
        // Second-level dynamic table ({0,0} dimensions), one set of 139-byte conditions per
        // XML-RECS entry. Fields sit at LEVEL 0, LOGIC-OP 3, FIELD 6, OP 66, ORIG-OP 68, VALUE 70
        // and VALUE-NOQ 100.
        XML_REC_COND_OCC = Factory.getVarAlphanum( XML_RECS, 133, 139, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-OCC", false, false);
        XML_REC_COND_LEVEL = Factory.getVarDisplayAcu( XML_REC_COND_OCC, 0, 2, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-LEVEL", false, 2, 0, false, false, false);
        XML_REC_COND_LEVEL.setInDynamic(null);
        XML_REC_COND_LOGIC_OP = Factory.getVarAlphanum( XML_REC_COND_OCC, 3, 3, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-LOGIC-OP", false, false);
        XML_REC_COND_LOGIC_OP.setInDynamic(null);
        XML_REC_COND_FIELD = Factory.getVarAlphanum( XML_REC_COND_OCC, 6, 60, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-FIELD", false, false);
        XML_REC_COND_FIELD.setInDynamic(null);
        XML_REC_COND_OP = Factory.getVarAlphanum( XML_REC_COND_OCC, 66, 2, false, null,  new int[] {0,0}, new int[] {0,0}
                , "XML-REC-COND-OP", false, false);
        XML_REC_COND_OP.setInDynamic(null);
        XML_REC_COND_ORIG_OP = Factory.getVarAlphanum( XML_REC_COND_OCC, 68, 2, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-ORIG-OP", false, false);
        XML_REC_COND_ORIG_OP.setInDynamic(null);
        XML_REC_COND_VALUE = Factory.getVarAlphanum( XML_REC_COND_OCC, 70, 30, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-VALUE", false, false);
        XML_REC_COND_VALUE.setInDynamic(null);
        XML_REC_COND_VALUE_NOQ = Factory.getVarAlphanum( XML_REC_COND_OCC, 100, 30, false, null,  new int[] {0,0}
                , new int[] {0,0}, "XML-REC-COND-VALUE-NOQ", false, false);
        XML_REC_COND_VALUE_NOQ.setInDynamic(null);
        // The inner condition table is bound to MAX-REC-CONDS before the enclosing XML-RECS is
        // made dynamic on the next line.
        XML_REC_COND_OCC.setDynamic( MAX_REC_CONDS,0, false, null );
        XML_RECS.setDynamic( MAX_XML_RECS,0, false, null );
        // Eight-byte binary holding up to 18 digits, preset from $11$. Like TRANSACTION-STATUS, it
        // has its own memory outside the result record.
        RETURN_CODE$0 = Factory.getMem( 8 );
        RETURN_CODE = Factory.getVarBinary( RETURN_CODE$0, 0, 8, false,  COBFILEIOXMLwalker.$11$  , null, null
                , "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS$0 = Factory.getMem( 2 );
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS$0, 0, 2, false, null,  null, null
                , "TRANSACTION-STATUS", false, false);
    }

    } // class
}
