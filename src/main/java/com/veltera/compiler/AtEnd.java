/*
 * Parses the clauses that follow a verb v and wraps that verb's generated code in a try/catch on
 * AtEndException. getCodeBefore opens the try, the owning verb's code comes next, and getCode
 * closes it. getCode puts the negated block inside the try and the other block in the catch, after
 * Use.putFileStatus writes the file status of sel.
 */
package com.veltera.compiler;

import com.veltera.io.AtEndException;

public class AtEnd extends Verb implements CobolToken, ErrorsNumbers {
	private Select sel;
	private BlockException atEndBlock;
	private Block notAtEndBlock; 
	public AtEnd(Token tok, Select sel, Block parent, Verb v, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(tok, parent, pc, tm, error);
		boolean notTok = false;
		this.sel = sel;
		Token t = this.tm.getToken();
		// 601 selects the negated form; an optional 284 may come before the required END token
		// 424.
		if (t.getToknum() == 601) {
			notTok = true;
			t = this.tm.getToken();
			if(t.getToknum() == 284)
				t= this.tm.getToken();
		}
		if(t.getToknum() == 284)
			t= this.tm.getToken();	
		if(t.getToknum() != 424)
			throw new ExpectedFoundException(t, this.error,"END");
		// The negated form builds a plain Block and the other form a BlockException that catches
		// AtEndException; both are nested one level deeper than parent.
		if (notTok)
			notAtEndBlock = new Block(this.parent, this.parent.parent, v, pc, tm, error, this.parent.nesting + 1, 6);
		else
			atEndBlock = new BlockException(
					this.parent, this.parent.parent, v, pc, tm, error, this.parent.nesting + 1, MyClass.getInstance(AtEndException.class), 5);
		Token tt;
		tt = this.tm.getToken();
		// A negated clause may follow a positive one, so both blocks can end up set; after a
		// negated clause nothing more is read.
		if(!notTok && tt.getToknum() == 601)	{
			tt = this.tm.getToken();
			if(tt.getToknum() == 284)
				tt = this.tm.getToken();
			if(tt.getToknum() != 424)
				throw new ExpectedFoundException(tt, this.error,"END");
			notAtEndBlock = new Block(this.parent, this.parent.parent, v, pc, tm, error, this.parent.nesting + 1);
		} else
			this.tm.ungetToken();
	}
	public void check() throws GeneralErrorException {
	}
	boolean hasBlocks() {
		return atEndBlock != null || notAtEndBlock != null;
	}

	public String getCodeBefore() {
		StringBuffer ris = new StringBuffer();
		// With neither block set, no try is opened, and getCode emits nothing either, so the
		// braces stay balanced.
		if (atEndBlock != null || notAtEndBlock != null) {
			ris.append("try {");
			ris.append(this.eol);
			ris.append(this.parent.getIndent());
		}			
		return ris.toString();
	}
	
	public String getCode() {
		StringBuffer ris = new StringBuffer();
		if (atEndBlock != null || notAtEndBlock != null) {
			if (notAtEndBlock != null) {
				// The negated block sits inside the try after the verb's own code, so it runs only
				// when no AtEndException is thrown.
				ris.append(notAtEndBlock.getCode());
			}
			ris.append(this.eol);
			ris.append(this.parent.getIndent());
			ris.append("} catch (AtEndException ");
			ris.append(this.parent.getExceptName());
			ris.append(") {");		
			Use.putFileStatus(ris, sel, this.parent.getIndent());
			ris.append(this.eol);
			if (atEndBlock != null) {
				ris.append(this.parent.getIndent());
				ris.append(atEndBlock.getCode());
			}
			ris.append(this.parent.getIndent());
			ris.append("}");
		}
		return ris.toString();
	}

	/**
	 * @return Returns the atEndBlock.
	 */
	public Block getAtEndBlock() {
		return atEndBlock;
	}
	/**
	 * @return Returns the notAtEndBlock.
	 */
	public Block getNotAtEndBlock() {
		return notAtEndBlock;
	}
}
