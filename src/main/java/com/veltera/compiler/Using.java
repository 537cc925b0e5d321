package com.veltera.compiler;

/**
 * One argument of a CALL, CHAIN, INVOKE or inline invocation USING list:
 * [BY REFERENCE | BY CONTENT | BY VALUE] item | literal | OMITTED [AS type].
 * The BY mode of an argument holds for the following ones: the callers pass the same
 * one-element arrays to every Using of a list.
 */
public class Using extends Verb {

	/** to...() of a COBOL item seen as the As kinds (As.CONVERTED order). */
	private static final String[] CONVERSION = { null, ".toString()", ".toboolean()", ".tobyte()",
			".tochar()", ".toshort()", ".toint()", ".tolong()", ".tofloat()", ".todouble()" };

	/** BY VALUE. */
	boolean byValue;
	/** BY CONTENT. */
	boolean byContent;
	/** OMITTED. */
	private boolean omitted;
	/** An argument of an INVOKE (Java method) rather than of a CALL. */
	private final boolean objects;
	/** The argument of a CALL THREAD / CALL RUN. */
	private boolean callThread;
	/** Cast the argument to its own class (a generic parameter of a static method). */
	private boolean forceCast;
	/** The item (VariableName) or the literal (Token). */
	private Object nameObj;
	/** The first token of the argument. */
	private Token nameToken;
	/** AS type, written or set from the parameter type of the method called. */
	private As as;

	/** CALL / CHAIN argument: mode[0] BY VALUE, mode[1] BY CONTENT. */
	public Using(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error,
			boolean[] value, boolean[] content) throws GeneralErrorException, EndOfProgramException {
		// A CALL or CHAIN argument: TRUE, FALSE and an AS type are not read.
		this(kw, parent, pc, tm, error, value, content, false);
	}

	/** objects: the argument of a Java method (TRUE/FALSE and AS type are allowed). */
	public Using(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error,
			boolean[] value, boolean[] content, boolean objects)
			throws GeneralErrorException, EndOfProgramException {
		super(kw, parent, pc, tm, error);
		this.objects = objects;
		// BY is optional, and a bare REFERENCE, CONTENT or VALUE also sets the mode; with neither,
		// the previous argument's mode stays.
		Token t = tm.getToken();
		if (t.getToknum() == BY) {
			t = tm.getToken();
			// After BY only one of the three modes may follow.
			if (t.getToknum() != 679 && t.getToknum() != 371 && t.getToknum() != 806) {
				throw new UnexpectedTokenException(t, error);
			}
		}
		switch (t.getToknum()) {
		case 679: // REFERENCE
			value[0] = false;
			content[0] = false;
			t = tm.getToken();
			break;
		case 371: // CONTENT
			value[0] = false;
			content[0] = true;
			t = tm.getToken();
			break;
		case 806: // VALUE
			value[0] = true;
			content[0] = false;
			t = tm.getToken();
			break;
		default:
			break;
		}
		// The mode is copied now, so a later argument that changes the shared arrays leaves this
		// one as read.
		byValue = value[0];
		byContent = content[0];
		nameToken = t;
		switch (t.getToknum()) {
		case 615: // OMITTED
			omitted = true;
			break;
		case LITERAL:
		case NUMERIC_LIT:
		case 10017:
			nameObj = t;
			break;
		case 783: // TRUE
		case 482: // FALSE
			// TRUE and FALSE are Java booleans: only a Java method can take them.
			if (!objects) {
				throw new UnexpectedTokenException(t, error);
			}
			nameObj = t;
			break;
		case ID:
			// Put back so that getAny reads the whole reference from its first word.
			tm.ungetToken();
			nameObj = VariableName.getAny(tm, error, parent, pc);
			break;
		default:
			throw new UnexpectedTokenException(t, error);
		}
		if (objects) {
			// AS is looked for only after a Java method's argument; any other token goes back to
			// the caller.
			if ((t = tm.getToken()).getToknum() == 280) { // AS
				as = new As(kw, parent, pc, tm, error, getVariableName());
			} else {
				tm.ungetToken();
			}
		}
	}

	public Object getNameObj() {
		return nameObj;
	}

