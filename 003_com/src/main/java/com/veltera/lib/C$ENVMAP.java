/*
 * Saves and restores the process environment variables as a stack of snapshots, chosen by an
 * operation code from the caller. call links the caller's OP-CODE and optional RETURN-STATUS
 * arguments and runs MAIN through perform. A nonzero code runs BACKUP_ENV, which opens a new level
 * on SAVE-STACK and records each listed variable name and value in it. A zero code runs
 * RESTORE_ENV, which first removes or resets variables the top level did not save, then writes
 * each saved pair back and drops the level. Both paths walk the environment through LIST_ENV,
 * which needs LIST-ENV-OP and NUM-SAVES set first and shares ENV-VAR and HENV as working state.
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
 * Each CALL from the runtime enters through call, which starts with Version.checkVersion(this)
 * before any argument is linked; main lets the same program run on its own as the first program of
 * a run unit.
 */
public class C$ENVMAP implements VelteraCall,VelteraClass {
	/**
	 * Holds the command-line arguments given to _setCommandLineArgs, which also publishes them to
	 * the factory's shared gArgs.
	 */
	String args[];
	/**
	 * Option strings recorded for this program, with the program name as the first entry.
	 */
	public static final String $comp_flags$[]=new String[]{
		"C$ENVMAP","-g","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib","-jj","-jc"};
	private static byte[] $classUID$ = {115, 113, 118, 113, 115, 120, 115, 112, 118, 117, 115, 112, 118, 116, 115, 112,
			114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115,
			121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
	/**
	 * Eight bytes backing RETURN-CODE, a signed 18-digit binary that starts at zero. Each helper
	 * CALL overwrites it with that program's result, and call returns it when GOBACK carries no
	 * value.
	 */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	@SuppressWarnings("unused")
	private Throwable EXCEPTION_OBJECT;
	/**
	 * This is the depth of open save levels. It goes up in BACKUP_ENV, and RESTORE_ENV lowers it
	 * by one.
	 */
	private byte[] NUM_SAVES_MEM = Factory.getMem(4);
	/**
	 * Integer view over NUM_SAVES_MEM, holding up to nine digits. It is the 1-based index of the
	 * top SAVE-STACK entry, so every NUM_VARS.at, VAR_NAME.at and VAR_VALUE.at lookup uses it as
	 * the level. Zero means nothing is saved, and RESTORE_ENV then returns at once.
	 */
	private NumericVar NUM_SAVES = Factory.getVarInt(
			NUM_SAVES_MEM,
			0,
			4,
			false,
			null,
			null,
			null,
			"NUM-SAVES",
			false,
			9,
			0,
			false,
			false,
			false);
	/**
	 * Only five bytes are allocated up front, the width of one NUM-VARS counter; the constructor
	 * binds SAVE-STACK's entry count to NUM-SAVES.
	 */
	private byte[] SAVE_STACK_MEM = Factory.getMem(5);
	private PicX SAVE_STACK = Factory.getVarAlphanum(SAVE_STACK_MEM,0,5,false,null,new int[]{0},new int[]{0},"SAVE-STACK",false,false);
	/**
	 * Five-digit display counter at offset 0 of each SAVE-STACK entry, starting at ZERO.
	 * NUM_VARS.at(level) is the number of name/value pairs stored at that level, so one level
	 * counts at most 99999 pairs.
	 */
	private NumericVar NUM_VARS = Factory.getVarDisplayAcu(
			SAVE_STACK,
			0,
			5,
			false,
			ZERO,
			new int[]{0},
			new int[]{0},
			"NUM-VARS",
			false,
			5,
			0,
			false,
			false,
			false);
	/**
	 * Pair table placed right after NUM-VARS in each SAVE-STACK entry and addressed by two
	 * subscripts, level and pair number; each pair is a VAR-NAME and a VAR-VALUE, both built as
	 * any-length fields.
	 */
	private PicX SAVED_VARS;
	private PicX VAR_NAME;
	private PicX VAR_VALUE;
	private byte[] NUM_PARA_MEM;
	/**
	 * One-digit parameter count that C$NARG fills by reference in MAIN; MAIN tests it for less
	 * than 1 and for exactly 2.
	 */
	private NumericVar NUM_PARA;
	private byte[] HENV_MEM;
	/**
	 * Object handle stored when LIST_ENV opens a listing with operation 1; the next-name call
	 * (operation 2) and the close call (operation 3) both receive it by reference.
	 */
	private NumericVar HENV;
	private byte[] ENV_VAR_MEM;
	/**
	 * Name of the variable being handled: LIST_ENV fills it for each listed entry, and UNSET_VAR
	 * and INIZIALIZZA_TASTO act on whatever name it holds last.
	 */
	private PicX ENV_VAR;
	private byte[] ENV_VALUE_MEM;
	/**
	 * Working value: the current variable value read while a level is recorded, or the "data="
	 * string UNSET_VAR builds for a five-character key name.
	 */
	private PicX ENV_VALUE;
	private byte[] LIST_ENV_OP_MEM;
	/**
	 * One-character selector LIST_ENV checks for each listed name: "f" records the name and value
	 * into the top level, "u" removes the name unless the top level saved it, and any other value
	 * only walks the list.
	 */
	private PicX LIST_ENV_OP;
	private byte[] IDX_MEM;
	/**
	 * Three-digit display index, starting at zero, used to step through a level's pairs from 1 up
	 * to that level's NUM-VARS count.
	 */
	private NumericVar IDX;
	private byte[] VAR_FOUND_MEM;
	/**
	 * Match flag for the "u" search in LIST_ENV: 1 once the listed name is found among the top
	 * level's saved names, 0 otherwise.
	 */
	private NumericVar VAR_FOUND;
	public byte[] OP_CODE$0;
	/**
	 * Caller's first argument, one display digit: zero asks MAIN for a restore, any other digit
	 * for a backup.
	 */
	public NumericVar OP_CODE;
	public byte[] RETURN_STATUS$0;
	/**
	 * Optional second argument, a signed two-byte binary that MAIN sets to 1 only when the
	 * parameter count is exactly 2.
	 */
	public NumericVar RETURN_STATUS;


	/**
	 * Field initializers run before this body, so NUM-SAVES, SAVE-STACK and NUM-VARS already exist
	 * when the pair table is laid out inside SAVE-STACK here.
	 */
	public C$ENVMAP() {
		NUM_VARS.setInDynamic(null);
		// SAVED-VARS starts at byte 5 of each SAVE-STACK entry, just past the five-byte NUM-VARS
		// counter; it and the two fields inside it carry two-element subscript arrays because they
		// are indexed by level and pair number.
		SAVED_VARS = Factory.getVarAlphanum(SAVE_STACK,5,0,false,null,new int[]{0,0},new int[]{0,0},"SAVED-VARS",false,false);
		VAR_NAME = Factory.getVarXAnyLength(SAVED_VARS,0,0,false,null,new int[]{0,0},new int[]{0,0},"VAR-NAME",false,false);
		VAR_NAME.setInDynamic(null);
		VAR_VALUE = Factory.getVarXAnyLength(SAVED_VARS,0,0,false,null,new int[]{0,0},new int[]{0,0},"VAR-VALUE",false,false);
		VAR_VALUE.setInDynamic(null);
		// The inner pair table is made dynamic first, then SAVE-STACK's occurrence count is bound
		// to NUM-SAVES, so raising NUM-SAVES in BACKUP_ENV is what opens a new addressable level.
		SAVED_VARS.setDynamic(null, 0, false,null);
		SAVE_STACK.setDynamic(NUM_SAVES, 0, false,null);
		NUM_PARA_MEM = Factory.getMem(1);
		NUM_PARA = Factory.getVarDisplayAcu(
				NUM_PARA_MEM,
				0,
				1,
				false,
				null,
				null,
				null,
				"NUM-PARA",
				false,
				1,
				0,
				false,
				false,
				false);
		HENV_MEM = Factory.getMem(4);
		// HENV is built as an object-typed field in its four bytes, so it can hold the handle
		// returned by C$LIST-ENVIRONMENT.
		HENV = Factory.getVarObject(
				HENV_MEM,
				0,
				4,
				false,
				null,
				null,
				null,
				"HENV",
				false,
				0,
				0,
				false,
				false,
				false);
		// ENV-VAR and ENV-VALUE start with zero-byte buffers and are built as any-length
		// alphanumerics, because environment names and values have no fixed width.
		ENV_VAR_MEM = Factory.getMem(0);
		ENV_VAR = Factory.getVarXAnyLength(
				ENV_VAR_MEM,
				0,
				0,
				false,
				null,
				null,
				null,
				"ENV-VAR",
				false,
				false);
		ENV_VALUE_MEM = Factory.getMem(0);
		ENV_VALUE = Factory.getVarXAnyLength(
				ENV_VALUE_MEM,
				0,
				0,
				false,
				null,
				null,
				null,
				"ENV-VALUE",
				false,
				false);
		LIST_ENV_OP_MEM = Factory.getMem(1);
		// LIST-ENV-OP starts with no value; BACKUP_ENV or RESTORE_ENV copies "f" or "u" into it
		// before each LIST_ENV.
		LIST_ENV_OP = Factory.getVarAlphanum(
				LIST_ENV_OP_MEM,
				0,
				1,
				false,
				null,
				null,
				null,
				"LIST-ENV-OP",
				false,
				false);
		IDX_MEM = Factory.getMem(3);
		IDX = Factory.getVarDisplayAcu(
				IDX_MEM,
				0,
				3,
				false,
				ZERO,
				null,
				null,
				"IDX",
				false,
				3,
				0,
				false,
				false,
				false);
		VAR_FOUND_MEM = Factory.getMem(5);
		VAR_FOUND = Factory.getVarDisplayAcu(
				VAR_FOUND_MEM,
				0,
				5,
				false,
				null,
				null,
				null,
				"VAR-FOUND",
				false,
				5,
				0,
				false,
				false,
				false);
		// OP-CODE gets no storage of its own; call links it to the caller's first argument, and
		// MAIN reads it only after checking that at least one parameter was passed.
		OP_CODE$0 = null;
		OP_CODE = Factory.getVarDisplayAcu(
				OP_CODE$0,
				0,
				1,
				false,
				null,
				null,
				null,
				"OP-CODE",
				false,
				1,
				0,
				false,
				false,
				false);
		// RETURN-STATUS also starts without storage; call links it when the argument list has two
		// or more entries, which matches the one case in which MAIN writes it.
		RETURN_STATUS$0 = null;
		RETURN_STATUS = Factory.getVarShortBinary(
				RETURN_STATUS$0,
				0,
				2,
				false,
				null,
				null,
				null,
				"RETURN-STATUS",
				false,
				2,
				0,
				true,
				false,
				false);
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(
				RETURN_CODE_MEM,
				0,
				8,
				false,
				ZERO,
				null,
				null,
				"RETURN-CODE",
				false,
				18,
				0,
				true,
				false,
				false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		// TRANSACTION-STATUS is a private two-byte alphanumeric built with its own storage.
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_MEM,
				0,
				2,
				false,
				null,
				null,
				null,
				"TRANSACTION-STATUS",
				false,
				false);
	}

	/**
	 * Stores the arguments on this instance and in the factory's gArgs. Because it returns null,
	 * main passes a null argument list to call, and call then links no parameters.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory fact=Factory.get();
		this.args = args;
		fact.gArgs = args;
		return null;
	}

	public static void main(String[] args) {
		Object[] argv = args;
		ScreenUtility.setGuiFactory();
		// A fresh instance is the first program of the run unit; call may later be replaced by the
		// program a NewRunUnitException carries.
		VelteraCall call = new C$ENVMAP();
		Object[] callArgs = ((C$ENVMAP) call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		while (true) {
			int exitCode;
			try {
				// The program is pushed on the active-call stack before it runs. On a
				// NewRunUnitException that entry is popped, and the loop restarts with the program
				// and arguments the exception carries.
				call = Factory.activeCallsPush(call, argv);
				if(log != null)
					log.info("ENTER PROGRAM 'C$ENVMAP' {");
				// The value call returns is read as an integer and becomes the exit code.
				exitCode = ((CobolVar)call.call(callArgs)).toint();
			} catch (NewRunUnitException nr) {
				Factory.activeCallsPop();
				call = nr.call;
				callArgs = argv = nr.argv;
				continue;
			} catch (StopRunException sr) {
				// A STOP RUN anywhere in the run unit supplies its own exit code.
				exitCode = sr.getExitCode();
			} catch (Throwable e) {
				// Any other failure is written as a full stack trace to the current log when one
				// exists, then shown through ErrorBox, and ends with exit code 255.
				Logger cl = LoggerFactory.getCurrLog();
				if(cl != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					cl.info(sw.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {
				// The finally block logs the exit line on every path out of the try, including the
				// new-run-unit path before the loop repeats.
				if(log != null)
					log.info("EXIT PROGRAM 'C$ENVMAP' }");
			}
			// Factory.stopRun runs before System.exit, and System.exit does not return, so the
			// while loop repeats only through the continue for a new run unit.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
	
	/**
	 * Fixed runtime version numbers this class reports; call runs Version.checkVersion(this) on
	 * every entry.
	 */
	public int velteraVersion() { return 1060; }
	public int velteraRequired() { return 1057; }

	public void finalize() {
	}
	/**
	 * Links up to two caller arguments, runs the paragraphs from MAIN on, and returns the GOBACK
	 * value when one is set, otherwise RETURN-CODE.
	 */
	public Object call(Object[] ualist) {
		Version.checkVersion(this);
		// The cases fall through on purpose. Two or more arguments link RETURN-STATUS from index 1
		// and then OP-CODE from index 0; one argument links only OP-CODE; a null or empty list
		// links nothing. Entries past the second are ignored.
		switch(ualist==null?0:ualist.length){
		default:
			this.RETURN_STATUS.link((CobolVar)ualist[1]);
		case 1:
			this.OP_CODE.link((CobolVar)ualist[0]);
			break;
		case 0:;
		}
		try {
			// Paragraphs 1 to 6 are requested, but MAIN leaves by GOBACK on every path that does
			// not throw a call failure. perform does not catch GobackException, so control comes
			// back here straight from MAIN, and the other paragraphs run only when MAIN performs
			// them.
			perform(1,6);
		} catch(GobackException g) {
			// When the GOBACK carries no value, control falls out of this catch and RETURN-CODE is
			// returned below.
			if(g.getReturnValue() != null) {
				CobolVar retval = g.getReturnValue();
				return retval;
			}
		}
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs in order from parFrom through parTo: each case falls into the next unless
	 * parTo names the paragraph just run. Example: perform(2,3) runs BACKUP_ENV, finds parTo is
	 * not 2, falls into RESTORE_ENV, then stops because parTo is 3. A GotoException restarts the
	 * switch at the paragraph number it carries, and an ExitSectionException ends the loop.
	 */
	public void perform(int parFrom,int parTo) {
		boolean run=true;
		while(run) {
			try {
				switch (parFrom){
					case 1:
						parFrom = MAIN();
						if (parTo == 1) {
							run = false;
							break; 
						}
					case 2: // FALL THROUGH 
						parFrom = BACKUP_ENV();
						if (parTo == 2) {
							run = false;
							break; 
						}
					case 3: // FALL THROUGH 
						parFrom = RESTORE_ENV();
						if (parTo == 3) {
							run = false;
							break; 
						}
					case 4: // FALL THROUGH 
						parFrom = LIST_ENV();
						if (parTo == 4) {
							run = false;
							break; 
						}
					case 5: // FALL THROUGH 
						parFrom = UNSET_VAR();
						if (parTo == 5) {
							run = false;
							break; 
						}
					case 6: // FALL THROUGH 
						parFrom = INIZIALIZZA_TASTO();
						if (parTo == 6) {
							run = false;
							break; 
						}
					// Reached after paragraph 6 when parTo is above 6, or at once for a parFrom
					// outside 1 to 6, which runs nothing.
					default:
						run = false;
						break; 
					}
			} catch(GotoException g) {
				parFrom=g.parNum;
			} catch(ExitSectionException exit) {
				run=false;
			} 
		}
	}
	/**
	 * Checks the parameter count, performs a backup or a restore according to OP-CODE, and leaves
	 * by GOBACK; it never returns normally.
	 */
	private final int MAIN() throws GotoException {

		/// * Mandatory: check the number of parameters passed 

		try {
			// C$NARG fills NUM-PARA by reference, and its own result goes to RETURN-CODE, which
			// later calls overwrite. A CallOverflowException is rethrown wrapped in a
			// WrapperException.
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[]{NUM_PARA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e); // CALL '"C$NARG"' Too many parameters 
		}
		// With no parameters, call linked nothing to OP-CODE, so the program returns right away
		// with RETURN-CODE set to 0.
		if(NUM_PARA.tolong() < ONE.theValue.lnUnscValue) {
			RETURN_CODE.set(ZERO);
			throw GobackException.go; // GOBACK 
		}
		// OP-CODE 0 restores the most recent snapshot; any other digit, 1 to 9, saves a new one.
		if(OP_CODE.tolong()==ZERO.theValue.lnUnscValue) { // IF 
			RESTORE_ENV(); // PERFORM 
		} else {
			BACKUP_ENV(); // PERFORM 
		}
		// RETURN-STATUS is set to 1 after either operation only when the count is exactly 2; with
		// one parameter, or with more than two, it is left untouched.
		if(NUM_PARA.tolong()==TWO.theValue.lnUnscValue) { // IF 
			RETURN_STATUS.set(1L);
		}
		throw GobackException.go; // GOBACK 
	}

	/// *-----------------------------------------------------------*
	private final int BACKUP_ENV() throws GotoException {

		///* Open a new save level and record the current environment in it
		NUM_SAVES.addToMe(1L); // ADD 
		// After NUM-SAVES is raised, the new top level's pair counter is cleared so LIST_ENV
		// numbers its pairs from 1. Example: with one level open, NUM-SAVES becomes 2 and
		// NUM_VARS.at(2) starts at 0.
		NUM_VARS.at(NUM_SAVES.num().intValue()).setZero();
		// Copying "f" into LIST-ENV-OP makes LIST_ENV record each listed name and value into level
		// NUM-SAVES.
		Factory.cp(STR_F.getMemory(),LIST_ENV_OP.getMemory(),0); // MOVE 
		LIST_ENV(); // PERFORM 
		return 0;
	}

	/// *-----------------------------------------------------------*
	private final int RESTORE_ENV() throws GotoException {
		// With no open level, nothing happens, so a restore without a matching backup leaves the
		// environment and NUM-SAVES as they were.
		if(NUM_SAVES.tolong()==ZERO.theValue.lnUnscValue) { // IF 
			return 0; // EXIT PARAGRAPH 
		}
		// Mode "u" runs before the saved values are written back, so variables created since the
		// backup are removed or reset instead of surviving the restore.
		Factory.cp(STR_U.getMemory(),LIST_ENV_OP.getMemory(),0); // MOVE 
		LIST_ENV(); // PERFORM 
		///* Copy saved values

		ONE.moveTo(IDX); // MOVE 
		// Writes each saved pair back with Factory.setEnv, with IDX going from 1 up to the top
		// level's pair count; a count of 0 skips the loop. Example: level 2 holding 3 pairs sets
		// pairs (2,1), (2,2) and (2,3), then stops when IDX reaches 4.
		for(;!(IDX.theValue.lnUnscValue>NUM_VARS.at(NUM_SAVES.num().intValue()).tolong());IDX.addToMe(1L)) { // PERFORM UNTIL 
			Factory.setEnv(new String[]{VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(),IDX.theValue.intValue()}).toString()},new String[]{VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(),IDX.theValue.intValue()}).toString()}); // SET 
		}
		// The top entry is initialized while NUM-SAVES still points at it; only then is the level
		// dropped, so the next backup at the same depth starts from a cleared entry.
		SAVE_STACK.at(NUM_SAVES.num().intValue()).initialize(null,null,false); // INITIALIZE 
		NUM_SAVES.set(NUM_SAVES.tolong() - 1L); // SUBTRACT 
		return 0;
	}

	/// *-----------------------------------------------------------*
	private final int LIST_ENV() throws GotoException {
		// Walks the environment through C$LIST-ENVIRONMENT: operation 1 opens a listing and its
		// handle is moved into HENV, operation 2 returns the next name into ENV-VAR, and operation
		// 3 closes the handle. Each name is recorded or removed according to LIST-ENV-OP, at level
		// NUM-SAVES.
		try {
			((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[]{ONE.byVal()})).moveTo(HENV); 
		} catch (CallOverflowException e) {
			throw new WrapperException(e); // CALL '"C$LIST-ENVIRONMENT"' Too many parameters 
		}
		// The condition compares two constants that always differ, so the loop ends only through
		// the break on a blank name or through an exception.
		while(ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
			try {
				// Each pass fetches one name into ENV-VAR by reference, and the call's result
				// replaces RETURN-CODE.
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[]{TWO.byVal(),HENV.byRef(),ENV_VAR.byRef()})); // CALL 
			} catch (CallOverflowException e) {
				throw new WrapperException(e); // CALL '"C$LIST-ENVIRONMENT"' Too many parameters 
			}
			// A name equal to spaces is taken as the end of the listing; the handle is still
			// closed after the loop.
			if(ENV_VAR.compareTo(SPACE)==0) { // IF 
				break; // EXIT PERFORM 
			}
			if(1 == ((LIST_ENV_OP.compareTo(STR_F)==0) ? 1 : 0)) { // IF 
				// The counter is raised before the pair is stored, so pairs are numbered from 1
				// and the count always equals the last filled index.
				NUM_VARS.at(NUM_SAVES.num().intValue()).addToMe(1L); // ADD 
				// Reads the current value of the listed name from the environment into ENV-VALUE.
				ENV_VALUE.set(Factory.acceptFromEnv(ENV_VAR.toString(),false)); // ACCEPT 
				// Name and value go to the same (level, count) cell; for example, the third
				// variable recorded at level 1 lands in VAR-NAME(1,3) and VAR-VALUE(1,3).
				ENV_VAR.moveTo(VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(),NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()})); // MOVE 
				ENV_VALUE.moveTo(VAR_VALUE.at(new int[]{NUM_SAVES.num().intValue(),NUM_VARS.at(NUM_SAVES.num().intValue()).num().intValue()})); // MOVE 
			} else {
				// Mode "u" searches the top level's saved names in order and passes a listed name
				// to UNSET_VAR only if no saved name matches it.
				if(1 == ((LIST_ENV_OP.compareTo(STR_U)==0) ? 1 : 0)) { // IF 
					// The flag is cleared for each listed name; otherwise a match on an earlier
					// name would leave it at 1 and protect this one.
					VAR_FOUND.setZero();
					ONE.moveTo(IDX); // MOVE 
					for(;!(IDX.theValue.lnUnscValue>NUM_VARS.at(NUM_SAVES.num().intValue()).tolong()); // PERFORM VARYING 
							IDX.addToMe(1L)) { // PERFORM VARYING 
						// Names are compared as stored, with no case folding, so "Path" and "PATH"
						// count as different names.
						if(VAR_NAME.at(new int[]{NUM_SAVES.num().intValue(),IDX.theValue.intValue()}).compareTo(ENV_VAR)==0) { // IF 
							VAR_FOUND.set(1L);
							break; // EXIT PERFORM 
						}
					} 
					// No saved name matched, so the variable did not exist in this form when the
					// level was recorded.
					if(VAR_FOUND.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) { // IF 
						UNSET_VAR(); // PERFORM 
					}
				}
			}
		}
		// The listing handle is closed after the loop, in both modes, with its result placed in
		// RETURN-CODE.
		try {
			RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[]{THREE.byVal(),HENV.byRef()})); 
		} catch (CallOverflowException e) {
			throw new WrapperException(e); // CALL '"C$LIST-ENVIRONMENT"' Too many parameters 
		}
		return 0;
	}

	/// *-----------------------------------------------------------*
	private final int UNSET_VAR() throws GotoException {

		///     * Variables named "key.*" are reset to their default key settings,
		///     * any other variable is unset.

		if(Functions.length(ENV_VAR).num().compareTo(FOUR.theValue)>0) { // IF 
			// Only names longer than four characters whose first four characters, lowercased, are
			// "key." take this branch. Each recognized key name is then reset to a fixed default
			// setting instead of being removed. Other names, including "key." itself, go to
			// C$UNSET below.
			if(Functions.lowerCase(ENV_VAR.sub(1,4)).compareTo(KEY_PREFIX)==0) { // IF 
				// The test uses the lowercased name but Factory.setEnv is given the lowercase
				// literal, so "KEY.ENTER" is reset under the name "key.enter".
				if(Functions.lowerCase(ENV_VAR).compareTo(KEY_ENTER)==0) { // IF 
					Factory.setEnv(new String[]{KEY_ENTER.toString()},new String[]{TERMINATION_13.toString()}); // SET 
				} else {
					if(Functions.lowerCase(ENV_VAR).compareTo(KEY_TAB)==0) { // IF 
						Factory.setEnv(new String[]{KEY_TAB.toString()},new String[]{TERMINATION_9_EDIT_NEXT.toString()}); // SET 
					} else {
						if(Functions.lowerCase(ENV_VAR).compareTo(KEY_CTRL_TAB)==0) { // IF 
							// The name "key.^tab" is reset to the edit=previous setting.
							Factory.setEnv(new String[]{KEY_CTRL_TAB.toString()},new String[]{EDIT_PREVIOUS.toString()}); // SET 
						} else {
							if(Functions.lowerCase(ENV_VAR).compareTo(KEY_ESCAPE)==0) { // IF 
								Factory.setEnv(new String[]{KEY_ESCAPE.toString()},new String[]{EXCEPTION_27.toString()}); // SET 
							} else {
								if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F1)==0) { // IF 
									Factory.setEnv(new String[]{KEY_F1.toString()},new String[]{EXCEPTION_1.toString()}); // SET 
								} else {
									if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F2)==0) { // IF 
										Factory.setEnv(new String[]{KEY_F2.toString()},new String[]{EXCEPTION_2.toString()}); // SET 
									} else {
										if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F3)==0) { // IF 
											Factory.setEnv(new String[]{KEY_F3.toString()},new String[]{EXCEPTION_3.toString()}); // SET 
										} else {
											if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F4)==0) { // IF 
												Factory.setEnv(new String[]{KEY_F4.toString()},new String[]{EXCEPTION_4.toString()}); // SET 
											} else {
												if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F5)==0) { // IF 
													Factory.setEnv(new String[]{KEY_F5.toString()},new String[]{EXCEPTION_5.toString()}); // SET 
												} else {
													if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F6)==0) { // IF 
														Factory.setEnv(new String[]{KEY_F6.toString()},new String[]{EXCEPTION_6.toString()}); // SET 
													} else {
														if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F7)==0) { // IF 
															Factory.setEnv(new String[]{KEY_F7.toString()},new String[]{EXCEPTION_7.toString()}); // SET 
														} else {
															if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F8)==0) { // IF 
																Factory.setEnv(new String[]{KEY_F8.toString()},new String[]{EXCEPTION_8.toString()}); // SET 
															} else {
																if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F9)==0) { // IF 
																	Factory.setEnv(new String[]{KEY_F9.toString()},new String[]{EXCEPTION_9.toString()}); // SET 
																} else {
																	if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F10)==0) { // IF 
																		Factory.setEnv(new String[]{KEY_F10.toString()},new String[]{EXCEPTION_10.toString()}); // SET 
																	} else {
																		if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F11)==0) { // IF 
																			Factory.setEnv(new String[]{KEY_F11.toString()},new String[]{EXCEPTION_11.toString()}); // SET 
																		} else {
																			if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F12)==0) { // IF 
																				Factory.setEnv(new String[]{KEY_F12.toString()},new String[]{EXCEPTION_12.toString()}); // SET 
																			} else {
																				if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F13)==0) { // IF 
																					Factory.setEnv(new String[]{KEY_F13.toString()},new String[]{EXCEPTION_13.toString()}); // SET 
																				} else {
																					if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F14)==0) { // IF 
																						Factory.setEnv(new String[]{KEY_F14.toString()},new String[]{EXCEPTION_14.toString()}); // SET 
																					} else {
																						if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F15)==0) { // IF 
																							Factory.setEnv(new String[]{KEY_F15.toString()},new String[]{EXCEPTION_15.toString()}); // SET 
																						} else {
																							if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F16)==0) { // IF 
																								Factory.setEnv(new String[]{KEY_F16.toString()},new String[]{EXCEPTION_16.toString()}); // SET 
																							} else {
																								if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F17)==0) { // IF 
																									Factory.setEnv(new String[]{KEY_F17.toString()},new String[]{EXCEPTION_17.toString()}); // SET 
																								} else {
																									if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F18)==0) { // IF 
																										Factory.setEnv(new String[]{KEY_F18.toString()},new String[]{EXCEPTION_18.toString()}); // SET 
																									} else {
																										if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F19)==0) { // IF 
																											Factory.setEnv(new String[]{KEY_F19.toString()},new String[]{EXCEPTION_19.toString()}); // SET 
																										} else {
																											if(Functions.lowerCase(ENV_VAR).compareTo(KEY_F20)==0) { // IF 
																												Factory.setEnv(new String[]{KEY_F20.toString()},new String[]{EXCEPTION_20.toString()}); // SET 
																											} else {
																												if(Functions.lowerCase(ENV_VAR).compareTo(KEY_END)==0) { // IF 
																													Factory.setEnv(new String[]{KEY_END.toString()},new String[]{EDIT_LAST.toString()}); // SET 
																												} else {
																													if(Functions.lowerCase(ENV_VAR).compareTo(KEY_HOME)==0) { // IF 
																														Factory.setEnv(new String[]{KEY_HOME.toString()},new String[]{EDIT_FIRST.toString()}); // SET 
																													} else {
																														if(Functions.lowerCase(ENV_VAR).compareTo(KEY_HELP)==0) { // IF 
																															Factory.setEnv(new String[]{KEY_HELP.toString()},new String[]{EXCEPTION_90.toString()}); // SET 
																														} else {
																															if(Functions.lowerCase(ENV_VAR).compareTo(KEY_UP)==0) { // IF 
																																Factory.setEnv(new String[]{KEY_UP.toString()},new String[]{EXCEPTION_52_EDIT_UP.toString()}); // SET 
																															} else {
																																if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DOWN)==0) { // IF 
																																	Factory.setEnv(new String[]{KEY_DOWN.toString()},new String[]{EXCEPTION_53_EDIT_DOWN.toString()}); // SET 
																																} else {
																																	if(Functions.lowerCase(ENV_VAR).compareTo(KEY_LEFT)==0) { // IF 
																																		Factory.setEnv(new String[]{KEY_LEFT.toString()},new String[]{EDIT_LEFT.toString()}); // SET 
																																	} else {
																																		if(Functions.lowerCase(ENV_VAR).compareTo(KEY_RIGHT)==0) { // IF 
																																			Factory.setEnv(new String[]{KEY_RIGHT.toString()},new String[]{EDIT_RIGHT.toString()}); // SET 
																																		} else {
																																			if(Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEUP)==0) { // IF 
																																				Factory.setEnv(new String[]{KEY_PAGEUP.toString()},new String[]{EXCEPTION_67_EDIT_PAGEUP.toString()}); // SET 
																																			} else {
																																				if(Functions.lowerCase(ENV_VAR).compareTo(KEY_PAGEDOWN)==0) { // IF 
																																					Factory.setEnv(new String[]{KEY_PAGEDOWN.toString()},new String[]{EXCEPTION_68_EDIT_PAGEDOWN.toString()}); // SET 
																																				} else {
																																					if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DIVIDE)==0) { // IF 
																																						// Each numeric-keypad and arithmetic key, from here
																																						// down to key.numpad9, is reset to the bare "data="
																																						// setting.
																																						Factory.setEnv(new String[]{KEY_DIVIDE.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																					} else {
																																						if(Functions.lowerCase(ENV_VAR).compareTo(KEY_MULTIPLY)==0) { // IF 
																																							Factory.setEnv(new String[]{KEY_MULTIPLY.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																						} else {
																																							if(Functions.lowerCase(ENV_VAR).compareTo(KEY_SUBTRACT)==0) { // IF 
																																								Factory.setEnv(new String[]{KEY_SUBTRACT.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																							} else {
																																								if(Functions.lowerCase(ENV_VAR).compareTo(KEY_ADD)==0) { // IF 
																																									Factory.setEnv(new String[]{KEY_ADD.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																								} else {
																																									if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DECIMAL)==0) { // IF 
																																										Factory.setEnv(new String[]{KEY_DECIMAL.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																									} else {
																																										if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD0)==0) { // IF 
																																											Factory.setEnv(new String[]{KEY_NUMPAD0.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																										} else {
																																											if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD1)==0) { // IF 
																																												Factory.setEnv(new String[]{KEY_NUMPAD1.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																											} else {
																																												if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD2)==0) { // IF 
																																													Factory.setEnv(new String[]{KEY_NUMPAD2.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																												} else {
																																													if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD3)==0) { // IF 
																																														Factory.setEnv(new String[]{KEY_NUMPAD3.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																													} else {
																																														if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD4)==0) { // IF 
																																															Factory.setEnv(new String[]{KEY_NUMPAD4.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																														} else {
																																															if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD5)==0) { // IF 
																																																Factory.setEnv(new String[]{KEY_NUMPAD5.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																															} else {
																																																if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD6)==0) { // IF 
																																																	Factory.setEnv(new String[]{KEY_NUMPAD6.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																																} else {
																																																	if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD7)==0) { // IF 
																																																		Factory.setEnv(new String[]{KEY_NUMPAD7.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																																	} else {
																																																		if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD8)==0) { // IF 
																																																			Factory.setEnv(new String[]{KEY_NUMPAD8.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																																		} else {
																																																			if(Functions.lowerCase(ENV_VAR).compareTo(KEY_NUMPAD9)==0) { // IF 
																																																				Factory.setEnv(new String[]{KEY_NUMPAD9.toString()},new String[]{DATA_EQ.toString()}); // SET 
																																																			} else {
																																																				if(Functions.lowerCase(ENV_VAR).compareTo(KEY_BACKSPACE)==0) { // IF 
																																																					Factory.setEnv(new String[]{KEY_BACKSPACE.toString()},new String[]{EDIT_BACKSPACE.toString()}); // SET 
																																																				} else {
																																																					if(Functions.lowerCase(ENV_VAR).compareTo(KEY_INSERT)==0) { // IF 
																																																						Factory.setEnv(new String[]{KEY_INSERT.toString()},new String[]{EDIT_INSERT.toString()}); // SET 
																																																					} else {
																																																						if(Functions.lowerCase(ENV_VAR).compareTo(KEY_DELETE)==0) { // IF 
																																																							Factory.setEnv(new String[]{KEY_DELETE.toString()},new String[]{EDIT_DELETE.toString()}); // SET 
																																																						} else {
																																																							if(Functions.lowerCase(ENV_VAR).compareTo(KEY_CLEAR)==0) { // IF 
																																																								Factory.setEnv(new String[]{KEY_CLEAR.toString()},new String[]{EDIT_CLEAR.toString()}); // SET 
																																																							} else {
																																																								// A "key." name not matched above is reset only when
																																																								// it is exactly five characters long, such as
																																																								// "key.a"; longer unknown names such as "key.foo"
																																																								// are left as they are, neither reset nor removed.
																																																								if(Functions.length(ENV_VAR).num().compareTo(FIVE.theValue)==0) { // IF 
																																																									// ENV-VALUE is cleared first because STRING does not
																																																									// blank any part of the receiving field it leaves
																																																									// unwritten.
																																																									ENV_VALUE.defaultInitialize();
																																																									// Builds "data=" followed by the name's fifth
																																																									// character; for example, "key.x" gives "data=x".
																																																									ENV_VALUE.string(new CobolVar[]{DATA_EQ,ENV_VAR.sub(5,1)},new CobolVar[]{null,null},new boolean[]{false,false},null,false); // STRING 
																																																									// Unlike the named keys above, this sets the name
																																																									// exactly as listed, without lowercasing.
																																																									Factory.setEnv(new String[]{ENV_VAR.toString()},new String[]{ENV_VALUE.toString()}); // SET 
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
				try {
					// Names longer than four characters without the "key." prefix are removed
					// through C$UNSET, whose result replaces RETURN-CODE.
					RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[]{ENV_VAR.byRef()})); 
				} catch (CallOverflowException e) {
					throw new WrapperException(e); // CALL "C$UNSET" Too many parameters 
				}
			}
		} else {
			try {
				// Names of four characters or fewer are removed the same way, since they cannot
				// carry a "key." prefix followed by a key name.
				RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[]{ENV_VAR.byRef()})); 
			} catch (CallOverflowException e) {
				throw new WrapperException(e); // CALL "C$UNSET" Too many parameters 
			}
		}
		return 0;
	}

	/// *-----------------------------------------------------------*
	private final int INIZIALIZZA_TASTO() throws GotoException {
		// Sets the variable named by ENV-VAR to the setting with exception, termination and edit
		// all null. It runs only when performed as paragraph 6, and it acts on the name ENV-VAR
		// last held.
		Factory.setEnv(new String[]{ENV_VAR.toString()},new String[]{NULL_SETTINGS.toString()}); // SET 
		return 0;
	}

	// *** Module fields section ***
	static final PicX EXCEPTION_13 = Factory.getStrLiteral("exception=13");
	static final PicX KEY_INSERT = Factory.getStrLiteral("key.insert");
	static final PicX EXCEPTION_52_EDIT_UP = Factory.getStrLiteral("exception=52 edit=up");
	static final PicX EXCEPTION_53_EDIT_DOWN = Factory.getStrLiteral("exception=53 edit=down");
	static final PicX EXCEPTION_9 = Factory.getStrLiteral("exception=9");
	/**
	 * Default setting for key.tab, combining a termination value with edit=next.
	 */
	static final PicX TERMINATION_9_EDIT_NEXT = Factory.getStrLiteral("termination=9 edit=next");
	static final PicX KEY_SUBTRACT = Factory.getStrLiteral("key.subtract");
	static final PicX KEY_F11 = Factory.getStrLiteral("key.f11");
	static final PicX KEY_PAGEUP = Factory.getStrLiteral("key.pageup");
	/**
	 * Default setting for key.enter.
	 */
	static final PicX TERMINATION_13 = Factory.getStrLiteral("termination=13");
	static final PicX KEY_F6 = Factory.getStrLiteral("key.f6");
	static final PicX KEY_DIVIDE = Factory.getStrLiteral("key.divide");
	static final PicX KEY_NUMPAD3 = Factory.getStrLiteral("key.numpad3");
	/**
	 * LIST-ENV-OP value that makes LIST_ENV record names and values; BACKUP_ENV copies it in.
	 */
	static final PicX STR_F = Factory.getStrLiteral("f");
	static final PicX KEY_F19 = Factory.getStrLiteral("key.f19");
	static final PicX EDIT_DELETE = Factory.getStrLiteral("edit=delete");
	static final PicX KEY_ENTER = Factory.getStrLiteral("key.enter");
	/**
	 * One-digit numeric literals: ZERO and ONE serve as comparison values and starting values, and
	 * ONE, TWO and THREE are the C$LIST-ENVIRONMENT operation codes for open, next and close.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final PicX EXCEPTION_8 = Factory.getStrLiteral("exception=8");
	/**
	 * UNSET_VAR uses FOUR as the minimum name length for the "key." branch and FIVE as the length
	 * of a single-character key name.
	 */
	static final NumericVar FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final PicX KEY_F10 = Factory.getStrLiteral("key.f10");
	static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);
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
	 * Compared with the lowercased first four characters of ENV-VAR to pick the key-reset branch
	 * in UNSET_VAR.
	 */
	static final PicX KEY_PREFIX = Factory.getStrLiteral("key.");
	static final PicX KEY_CLEAR = Factory.getStrLiteral("key.clear");
	static final PicX KEY_PAGEDOWN = Factory.getStrLiteral("key.pagedown");
	/**
	 * Figurative spaces; LIST_ENV ends its walk when ENV-VAR compares equal to this.
	 */
	static final PicX SPACE = Factory.getFigurativeSpace();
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
	 * Bare "data=" setting, given to keypad and arithmetic keys and used as the prefix of the
	 * value built for five-character key names.
	 */
	static final PicX DATA_EQ = Factory.getStrLiteral("data=");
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
	/**
	 * Key name matched by the edit=previous reset; it is the only listed key name containing "^".
	 */
	static final PicX KEY_CTRL_TAB = Factory.getStrLiteral("key.^tab");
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
	 * LIST-ENV-OP value that makes LIST_ENV remove names the top level did not save; RESTORE_ENV
	 * copies it in.
	 */
	static final PicX STR_U = Factory.getStrLiteral("u");
	/**
	 * Setting with exception, termination and edit all null, written by INIZIALIZZA_TASTO.
	 */
	static final PicX NULL_SETTINGS = Factory.getStrLiteral("exception=null termination=null edit=null");
	static final PicX EDIT_LEFT = Factory.getStrLiteral("edit=left");
	static final PicX KEY_F16 = Factory.getStrLiteral("key.f16");
	static final PicX KEY_F20 = Factory.getStrLiteral("key.f20");
	static final PicX KEY_NUMPAD8 = Factory.getStrLiteral("key.numpad8");
	static final PicX KEY_F3 = Factory.getStrLiteral("key.f3");
	static final PicX EXCEPTION_16 = Factory.getStrLiteral("exception=16");

}
