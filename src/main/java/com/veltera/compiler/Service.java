/*
 * Parses a SERVICE RELOAD statement with one variable and generates only the debug start and end
 * markers around it.
 */
package com.veltera.compiler;

public class Service
  extends Verb
  implements CobolToken, ErrorsNumbers
{
  private VariableName variable;
  
  public Service(Token startToken, Block block, Pcc pc, TokenManager tm, Errors error)
    throws GeneralErrorException, EndOfProgramException
  {
    super(startToken, block, pc, tm, error);
    Token t = tm.getToken();
    if (t.getWord().equalsIgnoreCase("RELOAD"))
    {
      t = tm.getToken();
      // Token 10009 is pushed back so that VariableName.get reads the whole variable from it. Any
      // other token raises error 24, and a word other than RELOAD raises an expected-token error.
      if (t.getToknum() == 10009)
      {
        tm.ungetToken();
        this.variable = VariableName.get(tm, this.error, pc);
      }
      else
      {
        throw new GeneralErrorException(24, 4, t, t.getWord(), error);
      }
    }
    else
    {
      throw new ExpectedFoundException(t, this.error, "RELOAD");
    }
  }
  
  public void check()
    throws GeneralErrorException
  {}
  
  public String getCode()
  {
    StringBuffer sb = new StringBuffer();
    getCodeDebug(sb);
    getCodeDebugEnd(sb);
    return sb.toString();
  }
}
