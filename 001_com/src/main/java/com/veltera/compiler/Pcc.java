package com.veltera.compiler;

import com.veltera.compiler.bincode.BinaryCodeGenerator;
import com.veltera.compiler.bincode.BinaryCodeGeneratorException;
import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.bincode.Callable;
import com.veltera.compiler.bincode.NoJavaCompilerException;
import com.veltera.compiler.phases.Phases;
import com.veltera.compiler.phases.PhasesFactory;
import com.veltera.compiler.remote.PPFileOutput;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.interfaces.compiler.InvokeNotifier;
import com.veltera.interfaces.compiler.ReferencedPccNotifier;
import com.veltera.interfaces.compiler.VerbNotifier;
import com.veltera.rts.Config;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

public class Pcc implements CobolToken, ErrorsNumbers, IPccExtension5 {

    private static final class UseForDebugging {
        final int debuggedParagraphNumber;
        final Paragraph useForDebugSection;

        UseForDebugging(Paragraph useForDebugSection, int debuggedParagraphNumber) {
            this.debuggedParagraphNumber = debuggedParagraphNumber;
            this.useForDebugSection = useForDebugSection;
        }
    }

    // veltera.licinfo
    private static final byte[] d3 = new byte[]{
					105, 115, 99, 111, 98, 111, 108, 46, 108, 105, 99, 105, 110, 102, 111
	};
	
	// veltera.expired
	private static final byte[] d4 = new byte[]{
			105, 115, 99, 111, 98, 111, 108, 46, 101, 120, 112, 105, 114, 101, 100
	};
	
	private static class Ctx {
		byte[] d;
		byte[] m;
		
		Ctx(byte[] d, byte[] m) {
			this.d = d;
			this.m = m;
		}
	}
	
	private static final Ctx [] ctxs = new Ctx[]{
		new Ctx(new byte[]{
				105, 115, 99, 111, 98, 111, 108, 46, 101, 105, 115, 46, 108, 105, 99, 101, // veltera.eis.lice 
				110, 115, 101, 46, 50, 48, 50, 52									    	// nse.2024          				
		}, new byte[]{
				0, 0, 0, 0, 0, 0, 0, 0
		}),
		new Ctx(new byte[]{
				105, 115, 99, 111, 98, 111, 108, 46, 109, 111, 98, 105, 108, 101, 46, 108, // veltera.mobile.l
				105, 99, 101, 110, 115, 101, 46, 50, 48, 50, 52								// icense.2024          				
		}, new byte[]{
				0, 0, 0, 0, 0, 0, 0, 0
		}),
		new Ctx(new byte[]{
				105, 115, 99, 111, 98, 111, 108, 46, 101, 97, 115, 121, 100, 98, 46, 108, 	// veltera.easydb.l 
				105, 99, 101, 110, 115, 101, 46, 50, 48, 50, 52								// icense.2024          				
		}, new byte[]{
				0, 0, 0, 0, 0, 0, 0, 0
		}),
		new Ctx(new byte[]{
				105, 115, 99, 111, 98, 111, 108, 46, 106, 106, 109, 115, 46, 108, 105, 99, // veltera.jjms.lic 
				101, 110, 115, 101, 46, 50, 48, 50, 52										// ense.2024          				
		}, new byte[]{
				0, 0, 0, 0, 0, 0, 0, 0
		})
	};

    public static final String EVENT_OBJECT_CLASSNAME = "java.util.EventObject";
    public static final String EVENT_SOURCE_CLASSNAME = "com.veltera.gui.server.CobolGUIJavaBean";

    static final String LOCAL_STORAGE_CLASS_NAME = "_my_loc_stg_";
    static final String LOCAL_STORAGE_FIELD_NAME = "$my_loc_stg$";
   	
   	static final String THREAD_LOCAL_STORAGE_CLASS_NAME = "_my_thloc_stg_";
    static final String THREAD_LOCAL_STORAGE_FIELD_NAME = "$my_thloc_stg$";

 
 	static final String OBJECT_IDS = "$objectIds$";
   	static final String OBJECT_IDS_DECL = "   private final java.util.Vector<CobolVar> " + OBJECT_IDS + " = new java.util.Vector<CobolVar>();";
   	
