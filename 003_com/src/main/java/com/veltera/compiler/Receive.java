/*
 * Parses a RECEIVE statement from the token stream, checks its clause combination and emits Java
 * that calls the runtime Factory. The constructor reads in a fixed order: the message (a data name
 * or a literal), the FROM word, the source (the form that sets last, the any form, or a thread
 * handle variable), then any number of option clauses, then optional exception blocks and an
 * optional closing token. The parsed pieces sit in fields that check() inspects and getCode()
 * turns into a try/catch around Factory.receive or Factory.receiveAll. A token that does not
 * belong to the statement is pushed back with ungetToken, so the caller reads it next.
 */
package com.veltera.compiler;

import com.veltera.rts.ThreadException;

/**
 * This class checks and generates code for the RECEIVE cobol statement
 */
public class Receive extends Verb implements CobolToken, ErrorsNumbers
{
    /** 
     * The thread to receive from, null when it is not given.
     */
    private VariableName threadHandle;
    /**
     * Exactly one of msgVar and msgToken is set by the constructor, and getCode passes whichever
     * one is present as the message target.
     */
    private VariableName msgVar;
    private Token msgToken;
    /**
     * Set only by the form that is followed by THREAD; it is passed as a boolean argument to
     * Factory.receive.
     */
    private boolean last;
    /**
     * Non-null selects Factory.receiveAll, and check() then requires a zero literal timeout.
     */
    private Token any;
    /**
     * At most one of timeoutVar and timeoutToken is set; a second timeout or NO WAIT clause throws
     * a clause clash.
     */
    private VariableName timeoutVar;
    private Token timeoutToken;
    private VariableName inThread;
    private VariableName size;
    private VariableName status;
    private BlockException onException;
    private Block notOnException;
    
