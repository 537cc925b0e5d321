/*
 * Parses a RETURN on a sort file and generates the Java call that fetches its next record. The
 * constructor reads the file name, an optional INTO target and an optional at-end part, handing
 * the last to atEnd(), which rereads the tokens pushed back for it. getCode wraps the call with
 * the AtEnd code and applies the -cv and -xosrt options.
 */
package com.veltera.compiler;

/**
 * Class that manages RETURN statements.
 */
public class Return extends Verb implements CobolToken, ErrorsNumbers {
    Select sel;
    AtEnd atEnd;
    VariableName into;    

    /**
     * Constructor.
     */
    public Return(Token keyWord, Block block, Pcc pc, TokenManager tm, Errors errors)
	throws GeneralErrorException, EndOfProgramException {
	super(keyWord, block, pc, tm, errors);

	Token token;

	// eat the select file name
	if ((token=this.tm.getToken()).getToknum() != 10009)
	    throw new GeneralErrorException(24,4, keyWord,token.getWord(),error);

	// The name must resolve to a Select (error 53) that is a sort file (error 104).
	sel = pc.getSelect(token.getWord());

	if (sel == null)
	    throw new GeneralErrorException(53, 4, keyWord, token.getWord(), error);
	if (!sel.isSort())
	    throw new GeneralErrorException(104, 4, token, sel.fileName.getWord(), error);

	// Token 669 is an optional filler; token 541 introduces the INTO variable, which must start
	// with a 10009 name.
	token = tm.getToken();
	if (token.getToknum() == 669)
	    token = tm.getToken();

	if (token.getToknum() == 541) {
	    if ((token=this.tm.getToken()).getToknum() != 10009)
		throw new GeneralErrorException(24,4,keyWord,
						token.getWord(),error);
	    tm.ungetToken();
	    into = VariableName.get(tm, errors, pc,
			new GetVarOpts(this, 1));
	    token = tm.getToken();
	}
	// Token 597 counts only when followed by 284 or 421, and both are pushed back so atEnd() sees
	// the same start; without either, the lookahead is pushed back.
	if (token.getToknum() == 597) {
	    token = tm.getToken();
	    if (token.getToknum() == 284 || token.getToknum() == 421) {
		tm.ungetToken();
		tm.ungetToken();
		atEnd();
	    } else {
		throw new UnexpectedTokenException(token,errors);
	    }
	} else if (token.getToknum() == 284 || token.getToknum() == 421) {
	    tm.ungetToken();
	    atEnd();
	} else
	    tm.ungetToken();

	// A trailing 442 is consumed; any other token is left for the caller.
	if ((token=tm.getToken()).getToknum() != 442)
	    tm.ungetToken();
    }

    /**
     * Repeats the lookahead test and builds AtEnd from the pushed-back tokens, which AtEnd reads
     * itself.
     */
    void atEnd() throws GeneralErrorException, EndOfProgramException {
	Token token;
	if ((token=tm.getToken()).getToknum() == 597) {
	    token = tm.getToken();
	    if (token.getToknum() == 284 || token.getToknum() == 421) {
		tm.ungetToken();
		tm.ungetToken();
		atEnd = new AtEnd(keyWord,sel,parent,this,pc,tm,error);
	    } else {
		throw new UnexpectedTokenException(token,error);
	    }
	} else if (token.getToknum() == 284 || token.getToknum() == 421) {
	    tm.ungetToken();
	    atEnd = new AtEnd(keyWord,sel,parent,this,pc,tm,error);
	} else
	    tm.ungetToken();
    }

    public void check() throws GeneralErrorException {
    }

    public String getCode() {
	StringBuffer s=new StringBuffer();
	s.append(parent.getIndent());
	getCodeDebug(s);
	if (atEnd != null)
	   s.append(atEnd.getCodeBefore());
	 // With -cv, a SORT-RETURN value of 16 throws SortAbort before the record is fetched.
	 if (tm.getOptionList().getOption("-cv") != null) {
	     s.append("if (" + getLocalVar("SORT-RETURN") + ".toint()==16) throw new SortAbort();").append(eol);
	     s.append(parent.getIndent());
	 }
	s.append(sel.getName());
	// Without -xosrt the call is returnRecord, with it returnSort; a missing INTO passes null.
	if (tm.getOptionList().getOption("-xosrt") == null)
	    s.append(".returnRecord(");
	else
	    s.append(".returnSort(");
	if (into != null)
	    s.append(into.getCode());
	else
	    s.append("null");
	s.append(");");
	if (atEnd != null)
	    s.append(atEnd.getCode());
	s.append(eol);
	getCodeDebugEnd(s);
	return s.toString();
    }

    /**
     * Get INTO variable.
     */
    public VariableName getInto() {
	return into;
    }

    /**
     * Get AT END information.
     */
    public AtEnd getAtEnd() {
	return atEnd;
    }

    /**
     * Get SELECT name.
     */
    public Select getSelect() {
	return sel;
    }
}
