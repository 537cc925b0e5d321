/*
 * Drives the compilation of COBOL sources into Java and models one compilation unit. The static
 * main, analyze and run methods check options, preprocess a source and build a Pcc. Its start
 * method parses the source as a chain of CobolProgram units, or as the factory and object
 * CobolClass parts of a class, and hands the result to Phases for Java generation;
 * generateBinaryCode then compiles the Java in size-limited batches. Instances hold symbol tables
 * and SPECIAL-NAMES settings that fall back through the parent link, and they write parts of the
 * generated class. Referenced classes are compiled through a shared referencedPccs map, and static
 * state lasts until resetAllCounters.
 */
package com.veltera.compiler;

import com.veltera.compiler.bincode.BinaryCodeGenerator;
import com.veltera.compiler.bincode.BinaryCodeGeneratorException;
import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.bincode.Callable;
import com.veltera.compiler.bincode.NoJavaCompilerException;
import com.veltera.compiler.phases.Phases;
import com.veltera.compiler.phases.PhasesFactory;
import com.veltera.compiler.remote.PPFileOutput;
import com.veltera.interfaces.compiler.IPccExtension6;
import com.veltera.interfaces.compiler.IPccExtension7;
import com.veltera.interfaces.compiler.InvokeNotifier;
import com.veltera.interfaces.compiler.ReferencedPccNotifier;
import com.veltera.interfaces.compiler.VerbNotifier;
import com.veltera.rts.Config;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import com.veltera.compiler.remote.OutputData;
import com.veltera.compiler.remote.RemoteFileFinder;
import com.veltera.compiler.remote.client.Client;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.PreProcessorReaderProvider;
import com.veltera.rpc.dualrpc.client.NotConnectedException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;
import com.veltera.compiler.remote.RemoteBridgeFile;
import com.veltera.compiler.remote.server.RemoteCompiler;
import com.veltera.interfaces.runtime.IEasyDB;
import java.util.Enumeration;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import com.veltera.rts.RtsUtil;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import com.veltera.interfaces.compiler.ClassFileFinder;
import com.veltera.interfaces.compiler.IPcc;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Properties;
import com.veltera.interfaces.compiler.IDataSection;
import com.veltera.rts.Base64;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Date;
import java.util.zip.DeflaterOutputStream;
import java.io.LineNumberReader;
import java.io.StringReader;

/**
 * CobolProgram, CobolClass and CobolMethod are subtypes that reuse this state for nested scopes.
 * The parent field links them upward, and getAny, getCursor and the SPECIAL-NAMES getters try this
 * unit first and then the parent.
 */
public class Pcc implements CobolToken, ErrorsNumbers, IPccExtension7 {


    /**
     * Pairs a USE FOR DEBUGGING section with the paragraph number it watches. addUseForDebugging
     * stores Integer.MAX_VALUE as the number of an entry that covers every paragraph.
     */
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

	
	/**
	 * Holds the two byte arrays that one call of getDate receives together.
	 */
	private static class Ctx {
		byte[] d;
		byte[] m;
		
		Ctx(byte[] d, byte[] m) {
			this.d = d;
			this.m = m;
		}
	}

	
	/**
	 * Callers pick a slot by index: checkEIS uses slot 0, writeClassUID uses slots 0 and 1,
	 * writeClassEEA uses slots 0 and 2, and checkJJMS uses slot 3.
	 */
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


    /**
     * getLocalStorageCode spells out this name and LOCAL_STORAGE_FIELD_NAME as literals instead of
     * reading these constants. getThreadLocalStorageCode does the same for the thread-local pair
     * below.
     */
    static final String LOCAL_STORAGE_CLASS_NAME = "_my_loc_stg_";

    static final String LOCAL_STORAGE_FIELD_NAME = "$my_loc_stg$";

   	
   	static final String THREAD_LOCAL_STORAGE_CLASS_NAME = "_my_thloc_stg_";

    static final String THREAD_LOCAL_STORAGE_FIELD_NAME = "$my_thloc_stg$";


 
 	static final String OBJECT_IDS = "$objectIds$";

   	/**
   	 * doCodeForClass writes the same two declarations as inline text when the factory or object
   	 * part sets generateObjectIds.
   	 */
   	static final String OBJECT_IDS_DECL = "   private final java.util.Vector<CobolVar> " + OBJECT_IDS + " = new java.util.Vector<CobolVar>();";

   	
 	static final String ST_OBJECT_IDS = "$st_objectIds$";

   	static final String ST_OBJECT_IDS_DECL = "   private static final java.util.Vector<CobolVar> " + ST_OBJECT_IDS + " = new java.util.Vector<CobolVar>();";

    static final String INNER_PREFIX = "inner_";

    /**
     * removeClasses also deletes class files whose names start with the class name plus this
     * suffix, so PROG_CONST.class is removed together with PROG.class.
     */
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


    /**
     * Sentinel stored in referencedPccs for a class whose source was not found or failed to parse,
     * so the lookup is not retried; compare it by identity. It is built by the no-argument
     * constructor, so its progName is empty and its phases is null. That empty progName is why
     * run's fallback binary loop skips it.
     */
    static final Pcc CLASS_NOT_FOUND = new Pcc();


    /**
     * Exit status for usage errors, for option errors and for a failed -zmf hand-off.
     */
    private final static int ERR_WRONG_COMMAND_LINE = 5;


    /**
     * Caches the outcome of checkEIS. It is null before the first check, an empty string after a
     * check that threw nothing, and otherwise the message built from the Throwable.
     * resetAllCounters sets it back to null.
     */
    private static String eisCheck = null;


    /**
     * Static, yet every constructor sets it from -xms and -cp, so the options of the unit
     * constructed last decide the package that commonHeader imports.
     */
    public static String TYPES_PACKAGE;


    /**
     * run replaces this value and MAX_CONSTANTS with configured values only when it generates
     * code, so analysis runs keep whatever the last code-generating run set.
     */
    static int MAX_PARAGRAPHS = DEBUG_MAX_PARAGRAPHS;

    static int MAX_CONSTANTS  = 1000;


    /**
     * Directory of the first source that run has seen since the last resetAllCounters. loadOutDir
     * falls back to it when it is given a null directory.
     */
    protected static String srcDirMain = null;


    /**
     * The character that replaces '-' in generated Java names. run sets it from each source's
     * options, makeEasyBridgeRoutines forces '_' for its own duration, and resetAllCounters sets
     * '-'.
     */
    protected static char hyphenRepl = '_';


    /** Map con gli stub di CALL per EasyLink. */
    private static Map<String, Call> easyLinkStubs = new HashMap<String, Call>();


    private static InvokeNotifier invokeNotifier;

    private static VerbNotifier verbNotifier;

    /**
     * When set, run asks it for the output directory of each referenced unit it compiles, instead
     * of using the referencing unit's directory.
     */
    private static ReferencedPccNotifier referencedPccNotifier;

    /**
     * Maps a full class name to its unit. The map is shared by reference between a unit, its
     * referenced units and its contained programs. start registers each unit under its own name,
     * and getReferencedPcc records CLASS_NOT_FOUND for misses.
     */
    private Map<String, Pcc> referencedPccs;

    private CobolProgram theProgram;

    private CobolClass factoryPart;

    private CobolClass objectPart;

    /**
     * start fills this from FindAllMethods when it parses a class. getMyFields rebuilds myFields
     * from the factory and object data only when it is null.
     */
    private MyMethod[] myMethods = new MyMethod[] {};

    private MyField[] myFields = new MyField[] {};

    /**
     * Keeps one list per data name, because the same name may appear under different groups.
     * getAny walks the list to find the item the qualification selects and reports ambiguity.
     * loadVariable stores neither unnamed items nor typedefs here.
     */
    private Map<String, VariableDeclarationList> allVariables = new HashMap<String, VariableDeclarationList>();

    /**
     * A stack of DECLARE scopes. pushLocalVariables copies the enclosing scope into each new map,
     * so the top map alone holds every visible local name.
     */
    private Stack<Map<String, VariableDeclaration>> localVariables = new Stack<Map<String, VariableDeclaration>>();

    private Map<String, VariableDeclaration> typedefVariables = new HashMap<String, VariableDeclaration>();

    /**
     * run sets this from -edo= or -edm. When it is present, start writes the XML data map of the
     * parsed divisions to it.
     */
    private File edmFile;

 
    private String className = "";

    private String progName = "";

    private String path = "";

    private String packageName;

    private SwitchList switches;

    private VerbList sqlCursors = new VerbList();

    Vector sqlCursorMethodsCode = new Vector();

    /**
     * Stays null until addSqlDatabase is first called, and isValidDatabase accepts any name while
     * it is null.
     */
    private HashSet sqlDatabase;

    /**
     * addBlock pushes a block here and also records it in allBlocks for good, while popBlock only
     * pops.
     */
    private Stack<Block> blocks = new Stack<Block>();


    /**
     * Final; every constructor sets it except the no-argument one, which leaves it null.
     */
    final private Phases phases;


    protected IdentificationDivision gIdentification;


    protected EnvironmentDivision gEnvironment;

    protected ProcedureDivision procedure;

    protected BlockList allBlocks = new BlockList();


    /**
     * Keyed by the upper-cased word, so CALL names match ignoring case; a later token with the
     * same name replaces the earlier one.
     */
    protected Hashtable calls = new Hashtable();


    /**
     * Because this is a set, setEntryPoint refuses a repeated Entry. getEntryPoints copies it in
     * the set's iteration order, and getNumEntry indexes that order.
     */
    protected HashSet<Entry> entryPoints = new HashSet<Entry>();


    /**
     * writeDebugCode serializes statementLines and paragraphNames into the debug record of the
     * generated class.
     */
    protected Vector statementLines = new Vector();

    protected Vector paragraphNames = new Vector();

    protected Vector variableTargetGoto;

    protected TokenManager tm;

    protected OptionList options;

    /**
     * True under -cm or -cv. getAny then pads a reference that lacks subscripts with subscript 1
     * and warns, instead of failing.
     */
    private boolean assumeFirstOcc;


    /**
     * main sets this only when -sqlj and -jj were both on the command line; when -sqlj came alone,
     * main adds -jj itself. isSqljJJ reads it so that doSqljCompilation passes -compile=false.
     */
    private static boolean jjAndSqlj = false;


    protected Errors error;


    /**
     * The enclosing unit, or null at the top. Name lookups, cursor lookups and the SPECIAL-NAMES
     * getters climb this link.
     */
    protected Pcc parent = null;


    protected String outDir;

    protected String sourceDir;

    protected String outName;

    protected String fileName;

    private boolean hasSqlj = false;


    /**
     * Only the top unit keeps this counter. getNewProgClass climbs to it and returns 1 on the
     * first call, 2 on the next, and so on.
     */
    private int progClass;


    int sqlDeclareCursorProg;


    /**
     * Registers that the compiler declares itself, filled by createFixedVars and addFixedVar.
     */
    public VariableDeclarationList fixedVars = new VariableDeclarationList();

    /**
     * Holds items waiting for the item named by their COUNT IN link. mergeCounters removes an
     * entry once that item is declared, and loadCounters loads the linked items.
     */
    private VariableDeclarationList counters = new VariableDeclarationList();


    boolean inDeclaratives;

    boolean inProcedure;


    DataDivision data;


    LinkageSection lks;


    /**
     * Each SPECIAL-NAMES item below is set once: a second, different item is an error, and each
     * getter falls back to the parent when this unit has none.
     */
    private VariableDeclaration snCrtStatus;

    private VariableDeclaration snCursor;

    private VariableDeclaration snEventStatus;

    private VariableDeclaration snScreenControl;

    private VariableDeclaration snEventObject;

    private VariableDeclaration snEventSource;

    private String[] RTS_IMPORTS;

    private Hashtable serviceBridgeElkNames = new Hashtable();

    private Hashtable serviceBridgeNames = new Hashtable();

    /**
     * Because this is a set, identical fragments are written once and in no fixed order.
     * addFinalizeCode forwards to the top unit, so fragments collect in that unit's set.
     */
    HashSet<String> finalizeCode = new HashSet<String>();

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

    /**
     * Null means the clause was not declared here, so the getter asks the parent and finally
     * answers false.
     */
    private Boolean numericSignTrailSep;

    private Hashtable specialNamesClasses = new Hashtable();

    private Hashtable mnemonicSystem = new Hashtable();

    private boolean hasObjectReferences;

    boolean xmlVarsDeclared;

    boolean jsonVarsDeclared;

    /**
     * session and imports are used on the unit that getRoot returns. putSession, getSession and
     * addImport create them there on first use.
     */
    private Hashtable session;

    private HashSet imports;

    /**
     * Maps a Select to its declarative; putDeclarative keeps the first one registered.
     */
    private Hashtable selAndDecl = new Hashtable();

    /**
     * An instance initializer fills this in every unit, but putSNFunc and getSNFunc climb to the
     * top unit, so only that unit's table is read or changed.
     */
    private Hashtable snFuncNames = new Hashtable<>();


