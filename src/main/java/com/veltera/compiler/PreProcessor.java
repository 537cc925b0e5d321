/*
 * Turns COBOL source files into the token lists the parser reads, roughly one source line for each
 * call of getLine(Vector, TokenManager). Each line goes through the same steps in order: it is
 * read into lineBuffer, with tab expansion and the optional regex rewrites. It is converted from
 * its source format to free-form text and tokenized. It is passed through the active REPLACE /
 * COPY REPLACING entries, and is then scanned for compiler directives. COPY and EXEC SQL INCLUDE
 * open a child PreProcessor on the copybook, and the parent forwards its getLine calls to that
 * child until the child reaches end of file. Parent and children share one conditional-compilation
 * stack, the constant tables, the flag array and the resources, and REPLACE changes made in a
 * child are pushed up the parent chain. A listing of the processed text is written alongside, and
 * one of the public start methods must run before the first getLine, because it installs the
 * reader and the listing writer.
 */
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
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.io.StringWriter;
import java.util.regex.Matcher;
import com.veltera.interfaces.compiler.CachedFileFinder;

/**
 * The names ID, BY and eol are used unqualified below but are not declared in this class, so they
 * come from the implemented interfaces; IPreProcessor is the view that other classes use.
 */
public class PreProcessor implements CobolToken, ErrorsNumbers, IPreProcessor {


  /**
   * Returns the version-control keyword text stored in the literal; nothing is computed.
   */
  public static String version() {
    return "$Id: PreProcessor.java 33437 2022-02-22 10:01:04Z dev_user $";
  }


  /**
   * initRW marks these words as not reserved unless -cv is given, so without that option each of
   * them can be used as an ordinary user-defined name.
   */
  static final String[] cvCobolReservedWords =
    { "CBL", "CURRENT-DATE", "TIME-OF-DAY", "EJECT", "ENTER", "EXAMINE",
      "EXHIBIT", "NOTE", "PROCESS", "READY", "RECORDING", "SERVICE",
      "SKIP1", "SKIP2", "SKIP3", "TRANSFORM", "WHEN-COMPILED" };


  // reserved word sorted alphabetically
  static final String[] cmCobolReservedWords = { "EQUALS", "EXCEEDS", "UNEQUAL" };

  // compiler-directing words outside the reserved-word table, seen by the statement scanner
  private static final int CBL = -1, PROCESS = -2, EJECT = -3, SKIP1 = -4, SKIP2 = -5, SKIP3 = -6;

  /**
   * Maps a plain word token (number ID) spelled CBL, PROCESS, EJECT, SKIP1, SKIP2 or SKIP3 in any
   * letter case to the negative local codes above, so that getLine's switch can handle these words
   * next to real token numbers. Every other token keeps its own number. Example: a token with word
   * "eject" and number ID gives EJECT (-3), while the same spelling with another token number is
   * returned unchanged.
   */
  private static int directingNum(Token t) {
    if (t.getToknum() == ID) {
      switch (t.getWord().toUpperCase()) {
      case "CBL": return CBL;
      case "PROCESS": return PROCESS;
      case "EJECT": return EJECT;
      case "SKIP1": return SKIP1;
      case "SKIP2": return SKIP2;
      case "SKIP3": return SKIP3;
      default: break;
      }
    }
    return t.getToknum();
  }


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

  /**
   * Much of the code uses the bare numbers instead of these names: 1 ANSI fixed, 2 terminal, 3
   * free, 4 variable, 5 long line. For example, setSourceFormatAnsi calls setFormat(1), and
   * formatLine switches on 1, 2, 4 and 5 with free form as the default case.
   */
  public static final int ANSI_FIXED = 1;

  public static final int TERMINAL_FIXED = 2;

  public static final int ANSI_FREE = 3;

  public static final int VARIABLE = 4;

  public static final int LONG_LINE = 5;


  /**
   * Tab width that getLine uses when -stl= is missing or not a number: with it, a tab at column 3
   * moves to column 8.
   */
  public static final int DEF_TAB_EQUIV = 8;


  /**
   * Two tab widths taken from -stl=a,b. Index 0 applies while the current column is below it, and
   * index 1 applies after that; a single number fills both slots.
   */
  private int tabEquiv[];


  /**
   * The result of getLine. The single _len_ instance is reused, and init() resets it on each call,
   * so a caller must read its values before calling getLine again.
   */
  private class LineLen {
    int length;
    /**
     * Number of characters that the regex rewrite added (positive) or removed (negative).
     * getLineFixed shifts its 72- or 250-column cut by this amount so that the same source columns
     * survive.
     */
    int regexDiff;
    boolean la; // the lookAheadLine must be read before the processing
    LineLen init() {
      length = -1;
      regexDiff = 0;
      la = false;
      return this;
    }
  }


  /**
   * Holds the current physical line. The 513 slots leave room for 512 characters plus the 0
   * written after them. Only the long-line format grows the buffer (expandLineBuffer); the other
   * formats cut a longer line at 512 characters and report error 251.
   */
  private char[] lineBuffer = new char[513];

  /**
   * Growth step for expandLineBuffer, doubled after each use: the buffer goes from 513 to 1025,
   * then 2049, then 4097.
   */
  private int lineBufferIncr = 512;


  private LineLen _len_ = new LineLen();

  /**
   * Reader of this file's lines. It is null after closeSource runs, and getTokenizedLine then
   * reports end of input.
   */
  protected BufferedReader src;

  /**
   * Optional reader filter chain. open() wraps every reader in it, and a copybook's preprocessor
   * gets a duplicate of its parent's chain.
   */
  private PreProcsChain ppChain;

  /**
   * Text put back to be read again: the tokens that followed a COPY or REPLACE statement on the
   * same line, or lines read ahead during a failed doReplace match, rebuilt by fillLookAhead.
   * getLine serves this text piece by piece, up to each '\n', before it reads src again.
   */
  private StringBuffer lookAheadLine;

  /**
   * 0 selects the normal listing. Any non-zero value makes isDebugListing true. The value 2 also
   * makes every line read as free form and makes REPLACE syntax errors throw DebugListingException
   * instead of being printed.
   */
  private byte debugListing;

  /**
   * When set, conditional directives are still read but are neither evaluated nor pushed, so no
   * line is skipped.
   */
  private boolean ignoreConditions;

  /**
   * Listing writer; null means no listing is written. Under -po it is swapped for a StringWriter
   * around a COPY or REPLACE statement (see saveLst and restoreLst).
   */
  Writer lst;

  /**
   * Holds the real listing writer while lst points at a temporary StringWriter. restoreLst copies
   * the buffered text into it and clears this field.
   */
  private Writer lstSave;

 // On begining of a copy lst is save in lstSave
  private boolean lstHold;

  /**
   * Listing lines held back while lstHold is set, that is, while the rest of a COPY, REPLACE or
   * EXEC statement is being read. The next call to writeListing that is not held writes its own
   * line and then these lines.
   */
  private Vector lstBuff;

  /**
   * Path of the file that was found, or the requested name if none was found. Every error message
   * from this preprocessor carries it.
   */
  private String fileName;

  private File file;

  /**
   * Preprocessor of the copybook that is open now. getLine forwards to it until it returns -1,
   * then closes it and sets this field back to null.
   */
  private PreProcessor copy;

  /**
   * The preprocessor that opened this copybook, or null for the main file. REPLACE changes and the
   * in-replace flag travel up through it.
   */
  private PreProcessor parent;

  /**
   * Number of the last line read from this file, counting from 1. getTokenizedLine sets it,
   * including for lines pulled in while reading across lines.
   */
  private int lineCount;

  /**
   * Position of the parent in the shared list of all preprocessors, taken when this copy is
   * created.
   */
  protected int parentFileIndex;

  /**
   * The parent's line count when this copy was opened, which is the line of the COPY statement
   * (getCopyLineNumber returns it).
   */
  protected int lineBeforeCopy;

  /**
   * Format in force: 1 to 5, or 0 while it is still unknown. checkFormat runs on every line but
   * decides only while this is 0.
   */
  private int format;

  /**
   * Every format that is set is pushed here, so that >>SOURCE FORMAT PREVIOUS can pop back to the
   * one below (resetFormat). getFormat reads the top entry.
   */
  private Stack formatStack = new Stack();

 // of Integer
  private char decimalPoint = '.';

  /**
   * Set once any EXEC SQL is met in this file and never cleared afterwards; getExecSql returns it.
   */
  private boolean execSql;

  /**
   * True from EXEC SQL until the token that ends it. While true, the tokenizer uses '.' as the
   * decimal point and reads '|' as an operator rather than as the start of a comment.
   */
  private boolean inExecSql;

  /**
   * True while a REPLACE statement was cut short by a COPY inside its text and its parsing must
   * resume after the copybook. setInReplace also sets this flag in every ancestor.
   */
  private boolean inReplace;

  /**
   * True from an EXEC at the start of a statement until the token that ends it. While true, a COPY
   * or REPLACE is not searched for in the listing, and EJECT/SKIP words are passed on as tokens.
   */
  private boolean inExec;

 // generic EXEC
  private String envName = "";

  private String envValue = "";

  /**
   * Active REPLACE and COPY REPLACING entries. Each entry carries a progressive number that groups
   * the entries of one statement (see replaceLastOff).
   */
  private ReplaceList replaceList = new ReplaceList();

  private Errors error;

  /**
   * Upper-case words that Token.putKeyword must treat as user names. initRW builds this table from
   * the options.
   */
  private Hashtable notReservedWords;

  /**
   * Compiler options. The IMP OPTION directive can change them during the run, after which initRW
   * rebuilds the word tables.
   */
  private OptionList ol;


  /**
   * Marker lines written to the -po listing around each copybook and at the head of the main
   * program. buildSvr looks for the same prefixes when -svr rebuilds file and line positions from
   * such a listing.
   */
  public final static String START_COPY = "      *>>((file: ";

  public final static String MAIN_FILE = "      *((program: ";

  public final static String END_COPY = "      *<<((file: ";


  /**
   * Kinds of pending prefixed literal, matching the tokenizer's nextStrHex: 1 for H, 2 for X, 3
   * for B and 4 for O.
   */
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

  
  /**
   * Shared by reference with every copy preprocessor, so a flag changed while reading a copybook
   * also holds for the parent.
   */
  boolean[] compFlags = new boolean[FLAGS_LEN];

  /**
   * Under -svr, the line number read from columns 1-6 of the current line. It is made negative for
   * lines without a number and is reset from the file table when a copy ends.
   */
  private int svrLineNumber = 1;

  /**
   * Under -svr, indexes into svrList of the open files, innermost on top. The tokenizer takes its
   * file name from the top entry.
   */
  private Stack<Integer> svrStack;

  /**
   * Under -svr, one entry per file met, holding {name of the including file, line where the copy
   * started, file name}.
   */
  private Vector<String[]> svrList;


  /**
   * Every copy preprocessor opened from this one; closeSource walks this list.
   */
  private Vector children = new Vector();

  /**
   * Only the main preprocessor owns this list. Copies add themselves through getAllPreProcessors,
   * and a token's file index is the position of its preprocessor in the list.
   */
  private Vector allPreProcessors;

  /**
   * Kind of prefixed literal still open at the end of the last line that was tokenized. It is
   * handed to the next tokenizer call so that a continued literal keeps its kind.
   */
  private int nextStrHex;

  // prepared for copy
  private Hashtable constVars;

  /** -jjms: after the SCREEN SECTION names of constants stay names (disableConstVars). */
  private boolean constVarsDisabled;

  /** Progressive number of the data items declared twice in this file (-jjms, Pcc.loadVariable). */
  int vardeclProg;

  /**
   * Constants defined by $SET, >>DEFINE or >>SET CONSTANT. addPreProcConstant also puts each of
   * them into constVars.
   */
  private Hashtable preProcConst;

  /**
   * State of >>PROPAGATE (on or off); isPropagate returns it.
   */
  private boolean propagate;

  private String outputPath;

  private Vector resources;

  /**
   * The name as written in the COPY statement or on the command line, before the search path and
   * extensions were applied. readCopy uses its last part to key the copybook filter.
   */
  private String origFilename;

 // the filename asked for
  private boolean picture;


  /**
   * Stack of Branch objects for the open conditional directives. It is shared by reference with
   * every copy, so a condition opened in one file can be closed in another.
   */
  private final Stack skipping;


  /**
   * Set by -cpanv. Fixed-format lines with ++INCLUDE at column 8 are then turned into a COPY
   * statement.
   */
  private boolean panvalet;


  /**
   * Compiled Pattern objects and replacement Strings, alternating, from the .compiler.regexp
   * setting. It is null when there is no setting or when the setting was rejected.
   */
  private Vector regexpes;


  /**
   * Listing formatter used with -la or -po. When it is null, the plain listing with '*>' comment
   * markers is written instead.
   */
  private ANSIFixedFormatListing ansiFixListing;

  /**
   * Optional filter of the copybooks to include, keyed by CopyBookDesc. readCopy ignores a COPY
   * whose copybook is not in it.
   */
  private Hashtable includeCopyBooks;


  /**
   * Finds files by name. setFileFinder replaces it, and readCopy passes it on to every copy.
   */
  private FileFinder fileFinder = new DefaultFileFinder();

  private PreProcessorReaderProvider isProvider = new DefaultReaderProvider();

  /**
   * Set after the first line that yields tokens. Before that, a CBL or PROCESS line at the start
   * of a statement is dropped.
   */
  private boolean programStarted;


  /*
   * Parameter for source text copy.
   */
  private final static String copyLocation;

