/*
 * Parses a GO TO statement into target labels and an optional DEPENDING variable, validates them,
 * and generates Java that leaves the current paragraph by returning a paragraph id or throwing
 * GotoException. The constructor fills labels and depending, check resolves each label into toNums
 * and records the jump on the enclosing block, and getCode reads toNums, so check must run first.
 * setVariableTarget turns the jump into one whose target is read at run time from an alter$
 * variable.
 */
package com.veltera.compiler;

public class Goto
extends Verb
implements CobolToken,ErrorsNumbers
{
  public static final String ALTER_PREF = "alter$";
  LabelNameList labels = new LabelNameList();
  VariableName depending;
  int []	toNums;
  /**
   * Read from pc when the statement is built, so later changes to pc.inDeclaratives do not affect
   * this statement.
   */
  private boolean isInDeclaratives = pc.inDeclaratives;
  private boolean _isVariableTarget;

  public Goto (Token key, Block p, Pcc pcc,
	       TokenManager tm, Errors err)
  throws GeneralErrorException,EndOfProgramException
  {
    super(key,p,pcc,tm,err);
    Token tk1 = tm.getToken();
    if (tk1.getToknum() != 795)
      tm.ungetToken();
    // read the list of target labels
    LabelName l1;
    while((l1 = LabelName.get(parent,tm,error,pc)) != null)
      labels.addItem(l1);
    tk1 = tm.getToken();
    if (tk1.getToknum() == 399)
    {
      tk1 = tm.getToken();
      if (tk1.getToknum() == 610)
	tk1 = tm.getToken();
      if (tk1.getToknum() == 10009)
      {
	tm.ungetToken();
	depending = VariableName.get (tm, error, pc);
      }
    }
    else
      tm.ungetToken();
    // With exactly one label DEPENDING is optional; zero labels is error 47, and several labels
    // need an integer DEPENDING variable (errors 18 and 46).
    if (labels.getItemNum() != 1)
    {
      if (labels.getItemNum() <= 1)
        throw new GeneralErrorException(
			47,
			4,
			keyWord,
			null,
			error);
      if (depending == null)
        throw new GeneralErrorException(
		  	18,
		  	4,
		  	keyWord,
		  	"DEPENDING",
		  	error);
       if (!depending.getVarDecl().isInteger())
         throw new GeneralErrorException(
       		46,
		  	4,
		  	keyWord,
		  	depending.getName(),
		  	error);
    }
    // Error 142 rejects any GO TO whose enclosing block reports inThread.
    if (parent.parent.inThread())
    	throw new GeneralErrorException (
            142,
	    	4,
	    	keyWord,
	    	"THREAD",
	    	error);
 }
  public void
  check ()
  throws GeneralErrorException
  {
	if (isVariableTarget() || labels.getItemNum() == 0)
	{
		parent.parent.setHasGoto(null);
	}
	toNums = new int[labels.getItemNum()];
    int startNum = 0;
    LabelName l1 = labels.getFirst();
    while(l1 != null)
    {
      if (isInDeclaratives)
      {
          // Inside declaratives, a label failing with error type 105 is checked again as an
          // ordinary label and accepted if that passes; any other error is thrown.
          GeneralErrorInfo i = l1.check(isInDeclaratives);
          if (i != null)
          {
              if (i.type != 105)
              {
                  throw new GeneralErrorException(i);
              }
              i = l1.check(false);
              if (i != null)
              {
                  throw new GeneralErrorException(i);
              }
          }
      }
      else
      {
          l1.check ();
      }
      // Slot i of toNums holds the paragraph id of the i-th label, which getCode emits as the jump
      // target.
      toNums[startNum] = l1.getParIdNumber();
      parent.parent.setHasGoto(l1.getParagraph());
      startNum++;
      l1 = labels.getNext();
    }
  }
  public String
  getCode ()
  {
    StringBuffer vc = new StringBuffer();
    boolean showDebugLine = (tm.getOptionList().getOption("-d") != null);
    vc.append (parent.getIndent ());
   	getCodeDebug(vc);
    if (depending != null)
    {
      vc.append ("switch (");
      vc.append (depending.getCode());
      // Example: labels with ids 7, 9 and 12 and a DEPENDING value of 2 emit case 2: return 9;.
      // Values outside 1 to n match no case, so execution continues past the switch.
      vc.append (".num().intValue()) {");
      vc.append(eol);
      int startNum = 1;
      while(startNum <= toNums.length)
      {
	vc.append(parent.getIndent());
	vc.append("case ");
	vc.append(startNum);
	vc.append(": ");
	if (showDebugLine) { Paragraph.getDebugExitCode(vc); vc.append(" "); }
    // A jump from declaratives to a label outside them throws GotoException carrying the id
    // instead of returning it.
    if (isInDeclaratives && !(labels.getAt(startNum-1).isInDeclaratives()))
    {
        vc.append("throw new GotoException (");
        vc.append(toNums[startNum - 1]);
        vc.append(");");
    }
    else
    {
        vc.append("return ");
        vc.append(toNums[startNum - 1]);
        vc.append(";");
    }
	vc.append(eol);
	startNum++;
      }
      vc.append(parent.getIndent());
      vc.append("}");
      vc.append(eol);
    }
    else {
      vc.append("if(true) { ");
      if (showDebugLine) { Paragraph.getDebugExitCode(vc); vc.append(" "); }
      
      if (isInDeclaratives && !(labels.getAt(0).isInDeclaratives()))
      {
          vc.append("throw new GotoException (");
          if (isVariableTarget())
              vc.append(getAlterVarName());
          else {
        	  vc.append(toNums[0]);
          }
          vc.append(");");
      }
      else
      {
	      vc.append("return ");
          // A variable target returns the alter$ variable's run-time value instead of a fixed id.
          if (isVariableTarget())
          {
              vc.append(getAlterVarName());
          }
          else 
          {
              vc.append(toNums[0]);
          }
          vc.append(";");
      }
      vc.append(" }");
      vc.append(eol);
    }
    getCodeDebugEnd(vc);
    return vc.toString();
  }
  
  public int[] getToNums()
  {
      return toNums;
  }
  
  public VariableName getDepending()
  {
      return depending;
  }
  
  public LabelNameList getLabels()
  {
      return labels;
  }
  
  public void setVariableTarget()
  {
      // Repeated calls register the statement with pc only once.
      if (!_isVariableTarget)
      {
          _isVariableTarget = true;
          pc.addVariableTargetGoto(this);
          parent.parent.setHasGoto(true);
      }
  }
  
  public boolean isVariableTarget()
  {
      return _isVariableTarget;
  }
  
  public String getAlterVarName()
  {
      if (isVariableTarget())
      {
          // For example, a Java name of P1 on the enclosing block yields alter$P1.
          return ALTER_PREF + parent.parent.getJavaName();
      }
      return null;
  }
}
