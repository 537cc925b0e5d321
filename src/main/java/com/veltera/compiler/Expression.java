package com.veltera.compiler;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * An arithmetic expression (COMPUTE, subscripts, the two sides of a condition, values of screen
 * and control clauses ...), read from the TokenManager where the caller left it:
 *
 * <pre>
 *   expr    := term (('+' | '-') term)*
 *   term    := power (('*' | '/') power)*
 *   power   := unary (('**' | '^') unary)*
 *   unary   := ('+' | '-') unary | primary
 *   primary := '(' expr ')' | literal | figurative | identifier
 * </pre>
 *
 * The expression stops at the first token that cannot continue it and gives that token back. The
 * int[] handed in counts parentheses: each '(' that this expression opens and never closes is
 * added to it (COMPUTE reports a missing ')' when it is not 0 afterwards); a condition passes in
 * the '(' it read before the expression, and in condition mode a ')' that closes one of those is
 * taken here (the parenthesis belonged to the arithmetic, e.g. "(A + 1) * 2 > B") and counted off.
 *
 * Types (getType): 0 void (nothing read), 1 boolean (condition-name, boolean object), 2
 * alphanumeric, 3 numeric, 4 object reference. Code: a numeric expression is a CobolNum
 * ("A.num().add(CobolNum.noo(1L, 0))"), or with getCode(true) a Java long when couldBeNative();
 * an alphanumeric one is the item or literal itself; an object one is the reference.
 */
public class Expression extends Verb implements CobolToken, ErrorsNumbers {

	public static final int TYPE_VOID = 0;
	public static final int TYPE_BOOLEAN = 1;
	public static final int TYPE_ALPHANUMERIC = 2;
	public static final int TYPE_NUMERIC = 3;
	public static final int TYPE_OBJECT = 4;
	/** a Java number wrapper: compared with numbers (SimpleCondition, ExprUtil), no arithmetic */
	public static final int TYPE_JAVA_NUMBER = 5;

	/**
	 * One item of the expression in the order it was read: an operand (a variable or a literal)
	 * or an operator ('+', '-', '*', '/', '^' for the power, 'n' for the sign change, '(' and
	 * ')').
	 */
	public static class ExprItem {
		final VariableName var;
		final Token token;
		final char op;

		ExprItem(VariableName var, Token token, char op) {
			this.var = var;
			this.token = token;
			this.op = op;
		}

		public VariableName getVar() {
			return var;
		}

		public Token getToken() {
			return token;
		}

		public char getOperator() {
			return op;
		}

		public boolean isOperator() {
			return var == null && token == null;
		}
	}

	/* tree of the expression: a leaf holds var or token, an inner node op with l (and r) */
	private static class Node {
		char op;
		Node l, r;
		VariableName var;
		Token token;
	}

	/** the first variable of the expression (the only one when there is no operator) */
	VariableName firstVar;
	/** true when the expression holds an operator, a sign or parentheses */
	boolean hasOperator;
	/** divide checks at run time: false when an ON SIZE ERROR phrase handles the division */
	boolean checkdiv = true;

	private Node root;
	private int type;
	private boolean objectForced;
	private boolean nullObject;
	private Token firstToken;
	private boolean conditionMode;
	private final ArrayList<ExprItem> items = new ArrayList<ExprItem>();
	private int ownPar;
	private int[] lpar;

	public Expression(int[] lpar, Token keyWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		this(lpar, keyWord, parent, pc, tm, error, false, false);
	}

	/**
	 * maxDecimals: decimals the receivers of a COMPUTE need. The CobolNum arithmetic is exact, and
	 * a quotient keeps CobolNum.DIV_SCALE decimals more than its dividend, so no more is needed.
	 */
	public Expression(int[] lpar, Token keyWord, Block parent, Pcc pc, TokenManager tm,
			Errors error, int maxDecimals) throws GeneralErrorException, EndOfProgramException {
		this(lpar, keyWord, parent, pc, tm, error, false, false);
	}

