/*
 * Saves and restores the process's key-mapping environment variables, meaning those whose names
 * begin with "key." in any letter case, on a stack of frames. A nonzero op code takes a snapshot,
 * and op code zero rolls back to the newest one. call binds the optional op code and status
 * parameters and runs perform, which starts at MAIN. MAIN picks BACKUP_ENV or RESTORE_ENV, and
 * both drive LIST_ENV, which walks the environment through C$LIST-ENVIRONMENT and acts on each
 * name according to the mode in LIST_ENV_OP. A backup pushes a frame of matching names and values;
 * a restore resets unrecorded names through UNSET_VAR's defaults, writes the saved values back and
 * pops the frame. The stack lives in instance fields, so a restore sees only frames pushed through
 * the same instance.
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
 * Callable both through call and as a standalone program through main; the paragraph methods take
 * no arguments and share all their state through the instance fields below.
 */
public class C$KEYMAP implements VelteraCall, VelteraClass {


String gArgs[];
	/**
	 * Publishes the arguments on this instance and on the shared Factory, then returns null. main
	 * passes that null on to call, so the first run takes call's zero-parameter branch and
	 * LK_OP_CODE is left unset.
	 */
	public Object[] _setCommandLineArgs(String args[]) {
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
	}
	public static final String $comp_flags$[] = {
			"C$KEYMAP",
			"-g",
			"-sysc",
			"-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib",
			"-jj",
			"-jc",
	};

	/**
	 * Runs the class as a top-level program. The loop repeats only when a NewRunUnitException asks
	 * for another program to be started; every other outcome leaves through a break carrying a
	 * return code, which is handed to stopRun and then to System.exit.
	 */
	public static void main(String[] args)
	{
		Object[] programArgs = args;
		int returnCode = 0;
		
		ScreenUtility.setGuiFactory();
		VelteraCall program = new C$KEYMAP();
		
		// newArgs is null here because _setCommandLineArgs returns null, while programArgs keeps
		// the raw strings for activeCallsPush.
		Object[] newArgs = ((C$KEYMAP)program)._setCommandLineArgs(args);

//Start program
		Logger logger = LoggerFactory.get(2);

		while(true) {
			try {
				// The object activeCallsPush returns replaces program and is the one that actually
				// runs.
				program = Factory.activeCallsPush(program,programArgs);				
				if (logger != null) logger.info("ENTER PROGRAM 'C$KEYMAP' {");
				// The result must be a CobolVar; its integer value becomes the process exit code.
				returnCode = ((CobolVar)program.call(newArgs)).toint();
				break;
			} catch ( NewRunUnitException nrue) {
				// A new run unit replaces the current one: the entry pushed above is popped, and
				// the loop starts over with the exception's program. Both newArgs and programArgs
				// take its argv, so unlike the first run the new program receives its arguments
				// directly.
				Factory.activeCallsPop();
				program = nrue.call;
				newArgs = programArgs = nrue.argv;
				continue;
			} catch ( StopRunException sre ) {			
				// A stop-run request ends the loop with the exit code the exception carries.
				returnCode = sre.getExitCode();
				break;
			} catch ( Throwable throwable )
			        {
				// Any other failure is logged as a full stack trace when a current log exists,
				// shown through ErrorBox, and mapped to exit code 255.
				Logger l = LoggerFactory.getCurrLog();
				if(l != null)
				        {
					StringWriter sw = new StringWriter();
					throwable.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				        }

				ErrorBox.show(throwable);
				returnCode = 255;				
			} finally {
				// Runs on every pass through the try, including one that a NewRunUnitException
				// restarts, so each ENTER line gets a matching EXIT line.
				if (logger != null) logger.info("EXIT PROGRAM 'C$KEYMAP' }");
			}
			// Reached only after the generic Throwable handler, since the other branches have
			// already left by break or continue.
			break;							
       }
		Factory.stopRun(returnCode);
		System.exit(returnCode);
	}

	private static byte $classUID$[] = { 
		115,114,115,116,115,116,115,112,115,119,118,117,115,113,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };

	/**
	 * Run-time level this class targets; velteraRequired gives the lowest level it accepts.
	 */
	public int velteraVersion() {
		return 1090;
	}

