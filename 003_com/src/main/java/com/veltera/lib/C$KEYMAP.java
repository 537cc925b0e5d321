/*
 * Saves and restores the process's "key.*" environment variables, which UNSET_VAR fills with key
 * mapping strings, on a stack of frames held in working storage. The call method links the
 * caller's arguments to OP_CODE and RETURN_STATUS and then runs MAIN through the perform
 * dispatcher. MAIN counts the parameters, then runs RESTORE_ENV when OP_CODE is zero and
 * BACKUP_ENV for any other value. Both use LIST_ENV, which walks the environment through
 * C$LIST-ENVIRONMENT: in mode "f" it copies each key.* variable into the top frame, and in mode
 * "u" it resets, through UNSET_VAR, each key.* variable that the top frame does not hold.
 * NUM_SAVES is the shared stack depth: a backup pushes one frame and a restore pops one.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One instance holds the whole save stack in its fields, so backups and restores only pair up when
 * they are made through the same instance.
 */
public class C$KEYMAP implements VelteraCall, VelteraClass {
    /**
     * Command line arguments kept by _setCommandLineArgs; no other code here reads them.
     */
    String[] gArgs;

    public static final String[] $comp_flags$
            = new String[] {"C$KEYMAP", "-g", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jj", "-jc"};
    private static byte[] $classUID$
            = { (byte) 0x73,(byte) 0x72,(byte) 0x73,(byte) 0x74,(byte) 0x73,(byte) 0x74,(byte) 0x73,(byte) 0x70,(byte) 0x73,(byte) 0x77,(byte) 0x76,(byte) 0x75,(byte) 0x73,(byte) 0x71,(byte) 0x76,(byte) 0x75,
                (byte) 0x72,(byte) 0x7c,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x71,(byte) 0x73,(byte) 0x72,(byte) 0x73,(byte) 0x73,
                (byte) 0x73,(byte) 0x71,(byte) 0x72,(byte) 0x7c,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x79,(byte) 0x73,(byte) 0x71,(byte) 0x73,(byte) 0x72,
                (byte) 0x73,(byte) 0x73,(byte) 0x73,(byte) 0x71,   };
    /**
     * RETURN_CODE gets the result of each runtime call made here and is what call returns when the
     * goback carries no value.
     */
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * NUM_SAVES is the stack depth, starting at 0: BACKUP_ENV adds one before filling a frame and
     * RESTORE_ENV subtracts one after clearing it, so frame n is the top whenever NUM_SAVES is n.
     */
    private byte[] NUM_SAVES_MEM = Factory.getMem(4);
    private NumericVar NUM_SAVES = Factory.getVarInt(NUM_SAVES_MEM, 0, 4, false, null, null, null, "NUM-SAVES", false, 9, 0, false, false, false);
    /**
     * SAVE_STACK is the frame table; the constructor makes it dynamic and ties it to NUM_SAVES,
     * and each frame is reached by .at(NUM_SAVES).
     */
    private byte[] SAVE_STACK_MEM = Factory.getMem(5);
    private PicX SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM, 0, 5, false, null, new int[]{0}, new int[]{0}, "SAVE-STACK", false, false);
    /**
     * NUM_VARS overlays the first five bytes of each SAVE_STACK frame as a five-digit count of the
     * saved pairs in that frame, starting at zero.
     */
    private NumericVar NUM_VARS = Factory.getVarDisplayAcu(SAVE_STACK, 0, 5, false, ZERO, new int[]{0}, new int[]{0}, "NUM-VARS", false, 5, 0, false, false, false);
    /**
     * SAVED_VARS begins at byte 5 of a frame and holds the VAR_NAME and VAR_VALUE pairs, indexed
     * as (frame, entry) with both indexes starting at 1.
     */
    private PicX SAVED_VARS;
    private PicX VAR_NAME;
    private PicX VAR_VALUE;
    private byte[] NUM_PARA_MEM;
    private NumericVar NUM_PARA;
    /**
     * HENV holds the handle returned when LIST_ENV opens the environment listing, and is passed
     * back on every later listing call.
     */
    private byte[] HENV_MEM;
    private NumericVar HENV;
    /**
     * ENV_VAR is the variable name the current listing step returned; LIST_ENV, UNSET_VAR and
     * INIZIALIZZA_TASTO all read it, so it must be set before any of them acts on a name.
     */
    private byte[] ENV_VAR_MEM;
    private PicX ENV_VAR;
    private byte[] ENV_VALUE_MEM;
    private PicX ENV_VALUE;
    /**
     * LIST_ENV_OP holds "f" or "u" and selects LIST_ENV's save or reset branch; with any other
     * value LIST_ENV only walks the list.
     */
    private byte[] LIST_ENV_OP_MEM;
    private PicX LIST_ENV_OP;
    /**
     * IDX is the 1-based entry index used by RESTORE_ENV's write-back loop and by LIST_ENV's
     * lookup in the top frame.
     */
    private byte[] IDX_MEM;
    private NumericVar IDX;
    /**
     * VAR_FOUND is 1 when the listed name matches an entry in the top frame, and 0 otherwise.
     */
    private byte[] VAR_FOUND_MEM;
    private NumericVar VAR_FOUND;
    /**
     * OP_CODE has no storage of its own (its memory is null) until call links it to the caller's
     * first argument; zero means restore, and any other value means backup.
     */
    public byte[] OP_CODE_MEM;
    public NumericVar OP_CODE;
    /**
     * RETURN_STATUS is linked to the caller's second argument and MAIN writes it only when exactly
     * two parameters are passed.
     */
    public byte[] RETURN_STATUS_MEM;
    public NumericVar RETURN_STATUS;
    private Throwable EXCEPTION_OBJECT;

