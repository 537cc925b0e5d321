/*
 * Parses an embedded-SQL WHENEVER clause and produces the Java guard that runs its action. The
 * constructor reads the condition, which is NOT FOUND, SQLWARNING or SQLERROR. It then reads an
 * optional DO and a GO/GOTO, PERFORM, CALL or CONTINUE. Every action except CONTINUE builds an
 * imperative Verb, and check() and getCode() delegate to it. getCode() wraps that verb's code in a
 * test on SQLCODE or SQLWARN0, chosen from the condition flags, and emits no guard for CONTINUE.
 */
package com.veltera.compiler;

public class SqlWhenever extends SqlStatement {
	private boolean notFound;
	/**
	 * Non-null only for SQLWARNING, where it names the SQLWARN0 item; isWarning() depends on every
	 * other branch setting it to null.
	 */
	public final VariableName sqlwarn0;
	
	private Verb imperative;
	private boolean hasGoto = false;
	
	public SqlWhenever(ExecSql ec,
			Token keyWord,Block parent,Pcc pc,TokenManager tm,Errors error)
				throws GeneralErrorException, EndOfProgramException {
		super(ec,keyWord,parent,pc,tm,error);
		Token tok = getSqlToken();
		String word = tok.getWord().toUpperCase();
		// NOT is detected by token number, and the only word accepted after it is FOUND; anything
		// else raises an expected-FOUND error.
		if (tok.getToknum()==595/*NOT*/) {
			sqlwarn0 = null;
			tok = getSqlToken();
			if (!"FOUND".equals(tok.getWord().toUpperCase()))
				throw new ExpectedFoundException (tok,error,"FOUND");
			notFound = true;
		}
		else if ("SQLWARNING".equals(word)) {
			// Builds an identifier token for SQLWARN0 at the position and file of the WHENEVER
			// keyword, then checks it against pc.
			sqlwarn0 = new VariableName(new Token(10009,"SQLWARN0",
					keyWord.getFLN(),keyWord.getOffset(),keyWord.getFileName()));
			sqlwarn0.check(pc);
		} else if ("SQLERROR".equals(word)) {
			sqlwarn0 = null;
		} else {
			sqlwarn0 = null;
        	throw new UnexpectedTokenException (tok,error);
		}
		tok = getSqlToken();
        if ("DO".equals(tok.getWord().toUpperCase())) {
        	tok = getSqlToken();
        }
        // GOTO written as one word is retagged with the GO token number, so one Goto parser
        // handles both spellings.
        if ("GOTO".equals(tok.getWord().toUpperCase()))
        	tok.setToknum(501/*GO*/);
        if (tok.getToknum()==501/*GO*/) {
        	hasGoto = true;
    		imperative = new Goto (tok,parent,pc,tm,error);
        } else if (tok.getToknum()==629/*PERFORM*/) {
    		imperative = new Perform (tok,parent,pc,tm,error);
        } else if (tok.getToknum()==312/*CALL*/) {
    		imperative = new Call (tok,parent,pc,tm,error);
        } else if (tok.getToknum()!=371/*CONTINUE*/) {
        	throw new UnexpectedTokenException (tok,error);
        }
	}
	
	public void check() throws GeneralErrorException {
		if (imperative!=null)
			imperative.check();
	}
	
	public boolean isWarning() {
		return sqlwarn0!=null;
	}
	
	public boolean isNotFound() {
		return notFound;
	}
	
	public boolean hasGoto() {
		return hasGoto;
	}
	
	public String getCode() {
		StringBuffer temp = new StringBuffer();
        temp.append(parent.getIndent());
        getCodeDebug(temp);
        if (imperative!=null) {
        	// Each branch opens a block and an if, and the shared tail closes both with the two
        	// braces.
        	if (notFound) {
        		temp.append("{ final int $sqlCode = SQLCODE.toint();");
        		temp.append(eol);
        		temp.append(parent.getIndent());
        		temp.append("if ($sqlCode == Esql.getSqlcode100()) {");
        	} else if (isWarning()) {
        		// SQLWARN0 is compared with the literal W, and the program collating sequence is
        		// passed as an extra argument only when one is declared.
        		temp.append("{ if (SQLWARN0.compareTo(Factory.getStrLiteral(\"W\")");
 		        Alphabet alphabet=null;
				if (pc!=null) 
 		    		alphabet = pc.getProgramCollatingSeq();
 		    	if (alphabet!=null)
 		    		temp.append(","+alphabet.getDeclUnivoqueName());
        		temp.append(")==0) {");
        	} else {
        		temp.append("{ final int $sqlCode = SQLCODE.toint();");
        		temp.append(eol);
        		temp.append(parent.getIndent());
        		// SQLERROR means any negative code other than "not found", so warnings and NOT FOUND
        		// conditions do not also trigger error handlers.
        		temp.append("if ($sqlCode < 0 && $sqlCode != Esql.getSqlcode100()) {");
        	}
        	temp.append(eol);
        	temp.append(imperative.getCode());
        	temp.append(parent.getIndent());
        	temp.append("} }");
        	temp.append(eol);
        }
        getCodeDebugEnd(temp);
        return temp.toString();
	}
	
	public Verb getImperative() {
		return imperative;
	}
}
