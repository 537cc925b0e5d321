/*
 * Holds the compiler's option catalogue and the set of options parsed for one compilation. A
 * static table maps each option name the class accepts (value-taking names end in '=') to its help
 * text. Smaller sets tag options whose values are directories, files or path lists, and options
 * that are implicit. The constructor feeds command-line arguments through addOptions and addOption
 * into a per-instance map, applies -conly= and -c= to the configuration, appends options read from
 * the configuration, then runs checkOptions to add implied options, detect mutually exclusive
 * options and build warnings. Callers then read values with getOption and check the errors,
 * warnings and plain arguments.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IOptionList;
import com.veltera.rts.Config;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Implements Cloneable for clone below, which copies the option map and the plain-argument array
 * but leaves every other field shared with the original.
 */
public class OptionList implements IOptionList, Cloneable {
	/**
	 * Option names in the form they are stored and looked up: lower case, a leading '-', and a
	 * trailing '=' when the option takes a value, so "-od=out" is stored under OD with the value
	 * "out".
	 */
	public static final String ALIGN = "-align=";
	public static final String APOST = "-apost";
	public static final String B = "-b";
	public static final String BIG = "-big";
	public static final String C = "-c=";
	public static final String CA = "-ca";
	public static final String CAEC = "-caec";
	public static final String CAX = "-cax";
	public static final String CCBAS = "-ccbas";
	public static final String CCMF = "-ccmf";
	public static final String CDLZ = "-cdlz";
	public static final String CE = "-ce=";
	public static final String CFL = "-cfl";
	public static final String CFP36 = "-cfp36";
	public static final String CGHV = "-cghv";
	public static final String CI = "-ci";
	public static final String CKO = "-cko";
	public static final String CLK0 = "-clk0";
	public static final String CM = "-cm";
	public static final String CMS = "-cms";
	public static final String CNDBCS = "-cndbcs";
	public static final String CNLZ = "-cnlz";
	public static final String COD0 = "-cod0";
	public static final String COD1 = "-cod1";
	public static final String COE = "-coe";
	public static final String CONLY = "-conly=";
	public static final String CP = "-cp";
	public static final String CPANV = "-cpanv";
	public static final String CR = "-cr";
	public static final String CRKO = "-crko";
	public static final String CRLK = "-crlk";
	public static final String CRV = "-crv";
	public static final String CSL = "-csl";
	public static final String CSDB2 = "-csdb2";
	public static final String CSORA = "-csora";
	public static final String CSQN = "-csqn";
	public static final String CSQQ = "-csqq";
	public static final String CUDC = "-cudc";
	public static final String CV = "-cv";
	public static final String CVA = "-cva";
	public static final String CVA2 = "-cva2";
	public static final String D = "-d";
	public static final String D1 = "-d1";
	public static final String D5 = "-d5";
	public static final String D64 = "-d64";
	public static final String DCA = "-dca";
	public static final String DCB = "-dcb";
	public static final String DCD = "-dcd";
	public static final String DCDM = "-dcdm";
	public static final String DCI = "-dci";
	public static final String DCII = "-dcii";
	public static final String DCM = "-dcm";
	public static final String DCMI = "-dcmi";
	public static final String DCN = "-dcn";
	public static final String DCR = "-dcr";
	public static final String DCV = "-dcv";
	public static final String DI = "-di";
	public static final String DIA = "-dia";
	public static final String DS = "-ds";
	public static final String DV = "-dv=";
	public static final String DVEXT = "-dvext=";
	public static final String DVEXTA = "-dvexta=";
	public static final String DX = "-dx";
	public static final String DZ = "-dz";
	public static final String DZNT = "-dznt";
	public static final String DZTA = "-dzta";
	public static final String EDC = "-edc";
	public static final String EF = "-ef";
	public static final String EFA = "-efa";
	public static final String EFC = "-efc";
	public static final String EFD = "-efd";
	public static final String EFO = "-efo=";
	public static final String EO = "-eo=";
	public static final String ES = "-es";
	public static final String ESME = "-esme=";
	public static final String EXEC = "-exec=";
	public static final String FL = "-fl";
	public static final String FLSU = "-flsu";
	public static final String FM = "-fm";
	public static final String FSV = "-fsv";
	public static final String G = "-g";
	public static final String HELP = "-help";
	public static final String HELPX = "-helpx";
	public static final String JC = "-jc";
	public static final String JJ = "-jj";
	public static final String JO = "-jo=";
	public static final String LF = "-lf";
	public static final String LFO = "-lfo";
	public static final String LA = "-la";
	public static final String LD = "-ld";
	public static final String LO = "-lo=";
	public static final String M1 = "-m1";
	public static final String NOARCC = "-noarcc";
	public static final String NOEXEC = "-noexec";
	public static final String OD = "-od=";
	public static final String OE = "-oe";
	public static final String OSTRIP = "-ostrip";
	public static final String PO = "-po";
	public static final String PT0 = "-pt0";
	public static final String PT1 = "-pt1";
	public static final String PT2 = "-pt2";
	public static final String RC = "-rc=";
	public static final String RM = "-rm=";
	public static final String RW = "-rw=";
	public static final String S78C = "-s78c";
	public static final String SA = "-sa";
	public static final String SC = "-sc";
	public static final String SCNL = "-scnl";
	public static final String SCNU = "-scnu";
	public static final String SDCS = "-sdcs";
	public static final String SDDP = "-sddp";
	public static final String SEVC = "-sevc";
	public static final String SF = "-sf";
	public static final String SL = "-sl";
	public static final String SMAT = "-smat";
	public static final String SMFU = "-smfu";
	public static final String SNS = "-sns=";
	public static final String SP = "-sp=";
	public static final String SSNL = "-ssnl";
	public static final String SSNU = "-ssnu";
	public static final String ST = "-st";
	public static final String STL = "-stl=";
	public static final String SV = "-sv";
	public static final String SYSC = "-sysc";
	public static final String TASKS = "-tasks";
	public static final String V = "-v";
	public static final String VA = "-va";
	public static final String VANSI = "-vansi";
	public static final String VERBOSE = "-verbose";
	public static final String VH = "-vh";
	public static final String VU = "-vu";
	public static final String VX = "-vx";
	public static final String WATN = "-watn";
	public static final String WD2 = "-wd2";
	public static final String WDBZ = "-wdbz";
	public static final String WHTTP = "-whttp";
	public static final String WLU = "-wlu";
	public static final String WMWC = "-wmwc";
	public static final String WR = "-wr";
	public static final String WREF = "-wref";
	public static final String WU = "-wu";
	public static final String ZE = "-ze";
	public static final String ZI = "-zi";
	public static final String ZMF = "-zmf";
	public static final String ZY = "-zy";
	public static final String XCHLC = "-xchlc";
	public static final String XCMC = "-xcmc";
	public static final String XCSQC = "-xcsqc";
	public static final String XCV = "-xcv";
	public static final String XLVNULL = "-xlvnull";
	public static final String XMS = "-xms";
	public static final String XMSGFMT = "-xmsgfmt=";
	public static final String XMSN = "-xmsn";
	public static final String XNOCGHV = "-xnocghv";
	public static final String XO0 = "-xo0";
	public static final String XOE = "-xoe";
	public static final String XOLDSMAT = "-xoldsmat";
	public static final String XOSRT = "-xosrt";
	public static final String XSQLC = "-xsqlc";
	public static final String XWCA = "-xwca";
	public static final String XX848 = "-xx848";
	public static final String XXM28529 = "-xxm28529";
	public static final String XXM28914 = "-xxm28914";

