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
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall,VelteraClass{

    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private NumericVar IO_FUNCTION;
    private NumericVar RIO_FUNCTION;
    private NumericVar F_NO_LOCK;
    private NumericVar OPEN_MODE;
    private NumericVar INFO_MODE;
    private PicX LOGICAL_INFO;
    private NumericVar MAX_REC_SIZE;
    private PicX L_COMMA_1;
    private NumericVar MIN_REC_SIZE;
    private PicX L_COMMA_2;
    private NumericVar NUM_KEYS;
    private PicX L_END;
    private PicX KEY_INFO;
    private NumericVar NUM_SEGS;
    private PicX K_COMMA_1;
    private NumericVar DUPS_ALLOWED;
    private PicX K_COMMA_2;
    private NumericVar KEY_SIZE;
    private PicX K_COMMA_3;
    private NumericVar KEY_OFFSET;
    private PicX K_END;
    private NumericVar HST;
    private NumericVar VIS_START_INDEX;
    private NumericVar VIS_START_RELATIVE;
    private NumericVar EN_NOT_READ_ONLY;
    private NumericVar EN_UPDATE;
    private PicX W_FILE_PATH;
    private PicX W_XML_FILE_PATH;
    private PicX W_FILE_TYPE;
    private PicX W_OPEN_M;
    private PicX W_OPEN_CONV;
    private NumericVar W_REL_REC_SIZE;
    private NumericVar W_ENCRYPT;
    private PicX W_ENCRYPTION_KEY;
    private NumericVar W_KEY_N;
    private NumericVar FIRST_REC_NEXT;
    private NumericVar FILE_WITH_NO_REC;
    private NumericVar VAR_CHECK_LOCK;
    private NumericVar W_REC_SIZE;
    private NumericVar IND_RIGA;
    private NumericVar W_IND1;
    private NumericVar W_IND2;
    private PicNumEdit W_IND2_Z;
    private PicX W_IND2_X;
    private NumericVar I;
    private PicX W_VALUE_ENV;
    private NumericVar F;
    private NumericVar IIO_STATUS;
    private NumericVar W_LAST_READ;
    private NumericVar KEY_VAL;
    private NumericVar LAST_KEY_VAL;
    private NumericVar W_NUM_KEYS;
    private PicX MY_KEY_INFO;
    private NumericVar MY_NUM_SEGS;
    private PicX MY_K_COMMA_1;
    private NumericVar MY_DUPS_ALLOWED;
    private PicX MY_K_COMMA_2;
    private NumericVar MY_KEY_SIZE;
    private PicX MY_K_COMMA_3;
    private NumericVar MY_KEY_OFFSET;
    private PicX MY_K_END;
    private NumericVar MY_TOT_KEY_SIZE;
    private NumericVar W_LAST_ITEM_SEL;
    private NumericVar W_OPEN_IO;
    private NumericVar W_IS_RELATIVE;
    private NumericVar FLAG_UNSUPPORTED;
    private NumericVar FLAG_TV_LOADED;
    private NumericVar FLAG_GDFIELD_FOUND;
    private NumericVar W_SEL_PREV_SIZE;
    private NumericVar GDFIELD_NUMROWS;
    private PicX W_GDFIELD_NAME;
    private PicX W_GDFIELD_TYPE_D;
    private NumericVar W_GDFIELD_OFFSET;
    private NumericVar W_GDFIELD_SIZE;
    private NumericVar W_GDFIELD_TYPE;
    private NumericVar W_GDFIELD_DIGITS;
    private NumericVar W_GDFIELD_SCALE;
    private NumericVar W_GDFIELD_MAXTEXT;
    private PicX W_GDSTART;
    private PicX W_GDSTART_NAME;
    private PicX W_GDSTART_TYPE_D;
    private NumericVar W_GDSTART_OFFSET;
    private NumericVar W_GDSTART_SIZE;
    private NumericVar W_GDSTART_TYPE;
    private NumericVar W_GDSTART_DIGITS;
    private NumericVar W_GDSTART_SCALE;
    private NumericVar W_GDSTART_MAXTEXT;
    private PicX W_GDSTART_REF;
    private NumericVar W_GDSTART_IDX_INI;
    private NumericVar W_GDSTART_IDX_END;
    private NumericVar IDX_GDSTART;
    private NumericVar W_CONV_NUM_CONV;
    private NumericVar W_INIT_W_IND_PREV;
    private NumericVar XML_KEY_PART_COUNT;
    private PicX XML_KEY_PART_NAME;
    private BaseGUIControl TV1;
    static final PicX $648$ = Factory.getStrLiteral(" not supported!");
    /**
     * One-digit literals 0, 1 and 2, used in the status, flag and index comparisons below.
     */
    static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);

    /**
     * This method opens the file named in W_FILE_PATH as relative or indexed and loads its key
     * layout. It then resets the status bar and tree, builds the GDSTART field table, and reads
     * the first record.
     */
    private final int IIO_OPEN() throws GotoException {
        // A nonzero F means a file from an earlier open is still attached. It is closed and the
        // window cleared before the same fields are reused.
        if(F.tolong() != $6$.theValue.lnUnscValue) {
            CLOSE_FILE();
            CLEAN_GIFE_WINDOW();
        }

        // Only type $248$ is handled as relative. Every other type is passed through the variable
        // named by $408$ before I$IO opens it.
        if(Functions.lowerCase(W_FILE_TYPE).compareTo($248$) == 0) {
            W_IS_RELATIVE.set(1L);
        } else {
            W_IS_RELATIVE.setZero();
            Factory.setEnv(new String[]{$408$.toString()}, new String[]{W_FILE_TYPE.toString()});
        }

        // Only the first 5 bytes of W_OPEN_M are compared. A match opens with mode 2, enables
        // editing and turns lock checks on. Anything else opens with mode 0, read-only, with no
        // lock checking.
        if(Factory.cmp(W_OPEN_M.getMemory(),0,5,$424$.getMemory(),0,$424$.length()) == 0) {
            OPEN_MODE.set(2L);
            EN_NOT_READ_ONLY.set(1L);
            W_OPEN_IO.set(1L);
            F_NO_LOCK.setZero();
            VAR_CHECK_LOCK.set(1L);
        } else {
            OPEN_MODE.setZero();
            EN_NOT_READ_ONLY.setZero();
            W_OPEN_IO.setZero();
            F_NO_LOCK.set(1L);
            VAR_CHECK_LOCK.setZero();
        }
        // When encryption is on, 4096 is added to the open mode and the key is published under the
        // variable named by $427$. Otherwise that variable is read and unset, so an earlier file's
        // key does not apply here. If the read throws, the unset is skipped and only
        // EXCEPTION_OBJECT records it.
        if(W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            OPEN_MODE.addToMe(4096L);
            Factory.setEnv(new String[]{$427$.toString()}, new String[]{W_ENCRYPTION_KEY.toString()});
        } else {
            try {
                W_VALUE_ENV.set(Factory.acceptFromEnv($427$.toString(),true));
                try {
                RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[] { $427$.byVal()}));
                } catch (CallOverflowException e) { throw new WrapperException(e);
                }
            } catch(AcceptException e) {
                EXCEPTION_OBJECT = e;
            }
        }
        DO_UNSET_INDEX_FILENAME();
        W_LAST_READ.defaultInitialize();
        EN_UPDATE.defaultInitialize();
        if(W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            VIS_START_RELATIVE.set(1L);
            VIS_START_INDEX.setZero();
            RIO_FUNCTION.set(1L);
            // Relative files have fixed-length records here, so the maximum and minimum sizes both
            // take W_REL_REC_SIZE.
            W_REL_REC_SIZE.moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
            try {
                ((CobolVar) Factory.call("R$IO",null, new CobolVar[] { RIO_FUNCTION.byRef(),
                W_FILE_PATH.byRef(),
                OPEN_MODE.byRef(),
                MAX_REC_SIZE.byRef(),
                MIN_REC_SIZE.byRef()})).moveTo(IIO_STATUS);
            } catch (CallOverflowException e) { throw new WrapperException(e);
            }
        } else {
            VIS_START_RELATIVE.setZero();
            VIS_START_INDEX.set(1L);
            IO_FUNCTION.set(1L);
            // These fields are read after the open, so they are reset first; otherwise values from
            // a previously opened file could remain.
            MAX_REC_SIZE.defaultInitialize();
            L_COMMA_1.defaultInitialize();
            MIN_REC_SIZE.defaultInitialize();
            L_COMMA_2.defaultInitialize();
            NUM_KEYS.defaultInitialize();
            L_END.defaultInitialize();
            try {
                ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                W_FILE_PATH.byRef(),
                OPEN_MODE.byRef(),
                LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
            } catch (CallOverflowException e) { throw new WrapperException(e);
            }
            // A zero status from the open is a failure. For the five file types listed, the path
            // is cut at its last occurrence of $646$ and the open is tried once more; a path
            // without $646$ skips the retry.
            if(IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue &&
                (Functions.lowerCase(W_FILE_TYPE).compareTo($247$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($644$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($645$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($574$) == 0 ||
                Functions.lowerCase(W_FILE_TYPE).compareTo($576$) == 0)) {
                I.defaultInitialize();
                W_FILE_PATH.inspect(new NumericVar[] { I},
                    new int[] {1}, new CobolVar[] { $646$},
                    new CobolVar[] { null}, new CobolVar[] { null}, new boolean[] { false});
                if(I.tolong() > $6$.theValue.lnUnscValue) {
                    I.defaultInitialize();
                    W_FILE_PATH.inspect(new NumericVar[] { I},
                        new int[] {4}, new CobolVar[] { null},
                        new CobolVar[] { $394$}, new CobolVar[] { null},
                        new boolean[] { true});
                    I.moveTo(I);
                    while(I.tolong() != $41$.theValue.lnUnscValue) {
                        if(Factory.cmp(W_FILE_PATH.getMemory(),
                            0 + I.num().intValue() - 1,1,$646$.getMemory(),0,$646$.length()) == 0) {
                            Factory.subMv(Factory.SPACE,
                                W_FILE_PATH,I.num().intValue(),0,true);
                            break;
                        }
                        I.addToMe(-1L);
                    }
                    DO_UNSET_INDEX_FILENAME();
                    IO_FUNCTION.set(1L);
                    MAX_REC_SIZE.defaultInitialize();
                    L_COMMA_1.defaultInitialize();
                    MIN_REC_SIZE.defaultInitialize();
                    L_COMMA_2.defaultInitialize();
                    NUM_KEYS.defaultInitialize();
                    L_END.defaultInitialize();
                    try {
                        ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                        W_FILE_PATH.byRef(),
                        OPEN_MODE.byRef(),
                        LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
                    } catch (CallOverflowException e) { throw new WrapperException(e);
                    }
                }
            }
        }
        // A nonzero status is the open file's handle and is kept in F. For indexed files, I$IO
        // function 4 with INFO_MODE -1 then reloads MAX_REC_SIZE and NUM_KEYS for that handle.
        if(IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            IIO_STATUS.moveTo(F);
            if(W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                IO_FUNCTION.set(4L);
                INFO_MODE.set(-1L);
                MAX_REC_SIZE.defaultInitialize();
                L_COMMA_1.defaultInitialize();
                MIN_REC_SIZE.defaultInitialize();
                L_COMMA_2.defaultInitialize();
                NUM_KEYS.defaultInitialize();
                L_END.defaultInitialize();
                try {
                    ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                    F.byRef(),
                    INFO_MODE.byRef(),
                    LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
                } catch (CallOverflowException e) { throw new WrapperException(e);
                }
            }
            // Records longer than $79$ are refused: the file is closed, F is cleared so nothing
            // treats it as open, and $79$ is shown in the message. The return skips the tree, the
            // key tables and the first read.
            if(MAX_REC_SIZE.tolong() > $79$.theValue.lnUnscValue) {
                IIO_CLOSE();
                F.setZero();
                ScrFactory.getGUIMessageBox().setText("" + $647$ +
                    $79$ +
                    $648$).setTitle($246$).setIcon($42$).setAcceptTimeout(
                    null).isCp(false).show(null);
                // The method returns 0 on every path; the outcome is carried by F and IIO_STATUS,
                // not by the return value.
                return 0;
            }
            MAX_REC_SIZE.moveTo(W_REC_SIZE);
            if(W_IS_RELATIVE.theValue.lnUnscValue != $41$.theValue.lnUnscValue) {
                NUM_KEYS.moveTo(W_NUM_KEYS);
                // The clearing loops cover 120 keys with 16 segments each.
                for (int imy1 = 1; imy1 <= 120; imy1++) {
                    MY_NUM_SEGS.atDefaultInitialize(imy1);
                    MY_K_COMMA_1.atDefaultInitialize(imy1);
                    MY_DUPS_ALLOWED.atDefaultInitialize(imy1);
                    for (int imy2 = 1; imy2 <= 16; imy2++) {
                        MY_K_COMMA_2.atDefaultInitialize(new int[] { imy1, imy2});
                        MY_KEY_SIZE.atDefaultInitialize(new int[] { imy1, imy2});
                        MY_K_COMMA_3.atDefaultInitialize(new int[] { imy1, imy2});
                        MY_KEY_OFFSET.atDefaultInitialize(new int[] { imy1, imy2});
                    }
                    MY_K_END.atDefaultInitialize(imy1);
                }
                for (int imy1 = 1; imy1 <= 120; imy1++) {
                    MY_TOT_KEY_SIZE.atDefaultInitialize(imy1);
                }
                $41$.moveTo(W_IND1);
                while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
                    // Key numbers passed to I$IO start at 0 while the tables start at 1. For
                    // example, W_IND1 = 1 asks for key 0.
                    I.set(W_IND1.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,
                        false);
                    IO_FUNCTION.set(4L);
                    NUM_SEGS.defaultInitialize();
                    K_COMMA_1.defaultInitialize();
                    DUPS_ALLOWED.defaultInitialize();
                    for (int imy1 = 1; imy1 <= 16; imy1++) {
                        K_COMMA_2.atDefaultInitialize(imy1);
                        KEY_SIZE.atDefaultInitialize(imy1);
                        K_COMMA_3.atDefaultInitialize(imy1);
                        KEY_OFFSET.atDefaultInitialize(imy1);
                    }
                    K_END.defaultInitialize();
                    try {
                        ((CobolVar) Factory.call("I$IO",null, new CobolVar[] { IO_FUNCTION.byRef(),
                        F.byRef(),
                        I.byRef(),
                        KEY_INFO.byRef()})).moveTo(IIO_STATUS);
                    } catch (CallOverflowException e) { throw new WrapperException(e);
                    }
                    // The 245 bytes copied are kept in slot W_IND1 of MY_KEY_INFO. The segment
                    // loop below reads MY_NUM_SEGS for this key, so the copy has to come first.
                    System.arraycopy(KEY_INFO.getMemory(),0,MY_KEY_INFO.getMemory(),MY_KEY_INFO.getOffset(W_IND1.theValue.intValue()),245);
                    $41$.moveTo(W_IND2);
                    while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong()) {
                        // Each segment offset is raised by one, making it 1-based, and the key's
                        // sizes are summed. For example, segments of sizes 4 and 6 at offsets 0
                        // and 4 become offsets 1 and 5, with a total of 10.
                        MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).addToMe(1L);
                        MY_TOT_KEY_SIZE.atNC(W_IND1.theValue.intValue()).addToMe(MY_KEY_SIZE.atNC(
                            new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).tolong());
                        W_IND2.addToMe(1L);
                    }
                    W_IND1.addToMe(1L);
                }
            } else {
                // LAST_KEY_VAL must take KEY_VAL as DO_START_LAST left it, before DO_START_FIRST
                // runs.
                DO_START_LAST();
                KEY_VAL.moveTo(LAST_KEY_VAL);
                DO_START_FIRST();
            }
            W_KEY_N.set(1L);
            SET_EF_FIND_MAX_TEXT();
            // Each PANEL-INDEX picks the panel that the next PANEL-TEXT writes to, so the pairs
            // must stay in this order.
            ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$42$)
                .modifyProp("PANEL-TEXT",$116$)
                .modifyProp("PANEL-INDEX",$48$)
                .modifyProp("PANEL-TEXT",W_KEY_N)
                .modifyProp("PANEL-INDEX",$50$)
                .modifyProp("PANEL-TEXT",W_OPEN_M).endModify();
            // The tree, the selection and both flags are reset here. After this point only LOAD_TV
            // can set FLAG_TV_LOADED or FLAG_UNSUPPORTED before they are tested.
            ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("RESET-LIST",$41$).endModify();
            W_LAST_ITEM_SEL.setZero();
            W_SEL_PREV_SIZE.setZero();
            FLAG_TV_LOADED.setZero();
            FLAG_UNSUPPORTED.setZero();
            // All 4096 bytes are compared with $394$. When they are equal, the tree gets only the
            // single root item $649$ and LOAD_TV is not called.
            if(Factory.cmp(W_XML_FILE_PATH.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL",$123$)
                .modifyProp("PARENT",$6$)
                .modifyProp("ITEM-TO-ADD",$649$)
                .modifyProp("BITMAP-NUMBER",$45$).endModify();
            } else {
                W_INIT_W_IND_PREV.set(1L);
                LOAD_TV();
                if(FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL",$41$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$52$)
                    .modifyProp("PANEL-TEXT",W_OPEN_CONV).endModify();
                    // Any W_OPEN_CONV value not listed leaves W_CONV_NUM_CONV at its previous
                    // value.
                    if(W_OPEN_CONV.compareTo($249$) == 0) {
                        W_CONV_NUM_CONV.setZero();
                    } else if(W_OPEN_CONV.compareTo($410$) == 0) {
                        W_CONV_NUM_CONV.set(1L);
                    } else if(W_OPEN_CONV.compareTo($415$) == 0) {
                        W_CONV_NUM_CONV.set(2L);
                    } else if(W_OPEN_CONV.compareTo($416$) == 0) {
                        W_CONV_NUM_CONV.set(3L);
                    } else if(W_OPEN_CONV.compareTo($414$) == 0) {
                        W_CONV_NUM_CONV.set(4L);
                    } else if(W_OPEN_CONV.compareTo($412$) == 0) {
                        W_CONV_NUM_CONV.set(5L);
                    } else if(W_OPEN_CONV.compareTo($413$) == 0) {
                        W_CONV_NUM_CONV.set(6L);
                    } else if(W_OPEN_CONV.compareTo($417$) == 0) {
                        W_CONV_NUM_CONV.set(7L);
                    } else if(W_OPEN_CONV.compareTo($411$) == 0) {
                        W_CONV_NUM_CONV.set(8L);
                    } else if(W_OPEN_CONV.compareTo($418$) == 0) {
                        W_CONV_NUM_CONV.set(9L);
                    } else if(W_OPEN_CONV.compareTo($419$) == 0) {
                        W_CONV_NUM_CONV.set(10L);
                    }
                } else {
                    ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$52$)
                        .modifyProp("PANEL-TEXT",$116$).endModify();
                    W_CONV_NUM_CONV.setZero();
                    if(FLAG_UNSUPPORTED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL",$123$)
                        .modifyProp("PARENT",$6$)
                        .modifyProp("ITEM-TO-ADD",$650$)
                        .modifyProp("BITMAP-NUMBER",$45$).endModify();
                    }
                }
            }
            // The segments of all keys are laid out in one flat GDSTART table. Each key gets the
            // range W_GDSTART_IDX_INI to W_GDSTART_IDX_END. For example, key 1 with 2 parts takes
            // 1..2, and key 2 with 3 parts takes 3..5.
            W_GDSTART.dynInitialize(null);
            W_GDSTART_REF.dynInitialize(null);
            IDX_GDSTART.defaultInitialize();
            $41$.moveTo(W_IND1);
            while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
                if(W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).set(1L);
                } else {
                    // A key's range starts one past the end of the previous key's range, so keys
                    // must be processed in ascending order.
                    W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).set(
                        W_GDSTART_IDX_END.at(W_IND1.theValue.subtract($41$.theValue).intValue()).tolong() +
                        $41$.theValue.lnUnscValue,0,false,false);
                }
                // Without a loaded tree, the parts come from the key segments and are named by
                // their number. With a tree, the parts come from XML_KEY_PART_NAME.
                if(FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                    W_GDSTART_IDX_END.at(W_IND1.theValue.intValue()).set(W_GDSTART_IDX_INI.at(
                        W_IND1.theValue.intValue()).tolong() +
                        MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue,
                        0,false,false);
                    $41$.moveTo(W_IND2);
                    while(W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(
                    W_IND1.theValue.intValue()).tolong()) {
                        IDX_GDSTART.addToMe(1L);
                        MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()));
                        MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()));
                        MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()));
                        int[] itmpidx1 = new int[] { IDX_GDSTART.theValue.intValue() };
                        W_GDSTART_NAME.atNC(itmpidx1);
                        W_GDSTART_NAME.atDefaultInitialize(itmpidx1[0]);
                        // The segment number passes through the edited field W_IND2_Z to become
                        // text. c$justify then aligns it with $389$ before it is used in the name.
                        W_IND2.moveTo(W_IND2_Z);
                        W_IND2_Z.moveTo(W_IND2_X);
                        try {
                            RETURN_CODE.set(Factory.call("c$justify",null, new Object[] { W_IND2_X.byRef(),
                            $389$.byVal()}));
                        } catch (CallOverflowException e) { throw new WrapperException(e);
                        }
                        // The name is $652$ followed by the number text, which is delimited by
                        // $394$.
                        W_GDSTART_NAME.at(IDX_GDSTART.theValue.intValue()).string(new CobolVar[] { $652$,W_IND2_X},
                            new CobolVar[] { null,$394$},
                            new boolean[] { false,true},
                            null,false);
                        int[] itmpidx2 = new int[] { IDX_GDSTART.theValue.intValue() };
                        W_GDSTART_TYPE.atNC(itmpidx2);
                        W_GDSTART_TYPE.atDefaultInitialize(itmpidx2[0]);
                        int[] itmpidx3 = new int[] { IDX_GDSTART.theValue.intValue() };
                        W_GDSTART_TYPE_D.atNC(itmpidx3);
                        W_GDSTART_TYPE_D.atDefaultInitialize(itmpidx3[0]);
                        MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_IND2_Z);
                        W_IND2_Z.moveTo(W_IND2_X);
                        try {
                            RETURN_CODE.set(Factory.call("c$justify",null, new Object[] { W_IND2_X.byRef(),
                            $389$.byVal()}));
                        } catch (CallOverflowException e) { throw new WrapperException(e);
                        }
                        W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()).string(new CobolVar[] { $289$,$653$,W_IND2_X,$654$},
                            new CobolVar[] { null,null,$394$,null},
                            new boolean[] { false,false,true,false},
                            null,false);
                        W_IND2.addToMe(1L);
                    }
                } else {
                    W_GDSTART_IDX_END.at(W_IND1.theValue.intValue()).set(W_GDSTART_IDX_INI.at(
                        W_IND1.theValue.intValue()).tolong() +
                        XML_KEY_PART_COUNT.atNC(W_IND1.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue,
                        0,false,false);
                    $41$.moveTo(W_IND2);
                    while(W_IND2.theValue.lnUnscValue <= XML_KEY_PART_COUNT.atNC(
                    W_IND1.theValue.intValue()).tolong()) {
                        IDX_GDSTART.addToMe(1L);
                        // The part name is looked up among the GDFIELD rows. On a match, that
                        // row's size, offset, type, digits, scale and text limit are used.
                        XML_KEY_PART_NAME.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_NAME.at(IDX_GDSTART.theValue.intValue()));
                        FLAG_GDFIELD_FOUND.setZero();
                        $41$.moveTo(IND_RIGA);
                        while(IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
                            if(W_GDFIELD_NAME.at(IND_RIGA.theValue.intValue()).compareTo(W_GDSTART_NAME.at(
                            IDX_GDSTART.theValue.intValue())) != 0) {
                                IND_RIGA.addToMe(1L);
                            } else {
                                W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_TYPE_D.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()));
                                W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()));
                                FLAG_GDFIELD_FOUND.set(1L);
                                break;
                            }
                        }
                        // When no row matches, the size and offset fall back to segment W_IND2 of
                        // this key, the type is cleared, and the text limit equals the size.
                        if(FLAG_GDFIELD_FOUND.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
                            int[] itmpidx1 = new int[] { IDX_GDSTART.theValue.intValue() };
                            W_GDSTART_TYPE.atNC(itmpidx1);
                            W_GDSTART_TYPE.atDefaultInitialize(itmpidx1[0]);
                            int[] itmpidx2 = new int[] { IDX_GDSTART.theValue.intValue() };
                            W_GDSTART_TYPE_D.atNC(itmpidx2);
                            W_GDSTART_TYPE_D.atDefaultInitialize(itmpidx2[0]);
                            MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()));
                            MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()));
                            MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_IND2_Z);
                            W_IND2_Z.moveTo(W_IND2_X);
                            try {
                                RETURN_CODE.set(Factory.call("c$justify",null, new Object[] { W_IND2_X.byRef(),
                                $389$.byVal()}));
                            } catch (CallOverflowException e) { throw new WrapperException(e);
                            }
                            W_GDSTART_TYPE_D.at(IDX_GDSTART.theValue.intValue()).string(new CobolVar[] { $289$,$653$,W_IND2_X,$654$},
                                new CobolVar[] { null,null,$394$,null},
                                new boolean[] { false,false,true,false},
                                null,false);
                            W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()));
                        }
                        W_IND2.addToMe(1L);
                    }
                }
                W_IND1.addToMe(1L);
            }
            // Both flags are set just before IIO_NEXT so that the first read after opening starts
            // from them.
            FILE_WITH_NO_REC.setZero();
            FIRST_REC_NEXT.set(1L);
            IIO_NEXT();
        } else {
            // F still holds the value it had before the open attempt.
            ERROR_IO();
        }
        return 0;
    }

}
