/*
 * Parses a program-return statement with an optional return value and emits the Java that leaves
 * the program. After an optional token 507 or 697 is skipped, a token numbered 10002, 10017 or
 * 10001 is kept as a literal, and a 10009 token is re-read as a variable name. getCode emits a
 * plain Java return through getCodeReturning when pc is an optimizable method, and a
 * GobackException throw otherwise.
 */
package com.veltera.compiler;

public class Goback extends Verb implements CobolToken,ErrorsNumbers {
	Token            tk_returnval;
	VariableName     vn_returnval;

	public Goback(Token keyWord, Block parent, Pcc pc, TokenManager tm, Errors error)
	    throws GeneralErrorException, EndOfProgramException
	{
		super(keyWord, parent, pc, tm, error);
		Token tk = tm.getToken();

		if ( tk.getToknum() == 507
		||   tk.getToknum() == 697 )
			tk = tm.getToken();

		// Any other token is pushed back, so the value is optional and the next statement's parser
		// sees that token.
		if ( tk.getToknum() == 10002
		||   tk.getToknum() == 10017
		||   tk.getToknum() == 10001 ) {
			tk_returnval = tk;
		}
		else
		if ( tk.getToknum() == 10009 ) {
 			// Pushed back so VariableName.get reads the whole reference starting at this token,
 			// with options carrying this verb and propType 1.
 			tm.ungetToken ();
			vn_returnval = VariableName.get(tm, error, pc, new GetVarOpts(this,1));
		}
		else
 			tm.ungetToken ();
	}

	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		StringBuffer cbl = new StringBuffer();
		
		cbl.append(parent.getIndent());
		getCodeDebug(cbl);
		
		cbl.append("if(true) "); // keeps the generated code after the jump reachable
		if (tk_returnval != null) {
			// A 10002 literal is first stored into the return code with set, and control then
			// leaves by the shared GobackException.go or a return; the braces are needed because
			// two statements follow the if.
			if (tk_returnval.getToknum() == 10002) {
				cbl.append("{");
				cbl.append(eol);
				cbl.append(parent.getIndent());
				cbl.append("   ");
				cbl.append(getReturnCode());
				cbl.append(".set (");
				cbl.append(getCodeLiteral(tk_returnval));
				cbl.append(");");
				cbl.append(eol);
            	cbl.append(parent.getIndent());
            	if (pc.isOptimizableMethod()) {
            	    getCodeReturning((CobolMethod)pc, cbl);
            	} else {
            	    cbl.append("   throw GobackException.go;");
            	}
				cbl.append(eol);
            	cbl.append(parent.getIndent());
				cbl.append("   }");
			} else {
	            // Other literal kinds travel inside a new GobackException; in an optimizable
	            // method the literal is not emitted, and the method's own returning value is
	            // returned instead.
	            if (pc.isOptimizableMethod()) {
	                getCodeReturning((CobolMethod)pc, cbl);
	            } else {
	                cbl.append("throw new GobackException(");
	                cbl.append(getCodeLiteral(tk_returnval));
	                cbl.append(");");
	            }
			}
		} else if (vn_returnval != null) {
		    if (pc.isOptimizableMethod()) {
		        getCodeReturning((CobolMethod)pc, cbl);
		    } else {
				cbl.append("throw new GobackException(");
				cbl.append(vn_returnval.getCode());  
				cbl.append(");");
		    }
		} else {
		    if (pc.isOptimizableMethod()) {
		        getCodeReturning((CobolMethod)pc, cbl);
		    } else {
		        cbl.append("throw GobackException.go;");
		    }
		}
		
		cbl.append(eol);
		
		getCodeDebugEnd(cbl);
		return cbl.toString();
	}
    
    public Token getReturnVariableToken() {
        return tk_returnval;
    }
    
    public VariableName getReturnVariableName() {
        return vn_returnval; 
    }
    
    /**
     * Emits a return of the method's returning variable, or a bare return when it has none. For a
     * get method the value is also assigned on the way out, so a method named Foo yields "return
     * tmpFoo = <code>;".
     */
    static void getCodeReturning(CobolMethod cm, StringBuffer cbl) {
        VariableName returning = cm.getReturning();
        if (returning != null) {
            cbl.append("      return ");
            if (cm.isGet()) {
                cbl.append("tmp"+cm.getMethodName());
                cbl.append(" = ");
            }
            cbl.append(returning.getCode());
            cbl.append(";");
        } else {
            cbl.append("      return;");
        }
        cbl.append(eol);
    }
}
