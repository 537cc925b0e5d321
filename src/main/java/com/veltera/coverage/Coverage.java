/*
 * Instruments classes as they are loaded so that a run can be measured, then turns the collected
 * data into coverage and profiler reports. A session starts through startSession, or through main
 * when run from the command line. Either way intStartSession registers a per-location
 * MemoryClassLoader and the shutdown hooks. Every class request then passes through loadClass or
 * transformBytes into getClassDef. getClassDef instruments the class and its sibling files and
 * records both the original and the instrumented bytes in the shared classLocations map. At JVM
 * shutdown, shutdownAndPrintReports analyzes the original bytes against the JaCoCo execution data
 * and maps Java lines to source lines through SMAPReader. It merges any earlier XML reports and
 * writes the XML and HTML output.
 */
package com.veltera.coverage;

import com.veltera.profiler.Profiler;
import com.veltera.profiler.Transformer;
import com.veltera.rts.Config;
import com.veltera.rts.ICoverage;
import com.veltera.rts.ICoverageClassLoader;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RtsUtil;
import com.veltera.rts.SMAPReader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.NotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.jacoco.core.analysis.Analyzer;
import org.jacoco.core.analysis.CoverageBuilder;
import org.jacoco.core.analysis.IClassCoverage;
import org.jacoco.core.analysis.ICounter;
import org.jacoco.core.analysis.IMethodCoverage;
import org.jacoco.core.data.ExecutionDataStore;
import org.jacoco.core.data.SessionInfoStore;
import org.jacoco.core.instr.Instrumenter;
import org.jacoco.core.runtime.IRuntime;
import org.jacoco.core.runtime.LoggerRuntime;
import org.jacoco.core.runtime.RuntimeData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * @exclude
 */
public class Coverage implements ICoverage {
	/**
	 * Makes the protected loadClass(name, resolve) of any parent loader callable from Coverage, so
	 * that a loader handed in at run time can serve as the fallback for classes that are not
	 * instrumented.
	 */
	private static class CLWrapper extends ClassLoader {
		CLWrapper(ClassLoader parent) {
			super(parent);
		}

		public Class LoadClass(String name, boolean resolve) throws ClassNotFoundException {
			return super.loadClass(name, resolve);
		}
	}

	/**
	 * One loader exists per ClassLocation. It defines instrumented bytes for that location and
	 * sends every other request back through Coverage, so the choice between instrumented and
	 * plain classes is made in one place.
	 */
	private class MemoryClassLoader extends ClassLoader implements ICoverageClassLoader {
		/**
		 * Fallback loader for this location, built on the loader that loaded Coverage. It also
		 * serves as the context loader in getClassDef, which loads a class through it to inspect
		 * its hierarchy before instrumenting.
		 */
		private final CLWrapper wrapper = new CLWrapper(Coverage.class.getClassLoader());
		private final String location;

		MemoryClassLoader(String location) {
			// The parent is null, but loadClass is overridden below, so the normal parent-first
			// delegation of ClassLoader is not what decides which class is returned here.
			super(null);
			this.location = location;
			if (VelteraSystem.isUnitTest()) {
				// enable asserts in tests
				setDefaultAssertionStatus(true);
			}
		}

		@Override
		protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Passing this loader's own location keys the lookup to the matching ClassLocation, so
			// classes from different locations keep separate definitions.
			return Coverage.this.loadClass(location, name, resolve, wrapper);
		}

		/**
		 * This makes the protected defineClass callable from Coverage. It is used both for
		 * instrumented classes and for plain class files read when the report is built. A class
		 * already loaded here is given back, not defined again.
		 */
		public Class DefineClass(String name, byte b[], int off, int len) throws ClassFormatError {
			Class c = findLoadedClass(name);
			return c != null ? c : super.defineClass(name, b, off, len);
		}