	/**
	 * Catalogue of every option name the class accepts, mapped to its one-line help text.
	 * addOption stores only names found here, and help prints from it. Keys are exact lower-case
	 * strings, so every lookup lower-cases first.
	 */
	private static HashMap allOpts;
	/**
	 * Options hidden from help unless all is requested. checkOptions adds -g at its start on each
	 * call, so a user never needs to pass it.
	 */
	private static Set implicitOpts;
	/**
	 * These sets hold '='-terminated keys, in the same form addOption stores, and answer
	 * valueIsFile, valueIsDirectory and valueIsPath.
	 */
	private static Set fileOpts;
	private static Set directoryOpts;
	private static Set pathListOpts;

	static {
		allOpts = new HashMap();
		allOpts.put(ALIGN,
				"Allows you to specify the data alignment modulus");
		allOpts.put(APOST,
				"Causes figurative constant QUOTE/QUOTES to be evaluated single quotes");
		allOpts.put(B,
				"Treat characters as bytes in STRING, UNSTRING, INSPECT statements");
		allOpts.put(BIG, "Use this option to compile big program");
		allOpts.put(C, "Specifies the veltera.properties to be used");
		allOpts.put(CA, "ACUCOBOL compatibility flag");
		allOpts.put(CAEC,
				"Automatically treats move alphanum-item to edited-item as CONVERT");
		allOpts.put(CAX,
				"Specifies the default file assignment as external");
		allOpts.put(CCBAS, "Compatibility: Count Bytes for Ansi Source");
		allOpts.put(CCMF, "Compatibility CALL like Micro Focus");
		allOpts.put(CDLZ, "Shows USAGE DISPLAY memory content");
		allOpts.put(CE, "Source and copybook default extension");
		allOpts.put(CFL,
				"Compatibility: default for file SEQUENTIAL is LINE SEQUENTIAL");
		allOpts.put(CFP36,
				"Intermediate results are always calculated to 36 digits");
		allOpts.put(CGHV, "Use group host variables in ESQL statements");
		allOpts.put(CI, "ICobol compatibility");
		allOpts.put(CKO,
				"Generate alternate Keys in offset order excluding segments");
		allOpts.put(CLK0, "Compatibility with MF sticky-linkage\"0\"");
		allOpts.put(CM,
				"Micro Focus compatibility flag (NEXT SENTENCE,LOCK)");
		allOpts.put(CMS, "Microsoft COBOL compatibility flag");
		allOpts.put(CNDBCS,
				"Use DBCS instead of Unicode in PIC N without USAGE NATIONAL");
		allOpts.put(CNLZ,
				"Compatibility: Leading zeros shown in character numeric display");
		allOpts.put(COD0, "Default OCCURS DEPENDING ON behavior");
		allOpts.put(COD1, "Slide OCCURS DEPENDING ON behavior");
		allOpts.put(COE,
				"Automatically close all files when this called program exits");
		allOpts.put(CONLY, "Specifies the only veltera.properties to be used");
		allOpts.put(CP, "Enable full pointer support");
		allOpts.put(CPANV, "Allow ++INCLUDE statements");
		allOpts.put(CR, "RM/COBOL compatibility mode");
		allOpts.put(CRKO,
				"Generate alternate Keys in offset order including segments (RM style)");
		allOpts.put(CRLK, "Compatibility: RM style lock mode");
		allOpts.put(CRV, "Compatibility: default implicit record varying size");
		allOpts.put(CSL, "Treat the COBOL name in ASSIGN clause as a literal");
		allOpts.put(CSDB2, "Compatibility: SQL DB2 mode");
		allOpts.put(CSORA, "Compatibility: SQL Oracle mode");
		allOpts.put(CSQN,
				"Compatibility: SQL returns an error if a host variable is set to null");
		allOpts.put(CSQQ,
				"Compatibility: SQL leaves the quotes as they are in sql statement");
		allOpts.put(CUDC,
				"Treat every USAGE DISPLAY data as characters in comparisons and moves");
		allOpts.put(CV, "IBM COBOL compatibility flag");
		allOpts.put(CVA, "IBM COBOL arithmetic compatibility flag");
		allOpts.put(CVA2,
				"Similar to -cva but power treated differently");
		allOpts.put(D, "Include debug information");
		allOpts.put(D1, "Binary data whose length is <= 2 are stored in 1 byte");
		allOpts.put(D5, "Treat BINARY as COMP-5");
		allOpts.put(D64, "Use 64-bit pointers");
		allOpts.put(DCA, "Use ACUCOBOL numeric format");
		allOpts.put(DCB, "Use MBP COBOL numeric format");
		allOpts.put(DCD, "Use Data General binary numeric format");
		allOpts.put(DCDM, "Use ACUCOBOL -dm binary numeric format");
		allOpts.put(DCI,
				"Use IBM sign encoding and IBM COMP sizes (1,2,4,8,12,16)");
		allOpts.put(DCII, "Use IBM sign encoding and IBM COMP sizes (2,4,8,16)");
		allOpts.put(DCM, "Use Micro Focus sign encoding and Micro Focus COMP sizes");
		allOpts.put(DCMI, "Use Micro Focus sign encoding and IBM COMP sizes (like MF -C IBMCOMP)");
		allOpts.put(DCN, "Use NCR sign encoding");
		allOpts.put(DCR, "Use Realia COBOL sign encoding");
		allOpts.put(DCV, "Use VAX/COBOL numeric format");
		allOpts.put(DI, "Initialize values of data items and indexes by type");
		allOpts.put(DIA,
				"Initialize WORKING-STORAGE in ACUCOBOL compatibility");
		allOpts.put(DS, "Imply SIGN IS TRAILING SEPARATE phrase");
		allOpts.put(DV,
				"Initialize each otherwise undefined byte to the specified value");
		allOpts.put(DVEXT, "Specify the default value of all external data items");
		allOpts.put(DVEXTA, "Specify the default value of Working-Storage external data items");
		allOpts.put(DX, "Enable extended debugger functions (implies -d)");
		allOpts.put(DZ, "Relax size-checking rules");
		allOpts.put(DZNT, "Relax size-checking rules in compatibility with NOTRUNC");
		allOpts.put(DZTA, "Relax size-checking rules in compatibility with TRUNC\"ANSI\"");
		allOpts.put(EDC, "Delete the old classes if the compilation fails");
		allOpts.put(EF, "Output errors to a '.err' file");
		allOpts.put(EFA, "Create External File Description XML for all files");
		allOpts.put(EFC, "Create External File Description ISS for indexed files");
		allOpts.put(EFD, "Create External File Description XML for indexed files");
		allOpts.put(EFO, "Specify directory for EFD files");
		allOpts.put(EO, "Specify directory for '.err' files");
		allOpts.put(ES, "Stop compilation when errors occur");
		allOpts.put(ESME, "Set the maximum number of errors to print");
		allOpts.put(EXEC, "Allow the compilation of the specified EXEC macro");
		allOpts.put(FL,
				"Single record locking by default with WITH ROLLBACK");
		allOpts.put(FLSU, "Line sequential file for Unicode and devices");
		allOpts.put(FM, "LOCK MODE IS MANUAL is implied");
		allOpts.put(FSV, "All RECORD SEQUENTIAL files have variable-length records");
		allOpts.put(G, "Include SMAP information");
		allOpts.put(HELP, "Display help");
		allOpts.put(HELPX, "Display help including experimental options");
		allOpts.put(JC, "Generate '.class' file(s)");
		allOpts.put(JJ, "Generate '.java' file(s)");
		allOpts.put(JO, "Passes the specified options to the 'javac' compiler");
		allOpts.put(LA, "Listing format will be ANSI fixed format");
		allOpts.put(LD, "Output full listing with data map to a '.list' file");
		allOpts.put(LF, "Output full listing to a '.list' file");
		allOpts.put(LFO,
				"Output full listing to a '.list' file without object creation");
		allOpts.put(LO, "Specify directory for '.list' files");
		allOpts.put(M1,
				"Put all WORKING-STORAGE into a contiguous block of memory");
		allOpts.put(NOARCC,
				"No automatic referenced class compilation");
		allOpts.put(NOEXEC, "Skip EXEC statements");
		allOpts.put(OD, "Specify output directory");
		allOpts.put(OE, "Optimize EVALUATE with string literals");
		allOpts.put(OSTRIP, "Discard variable names from object files");
		allOpts.put(PO,
				"Preprocessing only: generate listing for external preprocessors");
		allOpts.put(PT0, "Pseudo non-recursive PERFORM, RM style");
		allOpts.put(PT1, "Recursive PERFORM (default)");
		allOpts.put(PT2, "Pseudo non-recursive PERFORM, OSVS style");
		allOpts.put(RC, "Allows you to change one or more reserved words");
		allOpts.put(RM, "Allows you to change the meaning of words (e.g. -rm=ZERO,NULL)");
		allOpts.put(RW, "Suppress one or more reserved words");
		allOpts.put(S78C, "Level 78 implies the end of the previous 01 group item");
		allOpts.put(SA, "Force ANSI source format");
		allOpts.put(SC, "Force all CALL statements to be static");
		allOpts.put(SCNL, "Converts copyfile names to lower case");
		allOpts.put(SCNU, "Converts copyfile names to upper case");
		allOpts.put(SDCS, "CURRENCY SIGN clause can be set at runtime");
		allOpts.put(SDDP, "DECIMAL POINT IS COMMA clause can be set or reverted at runtime");
		allOpts.put(SEVC, "Copyfile names can contain environment variables");
		allOpts.put(SF, "Force free source format");
		allOpts.put(SL, "Force long line source format");
		allOpts.put(SMAT, "Allow mixed ANSI/terminal format");
		allOpts.put(SMFU, "Source with MF Underscore managment");
		allOpts.put(SNS, "Sets the maximum number of lines for each paragraph");
		allOpts.put(SP, "Allows you to specify a COPY path");
		allOpts.put(SSNL, "Converts subroutine names to lower case");
		allOpts.put(SSNU, "Converts subroutine names to upper case");
		allOpts.put(ST, "Force terminal source format");
		allOpts.put(STL, "Set the length of a tab character, default=8");
		allOpts.put(SV, "Force variable source format");
		allOpts.put(SYSC,
				"Allows you to override COBOL library routines such as C$SYSTEM");
		allOpts.put(TASKS, "Print tasks (FIXME/TODO comments)");
		allOpts.put(V, "Display version information");
		allOpts.put(VA, "AUTO assumed on all ACCEPT statements");
		allOpts.put(VANSI,
				"Explicit FROM/UPON phrase for individual ACCEPT or DISPLAY statements");
		allOpts.put(VERBOSE, "Enable verbose output");
		allOpts.put(VH, "HIGHLIGHT assumed on all ACCEPT and DISPLAY statements");
		allOpts.put(VU, "WITH UPDATE assumed on all ACCEPT statements");
		allOpts.put(VX, "Always allow exception keys to be entered by the user");
		allOpts.put(WATN, "Show warnings when moving alphanum to numeric");
		allOpts.put(WD2, "Report the unsupported GUI attributes for Web Direct 2.0");
		allOpts.put(WDBZ, "Show warnings for possible divide by zero without ON SIZE ERROR ");
		allOpts.put(WHTTP, "Report the unsupported statements for EIS/Mobile");
		allOpts.put(WLU, "Show warnings for LINKAGE/USING mismatch");
		allOpts.put(WMWC, "Show warnings for long variables in MOVE WITH CONVERT");
		allOpts.put(WR, "Show warnings for redefines too long");
		allOpts.put(WREF, "Show warnings for reference modifiers out of range");
		allOpts.put(WU, "Show warnings for unused variables");
		allOpts.put(ZE, "Execute the program");
		allOpts.put(ZI, "Set the program to INITIAL");
		allOpts.put(ZMF, "Generate optimized class for batch programs");
		allOpts.put(ZY, "Use 4-digit year in ACCEPT FROM DAY/DATE");
		allOpts.put(XCHLC,
				"Experimental: Compact hexadecimal literals code");
		allOpts.put(XCMC, "assume WITH CONVERT in every applicable MOVE");
		allOpts.put(XCSQC,
				"Compatibility: Support for Pro*COBOL style Cursor (after CANCEL)");
		allOpts.put(XCV, "Experimental: IBM COBOL arithmetic compatibility flag");
		allOpts.put(XLVNULL,
				"Assume null value if e numeric host variable contains LOW-VALUE");
		allOpts.put(XMS, "Experimental: use system memory directly");
		allOpts.put(XMSGFMT, "Experimental: set error message format");
		allOpts.put(XMSN, "Experimental: disable optimization with -xms");
		allOpts.put(XNOCGHV, "Restore the behavior of -cghv");
		allOpts.put(XO0, "Experimental: cancel optimization X to X");
		allOpts.put(XOE, "Experimental: optimize EVALUATE with string literals");
		allOpts.put(XOLDSMAT, "Allow mixed ANSI/terminal format");
		allOpts.put(XOSRT, "Experimental: old sort compatibilty");
		allOpts.put(XSQLC,
				"Compatibility: Support for Pro*COBOL way to work with connections");
		allOpts.put(XWCA,
				"Experimental: extra warnings for Acu compatibility");
		allOpts.put(XX848,
				"Restore the behavior until the build 848 for MOVE between numeric items");
		allOpts.put(XXM28529,
				"Remove the optimization in the MOVE between COMP-3 data items");
		allOpts.put(XXM28914,
				"Enclose MODIFY statement inside a synchronized()");

		directoryOpts = new HashSet();
		directoryOpts.add(EFO);
		directoryOpts.add(EO);
		directoryOpts.add(LO);
		directoryOpts.add(OD);

		pathListOpts = new HashSet();
		pathListOpts.add(SP);

		fileOpts = new HashSet();
		fileOpts.add(C);
		fileOpts.add(CONLY);
		
		implicitOpts = new HashSet();
		implicitOpts.add(CGHV);
		implicitOpts.add(G);
	}

