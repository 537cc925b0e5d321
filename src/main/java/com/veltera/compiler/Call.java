/*
 * Parses one CALL-style statement from the token stream and turns it into Java source for a
 * runtime call, and can also write Java stub classes for the called program. The constructor
 * reads, in order, an optional mode word (client or program), an optional thread or run modifier,
 * the target name (a literal token or a variable), an optional thread handle, USING arguments,
 * RETURNING target, exception blocks and an END marker, and stores them in fields. getCode then
 * picks a Factory or Debugger entry point from those fields and wraps it in try/catch/finally when
 * needed. getCallStubCode writes one stub file per argument signature. getCallFillingStubCode
 * writes a dispatcher under the base name that forwards to those stubs by argument count and
 * lengths, and copyMainStub renames an existing base stub to a numbered one. The stub methods find
 * each other's files by their first line and share pc.callStubs to avoid writing the same class
 * twice in one run.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ICall;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * This is the base class representing a call.
 */
public class Call extends Verb implements CobolToken, ErrorsNumbers, ICall {

    // prefix for each call object
    private final static String prefix = "call$";
    /**
     * First line written into every numbered stub file; the stub methods read a file's first line
     * and compare it against this prefix and against getStubSignature() to decide whether a file
     * is a stub and whether it matches this call.
     */
    private final static String startStubSignature = "// Cymevel Stub Signature:";
    
    /**
     * Holds the literal target name; the constructor sets either this or nameVar, never both.
     */
    private Token nameToken;
    /**
     * Holds the target when it is given by a variable; its runtime string value, trimmed, is used
     * as the program name.
     */
    private VariableName nameVar;
    /**
     * Filled by getUsing; a second USING clause is rejected once this list is non-empty, so
     * arguments come from one clause only.
     */
    private VerbList usings = new VerbList();
    /**
     * Holds the RETURNING target; when null the generated code stores the result into
     * getReturnCode() instead.
     */
    private VariableName returning;
    /**
     * Block run when the call throws CallOverflowException; it becomes the body of the generated
     * catch.
     */
    private BlockException onException;
    /**
     * Block emitted inside the try right after the call, so it runs only when the call returned
     * without throwing.
     */
    private Block notOnException;
    /**
     * Set for the thread form; thread, run and program are exclusive because modifiers are read
     * only when program is false.
     */
    private boolean thread;
    private boolean run;
    private VariableName threadHandle;
    private boolean client;
    /**
     * Set for the program form, which emits myFinalize() and Factory.callProgram and rejects a NOT
     * ON EXCEPTION clause in check().
     */
    private boolean program;
    /**
     * Records that the exception clause started with the negating token, so the parsed block is
     * stored as notOnException.
     */
    private boolean not;
    /**
     * Each Call reads this from the options itself, so every statement in a compilation agrees on
     * it.
     */
    private boolean forceDynamic;
    private boolean debug;

