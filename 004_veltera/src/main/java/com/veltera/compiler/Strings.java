/*
 * Parses a STRING statement and generates the Java call that performs it. The constructor reads
 * the tokens in order: groups of source operands, each group closed by one delimiter record, then
 * the destination, an optional pointer, optional overflow and not-overflow blocks, and an optional
 * end token. Each group is added to src together with its Delim in delimiters, so index i of one
 * list matches index i of the other. getCode emits destination.string(...), or stringByte(...),
 * and gets its arguments from getSourceCode, which flattens the groups into three parallel arrays.
 * hasNational is set while operands are parsed and later selects the method name and whether a
 * source is copied.
 */
package com.veltera.compiler;

import java.util.Enumeration;
import java.util.Vector;

/**
 * STRING verb.
 * 
 */

public class Strings extends Verb
	implements CobolToken, com.veltera.compiler.ErrorsNumbers {
    /**
     * One delimiter spec for a source group; getSourceCode checks delimSize first, then delimTk,
     * then falls back to delimVn, so only one of them is used.
     */
    public static class Delim {
	public Token delimTk;
	public VariableName delimVn;
	public boolean isTrailing;
	public boolean delimSize;
    }
    private VariableName destination = null;
    private VariableName pointer = null;
    /**
     * Each element is a Vector of Token literals and VariableName operands; it shares its index
     * with the Delim in delimiters.
     */
    private Vector<Vector> src = new Vector<>();
    private Vector<Delim> delimiters = new Vector<>();
    private Block overflowBlock;
    private Block notOverflowBlock;
    private boolean destNational = false;
    /**
     * Becomes true once any source, delimiter variable or the destination is national or PIC G,
     * and stays true.
     */
    private boolean hasNational = false;

    public Strings(Token tk, Block blk, Pcc p, TokenManager t, Errors e)
	throws 
		   GeneralErrorException, EndOfProgramException {
	super(tk, blk, p, t, e);
	allowAllLitGen = false;

	Token id = tm.getToken();
	Vector srcItem = new Vector();
	while (true) {
	    int i;
	    // Collects consecutive operands: tokens 10001, variable references (token 10009), and
	    // figurative zero turned into the literal '0'; i counts them, and the first other token
	    // stays in id.
	    for (i = 0; ; ++i) {
		if (id.getToknum() == 10001) {
		    srcItem.addElement(id);
		} else if (id.getToknum() == 10009) {
		    // The first token of the reference is pushed back so VariableName.get parses the whole
		    // reference from its start.
		    tm.ungetToken();
		    VariableName vn = VariableName.get(tm, error, pc);
		    if (!vn.isUsageDisplay()) {
			// A non-display source is only reported, and parsing continues; a non-display
			// delimiter variable below throws instead.
			error.print(288, 3, id, id.getWord());
		    }
		    setHasNational(vn);
		    srcItem.addElement(vn);
		} else if (id.isFigurativeZero()) {
		    srcItem.addElement(cloneToken(id, 10001, "'0'"));
		} else {
		    break;
		}
		id = tm.getToken();
	    }
	    // A group with no operands before a non-operand token is a syntax error.
	    if (i == 0) {
		throw new UnexpectedTokenException(id, error);
	    }
	    Delim delim = new Delim();
	    // Without token 399 the group gets an implicit size delimiter, and id is not consumed; it
	    // is tested against 545 below.
	    if (id.getToknum() != 399) {
		src.addElement(srcItem);
		delim.delimSize = true;
		delimiters.addElement(delim);
	    } else {
		id = tm.getToken();
		if (id.getToknum() == 312) {
		    id = tm.getToken();
		}
		if (id.getToknum() == 779) {
		    delim.isTrailing = true;
		    id = tm.getToken();
		}
		switch (id.getToknum()) {
		// Falls through into case 10001 after turning figurative zero into '0'. A trailing literal
		// longer than 3 characters is rejected, so the word "'0'" (length 3, quotes included)
		// passes.
		case 10002:
		    if (id.isFigurativeZero()) {
			id = cloneToken(id, 10001, "'0'");
		    }
		case 10001:
		    src.addElement(srcItem);
		    if (delim.isTrailing && id.getWord().length() > 3) {
			throw new GeneralErrorException(69, 4, id, id
				.getWord(), error);
		    }
		    delim.delimTk = id;
		    delimiters.addElement(delim);
		    break;
		case 10009: {
		    tm.ungetToken();
		    VariableName vn = VariableName.get(tm, error, pc);
		    if (!vn.isUsageDisplay()) {
			throw new GeneralErrorException(68, 4, id, id
				.getWord(), error);
		    }
		    // A trailing delimiter variable must have a length of at most 1.
		    if (delim.isTrailing && vn.getVariableLength() > 1) {
			throw new GeneralErrorException(69, 4, vn
				.getNameToken(), vn.getName(), error);
		    }
		    setHasNational(vn);
		    src.addElement(srcItem);
		    delim.delimVn = vn;
		    delimiters.addElement(delim);
		    break;
		}
		// Token 731 gives a size delimiter and cannot be combined with the trailing flag.
		case 731:
		    if (delim.isTrailing) {
			throw new UnexpectedTokenException(id, error);
		    }
		    src.addElement(srcItem);
		    delim.delimSize = true;
		    delimiters.addElement(delim);
		    break;
		default:
		    throw new UnexpectedTokenException(id, error);
		}
		// Moves past the delimiter so id is the token after the group.
		id = tm.getToken();
	    }
	    // The finished group is already stored in src, so the next group needs a fresh vector.
	    srcItem = new Vector();

	    /* The destination token ends the source list, anything else starts a new source group. */
	    if (id.getToknum() == 545) {
		break;
	    }
	}

	// The 545 token has been consumed by the loop, so the next token must start the destination
	// reference.
	id = tm.getToken();
	if (id.getToknum() != 10009) {
	    throw new GeneralErrorException(17, 4, id, id.getWord(), error);
	}
	tm.ungetToken();
	destination = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
	// The destination must be display and not edited; a justified destination is accepted only
	// when option -ca or -cm is set.
	if (!destination.isUsageDisplay()
	    || (destination.getVarDecl().isEdited())
	    || (destination.getVarDecl().isJustified()
		 && pc.getOption("-ca")==null && pc.getOption("-cm")==null)) {
	    throw new GeneralErrorException(68, 4, id, id.getWord(), error);
	}
	setHasNational(destination);
	destNational = destination.getVarDecl().isNational;

	id = tm.getToken();
	// Token 816 is allowed only directly before 641; if anything else follows it, 'POINTER' is
	// reported as expected.
	if (id.getToknum() == 816) {
	    id = tm.getToken();
	    if (id.getToknum() != 641) {
		throw new ExpectedFoundException(id, error, "'POINTER'");
	    }
	}
	if (id.getToknum() == 641) {
	    id = tm.getToken();
	    if (id.getToknum() != 10009) {
		throw new GeneralErrorException(17, 4, id, id.getWord(), error);
	    }
	    tm.ungetToken();
	    pointer = VariableName.get(tm, error, pc,
		    new GetVarOpts(this, 1));
	    // The pointer variable must be declared as an integer (error 46 otherwise).
	    if (!pointer.getVarDecl().isInteger()) {
		throw new GeneralErrorException(46, 4, id, id.getWord(), error);
	    }
	    id = tm.getToken();
	}

	if (id.getToknum() == 601 || id.getToknum() == 616
		|| id.getToknum() == 627) { // NOT?, ON?, OVERFLOW
	    boolean notFlag = false;
	    boolean onFlag = false;
	    if (id.getToknum() == 601) { // NOT
		notFlag = true;
		id = tm.getToken();
	    }
	    if (id.getToknum() == 616) { // ON
		onFlag = true;
		id = tm.getToken();
	    }
	    if (id.getToknum() == 627) { // OVERFLOW
		if (notFlag) {
		    // The last argument (10 or 9) tells the new Block which overflow phrase it belongs to.
		    notOverflowBlock = new Block(parent, parent.parent, this, pc, tm,
			    error, parent.nesting + 1, 10);
		} else {
		    overflowBlock = new Block(parent, parent.parent, this, pc, tm,
			    error, parent.nesting + 1, 9);
		}

		id = tm.getToken();
		// After an OVERFLOW block, an optional NOT [ON] OVERFLOW phrase supplies the other block.
		if (!notFlag && id.getToknum() == 601) { // NOT ??
		    id = tm.getToken();
		    if (id.getToknum() == 616) { // N(ON)?
			id = tm.getToken();
		    }
		    if (id.getToknum() == 627) { // N(OVERFLOW)?
			notOverflowBlock = new Block(parent, parent.parent, this, pc,
				tm, error, parent.nesting + 1);
		    }
		} else {
		    // The token after the block is not NOT, so it is returned to the stream.
		    tm.ungetToken();
		}
	    } else {
		// No OVERFLOW followed, so every token read here is pushed back: the current one, plus NOT
		// and ON when they were consumed.
		tm.ungetToken();
		if (notFlag) {
		    tm.ungetToken();
		}
		if (onFlag) {
		    tm.ungetToken();
		}
	    }
	} else {
	    tm.ungetToken();
	}

	id = tm.getToken();
	// Token 450 ends the statement explicitly; any other token belongs to the next statement and
	// is pushed back.
	if (id.getToknum() == 450) {
	    endStmt = true;
	} else {
	    tm.ungetToken();
	}
    }
    public void check() throws GeneralErrorException {
    }
    /**
     * Returns a copy of t with a new token number and word that keeps its ALL flag; used to turn
     * figurative zero into the literal '0'.
     */
    static Token cloneToken(Token t, int num, String word) {
	Token ret = new Token(t);
	ret.setToknum( num);
	ret.setWord(word);
	ret.setAll(t.isAll());
	return ret;
    }

    /**
     * The call's result becomes the if condition: the overflow block runs when it is true, and
     * with only a not-overflow block the condition is negated.
     */
    public String getCode() {
	StringBuffer b = new StringBuffer();
	b.append(parent.getIndent());
	getCodeDebug(b);
	if (overflowBlock != null) {
	    b.append("if(");
	} else if (notOverflowBlock != null) {
	    b.append("if(!");
	}
	b.append(destination.getCode());
	b.append(".string");
	// The Byte variant is chosen only when option -b is set and no operand is national.
	if (!hasNational && pc.getOption("-b")!=null) {
	    b.append("Byte");
	}
	b.append("(");
	b.append(getSourceCode());
	if (pointer != null) {
	    b.append("," + pointer.getCode());
	} else {
	    b.append(",null");
	}
	b.append(",");
	// Appends true or false, depending on whether option -cudc is set.
	b.append(pc.getOption("-cudc")!=null);
	b.append(")");
	if (overflowBlock != null || notOverflowBlock != null) {
	    b.append(")");
	    if (overflowBlock != null) {
		b.append(overflowBlock.getCode());
		// With both blocks present, the not-overflow block becomes the else branch.
		if (notOverflowBlock != null) {
		    b.append(" else ");
		    b.append(notOverflowBlock.getCode());
		}
	    } else if (notOverflowBlock != null) {
		b.append(notOverflowBlock.getCode());
	    }
	} else {
	    b.append(";");
	}
	b.append(eol);

	getCodeDebugEnd(b);
	return b.toString();
    }

    /**
     * Repeats the group's delimiter for each of its sources. For example, groups (A, B by size)
     * and (C by ',') give {A,B,C}, {null,null,','} and {false,false,false}, joined by commas.
     */
    private String getSourceCode() {
	StringBuffer sb1 = new StringBuffer();
	StringBuffer sb2 = new StringBuffer();
	StringBuffer sb3 = new StringBuffer();

	sb1.append("new CobolVar[] {");
	sb2.append("new CobolVar[] {");
	sb3.append("new boolean[] {");

	Enumeration iterSrc = src.elements();
	Enumeration iterDel = delimiters.elements();
	while (iterSrc.hasMoreElements()) {

	    Enumeration iterSi = ((Vector) iterSrc.nextElement()).elements();
	    Delim d = (Delim) iterDel.nextElement();

	    while (iterSi.hasMoreElements()) {
		Object o = iterSi.nextElement();
		if (o instanceof Token) {
		    Token t = (Token) o;
            // With a national destination, a high-value literal is changed in place to a non-ALL
            // national literal, so the stored token itself is modified.
            if (destNational && t.isFigurativeHighValue()) {
                t.setAll(false);
                t.setNational( true);
		    }
		    sb1.append(getCodeLiteral((Token) o));
		} else {
		    VariableName vn = (VariableName) o;
		    sb1.append(vn.getCode());
		    // When the source is the destination's own declaration (not any-length, byte mode, no
		    // national operands), it is passed as .copy().
		    if (!hasNational && vn.getVarDecl() == destination.getVarDecl()
			&& !vn.getVarDecl().isAnyLength() && pc.getOption("-b")!=null) {
			sb1.append(".copy()");
		    }
		}
		if (d.delimSize) {
		    sb2.append("null");
		} else if (d.delimTk != null) {
		    Token t = d.delimTk;
            if (destNational && t.isFigurativeHighValue()) {
                t.setAll(false);
                t.setNational( true);
		    }
		    sb2.append(getCodeLiteral(d.delimTk));
		} else {
		    sb2.append(d.delimVn.getCode());
		}
		sb3.append(d.isTrailing);
		// A separator goes after every entry except the last entry of the last group.
		if (iterSi.hasMoreElements() || iterSrc.hasMoreElements()) {
		    sb1.append(",");
		    sb2.append(",");
		    sb3.append(",");
		}
	    }
	}
	sb1.append(" }");
	sb2.append(" }");
	sb3.append(" }");
	return sb1.append(",").append(sb2).append(",").append(sb3).toString();
    }

    /**
     * Returns the internal vector itself; callers see and can change the parsed groups.
     */
    public Vector<Vector> getSources() {
	return src;
    }
    public Vector<Delim> getDelimiters() {
	return delimiters;
    }
    public Block getOverflowBlock() {
	return overflowBlock;
    }
    public Block getNotOverflowBlock() {
	return notOverflowBlock;
    }
    public VariableName getDestination() {
	return destination;
    }
    public VariableName getPointer() {
	return pointer;
    }
    private void setHasNational(VariableName vn) {
        if (!hasNational) {
            VariableDeclaration vd = vn.getVarDecl(); 
            // A missing declaration counts as not national.
            hasNational =  vd != null && (vd.isNational() || vd.isPicG());
        }
    }
}
