/*
 * Parses an ON statement and generates a Java if statement that runs its block only on chosen
 * passes. The constructor reads the start value, an optional EVERY clause and an optional UNTIL
 * clause, then the statement block or NEXT SENTENCE, and then an optional ELSE part. Each value is
 * either a literal or an integer variable. The constructor also registers the statement with the
 * CobolProgram to get a slot in the generated $onCounters$ array. getCode increments that slot on
 * each pass and tests it against the evaluated values.
 */
package com.veltera.compiler;

/*
ON statement: runs its statement-block when the statement is reached for the n-th time,
optionally again EVERY m times and/or UNTIL a limit; an ELSE part runs otherwise.
NEXT SENTENCE can be used in place of either statement-block.
*/
public class On 
extends Verb
implements CobolToken , ErrorsNumbers{
	/**
	 * Start value: after parsing, exactly one of onTk (a literal, emitted through getCodeLiteral)
	 * and onVn (an integer variable) is set.
	 */
	private Token onTk;
	private VariableName onVn;

	/**
	 * Both stay null when there is no EVERY clause; otherwise exactly one is set.
	 */
	private Token everyTk;
	private VariableName everyVn;

	/**
	 * Both stay null when there is no UNTIL clause; otherwise exactly one is set.
	 */
	private Token untilTk;
	private VariableName untilVn;
	
	private Block onBlock; 	 // statements executed when the condition holds
	private Block elseBlock; // statements after ELSE
	private boolean hasElse = false;
	
	/**
	 * A single NextSentence is built even when both branches use NEXT SENTENCE, and getCode then
	 * emits its code in both branches.
	 */
	private NextSentence ns;
	
	/**
	 * Generated array element that counts how many times this statement has been reached.
	 */
	private final String onCounter;

    /**********************************************************************************
     * 
     * Parsing area.
     * 
     */
    public On(Token fatherKtk,Block fatherBlock,Pcc pcc,TokenManager tm,Errors e)
    throws GeneralErrorException, EndOfProgramException{
    	super(fatherKtk, fatherBlock, pcc, tm, e);

    	// The counter slot is obtained by casting pc to CobolProgram, so any other program kind is
    	// rejected here.
    	if( ! (pc instanceof CobolProgram) ){
    		throw new GeneralErrorException(19,4,fatherKtk,fatherKtk.getWord(),error);
    	}	

    	Token tmpTk = tm.getToken();
    	if( tmpTk.getToknum() == 10009 ){
	        tm.ungetToken();
	        onVn = VariableName.get(tm, error, pc);
	        if(! onVn.isInteger()){
	        	throw new GeneralErrorException(46,4,onVn.getNameToken(),onVn.getName(),error);	        		
	        }
    	} else if( tmpTk.getToknum() == 10002 ){
    		onTk = tmpTk;
    	} else {
    		throw new UnexpectedTokenException( tmpTk,error );
    	}

    	tmpTk = tm.getToken();
    	// An optional leading token may precede EVERY, but then EVERY must follow it, otherwise
    	// ExpectedFoundException is thrown.
    	if( tmpTk.getToknum() == 274 ){
    		tmpTk = tm.getToken();
        	if( tmpTk.getToknum() != 471 ){
        		throw new ExpectedFoundException( tmpTk,error,"'EVERY'" );   
        	}
        	tmpTk = tm.getToken();
        	if( tmpTk.getToknum() == 10009 ){
        		tm.ungetToken();
    	        everyVn = VariableName.get(tm, error, pc);	        
    	        if(! everyVn.isInteger()){
    	        	throw new GeneralErrorException(46,4,everyVn.getNameToken(),everyVn.getName(),error);	        		
    	        }
        	} else if( tmpTk.getToknum() == 10002 ){
        		everyTk = tmpTk;
        	} else {
        		throw new UnexpectedTokenException( tmpTk,error );
        	}
        	// Reads past the EVERY value so that the UNTIL test below sees the next token.
        	tmpTk = tm.getToken();
    	}
    	
    	if( tmpTk.getToknum() == 794 ){
    		tmpTk = tm.getToken();
        	if( tmpTk.getToknum() == 10009 ){
        		tm.ungetToken();
    	        untilVn = VariableName.get(tm, error, pc);	        
    	        if(! untilVn.isInteger()){
    	        	throw new GeneralErrorException(46,4,untilVn.getNameToken(),untilVn.getName(),error);	        		
    	        }
        	} else if( tmpTk.getToknum() == 10002 ){
        		untilTk = tmpTk;
        	} else {
        		throw new UnexpectedTokenException( tmpTk,error );
        	}
        	        	
        	// On every path tmpTk now holds the first token of the statement part.
        	tmpTk = tm.getToken();          // next statement ...

    	}

    	// token of the last NEXT SENTENCE found, if any
    	Token nextTk = null;

    	// When any of these options is set, NEXT SENTENCE is never recognized, and the statement
    	// part is always parsed as a Block.
    	if( 
    	    pc.getOption("-cm") != null || 
    		pc.getOption("-cr") != null ||
    	    pc.getOption("-ca") != null
    	   ){
    		tm.ungetToken();
    		onBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
    	} else if( tmpTk.getToknum() == 598 ){
    		nextTk = tmpTk;
	        tmpTk = tm.getToken();
	        if( tmpTk.getToknum() != 717 ){
	        	throw new ExpectedFoundException( tmpTk,error,"SENTENCE" );   
	        }
	        
	        // NEXT SENTENCE must be followed by one of the ELSE tokens tested below or by the
	        // period; that token is pushed back for the ELSE check.
	        tmpTk = tm.getToken();
	        if( tmpTk.getToknum() == 419 || 
	        	tmpTk.getToknum() == 10006 ||
	        	tmpTk.getToknum() == 625 
	        	){
	        	tm.ungetToken();
	        } else {
	        	throw new ExpectedFoundException( tmpTk,error,"ELSE|." );   
	        }
	    } else {
    		tm.ungetToken();
    		onBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
	    }

    	// ELSE is optional; when it is absent the token is pushed back for the caller.
    	tmpTk = tm.getToken();
    	if( tmpTk.getToknum() == 419 || 
        	tmpTk.getToknum() == 625 
    	  ){
    		hasElse = true;
    	
	    	tmpTk = tm.getToken();
	    	if( pc.getOption("-cm") != null || 
	        	pc.getOption("-cr") != null ||
	      	    pc.getOption("-ca") != null
	    	  ){
	    		tm.ungetToken();    		
	    		elseBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);    		
	    	} else if( tmpTk.getToknum() == 598 ){
	    		nextTk = tmpTk;
		        tmpTk = tm.getToken();
		        if( tmpTk.getToknum() != 717 ){
		        	throw new ExpectedFoundException( tmpTk,error,"SENTENCE" );   
		        }
		        
		        tmpTk = tm.getToken();
		        if( tmpTk.getToknum() != 10006 ){
		        	throw new ExpectedFoundException( tmpTk,error,"." );   
		        }
		        tm.ungetToken();
		    } else {
	    		tm.ungetToken();  
	    		elseBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);    		
		    }
    	} else {
    		tm.ungetToken();
    	}

    	// NEXT SENTENCE is treated as a block
    	if( nextTk != null ){
    		// The NextSentence is built only now, after both branches have been parsed, from the
    		// last NEXT SENTENCE token found.
    		ns = new NextSentence(nextTk,fatherBlock,pc,tm,error);
    	}
    	
    	// The index is one less than the value returned by addOnStatement, so a returned value of
    	// 1 gives "$onCounters$[0]".
    	onCounter = "$onCounters$[" + (((CobolProgram)pc).addOnStatement() - 1) + "]";
    }

    public void check() throws GeneralErrorException   {
    }
    
    public String getCode(){
		 StringBuffer tmpSb = new StringBuffer();
		 
		 tmpSb.append(parent.getIndent());

		 getCodeDebug(tmpSb);

		 // $onCounters$[0]++;
		 tmpSb.append(onCounter+"++;"+eol);
		 
	     tmpSb.append(parent.getIndent());
	     // handle integer or numeric literal ...
	     String onEval = "onEval$"+getUniqueId();	     
	     // The start value is converted to a Java int once per pass, in a local variable whose
	     // name is made unique per statement.
	     tmpSb.append("int "+onEval+" = ");
	     if( onTk != null ){
	    	 tmpSb.append(getCodeLiteral(onTk));
	     } else {
	    	 tmpSb.append(onVn.getCode());
	     }
	     tmpSb.append(".toint();");
	     tmpSb.append(eol);
		 
		 tmpSb.append(parent.getIndent());
		 tmpSb.append("if (");
		 tmpSb.append(onEval);
		 
		 // UNTIL without EVERY gives a range of passes: with ON 2 UNTIL 5 the block runs when the
		 // counter is 2, 3 and 4, and never runs when the start value is 0 or less.
		 if( 
			(untilTk != null || untilVn != null) && (everyTk == null && everyVn == null)
		   ){
			 // UNTIL without EVERY: executed from the n-th pass while the counter
			 // is below the limit; n must be > 0
			 tmpSb.append(" > 0 && ");
			 tmpSb.append(onCounter);
			 tmpSb.append(" >= ");
			 tmpSb.append(onEval);
			 tmpSb.append(" && ");
			 tmpSb.append(onCounter);
			 tmpSb.append(" < ");
			 if( untilTk != null ){
		    	 tmpSb.append(getCodeLiteral(untilTk));
		     } else {
		    	 tmpSb.append(untilVn.getCode());
		     }
			 tmpSb.append(".toint()");
		 } else {
			 // onEval$34 == $onCounters$[0]
			 tmpSb.append(" == ");
			 tmpSb.append(onCounter);

			 // With EVERY, the block runs on pass n and on each m-th pass after it; with ON 2
			 // EVERY 3 it runs on passes 2, 5, 8 and not on 4. Adding UNTIL 6 limits only the
			 // repeats, so it runs on 2 and 5.
			 if( everyTk != null || everyVn != null){
				 // EVERY: also executed every m passes after the n-th one
				 tmpSb.append(" || (");
				 if(
					 (untilTk != null || untilVn != null) 
				   ){
					 tmpSb.append(onCounter);
					 tmpSb.append(" < ");
					 if( untilTk != null ){
				    	 tmpSb.append(getCodeLiteral(untilTk));
				     } else {
				    	 tmpSb.append(untilVn.getCode());
				     }
					 tmpSb.append(".toint() && ");
				 }
				 // onEval$34 > 0 &&
				 // onEval$34 < $onCounters$[0] &&
				 // ($onCounters$[0] - onEval$34) % 3 == 0 )
				 tmpSb.append(onEval);
				 tmpSb.append(" > 0 && ");
				 tmpSb.append(onEval);
				 tmpSb.append(" < "+onCounter+" && ");
				 tmpSb.append("(");
				 tmpSb.append(onCounter);
				 tmpSb.append(" - ");
				 tmpSb.append(onEval);
				 tmpSb.append(") % ");
				 if( everyTk != null ){
			    	 tmpSb.append(getCodeLiteral(everyTk));
			     } else {
			    	 tmpSb.append(everyVn.getCode());
			     }			 
				 tmpSb.append(".toint()");
				 tmpSb.append(" == 0)");
			 }
		 } 
		 tmpSb.append(")");
		 
		 // The ON branch is either the parsed Block or the NEXT SENTENCE code wrapped in braces.
		 if( onBlock != null ){
			 tmpSb.append(onBlock.getCode());
		 } else if( ns != null ){
			 tmpSb.append("{");
			 tmpSb.append(ns.getCode());
			 tmpSb.append("}");
		 } else {
			 tmpSb.append("{ // NEXT SENTENCE"+eol+parent.getIndent()+"}");
		 }
		 
		 // The ELSE branch uses elseBlock if one was parsed; otherwise it falls back to the shared
		 // NextSentence code.
		 if( hasElse == true ){
			 if( elseBlock != null ){
				 tmpSb.append(" else ");
				 tmpSb.append(elseBlock.getCode());
			 } else if( ns != null ){
				 tmpSb.append(" else {"+ns.getCode());
				 tmpSb.append("}");
			 } else {
				 tmpSb.append(" else { // NEXT SENTENCE"+eol+parent.getIndent()+"}");
			 }			 
		 }
		 
		 tmpSb.append(eol);
		 getCodeDebugEnd(tmpSb);

		 return tmpSb.toString();
    }        
}
