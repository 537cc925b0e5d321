/*
 * Validates the caller's arguments, then sends an open/save dialog request to one of several other
 * callable programs. The choice depends on a runtime property, the run environment and the
 * operating system name. main pushes an instance on the active-call stack and invokes call. call
 * links the passed arguments to LK_OP_CODE and LK_OPENSAVE_DATA and runs perform(1, 1), which runs
 * MAIN. MAIN normally ends by throwing a GobackException: either the shared go instance after
 * setting RETURN_CODE, or one carrying EXIT_CODE. call returns the carried value, or RETURN_CODE
 * when there is none.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsResident;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Shows the open/save file dialog, dispatching to the native or the Java
 * implementation according to the runtime environment.
 */
public class C$OPENSAVEBOX implements IsResident, VelteraCall, VelteraClass {
	String[] gArgs;

	/**
	 * The arguments are stored both on this instance and on the current FactoryData. The null
	 * return becomes argRun in main, so the first call runs with no arguments: LK_OP_CODE becomes
	 * null and LK_OPENSAVE_DATA is linked to LNK_NULL.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		FactoryData f = Factory.get();
		this.gArgs = args;
		f.gArgs = args;
		return null;
	}

	public static final String[] $comp_flags$ = { "C$OPENSAVEBOX", "-sysc",
			"-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib",
			"-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };
	private static byte[] $classUID$ = { 115, 112, 115, 114, 115, 116, 115, 118,
			115, 120, 118, 113, 118, 113, 115, 115, 114, 124, 115, 121, 115,
			121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
			114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115,
			114, 115, 115, 115, 113 };

	public int velteraVersion() {
		return 1060;
	}

	public int velteraRequired() {
		return 1057;
	}

	public void finalize() {

	} // End of FINALIZE

	private Memory RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;

	private Memory TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	private Memory LNK_NULL_MEM;
	private PicX LNK_NULL;

	private Memory SYSTEM_INFORMATION_MEM = Factory.getNotOptmzdMem(68);
	private PicX SYSTEM_INFORMATION = Factory.getVarAlphanum(
			SYSTEM_INFORMATION_MEM, 0, 68, false, null, null, null,
			"SYSTEM-INFORMATION", false, false);

	/**
	 * OPERATING_SYSTEM overlays only the first 10 of the 68 characters that MAIN fills from the
	 * system information, so every Windows literal it is compared with is at most 10 characters
	 * long, e.g. "Windows Vi" or "Windows 8.".
	 */
	private PicX OPERATING_SYSTEM = Factory.getVarAlphanum(
			SYSTEM_INFORMATION, 0, 10, false, null, null, null,
			"OPERATING-SYSTEM", false, false);
	private RuntimeImpl OBJ_RUNTIMEIMPL;

	/**
	 * OP_CODE is a one-digit copy of the caller's op code, and it is this copy, not LK_OP_CODE,
	 * that is passed by reference to the dialog programs.
	 */
	private Memory OP_CODE_MEM = Factory.getNotOptmzdMem(1);
	private NumericVar OP_CODE = Factory.getVarDisplayAcu(OP_CODE_MEM, 0, 1,
			false, null, null, null, "OP-CODE", false, 1, 0, false, false,
			false);

	private Memory NARG_MEM = Factory.getNotOptmzdMem(3);
	private NumericVar NARG = Factory.getVarDisplayAcu(NARG_MEM, 0, 3, false,
			null, null, null, "NARG", false, 3, 0, false, false, false);

	private Memory PSIZE_MEM = Factory.getNotOptmzdMem(5);
	private NumericVar PSIZE = Factory.getVarDisplayAcu(PSIZE_MEM, 0, 5, false,
			null, null, null, "PSIZE", false, 5, 0, false, false, false);

	private Memory RUNENV_MEM = Factory.getNotOptmzdMem(2);
	private NumericVar RUNENV = Factory.getVarDisplayAcu(RUNENV_MEM, 0, 2,
			false, null, null, null, "RUNENV", false, 2, 0, false, false,
			false);

	/**
	 * EXIT_CODE receives the result of whichever dialog program runs and is the value carried out
	 * of MAIN; it is set to -1 when the run environment matches no case.
	 */
	private Memory EXIT_CODE_MEM = Factory.getNotOptmzdMem(9);
	private NumericVar EXIT_CODE = Factory.getVarDisplayAcu(EXIT_CODE_MEM, 0,
			9, false, null, null, null, "EXIT-CODE", false, 9, 0, true, false,
			false);

