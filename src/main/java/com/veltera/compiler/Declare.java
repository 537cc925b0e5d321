/*
 * Parses a DECLARE of local variables and generates the Java code for it. A list of variables is
 * built from one of four sources: the token stream, a section's parameters and returning item, a
 * caller-supplied list, or a caller-supplied list with its initializers. Each variable in varList
 * is paired by index with an initializing Set in values, or with null when it has none. getCode
 * emits the declarations and then the initializations, either in place or inside a generated
 * private inner class whose text is handed to the Pcc and which is instantiated once in place.
 * With the -d option that object is also pushed on $localVarsStack$ inside a try that
 * getEndBlockCode closes.
 */
package com.veltera.compiler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Vector;

public class Declare extends Verb implements CobolToken, ErrorsNumbers {
	final static String INLINE_CLASS_PFX = "LocalVars$";
	final static String INLINE_OBJECT_PFX = "locVars$";
	/**
	 * Shared by all instances and incremented once for each generated inner class that does not
	 * come from a section; resetCounters sets it back to zero so numbering starts again.
	 */
	private static int declUniqueId;
	private VariableDeclarationList varList = new VariableDeclarationList();
	/**
	 * Index-aligned with varList: entry i initializes variable i, and null means no initializer.
	 */
	private ArrayList<Set> values = new ArrayList<>();
	private boolean fromPerform = false;
	private boolean fromTry = false;
	/**
	 * Set only by the section constructor; when present, debug code is skipped and the section's
	 * Java name is used as the inline uid.
	 */
	private Section pmtzSec;
	private String declObjName;
	private String declClsName;
	/**
	 * True when the "-d" option is present; it forces the inner-class form and the stack push in
	 * getCode.
	 */
	private boolean dOpt;
	private String inlineUid;

	/**
	 * Adds one null initializer for each variable already in the list, so values lines up with
	 * varList.
	 */
	public Declare(Token kw, Block parent, Pcc pc, TokenManager tm,
			Errors error, VariableDeclarationList varList){
		super(kw, parent, pc, tm, error);
		this.varList = varList;
		for(int i = varList.getItemNum() - 1; i >= 0; i--){
			values.add(null);
		}
		this.fromPerform = true;
		initOpts();
	}
	
	/**
	 * Parameters are added before the returning item, and one null initializer is added for each,
	 * keeping both lists aligned.
	 */
	public Declare(Section section, Block parent, Pcc pc, TokenManager tm,
			Errors error) {
		super(section.getNameToken(), parent, pc, tm, error);
		varList = new VariableDeclarationList();
		for (VariableDeclaration vd=section.params.getFirst(); vd!=null; 
		     vd=section.params.getNext()) {
		    varList.addItem(vd); 		    
		}
		if (section.returning != null) {
		    varList.addItem(section.returning);
		}
		values = new ArrayList<Set>();
		for(int i = 0; i < varList.getItemNum(); i++){
			values.add(null);
		}
		this.inlineUid = section.getSectionJavaName();
		this.pmtzSec = section;
		initOpts();
    }

	/**
	 * The caller must supply values aligned with varList by index.
	 */
	public Declare(Token kw, Block parent, Pcc pc, TokenManager tm,
			Errors error, VariableDeclarationList varList, ArrayList<Set> values) {
		super(kw, parent, pc, tm, error);
		this.varList = varList;
		this.values = values;
		this.fromTry = true;
		initOpts();
	}

