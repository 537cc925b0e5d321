/*
 * Parses a GOBACK statement with an optional return value and emits Java that ends the program by
 * throwing GobackException. getCode chooses the thrown form from whichever of the two fields the
 * constructor filled; neither is also allowed.
 */
package com.veltera.compiler;

public class Goback
extends Verb
implements CobolToken,ErrorsNumbers
{
  Token			tk_returnval;
  VariableName		vn_returnval;

  public Goback (Token key, Block p, Pcc pcc,
		   TokenManager tm, Errors err)
  throws GeneralErrorException,EndOfProgramException
  {
	super (key, p, pcc, tm, err);
	// A leading token numbered 503 or 691 is skipped, so the return value may come after it.
	Token	cercaToken = tm.getToken();
	if (cercaToken.getToknum() == 503 ||
	    cercaToken.getToknum() == 691)
		cercaToken = tm.getToken();
	if (cercaToken.getToknum() == 10002 ||
	    cercaToken.getToknum() == 10017 ||
	    cercaToken.getToknum() == 10001)
	{
		tk_returnval = cercaToken;
		return;
	}
	if (cercaToken.getToknum() == 10009)
	{
		// The identifier is pushed back so VariableName.get can parse the whole reference; any
		// other token is pushed back for the next statement.
		tm.ungetToken();
		vn_returnval = VariableName.get(tm, error, pc,
						new GetVarOpts(this, 1));
	}
	else
		tm.ungetToken();
  }
  public void
  check ()
  throws GeneralErrorException
  {
  }
  public String
  getCode ()
  {
	StringBuffer	vc = new StringBuffer ();
	boolean		showDebugLine = (pc instanceof CobolProgram)
					&& (tm.getOptionList().getOption("-d") != null );
	vc.append (parent.getIndent ());
	getCodeDebug(vc);
	// Wrapping the throw in if(true) keeps Java statements emitted after it reachable under Java's
	// reachability rules.
	vc.append ("if(true) ");
	if (tk_returnval != null)
	{
		// Token 10002 is stored into the return code before the shared GobackException.go is
		// thrown; the other literal kinds go into a new exception.
		if (tk_returnval.getToknum() == 10002)
		{
			vc.append ("{");
			vc.append (getReturnCode ());
			vc.append (".set (");
			vc.append(getCodeLiteral(tk_returnval));
			vc.append(")");
			vc.append ("; throw GobackException.go;}");
		}
		else
		{
			vc.append ("throw new GobackException(");
			vc.append (getCodeLiteral(tk_returnval));
			vc.append (");");
		}
	}
	else if (vn_returnval != null)
	{
		vc.append ("throw new GobackException(");
		vc.append (vn_returnval.getCode());
		vc.append (");");
	}
	else
		vc.append ("throw GobackException.go;");
	vc.append(eol);
	getCodeDebugEnd(vc);
	return vc.toString();
  }
  
  public Token getReturnVariableToken() {
    return tk_returnval;
  }
  
  public VariableName getReturnVariableName() {
    return vn_returnval;
  }
}
