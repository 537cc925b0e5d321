package com.veltera.compiler;

/**
 * An intrinsic function, FUNCTION name [(arguments)]: the value it gives stands as an item of its
 * own, as InlineInvoke's method result does. It is numeric (an integer or not) or alphanumeric as
 * Function.getCall says, and its name is the call of the runtime's Functions, e.g.
 * "Functions.max(new CobolNum[] {A.num(), B.num()}, false)". A FUNCTION-ID of the REPOSITORY
 * (arguments "U") is the call of its class instead: "TWICEF.getInstance().apply(new Object[] {W})".
 */
public class InlineFunction extends VariableDeclaration {

	private final String[] call;
	private final Expression[] args;
	/** WHEN-COMPILED: the time of this compile (milliseconds), which the runtime formats. */
	private final long compiled = System.currentTimeMillis();

	/**
	 * call: {method of Functions, arguments, result} (Function.getCall); args: the arguments read.
	 */
	InlineFunction(Pcc pc, Token word, TokenManager tm, String[] call, Expression[] args) {
		super(pc, word, tm);
		this.call = call;
		this.args = args;
		// A level 77 item: the function result stands alone, with no parent group.
		level = 77;
	}

	@Override
	public boolean isNumeric() {
		return !call[2].equals("X");
	}

	@Override
	public boolean isInteger() {
		return call[2].equals("I");
	}

	/** The decimals of a numeric result are known at run time only: an integer has none. */
	@Override
	public int getDecimals() {
		// An integer result has up to 18 digits and no decimals; any other numeric result allows
		// 36 digits with 18 of them decimals.
		return isNumeric() && !isInteger() ? 18 : 0;
	}

	@Override
	public int getMaxDigits() {
		return isInteger() ? 18 : 36;
	}

	@Override
	public boolean isSigned() {
		return isNumeric();
	}

	/** The value is a new item at run time: it has no storage that could be copied as bytes. */
	@Override
	public boolean isX() {
		return false;
	}

	@Override
	public void check() throws GeneralErrorException {
		for (Expression e : args) {
			e.check();
		}
	}

	/** The call of the function, in the form the runtime's Functions takes it. */
	@Override
	public String getUnivoqueName() {
		boolean user = call[1].equals("U");
		StringBuffer sb = new StringBuffer(user ? "" : "Functions.").append(call[0]).append('(');
		// The compile time goes in as a Java long literal, because a millisecond count does not
		// fit an int.
		if (call[1].length() == 0 && call[0].equals("whenCompiled")) {
			sb.append(compiled).append('L');
		}
		// Argument kinds starting with "A" and repository functions take all arguments as one
		// array; a repository function takes Object[] because its arguments need not be numeric.
		boolean array = call[1].startsWith("A") || user;
		if (array) {
			sb.append(user ? "new Object[] {" : "new CobolNum[] {");
		}
		for (int i = 0; i < args.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			VariableName v = args[i].getAsVar();
			if (user) {
				// a function's result goes as its text, which the function moves into its item (linked,
				// the item would read the result's bytes at its own size)
				sb.append(v == null ? args[i].getCode() : v.isFunction() ? v.getCode() + ".toString()" : v.getCode());
			} else if (call[1].startsWith("X")) {
				// For "X" kinds, a variable is passed as itself and any other argument as the
				// literal of its token.
				sb.append(v != null ? v.getCode() : args[i].getCodeLiteral(args[i].getAsToken()));
			} else {
				sb.append(args[i].getCode());
			}
		}
		if (array) {
			sb.append('}');
		}
		// Kinds ending in "f" get a trailing false argument, as in the Functions.max example.
		if (call[1].endsWith("f")) {
			sb.append(", false");
		}
		return sb.append(')').toString();
	}

	@Override
	public String toString() {
		return "FUNCTION " + call[0];
	}
}