 	static final String ST_OBJECT_IDS = "$st_objectIds$";
   	static final String ST_OBJECT_IDS_DECL = "   private static final java.util.Vector<CobolVar> " + ST_OBJECT_IDS + " = new java.util.Vector<CobolVar>();";
    static final String INNER_PREFIX = "inner_";
    static final String CONST_SUFFIX = "_CONST"; 
   

    static final int MAX_CONSTANTS_STRING_LENGTH = 65000;
    static final int LINE_BREAK = 500;
    static final int DO_LINE_BREAK = 160;
    static final int MAX_SWITCH_LABELS = 1500;

    static final int DEBUG_MAX_LINES = 2000;
    static final int DEBUG_MAX_PARAGRAPHS = 300;
    static final int DEBUG_MAX_COPYFILES = 100;
    static final int DEBUG_MAX_FILENAMES = 100;
    static final int DEBUG_MAX_REPENTRIES = 100;

    static final String DEBUGGER_HELPER_FIELD_NAME = "debugger$helper";

    static final String DPC_FLAG_NAME = "$isDPC$";

    static final String CS_FLAG_NAME = "$CurrencySign$";

    static final Pcc CLASS_NOT_FOUND = new Pcc();

    private final static int ERR_WRONG_COMMAND_LINE = 5;

    private static String eisCheck;

    public static String TYPES_PACKAGE;

    static int MAX_PARAGRAPHS = DEBUG_MAX_PARAGRAPHS;
    static int MAX_CONSTANTS = 1000;

    protected static String srcDirMain = null;

    protected static char hyphenRepl = '_';

    /** Map con gli stub di CALL per EasyLink. */
    private static Map<String, Call> easyLinkStubs = new HashMap<String, Call>();

    private static InvokeNotifier invokeNotifier;
    private static VerbNotifier verbNotifier;
    private static ReferencedPccNotifier referencedPccNotifier;
    private Map<String, Pcc> referencedPccs;
    private CobolProgram theProgram;
    private CobolClass factoryPart;
    private CobolClass objectPart;
    private MyMethod [] myMethods = new MyMethod[0];
    private MyField [] myFields = new MyField[0];
    private Map<String, VariableDeclarationList> allVariables = new HashMap<String, VariableDeclarationList>();
    private Stack<Map<String, VariableDeclaration>> localVariables = new Stack<Map<String, VariableDeclaration>>();
    private Map<String, VariableDeclaration> typedefVariables = new HashMap<String, VariableDeclaration>();
    private File edmFile; 
    private String className = "";
    private String progName = "";
    private String path = "";
    private String packageName;
    private SwitchList switches;
    private VerbList sqlCursors = new VerbList();
    Vector sqlCursorMethodsCode = new Vector();
    private HashSet sqlDatabase;
    private Stack<Block> blocks = new Stack<Block>();

    final private Phases phases;

    protected IdentificationDivision gIdentification;

    protected EnvironmentDivision gEnvironment;
    protected ProcedureDivision procedure;
    protected BlockList allBlocks = new BlockList();

    protected Hashtable calls = new Hashtable();

    protected HashSet<Entry> entryPoints = new HashSet<Entry>();

    protected Vector statementLines = new Vector();
    protected Vector paragraphNames = new Vector();
    protected Vector variableTargetGoto;
    protected TokenManager tm;
    protected OptionList options;
    private boolean assumeFirstOcc;

    private static boolean jjAndSqlj = false;

    protected Errors error;

    protected Pcc parent = null;

    protected String outDir;
    protected String sourceDir;
    protected String outName;
    protected String fileName;
    private boolean hasSqlj = false;

    private int progClass;

    int sqlDeclareCursorProg;

    public VariableDeclarationList fixedVars = new VariableDeclarationList();
    private VariableDeclarationList counters = new VariableDeclarationList();

    boolean inDeclaratives;
    boolean inProcedure;

    DataDivision data;

    LinkageSection lks;

