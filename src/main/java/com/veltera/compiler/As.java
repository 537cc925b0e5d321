package com.veltera.compiler;

/**
 * The AS phrase of INVOKE/SET/inline invocations (... AS type): the Java type an object, a
 * returned value or an argument is seen as. The type follows the AS word, as a word or a
 * literal holding a Java class name.
 */
public class As extends Verb {

	/** The kinds of type that convert a COBOL item: to...() of the item (see Set). */
	private static final String[] CONVERTED = { null, "String", "boolean", "byte", "char",
			"short", "int", "long", "float", "double" };
	/** Their classes (a primitive class has no name that a class loader finds). */
	private static final Class<?>[] CONVERTED_CLASSES = { null, String.class, boolean.class, byte.class,
			char.class, short.class, int.class, long.class, float.class, double.class };

	/** The type as written in Java. */
	String as;
	/** Index in CONVERTED of a String or primitive type; 0 for any other class. */
	int asType;
	/** The item seen as the type; null when the phrase casts a value. */
	private final VariableName var;

	As(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error, VariableName var)
			throws GeneralErrorException, EndOfProgramException {
		super(kw, parent, pc, tm, error);
		this.var = var;
		Token t = tm.getToken();
		if (t.getToknum() == LITERAL) {
			as = t.getPlain();
		} else if (t.isWord()) {
			as = t.getWord();
		} else {
			throw new UnexpectedTokenException(t, error);
		}
		// The fully qualified name is folded so it also counts as the converted String type.
		if ("java.lang.String".equals(as)) {
			as = "String";
		}
		// The match is exact and case-sensitive. Index 0 is null and skipped, and a name not in
		// the list leaves asType 0.
		for (int i = 1; i < CONVERTED.length; i++) {
			if (CONVERTED[i].equals(as)) {
				asType = i;
			}
		}
	}

	/** The AS type of an argument set from the parameter type of the method it goes to. */
	As(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error, VariableName var, MyClass type) {
		super(kw, parent, pc, tm, error);
		this.var = var;
		as = type.isString() ? "String" : type.getName();
		for (int i = 1; i < CONVERTED.length; i++) {
			if (CONVERTED[i].equals(as)) {
				asType = i;
			}
		}
	}

	/** The class of the type; null when it cannot be loaded. */
	public MyClass getType() {
		// Converted types come from CONVERTED_CLASSES, since a class loader cannot find a class
		// named "int".
		if (asType != 0) {
			return MyClass.getInstance(CONVERTED_CLASSES[asType]);
		}
		try {
			return MyClass.getInstance(as, pc);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	boolean isPrimitiveOrString() {
		return asType != 0;
	}

	@Override
	public void check() throws GeneralErrorException {
		if (var != null) {
			var.check();
		}
		// An AS type that cannot be loaded is reported here, at check time, not while parsing.
		if (getType() == null) {
			throw new MissingClassException(as, keyWord, error);
		}
	}

	/** The cast to the type, written before the value. */
	@Override
	public String getCode() {
		// For AS int this gives "(int)".
		return "(" + as + ")";
	}
}
