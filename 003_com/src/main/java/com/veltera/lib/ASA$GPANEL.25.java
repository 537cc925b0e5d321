package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

public class ASA$GPANEL
    implements IsInitial, VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_DATA_2;
    private NumericVar EVENT_ACTION;
    private PicX SCREEN_CONTROL;
    private NumericVar LM_SCALE;
    private NumericVar CRT_STATUS;
    private NumericVar WIN_KILL;
    private NumericVar WIN_RELOAD;
    private NumericVar WIN_UNLOAD;
    private NumericVar LABEL_FONT;
    /**
     * Grid row positions.
     */
    private NumericVar W_RIGA;
    private NumericVar W_RIGA2;
    /**
     * Loop indexes.
     */
    private NumericVar I;
    private NumericVar T;
    private NumericVar S;
    /**
     * Temporary storage for a thread name.
     */
    private PicX GD_THR_NAME;
    /**
     * Temporary storage for a thread id.
     */
    private NumericVar GD_THR_ID;
    /**
     * Pid to match against the pid in thread names.
     */
    private NumericVar GD_PID_COMPARE;
    /**
     * Pid taken from a thread name.
     */
    private NumericVar TH_NAME_PID;
    /**
     * Elements for Thread dump.
     */
    private ThreadInfo[] THREADINFOS1;
    private StackTraceElement[] STACK_TRACE;
    private StackTraceElement ST_ELEMENT;
    private PicX ST_LINE;
    private ThreadInfo INFO;
    private ThreadMXBean TMX_BEAN;
    private Object[] SET_OF_THREADS;
    private Thread TH;
    /**
     * For the unload feature.
     */
    private NumericVar UNLOAD_COUNT;
    private NumericVar UNLOAD_FLG;
    /**
     * Grid row count.
     */
    private NumericVar ROW_COUNT;
    /**
     * For grid repositioning.
     */
    private PicX REPOS_CHECK_VALUE;
    private NumericVar FLG_REPOS;
    /**
     * For reload after forced closure of a session.
     */
    private NumericVar FLG_RELOAD_THREADS;
    /**
     * Control handles.
     */
    private BaseGUIControl GD_THR;
    private BaseGUIControl SCR_RELOAD;
    private BaseGUIControl SCR_KILLTHREAD;
    private BaseGUIControl SCR_UNLOAD;
    private BaseGUIControl THR_LIST;
    private BaseGUIControl CBL_STACK;
    /**
     * $33$ is 0 and $68$ is 1. They serve as flag values, MASS-UPDATE switches and the header row
     * number.
     */
    static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar $376$ = Factory.getNumLiteral(105L, 2, 1, false);
    static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $71$ = Factory.getNumLiteral(4L, 1, 0, false);
    static final PicX $883$ = Factory.getStrLiteral("Thread Termination");
    static final PicX $892$ = Factory.getStrLiteral("Unload successful");
    static final NumericVar $180$ = Factory.getNumLiteral(16396L, 5, 0, false);
    static final NumericVar $179$ = Factory.getNumLiteral(16395L, 5, 0, false);
    static final PicX $877$ = Factory.getStrLiteral("The client session terminated");
    static final PicX $893$ = Factory.getStrLiteral("Programs Loaded From Code-Prefix");
    static final NumericVar $283$ = Factory.getNumLiteral(502L, 3, 0, false);
    static final PicX $876$ = Factory.getStrLiteral(",");
    /**
     * Argument passed to C$UNLOAD.
     */
    static final PicX $890$ = Factory.getStrLiteral("foo");
    /**
     * Initial part of the name of a COBOL thread.
     */
    static final PicX $867$ = Factory.getStrLiteral("VelteraThread");
    static final PicX $878$ = Factory.getStrLiteral("COBOL Stack");
    static final NumericVar $271$ = Factory.getNumLiteral(105L, 3, 0, false);
    static final NumericVar $272$ = Factory.getNumLiteral(107L, 3, 0, false);
    static final PicX $875$ = Factory.getStrLiteral("Client Threads");
    static final PicX $888$ = Factory.getStrLiteral("Unload Code-Prefix");
    static final NumericVar $121$ = Factory.getNumLiteral(27L, 2, 0, false);
    static final NumericVar $84$ = Factory.getNumLiteral(32L, 2, 0, false);
    static final NumericVar $337$ = Factory.getNumLiteral(60L, 2, 0, false);
    static final NumericVar $86$ = Factory.getNumLiteral(96L, 2, 0, false);
    static final PicX $891$ = Factory.getStrLiteral("The next Clients will use up to date classes");
    /**
     * Loads the COBOL threads of the client into the thread grid
     * and shows the stack of the selected one.
     */
    private final int LOAD_CLIENT_THREADS() throws GotoException {

        /* Save the actual selected thread. */
        ScrFactory.getGUIEnviroment().inquireControl(THR_LIST).getProp("CURSOR-Y", W_RIGA).endInquire();
        // The selected cell is saved before RESET-GRID clears it, so the same thread can be
        // selected again after the reload.
        ScrFactory.getGUIEnviroment().inquireControl(THR_LIST.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();

        /* Clear grid. */
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("MASS-UPDATE", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("RESET-GRID", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST.at(new int[]{1, 1})).modifyProp("CELL-DATA", $875$).endModify();

        /* Load list of threads, using Java Thread Dump functions. */
        THREADINFOS1 = TMX_BEAN.dumpAllThreads(true, true);
        // Row 1 holds the header, and W_RIGA is incremented after each RECORD-TO-ADD, so it names
        // the row just added. The first matching thread lands on row 2.
        W_RIGA.set(1L);
        FLG_REPOS.set(0L);
        $33$.moveTo(T);
        while ((T.theValue).lnUnscValue != THREADINFOS1.length) {
            INFO = THREADINFOS1[T.theValue.intValue()];
            GD_THR_NAME.set(INFO.getThreadName());
            /* It is a COBOL thread (it's started with VelteraThread). */
            if (Factory.cmp(GD_THR_NAME.getMemory(), 0, 13,
                        $867$.getMemory(), 0, $867$.length()) == 0) {
                /* Take the pid from position 15 up to the first comma. */
                I.defaultInitialize();
                GD_THR_NAME.sub(15).inspect(new NumericVar[]{I}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$876$}, new CobolVar[]{null}, new boolean[]{false});
                GD_THR_NAME.sub(15, I.num().intValue()).moveConv(TH_NAME_PID);
                // Threads whose pid differs from GD_PID_COMPARE are skipped.
                if ((TH_NAME_PID.theValue).lnUnscValue == (GD_PID_COMPARE.theValue).lnUnscValue) {
                    GD_THR_ID.set(INFO.getThreadId());
                    /* Add the record to grid. */
                    ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("RECORD-TO-ADD", GD_THR_NAME).endModify();
                    W_RIGA.addToMe(1L);
                    // The thread id goes into HIDDEN-DATA of the row just added, which is why
                    // W_RIGA is incremented first. Later lookups use this id, not the name.
                    ScrFactory.getGUIEnviroment().modifyControl(THR_LIST.at(new int[]{W_RIGA.theValue.intValue(), 1})).modifyProp("HIDDEN-DATA", GD_THR_ID).endModify();
                    /* Restore previous active thread. */
                    if (GD_THR_NAME.compareTo(REPOS_CHECK_VALUE) == 0) {
                        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("CURSOR-Y", W_RIGA).endModify();
                        FLG_REPOS.set(1L);
                    }
                }
            }
            T.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("MASS-UPDATE", $33$).endModify();

        // W_RIGA still at 1 means no thread matched the pid.
        if ((W_RIGA.theValue.lnUnscValue > $68$.theValue.lnUnscValue)) {
            if (FLG_REPOS.compareTo($68$) != 0) {
                // Without a restored selection, the cursor goes to row 2, the first data row,
                // translated to its view position.
                ScrFactory.getGUIEnviroment().inquireControl(THR_LIST.at(new int[]{2, 1})).getProp("MODEL-TO-VIEW-Y", W_RIGA).endInquire();
                ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("CURSOR-Y", W_RIGA).endModify();
            }
            SHOW_CLIENT_THREAD_STACK();
        } else {
            ScrFactory.getGUIMessageBox().setText("" + $877$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
            // 27 is the CRT_STATUS value on which the accept loops here end.
            CRT_STATUS.set(27L);
            return 0;
        }

        return 0;
    }

    /**
     * Handles the events of the thread grid.
     */
    private final int THR_LIST_EVT() throws GotoException {

        // Only these two event types refresh the stack. EVENT_DATA_2 becomes the row that
        // SHOW_CLIENT_THREAD_STACK reads.
        if ((EVENT_TYPE.num().compareTo($179$.theValue) == 0) || (EVENT_TYPE.num().compareTo($180$.theValue) == 0)) {
            EVENT_DATA_2.moveTo(W_RIGA);
            SHOW_CLIENT_THREAD_STACK();
        }

        return 0;
    }

    /**
     * Shows for the actual selected thread its stack trace written in Cbl-Stack-Frame(s).
     */
    private final int SHOW_CLIENT_THREAD_STACK() throws GotoException {

        /* Save the actual selected stack element. */
        ScrFactory.getGUIEnviroment().inquireControl(CBL_STACK).getProp("CURSOR-Y", W_RIGA2).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(CBL_STACK.at(new int[]{W_RIGA2.theValue.intValue(), 1})).getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();

        /* Clear the grid. */
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("MASS-UPDATE", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("RESET-GRID", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK.at(new int[]{1, 1})).modifyProp("CELL-DATA", $878$).endModify();

        /* Read the id of the selected thread. */
        ScrFactory.getGUIEnviroment().inquireControl(THR_LIST.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("HIDDEN-DATA", GD_THR_ID).endInquire();

        /* Get selected thread's stack trace, using Java Thread Dump functions. */
        try {
            // getThreadInfo returns null once the thread has ended, so the chained getStackTrace
            // throws NullPointerException. Integer.MAX_VALUE asks for the full stack depth.
            STACK_TRACE = TMX_BEAN.getThreadInfo(GD_THR_ID.tolong(), Integer.MAX_VALUE).getStackTrace();
        } catch (NullPointerException NULL_PTR) {
            // An ended thread is reported by setting FLG_RELOAD_THREADS and EVENT_ACTION to 1. The
            // stack grid then keeps only its header.
            EXCEPTION_OBJECT = NULL_PTR;
            FLG_RELOAD_THREADS.set(1L);
            $68$.moveTo(EVENT_ACTION);
            return 0;
        }
        // ROW_COUNT counts the header as row 1 and always equals the last row added.
        ROW_COUNT.set(1L);
        FLG_REPOS.set(0L);
        $33$.moveTo(S);
        while ((S.theValue).lnUnscValue != STACK_TRACE.length) {
            ST_ELEMENT = STACK_TRACE[S.theValue.intValue()];
            /* Shows only Cbl elements. */
            if (ST_ELEMENT.getClassName().toUpperCase().equals(ST_ELEMENT.getClassName()) && ST_ELEMENT.getMethodName().toUpperCase().equals(ST_ELEMENT.getMethodName())) {
                ST_LINE.set(ST_ELEMENT.toString());
                ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("RECORD-TO-ADD", ST_LINE).endModify();
                ROW_COUNT.addToMe(1L);
                // The saved cell is compared with the toString text, the same text written into
                // the row.
                if (ST_LINE.compareTo(REPOS_CHECK_VALUE) == 0) {
                    ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("CURSOR-Y", ROW_COUNT).endModify();
                    FLG_REPOS.set(1L);
                }
            }
            S.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("MASS-UPDATE", $33$).endModify();

        if ((ROW_COUNT.theValue.lnUnscValue > $68$.theValue.lnUnscValue)) {
            if (FLG_REPOS.compareTo($68$) != 0) {
                // W_RIGA is reused here, so afterwards it no longer holds the thread-grid row.
                ScrFactory.getGUIEnviroment().inquireControl(CBL_STACK.at(new int[]{2, 1})).getProp("MODEL-TO-VIEW-Y", W_RIGA).endInquire();
                ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("CURSOR-Y", W_RIGA).endModify();
            }
        }

        return 0;
    }

    /**
     * Asks for confirmation in a floating window and stops the selected thread.
     */
    private final int KILL_THREAD() throws GotoException {

        ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y", W_RIGA).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("HIDDEN-DATA", GD_THR_ID).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("CELL-DATA", GD_THR_NAME).endInquire();

        PLAY_BEEP();

        FLOATING_INIT();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($376$.num().floatValue(), $337$.theValue.floatValue()).setTitle($883$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setHandle(WIN_KILL).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_KILLTHREAD).endDisplay();
        do {
            if (null != null) {
                break;
            }
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_KILLTHREAD,true,null,accept,false),true,false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
            } catch(AcceptException ax) {
                EXCEPTION_OBJECT = ax;
            }

            // Only CRT_STATUS 502 stops the thread. It is found by id among the live threads
            // returned by Thread.getAllStackTraces.
            if (CRT_STATUS.theValue.lnUnscValue == $283$.theValue.lnUnscValue) {
                SET_OF_THREADS = Thread.getAllStackTraces().keySet().toArray();
                $33$.moveTo(I);
                while ((I.tolong()) != SET_OF_THREADS.length) {
                    TH = (Thread)SET_OF_THREADS[I.num().intValue()];
                    if ((TH.getId()) == (GD_THR_ID.tolong())) {
                        TH.stop();
                    }
                    I.addToMe(1L);
                }
                // The grid is reloaded after the stop, and break leaves at once, skipping the exit
                // test.
                LOAD_GD_THREADS();
                break;
            }
        } while ((CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue) && ((CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue) || (EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)));
        // The screen is destroyed before its window.
        ScrFactory.getGUIEnviroment().destroy(SCR_KILLTHREAD);
        ScrFactory.getGUIEnviroment().destroy(WIN_KILL);

        FLOATING_END();

        return 0;
    }

    /**
     * Unloads or reloads programs depending on UNLOAD-FLG.
     */
    private final int UNLOAD_PROGRAMS() throws GotoException {

        // UNLOAD_FLG 2 takes the confirm-and-unload path; any other value, including 0, opens the
        // program list.
        if (UNLOAD_FLG.compareTo($69$) == 0) {
            UNLOAD_RELOAD_2();
        } else {
            UNLOAD_RELOAD_0();
        }
        return 0;
    }

    /**
     * <p>
     * Asks for confirmation in a floating window and unloads the programs through C$UNLOAD.
     * </p>
     */
    private final int UNLOAD_RELOAD_2() throws GotoException {

        PLAY_BEEP();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($376$.num().floatValue(), $337$.theValue.floatValue()).setTitle($888$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setHandle(WIN_RELOAD).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_RELOAD).endDisplay();
        // The test runs before the first accept. If CRT_STATUS already holds an exit value on
        // entry, the window is destroyed without waiting for input.
        while ((CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue) && ((CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue) || (EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue))) {
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_RELOAD,true,null,accept,false),true,false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
                // A normally terminated accept goes back to the loop test, so the window closes
                // only on the loop's exit statuses or after an unload.
                continue;
            } catch(AcceptException ax) {
                EXCEPTION_OBJECT = ax;
                /* Only the unload key ends the accept with the unload. */
                if (CRT_STATUS.theValue.lnUnscValue != $272$.theValue.lnUnscValue) {
                    continue;
                }
                try {
                    RETURN_CODE.set(Factory.call("C$UNLOAD", null,new Object[] {$890$.byVal()}));
                } catch (CallOverflowException e) {
                    // WrapperException carries the checked CallOverflowException out, since the
                    // method declares only GotoException.
                    throw new WrapperException(e);
                }
            }
            break;
        }
        ScrFactory.getGUIEnviroment().destroy(WIN_RELOAD);

        // CRT_STATUS 107 here means C$UNLOAD was called.
        if (CRT_STATUS.theValue.lnUnscValue == $272$.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText("" + $891$).setTitle($892$).setAcceptTimeout(null).isCp(false).show(null);
        }

        FLOATING_END();
        return 0;
    }

    /**
     * <p>
     * Shows the programs loaded from the code prefix and lets the user unload them.
     * </p>
     */
    private final int UNLOAD_RELOAD_0() throws GotoException {

        FLOATING_INIT();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($84$.theValue.floatValue(), $271$.theValue.floatValue()).setTitle($893$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($271$).setMinLines($84$).setLayoutManager(LM_SCALE).setHandle(WIN_UNLOAD).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_UNLOAD).endDisplay();
        LOAD_PRG_LIST_1();
        LOAD_PRG_LIST_2();
        do {
            if (null != null) {
                break;
            }
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_UNLOAD,true,null,accept,false),true,false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
            } catch(AcceptException ax) {
                EXCEPTION_OBJECT = ax;
            }

            // 101 reloads both lists; 503 runs the unload.
            switch (CRT_STATUS.toint()) {
            case 101:
                LOAD_PRG_LIST_1();
                LOAD_PRG_LIST_2();
                break;

            case 503:
                DO_UNLOAD_PROGRAMS();
                // The lists are reloaded only when DO_UNLOAD_PROGRAMS left UNLOAD_COUNT above 0.
                if ((UNLOAD_COUNT.theValue).lnUnscValue > ($33$.theValue).lnUnscValue) {
                    LOAD_PRG_LIST_1();
                    LOAD_PRG_LIST_2();
                }
                break;
            default:
                break;
            }

            // CRT_STATUS 96 with EVENT_TYPE 4 refreshes only the second list.
            if ((CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue) &&
            (EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue)) {
                LOAD_PRG_LIST_2();
            }
        } while ((CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue) && ((CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue) || (EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)));
        ScrFactory.getGUIEnviroment().destroy(SCR_UNLOAD);
        ScrFactory.getGUIEnviroment().destroy(WIN_UNLOAD);

        FLOATING_END();
        return 0;
    }


}