	/**
	 * Parsed options. Each key is a lower-case name (with its '=' when it takes a value) mapped to
	 * the text after '=', or to "" for a plain flag. A missing key means the option was not given.
	 */
	private HashMap optArgs = new HashMap();
	/**
	 * Arguments that are not options. Starts as a one-element array, which addOptions passes to
	 * Vector.toArray as the target array.
	 */
	private String notOptArgs[] = { "" };
	/**
	 * errorNum goes with error. error holds either the single unknown option found by addOptions
	 * or a space-led list of conflicting options from checkOptions, and is null when there is no
	 * error.
	 */
	private int errorNum = 0;
	private String error;
	/**
	 * Parallel arrays built by checkOptions: warnings[i] is the text and warningsNum[i] its
	 * number. Both stay null until some call produces a warning.
	 */
	private String warnings[];
	private int warningsNum[];
	/**
	 * Maps a configuration key to the value it had before the first setProperty call on it (null
	 * if it had none), so restoreProperties can put it back.
	 */
	private HashMap savedProps = new HashMap();

	/**
	 * Optional listener called by notifyListChanges; null means no listener is set.
	 */
	private Notifier notifier;

	/**
	 * Object.clone makes a shallow copy, and then the option map and the plain-argument array are
	 * copied again, so addOption on the copy leaves this instance unchanged. savedProps, warnings
	 * and notifier stay shared. The class implements Cloneable, so the catch block is not reached.
	 */
	@Override
	public Object clone() {
		OptionList ol = null;
		try {
			ol = (OptionList) super.clone();
			// HashMap.clone copies the map but not its keys and values, which are immutable
			// Strings here.
			ol.optArgs = (HashMap) this.optArgs.clone();
			ol.notOptArgs = this.notOptArgs.clone();
		} catch (CloneNotSupportedException e) {
			// ignore
		}
		return ol;
	}

