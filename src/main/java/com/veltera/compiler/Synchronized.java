/*
 * Parses a synchronized block: an optional 616 token followed by a lock variable, then a nested
 * Block, then a required END-SYNCHRONIZED token. getCode emits a Java synchronized statement whose
 * body is the block's code.
 */
package com.veltera.compiler;

/**
 * Handles the SYNCHRONIZED statement.
 */

public class Synchronized extends Verb implements CobolToken, ErrorsNumbers {

	private Block syncBlock;
	private VariableName syncVar; 

	public Synchronized(Token kWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		
		super(kWord, parent, pc, tm, error);
		Token t;

		t = tm.getToken();
		if (t.getToknum() == 616) {
			syncVar = VariableName.getAny(tm, error, pc);
			if (syncVar != null) {
				// ok
			} else {
				// getAny returned no variable, so the next token is reported as unexpected.
				t = tm.getToken();
				throw new UnexpectedTokenException(t, error);
			}
		} else {			
			tm.ungetToken();
		}
		
		// The nested block sits one nesting level deeper than the parent; the token after it must
		// close the statement.
		syncBlock = new Block(parent, parent.parent, this, pc, tm, error,
				parent.nesting + 1);
		t = tm.getToken();
		if (t.getToknum() != 452) {
			throw new ExpectedFoundException(t, error,
					"'END-SYNCHRONIZED'");
		}
	}

	@Override
	public void check() throws GeneralErrorException {
        return;
    }
	
	@Override
	public String getCode() {
		
		StringBuffer out = new StringBuffer();
		
		out.append(parent.getIndent());
		out.append("synchronized (");
		if (syncVar!=null){
			out.append(syncVar.getCode());
		} else {
			// Without a lock variable the statement locks on this; inside a nested program, the
			// root class's qualified this is used, so the lock is the root's instance.
			Pcc pcRoot = pc.getRoot();
			if (pcRoot != pc) {
				out.append(pcRoot.getFullClassName() + ".");
			}
			out.append("this");
		}
		out.append(")");
		
		out.append(syncBlock.getCode());
		return out.toString();
		
	}

}
