package com.veltera.compiler;

import com.veltera.interfaces.compiler.IVariableName;

/**
 * A reference to a data item in a statement: its name, the OF/IN qualifiers, the subscripts and
 * the reference modification (offset:length). get/getAny read the reference from the
 * TokenManager and resolve it against the program's items through Pcc.getAny.
 */
public class VariableName implements CobolToken, ErrorsNumbers, IVariableName, GenericObject {

	/** Property type for GetVarOpts: any item, object references included. */
	public static final int GET_ANY_VAR = 3;

	Token name;
	VariableDeclaration varDecl;
	private VariableName of;
	private SubscriptList indexes;
	private SubValueList subValues;
	boolean rounded;
	boolean isSelf;
	boolean isSuper;
	private boolean propTypeSet;
	private GetVarOpts opts = GetVarOpts.NO_OPTS;

	VariableName(Token name) {
		this.name = name;
		// SELF and SUPER are recognised by their word alone, in any case, before any lookup.
		isSelf = "SELF".equalsIgnoreCase(name.getWord());
		isSuper = "SUPER".equalsIgnoreCase(name.getWord());
	}

	/** A reference to the Java item code names (a literal's item, as Display's operand). */
	VariableName(String code) {
		this(new Token(ID, code, 0, 0, ""));
	}

	/** A reference to a known item (a parameter, the item a REDEFINES names ...). */
	VariableName(VariableDeclaration vd) {
		this(vd.getNameToken());
		// Set after the delegated constructor, so no lookup is needed.
		varDecl = vd;
	}

	// -------------------------------------------------------------- reading

	/**
	 * Reads a reference (name, qualifiers, subscripts, reference modification) without resolving
	 * it; null, with the token put back, when the next token is no name (lists of names end so).
	 */
	public static VariableName get(TokenManager tm, Errors error) throws GeneralErrorException,
			EndOfProgramException {
		// Peeks at one token and puts it back, so a null return consumes nothing.
		int kind = tm.getToken().getToknum();
		tm.ungetToken();
		if (kind != ID && kind != LITERAL) {
			return null;
		}
		// With no Pcc, read neither expands LENGTH OF, searches the REPOSITORY nor reads ":>"
		// invocations. check(Pcc) resolves the name later.
		return read(tm, error, null, true, true);
	}

	/** Reads a reference and resolves it to a data item (not an object reference). */
	public static VariableName get(TokenManager tm, Errors error, Pcc pc)
			throws GeneralErrorException, EndOfProgramException {
		return get(tm, error, pc, GetVarOpts.NO_OPTS);
	}

	public static VariableName get(TokenManager tm, Errors error, Pcc pc, GetVarOpts opts)
			throws GeneralErrorException, EndOfProgramException {
		// noSuscript turns off subscripts only; reference modification is always read.
		VariableName vn = read(tm, error, pc, !opts.noSuscript, true);
		// The options are kept so that a later check(Pcc) resolves with the same ones.
		vn.opts = opts;
		if (opts.propType == GET_ANY_VAR) {
			vn.associateToVarDeclAny(pc, true, false, opts);
		} else {
			vn.associateToVarDecl(pc, opts);
		}
		return vn;
	}

	/**
	 * Reads a reference: anyVar accepts object references, mustExist reports a name that no item
	 * has (false: the reference stays unresolved, as PERFORM's look at a paragraph name),
	 * checkdim checks the subscripts against the item's OCCURS. The name is resolved at once;
	 * isGlobal false marks an attribute item of a screen entry, which its caller keeps with the
	 * parent screen's items (it reads the item all the same).
	 */
	public static VariableName get(TokenManager tm, Errors error, Block parent, Pcc pc,
			boolean anyVar, boolean mustExist, boolean checkdim, boolean isGlobal)
			throws GeneralErrorException, EndOfProgramException {
		return get(tm, error, parent, pc, anyVar, mustExist, checkdim, isGlobal, GetVarOpts.NO_OPTS);
	}

