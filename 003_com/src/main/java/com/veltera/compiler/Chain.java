/*
 * Parses a CHAIN statement from the token stream and turns it into Java source that calls
 * Factory.chainProgram. The constructor reads the target program as either a literal or a
 * variable. It then reads an optional USING list through the static getUsing helper, an optional
 * exception clause compiled into a BlockException for CallOverflowException, and an optional scope
 * terminator. getCode writes the call and its argument array, adds a try/catch when needed, and
 * brackets everything with the debug hooks inherited from Verb.
 */
package com.veltera.compiler;

import com.veltera.rts.CallOverflowException;

/**
 Class for CHAIN verb.

*/
public class Chain extends Verb implements CobolToken,ErrorsNumbers {

private static final String prefix = "call$";
private Token nameToken;
private VariableName nameVar;
private VerbList usings;
private BlockException onException;
private boolean debug;

public Chain (Token token,Block parent,
              Pcc pc, TokenManager tm,Errors er)
		throws GeneralErrorException,EndOfProgramException {
  super(token,parent,pc,tm,er);
  usings = new VerbList();
  
  // The flag is true only when the "-d" option is present, and getCodeDebug emits the debugger
  // hook only in that case.
  debug = tm.getOptionList().getOption("-d") != null;

  Token tk = tm.getToken();
  // A variable token is pushed back so VariableName.get can parse the whole name; exactly one of
  // nameVar and nameToken ends up set, and getCode tests nameToken to choose between them.
  if (tk.getToknum() == 10009){ // variable
    tm.ungetToken();
    nameVar = VariableName.get(tm,error,pc);
  } else if (tk.getToknum() == 10001){ // literal
	 nameToken = tk;
  } else {
    throw new UnexpectedTokenException(tk,error);
  }

  tk = tm.getToken();
  if (tk.getToknum() == 824){ // USING list
    // getUsing hands back the first token after the list without pushing it back, so tk is already
    // positioned for the exception check below.
    tk = getUsing(token,parent,pc,tm,er,usings);
  }

  if (tk.getToknum() == 610 ||
      tk.getToknum() == 470 ||
		tk.getToknum() == 621) {
    // exception clause, the leading keyword is optional
	 if (tk.getToknum() == 610)
      tk = tm.getToken();

    if (tk.getToknum() != 470 &&
		  tk.getToknum() != 621)
      throw new ExpectedFoundException(tk,error,"EXCEPTION");

    onException = new BlockException(parent,
                                     parent.parent, this,
                                     pc,tm,error,parent.nesting+1,
                                     MyClass.getInstance(CallOverflowException.class));
  } else tm.ungetToken();

  tk = tm.getToken(); // optional scope terminator
  if (tk.getToknum() != 425) tm.ungetToken();
} /* Chain */

static Token getUsing(Token tk,Block parent,
                      Pcc pc, TokenManager tm,Errors er,VerbList usings)
  throws GeneralErrorException,EndOfProgramException {

  // One-element arrays let every Using constructor read and update flags that are shared across
  // the whole list.
  boolean sequence[] = {false};
  boolean overflow[] = {false};
  Token next;

  for(;;){
    next = tm.getToken();

    if (next.getToknum() != 10009 &&
        next.getToknum() != 10001 &&
        next.getToknum() != 10002 &&
        next.getToknum() != 10017 &&
        next.getToknum() != 609){
      break;
    }
    tm.ungetToken();
    usings.addItem(new Using(tk,parent,pc,tm,er,sequence,overflow));
  }
  // the first token after the list is returned without being pushed back
  return(next);
} /* getUsing */

public void check() throws GeneralErrorException {
} /* check */

protected void getCodeDebug(StringBuffer sb){
	super.getCodeDebug(sb);
	if (debug){
		// Intrument code with isVelteraDebugger method
		sb.append("Debugger.isVelteraDebugger(");
		if (nameToken != null){
			sb.append("\"" + nameToken.getCode().toUpperCase() + "\"");
		} else {
			sb.append(nameVar.getCode() + ".toString().trim()");
		}
		sb.append(");" + eol + parent.getIndent());
	}
}

public String getCode() {
  String in = parent.getIndent();
  StringBuffer sb = new StringBuffer();
  sb.append(parent.getIndent());
  getCodeDebug(sb);
  
  // A try block is needed to run the exception block, or, when errors do not propagate, to swallow
  // CallOverflowException with an empty catch.
  if (onException != null || !tm.isPropagate()) {
    sb.append("try {");
    sb.append(eol);
    in += "   ";
  }

  sb.append("Factory.chainProgram (");
  if (nameToken != null){
    sb.append("\"");
    sb.append(nameToken.getCode());
    sb.append("\", ");
  } else {
    sb.append(nameVar.getCode());
    sb.append(".toString().trim(), ");
  }
  if (usings.getItemNum() > 0){
    Using u = (Using) usings.getFirst();
    // The array is typed Object[] as soon as one item reports velteRaVar() false; only when every
    // item is true is it typed CobolVar[].
    boolean objUsings = false;
    while (u != null) {
      if (!u.velteRaVar()) {
        objUsings = true;
        break;
      }
      u = (Using) usings.getNext();
    }
    if (objUsings) {
      sb.append("new Object[] {");
    } else {
      sb.append("new CobolVar[] {");
    }
    u = (Using) usings.getFirst();
    // The list is known to be non-empty here, so the first item is written unconditionally and
    // commas go only between items, e.g. "a,b,c".
    for(;;){
      sb.append(u.getCode());
      u = (Using) usings.getNext();
      if (u == null) break;
      sb.append(",");
    }
    sb.append("}");
  } else sb.append("null");
  sb.append(");");
  sb.append(eol);
  if (onException != null || !tm.isPropagate()) {
    sb.append(parent.getIndent());
    sb.append("} catch (CallOverflowException ");
    sb.append(parent.getExceptName());
    sb.append(")");
    if (onException != null) {
      sb.append(onException.getCode());
    } else {
      sb.append("{ }");
    }
    sb.append(eol);
  }
  getCodeDebugEnd(sb);
  return(sb.toString());
} /* getCode */

} /* Chain */
