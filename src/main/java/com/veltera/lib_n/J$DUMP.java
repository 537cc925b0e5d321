/*
 * Writes either a thread dump or a heap dump of the running JVM to a file named by the caller and
 * reports the outcome in RETURN-CODE. call binds up to three linkage arguments (dump type, file
 * name, exception text), then perform starts MAIN, which checks the argument count and copies the
 * inputs into working-storage fields inside the 49-byte wsMem block. It then dispatches on the
 * type character to DO_THREAD_DUMP or DO_HEAP_DUMP. Each dump paragraph builds a default name from
 * the working directory, separator and current millis when the name is blank, and otherwise uses
 * CHECK_EXTENSION to add the right extension. MAIN has no return statement and ends by throwing
 * GobackException, so call returns RETURN-CODE: 0 on success, -1 for a bad argument count or type,
 * -2 when writing the dump fails.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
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
import com.sun.management.HotSpotDiagnosticMXBean;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

public class J$DUMP implements Finalizable, IsInitial, VelteraCall, VelteraClass {

	String[] gArgs;	
	public static final String[] $comp_flags$ = { "J$DUMP", "-m1", "-oe", "-sysc",
			"-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-cghv", "-xms", "-g", "-cp", "-jj", "-xmsn" };
	private static byte[] $classUID$ = {115,120,115,112,115,118,115,114,115,113,118,117,115,112,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};
	/**
	 * Guards myFinalize so programFinalize runs at most once per instance; nothing in this class
	 * sets it back to true.
	 */
	private boolean atProgramEnd = true;
	private Memory RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;

	/**
	 * RETURN-CODE and TRANSACTION-STATUS get their own memory blocks outside wsMem. NUM_ZERO, used
	 * as RETURN-CODE's initial value, is static, so it is already built when this constructor
	 * runs.
	 */
	public J$DUMP( ) {
		RETURN_CODE$0 = Factory.getNotOptmzdMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * The arguments are stored both on this instance and on the shared FactoryData. The method
	 * returns null, so when main starts the program, call sees nargs 0 and binds no linkage
	 * fields.
	 */
	public Object[] _setCommandLineArgs(String[] p0) {
		FactoryData THE_DATA = Factory.get();
		gArgs = p0;
		THE_DATA.gArgs =  p0;
		return null;
	}

	public static void _preload() {
		Factory.preload();
	}

	/**
	 * Runs the program as a standalone run unit. NewRunUnitException replaces the program and its
	 * arguments and loops again without the version check. StopRunException supplies the exit
	 * code. Any other Throwable is logged with its stack trace, shown through ErrorBox and turned
	 * into exit code 255.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		int t = 0;
		ScreenUtility.getGuiFactory();
		VelteraCall theMainA = new J$DUMP();
		Object[] aa = ((J$DUMP)theMainA)._setCommandLineArgs(args);
		Logger theLog = LoggerFactory.get(2);
		boolean doVersionCheck = true;
		// The trailing break ends the loop after one pass; only the continue in the
		// NewRunUnitException handler runs it again.
		do {
			try {
				if (doVersionCheck) {
					Version.checkVersion((VelteraClass)theMainA);
				}
				_preload();
				theMainA = Factory.activeCallsPush(theMainA, argv);
				if (theLog != null) {
					theLog.info("ENTER PROGRAM 'J$DUMP' {");
				}
				// The result is RETURN-CODE, or the value carried by a GobackException, and its
				// integer value becomes the process exit status.
				CobolVar retVar = (CobolVar)theMainA.call(aa);
				t = retVar.toint();
			} catch (NewRunUnitException newRun) {
				// Pops the entry pushed for the program that asked for a new run unit before the
				// next program is pushed.
				Factory.activeCallsPop();
				theMainA = newRun.call;
				argv = newRun.argv;
				aa = argv;
				doVersionCheck = false;
				continue;
			} catch (StopRunException se) {
				t = se.getExitCode();
			} catch (Throwable e) {
				Logger _theLog = LoggerFactory.getCurrLog();
				if (_theLog != null) {
					StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					_theLog.info(writer.toString());
				}
				ErrorBox.show(e);
				t = 255;
			} finally {
				// Runs on every pass, so each ENTER line in the log is paired with an EXIT line,
				// even after a failure or a new run unit.
				if (theLog != null) {
					theLog.info("EXIT PROGRAM 'J$DUMP' }");
				}
			}
			break;
		} while (true);

		Factory.stopRun(t);
		System.exit(t);
	}

	public int velteraVersion() {
		return 1188;
	}

	public int velteraRequired() {
		return 1180;
	}

	private void programFinalize() {
	}

	public void finalize()  {
	}

	public void myFinalize() {
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}	

	/**
	 * Offsets used in this block: NARG 0-1, DUMP-TYPE 2, SEP 3, CTM 4-16, CBLT-SPLITJOIN-BUF 23-46
	 * and WSTATUS 47-48, for 47 + 2 = 49 bytes. DUMP-FILE, CHDIR and WRK-EXTENSION are any-length
	 * fields declared with length 0.
	 */
	public Memory wsMem = Factory.getNotOptmzdMem(49/* Allocate 49 bytes explicitly  */);

	public void syncMemory() {
		this.NARG.getMemory();
		this.DUMP_TYPE.getMemory();
		this.DUMP_FILE.getMemory();
		this.CHDIR.getMemory();
		this.SEP.getMemory();
		this.CTM.getMemory();
		this.WRK_EXTENSION.getMemory();
		this.CBLT_SPLITJOIN_BUF.getMemory();
		this.WSTATUS.getMemory();
	}

	/**
	 * The cases fall through from the highest argument count down, so two arguments bind
	 * LK_DUMP_FILE and LK_DUMP_TYPE and leave LK_EXCEPTION unassigned. default enters at case 3,
	 * so any arguments past the third are ignored. With zero arguments, nothing is bound, and MAIN
	 * exits on the count check before it reads a linkage field.
	 */
	public Object call(Object[] theArgs) {
		Version.checkVersion(this);
		int nargs = theArgs == null ? 0 : theArgs.length;
		switch (nargs) {
		case 0:
			break;
		default:
		case 3:
			LK_EXCEPTION = (CobolVar)theArgs[2];
		case 2:
			LK_DUMP_FILE = (CobolVar)theArgs[1];
		case 1:
			LK_DUMP_TYPE = (CobolVar)theArgs[0];
		}
		try {
			// Starts at MAIN (1). MAIN leaves through GobackException, so the later paragraphs run
			// only when MAIN calls them directly.
			perform(1, 4 /*LAST_PARAGRAPH*/);

		} catch (GobackException go) {
			// A goback that carries a value overrides RETURN-CODE as the result of call.
			if (go.getReturnValue() != null) {
				return go.getReturnValue();
			}
		} finally {
			// Runs on both the goback path and the exception path, so finalization happens once
			// per call even when a dump fails.
			myFinalize();
		}
		return RETURN_CODE;

	}

	/**
	 * Paragraph dispatcher. Cases fall through in order, so the code runs from paraNum through
	 * each following paragraph until the one equal to lastParaNum has finished; for example,
	 * perform(2, 3) runs DO_THREAD_DUMP and then DO_HEAP_DUMP. A GotoException restarts the loop
	 * at its target paragraph, and ExitSectionException ends it.
	 */
	public void perform(int paraNum, int lastParaNum) {
		boolean cont = true;
		while (cont) {
			try {
				switch (paraNum) {

				case MAIN: 
					paraNum = MAIN(); 
					if (lastParaNum == MAIN) {
						cont = false;
						break;
					}

				case DO_THREAD_DUMP:
					paraNum = DO_THREAD_DUMP(); 
					if (lastParaNum == DO_THREAD_DUMP) {
						cont = false;
						break;
					}

				case DO_HEAP_DUMP:
					paraNum = DO_HEAP_DUMP(); 
					if (lastParaNum == DO_HEAP_DUMP) {
						cont = false;
						break;
					}

				case CHECK_EXTENSION:
					paraNum = CHECK_EXTENSION(); 
					if (lastParaNum == CHECK_EXTENSION) {
						cont = false;
						break;
					}

				default:  cont = false; break;
				}
			} catch (GotoException go) {
				paraNum = go.parNum;
			} catch (ExitSectionException exit) {
				cont = false;
			}
		}
	}

	/**
	 * One byte, so only the first character of LK-DUMP-TYPE is tested; "Thread" is stored as "T".
	 */
	private PicX DUMP_TYPE = Factory.getVarAlphanum(wsMem, 2, 1, false, null, null, null, "DUMP-TYPE", false, false);
	private PicX DUMP_FILE = Factory.getVarXAnyLength(wsMem, 3, 0, false, null, null, null, "DUMP-FILE", false, false);

	private PicX CHDIR = Factory.getVarXAnyLength(wsMem, 3, 0, false, null, null, null, "CHDIR", false, false);
	
	private PicX SEP = Factory.getVarAlphanumPrv(wsMem, 3, 1, false, null, null, null, "SEP", false, false);

	/**
	 * Thirteen display digits, enough to hold the value of System.currentTimeMillis used in
	 * default file names.
	 */
	private NumericVar CTM = Factory.getVarDisplayAcu(wsMem, 4, 13, false, null, null, null, "CTM", false, 13, 0, false, false, false);
	
	private ThreadMXBean TBEAN;
	private HotSpotDiagnosticMXBean HBEAN;

	private ThreadInfo[] INFOS;
	private StringBuilder SB;
	private FileOutputStream FOS;
	private int I;	

	private NumericVar NARG = Factory.getVarDisplayAcu(wsMem, 0, 2, false, null, null, null, "NARG", false, 2, 0, false, false, false);
	
	private PicX WRK_EXTENSION = Factory.getVarXAnyLength(wsMem, 23, 0, false, null, null, null, "WRK-EXTENSION", false, false);
	/**
	 * Parameter block for CBL_SPLIT_FILENAME, 24 bytes at offsets 23-46. The COMP-X subfields
	 * below use absolute offsets inside it: the parameter length at 23, the flag at 25, the
	 * extension offset and length at 35 and 37, and the split buffer length at 41.
	 */
	private PicX CBLT_SPLITJOIN_BUF = Factory.getVarAlphanum(wsMem, 23, 24, false, null, null, null, "CBLT-SPLITJOIN-BUF", false, false);
	private NumericVar CBLTE_SJ_PARAM_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 23, 2, false, null, null, null, "CBLTE-SJ-PARAM-LENGTH", false, 4, 0, false, false, false);	
	private NumericVar CBLTE_SJ_SPLIT_JOIN_FLAG1 = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 25, 1, false, null, null, null, "CBLTE-SJ-SPLIT-JOIN-FLAG1", false, 2, 0, false, false, false);	
	private NumericVar CBLTE_SJ_EXTENSION_OFFSET = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 35, 2, false, null, null, null, "CBLTE-SJ-EXTENSION-OFFSET", false, 4, 0, false, false, false);			
	private NumericVar CBLTE_SJ_EXTENSION_LENGTH = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 37, 2, false, null, null, null, "CBLTE-SJ-EXTENSION-LENGTH", false, 4, 0, false, false, false);			
	private NumericVar CBLTE_SJ_SPLIT_BUF_LEN = Factory.getVarCompX(CBLT_SPLITJOIN_BUF, 41, 2, false, null, null, null, "CBLTE-SJ-SPLIT-BUF-LEN", false, 4, 0, false, false, false);					
	private NumericVar WSTATUS = Factory.getVarCompN(wsMem, 47, 2, false, null, null, null, "WSTATUS", false, 4, 0, false, false, false);

	public CobolVar LK_DUMP_TYPE;
	public CobolVar LK_DUMP_FILE;
	public CobolVar LK_EXCEPTION;

	static final PicX STR_TDUMP = Factory.getStrLiteral("tdump"); 
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar NUM_MINUS_TWO = Factory.getNumLiteral(-2L, 1, 0, false);
	static final PicX STR_HPROF = Factory.getStrLiteral("hprof");
	static final PicX SPACE_FIG = Factory.getFigurativeSpace();
	static final PicX STR_T_UPPER = Factory.getStrLiteral("T"); 
	static final PicX STR_T_LOWER = Factory.getStrLiteral("t"); 
	static final PicX STR_TWO = Factory.getStrLiteral("2");
	static final PicX STR_ONE = Factory.getStrLiteral("1");
	static final PicX STR_HPROF_EXT = Factory.getStrLiteral(".hprof");
	static final PicX STR_TDUMP_EXT = Factory.getStrLiteral(".tdump");
	static final PicX STR_DOT = Factory.getStrLiteral(".");
	static final PicX STR_THREADDUMP_PREFIX = Factory.getStrLiteral("threaddump-");	
	static final PicX STR_H_UPPER = Factory.getStrLiteral("H");
	static final PicX STR_H_LOWER = Factory.getStrLiteral("h");
	static final PicX STR_HEAPDUMP_PREFIX = Factory.getStrLiteral("heapdump-");

	private static final int MAIN = 1;
	private final int MAIN() throws GotoException {
		try {
			// C$NARG stores the number of arguments passed into NARG. The status it returns goes
			// into RETURN-CODE, and later steps overwrite that value.
			RETURN_CODE.set(Factory.call("c$narg", null, new CobolVar[] { NARG.byRef() }));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
		}
		/* if (nArgs < 2)
		 *    move - 1 to RETURN-CODE
		 *    goback
		 * end-if
		 */
		if (NARG.tolong() < NUM_TWO.tolong()) {
			RETURN_CODE.set(NUM_MINUS_ONE);
			throw GobackException.go;
		}
		// MOVE LK-DUMP-TYPE TO DUMP-TYPE
		DUMP_TYPE.set(LK_DUMP_TYPE);
		// MOVE FUNCTION TRIM(LK-DUMP-FILE) TO DUMP-FILE
		Functions.trim(LK_DUMP_FILE).moveTo(DUMP_FILE);		
		// The working directory, the separator and the current millis are captured once, so a
		// default name built later in this call uses a single consistent timestamp.
		CHDIR.set(System.getProperty("user.dir"));
		SEP.set(System.getProperty("file.separator")); 
				
		CTM.set( System.currentTimeMillis() );

		// "T", "t" and "2" select a thread dump; "H", "h" and "1" select a heap dump. Any other
		// character ends the program with -1 and writes no file.
		if (DUMP_TYPE.compareTo(STR_T_UPPER) == 0 || DUMP_TYPE.compareTo(STR_T_LOWER) == 0 || DUMP_TYPE.compareTo(STR_TWO) == 0   ) {
			DO_THREAD_DUMP();
		} else {
			if (DUMP_TYPE.compareTo(STR_H_UPPER) == 0 || DUMP_TYPE.compareTo(STR_H_LOWER) == 0 || DUMP_TYPE.compareTo(STR_ONE) == 0  ) {
				DO_HEAP_DUMP();
			} else {
				RETURN_CODE.set(NUM_MINUS_ONE);
				throw GobackException.go;
			}
		}
		// Writes the final name, whether defaulted or given an extension, back to the caller's
		// field so the caller learns the path that was actually used.
		LK_DUMP_FILE.set(DUMP_FILE.toString());

		RETURN_CODE.set(NUM_ZERO);

		throw GobackException.go;
	}
	
	private static final int DO_THREAD_DUMP = 2;
	private final int DO_THREAD_DUMP() throws GotoException {
		// Example: a blank name with a working directory of /work, a separator of "/" and CTM
		// 1234567890123 becomes /work/threaddump-1234567890123.tdump.
		if (DUMP_FILE.compareTo(SPACE_FIG) == 0 ) {
			// default name: <cwd><sep>threaddump-<millis>.tdump
			DUMP_FILE.stringByte(new CobolVar[] { CHDIR,SEP,STR_THREADDUMP_PREFIX,CTM,STR_TDUMP_EXT }, new CobolVar[] { null, null, null, null, null }, new boolean[] { false,false,false,false,false }, null, false);		
		} else {
			STR_TDUMP.moveTo(WRK_EXTENSION);					
			CHECK_EXTENSION();
		}

		TBEAN = ManagementFactory.getThreadMXBean();
		// The two true arguments ask for locked monitors and locked synchronizers to be included
		// in each ThreadInfo.
		INFOS = TBEAN.dumpAllThreads(true,true);
		SB = new StringBuilder();
		I = (int)NUM_ZERO.toint();
		while (I != INFOS.length) {
			SB.append(INFOS[I].toString());			
			I += NUM_ONE.toint();
		}
		try {
		// Trimmed because DUMP-FILE can carry trailing spaces that would otherwise become part of
		// the path.
		FOS = new FileOutputStream(DUMP_FILE.toString().trim());
		FOS.write(SB.toString().getBytes());
		FOS.close();
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			// With exactly three arguments, the exception text is displayed through the GUI
			// environment. In every case the result is -2.
			if (NARG.tolong() == NUM_THREE.toint()) {			
			ScrFactory.getGUIEnviroment().display(null,0,true,""+EXCEPTION_OBJECT.toString());		
			}
			RETURN_CODE.set(NUM_MINUS_TWO);
			throw GobackException.go;		
		}
		return 0;
	}

	private static final int DO_HEAP_DUMP = 3;
	private final int DO_HEAP_DUMP() throws GotoException {
		// Uses the same default-name rule as DO_THREAD_DUMP, with a heapdump- prefix and a .hprof
		// extension.
		if (DUMP_FILE.compareTo(SPACE_FIG) == 0 ) {
			// default name: <cwd><sep>heapdump-<millis>.hprof
			DUMP_FILE.stringByte(new CobolVar[] { CHDIR,SEP,STR_HEAPDUMP_PREFIX,CTM,STR_HPROF_EXT }, new CobolVar[] { null, null, null, null, null }, new boolean[] { false,false,false,false,false }, null, false);		
		} else {
			STR_HPROF.moveTo(WRK_EXTENSION);
			CHECK_EXTENSION();
		}

		try {
		HBEAN = ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class);
		// The false argument to dumpHeap asks for all objects, not only the reachable ones.
		// dumpHeap throws IOException if the file already exists, and that reaches the -2 branch
		// below.
		HBEAN.dumpHeap(DUMP_FILE.toString().trim(), false);
		
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			// With exactly three arguments, the exception text is copied into the caller's
			// LK-EXCEPTION field before the program ends with -2.
			if (NARG.tolong() == NUM_THREE.toint()) {
				LK_EXCEPTION.set(EXCEPTION_OBJECT.toString());
			}
			RETURN_CODE.set(NUM_MINUS_TWO);
			throw GobackException.go;				
		}
		return 0;
	}

	private static final int CHECK_EXTENSION = 4;
	/**
	 * Fills the CBL_SPLIT_FILENAME block (parameter length 24, split buffer length set to the
	 * length of DUMP-FILE, flag 2) and splits DUMP-FILE. The status returned by the call goes into
	 * WSTATUS, and the call's results are read from the extension offset and length fields. Any
	 * non-zero status leaves the name unchanged.
	 */
	private final int CHECK_EXTENSION() throws GotoException {   	
		CBLTE_SJ_PARAM_LENGTH.set(CBLT_SPLITJOIN_BUF.length());
		CBLTE_SJ_SPLIT_BUF_LEN.set(DUMP_FILE.length());
		CBLTE_SJ_SPLIT_JOIN_FLAG1.set(2L);

		try {
			((CobolVar) Factory.call("CBL_SPLIT_FILENAME", null, new CobolVar[] { CBLT_SPLITJOIN_BUF.byRef(), DUMP_FILE.byRef() })).moveTo(WSTATUS);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// append "." + WRK-EXTENSION when the split succeeded and the file
		// has no extension or a different one
		if (WSTATUS.tolong() == NUM_ZERO.toint()) {
			// The first part of the STRING is delimited by space, so a name with an embedded space
			// keeps only the text before that space. Examples with extension hprof: "out" becomes
			// "out.hprof", "out.txt" becomes "out.txt.hprof", and "out.hprof" is left as is.
			if (CBLTE_SJ_EXTENSION_LENGTH.tolong() == NUM_ZERO.toint()) {			
				DUMP_FILE.stringByte(new CobolVar[] { DUMP_FILE,STR_DOT,WRK_EXTENSION }, new CobolVar[] { SPACE_FIG, null, null }, new boolean[] { true, false, false }, null, false);		
			} else {
				if (DUMP_FILE.sub((int)CBLTE_SJ_EXTENSION_OFFSET.tolong(),(int)CBLTE_SJ_EXTENSION_LENGTH.tolong()).compareTo(WRK_EXTENSION) != 0) {			
					DUMP_FILE.stringByte(new CobolVar[] { DUMP_FILE,STR_DOT,WRK_EXTENSION }, new CobolVar[] { SPACE_FIG, null, null }, new boolean[] { true, false, false }, null, false);		
				}
			}
		}
		return 0;
	}
}