  static {
    // Finds the directory of the bundled .def copybooks: two levels above the jar that holds this
    // class, then sample/isdef. For example, a jar at /opt/x/lib gives /opt/x/sample/isdef. A jar
    // with another file name, a class directory or any failure leaves copyLocation null, which
    // turns off the built-in copybook fallback.
    String s;
    try {
      File icobJar = new File(DefaultReaderProvider.class
          .getProtectionDomain().getCodeSource().getLocation().getPath());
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


  /**
   * A built-in copybook. name is the file name under copyLocation, and contents holds its bytes
   * once DefaultReaderProvider has loaded them.
   */
  private static class DefFile {
    final String name;

    byte[] contents;

    DefFile(String name) {
      this.name = name;
    }
  }


  /**
   * Keyed by lowercase file name. The key "sqlca" maps to the file name "SQLCA", so only that
   * lowercase spelling finds it.
   */
  private static final Map<String, DefFile> defFiles = new HashMap<>();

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
    defFiles.put("sqlca", new DefFile("SQLCA"));
    defFiles.put("stdfonts.def", new DefFile("stdfonts.def"));
  }


  /* Private class */
  private class DebugListingException extends RuntimeException {
    /**
     * Error number that would have been printed; when debugListing is 2 this exception is thrown
     * instead of printing.
     */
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

    /**
     * Files found, keyed by the requested name. Misses are not stored, so a later search for the
     * same name tries again.
     */
    Map cache = new HashMap();

    /**
     * This initializer runs while the outer field initializers run, before a constructor has set
     * ol, so it starts null. The main constructor and readCopy call setOptionList before
     * searching.
     */
    OptionList optL = ol;

    /**
     * Searches with the -sp= paths and -ce= extensions. If nothing is found and the bare name,
     * lowercased, is a built-in copybook key, it returns a relative File with that name;
     * DefaultReaderProvider then serves it from the bundled directory when opening the file fails.
     * Example: "lib/ISCRT.DEF" that is not on disk gives File("iscrt.def").
     */
    public File findFile(String fname) {
      if (cache.containsKey(fname)) {
        return (File) cache.get(fname);
      }
      File f =  PreProcessor.findFile(fname, optL);
      if (f == null) {
        File tmp = new File(fname);
        if (defFiles.containsKey(tmp.getName().toLowerCase()) && copyLocation != null) {
          f = new File(tmp.getName().toLowerCase());
        }
      }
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


  /**
   * Marks a reader over the bytes of a built-in copybook, so that open() can note in the listing
   * that these lines were not read from a file. It decodes with the platform default charset.
   */
  private static class EmbeddedCopyReader extends InputStreamReader {
    EmbeddedCopyReader(byte[] bytes) {
      super(new ByteArrayInputStream(bytes));
    }
  }


  private static class DefaultReaderProvider
  implements PreProcessorReaderProvider {

    /**
     * Opens the named file in the file.encoding charset and falls back to a FileReader if that
     * charset is not supported. If the file does not exist but the name is a built-in copybook
     * key, the bytes are read from copyLocation and cached in its DefFile. Returns null when
     * neither works.
     */
    public Reader getReader(String name) {
      try {
        try {
          return new InputStreamReader(new FileInputStream(name),
          System.getProperty("file.encoding"));
        } catch (UnsupportedEncodingException uee) {
          return new FileReader(name);
        }
      } catch (FileNotFoundException fnfe) {
        DefFile df;
        if ((df = defFiles.get(name)) != null
            && copyLocation != null) {
          // The bytes are loaded once and kept in the static table, so every preprocessor in the
          // run shares them.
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

    /**
     * This provider has no copybook filter, so readCopy uses only the filter passed to start, if
     * there is one.
     */
    public Hashtable getIncludeCopyBooks() {
      return null;
    }
  }


  /**
   * Builds the preprocessor of a copybook. It inherits the parent's listing mode, filter, constant
   * tables, skipping stack, flags and regexes by reference, gets a duplicate of the filter chain,
   * and registers itself in the shared list. The parent's format is applied only when -smat and
   * -xoldsmat are both absent; with either option checkFormat decides again from the copybook's
   * first line.
   */
  protected PreProcessor (PreProcessor newParent, File f, Writer l, int fmt,
      ReplaceList repl, Errors err, OptionList newOl, char decimalPoint) {
    this.debugListing = newParent.debugListing;
    this.ignoreConditions = newParent.ignoreConditions;
    this.includeCopyBooks = newParent.includeCopyBooks;
    this.programStarted = newParent.programStarted;
    if (newParent.ppChain != null) {
      this.ppChain = newParent.ppChain.duplicate();
    }
    this.fileName = f.getPath();
    this.file = f;
    this.parent = newParent;
    this.lineBeforeCopy = newParent.getLineCount();
    // The parent's position in the shared list; this copy appends itself only at the end of the
    // constructor.
    this.parentFileIndex = newParent.index();
    this.lst = l;
    if (newOl.getOption("-smat") == null
        && newOl.getOption("-xoldsmat") == null) {
      setFormat(fmt);
    }
    this.replaceList = repl;
    this.error = err;
    this.ol = newOl;
    // User defined word specialization
    initRW(true);
    this.ansiFixListing = newParent.ansiFixListing;
    // Needs lst and ol set first. It writes the copybook's entry marker into the inherited
    // listing; with -po this is the START_COPY line that buildSvr reads.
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
    this.skipping = newParent.skipping;
    this.panvalet = newParent.panvalet;
    this.regexpes = newParent.regexpes;
    this.compFlags = newParent.compFlags;
    // After this, index() of the copy is its position in the main preprocessor's list, and that
    // position becomes the file index of its tokens.
    getAllPreProcessors().addElement(this);
  }


  /**
   * Main-file constructor that uses the default finder and the default reader provider.
   */
  public PreProcessor(String fileName, String outputPath, OptionList ol,
      Errors err) {
    this(fileName, outputPath, ol, err, null, null);
  }


  /**
   * Builds the preprocessor of the main file. It locates the file through the finder and builds
   * the word tables. It reads the -cm, -svr, -ccbas and -tasks flags and the regex setting, then
   * creates the tables that copies share. When the file is not found, fileName keeps the requested
   * name and start() later reports error 10.
   */
  public PreProcessor(String fileName, String outputPath, OptionList ol,
      Errors err, FileFinder fileFinder, PreProcessorReaderProvider isProvider) {
    this.origFilename = fileName;
    this.fileName = fileName;
    setFileFinder(fileFinder);
    setReaderProvider(isProvider);
    this.ol = ol;
    this.error = err;
    if (getFileFinder() instanceof OptionedFileFinder) {
      ((OptionedFileFinder) getFileFinder()).setOptionList(this.ol);
    }
    // The finder must have the option list from the line above; a DefaultFileFinder has a null
    // option list until then, and its search reads -sp= and -ce= from it.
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
    // The configuration key .compiler.regexp holds quoted pairs of the form "pattern"
    // "replacement". A bad pattern or an odd number of strings prints error 203 and turns
    // rewriting off entirely.
    String regexp = Config.a(".compiler.regexp", (String) null);
    if (regexp != null) {

      if (analyzeRegExp(regexp)) {
        regexpes = null;
        this.error.print(203, 4, 0, 0,
            "compiler.regexp=" + regexp, null, this.fileName);
      }
    }
    // -la selects the column-7 listing, and -po uses the same formatter in its own mode.
    boolean poOption = this.ol.getOption("-po") != null;
    if (this.ol.getOption("-la") != null || poOption) {
      this.ansiFixListing = new ANSIFixedFormatListing(poOption);
    }
    // Only the main preprocessor creates the shared list; copies reach it through their parent.
    this.allPreProcessors = new Vector();
    this.allPreProcessors.addElement(this);
  }


  /**
   * readCopy calls this factory, so a subclass can return its own type of copy preprocessor.
   */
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
    // Splits the setting into quoted strings. Even positions are compiled as patterns and odd
    // positions are kept as replacement text. A backslash skips the next character, so \" does not
    // end a string, but the backslash stays in the text. Example: "a+" "b" "x\"y" "z" gives [a+,
    // b, x\"y, z]. Text outside quotes is ignored.
    char[] cb = s.toCharArray();
    regexpes = new Vector();
    int start = -1;
    for (int i = 0; i < cb.length; i++) {
      if (cb[i] == '"') {
        if (start == -1) {
          start = i;
        } else {
          String tmp = new String(cb, start + 1, i - start - 1);
          // An odd size means a pattern is already stored, so this string is its replacement.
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
    // A pattern without a replacement makes the whole setting invalid.
    if ((regexpes.size() & 1) == 1) {
      return true;
    } else {
      return false;
    }
  }


  /**
   * Applies every pattern/replacement pair, in order, to the first length characters of
   * lineBuffer; each pair works on the result of the one before. The result is copied back, and
   * its length is returned. An empty line (0) and end of file (-1) are returned unchanged.
   */
  private int doRegExp(int length) {
    if (length > 0) {
      String l = new String(lineBuffer, 0, length);
      int end = regexpes.size();
      for (int i = 0; i < end; i++) {
        // i moves forward here and again in the loop header, so each pass uses one pair.
        Pattern pattern = (Pattern) regexpes.elementAt(i++);
        String rep = (String) regexpes.elementAt(i);
        l = pattern.matcher(l).replaceAll(rep);
      }
      char[] cb = l.toCharArray();
      // Long lines grow the buffer to fit the rewritten text; other formats cut it at the buffer
      // size.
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
    // Position of this preprocessor in the main one's list, or -1 if it is not in the list.
    return getAllPreProcessors().indexOf(this);
  }


  /**
   * Walks up the parent chain to the main preprocessor's list. A root without a list gets a new
   * empty Vector on each call.
   */
  public Vector getAllPreProcessors() {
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
    // A null argument keeps the current finder, which lets the constructors pass null to mean the
    // default.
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
    // The constant goes into both tables, each with its own VariableDeclaration. getConstVar finds
    // the constVars entry first and marks that entry as used.
    preProcConst.put(name.getWord(), VariableDeclaration.getConstant(name,
        val, ol));
    constVars.put(
        name.getWord(),
        VariableDeclaration.getConstant(name, val, ol));
  }


  void removeConstant(Token name) {
    // Removes the name from both tables. A level-78 constant of the same name that addConstVar
    // stored in constVars is removed as well.
    preProcConst.remove(name.getWord());
    constVars.remove(name.getWord());
  }


  private Token getConstant(Token t) {
    return getConstant(t.getWord());
  }


  Token getConstant(String name) {
    return getConstVar(name);
  }


  /**
   * A constant for a conditional directive: a constant of the preprocessor, else a level-78 item of
   * the program being parsed (pcc, may be null).
   */
  Token getConstant(String name, Pcc pcc) {
    // A preprocessor constant wins. Otherwise the first level-78 item with a value among the
    // program's variables of that name, upper-cased, is used.
    Token t = getConstant(name);
    if (t == null && pcc != null) {
      VariableDeclarationList l = pcc.getAllVariables().get(name.toUpperCase(Locale.US));
      if (l != null) {
        for (int i = 0; i < l.getItemNum(); i++) {
          VariableDeclaration vd = l.getAt(i);
          if (vd.level == 78 && vd.value != null) {
            return new Token(vd.value);
          }
        }
      }
    }
    return t;
  }


  void disableConstVars() {
    constVarsDisabled = true;
  }


  /**
   * The source format forced by an option (-sa ANSI, -st terminal, -sf free, -sv variable, -sl long
   * line); without one the format is found from the first lines (checkFormat).
   */
  public void setFormat() {
    // When several format options are given, the first one in this order wins: -sa, -st, -sf, -sv,
    // -sl.
    if (ol.getOption("-sa") != null) {
      setSourceFormatAnsi();
    } else if (ol.getOption("-st") != null) {
      setSourceFormatTerminal();
    } else if (ol.getOption("-sf") != null) {
      setSourceFormatFree();
    } else if (ol.getOption("-sv") != null) {
      setSourceFormatVariable();
    } else if (ol.getOption("-sl") != null) {
      setSourceFormatLongLine();
    }
  }


  /**
   * The REPLACING phrase of the COPY statement that opened this file, as text ("before BY after",
   * one pair after the other); null for the main file and for a COPY without REPLACING.
   */
  String getReplacingString() {
    // A copy's replaceList also holds the REPLACE entries inherited from its parent, so only
    // entries flagged isReplacing are listed. The before tokens are joined without separators.
    // Example: two pairs give "A BY B C BY D".
    if (parent == null || replaceList == null || !replaceList.hasReplacing()) {
      return null;
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < replaceList.getItemNum(); i++) {
      Replace r = (Replace) replaceList.elementAtObject(i);
      if (!r.isReplacing) {
        continue;
      }
      if (sb.length() > 0) {
        sb.append(' ');
      }
      for (int k = 0; k < r.getBeforeItemNum(); k++) {
        sb.append(r.getAtFromBefore(k).getWord());
      }
      sb.append(" BY ");
      for (Token t = r.getFirstFromAfter(); t != null; t = r.getNextFromAfter()) {
        sb.append(t.getWord());
      }
    }
    return sb.toString();
  }


  /** The source shown by the debugger is the text after REPLACE / COPY REPLACING. */
  boolean isDebugReplSrc() {
    return replaceList != null && replaceList.getItemNum() > 0;
  }


  /** A writer of a generated file, in the encoding of file.encoding (the listing's). */
  static OutputStreamWriter newOutputStreamWriter(File f) throws IOException {
    // Falls back to the platform default charset when the file.encoding name is not supported.
    try {
      return new OutputStreamWriter(new FileOutputStream(f), System.getProperty("file.encoding"));
    } catch (UnsupportedEncodingException e) {
      return new OutputStreamWriter(new FileOutputStream(f));
    }
  }


  static PrintWriter newPrintWriter(File f) throws IOException {
    return new PrintWriter(new BufferedWriter(newOutputStreamWriter(f)));
  }


  static PrintWriter newPrintWriter(String name) throws IOException {
    return newPrintWriter(new File(name));
  }


  static PrintWriter newPrintWriter(String name, boolean autoFlush) throws IOException {
    return new PrintWriter(new BufferedWriter(newOutputStreamWriter(new File(name))), autoFlush);
  }


  Vector getResources() {
    return resources;
  }


  void addConstVar(VariableDeclaration vd) {
    // Keyed by the constant's word as written; a later constant with the same name replaces the
    // earlier one.
    constVars.put(vd.name.getWord(), vd);
  }


  /** A copy of the level-78 constants known at a point of the source, to go back to. */
  static class ConstVars extends Hashtable {
    /**
     * A shallow copy: the VariableDeclaration objects are shared, so a constUsed mark set later
     * shows in both tables.
     */
    ConstVars(Hashtable constVars) {
      super(constVars);
    }
  }

  ConstVars getConstVarsClone() {
    return new ConstVars(constVars);
  }


  void setConstVars(Hashtable constVars) {
    // Replaces the table by reference, for example with a snapshot from getConstVarsClone. Copies
    // created after this share the new table, while copies created earlier keep the old one.
    this.constVars = constVars;
  }


  Token getConstVar(String name) {
    return getConstVar(name, false);
  }


  /** force: the constant is given also after disableConstVars. */
  Token getConstVar(String name, boolean force) {
    if (constVarsDisabled && !force) {
      return null;
    }
    // A level-78 constant wins over a preprocessor constant with the same name, and using it sets
    // constUsed. Each call returns a new Token built from the stored value.
    VariableDeclaration vd = (VariableDeclaration) constVars.get(name);
    if (vd != null) {
      vd.constUsed = true;
      return new Token(vd.value);
    }
    vd = (VariableDeclaration) preProcConst.get(name); // set from compiler
    if (vd != null) {
      return new Token(vd.value);
    }
    return null;
  }


  public void setFormat(int format) {
    // Only the five known codes are pushed and applied; 0 or any other value leaves both the field
    // and the stack as they are. Each call pushes, even when the format does not change, so
    // PREVIOUS returns to the entry below it.
    switch (format) {
    case ANSI_FIXED:
    case TERMINAL_FIXED:
    case ANSI_FREE:
    case VARIABLE:
    case LONG_LINE:
      this.formatStack.push(new Integer(this.format = format));
      break;

    default:
      break;
    }
  }


  public int getFormat() {
    // When PREVIOUS pops the last entry, the format field keeps its value while this method
    // returns UNKNOWN_FORMAT.
    if (formatStack.size() > 0) {
      return ((Integer) formatStack.peek()).intValue();
    }
    return UNKNOWN_FORMAT;
  }


  private void resetFormat() {
    // Pops the current format and applies the one below it. When nothing is below, the exception
    // is swallowed and format keeps its value.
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
    // Builds notReservedWords from the options: -rw= lists extra words, and -cv, -cm, -cms and -cr
    // decide which dialect words stay user-definable. -rc= and -rm= are passed to Token's static
    // changeKeyword and replaceMeaning only when copy is false, that is, for the main file and for
    // IMP OPTION, and not for each copybook. Last, the tab widths are read from -stl=.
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
        String keyW = st.nextToken().toUpperCase(Locale.US);
        notReservedWords.put(keyW, keyW);
      }
    }
    // RECURSIVE is a user word unless -cm or -cv is given.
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
      // With -cms, COMP-0 stays reserved and COL is freed instead.
      notReservedWords.put("COL", "COL");
    }

    if (!copy) {
      if (rc != null) {
        String k = null;
        String v = null;
        StringTokenizer st = new StringTokenizer(rc, ",");
        String problems = null;
        // Reads key,value pairs such as -rc=K1,V1,K2,V2. A pair that Token.changeKeyword rejects,
        // and a final key without a value, are collected into a single error 159. Example:
        // -rc=A,B,C with A,B accepted gives the text "-rc=C".
        while (st.hasMoreTokens() && (k = st.nextToken()) != null) { // key
          if (st.hasMoreTokens() && (v = st.nextToken()) != null) { // value
            if (!Token.changeKeyword(k, v)) {
              problems = (problems == null ? "-rc=" : problems + ",") + k + ","
                  + v;
            }
            // Clearing both marks the pair as complete, so the check after the loop fires only for
            // a key left without a value.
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
    // Examples: -stl=4,8 gives {4, 8}; -stl=3 gives {3, 3}; -stl=x prints error 159 and keeps {8,
    // 8}. ",4" has its comma at position 0, so it is parsed as a single number, which fails and
    // also gives the default.
    tabEquiv = new int [2];
    String stl = ol.getOption("-stl=");
    if (stl == null) {
      tabEquiv[0] = tabEquiv[1] = DEF_TAB_EQUIV;
    } else {
      try {
        int comma = stl.indexOf(',');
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

	
	private String bldLstStr(String str, int cpos) {
		return bldLstStr(str, cpos, true);
	}

	
	private boolean isDebugListing() {
		return debugListing != 0;
	}

	
	/**
	 * In the normal listing, cpos is where a COPY or REPLACE begins in the line. From there on the
	 * line is made a listing comment by inserting "*>" (or "      *>" in the -la/-po layout). A
	 * negative cpos or the debug listing leaves the text unchanged. Example: "01 A. COPY X." with
	 * cpos 6 gives "01 A. *>COPY X.".
	 */
	private String bldLstStr(String str, int cpos, boolean newline) {
		if(!isDebugListing() && cpos >= 0) {
			if(ansiFixListing != null)
				str = str.substring(0, cpos)+"      *>" + str.substring(cpos, str.length());
			else
				str = str.substring(0, cpos)+"*>"+str.substring(cpos, str.length());
		}
		if(newline)
			str += eol;
		return str;
	}

	
	/**
	 * In the -la/-po layout the formatter rebuilds the line from its tokens and from the column
	 * 1-7 text saved by add1_7. A held line is dropped here rather than buffered.
	 */
	private void writeListing(StringBuffer sb, TokenList tl, int cpos) {
		if(ansiFixListing != null) {
			if(!lstHold)
				writeListing(ansiFixListing.doListing(tl, cpos, getLineCount()), -1);
		} else
			writeListing(sb.toString(), cpos);
	}

	
	/**
	 * While lstHold is set, lines are kept in lstBuff without line ends. The next call that is not
	 * held writes its own line first and then the held lines, and clears the buffer. Write errors
	 * are ignored.
	 */
	private void writeListing(String line, int cpos) {
		if(lst == null)	return;
		if(lstHold) {
			if(lstBuff == null)
				lstBuff = new Vector();
			lstBuff.add(bldLstStr(line, cpos, false));
		} else {
			try {
				lst.write(bldLstStr(line, cpos));
				if(lstBuff != null) {
					for(int i=0; i < lstBuff.size(); i++)
						lst.write(bldLstStr((String)lstBuff.elementAt(i), cpos));
					lstBuff = null;
				}
			} catch(Exception ig) {}
		}
	}


	/**
	 * Used to close the Cobol Source file
	 */
	@Override
	public void closeSource() {
		// Closes the copybooks opened from this file first, depth first, and then this reader.
		// After this, src is null and getTokenizedLine returns null.
		int s = children.size();
		for(int i=0; i<s; i++)
			((PreProcessor)children.elementAt(i)).closeSource();
		if(src != null) {
			try {
				src.close();
				src=null;
			} catch(IOException ig) {}
		}
	}


	/**
	 * Used to close the listing file
	 */
	@Override
	public void closeListing() {
		// Unless -po is given, appends every collected compiler message as a comment line, then
		// flushes and closes the writer. A null lst or any write error is swallowed.
		try {
			if(ol.getOption("-po") == null) {
				Enumeration e = error.getAllMessages().elements();
				while(e.hasMoreElements()) {
					if(ansiFixListing != null)
						lst.write("      *> "+e.nextElement()+eol);
					else
						lst.write("*> "+e.nextElement()+eol);
				}
			}
			lst.flush();
			lst.close();
		} catch(Exception ig) {}
	}


	/**
	 * Marks where a file's text begins in the listing. The -po marker line names only the file,
	 * while the plain marker gives the full path. Nothing is written in the debug listing.
	 */
	private void fileHeader() {
		if(!isDebugListing()) {
			if(ol.getOption("-po") != null) {
				if(lst != null)
					try {lst.write("      *>>(("+"file: "+file.getName()+"))"+eol);} catch(IOException e) {}
			} else
				writeListing("vvv-> file: "+file.getPath(), 0);
		}
	}


	/**
	 * Closing counterpart of fileHeader. The parent's getLine calls it when the copy reaches its
	 * end, and under -po it writes the END_COPY line on which buildSvr pops.
	 */
	private void fileFooter() {
		if(!isDebugListing()) {
			if(ol.getOption("-po") != null) {
				if(lst != null)
					try {lst.write("      *<<(("+"file: "+file.getName()+"))"+eol);} catch(IOException e) {}
			} else
				writeListing("^^^-> file: "+file.getPath(), 0);
		}
	}


	/**
	 * Each of these setters pushes its format code onto the stack through setFormat(int).
	 */
	void setSourceFormatAnsi() {
		setFormat(1);
	}


	void setSourceFormatTerminal() {
		setFormat(2);
	}


	void setSourceFormatVariable() {
		setFormat(4);
	}


	void setSourceFormatLongLine() {
		setFormat(5);
	}


	void setSourceFormatFree() {
		setFormat(3);
	}


	@Override
	public boolean start(Reader src, File listing) {
		PrintWriter lst = null;
		if(listing != null) {
			try {	
				try {
					lst = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(listing), System.getProperty("file.encoding"))), false);
				} catch(UnsupportedEncodingException e) {
					lst = new PrintWriter(new BufferedWriter(new FileWriter(listing)), false);
				}
				this.lst = lst;
				if(ol.getOption("-po") == null) {
					writeListing(Pcc.getCopyrightInfo(), 0);
					writeListing("compiler version: " + Version.getRelease(), 0);
					writeListing("source file name:  " + fileName, 0);
					writeListing("date generated  :  " + new Date(), 0);
					// Backslashes in the option text are written as slashes.
					writeListing("compiler options:  " + ol.getAll().replace('\\', '/'), 0);
					if(lst != null && !isDebugListing()) {
						for(Integer type : VariableDeclarationScreen.gui_defaults_prop_names.keySet()) {
							String key = VariableDeclarationScreen.gui_defaults_prop_names.get(type);
							String value = Config.a(key, (String)null);
							if(value != null) {
								try {
									if(ansiFixListing != null)
										lst.write("      $");
									else
										lst.write(">>");
									StringBuffer sb = new StringBuffer();
									char[] chars = value.toCharArray();
									for(int i=0; i<chars.length; i++) {
										switch(chars[i]) {
										case '"':
										case '\'':
											sb.append(chars[i]); // raddoppia gli apici
											break;
										}
										sb.append(chars[i]);
									}
									// The first 10 characters of the configuration key are
									// dropped, and key and value are written as two double-quoted
									// strings. Example: the value a"b is written as "a""b".
									String s = "set \"" + key.substring(10) + "\" \"" + sb + "\"";
									lst.write(s + eol);
									lst.flush();
								} catch(Exception e) {}
							}
						}
					}
				} else {
					try {this.lst.write("      *(("+"program: "+file.getName()+"))"+eol);} catch(IOException e) {}
				}
			} catch(Exception e) {
				error.print(39, 2, 0, 0, null, null, e.getMessage()); // can't create listing file
			}
		}
		return start(src, lst, (byte)0, null, false, false);
	}


	@Override
	public boolean start(Reader src, Writer lst, boolean debugListing, Hashtable includeCopyBooks) {
		// Entry used for the debugger: a true debugListing selects mode 2, in which every line is
		// read as free form, and the program marker is written under -po.
		return start(src, lst, debugListing ? (byte)2 : (byte)0, includeCopyBooks, true, false);
	}


	/**
	 * Same as the entry above, with an explicit debug-listing mode and the choice to ignore
	 * conditional directives.
	 */
	public boolean start(Reader src, Writer lst, byte debugListing, Hashtable includeCopyBooks, boolean ignoreConditions) {
		return start(src, lst, debugListing, includeCopyBooks, true, ignoreConditions);
	}

	
	/**
	 * Installs the source. A given Reader is wrapped in a LineNumberReader and is also used as the
	 * filter chain when it is one; otherwise the found file is opened through the reader provider.
	 * Returns false when nothing could be opened, or when an error of severity 4 was printed
	 * during this call.
	 */
	private boolean start(Reader src, Writer lst, byte debugListing, Hashtable includeCopyBooks, boolean printHeader, boolean ignoreConditions) {
		int olderrors = error.getErrorCount(4);
		
		if(src != null) {
			this.src = new LineNumberReader(src);
			if(src instanceof PreProcsChain)
				this.ppChain = (PreProcsChain)src;
		} else if(file != null) {
			if(!open(file.getPath())) {
				error.print(10, 4, 0, 0, null, null, fileName); //Cannot open input file '%s'
				return false;
			}
		} else {
			// A null fileName prints the usage line instead of error 10.
			if(fileName == null)
				System.err.println("usage: java Pcc -help|[options] source_file");
			else
				error.print(10, 4, 0, 0, null, null, fileName); //Cannot open input file '%s'
			return false;
		}
		this.lst = lst;
		this.debugListing = debugListing;
		this.ignoreConditions = ignoreConditions;
		this.includeCopyBooks = includeCopyBooks;
		if(printHeader && this.lst != null) {
			if(ol.getOption("-po") != null) {
				try {this.lst.write("      *(("+"program: "+new File(fileName).getName()+"))"+eol);} catch(IOException e) {}
			}
		}
		
		 if(error.getErrorCount(4) == olderrors)
			return true;
		else
			return false;
	}


	/**
	 * Checks to see if we have a fixed source format In case the source is
	 * fixed we try to deduce its format. In case the source contains a fixed
	 * directive line we set the format no other choices are left.
	 */
	void checkFormat(int len) {
		// Examples without options: "000100 PROCEDURE DIVISION." has a blank in column 7 and
		// becomes ANSI fixed (1). "    *> note" has "*>" within columns 1-6 and becomes free (3).
		// "PROGRAM-ID. X." also becomes free. A '*' in column 1 that is not followed by '>' makes
		// the line terminal (2). An empty line, and under -smat a line of blanks, leave the format
		// undecided until the next line.
		if(format == 0) {
			boolean smatOn = ol.getOption("-smat") != null;
			boolean xoldsmatOn = ol.getOption("-xoldsmat") != null;
			boolean blank = true;
			if(smatOn) {
				for(int i = 0; i < len && blank; i++) {
					if(lineBuffer[i] != ' ') {
						blank = false;
					}
	
				}
			} else {
				blank = false;
			}
			if(len > 0 && !blank) {
				// A '*' in column 1 means terminal format, unless it opens a "*>" comment, which
				// is checked further down. Under -smat or -xoldsmat even "*>" counts as terminal.
				if(lineBuffer[0] == '*' && (smatOn || xoldsmatOn || len == 1 || lineBuffer[1] != '>')) {
					setFormat(2);
					return;
				}
				// -smat: terminal, a meno che la prima colonna sia vuota o una cifra
				if(smatOn) {
					// -smat decides from column 1 alone: a blank or a digit means ANSI fixed, and
					// anything else means terminal.
					if(lineBuffer[0] != ' ' && (lineBuffer[0] < '0' || lineBuffer[0] > '9'))
						setFormat(2);
					else
						setFormat(1);
					return;
				}
				
				if(lineBuffer[0] == '/' || lineBuffer[0] == '$') {
					setFormat(2);
					return;
				}
				
				int i=0;
				while(i < len && (lineBuffer[i] == ' ' || lineBuffer[i] == '\t')) i++;
				// Column 7 (index 6) looks like an indicator: '*', '$' or '/', or a blank followed
				// by more text.
				if(i < len && ((len > 6 && (lineBuffer[6] == '*'|| lineBuffer[6] == '$'))
								 || (len > 7 && lineBuffer[6] == ' ')
								 || (lineBuffer[6] == '/'))) {
					// A "*>" or ">>" that starts within the first six columns cannot be in a
					// sequence area, so the line is free form, or terminal with -xoldsmat.
					for(i=0; i<6; i++)
						if((lineBuffer[i] == '*' && lineBuffer[i+1] == '>')
							 || (lineBuffer[i] == '>' && lineBuffer[i+1] == '>'))
						{
							if(xoldsmatOn)
								setFormat(2);
							else
								setFormat(3);
							break;
						}
					if(format == 0)
						setFormat(1);
				} else if(i < len) {
					if(xoldsmatOn)
						setFormat(2);
					else
						setFormat(3);
				}
			}
		}
	}


	/**
	 * Rebuilds the tokens from tk to the end of tl as text for getLine to read again. Each line is
	 * padded so that its first token keeps its column, plus 7 in ANSI fixed, where token offsets
	 * count from column 8. A token whose offset is below the end of the previous token starts a
	 * new line. Example: in ANSI fixed, a token at offset 5 gets 12 blanks before it. Any
	 * look-ahead text still pending is replaced.
	 */
	private void fillLookAhead(TokenList tl, Token tk) {
		char[] pad = new char[tk.getOffset() + (format == 1 ? 7 : 0)];
		int l = pad.length;
		String str = null;

		Arrays.fill(pad, ' ');
		lookAheadLine = new StringBuffer();
		lookAheadLine.append(pad);

		do {
			if(str != null && l > tk.getOffset()) {
				pad = new char[tk.getOffset() + (format == 1 ? 7 : 0)];
				Arrays.fill(pad, ' ');
				lookAheadLine.append('\n');
				lookAheadLine.append(pad);
			}

			str = tk.getOriginalWord();
			lookAheadLine.append(str);
			l = tk.getOffset() + str.length();
		} while((tk = tl.getNextWithSep()) != null);
	}


	private void expandLineBuffer() {
		char[] tmp = lineBuffer;
		lineBuffer = new char[lineBuffer.length + lineBufferIncr];
		System.arraycopy(tmp, 0, lineBuffer, 0, tmp.length);
		lineBufferIncr <<= 1; // la raddoppio ogni volta
	}

	
	/**
	 * Reads the next line into lineBuffer, from the look-ahead line if any.
	 * The returned length is -1 at end of file.
	 */
	private LineLen getLine() {
		// ll.la tells the caller that the line came from the look-ahead text; such a line does not
		// advance lineCount and is not listed again. Regex rewrites are applied only to lines read
		// from src.
		LineLen ll = _len_.init();

		if(lookAheadLine != null) {
			ll.la = true;
			ll.length = lookAheadLine.length();
			int i = 0;
			for(; i < ll.length; i++) {
				lineBuffer[i] = lookAheadLine.charAt(i);
				if(lineBuffer[i] == '\n') {
					i++;
					break;
				}
			}
			// This is the last piece of look-ahead text, so the buffer is dropped. Otherwise the
			// piece up to and including '\n' is cut off, and the rest stays for the next call.
			if(i == ll.length) {
				lineBuffer[i] = 0;
				lookAheadLine = null;
			} else {
				ll.length = i;
				lineBuffer[i] = 0;
				lookAheadLine.delete(0, i);
			}
			return ll;
		} else {
			int c;
			int i = 0;
			int j;

			try {
				// When the first read returns -1, length stays -1 (end of file); an empty line
				// gives length 0.
				c = src.read();
				if(c != -1) {
					if(format == 5) {
						while(true) {
							if(c == '\t') { // tabulazione
								// A tab moves to the next multiple of the width. Examples with the
								// default 8: i=3 gives j=8, and i=8 gives 16. With -stl=6,4, a tab
								// at i=2 goes to 6 and a tab at i=7 goes to 8.
								j = i < tabEquiv[0] ? tabEquiv[0] : tabEquiv[1];
								j = i + (j - (i % j)); // i+(8-(i%8))
								// Long lines grow the buffer instead of being cut.
								if(j > lineBuffer.length)
									expandLineBuffer();
								for(; i < lineBuffer.length && i < j; i++)
									lineBuffer[i] = ' ';
								c = src.read();
							} else if(c == '\n' || c == -1)
								break;
							else {
								// One slot is kept free for the 0 written after the line.
								if(i >= lineBuffer.length-1)
									expandLineBuffer();
	
								lineBuffer[i++] = (char) c;
								c = src.read();
							}
						}
	
						if(i >= lineBuffer.length)
							expandLineBuffer();
						
						lineBuffer[i] = 0;
						lineBuffer[i] = 0;
						ll.length = i;
					} else {
						// Other formats stop at 512 characters: the loop ends with one slot left
						// for the terminator, and the rest of the line is reported (error 251) and
						// then skipped.
						do {
							if(c == '\t') { // tabulazione
								j = i < tabEquiv[0] ? tabEquiv[0] : tabEquiv[1];
								j = i + (j - (i % j)); // i+(8-(i%8))
								// lascia posto al terminatore
								for(; i < lineBuffer.length-1 && i < j; i++)
									lineBuffer[i] = ' ';
								c = src.read();
							} else if(c == '\n' || c == -1) {
								break;
							} else {
								lineBuffer[i++] = (char) c;
								c = src.read();
							}
						} while(i < lineBuffer.length-1);
	
						if(c != '\n' && c != -1) {
							error.print(251, 2, lineCount+1, 0, null, null, fileName); // superata la max length di una riga..
						}
						
						lineBuffer[i] = 0;
						ll.length = i;
					}
					while(c != '\n' && c != -1) c = src.read();
				}
			} catch(IOException e) {
				// A read error is treated as end of file.
				ll.length = -1;
			}
		}

		// Reached only by lines read from src, since the look-ahead branch returns earlier; a
		// shorter or longer rewrite is recorded in regexDiff.
		if(regexpes != null) {
			int nlen = doRegExp(ll.length);
			ll.regexDiff = nlen - ll.length;
			ll.length = nlen;
		}
		
		return ll;
	}


	/**
	 * Fill an array with spaces from startIndex to endIndex
	 */
	private static void fill72(char buffer[], int startIndex, int endIndex) {
		for(int i = startIndex; i < endIndex; i++)
			buffer[i] = ' ';
	}


	private static void fill72(byte buffer[], int startIndex, int endIndex) {
		for(int i = startIndex; i < endIndex; i++)
			buffer[i] = ' ';
	}


	/**
	 * Returns true if the argument is a blank, a Tab, a comma or a semicolon.<br>
	 */
	private final static boolean isPreProcSep(char ch) {
		return ch == ' ' || ch == '\t' || ch == ',' || ch == ';';
	}


	private final static boolean isPreProcSep(byte ch) {
		return ch == ' ' || ch == '\t' || ch == ',' || ch == ';';
	}


	/**
	 * Translates a '$' directive ($IF, $END, $SET, $ELSE) into its '>>' form
	 * and appends it to target; anything else is appended as a comment.
	 */
	private void dollarHandling(int in, StringBuffer target, int llen) {
		// in is the index just after the '$', and llen is the end of the line. Trailing blanks and
		// control characters are dropped first. $IF, $SET and $ELSE get a ">>" prefix and keep
		// their text, and $END becomes >>END-IF. $END-DOC (or END_DOC) and unknown words become a
		// "*>((...))" marker comment. Examples: "$end" gives ">>END-IF", and "$display x" gives
		// "*>((display x))".
		for(; lineBuffer[llen - 1] <= ' '; llen--)
			;
		// At least three characters are needed here, for IF plus a separator or for END.
		if(llen > in + 2) {
			if((lineBuffer[in] == 'I' || lineBuffer[in] == 'i') && (lineBuffer[in + 1] == 'F' || lineBuffer[in + 1] == 'f')) {
				if(isPreProcSep(lineBuffer[in + 2])) {
					target.append(">>");
					target.append(lineBuffer, in, llen - in);
					return;
				}
				error.print(200, 2, lineCount, in, new String(lineBuffer).trim(), null, fileName); // unknown preprocessor directive: %s
			}
			if((lineBuffer[in] == 'E' || lineBuffer[in] == 'e') && (lineBuffer[in + 1] == 'N' || lineBuffer[in + 1] == 'n') && (lineBuffer[in + 2] == 'D' || lineBuffer[in + 2] == 'd')) {
				if(llen == in + 3 || isPreProcSep(lineBuffer[in + 3])) {
					in += 3;
					target.append(">>END-IF");
					target.append(lineBuffer, in, llen - in);
					return;
				} else if(!((llen == in + 7 || (llen > in + 7 && isPreProcSep(lineBuffer[in + 7])))
						&& (lineBuffer[in + 3] == '-' || lineBuffer[in + 3] == '_')
						&& (lineBuffer[in + 4] == 'D' || lineBuffer[in + 4] == 'd')
						&& (lineBuffer[in + 5] == 'O' || lineBuffer[in + 5] == 'o')
						&& (lineBuffer[in + 6] == 'C' || lineBuffer[in + 6] == 'c'))) {
					error.print(200, 2, lineCount, in, new String(lineBuffer).trim(), null, fileName); // unknown preprocessor directive: %s
				}
			}
		}
		if(llen > in + 3) {
			if(lineBuffer[in] == 'S' || lineBuffer[in] == 's') {
				if((lineBuffer[in + 1] == 'E' || lineBuffer[in + 1] == 'e') && (lineBuffer[in + 2] == 'T' || lineBuffer[in + 2] == 't')) {
					if(isPreProcSep(lineBuffer[in + 3])) {
						target.append(">>");
						target.append(lineBuffer, in, llen - in);
						return;
					}
					error.print(200, 2, lineCount, in, new String(lineBuffer).trim(), null, fileName);
				}
			}
			if((lineBuffer[in] == 'E' || lineBuffer[in] == 'e') && (lineBuffer[in + 1] == 'L' || lineBuffer[in + 1] == 'l') && (lineBuffer[in + 2] == 'S' || lineBuffer[in + 2] == 's')
					&& (lineBuffer[in + 3] == 'E' || lineBuffer[in + 3] == 'e') && (llen == in + 4 || isPreProcSep(lineBuffer[in + 4]))) {
				target.append(">>");
				target.append(lineBuffer, in, llen - in);
				return;
			}
		}

		target.append("*>((");
		target.append(lineBuffer, in, llen - in);
		target.append("))");
	}


	/**
	 * Byte version of dollarHandling, used with -ccbas, where the line was converted to bytes in
	 * the default charset. The same rules apply, and slices are decoded back with that charset.
	 */
	private void dollarHandlingB(byte[] bytes, int in, StringBuffer target, int llen) {
		for(; bytes[llen - 1] <= ' '; llen--)
			;
		if(llen > in + 2) {
			if((bytes[in] == 'I' || bytes[in] == 'i') && (bytes[in + 1] == 'F' || bytes[in + 1] == 'f')) {
				if(isPreProcSep(bytes[in + 2])) {
					target.append(">>");
					target.append(new String(bytes, in, llen - in));
					return;
				}
				error.print(200, 2, lineCount, in, new String(bytes).trim(), null, fileName); // unknown preprocessor directive: %s
			}
			if((bytes[in] == 'E' || bytes[in] == 'e') && (bytes[in + 1] == 'N' || bytes[in + 1] == 'n') && (bytes[in + 2] == 'D' || bytes[in + 2] == 'd')) {
				if(llen == in + 3 || isPreProcSep(bytes[in + 3])) {
					in += 3;
					target.append(">>END-IF");
					target.append(new String(bytes, in, llen - in));
					return;
				} else if(!((llen == in + 7 || (llen > in + 7 && isPreProcSep(bytes[in + 7])))
						&& (bytes[in + 3] == '-' || bytes[in + 3] == '_')
						&& (bytes[in + 4] == 'D' || bytes[in + 4] == 'd')
						&& (bytes[in + 5] == 'O' || bytes[in + 5] == 'o')
						&& (bytes[in + 6] == 'C' || bytes[in + 6] == 'c'))) {
					error.print(200, 2, lineCount, in, new String(bytes).trim(), null, fileName); // unknown preprocessor directive: %s
				}
			}
		}
		if(llen > in + 3) {
			if(bytes[in] == 'S' || bytes[in] == 's') {
				if((bytes[in + 1] == 'E' || bytes[in + 1] == 'e') && (bytes[in + 2] == 'T' || bytes[in + 2] == 't')) {
					if(isPreProcSep(bytes[in + 3])) {
						target.append(">>");
						target.append(new String(bytes, in, llen - in));
						return;
					}
					error.print(200, 2, lineCount, in, new String(bytes).trim(), null, fileName);
				}
			}
			if((bytes[in] == 'E' || bytes[in] == 'e') && (bytes[in + 1] == 'L' || bytes[in + 1] == 'l') && (bytes[in + 2] == 'S' || bytes[in + 2] == 's')
					&& (bytes[in + 3] == 'E' || bytes[in + 3] == 'e') && (llen == in + 4 || isPreProcSep(bytes[in + 4]))) {
				target.append(">>");
				target.append(new String(bytes, in, llen - in));
				return;
			}
		}

		target.append("*>((");
		target.append(new String(bytes, in, llen - in));
		target.append("))");
	}


	@Override
	public Vector getSvrFileNames() {
		Vector menuList = null;
		if(svrList != null) {
			menuList = new Vector();
			for(int i = 0; i < svrList.size(); i++) {
				menuList.addElement(svrList.elementAt(i));
			}
		}
		return menuList;
	}


	/**
	 * Variable format: a line with '*' in column 1, or one that is empty or starts with a control
	 * character, leaves the buffer empty. Other lines go through the fixed-format reader with a
	 * 250-column cut, in the byte version under -ccbas.
	 */
	private void getLineVariable(StringBuffer dollarComments, LineLen ll) {
		if(compFlags[2]) {
			switch(lineBuffer[0]) {
			case '\t':
				getLineFixedB(dollarComments, ll, 250);
				break;
			case '*':
				break;
			default:
				if(lineBuffer[0] >= 32)
					getLineFixedB(dollarComments, ll, 250);
				break;
			}
		} else {
			switch(lineBuffer[0]) {
			case '\t':
				getLineFixed(dollarComments, ll, 250);
				break;
			case '*':
				break;
			default:
				if(lineBuffer[0] >= 32) // salta le righe vuote
					getLineFixed(dollarComments, ll, 250);
				break;
			}
		}
	}


	/**
	 * Long-line format: there is no right margin, but lines shorter than 72 are padded to 72.
	 */
	private void getLineLong(StringBuffer buffer, LineLen len)
	{
		if (compFlags[2])
		{
			getLineFixedB(buffer,len,0);
		}
		else
		{
			getLineFixed(buffer,len,0);
		}
	}


	/**
	 * ANSI fixed: text from column 73 on is cut off, and shorter lines are padded to 72.
	 */
	private void getLineAnsiFixed(StringBuffer buffer, LineLen len)
	{
		if (compFlags[2])
		{
			getLineFixedB(buffer,len,72);
		}
		else
		{
			getLineFixed(buffer,len,72);
		}
	}


	/**
	 * Converts a fixed-format line into free-form text in buffer. It drops columns 1-6 and acts on
	 * the indicator in column 7. Under -svr the raw line is passed to buildSvr first, and the
	 * -la/-po formatter keeps columns 1-7. With rtrim 72, for example, an 80-column line is cut to
	 * 72; a cut past 72 (variable format) also reports error 251.
	 */
	private void getLineFixed(StringBuffer buffer, LineLen len, int rtrim)
	{
		int il=len.length;

		int firstSingle=0;
		int firstDouble=0;

		if (compFlags[1]) // svr
		{
			buildSvr(new String(lineBuffer,0,il));
		}
		if (ansiFixListing != null)
		{
			ansiFixListing.add1_7(new String(lineBuffer,0,Math.min(il,7)));
		}

		if (rtrim>0)
		{
			// The cut moves with the regex rewrite: a rewrite that added 3 characters cuts at 75
			// instead of 72.
			int fill=rtrim+len.regexDiff;
			if (il>fill)
			{
				if (rtrim>72)
				{
					error.print(251,2,lineCount,0,null,null,fileName);
				}
				il=fill;
			}
			else
			if (il<fill)
			{
				fill72(lineBuffer,il,fill);
				il=fill;
			}
		}
		else
		if (il<72)
		{
			fill72(lineBuffer,il,72);
			il=72;
		}

		buffer.setLength(0);

		if (il>=7)
		{
			// Passa ad altre funzioni per identificare se è $, D, *

			if (lineBuffer[6]=='*')
			{
				// a floating *> written in the indicator area is kept as one marker
				buffer.append(il>7 && lineBuffer[7]=='>' ? "*" : "*>");
				buffer.append(lineBuffer,7,il-7);
			}
			else
			if (lineBuffer[6]=='$')
			{
				// '$' in column 7 makes a directive line, which dollarHandling converts starting
				// from column 8.
				dollarHandling(7,buffer,il);
			}
			else
			if (lineBuffer[6]=='D' || lineBuffer[6]=='d')
			{
				// A 'D' or 'd' indicator turns the line into ">>D " followed by its text; the
				// tokenizer then blanks the marker in debug mode or drops the whole line
				// otherwise.
				buffer.append(">>D ");
				buffer.append(lineBuffer,7,il-7);
			}
			else
			if (lineBuffer[6]=='/')
			{
				// '/' keeps none of the line's text.
				buffer.append(">>PAGE ");
			}
			else
			if (panvalet && lineBuffer[7]=='+'
				&& lineBuffer[8]=='+'
				&& lineBuffer[9]=='I'
				&& lineBuffer[10]=='N'
				&& lineBuffer[11]=='C'
				&& lineBuffer[12]=='L'
				&& lineBuffer[13]=='U'
				&& lineBuffer[14]=='D'
				&& lineBuffer[15]=='E'
				&& (lineBuffer[16]==' ' || lineBuffer[16] == '\t'))
			{
				// The first word after ++INCLUDE becomes the name in a generated "COPY name."
				// statement. Example: "       ++INCLUDE MEMBER1 X" gives "COPY MEMBER1.".
				StringBuffer sb=new StringBuffer("COPY ");
				int k;
				for (k=17; k<il; k++)
				{
					if (lineBuffer[k]>' ')
					{
						break;
					}
				}
				for ( ; k<il; k++)
				{
					if (lineBuffer[k]<=' ')
					{
						break;
					}
					sb.append(lineBuffer[k]);
				}
				sb.append('.');
				buffer.append(sb);
			}
			else
			if (lineBuffer[6]==' '
				|| lineBuffer[6]=='\t'
				|| lineBuffer[6]=='-'
				|| lineBuffer[6]=='>')
			{
				// A '>' in column 7 is kept, so a line with '>' in column 7 and ">SOURCE" from
				// column 8 gives ">>SOURCE".
				if (lineBuffer[6]=='>')
				{
					buffer.append(">");
				}

				// scan up to an inline comment outside quotes
				for (int k=7; k<il; k++)
				{
					if (lineBuffer[k]=='|' && !inExecSql && (firstSingle&1)==0 && (firstDouble&1)==0)
					{
						break;
					}
					else
					if (lineBuffer[k]=='*' && k+1<il)
					{
						if (lineBuffer[k+1]=='>' && (firstSingle&1)==0 && (firstDouble&1)==0)
						{
							break;
						}
					}
					else
					if (lineBuffer[k]=='\'')
					{
						if ((firstDouble&1)==0)
						{
							firstSingle++;
						}
					}
					else
					if (lineBuffer[k]=='"')
					{
						if ((firstSingle&1)==0)
						{
							firstDouble++;
						}
					}
				}

				// Keep a trace of the hyphen in the indicator area
				if (lineBuffer[6]=='-')
				{
					lineBuffer[6]='\01';
					buffer.append(lineBuffer,6,il-6);
				}
				else
				{
					buffer.append(lineBuffer,7,il-7);
				}
			}
			else
			{
				// invalid character in the indicator area
				error.print(2,4,lineCount,7,"<"+new String(lineBuffer,6,1)+">",null,fileName);
			}
		}
	}


	/**
	 * Rebuilds the original file and line positions under -svr from the marker lines of a -po
	 * listing used as source. A program marker starts a new table with entry 0, and a copy-start
	 * marker pushes an entry {including file, current line, copy name}. A copy-end marker pops and
	 * takes svrLineNumber from the entry that is then on top. Any other line takes its number from
	 * columns 1-6.
	 */
	private void buildSvr(String cl) // cl sta per current line
	{
		int ip;
		String fn; // fn sta per filename
		String fld[]; // fld sta per field
		int ffi; // ffi sta per file index

		if (cl.startsWith("      *((program: "))
		{
			svrList = new Vector();
			ip = "      *((program: ".length();
			fn = cl.substring(ip,cl.indexOf("))",ip));
			svrList.addElement(new String[] { null, "0", fn });
			svrStack = new Stack();
			svrStack.push(new Integer(0)); // indice
			svrLineNumber = 1;
		}
		else
		if (cl.startsWith("      *>>((file: "))
		{
			ip = "      *>>((file: ".length();
			fn = cl.substring(ip,cl.indexOf("))",ip));
			ffi = svrStack.peek().intValue();
			fld = svrList.elementAt(ffi);
			String fn1 = fld[2];
			svrStack.push(new Integer(svrList.size())); // indice
			svrList.addElement(new String[] { fn1, Integer.toString(Math.abs(svrLineNumber)), fn });
			svrLineNumber = 1;
		}
		else
		if (cl.startsWith("      *<<((file: "))
		{
			svrStack.pop();
			ffi = svrStack.peek().intValue();
			fld = svrList.elementAt(ffi);
			svrLineNumber = Integer.parseInt(fld[1]);
		}
		else
		{
			try
			{
				// standard line
				svrLineNumber = Integer.parseInt(
					cl.substring(0,6));
			}
			catch(Exception e)
			{
				// Columns 1-6 that are not a number mark an inserted line. The last number is made
				// negative once, so such lines after line n report -n, and a copy that starts
				// there records n.
				if (svrLineNumber > 0)
				{
					// lines inserted
					svrLineNumber = -svrLineNumber;
				}
			}
		}
	}


	/**
	 * Byte version of getLineFixed, used with -ccbas. The line is encoded with the default
	 * charset, so columns count bytes rather than characters; then the same indicator rules apply.
	 * Example: a line whose two-byte characters push it past 72 bytes is cut at byte 72.
	 */
	private void getLineFixedB(StringBuffer buffer, LineLen len, int rtrim)
	{

		int il;

		int firstSingle=0;
		int firstDouble=0;

		String s=new String(lineBuffer,0,len.length);
		byte[] ba=s.getBytes();
		il=ba.length;

		if (compFlags[1]) // svr
		{
			buildSvr(s);
		}

		if (ansiFixListing != null)
		{
			ansiFixListing.add1_7(new String(ba,0,Math.min(il,7)));
		}

		if (rtrim>0)
		{
			if (il<rtrim)
			{
				byte[] baIl=ba;
				ba=new byte[rtrim];
				System.arraycopy(baIl,0,ba,0,baIl.length);
				fill72(ba,il,rtrim);
			}
			else
			if (il>rtrim)
			{
				if (rtrim>72)
				{
					error.print(251,2,lineCount,0,null,null,fileName);
				}
			}
			// A longer array is not shortened; il limits every slice below to rtrim bytes.
			il=rtrim;
		}
		else
		if (il<72)
		{
			byte[] baIl=ba;
			ba=new byte[72];
			System.arraycopy(baIl,0,ba,0,baIl.length);
			fill72(ba,il,72);
			il=72;
		}

		buffer.setLength(0);

		if (il>=7)
		{
			// Passa ad altre funzioni per identificare se è $, D, *

			if (ba[6]=='*')
			{
				buffer.append(il>7 && ba[7]=='>' ? "*" : "*>");
				buffer.append(new String(ba,7,il-7));
			}
			else
			if (ba[6]=='$')
			{
				dollarHandlingB(ba,7,buffer,il);
			}
			else
			if (ba[6]=='D' || ba[6]=='d')
			{
				buffer.append(">>D ");
				buffer.append(new String(ba,7,il-7));
			}
			else
			if (ba[6]=='/')
			{
				buffer.append(">>PAGE ");
			}
			else
			if (panvalet && ba[7]=='+'
				&& ba[8]=='+'
				&& ba[9]=='I'
				&& ba[10]=='N'
				&& ba[11]=='C'
				&& ba[12]=='L'
				&& ba[13]=='U'
				&& ba[14]=='D'
				&& ba[15]=='E'
				&& (ba[16]==' ' || ba[16] == '\t'))
			{
				StringBuffer sb=new StringBuffer("COPY ");
				int k,m;
				for (k=17; k<il; k++)
				{
					if (ba[k]>' ')
					{
						break;
					}
				}
				// m marks the first byte of the name, and k the first blank after it.
				for (m=k; k<il; k++)
				{
					if (ba[k]<=' ')
					{
						break;
					}
				}
				sb.append(new String(ba,m,k-m));
				sb.append('.');
				buffer.append(sb);
			}
			else
			if (ba[6]==' '
				|| ba[6]==0x09
				|| ba[6]=='-'
				|| ba[6]=='>')
			{
				if (ba[6]=='>')
				{
					buffer.append(">");
				}

				// scan up to an inline comment outside quotes
				for (int k=7; k<il; k++)
				{
					if (ba[k]=='|' && !inExecSql && (firstSingle&1)==0 && (firstDouble&1)==0)
					{
						break;
					}
					else
					if (ba[k]=='*' && k+1<il)
					{
						if (ba[k+1]=='>' && (firstSingle&1)==0 && (firstDouble&1)==0)
						{
							break;
						}
					}
					else
					if (ba[k]=='\'')
					{
						if ((firstDouble&1)==0)
						{
							firstSingle++;
						}
					}
					else
					if (ba[k]=='"')
					{
						if ((firstSingle&1)==0)
						{
							firstDouble++;
						}
					}
				}

				// Keep a trace of the hyphen in the indicator area
				if (ba[6]=='-')
				{
					ba[6]='\01';
					buffer.append(new String(ba,6,il-6));
				}
				else
				{
					buffer.append(new String(ba,7,il-7));
				}
			}
			else
			{
				// invalid character in the indicator area
				error.print(2,4,lineCount,7,"<"+new String(ba,6,1)+">",null,fileName);
			}
		}
	}


	/**
	 * Terminal format has no sequence area. Column 1 holds the indicator: '*' comment, '$'
	 * directive, "\D" debug line, '/' page. Any other line is all code. Examples: "*note" becomes
	 * "*>note", and "\D DISPLAY X" becomes ">>D  DISPLAY X".
	 */
	private void getLineTerminalFixed(StringBuffer buffer, int il)
	{

		int firstSingle=0;
		int firstDouble=0;

		buffer.setLength(0);

		if (il>=1)
		{
			// Passa ad altre funzioni per identificare se è $, D, *

			if (lineBuffer[0]=='*')
			{
				buffer.append(il>1 && lineBuffer[1]=='>' ? "*" : "*>");
				buffer.append(lineBuffer,1,il-1);
			}
			else
			if (lineBuffer[0]=='$')
			{
				dollarHandling(1,buffer,il);
			}
			else
			if (lineBuffer[0]=='\\' && il>1
				&& (lineBuffer[1]=='D' || lineBuffer[1]=='d'))
			{
				buffer.append(">>D ");
				buffer.append(lineBuffer,2,il-2);
			}
			else
			if (lineBuffer[0]=='/')
			{
				buffer.append(">>PAGE ");
			}
			else
			{
				// scan up to an inline comment outside quotes
				for (int k=0; k<il; k++)
				{
					if (lineBuffer[k]=='|' && !inExecSql && (firstSingle&1)==0 && (firstDouble&1)==0)
					{
						break;
					}
					else
					if (lineBuffer[k]=='*' && k+1<il)
					{
						if (lineBuffer[k+1]=='>' && (firstSingle&1)==0 && (firstDouble&1)==0)
						{
							break;
						}
					}
					else
					if (lineBuffer[k]=='\'')
					{
						if ((firstDouble&1)==0)
						{
							firstSingle++;
						}
					}
					else
					if (lineBuffer[k]=='"')
					{
						if ((firstSingle&1)==0)
						{
							firstDouble++;
						}
					}
				}

				// Keep a trace of the hyphen in the first column
				if (lineBuffer[0]=='-')
				{
					// A leading hyphen becomes '\01', like the hyphen in column 7 of fixed format.
					lineBuffer[0]='\01';
				}
				buffer.append(lineBuffer,0,il);
			}
		}
	}



	/**
	 * Used for free form, and for every line in debug mode 2: the text is appended unchanged. The
	 * buffer is not cleared here, so callers pass an empty one.
	 */
	private void getLineAnsiFree(StringBuffer buffer, int il)
	{
		buffer.append(new String(lineBuffer,0,il));
	}

		


	/**
	 * checkFormat runs for every line but decides only while the format is still 0, so the first
	 * line that settles it fixes it. Debug mode 2 reads every line as free form whatever the
	 * format.
	 */
	private void formatLine(StringBuffer buffer, LineLen len)
	{
		int il=len.length;

		checkFormat(il);
	
		// Source Format Conversion
		if (debugListing==2)
		{
			getLineAnsiFree(buffer,il);
		}
		else
		{
			switch (format)
			{
			case 1:
				getLineAnsiFixed(buffer,len);
				break;
			case 2:
				getLineTerminalFixed(buffer,il);
				break;
			case 4:
				getLineVariable(buffer,len);
				break;
			case 5:
				getLineLong(buffer,len);
				break;
			default:
				getLineAnsiFree(buffer,il);
				break;
			}
		}
	}


	private TokenList getTokenizedLine(StringBuffer buffer, boolean doKeyUp)
	{
		return getTokenizedLine(buffer,-1,false,doKeyUp);
	}


	/**
	 * Reads tokens, across lines if needed, up to the period that ends the COPY or REPLACE
	 * statement; periods between "==" delimiters are ignored. lstHold is set meanwhile, so the
	 * extra lines go to lstBuff and are listed after this line. Example: REPLACE ==A. B== BY
	 * ==C==. stops at the final period and not at the one after A.
	 */
	private void findEndDotCopyReplace(TokenList sv)
	{
		boolean pseudoText=false; // true while inside pseudo-text
		lstHold=true;
		Token f;
		while ((f=getNextCrossLineToken(sv,false,false))!=null)
		{
			if (f.getToknum()==10004)
			{
				pseudoText=!pseudoText;
			}
			else
			if (f.getToknum()==10006)
			{
				if (!pseudoText)
				{
					break;
				}
			}
		}
		lstHold=false;
	}


	/**
	 * Reads one line and returns its tokens after format conversion, replacement and keyword
	 * marking, writing the line to the listing as well; returns null at end of input. olstoken is
	 * the column where a COPY or REPLACE starts (-1 if not known). noAnsi, set when doReplace
	 * reads ahead, skips substitution and the listing of ordinary lines. doKeyUp is passed to the
	 * tokenizer as its debug mode.
	 */
	private TokenList getTokenizedLine(StringBuffer buffer, int olstoken, boolean noAnsi, boolean doKeyUp)
	{
		Token f; // token
		LineLen len;
		if (src==null
			|| (len=getLine()).length < 0)
		{
			return null;
		}
		// Line count before this line. Lines pulled in by doReplace during substitution raise
		// lineCount, and the difference below detects them.
		int startLineCount=lineCount;

		formatLine(buffer,len);
		int startPos=0;
		int endPos=buffer.length();
		TokenList sv=new TokenList(); // statement vector
		tokenizer(sv,buffer,doKeyUp);
		String trailer="";
		// The debug listing keeps any text after the last token, so that the line is reproduced in
		// full.
		if (isDebugListing() && !len.la)
		{
			// keep the text after the last token for the listing
			f=sv.getLastWithSep();
			if (f!=null)
			{
				startPos=f.getOffset()+f.getWord().length();
				if (startPos < endPos)
				{
					trailer=buffer.substring(startPos);
				}
			}
		}

		// if 1st token is not REPLACE operator ("REPLACE")
		if (!noAnsi && (f=sv.getFirst())!=null && !f.getWord().equals("REPLACE"))
		{
			// macro substitution may return more than one line
			doReplace(sv);
			int added; // lines added by the substitution
			// doReplace may read more lines, and each of them is already written to the debug
			// listing, which must be a StringWriter in this mode. The text of those lines is cut
			// from the end. Example with 2 added lines: "L0\nL1\nL2\n" becomes "L0\n".
			if ((added=getLineCount()-startLineCount)>0 && isDebugListing())
			{
				int index;
				StringBuffer sb=((StringWriter)lst).getBuffer();
				for (int k=0; k<=added; k++)
				{
					if ((index=sb.lastIndexOf(eol))>=0)
					{
						if (k==added)
						{
							index+=eol.length();
						}
						sb.delete(index,sb.length());
					}
				}
			}
		}

		StringBuffer bb=new StringBuffer();
		TokenList sv1=new TokenList();
		Token pf=null; // previous token
		boolean test=compFlags[3];

		// tokenize the text again line by line
		compFlags[3]=false;
		for (f=sv.getFirstWithSep(); f!=null; f=sv.deleteCurrentWithSep())
		{
			if (pf!=null && pf.getWord().equals(eol))
			{
				// Each line end advances the line number, counting from the line count before the
				// read.
				startLineCount++;

				lineCount=startLineCount;

				tokenizer(sv1,bb,doKeyUp);

				bb.delete(0,bb.length());
			}

			bb.append(f.getWord());
			pf=f;
		}
		sv=sv1;

		// A look-ahead line repeats text of a line already counted, so the count does not advance
		// for it.
		if (!len.la)
		{			
			lineCount=startLineCount+1;
		}
		else
		{
			lineCount=startLineCount;
		}

		tokenizer(sv,bb,doKeyUp);
		compFlags[3]=test;

		bb.delete(0,bb.length());

		// Computed once per line, because index() searches the shared list.
		int fileIndex=index();
		Token nf; // next token in list
		for (f=sv.getFirstWithSep(); f!=null; f=nf)
		{
			bb.append(f.getWord());
			nf=sv.getNextWithSep();

			switch (f.getToknum())
			{
			// Token 36 followed by a word that Function.is accepts becomes a FUNCTION token
			// (10009).
			case 36:
				// rewrite as FUNCTION when followed by a known function name
				if (nf!=null && nf.getToknum()==10000 && Function.is(Token.getUpperCaseWord(nf.getWord())))
				{
					f.setWord("FUNCTION");
					f.setToknum(10009);
				}
				break;

			case 10000:
				// Plain words get their keyword number unless they are listed in notReservedWords.
				f.putKeyword(notReservedWords);
				break;

			default:
				break;
			}

			// Under -svr, tokens carry the index of the -svr file entry on top of the stack;
			// otherwise they carry this preprocessor's position in the shared list.
			f.setFileIndex(compFlags[1]? svrStack.peek().intValue() : fileIndex); // svr
		}

		f=sv.getFirst();

		if (isDebugListing())
		{
			if (!len.la)
			{
				bb.append(trailer);
				writeListing(bb.toString(),0);
			}
		}
		else
		if (f!=null)
		{
			switch (f.getToknum())
			{
			// A COPY or REPLACE at the start of the line: the rest of the statement is read now
			// (under lstHold), and the whole line is listed with cpos 0, i.e. commented from the
			// start in the normal listing. Under -po the output goes to a temporary buffer first
			// (saveLst), which restoreLst writes back after the copy.
			case 377:
			case 685:
				// COPY or REPLACE statement
				if (!inExec)
				{
					saveLst();
					findEndDotCopyReplace(sv);
					writeListing(bb,sv,0);
					return sv;
				}
				writeListing(bb,sv,olstoken);
				return sv;

			// Token 434 clears both the EXEC and the SQL modes.
			case 434:
				inExec=false;
				inExecSql=false;
				break;

			// The tokens after EXEC decide SQL mode, and lstHold keeps the lines read meanwhile
			// until this line is written. EXEC SQL INCLUDE is read up to token 434 and is listed
			// as commented from column 0.
			case 476:
				inExec=true;
				lstHold=true;
				// see if the next token is SQL
				if ((f=getNextCrossLineToken(sv))!=null
					&& f.getWord().equals("SQL"))
				{
					inExecSql=true;
					if ((f=getNextCrossLineToken(sv))!=null)
					{
						if (f.getWord().equals("INCLUDE"))
						{
							inExecSql=false;
							// skip the tokens up to the end of the statement
							while ((f=getNextCrossLineToken(sv))!=null
								&& f.getToknum()!=434);
							lstHold=false;
							writeListing(bb,sv,0);
							return sv;
						}
						if (f.getWord().equals("BEGIN")
							|| f.getWord().equals("END"))
						{
							// BEGIN and END leave the SQL mode
							inExecSql=false;
						}
					}
				}
				lstHold=false;
				writeListing(bb,sv,olstoken);
				return sv;

			// A >>SOURCE FORMAT line is listed as commented from column 0; other directives use
			// olstoken.
			case 10003:
				// see if it is a SOURCE FORMAT directive
				if ((f=sv.getNext())!=null
					&& f.getWord().equals("SOURCE")
					&& (f=sv.getNext())!=null
					&& f.getWord().equals("FORMAT"))
				{
					writeListing(bb,sv,0);
					return sv;
				}
				writeListing(bb,sv,olstoken);
				return sv;

			default:
				break;
			}

			// A COPY or REPLACE later in the line: the listing comments the line from that token's
			// column onwards.
			if (olstoken<0 && !inExec)
			{
				f=sv.getNext();
				while (f!=null)
				{
					if (f.getToknum()==377
						|| f.getToknum()==685)
					{
						saveLst();
						olstoken=f.getOffset();
						findEndDotCopyReplace(sv);
						break;
					}
					f=sv.getNext();
				}
			}
			if (!noAnsi)
			{
				writeListing(bb,sv,olstoken);
			}
		}
		else
		{
			writeListing(bb,sv,-1);
		}
		return sv;
	}


	/**
	 * Only with -po: the listing output is redirected to a StringWriter, so that the text of the
	 * COPY statement can be adjusted before it reaches the real writer.
	 */
	private void saveLst()
	{
		if (ol.getOption("-po")!=null)
		{
			if (lst!=null)
			{
				lstSave=lst;
				lst=new StringWriter();
			}
		}
	}


	/**
	 * Writes the buffered -po text to the saved writer and restores that writer. pp_online is
	 * readCopy's result. With 3 (copybook not found), a '*' in column 7 of each buffered line is
	 * blanked, so the COPY statement's lines are listed as code again.
	 */
	void restoreLst(int pp_online)
	{
		if (ol.getOption("-po")!=null)
		{
			if (lstSave!=null
				&& lst!=null)
			{
				try
				{
					StringWriter tmpWriter=(StringWriter)lst;
					if (pp_online!=3)
					{
						lstSave.write(tmpWriter.toString());
					}
					else
					{
						StringBuffer sb=tmpWriter.getBuffer();
						int startPos=0;
						int startIndex=sb.indexOf(eol);
						while ( startPos < sb.length()
							&& startIndex>=0)
						{
							if (startPos+6<startIndex && sb.charAt(startPos+6)=='*')
							{
								sb.setCharAt(startPos+6,' ');
							}
							startPos=startIndex+eol.length();
							startIndex=sb.indexOf(eol,startPos);
						}
						lstSave.write(sb.toString());
					}
					tmpWriter.close();
					lst=lstSave;
					lstSave=null;
				}
				catch(IOException e)
				{
				}
			}
		}
	}


	/**
	 * Ctrl-Z and CR count as blanks, like space, LF and tab, so they end up inside separator
	 * tokens.
	 */
	public static boolean isSeparator(char ch)
	{
		return ch==' ' // 32
			|| ch=='\032' // 26
			|| ch=='\n' // 10
			|| ch=='\r' // 13
			|| ch=='\t'; // 9
	}


	// parses binary string
	static long binToNum(char[] buffer, int[] p, int endPos)
	{
		// Reads binary digits from p[0] up to endPos and returns their value. p[0] is left on the
		// last digit used, ready for the caller's loop increment; if the digits run to endPos,
		// p[0] ends at endPos. Example: "101x" from 0 gives 5 with p[0]=2. More than 64 digits
		// keep only the low 64 bits.
		long l=0;
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
			case '0':
			case '1':
				l=(l<<1)+buffer[p[0]++]-'0';
				continue;
			default:
				p[0]--;
				break;
			}
			break;
		}
		return l;
	}


	// parses hexadecimal string
	static long hexToNum(char[] buffer, int[] p, int endPos)
	{
		// Same contract for hex digits in either case. Example: "1aZ" gives 26 with p[0]=1.
		long l=0;
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				l=l*16+buffer[p[0]]-'0';
				break;
			case 'A':
			case 'B':
			case 'C':
			case 'D':
			case 'E':
			case 'F':
				l=l*16+buffer[p[0]]-'A'+10;
				break;
			case 'a':
			case 'b':
			case 'c':
			case 'd':
			case 'e':
			case 'f':
				l=l*16+buffer[p[0]]-'a'+10;
				break;
			default:
				p[0]--;
				return l;
			}
			p[0]++;
		}
		return l;
	}


	// parses octal string
	static long octToNum(char[] buffer, int[] p, int endPos)
	{
		// Same contract for octal digits. Example: "17" gives 15.
		long l=0;
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
				l=l*8+buffer[p[0]++]-'0';
				continue;
			default:
				p[0]--;
				break;
			}
			break;
		}
		return l;
	}


	static String binToString(char[] buffer, int[] p, int endPos)
	{
		// Like binToNum, but returns the digit text itself, for the debug view.
		StringBuffer sb=new StringBuffer();
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
			case '0':
			case '1':
				sb.append(buffer[p[0]++]);
				continue;
			default:
				p[0]--;
				break;
			}
			break;
		}
		return sb.toString();
	}


	static String hexToString(char []line, int []current, int max) {
		// Like hexToNum, but returns the hex digit text unchanged.
		StringBuffer hexString = new StringBuffer();
		while(current[0] < max) {
			switch(line[current[0]]) {
			case 'a': 
			case 'b': 
			case 'c': 
			case 'd': 
			case 'e': 
			case 'f': 
			case 'A': 
			case 'B': 
			case 'C': 
			case 'D': 
			case 'E': 
			case 'F': 
			case '0': 
			case '1': 
			case '2': 
			case '3': 
			case '4': 
			case '5': 
			case '6': 
			case '7': 
			case '8': 
			case '9': 
				hexString.append(line[current[0]]);
				current[0]++;
				break;
			default:
				current[0]--;
				return hexString.toString();
			}
		}
		return hexString.toString();
	}


	static String octToString(char []line, int []current, int max) {
		StringBuffer octString = new StringBuffer();
		while(current[0] < max) {
			switch(line[current[0]]) {
			case '0': 
			case '1': 
			case '2': 
			case '3': 
			case '4': 
			case '5': 
			case '6': 
			case '7': 
				octString.append(line[current[0]]);
				current[0]++;
				break;
			default:
				current[0]--;
				return octString.toString();
			}
		}
		return octString.toString();
	}


	/**
	 * Checks a prefixed literal; format is 1 for hexadecimal digits, 2 for an X string,
	 * 3 for binary and 4 for octal. X strings are returned unchanged, the others as
	 * their decimal value; null if the literal is not valid.
	 */
	static String checkHexString(String hexString,char delimiter,int format) {
		// The delimiter must be within the first three characters, which covers one- and
		// two-letter prefixes. Examples: ("B'101'", '\'', 3) gives "5", ("H'1F'", '\'', 1) gives
		// "31", ("O'19'", '\'', 4) gives null and ("X'4G'", '\'', 2) gives null. An empty literal
		// such as H'' gives "0". Digits after the closing quote are not read.
		char []hexArr = hexString.toCharArray();
		int i;
		
		for(i=0;i<3;i++) {
			if (hexArr[i] == delimiter) {
				break;
			}
		}
		if (i == 3) { // no delimiter
			return null;
		}
		if (format == 2) {
			for(i=i+1;i<hexArr.length;i++) {
				switch(hexArr[i]) {
				case 'a':
				case 'b':
				case 'c':
				case 'd':
				case 'e':
				case 'f':
				case 'A':
				case 'B':
				case 'C':
				case 'D':
				case 'E':
				case 'F':
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
					break;
				case '\'':
				case '\"':
					return hexString;
				default:
					return null;
				}
			}
			return hexString;
		} 
		StringBuffer sb = new StringBuffer();
		digits:
		for(i=i+1;i<hexArr.length;i++) {
			switch(hexArr[i]) {
			case '8':
			case '9':
			case 'a':
			case 'b':
			case 'c':
			case 'd':
			case 'e':
			case 'f':
			case 'A':
			case 'B':
			case 'C':
			case 'D':
			case 'E':
			case 'F':
				if (format != 1) {
					return null;
				}
				sb.append(hexArr[i]);
				break;
			case '0':
			case '1':
				sb.append(hexArr[i]);
				break;
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
				if (format != 4 && format != 1) {
					return null;
				}
				sb.append(hexArr[i]);
				break;
			case '\'':
			case '\"':
				break digits;
			default:
				return null;
			}
		}
		hexArr = sb.toString().toCharArray();
		int [] index = new int[] {0};
		long num;
		switch(format) {
		case 3:
			num = binToNum(hexArr,index,hexArr.length);
			break;
		case 4:
			num = octToNum(hexArr,index,hexArr.length);
			break;
		default:
			num = hexToNum(hexArr,index,hexArr.length);
		}
		return Long.toString(num);
	}

	/**
	 * Decodes pairs of hex digits into characters up to the closing delimiter and puts the result,
	 * quoted, into tok[0]. Returns true only if at least one character was built and the delimiter
	 * was found, with current[0] left after it. Example: 4142" with delimiter '"' gives "AB". A
	 * character that is not hex returns false.
	 */
	boolean hexToString(char []line, int []current, int max,char delimiter,String []tok) {
		StringBuffer strHex = new StringBuffer().append(delimiter);
		while(current[0] < max-1 && line[current[0]] != delimiter) {
			char c = 0;
			int  cnt = 0;
			while(cnt < 2 && line[current[0]] != delimiter) {
				switch(line[current[0]]) {
				case 'a': 
				case 'b': 
				case 'c': 
				case 'd': 
				case 'e': 
				case 'f': 
					c = (char)((c << 4) + (char)(line[current[0]] - 'a' + 10)); break;
				case 'A': 
				case 'B': 
				case 'C': 
				case 'D': 
				case 'E': 
				case 'F': 
					c = (char)((c << 4) + (char)(line[current[0]] - 'A' + 10)); break;
				case '0': 
				case '1': 
				case '2': 
				case '3': 
				case '4': 
				case '5': 
				case '6': 
				case '7': 
				case '8': 
				case '9': 
					c = (char)((c << 4) + (char)(line[current[0]] - '0')); break;
				default:
					return false;
				}
				cnt++;
				current[0]++;
			}
			strHex.append(c);
		}
		strHex.append(delimiter);
		tok[0] = strHex.toString();
		if(tok[0].length() > 2 && current[0] < max && line[current[0]++] == delimiter) {
			return true;
		}
		return false;
	}


	/**
	 * Tokenizes with this file's state. Under -svr the file name and line come from the -svr
	 * table, and the kind of pending prefixed literal is carried over in nextStrHex.
	 */
	private void tokenizer(TokenList tok,StringBuffer line,boolean isDebugMode) {
		int ln;
		String fn;
		if (compFlags[1]) {
			int i = svrStack.peek();
			fn = svrList.elementAt(i)[2];
			ln = svrLineNumber;
		} else {
			ln = lineCount;
			fn = fileName;
		}
		nextStrHex = tokenizer(tok,line,ln,fn,nextStrHex,decimalPoint,compFlags,
				error,inExecSql,isDebugListing(),format,isDebugMode);
	}

	/**
	 * Tokenizes a line without error reporting, optionally recognizing keywords.
	 */
	public static TokenList tokenizer(StringBuffer line,char decimalPoint,
			boolean checkKeyword,Hashtable vecTok) {
		return tokenizer(line,decimalPoint,false,checkKeyword,vecTok);
	}

	public static TokenList tokenizer(StringBuffer line,char decimalPoint,
			boolean isDebugline,boolean checkKeyword,Hashtable vecTok) {
		return tokenizer(line,0,"",decimalPoint,isDebugline,checkKeyword,vecTok);
	}

	static TokenList tokenizer(StringBuffer line,int ln,String fn,char decimalPoint,
			boolean isDebugline,boolean checkKeyword,Hashtable vecTok) {
		// Runs the main tokenizer with no flag array and no error object, so invalid prefixed
		// literals are not reported; words get keyword numbers from vecTok when checkKeyword is
		// set.
		TokenList tl = new TokenList(); 
		tokenizer(tl,line,ln,fn,0,decimalPoint,null,null,false,isDebugline,0,false);
		// keywords recognition
		if (checkKeyword) {
			for(Token t=tl.getFirst(); t != null; t = tl.getNext()) {
				if (t.getToknum() == 10000) {
					t.putKeyword(vecTok);
				}
			}
		}
		return tl;
	}



	/**
	 * A literal is continued when a '-' follows its closing quote and is either the last character
	 * or followed by a blank, a control character or the delimiter. Example: 'ABC'- at the end of
	 * the line continues, but 'ABC'-X does not.
	 */
	private static boolean isStringCont(int i,int max,char [] arr,char delimiter) {
		if (i+1 < max && arr[i+1] == '-') {
			if (i+2 < max && (arr[i+2] <= ' ' || arr[i+2] == delimiter)) {
				return true;
			} else if (i+2 < max) {
				return false;
			}
			return true;
		}
		return false;
	}


	public static int tokenizer(TokenList tList,StringBuffer line,int ln,String fn,int nextStrHex,char decimalPoint,
			boolean[] compFlags,Errors error,boolean inExecSql) {
		// Entry point for other classes, with the debug view off and format 0.
		return tokenizer(tList,line,ln,fn,nextStrHex,decimalPoint,compFlags,error,inExecSql,false,0,false);
	}

	public static int tokenizer(TokenList tList,StringBuffer line,int ln,String fn,int nextStrHex,char decimalPoint,
			boolean[] compFlags,Errors error,boolean inExecSql,
			boolean isDebugline,int format) {
		return tokenizer(tList,line,ln,fn,nextStrHex,decimalPoint,compFlags,error,inExecSql,isDebugline,format,false);
	}

	/**
	 * nextStrHex is the kind of the pending prefixed literal (1 H, 2 X, 3 B, 4 O);
	 * it is returned so that it is kept when a literal continues on the next line.
	 */
	private static int tokenizer(TokenList tList,StringBuffer line,int ln,String fn,int nextStrHex,char decimalPoint,
			boolean[] compFlags,Errors error,boolean inExecSql,
			boolean isDebugline,int format,boolean debugMode) {
		// A null flag array is replaced by a new one with every flag false, so for such callers
		// the -cm rules, task scanning and the dotted copy-name rule are all off.
		if (compFlags == null) {
			compFlags = new boolean[5];
		}
		int max = line.length();
		char [] arr = new char[max];
		line.toString().getChars(0,max,arr,0);
		int     i;
		boolean isStringX = false; // a literal prefix precedes the next quote
		boolean execFound = false;
		// sql
		if (inExecSql) {
			decimalPoint = '.';
		}
		// Each case adds its token and leaves i on the token's last character, so the loop
		// increment moves to the next one. Cases that end with break go on to the word and
		// single-character handling after the switch.
		for(i=0;i<max; i++) {
			boolean skipNational = false;
			switch(arr[i]) {
			// A run of blanks, tabs, CR, LF and Ctrl-Z becomes one separator token (10016) with
			// its exact text.
			case 0x9: case 0xa: case 0xd: case 0x1a:
			case 0x20:
			{
				int start = i;
				for(++i; i < max; i++) {
					if (!isSeparator(arr[i])) {
						break;
					}
				}
				i--;
				tList.addItem(new Token(10016,arr,start,i-start+1,ln,start,fn));
				continue;
			}
			case '"':
			case '\'':
			{
				char delimiter = arr[i];
				int start = i;
				StringBuffer sb = new StringBuffer();
				// The character before the quote is the prefix seen in the previous step. It sets
				// the literal kind and is written in front of the text. Examples: X"41" is kept as
				// X"41" with kind 2, and NX"41" as NX"41".
				if(isStringX){
					switch(arr[i-1]){
					case 'b':
					case 'B':
						nextStrHex = 3;
						sb.append('B');
						break;
					case 'h':
					case 'H':
						nextStrHex = 1;
						sb.append('H');
						break;
					case 'n':
					case 'N': sb.append('N'); break;
					case 'o':
					case 'O':
						nextStrHex = 4;
						sb.append('O');
						break;
					case 'r':
					case 'R': sb.append('R'); break;
					case 'x':
					case 'X':
						nextStrHex = 2;
						if (i > 1 && (arr[i-2]=='N'||arr[i-2]=='n')) {
							sb.append("NX");
						} else {
							sb.append('X');
						}
						break;
					}
					isStringX = false;
				}
				// Copies up to the closing delimiter; a doubled delimiter is an escaped one and
				// does not close the literal. Example: 'IT''S' stays one literal.
				for(sb.append(arr[i]),i++;i<max; i++) {
					sb.append(arr[i]);
					if (arr[i] == delimiter) {
						if (!(i+1 < max) || 
								(arr[i+1] != delimiter)) {
							break;
						}
						sb.append(arr[++i]);
					}
				}
				// A closing delimiter was found. Otherwise the literal runs to the end of the line
				// and becomes an unterminated token 10024.
				if(i<max) {
					String strHex = null;
					int hexFormat = nextStrHex;
					// without compFlags[0] an H literal is checked as an X literal
					if (hexFormat == 1 && !compFlags[0]) {
						hexFormat = 2;
					}
					// A continued literal (quote, then '-') becomes token 10014 with the hyphen in
					// its text, and only X literals are checked here. nextStrHex is not reset, so
					// the part on the continuation line keeps the same kind.
					if(isStringCont(i,max,arr,delimiter)) {
						sb.append(arr[++i]);
						if(error != null && hexFormat == 2
								&& (strHex = checkHexString(sb.toString(),delimiter,hexFormat)) == null){
							error.print(1,4,ln,start,null,null,fn);
						}
						tList.addItem(new Token(10014,strHex!=null?strHex:sb.toString(),ln,start,fn));
						continue;
					}
					// Prefixed literals are checked and, for H, B and O, converted to their
					// decimal value; an invalid one prints error 1 and keeps its text.
					if(error != null && nextStrHex != 0
							&& (strHex = checkHexString(sb.toString(),delimiter,hexFormat)) == null){
						error.print(1,4,ln,start,null,null,fn);
					}
					Token sToken;
					// X literals stay alphanumeric (10001). Valid B and O literals become numeric
					// (10002), except in the debug view. H literals become numeric only with -cm.
					// Example with -cm: H'1F' becomes numeric 31.
					switch(nextStrHex){
					case 2:
						sToken = new Token(10001,strHex!=null?strHex:sb.toString(),ln,start,fn);
						break;
					case 3:
					case 4:
						if(strHex != null && !isDebugline) {
							sToken = new Token(10002,strHex,ln,start,fn);
						} else
							sToken = new Token(10001,sb.toString(),ln,start,fn);
						break;
					default: 
						if (compFlags[0] && strHex != null && !isDebugline) {
						    sToken = new Token(10002,strHex,ln,start,fn);
						} else {
							sToken = new Token(10001,strHex!=null?strHex:sb.toString(),ln,start,fn);
						}
					}
					tList.addItem(sToken);
					nextStrHex = 0;
				} else {
					tList.addItem(new Token(10024,sb.toString(),ln,start,fn));
					nextStrHex = 0;
				}
				continue;
			}
			case '$':
			case '*':
				// "*>" (or "$>") starts a comment that runs to the end of the line. In the debug
				// view the indicator column does the same: index 6 in ANSI fixed, index 0 in
				// terminal. A period just before the comment gets a trailing blank, so it still
				// reads as the end of a sentence.
				if (i+1 < max && arr[i+1] == '>' ||
						isDebugline && i == 6 && format == 1 ||
						isDebugline && i == 0 && format == 2) {
					Token tok;
					if ((tok=tList.getLast()) != null && tok.getToknum() == 10006) {
						tok.setWord(isDebugline ? "." : ". ");
					} 
					String str = new String(arr,i,max-i).trim();
					if(str.startsWith("*>((") && str.endsWith("))")) {
						tList.addItem(new Token(10020,str,ln,i,fn));
					} else {
						if(str.startsWith("*>((") && !str.endsWith("))") && error != null) {
							error.print(106, 2, i, 7,
									str, null, fn);
						}
						tList.addItem(new Token(10005,arr,i,max-i,ln,i,fn));
						if (compFlags[3]) {
							parseTasks(arr,i,max-i,ln,fn,(format==1?6:0),error);
						}
					}
					i=max; // exit from for loop
					continue;
				}
				// Any other '*' or '$' is a single-character token.
				tList.addItem(new Token(arr[i],ln,i,fn));
				continue;
			case '-':
				// '->' followed by a name becomes one 10009 token whose text keeps the arrow, such
				// as ->field-1; the token's offset is that of the '>'.
				if (i+1 < max && arr[i+1] == '>') {
					i++;
					int start = i;
					StringBuffer name = new StringBuffer("->");
					for(++i; i < max && (Character.isLetterOrDigit(arr[i]) || arr[i] == '_' || arr[i] == '-'); i++) {
						name.append(arr[i]);
					}
					i--;
					tList.addItem(new Token(10009,name.toString(),ln,start,fn));
					continue;
				}
				// no "->": handled as a sign
			case '+':
				// A '+' or '-' before digits, or before a decimal point and a digit, starts a
				// signed number (see plusMinus).
				i = plusMinus(tList,arr,i,max,ln,fn,decimalPoint);
				continue;
			case ',':
				i = comma(tList,arr,i,max,ln,fn,decimalPoint,isDebugline);
				continue;
			case '.':
                // A period ends the copybook name, so the dotted-name rule turned on by the word
                // COPY stops here.
                compFlags[4] = false;
				if(isDebugline) {
					tList.addItem(new Token(10006,".",ln,i,fn));
					continue;
				}
				i = dot(tList,arr,i,max,ln,fn,decimalPoint);
				continue;
			case '0': case '1': case '2': case '3': case '4': 
			case '5': case '6': case '7': case '8': case '9':
				i = number(tList,arr,i,max,ln,fn,decimalPoint);
				continue;
			case ':':
				// '::' or ':>' becomes a 10018 token, and outside the debug view ':>' is rewritten
				// to '::' in the working copy. A name right after it becomes a double-quoted
				// alphanumeric literal, so ::abc gives "abc"; a quote right after it is left to
				// the literal case.
				if (i+1 < max && (arr[i+1] == ':' || arr[i+1] == '>')) {
                    tList.addItem(new Token(10018,arr,i,2,ln,i,fn));
                    if (arr[i+1] != ':' && !isDebugline) {
                        arr[i+1] = ':';
                    }                        
                    i++;
					if (i+1 < max && (arr[i+1] == '\"' || arr[i+1] == '\'')) {
						continue;
					}
					int lnToken = i;
					StringBuffer name = new StringBuffer();
					if (isDebugline) {
						lnToken++;
					} else {
						name.append('"');
					}
					for(++i;i<max;i++) {
						if (Character.isLetter(arr[i]) ||
							Character.isDigit(arr[i]) ||
							arr[i]=='_') {
							name.append(arr[i]);
						} else {
							break;
						}
					}
					i--;
					if (!isDebugline) {
						name.append('"');
					}
					tList.addItem(new Token(10001,name.toString(),ln,lnToken,fn));
					continue;
				} 
				tList.addItem(new Token(arr[i],ln,i,fn));
				continue;
			case ';': 
				if (i+1 < max && arr[i+1] == ';') {
					// ';;' becomes a single DoubleSemicolonToken.
					tList.addItem(new DoubleSemicolonToken(arr,i,0,i,fn));
					i++; // avvanza di uno il puntatore
				} else {
					tList.addItem(new Token(arr[i],ln,i,fn));
				}
				continue;
			case '=':
				if (i+1 < max && arr[i+1] == '=') {
					// '==' becomes the pseudo-text delimiter token 10004, which REPLACE and COPY
					// REPLACING use.
					tList.addItem(new Token(10004,arr,i,2,ln,i,fn));
					i++; // avvanza di uno il puntatore
				} else {
					tList.addItem(new Token(arr[i],ln,i,fn));
				}
				continue;
			case '>':
				// '>>D ' marks a debug line. In debug mode only the marker is blanked and the rest
				// of the line is tokenized; otherwise the whole line becomes one separator token,
				// so it is dropped. Any other '>>' is a directive token 10003.
				if (i+1 < max && arr[i+1] == '>') {
					if (i + 3 < max && 
					( arr[i + 2] == 'd' || arr[i + 2] == 'D' ) && arr[i + 3] == ' ') {
						if (debugMode) {
							tList.addItem(new Token(10016,"   ",ln,i,fn));
							i += 3;			
						} else {
							tList.addItem(new Token(10016,arr,i,max-i,ln,i,fn));
							i=max; // exit from for loop		
						}
					} else {
						tList.addItem(new Token(10003,arr,i,2,ln,i,fn));
						i++; // avvanza di uno il puntatore
					}
					continue;
				} 
				tList.addItem(new Token(arr[i],ln,i,fn));
				continue;
			case 'H': case 'R': case 'X':
			case 'h': case 'r': case 'x':
				// H, R or X directly before a quote is a literal prefix. Nothing is added now,
				// because the quote case reads the prefix through arr[i-1]. skipNational lets the
				// other letters fall through past the N checks.
				if (i+1 < max && (arr[i+1] == '\'' || arr[i+1] == '"')) {
					isStringX = true;
					continue;
				}
				skipNational = true;
			case 'N':
			case 'n':
				if (!skipNational) {
					// N"..." and NX"..." set the prefix in the same way.
					if (i+1 < max && (arr[i+1] == '\'' || arr[i+1] == '"')) {
						isStringX = true;
						continue;
					}
					if (i+2 < max && 
							(arr[i+1] == 'x' || arr[i+1] == 'X') &&
							(arr[i+2] == '\'' || arr[i+2] == '\"')) {
						isStringX = true;
						continue;
					}
				}
			case 'B':
			case 'O':
			case 'b':
			case 'o':
			{
				int start = i;
				// B and O prefixes count only with -cm. Without it, B'...' is read as the word B
				// followed by a literal.
				if (arr[i] == 'B' || arr[i] == 'b') {
					if (i+1 < max) {
						switch(arr[i+1]) {
						case '\'':
						case '\"':
							if (compFlags[0]) {
								isStringX = true;
								continue;
							}
							break;
						// B# followed by binary digits is a number: B#101 gives 5, or "B#101" in
						// the debug view.
						case '#': 
						{
							i+=2;
							int[] index = new int[1];
							index[0] = i;
							String binStr = isDebugline?arr[i-2]+"#"+binToString(arr,index,max):
								Long.toString(binToNum(arr,index,max));
							tList.addItem(new Token(10002,binStr,ln,start,fn));
							i = index[0];
							continue;
						}
						} // end switch 
					}
				} else if (arr[i] == 'O' || arr[i] == 'o') {
					if (i+1 < max) {
						switch(arr[i+1]) {
						case '\'':
						case '\"':
							if (compFlags[0]) {
								isStringX = true;
								continue;
							}
							break;
						case '#':
						{
							i+=2;
							int[] index = new int[1];
							index[0] = i;
							String octStr = isDebugline?arr[i-2]+"#"+octToString(arr,index,max):
								Long.toString(octToNum(arr,index,max));
							tList.addItem(new Token(10002,octStr,ln,start,fn));
							i = index[0];
							continue;
						}
						}// end switch
					}
				} else if (i+1 < max && arr[i+1] == '#') {
					// H#, R#, X# or N# followed by hex digits is a hex number. Example: X#1F gives
					// 31.
					i+=2;
					int[] index = new int[1];
					index[0] = i;
					String hexStr = isDebugline?arr[i-2]+"#"+hexToString(arr,index,max):
						Long.toString(hexToNum(arr,index,max));
					tList.addItem(new Token(10002,hexStr,ln,start,fn));
					i = index[0];
					continue;
				}
				break;
			}
			case '|':
			{
				// Outside EXEC SQL, '|' starts a comment that runs to the end of the line and is
				// kept as a separator token; inside SQL it is an operator.
				if(inExecSql) {
					tList.addItem(new Token(arr[i],ln,i,fn));
					continue;
				}
				Token tok;
				if ((tok=tList.getLast()) != null &&
						tok.getToknum() == 10006) {
					tok.setWord(isDebugline ? "." : ". ");
				}
				tList.addItem(new Token(10016,arr,i,max-i,ln,i,fn));
				if(compFlags[3]){
					parseTasks(arr,i,max-i,ln,fn,(format==1?6:0),error);
				}
				i=max; // exit from for loop
				continue;
			}
			default:
				break;
			}
			if (Character.isLetter(arr[i])) {
				// When the line's first token is number 1, a word right after '-' or '_' absorbs
				// them: the hyphen tokens already added are removed, and the word starts at the
				// first of them.
				if (i > 0 && (arr[i-1] == '-' || arr[i-1] == '_') &&
						tList.getItemNum() >= 2 && 
						tList.getFirst().getToknum() == 1) {
					tList.getLast();
					while(i > 0 && (arr[i-1] == '-' || arr[i-1] == '_')) {
						i--;
						tList.deleteCurrent();
					}
				}
				int start = i;
				// A word runs over letters, digits, '-' and '_'.
				for(i++; i < max; i++) {
					if (Character.isLetter(arr[i]) || Character.isDigit(arr[i]) || 
							arr[i] == '-' || arr[i] == '_') {
						continue;
					} else if (arr[i] == '.' && compFlags[4]
							&& i+1 < max &&
							(Character.isLetter(arr[i+1]) || Character.isDigit(arr[i+1]))) {
						// after COPY a dot followed by a letter or digit belongs to the name
						continue;
					}
					break;
				}
				i--;
				Token tok;
				tList.addItem(tok=new Token(10000,arr,start,i-start+1,ln,start,fn));
				// COPY turns the dotted-name rule on until the next period. EXEC followed by SQL
				// on the same line switches this call into SQL mode.
				if (tok.getWord().equalsIgnoreCase("COPY")) {
					compFlags[4] = true;
				} else if (tok.getWord().equalsIgnoreCase("EXEC")) {
					execFound = true;
				} else if (tok.getWord().equalsIgnoreCase("SQL") && execFound) {
					inExecSql = true;
				}
			} else {
				// Any other character becomes a single-character token.
				tList.addItem(new Token(arr[i],ln,i,fn));
			}
		}
		return nextStrHex;
	}


	/**
	 * Traverse a comment and search tasks like "todo" or "fixme"
	 */
	private static void parseTasks(char[] text, int offset, int length,
			int lineNumber, String fileName, int colPre, Errors errors) {

		String comment = new String(text, offset, length);
		String lowerComment = comment.toLowerCase();
		Matcher matcher = TASK_PATTERN.matcher(lowerComment);
		int start = -1;
		int type = -1;
		while (matcher.find()) {
			if (start >= 0) {
				errors.printTask(type, lineNumber, colPre + start,
						comment.substring(start, matcher.start()), fileName);
			}
			start = matcher.start();
			// 0 for "todo", 1 for "fixme"
			type = lowerComment.substring(matcher.start(), matcher.end())
					.equals("todo") ? 0 : 1;
		}
		if (start >= 0) {
			errors.printTask(type, lineNumber, colPre + start,
					comment.substring(start), fileName);
		}
	}


	private static int number(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator) {
		// Reads digits from sourceIndex. Digits followed by a letter, '-' or '_' form a word
		// (10000) with trailing hyphens trimmed; otherwise they form a numeric token (10002). A
		// decimal separator followed by a digit adds the separator token and the fraction digits
		// as separate tokens, plus an "E" token when E is followed by more text. Returns the index
		// of the last character used. Example: "12.50E+3" gives 12, ".", 50 and E, and the caller
		// then reads +3.
		int tokenStart = sourceIndex;
		// Manage numbers.
		for (sourceIndex++; (sourceIndex < sourceLength)
				&& (Character.isDigit(source[sourceIndex])); sourceIndex++)
			;
		if ((sourceIndex < sourceLength)
				&& (Character.isLetter(source[sourceIndex])
						|| source[sourceIndex] == '-' || source[sourceIndex] == '_')) {
			// digits followed by letters form a word
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (Character.isLetter(source[sourceIndex])
							|| Character.isDigit(source[sourceIndex])
							|| source[sourceIndex] == '-' || source[sourceIndex] == '_'); sourceIndex++) {
			}
			for (sourceIndex--; source[sourceIndex] == '-'
					|| source[sourceIndex] == '_'; sourceIndex--) {
			}
			parsingElements.addItem(new Token(10000, source,
					tokenStart, sourceIndex - tokenStart + 1, lineNumber,
					tokenStart, sourceFileName));
		} else {
			sourceIndex--;
			parsingElements.addItem(new Token(10002, source,
					tokenStart, sourceIndex - tokenStart + 1, lineNumber,
					tokenStart, sourceFileName));
		}
		if ((sourceIndex + 2 < sourceLength)
				&& source[sourceIndex + 1] == decimalSeparator
				&& Character.isDigit(source[sourceIndex + 2])) {
			// Manage number with decimals.
			if (decimalSeparator == '.') {
				parsingElements.addItem(new Token(10006, ".",
						lineNumber, ++sourceIndex, sourceFileName));
			} else {
				parsingElements.addItem(new Token(44, ",",
						lineNumber, ++sourceIndex, sourceFileName));
			}
			sourceIndex++;
			tokenStart = sourceIndex;
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (Character.isDigit(source[sourceIndex])); sourceIndex++) {
			}
			if (--sourceIndex >= tokenStart) {
				parsingElements.addItem(new Token(10002, source,
						tokenStart, sourceIndex - tokenStart + 1, lineNumber,
						tokenStart, sourceFileName));
				if ((sourceIndex + 2 < sourceLength)
						&& (source[sourceIndex + 1] == 'E' || source[sourceIndex + 1] == 'e')) {
					parsingElements.addItem(new Token(10022, "E",
							lineNumber, ++sourceIndex, sourceFileName));
				}
			}
		}
		return sourceIndex;
	}


