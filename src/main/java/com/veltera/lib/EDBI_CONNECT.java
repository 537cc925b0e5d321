/*
 * Resolves a named database connection for a caller: it takes the name from the first 200 bytes of
 * the second parameter, switches to that connection or opens it, and returns SQLCODE and SQLERRMC
 * through the two linkage parameters. Registration lives in environment keys: EDBI.CONNECT.<name>
 * holds "XXXXX" once the name is registered, EDBI.CONN.<nnn> maps a counter to the name,
 * EDBI.NUM.CONNECTION holds the counter, and EDBI.ACTUAL.CONNECTION holds the current name.
 * MAIN_PROG drives the work, calling GET_DATE_ENV to fill the date settings and SET_CONNECTION_ENV
 * to register a name. Several areas come from Factory.getSharedMem under fixed names rather than
 * private memory, and main is a standalone entry that runs the program and turns its result into a
 * process exit code.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Esql;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class EDBI_CONNECT implements Finalizable, VelteraCall, VelteraClass {
	String[]	gArgs;
 	/**
 	 * Keeps the arguments on this instance and on the shared Factory. It returns null, and main
 	 * passes that null to call as the parameter list, so call links no parameters on the first
 	 * pass.
 	 */
 	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
 	public static void _preload() { Factory.preload(); }
 	public static void main(String[] argv) {
 		VelteraCall program;
 		Object[] pushArgs = argv;
 		int velteraErroCode = 0;
 		ScreenUtility.getGuiFactory();
 		program = new EDBI_CONNECT();
 		Object[] args = ((EDBI_CONNECT) program)._setCommandLineArgs(argv);
 		Logger DT_logger = LoggerFactory.get(2);
 		boolean DT_first_try = true;
 		// a new run unit restarts the loop with the program and arguments it supplies
 		for (; ; ) {
 			try {
 				// The version check runs only on the first pass; a replacement program arriving
 				// through NewRunUnitException is not checked again.
 				if (DT_first_try) Version.checkVersion((VelteraClass) program);
 				EDBI_CONNECT._preload();
 				program = Factory.activeCallsPush(program, pushArgs);
 				if (DT_logger != null) DT_logger.info("ENTER PROGRAM 'EDBI_CONNECT' {");
 				if (Factory.esqlTrace) Factory.esqlHandlerStatementTracer.enterProgram("EDBI_CONNECT");
 				// The call result is cast to CobolVar and converted with toint to become the exit
 				// code; that result is RETURN_CODE unless a GobackException carried its own value.
 				velteraErroCode = ((CobolVar) program.call(args)).toint();
 			} catch (NewRunUnitException DT_Exe) {
 				// The push made for the abandoned program is undone before the next pass pushes
 				// the replacement; the finally block still logs EXIT for the abandoned pass.
 				Factory.activeCallsPop();
 				program = DT_Exe.call;
 				pushArgs = DT_Exe.argv;
 				args = DT_Exe.argv;
 				DT_first_try = false;
 				continue;
 			} catch (StopRunException e) {
 				velteraErroCode = e.getExitCode();
 			} catch (Throwable velteraState) {
 				Logger log = LoggerFactory.getCurrLog();
 				if (log != null) {
 					StringWriter sw = new StringWriter();
 					velteraState.printStackTrace(new PrintWriter(sw));
 					log.info(sw.toString());
 				}
 				ErrorBox.show(velteraState);
 				velteraErroCode = 255;
 			} finally {
 				if (DT_logger != null) DT_logger.info("EXIT PROGRAM 'EDBI_CONNECT' }");
 				if (Factory.esqlTrace) Factory.esqlHandlerStatementTracer.exitProgram("EDBI_CONNECT");
 			}
 			break;
 		}
 		// stopRun receives the final code before the JVM exits with it; for example, a
 		// StopRunException with exit code 4 ends the process with status 4.
 		Factory.stopRun(velteraErroCode);
 		System.exit(velteraErroCode);
 	}
 	public int velteraVersion() { return 1188; }
 	public int velteraRequired() { return 1180; }
 	/**
 	 * Lays out each data item as a view on a byte buffer at a fixed offset and length, and
 	 * MAIN_PROG relies on this by addressing SQLCODE at offset 12 of SQLCA's memory. For example,
 	 * SQLCODE is bytes 12-15 and SQLERRMC is bytes 18-271 of the 320-byte SQLCA. STRING-CONUM is
 	 * "EDBI.CONN." followed by the three-digit NUM-CONAME, which gives keys such as EDBI.CONN.001.
 	 */
 	public EDBI_CONNECT() {
 		SQLCA_MEM = Factory.getMem(320);
 		SQLCA = Factory.getVarAlphanum(SQLCA_MEM, 0, 320, false, null, null, null, "SQLCA", false, false);
 		SQLCODE = Factory.getVarNativeBinary(SQLCA, 12, 4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
 		SQLERRML = Factory.getVarNativeBinary(SQLCA, 16, 2, false, null, null, null, "SQLERRML", false, 4, 0, true, false, false, false);
 		SQLERRMC = Factory.getVarAlphanum(SQLCA, 18, 254, false, null, null, null, "SQLERRMC", false, false);
 		SQLERRD = Factory.getVarNativeBinary(SQLCA, 280, 4, false, null, new int[] { 4 }, new int[] { 6 }, "SQLERRD", false, 9, 0, true, false, false, false);
 		SQLWARN2 = Factory.getVarAlphanum(SQLCA, 306, 1, false, null, null, null, "SQLWARN2", false, false);
 		SQLEXT = Factory.getVarPackedAcu(SQLCA, 317, 3, false, EDBI_CONNECT.ONE, null, null, "SQLEXT", false, 5, 0, true, false, false);
 		CONNECTION_MEM = Factory.getMem(80);
 		CONNECTION = Factory.getVarAlphanumPrv(CONNECTION_MEM, 0, 80, false, null, null, null, "CONNECTION", false, false);
 		// NEW-RUNUNIT, the database type, the ANSI flag, the date settings and the Julian start
 		// come from getSharedMem under fixed names. SET_CONNECTION_ENV writes "N" into
 		// NEW-RUNUNIT, and MAIN_PROG registers the name again whenever it finds any other value
 		// there.
 		NEW_RUNUNIT_MEM = Factory.getSharedMem("NEW_RUNUNIT", 1);
 		NEW_RUNUNIT = Factory.getVarAlphanumPrv(NEW_RUNUNIT_MEM, 0, 1, true, null, null, null, "NEW-RUNUNIT", false, false);
 		STRING_CONUM_MEM = Factory.getMem(13);
 		STRING_CONUM = Factory.getVarAlphanum(STRING_CONUM_MEM, 0, 13, false, null, null, null, "STRING-CONUM", false, false);
 		FILLER_1 = Factory.getVarAlphanum(STRING_CONUM, 0, 10, false, EDBI_CONNECT.CONN_PREFIX, null, null, null, false, false);
 		NUM_CONAME = Factory.getVarDisplayAcu(STRING_CONUM, 10, 3, false, EDBI_CONNECT.ZERO, null, null, "NUM-CONAME", false, 3, 0, false, false, false);
 		// STRING-CONAME is "EDBI.CONNECT." (13 bytes) plus the 255-byte ACT-CONAME, so its text is
 		// the environment key under which a connection name is registered. STRING-ANSIDB below
 		// builds "EDBI.ANSI." keys the same way, with a 10-byte prefix.
 		STRING_CONAME_MEM = Factory.getMem(268);
 		STRING_CONAME = Factory.getVarAlphanum(STRING_CONAME_MEM, 0, 268, false, null, null, null, "STRING-CONAME", false, false);
 		FILLER_2 = Factory.getVarAlphanum(STRING_CONAME, 0, 13, false, EDBI_CONNECT.CONNECT_PREFIX, null, null, null, false, false);
 		ACT_CONAME = Factory.getVarAlphanum(STRING_CONAME, 13, 255, false, null, null, null, "ACT-CONAME", false, false);
 		STRING_ANSIDB_MEM = Factory.getMem(265);
 		STRING_ANSIDB = Factory.getVarAlphanum(STRING_ANSIDB_MEM, 0, 265, false, null, null, null, "STRING-ANSIDB", false, false);
 		FILLER_3 = Factory.getVarAlphanum(STRING_ANSIDB, 0, 10, false, EDBI_CONNECT.ANSI_PREFIX, null, null, null, false, false);
 		ANS_CONAME = Factory.getVarAlphanum(STRING_ANSIDB, 10, 255, false, null, null, null, "ANS-CONAME", false, false);
 		EDBI_DATABASE_TYPE_MEM = Factory.getSharedMem("EDBI_DATABASE_TYPE", 3);
 		EDBI_DATABASE_TYPE = Factory.getVarAlphanumPrv(EDBI_DATABASE_TYPE_MEM, 0, 3, true, null, null, null, "EDBI-DATABASE-TYPE", false, false);
 		EDBI_DATABASE_ANSI_MEM = Factory.getSharedMem("EDBI_DATABASE_ANSI", 1);
 		EDBI_DATABASE_ANSI = Factory.getVarAlphanumPrv(EDBI_DATABASE_ANSI_MEM, 0, 1, true, null, null, null, "EDBI-DATABASE-ANSI", false, false);
 		EDBI_AUTOCOMMIT_MEM = Factory.getMem(1);
 		EDBI_AUTOCOMMIT = Factory.getVarAlphanum(EDBI_AUTOCOMMIT_MEM, 0, 1, false, null, null, null, "EDBI-AUTOCOMMIT", false, false);
 		// DATE-ENV packs five settings at fixed offsets: minimum date 0-7, maximum 8-15, invalid
 		// date 16-23, Julian base 24-31 and date cutoff 32-33. GET_DATE_ENV writes its defaults by
 		// these absolute offsets, so those offsets must move with any change to this layout.
 		DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV", 34);
 		DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM, 0, 34, true, null, null, null, "DATE-ENV", false, false);
 		EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
 		EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
 		EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);
 		EDBI_JUL_DATE = Factory.getVarDisplayAcu(DATE_ENV, 24, 8, false, null, null, null, "EDBI-JUL-DATE", false, 8, 0, false, false, false);
 		EDBI_DATE_CUT = Factory.getVarAlphanum(DATE_ENV, 32, 2, false, null, null, null, "EDBI-DATE-CUT", false, false);
 		DATE_JUL_START_MEM = Factory.getSharedMem("DATE_JUL_START", 8);
 		DATE_JUL_START = Factory.getVarDisplayAcu(DATE_JUL_START_MEM, 0, 8, true, FIGURATIVE_ZERO, null, null, "DATE-JUL-START", false, 8, 0, false, false, false);
 		// RET-CODE and RET-ERMC get no buffer of their own; call links them to the caller's first
 		// and second parameters.
 		RET_CODE_MEM = null;
 		RET_CODE = Factory.getVarNativeBinary(RET_CODE_MEM, 0, 4, false, null, null, null, "RET-CODE", false, 9, 0, true, false, false, false);
 		RET_ERMC_MEM = null;
 		RET_ERMC = Factory.getVarAlphanum(RET_ERMC_MEM, 0, 254, false, null, null, null, "RET-ERMC", false, false);
 		// BUF-RET redefines the second parameter. Bytes 0-199 are read as the input connection
 		// name and byte 200 receives the autocommit flag, while the same 254 bytes also receive
 		// SQLERRMC after a connect attempt.
 		BUF_RET = Factory.getVarAlphanum(RET_ERMC, 0, 254, false, null, null, null, "BUF-RET", false, false);
 		BUF_RET.setAsRedefines();
 		INP_CONAME = Factory.getVarAlphanum(BUF_RET, 0, 200, false, null, null, null, "INP-CONAME", false, false);
 		AUTOCOMMIT = Factory.getVarAlphanum(BUF_RET, 200, 1, false, null, null, null, "AUTOCOMMIT", false, false);
 		ScrFactory.getGUIEnviroment().setProgName("EDBI_CONNECT");
 		RETURN_CODE_MEM = Factory.getMem(8);
 		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
 		TRANSACTION_STATUS_MEM = Factory.getMem(2);
 		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
 		ESQL_CURS_HNDL_MEM = Factory.getMem(4);
 		ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM, 0, 4, false, ZERO, null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
 		ESQL_BIND_IND_MEM = Factory.getMem(8);
 		ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM, 0, 8, false, ZERO, null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);
 		ESQL_BIND_TYPE_MEM = Factory.getMem(8);
 		ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM, 0, 8, false, ZERO, null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);
 	}
 	public static final String[] $comp_flags$ = new String[] { "EDBI_CONNECT", "-oe", "-sysc", "-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\acme-easydb/../acme-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\acme-easydb/src/cobol/easydb/veltera", "-jc", "-cghv", "-g", "-jj" };
 	private static byte[] $classUID$ = new byte[] { 0x76, 0x74, 0x73, 0x72, 0x73, 0x72, 0x73, 0x73, 0x73, 0x78, 0x76, 0x71, 0x76, 0x72, 0x73, 0x71, 0x72, 0x7C, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7C, 0x73, 0x71, 0x73, 0x79, 0x73, 0x77, 0x73, 0x70, 0x73, 0x70, 0x73, 0x71, 0x73, 0x70, 0x73, 0x71 };
 	private void programFinalize() {
 	}
 	private boolean atProgramEnd = true;
 	public void finalize() {
 	} 
 	/**
 	 * Runs programFinalize at most once per instance, because atProgramEnd starts true and is
 	 * cleared before the call.
 	 */
 	public void myFinalize() { 
 		if (atProgramEnd) { atProgramEnd = false; programFinalize(); }
 	}	 
 	private byte[] RETURN_CODE_MEM; private NumericVar RETURN_CODE;
 	private byte[] TRANSACTION_STATUS_MEM; private PicX TRANSACTION_STATUS;
 	private java.lang.Throwable   EXCEPTION_OBJECT;
 	private byte[] ESQL_CURS_HNDL_MEM; private NumericVar ESQL_CURS_HNDL;
 	private byte[] ESQL_BIND_IND_MEM; private NumericVar ESQL_BIND_IND;
 	private byte[] ESQL_BIND_TYPE_MEM; private NumericVar ESQL_BIND_TYPE;
 	private byte[] SQLCA_MEM; private PicX SQLCA;
 	private NumericVar SQLCODE;
 	private NumericVar SQLERRML;
 	private PicX SQLERRMC;
 	private NumericVar SQLERRD;
 	private PicX SQLWARN2;
 	private NumericVar SQLEXT;
 	private byte[] CONNECTION_MEM; private PicX CONNECTION;
 	private byte[] NEW_RUNUNIT_MEM; private PicX NEW_RUNUNIT;
 	private byte[] STRING_CONUM_MEM; private PicX STRING_CONUM;
 	private PicX FILLER_1;
 	private NumericVar NUM_CONAME;
 	private byte[] STRING_CONAME_MEM; private PicX STRING_CONAME;
 	private PicX FILLER_2;
 	private PicX ACT_CONAME;
 	private byte[] STRING_ANSIDB_MEM; private PicX STRING_ANSIDB;
 	private PicX FILLER_3;
 	private PicX ANS_CONAME;
 	private byte[] EDBI_DATABASE_TYPE_MEM; private PicX EDBI_DATABASE_TYPE;
 	private byte[] EDBI_DATABASE_ANSI_MEM; private PicX EDBI_DATABASE_ANSI;
 	private byte[] EDBI_AUTOCOMMIT_MEM; private PicX EDBI_AUTOCOMMIT;
 	private byte[] DATE_ENV_MEM; private PicX DATE_ENV;
 	private PicX EDBI_MIN_DATE;
 	private PicX EDBI_MAX_DATE;
 	private PicX EDBI_INV_DATE;
 	private NumericVar EDBI_JUL_DATE;
 	private PicX EDBI_DATE_CUT;
 	private byte[] DATE_JUL_START_MEM; private NumericVar DATE_JUL_START;
 	public byte[] RET_CODE_MEM; public NumericVar RET_CODE;
 	public byte[] RET_ERMC_MEM; public PicX RET_ERMC;
 	public PicX BUF_RET;
 	public PicX INP_CONAME;
 	public PicX AUTOCOMMIT;
 	/**
 	 * Links the parameters and runs sections 1 through 3 through perform. It returns RETURN_CODE,
 	 * unless the GobackException that ends the run carries a non-null return value, which is
 	 * returned instead.
 	 */
 	public Object call(Object[] a) {
 		Version.checkVersion(this);
 		// link the caller's parameters, the second one only when it was passed
 		switch (a == null ? 0 : a.length) {
 		case 0:
 		break;
 		// With two or more parameters, the default case links the second and falls into case 1 to
 		// link the first; extra parameters are ignored.
 		default:
  		RET_ERMC.link((CobolVar) a[1]);
 		case 1:
  		RET_CODE.link((CobolVar) a[0]);
 		break;
 		}
 		try {
 			do {
 				try {
 					perform(1, 3);
 				} catch (GobackException e) {
 					if (e.getReturnValue() != null) return e.getReturnValue();
 					break;
 				}
 				break;
 			} while (true);
  		return RETURN_CODE;
 		} catch (Throwable DT_VelteRaCallException) {
 			throw DT_VelteRaCallException;
 		}
 	}
 	// runs the sections from start through end, following GO TO targets
 	public void perform(int start, int end) {
 		// Each case stores the section number its paragraph returns and, unless end was reached,
 		// falls into the next case. A GotoException restarts the switch at e.parNum, and an
 		// ExitSectionException ends the perform.
 		int DT_Section = start;
 		boolean DT_perform = true;
 		while (DT_perform) {
 			try {
 				switch (DT_Section) {
 					case 1:
 						// MAIN_PROG ends by throwing GobackException.go rather than returning.
 						// GET_DATE_ENV and SET_CONNECTION_ENV are also called directly from
 						// MAIN_PROG, which ignores their return value 0.
 						DT_Section = EDBI_CONNECT.this.MAIN_PROG();
 						if (end == 1) { DT_perform = false; continue; }
 					case 2:
 						DT_Section = EDBI_CONNECT.this.GET_DATE_ENV();
 						if (end == 2) { DT_perform = false; continue; }
 					case 3:
 						DT_Section = EDBI_CONNECT.this.SET_CONNECTION_ENV();
 						if (end == 3) { DT_perform = false; continue; }
 					default:
 					break;
 				}
 				break;
 			} catch (GotoException e) {
 				DT_Section = e.parNum;
 				continue;
 			} catch (ExitSectionException e) {
 				break;
 			}
 		}
 	}
 	final private int MAIN_PROG() throws GotoException {
 		// Copies the caller's 200-byte name into ACT-CONAME (offset 13 of STRING-CONAME's buffer)
 		// and blanks bytes 213-267. ACT-CONAME then holds the name padded to 255 bytes, and
 		// STRING-CONAME reads as EDBI.CONNECT.<name>.
 		System.arraycopy(INP_CONAME.getMemory(), INP_CONAME.getOffset(), ACT_CONAME.getMemory(), 13, 200);
 		System.arraycopy(Factory.spaces, 0, ACT_CONAME.getMemory(), 213, 55);
 		// Reads this name's registration marker into CONNECTION and the counter from
 		// EDBI.NUM.CONNECTION into NUM-CONAME. These lookups pass false and catch nothing, whereas
 		// GET_DATE_ENV passes true and catches AcceptException.
 		CONNECTION.set(Factory.acceptFromEnv(STRING_CONAME.toString(), false));
 		NUM_CONAME.set(Factory.acceptFromEnv(EDBI_CONNECT.NUM_CONN_KEY.toString(), false));
 		// "XXXXX" marks a connection name that is already registered in the environment
 		if (Factory.cmp(CONNECTION.getMemory(), 0, 80, EDBI_CONNECT.EMPTY_CONN.getMemory(), 0, EDBI_CONNECT.EMPTY_CONN.length()) != 0) {
 			// For an unregistered name, date settings load first and then SET CONNECTION is tried.
 			// On a nonzero SQLCODE, CONNECT is issued with EMPTY and ZERO for its first six value
 			// arguments and the name with 255, and only then are the code and message copied to
 			// the caller.
 			GET_DATE_ENV();
 			RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] { SQLCA, ACT_CONAME.byVal(), NUM_255.byVal() }));
 			if (SQLCODE.tolong() != ZERO.theValue.lnUnscValue) {
 					RETURN_CODE.set(Esql.CONNECT(new CobolVar[] { SQLCA, EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(), ACT_CONAME.byVal(), NUM_255.byVal(), null }));
 					// hand SQLCODE and SQLERRMC back to the caller
 					System.arraycopy(SQLCODE.getMemory(), 12, RET_CODE.getMemory(), RET_CODE.getOffset(), 4);
 					System.arraycopy(SQLERRMC.getMemory(), 18, RET_ERMC.getMemory(), RET_ERMC.getOffset(), 254);
 			}
 			// When SET CONNECTION succeeded, RET-CODE and RET-ERMC are not written on this path,
 			// so the caller's buffers keep their contents apart from the autocommit byte written
 			// at the end. Registration follows whenever the final SQLCODE is 0.
 			if (SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
  				SET_CONNECTION_ENV();
 			}
 		} else {
 			// For a registered name, if NEW-RUNUNIT holds anything but "N", dates are reloaded and
 			// the name is registered again, which also advances the counter.
 			if (Factory.cmp(NEW_RUNUNIT.getMemory(), 0, 1, EDBI_CONNECT.UPPER_N.getMemory(), 0, EDBI_CONNECT.UPPER_N.length()) != 0) {
 				GET_DATE_ENV();
 				SET_CONNECTION_ENV();
 			}
 			RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] { SQLCA, ACT_CONAME.byVal(), NUM_255.byVal() }));
 			if (SQLCODE.tolong() != ZERO.theValue.lnUnscValue) {
 				RETURN_CODE.set(Esql.CONNECT(new CobolVar[] { SQLCA, EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(), ACT_CONAME.byVal(), NUM_255.byVal(), null }));
 				// SQLCODE and SQLERRMC are copied byte for byte (4 and 254 bytes) from fixed SQLCA
 				// offsets. This works because RET-CODE and SQLCODE are both 4-byte native
 				// binaries.
 				System.arraycopy(SQLCODE.getMemory(), 12, RET_CODE.getMemory(), RET_CODE.getOffset(), 4);
 				System.arraycopy(SQLERRMC.getMemory(), 18, RET_ERMC.getMemory(), RET_ERMC.getOffset(), 254);
 				if (SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
  					SET_CONNECTION_ENV();
 				}
 			} else {
 				// After a successful switch on IFX, the ANSI flag saved under EDBI.ANSI.<name> at
 				// registration is read back into the shared EDBI-DATABASE-ANSI.
 				if (Factory.cmp(EDBI_DATABASE_TYPE.getMemory(), 0, 3, EDBI_CONNECT.IFX.getMemory(), 0, EDBI_CONNECT.IFX.length()) == 0) {
 					System.arraycopy(ACT_CONAME.getMemory(), 13, ANS_CONAME.getMemory(), 10, 255);
 					EDBI_DATABASE_ANSI.set(Factory.acceptFromEnv(STRING_ANSIDB.toString(), false));
 				}
 			}
 		}
 		// EDBI.ACTUAL.CONNECTION is set to the padded name on every path, whether or not the
 		// switch or connect succeeded.
 		Factory.setEnv(new String[] { EDBI_CONNECT.ACTUAL_CONN_KEY.toString() }, new String[] { ACT_CONAME.toString() });
 		// AUTOCOMMIT is "1" when jdbc.autocommit is blank, t/T, y/Y or a digit 1-9, otherwise "0"
 		if (EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.LOWER_T) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.UPPER_T) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.LOWER_Y) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.UPPER_Y) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.SPACE) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.ONE_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.TWO_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.THREE_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.FOUR_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.FIVE_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.SIX_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.SEVEN_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.EIGHT_STR) != 0 && EDBI_AUTOCOMMIT.compareTo(EDBI_CONNECT.NINE_STR) != 0) {
 			// The flag lands at byte 200 of the second parameter after any SQLERRMC copy, so it
 			// replaces that byte of the returned message; for example, "N" gives "0".
 			// EDBI-AUTOCOMMIT is set only by SET_CONNECTION_ENV, so where registration did not
 			// run, the test sees the value left by an earlier call on this instance.
 			Factory.cp(EDBI_CONNECT.ZERO_STR.getMemory(), AUTOCOMMIT.getMemory(), AUTOCOMMIT.getOffset());
 		} else {
 			Factory.cp(EDBI_CONNECT.ONE_STR.getMemory(), AUTOCOMMIT.getMemory(), AUTOCOMMIT.getOffset());
 		}
 		throw GobackException.go;
 	}
 	// each date setting tries two key spellings, then falls back to a default for the database type
 	final private int GET_DATE_ENV() throws GotoException {
 		// Each lookup passes true to acceptFromEnv. On AcceptException it keeps the exception in
 		// EXCEPTION_OBJECT and tries the next key or the default.
 		try {
 			EDBI_MIN_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.MIN_DATE_PROP.toString(), true));
 		} catch (AcceptException DT_Exc) {
 			EXCEPTION_OBJECT = DT_Exc;
 			try {
 				EDBI_MIN_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.MIN_DATE_ENV.toString(), true));
 			} catch (AcceptException DT_Exc1) {
 				EXCEPTION_OBJECT = DT_Exc1;
 				// Minimum-date defaults are 00010101 for GEN, ORA, DB2, DB4, DBM and PGS, 17530101
 				// for SRV, 10010101 for MYS and 18991231 for IFX; any other type leaves
 				// EDBI-MIN-DATE unchanged. The cp offset 0 is EDBI-MIN-DATE's position inside
 				// DATE-ENV.
 				if (EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.GEN) != 0 && EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.ORA) != 0 && EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB2) != 0 && EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB4) != 0 && EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DBM) != 0 && EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.PGS) != 0) {
 					if (EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.SRV) == 0) {
 						Factory.cp(EDBI_CONNECT.MIN_DATE_SRV.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
 					} else if (EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.MYS) == 0) {
 						Factory.cp(EDBI_CONNECT.MIN_DATE_MYS.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
 					} else if (EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.IFX) == 0) {
 						Factory.cp(EDBI_CONNECT.MIN_DATE_IFX.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
 					}
 				} else {
 					Factory.cp(EDBI_CONNECT.MIN_DATE_DEFAULT.getMemory(), EDBI_MIN_DATE.getMemory(), 0, 8);
 				}
 			}
 		}
 		try {
 			EDBI_MAX_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.MAX_DATE_PROP.toString(), true));
 		} catch (AcceptException e) {
 			EXCEPTION_OBJECT = e;
 			try {
 				EDBI_MAX_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.MAX_DATE_ENV.toString(), true));
 			} catch (AcceptException e1) {
 				EXCEPTION_OBJECT = e1;
 				// The maximum date falls back to 99991231, at DATE-ENV offset 8, only for the nine
 				// listed types; an unlisted type keeps the value already in the shared area.
 				if (EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.GEN) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.ORA) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.SRV) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.MYS) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB2) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB4) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DBM) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.PGS) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.IFX) == 0) {
 					Factory.cp(EDBI_CONNECT.MAX_DATE_DEFAULT.getMemory(), EDBI_MAX_DATE.getMemory(), 8, 8);
 				}
 			}
 		}
 		try {
 			EDBI_INV_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.INV_DATE_PROP.toString(), true));
 		} catch (AcceptException e) {
 			EXCEPTION_OBJECT = e;
 			try {
 				EDBI_INV_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.INV_DATE_ENV.toString(), true));
 			} catch (AcceptException e1) {
 				EXCEPTION_OBJECT = e1;
 				// The invalid-date default 99991230 lands at offset 16 under the same nine-type
 				// rule.
 				if (EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.GEN) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.ORA) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.SRV) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.MYS) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB2) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB4) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DBM) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.PGS) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.IFX) == 0) {
 					Factory.cp(EDBI_CONNECT.INV_DATE_DEFAULT.getMemory(), EDBI_INV_DATE.getMemory(), 16, 8);
 				}
 			}
 		}
 		try {
 			EDBI_JUL_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.JUL_DATE_PROP.toString(), true));
 			// Only a base date above 16000101 sets DATE-JUL-START, to INTEGER-OF-DATE of the base
 			// minus 1. For example, base 16010101 has day number 1 and gives 0. A value not above
 			// 16000101 leaves DATE-JUL-START as it was.
 			if (EDBI_JUL_DATE.compareTo(EDBI_CONNECT.JUL_BASE_MIN) > 0) {
 				Functions.integerOfDate(EDBI_JUL_DATE.num(), false).moveTo(DATE_JUL_START);
 				DATE_JUL_START.subFromMe(1L);
 			}
 		} catch (AcceptException e) {
 			EXCEPTION_OBJECT = e;
 			try {
 				EDBI_JUL_DATE.set(Factory.acceptFromEnv(EDBI_CONNECT.JUL_DATE_ENV.toString(), true));
 				if (EDBI_JUL_DATE.compareTo(EDBI_CONNECT.JUL_BASE_MIN) > 0) {
 					Functions.integerOfDate(EDBI_JUL_DATE.num(), false).moveTo(DATE_JUL_START);
 					DATE_JUL_START.subFromMe(1L);
 				}
 			} catch (AcceptException e1) {
 				EXCEPTION_OBJECT = e1;
 				// When neither key is set, the nine listed types reset DATE-JUL-START to zero, and
 				// other types keep the shared value.
 				if (EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.GEN) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.ORA) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.SRV) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.MYS) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB2) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DB4) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.DBM) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.PGS) == 0 || EDBI_DATABASE_TYPE.compareTo(EDBI_CONNECT.IFX) == 0) {
 					DATE_JUL_START.setZero();
 				}
 			}
 		}
 		try {
 			EDBI_DATE_CUT.set(Factory.acceptFromEnv(EDBI_CONNECT.DATE_CUT_PROP.toString(), true));
 		} catch (AcceptException e) {
 			EXCEPTION_OBJECT = e;
 			try {
 				EDBI_DATE_CUT.set(Factory.acceptFromEnv(EDBI_CONNECT.DATE_CUT_ENV.toString(), true));
 			} catch (AcceptException e1) {
 				EXCEPTION_OBJECT = e1;
 				// The cutoff defaults to "20" for every database type, at offset 32 of DATE-ENV.
 				Factory.cp(EDBI_CONNECT.CENTURY_20.getMemory(), EDBI_DATE_CUT.getMemory(), 32, 2);
 			}
 		}
 		return 0;
 	}
 	/**
 	 * Registers the current name. The counter read by MAIN_PROG is advanced first because
 	 * STRING-CONUM embeds NUM-CONAME; for example, EDBI.NUM.CONNECTION = 002 leads to
 	 * EDBI.CONN.003 = <name>, and 003 is stored back as the counter. EDBI.CONNECT.<name> becomes
 	 * "XXXXX", which steers later calls for this name into MAIN_PROG's registered branch.
 	 */
 	final private int SET_CONNECTION_ENV() throws GotoException {
 		NUM_CONAME.addToMe(1L);
 		Factory.cp(EDBI_CONNECT.UPPER_N.getMemory(), NEW_RUNUNIT.getMemory(), 0);
 		Factory.setEnv(new String[] { STRING_CONAME.toString() }, new String[] { EDBI_CONNECT.EMPTY_CONN.toString() });
 		Factory.setEnv(new String[] { STRING_CONUM.toString() }, new String[] { ACT_CONAME.toString() });
 		Factory.setEnv(new String[] { EDBI_CONNECT.NUM_CONN_KEY.toString() }, new String[] { NUM_CONAME.toString() });
 		// jdbc.autocommit is read after each registration, and MAIN_PROG's flag test uses it.
 		EDBI_AUTOCOMMIT.set(Factory.acceptFromEnv(EDBI_CONNECT.AUTOCOMMIT_PROP.toString(), false));
 		if (Factory.cmp(EDBI_DATABASE_TYPE.getMemory(), 0, 3, EDBI_CONNECT.IFX.getMemory(), 0, EDBI_CONNECT.IFX.length()) == 0) {
 			System.arraycopy(ACT_CONAME.getMemory(), 13, ANS_CONAME.getMemory(), 10, 255);
 			// For IFX, SQLWARN2 (byte 306 of SQLCA, left by the last SET CONNECTION or CONNECT) is
 			// copied into the shared ANSI flag. It is also saved under EDBI.ANSI.<name> so
 			// MAIN_PROG can read it back on later switches.
 			EDBI_DATABASE_ANSI.getMemory()[EDBI_DATABASE_ANSI.getOffset() + 0] = SQLWARN2.getMemory()[SQLWARN2.getOffset() + 0];
 			Factory.setEnv(new String[] { STRING_ANSIDB.toString() }, new String[] { SQLWARN2.toString() });
 		}
 		return 0;
 	}
 	/**
 	 * Instance field initializers run before the constructor body, so this value is already set
 	 * when the constructor passes it as DATE-JUL-START's initial value.
 	 */
 	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
 	static final PicX UPPER_Y = Factory.getStrLiteral("Y");
 	static final PicX EIGHT_STR = Factory.getStrLiteral("8");
 	static final PicX PGS = Factory.getStrLiteral("PGS");
 	static final PicX CONN_PREFIX = Factory.getStrLiteral("EDBI.CONN.");
 	static final PicX MIN_DATE_DEFAULT = Factory.getStrLiteral("00010101");
 	static final PicX FOUR_STR = Factory.getStrLiteral("4");
 	static final PicX MAX_DATE_ENV = Factory.getStrLiteral("easydb_max_date");
 	static final PicX MIN_DATE_PROP = Factory.getStrLiteral("easydb.min_date");
 	static final PicX MIN_DATE_ENV = Factory.getStrLiteral("easydb_min_date");
 	static final PicX ZERO_STR = Factory.getStrLiteral("0");
 	static final PicX GEN = Factory.getStrLiteral("GEN");
 	static final PicX DATE_CUT_PROP = Factory.getStrLiteral("easydb.date_cutoff");
 	static final PicX SPACE = Factory.getStrLiteral(" ");
 	static final PicX NINE_STR = Factory.getStrLiteral("9");
 	static final PicX FIVE_STR = Factory.getStrLiteral("5");
 	static final PicX DB2 = Factory.getStrLiteral("DB2");
 	/**
 	 * ZERO is the SQLCODE success value through theValue.lnUnscValue, a zero argument to CONNECT
 	 * and the initial value of several numeric items.
 	 */
 	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
 	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
 	static final PicX NUM_CONN_KEY = Factory.getStrLiteral("EDBI.NUM.CONNECTION");
 	static final PicX ONE_STR = Factory.getStrLiteral("1");
 	static final PicX INV_DATE_PROP = Factory.getStrLiteral("easydb.inv_date");
 	static final PicX UPPER_N = Factory.getStrLiteral("N");
 	static final PicX INV_DATE_ENV = Factory.getStrLiteral("easydb_inv_date");
 	static final PicX EMPTY = Factory.getStrLiteral("");
 	static final PicX ORA = Factory.getStrLiteral("ORA");
 	static final PicX AUTOCOMMIT_PROP = Factory.getStrLiteral("jdbc.autocommit");
 	static final PicX IFX = Factory.getStrLiteral("IFX");
 	static final PicX MIN_DATE_MYS = Factory.getStrLiteral("10010101");
 	static final PicX ANSI_PREFIX = Factory.getStrLiteral("EDBI.ANSI.");
 	static final PicX ACTUAL_CONN_KEY = Factory.getStrLiteral("EDBI.ACTUAL.CONNECTION");
 	static final PicX JUL_DATE_ENV = Factory.getStrLiteral("easydb_julian_base_date");
 	static final PicX JUL_DATE_PROP = Factory.getStrLiteral("easydb.julian_base_date");
 	static final PicX SRV = Factory.getStrLiteral("SRV");
 	static final PicX SIX_STR = Factory.getStrLiteral("6");
 	static final PicX LOWER_T = Factory.getStrLiteral("t");
 	static final PicX JUL_BASE_MIN = Factory.getStrLiteral("16000101");
 	static final NumericVar NUM_255 = Factory.getNumLiteral(255L, 3, 0, false);
 	static final PicX TWO_STR = Factory.getStrLiteral("2");
 	static final PicX CENTURY_20 = Factory.getStrLiteral("20");
 	/**
 	 * SET_CONNECTION_ENV stores this value under EDBI.CONNECT.<name>, and MAIN_PROG compares
 	 * CONNECTION against it.
 	 */
 	static final PicX EMPTY_CONN = Factory.getStrLiteral("XXXXX");
 	static final PicX MAX_DATE_PROP = Factory.getStrLiteral("easydb.max_date");
 	static final PicX MAX_DATE_DEFAULT = Factory.getStrLiteral("99991231");
 	static final PicX MIN_DATE_IFX = Factory.getStrLiteral("18991231");
 	static final PicX CONNECT_PREFIX = Factory.getStrLiteral("EDBI.CONNECT.");
 	static final PicX MIN_DATE_SRV = Factory.getStrLiteral("17530101");
 	static final PicX DATE_CUT_ENV = Factory.getStrLiteral("easydb_date_cutoff");
 	static final PicX DBM = Factory.getStrLiteral("DBM");
 	static final PicX LOWER_Y = Factory.getStrLiteral("y");
 	static final PicX SEVEN_STR = Factory.getStrLiteral("7");
 	static final PicX UPPER_T = Factory.getStrLiteral("T");
 	static final PicX INV_DATE_DEFAULT = Factory.getStrLiteral("99991230");
 	static final PicX THREE_STR = Factory.getStrLiteral("3");
 	static final PicX DB4 = Factory.getStrLiteral("DB4");
 	static final PicX MYS = Factory.getStrLiteral("MYS");
}
