/*
 * Saves and restores the set of environment variables whose names start with "key."
 * (case-insensitive), keeping saved copies in a stack of frames inside SAVE_STACK so that backups
 * can nest. call links the two optional parameters, perform runs MAIN, and MAIN picks BACKUP_ENV
 * or RESTORE_ENV from OP_CODE. Both of those set LIST_ENV_OP and then run LIST_ENV, which walks
 * the environment through C$LIST-ENVIRONMENT and either records each key variable or, on restore,
 * hands names absent from the top frame to UNSET_VAR for a default binding. NUM_SAVES is the stack
 * depth shared by all of them, so a backup must come before its matching restore.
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
 * Callable runtime program object; besides being called it can run alone through main, and it
 * keeps its save stack in instance fields, so saved frames last only as long as the same instance
 * is reused.
 */
public class C$KEYMAP implements VelteraCall, VelteraClass {

	/**
	 * The cmdline COBOL command arguments
	 */
	String gArgs[];
    
    public static final String[] $comp_flags$ = { "C$KEYMAP", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };
    private static byte[] $classUID$ = new byte[] {115, 114, 115, 116, 115, 
116, 115, 112, 115, 119, 118, 117, 115, 113, 118, 117, 114, 124, 115, 121, 
115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 
124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	/**
	 * Fields declarations.
	 */
	private Memory RETURN_CODE_MEM;
	/**
	 * Binary value of 8 bytes and 18 digits, starting at zero; call returns it when the goback
	 * carries no value, and main turns it into the exit code.
	 */
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * EXCEPTION_OBJECT is declared but given no value anywhere in the code shown here.
	 */
	private Throwable EXCEPTION_OBJECT;
	private Memory LNK_NULL_MEM;
	private PicX LNK_NULL;
	/**
	 * Four bytes backing NUM_SAVES.
	 */
	private Memory NUM_SAVES_MEM = Factory.getNotOptmzdMem(4);
	/**
	 * Depth of the save stack, starting at 0: BACKUP_ENV adds one and RESTORE_ENV subtracts one,
	 * and every frame access uses it as a 1-based index, so the top frame is entry NUM_SAVES.
	 */
	private NumericVar NUM_SAVES = Factory.getVarInt(NUM_SAVES_MEM, 0, 4, false, null, null, null, "NUM-SAVES", false, 9, 0, false, false, false);
	private Memory SAVE_STACK_MEM = Factory.getNotOptmzdMem(5);
	/**
	 * Each entry of this variable is one saved frame; the constructor makes it dynamic and passes
	 * NUM_SAVES, so it grows as frames are pushed.
	 */
	private PicX SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM, 0, 5, false, null, new int[] { 0 }, new int[] { 0 }, "SAVE-STACK", false, false);
	/**
	 * Per-frame count of saved variables: five display digits at offset 0 of each SAVE_STACK
	 * entry, so one frame can count up to 99999 names. It is always addressed as
	 * NUM_VARS.at(NUM_SAVES).
	 */
	private NumericVar NUM_VARS = Factory.getVarDisplayAcu(SAVE_STACK, 0, 5, false, C$KEYMAP.ZERO, new int[] { 0 }, new int[] { 0 }, "NUM-VARS", false, 5, 0, false, false, false);
	/**
	 * Table of name/value pairs that follows the count, at offset 5 in each frame; it is indexed
	 * as [frame, pair], and both indexes start at 1.
	 */
	private PicX SAVED_VARS;
	private PicX VAR_NAME;
	private PicX VAR_VALUE;
	private Memory NUM_PARA_MEM;
	/**
	 * Number of parameters the caller actually passed, as reported by C$NARG; it has one display
	 * digit.
	 */
	private NumericVar NUM_PARA;
	private Memory HENV_MEM;
	/**
	 * Handle from C$LIST-ENVIRONMENT op 1; ops 2 and 3 then take it by reference to read the next
	 * name and to close the listing.
	 */
	private NumericVar HENV;
	private Memory ENV_VAR_MEM;
	/**
	 * Name of the environment variable now being examined. LIST_ENV fills it, and UNSET_VAR and
	 * INIZIALIZZA_TASTO read it, so it passes data between paragraphs instead of a parameter.
	 */
	private PicX ENV_VAR;
	private Memory ENV_VALUE_MEM;
	private PicX ENV_VALUE;
	private Memory LIST_ENV_OP_MEM;
	/**
	 * One-character switch that LIST_ENV reads: OP_BACKUP ("f") records key variables and
	 * OP_RESTORE ("u") unsets those absent from the top frame. Any other value makes LIST_ENV just
	 * list and close.
	 */
	private PicX LIST_ENV_OP;
	private Memory IDX_MEM;
	/**
	 * Three-digit display loop counter, reset to 1 before each scan of a frame's pairs.
	 */
	private NumericVar IDX;
	private Memory VAR_FOUND_MEM;
	/**
	 * Flag set to 0 before the restore search and to 1 when a matching saved name is found.
	 */
	private NumericVar VAR_FOUND;
	public Memory OP_CODE$0;// Declared in the linkage section.
	/**
	 * First USING parameter, one display digit: 0 asks for a restore, and any other value asks for
	 * a backup.
	 */
	public NumericVar OP_CODE;
	public Memory RETURN_STATUS$0;// Declared in the linkage section.
	/**
	 * Second USING parameter, a signed two-byte binary; MAIN writes 1 to it whenever two
	 * parameters were passed, whatever the operation did.
	 */
	public NumericVar RETURN_STATUS;
	//
	// Constants declarations.
	//
	static final PicX KEY_F13_VALUE = Factory.getStrLiteral("exception=13");
	/**
	 * The key.* names below are paired with *_VALUE strings; UNSET_VAR uses each pair as the
	 * default binding it writes for that name.
	 */
	static final PicX KEY_INSERT = Factory.getStrLiteral("key.insert");
	static final PicX KEY_UP_VALUE = Factory.getStrLiteral("exception=52 edit=up");
	static final PicX KEY_DOWN_VALUE = Factory.getStrLiteral("exception=53 edit=down");
	static final PicX KEY_F9_VALUE = Factory.getStrLiteral("exception=9");
	static final PicX KEY_TAB_VALUE = Factory.getStrLiteral("termination=9 edit=next");
	static final PicX KEY_SUBTRACT = Factory.getStrLiteral("key.subtract");
	static final PicX KEY_F11 = Factory.getStrLiteral("key.f11");
	static final PicX KEY_PAGEUP = Factory.getStrLiteral("key.pageup");
	static final PicX KEY_ENTER_VALUE = Factory.getStrLiteral("termination=13");
	static final PicX KEY_F6 = Factory.getStrLiteral("key.f6");
	static final PicX KEY_DIVIDE = Factory.getStrLiteral("key.divide");
	static final PicX KEY_NUMPAD3 = Factory.getStrLiteral("key.numpad3");
	/**
	 * Value moved into LIST_ENV_OP for a backup pass.
	 */
	static final PicX OP_BACKUP = Factory.getStrLiteral("f");
	static final PicX KEY_F19 = Factory.getStrLiteral("key.f19");
	static final PicX KEY_DELETE_VALUE = Factory.getStrLiteral("edit=delete");
	static final PicX KEY_ENTER = Factory.getStrLiteral("key.enter");
	/**
	 * ZERO to FIVE are one-digit numeric literals; the code often compares against their
	 * theValue.lnUnscValue as plain long values.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX KEY_F8_VALUE = Factory.getStrLiteral("exception=8");
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX KEY_F10 = Factory.getStrLiteral("key.f10");
	static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX KEY_NUMPAD2 = Factory.getStrLiteral("key.numpad2");
	static final PicX KEY_F5 = Factory.getStrLiteral("key.f5");
	static final PicX KEY_TAB = Factory.getStrLiteral("key.tab");
	static final PicX KEY_F14_VALUE = Factory.getStrLiteral("exception=14");
	static final PicX KEY_F18 = Factory.getStrLiteral("key.f18");
	static final PicX KEY_F11_VALUE = Factory.getStrLiteral("exception=11");
	static final PicX KEY_F9 = Factory.getStrLiteral("key.f9");
	static final PicX KEY_UP = Factory.getStrLiteral("key.up");
	static final PicX KEY_F13 = Factory.getStrLiteral("key.f13");
	static final PicX KEY_F7_VALUE = Factory.getStrLiteral("exception=7");
	static final PicX KEY_F19_VALUE = Factory.getStrLiteral("exception=19");
	static final PicX KEY_DECIMAL = Factory.getStrLiteral("key.decimal");
	static final PicX KEY_NUMPAD5 = Factory.getStrLiteral("key.numpad5");
	static final PicX KEY_F12_VALUE = Factory.getStrLiteral("exception=12");
	static final PicX KEY_F8 = Factory.getStrLiteral("key.f8");
	/**
	 * Four-character prefix that LIST_ENV compares against the lowercased first four characters of
	 * each variable name.
	 */
	static final PicX KEY_PREFIX = Factory.getStrLiteral("key.");
	static final PicX KEY_CLEAR = Factory.getStrLiteral("key.clear");
	static final PicX KEY_PAGEDOWN = Factory.getStrLiteral("key.pagedown");
	/**
	 * Blank value; LIST_ENV takes a blank name from op 2 as the end of the listing.
	 */
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final PicX KEY_LEFT = Factory.getStrLiteral("key.left");
	static final PicX KEY_F6_VALUE = Factory.getStrLiteral("exception=6");
	static final PicX KEY_F12 = Factory.getStrLiteral("key.f12");
	static final PicX KEY_MULTIPLY = Factory.getStrLiteral("key.multiply");
	static final PicX KEY_ESCAPE = Factory.getStrLiteral("key.escape");
	static final PicX KEY_NUMPAD4 = Factory.getStrLiteral("key.numpad4");
	static final PicX KEY_F7 = Factory.getStrLiteral("key.f7");
	static final PicX KEY_HOME = Factory.getStrLiteral("key.home");
	static final PicX KEY_DELETE = Factory.getStrLiteral("key.delete");
	static final PicX KEY_F15 = Factory.getStrLiteral("key.f15");
	static final PicX KEY_BACKSPACE = Factory.getStrLiteral("key.backspace");
	static final PicX KEY_F5_VALUE = Factory.getStrLiteral("exception=5");
	/**
	 * Value written for numeric-keypad and operator keys, and the prefix that UNSET_VAR joins to
	 * the last character of a five-character name.
	 */
	static final PicX DATA_VALUE = Factory.getStrLiteral("data=");
	static final PicX KEY_INSERT_VALUE = Factory.getStrLiteral("edit=insert");
	static final PicX KEY_F2 = Factory.getStrLiteral("key.f2");
	static final PicX KEY_F17_VALUE = Factory.getStrLiteral("exception=17");
	static final PicX KEY_NUMPAD7 = Factory.getStrLiteral("key.numpad7");
	static final PicX KEY_F10_VALUE = Factory.getStrLiteral("exception=10");
	static final PicX KEY_END_VALUE = Factory.getStrLiteral("edit=last");
	static final PicX KEY_HELP_VALUE = Factory.getStrLiteral("exception=90");
	static final PicX KEY_CTRL_TAB_VALUE = Factory.getStrLiteral("edit=previous");
	static final PicX KEY_RIGHT_VALUE = Factory.getStrLiteral("edit=right");
	static final PicX KEY_F14 = Factory.getStrLiteral("key.f14");
	static final PicX KEY_F4_VALUE = Factory.getStrLiteral("exception=4");
	static final PicX KEY_DOWN = Factory.getStrLiteral("key.down");
	static final PicX KEY_F18_VALUE = Factory.getStrLiteral("exception=18");
	static final PicX KEY_HELP = Factory.getStrLiteral("key.help");
	static final PicX KEY_NUMPAD6 = Factory.getStrLiteral("key.numpad6");
	static final PicX KEY_F1 = Factory.getStrLiteral("key.f1");
	static final PicX KEY_CTRL_TAB = Factory.getStrLiteral("key.^tab");
	static final PicX KEY_END = Factory.getStrLiteral("key.end");
	static final PicX KEY_HOME_VALUE = Factory.getStrLiteral("edit=first");
	static final PicX KEY_RIGHT = Factory.getStrLiteral("key.right");
	static final PicX KEY_ADD = Factory.getStrLiteral("key.add");
	static final PicX KEY_F2_VALUE = Factory.getStrLiteral("exception=2");
	static final PicX KEY_PAGEDOWN_VALUE = Factory.getStrLiteral("exception=68 edit=pagedown");
	static final PicX KEY_CLEAR_VALUE = Factory.getStrLiteral("edit=clear");
	static final PicX KEY_NUMPAD9 = Factory.getStrLiteral("key.numpad9");
	static final PicX KEY_F3_VALUE = Factory.getStrLiteral("exception=3");
	static final PicX KEY_F4 = Factory.getStrLiteral("key.f4");
	static final PicX KEY_NUMPAD1 = Factory.getStrLiteral("key.numpad1");
	static final PicX KEY_F15_VALUE = Factory.getStrLiteral("exception=15");
	static final PicX KEY_F17 = Factory.getStrLiteral("key.f17");
	static final PicX KEY_ESCAPE_VALUE = Factory.getStrLiteral("exception=27");
	static final PicX KEY_F20_VALUE = Factory.getStrLiteral("exception=20");
	static final PicX KEY_NUMPAD0 = Factory.getStrLiteral("key.numpad0");
	static final PicX KEY_F1_VALUE = Factory.getStrLiteral("exception=1");
	static final PicX KEY_BACKSPACE_VALUE = Factory.getStrLiteral("edit=backspace");
	static final PicX KEY_PAGEUP_VALUE = Factory.getStrLiteral("exception=67 edit=pageup");
	/**
	 * Value moved into LIST_ENV_OP for a restore pass.
	 */
	static final PicX OP_RESTORE = Factory.getStrLiteral("u");
	/**
	 * Binding that INIZIALIZZA_TASTO writes, giving null for the exception, termination and edit
	 * parts.
	 */
	static final PicX NULL_VALUE = Factory.getStrLiteral("exception=null termination=null edit=null");
	static final PicX KEY_LEFT_VALUE = Factory.getStrLiteral("edit=left");
	static final PicX KEY_F16 = Factory.getStrLiteral("key.f16");
	static final PicX KEY_F20 = Factory.getStrLiteral("key.f20");
	static final PicX KEY_NUMPAD8 = Factory.getStrLiteral("key.numpad8");
	static final PicX KEY_F3 = Factory.getStrLiteral("key.f3");
	static final PicX KEY_F16_VALUE = Factory.getStrLiteral("exception=16");

