package com.veltera.lib_n;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.Version;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * Entry program for a migration run. It has three modes: version output, silent mode, and the GUI,
 * chosen by the first parameter. Any other first parameter runs ISMIGRATECMD in console mode. The
 * public LK_ fields are linked to the caller's data on each call.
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
    private PicX WRK_MORE_INFO_OLD;
    private NumericVar WRK_READ_COUNT$1;
    private NumericVar WRK_WRITE_COUNT$1;
    private NumericVar WRK_SKIP_COUNT$1;
    private PicX WRK_ERR_1$1;
    private PicX WRK_ERR_2$1;
    public PicX LK_PARA_1;
    public PicX LK_PARA_2;
    public PicX LK_MORE_INFO;
    /**
     * Literal constants used in comparisons: $20$ is 0, $22$ is 1, $23$ is 2, $24$ is 3, $259$ is
     * 408, $209$ is 416 and $37$ is -1.
     */
    static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
    static final PicX $261$ = Factory.getStrLiteral("M");
    static final NumericVar $259$ = Factory.getNumLiteral(408L, 3, 0, false);
    static final NumericVar $209$ = Factory.getNumLiteral(416L, 3, 0, false);
    static final NumericVar $37$ = Factory.getNumLiteral(-1L, 1, 0, false);
    static final PicX $260$ = Factory.getFigurativeSpace();
    static final PicX $519$ = Factory.getStrLiteral("-silent:");
    static final PicX $518$ = Factory.getStrLiteral("-v");

    @Override
    public Object call(Object[] objects) {
        Version.checkVersion(this);
        // A null argument array counts as zero arguments, so nothing is linked.
        switch(objects == null ? 0 : objects.length) {
        case 0:
            break;
        // Three or more arguments link the third, then fall through to link the second and first.
        // Arguments past the third are ignored. With exactly two, LK_MORE_INFO stays unlinked.
        default:
            LK_MORE_INFO.link((CobolVar) objects[2]);
        case 2:
            LK_PARA_2.link((CobolVar) objects[1]);
        case 1:
            LK_PARA_1.link((CobolVar) objects[0]);
        }//switch
        try {
            // MAIN always ends by throwing GobackException, so the range 1..74 never runs past it.
            perform(1, 74);
        } catch(GobackException ex) {
            // A non-null goback value wins. Otherwise the caller gets RETURN_CODE, for example -1
            // after a parameter check fails.
            if(ex.getReturnValue() != null)
                return ex.getReturnValue();
        } finally {
            // Runs on every exit path, including exceptions that are not caught here.
            finalize();
        }
        return RETURN_CODE;
    }//call(Object[])

    // Runs the paragraphs from startPar in order until endPar has run.
    @Override
    public void perform(int startPar, int endPar) {
        // Each case falls through to the next one in declaration order until the case numbered
        // endPar has run. A GotoException restarts the loop at its paragraph number. An
        // ExitSectionException stops the loop.
        boolean _go = true;
        while(_go) {
            try {
            switch(startPar) {
            case 1:
                startPar = MAIN();
                if(endPar == 1) {
                    _go = false;
                    continue ;
                }
            case 2:
                startPar = CONSOLE_MODE();
                if(endPar == 2) {
                    _go = false;
                    continue ;
                }
            case 3:
                startPar = LIB_AVAILABILITY();
                if(endPar == 3) {
                    _go = false;
                    continue ;
                }
            case 4:
                startPar = GUI();
                if(endPar == 4) {
                    _go = false;
                    continue ;
                }
            case 5:
                startPar = UPDATE_ALL_GD_CHECKBOXES();
                if(endPar == 5) {
                    _go = false;
                    continue ;
                }
            case 6:
                startPar = SCREEN_INIT();
                if(endPar == 6) {
                    _go = false;
                    continue ;
                }
            case 7:
                startPar = PREV_PAGE();
                if(endPar == 7) {
                    _go = false;
                    continue ;
                }
            case 8:
                startPar = NEXT_PAGE();
                if(endPar == 8) {
                    _go = false;
                    continue ;
                }
            case 9:
                startPar = SHOW_PAGE();
                if(endPar == 9) {
                    _go = false;
                    continue ;
                }
            case 10:
                startPar = CTREE_CS_SETTINGS();
                if(endPar == 10) {
                    _go = false;
                    continue ;
                }
            case 11:
                startPar = CTREE_STD_SETTINGS();
                if(endPar == 11) {
                    _go = false;
                    continue ;
                }
            case 12:
                startPar = CTR_RB_EVENTS();
                if(endPar == 12) {
                    _go = false;
                    continue ;
                }
            case 13:
                startPar = CHECK_OUT_DIR_CONTENT();
                if(endPar == 13) {
                    _go = false;
                    continue ;
                }
            case 14:
                startPar = CHECK_OUT_DIR();
                if(endPar == 14) {
                    _go = false;
                    continue ;
                }
            case 15:
                startPar = CHECK_LOG_DIR();
                if(endPar == 15) {
                    _go = false;
                    continue ;
                }
            case 16:
                startPar = CHECK_INPUT_CONNECTOR();
                if(endPar == 16) {
                    _go = false;
                    continue ;
                }
            case 17:
                startPar = CHECK_OUTPUT_CONNECTOR();
                if(endPar == 17) {
                    _go = false;
                    continue ;
                }
            case 18:
                startPar = CHECK_ISS_DIR();
                if(endPar == 18) {
                    _go = false;
                    continue ;
                }
            case 19:
                startPar = CHECK_EFD_DIR();
                if(endPar == 19) {
                    _go = false;
                    continue ;
                }
            case 20:
                startPar = CHECK_DIR();
                if(endPar == 20) {
                    _go = false;
                    continue ;
                }
            case 21:
                startPar = CHECK_MIGR_ALLOWED();
                if(endPar == 21) {
                    _go = false;
                    continue ;
                }
            case 22:
                startPar = SHOW_OPTIONAL_FIELDS();
                if(endPar == 22) {
                    _go = false;
                    continue ;
                }
            case 23:
                startPar = INPUT_SELCHANGE();
                if(endPar == 23) {
                    _go = false;
                    continue ;
                }
            case 24:
                startPar = OUTPUT_SELCHANGE();
                if(endPar == 24) {
                    _go = false;
                    continue ;
                }
            case 25:
                startPar = CHECK_CONTENT();
                if(endPar == 25) {
                    _go = false;
                    continue ;
                }
            case 26:
                startPar = CHECK_FINDEX();
                if(endPar == 26) {
                    _go = false;
                    continue ;
                }
            case 27:
                startPar = TEST_JDBC();
                if(endPar == 27) {
                    _go = false;
                    continue ;
                }
            case 28:
                startPar = DO_TEST_JDBC();
                if(endPar == 28) {
                    _go = false;
                    continue ;
                }
            case 29:
                startPar = JDBC_AFTER();
                if(endPar == 29) {
                    _go = false;
                    continue ;
                }
            case 30:
                startPar = BROWSE_FOLDER();
                if(endPar == 30) {
                    _go = false;
                    continue ;
                }
            case 31:
                startPar = GET_DIRECTORY();
                if(endPar == 31) {
                    _go = false;
                    continue ;
                }
            case 32:
                startPar = CTREE_FORCE_LOCALHOST();
                if(endPar == 32) {
                    _go = false;
                    continue ;
                }
            case 33:
                startPar = LOAD_FILE_LIST();
                if(endPar == 33) {
                    _go = false;
                    continue ;
                }
            case 34:
                startPar = LOAD_DISC_FILES();
                if(endPar == 34) {
                    _go = false;
                    continue ;
                }
            case 35:
                startPar = CHECK_AND_ADD();
                if(endPar == 35) {
                    _go = false;
                    continue ;
                }
            case 36:
                startPar = SET_INPUT_FILE_INDEX();
                if(endPar == 36) {
                    _go = false;
                    continue ;
                }
            case 37:
                startPar = RESTORE_INPUT_FILE_INDEX();
                if(endPar == 37) {
                    _go = false;
                    continue ;
                }
            case 38:
                startPar = PRINT_OPEN_FAILED();
                if(endPar == 38) {
                    _go = false;
                    continue ;
                }
            case 39:
                startPar = LOAD_DB_TABLES();
                if(endPar == 39) {
                    _go = false;
                    continue ;
                }
            case 40:
                startPar = GET_COUNT_OFFSET();
                if(endPar == 40) {
                    _go = false;
                    continue ;
                }
            case 41:
                startPar = UPDATE_SEL_LABEL();
                if(endPar == 41) {
                    _go = false;
                    continue ;
                }
            case 42:
                startPar = GDLIST_EVENTS();
                if(endPar == 42) {
                    _go = false;
                    continue ;
                }
            case 43:
                startPar = SWITCH_CHECK();
                if(endPar == 43) {
                    _go = false;
                    continue ;
                }
            case 44:
                startPar = DO_MIGRATION();
                if(endPar == 44) {
                    _go = false;
                    continue ;
                }
            case 45:
                startPar = CK_ADDBYTES_EVENTS();
                if(endPar == 45) {
                    _go = false;
                    continue ;
                }
            case 46:
                startPar = CK_HOOK_EVENTS();
                if(endPar == 46) {
                    _go = false;
                    continue ;
                }
            case 47:
                startPar = CK_TRACE_EVENTS();
                if(endPar == 47) {
                    _go = false;
                    continue ;
                }
            case 48:
                startPar = CK_DUMP_EVENTS();
                if(endPar == 48) {
                    _go = false;
                    continue ;
                }
            case 49:
                startPar = GET_CTREE_CFG();
                if(endPar == 49) {
                    _go = false;
                    continue ;
                }
            case 50:
                startPar = SET_CTREE_CFG();
                if(endPar == 50) {
                    _go = false;
                    continue ;
                }
            case 51:
                startPar = SAVE_CTREE_CFG();
                if(endPar == 51) {
                    _go = false;
                    continue ;
                }
            case 52:
                startPar = GET_DCI_CFG();
                if(endPar == 52) {
                    _go = false;
                    continue ;
                }
            case 53:
                startPar = SET_DCI_CFG();
                if(endPar == 53) {
                    _go = false;
                    continue ;
                }
            case 54:
                startPar = SAVE_DCI_CFG();
                if(endPar == 54) {
                    _go = false;
                    continue ;
                }
            case 55:
                startPar = GET_ISS_CFG();
                if(endPar == 55) {
                    _go = false;
                    continue ;
                }
            case 56:
                startPar = SET_EDBI_CFG();
                if(endPar == 56) {
                    _go = false;
                    continue ;
                }
            case 57:
                startPar = SAVE_EDBI_CFG();
                if(endPar == 57) {
                    _go = false;
                    continue ;
                }
            case 58:
                startPar = SET_ISS_CFG();
                if(endPar == 58) {
                    _go = false;
                    continue ;
                }
            case 59:
                startPar = SAVE_ISS_CFG();
                if(endPar == 59) {
                    _go = false;
                    continue ;
                }
            case 60:
                startPar = ENABLE_CTREE_BROWSE();
                if(endPar == 60) {
                    _go = false;
                    continue ;
                }
            case 61:
                startPar = CTREE_CK_EVENTS();
                if(endPar == 61) {
                    _go = false;
                    continue ;
                }
            case 62:
                startPar = ISS_GRID_EVENTS();
                if(endPar == 62) {
                    _go = false;
                    continue ;
                }
            case 63:
                startPar = DCI_GRID_EVENTS();
                if(endPar == 63) {
                    _go = false;
                    continue ;
                }
            case 64:
                startPar = EDBI_GRID_EVENTS();
                if(endPar == 64) {
                    _go = false;
                    continue ;
                }
            case 65:
                startPar = CK_ENC_EVENTS();
                if(endPar == 65) {
                    _go = false;
                    continue ;
                }
            case 66:
                startPar = CB_PERM_EVENTS();
                if(endPar == 66) {
                    _go = false;
                    continue ;
                }
            case 67:
                startPar = STAY_FOREGROUND();
                if(endPar == 67) {
                    _go = false;
                    continue ;
                }
            case 68:
                startPar = SILENT_MODE();
                if(endPar == 68) {
                    _go = false;
                    continue ;
                }
            case 69:
                startPar = CALC_TIME();
                if(endPar == 69) {
                    _go = false;
                    continue ;
                }
            case 70:
                startPar = TRIM_NUM();
                if(endPar == 70) {
                    _go = false;
                    continue ;
                }
            case 71:
                startPar = CHECK_EXE();
                if(endPar == 71) {
                    _go = false;
                    continue ;
                }
            case 72:
                startPar = REMOVE_CONNECTION_NAMES();
                if(endPar == 72) {
                    _go = false;
                    continue ;
                }
            case 73:
                startPar = PRINT_VERSION();
                if(endPar == 73) {
                    _go = false;
                    continue ;
                }
            case 74:
                startPar = CALL_OR_CMDLINE();
                if(endPar == 74) {
                    _go = false;
                    continue ;
                }
                // Reaching the end of case 74, or a startPar outside 1..74, ends the loop.
                break;
            default:
                break;
            }//switch
            _go = false;
            } catch(GotoException _gotoEx) {
                startPar = _gotoEx.parNum;
            } catch(ExitSectionException es) { _go = false; }
        }//while
    }//perform(int, int)

    private final int MAIN() throws GotoException {
        // MAIN_OR_CALLED is tested only after this call.
        CALL_OR_CMDLINE();
        try {
        // C$NARG stores the number of passed parameters in NUM_PARA.
        RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {NUM_PARA.byRef()}));
        } catch(CallOverflowException __ise) { throw new WrapperException(__ise); }
        // Fewer than two parameters is rejected unless MAIN_OR_CALLED is "M". For example, a call
        // with one argument returns -1.
        if((NUM_PARA.tolong()<$23$.theValue.lnUnscValue)
                && (MAIN_OR_CALLED.compareTo($261$)!=0))
            {
            RETURN_CODE.set($37$);
            throw GobackException.go;
            }
        try {
            ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] {$22$.byVal()})).moveTo(PARAM_SIZE);
            } catch(CallOverflowException _e_) { throw new WrapperException(_e_); }
        // Only the first PARAM_SIZE bytes of LK_PARA_1 are moved. A size of 0 leaves PARA_1
        // unchanged.
        if(PARAM_SIZE.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
            Factory.subMv(LK_PARA_1, 1, PARAM_SIZE.theValue.intValue(), false, PARA_1, 1, 0, true);
        // The mode is chosen from the first 8 characters, lowercased, so "-V" also selects version
        // output. The "-silent:" literal is exactly 8 characters, so anything after it does not
        // affect the match.
        if(Functions.lowerCase(PARA_1.sub(1, 8)).compareTo($518$)==0)
            PRINT_VERSION();
        else if(Functions.lowerCase(PARA_1.sub(1, 8)).compareTo($519$)==0)
            SILENT_MODE();
        else if(Functions.lowerCase(PARA_1.sub(1, 8)).compareTo($260$)==0) {
            // The RuntimeImpl exists only while GUI runs and is dropped afterwards.
            OBJ_RUNTIMEIMPL = new RuntimeImpl();
            GUI();
            OBJ_RUNTIMEIMPL = null;
            }
        else {
            try {
            ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] {$23$.byVal()})).moveTo(PARAM_SIZE);
            } catch(CallOverflowException _e_) { throw new WrapperException(_e_); }
            // Same rule as for the first parameter: only PARAM_SIZE bytes of LK_PARA_2 are moved.
            if(PARAM_SIZE.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
                Factory.subMv(LK_PARA_2, 1, PARAM_SIZE.theValue.intValue(), false, PARA_2, 1, 0, true);
            // A third parameter is accepted only at 408 or 416 bytes. Any other size returns -1
            // before ISMIGRATECMD is called. MORE_INFO_SIZE keeps that size for CONSOLE_MODE.
            if(NUM_PARA.tolong() > $23$.theValue.lnUnscValue) {
                try {
                ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] {$24$.byVal()})).moveTo(PARAM_SIZE);
                } catch(CallOverflowException _e_) { throw new WrapperException(_e_); }
                PARAM_SIZE.moveTo(MORE_INFO_SIZE);
                if((MORE_INFO_SIZE.compareTo($259$)!=0)
                        && (MORE_INFO_SIZE.compareTo($209$)!=0))
                    {
                    RETURN_CODE.set($37$);
                    throw GobackException.go;
                    }
                }
            CONSOLE_MODE();
            }
        // MAIN must always end here. Without this throw, perform would fall through into
        // CONSOLE_MODE and every later paragraph.
        throw GobackException.go;
    }//MAIN() throws GotoException

    /**
     * Runs the migration through ISMIGRATECMD without a GUI. Afterwards it hands the run details
     * to the caller's LK_MORE_INFO when a third parameter was passed.
     */
    private final int CONSOLE_MODE() throws GotoException {
        // Console mode has no progress bar, so a null bean is passed and the label fields start at
        // zero.
        OBJ_PROGRESS_BAR = null ;
        LK_LABEL_OP.setZero();
        LK_LABEL_PERC.setZero();
        LK_LABEL_PROGRESS.setZero();
        LK_LABEL_ETA.setZero();
        MIGR_ROW.setZero();
        try {
        RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new Object[] {PARA_1.byRef(), PARA_2.byRef(), LK_LABEL_OP.byRef(), OBJ_PROGRESS_BAR, LK_LABEL_PERC.byRef(), LK_LABEL_PROGRESS.byRef(), LK_LABEL_ETA.byRef(), ISMIGRATE_ERROR.byRef(), WRK_MORE_INFO.byRef()}));
        } catch(CallOverflowException __ise) { throw new WrapperException(__ise); }
        // With exactly two parameters, LK_MORE_INFO is unlinked and nothing is transferred.
        if(NUM_PARA.tolong() > $23$.theValue.lnUnscValue) {
            // A size of 408 uses the WRK_MORE_INFO_OLD block. MAIN has already rejected every size
            // other than 408 and 416, so the else branch always means 416.
            if(MORE_INFO_SIZE.compareTo($259$)==0) {
                // The counts and error texts must be moved into their $1 counterparts before the
                // 408-byte transfer below. Keep this order.
                WRK_READ_COUNT.moveTo(WRK_READ_COUNT$1);
                WRK_WRITE_COUNT.moveTo(WRK_WRITE_COUNT$1);
                WRK_SKIP_COUNT.moveTo(WRK_SKIP_COUNT$1);
                WRK_ERR_1.moveTo(WRK_ERR_1$1);
                WRK_ERR_2.moveTo(WRK_ERR_2$1);
                WRK_MORE_INFO_OLD.getMemory().copy(0, LK_MORE_INFO.getMemory(), LK_MORE_INFO.getOffset()+1-1, 408);
                }
            else
                WRK_MORE_INFO.getMemory().copy(0, LK_MORE_INFO.getMemory(), LK_MORE_INFO.getOffset(), 416);
            }
        // Returning normally lets MAIN reach its goback. RETURN_CODE keeps the ISMIGRATECMD
        // result.
        return 0;
    }//CONSOLE_MODE() throws GotoException

}//class ISMIGRATECBL
