/*
 * Parses a condition (the 601 token followed by FOUND, SQLWARNING, or SQLERROR) and then an action
 * (GOTO, PERFORM, CALL, or CONTINUE), optionally preceded by DO. The action is built as a Goto,
 * Perform or Call verb. getCode wraps that verb's code in a runtime test of SQLCA fields chosen by
 * the condition.
 */
package com.veltera.compiler;

public class SqlWhenever extends SqlStatement {
	private boolean notFound;
	/**
	 * Non-null only for SQLWARNING, which is how isWarning() tells the conditions apart.
	 */
	public final VariableName sqlwarn0;
	private Verb imperative;
	private boolean hasGoto=false;

	public SqlWhenever(ExecSql parent, Token tok, Block parentBlock, Pcc pcc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(parent, tok, parentBlock, pcc, tm, error);
		Token tok1;
		String s1;

		tok1 = getSqlToken();
		s1 = tok1.getWord().toUpperCase();
		// Token 601 must be followed by FOUND; any other word raises ExpectedFoundException.
		if ((tok1.getToknum() == 601)) {
			sqlwarn0 = null;
			tok1 = getSqlToken();
			s1 = tok1.getWord().toUpperCase();
			if (!"FOUND".equals(s1)) {
				throw new ExpectedFoundException(tok1, error, "FOUND");
			}
			notFound = true;
		} else if ("SQLWARNING".equals(s1)) {
			// A synthetic SQLWARN0 variable is created at the statement's position and checked
			// against pc.
			sqlwarn0 = new VariableName(new Token(10009, "SQLWARN0", tok.getFLN(), tok
					.getOffset(), tok.getFileName()));
			sqlwarn0.check(pc);
		} else if ("SQLERROR".equals(s1)) {
			sqlwarn0 = null;
		} else {
			sqlwarn0 = null;
			throw new UnexpectedTokenException(tok1, error);
		}
		tok1 = getSqlToken();
		s1 = tok1.getWord().toUpperCase();

		if ("DO".equals(s1)) {
			tok1 = getSqlToken();
			s1 = tok1.getWord().toUpperCase();
		}
		// The plain word GOTO is retagged as 505 so the next test handles it like the 505 token.
		if ("GOTO".equals(s1)) {
			tok1.setToknum(505);
		}
		if (tok1.getToknum() == 505) {
			hasGoto=true;
			imperative = new Goto(tok1, this.parent, this.pc, this.tm, this.error);
		} else if (tok1.getToknum() == 635) {
			imperative = new Perform(tok1, this.parent, this.pc, this.tm, this.error);
		} else if (tok1.getToknum() == 313) {
			imperative = new Call(tok1, this.parent, this.pc, this.tm, this.error);
		} else if (tok1.getToknum() == 372) {/* CONTINUE */
		} else {
			throw new UnexpectedTokenException(tok1, error);
		}
	}

	public void check() throws GeneralErrorException {
		if (imperative != null) {
			imperative.check();
		}
	}

	public boolean isWarning() {
		return sqlwarn0 != null;
	}

	public boolean isNotFound() {
		return notFound;
	}

	public boolean hasGoto() {
		return hasGoto;
	}

	public String getCode() {
		StringBuffer buff = new StringBuffer();

		buff.append(parent.getIndent());
		getCodeDebug(buff);
		// NOT FOUND fires on SQLCODE 100, SQLERROR on any negative code other than 100, and
		// SQLWARNING when SQLWARN0 equals "W" under the program collating sequence if one is set.
		if (imperative != null) {
			if (notFound) {
				// SQLCODE is read once into a local, so the comparison uses a single value.
				buff.append("{ final int $sqlCode = "+sqlcapfx+pc.sqlca.SQLCODE+".toint();");
				buff.append(eol);
				buff.append(parent.getIndent());
				buff.append("if ($sqlCode == Esql.getSqlcode100()) {");
			} else if (isWarning()) {
				buff.append("{ if ("+sqlcapfx+pc.sqlca.SQLWARN0+".compareTo(Factory.getStrLiteral(\"W\")");
				Alphabet al = null;
				if(pc != null) {
					al = pc.getProgramCollatingSeq();
				}
				// When the program sets a collating sequence, its declaration is passed as an
				// extra compareTo argument.
				if(al != null) {
					buff.append("," + al.getDeclUnivoqueName());
				}
				buff.append(")==0) {");
			} else {// error
				buff.append("{ final int $sqlCode = "+sqlcapfx+pc.sqlca.SQLCODE+".toint();");
				buff.append(eol);
				buff.append(parent.getIndent());
				buff.append("if ($sqlCode < 0 && $sqlCode != Esql.getSqlcode100()) {");
			}
			buff.append(eol);
			buff.append(imperative.getCode());
			buff.append(parent.getIndent());
			// Closes both the if block and the enclosing block opened at the start of the test.
			buff.append("} }");
			buff.append(eol);
		}
		getCodeDebugEnd(buff);
		return buff.toString();
	}
	
	public Verb getImperative() {
		return imperative;
	}
}
