package com.veltera.compiler;
import com.veltera.compiler.phases.Phases;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.rts.Config;
import com.veltera.rts.RtsUtil;
import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;

public class Pcc implements CobolToken, ErrorsNumbers, IPccExtension5 {

	private static final byte[] d3 = {105, 115, 99, 111, 98, 111, 108, 46, 108, 105, 99, 105, 110, 102, 111};
	private static final byte[] d4 = {105, 115, 99, 111, 98, 111, 108, 46, 101, 120, 112, 105, 114, 101, 100};
	private String className = "";
	private String packageName;
	private final Phases phases;
	protected IdentificationDivision gIdentification;
	protected HashSet<Entry> entryPoints = new HashSet<Entry>();
	protected TokenManager tm;
	protected OptionList options;
	protected Errors error;
	protected Pcc parent = null;
	protected String outDir;
	private int progClass;
	// SpecialNames
	private VariableDeclaration snCrtStatus; // SPECIAL-NAMES CRT STATUS clause
	private VariableDeclaration snCursor; // SPECIAL-NAMES CURSOR clause
	private VariableDeclaration snEventStatus; // EVENT STATUS
	private VariableDeclaration snScreenControl; // SCREEN CONTROL
	private VariableDeclaration snEventObject, snEventSource; // EVENT OBJECT
	private Hashtable serviceBridgeElkNames = new Hashtable();
	private Hashtable serviceBridgeNames = new Hashtable();
	private HashSet<String> finalizeCode = new HashSet<String>();
	private boolean userDefinedFinalize;
	String declInput, declOutput, declIO, declExtend, declTransaction;
	private Boolean numericSignTrailSep;
	private Hashtable specialNamesClasses = new Hashtable();
	private Hashtable mnemonicSystem = new Hashtable();
	// Session Data
	private Hashtable session;
	private HashSet imports;
	private Hashtable selAndDecl = new Hashtable(); // decl linked to SELECT
	private Hashtable snFuncNames = new Hashtable(); // SPECIAL-NAMES function names
	private boolean hasSort;
	private VariableDeclaration self;
	private boolean generateCode;

	// -----------------------------------------------------------------------------------------------

	@Override
	public String getPackageName() {
		return packageName != null ? packageName : "";
	}

	@Override
	public String getFullClassName() {
		return packageName != null && packageName.length() > 0 ? packageName
				+ "." + className : className;
	}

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

	private SwitchList switches;

	// Returns the switch with the given name, or null if it is not declared
	// in SPECIAL-NAMES.
	public Switch getSwitch(VariableName var) {
		Switch sw = null;
		if (switches != null) {
			// This is a linear scan. It stops on the first switch whose name matches exactly, or
			// ends with null when nothing matches.
			for (sw = switches.getFirst(); sw != null
					&& !var.getName().equals(sw.getName()); sw = switches
					.getNext())
				;
		}
		return sw;
	}

	private VerbList sqlCursors = new VerbList();
	private HashSet sqlDatabase;

