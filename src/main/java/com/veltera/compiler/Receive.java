/*
 * Parses a statement that receives a message into a variable or literal from a thread source, with
 * optional target-thread, size, status and timeout clauses and on/not-on exception blocks. The
 * constructor consumes the tokens in order and fills the fields. check requires a zero timeout
 * when the 275 source is used. getCode emits a try block that calls Factory.receiveAll or
 * Factory.receive, runs the not-on-exception block after the call, and places the on-exception
 * block in a catch for ThreadException.
 */
package com.veltera.compiler;

import com.veltera.rts.ThreadException;

public class Receive extends Verb implements CobolToken, ErrorsNumbers {
	
	private VariableName   threadHandle;
	private VariableName   msgVar;
	/**
	 * Literal used instead of msgVar when the first token is of kind 10001, 10002 or 10017;
	 * exactly one of the two is set.
	 */
	private Token          msgToken;
	/**
	 * Set for source 557 followed by 766 and passed as the third receive argument.
	 */
	private boolean        last;
	/**
	 * Set for source 275; its presence switches getCode to receiveAll.
	 */
	private Token          any;
	private VariableName   timeoutVar;
	/**
	 * Numeric literal timeout, or the rewritten token for NO WAIT; at most one of timeoutToken and
	 * timeoutVar is set.
	 */
	private Token          timeoutToken;
	private VariableName   inThread;
	private VariableName size;
	private VariableName status;
	private BlockException onException;
    private Block notOnException;

