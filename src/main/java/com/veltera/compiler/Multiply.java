/*
 * Parses a MULTIPLY statement from the token stream and generates Java source for it. The
 * constructor reads the first operand, which is a numeric literal, a null literal turned into
 * zero, or a numeric non-edited variable. It then requires BY and collects variables (each
 * optionally ROUNDED) or one literal, plus, after GIVING, a list of result variables. It ends by
 * building an OnSizeError handler and consuming an optional END-MULTIPLY. getCode either emits one
 * multiplyByMe call per BY variable when isOptimizable allows, or one set(...) call per receiver
 * whose value comes from getInitialEvaluation.
 */
package com.veltera.compiler;

/**
 * The MULTIPLY verb.
 * 
 */
public class Multiply extends Verb 
									    implements CobolToken,
												   ErrorsNumbers,
										    	   OnSizeErrorProvider    {
	/**
	 * The first operand when it is a literal; once the constructor's first switch completes,
	 * exactly one of num and var is set.
	 */
	Token            num = null;
	/**
	 * The single literal allowed after BY; a second one is rejected, and without GIVING even one
	 * is reported as a missing variable.
	 */
	Token			 tokenBy = null;
	VariableName     var = null;   
	VariableNameList varByList = new VariableNameList();  
	VariableNameList varGiving = new VariableNameList();        
	/**
	 * Set when GIVING is seen; getCode then stores into varGiving instead of back into varByList.
	 */
	boolean          giving = false;
	Block            sizeErrorBlock,
					 notSizeErrorBlock;
	OnSizeError       ose;            
	
	public Multiply(Token keyWord, 
				    Block block, Pcc pcc,
				    TokenManager tm,
				    Errors error) 
				    throws GeneralErrorException,
				    	   EndOfProgramException {
		super(keyWord, block, pcc, tm, error);
		VariableName name = null;
		Token token, tokenId = tm.getToken(); 
		switch (tokenId.getToknum()) {
		  case NUMERIC_LIT:
		  case 10017:
			  num= tokenId;
			  break;
		  case LITERAL:
			if (tokenId.isNull()) {
				tokenId.setZero();
				num = tokenId;
			} else
				throw new UnexpectedTokenException(tokenId, error);
			break;
		  case ID:  
			// The identifier is pushed back so VariableName.get parses the whole reference
			// starting from its first token.
			tm.ungetToken();
			var = VariableName.get(tm, error, pc);
			if (var != null && var.isNumeric() && ! var.isEdited())
			     break;		
        	throw new GeneralErrorException(
        			 ID_EXPECTED,W4,tokenId,tokenId.getWord(), error);
		  default:
	        throw new UnexpectedTokenException(tokenId, error);
		} /* end switch */
		tokenId = tm.getToken();
		if (tokenId.getToknum() == BY) {
			byLoop:
			while(true) {
				// Each pass reads one token: a variable is added, ROUNDED marks the variable just
				// read, a literal drops to the check below, and anything else ends the loop with
				// token holding the terminator.
				token = tm.getToken();
				switch (token.getToknum()) {
			      case NUMERIC_LIT:
			      case 10017:
			    	  break;			    	  
			      case LITERAL:
			    	if (token.isNull()) {
			    		token.setZero();
			    		break;
			    	}
			    	// A non-null literal ends the BY list and is then tested as the terminator.
			    	break byLoop;
			      case ID:  
					tm.ungetToken();
					name= VariableName.get(tm, error, pc, new GetVarOpts(
											 	this, 2));
					if (name != null && name.isNumeric() && ! name.isEdited()) {
						varByList.addItem(name); 
					} else
						throw new GeneralErrorException(
							ID_EXPECTED,W4,token,token.getWord(),error);
			    	  continue;
			      case ROUNDED:
			    	// name is null after a literal, so "BY 5 ROUNDED" is rejected while "BY X
			    	// ROUNDED" is accepted.
			    	if (name != null)                  
			             name.rounded= true;
			    	else 
			             throw new UnexpectedTokenException(token, error);    		  
			    	continue;
			      default:
			    	break byLoop;
				} /* end switch */
				// a literal operand: only one is allowed
				if (tokenBy != null)                  
					throw new UnexpectedTokenException(token, error);    		  
				tokenBy = token;
				name = null;
			}
			if (token.getToknum() == GIVING) {
				this.giving = true;
				if ((token = tm.getToken()).getToknum() != ID)
					throw new GeneralErrorException(
			         VARIABLE_MISSING,W4,token,token.getWord(),error);
				// After each variable (and after ROUNDED) the next token is read, so on exit token
				// is the first one past the GIVING list.
				while(token.getToknum()==ID) {
					tm.ungetToken();
					name= VariableName.get(tm, error, pc, 
							new GetVarOpts(this, 1));
					if (name != null && name.isNumeric()) {
						varGiving.addItem(name); 
						if ((token = tm.getToken()).getToknum()==
							ROUNDED) {
							token = tm.getToken();
							name.rounded= true;
						}
					} else
					    throw new GeneralErrorException(
							 ID_EXPECTED,W4,token,token.getWord(),error);
				} /* end while */
				// With GIVING the BY side is only an operand, so at most one variable is allowed,
				// and it is marked as read only.
				if (varByList.getItemNum() > 1)
					throw new GeneralErrorException(
				  ILLEGAL_EXPRESSION,W4,keyWord,keyWord.getWord(),error);
				if (varByList.getItemNum() > 0)
				   varByList.getFirst().setPropTypeGet();		
			} else { //end if got giving....
				// Without GIVING the product is stored back into the BY variables, so a literal
				// there has nowhere to go.
				if (tokenBy != null)
					throw new GeneralErrorException(
						VARIABLE_MISSING,W4,tokenBy, tokenBy.getWord(), error);
				VariableName v = varByList.getFirst();
				while (v != null) {
					v.checkPropTypeSetGet();
					v = varByList.getNext();
				}
			}
			// Requires a receiver (GIVING, or a BY list whose last item is a variable) and at
			// least one BY operand; "MULTIPLY A BY ." fails here.
			if ( (this.giving || name != null)  && 
				  (varByList.getItemNum() > 0 || tokenBy != null) ) {
				// The terminator is pushed back so OnSizeError can read its clauses starting from
				// it.
				tm.ungetToken();
				ose= new OnSizeError(keyWord, block, this, pcc, tm, error);
			} else
				throw new GeneralErrorException(
				   ILLEGAL_EXPRESSION,W4, keyWord,keyWord.getWord(), error);
			// END-MULTIPLY is optional; any other token is returned for the enclosing parser.
			if ((token= tm.getToken()).getToknum() != END_MULTIPLY)
				tm.ungetToken();
			return;
		} else
			throw new ExpectedFoundException(tokenId, error,"BY");		
	} /* end of Multiply(...) */
	/**
	 * Check method. Do nothing.
	 */
	@Override
	public void check() throws GeneralErrorException {
	}
	/**
	 * Builds the multiplier expression, which is the first operand alone or, with GIVING, its
	 * product with the BY literal or single BY variable; for example, var A, GIVING and BY 5 give
	 * "<A>.num().multiply(<5>.num())".
	 */
	String getInitialEvaluation() {
		StringBuffer ret = new StringBuffer();
		if (this.var != null) {
			ret.append(var.getCode());           
		} else {
			ret.append(getCodeLiteral(num));
		}                                     
		ret.append(".num()");                             
		if (giving) {
			ret.append(".multiply(");                     
			if (this.tokenBy != null) {
				ret.append(getCodeLiteral(this.tokenBy));
			} else {
				ret.append(this.varByList.getFirst().getCode());
			}	                                      
			ret.append(".num())");                       
		}
		return ret.toString();			
	}

	/**
	 * True only with no size-error blocks, no GIVING, and a first operand that is a NUMERIC_LIT
	 * token (not 10017) or an integer variable of logical length at most 18. Every BY variable
	 * must also be an integer of length at most 18, with ROUNDED allowed only when getPNumber is
	 * zero.
	 */
	boolean isOptimizable() {
		if (!ose.hasBlocks() && 
		    varGiving.getItemNum() == 0 &&
		    (
			  (num !=null && num.getToknum() == NUMERIC_LIT) ||
			  (var !=null && var.getVarDecl().isInteger() && 
			    var.getVarDecl().getLogicLen() <= 18
			  )
		    )	
		   ) {
		      VariableDeclaration varDecl = null;
		      for (VariableName varToMul = varByList.getFirst(); varToMul != null; varToMul = varByList.getNext()) { 
		    	  varDecl = varToMul.getVarDecl();
		    	  if ((varToMul.rounded && varDecl.getPNumber() != 0) ||
		    		  !varDecl.isInteger() ||
		    		  varDecl.getLogicLen() > 18) {
		    		  return false;
		    	  }
		      }
		      return true;
		} else {
			return false;
		}		
	}

	/**
	 * Get the generated Java code.
	 */
	@Override
	public String getCode() {
		VariableNameList vnl;
		StringBuffer ret = new StringBuffer();
		if (isOptimizable()) {
			// new optimized code
			VariableName v = this.var;
			getCodeDebug(ret); 
			// The literal is passed as a long constant and a variable through tolong().
			for (VariableName vs = varByList.getFirst(); vs != null; vs = varByList.getNext()) {
				ret.append(parent.getIndent());
				ret.append(vs.getCode());                                 
				ret.append(".multiplyByMe(");               
				if (this.num != null) {
					ret.append(this.num.getAsLong());
				} else {
					ret.append(this.var.getCode());
					ret.append(".tolong()");
				}	                                      
				ret.append(");");   
				ret.append(eol);
			}
			getCodeDebugEnd(ret); 
			return ret.toString();
		}
		
		String sendingId = "";
		if (this.giving)
		     vnl= varGiving; else vnl= varByList;               
        // Valorizzo una variabile sendingId (necessaria se ci sono piu'
        // di un'operando ricevente, in quanto al primo passaggio viene
        // alterato il suo valore).
		if (vnl.getItemNum() > 1) {        
	         // The multiplier is computed once into a uniquely named CobolNum local, so every
	         // receiver uses the same value.
	         sendingId = "mul$" + getUniqueId();               
             ret.append(parent.getIndent());                          
	         ret.append("CobolNum ");                                 
	         ret.append(sendingId);                                   
	         ret.append("=");             
	         ret.append(getInitialEvaluation());	               
	         ret.append(";");	                                      
	         ret.append(eol); 
		} else {  
			   // With a single receiver the multiplier expression is inlined directly into the set
			   // call.
			   sendingId = getInitialEvaluation();
		}
		// Valorizzo la variabile di ricezione utilizzando quella di
		// invio.
		ret.append(parent.getIndent());
		getCodeDebug(ret);
		ret.append(this.ose.getCodeBefore());
		// vnl is never empty here: the constructor requires an identifier after GIVING, and
		// without GIVING at least one BY variable.
		VariableName vs = vnl.getFirst();
		while (true) {						 
			 ret.append(vs.getCode());                                 
			 ret.append(".set(");                    
			 // Without GIVING each receiver is multiplied in place, giving
			 // set(<X>.num().multiply(value), rounded, hasBlocks).
			 if (!giving) {
				 ret.append(vs.getCode());
				 ret.append(".num()");
				 ret.append(".multiply(");				 
			 }
			 ret.append(sendingId);
			 if (!giving)
				 ret.append(")");
			 ret.append(",");	 
			 ret.append(vs.rounded);
			 ret.append(",");
			 ret.append(this.ose.hasBlocks());
			 ret.append(")");
			 if ((vs = vnl.getNext()) == null)
				 break;
			 // With size-error blocks the calls are joined by the non-short-circuit "|", so every
			 // receiver is still assigned inside the one expression wrapped by ose; otherwise ";"
			 // separates them as statements.
			 ret.append(this.ose.hasBlocks() ? "|" : ";");
		}
		ret.append(this.ose.getCode());       
		ret.append(eol); 
		getCodeDebugEnd(ret);
		return ret.toString();
	} /* end of getCode() */
	/**
	 * @return Returns the OnSizeError.
	 */
	@Override
	public OnSizeError getOnSizeError() {
		return ose;
	}
	/**
	 * @return Returns the varByList.
	 */
	public VariableNameList getVarByList() {
		return varByList;
	}
	/**
	 * @return Returns the varGiving.
	 */
	public VariableNameList getVarGiving() {
		return varGiving;
	}
	public Token getNum() {
		return num;
	}
	public Token getTokenBy() {
		return tokenBy;
	}
	public VariableName getVar() {
		return var;
	}
	} /* end of class Multiply */