	/**
	 * Callback invoked by notifyListChanges.
	 */
	public static interface Notifier {
		void optionListChanged();
	}

	public void setNotifier(Notifier notifier) {
		this.notifier = notifier;
	}

	/**
	 * None of the option methods here call this. Whoever changes the options is the one who calls
	 * it afterwards.
	 */
	public void notifyListChanges() {
		if (notifier != null)
			notifier.optionListChanged();
	}

	/**
	 * The order of steps matters. Command-line options go in first, then -conly= and -c= are
	 * passed to the configuration, then options read from the configuration are added with
	 * fromSettings true, and only then does checkOptions run over the combined set. Because the
	 * settings options are added last, a value they give for an option already on the command line
	 * replaces the command-line value.
	 */
	public OptionList(String[] args) {
		this.addOptions(args);

		String tmp = null;

		// An empty value ("-conly=") is skipped here, but getOption still returns "" for it and
		// checkOptions still counts it as present.
		tmp = getOption(CONLY);
		if (tmp != null && tmp.length() != 0) {
			// With -conly= set, veltera.conf.only is set as well as veltera.conf; if both were
			// given, the -c= block below overwrites veltera.conf, and checkOptions then reports
			// the two as a conflict.
			System.setProperty("veltera.conf.only", tmp);
			Config.b("veltera.conf", tmp);
		}

		tmp = getOption(C);
		if (tmp != null && tmp.length() != 0) {
			System.setProperty("veltera.conf", tmp);
			Config.b("veltera.conf", tmp);
		}

		// When the configuration returns a string for ".compiler.options", MyStringTokenizer
		// splits it into tokens, and each token is handled like a command-line argument.
		tmp = Config.a(".compiler.options", (String) null);
		if (tmp != null) {
			MyStringTokenizer st = new MyStringTokenizer(tmp);
			// countTokens sizes the array up front, and the loop then fills it in order.
			String args1[] = new String[st.countTokens()];
			int arg_n = 0;
			while (st.hasMoreTokens()) {
				args1[arg_n] = st.nextToken();
				arg_n++;
			}
			// With fromSettings true, unknown tokens are dropped without setting an error, and the
			// plain-argument array taken from the command line is kept.
			this.addOptions(args1, true); // true: from setting file
		}

		// checkOptions sees both sources, so a conflict between a command-line option and one from
		// the settings is reported as well.
		checkOptions();
	}