    /**
     * Create a new instance starting from the specified token.
     */
    public Call(Token tk, Block parent, Pcc pcc, 
            TokenManager tm, 
            Errors error) throws GeneralErrorException, EndOfProgramException {
        super(tk, parent, pcc, tm, error);

        // forceDynamic is true whenever the -sc option is absent; it stops the literal name from
        // being registered with pc.setCall and makes getCode pass null instead of a call$ object.
        forceDynamic = tm.getOptionList().getOption("-sc") == null;
        debug = tm.getOptionList().getOption("-d") != null;

        // At most one mode token is consumed here: 328 sets client, 656 sets program, anything
        // else is kept as the next token.
        Token next;
        next = tm.getToken();
        if (next.getToknum() == 328) {
            client = true;
            next = tm.getToken();
        } else if (next.getToknum() == 656) {
            program = true;
            next = tm.getToken();
        }
        // Thread and run modifiers are looked for only outside program mode; client mode can still
        // combine with them.
        if (program == false) {
            // Both the single 766 token and the pair 528 766 set thread; 528 followed by anything
            // other than 766 is an error naming 'THREAD'.
            if (next.getToknum() == 528 || next.getToknum() == 766) {
                if (next.getToknum() == 528) {
                    Token separator;
                    if ((separator = tm.getToken()).getToknum() != 766) {
                        throw new ExpectedFoundException(separator, error, "'THREAD'");
                    }
                }
                thread = true;
                next = tm.getToken();
            } else if (next.getToknum() == 706) {
                run = true;
                next = tm.getToken();
            }
        }

        // A 10009 token starts a variable name, so it is pushed back for VariableName.get to
        // re-read; otherwise only a 10001 literal is accepted as the target.
        if (next.getToknum() == 10009) {
            tm.ungetToken();
            nameVar = VariableName.get(tm, error, pc);
        } else {
            if (next.getToknum() != 10001) {
                throw new UnexpectedTokenException(next, error);
            }
            nameToken = next;
            // don't register the called program when calling in client mode
            // or when dynamic calls are forced
            if ((forceDynamic == false) && (client == false)) {
                //setting current program name as a possibly called program
                pc.setCall(nameToken);
            }
        }

        // searching for the optional thread HANDLE clause
        if (thread) {
            // After the target, a thread call may carry a handle introduced by 512, optionally
            // followed by a 528 that is skipped; when 528 is absent the token is pushed back so it
            // is read as the handle variable.
            Token directOrHandle = tm.getToken();
            if (directOrHandle.getToknum() == 512) {
                // case with HANDLE
                Token maybeOf = tm.getToken();
                if (maybeOf.getToknum() != 528)
                    tm.ungetToken();
                threadHandle = VariableName.get(tm, error, pc);
                // When no variable could be parsed, the offending token is read again only to
                // report it.
                if (threadHandle == null) {
                    throw new UnexpectedTokenException(tm.getToken(), error);
                }
                // The handle must be declared as a valid thread handle; the clash is reported at
                // maybeOf with the handle's name.
                if (threadHandle.getVarDecl().isValidThreadHandle() == false) {
                    throw new ClauseClashException(maybeOf, error, threadHandle.getName());
                }
            } else {
                // Without a handle clause the token is returned to the stream so the USING check
                // below sees it.
                tm.ungetToken();
            }
        }

        // checking if we have USING statement
        next = tm.getToken();
        // USING may come before or after RETURNING; getUsing returns the first token after the
        // arguments, already consumed, so it is tested directly below.
        if (next.getToknum() == 805) {
            next = getUsing(tk, parent, pcc, tm, error, usings);
        }

        // checking if we have a RETURNING statement
        if (next.getToknum() == 697 || next.getToknum() == 507) {
            // working_storage_name1
            next = tm.getToken();
            // maybe we have an optional keyword before the variable
            if (next.getToknum() == 545) {
                // working_storage_name1
                next = tm.getToken();
            }
            // The RETURNING target must be a variable token; anything else raises error 24/4 with
            // the keyword and the word found.
            if (next.getToknum() != 10009) {
                throw new GeneralErrorException(24, 4, keyWord, next.getWord(), error);
            }

            // The variable token is pushed back so getAny parses the whole, possibly qualified,
            // name itself.
            tm.ungetToken();
            returning = VariableName.getAny(tm, error, parent, pc, new GetVarOpts(this, 1, true));
            next = tm.getToken();
        }

        // checking if we have USING statement
        if (next.getToknum() == 805) {
            // A USING clause after RETURNING is allowed only when none came before it, so the
            // arguments can never be split over two clauses.
            if (usings.getItemNum() > 0) {
                throw new UnexpectedTokenException(next, error);
            }
            next = getUsing(tk, parent, pcc, tm, error, usings);
        }

        // checking if we have ON EXCEPTION/OVERFLOW statement
        if (next.getToknum() == 601 || next.getToknum() == 616 || next.getToknum() == 474
                || next.getToknum() == 627) {
            // The clause is an optional 601, an optional 616, then 474 or 627; gotOn and not
            // record what was consumed so it can be pushed back.
            Token exception;
            boolean gotOn = false;
            if (next.getToknum() == 601) {
                not = true;
                next = tm.getToken();
            }
            if (next.getToknum() == 616) {
                gotOn = true;
                next = tm.getToken();
            }

            exception = next;
            if (next.getToknum() == 474 || exception.getToknum() == 627) {
                if (not) {
                    // With the negating token the block becomes notOnException; otherwise it
                    // becomes a BlockException bound to CallOverflowException.
                    notOnException = new Block(parent, parent.parent, this, pc, tm, error, parent.nesting + 1,
                            2);
                } else {
                    // Call error Exception
                    onException = new BlockException(parent, parent.parent, this, pc, tm, error, parent.nesting + 1,
                            MyClass.getInstance(CallOverflowException.class));
                }
                /*
                 * This may be a NOT ON EXCEPTION so we need to build the verb list
                 */
                TokenManager.Marker mark = tm.getMarker();
                // The marker is taken right after the first block, so a failed look-ahead for the
                // second clause can rewind to this point.
                tm.setMarker(mark);
                Token tokNotOnException = tm.getToken();
                // After a positive clause, a negated one may follow, but only with the same token
                // as the first: ON EXCEPTION … NOT ON EXCEPTION is accepted, while ON EXCEPTION …
                // NOT ON OVERFLOW rewinds and leaves the tokens for the next verb.
                if (not == false && tokNotOnException.getToknum() == 601) {
                    // Checking for ON EXCEPTION NOT
                    tokNotOnException = tm.getToken();
                    if (tokNotOnException.getToknum() == 616) {
                        tokNotOnException = tm.getToken();
                    }
                    if (tokNotOnException.getToknum() == exception.getToknum()) {
                        notOnException = new Block(parent, parent.parent, this, pc, tm, error, parent.nesting + 1);
                    } else {
                        tm.rewindToMarker(mark); // The failed compare causes missread of the next verb. Recover it
                    }
                } else {
                    // The token read for the look-ahead is not a negation, so it is returned for
                    // the END check or the next verb.
                    tm.ungetToken();
                }

            } else {
                // No 474 or 627 followed, so the current token and any 601 and 616 already read
                // are pushed back in turn; the statement then ends before them.
                tm.ungetToken();
                if (not) {
                    tm.ungetToken();
                }
                if (gotOn) {
                    tm.ungetToken();
                }
            }
        } else {
            // The token read for the clause check belongs to whatever follows, so it is returned.
            tm.ungetToken();
        }

        // check if we have an END statement
        Token end;
        // A 427 token closes the statement explicitly and sets endStmt; any other token is put
        // back.
        if ((end = tm.getToken()).getToknum() == 427) {
            endStmt = true;
        } else {
            tm.ungetToken();
        }
    }

    /**
     * Parses consecutive arguments until a token outside the listed kinds appears, and returns
     * that token without pushing it back. valueGiven and refGiven are one-element arrays handed to
     * every Using, so a setting one Using makes in them is seen by the ones after it.
     */
    private Token getUsing(Token tk, Block parent, Pcc pcc, 
                           TokenManager tm, 
                           Errors error, VerbList usings)
            throws GeneralErrorException, EndOfProgramException {
        Token next;
        boolean valueGiven[] = { false };
        boolean refGiven[] = { false };
        /*
         * Seek the USING arguments
         */
        while ((next = tm.getToken()).getToknum() == 312 
                || next.getToknum() == 371 || next.getToknum() == 806
                || next.getToknum() == 679 || next.getToknum() == 10009
                || next.getToknum() == 10001 || next.getToknum() == 10002
                || next.getToknum() == 10017 || next.getToknum() == 615) {
            // The lead token is pushed back so the Using constructor parses the whole argument
            // from its start.
            tm.ungetToken();
            // building a new USING object
            Using u = new Using(tk, parent, pcc, tm, error, valueGiven, refGiven);
            // thread and run are already set when arguments are parsed, so every argument of a
            // thread or run call is marked here.
            if (thread || run) {
                u.setCallThread();
            }
            usings.addItem(u);
        }
        return next;
    }

    /**
     * Rejects the program form together with a NOT ON EXCEPTION block; the ON EXCEPTION block
     * alone is allowed.
     */
    @Override
    public void check() throws GeneralErrorException {
        // checking for errors
        if (program && notOnException != null) {
            throw new ClauseClashException(keyWord, error, "NOT ON EXCEPTION");
        }
    }

    /**
     * Builds the call-object name from the token's code, trimmed and upper-cased: " prog1 " gives
     * "call$PROG1". For a null token it returns the text "null", which reads as a null literal in
     * the emitted source.
     */
    public static String getObjName(Token tokNameCall) {
        if (tokNameCall != null) {
            return prefix + tokNameCall.getCode().trim().toUpperCase();
        } else {
            return "null";
        }
    }

    /**
     * Same conversion without the prefix: " prog1 " gives "PROG1"; a null token gives "Object".
     */
    public static String getClassName(Token tokNameCall) {
        if (tokNameCall != null) {
            return tokNameCall.getCode().trim().toUpperCase();
        } else {
            return "Object";
        }
    }

