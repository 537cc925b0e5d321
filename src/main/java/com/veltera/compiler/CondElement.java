/*
 * A single connective, negation or parenthesis inside a condition, which `getCode` turns into the
 * matching Java operator text.
 */
package com.veltera.compiler;

//////////////////////////////////////////////////////////////////////////////
public class CondElement extends Verb
  implements CobolToken
{
 public CondElement(Token firstToken
          ,Block p
          ,Pcc pc, TokenManager tm,Errors error)
  throws GeneralErrorException,EndOfProgramException
  {
	super(firstToken,p,pc,tm,error);
  }

  public void check(){}
  
  public String getCode()
  {
    if(keyWord != null)
    {  
      // 274 becomes " && ", 620 becomes " || ", 40 and 41 become parentheses and 601 becomes " !".
      // Any other token yields a diagnostic string made of the class name and the token's word.
      switch(keyWord.getToknum())
      {
        case 274:
          return " && ";
        case 620:
          return " || ";
        case 40:
          return "(";
        case 41:
          return ")";
        case 601:
          return " " + "!";
        default:
          return this.getClass().getName()+" ["+keyWord.getWord()+"]";
      } 
    }
    return this.getClass().getName()+" ["+keyWord+"]";
  }
    

}
