package com.veltera.compiler;

/**
 * Verb to create the java "if" statement.
 * 
 *
 */
public class If extends Verb implements CobolToken,ErrorsNumbers {
	Condition cond;
	boolean hasElse;
	Block ifBlock;
	Block elseBlock;
	NextSentence ns;
		
	/**
	 * Initialize the creation of the "IF" verb. Call it when it's found the
	 * code "IF".
	 * 
	 * @param t the token of the word "IF"
	 * @param block the parent code block
	 * @param ppc the reference to the parent pcc object
	 * @param tm the token manager to use
	 * @param err the error manager to use
	 * 
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException 
	 */
	public If(Token t,Block block,Pcc ppc,TokenManager tm,Errors err) throws GeneralErrorException, EndOfProgramException {
		super(t,block,ppc,tm,err);
		
		Token end=null,tNS=null;
		
		// read the condition for the test and check is valid
		cond = new Condition(keyWord,parent,pc,tm,error);
		// IF needs a complete condition; a partial one (e.g. with a missing operand) is fatal.
		if (!cond.isFullCondition()) {
			throw new IllegalConditionException(keyWord,error);
		}
		
		// look for THEN or directly that IF now begin a new block
		if ((end=tm.getToken()).getToknum()==765) {
			// get now the next token and check if it's correct
			end=tm.getToken();
		}
		
		if (end.getToknum()==598) {
			tNS = end; // token for NEXT SENTENCE
			// NEXT (598) must be followed by SENTENCE (717), and only a dot, ELSE/OTHERWISE
			// (419/625) or END-IF (435) may follow. That token is pushed back.
			if((end=tm.getToken()).getToknum()!=717) {
				throw new ExpectedFoundException(end,error,"SENTENCE");
			}
			
			// check for the next if sentence to terminate
			end=tm.getToken();
			switch(end.getToknum()) {
			case 10006:
			case 419:
			case 625:
			case 435:
				// does nothing (ungetToken)
				break;
			default:
				throw new ExpectedFoundException(end,error,"ELSE|.");
			}
		
			// get back the next token
			tm.ungetToken();
		} else {
			// get back the token and create a verb iterator 
			tm.ungetToken();
			// Otherwise the pushed-back token starts a nested block, one nesting level deeper.
			ifBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting + 1);
		}
		
		// look "ELSE" or the final "."
		if ((end=tm.getToken()).getToknum()==419 || end.getToknum()==625) {
			hasElse=true;
			// get the next token
			end=tm.getToken();
			if(end.getToknum()==598) {
				tNS = end; // token for NEXT SENTENCE
				if((end=tm.getToken()).getToknum()!=717) {
					throw new ExpectedFoundException(end,error,"SENTENCE");
				}
			
				// check for the next if sentence to terminate
				end=tm.getToken();
				switch(end.getToknum()) {
				case 10006:
				case 419:
				case 625:
				case 435:
					// does nothing (ungetToken)
					break;
				default:
					throw new ExpectedFoundException(end,error,"ELSE|.");
				}
			} else {
				tm.ungetToken();
				elseBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting + 1);
				// The token after the else block is read here, so the END-IF check below sees it.
				end=tm.getToken();
			}
		}
				
		
		// look for the final "."
		if (end.getToknum()==435) {
			// ok. do nothing
		} else {
			// if now it's another verb, warning.
			if (end.getToknum()!=10006 && end.getToknum()!=419 && end.getToknum()!=625) { // must be a verb
				error.print(154, 3,end,"END-IF");
			}
			
			tm.ungetToken();
		}
		
		// A NextSentence object is built only when END-IF closed the IF; without it getCode emits
		// an empty branch.
		if (end.getToknum()==435) {
			if (tNS!=null) {
				ns=new NextSentence(tNS,block,pc,tm,error);
			}
		}
	}

	

	/**
	 * Verb checkup.
	 * 
	 * @throws GeneralErrorException
	 */
	@Override
	public void check() throws GeneralErrorException {
		cond.check();
	}
	
	/**
	 * Returns the normal java code. 
	 */
	@Override
	public String getCode() {
		StringBuffer res=new StringBuffer();

		res.append(parent.getIndent());
		
		// exec debug
		getCodeDebug(res);
		
		res.append("if ("); // open the condition
		res.append(cond.getCode()); // insert the condition
		res.append(")"); // close the condition
		
		if (ifBlock!=null) {
			res.append(ifBlock.getCode());
		} else if (ns!=null){
			res.append("{"); // open the sentence
			res.append(ns.getCode()); // insert the next sentence
			res.append("}"); // close the sentence
		} else {
			// With no block and no NextSentence, NEXT SENTENCE falls out of the IF as an empty
			// Java block.
			res.append("{ // NEXT SENTENCE" + eol + parent.getIndent() + "}");
		}
		
		if (hasElse) {
			if (elseBlock!=null) {
				res.append(" else ");
				res.append(elseBlock.getCode());
			} else if (ns!=null){
				res.append(" else {");
				res.append(ns.getCode()); // insert the next sentence
				res.append("}"); // close the sentence
			} else {
				res.append(" else { // NEXT SENTENCE" + eol + parent.getIndent() + "}");
			}
			
		}
		
		res.append(eol);

		// exec debug
		getCodeDebugEnd(res);
		
		return res.toString();
	}

	
	/**
	 * Returns the true block.
	 * 
	 * @return the if block
	 */
	public Block getIfBlock() {
	    return ifBlock;
    }
	
	/**
     * Returns the else block.
     * 
     * @return the else block
     */
	public Block getElseBlock() {
        return elseBlock;
    }

	/**
	 * Returns the condition
	 * 
	 * @return the condition to evalutate
	 */
	public Condition getCondition() {
		return cond;
	}
	
	/**
	 * Returns the next statement if the is the next sentence command.
	 * 
	 * @return the next statement if the is the next sentence command
	 */
	public NextSentence getNextSentence() {
	    return ns;
	}
	
	/**
	 * Returns if the if statement has an else.
	 * 
	 * @return true if the if statemnent has an else
	 */
	public boolean hasElse() {
	    return hasElse;
	}
}