	private static int dot(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator) {
		// Trailing blanks of the line are ignored. With '.' as the decimal point, a dot that is
		// followed by a digit and not preceded by a letter starts a decimal: an empty numeric
		// token and "." are added, and the digits are read next. Otherwise the period token is ".
		// " at the end of the line or before blanks, and "." before other text. Example: "A.  B"
		// gives ". ", and "A.B" gives ".".
		for (; sourceLength > 1 && isSeparator(source[sourceLength - 1]); sourceLength--) {
			// Ignore trailing separators
		}
		if ('.' == decimalSeparator && (sourceIndex + 1 < sourceLength)
				&& (Character.isDigit(source[sourceIndex + 1]))
				&& !(sourceIndex != 0 && Character
						.isLetter(source[sourceIndex - 1]))) {
			// Handle decimal with initial dot. Parser should manage it.
			parsingElements.addItem(new Token(10002, "",
					lineNumber, sourceIndex, sourceFileName));
			parsingElements.addItem(new Token(10006, ".", lineNumber,
					sourceIndex, sourceFileName));
		} else {
			int tokenStart = sourceIndex;
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (isSeparator(source[sourceIndex])); sourceIndex++) {
			}
			if ((sourceIndex == sourceLength)
					&& (sourceIndex - tokenStart == 1)) {
				parsingElements.addItem(new Token(10006, ". ",
						lineNumber, tokenStart, sourceFileName));
			} else {
				sourceIndex--;
				int len = sourceIndex - tokenStart + 1;
				int len2 = len > 2 ? 2 : len;
				parsingElements.addItem(new Token(10006, source,
						tokenStart, len2, lineNumber, tokenStart,
						sourceFileName));
			}
		}
		return sourceIndex;
	}


	private static int comma(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator, boolean tandem) {
		// With ',' as the decimal point, ",5" starts a decimal in the same way as the dot case.
		// Otherwise a comma at the end of the line becomes ", ", and so does one followed by
		// blanks and then a '|' or "*>" comment outside the debug view. Any other comma keeps its
		// following blanks in its text.
		if (',' == decimalSeparator && (sourceIndex + 1 < sourceLength)
				&& (Character.isDigit(source[sourceIndex + 1]))
				&& !(sourceIndex != 0 && Character
						.isLetter(source[sourceIndex - 1]))) {
			// Handle decimal with initial comma. Parser should manage it.
			// Create an empty numeric literal followed by the comma
			parsingElements.addItem(new Token(10002, "",
					lineNumber, sourceIndex, sourceFileName));
			parsingElements.addItem(new Token(44, ",", lineNumber,
					sourceIndex, sourceFileName));
		} else {
			int tokenStart = sourceIndex;
			for (sourceIndex++; (sourceIndex < sourceLength)
					&& (isSeparator(source[sourceIndex])); sourceIndex++) {
			}
			if ((sourceIndex == sourceLength)
					&& (sourceIndex - tokenStart == 1)) {
				parsingElements.addItem(new Token(44, ", ",
						lineNumber, tokenStart, sourceFileName));
			} else if (!tandem
					&& ((sourceIndex < sourceLength && source[sourceIndex] == '|') || (sourceIndex + 1 < sourceLength
							&& source[sourceIndex] == '*' && source[sourceIndex + 1] == '>'))) {
				sourceIndex--;
				parsingElements.addItem(new Token(44, ", ",
						lineNumber, tokenStart, sourceFileName));
			} else {
				sourceIndex--;
				parsingElements.addItem(new Token(44, source,
						tokenStart, sourceIndex - tokenStart + 1, lineNumber,
						tokenStart, sourceFileName));
			}
		}
		return sourceIndex;
	}


	private static int plusMinus(TokenList parsingElements, char[] source,
			int sourceIndex, int sourceLength, int lineNumber,
			String sourceFileName, char decimalSeparator) {
		// "+.5" gives a numeric token holding only the sign, then the separator token, and the
		// digits are read next. "+5" goes to number with the sign inside the token, and a sign on
		// its own is a single-character token.
		if ((sourceIndex + 2 < sourceLength)
				&& (source[sourceIndex + 1] == decimalSeparator)
				&& (Character.isDigit(source[sourceIndex + 2]))) {
			// Handle float: Ex. +.1
			parsingElements.addItem(new Token(10002, "" + source[sourceIndex],
					lineNumber, sourceIndex, sourceFileName));
			if (decimalSeparator == '.') {
				parsingElements.addItem(new Token(10006, ".",
						lineNumber, ++sourceIndex, sourceFileName));
			} else {
				parsingElements.addItem(new Token(44, ",",
						lineNumber, ++sourceIndex, sourceFileName));
			}
		} else if ((sourceIndex + 1 < sourceLength)
				&& Character.isDigit(source[sourceIndex + 1])) {
			// Signed number
			sourceIndex = number(parsingElements, source, sourceIndex,
					sourceLength, lineNumber, sourceFileName, decimalSeparator);
		} else {
			parsingElements.addItem(new Token(source[sourceIndex], lineNumber,
					sourceIndex, sourceFileName));
		}
		return sourceIndex;
	}

	
	// class used to manage >>IF, >>ELSE and >>END-IF
	private static class Branch {
		// reference to the token containing the >>IF
		Token directive;
		// true if the block is in some way false
		boolean skip;
		// reference to the >>WHEN directive
		Token eval;

	    // directive is an IF or a ELSE directive.
		Branch(Token directive, boolean skip) {
			this.directive = directive;
			this.skip = skip;
		}

	    // directive is an WHEN directive.
		Branch(Token directive, Token eval) {
			this.directive = directive;
			this.eval = eval;
		}
		
		@Override
		public String toString() {
			if(eval == null) {
				return ">>IF   line "+directive.getFLN();
			} else {
				return ">>WHEN line "+directive.getFLN()+", cond="+eval;
			}
		}
	}


	/**
	 * Compares the codes as integers when both parse, so "010" and "10" are equal; otherwise they
	 * are compared as strings.
	 */
	int compare(Token x, Token y) {
		// Extract string from elements passed as arguments
		String message1 = x.getCode();
		String message2 = y.getCode();

		int cc;
		try {
			// Compare as integers
			cc = Integer.parseInt(message1) - Integer.parseInt(message2);
		} catch (NumberFormatException e) {
			// Compare as strings
			cc = message1.compareTo(message2);
		}

		return cc;
	}


	/**
	 * Joins the picture string after PIC or PICTURE into one 10023 token that starts at tk; a
	 * leading 548 token is skipped. Words are appended until a ';' token (59), a period or comma
	 * with a blank after it, or a blank that neither follows token 1 nor lies inside parentheses.
	 * Example: "ZZ9.99 VALUE" gives "ZZ9.99". Returns null when tk is null.
	 */
	private Token getPicture(TokenList sourceTokens, Token tk) {
		Token tk2 = null;
		Token previous = null;
		boolean parenthesisActivated = false;
		Token result = null;

		if (tk != null) {
			// A leading token 548 is skipped, and the picture starts at the token after it.
			if (tk.getToknum() == 548)
				tk = sourceTokens.getNext();

			if (tk != null) {
				tk.setToknum(10023);
				result = tk;
				if (sourceTokens.atEnd()) {
					tk2 = getNextCrossLineToken(sourceTokens, true);
				} else {
					tk2 = sourceTokens.getNextWithSep();
				}
				while (tk2 != null && tk2.getToknum() != 59
						&& !(tk2.getToknum() == 10016
								&& !(previous != null && previous.getToknum() == 1) &&
								!parenthesisActivated)) {
					// A period or comma with a blank after it (". " or ", ") ends the picture, and
					// the cursor steps back so the caller sees that token.
					if ((tk2.getToknum() == 10006 || tk2
							.getToknum() == 44)
							&& tk2.getWord().length() > 1) {
						sourceTokens.getPreviousWithSep();
						break;
					}
					if (!(tk2.getToknum() == 10016 || tk2.getToknum() == 1)) {
						if (tk2.getToknum() == 40) {
							parenthesisActivated = true;
						}
						if (tk2.getToknum() == 41) {
							parenthesisActivated = false;
						}
						result.setWord(result.getWord() + tk2.getWord());
					}
					previous = tk2;
					if (!sourceTokens.atEnd()) {
						tk2 = sourceTokens.deleteCurrentWithSep();
					} else {
						// Across a line break, the picture goes on only after token 1 or inside
						// parentheses; otherwise the new token is pushed back.
						tk2 = getNextCrossLineToken(sourceTokens, true);
						if (tk2 != null && tk2.getToknum() != 1
								&& !parenthesisActivated) {
							sourceTokens.getPreviousWithSep();
							break;
						}
					}
				}
			}
		}
		return result;
	}


	/**
	 * A null vector is allowed; tokens are then only consumed and not kept.
	 */
	private void addElement(Vector elements, Token el) {
		if (elements != null) {
			elements.addElement(el);
		}
	}


	@Override
	public int getLine(Vector sourceTokens) {
		return getLine(sourceTokens, null);
	}


	/**
	 * Moves forward when the next token's word equals val; otherwise steps back, leaving the
	 * cursor where it was.
	 */
	private static boolean nextEquals(TokenList src, String val) {
		Token nextToken = src.getNext();
		if (nextToken != null && val.equals(nextToken.getWord())) {
			return true;
		}
		src.getPrevious();
		return false;
	}

	/**
	 * Reads the next source line and adds its tokens to the given vector, acting on the
	 * directives it holds. Returns -1 at the end of the source, 0 for a "*>" line met while
	 * a picture string is pending, 1 otherwise.
	 */
	int getLine(Vector tokens,TokenManager tm) {
		int curSeq = 0;
		// An open copybook supplies lines first. When it reaches its end (-1), its footer is
		// written, it is closed, and reading goes on in this file within the same call.
		if(copy!=null) {
			int ret = copy.getLine(tokens,tm);
			if(ret>=0) {
				return ret;
			}
			copy.fileFooter();
			copy.closeSource();
			copy = null;
		}
		// This is the top branch as it stood before this line. A directive on this line toggles it
		// (419) or pops it (435, 433).
		Branch branch = skipping.isEmpty() ? null : (Branch)skipping.peek();
		// skip becomes true when any open branch on the stack skips, not only the innermost one.
		boolean skip = false;
		boolean debugging = tm!=null?tm.debuggingMode:false;
		if(branch!=null) {
			for(int i=skipping.size()-1; i>=0&&!skip; i--) {
				Branch tmp = (Branch)skipping.elementAt(i);
				skip = tmp.skip;
			}
		}
		//Get the next line
		StringBuffer strAppo = new StringBuffer();
		TokenList tokenizedLine;
		if((tokenizedLine = getTokenizedLine(strAppo,debugging))==null) {
			return -1;
		}
		strAppo.delete(0,strAppo.length());

		// While skipping, only the conditional directives are looked at
		if(skip&&!isDebugListing()) {
			if(tokenizedLine.getItemNum()<2) {
				return 1;
			}
			Token t1 = tokenizedLine.getFirst();
			if(t1==null || t1.getToknum()!=10003) {
				return 1;
			}
			t1 = tokenizedLine.getNext();
			if(t1==null) {
				return 1;
			}
			switch(t1.getToknum()) {
			case 419:
			case 433:
			case 435:
			case 469:
			case 526:
			case 813:
				break;
			default:
				return 1;
			}
		}

		Token currToken = tokenizedLine.getFirst();

		// A picture string left pending by the previous line
		if(picture&&currToken!=null&&currToken.getToknum()!=10003) {
			if(currToken.getOffset()==0&&currToken.getWord().charAt(0)=='*'&&
					currToken.getWord().charAt(1)=='>') {
				return 0;
			}
			if((currToken = getPicture(tokenizedLine,currToken))!=null) {
				addElement(tokens,currToken);
				curSeq++;
				picture = false;
				currToken = tokenizedLine.getNext();
			}
		}

		// Process the tokens of the line
		for(; currToken!=null; currToken = tokenizedLine.getNext()) {
			// In debug listing mode, 377, 685, 10003 and 10004 go on to the usual handling. All
			// other tokens except EXEC are passed through as they are.
			if(isDebugListing()) {
				switch(currToken.getToknum()) {
				case 377:
				case 685:
				case 10003:
				case 10004:
					break;
				// EXEC SQL INCLUDE must still open its copybook in the debug view. The look-ahead
				// is undone by returning to the saved position.
				case 476: {
					int pos = tokenizedLine.getCurrentIndex();
					Token next;
					boolean isInclude = false;
					if((next = getNextCrossLineToken(tokenizedLine))!=null) {
						if(next.getWord().equals("SQL")) {
							if((next = getNextCrossLineToken(tokenizedLine))!=null) {
								if(next.getWord().equals("INCLUDE")) {
									isInclude = true;
									curSeq = 0;
								}
							}
						}
					}
					currToken = tokenizedLine.getAt(pos);
					// EXEC SQL INCLUDE goes on to the usual processing
					if(isInclude) {
						break;
					}
					addElement(tokens,currToken);
					curSeq++;
					continue;
				}
				default:
					addElement(tokens,currToken);
					curSeq++;
					continue;
				}
			}
			// Inside EXEC SQL every token passes through unchanged until 434 closes it.
			if(inExecSql) {
				addElement(tokens,currToken);
				curSeq++;
				if(currToken.getToknum()==434) {
					inExecSql = inExec = false;
				}
			} else {
				switch(directingNum(currToken)) {
				// After one of these tokens, unless the format is free, a following period is
				// added and the tokens after it at offset 4 or more are dropped, across lines,
				// until one at offset 0-3 appears. A new statement then starts (curSeq 0). The
				// last token read is stepped back to, so the loop reads it again.
				case 285:
				case 390:
				case 391:
				case 540:
				case 683:
				case 714: {
					addElement(tokens,currToken);
					curSeq++;
					Token tmp;
					if(getFormat()!=3&&
							(tmp = getNextCrossLineToken(tokenizedLine,false,
									false))!=null) {
						if(tmp.getToknum()==10006) {
							addElement(tokens,tmp);
							curSeq++;
							// Skip the following tokens that start at column 4 or beyond
							for(;(tmp = getNextCrossLineToken(tokenizedLine,false,
									false))!=null;) {
								if(tmp.getOffset()<4) {
									break;
								}
							}
							curSeq = 0;
						}
						ungetNextCrossLineToken(tokenizedLine);
					}
					continue;
				}
				case CBL:
				case PROCESS:
					// Before the program's first statement, a CBL or PROCESS line is dropped
					// whole. Elsewhere the word falls through to the REPLACE and period checks and
					// is then added as an ordinary token.
					if(!programStarted&&curSeq==0) {
						while(tokenizedLine.getNext()!=null) {
							;
						}
						continue;
					}
					/* Falls through */
				case 10004:
					// A '==' met while a REPLACE is interrupted resumes that statement. The token
					// is pushed back so setReplaceList reads it first.
					if(inReplace) {
						ungetNextCrossLineToken(tokenizedLine);
						setReplaceList(tokenizedLine,currToken);
						continue;
					}
					/* Falls through */
				case 10006:
					// The period that ends an interrupted REPLACE clears the in-replace state and
					// is not passed on.
					if(inReplace) {
						setInReplace(false);
						continue;
					}
					break;
				case 377: { // COPY
					Token next;
					if((next = tokenizedLine.getNext())!=null) {
						// COPY RESOURCE names a file that is registered with the token manager
						// instead of having its text copied.
						if("RESOURCE".equals(next.getWord())) {
							File f = doCopyResource(tokenizedLine,next);
							if((f!=null)&&(tm!=null)) {
								tm.addCopyResource(f);
							}
						} else {
							tokenizedLine.getPrevious();
							// When doCopy stops on an error, the rest of the statement up to its
							// period is skipped.
							if(doCopy(tokenizedLine,currToken)) {
								Token t;
								while((t = getNextCrossLineToken(tokenizedLine))!=null&&
										t.getToknum()!=10006) {
									;
								}
							}
						}
					} else {
						error.print(6,4,currToken.getFLN(),currToken.getOffset(),null,null,fileName);
					}
					continue;
				}
				case EJECT:
				case 458:
				case SKIP1:
				case SKIP2:
				case SKIP3:
					// At the start of a statement these words drop the rest of the line. Inside a
					// statement they are error 4, except in EXEC blocks, where they are passed
					// through.
					if(curSeq>0) {
						if(inExec) {
							addElement(tokens,currToken);
						} else {
							error.print(4,4,currToken.getFLN(),currToken.getOffset(),null,
									null,fileName);
						}
					} else {
						// The rest of the line is not processed
						while(tokenizedLine.getNext()!=null) {
							;
						}
					}
					continue;
				case 476: { // EXEC
					// EXEC is special only at the start of a sequence. EXEC SQL INCLUDE goes to
					// doInclude, and EXEC SQL BEGIN/END DECLARE is dropped up to 434. Any other
					// form puts back exactly the lookahead tokens it read and passes EXEC through.
					if(curSeq==0) {
						inExec = true;
						Token next;
						if((next = getNextCrossLineToken(tokenizedLine))!=null) {
							if(next.getWord().equalsIgnoreCase("SQL")) {
								// execSql stays set once any EXEC SQL is met. inExecSql ends at
								// 434.
								execSql = true;
								inExecSql = true;
								if((next = getNextCrossLineToken(tokenizedLine))!=null) {
									if(next.getWord().equalsIgnoreCase("INCLUDE")) {
										doInclude(tokenizedLine,next);
										inExecSql = inExec = false;
										tokenizedLine.getLast();
										continue;
									} else if(next
											.getWord()
											.equalsIgnoreCase("BEGIN")||
											next
											.getWord()
											.equalsIgnoreCase("END")) {
										Token next0;

										if((next0 = getNextCrossLineToken(tokenizedLine))!=null) {
											if(next0
													.getWord()
													.equalsIgnoreCase(
															"DECLARE")) {
												for(Token tmp;(tmp = getNextCrossLineToken(
														tokenizedLine))!=null;) {
													if(tmp.getToknum()==434) {
														break;
													}
												}
												inExecSql = inExec = false;
												tokenizedLine.getLast();
												continue;
											} else {
												// Three tokens were read after EXEC (SQL, BEGIN or
												// END, and the one after), so all three are pushed
												// back.
												ungetNextCrossLineToken(tokenizedLine);
												ungetNextCrossLineToken(tokenizedLine);
												ungetNextCrossLineToken(tokenizedLine);
												addElement(tokens,currToken);
												curSeq++;
												continue;
											}
										} else {
											ungetNextCrossLineToken(tokenizedLine);
											ungetNextCrossLineToken(tokenizedLine);
											addElement(tokens,currToken);
											curSeq++;
											continue;
										}
									} else {
										ungetNextCrossLineToken(tokenizedLine);
										ungetNextCrossLineToken(tokenizedLine);
										addElement(tokens,currToken);
										curSeq++;
										continue;
									}
								} else {
									ungetNextCrossLineToken(tokenizedLine);
									addElement(tokens,currToken);
									curSeq++;
									continue;
								}
							}
							ungetNextCrossLineToken(tokenizedLine); // Return to the previous token
							addElement(tokens,currToken);
							curSeq++;
							continue;
						}
						addElement(tokens,currToken);
						curSeq++;
						continue;
					}
					addElement(tokens,currToken);
					curSeq++;
					continue;
				}
				case 636:
				case 637: {
					// The picture string after 636 or 637 is joined into one token. If the line
					// ends first, picture stays set and the next line supplies the string.
					addElement(tokens,currToken);
					curSeq++;
					Token t1;
					if((t1 = getPicture(tokenizedLine,tokenizedLine.getNext()))!=null) {
						addElement(tokens,t1);
						curSeq++;
					} else {
						picture = true;
					}
					continue;
				}
				case 685:
					// A REPLACE statement is parsed into the replace list, and its tokens are not
					// passed on.
					setReplaceList(tokenizedLine,currToken);
					continue;
				case 10003: { // directive
					Token t = currToken;
					// A directive must start its statement. One in the middle is reported (error
					// 4) but still processed.
					if(curSeq>0) {
						error.print(4,4,currToken.getFLN(),currToken.getOffset(),null,
								null,fileName);
					}
					Token tFLN = currToken;
					Token next;
					if((next = tokenizedLine.getNext())!=null) {
						// 632 ends directive handling, and the tokens after it are processed as
						// usual.
						if(next.getToknum()==632) {
							continue;
						}
						// SOURCE FORMAT [IS] FIXED, FREE, TERMINAL or VARIABLE pushes a format for
						// the following lines; PREVIOUS pops back, and any other word is error
						// 100.
						if("SOURCE".equals(next.getWord())&&
								(next = tokenizedLine.getNext())!=null&&
								"FORMAT".equals(next.getWord())) {
							if((next = tokenizedLine.getNext())!=null&&
									"IS".equals(next.getWord())) {
								next = tokenizedLine.getNext();
							}
							if(next!=null) {
								if("FIXED".equals(next.getWord())) {
									setFormat(1);
								} else if("FREE".equals(next.getWord())) {
									setFormat(3);
								} else if("TERMINAL".equals(next.getWord())) {
									setFormat(2);
								} else if("VARIABLE".equals(next.getWord())) {
									setFormat(4);
								} else if("PREVIOUS".equals(next.getWord())) {
									resetFormat();
								} else {
									error.print(100,4,next.getFLN(),next.getOffset(),null,
											null,fileName);
								}
							} else {
								error.print(100,4,t.getFLN(),t.getOffset(),null,null,
										fileName);
							}
						} else if(next.getToknum()==526) {
							// 526 opens a conditional block. PreCondition parses and evaluates the
							// rest of the line with this preprocessor and the current program, and
							// a Branch that skips when the result is false is pushed. Parse errors
							// are printed only when not already skipping.
							if(!ignoreConditions) {
								PreCondition cond = new PreCondition(this,tokenizedLine,tm!=null?tm.getCurrentPcc():null);
								int retCond = cond.parse();
								if(retCond!=0) {
									if(!skip) {
										error.print(retCond,4,next.getFLN(),next.getOffset(),
												null,null,fileName);
									}
								}
								if(cond.evaluate()) {
									skipping.push(new Branch(next,false));
								} else {
									skipping.push(new Branch(next,true));
								}
							}
						} else if(next.getToknum()==419) {
							// 419 flips the branch that was innermost before this line; with no
							// open branch it is error 100.
							if(!ignoreConditions) {
								if(branch==null) {
									error.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									branch.skip = !branch.skip;
								}
							}
						} else if(next.getToknum()==435) {
							// 435 closes the innermost branch; with none open it is error 100.
							if(!ignoreConditions) {
								if(branch==null) {
									error.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									skipping.pop();
								}
							}
						} else if(next.getToknum()==469) {
							// 469 starts an evaluation on a named constant: a Branch holding the
							// constant's value is pushed, and later 813 arms compare against it.
							// An unknown name is error 111.
							if(!ignoreConditions) {
								next = tokenizedLine.getNext();
								if(next!=null) {
									Token cstVal;
									if((cstVal = getConstant(next.getWord()))!=null) {
										// The new branch's skip starts false, so lines before the
										// first arm are processed.
										skipping.push(new Branch(next,cstVal));
									} else {
										error.print(111,4,next.getFLN(),next.getOffset(),
												next.getWord(),null,fileName);
									}
								} else {
									error.print(100,4,t.getFLN(),t.getOffset(),null,null,
											fileName);
								}
							}
						} else if(next.getToknum()==433) {
							// 433 closes an evaluation; it is error 100 unless the innermost
							// branch is an evaluation branch.
							if(!ignoreConditions) {
								if(branch==null||branch.eval==null) {
									error
									.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									skipping.pop();
								}
							}
						} else if(next.getToknum()==813) {
							if(!ignoreConditions) {
								if(branch==null||branch.eval==null) {
									error
									.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									next = tokenizedLine.getNext();
									if(next!=null) {
										// With 623 the arm is taken only if no earlier arm
										// matched. Otherwise it is taken only if none matched yet
										// and the arm value compares equal to the evaluated value.
										if(next.getToknum()==623) {
											// Example: evaluating a constant 2 with arms 1, 2 and
											// 623 skips arm 1 and takes arm 2, which clears the
											// value, so 623 is skipped.
											branch.skip = (branch.eval.getWord()==null);
										} else {
											branch.skip =
												(branch.eval.getWord()==null||
												compare(next,branch.eval)!=0);
										}
										// Clearing the evaluated word marks the evaluation as
										// matched, so every later arm, including 623, is skipped.
										if(!branch.skip) {
											branch.eval.setWord(null);
										}
									} else {
										error.print(100,4,t.getFLN(),t.getOffset(),null,
												null,fileName);
									}
								}
							}
						} else if("PROPAGATE".equals(next.getWord())) {
							// No operand or 616 turns propagate on, 613 turns it off, and anything
							// else reports error 5.
							if((next = tokenizedLine.getNext())!=null&&
									next.getToknum()!=616) {
								if(next.getToknum()==613) {
									propagate = false;
								} else {
									error.print(5,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								}
							} else {
								propagate = true;
							}
						} else if("IMP".equals(next.getWord())) {
							// IMP OPTION followed by a literal adds compiler options while
							// compiling. Each blank-separated option goes through ol.addOption,
							// and unknown ones are error 5. A change of -sp= or -ce= clears a
							// caching finder. Afterwards -cpanv, the option check and the word
							// tables are refreshed. IMP MARGIN-R IS AFTER END OF RECORD switches
							// to long-line format.
							if((next = tokenizedLine.getNext())!=null) {
								if("OPTION".equals(next.getWord())) {
									if((next = tokenizedLine.getNext())!=null&&
											next.getToknum()==10001) {
										String plain = next.getPlain();
										StringTokenizer optionList =
											new StringTokenizer(plain);
										while(optionList.hasMoreTokens()) {
											String option = optionList.nextToken();
											String tmpOption;
											if((tmpOption = ol.addOption(option))!=null) {
												if(tmpOption.equals("-sp=")||
														tmpOption.equals("-ce=")) {
													if(getFileFinder() instanceof CachedFileFinder) {
														((CachedFileFinder)getFileFinder()).clearCache();
													}
												}
											} else {
												error.print(5,4,next.getFLN(),
														next.getOffset(),option,null,
														fileName);
											}
										}
										panvalet = ol.getOption("-cpanv")!=null;
										ol.checkOptions();
										if(ol.hasErrors()) {
											error.print(ol.getErrorNum(),4,next.getFLN(),
													next.getOffset(),
													plain,null,fileName);
										}
										initRW(false);
									} else {
										error.print(5,4,next!=null?next.getFLN():t.getFLN(),
												t.getOffset(),t.getWord(),null,fileName);
									}
									ol.notifyListChanges();
								} else if("MARGIN-R".equals(next.getWord())) {
									if(nextEquals(tokenizedLine,"IS")&&
											nextEquals(tokenizedLine,"AFTER")&&
											nextEquals(tokenizedLine,"END")&&
											nextEquals(tokenizedLine,"OF")&&
											nextEquals(tokenizedLine,"RECORD")) {
										setFormat(5);
									} else {
										error.print(5,4,next.getFLN(),next.getOffset(),
												next.getWord(),null,fileName);
									}
								} else {
									error.print(5,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								}
							} else {
								error.print(5,4,t.getFLN(),t.getOffset(),
										t.getWord(),null,fileName);
							}
						} else if(next.getToknum()==467) {
							// 467 passes the rest of the line on as one 10026 token, with a blank
							// after each word; for example, words A and B give "A B ".
							int off = next.getOffset();
							int fln = next.getFLN();
							String str = "";
							while((next = tokenizedLine.getNext())!=null) {
								str += next.getWord()+" ";
							}
							addElement(tokens,new Token(10026,str,fln,off,fileName));
						} else if("DEFINE".equals(next.getWord())) {
							if((next = tokenizedLine.getNext())!=null) {
								if(next.getToknum()==10009) {
									Token def = next;
									Token val = null;
									Token fromEq = null;
									boolean defRem = false;
									boolean constant = false;
									if((next = tokenizedLine.getNext())!=null&&
											next.getToknum()==280) {
										next = tokenizedLine.getNext();
									}
									if(next!=null) {
										switch(next.getToknum()) {
										case 613:
											defRem = true;
											break;
										case 10001:
											/* Falls through */
										case 10002:
											val = next;
											break;
										case 10009:
											if("PARAMETER".equals(next.getWord())) {
												String str = Config.a("."+
														def.getWord().toLowerCase(Locale.US),(String)null);
												if(str==null) {
													error.print(111,4,next.getFLN(),next.getOffset(),
															def.getWord()+" PARAMETER",null,fileName);
												} else {
													val = new Token(next);
													val.setWord(str);
												}
												break;
											}
											/* Falls through */
										default:
											error.print(100,4,t.getFLN(),t.getOffset(),null,null,
													fileName);
											break;
										}
										// A following 629 makes the define unconditional. It then
										// removes or replaces the constant without the checks
										// below.
										if((fromEq = tokenizedLine.getNext())!=null) {
											if(fromEq.getToknum()==629) {
												constant = true;
											} else {
												tokenizedLine.getPrevious();
											}
										}
										if(val==null&&!defRem) {
											continue;
										}
										if(!constant) {
											Token def1 = getConstant(def);
											if(defRem) {
												if(def1==null) {
													error.print(111,4,t.getFLN(),t.getOffset(),
															def.getWord(),null,fileName);
												} else {
													removeConstant(def);
												}
												continue;
											}
											if(def1!=null&&compare(def1,val)!=0) {
												error.print(157,4,t.getFLN(),t.getOffset(),
														def.getWord(),null,fileName);
												continue;
											}
											addPreProcConstant(def,val);
											continue;
										}
										if(defRem) {
											removeConstant(def);
										} else {
											addPreProcConstant(def,val);
										}
									} else {
										error.print(100,4,t.getFLN(),t.getOffset(),null,null,
												fileName);
									}
								} else {
									error.print(100,4,next.getFLN(),next.getOffset(),null,null,
											fileName);
								}
							} else {
								error.print(100,4,t.getFLN(),t.getOffset(),null,null,fileName);
							}
						} else if("SET".equals(next.getWord())) {
							int pos = tokenizedLine.getCurrentIndex();
							boolean ok = true;
							if((next = tokenizedLine.getNext())!=null&&
									next.getToknum()==369&&
									(next = tokenizedLine.getNext())!=null) {
								if(next.getToknum()==10009) {
									Token def3 = next;
									Token def4 = null;
									if((next = tokenizedLine.getNext())!=null) {
										if(next.getToknum()==40) {
											if((next = tokenizedLine.getNext())!=null&&
													next.getToknum()==10002) {
												def4 = next;
												if((next = tokenizedLine.getNext())==null||
														next.getToknum()!=41) {
													def4 = null;
												}
											}
										} else if(next.getToknum()==10002||
												next.getToknum()==10001) {
											def4 = next;
										}
										if(def4!=null) {
											Token def5 = getConstant(def3);
											if(def5!=null&&compare(def5,def4)!=0) {
												ok = false;
												error.print(157,4,t.getFLN(),t.getOffset(),
														def3.getWord(),null,fileName);
											} else {
												addPreProcConstant(def3,def4);
											}
										} else {
											ok = false;
											error.print(100,4,t.getFLN(),t.getOffset(),null,
													null,fileName);
										}
									} else {
										ok = false;
										error.print(100,4,t.getFLN(),t.getOffset(),null,null,
												fileName);
									}
								} else {
									ok = false;
									error.print(100,4,next.getFLN(),next.getOffset(),null,
											null,fileName);
								}
							}
							else if(next!=null&&
									(next.getToknum()==10009||next.getToknum()==10001)) {
								Token pp_var = null;
								Token pp_val = next;
								Token fromEq;
								if((fromEq = tokenizedLine.getNext())!=null) {
									if(fromEq.getToknum()==40) {
										if((next = tokenizedLine.getNext())!=null) {
											switch(next.getToknum()) {
											case 482:
												/* Falls through */
											case 783:
												/* Falls through */
											case 10001:
												/* Falls through */
											case 10002:
												pp_var = next;
												if((next = tokenizedLine.getNext())==null||
														next.getToknum()!=41) {
													pp_var = null;
												}
												break;
											default:
												break;
											}
										}
									} else {
										switch(fromEq.getToknum()) {
										case 482:
											/* Falls through */
										case 783:
											/* Falls through */
										case 10001:
											/* Falls through */
										case 10002:
											pp_var = fromEq;
											break;
										default:
											break;
										}
									}
									if(pp_var!=null) {
										ol.setProperty(pp_val,pp_var,format);
									} else {
										ok = false;
										showIgnoredDirectiveMessage(t,tokenizedLine,pos);
									}
								}
								else {
									ok = false;
									showIgnoredDirectiveMessage(t,tokenizedLine,pos);
								}
							}
							else if(next!=null&&next.getToknum()==599&&
									(next = tokenizedLine.getNext())!=null&&
									(next.getToknum()==10009||
									next.getToknum()==10001)) {
								ol.setProperty(next,null,format);
							} // Ignored SET
							else {
								ok = false;
								showIgnoredDirectiveMessage(t,tokenizedLine,pos);
							}
							// After a valid SET, a following token other than a period is stepped
							// back to, so it is processed as a normal token.
							if(ok) {
								if((next = tokenizedLine.getNext())!=null&&
										next.getToknum()!=10006) {
									tokenizedLine.getPrevious();
								}
							}
						} else {
							error.print(5,4,next.getFLN(),next.getOffset(),next.getWord(),
									null,fileName);
						}
					} else {
						error.print(5,4,tFLN.getFLN(),t.getOffset(),t.getWord(),null,
								fileName);
					}
					continue;
				}
				// A comment token is passed on and resets the statement count, so the next token
				// counts as the start of a statement.
				case 10005:
					addElement(tokens,currToken);
					curSeq = 0;
					continue;
				default:
					break;
				}
				if(tokens!=null) {
					int pos;
					// An alphanumeric literal followed by token 1 and then an empty literal with
					// the same quote is rebuilt from the raw line in lineBuffer. The text after
					// column 8, between its first and last quote, is appended to the literal.
					// Tokens up to that quote are skipped, and the rest of the line up to column
					// 72 is tokenized again behind a dummy "UU " prefix, with its words given
					// keyword numbers or 10009.
					if((pos = tokens.size())>=2&&
							((Token)tokens.elementAt(pos-1)).getToknum()==1) {
						Token prev = (Token)tokens.elementAt(pos-2);
						String alphaLit = prev.getWord()+currToken.getWord();
						boolean isDQuote;
						if(prev.getToknum()==10001&&
								(((isDQuote = prev.getWord().endsWith("\"")&&
								currToken.getWord().equals("\"\""))||
								((prev.getWord().endsWith("'")&&
								currToken.getWord().equals("''"))))
								)) {
							Token tmpToken = tokenizedLine.getNext();
							String line = new String(lineBuffer);
							int quoteIndex =
								isDQuote ? line.lastIndexOf('"') : line.lastIndexOf('\'');
							line = line.substring(8).trim(); // Cut off the SEQ and INDIC
							// fields
							line = line.substring(1,
									(isDQuote ? line.lastIndexOf('"') : line.lastIndexOf('\''))+
											1);
							prev.setWord(prev.getWord()+line);
							boolean appendEndQuote = false;
							while((tmpToken!=null)&&(tmpToken.getOffset()<=quoteIndex)&&
									tmpToken.getFLN()==currToken.getFLN()) {
								if((tmpToken.getOffset()+tmpToken.getWord().length())<=
										quoteIndex) {
									tmpToken = tokenizedLine.getNext();
								} else {
									currToken = tmpToken;
									/*
									 * Tokenize again the part of the line after the last
									 * quote
									 */
									line = new String(lineBuffer).substring(0,72);
									int lastEndQuoteIndex =
										isDQuote ? line.lastIndexOf('"') :
												line.lastIndexOf('\'');
									line = line.substring(lastEndQuoteIndex+1);
									tokenizedLine = new TokenList();
									tokenizer(tokenizedLine,new StringBuffer("UU "+line),
											debugging);
									Token tmp2 = tokenizedLine.getFirst();
									while(tmp2!=null) {
										if(tmp2.getToknum()==10000) {
											if(Token.reservedWords.get(tmp2.getWord().toUpperCase())!=null) {
												tmp2.setToknum((Integer)Token.reservedWords.get(tmp2.getWord()
														.toUpperCase()));
											} else {
												tmp2.setToknum(10009);
											}

										}
										tmp2 = tokenizedLine.getNext();
									}
									tmpToken = tokenizedLine.getFirst();
									appendEndQuote = true;
									break;
								}
							}
							if(appendEndQuote) {
								continue;
							} else if(tmpToken!=null) {
								tokenizedLine.getPrevious(); // Restore position
								// to the last token
							}
						}

						// A keyword split across tokens is rejoined, e.g. "PIC" and "TURE" give
						// "PICTURE". Token 1 between them is removed, and the picture string is
						// read as for 636/637.
						if(alphaLit.equals("PIC")||alphaLit.equals("PICTURE")) {
							tokens.removeElementAt(pos-1);
							prev.setToknum(637);
							prev.setWord("PICTURE");
							Token tmp;
							if((tmp = getPicture(tokenizedLine,tokenizedLine.getNext()))!=null) {
								addElement(tokens,tmp);
								curSeq++;
							} else {
								picture = true;
							}
							continue;
						}
					}
					tokens.addElement(currToken);
				}
				curSeq++;
			}
		}
		// Inside EXEC SQL each line ends with a 10021 token holding "\n".
		if(inExecSql) {
			addElement(tokens,new Token(10021,"\n",0,0,fileName));
		}
		if(tokens!=null&&tokens.size()>0) {
			Token last;
			// A line that ends in an unterminated literal (10024) gets a double quote in that
			// token's doc field.
			if((last = (Token)tokens.elementAt(tokens.size()-1)).getToknum()==10024) {
				last.doc = "\"";
			}
			// The first line that yields tokens starts the program; after it, CBL and PROCESS
			// lines are no longer dropped.
			if(!programStarted) {
				programStarted = true;
			}
		}
		return 1;
	}

	
	/**
	 * Rebuilds the directive's text from position begin to the end of the line, with words joined
	 * by blanks, for warning 106 at the directive token.
	 */
	private void showIgnoredDirectiveMessage(Token directive,TokenList list,  int begin) {
		String dir ="";
		Token token = list.getAt(begin);
		if(token != null)
			do {
				if(dir.length() >  0) {
					dir =dir +" ";
				}
				dir =dir +token.getWord();
				token = list.getNext();
			} 
			while(token != null);
		error.print(106,2, directive.getFLN(), directive.getOffset(), dir, null, fileName);
	}


	/**
	 *To get the current line number of the source being parsed
	 *
	 *@return	integer value, representing the line number
	 *it is useful for error message
	 */
	@Override
	public int getLineCount() {
		return lineCount; 
	}


	/**
	 * Applies the active replace list to a line's tokens, separators included, and rebuilds the
	 * list in place. For each token the entries are tried in order, and the first that matches
	 * wins. LEADING and TRAILING entries (modes 2 and 3) rewrite the text of a single word into a
	 * ReplacedToken, which match() does not match again. Other entries match a sequence of tokens,
	 * reading more lines when it runs past the end of the line, and put their after-tokens in its
	 * place.
	 */
	void doReplace (TokenList tokenList) {
		if(replaceList.getFirst() == null) {
			return; //exit immediate, no way to replace
		}
		TokenList rTokenList = new TokenList();
		Token t;
		t = tokenList.getFirstWithSep();
		while(t != null) {
			TokenList alternateTokenList = null;
			Replace replace = replaceList.getFirst();
			while(alternateTokenList == null && replace != null) {
				int mode = replace.getMode();
				switch(mode) {
				case 2: // leading
				case 3: // trailing
					Token replaceBefore = replace.getFirstFromBefore();
					// Example, mode 3 with "-IN" and insertion "-OUT" on "REC-IN" (6 characters):
					// toRemove is 3, "REC" is kept, and the result is "REC-OUT" with length
					// 6-3+4=7.
					String match = replaceBefore.getWord();
					String insertion = "";
					if(replace.getFirstFromAfter() != null) {
						insertion = replace.getFirstFromAfter().getWord();
					}
					int toRemove = match.length(); 
					int sizeIns = insertion.length();
					String txt = t.getWord();                            
					int sizeWord = txt.length();
					if(match(t,replaceBefore,mode)) {
						//do it !
						alternateTokenList = new TokenList(); 
						if(mode == 2) {
							alternateTokenList.addItem(new ReplacedToken(t.getToknum(), insertion+txt.substring(toRemove), sizeWord - toRemove + sizeIns, 
									t.getOffset(), fileName));
						} else {
							alternateTokenList.addItem(new ReplacedToken(t.getToknum(), txt.substring(0, sizeWord - toRemove)+insertion, sizeWord - toRemove + sizeIns, 
									t.getOffset(), fileName));
						}
					}
					break;
				default:
					//recognized -->this routine has something todo :-)
					int toMatch = replace.getBeforeItemNum();
					int j = 0;
					int tokenToBeDeleted = 0;
					Token before = replace.getAtFromBefore(j);
					TokenList collectedBeforeTokens = tokenList;
					if(match(t,before,mode)) {
						j++;
						for(;j<toMatch;j++) {
							before = replace.getAtFromBefore(j);
							Token n = collectedBeforeTokens.getNextWithSep();
							if(n == null){
								//this routine allows matching of statements that spans on multiple lines.
								if(collectedBeforeTokens == tokenList){
									collectedBeforeTokens = new TokenList();
									getNextCrossLineToken(collectedBeforeTokens, true, true, true, true);
									n = collectedBeforeTokens.getFirstWithSep();
								} else {
									//update previous list
									n = getNextCrossLineToken(collectedBeforeTokens, true, true, true, true);
								}
							} 
							if(n == null) {
								break;
							} else { 
								if(!match(n,before,mode)) {
									//last chance...the compiler doesn't known ALWAYS the end of a statement
									//then..the end of a line is treated as it termined the statement
									//the match is accepted...let's obtain in other way
									//increase number of token to be deleted...
									// 10005 = new line, 10016 = space
									if(n.getToknum() == 10005 || n.getToknum() == 10016) {
										//not itemNumber changed
										j--;
										tokenToBeDeleted++;
										continue;
									}
									if(before.getToknum() == 10005 || before.getToknum() == 10016) {
										//not itemNumber changed
										//token will be deleted on same position...
										collectedBeforeTokens.getPreviousWithSep();
										tokenToBeDeleted--;
										continue;
									}
									break;
								}
							}
						}
					}
					// Moves the cursor back to the first token, which is t, since earlier tokens
					// were already moved to rTokenList.
					tokenList.getFirstWithSep();
					//the list is matched --->modify the tokens
					if(j == toMatch) {
						alternateTokenList = new TokenList();
						Token a = replace.getFirstFromAfter();
						while(a != null) {
							alternateTokenList.addItem(a);						
							a = replace.getNextFromAfter();
						}
						// Tokens read from later lines are appended to this line's list first, so
						// the deletions below can reach them.
						if(collectedBeforeTokens != tokenList){
							//put the first token
							Token bb = collectedBeforeTokens.getFirstWithSep();
							while(bb != null){
								tokenList.addItem(bb);
								bb = collectedBeforeTokens.deleteCurrentWithSep();
							}
							//get all of them
							tokenList.getFirstWithSep();
						}
						// Deletes toMatch-1+tokenToBeDeleted tokens after t; t itself is removed
						// by the deleteCurrentWithSep further down. Example: a 3-token pattern
						// matched with one extra blank in the source deletes 3 tokens here, plus
						// t.
						for(int k = 1-tokenToBeDeleted; k< toMatch; k++) {
							tokenList.deleteCurrentWithSep(); //remove the visited tokens
						}
					} else {
						// No match: the lines read ahead are put back as look-ahead text, so they
						// are read again normally.
						if(collectedBeforeTokens != tokenList){
							fillLookAhead(collectedBeforeTokens, collectedBeforeTokens.getFirstWithSep());
						}
					}
				}
				replace = replaceList.getNext();
			}
			if(alternateTokenList == null) {
				rTokenList.addItem(t);
				t = tokenList.deleteCurrentWithSep();
			} else {
				Token aa = alternateTokenList.getFirstWithSep();
				while(aa != null) {
					rTokenList.addItem(aa);
					aa = alternateTokenList.deleteCurrentWithSep();
				}
				t = tokenList.deleteCurrentWithSep(); //remove tokens from source
			}
		}
		//lets reresh original list with replaced text
		Token aa = rTokenList.getFirstWithSep();
		while(aa != null) {
			tokenList.addItem(aa);
			aa = rTokenList.deleteCurrentWithSep();
		}
	}

	/**
	 * Parses COPY RESOURCE name, optionally followed by 612 or 528 and a directory, and looks the
	 * file up through the finder with directory and name joined by the file separator. Error 6
	 * means the statement ended early, and 285 (severity 3) means the file was not found. Example:
	 * name "a.png" with directory "img" looks for img/a.png when the separator is '/'.
	 */
	private File doCopyResource(TokenList tList,Token t) {		
		String addDir = "";
		Token tt,actualLoc,nameLoc;
		if((tt = getNextCrossLineToken(tList)) == null) {
			error.print(6,4,t.getFLN(), t.getOffset(),null,null, fileName);
			return null;
		}
		String resourceName;
		nameLoc = tt;
		try {
			resourceName = getStrLiteral(tList,tt);
			if(resourceName== null){
				resourceName = tt.getOriginalWord();
			}
		} catch (GeneralErrorException e) {
			return null;
		}
		actualLoc = tt;
		if((tt = getNextCrossLineToken(tList)) == null) {
			error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
			return null;
		}
		// A 612 or 528 token introduces a directory. A 10001 token is stripped of its first and
		// last characters, and the separator is added below.
		if(tt.getToknum() == 612 || tt.getToknum() == 528) {
			//you should found the name 
			actualLoc = tt;
			tt = getNextCrossLineToken(tList);
			if(tt == null) {
				error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
				return null;
			} 
			if(tt.getToknum()==10001 ) {
				addDir = tt.getWord().substring(1,tt.getWord().length()-1);
			} else {
				addDir = tt.getWord();
			}
			actualLoc = tt;
			tt = getNextCrossLineToken(tList);
			if(tt == null) {
				error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
				return null;
			}
		}
		if(addDir.length() > 0){
			addDir = addDir + File.separator;
		}
                
		File f = getFileFinder().findFile(addDir+resourceName);
		if(f == null){
			error.print(285,3,nameLoc.getFLN(), nameLoc.getOffset(),null,null, fileName);
		}
		return f;
	}

	
	/**
	 * Lets checkReplVarName fill either side of a Replace with the same parsing code.
	 */
	private abstract class ReplaceAddTo{
		final Replace replace;
		
		ReplaceAddTo(Replace replace) {
			this.replace = replace;
		}
		
		abstract void add(Token t);
	}


    private class ReplaceAddToBefore extends ReplaceAddTo
    {
        ReplaceAddToBefore(Replace replace)
        {
            super(replace);
        }

        @Override
        void add(Token tok)
        {
            replace.addToBefore(tok);
        }
    }


    private class ReplaceAddToAfter extends ReplaceAddTo
    {
        private Token space;

        ReplaceAddToAfter(Replace replace)
        {
            super(replace);
        }

        // every token after the first one is preceded by a space token
        @Override
        void add(Token tok)
        {
            if (space != null)
                replace.addToAfter(space);
            else
            {
                // The first token is used only as a template: a blank copy of it is added before
                // every later token. Example: A, 612, B gives A, blank, 612, blank, B.
                space = new Token(tok);
                space.setToknum(10016);
                space.setWord(" ");
            }
            replace.addToAfter(tok);
        }
    }


	/**
	 * Reads a REPLACING operand that is not pseudo-text and adds its tokens through addTo. It
	 * accepts a word with any qualifiers introduced by 612 or 528, plus an optional balanced
	 * parenthesized part made of words and tokens 10002, 43, 45 or 58. It also accepts a continued
	 * literal (10014) with its continuation parts. Returns the token after the operand, or null
	 * after printing error 6 or 8.
	 */
	private Token checkReplVarName(Token t, ReplaceAddTo addTo, TokenList tList, Token actualLoc) {
		addTo.add(new Token(t));						
		if(t.getToknum() != 10014) {
			while((t = getNextCrossLineToken(tList)) != null && 
					(t.getToknum()==612 || t.getToknum()==528)
			) {
				addTo.add(new Token(t));
				t = getNextCrossLineToken(tList);
				if(t == null) {
					error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
					return null;
				}
				if(!t.isWord()) {
					error.print(8,4,t.getFLN(), t.getOffset(),t.getWord(),null, fileName);
					return null;
				}
				addTo.add(new Token(t));
			}
			if(t != null && t.getToknum() == 40) {
					int cDepth= 1;
					addTo.add(new Token(t));
					// cDepth counts open parentheses. The closing parenthesis that brings it to 0
					// is added, and the token read after it is returned.
					while((t = getNextCrossLineToken(tList)) != null && cDepth>0) {
						if(t.getToknum() == 41) {
							cDepth--;
						} else if(t.getToknum() == 40){
							cDepth++;
						} else {
							if(!t.isWord() && t.getToknum() != 10002 
									&& t.getToknum() != 43 && t.getToknum() != 45 && t.getToknum() != 58) {
								error.print(8,4,t.getFLN(), t.getOffset(),t.getWord(),null, fileName);
								return null;
							}
						}
						addTo.add(new Token(t));
					}
			}
		} else {
			while(t.getToknum() == 10014 
				) {
					//here is a dual word --> environment-name
					t = getNextCrossLineToken(tList);
					if(t == null) {
						error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
						return null;
					}
					if(t.getToknum()==10001 ||  t.getToknum() == 10014 ) {
						addTo.add(new Token(t));
					} else {
						error.print(8,4,t.getFLN(), t.getOffset(),t.getWord(),null, fileName);
						return null;
					}
			}
			//get the next one
			t = getNextCrossLineToken(tList);
			if(t == null) {
				error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
				return null;
			}
		}
		if(t==null) {
			error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
			return null;
		}
		return t;
	}

	
	/**
	 * Returns a literal's text without its quotes and joins continued pieces. 10014 parts lose a
	 * quote and the trailing hyphen and run until a normal 10001 literal. 10024 (unterminated)
	 * parts are joined across token 1. Example: "ABC"- followed by "DEF" gives ABCDEF. Returns
	 * null when the token is not a literal; a broken sequence throws GeneralErrorException with
	 * error 1.
	 */
	private String getStrLiteral(TokenList tokenList, Token toUse) throws GeneralErrorException {
		String literal = null;
		Token actualLoc = toUse;
		if(toUse.getToknum() == 10001) {
			literal = toUse.getWord().substring(1,toUse.getWord().length()-1);
		} else if(toUse.getToknum() == 10014) {
			literal = toUse.getWord().substring(1,toUse.getWord().length()-2);
			do {
				toUse = getNextCrossLineToken(tokenList);
				if(toUse == null) {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
				if(toUse.getToknum() ==10001) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length()-1);
				} else if(toUse.getToknum() == 10014) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length()-2);
				} else {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
			} while(toUse.getToknum() != 10001);
		} else if(toUse.getToknum() == 10024) {
			literal = toUse.getWord().substring(1,toUse.getWord().length());
			do {
				Token sep = getNextCrossLineToken(tokenList);
				if(sep == null || sep.getToknum() != 1) {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
				toUse = getNextCrossLineToken(tokenList);
				if(toUse == null) {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
				if(toUse.getToknum() ==10001) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length()-1);
				} else if(toUse.getToknum() == 10024) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length());
				} else {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
			} while(toUse.getToknum() != 10001);
		} 
		return literal;
	}


    /**
     * Management of a COPY.
     * 
     * @param list the tokens being read
     * @param protos the COPY token
     * @return true if an error stopped the statement, false otherwise
     */
    protected boolean doCopy(TokenList list, Token protos)
    {
        String copyName = "";
        String lib = "";
        boolean copyFirst = false;
        // Starts from the REPLACE entries already active, so they apply inside the copybook as
        // well, and adds the REPLACING pairs on top of them.
        ReplaceList reps = new ReplaceList(replaceList);
        boolean embuggerance = false;
        Token tok;
        if ((tok = getNextCrossLineToken(list)) == null)
        {
            error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
            return true;
        }
        Token nameToken = tok;
        String firstName;
        try
        {
            firstName = getStrLiteral(list, tok);
        } 
        catch (GeneralErrorException e)
        {
            return true;
        }
        // An unquoted name: a word token (10009) turns on the dotted-name rule and the upper-case
        // retry below.
        if (firstName == null)
        {
            if (tok.getToknum() == 10009)
                embuggerance = true;
            firstName = tok.getOriginalWord();
        }
        if ((tok = getNextCrossLineToken(list)) == null)
        {
            error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
            return true;
        }
        // an unquoted name may go on right after the period
        if (tok.getToknum() == 10006 && embuggerance)
        {
            // Example: in COPY mybook.cpy, where the period split the name, the word that starts
            // right after the period is appended, giving mybook.cpy.
            int here = tok.getOffset() + 1;
            Token tok1;
            if ((tok1 = list.getNext()) != null)
            {
                if (tok1.getToknum() == 10009 && here == tok1.getOffset())
                {
                    firstName += '.' + tok1.getOriginalWord();
                    if ((tok = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                } else
                    tok = list.getPrevious();
            } else
            {
                tok = list.getLast();
            }
        }
        // Token 1 after the name joins the next word to it.
        if (tok.getToknum() == 1)
        {
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            if (tok.getToknum() != 10009)
            {
                error.print(8, 4, nameToken.getFLN(), nameToken.getOffset(),
                        tok.getWord(), null, fileName);
                return true;
            }
            firstName = firstName + tok.getWord();
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
        }
        // library name
        if (tok.getToknum() == 612 || tok.getToknum() == 528)
        {
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            // A library given as a literal loses its quotes; the library then becomes a directory
            // prefix of the name.
            if (tok.getToknum() == 10001)
                lib = tok.getWord().substring(1, tok.getWord().length() - 1);
            else
                lib = tok.getOriginalWord();
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
        }
        // 751, optionally followed by 650, sets copyFirst; with it, readCopy lists the copybook
        // only in the debug listing or under -po.
        if (tok.getToknum() == 751)
        {
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            if (tok.getToknum() == 650)
            {
                if ((tok = getNextCrossLineToken(list)) == null)
                {
                    error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                            fileName);
                    return true;
                }
            }
            // copyFirst is set whether or not 650 follows 751.
            copyFirst = true;
        }
        // Any token other than 686 or a period is error 8 if it is on the same line as the token
        // before it. If it starts a later line, warning 188 is printed and the statement is taken
        // as ended.
        if (tok.getToknum() != 686 && tok.getToknum() != 10006)
        {
            if (ungetNextCrossLineToken(list).getFLN() == tok.getFLN())
            {
                error.print(8, 4, tok.getFLN(), tok.getOffset(), tok.getWord(), null,
                        fileName);
                return true;
            }
            // the token is on a later line: warn and go on as if a period had been found
            error.print(188, 3, tok.getFLN(), tok.getOffset(), null, null, fileName);
            tok = new Token(10006, ".", 0, 0, ".");
        }
        // there is a replacing option here
        if (tok.getToknum() == 686)
        {
            Replace replace;
            if ((tok = getNextCrossLineToken(list)) == null)
            {
                error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
                return true;
            }
            if (tok.getToknum() == 10006)
            {
                error.print(8, 4, tok.getFLN(), tok.getOffset(), tok.getWord(), null,
                        fileName);
                return true;
            }
            // A second REPLACING, when REPLACING entries are already active from an enclosing
            // COPY, is reported (223), and the new pairs are added after the old ones.
            if (reps.hasReplacing())
            {
                error.print(223, 2, tok.getFLN(), tok.getOffset(), null, null, fileName);
            }
            do
            {
                Token tok1;
                replace = new Replace(true);
                switch (tok.getToknum())
                {
                case 377:
                    error.print(8, 4, tok.getFLN(), tok.getOffset(), tok.getWord(),
                            null, fileName);
                    return true;
                case 559:
                case 779:
                {
                    Token tok2 = tok;
                    if ((tok1 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    // When LEADING (559) or TRAILING (779) is followed directly by BY, it is the word
                    // to replace rather than a mode. The break then hands BY, in tok1, to the check below.
                    if (tok1.getToknum() == BY)
                    {
                        replace.addToBefore(new Token(tok2));
                        break;
                    }
                    if (tok2.getToknum() == 559)
                        replace.setMode(2);
                    else
                        replace.setMode(3);
                    if (tok1.getToknum() == 10004) // enclosed sequence
                    {
                        Token tok3;
                        if ((tok3 = getNextCrossLineToken(list, false, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                        if (tok3.getToknum() == 10004)
                        {
                            error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                    tok3.getWord(), null, fileName);
                            return true;
                        }
                        if (tok3.getToknum() == 10001 || tok3.getToknum() == 10014)
                        {
                            error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                    tok3.getWord(), null, fileName);
                            return true;
                        }
                        replace.addToBefore(new Token(tok3));
                        if ((tok3 = getNextCrossLineToken(list, false, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                        if (tok3.getToknum() != 10004)
                        {
                            error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                    tok3.getWord(), null, fileName);
                            return true;
                        }
                    } else
                    {
                        if (tok1.getToknum() != 10001)
                        {
                            error.print(8, 4, tok1.getFLN(), tok1.getOffset(),
                                    tok1.getWord(), null, fileName);
                            return true;
                        }
                        // A quoted LEADING or TRAILING operand is unquoted and treated as a word.
                        tok1.setWord(tok1.getWord().substring(1, tok1.getWord().length() - 1));
                        tok1.setToknum(10009);
                        replace.addToBefore(new Token(tok1));
                    }
                    Token tok3;
                    if ((tok3 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    if (tok3.getToknum() != BY)
                    {
                        error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                tok3.getWord(), null, fileName);
                        return true;
                    }
                    Token tok4;
                    if ((tok4 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    if (tok4.getToknum() == 10004)
                    {
                        Token tok5;
                        if ((tok5 = getNextCrossLineToken(list, false, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                        if (tok5.getToknum() == 10001 || tok5.getToknum() == 10014)
                        {
                            error.print(8, 4, tok5.getFLN(), tok5.getOffset(),
                                    tok5.getWord(), null, fileName);
                            return true;
                        }
                        if (tok5.getToknum() != 10004)
                        {
                            replace.addToAfter(new Token(tok5));
                            if ((tok5 = getNextCrossLineToken(list, false, false, true)) == null)
                            {
                                error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                        null, fileName);
                                return true;
                            }
                        }
                        if (tok5.getToknum() != 10004)
                        {
                            error.print(8, 4, tok5.getFLN(), tok5.getOffset(),
                                    tok5.getWord(), null, fileName);
                            return true;
                        }
                    } else
                    {
                        if (tok4.getToknum() != 10001)
                        {
                            error.print(8, 4, tok4.getFLN(), tok4.getOffset(),
                                    tok4.getWord(), null, fileName);
                            return true;
                        }
                        tok4.setWord(tok4.getWord().substring(1, tok4.getWord().length() - 1));
                        tok4.setToknum(10009);
                        replace.addToAfter(new Token(tok4));
                    }
                    if ((tok = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    reps.addItem(replace);
                    continue;
                }
                case 10004:// enclosed sequence
                { // fill from
                    Token tok3;
                    if ((tok3 = getNextCrossLineToken(list, false, false, true)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    if (tok3.getToknum() == 10004)
                    {
                        error.print(8, 4, tok3.getFLN(), tok3.getOffset(),
                                tok3.getWord(), null, fileName);
                        return true;
                    }
                    do
                    {
                        replace.addToBefore(new Token(tok3));
                        // collect every token up to the closing delimiter
                        if ((tok3 = getNextCrossLineToken(list, true, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                    } while (tok3.getToknum() != 10004);
                    replace.endBefore();
                    if ((tok1 = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                }
                    break;

                default:
                    if ((tok1 = checkReplVarName(tok, new ReplaceAddToBefore(replace), list, protos)) == null)
                        return true;
                    break;
                }
                // Every before-operand must be followed by BY; otherwise it is error 8.
                if (tok1.getToknum() != BY)
                {
                    error.print(8, 4, tok1.getFLN(), tok1.getOffset(), tok1.getWord(),
                            null, fileName);
                    return true;
                }

                if ((tok = getNextCrossLineToken(list)) == null) // get next element
                {
                    error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                            fileName);
                    return true;
                }
                if (tok.getToknum() == 10004)
                // enclosed sequence
                {
                    if ((tok1 = getNextCrossLineToken(list, false, false, true)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                    while (tok1.getToknum() != 10004)
                    {
                        replace.addToAfter(new Token(tok1));
                        if ((tok1 = getNextCrossLineToken(list, true, false, true)) == null)
                        {
                            error.print(6, 4, protos.getFLN(), protos.getOffset(), null,
                                    null, fileName);
                            return true;
                        }
                    }
                    replace.endAfter();
                    if ((tok = getNextCrossLineToken(list)) == null)
                    {
                        error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null,
                                fileName);
                        return true;
                    }
                } 
                else
                {
                    if ((tok = checkReplVarName(tok, new ReplaceAddToAfter(replace), list, protos)) == null)
                        return true;
                }
                // Pairs are added until the statement's period.
                reps.addItem(replace);
            } while (tok.getToknum() != 10006);
        } 
        else
        {
            if (tok.getToknum() != 10006)
            {
                error.print(6, 4, tok.getFLN(), tok.getOffset(), null, null, fileName);
            }
        }
        // pre-fill the lookahead
        if (tok.getFLN() != 0 && (tok = list.getNext()) != null && tok.getToknum() != 10005
                && (debugListing <= 0 || (getFormat() != 1 || tok.getOffset() < 72) && (getFormat() != 4 || tok.getOffset() < 250)))
            fillLookAhead(list, tok);
        // got copy name, lib, and replacements, so now do copy
        if (lib.length() > 0)
            lib += File.separator;
        copyName = expandName(lib + firstName);
        int err = readCopy(protos, copyName, copyFirst, reps);
        // An unquoted name that is not found is tried once more in upper case.
        if (err != 0 && embuggerance)
        {
            copyName = expandName(lib + firstName.toUpperCase(Locale.US)); // try uppercase
            err = readCopy(protos, copyName, copyFirst, reps);
        }
        if (err != 0)
            error.print(err, 4, nameToken.getFLN(), nameToken.getOffset(), copyName, null, fileName);
        // Under -po, the buffered listing text of the COPY goes back to the real listing;
        // readCopy's result 3 (not found) turns the commented COPY lines back into code.
        restoreLst(err);
        return false;
    }


    /**
     * With -sevc, each path part that starts with '$' is replaced by the configuration value of
     * "." plus the rest of the part in lower case, or kept as is when there is no such value.
     * Example: $LIB/a.cpy becomes /src/lib/a.cpy when .lib is /src/lib. When the file separator is
     * a backslash, both '\' and '/' separate parts.
     */
    private String expandName(String name)
    {
        String n;
        if (ol.getOption("-sevc") == null) // not option -sevc, so leave alone
            n = name;
        else
        { // -sevc: path parts starting with '$' are looked up in the configuration
            String fs = "\\".equals(File.separator) ? "\\/" : File.separator;
            StringBuffer buf = new StringBuffer();
            StringTokenizer st = new StringTokenizer(name, fs, true);
            while (st.hasMoreTokens())
            {
                String s = st.nextToken();
                if (s.charAt(0) == '$')
                    buf.append(Config.a("." + s.substring(1).toLowerCase(), s));
                else
                    buf.append(s);
            }
            n = buf.toString();
        }
        return n;
    }


    private Token getNextCrossLineToken(TokenList list)
    {
        return getNextCrossLineToken(list, false, false, false);
    }


    private Token getNextCrossLineToken(TokenList list, boolean peek)
    {
        return getNextCrossLineToken(list, peek, false, false);
    }


    private Token getNextCrossLineToken(TokenList list, boolean peek, boolean multilitpossible)
    {
        return getNextCrossLineToken(list, peek, multilitpossible, false);
    }


    private Token getNextCrossLineToken(TokenList list, boolean peek, boolean multilitpossible, boolean getCommas)
    {
        return getNextCrossLineToken(list, peek, multilitpossible, getCommas, false);
    }


    /**
     * Returns the next token of list. Commas are skipped unless getCommas is set, and 10005 tokens
     * (the tokenizer's comment token) are skipped unless keepSpace is set. When the list runs out,
     * the next source line is tokenized, its tokens are appended and the cursor is moved back to
     * the first of them. Returns null at end of input. multilitpossible is passed to
     * getTokenizedLine as noAnsi.
     */
    private Token getNextCrossLineToken(TokenList list, boolean peek, boolean multilitpossible, boolean getCommas,
            boolean keepSpace)
    {
        Token t;
        StringBuffer linebuf = new StringBuffer();
        while ((t = list.getNext(peek)) == null || (t.getToknum() == 44 && !getCommas)
                || (t.getToknum() == 10005 && !keepSpace))
        {
            if (t != null)
                continue; // skipped comma/line end
            linebuf.setLength(0);
            TokenList newTL;
            if ((newTL = getTokenizedLine(linebuf, -1, multilitpossible, false)) == null)
                return null;
            int newCt = newTL.getItemNum();
            Token itm = newTL.getFirstWithSep();
            while (itm != null)// move the tokens of the new line into the list
            {
                list.addItem(itm);
                itm = newTL.deleteCurrentWithSep();
            }
            // step back to the first of the added tokens
            while (newCt-- > 0)
                list.getPreviousWithSep();
        }
        return t;
    }


    /**
     * Steps back past 10005 tokens and returns the token that is then current, or null at the
     * start, so that the next read returns the token read last.
     */
    private Token ungetNextCrossLineToken(TokenList list)
    {
        Token previous;
        while ((previous = list.getPrevious()) != null && previous.getToknum() == 10005)
            ;
        return previous;
    }


    /**
     * Read an include sequence from the stream. Similar to copy except the include name doesn't have to be quoted.
     * 
     * @param list the tokens being read
     * @param protos the INCLUDE token
     */
    private void doInclude(TokenList list, Token protos)
    {
        String copyName = "";
        ReplaceList reps = new ReplaceList(replaceList); // current replace list defs
        Token tok;
        if ((tok = getNextCrossLineToken(list)) == null)
        {
            error.print(6, 4, protos.getFLN(), protos.getOffset(), null, null, fileName);
            return;
        }
        // A quoted name is used as written; an unquoted name is upper-cased.
        if (tok.getToknum() == 10001)
            copyName = tok.getWord().substring(1, tok.getWord().length() - 1);
        else
            copyName = tok.getOriginalWord().toUpperCase();
        Token nameToken = tok;
        // The name must be followed by token 434; INCLUDE takes no library and no REPLACING.
        if ((tok = getNextCrossLineToken(list)) == null || tok.getToknum() != 434)
        {
            error.print(6, 4, nameToken.getFLN(), nameToken.getOffset(), null, null, fileName);
            return;
        }
        int err;
        // The lookup error is placed at the 434 token rather than at the name.
        if ((err = readCopy(nameToken, copyName, false, reps)) != 0)
            error.print(err, 4, tok.getFLN(), tok.getOffset(), copyName, null, fileName);
        return;
    }

	
	/**
     * The method that implements the nested COPY (COPY IN COPY) functionality.
     * 
	 * @param copyToken the COPY token.
	 * @param copyFile the file that is to be COPIED.
	 * @param isCOPY the COPY or INCLUDE token boolean 
	 * @param aReplaceList either the COPY REPLACE or the REPLACE BY token list.
	 * @return 0 if the copy has been opened or is ignored, 3 if it cannot be found or opened.
	 */
	protected int readCopy(Token copyToken, String copyFile, boolean isCOPY, 
			ReplaceList aReplaceList) {
		// -scnl and -scnu force the case of the whole path, directory included.
		if( ol.getOption("-scnl") != null ) {
			//force lowercaseing of file name.
			copyFile = copyFile.toLowerCase();
		} else if( ol.getOption("-scnu") != null ) {
			//force uppercaseing of file name.
			copyFile = copyFile.toUpperCase();
		}
		// A copybook filter passed to start takes precedence over the reader provider's filter.
		Hashtable cb = includeCopyBooks;
		if( cb == null ) {
			cb = getReaderProvider().getIncludeCopyBooks();
		}
		// The filter key is built from the copybook's file name, the main file's name and the
		// current line. On a miss, each -ce= extension is tried in turn, and the first hit adds
		// that extension to copyFile. Example: COPY A with -ce=cpy tries A, then A.cpy.
		if( cb != null ) {//search if copy book name is present.
			File f = new File(copyFile);
			CopyBookDesc cbd = 
				new CopyBookDesc(f.getName(), new File(getOrigFilename()).getName(), getLineCount());
			CopyBookDesc curcbd = (CopyBookDesc)cb.get(cbd);
			if( curcbd == null ) {
                               //If no name is found try appending the -ce= extensions
				String addExt = ol.getOption("-ce=");
                                OK: if( addExt != null ) {
                                        String sep = System.getProperty("path.separator");
                                        StringTokenizer st = 
                                                new StringTokenizer(addExt,sep);
                                        String cfName = cbd.getName();
                                        while( st.hasMoreTokens() ) {
                                                String ext = st.nextToken();
                                                cbd.setName(cfName + "." + ext);
                                                curcbd = (CopyBookDesc)cb.get(cbd);
                                                if( curcbd != null ) {
                                                        copyFile = copyFile + "." + ext;
                                                        break OK;
                                                }
                                        }
                                }
				if( curcbd == null ) {
					return 0;//IGNORE the copy if it is not included!
				}
			}
		}
		// If a copybook is already open, the request goes down to it.
		if (copy != null) {
			return copy.readCopy(copyToken, copyFile, isCOPY, aReplaceList);
		} else {
			//set the option list in case of veltera-optioned filefinder.
			if( getFileFinder() instanceof OptionedFileFinder ) {
				((OptionedFileFinder)getFileFinder()).setOptionList(ol);
			}
			//find the copy.
			File inc = getFileFinder().findFile(copyFile);
			if (inc == null) {
				return 3;
			} else {//we found the copy. Create the children pre procesor.
				Writer writer;//The listing of a COPY is suppressed unless debug listing or -po is set.
				if( ! isCOPY || isDebugListing() || ol.getOption("-po") != null ) {
					writer = lst;
				} else {
					writer = null;
				}
				// The child gets this preprocessor's current format, the given replace list, and
				// the shared error and option objects.
				copy = createCopyPreProcessor(this, inc, writer, format,	
						aReplaceList, error, ol, decimalPoint );
				copy.setInReplace(inReplace);
				// Under -po the child writes to the real listing rather than to the buffer that
				// holds the COPY statement.
				if( lstSave != null ) {
					copy.lst = lstSave;
				}
				copy.origFilename = copyFile;
				copy.setFileFinder(getFileFinder());
				copy.setReaderProvider(getReaderProvider());
				// open() goes through the reader provider, so built-in copybooks and the filter
				// chain apply here as well.
				if (!copy.open()) {
					return 3;
				} else {
					// children is what closeSource walks.
					if( ! children.contains(copy) ) {
						children.add(copy);
					}
					return 0;
				}
			}
		}
	}


	/**
	 * Open the file to be pre processed.
	 * @return true if then file has been opened.
	 */
	private boolean open() {
		return open(fileName);
	}


	/**
	 * Open the file to be pre processed by name.
	 * @param theFilename the file name passed to the reader provider.
	 * @return true if then file has been opened.
	 */
	protected boolean open(String theFilename) {
		// The note about generated lines goes into the listing before the first of those lines.
		boolean ret = false;
		Reader rdr = getReaderProvider().getReader(theFilename);
		if (rdr != null) {
			if (rdr instanceof EmbeddedCopyReader) {
				writeListing("vvv-> the following lines have been generated without being read from a file",0);
			}
			if( ppChain != null ) {
				// When present, the filter chain wraps every reader, copybooks included.
				rdr = ppChain.init(rdr);
			}
			src = new LineNumberReader(rdr);
			ret = true;
		}
		return ret;
	}


	/**
     * The method that implements the REPLACE, REPLACE ALSO and REPLACE OFF parsing.
     * 
	 * @param ts the current TokenList instance.
	 * @param keyTok the token that introduces the replacing phrase.
	 */
	void setReplaceList(TokenList ts, Token keyTok) {
		// Parses a REPLACE statement (keyTok 685), or the rest of one resumed after a COPY. An
		// optional 557 followed by 613 and a period switches replacement off: with 557 only the
		// last statement's entries are removed, otherwise all of them. Otherwise an optional 271
		// (isAlso) keeps the active entries, followed by ==before== BY ==after== pairs or
		// LEADING/TRAILING ==word== BY ==word== pairs up to the period. In debug mode 2 each
		// syntax error throws DebugListingException; otherwise error 7 (statement ended early) or
		// error 9 is printed and the statement is dropped.
		Token tempTok, lookTok;
		ReplaceList lReplaceList = new ReplaceList();
		boolean isReplacing;

		// isReplacing is false only when the key token is 685.
		isReplacing = (keyTok.getToknum() != 685);
		lookTok = getNextCrossLineToken(ts);
		if (lookTok == null){
			if( debugListing == 2 ) {
				throw new DebugListingException(7);
			}
			error.print(7, 4, keyTok.getFLN(),
					keyTok.getOffset(), null, null, fileName);
			return;
		}
		// This form is an optional 557, then 613, then the terminator 10006.
		boolean isOff = lookTok.getToknum()==613 || 
						lookTok.getToknum()==557;
		if( isOff ) {
			boolean isLast = lookTok.getToknum() == 557;
			tempTok = lookTok;
			if( isLast ) {
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
			}
			if (lookTok.getToknum() != 613) {
				if( debugListing == 2 ) {
					throw new DebugListingException(9);
				}
				error.print(9, 4, lookTok.getFLN(),
						lookTok.getOffset(), null, null, fileName);
				return;
			}
			tempTok = lookTok;
			lookTok = getNextCrossLineToken(ts);
			if (lookTok == null) {
				if( debugListing == 2 ) {
					throw new DebugListingException(7);
				}
				error.print(7, 4, tempTok.getFLN(),
						tempTok.getOffset(), null, null, fileName);
				return;
			}
			if (lookTok.getToknum() != 10006) {
				if( debugListing == 2 ) {
					throw new DebugListingException(9);
				}
				error.print(9, 4, lookTok.getFLN(),
						lookTok.getOffset(), null, null, fileName);
				return;
			}
			if( isLast ) {
				replaceLastOff();
			} else {
				replaceOff();
			}
			Token nextToken;
			// Text after the period on the same line is put back as look-ahead for normal reading.
			if( (nextToken = ts.getNext()) != null && nextToken.getToknum() != 10005 )
			{
				fillLookAhead(ts,nextToken);
			}
			return;
		}
		boolean isAlso = lookTok.getToknum() == 271;
		tempTok = lookTok;
		if( isAlso ) {
			lookTok = getNextCrossLineToken(ts);
			if (lookTok == null) {
				if( debugListing == 2 ) {
					throw new DebugListingException(7);
				}
				error.print(7, 4, tempTok.getFLN(),
						tempTok.getOffset(), null, null, fileName);
				return;
			}
		}
		if (lookTok.getToknum()==10006 ) {
            if( debugListing == 2 ) {
            	throw new DebugListingException(9);
            }
			error.print(9, 4, lookTok.getFLN(),
					lookTok.getOffset(), null, null, fileName);
			return;
		}
		Replace r;
		do {
			r = new Replace(isReplacing);
			// When 377 is met, the items gathered so far are committed, in-replace is set and the
			// token is pushed back. Parsing of the statement then resumes later.
			if (lookTok.getToknum() == 377) {
				setInReplace(true);
				setReplaceList(r, lReplaceList, isAlso);
				ungetNextCrossLineToken(ts);
				return;
			}
			switch(lookTok.getToknum()) {
			// These forms expect a delimited single word before 312 and an optional single word
			// after it. Modes 2 and 3 make match use startsWith and endsWith respectively.
			case 559:
			case 779:
				if( lookTok.getToknum()==559 ) {
					r.setMode(2);
				} else {
					r.setMode(3);
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10001 || lookTok.getToknum()==10014) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				r.addToBefore(new Token(lookTok));

				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=BY) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10001 || lookTok.getToknum()==10014) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {//non empty replacement
					r.addToAfter(new Token(lookTok));
					tempTok = lookTok;
					lookTok = getNextCrossLineToken(ts);
					if (lookTok == null) {
						if( debugListing == 2 ) {
							throw new DebugListingException(7);
						}
						error.print(7, 4, tempTok.getFLN(),
								tempTok.getOffset(), null, null, fileName);
						return;
					}
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				// A missing period at end of input is accepted only while the REPLACE is in the
				// interrupted state.
				if( lookTok == null && !inReplace ) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				lReplaceList.addItem(r);
				break;
			case 10004:
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
                do {
					r.addToBefore(new Token(lookTok));
					tempTok = lookTok;
					lookTok = getNextCrossLineToken(ts,true,false,true);
					if (lookTok == null) {
						if( debugListing == 2 ) {
							throw new DebugListingException(7);
						}
						error.print(7, 4, tempTok.getFLN(),
								tempTok.getOffset(), null, null, fileName);
						return;
					}
				} while (lookTok.getToknum()!=10004);
				r.endBefore();
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,false);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=BY) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok=getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok=getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				while (lookTok.getToknum()!=10004) {
					r.addToAfter(new Token(lookTok));
					tempTok=lookTok;
					lookTok = getNextCrossLineToken(ts,true,false,true);
					if (lookTok == null) {
						if( debugListing == 2 ) {
							throw new DebugListingException(7);
						}
						error.print(7, 4, tempTok.getFLN(),
								tempTok.getOffset(), null, null, fileName);
						return;
					}
				}
				r.endAfter();
				lReplaceList.addItem(r);
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if( lookTok == null && !inReplace ) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				break;
			default:
				if( debugListing == 2 ) {
					throw new DebugListingException(9);
				}
				error.print(9, 4, lookTok.getFLN(),
						lookTok.getOffset(), null, null, fileName);
				return;
			}
		} while(lookTok != null ? lookTok.getToknum() != 10006 : false );
		// Commits the collected pairs; the in-replace state ends once the period has been reached.
		setReplaceList(r, lReplaceList,isAlso);
		if( lookTok != null ) {
			setInReplace(false);
		}
		Token nextToken;
		if( lookTok != null && (nextToken=ts.getNext()) != null && nextToken.getToknum() != 10005 )
		{
			fillLookAhead(ts,nextToken);
		}
	}


	/**
     * Helper to setReplaceList to add Replace items into the linked list.
     * 
	 * @param r the Replace item.
	 */
	private void addReplace(Replace r) {
		// Appends r to this list and to the list of every ancestor.
		replaceList.addItem(r);
		if (parent != null) {
			parent.addReplace(r);
		}
	}

	
	/**
	 * The helper method to add Replace items into the linked list.
	 * @param r the Replace item.
	 * @param items the ReplaceList.
	 * @param rem the REPLACE ALSO boolean.
	 */
	void setReplaceList(Replace r, ReplaceList items, boolean rem) {
		// Installs a parsed REPLACE. The parent chain is updated first: for a REPLACING item only
		// r is appended there, otherwise the parent installs its own copy of the items. Then,
		// unless ALSO or the in-replace state applies, the active list is cleared. The items are
		// moved in under the next progressive number, so replaceLastOff can remove them together,
		// and items is left empty. Example: with numbers 0 and 1 active, REPLACE ALSO adds its
		// pairs as 2.
		if (parent != null) {
			if (r.isReplacing && !inReplace) {
				parent.addReplace(r);
			} else {
				parent.setReplaceList(r,new ReplaceList(items),rem);
			}
		}
		if (!rem && !inReplace) {
			resetReplace();
		}
		int part = getNextReplProgr();
		r = items.getFirst();
		while (r != null) {
			r.setProgr(part);
			replaceList.addItem(r);
			r = items.deleteCurrent();
		}
	}


	/**
	 * Switch off all the replacements.
	 */
	void replaceOff() {
		// With a parent the request goes up, and this list is left as it is; only the root clears
		// its own list.
		if (parent != null) {
			parent.replaceOff();
		} else {
			resetReplace();
		}
	}


	/**
	 * Get the next replacement number.
	 * @return the next replacement number.
	 */
	int getNextReplProgr() {
		// 0 for an empty list; otherwise the last entry's number plus one.
		Replace r = replaceList.getLast();
		if (r == null) {
			return 0;
		} else {
			return r.getProgr()+1;
		}
	}


	/**
	 * Reset the replace linked list.
	 */
	void resetReplace() {
		Replace r;

		r = replaceList.getFirst();
		while (r != null) {
			r = replaceList.deleteCurrent();
		}
	}


	/**
	 * Switch off the last replace helper method.
	 */
	void replaceLastOff() {
		// At the root, removes from the end every entry that has the last entry's number, which
		// are the pairs of the last REPLACE statement. Example: numbers 0,0,1,1 leave 0,0.
		if (parent != null) {
			parent.replaceLastOff();
			return;
		}
		Replace r;
		int part;

		r = replaceList.getLast();
		if (r == null) {
			return;
		}
		part = r.getProgr();
		do {
			r = replaceList.deleteCurrent();
		} while ((r = replaceList.getLast()) != null ? r.getProgr() == part : false);
	}


	/**
	 * Compare a token with a replacement token according to the
	 * replacement mode.
	 * 
	 * @param lf the token to check
	 * @param tk the token to compare against
	 * @param mode the replacement mode.
	 * @return true if equality is found.
	 */
	boolean match(Token lf, Token tk, int mode) {
		// Results of LEADING/TRAILING replacement never match. Two blank tokens match. Two
		// alphanumeric literals compare their text without quotes; anything else is compared
		// upper-cased and trimmed, with '_' read as '-', so ws_rec matches WS-REC. Mode 1 needs
		// equal length, modes 2 and 3 test prefix and suffix, and a shorter token does not match.
		if(lf instanceof ReplacedToken) {
			return false;
		}
		if(lf.getToknum() == 10016 &&
				tk.getToknum() == 10016)
			return true;
		String a = "";
		String b = "";
		if(lf.getToknum() == 10001 &&
		   tk.getToknum() == 10001) {
			a = lf.getWord().substring(1, lf.getWord().length() - 1);
			b = tk.getWord().substring(1, tk.getWord().length() - 1);
		} else {
			a = lf.getWord().toUpperCase().replace('_', '-').trim();
			b = tk.getWord().toUpperCase().replace('_', '-').trim();
		}
		if(a.length() < b.length() ||
		   (mode == 1 && a.length() > b.length())) {
			return false;
		}
		switch (mode) {
		case 3:
			return a.endsWith(b);
		case 2:
			return a.startsWith(b);
		default:
			return a.equalsIgnoreCase(b);
		}
	}


	/**
	 * Get the current line number.
	 * @return the current line number.
	 */
	int getLineNumber() {
		if (src != null) {
			return lineCount;
		} else {
			return 0;
		}
	}



	/**
	 * Get the original filename of the processed file.
	 * @return the original filename of the processed file.
	 */
	public String getOrigFilename() {
		return origFilename;
	}


	/**
	 * Get the filename of the file that is currently being pre processed.
	 * @return the filename of the file that is currently being pre processed.
	 */
	@Override
	public String getFileName() {
		return fileName;
	}


	/**
	 * Get the vector of the children pre processors;
	 */
	@Override
	public Vector getChildren() {
		return children;
	}

	
	/**
	 * Get the parent preprocessor of this preprocessor.
	 * @return the parent preprocessor of this preprocessor.
	 */
	@Override
	public PreProcessor getParent() {
		return parent;
	}


	/**
	 * Set the global decimal point switch on or off.
	 * @param dpc the global decimal point switch.
	 */
	public void setDecimalPointIsComma(boolean dpc) {
		// Affects only tokenization from now on, where numbers and the '.' and ',' rules use
		// decimalPoint.
		if (dpc) {
			decimalPoint = ',';
		} else {
			decimalPoint = '.';
		}
	}

	
	/**
	 * @return "$isDPC$" if -sddp is set, otherwise "true" or "false".
	 */
	public String decimalPointIsComma() {
		if( ol.getOption("-sddp") != null ) {
			return "$isDPC$";
		} else {
			return decimalPoint == ',' ? "true" : "false";
		}
	}


	
	void setEnvValue(String v) {
		envValue = v;
	}

	
	void setEnvName(String v) {
		envName = v;
	}

	
	String getEnvValue() {
		return envValue;
	}

	
	String getEnvName() {
		return envName;
	}

	
	/**
	 * @return
	 * 	The full EXEC SQL is present.
	 */
	boolean getExecSql() {
		return execSql;
	}

	boolean getInExecSql() {
		return inExecSql;
	}

	boolean getInReplace() {
		return inReplace;
	}

	void setInReplace(boolean inReplace) {
		// Set in every ancestor first, so the main preprocessor sees a REPLACE interrupted inside
		// a copybook.
		if (parent!=null)
			parent.setInReplace(inReplace);
		this.inReplace = inReplace;
	}

	char getDecimalPoint() {
		return decimalPoint;
	}

	boolean isPropagate() {
		return propagate;
	}


	/**
	 * Return last <code>>>IF</code> or <code>>>WHEN</code> directive token.<br>
	 * @return Array of Object[2]: <ul>
	 * <li> [0]:Token of the innermost open <code>>>IF</code>/<code>>>WHEN</code>
	 * <li> [1]:Boolean true if more than one branch is open or the innermost
	 * one is skipping, otherwise null
	 * </ul>
	 * If no branch is open null is returned.<br>
	 */
	Object[] lastCondToken() {
		if (skipping.isEmpty())
			return null;
		Object[] obj = new Object[2];
		obj[0] = ((Branch)skipping.peek()).directive;
		if (skipping.size()>1 || ((Branch)skipping.peek()).skip)
			obj[1] = new Boolean(true);
		return obj;
	}

	
	/**
	 * Tries each path prefix with each extension and returns the first readable regular file. The
	 * prefixes are the current directory first, then the -sp= entries split on the path separator,
	 * each ending with the file separator. The extensions are none first, then the -ce= entries
	 * with a leading dot. Example: -sp=/a:/b -ce=cpy for X tries X, X.cpy, /a/X, /a/X.cpy, /b/X,
	 * /b/X.cpy.
	 */
	public static File findFile(String fileName,OptionList options) {
		String separator = System.getProperty("path.separator");
		String sourcePath = options.getOption("-sp=");
		String copyExt = options.getOption("-ce=");
		String fileNames[]; // contains the path prefixes to search
		if (sourcePath == null) {
			fileNames = new String [] {""};
		} else {
			StringTokenizer st = new StringTokenizer(sourcePath,separator);
			fileNames = new String [st.countTokens()+1];
			fileNames[0] = "";
			int idx = 1;
			while (st.hasMoreTokens()) {
				String str = st.nextToken();
				if (str.endsWith(File.separator))
					fileNames[idx++] = str;
				else
					fileNames[idx++] = str + File.separator;
			}
		}
		String copyExts [];
		if (copyExt == null) {
			copyExts = new String [] {""};
		} else {
			StringTokenizer st = new StringTokenizer(copyExt,separator);
			copyExts = new String [st.countTokens()+1];
			copyExts[0] = "";
			int idx = 1;
			while (st.hasMoreTokens()) {
				String str = st.nextToken();
				copyExts[idx++] = "." + str;
			}
		}
		File f = null;
		for (int i = 0; i < fileNames.length; i++) {
			for (int j = 0; j < copyExts.length; j++) {
				f = new File(fileNames[i] + fileName + copyExts[j]);
				if (f.canRead() && f.isFile()) {
					return f;
				}
			}
		}
		return null;
	}


    /** The data map of each division, under the line that names its program, class or method. */
    public void writeDataMap(String[] identifiers, DataDivision[] divisions) {
      // identifiers and divisions are parallel arrays. A null identifier writes no heading, but
      // the division's map is still written, and a write error on a heading is ignored.
      for (int i = 0; i < divisions.length; i++) {
        if (identifiers[i] != null) {
          try {
            lst.write("*> " + identifiers[i] + eol);
          } catch (IOException e) {
          }
        }
        writeDataMap(divisions[i]);
      }
    }

    public void writeDataMap(final DataDivision current_data_division)
    {
       	// Writes the legend and the column headings, then the division's map and size text built
       	// with the listing's line end; a null division writes a short notice instead. lst must not
       	// be null, and write errors are ignored.
       	try {
       		if (current_data_division != null) {
                lst.write("*>-------------------------------------------------------------------------------------------------------------------"+eol);
       			lst.write("*>"+eol);
       			lst.write("*>     LEGEND"+eol);
       			lst.write("*>               Loc(Location) FD = File Section                 Type Flags: column G/E  ---> G = Group"+eol);
       			lst.write("*>                             WS = Working-Storage Section                                   E = Elementary"+eol);
       			lst.write("*>                             RD = Report Section                           column O    ---> O = Occurs Item"+eol);
       			lst.write("*>                             LS = Linkage Section                          column B/C  ---> B = Boolean  (88 level)"+eol);
       			lst.write("*>                             SS = Screen Section                                            C = Constant (78 level)"+eol);
       			lst.write("*>                                                                           column R    ---> R = Redefines"+eol);
       			lst.write("*>                                                                           column E    ---> E = External"+eol);
       			lst.write("*>                             "+eol);
       			lst.write("*>                                                    Reference Flags:       P = Parent item referenced"+eol);
       			lst.write("*>                                                                           C = Child item referenced"+eol);
       			lst.write("*>                                                                           R = Referenced"+eol);
       			lst.write("*>               Only for Loc=SS : "+eol);
       			lst.write("*>                            Offset in Location  LINES attribute that can be ---->      <Variable Name> "+eol);
       			lst.write("*>                                                                                       <Number>"+eol);
       			lst.write("*>                                                                                       'Express.' if Expression"+eol);
       			lst.write("*>                            Physical Length     SIZE  attribute that can be ---->      <Variable Name> "+eol);
       			lst.write("*>                                                                                       <Number>"+eol);
       			lst.write("*>                                                                                       'Express.' if Expression"+eol);
       			lst.write("*>                            Data Type           TITLE attribute that can be ---->      <Variable Name> "+eol);
       			lst.write("*>                                                                                       <String>"+eol);
       			lst.write("*>                                                                                       'No Title'"+eol);
       			lst.write("*>                             "+eol);
       			lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       			lst.write("*> Line      Name                                                        Offset    Physical Loc Type       Data Type Reference"+eol);
       			lst.write("*> Source                                                                in        Length       Flags                Flags"+eol);
       			lst.write("*>                                                                       Location               G O B R E"+eol);
       			lst.write("*>                                                                                              E   C"+eol);
       			lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       			lst.write(current_data_division.getDataMap(eol).toString());
                lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       			lst.write(current_data_division.getDataSize(eol).toString());
                lst.write("*>----------------------------------------------------------------------------------------------------------------------------"+eol);
       		}
       		else
       		{
       			lst.write("Data division null!!!");
       		}
		} catch (IOException e) {
		}
    }


	/**
	 * Bytes of a built-in copybook by its lowercase key. Returns null if the key is unknown or the
	 * bytes have not been loaded yet; DefaultReaderProvider loads them the first time that
	 * copybook is opened.
	 */
	static byte[] getDefFileContents(String fileId) {
		DefFile defFile = defFiles.get(fileId);
		return defFile!=null?defFile.contents:null;
	}
}
