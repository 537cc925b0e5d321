/*
 * Parses one condition from the token stream and turns it into a Java boolean expression. The
 * condition can be a relation between two expressions, a unary class or sign test, a LIKE pattern,
 * a HANDLE or INSTANCE OF test, or a plain boolean expression. The constructors settle the left
 * operand and then call init, which reads the operator into op, reads a right operand for binary
 * forms and folds a NOT into the OP_NOT bit. check() validates the operand types and may coerce
 * them (numeric, string or null), so it changes what getCode() later emits. getCode() chooses
 * among object equality, raw storage compares through Factory.cmp or memory bytes, compareTo or
 * ExprUtil calls, and per-operand test methods.
 */
package com.veltera.compiler;

public class SimpleCondition extends Verb implements CobolToken, ErrorsNumbers {
	// operators
	public static final int OP_EQ = 1;
	public static final int OP_NE = 2;
	public static final int OP_GE = 3;
	public static final int OP_LE = 4;
	public static final int OP_GT = 5;
	public static final int OP_LT = 6;
	public static final int OP_C_POSITIVE = 7;
	public static final int OP_C_NEGATIVE = 8;
	public static final int OP_C_ZERO = 9;
	public static final int OP_C_NUMERIC = 10;
	public static final int OP_C_ALPHABETIC = 11;
	public static final int OP_C_ALPHABETIC_UPPER = 12;
	public static final int OP_C_ALPHABETIC_LOWER = 13;
	public static final int OP_C_UNSET = 14;
	public static final int OP_C_CLASS = 15;
	public static final int OP_LIKE = 16;
	public static final int OP_HANDLE = 17;
	public static final int OP_INSTANCE_OF = 18;
	/**
	 * OP_NOT is a flag bit, not an operator: init ORs it into op, so a negated OP_NE is stored as
	 * 130; callers either match the combined value or mask it off with ~OP_NOT.
	 */
	public static final int OP_NOT = 128;
	/**
	 * Replaced in init by the incoming term when a nested condition supplies one; for boolean and
	 * unary conditions it is the only operand.
	 */
	Expression left;
	Expression right;
	/**
	 * Operator code, possibly with OP_NOT set; it stays 0 when init returns early for a plain
	 * boolean left operand.
	 */
	int op;
	/**
	 * True for tests that take no right operand; init then reads no right expression, and
	 * isFullCondition accepts the condition without one.
	 */
	private boolean isUnaryOp;
	private SpecialNamesClass snc; /* item class name */
	private LikeFlags like; /* "like" flags */
	private boolean instanceOfOnly; /* exact class match, no subclasses */
	private MyClass instanceOfClass; /* "instance of" class */

	// ----------------------------------------------------------------------------

	/* boolean condition: left expression is condition  */
	public SimpleCondition(Expression expr, boolean not, Token keyWord,
			Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		// Left is already parsed; the paren counter starts at zero and no nested term is given, so
		// a void left makes init throw.
		super(keyWord, parent, pc, tm, error);
		left = expr;
		init(new int[]{0}, null, OP_C_UNSET, not);
	}

	/**
	 * lpar is a one-element counter of open parentheses, shared with Expression and increased in
	 * init while it skips parenthesis tokens before the right operand; term and conj carry the
	 * left operand and operator of an enclosing condition for the nested case.
	 */
	public SimpleCondition(int[] lpar, Expression term, int conj, Token keyWord,
			Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		left = new Expression(lpar, this.keyWord, this.parent, this.pc, this.tm,
				this.error, true, true);
		init(lpar, term, conj, false);
	}

	// ----------------------------------------------------------------------------

	static boolean isBinaryOperator(Token token) {
		switch (token.getToknum()) {
		case 60:
		case 61:
		case 62:
		case 464:
		case 465:
		case 473:
		case 509:
		case 512:
		case 563:
		case 564:
		case 787:
			return true;
		}
		return false;
	}

	// ----------------------------------------------------------------------------