		/**
		 * Returns the uninstrumented bytes recorded for name in this location's originals map, or
		 * null when either the location or the class is unknown.
		 */
		@Override
		public byte[] getOriginalBytes(String name) {
			ClassLocation l;
			// The lock taken here is this loader's monitor, not the Coverage instance.
			synchronized(this) {
				l = classLocations.get(location);
			}
			if (l != null) {
				ClassDef cl = l.originals.get(name);
				if (cl != null) {
					return cl.bytes;
				}
			}
			return null;
		}
	}

	/**
	 * Method names beginning with this prefix are shown in the report as "(ENTRY) " plus the rest
	 * in upper case. For example "_entry_Point$main" becomes "(ENTRY) MAIN".
	 */
	private static final String EP_PREFIX = "_entry_Point$";

	/**
	 * Percentages are shown with at least two decimals, so a ratio of 0.5 is formatted as "50.00%"
	 * in an English locale.
	 */
	private static final NumberFormat percFormat = NumberFormat.getPercentInstance();
	static {
		percFormat.setMinimumFractionDigits(2);
	}
	private static final NumberFormat intFormat = NumberFormat.getIntegerInstance();

	/**
	 * A view over either a loaded Class or a Javassist CtClass, so that the same checks can run on
	 * a class already loaded and on raw bytes that have not been defined. Each accessor uses cl
	 * when it is set and ctc otherwise.
	 */
	private static class MyClass {
		private static ClassPool classPool;
		CtClass ctc;
		Class cl;

		/**
		 * The Javassist default pool is taken lazily on first use and then shared by every MyClass
		 * built from bytes.
		 */
		static ClassPool getClassPool() {
			if (classPool == null) {
				classPool = ClassPool.getDefault();
			}
			return classPool;
		}

		MyClass(Class cl) {
			this.cl = cl;
		}

		/**
		 * Parses the bytes into a CtClass in the shared pool. detach must be called afterwards so
		 * that the pool does not keep the class.
		 */
		MyClass(byte[] bytes) throws IOException {
			this(getClassPool().makeClass(new ByteArrayInputStream(bytes)));
		}

		MyClass(CtClass ctc) {
			this.ctc = ctc;
		}

		String getName() {
			return cl != null ? cl.getName() : ctc.getName();
		}

		boolean isInterface() {
			return cl != null ? cl.isInterface() : ctc.isInterface();
		}

		String getPackageName() {
			if (cl != null) {
				Package p = cl.getPackage();
				return p != null ? p.getName() : null;
			} else {
				return ctc.getPackageName();
			}
		}

		/**
		 * For a loaded Class this is full Java assignability. For a CtClass only the interfaces it
		 * declares directly are compared by name, through Implements.
		 */
		boolean isAssignableTo(Class c) {
			return cl != null ? c.isAssignableFrom(cl) : Implements(c.getName());
		}

		/**
		 * Returns false when the interfaces cannot be resolved; the stack trace is printed in that
		 * case.
		 */
		boolean Implements(String name) {
			try {
				for (CtClass cc : ctc.getInterfaces()) {
					if (name.equals(cc.getName())) {
						return true;
					}
				}
			} catch (NotFoundException e) {
				e.printStackTrace();
			}
			return false;
		}

		/**
		 * Gives the code-source location of a loaded class as a File, or null for a CtClass view.
		 * On null, getClassDef falls back to the location string of the ClassLocation. When the
		 * URL cannot be turned into a URI, its raw path is used.
		 */
		File getLocation() {
			if (cl == null) {
				return null;
			}
			URL location = cl.getProtectionDomain().getCodeSource().getLocation();
			try {
				return new File(location.toURI());
			} catch(URISyntaxException e) {
				return new File(location.getPath());
			}
		}

		/**
		 * Uses the enclosing class for a loaded Class and the declaring class for a CtClass. A
		 * declaring class that cannot be resolved gives null.
		 */
		MyClass getEnclosingClass() {
			if (cl != null) {
				Class c = cl.getEnclosingClass();
				return c != null ? new MyClass(c) : null;
			}
			try {
				CtClass c = ctc.getDeclaringClass();
				return c != null ? new MyClass(c) : null;
			} catch (NotFoundException e) {
				return null;
			}
		}

		/**
		 * Removes the CtClass from the shared Javassist pool, so a later parse of the same class
		 * name starts fresh. Nothing needs removing for views built from a Class.
		 */
		void detach() {
			if (ctc != null) {
				ctc.detach();
			}
		}
	}

	/**
	 * Pairs a class view with bytes. In a definitions map the bytes are what gets defined:
	 * instrumented, the originals when instrumentation failed, or null for a class that is not
	 * handled. In an originals map the bytes are the uninstrumented class used for analysis. reset
	 * marks a definition as stale after startup(true). program and sr are filled once by
	 * newProgram.
	 */
	private static class ClassDef {
		final MyClass cl;
		final byte[] bytes;
		boolean reset;
		CoverageProgram program;
		SMAPReader sr;

		ClassDef(MyClass cl, byte[] bytes) {
			this.cl = cl;
			this.bytes = bytes;
		}

		@Override
		public String toString() {
			return cl.getName();
		}
	}

    /**
     * Long date with medium time, used for the session rows of the HTML index.
     */
    private final static DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);

    /**
     * Files that createResources copies from the class path into the resources folder of the HTML
     * report.
     */
    private final static String[] resources = { "down.gif","greenbar.gif","paragraph.gif","prettify.css","prettify.js","program.gif","redbar.gif","report.css","report.gif","sort.gif","sort.js","up.gif" };

	private final static Class velteraCall = VelteraCall.class;
	private final static Class velteraClass = VelteraClass.class;
	private final static Class velteraModule = VelteraModule.class;
	/**
	 * When the debugger class is not on the class path, Object.class is used in its place, so the
	 * debugger check in instrumentClass still has a class to compare against.
	 */
	private final static Class velteraDebugger;
	static {
		Class c;
		try {
			c = Class.forName("com.veltera.debugger.VelteraDebugger");
		} catch(ClassNotFoundException e) {
			c = Object.class;
		}
		velteraDebugger = c;
	}
	/**
	 * Exact package names (not prefixes) whose classes mustBeAnalyzed rejects.
	 */
	private final static Set<String> invalidPackageNames;
	static {
		Set s = new HashSet();
		s.add("com.veltera.lib");
		s.add("com.veltera.lib_n");
		s.add("com.veltera.so");
		s.add("com.veltera.son");
		invalidPackageNames = Collections.unmodifiableSet(s);
	}

	/**
	 * JaCoCo runtime, its probe data and the instrumenter built on it. They are replaced in
	 * intStartSession, and runtimeData is created or reset by startup.
	 */
	private IRuntime runtime;
	private RuntimeData runtimeData;
	private Instrumenter instrumenter;
	private CoverageSession session;
    private File classPaths[];
    private File sourcePaths[];
    private File htmlDir,xmlFile;
    private File xmlAppend[];
    /**
     * Compiled regular expressions that must match the whole class name, as Matcher.matches is
     * used; an empty or null array means no filtering.
     */
    private Pattern includes[],excludes[];

    private String sessionTitle;

    /**
     * Groups classes by the location string the caller supplies. definitions holds what is handed
     * to the class loader, originals holds the uninstrumented bytes to analyze, and memoryCL
     * defines this location's instrumented classes. "" is the default location registered at
     * session start, and "(classes)" is added only while the report is built.
     */
    private static class ClassLocation {
    	final String location;
    	final Map<String, ClassDef> definitions = new HashMap<String, ClassDef>();
    	final Map<String, ClassDef> originals = new HashMap<String, ClassDef>();
    	MemoryClassLoader memoryCL;

    	ClassLocation(String location) {
    		this.location = location;
    	}
    }
    /**
     * Shared by loading and reporting. getClassLocation and shutdownAndPrintReports hold the
     * Coverage monitor while they touch it.
     */
    private Map<String, ClassLocation> classLocations = new HashMap<String, ClassLocation>();
    /**
     * Name of the innermost class whose load is in progress through loadClass, saved and restored
     * around each nested load.
     */
    private String loadingClassName;

    private boolean coverage;
    private boolean profile;
    private Profiler prof;
    private Transformer transf;
    /**
     * Runnables executed in insertion order by the single JVM shutdown thread that intStartSession
     * registers.
     */
    private List<Runnable> shutdownHooks = new ArrayList<Runnable>();

	/**
	 * coverageOrProfile is a bit mask: 1 enables coverage, 2 enables the profiler, and 3 enables
	 * both. A value with neither bit set throws. No JaCoCo objects are created here;
	 * intStartSession creates them when coverage is on.
	 */
	public Coverage(String sessionTitle, int coverageOrProfile) {
		this.coverage = isCoverage(coverageOrProfile);
		this.profile = isProfile(coverageOrProfile);
		if (!coverage && !profile) {
			throw new IllegalArgumentException("" + coverageOrProfile);
		}
		this.sessionTitle = sessionTitle;
	}

	/**
	 * Coverage-only constructor. A null argument keeps the default for that setting, and the title
	 * defaults to "coverage". xmlFile is assigned before setAppend runs, so an append value of "1"
	 * can refer to it.
	 */
	public Coverage(String sessionTitle, File htmlDir, File xmlFile,
			String includes, String excludes, String appendFiles, String sourceFiles, String classFiles) {
		coverage = true;

		this.sessionTitle = sessionTitle;
		if (this.sessionTitle == null) {
			this.sessionTitle = "coverage";
		}
		this.htmlDir = htmlDir;
		this.xmlFile = xmlFile;
		if (includes != null) {
			setIncludes(includes);
		}
		if (excludes != null) {
			setExcludes(excludes);
		}
		if (appendFiles != null) {
			setAppend(appendFiles);
		}
		if (sourceFiles != null) {
			setSourcefiles(sourceFiles);
		}
		if (classFiles != null) {
			setClassfiles(classFiles);
		}
        // intStartSession replaces this runtime and instrumenter with new ones when coverage is
        // on.
        runtime = new LoggerRuntime();
		instrumenter = new Instrumenter(runtime);
	}

	/**
	 * Coverage settings are read first and the profiler is built second, because intStartSession
	 * depends on both. Any failure, checked or not, is wrapped in a VelteraRuntimeException with
	 * code 38.
	 */
	@Override
	public void startSession() {
		try {
			if (coverage) startCoverageSession();
			if (profile) startProfileSession();
			intStartSession();
		} catch(Throwable t) {
			throw new VelteraRuntimeException(38, t);
		}
	}

	/**
	 * Each argument is the result of Config.a for a veltera.profiler.* key with null as the
	 * default.
	 */
	private void startProfileSession() throws Exception {
		startProfileSession(
				Config.a("veltera.profiler.includes", null),
				Config.a("veltera.profiler.excludes", null),
				Config.a("veltera.profiler.html", null),
				Config.a("veltera.profiler.xml", null));
	}

	/**
	 * A null path leaves that profiler output as a null File. The Transformer must exist before
	 * any class is loaded, because mustBeAnalyzed asks it whether a class gets the profile bit.
	 */
	private void startProfileSession(String includes, String excludes,
			String profilerHtml, String profilerXml) throws Exception {
		File ps = null, px = null;
		if (profilerHtml != null) ps = new File(profilerHtml);
		if (profilerXml != null) px = new File(profilerXml);
		prof = Profiler.newProfiler(ps, px);
		transf = new Transformer(prof.getId(), includes, excludes);
	}

	/**
	 * Settings come from Config.a under veltera.coverage.* keys, and each existing value is kept
	 * when the result is null. The path lists split on newlines as well as the platform path
	 * separator. On Unix, "a.jar:bin" gives two class paths.
	 */
	private void startCoverageSession() throws Exception {
		sessionTitle = Config.a("veltera.coverage.sessionname", sessionTitle);

		String classfiles = Config.a("veltera.coverage.classfiles", null);
		if (classfiles != null) {
			StringTokenizer st = new StringTokenizer(classfiles,"\n" + File.pathSeparatorChar);
			classPaths = new File[st.countTokens()];
			for(int i=0;st.hasMoreTokens();i++) {
				classPaths[i] = new File(st.nextToken());
			}
		}

        String sourcefiles = Config.a("veltera.coverage.sourcefiles", ".");
		if (sourcefiles != null) {
			StringTokenizer st = new StringTokenizer(sourcefiles,"\n" + File.pathSeparatorChar);
			sourcePaths = new File[st.countTokens()];
			for(int i=0;st.hasMoreTokens();i++) {
				sourcePaths[i] = new File(st.nextToken());
			}
		}

		String htmlDir = Config.a("veltera.coverage.html", null);
		if (htmlDir != null) {
			this.htmlDir = new File(htmlDir);
		}
		String xmlFile = Config.a("veltera.coverage.xml", null);
		if (xmlFile != null) {
			this.xmlFile = new File(xmlFile);
		}
		// This runs before the append setting is applied, so an append value of "1" sees the XML
		// file chosen just above.
		checkOutputs();


		String appendFiles = Config.a("veltera.coverage.append", null);
		if (appendFiles != null) {
			setAppend(appendFiles);
		}

		String includes = Config.a("veltera.coverage.analysis.includes", null);
		if (includes != null) {
			setIncludes(includes);
		}
		String excludes = Config.a("veltera.coverage.analysis.excludes", null);
		if (excludes != null) {
			setExcludes(excludes);
		}
	}

	/**
	 * The list is split on commas and each part is compiled on its own, so a pattern cannot itself
	 * contain a comma. A malformed pattern throws PatternSyntaxException.
	 */
	private void setIncludes(String includes) {
		StringTokenizer st = new StringTokenizer(includes,",");
		this.includes = new Pattern[st.countTokens()];
		for(int i=0;st.hasMoreTokens();i++) {
			this.includes[i] = Pattern.compile(st.nextToken());
		}
	}
	private void setExcludes(String excludes) {
		StringTokenizer st = new StringTokenizer(excludes,",");
		this.excludes = new Pattern[st.countTokens()];
		for(int i=0;st.hasMoreTokens();i++) {
			this.excludes[i] = Pattern.compile(st.nextToken());
		}
	}

	/**
	 * "0" disables merging. "1" merges the report's own XML file, which holds the previous run's
	 * data, or nothing when no XML file is set. Any other value is a comma-separated list of XML
	 * files.
	 */
	private void setAppend(String appendFiles) {
		if ("0".equals(appendFiles)) {
			this.xmlAppend = null;
		} else if ("1".equals(appendFiles)) {
			if (xmlFile != null) {
				this.xmlAppend = new File[] { xmlFile };
			} else {
				this.xmlAppend = null;
			}
		} else {
			StringTokenizer st = new StringTokenizer(appendFiles,",");
			this.xmlAppend = new File[st.countTokens()];
			for(int i=0;st.hasMoreTokens();i++) {
				this.xmlAppend[i] = new File(st.nextToken());
			}
		}
	}

	/**
	 * Splits only on the path separator, unlike the newline-aware split used for the configured
	 * class files.
	 */
	private void setClassfiles(String classfiles) {
		StringTokenizer st = new StringTokenizer(classfiles,"" + File.pathSeparatorChar);
		classPaths = new File[st.countTokens()];
		for(int i=0;st.hasMoreTokens();i++) {
			classPaths[i] = new File(st.nextToken());
		}
	}

	private void setSourcefiles(String sourcefiles) {
		StringTokenizer st = new StringTokenizer(sourcefiles,"" + File.pathSeparatorChar);
		sourcePaths = new File[st.countTokens()];
		for(int i=0;st.hasMoreTokens();i++) {
			sourcePaths[i] = new File(st.nextToken());
		}
	}

	/**
	 * With no output configured at all, an HTML report is written to ./htmlReport.
	 */
	private void checkOutputs() {
        if ((htmlDir == null) && (xmlFile == null)) {
        	htmlDir = new File("./htmlReport");
        }
	}

	/**
	 * Opens a new CoverageSession stamped with the current time. With reset, each cached program
	 * is dropped and every definition is marked stale, so the next request re-instruments the
	 * class. The probe data is cleared, and both outputs are unset until set or createResources
	 * supplies them. Without reset, fresh RuntimeData is created; a reset therefore needs an
	 * earlier startup(false).
	 */
	@Override
	public void startup(boolean reset) throws Exception {
    	session = new CoverageSession();
    	session.name.timestamp = System.currentTimeMillis();
    	session.name.name = sessionTitle;

		if (reset) {
	        synchronized(this) {
	        	for(ClassLocation l : classLocations.values()) {
	        		for(ClassDef cd : l.originals.values()) {
	        			cd.program = null;
	        		}
	        		for(ClassDef cd : l.definitions.values()) {
	        			cd.reset = true;
	        		}
	        	}
	        }
	        runtimeData.reset();
	        xmlFile = null;
	        htmlDir = null;
		} else {
			runtimeData = new RuntimeData();
		}
		// The runtime is started only after runtimeData is in place, for both branches.
		runtime.startup(runtimeData);
	}

	/**
	 * Registers the default "" location and makes its loader the thread's context loader, so
	 * classes loaded from here on pass through Coverage. JaCoCo is started before the hooks are
	 * queued. The coverage report hook is added before the profiler hook, so it runs first at
	 * shutdown.
	 */
	private void intStartSession() throws Exception {
		final ClassLocation cl = new ClassLocation("");
		cl.memoryCL = new MemoryClassLoader(cl.location);
		classLocations.put(cl.location, cl);
		Thread.currentThread().setContextClassLoader(cl.memoryCL);

		VelteraSystem.setCoverage(this);

		if (coverage) {
			runtime = new LoggerRuntime();
			instrumenter = new Instrumenter(runtime);
			startup(false);
			shutdownHooks.add(new Runnable() {
				public void run() {
					shutdownAndPrintReports();
				}
			});
		}

		if (profile) {
			shutdownHooks.add(new Runnable() {
				public void run() {
					prof.exitAllParagraphs();
					try {
						prof.doReport();
					} catch (IOException e) {
					}
					prof.close();
				}
			});
		}

		// One JVM shutdown thread runs every queued hook in order. A hook that throws stops the
		// hooks after it.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				for(Iterator il = shutdownHooks.iterator();il.hasNext();) {
					Runnable r = (Runnable)il.next();
					r.run();
				}
			}
		});
	}

	/**
	 * Walks a class directory recursively, and pckg builds up the package prefix, e.g. "a.b.".
	 * Only top-level classes (no '$') are checked with mustBeAnalyzed without filters. The nested
	 * classes of an accepted class are then added without that check. Names already present in
	 * originals are skipped.
	 */
	private void loadClasses(File dir, String pckg, final ClassLocation location) {
		File[] files = dir.listFiles(new FileFilter() {
			public boolean accept(File f) {
				return f.isDirectory() || (f.getName().endsWith(".class") && f.getName().indexOf('$') < 0);
			}
		});
		for(File f : files) {
			if (f.isDirectory()) {
				loadClasses(f,pckg+f.getName()+".",location);
			} else {
				// Drops the six characters of ".class".
				final String name = f.getName().substring(0,f.getName().length()-6);
				String className = pckg + name;

				if (!location.originals.containsKey(className)) {
					ClassDef cd = loadClass(className, f, location.memoryCL);

					if (cd != null && mustBeAnalyzed(cd.cl, false) != 0) {
						location.originals.put(className, cd);
						
						// carica anche le classi dei programmi indotte (inner)
						files = dir.listFiles(new FilenameFilter() {
							public boolean accept(File dir, String n) {
								return n.startsWith(name+'$') && n.endsWith(".class");
							}
						});
						for(File childF : files) {
							String childName = pckg + childF.getName().substring(0,childF.getName().length()-6);
							ClassDef childCD = loadClass(childName, childF, location.memoryCL);
							if (childCD != null) {
								location.originals.put(childName, childCD);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * An unreadable file gives null, and the caller then skips the class.
	 */
	private ClassDef loadClass(String name, File f, MemoryClassLoader mcl) {
		try {
			return loadClass(name, new FileInputStream(f), mcl);
		} catch (IOException e) {
		}
		return null;
	}

	/**
	 * Reads the whole stream in 4 KB chunks and closes it before defining the class.
	 */
	private ClassDef loadClass(String name, InputStream is, MemoryClassLoader mcl) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte b[] = new byte[4096];
			int n;
			while((n = is.read(b)) >= 0) {
				baos.write(b, 0, n);
			}
			is.close();
			baos.close();
			b = baos.toByteArray();
			// The class is defined so that its hierarchy can be inspected. When the same name is
			// already loaded in this loader, that class is used.
			Class cl = mcl.DefineClass(name, b, 0, b.length);
			return new ClassDef(new MyClass(cl), b);
		} catch(IOException e) {
			return null;
		}
	}

	/**
	 * The jar counterpart of the directory scan. An entry such as "a/b/C.class" becomes "a.b.C".
	 * For each accepted top-level class all entries are scanned again to find its nested classes.
	 * An IOException ends the scan silently.
	 */
	private void loadClassesFromJar(File f, final ClassLocation location) {
		try {
			JarFile jar = new JarFile(f);
			for (Enumeration en = jar.entries();en.hasMoreElements();) {
				JarEntry je = (JarEntry) en.nextElement();
				String es = je.getName();
				if (es.endsWith(".class") && es.indexOf('$') < 0) {
					// Ottengo il nome della classe dalla voce: sostituisce
					// '/' con '.'
					// e toglie .class
					String name = es.replace('/', '.');
					name = name.substring(0, name.length() - 6);

					if (location.originals.containsKey(name)) {
						// già esaminata
						continue;
					}
					ClassDef cd = loadClass(name, jar.getInputStream(je), location.memoryCL);

					if (cd != null && mustBeAnalyzed(cd.cl, false) != 0) {
						location.originals.put(name, cd);
						//carica anche le classi figlie
						for (Enumeration sen = jar.entries();sen.hasMoreElements();) {
							JarEntry se = (JarEntry) sen.nextElement();
							String ses = se.getName();
							if (ses.endsWith(".class")) {
								String sename = ses.replace('/', '.');
								sename = sename.substring(0, sename.length() - 6);
								
								if (sename.startsWith(name + '$')) {
									// è una classe figlia
									ClassDef scd = loadClass(sename, jar.getInputStream(se), location.memoryCL);
									if (scd != null) {
										location.originals.put(sename, scd);
									}
								}
							}
						}
					}
				}
			}
			jar.close();
		} catch (IOException e) {
		}
	}

	/****************************************************************************
	 * raccoglie i dati di copertura, li analizza e genera i report
     ***************************************************************************/
	@Override
	public synchronized boolean shutdownAndPrintReports() {
		// Stays true only while every analysis, merge and report step succeeds.
		boolean ok = true;

        ExecutionDataStore executionData = new ExecutionDataStore();
        SessionInfoStore sessionInfos = new SessionInfoStore();
        boolean keep = false;
        // The third argument is JaCoCo's reset flag, so the probes are collected without being
        // cleared.
        runtimeData.collect(executionData, sessionInfos, keep);

        runtime.shutdown();

		// Adds a "(classes)" location so that classes on the configured paths that were never
		// loaded still appear, as uncovered. Known originals are copied in first so the scan skips
		// them, and removed again afterwards, so each class is analyzed under one location only.
		if (classPaths != null) {
			ClassLocation cl = new ClassLocation("(classes)");
			cl.memoryCL = new MemoryClassLoader(cl.location);

			for(ClassLocation l : classLocations.values()) {
				cl.originals.putAll(l.originals);
			}

			for(File classPath : classPaths) {
				if (classPath.exists()) {
					if (classPath.isDirectory()) {
						loadClasses(classPath,"",cl);
					} else if (classPath.getName().endsWith(".jar")) {
						loadClassesFromJar(classPath, cl);
					}
				}
			}
			for(ClassLocation l : classLocations.values()) {
				for(String s : l.originals.keySet()) {
					cl.originals.remove(s);
				}
			}
			classLocations.put(cl.location, cl);
		}

		// Each location gets its own CoverageBuilder against the shared execution data, so a class
		// is reported under the location it was loaded from.
		for(String key : classLocations.keySet().toArray(new String[classLocations.size()])) {
	        CoverageBuilder coverageBuilder = new CoverageBuilder();
	        final Analyzer analyzer = new Analyzer(executionData, coverageBuilder);

			ClassLocation location = classLocations.get(key);

			// analizza tutte le classi del file corrente
			for(String className : location.originals.keySet()) {
				ClassDef cd = location.originals.get(className);
				// A class is analyzed with its original, uninstrumented bytes, which JaCoCo
				// matches to the probes of the instrumented copy.
				if (cd.bytes != null) {
			        InputStream original = new ByteArrayInputStream(cd.bytes);
			        try {
			        	analyzer.analyzeClass(original, className);
			        	original.close();
			        } catch (IOException e) {
			        	ok = false;
			        	e.printStackTrace();
			        }
				}
			}

			// ora carica tutte le classi analizzate
			for(IClassCoverage cc : coverageBuilder.getClasses()) {
				// JaCoCo names use '/', and the originals map is keyed with dots.
				String className = cc.getName().replace('/', '.');
				ClassDef cd = location.originals.get(className);

				// gestisce i nomi delle classi interne, di tipo $56, oppure
				// quelle che derivano da JAVA_CONST_ClasseOriginale
				MyClass ec = cd.cl.getEnclosingClass();
				boolean isAModuleMethod, isAnInnerClass, isCall;
				if (ec != null) {
					isAModuleMethod = cd.cl.isAssignableTo(velteraModule);
					isAnInnerClass = !isAModuleMethod && cd.cl.getName().matches(".+\\$\\d*inner_\\d+");
					isCall = ec.isAssignableTo(velteraCall);
				} else {
					isAModuleMethod =
							isAnInnerClass = false;
					isCall = cd.cl.isAssignableTo(velteraCall);
				}
				// Nested classes, classes in com.veltera.lib*, and constant holder classes
				// (X_CONST, X_CONST_12) are not programs in their own right. They are dropped
				// unless they are module methods or inner classes.
				boolean notAProgram = ec != null || (
										cd.cl.getName().startsWith("com.veltera.lib")
										|| cd.cl.getName().endsWith("_CONST")
										|| cd.cl.getName().matches(".+_CONST_\\d+")
										);
				// What remains are top-level program classes, module methods and inner classes;
				// everything else is skipped.
				if (! isAModuleMethod && ! isAnInnerClass && notAProgram) {
					continue;
				}

				String moduleName = "";
				// A module method is reported under its enclosing program, with the method name as
				// a prefix. For example "p.P$class$DOIT$1" gives "DOIT::" in front of each
				// paragraph name.
				if (isAModuleMethod) {
					moduleName = getMethodName(cd.cl.getName());
					// il nome della classe non è lo stesso, ma quello della classe contenente veltera_module
					className = ec.getName();
					cd = location.originals.get(className);
				} else if (isAnInnerClass) {
					// se la classe interna è delle velteraModule prende solo 
					// la parte del metodo in modo da unificarla al corretto.
					if (ec.getEnclosingClass() != null && ec.isAssignableTo(velteraModule)) {
						moduleName = getMethodName(cd.cl.getName());
						// il nome della classe non è lo stesso, ma quello della classe contenente veltera_module
						className = ec.getEnclosingClass().getName();
						cd = location.originals.get(className);
					} else {
						className = ec.getName();
						cd = location.originals.get(className);
					}
				}

				// One CoverageProgram exists per ClassDef, so every module and inner class of a
				// program adds to the same entry. newProgram also reads the SMAP that the lines
				// below depend on.
				if (cd.program == null) {
					newProgram(cd, className, location.location, session);
				}

				// Only classes with a readable SMAP contribute statements. processed is keyed by
				// source file number, file name and line, so a source line reached from several
				// Java lines is recorded once, with the colour of the first one seen.
				if (cd.sr != null && cd.sr.isOk()) {
					String tmpClr;
					Map<SMAPReader.CobolInfo, String> processed = new TreeMap<SMAPReader.CobolInfo, String>(
						new Comparator<SMAPReader.CobolInfo>() {
							public int compare(SMAPReader.CobolInfo ci1, SMAPReader.CobolInfo ci2) {
								int rv = ci1.fileNum - ci2.fileNum;
								if (rv == 0) {
									rv = ci1.fileName.compareTo(ci2.fileName);
								}
								if (rv == 0) {
									rv = ci1.line - ci2.line;
								}
								return rv;
							}
						}
					);
					
					// Records which methods already have their paragraph, so the paragraph check
					// runs once per method, at its first coloured line.
					Map<IMethodCoverage, String> processedMethCov = new LinkedHashMap<IMethodCoverage, String>();

					CoverageParagraph lastCP = null; 
					for(IMethodCoverage cm : cc.getMethods()) {
						String methodName = cm.getName();
						// Names with '<' are constructors and static initialisers.
						if (methodName.indexOf('<') >= 0) {
							// Not a Cobol line
							continue;
						}
						if (isCall && (methodName.equals("call") || methodName.equals("finalize") || methodName.equals("perform"))) {
							// automatically generated code
							continue;
						}
						int i;
						// Strips the "_dm$" prefix and the last '$' suffix: "_dm$PARA$7" gives
						// substring "PARA$7", the last '$' is at 4, and the result is "PARA".
						if (methodName.startsWith("_dm$") && (i = methodName.substring(4).lastIndexOf('$')) >= 0) {
							methodName = methodName.substring(4,i+4);
						}
						// "A$$B$2" becomes "A of B", the trailing "$2" having been cut from the
						// part after "$$". "S$$S" becomes "S section".
						if ((i = methodName.indexOf("$$")) >= 0) {
							String sub = methodName.substring(i+2);
							String name = methodName.substring(0,i);
							int j;
							if ((j = sub.indexOf('$')) >= 0) {
								sub = sub.substring(0,j);
							}
							if (name.equals(sub)) {
								methodName = name + " section";
							} else {
								methodName = name + " of " + sub;
							}
						}
						if (methodName.startsWith(EP_PREFIX)) {
							methodName = "(ENTRY) " + methodName.substring(EP_PREFIX.length()).toUpperCase();
						}
						// aggiunge il nome del modulo
						methodName = moduleName + methodName;
						// Every Java line of the method is mapped through the SMAP, so each source
						// line it covers gets a statement.
						for(int l = cm.getFirstLine(), ll = cm.getLastLine(); l <= ll; l++) {
							SMAPReader.CobolInfo ci = null;
							if (cd.sr != null && cd.sr.isOk()) {
								ci = cd.sr.getLineInfo(l, true);
							}
							if (ci != null && ! processed.containsKey(ci)) {
								// Lines with no code give a null colour and are skipped.
								tmpClr = getColor(cc.getLine(l).getStatus());
								if (tmpClr != null) {
									if (processedMethCov.get(cm) == null) {
										processedMethCov.put(cm, tmpClr);
										// A new paragraph starts only when the displayed name
										// differs from the last paragraph created. Consecutive
										// methods that end up with the same name, e.g. two "_dm$"
										// variants, therefore share one paragraph.
										if (lastCP == null || ! methodName.equals(lastCP.name)) {
											CoverageParagraph cp = lastCP = new CoverageParagraph();
											cp.name = methodName;
											if (cp.color == null) {
												cp.color = "red";
											}
											cd.program.addParagraph(cp);
										}
									}
									processed.put(ci, tmpClr);

									CoverageStatement st = new CoverageStatement();
									st.color = tmpClr;
									st.lineNumber = ci.line;
									st.fileName = ci.fileName;
									st.fileIndex = ci.fileIndex;

									// lastCP carries over between methods of this class, so
									// statements always go to the most recently created paragraph.
									lastCP.addStatement(st);
									lastCP.setMaxColor(tmpClr);
								}
							}
						}
					}
				}
			}
		}

		// Each merged file adds its own session name and timestamp, and its nested "append"
		// elements, so a chain of earlier runs keeps growing. Programs, paragraphs and statements
		// are matched by name or key, and existing ones take the file's colour through
		// setMaxColor. Copy statements are added only for programs first created from the file.
		if (xmlAppend != null) {
			for(File f : xmlAppend) {
				try {
					DocumentBuilder doc = RtsUtil.newDocumentBuilderFactory().newDocumentBuilder();
					InputStreamReader r = new InputStreamReader(new FileInputStream(f));
					Element e = doc.parse(new InputSource(r)).getDocumentElement();

					CoverageSession.Name appendSName = new CoverageSession.Name();
					appendSName.name = e.getAttribute("name");
					// A missing timestamp attribute comes back as an empty string and fails to
					// parse. The general catch below then marks the run as failed.
					appendSName.timestamp = Long.parseLong(e.getAttribute("timestamp"));
					session.addAppend(appendSName);

					NodeList nl = e.getChildNodes();
			        for(int i = 0; i < nl.getLength(); i++) {
			        	Node n = nl.item(i);
			        	if (n instanceof Element) {
			        		Element pe = (Element)n;

			        		if (pe.getTagName().equals("append")) {
								CoverageSession.Name appendName = new CoverageSession.Name();
								appendName.name = pe.getAttribute("name");
								appendName.timestamp = Long.parseLong(pe.getAttribute("timestamp"));
								session.addAppend(appendName);
			        		} else if (pe.getTagName().equals("program")) {
				        		String programName = pe.getAttribute("name");

								CoverageProgram sp = session.getProgram(programName);
								boolean newProgram = sp == null;
								if (newProgram) {
					        		sp = new CoverageProgram();
					        		sp.name = programName;
									sp.fileName = pe.getAttribute("fileName");
									sp.location = pe.getAttribute("location");
									sp.color = pe.getAttribute("color");
									session.addProgram(sp);
								} else {
									sp.setMaxColor(pe.getAttribute("color"));
								}

								NodeList nl2 = pe.getChildNodes();
				        		for(int i2 = 0; i2 < nl2.getLength(); i2++) {
				        			Node n2 = nl2.item(i2);
				                    if (n2 instanceof Element) {
				                    	Element pe2 = (Element)n2;
						        		if (pe2.getTagName().equals("paragraph")) {
							        		String paragraphName = pe2.getAttribute("name");
			
							        		CoverageParagraph cp = sp.getParagraph(paragraphName);
			
							        		if (cp == null) {
							        			// paragrafo non trovato...ok creato
								        		cp = new CoverageParagraph();
								        		cp.name = paragraphName;
								        		cp.color = pe2.getAttribute("color");
								        		sp.addParagraph(cp);
							        		} else {
							        			cp.setMaxColor(pe2.getAttribute("color"));
							        		}
				        		
							        		NodeList nl3 = pe2.getChildNodes();
								        	for(int i3 = 0; i3 < nl3.getLength(); i3++) {
								        		Node n3 = nl3.item(i3);
							                    if (n3 instanceof Element) {
							                    	Element pe3 = (Element)n3;
					
										        	CoverageStatement st = new CoverageStatement();
								        			st.lineNumber = Integer.parseInt(pe3.getAttribute("lineNumber"));
								        			st.fileIndex = Integer.parseInt(pe3.getAttribute("fileIndex"));
								        			st.fileName = pe3.getAttribute("fileName");
								        			
							                    	// The lookup relies on the statement's line number,
							                    	// file index and file name set just above; the
							                    	// colour is filled in only when a new statement is
							                    	// kept.
							                    	CoverageStatement se = cp.getStatement(st);
			
							                    	if (se == null) {
							                    		se = st;
					
								        				se.color = pe3.getAttribute("color");
									
								        				cp.addStatement(se);
							                    	} else {
							                    		se.setMaxColor(pe3.getAttribute("color"));
							                    	}
							                    }
							            	}
						        		} else if (pe2.getTagName().equals("copyStatement")) {
						        			if (newProgram) {
							        			CoverageCopyStatement ccs = new CoverageCopyStatement();
							        			ccs.copyIndex = Integer.parseInt(pe2.getAttribute("copyFileIndex"));
							        			ccs.fileIndex = Integer.parseInt(pe2.getAttribute("fileIndex"));
							        			ccs.copyName = pe2.getAttribute("copyFileName");
							        			ccs.fileName = pe2.getAttribute("fileName");
							        			ccs.lineNumber = Integer.parseInt(pe2.getAttribute("lineNumber"));
							        			sp.addCopyStatement(ccs);
						        			}
						        		}
				                    }
				            	}
			        		}
			        	}
			        }
			        r.close();
				} catch (IOException e) {
					ok = false;
				} catch (Exception e) {
					e.printStackTrace();
					ok = false;
				}
			}
		}

		// XML is written before HTML, and a failure in either still lets the other run.
		if (xmlFile != null) {
			try {
				createXmlReport(session);
			} catch (Exception e) {
				e.printStackTrace();
				ok = false;
			}
		}

		// When the directory cannot be created, only the HTML report is skipped.
		if (htmlDir != null && ! htmlDir.exists() && ! htmlDir.mkdirs()) {
			System.err.println("Cannot create '" + htmlDir + "'");
			htmlDir = null;
		}
		if (htmlDir != null) {
			try {
				createHtmlReport(session);
			} catch (IOException e) {
				e.printStackTrace();
				ok = false;
			}
		}


		return ok;
	}

	/**
	 * Takes the text between "$class$" and the next '$' and adds "::". For example
	 * "p.P$class$DOIT$1" gives "DOIT::".
	 */
	private static String getMethodName(String className) {
		String n = className;
		int start = n.indexOf("$class$") + 7;
		int end = n.indexOf('$', start);
		return n.substring(start,end) + "::";
	}

	/**
	 * A new program starts green and records the location string. Its SMAP is read from the
	 * original bytes. Each copy-statement array holds file name, line and copy name, optionally
	 * followed by file index and copy index. With only three elements the copies are numbered 1,
	 * 2, 3 in order; with four, copyIndex keeps its default. When the SMAP cannot be read, sr may
	 * be null and no statements are added for the class later.
	 */
	private void newProgram(ClassDef cd, String className, String location, CoverageSession s) {
		CoverageProgram sp = new CoverageProgram();
		sp.name = className;
		sp.color = "green";
		sp.location = location;
		s.addProgram(sp);

		SMAPReader sr = null;
		ByteArrayInputStream bais = new ByteArrayInputStream(cd.bytes);
		try {
			sr = new SMAPReader(bais);
		} catch (IOException e) {
			System.err.println(e);
		}
		if (sr != null && sr.isOk()) {
			sp.fileName = sr.getFileName();

			Vector<String[]> v = sr.getCopyStatements();
			int nextIdx = 0;
			for(String[] a : v) {
				CoverageCopyStatement ccs = new CoverageCopyStatement();
				ccs.fileName = a[0];
				ccs.lineNumber = Integer.parseInt(a[1]);
				ccs.copyName = a[2];
				if (a.length > 3) {
					ccs.fileIndex = Integer.parseInt(a[3]);
					if (a.length > 4) {
						ccs.copyIndex = Integer.parseInt(a[4]);
					}
				} else {
					ccs.copyIndex = ++nextIdx;
				}
				sp.addCopyStatement(ccs);
			}
		}

		cd.program = sp;
		cd.sr = sr;
	}

	/**
	 * Returns a bit mask. Without filters the result is 1 for a non-interface VelteraClass outside
	 * the excluded packages, and 0 otherwise; the class-path scan uses this form. With filters,
	 * bit 1 is added when coverage is on and the include and exclude patterns accept the name, and
	 * 2 is added when the profiler's transformer matches. Excludes override includes. For example,
	 * an included class that the profiler also matches gives 3.
	 */
	private int mustBeAnalyzed(MyClass mc, boolean checkFilters) {
		int result = 0;
		boolean ok = 
				! mc.isInterface() && mc.isAssignableTo(velteraClass)
				// calcola solo le classi dei programmi, non quelle dei lib
					&& (mc.getPackageName() == null || ! invalidPackageNames.contains(mc.getPackageName()));
		if (ok && ! checkFilters) {
			// Sets the result to 1 while keeping ok true.
			ok = (result = 1) != 0;
		}
		if (! checkFilters || ! ok) {
			return result;
		}

		if (coverage) {
			// Controllo delle regole di include/exclude
			if (includes != null && includes.length > 0) {
				ok = false;
				for(Pattern p : includes) {
					Matcher m = p.matcher(mc.getName());
					if (m.matches()) {
						ok = true;
						break;
					}
				}
			}
			if (ok && excludes != null && excludes.length > 0) {
				for(Pattern p : excludes) {
					Matcher m = p.matcher(mc.getName());
					if (m.matches()) {
						ok = false;
						break;
					}
				}
			}
			if (ok) {
				result++;
			}
		}

		if (profile && transf.matches(mc.getName())) {
			// indica semplicemente che deve essere trasformato
			result += 2;
		}

		return result;
	}

	/****************************************************************************
	 * Intercetta il caricamento della classe durante il processo di run.
	 * Attenzione che puo' arrivare con un caricatore di classi differente
	 * rispetto a quello di creazione di questo oggetto.
     ***************************************************************************/
	@Override
	public Class loadClass(String location, String name, boolean resolve, ClassLoader mainCl) throws ClassNotFoundException {
		// Public entry point for callers that pass their own loader. It is wrapped so the private
		// overload can call its protected loadClass.
		return loadClass(location, name, resolve, new CLWrapper(mainCl));
	}
	/**
	 * Only the innermost name in progress is compared: a request for the same name during its own
	 * load throws ClassNotFoundException. The finally block restores the outer name so nested
	 * loads unwind correctly.
	 */
	private Class loadClass(String location, String name, boolean resolve, CLWrapper mainCl) throws ClassNotFoundException {
		// evita la ricorsione infinita di tipo
		// a. classe A carica B
		// b. classe B carica C
		// c. classe C carica A prima che l'istanza di A sia terminata...
		if (name.equals(loadingClassName)) {
			throw new ClassNotFoundException(name);
		}
		String tmp = loadingClassName;
		loadingClassName = name;
		try {
			return loadClass0(location, name, resolve, mainCl);
		} finally {
			loadingClassName = tmp;
		}
	}

	/**
	 * For callers that supply raw class bytes. The bytes are parsed with Javassist instead of
	 * loaded, and the input is returned unchanged whenever the class is not handled or anything
	 * fails.
	 */
	@Override 
	public byte[] transformBytes(String location, String name, byte[] cl) {
		ClassDef cd;
		ClassLocation cLoc = getClassLocation(location);
		try {
			cd = getClassDef(cLoc, name, cl, true, null);
		} catch (Exception e) {
			cd = null;
		}
		return (cd != null && cd.bytes != null) ? cd.bytes : cl;
	}

	/**
	 * Creates each location lazily, together with its own MemoryClassLoader, under the Coverage
	 * monitor.
	 */
	private synchronized ClassLocation getClassLocation(final String location) {
		ClassLocation cl = classLocations.get(location);
		if (cl == null) {
			cl = new ClassLocation(location);
			cl.memoryCL = new MemoryClassLoader(location);
			classLocations.put(location, cl);
		}
		return cl;
	}

	/**
	 * A ClassNotFoundException is passed on. Any other failure, or a class that is not handled,
	 * falls back to the wrapper loader. Otherwise the stored bytes are defined in this location's
	 * loader, which gives back the class it already defined.
	 */
	private Class loadClass0(String location, String name, boolean resolve, CLWrapper mainCl) throws ClassNotFoundException {
		ClassLocation cl = getClassLocation(location);
		ClassDef cd;
		
		try {
			cd = getClassDef(cl, name, null, resolve, mainCl);
		} catch (ClassNotFoundException e) {
			throw e;
		} catch (Exception e) {
			cd = null;
		}
		Class c;
		if (cd == null || cd.bytes == null) {
			c = mainCl.LoadClass(name, resolve);
		} else {
			c = cl.memoryCL.DefineClass(name, cd.bytes, 0, cd.bytes.length);
		}
		return c;
	}

	/**
	 * A cached definition is reused unless reset is set, and null bytes there mean "not handled".
	 * Otherwise the class is inspected and, when mustBeAnalyzed gives a positive mask, found on
	 * disk. That class and every sibling file named base.class, base$*.class or base_CONST*.class
	 * are instrumented together and stored. For "p.PROG" this covers PROG.class, PROG$1.class and
	 * PROG_CONST_2.class, but not PROGX.class.
	 */
	private ClassDef getClassDef(ClassLocation cl, String name, byte bytes[], boolean resolve, CLWrapper contextCL) throws Exception {
		ClassDef cd = cl.definitions.get(name);
		if (cd != null && ! cd.reset) {
			if (cd.bytes == null) {
				return null; // classe non cobol...
			}
			// già caricata
			return cd;
		}
		MyClass mc;
		if (contextCL != null) {
			mc = new MyClass(contextCL.LoadClass(name, resolve));				
		} else {
			mc = new MyClass(bytes);
		}
		int mba;
		if ((mba = mustBeAnalyzed(mc, true)) > 0) {
			File f = mc.getLocation();
			// A class view built from bytes has no code source, so the location string of the
			// ClassLocation is used as the path.
			if (f == null) {
				f = new File(cl.location);
			}
			String cn = f.getPath();
			int i = name.lastIndexOf('.');
			final String pckg, baseName;
			if (i >= 0) {
				pckg = name.substring(0,i+1);
				baseName = name.substring(i+1);
			} else {
				pckg = "";
				baseName = name;
			}
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File dir, String n) {
					// && binds tighter than ||: the exact base name matches alone, and the other
					// names need ".class" plus one of the two prefixes.
					return n.equals(baseName + ".class") || n.endsWith(".class") && (
							n.startsWith(baseName + '$') || n.startsWith(baseName + "_CONST"));
				}
			};
			if (f.isDirectory()) {
				File dir;
				if (pckg.length() > 0) {
					// Package directory under the class-path root, e.g. "bin" plus "p/".
					dir = new File(cn, pckg.replace('.','/'));
				} else {
					dir = f;
				}

				// classe primaria più tutti i child e child-child... 
				for(File childF : dir.listFiles(filter)) {
					byte cb[];
					String childName;
					MyClass ncl;
					// The requested class reuses the view already built and the caller's bytes
					// when given. Sibling files are parsed from disk without a context loader, or
					// are loaded through it, with their bytes read further down.
					if (childF.getName().equals(baseName + ".class")) {
						// stessa classe...
						cb = null;
						ncl = mc;
						childName = name;
						if (bytes != null) {
							cb = bytes;
						}
					} else {
						cb = null;
						
						childName = pckg + childF.getName().substring(0,childF.getName().length()-6);
						if (contextCL == null) {
							FileInputStream fis = new FileInputStream(childF);
							cb = readBytes(fis);
							fis.close();
							ncl = new MyClass(cb);
						} else {
							ncl = new MyClass(contextCL.LoadClass(childName, resolve));
						}
					}
					byte ib[];
					try {
						if (cb == null) {
							FileInputStream fis = new FileInputStream(childF);
							cb = readBytes(fis);
							fis.close();
						}
						ib = instrumentClass(ncl, cb, childName, mba);
						// Originals are stored only when instrumentation succeeds, so a class that
						// failed is left out of the analysis.
						cl.originals.put(childName, new ClassDef(ncl, cb));
					} catch (Throwable t) {
						t.printStackTrace();
						// On failure the original bytes are stored, so the class is defined
						// uninstrumented (null, when they could not be read, means "not handled").
						ib = cb;
					}
					// Every sibling gets a definition now, so later requests for it are served
					// from the cache without instrumenting again.
					cl.definitions.put(childName, new ClassDef(ncl, ib));
					ncl.detach();
				}
			} else {

				try {
				    ZipInputStream zs;
					if (f.getName().endsWith(".jar")) {
						zs = new JarInputStream(new FileInputStream(f));
					} else {
						zs = new ZipInputStream(new FileInputStream(f));
					}
					// Entries must start with the package path, e.g. "p/". With the default
					// package every entry is kept, and the name filter is then applied to the last
					// path segment.
					String lpckg = pckg.length() > 0 ? pckg.replace('.','/') : null;
					
					for(ZipEntry zEntry;(zEntry = zs.getNextEntry()) != null;) {
						String e = new File(zEntry.getName()).getName();
						if (lpckg != null && ! zEntry.getName().startsWith(lpckg)) {
							continue; // fuori dal package
						}
						if (! filter.accept(null, e)) {
							continue;
						}
						byte cb[] = null;
						String serialName;
						MyClass ncl;
	
						if (e.equals(baseName + ".class")) {
							serialName = name;
							ncl = mc;
							if (bytes != null) {
								cb = bytes;
							}
						} else {
							serialName = pckg + e.substring(0,e.length()-6);
							if (contextCL != null) {
								ncl = new MyClass(contextCL.LoadClass(serialName, resolve));
							} else {
								// Reads the current entry only, up to its end. The stream stays
								// open because the following entries are read from it.
								cb = readBytes(zs);
								ncl = new MyClass(cb);
							}
						}
						// When the caller supplied the main class's bytes, its entry is not read;
						// getNextEntry skips past whatever is left of it.
						if (cb == null) {
							cb = readBytes(zs);
						}
						byte ib[];
						try {
							ib = instrumentClass(ncl, cb, serialName, mba);
							cl.originals.put(serialName, new ClassDef(ncl, cb));
						} catch (Throwable t) {
							t.printStackTrace();
							ib = cb;
						}
						cl.definitions.put(serialName, new ClassDef(ncl, ib));
						ncl.detach();
					}
					zs.close();
				} catch (IOException e) {
					e.printStackTrace();
					// An archive that cannot be read records the class with null bytes, so later
					// requests treat it as not handled without reading the archive again.
					cl.definitions.put(name, new ClassDef(mc, null));
				}
			}
			// Returns the requested class's own definition only when it has bytes. Null also
			// covers a file that did not contain the class.
			cd = cl.definitions.get(name);
			if (cd != null && cd.bytes != null) {
				return cd;
			}
		}
		return null;
	}

	/**
	 * Maps the JaCoCo line status to a report colour. EMPTY and any other status give null,
	 * meaning the line has no code.
	 */
	private static String getColor(int status) {
		String color;
		switch(status) {
		case ICounter.NOT_COVERED:
			color = "red";
			break;
		case ICounter.FULLY_COVERED:
			color = "green";
			break;
		case ICounter.PARTLY_COVERED:
			color = "yellow";
			break;
		default:
			color = null;
			break;
		}
        return color;
	}

    /**
     * Writes session → append and program → paragraph → statement and copyStatement. This is the
     * same shape the merge step in shutdownAndPrintReports reads back. The location attribute is
     * left out when it is empty.
     */
    private void createXmlReport(CoverageSession session) throws Exception {
        DocumentBuilderFactory factory = RtsUtil.newDocumentBuilderFactory();

        Document doc = null;

        doc = factory.newDocumentBuilder().newDocument();

        Element sessionElement = doc.createElement("session");
        sessionElement.setAttribute("name",session.name.name);
        sessionElement.setAttribute("timestamp", Long.toString(session.name.timestamp));

        doc.appendChild(sessionElement);

        for(CoverageSession.Name a : session.getAppended()) {
        	Element appendElement = doc.createElement("append");
        	appendElement.setAttribute("name",a.name);
        	appendElement.setAttribute("timestamp", Long.toString(a.timestamp));
        	sessionElement.appendChild(appendElement);
        }

        for(CoverageProgram s : session.getPrograms()) {
            Element programElement = doc.createElement("program");
            programElement.setAttribute("name",s.name);
            programElement.setAttribute("color",s.color);
            programElement.setAttribute("fileName",s.fileName);
            if (s.location != null && s.location.length() > 0) {
            	programElement.setAttribute("location",s.location);
            }
			sessionElement.appendChild(programElement);

			for(CoverageParagraph p : s.getParagraphs()) {
	        	Element paragraphElement = doc.createElement("paragraph");
	        	paragraphElement.setAttribute("name", p.name);
	        	paragraphElement.setAttribute("color", p.color);
				programElement.appendChild(paragraphElement);

	        	for(CoverageStatement cs : p.getStatements()) {
	        		Element statementElement = doc.createElement("statement");
	        		statementElement.setAttribute("color", cs.color);
	        		statementElement.setAttribute("lineNumber", Integer.toString(cs.lineNumber));
	        		statementElement.setAttribute("fileIndex", Integer.toString(cs.fileIndex));
	        		statementElement.setAttribute("fileName", cs.fileName);
					paragraphElement.appendChild(statementElement);
	        	}
			}

			for(CoverageCopyStatement ccs : s.getCopyStatements()) {
        		Element copyElement = doc.createElement("copyStatement");
        		copyElement.setAttribute("lineNumber", Integer.toString(ccs.lineNumber));
        		copyElement.setAttribute("fileIndex", Integer.toString(ccs.fileIndex));
        		copyElement.setAttribute("fileName", ccs.fileName);
        		copyElement.setAttribute("copyFileIndex", Integer.toString(ccs.copyIndex));
        		copyElement.setAttribute("copyFileName", ccs.copyName);
        		programElement.appendChild(copyElement);
			}
        }

        TransformerFactory tf = TransformerFactory.newInstance();

        // A transformer factory that does not support this attribute throws, and indentation then
        // uses the implementation's default width.
        try {
			// non tutte le implementazioni supportano questo attributo
			tf.setAttribute ("indent-number", new Integer (3));
		} catch (Exception e) {
		}

		javax.xml.transform.Transformer transformer = tf.newTransformer();
		Properties outFormat = transformer.getOutputProperties();
		outFormat.setProperty("indent", "yes");
		transformer.setOutputProperties(outFormat);
        DOMSource source = new DOMSource(doc);
        FileOutputStream fout = new FileOutputStream(xmlFile);
        transformer.transform(source, new StreamResult(new OutputStreamWriter(fout)));
        fout.close();
	}

	/**
	 * Programs are listed in name order. ranks[j][c] is the position of program j when sorted by
	 * column c, and it is written into cell ids such as "b3". For example, with statement ratios
	 * 0.5, 1.0 and 0.2 in name order, column 1 gives ranks 1, 2 and 0.
	 */
	private void createHtmlReport(CoverageSession session) throws IOException {
		// Bars are 120 pixels wide and 10 high. The green part is round(ratio × 120) and the red
		// part is the rest, so a ratio of 0.75 gives 90 green and 30 red.
		final int coverageBar = 120;
		final int coverageBarSize = 10;

		List<CoverageProgram> programs = new ArrayList<CoverageProgram>(session.getPrograms());

		class ProgramComparator implements Comparator<CoverageProgram> {
			int colIdx;

			ProgramComparator(int colIdx) {
				this.colIdx = colIdx;
			}

		    /**
		     * Ratio columns compare by the sign of the difference, and count columns by
		     * subtracting the counts; the default is the name.
		     */
		    public int compare(CoverageProgram s1, CoverageProgram s2) {
				int res = 0;
		    	switch (colIdx) {
				case 1:
					// stmts %
					double per = s1.getStatementCoverageRatio() - s2.getStatementCoverageRatio();
					res = per > 0 ? 1 : (per < 0 ? -1 : 0);
					break;
				case 2:
					// stmts covered
					res = (s1.getTotalStatements() - s1.getMissedStatements()) -
							(s2.getTotalStatements() - s2.getMissedStatements());
					break;
				case 3:
					// stmts missed
					res = s1.getMissedStatements() - s2.getMissedStatements();
					break;
				case 4:
					// stmts totali
					res = s1.getTotalStatements() - s2.getTotalStatements();
					break;
				case 5:
					// paras %
					per = s1.getParagraphCoverageRatio() - s2.getParagraphCoverageRatio();
					res = per > 0 ? 1 : (per < 0 ? -1 : 0);
					break;
				case 6:
					// parag covered
					res = (s1.getTotalParagraphs() - s1.getMissedParagraphs()) -
						(s2.getTotalParagraphs() - s2.getMissedParagraphs());
					break;
				case 7:
					// parag missed
					res = s1.getMissedParagraphs() - s2.getMissedParagraphs();
					break;
				case 8:
					// parag totali
					res = s1.getTotalParagraphs() - s2.getTotalParagraphs();
					break;
				default:
					// ordinata per nome
					res = s1.name.compareTo(s2.name);
					break;
				}
				return res;
			}
		}

		Collections.sort(programs, new ProgramComparator(0));

		List<CoverageProgram> copy = new ArrayList<CoverageProgram>(programs);
		int ranks[][] = new int[copy.size()][9];
		for(int i = 0;i < ranks.length;i++) {
			ranks[i][0] = i;
		}
		// Each column's rank is found by identity search in the re-sorted copy.
		for(int i = 1; i < 9; i++) {
			Collections.sort(copy, new ProgramComparator(i));
			for(int j = 0; j < programs.size(); j++) {
				for(int k = 0; k < copy.size(); k++) {
					if (programs.get(j) == copy.get(k)) {
						ranks[j][i] = k;
						break;
					}
				}
			}
		}

		createResources();

		String webSite = "velteRa Coverage Report";

		PrintStream dos = new PrintStream(new File(htmlDir.getAbsolutePath() + "/index.html"));
		dos.println("<html>");
		dos.println("  <head>");
		dos.println("    <meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />");
		dos.println("    <link rel=\"stylesheet\" href=\"resources/report.css\" type=\"text/css\" />");
		dos.println("    <link rel=\"shortcut icon\" href=\"resources/report.gif\" type=\"image/gif\" />");
		dos.println("    <title>" + webSite + "</title>");
		dos.println("    <script type=\"text/javascript\" src=\"resources/sort.js\"></script>");
		dos.println("   </head>");
		dos.println("   <body onload=\"sortColumn(a, false)\">");
		dos.println("      <h1>" + webSite + "</h1>");
		dos.println("      <h4>Sessions</h4>");
		dos.println("      <p>This coverage report is based on execution data from the following\r\n" +
		"      sessions:</p>");
		dos.println("      <table class=\"coverage\" cellspacing=\"0\">");
		dos.println("        <thead>");
		dos.println("          <tr>");
		dos.println("            <td>Session</td>");
		dos.println("            <td>Executed</td>");
		dos.println("          </tr>");
		dos.println("        </thead>");
		dos.println("        <tbody>");

		// Earlier sessions are listed oldest first, and the current session comes last.
		List<CoverageSession.Name> sa = new ArrayList<CoverageSession.Name>(session.getAppended());

		Collections.sort(sa, new Comparator<CoverageSession.Name>() {
			@Override
			public int compare(CoverageSession.Name s1, CoverageSession.Name s2) {
				long ss = s1.timestamp - s2.timestamp;
				return ss > 0 ? 1 : ss < 0 ? -1 : 0;
			}
		});

		for(CoverageSession.Name a : sa) {
			writeHtml(dos, a);
		}
		writeHtml(dos, session.name);

		dos.println("        </tbody>");
		dos.println("      </table>");
		dos.println("      <br><br>");

		dos.println("      <table class=\"coverage\" cellspacing=\"0\" id=\"coveragetable\">");
		dos.println("        <thead>");
		dos.println("          <tr>");
		dos.println("            <td class=\"sortable\" id=\"a\" onclick=\"toggleSort(this)\">Program</td>");
		dos.println("            <td class=\"down sortable bar\" id=\"b\" onclick=\"toggleSort(this)\">Statements Coverage</td>");
		dos.println("            <td class=\"sortable ctr2\" id=\"c\" onclick=\"toggleSort(this)\">Covered Stmts</td>");
		dos.println("            <td class=\"sortable ctr1\" id=\"d\" onclick=\"toggleSort(this)\">Missed Stmts</td>");
		dos.println("            <td class=\"sortable ctr2\" id=\"e\" onclick=\"toggleSort(this)\">Total Stmts</td>");
		dos.println("            <td class=\"down sortable bar\" id=\"f\" onclick=\"toggleSort(this)\">Paragraphs Coverage</td>");
		dos.println("            <td class=\"sortable ctr2\" id=\"g\" onclick=\"toggleSort(this)\">Covered Pars</td>");
		dos.println("            <td class=\"sortable ctr1\" id=\"h\" onclick=\"toggleSort(this)\">Missed Pars</td>");
		dos.println("            <td class=\"sortable ctr2\" id=\"i\" onclick=\"toggleSort(this)\">Total Pars</td>");
		dos.println("          </tr>");
		dos.println("        </thead>");
		dos.println("        <tfoot>");
		dos.println("          <tr>");
		dos.println("            <td>Total</td>");
		String img;

		int missedStmts = session.getMissedStatements();
		int totStmts = session.getTotalStatements();
		double ratioT = session.getStatementCoverageRatio();
		int coverage = (int) Math.round(ratioT * coverageBar);
		img = null;
		// There is no bar when the total is zero. The red part appears only when something was
		// missed, and the green part only when something was covered.
		if (totStmts > 0) {
			if (missedStmts > 0) {
				img = "<img"
						+ " src=\"resources/redbar.gif\""
						+ " width=\"" +(coverageBar - coverage)+ "\""
						+ " height=\"" + coverageBarSize + "\""
						+ " title=\"" + missedStmts + "\""
						+ " alt=\"" + missedStmts + "\""
						+ " />";
			}
			if (missedStmts < totStmts) {
				// in verde i coperti
				if (img == null) {
					img = "";
				}
				img = img
						+ "<img"
						+ " src=\"resources/greenbar.gif\""
						+ " width=\"" + coverage + "\""
						+ " height=\"" + coverageBarSize + "\""
						+ " title=\"" + (totStmts - missedStmts) + "\""
						+ " alt=\"" + (totStmts - missedStmts) + "\""
						+ " />";
			}
		}

		String indentRatio = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
		dos.println("            <td class=\"bar\">" +
				(img != null ? img : "")
				+ indentRatio + percFormat(ratioT) + "</td>");
		dos.println("            <td class=\"ctr2\">" + intFormat.format(totStmts - missedStmts) + "</td>");
		dos.println("            <td class=\"ctr1\">" + intFormat.format(missedStmts) + "</td>");
		dos.println("            <td class=\"ctr2\">" + intFormat.format(totStmts) + "</td>");

		int missedParas = session.getMissedParagraphs();
		int totParas = session.getTotalParagraphs();
		ratioT = session.getParagraphCoverageRatio();
		coverage = (int) Math.round(ratioT * coverageBar);
		img = null;
		if (totParas > 0) {
			if (missedParas > 0) {
				img = "<img"
					+ " src=\"resources/redbar.gif\""
					+ " width=\"" +(coverageBar - coverage)+ "\""
					+ " height=\"" + coverageBarSize + "\""
					+ " title=\"" + missedParas + "\""
					+ " alt=\"" + missedParas + "\""
					+ " />";
			}
			if (missedParas < totParas) {
				if (img == null) {
					img = "";
				}
				img = img
					+ "<img"
					+ " src=\"resources/greenbar.gif\""
					+ " width=\"" + coverage + "\""
					+ " height=\"" + coverageBarSize + "\""
					+ " title=\"" + (totParas-missedParas) + "\""
					+ " alt=\"" + (totParas-missedParas) + "\""
					+ " />";
			}
		}

		dos.println(
				"            <td class=\"bar\">" + (img != null ? img : "")
				+ indentRatio + percFormat(ratioT) + "</td>");
		dos.println("            <td class=\"ctr2\">" + intFormat.format(totParas - missedParas) + "</td>");
		dos.println("            <td class=\"ctr1\">" + intFormat.format(missedParas) + "</td>");
		dos.println("            <td class=\"ctr2\">" + intFormat.format(totParas) + "</td>");
		dos.println("          </tr>");
		dos.println("        </tfoot>");
		dos.println("        <tbody>");
		String indent = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
		int idx = 0;
		HashSet<String> loaded = new HashSet<String>();

		// After this loop a name maps to true only when it occurs more than once. Those rows get
		// their location added to the label.
		Map<String, Boolean> alreadyExist = new HashMap<String, Boolean>();
		for(CoverageProgram s : programs) {
			Boolean b = alreadyExist.get(s.name);
			alreadyExist.put(s.name, b != null);
		}

		for(CoverageProgram s : programs) {
			missedStmts = s.getMissedStatements();
			totStmts = s.getTotalStatements();
			ratioT = 0;
			if (totStmts > 0) {
				ratioT = 1 - (double) missedStmts / totStmts;
			}
			coverage = (int) Math.round(ratioT * coverageBar);

			// si deve gestire il nome univoco
			// I programmi possono essere opportunamente identificativi per etichetta...
			// ma si deve esser certi che non esistono due etichette uguali.
			String programHTMLName = getUnivoqueName(loaded, s.name, ".html");

			dos.println("          <tr>");
			String label = s.name;
			// An absolute location is shown relative to the working directory by climbing its
			// parents. With working directory "/work/app", "/work/app/lib/a.jar" gives "a.jar",
			// then "lib/a.jar". When the working directory is never reached, the full location is
			// shown.
			if (alreadyExist.get(s.name) && s.location.length() > 0) {
				File fl = new File(s.location);
				File curDir = new File(System.getProperty("user.dir"));
				StringBuilder sb = new StringBuilder();
				if (fl.isAbsolute()) {
					while (fl != null && ! fl.equals(curDir)) {
						if (sb.length() > 0) {
							sb.insert(0, fl.getName() + '/');
						} else {
							sb.append(fl.getName());
						}
						fl = fl.getParentFile();
					}
					if (fl == null) {
						sb = new StringBuilder(s.location);
					}
				} else {
					sb.append(s.location);
				}
				label += " (" + sb + ")";
			}
			dos.println("            <td id=\"a" + ranks[idx][0] + "\"> <a href=\"" + programHTMLName + "\" class=\"el_program\">" + label + "</a> </td>");

			dos.println("            <td class=\"bar\" id=\"b" + ranks[idx][1] + "\">");
			if (totStmts > 0) {
				img = null;
				if (missedStmts > 0) {
					img = "               <img"
						+ " src=\"resources/redbar.gif\""
						+ " width=\"" + (coverageBar-coverage) + "\""
						+ " height=\"" + coverageBarSize + "\""
						+ " title=\"" + missedStmts + "\""
						+ " alt=\"" + missedStmts + "\""
						+ " />";
				}
				if (missedStmts < totStmts) {
					if (img == null) {
						img = "               ";
					}
					img = img
						+ "<img"
						+ " src=\"resources/greenbar.gif\""
						+ " width=\"" + coverage + "\""
						+ " height=\"" + coverageBarSize + "\""
						+ " title=\"" + (totStmts - missedStmts) + "\""
						+ " alt=\"" + (totStmts - missedStmts) + "\""
						+ " />";
				}
				dos.println(img);
			}

			dos.println("            " + indent + (totStmts > 0 ? percFormat(ratioT) : "n/a") + "</td>");
			dos.println("            <td class=\"ctr2\" id=\"c" + ranks[idx][2] + "\">" + (totStmts > 0 ? intFormat.format(totStmts - missedStmts) : "n/a") + "</td>");
			dos.println("            <td class=\"ctr1\" id=\"d" + ranks[idx][3] + "\">" + (totStmts > 0 ? intFormat.format(missedStmts) : "n/a") + "</td>");
			dos.println("            <td class=\"ctr2\" id=\"e" + ranks[idx][4] + "\">" + (totStmts > 0 ? intFormat.format(totStmts) : "n/a") + "</td>");

			missedParas = s.getMissedParagraphs();
			totParas = s.getTotalParagraphs();
			ratioT = 0;
			if (totParas > 0) {
				ratioT = 1 - (double) missedParas / totParas;
			}
			coverage = (int) Math.round(ratioT * coverageBar);
			dos.println("            <td class=\"bar\" id=\"f" + ranks[idx][5] + "\">");
			if (totParas > 0) {
				img = null;
				if (missedParas > 0) {
					img = "               <img"
							+ " src=\"resources/redbar.gif\""
							+ " width=\"" +(coverageBar - coverage)+ "\""
							+ " height=\"" + coverageBarSize + "\""
							+ " title=\"" + missedParas + "\""
							+ " alt=\"" + missedParas + "\""
							+ " />";
				}
				if (missedParas < totParas) {
					if (img == null) {
						img = "               ";
					}
					img = img
							+ "<img"
							+ " src=\"resources/greenbar.gif\""
							+ " width=\"" + coverage + "\""
							+ " height=\"" + coverageBarSize + "\""
							+ " title=\"" + (totParas - missedParas) + "\""
							+ " alt=\"" + (totParas - missedParas) + "\""
							+ " />";
				}
				dos.println(img);
			}

			dos.println("            " + indent + (totParas > 0 ? percFormat(ratioT) : "n/a") + "</td>");
			dos.println("            <td class=\"ctr2\" id=\"g" + ranks[idx][6] + "\">" + (totParas > 0 ? intFormat.format(totParas - missedParas) : "n/a") + "</td>");
			dos.println("            <td class=\"ctr1\" id=\"h" + ranks[idx][7] + "\">" + (totParas > 0 ? intFormat.format(missedParas) : "n/a") + "</td>");
			dos.println("            <td class=\"ctr2\" id=\"i" + ranks[idx][8] + "\">" + (totParas > 0 ? intFormat.format(totParas) : "n/a") + "</td>");

			// scrittura file html del programma

			PrintStream ps = new PrintStream(new File(htmlDir.getAbsolutePath() + "/" + programHTMLName));

			ps.println("<html>");
			ps.println("  <head>");
			ps.println("    <meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />");
			ps.println("    <link rel=\"stylesheet\" href=\"resources/report.css\" type=\"text/css\" />");
			ps.println("    <link rel=\"shortcut icon\" href=\"resources/report.gif\" type=\"image/gif\" />");
			ps.println("    <title>" + s.name + "</title>");
			ps.println("    <script type=\"text/javascript\" src=\"resources/sort.js\"></script>");
			ps.println("   </head>");
			ps.println("   <body onload=\"initialSort(['breadcrumb'])\">");
			ps.println("       <div class=\"breadcrumb\" id=\"breadcrumb\">");
			ps.println("         <a href=\"index.html\" class=\"el_report\">velteRa Coverage Report</a> &gt; " + s.name);
			ps.println("       </div>");
			ps.println("      <h1>" + s.name + "</h1>");

			// The source page gets a unique name from the source file's base name. Statements go
			// into a TreeMap so that createSourceHtmlFile can look a line up with a probe
			// statement through CoverageStatement's ordering.
			File sf = findSourceFile(s.fileName);
			if (sf != null) {
				String copyHTMLName = getUnivoqueName(loaded, new File(s.fileName).getName(), ".html");
				ps.println("      <div class=\"el_source_lnk\">Source file: <a href=\"" + copyHTMLName + "\">" + sf.getName() + "</a></div><br>");

				File ssf = new File(htmlDir.getAbsolutePath() + "/" + copyHTMLName);
				String crumbs[][] = {
					{ "index.html", "velteRa Coverage Report" },
					{ copyHTMLName, s.name },
				};
				Map<CoverageStatement, CoverageStatement> statements = new TreeMap<CoverageStatement, CoverageStatement>();
				for(CoverageParagraph sp : s.getParagraphs()) {
					for(CoverageStatement cs : sp.getStatements()) {
						statements.put(cs, cs);
					}
				}
				// The main source file has file index 0; files opened from copy statements use
				// their copy index.
				createSourceHtmlFile(sf, 0, ssf, s, statements, crumbs, loaded);
			} else {
				ps.println("      <div class=\"el_source_lnk\">Source file not found</div><br>");
			}
			ps.println("      <table class=\"coverage\" cellspacing=\"0\" id=\"coveragetable\">");
			ps.println("        <thead>");
			ps.println("          <tr>");
			ps.println("            <td class=\"sortable\" id=\"a\" onclick=\"toggleSort(this)\">Paragraph</td>");
			ps.println("            <td class=\"down sortable bar\" id=\"b\" onclick=\"toggleSort(this)\">Statements Coverage</td>");
			ps.println("            <td class=\"sortable ctr2\" id=\"c\" onclick=\"toggleSort(this)\">Covered Stmts</td>");
			ps.println("            <td class=\"sortable ctr1\" id=\"d\" onclick=\"toggleSort(this)\">Missed Stmts</td>");
			ps.println("              <td class=\"sortable ctr2\" id=\"e\" onclick=\"toggleSort(this)\">Total Stmts</td>");
			ps.println("          </tr>");
			ps.println("        </thead>");
			ps.println("        <tfoot>");
			ps.println("          <tr>");
			ps.println("            <td>Total</td>");

			img = null;
			missedStmts = s.getMissedStatements();
			totStmts = s.getTotalStatements();
			ratioT = 0;
			if (totStmts > 0) {
				ratioT = 1 - (double) missedStmts / totStmts;
			}
			coverage = (int) Math.round(ratioT * coverageBar);
			if (totStmts > 0) {
				if (missedStmts > 0) {
					img = "               <img"
						+ " src=\"resources/redbar.gif\""
						+ " width=\"" + (coverageBar - coverage) + "\""
						+ " height=\"" + coverageBarSize + "\""
						+ " title=\"" + missedStmts + "\""
						+ " alt=\"" + missedStmts + "\""
						+ " />";
				}
				if (missedStmts < totStmts) {
					if (img == null) {
						img = "               ";
					}
					img = img
						+ "<img"
						+ " src=\"resources/greenbar.gif\""
						+ " width=\"" + coverage + "\""
						+ " height=\"" + coverageBarSize + "\""
						+ " title=\"" + (totStmts - missedStmts) + "\""
						+ " alt=\"" + (totStmts - missedStmts) + "\""
						+ " />";
				}
			}
			ps.println("            <td class=\"bar\">" +(img != null ? img : "") + indentRatio + percFormat(ratioT) + "</td>");
			ps.println("            <td class=\"ctr2\">" + intFormat.format(totStmts - missedStmts) + "</td>");
			ps.println("            <td class=\"ctr1\">" + intFormat.format(missedStmts) + "</td>");
			ps.println("            <td class=\"ctr2\">" + intFormat.format(totStmts) + "</td>");

			ps.println("          </tr>");
			ps.println("        </tfoot>");
			ps.println("        <tbody>");

			List<CoverageParagraph> paras = new ArrayList<CoverageParagraph>(s.getParagraphs());

			class ParagComparator implements Comparator<CoverageParagraph> {
				int colIdx;

				ParagComparator(int colIdx) {
					this.colIdx = colIdx;
				}

			    public int compare(CoverageParagraph p1, CoverageParagraph p2) {
					int res = 0;
			    	switch (colIdx) {
					case 1:
						// stmts %
						double per = p1.getStatementCoverageRatio() - p2.getStatementCoverageRatio();
						res = per > 0 ? 1 : (per < 0 ? -1 : 0);
						break;
					case 2:
						// stmts covered
						res = (p1.getTotalStatements() - p1.getMissedStatements()) -
								(p2.getTotalStatements() - p2.getMissedStatements());
						break;
					case 3:
						// stmts missed
						res = p1.getMissedStatements() - p2.getMissedStatements();
						break;
					case 4:
						// stmts totali
						res = p1.getTotalStatements() - p2.getTotalStatements();
						break;
					default:
						// ordinata per nome
						res = p1.name.compareTo(p2.name);
						break;
					}
					return res;
				}
			}

			Collections.sort(paras, new ParagComparator(0));

			List<CoverageParagraph> paraCopy = new ArrayList<CoverageParagraph>(paras);
			int paraRanks[][] = new int[paraCopy.size()][9];
			for(int i = 0; i < paraRanks.length; i++) {
				paraRanks[i][0] = i;
			}
			// Only the four statement columns are ranked for paragraphs; the name order fills
			// column 0.
			for(int i = 1; i < 5; i++) {
				Collections.sort(paraCopy, new ParagComparator(i));
				for(int j = 0; j < paras.size(); j++) {
					for(int k = 0; k < paraCopy.size();k++) {
						if (paras.get(j) == paraCopy.get(k)) {
							paraRanks[j][i] = k;
							break;
						}
					}
				}
			}

			int pIdx = 0;
			for(CoverageParagraph sp : paras) {
				missedStmts = sp.getMissedStatements();
				totStmts = sp.getTotalStatements();
				ratioT = sp.getStatementCoverageRatio();
				int cov = (int) Math.round(ratioT * coverageBar);

				ps.println("          <tr>");
				ps.println("            <td id=\"a" + paraRanks[pIdx][0] + "\"> <span class=\"el_paragraph\">" + sp.name + "</span> </td>");
				ps.println("            <td class=\"bar\" id=\"b" + paraRanks[pIdx][1] + "\">");
				if (totStmts > 0) {
					img = null;
					if (missedStmts > 0) {
						img = "               <img"
								+ " src=\"resources/redbar.gif\""
								+ " width=\"" + (coverageBar-cov) + "\""
								+ " height=\"" + coverageBarSize + "\""
								+ " title=\"" + missedStmts + "\""
								+ " alt=\"" + missedStmts + "\""
								+ " />";
					}
					if (missedStmts < totStmts) {
						if (img == null) {
							img = "                 ";
						}
						img = img + "<img"
								+ " src=\"resources/greenbar.gif\""
								+ " width=\"" + cov + "\""
								+ " height=\"" + coverageBarSize + "\""
								+ " title=\"" + (totStmts - missedStmts) + "\""
								+ " alt=\"" + (totStmts - missedStmts) + "\""
								+ " />";
					}
					ps.println(img);
				}

				ps.println("            " + indent + (totStmts > 0 ? percFormat(ratioT) : "n/a") + "</td>");
				ps.println("            <td class=\"ctr2\" id=\"c" + paraRanks[pIdx][2] + "\">" + (totStmts > 0 ? intFormat.format(totStmts - missedStmts) : "n/a") + "</td>");
				ps.println("            <td class=\"ctr1\" id=\"d" + paraRanks[pIdx][3] + "\">" + (totStmts > 0 ? intFormat.format(missedStmts) : "n/a") + "</td>");
				ps.println("            <td class=\"ctr2\" id=\"e" + paraRanks[pIdx][4] + "\">" + (totStmts > 0 ? intFormat.format(totStmts) : "n/a") + "</td>");

				ps.println("          </tr>");
				pIdx++;
			}

			ps.println("      </tbody>");
			ps.println("    </table>");
			ps.println("  </body>");
			ps.println("</html>");
			ps.close();

			idx++;
		}

		dos.println("        </tbody>");
		dos.println("      </table>");
		dos.println("   </body>");

		dos.println("</html>");

		dos.close();
	}

	/**
	 * Writes one session row with its name and formatted timestamp.
	 */
	private void writeHtml(PrintStream ps, CoverageSession.Name s) {
		ps.println("          <tr>");
		ps.println("            <td>");
		ps.println("              <span class=\"el_session\">" + s.name + "</span>");
		ps.println("            </td>");
		Calendar date = Calendar.getInstance();
		date.setTimeInMillis(s.timestamp);
		ps.println("            <td>" + dateFormat.format(date.getTime()) + "</td>");
		ps.println("          </tr>");
	}

	/**
	 * Lines are numbered from 1 and looked up by line, this file's path and fileIndex, so a
	 * statement matches only when its file name equals sourceFile.getPath(). Covered, missed and
	 * partly covered lines get classes fc, nc and pc. A line with no statement that is a copy
	 * statement whose file can be found becomes a link. Its target page is generated recursively,
	 * with the breadcrumb extended by this page.
	 */
	private void createSourceHtmlFile(File sourceFile, int fileIndex, File hFile, CoverageProgram s,
			Map<CoverageStatement, CoverageStatement> statements, String linkPage[][], Set<String> loaded) throws IOException {
		PrintStream dos = new PrintStream(hFile);

		dos.println("<html>");
		dos.println("  <head>");
		dos.println("    <meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />");
		dos.println("    <link rel=\"stylesheet\" href=\"resources/report.css\" type=\"text/css\" />");
		dos.println("    <link rel=\"shortcut icon\" href=\"resources/report.gif\" type=\"image/gif\" />");
		dos.println("    <link rel=\"stylesheet\" href=\"resources/prettify.css\" type=\"text/css\"/>");
		dos.println("    <title>" + sourceFile.getName() + "</title>");
		dos.println("    <script type=\"text/javascript\" src=\"resources/prettify.js\"></script>");
		dos.println("   </head>");
		dos.println("   <body onload=\"window['PR_TAB_WIDTH']=3;prettyPrint()\">");
		dos.println("      <div class=\"breadcrumb\" id=\"breadcrumb\">");
		dos.print("         ");
		for(int i = 0; i < linkPage.length; i++) {
			if (i > 0) {
				dos.print(" &gt; ");
			}
			dos.print("<a href=\"" + linkPage[i][0] + "\"");
			if (i == 0) {
				dos.print(" class=\"el_report\"");
			}
			dos.print(">" + linkPage[i][1] + "</a>");
		}
		dos.println();
		dos.println("      </div>");
		dos.println("      <h1>" + sourceFile.getName() + "</h1>");
		dos.println("      <pre class=\"source lang-cbl linenums\">");
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(sourceFile)));
		int copyLn = 1;
		for(String line = br.readLine(); line != null; line = br.readLine()) {
			// creo uno statement temporaneo di sola ricerca
			CoverageStatement cs = new CoverageStatement();
			cs.lineNumber = copyLn;
			cs.fileName = sourceFile.getPath();
			cs.fileIndex = fileIndex;
			CoverageStatement css = statements.get(cs);
			String color;
			if (css != null) {
				color = css.color;
			} else {
				color = null;
			}
			String span = null;
			if ("green".equals(color)) {
				span = "fc";
			} else if ("red".equals(color)) {
				span = "nc";
			} else if ("yellow".equals(color)) {
				span = "pc";
			}
			if (span != null) {
				dos.println("<span class=\"" + span + "\" id=\"L" + copyLn + "\">" + escapeText(line) + "</span>");
			} else {
				CoverageCopyStatement ccs = s.getCopyStatement(cs);
				File csf;
				if (ccs != null && (csf = findSourceFile(ccs.copyName)) != null) {
					int i = 0;
					// Leading blanks and tabs are written outside the link, so the indentation
					// survives.
					for(;i < line.length() && (line.charAt(i) == ' ' || line.charAt(i) == '\t');i++);
					if (i > 0) {
						dos.print(escapeText(line.substring(0,i)));
					}
					// The page name joins program, line and copy file, e.g.
					// "PROG-12-COPY1.cpy.html", made unique.
					String hfile = getUnivoqueName(loaded, s.name + '-' + ccs.lineNumber + '-' + new File(ccs.copyName).getName(), ".html");
					dos.println("<a href=\"" + hfile + "\">" + escapeText(line.trim()) + "</a>");
					File shf = new File(hFile.getParent() + "/" + hfile);

					String np[][] = new String[linkPage.length + 1][2];
					System.arraycopy(linkPage, 0, np, 0, linkPage.length);
					np[linkPage.length][0] = hFile.getName();
					np[linkPage.length][1] = sourceFile.getName();

					createSourceHtmlFile(csf, ccs.copyIndex, shf, s, statements, np, loaded);
				} else {
					dos.println(escapeText(line));
				}
			}
			copyLn++;
		}
		br.close();
		dos.println("      </pre>");
		dos.println("   </body>");
		dos.println("</html>");
		dos.close();
	}

	/**
	 * Escapes &, <, > and " for HTML and writes the no-break space and the euro sign as named
	 * entities; every other character is copied unchanged.
	 */
	private static String escapeText(String t) {
		StringBuffer sb = new StringBuffer();
		char c[] = t.toCharArray();
		for(int i = 0;i < c.length;i++) {
			switch(c[i]) {
			case ' ':
				sb.append(c[i]);
				break;
			case '\u00A0':
				sb.append("&nbsp;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			case '\u20AC':
				sb.append("&euro;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			default:
				sb.append(c[i]);
			}
		}
		return sb.toString();
	}
	/**
	 * Cerca il file sorgente.
	 * @param name nome del file. Può essere il percorso relativo di un sorgente, completo oppure solo il nome.
	 */
	private File findSourceFile(String name) {
		if (name == null) {
			return null;
		}
		
		File result = new File(name);
		if (result.exists() && result.isFile()) {
			return result;
		}

		if (result.isAbsolute()) {
			// cerca sempre con il nome
			return findSourceFile0(result.getName());
		} else if ((result = findSourceFile0(name)) == null) {
			// file relativo non trovato: cerca solo con il nome
			return findSourceFile0(new File(name).getName());
		}
		return result;
	}
	/**
	 * The first source path that holds the file wins; null when no source paths are set.
	 */
	private File findSourceFile0(String name) {
		File result;
		if (sourcePaths != null) {
			for(File sp : sourcePaths) {
				result = new File(sp.getAbsolutePath() + '/' + name);
				if (result.exists() && result.isFile()) {
					return result;
				}
			}
		}
		return null;
	}

    /**
     * Command-line driver. Options are read up to "--runargs", and the remaining arguments go to
     * the main method of com.veltera.invoke.Isrun by reflection. Value options consume the next
     * argument, and unknown ones are ignored. Configuration keys are not read here, and coverage
     * is the default mode when neither flag is given. For example "--html out --coverage --runargs
     * PROG X" passes ["PROG", "X"].
     */
    public static void main(String[] args) throws Exception {

    	Coverage coverage = new Coverage("coverage", 1);
    	boolean coverageOn = false;

    	String profilerHtml = null, profilerXml = null, profilerIncludes = null, profilerExcludes = null;
    	boolean profilerOn = false;

    	int i;
    	for(i = 0;i < args.length;i++) {
            if (args[i].equals("--runargs")) {
                break;
            } else if ("--classfiles".equals(args[i])) {
                i++;
                coverage.setClassfiles(args[i]);
            } else if ("--sourcefiles".equals(args[i])) {
                i++;
                coverage.setSourcefiles(args[i]);
            } else if ("--html".equals(args[i])) {
            	coverage.htmlDir = new File(args[++i]);
            } else if ("--xml".equals(args[i])) {
            	coverage.xmlFile = new File(args[++i]);
            } else if ("--includes".equals(args[i])) {
            	i++;
            	coverage.setIncludes(args[i]);
            } else if ("--excludes".equals(args[i])) {
            	i++;
            	coverage.setExcludes(args[i]);
            } else if ("--append".equals(args[i])) {
            	i++;
            	coverage.setAppend(args[i]);
            } else if ("--sessionname".equals(args[i])) {
            	i++;
            	coverage.sessionTitle = args[i];
            } else if ("--profiler".equals(args[i])) {
            	profilerOn = true;
            } else if ("--coverage".equals(args[i])) {
            	coverageOn = true;
            } else if ("--profilerincludes".equals(args[i])) {
            	i++;
            	profilerIncludes = args[i];
            } else if ("--profilerexcludes".equals(args[i])) {
            	i++;
            	profilerExcludes = args[i];
            } else if ("--profilerxml".equals(args[i])) {
            	i++;
            	profilerXml = args[i];
            } else if ("--profilerhtml".equals(args[i])) {
            	i++;
            	profilerHtml = args[i];
            }
    	}

    	if (coverageOn || profilerOn) {
    		coverage.coverage = coverageOn;
    		coverage.profile = profilerOn;
    	} else {
    		// ancora nessuna destinazione, default coverage
    		coverage.coverage = true;
    	}
    	// The profiler is built before intStartSession, which queues its report hook.
    	if (coverage.profile) {
    		coverage.startProfileSession(profilerIncludes, profilerExcludes, profilerHtml, profilerXml);
    	}

		coverage.intStartSession();

		// Skips the "--runargs" marker itself; without it, i already equals args.length and no
		// arguments are passed.
		if (i < args.length) i++;
        String args2[] = new String[args.length-i];
        System.arraycopy(args,i,args2,0,args2.length);

        Class driverClass = Class.forName("com.veltera.invoke.Isrun");
        driverClass.getMethod("main",String[].class).invoke(null, new Object[] { args2 });
    }

	/**
	 * Adds "_1", "_2" and so on until the name is unused, then reserves it in loaded.
	 */
	private static String getUnivoqueName(Set<String> loaded, String mainName, String extension) {
		// Gestisce i file html con lo stesso nome
		String link = mainName + extension;
		int ii = 0;
		while(loaded.contains(link)) {
			link = mainName + '_' + (++ii) + extension;
		}
		loaded.add(link);
		return link;
	}

	/**
	 * Coverage instrumentation is applied first, and the profiler transforms the already
	 * instrumented bytes. Only VelteraModule classes and nested "inner_" classes are profiled. The
	 * debugger check uses the enclosing class when one was found, and the class itself otherwise.
	 */
	private byte[] instrumentClass(MyClass mc, byte[] b, String name, int mba) throws Throwable {
		if (isCoverage(mba)) {
			b = instrumenter.instrument(b, name);
		}
		if (isProfile(mba)) {
			MyClass tmp;
			tmp = null;
			if (mc.isAssignableTo(velteraModule) ||
					(tmp = mc.getEnclosingClass()) != null && mc.getName().matches(".+\\$\\d*inner_\\d+")) {
				boolean isDebugger = (tmp != null ? tmp : mc).isAssignableTo(velteraDebugger);
				b = transf.transformBytes(b, isDebugger);
			}
		}
		return b;
	}

	/**
	 * Tests the coverage and profile bits of a mustBeAnalyzed result or of a constructor mode.
	 */
	private static boolean isCoverage(int mba) {
		return (mba & 1) == 1;
	}
	private static boolean isProfile(int mba) {
		return (mba & 2) == 2;
	}

	/**
	 * Short percentages are padded on the left with two &nbsp; for each missing character, up to
	 * 7. For example, "5.00%" has 5 characters and gets 4 &nbsp;.
	 */
	private static String percFormat(double d) {
		String s = percFormat.format(d);
		// "100.00%" has seven characters and gets no padding.
		int sp = 7 - s.length();
		if (sp > 0) {
			StringBuilder sb = new StringBuilder();
			for(int i = 0;i < sp;i++) {
				sb.append("&nbsp;");
				sb.append("&nbsp;");
			}
			sb.append(s);
			s = sb.toString();
		}
		return s;
	}

	/**
	 * Genera le risorse.
	 */
	public void createResources() throws IOException {
		createResources(null);
	}

	@Override
	public void createResources(String coverageDirectory) throws IOException {
		if (coverageDirectory != null) {
			htmlDir = new File(coverageDirectory);
			if (htmlDir == null) {
				return;
			}
		}
		File resourcesDir = new File(htmlDir.getAbsolutePath() + "/" + "resources");
		resourcesDir.mkdir();

		for(String resource : resources) {
	    	InputStream is = this.getClass().getResourceAsStream("resources/" + resource);
	    	OutputStream os = new FileOutputStream(new File(resourcesDir.getAbsolutePath() + "/" + resource));
	    	byte b[] = new byte[4096];
	    	int n;
	    	while((n = is.read(b)) >= 0) {
	    		os.write(b, 0, n);
	    	}
	    	is.close();
	    	os.close();
		}
	}

	// non chiude lo stream: chi lo passa lo chiude (le voci zip vanno lette in sequenza)
	private static byte[] readBytes(InputStream is) throws IOException {
		byte b[] = new byte[4096];
		int n;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		while((n = is.read(b)) >= 0) {
			baos.write(b, 0, n);
		}
		baos.close();
		return baos.toByteArray();
	}

	@Override
	public void set(String[] names, File[] values) {
		List<File> files = new ArrayList<File>();
		for(int i = 0;i < names.length;i++) {
			if ("xml".equalsIgnoreCase(names[i])) {
				xmlFile = values[i];
			} else if ("html".equalsIgnoreCase(names[i])) {
				htmlDir = values[i];
			} else if ("append".equalsIgnoreCase(names[i])) {
				if (values[i] != null) {
					files.add(values[i]);
				}
			}
		}
		if (! files.isEmpty()) {
			xmlAppend = files.toArray(new File[files.size()]);
		}
	}

	@Override
	public boolean isEnabled() {
		return coverage;
	}
}
