package com.veltera.compiler;

import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.IPreProcessor;
import com.veltera.interfaces.compiler.OptionedFileFinder;
import com.veltera.interfaces.compiler.PreProcessorReaderProvider;
import com.veltera.rts.Config;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PreProcessor
implements CobolToken, ErrorsNumbers, IPreProcessor {

  public static String version() {
    return "$Id: PreProcessor.java 33437 2022-02-22 10:01:04Z dev_user $";
  }

  static final String[] cvCobolReservedWords =
    { "CBL", "CURRENT-DATE", "TIME-OF-DAY", "EJECT", "ENTER", "EXAMINE",
      "EXHIBIT", "NOTE", "PROCESS", "READY", "RECORDING", "SERVICE",
      "SKIP1", "SKIP2", "SKIP3", "TRANSFORM", "WHEN-COMPILED" };

  // reserved word sorted alphabetically
  static final String[] cmCobolReservedWords = { "EQUALS", "EXCEEDS", "UNEQUAL" };

  // reserved word sorted alphabetically
  static final String[] cmsCobolReservedWords = { "COMP-0", "COMPUTATIONAL-0" };

  /**
   * Types for &lt;*fixme|todo&gt; tags
   */
  public static final int TODO_TASK = 0;
  public static final int FIXME_TASK = 1;
  private static final Pattern TASK_PATTERN = Pattern
  .compile("\\b(fixme|todo)\\b");

  // format
  public static final int UNKNOWN_FORMAT = 0;
  public static final int ANSI_FIXED = 1;
  public static final int TERMINAL_FIXED = 2;
  public static final int ANSI_FREE = 3;
  public static final int VARIABLE = 4;
  public static final int LONG_LINE = 5;

  public static final int DEF_TAB_EQUIV = 8;

  private int[] tabEquiv;

  private class LineLen {
    int length;
    int regexDiff;
    boolean la; // the lookAheadLine must be read before the processing
    /**
     * Length -1 marks the reset state; returning this lets a reset be chained.
     */
    LineLen init() {
      length = -1;
      regexDiff = 0;
      la = false;
      return this;
    }
  };

  private char[] lineBuffer = new char[513];
  private int lineBufferIncr = 512;

  private LineLen _len_ = new LineLen();
  protected BufferedReader src;
  private PreProcsChain ppChain;
  private StringBuffer lookAheadLine;
  private byte debugListing;
  private boolean ignoreConditions;
  Writer lst;
  private Writer lstSave; // On begining of a copy lst is save in lstSave
  private boolean lstHold;
  private Vector lstBuff;
  private String fileName;
  private File file;
  private PreProcessor copy;
  private PreProcessor parent;
  private int lineCount;
  protected int parentFileIndex;
  protected int lineBeforeCopy;
  private int format;
  private Stack formatStack = new Stack(); // of Integer
  private char decimalPoint = '.';
  private boolean execSql;
  private boolean inExecSql;
  private boolean inReplace;
  private boolean inExec; // generic EXEC
  private String envName = "";
  private String envValue = "";
  private ReplaceList replaceList = new ReplaceList();
  private Errors error;
  private Hashtable notReservedWords;
  private OptionList ol;

  public final static String START_COPY = "      *>>((file: ";
  public final static String MAIN_FILE = "      *((program: ";
  public final static String END_COPY = "      *<<((file: ";

  static final int NEXT_HEX = 1;
  static final int NEXT_XHEX = 2;
  static final int NEXT_BIN = 3;
  static final int NEXT_OCT = 4;

  static final int CM_IDX = 0;
  static final int SVR_IDX = 1;
  static final int CCBAS_IDX = 2;
  static final int TASKS_IDX = 3;
  static final int COPY_STMT_IDX = 4;
  static final int FLAGS_LEN = 5;
  
  boolean[] compFlags = new boolean[FLAGS_LEN];
  private int svrLineNumber = 1;
  private Stack svrStack;
  private Vector svrList;

  private Vector children = new Vector();
  private Vector allPreProcessors;
  private int nextStrHex;
  // prepared for copy
  private Hashtable constVars;
  private Hashtable preProcConst;
  private boolean propagate;
  private String outputPath;
  private Vector resources;
  private String origFilename; // the filename asked for
  private boolean picture;

  private final Stack skipping;

  private boolean panvalet;

  private Vector regexpes;

  private ANSIFixedFormatListing ansiFixListing;
  private Hashtable includeCopyBooks;

  private FileFinder fileFinder = new DefaultFileFinder();
  private PreProcessorReaderProvider isProvider = new DefaultReaderProvider();
  private boolean programStarted;

  /*
   * Parameter for source text copy.
   */
  private final static String copyLocation;
  static {
    String s;
    try {
      File icobJar = new File(DefaultReaderProvider.class
          .getProtectionDomain().getCodeSource().getLocation().getPath());
      // The definition directory is derived only when this class was loaded from a jar with
      // exactly this name. For .../x/lib/<jar> it is .../x/sample/isdef. Any other location, or
      // any failure, leaves it null, which disables the definition-file fallback.
      if (icobJar.getName().equals("veltera.jar")) {
        s = icobJar.getParentFile().getParentFile() + File.separator
            + "sample" + File.separator + "isdef";
      } else { // not from standard location
        s = null;
      }
    } catch (Throwable e) {
      s = null;
    }
    copyLocation = s;
  }

  private static class DefFile {
    final String name;

    byte[] contents;

    DefFile(String name) {
      this.name = name;
    }
  }

  private static final Map defFiles = new HashMap();
  static {
    defFiles.put("fonts.def", new DefFile("fonts.def"));
    defFiles.put("iscoblib.def", new DefFile("iscoblib.def"));
    defFiles.put("veltera.def", new DefFile("veltera.def"));
    defFiles.put("iscontrols.def", new DefFile("iscontrols.def"));
    defFiles.put("iscrt.def", new DefFile("iscrt.def"));
    defFiles.put("isfilesys.def", new DefFile("isfilesys.def"));
    defFiles.put("isfonts.def", new DefFile("isfonts.def"));
    defFiles.put("isgui.def", new DefFile("isgui.def"));
    defFiles.put("iskeisen.def", new DefFile("iskeisen.def"));
    defFiles.put("isopensave.def", new DefFile("isopensave.def"));
    defFiles.put("ispalette.def", new DefFile("ispalette.def"));
    defFiles.put("isparseefd.def", new DefFile("isparseefd.def"));
    defFiles.put("isprint.def", new DefFile("isprint.def"));
    defFiles.put("isreg.def", new DefFile("isreg.def"));
    defFiles.put("isresize.def", new DefFile("isresize.def"));
    defFiles.put("issocket.def", new DefFile("issocket.def"));
    defFiles.put("iswinhelp.def", new DefFile("iswinhelp.def"));
    defFiles.put("iswinvers.def", new DefFile("iswinvers.def"));
    // Keys are lower case, but the sqlca entry is read from a file named SQLCA.
    defFiles.put("sqlca", new DefFile("SQLCA"));
    defFiles.put("stdfonts.def", new DefFile("stdfonts.def"));
  }

  /* Private class */
  private class DebugListingException extends RuntimeException {
    final int errNo;

    DebugListingException(int errNo) {
      this.errNo = errNo;
    }
  }

  /* Inner classes */
  /*
   * Implementation of file finder used by Pre Processor
   */
  private class DefaultFileFinder implements OptionedFileFinder {

    Map cache = new HashMap();

    OptionList optL = ol;

    public File findFile(String fname) {
      if (cache.containsKey(fname)) {
        return (File) cache.get(fname);
      }
      File f =  PreProcessor.findFile(fname, optL);
      if (f == null) {
        File tmp = new File(fname);
        // If a copybook is not found but its base name is a known definition file, a bare
        // lower-case name is returned. DefaultReaderProvider then fails to open that name and
        // serves it from the definition directory instead.
        if (defFiles.containsKey(tmp.getName().toLowerCase()) && copyLocation != null) {
          f = new File(tmp.getName().toLowerCase());
        }
      }
      // Only hits are cached, so a missing file is searched for again on every request.
      if (f != null) {
        cache.put(fname, f);
      }
      return f;
    }

    public void clearCache() {
      cache.clear();
    }

    public void setOptionList(Object o) {
      optL = (OptionList) o;
    }
  }

  private static class EmbeddedCopyReader extends InputStreamReader {
    EmbeddedCopyReader(byte[] bytes) {
      super(new ByteArrayInputStream(bytes));
    }
  }

  private static class DefaultReaderProvider
  implements PreProcessorReaderProvider {

    public Reader getReader(String name) {
      try {
        // Opens with the file.encoding property. If that encoding is unsupported, FileReader is
        // used instead.
        try {
          return new InputStreamReader(new FileInputStream(name),
          System.getProperty("file.encoding"));
        } catch (UnsupportedEncodingException uee) {
          return new FileReader(name);
        }
      } catch (FileNotFoundException fnfe) {
        DefFile df;
        // The lookup uses the name exactly as given. Only lower-case base names, like those
        // returned by DefaultFileFinder, match the keys.
        if ((df = (DefFile) defFiles.get(name)) != null
            && copyLocation != null) {
          // Contents are read once and kept in the static DefFile, shared by all preprocessors. A
          // failed read leaves them null, so the next request tries again.
          if (df.contents == null) {
            FileInputStream fis = null;
            try {
              fis = new FileInputStream(copyLocation
                  + File.separator + df.name);
              df.contents = new byte[fis.available()];
              fis.read(df.contents);
            } catch (IOException e) {
            } finally {
              if (fis != null) try { fis.close(); } catch (IOException e) {}
            }
          }
          return df.contents != null ? new EmbeddedCopyReader(df.contents)
              : null;
        }
      }
      return null;
    }

    public Hashtable getIncludeCopyBooks() {
      return null;
    }
  }

  protected PreProcessor (PreProcessor newParent, File f, Writer l, int fmt,
      ReplaceList repl, Errors err, OptionList newOl, char decimalPoint) {
    this.debugListing = newParent.debugListing;
    this.ignoreConditions = newParent.ignoreConditions;
    this.includeCopyBooks = newParent.includeCopyBooks;
    this.programStarted = newParent.programStarted;
    if (newParent.ppChain != null) {
      // Duplicated rather than shared, so the copybook works on its own chain.
      this.ppChain = newParent.ppChain.duplicate();
    }
    this.fileName = f.getPath();
    this.file = f;
    this.parent = newParent;
    // The parent's line count at the moment of the COPY, reported later by getCopyLineNumber.
    this.lineBeforeCopy = newParent.getLineCount();
    // Computed before this instance registers itself at the end of the constructor.
    this.parentFileIndex = newParent.index();
    this.lst = l;
    // With -smat or -xoldsmat no format is pushed, so getFormat returns UNKNOWN_FORMAT.
    if (newOl.getOption("-smat") == null
        && newOl.getOption("-xoldsmat") == null) {
      setFormat(fmt);
    }
    this.replaceList = repl;
    this.error = err;
    // ol must be assigned before initRW, which reads all its options from it.
    this.ol = newOl;
    // User defined word specialization
    initRW(true);
    this.ansiFixListing = newParent.ansiFixListing;
    fileHeader();
    // Compiler table for define_EQU
    this.constVars = newParent.constVars;
    // PRE_PROC_CONST
    this.preProcConst = newParent.preProcConst;
    // Passes the path of the main program root, to the program
    // listing and messages files destination.
    this.outputPath = newParent.outputPath;
    // Resources
    this.resources = newParent.resources;
    this.decimalPoint = decimalPoint;
    // These tables and flags are shared with the parent by reference, so changes made while
    // processing the copybook are seen by the parent as well.
    this.skipping = newParent.skipping;
    this.panvalet = newParent.panvalet;
    this.regexpes = newParent.regexpes;
    this.compFlags = newParent.compFlags;
    // Registers in the root's list; index() and parentFileIndex depend on this.
    getAllPreProcessors().addElement(this);
  }

  public PreProcessor(String fileName, String outputPath, OptionList ol,
      Errors err) {
    this(fileName, outputPath, ol, err, null, null);
  }

  public PreProcessor(String fileName, String outputPath, OptionList ol,
      Errors err, FileFinder fileFinder, PreProcessorReaderProvider isProvider) {
    this.origFilename = fileName;
    this.fileName = fileName;
    setFileFinder(fileFinder);
    setReaderProvider(isProvider);
    this.ol = ol;
    this.error = err;
    // The default finder was created by a field initializer, before ol was assigned, so its option
    // list was null. It gets the real one here.
    if (getFileFinder() instanceof OptionedFileFinder) {
      ((OptionedFileFinder) getFileFinder()).setOptionList(this.ol);
    }
    this.file = getFileFinder().findFile(fileName);
    if (file != null) {
      this.fileName = file.getPath();
      initRW(false);
      fileHeader();
    } else {
      initRW(false);
    }
    this.constVars = new Hashtable();
    this.compFlags[CM_IDX] = this.ol.getOption("-cm")  != null;
    this.compFlags[SVR_IDX] = this.ol.getOption("-svr")  != null;
    this.compFlags[CCBAS_IDX] = this.ol.getOption("-ccbas")  != null;
    this.compFlags[TASKS_IDX] = this.ol.getOption("-tasks")  != null;
    this.preProcConst = new Hashtable();
    this.outputPath = outputPath;
    this.resources = new Vector();
    this.skipping = new Stack();
    this.panvalet = this.ol.getOption("-cpanv") != null;
    String regexp = Config.a(".compiler.regexp", (String) null);
    if (regexp != null) {

      // On any problem the whole list is discarded and warning 203 is printed, so no substitution
      // is kept at all.
      if (analyzeRegExp(regexp)) {
        regexpes = null;
        this.error.print(203, 4, 0, 0,
            "compiler.regexp=" + regexp, null, this.fileName);
      }
    }
    boolean poOption = this.ol.getOption("-po") != null;
    if (this.ol.getOption("-la") != null || poOption) {
      this.ansiFixListing = new ANSIFixedFormatListing(poOption);
    }
    this.allPreProcessors = new Vector();
    this.allPreProcessors.addElement(this);
  }

  protected PreProcessor createCopyPreProcessor(PreProcessor newParent,
      File f, Writer l, int fmt, ReplaceList repl, Errors err, OptionList newOl,
      char decimalPoint) {
    return new PreProcessor(newParent, f, l, fmt, repl, err, newOl,
        decimalPoint);
  }

  /*
   * True problem if return is true
   */
  private boolean analyzeRegExp(String s) {
    // The value is a list of quoted strings. Text outside quotes is ignored, and a backslash skips
    // the next character, so an escaped quote does not end a string. For "a+" "b" the list becomes
    // [Pattern a+, "b"].
    char[] cb = s.toCharArray();
    regexpes = new Vector();
    int start = -1;
    for (int i = 0; i < cb.length; i++) {
      if (cb[i] == '"') {
        if (start == -1) {
          start = i;
        } else {
          String tmp = new String(cb, start + 1, i - start - 1);
          // Quoted strings alternate pattern and replacement. Even positions are compiled as
          // Pattern and odd ones are kept as replacement text, so doRegExp can step through them
          // in pairs.
          if ((regexpes.size() & 1) == 1) {
            regexpes.addElement(tmp);
          } else {
            try {
              regexpes.addElement(Pattern.compile(tmp));
            } catch (PatternSyntaxException e) {
              return true;
            }
          }
          start = -1;
        }
      } else if (cb[i] == '\\' && i + 1 < cb.length) {
        i++;
      }
    }
    // An odd count means the last pattern has no replacement. Like an invalid pattern, this
    // reports a problem.
    if ((regexpes.size() & 1) == 1) {
      return true;
    } else {
      return false;
    }
  }

  private int doRegExp(int length) {
    if (length > 0) {
      String l = new String(lineBuffer, 0, length);
      int end = regexpes.size();
      for (int i = 0; i < end; i++) {
        // The index also advances inside the loop, so each iteration reads one pattern and its
        // replacement.
        Pattern pattern = (Pattern) regexpes.elementAt(i++);
        String rep = (String) regexpes.elementAt(i);
        l = pattern.matcher(l).replaceAll(rep);
      }
      char[] cb = l.toCharArray();
      // In LONG_LINE format the buffer grows to hold the whole result. Every other format
      // truncates the result to the current buffer size.
      if (format == LONG_LINE) {
        while(cb.length > lineBuffer.length) expandLineBuffer();
        length = cb.length;
      } else {
        length = Math.min(cb.length, lineBuffer.length);
      }
      System.arraycopy(cb, 0, lineBuffer, 0, length);
    }
    return length;
  }

  /*
   * Instead of getIndex() avoid concept overload
   */
  public int index() {
    return getAllPreProcessors().indexOf(this);
  }

  public Vector getAllPreProcessors() {
    // Only the root owns the list, and copies reach it through their parents. With neither, a new
    // empty Vector is returned, so additions are lost and index() gives -1.
    if (allPreProcessors != null) return allPreProcessors;
    else if (parent != null) return parent.getAllPreProcessors();
    else return new Vector();
  }

  /*
   * Return the line number of this COPY statement
   */
  public int getCopyLineNumber() {
    return lineBeforeCopy;
  }

  public FileFinder getFileFinder() {
    return fileFinder;
  }

  public PreProcessorReaderProvider getReaderProvider() {
    return isProvider;
  }

  public void setFileFinder(FileFinder fF) {
    if (fF != null) {
      this.fileFinder = fF;
    }
  }

  public void setReaderProvider(PreProcessorReaderProvider isP) {
    if (isP != null) {
      this.isProvider = isP;
    }
  }

  /*
   * COPY DEFINE_EQU_DATA.
   */
  void addConstant(VariableDeclaration vd) {
    addConstVar(vd);
  }

  /*
   * $[X]SET
   */
  void addPreProcConstant(Token name, Token val) {
    // Separate constant objects go into the two tables, so marking one as used does not affect the
    // other.
    preProcConst.put(name.getWord(), VariableDeclaration.getConstant(name,
        val, ol));
    constVars.put(
        name.getWord(),
        VariableDeclaration.getConstant(name, val, ol));
  }

  void removeConstant(Token name) {
    preProcConst.remove(name.getWord());
    constVars.remove(name.getWord());
  }

  private Token getConstant(Token t) {
    return getConstant(t.getWord());
  }

  Token getConstant(String name) {
    return getConstVar(name);
  }

  Vector getResources() {
    return resources;
  }

  void addConstVar(VariableDeclaration vd) {
    constVars.put(vd.name.getWord(), vd);
  }

  /**
   * Shallow clone: the declarations themselves are shared.
   */
  Hashtable getConstVarsClone() {
    return (Hashtable) constVars.clone();
  }

  void setConstVars(Hashtable constVars) {
    this.constVars = constVars;
  }

  Token getConstVar(String name) {
    VariableDeclaration vd = (VariableDeclaration) constVars.get(name);
    if (vd != null) {
      vd.constUsed = true;
      return new Token(vd.value);
    }
    // Entries in constVars take precedence over preProcConst, and only those are marked as used.
    vd = (VariableDeclaration) preProcConst.get(name); // set from compiler
    if (vd != null) {
      return new Token(vd.value);
    }
    return null;
  }

  public void setFormat(int format) {
    switch (format) {
    case ANSI_FIXED:
    case TERMINAL_FIXED:
    case ANSI_FREE:
    case VARIABLE:
    case LONG_LINE:
      // The field and the stack are updated together. Any other value, including UNKNOWN_FORMAT,
      // is ignored.
      this.formatStack.push(new Integer(this.format = format));
      break;

    default:
      break;
    }
  }

  public int getFormat() {
    if (formatStack.size() > 0) {
      return ((Integer) formatStack.peek()).intValue();
    }
    return UNKNOWN_FORMAT;
  }

  /**
   * Popping the last entry makes peek throw, so format keeps the popped value while getFormat
   * returns UNKNOWN_FORMAT. On an empty stack nothing changes.
   */
  private void resetFormat() {
    try {
      formatStack.pop(); // remove the current format
      format = ((Integer) formatStack.peek()).intValue();
    } catch (EmptyStackException e) {
    }
  }

  /*
   * Preset reserved word-keyword Non reserved word-user defined. Sort of
   * specialization of reserved words
   */
  private void initRW(boolean copy) {
    String rw = null;
    boolean cv = false, cm = false, cms = false, cr = false;;
    String rc = null;
    String rm = null;

    rw = ol.getOption("-rw=");
    cv = ol.getOption("-cv") != null;
    cm = ol.getOption("-cm") != null;
    cms = ol.getOption("-cms") != null;
    cr = ol.getOption("-cr") != null;
    rc = ol.getOption("-rc=");
    rm = ol.getOption("-rm=");
    notReservedWords = new Hashtable();
    if (rw != null) {
      StringTokenizer st = new StringTokenizer(rw, ",");
      while (st.hasMoreTokens()) {
        // Locale.US makes the upper-casing independent of the default locale.
        String keyW = st.nextToken().toUpperCase(Locale.US);
        notReservedWords.put(keyW, keyW);
      }
    }
    // RECURSIVE stays reserved only with -cm or -cv.
    if (!cm && !cv) {
      notReservedWords.put("RECURSIVE", "RECURSIVE");
    }
    if (cr) {
      notReservedWords.put("PROGRAM-ID", "PROGRAM-ID");
    }
    if (!cv) {
      for (int i = 0; i < cvCobolReservedWords.length; i++) {
        notReservedWords.put(cvCobolReservedWords[i], cvCobolReservedWords[i]);
      }
    }
    if (!cm) {
      for (int i = 0; i < cmCobolReservedWords.length; i++) {
        notReservedWords.put(cmCobolReservedWords[i], cmCobolReservedWords[i]);
      }
    }
    if (!cms) {
      for (int i = 0; i < cmsCobolReservedWords.length; i++) {
        notReservedWords
        .put(cmsCobolReservedWords[i], cmsCobolReservedWords[i]);
      }
    } else { // col is not a reserved word
      notReservedWords.put("COL", "COL");
    }

    // Keyword changes go through static Token methods, so they are applied only for the main file
    // and never again for each copybook.
    if (!copy) {
      if (rc != null) {
        String k = null;
        String v = null;
        StringTokenizer st = new StringTokenizer(rc, ",");
        String problems = null;
        // Values are read as key,value pairs. Rejected pairs and a trailing key without a value
        // are collected into one message. For example, -rc=A,B,C with A,B accepted reports "-rc=C"
        // as error 159.
        while (st.hasMoreTokens() && (k = st.nextToken()) != null) { // key
          if (st.hasMoreTokens() && (v = st.nextToken()) != null) { // value
            if (!Token.changeKeyword(k, v)) {
              problems = (problems == null ? "-rc=" : problems + ",") + k + ","
                  + v;
            }
            k = v = null; // Consumed
          }
        }
        if (k != null && v == null) {
          problems = (problems == null ? "-rc=" : problems + ",") + k;
        }
        if (problems != null) {
          error.print(159, 3, 0, 0,
              problems, null, fileName);
        }
      }
      if (rm != null) {
        String k = null;
        String v = null;
        StringTokenizer st = new StringTokenizer(rm, ",");
        String problems = null;
        while (st.hasMoreTokens() && (k = st.nextToken()) != null) { // key
          if (st.hasMoreTokens() && (v = st.nextToken()) != null) { // value
            if (!Token.replaceMeaning(k, v)) {
              problems = (problems == null ? "-rm=" : problems + ",") + k + ","
              + v;
            }
            k = v = null; // Consumed
          }
        }
        if (k != null && v == null) {
          problems = (problems == null ? "-rm=" : problems + ",") + k;
        }
        if (problems != null) {
          error.print(159, 3, 0, 0,
              problems, null, fileName);
        }
      }
    }
    tabEquiv = new int [2];
    String stl = ol.getOption("-stl=");
    if (stl == null) {
      tabEquiv[0] = tabEquiv[1] = DEF_TAB_EQUIV;
    } else {
      try {
        int comma = stl.indexOf(',');
        // "4,8" gives 4 and 8, while "4" gives 4 for both. A leading comma or non-numeric text
        // makes parseInt fail, which falls back to 8 and prints error 159.
        if (comma > 0) {
          tabEquiv[0] = Integer.parseInt(stl.substring(0, comma));
          tabEquiv[1] = Integer
              .parseInt(stl.substring(comma + 1, stl.length()));
        } else {
          tabEquiv[0] = tabEquiv[1] = Integer.parseInt(stl);
        }
      } catch (NumberFormatException nfe) {
        tabEquiv[0] = tabEquiv[1] = DEF_TAB_EQUIV;
        error.print(159, 3, 0, 0, stl,
            null, fileName);
      }
    }
  }

  Hashtable getNotReservedWords() {
    return notReservedWords;
  }

}
