/*
 * Parses one COBOL method definition into a compiler unit, checks it, and generates its Java code.
 * The parse runs in start(): a method header, then optional environment, data and screen sections,
 * a procedure division and a closing END METHOD. Each part has its own error recovery, so one bad
 * part does not stop the others from being parsed and reported. After parsing, doCheck validates
 * the signature against the inherited class, and doCode emits the data declarations from writeData
 * followed by the procedure code. Name lookups for selects, special names and file descriptors try
 * the method first and then fall back to the enclosing parent unit.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ICobolMethod;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Iterator;

public class CobolMethod extends Pcc implements ICobolMethod {

	/**
	 * Prefixes combined with getUniqueId() to build the generated local-data field name and the
	 * local-data class name.
	 */
	static final String localDataPrefix = "data$";
	static final String localClassPrefix = "class$";
	static final String $This$ = "$This$";
	/**
	 * Sequence number taken from the parent on first use by getUniqueId(); 0 means not yet
	 * assigned.
	 */
	private int progMethod;
	private EnvironmentDivision environment;
	private Token methodId; //method name
	private String externName; //method name to generate
	private boolean override;
	private Invoke superInvoke;
	/**
	 * Uses the java.lang.reflect.Modifier bit values: 1 public, 2 private, 4 protected. It
	 * defaults to public when the header names no visibility.
	 */
	private int visibility = 1;
	private Token firstToken;
	private Token lastToken;
	private String doc;
	private boolean isFinalize;
	private boolean isSet;
	private boolean isGet;
	private boolean isDefault;
	private boolean isStatic;
	/**
	 * Snippets emitted in the method's finally block. Being a set, a snippet added twice is kept
	 * once. toString joins the elements with no separator, in HashSet iteration order rather than
	 * insertion order.
	 */
	private final HashSet finallyCode = new HashSet()
	{
		@Override
		public String toString() {
			StringBuffer b = new StringBuffer();
			for(Iterator it = iterator(); it.hasNext();)
			{
				b.append(it.next().toString());
			}
			return b.toString();
		}
	};
	
	public CobolMethod(Pcc parent) {
		super(parent);
		this.parent = parent;
		
		// Creates the fixed variables every method carries and registers each one, so they resolve
		// before any user data is parsed.
		createFixedVars(false, this);
		
		VariableDeclaration vd = fixedVars.getFirst();
		while (vd != null) {
			loadVariable(vd);
			vd = fixedVars.getNext();
		}
	}
	
	@Override
	public boolean isDefault()
	{
		return this.isDefault;
	}
	
	public boolean isStatic()
	{
		return this.isStatic;
	}
	
	boolean getSplitFlag() {
		return parent.getSplitFlag();
	}
	
	public Token getFirstToken() {
		return firstToken;
	}
	
	public Token getLastToken() {
		return lastToken;
	}
	
	/**
	 * Parses the method body in a fixed order. When one part fails, its catch sets success to
	 * false and skips to the first token that can start a later part. For example, a bad header
	 * skips to whichever of the environment, data, screen, procedure or END tokens comes next.
	 * Parsing then continues, so later errors are still reported. Reaching the end of input, or an
	 * error thrown outside these inner handlers, prints a fatal error and returns false.
	 */
	boolean start() {
		Token t;
		boolean success = true;
		try {
			try {
				//1. method id
				methodId();
			} catch (GeneralErrorException ueex) {
				success = false;
				tm.skipTill(new int[] {456, 387, 702, 648, 421});
			}
			try {
				//2. environment division
				if ((t = tm.getToken()).getToknum() == 456) {
					//check and skip dot
					if ((t = tm.getToken()).getToknum() != 409)
						throw new UnexpectedTokenException(t, error);
					// A missing period is reported as an error and the token is pushed back, so
					// parsing continues as if the period were present.
					if (tm.getToken().getToknum() != 10006) {
						error.print(188, 3, t, "'.'");
						tm.ungetToken();
					}
				} else {
					tm.ungetToken();
				}
				// The division constructor takes the header token t and parses the rest of the
				// division from the token stream.
				environment = new EnvironmentDivision(this, tm, error, t);
			} catch (GeneralErrorException ueex) {
				success = false;
				tm.skipTill(new int[] {387, 702, 648, 421});
			}
			try {
				//3. data division
				if ((t = tm.getToken()).getToknum() == 387) {
					//check and skip dot
					if ((t = tm.getToken()).getToknum() != 409)
						throw new UnexpectedTokenException(t, error);
					if (tm.getToken().getToknum() != 10006) {
						error.print(188, 3, t, "'.'");
						tm.ungetToken();
					}
				} else {
					tm.ungetToken();
				}
				data = new DataDivision(this, tm, error, t);
			} catch (GeneralErrorException ueex) {
				success = false;
				tm.skipTill(new int[] {702, 648, 421});
			}
			try {
				// The checks run only after the data division is built, because they look up the
				// variables it declared.
				checkPost();

				if (gEnvironment != null)
					gEnvironment.check(this);
				if (environment != null) {
					environment.check(this);
				}
			} catch (GeneralErrorException gee) {
				success = false;
			}
			//4. screen section
			if ((t = tm.getToken()).getToknum() == 702) {
				try {
					// Without a data division there is no place to store screen items, so the
					// section is skipped up to the procedure division or END.
					if (data == null)
						tm.skipTill(new int[] {648, 421});
					else {
						data.scanScreenSection(t);
						loadVariablesScreenSec();
					}
				} catch (GeneralErrorException ueex) {
					success = false;
					tm.skipTill(new int[] {648, 421});
				}
			} else
				tm.ungetToken();

			//5. procedure division
			t = tm.getToken();
			try {
				if (t.getToknum() == 648) {
					procedure = new MethodProcedure(this, tm, error, getVisDescr(), t);
				} else
					tm.ungetToken();
			} catch (GeneralErrorException ueex) {
				success = false;
			}

			// Runs after the procedure division, so every reference to a variable has already been
			// recorded.
			checkUsed();

			//6.2 END METHOD
			t = tm.getToken();
			if (t.getToknum() == 421 && (t = tm.getToken()).getToknum() == 581) {
				Token name;
				// The optional name after END METHOD must match the header. A token of kind 10009
				// is compared with the method word, and kind 10001 with the extern name. A
				// mismatch is only reported and does not clear success.
				if ((name = tm.getToken()).getToknum() == 10009) {
					if (methodId == null
							|| !methodId.getWord().equals(name.getWord()))
						error.print(83, 3, name, name.getWord());
				} else if (name.getToknum() == 10001) {
					if (externName == null
							|| !externName.equals(name.getCode()))
						error.print(83, 3, name, name.getWord());
				} else
					tm.ungetToken();
				Token dot;
				if ((dot = tm.getToken()).getToknum() != 10006) {
					error.print(188, 3, t, "'.'");
					tm.ungetToken();
				} else
					t = dot;
				// lastToken ends at the closing period when there is one, otherwise at the METHOD
				// token.
				lastToken = t;
			} else {
				success = false;
				error.print(31, 4, t, "END METHOD./" + t.getWord());
			}
			
			// Only a method named finalize that takes no USING parameters counts as a user
			// finalizer. A finalize that takes parameters is an ordinary method.
			isFinalize = "finalize".equals(getMethodName()) && procedure != null && procedure.using.getItemNum() == 0;
			if (isFinalize)
				setUserDefinedFinalize(true);

			return success;
		} // catch
		catch (EndOfProgramException eopex) {
			error.print(12, 4, tm.getLineNumber(), 0, null, null, tm.getFileName());
		} catch (GeneralErrorException ueex) {
			error.print(11, 4, tm.getLineNumber(), 0, ueex.toString(), null, tm.getFileName());
		}
		return false;
	} // start
	
	/**
	 * Parses the method header up to its terminating period. It sets methodId, externName,
	 * visibility, the SET/GET, DEFAULT and STATIC flags, and override. Its exceptions are handled
	 * in start(), which then skips ahead to the next division.
	 */
	private void methodId() throws GeneralErrorException, EndOfProgramException {
		Token t;
		firstToken = t = tm.getToken();
		final boolean isInterface = getRoot().isInterface();
		Token idToken = t;
		// An optional leading clause (token 520 or 519) must be followed by token 409 and a
		// period. The method-id token is then read after it.
		if (t.getToknum() == 520 || t.getToknum() == 519) {
			if ((t = tm.getToken()).getToknum() != 409)
				throw new UnexpectedTokenException(t, error);
			if (tm.getToken().getToknum() != 10006) {
				error.print(188, 3, t, "'.'");
				tm.ungetToken();
			}
			idToken = tm.getToken();
		}
		
		if (idToken.getToknum() != 582)
			throw new UnexpectedTokenException(t, error);
		if (tm.getToken().getToknum() != 10006) {
			error.print(188, 3, t, "'.'");
			tm.ungetToken();
		}
		//get as doc the comment at the beginning of the method
		doc = idToken.doc;
	
		t = tm.getToken();
		isSet = t.getToknum() == 716;
		// GET is matched by its word, not by a token number. isGet is only assigned when the token
		// is not SET, because || short-circuits.
		if (isSet || (isGet = t.getWord().equals("GET"))) {
			Token prop;
			if ((prop = tm.getToken()).getToknum() != 654)
				throw new ExpectedFoundException(prop, error, "PROPERTY");
			if ((prop = tm.getToken()).getToknum() != 10009)
				throw new GeneralErrorException(17, 4, prop, prop.getWord(), error);
			// A property accessor gets its name from the property, with the prefix added to the
			// word. GET PROPERTY AMOUNT gives the word getAMOUNT. Accessors are always public.
			prop.setWord((isSet ? "set" : "get") + prop.getWord());
			externName = Pcc.isValidMethodName(prop.getCode());
			if (externName == null) throw new GeneralErrorException(83, 4, prop, prop.getCode(), error);
			methodId = prop;
			visibility = 1;
			t = tm.getToken();
		} else {
		
			if (t.getToknum() == 10009) {
				methodId = t;
				t = tm.getToken();
			}
			if (t.getToknum() == 280)
				t = tm.getToken();
			// A token of kind 10001 supplies the extern name and overrides the name taken from
			// methodId. Without it, the name comes from methodId and the token just read is pushed
			// back.
			if (t.getToknum() == 10001) {
				if (methodId == null)
					methodId = new Token(t);
				externName = Pcc.isValidMethodName(t.getCode());
				if (externName == null)
					throw new GeneralErrorException(83, 4, t, t.getCode(), error);
			}
			else if (methodId != null) {
				externName = Pcc.isValidMethodName(methodId.getCode());
				if (externName == null)
					throw new GeneralErrorException(83, 4, methodId, methodId.getCode(), error);
				tm.ungetToken();
			}
			else	//methodId is unnamed
				throw new UnexpectedTokenException(t, error);
			t = tm.getToken();
			if (t.getToknum() == 543)
				t = tm.getToken();
			// Interface methods cannot be private or protected (error 246). Public, or no
			// visibility at all, is accepted.
			if (t.getToknum() == 646) {
				if (isInterface)
					throw new GeneralErrorException(246, 4, t, t.getWord(), error);
				visibility = 2; //private
				t = tm.getToken();
			} else if (t.getToknum() == 655) {
				if (isInterface)
					throw new GeneralErrorException(246, 4, t, t.getWord(), error);
				visibility = 4; //protected
				t = tm.getToken();
			} else if (t.getToknum() == 656) {
				visibility = 1; //public
				t = tm.getToken();
			}
		}
		// Interfaces may not declare unnamed methods or constructors.
		if (isInterface && (isUnnamed() || isConstructor()))
			throw new GeneralErrorException(83, 4, methodId, methodId.getCode(), error);
		if (t.getToknum() == 395) {
			if (!isInterface || parent.isFactory())
				throw new UnexpectedTokenException(t, error);
			isDefault = true;
			t = tm.getToken();
		} else if (t.getWord().equals("STATIC")) {
			if (!isInterface || !parent.isFactory())
				throw new UnexpectedTokenException(t, error);
			t = tm.getToken();
			isStatic = true;
		}
		if (t.getToknum() == 623)
			override = true;
		else
			tm.ungetToken();
	
		if ((t = tm.getToken()).getToknum() != 10006) {
			error.print(188, 3, t, "'.'");
			tm.ungetToken();
		}
		if (parent.isFactory() && isInterface && !isStatic)
			throw new GeneralErrorException(247, 4, methodId, null, error);
	}
	
	public boolean isConstructor()
	{
		return "new".equals(externName);
	}
	
	public String getMethodName()
	{
		return "new".equals(externName) ? parent.getClassName() : externName;
	}
	
	public void loadProgVariable(VariableDeclaration vd) {
		loadVariable(vd);
	}
		
	protected void loadVariablesScreenSec() throws GeneralErrorException {
		if (data == null || data.screenSec == null) return;
		VariableDeclaration vd = data.screenSec.vars.getFirst();
		while (vd != null) {
			loadVariable(vd);
			vd.calcOffset(this, 0);
			
			vd = data.screenSec.vars.getNext();
		}
	}
		
	/**
	 * Semantic checks. They run over the data blocks and screen section, require a procedure
	 * division, and forbid RETURNING on a constructor. They then validate property accessors and
	 * compare the signature with methods inherited from the parent class, to enforce OVERRIDE.
	 */
	protected void doCheck() throws GeneralErrorException {
		
		//check data division
		Block b = allBlocks.getFirst();
		while (b != null) {
			b.check();
			b = allBlocks.getNext();
		}
		
		if (data != null && data.screenSec != null)
			data.screenSec.check();
	
		if (procedure == null)
			throw new GeneralErrorException(73, 4, 0, 0, methodId.getWord(),
					tm.getFileName(), null, error);
		
		if (isConstructor() && procedure.returning != null)
			throw new GeneralErrorException(79, 4, 0, 0, methodId.getWord(),
					tm.getFileName(), null, error);

		final MyClass myclass;
		final String inhclass = parent.getInheritsClass();
		// If the inherited class cannot be resolved, java.lang.Object is used instead. Its methods
		// are then the only ones the override check can match.
		if (inhclass != null) {
			MyClass tmpclass = null;
			try {
				tmpclass = MyClass.getInstance(inhclass, this);
			} catch (ClassNotFoundException cnfe) {
				tmpclass = MyClass.getInstance(Object.class);
			}
			myclass = tmpclass;
		} else
			myclass = MyClass.getInstance(Object.class);
		
		// An unnamed method takes no USING, RETURNING or RAISING and skips the override check. A
		// constructor also skips it.
		if ("".equals(externName))
		{
			if (procedure.using != null && !procedure.using.isEmpty())
				throw new GeneralErrorException(206, 4, methodId, "USING", error);
			if (procedure.returning != null)
				throw new GeneralErrorException(206, 4, methodId, "RETURNING", error);
			if (procedure.raising != null)
				throw new GeneralErrorException(206, 4, methodId, "RAISING", error);
			return;
		}
		else if ("new".equals(externName))
		{
			return;
		}
		
		// A SET accessor needs exactly one USING item and no RETURNING. A copy of that item, named
		// tmp plus the extern name, is added to the parent's working storage. For example,
		// externName setX adds tmpsetX.
		if (this.isSet)
		{
			if (this.getProcedureDivision().getUsing().getItemNum() != 1)
			{
				throw new GeneralErrorException(237, 4, methodId, "", error);
			}
			if (this.getProcedureDivision().getReturning() != null)
			{
				throw new GeneralErrorException(238, 4, methodId, "", error);
			}
			VariableDeclaration v = getProcedureDivision().getUsing().getFirst()
					.getVarDecl().cloneVarDecl("tmp" + externName, parent, 1);
			parent.getDataDivision().getWorkingStorageSection().getVariableDeclarationList().addItem(v);
		}
		else if (this.isGet)
		{
			if (this.getProcedureDivision().getUsing().getItemNum() > 0)
			{
				throw new GeneralErrorException(239, 4, methodId, "", error);
			}
			if (this.getProcedureDivision().getReturning() == null)
			{
				throw new GeneralErrorException(240, 4, methodId, "", error);
			}
			VariableDeclaration v = getProcedureDivision().getReturning()
					.getVarDecl().cloneVarDecl("tmp" + externName, parent, 1);
			parent.getDataDivision().getWorkingStorageSection().getVariableDeclarationList().addItem(v);
		}
	
		int i;
		MyMethod[] ms = myclass.getMethods(true);
		// Scans the inherited methods from the end for one with the same name, the same
		// static-ness as this unit's factory flag, and the same parameter types. i stays at -1
		// when nothing matches.
		for (i = ms.length - 1; i >= 0; i--) {
			if (externName.equals(ms[i].getName())
				&& Modifier.isStatic(ms[i].getModifiers()) == isFactory()) {
				MyClass[] pt1 = ms[i].getParameterTypes();
				MyClass[] pt2 = getParameterTypes();
				if (pt1.length == pt2.length) {
					int j;
					// j counts down and stops at the first type that differs. j < 0 means every
					// type matched, which includes two empty parameter lists, where j starts at
					// -1.
					for (j = pt1.length - 1; j >= 0;) {
						if (!pt1[j].equals(pt2[j])) break;
						j--;
					}
					if (j < 0) {
						break;
					}
				}
			}
		}
		// Declaring OVERRIDE when there is nothing to override is an error. An ordinary new method
		// just returns.
		if (i < 0) { //not found
			if (override)
				throw new GeneralErrorException(161, 4, methodId, "that doesn't exist: " + externName, error);
		 	return;
		}
		// A match with a different return type is an error. A match without OVERRIDE only gets a
		// level-2 message for error 161.
		if (!getReturnType().equals(ms[i].getReturnType()))
			throw new GeneralErrorException(162, 4, methodId, externName, error);
		if (!override)
			error.print(161, 2, methodId, "without OVERRIDE: " + externName);	
	}

	/**
	 * The data declarations are built first. The split index they return tells the procedure code
	 * generator how many inner data classes exist.
	 */
	protected void doCode(PrintWriter out) throws GeneralErrorException {
		StringBuffer buff = new StringBuffer();
		int splitInner = writeData(buff);
		out.print(((MethodProcedure)procedure).getCode(this, buff.toString(), getUniqueId(), doc, splitInner));
	}

	public MyClass getReturnType() {
		return procedure != null ? ((MethodProcedure)procedure).getReturnType() : null;
	}

	public MyClass[] getParameterTypes() {
		return procedure != null ? ((MethodProcedure)procedure).getParameterTypes() : null;
	}

	/**
	 * Emits, in this order: a local-storage inner class, the fixed variables, the data division,
	 * the environment code and the collected variable declarations. Returns the next free
	 * inner-class index when split mode is on, and -1 otherwise.
	 */
	private int writeData(StringBuffer buffer) throws GeneralErrorException {
		int splitInner = -1;
		
		StringBuffer dataBuffer = new StringBuffer();
		StringBuffer varDecl = new StringBuffer();
		final boolean isDebug = parent.getOption("-d") != null;
		final boolean isDebugExtension = parent.getOption("-dx") != null;
		final boolean splitFlag = getSplitFlag();
		
		// Local storage goes into its own inner class. Its constructor body comes from the init
		// buffer, followed by the end buffer, so that each instance holds its own copy of these
		// items. The class is private only when the output is not split.
		if (data != null && data.lsSec != null) {
			buffer.append("   ");
			if (!splitFlag)
				buffer.append("private ");
			buffer.append("class _my_local_storage_ {");
			StringBuffer init = new StringBuffer();
			StringBuffer end = new StringBuffer();
			buffer.append(data.getCode(init, end, true));
			buffer.append("      _my_local_storage_() {");
			buffer.append(Pcc.eol);	
			buffer.append(init);
			buffer.append("      }");
			buffer.append(Pcc.eol);
			buffer.append(end);
			buffer.append("   }");
			buffer.append(Pcc.eol);
		}
		
		// In split mode all data lives in a chain of inner classes, numbered from 0 and named
		// after getLocalDataClass().
		if (splitFlag) {
			splitInner = 0;
			buffer.append(eol + "   public class " + getLocalDataClass() + "inner_" + splitInner);
			if (isDebug)
				buffer.append(" implements VelteraDebugger");
			if (isDebugExtension)
				buffer.append(", VelteraDebuggerExtension");
			buffer.append(" {" + eol);
			buffer.append("   public " + getLocalDataClass() + "inner_" + splitInner + "() {}" + eol);
			splitInner++;
		}
		
		VariableDeclaration vd = fixedVars.getFirst();
		while (vd != null) {
			buffer.append(vd.getCode(varDecl));
			vd = fixedVars.getNext();
		}
		
		if (data != null) {
			if (splitFlag) {
				// every 30000 lines a new inner class extending the previous one is opened
				int lineNum = 0;
				StringBuffer sbLines = new StringBuffer();
				StringBuffer sbEnd = new StringBuffer();
				sbLines.append(data.getCode(dataBuffer, sbEnd, false));
				LineNumberReader lnr = new LineNumberReader(new StringReader(sbLines.toString()));
				String line = null;
				try { line = lnr.readLine(); } catch (IOException ioe) {}
				while (line != null) {
					if (lineNum > 0 && (lineNum % 30000) == 0) {
						buffer.append("   }" + eol);
						buffer.append("   public class " + getLocalDataClass() + "inner_" + splitInner);
						buffer.append(" extends " + getLocalDataClass() + "inner_" + (splitInner - 1));
						if (isDebug)
							buffer.append(" implements VelteraDebugger");
						if (isDebugExtension)
							buffer.append(", VelteraDebuggerExtension");
						buffer.append(" {" + eol);
						buffer.append("   public " + getLocalDataClass() + "inner_" + splitInner + "() {}" + eol);
						splitInner++;
					}
					buffer.append(line + eol);
					try { line = lnr.readLine(); } catch (IOException ioe) {}
					lineNum++;
				}
				buffer.append(sbEnd.toString());
				buffer.append("   }" + eol);
			} else {
				buffer.append(data.getCode(dataBuffer, false));
			}
		}
		
		if (environment != null)
			buffer.append(environment.getCode(dataBuffer));
		
		//declare all variables
		StringWriter sw = null;
		PrintWriter pw = new PrintWriter(sw = new StringWriter());
		if (splitFlag)
			splitInner = writeDeclaration(pw, dataBuffer, varDecl, false, splitInner, getLocalDataClass() + "inner_",
					isDebug, isDebugExtension);
		else
			writeDeclaration(pw, dataBuffer, varDecl, false, -1, null, isDebug, isDebugExtension);
		buffer.append(sw.toString());
		
		return splitInner;
	}
	
	protected void setSuperInvoke(Invoke i) {
		superInvoke = i;
	}
	
	protected Invoke getSuperInvoke() {
		return superInvoke;
	}
	
	/**
	 * Built lazily so that the parent hands out the number only once per method. With externName
	 * calc and number 3 the id is calc$3, which gives class$calc$3, data$calc$3, the prefix
	 * data$calc$3. for variables and calc$3$$ for paragraphs.
	 */
	String getUniqueId() {
		if (progMethod == 0)
			progMethod = parent.getNewProgClass();
		return externName + '$' + progMethod;
	}
	
	protected String getParaPrefix() {
		return getUniqueId() + '$' + '$';
	}
	
	protected String getLocalDataClass() {
		return localClassPrefix + getUniqueId();
	}
	
	protected String getLocalDataName() {
		return localDataPrefix + getUniqueId();
	}
	
	protected String getVarPrefix() {
		return getLocalDataName() + '.';
	}
	
	protected boolean isFactory() {
		return parent.isFactory();
	}
	
	public String getClassName() {
		return parent.getClassName();
	}
	
	public String getFullClassName() {
		return parent.getFullClassName();
	}

	public String getInheritsClass() {
		return parent.getInheritsClass();
	}
	
	public String[] getImplementsClass() {
		return parent.getImplementsClass();
	}
	
	public boolean isThisClass(String className) {
		return parent.isThisClass(className);
	}

	public MyClass existsClass(String name) throws ClassNotFoundException {
		return parent.existsClass(name);
	}
	
	/**
	 * Adds the Modifier.STATIC bit for factory methods. A protected factory method gives 4 | 8 =
	 * 12.
	 */
	public int getModifiers() {
		int modifiers = visibility;
		if (isFactory())
			modifiers |= Modifier.STATIC;
		return modifiers;
	}
	
	public String toString() {
		return getMethodName();
	}
	
	//look in the method first and then in the parent
	public SpecialNamesClass getSpecialNamesClass(String name) {
		SpecialNamesClass snc = super.getSpecialNamesClass(name);
		if (snc == null)
			snc = parent.getSpecialNamesClass(name);
		return snc;
	}
	
	/**
	 * Returns a new list: the method's own selects first, then the parent's. The result is null
	 * only when neither has any selects.
	 */
	public SelectList getSelectList() {
		SelectList thisList = null;
		if (environment != null) {
			SelectList sl = environment.getSelects();
			if (sl != null) {
				thisList = new SelectList();
				thisList.addList(sl);
			}
		}
		
		SelectList parentList = parent.getSelectList();
		if (parentList == null)
			return thisList;
		if (thisList == null)
			thisList = new SelectList();
		thisList.addList(parentList);
		return thisList;
	}
	
	/**
	 * The method's own SELECT for the file name wins over one in the parent.
	 */
	public Select getSelect(String file) {
		if (environment != null) {
			SelectList sl = environment.getSelects();
			if (sl != null) {
				Select s = sl.getFirst();
				while (s != null) {
					if (file.equals(s.fileName.getWord()))
						return s;
					s = sl.getNext();
				}
			}
		}
		
		return parent.getSelect(file);

	}
	
	public FileDescriptor getFdByRecord(VariableDeclaration vd) {
		FileDescriptor fd = super.getFdByRecord(vd);
		if (fd != null)
			return fd;
		
		return parent.getFdByRecord(vd);
	}
	
	/**
	 * Two methods match when their names are equal and their parameter types are equal position by
	 * position. Different parameter counts never match.
	 */
	public boolean hasSameSignature(CobolMethod cm) {
		if (getMethodName().equals(cm.getMethodName())) {
			MyClass[] tp1 = getParameterTypes();
			MyClass[] tp2 = cm.getParameterTypes();
			if (tp1.length == tp2.length) {
				for (int im = 0; im < tp2.length; ++im)
					if (!tp1[im].equals(tp2[im]))
						return false;
				return true;
			}
		}
		return false;
	}
	
	boolean isUnnamed() {
		return "".equals(externName);
	}

	/**
	 * Builds name(type,type...) from the linkage section's item type names, not from the USING
	 * list. Without linkage items, only the bare extern name is returned.
	 */
	public String getMethodDesc() {
		StringBuffer sb = new StringBuffer();
		sb.append(externName);
		DataDivision dd;
		LinkageSection ls;
		VariableDeclarationList vlist;
		if ((dd = getDataDivision()) != null && (ls = dd.getLinkageSection()) != null && (vlist = ls.getVariableDeclarationList()).getItemNum() > 0)
		{
			sb.append("(");
			VariableDeclaration vd = vlist.getFirst();
			sb.append(vd.getTypeName());
			while ((vd = vlist.getNext()) != null)
			{
				sb.append(",");
				sb.append(vd.getTypeName());
			}
			sb.append(")");
		}
		return sb.toString();
	}

	public boolean isFinalize() {
		return isFinalize;
	}

	public boolean isSet() {
		return this.isSet;
	}

	public boolean isGet() {
		return this.isGet;
	}

	private String getVisDescr()
	{
		switch (visibility)
		{
		case 2: return "private";
		case 4: return "protected";
		default: return "public";
		}
	}

	boolean hasFinallyCode()
	{
		return finallyCode.size() > 0;
	}
	
	void addFinallyCode(String code)
	{
		finallyCode.add(code);
	}
	
	String getFinallyCode()
	{
		return finallyCode.toString();
	}

	/**
	 * Writes every level-78 entry of working storage, local storage and linkage, in that order.
	 * splitCount[0] holds the running length of the current output literal across every call.
	 */
	void printConstants(PrintWriter pw, int[] splitCount)
	{
		DataDivision data = getDataDivision();
		if (data == null)
			return;
		
		WorkingStorageSection ws = data.getWorkingStorageSection();
		if (ws != null)
		{
			VariableDeclarationList vlist = ws.getVariableDeclarationList();
			for (VariableDeclaration vd = vlist.getFirst(); vd != null; vd = vlist.getNext())
				printConstants(vd, pw, splitCount);
		}
		
		LocalStorageSection ls = data.getLocalStorageSection();
		if (ls != null)
		{
			VariableDeclarationList vlist = ls.getVariableDeclarationList();
			for (VariableDeclaration vd = vlist.getFirst(); vd != null; vd = vlist.getNext())
				printConstants(vd, pw, splitCount);
		}
		
		LinkageSection l = data.getLinkageSection();
		if (l != null)
		{
			VariableDeclarationList vlist = l.getVariableDeclarationList();
			for (VariableDeclaration vd = vlist.getFirst(); vd != null; vd = vlist.getNext())
				printConstants(vd, pw, splitCount);
		}
	}

	/**
	 * A level-78 entry is written as name, then a comma, then each character of the value in hex,
	 * then a semicolon. For example, X with value AB gives X,4142;. Every other entry is searched
	 * recursively through its children.
	 */
	static void printConstants(VariableDeclaration vd, PrintWriter pw, int[] splitCount)
	{
		if (vd.getLevel() == 78)
		{
			StringBuffer b = new StringBuffer();
			b.append(vd.getName());
			b.append(",");
			String val = vd.getValue(false);
			// For a value token of kind 10001, the first and last characters are dropped before
			// encoding.
			if (vd.getValueToken().getToknum() == 10001)
				val = val.substring(1, val.length() - 1);
			char[] chars = val.toCharArray();
			for (int i = 0; i < chars.length; ++i)
			{
				// Each character is padded to at least two hex digits. Characters above 0xFF give
				// three or four digits, with no padding.
				String s = Integer.toHexString(chars[i]);
				if (s.length() == 1)
					b.append("0");
				b.append(s);
			}
			b.append(";");
			// split the generated string literal once it exceeds 65000 characters
			int exceed = splitCount[0] + b.length() - 65000;
			if (exceed > 0)
			{
				pw.print(b.substring(0, b.length() - exceed));
				pw.print("\").append(\"");
				pw.print(b.substring(b.length() - exceed));
				splitCount[0] = exceed;
			}
			else
			{
				pw.print(b);
				splitCount[0] += b.length();
			}
		}
		else
		{
			VariableDeclarationList list = vd.getChildren();
			for (VariableDeclaration child = list.getFirst(); child != null; child = list.getNext())
				printConstants(child, pw, splitCount);
		}
	}

}