    private VariableDeclaration snCrtStatus;
    private VariableDeclaration snCursor;
    private VariableDeclaration snEventStatus;
    private VariableDeclaration snScreenControl;
    private VariableDeclaration snEventObject;
    private VariableDeclaration snEventSource;
    private String[] RTS_IMPORTS;
    private Hashtable serviceBridgeElkNames = new Hashtable();
    private Hashtable serviceBridgeNames = new Hashtable();
    private HashSet<String> finalizeCode = new HashSet<String>();
    private boolean userDefinedFinalize;
    boolean consoleIsCrt;
    boolean useScreen;
    boolean findingMethods;
    String declInput;
    String declOutput;
    String declIO;

    String declExtend;
    String declTransaction;
    SqlWhenever warning;
    SqlWhenever notFound;
    SqlWhenever werror;
    private ArrayList<UseForDebugging> useForDebugging = new ArrayList<UseForDebugging>();
    private Boolean numericSignTrailSep;
    private Hashtable specialNamesClasses = new Hashtable();
    private Hashtable mnemonicSystem = new Hashtable();
    private boolean hasObjectReferences;
    boolean xmlVarsDeclared;
    boolean jsonVarsDeclared;
    private Hashtable session;
    private HashSet imports;
    private Hashtable selAndDecl = new Hashtable();
    private Hashtable snFuncNames = new Hashtable();

    String newScreenName(String name) {
        String newName = name;
        int idx = 1;
        // Screen names are made unique by adding _1, _2 and so on; when "MAIN" and "MAIN_1" are
        // taken, the next request for "MAIN" returns "MAIN_2".
        while (screenNames.contains(newName)) {
            newName = name + "_" + idx;
            idx++;
        }
        screenNames.add(newName);
        return newName;
    }

    int lastReplLine;

    protected boolean serviceBridgeActivated;
    protected boolean easydbActivated;
    boolean generateObjectIds;
    private Hashtable externalExecs;
    private HashSet externalExecMacros;
    private LinkedList externalExecLines;
    private boolean hasSort;
    private VariableDeclaration self;

    private boolean generateCode;

    private String subsEasyDB;

    private ArrayList<String> scriptList;

    private Hashtable easyDbNames;

    private Hashtable easyDbPrefix;

    public int indCount;

    public HashSet<String> callStubs;
    
    private String sqljIteratorDeclaration;
    private String sqljResultSetDeclaration;

    private Hashtable<String, String> sqljIterDecl;

	private boolean hasExecSql;

	boolean optionMS;
	boolean registerScreenAttrs;
	Map<String, String> screenVars;
	HashSet<String> screenNames;
	Map<String, String> screenObjVars;
	Map<String, String> screenProcs;

    public void setHasExecSql() {
    	hasExecSql = true;
    }
    
    public boolean hasExecSql() {
    	return hasExecSql;
    }

    public static String getCopyrightInfo() {
        return com.veltera.compiler.Version.getCopyright();
    }

    SQLCA sqlca;