	public boolean addSqlCursor(SqlDeclareCursor dfi) {
		// A duplicate name, including one already declared in a parent, is rejected, and the
		// cursor is not added.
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
		// A cursor not declared here is looked up in enclosing programs, so a nested program can
		// use its parent's cursors.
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
		// If no database was ever registered, every name counts as valid.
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
		// Each block holds at most maxLines counted lines, 1000 when code goes into chained nested
		// classes and 500 when it goes into init methods, so that no single generated method or
		// initializer grows too large.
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
				// paraLev is advanced after the opening class, so the returned value is one past
				// the last class level that was written.
				paraLev++;
			}
			wr.println("{");
			int line = 1, r;
			String text;
			try {
				while ((text = rd.readLine()) != null) {
					if (text.length() > 160) {
						// A text longer than 160 characters counts as one line per 160 characters,
						// so a 500-character line advances the counter by 3, but it stops early at
						// a block boundary so that boundary is never skipped.
						r = text.length() / 160;
						do {
							line++;
							r--;
						} while ((line % maxLines) != 0 && r > 0);
					} else {
						line++;
					}
					// At a boundary the current block is closed and a new one opened. With init
					// methods, the old block first calls the new init$<line>() method, so the
					// declarations still run in source order.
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
						// In chained mode each new class extends the previous one, for example P0,
						// P1 extends P0, P2 extends P1, so later blocks still see the fields
						// declared earlier.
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
							// A CobolClass gets a private init method; other programs get
							// package-private ones.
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
		if (instances.length() > 0) {
			wr.println("   {");
			wr.print(instances);
			wr.println("   }");
		}
		// Closes the last nested class opened in chained mode; its body brace was already closed
		// above.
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

	public void setSNCrtStatus(VariableDeclaration crtStat) {
		// A second, different declaration of the same SPECIAL-NAMES item reports error 155.
		// Setting the same variable again is accepted silently.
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
		// Like the other SPECIAL-NAMES getters, this falls back through the chain of parents and
		// returns null only if no level declared the item.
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
	 * The generated argument order is crt status, screen control, event status, then the event
	 * object reference. The fragment ends with ", " because the caller appends further arguments.
	 */
	public String getCodeScreenSpecialNames() {
		StringBuffer buff = new StringBuffer();
		buff.append(getCodeScreenCrtStatusSpecialNames());
		buff.append(getCodeScreenScreenControlSpecialNames());
		buff.append(getCodeScreenEventStatusSpecialNames());
		buff.append(", ");
		if (getSNEventObject() != null || getSNEventSource() != null) {
			// In split output the enclosing object must be qualified with its class name, for
			// example Foo.this, so that "this" refers to the program and not to an inner class.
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

	public boolean putSpecialNamesClass(SpecialNamesClass clazz) {
		// Returns false when a class with that name was already present. The new entry still
		// replaces the old one.
		return specialNamesClasses.put(clazz.getName(), clazz) == null;
	}

	public SpecialNamesClass getSpecialNamesClass(String name) {
		return (SpecialNamesClass) specialNamesClasses.get(name);
	}

	public Hashtable getSpecialNamesClasses() {
		// Reads always go to the root program's table, while putSpecialNamesClass writes to this
		// program's own table.
		return parent != null ? parent.getSpecialNamesClasses()
				: specialNamesClasses;
	}

	public void putMnemonicSystem(String name, String system) {
		mnemonicSystem.put(name, system);
	}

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

	public void putSession(Object key, Object value) {
		// Session data, imports, SN function names, the sort flag, finalize code and the progClass
		// counter live only on the root program and are shared by all nested programs.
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
			// The counter is pre-incremented, so numbers start at 1 and are unique across the
			// whole program tree.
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

	private String getFinalizeCode(HashSet<String> finalizeCode) {
		StringBuffer code = new StringBuffer();
		// The pieces come from a HashSet, so duplicates are dropped and their output order is not
		// defined.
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

	private static String eisCheck;

	static void checkEIS(Token tk, Errors err, boolean warnOnly)
			throws GeneralErrorException {
		// The result is computed once per JVM and cached in a static field; an empty string means
		// the check passed.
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
			// Unless warnOnly is set, a failure becomes error 61 with severity 4; with warnOnly it
			// is only printed with severity 2.
			if (!warnOnly)
				throw new GeneralErrorException(61, 4, tk, eisCheck, err);
			err.print(61, 2, tk, eisCheck);
		}
	}

	private static boolean checkJJMS(boolean simple) {
		if (simple) {
			try {
				getDate(ctxs[3].d, ctxs[3].m);
				return true;
			} catch (Throwable ex) {
				return false;
			}
		}
		// In non-simple mode any failure propagates to the caller.
		getDate(ctxs[3].d, ctxs[3].m);
		return true;
	}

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

	void writeClassUID(PrintWriter lwr) {
		lwr.print("   private static byte[] $classUID$ = new byte[] {");
		try {
			String classUID = Integer.toHexString(getClassName().hashCode());
			// The hash is left-padded with zeros to 8 hex digits, for example "1a2b" becomes
			// "00001a2b".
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
			// If a date cannot be obtained, the fixed value "19700101" is used, so the array is
			// always generated.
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
				// The output puts 16 values on each line.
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
		byte[] barr = new byte[pwd.length * 2];
		for (int ii = 0, jj = 0; ii < pwd.length; ii++, jj += 2) {
			// For example, the byte 0x41 becomes 0x74 and 0x71. The output is always twice as long
			// as the input.
			barr[jj] = (byte) (0x70 + ((pwd[ii] & 0xf0) >>> 4));
			barr[jj + 1] = (byte) (0x70 + (pwd[ii] & 0x0f));
		}
		return barr;
	}

	private static String getDate(byte[] d, byte[] m) {
		String firstProperty = RtsUtil.newUTFString(d3);
		String secondProperty = RtsUtil.newUTFString(d4);
		// The current values of both properties are saved so that they can be restored in the
		// finally block, even if loading throws.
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
		// Only the last 8 characters of the value are kept. A value shorter than 8 characters
		// throws.
		return date.substring(date.length() - 8);
	}

	protected int getNumEntry(String entry) {
		int ee = 0;
		Entry[] entryPoints = getEntryPoints();
		for (int ii = 0; ii < entryPoints.length; ii++) {
			// The match ignores case. When no entry matches, the result is 0, the same as a match
			// on the first entry.
			if (entryPoints[ii].getName().equalsIgnoreCase(entry)) {
				ee = ii;
				break;
			}
		}
		return ee;
	}

	public void addServiceBridgeElkNames(String name, Token token) {
		// Names are normalized: '-' becomes '_' and letters are lowercased, so "My-Name" and
		// "my_name" collide.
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
				// The first token with a given name gets no suffix. The second gets "__0", the
				// third "__1", and so on.
				if (tt == token && ii > 1)
					uniq = "__" + (ii - 2);
			}
		}
		return uniq;
	}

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
	
}