	private void init(int[] lpar, Expression term, int conj, boolean not)
			throws GeneralErrorException, EndOfProgramException {
		// A left operand of type 1 that is not an object reference is already a complete
		// condition, so init returns before it reads any token; in that case op stays 0 and
		// getCode goes through isBoolean.
		Token token; /* current token */
		Token nToken = null; /* "not" token */
		/* if left is a boolean ... */
		if (left.getType() == 1 && !left.isObjectReference())
			return; /* we're done */
		/* if left is void ... */
		if (left.getType() == 0) {
			/* it must be a nested one... */
			if (term == null || conj == 0)
				/* unexpected token */
				throw new UnexpectedTokenException(tm.getToken(), error);
			// A void left is allowed only when an enclosing condition passed both its term and a
			// conjunction; that term then acts as the left side of the operator read next.
			left = term; /* force left */
		}
		// An optional 'is' and 'not' are consumed before the operator; nToken keeps the NOT token
		// so the INSTANCE OF branch can report it as unexpected.
		token = tm.getToken();
		/* skip "is" */
		if (token.getToknum() == 548)
			token = tm.getToken();
		if (token.getToknum() == 601) { /* if "not" */
			not = true;
			nToken = token;
			token = tm.getToken();
		}
		// Each branch sets op, and isUnaryOp for one-operand tests; a branch that finds the wrong
		// kind of left operand throws IllegalConditionException at the operator token.
		switch (token.getToknum()) {
		/* greater, less and '<>' tokens... */
		case 60:
		case 62:
		case 473:
		case 509:
		case 563:
			// A '<' that is directly followed by '>' means not-equal; otherwise the peeked token
			// is pushed back so that the 'than'/'or equal' scan below still sees it.
			if (token.getToknum() == 60) /* if '<' */
				if (tm.getToken().getToknum() == 62) { /* directly followed by '>' */
					op = OP_NE; /* assume '<>' */
					break; /* we're done */
				} else
					tm.ungetToken();
			// Tokens 60 and 563 start a less-than relation, and 62, 473 and 509 start a
			// greater-than one.
			switch (token.getToknum()) {
			case 60:
			case 563:
				op = OP_LT;
				break;
			default:
				op = OP_GT;
				break;
			}
			/* check "than" */
			token = tm.getToken();
			// Example: for "GREATER THAN OR EQUAL TO", op starts as OP_GT, 'than' and 'or' are
			// skipped, the equal token makes it OP_GE, and the trailing 'to' is consumed; a bare
			// '=' after '<' also gives OP_LE.
			if (token.getToknum() == 764)
				token = tm.getToken();
			if (token.getToknum() == 620 || token.getToknum() == 61) {
				/* skip "or" */
				if (token.getToknum() == 620)
					token = tm.getToken();
				if (token.getToknum() == 464
						|| token.getToknum() == 61) {
					/* compute op */
					switch (op) {
					case OP_GE:
						op = OP_GT;
						break;
					case OP_LE:
						op = OP_LT;
						break;
					case OP_GT:
						op = OP_GE;
						break;
					case OP_LT:
						op = OP_LE;
						break;
					}
					// The 'to' after the equal word is optional; any other token goes back to the
					// stream, where the right operand starts.
					token = tm.getToken();
					/* skip "to" */
					if (token.getToknum() != 776)
						tm.ungetToken();
				}
			} else
				/* unget token */
				tm.ungetToken();
			break;
		case 61:
		case 464:
		case 465:
			// Tokens 61, 464 and 465 all mean equality, with an optional trailing 'to' consumed
			// the same way.
			op = OP_EQ;
			token = tm.getToken();
			/* skip "to" */
			if (token.getToknum() != 776)
				tm.ungetToken();
			break;
		// The three alphabetic tests need a single non-numeric variable without arithmetic,
		// because getCode calls the test method on left.firstVar.
		case 266:
			if (!left.isNumeric() && left.firstVar != null
					&& !left.hasOperator) {
				op = OP_C_ALPHABETIC;
				isUnaryOp = true;
				break;
			}
			throw new IllegalConditionException(token, error);
		case 267:
			if (!left.isNumeric() && left.firstVar != null
					&& !left.hasOperator) {
				op = OP_C_ALPHABETIC_LOWER;
				isUnaryOp = true;
				break;
			}
			throw new IllegalConditionException(token, error);
		case 268:
			if (!left.isNumeric() && left.firstVar != null
					&& !left.hasOperator) {
				op = OP_C_ALPHABETIC_UPPER;
				isUnaryOp = true;
				break;
			}
			throw new IllegalConditionException(token, error);
		// HANDLE comparison needs a left variable declared as a handle; an OF after it is skipped,
		// and because isUnaryOp stays false the right operand is read below.
		case 512:
			if (left.getAsVar() != null
					&& left.getAsVar().getVarDecl().isHandle()) {
				// HANDLE comparison
				token = tm.getToken();
				if (token.getToknum() != 612)
					tm.ungetToken();
				op = OP_HANDLE;
				break;
			}
			throw new IllegalConditionException(token, error);
		// INSTANCE OF rejects a preceding NOT, requires OF, and needs a non-primitive object
		// reference on the left; the class that follows must be a factory reference related to
		// left's class in one direction or the other, otherwise error 75 is raised.
		case 541: {
			if (nToken != null) {
				throw new UnexpectedTokenException(nToken, error);
			}
			Token oToken;
			if ((oToken = tm.getToken()).getToknum() != 612) {
				throw new ExpectedFoundException(oToken, error, "'OF'");
			}
			if (left.isObjectReference() && !left.isPrimitive()) {
				Token classToken = tm.getToken();
				// The class must be token kind 10009; it is pushed back so that
				// VariableName.getAny can parse the whole name.
				if (classToken.getToknum() != 10009) {
					throw new GeneralErrorException(81, 4, classToken,
							classToken.getWord(), error);
				}
				tm.ungetToken();
				VariableName vn = VariableName.getAny(tm, error, pc);
				if (!vn.isObjectReference() || !vn.isFactory()) {
					throw new IllegalConditionException(classToken, error);
				} else {
					instanceOfClass = vn.getCType();
					if (!left.getCType().isAssignableFrom(instanceOfClass)
							&& !instanceOfClass.isAssignableFrom(left.getCType())) {
						throw new GeneralErrorException(75, 4, vn.getNameToken(),
								vn.getName(), error);
					}
					// A trailing 617 token asks for an exact class match, which getCodeObject
					// emits as getClass() ==; interfaces are refused because no object's runtime
					// class is an interface.
					if ((token = tm.getToken()).getToknum() == 617)
					{
						if (instanceOfClass.isInterface()) {
							throw new IllegalConditionException(token, error);
						}
						instanceOfOnly = true;
					}
					else
					{
						tm.ungetToken();
					}
					// Marked unary so that no right expression is read; the object-type check
					// after the switch also lets OP_INSTANCE_OF through.
					isUnaryOp = true;
					op = OP_INSTANCE_OF;
				}
			}
			else {
				throw new IllegalConditionException(oToken, error);
			}
			break;
		}
		// LIKE needs a non-numeric left without arithmetic; LikeFlags consumes its option tokens
		// first, and the right pattern operand is read after the switch because isUnaryOp is
		// false.
		case 564:
			if (left.isNumeric() || left.hasOperator) {
				throw new IllegalConditionException(token, error);
			}
			like = new LikeFlags(tm, error, pc);
			op = OP_LIKE;
			isUnaryOp = false;
			break;
		// The NEGATIVE, POSITIVE and ZERO sign tests accept only a numeric left operand, whatever
		// its form.
		case 597:
			op = OP_C_NEGATIVE;
			if (!left.isNumeric())
				throw new IllegalConditionException(token, error);
			isUnaryOp = true;
			break;
		// NUMERIC accepts any single variable without arithmetic, numeric or not, because getCode
		// calls isNumeric() on left.firstVar.
		case 606:
			op = OP_C_NUMERIC;
			if (left.firstVar != null && !left.hasOperator) {
				isUnaryOp = true;
				break;
			}
			throw new IllegalConditionException(token, error);
		case 645:
			op = OP_C_POSITIVE;
			if (!left.isNumeric())
				throw new IllegalConditionException(token, error);
			isUnaryOp = true;
			break;
		// Token 787 gives not-equal directly, with the same optional trailing 'to'.
		case 787:
			op = OP_NE;
			if ((token = tm.getToken()).getToknum() != 776)
				tm.ungetToken();
			break;
		case 825:
			op = OP_C_ZERO;
			if (!left.isNumeric())
				throw new IllegalConditionException(token, error);
			isUnaryOp = true;
			break;
		// A 10002 token that is a figurative zero becomes the ZERO sign test; any other 10002
		// token falls through to the class-name lookup and, failing that, to default.
		case 10002:
			if (token.isFigurativeZero()) {
				op = OP_C_ZERO;
				if (!left.isNumeric())
					throw new IllegalConditionException(token, error);
				isUnaryOp = true;
				break;
			}
		case 10009:
			// A token that names a special-names class makes a class test on a single non-numeric
			// variable; when no class matches, the case falls through to default.
			snc = pc.getSpecialNamesClass(token.getCode());
			if (snc != null) {
				/* item class name... */
				/* error check */
				if (left.isNumeric() || left.firstVar == null
						|| left.hasOperator)
					throw new IllegalConditionException(token, error);
				op = OP_C_CLASS;
				isUnaryOp = true;
				break;
			}
		// With no operator recognised and a pending NOT, EQUAL is assumed with warning 18, so "A
		// NOT B" reads as A NOT EQUAL B; without NOT, op stays OP_C_UNSET. In both cases the token
		// is pushed back.
		default:
			if (not) {
				op = OP_EQ;
				error.print(18, 3, token, "EQUAL assumed");
			} else {
				op = OP_C_UNSET;
			}
			tm.ungetToken();
			break;
		}
		/* if my left is an object, only "null" may be ordered */
		Token xtk;
		// An object-typed left that is not a Java string may only be compared for equality or
		// tested with INSTANCE OF, unless the left operand is itself a null literal.
		if (left.getType() == 4
				&& !left.isJavaString()
				&& op != OP_EQ
				&& op != OP_NE
				&& op != OP_INSTANCE_OF
				&& ((xtk = left.getAsToken()) == null || !xtk.isNull())) {
			throw new IllegalConditionException(token, error);
		}
		// Binary operators read the right operand here; leading parenthesis tokens are counted
		// into lpar[0] so the shared counter matches what Expression later closes.
		if (op != OP_C_UNSET && !isUnaryOp) {
			// check parenthesis
			while ((token = tm.getToken()).getToknum() == 40)
				++lpar[0];
			tm.ungetToken();
			// get right member expr
			right = new Expression(lpar, this.keyWord, this.parent, this.pc,
					this.tm, this.error, true, true);
		} else if (op == OP_C_UNSET && term != null && left != term) { // if
			// nested
			right = left; // use left on its place
			// Example: with term A and conj OP_GT passed in and only C found, the result is left
			// A, op OP_GT and right C, which means A > C.
			left = term; // use incoming left
			op = conj; // and incoming operator
		}
		// NOT is applied last, so it also covers an operator that came from conj.
		if (not)
			op |= OP_NOT; // NOT is bit 7
	}

