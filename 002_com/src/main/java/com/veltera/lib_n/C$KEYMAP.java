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
 * Runtime program that snapshots and restores the "key.*" environment settings. A nonzero op code
 * pushes a new frame of saved key variables and a zero op code restores the top frame. Frames live
 * in SAVE_STACK, whose occurrence count is NUM_SAVES.
 */
public class C$KEYMAP implements VelteraCall, VelteraClass {
String[] gArgs;

public static final String[] $comp_flags$ = new String[]{ "C$KEYMAP","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../acme-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib","-jc","-xms","-cp","-g","-jj","-xmsn" };
private static byte[] $classUID$ = { 115,114,115,116,115,116,115,112,115,119,118,117,115,113,118,117,
114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,
115,113,115,114,115,115,115,113 };
/**
 * RETURN_CODE is what call() returns on a normal GOBACK. C$NARG and C$LIST-ENVIRONMENT results are
 * stored in it along the way, and MAIN zeroes it only on the no-argument path.
 */
private Memory RETURN_CODE_MEM;
private NumericVar RETURN_CODE; // RETURN-CODE PIC 9(18) USAGE BINARY DEFAULT VALUE +0
private Memory TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS; // TRANSACTION-STATUS PIC XX
private Throwable EXCEPTION_OBJECT; // EXCEPTION-OBJECT
private Memory NUM_SAVES_MEM;
private NumericVar NUM_SAVES; // NUM-SAVES PIC 9(9)
/**
 * Each SAVE_STACK occurrence holds a 5-byte NUM_VARS count followed by a dynamic SAVED_VARS table
 * of name/value pairs. Occurrences and pairs are addressed 1-based.
 */
private Memory SAVE_STACK_MEM;
private PicX SAVE_STACK; // SAVE-STACK PIC X(5) DYNAMIC SIZE
private NumericVar NUM_VARS; // NUM-VARS PIC 9(5) DEFAULT VALUE +0 IN SAVE-STACK
private PicX SAVED_VARS; // SAVED-VARS IN SAVE-STACK, DYNAMIC SIZE
private PicX VAR_NAME; // VAR-NAME PIC X(*) IN SAVED-VARS
private PicX VAR_VALUE; // VAR-VALUE PIC X(*) IN SAVED-VARS
private Memory NUM_PARA_MEM;
private NumericVar NUM_PARA; // NUM-PARA PIC 9
private Memory HENV_MEM;
private NumericVar HENV; // HENV OBJECT REFERENCE
private Memory ENV_VAR_MEM;
private PicX ENV_VAR; // ENV-VAR PIC X(*)
private Memory ENV_VALUE_MEM;
private PicX ENV_VALUE; // ENV-VALUE PIC X(*)
private Memory LIST_ENV_OP_MEM;
private PicX LIST_ENV_OP; // LIST-ENV-OP PIC X
private Memory IDX_MEM;
private NumericVar IDX; // IDX PIC 999 DEFAULT VALUE +0
private Memory VAR_FOUND_MEM;
private NumericVar VAR_FOUND; // VAR-FOUND PIC 9(5)
private Memory OP_CODE_MEM;
private NumericVar OP_CODE; // OP-CODE PIC 9
/**
 * Bound from argv[0] on every call that passes at least one argument. With no arguments it keeps
 * whatever the previous call left, but MAIN returns before reading it in that case.
 */
public CobolVar LK_OP_CODE; // LK-OP-CODE
/**
 * Stays null until call() links it to the caller's second argument, so RETURN_STATUS must only be
 * written when two parameters were passed.
 */
public Memory RETURN_STATUS_MEM;
public NumericVar RETURN_STATUS; // RETURN-STATUS PIC 9(2) USAGE BINARY