	/**
	 * Constructor
	 * 
	 * @param keyWord the token of the RECEIVE cobol statement
	 * @param parent the Block containing this statement
	 * @param pc the current Pcc
	 * @param tm the current TokenManager
	 * @param error the current Errors handler
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException
	 */
	public Receive
		(
			Token keyWord,
			Block parent,
			Pcc pc, 
			TokenManager tm,
			Errors error
		) throws GeneralErrorException, EndOfProgramException
	{
		super(keyWord, parent, pc, tm, error);
		
		Token nextToken = tm.getToken();
		
		if (nextToken.getToknum() == 10009) {
			// dataname
			tm.ungetToken();
			// The data name is pushed back so that VariableName.get can parse the whole reference,
			// subscripts included.
			msgVar = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
		} else if (nextToken.getToknum() == 10001 || 
		    	   nextToken.getToknum() == 10002 ||
		    	   nextToken.getToknum() == 10017) {
			msgToken = nextToken;
		} else {
			throw new UnexpectedTokenException(nextToken, error);
		}
		
		nextToken = tm.getToken();
		if (nextToken.getToknum() != 496) {
			throw new ExpectedFoundException(nextToken, error, "'FROM'");
		}

		nextToken = tm.getToken();
		if (nextToken.getToknum() == 551) {
			last = true;
			nextToken = tm.getToken();
			if (nextToken.getToknum() != 787) {
				throw new ExpectedFoundException(nextToken, error, "'THREAD'");
			}
		} else if (nextToken.getToknum() == 275) {
			any = nextToken;
			nextToken = tm.getToken();
			if (nextToken.getToknum() != 787 &&
		        nextToken.getToknum() != 788) {
				throw new UnexpectedTokenException(nextToken, error);
			}
		} else {
			if (nextToken.getToknum() == 787) {
				nextToken = tm.getToken();
			}
			// After the optional THREAD word, a data name is required here; any other token raises
			// error 24 with the token's text.
			if (nextToken.getToknum() != 10009) {
			    throw new GeneralErrorException(24, 4,
                        nextToken, nextToken.getWord(), error);
			}
			tm.ungetToken();
			threadHandle = VariableName.get(tm, error, pc);
			// The variable must be declared as a thread handle; otherwise a clause clash names the
			// variable.
			if (!threadHandle.getVarDecl().isValidThreadHandle()) {
				throw new ClauseClashException(nextToken, error,threadHandle.getName());
			}
		}
		
		boolean loop = true;
		while(loop) {
			nextToken = tm.getToken();
			switch(nextToken.getToknum()) {
			case 299:
				nextToken = tm.getToken();
				if (nextToken.getToknum() == 791) {
					nextToken = tm.getToken();
				}
				// This check runs after the value token has been read, so the clash error points
				// at the value.
				if (timeoutToken != null || timeoutVar != null) {
					throw new ClauseClashException(nextToken, error, "BEFORE TIME");
				}
				// A numeric literal is kept as a token; anything else is parsed as a variable, and
				// null from the parser is reported as unexpected.
				if (Token.isNumLit(nextToken)) {
					timeoutToken = nextToken;
				} else {
					tm.ungetToken();
					timeoutVar = VariableName.get(tm, error, pc);
					if (timeoutVar == null) {
						throw new UnexpectedTokenException(nextToken, error);
					}
				}
				break;
			// This case and the next share the WAIT handling: the first requires NO and then falls
			// through.
			case 835:
				nextToken = tm.getToken();
				if (nextToken.getToknum() != 593)  {
					throw new ExpectedFoundException(nextToken, error, "'NO'");
				}
				// no break
			case 593:
				nextToken = tm.getToken();
				if (nextToken.getToknum() != 831)  {
					throw new ExpectedFoundException(nextToken, error, "'WAIT'");
				}
				if (timeoutToken != null || timeoutVar != null) {
					throw new ClauseClashException(nextToken, error, "NO WAIT");
				}
				// NO WAIT is a zero timeout
				timeoutToken = nextToken;
				// The WAIT token is rewritten in place as the numeric literal "0", so getCode
				// emits a zero timeout and check() accepts the any form.
				nextToken.setToknum(10002);
				nextToken.setWord("0");
				break;
			case 725:
				nextToken = tm.getToken();
				if (nextToken.getToknum() == 524) {
					nextToken = tm.getToken();
				}
				// The token after the clause word has already been consumed; one unget restores
				// it, whether or not the optional word was skipped.
				tm.ungetToken();
				size = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
				if (size == null) {
					throw new UnexpectedTokenException(nextToken, error);
				}
				break;
			case 787:
				nextToken = tm.getToken();
				if (nextToken.getToknum() == 524) {
					nextToken = tm.getToken();
				}
				tm.ungetToken();
				inThread = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
				if (inThread == null) {
					throw new UnexpectedTokenException(tm.getToken(), error);
				}
				if (!inThread.getVarDecl().isValidThreadHandle()) {
					throw new ClauseClashException(nextToken, error,inThread.getName());
				}
				break;
			case 739:
				nextToken = tm.getToken();
				if (nextToken.getToknum() == 524) {
					nextToken = tm.getToken();
				}
				tm.ungetToken();
				status = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
				if (status == null) {
					throw new UnexpectedTokenException(nextToken, error);
				}
				break;
			// The first token that starts no clause ends the loop and is pushed back for the
			// exception parsing below.
			default:
				tm.ungetToken();
				loop = false;
			}
		}
		boolean doesContinue = false;
		boolean doesException = false;
		nextToken = tm.getToken();
		if (nextToken.getToknum() == 595 ||
			nextToken.getToknum() == 610 ||
		 	nextToken.getToknum() == 470) {
			
			if (nextToken.getToknum() == 595) {
				doesException = true;
				nextToken = tm.getToken();
			}
			if (nextToken.getToknum() == 610) {
				doesContinue = true;
				nextToken = tm.getToken();
			}
			// After NOT the block is a plain Block; otherwise it is a BlockException bound to
			// ThreadException.
			if (nextToken.getToknum() == 470) {
				if (doesException) {
					notOnException = new Block(parent,parent.parent,
											   this,pc,tm,error,parent.nesting + 1);
				} else {
					onException = new BlockException(parent,parent.parent,
												   this,pc,tm,error,
												   parent.nesting + 1,
												   MyClass.getInstance(ThreadException.class));
				}
				nextToken = tm.getToken();
				// an ON EXCEPTION block may be followed by a NOT ON EXCEPTION block
				if (!doesException && nextToken.getToknum() == 595) {
					nextToken = tm.getToken();
					if (nextToken.getToknum() == 610) {
						nextToken = tm.getToken();
					}
					if (nextToken.getToknum() != 470) {
						throw new ExpectedFoundException(nextToken, error, "'EXCEPTION'");
					}
					notOnException = new Block(parent,parent.parent,
											   this,pc,tm,error,parent.nesting + 1);
				} else {
					tm.ungetToken();
				}
			} else {
				// EXCEPTION did not follow, so each word read is pushed back; for example, NOT ON
				// X read three tokens and needs three ungets.
				tm.ungetToken();
				if (doesException) {
					tm.ungetToken();
				}
				if (doesContinue) {
					tm.ungetToken();
				}
			}
		} else {
			tm.ungetToken();
		}
		nextToken = tm.getToken();
		// An optional closing token is consumed; any other token is left for the caller.
		if (nextToken.getToknum() != 440) {
			tm.ungetToken();
		}
		
	}

