/*
 * Turns a tree of data-division entries into Java source: one section class written into the
 * program's output, plus separate class files for group items, copy files and screens.
 * generateVars is the entry point; for ordinary sections it walks the same Vd tree three times:
 * field declarations first, then constructor calls that register each item, then a createVars
 * method that fetches each item back. Each source file gets a FileObject, kept in fileObjs, whose
 * writer stack takes the output for that file. Header flags and pending header lines on each
 * FileObject let the three passes open the right parts of each copy class in order. Long method
 * bodies are split into chained init_N methods by LineNumberWriter, numbered by a counter shared
 * by all writers of one generator.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;
import com.veltera.rts.Config;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import java.util.function.Supplier;

public class MSVariableGenerator 
{
	/**
	 * Reserved Java words; a derived package name that equals one of them gets a leading
	 * underscore, so "import" becomes "_import".
	 */
	private static final java.util.Set<String> javaKeywords;
	
	public final static String 
		WSS_CLASS = "WorkingStorageSection",
		LS_CLASS = "LinkageSection",
		LSS_CLASS = "LocalStorageSection",
		TLSS_CLASS = "ThreadLocalStorageSection",
		FS_CLASS = "FileSection",
		SS_CLASS = "ScreenSection",
		WSS_OBJ = "$ws$", 
		LS_OBJ = "$ls$",    
		LSS_OBJ = "$lss$",
		TLSS_OBJ = "$tlss$",
		FS_OBJ = "$fs$",    
		SS_OBJ = "$ss$",	
		GROUP_OBJ = "$Group$",
		NUM_OBJ = "Num",   
		STR_OBJ = "Str";
	static final String 
		FLD_PFX = "";  // field data prefix
	
	/**
	 * Placeholder in the split text of each LineNumberWriter; it is replaced by the next value of
	 * the shared counter each time a method body is split.
	 */
	private static final String PROG_KEY = "$prog$";
	
	/**
	 * Bits packed into options: the low four bits (_DC_MASK) hold at most one of the ten values
	 * _DCI.._DCV, and each higher constant is a separate flag bit.
	 */
	static final int 
		_DCI = 1,
		_DCM = 2,
		_DCMI = 3,
		_DCII = 4,
		_DCD = 5,
		_DCDM = 6,
		_DCN = 7,
		_DCB = 8,
		_DCR = 9,
		_DCV = 10,
		_DC_MASK = 0xF,
		_CP = 0x10,
		_CV = 0x20,
		_DZ = 0x40,
		_DPNTCO = 0x80,
		_D64 = 0x100;
	
	public enum Type { 
		WORKING_STORAGE_SECTION, LINKAGE_SECTION, LOCAL_STORAGE_SECTION, 
		THREAD_LOCAL_STORAGE_SECTION, FILE_SECTION, SCREEN_SECTION
	};
	
	private final String COPY_PKG; 
	private final String UI_PKG; 
	
	private final String pkgName;
	private final String path;
	private final Pcc pcc;
	/**
	 * Pairs of {directory, class name} for every class this generator writes, starting with the
	 * program's own name; exposed through getClassToBeRemoved.
	 */
	private final List<String[]> classToBeRemoved;
	private String od;
	private final boolean cp;
	private final boolean dpc;
	private final String typesPkg;
	private final String genPkg;
	/**
	 * Packed option bits, emitted as a literal number into each generated getSectionHelper and
	 * CobolVarHelper call.
	 */
	private final int options;
	
	/**
	 * Shared by all generator instances; set on the first getFileObject call and then used to tell
	 * whether a copy class file was already written since then.
	 */
	static long timestamp;
	/**
	 * Preprocessors indexed by file index, as reported by the token manager; a name token's file
	 * index selects its entry here.
	 */
	private Vector<PreProcessor> allPPs;

	/**
	 * Writer that counts output lines and, once maxLines is reached, injects text so that the
	 * generated method continues in a fresh method.
	 */
	private static class LineNumberWriter {
		final PrintWriter pw;
		int lineNumber;
		int maxLines = Integer.MAX_VALUE;
		final String text;
		/**
		 * One-element counter shared with the generator, so every injected init_N method gets a
		 * distinct number across all files.
		 */
		final int[] prog;

		LineNumberWriter(PrintWriter pw, String text, int[] prog) {
			this.pw = pw;
			this.text = text;
			this.prog = prog;
		}
		
		void init() {
			init(1000);
		}
		
		/**
		 * Resets the line count; passing Integer.MAX_VALUE in practice turns splitting off, and
		 * init() splits every 1000 lines.
		 */
		void init(int maxLines) {
			lineNumber = 0;
			this.maxLines = maxLines;
		}
		
		/**
		 * Scans the string for newlines only; text printed without a newline is never counted, so
		 * a split can only happen right after a newline.
		 */
		void print(String s) {
			char[] cs = s.toCharArray();
			int length = cs.length;
			int start = 0;
			for (int i = 0; i < length; ++i) {
				if (cs[i] == '\n') {
					// At the limit the text up to and including this newline is written, then the
					// split text with PROG_KEY replaced by the incremented counter; e.g. with
					// prog[0] at 3 the body continues in a method named init_4.
					if (lineNumber == maxLines) {
						pw.print(s.substring(start, i + 1));
						pw.println(text.replace(PROG_KEY, "" + ++prog[0]));
						lineNumber = 0;
						start = i + 1;
						++i;
					} else {
						++lineNumber;	
					}
				}
			}
			// Writes whatever remains after the last split point; if no split happened this is the
			// whole string.
			pw.print(s.substring(start));
		}
		
		void println(String s) {
			print(s + Verb.eol);
		}
		
		void close() {
			pw.close();
		}
	}

	/**
	 * One node of the data-entry tree; children holds subordinate entries and may be null for an
	 * elementary item.
	 */
	public static class Vd {
		final VariableDeclaration var;
		Vector<Vd> children;
		/**
		 * True when the entry is a group that gets its own group handling (group/endGroup, or a
		 * separate class when it is a root element); false entries are declared as single fields.
		 */
		boolean hasRealChildren;
		Vd(VariableDeclaration var) {
			this.var = var;
		}
	}

	/**
	 * Output state for one source file: index 0 is the program itself, a higher index is a copy
	 * file that becomes its own class.
	 */
	private static class FileObject {
		String replacing;
		/**
		 * Top of the stack is where output for this file currently goes; write pushes a writer for
		 * each group class it opens and pops it when that class is done.
		 */
		Stack<LineNumberWriter> out = new Stack<LineNumberWriter>();
		final int index;
		/**
		 * Whether this copy class has already opened its createVars method, its constructor, and
		 * its field in the parent class; getVarsCode sets all three for index 0 so the header
		 * walks stop there.
		 */
		boolean writeDef;
		boolean writeInit;
		boolean writeDecl; 
		String className;
		String pkgName;
		/**
		 * Pending lines for the parent's constructor (hdr) and createVars (hdr2) that create the
		 * child copy object; they are printed once, either when the parent opens that method or at
		 * the next walk that reaches it.
		 */
		String hdr;
		String hdr2;
		
		FileObject(int index) {
			this.index = index;
		}
	}
	
	/**
	 * Keyed by "null" for the program or by file name for a copy file, with ",<replacing string>"
	 * appended when one exists, so one copy file with two different replacing strings yields two
	 * objects.
	 */
	private Map<String, FileObject> fileObjs = new HashMap<String, FileObject>();
	/**
	 * Counter for init_N method names, passed to every LineNumberWriter this generator creates.
	 */
	private int[] prog = new int[1];
	
	static {
		java.util.Set<String> set = new HashSet<String>();
		set.add("abstract");
		set.add("assert");
		set.add("boolean");
		set.add("break");
		set.add("byte");
		set.add("case");
		set.add("catch");
		set.add("char");
		set.add("class");
		set.add("const");
		set.add("continue");
		set.add("default");
		set.add("do");
		set.add("double");
		set.add("else");
		set.add("enum");
		set.add("extends");
		set.add("false");
		set.add("final");
		set.add("finally");
		set.add("float");
		set.add("for");
		set.add("goto");
		set.add("if");
		set.add("implements");
		set.add("import");
		set.add("instanceof");
		set.add("int");
		set.add("interface");
		set.add("long");
		set.add("native");
		set.add("new");
		set.add("null");
		set.add("package");
		set.add("private");
		set.add("protected");
		set.add("public");
		set.add("return");
		set.add("short");
		set.add("static");
		set.add("strictfp");
		set.add("super");
		set.add("switch");
		set.add("synchronized");
		set.add("this");
		set.add("throw");
		set.add("throws");
		set.add("transient");
		set.add("true");
		set.add("try");
		set.add("void");
		set.add("volatile");
		set.add("while");
		javaKeywords = Collections.unmodifiableSet(set);
	}
	
	/**
	 * Reads configuration and compiler options, derives the program's package name and output
	 * directory, and creates that directory; throws error 307 when the configured copy package is
	 * not a valid Java identifier.
	 */
	public MSVariableGenerator(Pcc pcc) throws GeneralErrorException {
		this.pcc = pcc; 
		this.classToBeRemoved = new ArrayList<>();
		File file = new File(this.pcc.getProgName());
		// Records the program's own directory and file name minus its last five characters.
		classToBeRemoved.add(new String[] {file.getParent(), 
				file.getName().substring(0, file.getName().length() - 5)});
		COPY_PKG = Config.a("veltera.compiler.jjms.copy_package", "common");
		UI_PKG = Config.a("veltera.compiler.jjms.ui_package", "ui");
		Supplier<GeneralErrorException> supplier = () -> {
			return new GeneralErrorException(307, 4, 1, 0, 
					"veltera.compiler.jjms.copy_package = " + COPY_PKG, this.pcc.getSourceFileName(), null, this.pcc.getErrors());
		};
		// An empty name or one whose first character cannot start a Java identifier is rejected;
		// the loop below checks every further character.
		if (COPY_PKG.length() == 0 || !Character.isJavaIdentifierStart(COPY_PKG.charAt(0))) {
			throw supplier.get();
		}
		for (int i = 1; i < COPY_PKG.length(); ++i) {
			if (!Character.isJavaIdentifierPart(COPY_PKG.charAt(i))) {
				throw supplier.get();
			}
		}
		allPPs = this.pcc.getTokenManager().getAllPreProcessors();
		// A comma as decimal point sets the _DPNTCO bit further down.
		this.dpc = this.pcc.getTokenManager().getDecimalPoint() == ',';
		this.cp = pcc.getOption("-cp") != null;
		if (cp) {
			typesPkg = "com.veltera.types_n";
			genPkg = "com.veltera.java.generator_n";
		} else {
			typesPkg = "com.veltera.types";
			genPkg = "com.veltera.java.generator";
		}
		// Every flag occupies its own bit, so the additions act like bitwise OR; e.g. -cp with
		// -dcm and -dz gives 0x10 + 2 + 0x40 = 0x52.
		int opts = 0;
		if (cp) {
			opts += _CP;
		}
		if (dpc) {
			opts += _DPNTCO;
		}
		// Only the first of these options found in this order is packed; the rest are ignored even
		// when given.
		if (pcc.getOption("-dci") != null) {
			opts += _DCI;
		} else if (pcc.getOption("-dcm") != null) {
			opts += _DCM;
		} else if (pcc.getOption("-dcmi") != null) {
			opts += _DCMI;
		} else if (pcc.getOption("-dcii") != null) {
			opts += _DCII;
		} else if (pcc.getOption("-dcd") != null) {
			opts += _DCD;
		} else if (pcc.getOption("-dcdm") != null) {
			opts += _DCDM;
		} else if (pcc.getOption("-dcn") != null) {
			opts += _DCN;
		} else if (pcc.getOption("-dcb") != null) {
			opts += _DCB;
		} else if (pcc.getOption("-dcr") != null) {
			opts += _DCR;
		} else if (pcc.getOption("-dcv") != null) {
			opts += _DCV;
		}
		if (pcc.getOption("-cv") != null) {
			opts += _CV;
		}
		if (pcc.getOption("-dz") != null) {
			opts += _DZ;
		}
		if (pcc.getOption("-d64") != null) {
			opts += _D64;
		}
		options = opts;
		
		// The source name loses its extension and directory, then goes through getClassName and
		// lowercasing; e.g. "dir/Payroll.x" becomes "Payroll", then "payroll".
		String sourceFileName = this.pcc.getSourceFileName();
		int i = sourceFileName.lastIndexOf('.');
		if (i >= 0) {
			sourceFileName = sourceFileName.substring(0, i);
		}
		String pkg = getClassName(new File(sourceFileName).getName()).toLowerCase();
		if (javaKeywords.contains(pkg)) {
			pkg = "_" + pkg;
		}
		pkgName = pkg;
		od = pcc.outDir;
		// Without an output directory the source file's directory is used, and "." when the name
		// has no parent.
		if (od == null || od.length() == 0) {
			od = new File(this.pcc.getSourceFileName()).getParent();
			if (od == null) {
				od = ".";
			}
		}
		path = od + File.separator + pkgName + File.separator;
		new File(path).mkdirs();
	}

	List<String[]> getClassToBeRemoved() {
		return classToBeRemoved;
	}

	/** The options packed for the generated section helpers (CobolVarHelper.getSectionHelper). */
	int getOptions() {
		return options;
	}

	/**
	 * A section starts at tk: the copy classes written for the sections before it were closed by
	 * their getVarsCode, so they are dropped and a copy file used again opens a new class.
	 */
	void checkClosedCopies(Token tk) {
		for (Iterator<FileObject> it = fileObjs.values().iterator(); it.hasNext(); ) {
			FileObject fo = it.next();
			// The program entry (index 0) stays; copy entries are dropped so the next lookup
			// creates and writes a new copy class.
			if (fo.index > 0) {
				it.remove();
			}
		}
	}

	/**
	 * Any exception is printed and an empty string returned, so a failure leaves the output files
	 * partly written without stopping the caller.
	 */
	public String generateVars(Type type, Vector<Vd> vars) {
		try {
			if (type ==  Type.SCREEN_SECTION) {
				return getScreenVarsCode(vars);
			} else {
				return getVarsCode(type, vars);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Writes the screen section field and its ScreenSection class to the program output;
	 * writeScreen prints declarations straight into the class while gathering constructor
	 * statements in csb, which is printed after the super call.
	 */
	private String getScreenVarsCode(Vector<Vd> vars) throws Exception {
		StringBuffer sb = new StringBuffer();
		LineNumberWriter line = getFileObject(0, null, null).out.peek();
		line.init(Integer.MAX_VALUE);
		line.println("   ScreenSection " + SS_OBJ + " = new ScreenSection("
				+ "CobolVarHelper.getSectionHelper(\"" + Type.SCREEN_SECTION + "\", " + this.options + "));");
		boolean hasResources = this.pcc.getTokenManager().hasResources();
		line.println("   public class ScreenSection extends ScreenGroup {");
		StringBuffer csb = new StringBuffer();
		// Must come before the constructor is printed, because it both writes the member
		// declarations and fills csb with the statements printed below.
		writeScreen(vars, "      ", line, csb);
		line.println("      public ScreenSection(CobolVarHelper cvh) {");
		line.print("         super(cvh");
		if (hasResources) {
			line.print(", resourceMap");
		}
		line.println(");");
		line.println("         ScrFactory.getGUIEnviroment().setProgName(\""+ this.pcc.getClassName() +"\");");
		line.print(csb.toString());
		line.println("      }");
		line.println("   }");
		return sb.toString();
	}

	/**
	 * Writes the section field and its static class, then closes every copy class opened during
	 * the passes by printing the closing braces of its createVars method and class.
	 */
	private String getVarsCode(Type type, Vector<Vd> vars) throws Exception {
		StringBuffer sb = new StringBuffer();

		FileObject obj = getFileObject(0, null, null);
		// Marking the program's FileObject as fully opened makes each header walk in the three
		// passes stop once it reaches the program.
		obj.writeDecl = true;
		obj.writeDef = true;
		obj.writeInit = true;
		LineNumberWriter line = obj.out.peek();
		// Splitting is off for the field declarations and turned on by line.init() only for the
		// constructor body.
		line.init(Integer.MAX_VALUE);
		String secClass;
		String sectionObj;
		switch (type) {
		case LINKAGE_SECTION:
			secClass = LS_CLASS;
			sectionObj = LS_OBJ;
			break;
		case LOCAL_STORAGE_SECTION:
			secClass = LSS_CLASS;
			sectionObj = LSS_OBJ;
			break;
		case THREAD_LOCAL_STORAGE_SECTION:
			secClass = TLSS_CLASS;
			sectionObj = TLSS_OBJ;
			break;
		case FILE_SECTION:
			secClass = FS_CLASS;
			sectionObj = FS_OBJ;
			break;
		default:
			secClass = WSS_CLASS;
			sectionObj = WSS_OBJ;
		}
		line.println("   " + secClass + " " + sectionObj + " = new " + secClass 
				+ "(CobolVarHelper.getSectionHelper(\"" + type + "\", " + this.options + "));");
		line.println("   public static class " + secClass + " {");
		// The order matters: each copy class is written in sequence, so write must emit its
		// fields, writeInit its constructor, and writeCreateVars then closes that constructor and
		// opens createVars, which the loop below closes.
		this.write(vars, true, "      ", 0, line);
		line.println("      public " + secClass + "(CobolVarHelper cvh) {");
		line.println("         final CobolVarExternalHelper cvhext = cvh.getExternalHelper();");
		line.init();
		this.writeInit(vars, true, "         ", 0, line);
		line.println("         this.createVars(cvh);");
		line.println("      }");
		line.println("      public void createVars(final CobolVarHelper cvh) {");
		line.println("         final CobolVarExternalHelper cvhext = cvh.getExternalHelper();");
		this.writeCreateVars(vars, true, "         ", 0, line);
		line.println("      }");
		line.println("   }");
		FileObject fo;
		// Only copy files (index above 0) are closed here; the program writer stays open for the
		// rest of the program output.
		for (Iterator<FileObject> it = fileObjs.values().iterator(); it.hasNext(); ) {
			fo = it.next();
			if (fo.index > 0) {
				line = fo.out.peek();
				line.println("   }");
				line.println("}");
				line.close();
			}
		}
		return sb.toString();
	}
	
	/**
	 * Builds a class name: a '_' is put in front when the first character cannot start an
	 * identifier, the first character is upper-cased, a dot is dropped and upper-cases the
	 * character after it, other characters are lower-cased, and non-identifier characters become
	 * '_'; e.g. "custrec.cpy" gives "CustrecCpy" and "1abc" gives "_1abc".
	 */
	public static String getClassName(String name) {
		StringBuffer sb = new StringBuffer();
		char[] c = name.toCharArray();
		boolean toUpper;
		for (int i = 0; i < c.length; ++i) {
			toUpper = i == 0;
			if (i == 0 && !Character.isJavaIdentifierStart(c[i])) {
				sb.append('_');
			}
			// A dot followed by just one final character stops the loop, so neither is emitted.
			if (c[i] == '.') {
				++i;
				toUpper = true;
				if (i == c.length - 1) {
					break;
				}
			}
			if (Character.isJavaIdentifierPart(c[i])) {
				sb.append(toUpper ? Character.toUpperCase(c[i]) : Character.toLowerCase(c[i]));
			} else {
				sb.append('_');
			}
		}
		return sb.toString();
	}

	/**
	 * Looks up or creates the FileObject for a file; a new copy object also gets its class file
	 * opened and its package, imports and class header written.
	 */
	FileObject getFileObject(int fileIndex, String fileName, String psr) throws Exception {
		String fileKey = fileIndex == 0 ? "null" : fileName;
		if (psr != null) {
			fileKey += "," + psr;
		}
		FileObject fo;
		// dt holds the timestamp before it is first set, so the very first call compares against
		// zero.
		long dt = MSVariableGenerator.timestamp;
		if (MSVariableGenerator.timestamp == 0) {
			MSVariableGenerator.timestamp = System.currentTimeMillis();
		}
		String className = null;
		if ((fo = fileObjs.get(fileKey)) == null) {
			fo = new FileObject(fileIndex);
			fo.replacing = psr;
			if (fileIndex == 0) {
				String s = "         init_" + PROG_KEY + "(cvh, cvhext);" + Verb.eol 
						+ "      }" + Verb.eol
						+ "      private void init_" + PROG_KEY + "(CobolVarHelper cvh, CobolVarExternalHelper cvhext) {";
				// The program object writes into the program's own output, so its code goes inside
				// the program class.
				fo.out.push(new LineNumberWriter(pcc.getCobolProgram().progFile, s, prog));
			} else {
				className = MSVariableGenerator.getClassName(new File(fileName).getName());
				if (psr != null) {
					// Appending "$" and the hex hash of the replacing string keeps the class names
					// for one copy file under different replacing strings apart.
					String str = Integer.toHexString(psr.hashCode());
					className += "$" + str;
				}
				File dir = new File(this.od + File.separator + COPY_PKG);
				classToBeRemoved.add(new String[] {dir.getPath(), className});
				if (!dir.exists()) {
					dir.mkdirs();
				}
				String fn = dir.getPath() + File.separator + className + ".java";
				File f = new File(fn);
				// A class file already written since the timestamp is not rewritten; its output
				// goes to a stream that drops every byte.
				if (f.exists() && f.lastModified() >= dt) {
					fo.out.push(new LineNumberWriter(new PrintWriter(new OutputStream() {
						@Override
						public void write(int b) throws IOException {
						}
					}), "", prog));
				} else {
					String s = "         init_" + PROG_KEY + "(cvh, cvhext);" + Verb.eol 
							+ "      }" + Verb.eol
							+ "      private void init_" + PROG_KEY + "(CobolVarHelper cvh, CobolVarExternalHelper cvhext) {";
					fo.out.push(new LineNumberWriter(PreProcessor.newPrintWriter(fn, true), s, prog));
				}
				// Derived from the class name, lower-cased with '$' turned into '_'; the program
				// object keeps a null pkgName.
				fo.pkgName = className.toLowerCase().replace('$', '_');
			}
			fo.className = className;
			if (javaKeywords.contains(fo.pkgName)) {
				fo.pkgName = "_" + fo.pkgName;
			}
			// Copy classes start with their package, imports, an optional @Replacing annotation
			// and the class header; the body follows from the passes.
			if (fileIndex > 0) {
				LineNumberWriter lw = fo.out.peek();
				lw.println("package " + COPY_PKG + ";");
				lw.println("import " + typesPkg + ".*;");
				lw.println("import com.veltera.java.*;");
				lw.println("import " + genPkg + ".*;");
				if (fo.replacing != null) {
					lw.println("@Replacing(replacingString = \"" + fo.replacing + "\")");
				}
				lw.println("public class " + className + " extends VarGroup {");
			}
			fileObjs.put(fileKey, fo);
		}
		return fo;
	}
	
	/**
	 * Third pass: emits statements that fetch each created item from the helper into its field,
	 * and createVars calls for root groups and nested copy objects.
	 */
	private void writeCreateVars(Vector<Vd> vars, boolean setData, String tab, int fileIndex,
			LineNumberWriter line) throws Exception {
		Vd vr;
		String declName;
		for (Iterator<Vd> it = vars.iterator(); it.hasNext(); ) {
			vr = it.next();
			int ndx = vr.var.getNameToken().getFileIndex();
			FileObject fo = getFileObject(ndx, vr.var.getNameToken().getFileName(), 
					allPPs.elementAt(ndx).getReplacingString());
			// When the file changes, the walk goes up the copy-file chain: each copy not yet in
			// createVars closes its constructor, opens createVars, prints its pending hdr2, and
			// leaves a call to itself in its parent's hdr2.
			if (ndx != fileIndex) {
				FileObject fo1 = fo;
				while (fo1 != null) {
					PreProcessor pp = this.allPPs.elementAt(fo1.index);
					PreProcessor parent = pp.getParent();
					FileObject parentFo = parent == null ? null :
						getFileObject(pp.parentFileIndex, parent.getFileName(),
								allPPs.elementAt(pp.parentFileIndex).getReplacingString());
					line = fo1.out.peek();
					if (!fo1.writeDef) {
						if (parentFo != null) {
							String s = parentFo.index > 0 ? "      " : "         ";
							// Indentation matches where the call lands: six spaces inside a copy
							// class, nine inside the section class.
							parentFo.hdr2 = s + fo1.className.toUpperCase() + ".createVars(cvh);";
						}
						// This brace ends the copy class constructor that writeInit opened.
						line.println("   }");
						line.println("   public void createVars(final CobolVarHelper cvh) {");
						line.println("      final CobolVarExternalHelper cvhext = cvh.getExternalHelper();");
						if (fo1.hdr2 != null) {
							line.println(fo1.hdr2);
						}
						fo1.writeDef = true;
						fo1 = parentFo;
					} else {
						if (fo1.hdr2 != null) {
							line.println(fo1.hdr2);
							fo1.hdr2 = null;
						}
						break;
					}
				}
				line = fo.out.peek();
				// The section class body is nested one level deeper than a copy class body, hence
				// nine spaces against six.
				tab = ndx == 0 ? "         " : "      ";
			}
			fileIndex = ndx;
			// Level-88 items are fetched under their parent via getCondName, and level-78 items
			// are constants set at declaration, so neither needs a statement of its own here.
			if (vr.var.getLevel() == 88 || vr.var.getLevel() == 78) {
				continue;
			}
			declName = getName(vr.var);
			setData = vr.hasRealChildren;
			// A root group lives in its own class, so its own createVars does the fetching for its
			// members.
			if (setData && isRootElem(vr.var, ndx)) {
				line.println(tab + vr.var.getDeclUnivoqueName() + ".createVars(cvh);");
			} else {
				if (!vr.var.isObjectReference()) {
					line.println(tab + vr.var.getDeclUnivoqueName() + " = (" + vr.var.getTypeName() + ") "
							+ getCVHName(vr.var) + ".get(\"" + declName + "\");");
					Vector<Vd> children = vr.children;
					if (setData) {
						writeCreateVars(children, false, tab, fileIndex, line);
					} else if (children != null) {
						for (Iterator<Vd> it1 = children.iterator(); it1.hasNext(); ) {
							Vd child = it1.next();
							if (child.var.getLevel() == 88) {
								line.println(tab + child.var.getDeclUnivoqueName() + " = "
										+ getCVHName(vr.var) + ".getCondName(\"" + getName(child.var) + "\");");
							}
						}
					}
				}
			}
			// Capacity and index names get NumericVar fields, fetched by name here just as write
			// declared them.
			VariableNameList vnl = getImplicitVars(vr.var);
			for (VariableName vn = vnl.getFirst(); vn != null; vn = vnl.getNext()) {
				line.println(tab + vn.getVarDecl().getDeclUnivoqueName() + " = (NumericVar) "
						+ getCVHName(vr.var) + ".get(\"" + vn.getName() + "\");");
			}
		}
	}

	/**
	 * Second pass: emits constructor statements that register each item with the helper in
	 * declaration order; groups are bracketed by group and endGroup calls.
	 */
	private void writeInit(Vector<Vd> vars, boolean setData, String tab, int fileIndex, 
			LineNumberWriter line) throws Exception {
		Vd vr;
		String declName;
		for (Iterator<Vd> it = vars.iterator(); it.hasNext(); ) {
			vr = it.next();
			int ndx = vr.var.getNameToken().getFileIndex();
			FileObject fo = getFileObject(ndx, vr.var.getNameToken().getFileName(), 
					allPPs.elementAt(ndx).getReplacingString());
			if (ndx != fileIndex) {
				FileObject fo1 = fo;
				while (fo1 != null) {
					PreProcessor pp = this.allPPs.elementAt(fo1.index);
					PreProcessor parent = pp.getParent();
					FileObject parentFo = parent == null ? null :
						getFileObject(pp.parentFileIndex, parent.getFileName(),
								allPPs.elementAt(pp.parentFileIndex).getReplacingString());
					line = fo1.out.peek();
					// Same walk as in writeCreateVars, but it opens the copy class constructor and
					// leaves a "CHILD = new copy.Class(cvh);" line in the parent's hdr.
					if (!fo1.writeInit) {
						if (parentFo != null) {
							String s = parentFo.index > 0 ? "      " : "         ";
							parentFo.hdr = s + fo1.className.toUpperCase() + " = new " + COPY_PKG + "." 
									+ fo1.className + "(cvh);";
						}
						line.println("   public " + fo1.className + "(CobolVarHelper cvh) {");
						line.println("      super(cvh);");
						line.println("      final CobolVarExternalHelper cvhext = cvh.getExternalHelper();");
						if (fo1.hdr != null) {
							line.println(fo1.hdr);
						}
						fo1.writeInit = true;
						fo1 = parentFo;
					} else {
						if (fo1.hdr != null) {
							line.println(fo1.hdr);
							fo1.hdr = null;
						}
						break;
					}
				}
				line = fo.out.peek();
				tab = ndx == 0 ? "         " : "      ";
			}
			fileIndex = ndx;
			// Condition names are registered under the current helper right where they appear;
			// level-78 items produce nothing here.
			if (vr.var.getLevel() == 88) {
				printCondName(vr.var, tab, line);
				continue;
			} else if (vr.var.getLevel() == 78) {
				continue;
			}
			setData = vr.hasRealChildren;
			// A root group's members are registered by its own class constructor, so only the
			// instance is created; e.g. a group CUST in a copy with package "custcpy" gives "CUST
			// = new <copy package>.custcpy.CUST(cvh);".
			if (setData && isRootElem(vr.var, ndx)) {
				String s = pkgName;
				declName = vr.var.getDeclUnivoqueName();
				if (fo.index > 0) {
					s = COPY_PKG + "." + fo.pkgName;
				}
				line.println(tab + declName + " = new " + s + "." + declName + "(cvh);");
				continue;
			}
			if (!vr.var.isObjectReference()) {
				// With getRename1 set the receiver is left off here; the renames call comes from
				// addAttributes.
				if (vr.var.getRename1() == null) {
					line.print(tab + getCVHName(vr.var) + ".");
				}
				declName = getName(vr.var);
				// A group only opens a named group here; its members are registered by the
				// recursive call before endGroup closes it.
				if (setData) {
					line.print("group(\"" + declName + "\")");
				} else {
					writeHelperDecl(vr.var, declName, tab, line);
				}
				line.println(";");
				addAttributes(vr.var, tab, line);
				Vector<Vd> children = vr.children;
				if (setData) {
					writeInit(children, false, tab, fileIndex, line);
					line.println(tab + getCVHName(vr.var) + ".endGroup(); // end group " + declName);
				} else if (children != null) {
					for (Iterator<Vd> it1 = children.iterator(); it1.hasNext(); ) {
						vr = it1.next();
						if (vr.var.getLevel() == 88) {
							printCondName(vr.var, tab, line);
						}
					}
				}
			}
		}
	}

	/**
	 * Renders the helper call into a string, using a fresh counter; the writer never splits
	 * because maxLines stays at Integer.MAX_VALUE.
	 */
	static String writeHelperDecl(VariableDeclaration var, String name) {
		StringWriter sw = new StringWriter();
		LineNumberWriter lw = new LineNumberWriter(new PrintWriter(sw), "", new int[1]);
		writeHelperDecl(var, name, "", lw);
		lw.close();
		return sw.toString();
	}
	
	/**
	 * Prints only the helper method call for one item, choosing it from numeric/edited/national
	 * flags and the usage token; the caller adds the receiver and the ';'.
	 */
	static void writeHelperDecl(VariableDeclaration var, String name, String tab, LineNumberWriter line) {
		if (var.isNumeric()) 
		{
			// Edited numerics keep their full picture and physical length, with no digit split.
			if (var.isEdited()) 
			{
				line.print("picNumEdit(\"" + name + "\", " 
	        			+ var.getPhisicLen() 
	        			+ ", \"" + var.getPicture() + "\")");
				return;
			}
			Token us = var.getUsageToken();		
	        if (us != null) 
	        {
	        	// usage token numbers
	        	switch (us.getToknum()) 
	        	{
	        	case 301:
	        		// Only binary items with a fixed length take physical length as well; the
	        		// others fall through to the Comp4 form.
	        		if (var.isBinaryFixedLength()) 
	        		{
	        			line.print("pic" + (var.isSigned() ? "S" : "") + "Binary(\"" + name + "\", "
	        						+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() 
	        						+ ", " + var.getPhisicLen() + ")");
	        			break;
	        		}
	        		// falls through
	        	case 347:
	        	case 359:
	        		// Integer digits are logic length minus decimals; e.g. a signed item with
	        		// logic length 7 and 2 decimals gives picS9Comp4("name", 5, 2).
	        		line.print("pic" + (var.isSigned() ? "S" : "") + "9Comp4(\"" + name + "\", "
	        					+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() + ")");
	        		break;
	        	case 342:
	        	case 354:
	        		line.print("pic" + (var.isSigned() ? "S" : "") + "9Comp(\"" + name + "\", "
	        					+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() + ")");
	        		break;
	        	case 344:
	        	case 356:
	        		line.print("pic9Comp1(\"" + name + "\")");
	        		break;
	        	case 345:
	        	case 357:
	        		line.print("pic" + (var.isSigned() ? "S" : "") + "9Comp2(\"" + name + "\", "
	        					+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() + ")");
	        		break;
	        	case 346:
	        	case 358:
	        		line.print("pic" + (var.isSigned() ? "S" : "") + "9Comp3(\"" + name + "\", "
	        					+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() + ")");
	        		break;
	        	case 348:
	        	case 360:
	        		line.print("pic" + (var.isSigned() ? "S" : "") + "9Comp5(\"" + name + "\", "
	        					+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() + ")");
	        		break;
	        	case 349:
	        	case 361:
	        		line.print("pic9Comp6(\"" + name + "\", "
	        					+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() + ")");
	        		break;
	        	case 351:
	        	case 363:
	        		line.print("pic9CompX(\"" + name + "\", " + var.getPhisicLen() + ")");
	        		break;
	        	case 352:
	        	case 364:
	        		line.print("pic9CompN(\"" + name + "\", " + var.getPhisicLen() + ")");
	        		break;
	        	case 410:
	        		line.print("picDouble(\"" + name + "\")");
	        		break;
	        	case 489:
	        		line.print("picFloat(\"" + name + "\")");
	        		break;
	        	case 509:
	        		line.print("objectVar(\"" + name + "\")");
	        		break;
	        	case 538:
	        		line.print("picInt(\"" + name + "\")");
	        		break;
	        	case 571:
	        		line.print("picLong(\"" + name + "\")");
	        		break;
	        	case 637:
	        		line.print("pointer(\"" + name + "\")");
	        		break;
	        	case 722:
	        		line.print("picShort(\"" + name + "\")");
	        		break;
	        	case 724:
	        		line.print("picSNativeInt(\"" + name + "\")");
	        		break;
	        	case 725:
	        		line.print("picSNativeLong(\"" + name + "\")");
	        		break;
	        	case 726:
	        		line.print("picSNativeShort(\"" + name + "\")");
	        		break;
	        	case 786:
	        		line.print("picNativeInt(\"" + name + "\")");
	        		break;
	        	case 787:
	        		line.print("picNativeLong(\"" + name + "\")");
	        		break;
	        	case 788:
	        		line.print("picNativeShort(\"" + name + "\")");
	        		break;
        		default:					//Usage DISPLAY
	        		printNumericDisplay(var, name, tab, line);
	        		break;
	        	}
	 		} else {
	 			printNumericDisplay(var, name, tab, line);
	 		}
	 	} else {
	 		if (var.isEdited()) {
	 			line.print("picAlphaEdit(\"" + name + "\", " + var.getPhisicLen() + ", \"" + var.getPicture() + "\")");
	 		} else if (var.isNational()) {
	 			if (var.isAnyLength()) {
	 				line.print("picNAnyLength(\"" + name + "\")");
	 			} else {
	 				// The length passed is half the physical length; e.g. 20 gives picN("name",
	 				// 10).
	 				line.print("picN(\"" + name + "\", " + (var.getPhisicLen() / 2) + ")");
	 			}
	 		} else if (var.isPicG()) {
	 			if (var.isAnyLength()) {
	 				line.print("picGAnyLength(\"" + name + "\")");
	 			} else {
	 				line.print("picG(\"" + name + "\", " + (var.getPhisicLen() / 2) + ")");
	 			}
	 		} else if (var.isAnyLength()) {
        		line.print("picXAnyLength(\"" + name + "\")");
        	} else if (var.getRename1() == null) {
	        	line.print("picX(\"" + name + "\", " + var.getPhisicLen() + ")");
	        }
	 	}
	}

	/**
	 * Prints the statements that follow an item's registration: redefines or renames, occurs
	 * details, initial value and XML settings, each on the item's helper.
	 */
	private void addAttributes(VariableDeclaration var, String tab, LineNumberWriter line) {
		// Redefines takes precedence; renames is only written for items that redefine nothing.
		if (var.getRedefines() != null) {
			line.println(tab + getCVHName(var) + ".redefines(\"" + getRedefineName(var) + "\");");
		} else if (var.getRename1() != null) {
			line.print(tab + getCVHName(var) + ".renames(\"" + getName(var) + "\", \""
					+ getName(var.getRename1()) + "\", ");
			if (var.getRename2() != null) {
				line.println("\"" + getName(var.getRename2()) + "\");");
			} else {
				line.println("null);");
			}
		}
		// Dynamic occurrence and fixed occurs are exclusive; the dynamic form passes the capacity
		// name or a null String, the TO bound, and the initialized flag.
		if (var.isDynamic()) {
			line.print(tab + getCVHName(var) + ".occursDynamic(");
			if (var.getCapacity() != null) {
				line.print("\"" + var.getCapacity().getName() + "\", ");
			} else {
				line.print("(String) null, ");
			}
			if (var.getTo() != null) {
				try {
					// A TO word that is not an integer is written as 0, just as a missing one is.
					line.print("" + Integer.parseInt(var.getTo().getWord()));
				} catch (Exception ex) {
					line.print("" + 0);
				}
			} else {
				line.print("" + 0);
			}
			line.println(", " + var.isInitialized() + ");");
		} else if (var.getOccurs() > 0) {
			line.print(tab + getCVHName(var) + ".occurs(" + var.getOccurs() + ", ");
			if (var.getDepending() != null) {
				line.print("\"" + getName(var.getDepending()) + "\", ");
			} else {
				line.print("null, ");
			}
			VariableNameList indexes = var.getIndexes();
			if (indexes != null) {
				boolean isFirst = true;
				line.print("new String[] {");
				for (VariableName vn = indexes.getFirst(); vn != null; vn = indexes.getNext()) {
					if (isFirst) {
						isFirst = false;
					} else {
						line.print(",");
					}
					line.print(" \"" + vn.getName() + "\"");
				}
				line.print(" }");
			} else {
				line.print("null");
			}
			line.println(");");
		}
		if (var.getValueToken() != null) {
			// Initial values are not emitted for items of a linkage section.
			if (!(var.getParentSection() instanceof LinkageSection)) {
				line.print(tab + getCVHName(var) + ".value(");
				printConstVal(var.getValueToken(), line);
				line.println(");");
			}
		}
		// The XML settings form one chained statement that starts from the identifier token or the
		// identifier variable name; each optional part is appended only when set.
		Token it = var.getIdentifiedToken();
		if (it != null || var.getIdentifiedVar() != null) {
			line.print(tab + getCVHName(var) + ".xmlIdentifier(");
			if (it != null) {
				printConstVal(it, line);
			} else {
				line.print("\"" + getName(var.getIdentifiedVar()) + "\"");
			}
			line.print(")");
			if (var.getCountIn() != null) {
				line.print(".xmlCount(\"" + getName(var.getCountIn()) + "\")");
			}
			if (var.getNamespaceToken() != null) {
				line.print(".xmlNamespace(");
				printConstVal(var.getNamespaceToken(), line);
				line.print(")");
			} else if (var.getNamespaceVar() != null) {
				line.print(".xmlNamespace(\"" + getName(var.getNamespaceVar()) + "\")");
			}
			if (var.isAttribute()) {
				line.print(".xmlAttribute(true)");
			}
			if (var.isProcessingInstruction()) {
				line.print(".xmlProcessingInstruction(true)");
			}
			if (var.isRaw()) {
				line.print(".xmlRaw(true)");
			}
			if (var.isBase64Binary()) {
				line.print(".xmlBase64Binary(true)");
			}
			if (var.isHexBinary()) {
				line.print(".xmlHexBinary(true)");
			}
			if (var.isNullable()) {
				line.print(".xmlNullable(true)");
			}
			if (var.isBoolean()) {
				line.print(".xmlBoolean(true)");
			}
			if (var.isCdata()) {
				line.print(".xmlCdata(true)");
			}
			line.println(";");
		}
	}

	/**
	 * Display items use pic9 or picS9 with optional sign placement; any other numeric that reaches
	 * here gets the Comp4 form with no sign modifiers.
	 */
	private static void printNumericDisplay(VariableDeclaration var, String name, String tab, LineNumberWriter line) {
		String prfx =  "pic";
		if (var.isSigned()) 
		{
			prfx += "S";
		}
		boolean is9Display = var.is9Display();
		String cls;
		if (is9Display) 
		{
			cls = prfx + "9";
		} else {
			cls = prfx + "9Comp4";
		}
		// Example: signed, 5 logic digits and 2 decimals with sign leading gives picS9("name", 3,
		// 2).signLeading(true).
		line.print(cls + "(\"" + name + "\", "
        			+ (var.getLogicLen() - var.getDecimals()) + ", " + var.getDecimals() + ")");
		if (is9Display) 
		{
        	if (var.isSignLeading()) 
        	{
        		line.print(".signLeading(true)");
        	}
        	if (var.isSignSeparate()) 
        	{
        		line.print(".signSeparate(true)");
        	}
		}
	}

	/**
	 * Emits condName(name, false value or null, one array per value entry): a single value yields
	 * a one-element array, a range yields low and high.
	 */
	private void printCondName(VariableDeclaration var, String tab, LineNumberWriter line) {
		line.print(tab + getCVHName(var) + ".condName(\"" + getName(var) + "\", ");
		Token vl;
		if ((vl = var.getFalseValue()) != null) 
		{
			printConstVal(vl, line);
			line.print(", ");
		} else {
			line.print("null, ");
		}
		// Example: values "A" and 1 THRU 5 give two arrays, { A } and { 1, 5 }, each written as a
		// literal factory by printConstVal.
		for (int i = 0; i < var.getValuesCount(); ++i) 
		{
			if (i > 0) {
				line.print(", ");
			}
			line.print("new com.veltera.rts.ICobolVar[] { ");
			printConstVal(var.getLowValue(i), line);
			if (var.getHighValue(i) != null) {
				line.print(", ");
				printConstVal(var.getHighValue(i), line);
			}
			line.print(" }");
		}
		line.println(");");
	}

	/**
	 * The literal text comes entirely from the token's getLiteralFactory.
	 */
	private void printConstVal(Token value, LineNumberWriter line) {
		line.print(value.getLiteralFactory("false", true, true));
	}
	
	/**
	 * Writes screen declarations into line and appends constructor statements into sb; each
	 * level-1 group with children becomes a separate ScreenGroup class in the ui package.
	 */
	private void writeScreen(Vector<Vd> vars, String tab, LineNumberWriter line, StringBuffer sb) throws Exception {
		Vd vr;
		int len = vars.size();
		String s;
		Vector<Vd> children;
		for (int i = 0; i < len; ++i) {
			vr = vars.elementAt(i);
			if ((children = vr.children) != null && children.size() > 0) {
				s = vr.var.getDeclUnivoqueName();
				// A level-1 group gets its own file and class; its member declarations go to that
				// file, while sb receives the statements that build and connect it.
				if (vr.var.getLevel() == 1) {
					String uiPkg  = pkgName + "." + UI_PKG;
					String fn = path + File.separator + UI_PKG;
					File f = new File(fn);
					if (!f.exists()) {
						f.mkdirs();
					}
					line.println(tab + "public " + uiPkg + "." + s + " " + s + ";");
					classToBeRemoved.add(new String[] {fn, s});
					boolean hasResources = this.pcc.getTokenManager().hasResources();
					// Split text for the screen class: it continues in init_N with the same cvh,
					// params and, when resources exist, resourceMap; tab.substring(3) drops one
					// indentation level for the brace and header.
					String sc = tab + "init_" + PROG_KEY + "(cvh, params";
					if (hasResources) {
						sc += ", resourceMap";
					}
					sc += ");" + Verb.eol + tab.substring(3) + "}" + Verb.eol + tab.substring(3)
							+ "private void init_" + PROG_KEY + "(final CobolVarHelper cvh, ScreenGroupParams params";
					if (hasResources) {
						sc += ", Map<String, ICobolVar> resourceMap";
					}
					sc += ") {";
					LineNumberWriter lw = new LineNumberWriter(PreProcessor.newPrintWriter(fn + File.separator + s
							+ ".java", true), sc, prog);
					lw.println("package " + uiPkg + ";");
					lw.println("import " + typesPkg + ".*;");
					lw.println("import com.veltera.java.*;");
					if (cp) {
						lw.println("import com.veltera.java.generator.ScreenGroupParams;");
					}
					lw.println("import " + genPkg + ".*;");
					lw.println("import com.veltera.gui.*;");
					lw.println("import com.veltera.gui.server.*;");
					lw.println("import com.veltera.rts.CobValue;");
					lw.println("import com.veltera.rts.ICobolVar;");
					lw.println("import java.util.Map;");
					lw.println("public class " + s + " extends ScreenGroup {");
					Pcc prg = this.pcc.getCobolProgram();
					// The program records screen variables, procedures and object variables only
					// while this flag is set, i.e. during the recursion below.
					prg.registerScreenAttrs = true;
					StringBuffer csb = new StringBuffer("      " + s + " = ");
					vr.var.getCode(csb);
					lw.println("   public BaseGUIControl " + s + ";");
					this.writeScreen(children, "   ", lw, csb);
					prg.registerScreenAttrs = false;
					// The maps filled for this screen are kept here and replaced with empty ones,
					// so the next screen starts fresh.
					Map screenVars = prg.screenVars;
					Map screenObjVars = prg.screenObjVars;
					Map screenProcs = prg.screenProcs;
					prg.screenVars = new LinkedHashMap();
					prg.screenNames = new HashSet();
					prg.screenObjVars = new LinkedHashMap();
					prg.screenProcs = new LinkedHashMap();
					lw.print("   public " + s + "(final CobolVarHelper cvh, ScreenGroupParams params");
					if (hasResources) {
						lw.print(", Map<String, ICobolVar> resourceMap");
					}
					lw.println(") {");
					lw.print("      super(cvh");
					if (hasResources) {
						lw.print(", resourceMap");
					}
					lw.println(");");
					// The screen constructor body is split every 200 lines.
					lw.init(200);
					lw.print(csb.toString());
					lw.println("   }");
					lw.println("}");
					lw.close();
					
					// The params object is named after the screen, e.g. "paramsMAIN-SCR" for a
					// screen MAIN-SCR, and is filled before the screen is constructed.
					String vparams = "params" + s;
					sb.append("   ");
					sb.append(tab);
					sb.append("ScreenGroupParams " + vparams + " = new ScreenGroupParams();");
					sb.append(Verb.eol);
					VariableDeclaration vf;
					if ((vf = prg.getSNCrtStatus()) != null) {
						sb.append("   ");
						sb.append(tab);
						sb.append(vparams);
						sb.append(".setCrtStatus(");
						sb.append(vf.getUnivoqueName());
						sb.append(");");
						sb.append(Verb.eol);
					}
					if ((vf = prg.getSNEventStatus()) != null) {
						sb.append("   ");
						sb.append(tab);
						sb.append(vparams);
						sb.append(".setEventStatus(");
						sb.append(vf.getUnivoqueName());
						sb.append(");");
						sb.append(Verb.eol);
					}
					if ((vf = prg.getSNScreenControl()) != null) {
						sb.append("   ");
						sb.append(tab);
						sb.append(vparams);
						sb.append(".setScreenControl(");
						sb.append(vf.getUnivoqueName());
						sb.append(");");
						sb.append(Verb.eol);
					}
					String k;
					// Each recorded variable and procedure is passed by the name stored as its map
					// value, with the key as the Java expression.
					if (!screenVars.isEmpty()) {
						for (Iterator itk = screenVars.keySet().iterator(); itk.hasNext(); ) {
							sb.append("   ");
							sb.append(tab);
							sb.append(vparams);
							sb.append(".set(\"");
							k = (String) itk.next();
							sb.append((String) screenVars.get(k));
							sb.append("\", ");
							sb.append(k);
							sb.append(");");
							sb.append(Verb.eol);
						}
					}
					if (!screenProcs.isEmpty()) {
						for (Iterator itk = screenProcs.keySet().iterator(); itk.hasNext(); ) {
							sb.append("   ");
							sb.append(tab);
							sb.append(vparams);
							sb.append(".set(\"");
							k = (String) itk.next();
							sb.append((String) screenProcs.get(k));
							sb.append("\", ");
							sb.append(k);
							sb.append(");");
							sb.append(Verb.eol);
						}
					}
					// The screen object is built with its own CobolVarHelper named after the
					// screen and with the packed options.
					sb.append("   ");
					sb.append(tab);
					sb.append(s);
					sb.append(" = new ");
					sb.append(uiPkg);
					sb.append(".");
					sb.append(s);
					sb.append("(new CobolVarHelper(\"");
					sb.append(vr.var.getName());
					sb.append("\", ");
					sb.append(this.options);
					sb.append("), ");
					sb.append(vparams);
					if (hasResources) {
						sb.append(", resourceMap");
					}
					sb.append(");");
					sb.append(Verb.eol);
					String vn, vv;
					int ndx;
					if (!screenObjVars.isEmpty()) {
						for (Iterator itk = screenObjVars.keySet().iterator(); itk.hasNext(); ) {
							sb.append(tab);
							sb.append("   ");
							vn = (String) itk.next();
							sb.append(vn);
							sb.append(" = ");
							sb.append(vparams);
							sb.append(".get");
							vv = (String) screenObjVars.get(vn);
							// A value such as "Int x" yields params.getInt("x"); a value with no
							// space, or starting with one, yields getValue with the whole value.
							if ((ndx = vv.indexOf(' ')) > 0) {
								sb.append(vv.substring(0, ndx));
								vv = vv.substring(ndx + 1);
							} else {
								sb.append("Value");
							}
							sb.append("(\"");
							sb.append(vv);
							sb.append("\");");
							sb.append(Verb.eol);
						}
					}
				} else {
					StringBuffer csb = new StringBuffer();
					// Repeated groups get no assignment prefix; only their generated code is
					// added.
					if (vr.var.getOccurs() <= 1) {
						csb.append(s + " = ");
					}
					line.print(vr.var.getCode(csb));
					sb.append("   ").append(tab).append(csb);
					this.writeScreen(children, tab, line, sb);
				}
			} else if (vr.var.getOccursAll() != 0 && vr.var.getOccurs() <= 1) {
				continue;
			} else {
				StringBuffer csb = new StringBuffer();
				line.print(vr.var.getCode(csb));
				sb.append("   ").append(tab).append(csb);
			}
		}
	}
	
	/**
	 * First pass: declares a public field for each item; root groups also get their own class
	 * file, with constructor and createVars written right away.
	 */
	private void write(Vector<Vd> vars, boolean setData, String tab, int fileIndex, LineNumberWriter line) throws Exception {
		Vd vr;
		String s;
		for (Iterator<Vd> it = vars.iterator(); it.hasNext(); ) {
			vr = it.next();
			int ndx = vr.var.getNameToken().getFileIndex();
			FileObject fo = getFileObject(ndx, vr.var.getNameToken().getFileName(), 
					allPPs.elementAt(ndx).getReplacingString());
			// For a copy file not yet declared, a field of its class type, named in upper case, is
			// written into its parent's current writer, walking up until a declared file or the
			// program is reached.
			if (ndx != fileIndex) {
				FileObject fo1 = fo;
				while (true) {
					PreProcessor pp = this.allPPs.elementAt(fo1.index);
					PreProcessor parent = pp.getParent();
					if (parent == null) {
						break;
					}
					FileObject parentFo = getFileObject(pp.parentFileIndex, parent.getFileName(),
							allPPs.elementAt(pp.parentFileIndex).getReplacingString());
					if (!fo1.writeDecl) {
						line = parentFo.out.peek();
						s = parentFo.index > 0 ? "   " : "      ";
						line.println(s + "public " + COPY_PKG + "." + fo1.className + " " + fo1.className.toUpperCase() + ";");
						fo1.writeDecl = true;
						fo1 = parentFo;
					} else {
						break;
					}
				}
				line = fo.out.peek();
				tab = ndx == 0 ? "      " : "   ";
			}
			fileIndex = ndx;
			// Level-78 items become final fields whose initializer is the value literal.
			if (vr.var.getLevel() == 78) {
				line.print(tab + "public final " + vr.var.getTypeName() + " " + vr.var.getDeclUnivoqueName() + " = ");
				this.printConstVal(vr.var.getValueToken(), line);
				line.println(";");
				continue;
			}
			Vector<Vd> children = vr.children;
			if (vr.hasRealChildren) {
				// A root group becomes a class of its own, placed in the program package or, for a
				// copy file, in a subpackage of the copy package.
				if (isRootElem(vr.var, ndx)) {
					s = pkgName;
					String path = this.path;
					String declName = vr.var.getDeclUnivoqueName();
					if (fo.index > 0) {
						s = COPY_PKG + "." + fo.pkgName;
						path = this.od + File.separator + COPY_PKG + File.separator + fo.pkgName;
						File dir = new File(path);
						if (!dir.exists()) {
							dir.mkdirs();
						}
					}
					line.println(tab + "public " + s + "." + declName + " " + declName + ";");
					// Each generated group class is recorded, with its directory, in
					// classToBeRemoved.
					classToBeRemoved.add(new String[] {path, declName});
					// Create the group class
					LineNumberWriter parentLine = line;
					String name = "      init_" + PROG_KEY + "(cvh, cvhext);" + Verb.eol 
							+ "   }" + Verb.eol
							+ "   private void init_" + PROG_KEY + "(CobolVarHelper cvh, CobolVarExternalHelper cvhext) {";
					// The split text here matches the group constructor's indentation and
					// parameters, so long bodies continue in init_N.
					line = new LineNumberWriter(
							PreProcessor.newPrintWriter(path + File.separator + declName + ".java", true),
							name, prog);
					// Pushing makes the group class the current target for this file; the nested
					// calls below write into it through fo.out.peek().
					fo.out.push(line);
					line.println("package " + s + ";");
					line.println("import " + typesPkg + ".*;");
					line.println("import com.veltera.java.*;");
					line.println("import " + genPkg + ".*;");
					line.println("public class " + declName + " extends VarGroup {");
					line.println("   public PicX $Group$;");
					this.write(children, false, "   ", fileIndex, line);

					line.println("   public " + declName + "(CobolVarHelper cvh) {");
					line.println("      super(cvh);");
					line.println("      final CobolVarExternalHelper cvhext = cvh.getExternalHelper();");
					
					String declName1Str = getName(vr.var);
					line.println("      " + getCVHName(vr.var) + ".group(\"" + declName1Str + "\");");
					// When the record's file shares its record area with another, the group
					// redefines the other file's virtual parent.
					if (vr.var.getParentSection() instanceof FileDescriptor) {
						FileDescriptor fd = (FileDescriptor) vr.var.getParentSection();
						Select sl;
						if (fd.getSelect() != null && (sl = fd.getSelect().getSameRecordArea()) != null) {
							line.println("      " + getCVHName(vr.var) + ".redefines(\"" 
									+ sl.getFD().getVirtualParent().getName() + "\");");
						}
					}
					addAttributes(vr.var, "      ", line);
					// Counting starts afresh for the constructor body and again for createVars.
					line.init();
					this.writeInit(children, false, "      ", fileIndex, line);
					line.println("      " + getCVHName(vr.var) + ".endGroup(); // end group " 
							+ declName1Str);
					line.println("   }");
					
					line.println("   public void createVars(final CobolVarHelper cvh) {");
					line.println("      final CobolVarExternalHelper cvhext = cvh.getExternalHelper();");
					// The group's own storage is fetched into $Group$, declared as PicX at the top
					// of the class.
					line.println("      $Group$ = (PicX) " + getCVHName(vr.var) + ".get(\"" + declName1Str + "\");");
					line.init();
					writeCreateVars(children, false, "      ", fileIndex, line);
					line.println("   }");
					line.println("}");
					line.close();
					// Popping restores the enclosing writer, so later siblings from this file go
					// back into the parent class.
					fo.out.pop();
					line = parentLine;
				} else {
					// A non-root group is a typed field in the current class; its members are
					// declared next to it, not nested.
					String declName = vr.var.getTypeName();
					line.println(tab + "public " + declName + " " + vr.var.getDeclUnivoqueName() + ";");
					this.write(children, false, "   ", fileIndex, line);
				}
			} else {
				String declName = vr.var.getTypeName();
				// Object references with occurs are declared as arrays of their type.
				if (vr.var.isObjectReference() && vr.var.getOccurs() > 0) {
					declName += "[]";
				}
				line.println(tab + "public " + declName + " " + vr.var.getDeclUnivoqueName() + ";");
				if (children != null) {
					for (Iterator<Vd> it1 = children.iterator(); it1.hasNext(); ) {
						Vd child = it1.next();
						if (child.var.getLevel() == 88) {
							line.println(tab + "public CondName " + child.var.getDeclUnivoqueName() + ";");
						}
					}
				}
			}
			// Capacity and index names become NumericVar fields, in the order getImplicitVars
			// lists them.
			VariableNameList vnl = getImplicitVars(vr.var);
			for (VariableName vn = vnl.getFirst(); vn != null; vn = vnl.getNext()) {
				line.println(tab + "public NumericVar " + vn.getVarDecl().getDeclUnivoqueName() + ";");
			}
		}
	}

	/**
	 * Maps a section to the name of its generated field; anything not matched here maps to
	 * WSS_OBJ.
	 */
	static String getSectionObjectName(IDataSection sec) {
		String obj;			
		if (sec instanceof LinkageSection) {
			obj = LS_OBJ;
		} else if (sec instanceof LocalStorageSection) {
			obj = LSS_OBJ;
		} else if (sec instanceof ThreadLocalStorageSection) {
			obj = TLSS_OBJ;
		} else if (sec instanceof ScreenSection) {
			obj = SS_OBJ;
		} else {
			obj = WSS_OBJ;
		}
		return obj;
	}
	
	/**
	 * Collects the capacity name first, then each index name in declaration order; the list is
	 * empty when there are none.
	 */
	private static VariableNameList getImplicitVars(VariableDeclaration var) {
		VariableNameList vnl = new VariableNameList();
		if (var.getCapacity() != null) {
			vnl.addItem(var.getCapacity());
		}
		VariableNameList indexes = var.getIndexes();
		if (indexes != null) {
			for (VariableName vn = indexes.getFirst(); vn != null; vn = indexes.getNext()) {
				vnl.addItem(vn);
			}
		}
		return vnl;
	}
	
	/**
	 * External items are registered and fetched through the external helper, whose local variable
	 * the generated code calls cvhext.
	 */
	private static String getCVHName(VariableDeclaration var) {
		return var.isExternal() ? "cvhext" : "cvh";
	}

	/**
	 * Uses the declaration's qualified name when the reference resolves, else the name as written.
	 */
	private String getName(VariableName vn) {
		VariableDeclaration var;
		if ((var = vn.getVarDecl()) != null) {
			return getName(var);
		} else {
			return vn.getName();
		}
	}
	
	/**
	 * Any exception while resolving the redefined item falls back to the name as written in the
	 * redefines clause.
	 */
	private String getRedefineName(VariableDeclaration var) {
		try {
			VariableDeclaration vd = var.findRedefine();	
			if (vd != null) {
				return getName(vd);
			}
		} catch (Exception ex) {
		}
		return var.getRedefines().getName();
	}
	
	/**
	 * Qualifies names when getProg() is positive: a filler gets "-N" and, if declared in a copy
	 * file, " of <lower-cased file name>"; other items get " of <top-level ancestor>".
	 */
	private String getName(VariableDeclaration var) {
		String s = var.getName();
		int progsNumber = var.getProg();
		// Example: item CUST-ID with prog 2 under root CUSTOMER gives "CUST-ID of CUSTOMER"; a
		// filler with prog 3 from "/x/Rec.CPY" gives "<name>-3 of rec.cpy".
		if (progsNumber > 0) {
			if (var.isFiller()) {
				s += "-" + progsNumber;
				Token nameToken = var.getNameToken();
				if (nameToken.getFileIndex() > 0) {
					String filename = new File(nameToken.getFileName()).getName().toLowerCase();
					s += " of " + filename;
				}
			} else {
				VariableDeclaration parent = var.getParent();
				if (parent != null) {
					while (parent.getParent() != null) {
						parent = parent.getParent();
					}
					String name = parent.getName();
					s += " of " + name;
				}
			}
		}
		return s;
	}

	/**
	 * Decides whether a group is written as a separate class: level 0 always, level 1 unless it
	 * belongs to a file descriptor, and deeper levels by comparing file indexes.
	 */
	private static boolean isRootElem(VariableDeclaration var, int fileIndex) {
		boolean ret;
		switch (var.getLevel()) {
		case 0:
			ret = true;
			break;
		case 1:
			ret = !(var.getParentSection() instanceof FileDescriptor);
			break;
		default:
			// A deeper item counts as a root when its name token's file index exceeds its
			// parent's; e.g. parent index 0 and item index 2 gives true.
			ret = fileIndex > var.getParent().getNameToken().getFileIndex();
			break;
		}
		return ret;
	}
}