	// ----------------------------------------------------------------------------

	boolean isBoolean() {
		// A type-1 left is a plain boolean condition, unless it is an object reference that has a
		// right operand to compare against.
		return left.getType() == 1
				&& (!left.isObjectReference() || right == null);
	}

	/**
	 * A condition is complete when it is boolean, or when an operator was found and either it is
	 * unary or a right operand exists; a bare operand left at OP_C_UNSET gives false.
	 */
	boolean isFullCondition() {
		return isBoolean() || op != OP_C_UNSET && left != null
				&& (isUnaryOp || right != null);
	}

	// ----------------------------------------------------------------------------

	private String getCodeBoolean() {
		return left.getCode();
	}

	// ----------------------------------------------------------------------------

	private String getCodeObject() {
		// Builds Java equality for object operands. opx is 1 when the overall meaning is "equal"
		// (EQ, or negated NE) and 0 for "not equal", so NOT is folded in here instead of being
		// wrapped around the result.
		StringBuffer sb = new StringBuffer("(");
		int opx = 0;
		switch (op) {
		case OP_EQ:
		case OP_NE | OP_NOT:
			opx = 1;
			break;
		case OP_NE:
		case OP_EQ | OP_NOT:
			opx = 0;
			break;
	     case OP_INSTANCE_OF: {
	            // The exact-class form checks for null first, because getClass() on null throws,
	            // while instanceof already yields false for null.
	            sb.append(left.firstVar.getCode());
	            if (instanceOfOnly) {
	                sb.append(" != null && ");
	                sb.append(left.firstVar.getCode());
	                sb.append(".getClass() == ");
	                sb.append(instanceOfClass.getName());
	                sb.append(".class");
	            } else {
	                sb.append(" instanceof ");
	                sb.append(instanceOfClass.getName());
	            }
	            sb.append(")");
	            return sb.toString();
	        }
		default:
			throw new InternalErrorException("op=" + op);
		}
		// String pairs, wrapper pairs, and a wrapper against type 3 use ExprUtil.eq, with a
		// leading '!' when opx is 0; every other pair compares references with == or !=.
		final int tLeft = left.getType();
		final int tRight = right.getType();
		final boolean lString = left.isJavaString() || tLeft == 2;
		final boolean rString = right.isJavaString() || tRight == 2;
		final boolean lWrapper = left.isJavaNumericWrapper();
		final boolean rWrapper = right.isJavaNumericWrapper();
		final boolean cmpString = lString && rString;
		final boolean cmpNumber = lWrapper && tRight == 3
				|| tLeft == 3 && rWrapper;
		final boolean cmpObjects = lWrapper && rWrapper;
		if (cmpString || cmpNumber || cmpObjects) {
			if (opx == 0)
				sb.append("!");
			sb.append("ExprUtil.eq(");
			sb.append(left.getCode());
			sb.append(", ");
			sb.append(right.getCode());
			sb.append("))");
		} else {
			// When both sides are primitive wrappers or null, setObject is called on each operand
			// before its code is taken.
			if ((left.isPrimitiveWrapper() || left.isNull())
					&& (right.isPrimitiveWrapper() || right.isNull())) {
				left.setObject();
				right.setObject();
			}
			sb.append(left.getCode());
			if (opx != 0)
				sb.append("==");
			else
				sb.append("!=");
			sb.append(right.getCode());
			sb.append(")");
		}
		return sb.toString();
	}

