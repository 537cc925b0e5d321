/*
 * Writes a diagnostic dump of the running JVM to a file: either every thread's info as text, or a
 * heap snapshot through the HotSpot diagnostic bean. main runs the object as its own run unit,
 * while call binds up to three caller arguments and runs paragraph MAIN through perform. MAIN
 * checks the argument count, picks the dump kind from a one-character type, and leaves by
 * GobackException with RETURN_CODE 0, -1 or -2. Both dump paragraphs share DUMP_FILE: either a
 * default path is built, or the caller's name goes through CHECK_EXTENSION. MAIN then copies the
 * final path back into LK_DUMP_FILE.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import com.sun.management.HotSpotDiagnosticMXBean;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class J$DUMP implements
		Finalizable,
		IsInitial,
		VelteraCall,
		VelteraClass
{
	String[]  gArgs;

	public static final String $comp_flags$[] = {"J$DUMP","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib","-jc","-cghv","-g","-jj" };

	private static byte[] $classUID$ = {115,120,115,112,115,118,115,114,115,113,118,117,115,112,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};

	// ----------------------------------------------------------------
	// global program state
	private boolean            atProgramEnd = true;              // true until programFinalize has run
	private byte[]             RETURN_CODE_BYTES;
	private NumericVar         RETURN_CODE;
	private byte[]             TRANSACTION_STATUS_BYTES;
	private PicX               TRANSACTION_STATUS;
	private Throwable          EXCEPTION_OBJECT;
	// ----------------------------------------------------------------
	// variable(s)
	private byte[] NARG_BYTES = Factory.getMem(2);
	/**
	 * NARG is filled by the c$narg call in MAIN and read in two ways: below 2 ends with -1, and
	 * exactly 3 makes a failed dump report its exception text.
	 */
	private NumericVar NARG = Factory.getVarDisplayAcu(
		NARG_BYTES,0,2,false,null,null,
		null,"NARG",false,
		2,0,false,false,false);
	private byte[] DUMP_TYPE_BYTES = Factory.getMem(1);
	/**
	 * One byte wide; MAIN compares it against T, t, 2, H, h and 1 to choose the dump.
	 */
	private PicX DUMP_TYPE = Factory.getVarAlphanum(
		DUMP_TYPE_BYTES,0,1,false,null,null,
		null,"DUMP-TYPE",false,false);
	private byte[] DUMP_FILE_BYTES = Factory.getMem(0);
	/**
	 * Any-length field holding the target path; MAIN replaces its content, and the dump paragraphs
	 * and CHECK_EXTENSION may rebuild it before the file is written.
	 */
	private PicX DUMP_FILE = Factory.getVarXAnyLength(
		DUMP_FILE_BYTES,0,0,false,null,null,
		null,"DUMP-FILE",false,false);
	private byte[] CHDIR_BYTES = Factory.getMem(0);
	private PicX CHDIR = Factory.getVarXAnyLength(
		CHDIR_BYTES,0,0,false,null,null,
		null,"CHDIR",false,false);
	private byte[] SEP_BYTES = Factory.getMem(1);
	private PicX SEP = Factory.getVarAlphanumPrv(
		SEP_BYTES,0,1,false,null,null,
		null,"SEP",false,false);
	/**
	 * The millisecond clock as 13 display digits, used to stamp default dump names.
	 */
	private byte[] CTM_BYTES = Factory.getMem(13);
	private NumericVar CTM = Factory.getVarDisplayAcu(
		CTM_BYTES,0,13,false,null,null,
		null,"CTM",false,
		13,0,false,false,false);
	private java.lang.management.ThreadMXBean TBEAN;
	private HotSpotDiagnosticMXBean HBEAN;
	private java.lang.management.ThreadInfo[] INFOS;
	private java.lang.StringBuilder SB;
	private FileOutputStream FOS;
	private int I;
	private byte[] WRK_EXTENSION_BYTES = Factory.getMem(0);
	/**
	 * Extension the caller's file name must end with; set to tdump or hprof just before
	 * CHECK_EXTENSION runs.
	 */
	private PicX WRK_EXTENSION = Factory.getVarXAnyLength(
		WRK_EXTENSION_BYTES,0,0,false,null,null,
		null,"WRK-EXTENSION",false,false);
	private byte[] CBLT_SPLITJOIN_BUF_BYTES = Factory.getMem(24);
	/**
	 * 24-byte parameter block for CBL_SPLIT_FILENAME; the fields below overlay it at byte offsets
	 * 0 (block length), 2 (flag), 12 and 14 (extension offset and length) and 18 (length of the
	 * name being split).
	 */
	private PicX CBLT_SPLITJOIN_BUF = Factory.getVarAlphanum(
		CBLT_SPLITJOIN_BUF_BYTES,0,24,false,null,null,
		null,"CBLT-SPLITJOIN-BUF",false,false);
	private NumericVar CBLTE_SJ_PARAM_LENGTH = Factory.getVarCompX(
		CBLT_SPLITJOIN_BUF,0,2,false,null,null,
		null,"CBLTE-SJ-PARAM-LENGTH",false,
		4,0,false,false,false);
	private NumericVar CBLTE_SJ_SPLIT_JOIN_FLAG1 = Factory.getVarCompX(
		CBLT_SPLITJOIN_BUF,2,1,false,null,null,
		null,"CBLTE-SJ-SPLIT-JOIN-FLAG1",false,
		2,0,false,false,false);
	private NumericVar CBLTE_SJ_EXTENSION_OFFSET = Factory.getVarCompX(
		CBLT_SPLITJOIN_BUF,12,2,false,null,null,
		null,"CBLTE-SJ-EXTENSION-OFFSET",false,
		4,0,false,false,false);
	private NumericVar CBLTE_SJ_EXTENSION_LENGTH = Factory.getVarCompX(
		CBLT_SPLITJOIN_BUF,14,2,false,null,null,
		null,"CBLTE-SJ-EXTENSION-LENGTH",false,
		4,0,false,false,false);
	private NumericVar CBLTE_SJ_SPLIT_BUF_LEN = Factory.getVarCompX(
		CBLT_SPLITJOIN_BUF,18,2,false,null,null,
		null,"CBLTE-SJ-SPLIT-BUF-LEN",false,
		4,0,false,false,false);
	private byte[] WSTATUS_BYTES = Factory.getMem(2);
	private NumericVar WSTATUS = Factory.getVarCompN(
		WSTATUS_BYTES,0,2,false,null,null,
		null,"WSTATUS",false,
		4,0,false,
		false,false);

	// ----------------------------------------------------------------
	// parameter variable(s)
	public CobolVar LK_DUMP_TYPE;
	public CobolVar LK_DUMP_FILE;
	public CobolVar LK_EXCEPTION;
	// ----------------------------------------------------------------
	// nonconditional literal(s)
	static final PicX   STR_TDUMP = Factory.getStrLiteral("tdump");
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	static final NumericVar NUM_MINUS_TWO = Factory.getNumLiteral(-2L,1,0,false);
	static final PicX   STR_HPROF = Factory.getStrLiteral("hprof");
	static final PicX   FIG_SPACE = Factory.getFigurativeSpace();
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final PicX   STR_T_UPPER = Factory.getStrLiteral("T");
	static final PicX   STR_T_LOWER = Factory.getStrLiteral("t");
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);
	static final PicX   STR_TWO = Factory.getStrLiteral("2");
	static final PicX   STR_ONE = Factory.getStrLiteral("1");
	static final NumericVar NUM_THREE = Factory.getNumLiteral(3L,1,0,false);
	static final PicX   STR_DOT_HPROF = Factory.getStrLiteral(".hprof");
	static final PicX   STR_DOT_TDUMP = Factory.getStrLiteral(".tdump");
	static final PicX   STR_DOT = Factory.getStrLiteral(".");
	static final PicX   STR_THREADDUMP_PREFIX = Factory.getStrLiteral("threaddump-");
	static final PicX   STR_H_UPPER = Factory.getStrLiteral("H");
	static final PicX   STR_H_LOWER = Factory.getStrLiteral("h");
	static final PicX   STR_HEAPDUMP_PREFIX = Factory.getStrLiteral("heapdump-");

	// ----------------------------------------------------------------
	// constructor
	public J$DUMP()
	{
		// RETURN_CODE starts at zero and is what call returns when the GobackException carries no
		// value of its own.
		RETURN_CODE_BYTES = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(
			RETURN_CODE_BYTES,0,8,false,NUM_ZERO,null,
			null,"RETURN-CODE",false,
			18,0,true,false,false);
		TRANSACTION_STATUS_BYTES = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
			TRANSACTION_STATUS_BYTES,0,2,false,null,null,
			null,"TRANSACTION-STATUS",false,false);
	}

	// -----------------------------------------------------------------------
	public Object[] _setCommandLineArgs(String[] gArgs)
	{
		Factory f = Factory.get();
		// Returns null, so on the first pass main invokes call with no array and no linkage fields
		// are bound.
		this.gArgs = f.gArgs = gArgs;
		return null;
	}

	// -----------------------------------------------------------------------
	public static void _preload()
	{
		Factory.preload();
	}

	// -----------------------------------------------------------------------
	public static void main(String[] args)
	{
		// ----------------------------------------------------------------
		// local variables
		Logger logger;
		int returnCode = 0;
		boolean firstRun = true;
		VelteraCall mainProgram;
		Object[] runUnitArgs = args;
		Object[] programArgs;

		// ----------------------------------------------------------------
		ScreenUtility.getGuiFactory();
		mainProgram = new J$DUMP();
		programArgs = ((J$DUMP) mainProgram)._setCommandLineArgs(args);

		logger = LoggerFactory.get(2);

		// Loops only to start a new run unit: a NewRunUnitException pops the active call and
		// reruns with the program and arguments it carries; every other outcome reaches
		// System.exit.
		while( true )
		{
			try
			{
				if (firstRun)
				{
					Version.checkVersion((VelteraClass) mainProgram);
				}
				_preload();
				mainProgram = Factory.activeCallsPush(mainProgram,runUnitArgs);
				if (logger != null)
				{
					logger.info("ENTER PROGRAM 'J$DUMP' {");
				}
				Object ret = mainProgram.call(programArgs);
				returnCode = ((CobolVar)ret).toint();
			}
			catch(NewRunUnitException e)
			{
				Factory.activeCallsPop();
				mainProgram = e.call;
				programArgs = runUnitArgs = e.argv;
				firstRun = false;
				continue;
			}
			catch(StopRunException e)
			{
				returnCode = e.getExitCode();
			}
			catch(Throwable throwable)
			{
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null)
				{
					StringWriter sw = new StringWriter();
					throwable.printStackTrace(new PrintWriter(sw));
					currLog.info(sw.toString());
				}
				ErrorBox.show(throwable);
				// Any other failure is logged with its stack trace when a current log exists,
				// shown in an error box, and ends the process with exit code 255.
				returnCode = 255;
			}
			finally
			{
				if (logger != null)
				{
					logger.info("EXIT PROGRAM 'J$DUMP' }");
				}
			}
			// The run unit is shut down through Factory before the JVM exits with the code from
			// call, from STOP RUN, or 255 from the failure path.
			Factory.stopRun(returnCode);
			System.exit(returnCode);

			break;
		}
	}

	// -----------------------------------------------------------------------
	 public int velteraVersion()
	{
		return 1188;
	}

	// -----------------------------------------------------------------------
	public int velteraRequired()
	{
		return 1180;
	}

	// -----------------------------------------------------------------------
	private void programFinalize()
	{
	}

	// -----------------------------------------------------------------------
	public void finalize()
	{
	}

	// -----------------------------------------------------------------------
	public void myFinalize()
	{
		// The flag is cleared before programFinalize, so it runs at most once for this object;
		// nothing here sets it back to true.
		if (this.atProgramEnd)
		{
			this.atProgramEnd = false;
			programFinalize();
		}
	}

	// -----------------------------------------------------------------------
	public Object call(Object [] args)
	{
		Version.checkVersion(this);
		// Binding falls through from the highest argument down: three or more bind all three, two
		// leave LK_EXCEPTION as it was from an earlier call, and null or empty binds none.
		switch(args == null? 0 : args.length)
		{
		default:
			this.LK_EXCEPTION           = (CobolVar)   args[2];
		case 2:
			this.LK_DUMP_FILE           = (CobolVar)   args[1];
		case 1:
			this.LK_DUMP_TYPE           = (CobolVar)   args[0];
		case 0:
		}
		try
		{
			// MAIN leaves by GobackException on each normal path, so the fall-through into
			// paragraphs 2 to 4 is not reached from here; the dump paragraphs run only as plain
			// calls made by MAIN.
			perform(1,4);
		}
		catch(GobackException e)
		{
			if (e.getReturnValue() != null)
			{
				return e.getReturnValue();
			}
		}
		finally
		{
			// Runs even when MAIN ends with an unexpected exception.
			myFinalize();
		}
		return this.RETURN_CODE;
	}

	// -----------------------------------------------------------------------
	public void perform(int paragraphNumber,int endParagraphNumber)
	{
		// Runs paragraphs in numbered order from paragraphNumber and stops after
		// endParagraphNumber. The number a paragraph returns is stored, but dispatch continues by
		// fall-through; only a GotoException picks a different next paragraph. Example:
		// perform(2,3) runs DO_THREAD_DUMP and then DO_HEAP_DUMP.
		boolean more = true;
		while (more)
		{
			try
			{
				switch(paragraphNumber)
				{
				case 1:
					paragraphNumber = MAIN();
					if (endParagraphNumber == 1) {more = false; break;}
				case 2:
					paragraphNumber = DO_THREAD_DUMP();
					if (endParagraphNumber == 2) {more = false; break;}
				case 3:
					paragraphNumber = DO_HEAP_DUMP();
					if (endParagraphNumber == 3) {more = false; break;}
				case 4:
					paragraphNumber = CHECK_EXTENSION();
					if (endParagraphNumber == 4) {more = false; break;}
					more = false; break;
				default: more = false; break;
				}
			}
			catch(GotoException p)
			{
				paragraphNumber = p.parNum;
			}
			catch(ExitSectionException t)
			{
				more = false;
			}
		}
	}

	private final int MAIN() throws GotoException
	{
		try
		{
			this.RETURN_CODE.set(Factory.call("c$narg",null,new CobolVar[]
			{
				NARG.byRef()
			}));
		}
		catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
		// Fewer than two parameters is rejected with -1 before LK_DUMP_TYPE or LK_DUMP_FILE is
		// read, since those are the first two arguments.
		if (NARG.tolong() < NUM_TWO.theValue.lnUnscValue)
		{
			this.RETURN_CODE.set(NUM_MINUS_ONE);
			throw GobackException.go;
		}
		this.DUMP_TYPE.set(this.LK_DUMP_TYPE);
		// The caller's name is trimmed, so a blank argument leaves DUMP_FILE blank, which the dump
		// paragraphs take as a request for a default name.
		Functions.trim(this.LK_DUMP_FILE).moveTo(this.DUMP_FILE);
		this.CHDIR.set(System.getProperty("user.dir"));
		this.SEP.set(System.getProperty("file.separator"));
		this.CTM.set(java.lang.System.currentTimeMillis());
		// T, t or 2 selects a thread dump; H, h or 1 a heap dump; anything else returns -1 without
		// writing a file.
		if (this.DUMP_TYPE.compareTo(STR_T_UPPER) == 0 || this.DUMP_TYPE.compareTo(STR_T_LOWER) == 0 || this.DUMP_TYPE.compareTo(STR_TWO) == 0) 
		{
			DO_THREAD_DUMP();
		}
		else
		if (this.DUMP_TYPE.compareTo(STR_H_UPPER) == 0 || this.DUMP_TYPE.compareTo(STR_H_LOWER) == 0 || this.DUMP_TYPE.compareTo(STR_ONE) == 0) 
		{
			DO_HEAP_DUMP();
		}
		else
		{
			this.RETURN_CODE.set(NUM_MINUS_ONE);
			throw GobackException.go;
		}
		// The caller gets back the path actually used, including any default name or appended
		// extension.
		this.LK_DUMP_FILE.set(this.DUMP_FILE.toString());
		RETURN_CODE.set(NUM_ZERO);
		throw GobackException.go;
	}

	private final int DO_THREAD_DUMP() throws GotoException
	{
		// Blank DUMP_FILE: the name is joined from user.dir, the separator, threaddump-, the
		// 13-digit clock and .tdump, e.g. /work, /, threaddump-, 1234567890123 and .tdump give
		// /work/threaddump-1234567890123.tdump.
		if (this.DUMP_FILE.compareTo(FIG_SPACE) == 0)
		{
			this.DUMP_FILE.stringByte(new CobolVar[]
			{this.CHDIR,this.SEP,STR_THREADDUMP_PREFIX,this.CTM,STR_DOT_TDUMP},new CobolVar[]
			{null,null,null,null,null},new boolean[]
			{false,false,false,false,false},null,false);
		}
		else
		{
			// A caller-supplied name keeps its text but gets .tdump appended by CHECK_EXTENSION
			// unless it already ends with that extension.
			STR_TDUMP.moveTo(this.WRK_EXTENSION);
			CHECK_EXTENSION();
		}		this.TBEAN = java.lang.management.ManagementFactory.getThreadMXBean();
		this.INFOS = this.TBEAN.dumpAllThreads(true,true);
		this.SB = new java.lang.StringBuilder();
		this.I = (int)NUM_ZERO.theValue.lnUnscValue;
		while (this.I != INFOS.length)
		{
			this.SB.append(this.INFOS[this.I].toString());
			this.I = (int)(this.I + NUM_ONE.theValue.lnUnscValue);
		}
		try
		{
			// The path is trimmed again so trailing spaces in DUMP_FILE are not part of the file
			// name; getBytes uses the platform's default charset.
			this.FOS = new java.io.FileOutputStream(this.DUMP_FILE.toString().trim());
			this.FOS.write(this.SB.toString().getBytes());
			this.FOS.close();
		}
		catch(java.lang.Exception exc)
		{
			// Any failure opening or writing the file returns -2; with exactly three parameters
			// the exception text is also shown through the GUI environment.
			this.EXCEPTION_OBJECT = exc;
			if (this.NARG.tolong() == NUM_THREE.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().display(null,0,true,(new StringBuilder().append("").append(this.EXCEPTION_OBJECT.toString()).toString()));
			}
			RETURN_CODE.set(NUM_MINUS_TWO);
			throw GobackException.go;
		}
		return 0;
	}

	private final int DO_HEAP_DUMP() throws GotoException
	{
		// Blank DUMP_FILE gets a default heapdump-<clock>.hprof name in user.dir, built the same
		// way as the thread-dump default.
		if (this.DUMP_FILE.compareTo(FIG_SPACE) == 0)
		{
			this.DUMP_FILE.stringByte(new CobolVar[]
			{this.CHDIR,this.SEP,STR_HEAPDUMP_PREFIX,this.CTM,STR_DOT_HPROF},new CobolVar[]
			{null,null,null,null,null},new boolean[]
			{false,false,false,false,false},null,false);
		}
		else
		{
			// Same rule with hprof: a caller's name gets .hprof appended unless CHECK_EXTENSION
			// finds that extension already.
			STR_HPROF.moveTo(this.WRK_EXTENSION);
			CHECK_EXTENSION();
		}		try
		{
			this.HBEAN = java.lang.management.ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class);
			// live=false dumps every object, not only reachable ones; the bean throws if the file
			// already exists, which ends in the catch below with -2.
			this.HBEAN.dumpHeap(this.DUMP_FILE.toString().trim(),false);
		}
		catch(java.lang.Exception exc)
		{
			this.EXCEPTION_OBJECT = exc;
			if (this.NARG.tolong() == NUM_THREE.theValue.lnUnscValue)
			{
				// With exactly three parameters the exception text goes back to the caller in
				// LK_EXCEPTION, the third argument.
				this.LK_EXCEPTION.set(this.EXCEPTION_OBJECT.toString());
			}
			RETURN_CODE.set(NUM_MINUS_TWO);
			throw GobackException.go;
		}
		return 0;
	}

	private final int CHECK_EXTENSION() throws GotoException
	{
		// The block length (24) and the current length of DUMP_FILE go into the parameter block,
		// and the flag is set to 2, before CBL_SPLIT_FILENAME splits the name.
		this.CBLTE_SJ_PARAM_LENGTH.set(this.CBLT_SPLITJOIN_BUF.length());
		this.CBLTE_SJ_SPLIT_BUF_LEN.set(this.DUMP_FILE.length());
		this.CBLTE_SJ_SPLIT_JOIN_FLAG1.set(2L);
		try
		{
			((CobolVar) Factory.call("CBL_SPLIT_FILENAME",null,new CobolVar[]
			{
				this.CBLT_SPLITJOIN_BUF.byRef(),this.DUMP_FILE.byRef()
			})).moveTo(this.WSTATUS);
		}
		catch(CallOverflowException ovf){throw new WrapperException(ovf);}	
		// A nonzero status leaves DUMP_FILE unchanged. On success, a missing extension, or one
		// different from WRK_EXTENSION, gets a dot and WRK_EXTENSION appended. Examples with
		// tdump: out becomes out.tdump, out.txt becomes out.txt.tdump, and out.tdump is kept.
		if (this.WSTATUS.tolong() == NUM_ZERO.theValue.lnUnscValue)
		{
			if (this.CBLTE_SJ_EXTENSION_LENGTH.tolong() == NUM_ZERO.theValue.lnUnscValue)
			{
				this.DUMP_FILE.stringByte(new CobolVar[]
				{this.DUMP_FILE,STR_DOT,this.WRK_EXTENSION},new CobolVar[]
				{FIG_SPACE,null,null},new boolean[]
				{true,false,false},null,false);
			}
			else
			if (this.DUMP_FILE.sub((int)this.CBLTE_SJ_EXTENSION_OFFSET.tolong(),(int)this.CBLTE_SJ_EXTENSION_LENGTH.tolong()).compareTo(this.WRK_EXTENSION) != 0)
			{
				this.DUMP_FILE.stringByte(new CobolVar[]
				{this.DUMP_FILE,STR_DOT,this.WRK_EXTENSION},new CobolVar[]
				{FIG_SPACE,null,null},new boolean[]
				{true,false,false},null,false);
			}
		}
		return 0;
	}

}