	/**
	 * Reads one or more consecutive names, checking each against existing variables, and then
	 * parses the shared type clause once for each name by rewinding to a marker. For example, two
	 * names followed by one AS clause give two independent declarations, each with its own
	 * VariableDeclaration and Set.
	 */
	public Declare(Token keyWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		initOpts();
		Token tk = tm.getToken();
		// The first token after the keyword must be of kind 10009; anything else raises error 24.
		if (tk.getToknum() != 10009) {
			throw new GeneralErrorException(24, 4, tk, tk.getWord(), error);
		}
		checkAlreadyDefined();

		TokenList list = new TokenList();
		list.addItem(tk);
		for (;;) {
			tk = tm.getToken();
			if (tk.getToknum() == 10009) {
				checkAlreadyDefined();
				list.addItem(tk);
			} else {
				tm.ungetToken();
				break;
			}
		}
		VariableDeclaration vd;
		Token varTk = list.getFirst();

		while (varTk != null) {
			// The marker is taken right after the names, so every rewind replays the same clause.
			TokenManager.Marker marker = tm.getMarker();
			tm.setMarker(marker);
			tk = tm.getToken();
			Set set = null;
			// 280 is the kind loadParam requires (it throws expecting "AS"), so the token is
			// pushed back for loadParam to consume.
			if(tk.getToknum() == 280) {
				tm.ungetToken();
				vd = loadParam(tm, error, pc, pc.parent, varTk);
				vd.error = error;
				tk = tm.getToken();
				// A token of kind 61 starts an initializer. Otherwise the modifiers are read until
				// one falls outside the cases, and that token is pushed back.
				if (tk.getToknum() == 61) {
					set = new Set(getKeyWord(), parent, pc, tm, error, new VariableName(vd));
				} else {
					modifiers:
					for(;;) {
						switch(tk.getToknum()) {
						case 304:
							vd.blank(tk);
							break;
						case 550:
						case 551:
							vd.justified(tk);
							break;
						// An OCCURS gives one dimension, counted in dyDimension for dynamic items
						// and in dimension otherwise.
						case 611:
							vd.occurs(tk);
							if (vd.isDynamic()) {
								vd.dyDimension=1;
							} else {
								vd.dimension=1;
							}
							break;
						default:
							tm.ungetToken();
							break modifiers;
						}
						tk = tm.getToken();
					}
				}
			}else if(tk.getToknum() == 61){
				vd = VariableDeclaration.getObject(pc, varTk, tm, "java.lang.Object", false);
				set = new Set(getKeyWord(), parent, pc, tm, error, new VariableName(vd));
				Token value = set.getTkValue();
				if (value != null) {
					switch(value.getToknum()){
					case 10001:
						vd.setClassName("java.lang.String");
						break;
					case 10002:
						vd.setClassName("long");
						break;
					case 10017:
						vd.setClassName("double");
						break;
					case 482:
					case 783:
						vd.setClassName("boolean");
						break;
					}
				} else {
					VariableName val = set.getVnValue();
					if (val != null) {
						vd.setClassName(val.getType().getName());
					}
				}
				vd.setUsed();
			}else{
				throw new UnexpectedTokenException(tk, error);
			}
			vd.setModifier(0);
			
			// setta il valore di default per gli oggetti:
			if (set==null && vd.isObjectReference()) {
			   setDefaultValue(vd, keyWord.getFLN(), keyWord.getOffset(), keyWord.getFileName());
			}
			
			vd.setLocal();
			varList.addItem(vd);
			values.add(set);
			parent.putLocalVariable(vd);
			varTk = list.getNext();
			// Rewinds only while another name remains, so after the last one the stream stays past
			// the clause.
			if (varTk != null) tm.rewindToMarker(marker);
			else break;
		}
	}

	/**
	 * Maps the class name to a default token: "boolean" gets FALSE, any primitive numeric type or
	 * "char" gets "0", and anything else, such as "java.lang.String", gets a NULL token carrying
	 * the null flag.
	 */
	static void setDefaultValue(VariableDeclaration vd, int fln, int offset, String fn) {
		switch (vd.getClassName()) {
		case "boolean":
			vd.setValueToken(new Token(482,"FALSE",fln,offset,fn));
			break;
		case "byte":
		case "short":
		case "int":
		case "long":
		case "char":
		case "float":
		case "double":
			vd.setValueToken(new Token(10002,"0",fln,offset,fn));
			break;
		default:
			Token nullTk = new Token(603,"NULL",fln,offset,fn);
			nullTk.setNullFlag();
			vd.setValueToken(nullTk);
		}
	}

	private void initOpts() {
		dOpt = pc.getOption("-d")!=null;
	}

	/**
	 * Carica una parola nel formato "AS tipo"
	 * 
	 * @param tm
	 *            token manager
	 * @param error
	 *            controller degli errori di compilazione
	 * @param pc
	 *            Pcc. Viene utilizzato per decifrare la classe di un
	 *            identificatore
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException
	 */
	static VariableDeclaration loadParam(TokenManager tm, Errors error, Pcc pc,
			Pcc git, Token declToken) 
	throws GeneralErrorException, EndOfProgramException {
		// The array slot created here is discarded, so callers that do not need the varargs token
		// can ignore it.
		return loadParam(tm,error,pc,git,declToken,new Token[1]);
	}