	public Receive( Token token, Block parent, Pcc pc, TokenManager tm, Errors error ) 
		throws GeneralErrorException, EndOfProgramException {
		
		super( token, parent, pc, tm, error );
		
		Token t = this.tm.getToken();
		if( t.getToknum() == 10009 ) {
			this.tm.ungetToken();
			msgVar = VariableName.get( this.tm, error, pc, new GetVarOpts(this, 1) );
		} else if( t.getToknum() == 10001 || t.getToknum() == 10002 
				|| t.getToknum() == 10017 ) {
			msgToken = t;
		} else {
			throw new UnexpectedTokenException( t, error );
		}
	
		t = this.tm.getToken();
		// FROM
		if( t.getToknum() == 500 ) {
			t = this.tm.getToken();
			if( t.getToknum() == 557 ) {
				last = true;
				t = this.tm.getToken();
				if( t.getToknum() != 766 ) {
					throw new ExpectedFoundException( t, error, "'THREAD'" );
				}
			} else if( t.getToknum() == 275 ) {
				any = t;
				t = this.tm.getToken();
				if( t.getToknum() != 766 && t.getToknum() != 769 ) {
					throw new UnexpectedTokenException( t, error );
				}
			} else {
				// An optional 766 is skipped, then a name must follow whose declaration passes
				// isValidThreadHandle, or a clause clash is raised.
				if( t.getToknum() == 766 ) {
					t = this.tm.getToken();
				}
				if( t.getToknum() != 10009 ) {
					throw new GeneralErrorException( 24, 4, t, t.getWord(), error );
				} else {
					this.tm.ungetToken();
					threadHandle = VariableName.get( this.tm, error, pc );
					if( ! threadHandle.getVarDecl().isValidThreadHandle() ) {
						throw new ClauseClashException( t, error, threadHandle.getName() );
					}
				}
			} 			
			
			// Option clauses may come in any order. Each pass reads one leading token, and an
			// unrecognised token is pushed back and ends the loop. Repeated thread, size or status
			// clauses overwrite earlier values, while a second timeout raises a clash.
			boolean goOn = true;
			while( goOn ) {
				switch( tm.getToken().getToknum() ) {
				case 766:
					// An optional 528 is skipped; the following token is pushed back so
					// VariableName.get reads the name.
					t = this.tm.getToken();
					if( t.getToknum() == 528 ) {
						t = this.tm.getToken();
					}
					this.tm.ungetToken();
					inThread = VariableName.get( this.tm, error, pc, new GetVarOpts(this, 1) );
					if( inThread == null ) {
						throw new UnexpectedTokenException( this.tm.getToken(), error );
					}
					if( ! inThread.getVarDecl().isValidThreadHandle() ) {
						throw new ClauseClashException( t, error, inThread.getName() );
					}
					break;					
				case 731:
					t = this.tm.getToken();
					if( t.getToknum() == 528 ) {
						t = this.tm.getToken();
					}
					this.tm.ungetToken();
					size = VariableName.get( this.tm, error, pc, new GetVarOpts(this, 1) );
					if( size == null ) {
						throw new UnexpectedTokenException( t, error );
					}
					break;					
				case 745:
					t = this.tm.getToken();
					if( t.getToknum() == 528 ) {
						t = this.tm.getToken();
					}
					this.tm.ungetToken();
					status = VariableName.get( this.tm, error, pc, new GetVarOpts(this, 1) );
					if( status == null ) {
						throw new UnexpectedTokenException( t, error );
					}
					break;					
				case 299:
					// An optional 772 is skipped. A numeric literal is kept as a token; anything
					// else must parse as a variable.
					t = this.tm.getToken();
					if( t.getToknum() == 772 ) {
						t = this.tm.getToken();
					}
					if( timeoutToken != null || timeoutVar != null ) {
						throw new ClauseClashException( t, error, "BEFORE TIME" );
					}
					if( Token.isNumLit(t) ) {
						timeoutToken = t;
						break;
					} else {
						this.tm.ungetToken();
						timeoutVar = VariableName.get( this.tm, error, pc );
						if( timeoutVar == null ) {
							throw new UnexpectedTokenException( t, error );
						}
					}
					break;
				// 816 must be followed by 599, then falls through so both spellings reach the same
				// WAIT check.
				case 816:
					t = this.tm.getToken();
					if( t.getToknum() != 599 ) {
						throw new ExpectedFoundException( t, error, "'NO'" );
					}
					//fall thru
				case 599:
					t = this.tm.getToken();
					if( t.getToknum() != 812 ) {
						throw new ExpectedFoundException( t, error, "'WAIT'" );
					}
					if( timeoutToken != null || timeoutVar != null ) {
						throw new ClauseClashException( t, error, "NO WAIT" );
					}
					// NO WAIT is a zero timeout
					timeoutToken = t;
					// The WAIT token is reused as kind 10002 with word "0", so getCode emits it as
					// a literal and check sees a zero.
					timeoutToken.setToknum( 10002 );
					timeoutToken.setWord( "0" );
					break;				
				default:
					goOn = false;
					this.tm.ungetToken();
				}
			}
			
            // An optional 601 marks the negated form and an optional 616 is skipped before 474. A
            // positive block may be followed by a negated one (601, optional 616, 474). If 474
            // never appears, every consumed token is pushed back, so the statement ends there.
            boolean no = false;
            t = tm.getToken();
            if (t.getToknum() == 601 || t.getToknum() == 616 || t.getToknum() == 474) {
                boolean omitted = false;
                if (t.getToknum() == 601) {
                    no = true;
                    t = tm.getToken();
                }
                if (t.getToknum() == 616) {
                    omitted = true;
                    t = tm.getToken();
                }
                // The not-on-exception block is a plain Block, while the on-exception one is a
                // BlockException for ThreadException, which getCode places in the catch.
                if (t.getToknum() == 474) {
                    if (no) {
                        notOnException = new Block (parent, parent.parent, this, 
                            pc, this.tm, error, parent.nesting + 1, 2); 
                    } else {
                        onException = new BlockException (parent, parent.parent, this, 
                            pc, this.tm, error, parent.nesting + 1, MyClass.getInstance (ThreadException.class));
                    }
                    Token t2 = this.tm.getToken();
                    if (no || t2.getToknum() != 601) {
                        this.tm.ungetToken();
                    } else {
                        t2 = this.tm.getToken();
                        if (t2.getToknum() == 616) t2 = this.tm.getToken();
                        if (t2.getToknum() != 474) {
                            throw new ExpectedFoundException (t2, error, "'EXCEPTION'");
                        }
                        notOnException = new Block (parent, parent.parent, this, 
                            pc, this.tm, error, parent.nesting + 1); 
                    }
                } else {
                    this.tm.ungetToken();
                    if (no) this.tm.ungetToken();
                    if (omitted) this.tm.ungetToken();
                }
            } else {
                this.tm.ungetToken();
            }
		
			// 444 is consumed as the terminator and sets endStmt.
			t = this.tm.getToken();
			if( t.getToknum() != 444 ) {
				this.tm.ungetToken();
			} else {
				endStmt = true;
			}
	
		} else {
			throw new ExpectedFoundException( t, error, "'FROM'" );
		}
	}
	
