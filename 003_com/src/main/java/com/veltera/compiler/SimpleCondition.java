/*
 * Parses one relational, class, sign, handle or LIKE test of a condition from the token stream and
 * turns it into Java source text. A constructor first gets the left Expression, then init reads
 * the operator tokens, sets op (with OP_NOT ORed in for a negation) and parses the right
 * Expression only for binary operators. check validates and aligns operand types, and getCode
 * picks the output form: the boolean left alone, an object ==/!= test, an unsigned-display byte
 * compare, a native or memory compare, or a method call on the left operand.
 */
package com.veltera.compiler;

public
class		SimpleCondition
extends		Verb
implements	CobolToken,ErrorsNumbers
{
public static final int	OP_EQ		 	= 1;
public static final int	OP_NE		 	= 2;
public static final int	OP_GE		 	= 3;
public static final int	OP_LE		 	= 4;
public static final int	OP_GT		 	= 5;
public static final int	OP_LT		 	= 6;
public static final int	OP_C_POSITIVE	= 7;
public static final int	OP_C_NEGATIVE	= 8;
public static final int	OP_C_ZERO		= 9;
public static final int	OP_C_NUMERIC	= 10;
public static final int	OP_C_ALPHABETIC	= 11;
public static final int OP_C_ALPHABETIC_UPPER	= 12;
public static final int OP_C_ALPHABETIC_LOWER	= 13;
public static final int OP_C_UNSET              = 14;
public static final int OP_C_CLASS              = 15;
public static final int OP_LIKE                 = 16;
public static final int OP_HANDLE               = 17;

/**
 * Operators are 1 to 17, so this flag bit can be ORed onto any of them and removed with op &
 * ~OP_NOT; for example OP_EQ | OP_NOT is 129.
 */
public static final int	OP_NOT			= 128;	// must be a bit
												// greater than any operator
Expression	left;
Expression	right;
/**
 * The operator, possibly with OP_NOT set; OP_C_UNSET means no operator was found.
 */
int					op;
/**
 * True for tests that take no right operand, so init skips parsing one and isFullCondition accepts
 * a null right.
 */
private boolean		isUnaryOp;
/**
 * Set only when the token names an entry found by pc.getSpecialNamesClass; used by OP_C_CLASS code
 * generation.
 */
private SpecialNamesClass	snc;
/**
 * Created only for OP_LIKE; its code goes as the last isLike argument.
 */
private LikeFlags  like;

/**
 * A partial bolean expression only if 0 operators or
 * a leaf of a boolean expression with AND (& OR) operators 
 */
public
SimpleCondition(
	   Expression	left,
	   boolean		isSigned,
	   Token		isKeyWord,
	   Block	 	parent,
	   Pcc			pc,
	   TokenManager	tm,
	   Errors		error)
throws GeneralErrorException, EndOfProgramException
{
	// The left operand is already parsed, so init gets a fresh bracket counter, no abbreviated
	// source and no inherited operator.
	super(isKeyWord,parent,pc,tm,error);
	this.left = left;
	init(new int[]{0},null,OP_C_UNSET,isSigned);
}
public
SimpleCondition(
	   int[]		isBracket, 
	   Expression	leftSource,
	   int			operator,
	   Token		isKeyWord, 
	   Block	 	parent,
	   Pcc			pc,
	   TokenManager	tm,
	   Errors		error)
throws GeneralErrorException, EndOfProgramException
{
	super(isKeyWord,parent,pc,tm,error);
	// The left operand is parsed here from the token stream and shares the caller's bracket
	// counter. leftSource and operator come from an earlier condition and are used if this operand
	// turns out to be abbreviated.
	left = new Expression(isBracket,keyWord,parent,pc,tm,error,true,true);
	init(isBracket,leftSource,operator,false);
}

static 
boolean
isBinaryOperator(Token	tok)
{
	// Returns true for exactly the tokens that init treats as starting a binary comparison, handle
	// or LIKE test, so both lists must change together.
	switch (tok.getToknum())
	{
	case 60:
	case 61:
	case 62:
	case 460:
	case 461:
	case 469:
	case 505:
	case 508:
	case 557:
	case 558:
	case 806:
		return true;
	default:
		return false;
	}
}

private
void
init(
	int[]			isBracket,
	Expression  	leftSource,
	int				operator,
	boolean			isSigned)
throws GeneralErrorException, EndOfProgramException
{
Token	tok;
Token	lookHead;

	// A boolean operand that is not an object reference is a complete condition; no operator is
	// read and op stays at its default.
	if (left.getType() == 1 &&
		! left.isObjectReference()) 
	{
		return;
	}
	switch(left.getType())
	{
	case 0:
		// An operand of type 0 is only valid when an earlier condition supplies the left operand
		// and its operator; it then takes leftSource's place. Falling into default does nothing.
		if (leftSource == null || operator == 0)
		{
			throw new UnexpectedTokenException(tm.getToken(),error);
		}
		else
		{
			left = leftSource;
		}
	default:
		;
	}
	lookHead = tm.getToken();
	// Token 543 is skipped. Token 595 sets isSigned, which at the end ORs OP_NOT into op.
	if (lookHead.getToknum() == 543) lookHead = tm.getToken();
	if (lookHead.getToknum() == 595) 
	{
		isSigned = true;
		lookHead = tm.getToken();
	}
	switch (lookHead.getToknum())
	{
	case 60:
	case 62:
	case 469:
	case 505:
	case 557:
		// Token 60 followed by 62 gives OP_NE at once; any other follower is pushed back.
		if (lookHead.getToknum() == 60)
		{
			if (tm.getToken().getToknum() == 62)
			{
				//<>
				op = OP_NE;
				break;
			}	
			else
			{
				tm.ungetToken();
			}
		}
		// 557 and 60 start as OP_LT and the rest as OP_GT; an optional 785 follows, and then 614
		// and/or 61 may widen the test.
		if (lookHead.getToknum() == 557 || 
			lookHead.getToknum() == 60)
		{
			op = OP_LT;
		}
		else
		{
			op = OP_GT;
		}
		lookHead = tm.getToken();
		if (lookHead.getToknum() == 785) lookHead = tm.getToken(); // skip THAN
		if (lookHead.getToknum() != 614 && lookHead.getToknum() != 61)
		{
			tm.ungetToken();
			break;
		}
		if (lookHead.getToknum() == 614) lookHead = tm.getToken();
		// The comparison is widened only when 460 or 61 arrives, possibly after 614. For example,
		// tokens 557 614 460 yield OP_LE and 62 61 yields OP_GE.
		if (lookHead.getToknum() != 460 && lookHead.getToknum() != 61) break;
		// "or equal": widen the comparison
		switch (op)
		{				
		case OP_GE:		op = OP_GT; break;
		case OP_LE:		op = OP_LT; break;
		case OP_GT:		op = OP_GE; break;
		case OP_LT:		op = OP_LE; break;
		}
		// An optional trailing 795 is consumed; anything else is returned to the stream.
		lookHead = tm.getToken();
		if (lookHead.getToknum() != 795) tm.ungetToken();
		break;
	case 61:
	case 460:
	case 461:
		op = OP_EQ;
		lookHead = tm.getToken();
		if (lookHead.getToknum() != 795) tm.ungetToken();
		break;
	case 806:
		op = OP_NE;
		lookHead  = tm.getToken();
		if (lookHead.getToknum() != 795) tm.ungetToken();
		break;
	case 600: 
		// Class tests need a plain variable operand with no arithmetic, and all but the numeric
		// test also reject a numeric left.
		if (left.firstVar == null || left.hasOperator)
		{
			throw new IllegalConditionException(lookHead,error);
		}
		op = OP_C_NUMERIC;
		isUnaryOp = true;
		break;
	case 266: 
		if (left.isNumeric() || left.firstVar == null || 
			left.hasOperator)
		{
			throw new IllegalConditionException(lookHead,error);
		}
		op = OP_C_ALPHABETIC;
		isUnaryOp = true;
		break;
	case 267: 
		if (left.isNumeric() || left.firstVar == null || 
			left.hasOperator)
		{
			throw new IllegalConditionException(lookHead,error);
		}
		op = OP_C_ALPHABETIC_LOWER;
		isUnaryOp = true;
		break;
	case 268: 
		if (left.isNumeric() || left.firstVar == null || 
			left.hasOperator)
		{
			throw new IllegalConditionException(lookHead,error);
		}
		op = OP_C_ALPHABETIC_UPPER;
		isUnaryOp = true;
		break;
	// The left must be a single variable declared as a handle. An optional 606 is consumed.
	// isUnaryOp stays false, so a right operand is parsed below.
	case 508:
		if (left.getAsVar() == null || 
			! left.getAsVar().getVarDecl().isHandle())
		{
			throw new IllegalConditionException(lookHead,error);
		}
		if ((lookHead  = tm.getToken()).getToknum() != 606)
		{
			tm.ungetToken();
		}
		op = OP_HANDLE;
		break;
	case 558:
		if (left.isNumeric() || left.hasOperator)
		{
			throw new IllegalConditionException(lookHead,error);
		}
		// LIKE flags are read before the right operand, and isUnaryOp is explicitly false so the
		// pattern expression is then parsed.
		like = new LikeFlags(tm,error,pc);
		op = OP_LIKE;
		isUnaryOp = false;
		break;
	case 639: 
		op = OP_C_POSITIVE;
		if ( ! left.isNumeric())
		{
			throw new IllegalConditionException(lookHead,error);
		}
		isUnaryOp = true;
		break;
	case 591: 
		op = OP_C_NEGATIVE;
		if ( ! left.isNumeric())
		{
			throw new IllegalConditionException(lookHead,error);
		}
		isUnaryOp = true;
		break;
	case 844: 
		op = OP_C_ZERO;
		if ( ! left.isNumeric())
		{
			throw new IllegalConditionException(lookHead,error);
		}
		isUnaryOp = true;
		break;
	case 10002:
		// A literal that is not a figurative zero falls through to the special-names lookup below.
		if (lookHead.isFigurativeZero())
		{
			op = OP_C_ZERO;
			if ( ! left.isNumeric())
			{
				throw new IllegalConditionException(lookHead,error);
			}
			isUnaryOp = true;
			break;
		}
	case 10009:
		// If no special-names class matches, control falls into default and the token is treated
		// as not being an operator.
		snc = pc.getSpecialNamesClass(lookHead.getCode());
		if (snc != null)
		{
			if (left.isNumeric() || left.firstVar == null || 
				left.hasOperator)
			{
				throw new IllegalConditionException(lookHead,error);
			}
			op = OP_C_CLASS;
			isUnaryOp = true;
			break;
		}
	default:
		// With a negation but no operator, EQUAL is assumed and warning 18 is printed. Otherwise
		// op is OP_C_UNSET. Either way the token is pushed back for the caller.
		if (isSigned)
		{
			op = OP_EQ;
			error.print(18,3,
				lookHead, "EQUAL assumed");
		}
		else
		{
			op = OP_C_UNSET;
		}
		tm.ungetToken();
	}
	Token vn;
	// A type-4 left allows an op other than OP_EQ or OP_NE only when it is a token whose isNull()
	// holds.
	if (left.getType() == 4)
	{
		if (op != OP_EQ && op != OP_NE && 
			((vn = left.getAsToken()) == null || ! vn.isNull()))
		{
			throw new IllegalConditionException(lookHead,error);
		}
	}
	if (op == OP_C_UNSET || isUnaryOp)
	{
		// nothing todo
	}
	else
	{	
		// get right expression
		while ((tok = tm.getToken()).getToknum() == 40)
		{
			// Each leading token 40 before the right operand adds to the shared bracket counter
			// that the caller also reads.
			isBracket[0]++;
		}
		// The loop has read one token past the brackets; pushing it back lets Expression start at
		// the operand.
		tm.ungetToken();
		right = new Expression(isBracket,keyWord,parent,pc,tm,error,true,true);
	}	
	if (op == OP_C_UNSET && leftSource != null)
	{
		// next operand is short condition
		if (left != leftSource)
		{
			// Abbreviated condition: when no operator follows and the operand replaced nothing,
			// the parsed expression X becomes the right side. For example, leftSource L with
			// operator OP_GT gives left = L, op = OP_GT, right = X.
			right = left;
			left = leftSource;
			op = operator;
		}
	}
	// The negation is applied last, so it survives the operator inheritance above.
	if (isSigned) op |= OP_NOT;
}

boolean
isBoolean()
{
	// A boolean left is emitted as is unless it is an object reference that is being compared with
	// a right operand.
	return (left.getType() == 1) &&
		(! left.isObjectReference() || right == null);
}
boolean
isFullCondition()
{
	// Complete when boolean, or when an operator is set and unary tests have a left while binary
	// ones also have a right.
	return isBoolean() || 
		(op != OP_C_UNSET && left != null && (isUnaryOp || right != null));
}

public
String
getCodeBoolean()
{
	// Used when isBoolean holds; the left expression already yields a boolean.
	return left.getCode();
}

public
String
getCodeObject()
{
StringBuffer	sb = new StringBuffer("(");

	sb.append(left.getCode());
	// Only equality survives for object operands, and the negation is folded into the operator.
	// For example, OP_NE | OP_NOT (130) emits "==" and OP_EQ | OP_NOT emits "!=".
	switch(op)
	{
	case OP_EQ:
	case (OP_NE | OP_NOT):
		sb.append("==");
		break;

	case OP_NE:
	case (OP_EQ | OP_NOT):
		sb.append("!=");
		break;

	default:
		// Any other operator on object references is a parser inconsistency.
		throw new InternalErrorException("op="+op);
	}
	sb.append(right.getCode());
	sb.append(")");
	return sb.toString();
}

private
static
void
uDisplayGetCode(int op,StringBuffer sb)
{
	// Closes the "(" opened by getUDisplayCond and compares its result with 0. OP_NOT is masked
	// because the caller wraps the negation.
	switch(op & ~OP_NOT)
	{
	case OP_EQ:
		sb.append(")==0");
		break;

	case OP_NE:
		sb.append(")!=0");
		break;

	case OP_GE:
		sb.append(")>=0");
		break;

	case OP_LE:
		sb.append(")<=0");
		break;

	case OP_GT:
		sb.append(")>0");
		break;

	case OP_LT:
		sb.append(")<0");
		break;

	default:
		throw new InternalErrorException("isUDisplayCond op="+op);
	}
}

static
class	NameAndLen
{
	/**
	 * A null name stands for a value of one repeated byte: '0' when isNum, otherwise ' '. Such a
	 * value has no length.
	 */
	final String	name;
	final int		len;
	final boolean	isNum;
	final int		decimals;

	NameAndLen(String name,int len,boolean isNum,int decimals)
	{
		this.name = name;
		this.len = len;
		this.isNum = isNum;
		this.decimals = decimals;
	}

	static
	NameAndLen
	get(VariableName key)
	{
	VariableDeclaration	vd = key.getVarDecl();

		// Subscripted or substring references are not handled, so the caller falls back to the
		// general compare.
		if (key.hasSubValue()) return null;

		String	name;
		// Level-88 entries use their own code name but take the length and picture of the parent
		// item.
		if (vd.level == 88)
		{
			name = key.getCode88();
			vd = vd.parent;
		}
		else
		{
			name = key.getCode();
		}
		int len = vd.getPhisicLen();
		// Only alphanumeric items and unsigned numeric display items qualify; every other picture
		// returns null.
		if (vd.isX())
		{
			return new NameAndLen(name,len,false,0);
		}
		else 
		if (vd.is9Display() && ! vd.isSigned())
		{
			return new NameAndLen(name,len,true,vd.getDecimals());
		}
		else
		{
			return null;
		}
	}

	static
	NameAndLen
	get(TokenManager	tm,Token	tok)
	{

		// Token 10002 with code "0" and token 10001 with code " " become nameless single-byte
		// values. Other literals keep their code text and use its length.
		if (tok.getToknum() == 10002)
		{
			if ("0".equals(tok.getCode()))
			{
				return new NameAndLen(null,0,true,0);
			}
			else
			{
				return new NameAndLen(tm.getCodeLiteral(tok),
					tok.getCode().length(),true,0);
			}
		}
		else
		if (tok.getToknum() == 10001)
		{
			if (" ".equals(tok.getCode()))
			{
				return new NameAndLen(null,0,false,0);
			}
			else
			{
				return new NameAndLen(tm.getCodeLiteral(tok),
					tok.getCode().length(),false,0);
			}
		}
		else
		{
			return null;
		}
	}
}

private
static
NameAndLen
isUDisplayExpr(
	TokenManager	tm,
	Expression		exp)
{
VariableName	vn;
Token			tok;

	// Only a lone variable or a lone token can qualify; any other expression returns null.
	if ((vn = exp.getAsVar()) != null)
	{
		return NameAndLen.get(vn);
	}
	else
	if ((tok = exp.getAsToken()) != null)
	{
		return NameAndLen.get(tm,tok);
	}
	else
	{
		return null;
	}
}

static
boolean
getUDisplayCond(
	NameAndLen	left,
	NameAndLen	right,
	int			op,
	StringBuffer sb,
	Alphabet	alphabet)
{
	// Rejects the case when either side cannot be represented, neither side is numeric, or two
	// named items have different decimal counts. Nothing is appended before returning false, so
	// the caller can still use the sb for another form.
	if (left == null || right == null || (! left.isNum && ! right.isNum) ||
		// 9(n) (p) con 9.9(n+p) non va bene !
		(left.decimals != right.decimals && left.name != null && right.name != null))
	{
		return false;
	}
	else if (left.name == null)
	{
		if (right.name == null)
		{
			// Two single-byte values fold to a constant. For example, a numeric zero against a
			// space gives "(1" and then ")==0", which is false.
			if (left.isNum)
			{
				if (right.isNum)
				{
					sb.append("(0");
				}
				else
				{
					sb.append("(1");
				}
			}
			else
			{
				if (right.isNum)
				{
					sb.append("(-1");
				}
				else
				{
					sb.append("(0");
				}
			}
		}
		else if (left.isNum)
		{
			// A repeated byte on the left is compared with the right item's memory over the right
			// item's length, using the collating alphabet when one is set.
			sb.append("Factory.cmp((byte) " + Token.getEncByte('0') + ",");
			sb.append(right.name + ".getMemory()," + right.name + 
				  ".getOffset()," + right.len);
			if (alphabet != null) { sb.append(','); sb.append(alphabet.getDeclUnivoqueName()); }
		}
		else
		{
			sb.append("Factory.cmp((byte) " + Token.getEncByte(' ') + ",");
			sb.append(right.name + ".getMemory()," + right.name + 
				  ".getOffset()," + right.len);
			if (alphabet != null) { sb.append(','); sb.append(alphabet.getDeclUnivoqueName()); }
		}
	}
	else if (right.name == null)
	{
		// Mirror of the previous case, with the repeated byte on the right and the left item's
		// length.
		sb.append("Factory.cmp(");
		sb.append(left.name + ".getMemory()," + left.name);
		if (right.isNum)
		{
			sb.append(".getOffset(), (byte) " + Token.getEncByte('0') + "," + left.len);
			if (alphabet != null) { sb.append(','); sb.append(alphabet.getDeclUnivoqueName()); }
		}
		else
		{
			sb.append(".getOffset(), (byte) " + Token.getEncByte(' ') + "," + left.len);
			if (alphabet != null) { sb.append(','); sb.append(alphabet.getDeclUnivoqueName()); }
		}
	}
	else if (left.len == right.len)
	{
		// Two named items are compared byte for byte only when their lengths match. Unequal
		// lengths return false without appending anything.
		sb.append("Factory.cmp(");
		sb.append(left.name + ".getMemory()," + left.name 
				   + ".getOffset(),"
				   + right.name + ".getMemory()," + right.name
				   + ".getOffset()," + right.len);
		if (alphabet != null) { sb.append(','); sb.append(alphabet.getDeclUnivoqueName()); }
	}
	else
	{
		return false;
	}
	uDisplayGetCode(op,sb);
	return true;
}

static
boolean
isUDisplayCond(
	Expression		exp1,
	int				op,
	Expression		exp2,
	StringBuffer sb,
	Alphabet	alphabet,
	TokenManager   tm)
{
	// Arithmetic on either side rules out the byte compare.
	if (exp1 == null || exp2 == null || exp1.hasOperator || exp2.hasOperator)
	{
		return false;
	}
	else
	{
		return getUDisplayCond(isUDisplayExpr(tm,exp1),
							   isUDisplayExpr(tm,exp2),op,sb,alphabet);
	}
}

private
boolean
isUDisplayCond(
	StringBuffer sb,
	Alphabet	alphabet)
{
	if (left == null || right == null || left.hasOperator || right.hasOperator)
	{
		return false;
	}
	else
	{
		return getUDisplayCond(isUDisplayExpr(tm,left),
							   isUDisplayExpr(tm,right),op,sb,alphabet);
	}
}

private
boolean
compareStd(
	StringBuffer	sb,
	String	operator,
	Alphabet	alphabet)
{
	// General fallback: compareTo on the left code with the result related to 0. The alphabet is
	// passed only when neither side is numeric.
	sb.append(left.getCode());
	sb.append(".compareTo(");
	sb.append(right.getCode());
	if (! left.isNumeric() && ! right.isNumeric() && alphabet != null)
	{
		sb.append("," + alphabet.getDeclUnivoqueName());
	}
	sb.append(")");
	sb.append(operator);
	sb.append("0");
	return true;
}

private
boolean
isXOptimizable(VariableName	vn)
{
SubValueList	svl;

	// A variable-length substring, or an item that reports itself as not optimizable, needs
	// compareStd.
	if ((svl = vn.getSubValueList()) != null && svl.isVarLen())
	{
		return false;
	}
	else
	{
		return ! vn.isNotXOptimizable(true);
	}
}
	

private
boolean
compare(
	StringBuffer	sb,
	String	operator,
	Alphabet	alphabet)
{
boolean	eq;

	// eq decides whether single bytes can be compared signed; only == and != can be.
	if (operator.equals("==") || operator.equals("!=")) eq = true;
	else eq = false;
	// Both operands have native Java forms, so the operator is applied directly.
	if (left.couldBeNative() && right.couldBeNative()) 
	{
		sb.append(left.getCode(true));
		sb.append(operator);
		sb.append(right.getCode(true));				
		return true;
	}
	else
	if (alphabet == null && left.isString() && right.isString())
	{
	Token	lt;
	Token	rt;

		// Tokens flagged as ALL, national or resource need the general compareTo path.
		if (((lt = left.getAsToken()) != null &&
			 (lt.isAll() || lt.isNational() || lt.isResource())) ||
			((rt = right.getAsToken()) != null &&
			 (rt.isAll() || rt.isNational() || rt.isResource())))
		{
			return compareStd(sb,operator,alphabet); // std
		}
	VariableName	lvn;
	VariableName	rvn;

		if (((lvn = left.getAsVar()) != null && ! isXOptimizable(lvn)) ||
			((rvn = right.getAsVar()) != null && ! isXOptimizable(rvn)))
		{
			return compareStd(sb,operator,alphabet); // std
		}
	VariableDeclaration	lvar = null;
	VariableDeclaration	rvar = null;
	int			llen = -1;
	int			rlen = -1;
	String		loff;
	String		lval;
	String		roff;
	String		rval;


		// For variables, the code and the offset expression into memory are taken apart. Other
		// strings use their code with offset "0" and length -1.
		if (lvn != null) 
		{
		StringBuffer	sbt;

			lvar = lvn.getVarDecl();
			sbt = new StringBuffer();
			llen = lvn.getVariableLength();
			lval = lvn.getCode(false,false,false);
			lvn.getCodeOffset(sbt,0);
			loff = sbt.toString();
		}
		else
		{
			lval = left.getCode();	
			loff = "0";	
		}
		if (rvn != null) 
		{
		StringBuffer	sbt;

			rvar = rvn.getVarDecl();
			sbt = new StringBuffer();
			rlen = rvn.getVariableLength();
			rval = rvn.getCode(false,false,false);
			rvn.getCodeOffset(sbt,0);
			roff = sbt.toString();
		}
		else
		{
			rval = right.getCode();	
			roff = "0";	
		}
		// Both lengths are known and equal. A length of 1 becomes a direct byte comparison, and
		// longer lengths become one Factory.cmp call over that length.
		if (llen == rlen && llen != -1)
		{
			if (llen == 1) 
			{
			String	arr0;
			String	arr1;

				// The -xms option switches memory access from array indexing to get() calls.
				if (pc.getOption("-xms") != null)
				{
					arr0 = ".get("; arr1 = ")";
				}
				else
				{
					arr0 = "["; arr1 = "]"; 
				}
				// For ordering operators each byte is masked with 0xff so it compares as unsigned.
				if (! eq)	sb.append("(");
				sb.append(lval);
				sb.append(".getMemory()");
				sb.append(arr0);
				sb.append(loff);
				sb.append(arr1);
				if (! eq)	sb.append("&0xff)");
				sb.append(operator);
				if (! eq)	sb.append("(");
				sb.append(rval);
				sb.append(".getMemory()");
				sb.append(arr0);
				sb.append(roff);
				sb.append(arr1);
				if (! eq)	sb.append("&0xff)");
				return true;
			}
			sb.append("Factory.cmp(");
			sb.append(lval);
			sb.append(".getMemory(),");
			sb.append(loff);
			sb.append(",");
			sb.append(rval);
			sb.append(".getMemory(),");
			sb.append(roff);
			sb.append(",");
			sb.append(llen);
			sb.append(")");
			sb.append(operator);
			sb.append("0");
			return true;
		}
		else
		{
			sb.append("Factory.cmp(");
			sb.append(lval);
			sb.append(".getMemory(),");
			sb.append(loff);
			sb.append(",");
			// When a length is unknown, it comes from getSubstringLen if that succeeds. Otherwise
			// it is computed as length()+1-offset for a variable, or length() for a literal.
			if (llen == -1) 
			{
				if (lvn != null)
				{
					if ( ! lvn.getSubstringLen(sb,0))
					{
					SubValueList	svl;

						svl = lvn.getSubValueList();
						sb.append(lval);
						sb.append(".length()+1-");
						sb.append(svl.getOffset());
					}
				}
				else
				{
					sb.append(lval);
					sb.append(".length()");
				}
			}
			else
			{
				sb.append(llen);
			}
			sb.append(",");
			sb.append(rval);
			sb.append(".getMemory(),");
			sb.append(roff);
			sb.append(",");
			if (rlen == -1) 
			{
				if (rvn != null)
				{
					if ( ! rvn.getSubstringLen(sb,0))
					{
					SubValueList	svl;

						svl = rvn.getSubValueList();
						sb.append(rval);
						sb.append(".length()+1-");
						sb.append(svl.getOffset());
					}
				}
				else
				{
					sb.append(rval);
					sb.append(".length()");
				}
			}
			else
			{
				sb.append(rlen);
			}
			sb.append(")");
			sb.append(operator);
			sb.append("0");
			return true;
		}
	}
	else
	{
		return compareStd(sb,operator,alphabet); // std
	}
}

public
String
getCode()
{
	// Three forms: a boolean pass-through, operator code here, or getCodeObject for type-4 left
	// operands and for two object references.
	if (isBoolean())
	{
		return getCodeBoolean();
	}
	else
	if (left.getType() != 4 &&
		   (! left.isObjectReference() ||
			right == null ||
			! right.isObjectReference()))
	{
	StringBuffer	sb = new StringBuffer("(");
	boolean			not;
	Alphabet		alphabet = null;

		// The result is "(" plus an optional "!(" wrapper, the test itself and the matching
		// closers.
		not = (op & OP_NOT) == OP_NOT;
		if (pc != null) alphabet = pc.getProgramCollatingSeq();
		if (not)
		{
			sb.append("!(");
		}

		// With -cudc, the unsigned-display byte compare is tried first. It appends nothing when it
		// declines, so the switch below still starts from a clean "(" or "(!(".
		if (pc.getOption("-cudc") != null && isUDisplayCond(sb,alphabet)) 
		{
			sb.append(")");
			if (not) sb.append(")");
			return sb.toString();
		}

		// compare always returns true, so its result is not checked.
		switch(op & ~OP_NOT)
		{
		case OP_EQ:
			compare(sb,"==",alphabet);
			break;

		case OP_NE:
			compare(sb,"!=",alphabet);
			break;

		case OP_GE:
			compare(sb,">=",alphabet);
			break;

		case OP_LE:
			compare(sb,"<=",alphabet);
			break;

		case OP_GT:
			compare(sb,">",alphabet);
			break;

		case OP_LT:
			compare(sb,"<",alphabet);
			break;

		case OP_C_POSITIVE:
			// A single variable uses its own code; an expression with operators uses the full
			// expression code.
			if (left.firstVar == null || left.hasOperator)
			{
				sb.append(left.getCode());
			}
			else
			{
				sb.append(left.firstVar.getCode());
			}
			sb.append(".isPositive()");
			break;

		case OP_C_NEGATIVE:
			if (left.firstVar == null || left.hasOperator)
			{
				sb.append(left.getCode());
			}
			else
			{
				sb.append(left.firstVar.getCode());
			}
			sb.append(".isNegative()");
			break;

		case OP_C_ZERO:
			sb.append(left.getCode());
			sb.append(".signum()");
			sb.append("==");
			sb.append("0");
			break;

		case OP_C_NUMERIC:
			sb.append(left.firstVar.getCode());
			sb.append(".isNumeric()");
			break;

		case OP_C_ALPHABETIC:
			sb.append(left.firstVar.getCode());
			sb.append(".isAlphabetic()");
			break;

		case OP_C_ALPHABETIC_UPPER:
			sb.append(left.firstVar.getCode());
			sb.append(".isAlphabeticUpper()");
			break;

		case OP_C_ALPHABETIC_LOWER:
			sb.append(left.firstVar.getCode());
			sb.append(".isAlphabeticLower()");
			break;
			
		case OP_C_CLASS:
			sb.append(snc.getCode(left.firstVar));
			break;
			
		case OP_LIKE:
			sb.append(left.getCode());
			sb.append(".isLike(");
			sb.append(right.getCode());
			sb.append(",");
			sb.append(like.getCode());
			sb.append(")");
			break;
			
		case OP_HANDLE:
			// The left handle's id is compared with the code of the right's first variable.
			sb.append(left.firstVar.getCode());
			sb.append(".getId()==");
						sb.append(right.firstVar.getCode());
						break;

		default:
			throw new InternalErrorException("op="+op);
		}
		if (not)
		{
			sb.append(")");
		}
		sb.append(")");
		return sb.toString();
	}
	else
	{
		return getCodeObject();
	}
}

public
String
toString()
{
	// Used for messages such as error 43. The sides are joined with " & ", and the keyword word is
	// used when neither side exists.
	if (left != null) 
	{
		if (right != null)
		{
			return left.toString()+ " & " + right.toString();
		}
		else
		{
			return left.toString();
		}
	}
	else
	if (right != null)
	{
		return right.toString();
	}
	else
	{
		return keyWord.getWord();
	}
}

public
static
void
check(
	Verb			who,
	Expression		eleft,
	int				oper,
	Expression		eright)
throws GeneralErrorException
{
int			r;
Errors		error = who.error;

	// Only binary tests are checked. A void right, or a boolean right that is not an object
	// reference, is rejected.
	if (eright != null)
	{
		if (eright.isVoid())
		{
			throw new IllegalConditionException(who.keyWord,error);
		}
		else
		if (eright.getType() == 1 &&
			! eright.isObjectReference())
		{
			throw new IllegalConditionException(who.keyWord,error);
		}
		else
		if (eleft.isObjectReference() ^ eright.isObjectReference())
		{
			Token	vn;
			// When exactly one side is an object reference, a null token on either side takes the
			// other side's type: setNumericType for type 3, setNull for an object reference,
			// setStringType for a string.
			if ((vn = eleft.getAsToken()) != null && vn.isNull())
			{
				if (eright.getType() == 3)
				{
					eleft.setNumericType();
				}
				else
				if (eright.isObjectReference())
				{
					eleft.setNull();
				}
				else
				if (eright.isString())
				{
					eleft.setStringType();
				}
			}
			if ((vn = eright.getAsToken()) != null && vn.isNull())
			{
				if (eleft.getType() == 3)
				{
					eright.setNumericType();
				}
				else
				if (eleft.isObjectReference())
				{
					eright.setNull();
				}
				else
				if (eleft.isString())
				{
					eright.setStringType();
				}
			}
			if (eleft.getType() != eright.getType())
			{
			boolean	doCheck = true;
			// After that adjustment, types 3 and 5 may still be mixed; any other remaining
			// mismatch is illegal.
			switch (eleft.getType())
			{
			case 3:
			case 5:
				switch (eright.getType())
				{
				case 3:
				case 5:
					doCheck = false;
				default:
				}
			default:
			}
			if (doCheck)
			{
				throw new IllegalConditionException(who.keyWord,error);
			}
			}
		}
		// When one side is type 3 and the other type 2, the type-3 side is converted with
		// setStringType, and a nonzero result is reported as error 43 with that value.
		if (eleft.getType() != eright.getType())
		{
			if (eleft.getType() == 3)
			{
				if (eright.getType() == 2 &&
					(r = eleft.setStringType()) != 0)
				{
					error.print(43,
								r,
								who.keyWord,
								who.toString());
				}
			}
			else
			if (eleft.getType() == 2 &&
				eright.getType() == 3)
			{
				// LIKE with a type-2 left and a type-3 right is rejected rather than converted.
				if (oper == OP_LIKE)
				{
					throw new IllegalConditionException(who.keyWord,error);
				}
				if ((r = eright.setStringType()) != 0)
				{
					error.print(43,
								r,
								who.keyWord,
								who.toString());
				}
			}
		}
	}
}

public
void
check()
throws GeneralErrorException
{
	// Each operand is checked before the pair. The LIKE flags are checked against the first token
	// of the pattern.
	left.check();
	if (right != null)
	{
		right.check();
		check(this,left,op,right);
		if (op == OP_LIKE) like.check(right.getFirstToken());
	}
}

/**
 * @return Returns the left.
 */
public Expression getLeft() {
	return left;
}

/**
 * @return Returns the right.
 */
public Expression getRight() {
	return right;
}

/**
 * @return Returns the op.
 */
public int getOperator() {
	return op;
}

/**
 * @return Returns the isUnaryOp.
 */
public boolean isUnary() {
	return isUnaryOp;
}

/**
 * @return Returns the snc.
 */
public SpecialNamesClass getSpecialNamesClass() {
	return snc;
}
}
