/*
 * Finds where the class file of the calling program lives and writes that location into the
 * caller's FILENAME argument. call runs MAIN through perform. MAIN needs at least one parameter
 * and builds "<caller>.class" from the name C$CALLEDBY returns. If code_prefix can be read,
 * GEST_CODE_PREFIX searches its directories for that file. If reading fails or no directory
 * matches, GEST_CLASSPATH cuts the path out of the system class loader's URL for it. With the
 * classname_only property set, OLD_LOGIC returns just the file name. The paragraphs share state
 * through fields such as CLASS_NAME, PATHS, I, N, L and O, and the outcome goes back as
 * EXIT_STATUS.
 */
package com.veltera.lib;

import com.veltera.types.NumericVar;

public class C$MYFILE implements com.veltera.rts.IsInitial,com.veltera.rts.VelteraCall,com.veltera.rts.VelteraClass{
	String[] gArgs;
	public static final String[] $comp_flags$ = { "C$MYFILE","-g","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../acme-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib","-jj","-jc" };
	private static byte[] $classUID$ = {115,114,115,120,118,114,118,114,115,117,115,116,118,113,115,121,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private byte[] returnCodeMem;
	private com.veltera.types.NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private com.veltera.types.PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private com.veltera.rts.RuntimeImpl OBJ_RUNTIMEIMPL;
	private byte[] osMem = com.veltera.rts.Factory.getMem(7);
	/**
	 * Held in seven bytes, and GEST_CLASSPATH compares exactly those seven with "Windows", so any
	 * os.name starting with that word counts as Windows.
	 */
	private com.veltera.types.PicX OS = com.veltera.rts.Factory.getVarAlphanum(osMem,0,7,false,null,null,null,"OS",false,false);
	private byte[] fileSepMem = com.veltera.rts.Factory.getMem(1);
	private com.veltera.types.PicX FILE_SEP = com.veltera.rts.Factory.getVarAlphanum(fileSepMem,0,1,false,null,null,null,"FILE-SEP",false,false);
	private byte[] pathSepMem = com.veltera.rts.Factory.getMem(1);
	private com.veltera.types.PicX PATH_SEP = com.veltera.rts.Factory.getVarAlphanum(pathSepMem,0,1,false,null,null,null,"PATH-SEP",false,false);
	private byte[] chiamanteMem = com.veltera.rts.Factory.getMem(0);
	/**
	 * Any-length field that receives the caller's name from C$CALLEDBY; CLASS_NAME and CLASSNAME
	 * take it only up to its first space.
	 */
	private com.veltera.types.PicX CHIAMANTE = com.veltera.rts.Factory.getVarXAnyLength(chiamanteMem,0,0,false,null,null,null,"CHIAMANTE",false,false);
	private byte[] classFullPathMem = com.veltera.rts.Factory.getMem(0);
	private com.veltera.types.PicX CLASS_FULL_PATH = com.veltera.rts.Factory.getVarXAnyLength(classFullPathMem,0,0,false,null,null,null,"CLASS-FULL-PATH",false,false);
	private java.io.File file;
	private byte[] classnameMem = com.veltera.rts.Factory.getMem(0);
	private com.veltera.types.PicX CLASSNAME = com.veltera.rts.Factory.getVarXAnyLength(classnameMem,0,0,false,null,null,null,"CLASSNAME",false,false);
	private byte[] numParaMem = com.veltera.rts.Factory.getMem(3);
	private com.veltera.types.NumericVar NUM_PARA = com.veltera.rts.Factory.getVarDisplayAcu(numParaMem,0,3,false,null,null,null,"NUM-PARA",false,3,0,false,false,false);
	private byte[] codePrefixMem = com.veltera.rts.Factory.getMem(4096);
	private com.veltera.types.PicX CODE_PREFIX = com.veltera.rts.Factory.getVarAlphanum(codePrefixMem,0,4096,false,null,null,null,"CODE-PREFIX",false,false);
	private byte[] classAbsNameMem = com.veltera.rts.Factory.getMem(65);
	private com.veltera.types.PicX CLASS_ABS_NAME = com.veltera.rts.Factory.getVarAlphanum(classAbsNameMem,0,65,false,null,null,null,"CLASS-ABS-NAME",false,false);
	/**
	 * Not separate storage: a 64-byte view at offset 1 inside CLASS_ABS_NAME, so a write to one
	 * shows in the other.
	 */
	private com.veltera.types.PicX CLASS_NAME = com.veltera.rts.Factory.getVarAlphanum(CLASS_ABS_NAME,1,64,false,null,null,null,"CLASS-NAME",false,false);
	private byte[] nMem = com.veltera.rts.Factory.getMem(5);
	/**
	 * Reused: first the length of the code prefix, then the 1-based index of the PATHS entry being
	 * tried.
	 */
	private com.veltera.types.NumericVar N = com.veltera.rts.Factory.getVarDisplayAcu(nMem,0,5,false,null,null,null,"N",false,5,0,false,false,false);
	private byte[] lMem = com.veltera.rts.Factory.getMem(5);
	/**
	 * Scan position: the current character of the prefix in GEST_CODE_PREFIX, and the position of
	 * the "!" in the resource URL in GEST_CLASSPATH.
	 */
	private com.veltera.types.NumericVar L = com.veltera.rts.Factory.getVarDisplayAcu(lMem,0,5,false,null,null,null,"L",false,5,0,false,false,false);
	private byte[] oMem = com.veltera.rts.Factory.getMem(5);
	/**
	 * Start of the piece being cut out: the current directory in the prefix split, or the first
	 * path character inside the resource URL.
	 */
	private com.veltera.types.NumericVar O = com.veltera.rts.Factory.getVarDisplayAcu(oMem,0,5,false,null,null,null,"O",false,5,0,false,false,false);
	private byte[] iMem = com.veltera.rts.Factory.getMem(4);
	/**
	 * Entry count of PATHS, which setDynamic in the constructor ties to this field; MAIN zeroes it
	 * on every call.
	 */
	private com.veltera.types.NumericVar I = com.veltera.rts.Factory.getVarInt(iMem,0,4,false,null,null,null,"I",false,9,0,false,false,false);
	private byte[] pathsMem = com.veltera.rts.Factory.getMem(128);
	/**
	 * Table of 128-byte directory entries cut from the code prefix, read as entries 1 through I.
	 */
	private com.veltera.types.PicX PATHS = com.veltera.rts.Factory.getVarAlphanum(pathsMem,0,128,false,null,new int[]{0, },new int[]{0, },"PATHS",false,false);
	private byte[] testFileMem;
	private com.veltera.types.PicX TEST_FILE;
	private byte[] flgCpMem;
	private com.veltera.types.NumericVar FLG_CP;
	private byte[] exitStatusMem;
	private com.veltera.types.NumericVar EXIT_STATUS;
	/**
	 * Set in call to the very object passed as the first argument, so every set on it writes the
	 * result into the caller's item.
	 */
	public com.veltera.types.PicX FILENAME;
	static final com.veltera.types.PicX DOT_CLASS = com.veltera.rts.Factory.getStrLiteral(".class");
	static final com.veltera.types.PicX PROP_FILE_SEP = com.veltera.rts.Factory.getStrLiteral("file.separator");
	static final com.veltera.types.PicX BANG = com.veltera.rts.Factory.getStrLiteral("!");
	static final com.veltera.types.NumericVar MINUS_ONE = com.veltera.rts.Factory.getNumLiteral((long)-1,1,0,false);
	static final com.veltera.types.PicX PROP_CODE_PREFIX = com.veltera.rts.Factory.getStrLiteral("code_prefix");
	static final com.veltera.types.PicX BACKSLASH = com.veltera.rts.Factory.getStrLiteral("\\");
	static final com.veltera.types.PicX SPACE = com.veltera.rts.Factory.getFigurativeSpace();
	static final com.veltera.types.PicX PROP_OS_NAME = com.veltera.rts.Factory.getStrLiteral("os.name");
	static final com.veltera.types.NumericVar ZERO = com.veltera.rts.Factory.getNumLiteral((long)0,1,0,false);
	static final com.veltera.types.NumericVar ONE = com.veltera.rts.Factory.getNumLiteral((long)1,1,0,false);
	static final com.veltera.types.PicX WINDOWS = com.veltera.rts.Factory.getStrLiteral("Windows");
	static final com.veltera.types.PicX SLASH = com.veltera.rts.Factory.getStrLiteral("/");
	static final com.veltera.types.PicX DOT = com.veltera.rts.Factory.getStrLiteral(".");
	static final com.veltera.types.PicX JAR = com.veltera.rts.Factory.getStrLiteral("jar");
	static final com.veltera.types.PicX PROP_PATH_SEP = com.veltera.rts.Factory.getStrLiteral("path.separator");
	static final com.veltera.types.PicX NEWLINE = com.veltera.rts.Factory.getStrLiteral(new byte[]{10});
	
	public C$MYFILE(){
		PATHS.setDynamic(I,0,false,null);
		testFileMem = com.veltera.rts.Factory.getMem(256);
		TEST_FILE = com.veltera.rts.Factory.getVarAlphanum(testFileMem,0,256,false,null,null,null,"TEST-FILE",false,false);
		flgCpMem = com.veltera.rts.Factory.getMem(1);
		FLG_CP = com.veltera.rts.Factory.getVarDisplayAcu(flgCpMem,0,1,false,null,null,null,"FLG-CP",false,1,0,false,false,false);
		exitStatusMem = com.veltera.rts.Factory.getMem(9);
		// Becomes the call's result through the GobackException at the end of MAIN; it is built
		// with ONE and is changed only where GEST_CLASSPATH sets it to -1.
		EXIT_STATUS = com.veltera.rts.Factory.getVarDisplayAcu(exitStatusMem,0,9,false,ONE,null,null,"EXIT-STATUS",false,9,0,true,false,false);
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().setProgName("C$MYFILE");
		returnCodeMem = com.veltera.rts.Factory.getMem(8);
		RETURN_CODE = com.veltera.rts.Factory.getVarBinary(returnCodeMem,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		transactionStatusMem = com.veltera.rts.Factory.getMem(2);
		TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(transactionStatusMem,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	/**
	 * Keeps the arguments here and on the shared Factory, and returns null. main therefore calls
	 * the program with null parameters, which call treats as no arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		com.veltera.rts.Factory gFact=com.veltera.rts.Factory.get();
		this.gArgs=args;
		gFact.gArgs=args;
		return null;
	}
	/**
	 * Standalone entry: runs the program as a run unit, then ends the JVM with its return code.
	 */
	public static void main(String args[]) {
		Object[] gArgs=args;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall gProgram=new C$MYFILE();
		Object[] paramsCmdLine=((C$MYFILE)gProgram)._setCommandLineArgs(args);
		com.veltera.logger.Logger logger = com.veltera.logger.LoggerFactory.get(2);
		int gRet=0;
		while (true) {
			try {
				// Each pass pushes the current program as the active call and runs it; the loop
				// repeats only when a NewRunUnitException hands over another program.
				gProgram=com.veltera.rts.Factory.activeCallsPush(gProgram,gArgs);
				if (logger!=null)
					logger.info("ENTER PROGRAM 'C$MYFILE' {");
				com.veltera.types.CobolVar retcode = (com.veltera.types.CobolVar)gProgram.call(paramsCmdLine);
				gRet=retcode.toint();
			} catch (com.veltera.rts.NewRunUnitException we){			
				// Undo this pass's push before switching to the program and arguments carried by
				// the exception.
				com.veltera.rts.Factory.activeCallsPop();
				gProgram=we.call;
				gArgs=we.argv;
				paramsCmdLine=we.argv;
				continue;
			} catch ( com.veltera.rts.StopRunException swe ){
				// A STOP RUN ends the loop with the exit code it carries.
				gRet=swe.getExitCode();
			} catch (java.lang.Throwable ht){
				// Any other failure is logged with its stack trace when a current logger exists,
				// shown in an error box, and turned into exit code 255.
				com.veltera.logger.Logger l=com.veltera.logger.LoggerFactory.getCurrLog();
				if (l!=null){
					java.io.StringWriter sw = new java.io.StringWriter();
					ht.printStackTrace(new java.io.PrintWriter(sw));
					l.info(sw.toString());
				}
				com.veltera.rts.ErrorBox.show(ht);
				gRet=255;
			} finally{
				if (logger!=null)
					logger.info("EXIT PROGRAM 'C$MYFILE' }");		
			}
			break;
		}
		// The runtime is stopped with the final code before the JVM exits with it.
		com.veltera.rts.Factory.stopRun(gRet);
		
		System.exit(gRet);
	}
	public int velteraVersion() { return 1090; }

	public int velteraRequired() { return 1089; }

	
	public void finalize() {
		 
	}
	
	/**
	 * Takes FILENAME from the first argument when there is one and runs the paragraphs from MAIN.
	 * It returns the value carried by the GobackException that ends MAIN, or RETURN_CODE when that
	 * value is null.
	 */
	public Object call(Object[] argv) {
		com.veltera.rts.Version.checkVersion(this);
		switch (argv == null ? 0 : argv.length) {	
		case 0:break;
		default :FILENAME=(com.veltera.types.PicX)argv[0];

		break;
		}
		try { perform(1, 4);
		} catch (com.veltera.rts.GobackException ex) {
			if (ex.getReturnValue()!=null)
				return ex.getReturnValue();
		} finally {
			finalize();
		}
		return RETURN_CODE;
	} // call

	/**
	 * Runs paragraphs 1 to 4 in order, starting at parNum and stopping after last_parNum, so each
	 * case falls into the next as COBOL paragraphs do. A GotoException restarts the switch at its
	 * target, and an ExitSectionException ends the run. A paragraph's return value replaces parNum
	 * but does not stop the fall-through.
	 */
	public void perform(int parNum, int last_parNum) {
		int startPar=1;
		while (startPar!=0) {
		
			try {
				switch (parNum) {	
				
				case 1: 
					parNum=MAIN();
					if (last_parNum==1) {
						startPar=0; break;
					}
				//$FALL-THROUGH$
				case 2: 
					parNum=GEST_CLASSPATH();
					if (last_parNum==2) {
						startPar=0; break;
					}
				//$FALL-THROUGH$
				case 3: 
					parNum=GEST_CODE_PREFIX();
					if (last_parNum==3) {
						startPar=0; break;
					}
				//$FALL-THROUGH$
				case 4: 
					parNum=OLD_LOGIC();
					if (last_parNum==4) {
						startPar=0; break;
					}
				//$FALL-THROUGH$
				default:startPar=0;break;
				}
			} catch (com.veltera.rts.GotoException ex) {
				 parNum=ex.parNum;
			} catch (com.veltera.rts.ExitSectionException ex) {
				startPar=0;
			}
	
		}
	} // perform
	
	private final int MAIN( ) throws com.veltera.rts.GotoException {
	// Starting from zero makes each call's PATHS search begin with no entries.
	I.setZero();
	try {RETURN_CODE.set(com.veltera.rts.Factory.call("C$NARG", null, new com.veltera.types.CobolVar[]{NUM_PARA
	.byRef()}));
	} catch (com.veltera.rts.CallOverflowException ex) {
	throw new com.veltera.rts.WrapperException(ex); }
	// When C$NARG reports no parameter, there is no FILENAME to fill, so the program goes back at
	// once with RETURN_CODE -1.
	if (NUM_PARA.tolong() < ONE.theValue.lnUnscValue) {
		RETURN_CODE.set(MINUS_ONE);
	throw com.veltera.rts.GobackException.go;
	}
	
	try {RETURN_CODE.set(com.veltera.rts.Factory.call("C$CALLEDBY", null, new com.veltera.types.CobolVar[]{CHIAMANTE
	.byRef()}));
	} catch (com.veltera.rts.CallOverflowException ex) {
	throw new com.veltera.rts.WrapperException(ex); }
	OBJ_RUNTIMEIMPL = new com.veltera.rts.RuntimeImpl();
	// When veltera.cmyfile.classname_only is set, the result is just the caller's name plus
	// ".class", with no path lookup.
	if (OBJ_RUNTIMEIMPL.getProperty(
	"veltera.cmyfile.classname_only", false) ) {
	OLD_LOGIC();
	}
	else {
	// Caller name up to its first space plus ".class"; for example "PAYROLL" gives
	// "PAYROLL.class".
	CLASS_NAME.string(
	new com.veltera.types.CobolVar[]{CHIAMANTE,DOT_CLASS}, 
	new com.veltera.types.CobolVar[]{SPACE,null}, 
	new boolean[]{true,false}, 
	null,
	false);
	try {
	 // Reading code_prefix can throw AcceptException, and the catch below then falls back to the
	 // class loader lookup.
	 CODE_PREFIX.set(com.veltera.rts.Factory.acceptFromEnv(PROP_CODE_PREFIX.toString(),true));
	GEST_CODE_PREFIX(); 
	// FLG_CP is 1 only when GEST_CODE_PREFIX found the class file in a prefix directory; otherwise
	// the class loader lookup runs as a fallback.
	if (FLG_CP.compareTo(ONE) != 0) {
	GEST_CLASSPATH(); 
	}
	} catch (com.veltera.rts.AcceptException exc) {
	EXCEPTION_OBJECT=exc;
	GEST_CLASSPATH(); 
	}
	
	}
	// Both exits from MAIN raise GobackException, so perform never falls through into the later
	// paragraphs from here.
	OBJ_RUNTIMEIMPL = null;
	throw new com.veltera.rts.GobackException(EXIT_STATUS);
	}
	
	private final int GEST_CLASSPATH( ) throws com.veltera.rts.GotoException {
	try {
	 CLASS_FULL_PATH.set(ClassLoader.getSystemResource(CLASS_NAME.toString().trim()).toString());
	// A "jar:file:" URL has nine characters of prefix and a "file:" URL has five, so O = 10 or O =
	// 6 points at the slash that starts the path.
	if ( CLASS_FULL_PATH
	.sub(1, 3)
	.compareTo(JAR) == 0 ) {
	O.set(10L);
	}
	else {
	O.set(6L);
	}
	
	// L = position of the "!" separating the jar path from the entry (one past the end without one)
	L.set(1L);
	CLASS_FULL_PATH.inspect(new NumericVar[]{L}, 
	new int[]{4}, 
	new com.veltera.types.CobolVar[]{null}, 
	new com.veltera.types.CobolVar[]{BANG}, 
	new com.veltera.types.CobolVar[]{null}, 
	new boolean[]{false});
	
	try {RETURN_CODE.set(com.veltera.rts.Factory.call("C$GETENV", null, new java.lang.Object[]{PROP_OS_NAME
	.byVal(),OS.byRef()}));
	} catch (com.veltera.rts.CallOverflowException ex) {
	throw new com.veltera.rts.WrapperException(ex); }
	if (com.veltera.rts.Factory.cmp(
	OS.getMemory(),0,7,WINDOWS.getMemory(),0,WINDOWS.length()) == 0) {
	// On Windows, slashes become backslashes and the leading slash at O is skipped. For
	// "jar:file:/C:/x/lib.jar!/P.class", O = 10 and L = 23, giving the 12 characters from position
	// 11: "C:\x\lib.jar".
	CLASS_FULL_PATH.inspect(new int[]{1}, 
	new com.veltera.types.CobolVar[]{SLASH}, 
	new com.veltera.types.CobolVar[]{BACKSLASH}, 
	new com.veltera.types.CobolVar[]{null}, 
	new com.veltera.types.CobolVar[]{null}, 
	new boolean[]{false});
	
	 // L - O characters from O: the path up to the "!", or to the end of a plain file URL.
	 FILENAME.set(CLASS_FULL_PATH
	.sub(O.theValue.add(ONE.theValue).intValue(),L.theValue.subtract(O.theValue).intValue() - 1
	));
	}
	else {
	 // Elsewhere the leading slash is kept. "jar:file:/x/lib.jar!/P.class" gives O = 10 and L =
	 // 20, so the 10 characters from position 10 are "/x/lib.jar".
	 FILENAME.set(CLASS_FULL_PATH
	.sub(O.theValue.intValue(),L.theValue.subtract(O.theValue).intValue()
	));
	}
	
	} 
	catch (java.lang.Exception e) {
	// A missing resource makes getSystemResource return null; that failure, like any other here,
	// is recorded and reported as EXIT_STATUS -1.
	EXCEPTION_OBJECT=e;
		EXIT_STATUS.set(-1L);
	}
	return 0;
	}
	
	/**
	 * Splits the code prefix into directories and stops at the first one that holds CLASS_NAME as
	 * a regular file, setting FILENAME and FLG_CP = 1. When none matches, FLG_CP stays at the 0
	 * set first.
	 */
	private final int GEST_CODE_PREFIX( ) throws com.veltera.rts.GotoException {
	FLG_CP.set(0L);
	// file.separator joins a directory to the class name, and path.separator splits the prefix
	// into directories.
	try {RETURN_CODE.set(com.veltera.rts.Factory.call("C$GETENV", null, new java.lang.Object[]{PROP_FILE_SEP
	.byVal(),FILE_SEP.byRef()}));
	} catch (com.veltera.rts.CallOverflowException ex) {
	throw new com.veltera.rts.WrapperException(ex); }
	try {RETURN_CODE.set(com.veltera.rts.Factory.call("C$GETENV", null, new java.lang.Object[]{PROP_PATH_SEP
	.byVal(),PATH_SEP.byRef()}));
	} catch (com.veltera.rts.CallOverflowException ex) {
	throw new com.veltera.rts.WrapperException(ex); }
	 // Surrounding spaces and every double quote are dropped, so a quoted directory such as "my
	 // dir" is searched without its quotes.
	 CODE_PREFIX.set(new String(CODE_PREFIX.toString().trim()).replaceAll("\"", ""));
	// N = length of the code prefix up to the first space
	CODE_PREFIX.inspect(new NumericVar[]{N}, 
	new int[]{4}, 
	new com.veltera.types.CobolVar[]{null}, 
	new com.veltera.types.CobolVar[]{SPACE}, 
	new com.veltera.types.CobolVar[]{null}, 
	new boolean[]{true});
	
	// O marks where the current piece starts, and L walks the prefix one character at a time.
	O.set(1L);
	L.setZero();
	// split the code prefix into PATHS on path separator or newline
	while (null == null) {
	L.addToMe(1L);
	// Past the last character: the rest of the prefix from O becomes the final entry, and the loop
	// ends.
	if (L.theValue.lnUnscValue > N.theValue.lnUnscValue) {
	 CODE_PREFIX
	.sub(O.theValue.intValue(),L.theValue.subtract(ONE.theValue).intValue()
	)
	.moveTo( 
	PATHS.at( I.num().add(ONE.theValue).intValue())   );
	break;
	}
	
	// A path separator or newline at L ends a piece. Its L - O characters from O are stored, and
	// the next piece starts just after the separator. With ';' and "a;bb", L = 2 stores "a" and
	// sets O = 3, then L = 5 passes N = 4 and stores "bb".
	if (com.veltera.rts.Factory.cmp(
	CODE_PREFIX.getMemory(),0+L.theValue.intValue()-1,1,PATH_SEP.getMemory(),0,1) == 0||
	com.veltera.rts.Factory.cmp(
	CODE_PREFIX.getMemory(),0+L.theValue.intValue()-1,1,NEWLINE.getMemory(),0,NEWLINE.length()) == 0) {
	 CODE_PREFIX
	.sub(O.theValue.intValue(),L.theValue.subtract(O.theValue).intValue()
	)
	.moveTo( 
	PATHS.at( I.num().add(ONE.theValue).intValue())  );
	O.set(L.theValue.lnUnscValue + ONE.theValue.lnUnscValue, 0, false, false);
	}
	
	}
	// Try the stored entries in order, N = 1 through I.
	ONE.moveTo(N);
	while (N.theValue.lnUnscValue <= I.tolong() ) {
	 // The entry up to its first space, then the file separator, then CLASS_NAME: "lib", "/" and
	 // "P.class" give "lib/P.class". CLASS_NAME's trailing spaces are removed by the trim below.
	 TEST_FILE.string(
	new com.veltera.types.CobolVar[]{
	PATHS.at(N.theValue.intValue())
	,FILE_SEP,CLASS_NAME}, 
	new com.veltera.types.CobolVar[]{SPACE,null,null}, 
	new boolean[]{true,false,false}, 
	null,
	false);
	
	file = new java.io.File(TEST_FILE.toString().trim());
	if (!file.exists() || !file.isFile()) {
	N.addToMe(1L);
	}
	else {
	// For an entry that begins with ".", the first character is dropped from the result, so
	// "./P.class" is returned as "/P.class".
	if (PATHS.at(N.theValue.intValue()
	).sub(1, 1).compareTo(DOT) == 0) {
	 FILENAME.set(TEST_FILE
	.sub(2));
	}
	else {
	 FILENAME.set(TEST_FILE);
	}
	
	FLG_CP.set(1L);
	break;
	}
	
	}
	return 0;
	}
	
	/**
	 * Writes just the class file name, with no directory, and builds it in its own CLASSNAME field
	 * rather than in CLASS_NAME.
	 */
	private final int OLD_LOGIC( ) throws com.veltera.rts.GotoException {
	 CLASSNAME.string(
	new com.veltera.types.CobolVar[]{CHIAMANTE,DOT_CLASS}, 
	new com.veltera.types.CobolVar[]{SPACE,null}, 
	new boolean[]{true,false}, 
	null,
	false);
	 FILENAME.set(CLASSNAME);
	return 0;
	}
	
}
