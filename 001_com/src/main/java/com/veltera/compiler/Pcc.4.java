package com.veltera.compiler;
import com.veltera.compiler.phases.Phases;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.interfaces.compiler.PreProcessorReaderProvider;
import com.veltera.interfaces.compiler.ReferencedPccNotifier;
import com.veltera.rts.Config;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class Pcc implements CobolToken, ErrorsNumbers, IPccExtension5
{
    /**
     * Sentinel stored in referencedPccs for a name whose class could not be found. Loops over that
     * map skip it by identity.
     */
    static final Pcc CLASS_NOT_FOUND = new Pcc();

	static public String TYPES_PACKAGE;

	static int MAX_PARAGRAPHS = 300;
	static int MAX_CONSTANTS  = 1000;

	static protected String srcDirMain;

	// carattere con cui sostituire '-' negli identificatori consentiti in Cobol
	// ma non in Java
	static protected char hyphenRepl = '_';

    private static ReferencedPccNotifier referencedPccNotifier;

    private Map<String,Pcc> referencedPccs;

	/*
	 * il Program
	 */
	private CobolProgram theProgram;

	private File edmFile;

    private String className = "";

	/*
	 * il nome dell'oggetto Program
	 */
	private String progName = "";

	private final Phases phases;

	protected TokenManager tm;
	protected OptionList options;
    private boolean assumeFirstOcc;
	protected Errors error;

	protected String outDir;
	protected String sourceDir;
	protected String outName;

	private String[] RTS_IMPORTS;

	boolean findingMethods;

	private Hashtable snFuncNames = new Hashtable<>();

	// nomi di funzione riconosciuti in SPECIAL-NAMES
	{
		snFuncNames.put("C01", "C01");
		snFuncNames.put("C02", "C02");
		snFuncNames.put("C03", "C03");
		snFuncNames.put("C04", "C04");
		snFuncNames.put("C05", "C05");
		snFuncNames.put("C06", "C06");
		snFuncNames.put("C07", "C07");
		snFuncNames.put("C08", "C08");
		snFuncNames.put("C09", "C09");
		snFuncNames.put("C10", "C10");
		snFuncNames.put("C11", "C11");
		snFuncNames.put("C12", "C12");
		snFuncNames.put("CSP", "CSP");
		snFuncNames.put("CSP", "CSP");
		snFuncNames.put("AFP-5A", "AFP-5A");
	}

	protected boolean easydbActivated;
	private Hashtable externalExecs;
	private HashSet externalExecMacros;
	private LinkedList externalExecLines;
	private String subsEasyDB = "";

	// database EasyDB -> opzione del compilatore
	private Hashtable easyDbNames = new Hashtable<>();
	{
		easyDbNames.put("db2", "-d2");
		easyDbNames.put("db2_as400", "-db24");
		easyDbNames.put("generic", "");
		easyDbNames.put("informix", "-di");
		easyDbNames.put("oracle", "-do");
		easyDbNames.put("mysql", "-dm");
		easyDbNames.put("postgres", "-dp");
		easyDbNames.put("sqlserver", "-ds");
	}

	// database EasyDB -> prefisso
	private Hashtable easyDbPrefix = new Hashtable<>();
	{
		easyDbPrefix.put("db2", "db2");
		easyDbPrefix.put("db2_as400", "d24");
		easyDbPrefix.put("generic", "gen");
		easyDbPrefix.put("informix", "ifx");
		easyDbPrefix.put("oracle", "ora");
		easyDbPrefix.put("mysql", "mys");
		easyDbPrefix.put("postgres", "pgs");
		easyDbPrefix.put("sqlserver", "srv");
	}

	public HashSet<String> callStubs = new HashSet<>();
	private String sqljIteratorDeclaration = "";
	private String sqljResultSetDeclaration = "";
	private Hashtable<String, String> sqljIterDecl = new Hashtable<>();
	boolean optionMS;
	Map<String, String> screenVars = new LinkedHashMap<>();
	HashSet<String> screenNames = new HashSet<>();
	Map<String, String> screenObjVars = new LinkedHashMap<>();
	Map<String, String> screenProcs = new LinkedHashMap<>();
	SQLCA sqlca = new SQLCA(false);

	/*
	 * Compila il sorgente indicato, poi i programmi referenziati,
	 * le routine EasyDB e scrive listing ed errori richiesti dalle opzioni.
	 */
	private static Pcc run(String fileName, String outputDir, OptionList optionList, Phases phases, Errors errors,
			Reader reader, boolean generateCode, FileFinder finder, PreProcessorReaderProvider provider,
			Map<String, Pcc> referencedPccs, boolean findingMethods, boolean isReferenced)
			throws ErrorInCompilationException {
		if (optionList.getOption("-jjms") != null) {
			try {
				checkJJMS(false);
			} catch (Throwable e) {
				String msg = e.toString();
				errors.print(61, 4, 0, 0, "JJMS: " + msg.substring(msg.indexOf('M')), null, fileName);
				return null;
			}
		}
		// The thread name is saved here and restored in the finally block, so any renaming during
		// compilation does not outlive this call.
		String threadName = Config.c();
		if (generateCode) {
			// The limits are static and are reloaded only when code is generated, so a
			// listing-only or method-finding run keeps the previous values.
			MAX_PARAGRAPHS = Config.a(".compiler.max_paragraphs", 300);
			MAX_CONSTANTS = Config.a(".compiler.max_constants", 1000);
		}
		boolean listingOnly = optionList.getOption("-lfo") != null || optionList.getOption("-po") != null;
		Pcc pcc = null;
		PreProcessor processor = null;
		try {
			File listFile = null;
			int sepPos;
			String srcDir;
			String baseName;
			if ((sepPos = fileName.lastIndexOf(File.separator)) >= 0) {
				srcDir = fileName.substring(0, sepPos + 1);
				baseName = fileName.substring(sepPos + 1, fileName.length());
			} else {
				srcDir = "";
				baseName = fileName;
			}
			// The first source directory compiled is kept for the whole process. Nested runs for
			// referenced programs do not replace it.
			if (srcDirMain == null) {
				srcDirMain = srcDir;
			}
			String destDir;
			if (outputDir != null && !outputDir.equals("")) {
				destDir = outputDir;
			} else {
				destDir = srcDir;
			}
			int dotPos = baseName.lastIndexOf('.');
			if (dotPos > 0) {
				baseName = baseName.substring(0, dotPos);
			}
			String listName = null;
			String listDir;
			if ((listDir = optionList.getOption("-lo=")) != null || listingOnly || optionList.getOption("-ld") != null
					|| optionList.getOption("-la") != null || optionList.getOption("-lf") != null) {
				if (listDir == null) {
					listName = srcDir + baseName + ".list";
				} else if (listDir.endsWith(File.separator)) {
					listName = listDir + baseName + ".list";
				} else {
					listName = listDir + File.separator + baseName + ".list";
				}
				// A name that equals the source file would overwrite the source. The process exits
				// with status 5 instead. The same check guards the edm and error file names.
				if (listName.length() == 0 || listName.equals(fileName)) {
					System.err.println("" + Errors.errorDesc.get(new Integer(116)) + "-lo=");
					System.exit(5);
				}
				listFile = new File(listName);
			}
			File edmOutFile = null;
			String edmDir;
			if ((edmDir = optionList.getOption("-edo=")) != null || optionList.getOption("-edm") != null) {
				String edmName;
				if (edmDir == null) {
					edmName = srcDir + baseName + ".xml";
				} else if (edmDir.endsWith(File.separator)) {
					edmName = edmDir + baseName + ".xml";
				} else {
					edmName = edmDir + File.separator + baseName + ".xml";
				}
				if (edmName.length() == 0 || edmName.equals(fileName)) {
					System.err.println("" + Errors.errorDesc.get(new Integer(116)) + "-edo=");
					System.exit(5);
				}
				edmOutFile = new File(edmName);
			}
			if (Config.b(".expired", true)) {
				System.err.println("\nLicense expired!\n");
			}
			if (reader == null) {
				if (optionList.getOption("-verbose") != null) {
					System.err.println("I --> " + fileName);
				}
				if (listName != null) {
					System.err.println("List: " + listName);
				}
			}
			int maxErrors;
			try {
				maxErrors = Integer.parseInt(optionList.getOption("-esme="));
			} catch (NullPointerException | NumberFormatException e) {
				maxErrors = 0;
			}
			errors.setMaxErrors(maxErrors);
			hyphenRepl = optionList.getHyphenReplacingChar();
			processor = new PreProcessor(fileName, destDir, optionList, errors, finder, provider);
			processor.setFormat();
			int result = 0;
			Reader source = reader;
			Hashtable execHandlers;
			try {
				execHandlers = checkExec(optionList);
			} catch (Exception e) {
				errors.print(146, 4, 0, 0, e.getMessage(), null, fileName);
				execHandlers = null;
			}
			LinkedList execLines;
			if (execHandlers != null) {
				ExecHandlerIntf[] handlers = new ExecHandlerIntf[execHandlers.size()];
				Enumeration handlerEnum = execHandlers.elements();
				int idx = 0;
				while (handlerEnum.hasMoreElements()) {
					handlers[idx] = (ExecHandlerIntf) handlerEnum.nextElement();
					idx++;
				}
				// Exec handlers need a Reader to wrap, so the file is opened here. If it is
				// missing, error 10 is printed and null is returned, because pcc has not been
				// built yet.
				if (source == null) {
					try {
						source = new FileReader(fileName);
					} catch (FileNotFoundException e) {
						errors.print(10, 4, 0, 0, null, null, fileName);
						return pcc;
					}
				}
				execLines = new LinkedList<>();
				source = new PreProcsChain(handlers, optionList, execLines).init(source);
			} else {
				execLines = null;
			}
			if (processor.start(source, listFile)) {
				try {
					pcc = new Pcc(baseName, srcDir, destDir, new TokenManager(processor, optionList, errors), optionList,
							errors, phases);
					pcc.edmFile = edmOutFile;
					if (referencedPccs == null) {
						referencedPccs = new HashMap<>();
					}
					pcc.referencedPccs = referencedPccs;
					pcc.findingMethods = findingMethods;
					if (execLines != null) {
						pcc.externalExecLines = execLines;
					}
					pcc.setGenerateCode(generateCode);
					// The setter gets the requested flag first. initExec can then switch
					// generation off for this run.
					generateCode &= pcc.initExec(execHandlers, generateCode);
					if (listingOnly) {
						generateCode = false;
						errors.ignoreFurtherErrors();
					}
					if (!pcc.start(generateCode, processor)) {
						result = 2;
					}
				} catch (ErrorDirective directive) {
					errors.print(112, 4, directive.tk.getFLN(), directive.tk.getOffset(), directive.tk.getWord(), null,
							directive.tk.getFileName());
					result = -1;
				}
			} else {
				result = 1;
			}
			// In method-finding mode only the parsed Pcc is needed. Code generation, referenced
			// builds and error files are skipped, but the finally block still runs.
			if (findingMethods) {
				return pcc;
			}
			Vector allMessages = errors.getAllMessages();
			if (pcc != null && generateCode) {
				int refFailed = 0;
				List<Pcc> toCompile = new ArrayList<>();
				List<String> compiledNames = new ArrayList<>();
				if (result == 0) {
					compiledNames.add(pcc.progName);
				}
				for (Pcc refPcc : pcc.referencedPccs.values()) {
					// A referenced program that was only scanned for methods is now compiled
					// fully. Its flag is cleared first so that the nested run, which shares the
					// same map, does not pick it up again.
					if (refPcc != CLASS_NOT_FOUND && refPcc.findingMethods) {
						refPcc.findingMethods = false;
						toCompile.add(refPcc);
					}
				}
				if (!toCompile.isEmpty()) {
					for (Pcc refPcc : toCompile) {
						// Each referenced build gets its own copy of the options, so the added #jc
						// and -jj do not leak into this program's options.
						OptionList refOptions = (OptionList) optionList.clone();
						refOptions.addOption("#jc");
						refOptions.addOption("-jj");
						String refOutDir = outputDir != null ? outputDir : destDir;
						if (referencedPccNotifier != null) {
							String notifiedDir = referencedPccNotifier.getOutputDir(refPcc);
							if (notifiedDir != null) {
								refOutDir = notifiedDir;
							}
						}
						try {
							// Errors are saved before the nested run because that run reports into
							// the same Errors object.
							errors.saveErrors();
							Pcc compiled = run(refPcc.getSourceFileName(), refOutDir, refOptions, phases, errors, null,
									true, refPcc.getFileFinder(), refPcc.tm.pp.getReaderProvider(), pcc.referencedPccs,
									false, true);
							if (compiled != null) {
								compiledNames.add(compiled.progName);
							}
							if (compiled != null
									&& (optionList.getOption("-jj") == null || optionList.getOption("-jc") != null)) {
								phases.generateBinaryCode(compiled);
							}
						} catch (ErrorInCompilationException e) {
							result = 3;
							refFailed = 3;
							// The first failing referenced program stops the loop. The files named
							// after every program already compiled, including this one, are then
							// deleted.
							break;
						}
					}
				}
				if (refFailed != 0) {
					for (String name : compiledNames) {
						new File(name).delete();
					}
				}
			}
			if (pcc != null && !pcc.optionMS
					&& (optionList.getOption("-jj") == null || optionList.getOption("-jc") != null)) {
				List classToBeRemoved = ((StandardPhases) phases).getClassToBeRemoved();
				for (Pcc refPcc : referencedPccs.values()) {
					// This program's own class is added to the removal list only when it compiled
					// cleanly. Classes of referenced programs are always added.
					if (refPcc != CLASS_NOT_FOUND && (refPcc != pcc || result == 0)) {
						classToBeRemoved.add(new String[][]{{destDir, refPcc.className}});
					}
				}
			}
			if (result == 0 && !listingOnly) {
				if (pcc.theProgram != null && pcc.theProgram.easydbActivated
						&& pcc.theProgram.getDataDivision() != null) {
					pcc.makeEasyBridgeRoutines();
				}
				if (pcc.isEasyLinkageStubActivated()) {
					pcc.makeEasyLinkageStubRoutines();
				}
			}
			// With -jj and without -jc, binary code is not generated here. Service bridges and
			// EasyDB programs are compiled from source instead. Each EasyDB run gets fresh Errors
			// and a fresh option set built from the restored properties.
			if (optionList.getOption("-jj") != null && optionList.getOption("-jc") == null) {
				if (result == 0 && generateCode) {
					pcc.compileServiceBridgePrograms();
					String[] easyDBProgramsNames = pcc.getEasyDBProgramsNames();
					String easyDbDir = loadOutDir("easydb", outputDir, false);
					if (easyDbDir.length() == 0) {
						easyDbDir = outputDir;
					}
					for (int idx = 0; idx < easyDBProgramsNames.length; idx++) {
						optionList.restoreProperties();
						optionList.addOption("#ef");
						optionList.addOption("#st");
						optionList.addOption("#eo=");
						optionList.addOption("#lf");
						optionList.addOption("#lo=");
						optionList.addOption("#cp");
						errors = new Errors(optionList.getOption("-xmsgfmt="));
						errors.setVerbose(optionList.getOption("-verbose") != null);
						run(easyDBProgramsNames[idx], easyDbDir, (OptionList) optionList.clone(), phases, errors, null,
								true, pcc.getFileFinder());
					}
				}
			} else if (!listingOnly) {
				if (result == 0) {
					result = phases.generateBinaryCode(pcc);
				} else if (referencedPccs != null) {
					// After a failure, referenced programs that got a program name are still
					// turned into binaries.
					for (Pcc refPcc : referencedPccs.values()) {
						if (refPcc.progName != null && refPcc.progName.length() > 0) {
							phases.generateBinaryCode(refPcc);
						}
					}
				}
			}
			if (result != 0) {
				if (!listingOnly) {
					System.err.println("X --> " + fileName + ": compilation failed");
					// Any failure outside listing-only mode is reported as result 4, whatever the
					// earlier code was.
					result = 4;
				}
				if (pcc != null && optionList.getOption("-edc") != null) {
					removeClasses(destDir, pcc.className, optionList.getOption("-verbose") != null);
				}
			}
			String errDir = null;
			if ((!listingOnly && (errDir = optionList.getOption("-eo=")) != null) || optionList.getOption("-ef") != null) {
				String errName;
				if (errDir == null) {
					errName = srcDir + baseName + ".err";
				} else if (errDir.endsWith(File.separator)) {
					errName = errDir + baseName + ".err";
				} else {
					errName = errDir + File.separator + baseName + ".err";
				}
				if (errName.length() == 0 || errName.equals(fileName)) {
					System.err.println("" + Errors.errorDesc.get(new Integer(116)) + "-lo=");
					System.exit(5);
				}
				// The old error file is always deleted, so a clean compile leaves no stale .err
				// file. A new file is written only when errors exist.
				new File(errName).delete();
				if (errors.getTotalErrorCount() > 0) {
					try {
						OutputStreamWriter writer = PreProcessor.newOutputStreamWriter(new File(errName));
						writer.write("I --> " + fileName + eol);
						for (int idx = 0; idx < allMessages.size(); idx++) {
							writer.write("" + allMessages.elementAt(idx) + eol);
						}
						writer.close();
					} catch (Exception e) {
						System.err.println(e);
					}
				}
			}
			if (result != 0) {
				throw new ErrorInCompilationException(pcc, result);
			}
			return pcc;
		} catch (ErrorLimitReachedException e) {
			// When the error limit is reached, ErrorInCompilationException is thrown with code -1,
			// whichever stage was running.
			throw new ErrorInCompilationException(pcc, -1);
		} finally {
			if (processor != null) {
				processor.closeSource();
				processor.closeListing();
			}
			// Properties are restored even on failure, undoing any options added during this run.
			optionList.restoreProperties();
			Thread.currentThread().setName(threadName);
		}
	}

	/**
	 * The pcc constructor
	 * @param outName the program name
	 * @param sourceDir the source directory
	 * @param outDir the destination directory
	 * @param tm the token manager
	 */
	public Pcc (String outName, String sourceDir, String outDir, TokenManager tm, 
            OptionList options, Errors error, Phases phases)
	{
	    this.outName   = outName;
		this.sourceDir = sourceDir;
		this.outDir    = outDir;
		this.tm        = tm;
		this.options   = options;
		assumeFirstOcc = options.getOption("-cm") != null || options.getOption("-cv") != null;
		this.error      = error;
		this.phases     = phases;
		loadConstants ();

		  try
		  {
			// One token is read and pushed back so the token manager is primed before parsing
			// starts. End of program or a general error here is ignored so that an empty or faulty
			// source still yields a Pcc.
			this.tm.getToken ();
			this.tm.ungetToken ();
		  }
		  catch (EndOfProgramException | GeneralErrorException e) {}
		
		// TYPES_PACKAGE is static, so every new Pcc overwrites it for all instances. A referenced
		// program built with different options changes the package that later code generation
		// sees.
		if (this.options.getOption ("-xms") == null &&
		    this.options.getOption ("-cp") == null)
		{
		  TYPES_PACKAGE = "com.veltera.types";

		  RTS_IMPORTS  =  new String[]{"com.veltera.rts.*"};
		}
		else
		{
		  TYPES_PACKAGE = "com.veltera.types_n";

		  RTS_IMPORTS =  new String[]{
		    "com.veltera.rts.AcceptException",
		    "com.veltera.rts.CallOverflowException",
		    "com.veltera.rts.CobValue",
		    "com.veltera.rts.DisplayException",
		    "com.veltera.rts.ExprUtil",
		    "com.veltera.rts.GotoException",
		    "com.veltera.rts.ICobolVar",
		    "com.veltera.rts.Memory",
		    "com.veltera.rts.Monitor",
		    "com.veltera.rts.StopRunException",
		    "com.veltera.rts.ThreadException",
		    "com.veltera.rts_n.*",
		    "com.veltera.types.CobolNum"
		  };

		  // -cp implies -xms and -xmsn, added after the type package is chosen so that later
		  // option lookups see them.
		  if (this.options.getOption ("-cp") != null)
		  {
		    this.options.addOption ("-xms");
		    this.options.addOption ("-xmsn");
		  }
		} // not -xms
	}

	private Pcc ()
	{
		this.phases = null;
	}

	protected Pcc (Pcc pcc) {
	    this(pcc.outName, pcc.sourceDir, pcc.outDir, pcc.tm, pcc.options, pcc.error, pcc.getPhases());
	    this.externalExecs = pcc.externalExecs;
	    this.externalExecMacros = pcc.externalExecMacros;
	    this.externalExecLines = pcc.externalExecLines;
	}

	public static String[] getVersionCode (boolean isJCOBOL) {
		String release = "";
		int i = Version.getRelease().indexOf('#');
		if (i > 0)
    	{
    		// Only the digits right after the first '#' in the release string are read. A '#' at
    		// index 0, no '#', or no digits after it gives release "0", so the generated method
    		// always returns a valid int literal.
    		for (i++; i < Version.getRelease().length()
    					&& Character.isDigit(Version.getRelease().charAt(i)); i++)
    		{
    			release += Version.getRelease().charAt(i);
    		}
    	}
    	if (release.length() == 0)
    	{
    		release = "0";
    	}
    	ArrayList code = new ArrayList(12);
		code.add("/** Added by velteRa compiler. */");
		code.add("   public int velteraVersion () {");
		code.add("      return " + release + ";");
		code.add("   }");
		code.add("/** Added by velteRa compiler. */");
		code.add("   public int velteraRequired () {");
		code.add("      return " + Version.getRequiredVersion() + ";");
		code.add("   }");
		String[] codeArray = new String[code.size()];
		code.toArray(codeArray);
		return codeArray;
	}

	protected void compFlagsCheck (PrintWriter out) {
	  if (optionMS) {
	    out.println ("   private static final NumConst Num = NumConst.getInstance("+(tm.getDecimalPoint() == ',')+");");
	    out.println ("   private static final StrConst Str = StrConst.getInstance();");
	  }

		if (options.getOption("-sddp") != null) {
			out.println("/** Added by velteRa compiler. */");
			// With split output, the flag comment is still written but the field is not.
			if (!getSplitFlag()) {
			  out.println("   public static final boolean $isDPC$ = Factory.isDPC();");
			}
		}
		if (options.getOption("-sdcs") != null) {
			out.println("/** Added by velteRa compiler. */");
			if (!getSplitFlag()) {
			  out.println("   public static final char $CurrencySign$ = Factory.getCS();");
			}
		}
		
		out.println("/** Added by velteRa compiler. */");
		out.println("   public static final String $comp_flags$[] = {");
		// The class name always comes first in the generated array, so the array is never empty
		// even when no options are set.
		out.print("      \"" + getClassName() + "\"");
		Enumeration allKeys = options.getAllKeys();
		while (allKeys.hasMoreElements()) {
			String key = (String)allKeys.nextElement();
			String value = options.getOption (key);
			if (value != null) {
				int start;
				start = 0;
				// Each backslash is doubled before the quotes are escaped, so the backslashes
				// added for quotes are not doubled again. For a value a\"b the first loop gives
				// a\\"b, then the second gives a\\\"b, which is a valid Java string literal. The
				// start index moves two places to step past the inserted character and the one
				// just escaped.
				while ((start = value.indexOf('\\', start)) >= 0) {
					value = value.substring(0, start) + '\\' + value.substring(start, value.length());
					start++;
					start++;
				}
				start = 0;
				// Quotes are escaped after backslashes for the same reason: reversing the two
				// loops would double the backslash that escapes each quote and break the generated
				// literal.
				while ((start = value.indexOf('"', start)) >= 0) {
					value = value.substring(0, start) + '\\' + value.substring(start, value.length());
					start++;
					start++;
				}
				// Each entry is the option key followed directly by its value, with no separator.
				// An option without a value contributes only its key.
				key += value;
			}
			out.println(",");
			out.print("      \"" + key + "\"");
		}
		out.println(" };");
		
		// Without -sysc, the generated class checks its compile flags in a static initializer. The
		// generated catch of NoSuchMethodError lets the class load on a runtime that does not have
		// checkCompileFlags.
		if (getOption ("-sysc") == null)
		{
		  out.println ("   static {");
		  out.println ("      try {");
		  out.println ("         Factory.checkCompileFlags($comp_flags$);");
		  out.println ("      } catch (NoSuchMethodError e) {}");
		  out.println ("   }");
		}
	}
}
