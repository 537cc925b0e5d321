/*
 * Parses a condition into a flat list of simple comparisons and `CondElement` connectives and
 * parentheses, and generates Java by joining each item's code in order. Abbreviated comparisons
 * work because `lastLeft` and `lastOp` carry the previous comparison's left operand and operator
 * into the next `SimpleCondition`. `openPar` counts parentheses added but not yet closed, and
 * error 44 is thrown if they do not balance by the end.
 */
package com.veltera.compiler;

///////////////////////////////////////////////////////////////////////////
public class Condition extends Verb implements CobolToken,
                                        ErrorsNumbers
{
  VerbList allItems = new VerbList();
  int openPar;
  private Expression lastLeft;
  int lastOp = 14;
  boolean fullCondition;

  /**
   * Used when the caller has already parsed the left operand. Parsing goes on to further
   * comparisons only if the first one is followed by 274 or 620.
   */
  public Condition(Expression left
          ,boolean afterNot
          ,Token firstToken
          ,Block p
          ,Pcc pc, TokenManager tm,Errors error)
   throws GeneralErrorException, EndOfProgramException
  { super(firstToken,p,pc,tm,error);
    SimpleCondition sc = new SimpleCondition(left,afterNot,firstToken,
                                      p,pc,tm,error);
    setLastLeft(sc.left);
    lastOp = sc.op;
    allItems.addItem(sc);
    fullCondition = sc.isFullCondition();
    Token tok = tm.getToken();
    if(tok.getToknum() == 274
      || tok.getToknum() == 620)
    {
     allItems.addItem(new CondElement(tok,parent,pc,tm,error));
      init();
    }
    else
      tm.ungetToken();
  }

  public Condition(Token firstToken
          ,Block p
          ,Pcc pc,TokenManager tm,Errors error)
   throws GeneralErrorException, EndOfProgramException
  { 
	super(firstToken,p,pc,tm,error);
	init();
  }

  private void init()
  	throws GeneralErrorException, EndOfProgramException
  {
    // Parsing continues while each comparison is complete and is followed by a connective. Closing
    // parentheses are consumed only while `openPar` is above 0.
    while((fullCondition = parseCond()) == true){
      Token tok = null;
      while(openPar > 0
            && (tok = tm.getToken()).getToknum() == 41){
          allItems.addItem(new CondElement(new Token(')',
        		  keyWord.getFLN(),keyWord.getOffset(),keyWord.getFileName()),parent,pc,tm,error));
          --openPar;
      }
      // The token read while closing is reused unless the loop stopped on a ')'. For example, with
      // `openPar` 1 and input ") AND", the ')' closes, the loop stops because the count is 0, and
      // AND is then read fresh.
      if(tok == null || tok.getToknum() == 41)
        tok = tm.getToken();
      if(tok.getToknum() == 274
      || tok.getToknum() == 620)
      {
       allItems.addItem(new CondElement(tok,parent,pc,tm,error));
      }
      else{
        tm.ungetToken();
        break;
      }
    }
    if(openPar != 0)
      throw new GeneralErrorException(44,4,keyWord,keyWord.getWord(),error);
  }

  void setLastLeft(Expression l){
    // A left operand of type 1 that is not an object reference is not carried into the next
    // comparison.
    if((l.getType() == 1 && !l.isObjectReference())){
      lastLeft = null;
    } else
      lastLeft = l;
  }

  public boolean parseCond()
    throws GeneralErrorException, EndOfProgramException
  { Token tok;
    // Leading '(' tokens are counted in `check` rather than emitted at once. A NOT followed by a
    // binary operator belongs to the comparison and stops the scan. Any other NOT first emits the
    // pending parentheses, then itself.
    int[] tonda = new int[1];
    int check = 0;
    while((tok = tm.getToken()).getToknum() == 40
        || (tok.getToknum() == 601)){
      if(tok.getToknum() != 601){
        ++check;
        continue;
      }
      Token tmpNot = tm.getToken();
      tm.ungetToken();
      if(SimpleCondition.isBinaryOperator(tmpNot)){
        break;
      }
      while(check > 0){
        allItems.addItem(new CondElement(
        		new Token('(',keyWord.getFLN(),keyWord.getOffset(),keyWord.getFileName()),
        		parent,pc,tm,error));
        ++openPar;
        --check;
      }
      allItems.addItem(new CondElement(tok,parent,pc,tm,error));
    }
    tm.ungetToken();
    // `SimpleCondition` receives the remaining count, and whatever count it leaves in `tonda[0]`
    // is emitted as '(' elements that belong to the condition.
    tonda[0] = check;
    SimpleCondition sCond = new SimpleCondition(tonda,lastLeft,lastOp,keyWord,parent,pc,tm,error);
    VariableName var = null;
    // warn when only one side of the comparison is a variable-length group
    if(sCond.getLeft() != null && sCond.getRight() != null){
    	if(isVarLenGroup(sCond.getLeft())){
    		if(!isVarLenGroup(sCond.getRight())){
    			var = sCond.getLeft().getAsVar();
    		}
    	}else if(isVarLenGroup(sCond.getRight())){
    		if(!isVarLenGroup(sCond.getLeft())){
    			var = sCond.getRight().getAsVar();
    		}
    	}
    }
    if(var != null){
    	// Warning 257 (severity 2) names the side that is the variable-length group.
    	error.print(257, 2, 
    			var.getNameToken(), var.getName());
    }
    if(tonda[0] > 0)
    { while(tonda[0]-- > 0){
        allItems.addItem(new CondElement(new Token('(',
        keyWord.getFLN(),keyWord.getOffset(),keyWord.getFileName()),parent,pc,tm,error));
        ++openPar;
      }
    }
    setLastLeft(sCond.left);
    lastOp = sCond.op;
    allItems.addItem(sCond);
    return sCond.isFullCondition();
  }

  private boolean isVarLenGroup(Expression left) {
	  VariableName varName = left.getAsVar();
	  return (varName != null) && (varName.isVariableLengthGroup());
  }

  public boolean isFullCondition()
    { return fullCondition;}

  public Expression getLeft()
    { for(Verb v = allItems.getFirst();v != null; v = allItems.getNext()){
        if(v instanceof SimpleCondition)
          return ((SimpleCondition)v).left;
      }
      return null;}

  public String getCode()
  {
    StringBuffer ris = new StringBuffer();
    // Elements keep parse order, so joining their code reproduces the condition with its
    // connectives and parentheses.
    for(Verb v = allItems.getFirst();v != null; v = allItems.getNext()){
      ris.append(v.getCode());
    }
    return ris.toString();
  }

  public void check()
   throws GeneralErrorException
  { for(Verb v = allItems.getFirst();v != null; v = allItems.getNext()){
      v.check();
    }
  }
  public VerbList getAllItems(){
    return allItems;
  }
}