    // Literals
    static final PicX VAL_EXCEPTION_13 = (PicX)Factory.getStrLiteral("exception=13");//  X(012)
    static final PicX KEY_INSERT = (PicX)Factory.getStrLiteral("key.insert");//  X(010)
    static final PicX VAL_EXCEPTION_52_EDIT_UP = (PicX)Factory.getStrLiteral("exception=52 edit=up");//  X(020)
    static final PicX VAL_EXCEPTION_53_EDIT_DOWN = (PicX)Factory.getStrLiteral("exception=53 edit=down");//  X(022)
    static final PicX VAL_EXCEPTION_9 = (PicX)Factory.getStrLiteral("exception=9");//  X(011)
    static final PicX VAL_TERMINATION_9_EDIT_NEXT = (PicX)Factory.getStrLiteral("termination=9 edit=next");//  X(023)
    static final PicX KEY_SUBTRACT = (PicX)Factory.getStrLiteral("key.subtract");//  X(012)
    static final PicX KEY_F11 = (PicX)Factory.getStrLiteral("key.f11");//  X(007)
    static final PicX KEY_PAGEUP = (PicX)Factory.getStrLiteral("key.pageup");//  X(010)
    static final PicX VAL_TERMINATION_13 = (PicX)Factory.getStrLiteral("termination=13");//  X(014)
    static final PicX KEY_F6 = (PicX)Factory.getStrLiteral("key.f6");//  X(006)
    static final PicX KEY_DIVIDE = (PicX)Factory.getStrLiteral("key.divide");//  X(010)
    static final PicX KEY_NUMPAD3 = (PicX)Factory.getStrLiteral("key.numpad3");//  X(011)
    static final PicX OP_F = (PicX)Factory.getStrLiteral("f");//  X(001)
    static final PicX KEY_F19 = (PicX)Factory.getStrLiteral("key.f19");//  X(007)
    static final PicX VAL_EDIT_DELETE = (PicX)Factory.getStrLiteral("edit=delete");//  X(011)
    static final PicX KEY_ENTER = (PicX)Factory.getStrLiteral("key.enter");//  X(009)
    static final NumericVar ZERO= (NumericVar)Factory.getNumLiteral(0L, 1, 0, false);//  9(001)
    static final NumericVar ONE= (NumericVar)Factory.getNumLiteral(1L, 1, 0, false);//  9(001)
    static final NumericVar TWO= (NumericVar)Factory.getNumLiteral(2L, 1, 0, false);//  9(001)
    static final NumericVar THREE= (NumericVar)Factory.getNumLiteral(3L, 1, 0, false);//  9(001)
    static final PicX VAL_EXCEPTION_8 = (PicX)Factory.getStrLiteral("exception=8");//  X(011)
    static final NumericVar FOUR= (NumericVar)Factory.getNumLiteral(4L, 1, 0, false);//  9(001)
    static final PicX KEY_F10 = (PicX)Factory.getStrLiteral("key.f10");//  X(007)
    static final NumericVar FIVE= (NumericVar)Factory.getNumLiteral(5L, 1, 0, false);//  9(001)
    static final PicX KEY_NUMPAD2 = (PicX)Factory.getStrLiteral("key.numpad2");//  X(011)
    static final PicX KEY_F5 = (PicX)Factory.getStrLiteral("key.f5");//  X(006)
    static final PicX KEY_TAB = (PicX)Factory.getStrLiteral("key.tab");//  X(007)
    static final PicX VAL_EXCEPTION_14 = (PicX)Factory.getStrLiteral("exception=14");//  X(012)
    static final PicX KEY_F18 = (PicX)Factory.getStrLiteral("key.f18");//  X(007)
    static final PicX VAL_EXCEPTION_11 = (PicX)Factory.getStrLiteral("exception=11");//  X(012)
    static final PicX KEY_F9 = (PicX)Factory.getStrLiteral("key.f9");//  X(006)
    static final PicX KEY_UP = (PicX)Factory.getStrLiteral("key.up");//  X(006)
    static final PicX KEY_F13 = (PicX)Factory.getStrLiteral("key.f13");//  X(007)
    static final PicX VAL_EXCEPTION_7 = (PicX)Factory.getStrLiteral("exception=7");//  X(011)
    static final PicX VAL_EXCEPTION_19 = (PicX)Factory.getStrLiteral("exception=19");//  X(012)
    static final PicX KEY_DECIMAL = (PicX)Factory.getStrLiteral("key.decimal");//  X(011)
    static final PicX KEY_NUMPAD5 = (PicX)Factory.getStrLiteral("key.numpad5");//  X(011)
    static final PicX VAL_EXCEPTION_12 = (PicX)Factory.getStrLiteral("exception=12");//  X(012)
    static final PicX KEY_F8 = (PicX)Factory.getStrLiteral("key.f8");//  X(006)
    /**
     * KEY_PREFIX is compared against the lowercased first four characters of a name, so "KEY.F1"
     * and "key.f1" both count as key variables.
     */
    static final PicX KEY_PREFIX = (PicX)Factory.getStrLiteral("key.");//  X(004)
    static final PicX KEY_CLEAR = (PicX)Factory.getStrLiteral("key.clear");//  X(009)
    static final PicX KEY_PAGEDOWN = (PicX)Factory.getStrLiteral("key.pagedown");//  X(012)
    static final PicX SPACES = (PicX)Factory.getFigurativeSpace();//  X(001)
    static final PicX KEY_LEFT = (PicX)Factory.getStrLiteral("key.left");//  X(008)
    static final PicX VAL_EXCEPTION_6 = (PicX)Factory.getStrLiteral("exception=6");//  X(011)
    static final PicX KEY_F12 = (PicX)Factory.getStrLiteral("key.f12");//  X(007)
    static final PicX KEY_MULTIPLY = (PicX)Factory.getStrLiteral("key.multiply");//  X(012)
    static final PicX KEY_ESCAPE = (PicX)Factory.getStrLiteral("key.escape");//  X(010)
    static final PicX KEY_NUMPAD4 = (PicX)Factory.getStrLiteral("key.numpad4");//  X(011)
    static final PicX KEY_F7 = (PicX)Factory.getStrLiteral("key.f7");//  X(006)
    static final PicX KEY_HOME = (PicX)Factory.getStrLiteral("key.home");//  X(008)
    static final PicX KEY_DELETE = (PicX)Factory.getStrLiteral("key.delete");//  X(010)
    static final PicX KEY_F15 = (PicX)Factory.getStrLiteral("key.f15");//  X(007)
    static final PicX KEY_BACKSPACE = (PicX)Factory.getStrLiteral("key.backspace");//  X(013)
    static final PicX VAL_EXCEPTION_5 = (PicX)Factory.getStrLiteral("exception=5");//  X(011)
    static final PicX VAL_DATA = (PicX)Factory.getStrLiteral("data=");//  X(005)
    static final PicX VAL_EDIT_INSERT = (PicX)Factory.getStrLiteral("edit=insert");//  X(011)
    static final PicX KEY_F2 = (PicX)Factory.getStrLiteral("key.f2");//  X(006)
    static final PicX VAL_EXCEPTION_17 = (PicX)Factory.getStrLiteral("exception=17");//  X(012)
    static final PicX KEY_NUMPAD7 = (PicX)Factory.getStrLiteral("key.numpad7");//  X(011)
    static final PicX VAL_EXCEPTION_10 = (PicX)Factory.getStrLiteral("exception=10");//  X(012)
    static final PicX VAL_EDIT_LAST = (PicX)Factory.getStrLiteral("edit=last");//  X(009)
    static final PicX VAL_EXCEPTION_90 = (PicX)Factory.getStrLiteral("exception=90");//  X(012)
    static final PicX VAL_EDIT_PREVIOUS = (PicX)Factory.getStrLiteral("edit=previous");//  X(013)
    static final PicX VAL_EDIT_RIGHT = (PicX)Factory.getStrLiteral("edit=right");//  X(010)
    static final PicX KEY_F14 = (PicX)Factory.getStrLiteral("key.f14");//  X(007)
    static final PicX VAL_EXCEPTION_4 = (PicX)Factory.getStrLiteral("exception=4");//  X(011)
    static final PicX KEY_DOWN = (PicX)Factory.getStrLiteral("key.down");//  X(008)
    static final PicX VAL_EXCEPTION_18 = (PicX)Factory.getStrLiteral("exception=18");//  X(012)
    static final PicX KEY_HELP = (PicX)Factory.getStrLiteral("key.help");//  X(008)
    static final PicX KEY_NUMPAD6 = (PicX)Factory.getStrLiteral("key.numpad6");//  X(011)
    static final PicX KEY_F1 = (PicX)Factory.getStrLiteral("key.f1");//  X(006)
    static final PicX KEY_CARET_TAB = (PicX)Factory.getStrLiteral("key.^tab");//  X(008)
    static final PicX KEY_END = (PicX)Factory.getStrLiteral("key.end");//  X(007)
    static final PicX VAL_EDIT_FIRST = (PicX)Factory.getStrLiteral("edit=first");//  X(010)
    static final PicX KEY_RIGHT = (PicX)Factory.getStrLiteral("key.right");//  X(009)
    static final PicX KEY_ADD = (PicX)Factory.getStrLiteral("key.add");//  X(007)
    static final PicX VAL_EXCEPTION_2 = (PicX)Factory.getStrLiteral("exception=2");//  X(011)
    static final PicX VAL_EXCEPTION_68_EDIT_PAGEDOWN = (PicX)Factory.getStrLiteral("exception=68 edit=pagedown");//  X(026)
    static final PicX VAL_EDIT_CLEAR = (PicX)Factory.getStrLiteral("edit=clear");//  X(010)
    static final PicX KEY_NUMPAD9 = (PicX)Factory.getStrLiteral("key.numpad9");//  X(011)
    static final PicX VAL_EXCEPTION_3 = (PicX)Factory.getStrLiteral("exception=3");//  X(011)
    static final PicX KEY_F4 = (PicX)Factory.getStrLiteral("key.f4");//  X(006)
    static final PicX KEY_NUMPAD1 = (PicX)Factory.getStrLiteral("key.numpad1");//  X(011)
    static final PicX VAL_EXCEPTION_15 = (PicX)Factory.getStrLiteral("exception=15");//  X(012)
    static final PicX KEY_F17 = (PicX)Factory.getStrLiteral("key.f17");//  X(007)
    static final PicX VAL_EXCEPTION_27 = (PicX)Factory.getStrLiteral("exception=27");//  X(012)
    static final PicX VAL_EXCEPTION_20 = (PicX)Factory.getStrLiteral("exception=20");//  X(012)
    static final PicX KEY_NUMPAD0 = (PicX)Factory.getStrLiteral("key.numpad0");//  X(011)
    static final PicX VAL_EXCEPTION_1 = (PicX)Factory.getStrLiteral("exception=1");//  X(011)
    static final PicX VAL_EDIT_BACKSPACE = (PicX)Factory.getStrLiteral("edit=backspace");//  X(014)
    static final PicX VAL_EXCEPTION_67_EDIT_PAGEUP = (PicX)Factory.getStrLiteral("exception=67 edit=pageup");//  X(024)
    static final PicX OP_U = (PicX)Factory.getStrLiteral("u");//  X(001)
    /**
     * VAL_ALL_NULL is the value INIZIALIZZA_TASTO writes, with the exception, termination and edit
     * settings all set to null.
     */
    static final PicX VAL_ALL_NULL = (PicX)Factory.getStrLiteral("exception=null termination=null edit=null");//  X(041)
    static final PicX VAL_EDIT_LEFT = (PicX)Factory.getStrLiteral("edit=left");//  X(009)
    static final PicX KEY_F16 = (PicX)Factory.getStrLiteral("key.f16");//  X(007)
    static final PicX KEY_F20 = (PicX)Factory.getStrLiteral("key.f20");//  X(007)
    static final PicX KEY_NUMPAD8 = (PicX)Factory.getStrLiteral("key.numpad8");//  X(011)
    static final PicX KEY_F3 = (PicX)Factory.getStrLiteral("key.f3");//  X(006)
    static final PicX VAL_EXCEPTION_16 = (PicX)Factory.getStrLiteral("exception=16");//  X(012)