	public int velteraRequired() {
		return 1089;
	}

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	/**
	 * Depth of the save stack. BACKUP_ENV raises it by one before filling a frame, and RESTORE_ENV
	 * lowers it after clearing the top frame, so between calls it indexes the newest frame.
	 */
	private byte[] NUM_SAVES_MEM;
	private NumericVar NUM_SAVES;
	/**
	 * Storage of the frame table; the constructor ties its number of occurrences to NUM_SAVES.
	 */
	private byte[] SAVE_STACK_MEM;
	private PicX SAVE_STACK;
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	/**
	 * Per-frame count of saved variables, held in the first five bytes of each SAVE_STACK entry.
	 */
	private NumericVar NUM_VARS;
	/**
	 * Per-frame table of VAR_NAME/VAR_VALUE pairs, addressed as [frame, index] with the index
	 * running from 1 to that frame's NUM_VARS.
	 */
	private PicX SAVED_VARS;
	private PicX VAR_NAME;
	private PicX VAR_VALUE;
	private byte[] NUM_PARA_MEM;
	private NumericVar NUM_PARA;
	/**
	 * Handle from the opening C$LIST-ENVIRONMENT call, passed by reference to the later ones.
	 */
	private byte[] HENV_MEM;
	private NumericVar HENV;
	/**
	 * Name most recently filled in by the listing; UNSET_VAR and INIZIALIZZA_TASTO both act on
	 * whatever name it holds.
	 */
	private byte[] ENV_VAR_MEM;
	private PicX ENV_VAR;
	private byte[] ENV_VALUE_MEM;
	private PicX ENV_VALUE;
	/**
	 * Mode for LIST_ENV. OP_BACKUP records names and OP_RESTORE resets names missing from the top
	 * frame; any other value makes LIST_ENV only walk the list.
	 */
	private byte[] LIST_ENV_OP_MEM;
	private PicX LIST_ENV_OP;
	private byte[] IDX_MEM;
	private NumericVar IDX;
	/**
	 * Set to 1 when the restore search finds the listed name in the top frame, and left at 0
	 * otherwise.
	 */
	private byte[] VAR_FOUND_MEM;
	private NumericVar VAR_FOUND;
	/**
	 * One-digit copy of the caller's op code; zero selects a restore.
	 */
	private byte[] OP_CODE_MEM;
	private NumericVar OP_CODE;
	/**
	 * ONE, TWO and THREE double as the C$LIST-ENVIRONMENT op codes; FOUR and FIVE serve as
	 * name-length bounds.
	 */
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
	/**
	 * Set by call from args[0] only when at least one argument is passed.
	 */
	public CobolVar LK_OP_CODE;
	/**
	 * RETURN_STATUS starts on null storage and is linked to args[1] by call when two or more
	 * arguments arrive; MAIN writes to it only when NUM_PARA is two.
	 */
	public byte[] RETURN_STATUS$0;
	public NumericVar RETURN_STATUS;