	public C$OPENSAVEBOX() {
		super();
		// RETURN_CODE starts at zero through LIT_ZERO and is what call returns when the goback
		// carries no value.
		this.RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8,
				false, C$OPENSAVEBOX.LIT_ZERO, null, null, "RETURN-CODE",
				false, 18, 0, true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
		this.LNK_NULL_MEM = null;
		this.LNK_NULL = Factory.getVarAlphanumPrv(this.LNK_NULL_MEM, 0, 1,
				false, null, null, null, "$lnkNull$", false, false);
	}

	public CobolVar LK_OP_CODE;

	/**
	 * LK_OPENSAVE_DATA starts with no memory of its own and is declared 1120 characters long; call
	 * links it to the caller's second argument, and MAIN rejects a second parameter whose size is
	 * below LIT_1120.
	 */
	public Memory LK_OPENSAVE_DATA$0 = null;
	public PicX LK_OPENSAVE_DATA = Factory.getVarAlphanum(
			this.LK_OPENSAVE_DATA$0, 0, 1120, false, null, null, null,
			"LK-OPENSAVE-DATA", false, false);

	static final PicX LIT_WINDOWS = Factory.getStrLiteral("WINDOWS");
	static final NumericVar LIT_MINUS_ONE = Factory
			.getNumLiteral(-1L, 1, 0, false);
	static final PicX LIT_WINDOWS_VI = Factory.getStrLiteral("Windows Vi");
	static final PicX LIT_WINDOWS_SE = Factory.getStrLiteral("Windows Se");
	static final PicX LIT_WINDOWS_7 = Factory.getStrLiteral("Windows 7");
	static final NumericVar LIT_1120 = Factory.getNumLiteral(1120L, 4, 0,
			false);
	static final PicX LIT_WINDOWS_NT = Factory.getStrLiteral("Windows NT");
	static final PicX LIT_WINDOWS_8 = Factory.getStrLiteral("Windows 8");
	static final NumericVar LIT_ZERO = Factory.getNumLiteral(0L,
			1, 0, false);
	static final PicX LIT_WINDOWS_20 = Factory.getStrLiteral("Windows 20");
	static final NumericVar LIT_ONE = Factory.getNumLiteral(
			1L, 1, 0, false);
	static final PicX LIT_WINDOWS_98 = Factory.getStrLiteral("Windows 98");
	static final PicX LIT_WINDOWS_10 = Factory.getStrLiteral("Windows 10");
	static final NumericVar LIT_TWO = Factory.getNumLiteral(
			2L, 1, 0, false);
	static final PicX LIT_WINDOWS_95 = Factory.getStrLiteral("Windows 95");
	static final PicX LIT_WINDOWS_11 = Factory.getStrLiteral("Windows 11");
	static final NumericVar LIT_SIX = Factory.getNumLiteral(6L, 1,
			0, false);
	static final PicX LIT_WINDOWS_8_DOT = Factory.getStrLiteral("Windows 8.");
	static final PicX LIT_WINDOWS_ME = Factory.getStrLiteral("Windows Me");
	static final PicX LIT_WINDOWS_XP = Factory.getStrLiteral("Windows XP");

	public static void main(String args[]) {
		ScreenUtility.setGuiFactory();

		// Runs the program
		VelteraCall call = new C$OPENSAVEBOX();
		Object[] callArgs = args;

		int rtsStatus = 0;

		Object[] argRun = ((C$OPENSAVEBOX) call)._setCommandLineArgs(args);

		Logger log = com.veltera.logger.LoggerFactory.get(2);

		// The loop repeats only when a NewRunUnitException hands over a new program; every other
		// outcome reaches stopRun and System.exit with rtsStatus.
		while (true) {
			try {
				call = Factory.activeCallsPush(call, callArgs);
				if (log != null)
					log.info("ENTER PROGRAM 'C$OPENSAVEBOX' {");
				rtsStatus = ((CobolVar) call.call(argRun)).toint();
			} // End try
			catch (NewRunUnitException nrue) {
				// The current call is popped before switching, and both callArgs and argRun take
				// the new arguments so the next push and call use them.
				Factory.activeCallsPop();
				call = nrue.call;
				callArgs = argRun = nrue.argv;
				continue;
			} catch (StopRunException stre) {
				rtsStatus = stre.getExitCode();
			} catch (Throwable t) {
				// Any other throwable has its stack trace logged when a current logger exists, is
				// shown in an error box and becomes exit status 255.
				Logger currLogger = com.veltera.logger.LoggerFactory
						.getCurrLog();
				if (currLogger != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					currLogger.info(sw.toString());
				}

				rtsStatus = 255;
				ErrorBox.show(t);
			} finally {
				if (log != null)
					log.info("EXIT PROGRAM 'C$OPENSAVEBOX' }");
			}
			Factory.stopRun(rtsStatus);
			System.exit(rtsStatus);
		}
	} // End of MAIN