    /**
     * Closes a cmp( or constant opened in sb and compares the result with zero. NOT is masked off
     * because getCode wraps negation itself; non-relational ops throw InternalErrorException,
     * which getCode's -cudc path catches to fall back.
     */
    private static void uDisplayGetCode(int op,StringBuffer sb){
        switch (op & ~OP_NOT) {
        case OP_EQ:
            sb.append(")==0");
            break; // 1
        case OP_NE:
            sb.append(")!=0");
            break; // 2
        case OP_GE:
            sb.append(")>=0");
            break; // 3
        case OP_LE:
            sb.append(")<=0");
            break; // 4
        case OP_GT:
            sb.append(")>0");
            break; // 5
        case OP_LT:
            sb.append(")<0");
            break; // 6
        default:
            throw new InternalErrorException("isUDisplayCond op=" + op);
        }
        
    }

    /**
     * Describes one side of a direct display compare: name is the generated code for the storage
     * or literal, or null for the literal "0" or " "; len is a byte length; isNum marks unsigned
     * numeric display items and 10002 literals; decimals is the scale.
     */
    static class NameAndLen {
        final String name;
        final int len;
        final boolean isNum;
        final int decimals;
        NameAndLen(String name,int len,boolean isNum,int decimals){
            this.name = name;
            this.len = len;
            this.isNum = isNum;
            this.decimals = decimals;
        }
        /**
         * Only whole items qualify, so a reference with a sub-value gives null. A level-88 item
         * uses its code88 name but its parent's length and picture. isX items return as
         * non-numeric, unsigned 9-display items with their decimals; all others give null, which
         * turns the optimisation off.
         */
        static NameAndLen get(VariableName vn) {
            String name;
            int len;
            VariableDeclaration vdecl = vn.getVarDecl();
            // only not-subvalue
            if (!vn.hasSubValue()) {
                if (vdecl.level == 88) {
                    name = vn.getCode88();
                    vdecl = vdecl.parent;
                } else {
                    name = vn.getCode();
                }
                len = vdecl.getPhysicLen();
                if (vdecl.isX()){
                    return new NameAndLen(name, len, false, 0);
                }
                else if (vdecl.is9Display()){
                    if(!vdecl.isSigned()){
                        return new NameAndLen(name,len,true,vdecl.getDecimals());
                    }
                }
            }
            return null;
        }
        /**
         * A 10002 token with code "0" or a 10001 token with code " " becomes a nameless entry,
         * which getUDisplayCond compares as one repeated byte; other literals of those kinds use
         * getCodeLiteral with len equal to the token code's length.
         */
        static NameAndLen get(TokenManager tm, Token t) {
            String val;
            if (t.getToknum() == 10002) {
                if ("0".equals(t.getCode()))
                    return new NameAndLen(null, 0, true, 0);
                val = tm.getCodeLiteral(t);
                return new NameAndLen(val, t.getCode().length(), true, 0);
            } else if (t.getToknum() == 10001) {
                val = t.getCode();
                if (" ".equals(val))
                    return new NameAndLen(null, 0, false, 0);
                val = tm.getCodeLiteral(t);
                return new NameAndLen(val, t.getCode().length(), false, 0);
            }
            return null;
        }
    }
    /**
     * A variable operand is described through its declaration and a single literal token through
     * the token; anything else gives null.
     */
    private static NameAndLen isUDisplayExpr(TokenManager tm, Expression expr) {
        VariableName vn;
        if ((vn = expr.getAsVar()) != null) {
            // variable expression
            return NameAndLen.get(vn);
        } else {
            Token t;
            if ((t = expr.getAsToken()) != null) {
                return NameAndLen.get(tm, t);
            }
        }
        return null;
    }
    