	/**
	 * Builds the working-storage layout. NUM_VARS sits at offset 0 of each SAVE_STACK occurrence
	 * and SAVED_VARS starts at offset 5, right after it. VAR_NAME and VAR_VALUE are
	 * variable-length items inside SAVED_VARS, so their real sizes are set at runtime.
	 */
	public C$KEYMAP() {
		NUM_SAVES_MEM = Factory.getNotOptmzdMem(4);
		NUM_SAVES = Factory.getVarInt(NUM_SAVES_MEM, 0, 4, false, null, null, null, "NUM-SAVES", false, 9, 0, false, false, false);
		SAVE_STACK_MEM = Factory.getNotOptmzdMem(5);
		SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM, 0, 5, false, null, new int[/*1*/]{0}, new int[/*1*/]{0}, "SAVE-STACK", false, false);
		NUM_VARS = Factory.getVarDisplayAcu(SAVE_STACK, 0, 5, false, ZERO, new int[/*1*/]{0}, new int[/*1*/]{0}, "NUM-VARS", false, 5, 0, false, false, false);
		NUM_VARS.setInDynamic(null);
		SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK, 5, 0, false, null, new int[/*2*/]{0,0}, new int[/*2*/]{0,0}, "SAVED-VARS", false, false);
		VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[/*2*/]{0,0}, new int[/*2*/]{0,0}, "VAR-NAME", false, false);
		VAR_NAME.setInDynamic(null);
		VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS, 0, 0, false, null, new int[/*2*/]{0,0}, new int[/*2*/]{0,0}, "VAR-VALUE", false, false);
		VAR_VALUE.setInDynamic(null);
		SAVED_VARS.setDynamic(null, 0, false, null);
		// Ties the number of SAVE_STACK occurrences to NUM_SAVES. Incrementing NUM_SAVES before
		// indexing the stack is what makes a new frame addressable.
		SAVE_STACK.setDynamic(NUM_SAVES, 0, false, null);
		NUM_PARA_MEM = Factory.getNotOptmzdMem(1);
		NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 1, false, null, null, null, "NUM-PARA", false, 1, 0, false, false, false);
		HENV_MEM = Factory.getNotOptmzdMem(4);
		HENV = Factory.getVarObject(HENV_MEM, 0, 4, false, null, null, null, "HENV", false, 10, 0, false, false, false);
		ENV_VAR_MEM = Factory.getNotOptmzdMem(0);
		ENV_VAR = Factory.getVarXAnyLength(ENV_VAR_MEM, 0, 0, false, null, null, null, "ENV-VAR", false, false);
		ENV_VALUE_MEM = Factory.getNotOptmzdMem(0);
		ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE_MEM, 0, 0, false, null, null, null, "ENV-VALUE", false, false);
		LIST_ENV_OP_MEM = Factory.getNotOptmzdMem(1);
		LIST_ENV_OP = Factory.getVarAlphanum(LIST_ENV_OP_MEM, 0, 1, false, null, null, null, "LIST-ENV-OP", false, false);
		IDX_MEM = Factory.getNotOptmzdMem(3);
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 3, false, ZERO, null, null, "IDX", false, 3, 0, false, false, false);
		VAR_FOUND_MEM = Factory.getNotOptmzdMem(5);
		VAR_FOUND = Factory.getVarDisplayAcu(VAR_FOUND_MEM, 0, 5, false, null, null, null, "VAR-FOUND", false, 5, 0, false, false, false);
		OP_CODE_MEM = Factory.getNotOptmzdMem(1);
		OP_CODE = Factory.getVarDisplayAcu(OP_CODE_MEM, 0, 1, false, null, null, null, "OP-CODE", false, 1, 0, false, false, false);
		// No storage is allocated here on purpose. The variable gets memory only through link() in
		// call().
		RETURN_STATUS_MEM = null;
		RETURN_STATUS = Factory.getVarShortBinary(RETURN_STATUS_MEM, 0, 2, false, null, null, null, "RETURN-STATUS", false, 2, 0, true, false, false);
		RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the command-line arguments both on the instance and in the shared FactoryData. It
	 * always returns null, so main() ends up calling call(null), which call() treats as zero
	 * arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		FactoryData data = Factory.get();
		this.gArgs = args;
		data.gArgs = args;
		return null;
	}


	/**
	 * Standalone entry point. It runs the program as its own run unit and exits the JVM with its
	 * status. A NewRunUnitException swaps in the requested program and arguments and loops. STOP
	 * RUN supplies its own exit code. Any other Throwable is logged with its stack trace, shown in
	 * an ErrorBox and turned into exit code 255.
	 */
	public static void main(String[] argv) {
		Object[] newArgv = argv;
		Object[] current = argv;
		int retStatus = 0;
		ScreenUtility.setGuiFactory();
		VelteraCall call;
		call = new C$KEYMAP();
		newArgv = ((C$KEYMAP)call)._setCommandLineArgs(argv);
		for (Logger log = LoggerFactory.get(2) ;;) {
			try {
				call = Factory.activeCallsPush(call, current);
				if (log != null) {
					log.info("ENTER PROGRAM 'C$KEYMAP' {");
				}
				retStatus = ((CobolVar)call.call(newArgv)).toint();
				// A normal return leaves the loop here, so the trailing break below is reached
				// only after STOP RUN or the catch-all path.
				break;
			} catch (NewRunUnitException ns) {
				Factory.activeCallsPop();
				call = ns.call;
				newArgv = current = ns.argv;
				// This is the only path that repeats the loop. The current call is popped first so
				// the new program gets a fresh active-call slot.
				continue;
			} catch (StopRunException st) {
				retStatus = st.getExitCode();
			} catch (Throwable exc) {
				Logger curLog = LoggerFactory.getCurrLog();
				if (curLog != null) {
					StringWriter sw = new StringWriter();
					exc.printStackTrace(new PrintWriter(sw));
					curLog.info(sw.toString());
				}
				ErrorBox.show(exc);
				retStatus = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'C$KEYMAP' }");
				}
			}
			break;
		}
		// The runtime is shut down with the status before System.exit, so both see the same code,
		// for example 255 after an unexpected exception.
		Factory.stopRun(retStatus);
		System.exit(retStatus);
	}

	/**
	 * This pair is checked by Version.checkVersion at the start of call(): the program reports
	 * 1090 and needs a runtime of at least 1089.
	 */
	public int velteraVersion() {
		return 1090;
	}

	public int velteraRequired() {
		return 1089;
	}

	public void finalize() {
	}

	/**
	 * Forces every working-storage item that may have dynamic or linked memory to resolve its
	 * backing storage. RETURN_STATUS is included and has no memory until it is linked.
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

	/**
	 * Program entry. Arguments bind by position: argv[0] becomes the op code and argv[1] is linked
	 * to RETURN_STATUS.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Intentional fall-through: two or more arguments link RETURN_STATUS and then drop into
		// case 1 to bind the op code. A null or empty argv binds nothing.
		switch (argv == null ? 0 : argv.length) {
		case 0:
			break;
		default:
			//RETURN-STATUS PIC 9(2) USAGE BINARY
			RETURN_STATUS.link((CobolVar)argv[1]);
		case 1:
			LK_OP_CODE = (CobolVar)argv[0];
			break;
		}
		try {
			try {
				// Runs paragraphs 1 through 6, but MAIN always ends with a GOBACK, so in practice
				// only MAIN and the paragraphs it performs execute.
				perform(1,6);
			} catch (GobackException gb_exp) {
				// A GOBACK carrying a return value wins over RETURN_CODE. A plain GOBACK falls
				// through to return RETURN_CODE.
				if (gb_exp.getReturnValue() != null) {
					CobolVar rv = gb_exp.getReturnValue();
					return rv;
				}
			}
		} catch (Throwable tHrOwAbLe) {
			throw tHrOwAbLe;
		}
		return RETURN_CODE;
	}

	/**
	 * Paragraph dispatcher that mimics COBOL fall-through. Each case runs one paragraph and
	 * continues into the next unless endParagraph was just reached. A GotoException restarts the
	 * loop at its target paragraph, and EXIT SECTION stops it.
	 */
	public void perform(int paragraph, int endParagraph) {
		boolean loop = true;
		while (loop) {
			try {
				switch(paragraph) {
				case 1:
					paragraph = MAIN();
					if (endParagraph == 1) {
						loop = false;
						break;
					}
				case 2:
					paragraph = BACKUP_ENV();
					if (endParagraph == 2) {
						loop = false;
						break;
					}
				case 3:
					paragraph = RESTORE_ENV();
					if (endParagraph == 3) {
						loop = false;
						break;
					}
				case 4:
					paragraph = LIST_ENV();
					if (endParagraph == 4) {
						loop = false;
						break;
					}
				case 5:
					paragraph = UNSET_VAR();
					if (endParagraph == 5) {
						loop = false;
						break;
					}
				case 6:
					paragraph = INIZIALIZZA_TASTO();
					if (endParagraph == 6) {
						loop = false;
						break;
					}
					loop = false;
					break;
				default:
					loop = false;
					break;
				}
			} catch(GotoException g_exp) {
				paragraph = g_exp.parNum;
			} catch(ExitSectionException e) {
				loop = false;
			}
		}
	}

	//LK-OP-CODE == FALSE -- RESTORE ENV
	//Otherwise -- BACKUP ENV
	private final int MAIN() throws GotoException {
		// C$NARG stores in NUM_PARA how many arguments the caller actually passed. That count, not
		// argv, decides whether the op code and RETURN_STATUS are used.
		try {
			RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// With no arguments there is no op code to read, so the program returns 0 right away and
		// the environment is left untouched.
		if (NUM_PARA.tolong()<ONE.theValue.lnUnscValue) {
			RETURN_CODE.set(ZERO);
			throw GobackException.go;
		}
		// The op code is truncated into a one-digit field, so only its last digit matters. For
		// example, 10 becomes 0 and selects a restore.
		OP_CODE.set(LK_OP_CODE.toint());
		if (OP_CODE.theValue.lnUnscValue==ZERO.theValue.lnUnscValue) {
			RESTORE_ENV();
		} else {
			BACKUP_ENV();
		}
		// RETURN_STATUS is written only when it was actually passed, because it is unlinked
		// otherwise. The value is always 1, whichever operation ran.
		if (NUM_PARA.tolong()==TWO.theValue.lnUnscValue) {
			RETURN_STATUS.set(1L);
		}
		throw GobackException.go;
	}

	/**
	 * Push: open a new frame by bumping NUM_SAVES and clearing that frame's count, then let
	 * LIST_ENV in backup mode copy every key.* variable into it. The order matters because
	 * LIST_ENV indexes the frame through NUM_SAVES.
	 */
	private final int BACKUP_ENV() throws GotoException {
		// NUM_SAVES is PIC 9(9), so each backup adds one frame and the stack grows with every
		// unmatched backup.
		NUM_SAVES.addToMe(1L);
		//MOVE &LITERAL<+0>&8 TO NUM-VARS OF #ASSOC#<0> OF SAVE-STACK OF #DIRECT#
		NUM_VARS.at(NUM_SAVES.num().intValue()).setZero();
		//MOVE C$KEYMAP-BACKUP TO LIST-ENV-OP
		Factory.cp(OP_BACKUP.getMemory(), LIST_ENV_OP.getMemory(), 0);
		//PERFORM LIST-ENV
		LIST_ENV();
		// Returning 0 ends the paragraph. Callers that use it as a PERFORM ignore the value.
		return 0;
	}

	/**
	 * Restore from the top frame. An empty stack (NUM_SAVES = 0) is a no-op. Otherwise LIST_ENV in
	 * restore mode first resets key.* variables that are not in the frame to their defaults, and
	 * then every saved pair is written back. After that the frame's contents are cleared and
	 * NUM_SAVES is decremented to pop the frame.
	 */
	private final int RESTORE_ENV() throws GotoException {
		//IF NUM-SAVES = &LITERAL<+0>&8
		if (NUM_SAVES.tolong() == ZERO.theValue.lnUnscValue) {
			//PERFORM EXIT 1 TIMES FROM RESTORE-ENV-0x7f(01)
			return 0;
		}
		//MOVE C$KEYMAP-RESTORE TO LIST-ENV-OP
		Factory.cp(OP_RESTORE.getMemory(), LIST_ENV_OP.getMemory(), 0);
		//PERFORM LIST-ENV
		LIST_ENV();
		//MOVE &LITERAL<+1>&8 TO IDX
		ONE.moveTo(IDX);
		//PERFORM #PERFORM1# -- FALLS FROM RESTORE-ENV-0x60(00)
		while (IDX.theValue.lnUnscValue<=NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
			//CALL "C$SETENV" USING OMITTED VAR-NAME OF #ASSOC#<NUM-SAVES OF #DIRECT#,IDX OF #DIRECT#> OF SAVED-VARS OF #ASSOC#<> OF SAVE-STACK OF #DIRECT#, OMITTED VAR-VALUE OF #ASSOC#<NUM-SAVES OF #DIRECT#,IDX OF #DIRECT#> OF SAVED-VARS OF #ASSOC#<> OF SAVE-STACK OF #DIRECT#
			Factory.setEnv(new String[]{
				VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(),IDX.theValue.intValue()}).toString()
			}, new String[]{
				VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(),IDX.theValue.intValue()}).toString()
			});
			//ADD &LITERAL<+1>&8 TO IDX
			IDX.addToMe(1L);
		}
		//INITIALIZE SAVE-STACK OF #DIRECT#(NUM-SAVES OF #DIRECT#) WITH FILLER
		SAVE_STACK.at(NUM_SAVES.num().intValue()).initialize(null,null,false);
		NUM_SAVES.set(NUM_SAVES.tolong() - 1L);
		//PERFORM EXIT 1 TIMES FROM RESTORE-ENV-0x7f(01)
		return 0;
	}

	/**
	 * Walks the whole environment through the C$LIST-ENVIRONMENT handle protocol: op 1 opens a
	 * handle into HENV, op 2 fetches the next name into ENV_VAR, and op 3 closes it. LIST_ENV_OP
	 * ("f" or "u") picks whether key.* entries are saved into the top frame or checked against it.
	 */
	private final int LIST_ENV() throws GotoException {
		//CALL "C$LIST-ENVIRONMENT" USING &FIXEDBYREF type:{"C$KEYMAP-CBMEMHDL" 14 3} AS HENV
		try {
			((CobolVar)Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{ONE.byVal()})).moveTo(HENV);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// loops until C$LIST-ENVIRONMENT returns a blank name
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
			//CALL "C$LIST-ENVIRONMENT" USING &FIXEDBYREF type:{"C$KEYMAP-CBMEMHDL" 14 3} AS HENV, &INDIRECTBYREF ENV-VAR
			try {
				// The loop condition is constant, so this fetch repeats until a blank name comes
				// back. The break below is the only exit, and the handle is closed after it.
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{TWO.byVal(),HENV.byRef(),ENV_VAR.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			//IF ENV-VAR = SPACES
			if (ENV_VAR.compareTo(SPACE) == 0) {
				//PERFORM EXIT 1 TIMES FROM #PERFORM2#
				break;
			}
			//IF LIST-ENV-OP = C$KEYMAP-BACKUP
			if (1==(LIST_ENV_OP.compareTo(OP_BACKUP)==0?1:0)) {
				//IF &FUNCTION<com.veltera.rts_n.Functions.length & ENV-VAR>::LNG:type:{42 9 0 0} > &LITERAL<+4>&8
				if (Functions.length(ENV_VAR).num().compareTo(FOUR.theValue) > 0) {
					//IF &SUBSTRING2<&FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR,&LITERAL<1>&68,&LITERAL<4>&68> = "key."
					if (Functions.lowerCase(ENV_VAR.sub(1, 4)).compareTo(KEY_PREFIX) == 0) {
						//ADD &LITERAL<+1>&8 TO NUM-VARS OF #ASSOC#<0> OF SAVE-STACK OF #DIRECT#
						NUM_VARS.at(NUM_SAVES.num().intValue()).addToMe(1L);
						//CALL "C$GETENV" USING &INDIRECTBYREF ENV-VAR, &INDIRECTBYREF ENV-VALUE
						ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(), false));
						//MOVE ENV-VAR TO VAR-NAME OF #ASSOC#<NUM-SAVES OF #DIRECT#,NUM-VARS OF #ASSOC#<NUM-SAVES OF #DIRECT# OF SAVE-STACK OF #DIRECT#> OF SAVE-STACK OF #DIRECT#>
						ENV_VAR.moveTo(VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(),NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
						//MOVE ENV-VALUE TO VAR-VALUE OF #ASSOC#<NUM-SAVES OF #DIRECT#,NUM-VARS OF #ASSOC#<NUM-SAVES OF #DIRECT# OF SAVE-STACK OF #DIRECT#> OF SAVE-STACK OF #DIRECT#>
						ENV_VALUE.moveTo(VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(),NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()}));
					}
				}
			}
			//IF LIST-ENV-OP = C$KEYMAP-RESTORE AND &FIXEDEQUAL<&FUNCTION<com.veltera.rts_n.Functions.length & ENV-VAR>::LNG:type:{42 9 0 0}>&1 > &LITERAL<+4>&8 AND &FIXEDEQUAL<&SUBSTRING2<&FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR,&LITERAL<1>&68,&LITERAL<4>&68>&1 = "key."
			else if (1==(LIST_ENV_OP.compareTo(OP_RESTORE)==0?1:0) && Functions.length(ENV_VAR).num().compareTo(FOUR.theValue)>0 && Functions.lowerCase(ENV_VAR.sub(1,4)).compareTo(KEY_PREFIX)==0) {
				//MOVE &LITERAL<+0>&8 TO VAR-FOUND
				VAR_FOUND.setZero();
				//MOVE &LITERAL<+1>&8 TO IDX
				ONE.moveTo(IDX);
				//PERFORM #PERFORM3# -- FALLS FROM LIST-ENV-0x7b(02)
				while (IDX.theValue.lnUnscValue<=NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()) {
					//IF VAR-NAME OF #ASSOC#<NUM-SAVES OF #DIRECT#,IDX OF #DIRECT#> OF SAVE-STACK OF #DIRECT# = ENV-VAR
					if (VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(),IDX.theValue.intValue()}).compareTo(ENV_VAR) == 0) {
						//MOVE &LITERAL<+1>&8 TO VAR-FOUND
						VAR_FOUND.set(1L);
						//PERFORM EXIT 1 TIMES FROM #PERFORM3#
						break;
					}
					//ADD &LITERAL<+1>&8 TO IDX
					IDX.addToMe(1L);
				}
				//IF VAR-FOUND = &LITERAL<+0>&8
				if (VAR_FOUND.theValue.lnUnscValue==ZERO.theValue.lnUnscValue) {
					//PERFORM UNSET-VAR
					UNSET_VAR();
				}
			}
		}
		//CALL "C$LIST-ENVIRONMENT" USING &FIXEDBYREF type:{"C$KEYMAP-CBMEMHDL" 14 3}, &FIXEDBYREF type:{"C$KEYMAP-CBMEMHDL" 14 3} AS HENV
		try {
			// Releases the listing handle opened at the start of the paragraph. Every path out of
			// the loop reaches this call.
			RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT",null,new Object[]{THREE.byVal(),HENV.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		//PERFORM EXIT 1 TIMES FROM LIST-ENV-0x6a(00)
		return 0;
	}

	/**
	 * Puts one key.* variable back to a built-in default. The name is matched case-insensitively,
	 * and the setting is written under the lowercase literal name, not under ENV_VAR as spelled.
	 * Names that match no case here and are not exactly 5 characters long are left unchanged.
	 */
	private final int UNSET_VAR() throws GotoException {
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.enter"
		if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.enter">&68, OMITTED "termination=13"
			Factory.setEnv(new String[]{KEY_ENTER.toString()}, new String[]{TERMINATION_13.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.tab"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.tab">&68, OMITTED "termination=9 edit=next"
			Factory.setEnv(new String[]{KEY_TAB.toString()}, new String[]{TERMINATION_9_EDIT_NEXT.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.^tab"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CTRL_TAB) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.^tab">&68, OMITTED "edit=previous"
			Factory.setEnv(new String[]{KEY_CTRL_TAB.toString()}, new String[]{EDIT_PREVIOUS.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.escape"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.escape">&68, OMITTED "exception=27"
			Factory.setEnv(new String[]{KEY_ESCAPE.toString()}, new String[]{EXCEPTION_27.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f1"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F1) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f1">&68, OMITTED "exception=1"
			Factory.setEnv(new String[]{KEY_F1.toString()}, new String[]{EXCEPTION_1.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f2"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F2) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f2">&68, OMITTED "exception=2"
			Factory.setEnv(new String[]{KEY_F2.toString()}, new String[]{EXCEPTION_2.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f3"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F3) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f3">&68, OMITTED "exception=3"
			Factory.setEnv(new String[]{KEY_F3.toString()}, new String[]{EXCEPTION_3.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f4"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F4) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f4">&68, OMITTED "exception=4"
			Factory.setEnv(new String[]{KEY_F4.toString()}, new String[]{EXCEPTION_4.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f5"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F5) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f5">&68, OMITTED "exception=5"
			Factory.setEnv(new String[]{KEY_F5.toString()}, new String[]{EXCEPTION_5.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f6"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F6) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f6">&68, OMITTED "exception=6"
			Factory.setEnv(new String[]{KEY_F6.toString()}, new String[]{EXCEPTION_6.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f7"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F7) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f7">&68, OMITTED "exception=7"
			Factory.setEnv(new String[]{KEY_F7.toString()}, new String[]{EXCEPTION_7.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f8"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F8) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f8">&68, OMITTED "exception=8"
			Factory.setEnv(new String[]{KEY_F8.toString()}, new String[]{EXCEPTION_8.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f9"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F9) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f9">&68, OMITTED "exception=9"
			Factory.setEnv(new String[]{KEY_F9.toString()}, new String[]{EXCEPTION_9.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f10"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F10) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f10">&68, OMITTED "exception=10"
			Factory.setEnv(new String[]{KEY_F10.toString()}, new String[]{EXCEPTION_10.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f11"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F11) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f11">&68, OMITTED "exception=11"
			Factory.setEnv(new String[]{KEY_F11.toString()}, new String[]{EXCEPTION_11.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f12"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F12) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f12">&68, OMITTED "exception=12"
			Factory.setEnv(new String[]{KEY_F12.toString()}, new String[]{EXCEPTION_12.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f13"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F13) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f13">&68, OMITTED "exception=13"
			Factory.setEnv(new String[]{KEY_F13.toString()}, new String[]{EXCEPTION_13.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f14"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F14) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f14">&68, OMITTED "exception=14"
			Factory.setEnv(new String[]{KEY_F14.toString()}, new String[]{EXCEPTION_14.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f15"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F15) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f15">&68, OMITTED "exception=15"
			Factory.setEnv(new String[]{KEY_F15.toString()}, new String[]{EXCEPTION_15.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f16"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F16) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f16">&68, OMITTED "exception=16"
			Factory.setEnv(new String[]{KEY_F16.toString()}, new String[]{EXCEPTION_16.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f17"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F17) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f17">&68, OMITTED "exception=17"
			Factory.setEnv(new String[]{KEY_F17.toString()}, new String[]{EXCEPTION_17.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f18"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F18) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f18">&68, OMITTED "exception=18"
			Factory.setEnv(new String[]{KEY_F18.toString()}, new String[]{EXCEPTION_18.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f19"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F19) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f19">&68, OMITTED "exception=19"
			Factory.setEnv(new String[]{KEY_F19.toString()}, new String[]{EXCEPTION_19.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.f20"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_F20) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.f20">&68, OMITTED "exception=20"
			Factory.setEnv(new String[]{KEY_F20.toString()}, new String[]{EXCEPTION_20.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.end"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_END) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.end">&68, OMITTED "edit=last"
			Factory.setEnv(new String[]{KEY_END.toString()}, new String[]{EDIT_LAST.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.home"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.home">&68, OMITTED "edit=first"
			Factory.setEnv(new String[]{KEY_HOME.toString()}, new String[]{EDIT_FIRST.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.help"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.help">&68, OMITTED "exception=90"
			Factory.setEnv(new String[]{KEY_HELP.toString()}, new String[]{EXCEPTION_90.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.up"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_UP) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.up">&68, OMITTED "exception=52 edit=up"
			Factory.setEnv(new String[]{KEY_UP.toString()}, new String[]{EXCEPTION_52_EDIT_UP.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.down"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.down">&68, OMITTED "exception=53 edit=down"
			Factory.setEnv(new String[]{KEY_DOWN.toString()}, new String[]{EXCEPTION_53_EDIT_DOWN.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.left"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.left">&68, OMITTED "edit=left"
			Factory.setEnv(new String[]{KEY_LEFT.toString()}, new String[]{EDIT_LEFT.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.right"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.right">&68, OMITTED "edit=right"
			Factory.setEnv(new String[]{KEY_RIGHT.toString()}, new String[]{EDIT_RIGHT.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.pageup"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.pageup">&68, OMITTED "exception=67 edit=pageup"
			Factory.setEnv(new String[]{KEY_PAGEUP.toString()}, new String[]{EXCEPTION_67_EDIT_PAGEUP.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.pagedown"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.pagedown">&68, OMITTED "exception=68 edit=pagedown"
			Factory.setEnv(new String[]{KEY_PAGEDOWN.toString()}, new String[]{EXCEPTION_68_EDIT_PAGEDOWN.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.divide"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.divide">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_DIVIDE.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.multiply"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.multiply">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_MULTIPLY.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.subtract"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.subtract">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_SUBTRACT.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.add"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.add">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_ADD.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.decimal"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.decimal">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_DECIMAL.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad0"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad0">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD0.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad1"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad1">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD1.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad2"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad2">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD2.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad3"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad3">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD3.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad4"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad4">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD4.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad5"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad5">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD5.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad6"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad6">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD6.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad7"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad7">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD7.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad8"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad8">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD8.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.numpad9"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.numpad9">&68, OMITTED "data="
			Factory.setEnv(new String[]{KEY_NUMPAD9.toString()}, new String[]{DATA_EMPTY.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.backspace"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.backspace">&68, OMITTED "edit=backspace"
			Factory.setEnv(new String[]{KEY_BACKSPACE.toString()}, new String[]{EDIT_BACKSPACE.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.insert"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.insert">&68, OMITTED "edit=insert"
			Factory.setEnv(new String[]{KEY_INSERT.toString()}, new String[]{EDIT_INSERT.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.delete"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.delete">&68, OMITTED "edit=delete"
			Factory.setEnv(new String[]{KEY_DELETE.toString()}, new String[]{EDIT_DELETE.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.lowerCase & ENV-VAR>::STR = "key.clear"
		else if (Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR) == 0) {
			//CALL "C$SETENV" USING OMITTED &LITERAL<"key.clear">&68, OMITTED "edit=clear"
			Factory.setEnv(new String[]{KEY_CLEAR.toString()}, new String[]{EDIT_CLEAR.toString()});
		}
		//IF &FUNCTION<com.veltera.rts_n.Functions.length & ENV-VAR>::LNG:type:{42 9 0 0} = &LITERAL<+5>&8
		else if (Functions.length(ENV_VAR).num().compareTo(FIVE.theValue)==0) {
			//MOVE SPACES TO ENV-VALUE
			ENV_VALUE.defaultInitialize();
			//STRING "data=", ENV-VAR(5:1) DELIMITED BY SIZE INTO ENV-VALUE
			ENV_VALUE.string(new CobolVar[]{DATA_EMPTY, ENV_VAR.sub(5, 1)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
			//CALL "C$SETENV" USING OMITTED ENV-VAR, OMITTED ENV-VALUE
			Factory.setEnv(new String[]{ENV_VAR.toString()}, new String[]{ENV_VALUE.toString()});
		}
		//PERFORM EXIT 1 TIMES FROM UNSET-VAR-0x53(00)
		return 0;
	}

	/**
	 * Sets whatever name is currently in ENV_VAR to the all-null setting. This paragraph is
	 * reachable only through the paragraph-6 fall-through in perform().
	 */
	private final int INIZIALIZZA_TASTO() throws GotoException {
		//CALL "C$SETENV" USING OMITTED ENV-VAR, OMITTED &LITERAL<"exception=null termination=null edit=null">&68
		Factory.setEnv(new String[]{ENV_VAR.toString()}, new String[]{RESET_VALUE.toString()});
		//PERFORM EXIT 1 TIMES FROM INIZIALIZZA-TASTO-0x2c(00)
		return 0;
	}


	static final PicX EXCEPTION_13 = Factory.getStrLiteral("exception=13"); // StrLit: "exception=13"
	static final PicX KEY_INSERT = Factory.getStrLiteral("key.insert"); // StrLit: "key.insert"
	static final PicX EXCEPTION_52_EDIT_UP = Factory.getStrLiteral("exception=52 edit=up"); // StrLit: "exception=52 edit=up"
	static final PicX EXCEPTION_53_EDIT_DOWN = Factory.getStrLiteral("exception=53 edit=down"); // StrLit: "exception=53 edit=down"
	static final PicX EXCEPTION_9 = Factory.getStrLiteral("exception=9"); // StrLit: "exception=9"
	static final PicX TERMINATION_9_EDIT_NEXT = Factory.getStrLiteral("termination=9 edit=next"); // StrLit: "termination=9 edit=next"
	static final PicX KEY_SUBTRACT = Factory.getStrLiteral("key.subtract"); // StrLit: "key.subtract"
	static final PicX KEY_F11 = Factory.getStrLiteral("key.f11"); // StrLit: "key.f11"
	static final PicX KEY_PAGEUP = Factory.getStrLiteral("key.pageup"); // StrLit: "key.pageup"
	static final PicX TERMINATION_13 = Factory.getStrLiteral("termination=13"); // StrLit: "termination=13"
	static final PicX KEY_F6 = Factory.getStrLiteral("key.f6"); // StrLit: "key.f6"
	static final PicX KEY_DIVIDE = Factory.getStrLiteral("key.divide"); // StrLit: "key.divide"
	static final PicX KEY_NUMPAD3 = Factory.getStrLiteral("key.numpad3"); // StrLit: "key.numpad3"
	/**
	 * The "f" and "u" codes are compared against LIST_ENV_OP and written into it. Backup and
	 * restore callers must copy exactly these literals for LIST_ENV to pick the right branch.
	 */
	static final PicX OP_BACKUP = Factory.getStrLiteral("f"); // StrLit: "f"
	static final PicX KEY_F19 = Factory.getStrLiteral("key.f19"); // StrLit: "key.f19"
	static final PicX EDIT_DELETE = Factory.getStrLiteral("edit=delete"); // StrLit: "edit=delete"
	static final PicX KEY_ENTER = Factory.getStrLiteral("key.enter"); // StrLit: "key.enter"
	/**
	 * These small numeric literals are used as values, not as flags. TWO and THREE also select
	 * C$LIST-ENVIRONMENT operations, and FOUR and FIVE are the length limits for "key." names.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false); // NumLit: " zeros "
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false); // NumLit: " one "
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false); // NumLit: " two "
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false); // NumLit: " three "
	static final PicX EXCEPTION_8 = Factory.getStrLiteral("exception=8"); // StrLit: "exception=8"
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false); // NumLit: " four "
	static final PicX KEY_F10 = Factory.getStrLiteral("key.f10"); // StrLit: "key.f10"
	static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false); // NumLit: " five "
	static final PicX KEY_NUMPAD2 = Factory.getStrLiteral("key.numpad2"); // StrLit: "key.numpad2"
	static final PicX KEY_F5 = Factory.getStrLiteral("key.f5"); // StrLit: "key.f5"
	static final PicX KEY_TAB = Factory.getStrLiteral("key.tab"); // StrLit: "key.tab"
	static final PicX EXCEPTION_14 = Factory.getStrLiteral("exception=14"); // StrLit: "exception=14"
	static final PicX KEY_F18 = Factory.getStrLiteral("key.f18"); // StrLit: "key.f18"
	static final PicX EXCEPTION_11 = Factory.getStrLiteral("exception=11"); // StrLit: "exception=11"
	static final PicX KEY_F9 = Factory.getStrLiteral("key.f9"); // StrLit: "key.f9"
	static final PicX KEY_UP = Factory.getStrLiteral("key.up"); // StrLit: "key.up"
	static final PicX KEY_F13 = Factory.getStrLiteral("key.f13"); // StrLit: "key.f13"
	static final PicX EXCEPTION_7 = Factory.getStrLiteral("exception=7"); // StrLit: "exception=7"
	static final PicX EXCEPTION_19 = Factory.getStrLiteral("exception=19"); // StrLit: "exception=19"
	static final PicX KEY_DECIMAL = Factory.getStrLiteral("key.decimal"); // StrLit: "key.decimal"
	static final PicX KEY_NUMPAD5 = Factory.getStrLiteral("key.numpad5"); // StrLit: "key.numpad5"
	static final PicX EXCEPTION_12 = Factory.getStrLiteral("exception=12"); // StrLit: "exception=12"
	static final PicX KEY_F8 = Factory.getStrLiteral("key.f8"); // StrLit: "key.f8"
	/**
	 * The names handled here must start with this prefix, compared after lowercasing the first 4
	 * characters, so "KEY.F1" counts just like "key.f1".
	 */
	static final PicX KEY_PREFIX = Factory.getStrLiteral("key."); // StrLit: "key."
	static final PicX KEY_CLEAR = Factory.getStrLiteral("key.clear"); // StrLit: "key.clear"
	static final PicX KEY_PAGEDOWN = Factory.getStrLiteral("key.pagedown"); // StrLit: "key.pagedown"
	static final PicX SPACE = Factory.getFigurativeSpace(); // FigConst: "SPACE"
	static final PicX KEY_LEFT = Factory.getStrLiteral("key.left"); // StrLit: "key.left"
	static final PicX EXCEPTION_6 = Factory.getStrLiteral("exception=6"); // StrLit: "exception=6"
	static final PicX KEY_F12 = Factory.getStrLiteral("key.f12"); // StrLit: "key.f12"
	static final PicX KEY_MULTIPLY = Factory.getStrLiteral("key.multiply"); // StrLit: "key.multiply"
	static final PicX KEY_ESCAPE = Factory.getStrLiteral("key.escape"); // StrLit: "key.escape"
	static final PicX KEY_NUMPAD4 = Factory.getStrLiteral("key.numpad4"); // StrLit: "key.numpad4"
	static final PicX KEY_F7 = Factory.getStrLiteral("key.f7"); // StrLit: "key.f7"
	static final PicX KEY_HOME = Factory.getStrLiteral("key.home"); // StrLit: "key.home"
	static final PicX KEY_DELETE = Factory.getStrLiteral("key.delete"); // StrLit: "key.delete"
	static final PicX KEY_F15 = Factory.getStrLiteral("key.f15"); // StrLit: "key.f15"
	static final PicX KEY_BACKSPACE = Factory.getStrLiteral("key.backspace"); // StrLit: "key.backspace"
	static final PicX EXCEPTION_5 = Factory.getStrLiteral("exception=5"); // StrLit: "exception=5"
	/**
	 * Serves both as the reset value for numeric-pad and operator keys and as the prefix of the
	 * one-character fallback in UNSET_VAR, which builds values like "data=x".
	 */
	static final PicX DATA_EMPTY = Factory.getStrLiteral("data="); // StrLit: "data="
	static final PicX EDIT_INSERT = Factory.getStrLiteral("edit=insert"); // StrLit: "edit=insert"
	static final PicX KEY_F2 = Factory.getStrLiteral("key.f2"); // StrLit: "key.f2"
	static final PicX EXCEPTION_17 = Factory.getStrLiteral("exception=17"); // StrLit: "exception=17"
	static final PicX KEY_NUMPAD7 = Factory.getStrLiteral("key.numpad7"); // StrLit: "key.numpad7"
	static final PicX EXCEPTION_10 = Factory.getStrLiteral("exception=10"); // StrLit: "exception=10"
	static final PicX EDIT_LAST = Factory.getStrLiteral("edit=last"); // StrLit: "edit=last"
	static final PicX EXCEPTION_90 = Factory.getStrLiteral("exception=90"); // StrLit: "exception=90"
	static final PicX EDIT_PREVIOUS = Factory.getStrLiteral("edit=previous"); // StrLit: "edit=previous"
	static final PicX EDIT_RIGHT = Factory.getStrLiteral("edit=right"); // StrLit: "edit=right"
	static final PicX KEY_F14 = Factory.getStrLiteral("key.f14"); // StrLit: "key.f14"
	static final PicX EXCEPTION_4 = Factory.getStrLiteral("exception=4"); // StrLit: "exception=4"
	static final PicX KEY_DOWN = Factory.getStrLiteral("key.down"); // StrLit: "key.down"
	static final PicX EXCEPTION_18 = Factory.getStrLiteral("exception=18"); // StrLit: "exception=18"
	static final PicX KEY_HELP = Factory.getStrLiteral("key.help"); // StrLit: "key.help"
	static final PicX KEY_NUMPAD6 = Factory.getStrLiteral("key.numpad6"); // StrLit: "key.numpad6"
	static final PicX KEY_F1 = Factory.getStrLiteral("key.f1"); // StrLit: "key.f1"
	static final PicX KEY_CTRL_TAB = Factory.getStrLiteral("key.^tab"); // StrLit: "key.^tab"
	static final PicX KEY_END = Factory.getStrLiteral("key.end"); // StrLit: "key.end"
	static final PicX EDIT_FIRST = Factory.getStrLiteral("edit=first"); // StrLit: "edit=first"
	static final PicX KEY_RIGHT = Factory.getStrLiteral("key.right"); // StrLit: "key.right"
	static final PicX KEY_ADD = Factory.getStrLiteral("key.add"); // StrLit: "key.add"
	static final PicX EXCEPTION_2 = Factory.getStrLiteral("exception=2"); // StrLit: "exception=2"
	static final PicX EXCEPTION_68_EDIT_PAGEDOWN = Factory.getStrLiteral("exception=68 edit=pagedown"); // StrLit: "exception=68 edit=pagedown"
	static final PicX EDIT_CLEAR = Factory.getStrLiteral("edit=clear"); // StrLit: "edit=clear"
	static final PicX KEY_NUMPAD9 = Factory.getStrLiteral("key.numpad9"); // StrLit: "key.numpad9"
	static final PicX EXCEPTION_3 = Factory.getStrLiteral("exception=3"); // StrLit: "exception=3"
	static final PicX KEY_F4 = Factory.getStrLiteral("key.f4"); // StrLit: "key.f4"
	static final PicX KEY_NUMPAD1 = Factory.getStrLiteral("key.numpad1"); // StrLit: "key.numpad1"
	static final PicX EXCEPTION_15 = Factory.getStrLiteral("exception=15"); // StrLit: "exception=15"
	static final PicX KEY_F17 = Factory.getStrLiteral("key.f17"); // StrLit: "key.f17"
	static final PicX EXCEPTION_27 = Factory.getStrLiteral("exception=27"); // StrLit: "exception=27"
	static final PicX EXCEPTION_20 = Factory.getStrLiteral("exception=20"); // StrLit: "exception=20"
	static final PicX KEY_NUMPAD0 = Factory.getStrLiteral("key.numpad0"); // StrLit: "key.numpad0"
	static final PicX EXCEPTION_1 = Factory.getStrLiteral("exception=1"); // StrLit: "exception=1"
	static final PicX EDIT_BACKSPACE = Factory.getStrLiteral("edit=backspace"); // StrLit: "edit=backspace"
	static final PicX EXCEPTION_67_EDIT_PAGEUP = Factory.getStrLiteral("exception=67 edit=pageup"); // StrLit: "exception=67 edit=pageup"
	static final PicX OP_RESTORE = Factory.getStrLiteral("u"); // StrLit: "u"
	/**
	 * Value written by INIZIALIZZA_TASTO to clear the exception, termination and edit parts of a
	 * key setting at once.
	 */
	static final PicX RESET_VALUE = Factory.getStrLiteral("exception=null termination=null edit=null"); // StrLit: "exception=null termination=null edit=null"
	static final PicX EDIT_LEFT = Factory.getStrLiteral("edit=left"); // StrLit: "edit=left"
	static final PicX KEY_F16 = Factory.getStrLiteral("key.f16"); // StrLit: "key.f16"
	static final PicX KEY_F20 = Factory.getStrLiteral("key.f20"); // StrLit: "key.f20"
	static final PicX KEY_NUMPAD8 = Factory.getStrLiteral("key.numpad8"); // StrLit: "key.numpad8"
	static final PicX KEY_F3 = Factory.getStrLiteral("key.f3"); // StrLit: "key.f3"
	static final PicX EXCEPTION_16 = Factory.getStrLiteral("exception=16"); // StrLit: "exception=16"

}