	/**
	 * Adds implied options, then tests each group of mutually exclusive options in turn, and
	 * finally collects warnings when no error stands. An error already present, such as an unknown
	 * option recorded by addOptions, makes every group test and the warning step be skipped, so
	 * the first error found is the one reported. Example: -st with -sf gives error " -st -sf" and
	 * errorNum 116, and the later groups are not checked.
	 */
	public void checkOptions() {
		int i;

		int opt_n;
		ArrayList<String> wopt = null;
		ArrayList<Integer> wopt_n = null;

		// -g is added on every call, so it is present unless a later step removes it (-jo=
		// containing -g:none, or -jj without -jc).
		this.addOption(G);
		// -dx implies -d. This runs before the group checks, so -dx together with -ostrip
		// conflicts through the -ostrip/-d group even when -d was not given.
		if (getOption(DX) != null) {
			if (getOption(D) == null) {
				this.addOption(D);
			}
		}

		// each group of mutually exclusive options: on conflict the error keeps
		// the list of options found and the following checks are skipped
		if (error == null) {
			// Group of numeric format and sign encoding options: -dca, -dci, -dcm, -dcmi, -dcii,
			// -dcd, -dcdm, -dcn, -dcb, -dcr and -dcv.
			opt_n = 0;
			error = "";
			if (getOption(DCA) != null) {
				opt_n++;
				error += " " + DCA;
			}
			if (getOption(DCI) != null) {
				opt_n++;
				error += " " + DCI;
			}
			if (getOption(DCM) != null) {
				opt_n++;
				error += " " + DCM;
			}
			if (getOption(DCMI) != null) {
				opt_n++;
				error += " " + DCMI;
			}
			if (getOption(DCII) != null) {
				opt_n++;
				error += " " + DCII;
			}
			if (getOption(DCD) != null) {
				opt_n++;
				error += " " + DCD;
			}
			if (getOption(DCDM) != null) {
				opt_n++;
				error += " " + DCDM;
			}
			if (getOption(DCN) != null) {
				opt_n++;
				error += " " + DCN;
			}
			if (getOption(DCB) != null) {
				opt_n++;
				error += " " + DCB;
			}
			if (getOption(DCR) != null) {
				opt_n++;
				error += " " + DCR;
			}
			if (getOption(DCV) != null) {
				opt_n++;
				error += " " + DCV;
			}
			// Two or more matches is a conflict. One match or none resets error to null, which
			// lets the next group run; for example, -dca alone gives opt_n 1.
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		// Source format group: at most one of -st, -sv, -sl, -sf, -sa, -smat and -xoldsmat may be
		// set.
		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(ST) != null) {
				opt_n++;
				error += " " + ST;
			}
			if (getOption(SV) != null) {
				opt_n++;
				error += " " + SV;
			}
			if (getOption(SL) != null) {
				opt_n++;
				error += " " + SL;
			}
			if (getOption(SF) != null) {
				opt_n++;
				error += " " + SF;
			}
			if (getOption(SA) != null) {
				opt_n++;
				error += " " + SA;
			}
			if (getOption(SMAT) != null) {
				opt_n++;
				error += " " + SMAT;
			}
			if (getOption(XOLDSMAT) != null) {
				opt_n++;
				error += " " + XOLDSMAT;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		// PERFORM mode group: -pt0, -pt1 and -pt2 exclude each other.
		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(PT0) != null) {
				opt_n++;
				error += " " + PT0;
			}
			if (getOption(PT1) != null) {
				opt_n++;
				error += " " + PT1;
			}
			if (getOption(PT2) != null) {
				opt_n++;
				error += " " + PT2;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		// -ostrip and -d cannot both be set, whether -d was given explicitly or added above for
		// -dx.
		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(OSTRIP) != null) {
				opt_n++;
				error += " " + OSTRIP;
			}
			if (getOption(D) != null) {
				opt_n++;
				error += " " + D;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(FSV) != null) {
				opt_n++;
				error += " " + FSV;
			}
			if (getOption(CFL) != null) {
				opt_n++;
				error += " " + CFL;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(CSDB2) != null) {
				opt_n++;
				error += " " + CSDB2;
			}
			if (getOption(CSORA) != null) {
				opt_n++;
				error += " " + CSORA;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(CVA) != null) {
				opt_n++;
				error += " " + CVA;
			}
			if (getOption(CVA2) != null) {
				opt_n++;
				error += " " + CVA2;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		// -c= and -conly= conflict here even though the constructor has already passed both to the
		// configuration.
		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(C) != null) {
				opt_n++;
				error += " " + C;
			}
			if (getOption(CONLY) != null) {
				opt_n++;
				error += " " + CONLY;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(DZ) != null) {
				opt_n++;
				error += " " + DZ;
			}
			if (getOption(DZNT) != null) {
				opt_n++;
				error += " " + DZNT;
			}
			if (getOption(DZTA) != null) {
				opt_n++;
				error += " " + DZTA;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(DI) != null) {
				opt_n++;
				error += " " + DI;
			}
			if (getOption(DIA) != null) {
				opt_n++;
				error += " " + DIA;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(DVEXT) != null) {
				opt_n++;
				error += " " + DVEXT;
			}
			if (getOption(DVEXTA) != null) {
				opt_n++;
				error += " " + DVEXTA;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(SCNL) != null) {
				opt_n++;
				error += " " + SCNL;
			}
			if (getOption(SCNU) != null) {
				opt_n++;
				error += " " + SCNU;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(SSNL) != null) {
				opt_n++;
				error += " " + SSNL;
			}
			if (getOption(SSNU) != null) {
				opt_n++;
				error += " " + SSNU;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(CKO) != null) {
				opt_n++;
				error += " " + CKO;
			}
			if (getOption(CRKO) != null) {
				opt_n++;
				error += " " + CRKO;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(COD0) != null) {
				opt_n++;
				error += " " + COD0;
			}
			if (getOption(COD1) != null) {
				opt_n++;
				error += " " + COD1;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		if (error == null) {
			opt_n = 0;
			error = "";
			if (getOption(CAEC) != null) {
				opt_n++;
				error += " " + CAEC;
			}
			if (getOption(XCMC) != null) {
				opt_n++;
				error += " " + XCMC;
			}
			if (opt_n >= 2)
				errorNum = 116;
			else
				error = null;
		}

		// Reached only when no group found a conflict. errorNum is reset to 0, and warnings are
		// gathered into wopt and wopt_n, which are created on first use.
		if (error == null) {
			error = null;
			errorNum = 0;

			// -d64 without -cp or -xms produces warning 159. It only warns, so no options are
			// changed.
			if (getOption(D64) != null && getOption(CP) == null
					&& getOption(XMS) == null) {
				if (wopt == null) {
					wopt = new ArrayList<String>();
					wopt_n = new ArrayList<Integer>();
				}
				wopt.add("-d64 without -cp or -xms");
				wopt_n.add(Integer.valueOf(159));
			}

			String optionsForJC;
			// A -jo= value containing "-g:none" removes -g through the "#g" form of addOption,
			// which undoes the -g added at the top.
			if ((optionsForJC = getOption(JO)) != null) {
				if (optionsForJC.indexOf("-g:none") >= 0) {
					addOption("#g");
				}
			}

			// With -jj but no -jc, each of -d, -dx and -g that is present yields a warning and is
			// then removed. Unless -jo= already removed -g above, this case always produces the
			// 269 warning with empty text.
			if (getOption(JJ) != null && getOption(JC) == null) {
				String opts[] = { D, DX, G };
				for (i = 0; i < opts.length; i++) {
					if (getOption(opts[i]) != null) {
						if (wopt == null) { // create the warning
							wopt = new ArrayList<String>();
							wopt_n = new ArrayList<Integer>();
						}
						// A reference comparison works here because opts holds the G constant
						// itself.
						if (opts[i] == G) {
							wopt.add("");
							wopt_n.add(Integer.valueOf(269));
						} else {
							wopt.add(opts[i] + " ignored");
							wopt_n.add(Integer.valueOf(116));
						}
						// "#" plus the name without its '-' is the removal form addOption
						// understands; for example, "#dx" removes -dx.
						addOption("#" + opts[i].substring(1));
					}
				}
			}
		}

		// The lists become the parallel arrays. When no warning was collected, the arrays are left
		// as they were, including any from an earlier call.
		if (wopt != null) {
			warnings = wopt.toArray(new String[wopt.size()]);
			warningsNum = new int[wopt_n.size()];
			for (i = 0; i < warningsNum.length; i++) {
				warningsNum[i] = wopt_n.get(i).intValue();
			}
		}
	}

	public char getHyphenReplacingChar() {
		return getOption(SMFU) != null ? '$' : '_';
	}

	/**
	 * Success is signalled only by error being null, not by errorNum.
	 */
	public boolean hasErrors() {
		return (error != null);
	}

	public String getErrors() {
		return (error);
	}

	/**
	 * True once any call to checkOptions has collected at least one warning.
	 */
	public boolean hasWarning() {
		return (warnings != null);
	}

	public String[] getWarnings() {
		return (warnings);
	}

	public int[] getWarningsNum() {
		return (warningsNum);
	}

	public int getErrorNum() {
		return (errorNum);
	}

	/**
	 * Stores, removes or rejects one token, and returns the key it acted on, or null when the
	 * token is not a known option. A leading '#' means remove: the key is deleted, and it is
	 * returned even if it was absent. Otherwise the name up to the first '=' is tried, then the
	 * whole token. Examples: "-OD=Out" stores key "-od=" with value "Out" (the value keeps its
	 * case); "-G" stores "-g" as ""; "-d=5" returns null. Repeating an option replaces its earlier
	 * value.
	 */
	public String addOption(String opt) {
		String fn = null;
		int equalPos;

		// equalPos is one past the first '=', or 0 when there is none, so equalPos > 1 means an
		// '=' after the first character. It is computed before the '#' is replaced, and the
		// replacement keeps the same length, so the positions stay valid.
		equalPos = opt.indexOf('=') + 1;
		// opt must not be empty, because charAt(0) throws StringIndexOutOfBoundsException on "".
		if (opt.charAt(0) == '#') {
			opt = '-' + opt.substring(1, opt.length());
			if (equalPos > 1) {
				fn = opt.substring(0, equalPos).toLowerCase(Locale.US);
				optArgs.remove(fn);
			} else {
				fn = opt.toLowerCase(Locale.US);
				optArgs.remove(fn);
			}
		} else if (equalPos > 1
				&& allOpts.containsKey(opt.substring(0, equalPos).toLowerCase(Locale.US))) {
			// Value option: the key includes the '=', and the value is the rest of the token,
			// which may be empty as in "-od=".
			fn = opt.substring(0, equalPos).toLowerCase(Locale.US);
			optArgs.put(fn, opt.substring(equalPos));
		} else if (allOpts.containsKey(opt.toLowerCase(Locale.US))) {
			// Flags store "". A value option given without its '=' (such as "-od") is not in the
			// catalogue and yields null.
			fn = opt.toLowerCase(Locale.US);
			optArgs.put(fn, "");
		}
		return fn;
	}

	public void addOptions(String[] args) {
		addOptions(args, false);
	}

	/**
	 * Walks the arguments once. Configuration overrides of the form
	 * -D<prefix>compiler.<name>=<value> are passed to Config.b, known options go to addOption, and
	 * anything left is either an error or a plain argument.
	 */
	public void addOptions(String[] args, boolean fromSettings) {
		Vector vect = new Vector();
		int sp;
		int i;
		String prop_p = "-D" + Config.a() + "compiler.";

		for (i = 0; i < args.length; i++) {
			// For a matching argument, substring(2, sp) drops "-D" and keeps the name, and the
			// value is everything after the first '='. One without '=' is skipped silently.
			if (args[i].startsWith(prop_p)) {
				if ((sp = args[i].indexOf('=')) > 0) {
					Config.b(args[i].substring(2, sp), args[i]
							.substring(sp + 1));
				}
				continue;
			}

			// Unrecognised tokens are ignored when they come from the settings. "-csqv", in any
			// case, is always ignored.
			if (addOption(args[i]) == null && !fromSettings
					&& !args[i].equalsIgnoreCase("-csqv")) {
				// An unknown token that starts with '-' sets error 146 with the token as its text.
				// If several occur, the last one is kept, and checkOptions then skips its group
				// checks.
				if (args[i].startsWith("-")) {
					errorNum = 146;
					error = args[i];
				} else {
					vect.addElement(args[i]);
				}
			}
		}
		// Only command-line calls replace notOptArgs. The current array is the target for
		// Vector.toArray: when it is long enough it is filled in place and the slot after the last
		// element is set to null; otherwise a new array is made. Starting from {""}, one plain
		// argument "a.cbl" gives {"a.cbl"}, none gives {null}, and two give a new two-element
		// array.
		if (!fromSettings)
			notOptArgs = (String[]) vect.toArray(notOptArgs);
	}

	/**
	 * Returns the value, "" for a flag that is present, or null when the option is absent. Value
	 * options must be asked for with their '=', as in getOption("-od="). The name is lower-cased
	 * to match the stored keys.
	 */
	public String getOption(String opt) {
		return ((String) optArgs.get(opt.toLowerCase(Locale.US)));
	}

	/**
	 * Integer.parseInt throws for a missing (null) or non-numeric value, and either case yields
	 * def. For example, "-esme=20" gives 20, while "-esme=x" or no -esme= gives def.
	 */
	public int getOption(String opt, int def) {
		int ret;

		String v = (String) optArgs.get(opt.toLowerCase(Locale.US));
		try {
			ret = Integer.parseInt(v);
		} catch (Exception e) {
			ret = def;
		}

		return (ret);
	}

	public String[] getArgs() {
		return (notOptArgs);
	}

	/**
	 * Rebuilds an option line: each key followed directly by its value, separated by single
	 * spaces, as in "-od=out -g". The order follows the HashMap and is unspecified. Only keys
	 * present in allOpts are written.
	 */
	public String getAll() {
		String key;
		StringBuffer ret;

		ret = new StringBuffer();
		boolean first = true;
		for (Iterator it = optArgs.keySet().iterator(); it.hasNext();) {
			key = (String) it.next();
			if (allOpts.containsKey(key)) {
				if (first)
					first = false;
				else
					ret.append(" ");
				ret.append(key + getOption(key));
			}
		}
		return (ret.toString());
	}

	/**
	 * Enumerates the live key set, so changing options while enumerating makes the HashMap
	 * iterator throw ConcurrentModificationException.
	 */
	public Enumeration getAllKeys() {
		return new IteratorEnumeration(optArgs.keySet().iterator());
	}

	/**
	 * Counts every stored key, including the -g that checkOptions adds.
	 */
	public int getAllKeyCount() {
		return optArgs.size();
	}

	/**
	 * Sets the configuration property veltera.compiler.<key> from a key token and an optional
	 * value token, keeping the first previous value so restoreProperties can put it back. A null
	 * value deletes the property.
	 */
	protected void setProperty(Token k, Token v, int gHasError) {
		String ks = k.getOriginalWord();
		// 10001: quoted string literal token
		if (k.getToknum() == 10001) {
			// The key token drops its first and last characters, which are the surrounding quotes.
			ks = ks.substring(1, ks.length() - 1);
		}
		String vs = null;
		if (v != null) {
			vs = v.getOriginalWord();
			// A quoted value drops its outer quotes and collapses a doubled quote into one,
			// whichever quote character encloses it; for example, 'it''s' becomes it's. The loop
			// stops before the closing quote (len is length - 1), and a quote just before the
			// closing quote is copied unchanged.
			if (v.getToknum() == 10001) {
				StringBuffer sb = new StringBuffer();
				char ca[] = vs.toCharArray();
				for (int i = 1, len = ca.length - 1; i < len; i++) {
					char c = ca[i];
					switch (c) {
					case '"':
					case '\'':
						if (i < len - 1 && ca[i + 1] == c) {
							i++;
						}
						break;
					}
					sb.append(c);
				}
				vs = sb.toString();
			}
		}
		// The key is lower-cased under the veltera.compiler. prefix, so "Foo" and "foo" affect the
		// same property.
		ks = "veltera.compiler." + ks.toLowerCase(Locale.US);
		// Only the first change to a key records its previous value, so after repeated calls
		// restoreProperties still returns to the state before the first one. A null previous value
		// is recorded too and means the property was absent.
		if (!savedProps.containsKey(ks)) {
			// save previous value
			String previous = Config.a(ks, (String) null);
			savedProps.put(ks, previous);
		}
		if (vs != null) {
			Config.b(ks, vs);
		} else {
			Config.d(ks);
		}
	}

	/**
	 * Reverses every setProperty change since the last restore. Saved values go back through
	 * Config.b and saved nulls through Config.d. The map is then cleared, so a later setProperty
	 * records the previous value again.
	 */
	public void restoreProperties() {
		for (String ks : (Set<String>) savedProps.keySet()) {
			String vs = (String) savedProps.get(ks);
			if (vs != null) {
				Config.b(ks, vs);
			} else {
				Config.d(ks);
			}
		}
		savedProps.clear();
	}

	public void help(boolean all) {
		help(all, true);
	}

	/** jj false (no licence for -jj) leaves the -jj option out of the list. */
	public void help(boolean all, boolean jj) {
		// A TreeSet sorts the finished lines, which start with the name, so output is in name
		// order. Padding spaces sort before letters and digits, so "-d" comes before "-d1".
		Set set = new TreeSet();
		for (String opt : (Set<String>) allOpts.keySet()) {
			if (!jj && opt.equals(JJ))
				continue;
			// Without all, names starting with -x and the implicit -cghv and -g are left out.
			if (!all) {
				if (opt.startsWith("-x"))
					continue;
				if (implicitOpts.contains(opt))
					continue;
			}
			Object obj = allOpts.get(opt);
			// The name is padded with spaces and cut to 10 characters; for example, "-od=" becomes
			// "-od=" plus six spaces. The longest names here have 9 characters, so at least one
			// space always precedes the description.
			set.add((opt + "         ").substring(0, 10) + obj);
		}

		Iterator it = set.iterator();
		while (it.hasNext()) {
			System.out.println(it.next());
		}
	}

	/**
	 * Size of the static catalogue, not of this instance's options.
	 */
	public static int getAllOptionCount() {
		return allOpts.size();
	}
	
	/**
	 * ordered true gives the names in String order through a TreeSet; false gives HashSet order.
	 * Either way a copy of the key set is iterated.
	 */
	public static Enumeration getAllOptionKeys(boolean ordered) {
		Set fs;
		if (ordered) {
			fs = new TreeSet(allOpts.keySet());
		} else {
			fs = new HashSet(allOpts.keySet());
		}
		return new IteratorEnumeration(fs.iterator());
	}

	/**
	 * key must be an exact catalogue name, including the '=' for value options. An unknown key
	 * makes get return null, and toString then throws NullPointerException.
	 */
	public static String getOptionDesc(String key) {
		return allOpts.get(key).toString();
	}

	/**
	 * True only for catalogue names ending in '=': "-od=" gives true, "-od" gives false.
	 */
	public static boolean hasValue(String key) {
		return key.endsWith("=") 
			&& allOpts.get(key) != null;
	}

	public static boolean isImplicit(String key) {
		return implicitOpts.contains(key);
	}

	/**
	 * Decided by the prefix alone, so -xcmc and -xsqlc count even though their help text has no
	 * Experimental label. help hides options by the same rule.
	 */
	public static boolean isExperimental(String key) {
		return key.startsWith("-x");
	}

	/**
	 * The three valueIs checks take the key with its '='; for example, valueIsDirectory("-od=") is
	 * true.
	 */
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
	 * Adapts an Iterator to the Enumeration interface for getAllKeys and getAllOptionKeys, and
	 * holds no state beyond the iterator.
	 */
	private static class IteratorEnumeration implements Enumeration {
		private final Iterator it;

		public IteratorEnumeration(Iterator it) {
			this.it = it;
		}

		public boolean hasMoreElements() {
			return it.hasNext();
		}

		public Object nextElement() {
			return it.next();
		}
	}

}
