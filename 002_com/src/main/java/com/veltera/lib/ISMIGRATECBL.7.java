package com.veltera.lib;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Program entry for the migration tool. A caller passes up to three parameters, and the first one
 * selects PRINT_VERSION, SILENT_MODE, GUI or a console run through CONSOLE_MODE.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE;
    private RuntimeImpl OBJ_RUNTIMEIMPL;
    private PicX PARA_1;
    private PicX PARA_2;
    private NumericVar NUM_PARA;
    private NumericVar PARAM_SIZE;
    private NumericVar MORE_INFO_SIZE;
    private PicX MAIN_OR_CALLED;
    private PicX ISMIGRATE_ERROR;
    private NumericVar LK_LABEL_OP;
    private NumericVar LK_LABEL_PROGRESS;
    private NumericVar LK_LABEL_PERC;
    private NumericVar LK_LABEL_ETA;
    private NumericVar MIGR_ROW;
    private CobolGUIJavaBean OBJ_PROGRESS_BAR;
    private PicX WRK_MORE_INFO;
    private NumericVar WRK_READ_COUNT;
    private NumericVar WRK_WRITE_COUNT;
    private NumericVar WRK_SKIP_COUNT;
    private PicX WRK_ERR_1;
    private PicX WRK_ERR_2;
    // Old 408-byte layout of the more-info area
    private PicX WRK_MORE_INFO_OLD;
    /**
     * These fields receive the counters and error texts in the 408-byte layout. CONSOLE_MODE fills
     * them from the WRK_ fields of the same names.
     */
    private NumericVar WRK_READ_COUNT$1;
    private NumericVar WRK_WRITE_COUNT$1;
    private NumericVar WRK_SKIP_COUNT$1;
    private PicX WRK_ERR_1$1;
    private PicX WRK_ERR_2$1;
    /**
     * These fields are bound to the caller's arguments by call(). CONSOLE_MODE writes into
     * LK_MORE_INFO's memory at its offset.
     */
    public PicX LK_PARA_1;
    public PicX LK_PARA_2;
    public PicX LK_MORE_INFO;
    static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar NUM_TWO = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar NUM_THREE = Factory.getNumLiteral(3L, 1, 0, false);
    static final PicX STR_M = Factory.getStrLiteral("M");
    /**
     * These are the only two sizes accepted for the third parameter. MAIN rejects any other size
     * before CONSOLE_MODE copies that many bytes into it.
     */
    static final NumericVar NUM_408 = Factory.getNumLiteral(408L, 3, 0, false);
    static final NumericVar NUM_416 = Factory.getNumLiteral(416L, 3, 0, false);
    /**
     * Return code for a rejected call: too few parameters, or a third parameter of the wrong size.
     */
    static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
    static final PicX SPACES = Factory.getFigurativeSpace();
    /**
     * This literal is exactly eight characters, the width of the prefix MAIN compares. Anything
     * after the colon, as in "-silent:abc", does not affect the test.
     */
    static final PicX SILENT_OPTION = Factory.getStrLiteral("-silent:");
    /**
     * This literal is shorter than the eight characters it is compared with. Under COBOL
     * comparison rules it is padded with spaces, so only "-v" followed by blanks, in either case,
     * selects version printing.
     */
    static final PicX VERSION_OPTION = Factory.getStrLiteral("-v");

    /**
     * Links up to three caller arguments, runs paragraphs 1 to 74, and returns the GOBACK value if
     * one is set, otherwise RETURN_CODE. finalize() runs on every exit path. Exceptions other than
     * GobackException propagate after it runs.
     */
    @Override
    public Object call(final Object[] paList) {
        Version.checkVersion(this);
        int paLen = (paList == null) ? 0 : paList.length;
        // Link the passed parameters; the cases fall through on purpose
        switch (paLen) {
            case 0:
                break;
            // With three or more arguments, the third is linked and the cases fall through to link
            // the first two. Arguments past the third are ignored, and each argument must be a
            // CobolVar or the cast throws ClassCastException.
            default:
                this.LK_MORE_INFO.link((CobolVar) paList[2]);
            case 2:
                this.LK_PARA_2.link((CobolVar) paList[1]);
            case 1:
                this.LK_PARA_1.link((CobolVar) paList[0]);
                break;
        }
        try {
            // Starts at paragraph 1 (MAIN). Since 74 is the last paragraph number, no early stop
            // is requested.
            this.perform(1, 74);
        } catch (GobackException ex) {
            // A GOBACK without a return value falls out of the try and returns RETURN_CODE below.
            if (ex.getReturnValue() != null) {
                final Object ret = ex.getReturnValue();
                return ret;
            }
        } finally {
            this.finalize();
        }
        return this.RETURN_CODE;
    }

    /**
     * Runs paragraphs in numeric order starting at paNum, falling from one case into the next, and
     * stops after endParNum. A GotoException re-enters the switch at its paragraph number, and an
     * ExitSectionException ends the perform. A number outside 1 to 74 ends it without running
     * anything. MAIN always throws GobackException, which this method does not catch, so a run
     * started at 1 never falls into paragraph 2.
     */
    @Override
    public void perform(int paNum, final int endParNum) {
        boolean paExit = false;
        while (!paExit) {
            try {
                switch (paNum) {
                    case 1:
                        paNum = this.MAIN();
                        // Reaching endParNum stops the run here. Otherwise control falls into the
                        // next case.
                        if (endParNum == 1) {
                            paExit = true;
                            continue;
                        }
                    case 2:
                        paNum = this.CONSOLE_MODE();
                        if (endParNum == 2) {
                            paExit = true;
                            continue;
                        }
                    case 3:
                        paNum = this.LIB_AVAILABILITY();
                        if (endParNum == 3) {
                            paExit = true;
                            continue;
                        }
                    case 4:
                        paNum = this.GUI();
                        if (endParNum == 4) {
                            paExit = true;
                            continue;
                        }
                    case 5:
                        paNum = this.UPDATE_ALL_GD_CHECKBOXES();
                        if (endParNum == 5) {
                            paExit = true;
                            continue;
                        }
                    case 6:
                        paNum = this.SCREEN_INIT();
                        if (endParNum == 6) {
                            paExit = true;
                            continue;
                        }
                    case 7:
                        paNum = this.PREV_PAGE();
                        if (endParNum == 7) {
                            paExit = true;
                            continue;
                        }
                    case 8:
                        paNum = this.NEXT_PAGE();
                        if (endParNum == 8) {
                            paExit = true;
                            continue;
                        }
                    case 9:
                        paNum = this.SHOW_PAGE();
                        if (endParNum == 9) {
                            paExit = true;
                            continue;
                        }
                    case 10:
                        paNum = this.CTREE_CS_SETTINGS();
                        if (endParNum == 10) {
                            paExit = true;
                            continue;
                        }
                    case 11:
                        paNum = this.CTREE_STD_SETTINGS();
                        if (endParNum == 11) {
                            paExit = true;
                            continue;
                        }
                    case 12:
                        paNum = this.CTR_RB_EVENTS();
                        if (endParNum == 12) {
                            paExit = true;
                            continue;
                        }
                    case 13:
                        paNum = this.CHECK_OUT_DIR_CONTENT();
                        if (endParNum == 13) {
                            paExit = true;
                            continue;
                        }
                    case 14:
                        paNum = this.CHECK_OUT_DIR();
                        if (endParNum == 14) {
                            paExit = true;
                            continue;
                        }
                    case 15:
                        paNum = this.CHECK_LOG_DIR();
                        if (endParNum == 15) {
                            paExit = true;
                            continue;
                        }
                    case 16:
                        paNum = this.CHECK_INPUT_CONNECTOR();
                        if (endParNum == 16) {
                            paExit = true;
                            continue;
                        }
                    case 17:
                        paNum = this.CHECK_OUTPUT_CONNECTOR();
                        if (endParNum == 17) {
                            paExit = true;
                            continue;
                        }
                    case 18:
                        paNum = this.CHECK_ISS_DIR();
                        if (endParNum == 18) {
                            paExit = true;
                            continue;
                        }
                    case 19:
                        paNum = this.CHECK_EFD_DIR();
                        if (endParNum == 19) {
                            paExit = true;
                            continue;
                        }
                    case 20:
                        paNum = this.CHECK_DIR();
                        if (endParNum == 20) {
                            paExit = true;
                            continue;
                        }
                    case 21:
                        paNum = this.CHECK_MIGR_ALLOWED();
                        if (endParNum == 21) {
                            paExit = true;
                            continue;
                        }
                    case 22:
                        paNum = this.SHOW_OPTIONAL_FIELDS();
                        if (endParNum == 22) {
                            paExit = true;
                            continue;
                        }
                    case 23:
                        paNum = this.INPUT_SELCHANGE();
                        if (endParNum == 23) {
                            paExit = true;
                            continue;
                        }
                    case 24:
                        paNum = this.OUTPUT_SELCHANGE();
                        if (endParNum == 24) {
                            paExit = true;
                            continue;
                        }
                    case 25:
                        paNum = this.CHECK_CONTENT();
                        if (endParNum == 25) {
                            paExit = true;
                            continue;
                        }
                    case 26:
                        paNum = this.CHECK_FINDEX();
                        if (endParNum == 26) {
                            paExit = true;
                            continue;
                        }
                    case 27:
                        paNum = this.TEST_JDBC();
                        if (endParNum == 27) {
                            paExit = true;
                            continue;
                        }
                    case 28:
                        paNum = this.DO_TEST_JDBC();
                        if (endParNum == 28) {
                            paExit = true;
                            continue;
                        }
                    case 29:
                        paNum = this.JDBC_AFTER();
                        if (endParNum == 29) {
                            paExit = true;
                            continue;
                        }
                    case 30:
                        paNum = this.BROWSE_FOLDER();
                        if (endParNum == 30) {
                            paExit = true;
                            continue;
                        }
                    case 31:
                        paNum = this.GET_DIRECTORY();
                        if (endParNum == 31) {
                            paExit = true;
                            continue;
                        }
                    case 32:
                        paNum = this.CTREE_FORCE_LOCALHOST();
                        if (endParNum == 32) {
                            paExit = true;
                            continue;
                        }
                    case 33:
                        paNum = this.LOAD_FILE_LIST();
                        if (endParNum == 33) {
                            paExit = true;
                            continue;
                        }
                    case 34:
                        paNum = this.LOAD_DISC_FILES();
                        if (endParNum == 34) {
                            paExit = true;
                            continue;
                        }
                    case 35:
                        paNum = this.CHECK_AND_ADD();
                        if (endParNum == 35) {
                            paExit = true;
                            continue;
                        }
                    case 36:
                        paNum = this.SET_INPUT_FILE_INDEX();
                        if (endParNum == 36) {
                            paExit = true;
                            continue;
                        }
                    case 37:
                        paNum = this.RESTORE_INPUT_FILE_INDEX();
                        if (endParNum == 37) {
                            paExit = true;
                            continue;
                        }
                    case 38:
                        paNum = this.PRINT_OPEN_FAILED();
                        if (endParNum == 38) {
                            paExit = true;
                            continue;
                        }
                    case 39:
                        paNum = this.LOAD_DB_TABLES();
                        if (endParNum == 39) {
                            paExit = true;
                            continue;
                        }
                    case 40:
                        paNum = this.GET_COUNT_OFFSET();
                        if (endParNum == 40) {
                            paExit = true;
                            continue;
                        }
                    case 41:
                        paNum = this.UPDATE_SEL_LABEL();
                        if (endParNum == 41) {
                            paExit = true;
                            continue;
                        }
                    case 42:
                        paNum = this.GDLIST_EVENTS();
                        if (endParNum == 42) {
                            paExit = true;
                            continue;
                        }
                    case 43:
                        paNum = this.SWITCH_CHECK();
                        if (endParNum == 43) {
                            paExit = true;
                            continue;
                        }
                    case 44:
                        paNum = this.DO_MIGRATION();
                        if (endParNum == 44) {
                            paExit = true;
                            continue;
                        }
                    case 45:
                        paNum = this.CK_ADDBYTES_EVENTS();
                        if (endParNum == 45) {
                            paExit = true;
                            continue;
                        }
                    case 46:
                        paNum = this.CK_HOOK_EVENTS();
                        if (endParNum == 46) {
                            paExit = true;
                            continue;
                        }
                    case 47:
                        paNum = this.CK_TRACE_EVENTS();
                        if (endParNum == 47) {
                            paExit = true;
                            continue;
                        }
                    case 48:
                        paNum = this.CK_DUMP_EVENTS();
                        if (endParNum == 48) {
                            paExit = true;
                            continue;
                        }
                    case 49:
                        paNum = this.GET_CTREE_CFG();
                        if (endParNum == 49) {
                            paExit = true;
                            continue;
                        }
                    case 50:
                        paNum = this.SET_CTREE_CFG();
                        if (endParNum == 50) {
                            paExit = true;
                            continue;
                        }
                    case 51:
                        paNum = this.SAVE_CTREE_CFG();
                        if (endParNum == 51) {
                            paExit = true;
                            continue;
                        }
                    case 52:
                        paNum = this.GET_DCI_CFG();
                        if (endParNum == 52) {
                            paExit = true;
                            continue;
                        }
                    case 53:
                        paNum = this.SET_DCI_CFG();
                        if (endParNum == 53) {
                            paExit = true;
                            continue;
                        }
                    case 54:
                        paNum = this.SAVE_DCI_CFG();
                        if (endParNum == 54) {
                            paExit = true;
                            continue;
                        }
                    case 55:
                        paNum = this.GET_ISS_CFG();
                        if (endParNum == 55) {
                            paExit = true;
                            continue;
                        }
                    case 56:
                        paNum = this.SET_EDBI_CFG();
                        if (endParNum == 56) {
                            paExit = true;
                            continue;
                        }
                    case 57:
                        paNum = this.SAVE_EDBI_CFG();
                        if (endParNum == 57) {
                            paExit = true;
                            continue;
                        }
                    case 58:
                        paNum = this.SET_ISS_CFG();
                        if (endParNum == 58) {
                            paExit = true;
                            continue;
                        }
                    case 59:
                        paNum = this.SAVE_ISS_CFG();
                        if (endParNum == 59) {
                            paExit = true;
                            continue;
                        }
                    case 60:
                        paNum = this.ENABLE_CTREE_BROWSE();
                        if (endParNum == 60) {
                            paExit = true;
                            continue;
                        }
                    case 61:
                        paNum = this.CTREE_CK_EVENTS();
                        if (endParNum == 61) {
                            paExit = true;
                            continue;
                        }
                    case 62:
                        paNum = this.ISS_GRID_EVENTS();
                        if (endParNum == 62) {
                            paExit = true;
                            continue;
                        }
                    case 63:
                        paNum = this.DCI_GRID_EVENTS();
                        if (endParNum == 63) {
                            paExit = true;
                            continue;
                        }
                    case 64:
                        paNum = this.EDBI_GRID_EVENTS();
                        if (endParNum == 64) {
                            paExit = true;
                            continue;
                        }
                    case 65:
                        paNum = this.CK_ENC_EVENTS();
                        if (endParNum == 65) {
                            paExit = true;
                            continue;
                        }
                    case 66:
                        paNum = this.CB_PERM_EVENTS();
                        if (endParNum == 66) {
                            paExit = true;
                            continue;
                        }
                    case 67:
                        paNum = this.STAY_FOREGROUND();
                        if (endParNum == 67) {
                            paExit = true;
                            continue;
                        }
                    case 68:
                        paNum = this.SILENT_MODE();
                        if (endParNum == 68) {
                            paExit = true;
                            continue;
                        }
                    case 69:
                        paNum = this.CALC_TIME();
                        if (endParNum == 69) {
                            paExit = true;
                            continue;
                        }
                    case 70:
                        paNum = this.TRIM_NUM();
                        if (endParNum == 70) {
                            paExit = true;
                            continue;
                        }
                    case 71:
                        paNum = this.CHECK_EXE();
                        if (endParNum == 71) {
                            paExit = true;
                            continue;
                        }
                    case 72:
                        paNum = this.REMOVE_CONNECTION_NAMES();
                        if (endParNum == 72) {
                            paExit = true;
                            continue;
                        }
                    case 73:
                        paNum = this.PRINT_VERSION();
                        if (endParNum == 73) {
                            paExit = true;
                            continue;
                        }
                    case 74:
                        paNum = this.CALL_OR_CMDLINE();
                        if (endParNum == 74) {
                            paExit = true;
                            continue;
                        }
                        else {
                            break;
                        }
                    default:
                        paExit = true;
                        continue;
                }
                // Reached when paragraph 74 runs without matching endParNum.
                paExit = true;
            } catch (GotoException ex2) {
                // The switch is re-entered at the target paragraph and keeps falling through from
                // there.
                paNum = ex2.parNum;
                continue;
            } catch (ExitSectionException ex8) {
                paExit = true;
                continue;
            }
        }
    }

    /**
     * Validates the parameters, copies them into working storage and branches on the first one. It
     * never returns normally: every path ends by throwing GobackException, so call() returns
     * RETURN_CODE as last set, or -1 when the call is rejected.
     */
    private final int MAIN() throws GotoException {
        this.CALL_OR_CMDLINE();
        try {
            // RETURN_CODE takes C$NARG's own result here, and later steps overwrite it.
            this.RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { this.NUM_PARA
                    .byRef() }));
            // Fewer than two parameters are accepted only when MAIN_OR_CALLED holds "M". For
            // example, one parameter with MAIN_OR_CALLED holding spaces ends the run with -1.
            if (this.NUM_PARA.tolong() < ISMIGRATECBL.NUM_TWO.theValue.lnUnscValue && this.MAIN_OR_CALLED
                    .compareTo(ISMIGRATECBL.STR_M) != 0) {
                this.RETURN_CODE.set(ISMIGRATECBL.NUM_MINUS_ONE);
                throw GobackException.go;
            }
            ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECBL.NUM_ONE
                    .byVal() })).moveTo(this.PARAM_SIZE);
        } catch (CallOverflowException exc0) {
            throw new WrapperException(exc0);
        }
        // Only the bytes the caller actually passed are copied. A size of zero leaves PARA_1
        // unchanged.
        if (this.PARAM_SIZE.theValue.lnUnscValue > ISMIGRATECBL.NUM_ZERO.theValue.lnUnscValue) {
            Factory.subMv(this.LK_PARA_1, 1, this.PARAM_SIZE.theValue.intValue(), false, this.PARA_1,
                    1, 0, true);
        }
        // The test ignores case and looks only at the first eight characters.
        if (Functions.lowerCase(this.PARA_1.sub(1, 8)).compareTo(ISMIGRATECBL.VERSION_OPTION) == 0) {
            this.PRINT_VERSION();
        }
        else {
            if (Functions.lowerCase(this.PARA_1.sub(1, 8)).compareTo(ISMIGRATECBL.SILENT_OPTION) == 0) {
                this.SILENT_MODE();
            }
            else {
                // A first parameter that is blank in its first eight characters opens the GUI. The
                // RuntimeImpl exists only for the duration of that GUI run.
                if (Functions.lowerCase(this.PARA_1.sub(1, 8)).compareTo(ISMIGRATECBL.SPACES) == 0) {
                    this.OBJ_RUNTIMEIMPL = new RuntimeImpl();
                    this.GUI();
                    // This line is skipped if GUI throws.
                    this.OBJ_RUNTIMEIMPL = null;
                }
                else {
                    // Any other first parameter means a console run. The second parameter is
                    // copied the same size-bounded way as the first.
                    try {
                        ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECBL.NUM_TWO
                                .byVal() })).moveTo(this.PARAM_SIZE);
                    } catch (CallOverflowException exc0) {
                         throw new WrapperException(exc0);
                    }
                    if (this.PARAM_SIZE.theValue.lnUnscValue > ISMIGRATECBL.NUM_ZERO.theValue.lnUnscValue) {
                        Factory.subMv(this.LK_PARA_2, 1, this.PARAM_SIZE.theValue.intValue(), false,
                                this.PARA_2, 1, 0, true);
                    }
                    // The third parameter is optional. Its size is kept in MORE_INFO_SIZE, and
                    // CONSOLE_MODE uses it to choose the layout it copies back.
                    if (this.NUM_PARA.tolong() > ISMIGRATECBL.NUM_TWO.theValue.lnUnscValue) {
                        try {
                            ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECBL.NUM_THREE
                                    .byVal() })).moveTo(this.PARAM_SIZE);
                        } catch (CallOverflowException exc0) {
                            throw new WrapperException(exc0);
                       }
                        this.PARAM_SIZE.moveTo(this.MORE_INFO_SIZE);
                        // The more-info area must have either the old or the new layout size
                        if (this.MORE_INFO_SIZE.compareTo(ISMIGRATECBL.NUM_408) != 0
                                && this.MORE_INFO_SIZE.compareTo(ISMIGRATECBL.NUM_416) != 0) {
                            // The caller is rejected before CONSOLE_MODE runs, so the later copy
                            // of 408 or 416 bytes matches the size the caller passed. For example,
                            // a 400-byte third parameter returns -1 without starting the
                            // migration.
                            this.RETURN_CODE.set(ISMIGRATECBL.NUM_MINUS_ONE);
                            throw GobackException.go;
                        }
                    }
                    // Also reached with exactly two parameters. In that case MORE_INFO_SIZE is not
                    // set here, and CONSOLE_MODE skips the copy-back.
                    this.CONSOLE_MODE();
                }
            }
        }
        // Every branch ends the program here, after PRINT_VERSION, SILENT_MODE, GUI or
        // CONSOLE_MODE.
        throw GobackException.go;
    }

    /**
     * Runs the migration through ISMIGRATECMD without a GUI. When a third parameter was passed,
     * the results are then copied into it in the layout that matches its size.
     */
    private final int CONSOLE_MODE() throws GotoException {
        // Console mode has no progress bar, and ISMIGRATECMD receives this null directly rather
        // than by reference.
        this.OBJ_PROGRESS_BAR = null;
        // The labels and the row start from zero on each run.
        this.LK_LABEL_OP.setZero();
        this.LK_LABEL_PERC.setZero();
        this.LK_LABEL_PROGRESS.setZero();
        this.LK_LABEL_ETA.setZero();
        this.MIGR_ROW.setZero();
        try {
            // ISMIGRATECMD's result becomes the program's return code. The nine arguments are
            // positional, and the results for the caller come back in WRK_MORE_INFO.
            this.RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new Object[] { this.PARA_1
                    .byRef(), this.PARA_2.byRef(), this.LK_LABEL_OP.byRef(), this.OBJ_PROGRESS_BAR,
                    this.LK_LABEL_PERC.byRef(), this.LK_LABEL_PROGRESS.byRef(), this.LK_LABEL_ETA.byRef(),
                    this.ISMIGRATE_ERROR.byRef(), this.WRK_MORE_INFO.byRef() }));
        } catch (CallOverflowException exc0) {
            throw new WrapperException(exc0);
        }
        // Only a caller that passed a third parameter gets the results copied back. MAIN has
        // already limited that parameter's size to 408 or 416.
        if (this.NUM_PARA.tolong() > ISMIGRATECBL.NUM_TWO.theValue.lnUnscValue) {
            if (this.MORE_INFO_SIZE.compareTo(ISMIGRATECBL.NUM_408) == 0) {
                // For the 408-byte layout, each counter and error field is moved into its $1
                // counterpart, and then WRK_MORE_INFO_OLD is copied out.
                this.WRK_READ_COUNT.moveTo(this.WRK_READ_COUNT$1);
                this.WRK_WRITE_COUNT.moveTo(this.WRK_WRITE_COUNT$1);
                this.WRK_SKIP_COUNT.moveTo(this.WRK_SKIP_COUNT$1);
                this.WRK_ERR_1.moveTo(this.WRK_ERR_1$1);
                this.WRK_ERR_2.moveTo(this.WRK_ERR_2$1);
                // Exactly 408 bytes go to the start of the caller's area.
                System.arraycopy(this.WRK_MORE_INFO_OLD.getMemory(), 0, this.LK_MORE_INFO.getMemory(),
                        this.LK_MORE_INFO.getOffset() + 1 - 1, 408);
            }
            else {
                // Only a size of 416 reaches here, because MAIN rejects every size other than 408
                // and 416. The 416 bytes go straight from WRK_MORE_INFO into the caller's area.
                System.arraycopy(this.WRK_MORE_INFO.getMemory(), 0, this.LK_MORE_INFO.getMemory(),
                        this.LK_MORE_INFO.getOffset(), 416);
            }
        }
        // MAIN ignores this value and throws GobackException right after this method returns.
        return 0;
    }
}
