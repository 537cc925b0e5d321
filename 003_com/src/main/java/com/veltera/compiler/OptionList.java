/*
 * Parses compiler command-line arguments into a case-insensitive table of recognised options and
 * their values, checks the combinations, and exposes the static catalogue of known options for
 * help output and tooling. The constructor runs addOptions over the arguments, applies any -conly=
 * or -c= configuration choice, merges extra options taken from the ".compiler.options"
 * configuration entry, and then calls checkOptions. checkOptions adds implied options and records
 * the first conflict it finds in error and errorNum. addOption is the single point every parse
 * goes through: a leading "-" adds an option and a leading "#" removes one. setProperty and
 * restoreProperties work as a pair that overrides "veltera.compiler." configuration entries and
 * later puts the saved values back.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IOptionList;
import com.veltera.rts.Config;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

public class OptionList implements IOptionList, Cloneable {

	/**
	 * Keys ending in "=" take a value written directly after the sign (for example -od=out), and
	 * the others are flags stored with an empty value. Lookups lowercase the key with Locale.US,
	 * so -D and -d name the same option.
	 */
	public static final String	ALIGN = "-align=";
	public static final String	APOST = "-apost";
	public static final String	B = "-b";
	public static final String	BIG = "-big";
	public static final String	C = "-c=";
	public static final String	CA = "-ca";
	public static final String	CAEC = "-caec";
	public static final String	CAX = "-cax";
	public static final String	CKO = "-cko";
	public static final String	CRKO = "-crko";
	public static final String	CCBAS = "-ccbas";
	public static final String	CDLZ = "-cdlz";
	public static final String	CE = "-ce=";
	public static final String	CI = "-ci";
	public static final String	CFP36 = "-cfp36";
	public static final String	CFL = "-cfl";
	public static final String	CGHV = "-cghv";
	public static final String	CUDC = "-cudc";
	public static final String	CNLZ = "-cnlz";    // Compatibility: Leading zeros shown in character numeric display
	public static final String	CNDBCS = "-cndbcs"; 
	public static final String	CM = "-cm";
	public static final String	CMS = "-cms";
	public static final String	COD0 = "-cod0";
	public static final String	COD1 = "-cod1";
	public static final String	COE = "-coe";
	public static final String	CONLY = "-conly=";
	public static final String	CP = "-cp";
	public static final String	CPANV = "-cpanv";
	public static final String	CR = "-cr";
	public static final String	CRLK = "-crlk";
	public static final String	CRV = "-crv";
	public static final String	CSL = "-csl";
	public static final String	CSQN = "-csqn";
	public static final String	CSQQ = "-csqq"; // sql leaves the quotes as they are in sql statement
	public static final String	CV = "-cv";
	public static final String	CVA = "-cva";
	public static final String	CVA2 = "-cva2"; // Similar to -cva but power treated differently
	public static final String	D1 = "-d1";
	public static final String	D5 = "-d5";
	public static final String	D64 = "-d64"; 
	public static final String	DCA = "-dca";
	public static final String	DCB = "-dcb";
	public static final String	DCD = "-dcd";
	public static final String	DCDM = "-dcdm";
	public static final String	DCI = "-dci";
	public static final String	DCII = "-dcii";
	public static final String	DCM = "-dcm";
	public static final String	DCMI = "-dcmi";
	public static final String	DCN = "-dcn";
	public static final String	DCR = "-dcr";
	public static final String	D = "-d";
	public static final String	DX = "-dx";
	public static final String	DI = "-di";
	public static final String	DIA = "-dia";
	public static final String	DV = "-dv=";
	public static final String	DVEXT = "-dvext=";
	public static final String	DVEXTA = "-dvexta=";
	public static final String	DZ = "-dz";
	public static final String	DZNT = "-dznt";
	public static final String	DZTA = "-dzta";
	public static final String	DS = "-ds";
	public static final String	EF = "-ef";
	public static final String	EO = "-eo=";
	public static final String	EDC = "-edc";
	public static final String	EFA = "-efa";
	public static final String	EFC = "-efc";
	public static final String	EFD = "-efd";
	public static final String	EFO = "-efo=";
	public static final String	ES = "-es";
	public static final String	ESME = "-esme=";
	public static final String	EXEC = "-exec=";
	public static final String	FL = "-fl";
	public static final String	FLSU = "-flsu";
	public static final String	FM = "-fm";
	public static final String	FSV = "-fsv";
	public static final String	G = "-g";

	public static final String	HELP = "-help";
	public static final String	HELPX = "-helpx";
	public static final String	JC = "-jc";
	public static final String	JJ = "-jj";
	public static final String	JO = "-jo=";
	public static final String	LF = "-lf";
	public static final String	LFO = "-lfo";
	public static final String	LA = "-la";
	public static final String	LO = "-lo=";
	public static final String	LD = "-ld";
	public static final String	M1 = "-m1";
	public static final String	NOARCC = "-noarcc";
	public static final String	OD = "-od=";    
	public static final String	OE = "-oe";
	public static final String	OSTRIP = "-ostrip";
	public static final String	PO = "-po";
	public static final String	PT0 = "-pt0";
	public static final String	PT1 = "-pt1";
	public static final String	PT2 = "-pt2";
	public static final String	NOEXEC = "-noexec";
	public static final String	RC = "-rc=";
	public static final String	RM = "-rm=";
	public static final String	RW = "-rw=";
	public static final String	S78C = "-s78c";
	public static final String	SA = "-sa";
	public static final String	SC = "-sc";
	public static final String	SCNL = "-scnl";
	public static final String	SCNU = "-scnu";
	public static final String	SEVC = "-sevc";    // copyfile names can contain environment variables
	public static final String	SF = "-sf";
	public static final String	SMAT = "-smat";
	public static final String	SNS = "-sns=";    
	public static final String	SDCS = "-sdcs";    // CURRENCY SIGN clause can be set at runtime
	public static final String	SDDP = "-sddp";    
	public static final String	SP = "-sp=";
	public static final String	SSNL = "-ssnl";
	public static final String	SSNU = "-ssnu";
	public static final String	STL = "-stl=";
	public static final String	ST = "-st";
	public static final String	SL = "-sl";
	public static final String	SV = "-sv";
	public static final String	SVR = "-svr";
	public static final String	SYSC = "-sysc";
	public static final String	V = "-v";
	public static final String	VA = "-va";
	public static final String	VANSI = "-vansi";
	public static final String	VERBOSE = "-verbose";
	public static final String	VH = "-vh";
	public static final String	VX = "-vx";
	public static final String	VU = "-vu";
	public static final String  WATN = "-watn";
	public static final String  WDBZ = "-wdbz";
	public static final String	WLU = "-wlu";
	public static final String	WMWC = "-wmwc";
	public static final String	WREF = "-wref";
	public static final String	WR = "-wr";
	public static final String	WU = "-wu";
	public static final String	TASKS = "-tasks";
	public static final String	ZE = "-ze";
	public static final String	ZI = "-zi";
	public static final String	ZY = "-zy";

	/**
	 * Any key starting with "-x" counts as experimental in isExperimental and is left out of help
	 * unless experimental options are requested. This includes -xlvnull, -xoldsmat and the other
	 * entries here whose descriptions do not say Experimental.
	 */
	public static final String	XCHLC = "-xchlc";			// Experimental: Compact hexadecimal literals code
	public static final String	XCV = "-xcv";				// Experimental: IBM COBOL arithmetic compatibility flag
	public static final String	XO0 = "-xo0";				// Experimental: cancel optimization X to X
	public static final String	XOE = "-xoe";				// Experimental: Optimize EVALUATE
	public static final String	XMS = "-xms";				// Experimental: Use System memory directly
	public static final String	XMSN = "-xmsn";				// Experimental: Disable optimization for -xms
	public static final String	XWCA = "-xwca";				// Experimental: Report additional warnings for Acu compatibility
	public static final String	XOSRT = "-xosrt";			// Experimental: Report old sort compatibility
	public static final String	XLVNULL = "-xlvnull";		// Assume null value if nume host var contais LOW-VALUES
	public static final String	XOLDSMAT = "-xoldsmat";		// Allow mixed ANSI/terminal format
	public static final String	XCSQC = "-xcsqc";			// Compatibility: Support for Pro*COBOL style Cursor (after CANCEL)
	public static final String	XSQLC = "-xsqlc";			// Compatibility: Support for Pro*COBOL way to work with connections
	public static final String	XX848 = "-xx848";			// Restore MOVE numeric to numeric behavior until build 848
	public static final String	XNOCGHV = "-xnocghv";		// Restore "-cghv" behavior
	public static final String	WD2 = "-wd2";				// Report the unsupported GUI attributes for Web Direct 2.0
	public static final String	WHTTP = "-whttp";			// Report the unsupported statements for EIS/Mobile (HTTP)

	/**
	 * Maps each recognised option key to its help text. addOption accepts only keys present here,
	 * so registering a constant in the static block is what makes it parseable.
	 */
	private static HashMap<String, String> allOpts = new HashMap<String, String>();
	/**
	 * Keys that help leaves out even when experimental options are requested.
	 */
	private static java.util.Set<String> hiddenOpts = new HashSet<String>();
	/**
	 * Keys that help omits unless experimental options are requested, the same treatment it gives
	 * "-x" keys.
	 */
	private static java.util.Set<String> implicitOpts = new HashSet<String>();
	/**
	 * These three sets only classify the value of a key= option for valueIsFile, valueIsDirectory
	 * and valueIsPath; parsing does not consult them.
	 */
	private static java.util.Set<String> fileOpts = new HashSet<String>();
	private static java.util.Set<String> directoryOpts = new HashSet<String>();
	private static java.util.Set<String> pathListOpts = new HashSet<String>();

	static {
		// The description text is what help prints after the padded key. -smat and -xoldsmat share
		// the same text, but the latter appears only in the experimental listing.
		allOpts.put(HELP, "Display help");
		allOpts.put(HELPX, "Display help including experimental options");

		allOpts.put(DCA, "Use ACUCOBOL numeric format");
		allOpts.put(DCB, "Use MBP COBOL numeric format");
		allOpts.put(DCD, "Use Data General binary numeric format");
		allOpts.put(DCDM, "Use ACUCOBOL -dm binary numeric format");
		allOpts.put(DCI, "Use IBM sign encoding and IBM COMP sizes (1,2,4,8,12,16)");
		allOpts.put(DCII, "Use IBM sign encoding and IBM COMP sizes (2,4,8,16)");
		allOpts.put(DCM, "Use Micro Focus sign encoding and Micro Focus COMP sizes");
		allOpts.put(DCMI, "Use Micro Focus sign encoding and IBM COMP sizes (like MF -C IBMCOMP)");
		allOpts.put(DCN, "Use NCR sign encoding");
		allOpts.put(DCR, "Use Realia COBOL sign encoding");
		allOpts.put(D1, "Binary data whose length is <= 2 are stored in 1 byte");
		allOpts.put(D5, "Treat BINARY as COMP-5");
		allOpts.put(D64, "Use 64-bit pointers");
		allOpts.put(DI, "Initialize values of data items and indexes by type");
		allOpts.put(DIA, "Initialize WORKING-STORAGE in ACUCOBOL compatibility");
		allOpts.put(DV, "Initialize each otherwise undefined byte to the specified value");
		allOpts.put(DVEXT, "Specify the default value of all external data items");
		allOpts.put(DVEXTA, "Specify the default value of Working-Storage external data items");
		allOpts.put(DZ, "Relax size-checking rules");
		allOpts.put(DZNT, "Relax size-checking rules in compatibility with NOTRUNC");
		allOpts.put(DZTA, "Relax size-checking rules in compatibility with TRUNC\"ANSI\"");
		allOpts.put(DS, "Imply SIGN IS TRAILING SEPARATE phrase");

		allOpts.put(S78C, "Level 78 implies the end of the previous 01 group item");
		allOpts.put(ST, "Force terminal source format");
		allOpts.put(SL, "Force long line source format");
		allOpts.put(SV, "Force variable source format");
		allOpts.put(SVR, "Source Virtual References");
		allOpts.put(SA, "Force ANSI source format");
		allOpts.put(SCNL, "Converts copyfile names to lower case");
		allOpts.put(SCNU, "Converts copyfile names to upper case");
		allOpts.put(SEVC, "Copyfile names can contain environment variables");
		allOpts.put(SF, "Force free source format");
		allOpts.put(SMAT, "Allow mixed ANSI/terminal format");
		allOpts.put(XOLDSMAT, "Allow mixed ANSI/terminal format");
		allOpts.put(SP, "Allows you to specify a COPY path");
		allOpts.put(SSNL, "Converts subroutine names to lower case");
		allOpts.put(SSNU, "Converts subroutine names to upper case");
		allOpts.put(SYSC, "Allows you to override COBOL library routines such as C$SYSTEM");

		allOpts.put(JJ, "Generate '.java' file(s)");
		allOpts.put(JC, "Generate '.class' file(s)");
		allOpts.put(ZE, "Execute the program");
		allOpts.put(EF, "Output errors to a '.err' file");
		allOpts.put(EO, "Specify directory for '.err' files");
		allOpts.put(D, "Include debug information");
		allOpts.put(DX, "Enable extended debugger functions (implies -d)");
		allOpts.put(G, "Include SMAP information");
		allOpts.put(SC, "Force all CALL statements to be static");
		allOpts.put(LD, "Output full listing with data map to a '.list' file");
		allOpts.put(LF, "Output full listing to a '.list' file");
		allOpts.put(LFO, "Output full listing to a '.list' file without object creation");
		allOpts.put(LA, "Listing format will be ANSI fixed format");
		allOpts.put(LO, "Specify directory for '.list' files");
		allOpts.put(RC, "Allows you to change one or more reserved words");
		allOpts.put(RM, "Allows you to change the meaning of words (e.g. -rm=ZERO,NULL)");
		allOpts.put(NOEXEC, "Skip EXEC statements");
		allOpts.put(RW, "Suppress one or more reserved words");
		allOpts.put(JO, "Passes the specified options to the 'javac' compiler");
		allOpts.put(C, "Specifies the veltera.properties to be used");
		allOpts.put(CONLY, "Specifies the only veltera.properties to be used");
		allOpts.put(CA, "ACUCOBOL compatibility flag");
		allOpts.put(CCBAS, "Compatibility: Count Bytes for Ansi Source");
		allOpts.put(CAEC, "Automatically treats move alphanum-item to edited-item as CONVERT");
		allOpts.put(CAX, "Specifies the default file assignment as external");
		allOpts.put(CKO, "Generate alternate Keys in offset order excluding segments");
		allOpts.put(CRKO, "Generate alternate Keys in offset order including segments (RM style)");
		allOpts.put(CV, "IBM COBOL compatibility flag");
		allOpts.put(CDLZ, "Shows USAGE DISPLAY memory content");
		allOpts.put(WATN, "Show warnings when moving alphanum to numeric");
		allOpts.put(WLU, "Show warnings for LINKAGE/USING mismatch");
		allOpts.put(WMWC, "Show warnings for long variables in MOVE WITH CONVERT");
		allOpts.put(WREF, "Show warnings for reference modifiers out of range");
		allOpts.put(TASKS, "Print tasks (FIXME/TODO comments)");
		allOpts.put(WU, "Show warnings for unused variables");
		allOpts.put(WR, "Show warnings for redefines too long");
		allOpts.put(V, "Display version information");
		allOpts.put(STL, "Set the length of a tab character, default=8");
		allOpts.put(EDC, "Delete the old classes if the compilation fails");
		allOpts.put(EFC, "Create External File Description ISS for indexed files");
		allOpts.put(EFA, "Create External File Description XML for all files");
		allOpts.put(EFD, "Create External File Description XML for indexed files");
		allOpts.put(EFO, "Specify directory for EFD files");
		allOpts.put(ES, "Stop compilation when errors occur");
		allOpts.put(ESME, "Set the maximum number of errors to print");
		allOpts.put(EXEC, "Allow the compilation of the specified EXEC macro");
		allOpts.put(FM, "LOCK MODE IS MANUAL is implied");
		allOpts.put(FL, "Single record locking by default with WITH ROLLBACK");
        allOpts.put(FLSU, "Line sequential file for Unicode and devices");
		allOpts.put(FSV, "All RECORD SEQUENTIAL files have variable-length records");

		allOpts.put(VA, "AUTO assumed on all ACCEPT statements");
		allOpts.put(VANSI, "Explicit FROM/UPON phrase for individual ACCEPT or DISPLAY statements");
		allOpts.put(VERBOSE, "Enable verbose output");
		allOpts.put(VH, "HIGHLIGHT assumed on all ACCEPT and DISPLAY statements");
		allOpts.put(VX, "Always allow exception keys to be entered by the user");
		allOpts.put(VU, "WITH UPDATE assumed on all ACCEPT statements");

		allOpts.put(SNS, "Sets the maximum number of lines for each paragraph");    
		allOpts.put(SDCS, "CURRENCY SIGN clause can be set at runtime");    
		allOpts.put(SDDP, "DECIMAL POINT IS COMMA clause can be set or reverted at runtime");    

		allOpts.put(OD, "Specify output directory");
		allOpts.put(OSTRIP, "Discard variable names from object files");
		allOpts.put(CE, "Source and copybook default extension");
		allOpts.put(CI, "ICobol compatibility");
		allOpts.put(COD0, "Default OCCURS DEPENDING ON behavior");
		allOpts.put(COD1, "Slide OCCURS DEPENDING ON behavior");
		allOpts.put(COE, "Automatically close all files when this called program exits");
		allOpts.put(CM, "Micro Focus compatibility flag (NEXT SENTENCE,LOCK)");
		allOpts.put(CNDBCS, "Use DBCS instead of Unicode in PIC N without USAGE NATIONAL");
		allOpts.put(CMS, "Microsoft COBOL compatibility flag");
		allOpts.put(CFP36, "Intermediate results are always calculated to 36 digits");
		allOpts.put(CFL, "Compatibility: default for file SEQUENTIAL is LINE SEQUENTIAL");
		allOpts.put(CP, "Enable full pointer support");
		allOpts.put(CPANV, "Allow ++INCLUDE statements");
		allOpts.put(CSL, "Treat the COBOL name in ASSIGN clause as a literal");
		allOpts.put(XCSQC, "Compatibility: Support for Pro*COBOL style Cursor (after CANCEL)");
		allOpts.put(XSQLC, "Compatibility: Support for Pro*COBOL way to work with connections");
		allOpts.put(CSQN, "Compatibility: SQL returns an error if a host variable is set to null");
		allOpts.put(CSQQ, "Compatibility: SQL leaves the quotes as they are in sql statement");
		allOpts.put(B, "Treat characters as bytes in STRING, UNSTRING, INSPECT statements");
		allOpts.put(BIG, "Use this option to compile big program");
		allOpts.put(ALIGN, "Allows you to specify the data alignment modulus");
		allOpts.put(APOST, "Causes figurative constant QUOTE/QUOTES to be evaluated single quotes");
		allOpts.put(M1, "Put all WORKING-STORAGE into a contiguous block of memory");
		allOpts.put(CVA, "IBM COBOL arithmetic compatibility flag");
		allOpts.put(CVA2, "Similar to -cva but power treated differently");    
		allOpts.put(OE, "Optimize EVALUATE with string literals");

		allOpts.put(XCHLC, "Experimental: Compact hexadecimal literals code");
		allOpts.put(XCV, "Experimental: IBM COBOL arithmetic compatibility flag");
		allOpts.put(XO0, "Experimental: cancel optimization X to X");
		allOpts.put(XOE, "Experimental: optimize EVALUATE with string literals");
		allOpts.put(CGHV, "Use group host variables in ESQL statements");
		allOpts.put(CUDC, "Treat every USAGE DISPLAY data as characters in comparisons and moves");
		allOpts.put(CNLZ, "Compatibility: Leading zeros shown in character numeric display");
		allOpts.put(XMS, "Experimental: use system memory directly");
		allOpts.put(XMSN, "Experimental: disable optimization with -xms");
		allOpts.put(XWCA, "Experimental: extra warnings for Acu compatibility");
		allOpts.put(XOSRT, "Experimental: old sort compatibilty");
		allOpts.put(XLVNULL, "Assume null value if e numeric host variable contains LOW-VALUE");
		allOpts.put(PO, "Preprocessing only: generate listing for external preprocessors");
		allOpts.put(PT0, "Pseudo non-recursive PERFORM, RM style");
		allOpts.put(PT1, "Recursive PERFORM (default)");
		allOpts.put(PT2, "Pseudo non-recursive PERFORM, OSVS style");
		allOpts.put(CRLK, "Compatibility: RM style lock mode");
		allOpts.put(CRV, "Compatibility: default implicit record varying size");
		allOpts.put(ZI, "Set the program to INITIAL");
		allOpts.put(ZY, "Use 4-digit year in ACCEPT FROM DAY/DATE");

		allOpts.put(WD2, "Report the unsupported GUI attributes for Web Direct 2.0");
		allOpts.put(WHTTP, "Report the unsupported statements for EIS/Mobile");
		allOpts.put(WDBZ, "Show warnings for possible divide by zero without ON SIZE ERROR ");
		allOpts.put(NOARCC, "No automatic referenced class compilation");
		allOpts.put(CR, "RM/COBOL compatibility mode");
		allOpts.put(XX848, "Restore the behavior until the build 848 for MOVE between numeric items");
		allOpts.put(XNOCGHV, "Restore the behavior of -cghv");

		// Value options whose argument names a directory: the error, listing, EFD and output
		// locations.
		directoryOpts.add(EO);
		directoryOpts.add(LO);
		directoryOpts.add(EFO);
		directoryOpts.add(OD);
		
		pathListOpts.add(SP);
		
		fileOpts.add(CONLY);
		fileOpts.add(C);
		
		// Only -svr is hidden from every help listing.
		hiddenOpts.add(SVR);

		// -g is added by checkOptions on every run, whatever the arguments were.
		implicitOpts.add(CGHV);
		implicitOpts.add(G);
	}
	

	/**
	 * Parsed options, mapping a lowercase key (including a trailing "=" for value options) to its
	 * value, or to "" for a flag. getOption returns null for any key not present.
	 */
	private HashMap<String, String> optArgs = new HashMap<String, String>();
	/**
	 * Positional arguments (those not starting with "-"). Each non-configuration addOptions call
	 * rebuilds this array, which starts as a one-element array.
	 */
	private String[] notOptArgs = new String[]{""};
	/**
	 * Original configuration values for keys overridden by setProperty, recorded once per key so
	 * that restoreProperties can put back the value seen before the first override. A null entry
	 * means no value existed.
	 */
	private HashMap<String, String> savedProps;
	/**
	 * error is null while the list is valid. Otherwise it holds the offending argument or a
	 * space-prefixed list of conflicting options such as " -st -sf". warning works the same way
	 * for non-fatal notices.
	 */
	private String error, warning;
	/**
	 * Number for the last error or warning set: 146 for an unrecognised argument starting with
	 * "-", 116 for conflicting or ignored options, 159 for -d64 without -cp or -xms, and 269 for
	 * an ignored -g.
	 */
	private int errorNum = 0;

	/**
	 * Callback interface; notifyListChanges invokes optionListChanged on the registered instance.
	 */
	public static interface Notifier {
		void optionListChanged();
	}

	private Notifier notifier;

	/**
	 * super.clone copies fields shallowly, so optArgs and notOptArgs get their own copies here
	 * while savedProps and notifier stay shared with the original. The array copy matters because
	 * addOptions may write into the existing array through toArray. The catch cannot be reached,
	 * since the class implements Cloneable.
	 */
	@Override
	public Object clone() {
		OptionList olist = null;
		try {
			olist = (OptionList)super.clone();
			olist.optArgs = (HashMap<String, String>)optArgs.clone();
			olist.notOptArgs = (String[])notOptArgs.clone();
		} catch (CloneNotSupportedException e) {
		}
		return olist;
	}

	public void setNotifier(Notifier n) {
		notifier = n;
	}

	/**
	 * Does nothing when no notifier has been set.
	 */
	public void notifyListChanges() {
		if (notifier != null) {
			notifier.optionListChanged();
		}
	}

	/**
	 * Order matters here. Command-line options are parsed first, so -conly= and -c= are known
	 * before the configuration is consulted. Options from the configuration entry are added
	 * afterwards with confOpt set, so they replace any command-line value for the same key,
	 * unknown tokens among them are ignored, and the positional arguments stay untouched.
	 */
	public OptionList(String args[]) {
		savedProps = new HashMap<String, String>();
		addOptions(args);
		String s = null;
		// -conly= also sets the veltera.conf.only system property. Both it and -c= pass their file
		// to Config.b under veltera.conf, and when both are given -c= is handled last, although
		// checkOptions then reports the pair as a conflict.
		if ((s = getOption(CONLY)) != null && s.length() != 0) {
			System.setProperty("veltera.conf.only", s);
			Config.b("veltera.conf", s);
		}
		if ((s = getOption(C)) != null && s.length() != 0) {
			System.setProperty("veltera.conf", s);
			Config.b("veltera.conf", s);
		}
		String xtra_str = Config.a(".compiler.options", (String)null);
		if (xtra_str != null) {
			// The token count sizes the array before any token is read, so the loop fills every
			// slot.
			MyStringTokenizer st = new MyStringTokenizer(xtra_str);
			String new_args[] = new String[st.countTokens()];
			for (int i = 0; st.hasMoreTokens(); i++) {
				new_args[i] = st.nextToken();
			}
			addOptions(new_args, true);
		}
		checkOptions();
	}

	@Override
	public void checkOptions() {
		addOption(G);
		if (getOption(DX)!=null && getOption(D)==null) {
			addOption(D);
		}

		int o;

		// Conflict groups are checked only when addOptions has not already recorded an
		// unrecognised option. Each group collects the members present into error and counts them
		// in o. The first group with two or more members stops the chain, keeps its list as the
		// message and sets errorNum 116; for example, -dca -dci gives " -dca -dci". The nested and
		// sequential o < 2 tests give the same result: later groups run only while no earlier
		// group conflicted.
		if (error == null) {
			o = 0;
			error = "";
			if (getOption(DCA) != null) {
				error += " -dca";
				o++;
			}
			if (getOption(DCI) != null) {
				error += " -dci";
				o++;
			}
			if (getOption(DCM) != null) {
				error += " -dcm";
				o++;
			}
			if (getOption(DCMI) != null) {
				error += " -dcmi";
				o++;
			}
			if (getOption(DCII) != null) {
				error += " -dcii";
				o++;
			}
			if (getOption(DCD) != null) {
				error += " -dcd";
				o++;
			}
			if (getOption(DCDM) != null) {
				error += " -dcdm";
				o++;
			}
			if (getOption(DCN) != null) {
				error += " -dcn";
				o++;
			}
			if (getOption(DCB) != null) {
				error += " -dcb";
				o++;
			}
			if (getOption(DCR) != null) {
				error += " -dcr";
				o++;
			}
			// Source-format options: at most one of these may be given.
			if (o < 2) {
				o = 0;
				error = "";
				if (getOption(ST) != null) {
					error += " -st";
					o++;
				}
				if (getOption(SV) != null) {
					error += " -sv";
					o++;
				}
				if (getOption(SL) != null) {
					error += " -sl";
					o++;
				}
				if (getOption(SF) != null) {
					error += " -sf";
					o++;
				}
				if (getOption(SA) != null) {
					error += " -sa";
					o++;
				}
				if (getOption(SMAT) != null) {
					error += " -smat";
					o++;
				}
				if (getOption(XOLDSMAT) != null) {
					error += " -xoldsmat";
					o++;
				}
				// PERFORM modes are mutually exclusive; the groups after this pair -ostrip with
				// -d, -fsv with -cfl, and -cva with -cva2.
				if (o < 2) {
					o = 0;
					error = "";
					if (getOption(PT0) != null) {
						error += " -pt0";
						o++;
					}
					if (getOption(PT1) != null) {
						error += " -pt1";
						o++;
					}
					if (getOption(PT2) != null) {
						error += " -pt2";
						o++;
					}
					if (o < 2) {
						o = 0;
						error = "";
						if (getOption(OSTRIP) != null) {
							error += " -ostrip";
							o++;
						}
						if (getOption(D) != null) {
							error += " -d";
							o++;
						}
					}
					if (o < 2) {
						o = 0;
						error = "";
						if (getOption(FSV) != null) {
							error += " -fsv";
							o++;
						}
						if (getOption(CFL) != null) {
							error += " -cfl";
							o++;
						}
					}
					if (o < 2) {
						o = 0;
						error = "";
						if (getOption(CVA) != null) {
							error += " -cva";
							o++;
						}
						if (getOption(CVA2) != null) {
							error += " -cva2";
							o++;
						}
					}
				}
			}
			// -c= and -conly= both name the configuration file, so only one may appear.
			if (o < 2) {
				o = 0;
				error = "";
				if (getOption(C) != null) {
					error += " -c=";
					o++;
				}
				if (getOption(CONLY) != null) {
					error += " -conly=";
					o++;
				}
			}

			if (o < 2) {
				o = 0;
				error = "";
				if (getOption(DZ) != null) {
					error += " -dz";
					o++;
				}
				if (getOption(DZNT) != null) {
					error += " -dznt";
					o++;
				}
				if (getOption(DZTA) != null) {
					error += " -dzta";
					o++;
				}
			}

			if (o < 2) {
				o = 0;
				error = "";
				if (getOption(DI) != null) {
					error += " -di";
					o++;
				}
				if (getOption(DIA) != null) {
					error += " -dia";
					o++;
				}
			}

			if (o < 2) {
				o = 0;
				error = "";
				if (getOption(DVEXT) != null) {
					error += " -dvext=";
					o++;
				}
				if (getOption(DVEXTA) != null) {
					error += " -dvexta=";
					o++;
				}
			}

			// o still counts the last group examined; below two, no group conflicted and error
			// goes back to null.
			if (o < 2) {
				error = null;
			} else {
				errorNum = 116;
			}
		}

		if (error == null) {
			error = "";
			o = 0;
			if (getOption(CP) != null) {
				error += " -cp";
				o++;
			}
			if (o < 2) {
				error = null;
			} else {
				errorNum = 116;
			}
		}

		// Copyfile names cannot be converted to both lower and upper case. The next two checks
		// apply the same rule to subroutine names and to the two alternate-key orderings.
		if (error == null) {
			error = "";
			o = 0;
			if (getOption(SCNL) != null) {
				error += " -scnl";
				o++;
			}
			if (getOption(SCNU) != null) {
				error += " -scnu";
				o++;
			}
			if (o < 2) {
				error = null;
			} else {
				errorNum = 116;
			}
		}
		if (error == null) {
			error = "";
			o = 0;
			if (getOption(SSNL) != null) {
				error += " -ssnl";
				o++;
			}
			if (getOption(SSNU) != null) {
				error += " -ssnu";
				o++;
			}
			if (o < 2) {
				error = null;
			} else {
				errorNum = 116;
			}
		}
		if (error == null) {
			error = "";
			o = 0;
			if (getOption(CKO) != null) {
				error += " -cko";
				o++;
			}
			if (getOption(CRKO) != null) {
				error += " -crko";
				o++;
			}
			if (o < 2) {
				error = null;
			} else {
				errorNum = 116;
			}
		}
		// A -d64 build needs -cp or -xms; this check is skipped if a conflict was already found.
		if (error == null && getOption(D64) != null && getOption(CP) == null && getOption(XMS) == null) {
			error = "-d64 without -cp or -xms";
			errorNum = 159;
		}

		// The option adjustments below run only on an error-free list, and they set warning and
		// errorNum without touching error, so hasErrors stays false.
		if (error == null) {
			String jo_str = getOption(JO);
			// When the javac options passed with -jo= contain -g:none, the always-added -g is
			// removed again by adding "#g".
			if (jo_str != null && jo_str.indexOf("-g:none") >= 0) {
				addOption("#g");
			}
			// With -jj but no -jc, -d, -dx and -g are removed wherever present. Only the first one
			// found sets the warning: -g gives an empty warning with number 269, while -d or -dx
			// gives "<opt> ignored" with 116. -g is present here unless -g:none already removed
			// it.
			if (getOption(JJ) != null && getOption(JC) == null) {
				String ignoredForOnlyJava[] = { "-d", "-dx", "-g" };
				for (String opt : ignoredForOnlyJava) {
					if (getOption(opt) != null) {
						if (warning == null) {
							// Comparing with == works here because both sides are the same
							// interned string literal.
							if (opt == "-g") {
								warning = "";
								errorNum = 269;
							} else {
								warning = opt + " ignored";
								errorNum = 116;
							}
						}
						addOption("#" + opt.substring(1));
					}
				}
			}
		}
	}

	@Override
	public boolean hasErrors() {
		return error != null;
	}

	@Override
	public String getErrors() {
		return error;
	}

	public boolean hasWarning() {
		return warning != null;
	}

	public String getWarnings() {
		return warning;
	}

	@Override
	public int getErrorNum() {
		return errorNum;
	}

	@Override
	public String addOption(String opt) {
		int index = opt.indexOf('=') + 1;
		String matchedOpt;
		// For a removal, '#' is swapped for '-' so the string keeps its length and index still
		// marks the end of the key in doOpt. A removal returns the key even if the option was
		// absent.
		if (opt.charAt(0) == '#') {
			String doOpt = '-' + opt.substring(1, opt.length());
			if (index > 1) {
				matchedOpt = doOpt.substring(0, index).toLowerCase(Locale.US);
				optArgs.remove(matchedOpt);
			} else {
				matchedOpt = doOpt.toLowerCase(Locale.US);
				optArgs.remove(matchedOpt);
			}
		} else {
			// A value option must match its key up to and including '='. "-od" without '=' is not
			// recognised, since only "-od=" is registered, and "-d=1" fails both tests because
			// neither "-d=" nor "-d=1" is a key.
			if (index > 1 && allOpts.containsKey(opt.substring(0, index).toLowerCase(Locale.US))) {
				matchedOpt = opt.substring(0, index).toLowerCase(Locale.US);
				optArgs.put(matchedOpt, opt.substring(index));
			} else if (allOpts.containsKey(opt.toLowerCase(Locale.US))) {
				matchedOpt = opt.toLowerCase(Locale.US);
				optArgs.put(matchedOpt, "");
			} else {
				matchedOpt = null;
			}
		}
		return matchedOpt;
	}

	/**
	 * Add options from string array
	 */
	@Override
	public void addOptions(String args[]) {
		addOptions(args, false);
	}
	/**
	 * Add options from string array
	 */
	@Override
	public void addOptions(String args[], boolean confOpt) {
		Vector<String> l = new Vector<String>();
		int i = 0;
		String cprefix = "-D" + Config.a() + "compiler.";
		for (int x = 0; x < args.length; x++) {
			if (args[x].startsWith(cprefix)) {
				if ((i = args[x].indexOf('=')) > 0) {
					// -DXXX=value
					Config.b(args[x].substring(2, i), args[x].substring(i + 1));
				}
			} else if (addOption(args[x]) == null && !confOpt && !args[x].equalsIgnoreCase("-csqv")) {
				if (args[x].startsWith("-")) {
					errorNum = 146;
					error = args[x];
				} else {
					l.addElement(args[x]);
				}
			}
		}
		// toArray writes into the current array when the list fits and otherwise allocates one of
		// the right size; configuration passes leave the positional arguments as they were.
		if (!confOpt) {
			notOptArgs = (String[])l.toArray(notOptArgs);
		}
	}

	@Override
	public String getOption(String opt) {
		return optArgs.get(opt.toLowerCase(Locale.US));
	}

	@Override
	public int getOption(String opt, int def) {
		String s;
		int ret;
		s = optArgs.get(opt.toLowerCase(Locale.US));
		try {
			ret = Integer.parseInt(s);
		} catch (Exception x) {
			ret = def;
		}
		return ret;
	}

	@Override
	public String[] getArgs() {
		return notOptArgs;
	}

	@Override
	public String getAll() {
		StringBuffer sb = new StringBuffer();
		boolean first = true;
		for (Object key : optArgs.keySet()) {
			if (allOpts.containsKey(key)) {
				if (first) {
					first = false;
				} else {
					sb.append(" ");
				}
				sb.append(key + getOption((String)key));
			}
		}
		return sb.toString();
	}

	@Override
	public Enumeration getAllKeys() {
		return new IteratorEnumeration(optArgs.keySet().iterator());
	}

	/**
	 * The key is lowercased and given the "veltera.compiler." prefix. The value is passed to
	 * Config.b, or the key alone to Config.c when value is null.
	 */
	protected void setProperty(Token key, Token value, int type) {
		String ks = key.getOriginalWord();
		// 10001: quoted literal token, strip the surrounding quotes
		if (key.getToknum() == 10001) {
			ks = ks.substring(1, ks.length() - 1);
		}

		String vs = null;
		if (value != null) {
			vs = value.getOriginalWord();
			// For a quoted value, the outer quotes are dropped and a doubled quote inside
			// collapses to one. For 'it''s' the characters are ', i, t, ', ', s, ' with l = 6; at
			// i = 3 the next character is also a quote, so i moves to 4 and a single quote is
			// appended, giving it's.
			if (value.getToknum() == 10001) {
				StringBuffer sb = new StringBuffer();
				char cs[] = vs.toCharArray();
				for (int i = 1, l = cs.length - 1; i < l; i++) {
					switch (cs[i]) {
					case '\'':
					case '"':
						if (i < l - 1 && cs[i + 1] == cs[i]) {
							i++;
						}
						break;
					}
					sb.append(cs[i]);
				}
				vs = sb.toString();
			}
		}

		ks = "veltera.compiler." + ks.toLowerCase(Locale.US);
		// Only the first override of a key stores its earlier value, so repeated calls still
		// restore the value from before any of them.
		if (!savedProps.containsKey(ks)) {
			savedProps.put(ks, Config.a(ks, (String)null));
		}
		if (vs != null) {
			Config.b(ks, vs);
		} else {
			Config.c(ks);
		}
	}

	/**
	 * Undoes every setProperty override: keys that had a value get it back through Config.b, and
	 * keys that had none go to Config.c. Clearing the map makes a second call a no-op until
	 * setProperty runs again.
	 */
	public void restoreProperties() {
		Iterator<String> it = savedProps.keySet().iterator();
		while (it.hasNext()) {
			String key = (String)it.next();
			String value;
			if ((value = savedProps.get(key)) != null) {
				Config.b(key, value);
			} else {
				Config.c(key);
			}
		}
		savedProps.clear();
	}

	/**
	 * Prints one line per option, sorted by key. The key is padded with spaces and cut to 10
	 * characters before the description, for example "-d        Include debug information";
	 * because a space sorts before digits and letters, "-d" comes before "-d1". Without exp, "-x"
	 * keys and implicit options are skipped, and hidden options are always skipped.
	 */
	public void help(boolean exp) {
		TreeSet<String> sort = new TreeSet<String>();
		Iterator<String> it = allOpts.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			if ((!exp && (key.startsWith("-x") || implicitOpts.contains(key))) || hiddenOpts.contains(key)) {
				continue;
			}
			Object value = allOpts.get(key);
			sort.add(((String)key + "         ").substring(0, 10) + value);
		}
		it = sort.iterator();
		while (it.hasNext()) {
			System.out.println(it.next());
		}
	}

	public static int getAllOptionCount() {
		return allOpts.size();
	}

	/**
	 * Copies the key set, so the enumeration is detached from allOpts; sorted gives alphabetical
	 * order, otherwise the order is unspecified.
	 */
	public static Enumeration getAllOptionKeys(boolean sorted) {
		java.util.Set<String> s;
		if (sorted) {
			s = new TreeSet<String>(allOpts.keySet());
		} else {
			s = new HashSet<String>(allOpts.keySet());
		}
		return new IteratorEnumeration(s.iterator());
	}

	/**
	 * The key must be registered: for an unknown key get returns null and toString throws
	 * NullPointerException.
	 */
	public static String getOptionDesc(String key) {
		return allOpts.get(key).toString();
	}

	/**
	 * True only for registered value options such as "-od="; "-d" or an unregistered "-foo=" give
	 * false.
	 */
	public static boolean hasValue(String key) {
		return key.endsWith("=")&&allOpts.get(key)!=null;
	}

	public static boolean isImplicit(String key) {
		return implicitOpts.contains(key);
	}

	/**
	 * A pure prefix test that does not check whether the key is registered.
	 */
	public static boolean isExperimental(String key) {
		return key.startsWith("-x");
	}

	public static boolean valueIsDirectory(String key) {
		return directoryOpts.contains(key);
	}

	public static boolean valueIsFile(String key) {
		return fileOpts.contains(key);
	}

	public static boolean valueIsPath(String key) {
		return pathListOpts.contains(key);
	}
	
	/**
	 * Adapts an Iterator to the Enumeration type that the key accessors return; both methods
	 * delegate directly.
	 */
	private static class IteratorEnumeration implements Enumeration {

		private final Iterator it;

		public IteratorEnumeration(Iterator it) {
			this.it = it;
		}

		@Override
		public boolean hasMoreElements() {
			return it.hasNext();
		}

		@Override
		public Object nextElement() {
			return it.next();
		}
	}
}