	@Override
	public void check()  throws GeneralErrorException
	{
		if (any != null && 
			(timeoutToken == null || !"0".equals(timeoutToken.getWord()))) {
			throw new ClauseClashException(any, error, any.getWord());
		}
	}

	@Override
	public String getCode() 
	{
		String indent = parent.getIndent();
		StringBuffer sb = new StringBuffer();
		sb.append(indent);
		getCodeDebug(sb); 
		sb.append("try {");
		sb.append(eol);
		sb.append(indent+"   ");

		// receiveAll gets no thread handle, last flag or timeout; the any branch of the
		// constructor never sets the handle or last.
		if (any != null) {
		    sb.append("Factory.receiveAll (");
			if (msgVar != null) {
				sb.append(msgVar.getCode());
			} else {
				sb.append(getCodeLiteral(msgToken));
			}
			sb.append(", ");
			if (inThread == null) {
				sb.append("null");
			} else {
				sb.append(inThread.getCode());
			}
		} else {
		    sb.append("Factory.receive (");
			if (threadHandle == null) {
				sb.append("null");
			} else {
				sb.append(threadHandle.getCode());
			}
			sb.append(", ");
			if (msgVar != null) {
				sb.append(msgVar.getCode());
			} else {
				sb.append(getCodeLiteral(msgToken));
			}
			sb.append(", ");
			sb.append(last);
			sb.append(", ");
			if (timeoutVar != null) {
				sb.append(timeoutVar.getCode());
			} else if (timeoutToken != null) {
				sb.append(getCodeLiteral(timeoutToken));
			} else {
				sb.append("null");
			}
			sb.append(", ");
			if (inThread == null) {
				sb.append("null");
			} else {
				sb.append(inThread.getCode());
			}
		}
		sb.append(", ");
		if (size == null) {
			sb.append("null");
		} else {
			sb.append(size.getCode());
		}
		sb.append(", ");
		if (status == null) {
			sb.append("null");
		} else {
			sb.append(status.getCode());
		}
		sb.append(");");
		sb.append(eol);

		// The NOT ON EXCEPTION code is placed inside the try after the call, so it runs only if
		// the receive did not throw.
		if (notOnException != null) {
		    sb.append(notOnException.getCode());
		}
		sb.append(parent.getIndent());
		sb.append("} catch (ThreadException ");
		sb.append(parent.getExceptName());
		sb.append(")");
		// Without an ON EXCEPTION block, the ThreadException is caught by an empty body.
		if (onException != null) {
			sb.append(onException.getCode());
		} else {
			sb.append("{ }");
		}
		sb.append(eol);
		getCodeDebugEnd(sb); 
		return sb.toString();
	}
}