    /**
     * Appends _1, _2 and so on until the name is free, then reserves it. Example: with S and S_1
     * taken, newScreenName("S") returns S_2 and adds it to screenNames.
     */
    String newScreenName(String name) {
        String newName = name;
        int idx = 1;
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

    /**
     * initExec sets these from the -exec= handlers, and the copy constructor shares all three
     * fields with the unit it copies.
     */
    private Hashtable externalExecs;

    private HashSet externalExecMacros;

    private LinkedList externalExecLines;

    private boolean hasSort;

    private VariableDeclaration self;


    /**
     * run sets this before start. It is false for analysis and for units parsed only to find their
     * methods.
     */
    private boolean generateCode;


    /**
     * Concatenates the output of each runComp call. getEasyDBProgramsNames drops the last
     * character and splits the rest on '!'.
     */
    private String subsEasyDB = "";


    /**
     * Filled once, from the script list of the first runComp call that runs for this unit.
     */
    private ArrayList<String> scriptList;


    /**
     * Maps a database key to the flag appended to the runComp options; the key also selects the
     * .compiler.easydb.<key> settings.
     */
    private Hashtable easyDbNames = new Hashtable<>();


    /**
     * The default -prefix= value for each database key when no key-specific prefix is configured.
     */
    private Hashtable easyDbPrefix = new Hashtable<>();


    public int indCount;


    public HashSet<String> callStubs = new HashSet<>();

    
    private String sqljIteratorDeclaration = "";

    private String sqljResultSetDeclaration = "";


    /**
     * Maps an iterator name to its declaration. addIterator keeps the longest declaration seen for
     * each name, and commonHeader writes these values into the header.
     */
    private Hashtable<String, String> sqljIterDecl = new Hashtable<>();


	/**
	 * writeTrailer emits the SQLJ connection and SQLCA helper methods only when this is set, -sqlj
	 * is on and setSqlj has been called.
	 */
	private boolean hasExecSql;


	/**
	 * When set, this changes the generated header and constant fields and turns off the split
	 * layout of getSplitFlag. It also changes how loadVariable numbers duplicate names and keeps
	 * run from queuing class files for removal.
	 */
	boolean optionMS;

	boolean registerScreenAttrs;

	/**
	 * These maps keep insertion order, so their entries come out in the order they were added.
	 */
	Map<String, String> screenVars = new LinkedHashMap<>();

	HashSet<String> screenNames = new HashSet<>();

	Map<String, String> screenObjVars = new LinkedHashMap<>();

	Map<String, String> screenProcs = new LinkedHashMap<>();


    public void setHasExecSql() {
    	hasExecSql = true;
    }

    
    public boolean hasExecSql() {
    	return hasExecSql;
    }

    /** -jjms: the Java names of data items and paragraphs are capitalized (CobolProgram sets it). */
    boolean capitalizeNames;

    /** Goes between a name and the progressive number that makes it unique. */
    static char identifierSep = '$';

    /** The programs of this unit (the root's first is the main program), or the nested ones. */
    private final Vector<CobolProgram> cobolPrograms = new Vector<CobolProgram>();

    /** SPECIAL-NAMES named its own currency sign: the -sdcs default is not used. */
    private boolean sdcsIgnored;

    /**
     * Taken once when the unit is constructed, so getTimestamp returns the same value for the
     * whole life of the unit.
     */
    private final long timestamp = System.currentTimeMillis();

    /** The RETURNING item of the FUNCTION-ID program compiled under this unit. */
    VariableName functionReturning;

    private boolean foundIdDivision;

    /**
     * Only grows; getInlineDeclarationCode returns everything appended so far.
     */
    private final StringBuffer inlineDeclarationCode = new StringBuffer();

    /** The EFD/XFD extra information of each file description, by its first token (FileDescriptor). */
    final Map<Token, TokenList> tableXtl = new HashMap<Token, TokenList>();

    Vector<CobolProgram> getCobolPrograms() {
    	return cobolPrograms;
    }

    /** More than one program in the source (nested or contained programs). */
    public boolean hasNested() {
    	return cobolPrograms.size() > 1;
    }

    /**
     * Returns the programs in the order start added them, the first being the main program.
     */
    public IPccExtension6[] getPrograms() {
    	return cobolPrograms.toArray(new IPccExtension6[cobolPrograms.size()]);
    }

    /** Only a program can be nested in another (CobolProgram). */
    public boolean isNested() {
    	return false;
    }

    /** Only a method can be compiled as an optimized method (CobolMethod). */
    public boolean isOptimizableMethod() {
    	return false;
    }

    /** Only a FUNCTION-ID program is a function (CobolProgram). */
    public boolean isFunction() {
    	// False for a class unit, whose theProgram stays null.
    	return theProgram != null && theProgram.isFunction();
    }

    /**
     * These three delegate to static members of Verb, so every unit gets the same answer.
     */
    String getReturnCode() {
    	return Verb.getReturnCode();
    }

    String getExceptionObject() {
    	return Verb.getExceptionObject();
    }

    String getLocalVar(String var) {
    	return Verb.getLocalVar(var);
    }

    /** The local variables in scope (DECLARE), null outside any scope. */
    Collection<VariableDeclaration> getLocalVariables() {
    	return localVariables.isEmpty() ? null : localVariables.peek().values();
    }

    void setSdcsIgnored() {
    	sdcsIgnored = true;
    }

    boolean isSdcsIgnored() {
    	return sdcsIgnored;
    }

    /** When this compilation unit was made. */
    protected long getTimestamp() {
    	return timestamp;
    }

    void setHasObjectReferences(boolean hasObjectReferences) {
    	this.hasObjectReferences = hasObjectReferences;
    }

    void setFoundIdDivision() {
    	foundIdDivision = true;
    }

    /** USE AT PROGRAM START: only a program has one (CobolProgram). */
    Use getAtProgramStart() {
    	return null;
    }

    /** Only a nested program has an enclosing one (CobolProgram). */
    public CobolProgram getEnclosingProgram() {
    	return null;
    }

    /** Only a program collects parameterized sections (CobolProgram). */
    public Map<String, Section> getParameterizedSections() {
    	return Collections.emptyMap();
    }

    /** A FUNCTION-ID program of this source named name (the REPOSITORY names it before it is read). */
    boolean findNestedFunction(String name) {
    	// Starts from the program list of getRoot and searches depth first through programs and
    	// their nested programs; names compare ignoring case.
    	return findFunction(getRoot().getCobolPrograms(), name);
    }

    private static boolean findFunction(Vector<CobolProgram> programs, String name) {
    	for (CobolProgram p : programs) {
    		if (p.isFunction() && p.getIdentificationDivision().getClassName().equalsIgnoreCase(name)) {
    			return true;
    		}
    		if (findFunction(p.getCobolPrograms(), name)) {
    			return true;
    		}
    	}
    	return false;
    }

    /** A data item the compiler declares itself (registers such as XML-CODE). */
    void addFixedVar(VariableDeclaration vd) {
    	fixedVars.addItem(vd);
    }

    /**
     * Null when the unit has no ENVIRONMENT DIVISION or no CONFIGURATION SECTION; getXmlSchema and
     * getXmlSchemaFile turn that into empty arrays.
     */
    private SpecialNames getSpecialNames() {
    	EnvironmentDivision env = getEnvironmentDivision();
    	if (env != null && env.getConfigurationSection() != null) {
    		return env.getConfigurationSection().getSpecialNames();
    	}
    	return null;
    }

    /** The names of the XML-SCHEMA clauses of SPECIAL-NAMES (none: an empty array). */
    Token[] getXmlSchema() {
    	SpecialNames sn = getSpecialNames();
    	return sn != null && sn.xmlSchema != null ? sn.xmlSchema : new Token[0];
    }

    /** The file (Token literal or VariableName) of each XML-SCHEMA name, same order. */
    Object[] getXmlSchemaFile() {
    	SpecialNames sn = getSpecialNames();
    	return sn != null && sn.xmlSchemaFile != null ? sn.xmlSchemaFile : new Object[0];
    }

    /** Declarations of DECLARE statements that go into the code of the unit. */
    void addInlineDeclarationCode(String code) {
    	inlineDeclarationCode.append(code);
    }

    protected String getInlineDeclarationCode() {
    	return inlineDeclarationCode.toString();
    }

    /** The number of data items loaded. */
    int getVarCount() {
    	// Counts every stored declaration, so a name used in three groups counts three times.
    	// Children, indexes and capacity items count too, because loadVariable stores them
    	// separately.
    	int n = 0;
    	for (VariableDeclarationList l : allVariables.values()) {
    		n += l.getItemNum();
    	}
    	return n;
    }

    VariableDeclaration getAny(VariableName vn, boolean checkdim, boolean suppressErrors,
    		boolean skipNested, GetVarOpts opts) throws GeneralErrorException {
    	return getAny(vn, checkdim, suppressErrors, null, skipNested, opts);
    }


    public static String getCopyrightInfo() {
        return com.veltera.compiler.Version.getCopyright();
    }


    /**
     * writeTrailer reads the field names of this object to write the SQLCA updates in the
     * generated SQLJ helpers.
     */
    SQLCA sqlca = new SQLCA(false);


    /**
     * An IOException is printed and swallowed, so callers carry on after a failed write.
     */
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
     * In each directory, deletes cls.class plus any class file that starts with cls$ or with cls
     * followed by CONST_SUFFIX. Example: for PROG it removes PROG.class, PROG$1.class and
     * PROG_CONST.class but keeps PROG2.class. An empty path means the current directory, an empty
     * class name skips the pair, and a path that is not a directory is passed over quietly.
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
                String clsD = cls + '$';
                String clsConst = cls + CONST_SUFFIX;
                String cls$class = cls + ".class";
                int lenClsd = cls$class.length();
                for (int j = 0; j < files.length; ++j) {
                    String f = files[j].getName();
                    int lenF = f.length();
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
        if (verbose) {
            System.err.println("" + num + " class" + (num != 1 ? "es" : "") + " removed.");
        }
    }

    
    /**
     * Exit codes: 5 for usage and option errors; 0 after -help, -helpx or a clean run; 1 when no
     * source is named; 4 when a source fails and compilation goes on; otherwise the status of the
     * first failure when compilation stops.
     */
    public static void main(String cmdline[]) throws Exception {
        String srcName = Config.a("PCC");

        if (cmdline.length < 1) {
            System.err.println("usage: java Pcc -help|[options] source_file");
            System.exit(ERR_WRONG_COMMAND_LINE);
        }

        OptionList options = new OptionList(cmdline);

        Thread.currentThread().setName(srcName);

        // -sqlj implies -jj. jjAndSqlj records whether the user also gave -jj, and that later
        // decides the -compile flag passed to the sqlj tool.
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
                    // The -zmf argument is swapped into the first position, and the array goes to
                    // the main method of a class loaded by name. Example: {"a.cbl", "-zmf"}
                    // becomes {"-zmf", "a.cbl"}. Any failure exits with status 5.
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
            Errors err = new Errors();
            err.print(options.getErrorNum(), 4, 0, 0, options.getErrors(), null, null);
            System.exit(ERR_WRONG_COMMAND_LINE);
        } else if (options.hasWarning()) {
            Errors err = new Errors();
            int[] warnNums = options.getWarningsNum();
            String[] warns = options.getWarnings();
            for (int i = 0; i < warnNums.length; i++) {
                err.print(warnNums[i], 2, 0, 0, warns[i], null, null);
            }
        }

        // A -od= directory gets a trailing separator so that file names can be appended directly.
        String outDir = options.getOption("-od=");
        if (outDir != null) {
            if (!outDir.endsWith(File.separator)) {
                outDir += File.separator;
            }
        }

        String[] sources = options.getArgs();

        int exitCode = 0;

        if (sources[0] != null) {
            // With one source, or with -es, the first failure ends the process with its status.
            // Otherwise a failure sets exit code 4 and the remaining sources are still compiled.
            boolean stopOnError = sources.length == 1 || options.getOption("-es") != null;
            Phases phases = PhasesFactory.create(options);
            // When a remote host is configured, the remote path handles everything and returns
            // true, so the local loop is skipped.
            if (!executeRemoteCompilation(sources, options, outDir, phases, stopOnError)) {
                Pcc pcc;
                Object classToBeRecompiledAfter = null;
                String mainProgram = null;

                // Sources already compiled as referenced units of an earlier source are skipped
                // when they come later on the command line. The entries are File objects, so the
                // match is on the path as written, not on the canonical file.
                java.util.Set toBeCompiledList = new HashSet();

                for (int i = 0; i < sources.length; ++i) {
                    if (!toBeCompiledList.contains(new File(sources[i]))) {
                        try {
                            Errors err = new Errors();
                            err.setVerbose(options.getOption("-verbose") != null);
                            HashMap phasesPerFile = new HashMap();
                            // Arguments of the full run: no reader, generateCode true, no finder
                            // or provider, an empty map as referencedPccs, and neither method
                            // finding nor referenced mode.
                            pcc = Pcc.run(sources[i], outDir, (OptionList) options.clone(), phases, err, null, true, null, null, phasesPerFile, false, false);
                            if (i == 0 && pcc != null) {
                                // Under -ze, the full class name of the first source is kept so
                                // that its main method can run after a clean binary build.
                                if (options.getOption("-ze") != null) {
                                    mainProgram = pcc.getFullClassName();
                                }
                            }

                            // Referenced units other than CLASS_NOT_FOUND are added to
                            // toBeCompiledList so they are not compiled again as separate sources.
                            if (pcc != null) {
                                if (pcc.referencedPccs != null) {
                                    for (Iterator<Pcc> itRef = pcc.referencedPccs.values().iterator(); itRef.hasNext(); ) {
                                        Pcc nextPcc = itRef.next();
                                        if (nextPcc != Pcc.CLASS_NOT_FOUND) {
                                            File f = new File(nextPcc.getSourceFileName());
                                            toBeCompiledList.add(f);
                                        } 
                                    }
                                }

                                // EasyDB programs generated for this source are compiled after it,
                                // into the easydb directory. Each gets its own Errors and a
                                // restored copy of the options with #ef, #st, #eo=, #lf, #lo= and
                                // #cp added.
                                String[] easyDbPrgs = pcc.getEasyDBProgramsNames();
                                String easyDbOutDir = outDir;
                                if (easyDbPrgs.length > 0) {
                                    easyDbOutDir = Pcc.loadOutDir("easydb", outDir, false);
                                }

                                for (int j = 0; j < easyDbPrgs.length; j++) {
                                    options.restoreProperties();
                                    OptionList o2 = (OptionList) options.clone();
                                    o2.addOption("#ef");
                                    o2.addOption("#st");
                                    o2.addOption("#eo=");
                                    o2.addOption("#lf");
                                    o2.addOption("#lo=");

                                    o2.addOption("#cp");

                                    err = new Errors();
                                    err.setVerbose(options.getOption("-verbose") != null);
                                    run(easyDbPrgs[j], easyDbOutDir, o2, phases, err, null, true);
                                }
                            }
                        } catch (ErrorInCompilationException e) {
                            // A failed compilation still marks its referenced units as done, using
                            // the unit carried by the exception.
                            pcc = e.pcc;
                            if (pcc != null && pcc.referencedPccs != null) {
                                for (Iterator<Pcc> itRef = pcc.referencedPccs.values().iterator(); itRef.hasNext(); ) {
                                    Pcc nextPcc = itRef.next();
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

                // Binary code is built unless -jj is given without -jc. Its status counts only
                // when no source failed, and the -ze program runs only after every step returned
                // 0.
                if (options.getOption("-jj") == null || options.getOption("-jc") != null) {
                    Errors err = new Errors();
                    err.setVerbose(options.getOption("-verbose") != null);
                    int binCode = generateBinaryCode(options, err, phases, outDir);
                    if (exitCode == 0) {
                        exitCode = binCode;
                    }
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

        // With a zero exit code, main returns normally instead of calling System.exit.
        if (exitCode != 0) {
            System.exit(exitCode);
        }
    }


    /**
     * First deletes the stale class files that run queued in StandardPhases. Then it compiles, in
     * groups, the Java sources recorded by prepareCompileData, adds SMAP data, and removes the
     * Java files unless -jj is set. Returns the first nonzero status returned by any group's task.
     * phases must be a StandardPhases.
     */
    public static int generateBinaryCode(OptionList options, Errors err, Phases phases, String outDir) {
        int ret = 0;

        boolean verbose = options.getOption("-verbose") != null;
        StandardPhases sp = (StandardPhases) phases;
        String[][][] classToBeRemoved = sp.getClassToBeRemoved().toArray(new String[0][][]);

        for (int i = 0; i < classToBeRemoved.length; i++) {
            removeClasses(classToBeRemoved[i], verbose);
        }

        HashSet sourcesFiles = new HashSet();

        // source files split into groups of limited total size
        List groups = new ArrayList();

        // Groups fill in order, and a new group starts when adding a file would push the total
        // past maxSize. Example: files of 30, 25 and 10 million bytes give the groups {30} and
        // {25, 10}. A first file larger than the limit leaves the first group empty, which the
        // compile loop skips.
        List list = new ArrayList();
        groups.add(list);
        long sum = 0;
        long maxSize = 50000000;
        for(Iterator i = ((StandardPhases) phases).getPccToBeCompiled().values().iterator(); i.hasNext(); ) {
        	Map m = (Map) i.next();
        	
        	String sourceName = (String) m.get("programName");
            File sourceFile = new File(sourceName);
            if (sum + sourceFile.length() > maxSize) {
            	list = new ArrayList();
            	groups.add(list);            	
            	sum = 0;
            }
            sum += sourceFile.length();
            sourcesFiles.add(sourceName);            	
            list.add(sourceName);
            // With EasyLinkage on, the linkage file and one file per entry point join the groups.
            // Entry names lose their surrounding quotes, so a quoted entry ENT1 with prefix link
            // becomes linkENT1.java in the linkage file's directory.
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
					if (epname.startsWith("\"")) {
						epname = epname.substring(1, epname.length() - 1);
					}
					String name = prefix + epname + ".java";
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
	        if (sourceFileNames.length == 0) {
	        	continue;
	        }
	        // One task compiles each group, and the first nonzero Integer result becomes the
	        // return value.
	        Callable compilationTask = bcg.getCompilationTask(sourceFileNames);
	
	        try {
	            int tmp = ((Integer) compilationTask.call()).intValue();
	            if (ret == 0) {
	                ret = tmp;
	            }
	        } catch (NoJavaCompilerException e) {
	            // A thrown failure is reported through err and does not change ret: 267 when no
	            // Java compiler is available, 61 otherwise.
	            err.print(267, 4, 0, 0, null, null, null);
	        } catch (BinaryCodeGeneratorException e) {
	            Exception e1;
	            // The cause is reported when it is an Exception; otherwise the wrapper itself is
	            // reported.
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
	
	        // After each group, whatever its result, every listed file is post-processed. SMAP
	        // needs -g or -d, a class file newer than the Java file, and a name among the program
	        // sources, so the EasyLinkage files get none.
	        for (Iterator i = group.iterator(); i.hasNext(); ) {
	            String java = (String) i.next();
	            File javaFile = new File(java);
	
	            // Assumes each listed name ends with .java; the class file is looked up beside it.
	            String basePath = java.substring(0, java.length() - ".java".length());
	            File classFile = new File(basePath + ".class");
	            if (javaFile.exists()) {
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
	
	                // Java files are removed unless -jj asked to keep them.
	                if (options.getOption("-jj") == null) {
	                    javaFile.delete();
	                }
	            }
	        }        	
        }
        return ret;
    }


    /**
     * Returns true whenever host is non-null, even when the server returned nothing, so main then
     * compiles nothing locally. Each returned file is compiled from the translated directory, or
     * from its own directory, using the translated file name when there is one. A failure exits
     * only when stopOnError is set.
     */
    private static boolean executeRemoteCompilation(String[] sources, OptionList options, String outDir,
            Phases phases, boolean stopOnError) {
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

                    String srcPath = (rPath != null ? rPath : dir) + File.separator;
                    if (out[i].getTranslatedFile() != null) {
                        srcPath += new File(out[i].getTranslatedFile().getPath()).getName();
                    } else {
                        srcPath += new File(out[i].getSourceFileName()).getName();
                    }

                    try {
                        Errors err = new Errors();
                        err.setVerbose(options.getOption("-verbose") != null);
                        run(srcPath, outDir, (OptionList) options.clone(), phases, err, null, true);
                    } catch (ErrorInCompilationException e) {
                        if (stopOnError) {
                            System.exit(e.exitStatus);
                        }
                    }
                }

                if (options.getOption("-jj") == null || options.getOption("-jc") != null) {
                    Errors err = new Errors();
                    err.setVerbose(options.getOption("-verbose") != null);
                    generateBinaryCode(options, err, phases, outDir);
                }
            }

            return true;
        }

        return false;
    }


	/**
	 * Sends the sources and options to a Client on the configured port and writes the returned
	 * files locally. Returns the per-file outputs only when the server exit code is 0 and
	 * compilation was not done on the server; otherwise returns null.
	 */
	public static PPFileOutput[] executeRemoteCompilation(String host,String preprocessorNames,String outdir,String sourceFiles[],OptionList options) {
		PPFileOutput ppFileOutput[] = null;
		int port = Config.a(".remotecompiler.port", 11999);
		String preprocessorsNames[];
		Client client = new Client(host, port);
		client.setCompileOnServer(Config.b(".remotecompiler.compileonserver", false));
		client.setCreateErrorFile(Config.b(".remotecompiler.createerrorfiles", false));
		client.setCreateListingFile(Config.b(".remotecompiler.createlistingfiles", false));
		client.setShowMessagesOnSysErr(true);
		client.setSourceFiles(sourceFiles);
		client.setOptionList(options);
		
		// Parses the comma-separated preprocessor names. ALL or NONE anywhere replaces the whole
		// list with that single name, and NONE also switches compilation to the server. Example:
		// "a,b,NONE,c" gives {"NONE"}, while an empty or null list gives {"ALL"}.
		if (preprocessorNames != null && preprocessorNames.length() > 0) {
			StringTokenizer st = new StringTokenizer(preprocessorNames, ",");
			// Sized by the token count, so the array is full only when the loop ends without
			// meeting ALL or NONE.
			preprocessorsNames = new String[st.countTokens()];
			int i = 0;
			while (st.hasMoreTokens()) {
				String element = st.nextToken();
				if (element.equalsIgnoreCase("ALL")) {
					preprocessorsNames = new String[] { element };
					break;
				} else if (element.equalsIgnoreCase("NONE")) {
					preprocessorsNames = new String[] { element };
					client.setCompileOnServer(true);
					break;
				}
				preprocessorsNames[i] = element;
				i++;
			}
		} else {
			preprocessorsNames = new String[] { "ALL" };
		}
		client.setPreprocessorNames(preprocessorsNames);
		OutputData outputData = null;
		try {
			client.connect();
			client.compile();
			outputData = client.getOutput();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// disconnect runs even after a failed connect, which is why its NotConnectedException
			// is ignored.
			try {
				client.disconnect();
			} catch (NotConnectedException e) {
			}
		}
		if (outputData != null) {
			String str = outputData.getStdOut();
			if (str != null && str.length() > 0)
				System.out.println(str);
			str = outputData.getStdErr();
			if (str != null && str.length() > 0)
				System.err.println(outputData.getStdErr());
			if (outputData.getExitCode() == 0) {
				if (outputData.getPreProcessorFilesOutput() != null) {
					ppFileOutput = outputData.getPreProcessorFilesOutput();
					boolean compileOnServer = client.getCompileOnServer();
					// Each file lands in the -eo=, -lo= or -od= directory when one is given,
					// otherwise beside the source. Listings and server-side outputs pass through
					// isInsideDir before they are written.
					for (int j = 0; j < ppFileOutput.length; j++) {
						File f = new File(ppFileOutput[j].getSourceFileName());
						String dir = f.getParent();
						if (dir == null)
							dir = ".";
						//out file
						if (ppFileOutput[j].getTranslatedFile() != null) {
							writeFile(ppFileOutput[j].getTranslatedFile().getContent(),(outdir != null ? outdir : dir)+ File.separator + new File(ppFileOutput[j].getTranslatedFile().getPath()).getName());
						}
						//err file
						if (ppFileOutput[j].getErrorFile() != null) {
							String eodir = options.getOption("-eo=");
							if (eodir == null)
								eodir = dir;
							writeFile(ppFileOutput[j].getErrorFile().getContent(),eodir + File.separator + new File(ppFileOutput[j].getErrorFile().getPath()).getName());
						}
						//lst file
						if (ppFileOutput[j].getListingFile() != null) {
							String lodir = options.getOption("-lo=");
							if (lodir == null)
								lodir = dir;
							String target = lodir + File.separator + new File(ppFileOutput[j].getListingFile().getPath());
							if (isInsideDir(lodir, target))
								writeFile(ppFileOutput[j].getListingFile().getContent(),target);
						}
						if (compileOnServer) {
							if (ppFileOutput[j].getJavaFile() != null) {
								String jodir = options.getOption("-od=");
								if (jodir == null)
									jodir = dir;								
								String target = jodir + File.separator + new File(ppFileOutput[j].getJavaFile().getPath());
								if (isInsideDir(jodir, target))
									writeFile(ppFileOutput[j].getJavaFile().getContent(),target);
							}
							if (ppFileOutput[j].getVelteraListingFile() != null) {
								String lodir = options.getOption("-lo=");
								if (lodir == null)
									lodir = dir;
								String target = lodir + File.separator + new File(ppFileOutput[j].getVelteraListingFile().getPath());
								if (isInsideDir(lodir, target))
									writeFile(ppFileOutput[j].getVelteraListingFile().getContent(),target);
							}
							if (ppFileOutput[j].getVelteraErrorFile() != null) {
								String eodir = options.getOption("-eo=");
								if (eodir == null)
									eodir = dir;
								String target = eodir + File.separator + new File(ppFileOutput[j].getVelteraErrorFile().getPath());
								if (isInsideDir(eodir, target))
									writeFile(ppFileOutput[j].getVelteraErrorFile().getContent(),target);								
							}							
							if (ppFileOutput[j].getClassFiles() != null) {
								for (int k = 0; k < ppFileOutput[j].getClassFiles().length; k++) {
									String odir = options.getOption("-od=");
									if (odir == null)
										odir = dir;							
									String target = odir + File.separator + new File(ppFileOutput[j].getClassFiles()[k].getPath());
									if (isInsideDir(odir, target))
										writeFile(ppFileOutput[j].getClassFiles()[k].getContent(),target);				
								}
							}
						}						
					}
					if (!compileOnServer)
						return ppFileOutput;
				}
			}
		}
		return null;
	}

    

	/**
	 * Compares canonical paths, adding a trailing separator to the base so a sibling with the same
	 * prefix does not count. Example: base /out with target /out2/x gives false, /out/x/y gives
	 * true, and the base itself gives false. An IOException also gives false, so the file is not
	 * written.
	 */
	private static boolean isInsideDir(String baseDir, String path) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

    
	/**
	 * Null when there is no ENVIRONMENT DIVISION or no CONFIGURATION SECTION.
	 */
	public Repository getRepository() {
		if (getEnvironmentDivision() != null && getEnvironmentDivision().getConfigurationSection() != null)
			return getEnvironmentDivision().getConfigurationSection().repository;
		return null;
	}


    public DataDivision getDataDivision() {
        return data;
    }


	public static InvokeNotifier getInvokeNotifier() {
		return invokeNotifier;
	}


	public static void setInvokeNotifier(InvokeNotifier notifier) {
		Pcc.invokeNotifier = notifier;
	}


	public static VerbNotifier getVerbNotifier() {
		return verbNotifier;
	}


	public static void setVerbNotifier(VerbNotifier verbNotifier) {
		Pcc.verbNotifier = verbNotifier;
	}


    /**
     * Analyze programName with the desired options
     *
     * @programName : the full pathname to the source file
     * @option      : the compiler options
     * @errorsClass : the class to be used by Pcc for managing errors
     */
	public static Pcc analyze(
	    String programName, 
	    OptionList option, 
	    Class errorsClass,
	    Reader reader) {
		return analyze(programName, option, errorsClass, reader, null);
	}


	public static Pcc analyze(
		String programName, 
		OptionList option, 
		Class errorsClass,
		Reader reader, 
		FileFinder fileFinder) {
		// The boolean after the reader reaches the private run as its generateCode argument, so
		// these analyze calls parse and check the source without generating code.
		return run(programName, 
				null, 
				option, 
				null, 
				errorsClass, 
				reader, 
				false, 
				fileFinder);
	}


	public static Pcc analyze(
		String programName, 
		OptionList option, 
		Errors errors,
		Reader reader, 
		FileFinder fileFinder,
		PreProcessorReaderProvider readerProvider) {
		// Failures become a return value: the unit carried by ErrorInCompilationException, which
		// may be null, is returned instead.
		Pcc pcc = null;
		try {
			pcc = run(programName, 
					(String) null, 
					option, 
					(String) null, 
					errors, 
					reader, 
					false, 
					fileFinder, 
					readerProvider);
		} catch (ErrorInCompilationException e) {
			pcc = e.pcc;
		}
		return pcc;
	}


	public static Pcc run(
	    String programName, String outDir, 
	    OptionList option, String javac, Class errorsClass)
    {
            return run(programName, outDir, option, javac, errorsClass, null, true);
    }


	public static Pcc run(
	    String programName, String outDir, 
	    OptionList option, String javac, Class errorsClass,
	    Reader reader, boolean disposeTokenMgr)
    {
            return run(programName, outDir, option, javac, errorsClass, reader, disposeTokenMgr, null);
    }


	public static Pcc run(String programName, String outDir, 
			OptionList option, String javac, Class errorsClass,
			Reader reader, boolean disposeTokenMgr, FileFinder fileFinder) 
	{
		Errors errors;
		try {
            // The errors class is instantiated by reflection; a null class or any failure falls
            // back to a plain Errors.
            if (errorsClass != null) {
    			errors = (Errors)errorsClass.newInstance();
            } else {
                errors = new Errors();
            }
		} catch (Exception e) {
	        errors = new Errors();
		}
        Pcc pcc;
        try {
            pcc = run(programName, outDir, option, javac, errors, reader, disposeTokenMgr, fileFinder, null);
        } catch (ErrorInCompilationException e) {
            pcc = e.pcc;
        }
        return pcc;
	}


	public static Pcc run(String programName, String outDir, 
			OptionList option, String javac, Errors errors,
			Reader reader, boolean disposeTokenMgr) throws ErrorInCompilationException 
	{
	    return run(programName, outDir, option, javac, errors, reader, disposeTokenMgr, null, null);
	}

	
	public static Pcc run(String programName, String outDir, 
	        OptionList option, String javac, Errors errors,
			Reader reader, boolean disposeTokenMgr, FileFinder fileFinder, 
			PreProcessorReaderProvider readerProvider) throws ErrorInCompilationException 
    {
		if (javac != null) 
		{
			// the thread name is reapplied after the javac property is changed
			String name = Config.c();
			// The previous value is captured before Config.b is called with the javac path. The
			// finally block then hands it back to Config.b, or calls Config.d when there was none,
			// even if the run throws.
			String oldjavac = Config.a(".compiler.javac", (String)null);
			Config.b(".compiler.javac", javac);
			Thread.currentThread().setName(name);
			try {
				return run(programName, outDir, option, PhasesFactory.create(option), errors, 
					reader, disposeTokenMgr, fileFinder, readerProvider, null, false, false);
			} finally {
				name = Config.c();
				if (oldjavac != null) {
					Config.b(".compiler.javac", oldjavac);
				} else {
					Config.d(".compiler.javac");
				}
				Thread.currentThread().setName(name);
			}
		}
		
		// Without a javac override, a new Phases is created from the options for this call only.
		return run(programName, outDir, option, PhasesFactory.create(option), errors, 
			reader, disposeTokenMgr, fileFinder, readerProvider, null, false, false);
	}


    /**
     * Clears the static counters and caches that carry over between compilations in one JVM.
     * hyphenRepl becomes '-' here, although its initializer gives '_' and each run sets it again
     * from the options.
     */
    public static final void resetAllCounters() {
        Accept.resetCounters();
        Block.resetCounters();
        NextSentenceBlock.resetCounters();
        Paragraph.resetCounters();
        Perform.resetCounters();
        ReportVariable.resetCounters();
        VariableDeclaration.resetCounters();
        Verb.resetCounters();      
        eisCheck = null;
		MyClass.myclassCache.clear();
        srcDirMain = null;
        easyLinkStubs = new HashMap<String, Call>();
        hyphenRepl = '-';
    }


	String[] getOutddProperty() {
			return getOutddProperty(false);
    }

	/**
	 * Splits the outdd value on whitespace into name, size and L or R, and returns {quoted escaped
	 * name or null, size, rightJustified}. Example: "SYSOUT 80 R" gives {"\"SYSOUT\"", "80",
	 * "false"}, and NOOUTDD in any case gives {null, "0", "true"}. A size that is not a number
	 * becomes -1. With output true, the bad parts are reported together as 242 with severity 2,
	 * for example "Size is abc, Format is Q".
	 */
	String[] getOutddProperty(boolean output) {
		boolean rightJustified = true;
		String outdd = null;
		String outddProp = Config.a(".compiler.outdd", "NOOUTDD");
		int outddSize = 0;
		String[] operands = outddProp.split("\\s+");
		String msg = null;
		if (operands.length > 0) {
			if (!"NOOUTDD".equalsIgnoreCase(operands[0])) {
				outdd = "\"" + escapeString(operands[0].trim()) + "\"";
				if (operands.length > 1) {
					String tmp = operands[1].trim();
					try {
						outddSize = Integer.parseInt(tmp);
					} catch (NumberFormatException nae) {
						outddSize = -1;
					}
					if (output) {
						if (outddSize < 0) {
							msg = "Size is " + tmp;
						}
					}
				}
				if (operands.length > 2) {
					String tmp = operands[2].trim().toUpperCase();
					if (output) {
						if (!"L".equals(tmp) && !"R".equals(tmp)) {
							if (msg != null) {
								msg += ", Format is " + tmp;
							} else {
								msg = "Format is " + tmp;
							}
						}
					}
					rightJustified = "R".equalsIgnoreCase(tmp) ? false : true;
				}
				if (msg != null) {
					error.print(
						242,
						2,
						1,
						1,
						msg,
						null,
						null);
				}   
			}                        
		}            
		return new String[] { outdd, Integer.toString(outddSize), Boolean.toString(rightJustified) };           
    }

    
    /**
     * Returns the indd value quoted and escaped for Java source, or null when it is NOINDD in any
     * case.
     */
    static String getInddProperty() {
		String outdd = null;
		String outddProp = Config.a(".compiler.indd", "NOINDD");
		if (!"NOINDD".equalsIgnoreCase(outddProp)) {
			outdd = "\"" + escapeString(outddProp.trim()) + "\"";
		}
        return outdd;
    }


	/**
	 * Uses the link prefix and an empty source directory.
	 */
	static String getEasyLinkageFileName(String programName) {
		return getEasyLinkageFileName(programName, true, ""); 
	}


   /**
    * srcDir is the token manager's file name up to, but not including, its last separator, or
    * empty when there is no separator.
    */
   static String getEasyLinkageFileName(
         final String programName, boolean uselinkprogramName,
         TokenManager pcc) {
      String srcDir = "";
      if (pcc != null) {
         String fileName = pcc.getFileName();
         if (fileName.contains(File.separator)) {
            srcDir = fileName.substring(0,
                  fileName.lastIndexOf(File.separator));
         }
      }
      return getEasyLinkageFileName(programName, uselinkprogramName, srcDir);
   }


   /**
    * Returns null unless Config.b(".compiler.easylinkage", false) is true. Example: PROG.java with
    * the easylinkage directory under src gives src/easylinkage/linkPROG.java. The prefix is
    * trimmed and added only when uselinkprogramName is set.
    */
   static String getEasyLinkageFileName(
         final String programName, boolean uselinkprogramName,
         String srcDir) {
      if (Config.b(".compiler.easylinkage", false)) {
         File f = new File(loadOutDir("easylinkage", srcDir, true)
               + File.separator + programName);
         String prefix = "";
         if (uselinkprogramName) {
            prefix = Config.a(".compiler.easylinkage.prefix", "link").trim();
         }
         if (f.getParent() != null) {
            return f.getParent() + File.separator + prefix + f.getName();
         }
         return prefix + programName;
      }
      return null;
   }


    /**
     * Needs a procedural program with a DATA DIVISION. Then it is true when
     * Config.a(".compiler.easylinkage", 0) is 1 or 3, or Config.b of the same key is true, but
     * never when Config.a gives 2, the stub-only value.
     */
    boolean isEasyLinkageActivated() {
		if (theProgram != null 
				&& theProgram.getDataDivision() != null) {
			if (((Config.a(".compiler.easylinkage", 0) == 1) 
					|| Config.b(".compiler.easylinkage", false)
					|| (Config.a(".compiler.easylinkage", 0) == 3)) 
					&& Config.a(".compiler.easylinkage", 0) != 2) {
				return true;
			}
		}
		return false;
	}


    /**
     * True when Config.a gives 2 or 3 for .compiler.easylinkage, with the same program and DATA
     * DIVISION requirement; isEasyCallStub drops that requirement. Value 3 therefore turns on both
     * the linkage files and the stubs.
     */
    boolean isEasyLinkageStubActivated() {
		if (theProgram != null 
				&& theProgram.getDataDivision() != null) {
			if (Config.a(".compiler.easylinkage", 0) == 2
					|| (Config.a(".compiler.easylinkage", 0) == 3)) { 
				return true;
			}
		}
		return false;
	}


	boolean isEasyCallStub() {
		if (Config.a(".compiler.easylinkage", 0) == 2
				|| (Config.a(".compiler.easylinkage", 0) == 3)) { 
			return true;
		}
		return false;
	}


    /**
     * The operation name of the PROCEDURE DIVISION wins; otherwise the unit's output name is used.
     */
    public String getServiceBridgeName() {
    	String name = null;
    	if (theProgram != null 
    			&& theProgram.getProcedureDivision() != null 
    			&& (name = theProgram.getProcedureDivision().getServiceBridgeOperation()) != null) {
    		return name;
    	}
    	return outName;
	}

	
    public String getServiceBridgeSoapFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.soap.prefix", "soap").trim(),
				baseName, "cbl");
	}

    
    /**
     * Both bean names pass ".bean", which makes loadOutDir use the bean subdirectory instead of
     * servicebridge.
     */
    public String getServiceBridgeSoapBeanFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.bean.prefix", "bean")
						.trim(), baseName, "cbl", ".bean");
	}

	
    public String getServiceBridgeRestFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.rest.prefix", "rest")
						.trim(), baseName, "cbl");
	}

	
    public String getServiceBridgeRestBeanFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.bean.prefix", "bean")
						.trim(), baseName, "cbl", ".bean");
	}

	
    public String getServiceBridgeEjbFileName(String baseName) {
		return getServiceBridgeFileName(
				Config.a(".compiler.servicebridge.ejb.prefix", "ejb").trim(),
						baseName, "cbl");
	}


	private String getServiceBridgeFileName(String prefix, String baseName, String ext) {
		return getServiceBridgeFileName(prefix, baseName, ext, "");
	}

    
	/**
	 * With a RemoteFileFinder, copy and work files stay in sourceDir. Everything else goes under
	 * loadOutDir with checkConfig, which returns a directory ending in a separator. Example:
	 * prefix soap, base ORDERS, sourceDir src/ and no configured root give
	 * src/servicebridge/soapORDERS.cbl. The branch after the length test handles an empty
	 * directory.
	 */
	private String getServiceBridgeFileName(String prefix, String baseName,	String ext, String dirType) {
		String outdir;
		if (getFileFinder() instanceof RemoteFileFinder && ("cpy".equals(ext) || "wrk".equals(ext))) {
			outdir = sourceDir;
		} else {
			outdir = loadOutDir("servicebridge" + dirType, sourceDir, true);
		}
		
		if (outdir.length() > 0) {
			return outdir + prefix + baseName + "." + ext;
		}
		return sourceDir
				+ ((sourceDir.length() == 0 || sourceDir.endsWith(File.separator)) ? ""
						: File.separator) + prefix + baseName + "." + ext;
	}


	/**
	 * Copy and work files take no prefix and go into the bean directory, or into sourceDir under a
	 * remote finder.
	 */
	public String getServiceBridgeCopyFileName(String baseName) {
		return getServiceBridgeFileName("", baseName, "cpy", ".bean");
	}


	public String getServiceBridgeCopyFileNameWrk(String baseName) {
		return getServiceBridgeFileName("", baseName, "wrk", ".bean");
	}

	 /**
	  * Adds a separator only when outDir is nonempty and lacks one: out and PROG give
	  * out/PROG.wsdl, and an empty outDir gives PROG.wsdl.
	  */
	 public String getWsdlFileName() {
		return outDir+(outDir.length() == 0 || outDir.endsWith(File.separator) ? "" : File.separator)+ outName + ".wsdl";
    }


    boolean isEasyDBActivated() throws GeneralErrorException {
    	boolean isDbi = Config.b(".compiler.easydb", false);
		if (isDbi) {
			Throwable cause = null;
			try {
				Class<?> cls = Class.forName("com.veltera.easydb.EdbiIs");
				Method mth = cls.getDeclaredMethod("checkLicense", 
						new Class[] { Boolean.TYPE });
				mth.setAccessible(true);
				try {
					mth.invoke(null, new Object[] { Boolean.FALSE });
				} catch (InvocationTargetException ex) {
					cause = ex.getCause();
				}
			} catch (Throwable ex) {
				cause = ex;
			}
			if (cause != null) {
				Token token = new Token(10001,
						"", 1, 0, getSourceFileName());
				throw new GeneralErrorException(61,
						4, token, 
						"DataBase Bridge: " + cause, error);
			}
		}
		return isDbi;
    }


    /**
     * Runs checkEIS with warnOnly false, so a failed check throws instead of warning.
     */
    boolean isServiceBridgeActivated() throws GeneralErrorException {
    	boolean isSb = Config.b(".compiler.servicebridge", false);
    	if (isSb) {
			Token token = new Token(10001,
					"", 1, 0, getSourceFileName());
        	checkEIS(token, error, false);
    	}
    	return isSb;
    }


    /**
     * The finally block puts the previous character back even when generation throws.
     */
    void makeEasyBridgeRoutines() {
        char old = hyphenRepl;
        hyphenRepl = '_';
        try {
            makeEasyBridgeRoutines0();
        } finally {
            hyphenRepl = old;
        }
    }


	/**
	 * For each database key whose .compiler.easydb.<key> flag is on, builds a semicolon list of
	 * runComp options: common options, -prefix=, database options, the database flag and -od=.
	 * runComp then runs on each file description of organization 528, or on every file description
	 * for oracle when index_only is false. The outputs accumulate in subsEasyDB. Keys come from a
	 * Hashtable, so their order is not fixed. If no key produced output, the generic prefix is
	 * used once without a database flag.
	 */
	private void makeEasyBridgeRoutines0() 
	{
		DataDivision dataDivFile = theProgram.getDataDivision();
		
		String parameters = getEdbiIsOptions();
		String JIRGpostgresOP = getEdbiIsOptionsPostgres();
		String JIRGmysqlOP = getEdbiIsOptionsMysql();
		String JIRGoracleOP = getEdbiIsOptionsOracle();
		String JIRGsqlserverOP = getEdbiIsOptionsSqlserver();
		String JIRGinformixOP = getEdbiIsOptionsInformix();
		String edbiFile = "";
		subsEasyDB = "";
		try {
			IEasyDB easyDb = (IEasyDB) Class.forName("com.veltera.easydb.EasyDBImpl").newInstance();
			if (dataDivFile != null && dataDivFile.fileSec != null) 
			{
				String k = "";
				boolean alloc = false;
				
				Enumeration<String> e = easyDbNames.keys();
				while(e.hasMoreElements()){
					
					k = e.nextElement();
					
					boolean compilerisOn = Config.b(".compiler.easydb." + k, false);
					String prefix_type=Config.a(".compiler.easydb." + k + ".prefix", (String)easyDbPrefix.get(k));
					
					String par="" + parameters +"-prefix=" + prefix_type + ";";
					
					if(k.equals("postgres"))par = par + JIRGpostgresOP;
					else if(k.equals("oracle")) par = par + JIRGoracleOP;
					else if(k.equals("mysql")) par = par + JIRGmysqlOP;
					else if(k.equals("sqlserver")) par = par + JIRGsqlserverOP;
					else if(k.equals("informix")) par = par + JIRGinformixOP;
					// generic, or light cursors already requested for this database: only drop the trailing separator
					if((k.equals("generic")) || (par.contains("-dml")&& easyDbNames.get(k).equals("-dm")) || (par.contains("-dsl")&& easyDbNames.get(k).equals("-ds")) || (par.contains("-dpl")&& easyDbNames.get(k).equals("-dp"))){
						// Example for postgres with light cursors 1: the options end in -Pi;-dplu;
						// and contain -dpl, so only the last ';' is dropped. Without light
						// cursors, -dp is appended after the ';', giving ...;-Pi;-dp.
						par = par.substring(0, par.length()-1);
					}else{
						par = par + easyDbNames.get(k);
					}
					String listDb[] = par.split(";");
					List listDB= new ArrayList();
					for (String el : listDb){
						listDB.add(el);
					}
					// The output directory is created even for a database whose flag is off,
					// because the flag is tested only in the loop over file descriptions.
					String outDir = loadOutDir(
							"easydb", sourceDir, true);
					listDB.add("-od=" + outDir);
					File fout = new File(outDir);
					if (fout != null && !fout.exists()
							&& !fout.mkdirs()) {
						System.err.println("Cannot create '" + outDir
								+ "'");
					}
					for (FileDescriptor podF = dataDivFile.fileSec.fdArray
							.getFirst(); compilerisOn && podF != null; podF = dataDivFile.fileSec.fdArray
							.getNext()) {
						if (podF.sel.organization == 528
								|| 
								(Config.b(
								".compiler.easydb.index_only", true) == false && k.equals("oracle"))) 
								{
							alloc = true;
							edbiFile = podF.fileName.getWord() + ".xml";
							String strApp = easyDb.runComp(podF.sel
									.getEfdCode(), (String[]) listDB
									.toArray(new String[listDB.size()]));
								
							subsEasyDB += strApp;
							if (scriptList == null) {
								scriptList = new ArrayList<>();
								scriptList.addAll(easyDb.getScriptList());
							}
						
						}
					}
				
				}//end while
			
				// In the fallback run, k still holds the last key enumerated, and the oracle test
				// compares that key. No database flag is tested here.
				if (!alloc) 
				{
					String par="" + parameters +"-prefix=" + Config.a(".compiler.easydb.generic.prefix", (String)easyDbPrefix.get("generic")) + ";";
					
					List listDB= new ArrayList();
					String listDb[] = par.split(";");
					for (String el : listDb){
						listDB.add(el);
					}
					String outDir = loadOutDir(
							"easydb", sourceDir, true);
					listDB.add("-od=" + outDir);
					File fout = new File(outDir);
					if (fout != null && !fout.exists()
							&& !fout.mkdirs()) {
						System.err.println("Cannot create '" + outDir
								+ "'");
					}
					for (FileDescriptor podF = dataDivFile.fileSec.fdArray
							.getFirst(); podF != null; podF = dataDivFile.fileSec.fdArray
							.getNext()) 
					{
						if (podF.sel.organization == 528
								|| 
								(Config.b(
								".compiler.easydb.index_only", true) == false && k.equals("oracle"))) 
						{
							edbiFile = podF.fileName.getWord() + ".xml";
							String strApp = easyDb.runComp(podF.sel
									.getEfdCode(), (String[]) listDB
									.toArray(new String[listDB.size()]));
							
									subsEasyDB += strApp;
							if (scriptList == null) 
							{
								scriptList = new ArrayList<>();
								scriptList.addAll(easyDb.getScriptList());
							}
							
						}
								
					}
					
					
				
				}
				
				
			}
		}

		catch (Exception e) {
			// Any failure, including a missing EasyDBImpl class, is reported once with severity 2
			// and stops the remaining generation. The report names the XML file of the last file
			// description reached.
			error.print(61, 2,
					0, 0, "EdbiIs Failed",
					e, edbiFile);
		}
		
		
	}




	

	/**
	 * Builds the common runComp options, each flag ending in ';'. Example: with only defchar and
	 * -ca set, the result is -cc;-esst;-sl;-defChar;-ca;. Julian routines "A;B" add
	 * -jcd=A;-jdc=B;. test_not_numeric 1 adds -n; and 2 adds -n;-t;.
	 */
	String getEdbiIsOptions() {
			
		String retVal = "-cc;-esst;-sl;";
		if (Config.b(".compiler.easydb.defchar",
				false))
			retVal += "-defChar;";
		if (Config.b(".compiler.easydb.isam_eof",
				false))
			retVal += "-i;";
		if (Config.a(".compiler.easydb.julian_routines",
				(String) null) != null) {
			String app = Config.a(
					".compiler.easydb.julian_routines", "A;B");
			if (app.contains(";") == false) {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.julian_routines malformed",
						(Exception) null, app);
			}
			retVal += "-jcd="
					+ app.substring(0, app.indexOf(";")) + ";";
			retVal += "-jdc="
					+ app
							.substring(app.indexOf(";") + 1)
					+ ";";
		}
		if (Config.a(

		".compiler.easydb.max_char_len", 0) != 0) {
			retVal += "-maxCHARlen="
					+ Config.a(

					".compiler.easydb.max_char_len", 0)
					+ ";";
		}
		
		if (Config.a(".compiler.easydb.test_not_numeric",
				0) != 0) {
			if (Config.a(".compiler.easydb.test_not_numeric",
					0) == 1)
				retVal += "-n;";
			else if (Config
					.a(
							".compiler.easydb.test_not_numeric",
							0) == 2)
				retVal += "-n;-t;";
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.test_not_numeric malformed",
						(Exception) null, "");
			}
		}
		if (Config.b(".compiler.easydb.duplicates_in_order",
				false))
			retVal += "-pdo;";
		if (Config.b(".compiler.easydb.leading_zeros",
				false))
			retVal += "-no;";
		
		if (Config.b(
				".compiler.easydb.not_null_columns", false))
			retVal += "-nn;";
		
		if (Config.b(
				".compiler.easydb.high_values_as_max_val",
				false))
			retVal += "-h;";
		
		if (Config.b(
				".compiler.easydb.unlock_all",
				false))
			retVal += "-ua;";
		if (Config.b(
		".compiler.easydb.no_check",
		false))
		retVal += "-nocheck;";
		if (Config.b(
				".compiler.easydb.entry_points",
				false))
			retVal += "-entrypoints;";
		
		if (options.getOption("-ca") != null )
		retVal += "-ca;";
		if (options.getOption("-dz") != null )
			retVal += "-dz;";
		if (options.getOption("-dcd") != null )
			retVal += "-dcd;";
		if (options.getOption("-csqq") != null )
			retVal += "-csqq;";
		if (Config.b(".compiler.easydb.sql",
				false))
			retVal += "-sql;";
		if (Config
				.a(						".compiler.easydb.sql.output",
						(String) null) != null)
			retVal += "-os="
					+ Config
							.a(

							".compiler.easydb.sql.output",
									"") + ";";
	
		
		return retVal;
		
	}


	/**
	 * Light cursors 1 and 2 give -dmlu; and -dmld;. Their -dml prefix makes
	 * makeEasyBridgeRoutines0 leave out the plain -dm flag. Any other nonzero value is reported as
	 * malformed.
	 */
	String getEdbiIsOptionsMysql() {
		String retVal = "";
		if (Config.a(".compiler.easydb.light_cursors",
				0) != 0) {
			if (Config.a(".compiler.easydb.light_cursors",
					0) == 1)
				retVal += "-dmlu;";
			else if (Config.a(
					".compiler.easydb.light_cursors", 0) == 2)
				retVal += "-dmld;";
			
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.light_cursors malformed",
						(Exception) null, "");
			}
		}
		if (Config
				.a(
						".compiler.easydb.mysql.oid_name",
						(String) null) != null)
			retVal += "-dmoid="
					+ Config
							.a(

							".compiler.easydb.mysql.oid_name",
									"OID") + ";";
		
		if (Config.b(

		".compiler.easydb.mysql.hints", false))
			retVal += "-mh;";
		
		return retVal;
		
	}


	/**
	 * The options start with -Pi;, and the oid name is added only with light cursors 2. The -dpl
	 * flags play the same role as -dml does for MySQL.
	 */
	String getEdbiIsOptionsPostgres() {
		String retVal = "-Pi;";
		if (Config.a(".compiler.easydb.light_cursors",
				0) != 0) {
			if (Config.a(".compiler.easydb.light_cursors",
					0) == 1)
				retVal += "-dplu;";
			else if (Config.a(

			".compiler.easydb.light_cursors", 0) == 2) {
				retVal += "-dpld;";
				if (Config.a(
						".compiler.easydb.postgres.oid_name",
						(String) null) != null)
					retVal += "-dpoid="
							+ Config
									.a(

									".compiler.easydb.postgres.oid_name",
											"OID") + ";";
			} else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.light_cursors malformed",
						(Exception) null, "");
			}
		}
			
		return retVal;
		
	}


	/**
	 * The options start with -ce;. Storage values and tablespaces are added only when nonzero or
	 * set. wait_for_lock 0 gives -Ow;, 2 gives -Owfl;, and any other value adds nothing.
	 */
	String getEdbiIsOptionsOracle() {
		String retVal = "-ce;";
		if (Config.a(
				".compiler.easydb.oracle.hints", 0) != 0) {
			if (Config.a(

			".compiler.easydb.oracle.hints", 0) == 1)
				retVal += "-oh;";
			else if (Config.a(

			".compiler.easydb.oracle.hints", 0) == 2)
				retVal += "-oho;";
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.oracle.hints malformed",
						(Exception) null, "");
			}
		}
		if (Config
				.a(

				".compiler.easydb.oracle.index_storage_initial_value",
						0) != 0)
			retVal += "-Oii="
					+ Config
							.a(

							".compiler.easydb.oracle.index_storage_initial_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.table_storage_initial_value",
						0) != 0)
			retVal += "-Oit="
					+ Config
							.a(

							".compiler.easydb.oracle.table_storage_initial_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.index_storage_next_value",
						0) != 0)
			retVal += "-Oni="
					+ Config
							.a(

							".compiler.easydb.oracle.index_storage_next_value",
									0) + ";";
		if (Config.a(

		".compiler.easydb.oracle.table_storage_next_value", 0) != 0)
			retVal += "-Ont="
					+ Config
							.a(

							".compiler.easydb.oracle.table_storage_next_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.index_storage_pctincrease_value",
						0) != 0)
			retVal += "-Opi="
					+ Config
							.a(

							".compiler.easydb.oracle.index_storage_pctincrease_value",
									0) + ";";
		if (Config
				.a(

				".compiler.easydb.oracle.table_storage_pctincrease_value",
						0) != 0)
			retVal += "-Opt="
					+ Config
							.a(

							".compiler.easydb.oracle.table_storage_pctincrease_value",
									0) + ";";
		if (Config.a(

		".compiler.easydb.oracle.tablespace_index_name",
				(String) null) != null)
			retVal += "-Oti="
					+ Config
							.a(

							".compiler.easydb.oracle.tablespace_index_name",
									"") + ";";
		if (Config.a(

		".compiler.easydb.oracle.tablespace_name",
				(String) null) != null)
			retVal += "-Otn="
					+ Config
							.a(

							".compiler.easydb.oracle.tablespace_name",
									"") + ";";

		int index = Config.a(
				".compiler.easydb.oracle.wait_for_lock", 0);
		if (index == 0)
			retVal += "-Ow;";
		else if (index == 2)
			retVal += "-Owfl;";
		
		return retVal;
			
	}


	/**
	 * The -dsl flags mirror the MySQL ones. latin1_general_bin 1 gives -sc; and 2 gives -sco;.
	 */
	String getEdbiIsOptionsSqlserver() {
		String retVal = "";
		if (Config.a(".compiler.easydb.light_cursors",
				0) != 0) {
			if (Config.a(".compiler.easydb.light_cursors",
					0) == 1)
				retVal += "-dslu;";
			else if (Config.a(
					".compiler.easydb.light_cursors", 0) == 2)
				retVal += "-dsld;";
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.light_cursors malformed",
						(Exception) null, "");
			}
		}
		if (Config.a(

		".compiler.easydb.sqlserver.latin1_general_bin", 0) != 0) {
			if (Config
					.a(							".compiler.easydb.sqlserver.latin1_general_bin",
							0) == 1)
				retVal += "-sc;";
			else if (Config
					.a(									".compiler.easydb.sqlserver.latin1_general_bin",
									0) == 2)
				retVal += "-sco;";
			else {
				error.print(61, 2,
						0, 0, "Property .compiler.easydb.sqlserver.hints malformed",
						(Exception) null, "");
			}
		}
		if (Config
				.b(

				".compiler.easydb.sqlserver.datetime_always",
						false))
			retVal += "-sdt;";
		
		return retVal;

	}


	String getEdbiIsOptionsInformix() {
		String retVal = "";
		if (Config.b(

		".compiler.easydb.informix.dates_as_strings",
				false))
			retVal += "-id;";
		return retVal;
	}


	 
	/**
	 * Records, once per source file, the map that generateBinaryCode reads: programName,
	 * easyLinkageActivated as "true" or "false", and, with EasyLinkage on, easyLinkageFileName,
	 * entryPoints and easyLinkageEntryPrefix. A class unit records only programName. Service
	 * bridge programs are compiled last.
	 */
	public void prepareCompileData(StandardPhases phases) {
		File f = new File(getSourceFileName());
		Map easyLinkageData = phases.getPccToBeCompiled().get(f);
		if (easyLinkageData == null) {
			phases.getPccToBeCompiled().put(f, easyLinkageData = new HashMap());
			easyLinkageData.put("programName", this.progName);
			if (theProgram != null) {
				boolean elActivated = isEasyLinkageActivated();
				easyLinkageData.put("easyLinkageActivated", "" + elActivated);
				if (elActivated) {
					RemoteFileFinder rff = null;
					FileFinder ff = getFileFinder();
					if (ff instanceof RemoteFileFinder)
						rff = (RemoteFileFinder) ff;

					String easyLinkageFileName = getEasyLinkageFileName(
							getOutNameBase() + ".java", true, sourceDir);
					if (rff != null)
						try {
							// With a RemoteFileFinder, each linkage file is also registered with
							// the remote compile unit. Its relative path drops the source
							// directory and one separator, so the file must lie under that
							// directory. An IOException skips only the registration.
							rff
									.getCompileUnit()
									.addBridgeFile(
											(RemoteBridgeFile) RemoteCompiler
													.createRemoteFile(
															easyLinkageFileName,
															easyLinkageFileName
																	.substring(rff
																			.getSourceDir()
																			.length() + 1),
															2));
						} catch (IOException e) {
						}
					File out = new File(easyLinkageFileName);
					String outDir = out.getParent();

					easyLinkageData.put("easyLinkageFileName", easyLinkageFileName);
					Entry[] entries = theProgram.getEntryPoints();
					if (entries != null && entries.length > 0) {
						String easyLinkageEntryPrefix = Config.a(
								".compiler.easylinkage.prefix", "link").trim();
						String[] eps = new String[entries.length];
						for (int i = 0; i < entries.length; i++) {
							eps[i] = entries[i].getName();
							if (rff != null) {
								String entryPoint = eps[i];
								// Quotes around an entry name are removed before it becomes part
								// of a file name, matching generateBinaryCode.
								if(entryPoint.startsWith("\"")){
									entryPoint = entryPoint.substring(1, entryPoint.length() - 1);
								}
								String entryPointJava = easyLinkageEntryPrefix
										+ entryPoint + ".java";
								if (outDir != null)
									entryPointJava = outDir + File.separator
											+ entryPointJava;
								try {
									rff
											.getCompileUnit()
											.addBridgeFile(
													(RemoteBridgeFile) RemoteCompiler
															.createRemoteFile(
																	entryPointJava,
																	entryPointJava
																			.substring(rff
																					.getSourceDir()
																					.length() + 1),
															2));
								} catch (IOException e) {
								}
							}
						}
						easyLinkageData.put("entryPoints", eps);
						easyLinkageData.put("easyLinkageEntryPrefix",
								easyLinkageEntryPrefix);
					} else
						easyLinkageData.put("entryPoints", new String[0]);
				}

				// Compile the service bridge programs if service bridge is active
				compileServiceBridgePrograms();
			}
		}
	}


	/**
	 * Collects one "file,kind" entry for the program and one for each entry point, for the type
	 * SOAP, REST or EJB. An extra bean file is added when .compiler.servicebridge.bean names the
	 * same type. Example: SOAP with bean soap and two entry points fills all six slots. Each file
	 * that exists is then compiled with run; failures are reported with severity 2 and do not stop
	 * the others.
	 */
	private void compileServiceBridgePrograms(){
		if (theProgram != null && theProgram.serviceBridgeActivated) {
			Entry[] entries = theProgram.getEntryPoints();
			
			String servicebridgeType= Config.a(".compiler.servicebridge.type", "SOAP");
			
			int numberOfBeanFiles = 1;
			if((servicebridgeType.equalsIgnoreCase("REST") && Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("rest"))
					|| (servicebridgeType.equalsIgnoreCase("SOAP") && Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("soap")))
				numberOfBeanFiles = 2;
			
			// The size is numberOfBeanFiles times one plus the entry count, matching the slots
			// filled below.
			String[] servicesToBridge = new String[numberOfBeanFiles * 1 + entries.length * numberOfBeanFiles];

			int index = 0;
			
			String serviceBridgeName = getServiceBridgeName();
			if (servicebridgeType.equalsIgnoreCase("SOAP")) {
				servicesToBridge[index++] = getServiceBridgeSoapFileName(serviceBridgeName) + ",servicebridge";
				if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("soap"))
					servicesToBridge[index++] = getServiceBridgeSoapBeanFileName(serviceBridgeName) + ",servicebridge.bean";
			} else if (servicebridgeType.equalsIgnoreCase("REST")) {
				servicesToBridge[index++] = getServiceBridgeRestFileName(serviceBridgeName) + ",servicebridge";
				if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("rest"))
					servicesToBridge[index++] = getServiceBridgeRestBeanFileName(serviceBridgeName) + ",servicebridge.bean";
			} else if (servicebridgeType.equalsIgnoreCase("EJB")) {
				servicesToBridge[index++] = getServiceBridgeEjbFileName(serviceBridgeName) + ",servicebridge";
			}

			int i = index;
			for (int j = 0; j < entries.length; j++) {
				serviceBridgeName = entries[j].getServiceBridgeValueName();
				if (servicebridgeType.equalsIgnoreCase("SOAP")) {
					servicesToBridge[i++] = getServiceBridgeSoapFileName(serviceBridgeName) + ",servicebridge";
					if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("soap"))
						servicesToBridge[i++] = getServiceBridgeSoapBeanFileName(serviceBridgeName) + ",servicebridge.bean";
				} else if (servicebridgeType.equalsIgnoreCase("REST")) {
					servicesToBridge[i++] = getServiceBridgeRestFileName(serviceBridgeName) + ",servicebridge";
					if(Config.a(".compiler.servicebridge.bean", "").equalsIgnoreCase("rest"))
						servicesToBridge[i++] = getServiceBridgeRestBeanFileName(serviceBridgeName) + ",servicebridge.bean";
				}else if (servicebridgeType.equalsIgnoreCase("EJB")) {
					servicesToBridge[i++] = getServiceBridgeEjbFileName(serviceBridgeName) + ",servicebridge";
				}
			}

			// One option set, with the #-options and -st added, serves every bridge file in this
			// loop.
			OptionList pOptions = (OptionList) options.clone();
			pOptions.restoreProperties();
			pOptions.addOption("#st");
			pOptions.addOption("#sa");
			pOptions.addOption("#smat");
			pOptions.addOption("#xoldsmat");
			pOptions.addOption("#sf");
			pOptions.addOption("#ef");
			pOptions.addOption("#eo=");
			pOptions.addOption("#lf");
			pOptions.addOption("#lo=");
			pOptions.addOption("-st");
			FileFinder ff = getFileFinder();
			RemoteFileFinder rff = null;
			if (ff instanceof RemoteFileFinder)
				rff = (RemoteFileFinder) ff;

			for (i = 0; i < servicesToBridge.length; i++) {
				String[] servicesToBridgeD=servicesToBridge[i].split(",");
				
				String outDir;
				String sourceDir;
				if (rff != null) {
					try {
						rff
								.getCompileUnit()
								.addBridgeFile(
										(RemoteBridgeFile) RemoteCompiler
												.createRemoteFile(
														servicesToBridgeD[0],
														servicesToBridgeD[0]
																.substring(rff
																		.getSourceDir()
																		.length() + 1),
														3));
					} catch (IOException e) {
					}
					outDir = this.outDir;
					sourceDir = rff.getSourceDir();
				} else {
					// Locally, the output directory comes from loadOutDir without checkConfig,
					// while the source directory uses checkConfig. That is the same call the file
					// name getters used, so it points where the files were written.
					outDir = loadOutDir(servicesToBridgeD[1], this.outDir, false);
					sourceDir = loadOutDir(servicesToBridgeD[1], this.sourceDir,
							true);
				}
				try {
					// only when a source path is set
					if (sourceDir.length() > 0){
						// -sp= is added only for a nonempty source directory.
						pOptions.addOption("#sp=");
						pOptions.addOption("-sp=" + sourceDir);
					}
					
					// Only files that exist are compiled, using this unit's Errors and file
					// finder.
					if(new File(servicesToBridgeD[0]).exists())
						Pcc.run(servicesToBridgeD[0], outDir, pOptions, phases, error, null, true, ff);
				} catch (ErrorInCompilationException e) {
					Exception eee;
					if(e.getCause() != null && e.getCause() instanceof Exception)
						eee = (Exception)e.getCause();
					else
						eee = e;	
					error.print(61, 2, 0, 0, e.getMessage(), eee, servicesToBridgeD[0]);
				} catch (Exception e) {
					if (servicesToBridge[i] != null)
						error.print(61, 2,
								0, 0, "Compilation Failed", e,
								servicesToBridgeD[0]);
					else
						error.print(61, 2,
								0, 0, "Compilation Failed", e, "");
				}
			}
		}
	}

	
	/**
	 * Example: "A.cbl!B.cbl!" gives {"A.cbl", "B.cbl"}, and an empty string gives an empty array.
	 */
	@Override
	public String[] getEasyDBProgramsNames(){
		if(subsEasyDB.length()==0)
			return new String[0];
		return subsEasyDB.substring(0, subsEasyDB.length() - 1).split("!");
	}

	/**
	 * The boolean named mainProgram is passed on as generateCode.
	 */
	public static Pcc run(String input,String output,OptionList opt, Phases ph, Errors err, Reader reader, boolean mainProgram) throws ErrorInCompilationException{
		return run(input, output, opt, ph, err, reader, mainProgram, null);
	}

	
	public static Pcc run(String input,String output,OptionList opt, Phases ph, Errors err, Reader reader, boolean mainProgram, FileFinder ff) throws ErrorInCompilationException{
		return run(input, output, opt, ph, err, reader, mainProgram, ff,null,null, false, false);
	}


	// nomi di funzione riconosciuti in SPECIAL-NAMES
	{
		// Each default name maps to itself, so getSNFunc returns the name unchanged; putSNFunc can
		// map it to another value.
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

	{
		// The empty flag for generic means no database flag is appended for it.
		easyDbNames.put("db2", "-d2");
		easyDbNames.put("db2_as400", "-db24");
		easyDbNames.put("generic", "");
		easyDbNames.put("informix", "-di");
		easyDbNames.put("oracle", "-do");
		easyDbNames.put("mysql", "-dm");
		easyDbNames.put("postgres", "-dp");
		easyDbNames.put("sqlserver", "-ds");
	}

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


	/*
	 * Compila il sorgente indicato, poi i programmi referenziati,
	 * le routine EasyDB e scrive listing ed errori richiesti dalle opzioni.
	 */
	private static Pcc run(String fileName, String outputDir, OptionList optionList, Phases phases, Errors errors,
			Reader reader, boolean generateCode, FileFinder finder, PreProcessorReaderProvider provider,
			Map<String, Pcc> referencedPccs, boolean findingMethods, boolean isReferenced)
			throws ErrorInCompilationException {
		// Under -jjms, a failing checkJJMS is reported as error 61 and null is returned before
		// anything is parsed.
		if (optionList.getOption("-jjms") != null) {
			try {
				checkJJMS(false);
			} catch (Throwable e) {
				String msg = e.toString();
				errors.print(61, 4, 0, 0, "JJMS: " + msg.substring(msg.indexOf('M')), null, fileName);
				return null;
			}
		}
		String threadName = Config.c();
		if (generateCode) {
			MAX_PARAGRAPHS = Config.a(".compiler.max_paragraphs", 300);
			MAX_CONSTANTS = Config.a(".compiler.max_constants", 1000);
		}
		// Listing-only runs (-lfo or -po) parse the source but generate no code and ignore later
		// errors.
		boolean listingOnly = optionList.getOption("-lfo") != null || optionList.getOption("-po") != null;
		Pcc pcc = null;
		PreProcessor processor = null;
		try {
			File listFile = null;
			int sepPos;
			String srcDir;
			String baseName;
			// Example: src/PROG.cbl gives srcDir src/ and baseName PROG. A name whose only dot is
			// its first character keeps that dot.
			if ((sepPos = fileName.lastIndexOf(File.separator)) >= 0) {
				srcDir = fileName.substring(0, sepPos + 1);
				baseName = fileName.substring(sepPos + 1, fileName.length());
			} else {
				srcDir = "";
				baseName = fileName;
			}
			if (srcDirMain == null) {
				srcDirMain = srcDir;
			}
			String destDir;
			// destDir defaults to the source directory.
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
			// Any listing option needs a listing file. -lo= chooses its directory; otherwise it
			// goes beside the source as base.list. A path equal to the source file ends the
			// process with status 5, so the source is not overwritten.
			if ((listDir = optionList.getOption("-lo=")) != null || listingOnly || optionList.getOption("-ld") != null
					|| optionList.getOption("-la") != null || optionList.getOption("-lf") != null) {
				if (listDir == null) {
					listName = srcDir + baseName + ".list";
				} else if (listDir.endsWith(File.separator)) {
					listName = listDir + baseName + ".list";
				} else {
					listName = listDir + File.separator + baseName + ".list";
				}
				if (listName.length() == 0 || listName.equals(fileName)) {
					System.err.println("" + Errors.errorDesc.get(new Integer(116)) + "-lo=");
					System.exit(5);
				}
				listFile = new File(listName);
			}
			File edmOutFile = null;
			String edmDir;
			// The EDM file follows the same rules, with -edo= and the .xml extension.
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
			// -esme= sets the error limit; a missing or non-numeric value gives 0.
			try {
				maxErrors = Integer.parseInt(optionList.getOption("-esme="));
			} catch (NullPointerException | NumberFormatException e) {
				maxErrors = 0;
			}
			errors.setMaxErrors(maxErrors);
			hyphenRepl = optionList.getHyphenReplacingChar();
			// identifierSep is '_' when hyphens become '$', and '$' otherwise, so it never equals
			// hyphenRepl.
			identifierSep = hyphenRepl == '$' ? '_' : '$';
			processor = new PreProcessor(fileName, destDir, optionList, errors, finder, provider);
			processor.setFormat();
			int result = 0;
			Reader source = reader;
			Hashtable execHandlers;
			// A bad -exec= handler is reported as error 146, and compilation goes on without
			// handlers.
			try {
				execHandlers = checkExec(optionList);
			} catch (Exception e) {
				errors.print(146, 4, 0, 0, e.getMessage(), null, fileName);
				execHandlers = null;
			}
			LinkedList execLines;
			// Handlers are chained over the source reader. Without a given reader the file is
			// opened here, and a missing file is error 10 with null returned.
			if (execHandlers != null) {
				ExecHandlerIntf[] handlers = new ExecHandlerIntf[execHandlers.size()];
				Enumeration handlerEnum = execHandlers.elements();
				int idx = 0;
				while (handlerEnum.hasMoreElements()) {
					handlers[idx] = (ExecHandlerIntf) handlerEnum.nextElement();
					idx++;
				}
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
			// Result codes: 1 when the preprocessor does not start, 2 when start reports failure,
			// -1 on a directive error, and 3 when a referenced unit fails. Below, any nonzero
			// value becomes 4 unless the run is listing only.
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
					// initExec can turn code generation off but never on.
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
			// Units parsed only to collect their methods return here, before referenced units,
			// binary code and error files are handled.
			if (findingMethods) {
				return pcc;
			}
			Vector allMessages = errors.getAllMessages();
			// Referenced units found while parsing were only scanned; each is now compiled in full
			// with -jj and #jc added. Its output directory is the notifier's answer when there is
			// one. The first failure stops the loop and deletes every file listed in
			// compiledNames, including this unit's when it had compiled.
			if (pcc != null && generateCode) {
				int refFailed = 0;
				List<Pcc> toCompile = new ArrayList<>();
				List<String> compiledNames = new ArrayList<>();
				if (result == 0) {
					compiledNames.add(pcc.progName);
				}
				for (Pcc refPcc : pcc.referencedPccs.values()) {
					if (refPcc != CLASS_NOT_FOUND && refPcc.findingMethods) {
						refPcc.findingMethods = false;
						toCompile.add(refPcc);
					}
				}
				if (!toCompile.isEmpty()) {
					for (Pcc refPcc : toCompile) {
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
			// Unless optionMS is set or only Java is wanted, the class files of referenced units
			// are queued for removal before the new build. This unit's own files are queued only
			// when it compiled cleanly.
			if (pcc != null && !pcc.optionMS
					&& (optionList.getOption("-jj") == null || optionList.getOption("-jc") != null)) {
				List classToBeRemoved = ((StandardPhases) phases).getClassToBeRemoved();
				for (Pcc refPcc : referencedPccs.values()) {
					if (refPcc != CLASS_NOT_FOUND && (refPcc != pcc || result == 0)) {
						classToBeRemoved.add(new String[][]{{destDir, refPcc.className}});
					}
				}
			}
			// EasyDB generation and EasyLinkage stub generation run only after a clean, full
			// compilation.
			if (result == 0 && !listingOnly) {
				if (pcc.theProgram != null && pcc.theProgram.easydbActivated
						&& pcc.theProgram.getDataDivision() != null) {
					pcc.makeEasyBridgeRoutines();
				}
				if (pcc.isEasyLinkageStubActivated()) {
					pcc.makeEasyLinkageStubRoutines();
				}
			}
			// With -jj and no -jc, the service bridge and EasyDB programs are compiled here,
			// because no binary build follows. Otherwise this unit's binary build runs; after a
			// failure, the binary build of each referenced unit with a nonempty progName runs
			// instead, which excludes CLASS_NOT_FOUND.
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
						// Each EasyDB program gets a new Errors, so its messages stay apart from
						// this unit's.
						errors = new Errors();
						errors.setVerbose(optionList.getOption("-verbose") != null);
						run(easyDBProgramsNames[idx], easyDbDir, (OptionList) optionList.clone(), phases, errors, null,
								true, pcc.getFileFinder());
					}
				}
			} else if (!listingOnly) {
				if (result == 0) {
					result = phases.generateBinaryCode(pcc);
				} else if (referencedPccs != null) {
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
					result = 4;
				}
				// -edc removes the class files of a failed unit.
				if (pcc != null && optionList.getOption("-edc") != null) {
					removeClasses(destDir, pcc.className, optionList.getOption("-verbose") != null);
				}
			}
			String errDir = null;
			// The error file needs -eo= (outside listing-only runs) or -ef. It is deleted first
			// and written again only when errors were counted, so a clean run leaves none behind.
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
			// A failure is thrown with the unit and the result code; ErrorLimitReachedException
			// becomes result -1.
			if (result != 0) {
				throw new ErrorInCompilationException(pcc, result);
			}
			return pcc;
		} catch (ErrorLimitReachedException e) {
			throw new ErrorInCompilationException(pcc, -1);
		} finally {
			// On every path, the finally block closes the preprocessor's source and listing and
			// restores the option properties and the thread name.
			if (processor != null) {
				processor.closeSource();
				processor.closeListing();
			}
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
	    // The fields are assigned before loadConstants, which needs tm and options.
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
			// One token is read and pushed back; end of program and errors are ignored here.
			this.tm.getToken ();
			this.tm.ungetToken ();
		  }
		  catch (EndOfProgramException | GeneralErrorException e) {}
		
		// Without -xms and -cp, the generated classes import the whole runtime package. Otherwise
		// they import a fixed list of runtime classes plus the _n packages, and -cp also adds -xms
		// and -xmsn to the options.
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
		    "com.veltera.rts.EntryPoint",
		    "com.veltera.rts.ExprUtil",
		    "com.veltera.rts.FactoryData",
		    "com.veltera.rts.GotoException",
		    "com.veltera.rts.ICobolVar",
		    "com.veltera.rts.Memory",
		    "com.veltera.rts.Monitor",
		    "com.veltera.rts.StopRunException",
		    "com.veltera.rts.ThreadException",
		    "com.veltera.rts.VelteraSystem",
		    "com.veltera.rts_n.*",
		    "com.veltera.types.CobolNum"
		  };

		  if (this.options.getOption ("-cp") != null)
		  {
		    this.options.addOption ("-xms");
		    this.options.addOption ("-xmsn");
		  }
		} // not -xms
	}


	/**
	 * Leaves phases null and the other fields at their initializers; CLASS_NOT_FOUND is built with
	 * it.
	 */
	Pcc ()
	{
		this.phases = null;
	}


	/**
	 * Rebuilds through the main constructor, so the constants are loaded again. It then shares the
	 * exec handlers, exec lines and referencedPccs of the given unit.
	 */
	protected Pcc (Pcc pcc) {
	    this(pcc.outName, pcc.sourceDir, pcc.outDir, pcc.tm, pcc.options, pcc.error, pcc.getPhases());
	    this.externalExecs = pcc.externalExecs;
	    this.externalExecMacros = pcc.externalExecMacros;
	    this.externalExecLines = pcc.externalExecLines;
	    this.referencedPccs = pcc.referencedPccs;
	}


	/**
	 * Takes the digits right after the first '#' of the release text. Example: x#123b gives 123;
	 * no '#', a '#' in first position, or no digits gives 0. The result is two generated methods,
	 * returning that number and the required version.
	 */
	public static String[] getVersionCode (boolean isJCOBOL) {
		String release = "";
		int i = Version.getRelease().indexOf('#');
		if (i > 0)
    	{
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


	/**
	 * Writes $comp_flags$: the class name, then every option key with its value appended and
	 * backslashes and quotes escaped. Example: key -od= with value C:\out is written as
	 * "-od=C:\\out", which Java reads back as -od=C:\out. Without -sysc, a static block passes the
	 * array to Factory.checkCompileFlags and ignores NoSuchMethodError, so a runtime lacking that
	 * method still loads the class.
	 */
	protected void compFlagsCheck (PrintWriter out) {
	  if (optionMS) {
	    out.println ("   private static final NumConst Num = NumConst.getInstance("+(tm.getDecimalPoint() == ',')+");");
	    out.println ("   private static final StrConst Str = StrConst.getInstance();");
	  }

		if (options.getOption("-sddp") != null) {
			out.println("/** Added by velteRa compiler. */");
			// Under the split layout only the javadoc line is written here; doCodeForClass writes
			// the field itself after the literals.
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
		out.print("      \"" + getClassName() + "\"");
		Enumeration allKeys = options.getAllKeys();
		while (allKeys.hasMoreElements()) {
			String key = (String)allKeys.nextElement();
			String value = options.getOption (key);
			if (value != null) {
				int start;
				start = 0;
				// Each insertion moves start past both the added backslash and the original
				// character, so no character is escaped twice.
				while ((start = value.indexOf('\\', start)) >= 0) {
					value = value.substring(0, start) + '\\' + value.substring(start, value.length());
					start++;
					start++;
				}
				start = 0;
				while ((start = value.indexOf('"', start)) >= 0) {
					value = value.substring(0, start) + '\\' + value.substring(start, value.length());
					start++;
					start++;
				}
				key += value;
			}
			out.println(",");
			out.print("      \"" + key + "\"");
		}
		out.println(" };");
		
		if (getOption ("-sysc") == null)
		{
		  out.println ("   static {");
		  out.println ("      try {");
		  out.println ("         Factory.checkCompileFlags($comp_flags$);");
		  out.println ("      } catch (NoSuchMethodError e) {}");
		  out.println ("   }");
		}
	}

    
    /**
     * Declares one int per GO TO with a variable target, starting at the first target number;
     * factory code gets static fields. The list is walked backwards.
     */
    protected void writeAlterTargets(final PrintWriter out) {
      if (variableTargetGoto!=null) {
        out.println("/** Added by velteRa compiler. */");
        for (int i=variableTargetGoto.size()-1; i>=0; i--) {
          Goto goTo = (Goto)variableTargetGoto.get(i);
          String alterName = goTo.getAlterVarName();
          if (isFactory()) {
            out.println("   private static int " + alterName +
                "=" + goTo.getToNums()[0] + ";");
          } else {
            out.println("   private int " + alterName +
                "=" + goTo.getToNums()[0] + ";");
          }
        }
            
      }
    }

    
    /**
     * Each name in -exec= loads <this package>.<name>.ExecHandler through the context class
     * loader; for example, -exec=html loads html.ExecHandler under this class's package. Load
     * failures, and classes that do not implement ExecHandlerIntf, throw an Exception carrying the
     * name. Returns null without -exec=.
     */
    private static Hashtable checkExec(OptionList options) 
    throws Exception {
      Hashtable execs = null;
      String opt = options.getOption("-exec=");
      if (opt!=null) {
        execs = new Hashtable();
        StringTokenizer st = new StringTokenizer(opt, ",");
        while (st.hasMoreTokens()) {
          String _exec = st.nextToken();
          String cls = Pcc.class.getPackage().getName()+"."+_exec+".ExecHandler";
          Object exec = null;
          try {
            exec = Class.forName(
                cls, true, Thread.currentThread().getContextClassLoader()).
                newInstance();
          } catch (Throwable ex) {
            throw new Exception("exec=" + _exec + "(" + ex + ")");
          }
          if (!(exec instanceof ExecHandlerIntf)) {
            throw new Exception("exec=" + _exec + " (invalid class " + cls + ")");
          }
          execs.put(_exec, exec);
        }
      }
      return execs;
    }

    
    /**
     * Initializes every handler, but ret keeps only the result of the last one enumerated from the
     * Hashtable. The macro names of all handlers are merged.
     */
    private boolean initExec(Hashtable execs, boolean canContinue) {
      boolean ret = canContinue;
      if (execs != null) {
        externalExecMacros = new HashSet();
        externalExecs = execs;
        for (Enumeration e=externalExecs.elements(); e.hasMoreElements(); ) {
          ExecHandlerIntf execHandler = (ExecHandlerIntf)e.nextElement();
          ret = execHandler.init(this, tm, canContinue);
          externalExecMacros.addAll(execHandler.getAllMacros());
        }
      }
      return ret;
    }

    
    /**
     * Null when no handlers were loaded or none has that name.
     */
    public ExecHandlerIntf getExecHandler(String code) {
      return externalExecs!=null ? (ExecHandlerIntf)externalExecs.get(code) : null;
    }

    
    /**
     * Matches the token's exact word against the merged macro names of all handlers.
     */
    boolean isExecMacro(Token token) {
      return externalExecMacros!=null ? externalExecMacros.contains(token.getWord()) : false;
    }

    
    /**
     * The first handler that returns a non-null macro wins, in the Hashtable's order.
     */
    String getExecMacro(Token token, TokenManager tm) 
    throws EndOfProgramException, MalformedDataNameException, GeneralErrorException {
      String ret = null;
      if (externalExecs != null) {
        for (Enumeration e=externalExecs.elements(); 
                e.hasMoreElements() && (ret == null); ) {
          ExecHandlerIntf execHandler = (ExecHandlerIntf)e.nextElement();
          ret = execHandler.getMacro(token, tm, error);
        }
      }
      return ret;
    }

    
    public LinkedList getExternalExecLines() {
      return externalExecLines;
    }

    
    /**
     * True only with -big, without optionMS, and when isDefault is false.
     */
    boolean getSplitFlag() {
      return options.getOption("-big") != null &&
          ! optionMS &&
          ! isDefault();
    }

    /**
     * The base answer is false, which leaves getSplitFlag to -big and optionMS.
     */
    public boolean isDefault() {
      return false;
    }

    
    boolean start() {
      return start(true);
    }

    
    boolean start(boolean doCode) {
      return start(doCode, null);
    }

    
    /**
     * Parses the whole source. A procedural source becomes a chain of CobolProgram units. A
     * CLASS-ID source is first scanned by FindAllMethods, then parsed as factory and object parts,
     * checked and, with doCode, turned into Java. Returns false on any parse or check error; end
     * of program is reported as error 12 and a StackOverflowError as error 166.
     */
    boolean start(boolean doCode, PreProcessor locPP) {
      int k;
      boolean ok;
      try {
        Token token = tm.getToken();
        // -sqlj together with -jc is rejected as error 116 before anything is parsed.
        if (options.getOption("-sqlj") != null && options.getOption("-jc") != null) {
        	error.print(116, 4, 0, 0, "-sqlj -jc", null, tm.getFileName());
        	return false;
        }
        // -exec=html needs checkEIS to pass, while -wd2 and -whttp only warn when it fails.
        if ("html".equalsIgnoreCase(getOption("-exec="))) {
          checkEIS(new Token(10001, "-exec=html", 1, 0, 
              token.getFileName()), error, false);
        }
        if (getOption("-wd2") != null ||
            getOption("-whttp") != null) {
          checkEIS(new Token(10001, "-wd2", 1, 0, 
              token.getFileName()), error, true);
        }
        try {
          // Tokens 524/523 open an optional division header that must be followed by 412 and a
          // period. A missing period is only warned about (severity 3), and the token is pushed
          // back.
          if (token.getToknum() == 524 || token.getToknum() == 523) {
            token = tm.getToken();
            if (token.getToknum() != 412) {
              throw new UnexpectedTokenException(token, error);
            }
            if (tm.getToken().getToknum() != 10006) {
              error.print(188, 3, token, "'.'");
              tm.ungetToken();
            }
          } else tm.ungetToken();
          gIdentification = new IdentificationDivision(this, tm, error);
          if (gIdentification.getClassId()!=null) {
            className = gIdentification.getClassName();
          }
        } catch (GeneralErrorException e) {
          // After a broken IDENTIFICATION DIVISION, parsing resumes at the next token listed here.
          tm.skipTill(new int[] {460, 388, 708, 654});
        }
        // The unit registers itself before the rest is parsed. A class that refers to itself is
        // then found by getReferencedPcc instead of being compiled again.
        referencedPccs.put(getFullClassName(), this);
        boolean eofOnId = false;
        try {
          token = tm.getToken();
        } catch (EndOfProgramException ex) {
          if (gIdentification==null || 
              gIdentification.getClassId()==null) {
            throw ex;
          }
          eofOnId = true;
        }
        if (!eofOnId) {
	        try {
	          if (token.getToknum() == 460) {
	            token = tm.getToken();
	            if (token.getToknum() != 412) {
	              throw new UnexpectedTokenException(token, error);
	            }
	            if (tm.getToken().getToknum() != 10006) {
	              error.print(188, 3, token, "'.'");
	              tm.ungetToken();
	            }
	          } else tm.ungetToken();
	          gEnvironment = new EnvironmentDivision(this, tm, error, token);
	        } catch (GeneralErrorException e) {
	          tm.skipTill(new int[] {388, 708, 654});
	        }
        }
        // exactly one of PROGRAM-ID and CLASS-ID is required
        if (gIdentification != null && !(gIdentification.getProgramId() != null ^
        		gIdentification.getClassId() != null)) {
        	error.print(86, 4, 
        			tm.getLineNumber(), 0, null, null, tm.getFileName());
        	return false;
        }
        try {
          if (gIdentification!=null) {
            gIdentification.doCheck();
          }
	      } catch (GeneralErrorException e) {
	      }
        if (gIdentification == null || 
        		gIdentification.getClassId() == null) {
          // theProgram comes first in cobolPrograms and shares referencedPccs.
          theProgram = new CobolProgram(this, gIdentification, gEnvironment);
          cobolPrograms.add(theProgram);
          ((Pcc) theProgram).referencedPccs = referencedPccs;
          ok = theProgram.start(doCode);
          // the programs that follow it in the same source, each after the END PROGRAM of the last
          try {
            // ok is combined after each start, so later programs are still parsed after one fails.
            // The token that ends the loop is pushed back.
            for (Token t; (t = tm.getToken()).getToknum() == 524 || t.getToknum() == 523
                || t.getToknum() == 657; ) {
              tm.ungetToken();
              CobolProgram next = CobolProgram.next(this);
              cobolPrograms.add(next);
              ok = next.start(doCode) && ok;
            }
            tm.ungetToken();
          } catch (EndOfProgramException e) {
          } catch (GeneralErrorException e) {
            ok = false;
          }
					// The -ld map and the EDM file cover only the first program's DATA DIVISION.
					if (getOption("-ld") != null && locPP != null &&
							locPP.lst != null) {
						locPP.writeDataMap(
								new String[1], 
								new DataDivision[] {theProgram.getDataDivision()});
					}
					if (edmFile != null) {
						writeExtDataMap(
								new String[] { "program" }, 
								new DataDivision[] {theProgram.getDataDivision()});
					}
          return ok;
        }
        // OO Code
        className = gIdentification.getClassName();
        // -pt0 and -pt2 are refused for class sources with error 116.
        if (options.getOption("-pt0") != null ||
            options.getOption("-pt2") != null) {
          error.print(116, 4, 0, 0,
              "-pt0/-pt2 used for OO programs", null, tm.getFileName());
          return false;
        }
        // The constant table and the position are saved before FindAllMethods scans ahead and
        // restored afterwards, so the real parse starts from the same token with the same
        // constants.
        TokenManager.Marker _m = tm.getMarker();
        Hashtable constVarsClone = tm.pp.getConstVarsClone();
        tm.setMarker(_m);
        FindAllMethods findamethods = 
          new FindAllMethods(this);
        tm.pp.setConstVars(constVarsClone);
        tm.rewindToMarker(_m);
        myMethods = findamethods.getMyMethods();
        myFields = findamethods.getMyFields();
        // Units parsed for getReferencedPcc stop here, keeping only their method and field
        // signatures.
        if (findingMethods) {
          return true;
        }
        // The first part is parsed before it is known whether it is the factory. If it is, an
        // optional object part may follow. If not, it becomes the object part, and a second part,
        // when present, must be a factory or error 92 is given. Without a second part, endClass
        // checks the end of the class.
        factoryPart = new CobolClass(this, null);
        ok = factoryPart.start();
        
        Token tktest;
        if (ok) {
        	if (factoryPart.isFactory()) {
	          try {
	            tktest = tm.getToken();
	          } catch (EndOfProgramException ex) {
	          	tktest = null;
	          }
	          if (tktest!=null) {
		          if (tktest!=null && tktest.getToknum() == 524 ||
		              tktest.getToknum() == 523) {
		            tm.ungetToken();
		            objectPart = new CobolClass(this, factoryPart);
		            ok = objectPart.start();
		          } else {
	              endClass(tktest);
		          }
	          }
          } else { // start from object
          	objectPart = factoryPart;
          	factoryPart = null;
            try {
              tktest = tm.getToken();
            } catch (EndOfProgramException ex) {
            	tktest = null;
            }
            if (tktest != null) {
	            if (tktest.getToknum() == 524 ||
	                tktest.getToknum() == 523) {
	            	tm.ungetToken();
	            	factoryPart = new CobolClass(this, factoryPart);
	            	ok = factoryPart.start();
	            	if (ok && !factoryPart.isFactory()) {
	            		error.print(
	  	    					92, 4,
	  	    					tktest, "OBJECT");
	            	}
	            } else {
	            	endClass(tktest);
	            }
            }
          }
        }
        if (ok) {
          try {
            doCheck();
          } catch (GeneralErrorException ex) {
            ok = false;
          }
          
          // The interface check is skipped when the class cannot be loaded or the check throws.
          try {
          	MyClass mc = existsClass(className);
          	gIdentification.checkInterface(mc.getMethods(false));
	        } catch (ClassNotFoundException e) {
	        } catch (GeneralErrorException ex) {
	        }
          
          if (ok && doCode) { // check class declaration => generate code
            // The file name is outName without its extension and with hyphens turned into
            // underscores; a name starting with a dot is error 38.
            fileName = outName;
            k = fileName.lastIndexOf('.');
            if (k > 0) {
              fileName = fileName.substring(0, k);
            } else {
              if (k == 0) {
              	throw new GeneralErrorException(38, 4,
                    0, 0, fileName, tm.getFileName(), null, error);
              }
            }
            fileName = fileName.replace('-', '_');
            checkClassName(fileName);
            // doCode runs only when printEndMessage returns false; otherwise ok becomes false.
            if (!error.printEndMessage()) {
              try {
                if (ok) {
                  doCode();
                }
              } catch (GeneralErrorException e) {
                return false;
              }
            } else {
              ok = false;
            }
          } else {
            error.printEndMessage();
          }
        } else {
          error.printEndMessage();
        }
        // The -ld map lists FACTORY., each factory method, OBJECT. and each object method, and
        // pairs each label with the DATA DIVISION at the same position.
        if (getOption("-ld") != null && locPP != null &&
						locPP.lst != null) {
        	ArrayList identifiers = new ArrayList();
        	ArrayList vd = new ArrayList();
        	if (factoryPart != null) {
        		identifiers.add("FACTORY.");
        		vd.add(factoryPart.getDataDivision());
        		CobolMethod[] methods = factoryPart.getAllMethods();
        		for (CobolMethod method: methods) {
        			identifiers.add("METHOD '" + method.getMethodDesc() + "'.");
        			vd.add(method.getDataDivision());
        		}
        	}
        	if (objectPart != null) {
        		identifiers.add("OBJECT.");
        		vd.add(objectPart.getDataDivision());
        		CobolMethod[] methods = objectPart.getAllMethods();
        		for (CobolMethod method: methods) {
        			identifiers.add("METHOD '" + method.getMethodDesc() + "'.");
        			vd.add(method.getDataDivision());
        		}
        	}
        	locPP.writeDataMap(
        			(String[])identifiers.toArray(new String[identifiers.size()]), 
        			(DataDivision[])vd.toArray(new DataDivision[vd.size()]));
				}
				// The EDM labels use the lower-case forms that writeExtDataMap recognizes, in the
				// same order.
				if (edmFile != null) {
					ArrayList identifiers = new ArrayList();
					ArrayList vd = new ArrayList();
					if (factoryPart != null) {
						identifiers.add("factory");
						vd.add(factoryPart.getDataDivision());
						CobolMethod[] methods = factoryPart.getAllMethods();
						for (CobolMethod method : methods) {
							identifiers.add("method " + method.getMethodDesc());
							vd.add(method.getDataDivision());
						}
					}
					if (objectPart != null) {
						identifiers.add("object");
						vd.add(objectPart.getDataDivision());
						CobolMethod[] methods = objectPart.getAllMethods();
						for (CobolMethod method : methods) {
							identifiers.add("method " + method.getMethodDesc());
							vd.add(method.getDataDivision());
						}
					}
					writeExtDataMap(
							(String[]) identifiers.toArray(new String[identifiers.size()]), 
							(DataDivision[])vd.toArray(new DataDivision[vd.size()]));
				}
        return ok;
      } catch (EndOfProgramException e) {
        error.print(12, 4, tm.getLineNumber(), 0, null, null, tm.getFileName());
        return false;
      } catch (GeneralErrorException e) {
        error.printEndMessage();
        return false;
      }	catch (StackOverflowError e) {
      	// The last token is read again only to report its position; if that fails, the current
      	// line is used.
      	try {
      		tm.ungetToken();
      		Token tokenEOF = tm.getToken();
      		error.print(166, 4, 
      				tokenEOF.getFLN(), tokenEOF.getOffset(), tokenEOF.getWord(),
      				null, tokenEOF.getFileName());
      	} catch (EndOfProgramException | GeneralErrorException e1) {
      		error.print(166, 4, 
      				tm.getLineNumber(), 0, null, null, tm.getFileName());
      	}
      	error.printEndMessage();
	      return false;
      }
    }

    
		/**
		 * Builds an XML document from the two parallel arrays. program becomes the root element,
		 * or class does, with factory and object children; each method goes under the factory or
		 * object element created last. Every DataDivision writes into the element just made. The
		 * output is indented by three spaces without an XML declaration, and any failure is only
		 * printed.
		 */
		private final void writeExtDataMap(String[] identifiers,
				DataDivision[] dataDivisions) {
			try {
				Document doc = RtsUtil.newDocumentBuilderFactory().
						newDocumentBuilder().newDocument();
				Element el = null, elClass = null, elParent = null;
				for (int i = 0; i < identifiers.length; ++i) {
					if ("program".equals(identifiers[i])) {
						el = doc.createElement("program");
						el.setAttribute("name", getClassName());
						doc.appendChild(el);
					} else if ("factory".equals(identifiers[i])) {
						elClass = doc.createElement("class");
						elClass.setAttribute("name", getClassName());
						doc.appendChild(elClass);
						elParent = el = doc.createElement("factory");
						elClass.appendChild(el);
					} else if ("object".equals(identifiers[i])) {
						elParent = el = doc.createElement("object");
						// without a factory part the class element is not created yet
						if (elClass == null) {
							elClass = doc.createElement("class");
							elClass.setAttribute("name", getClassName());
							doc.appendChild(elClass);
						}
						elClass.appendChild(el);
					} else if (identifiers[i].startsWith("method ")) {
						el = doc.createElement("method");
						el.setAttribute("description", identifiers[i].substring(7));
						elParent.appendChild(el);
					}
					dataDivisions[i].writeExtDataMap(el);
				}
				Transformer transformer = TransformerFactory.newInstance()
						.newTransformer();
				DOMSource source = new DOMSource(doc);
				StreamResult result = new StreamResult(edmFile);
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "3");
				transformer.transform(source, result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

    
    /**
     * Expects token 424 followed by 325 for a class, or by 543 for an interface. Anything else,
     * including end of source, throws ExpectedFoundException naming IDENTIFICATION DIVISION.
     */
    private void endClass(Token tktest) throws GeneralErrorException {
      boolean ok = false;
      
      if (tktest != null && tktest.getToknum() == 424) {
      	try {
      		tktest = tm.getToken();
      	} catch (EndOfProgramException ex) {
          tktest = null;
        }
      	boolean isInterface = gIdentification.isInterface();
      	ok = tktest != null && (tktest.getToknum() == 325 && !isInterface ||
      			tktest.getToknum() == 543 && isInterface);
      }
      if (!ok) {
        throw new ExpectedFoundException(tktest, error, "IDENTIFICATION DIVISION");
      }
    }

    
    private void doCheck() throws GeneralErrorException {
			// getOutddProperty(true) runs first, so a malformed outdd setting is reported during
			// checking.
			getOutddProperty(true);
      if (theProgram != null) {
        theProgram.doCheck();
      }
      if (factoryPart != null) {
        factoryPart.doCheck();
      }
      if (objectPart != null) {
        objectPart.doCheck();
      }
    }

    
    /**
     * Only Character.isJavaIdentifierPart is tested, so a leading digit passes here; any other
     * character is error 38.
     */
    protected void checkClassName(final String cls) throws GeneralErrorException {
      char chars[] = cls.toCharArray();
      for (int i = 0; i < chars.length; i++) {
        if (!Character.isJavaIdentifierPart(chars[i])) {
          throw new GeneralErrorException(38, 4,
              0, 0, cls, tm.getFileName(), null, error);
          
        }
      }
    }

    
    /**
     * Writes the Java source of a class or interface: header, declaration, version and flag
     * members, object id vectors, finalize, resources and literals, factory and object code, then
     * the trailer. A dotted class name is split into package and simple name, so a.b.Foo gives a.b
     * and Foo. A simple name that differs from the file name is warning 281, or 282 for an
     * interface.
     */
    public void doCodeForClass() throws GeneralErrorException {
      int k;
      path = outDir;
      k = className.lastIndexOf('.');
      if (k > 0) {
        packageName = className.substring(0, k);
        className = className.substring(k + 1, className.length());
      }
      if (!className.equals(fileName)) {
        error.print(isInterface()?
        		282 : 281, 2, 
            gIdentification.getClassId(), className);
      }
      PrintWriter out;
      try {
        // -sqlj writes a .sqlj file instead of a .java file, under outDir.
        if(getOption("-sqlj") != null) {
          progName = path + className + ".sqlj";
        } else {
          progName = path + className + ".java";
        }
        out = PreProcessor.newPrintWriter(progName);
      } catch (IOException ie) {
        throw new GeneralErrorException(39, 4,
            0, 0, className, tm.getFileName(), ie, error);
      }
      commonHeader(out);
      out.println(gIdentification.getDoc());
      if (gIdentification.isInterface()) {
        out.print("public interface "+getClassName());
        if (gIdentification.getImplements()!=null) {
          out.print(" extends "+gIdentification.getImplements());
        }
        out.println(" {");
      } else {
        boolean debug = getOption("-d") != null;
        String iscDebugger = debug ? ",VelteraDebugger" : "";
        if (getOption("-dx") != null) {
          iscDebugger += ",VelteraDebuggerExtension";
        }
        out.print("public class "+getClassName()+" ");
        if (getInheritsClass() != null) {
          out.print("extends "+getInheritsClass()+" ");
        }
        out.print("implements com.veltera.rts.VelteraClass"+
            (gIdentification.getImplements()==null?"":","+gIdentification.getImplements())+
            iscDebugger);
        out.println(" {");
        String vc[] = getVersionCode(debug);
        for (int i=0; i < vc.length; i++) out.println(vc[i]);
        compFlagsCheck(out);
        if (getHasSort() && getOption("-cv") != null) {
          out.println("/** Added by velteRa compiler. */");
          out.println("   private static class SortAbort extends RuntimeException {}");
        }
        if (factoryPart != null && factoryPart.generateObjectIds) {
          out.println(
              "   private static final java.util.Vector<CobolVar> $st_objectIds$ "+
              "= new java.util.Vector<CobolVar>();");
        }
        if (objectPart != null && objectPart.generateObjectIds) {
          out.println(
              "   private final java.util.Vector<CobolVar> $objectIds$ "+
              "= new java.util.Vector<CobolVar>();");
        }
        // Without a user-defined finalize, the generated one holds every collected fragment, and
        // its closing brace is written here.
        if (!userDefinedFinalize) {
	        out.println("/** Added by velteRa compiler. */");
	        declareFinalize(out, "   ");
	        out.println(getFinalizeCode(finalizeCode));
	        out.println(
	        		"   }");
        }
        if (getOption("-ccmf") != null) {
        	out.print(getCallBridgeMethodsCode());
        }
      }
      writeResources(out, true);
      String allLiterals = tm.declareAllLiterals(true);
      if (allLiterals.length() > 0) out.println(allLiterals);
      if (factoryPart != null) {
        factoryPart.doCode(out);
      }
      if (objectPart != null) {
        objectPart.doCode(out);
      }
      if (gIdentification.isInterface()) {
        writeLiterals(out, true);
      } else {
        // Under the split layout, the decimal-point and currency fields are written after the
        // literals.
        boolean bBig = getSplitFlag();
        if (bBig) {
          if (options.getOption("-sddp") != null) {
            out.println("   public static final boolean $isDPC$ = Factory.isDPC();");
          }
          if (options.getOption("-sdcs") != null) {
            out.println("   public static final char $CurrencySign$ = Factory.getCS();");
          }
        }
      	writeLiterals(out, true);
      	if (factoryPart != null) {
      		factoryPart.writeLiterals(out, true);
      		factoryPart.doCodeUnnamed(out);
      	}
      	if (objectPart != null) {
      		objectPart.doCodeUnnamed(out);
      	}
      }
      writeTrailer(out);
      out.close();
    }

    
    /**
     * A procedural unit hands theProgram to the phases; a class unit hands itself.
     */
    private void doCode() throws GeneralErrorException {
      if (theProgram != null) {
        getPhases().generateSourceCode(theProgram);
      } else {
        getPhases().generateSourceCode(this);
      }
    }

    
    /**
     * Runs main with no arguments on a class loaded by name from the current class path; any
     * exception is printed and gives -1.
     */
    public static int doExecute(String progName) {
      try {
        Class.forName(progName).getMethod("main", 
            new Class[] {String[].class}).invoke(
            (Object)null, new Object[] {new String[0]});
        return 0;
      } catch (Exception ie) {
        ie.printStackTrace();
      }
      return -1;
    }

    
    public Paragraph
    getDeclParagraph(String to, Paragraph p) {
      return getParagraph(to, p, true);
    }

    
    public Paragraph
    getParagraph(String to, Paragraph p) {
      return getParagraph(to, p, false);
    }

    
    /**
     * Paragraph lookups return null when there is no PROCEDURE DIVISION.
     */
    public Paragraph getParagraph(String name, String section, boolean isDeclar) {
      if (procedure!=null) {
        return procedure.getParagraph(name, section, isDeclar);
      }
      return null;
    }

    
    public Paragraph getParagraphById(int id, boolean alsoInternal) {
      if (procedure!=null) {
        return procedure.getParagraphById(id, alsoInternal);
      }
      return null;
    }

    
    public Paragraph getParagraph(String name, Paragraph p, boolean imec) {
      if (procedure!=null) {
        return procedure.getParagraph(name, p, imec);
      }
      return null;
    }

    
    /**
     * Returns false when an equal Entry is already registered.
     */
    public boolean setEntryPoint(Entry e) {
      return entryPoints.add(e);
    }

    
    /**
     * Keyed by the upper-cased word, so CALL FOO and call foo are the same entry.
     */
    public void setCall(Token w) {
      calls.put(w.getWord().toUpperCase(), w);
    }

    
    public boolean existsCall(Token w) {
      String key = w.getWord().toUpperCase();
      return calls.containsKey(key);
    }

    /**
     * Each call must be balanced by popBlock; getCurrentBlock on an empty stack throws
     * EmptyStackException.
     */
    void addBlock(Block b) {
      allBlocks.addItem(b);
      blocks.push(b);
    }

    void popBlock() {
      blocks.pop();
    }

    Block getCurrentBlock() {
      return blocks.peek();
    }

    
    public void addLine(StatementDesc desc) {
      statementLines.addElement(desc);
    }

    
    public void addParagraph(ParagraphDesc desc) {
      paragraphNames.addElement(desc);
    }

    
    public void addVariableTargetGoto(Goto goTo) {
      if (variableTargetGoto == null) {
        variableTargetGoto = new Vector();
      }
      variableTargetGoto.add(goTo);
    }

	
	public Map<String, VariableDeclarationList> getAllVariables() {
		return allVariables;
	}

	
	public Map<String, VariableDeclaration> getTypedefVariables() {
		return typedefVariables;
	}


	VariableDeclaration getTypedefVar(String name) {
		return typedefVariables.get(name);
	}

	
	void putTypedefVar(String name, VariableDeclaration vd) {
		typedefVariables.put(name, vd);
	}

	
	final VariableDeclaration getAny(VariableName vn, boolean checkdim)
			throws GeneralErrorException {
		return getAny(vn, checkdim, false);
	}


	final VariableDeclaration getAny(VariableName vn, boolean checkdim,
			boolean suppressErrors) throws GeneralErrorException {
		return getAny(vn, checkdim, suppressErrors, null);
	}


	final VariableDeclaration getAny(VariableName vn, boolean checkdim,
			boolean suppressErrors, VariableDeclaration withVar)
			throws GeneralErrorException {
		return getAny(vn, checkdim, suppressErrors, withVar, false,
				GetVarOpts.NO_OPTS);
	}


	/**
	 * Resolution starts with the top DECLARE scope, which wins outright, before the named
	 * declarations of this unit are searched. Under -cm or -cv, missing subscripts are padded
	 * instead of failing. The usage counter of the chosen item is incremented.
	 */
	VariableDeclaration getAny(VariableName vn, boolean checkdim,
			boolean suppressErrors, VariableDeclaration withVar, boolean skipNested,
			GetVarOpts opts) throws GeneralErrorException {
		VariableDeclaration matchVar = null;
		// check local variables
		if (!localVariables.isEmpty() && (matchVar = localVariables.peek().get(vn.getName())) != null) {
			return matchVar;
		}

		// Names with no entry in allVariables fall back first to the parent Pcc, with errors
		// suppressed there (a nested program sees only the GLOBAL items of the program that
		// contains it), and then to a property of an object. Only after both fail is
		// UndefinedException thrown, or null returned when suppressErrors is set.
		VariableDeclarationList vdl = allVariables.get(vn.getName());
		if (vdl == null) {
			if (parent != null) {
				matchVar = parent.getAny(vn, checkdim, true, withVar, getEnclosingProgram() != null, opts);
			}
			if (matchVar == null && (this instanceof CobolMethod || this instanceof CobolProgram)) {
				SetGetProperty prop = checkPropertyName(vn, getRoot().getRepository(), opts.propType);
				if (prop != null) {
					matchVar = new InlineSetGetProperty(prop, opts.v, this, vn.getNameToken(), tm);
				}
			}
			if (matchVar != null) {
				return matchVar;
			}
			if (suppressErrors) {
				return null;
			}
			throw new UndefinedException(vn.getNameToken(), error, vn.getName());
		}
		// A declaration counts as a candidate only when its level is above 0, its qualification
		// matches, it is GLOBAL when skipNested is set, and its record differs from withVar's. Two
		// or more candidates are ambiguous.
		int matches = 0;
		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl
				.getNext()) {
			if (vd.level > 0
					&& vd.isVar(vn) && (!skipNested || vd.isGlobal())
					&& (withVar == null || withVar.getParentRoot() != vd
							.getParentRoot())) {
				matchVar = vd;
				matches++;
			}
		}
		if (matches > 1) {
			throw new AmbiguousException(vn.getNameToken(), error,
					vn.getName());
		}
		if ((matchVar == null) && (parent != null)) {
			matchVar = parent.getAny(vn, checkdim, true, withVar, getEnclosingProgram() != null, opts);
		}
		if (matchVar == null && (this instanceof CobolMethod || this instanceof CobolProgram)) {
			SetGetProperty prop = checkPropertyName(vn, getRoot().getRepository(), opts.propType);
			if (prop != null) {
				matchVar = new InlineSetGetProperty(prop, opts.v, this, vn.getNameToken(), tm);
			}
		}
		if (matchVar != null && checkdim && !vn.isRecordPosition()) {
			int passedDim = vn.getDimension();
			if (!matchVar.checkDimension(passedDim)) {
				int diff;
				// Example: an item under two OCCURS referenced with one subscript under -cm gives
				// diff 1, so subscript 1 is appended and warning 299 is issued. Without those
				// options, or for an object reference, it is error 41.
				if (assumeFirstOcc && !matchVar.isObjectReference()
						&& (diff = matchVar.dimension + matchVar.getDyDimension() - passedDim) > 0) { 
					// missing subscripts default to the first occurrence
					SubscriptList subscripts = vn.getIndexes();
					if (subscripts == null) {
						subscripts = new SubscriptList();
					}
					for (int i = 0; i < diff; i++) {
						subscripts.addItem(Subscript.get("1"));
					}
					vn.setIndexes(subscripts);
					error.print(299, 3, vn.getNameToken(), vn.getNameToken().getWord());
				} else {
					throw new GeneralErrorException(41, 4,
							vn.getNameToken(), vn.getNameToken().getWord(),
							error);
				}
			}
		}

		if (matchVar != null) {
			matchVar.incrCounter();
		}
		return matchVar;
	}


	/**
	 * Only a qualified name, X OF Y, with a REPOSITORY can be a property. The property name is the
	 * class name of a matching repository property, else the data name, with hyphens turned into
	 * underscores and upper-cased, so CUST-NAME OF ORD looks for CUST_NAME. A longer chain, A OF B
	 * OF C, first resolves B OF C as a getter and then looks up A on its type.
	 */
	private SetGetProperty checkPropertyName(VariableName vn, Repository repo, int opts)
			throws GeneralErrorException {
		if (repo != null) {
			VariableName of = vn.getOf();
			if (of == null) {
				return null;
			}
			VariableDeclarationList propdecls = repo.getAllProperties();
			VariableDeclaration propertydecl = null;
			for (VariableDeclaration vd = propdecls.getFirst(); vd != null; vd = propdecls.getNext()) {
				if (vd.getName().equals(vn.getName())) {
					propertydecl = vd;
					break;
				}
			}
			String className;
			if (propertydecl != null) {
				className = propertydecl.getClassName();
			} else {
				className = vn.getName();
			}
			className = className.replace('-', '_').toUpperCase();
			if (of.getOf() != null) {
				SetGetProperty prop = checkPropertyName(of, repo, 0);
				if (prop != null) {
					return getProperty(of, prop, className, opts);
				}
				return null;
			} else {
				return getProperty(of, null, className, opts);
			}
		}
		return null;
	}

	
	/**
	 * The owner type comes from the previous property, from SELF or SUPER of the current class (a
	 * method's class is two parents up), or from an object reference item. A visible field wins.
	 * Otherwise opts 0 wants a no-argument getter that returns a value, and 1 wants a void setter
	 * with one parameter. Opts 2 returns the getter marked as both when both exist, or whichever
	 * one exists. A factory reference accepts only static members, and any exception yields null.
	 */
	private SetGetProperty getProperty(VariableName of,	SetGetProperty prop, String propName, int opts) throws GeneralErrorException {
		MyClass type;
		MyClass obj;
		boolean isfactory;
		if (prop != null) {
			isfactory = false;
			type = prop.getType();
			obj = null;
		} else {
			Pcc proc = this instanceof CobolMethod ? parent.parent : this;
			if (of.getName().equals("SELF")) {
				type = obj = MyClass.getInstance(proc, 0);
				isfactory = false;
				of.isSelf = true;
			} else if (of.getName().equals("SUPER")) {
				type = (obj = MyClass.getInstance(proc, 0)).getSuperclass();
				isfactory = false;
				of.isSuper = true;
			} else {
				VariableDeclaration vd = getAny(of,false, true, null, false ,GetVarOpts.NO_OPTS);
				if (vd != null && vd.getClassName() != null) {
					try {
						type = vd.getType();
					} catch (ClassNotFoundException e) {
						throw new MissingClassException(vd.getTypeName(), of.getNameToken(), error);
					}
					obj = null;
					isfactory = vd.isFactory();
					of.varDecl = vd;
					vd.setUsed();
				} else {
					return null;
				}
			}
		}
		if (type != null) {
			try {
				MyField f = null;
				try {
					f = type.getField(propName, false);
				} catch (Exception e) {}
				if (f != null && (Modifier.isStatic(f.getModifiers()) || !isfactory)) {
					return new SetGetProperty(of, obj, f.getType(), propName, opts, true, prop);
				} else {
					SetGetProperty getProp = null;
					SetGetProperty setProp = null;
					String getMethodName;
					String setMethodName;
					// opts: 0 = get, 1 = set, 2 = both
					if (opts == 0 || opts == 2) {
						getMethodName = "get" + propName;
						for (MyMethod method : type.getMethods(false)) {
							if (method.getName().equals(getMethodName) && (Modifier.isStatic(method.getModifiers()) || !isfactory)
									&& !"void".equals(method.getReturnType().getName())
									&& method.getParameterTypes().length == 0) {
								getProp = new SetGetProperty(of, obj, method
										.getReturnType(), propName, 0, false, prop);
								break;
							}
						}
					}
					if (opts == 1 || opts == 2) {
						setMethodName = "set" + propName;
						for (MyMethod method : type.getMethods(false)) {
							if (method.getName().equals(setMethodName) && (Modifier.isStatic(method.getModifiers()) || !isfactory)
									&& "void".equals(method.getReturnType().getName())
									&& method.getParameterTypes().length == 1) {
								setProp = new SetGetProperty(of, obj, method
										.getParameterTypes()[0], propName, 1, false, prop);
								break;
							}
						}
					}
					if (opts == 0) {
						return getProp;
					} else if (opts == 1) {
						return setProp;
					} else {
						if (getProp != null && setProp != null) {
							getProp.setPropType(opts);
							return getProp;
						} else if (getProp == null) {
							return setProp;
						} else {
							return getProp;
						}
					}
				}
			} catch (Exception ex) {
				return null;
			}
		} else {
			return null;
		}
	}


	public String getDecimalPointIsComma() {
		return tm.getDecimalPointIsComma();
	}


	// Used for debugging purposes
	void debugAllVars() {
		for (VariableDeclarationList vdl : allVariables.values()) {
			for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl.getNext()) {
				System.out.println(vd.getUnivoqueName());
			}
		}
	}


	/**
	 * getVar method: search the entire variable list in current Procedure
	 * Division. If not found, ask to parent Pcc
	 */
	public VariableDeclaration getVar(VariableName vn)
			throws GeneralErrorException {
		return getVar(vn, true);
	}


	public VariableDeclaration getVar(VariableName vn, boolean checkdim)
			throws GeneralErrorException {
		return getVar(vn, checkdim, null);
	}


	/**
	 * Object references are refused with error 75; callers that accept them use getAny.
	 */
	public VariableDeclaration getVar(VariableName vn, boolean checkdim,
			VariableDeclaration withVar) throws GeneralErrorException {
		VariableDeclaration matchVar = getAny(vn, checkdim, false, withVar);
		if (matchVar != null && matchVar.isObjectReference()) {
			throw new GeneralErrorException(75, 4, vn.getNameToken(),
					vn.getNameToken().getWord(), error);
		}
		return matchVar;
	}

	
	/**
	 * Takes every key of Config.e() that starts with Config.a() plus compiler.const. and has text
	 * after it. That text, upper-cased in Locale.US with '_' turned into '-', names a constant;
	 * for example, compiler.const.max_rows defines MAX-ROWS. Locale.US keeps upper-casing
	 * independent of the default locale.
	 */
	private void loadConstants() {
		Properties defs = Config.e();
		String pref = Config.a() + "compiler.const.";
		int l = pref.length();
		Enumeration e = defs.propertyNames();
		String key, t;
		while (e.hasMoreElements()) {
			key = (String)e.nextElement();
			if (key.startsWith(pref) && key.length() > l) {
				t = (String)defs.get(key);
				key = key.substring(l).toUpperCase(Locale.US).replace('_', '-');
				VariableDeclaration v = VariableDeclaration.getConstant(this, tm, key, t);
				tm.addConstant(v);
			}
		}
	}

	
	/**
	 * Forwards to the top of the parent chain, so program items are stored in the outermost unit.
	 */
	public void loadProgVariable(VariableDeclaration vd) {
		if (parent != null) {
			parent.loadProgVariable(vd);
		} else {
			loadVariable(vd);
		}
	}

	
	/**
	 * Stores the item, then its children, index names and capacity item. A repeated name gets a
	 * prog number equal to the count of earlier items with that name, so the second copy gets 1.
	 * Under optionMS, a non-filler copy instead takes the next counter of its file's preprocessor,
	 * and only when an earlier copy came from the same file.
	 */
	public void loadVariable(VariableDeclaration vd) {
		if (vd.isTypedef()) {
			return;
		}
		String univoque = vd.getName();
		// allVariables map not contains unnamed variables
		if (univoque != null) {
			VariableDeclarationList vdlOld;
			if ((vdlOld = allVariables.get(univoque)) == null) {
				VariableDeclarationList vdl = new VariableDeclarationList();
				vdl.addItem(vd);
				allVariables.put(univoque, vdl);
		    } else {
				if (!vd.isFiller() && optionMS) {
					int fileIndex = vd.getNameToken().getFileIndex();
					for (VariableDeclaration vdOld = vdlOld.getFirst();
							vdOld != null; vdOld = vdlOld.getNext()) {
						if (vdOld.getNameToken().getFileIndex() == fileIndex) {
							PreProcessor pp = (PreProcessor)getTokenManager().getAllPreProcessors().elementAt(fileIndex);
    					    int prog = ++pp.vardeclProg;
    					    vd.setProg(prog);
							break;
    					}
					}
				} else {
					int prog = vdlOld.getItemNum();
					vd.setProg(prog);
				}
				vdlOld.addItem(vd);
			}
		}
		VariableDeclarationList children;
		if ((children = vd.getChildren()) != null) {
			for (VariableDeclaration vdChild = children.getFirst(); vdChild != null; 
				vdChild = children.getNext()) {
				loadVariable(vdChild);
			}
		}
		// Insert a reference to index in allVariables list
		VariableNameList vdnl = vd.getAllIndexes();
		VariableDeclaration index;
		if (vdnl != null) {
			VariableName tmp;
			for (tmp = vdnl.getFirst(); tmp != null; tmp = vdnl.getNext()) {
				index = tmp.getVarDecl();
				loadVariable(index);
			}
		}
		if (vd.getCapacity() != null) {
			index = vd.getCapacity().getVarDecl();
			loadVariable(index);
		}
		hasObjectReferences |= vd.isObjectReference();
	}


	public boolean hasObjectReferences() {
		return hasObjectReferences;
	}

	
	protected void checkPost() throws GeneralErrorException {
		for (VariableDeclarationList vdl : allVariables.values()) {
			for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl
					.getNext()) {
				vd.checkPost(this);
			}
		}
	}


	/**
	 * Runs only with -wu.
	 */
	protected void checkUsed() {
		if (getOption("-wu") == null) return;
		for (VariableDeclarationList vdl : allVariables.values()) {
			for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl
					.getNext()) {
				vd.checkUsed();
			}
		}
	}


	/**
	 * Replaces each '-' with hyphenRepl, then checks Java identifier rules. Example: with '_',
	 * GET-NAME gives GET_NAME, while 1ABC gives null. An empty name comes back as an empty string.
	 */
	public static String isValidMethodName(String name) {
		char[] chars = name.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (chars[i]) {
			case '-':
				chars[i] = hyphenRepl;
			}
			if (i == 0) {
				if (!Character.isJavaIdentifierStart(chars[i])) {
					return null;
				}
			} else if (!Character.isJavaIdentifierPart(chars[i])) {
				return null;
			}
		}
		return new String(chars);
	}


	/**
	 * Dots are accepted as package separators without checks, and brackets must form [] pairs up
	 * to the end. Example: a.B[][] is accepted, while B[]x gives null. Hyphens are replaced before
	 * the identifier test.
	 */
	public static String isValidClassName(String className) {
		char[] chars = className.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (chars[i]) {
			case '[':
				while (i + 1 < chars.length) {
					if (chars[i++] != '[' || chars[i++] != ']') {
						return null;
					}
				}
				if (i != chars.length) {
					return null;
				}
				break;
			case '-':
				chars[i] = hyphenRepl;
				// falls through
			default:
				if (i == 0) {
					if (!Character.isJavaIdentifierStart(chars[i])) {
						return null;
					}
				} else if (!Character.isJavaIdentifierPart(chars[i])) {
					return null;
				}
				break;
			case '.':
			}
		}
		return new String(chars);
	}


	public boolean velteRaClass() {
		return gIdentification != null && gIdentification.getClassId() != null;
	}


	public boolean isThisClass(String className) {
		int dimIndex;
		if ((dimIndex = className.indexOf('[')) == 0) {
			int i;
			for (i = 0; i < className.length() && className.charAt(i) == '['; i++) {
			}
			if (className.charAt(i) != 'L') {
				return false;
			}
			className = className.substring(i + 1, className.length() - 1);
		} else if (dimIndex > 0) {
			int i;
			for (i = className.length() - 1; i > dimIndex; ) {
				if (className.charAt(i--) != ']') {
					return false;
				}
				if (className.charAt(i--) != '[') {
					return false;
				}
			}
			className = className.substring(0, dimIndex);
		}
		return className == null ? false : className.equals(getFullClassName());
	}


	public Errors getErrors() {
		return error;
	}


	public Vector getCopyFilesNames() {
		return tm.getCopyFileNames();
	}


	/**
	 * Counts the leading brackets of the JVM form, or halves the length of the trailing [] part.
	 * Example: [[Lx; gives 2, and x[][] gives (5 - 1) / 2 = 2.
	 */
	private static int getDimensions(String classname) {
		int dimIndex;
		if ((dimIndex = classname.indexOf('[')) == 0) {
			int i;
			for (i = 0; i < classname.length() && classname.charAt(i) == '['; i++) {
			}
			return i;
		} else if (dimIndex > 0) {
			return (classname.length() - dimIndex) / 2;
		}
		return 0;
	}

	
	public MyClass existsClass(String classname) throws ClassNotFoundException {
		if ("this".equals(classname) || isThisClass(classname)) {
			return MyClass.getInstance(this, getDimensions(classname));
		}
		if ("super".equals(classname)) {
			return MyClass.getInstance(this, 0).getSuperclass();
		}
		if ("byte".equals(classname)) {
			return MyClass.getInstance(byte.class);
		}
		if ("char".equals(classname)) {
			return MyClass.getInstance(char.class);
		}
		if ("short".equals(classname)) {
			return MyClass.getInstance(short.class);
		}
		if ("int".equals(classname)) {
			return MyClass.getInstance(int.class);
		}
		if ("long".equals(classname)) {
			return MyClass.getInstance(long.class);
		}
		if ("float".equals(classname)) {
			return MyClass.getInstance(float.class);
		}
		if ("double".equals(classname)) {
			return MyClass.getInstance(double.class);
		}
		if ("boolean".equals(classname)) {
			return MyClass.getInstance(boolean.class);
		}
		if ("void".equals(classname)) {
			return MyClass.getInstance(void.class);
		}
		
		String sig = null;
		int i;
		if ((i = classname.indexOf('[')) > 0) {
			// convert "type[][]" to a JVM array signature
			String className = classname.substring(0, i);
			int j = 0;
			int nC = classname.length();
			while (i < nC) {
				if (classname.charAt(i++) != '[') {
					throw new ClassNotFoundException(classname);
				}
				if (classname.charAt(i++) != ']') {
					throw new ClassNotFoundException(classname);
				}
				j++;
			}
			if (i != nC) {
				throw new ClassNotFoundException(classname);
			}
			
			if ("byte".equals(className)) {
				sig = "B";
			} else if ("char".equals(className)) {
				sig = "C";
			} else if ("short".equals(className)) {
				sig = "S";
			} else if ("int".equals(className)) {
				sig = "I";
			} else if ("long".equals(className)) {
				sig = "J";
			} else if ("float".equals(className)) {
				sig = "F";
			} else if ("double".equals(className)) {
				sig = "D";
			} else if ("boolean".equals(className)) {
				sig = "Z";
			} else if ("void".equals(className)) {
				sig = "V";
			} else {
				sig = "L" + className + ";";
			}
			for (int k = 0; k < j; k++) {
				sig = "[" + sig;
			}
		} else {
			sig = classname;
		}
		if (sig.equals(getFullClassName())) {
			return MyClass.getInstance(this, 0);
		}
		return MyClass.getInstance(sig, this);
	}

	
	/**
	 * Leaves out this unit and CLASS_NOT_FOUND.
	 */
	public IPcc[] getReferencedPccs() {
		List<IPcc> res = new ArrayList<IPcc>();
		for (Pcc pcc : referencedPccs.values()) {
			if (pcc != this && pcc != CLASS_NOT_FOUND) {
				res.add(pcc);
			}
		}
		return res.toArray(new IPcc[res.size()]);
	}


	/**
	 * Consults the root's map first. Otherwise it searches for the source named by the class name
	 * with dots turned into slashes plus this source's extension, so a.b.Cust from PROG.cbl is
	 * looked up as a/b/Cust.cbl. That source is parsed only to find its methods, with its own
	 * Errors. A miss or failure caches CLASS_NOT_FOUND, while start has already registered a
	 * success under the unit's own name. -noarcc turns the search off.
	 */
	Pcc getReferencedPcc(String fullclassname) {
		if (getOption("-noarcc") != null) {
			return CLASS_NOT_FOUND;
		}
		Pcc ref = null;
		Map list = getRoot().referencedPccs;
		if ((ref = (Pcc) list.get(fullclassname)) == null) {
			String ext = "";
			String file = getSourceFileName();
			int i = file.lastIndexOf('.');
			if (i >= 0 && i < file.length()) {
				ext = file.substring(i);
			}
			String conv = fullclassname.replace('.', '/') + ext;
			File sourcefile;
			FileFinder finder = getFileFinder();
			if (finder instanceof ClassFileFinder) {
				sourcefile = ((ClassFileFinder) finder).findClassFile(conv);
			} else {
				sourcefile = finder.findFile(conv);
			}
			if (sourcefile != null) {
				Errors localError = new Errors();
				OptionList newOpt = (OptionList) options.clone();
				newOpt.addOption("#ef");
				newOpt.addOption("#eo=");
				newOpt.addOption("#lf");
				newOpt.addOption("#lo=");
				try {
					ref = run(sourcefile.getPath(), outDir, newOpt, phases, localError, null, false, finder, tm.pp.getReaderProvider(), list, true, false);
				} catch (ErrorInCompilationException ex) {
					list.put(fullclassname, ref);
				}
			}
			if (ref == null) {
				ref = CLASS_NOT_FOUND;
				list.put(fullclassname, ref);
			}
		}
		return ref;
	}

	
	/**
	 * Null gives an empty string; quotes and backslashes get a backslash, so a"b\c becomes
	 * a\"b\\c.
	 */
	public static String escapeString(String name) {
		if (name == null) return "";
		StringBuffer tmpbuf = new StringBuffer();
		char[] chars = name.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == '"' || chars[i] == '\\') {
				tmpbuf.append('\\');
			}
			tmpbuf.append(chars[i]);
		}
		return tmpbuf.toString();
	}

	
	public String getOption(String opt) {
		return options.getOption(opt);
	}

	
	public void addOption(String opt) {
		options.addOption(opt);
	}


	protected String getParaPrefix() {
		return "";
	}

	
	protected String getVarPrefix() {
		return "";
	}

	
	protected boolean isFactory() {
		return false;
	}

	
	public void setProgName(String name) {
		progName = name;
	}

	
	public String getProgName() {
	    return progName;
	}


	protected void setClassName(String className) {
		this.className = className;
	}


	public CobolProgram getCobolProgram() {
		return theProgram;
	}

	
	public CobolClass getFactoryPart() {
		return factoryPart;
	}


	public CobolClass getObjectPart() {
		return objectPart;
	}


	public ProcedureDivision getProcedureDivision() {
		return procedure;
	}


	public String getClassName() {
		return this.className;
	}


	public EnvironmentDivision getEnvironmentDivision() {
		return gEnvironment;
	}


	/**
	 * False when there is no ENVIRONMENT DIVISION or no configuration section.
	 */
	public boolean isDebuggingMode() {
		EnvironmentDivision envdiv = getEnvironmentDivision();
		if (envdiv != null && envdiv.confSec != null) {
			return envdiv.confSec.isDebuggingMode();
		}
		return false;
	}

	
	/**
	 * Throws here, so calling it on a plain Pcc is an internal error.
	 */
	public SelectList getSelectList() {
		throw new InternalErrorException("Pcc.getSelectList()");
	}

	
	public Select getSelect(String name) {
		throw new InternalErrorException("Pcc.getSelect(String fileName)");
	}

	
	public Select getLinageSelect(Token il, Errors error)
			throws GeneralErrorException {
		throw new InternalErrorException("Pcc.getLinageSelect()");
	}


	/**
	 * Report lookups return null when there is no REPORT SECTION.
	 */
	public ReportDescriptor getReport(Token token) throws GeneralErrorException {
		if (data != null && data.repoSec != null) {
			return data.repoSec.getReport(token);
		}
		return null;
	}

	
	public ReportGroup getDetail(Token token) throws GeneralErrorException {
		if (data != null && data.repoSec != null) {
			return data.repoSec.getDetail(token);
		}
		return null;
	}

	
	public ReportGroup getReportGroup(Token token) throws GeneralErrorException {
		if (data != null && data.repoSec != null) {
			return data.repoSec.getReportGroup(token);
		}
		return null;
	}


	/**
	 * Climbs the parents but stops at the first CobolProgram, so a nested program is its own root;
	 * for a class and its methods, the root is the top unit.
	 */
	public Pcc getRoot() {
	    Pcc p;
	    for (p = this; !(p instanceof CobolProgram) && p.parent != null; p = p.parent)
	        ;
	    return p;
	}

	
	public MyMethod[] getMyMethods() {
		return myMethods;
	}


	/**
	 * Built on first use, only when myFields is null. Factory items become static, and private
	 * items are included.
	 */
	public MyField[] getMyFields(){
		if (myFields == null){
			Vector<MyField> myFieldsV = new Vector<MyField>();
			if (factoryPart != null)
				loadFields(myFieldsV, factoryPart.data, true, true);
			if (objectPart != null)
				loadFields(myFieldsV, objectPart.data, false, true);
			myFields = myFieldsV.toArray(new MyField[myFieldsV.size()]);
		}
		return myFields;
	}


	/**
	 * Factory methods come first, then object methods.
	 */
	public CobolMethod[] getMethods() {
		CobolMethod[] method1 = null;
		CobolMethod[] method2 = null;
		if (factoryPart != null){
			method1 = factoryPart.getAllMethods();
		}else{
			method1 = new CobolMethod[0];
		}
		if (objectPart != null){
			method2 = objectPart.getAllMethods();
		}else{
			method2 = new CobolMethod[0];
		}

		CobolMethod[] retM = new CobolMethod[method1.length+method2.length];
		int i,j;
		for (i=0; i < method1.length; i++){
			retM[i] = method1[i];
		}
		for (j=0; j < method2.length; i++,j++){
			retM[i] = method2[j];
		}
		return retM;
	}


	/**
	 * Return a fd rel. to a record. If no fd is found null is returned. A nested program also
	 * sees the GLOBAL files of the programs containing it.
	 */
	public FileDescriptor getFdByRecord(VariableDeclaration record){
		FileDescriptor fd;
		if (data != null && data.fileSec != null){
			for (fd = data.fileSec.fdArray.getFirst(); fd != null; 
					fd = data.fileSec.fdArray.getNext()){
				if (fd.hasRecord(record)){
					return fd;
				}
			}
		}
		// An fd found in an enclosing program counts only when it is GLOBAL.
		fd = getEnclosingProgram() == null ? null : getEnclosingProgram().getFdByRecord(record);
		return fd != null && fd.isGlobal() ? fd : null;
	}


	/**
	 * Return a fd rel. to a report. If no fd is found null is returned
	 */
	public FileDescriptor getFdByReport(String report){
		FileDescriptor fd;
		if (data != null && data.fileSec != null){
			for (fd = data.fileSec.fdArray.getFirst(); fd != null; 
					fd = data.fileSec.fdArray.getNext()){
				if (fd.hasReport(report)){
					return fd;
				}
			}
		}
		return null;
	}

	
	/**
	 * Writes the generated file header, including the generation date and options, then the
	 * package and the imports. Under -sysc, a unit that is not an interface and has no package
	 * gets the runtime lib package. Entries from addImport are printed as they are, so each must
	 * be a complete import statement. Under -sqlj, when SQLJ statements were found, it also writes
	 * the SQLJ imports and the iterator declarations collected by addIterator.
	 */
	protected void commonHeader(PrintWriter file) {
		boolean isInterface = isInterface();
		file.println("/**");
		file.println(" * Program generated by velteRa compiler");
		file.println(" * " + Version.getRelease());
		file.println(" * " + getCopyrightInfo());
		file.println(" *");
		file.println(" * source file name: " + tm.getFileName().replace('\\','/'));
		file.println(" * date generated  : " + new Date() );
		file.println(" * compiler options: " + options.getAll().replace('\\','/'));
		file.println(" */");
		file.println("");
		if (packageName != null){
			file.println("package " + packageName + ";");
			file.println("");
		}else if (!isInterface && getOption("-sysc") != null){
			if (getOption("-xms") != null || getOption("-cp") != null){
				file.println("package com.veltera.lib_n;");
			}else{
				file.println("package com.veltera.lib;");
			}
		}
		file.println("import java.util.*;");
		
		if (RTS_IMPORTS != null){
			for (int i=0; i < RTS_IMPORTS.length; i++){
				file.println("import " + RTS_IMPORTS[i] + ";");
			}
		}
		file.println("import " + TYPES_PACKAGE +".*;");
		if (optionMS){
			file.println("import com.veltera.java.*;");
			if (getOption("-xms") != null || getOption("-cp") != null){
				file.println("import com.veltera.java.generator.ScreenGroupParams;");
				file.println("import com.veltera.java.generator_n.*;");
			}else{
				file.println("import com.veltera.java.generator.*;");
			}
		}
		file.println("import com.veltera.io.*;");
		file.println("import com.veltera.lib.*;");
		file.println("import com.veltera.gui.*;");
		file.println("import com.veltera.gui.server.*;");
		if (imports != null){
			for (Iterator it = imports.iterator(); it.hasNext();){
				file.println(it.next());
			}
		}
		boolean debugFlag = getOption("-d") != null;
		if (debugFlag){
			file.println("import com.veltera.debugger.*;");
		}
		if (getOption("-sqlj") != null && hasSqlj()){
			file.println("import sqlj.runtime.*;");
			file.println("import sqlj.runtime.ref.DefaultContext;");
			file.println("import java.sql.*;");
			if (getOption("-csdb2") != null || Config.b(".compiler.esql.db2",false)){
				file.println("import com.ibm.db2.jcc.DB2ResultSet;");
				file.println("import com.ibm.db2.jcc.DB2Diagnosable;");
				file.println("import com.ibm.db2.jcc.DB2Sqlca;");
				file.println("import java.math.BigDecimal;");
				file.println("");
			}else{
				file.println("import java.sql.ResultSet;");
			}
			file.println("");
			for (Iterator it = sqljIterDecl.entrySet().iterator(); it.hasNext();){
				Map.Entry entry = (Map.Entry)it.next();
				file.println(entry.getValue() + eol);
			}
			file.println("");
		}
	}


	/**
	 * Passes the isInterface flag on to the token manager; doCodeForClass passes true.
	 */
	protected void writeResources(PrintWriter file, boolean isInterface) {
		file.println(tm.declareResources(isInterface));
	}


	protected int writeLiterals(PrintWriter file, boolean isInterface) {
		int offset[] = new int[1];
		// The split layout is asked for only when the split flag is on and this is not a class;
		// the offset array receives the value that is returned.
		file.println(tm.declareLiterals(getClassName(), getSplitFlag() && !velteRaClass(), offset, isInterface));
		return offset[0];
	}


	/**
	 * An interface without default or static methods gets only its closing brace. Otherwise the
	 * trailer adds the SQLJ helpers, bean accessors when the layout is not split and an event
	 * object or source is declared, the debug data, and the closing brace.
	 */
	protected void writeTrailer(PrintWriter file) {
		boolean isInterface = isInterface();
		
		// an interface gets a body only when it has default or static methods
		if (isInterface){
			boolean writeOut = false;
			CobolMethod[] methods = getMethods();
			for (int i=0; i < methods.length; i++){
				if (methods[i].isDefault() || methods[i].isStatic()){
					writeOut = true;
					break;
				}
			}
			if (!writeOut){
				file.println("}");
				return;
			}
		}
		if (getOption("-sqlj") != null && hasSqlj()){
			if (hasExecSql){
				file.println("   private final void setSqljConnection () throws SQLException { ");
				file.println("      Connection con = Esql.GET_CONNECTION(new Object[] {" + sqlca.SQLCA  + "});");
				file.println("      try {");
				file.println("         ctx" + getClassName() + " = new DefaultContext(con);");
				file.println("      }");
				file.println("      catch (Exception e) {");
				file.println("         throw new SQLException(\"Exception automatic connection \" + e.getMessage());");
				file.println("      }" );
				file.println("   }");
				file.println(eol);
				file.println("   private final void clearSqlca (CobolVar SQLCA) {");
				file.println("      " + sqlca.SQLCAID + ".set(\"SQLCA\");");
				file.println("      " + sqlca.SQLWARN + ".set(\"     \");");
				file.println("      " + sqlca.SQLCABC + ".set(SQLCA.getLength());");
				file.println("      " + sqlca.SQLCODE + ".set(0);");
				file.println("      " + sqlca.SQLSTATE + ".set(\"00000\");");
				file.println("      " + sqlca.SQLERRML + ".set(0);");
				file.println("      " + sqlca.SQLERRMC + ".set(\"\");");
				file.println("      " + sqlca.SQLERRMC + ".set(\"\");");
				file.println("      for (int i = 1; i <= 6; i++)");
				file.println("         " + sqlca.SQLERRD + ".at(new int[] {i}).set(0);");
				file.println("  }");
				file.println("   private final void fillSqlcaSqlj (SQLException sqlex, CobolVar SQLCA) {");
				file.println("       if (sqlex == null)");
				file.println("          return;");
				file.println("       String state = sqlex.getSQLState();");
				file.println("       if (state == null)");
				file.println("           state = \"XXXXX\";");
				file.println("       if (sqlex.getMessage().equals(\"VelteRaNotFound\")) {");
				file.println("           " + sqlca.SQLCODE + ".set (100);");
				file.println("           " + sqlca.SQLERRMC + ".set (\"Row not found\");");
				file.println("           return;");
				file.println("       }");
				file.println("       else if (sqlex.getMessage().equals(\"VelteRaNull\")) {");
				file.println("           " + sqlca.SQLCODE + ".set (EsqlRuntime.codeNull);");
				file.println("           " + sqlca.SQLERRMC + ".set (\" \");");
				file.println("           return;");
				file.println("       }");
				file.println("       else if (sqlex.getMessage().equals(\"VelteRaNoData\")) {");
				file.println("           " + sqlca.SQLCODE + ".set (EsqlRuntime.noData);");
				file.println("           " + sqlca.SQLERRMC + ".set (\"02000\");");
				file.println("           return;");
				file.println("       }");
				if (getOption("-csdb2") != null || Config.b(".compiler.esql.db2",false)){
					file.println("       DB2Sqlca db2Sqlca = null;");
					file.println("       if (sqlex instanceof DB2Diagnosable)");
					file.println("          db2Sqlca = ((DB2Diagnosable)sqlex).getSqlca();");
					file.println("       if (db2Sqlca != null) {");
					file.println("          " + sqlca.SQLCODE + ".set(db2Sqlca.getSqlCode());");
					file.println("          if (db2Sqlca.getSqlErrmc() != null) {");
					file.println("             " + sqlca.SQLERRMC + ".set(db2Sqlca.getSqlErrmc());");
					file.println("             if (db2Sqlca.getSqlErrmc().length()  > 0 && ");
					file.println("                 db2Sqlca.getSqlErrmc().length() < 71)");
					file.println("                " + sqlca.SQLERRML + ".set(db2Sqlca.getSqlErrmc().length());");
					file.println("             else if (db2Sqlca.getSqlErrmc().length() > 70) ");
					file.println("                " + sqlca.SQLERRML + ".set(70);");
					file.println("             else");
					file.println("                " + sqlca.SQLERRML + ".set(0);");
					file.println("          }");
					file.println("          else");
					file.println("             " + sqlca.SQLERRML + ".set(0);");
					file.println("          " + sqlca.SQLERRP + ".set(db2Sqlca.getSqlErrp());");
					file.println("          " + sqlca.SQLSTATE + ".set(db2Sqlca.getSqlState());");
					file.println("          " + sqlca.SQLERRD + ".at(1).set(db2Sqlca.getSqlErrd()[0]);");
					file.println("          " + sqlca.SQLERRD + ".at(2).set(db2Sqlca.getSqlErrd()[1]);");
					file.println("          " + sqlca.SQLERRD + ".at(3).set(db2Sqlca.getSqlErrd()[2]);");
					file.println("          " + sqlca.SQLERRD + ".at(4).set(db2Sqlca.getSqlErrd()[3]);");
					file.println("          " + sqlca.SQLERRD + ".at(5).set(db2Sqlca.getSqlErrd()[4]);");
					file.println("          " + sqlca.SQLERRD + ".at(6).set(db2Sqlca.getSqlErrd()[5]);");
					file.println("          " + sqlca.SQLWARN0 + ".set(db2Sqlca.getSqlWarn()[0]);");
					file.println("          " + sqlca.SQLWARN1 + ".set(db2Sqlca.getSqlWarn()[1]);");
					file.println("          " + sqlca.SQLWARN2 + ".set(db2Sqlca.getSqlWarn()[2]);");
					file.println("          " + sqlca.SQLWARN3 + ".set(db2Sqlca.getSqlWarn()[3]);");
					file.println("          " + sqlca.SQLWARN4 + ".set(db2Sqlca.getSqlWarn()[4]);");
					file.println("          " + sqlca.SQLWARN5 + ".set(db2Sqlca.getSqlWarn()[5]);");
					file.println("          " + sqlca.SQLWARN6 + ".set(db2Sqlca.getSqlWarn()[6]);");
					file.println("          " + sqlca.SQLWARN7 + ".set(db2Sqlca.getSqlWarn()[7]);");
					file.println("          " + sqlca.SQLSTATE + ".set(db2Sqlca.getSqlState());");
					file.println("       }");
					file.println("       else {");
				}
				file.println("          " + sqlca.SQLSTATE + ".set(state);");
				file.println("          " + sqlca.SQLERRMC + ".set (sqlex.getMessage());");
				file.println("          " + sqlca.SQLERRML + ".set (sqlex.getMessage().length());");
				file.println("          if (sqlex instanceof SQLWarning) {");
				file.println("             if (warnings)");
				file.println("                " + sqlca.SQLCODE + ".set (sqlex.getErrorCode());");
				file.println("          else");
				file.println("                " + sqlca.SQLCODE + ".set (0);");
				file.println("          " + sqlca.SQLWARN0 + ".set(\"W\");");
				file.println("          if (state.charAt(4) == '4')");
				file.println("             " + sqlca.SQLWARN1 + ".set(\"W\");");
				file.println("          } else {");
				file.println("             int errCode = sqlex.getErrorCode();");
				file.println("             " + sqlca.SQLCODE + ".set (errCode);");
				file.println("          }");
				file.println("       }");
				// The db2 branch opened an extra else block above, and this brace closes it, so
				// both variants keep their braces balanced.
				if (getOption("-csdb2") != null || Config.b(".compiler.esql.db2",false)){
					file.println("  }");
				}
			}
		}

		if (!getSplitFlag() && (getSNEventObject() != null || getSNEventSource() != null)){
			writeBeanCode(file);
		}
		try {
			writeDebugCode(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		file.println("}");
	}



	void writeBeanCode(PrintWriter file){
		file.print(getBeanCode());
	}


	/**
	 * Writes four accessors. A missing event object or source turns the setter into an empty body
	 * and the getter into return null.
	 */
	String getBeanCode(){
		StringBuffer buff = new StringBuffer();
		buff.append("   public void setEventObject(");
		buff.append("java.util.EventObject eo) { ");
		if (getSNEventObject() != null) {
			buff.append(getSNEventObject().getUnivoqueName() + " = eo; ");
		}
		buff.append("}" + eol);
		buff.append("   public ");
		buff.append("java.util.EventObject getEventObject() { return ");
		if (getSNEventObject() != null){
			buff.append(getSNEventObject().getUnivoqueName());
		} else {
			buff.append("null");
		}
		buff.append("; }" + eol);
		buff.append("   public void setEventSource(");
		buff.append("com.veltera.gui.server.CobolGUIJavaBean es) { ");
		if (getSNEventSource() != null) {
			buff.append(getSNEventSource().getUnivoqueName() + " = es; ");
		}
		buff.append("}" + eol);
		buff.append("   public ");
		buff.append("com.veltera.gui.server.CobolGUIJavaBean getEventSource() { return ");
		if (getSNEventSource() != null) {
			buff.append(getSNEventSource().getUnivoqueName());
		} else {
			buff.append("null");
		}
		buff.append("; }" + eol);
		return buff.toString();
	}


	/**
	 * Collects level-78 items from working storage, local storage, thread-local storage and
	 * linkage, in that order, skipping absent sections.
	 */
	void getConstants(VariableDeclarationList varlist) {
		DataDivision data = getDataDivision();
		if (data != null) {
			IDataSection[] sections= new IDataSection[] {
					data.getWorkingStorageSection(),
					data.getLocalStorageSection(),
					data.getThreadLocalStorageSection(),
					data.getLinkageSection()
			};
			for (int i = 0; i < sections.length; i++) {
				IDataSection section = sections[i];
				if (section != null) {
					VariableDeclarationList vl = (VariableDeclarationList)section.getVariableDeclarationList();
					for (VariableDeclaration var = vl.getFirst(); var != null;
					var = vl.getNext()) {
						getConstants(var, varlist);
					}
				}
			}
		}
	}


	/**
	 * Under -d, writes the debugger helper field and a compressed record encoded in Base64:
	 * separators, statements, paragraphs, main file name, constants, copy books and a timestamp,
	 * in that order. Under -g, it writes marker comments listing copy calls, source files and copy
	 * resources.
	 */
	private void writeDebugCode(PrintWriter file) throws IOException {
		boolean debugFlag = getOption("-d") != null;
		boolean remoteFlags = getOption("-g") != null;
		if (debugFlag || remoteFlags){
			Vector copies = tm.getCopyFiles();
			if (debugFlag){
				boolean isInterface = isInterface();
				file.println("   static final com.veltera.rts.IDebuggerHelper debugger$helper = new DebuggerHelper();");
				file.println("   public static com.veltera.rts.IDebuggerHelper get$DebuggerHelper() { return debugger$helper; }");
				if (!isInterface){
					file.println("   static { Debugger.activeRemoteDebugging(); }");
				}
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(new DeflaterOutputStream(bos));
				dos.writeUTF(File.separator);
				dos.writeUTF(File.pathSeparator);
				Vector stats = statementLines;
				dos.writeInt(stats.size());
				for (Iterator it_stat = stats.iterator(); it_stat.hasNext();)
				{
					StatementDesc statement = (StatementDesc)it_stat.next();
					dos.writeInt(statement.getLineNumber());
					dos.writeShort(statement.getFileIndex());
					dos.writeInt(statement.getParagraphId());
					dos.writeBoolean(statement.isDeclaratives());
				}
				Vector pars = paragraphNames;
				dos.writeInt(pars.size());
				for (Iterator it_par = pars.iterator(); it_par.hasNext();)
				{
					ParagraphDesc paragraph = (ParagraphDesc)it_par.next();
					dos.writeUTF(paragraph.getMethod() != null? paragraph.getMethod(): "");
					dos.writeUTF(paragraph.getLabelName());
					dos.writeInt(paragraph.getLineNumber());
					dos.writeShort(paragraph.getFileIndex());
					dos.writeBoolean(paragraph.isDeclaratives());
					dos.writeInt(paragraph.getId());
					dos.writeBoolean(paragraph.isSection());
				}
				String filename = tm.getFileName();
				if (File.separatorChar != '/'){
					filename = filename.replace(File.separatorChar, '/');
				}
				dos.writeUTF(filename);
				VariableDeclarationList varlist = new VariableDeclarationList();
				if (this instanceof CobolProgram){
					getConstants(varlist);
				}else{
					if (getFactoryPart() != null)
						getFactoryPart().getConstants(varlist);
					if (getObjectPart() != null)
						getObjectPart().getConstants(varlist);
				}
				dos.writeInt(varlist.getItemNum());
				for (VariableDeclaration v = varlist.getFirst(); v != null; v = varlist.getNext()){
					dos.writeUTF(v.getName());
					String value = v.getValue(false);
					// quoted literal: strip the delimiters
					if (v.getValueToken().getToknum() == 10001){
						// Example: a quoted value "AB" becomes AB.
						value = value.substring(1, value.length() - 1);
					}
					// Each char is written as upper-case hex, padded to two digits, with no
					// separator: A gives 41, newline gives 0A, and a char above 0xFF gives three
					// or four digits.
					StringBuffer hexBuf = new StringBuffer();
					char[] chars = value.toCharArray();
					for (int j=0; j < chars.length; j++){
						String hexC = Integer.toHexString(chars[j]).toUpperCase();
						if (hexC.length() == 1) {
							hexBuf.append("0");
						}
						hexBuf.append(hexC);
					}
					dos.writeUTF(hexBuf.toString());
				}
				dos.writeInt(copies.size());
				for (Iterator it_copy = copies.iterator(); it_copy.hasNext();)
				{
					CopyBookDesc copy = (CopyBookDesc)it_copy.next();
					dos.writeUTF(copy.getParentName().replace('\\', '/'));
					dos.writeInt(copy.getParentLineNumber());
					dos.writeUTF(copy.getName().replace('\\', '/'));
					dos.writeShort(copy.getParentIndex());
					dos.writeShort(copy.getIndex());
				}
				dos.writeLong(System.currentTimeMillis());
				dos.close();
				byte[] bytes = bos.toByteArray();
				
				String base64 = new String(Base64.encode(bytes), "utf-8");
				file.println("   public static final String $debugInfos$ = ");
				int MAX = 1000;
				// Long text is split into appends of 1000 characters on a StringBuilder; for
				// example, 2500 characters give appends of 1000, 1000 and 500.
				if (base64.length() > MAX){
					file.println("      new StringBuilder()");
					while (true)
					{
						file.print("         .append(\"");
						if (base64.length() > MAX){
							file.println(base64.substring(0, MAX) + "\")");
							base64 = base64.substring(MAX);
						}else{
							file.println(base64 +"\")");
							break;
						}
					}
					file.println("         .toString();");
				}else{
					file.println("      \"" + base64 + "\";");
				}
				
				if (remoteFlags){
					file.println("/*!#M" + filename + "*/");
					file.println("/*!#F" + System.getProperty("file.encoding") + "*/");
					file.println("/*!#N" + (tm.pp.isDebugReplSrc() ? "1" : "0") + "*/");
				}
			}

			if (remoteFlags){
				file.print("/*!#C");
				/* copy call info */
				for (Iterator it_copy = copies.iterator(); it_copy.hasNext();)
				{
					CopyBookDesc copy = (CopyBookDesc)it_copy.next();
					file.print(copy.getParentName().replace('\\', '/') + "," + 
							copy.getParentLineNumber() + "," +
							copy.getName().replace('\\', '/') + "," +							
							copy.getParentIndex() + "," +
							copy.getIndex() + ";");
				}
				file.println("*/");

				/* source file */
				file.print("/*!#S");
				Vector copy;
				if ((copy = tm.getSvrFileNames()) != null){
					for (Iterator it_copy = copy.iterator(); it_copy.hasNext();)
					{
						// The third element of each server file entry is the name written.
						String fname = ((String[])it_copy.next())[2];
						if (File.separatorChar != '/'){
							fname = fname.replace(File.separatorChar, '/');
						}
						file.print(fname +  ";");
					}
				}else{
					for (Iterator it = tm.pp.getAllPreProcessors().iterator();it.hasNext();){
						String fname = ((PreProcessor)it.next()).getFileName();
						if (File.separatorChar != '/'){
							fname = fname.replace(File.separatorChar, '/');
						}
						file.print(fname +  ";");
					}

				}
				file.println("*/");

				/* copy resources */
				file.print("/*!#E");
				for (File res : tm.getCopyResources()){
					String rname = res.getPath();
					if (File.separatorChar != '/'){
						rname = rname.replace(File.separatorChar, '/');
					}
					file.print(rname + ";");
				}
				file.println("*/");
			}
		}
	}



	/**
	 * A level-78 item is collected without visiting its children; any other item is searched
	 * through its children.
	 */
	static void getConstants(VariableDeclaration v, VariableDeclarationList varlist){
		if (v.getLevel() == 78){
			varlist.addItem(v);
		}else{
			VariableDeclarationList vl = v.getChildren();
			for (VariableDeclaration var = vl.getFirst(); var != null;
			var = vl.getNext()) {
				getConstants(var, varlist);
			}
		}
	}


	// -----------------------------------------------------------------------------------------------

	@Override
	public String getPackageName() {
		// Gives an empty string when there is no package, never null.
		return packageName != null ? packageName : "";
	}


	@Override
	public String getFullClassName() {
		// Package a.b and class Cust give a.b.Cust; without a package the result is Cust.
		return packageName != null && packageName.length() > 0 ? packageName
				+ "." + className : className;
	}


	/**
	 * Created once, named <full class name>.this, or just this when the name is empty.
	 */
	public VariableDeclaration getSelfVarDecl() {
		if (self == null) {
			String fullClassName = getFullClassName();
			self = VariableDeclaration.getObject(this, new Token(10009,
					fullClassName.length() > 0 ? fullClassName + ".this"
							: "this", 0, 0, ""), tm, fullClassName, false);
		}
		return self;
	}


	@Override
	public String getInheritsClass() {
		return gIdentification != null ? gIdentification.getInheritsClass()
				: null;
	}


	@Override
	public String[] getImplementsClass() {
		return gIdentification != null ? gIdentification.getImplementsClass()
				: null;
	}


	public boolean isConstructor() {
		return false;
	}


	@Override
	public IdentificationDivision getIdentificationDivision() {
		return gIdentification;
	}


	// Returns the switch with the given name, or null if it is not declared
	// in SPECIAL-NAMES.
	public Switch getSwitch(VariableName var) {
		// Names compare exactly, case included.
		Switch sw = null;
		if (switches != null) {
			for (sw = switches.getFirst(); sw != null
					&& !var.getName().equals(sw.getName()); sw = switches
					.getNext())
				;
		}
		return sw;
	}


	/**
	 * Refuses a cursor already visible here or in a parent.
	 */
	public boolean addSqlCursor(SqlDeclareCursor dfi) {
		if (checkCursor(dfi.getName()))
			return false;
		sqlCursors.addItem(dfi);
		return true;
	}


	public boolean checkCursor(String cursorName) {
		return getCursor(cursorName) != null;
	}


	public SqlDeclareCursor getCursor(String cursorName) {
		Enumeration en = sqlCursors.elements();
		Object obj;
		while (en.hasMoreElements()) {
			obj = en.nextElement();
			if (obj instanceof SqlDeclareCursor
					&& cursorName.equals(((SqlDeclareCursor) obj).getName()))
				return (SqlDeclareCursor) obj;
		}
		return parent != null ? parent.getCursor(cursorName) : null;
	}


	public void addSqlDatabase(String db) {
		if (sqlDatabase == null)
			sqlDatabase = new HashSet();
		sqlDatabase.add(db);
	}


	public boolean hasAnySqlDatabase() {
		return sqlDatabase != null;
	}


	public boolean isValidDatabase(String db) {
		return sqlDatabase == null ? true : sqlDatabase.contains(db);
	}


	// --------------------------------------------------------------------------------------------------------------
	// Output Section.
	// --------------------------------------------------------------------------------------------------------------
	/*
	 * Writes the declaration code, splitting it into init methods or chained
	 * nested classes so that no generated block grows too large. Returns the
	 * next class level.
	 */
	final int writeDeclaration(PrintWriter wr, StringBuffer declaration,
			StringBuffer instances, boolean isStatic, int paraLev, String prgId,
			boolean debug, boolean debugExt) {
		// maxLines is 1000 for class chaining (paraLev >= 0) and 500 for init methods. A line over
		// 160 chars counts as length / 160 lines, so 400 chars count 2. When the count reaches a
		// multiple of maxLines, the block is closed: init mode first calls init$<count>() and
		// opens that method, and class mode opens prgId<n> extending prgId<n-1>. Example: 1200
		// short lines with maxLines 500 go to the initializer, init$500 and init$1000, each block
		// calling the next.
		int maxLines = paraLev >= 0 ? 1000 : 500;
		if (declaration.length() > 0 || (paraLev >= 0)) {
			LineNumberReader rd = new LineNumberReader(new StringReader(
					declaration.toString()));
			wr.print("   ");
			if (isStatic)
				wr.print("static ");
			if (paraLev >= 0) {
				wr.print("    public class " + prgId + paraLev);
				if (paraLev > 0)
					wr.print(" extends " + prgId + (paraLev - 1));
				if (debug)
					wr.print(" implements VelteraDebugger");
				if (debugExt)
					wr.print(", VelteraDebuggerExtension");
				wr.println(" {");
				wr.println("   public " + prgId + paraLev + "() {}");
				paraLev++;
			}
			wr.println("{");
			int line = 1, r;
			String text;
			try {
				while ((text = rd.readLine()) != null) {
					if (text.length() > 160) {
						r = text.length() / 160;
						do {
							line++;
							r--;
						} while ((line % maxLines) != 0 && r > 0);
					} else {
						line++;
					}
					if ((line % maxLines) == 0) {
						if (paraLev <= 0) {
							wr.print("      ");

							if (isStatic)
								wr.print("factory$");

							wr.println("init$" + line + "();");
						}

						wr.println("   }");
						if (paraLev > 0)
							wr.println("   }");
						if (isStatic)
							wr.print("static ");
						if (paraLev > 0) {
							wr.print("    public class " + prgId + paraLev
									+ " extends " + prgId + (paraLev - 1));
							if (debug)
								wr.print(" implements VelteraDebugger");
							if (debugExt)
								wr.print(", VelteraDebuggerExtension");
							wr.println(" {");

							wr.println("   public " + prgId + paraLev + "() {}");

							wr.println("   {");
							paraLev++;
						} else {
							if (this instanceof CobolClass)
								wr.print("   private void ");
							else
								wr.print("   void ");

							if (isStatic)
								wr.print("factory$");

							wr.println("init$" + line + "() {");
						}
					}
					wr.println("      " + text);
				}
			} catch (IOException e) {
			}
			wr.println("   }");
		}
		// Instance code goes into its own initializer after the declarations, and a class chain
		// gets its final closing brace.
		if (instances.length() > 0) {
			wr.println("   {");
			wr.print(instances);
			wr.println("   }");
		}
		if (paraLev > 0)
			wr.println("   }");
		return paraLev;
	}


	// --------------------------------------------------------------------------------------------------------------
	// SPECIAL-NAMES SECTION
	// --------------------------------------------------------------------------------------------------------------
	public void setNumericSignTrailingSeparate(boolean nst) {
		numericSignTrailSep = new Boolean(nst);
	}


	/**
	 * Climbs the parents and answers false when no unit declared the clause.
	 */
	public boolean getNumericSignTrailingSeparate() {
		if (numericSignTrailSep != null)
			return numericSignTrailSep.booleanValue();
		if (parent != null)
			return parent.getNumericSignTrailingSeparate();
		return false;
	}


	public Alphabet getProgramCollatingSeq() {
		return null;
	}


	Alphabet[] getAlphabets() {
		return null;
	}


	Alphabet getAlphabet(Token tk) {
		return null;
	}


	/**
	 * Setting the same item again is accepted; a different item is error 155, and the first one
	 * stays.
	 */
	public void setSNCrtStatus(VariableDeclaration crtStat) {
		if (snCrtStatus != null && crtStat != snCrtStatus) {
			Token tk = crtStat.getNameToken();
			error.print(155, 4, tk.getFLN(), tk.getOffset(),
					"CRT STATUS", null, tk.getFileName());
		} else
			snCrtStatus = crtStat;
	}


	public void setSNCursor(VariableDeclaration cursor) {
		if (snCursor != null && cursor != snCursor) {
			Token tk = cursor.getNameToken();
			error.print(155, 4, tk.getFLN(), tk.getOffset(),
					"CURSOR ", null, tk.getFileName());
		} else
			snCursor = cursor;
	}


	public void setSNScreenControl(VariableDeclaration screenControl) {
		if (snScreenControl != null && screenControl != snScreenControl) {
			Token tk = screenControl.getNameToken();
			error.print(155, 4, tk.getFLN(), tk.getOffset(),
					"SCREEN CONTROL ", null, tk.getFileName());
		} else
			snScreenControl = screenControl;
	}


	public void setSNEventStatus(VariableDeclaration eventStatus) {
		if (snEventStatus != null && eventStatus != snEventStatus) {
			Token tk = eventStatus.getNameToken();
			error.print(155, 4, tk.getFLN(), tk.getOffset(),
					"EVENT STATUS ", null, tk.getFileName());
		} else
			snEventStatus = eventStatus;
	}


	// No errors allowed
	public void setSNEventObject(VariableDeclaration eventObject) {
		snEventObject = eventObject;
	}


	// No errors allowed
	public void setSNEventSource(VariableDeclaration eventSource) {
		snEventSource = eventSource;
	}


	@Override
	public VariableDeclaration getSNCrtStatus() {
		return snCrtStatus != null ? snCrtStatus : parent != null ? parent
				.getSNCrtStatus() : null;
	}


	@Override
	public VariableDeclaration getSNCursor() {
		return snCursor != null ? snCursor : parent != null ? parent
				.getSNCursor() : null;
	}


	@Override
	public VariableDeclaration getSNScreenControl() {
		return snScreenControl != null ? snScreenControl
				: parent != null ? parent.getSNScreenControl() : null;
	}


	@Override
	public VariableDeclaration getSNEventStatus() {
		return snEventStatus != null ? snEventStatus : parent != null ? parent
				.getSNEventStatus() : null;
	}


	@Override
	public VariableDeclaration getSNEventObject() {
		return snEventObject != null ? snEventObject : parent != null ? parent
				.getSNEventObject() : null;
	}


	@Override
	public VariableDeclaration getSNEventSource() {
		return snEventSource != null ? snEventSource : parent != null ? parent
				.getSNEventSource() : null;
	}


	public String getCodeScreenEventStatusSpecialNames() {
		StringBuffer buff = new StringBuffer();
		if (getSNEventStatus() != null)
			buff.append(getSNEventStatus().getUnivoqueName());
		else
			buff.append("(CobolVar)null");
		return buff.toString();
	}


	/**
	 * Builds an argument-list fragment: CRT STATUS, SCREEN CONTROL, EVENT STATUS, then "this, " or
	 * "null, ". Example: with only a CRT STATUS item X, the result is "X, (CobolVar)null,
	 * (CobolVar)null, null, ". Under the split layout, this is qualified with the local data class
	 * or the class name.
	 */
	public String getCodeScreenSpecialNames() {
		StringBuffer buff = new StringBuffer();
		buff.append(getCodeScreenCrtStatusSpecialNames());
		buff.append(getCodeScreenScreenControlSpecialNames());
		buff.append(getCodeScreenEventStatusSpecialNames());
		buff.append(", ");
		if (getSNEventObject() != null || getSNEventSource() != null) {
			if (getSplitFlag()) {
				if (this instanceof CobolMethod)
					buff.append(((CobolMethod) this).getLocalDataClass());
				else
					buff.append(getClassName());
				buff.append(".");
			}
			buff.append("this, ");
		} else
			buff.append("null, ");
		return buff.toString();
	}


	public String getCodeScreenScreenControlSpecialNames() {
		StringBuffer buff = new StringBuffer();
		if (getSNScreenControl() != null)
			buff.append(getSNScreenControl().getUnivoqueName() + ", ");
		else
			buff.append("(CobolVar)null, ");
		return buff.toString();
	}


	public String getCodeScreenCrtStatusSpecialNames() {
		StringBuffer buff = new StringBuffer();
		if (getSNCrtStatus() != null)
			buff.append(getSNCrtStatus().getUnivoqueName() + ", ");
		else
			buff.append("(CobolVar)null, ");
		return buff.toString();
	}


	public String getCodeCursorSpecialNames() {
		return getSNCursor() != null ? getSNCursor().getUnivoqueName() : null;
	}


	/**
	 * Returns false when the name was already taken, though the new class replaces the old one
	 * anyway.
	 */
	public boolean putSpecialNamesClass(SpecialNamesClass clazz) {
		return specialNamesClasses.put(clazz.getName(), clazz) == null;
	}


	public SpecialNamesClass getSpecialNamesClass(String name) {
		return (SpecialNamesClass) specialNamesClasses.get(name);
	}


	/**
	 * Returns the top unit's table, while putSpecialNamesClass and getSpecialNamesClass use this
	 * unit's own table.
	 */
	public Hashtable getSpecialNamesClasses() {
		return parent != null ? parent.getSpecialNamesClasses()
				: specialNamesClasses;
	}


	public void putMnemonicSystem(String name, String system) {
		mnemonicSystem.put(name, system);
	}


	/**
	 * A name unknown up to the top unit is returned unchanged.
	 */
	public String getMnemonicSystem(String name) {
		String values = (String) mnemonicSystem.get(name);
		if (values == null) {
			if (parent != null)
				values = parent.getMnemonicSystem(name);
			else
				values = name;
		}
		return values;
	}


	@Override
	public Entry[] getEntryPoints() {
		Entry[] ret = new Entry[entryPoints.size()];
		entryPoints.toArray(ret);
		return ret;
	}


	@Override
	public Token getFirstToken() {
		return null;
	}


	@Override
	public Token getLastToken() {
		return null;
	}


	/**
	 * Stored on the unit returned by getRoot, so all units with the same root share it.
	 */
	public void putSession(Object key, Object value) {
		Pcc root = getRoot();
		if (root.session == null)
			root.session = new Hashtable();
		root.session.put(key, value);
	}


	public Object getSession(Object key) {
		Pcc root = getRoot();
		if (root.session == null)
			root.session = new Hashtable();
		return root.session.get(key);
	}


	public void addImport(String value) {
		Pcc root = getRoot();
		if (root.imports == null)
			root.imports = new HashSet();
		root.imports.add(value);
	}


	public boolean putDeclarative(Select sel, String dec) {
		if (selAndDecl.get(sel) == null) {
			selAndDecl.put(sel, dec);
			return true;
		}
		return false;
	}


	public String getDeclarative(Select sel) {
		return (String) selAndDecl.get(sel);
	}


	public void putSNFunc(String name, String func) {
		if (parent != null)
			parent.putSNFunc(name, func);
		else
			snFuncNames.put(name, func);
	}


	@Override
	public String getSNFunc(String name) {
		return parent != null ? parent.getSNFunc(name)
				: (String) snFuncNames.get(name);
	}


	public void setHasSort() {
		if (parent != null)
			parent.setHasSort();
		else
			hasSort = true;
	}


	public boolean getHasSort() {
		if (parent != null)
			return parent.getHasSort();
		else
			return hasSort;
	}


	public Phases getPhases() {
		return phases;
	}


	/**
	 * A relative outDir is resolved against the current working directory.
	 */
	public File getGeneratedSourceDirectory() {
		return new File(outDir).getAbsoluteFile();
	}


	@Override
	public TokenManager getTokenManager() {
		return tm;
	}


	@Override
	public OptionList getOptions() {
		return options;
	}


	public String getDeclInput() {
		return declInput;
	}


	public String getDeclOutput() {
		return declOutput;
	}


	public String getDeclIO() {
		return declIO;
	}


	public String getDeclExtend() {
		return declExtend;
	}


	public String getDeclTransaction() {
		return declTransaction;
	}


	@Override
	public Pcc getParent() {
		return parent;
	}


	int getNewProgClass() {
		if (parent != null)
			return parent.getNewProgClass();
		else {
			return ++progClass;
		}
	}


	protected boolean getGenerateCode() {
		return generateCode;
	}


	protected void setGenerateCode(boolean generateCode) {
		this.generateCode = generateCode;
	}


	void addFinalizeCode(String code) {
		if (parent != null)
			parent.addFinalizeCode(code);
		else
			finalizeCode.add(code);
	}


	String getFinalizeCode() {
		if (parent != null)
			return parent.getFinalizeCode();
		else
			return getFinalizeCode(finalizeCode);
	}


	/**
	 * Concatenates the fragments in the set's iteration order.
	 */
	String getFinalizeCode(HashSet<String> finalizeCode) {
		StringBuffer code = new StringBuffer();
		for (String curCode : finalizeCode) {
			code.append(curCode);
		}
		return code.toString();
	}


	void setUserDefinedFinalize(boolean userDefinedFinalize) {
		if (parent != null)
			parent.setUserDefinedFinalize(userDefinedFinalize);
		else
			this.userDefinedFinalize = userDefinedFinalize;
	}


	boolean isUserDefinedFinalize() {
		return parent != null ? parent.isUserDefinedFinalize()
				: userDefinedFinalize;
	}


	/**
	 * Runs getDate on slot 0 and Config.a(6) once per JVM until resetAllCounters, and any
	 * Throwable becomes the cached message. A failed check throws error 61 with severity 4, or
	 * prints it with severity 2 when warnOnly is set.
	 */
	static void checkEIS(Token tk, Errors err, boolean warnOnly)
			throws GeneralErrorException {
		if (eisCheck == null) {
			try {
				getDate(ctxs[0].d, ctxs[0].m);
				com.veltera.rts.Config.a(6);
				eisCheck = "";
			} catch (Throwable ex) {
				eisCheck = "EIS: " + ex;
			}
		}
		if (eisCheck.length() > 0) {
			if (!warnOnly)
				throw new GeneralErrorException(61, 4, tk, eisCheck, err);
			err.print(61, 2, tk, eisCheck);
		}
	}


	/**
	 * With simple set, any Throwable gives false; otherwise the Throwable reaches the caller, and
	 * run reports it as a JJMS error.
	 */
	private static boolean checkJJMS(boolean simple) {
		if (simple) {
			try {
				getDate(ctxs[3].d, ctxs[3].m);
				return true;
			} catch (Throwable ex) {
				return false;
			}
		}
		getDate(ctxs[3].d, ctxs[3].m);
		return true;
	}


	/**
	 * Slots 0 and 2 are used only when Config.a returns a value for the string built from the
	 * slot's first array. Every Throwable from getDate, and ExceptionInInitializerError from the
	 * Config.a calls, is swallowed.
	 */
	void writeClassEEA() {
		if (com.veltera.rts.Config.a(RtsUtil.newUTFString(ctxs[0].d), (String) null) != null) {
			try {
				getDate(ctxs[0].d, ctxs[0].m);
			} catch (Throwable ex) {
			}
			try {
				com.veltera.rts.Config.a(6);
			} catch (ExceptionInInitializerError ex) {
			}
		}
		if (com.veltera.rts.Config.a(RtsUtil.newUTFString(ctxs[2].d), (String) null) != null) {
			try {
				getDate(ctxs[2].d, ctxs[2].m);
			} catch (Throwable ex) {
			}
			try {
				com.veltera.rts.Config.a(7);
			} catch (ExceptionInInitializerError ex) {
			}
		}
	}


	/**
	 * Writes $classUID$ from the text "<hash>,<slot 0 result>,<slot 1 result>" passed through
	 * encode, sixteen bytes per line. The hash is the class name's hashCode in hex padded to 8
	 * digits, so 1a2b gives 00001a2b; a negative hash already has 8 digits. A slot whose getDate
	 * throws gets a fixed fallback.
	 */
	void writeClassUID(PrintWriter lwr) {
		lwr.print("   private static byte[] $classUID$ = new byte[] {");
		try {
			String classUID = Integer.toHexString(getClassName().hashCode());
			int tocomplete = 8 - classUID.length();
			StringBuffer validation_code = new StringBuffer();
			for (int ii = 0; ii < tocomplete; ii++)
				validation_code.append('0');
			validation_code.append(classUID);
			validation_code.append(',');
			String cs = null;
			try {
				cs = getDate(ctxs[0].d, ctxs[0].m);
			} catch (Throwable ex) {
			}
			validation_code.append(cs != null ? cs : "19700101");
			cs = null;
			try {
				cs = getDate(ctxs[1].d, ctxs[1].m);
			} catch (Throwable ex) {
			}
			validation_code.append(',');
			validation_code.append(cs != null ? cs : "19700101");
			byte[] enc = encode(validation_code.toString().getBytes("UTF-8"));
			for (int ii = 0; ii < enc.length; ii++) {
				if (ii > 0)
					lwr.print(",");
				if ((ii % 16) == 0) {
					lwr.println();
					lwr.print("   ");
				}
				lwr.print(enc[ii]);
			}
		} catch (Exception exe) {
			exe.printStackTrace();
		}
		lwr.println(" };");
	}


	// Each input byte becomes two bytes, one per nibble, offset by 0x70
	private static byte[] encode(byte[] pwd) {
		// Example: byte 0x41 becomes 0x74 and 0x71, that is 116 and 113. Every output byte lies
		// between 0x70 and 0x7F.
		byte[] barr = new byte[pwd.length * 2];
		for (int ii = 0, jj = 0; ii < pwd.length; ii++, jj += 2) {
			barr[jj] = (byte) (0x70 + ((pwd[ii] & 0xf0) >>> 4));
			barr[jj + 1] = (byte) (0x70 + (pwd[ii] & 0x0f));
		}
		return barr;
	}


	/**
	 * Captures the values Config.a gives for the keys built from d3 and d4, calls Config.a(d, m),
	 * then takes Config.a of the first key again. The finally block hands both captured values to
	 * Config.b whether or not the call threw. Returns the last 8 characters; a null or shorter
	 * value throws, and every caller catches that or passes it on.
	 */
	private static String getDate(byte[] d, byte[] m) {
		String firstProperty = RtsUtil.newUTFString(d3);
		String secondProperty = RtsUtil.newUTFString(d4);
		String oldFirst = com.veltera.rts.Config.a(firstProperty, (String) null);
		String oldSecond = com.veltera.rts.Config.a(secondProperty, (String) null);
		String date;
		try {
			com.veltera.rts.Config.a(d, m);
			date = com.veltera.rts.Config.a(firstProperty, (String) null);
		} finally {
			com.veltera.rts.Config.b(firstProperty, oldFirst); // restore previous
																// values
			com.veltera.rts.Config.b(secondProperty, oldSecond);
		}
		return date.substring(date.length() - 8);
	}


	/**
	 * Index, ignoring case, in getEntryPoints order; 0 when not found, the same as the first
	 * entry.
	 */
	protected int getNumEntry(String entry) {
		int ee = 0;
		Entry[] entryPoints = getEntryPoints();
		for (int ii = 0; ii < entryPoints.length; ii++) {
			if (entryPoints[ii].getName().equalsIgnoreCase(entry)) {
				ee = ii;
				break;
			}
		}
		return ee;
	}


	/**
	 * Names are normalized, hyphens to underscores and lower case, and each keeps its tokens in
	 * order. Example: tokens t1, t2 and t3 for one name give getNumElkName suffixes "", "__0" and
	 * "__1", and isUniqueElkName gives false.
	 */
	public void addServiceBridgeElkNames(String name, Token token) {
		name = name.replace('-', '_').toLowerCase();
		if (serviceBridgeElkNames.containsKey(name))
			((TokenList) serviceBridgeElkNames.get(name)).addItem(token);
		else {
			TokenList tokenList = new TokenList();
			tokenList.addItem(token);
			serviceBridgeElkNames.put(name, tokenList);
		}
	}


	public boolean isUniqueElkName(String name) {
		name = name.replace('-', '_').toLowerCase();
		boolean uniq = true;
		if (serviceBridgeElkNames.containsKey(name)) {
			if (((TokenList) serviceBridgeElkNames.get(name)).getItemNum() > 1)
				uniq = false;
		}
		return uniq;
	}


	public String getNumElkName(String name, Token token) {
		String uniq = "";
		name = name.replace('-', '_').toLowerCase();
		if (serviceBridgeElkNames.containsKey(name)) {
			TokenList tokenList = (TokenList) serviceBridgeElkNames.get(name);
			int ii = 0;
			Token tt;
			for (tt = tokenList.getFirst(); tt != null; tt = tokenList.getNext()) {
				ii++;
				if (tt == token && ii > 1)
					uniq = "__" + (ii - 2);
			}
		}
		return uniq;
	}


	/**
	 * Uses the same numbering as the ELK names, keyed by the token's normalized word.
	 */
	public void addServiceBridgeNames(Token token) {
		String name = token.getWord().replace('-', '_').toLowerCase();
		if (serviceBridgeNames.containsKey(name))
			((TokenList) serviceBridgeNames.get(name)).addItem(token);
		else {
			TokenList tokenList = new TokenList();
			tokenList.addItem(token);
			serviceBridgeNames.put(name, tokenList);
		}
	}


	public boolean isUniqueName(String prgName) {
		boolean uniqueName = true;
		prgName = prgName.replace('-','_').toLowerCase();
		if (serviceBridgeNames.containsKey(prgName)) {
			TokenList tokenlist = (TokenList)serviceBridgeNames.get(prgName);
			if (tokenlist.getItemNum() > 1)
				uniqueName = false;
		}
		return uniqueName;
	}


	public String getNumName(Token prgName) {
		String filler = "";
		String prgNameW = prgName.getWord();
		prgNameW = prgNameW.replace('-','_').toLowerCase();
		if (serviceBridgeNames.containsKey(prgNameW)) {
			TokenList tokenlist = (TokenList)serviceBridgeNames.get(prgNameW);
			int index = 0;
			for (Token token = tokenlist.getFirst(); token != null; token = tokenlist.getNext()) {
				index++;
				if (token == prgName && index > 1)
					filler = "__" + (index-2);
			}
		}
		return filler;
	}

	public String getSourceFileName() {
		return this.tm.pp.getFileName();
	}

	public FileFinder getFileFinder() {
		return this.tm.pp.getFileFinder();
	}

	public boolean isInterface() {
		return this.gIdentification != null && this.gIdentification.isInterface();
	}

	boolean isInterfaceChild() {
		return this.parent != null && this.parent.isInterface();
	}


	public static ReferencedPccNotifier getReferencedPccNotifier() {
		return referencedPccNotifier;
	}


	public static void setReferencedPccNotifier(ReferencedPccNotifier referencedPccNotifier) {
		Pcc.referencedPccNotifier = referencedPccNotifier;
	}


	/**
	 * Turns only top-level working-storage items into fields. Private items are skipped unless
	 * privateValid is set or the item is a property. Factory items get the static modifier, and an
	 * item whose type cannot be loaded is left out.
	 */
	static void loadFields(Vector<MyField> fields, DataDivision dataDivision, boolean staticVar) {
		loadFields(fields, dataDivision, staticVar, false);
	}


	static void loadFields(Vector<MyField> fields, DataDivision dataDivision, boolean staticVar, boolean privateValid) {
		MyField myF;
		if (dataDivision != null && dataDivision.getWorkingStorageSection() !=null) {
			VariableDeclarationList vDecl_List= dataDivision.getWorkingStorageSection().getVariableDeclarationList();
			VariableDeclaration vDecl =vDecl_List.getFirst();
			while (vDecl != null) {
				int modif = vDecl.getModifier();
				if (privateValid || !Modifier.isPrivate(modif) || vDecl.isProperty()) {
					try {
						if (staticVar)
							modif |= Modifier.STATIC;
						myF = new MyField(vDecl, modif);
						fields.addElement(myF);
					} catch (ClassNotFoundException exc) {
					}
				}
				vDecl = vDecl_List.getNext();
			}
		}
	}


	public void addCounters(VariableDeclaration vDecl) {
		counters.addItem(vDecl);
	}


	/**
	 * Every pending counter whose COUNT IN name equals vDecl's name, ignoring case, is bound to
	 * vDecl, stops being a count item and leaves the pending list; vDecl is marked used.
	 */
	public void mergeCounters(VariableDeclaration vDecl) {
		VariableDeclaration vDeclPrev;
		String varName = vDecl.getName();
		vDeclPrev = counters.getFirst();
		while (vDeclPrev != null) {
			if (vDeclPrev.getCountIn() != null && (vDeclPrev.getCountIn().getName()).equalsIgnoreCase(varName)) {
				vDeclPrev.setCountIn(new VariableName(vDecl));
				vDeclPrev.setIsCountVar(false);
				counters.deleteCurrent();
				vDecl.setUsed();
			}
			vDeclPrev = counters.getNext();
		}
	}


	/**
	 * Loads into allVariables the declared item each pending counter points to.
	 */
	public void loadCounters() {
		VariableDeclaration vDecl;
		vDecl = counters.getFirst();
		while (vDecl != null) {
			if (vDecl.getCountIn() != null && vDecl.getCountIn().getVarDecl() != null)
				loadVariable(vDecl.getCountIn().getVarDecl());
			vDecl = counters.getNext();
		}
	}


	/**
	 * With checkConfig, the base is Config.a(".compiler.generate.root_dir", outDir). With
	 * keep_structure and no checkConfig, the base is outDir, or srcDirMain when it is null, or ./
	 * when it is empty. The bridge subdirectory is added, created if needed, and a separator
	 * appended, so base gen and type easydb give gen/easydb/. In every other case outDir is
	 * returned as it is, with the same null and empty fallbacks.
	 */
	public static String loadOutDir(String bridgeType, String outDir, boolean checkConfig) {
		String outDirectory;
		if (checkConfig || Config.b(".compiler.generate.keep_structure", false)) {
			if (checkConfig) {
				outDirectory = Config.a(".compiler.generate.root_dir", outDir);
			} else {
				outDirectory = outDir;
				if (outDir == null)
					outDirectory = srcDirMain;
				else if (outDir.length() == 0)
					outDirectory = "." + File.separator;
			}
			if (outDirectory != null && outDirectory.length() > 0 && !outDirectory.endsWith(File.separator))
				outDirectory += File.separator;
			else if (outDirectory == null)
				outDirectory = "";
			if (bridgeType.equals("easydb"))
				outDirectory += "easydb";
			else if (bridgeType.equals("servicebridge"))
				outDirectory += "servicebridge";
			else if (bridgeType.equals("servicebridge.bean"))
				outDirectory += "bean";
			else if (bridgeType.equals("easylinkage"))
				outDirectory += "easylinkage";
			File directory = new File(outDirectory);
			if ((directory != null) && !directory.exists()) {
				if (!directory.mkdirs()) {
					System.err.println("Cannot create '" + outDirectory + "'");
				}
			}
			outDirectory += File.separator;
		} else
			if (outDir == null)
				outDirectory = srcDirMain;
			else if (outDir.length() == 0)
				outDirectory = "." + File.separator;
			else
				outDirectory = outDir;
		return outDirectory;
	}


	/**
	 * my-prog gives MY_PROG.
	 */
	public String getOutNameBase() {
		return this.outName.toUpperCase().replace("-","_");
	}


	/**
	 * The key is the name, a comma, the USING count and the stub signature, for example SUB,2
	 * followed by the signature. The map is static, so it collects the calls of every unit until
	 * makeEasyLinkageStubRoutines or resetAllCounters clears it.
	 */
	public void setCallEasyStub(Call call) {
		easyLinkStubs.put(call.getName() + "," + call.getUsings().getItemNum() + call.getStubSignature(), call);
	}


	/**
	 * getCallStubCode receives true when another key shares the call name. The stub code of all
	 * keys is gathered by key, and calls whose name is itself a gathered key are dropped. Each
	 * remaining call, one per name, gets its filling code from the gathered stubs. The static map
	 * is cleared at the end.
	 */
	void makeEasyLinkageStubRoutines() {
		boolean isEmpty = true;
		Map<String, Call> calls = new HashMap<String, Call>();
		Map<String, String> stub = new HashMap<String, String>();
		for (Map.Entry<String, Call> callEntry : easyLinkStubs.entrySet()) {
			Call call = callEntry.getValue();
			String signature = callEntry.getKey();
			calls.put(call.getName(), call);
			String callName = signature.substring(0, signature.indexOf(","));
			isEmpty = true;
			for (String signature2 : easyLinkStubs.keySet()) {
				String callName2 = signature2.substring(0, signature2.indexOf(","));
				if (callName.equals(callName2) && !signature2.equals(signature)) {
					isEmpty = false;
					break;
				}
			}
			Map<String, String> callStub = call.getCallStubCode(!isEmpty);
			for (Map.Entry<String, String> stubCallEntry : callStub.entrySet()) {
				String key = stubCallEntry.getKey();
				String value = stubCallEntry.getValue();
				stub.put(key, call.getName() + value);
			}
	  	}
		for (String call : stub.keySet()) {
			if (calls.containsKey(call))
				calls.remove(call);
		}
		for (Map.Entry<String, Call> callEntry : calls.entrySet()) {
			Call call = callEntry.getValue();
			String callName = callEntry.getKey();
			call.getCallFillingStubCode(stub);
		}
		easyLinkStubs.clear();
	}


	static String declareFinalize(String tab) {
		StringBuffer buf = new StringBuffer();
		declareFinalize(buf, tab);
		return buf.toString();
	}


	/**
	 * Writes only the annotation and the opening line; the caller must write the body and the
	 * closing brace, as doCodeForClass does.
	 */
	static void declareFinalize(StringBuffer buf, String tab) {
		buf.append(tab).append("@SuppressWarnings({ \"deprecation\", \"removal\" })").append(eol).
			append(tab).append("public void finalize() {").append(eol);
	}


	static void declareFinalize(PrintWriter out, String tab) {
		out.print(declareFinalize(tab));
	}


	/**
	 * Example output for a plain program: "final _my_loc_stg_ $my_loc_stg$ = (_my_loc_stg_)
	 * Factory.peekCallLocalStorage();". A CobolMethod with a local data class prefixes that class
	 * name to the type and peeks the method storage instead; a FUNCTION-ID peeks its own stack,
	 * $my_loc_stk$, onto which each invocation pushes its storage.
	 */
	void getLocalStorageCode(StringBuffer buf) {
		buf.append("   final ");
		String subprogName = ((this instanceof CobolMethod) ?
				((CobolMethod)this).getLocalDataClass() : null);
		if (subprogName != null) {
			buf.append(subprogName);
		}
		buf.append("_my_loc_stg_");
		buf.append(" ");
		buf.append("$my_loc_stg$");
		buf.append(" = (");
		if (subprogName != null)
			buf.append(subprogName);
		buf.append("_my_loc_stg_");
		buf.append(") ");
		if (subprogName != null)
			buf.append("Factory.peekMethodLocalStorage();");
		else if (isFunction())
			buf.append("$my_loc_stk$.peek();");
		else
			buf.append("Factory.peekCallLocalStorage();");
		buf.append(eol);
	}


	void getThreadLocalStorageCode(StringBuffer buf) {
		buf.append("   final ");
		String subprogName = ((this instanceof CobolMethod) ?
				((CobolMethod)this).getLocalDataClass() : null);
		if (subprogName != null) {
			buf.append(subprogName);
		}
		buf.append("_my_thloc_stg_");
		buf.append(" ");
		buf.append("$my_thloc_stg$");
		buf.append(" = (");
		if (subprogName != null)
			buf.append(subprogName);
		buf.append("_my_thloc_stg_");
		buf.append(") Factory.");
		if (subprogName != null)
			buf.append("peekMethodThreadLocalStorage();");
		else
			buf.append("peekCallThreadLocalStorage();");
		buf.append(eol);
	}

	public boolean addUseForDebugging(Paragraph section, int debuggedParagraphNumber) {
		boolean exists = false;
		if (debuggedParagraphNumber != Integer.MAX_VALUE) {
			int size = useForDebugging.size();
			for (int i = 0; i < size; i++) {
				int pNum = useForDebugging.get(i).debuggedParagraphNumber;
				if (pNum == debuggedParagraphNumber || pNum == Integer.MAX_VALUE) {
					exists = true;
					break;
				}
			}
		} else
			if (!useForDebugging.isEmpty())
				exists = true;
		if (!exists) {
			useForDebugging.add(new UseForDebugging(section, debuggedParagraphNumber));
			return true;
		}
		return false;
	}

	public int getUseForDebuggingCount() {
		return useForDebugging.size();
	}

	public int getDebuggedParagraphNumber(int i) {
		return useForDebugging.get(i).debuggedParagraphNumber;
	}

	public Paragraph getUseForDebugSection(int i) {
		return useForDebugging.get(i).useForDebugSection;
	}


	protected void createFixedVars(boolean isSubProgram, Pcc pcc) {
		//Create the variable RETURN-CODE
		Token t_retCode = new Token(10009, "RETURN-CODE", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_retCode = VariableDeclaration.getPicDefaultNum(pcc, tm, t_retCode, true);
		fixedVars.addItem(vDecl_retCode);
		vDecl_retCode.setUsed();

		Token t_retCodeUnsigned = new Token(10009, "RETURN-UNSIGNED", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_retCodeUnsigned = VariableDeclaration.getPicDefaultNum(pcc, tm, t_retCodeUnsigned, false);
		fixedVars.addItem(vDecl_retCodeUnsigned);
		vDecl_retCodeUnsigned.setRedefines(vDecl_retCode);

		//Create the variable transactionStatus
		Token t_transactionStatus = new Token(10009, "TRANSACTION-STATUS", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_transactionStatus = VariableDeclaration.getPicX(pcc, tm, t_transactionStatus, 2, null);
		fixedVars.addItem(vDecl_transactionStatus);
		vDecl_transactionStatus.setUsed();

		// create exception object
		Token t_exc = new Token(10009, "EXCEPTION-OBJECT", 0, 0, tm.getFileName());
		VariableDeclaration vDecl_exc = VariableDeclaration.getObject(pcc, t_exc, tm, "java.lang.Throwable", false);
		fixedVars.addItem(vDecl_exc);
		vDecl_exc.setUsed();

		// variable for the -clk0 linkage null
		if (pcc.getOption("-clk0") != null) {
			Token t_lnk_null = LinkageSection.lnkNull;
			VariableDeclaration vDecl_lnk_null = VariableDeclaration.getPicX(pcc, tm, t_lnk_null, 1, null);
			fixedVars.addItem(vDecl_lnk_null);
			vDecl_lnk_null.setUsed();
		}

		if (pcc.getOption("-cv") != null) {
			//Create the variable TALLY
			VariableDeclaration vDecl_tally = VariableDeclaration.getTallyRegistryDecl(pcc, tm);
			fixedVars.addItem(vDecl_tally);
			vDecl_tally.setUsed();

			//Create the variable sort-return
			Token t_sort_return = new Token(10009, "SORT-RETURN", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_sort_return = VariableDeclaration.getPicDefaultNum(pcc, tm, t_sort_return, true);
			fixedVars.addItem(vDecl_sort_return);
			if (isSubProgram)
				vDecl_sort_return.setGlobal();
			vDecl_sort_return.setUsed();

			//Create the variable sort-message
			Token t_sort_message = new Token(10009, "SORT-MESSAGE", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_sort_message = VariableDeclaration.getPicX(pcc, tm, t_sort_message, 8, null);
			fixedVars.addItem(vDecl_sort_message);
			if (isSubProgram)
				vDecl_sort_message.setGlobal();
			vDecl_sort_message.setUsed();

			// DEBUG-ITEM group (86 bytes) and its subordinate items: size, then offset
			Token t_debug_item = new Token(10009, "DEBUG-ITEM", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_item;
			vDecl_debug_item = VariableDeclaration.get(pcc, tm, t_debug_item, 86, 0, 0, 0, false, false, false, false, false, null,null,null,null);
			fixedVars.addItem(vDecl_debug_item);
			vDecl_debug_item.setUsed();

			Token t_debug_line = new Token(10009, "DEBUG-LINE", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_line = VariableDeclaration.get(pcc, tm, t_debug_line, 6, 0, 0, 0, false, false, false, false, false, null,null,null,vDecl_debug_item);
			vDecl_debug_line.setUsed();

			Token t_filler = new Token(488, "FILLER", 0, 0, tm.getFileName());
			Token t_ws_deaul = new Token(10001, "\" \"", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_filler;
			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 6, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_name = new Token(10009, "DEBUG-NAME", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_name;
			vDecl_debug_name = VariableDeclaration.get(pcc, tm, t_debug_name, 30, 7, 0, 0, false, false, false, false, false, null,null,null,vDecl_debug_item);
			vDecl_debug_name.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 37, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_sub1 = new Token(10009, "DEBUG-SUB-1", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_sub1;
			vDecl_debug_sub1 = VariableDeclaration.get(pcc, tm, t_debug_sub1, 5, 38, 4, 0, true, true, true, true, false, null,null,null,vDecl_debug_item);
			vDecl_debug_sub1.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 43, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_sub2 = new Token(10009, "DEBUG-SUB-2", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_sub2;
			vDecl_debug_sub2 = VariableDeclaration.get(pcc, tm, t_debug_sub2, 5, 44, 4, 0, true, true, true, true, false, null,null,null,vDecl_debug_item);
			vDecl_debug_sub2.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 49, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_sub3 = new Token(10009, "DEBUG-SUB-3", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_sub3;
			vDecl_debug_sub3 = VariableDeclaration.get(pcc, tm, t_debug_sub3, 5, 50, 4, 0, true, true, true, true, false, null,null,null,vDecl_debug_item);
			vDecl_debug_sub3.setUsed();

			vDecl_filler = VariableDeclaration.get(pcc, tm, t_filler, 1, 55, 0, 0, false, false, false, false, false, null,null,t_ws_deaul,vDecl_debug_item);
			vDecl_filler.isFiller = true;
			vDecl_filler.setUsed();

			Token t_debug_contents = new Token(10009, "DEBUG-CONTENTS", 0, 0, tm.getFileName());
			VariableDeclaration vDecl_debug_contents;
			vDecl_debug_contents = VariableDeclaration.get(pcc, tm, t_debug_contents, 30, 56, 0, 0, false, false, false, false, false, null,null,null,vDecl_debug_item);
			vDecl_debug_contents.setUsed();
		}

		// Create Screen-Section extra vars if specified
		if (pcc.getOption("-cms") != null) {
			Token t_screen_lin = new Token(10009, "LIN", 0, 0, tm.getFileName());
			VariableDeclaration v_screen_lin = VariableDeclaration.getPicDefaultNum(pcc, tm, t_screen_lin, true);
			fixedVars.addItem(v_screen_lin);
			if (isSubProgram)
				v_screen_lin.setGlobal();
			v_screen_lin.setUsed();

			Token t_screen_col = new Token(10009, "COL", 0, 0, tm.getFileName());
			VariableDeclaration v_screen_col = VariableDeclaration.getPicDefaultNum(pcc, tm, t_screen_col, true);
			fixedVars.addItem(v_screen_col);
			if (isSubProgram)
				v_screen_col.setGlobal();
			v_screen_col.setUsed();

		}

	}

	static String getCallBridgeMethodsCode() {
   		StringBuffer buf = new StringBuffer();
    	buf.append("   final static private Object _getVarAlphanum(int len, CobolVar value) {")
    		.append(eol)
    		.append("      return Factory.getVarAlphanum(Factory.getMem(len),0,len,false,value, null,null,null,false,false);")
    		.append(eol)
    		.append("   }")
    		.append(eol)
    		.append("   final static private Object _getVarNeg(NumericVar value) {")
    		.append(eol)
    		.append("      NumericVar nv = Factory.getVarBinary(Factory.getMem(4),0,4,false,null, null,null,null,false,9,0,true,false,false,false);")
    		.append(eol)
    		.append("      nv.set(value.num().getUnscaledLong());")
    		.append(eol)
    		.append("      return nv;")
    		.append(eol)
    		.append("   }")
    		.append(eol)
    		.append("   final static private Object _getVarNotNeg(NumericVar value) {")
    		.append(eol)
    		.append("      NumericVar nv = Factory.getVarCompX(Factory.getMem(4),0,4,false,null, null,null,null,false,9,0,false,false,false);")
    		.append(eol)
    		.append("      nv.set(value.num().getUnscaledLong());")
    		.append(eol)
    		.append("      return nv;")
    		.append(eol)
    		.append("   }")
    		.append(eol);
    	return buf.toString();
	}


	public String[] getScriptFileNames() {
		if(scriptList != null) {
			return scriptList.toArray(new String[scriptList.size()]);
		}
		return null;
	}


	public void addIterator(String declare) {
		String name;
		name = declare.substring(0, declare.indexOf('('));
		name = name.substring(name.lastIndexOf(' ')).trim();
		if(!sqljIterDecl.containsKey(name)) {
			sqljIteratorDeclaration += eol + declare; //$NON-NLS-1$
			sqljIterDecl.put(name, declare);
		} else {
			if( sqljIterDecl.get(name).length() < declare.length())
				sqljIterDecl.replace(name, declare);
		}
	}


	public void addResultSet(String resultSet) {
		if(!sqljResultSetDeclaration.contains(resultSet)) {
			sqljResultSetDeclaration += eol + "   " + resultSet; //$NON-NLS-1$
		}
	}


	public String getSqljResultSetDeclaration() {
		return sqljResultSetDeclaration;
	}


	public boolean addIterDeclaration(String declaration) {
		if (declaration.equals("qljIter$"))     //$NON-NLS-1$
			return false;
		if (!sqljIteratorDeclaration.contains(declaration)) {
			sqljIteratorDeclaration += eol + declaration;
			return true;
		}
		return false;
	}


	public boolean iterDeclContains(String iterName) {
		return sqljIterDecl.containsKey(iterName);
	}


	boolean hasSqlj() {
		return hasSqlj;
	}


	void setSqlj() {
		hasSqlj = true;
	}


	void pushLocalVariables() {
		Map<String, VariableDeclaration> ht = new HashMap<String, VariableDeclaration>();
		if (!localVariables.isEmpty()) {
			ht.putAll(localVariables.peek());
		}
		localVariables.push(ht);
	}

	void popLocalVariables() {
		localVariables.pop();
	}


	void putLocalVariable(VariableDeclaration vDecl) throws GeneralErrorException {
		Map<String, VariableDeclaration> ht = localVariables.peek();
		String name = vDecl.getName();
		if (ht.containsKey(name))
			throw new AmbiguousException(vDecl.getNameToken(), error, null);
		ht.put(name, vDecl);
	}


	void doSqljCompilation() throws GeneralErrorException {
		if (getProgName() != null && getProgName().length() != 0) {
			String sqljPath = Config.a("veltera.compiler.sqlj", "sqlj");
			String sqljOpts = Config.a("veltera.compiler.sqlj.options", "");
			if (isSqljJJ())
				sqljOpts += " -compile=false" ;
			else
				sqljOpts += " -compile=true" ;
			if (getOption("-od=") != null)
				sqljOpts += " -d=" + getOption("-od=");
			String sqljCmd = sqljPath + " " + sqljOpts + " " + getProgName() ;
			try {
				StringTokenizer st = new StringTokenizer(sqljCmd);
				String[] cmd = new String[st.countTokens()];
				for (int i = 0; i < cmd.length; i++)
					cmd[i] = st.nextToken();
				new ProcessBuilder(cmd).redirectErrorStream(true)
						.redirectOutput(ProcessBuilder.Redirect.INHERIT).start().waitFor();
				return ;
			} catch (Exception e) {
				Token tok = new Token(10001, "", 1, 0, sqljPath) ;
				throw new GeneralErrorException(61, 4, 
						tok, e.getMessage(), error) ;
			}
		}
	}


	boolean isSqljJJ() {
		return jjAndSqlj;
	}
}