	/**
	 * Consumes AS and then a type. "ACTIVE-CLASS" becomes java.lang.Object. A typedef name is
	 * copied and returned at once, skipping generic arguments, and typedefs with real children
	 * raise error 320. Any other name must resolve to a factory object variable.
	 */
	static VariableDeclaration loadParam(TokenManager tm, Errors error, Pcc pc,
			Pcc git, Token declToken, Token[] classNameTk) 
	throws GeneralErrorException, EndOfProgramException {
		Token tk = declToken;
		if ((tk = tm.getToken()).getToknum() != 280) {
			throw new ExpectedFoundException(tk, error, "AS");
		}

		tk = tm.getToken();
		String className;
		boolean needCheck = false;
		if(tk.getToknum() == 10009){
			if ("ACTIVE-CLASS".equals(tk.getWord())) 
				className = "java.lang.Object";
			else {
				VariableDeclaration vd = pc.getTypedefVar(tk.getWord());
				if (vd!=null) {
					if (vd.hasRealChildren()) {
						throw new GeneralErrorException(320,4,vd.getNameToken(),vd.getName(),error);
					}
					vd = VariableDeclaration.get(pc, tm, declToken, vd);
					vd.setUsed();
					return vd;
				}
				tm.ungetToken();
				VariableName container = VariableName.getObject(tm, error, null, git);
				if (container==null || !container.getVarDecl().isFactory) {
					throw new MissingClassException(tk.getWord(), tk, error);
				}
				className = container.getVarDecl().getClassName();
				needCheck = true;
			}
		}else if(tk.getToknum() == 10001){
			// The first and last characters are stripped before the class lookup.
			className = tk.getWord().substring(1, tk.getWord().length() - 1);
			try {
				git.existsClass(className);
			} catch (ClassNotFoundException e) {
				// A name ending in "..." is retried as an array: "java.lang.String..." becomes
				// "java.lang.String[]", and the token is stored in classNameTk[0] for the caller.
				if (className.endsWith("...")) { 
					String arrayName = className.substring(0, className.length()-3)+"[]";
					try {
						git.existsClass(arrayName);
						className=arrayName;
						classNameTk[0]=tk;
					} catch (ClassNotFoundException e1) {
						throw new MissingClassException(tk.getWord(), tk, error);
					}
				} else {
					throw new MissingClassException(tk.getWord(), tk, error);
				}
			}
			needCheck = true;
		}else{
			throw new UnexpectedTokenException(tk, error);
		}
		// Generic arguments are read only when the name has no '<' yet. An opening token of kind
		// 60 closes with 62, and 91 closes with 93. Each argument is parsed by getClassName and
		// joined with commas, and the result is inserted before any '['. For example,
		// "java.util.List[]" with the argument "java.lang.String" becomes
		// "java.util.List<java.lang.String>[]".
		if (needCheck && (className.indexOf('<') < 0)) {
			tk = tm.getToken();
			boolean tmplt = tk.getToknum() == 60;
			if (tmplt || (tk.getToknum() == 91)) {
				String tp = "<";
				int tokenFine = tmplt ? 62 : 93;
				tk = tm.getToken();
				while (tk.getToknum() != tokenFine) {
					if (tp.length() > 1)
						tp += ",";
					String clsNm = getClassName(tk, tm, error, pc);
					tp += clsNm;
					tk = tm.getToken();
				}
				tp += ">";
				int pos = className.indexOf('[');
				if (pos < 0) {
					className += tp;
				} else {
					className = className.substring(0, pos) + tp + className.substring(pos);
				}
			} else {
				tm.ungetToken();
			}
		}
		VariableDeclaration vd = VariableDeclaration.getObject(pc, declToken, tm, className, false);
		vd.setUsed();
		return vd;
	}