	/**
	 * Finishes the storage layout of the nested and linkage items; items built on another item
	 * share its memory, so the build order below matters.
	 */
	public C$KEYMAP()
	{
		//
		// Fields initializations.
		//
		NUM_VARS.setInDynamic(null);
		// SAVED_VARS starts at offset 5 of each SAVE_STACK entry, just after the five-digit
		// NUM_VARS.
		SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK, 5, 0, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "SAVED-VARS", false, false);
		// VAR_NAME and VAR_VALUE are both any-length items placed inside SAVED_VARS, so each pair
		// slot sizes itself to the text moved in.
		VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "VAR-NAME", false, false);
		VAR_NAME.setInDynamic(null);
		VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "VAR-VALUE", false, false);
		VAR_VALUE.setInDynamic(null);
		// The dynamic setup runs from the inside out: the pair table first, then the outer stack,
		// which is tied to NUM_SAVES.
		SAVED_VARS.setDynamic(null, 0, false, null);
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
		IDX_MEM = Factory.getNotOptmzdMem(3);
		// IDX starts at zero; each loop that uses it first moves ONE into it.
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false, ZERO, null, null, "IDX", false, 3, 0, false, false, false);
		VAR_FOUND_MEM = Factory.getNotOptmzdMem(5);
		VAR_FOUND = Factory.getVarDisplayAcu(VAR_FOUND_MEM, 0, 5, false, null, null, null, "VAR-FOUND", false, 5, 0, false, false, false);
		OP_CODE$0 = null;
		// Linkage items are built on null memory; call later links them to the caller's variables
		// or to LNK_NULL.
		OP_CODE = Factory.getVarDisplayAcu(OP_CODE$0, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0, false, false, false);
		RETURN_STATUS$0 = null;
		RETURN_STATUS = Factory.getVarShortBinary(RETURN_STATUS$0, 0, 2, false, null, null, null, "RETURN-STATUS", false, 2, 0, true, false, false);
		RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		LNK_NULL_MEM = null;
		// One-byte placeholder that call links to any parameter the caller left out.
		LNK_NULL = Factory.getVarAlphanumPrv(LNK_NULL_MEM, 0, 1, false, null, null, null, "$lnkNull$", false, false);
	}

	// The COBOL command arguments initializer
	public Object[] _setCommandLineArgs(String args[]) {
		// Stores the arguments both on the instance and in the runtime's shared FactoryData, and
		// returns null; main passes that null to call, so call starts with zero arguments.
		FactoryData data = Factory.get();
		
		gArgs = args;
		data.gArgs = args;
		
		return null;
	}

	/**
	 * Runs the program on its own: it installs the GUI factory, calls the program, and exits the
	 * JVM with the resulting code.
	 */
	public static void main(String args[]) {
		int retCode = 0;
		Object[] argv = args;
		// The GUI factory is set before the instance is created.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new C$KEYMAP();
		// The return value is null, so the first call sees argc 0 and links both parameters to
		// LNK_NULL.
		Object[] entryArgs = ((C$KEYMAP)call)._setCommandLineArgs(args);
		Logger cLog = LoggerFactory.get(2);
		while (true) {
			try {
				// Each pass registers the current program on the runtime's active-call stack
				// before calling it.
				call = Factory.activeCallsPush(call, argv);
				if (cLog != null) {
					cLog.info("ENTER PROGRAM 'C$KEYMAP' {");
				}
				// call returns RETURN_CODE or the goback value as a CobolVar; its int value
				// becomes the process exit code.
				retCode = ((CobolVar)call.call(entryArgs)).toint();
				break;
			} catch (NewRunUnitException nru) {
				Factory.activeCallsPop();
				call = nru.call;
				argv = nru.argv;
				entryArgs = argv;
				continue;
			} catch (StopRunException sre) {
				// A stop-run request supplies its own exit code and ends the loop.
				retCode = sre.getExitCode();
				break;
			} catch (Throwable t) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter strWriter = new StringWriter();
					t.printStackTrace(new PrintWriter(strWriter));
					currLog.info (strWriter.toString());
				}
				// The error box is shown whether or not a logger is present.
				ErrorBox.show(t);
				retCode = 255;
				break;
			} finally {
				if (cLog != null) {
					cLog.info("EXIT PROGRAM 'C$KEYMAP' }");
				}
			}
		}
		// The runtime's stop-run handling is run before the JVM exits with the same code.
		Factory.stopRun(retCode);
		System.exit(retCode);
	}

	/**
	 * Version numbers this instance reports; call passes the instance to Version.checkVersion
	 * before it does anything else.
	 */
	public int velteraVersion() {
		return 1060;
	}

	public int velteraRequired() {
		return 1057;
	}

	public void finalize() {
	}

	/**
	 * Force local variables to be stored onto the memory blocks. NB:
	 * calculated variables cannot be stored.
	 */
	public void syncMemory() {
		// NUM_VARS and the saved name/value pairs are built inside SAVE_STACK, which is the item
		// named here.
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

	/**
	 * PROCEDURE DIVISION.
	 */
	public Object call(Object argv[]) {
		// The version check runs first, so a failed check stops the call before any parameter is
		// linked.
		Version.checkVersion(this);
		// A null argument array counts as zero arguments.
		int argc = argv == null ? 0 : argv.length;
		//
		// The PROCEDURE DIVISION USING parameters are prepared.
		// Each 'parm' in USING list is linked to its 'value' .
		//
		switch (argc) {
		// This switch falls through on purpose: two or more arguments link both parameters, and
		// one argument links only OP_CODE. Arguments past the second are ignored.
		default:
		case 2:
			RETURN_STATUS.link((CobolVar)argv[1]);
		case 1:
			OP_CODE.link((CobolVar)argv[0]);
		case 0:
		}
		//
		// Parameters not passed are linked to the null placeholder.
		//
		switch (argc) {
		// This second switch also falls through and links every parameter not passed to LNK_NULL.
		// For example, with argc 1 the first switch links OP_CODE to argv[0], and this switch
		// enters at case 1 and links RETURN_STATUS to the placeholder.
		case 0:
			OP_CODE.link(LNK_NULL);
		case 1:
			RETURN_STATUS.link(LNK_NULL);
		case 2:
		default:
		}
		//
		// PROCEDURE DIVISION.
		//
		try {
			// MAIN runs first and ends by throwing GobackException, so the normal way out of
			// perform is through this handler.
			try {
				perform(1, 6);
			} catch (GobackException g) {
				// A goback that carries a value returns it to the caller; otherwise control falls
				// through to return RETURN_CODE.
				if (g.getReturnValue() != null) {
					return g.getReturnValue();
				}
			}
		} catch (Throwable e) {
			throw e;
		}
		// RETURN_CODE is 0 when fewer than one parameter arrived; otherwise it holds the last
		// status set by a C$LIST-ENVIRONMENT call.
		return RETURN_CODE;
	}

	/**
	 * PROCEDURE DIVISION other routines.
	 */
	public void perform(int firstPar, int lastPar) {
		// Runs paragraphs firstPar to lastPar in order. The switch falls through, so entering at
		// case n runs every later paragraph until lastPar; a GotoException restarts the loop at
		// its paragraph number.
		int startPar = firstPar;
		boolean back=true;
		while(back) {
			try {
				// Each paragraph returns 0 here, and startPar takes that value, but the
				// fall-through goes on to the next case no matter what was returned.
				switch (startPar) {
				case 1:
					startPar = MAIN();
					if (lastPar==1) {
						return;
					}
				case 2:
					startPar = BACKUP_ENV();
					if (lastPar==2) {
						return;
					}
				case 3:
					startPar = RESTORE_ENV();
					if (lastPar==3) {
						return;
					}
				case 4:
					startPar = LIST_ENV();
					if (lastPar==4) {
						return;
					}
				case 5:
					startPar = UNSET_VAR();
					if (lastPar==5) {
						return;
					}
				case 6:
					startPar = INIZIALIZZA_TASTO();
					if (lastPar==6) {
						return;
					}
				break;
				default:
					back = false;
					break;
				}
				// Reached after a full pass, or after a start number outside 1 to 6, and ends the
				// loop.
				back = false;
			} catch (GotoException ge) {
				// A GO TO jumps by setting the start paragraph and going round the while loop
				// again.
				startPar = ge.parNum;
			} catch (ExitSectionException xs) {
                // EXIT SECTION ends the perform without running the later paragraphs.
                back=false;
			}
		}
	}
	
	/**
	 * Entry paragraph: it counts the passed parameters, picks the operation, reports status, and
	 * then gobacks.
	 */
	private final int MAIN() throws GotoException
	{
		try {
			// C$NARG writes the parameter count into NUM_PARA by reference; its return value goes
			// into RETURN_CODE.
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() }));
		} catch (CallOverflowException c) {
			throw new WrapperException(c);
		}
		// With no parameters there is no OP_CODE to read, so the program gobacks with RETURN_CODE
		// 0 and touches neither the environment nor the stack.
		if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue) {
			RETURN_CODE.set(ZERO);
			throw GobackException.go;
		}
		// Exactly 0 means restore; every other value, 1 or 9 for example, means backup.
		if (OP_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			// Restore keys
			RESTORE_ENV();
		}
		else {
			// Backup keys
			BACKUP_ENV();
		}
		// RETURN_STATUS is written only when it was actually passed; with one parameter it is
		// linked to LNK_NULL and is left alone.
		if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue) {
			RETURN_STATUS.set(1L);
		}
		// Throwing the shared goback instance ends the program here, so the paragraphs after MAIN
		// are not reached by perform's fall-through on this path.
		throw GobackException.go;
	}

	/**
	 * Pushes a frame: it raises NUM_SAVES and clears that frame's count before LIST_ENV fills it.
	 * For example, from depth 1 a backup sets NUM_SAVES to 2, NUM_VARS(2) to 0, and then appends
	 * each key.* variable as pair (2,1), (2,2) and so on.
	 */
	private final int BACKUP_ENV() throws GotoException
	{
		NUM_SAVES.addToMe(1L);
		NUM_VARS.at(NUM_SAVES.num().intValue()).setZero();
		// LIST_ENV_OP has to be set before LIST_ENV runs, because LIST_ENV reads it for every
		// variable it lists.
		Factory.cp(OP_BACKUP.getMemory(), LIST_ENV_OP.getMemory(), 0);
		LIST_ENV();
		return 0;
	}

	/**
	 * Pops the top frame. It first unsets key variables that were not present at backup time, then
	 * rewrites each saved name to its saved value, and then clears and drops the frame.
	 */
	private final int RESTORE_ENV() throws GotoException
	{
		// With an empty stack a restore does nothing at all and does not list the environment.
		if (NUM_SAVES.tolong() == ZERO.theValue.lnUnscValue) {
			return 0;
		}
		// LIST_ENV must run while NUM_SAVES still points at this frame, because its restore pass
		// searches the top frame for each name it lists.
		Factory.cp(OP_RESTORE.getMemory(), LIST_ENV_OP.getMemory(), 0);
		LIST_ENV();
		// Writes back pairs 1 to NUM_VARS(top) in order. A variable that was deleted after the
		// backup is created again here, and one that was changed gets back its old value.
		ONE.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
			// Each setEnv call sets a single variable, with the name and value taken from the
			// current pair.
			Factory.setEnv(
			    new String[] { VAR_NAME.at(new int[] {
			     NUM_SAVES.num().intValue(), IDX.theValue.intValue() }).toString() },
			    new String[] { VAR_VALUE.at(new int[] {
			     NUM_SAVES.num().intValue(), IDX.theValue.intValue() }).toString() });
			IDX.addToMe(1L);
		}
		// The frame is cleared before the depth drops, so a later backup at this same depth starts
		// from empty pairs.
		SAVE_STACK.at(NUM_SAVES.num().intValue()).initialize(null, null, false);
		// Lowering NUM_SAVES also shrinks the dynamic stack, so the frame below becomes the top.
		NUM_SAVES.addToMe(-1L);
		return 0;
	}

	/**
	 * Walks every environment variable name through C$LIST-ENVIRONMENT with op 1 to open, op 2 to
	 * read the next name, and op 3 to close. For each name whose lowercased first four characters
	 * are "key." and whose length is over four, it runs the action chosen by LIST_ENV_OP.
	 */
	private final int LIST_ENV() throws GotoException
	{
		// Op 1 returns the listing handle, which is moved into HENV for the op 2 and op 3 calls.
		try {
			((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { ONE.byVal() })).moveTo(HENV);
		} catch (CallOverflowException c) {
			throw new WrapperException(c);
		}
		// The loop test compares the constants 1 and 2 and never becomes false, so the loop ends
		// only at the break on a blank name, or when an exception escapes.
		do {
			try {
				// Op 2 puts the next name into ENV_VAR by reference; each call overwrites
				// RETURN_CODE.
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { TWO.byVal(), HENV.byRef(), ENV_VAR.byRef() }));
			} catch (CallOverflowException c) {
				throw new WrapperException(c);
			}
			// A blank name marks the end of the listing.
			if (ENV_VAR.compareTo(SPACE) == 0) {
				break;
			}
			if ((LIST_ENV_OP.compareTo(OP_BACKUP) == 0)) {
				// The length must be over four, so "key." alone is skipped, while "KEY.F1" (length
				// 6) goes on to the prefix test.
				if (Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0) {
					// Only the first four characters are lowercased for this test; for example
					// "Key.Enter" passes, and the name itself keeps its original case.
					if (Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0) {
						// The count is raised first, so the new pair goes into slot NUM_VARS(top),
						// which is 1-based.
						NUM_VARS.at(NUM_SAVES.num().intValue()).addToMe(1L);
						// The value is read from the environment by name at backup time, and the
						// result is stored in ENV_VALUE.
						ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(), false));
						// The name and the value are stored as given, so a restore later sets the
						// variable under its original spelling.
						ENV_VAR.moveTo(VAR_NAME.at(new int[] {
						 NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue() }));
						ENV_VALUE.moveTo(VAR_VALUE.at(new int[] {
						 NUM_SAVES.num().intValue(), NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue() }));
					}
				}
			}
			else {
				// On restore, a key variable now in the environment but missing from the top frame
				// was added after the backup, so UNSET_VAR resets it.
				if ((LIST_ENV_OP.compareTo(OP_RESTORE) == 0)) {
					if (Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0) {
						if (Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0) {
							// Linear search of pairs 1 to NUM_VARS(top); with an empty frame the
							// loop body never runs, and every listed key variable is unset.
							VAR_FOUND.setZero();
							ONE.moveTo(IDX);
							while (IDX.theValue.lnUnscValue <= NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
								// The stored name is compared with ENV_VAR without lowercasing
								// either side, so a name that differs only in case from the saved
								// one counts as not found.
								if (VAR_NAME.at(new int[] {
								 NUM_SAVES.num().intValue(), IDX.theValue.intValue() }).compareTo(ENV_VAR) == 0) {
									VAR_FOUND.set(1L);
									break;
								}
								IDX.addToMe(1L);
							}
							// ENV_VAR still holds the listed name, which is the input that
							// UNSET_VAR reads.
							if (VAR_FOUND.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
								UNSET_VAR();
							}
						}
					}
				}
			}
		} while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue);
		try {
			// Op 3 closes the listing handle after the loop; its status ends up in RETURN_CODE.
			RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { THREE.byVal(), HENV.byRef() }));
		} catch (CallOverflowException c) {
			throw new WrapperException(c);
		}
		return 0;
	}

	/**
	 * Resets the key named in ENV_VAR to a fixed default. The name is lowercased and compared with
	 * each known key in turn, and the first match writes its paired value under the lowercase key
	 * name. A name that matches none of them is changed only when it is five characters long.
	 */
	private final int UNSET_VAR() throws GotoException
	{
		// The comparison uses the lowercased name, so "KEY.ENTER" matches here and then sets
		// "key.enter" to "termination=13".
		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER) == 0) {
			// The variable name comes from the constant, not from ENV_VAR, so the default is
			// always written under the lowercase spelling.
			Factory.setEnv(new String[] { KEY_ENTER.toString() },
			    new String[] { KEY_ENTER_VALUE.toString() });
		}
		else {
			if (Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB) == 0) {
				Factory.setEnv(new String[] { KEY_TAB.toString() },
				    new String[] { KEY_TAB_VALUE.toString() });
			}
			else {
				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CTRL_TAB) == 0) {
					Factory.setEnv(new String[] { KEY_CTRL_TAB.toString() },
					    new String[] { KEY_CTRL_TAB_VALUE.toString() });
				}
				else {
					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE) == 0) {
						Factory.setEnv(new String[] { KEY_ESCAPE.toString() },
						    new String[] { KEY_ESCAPE_VALUE.toString() });
					}
					else {
						if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F1) == 0) {
							Factory.setEnv(new String[] { KEY_F1.toString() },
							    new String[] { KEY_F1_VALUE.toString() });
						}
						else {
							if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F2) == 0) {
								Factory.setEnv(new String[] { KEY_F2.toString() },
								    new String[] { KEY_F2_VALUE.toString() });
							}
							else {
								if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F3) == 0) {
									Factory.setEnv(new String[] { KEY_F3.toString() },
									    new String[] { KEY_F3_VALUE.toString() });
								}
								else {
									if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F4) == 0) {
										Factory.setEnv(new String[] { KEY_F4.toString() },
										    new String[] { KEY_F4_VALUE.toString() });
									}
									else {
										if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F5) == 0) {
											Factory.setEnv(new String[] { KEY_F5.toString() },
											    new String[] { KEY_F5_VALUE.toString() });
										}
										else {
											if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F6) == 0) {
												Factory.setEnv(new String[] { KEY_F6.toString() },
												    new String[] { KEY_F6_VALUE.toString() });
											}
											else {
												if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F7) == 0) {
													Factory.setEnv(new String[] { KEY_F7.toString() },
													    new String[] { KEY_F7_VALUE.toString() });
												}
												else {
													if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F8) == 0) {
														Factory.setEnv(new String[] { KEY_F8.toString() },
														    new String[] { KEY_F8_VALUE.toString() });
													}
													else {
														if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F9) == 0) {
															Factory.setEnv(new String[] { KEY_F9.toString() },
															    new String[] { KEY_F9_VALUE.toString() });
														}
														else {
															if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F10) == 0) {
																Factory.setEnv(new String[] { KEY_F10.toString() },
																    new String[] { KEY_F10_VALUE.toString() });
															}
															else {
																if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F11) == 0) {
																	Factory.setEnv(new String[] { KEY_F11.toString() },
																	    new String[] { KEY_F11_VALUE.toString() });
																}
																else {
																	if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F12) == 0) {
																		Factory.setEnv(new String[] { KEY_F12.toString() },
																		    new String[] { KEY_F12_VALUE.toString() });
																	}
																	else {
																		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F13) == 0) {
																			Factory.setEnv(new String[] { KEY_F13.toString() },
																			    new String[] { KEY_F13_VALUE.toString() });
																		}
																		else {
																			if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F14) == 0) {
																				Factory.setEnv(new String[] { KEY_F14.toString() },
																				    new String[] { KEY_F14_VALUE.toString() });
																			}
																			else {
																				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F15) == 0) {
																					Factory.setEnv(new String[] { KEY_F15.toString() },
																					    new String[] { KEY_F15_VALUE.toString() });
																				}
																				else {
																					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F16) == 0) {
																						Factory.setEnv(new String[] { KEY_F16.toString() },
																						    new String[] { KEY_F16_VALUE.toString() });
																					}
																					else {
																						if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F17) == 0) {
																							Factory.setEnv(new String[] { KEY_F17.toString() },
																							    new String[] { KEY_F17_VALUE.toString() });
																						}
																						else {
																							if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F18) == 0) {
																								Factory.setEnv(new String[] { KEY_F18.toString() },
																								    new String[] { KEY_F18_VALUE.toString() });
																							}
																							else {
																								if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F19) == 0) {
																									Factory.setEnv(new String[] { KEY_F19.toString() },
																									    new String[] { KEY_F19_VALUE.toString() });
																								}
																								else {
																									if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F20) == 0) {
																										Factory.setEnv(new String[] { KEY_F20.toString() },
																										    new String[] { KEY_F20_VALUE.toString() });
																									}
																									else {
																										if (Functions.lowerCase(ENV_VAR).compareTo(KEY_END) == 0) {
																											Factory.setEnv(new String[] { KEY_END.toString() },
																											    new String[] { KEY_END_VALUE.toString() });
																										}
																										else {
																											if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME) == 0) {
																												Factory.setEnv(new String[] { KEY_HOME.toString() },
																												    new String[] { KEY_HOME_VALUE.toString() });
																											}
																											else {
																												if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP) == 0) {
																													Factory.setEnv(new String[] { KEY_HELP.toString() },
																													    new String[] { KEY_HELP_VALUE.toString() });
																												}
																												else {
																													if (Functions.lowerCase(ENV_VAR).compareTo(KEY_UP) == 0) {
																														Factory.setEnv(new String[] { KEY_UP.toString() },
																														    new String[] { KEY_UP_VALUE.toString() });
																													}
																													else {
																														if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN) == 0) {
																															Factory.setEnv(new String[] { KEY_DOWN.toString() },
																															    new String[] { KEY_DOWN_VALUE.toString() });
																														}
																														else {
																															if (Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT) == 0) {
																																Factory.setEnv(new String[] { KEY_LEFT.toString() },
																																    new String[] { KEY_LEFT_VALUE.toString() });
																															}
																															else {
																																if (Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT) == 0) {
																																	Factory.setEnv(new String[] { KEY_RIGHT.toString() },
																																	    new String[] { KEY_RIGHT_VALUE.toString() });
																																}
																																else {
																																	if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP) == 0) {
																																		Factory.setEnv(new String[] { KEY_PAGEUP.toString() },
																																		    new String[] { KEY_PAGEUP_VALUE.toString() });
																																	}
																																	else {
																																		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN) == 0) {
																																			Factory.setEnv(new String[] { KEY_PAGEDOWN.toString() },
																																			    new String[] { KEY_PAGEDOWN_VALUE.toString() });
																																		}
																																		else {
																																			// The numeric-keypad and operator keys (divide,
																																			// multiply, subtract, add, decimal and numpad0 to
																																			// numpad9) all get the bare DATA_VALUE.
																																			if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE) == 0) {
																																				Factory.setEnv(new String[] { KEY_DIVIDE.toString() },
																																				    new String[] { DATA_VALUE.toString() });
																																			}
																																			else {
																																				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY) == 0) {
																																					Factory.setEnv(new String[] { KEY_MULTIPLY.toString() },
																																					    new String[] { DATA_VALUE.toString() });
																																				}
																																				else {
																																					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT) == 0) {
																																						Factory.setEnv(new String[] { KEY_SUBTRACT.toString() },
																																						    new String[] { DATA_VALUE.toString() });
																																					}
																																					else {
																																						if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD) == 0) {
																																							Factory.setEnv(new String[] { KEY_ADD.toString() },
																																							    new String[] { DATA_VALUE.toString() });
																																						}
																																						else {
																																							if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL) == 0) {
																																								Factory.setEnv(new String[] { KEY_DECIMAL.toString() },
																																								    new String[] { DATA_VALUE.toString() });
																																							}
																																							else {
																																								if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0) == 0) {
																																									Factory.setEnv(new String[] { KEY_NUMPAD0.toString() },
																																									    new String[] { DATA_VALUE.toString() });
																																								}
																																								else {
																																									if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1) == 0) {
																																										Factory.setEnv(new String[] { KEY_NUMPAD1.toString() },
																																										    new String[] { DATA_VALUE.toString() });
																																									}
																																									else {
																																										if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2) == 0) {
																																											Factory.setEnv(new String[] { KEY_NUMPAD2.toString() },
																																											    new String[] { DATA_VALUE.toString() });
																																										}
																																										else {
																																											if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3) == 0) {
																																												Factory.setEnv(new String[] { KEY_NUMPAD3.toString() },
																																												    new String[] { DATA_VALUE.toString() });
																																											}
																																											else {
																																												if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4) == 0) {
																																													Factory.setEnv(new String[] { KEY_NUMPAD4.toString() },
																																													    new String[] { DATA_VALUE.toString() });
																																												}
																																												else {
																																													if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5) == 0) {
																																														Factory.setEnv(new String[] { KEY_NUMPAD5.toString() },
																																														    new String[] { DATA_VALUE.toString() });
																																													}
																																													else {
																																														if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6) == 0) {
																																															Factory.setEnv(new String[] { KEY_NUMPAD6.toString() },
																																															    new String[] { DATA_VALUE.toString() });
																																														}
																																														else {
																																															if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7) == 0) {
																																																Factory.setEnv(new String[] { KEY_NUMPAD7.toString() },
																																																    new String[] { DATA_VALUE.toString() });
																																															}
																																															else {
																																																if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8) == 0) {
																																																	Factory.setEnv(new String[] { KEY_NUMPAD8.toString() },
																																																	    new String[] { DATA_VALUE.toString() });
																																																}
																																																else {
																																																	if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9) == 0) {
																																																		Factory.setEnv(new String[] { KEY_NUMPAD9.toString() },
																																																		    new String[] { DATA_VALUE.toString() });
																																																	}
																																																	else {
																																																		// Backspace, insert, delete and clear map to edit
																																																		// actions alone, with no exception or termination
																																																		// part.
																																																		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE) == 0) {
																																																			Factory.setEnv(new String[] { KEY_BACKSPACE.toString() },
																																																			    new String[] { KEY_BACKSPACE_VALUE.toString() });
																																																		}
																																																		else {
																																																			if (Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT) == 0) {
																																																				Factory.setEnv(new String[] { KEY_INSERT.toString() },
																																																				    new String[] { KEY_INSERT_VALUE.toString() });
																																																			}
																																																			else {
																																																				if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE) == 0) {
																																																					Factory.setEnv(new String[] { KEY_DELETE.toString() },
																																																					    new String[] { KEY_DELETE_VALUE.toString() });
																																																				}
																																																				else {
																																																					if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR) == 0) {
																																																						Factory.setEnv(new String[] { KEY_CLEAR.toString() },
																																																						    new String[] { KEY_CLEAR_VALUE.toString() });
																																																					}
																																																					else {
																																																						// Fallback for a name such as "key.a" (length 5):
																																																						// its fifth character is joined after DATA_VALUE,
																																																						// giving "data=a". A name of any other length that
																																																						// matched nothing is left unchanged.
																																																						if (Functions.length(ENV_VAR).num().compareTo(FIVE.theValue) == 0) {
																																																							// ENV_VALUE is cleared first because STRING writes
																																																							// into the target without blanking it first, and
																																																							// leftover text from an earlier value would
																																																							// otherwise stay behind.
																																																							ENV_VALUE.defaultInitialize();
																																																							// The two sending items are DATA_VALUE and the
																																																							// single character at position 5 of ENV_VAR. Both
																																																							// use a null delimiter, so each is taken whole.
																																																							ENV_VALUE.string(new CobolVar[] {
																																																							 DATA_VALUE, ENV_VAR.sub(5, 1) }, new CobolVar[] {
																																																							 null, null }, new boolean[] { false, false }, null, false);
																																																							// Here the variable is set under ENV_VAR as spelled,
																																																							// unlike the named keys above, which use the
																																																							// lowercase constant.
																																																							Factory.setEnv(new String[] { ENV_VAR.toString() },
																																																							    new String[] { ENV_VALUE.toString() });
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
		return 0;
	}

	private final int INIZIALIZZA_TASTO() throws GotoException
	{
		// Clears any action bound to the key named in ENV-VAR
		Factory.setEnv(new String[] { ENV_VAR.toString() },
		    new String[] { NULL_VALUE.toString() });
		return 0;
	}
}