    /**
     * Appends the debugger check for the called program name
     */
    @Override
    protected void getCodeDebug(StringBuffer buff) {
        // In debug mode a Debugger check is emitted before the call. A ConcatToken's code is an
        // expression, so it is parenthesised and upper-cased at runtime; a plain token is
        // upper-cased now and quoted; a variable target uses its runtime string, trimmed.
        super.getCodeDebug(buff);
        if (debug) {
            buff.append("Debugger.isVelteraDebugger(");
            if (nameToken != null) {
                if (nameToken instanceof ConcatToken) {
                    buff.append("(" + nameToken.getCode() + ").toUpperCase()");
                } else {
                    buff.append("\"" + nameToken.getCode().toUpperCase() + "\"");
                }
            } else {
                buff.append(nameVar.getCode() + ".toString().trim()");
            }
            buff.append(");" + eol + parent.getIndent());
        }
    }

    /**
     * Returns the java code needed to perform the CALL
     */
    @Override
    public String getCode() {

        // -ssnl and -ssnu change the case of the emitted program name; lower wins when both are
        // given.
        boolean symbolicNameLower = tm.getOptionList().getOption("-ssnl") != null;
        boolean symbolicNameUpper = tm.getOptionList().getOption("-ssnu") != null;
        String ind = parent.getIndent();

        StringBuffer buff = new StringBuffer();

        buff.append(parent.getIndent());

        getCodeDebug(buff);

        // we are inside a Method and we are calling a subprogram so we use setCallerClass
        boolean setCallerClass = false;
        // The caller class is recorded only for a plain call, not run, client or program, made
        // from inside a CobolMethod; it is cleared again in a finally.
        if (run == false && client == false && program == false && pc instanceof CobolMethod) {
            setCallerClass = true;
        }

        // if there is a NOT ON EXCEPTION or ON EXCEPTION clause or exceptions
        // are not propagated we produce a try/catch block
        if (setCallerClass ||
        onException != null || notOnException != null || tm.isPropagate() == false) {
            // The try opened here is closed later either by the catch at the end or by the
            // finally-only branch. Code inside it is indented three more spaces through ind.
            buff.append("try {");
            buff.append(eol);
            ind = ind + "   ";
            if (setCallerClass) {
                buff.append(parent.getIndent());
                buff.append("   Factory.setCallerClass(");
                buff.append(pc.getRoot().getFullClassName());
                buff.append(".class);");
                buff.append(eol);
            }
            buff.append(parent.getIndent());
        }

        // In program form myFinalize() is emitted before the transfer, except in a factory or when
        // the root is an interface. The receiver is the split class's this, or $This$ or the
        // root's this for a nested default or non-default program, and nothing when pc is the
        // root.
        Pcc root = pc.getRoot();
        if (program && !pc.isFactory() && !root.isInterface()) {
            buff.append(ind);
            if (pc.getSplitFlag()) {
            	buff.append(pc.getClassName() + ".this.");
            } else {
            	if (root != pc) {
            		if (pc.isDefault()) {
            			buff.append("$This$.");
            		} else {
            			buff.append(root.getFullClassName() + ".this.");
            		}
            	}
            }
            buff.append("myFinalize();");
            buff.append(eol);
        }

        /*
         * Set the RETURNING CobolVar that will receive the return code; if none is set, then prepare a new CobolVar to
         * be set up with the returning Cobol program status.
         */

        String threadArgs = null;
        // Without RETURNING a plain call wraps the result in getReturnCode().set( …, closed by the
        // ");" near the end, while a thread or run call passes the return-code variable as a
        // trailing argument instead.
        if (returning == null) {
            if (thread || run) {
                threadArgs = getReturnCode();
            } else {
                buff.append(getReturnCode());
                buff.append(".set(");
            }
        }
        if (returning != null) {
            // An object-reference target is assigned directly with a cast to its declared type, so
            // no moveTo is emitted for it later.
            if (returning.getVarDecl().isObjectReference()) {
                // we have something like: RETURNING OBJECT-REFERENCE objectRef OF CLASS Customer
                // so we should return an object instead of a CobolVar
                buff.append(returning.getCode());
                buff.append("=(");
                buff.append(returning.getVarDecl().getTypeName());
                buff.append(")");
            } else {
                // For a thread or run call the target goes in as a trailing argument; otherwise
                // "((CobolVar)" is opened here and closed by ").moveTo(" after the call.
                if (thread || run) {
                    threadArgs = returning.getCode();
                } else {
                    buff.append("((CobolVar)");
                }
            }
        }

        // Entry point choice: program mode uses Factory.callProgram whatever the debug setting.
        // Thread and run use the client or plain variant, taken from Debugger when debug is set.
        // Otherwise it is Factory.clientCall or Factory.call.
        if (program) {
            buff.append("Factory.callProgram (");
        } else {
            if (thread) {
            if (client) {
                if (debug)
                    buff.append("Debugger.clientCallThread (");
                else
                buff.append("Factory.clientCallThread (");
            } else {
                if (debug)
                    buff.append("Debugger.callThread (");
                else
                buff.append("Factory.callThread (");
            }
            // The thread entry points take the handle first, or a null literal when no HANDLE
            // clause was given.
            if (threadHandle == null)
                buff.append("null");
            else
                buff.append(threadHandle.getCode());
            buff.append(", ");
        } else if (run) {
            if (client) {
                if (debug)
                    buff.append("Debugger.clientCallRun (");
                else
                buff.append("Factory.clientCallRun (");
            } else {
                if (debug)
                    buff.append("Debugger.callRun (");
                else
                buff.append("Factory.callRun (");
            }
        } else if (client) {
            buff.append("Factory.clientCall (");
        } else {
            buff.append("Factory.call (");
        }
        
        }

        // now we have to put out the call routine
        if (nameToken != null) {
            // A ConcatToken is a runtime expression, so case conversion is applied to its
            // parenthesised value; a plain name is converted now, so "Prog1" under -ssnu becomes
            // "PROG1" in quotes.
            if (nameToken instanceof ConcatToken) {
                if (symbolicNameLower || symbolicNameUpper) {
                    buff.append("(");
                }
                buff.append(nameToken.getCode());
                if (symbolicNameLower || symbolicNameUpper) {
                    buff.append(")");
                }
                if (symbolicNameLower) {
                    buff.append(".toLowerCase()");
                } else if (symbolicNameUpper) {
                    buff.append(".toUpperCase()");
                }
            } else {
                buff.append("\"");
                String name = nameToken.getCode().trim();
                if (symbolicNameLower) {
                    buff.append(name.toLowerCase());
                } else if (symbolicNameUpper) {
                    buff.append(name.toUpperCase());
                } else {
                    buff.append(name);
                }
                buff.append("\"");
            }
            buff.append(", ");
            // Non-client calls take a second argument: null when forceDynamic is set, otherwise
            // the call object, for example call$PROG1; client calls have no such argument.
            if (client == false) {
                if (forceDynamic) {
                    buff.append("null,");
                } else {
                    buff.append(getObjName(nameToken));
                    buff.append(",");
                }
            }
        } else {
            // A variable target is turned into a trimmed string at runtime with the selected case
            // conversion, and non-client calls then get null as the call object.
            buff.append(nameVar.getCode());
            if (symbolicNameLower) {
                buff.append(".toString().trim().toLowerCase(), ");
            } else if (symbolicNameUpper) {
                buff.append(".toString().trim().toUpperCase(), ");
            } else {
                buff.append(".toString().trim(), ");
            }
            if (client == false) {
                buff.append("null, ");
            }
        }

        if (usings.getItemNum() > 0) {
            // The loop stops at the first Using whose velteRaVar() is false; one such argument is
            // enough to make the whole array Object[] instead of CobolVar[].
            boolean objects = false;
            for (Using u = (Using) usings.getFirst(); u != null && objects == false; u = (Using) usings.getNext()) {
                objects = !u.velteRaVar();
            }
            if (objects) {
                buff.append("new Object[] {");
            } else {
                buff.append("new CobolVar[] {");
            }
            // The loop reads the first element unconditionally, which holds because this branch
            // runs only when getItemNum() is above zero; commas are added only between elements.
            Using u = (Using) usings.getFirst();
            while (true) {
                buff.append(u.getCode());
                u = (Using) usings.getNext();
                if (u != null) {
                    buff.append(",");
                } else {
                    break;
                }
            }
            buff.append("}");
        } else {
            // With no USING clause the argument array is passed as a null literal.
            buff.append("null");
        }

        /*
         * Finalize the call
         */
        if (threadArgs != null) {
            buff.append(", " + threadArgs);
        }
        
        // if we are in debugging mode and we have a call to thread we have to add the debugger helper
        if (debug && (thread || run)) buff.append(", debugger$helper");

        // Closing depends on the opening: "returnCode.set(Factory.call(...))" needs ");",
        // "((CobolVar)Factory.call(...)).moveTo(x);" and "x=(T)Factory.call(...);" and
        // "Factory.callThread(...,rc);" need only ";".
        buff.append(")");
        if (returning != null && returning.getVarDecl().isObjectReference() == false && thread == false && run == false) {
            buff.append(").moveTo(");
            // A variable-length group used without a subscript or reference gets an extra
            // (CobolVar) cast as the moveTo target.
            if (returning.hasSubValue() == false && returning.getVarDecl().isVariableLengthGroup()) {
                buff.append("(CobolVar)");

            }
            buff.append(returning.getCode());
            buff.append(")");
        }

        if ((returning != null || thread || run) == false) {
            buff.append(");");
        } else {
            buff.append(";");
        }
        buff.append(eol);

        // The NOT ON EXCEPTION code sits inside the try after the call, so a CallOverflowException
        // skips it.
        if (notOnException != null) {
            buff.append(notOnException.getCode());
        }
        // The catch body is the ON EXCEPTION block when present. Otherwise it is empty when NOT ON
        // EXCEPTION is present or propagation is on, and it rethrows a WrapperException when
        // propagation is off.
        if (onException != null || notOnException != null || tm.isPropagate() == false) {

            buff.append(parent.getIndent());
            buff.append("} catch (CallOverflowException ");
            buff.append(parent.getExceptName());
            buff.append(")");
            if (onException != null) {
                buff.append(onException.getCode());
            } else {
                if (notOnException != null || tm.isPropagate()) {
                    buff.append("{ }");
                } else {
                    buff.append("{ throw new WrapperException (");
                    buff.append(parent.getExceptName());
                    buff.append("); }");
                }
            }
            // finally
            if (setCallerClass) {
                // Clearing the caller class in finally means it is reset whether the call returns
                // or throws.
                buff.append(" finally { Factory.setCallerClass(null); }");
            }
            buff.append(eol);
        } else if (setCallerClass) {
        	buff.append(parent.getIndent());
        	buff.append("} finally { Factory.setCallerClass(null); }");
            buff.append(eol);
        }
        getCodeDebugEnd(buff);
        
        // In easy-call-stub mode the program records this call so its stub can be generated later.
        if (pc.isEasyCallStub()) {
            pc.setCallEasyStub(this);
        }
        
        return buff.toString();
    }

