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
 * Shows a file's record layout from its XML description in tree view TV1 and grid GDFIELD.
 */
public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar  RETURN_CODE;
	private Throwable   EXCEPTION_OBJECT;
	private PicX        W_FILE_PATH;
	private PicX        W_XML_FILE_PATH;
	private NumericVar  W_REC_SIZE;
	private NumericVar  I;
	private PicX        W_FILE_INDEX_ENV;
	private PicX        W_FILE_CFGNAME;
	private PicX        W_VALUE_ENV;
	private NumericVar  FILEINFO_STATUS;
	private PicX        FILEINFO;
	private NumericVar  W_TV_LEVEL;
	private NumericVar  W_ITEM_NEXT1;
	private NumericVar  W_ITEM_NEXT2;
	private NumericVar  W_IND;
	private NumericVar  W_IS_RELATIVE;
	private NumericVar  W_TV_N_EXPAND;
	private PicX        TV1_TEXT;
	private NumericVar  TV_ELEMENTARY;
	private PicX        TV_TYPE;
	private NumericVar  TV_DIGITS;
	private NumericVar  TV_SCALE;
	private NumericVar  TV_CONDITION;
	private NumericVar  TV_OFFSET;
	private NumericVar  TV_SIZE;
	private NumericVar  FLAG_UNSUPPORTED;
	private NumericVar  GDFIELD_NUMROWS;
	private PicX        W_GDFIELD;
	private NumericVar  FILLER$977;
	private NumericVar  FILLER$978;
	private NumericVar  W_INIT_W_IND;
	private COBFILEIOXMLwalker WXMLWALKER;
	private PicX        RESULT_XMLWALKER;
	private PicX        XML_GUI_CALLED;
	private PicX        XML_EXPECTED_EFD_FORMAT;
	private NumericVar  XML_RETCODE;
	private PicX        XML_RETMESSAGE;
	private NumericVar  XML_MAXRECLEN;
	private NumericVar  XML_MINRECLEN;
	private NumericVar  XML_ITEM_IDX;
	private NumericVar  XML_ITEM_COUNT;
	private NumericVar  XML_IN_KEY;
	private NumericVar  XML_LEVEL;
	private NumericVar  XML_OCCURS_LEVEL;
	private NumericVar  XML_OCCURS_NUMBER_1;
	private NumericVar  XML_OCCURS_NUMBER_2;
	private NumericVar  XML_OCCURS_NUMBER_3;
	private NumericVar  XML_OCCURS_NUMBER_4;
	private NumericVar  XML_OCCURS_NUMBER_5;
	private NumericVar  XML_OCCURS_NUMBER_6;
	private NumericVar  XML_WITH_REDEFINES;
	private PicX        XML_ITEM;
	private NumericVar  XML_KEY_COUNT;
	private NumericVar  XML_SEGMENT_T_COUNT;
	private NumericVar  XML_KEY_IDX;
	private PicX        XML_KEY_G_DUPLICATE;
	private NumericVar  XML_KEY_G_SEGMENTS;
	private PicX        XML_KEY_NAME;
	private PicX        XML_KEY_DUPLICATE;
	private NumericVar  XML_SEGMENT_COUNT;
	private NumericVar  XML_SEGMENT_IDX;
	private NumericVar  XML_SEGMENT_OFFSET;
	private NumericVar  XML_SEGMENT_SIZE;
	private PicX        XML_SEGMENT_NAME;
	private NumericVar  XML_KEY_PART_COUNT;
	private PicX        XML_KEY_PART_NAME;
	private NumericVar  XML_ARRAY_CLASS_COUNT;
	private NumericVar  XML_ARRAY_CLASS_IDX;
	private PicX        XML_ARRAY_CLASS_CBLNAME;
	private PicX        XML_ARRAY_CLASS;
	private NumericVar  XML_REC_DEF_LAST_OCCURS;
	private NumericVar  XML_REC_DEF_IDX;
	private NumericVar  XML_REC_DEF_COUNT;
	private PicX        XML_REC_DEF;
	private NumericVar  XML_ITEM_OCC_IDX;
	private PicX        XML_ITEM_OCC_EXPANDED;
	private NumericVar  ITEM_OE_LEVEL;
	private PicX        ITEM_OE_NAME;
	private NumericVar  XML_RECS_IDX;
	private NumericVar  XML_TABLE_COUNT;
	private PicX        XML_RECS;
	private BaseGUIControl TV1;

	static final NumericVar $6$ = Factory.getNumLiteral(
			0L,
			1,
			0,
			false
			);
	static final NumericVar $41$ = Factory.getNumLiteral(
			1L,
			1,
			0,
			false
			);
	static final NumericVar $45$ = Factory.getNumLiteral(
			5L,
			1,
			0,
			false
			);
	static final PicX $763$ = Factory.getStrLiteral(
			"/"
			);
	static final NumericVar $123$ = Factory.getNumLiteral(
			-1L,
			1,
			0,
			false
			);
	static final PicX $767$ = Factory.getStrLiteral(
			"idx"
			);
	static final PicX $769$ = Factory.getStrLiteral(
			"Invalid Efd file"
			);
	static final PicX $765$ = Factory.getStrLiteral(
			"EFD file not found"
			);
	static final PicX $352$ = Factory.getFigurativeSpace(
			);
	static final PicX $762$ = Factory.getStrLiteral(
			"\\"
			);
	static final PicX $766$ = Factory.getStrLiteral(
			"rel"
			);

	/**
	 * Splits the file name off W_FILE_PATH into W_FILE_CFGNAME, then reads and unsets the
	 * environment variable named by W_FILE_INDEX_ENV. Always returns 0.
	 */
	private final int DO_UNSET_INDEX_FILENAME() throws GotoException {
    I.defaultInitialize();
    W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
    I.moveTo(I);
    // scan backwards for the last path separator
    while (I.tolong() != $41$.theValue.lnUnscValue) {
        // A match is either a backslash or a slash, compared one byte at the 1-based position I.
        if (Factory.cmp(
        		W_FILE_PATH.getMemory(),
        		0+(int)I.tolong()-1,
        		1,
        		$762$.getMemory(),
        		0,
        		$762$.length()
        		) == 0 || Factory.cmp(
        				W_FILE_PATH.getMemory(),
        				0+(int)I.tolong()-1,
        				1,
        				$763$.getMemory(),
        				0,
        				$763$.length()
        				) == 0) {
            // Copies the part of the path after the separator into W_FILE_CFGNAME.
            Factory.subMv(
            		W_FILE_PATH,
            		(int) (I.tolong() + $41$.theValue.lnUnscValue),
            		(int) 0,
            		true,
            		W_FILE_CFGNAME,
            		1,
            		0,
            		true
            		);
            break;
        } else {
            I.addToMe( -1L );
        }
    }
    // Position 1 is never tested inside the loop, so a path whose only separator is its first
    // character gets neither copy and W_FILE_CFGNAME is left as it was.
    if (I.tolong() == $41$.theValue.lnUnscValue && Factory.cmp(
    		W_FILE_PATH.getMemory(),
    		0,
    		1,
    		$762$.getMemory(),
    		0,
    		$762$.length()
    		) != 0 && Factory.cmp(
    				W_FILE_PATH.getMemory(),
    				0,
    				1,
    				$763$.getMemory(),
    				0,
    				$763$.length()
    				) != 0) {
        // A path with no separator is written whole at byte offset 11 of W_FILE_CFGNAME, and
        // exactly 256 bytes are copied. So W_FILE_PATH must hold at least 256 bytes and
        // W_FILE_CFGNAME at least 267, or arraycopy throws.
        System.arraycopy(
        		W_FILE_PATH.getMemory(),
        		0,
        		W_FILE_CFGNAME.getMemory(),
        		11,
        		256
        		);
    }
    // The variable named by W_FILE_INDEX_ENV is read into W_VALUE_ENV before C$UNSET clears it. If
    // the read throws AcceptException, the unset is skipped and the exception is kept in
    // EXCEPTION_OBJECT.
    try {
        W_VALUE_ENV.set(Factory.acceptFromEnv(W_FILE_INDEX_ENV.toString(),true));
        try {
            RETURN_CODE.set(
            		Factory.call(
            				"C$UNSET",
            				null,
            				new CobolVar[]{
            						W_FILE_INDEX_ENV.byRef()
            				}));
        } catch (CallOverflowException e) {
            // A call overflow is rethrown wrapped rather than reported through RETURN_CODE.
            throw new WrapperException(e);
        }
    } catch (AcceptException e) {
        EXCEPTION_OBJECT = e;
    }
    return 0;
	}

	/**
	 * Fills TV1 from the XML file at W_XML_FILE_PATH, or adds one root item giving the reason it
	 * could not be filled.
	 */
	private final int LOAD_TV() throws GotoException {
    try {
        ((CobolVar)Factory.call(
        		"C$FILEINFO",
        		null,
        		new CobolVar[]{
        				W_XML_FILE_PATH.byRef(),
        				FILEINFO.byRef()
        		})).moveTo(FILEINFO_STATUS);
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    // Status 1 from C$FILEINFO shows "EFD file not found" as a root item with bitmap 5, and no
    // parsing is attempted.
    if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().modifyControl(TV1)
			        .modifyProp("SEARCH-PANEL", $123$)
			        .modifyProp("PARENT", $6$)
			        .modifyProp("ITEM-TO-ADD", $765$)
			        .modifyProp("BITMAP-NUMBER", $45$)
			        .endModify();
    } else {
        // Every result field is cleared before each parse so that values from an earlier load
        // cannot carry over. Keys allow 64 entries with 16 segments and 16 parts each.
        XML_GUI_CALLED.defaultInitialize();
        XML_EXPECTED_EFD_FORMAT.defaultInitialize();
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
        for(int i=1;i<=64;i++) {
            XML_KEY_NAME.atDefaultInitialize(i);
            XML_KEY_DUPLICATE.atDefaultInitialize(i);
            XML_SEGMENT_COUNT.atDefaultInitialize(i);
            XML_SEGMENT_IDX.atDefaultInitialize(i);
            for(int j=1;j<=16;j++) {
                XML_SEGMENT_OFFSET.atDefaultInitialize(new int[]{i, j});
                XML_SEGMENT_SIZE.atDefaultInitialize(new int[]{i, j});
                XML_SEGMENT_NAME.atDefaultInitialize(new int[]{i, j});
            }
            XML_KEY_PART_COUNT.atDefaultInitialize(i);
            for(int j=1;j<=16;j++) {
                XML_KEY_PART_NAME.atDefaultInitialize(new int[]{i, j});
            }
        }
        XML_ARRAY_CLASS_COUNT.defaultInitialize();
        XML_ARRAY_CLASS_IDX.defaultInitialize();
        for(int i=1;i<=64;i++) {
            XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(i);
        }
        for(int i=1;i<=64;i++) {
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

        // If the walker class cannot be loaded, FLAG_UNSUPPORTED is set and the tree is left
        // untouched.
        try {
            WXMLWALKER = new COBFILEIOXMLwalker();
        } catch (ClassFormatError ce) {
            EXCEPTION_OBJECT = ce;
            FLAG_UNSUPPORTED.set(1L);
            return 0;
        }

        // The expected format is 3 bytes: "rel" when W_IS_RELATIVE is 1 and "idx" for any other
        // value.
        if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            Factory.cp(
            		$766$.getMemory(),
            		XML_EXPECTED_EFD_FORMAT.getMemory(),
            		1,
            		3
            		);
        } else {
            Factory.cp(
            		$767$.getMemory(),
            		XML_EXPECTED_EFD_FORMAT.getMemory(),
            		1,
            		3
            		);
        }
        WXMLWALKER.parse(
        		W_XML_FILE_PATH.toString().trim(),
        		RESULT_XMLWALKER
        		);
        // A negative XML_RETCODE after parsing shows XML_RETMESSAGE as a single root item and
        // stops the load.
        if (XML_RETCODE.tolong() < $6$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(TV1)
                    .modifyProp("SEARCH-PANEL", $123$)
                    .modifyProp("PARENT", $6$)
                    .modifyProp("ITEM-TO-ADD", XML_RETMESSAGE)
                    .modifyProp("BITMAP-NUMBER", $45$)
                    .endModify();
            return 0;
        }
        // the EFD record length must match the file's record size
        if (XML_MAXRECLEN.tolong() == W_REC_SIZE.theValue.lnUnscValue) {
            // FILLER$977 is 1 when more than one record is present, and FILLER$978 is 1 when any
            // table is present.
            if (XML_RECS_IDX.tolong() > $41$.theValue.lnUnscValue) {
                FILLER$977.set(1L);
            } else {
                FILLER$977.set(0L);
            }
            if (XML_TABLE_COUNT.tolong() > $6$.theValue.lnUnscValue) {
                FILLER$978.set(1L);
            } else {
                FILLER$978.set(0L);
            }
            // Field types are converted before the tree is filled, and the fill starts from entry
            // 1.
            CONVERT_FIELD_TYPES ();
            W_INIT_W_IND.set(1L);
            LOAD_TV_BY_REC ();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(TV1)
                    .modifyProp("SEARCH-PANEL", $123$)
                    .modifyProp("PARENT", $6$)
                    .modifyProp("ITEM-TO-ADD", $769$)
                    .modifyProp("BITMAP-NUMBER", $45$)
                    .endModify();
        }
    }
    return 0;
	}

	/**
	 * Rebuilds TV1 and the GDFIELD grid from the entries starting at W_INIT_W_IND. The grid keeps
	 * only its header row.
	 */
	private final int LOAD_TV_BY_REC() throws GotoException {
    W_INIT_W_IND.moveTo(W_IND);
    // MASS-UPDATE is turned on for both controls here and off only at the end of this method. No
    // return lies in between, so the pair always matches.
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
        .modifyProp("RESET-LIST", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
        .modifyProp("MASS-UPDATE", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
        .modifyProp("MASS-UPDATE", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
        .modifyProp("RESET-GRID", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 1}))
            .modifyProp("CELL-DATA", $770$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 2}))
            .modifyProp("CELL-DATA", $717$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 3}))
            .modifyProp("CELL-DATA", $678$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 4}))
            .modifyProp("CELL-DATA", $718$)
            .endModify();
    // Row 1 is the header written just above, so the row count starts at 1.
    GDFIELD_NUMROWS.set(1L);
    W_GDFIELD.dynInitialize(null);
    // Processes one record: the first entry is taken whatever its level, and the loop stops at the
    // next entry whose level is 0 or after XML_ITEM_OCC_IDX entries. Starting from W_INIT_W_IND =
    // 1, a level-0 entry at index 7 gives entries 1 to 6.
    while (null == null && W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() && (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() != $6$.theValue.lnUnscValue)) {
        // The stored offset is shifted by 1 for display, so an item at offset 0 shows as 1.
        TV_OFFSET.set(
        		ITEM_OE_OFFSET.at((int)W_IND.theValue.lnUnscValue).tolong() + $41$.theValue.lnUnscValue,
        		0,
        		false,
        		false
        		);
        ITEM_OE_SIZE.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_SIZE);
        if (ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue) {
            W_TV_LEVEL.setZero();
        } else {
            ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).moveTo(W_TV_LEVEL);
        }
        // A blank subscript shows the bare name. Otherwise the trimmed subscript is joined to the
        // trimmed name between two literals.
        if (ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue).compareTo($352$) == 0) {
            ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(TV1_TEXT);
        } else {
            TV1_TEXT.defaultInitialize();
            TV1_TEXT.stringByte(new CobolVar[]{Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)),$630$,Functions.trim(ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue)),$631$}
                    ,new CobolVar[]{null,null,null,null}
                    ,new boolean[]{false,false,false,false}
                    ,null
                    ,false
            );
        }
        ITEM_OE_ELEMENTARY.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_ELEMENTARY);
        ITEM_OE_TYPE.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_TYPE);
        ITEM_OE_DIGITS.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_DIGITS);
        ITEM_OE_SCALE.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_SCALE);
        ITEM_OE_CONDITION.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_CONDITION);
        TV_ADD_ITEM ();
        W_IND.addToMe( 1L );
    }
    // expand the top-level items of the tree
    W_TV_N_EXPAND.setZero();
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyPropGiving("NEXT-ITEM", W_ITEM_NEXT1)
            .modifyProp("NEXT-ITEM", $48$)
            .endModify();
    if (W_ITEM_NEXT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().modifyControl(TV1.at((int) W_ITEM_NEXT1.theValue.lnUnscValue))
                .modifyProp("EXPAND", $42$)
                .endModify();
        // Two is added to the counter for every item expanded, so three expanded items leave it at
        // 6.
        W_TV_N_EXPAND.addToMe( 2L );
        while (true) {
            if (null != null) break;
            ScrFactory.getGUIEnviroment().modifyControl(TV1.at((int) W_ITEM_NEXT1.theValue.lnUnscValue))
                    .modifyPropGiving("NEXT-ITEM", W_ITEM_NEXT2)
                    .modifyProp("NEXT-ITEM", $43$)
                    .endModify();
            // A next item of 0 ends the walk, and the last item found has already been expanded.
            if (W_ITEM_NEXT2.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
            	break;
            }
            ScrFactory.getGUIEnviroment().modifyControl(TV1.at((int) W_ITEM_NEXT2.theValue.lnUnscValue))
                    .modifyProp("EXPAND", $42$)
                    .endModify();
            W_ITEM_NEXT2.moveTo(W_ITEM_NEXT1);
            W_TV_N_EXPAND.addToMe( 2L );
        }
    }
    // Both controls repaint once here, after every item has been added and expanded.
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("MASS-UPDATE", $6$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
            .modifyProp("MASS-UPDATE", $6$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
            .modifyProp("CURSOR-Y", $42$)
            .modifyProp("CURSOR-X", $43$)
            .endModify();
    return 0;
	}

	/**
	 * Adds MAX_OCC_2 times CAP_MYOCC items, replaying the stored MYOCC entries once per W_OCC2
	 * value. MAX_OCC_2 = 3 and CAP_MYOCC = 2 give 6 items. Nothing is added while MYOCC_IDX is 0.
	 */
	private final int SVUOTA_OCC_DYN() throws GotoException {
    if (MYOCC_IDX.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
		$41$.moveTo(W_OCC2);
        while (W_OCC2.theValue.lnUnscValue <= MAX_OCC_2.theValue.lnUnscValue) {
            // Resetting the index for each W_OCC2 value makes every pass read the same stored
            // entries from index 1.
            MYOCC_IDX.defaultInitialize();
            for(long remaining = CAP_MYOCC.num().longValue();remaining>0L;remaining-=1L) {
                MYOCC_IDX.addToMe( 1L );
                W_OCC2.moveTo(W_OCC2_Z);
                W_OCC2_Z.moveTo(W_OCC2_X);
                try {
                    RETURN_CODE.set(Factory.call(
                    		"c$justify",
                    		null,
                    		new Object[]{
                    				W_OCC2_X.byRef(),
                    				$444$.byVal()
                    		}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                TV1_TEXT.defaultInitialize();
                // The name and both occurrence numbers are each cut at their first space before
                // being joined with the separator literals.
                TV1_TEXT.stringByte(new CobolVar[]{MYOCC_NAME.at((int)MYOCC_IDX.theValue.lnUnscValue),$771$,W_OCC1_X,$772$,W_OCC2_X,$736$}
                        ,new CobolVar[]{$352$,null,$352$,null,$352$,null}
                        ,new boolean[]{true,false,true,false,true,false}
                        ,null
                        ,false
                );
                MYOCC_SIZE.at((int)MYOCC_IDX.theValue.lnUnscValue).moveTo(TV_SIZE);
                MYOCC_ELEMENTARY.at((int)MYOCC_IDX.theValue.lnUnscValue).moveTo(TV_ELEMENTARY);
                // Every item gets the same offset, LAST_OFFSET + LAST_SIZE, because neither value
                // changes in this loop.
                TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue+LAST_SIZE.theValue.lnUnscValue,0,false,false);
                MYOCC_LEVEL.at((int)MYOCC_IDX.theValue.lnUnscValue).moveTo(W_TV_LEVEL);
                TV_ADD_ITEM ();
            }
            W_OCC2.addToMe( 1L );
        }
        // Clearing the stored entries and the index means a second call adds nothing until they
        // are filled again.
        W_MYOCC.dynInitialize(null);
        MYOCC_IDX.defaultInitialize();
        return 0;
    }
    return 0;
	}
}