	/**
	 * Walks outward from verb, and for each Try whose try block or resource block is the block
	 * being left, adds its catch class names, plus java.lang.Exception when it has a default
	 * exception. The LinkedHashSet drops duplicates and keeps innermost-first order.
	 */
	static void getThrows(Block parent, Verb verb, LinkedHashSet throwsSet) {
		Block block = parent;
		while (verb != null) {
			if((verb instanceof Try)){
				Try pTry = (Try)verb; 
				if (pTry.getTryBlock() == block || pTry.getTryResourceBlock() == block) {
					Vector v = pTry.getCatchClasses();
					for (int i=0; i<v.size(); i++) {
						VariableName vn = (VariableName)v.elementAt(i);
						throwsSet.add(vn.getType().getName());
					}
					if (pTry.hasDefaultException()) {
						throwsSet.add("java.lang.Exception");
					}
				}
			}
			// Steps up one level; the walk stops when a block has no parent verb.
			block = verb.getParent();
			verb = block.getParentVerb();
		}
	}

	/**
	 * Resolves a type name in the same way as loadParam, but without typedefs, ACTIVE-CLASS or
	 * varargs. It recurses for nested arguments, so a Map argument can itself carry a List
	 * argument with its own parameter.
	 */
	private static String getClassName(Token tk, TokenManager tm, Errors error, Pcc pc) 
	throws GeneralErrorException, EndOfProgramException{
		String className;
		if(tk.getToknum() == 10009){
			tm.ungetToken();
			VariableName container = VariableName.getObject(tm, error, null, pc);
			if (container==null || !container.getVarDecl().isFactory) {
				throw new MissingClassException(tk.getWord(), tk, error);
			}
			className = container.getVarDecl().getClassName();
		}else if(tk.getToknum() == 10001){
			className = tk.getWord().substring(1, tk.getWord().length() - 1);
			try {
				pc.existsClass(className);
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(tk.getWord(), tk, error);
			}
		}else{
			throw new UnexpectedTokenException(tk, error);
		}
		if (className.indexOf('<') < 0) {
			tk = tm.getToken();
			boolean tmplt = tk.getToknum() == 60;
			if (tmplt || (tk.getToknum() == 91)) {
				String tp = "<";
				int tokenFine = tmplt ? 62 : 93;
				tk = tm.getToken();
				while (tk.getToknum() != tokenFine) {
					if (tp.length() > 1)
						tp += ",";
					String clsNm = getClassName(tk, tm, error, pc);
					tp += clsNm;
					tk = tm.getToken();
				}
				tp += ">";
				int pos = className.indexOf('[');
				if (pos < 0) className += tp;
				else className = className.substring(0, pos) + tp + className.substring(pos);
			} else {
				tm.ungetToken();
			}
		}
		return className;
	}

	/**
	 * Prepends the other declare's variables and initializers to this one's. For example, if the
	 * other declare holds x and this one holds y, the result is x then y, and values stays
	 * aligned. The other declare's list is reset and its values cleared afterwards.
	 */
	void moveVarsBefore(Declare declare) {
		VariableDeclarationList registers = declare.varList;
		VariableDeclarationList registers2 = varList;
		varList = new VariableDeclarationList();
		VariableDeclaration vd = registers.getFirst();
		while (vd!=null) {
			varList.addItem(vd);
			vd = registers.getNext();
		}
		registers.reset();
		vd = registers2.getFirst();
		while (vd!=null) {
			varList.addItem(vd);
			vd = registers2.getNext();
		}
		values.addAll(0, declare.values);
		declare.values.clear();
	}

	/**
	 * Only the initializers are checked; declarations carry no check here.
	 */
	public void check() throws GeneralErrorException {
		for (Set set : values) {
			if (set!=null) set.check();
		}
	}

	public static void resetCounters() {
		declUniqueId = 0;
	}
	
	@Override
	protected boolean isGenDebugExtCode() {
		return false;
	}

	/**
	 * Null unless -d is set, and also null until getCode has taken the inner-class branch.
	 */
	String getDeclObjName() {
		return dOpt ? declObjName : null;
	}

	String getDeclClsName() {
		return dOpt ? declClsName : null;
	}
	