    static void writeFile(byte[] data, String name) {
        File oppFile = null;
        try {
            FileOutputStream fos = new FileOutputStream(name);
            fos.write(data);
            fos.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
 
    public static void removeClasses(String path, String cls, boolean verbose) {
        removeClasses(new String[][] {{path, cls}}, verbose);
    }

    /**
     * Each row pairs a directory with a class name; rows with no class name are skipped, and an
     * empty directory means the current one.
     */
    private static void removeClasses(String [][] classToBeRemoved, boolean verbose) {
        int num = 0;
        for (int i = 0; i < classToBeRemoved.length; i++) {
            String path = classToBeRemoved[i][0];
            String cls = classToBeRemoved[i][1];

            if (cls == null || cls.length() == 0) {
                continue;
            }

            if (path == null || path.length() == 0) {
                path = ".";
            }

            File dir = new File(path);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                // Three kinds of file are removed: the class itself, its nested classes
                // (name$...), and its companion constant classes (name_CONST...), in every case
                // only files ending in ".class".
                String clsD = cls + '$';
                String clsConst = cls + CONST_SUFFIX;
                String cls$class = cls + ".class";
                int lenClsd = cls$class.length();
                for (int j = 0; j < files.length; ++j) {
                    String f = files[j].getName();
                    int lenF = f.length();
                    // The length checks keep a nested or constant match strictly longer than
                    // name.class, so the prefix tests never match the main class file itself; that
                    // file is matched only by exact equality.
                    if (lenF > lenClsd && f.startsWith(clsD) && f.endsWith(".class")
                            || lenF > lenClsd && f.startsWith(clsConst) && f.endsWith(".class")
                            || lenF == lenClsd && f.equals(cls$class)) {
                        boolean rv = files[j].delete();
                        if (rv) {
                            ++num;
                        } else {
                            if (verbose) {
                                System.err.println("Cannot remove " + f);
                            }
                        }
                    }
                }
            }
        }
        // The count covers only files actually deleted; failures are reported individually and not
        // counted.
        if (verbose) {
            System.err.println("" + num + " class" + (num != 1 ? "es" : "") + " removed.");
        }
    }
    
    public static void main(String cmdline[]) throws Exception {
        String srcName = Config.a("PCC");

        if (cmdline.length < 1) {
            System.err.println("usage: java Pcc -help|[options] source_file");
            System.exit(ERR_WRONG_COMMAND_LINE);
        }

        OptionList options = new OptionList(cmdline);

        Thread.currentThread().setName(srcName);

        // -sqlj implies -jj; jjAndSqlj records that -jj was also given explicitly, as distinct
        // from being added here.
        if (options.getOption("-sqlj") != null) {
            if (options.getOption("-jj") != null) {
                jjAndSqlj  = true;
            } else {
                options.addOption("-jj");
            }
        }

        if (options.getOption("-helpx") != null) {
            options.help(true, checkJJMS(true));
            System.exit(0);
        } else if (options.getOption("-help") != null) {
            options.help(false, checkJJMS(true));
            System.exit(0);
        } else if (options.getOption("-v") != null) {
            StandardPhases.copyright();
        } else if (options.getOption("-zmf") != null) {
            try {
                for (int i = 0; i < cmdline.length; i++) {
                    // The -zmf option is moved to the front of the argument array, taking the
                    // place of the original first argument, before the whole array is passed to
                    // the alternative compiler's main method reached by reflection.
                    if (cmdline[i].toLowerCase().equals("-zmf")) {
                        cmdline[i] = cmdline[0];
                        cmdline[0] = "-zmf";
                        Class zmfClass = Class.forName("com.cymevel.cobol.compiler.Compiler");
                        Method zmfCompilerMeth = zmfClass.getMethod("main", new Class[]{(new String[1]).getClass()});
                        zmfCompilerMeth.invoke(null, new Object[]{cmdline});
                        break;
                    }
                }
            } catch (Exception e) {
                System.err.println(e);
                System.exit(ERR_WRONG_COMMAND_LINE);
            }
        } else if (options.hasErrors()) {
            Errors err = new Errors(options.getOption("-xmsgfmt="));
            err.print(options.getErrorNum(), 4, 0, 0, options.getErrors(), null, null);
            System.exit(ERR_WRONG_COMMAND_LINE);
        } else if (options.hasWarning()) {
            Errors err = new Errors(options.getOption("-xmsgfmt="));
            int[] warnNums = options.getWarningsNum();
            String[] warns = options.getWarnings();
            for (int i = 0; i < warnNums.length; i++) {
                err.print(warnNums[i], 2, 0, 0, warns[i], null, null);
            }
        }

        String outDir = options.getOption("-od=");
        if (outDir != null) {
            // The output directory always ends with a separator, because later code appends file
            // names to it directly.
            if (!outDir.endsWith(File.separator)) {
                outDir += File.separator;
            }
        }

        String[] sources = options.getArgs();

        int exitCode = 0;

        if (sources[0] != null) {
            // With a single source any error ends the process; with several, processing continues
            // unless -es is given, and the final exit code becomes 4.
            boolean stopOnError = sources.length == 1 || options.getOption("-es") != null;
            Phases phases = PhasesFactory.create(options);
            if (!executeRemoteCompilation(sources, options, outDir, phases, stopOnError)) {
                Pcc pcc;
                Object classToBeRecompiledAfter = null;
                String mainProgram = null;

                java.util.Set toBeCompiledList = new HashSet();

                for (int i = 0; i < sources.length; ++i) {
                    // Sources already pulled in as referenced programs of an earlier source are
                    // skipped, so each file is translated once.
                    if (!toBeCompiledList.contains(new File(sources[i]))) {
                        try {
                            Errors err = new Errors(options.getOption("-xmsgfmt="));
                            err.setVerbose(options.getOption("-verbose") != null);
                            HashMap phasesPerFile = new HashMap();
                            // Each source gets its own clone of the options, because a run may
                            // change the option list it receives.
                            pcc = Pcc.run(sources[i], outDir, (OptionList) options.clone(), phases, err, null, true, null, null, phasesPerFile, false, false);
                            // Only the first source can become the main program executed after
                            // compilation, and only when -ze is given.
                            if (i == 0 && pcc != null) {
                                if (options.getOption("-ze") != null) {
                                    mainProgram = pcc.getFullClassName();
                                }
                            }

                            if (pcc != null) {
                                if (pcc.referencedPccs != null) {
                                    for (Iterator<Pcc> itRef = pcc.referencedPccs.values().iterator(); itRef.hasNext(); ) {
                                        Pcc nextPcc = (Pcc) itRef.next();
                                        // CLASS_NOT_FOUND marks a reference that could not be
                                        // resolved; it has no source file and is left out of the
                                        // list.
                                        if (nextPcc != Pcc.CLASS_NOT_FOUND) {
                                            File f = new File(nextPcc.getSourceFileName());
                                            toBeCompiledList.add(f);
                                        } 
                                    }
                                }

                                String[] easyDbPrgs = pcc.getEasyDBProgramsNames();
                                String easyDbOutDir = outDir;
                                if (easyDbPrgs.length > 0) {
                                    easyDbOutDir = Pcc.loadOutDir("easydb", outDir, false);
                                }

                                for (int j = 0; j < easyDbPrgs.length; j++) {
                                    // Properties are restored before cloning so that each EasyDB
                                    // program starts from the original options, not from those
                                    // changed by a previous run.
                                    options.restoreProperties();
                                    OptionList o2 = (OptionList) options.clone();
                                    o2.addOption("#ef");
                                    o2.addOption("#st");
                                    o2.addOption("#eo=");
                                    o2.addOption("#lf");
                                    o2.addOption("#lo=");

                                    o2.addOption("#cp");

                                    err = new Errors(options.getOption("-xmsgfmt="));
                                    err.setVerbose(options.getOption("-verbose") != null);
                                    run(easyDbPrgs[j], easyDbOutDir, o2, phases, err, null, true);
                                }
                            }
                        } catch (ErrorInCompilationException e) {
                            // References found before the failure are still recorded, so later
                            // sources already compiled as references are not translated again.
                            pcc = e.pcc;
                            if (pcc != null && pcc.referencedPccs != null) {
                                for (Iterator<Pcc> itRef = pcc.referencedPccs.values().iterator(); itRef.hasNext(); ) {
                                    Pcc nextPcc = (Pcc) itRef.next();
                                    if (nextPcc != Pcc.CLASS_NOT_FOUND) {
                                        File f = new File(nextPcc.getSourceFileName());
                                        toBeCompiledList.add(f);
                                    }
                                }
                            }

                            if (stopOnError) {
                                System.exit(e.exitStatus);
                            } else {
                                exitCode = 4;
                            }
                        }
                    }

                }

                if (options.getOption("-verbose") != null && options
                                                                  .getOption("-d") != null) {
                    System.err.println("Debugging Info included");
                }

                // The Java compilation step runs unless -jj is given alone; -jc forces it even
                // with -jj.
                if (options.getOption("-jj") == null || options.getOption("-jc") != null) {
                    Errors err = new Errors(options.getOption("-xmsgfmt="));
                    err.setVerbose(options.getOption("-verbose") != null);
                    exitCode = generateBinaryCode(options, err, phases, outDir);
                    // The main program is executed only when every group compiled with a zero
                    // result.
                    if (exitCode == 0 && mainProgram != null) {
                        exitCode = doExecute(mainProgram);
                    }
                }
            }
        } else {
            System.err.println("Missing source_file");
            System.err.println("usage: java Pcc -help|[options] source_file");
            exitCode = 1;
        }

        // A zero exit code returns normally instead of calling System.exit.
        if (exitCode != 0) {
            System.exit(exitCode);
        }
    }

    public static int generateBinaryCode(OptionList options, Errors err, Phases phases, String outDir) {
        int ret = 0;

        boolean verbose = options.getOption("-verbose") != null;
        StandardPhases sp = (StandardPhases) phases;
        String[][][] classToBeRemoved = sp.getClassToBeRemoved();

        for (int i = 0; i < classToBeRemoved.length; i++) {
            removeClasses(classToBeRemoved[i], verbose);
        }

        HashSet sourcesFiles = new HashSet();

        // source files split into groups of limited total size
        List groups = new ArrayList();

        List list = new ArrayList();
        groups.add(list);
        long sum = 0;
        long maxSize = 50000000;
        // Groups are capped at about 50,000,000 bytes of source each, so one compilation task
        // never receives the whole build; with files of 30 MB, 25 MB and 10 MB the groups become
        // [30], [25, 10].
        for(Iterator i = ((StandardPhases) phases).getPccToBeCompiled().values().iterator(); i.hasNext(); ) {
        	Map m = (Map) i.next();
        	
        	String sourceName = (String) m.get("programName");
            File sourceFile = new File(sourceName);
            // A file that would push the running total past the cap opens a new group with the sum
            // reset, so a single file larger than the cap still ends up alone in its own group.
            if (sum + sourceFile.length() > maxSize) {
            	list = new ArrayList();
            	groups.add(list);            	
            	sum = 0;
            }
            sum += sourceFile.length();
            sourcesFiles.add(sourceName);            	
            list.add(sourceName);
            // When easy linkage is active, the linkage file and one generated stub per entry point
            // are compiled in the same grouping pass as the program, each counted against the size
            // cap.
            if ("true".equals(m.get("easyLinkageActivated"))) {               
           		String easyLinkFileName = (String) m.get("easyLinkageFileName");
           		File f = new File(easyLinkFileName);
                if (sum + f.length() > maxSize) {
                	list = new ArrayList();
                	groups.add(list);            	
                	sum = 0;
                }
                sum += f.length();           		
           		list.add(easyLinkFileName);
           		String[] eps = (String[]) m.get("entryPoints");
           		String prefix = (String) m.get("easyLinkageEntryPrefix");
           		String parent = f.getParent();
           		for(int j = 0; j < eps.length; j++) {
					String epname = eps[j];
					// Entry point names may arrive quoted; the first and last characters are
					// stripped so that "PROG" yields a stub file named prefix + PROG + ".java".
					if (epname.startsWith("\"")) {
						epname = epname.substring(1, epname.length() - 1);
					}
					String name = prefix + epname + ".java";
					// Stubs are looked for next to the linkage file; with no parent directory the
					// bare name is resolved against the working directory.
					if (parent != null) {
						name = parent + File.separator + name;
					}
					f = new File(name);
	                if (sum + f.length() > maxSize) {
	                	list = new ArrayList();
	                	groups.add(list);            	
	                	sum = 0;
	                }
	                sum += f.length();           		
					list.add(name);
           		}
            }            	
        }
                       
        BinaryCodeGenerator bcg = BinaryCodeGeneratorFactory.create(options);

        for (Iterator it = groups.iterator(); it.hasNext(); ) {
	        List group = (List) it.next();
	        String sourceFileNames[] = (String[]) group.toArray(new String[0]);
	        // The first group is created before the loop, so it is empty when no program was
	        // queued; empty groups are skipped rather than handed to the compiler.
	        if (sourceFileNames.length == 0) {
	        	continue;
	        }
	        Callable compilationTask = bcg.getCompilationTask(sourceFileNames);
	
	        try {
	            int tmp = ((Integer) compilationTask.call()).intValue();
	            // Only the first nonzero result is kept, so later groups that succeed cannot hide
	            // an earlier failure and the returned code reflects the first failing group.
	            if (ret == 0) {
	                ret = tmp;
	            }
	        } catch (NoJavaCompilerException e) {
	            err.print(267, 4, 0, 0, null, null, null);
	        } catch (BinaryCodeGeneratorException e) {
	            Exception e1;
	            // The cause is reported when it is an Exception, giving the message the underlying
	            // compiler error; otherwise the wrapper itself is reported.
	            if (e.getCause() == null || !(e.getCause() instanceof Exception)) {
	                e1 = e;
	            } else {
	                e1 = (Exception) e.getCause();
	            }
	            err.print(61, 2, 0, 0, e.getMessage(), e1, null);
	        } catch (Exception e) {
	            e.printStackTrace();
	            err.print(61, 2, 0, 0, "Compilation Failed", e, null);
	        }
	
	        for (Iterator i = group.iterator(); i.hasNext(); ) {
	            String java = (String) i.next();
	            File javaFile = new File(java);
	
	            // Each entry ends in ".java", so cutting those five characters gives the base path
	            // shared by the matching .class file and the SMAP output.
	            String basePath = java.substring(0, java.length() - ".java".length());
	            File classFile = new File(basePath + ".class");
	            if (javaFile.exists()) {
	            	// Line maps are produced only for debug builds, only when the class file is
	            	// newer than its source, which means this run compiled it, and only for
	            	// program sources, never for easy linkage stubs.
	            	if ((options.getOption("-g") != null || options.getOption("-d") != null) 
	        				&& classFile.exists() 
	        				&& classFile.lastModified() > javaFile.lastModified()
	        				&& sourcesFiles.contains(java)) {
	                    //add support for SMAP.
	                    try {
	                        new SMAPGenerator(basePath);
	                    } catch (IOException e) {
	                        e.printStackTrace();
	                        System.err.println("XX--> " + classFile.getPath() + ": SMAP generation failed");
	                    }
	                }
	
	                // Generated Java is kept only under -jj; otherwise it is deleted after
	                // compilation whether or not compilation succeeded.
	                if (options.getOption("-jj") == null) {
	                    javaFile.delete();
	                }
	            }
	        }        	
        }
        return ret;
    }

    private static boolean executeRemoteCompilation(String[] sources, OptionList options, String outDir,
            Phases phases, boolean stopOnError) {
        // Remote compilation takes place only when a remote host is configured; returning true
        // tells main that the sources were handled there, even when no output came back.
        String host = Config.a("veltera.remotecompiler.host", (String) null);
        String localNames = Config.a("veltera.remotecompiler.preprocnames", (String) null);
        String rPath = Config.a("veltera.remotecompiler.translateddir", (String) null);
        String dir;

        if (host != null) {
            PPFileOutput out[] = executeRemoteCompilation(host, localNames, rPath, sources, options);
            if (out != null && out.length > 0) {
                if (outDir == null) {
                    outDir = "." + File.separator;
                }

                for (int i = 0; i < out.length; ++i) {
                    dir = new File(out[i].getSourceFileName()).getParent();
                    if (dir == null) {
                        dir = ".";
                    }

                    // Translated files are read from the configured translated directory when one
                    // is set, otherwise from the directory of the original source.
                    String srcPath = (rPath != null ? rPath : dir) + File.separator;
                    if (out[i].getTranslatedFile() != null) {
                        srcPath += new File(out[i].getTranslatedFile().getPath()).getName();
                    } else {
                        srcPath += new File(out[i].getSourceFileName()).getName();
                    }

                    try {
                        Errors err = new Errors(options.getOption("-xmsgfmt="));
                        err.setVerbose(options.getOption("-verbose") != null);
                        run(srcPath, outDir, (OptionList) options.clone(), phases, err, null, true);
                    } catch (ErrorInCompilationException e) {
                        // A failure here stops the process only in stop-on-error mode; otherwise
                        // the remaining files are still compiled, and the result of the final step
                        // is not returned.
                        if (stopOnError) {
                            System.exit(e.exitStatus);
                        }
                    }
                }

                if (options.getOption("-jj") == null || options.getOption("-jc") != null) {
                    Errors err = new Errors(options.getOption("-xmsgfmt="));
                    err.setVerbose(options.getOption("-verbose") != null);
                    generateBinaryCode(options, err, phases, outDir);
                }
            }

            return true;
        }

        return false;
    }

}