	public static VariableName get(TokenManager tm, Errors error, Block parent, Pcc pc,
			boolean anyVar, boolean mustExist, boolean checkdim, boolean isGlobal, GetVarOpts opts)
			throws GeneralErrorException, EndOfProgramException {
		VariableName vn = read(tm, error, pc, !opts.noSuscript, true);
		vn.opts = opts;
		// Functions and invocations already got their item from read. SELF and SUPER are skipped
		// only when object references are accepted; otherwise they are looked up like any other
		// name.
		if (pc != null && !vn.isFunction() && !vn.isMethod() && !(anyVar && (vn.isSelf || vn.isSuper))) {
			vn.varDecl = pc.getAny(vn, checkdim, !mustExist, null, false, opts);
			// An object reference is refused unless anyVar or opts.indexAllowed is set.
			if (!anyVar && vn.varDecl != null && vn.varDecl.isObjectReference() && !opts.indexAllowed) {
				throw new GeneralErrorException(75, 4, vn.name, vn.name.getWord(), pc.error);
			}
			vn.afterAssociate(pc, opts);
		}
		return vn;
	}

	/** Reads a reference to any item, object references included. */
	public static VariableName getAny(TokenManager tm, Errors error, Pcc pc)
			throws GeneralErrorException, EndOfProgramException {
		return getAny(tm, error, null, pc, GetVarOpts.NO_OPTS);
	}

	public static VariableName getAny(TokenManager tm, Errors error, Block parent, Pcc pc)
			throws GeneralErrorException, EndOfProgramException {
		return getAny(tm, error, parent, pc, GetVarOpts.NO_OPTS);
	}

	public static VariableName getAny(TokenManager tm, Errors error, Block parent, Pcc pc,
			GetVarOpts opts) throws GeneralErrorException, EndOfProgramException {
		VariableName vn = read(tm, error, pc, !opts.noSuscript, true);
		vn.opts = opts;
		if (pc != null) {
			vn.associateToVarDeclAny(pc, true, false, opts);
		}
		return vn;
	}

	/** While methods are gathered, names are resolved in the items gathered so far (their types make the method's signature). */
	public static VariableName getAny(TokenManager tm, Errors error, FindAllMethods fam)
			throws GeneralErrorException, EndOfProgramException {
		VariableName vn = read(tm, error, fam, true, true);
		vn.varDecl = fam.getAny(vn, true, true, false, GetVarOpts.NO_OPTS);
		return vn;
	}

	/** A USING item of a procedure division header: a whole item (no subscripts). */
	public static VariableName getAnyUsing(TokenManager tm, Errors error, Block parent, Pcc pc)
			throws GeneralErrorException, EndOfProgramException {
		// Neither subscripts nor reference modification are read, so a "(" after the item stays
		// for the caller.
		VariableName vn = read(tm, error, pc, false, false);
		vn.associateToVarDeclAny(pc, false, false, GetVarOpts.NO_OPTS);
		return vn;
	}

	/**
	 * An object: an OBJECT REFERENCE item, SELF or SUPER, or a class name known only later (it
	 * is then resolved by checkObject).
	 */
	public static VariableName getObject(TokenManager tm, Errors error, Block parent, Pcc pc)
			throws GeneralErrorException, EndOfProgramException {
		VariableName vn = read(tm, error, pc, true, false);
		if (pc != null && !vn.isSelf && !vn.isSuper && !vn.isMethod()) {
			// Errors are suppressed here: a class name gives null, and checkObject resolves it
			// later. SUPER stays without an item.
			vn.varDecl = pc.getAny(vn, false, true);
		} else if (pc != null && vn.isSelf) {
			vn.varDecl = pc.getSelfVarDecl();
		}
		return vn;
	}

	public static VariableName getObject(TokenManager tm, Errors error, Block parent,
			FindAllMethods fam) throws GeneralErrorException, EndOfProgramException {
		// The reference is only read; no name is resolved while methods are gathered.
		return read(tm, error, fam, true, false);
	}

