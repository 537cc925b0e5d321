/*
 * Parses a SPECIAL-NAMES class clause into a list of character values and ranges, and generates a
 * test of a variable against that class. The constructor skips optional leading tokens (493, then
 * NATIONAL or 269, then 544). It then loops over literals, and each literal may be followed by one
 * of two range tokens (794 or 793) and a second literal. Each entry becomes a Values pair in
 * values, and the first non-literal token ends the list. getCode calls isOk or isOkB on
 * uniqueName, depending on the national flag.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SpecialNamesClass
  implements CobolToken, ErrorsNumbers
{
  private Vector values = new Vector();
  private Token name;
  private boolean isNational;
  private Errors error;
  private Pcc pc;
  private TokenManager tm;
  /**
   * Built as "snc$" plus the name token's code; getCode uses it as the receiver of the generated
   * test call.
   */
  public final String uniqueName;
  
  public SpecialNamesClass(Pcc pc, TokenManager tm, Errors error, Token t)
    throws GeneralErrorException, EndOfProgramException
  {
    this.error = error;
    this.pc = pc;
    this.tm = tm;
    this.name = t;
    Token t2 = tm.getToken();
    if (t2.getToknum() == 493) {
      t2 = tm.getToken();
    }
    // NATIONAL is matched by its word text, and token 269 is skipped only when NATIONAL is absent.
    if (t2.getWord().equals("NATIONAL"))
    {
      this.isNational = true;
      t2 = tm.getToken();
    }
    else if (t2.getToknum() == 269)
    {
      t2 = tm.getToken();
    }
    if (t2.getToknum() == 544) {
      t2 = tm.getToken();
    }
    // The loop ends only through the default case, which pushes the token back for the caller and
    // throws if no value was read.
    boolean something = true;
    while (something)
    {
      SpecialNamesClass.Values current = new SpecialNamesClass.Values();
      switch (t2.getToknum())
      {
      case 10001: 
        break;
      case 10002: 
        {
          // numeric literal: ordinal position, converted to the character literal it denotes
          int num = Integer.parseInt(t2.getWord());
          // Ordinal positions start at 1, so 66 becomes the one-character literal for code 65,
          // which is 'A'; zero or a negative number raises error 30.
          if (num < 1) {
            throw new GeneralErrorException(30, 4, t2, t2.getWord(), this.error);
          }
          t2 = new Token(t2);
          t2.setWord("'" + (char)(num - 1) + "'");
          t2.setToknum(10001);
          // The converted literal takes the clause's national flag, so the flag check after the
          // switch always passes for numeric input.
          t2.setNational(this.isNational);
          break;
        }
      default: 
        tm.ungetToken();
        something = false;
        if (this.values.size() == 0) {
          throw new GeneralErrorException(30, 4, t2, t2.getWord(), this.error);
        }
        // Jumps back to the while test, which now fails because something is false.
        continue;
      }
      current.fromValue = t2;
      // Every value, single or range start, must have the same national flag as the clause.
      if (t2.isNational() != this.isNational) {
        throw new GeneralErrorException(30, 4, t2, t2.getWord(), this.error);
      }
      t2 = tm.getToken();
      if ((t2.getToknum() == 794) || (t2.getToknum() == 793)) {
        Token t3 = tm.getToken();
        switch (t3.getToknum())
        {
        case 10001: 
          break;
        case 10002: 
          {
            int num = Integer.parseInt(t3.getWord());
            if (num < 1) {
              throw new GeneralErrorException(30, 4, t3, t3.getWord(), this.error);
            }
            t3 = new Token(t3);
            t3.setWord("'" + (char)(num - 1) + "'");
            t3.setToknum(10001);
            t3.setNational(this.isNational);
            break;
          }
        default: 
          throw new GeneralErrorException(30, 4, t3, t3.getWord(), this.error);
        }
        // The range end must also match the clause's national flag.
        if ((current.fromValue.getToknum() != 10001) || (t3.isNational() != this.isNational)) {
          throw new GeneralErrorException(30, 4, t3, t3.getWord(), this.error);
        }
        // A length above 3 rejects anything but one quoted character; for example 'AB' has length
        // 4.
        if (current.fromValue.getWord().length() > 3) {
          throw new GeneralErrorException(30, 4, current.fromValue, current.fromValue.getWord(), this.error);
        }
        if (t3.getWord().length() > 3) {
          throw new GeneralErrorException(30, 4, t3, t3.getWord(), this.error);
        }
        // charAt(1) is the character inside the quotes, and the pair is stored lowest first. For
        // example 'Z' through 'A' is stored as 'A' to 'Z', and equal ends go to the else branch
        // with both set.
        if (current.fromValue.getWord().charAt(1) < t3.getWord().charAt(1))
        {
          current.thruValue = t3;
        }
        else
        {
          current.thruValue = current.fromValue;
          current.fromValue = t3;
        }
        t2 = tm.getToken();
      }
      // A single value is stored with thruValue left null.
      this.values.addElement(current);
    }
    this.uniqueName = ("snc$" + getName());
  }
  
  public String getName()
  {
    return this.name.getCode();
  }
  
  public void check()
    throws GeneralErrorException
  {}
  
  public boolean isNational()
  {
    return this.isNational;
  }
  
  /**
   * Only the national flag and the variable's code shape the output, e.g. snc$X.isOkB(v) for a
   * non-national class.
   */
  public String getCode(VariableName vn)
  {
    this.values.elements();
    StringBuffer sb = new StringBuffer();
    sb.append(this.uniqueName);
    if (this.isNational) {
      sb.append(".isOk(");
    } else {
      sb.append(".isOkB(");
    }
    sb.append(vn.getCode());
    sb.append(")");
    return sb.toString();
  }
  
  public Vector getValues()
  {
    return this.values;
  }
  
  /**
   * One entry of the class; thruValue is null unless a range was given.
   */
  public static class Values
  {
    public Token fromValue;
    public Token thruValue;
  }
}