	/**
	 * An empty list yields "". Debug code is emitted only for declarations parsed from source.
	 */
	public String getCode() {
		if (varList.getItemNum() == 0) return "";
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		if(!fromPerform && !fromTry && pmtzSec==null){
			getCodeDebug(sb);
		}
		StringBuffer liBuffer = new StringBuffer();
		// declareAllLit is forced true under -d with the split flag, and restored after the loop.
		boolean declareAllLit = tm.declareAllLit;
		if (dOpt && pc.getSplitFlag()) {
			tm.declareAllLit = true;
		}
		StringBuffer diBuffer = new StringBuffer(); 	// debug info buffer
		// The declaration code goes to liBuffer, and the debug info and initializer code go to
		// diBuffer. The variable-name prefix flag is on only while an initializer is generated.
		for(int i = 0; i < varList.getItemNum(); i++){
			liBuffer.append(varList.getAt(i).getCode(diBuffer));
			Set set = values.get(i);
			if(set != null){
				tm.addVariableNamePrefix = true;
				diBuffer.append(set.getCode());
				tm.addVariableNamePrefix = false;
			}
		}
		tm.declareAllLit = declareAllLit;
		String indent = parent.getIndent();
		// In-place form: no -d, no section or an optimizable one, and an enclosing block that is
		// not split. Declarations come first, then initializations.
		if(!dOpt && 
			(pmtzSec==null||pmtzSec.optimizable) && !parent.getParent().isCodeSplit()){
			append(sb, liBuffer.append(diBuffer), indent);
		}else{
			String uid = null;
			if(pmtzSec!=null){
				uid = inlineUid;
			}else{
				// For example, the first such declare after resetCounters gets "1", which gives
				// LocalVars$1 and locVars$1. Each variable is stamped with the uid.
				uid = String.valueOf(++declUniqueId);
				VariableDeclaration vd = varList.getFirst();
				while (vd != null) {
					vd.inlineUid = uid;
					vd = varList.getNext();
				}
			}
			declClsName = INLINE_CLASS_PFX+uid;
			declObjName = INLINE_OBJECT_PFX+uid;
			StringBuffer cliBuffer = new StringBuffer();
			cliBuffer.append("   private class "+declClsName);
			// Try-with-resources needs an AutoCloseable; close() below closes every declared
			// variable in reverse declaration order.
			if (fromTry) cliBuffer.append(" implements AutoCloseable ");
			cliBuffer.append("{");
			cliBuffer.append(eol); //local impl variables
			append(cliBuffer, liBuffer, "      ");
			cliBuffer.append("      "); //constructor
			cliBuffer.append(declClsName);
			cliBuffer.append("("); //parent local variables as constructor's parameters
			LinkedHashSet addedVars = null;
			// The inline uids of visible local variables are deduplicated in first-seen order.
			// Each becomes a constructor parameter of type LocalVars$uid named locVars$uid, and
			// the same order is used for the arguments below.
			if (visibleLocalVars!=null) {
				addedVars = new LinkedHashSet();
				for (VariableDeclaration _vd : visibleLocalVars) {
					addedVars.add(_vd.inlineUid);
				}
			}
			if (addedVars!=null) {
				int i=0;
				for (Iterator it=addedVars.iterator();it.hasNext(); i++) {
					String uniqueId = (String)it.next();
					if (i>0) { 
						cliBuffer.append(',');
					}
					cliBuffer.append(INLINE_CLASS_PFX+uniqueId);
					cliBuffer.append(" "); 
					cliBuffer.append(INLINE_OBJECT_PFX+uniqueId);
				}
			}
			cliBuffer.append(")");
			// The constructor runs the initializers, so it declares the exceptions caught by the
			// enclosing try statements.
			LinkedHashSet<String> throwsSet = new LinkedHashSet<String>();
			getThrows(getParent(), getParent().getParentVerb(), throwsSet);
			if (!throwsSet.isEmpty()) {
				Iterator<String> itr = throwsSet.iterator();
				cliBuffer.append(" throws "+itr.next());
				while (itr.hasNext()) {
					cliBuffer.append(", ");
					cliBuffer.append(itr.next());
				}
			}
			cliBuffer.append(" {");
			cliBuffer.append(eol); // constructor's body
			append(cliBuffer, diBuffer, "         ");
			cliBuffer.append("      }");
			cliBuffer.append(eol);
			// A null variable is skipped. The first failure is kept and later ones are added as
			// suppressed. IOException, RuntimeException and Error are rethrown as they are, and
			// any other Throwable is wrapped in an IOException.
			if (fromTry) {
				cliBuffer.append("   public void close() throws java.io.IOException {");
				cliBuffer.append(eol);
				cliBuffer.append("      Throwable $closeEx$ = null;");
				cliBuffer.append(eol);
				for (int i = varList.getItemNum() - 1; i >= 0; i--) {
					VariableDeclaration var = varList.getAt(i);
					cliBuffer.append("      try { if (");
					cliBuffer.append(var.getUnivoqueName());
					cliBuffer.append(" != null) ");
					cliBuffer.append(var.getUnivoqueName());
					cliBuffer.append(".close(); } catch (Throwable $e$) { if ($closeEx$ == null) $closeEx$ = $e$; else $closeEx$.addSuppressed($e$); }");
					cliBuffer.append(eol);
				}
				cliBuffer.append("      if ($closeEx$ instanceof java.io.IOException) throw (java.io.IOException)$closeEx$;");
				cliBuffer.append(eol);
				cliBuffer.append("      if ($closeEx$ instanceof RuntimeException) throw (RuntimeException)$closeEx$;");
				cliBuffer.append(eol);
				cliBuffer.append("      if ($closeEx$ instanceof Error) throw (Error)$closeEx$;");
				cliBuffer.append(eol);
				cliBuffer.append("      if ($closeEx$ != null) throw new java.io.IOException($closeEx$);");
				cliBuffer.append(eol);
				cliBuffer.append("   }");
				cliBuffer.append(eol);
			}
			cliBuffer.append("   }");
			cliBuffer.append(eol);
			// The class text goes to the Pcc; only the instantiation stays in place.
			pc.addInlineDeclarationCode(cliBuffer.toString());
			sb.append(indent);
			sb.append(declClsName);
			sb.append(" ");
			sb.append(declObjName);
			sb.append(" = new ");
			sb.append(declClsName);
			sb.append("(");
			if (addedVars!=null) {
				int i=0;
				for (Iterator it=addedVars.iterator();it.hasNext(); i++) {
					String uniqueId = (String)it.next();
					if (i>0) {
						sb.append(',');
					}
					sb.append(INLINE_OBJECT_PFX+uniqueId);
				}
				// The visible variables are consumed once they have been passed to the
				// constructor.
				visibleLocalVars = null;
			}
			sb.append(");");
			sb.append(eol);
		}
		// Under -d the inner-class branch has always run, so declObjName is set. The pushed object
		// is popped by the finally block from getEndBlockCode, and the block's nesting is raised
		// to match.
		if(dOpt && !fromTry){
			sb.append(indent);
			sb.append("$localVarsStack$" + ".get().push(" + declObjName + ");");
			sb.append(eol);
			sb.append(indent);
			sb.append("try {");
			sb.append(eol);
			parent.getExceptName();
			parent.nesting++;
		}
		getCodeDebugEnd(sb);
		return sb.toString();
	}