	private static VariableName read(TokenManager tm, Errors error, Pcc pc, boolean subscripts,
			boolean refMod) throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != ID && t.getToknum() != LITERAL) {
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		}
		VariableName vn = new VariableName(t);
		// The operand is read and resolved by get. The result carries an InlineFunction, so
		// isFunction is true for LENGTH OF.
		if (t.isLength() && pc != null) {
			// LENGTH OF item (TokenManager joins the two words): the item's length, FUNCTION LENGTH
			vn.varDecl = new InlineFunction(pc, t, tm, Function.getCall("LENGTH"),
					new Expression[] { new Expression(get(tm, error, pc), pc, tm, error) });
			return vn;
		}
		if (t.getToknum() == ID && "FUNCTION".equals(Token.getUpperCaseWord(t.getWord()))) {
			Token f = tm.getToken();
			if (Function.is(Token.getUpperCaseWord(f.getWord()))) {
				vn.readFunction(f, tm, error, pc, null);
				return vn;
			}
			// a FUNCTION-ID of the REPOSITORY: <class>.getInstance().apply(new Object[] {args})
			Repository rp = pc != null ? pc.getRepository() : null;
			if (rp != null) for (VariableDeclaration fn : rp.getAllFunctions().values()) {
				if (fn.getName().equalsIgnoreCase(f.getWord())) {
					MyClass mc;
					try {
						mc = pc.existsClass(fn.getClassName()).getFunctionReturnType();
					} catch (ClassNotFoundException e) {
						mc = null;
					}
					// A return type that cannot be found is taken as numeric, so the result kind
					// is then "N".
					boolean num = mc == null || mc.isNumericVar();
					// "U" lets any number of arguments, of any kind, through readFunction's
					// checks.
					vn.readFunction(f, tm, error, pc, new String[] { fn.getClassName()
							+ ".getInstance().apply", "U", num ? "N" : "X" });
					return vn;
				}
			}
			// any other name followed by arguments: an unknown function
			if (tm.getToken().getToknum() == '(') {
				throw new GeneralErrorException(113, 4, f, Token.getUpperCaseWord(f.getWord()), error);
			}
			tm.ungetToken();
			tm.ungetToken();
		}
		// OF/IN qualifiers
		VariableName last = vn;
		Token q;
		while ((q = tm.getToken()).getToknum() == 612 || q.getToknum() == 528) {
			Token qn = tm.getToken();
			// Qualifiers must be names, though the referenced name itself may be a literal.
			if (qn.getToknum() != ID) {
				throw new GeneralErrorException(ID_EXPECTED, W4, qn, qn.getWord(), error);
			}
			// Each qualifier hangs on the one before it: A OF B IN C gives A.of = B and B.of = C.
			last.of = new VariableName(qn);
			last = last.of;
		}
		tm.ungetToken();
		// Parentheses are read after the qualifiers, so subscripts follow the fully qualified
		// name, as in A OF B (1).
		if (subscripts || refMod) {
			vn.readParentheses(tm, error, pc, subscripts, refMod);
		}
		Token op = tm.getToken();
		if (op.getToknum() == 10018 && pc != null) {
			// obj:>method(args): the method's result stands as an item of its own
			if (!vn.isSelf && !vn.isSuper) {
				vn.varDecl = pc.getAny(vn, false, true);
			}
			// The returned reference carries the invocation, with vn handed to InlineInvoke as its
			// object. isMethod is true for the result.
			VariableName result = new VariableName(vn.name);
			result.varDecl = new InlineInvoke(vn, null, pc, op, tm, error);
			return result;
		}
		tm.ungetToken();
		return vn;
	}

	/**
	 * FUNCTION name [(argument ...)] [(offset : [length])]: the arguments (separated by spaces or
	 * commas; TRIM also takes LEADING or TRAILING) are expressions, checked against the kinds that
	 * Function.getCall gives.
	 */
	private void readFunction(Token f, TokenManager tm, Errors error, Pcc pc, String[] call)
			throws GeneralErrorException, EndOfProgramException {
		String function = Token.getUpperCaseWord(f.getWord());
		call = call != null ? call : Function.getCall(function);
		if (call == null) {
			throw new GeneralErrorException(113, 4, f, function, error);
		}
		// The entry is copied because TRIM with LEADING or TRAILING rewrites call[0]; the copy
		// keeps that rewrite out of the array that Function.getCall returned.
		call = call.clone();
		String kinds = call[1];
		java.util.ArrayList<Expression> list = new java.util.ArrayList<Expression>();
		Token t = tm.getToken();
		if (kinds.length() > 0 && t.getToknum() == '(') {
			while ((t = tm.getToken()).getToknum() != ')') {
				if (t.getToknum() == ',') {
					continue;
				}
				if (function.equals("TRIM") && (t.getToknum() == 559 || t.getToknum() == 779)) {
					// LEADING / TRAILING
					call[0] = t.getToknum() == 559 ? "triml" : "trimr";
					continue;
				}
				tm.ungetToken();
				Expression e = new Expression(new int[1], f, null, pc, tm, error);
				if (e.isVoid()) {
					throw new UnexpectedTokenException(tm.getToken(), error);
				}
				list.add(e);
			}
		} else {
			tm.ungetToken();
		}
		Expression[] args = list.toArray(new Expression[list.size()]);
		char kind = kinds.length() > 0 ? kinds.charAt(0) : ' ';
		int n = kinds.replace("f", "").length();
		// The first kind letter sets the argument count. 'U' takes any count, 'A' at least one and
		// 'O' none or one. Any other letter needs exactly n, the length of kinds without its 'f'
		// letters: kinds "NfN" needs exactly 2 arguments.
		if (kind == 'U' ? false : kind == 'A' ? args.length == 0 : kind == 'O' ? args.length > 1 : args.length != n) {
			throw new SyntaxErrorException(f, function, error);
		}
		// Only the first kind letter is applied, and to every argument. With 'X' each argument
		// must be a plain item or a single token; with any letter but 'X' or 'U' each must be
		// numeric.
		for (Expression e : args) {
			if (kind == 'X' && e.getAsVar() == null && e.getAsToken() == null) {
				throw new GeneralErrorException(ID_EXPECTED, W4, e.getFirstToken(), e.getFirstToken().getWord(), error);
			}
			if (kind != 'X' && kind != 'U' && !e.isNumeric()) {
				throw new GeneralErrorException(49, 4, e.getFirstToken(), e.getFirstToken().getWord(), error);
			}
		}
		// The function item is set before reading on, so a following (offset:length) modifies the
		// function's result. Subscripts are not read there.
		varDecl = new InlineFunction(pc, f, tm, call, args);
		readParentheses(tm, error, pc, false, true);
	}

	/** ( subscript ... ) and/or ( offset : [length] ). */
	private void readParentheses(TokenManager tm, Errors error, Pcc pc, boolean subscripts,
			boolean refMod) throws GeneralErrorException, EndOfProgramException {
		// At most two groups are read: subscripts first, then (offset:length). "(1)(2)" is an
		// error, and a group after a reference modification is left in the stream.
		for (int round = 0; round < 2; round++) {
			Token t = tm.getToken();
			if (t.getToknum() != '(') {
				tm.ungetToken();
				return;
			}
			SubscriptList list = new SubscriptList();
			boolean colon = false;
			while (true) {
				Subscript s = Subscript.get(tm, error, pc);
				t = tm.getToken();
				// A group where no subscript can be read is valid only as the missing length in
				// "(offset:)"; anything else is error 189.
				if (s == null) {
					if (colon && t.getToknum() == ')') {
						break;
					}
					throw new GeneralErrorException(189, 4, t, t.getWord(), error);
				}
				list.addItem(s);
				if (t.getToknum() == ')') {
					break;
				}
				if (t.getToknum() == ':') {
					if (colon) {
						throw new UnexpectedTokenException(t, error);
					}
					colon = true;
					continue;
				}
				// Any other token is put back and read as the next subscript, so subscripts may be
				// separated by spaces as well as commas.
				if (t.getToknum() != ',') {
					tm.ungetToken();
				}
			}
			// A colon makes the group a reference modification, which ends the reading. It is
			// refused where refMod is off or where one was already read.
			if (colon) {
				if (!refMod || subValues != null) {
					throw new GeneralErrorException(55, 4, name, name.getWord(), error);
				}
				subValues = new SubValueList();
				for (Subscript s = list.getFirst(); s != null; s = list.getNext()) {
					subValues.addItem(s);
				}
				return;
			}
			// A subscript group is refused where subscripts are off or where a group was already
			// read.
			if (!subscripts || indexes != null || subValues != null) {
				throw new GeneralErrorException(55, 4, name, name.getWord(), error);
			}
			indexes = list;
		}
	}

	// -------------------------------------------------------------- resolving

	/** Resolves the reference to a data item that is not an object reference. */
	private void associateToVarDecl(Pcc pc, GetVarOpts opts) throws GeneralErrorException {
		if (pc == null || isFunction() || isMethod()) {
			return;
		}
		// suppressErrors is false, so getAny reports a name that no item has.
		varDecl = pc.getAny(this, opts.doCheck, false, null, false, opts);
		if (varDecl != null && varDecl.isObjectReference() && !opts.indexAllowed) {
			throw new GeneralErrorException(75, 4, name, name.getWord(), pc.error);
		}
		afterAssociate(pc, opts);
	}

	public void associateToVarDeclAny(Pcc pc, boolean checkdim) throws GeneralErrorException {
		associateToVarDeclAny(pc, checkdim, false, GetVarOpts.NO_OPTS);
	}

	/** Resolves the reference to any item; suppressErrors leaves it unresolved when not found. */
	public void associateToVarDeclAny(Pcc pc, boolean checkdim, boolean suppressErrors,
			GetVarOpts opts) throws GeneralErrorException {
		// SELF resolves to the class's self item; SUPER is left without an item.
		if (pc != null && isSelf) {
			varDecl = pc.getSelfVarDecl();
		}
		if (pc == null || isSelf || isSuper || isFunction() || isMethod()) {
			return;
		}
		varDecl = pc.getAny(this, checkdim, suppressErrors, null, false, opts);
		afterAssociate(pc, opts);
	}

	private void afterAssociate(Pcc pc, GetVarOpts opts) throws GeneralErrorException {
		if (varDecl == null) {
			return;
		}
		varDecl.setUsed();
		// A whole dynamic group with child items, referenced without subscripts, is reported as
		// error 41 unless opts.dynGroupAllowed is set.
		if (!opts.dynGroupAllowed && indexes == null && varDecl.isDynamic() && varDecl.hasRealChildren()) {
			checkDynGroup(this, false, pc.error);
		}
		// Reference modification is refused on an object reference, and on a level-88 condition,
		// which has no storage of its own to slice.
		if (subValues != null && (varDecl.isObjectReference() || varDecl.level == 88)) {
			throw new GeneralErrorException(55, 4, name, name.getWord(), pc.error);
		}
	}

	/** Resolves a reference read by get(TokenManager, Errors). */
	public void check(Pcc pc) throws GeneralErrorException {
		// The reference is resolved only once, with the options stored when it was read.
		if (varDecl == null) {
			associateToVarDecl(pc, opts);
		}
	}

	/** Checks a reference resolved when it was read: its subscripts and reference modification. */
	public void check() throws GeneralErrorException {
		// A function or invocation checks its own arguments first; its varDecl is set by read.
		if (isFunction() || isMethod()) {
			varDecl.check();
		}
		if (varDecl == null) {
			return;
		}
		Pcc pc = varDecl.pc;
		if (indexes != null && pc != null) {
			for (Subscript s = indexes.getFirst(); s != null; s = indexes.getNext()) {
				s.check(name, pc.error, pc);
			}
		}
		if (subValues != null && pc != null) {
			for (Subscript s = subValues.getFirst(); s != null; s = subValues.getNext()) {
				s.check(name, pc.error, pc);
			}
		}
	}

	/** An object name: an OBJECT REFERENCE item, SELF/SUPER, or a class of the repository. */
	public void checkObject(Pcc pc) throws GeneralErrorException {
		if (isSelf || isSuper || varDecl != null) {
			return;
		}
		varDecl = pc.getAny(this, false, true);
		if (varDecl == null) {
			try {
				// The class instance is not kept: the lookup only proves that the name is a class.
				MyClass.getInstance(name.getWord(), pc);
			} catch (ClassNotFoundException e) {
				throw new MissingClassException(name.getWord(), name, pc.error);
			}
		}
	}

	/** A group holding OCCURS DYNAMIC items must be referenced as a whole only where allowed. */
	static void checkDynGroup(VariableName vn, boolean allowed, Errors error)
			throws GeneralErrorException {
		VariableDeclaration vd = vn.getVarDecl();
		if (!allowed && vd != null && vd.isDynamic() && vn.getIndexes() == null) {
			throw new GeneralErrorException(41, 4, vn.name, vn.name.getWord(), error);
		}
	}

	public void checkPropTypeSetGet() throws GeneralErrorException {
		// Only a property that is being set is marked used here.
		if (varDecl instanceof InlineSetGetProperty && propTypeSet) {
			varDecl.setUsed();
		}
	}

	public void setPropTypeSet() {
		propTypeSet = true;
	}

	public void setPropTypeGet() {
		propTypeSet = false;
	}

	// -------------------------------------------------------------- members

	/** The name in upper case. */
	public String getName() {
		return Token.getUpperCaseWord(name.getWord());
	}

	public Token getNameToken() {
		return name;
	}

	public String getNameIde() {
		StringBuffer sb = new StringBuffer(name.getWord());
		if (isFunction()) {
			sb.append(' ').append(varDecl);
		}
		for (VariableName q = of; q != null; q = q.of) {
			sb.append(" OF ").append(q.name.getWord());
		}
		return sb.toString();
	}

	public VariableName getOf() {
		return of;
	}

	public void setOf(VariableName of) {
		this.of = of;
	}

	public VariableDeclaration getVarDecl() {
		return varDecl;
	}

	public void setVarDecl(VariableDeclaration vd) {
		varDecl = vd;
	}

	public SubscriptList getIndexes() {
		return indexes;
	}

	public void setIndexes(SubscriptList l) {
		indexes = l;
	}

	public boolean hasIndexes() {
		return indexes != null && indexes.getItemNum() > 0;
	}

	/** True when a subscript is not a literal. */
	public boolean hasVariableIndex() {
		if (indexes == null) {
			return false;
		}
		for (Subscript s = indexes.getFirst(); s != null; s = indexes.getNext()) {
			if (!s.isLiteral()) {
				return true;
			}
		}
		return false;
	}

	public int getDimension() {
		return indexes == null ? 0 : indexes.getItemNum();
	}

	public boolean hasSubValue() {
		return subValues != null;
	}

	public SubValueList getSubValueList() {
		return subValues;
	}

	public String getSubstringOffs() {
		// Only valid when hasSubValue is true, since subValues is dereferenced without a check.
		return subValues.getOffset();
	}

	/** Appends the length of the reference modification; false when it has none. */
	public boolean getSubstringLen(StringBuffer sb, int base) {
		String len = subValues != null ? subValues.getLen() : "";
		if (len.length() == 0) {
			return false;
		}
		sb.append(len);
		return true;
	}

	/** Length of the referenced storage when it is known at compile time, else -1. */
	public int getVariableLength() {
		if (varDecl == null) {
			return -1;
		}
		if (subValues != null) {
			// The length is known only when it is a literal: "(3:5)" gives 5, while "(3:)" or a
			// variable length gives -1.
			Subscript l = subValues.getItemNum() == 2 ? subValues.getLast() : null;
			if (l != null && l.isLiteral()) {
				try {
					return Integer.parseInt(l.getCode());
				} catch (NumberFormatException e) {
					return -1;
				}
			}
			return -1;
		}
		return varDecl.getPhysicLen();
	}

	public boolean isRecordPosition() {
		return false;
	}

	public boolean isSelf() {
		return isSelf;
	}

	public boolean isSuper() {
		return isSuper;
	}

	// kind of the referenced item (a reference-modified item is alphanumeric)

	public boolean isNumeric() {
		return subValues == null && varDecl != null && varDecl.isNumeric();
	}

	public boolean isNumericVar() {
		return subValues == null && varDecl != null && varDecl.isNumericVar();
	}

	public boolean isInteger() {
		return subValues == null && varDecl != null && varDecl.isInteger();
	}

	public boolean isEdited() {
		return varDecl != null && varDecl.isEdited();
	}

	public boolean isUsageDisplay() {
		// A reference-modified item always counts as display data.
		return subValues != null || (varDecl != null && varDecl.isUsageDisplay());
	}

	public boolean isObjectReference() {
		return varDecl != null && varDecl.isObjectReference();
	}

	public boolean isPrimitive() {
		return varDecl != null && varDecl.isPrimitive();
	}

	public boolean isStrictPrimitive() {
		return isPrimitive() && !isString();
	}

	public boolean isString() {
		return varDecl != null && "java.lang.String".equals(varDecl.getClassName());
	}

	public boolean isBoolean() {
		return varDecl != null && varDecl.isBoolean();
	}

	/** The item itself (GenericObject). */
	public VariableName getVariableName() {
		return this;
	}

	/** An untyped OBJECT REFERENCE is a universal object: its methods are looked up at run time. */
	public boolean isUniversal() {
		return varDecl != null && varDecl.isObjectReference() && "java.lang.Object".equals(varDecl.getClassName());
	}

	public boolean isFactory() {
		return varDecl != null && varDecl.isFactory();
	}

	public boolean velteRaVar() {
		return varDecl != null && varDecl.velteRaVar();
	}

	public boolean isVariableLengthGroup() {
		// containsDepending looks for DEPENDING ON in the item itself and its whole subtree, not
		// only in the direct children.
		return subValues == null && varDecl != null && varDecl.hasRealChildren()
				&& (varDecl.hasVariableOffset() || containsDepending(varDecl));
	}

	private static boolean containsDepending(VariableDeclaration vd) {
		if (vd.isDepending()) {
			return true;
		}
		VariableDeclarationList l = vd.getChildren();
		for (VariableDeclaration c = l.getFirst(); c != null; c = l.getNext()) {
			if (containsDepending(c)) {
				return true;
			}
		}
		return false;
	}

	public boolean isDeclaredInLinkage() {
		return varDecl != null && varDecl.isInLinkage();
	}

	public boolean isSetGetProperty() {
		return varDecl instanceof InlineSetGetProperty;
	}

	/** FUNCTION name (args): the value a function gives. */
	public boolean isFunction() {
		return varDecl instanceof InlineFunction;
	}

	public boolean isMethod() {
		return varDecl instanceof InlineInvoke;
	}

	public boolean isLambdaExpression() {
		return false;
	}

	/** The Java class of the referenced object; null for COBOL items. */
	public MyClass getType() {
		try {
			return varDecl != null ? varDecl.getType() : null;
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public MyClass getCType() {
		return getType();
	}

	/** True when an object of this reference's class can be stored in vn. */
	public boolean isAssignableTo(VariableName vn) {
		MyClass mine = getType(), theirs = vn.getType();
		return mine != null && theirs != null && theirs.isAssignableFrom(mine);
	}

	public boolean isNotXOptimizable(boolean strict) {
		return subValues != null || hasVariableIndex() || varDecl == null
				|| !varDecl.isX() || (strict && varDecl.isInLinkage());
	}

	// -------------------------------------------------------------- code

	/**
	 * Java name of the item, without subscripts. A condition-name has no storage of its own: its
	 * code is its item's (SET ... TO TRUE moves into it), except under -jjms, which declares it.
	 */
	public String getNameCode() {
		if (isFunction() || isMethod()) {
			return varDecl.getUnivoqueName();
		}
		if (varDecl != null) {
			boolean cond = varDecl.level == 88 && varDecl.parent != null
					&& (varDecl.pc == null || !varDecl.pc.optionMS);
			return javaName(cond ? varDecl.parent : varDecl);
		}
		// An unresolved name is upper-cased with hyphens turned into underscores: WS-TOTAL gives
		// WS_TOTAL.
		return getName().replace('-', '_');
	}

	/**
	 * The Java name of an item; while the initial values of DECLAREd items are generated
	 * (TokenManager.addVariableNamePrefix) a method's own data is reached through its local data
	 * object (Pcc.getVarPrefix). A LOCAL-STORAGE item is reached through the activation's storage, a THREAD-LOCAL-STORAGE
	 * one (or a record of a THREAD-LOCAL file) through the thread's.
	 */
	private static String javaName(VariableDeclaration vd) {
		Pcc pc = vd.pc;
		// The order matters: LOCAL-STORAGE is tested before thread storage and before the name
		// prefix. Only plain VariableDeclaration items qualify; subclasses keep the plain name.
		if (vd.parentSection instanceof LocalStorageSection && pc != null && !pc.optionMS
				&& vd.getClass() == VariableDeclaration.class) {
			return Pcc.LOCAL_STORAGE_FIELD_NAME + "." + vd.getUnivoqueName();
		}
		// && binds tighter than ||. A FileDescriptor record counts only when its file is
		// threadLocal, while any THREAD-LOCAL-STORAGE item counts. Functions are left out either
		// way.
		if ((vd.parentSection instanceof ThreadLocalStorageSection || vd.parentSection instanceof FileDescriptor
				&& ((FileDescriptor) vd.parentSection).threadLocal) && pc != null && !pc.optionMS && !pc.isFunction()
				&& vd.getClass() == VariableDeclaration.class) {
			return Pcc.THREAD_LOCAL_STORAGE_FIELD_NAME + "." + vd.getUnivoqueName();
		}
		if (pc != null && vd.inlineUid == null && pc.getTokenManager() != null
				&& pc.getTokenManager().addVariableNamePrefix) {
			return pc.getVarPrefix() + vd.getUnivoqueName();
		}
		return vd.getUnivoqueName();
	}

	/**
	 * The reference as Java code: the item, ".at(...)" for subscripts (".atEdit(...)" of a numeric
	 * edited item, which gives its type), ".sub(...)" for reference modification.
	 */
	public String getCode() {
		// Numeric edited items get ".atEdit" subscripts.
		return getCode(false, false, varDecl != null && varDecl.isNumericEdited());
	}

	public String getCode(boolean noSubValue) {
		StringBuffer sb = new StringBuffer(getNameCode());
		if (indexes != null) {
			// This form never uses ".atEdit".
			sb.append(indexes.getCode(false, false, false));
		}
		if (!noSubValue && subValues != null) {
			sb.append(subValues.getCode(false, false));
		}
		return sb.toString();
	}

	/** dimensional: Java array indexing; normalize: first subscript made 0-based; noAll: ".atEdit". */
	public String getCode(boolean dimensional, boolean normalize, boolean noAll) {
		StringBuffer sb = new StringBuffer(getNameCode());
		if (indexes != null) {
			sb.append(indexes.getCode(dimensional, normalize, noAll));
		}
		if (subValues != null) {
			sb.append(subValues.getCode(false, false));
		}
		return sb.toString();
	}

	/** The storage a level-88 condition tests: the parent item with this reference's subscripts. */
	public String getCode88() {
		VariableDeclaration cond = varDecl;
		// Unlike getNameCode, the parent is used whatever pc.optionMS is, and no reference
		// modification is appended.
		VariableDeclaration p = cond != null && cond.level == 88 ? cond.parent : cond;
		StringBuffer sb = new StringBuffer(p != null ? javaName(p) : getNameCode());
		if (indexes != null) {
			sb.append(indexes.getCode(false, false, false));
		}
		return sb.toString();
	}

	/** The subscripts as ".at(...)" code, or "" without subscripts. */
	public String getSubscriptCode() {
		return indexes != null ? indexes.getCode(false, false, false) : "";
	}

	/** Appends the byte offset of the reference in its item; false when it is not known here. */
	public boolean getCodeOffset(StringBuffer sb, int dim) {
		return getCodeOffset(sb, dim, false);
	}

	public boolean getCodeOffset(StringBuffer sb, int dim, boolean withParent) {
		if (varDecl == null) {
			return false;
		}
		// The offset is relative to the root item unless withParent is set: an item at offset 30
		// in a root at 20 gives 10.
		sb.append(varDecl.getOffset() - (withParent ? 0 : varDecl.getParentRoot().getOffset()));
		if (subValues != null) {
			// Reference modification offsets are 1-based, hence the "-1": "(3:2)" appends "+3-1",
			// two bytes further.
			sb.append("+").append(subValues.getOffset()).append("-1");
		}
		return true;
	}

	public String toString() {
		return getNameIde();
	}
}