	/**
	 * A 275 source is accepted only with a literal 0 or NO WAIT. A timeout variable, a missing
	 * timeout or another literal, e.g. word "5", raises a clause clash.
	 */
	public void check() throws GeneralErrorException {
		if( any != null ) {
			if( timeoutToken == null || ! "0".equals( timeoutToken.getWord() ) ) {
				throw new ClauseClashException( any, error, any.getWord() );
			}
		}
	}
	
	public String getCode() {
		
		String indentTM = parent.getIndent();
		StringBuffer sb = new StringBuffer();

        sb.append (indentTM);
        getCodeDebug (sb);
        sb.append ("try {");
        sb.append (eol);
        sb.append (indentTM + "   ");
        
		// receiveAll gets the message and the target thread, but no source handle, last flag or
		// timeout.
		if (any != null) {
			
			sb.append("Factory.receiveAll (");
			if( msgVar != null ) {
				sb.append( msgVar.getCode() );
			} else {
				sb.append( getCodeLiteral( msgToken ) );
			}
			sb.append(", ");
			if( inThread == null ) {
				sb.append("null");
			} else {
				sb.append( inThread.getCode() );
			}
			
		} else {
	
			// receive arguments in order are the source handle or null, the message, last, the
			// timeout (variable, literal or null) and the target thread. Size and status are
			// appended below for both calls.
			sb.append("Factory.receive (");
			if( threadHandle == null ) {
				sb.append("null");
			} else {
				sb.append( threadHandle.getCode() );
			}
			sb.append( ", " );
			if( msgVar != null ) {
				sb.append( msgVar.getCode() );
			} else {
				sb.append( getCodeLiteral( msgToken ) );
			}
			sb.append( ", " );
			sb.append( last );
			sb.append( ", " );
			if( timeoutVar != null ) {
				sb.append( timeoutVar.getCode() );
			} else if( timeoutToken != null ) {
				sb.append( getCodeLiteral( timeoutToken ) );
			} else {
				sb.append("null");
			}
			sb.append( ", " );
			if( inThread == null ) {
				sb.append("null");
			} else {
				sb.append( inThread.getCode() );
			}
		}
		sb.append( ", " );
		if( size == null ) {
			sb.append("null");
		} else {
			sb.append( size.getCode() );
		}		
		sb.append( ", " );
		if( status == null ) {
			sb.append("null");
		} else {
			sb.append( status.getCode() );
		}		
		sb.append( ");" );
		sb.append (eol);
        // The not-on-exception code sits inside the try right after the call, so it is skipped
        // when ThreadException is thrown. Without an on-exception block, the catch body is empty.
        if (notOnException != null) {
            sb.append(notOnException.getCode());
        }
        sb.append(parent.getIndent());
		sb.append( "} catch (ThreadException " );
		sb.append( parent.getExceptName() );
		sb.append( ")" );
        if (onException != null) {
            sb.append(onException.getCode());
        } else {
            sb.append("{ }");
        }
		sb.append (eol);
        getCodeDebugEnd (sb);

		return sb.toString();
	}


}