	static String getEndBlockCode(String indent) {
		return
		indent+"} finally {"+eol+
		indent+"   "+"$localVarsStack$"+".get().pop();"+eol+
		indent+"}"+eol;
	}
	
	/**
	 * Re-indents text line by line: each line is trimmed and prefixed with indent, so a blank line
	 * becomes just the indent.
	 */
	private void append(StringBuffer dest, StringBuffer debugInfo, String indent) {
		BufferedReader in = new BufferedReader(new StringReader(debugInfo.toString()));
		try {
			String line = in.readLine();
			while (line!=null) {
				dest.append(indent);
				dest.append(line.trim());
				dest.append(eol);
				line = in.readLine();
			}
			in.close();
		} catch (IOException ex) {	}
	}

	public VariableDeclarationList getVars() {
		return varList;
	}

	void checkAlreadyDefined() throws GeneralErrorException, EndOfProgramException {
		checkAlreadyDefined(tm, error, parent, pc);
	}

	/**
	 * Expects the name token to be the last one read. It pushes that token back and resolves it as
	 * any variable with errors suppressed, and ignoreErrors is restored in finally. An
	 * UndefinedException means the name is free; a resolved variable raises AmbiguousException.
	 */
	static void checkAlreadyDefined(TokenManager tm, Errors error, Block parent, Pcc pc)
			throws GeneralErrorException, EndOfProgramException {
		tm.ungetToken();
		boolean old = error.ignoreErrors;
        VariableName vn = null;
		try {
	        error.ignoreErrors = true;
			vn = VariableName.getAny(tm, error, parent, pc);
		} catch (UndefinedException ex) {
		} finally {
	        error.ignoreErrors = old;
		}
        if (vn!=null) throw new AmbiguousException(vn.getNameToken(), error, vn.getName());
	}

}