	/**
	 * condition: the expression is a side of a condition (a ')' may close a parenthesis the
	 * condition opened). Object references and boolean items are read as operands in every form;
	 * the last flag is what the condition and screen callers pass for them.
	 */
	public Expression(int[] lpar, Token keyWord, Block parent, Pcc pc, TokenManager tm,
			Errors error, boolean condition, boolean allowObjects)
			throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		this.lpar = lpar;
		this.conditionMode = condition;
		root = parseExpression();
		// Only the parentheses this expression left open are added to the caller's count.
		if (ownPar > 0) {
			lpar[0] += ownPar;
		}
		type = root == null ? TYPE_VOID : typeOf(root);
		if (this.keyWord == null) {
			// no clause word given (subscripts, branches): errors point at the expression
			if (firstToken != null) {
				this.keyWord = firstToken;
			} else {
				// Without a token of its own, the expression takes the next token as its keyWord
				// and gives it back.
				this.keyWord = tm.getToken();
				tm.ungetToken();
			}
		}
	}

	/** The expression of the one item vn, read on its own (the item of LENGTH OF). */
	Expression(VariableName vn, Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException {
		super(vn.getNameToken(), null, pc, tm, error);
		firstToken = vn.getNameToken();
		firstVar = vn;
		items.add(new ExprItem(vn, null, '\0'));
		root = leaf(vn, null);
		type = typeOf(root);
	}

	// ------------------------------------------------------------------ parsing

	/*
	 * The whole expression. In a condition, a ')' that closes a '(' the condition read before
	 * this expression is taken when an arithmetic or relational operator follows it, e.g.
	 * "(A + 1) * 2 > B" or "(A + 1) > B": what was read so far is then the first operand of what
	 * follows.
	 */
	private Node parseExpression() throws GeneralErrorException, EndOfProgramException {
		Node n = parseSum(null);
		// A ')' is only examined when the expression has no open '(' of its own and the condition
		// has one open.
		while (n != null && conditionMode && ownPar == 0 && lpar != null && lpar[0] > 0) {
			Token t = tm.getToken();
			if (t.getToknum() != ')') {
				tm.ungetToken();
				break;
			}
			Token after = tm.getToken();
			tm.ungetToken();
			// ')' followed by an operator: the condition's '(' closes here and the tree so far is
			// the left operand. In "(A + 1) * 2 > B", lpar goes 1 to 0 and "* 2" applies to A + 1.
			if (isArithmeticOp(after)) {
				--lpar[0];
				n = parseSum(n);
			} else if (SimpleCondition.isBinaryOperator(after) || after.getToknum() == 548) {
				// A relational operator after ')' ends the expression, and the ')' is counted off.
				--lpar[0];
				break;
			} else {
				// Otherwise the ')' belongs to the condition, e.g. in "(A > B) AND ...", so it is
				// given back.
				tm.ungetToken();
				break;
			}
		}
		return n;
	}

	/* first: an operand already read (a closed parenthesis), or null */
	private Node parseSum(Node first) throws GeneralErrorException, EndOfProgramException {
		Node left = parseProduct(first);
		if (left == null)
			return null;
		while (true) {
			Token t = tm.getToken();
			int n = t.getToknum();
			if (n == '+' || n == '-') {
				Node right = parseProduct(null);
				if (right == null)
					throw new UnexpectedTokenException(tm.getToken(), error);
				items.add(new ExprItem(null, null, (char) n));
				left = binary((char) n, left, right);
			} else if ((n == 10002 || n == 10017)
					&& (t.getWord().startsWith("-") || t.getWord().startsWith("+"))) {
				// "A -1": the sign stands on the literal, it still is an addition or subtraction
				String w = t.getWord();
				// The sign is taken off a copy of the literal. parseProduct still binds tighter,
				// so "A -1 * B" is A - (1 * B).
				Token lit = new Token(t);
				lit.setWord(w.substring(1));
				items.add(new ExprItem(null, lit, '\0'));
				Node right = parseProduct(leaf(null, lit));
				items.add(new ExprItem(null, null, w.charAt(0)));
				left = binary(w.charAt(0), left, right);
			} else {
				tm.ungetToken();
				return left;
			}
		}
	}

	private Node parseProduct(Node first) throws GeneralErrorException, EndOfProgramException {
		Node left = parsePower(first);
		if (left == null)
			return null;
		while (true) {
			Token t = tm.getToken();
			int n = t.getToknum();
			if (n == '*' || n == '/') {
				Node right = parsePower(null);
				if (right == null)
					throw new UnexpectedTokenException(tm.getToken(), error);
				items.add(new ExprItem(null, null, (char) n));
				left = binary((char) n, left, right);
			} else {
				tm.ungetToken();
				return left;
			}
		}
	}

	/* "**" (two '*' tokens) or '^'; right-associative: 2 ** 3 ** 2 is 2 ** 9 */
	private Node parsePower(Node first) throws GeneralErrorException, EndOfProgramException {
		Node left = first != null ? first : parseUnary();
		if (left == null)
			return null;
		Token t = tm.getToken();
		int n = t.getToknum();
		boolean pow = n == '^';
		// "**" arrives as two '*' tokens. If the second is not '*' it is given back here, and the
		// first one is given back below.
		if (n == '*') {
			if (tm.getToken().getToknum() == '*')
				pow = true;
			else
				tm.ungetToken();
		}
		if (!pow) {
			tm.ungetToken();
			return left;
		}
		Node right = parsePower(null);
		if (right == null)
			throw new UnexpectedTokenException(tm.getToken(), error);
		items.add(new ExprItem(null, null, '^'));
		return binary('^', left, right);
	}

	private Node parseUnary() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		int n = t.getToknum();
		if (n == '+' || n == '-') {
			if (firstToken == null)
				firstToken = t;
			Node operand = parseUnary();
			if (operand == null)
				throw new UnexpectedTokenException(tm.getToken(), error);
			hasOperator = true;
			// A unary '+' adds no node but still counts as an operator, so "+A" is not a lone
			// variable.
			if (n == '+')
				return operand;
			items.add(new ExprItem(null, null, 'n'));
			Node neg = new Node();
			neg.op = 'n';
			neg.l = operand;
			return neg;
		}
		tm.ungetToken();
		return parsePrimary();
	}

	private Node parsePrimary() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		int n = t.getToknum();
		switch (n) {
		case '(': {
			if (firstToken == null)
				firstToken = t;
			hasOperator = true;
			items.add(new ExprItem(null, null, '('));
			// ownPar counts this expression's own '(' that are still open.
			++ownPar;
			Node inner = parseSum(null);
			if (inner == null)
				throw new UnexpectedTokenException(tm.getToken(), error);
			if (tm.getToken().getToknum() == ')') {
				--ownPar;
				items.add(new ExprItem(null, null, ')'));
			} else {
				// the missing ')' stays counted in ownPar
				tm.ungetToken();
			}
			return inner;
		}
		case LITERAL:
		case 10014:
		case NUMERIC_LIT:
		case 10017:
			if (firstToken == null)
				firstToken = t;
			items.add(new ExprItem(null, t, '\0'));
			return leaf(null, t);
		case ID: // also "LENGTH OF", "ADDRESS OF" as TokenManager joins them
			break;
		default:
			if (t.isFigurative() || t.isNull()) {
				if (firstToken == null)
					firstToken = t;
				items.add(new ExprItem(null, t, '\0'));
				return leaf(null, t);
			}
			// Null means no operand here. Callers that need one after an operator turn null into
			// an error.
			tm.ungetToken();
			return null;
		}
		tm.ungetToken();
		VariableName vn = VariableName.getAny(tm, error, pc); // object references too (typeOf)
		if (vn == null)
			return null;
		if (firstToken == null)
			firstToken = vn.getNameToken();
		if (firstVar == null)
			firstVar = vn;
		items.add(new ExprItem(vn, null, '\0'));
		return leaf(vn, null);
	}

	private static boolean isArithmeticOp(Token t) {
		int n = t.getToknum();
		return n == '+' || n == '-' || n == '*' || n == '/' || n == '^';
	}

	private Node leaf(VariableName vn, Token t) {
		Node n = new Node();
		n.var = vn;
		n.token = t;
		return n;
	}

	private Node binary(char op, Node l, Node r) {
		hasOperator = true;
		Node n = new Node();
		n.op = op;
		n.l = l;
		n.r = r;
		return n;
	}

	// ------------------------------------------------------------------ types

	private int typeOf(Node n) throws GeneralErrorException {
		// Every operator, including a sign, needs numeric operands. Otherwise error 49 points at
		// the first token.
		if (n.op != 0) {
			int tl = typeOf(n.l);
			if (tl != TYPE_NUMERIC)
				throw new GeneralErrorException(49, 4, firstToken, firstToken.getWord(), error);
			if (n.r != null && typeOf(n.r) != TYPE_NUMERIC)
				throw new GeneralErrorException(49, 4, firstToken, firstToken.getWord(), error);
			return TYPE_NUMERIC;
		}
		if (n.token != null) {
			Token t = n.token;
			if (t.isNull())
				return TYPE_OBJECT;
			int k = t.getToknum();
			if (k == 10002 || k == 10017)
				return TYPE_NUMERIC;
			return TYPE_ALPHANUMERIC;
		}
		VariableName vn = n.var;
		VariableDeclaration vd = vn.getVarDecl();
		if (vd != null && vd.level == 88)
			return TYPE_BOOLEAN;
		if (vn.isBoolean())
			return TYPE_BOOLEAN;
		// && binds first: either any object reference, or a method that gives a primitive.
		if (vn.isObjectReference() || vn.isMethod() && vn.isPrimitive()) { // a method may give a primitive
			if (vn.isPrimitive() && !vn.isBoolean() && !vn.isString())
				return TYPE_NUMERIC;
			if (isJavaNumericWrapper(vn.getCType()))
				return TYPE_JAVA_NUMBER;
			return TYPE_OBJECT;
		}
		// HANDLE items count as numbers.
		if (vn.isNumeric() || vd != null && vd.isHandle()) // a HANDLE is a number (NULL is 0)
			return TYPE_NUMERIC;
		return TYPE_ALPHANUMERIC;
	}

	public int getType() {
		return type;
	}

	public boolean isVoid() {
		return type == TYPE_VOID;
	}

	public boolean isNumeric() {
		return type == TYPE_NUMERIC;
	}

	public boolean isString() {
		return type == TYPE_ALPHANUMERIC || isJavaString();
	}

	/**
	 * Only a lone variable, with no operator or parentheses, can be an object reference.
	 */
	public boolean isObjectReference() {
		return !hasOperator && firstVar != null && firstVar.isObjectReference();
	}

	public boolean isPrimitive() {
		return isObjectReference() && firstVar.isPrimitive();
	}

	public boolean isJavaString() {
		MyClass c = getCType();
		return c != null && c.isString();
	}

	public boolean isPrimitiveWrapper() {
		MyClass c = getCType();
		return c != null && c.isPrimitiveWrapper();
	}

	/** a Java wrapper of a number (Integer, Long, Double ...) */
	public boolean isJavaNumericWrapper() {
		return isJavaNumericWrapper(getCType());
	}

	private static boolean isJavaNumericWrapper(MyClass c) {
		return c != null && c.isPrimitiveWrapper() && !c.isBoolean()
				&& !c.getName().equals("java.lang.Character");
	}

	/** the literal NULL, or an expression forced to it by setNull */
	public boolean isNull() {
		Token t = getAsToken();
		return nullObject || t != null && t.isNull();
	}

	public MyClass getCType() {
		if (isObjectReference())
			return firstVar.getCType();
		return null;
	}

	/** the only variable of the expression, null when it holds anything else */
	public VariableName getAsVar() {
		// Any operator, a unary sign or parentheses make this null.
		if (hasOperator || root == null || root.var == null)
			return null;
		return root.var;
	}

	/** the only literal of the expression, null when it holds anything else */
	public Token getAsToken() {
		if (hasOperator || root == null || root.token == null)
			return null;
		return root.token;
	}

	public Token getFirstToken() {
		return firstToken;
	}

	public ExprItem[] getExpressionItems() {
		if (root == null)
			return null;
		return items.toArray(new ExprItem[items.size()]);
	}

	/**
	 * The literal NULL facing a numeric operand: it stands for zero.
	 */
	public void setNumericType() {
		type = TYPE_NUMERIC;
	}

	/**
	 * A numeric expression facing an alphanumeric operand is compared as characters. Returns 0
	 * when it can (a literal, an integer item, the literal NULL), 2 (a warning) for an item with
	 * decimals or a sign, 4 (an error) for arithmetic, which has no character form.
	 */
	public int setStringType() {
		// Types other than numeric, unless the expression is the literal NULL, are left as they
		// are and give 0.
		if (type != TYPE_NUMERIC && !isNull()) {
			return 0;
		}
		int level = 0;
		if (hasOperator) {
			level = 4;
		} else if (root != null && root.var != null) {
			VariableDeclaration vd = root.var.getVarDecl();
			if (vd != null && (vd.getDecimals() != 0 || vd.isSigned()))
				level = 2;
		}
		// Arithmetic (level 4) keeps the numeric type.
		if (level != 4)
			type = TYPE_ALPHANUMERIC;
		return level;
	}

	/** the literal NULL facing an object reference */
	public void setNull() {
		nullObject = true;
		type = TYPE_OBJECT;
	}

	/** compare as references: wrappers are not unboxed */
	public void setObject() {
		objectForced = true;
	}

	public boolean hasDivideByZero() {
		return hasDivideByZero(root);
	}

	private static boolean hasDivideByZero(Node n) {
		if (n == null || n.op == 0)
			return false;
		// Only a literal zero divisor is found: A / 0 and A / (0) are caught, A / (B - B) is not.
		if (n.op == '/' && n.r.op == 0 && n.r.token != null && n.r.token.isZero())
			return true;
		return hasDivideByZero(n.l) || hasDivideByZero(n.r);
	}

	// ------------------------------------------------------------------ native (long) code

	/**
	 * A Java primitive integer item: its value is used as a Java long as it is.
	 */
	public static boolean couldBeNativeInt(VariableDeclaration vd) {
		return vd != null && vd.isPrimitiveInteger();
	}

	/**
	 * An integer literal that fits a Java long.
	 */
	public static boolean couldBeNativeInt(Token t) {
		// Of the figurative constants, only ZERO is allowed.
		if (t == null || t.getToknum() != NUMERIC_LIT || t.isFigurative() && !t.isFigurativeZero())
			return false;
		String w = t.getWord();
		String digits = w.startsWith("-") || w.startsWith("+") ? w.substring(1) : w;
		// Eighteen digits always fit a long (999,999,999,999,999,999 is less than 9.22e18). "-123"
		// passes; "1.5" does not.
		return digits.length() > 0 && digits.length() <= 18 && digits.chars().allMatch(Character::isDigit);
	}

	/**
	 * The Java long literal of an integer literal.
	 */
	public static String toNum(Token t) {
		if (t.isFigurativeZero())
			return "0L";
		String w = t.getWord();
		if (w.startsWith("+"))
			w = w.substring(1);
		return Long.parseLong(w) + "L";
	}

	/**
	 * The whole expression can be computed as a Java long: integer operands (Java integers,
	 * integer items of at most 18 digits, integer literals) joined by + - * and signs.
	 */
	public boolean couldBeNativeInt() {
		return type == TYPE_NUMERIC && !objectForced && couldBeNative(root);
	}

	public boolean couldBeNative() {
		return couldBeNativeInt();
	}

	private static boolean couldBeNative(Node n) {
		if (n == null)
			return false;
		switch (n.op) {
		case 0:
			if (n.token != null)
				return couldBeNativeInt(n.token);
			// Of the object references, only Java primitive integers are native.
			if (n.var.isObjectReference())
				return couldBeNativeInt(n.var.getVarDecl());
			VariableDeclaration vd = n.var.getVarDecl();
			// An item must be an integer of at most 18 digits and not a condition-name.
			return vd != null && n.var.isNumeric() && vd.isInteger()
					&& vd.getMaxDigits() <= 18 && vd.level != 88;
		case '+':
		case '-':
			return couldBeNative(n.l) && couldBeNative(n.r);
		case '*':
			// A product's digits are the sum of its operands' digits: 9 by 9 digits gives 18 and
			// is allowed, 10 by 9 is not. Division and power are never native.
			return couldBeNative(n.l) && couldBeNative(n.r) && nativeDigits(n) <= 18;
		case 'n':
			return couldBeNative(n.l);
		default:
			return false;
		}
	}

	/* digits a native node may reach; Java integers keep Java arithmetic */
	private static int nativeDigits(Node n) {
		switch (n.op) {
		case 0:
			if (n.token != null) {
				if (n.token.isFigurativeZero())
					return 1;
				String w = n.token.getWord();
				return w.startsWith("-") || w.startsWith("+") ? w.length() - 1 : w.length();
			}
			if (n.var.isObjectReference())
				return 0;
			return n.var.getVarDecl().getMaxDigits();
		case '+':
		case '-':
			// A sum or difference can gain one digit: 99 + 99 = 198.
			return Math.max(nativeDigits(n.l), nativeDigits(n.r)) + 1;
		case '*':
			return nativeDigits(n.l) + nativeDigits(n.r);
		default:
			return nativeDigits(n.l);
		}
	}

	// ------------------------------------------------------------------ code

	public String getCode() {
		return getCode(false);
	}

	/**
	 * nativeInt (only when couldBeNative()): the value as a Java long expression; otherwise the
	 * CobolNum of a numeric expression, the item or literal of an alphanumeric one, the reference
	 * of an object one, the test of a boolean one.
	 */
	public String getCode(boolean nativeInt) {
		if (root == null)
			return "";
		if (nativeInt)
			return getNativeCode(root);
		switch (type) {
		case TYPE_NUMERIC:
			// NULL facing a number stands for zero.
			if (nullObject || isNullLeaf(root))
				return "CobolNum.noo(0L, 0)";
			if (isPrimitive() || isJavaNumericWrapper())
				return root.var.getCode();
			return getNumCode(root);
		case TYPE_OBJECT:
			if (isNull())
				return "null";
			return root.var.getCode();
		case TYPE_BOOLEAN:
			// A condition-name is expanded into its value tests here, except under optionMS, where
			// the item's own code is used.
			if (root.var.getVarDecl() != null && root.var.getVarDecl().level == 88
					&& (pc == null || !pc.optionMS))
				return getCode88(root.var);
			return root.var.getCode();
		default:
			if (root.token != null) {
				if (isNullLeaf(root))
					return "null";
				return getCodeLiteral(root.token);
			}
			return root.var.getCode();
		}
	}

	/**
	 * The test of a condition-name: its item against each value, and each THRU range, in the form
	 * of SEARCH's WHEN ("ITEM.compareTo($1$) == 0 || ..."), alphanumeric items through the
	 * program's collating sequence.
	 */
	private String getCode88(VariableName vn) {
		VariableDeclaration vd = vn.getVarDecl();
		String item = vn.getCode88() + ".compareTo(";
		Alphabet alph = pc != null ? pc.getProgramCollatingSeq() : null;
		// The program's collating sequence applies only when the condition-name's item is not
		// numeric.
		String coll = alph != null && !vd.parent.isNumeric() ? "," + alph.getDeclUnivoqueName() + ")" : ")";
		StringBuffer sb = new StringBuffer("(");
		for (int i = 0; i < vd.getValuesCount(); i++) {
			if (i > 0)
				sb.append(" || ");
			// A single value gives "item.compareTo(v) == 0". A range v1 THRU v2 gives
			// "(item.compareTo(v1) >= 0 && item.compareTo(v2) <= 0)". The parts are joined with
			// ||.
			String low = item + getCodeLiteral(vd.getLowValue(i)) + coll;
			if (vd.getHighValue(i) == null)
				sb.append(low).append(" == 0");
			else
				sb.append("(").append(low).append(" >= 0 && ").append(item)
						.append(getCodeLiteral(vd.getHighValue(i))).append(coll).append(" <= 0)");
		}
		return sb.append(")").toString();
	}

	private static boolean isNullLeaf(Node n) {
		return n.op == 0 && n.token != null && n.token.isNull();
	}

	private String getNumCode(Node n) {
		switch (n.op) {
		case 0:
			if (n.token != null)
				return numLiteral(n.token);
			return Compute.getCobolNumCode(n.var);
		case 'n':
			return getNumCode(n.l) + ".negate()";
		case '+':
			return getNumCode(n.l) + ".add(" + getNumCode(n.r) + ")";
		case '-':
			return getNumCode(n.l) + ".subtract(" + getNumCode(n.r) + ")";
		case '*':
			return getNumCode(n.l) + ".multiply(" + getNumCode(n.r) + ")";
		case '/':
			return getNumCode(n.l) + ".divide(true, " + getNumCode(n.r) + ")";
		case '^':
			return getNumCode(n.l) + ".pow(" + getNumCode(n.r) + ")";
		default:
			throw new InternalErrorException("op=" + n.op);
		}
	}

	/* a numeric literal as a CobolNum: unscaled value and scale */
	private String numLiteral(Token t) {
		if (t.isFigurative() || t.isFigurativeZero())
			return "CobolNum.noo(0L, 0)";
		String w = t.getWord();
		if (w.startsWith("+"))
			w = w.substring(1);
		// With a decimal point other than '.', "3,14" is read as 3.14.
		char dp = tm.getDecimalPoint();
		if (dp != '.')
			w = w.replace(dp, '.');
		BigDecimal bd = new BigDecimal(w);
		// Up to 18 digits the unscaled value fits a long: "12.50" gives noo(1250L, 2). Longer
		// literals go through BigDecimal.
		if (bd.precision() <= 18)
			return "CobolNum.noo(" + bd.unscaledValue().longValue() + "L, " + bd.scale() + ")";
		return "CobolNum.noo(new java.math.BigDecimal(\"" + bd.toPlainString() + "\"))";
	}

	private String getNativeCode(Node n) {
		switch (n.op) {
		case 0:
			if (n.token != null)
				return toNum(n.token);
			if (n.var.isObjectReference())
				return n.var.getCode();
			// A COBOL item is read as a long through tolong().
			return n.var.getCode() + ".tolong()";
		case 'n':
			return "-(" + getNativeCode(n.l) + ")";
		case '+':
		case '-':
		case '*':
			// The char operator is concatenated as its symbol, e.g. "(a + b)".
			return "(" + getNativeCode(n.l) + " " + n.op + " " + getNativeCode(n.r) + ")";
		default:
			throw new InternalErrorException("op=" + n.op);
		}
	}

	public void check() throws GeneralErrorException {
		for (ExprItem it : items) {
			if (it.var != null)
				it.var.check();
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (ExprItem it : items) {
			if (sb.length() > 0)
				sb.append(' ');
			// The sign change 'n' is printed as '-'.
			if (it.var != null)
				sb.append(it.var.getName());
			else if (it.token != null)
				sb.append(it.token.getWord());
			else
				sb.append(it.op == 'n' ? '-' : it.op);
		}
		return sb.toString();
	}
}