	public void syncMemory() {
		this.SYSTEM_INFORMATION.getMemory();
		this.OP_CODE.getMemory();
		this.NARG.getMemory();
		this.PSIZE.getMemory();
		this.RUNENV.getMemory();
		this.EXIT_CODE.getMemory();
		this.LK_OPENSAVE_DATA.getMemory();
	} // End of SYNC-MEMORY

	public Object call(Object[] theArgs){

		Version.checkVersion(this);
		// Links the passed arguments to the linkage items.
		int argc = theArgs == null ? 0 : theArgs.length;
		// This switch relies on fall-through: with two or more arguments, default links
		// LK_OPENSAVE_DATA to theArgs[1] and then falls into case 1 to take theArgs[0] as the op
		// code. Arguments beyond the second are ignored.
		switch (argc) {
		case 0:
			break;
		default:
			this.LK_OPENSAVE_DATA.link((CobolVar) theArgs[1]);
		case 1:
			this.LK_OP_CODE = (CobolVar) theArgs[0];
			break;
		} // End switch

		// Also falls through: with no arguments the op code is cleared and the data item is then
		// linked to LNK_NULL like the one-argument case; two or more arguments leave the links
		// from the first switch unchanged.
		switch (argc) {
		case 0:
			this.LK_OP_CODE = null;
		case 1:
			this.LK_OPENSAVE_DATA.link(this.LNK_NULL); // used here to have a
														// zeroed data item
														// even variable length
														// has been linked
		case 2:
			break;
		} // End switch

		// MAIN's early exits set RETURN_CODE before throwing GobackException.go, and that value is
		// returned below when the exception carries none; the exits carrying EXIT_CODE return it
		// directly.
		try {
			perform(1, 1);
		} catch (GobackException gbE) {
			if (gbE.getReturnValue() != null) {
				return gbE.getReturnValue(); // goback returning value
			}
		}
		return this.RETURN_CODE; // No return value
	} // End of CALL

	/**
	 * Runs procedure pnum in a loop. A GotoException switches to the procedure number it carries
	 * and loops again. Finishing case 1, which falls into default, or an ExitSectionException ends
	 * the loop.
	 */
	public void perform(int pnum /* procedure to execute */, int brk_lev) {

		boolean brk = false; // true if a break caused an exit

		while (!brk)
			try {
				switch (pnum) {
				/* List of execution procedures */

				case 1: // SECTION: (none)
					pnum = MAIN();
				default:
					brk = true;
				} // End switch
			} // end of try
			catch (GotoException gotoE) {
				pnum = gotoE.parNum;
			} // End of catch blocks of try
			catch (ExitSectionException extE) {
				brk = true;
			} // End while loop
	} // END of PERFORM

	private final int MAIN() throws GotoException {
		try {
			// C$NARG fills NARG by reference, and the checks below treat NARG as the count of
			// passed arguments; the call's own result sits in RETURN_CODE until an early exit
			// overwrites it.
			RETURN_CODE.set(
					Factory.call("C$NARG", null, new CobolVar[] { NARG.byRef() }));
		} catch (CallOverflowException coEx) {
			throw new WrapperException(coEx);
		}

		// ************************************************************************
		// *** At least one argument is required!
		if (NARG.tolong() < C$OPENSAVEBOX.LIT_ONE.theValue.lnUnscValue) {
			RETURN_CODE.set(C$OPENSAVEBOX.LIT_MINUS_ONE);
			throw GobackException.go;
		}

		// ************************************************************************
		// *** Op-code 1 just returns 1
		OP_CODE.set(this.LK_OP_CODE);
		// This test comes before the two-argument and size checks, so op code 1 succeeds even when
		// only one argument was passed.
		if (OP_CODE.tolong() == C$OPENSAVEBOX.LIT_ONE.theValue.lnUnscValue) {
			RETURN_CODE.set(C$OPENSAVEBOX.LIT_ONE);
			throw GobackException.go;
		}

		// ************************************************************************
		// *** We should have 2 arguments
		if (NARG.tolong() < C$OPENSAVEBOX.LIT_TWO.theValue.lnUnscValue) {
			RETURN_CODE.set(C$OPENSAVEBOX.LIT_MINUS_ONE);
			throw GobackException.go;
		}

		// C$PARAMSIZE is asked, by value, about parameter 2, and the answer lands in PSIZE. For
		// example, a 1000-character data area is below 1120 and ends the call with RETURN_CODE -1.
		try {
			((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] {
					C$OPENSAVEBOX.LIT_TWO.byVal() })).moveTo(PSIZE);
		} catch (CallOverflowException coEx) {
			throw new WrapperException(coEx);
		}
		if (PSIZE.theValue.lnUnscValue < C$OPENSAVEBOX.LIT_1120.theValue.lnUnscValue) {
			RETURN_CODE.set(C$OPENSAVEBOX.LIT_MINUS_ONE);
			throw GobackException.go;
		}

