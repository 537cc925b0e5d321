/*
 * Parses the option words that may follow a LIKE pattern (trimming, case sensitivity and an
 * approximation value) into a bit set, checks the pattern as a Java regular expression, and
 * renders the options as a Java argument list. The constructor consumes option words until one is
 * not recognised and pushes that one back. getCode then turns the bits and the approximation value
 * into flag constants, a comma and the value.
 */
package com.veltera.compiler;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class LikeFlags implements CobolToken, ErrorsNumbers {
  private static final int CASE_SET = 1;
  private static final int CASE_SENSITIVE = 1;
  /**
   * CASE_INSENSITIVE shares bit 1 with CASE_SENSITIVE, so either word sets CASE_SET and any second
   * case word is rejected; getCode tests for the full value 3 only.
   */
  private static final int CASE_INSENSITIVE = 3;
  private static final int TRIMMED_LEFT = 4;
  private static final int TRIMMED_RIGHT = 8;
  private static final int TRIMMED = TRIMMED_LEFT | TRIMMED_RIGHT;

  private final Errors error;
  private int flags;
  
  private VariableName vApprox;
  private Token tApprox;

  public LikeFlags(TokenManager tm, Errors error, Pcc pcc)  throws GeneralErrorException,EndOfProgramException {
    this.error = error;
    Token t = tm.getToken();
    for (String w = t.getWord();; w = (t = tm.getToken()).getWord()) {
      if ("TRIMMED".equals(w)) {
        // Each recognised option word is retyped as token 10025.
        t.setToknum(10025);
        if ((flags & TRIMMED) != 0) {
          throw new IllegalConditionException(t, this.error);
        }
        w = (t = tm.getToken()).getWord();
        switch (t.getToknum()) {
          case 554:
            flags |= TRIMMED_LEFT;
            break;
          case 697:
            flags |= TRIMMED_RIGHT;
            break;
          // Neither 554 nor 697 follows, so both sides are trimmed.
          default:
            // the token just read is not part of TRIMMED: re-read it
            flags |= TRIMMED;
            tm.ungetToken();
            break;
        }
      } else if ("CASE-SENSITIVE".equals(w)) {
        t.setToknum(10025);
        if ((flags & CASE_SET) != 0) {
          throw new IllegalConditionException(t, error);
        }
        flags |= CASE_SENSITIVE;
      } else if ("CASE-INSENSITIVE".equals(w)) {
        t.setToknum(10025);
        if ((flags & CASE_SET) != 0) {
          throw new IllegalConditionException(t, error);
        }
        flags |= CASE_INSENSITIVE;
      } else if ("APPROX".equals(w)) {
        t.setToknum(10025);
        if (tApprox != null || vApprox != null) {
          throw new IllegalConditionException(t, error);
        }
        t = tm.getToken();
        // The value is either an integer literal or, when the token is 10009, a variable name;
        // anything else is an error.
        if (Token.isIntLit(t)) {
          tApprox = t;
        } else if (t.getToknum() == 10009) {
          tm.ungetToken();
          vApprox = VariableName.get(tm, error, pcc);
          if (vApprox == null)
            throw new UnexpectedTokenException(t, error);
        } else {
          throw new UnexpectedTokenException(t, error);
        }
      } else {
        break;
      }
    }
    tm.ungetToken();
  }
  
  public void check(Token tLike) throws GeneralErrorException {
    if (tLike != null) {
      String w = tLike.getWord();
      // The first and last characters are dropped before compiling, so a word of two characters or
      // fewer is not checked; a compile failure becomes error 208 carrying the regex message.
      if (w.length() > 2) {
        String pattern = w.substring(1, w.length() - 1);
        try {
          Pattern.compile(pattern);
        } catch (PatternSyntaxException e) {
          throw new GeneralErrorException(208, 4, tLike, e.getMessage(), error);
        }
      }
    }
  }
  
  public String getCode() {
    StringBuffer sb = new StringBuffer();
    // For example, case-insensitive with left trim and APPROX 5 gives
    // "CobolVar.LIKE_NOT_CS|CobolVar.LIKE_L_TRIM,5"; CASE-SENSITIVE alone adds nothing, and no
    // options at all give "0".
    if ((flags & CASE_INSENSITIVE) == CASE_INSENSITIVE) {
      sb.append("CobolVar.LIKE_NOT_CS");
    }
    switch (flags & TRIMMED) {
    case TRIMMED_LEFT:
      if (sb.length() > 0) sb.append("|");
      sb.append("CobolVar.LIKE_L_TRIM");
      break;
      
    case TRIMMED_RIGHT:
      if (sb.length() > 0) sb.append("|");
      sb.append("CobolVar.LIKE_R_TRIM");
      break;
      
    case TRIMMED:
      if (sb.length() > 0) sb.append("|");
      sb.append("CobolVar.LIKE_TRIM");
      break;
      
    default:
    }
    if (tApprox != null) {
      // When no flags precede the approx value, a "0" flags value is written first, giving for example "0,5".
      if (sb.length() == 0) sb.append("0");
      sb.append(",");
      sb.append(tApprox.longValue());
    } else if (vApprox != null) {
      if (sb.length() == 0) sb.append("0");
      sb.append(",");
      sb.append(vApprox.getCode());
      sb.append(".toint()");
    }
    
    if (sb.length() > 0) {
      return sb.toString();
    }
    return "0";
  }
}
