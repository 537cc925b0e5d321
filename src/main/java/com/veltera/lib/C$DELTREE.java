/*
 * Deletes the directory tree named by the program's first argument and returns 0-or-other status
 * in R, with 1 meaning the call was rejected or the path is not an existing directory. The program
 * can run from main or through call. call stores the argument in LKDIRNAME and runs MAIN through
 * perform. MAIN counts the arguments with C$NARG and copies the name into the 256-byte DIRNAME. It
 * prefixes a relative name with the working directory, checks it with java.io.File and passes it
 * to ISdelTree.doDelete. MAIN always ends by throwing a GobackException, which call turns into its
 * return value.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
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

public class C$DELTREE implements Finalizable, VelteraCall, VelteraClass {
	String[] gArgs;
	/**************************************
	 * compilation switches
	 ***************************************/
	public static final String[] $comp_flags$ = { "C$DELTREE", "-oe", "-sysc",
			"-b",
			"-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib",
			"-jc", "-cghv", "-g", "-jj" };
	private static byte[] $classUID$ = { (byte) 118, (byte) 118, (byte) 115,
			(byte) 112, (byte) 118, (byte) 115, (byte) 118, (byte) 118,
			(byte) 118, (byte) 117, (byte) 115, (byte) 114, (byte) 118,
			(byte) 113, (byte) 115, (byte) 120, (byte) 114, (byte) 124,
			(byte) 115, (byte) 121, (byte) 115, (byte) 121, (byte) 115,
			(byte) 121, (byte) 115, (byte) 121, (byte) 115, (byte) 113,
			(byte) 115, (byte) 114, (byte) 115, (byte) 115, (byte) 115,
			(byte) 113, (byte) 114, (byte) 124, (byte) 115, (byte) 113,
			(byte) 115, (byte) 121, (byte) 115, (byte) 119, (byte) 115,
			(byte) 112, (byte) 115, (byte) 112, (byte) 115, (byte) 113,
			(byte) 115, (byte) 112, (byte) 115, (byte) 113 };
	/**
	 * Starts true so that myFinalize runs programFinalize once; the flag is cleared before the
	 * call.
	 */
	private boolean atProgramEnd = true;
	/**************************************
	 * program's own data
	 ***************************************/
	private byte[] RETURN_CODE_MEM = Factory.getMem(8);
	private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8,
			false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false,
			false);
	private byte[] TRANSACTION_STATUS_MEM = Factory.getMem(2);
	private PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
			"TRANSACTION-STATUS", false, false);
	private Throwable EXCEPTION_OBJECT;
	/**************************************
	 * program's working storage
	 ***************************************/
	private byte[] NUMPARA_MEM = Factory.getMem(3);
	/**
	 * Receives the argument count from C$NARG; a count below one makes MAIN return 1 before it
	 * reads LKDIRNAME.
	 */
	private NumericVar NUMPARA = Factory.getVarDisplayAcu(NUMPARA_MEM, 0, 3,
			false, null, null, null, "NUMPARA", false, 3, 0, false, false,
			false);
	private java.io.File HDIR;
	private byte[] R_MEM = Factory.getMem(9);
	/**
	 * Result of the program: 1 for a missing, non-directory or failing path, otherwise whatever
	 * ISdelTree.doDelete moves into it.
	 */
	private NumericVar R = Factory.getVarDisplayAcu(R_MEM, 0, 9, false, ZERO,
			null, null, "R", false, 9, 0, true, false, false);
	private byte[] DIRNAME_MEM = Factory.getMem(256);
	/**
	 * Fixed 256-byte work copy of the path, padded with spaces; the padding is trimmed before the
	 * path reaches java.io.File.
	 */
	private PicX DIRNAME = Factory.getVarAlphanum(DIRNAME_MEM, 0, 256, false,
			null, null, null, "DIRNAME", false, false);
	private byte[] WORKING_DIR_MEM = Factory.getMem(0);
	/**
	 * Starts with zero length and holds what C$CHDIR leaves in it before it is used as the path
	 * prefix.
	 */
	private PicX WORKING_DIR = Factory.getVarXAnyLength(WORKING_DIR_MEM, 0, 0,
			false, null, null, null, "WORKING-DIR", false, false);
	/**
	 * Bound only when call receives at least one argument; it keeps its previous value (null at
	 * first) otherwise.
	 */
	public PicX LKDIRNAME;
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX SLASH = Factory.getStrLiteral("/");
	static final PicX BACKSLASH = Factory.getStrLiteral("\\");
	static final PicX COLON = Factory.getStrLiteral(":");
	static final PicX SPACES = Factory.getFigurativeSpace();

	/**
	 * Stores the command line arguments in this program and in the runtime
	 * factory.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = gArgs;
		// Returns null, so main's first call passes no arguments and LKDIRNAME stays unbound.
		return null;
	}

	/**
	 * Preloads the runtime.
	 */
	public static void _preload() {
		Factory.preload();
	}

	/**
	 * This functions is invoked when the program is launched as main program.
	 * 
	 */
	public static void main(String[] args) {
		// launch the program
		Object[] gargs = args;
		// Stays 1 only if no branch below replaces it; StopRunException supplies its exit code and
		// any other Throwable gives 255.
		int status = 1;
		ScreenUtility.getGuiFactory();
		VelteraCall prg = new C$DELTREE();
		Object[] iargs = ((C$DELTREE) prg)._setCommandLineArgs(args);
		boolean iscalled = true;
		Logger apiLog = LoggerFactory.get(2);
		// relaunch a new program and chain the call when a new run unit is requested
		do {
			try {
				if (iscalled) {
					Version.checkVersion((VelteraClass) prg);
				}
				_preload();
				// The loop repeats only through the NewRunUnitException branch; every other
				// outcome reaches the break after one pass.
				prg = Factory.activeCallsPush(prg, gargs);
				if (apiLog != null) {
					apiLog.info("ENTER PROGRAM 'C$DELTREE' {");
				}
				status = ((com.veltera.types.CobolVar) prg.call(iargs))
						.toint();
			} catch (NewRunUnitException newRunUnitException) {
				// Swaps in the requested program and its arguments and skips the version check on
				// the next pass.
				Factory.activeCallsPop();
				prg = newRunUnitException.call;
				iargs = gargs = newRunUnitException.argv;
				iscalled = false;
				continue;
			} catch (StopRunException e) {
				status = e.getExitCode();
			} catch (Throwable e) {
				// The stack trace goes to the current log, if one exists, before the error box is
				// shown.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(e);
				status = 255;
			} finally {
				if (apiLog != null) {
					apiLog.info("EXIT PROGRAM 'C$DELTREE' }");
				}
			}
			break;
		} while (true);
		Factory.stopRun(status);
		System.exit(status);

	}

	public int velteraVersion() {
		return 1188;
	}

	public int velteraRequired() {
		return 1180;
	}

	/**************************************
	 * empty Finalization program
	 ***************************************/
	private void programFinalize() {
	}

	public void finalize() {
	}

	public void myFinalize() {
		// Guards against running the finalization paragraph twice.
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}

	public Object call(Object[] args) {
		Version.checkVersion(this);

		// Only the first argument is used; any extra arguments are ignored, and a null array is
		// treated as empty.
		switch (args == null ? 0 : args.length) {
		case 0: // nothing here
			break;
		default:
			LKDIRNAME = (PicX) args[0];
			break;
		}

		try {
			perform(/* PROCEDURE */1, /* THRU */1);
		}

		catch (GobackException e) {
			// A goback that carries no value falls through, so RETURN_CODE is returned instead,
			// for example the 1 set on the missing-argument path.
			if (e.getReturnValue() != null) {
				CobolVar __tmpret = e.getReturnValue();
				return __tmpret;
			}
		}

		return RETURN_CODE;
	}

	public void perform(int paragraphName, int throughName) {
		boolean running = true;
		while (running) {
			try {
				// Paragraph 1 is MAIN; any other number ends the loop without running anything.
				switch (paragraphName) {
				case 1:
					paragraphName = MAIN();
					if (throughName == 1) {
						running = false;
						continue;
					}
					break;
				default:
					break;
				}
				running = false;
			} catch (GotoException g) {
				// A GOTO restarts the loop at the target paragraph instead of returning.
				paragraphName = g.parNum;
			} catch (ExitSectionException e) {
				return;
			}
		}
	}

	private final int MAIN() throws GotoException {
		PicX f;
		CobolVar f2;
		try {
			RETURN_CODE.set(Factory.call("C$NARG", null,
					new CobolVar[] { NUMPARA.byRef() }));
		} catch (CallOverflowException cEx) {
			throw new WrapperException(cEx);
		}
		{
			NumericVar num1 = NUMPARA;
			NumericVar num2 = ONE;
			// Compares the count with the unscaled value of the literal 1, so zero arguments sets
			// RETURN-CODE to 1 and leaves through a goback.
			if (num1.tolong() < num2.theValue.lnUnscValue) {
				RETURN_CODE.set(ONE);
				throw GobackException.go;
			}
		}
		DIRNAME.set(LKDIRNAME);
		/* Relative path: prefix it with the current working directory */
		if (Factory.cmp(DIRNAME.getMemory(), 0, 1, BACKSLASH.getMemory(), 0,
				BACKSLASH.length()) != 0
				&& Factory.cmp(DIRNAME.getMemory(), 0, 1, SLASH.getMemory(), 0,
						SLASH.length()) != 0
				&& Factory.cmp(DIRNAME.getMemory(), 1, 1, COLON.getMemory(), 0,
						COLON.length()) != 0
				&& Factory.cmp(DIRNAME.getMemory(), 0, 256, SPACES.getMemory(),
						0, SPACES.length()) != 0) {
			// Reached only if the first byte is neither \ nor /, the second byte is not :, and the
			// field is not all spaces. For example, "C:\tmp" and "/tmp" are kept as they are,
			// while "tmp\old" gets a prefix.
			f = WORKING_DIR;
			f.defaultInitialize();
			try {
				RETURN_CODE.set(Factory.call("C$CHDIR", null,
						new CobolVar[] { WORKING_DIR.byRef() }));
			} catch (CallOverflowException cEx) {
				throw new WrapperException(cEx);
			}
			f = DIRNAME;
			// The copy is taken because DIRNAME is both the target and a source of the
			// concatenation. It builds working dir + "/" + old name, so "tmp" becomes "<working
			// dir>/tmp".
			f2 = DIRNAME.copy();
			f.stringByte(new CobolVar[] { WORKING_DIR, SLASH, f2 }, new CobolVar[] {
					null, null, null }, new boolean[] { false, false, false },
					null, false);
		}
		/* Test if the directory exists and it's really a directory */
		try {
			// trim removes the space padding of DIRNAME, and of WORKING_DIR when that was
			// prefixed.
			HDIR = new java.io.File(DIRNAME.toString().trim());
			if (!HDIR.exists() || !HDIR.isDirectory()) {
				/* It doesn't exist or isn't a directory: return 1 */
				R.set(1L);
			} else {
				// Only an existing directory reaches the delete; its result replaces R.
				ISdelTree.doDelete(HDIR).moveTo(R);
			}
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			// Any exception from the check or the delete is stored and reported as 1.
			R.set(1L);
		}
		// R becomes the return value of call through the GobackException caught there.
		throw new GobackException(R);
	}

}