	public Token getNameToken() {
		return nameToken;
	}

	/** The item passed; null for a literal or OMITTED. */
	public VariableName getVariableName() {
		return nameObj instanceof VariableName ? (VariableName) nameObj : null;
	}

	private Token getLiteral() {
		return nameObj instanceof Token ? (Token) nameObj : null;
	}

	void setCallThread() {
		callThread = true;
	}

	void forceCast() {
		forceCast = true;
	}

	public As getAs() {
		return as;
	}

	/**
	 * The argument is seen as the type of the parameter it goes to; a class type must be one that
	 * can be loaded by its name (ClassNotFoundException otherwise).
	 */
	public void setAs(MyClass type) throws ClassNotFoundException {
		// The class is loaded only so that ClassNotFoundException comes now; the result is not
		// kept.
		if (!type.isPrimitive() && !type.isString()) {
			MyClass.getInstance(type.getName(), pc);
		}
		as = new As(keyWord, parent, pc, tm, error, getVariableName(), type);
	}

	/** The argument is a COBOL item or a literal (a CobolVar in the generated code). */
	public boolean velteRaVar() {
		VariableName vn = getVariableName();
		if (vn != null) {
			return !vn.isObjectReference() && !vn.isPrimitive();
		}
		// With no item, a CALL literal or OMITTED counts as a COBOL value; a Java method's literal
		// counts only while it has no AS type.
		return !objects || as == null;
	}

	/** A COBOL item or a literal, which can be converted to the parameter's type. */
	public boolean velteRaVarClass() {
		VariableName vn = getVariableName();
		if (vn != null) {
			return !vn.isObjectReference() && !vn.isPrimitive();
		}
		Token t = getLiteral();
		return t != null && (t.getToknum() == LITERAL || t.getToknum() == NUMERIC_LIT || t.getToknum() == 10017);
	}

	public boolean isPlainLiteral() {
		Token t = getLiteral();
		// Figurative, hexadecimal, national and ALL literals need the runtime's constant, not a
		// Java literal.
		return t != null && (t.getToknum() == LITERAL || t.getToknum() == NUMERIC_LIT || t.getToknum() == 10017)
				&& !t.isFigurative() && !t.isHexdecimal() && !t.isNational() && !t.isAll();
	}

	public boolean isPlainStrLiteral() {
		return isPlainLiteral() && getLiteral().getToknum() == LITERAL;
	}

	/**
	 * The class of the argument: the item's class (the data item class of a COBOL item), the
	 * Java type of a literal (String, int/long, double, boolean); null for OMITTED.
	 */
	public MyClass getType() {
		// An AS type, written or set by setAs, wins over the item's own class.
		if (as != null && as.getType() != null) {
			return as.getType();
		}
		VariableName vn = getVariableName();
		if (vn != null) {
			return vn.getType();
		}
		Token t = getLiteral();
		if (t == null) {
			return null;
		}
		switch (t.getToknum()) {
		case LITERAL:
			return MyClass.getInstance(String.class);
		case NUMERIC_LIT:
			// A whole number that fits an int is an int: 123 gives int, and 3000000000 (above
			// 2147483647) gives long.
			return MyClass.getInstance(Expression.couldBeNativeInt(t) && t.getAsLong() <= Integer.MAX_VALUE
					&& t.getAsLong() >= Integer.MIN_VALUE ? int.class : long.class);
		case 10017:
			return MyClass.getInstance(double.class);
		default:
			return MyClass.getInstance(boolean.class);
		}
	}

	public boolean isTypeCobolVar() {
		MyClass t = getType();
		return t != null && t.velteRaVar();
	}

	public boolean isTypeNumericVar() {
		MyClass t = getType();
		return t != null && t.isNumericVar();
	}

