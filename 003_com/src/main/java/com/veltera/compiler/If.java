/*
 * Parses an IF statement in the constructor: a full condition, an optional 786 token, then either
 * a NEXT SENTENCE form or a nested Block for the true branch, then an optional else part parsed
 * the same way, then an optional 432 terminator. check validates the condition. getCode emits a
 * Java if/else, using a NextSentence object or an empty commented block wherever NEXT SENTENCE was
 * written.
 */
package com.veltera.compiler;

public class If extends Verb implements CobolToken, ErrorsNumbers {

	Condition cond;
	boolean hasElse;
	Block ifBlock;
	Block elseBlock;
	/**
	 * Created only when a NEXT SENTENCE branch was seen and 432 closes the statement; the same
	 * object serves either branch.
	 */
	NextSentence ns;
	
	public If(Token keyWord, Block parent, Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		Token tk = null;
		Token nextTk = null;
		cond = new Condition(this.keyWord, this.parent, pc, tm, error);
		// A partial condition raises IllegalConditionException at the IF keyword.
		if (!cond.isFullCondition()) {
			throw new IllegalConditionException (this.keyWord, error);
		}
		tk = tm.getToken();
		if (tk.getToknum() == 786) {
			tk = tm.getToken();
		}
		if (tk.getToknum() == 592) {
			nextTk = tk;
			tk = tm.getToken();
			if (tk.getToknum() != 711) {
				throw new ExpectedFoundException (tk, error, "SENTENCE");
			}
			tk = tm.getToken();
			// After NEXT SENTENCE only a period, an else token or 432 may follow; it is pushed
			// back for the checks below.
			if (tk.getToknum() != 10006 && tk.getToknum() != 416 && 
				tk.getToknum() != 619 && tk.getToknum() != 432) {
					throw new ExpectedFoundException (tk, error, "ELSE|.");
			} else {
				tm.ungetToken();
			}
		} else {
			tm.ungetToken();
			// The nested block is one nesting level deeper than the enclosing block.
			ifBlock = new Block(this.parent, this.parent.parent, this, pc,
					tm, error, this.parent.nesting + 1);
		}

		tk = tm.getToken();
		if (tk.getToknum() == 416 || tk.getToknum() == 619) {
			hasElse = true;
			tk = tm.getToken();
			if (tk.getToknum() == 592) {
				nextTk = tk;
				tk = tm.getToken();
				if (tk.getToknum() != 711) {
					throw new ExpectedFoundException (tk, error, "SENTENCE");
				}
				tk = tm.getToken();
				// This token is not pushed back; the terminator check below uses it directly.
				if (tk.getToknum() != 10006 && tk.getToknum() != 416 && 
						tk.getToknum() != 619 && tk.getToknum() != 432) {
						throw new ExpectedFoundException (tk, error, "ELSE|.");
				}
			} else {
				tm.ungetToken();
				elseBlock = new Block(this.parent, this.parent.parent, this, pc,
						tm, error, this.parent.nesting + 1);
				tk = tm.getToken();
			}
		}
		// A missing 432 gets warning 154 unless the statement ended at a period or an else token,
		// and the token is pushed back for the enclosing block.
		if (tk.getToknum() != 432) {
			if (tk.getToknum() != 10006 && tk.getToknum() != 416 && tk.getToknum() != 619) {
				error.print(154, 3, tk, "END-IF");
			}
			tm.ungetToken();
		} else if (nextTk != null) {
			ns = new NextSentence(nextTk, parent, pc, tm, error);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.veltera.compiler.Verb#check()
	 */
	public void check() throws GeneralErrorException {
		cond.check();
	}

	public String getCode() {
		StringBuffer p = new StringBuffer();
		
		p.append(parent.getIndent());
		getCodeDebug(p);
		
		p.append("if (");
		p.append(cond.getCode());
		p.append(")");
		
		if (ifBlock != null) {
			p.append(ifBlock.getCode());
		} else if (ns != null) {
			p.append("{");
			p.append(ns.getCode());
			p.append("}");
		} else {
			// NEXT SENTENCE without a closing 432 has no NextSentence object, so an empty braced
			// block is emitted.
			p.append
			("{ // NEXT SENTENCE" + eol +
					parent.getIndent() + "}");
		}
		if (hasElse) {
			if (elseBlock != null) {
				p.append(" else ");
				p.append(elseBlock.getCode());
			} else if (ns != null) {
				p.append(" else {" + ns.getCode());
				p.append("}");
			} else {
				p.append(" else { // NEXT SENTENCE" + eol +
						parent.getIndent() + "}");
			}
		}
		p.append(eol);
		getCodeDebugEnd(p);
		return p.toString();
	}

	public Block getIfBlock() {
		return ifBlock;
	}
	
	public Block getElseBlock() {
		return elseBlock;
	}
	
	public Condition getCondition() {
		return cond;
	}
	
	public NextSentence getNextSentence() {
		return ns;
	}
	
	public boolean hasElse() {
		return hasElse;
	}
	
}
