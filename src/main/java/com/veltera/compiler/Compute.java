/*
 * Parses a COMPUTE statement: one or more numeric receivers, each optionally ROUNDED, then an
 * equals token, an arithmetic expression, an optional size-error clause and an optional closing
 * token. While reading the receivers it works out the largest number of decimal places any
 * receiver needs and passes it to `Expression`, so intermediate results keep that precision.
 * `getCode` evaluates the expression once and sets every receiver from it, combining the results
 * when size-error blocks exist. The static helpers convert operands between Java primitives and
 * `CobolNum`.
 */
package com.veltera.compiler;

public class Compute extends Verb
 implements CobolToken, ErrorsNumbers, OnSizeErrorProvider
{
  /**
   * Receivers in source order. `getCode` sets them in the same order and reuses `giving` as its
   * loop variable.
   */
  VariableNameList varGiving;
  Expression expr;
  VariableName giving;
  boolean rounded    ;
  OnSizeError ose; // variable used in the main if, evaluated and added before
                   // the var
  Pcc p;

  public Compute(Token firstToken,
                 Block p,
                 Pcc pc,
		 TokenManager tm,
		 Errors error)
   throws GeneralErrorException, EndOfProgramException
  { super(firstToken,p,pc,tm,error);
    varGiving  = new VariableNameList();
    Token tok;
    Token tokVar = null; // to store variable ot for error
    int maxDecimals = 0;
    String tokRounded = "";
    // At least one receiver is required. Each receiver starts with token 10009, and any other
    // token gives error 17.
    if((tok = tm.getToken()).getToknum() != 10009)
      throw new GeneralErrorException(17,4,
                tok,tok.getWord(),error);
    
    while(tok.getToknum() == 10009)
    {
      tokVar = tok;
      tm.ungetToken();
      giving     = VariableName.get(tm,error,pc,new GetVarOpts(this,1));
      tok        = tm.getToken();
      varGiving.addItem(giving);
      // A receiver that is not numeric raises error 23, reported at the receiver's token.
      if(!giving.isNumericVar())
         throw new GeneralErrorException(23,4,
        		 tokVar,giving.toString(),error);
      VariableDeclaration vd = giving.getVarDecl();
      // ROUNDED asks for one extra decimal place. For example, a receiver with 2 decimals gives 3,
      // so the last kept digit can be rounded.
      if(tok.getToknum() == ROUNDED)
      {
        giving.rounded = true;
        tok = tm.getToken();
        if(vd.getDecimals()+1 > maxDecimals){
          maxDecimals = vd.getDecimals()+1;
        }
      }
      else if(vd.getDecimals() > maxDecimals){
        maxDecimals = vd.getDecimals();
      }
      // numeric edited receivers: count the decimal positions of the picture
      if(vd.isNumericEdited() && 
          ((vd.getPicture().contains(""+tm.getDecimalPoint())) 
            || (vd.getPicture().contains("P")))){
      	int maxDec = 0;
      	String pic = vd.getPicture();
      	// Example with '.' as the decimal point: picture "ZZ9.99" gives fraction ".99" and so 2
      	// places. Picture "99PPP" has no point and counts 3 P characters.
      	if(pic.contains(""+tm.getDecimalPoint())){
      		String picFraz = pic.substring(pic.indexOf(""+tm.getDecimalPoint()));
	      	for(int i=0; i< picFraz.length(); i++){
	      		if((picFraz.charAt(i) == 'Z') || (picFraz.charAt(i) == 'z') || (picFraz.charAt(i) == '9')){
	      			maxDec++;
	      		}
	      	}
      	} else { //there is P
	      	for(int i=0; i< pic.length(); i++){
	      		if((pic.charAt(i) == 'P') || (pic.charAt(i) == 'p')){
	      			maxDec++;
	      		}
	      	}
      	}
      	if(maxDecimals < maxDec){
      		maxDecimals = maxDec;
      	}
      }	
    }

    // The expression must be introduced by token 61 or 464, and anything else is reported as an
    // expected '='.
    if(tok.getToknum() != 61 && tok.getToknum() != 464)
    	throw new ExpectedFoundException(tok,error,"'='");
    int opt[] = {0};
    expr = new Expression(opt,firstToken,p,pc,tm,error,maxDecimals);
    if(!expr.isNumeric())
      throw new GeneralErrorException(49,4,
        firstToken,firstToken.getWord(),error);
    if(opt[0] != 0) // there was a right paren missing...
      throw new GeneralErrorException(44,4,
        firstToken,firstToken.getWord(),error);
    // When option -wdbz is set, there is no size-error block and the expression can divide by
    // zero, warning 220 is printed. `checkdiv` is true exactly when no size-error block exists.
    ose        = new OnSizeError(firstToken,p,this,pc,tm,error);
    if((pc.getOption("-wdbz") != null) && (ose.sizeErrorBlock == null) && (expr.hasDivideByZero()))
    {
    	error.print(220,2,tokVar,"COMPUTE "+tokVar.getWord());
    }
    expr.checkdiv = ose.sizeErrorBlock == null;
    // Optional closing token 429. Any other token is pushed back.
    if((tok = tm.getToken()).getToknum() != 429)
      tm.ungetToken();
  }

  public void check()
   throws GeneralErrorException
  {
    expr.check();
  }

  public String getCode()
  {
    StringBuffer ris = new StringBuffer();
    ris.append(parent.getIndent());
    getCodeDebug(ris);
    String tmp;
    boolean conds = ose.hasBlocks();
    // Native long arithmetic is used only when there are no size-error blocks and the expression
    // allows it.
    boolean nInt = !conds && expr.couldBeNativeInt();
    int setCount = 1;
    int maxSize = varGiving.getItemNum();
    // With several receivers, the expression is computed once into a temporary named "compute$"
    // plus a unique id. With one receiver, the expression text is placed directly inside the `set`
    // call.
    if (maxSize > 1) {
      tmp = "compute$" + getUniqueId();
	  if (nInt)
		ris.append("long ");
	  else
		ris.append("CobolNum ");
      ris.append(tmp);
      ris.append(" = ");
      ris.append(expr.getCode(nInt));
      ris.append(";");
      ris.append(eol);
      ris.append(parent.getIndent());
    } else
      tmp = expr.getCode(nInt);
    ris.append(ose.getCodeBefore());
    for(giving = varGiving.getFirst();giving != null;
    	giving = varGiving.getNext()){
      ris.append(giving.getCode());
      ris.append(".set(");
      ris.append(tmp);
      // A native long value is passed with an explicit scale of 0.
      if(nInt){
        ris.append(",0");
      }
      ris.append(",");
      ris.append(giving.rounded);
      ris.append(",");
      ris.append(conds);
      ris.append(")");
      // With size-error blocks, the `set` calls are joined by "|", which evaluates every call, and
      // the surrounding text from `ose` completes the statement. For receivers A and B this gives
      // "A.set(t,false,true)|B.set(t,false,true)". Without blocks, each call is a separate
      // statement.
      if(setCount < maxSize)
      	if(conds){
      	  ris.append("|");
      	}else{
	      ris.append(";");
	      ris.append(eol);
	      ris.append(parent.getIndent()); 
      	}
      ++setCount;
    }
    ris.append(ose.getCode());
    ris.append(eol);
    getCodeDebugEnd(ris);
    return ris.toString();
  }

  public OnSizeError getOnSizeError()
  {return ose;}

  public Expression getExpression()  
  {return expr;}
  
  public VariableNameList getVarGiving(){
    return varGiving;
  }

  /**
   * The CobolNum value of a numeric operand: num() of a COBOL item, a CobolNum made from the value
   * of a Java primitive.
   */
  static String getCobolNumCode(VariableName vn)
  {
    // A primitive becomes a `CobolNum` through `noo`, as a long with scale 0 when native integer
    // arithmetic fits, and otherwise as a double. A COBOL item uses its `num()` value.
    if(vn.isPrimitive()){
      if(Expression.couldBeNativeInt(vn.getVarDecl()))
        return "CobolNum.noo((long) " + vn.getCode() + ", 0)";
      return "CobolNum.noo((double) " + vn.getCode() + ")";
    }
    return vn.getCode() + ".num()";
  }

  /**
   * A long expression cast to the Java primitive type typeName.
   */
  static String addCast(String typeName, String expr)
  {
    // For example, `addCast("int", "a+b")` gives "(int) (a+b)".
    return "(" + typeName + ") (" + expr + ")";
  }

  /**
   * A CobolNum expression converted to the Java primitive type typeName.
   */
  static String getConversionMethod(String typeName, String expr)
  {
    // The six listed primitive names use the matching `xxxValue()` method, so "long" gives
    // "(e).longValue()". Any other name casts the double value, so "char" gives "(char)
    // (e).doubleValue()".
    if(typeName.equals("int") || typeName.equals("long") || typeName.equals("short")
        || typeName.equals("byte") || typeName.equals("float") || typeName.equals("double"))
      return "(" + expr + ")." + typeName + "Value()";
    return "(" + typeName + ") (" + expr + ").doubleValue()";
  }
}