		OBJ_RUNTIMEIMPL = new RuntimeImpl();
		// When this property lookup, made with true as its second argument, yields false, every
		// request goes straight to J$OPENSAVEBOX. The run-environment and operating-system checks
		// below are then skipped.
		if (!OBJ_RUNTIMEIMPL
				.getProperty("veltera.m25616", true)) {
			try {
				((CobolVar) Factory.call("J$OPENSAVEBOX", null,new CobolVar[] {OP_CODE .byRef(), LK_OPENSAVE_DATA .byRef()})).moveTo(EXIT_CODE);
			} catch (CallOverflowException coEx) {
				throw new WrapperException(coEx);
			}
			throw new GobackException(EXIT_CODE);
		}
		OBJ_RUNTIMEIMPL = null;

		try {
			((CobolVar) Factory.call("C$GETRUNENV", null, null)).moveTo(RUNENV);
		} catch (CallOverflowException coEx) {
			throw new WrapperException(coEx);
		}
		// RUNENV chooses the route. Values 1 and 9 check the operating system. Value 4 forwards
		// the request through clientCall under this program's own name. Values 5 and 10 always use
		// J$OPENSAVEBOX. Any other value sets EXIT_CODE to -1 without calling any dialog program.
		switch (RUNENV.toint()) {

		case 1:
		case 9:
			Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
			// A match on any of these names sends the request to OPENSAVEDIALOGS, except for op
			// code 6; no match uses J$OPENSAVEBOX.
			if (OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_NT) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_95) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_98) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_ME) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_20) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_XP) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_VI) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_7) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_SE) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_8) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_8_DOT) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_10) == 0
					|| OPERATING_SYSTEM.compareTo(C$OPENSAVEBOX.LIT_WINDOWS_11) == 0) {

				// Op code 6 goes to J$OPENSAVEBOX even on a matching system.
				if (OP_CODE.tolong() == C$OPENSAVEBOX.LIT_SIX.theValue.lnUnscValue) {
					try {
						((CobolVar) Factory.call("J$OPENSAVEBOX",
								null, new CobolVar[] { OP_CODE.byRef(),
										LK_OPENSAVE_DATA.byRef() })).moveTo(EXIT_CODE);
					} catch (CallOverflowException coEx) {
						throw new WrapperException(coEx);
					}
				} else
				{
					// Falls back to J$OPENSAVEBOX if the native dialog fails
					try {
						// A CallOverflowException here is wrapped in WrapperException, which the
						// outer catch of Throwable also catches. An overflow, like any other
						// failure, therefore leads to the J$OPENSAVEBOX call, with the throwable
						// kept in EXCEPTION_OBJECT.
						try {
							((CobolVar) Factory.call("OPENSAVEDIALOGS",
									null, new CobolVar[] { OP_CODE.byRef(),
											LK_OPENSAVE_DATA.byRef() })).moveTo(EXIT_CODE);
						} catch (CallOverflowException coEx) {
							throw new WrapperException(coEx);
						}
					} catch (Throwable lEx) {
						EXCEPTION_OBJECT = lEx;
						try {
							((CobolVar) Factory.call("J$OPENSAVEBOX",
									null, new CobolVar[] { OP_CODE.byRef(),
											LK_OPENSAVE_DATA.byRef() })).moveTo(EXIT_CODE);
						} catch (CallOverflowException coEx) {
							throw new WrapperException(coEx);
						}
					} // End try
				} // End If
			} else {
				try {
					((CobolVar) Factory.call("J$OPENSAVEBOX", null,
							new CobolVar[] { OP_CODE.byRef(),
									LK_OPENSAVE_DATA.byRef() })).moveTo(EXIT_CODE);
				} catch (CallOverflowException coEx) {
					throw new WrapperException(coEx);
				}
			}
			break;
		case 4 /* Client */:
			try {
				((CobolVar) Factory.clientCall("C$OPENSAVEBOX",
						new CobolVar[] { OP_CODE.byRef(),
								LK_OPENSAVE_DATA.byRef() })).moveTo(EXIT_CODE);
			} catch (CallOverflowException coEx) {
				throw new WrapperException(coEx);
			}
			break;
		case 5:
		case 10:
			try {
				((CobolVar) Factory.call("J$OPENSAVEBOX", null,
						new CobolVar[] { OP_CODE.byRef(),
								LK_OPENSAVE_DATA.byRef() })).moveTo(EXIT_CODE);
			} catch (CallOverflowException coEx) {
				throw new WrapperException(coEx);
			}
			break;
		default:

			EXIT_CODE.set(-1L);
			break;
		} // End case

		// Every route that completes the switch returns EXIT_CODE to call through this exception.
		throw new GobackException(EXIT_CODE);

	}
}