    @Override
    public Token getNameToken() {
        return nameToken;
    }

    @Override
    public VariableName getNameVar() {
        return nameVar;
    }

    @Override
    public VerbList getUsings() {
        return usings;
    }

    @Override
    public VariableName getReturning() {
        return returning;
    }

    public BlockException getOnException() {
        return onException;
    }

    public Block getNotOnException() {
        return notOnException;
    }

    /**
     * Gives a class-safe name from the word or variable name: "my-prog" becomes "MY_PROG" and
     * 'sub-1' becomes "SUB_1", because dashes become underscores and quotes are removed.
     */
    public String getName() {
        return (nameToken!=null?nameToken.getWord():nameVar.getName()).toUpperCase().
        	replace("-", "_").replace("\"","").replace("'", "");
    }

    @Override
    public boolean isPropagate() {
        return tm.isPropagate();
    }

    /**
     * Chooses a stub class name that does not clash with an existing stub of another signature,
     * writes the stub file when it is missing, and returns a map from stub names to signature
     * lines.
     */
    public HashMap<String, String> getCallStubCode(boolean numbered) {
        HashMap<String, String> prototipeProgram = new HashMap<String, String>();
        StringBuffer code = new StringBuffer();
        String name = getName();
        HashSet<String> varsSet = new HashSet<String>();

        StringBuffer callPrototype = new StringBuffer();

        boolean numberedEasyCallStub = numbered;
        // Offsets are reset so the linkage variables declared below start from a fresh layout for
        // this stub.
        VariableDeclaration.resetEasylinkageOffs();
		try {
	        // manage this call stub only once
			if (numbered) {
	        	name += "_" + usings.getItemNum();
	        	String stubfilename = Pcc.getEasyLinkageFileName(getName()+".java", false, tm);
	        	File stubFile = new File(stubfilename);
	        	if (stubFile.exists()) {
					BufferedReader br = new BufferedReader(new FileReader(stubfilename));
		            String sigline = br.readLine();
		            if (sigline != null && !sigline.contains("filling Stub")) {
		            	prototipeProgram.put(copyMainStub(br, sigline, stubFile), sigline);
		            	name += "_" + 0;
		            }	            
					br.close();
	        	}
	        }
        	String stubfilename = Pcc.getEasyLinkageFileName(name+".java", false, tm);
        	File stubFile = new File(stubfilename);
        	boolean longNameNeeded = false;
        	int numberedId = 0;
        	String initialName = name;
        	// Probes file names until one is free or matches. An identical signature stops the
        	// search and reuses that file. An unnumbered base stub is moved to its numbered name.
        	// Otherwise the next candidate is tried: first NAME_3 for three arguments, then
        	// NAME_3_0, NAME_3_1 and so on.
        	while(stubFile.exists() && !longNameNeeded) {
				BufferedReader br = new BufferedReader(new FileReader(stubfilename));
	            String sigline = br.readLine();
	            if (sigline.equals(getStubSignature())) {
					longNameNeeded = true;
	            } else if (name.equals(getName()) && !sigline.contains("filling Stub")) {
					prototipeProgram.put(copyMainStub(br, sigline, stubFile), sigline);
					name += "_" + usings.getItemNum();
	            } else {
		            if (numberedEasyCallStub) {
						name = initialName + "_" + numberedId++;
		            } else {
		            	numberedEasyCallStub = true;
						name = initialName + "_" + usings.getItemNum();
						initialName = name;
		            }					
		            stubfilename = Pcc.getEasyLinkageFileName(name+".java", false, tm);
		            stubFile = new File(stubfilename);
	            }
	            prototipeProgram.put(name, sigline);
	        }
	        // A stub with the same signature already exists, so nothing is generated and only the
	        // collected names are returned.
	        if (longNameNeeded) {
	        	System.out.println(stubfilename+" already exists");
	            return prototipeProgram;
	        }
		} catch (IOException ex) {
            ex.printStackTrace();
		}
   	
    	// pc.callStubs keeps a second call with the same signature in this compilation from
    	// producing the class again.
    	if (pc.callStubs.contains(name)) {
			return prototipeProgram;
    	}
        pc.callStubs.add(name);
        
        // The signature line must stay first, because the stub methods read only the first line of
        // each file to recognise and match it.
        code.append(getStubSignature());
        code.append(eol);
        code.append(eol);
        code.append("/**"+eol);
        code.append(" * Class generated by velteRa compiler for EasyLinkage feature callStub"+eol);
        code.append(" * "+Version.getRelease()+eol);
        code.append(" * "+Pcc.getCopyrightInfo()+eol);
        code.append(" *"+eol);
        code.append(" * source file name: "+tm.getFileName().replace('\\', '/')+eol);
        code.append(" * compiler options: "+pc.getOptions().getAll().replace('\\', '/')+eol);
        code.append(" */");
        code.append(eol);
        code.append(eol);
        code.append(eol);
        String classPackage;
        // The package line is emitted only when the configuration supplies a package.
        if ((classPackage = Config.a(".compiler.easylinkage.package", (String)null)) != null) {
            code.append("package " + classPackage + ";"+eol);
        }
        code.append(eol);
        code.append("import com.veltera.java.VelteRa;"+eol);
        code.append("import com.veltera.java.StopRunAsException;"+eol);
        code.append("import com.veltera.rts.VelteraRuntimeException;"+eol);
        code.append("import com.veltera.rts.VelteraCall;"+eol);
        code.append("import com.veltera.rts.Finalizable;"+eol);
        // The runtime imports change with -xms or -cp, which select the rts_n Factory and types_n
        // classes plus Memory.
        if ((pc.getOptions().getOption("-xms") == null) &&
        		(pc.getOptions().getOption("-cp") == null)) {
        	code.append("import com.veltera.rts.Factory;"+eol);
        	code.append("import com.veltera.types.*;"+eol);
        } else {
            code.append("import com.veltera.rts_n.Factory;"+eol);
            code.append("import com.veltera.rts.Memory;"+eol);
            code.append("import com.veltera.types_n.*;"+eol);                            	
        }

        code.append(eol);
        code.append(eol);
        code.append("public class "+name+" implements VelteraCall, Finalizable {"+eol);
        code.append(eol);
        code.append(eol);
        code.append("   // Linkage variable declarations" + eol);
        code.append(eol);

        //**************** RETURNING VAR ********************
        //attach returning to code
        VariableDeclaration varDecl;
        String codeToAppend = null;
        StringBuffer initCode = new StringBuffer();

        // With RETURNING only that variable is declared. Otherwise every entry of pc.fixedVars is
        // declared, once each through varsSet.
        if (returning != null) {
			varDecl = returning.getVarDecl();

		    varsSet.add(varDecl.getName());
		    
	        code.append("   //  returnig variable declaration "+varDecl.getName()+eol);
	        initCode.append("    {"+eol+"      ");
	        // getCode returns the field declaration and appends initialisation statements to
	        // initCode, which is emitted later as instance initialiser blocks.
	        code.append(varDecl.getCode(codeToAppend, initCode, true));
	        initCode.append("    }"+eol);
        } else {
        	for (VariableDeclaration decl : pc.fixedVars.values()) {
        		if (!varsSet.contains(decl.getName())) {
        	        initCode.append("    {"+eol+"      ");
        	        code.append(decl.getCode(codeToAppend, initCode, true));
        	        initCode.append("    }"+eol);
        			varsSet.add(decl.getName());
        		}
        	}
        }
        code.append(eol);
		// Under -m1 a working-storage buffer is declared. Its size is 18 plus the physical length
		// of each variable argument, so arguments of 10 and 5 bytes give 33. A fill byte is passed
		// only when the default byte is not a space.
		if (pc.getOption("-m1") != null) {
			if (pc.getOption("-xms") != null) {
	            if (pc.getOption("-xmsn") != null) {
	            	code.append("   public Memory wsMem=Factory.getNotOptmzdMem(");	            	
	            } else {
	            	code.append("   public Memory wsMem = Factory.getMem (");
	            }
	        } else {
	        	code.append("   public byte wsMem[] = Factory.getMem (");
	        }
            int maxlen = 18;
            if (usings.getItemNum() > 0) {
                int i = 0;
                Using u = (Using) usings.getFirst();
                while (u != null) {
            		i++;
                	if (u.getNameObj() != null &&
                			u.getNameObj() instanceof VariableName) {
                		maxlen += ((VariableName) u.getNameObj()).getVarDecl().getPhysicLen();
                	}
                    u = (Using) usings.getNext();
                }
            }
        	code.append(maxlen);
            byte filler = VariableDeclaration.getDefaultByte(pc.getOptions(), false, true);
        	if (filler != ' ') {
        		code.append(", (byte)");
        		code.append((int) filler);
        	}
        	code.append(");"+eol);
        	code.append(eol);
        }

        //attach usings to code
        if (usings.getItemNum() > 0) {
            int i = 0;
            Using u = (Using) usings.getFirst();
            // loop on every variable declared for the stub
            while (u != null) {
            	i++;
            	code.append("   //  variable declaration " + u.getNameObj() + eol);
                if (u.getNameObj() != null && u.getNameObj() instanceof VariableName) {
                	varDecl = ((VariableName) u.getNameObj()).getVarDecl();
					// Declaration starts from the top-level record, so an argument that is a
					// subordinate item brings its whole group.
					while (varDecl.getParent() != null) {
						varDecl = varDecl.getParent();
					}
					
					//handle REDEFINES
					if (varDecl.getRedefinesVar() != null) {
						if (!varsSet.contains(varDecl.getRedefinesVar().getName())) {
					        initCode.append("    {"+eol+"      ");
					        code.append(varDecl.getRedefinesVar().getCode(codeToAppend, initCode, true));
					        initCode.append("    }"+eol);
		        			varsSet.add(varDecl.getRedefinesVar().getName());
						}
					}
					
					// Arguments in the same record share one declaration; later ones only get a
					// marker comment.
					if (!varsSet.contains(varDecl.getName())) {
				        initCode.append("    {"+eol+"      ");
				        code.append(varDecl.getCode(codeToAppend, initCode, true));
				        initCode.append("    }"+eol);
	        			varsSet.add(varDecl.getName());
					} else {
				        code.append("   //        declaration not needed for " + u.getNameObj() + eol);
					}
                } else {
                    // must be literal
                    if (u.getNameToken().getToknum() == 10001) {
                    	code.append("   String par"+i+" = \"\";"+eol);
                    } else if (u.getNameToken().getToknum() == 10002) {
                    	code.append("   long par"+i+" = 0;"+eol);
                    } else if (u.getNameToken().getToknum() == 10017) {
                    	code.append("   float par"+i+" = 0;"+eol);	                    		
                    }
                }
                u = (Using) usings.getNext();
            }
        }

        code.append(eol);
        code.append(initCode.toString());
        code.append(eol);
        code.append(eol);
        code.append("   @Override" + eol);
        code.append("   public void perform(int arg0, int arg1) {"+eol);
        code.append("   }" + eol);
        code.append(eol);
        code.append("   @Override" + eol);
        code.append(eol);
    	// argl treats a null argv as zero arguments. The switch puts default first, and the cases
    	// run from argn down to 1 with no break. A call with argn 3 and argl 2 enters at case 2
    	// and loads argv[1] and argv[0], and more than argn arguments fall through default into
    	// all cases.
    	code.append("   public Object call(Object[] argv) {"+eol);
    	code.append("      final int argl=(argv==null)?0:argv.length;");
        code.append(eol);
        code.append(eol);
        code.append("      switch (argl) {");
    	code.append(eol);
        code.append("      default:"+eol);

        String returnCodeTxt = "returnCode";
        
        // callPrototype builds a sample invocation that is placed inside the stub's comment block
        // as a guide for the routine body.
        callPrototype.append(" *   try {"+eol);
        callPrototype.append(" *      ");
        if (returning != null) {
        	varDecl = returning.getVarDecl();
        	callPrototype.append(varDecl.getDeclUnivoqueName(true,true));
        } else {
        	callPrototype.append(returnCodeTxt);
        }
        callPrototype.append(".set(Factory.call(\"_new_"+name+"\", null,"+eol);
        boolean objects = false;
        Using u = (Using) usings.getFirst();
        while (u != null && objects == false) {
        	objects = !u.velteRaVar();
        	u = (Using) usings.getNext();
        }
        if (objects) {
        	callPrototype.append(" *                                  new Object[]   {");
        } else {
        	callPrototype.append(" *                                  new CobolVar[] {");
        }
        
        int argn = usings.getItemNum();
        int casen = argn;
        int argi = 0;
        // Each case k copies argv[k-1] into the matching stub variable. The prototype gets the
        // same variable with .byVal() or .byRef() according to the Using.
        while (casen > 0) {
    		argi++;
            code.append("      case ");
    		code.append(casen);
    		code.append(": ");
    		u = (Using) usings.getAt(casen-1);
        	if (argi > 1) {
        		callPrototype.append(","+eol+" *                                               ");
        	}
        	if (u.getNameObj() != null &&
        			u.getNameObj() instanceof VariableName) {
        		varDecl = ((VariableName) u.getNameObj()).getVarDecl();
            	callPrototype.append(varDecl.getDeclUnivoqueName(true,true));
        		code.append("((CobolVar)argv[");
        		code.append(casen-1);
        		code.append("]).moveTo(");
            	code.append(varDecl.getDeclUnivoqueName(true,true));
        		code.append(");");
        		code.append(eol);
        		if (u.byValue) {
        			callPrototype.append(".byVal()");
        		} else {
        			callPrototype.append(".byRef()");
        		}
        	} else {
                // must be literal
                if (u.getNameToken().getToknum() == 10001) {
                	code.append("    par"+casen+" = ((PicX)argv["+(casen-1)+"]).toString();"+eol);
                } else if (u.getNameToken().getToknum() == 10002) {
                	code.append("    par"+casen+" = ((NumericVar)argv["+(casen-1)+"]).tolong();"+eol);	                    		
                } else if (u.getNameToken().getToknum() == 10017) {
                	code.append("    par"+casen+" = ((NumericVar)argv["+(casen-1)+"]).tofloat();"+eol);	                    		
                }        		
                callPrototype.append("par"+argi);
        	}
            casen--;
        }
        callPrototype.append("}));"+eol);
        callPrototype.append(" *   }"+eol);
        callPrototype.append(" *   catch (CallOverflowException ex) {"+eol);
        callPrototype.append(" *      throw new WrapperException(ex);"+eol);
        callPrototype.append(" *   }"+eol);
        callPrototype.append(" *      ");
        code.append("      case 0: break;");
        code.append(eol);
        code.append("      }"+eol);

        code.append(eol);
        code.append(eol);
        code.append("/*  Write here the routine logic"+eol);
        code.append(" *        This is the call prototype:"+eol);
        code.append(" *"+eol);
        code.append(" *"+eol);
        code.append(" *"+eol);
        code.append(callPrototype.toString()+eol);
        code.append(" *"+eol);
        code.append(" *"+eol);
        code.append("*/"+eol);
        // The second switch uses the same fall-through to copy stub variables back into argv after
        // the routine logic, so by-reference callers see changes.
        code.append("      switch (argl) {");
    	code.append(eol);
        code.append("      default:"+eol);

        // attach out moves
        argn = usings.getItemNum();
        casen = argn;
        argi = 0;
        while (casen > 0) {
    		argi++;
            u = (Using) usings.getAt(casen-1);
            code.append("      case ");
    		code.append(casen);
    		code.append(": ");
        	if (u.getNameObj() != null &&
        			u.getNameObj() instanceof VariableName) {
        		varDecl = ((VariableName) u.getNameObj()).getVarDecl();
            	code.append(varDecl.getDeclUnivoqueName(true,true));
        		code.append(".moveTo((CobolVar)argv[");
        		code.append(casen-1);
        		code.append("]");
        		code.append(");"+eol);
        	}
            casen--;
        }
        code.append("      case 0: break;");
        code.append(eol);
        code.append("      }"+eol);

        // attach end of call stub
        code.append(eol);
        // The stub returns the RETURNING variable, or returnCode when there is none.
        code.append("      return ");
        if (returning != null) {
        	code.append(returning.getVarDecl().getDeclUnivoqueName(true,true));
        } else {
        	code.append(returnCodeTxt);
        }
        code.append(";"+eol);
        code.append("   }"+eol);
        code.append(eol);

        //define finalize method
        Pcc.declareFinalize(code, "   ");
    	
        code.append("   }"+eol);
        code.append(eol);
        code.append(eol);
        code.append("}"+eol);

        // The new stub is recorded under its final name with its signature before the file is
        // written.
        prototipeProgram.put(name, getStubSignature());
        // write the stub
        try {
        	
        	String stubfilename = Pcc.getEasyLinkageFileName(name+".java", false, tm);
        	File stubFile = new File(stubfilename);
        	// An existing file is never overwritten; it is only reported.
        	if (stubFile.exists()) {
        		System.out.println(stubfilename+" already exists");
        	} else {
	            PrintWriter out = PreProcessor.newPrintWriter(stubfilename);
	            out.print(code.toString());
	            out.close();
	            System.out.println("Generated '"+stubfilename+"'");
        	}
		} catch (IOException e) {
			e.printStackTrace();
		}
        return prototipeProgram;
    }

