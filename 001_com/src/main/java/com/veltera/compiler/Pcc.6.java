package com.veltera.compiler;

import com.veltera.compiler.phases.Phases;
import com.veltera.interfaces.compiler.ClassFileFinder;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.IPcc;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.rts.Config;
import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.Vector;

public class Pcc implements CobolToken, ErrorsNumbers, IPccExtension5 {

	static final Pcc CLASS_NOT_FOUND = new Pcc();

	protected static char hyphenRepl = '_';

	private Map<String, Pcc> referencedPccs; // pcc list for couples (full class name, pcc)

	private CobolProgram theProgram;

	private CobolClass factoryPart;

	private CobolClass objectPart;

	// Maps variable name to VariableDeclarationList
	private Map<String, VariableDeclarationList> allVariables = new HashMap<String, VariableDeclarationList>();

	// Maps variable name to VariableDeclaration
	private Stack<Map<String, VariableDeclaration>> localVariables = new Stack<Map<String, VariableDeclaration>>();

	// Typedef variables map
	private Map<String, VariableDeclaration> typedefVariables = new HashMap<String, VariableDeclaration>();
	
	private String className = "";

	private String progName = "";

	private final Phases phases;

	protected IdentificationDivision gIdentification;
	protected EnvironmentDivision gEnvironment;
	protected ProcedureDivision procedure;
	protected TokenManager tm;
	protected OptionList options;
	private boolean assumeFirstOcc;
	protected Errors error;
	protected Pcc parent = null;
	protected String outDir;
	DataDivision data; 
	private boolean hasObjectReferences;
	boolean optionMS;
	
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

