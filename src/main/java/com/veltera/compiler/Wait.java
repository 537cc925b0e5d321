/*
 * Parses a WAIT FOR statement from the token stream into fields and turns them into Java source.
 * The constructor first reads the target: either a thread-handle variable, or the 557 form, which
 * sets last. It then reads optional clauses in any order, optional exception blocks and an
 * optional terminator, pushing back the first token it does not recognise. getCode emits one
 * Factory.waitEnd call with every field, passing null for those never set, inside a try that
 * catches ThreadException; check does nothing, so all validation happens while parsing.
 */
package com.veltera.compiler;

import com.veltera.rts.ThreadException;

/* WAIT FOR verb: waits for the end of a thread (a thread handle or the
   LAST THREAD), with optional time-out, size, status, thread and
   ON EXCEPTION / NOT ON EXCEPTION clauses.
 */
public class Wait
    extends Verb implements CobolToken,ErrorsNumbers
{
    
    /**
     * Set only by the 557 form and passed to waitEnd as a literal true or false.
     */
    private boolean last;
    private VariableName threadHandle;
    private VariableName timeoutVar;
    /**
     * Literal time-out; the clash checks on both time-out forms keep this and timeoutVar from ever
     * both being set.
     */
    private Token			 timeoutToken;
    private VariableName inThread;
    private VariableName size;
    private VariableName status;
    private BlockException onException;
    private Block notOnException;

    public Wait(Token sendToken, Block blk, Pcc pc, TokenManager tm, 
    		    Errors error)
    throws GeneralErrorException, EndOfProgramException
    {
        super(sendToken, blk, pc, tm, error);
        
        Token tk=tm.getToken();

        if (tk.getToknum()!=FOR) {
            throw new ExpectedFoundException(tk,error,"'FOR'");
        }

        tk=tm.getToken();

        // After THREAD the handle variable follows directly, so only a 10009 token is pushed back
        // to become the first word of the variable name.
        if (tk.getToknum()==THREAD || tk.getToknum()==10009) {
            if (tk.getToknum()==10009) {
                tm.ungetToken();
            }
            threadHandle = VariableName.get(tm, error, pc);
            // A missing variable is reported against the token that follows, not against the
            // THREAD word.
            if(threadHandle==null) {
                throw new UnexpectedTokenException
                    (tk=tm.getToken(), error);
            }
            if (!threadHandle.getVarDecl().isValidThreadHandle()) {
                throw new ClauseClashException(tk,error,threadHandle.getName());	        	
            }
        } else if (tk.getToknum()==557) {
            // threadHandle stays null in this form, so getCode passes null together with last
            // true.
            last=true;
            tk=tm.getToken();
            if (tk.getToknum()!=THREAD) {
                throw new ExpectedFoundException(tk,error,"'THREAD'");	
            }
        } else {
            throw new UnexpectedTokenException(tk,error);
        }
        
        // Each case consumes one clause and loops again; the first token no case handles is pushed
        // back and ends the loop.
        boolean redo=true;
        while (redo) {
            tk=tm.getToken();
            switch (tk.getToknum()) {
            case 299:
                // The 772 word is optional and skipped. The clash check runs after the value token
                // is read, so it reports that token; a timeoutToken set by the 763 case also makes
                // a later 299 clause clash.
                tk=tm.getToken();
                if (tk.getToknum()==772) {
                    tk=tm.getToken();
                }
                if (timeoutToken!=null || timeoutVar!=null) {
                    throw new ClauseClashException(tk,error,"BEFORE TIME");	                	
                }	               
                // A numeric literal is kept as its token for getCodeLiteral; anything else is
                // pushed back and read as a variable name.
                if(Token.isNumLit(tk)) {
                    timeoutToken = tk;
                    } else {
                        tm.ungetToken();
                        timeoutVar =  VariableName.get(tm, error, pc);	                        
                        if(timeoutVar==null) {
                            throw new UnexpectedTokenException(tk, error);
                        }
                    }
                
                break;
                
            case 763:
                tk=tm.getToken();

                if (tk.getToknum()!=ONLY) {
                    throw new ExpectedFoundException(tk,error,"'ONLY'");
                }
                
                if (timeoutToken!=null || timeoutVar!=null) {
                    throw new ClauseClashException(tk,error,"TEST ONLY");	                	
                }
               
                // no wait: a time-out of zero
                timeoutToken = tk;
                // Mutates the consumed ONLY token in place, so getCode emits it through the same
                // literal branch as a written time-out.
                timeoutToken.setToknum(10002);            	
                timeoutToken.setWord("0");

                break;

            case 731:
                // The 528 word is optional; either way the next token is pushed back so
                // VariableName.get starts at it. Unlike the time-out, a repeated clause here
                // silently replaces the earlier variable.
                tk=tm.getToken();
                if (tk.getToknum()==528) {
                    tk=tm.getToken();
                }
                tm.ungetToken();
                size = VariableName.get
                    (tm, error, pc,new GetVarOpts(this,1));
                if(size==null) {
                    throw new UnexpectedTokenException(tk,error);
                }
                break;

            case 745:                
                tk=tm.getToken();
                if (tk.getToknum()==528) {
                    tk=tm.getToken();
                }
                tm.ungetToken();
                status = VariableName.get
                    (tm, error, pc,new GetVarOpts(this,1));
                if(status==null) {
                    throw new UnexpectedTokenException(tk,error);
                }
                break;
                
            // Same shape as the size and status clauses, but the variable must also be a valid
            // thread handle; a failure reports the token after the optional 528 word.
            case THREAD:
                tk=tm.getToken();
                if (tk.getToknum()==528) {
                	tk=tm.getToken();
                } 
                tm.ungetToken();

                inThread = VariableName.get
                    (tm, error, pc,new GetVarOpts(this,1));
                if(inThread==null) {
                    throw new UnexpectedTokenException(tm.getToken(), error);
                }
                
                if (!inThread.getVarDecl().isValidThreadHandle()) {
                    throw new ClauseClashException(tk,error,inThread.getName());	        	
                }              
                
                break;

            default:
                tm.ungetToken();
                redo=false;
            }
        }

        // An exception clause is an optional 601 word (which sets not), an optional 616 word, then
        // EXCEPTION.
        tk = tm.getToken();
        boolean not=false;
        if (tk.getToknum()==601 || tk.getToknum()==616 || tk.getToknum()==EXCEPTION) {
        	boolean onFlag=false;
        	if (tk.getToknum()==601) {
        		not = true;
           		tk = tm.getToken();
        	}
            if (tk.getToknum()==616) {
            	onFlag=true;
           		tk = tm.getToken();
             }
            if (tk.getToknum()==EXCEPTION) {
            	// The NOT block is a plain Block with extra argument 2; the ON block is a
            	// BlockException built for ThreadException, matching the catch that getCode emits.
            	if (not) {
            		notOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1,2);            			
            	} else {
                    onException = new BlockException(parent,parent.parent,this,pc,tm,error,
                            parent.nesting+1,MyClass.getInstance(ThreadException.class));            			
            	}
            	tk=tm.getToken();
            	// After an ON block a NOT block may follow, and once 601 is read here EXCEPTION is
            	// required. If the NOT form came first, no ON block is looked for and the token is
            	// pushed back.
            	if (!not && tk.getToknum()==601) {
            		tk = tm.getToken();
            		if (tk.getToknum()==616) {
                   		tk = tm.getToken();
            		}
                    if (tk.getToknum()==EXCEPTION) {
                		notOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);            			
                    } else {
                        throw new ExpectedFoundException(tk,error,"'EXCEPTION'");
                    			
                    }
            	} else {
            		tm.ungetToken();
            	}
            } else {
            	// not an exception clause: give back the words read
            	tm.ungetToken();
            	// Tokens go back in reverse order of reading, up to three in a row, so the token
            	// manager must allow that many ungets.
            	if (not) {
            		tm.ungetToken();
            	}
            	if (onFlag) {
            		tm.ungetToken();
            	}
            }
        } else {
            tm.ungetToken();
        }
        
        // An optional 455 token ends the statement explicitly and sets endStmt; anything else is
        // pushed back.
        tk = tm.getToken();

        if (tk.getToknum()!=455) {
            tm.ungetToken();
        } else {
            endStmt=true;
        }

    }

    /**
     * Nothing to check here: all validation is done in the constructor.
     */
    @Override
    public void check() throws GeneralErrorException {
    }

    /**
     * For the 557 form with no clauses this emits try { Factory.waitEnd (null, true, null, null,
     * null, null); } catch with an empty body. Argument order is handle, last, time-out, thread,
     * size, status.
     */
    @Override
	public String getCode() {
        String indent = parent.getIndent();
        StringBuffer s=new StringBuffer();
        s.append(indent);
        getCodeDebug(s);
        s.append("try {").append(eol);
        s.append(indent+"   ").
        	append("Factory.waitEnd (");
        if (threadHandle==null) {
        	s.append("null");
        } else {        
        	s.append(threadHandle.getCode());
        }
        s.append(", ").append(last).append(", ");       
        // The variable is tested first, though parsing never sets both.
        if (timeoutVar!=null) {
            s.append(timeoutVar.getCode());
        } else if(timeoutToken!= null) {      
        	s.append(getCodeLiteral(timeoutToken));
        } else {
        	s.append("null");	
        }
        s.append(", ");
        if (inThread==null) {
        	s.append("null");
        } else {        
        	s.append(inThread.getCode());
        }
        s.append(", ");
        if (size==null) {
        	s.append("null");
        } else {
        	s.append(size.getCode());
        }
        s.append(", ");
        if (status==null) {
        	s.append("null");
        } else {
        	s.append(status.getCode());
        }
        s.append(");").append(eol);
        // The NOT block sits inside the try after waitEnd, so it runs only when waitEnd returns
        // without throwing; a ThreadException raised inside it would also reach the catch.
        if (notOnException!=null) {
        	s.append(notOnException.getCode());
        }      
        // The catch variable is named by parent.getExceptName(); without an ON block the exception
        // is dropped by an empty body.
        s.append(parent.getIndent()).append("} catch (").
        	append("ThreadException ").append(parent.getExceptName()).append(")");
        if (onException!=null) {
            s.append(onException.getCode());
        } else {
            s.append("{ }");
        }         
        s.append(eol);
        getCodeDebugEnd(s);
        return s.toString();
    }

}
