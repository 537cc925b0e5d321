/*
 * Saves and restores the process environment variables as a stack of snapshots, run as a program
 * that takes an operation code and an optional status argument. call binds the caller's arguments,
 * perform runs the section chain from MAIN, and MAIN picks BACKUP-ENV for a nonzero code or
 * RESTORE-ENV for zero. Both use LIST-ENV, which walks the current environment with
 * C$LIST-ENVIRONMENT and, depending on the one-letter mode in LIST-ENV-OP, either records every
 * name and value into the top SAVE-STACK level or sends names missing from that level to
 * UNSET-VAR. UNSET-VAR removes an ordinary variable with C$UNSET but gives a name starting with
 * key. a default setting instead. NUM-SAVES, SAVE-STACK, ENV-VAR and LIST-ENV-OP are instance
 * state shared by these sections, so LIST-ENV-OP and NUM-SAVES must be set before LIST-ENV runs.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The save stack lives in instance fields, so a restore can only see the snapshots that earlier
 * backups took through this same instance.
 */
public class C$ENVMAP implements VelteraCall, VelteraClass {
	String[] gArgs;
	public static final String[] $comp_flags$ = new String[] {
		"C$ENVMAP", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn", 
	};
	private static byte[] $classUID$ = {
		115, 113, 118, 113, 115, 120, 115, 112, 
		118, 117, 115, 112, 118, 116, 115, 112, 
		114, 124, 115, 121, 115, 121, 115, 121, 
		115, 121, 115, 113, 115, 114, 115, 115, 
		115, 113, 114, 124, 115, 121, 115, 121, 
		115, 121, 115, 121, 115, 113, 115, 114, 
		115, 115, 115, 113, 
	};
	private Memory RETURN_CODE_MEM;
	/**
	 * Receives the status of each external call in turn (C$NARG, C$LIST-ENVIRONMENT, C$UNSET), so
	 * at goback it holds the status of the last call made; call returns it when the goback carries
	 * no value of its own.
	 */
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private Memory LNK_NULL_MEM;
	/**
	 * One-byte placeholder that call links to each parameter the caller did not pass, so OP-CODE
	 * and RETURN-STATUS are bound in every argument count.
	 */
	private PicX LNK_NULL;
	private Memory NUM_SAVES_MEM = Factory.getNotOptmzdMem(4);
	/**
	 * Depth of the save stack and index of its top level: BACKUP-ENV raises it before filling a
	 * level and RESTORE-ENV lowers it after emptying one, so 0 means no snapshot is held.
	 */
	private NumericVar NUM_SAVES = Factory.getVarInt(NUM_SAVES_MEM, 0, 4, false, null, null, null, "NUM-SAVES", false, 9, 0, false, false, false);
	private Memory SAVE_STACK_MEM = Factory.getNotOptmzdMem(5);
	/**
	 * Table of snapshots with one entry per saved level; the constructor lays NUM-VARS and
	 * SAVED-VARS over it and ties its dynamic table to NUM-SAVES.
	 */
	private PicX SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM, 0, 5, false, null, new int[]{0}, new int[]{0}, "SAVE-STACK", false, false);
	/**
	 * Count of recorded variables for a level, read and written as NUM-VARS.at(level); LIST-ENV
	 * adds one per name recorded and both loops over a level stop at this count.
	 */
	private NumericVar NUM_VARS;
	private PicX SAVED_VARS;
	/**
	 * Name and value tables of a level, addressed as at(level, index) with index running from 1 to
	 * that level's NUM-VARS.
	 */
	private PicX VAR_NAME;
	private PicX VAR_VALUE;
	private Memory NUM_PARA_MEM;
	/**
	 * Argument count reported by C$NARG; MAIN uses this, not the argc seen by call, to decide
	 * whether to act and whether to set RETURN-STATUS.
	 */
	private NumericVar NUM_PARA;
	private Memory HENV_MEM;
	/**
	 * Handle returned by C$LIST-ENVIRONMENT operation 1 and passed back to operations 2 and 3
	 * within one walk of the environment.
	 */
	private NumericVar HENV;
	private Memory ENV_VAR_MEM;
	/**
	 * Name currently being processed; UNSET-VAR and INIZIALIZZA-TASTO read it instead of taking an
	 * argument, so it must hold the name before either runs.
	 */
	private PicX ENV_VAR;
	private Memory ENV_VALUE_MEM;
	/**
	 * Scratch value: the value fetched while recording a snapshot, or the data= string that
	 * UNSET-VAR builds for a one-character key.
	 */
	private PicX ENV_VALUE;
	private Memory LIST_ENV_OP_MEM;
	/**
	 * Mode letter read by LIST-ENV for every name: f records the name into the top level, u unsets
	 * it when that level lacks it, and any other value only walks the list.
	 */
	private PicX LIST_ENV_OP;
	private Memory IDX_MEM;
	private NumericVar IDX;
	private Memory VAR_FOUND_MEM;
	/**
	 * Set to 1 by the search in LIST-ENV when the current name is already in the top level,
	 * otherwise left at 0.
	 */
	private NumericVar VAR_FOUND;
	public Memory OP_CODE$0;
	/**
	 * Linkage item bound by call to the caller's first argument, a one-digit display number; 0
	 * selects restore and any other digit selects backup.
	 */
	public NumericVar OP_CODE;
	public Memory RETURN_STATUS$0;
	/**
	 * Linkage item bound to the optional second argument, a signed two-byte binary that MAIN sets
	 * to 1 when exactly two arguments were passed.
	 */
	public NumericVar RETURN_STATUS;
	/**
	 * String literals used by UNSET-VAR: each key.* name pairs with the default setting written
	 * back when that key is not in the snapshot being restored, for example key.f1 with
	 * exception=1 and key.enter with termination=13.
	 */
	static final PicX EXCEPTION_13 = Factory.getStrLiteral("exception=13");
	static final PicX KEY_INSERT = Factory.getStrLiteral("key.insert");
	static final PicX EXCEPTION_52_EDIT_UP = Factory.getStrLiteral("exception=52 edit=up");
	static final PicX EXCEPTION_53_EDIT_DOWN = Factory.getStrLiteral("exception=53 edit=down");
	static final PicX EXCEPTION_9 = Factory.getStrLiteral("exception=9");
	static final PicX TERMINATION_9_EDIT_NEXT = Factory.getStrLiteral("termination=9 edit=next");
	static final PicX KEY_SUBTRACT = Factory.getStrLiteral("key.subtract");
	static final PicX KEY_F11 = Factory.getStrLiteral("key.f11");
	static final PicX KEY_PAGEUP = Factory.getStrLiteral("key.pageup");
	static final PicX TERMINATION_13 = Factory.getStrLiteral("termination=13");
	static final PicX KEY_F6 = Factory.getStrLiteral("key.f6");
	static final PicX KEY_DIVIDE = Factory.getStrLiteral("key.divide");
	static final PicX KEY_NUMPAD3 = Factory.getStrLiteral("key.numpad3");
	/**
	 * Mode letter that makes LIST-ENV record every variable into the top level.
	 */
	static final PicX LIST_OP_F = Factory.getStrLiteral("f");
	static final PicX KEY_F19 = Factory.getStrLiteral("key.f19");
	static final PicX EDIT_DELETE = Factory.getStrLiteral("edit=delete");
	static final PicX KEY_ENTER = Factory.getStrLiteral("key.enter");
	/**
	 * One-digit numeric literals; the sections compare against their unscaled long value
	 * theValue.lnUnscValue, so ONE gives 1, TWO gives 2 and so on.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX EXCEPTION_8 = Factory.getStrLiteral("exception=8");
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX KEY_F10 = Factory.getStrLiteral("key.f10");
	static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX KEY_NUMPAD2 = Factory.getStrLiteral("key.numpad2");
	static final PicX KEY_F5 = Factory.getStrLiteral("key.f5");
	static final PicX KEY_TAB = Factory.getStrLiteral("key.tab");
	static final PicX EXCEPTION_14 = Factory.getStrLiteral("exception=14");
	static final PicX KEY_F18 = Factory.getStrLiteral("key.f18");
	static final PicX EXCEPTION_11 = Factory.getStrLiteral("exception=11");
	static final PicX KEY_F9 = Factory.getStrLiteral("key.f9");
	static final PicX KEY_UP = Factory.getStrLiteral("key.up");
	static final PicX KEY_F13 = Factory.getStrLiteral("key.f13");
	static final PicX EXCEPTION_7 = Factory.getStrLiteral("exception=7");
	static final PicX EXCEPTION_19 = Factory.getStrLiteral("exception=19");
	static final PicX KEY_DECIMAL = Factory.getStrLiteral("key.decimal");
	static final PicX KEY_NUMPAD5 = Factory.getStrLiteral("key.numpad5");
	static final PicX EXCEPTION_12 = Factory.getStrLiteral("exception=12");
	static final PicX KEY_F8 = Factory.getStrLiteral("key.f8");
	/**
	 * Compared with the lowercased first four characters of a name to decide whether UNSET-VAR
	 * treats it as a key.
	 */
	static final PicX KEY_PREFIX = Factory.getStrLiteral("key.");
	static final PicX KEY_CLEAR = Factory.getStrLiteral("key.clear");
	static final PicX KEY_PAGEDOWN = Factory.getStrLiteral("key.pagedown");
	/**
	 * Figurative spaces; a blank name from C$LIST-ENVIRONMENT marks the end of the listing.
	 */
	static final PicX SPACES = Factory.getFigurativeSpace();
	static final PicX KEY_LEFT = Factory.getStrLiteral("key.left");
	static final PicX EXCEPTION_6 = Factory.getStrLiteral("exception=6");
	static final PicX KEY_F12 = Factory.getStrLiteral("key.f12");
	static final PicX KEY_MULTIPLY = Factory.getStrLiteral("key.multiply");
	static final PicX KEY_ESCAPE = Factory.getStrLiteral("key.escape");
	static final PicX KEY_NUMPAD4 = Factory.getStrLiteral("key.numpad4");
	static final PicX KEY_F7 = Factory.getStrLiteral("key.f7");
	static final PicX KEY_HOME = Factory.getStrLiteral("key.home");
	static final PicX KEY_DELETE = Factory.getStrLiteral("key.delete");
	static final PicX KEY_F15 = Factory.getStrLiteral("key.f15");
	static final PicX KEY_BACKSPACE = Factory.getStrLiteral("key.backspace");
	static final PicX EXCEPTION_5 = Factory.getStrLiteral("exception=5");
	/**
	 * Written on its own as the setting for keypad digits and operator keys, and used as the head
	 * of data=x for one-character key names.
	 */
	static final PicX DATA_PREFIX = Factory.getStrLiteral("data=");
	static final PicX EDIT_INSERT = Factory.getStrLiteral("edit=insert");
	static final PicX KEY_F2 = Factory.getStrLiteral("key.f2");
	static final PicX EXCEPTION_17 = Factory.getStrLiteral("exception=17");
	static final PicX KEY_NUMPAD7 = Factory.getStrLiteral("key.numpad7");
	static final PicX EXCEPTION_10 = Factory.getStrLiteral("exception=10");
	static final PicX EDIT_LAST = Factory.getStrLiteral("edit=last");
	static final PicX EXCEPTION_90 = Factory.getStrLiteral("exception=90");
	static final PicX EDIT_PREVIOUS = Factory.getStrLiteral("edit=previous");
	static final PicX EDIT_RIGHT = Factory.getStrLiteral("edit=right");
	static final PicX KEY_F14 = Factory.getStrLiteral("key.f14");
	static final PicX EXCEPTION_4 = Factory.getStrLiteral("exception=4");
	static final PicX KEY_DOWN = Factory.getStrLiteral("key.down");
	static final PicX EXCEPTION_18 = Factory.getStrLiteral("exception=18");
	static final PicX KEY_HELP = Factory.getStrLiteral("key.help");
	static final PicX KEY_NUMPAD6 = Factory.getStrLiteral("key.numpad6");
	static final PicX KEY_F1 = Factory.getStrLiteral("key.f1");
	static final PicX KEY_CARET_TAB = Factory.getStrLiteral("key.^tab");
	static final PicX KEY_END = Factory.getStrLiteral("key.end");
	static final PicX EDIT_FIRST = Factory.getStrLiteral("edit=first");
	static final PicX KEY_RIGHT = Factory.getStrLiteral("key.right");
	static final PicX KEY_ADD = Factory.getStrLiteral("key.add");
	static final PicX EXCEPTION_2 = Factory.getStrLiteral("exception=2");
	static final PicX EXCEPTION_68_EDIT_PAGEDOWN = Factory.getStrLiteral("exception=68 edit=pagedown");
	static final PicX EDIT_CLEAR = Factory.getStrLiteral("edit=clear");
	static final PicX KEY_NUMPAD9 = Factory.getStrLiteral("key.numpad9");
	static final PicX EXCEPTION_3 = Factory.getStrLiteral("exception=3");
	static final PicX KEY_F4 = Factory.getStrLiteral("key.f4");
	static final PicX KEY_NUMPAD1 = Factory.getStrLiteral("key.numpad1");
	static final PicX EXCEPTION_15 = Factory.getStrLiteral("exception=15");
	static final PicX KEY_F17 = Factory.getStrLiteral("key.f17");
	static final PicX EXCEPTION_27 = Factory.getStrLiteral("exception=27");
	static final PicX EXCEPTION_20 = Factory.getStrLiteral("exception=20");
	static final PicX KEY_NUMPAD0 = Factory.getStrLiteral("key.numpad0");
	static final PicX EXCEPTION_1 = Factory.getStrLiteral("exception=1");
	static final PicX EDIT_BACKSPACE = Factory.getStrLiteral("edit=backspace");
	static final PicX EXCEPTION_67_EDIT_PAGEUP = Factory.getStrLiteral("exception=67 edit=pageup");
	/**
	 * Mode letter that makes LIST-ENV unset every current variable missing from the top level.
	 */
	static final PicX LIST_OP_U = Factory.getStrLiteral("u");
	/**
	 * Setting written by INIZIALIZZA-TASTO to null the exception, termination and edit values of a
	 * key.
	 */
	static final PicX NULL_SETTINGS = Factory.getStrLiteral("exception=null termination=null edit=null");
	static final PicX EDIT_LEFT = Factory.getStrLiteral("edit=left");
	static final PicX KEY_F16 = Factory.getStrLiteral("key.f16");
	static final PicX KEY_F20 = Factory.getStrLiteral("key.f20");
	static final PicX KEY_NUMPAD8 = Factory.getStrLiteral("key.numpad8");
	static final PicX KEY_F3 = Factory.getStrLiteral("key.f3");
	static final PicX EXCEPTION_16 = Factory.getStrLiteral("exception=16");
	public C$ENVMAP() {
	    // NUM-VARS sits at offset 0 and SAVED-VARS at offset 5 of each SAVE-STACK entry, so an
	    // entry is a five-digit count followed by that level's name and value pairs.
	    NUM_VARS = Factory.getVarDisplayAcu(SAVE_STACK, 0, 5, false, ZERO, new int[]{0}, new int[]{0}, "NUM-VARS", false, 5, 0, false, false, false);
	    NUM_VARS.setInDynamic(null);
	    SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK, 5, 0, false, null, new int[]{0, 0}, new int[]{0, 0}, "SAVED-VARS", false, false);
	    VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[]{0, 0}, new int[]{0, 0}, "VAR-NAME", false, false);
	    VAR_NAME.setInDynamic(null);
	    VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[]{0, 0}, new int[]{0, 0}, "VAR-VALUE", false, false);
	    VAR_VALUE.setInDynamic(null);
	    SAVED_VARS.setDynamic(null, 0, false, null);
	    // The table is tied to NUM-SAVES, the same counter the sections use as the top level
	    // index.
	    SAVE_STACK.setDynamic(NUM_SAVES, 0, false, null);
	    NUM_PARA_MEM = Factory.getNotOptmzdMem(1);
	    NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 1, false, null, null, null, "NUM-PARA", false, 1, 0, false, false, false);
	    HENV_MEM = Factory.getNotOptmzdMem(4);
	    HENV = Factory.getVarObject(HENV_MEM, 0, 4, false, null, null, null, "HENV", false, 0, 0, false, false, false);
	    ENV_VAR_MEM = Factory.getNotOptmzdMem(0);
	    ENV_VAR = Factory.getVarXAnyLength(ENV_VAR_MEM, 0, 0, false, null, null, null, "ENV-VAR", false, false);
	    ENV_VALUE_MEM = Factory.getNotOptmzdMem(0);
	    ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE_MEM, 0, 0, false, null, null, null, "ENV-VALUE", false, false);
	    LIST_ENV_OP_MEM = Factory.getNotOptmzdMem(1);
	    LIST_ENV_OP = Factory.getVarAlphanum(LIST_ENV_OP_MEM, 0, 1, false, null, null, null, "LIST-ENV-OP", false, false);
	    IDX_MEM = Factory.getNotOptmzdMem(5);
	    // IDX is a five-digit display counter, so loops over a level's entries compare it against
	    // NUM-VARS of that level.
	    IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, ZERO, null, null, "IDX", false, 5, 0, false, false, false);
	    VAR_FOUND_MEM = Factory.getNotOptmzdMem(5);
	    VAR_FOUND = Factory.getVarDisplayAcu(VAR_FOUND_MEM, 0, 5, false, null, null, null, "VAR-FOUND", false, 5, 0, false, false, false);
	    // OP-CODE and RETURN-STATUS get no storage of their own; call links them to the caller's
	    // arguments or to LNK-NULL.
	    OP_CODE$0 = null;
	    OP_CODE = Factory.getVarDisplayAcu(OP_CODE$0, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0, false, false, false);
	    RETURN_STATUS$0 = null;
	    RETURN_STATUS = Factory.getVarShortBinary(RETURN_STATUS$0, 0, 2, false, null, null, null, "RETURN-STATUS", false, 2, 0, true, false, false);
	    RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
	    // RETURN-CODE is an eight-byte signed binary of up to 18 digits, starting at zero.
	    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	    TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
	    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	    LNK_NULL_MEM = null;
	    LNK_NULL = Factory.getVarAlphanumPrv(LNK_NULL_MEM, 0, 1, false, null, null, null, "$lnkNull$", false, false);
	}
	/**
	 * Stores the arguments on this instance and in the runtime's shared FactoryData and returns
	 * null; main passes that null to call, which then sees argc 0 and links both parameters to
	 * LNK-NULL.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		FactoryData data = Factory.get();
		this.gArgs = gArgs;
		data.gArgs = gArgs;
		return null;
	}
	/**
	 * Standalone entry point: pushes this program as the active call and runs it, looping only
	 * when a NewRunUnitException hands over another program and its arguments.
	 */
	public static void main(final String argv[]) {
		int exitCode = 0;
		Object[] argv_ = argv;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new C$ENVMAP();
		Object[] argv$ = ((C$ENVMAP)call)._setCommandLineArgs(argv);
		Logger runLog = LoggerFactory.get(2);
		do {
			try {
				call = Factory.activeCallsPush(call, argv_);
				if (runLog != null) {
					runLog.info("ENTER PROGRAM 'C$ENVMAP' {");
				}
				// A normal return ends the loop with the returned value as exit code.
				exitCode = ((CobolVar)call.call(argv$)).toint();
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				argv$ = argv_ = e.argv;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
				break;
			} catch (Throwable t) {
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					log.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
				break;
			} finally {
				// Runs on every pass, so each restart with a new run unit logs its own exit line.
				if (runLog != null) {
					runLog.info("EXIT PROGRAM 'C$ENVMAP' }");
				}
			}
		} while (true);
		// The runtime is stopped before the JVM exits with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public int velteraVersion() {
		return 1060;
	}
	public int velteraRequired() {
		return 1057;
	}
	public void finalize() {}
	/**
	 * Asks each working-storage and linkage item declared here for its memory in turn; items laid
	 * over SAVE-STACK are reached through it.
	 */
	public void syncMemory() {
	    SAVE_STACK.getMemory();
	    NUM_PARA.getMemory();
	    HENV.getMemory();
	    ENV_VAR.getMemory();
	    ENV_VALUE.getMemory();
	    LIST_ENV_OP.getMemory();
	    IDX.getMemory();
	    VAR_FOUND.getMemory();
	    OP_CODE.getMemory();
	    RETURN_STATUS.getMemory();
	}
	public Object call(Object argv$[]) {
		// checkVersion receives this object, which exposes the version pair returned by
		// velteraVersion and velteraRequired.
		Version.checkVersion(this);
		int argc = argv$ == null ? 0 : argv$.length;
		// Both switches fall through: with two or more arguments the default case links
		// RETURN-STATUS to argv[1] and then OP-CODE to argv[0]; any further arguments are ignored.
		switch (argc) {
			default:
				RETURN_STATUS.link((CobolVar)argv$[1]);
			case 1:
				OP_CODE.link((CobolVar)argv$[0]);
				break;
			case 0:
		}
		// Links each missing parameter to LNK-NULL: argc 0 sets both, argc 1 only RETURN-STATUS.
		// Example: call(new Object[]{op}) leaves OP-CODE on op and RETURN-STATUS on LNK-NULL.
		switch(argc) {
		case 0:
			OP_CODE.link(LNK_NULL);
		case 1:
			RETURN_STATUS.link(LNK_NULL);
		}
		try {
			// MAIN ends every path with a goback, which is caught below.
			perform(1,6);
		} catch (GobackException e) {
			// A goback without a value falls through to return RETURN-CODE.
			if (e.getReturnValue() != null) 
				return e.getReturnValue();
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
	/**
	 * Runs sections from begSection onward, falling through in order and stopping after
	 * endSection. A GotoException restarts the switch at its target section and an
	 * ExitSectionException stops at once. Example: perform(2, 3) runs BACKUP-ENV and then
	 * RESTORE-ENV.
	 */
	public void perform(int begSection, int endSection) {
		boolean more = true;
		while (more) {
			try {
				switch(begSection) {
						case 1:
							begSection = MAIN();
							if (endSection == 1) { more = false; continue; }
						case 2:
							begSection = BACKUP_ENV();
							if (endSection == 2) { more = false; continue; }
						case 3:
							begSection = RESTORE_ENV();
							if (endSection == 3) { more = false; continue; }
						case 4:
							begSection = LIST_ENV();
							if (endSection == 4) { more = false; continue; }
						case 5:
							begSection = UNSET_VAR();
							if (endSection == 5) { more = false; continue; }
						case 6:
							begSection = INIZIALIZZA_TASTO();
							if (endSection == 6) { more = false; continue; }
					break;
				}
				more = false;
			} catch (GotoException e) {
				begSection = e.parNum;
			} catch (ExitSectionException e) {
				break;
			}
		}
	}
	//-- Section MAIN
	private final int MAIN() throws GotoException {
		try {
			// C$NARG writes the number of arguments the caller passed into NUM-PARA; a
			// CallOverflowException is rethrown wrapped in WrapperException.
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[]{NUM_PARA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		//* //* Se non ci sono parametri esco
		if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue) {
			// With no arguments the environment is left alone and RETURN-CODE is 0.
			RETURN_CODE.set(ZERO);
			throw GobackException.go;
		}
		//* //* Se il primo parametro è zero ripristino l'environment, altrimenti faccio backup
		if (OP_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			this.RESTORE_ENV();
		} else {
			this.BACKUP_ENV();
		}
		//* //* se c'è il parametro per lo stato della gestione nested lo imposto a 1
		if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue) {
			// This runs after either branch, including a restore with an empty stack, which
			// changes nothing.
			RETURN_STATUS.set(1L);
		}
		// The goback ends the chain here, so the sections after MAIN run only when MAIN calls
		// them.
		throw GobackException.go;
	}
	//-- Section BACKUP-ENV
	private final int BACKUP_ENV() throws GotoException {
		// Pushes a snapshot. Example: from depth 0 the first backup fills level 1 with entries
		// (1,1), (1,2) and so on, and a second backup fills level 2 without touching level 1.
		NUM_SAVES.addToMe(1L);
		// LIST-ENV counts up from this value for each name it records, so the new level must start
		// at 0.
		NUM_VARS.at(NUM_SAVES.num().intValue()).setZero();
		// The f mode has to be in place before LIST-ENV runs, since it is read for every name
		// listed.
		Factory.cp(LIST_OP_F.getMemory(), LIST_ENV_OP.getMemory(),0);
		LIST_ENV();
		return 0;
	}
	//-- Section RESTORE-ENV
	private final int RESTORE_ENV() throws GotoException {
		// With NUM-SAVES at 0 there is no snapshot to restore and the section does nothing.
		if (NUM_SAVES.tolong() != ZERO.theValue.lnUnscValue) {
			// Mode u runs while NUM-SAVES still points at the level being restored, so the search
			// in LIST-ENV compares against that level's names.
			Factory.cp(LIST_OP_U.getMemory(), LIST_ENV_OP.getMemory(),0);
			LIST_ENV();
			//* //* Cancello le variabili create nello stack superiore con UNSET 
			ONE.moveTo(IDX);
			// Writes back each saved pair after the unsets above, so a saved variable ends with
			// its saved value. Example: a level holding 3 entries sets (n,1), (n,2) and (n,3)
			// through setEnv.
			while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
				Factory.setEnv(new String[]{VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).toString()}, new String[]{VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).toString()});
				IDX.addToMe(1L);
			}
			// The entry is cleared before NUM-SAVES drops, since the index is taken from
			// NUM-SAVES; the next backup at this depth then starts from a cleared entry.
			SAVE_STACK.at(NUM_SAVES.num().intValue()).initialize(null, null, false);
			NUM_SAVES.set(NUM_SAVES.tolong() - 1L);
		}
		return 0;
	}
	//-- Section LIST-ENV
	private final int LIST_ENV() throws GotoException {
		try {
			((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[]{ONE.byVal()})).moveTo(HENV);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The condition compares two different constants and is always true; the loop ends only
		// through the break on a blank name.
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue ) {
			try {
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[]{TWO.byVal(), HENV.byRef(), ENV_VAR.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			if (ENV_VAR.compareTo(SPACES) == 0) {
				break;
			} else {
				if (1 == ((LIST_ENV_OP.compareTo(LIST_OP_F) == 0) ?1:0)) {
					// The count rises first, so the name and value land at the new index, for
					// example the third name listed goes to (level, 3).
					NUM_VARS.at(NUM_SAVES.num().intValue()).addToMe(1L);
					// acceptFromEnv reads the variable's current value by its name, which is
					// stored beside the name.
					ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(), false));
					ENV_VAR.moveTo(VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
					ENV_VALUE.moveTo(VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
				} else {
					//* In caso di 'u' cerco se ci sia la variabile nello stack di livello superiore,
					//* altrimenti cancello la variabile dall'environment
					if (1 == ((LIST_ENV_OP.compareTo(LIST_OP_U) == 0) ?1:0)) {
						// Linear search of the top level's names; VAR-FOUND is reset for each
						// listed name so an earlier match does not carry over.
						VAR_FOUND.setZero();
						ONE.moveTo(IDX);
						while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
							if (VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(), IDX.theValue.intValue()}).compareTo(ENV_VAR) == 0) {
								VAR_FOUND.set(1L);
								break;
							}
							IDX.addToMe(1L);
						}
						// Only names absent from the snapshot are handled here; names present in
						// it get their saved values back in RESTORE-ENV.
						if (VAR_FOUND.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
							UNSET_VAR();
						}
					}
				}
			}
		}
		try {
			// The status of this last call is what RETURN-CODE holds when LIST-ENV returns.
			RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[]{THREE.byVal(), HENV.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
	}
	//-- Section UNSET-VAR
	private final int UNSET_VAR() throws GotoException {
		// The length must exceed four for the prefix test below to leave something after key.; for
		// example PATH, four characters, goes straight to C$UNSET.
		if (Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0) {
			// lowerCase makes the prefix match case-insensitive, so KEY.F1 is recognized as well
			// as key.f1.
			if (Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0) {
				//* //* E' un tasto
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER) == 0) {
					// The name written is the lowercase literal, not ENV-VAR as listed, so
					// KEY.ENTER is set under key.enter.
					Factory.setEnv(new String[]{KEY_ENTER.toString()}, new String[]{TERMINATION_13.toString()});
				} else {
					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB) == 0) {
						Factory.setEnv(new String[]{KEY_TAB.toString()}, new String[]{TERMINATION_9_EDIT_NEXT.toString()});
					} else {
						if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CARET_TAB) == 0) {
							Factory.setEnv(new String[]{KEY_CARET_TAB.toString()}, new String[]{EDIT_PREVIOUS.toString()});
						} else {
							if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE) == 0) {
								Factory.setEnv(new String[]{KEY_ESCAPE.toString()}, new String[]{EXCEPTION_27.toString()});
							} else {
								if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F1) == 0) {
									Factory.setEnv(new String[]{KEY_F1.toString()}, new String[]{EXCEPTION_1.toString()});
								} else {
									if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F2) == 0) {
										Factory.setEnv(new String[]{KEY_F2.toString()}, new String[]{EXCEPTION_2.toString()});
									} else {
										if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F3) == 0) {
											Factory.setEnv(new String[]{KEY_F3.toString()}, new String[]{EXCEPTION_3.toString()});
										} else {
											if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F4) == 0) {
												Factory.setEnv(new String[]{KEY_F4.toString()}, new String[]{EXCEPTION_4.toString()});
											} else {
												if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F5) == 0) {
													Factory.setEnv(new String[]{KEY_F5.toString()}, new String[]{EXCEPTION_5.toString()});
												} else {
													if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F6) == 0) {
														Factory.setEnv(new String[]{KEY_F6.toString()}, new String[]{EXCEPTION_6.toString()});
													} else {
														if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F7) == 0) {
															Factory.setEnv(new String[]{KEY_F7.toString()}, new String[]{EXCEPTION_7.toString()});
														} else {
															if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F8) == 0) {
																Factory.setEnv(new String[]{KEY_F8.toString()}, new String[]{EXCEPTION_8.toString()});
															} else {
																if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F9) == 0) {
																	Factory.setEnv(new String[]{KEY_F9.toString()}, new String[]{EXCEPTION_9.toString()});
																} else {
																	if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F10) == 0) {
																		Factory.setEnv(new String[]{KEY_F10.toString()}, new String[]{EXCEPTION_10.toString()});
																	} else {
																		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F11) == 0) {
																			Factory.setEnv(new String[]{KEY_F11.toString()}, new String[]{EXCEPTION_11.toString()});
																		} else {
																			if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F12) == 0) {
																				Factory.setEnv(new String[]{KEY_F12.toString()}, new String[]{EXCEPTION_12.toString()});
																			} else {
																				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F13) == 0) {
																					Factory.setEnv(new String[]{KEY_F13.toString()}, new String[]{EXCEPTION_13.toString()});
																				} else {
																					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F14) == 0) {
																						Factory.setEnv(new String[]{KEY_F14.toString()}, new String[]{EXCEPTION_14.toString()});
																					} else {
																						if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F15) == 0) {
																							Factory.setEnv(new String[]{KEY_F15.toString()}, new String[]{EXCEPTION_15.toString()});
																						} else {
																							if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F16) == 0) {
																								Factory.setEnv(new String[]{KEY_F16.toString()}, new String[]{EXCEPTION_16.toString()});
																							} else {
																								if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F17) == 0) {
																									Factory.setEnv(new String[]{KEY_F17.toString()}, new String[]{EXCEPTION_17.toString()});
																								} else {
																									if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F18) == 0) {
																										Factory.setEnv(new String[]{KEY_F18.toString()}, new String[]{EXCEPTION_18.toString()});
																									} else {
																										if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F19) == 0) {
																											Factory.setEnv(new String[]{KEY_F19.toString()}, new String[]{EXCEPTION_19.toString()});
																										} else {
																											if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F20) == 0) {
																												Factory.setEnv(new String[]{KEY_F20.toString()}, new String[]{EXCEPTION_20.toString()});
																											} else {
																												if (Functions.lowerCase(ENV_VAR).compareTo(KEY_END) == 0) {
																													Factory.setEnv(new String[]{KEY_END.toString()}, new String[]{EDIT_LAST.toString()});
																												} else {
																													if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME) == 0) {
																														Factory.setEnv(new String[]{KEY_HOME.toString()}, new String[]{EDIT_FIRST.toString()});
																													} else {
																														if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP) == 0) {
																															Factory.setEnv(new String[]{KEY_HELP.toString()}, new String[]{EXCEPTION_90.toString()});
																														} else {
																															if (Functions.lowerCase(ENV_VAR).compareTo(KEY_UP) == 0) {
																																Factory.setEnv(new String[]{KEY_UP.toString()}, new String[]{EXCEPTION_52_EDIT_UP.toString()});
																															} else {
																																if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN) == 0) {
																																	Factory.setEnv(new String[]{KEY_DOWN.toString()}, new String[]{EXCEPTION_53_EDIT_DOWN.toString()});
																																} else {
																																	if (Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT) == 0) {
																																		Factory.setEnv(new String[]{KEY_LEFT.toString()}, new String[]{EDIT_LEFT.toString()});
																																	} else {
																																		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT) == 0) {
																																			Factory.setEnv(new String[]{KEY_RIGHT.toString()}, new String[]{EDIT_RIGHT.toString()});
																																		} else {
																																			if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP) == 0) {
																																				Factory.setEnv(new String[]{KEY_PAGEUP.toString()}, new String[]{EXCEPTION_67_EDIT_PAGEUP.toString()});
																																			} else {
																																				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN) == 0) {
																																					Factory.setEnv(new String[]{KEY_PAGEDOWN.toString()}, new String[]{EXCEPTION_68_EDIT_PAGEDOWN.toString()});
																																				} else {
																																					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE) == 0) {
																																						// Keypad digits and operator keys get data= with
																																						// nothing after the prefix.
																																						Factory.setEnv(new String[]{KEY_DIVIDE.toString()}, new String[]{DATA_PREFIX.toString()});
																																					} else {
																																						if (Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY) == 0) {
																																							Factory.setEnv(new String[]{KEY_MULTIPLY.toString()}, new String[]{DATA_PREFIX.toString()});
																																						} else {
																																							if (Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT) == 0) {
																																								Factory.setEnv(new String[]{KEY_SUBTRACT.toString()}, new String[]{DATA_PREFIX.toString()});
																																							} else {
																																								if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD) == 0) {
																																									Factory.setEnv(new String[]{KEY_ADD.toString()}, new String[]{DATA_PREFIX.toString()});
																																								} else {
																																									if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL) == 0) {
																																										Factory.setEnv(new String[]{KEY_DECIMAL.toString()}, new String[]{DATA_PREFIX.toString()});
																																									} else {
																																										if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0) == 0) {
																																											Factory.setEnv(new String[]{KEY_NUMPAD0.toString()}, new String[]{DATA_PREFIX.toString()});
																																										} else {
																																											if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1) == 0) {
																																												Factory.setEnv(new String[]{KEY_NUMPAD1.toString()}, new String[]{DATA_PREFIX.toString()});
																																											} else {
																																												if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2) == 0) {
																																													Factory.setEnv(new String[]{KEY_NUMPAD2.toString()}, new String[]{DATA_PREFIX.toString()});
																																												} else {
																																													if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3) == 0) {
																																														Factory.setEnv(new String[]{KEY_NUMPAD3.toString()}, new String[]{DATA_PREFIX.toString()});
																																													} else {
																																														if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4) == 0) {
																																															Factory.setEnv(new String[]{KEY_NUMPAD4.toString()}, new String[]{DATA_PREFIX.toString()});
																																														} else {
																																															if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5) == 0) {
																																																Factory.setEnv(new String[]{KEY_NUMPAD5.toString()}, new String[]{DATA_PREFIX.toString()});
																																															} else {
																																																if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6) == 0) {
																																																	Factory.setEnv(new String[]{KEY_NUMPAD6.toString()}, new String[]{DATA_PREFIX.toString()});
																																																} else {
																																																	if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7) == 0) {
																																																		Factory.setEnv(new String[]{KEY_NUMPAD7.toString()}, new String[]{DATA_PREFIX.toString()});
																																																	} else {
																																																		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8) == 0) {
																																																			Factory.setEnv(new String[]{KEY_NUMPAD8.toString()}, new String[]{DATA_PREFIX.toString()});
																																																		} else {
																																																			if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9) == 0) {
																																																				Factory.setEnv(new String[]{KEY_NUMPAD9.toString()}, new String[]{DATA_PREFIX.toString()});
																																																			} else {
																																																				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE) == 0) {
																																																					Factory.setEnv(new String[]{KEY_BACKSPACE.toString()}, new String[]{EDIT_BACKSPACE.toString()});
																																																				} else {
																																																					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT) == 0) {
																																																						Factory.setEnv(new String[]{KEY_INSERT.toString()}, new String[]{EDIT_INSERT.toString()});
																																																					} else {
																																																						if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE) == 0) {
																																																							Factory.setEnv(new String[]{KEY_DELETE.toString()}, new String[]{EDIT_DELETE.toString()});
																																																						} else {
																																																							if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR) == 0) {
																																																								Factory.setEnv(new String[]{KEY_CLEAR.toString()}, new String[]{EDIT_CLEAR.toString()});
																																																							} else {
																																																								//* //* il tasto key.x viene valorizzato con data=x
																																																								if (Functions.length(ENV_VAR).num().compareTo(FIVE.theValue) == 0) {
																																																									ENV_VALUE.defaultInitialize();
																																																									ENV_VALUE.string(new CobolVar[]{DATA_PREFIX, ENV_VAR.sub(5, 1)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
																																																									Factory.setEnv(new String[]{ENV_VAR.toString()}, new String[]{ENV_VALUE.toString()});
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} else {
				//* //* Non è un tasto: la variabile viene cancellata
				try {
					RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[]{ENV_VAR.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
		} else {
			//* //* Nome di al massimo quattro caratteri: la variabile viene cancellata
			try {
				// A name this short cannot carry the key. prefix and something after it.
				RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[]{ENV_VAR.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}
	//-- Section INIZIALIZZA-TASTO
	private final int INIZIALIZZA_TASTO() throws GotoException {
		//* //* inizializzo il tasto a non-cliccato
		Factory.setEnv(new String[]{ENV_VAR.toString()}, new String[]{NULL_SETTINGS.toString()});
		return 0;
	}
}
