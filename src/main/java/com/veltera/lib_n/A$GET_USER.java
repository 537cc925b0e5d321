/*
 * Looks up the connected user whose thread id matches the first argument and copies that user's
 * id, name, address, host name and start program into the other five arguments. It calls
 * A$LIST-USERS with op codes 1, 2 and 3, the open, next and close codes of A$LIST_USERS. It scans
 * entries until the thread ids match or next returns 0. call binds the arguments, perform runs the
 * single MAIN section, and MAIN ends by throwing GobackException, which call turns into the
 * returned RETURN-CODE.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.FactoryData;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicDisplay;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class A$GET_USER implements IsInitial, VelteraCall, VelteraClass {
	public static final String[] $comp_flags$ = { "A$GET_USER", "-sysc",
			"-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib",
			"-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };
	String[] gArgs;
	private static byte[] $classUID$ = { 115, 120, 115, 118, 115, 120, 115, 112,
			115, 119, 115, 112, 115, 115, 115, 119, 114, 124, 115, 121, 115,
			121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
			114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115,
			114, 115, 115, 115, 113 };

	private Memory RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * Any-length text fields that receive one user entry per next call, plus L-TID holding the
	 * thread id being searched for.
	 */
	private Memory L_TID_MEM = Factory.getNotOptmzdMem(0);
	private PicX L_TID = Factory.getVarXAnyLength(L_TID_MEM, 0, 0, false, null, null, null, "L-TID", false, false);
	private Memory UID_MEM = Factory.getNotOptmzdMem(0);
	private PicX UID = Factory.getVarXAnyLength(UID_MEM, 0, 0, false, null, null, null, "UID", false, false);
	private Memory UNAME_MEM = Factory.getNotOptmzdMem(0);
	private PicX UNAME = Factory.getVarXAnyLength(UNAME_MEM, 0, 0, false, null, null, null, "UNAME", false, false);
	private Memory UADDR_MEM = Factory.getNotOptmzdMem(0);
	private PicX UADDR = Factory.getVarXAnyLength(UADDR_MEM, 0, 0, false, null, null, null, "UADDR", false, false);
	private Memory UCOMP_MEM = Factory.getNotOptmzdMem(0);
	private PicX UCOMP = Factory.getVarXAnyLength(UCOMP_MEM, 0, 0, false, null, null, null, "UCOMP", false, false);
	private Memory TID_MEM = Factory.getNotOptmzdMem(0);
	private PicX TID = Factory.getVarXAnyLength(TID_MEM, 0, 0, false, null, null, null, "TID", false, false);
	private Memory PROG_MEM = Factory.getNotOptmzdMem(0);
	private PicX PROG = Factory.getVarXAnyLength(PROG_MEM, 0, 0, false, null, null, null, "PROG", false, false);
	/**
	 * Keeps the handle returned by open; it is passed back by reference to next and close.
	 */
	private Memory ULIST_MEM = Factory.getNotOptmzdMem(4);
	private NumericVar ULIST = Factory.getVarObject(ULIST_MEM, 0, 4, false, null, null, null, "ULIST", false, 0, 0,
			false, false, false);
	/**
	 * Two-digit numeric filled by the C$NARG call; MAIN goes on only when it holds 6.
	 */
	private Memory W_PARAMS_MEM = Factory.getNotOptmzdMem(2);
	private NumericVar W_PARAMS = Factory.getVarDisplayAcu(W_PARAMS_MEM, 0, 2, false, null, null, null, "W-PARAMS",
			false, 2, 0, false, false, false);
	private Memory lnkNull_MEM;
	private PicX lnkNull;
	/**
	 * Linkage fields bound by call to the caller's arguments, or null when not passed.
	 */
	public PicDisplay LK_TID;
	public PicX L_UID;
	public PicX L_UNAME;
	public PicX L_UADDR;
	public PicX L_UCOMP;
	public PicX L_PROG;
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);

	public A$GET_USER() {
		RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
		lnkNull_MEM = null;
		lnkNull = Factory.getVarAlphanumPrv(lnkNull_MEM, 0, 1, false, null, null, null, "$lnkNull$", false, false);
	}

	/**
	 * Stores argv for the runtime and returns null, so main calls the program with no arguments.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		FactoryData factoryData = Factory.get();
		gArgs = argv;
		factoryData.gArgs = argv;
		return null;
	}
	
	/**
	 * Standalone entry point: it pushes the call on the runtime's active-call stack, runs it and
	 * exits with the program's return code.
	 */
	public static void main(String[] argv) {
		Object[] call_argv = argv;
		int returnCode = 0;
		ScreenUtility.setGuiFactory();
		A$GET_USER $cls = new A$GET_USER();
		Object[] $argv = $cls._setCommandLineArgs(argv);
		VelteraCall $call = $cls;
		Logger log = LoggerFactory.get(2);
		while (true) {
			try {
				$call = Factory.activeCallsPush($call, call_argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'A$GET_USER' {");
				}
				returnCode = ((CobolVar) $call.call($argv)).toint();
			} catch (NewRunUnitException runUnitEx) {
				Factory.activeCallsPop();
				$call = runUnitEx.call;
				call_argv = $argv = runUnitEx.argv;
				continue;
			} catch (StopRunException ex) {
				returnCode = ex.getExitCode();
			} catch (Throwable ex) {
				Logger rlog = LoggerFactory.getCurrLog();
				if (rlog != null) {
					StringWriter writer = new StringWriter();
					ex.printStackTrace(new PrintWriter(writer));
					rlog.info(writer.toString());
				}
				ErrorBox.show(ex);
				returnCode = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'A$GET_USER' }");
				}
			}
			break;
		}
		Factory.stopRun(returnCode);
		System.exit(returnCode);
	}

	public int velteraVersion() {
		return 1060;
	}

	public int velteraRequired() {
		return 1057;
	}

	public void finalize() {
	}

	public void syncMemory() {
		L_TID.getMemory();
		UID.getMemory();
		UNAME.getMemory();
		UADDR.getMemory();
		UCOMP.getMemory();
		TID.getMemory();
		PROG.getMemory();
		ULIST.getMemory();
		W_PARAMS.getMemory();
	}

	public Object call(Object[] incomingArgs) {
		Version.checkVersion(this);
		int numArgs = ((incomingArgs == null) ? 0 : incomingArgs.length);
		// Fall-through binds from the highest index present downward; with three arguments it sets
		// L_UNAME, L_UID and LK_TID, and the next switch nulls L_UADDR, L_UCOMP and L_PROG.
		switch (numArgs) {
		default:
			L_PROG = (PicX) incomingArgs[5];
		case 5:
			L_UCOMP = (PicX) incomingArgs[4];
		case 4:
			L_UADDR = (PicX) incomingArgs[3];
		case 3:
			L_UNAME = (PicX) incomingArgs[2];
		case 2:
			L_UID = (PicX) incomingArgs[1];
		case 1:
			LK_TID = (PicDisplay) incomingArgs[0];
		case 0:
		}
		// parameters not passed by the caller are cleared
		switch (numArgs) {
		case 0:
			LK_TID = null;
		case 1:
			L_UID = null;
		case 2:
			L_UNAME = null;
		case 3:
			L_UADDR = null;
		case 4:
			L_UCOMP = null;
		case 5:
			L_PROG = null;
		case 6:
			break;
		}
		try {
			// Every path through MAIN ends in a throw, so a normal run arrives as GobackException;
			// one without a return value falls through to RETURN-CODE.
			perform(1, 1);
		} catch (GobackException ex) {
			if (ex.getReturnValue() != null) {
				return ex.getReturnValue();
			}
		} finally {
			finalize();
		}
		return RETURN_CODE;
	}

	/**
	 * Runs section 1, MAIN, and stops; a GotoException switches to the section it names and an
	 * ExitSectionException ends the loop.
	 */
	public void perform(int optimized_Section, int optimized_Paragraph) {
		boolean running = true;
		int section = optimized_Section;
		int paragraph = optimized_Paragraph;
		while (running) {
			try {
				switch (section) {
				case 1:
					section = MAIN();
					if (paragraph == 1) {
						running = false;
					} else {
						break;
					}
				default:
					running = false;
				}
			} catch (com.veltera.rts.GotoException gotoEx) {
				section = gotoEx.parNum;
			} catch (com.veltera.rts_n.ExitSectionException exitSectionEx) {
				running = false;
			}
		}
	}

	private final int MAIN() throws com.veltera.rts.GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { W_PARAMS.byRef() }));
		} catch (com.veltera.rts.CallOverflowException throwableEx) {
			throw new com.veltera.rts_n.WrapperException(throwableEx);
		}
		// Any value other than 6 returns -1 at once, before any linkage field is read.
		if (W_PARAMS.tolong() != SIX.theValue.lnUnscValue) {
			RETURN_CODE.set(MINUS_ONE);
			throw com.veltera.rts_n.GobackException.go;
		}
		// The display thread id is copied into text so that numVal can compare it with each
		// entry's TID below.
		L_TID.set(LK_TID);
		do {
			try {
				((CobolVar) Factory.call("A$LIST-USERS", null, new Object[] { ONE.byVal() })).moveTo(ULIST);
			} catch (com.veltera.rts.CallOverflowException throwableEx) {
				throw new com.veltera.rts_n.WrapperException(throwableEx);
			}
			// A result of 0 from open means no users, so the scan and the close are skipped and
			// the program still returns 0.
			if (ULIST.tolong() > ZERO.theValue.lnUnscValue) {
				// scan the user list for the entry with the requested thread id
				while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
					try {
						// The eight arguments put user id, user name, host address, host name,
						// thread id and start program into UID through PROG; timestamp and flags
						// are not requested.
						RETURN_CODE.set(Factory.call(
								"A$LIST-USERS", null, new Object[] {
										TWO.byVal(), ULIST.byRef(), UID.byRef(),
										UNAME.byRef(), UADDR.byRef(),
										UCOMP.byRef(), TID.byRef(), PROG.byRef()
						}));
					} catch (com.veltera.rts.CallOverflowException throwableEx) {
						throw new com.veltera.rts_n.WrapperException(throwableEx);
					}
					// Next returns 0 at end of list or for a handle it rejects.
					if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
						break;
					}
					// Thread ids compare as numbers, so text forms of one value such as "7" and
					// "007" still match.
					if (Functions.numVal(TID).num().compareTo(Functions.numVal(L_TID).num()) == 0) {
						// Only a match writes the linkage fields; otherwise they keep whatever the
						// caller passed in.
						L_UID.set(UID);
						L_UNAME.set(UNAME);
						L_UADDR.set(UADDR);
						L_UCOMP.set(UCOMP);
						L_PROG.set(PROG);
						break;
					}
				}
				try {
					RETURN_CODE.set(Factory.call("A$LIST-USERS", null, new Object[] { THREE.byVal(), ULIST.byRef() }));
				} catch (com.veltera.rts.CallOverflowException throwableEx) {
					throw new com.veltera.rts_n.WrapperException(throwableEx);
				}
			}
			// The return code is 0 whether or not a user was found; success shows only in the
			// output fields.
			RETURN_CODE.set(ZERO);
			throw com.veltera.rts_n.GobackException.go;
		} while (false);
	}
}