	VariableDeclaration getAny(VariableName vn, boolean checkdim,
			boolean suppressErrors, VariableDeclaration withVar, boolean skipNested,
			GetVarOpts opts) throws GeneralErrorException {
		VariableDeclaration matchVar = null;
		// check local variables
		if (!localVariables.isEmpty() && (matchVar = localVariables.peek().get(vn.getName())) != null) {
			return matchVar;
		}

		// Names with no entry in allVariables fall back first to the parent Pcc, with errors
		// suppressed there, and then to a property of an object. Only after both fail is
		// UndefinedException thrown, or null returned when suppressErrors is set.
		VariableDeclarationList vdl = allVariables.get(vn.getName());
		if (vdl == null) {
			if (parent != null) {
				matchVar = parent.getAny(vn, checkdim, true, withVar, false, opts);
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
		int matches = 0;
		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl
				.getNext()) {
			// Level 0 entries are never matched. With skipNested set, only GLOBAL items count.
			// When withVar is given, a candidate under the same root record as withVar is skipped.
			if (vd.level > 0
					&& vd.isVar(vn) && (!skipNested || vd.isGlobal())
					&& (withVar == null || withVar.getParentRoot() != vd
							.getParentRoot())) {
				matchVar = vd;
				matches++;
			}
		}
		// The name is ambiguous only within this Pcc. Once two or more local matches exist, the
		// parent is never consulted.
		if (matches > 1) {
			throw new AmbiguousException(vn.getNameToken(), error,
					vn.getName());
		}
		if ((matchVar == null) && (parent != null)) {
			matchVar = parent.getAny(vn, checkdim, true, withVar, false, opts);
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
				// Missing trailing subscripts are filled with "1" only when assumeFirstOcc is set
				// and the target is not an object reference. Example: a 3-dimension item
				// referenced with 1 subscript gives diff = 2, so two "1" subscripts are appended
				// and warning 299 is issued. Otherwise error 41 is raised.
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

		// The use counter is bumped only for the match actually returned, and never on the
		// local-variable shortcut.
		if (matchVar != null) {
			matchVar.incrCounter();
		}
		return matchVar;
	}

	/**
	 * This resolves "name OF obj" as a property. The lookup name is the declared property's class
	 * name when one is found in the repository, otherwise the variable name itself. Hyphens become
	 * underscores and the result is upper-cased. A chained OF is resolved recursively, innermost
	 * first, always in get mode (0).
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
	
	private SetGetProperty getProperty(VariableName of,	SetGetProperty prop, String propName, int opts) throws GeneralErrorException {
		MyClass type;
		MyClass obj;
		boolean isfactory;
		if (prop != null) {
			isfactory = false;
			type = prop.getType();
			obj = null;
		} else {
			// Inside a method, parent.parent is used, so SELF and SUPER refer to the enclosing
			// class. That assumes a method always sits two levels below its class Pcc.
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
					// A lookup failure here is treated like a missing field, so accessor methods
					// are tried next.
					f = type.getField(propName, false);
				} catch (Exception e) {}
				// A matching field wins over accessors. In a factory context only static members
				// are usable.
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
						// With opts 2, a property that has both a getter and a setter is returned
						// as the getter, marked as both. If only one side exists, that side is
						// returned alone.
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

	public VariableDeclaration getVar(VariableName vn, boolean checkdim,
			VariableDeclaration withVar) throws GeneralErrorException {
		VariableDeclaration matchVar = getAny(vn, checkdim, false, withVar);
		if (matchVar != null && matchVar.isObjectReference()) {
			throw new GeneralErrorException(75, 4, vn.getNameToken(),
					vn.getNameToken().getWord(), error);
		}
		return matchVar;
	}
	
	private void loadConstants() {
		Properties defs = Config.e();
		String pref = Config.a() + "compiler.const.";
		int l = pref.length();
		Enumeration e = defs.propertyNames();
		String key, t;
		while (e.hasMoreElements()) {
			key = (String)e.nextElement();
			// Keys must be longer than the prefix so that the constant name is never empty.
			// Example: a key ending in "compiler.const.max_len" defines the constant MAX-LEN.
			if (key.startsWith(pref) && key.length() > l) {
				t = (String)defs.get(key);
				key = key.substring(l).toUpperCase(Locale.US).replace('_', '-');
				VariableDeclaration v = VariableDeclaration.getConstant(this, tm, key, t);
				tm.addConstant(v);
			}
		}
	}
	
	/**
	 * Program-level variables are always registered in the topmost Pcc, which is the one with no
	 * parent.
	 */
	public void loadProgVariable(VariableDeclaration vd) {
		if (parent != null) {
			parent.loadProgVariable(vd);
		} else {
			loadVariable(vd);
		}
	}
	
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
				// For a duplicate name, the sequence number normally equals how many entries
				// already exist. With optionMS set, and a non-FILLER item declared in the same
				// source file as an earlier one, the number instead comes from that file's
				// preprocessor counter.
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
		// Children, index names and the capacity item are registered recursively, so that every
		// one of them can be found by name.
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
		// This flag only ever moves from false to true.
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
	 * This returns the name with '-' mapped to hyphenRepl, or null if it is not a valid Java
	 * identifier. Example: "my-meth" gives "my_meth" when hyphenRepl is '_'.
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
	 * '.' separators are passed through unchecked. A '[' must begin a run of "[]" pairs that
	 * reaches the end of the name. Example: "a.b-c[][]" gives "a.b_c[][]", while "a[x]" gives
	 * null.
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
		// Two forms are accepted. The JVM form "[[Lpkg.Cls;" strips the leading '[' characters,
		// the 'L' and the trailing ';'. The source form "pkg.Cls[][]" strips the trailing "[]"
		// pairs. Either way, the element class name is what gets compared.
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

	private static int getDimensions(String classname) {
		int dimIndex;
		if ((dimIndex = classname.indexOf('[')) == 0) {
			int i;
			for (i = 0; i < classname.length() && classname.charAt(i) == '['; i++) {
			}
			return i;
		} else if (dimIndex > 0) {
			// In the source form each dimension takes two characters. Example: "int[][]" has '['
			// at index 3, so (7 - 3) / 2 = 2.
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
		// Only a trailing run of "[]" pairs is accepted, and anything else throws
		// ClassNotFoundException. Example: "int[][]" becomes "[[I", and "a.B[]" becomes "[La.B;".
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
	
	public IPcc[] getReferencedPccs() {
		List<IPcc> res = new ArrayList<IPcc>();
		for (Pcc pcc : referencedPccs.values()) {
			// The result leaves out this Pcc itself and the not-found marker.
			if (pcc != this && pcc != CLASS_NOT_FOUND) {
				res.add(pcc);
			}
		}
		return res.toArray(new IPcc[res.size()]);
	}

	Pcc getReferencedPcc(String fullclassname) {
		// With -noarcc set, referenced classes are never compiled, so every one of them is
		// reported as not found.
		if (getOption("-noarcc") != null) {
			return CLASS_NOT_FOUND;
		}
		Pcc ref = null;
		// The cache lives on the root, so every Pcc in one compilation shares it. Failed lookups
		// are cached too, as CLASS_NOT_FOUND.
		Map list = getRoot().referencedPccs;
		if ((ref = (Pcc) list.get(fullclassname)) == null) {
			String ext = "";
			String file = getSourceFileName();
			// The referenced source is assumed to use the same file extension as the current
			// source.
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
				// The nested compile works on a copy of the options and keeps its own error list,
				// so its errors do not go to this compilation's output.
				Errors localError = new Errors(options.getOption("-xmsgfmt="));
				OptionList newOpt = (OptionList) options.clone();
				newOpt.addOption("#ef");
				newOpt.addOption("#eo=");
				newOpt.addOption("#lf");
				newOpt.addOption("#lo=");
				try {
					ref = run(sourcefile.getPath(), outDir, newOpt, phases, localError, null, false, finder, tm.pp.getReaderProvider(), list, true, false);
				} catch (ErrorInCompilationException ex) {
					// After a compile error, ref is still null, and the null check below then
					// caches CLASS_NOT_FOUND.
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

	public boolean isDebuggingMode() {
		EnvironmentDivision envdiv = getEnvironmentDivision();
		if (envdiv != null && envdiv.confSec != null) {
			return envdiv.confSec.isDebuggingMode();
		}
		return false;
	}
	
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
	 * This walks up to the nearest CobolProgram. If there is none, it stops at the topmost parent.
	 */
	public Pcc getRoot() {
	    Pcc p;
	    for (p = this; !(p instanceof CobolProgram) && p.parent != null; p = p.parent)
	        ;
	    return p;
	}



}
