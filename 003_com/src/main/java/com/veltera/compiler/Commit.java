/*
 * Parses a COMMIT statement, optionally followed by token 799, and generates Java that calls
 * `Factory.commit(0)` inside a try block. The transaction text from `Use.putDeclTransaction` is
 * appended right after that call.
 */
package com.veltera.compiler;

//////////////////////////////////////////////////////////////////
public class Commit extends Verb
 implements CobolToken, ErrorsNumbers
{
  public Commit(Token firstToken,
                  Block p,
                  Pcc pc,     
		  TokenManager tm,
		  Errors error)
   throws GeneralErrorException, EndOfProgramException
  { super(firstToken,p,pc,tm,error);
    // Token 799 is optional. Any other token is pushed back for the next statement.
    if(tm.getToken().getToknum() != 799){
      tm.ungetToken();
    }
  }

  public void check() 
    throws GeneralErrorException
  {

  }

  public String getCode()
  { 
    StringBuffer result = new StringBuffer();
    result.append(parent.getIndent());
    getCodeDebug(result); 
    // This try block is not closed here. The text from `putDeclTransaction` follows the commit
    // call directly.
    result.append("try {");
    result.append(eol);
    result.append(parent.getIndent());
    result.append("Factory.commit(0);");
    result.append(eol);
    Use.putDeclTransaction(result, pc, parent.getIndent());
    result.append(eol);
    getCodeDebugEnd(result); 
    return result.toString();
  }
}