	/**
	 * Each key.* name below pairs with a *_VALUE string, which UNSET_VAR writes during a restore
	 * when the name is not in the saved frame. The numpad and arithmetic keys have no pair and use
	 * DEFAULT_KEY_VALUE instead.
	 */
	static final PicX KEY_F13_VALUE = Factory.getStrLiteral("exception=13");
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
	 * OP_BACKUP and OP_RESTORE are one-character mode codes; they are copied into LIST_ENV_OP, and
	 * LIST_ENV compares against them.
	 */
	static final PicX OP_BACKUP = Factory.getStrLiteral("f");
	static final PicX KEY_F19 = Factory.getStrLiteral("key.f19");
	static final PicX KEY_DELETE_VALUE = Factory.getStrLiteral("edit=delete");
	static final PicX KEY_ENTER = Factory.getStrLiteral("key.enter");
	static final PicX KEY_F8_VALUE = Factory.getStrLiteral("exception=8");
	static final PicX KEY_F10 = Factory.getStrLiteral("key.f10");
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
	 * Compared with the lowercased first four characters of each listed name, so KEY.F1 and key.f1
	 * both count as key variables.
	 */
	static final PicX KEY_PREFIX = Factory.getStrLiteral("key.");
	static final PicX KEY_CLEAR = Factory.getStrLiteral("key.clear");
	static final PicX KEY_PAGEDOWN = Factory.getStrLiteral("key.pagedown");
	/**
	 * A blank name from the listing marks the end of the walk in LIST_ENV.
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
	 * Written alone for numpad and arithmetic keys, and used as the prefix for single-character
	 * keys; for example, key.a gets data=a.
	 */
	static final PicX DEFAULT_KEY_VALUE = Factory.getStrLiteral("data=");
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
	static final PicX OP_RESTORE = Factory.getStrLiteral("u");
	/**
	 * Written by INIZIALIZZA_TASTO under the name currently in ENV_VAR.
	 */
	static final PicX RESET_VALUE = Factory.getStrLiteral("exception=null termination=null edit=null");
	static final PicX KEY_LEFT_VALUE = Factory.getStrLiteral("edit=left");
	static final PicX KEY_F16 = Factory.getStrLiteral("key.f16");
	static final PicX KEY_F20 = Factory.getStrLiteral("key.f20");
	static final PicX KEY_NUMPAD8 = Factory.getStrLiteral("key.numpad8");
	static final PicX KEY_F3 = Factory.getStrLiteral("key.f3");
	static final PicX KEY_F16_VALUE = Factory.getStrLiteral("exception=16");
	/**
	 * Allocates every working item. Within the save stack, NUM_VARS, VAR_NAME and VAR_VALUE are
	 * declared inside their parents before SAVED_VARS and then SAVE_STACK are made dynamic.
	 */
	public C$KEYMAP() {
		NUM_SAVES_MEM = Factory.getMem(4);
		NUM_SAVES = Factory.getVarInt(NUM_SAVES_MEM, 0, 4, false,null,null,null,"NUM-SAVES",false,9,0,false,false,false);
		SAVE_STACK_MEM = Factory.getMem(5);
		SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM, 0, 5, false,null,new int[]{0},new int[]{0},"SAVE-STACK",false,false);
		// NUM_VARS overlays bytes 0 to 4 of each SAVE_STACK entry and starts at ZERO.
		NUM_VARS = Factory.getVarDisplayAcu(SAVE_STACK, 0, 5, false,ZERO,new int[]{0},new int[]{0},"NUM-VARS",false,5,0,false,false,false);
		NUM_VARS.setInDynamic(null);
		// SAVED_VARS follows at offset 5 with no fixed length and holds the variable-length
		// name/value pairs.
		SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK, 5, 0, false,null,new int[]{0,0},new int[]{0,0},"SAVED-VARS",false,false);
		VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false,null,new int[]{0,0},new int[]{0,0},"VAR-NAME",false,false);
		VAR_NAME.setInDynamic(null);
		VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false,null,new int[]{0,0},new int[]{0,0},"VAR-VALUE",false,false);
		VAR_VALUE.setInDynamic(null);
		SAVED_VARS.setDynamic(null,0,false,null);
		// Makes the number of SAVE_STACK occurrences follow NUM_SAVES, so pushing and popping are
		// just changes to that counter.
		SAVE_STACK.setDynamic(NUM_SAVES,0,false,null);
		NUM_PARA_MEM = Factory.getMem(1);
		NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 1, false,null,null,null,"NUM-PARA",false,1,0,false,false,false);
		HENV_MEM = Factory.getMem(4);
		HENV = Factory.getVarObject(HENV_MEM, 0, 4, false,null,null,null,"HENV",false,10,0,false,false,false);
		ENV_VAR_MEM = Factory.getMem(0);
		// ENV_VAR and ENV_VALUE are any-length items, so names and values from the environment are
		// not cut to a fixed width.
		ENV_VAR = Factory.getVarXAnyLength(ENV_VAR_MEM, 0, 0, false,null,null,null,"ENV-VAR",false,false);
		ENV_VALUE_MEM = Factory.getMem(0);
		ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE_MEM, 0, 0, false,null,null,null,"ENV-VALUE",false,false);
		LIST_ENV_OP_MEM = Factory.getMem(1);
		LIST_ENV_OP = Factory.getVarAlphanum(LIST_ENV_OP_MEM, 0, 1, false,null,null,null,"LIST-ENV-OP",false,false);
		IDX_MEM = Factory.getMem(3);
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false,ZERO,null,null,"IDX",false,3,0,false,false,false);
		VAR_FOUND_MEM = Factory.getMem(5);
		VAR_FOUND = Factory.getVarDisplayAcu(VAR_FOUND_MEM, 0, 5, false,null,null,null,"VAR-FOUND",false,5,0,false,false,false);
		OP_CODE_MEM = Factory.getMem(1);
		OP_CODE = Factory.getVarDisplayAcu(OP_CODE_MEM, 0, 1, false,null,null,null,"OP-CODE",false,1,0,false,false,false);
		RETURN_STATUS$0 = null;
		// The item is built over null storage and only gets real storage when call links it to the
		// caller's second argument.
		RETURN_STATUS = Factory.getVarShortBinary(RETURN_STATUS$0, 0, 2, false,null,null,null,"RETURN-STATUS",false,2,0,true,false,false);
		RETURN_CODE_MEM = Factory.getMem(8);
		// Eighteen-digit signed binary that starts at zero; call returns it when the goback
		// carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	public void finalize() {
	}

	/**
	 * Binds parameters by count. None leaves LK_OP_CODE as it was, one sets it, and two or more
	 * also link RETURN_STATUS to args[1]; arguments past the second are ignored. It then runs
	 * perform from sec_init to sec_end.
	 */
	public Object call(Object[] args) {
		// The run-time level is checked before any parameter is read.
		com.veltera.rts.Version.checkVersion(this);
		switch( args == null ? 0 : args.length ) {
		case 0: // OptionalPars: 1 Invoked pars count: 0
			break;
		case 1: // OptionalPars: 1 Invoked pars count: 1
			LK_OP_CODE = (CobolVar)args[0];
			break;
		default:
		// OptionalPars: 1 Invoked pars count: 2
			RETURN_STATUS.link((CobolVar)args[1]);
			LK_OP_CODE = (CobolVar)args[0];
			break;
		}
		try {
			// MAIN is the first paragraph and has no normal return; it always ends by throwing
			// GobackException, which is caught just below, unless a runtime call fails first.
			perform(sec_init, 6);
		} catch ( GobackException rte ) {
			// A goback with a value returns that value. Otherwise control falls through to return
			// RETURN_CODE, which is zero when no parameter was passed, or else the result of the
			// last runtime call MAIN triggered.
			if ( rte.getReturnValue() != null ) {
				CobolVar retVar = rte.getReturnValue();
				return retVar;				
			}
		} catch ( Throwable rte ) {
			throw rte;
		}
		return RETURN_CODE;
	}

	/**
	 * Paragraph numbers for perform. sec_end and INIZIALIZZA_TASTO share the value 6, so the last
	 * case runs INIZIALIZZA_TASTO.
	 */
	static final int sec_init = 1;
	static final int MAIN = 1;
	static final int BACKUP_ENV = 2;
	static final int RESTORE_ENV = 3;
	static final int LIST_ENV = 4;
	static final int UNSET_VAR = 5;
	static final int sec_end = 6;
	static final int INIZIALIZZA_TASTO = 6;

	/**
	 * Runs paragraphs starting at paraNum and falls through the cases in order until the paragraph
	 * numbered stopParaNum has run. For example, perform(2, 3) runs BACKUP_ENV, then RESTORE_ENV,
	 * and stops. A GotoException restarts the loop at its target paragraph, an
	 * ExitSectionException ends it, and a paraNum outside 1 to 6 ends it at once; the paragraphs'
	 * return values are not used for dispatch.
	 */
	public void perform(int paraNum, final int stopParaNum ) {
		boolean loop=true; 
		while ( loop ) {
			try {
			switch( paraNum ) {
			case sec_init:
				paraNum = MAIN();
				if (stopParaNum == 1) {
					loop = false;
					continue;
				}
			case BACKUP_ENV:
				paraNum = BACKUP_ENV();
				if (stopParaNum == 2) {
					loop = false;
					continue;
				}
			case RESTORE_ENV:
				paraNum = RESTORE_ENV();
				if (stopParaNum == 3) {
					loop = false;
					continue;
				}
			case LIST_ENV:
				paraNum = LIST_ENV();
				if (stopParaNum == 4) {
					loop = false;
					continue;
				}
			case UNSET_VAR:
				paraNum = UNSET_VAR();
				if (stopParaNum == 5) {
					loop = false;
					continue;
				}
			case sec_end:
				paraNum = INIZIALIZZA_TASTO();
				if (stopParaNum == 6) {
					loop = false;
					continue;
				}
			default :
			loop = false;
			}
			} catch( GotoException gte ) {
				paraNum = gte.parNum;
			} catch( ExitSectionException esne ) {
				loop = false;
			} 
		}
	}
	/**
	 * Entry paragraph: it reads the parameter count, chooses a backup or a restore from the op
	 * code, sets the status, and then goes back.
	 */
	private final int MAIN()
		throws GotoException
	{
		try {
			// C$NARG fills NUM_PARA by reference, and the code below treats it as the number of
			// parameters passed; a CallOverflowException is rethrown wrapped in WrapperException.
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() }));
		} catch ( CallOverflowException coe ) { throw new WrapperException(coe); }
		// With no parameter there is no op code to read, so the program goes back with RETURN_CODE
		// zero before LK_OP_CODE is touched.
		if ( NUM_PARA.tolong() < ONE.theValue.lnUnscValue ) {
			RETURN_CODE.set(ZERO);
			throw GobackException.go;
		}
		OP_CODE.set(LK_OP_CODE.toint());
		// Zero restores the newest snapshot; any other value, for example 1, pushes a new one.
		if ( OP_CODE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue ) {
			RESTORE_ENV();
		}
		else {
			BACKUP_ENV();
		}
		// Status 1 is written only when exactly two parameters were counted, because call links
		// RETURN_STATUS to the caller's item only when a second argument exists. It is written the
		// same way whether or not the backup or restore did any work.
		if ( NUM_PARA.tolong() == TWO.theValue.lnUnscValue ) {
			RETURN_STATUS.set(1L);
		}
		throw GobackException.go;
		
	}
	/**
	 * Pushes a new frame and fills it with every key.* variable currently set, then returns 0.
	 */
	private final int BACKUP_ENV()
		throws GotoException
	{
		NUM_SAVES.addToMe(1L);
		// The new frame's count is zeroed so that LIST_ENV's appends start at index 1.
		NUM_VARS.at((int)NUM_SAVES.num().intValue()).setZero();
		// Puts LIST_ENV in recording mode before the walk.
		Factory.cp(OP_BACKUP.getMemory(), LIST_ENV_OP.getMemory(),0); 
		LIST_ENV();
		return 0;
	}
	/**
	 * Rolls key variables back to the newest frame and pops it. With an empty stack it changes
	 * nothing and returns 0, so an unmatched restore is harmless.
	 */
	private final int RESTORE_ENV()
		throws GotoException
	{
		if ( NUM_SAVES.tolong() == ZERO.theValue.lnUnscValue ) {
			return 0;
		}
		// First pass: in restore mode, LIST_ENV passes each current key.* variable whose name is
		// not in the top frame to UNSET_VAR.
		Factory.cp(OP_RESTORE.getMemory(), LIST_ENV_OP.getMemory(),0);
		LIST_ENV();
		// Second pass: writes every saved name back with its saved value, for indexes 1 through
		// the frame's NUM_VARS. For example, a frame with NUM_VARS 2 sets pairs [n,1] and [n,2].
		ONE.moveTo(IDX);
		while(true) {
			if (!( IDX.theValue.lnUnscValue <= NUM_VARS.at((int)NUM_SAVES.num().intValue()).tolong() ))
				break;
			Factory.setEnv(new String[]{ VAR_NAME.at(new int[]{(int)NUM_SAVES.num().intValue(), (int)IDX.theValue.intValue()}).toString()},new String[]{ VAR_VALUE.at(new int[]{(int)NUM_SAVES.num().intValue(), (int)IDX.theValue.intValue()}).toString()});
			IDX.addToMe(1L);
		}
		// Clears the restored frame's contents, then drops it by lowering NUM_SAVES.
		SAVE_STACK.at((int)NUM_SAVES.num().intValue()).initialize(null,null,false);
		NUM_SAVES.addToMe(-1L);
		return 0;
	}
	/**
	 * Walks the whole environment through C$LIST-ENVIRONMENT. Op 1 yields a handle stored in HENV,
	 * each op 2 call fills ENV_VAR by reference with a name, and an op 3 call with the handle
	 * follows the loop. What happens to each name depends on LIST_ENV_OP.
	 */
	private final int LIST_ENV()
		throws GotoException
	{
		try {
			((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { ONE.byVal() })).moveTo(HENV);
		} catch ( CallOverflowException coe ) { throw new WrapperException(coe); }
		while(true) {
			// The condition compares two different constants and is always true, so the only exit
			// is the blank-name break below.
			if (!( ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue ))
				break;
			try {
				RETURN_CODE.set(
						Factory.call("C$LIST-ENVIRONMENT", null, 
								new Object[] { TWO.byVal(),
												HENV.byRef(),
												ENV_VAR.byRef()
								}));
			} catch ( CallOverflowException coe ) { throw new WrapperException(coe); }
			// A blank name ends the listing.
			if (!( ENV_VAR.compareTo(SPACE) != 0 )) break;
			if ( (LIST_ENV_OP.compareTo(OP_BACKUP) == 0 ? 1 : 0) == 1 ) {
				// A name counts only if it is longer than four characters and its first four,
				// lowercased, equal key.; KEY.F1 qualifies, while key. alone, of length 4, does
				// not. The frame's count is raised first so that the new pair lands at the new
				// last index.
				if ( Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0 && Functions.lowerCase(ENV_VAR.sub(1,4)).compareTo(KEY_PREFIX) == 0 )  {
					NUM_VARS.at((int)NUM_SAVES.num().intValue()).addToMe(1L);
					// The value is read from the environment under the name exactly as listed.
					ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(), false));
					ENV_VAR.moveTo(VAR_NAME.at(new int[]{(int)NUM_SAVES.num().intValue(), (int)NUM_VARS.at((int)NUM_SAVES.num().intValue()).num().intValue()}));
					ENV_VALUE.moveTo(VAR_VALUE.at(new int[]{(int)NUM_SAVES.num().intValue(), (int)NUM_VARS.at((int)NUM_SAVES.num().intValue()).num().intValue()}));
				}
			}
			else {
				if ( (LIST_ENV_OP.compareTo(OP_RESTORE) == 0 ? 1 : 0) == 1 ) {
					// Searches the top frame for the listed name, one entry at a time. Unlike the
					// prefix test, this compare uses the names as stored and listed, without
					// lowercasing.
					if ( Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0 && Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0 ) {
						VAR_FOUND.setZero();
						ONE.moveTo(IDX);
						while(true) {
							if (!( IDX.theValue.lnUnscValue <= NUM_VARS.at((int)NUM_SAVES.num().intValue()).tolong() ))
								break;
							if ( VAR_NAME.at(new int[]{(int)NUM_SAVES.num().intValue(), (int)IDX.theValue.intValue()}).compareTo(ENV_VAR) == 0 ) {
								VAR_FOUND.set(1L);
								break;								
							}
							IDX.addToMe(1L);
						}
						// VAR_FOUND still zero means the name was not among those recorded in the
						// frame, so UNSET_VAR resets it to its default.
						if ( VAR_FOUND.theValue.lnUnscValue == ZERO.theValue.lnUnscValue ) {
							UNSET_VAR();
						}
					}
				}
			}
			
		}
		try {
			// Op 3 with the handle follows the walk. Its result becomes RETURN_CODE, which call
			// returns after a backup or after a restore that had a frame.
			RETURN_CODE.set(
					Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { 
												THREE.byVal(), 
												HENV.byRef() 
												}));
		} catch ( CallOverflowException coe ) { throw new WrapperException(coe); }
		return 0;
		
	}
	/**
	 * Sets the variable named in ENV_VAR to a fixed value chosen by its lowercased name. For
	 * example, KEY.Enter gets termination=13, written under the lowercase constant key.enter
	 * rather than the listed spelling. Numpad and arithmetic keys get data=, and an unmatched
	 * five-character name gets data= plus its fifth character. Any other unmatched name is left
	 * unchanged.
	 */
	private final int UNSET_VAR()
		throws GotoException
	{
		if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER) == 0 ) {
			Factory.setEnv(new String[]{KEY_ENTER.toString()},new String[]{KEY_ENTER_VALUE.toString()});
		}
		else {
			if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB) == 0 ) {
				Factory.setEnv(new String[]{KEY_TAB.toString()},new String[]{KEY_TAB_VALUE.toString()});
			}
			else {
				if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_CTRL_TAB) == 0 ) {
					Factory.setEnv(new String[]{KEY_CTRL_TAB.toString()},new String[]{KEY_CTRL_TAB_VALUE.toString()});
				}
				else {
					if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE) == 0 ) {
						Factory.setEnv(new String[]{KEY_ESCAPE.toString()},new String[]{KEY_ESCAPE_VALUE.toString()});
					}
					else {
						if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F1) == 0 ) {
							Factory.setEnv(new String[]{KEY_F1.toString()},new String[]{KEY_F1_VALUE.toString()});
						}
						else {
							if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F2) == 0 ) {
								Factory.setEnv(new String[]{KEY_F2.toString()},new String[]{KEY_F2_VALUE.toString()});
							}
							else {
								if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F3) == 0 ) {
									Factory.setEnv(new String[]{KEY_F3.toString()},new String[]{KEY_F3_VALUE.toString()});
								}
								else {
									if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F4) == 0 ) {
										Factory.setEnv(new String[]{KEY_F4.toString()},new String[]{KEY_F4_VALUE.toString()});
									}
									else {
										if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F5) == 0 ) {
											Factory.setEnv(new String[]{KEY_F5.toString()},new String[]{KEY_F5_VALUE.toString()});
										}
										else {
											if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F6) == 0 ) {
												Factory.setEnv(new String[]{KEY_F6.toString()},new String[]{KEY_F6_VALUE.toString()});
											}
											else {
												if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F7) == 0 ) {
													Factory.setEnv(new String[]{KEY_F7.toString()},new String[]{KEY_F7_VALUE.toString()});
												}
												else {
													if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F8) == 0 ) {
														Factory.setEnv(new String[]{KEY_F8.toString()},new String[]{KEY_F8_VALUE.toString()});
													}
													else {
														if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F9) == 0 ) {
															Factory.setEnv(new String[]{KEY_F9.toString()},new String[]{KEY_F9_VALUE.toString()});
														}
														else {
															if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F10) == 0 ) {
																Factory.setEnv(new String[]{KEY_F10.toString()},new String[]{KEY_F10_VALUE.toString()});
															}
															else {
																if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F11) == 0 ) {
																	Factory.setEnv(new String[]{KEY_F11.toString()},new String[]{KEY_F11_VALUE.toString()});
																}
																else {
																	if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F12) == 0 ) {
																		Factory.setEnv(new String[]{KEY_F12.toString()},new String[]{KEY_F12_VALUE.toString()});
																	}
																	else {
																		if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F13) == 0 ) {
																			Factory.setEnv(new String[]{KEY_F13.toString()},new String[]{KEY_F13_VALUE.toString()});
																		}
																		else {
																			if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F14) == 0 ) {
																				Factory.setEnv(new String[]{KEY_F14.toString()},new String[]{KEY_F14_VALUE.toString()});
																			}
																			else {
																				if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F15) == 0 ) {
																					Factory.setEnv(new String[]{KEY_F15.toString()},new String[]{KEY_F15_VALUE.toString()});
																				}
																				else {
																					if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F16) == 0 ) {
																						Factory.setEnv(new String[]{KEY_F16.toString()},new String[]{KEY_F16_VALUE.toString()});
																					}
																					else {
																						if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F17) == 0 ) {
																							Factory.setEnv(new String[]{KEY_F17.toString()},new String[]{KEY_F17_VALUE.toString()});
																						}
																						else {
																							if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F18) == 0 ) {
																								Factory.setEnv(new String[]{KEY_F18.toString()},new String[]{KEY_F18_VALUE.toString()});
																							}
																							else {
																								if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F19) == 0 ) {
																									Factory.setEnv(new String[]{KEY_F19.toString()},new String[]{KEY_F19_VALUE.toString()});
																								}
																								else {
																									if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_F20) == 0 ) {
																										Factory.setEnv(new String[]{KEY_F20.toString()},new String[]{KEY_F20_VALUE.toString()});
																									}
																									else {
																										if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_END) == 0 ) {
																											Factory.setEnv(new String[]{KEY_END.toString()},new String[]{KEY_END_VALUE.toString()});
																										}
																										else {
																											if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME) == 0 ) {
																												Factory.setEnv(new String[]{KEY_HOME.toString()},new String[]{KEY_HOME_VALUE.toString()});
																											}
																											else {
																												if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP) == 0 ) {
																													Factory.setEnv(new String[]{KEY_HELP.toString()},new String[]{KEY_HELP_VALUE.toString()});
																												}
																												else {
																													if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_UP) == 0 ) {
																														Factory.setEnv(new String[]{KEY_UP.toString()},new String[]{KEY_UP_VALUE.toString()});
																													}
																													else {
																														if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN) == 0 ) {
																															Factory.setEnv(new String[]{KEY_DOWN.toString()},new String[]{KEY_DOWN_VALUE.toString()});
																														}
																														else {
																															if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT) == 0 ) {
																																Factory.setEnv(new String[]{KEY_LEFT.toString()},new String[]{KEY_LEFT_VALUE.toString()});
																															}
																															else {
																																if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT) == 0 ) {
																																	Factory.setEnv(new String[]{KEY_RIGHT.toString()},new String[]{KEY_RIGHT_VALUE.toString()});
																																}
																																else {
																																	if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP) == 0 ) {
																																		Factory.setEnv(new String[]{KEY_PAGEUP.toString()},new String[]{KEY_PAGEUP_VALUE.toString()});
																																	}
																																	else {
																																		if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN) == 0 ) {
																																			Factory.setEnv(new String[]{KEY_PAGEDOWN.toString()},new String[]{KEY_PAGEDOWN_VALUE.toString()});
																																		}
																																		else {
																																			if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE) == 0 ) {
																																				Factory.setEnv(new String[]{KEY_DIVIDE.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																			}
																																			else {
																																				if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY) == 0 ) {
																																					Factory.setEnv(new String[]{KEY_MULTIPLY.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																				}
																																				else {
																																					if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT) == 0 ) {
																																						Factory.setEnv(new String[]{KEY_SUBTRACT.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																					}
																																					else {
																																						if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD) == 0 ) {
																																							Factory.setEnv(new String[]{KEY_ADD.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																						}
																																						else {
																																							if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL) == 0 ) {
																																								Factory.setEnv(new String[]{KEY_DECIMAL.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																							}
																																							else {
																																								if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0) == 0 ) {
																																									Factory.setEnv(new String[]{KEY_NUMPAD0.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																								}
																																								else {
																																									if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1) == 0 ) {
																																										Factory.setEnv(new String[]{KEY_NUMPAD1.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																									}
																																									else {
																																										if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2) == 0 ) {
																																											Factory.setEnv(new String[]{KEY_NUMPAD2.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																										}
																																										else {
																																											if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3) == 0 ) {
																																												Factory.setEnv(new String[]{KEY_NUMPAD3.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																											}
																																											else {
																																												if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4) == 0 ) {
																																													Factory.setEnv(new String[]{KEY_NUMPAD4.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																												}
																																												else {
																																													if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5) == 0 ) {
																																														Factory.setEnv(new String[]{KEY_NUMPAD5.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																													}
																																													else {
																																														if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6) == 0 ) {
																																															Factory.setEnv(new String[]{KEY_NUMPAD6.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																														}
																																														else {
																																															if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7) == 0 ) {
																																																Factory.setEnv(new String[]{KEY_NUMPAD7.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																															}
																																															else {
																																																if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8) == 0 ) {
																																																	Factory.setEnv(new String[]{KEY_NUMPAD8.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																																}
																																																else {
																																																	if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9) == 0 ) {
																																																		Factory.setEnv(new String[]{KEY_NUMPAD9.toString()},new String[]{DEFAULT_KEY_VALUE.toString()});
																																																	}
																																																	else {
																																																		if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE) == 0 ) {
																																																			Factory.setEnv(new String[]{KEY_BACKSPACE.toString()},new String[]{KEY_BACKSPACE_VALUE.toString()});
																																																		}
																																																		else {
																																																			if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT) == 0 ) {
																																																				Factory.setEnv(new String[]{KEY_INSERT.toString()},new String[]{KEY_INSERT_VALUE.toString()});
																																																			}
																																																			else {
																																																				if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE) == 0 ) {
																																																					Factory.setEnv(new String[]{KEY_DELETE.toString()},new String[]{KEY_DELETE_VALUE.toString()});
																																																				}
																																																				else {
																																																					if ( Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR) == 0 ) {
																																																						Factory.setEnv(new String[]{KEY_CLEAR.toString()},new String[]{KEY_CLEAR_VALUE.toString()});
																																																					}
																																																					else {
																																																						// Single-character key: ENV_VALUE is built as data=
																																																						// followed by the fifth character taken from ENV_VAR
																																																						// as listed, so KEY.Q gets data=Q under the name
																																																						// KEY.Q.
																																																						if ( Functions.length(ENV_VAR).num().compareTo(FIVE.theValue) == 0 ) {
																																																							// Reset first so that no part of an earlier value
																																																							// survives the concatenation.
																																																							ENV_VALUE.defaultInitialize();
																																																							ENV_VALUE.string(new CobolVar[]{ DEFAULT_KEY_VALUE , ENV_VAR.sub(5,1)},new CobolVar[]{ null , null },new boolean[]{false,false}, null, false);
																																																							Factory.setEnv(new String[]{ENV_VAR.toString()},new String[]{ENV_VALUE.toString()});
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
	/**
	 * Writes the reset string under whatever name ENV_VAR holds at the time; it is run only from
	 * perform's sec_end case.
	 */
	private final int INIZIALIZZA_TASTO()
		throws GotoException
	{
		Factory.setEnv(new String[]{ENV_VAR.toString()},new String[]{ RESET_VALUE.toString()});
		return 0;
	}
}
