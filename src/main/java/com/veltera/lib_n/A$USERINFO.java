/*
 * Sets, gets or clears a text value kept per thread id through ASUSERINFO, chosen by the op code
 * in the first argument: 1 set, 2 get, 3 clear. The text travels in the second argument. The
 * thread id comes from the third argument when the C$NARG value is above 2, and otherwise from a
 * default thread id fetched from A$GETTHREAD. call binds the arguments and runs perform, and MAIN
 * dispatches on the op code. Every path ends by throwing GobackException, so the program returns 0
 * on success and -1 from SHOW_ERROR or a failed ASUSERINFO call.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.FactoryData;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class A$USERINFO implements VelteraCall, VelteraClass {
	public static final String[] $comp_flags$ = { "A$USERINFO", "-sysc",
			"-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib",
			"-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };
	String[] gArgs;
	private static byte[] $classUID$ = { 118, 118, 118, 118, 115, 113, 115, 114,
			118, 114, 115, 119, 118, 118, 118, 115, 114, 124, 115, 121, 115,
			121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
			114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115,
			114, 115, 115, 115, 113 };

	private Memory RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * Default thread id: MAIN fills it from A$GETTHREAD whenever it holds 0, so once set, later
	 * calls on the same instance reuse it.
	 */
	private Memory DEF_TH_ID_MEM = Factory.getNotOptmzdMem(10);
	private NumericVar DEF_TH_ID = Factory.getVarDisplayAcu(DEF_TH_ID_MEM, 0, 10, false, ZERO, null, null, "DEF-TH-ID",
			false, 10, 0, false, false, false);
	/**
	 * Filled by C$NARG; below 1 is an error, 2 selects the default thread, and 3 or more reads
	 * LK_TH_ID.
	 */
	private Memory NUM_PARA_MEM = Factory.getNotOptmzdMem(2);
	private NumericVar NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 2, false, null, null, null, "NUM-PARA",
			false, 2, 0, false, false, false);
	/**
	 * Single-digit copy of the op code that MAIN switches on.
	 */
	private Memory OP_CODE_MEM = Factory.getNotOptmzdMem(1);
	private NumericVar OP_CODE = Factory.getVarDisplayAcu(OP_CODE_MEM, 0, 1, false, null, null, null, "OP-CODE", false,
			1, 0, false, false, false);
	/**
	 * Any-length buffer between the caller's text and ASUSERINFO, filled before a set and copied
	 * back after a get.
	 */
	private Memory INFO_VALUE_MEM = Factory.getNotOptmzdMem(0);
	private PicX INFO_VALUE = Factory.getVarXAnyLength(INFO_VALUE_MEM, 0, 0, false, null, null, null, "INFO-VALUE",
			false, false);
	/**
	 * Thread id taken from the third argument when one is used.
	 */
	private Memory TH_ID_MEM = Factory.getNotOptmzdMem(10);
	private NumericVar TH_ID = Factory.getVarDisplayAcu(TH_ID_MEM, 0, 10, false, null, null, null, "TH-ID", false, 10, 0,
			false, false, false);
	private Memory lnkNull_MEM;
	private PicX lnkNull;
	/**
	 * Linkage fields bound by call, or null when the caller passes fewer arguments.
	 */
	public CobolVar LK_OP_CODE;
	public PicX LK_INFO_VALUE;
	public CobolVar LK_TH_ID;
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);

	public A$USERINFO() {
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
	 * Stores argv for the runtime and returns null, so main runs the program with no arguments.
	 */
	public Object[] _setCommandLineArgs(String[] argv) {
		FactoryData factoryData = Factory.get();
		gArgs = argv;
		factoryData.gArgs = argv;
		return null;
	}
	
	/**
	 * Standalone entry point: it pushes the call on the active-call stack and restarts with a new
	 * program on NewRunUnitException. Any other failure becomes code 255, and the run then stops
	 * and exits with the code.
	 */
	public static void main(String[] argv) {
		Object[] call_argv = argv;
		int returnCode = 0;
		ScreenUtility.setGuiFactory();
		A$USERINFO $cls = new A$USERINFO();
		Object[] $argv = $cls._setCommandLineArgs(argv);
		VelteraCall $call = $cls;
		Logger log = LoggerFactory.get(2);
		while (true) {
			try {
				$call = Factory.activeCallsPush($call, call_argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'A$USERINFO' {");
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
					log.info("EXIT PROGRAM 'A$USERINFO' }");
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
		DEF_TH_ID.getMemory();
		NUM_PARA.getMemory();
		OP_CODE.getMemory();
		INFO_VALUE.getMemory();
		TH_ID.getMemory();
	}

	public Object call(Object[] incomingArgs) {
		Version.checkVersion(this);
		int numArgs = ((incomingArgs == null) ? 0 : incomingArgs.length);
		// Fall-through binds from the highest index present down; two arguments set LK_INFO_VALUE
		// and LK_OP_CODE, and the next switch nulls LK_TH_ID.
		switch (numArgs) {
		default:
			LK_TH_ID = (CobolVar) incomingArgs[2];
		case 2:
			LK_INFO_VALUE = (PicX) incomingArgs[1];
		case 1:
			LK_OP_CODE = (CobolVar) incomingArgs[0];
		case 0:
		}
		// parameters not passed by the caller are cleared
		switch (numArgs) {
		case 0:
			LK_OP_CODE = null;
		case 1:
			LK_INFO_VALUE = null;
		case 2:
			LK_TH_ID = null;
		case 3:
			break;
		}
		try {
			// Starting at section 1, MAIN always leaves by throwing, so the later paragraphs never
			// run in sequence; a Goback without a return value leads to RETURN-CODE.
			perform(1, 5);
		} catch (GobackException ex) {
			if (ex.getReturnValue() != null) {
				return ex.getReturnValue();
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Starts at the given section and falls through the following ones, stopping once the
	 * paragraph numbered by optimized_Paragraph has run; a GotoException restarts at the section
	 * it names.
	 */
	public void perform(int optimized_Section, int optimized_Paragraph) {
		boolean running = true;
		int section = optimized_Section;
		int paragraph = optimized_Paragraph;
		while (running) {
			try {
				// paragraphs run in sequence until the requested last one
				switch (section) {
				case 1:
					section = MAIN();
					if (paragraph == 1) {
						running = false;
						continue;
					}
				case 2:
					section = PARA_SET();
					if (paragraph == 2) {
						running = false;
						continue;
					}
				case 3:
					section = PARA_GET();
					if (paragraph == 3) {
						running = false;
						continue;
					}
				case 4:
					section = PARA_CLEAR();
					if (paragraph == 4) {
						running = false;
						continue;
					}
				case 5:
					section = SHOW_ERROR();
					if (paragraph == 5) {
						running = false;
						continue;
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
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() }));
		} catch (com.veltera.rts.CallOverflowException throwableEx) {
			throw new com.veltera.rts_n.WrapperException(throwableEx);
		}
		// A C$NARG value below 1 is an error: SHOW_ERROR sets -1 and never comes back here.
		if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue) {
			SHOW_ERROR();
		} else {
			OP_CODE.set(LK_OP_CODE.toint());
			// The default thread id is fetched only while it still holds 0.
			if (DEF_TH_ID.tolong() == ZERO.theValue.lnUnscValue) {
				try {
					((CobolVar) Factory.call("A$GETTHREAD", null, null)).moveTo(DEF_TH_ID);
				} catch (com.veltera.rts.CallOverflowException throwableEx) {
					throw new com.veltera.rts_n.WrapperException(throwableEx);
				}
			}
			switch (OP_CODE.toint()) {
			case 1:
				PARA_SET();
				break;
			case 2:
				PARA_GET();
				break;
			case 3:
				PARA_CLEAR();
				break;
			default:
				SHOW_ERROR();
				break;
			}
		}
		// Reached only when the chosen paragraph returned normally, so the result is 0.
		RETURN_CODE.set(ZERO);
		throw com.veltera.rts_n.GobackException.go;
	}

	private final int PARA_SET() throws com.veltera.rts.GotoException {
		// Set needs the text argument, so a single argument is rejected with -1.
		if (NUM_PARA.tolong() == ONE.theValue.lnUnscValue) {
			SHOW_ERROR();
		}
		INFO_VALUE.set(LK_INFO_VALUE);
		// With exactly two arguments the default thread is used, and nothing is stored if it is
		// not positive; the result is still 0.
		if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue) {
			if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
				try {
					ASUSERINFO.set(DEF_TH_ID, INFO_VALUE);
				} catch (Exception ex) {
					// The exception is kept in EXCEPTION_OBJECT and the program returns -1 at
					// once.
					EXCEPTION_OBJECT = ex;
					RETURN_CODE.set(MINUS_ONE);
					throw com.veltera.rts_n.GobackException.go;
				}
			}
		} else {
			// Three or more arguments: the thread id comes from the third.
			TH_ID.set(LK_TH_ID.toint());
			try {
				ASUSERINFO.set(TH_ID, INFO_VALUE);
			} catch (Exception ex) {
				EXCEPTION_OBJECT = ex;
				RETURN_CODE.set(MINUS_ONE);
				throw com.veltera.rts_n.GobackException.go;
			}
		}
		return 0;
	}

	private final int PARA_GET() throws com.veltera.rts.GotoException {
		if (NUM_PARA.tolong() == ONE.theValue.lnUnscValue) {
			SHOW_ERROR();
		}
		if (NUM_PARA.tolong() == TWO.theValue.lnUnscValue) {
			if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
				try {
					ASUSERINFO.get(DEF_TH_ID, INFO_VALUE);
				} catch (Exception ex) {
					EXCEPTION_OBJECT = ex;
					RETURN_CODE.set(MINUS_ONE);
					throw com.veltera.rts_n.GobackException.go;
				}
			}
		} else {
			TH_ID.set(LK_TH_ID.toint());
			try {
				ASUSERINFO.get(TH_ID, INFO_VALUE);
			} catch (Exception ex) {
				EXCEPTION_OBJECT = ex;
				RETURN_CODE.set(MINUS_ONE);
				throw com.veltera.rts_n.GobackException.go;
			}
		}
		// Copied back whenever this line is reached, even when no get ran because the default
		// thread id was not positive.
		LK_INFO_VALUE.setValue(INFO_VALUE);
		return 0;
	}

	private final int PARA_CLEAR() throws com.veltera.rts.GotoException {
		// Clear acts on the thread id argument when one is passed, else on the default thread.
		if (NUM_PARA.tolong() > TWO.theValue.lnUnscValue) {
			TH_ID.set(LK_TH_ID.toint());
			try {
				ASUSERINFO.clear(TH_ID);
			} catch (Exception ex) {
				EXCEPTION_OBJECT = ex;
				RETURN_CODE.set(MINUS_ONE);
				throw com.veltera.rts_n.GobackException.go;
			}
		} else if (DEF_TH_ID.tolong() > ZERO.theValue.lnUnscValue) {
			try {
				ASUSERINFO.clear(DEF_TH_ID);
			} catch (Exception ex) {
				EXCEPTION_OBJECT = ex;
				RETURN_CODE.set(MINUS_ONE);
				throw com.veltera.rts_n.GobackException.go;
			}
		}
		return 0;
	}

	/**
	 * Sets -1 and leaves the program by GobackException; it never returns, so its int result is
	 * never used.
	 */
	private final int SHOW_ERROR() throws com.veltera.rts.GotoException {
		RETURN_CODE.set(MINUS_ONE);
		throw com.veltera.rts_n.GobackException.go;
	}
}
