package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolSort;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE;
    private NumericVar ACCEPT_CONTROL;
    private NumericVar CONTROL_ID;
    private NumericVar IO_FUNCTION;
    private NumericVar F_ERRNO;
    private PicX F_ERRMSG;
    private NumericVar OPEN_MODE;
    private PicX LOGICAL_INFO;
    private PicX PHYSICAL_INFO;
    private PicX SEP;
    private PicX IN_FINDEX;
    private PicX FINDEX;
    private PicX IN_FILE_INDEX_BK;
    private PicX FILE_INDEX_IN;
    private PicX IN_FILE_CFGNAME;
    private PicX IN_FILE_INDEX_BK_2;
    private PicX FILE_INDEX_IN_2;
    private PicX IN_FILE_CFGNAME_2;
    private PicX LOG_LCK;
    private PicX ERRMSG;
    private PicX INPUT_DIR;
    private NumericVar HDIR;
    private PicX PATTERN;
    private PicX LISTDIR_FILENAME;
    private PicX FULL_INP_FILENAME;
    private NumericVar HFILE;
    private NumericVar GD_LAST_ROW;
    private NumericVar I;
    private NumericVar W_SEL_ALL;
    private NumericVar SEL_COUNT;
    private NumericVar SEARCH_RESULT;
    private NumericVar ITEMS_COUNT;
    private NumericVar ITEMS_OFFS;
    private NumericVar W_ERRNO;
    private PicX W_ERRMSG;
    private PicX GDLIST_REC;
    private PicX GDLIST_FILENAME;
    private NumericVar LISTDIR_I;
    private NumericVar LISTDIR_COUNT;
    private PicX LISTDIR_OCCURS;
    private PicX LISTDIR_NAME;
    private BaseGUIControl GDLIST;

    private final int LOAD_DISC_FILES() throws GotoException {
        ITEMS_COUNT.setZero();
        ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $22$).endModify();
        /*
         * List, read and sort the files of the input directory.
         */
        try {
            ((CobolVar) Factory.call("C$LIST-DIRECTORY", null,
                    new Object[] {$22$.byVal(), INPUT_DIR.byRef(), PATTERN.byRef()})).moveTo(HDIR);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A handle below 1 means the directory could not be listed; the grid stays empty and the
        // caller is given ACCEPT_CONTROL and CONTROL_ID to act on.
        if (HDIR.tolong() < $22$.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(true)
                    .show(null);
            ACCEPT_CONTROL.set(4L);
            CONTROL_ID.set(701L);
            return 0;
        }
        LISTDIR_OCCURS.dynInitialize(null);
        while (true) {
            if (null != null) {
                break;
            }
            try {
                RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null,
                        new Object[] {$23$.byVal(), HDIR.byRef(), LISTDIR_FILENAME.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            // A blank name marks the end of the listing.
            if (Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) == 0) {
                break;
            }
            LISTDIR_FILENAME.moveTo(LISTDIR_NAME.at(LISTDIR_COUNT.num().add($22$.theValue).intValue()));
        }
        // Later steps see the entries in sorted order, so which of several same-base files
        // supplies a row depends on this sort.
        new CobolSort(LISTDIR_OCCURS).keyAdd(LISTDIR_NAME, false).tableSort();
        $22$.moveTo(LISTDIR_I);
        while (LISTDIR_I.theValue.lnUnscValue <= LISTDIR_COUNT.tolong()) {
            LISTDIR_NAME.at(LISTDIR_I.theValue.intValue()).moveTo(LISTDIR_FILENAME);
            // Skip "." and ".." and the entry matching LOG_LCK.
            if (Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, $735$.getMemory(), 0, $735$.length()) != 0
                    && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, $736$.getMemory(), 0, $736$.length()) != 0
                    && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, LOG_LCK.getMemory(), 0, 256) != 0) {
                // STRING does not pad the receiver, so the field is cleared first to drop the tail
                // of a longer previous path.
                FULL_INP_FILENAME.defaultInitialize();
                // Directory and name are each cut at their first space. For example, "/data" + "/"
                // + "cust.dat" gives "/data/cust.dat".
                FULL_INP_FILENAME.string(new CobolVar[] {INPUT_DIR, SEP, LISTDIR_FILENAME},
                        new CobolVar[] {$260$, null, $260$}, new boolean[] {true, false, true}, null, false);
                SET_INPUT_FILE_INDEX();
                CHECK_AND_ADD();
                RESTORE_INPUT_FILE_INDEX();
                // For these index types, an F_ERRNO of 1 after an attempt ends the whole scan, so
                // the remaining files are never tried or listed.
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
            }
            LISTDIR_I.addToMe(1L);
        }
        try {
            // The listing handle is released with function 3 even when the scan stopped early.
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {$24$.byVal(), HDIR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
        // A LAST-ROW below 1 means no file was added to the grid.
        if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) {
            GET_COUNT_OFFSET();
            ERRMSG.defaultInitialize();
            // The reported total is ITEMS_COUNT minus ITEMS_OFFS; for example, 12 and 2 show "None
            // of the 10 files found can be opened by ...".
            ERRMSG.string(new CobolVar[] {$737$, ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue()), $738$, IN_FINDEX},
                    new CobolVar[] {null, null, null, $260$}, new boolean[] {false, false, false, true}, null, false);
            ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon($22$).setAcceptTimeout(null).isCp(true)
                    .show(null);
        }
        return 0;
    }

    private final int CHECK_AND_ADD() throws GotoException {
        // Counted before the open, so rejected files and duplicates are included in the total.
        ITEMS_COUNT.addToMe(1L);
        IO_FUNCTION.set(1L);
        OPEN_MODE.setZero();
        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(),
                    FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef()}))
                    .moveTo(HFILE);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A zero handle means the open failed.
        if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
            // Keep the first attempt's error, since the retry below overwrites F_ERRNO and
            // F_ERRMSG.
            F_ERRNO.moveTo(W_ERRNO);
            F_ERRMSG.getMemory().copy(0, W_ERRMSG.getMemory(), 0, 256);
            // I = number of characters before the first space
            I.defaultInitialize();
            FULL_INP_FILENAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                    new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
            I.moveTo(I);
            while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(),
                    0 + I.theValue.intValue() - 1, 1, $735$.getMemory(), 0, $735$.length()) != 0) {
                I.addToMe(-1L);
            }
            // No dot after position 1 means there is no extension to drop, so the first attempt's
            // error is reported.
            if (I.theValue.lnUnscValue <= $22$.theValue.lnUnscValue) {
                return PRINT_OPEN_FAILED();
            }
            // Retry without the extension
            Factory.subMv(Factory.SPACE, FULL_INP_FILENAME, I.theValue.intValue(), 0, true);
            try {
                ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(),
                        FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef()}))
                        .moveTo(HFILE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
                // For these index types the retry's error replaces the one saved from the first
                // attempt; for any other type the first attempt's error is reported.
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $740$.getMemory(), 0, $740$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $741$.getMemory(), 0, $741$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0) {
                    F_ERRNO.moveTo(W_ERRNO);
                    F_ERRMSG.getMemory().copy(0, W_ERRMSG.getMemory(), 0, 256);
                }
                return PRINT_OPEN_FAILED();
            }
            // Trim the displayed name the same way, so the row shows "cust" while the path
            // actually opened goes into the hidden data.
            I.defaultInitialize();
            LISTDIR_FILENAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                    new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
            I.moveTo(I);
            while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(LISTDIR_FILENAME.getMemory(),
                    0 + I.theValue.intValue() - 1, 1, $735$.getMemory(), 0, $735$.length()) != 0) {
                I.addToMe(-1L);
            }
            Factory.subMv(Factory.SPACE, LISTDIR_FILENAME, I.theValue.intValue(), 0, true);
        }
        IO_FUNCTION.set(2L);
        try {
            RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), HFILE.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        /*
         * Add matching file(s) to the grid list
         */
        ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyPropGiving("SEARCH-TEXT", SEARCH_RESULT)
                .modifyProp("SEARCH-TEXT", LISTDIR_FILENAME).endModify();
        if (SEARCH_RESULT.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
            // The rest of the record is space-filled so nothing from a previous row remains.
            LISTDIR_FILENAME.getMemory().copy(0, GDLIST_FILENAME.getMemory(), 1, 128);
            GDLIST_FILENAME.getMemory().fill(129, 257, Factory.SPACE);
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD", GDLIST_REC).endModify();
            ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
            // Column 2 keeps the path that opened, which has no extension when only the retry
            // succeeded.
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {GD_LAST_ROW.theValue.intValue(), 2}))
                    .modifyProp("HIDDEN-DATA", FULL_INP_FILENAME).endModify();
            // With W_SEL_ALL at 1 every new row starts checked, and SEL_COUNT tracks it.
            if (W_SEL_ALL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {GD_LAST_ROW.theValue.intValue(), 1}))
                        .modifyProp("CELL-DATA", $22$).endModify();
                SEL_COUNT.addToMe(1L);
            } else {
                ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {GD_LAST_ROW.theValue.intValue(), 1}))
                        .modifyProp("CELL-DATA", $20$).endModify();
            }
        }
        return 0;
    }

    private final int SET_INPUT_FILE_INDEX() throws GotoException {
        I.setZero();
        FULL_INP_FILENAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
        I.moveTo(I);
        // Both backslash and slash count as separators; the scan stops at the last one.
        while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue) {
            if (Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue() - 1, 1, $545$.getMemory(), 0,
                    $545$.length()) == 0 || Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue() - 1, 1,
                    $544$.getMemory(), 0, $544$.length()) == 0) {
                Factory.subMv(FULL_INP_FILENAME, I.theValue.add($22$.theValue).intValue(), 0, true, IN_FILE_CFGNAME, 1,
                        0, true);
                break;
            }
            I.addToMe(-1L);
        }
        // When the path has no separator, the whole path is the configuration name.
        if (I.theValue.lnUnscValue == $22$.theValue.lnUnscValue
                && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1, $545$.getMemory(), 0, $545$.length()) != 0
                && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1, $544$.getMemory(), 0, $544$.length()) != 0) {
            FULL_INP_FILENAME.getMemory().copy(0, IN_FILE_CFGNAME.getMemory(), 11, 128);
        }
        // Blank first so that an unset variable leaves spaces, which RESTORE_INPUT_FILE_INDEX
        // reads as "was not set" and unsets rather than restoring.
        IN_FILE_INDEX_BK.setSpace();
        IN_FILE_INDEX_BK.set(Factory.acceptFromEnv(FILE_INDEX_IN.toString(), false));
        // The variable named by FILE_INDEX_IN is pointed at FINDEX only for the open done by
        // CHECK_AND_ADD.
        Factory.setEnv(new String[] {FILE_INDEX_IN.toString()}, new String[] {FINDEX.toString()});
        I.defaultInitialize();
        IN_FILE_CFGNAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
        I.moveTo(I);
        while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(IN_FILE_CFGNAME.getMemory(),
                11 + I.theValue.intValue() - 1, 1, $735$.getMemory(), 0, $735$.length()) != 0) {
            I.addToMe(-1L);
        }
        // A dot after position 1 also overrides the variable for the base name, matching the
        // extension-less retry. For example, cust.dat has its dot at 5, so IN_FILE_CFGNAME_2 gets
        // "cust" (length 4).
        if (I.theValue.lnUnscValue > $22$.theValue.lnUnscValue) {
            Factory.subMv(IN_FILE_CFGNAME, 1, I.theValue.subtract($22$.theValue).intValue(), false, IN_FILE_CFGNAME_2,
                    1, 0, true);
            IN_FILE_INDEX_BK_2.setSpace();
            IN_FILE_INDEX_BK_2.set(Factory.acceptFromEnv(FILE_INDEX_IN_2.toString(), false));
            Factory.setEnv(new String[] {FILE_INDEX_IN_2.toString()}, new String[] {FINDEX.toString()});
        }
        return 0;
    }

    private final int RESTORE_INPUT_FILE_INDEX() throws GotoException {
        // Runs after every SET_INPUT_FILE_INDEX, so the override never carries over to the next
        // file or to the caller.
        if (IN_FILE_INDEX_BK.compareTo($260$) == 0) {
            try {
                RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {FILE_INDEX_IN.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else {
            Factory.setEnv(new String[] {FILE_INDEX_IN.toString()}, new String[] {IN_FILE_INDEX_BK.toString()});
        }
        if (IN_FILE_INDEX_BK_2.compareTo($260$) == 0) {
            try {
                RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {FILE_INDEX_IN_2.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else {
            Factory.setEnv(new String[] {FILE_INDEX_IN_2.toString()}, new String[] {IN_FILE_INDEX_BK_2.toString()});
        }
        return 0;
    }

    private final int PRINT_OPEN_FAILED() throws GotoException {
        // One stderr line per failure, naming the listed file and the saved errno.
        System.err.print("" + $742$ + Functions.trimr(LISTDIR_FILENAME) + $743$ + W_ERRNO);
        // The message is appended only when it is not blank; otherwise the line is just ended.
        if (Factory.cmp(W_ERRMSG.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0) {
            System.err.println("" + $744$ + Functions.trimr(W_ERRMSG));
        } else {
            System.err.println("" + $745$);
        }
        return 0;
    }

    static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
    static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
    static final PicX $745$ = Factory.getStrLiteral("");
    static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
    static final PicX $696$ = Factory.getStrLiteral("Invalid directory!");
    static final PicX $743$ = Factory.getStrLiteral(", ferrno=");
    static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
    static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
    static final PicX $735$ = Factory.getStrLiteral(".");
    static final PicX $544$ = Factory.getStrLiteral("/");
    static final PicX $268$ = Factory.getStrLiteral("velteRa JISAM (jisam)");
    static final PicX $744$ = Factory.getStrLiteral(" > ");
    static final PicX $260$ = Factory.getFigurativeSpace();
    static final PicX $742$ = Factory.getStrLiteral("Fail to open ");
    static final PicX $293$ = Factory.getStrLiteral("ctree");
    static final PicX $263$ = Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
    static final PicX $545$ = Factory.getStrLiteral("\\");
    static final PicX $738$ = Factory.getStrLiteral(" files found can be opened by ");
    static final PicX $736$ = Factory.getStrLiteral("..");
    static final PicX $741$ = Factory.getStrLiteral("com.veltera.io.DynamicConnector");
    static final PicX $737$ = Factory.getStrLiteral("None of the ");
    static final PicX $740$ = Factory.getStrLiteral("com.veltera.io.DynamicCtree");
}
