/*
 * Wraps a caught Throwable and turns its Java stack trace into a listing of COBOL programs, entry
 * points and paragraphs for display. The constructor walks the trace once, loading each frame's
 * class (cached per class name) and reading SMAP data from its class bytes to map Java line
 * numbers back to a source file and line. Frames of program or module classes whose method name
 * starts with '_' or an upper-case letter, and frames whose class could not be loaded, become
 * MyStackTraceElement entries. Plain Java frames above the first COBOL-related frame are kept as
 * the "top of stack". When ".exception.java" is set, no trace is built and toString and
 * printStackTrace fall back to the raw exception. An optional dump appends program, environment
 * and storage values to the printed trace.
 */
package com.veltera.rts;

import com.veltera.types.CobolVar;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class LayoutExceptionCobol {
  /**
   * Line separator used by printStackTrace; falls back to "\n" when the property is absent.
   */
  public final static String eol = System.getProperty("line.separator", "\n");
  private Throwable exc;
  private String javaName;
  /**
   * Stays null on the ".exception.java" path, or when the constructor fails before building it;
   * null makes toString and printStackTrace use exc directly.
   */
  private MyStackTraceElement[] stackTrace;
  /**
   * Java frames that lie above the first COBOL-related frame, innermost first.
   */
  private StackTraceElement[] javaTopTrace;
  private String msg;
  /**
   * Filled only by dump; printStackTrace appends it after the frames.
   */
  private StringBuffer dumpInfo;
  /**
   * Becomes true once any frame has been resolved through SMAP line data.
   */
  private boolean SMAPInfo;

  /**
   * Per-class cache entry; smap stays null when the class bytes are missing or could not be
   * parsed.
   */
  private static class ClassAndSmap {
    Class clazz;
    SMAPReader smap;
  } // ClassAndSmap

  /**
   * A frame in COBOL terms; name is what getName reports, either the loaded class's name or, for
   * unloaded classes, the raw name from the trace.
   */
  private static class MyStackTraceElement {
    public final String declaringClass;
    public final String methodName;
    public final String fileName;
    public final int lineNumber;
    public final Class clazz;
    public final String name;

    // constructor
    MyStackTraceElement(String declaringClass, String methodName, String fileName, int lineNumber, Class c) {
      this(declaringClass, methodName, fileName, lineNumber, c, c.getName());
    } // MyStackTraceElement

    MyStackTraceElement(String declaringClass, String methodName, String fileName, int lineNumber, Class c, String name) {
      this.declaringClass = declaringClass;
      this.methodName = methodName;
      this.fileName = fileName;
      this.lineNumber = lineNumber;
      this.clazz = c;
      this.name = name;
    } // MyStackTraceElement

    @Override
    public String toString() {
      StringBuffer buf = new StringBuffer();

      // Program classes print their name as is; other classes are split on '$', so
      // "Prog$Inner$run$1" prints "class Prog, method run", while a name with fewer than two '$'
      // prints whole.
      if (VelteraCall.class.isAssignableFrom(clazz)) {
        buf.append("program ");
        buf.append(declaringClass);
      } else {
        buf.append("class ");
        int p0 = declaringClass.indexOf('$');
        int p1 = declaringClass.indexOf('$', p0 + 1);
        int p2 = declaringClass.indexOf('$', p1 + 1);
        if (p0 > 0 && p1 > p0) {
          buf.append(declaringClass.substring(0, p0));
          buf.append(", method ");
          if (p2 > p1) {
            buf.append(declaringClass.substring(p1 + 1, p2));
          } else {
            buf.append(declaringClass.substring(p1 + 1));
          }
        } else {
          buf.append(declaringClass);
        }
      }
      // The prefix is 13 characters long, so "_entry_Point$MAIN" prints ", entry MAIN".
      if (methodName.startsWith("_entry_Point$")) {
        buf.append(", entry ");
        buf.append(methodName.substring(13));
      } else {
        buf.append(", paragraph ");
        buf.append(methodName);
      }
      if (lineNumber > 0) {
        buf.append(" (");
        buf.append(fileName);
        buf.append(":");
        buf.append(lineNumber);
        buf.append(")");
      }
      return buf.toString();
    } // toString
  } // MyStackTraceElement

  /**
   * True for anything Double.parseDouble accepts, such as "42", "1e3" or "NaN"; used to treat bare
   * numeric messages as uninformative.
   */
  static boolean isNumber(String s) {
    try {
      Double.parseDouble(s);
      return true;
    } catch (Exception e) {
      return false;
    }
  } // isNumber

  public LayoutExceptionCobol(Throwable exc) {
    this.exc = exc;
    msg = exc.getLocalizedMessage();
    // A null or numeric message gets the class name added, e.g. a NullPointerException with no
    // message gives "java.lang.NullPointerException caught! (null)".
    if (msg == null || msg.length() == 0 || isNumber(msg)) {
      msg = exc.getClass().getName() + " caught! (" + msg + ")";
    }
    // Java mode: builds no trace at all, and only with message level 3 looks up the first program
    // class for getName.
    if (Config.b(".exception.java", false)) {
      if (Config.a(".exception.message", 0) == 3) {
        Map map = new HashMap();
        try {
          StackTraceElement[] stackTrace = exc.getStackTrace();
          CallLoader loader = Factory.getLoader();
          for (int i = 0; i < stackTrace.length; i++) {
            String className = stackTrace[i].getClassName();
            Class clazz;
            // Caches the loaded Class per class name, so a class appearing in several frames is
            // loaded once.
            if ((clazz = (Class) map.get(className)) == null) {
              try {
                if (loader != null) {
                  try {
                    Config.b(".tracelevel", "0");
                    clazz = loader.loadClass(className);
                  } catch (ClassNotFoundException cnfe) {
                    // A miss in the runtime loader falls back to the default class lookup.
                    clazz = Class.forName(className);
                  }
                } else {
                  clazz = Factory.classForName(className);
                }
              } catch (NoClassDefFoundError nfe) {
                // Classes that cannot be found are recorded as Unloaded, so the failure is cached
                // and the walk goes on.
                clazz = Unloaded.class;
              } catch (ClassNotFoundException cnfe) {
                clazz = Unloaded.class;
              }
              map.put(className, clazz);
            }
            if (VelteraCall.class.isAssignableFrom(clazz) || VelteraModule.class.isAssignableFrom(clazz)) {
              char fLet = stackTrace[i].getMethodName().charAt(0);
              // Only methods starting with '_' or an upper-case letter count as program frames;
              // other methods of the same class are passed over.
              if (fLet == '_' || Character.isUpperCase(fLet)) {
                javaName = clazz.getName();
                break;
              }
            }
          }
        } catch (Throwable th) {
          // Any failure is printed and leaves javaName null, so getName then returns "ads-dump".
          System.out.println(th);
        }
      }
      return;
    }
    Map map = new HashMap();
    try {
      StackTraceElement[] trace = exc.getStackTrace();
      Vector vstackTrace = new Vector();
      Vector vjavaTopTrace = new Vector();
      // Becomes true at the first COBOL-related frame; from then on plain Java frames are dropped
      // rather than kept as top of stack.
      boolean cobolRec = false;
      CallLoader loader = Factory.getLoader();
      for (int i = 0; i < trace.length; i++) {
        String className = trace[i].getClassName();
        ClassAndSmap cs;
        if ((cs = (ClassAndSmap) map.get(className)) == null) {
          cs = new ClassAndSmap();
          try {
            if (loader != null) {
              try {
                Config.b(".tracelevel", "0");
                cs.clazz = loader.loadClass(className);
              } catch (ClassNotFoundException cnfe) {
                cs.clazz = Class.forName(className);
              }
            } else {
              cs.clazz = Factory.classForName(className);
            }
          } catch (NoClassDefFoundError nfe) {
            cs.clazz = Unloaded.class;
          } catch (ClassNotFoundException cnfe) {
            cs.clazz = Unloaded.class;
          }
          InputStream input = null;
          // For classes from a coverage loader, SMAP data is read from the bytes returned by
          // getOriginalBytes instead of the class resource.
          if (cs.clazz.getClassLoader() instanceof ICoverageClassLoader) {
            byte[] bytes = ((ICoverageClassLoader) cs.clazz.getClassLoader()).getOriginalBytes(cs.clazz.getName());
            if (bytes != null) {
              input = new ByteArrayInputStream(bytes);
            }
          } else {
            // The resource is the simple class name plus ".class", resolved relative to the
            // class's package.
            String resName = cs.clazz.getName();
            int index = resName.lastIndexOf('.');
            if (index >= 0) {
              resName = resName.substring(index + 1, resName.length());
            }
            // For module classes the part after the first '$' is cut, so "pkg.Mod$Sec" reads
            // "Mod.class", the outer class file.
            if (VelteraModule.class.isAssignableFrom(cs.clazz)) {
              index = resName.indexOf('$');
              if (index > 0) {
                resName = resName.substring(0, index);
              }
            }
            resName += ".class";
            input = cs.clazz.getResourceAsStream(resName);
          }
          if (null != input) {
            try {
              cs.smap = new SMAPReader(input);
            } catch (IOException e) {
            }
          }
          map.put(className, cs);
        }
        if (cs.smap != null && cs.smap.isOk()) {
          // Maps the Java line number to the COBOL source file and line.
          SMAPReader.CobolInfo ci = cs.smap.getLineInfo(trace[i].getLineNumber());
          SMAPInfo = true;
          cobolRec = true;
          if (VelteraCall.class.isAssignableFrom(cs.clazz) || VelteraModule.class.isAssignableFrom(cs.clazz)) {
            char fLet = trace[i].getMethodName().charAt(0);
            if (fLet == '_' || Character.isUpperCase(fLet)) {
              vstackTrace.addElement(
                  new MyStackTraceElement(trace[i].getClassName(), trace[i].getMethodName(), ci.fileName, ci.line, cs.clazz));
            }
          }
        } else if (Unloaded.class == cs.clazz) {
          cobolRec = true;
          String methodName = trace[i].getMethodName();
          vstackTrace.addElement(new MyStackTraceElement(trace[i].getClassName(), methodName, null, 0, cs.clazz, className));
        } else if (VelteraCall.class.isAssignableFrom(cs.clazz) || VelteraModule.class.isAssignableFrom(cs.clazz)) {
          cobolRec = true;
          String methodName = trace[i].getMethodName();
          char fLet = methodName.charAt(0);
          if (fLet == '_' || Character.isUpperCase(fLet)) {
            vstackTrace.addElement(new MyStackTraceElement(trace[i].getClassName(), methodName, null, 0, cs.clazz));
          }
        } else if (!cobolRec) {
          vjavaTopTrace.addElement(trace[i]);
        }
      }
      // getStackTrace lists the innermost frame first, so element 0 is where the exception arose.
      stackTrace = new MyStackTraceElement[vstackTrace.size()];
      for (int i = 0; i < stackTrace.length; i++)
        stackTrace[i] = (MyStackTraceElement) vstackTrace.elementAt(i);
      javaTopTrace = new StackTraceElement[vjavaTopTrace.size()];
      for (int i = 0; i < javaTopTrace.length; i++)
        javaTopTrace[i] = (StackTraceElement) vjavaTopTrace.elementAt(i);
      // Runs after the arrays are filled, since dump reads stackTrace[0].
      if (Config.b(".exception.dump", false)) {
        dump();
      }
    } catch (Throwable th) {
      // A failure before the arrays are assigned leaves stackTrace null, which switches output to
      // the raw exception.
      System.out.println(th);
    }
  } // LayoutExceptionCobol

  /**
   * Picks the innermost program frame's name, then the Java-mode class name, then the fixed
   * "ads-dump".
   */
  public String getName() {
    if (stackTrace != null && stackTrace.length > 0) {
      return stackTrace[0].name;
    }
    if (javaName != null) {
      return javaName;
    }
    return "ads-dump";
  } // getName

  public String getLocalizedMessage() {
    return msg;
  } // getLocalizedMessage

  /**
   * Gives the message plus the innermost frame only, e.g. "msg  in program X, paragraph P
   * (x.cbl:10)".
   */
  public String toString(PrintWriter w) {
    if (stackTrace == null) {
      return exc.toString();
    }
    StringBuffer ret = new StringBuffer();
    ret.append(msg);
    if (stackTrace.length > 0) {
      ret.append("  in ");
      ret.append(stackTrace[0].toString());
    }
    return ret.toString();
  } // toString

  /**
   * Lists the innermost frame after "  in ", outer frames indented five spaces, then the Java top
   * frames in parentheses and any dump text; prints to System.err when w is null.
   */
  public void printStackTrace(PrintWriter w) {
    if (stackTrace == null) {
      if (w != null) {
        exc.printStackTrace(w);
      } else {
        exc.printStackTrace();
      }
      return;
    }
    StringBuffer ret = new StringBuffer();
    ret.append(msg);
    ret.append(eol);
    if (stackTrace.length > 0) {
      ret.append("  in ");
      ret.append(stackTrace[0].toString());
      ret.append(eol);
      for (int i = 1; i < stackTrace.length; i++) {
        ret.append("     ");
        ret.append(stackTrace[i].toString());
        ret.append(eol);
      }
    }
    if (javaTopTrace != null && javaTopTrace.length > 0) {
      ret.append("(Top of stack)");
      ret.append(eol);
      for (int i = 0; i < javaTopTrace.length; i++) {
        ret.append("   (");
        ret.append(javaTopTrace[i].toString());
        ret.append(")");
        ret.append(eol);
      }
    }
    if (dumpInfo != null) {
      ret.append(dumpInfo);
    }
    if (w != null) {
      w.print(ret.toString());
    } else {
      System.err.print(ret.toString());
    }
  } // printStackTrace

  /**
   * Looks the innermost program up in Factory.getCalls by its declaring class name; without a
   * loaded instance there, no memory dump is written.
   */
  private void dump() {
    Hashtable calls = Factory.getCalls();
    String nline = System.getProperty("line.separator", "\n");
    dumpInfo = new StringBuffer();
    dumpInfo.append("=== Dump created: ");
    dumpInfo.append(new Date());
    dumpInfo.append(nline);
    if (stackTrace != null && stackTrace.length > 0) {
      Class cl = stackTrace[0].clazz;
      Object obj = calls.get(stackTrace[0].declaringClass);
      dumpInfo.append("=== Program: ");
      dumpInfo.append(cl.getName());
      if (obj instanceof VelteraClass) {
        dumpInfo.append(", compiled: ");
        dumpInfo.append(((VelteraClass) obj).velteraVersion());
        dumpInfo.append(", requires: ");
        dumpInfo.append(((VelteraClass) obj).velteraRequired());
      }
      dumpInfo.append(nline);
      dumpInfo.append("=== Command line arguments: ");
      String[] gArgs = Factory.get().gArgs;
      if (gArgs != null)
        for (int i = 0; i < gArgs.length; i++) {
          dumpInfo.append(gArgs[i]);
          dumpInfo.append(' ');
        }
      dumpInfo.append(nline);
      dumpInfo.append("=== velteRa Version: ");
      dumpInfo.append(Version.getVersion());
      dumpInfo.append(nline);
      dumpInfo.append("=== Java version: ");
      dumpInfo.append(System.getProperty("java.version"));
      dumpInfo.append(" ");
      dumpInfo.append(System.getProperty("java.vendor"));
      dumpInfo.append(nline);
      dumpInfo.append("=== Current loaded programs ===");
      dumpInfo.append(nline);
      for (Enumeration e = calls.keys(); e.hasMoreElements();) {
        dumpInfo.append(" ");
        dumpInfo.append(e.nextElement());
        dumpInfo.append(nline);
      }
      dumpInfo.append("=== Memory dump ===");
      dumpInfo.append(nline);
      if (obj != null) {
        // getDeclaredFields covers only the fields declared by the class itself, not inherited
        // ones; setAccessible lets private fields be read.
        Field[] fields = cl.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
          if (CobolVar.class.isAssignableFrom(fields[i].getType())) {
            try {
              fields[i].setAccessible(true);
              CobolVar var = (CobolVar) fields[i].get(obj);
              // Only top-level variables (no parent) that are not final are dumped.
              if (!var.isFinal() && var.getParent() == null) {
                try {
                  var.dump(dumpInfo, nline);
                } catch (Throwable th) {
                  System.out.println("" + fields[i].getName() + "," + th);
                }
              }
            } catch (IllegalAccessException e) {
              dumpInfo.append(fields[i].getName());
              dumpInfo.append("(informations unavailable)");
              dumpInfo.append(nline);
            }
          }
        }
      }
    } else {
      dumpInfo.append("!!! NO INFORMATION AVAILABLE !");
      dumpInfo.append(nline);
    }
  } // dump

  /**
   * True when at least one frame was resolved through SMAP data during construction.
   */
  public boolean hasSMAPInfo() {
    return SMAPInfo;
  }

} // LayoutExceptionCobol