    /**
     * Builds the storage layout: each SAVE_STACK frame starts with its NUM_VARS count, followed by
     * the variable-length VAR_NAME and VAR_VALUE items of SAVED_VARS; the remaining scalars get
     * their own buffers.
     */
    public C$KEYMAP() {
        NUM_VARS.setInDynamic(null);
        SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK, 5, 0, false, null, new int[]{0,0}, new int[]{0,0}, "SAVED-VARS", false, false);

        VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[]{0,0}, new int[]{0,0}, "VAR-NAME", false, false);
        VAR_NAME.setInDynamic(null);

        VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[]{0,0}, new int[]{0,0}, "VAR-VALUE", false, false);
        VAR_VALUE.setInDynamic(null);

        SAVED_VARS.setDynamic(null, 0, false, null);
        // Ties SAVE_STACK's occurrences to NUM_SAVES; this must come after SAVED_VARS and its
        // children are defined, because they are sized inside each frame.
        SAVE_STACK.setDynamic(NUM_SAVES, 0, false, null);
        NUM_PARA_MEM = Factory.getMem(1);
        NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 1, false, null, null, null, "NUM-PARA", false, 1, 0, false, false, false);

        HENV_MEM = Factory.getMem(4);
        HENV = Factory.getVarObject(HENV_MEM, 0, 4, false, null, null, null, "HENV", false, 0, 0, false, false, false);
        ENV_VAR_MEM = Factory.getMem(0);
        ENV_VAR = Factory.getVarXAnyLength(ENV_VAR_MEM, 0, 0, false, null, null, null, "ENV-VAR", false, false);
        ENV_VALUE_MEM = Factory.getMem(0);
        ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE_MEM, 0, 0, false, null, null, null, "ENV-VALUE", false, false);
        LIST_ENV_OP_MEM = Factory.getMem(1);
        LIST_ENV_OP = Factory.getVarAlphanum(LIST_ENV_OP_MEM, 0, 1, false, null, null, null, "LIST-ENV-OP", false, false);
        IDX_MEM = Factory.getMem(3);
        IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false, ZERO, null, null, "IDX", false, 3, 0, false, false, false);
        VAR_FOUND_MEM = Factory.getMem(5);
        VAR_FOUND = Factory.getVarDisplayAcu(VAR_FOUND_MEM, 0, 5, false, null, null, null, "VAR-FOUND", false, 5, 0, false, false, false);
        // OP_CODE and RETURN_STATUS are left without memory because call links them to the
        // caller's storage; writing either one before it is linked is not supported by this code.
        OP_CODE_MEM = null;
        OP_CODE = Factory.getVarDisplayAcu(OP_CODE_MEM, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0, false, false, false);
        RETURN_STATUS_MEM = null;
        RETURN_STATUS = Factory.getVarShortBinary(RETURN_STATUS_MEM, 0, 2, false, null, null, null, "RETURN-STATUS", false, 2, 0, true, false, false);
        RETURN_CODE_MEM = Factory.getMem(8);
        RETURN_CODE = (NumericVar)Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, (CobolVar)null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Sets the command line arguments for this runUnit
     * @param gArgs
     *            the command line arguments
     * @return null
     */
    public Object[] _setCommandLineArgs(String[] gArgs) {
        Factory factory = Factory.get();
        this.gArgs = gArgs;
        // Also shares the arguments with the runtime factory, so any code that reads them from
        // there sees the same array.
        factory.gArgs = gArgs;
        return null;
    }

    /**
     * Standalone entry point: it runs the program once, and when a NewRunUnitException arrives it
     * switches to the program that exception names and loops again, ending the process with the
     * resulting exit code.
     */
    public static void main(final String[] args) {
        Object[] argv = args;
        int exitCode;
        ScreenUtility.setGuiFactory();
        VelteraCall program = new C$KEYMAP();
        // _setCommandLineArgs returns null, so the first call gets no arguments and links neither
        // OP_CODE nor RETURN_STATUS.
        Object[] callArgs = ((C$KEYMAP)program)._setCommandLineArgs(args);
        final Logger gLog = LoggerFactory.get(2);
        while (true) {
            exitCode = 0;
            try {
                // Registers the program on the runtime's active-call stack and runs the instance
                // it returns.
                program = Factory.activeCallsPush(program, argv);
                if (gLog != null) {
                    gLog.info("ENTER PROGRAM 'C$KEYMAP' {");
                }
          	    // The exit code is the integer value of what call returns, which is normally
          	    // RETURN_CODE.
          	    exitCode = ((CobolVar) program.call(callArgs)).toint();
            } catch (NewRunUnitException newRun) {
              	// Pops the current entry before switching, so each pass of the loop pushes exactly
              	// one entry; the new run unit's argv is passed straight through as its call
              	// arguments.
              	Factory.activeCallsPop();
                program = newRun.call;
                argv = newRun.argv;
                callArgs = argv;
                continue;
            } catch (StopRunException stopRun) {
                exitCode = stopRun.getExitCode();
            } catch (Throwable exc) {
                Logger currLog = LoggerFactory.getCurrLog();
                if (currLog != null) {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    exc.printStackTrace(pw);
                    currLog.info(sw.toString());
                }
                ErrorBox.show(exc);
                exitCode = 255;
            } finally {
                if (gLog != null) {
                    gLog.info("EXIT PROGRAM 'C$KEYMAP' }");
                }
            }
            // Only a new run unit repeats the loop; every other outcome falls through to the
            // single exit below.
            break;
        }
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }

    public int velteraVersion() {
        return 1060;
    }

    public int velteraRequired() {
        return 1057;
    }

    public void finalize() {
    }

    /**
     * Links the caller's arguments and runs MAIN. MAIN leaves through GobackException, so the
     * result is the goback's return value when it carries one and RETURN_CODE otherwise.
     */
    public Object call(Object[] argums) {
        com.veltera.rts.Version.checkVersion(this);
        // For example, with two arguments the default case links RETURN_STATUS to argums[1] and
        // falls into case 1, which links OP_CODE to argums[0]; with one argument only OP_CODE is
        // linked, and any arguments beyond the second are ignored.
        switch (argums == null ? 0 : argums.length) {
            case 0:
            	break;
            default:
            	RETURN_STATUS.link((CobolVar) argums[1]);
                //$FALL-THROUGH$
            case 1:
            	OP_CODE.link((CobolVar) argums[0]);
                break;
        }
        try {
            try {
            	// Starts the dispatcher at paragraph 1 (MAIN) with a limit of 6.
            	perform(1, 6);
            } catch (GobackException go) {
            	if (go.getReturnValue() != null) { return go.getReturnValue(); }
            }
        } catch (Throwable a) {
            // Any other throwable is rethrown as is, so runtime exceptions such as
            // StopRunException reach the caller.
            throw a;
        }
        return RETURN_CODE;
    }

    /**
     * Runs paragraphs in numeric order, falling from one case into the next until the paragraph
     * whose number equals untilNum has finished. A GotoException restarts the dispatch at the
     * paragraph it names, while an ExitSectionException or the default case ends it. Exceptions
     * not caught here, such as GobackException, leave the method straight away.
     */
    public void perform(int paraNum, int untilNum) {
        boolean flag = true;
        while (flag) {
            try {
                switch (paraNum) {
                case 1:
                	paraNum = MAIN();
                	if (1 == untilNum) { 
                		flag = false;
                        continue;
                	}

                case 2:
                	paraNum = BACKUP_ENV();
                	if (2 == untilNum) { 
                		flag = false;
                        continue;
                	}

                case 3:
                	paraNum = RESTORE_ENV();
                	if (3 == untilNum) { 
                		flag = false;
                        continue;
                	}

                case 4:
                	paraNum = LIST_ENV();
                	if (4 == untilNum) { 
                		flag = false;
                        continue;
                	}

                case 5:
                	paraNum = UNSET_VAR();
                	if (5 == untilNum) { 
                		flag = false;
                        continue;
                	}

                case 6:
                	paraNum = INIZIALIZZA_TASTO();
                	if (6 == untilNum) { 
                		flag = false;
                        continue;
                	}

                default:
                    flag = false;
                }
            } catch (GotoException e) {
                paraNum = e.parNum;
            } catch (ExitSectionException a) {
                flag = false;
            }
        }
    }

    /**
     * Entry paragraph that dispatches on OP_CODE; every path ends by throwing GobackException, so
     * control never falls into the paragraphs after it.
     */
    private final int MAIN()
    throws GotoException {
        try {
        	// C$NARG stores the caller's parameter count in NUM_PARA by reference, and its own
        	// result goes into RETURN_CODE.
        	RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() }));
        } catch (CallOverflowException coverf) {
        	throw new WrapperException(coverf);
        }
        // With no parameters there is no OP_CODE to read, so the program returns 0 without
        // touching the environment.
        if(NUM_PARA.tolong() < com.veltera.lib.C$KEYMAP.ONE.theValue.lnUnscValue) {
        	RETURN_CODE.set(com.veltera.lib.C$KEYMAP.ZERO);
        	throw GobackException.go;
        }
        // For example, OP_CODE 0 pops and restores the top frame, while OP_CODE 1 or 7 pushes a
        // new frame.
        if(OP_CODE.tolong() == com.veltera.lib.C$KEYMAP.ZERO.theValue.lnUnscValue) {
        	RESTORE_ENV();
        } else {
        	BACKUP_ENV();
        }
        // RETURN_STATUS is set to 1 whenever exactly two parameters are passed, whichever branch
        // ran; with one parameter RETURN_STATUS is not linked, so it must not be written.
        if(NUM_PARA.tolong() == com.veltera.lib.C$KEYMAP.TWO.theValue.lnUnscValue) {
        	RETURN_STATUS.set(1L);
        }
        throw GobackException.go;
    }

    /**
     * Pushes a frame and fills it with every key.* variable currently in the environment.
     */
    private final int BACKUP_ENV()
    throws GotoException {
    	// Pushes first, so the new frame index equals NUM_SAVES; for example, 0 becomes 1 and the
    	// variables go into frame 1.
    	NUM_SAVES.addToMe(1L);
    	// Resets the frame's pair count, because LIST_ENV appends by adding one to this count
    	// before each store.
    	NUM_VARS.at(NUM_SAVES.num().intValue()).setZero();
       	// Selects LIST_ENV's save branch; the mode must be set before the call, because LIST_ENV
       	// reads it for each name.
       	Factory.cp(OP_F.getMemory(), LIST_ENV_OP.getMemory(), 0);
       	LIST_ENV();
        return 0;
    }

    /**
     * Pops the top frame: it first resets key.* variables that the frame does not hold, then
     * writes back every saved name and value.
     */
    private final int RESTORE_ENV()
    throws GotoException {
    	// Restoring with an empty stack does nothing, so unbalanced restores leave the environment
    	// and NUM_SAVES unchanged.
    	if(NUM_SAVES.tolong() == com.veltera.lib.C$KEYMAP.ZERO.theValue.lnUnscValue) {
    		return 0;
    	}
       	// The reset pass compares names against the top frame, so it must run before the frame is
       	// cleared below.
       	Factory.cp(OP_U.getMemory(), LIST_ENV_OP.getMemory(), 0);
       	LIST_ENV();
    	com.veltera.lib.C$KEYMAP.ONE.moveTo(IDX);
    	// Writes pairs 1 through NUM_VARS of the top frame back under their saved names; for
    	// example, a frame holding KEY.F1 and key.enter gets both restored to their saved values.
    	while(IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
    		Factory.setEnv(new String[] { VAR_NAME.at(new int[] {NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).toString() }, new String[] { VAR_VALUE.at(new int[] {NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).toString() });
    		IDX.addToMe(1L);
    	}
    	// The frame's contents are cleared here, and then the frame is popped from NUM_SAVES.
    	SAVE_STACK.at(NUM_SAVES.num().intValue()).initialize(null, null, false);
    	NUM_SAVES.addToMe(-1L);
        return 0;
    }

    /**
     * Walks every environment variable name through C$LIST-ENVIRONMENT using three operations on
     * one handle: 1 opens the listing, 2 returns the next name into ENV_VAR, and 3 ends the
     * listing. Each name is then handled according to LIST_ENV_OP.
     */
    private final int LIST_ENV()
    throws GotoException {
        try {
        	((CobolVar) Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { com.veltera.lib.C$KEYMAP.ONE.byVal() })).moveTo(HENV);
        } catch (CallOverflowException coverf) {
        	throw new WrapperException(coverf);
        }
        // runs until the environment listing returns a blank name
    	while(com.veltera.lib.C$KEYMAP.ONE.theValue.lnUnscValue != com.veltera.lib.C$KEYMAP.TWO.theValue.lnUnscValue) {
	        try {
	        	// Operation 2 reads the next name through HENV; RETURN_CODE is overwritten by
	        	// every listing call.
	        	RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { com.veltera.lib.C$KEYMAP.TWO.byVal(), HENV.byRef(), ENV_VAR.byRef() }));
	        } catch (CallOverflowException coverf) {
	        	throw new WrapperException(coverf);
	        }
	    	if(ENV_VAR.compareTo(com.veltera.lib.C$KEYMAP.SPACES) == 0) {
	    		break;
	    	}
	    	
	    	if(1 == (LIST_ENV_OP.compareTo(OP_F) == 0 ? 1 : 0)) {
		    	// A name qualifies when it is longer than four characters and starts with "key."
		    	// in any case; "key." on its own (length 4) is skipped, and "KEY.F1" (length 6) is
		    	// accepted.
		    	if(Functions.length(ENV_VAR).num().compareTo(com.veltera.lib.C$KEYMAP.FOUR.theValue) > 0 &&
		    	   Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0) {
		    		
		    		// The count goes up before the store, so entries fill positions 1..n of the
		    		// frame; for example, the third key.* variable lands at entry 3.
		    		NUM_VARS.at(NUM_SAVES.num().intValue()).addToMe(1L);
		    		
		   	        // The value is read by name from the environment at this point, so the frame
		   	        // records the value each variable has during the backup.
		   	        ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(), false));
		    		ENV_VAR.moveTo(VAR_NAME.at(new int[] {NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
		    		ENV_VALUE.moveTo(VAR_VALUE.at(new int[] {NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
		    	}
	    	} else if(1 == (LIST_ENV_OP.compareTo(OP_U) == 0 ? 1 : 0)) {
	    		
		    	// Reset mode uses the same "key." filter, so names without the prefix are never
		    	// altered.
		    	if(Functions.length(ENV_VAR).num().compareTo(com.veltera.lib.C$KEYMAP.FOUR.theValue) > 0 &&
			   	   Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0) {
		    		// Clears the flag for each name, so a match on an earlier name does not carry
		    		// over to this one.
		    		VAR_FOUND.setZero();
		        	com.veltera.lib.C$KEYMAP.ONE.moveTo(IDX);
		        	while(IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
		        		// Names are compared as stored, without lowercasing, so "KEY.F1" in the
		        		// frame does not match "key.f1" in the environment.
		        		if(VAR_NAME.at(new int[] {NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).compareTo(ENV_VAR) == 0) {
		        			VAR_FOUND.set(1L);
		        			break;
		        		}
		        		IDX.addToMe(1L);
		        	}
		        	// Only variables missing from the frame get their defaults back; the ones that
		        	// were found are rewritten afterwards by RESTORE_ENV's loop.
		        	if (VAR_FOUND.theValue.lnUnscValue == com.veltera.lib.C$KEYMAP.ZERO.theValue.lnUnscValue) {
		        		UNSET_VAR();
		        	}
		    	}
	    	}
    	}
        try {
        	// Ends the listing on the same handle once the loop has stopped at a blank name.
        	RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { THREE.byVal(), HENV.byRef() }));
        } catch (CallOverflowException coverf) {
        	throw new WrapperException(coverf);
        }
        return 0;
    }
    
    /**
     * Writes the built-in mapping for the key named in ENV_VAR. Matching uses the lowercased name,
     * and the value is stored under the lowercase literal name; for example, "KEY.F1" leads to
     * setting key.f1 to "exception=1". Keys f1 to f20 get "exception=" followed by the same
     * number, and the numeric pad and operator keys get just "data=".
     */
    private final int UNSET_VAR()
    throws GotoException {
    	// The branches are tested in order and the first one that matches sets the variable, so
    	// each call writes at most one variable.
    	if(Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER) == 0) {
	    	Factory.setEnv(new String[] { KEY_ENTER.toString() }, new String[] { VAL_TERMINATION_13.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB) == 0) {
	    	Factory.setEnv(new String[] { KEY_TAB.toString() }, new String[] { VAL_TERMINATION_9_EDIT_NEXT.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_CARET_TAB) == 0) {
	    	Factory.setEnv(new String[] { KEY_CARET_TAB.toString() }, new String[] { VAL_EDIT_PREVIOUS.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE) == 0) {
	    	Factory.setEnv(new String[] { KEY_ESCAPE.toString() }, new String[] { VAL_EXCEPTION_27.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F1) == 0) {
	    	Factory.setEnv(new String[] { KEY_F1.toString() }, new String[] { VAL_EXCEPTION_1.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F2) == 0) {
	    	Factory.setEnv(new String[] { KEY_F2.toString() }, new String[] { VAL_EXCEPTION_2.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F3) == 0) {
	    	Factory.setEnv(new String[] { KEY_F3.toString() }, new String[] { VAL_EXCEPTION_3.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F4) == 0) {
	    	Factory.setEnv(new String[] { KEY_F4.toString() }, new String[] { VAL_EXCEPTION_4.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F5) == 0) {
	    	Factory.setEnv(new String[] { KEY_F5.toString() }, new String[] { VAL_EXCEPTION_5.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F6) == 0) {
	    	Factory.setEnv(new String[] { KEY_F6.toString() }, new String[] { VAL_EXCEPTION_6.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F7) == 0) {
	    	Factory.setEnv(new String[] { KEY_F7.toString() }, new String[] { VAL_EXCEPTION_7.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F8) == 0) {
	    	Factory.setEnv(new String[] { KEY_F8.toString() }, new String[] { VAL_EXCEPTION_8.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F9) == 0) {
	    	Factory.setEnv(new String[] { KEY_F9.toString() }, new String[] { VAL_EXCEPTION_9.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F10) == 0) {
	    	Factory.setEnv(new String[] { KEY_F10.toString() }, new String[] { VAL_EXCEPTION_10.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F11) == 0) {
	    	Factory.setEnv(new String[] { KEY_F11.toString() }, new String[] { VAL_EXCEPTION_11.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F12) == 0) {
	    	Factory.setEnv(new String[] { KEY_F12.toString() }, new String[] { VAL_EXCEPTION_12.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F13) == 0) {
	    	Factory.setEnv(new String[] { KEY_F13.toString() }, new String[] { VAL_EXCEPTION_13.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F14) == 0) {
	    	Factory.setEnv(new String[] { KEY_F14.toString() }, new String[] { VAL_EXCEPTION_14.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F15) == 0) {
	    	Factory.setEnv(new String[] { KEY_F15.toString() }, new String[] { VAL_EXCEPTION_15.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F16) == 0) {
	    	Factory.setEnv(new String[] { KEY_F16.toString() }, new String[] { VAL_EXCEPTION_16.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F17) == 0) {
	    	Factory.setEnv(new String[] { KEY_F17.toString() }, new String[] { VAL_EXCEPTION_17.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F18) == 0) {
	    	Factory.setEnv(new String[] { KEY_F18.toString() }, new String[] { VAL_EXCEPTION_18.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F19) == 0) {
	    	Factory.setEnv(new String[] { KEY_F19.toString() }, new String[] { VAL_EXCEPTION_19.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F20) == 0) {
	    	Factory.setEnv(new String[] { KEY_F20.toString() }, new String[] { VAL_EXCEPTION_20.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_END) == 0) {
	    	Factory.setEnv(new String[] { KEY_END.toString() }, new String[] { VAL_EDIT_LAST.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME) == 0) {
	    	Factory.setEnv(new String[] { KEY_HOME.toString() }, new String[] { VAL_EDIT_FIRST.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP) == 0) {
	    	Factory.setEnv(new String[] { KEY_HELP.toString() }, new String[] { VAL_EXCEPTION_90.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_UP) == 0) {
	    	Factory.setEnv(new String[] { KEY_UP.toString() }, new String[] { VAL_EXCEPTION_52_EDIT_UP.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN) == 0) {
	    	Factory.setEnv(new String[] { KEY_DOWN.toString() }, new String[] { VAL_EXCEPTION_53_EDIT_DOWN.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT) == 0) {
	    	Factory.setEnv(new String[] { KEY_LEFT.toString() }, new String[] { VAL_EDIT_LEFT.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT) == 0) {
	    	Factory.setEnv(new String[] { KEY_RIGHT.toString() }, new String[] { VAL_EDIT_RIGHT.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP) == 0) {
	    	Factory.setEnv(new String[] { KEY_PAGEUP.toString() }, new String[] { VAL_EXCEPTION_67_EDIT_PAGEUP.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN) == 0) {
	    	Factory.setEnv(new String[] { KEY_PAGEDOWN.toString() }, new String[] { VAL_EXCEPTION_68_EDIT_PAGEDOWN.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE) == 0) {
	    	Factory.setEnv(new String[] { KEY_DIVIDE.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY) == 0) {
	    	Factory.setEnv(new String[] { KEY_MULTIPLY.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT) == 0) {
	    	Factory.setEnv(new String[] { KEY_SUBTRACT.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD) == 0) {
	    	Factory.setEnv(new String[] { KEY_ADD.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL) == 0) {
	    	Factory.setEnv(new String[] { KEY_DECIMAL.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD0.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD1.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD2.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD3.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD4.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD5.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD6.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD7.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD8.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9) == 0) {
	    	Factory.setEnv(new String[] { KEY_NUMPAD9.toString() }, new String[] { VAL_DATA.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE) == 0) {
	    	Factory.setEnv(new String[] { KEY_BACKSPACE.toString() }, new String[] { VAL_EDIT_BACKSPACE.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT) == 0) {
	    	Factory.setEnv(new String[] { KEY_INSERT.toString() }, new String[] { VAL_EDIT_INSERT.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE) == 0) {
	    	Factory.setEnv(new String[] { KEY_DELETE.toString() }, new String[] { VAL_EDIT_DELETE.toString() });
    	} else if(Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR) == 0) {
	    	Factory.setEnv(new String[] { KEY_CLEAR.toString() }, new String[] { VAL_EDIT_CLEAR.toString() });
    	} else if (Functions.length(ENV_VAR).num().compareTo(com.veltera.lib.C$KEYMAP.FIVE.theValue) == 0) {
    		// single-character key: "data=" followed by that character
    		ENV_VALUE.defaultInitialize();
    		// ENV_VAR.sub(5,1) is the fifth character, counted from 1, which is the character
    		// right after "key.".
    		ENV_VALUE.string(new CobolVar[] {VAL_DATA, ENV_VAR.sub(5,1)}, new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);
    		Factory.setEnv(new String[] { ENV_VAR.toString() }, new String[] { ENV_VALUE.toString() });	
    	}
        return 0;
    }

    /**
     * Sets the variable named in ENV_VAR to the all-null mapping string, whatever its current
     * value is.
     */
    private final int INIZIALIZZA_TASTO()
    throws GotoException {
    	Factory.setEnv(new String[] { ENV_VAR.toString() }, new String[] { VAL_ALL_NULL.toString() });
    	return 0;
    }
}