    /**
     * Emits a Factory.cmp over raw storage when both sides are described, at least one is numeric,
     * and the decimals agree unless one side is nameless. Each false return happens before
     * anything is appended, so the caller can fall back with sb unchanged.
     */
    static boolean getUDisplayCond(NameAndLen con1,NameAndLen con2,int op,StringBuffer sb,Alphabet alpha){
        if (con1 == null  ||
            con2 == null  ||
            (con1.isNum || con2.isNum) == false ||
            (con1.decimals != con2.decimals && con1.name != null && con2.name != null)) {
            return false;
        }
        // analyze the cases
        if (con1.name == null) {
            // LEFT == "0"
            if (con2.name != null) {
                // A nameless left supplies one encoded byte, '0' when numeric and ' ' otherwise,
                // compared across con2.len bytes of the right storage; the collating alphabet is
                // passed only when one is set.
                if (con1.isNum) {
                    sb.append("Factory.cmp((byte) " + Token.getEncByte('0') + ",");
                } else {
                    // xalpha
                    sb.append("Factory.cmp((byte) " + Token.getEncByte(' ') + ",");
                }
                sb.append(con2.name);
                sb.append(".getMemory()," + con2.name + ".getOffset(),");
                sb.append(con2.len);
                if (alpha != null) {
                    sb.append(',');
                    sb.append(alpha.getDeclUnivoqueName());
                }
                uDisplayGetCode(op, sb);
            } else {
                // LEFT == "0" , RIGHT == "0"
                // the result is constant
                if (con1.isNum) {
                    // When both sides are nameless the result is a constant: 0 for matching kinds,
                    // 1 for numeric left against space, -1 the other way round. Example: ZERO =
                    // SPACE emits "(1)==0", which is false.
                    if (con2.isNum) {
                        sb.append("(0");
                    } else {
                        // x vs 0
                        sb.append("(1");
                    }
                } else {
                    if (con2.isNum) {
                        // 0 vs x
                        sb.append("(-1");
                    } else {
                        // x vs x
                        sb.append("(0");
                    }
                }
                uDisplayGetCode(op, sb);
            }
        } else {
            if (con2.name == null) {
                // This mirrors the nameless-left case: the right side's kind picks the repeated
                // byte, and con1.len gives the length.
                sb.append("Factory.cmp(");
                sb.append(con1.name);
                sb.append(".getMemory()," + con1.name + ".getOffset(),");
                if (con2.isNum) {
                    sb.append(" (byte) " + Token.getEncByte('0') + ",");
                } else {
                    sb.append(" (byte) " + Token.getEncByte(' ') + ",");
                }
                sb.append(con1.len);
                if (alpha != null) {
                    sb.append(',');
                    sb.append(alpha.getDeclUnivoqueName());
                }
                uDisplayGetCode(op, sb);
            } else {
                // Two named sides are compared byte for byte only when their lengths match;
                // different lengths return false, so the general path in compare is used.
                if (con1.len == con2.len) {
                    sb.append("Factory.cmp(");
                    sb.append(con1.name);
                    sb.append(".getMemory()," + con1.name + ".getOffset(),");
                    sb.append(con2.name);
                    sb.append(".getMemory()," + con2.name + ".getOffset(),");
                    sb.append(con2.len);
                    if (alpha != null) {
                        sb.append(',');
                        sb.append(alpha.getDeclUnivoqueName());
                    }
                    uDisplayGetCode(op, sb);
                } else {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * Static form for callers that supply their own operands, token manager and alphabet; it
     * applies the same checks as the instance form.
     */
    static boolean isUDisplayCond(Expression left,
            int op,
            Expression right,
            StringBuffer sb,
            Alphabet alpha,
            TokenManager tm){
        if (left == null  || right == null) {
            return false;
        }
        if(left.hasOperator || right.hasOperator){
            return false; // general check to avoid wrong comparison
        }
        NameAndLen con1 = isUDisplayExpr(tm,left);
        NameAndLen con2 = isUDisplayExpr(tm,right);
        return getUDisplayCond(con1, con2, op, sb, alpha);
    }
    /**
     * Operands with arithmetic are refused because NameAndLen can only describe a single variable
     * or literal.
     */
    private boolean isUDisplayCond(StringBuffer sb,Alphabet alpha){
        if (left == null 
            || right == null) {
            return false;
        }
        if(left.hasOperator || right.hasOperator){
            return false; // general check to avoid wrong comparison
        }
        NameAndLen con1 = isUDisplayExpr(tm,left);
        NameAndLen con2 = isUDisplayExpr(tm,right);
        return getUDisplayCond(con1, con2, op, sb, alpha);
    }    
    

    // ----------------------------------------------------------------------------

    private void compareStd(StringBuffer sb,String op,Alphabet alpha){
        // Numeric wrappers and a Java string left side go through ExprUtil.cmp; other values use
        // compareTo, with the collating sequence passed only when both sides are alphanumeric.
        if(!left.isJavaNumericWrapper() && !right.isJavaNumericWrapper() && !left.isJavaString()) {
            // Example: for op ">=" this emits A.compareTo(B)>=0, or A.compareTo(B,alphabetName)>=0
            // when both sides are alphanumeric and a collating sequence is set.
            sb.append(left.getCode());
            sb.append(".compareTo(");
            sb.append(right.getCode());
            if(!left.isNumeric() && !right.isNumeric() && alpha!=null){
                sb.append("," + alpha.getDeclUnivoqueName());
            }
            sb.append(")");
        } else {
            sb.append("ExprUtil.cmp(");
            sb.append(left.getCode());
            sb.append(", ");
            sb.append(right.getCode());
            sb.append(")");
        }
        sb.append(op);
        sb.append("0");
    }
    
    /**
     * Gate for the raw storage compare in compare: any failing test sends the comparison to
     * compareStd instead.
     */
    private boolean isXOptimizable(VariableName v){
        if(pc.optionMS){
            return false;
        }
        if(v.getVarDecl().isPic1()){
            return false;
        }
        SubValueList svl = v.getSubValueList();
        if(svl!=null && svl.isVarLen()){
            return false;
        }
        if(v.isNotXOptimizable(true)){
            return false;
        }
        return true;
    }
    /**
     * A null token means the operand is not a single literal, so it passes here and is judged as a
     * variable; a literal passes unless it is a concatenation, an ALL, a national or a resource
     * literal.
     */
    private boolean isXOptimizable(Token tk){
        if(tk != null){
            if(!(tk instanceof ConcatToken)
                    && !tk.isAll()
                    && !tk.isNational()
                    && !tk.isResource())
            {
                return true;
            }
            return false;
        }else{
            return true;        
        }
        
    }
    
    /**
     * Chooses among native Java operators when both sides could be native, raw memory compares for
     * two string operands when no collating alphabet is set and every operand passes
     * isXOptimizable, and compareTo or ExprUtil.cmp otherwise. Every path returns true.
     */
    private boolean compare(StringBuffer sb,String op,Alphabet alpha){
        boolean equeq = op.equals("==")||op.equals("!=");
        if ((left.couldBeNative() && right.couldBeNative())) {
            sb.append(left.getCode(true));
            sb.append(op);
            sb.append(right.getCode(true));
        } else {
            // The raw path is skipped when a collating alphabet is set, since raw byte order would
            // ignore it, while compareStd passes it on.
            if (alpha== null && left.isString() && right.isString()) {
                Token l = left.getAsToken();
                Token r = right.getAsToken();
                if (isXOptimizable(l) && isXOptimizable(r)){
                    VariableName l2 = left.getAsVar();
                    VariableName r2 = right.getAsVar();
                    if((l2==null || (l2!=null && isXOptimizable(l2)))
                        && (r2==null || (r2!=null && isXOptimizable(r2)))){
                        // A length of -1 means it is not known as a constant: every non-variable
                        // side, and variables whose getVariableLength reports -1.
                        int llen = (l2!=null)?l2.getVariableLength():-1;
                        int rlen = (r2!=null)?r2.getVariableLength():-1;
                        String lname,loffs;
                        if(l2!=null){
                            // Items with a variable offset get it from OffsetHelper, and a
                            // fixed-length substring adds its 1-based start minus one (a start of
                            // 3 adds +3-1); otherwise getCodeOffset appends the offset.
                            if(l2.getVarDecl().hasVariableOffset()){
                                lname = l2.getNameCode();
                                loffs = new OffsetHelper(l2.getVarDecl(),
                                        l2.getIndexes())
                                    .toString();
                                if(l2.hasSubValue() && llen != -1){
                                    loffs = "("+loffs+")";
                                    loffs += "+" + l2.getSubstringOffs()+"-1"; 
                                }
                            }else{
                                StringBuffer osb = new StringBuffer();
                                lname = l2.getCode(false,false,false);
                                l2.getCodeOffset(osb,0);
                                loffs = osb.toString();
                            }
                        }else{
                            // A non-variable side, such as a literal, is used through its
                            // generated code, starting at offset 0.
                            lname = left.getCode();
                            loffs = "0";
                        }
                        String rname,roffs;
                        if(r2!=null){
                            if(r2.getVarDecl().hasVariableOffset()){
                                rname = r2.getNameCode();
                                roffs = new OffsetHelper(r2.getVarDecl(),
                                        r2.getIndexes())
                                    .toString();
                                if(r2.hasSubValue() && rlen != -1){
                                    roffs = "("+roffs+")";
                                    roffs += "+" + r2.getSubstringOffs()+"-1"; 
                                }
                            }else{
                                StringBuffer osb = new StringBuffer();
                                rname = r2.getCode(false,false,false);
                                r2.getCodeOffset(osb,0);
                                roffs = osb.toString();
                            }
                        }else{
                            rname = right.getCode();
                            roffs = "0";
                        }
                        // With equal known lengths, one byte is compared directly in memory, and
                        // longer items call Factory.cmp with the single shared length.
                        if (llen == rlen && llen != -1) {
                            if (llen == 1) {
                                // single byte: access byte[] directly,
                                // masking with 0xff only for ordering comparisons
                                String getStr= "[";
                                String getStrRight = getStr;
                                String getCls = "]";
                                if(pc.getOption("-xms")!=null){
                                    // with -xms use get()
                                    getStr =".get(";
                                    getStrRight =".get(";
                                    getCls = ")";
                                }
                                // For ordering, each byte is masked so that Java's signed bytes
                                // order from 0 to 255: 0xC1 is -63 signed but 193 masked, so it
                                // sorts above 0x41. Equality works without the mask.
                                if(equeq==false){
                                    sb.append("(");
                                }
                                sb.append(lname);
                                sb.append(".getMemory()");
                                sb.append(getStr);
                                sb.append(loffs);
                                sb.append(getCls);
                                if(equeq==false){
                                    sb.append("&0xff)");
                                }
                                sb.append(op);
                                if(equeq==false){
                                    sb.append("(");
                                }
                                sb.append(rname);
                                sb.append(".getMemory()");
                                sb.append(getStrRight);
                                sb.append(roffs);
                                sb.append(getCls);
                                if(equeq==false){
                                    sb.append("&0xff)");
                                }
                                return true;
                            }else{
                                sb.append("Factory.cmp(");
                                sb.append(lname);
                                sb.append(".getMemory(),");
                                sb.append(loffs);
                                sb.append(",");
                                sb.append(rname);
                                sb.append(".getMemory(),");
                                sb.append(roffs);
                                sb.append(",");
                                sb.append(llen);
                                sb.append(")");
                                sb.append(op);
                                sb.append("0");
                                return true;
                            }
                        }else{
                            // Different or unknown lengths: Factory.cmp gets each side's memory,
                            // offset and its own length.
                            sb.append("Factory.cmp(");
                            sb.append(lname);
                            sb.append(".getMemory(),");
                            sb.append(loffs);
                            sb.append(",");
                            // An unknown length is written as code: getSubstringLen appends it
                            // when it can, else the length runs from the substring start to the
                            // end as length()+1-start (length 10, start 4 gives 7), and a literal
                            // uses its full length().
                            if(llen==-1){
                                if(l2!=null){
                                    if(l2.getSubstringLen(sb,0)==false){
                                        sb.append(lname);
                                        sb.append(".length()+1-");
                                        sb.append(l2.getSubstringOffs());
                                    }
                                }else{
                                    sb.append(lname);
                                    sb.append(".length()");
                                }
                            }else{
                                // fixed length
                                sb.append(llen);
                            }
                            sb.append(",");
                            sb.append(rname);
                            sb.append(".getMemory(),");
                            sb.append(roffs);
                            sb.append(",");
                            if(rlen==-1){
                                if(r2!=null){
                                    if(r2.getSubstringLen(sb,0)==false){
                                        sb.append(rname);
                                        sb.append(".length()+1-");
                                        sb.append(r2.getSubstringOffs());
                                    }
                                }else{
                                    sb.append(rname);
                                    sb.append(".length()");
                                }
                            }else{
                                // fixed length
                                sb.append(rlen);
                            }
                            sb.append(")");
                            sb.append(op);
                            sb.append("0");
                        }
                     }else{
                        compareStd(sb,op, alpha);
                    }
                }else{
                    compareStd(sb,op, alpha);
                }
            }else{
                compareStd(sb,op, alpha);
            }
        }
        return true;
    }
    
    @Override
    public String getCode() {
        // A boolean condition returns left's code unchanged; every other result is built inside an
        // outer pair of parentheses.
        if (isBoolean())
            return getCodeBoolean();
        // An object-typed left side (other than a Java string being ordered), or an equality between
        // object references or between a wrapper and a number, is turned into Java equality rather
        // than a compare.
        final int baseOp = op & ~OP_NOT;
        if (left.getType() == 4
                && !(left.isJavaString() && baseOp >= OP_GE && baseOp <= OP_LT))
            return getCodeObject();
        if (right != null) {
            switch (op) {
            case OP_EQ:
            case OP_NE:
            case OP_EQ | OP_NOT:
            case OP_NE | OP_NOT:
                if (left.isObjectReference() && right.isObjectReference())
                    return getCodeObject();
                if (left.isJavaNumericWrapper()
                        && right.getType() == 3
                        || left.getType() == 3
                        && right.isJavaNumericWrapper())
                    return getCodeObject();
            }
        }
        // sb starts as "(" and, under NOT, becomes "(!(", so the closing parentheses appended at
        // each exit balance both.
        StringBuffer sb = new StringBuffer("(");
        boolean not = (op & OP_NOT) == OP_NOT;
        Alphabet alpha = null;
        if (pc!= null) {
            alpha = pc.getProgramCollatingSeq();
        }
        
        if (not)
            sb.append("!(");
        
        // The -cudc option turns on the direct display compare. sb is copied first, so an
        // InternalErrorException from uDisplayGetCode restores the prefix before the general
        // switch runs.
        if(pc.getOption("-cudc")!=null){
            StringBuffer sbCopy = new StringBuffer(sb);
            try{
                if(isUDisplayCond(sb,alpha)){
                    sb.append(")");
                    if(not)sb.append(")");
                    return sb.toString();
                }
            }catch (InternalErrorException e) {
                // optimization failed
                sb = sbCopy;
            }
        }        
        // Relations go through compare with the Java operator text; the other cases call a test
        // method on the operand's generated code.
        switch (op & ~OP_NOT) {
        case OP_EQ:{ // 1
            compare(sb,"==",alpha);
        }break;
        case OP_NE:{ // 2
            compare(sb,"!=",alpha);
        }break;
        case OP_GE:{ // 3
            compare(sb,">=",alpha);
        }break;
        case OP_LE:{ // 4
            compare(sb,"<=",alpha);
        }break;
        case OP_GT:{ // 5
            compare(sb,">",alpha);
        }break;
        case OP_LT:{ // 6
            compare(sb,"<",alpha);
        }break;        
        case OP_C_POSITIVE:{ // 7
            // A plain variable uses firstVar's own code; an expression with arithmetic uses the
            // code of the whole expression.
            if (left.firstVar != null && !left.hasOperator)
                sb.append(left.firstVar.getCode());
            else
                sb.append(left.getCode());
            sb.append(".isPositive()");
        }break;
        case OP_C_NEGATIVE:{ // 8
            if (left.firstVar != null && !left.hasOperator)
                sb.append(left.firstVar.getCode());
            else
                sb.append(left.getCode());
            sb.append(".isNegative()");
        }break;
        case OP_C_ZERO:{ // 9
            // ZERO uses the whole expression and checks its signum, so it also works on computed
            // values.
            sb.append(left.getCode());
            sb.append(".signum()==0");
        }break;
        case OP_C_NUMERIC:{ // 10
            sb.append(left.firstVar.getCode());
            sb.append(".isNumeric()");
        }break;
        case OP_C_ALPHABETIC:{ // 11
            sb.append(left.firstVar.getCode());
            sb.append(".isAlphabetic()");
        }break;
        case OP_C_ALPHABETIC_UPPER:{ // 12
            sb.append(left.firstVar.getCode());
            sb.append(".isAlphabeticUpper()");
        }break;
        case OP_C_ALPHABETIC_LOWER:{ // 13
            sb.append(left.firstVar.getCode());
            sb.append(".isAlphabeticLower()");
        }break;
        case OP_C_CLASS:{ // 15
            // The class test is generated by the special-names class from the single left
            // variable.
            sb.append(snc.getCode(left.firstVar));
        }break;
        case OP_LIKE:
            // LIKE passes the right operand's code as the pattern, followed by the code of the
            // flags that init parsed.
            sb.append(left.getCode());
            sb.append(".isLike(");
            sb.append(right.getCode());
            sb.append(",");
            sb.append(like.getCode());
            sb.append(")");
            break;
        case OP_HANDLE:
            // HANDLE compares the left handle's id with the right operand's variable code, so it
            // needs right.firstVar to be set.
            sb.append(left.firstVar.getCode());
            sb.append(".getId()==");
            sb.append(right.firstVar.getCode());
            break;
        default:
            // Any op not handled above, such as OP_C_UNSET, is an internal error at this point.
            throw new InternalErrorException("op=" + op);
        }
        if (not)
            sb.append(")");
        sb.append(")");
        return sb.toString();
    }

    // ----------------------------------------------------------------------------

    @Override
    public String toString() {
        // Joins both operands with " & ", uses the single operand that is set, or falls back to
        // the keyword's word.
        if (left != null)
            if (right != null)
                return left.toString() + " & " + right.toString();
            else
                return left.toString();
        if (right != null)
            return right.toString();
        return keyWord.getWord();
    }

    // ----------------------------------------------------------------------------

    private static boolean isPointer(Expression e) {
        // True only for a single variable whose declaration exists and is a pointer.
        VariableName vn = e.getAsVar();
        return vn != null && vn.getVarDecl() != null && vn.getVarDecl().isPointer();
    }

    /**
     * Validates and coerces the two sides of a relation: a void or non-object boolean right is
     * illegal; null literals take their partner's type; any remaining type mismatch is either
     * converted to string with a message or rejected.
     */
    public static void check(Verb verb, Expression left, int op, Expression right)
            throws GeneralErrorException {
        Errors error = verb.error;
        if (right != null) {
            Token t;
            if (right.isVoid())
                throw new IllegalConditionException(verb.keyWord, error);
            if (right.getType() == 1 && !right.isObjectReference())
                throw new IllegalConditionException(verb.keyWord, error);
            // When only one side is an object reference or the literal NULL, a null literal on the
            // other side takes the type of its partner (zero for a number, a HANDLE's NULL) before
            // the types are compared.
            if (left.isObjectReference() ^ right.isObjectReference() || left.isNull() ^ right.isNull()) {
                // A POINTER under -xms holds an address (a number, NULL is zero), as a POINTER
                // of the first model (a handle) does.
                if (isPointer(left) || isPointer(right)) {
                    left.setNumericType();
                    right.setNumericType();
                }
                // Example: a NULL left facing a type-3 right becomes numeric, facing an object
                // reference it is set to null, and facing a string it becomes a string.
                t = left.getAsToken();
                if (t != null && t.isNull()) {
                    if (right.getType() == 3)
                        left.setNumericType();
                    else if (right.isObjectReference())
                        left.setNull();
                    else if (right.isString())
                        left.setStringType();
                }
                t = right.getAsToken();
                if (t != null && t.isNull()) {
                    if (left.getType() == 3)
                        right.setNumericType();
                    else if (left.isObjectReference())
                        right.setNull();
                    else if (left.isString())
                        right.setStringType();
                }
                // After coercion the types must still agree, except for type 2 with a Java string,
                // types 3 and 5 with each other, and a Java-string left with a type-2 right.
                if (left.getType() != right.getType()) {
                    boolean err = true;
                    switch (left.getType()) {
                    case 2:
                        if(right.isJavaString()){
                            err = false;
                        }
                        break;
                    case 3:
                    case 5:
                        switch (right.getType()) {
                        case 3:
                        case 5:
                            err = false;
                            break;
                        }
                        break;
                    case 4:
                        if (left.isJavaString()
                                && right.getType() == 2) {
                            err = false;
                            break;
                        }
                        break;
                    }
                    if (err)
                        throw new IllegalConditionException(verb.keyWord,
                                error);
                }
            }
            // A type-3 side facing type 2 is converted to string; a non-zero result from
            // setStringType is printed as message 43 when it is 4 and as 297 otherwise, with that
            // value as the second argument. LIKE with a type-3 right is refused.
            if (left.getType() != right.getType() ) {
                if (left.getType() == 3) {
                    if (right.getType() == 2) {
                        int msg;
                        if ((msg = left.setStringType()) != 0)
                            error
                                    .print(msg == 4 ? 43
                                            : 297, msg, verb.keyWord, verb
                                            .toString());
                    }
                } else if (left.getType() == 2) {
                    if (right.getType() == 3) {
                        if (op == OP_LIKE)
                            throw new IllegalConditionException(verb.keyWord,
                                    error);
                        int msg;
                        if ((msg = right.setStringType()) != 0)
                            error
                                    .print(msg == 4 ? 43
                                            : 297, msg, verb.keyWord, verb
                                            .toString());
                    }
                } else {
                    // Other mismatches are rejected only when op is exactly OP_EQ or OP_NE, both
                    // classes are known and unrelated in both directions, and the two sides are
                    // not both numeric wrappers.
                    MyClass lType = left.getCType();
                    MyClass rType = right.getCType();
                    if ((op == OP_EQ || op == OP_NE) && lType!=null && rType!=null
                            && (!left.isJavaNumericWrapper() || !right.isJavaNumericWrapper())
                            && !lType.isAssignableFrom(rType) && !rType.isAssignableFrom(lType)) {
                        throw new IllegalConditionException(verb.keyWord,
                                error);
                    }
                }
            }
        }
    }

    // ----------------------------------------------------------------------------

    @Override
    public void check() throws GeneralErrorException {
        // Checks each operand, then the pair, then the LIKE flags against the right operand's
        // first token; unary tests skip the pair check because right is null.
        left.check(); /* check left */
        if (right != null) {
            right.check();
            check(this, left, op, right);
            if (op == OP_LIKE) {
                like.check(right.getFirstToken());
            }
        }
    }
    
    public Expression getLeft() {
        return left;
    }
    
    public Expression getRight() {
        return right;
    }
    
    /**
     * The returned code includes the OP_NOT bit when the condition is negated.
     */
    public int getOperator() {
        return op;
    }
    
    public boolean isUnary() {
        return isUnaryOp;
    }
    
    public SpecialNamesClass getSpecialNamesClass() {
        return snc;
    }

}