    /**
     * Builds the signature from the argument count and physical lengths. Two variable arguments of
     * 10 and 4 bytes give "… parameters number=2 parameters lengths=10,4". A literal leaves an
     * empty slot, as in "10,", and no arguments give "parameters number=0 parameters lengths=".
     */
    public String getStubSignature() {
        String prototipe = startStubSignature;
        VariableDeclaration varDecl;

        prototipe += " parameters number="+usings.getItemNum();
        prototipe += " parameters lengths=";
        for (int i = 0; i < usings.getItemNum(); i++) {
            Using u = (Using) usings.getAt(i);
        	if (i > 0) {
        		prototipe += ",";
        	}
        	if (u.getNameObj() != null &&
        			u.getNameObj() instanceof VariableName) {

        		varDecl = ((VariableName) u.getNameObj()).getVarDecl();
        		prototipe += varDecl.getPhysicLen();
        	}
        }
        
        return prototipe;
    }

    /**
     * Writes the base-name class that forwards each call to the numbered stub whose signature
     * matches. prototipePrograms_tmp is the caller's map, so entries found on disk are added to it
     * too.
     */
    public void getCallFillingStubCode(Map<String, String> prototipePrograms) {
        StringBuffer code = new StringBuffer();
        HashSet<String> varsSet = new HashSet<String>();

        VariableDeclaration varDecl = null;

		Map<String, String> prototipePrograms_tmp = prototipePrograms;
		
    	String filename, path1;
		File accFile;
        
        // collect the signatures of the numbered stubs already generated
    	filename = Pcc.getEasyLinkageFileName(getName()+".java", false, tm);
    	path1 = new File(filename).getAbsolutePath();
    	path1 = path1.substring(0, path1.lastIndexOf(File.separator));
    	accFile = new File(path1);
    	File list[] = accFile.listFiles();
        VariableDeclaration.resetEasylinkageOffs();
        try {
            if (list != null) {                
            	for (int i = 0; i < list.length; i++) {
                    // Any file whose name starts with the base name and whose first line is a
                    // signature but not a filling stub is added, keyed by file name without
                    // ".java".
                    if (list[i].getName().startsWith(getName())) {
                    	Pcc.getEasyLinkageFileName(list[i].getName(), false, tm);
                    	BufferedReader br = new BufferedReader(new FileReader(list[i]));
                        String sigline = br.readLine();
                        if (sigline != null && sigline.startsWith(startStubSignature) && !sigline.contains("filling")) {
                        	prototipePrograms_tmp.put(list[i].getName().replace(".java", ""), sigline);	                        	
                        }
    					br.close();
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
    	}

    	pc.callStubs.add(getName());
        
        // The "filling" marker on the first line is what getCallStubCode and copyMainStub check to
        // avoid treating this dispatcher as a numbered stub.
        code.append("// Cymevel Stub Signature: filling Stub "+getName());
        code.append(eol);
        code.append(eol);
        code.append("/**"+eol);
        code.append(" * Class generated by velteRa compiler for EasyLinkage feature callStub"+eol);
        code.append(" * "+Version.getRelease()+eol);
        code.append(" * "+Pcc.getCopyrightInfo()+eol);
        code.append(" *"+eol);
        code.append(" * source file name: "+tm.getFileName().replace('\\', '/')+eol);
        code.append(" * compiler options: "+pc.getOptions().getAll().replace('\\', '/')+eol);
        code.append(" */");
        code.append(eol);
        String classPackage;
        if ((classPackage = Config.a(".compiler.easylinkage.package", (String)null)) != null) {
            code.append("package " + classPackage + ";"+eol);
        }
        code.append(eol);
        code.append("import com.veltera.java.VelteRa;"+eol);
        code.append("import com.veltera.java.StopRunAsException;"+eol);
        code.append("import com.veltera.rts.VelteraRuntimeException;"+eol);
        code.append("import com.veltera.rts.VelteraCall;"+eol);
        code.append("import com.veltera.rts.Finalizable;"+eol);
        if ((pc.getOptions().getOption("-xms") == null) &&
        		(pc.getOptions().getOption("-cp") == null)) {
        	code.append("import com.veltera.rts.Factory;"+eol);
        	code.append("import com.veltera.types.*;"+eol);
        } else {
            code.append("import com.veltera.rts_n.Factory;"+eol);
            code.append("import com.veltera.rts.Memory;"+eol);
            code.append("import com.veltera.types_n.*;"+eol);                            	
        }
        code.append(eol);
        code.append("public class "+getName()+" implements VelteraCall, Finalizable {"+eol);
        StringBuffer initCode = new StringBuffer();
        String codeToAppend = null;

        //**************** RETURNING VAR ********************
        //attach returning to code
        if (returning != null) {
			varDecl = returning.getVarDecl();
			
	        code.append("   //  returnig variable declaration "+varDecl.getName()+eol);
	        initCode.append("    {"+eol+"      ");
	        code.append(varDecl.getCode(codeToAppend, initCode, true));
	        initCode.append("    }"+eol);
        } else {
        	for (VariableDeclaration decl : pc.fixedVars.values()) {
        		if (!varsSet.contains(decl.getName())) {
        	        initCode.append("    {"+eol+"      ");
        	        code.append(decl.getCode(codeToAppend, initCode, true));
        	        initCode.append("    }"+eol);
        			varsSet.add(decl.getName());
        		}
        	}
        }
        code.append(eol);
        code.append(initCode.toString());
        code.append(eol);
        code.append(eol);

        code.append("   @Override" + eol);
        code.append("   public void perform(int arg0, int arg1) {"+eol);
        code.append("   }" + eol);
        code.append(eol);
        code.append("   @Override" + eol);
        code.append(eol);
    	code.append("   public Object call(Object[] argv) {"+eol);
    	code.append("      final int argl=(argv==null)?0:argv.length;");
        code.append(eol);
        code.append(eol);

        String returnCodeTxt = "returnCode";
        
        int numParameters = 0;
        String lengths = "";
        // dispatch to the numbered stub matching argument count and lengths
        for (Map.Entry<String, String> pairs : prototipePrograms_tmp.entrySet()) {
        	String prototipe = pairs.getValue();
        	// Only keys of the form NAME_… are dispatch targets; the base name itself and names
        	// merely starting with the same letters are skipped. Later branches are chained with
        	// else.
        	if (pairs.getKey().startsWith(getName()) && pairs.getKey().length() > getName().length() &&
        		pairs.getKey().charAt(getName().length()) == '_') {
	        	if (lengths.length() == 0) {
	        		code.append("      ");
	        	} else {
	            	code.append("      else ");	        		
	        	}
	        	// Parsing example: from "… parameters number=2 parameters lengths=10,4" the text
	        	// after the first '=' up to a space gives 2, and the text after the last '=' gives
	        	// "10,4". The test becomes argl == 2 with argv[0] of max length 10 and argv[1] of
	        	// 4; empty slots add no test but still advance the index.
	        	prototipe = prototipe.substring(prototipe.indexOf("=")+1);
	        	String token = prototipe.substring(0,prototipe.indexOf(" "));
	        	numParameters = Integer.parseInt(token);
	        	prototipe = pairs.getValue();
	        	lengths = prototipe.substring(prototipe.lastIndexOf("=")+1);
	        	
	            code.append("if (");
	            code.append("argl == "+numParameters);
	            int i = 0;
				for (String length : lengths.split(",")) {
					if (length.length() > 0) {
		        		code.append(" && ((CobolVar)argv["+i+"]).getMaxLength() == "+length);
					}
					i++;
				}
	
	            code.append(")");
	            code.append(eol);
	    		code.append("        ");
	        	if (returning != null) {
	            	code.append(returning.getVarDecl().getDeclUnivoqueName(true,true));
	        	} else {
	            	code.append(returnCodeTxt);
	        	}
	        	// The whole argv is forwarded by class name through Factory.call, and the result
	        	// lands in the return variable.
	        	code.append(".set(Factory.call(\""+pairs.getKey()+"\", null, argv));");
	            code.append(eol);
        	}
        }
        code.append("      return ");
        if (returning != null) {
        	code.append(returning.getVarDecl().getDeclUnivoqueName(true,true));
        } else {
        	code.append(returnCodeTxt);
        }
        code.append(";"+eol);
        code.append("   }"+eol);
        code.append(eol);

        //define finalize method
        Pcc.declareFinalize(code, "   ");
        code.append("   }"+eol);

        code.append(eol);
        code.append(eol);
        code.append("}"+eol);

        // write the stub
        try {
	        // Unlike the numbered stubs, the filling stub is rewritten on every run, so it always
	        // reflects the signatures just collected.
	        PrintWriter out = PreProcessor.newPrintWriter(filename);
	        out.print(code.toString());
	        out.close();
	        System.out.println("Generated fillingStub '"+filename+"'");
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

	/**
	 * Moves an existing base stub to a numbered name built from the count in its signature. "…
	 * number=3 …" gives NAME_3, and every occurrence of the base name in the copied text, class
	 * name included, is replaced. The original is deleted after copying; when the target already
	 * exists nothing is copied, but the numbered name is still returned.
	 */
	public String copyMainStub(BufferedReader br, String prototipe, File stubFile) {
		String name1 = getName();
    	String token = prototipe.substring(prototipe.indexOf("=")+1);
    	token = token.substring(0,token.indexOf(" "));
    	int numParameters = Integer.parseInt(token);
		String name2 = name1 + "_" + numParameters;
		String filename;
		try {
			filename = Pcc.getEasyLinkageFileName(name2+".java", false, tm);
	    	File destFile = new File(filename);
	    	if (destFile.exists()) {
	    		System.out.println("Unexpected "+filename+" already exists without filling Stub");
	    	} else {
		        PrintWriter out = PreProcessor.newPrintWriter(filename);
		        // The signature line already read by the caller is written first, then the rest of
		        // the reader's lines.
		        while (prototipe != null) {
					out.print(prototipe.replace(name1, name2)+eol);
		            prototipe = br.readLine();
		        }
	            out.close();
	            br.close();
	            stubFile.delete();
	            System.out.println("Generated copying '"+filename+"'");
	    	}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return name2;
    }

}