	/**
	 * Whether the argument can be passed to a parameter of the type: OMITTED to any object, a
	 * COBOL item or a literal also to a String or a primitive (converted).
	 */
	public boolean isAssignableTo(MyClass type) {
		if (type == null) {
			return false;
		}
		if (omitted) {
			// OMITTED passes null, which no strict primitive parameter takes.
			return !type.isStrictPrimitive();
		}
		MyClass t = getType();
		if (t != null && t.isAssignableTo(type, true)) {
			return true;
		}
		// With no AS type, a COBOL value converts to any primitive, String or Object parameter.
		if (velteRaVarClass() && as == null) {
			if (type.isPrimitiveOrString() || type.isClass(Object.class)) {
				return true;
			}
			if (getLiteral() != null) {
				try {
					// A literal also fits a parameter that accepts the runtime's PicX class (text)
					// or NumericVar class (numbers).
					return type.isAssignableFrom(MyClass.getInstance(Pcc.TYPES_PACKAGE
							+ (getLiteral().getToknum() == LITERAL ? ".PicX" : ".NumericVar")));
				} catch (ClassNotFoundException e) {
					return false;
				}
			}
		}
		return false;
	}

	@Override
	public void check() throws GeneralErrorException {
		VariableName vn = getVariableName();
		if (vn != null) {
			vn.check();
		}
		if (as != null) {
			as.check();
		}
	}

	/**
	 * The argument in Java code. A CALL passes items with byRef() (BY REFERENCE) or a copy with
	 * byVal() (BY CONTENT / BY VALUE), literals as copies of their constant, OMITTED as null. A
	 * Java method gets the item (converted with to...() when seen as a String or primitive), a
	 * literal as a Java literal (or its constant when no type is given for it).
	 */
	@Override
	public String getCode() {
		// OMITTED is null both for a CALL and for a Java method.
		if (omitted) {
			return "null";
		}
		VariableName vn = getVariableName();
		Token lit = getLiteral();
		String code;
		if (!objects) {
			if (vn != null) {
				// Object references and Java primitives go as they are; byRef and byVal exist only
				// on COBOL items.
				if (vn.isObjectReference() || vn.isPrimitive()) {
					return vn.getCode();
				}
				// a THREAD / RUN call goes on beside the caller: BY CONTENT and BY VALUE items are
				// copied before it starts, as in any call
				return vn.getCode() + (byValue || byContent ? ".byVal()" : ".byRef()");
			}
			// A literal always goes as a copy, whatever BY mode is in force.
			return getCodeLiteral(lit) + ".byVal()";
		}
		if (vn != null) {
			code = vn.getCode();
			if (as != null) {
				// asType indexes CONVERSION: 6 appends ".toint()". Index 0 has no conversion and
				// is never used.
				if (as.asType != 0 && !vn.isObjectReference() && !vn.isPrimitive()) {
					code += CONVERSION[as.asType];
				} else {
					// Items that are already objects or primitives get the As code as a prefix
					// instead.
					code = as.getCode() + code;
				}
			}
		} else if (lit.getToknum() == 783 || lit.getToknum() == 482) {
			code = lit.getToknum() == 783 ? "true" : "false";
		} else if (as != null && as.getType() != null && as.getType().velteRaVar()) {
			// the literal's constant: the method's item takes a copy of it
			code = as.getCode() + getCodeLiteral(lit);
		} else if (as != null || isPlainLiteral()) {
			if (lit.getToknum() == LITERAL) {
				code = "\"" + lit.getCode() + "\"";
				if (as != null && as.asType > 1) {
					// For asType above 1, the text is converted at run time from its constant,
					// e.g. asType 6 appends ".toint()".
					code = getCodeLiteral(lit) + CONVERSION[as.asType];
				}
			} else {
				code = lit.getCode();
				if (as != null && as.asType == 1) {
					// asType 1 asks for a String, so the number is quoted: 5 becomes "5".
					code = "\"" + code + "\"";
				} else if (as != null && as.asType > 1) {
					// Other AS types put the As word before the number as a Java cast.
					code = "(" + as.as + ")" + code;
				} else if (lit.getToknum() == NUMERIC_LIT && !"int".equals(getType().getName())) {
					code += "L";
				}
			}
		} else {
			code = getCodeLiteral(lit);
		}
		if (forceCast && getType() != null) {
			// forceCast wraps the code in a cast to the argument's own class name.
			code = "((" + getType().getName() + ")" + code + ")";
		}
		return code;
	}

	@Override
	public String toString() {
		return nameToken.getWord();
	}
}
