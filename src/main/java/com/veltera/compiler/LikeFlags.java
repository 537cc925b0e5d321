/*
 * Parses the option words after a LIKE pattern and turns them into the flag expression and
 * optional approximation argument used in generated code. The constructor loops over TRIMMED
 * (optionally followed by a 560 or 703 token), CASE-SENSITIVE, CASE-INSENSITIVE and APPROX with an
 * integer literal or a variable. It throws if any of these is given twice and pushes back the
 * first token that is none of them. check compiles a quoted pattern literal as a Java regular
 * expression. getCode joins the chosen flags into the text of CobolVar constants.
 */
package com.veltera.compiler;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class LikeFlags implements CobolToken, ErrorsNumbers {
  /**
   * CASE_SET shares bit 0 with both case modes, so either case word counts as setting the case.
   */
  private static final int CASE_SET = 1 << 0;

  private static final int CASE_SENSITIVE = 1 << 0;
  /**
   * Insensitive is the sensitive bit plus bit 1, so tests for it must compare against the whole
   * mask.
   */
  private static final int CASE_INSENSITIVE = (1 << 0) | (1 << 1);

  private static final int TRIMMED_LEFT = 1 << 2;
  private static final int TRIMMED_RIGHT = 1 << 3;
  private static final int TRIMMED = (1 << 2) | (1 << 3);
  
  private final Errors error;	
  private int flags;
  private VariableName vApprox;
  private Token tApprox;
  
  public LikeFlags(TokenManager tm, Errors error, Pcc pc) throws GeneralErrorException, EndOfProgramException {
    this.error = error;
    Token t = tm.getToken();
    String word = t.getWord();

    // Options are recognised by their text; each recognised token is then retagged as 10025.
    while (true) {
      if ("TRIMMED".equals(word)) {
        t.setToknum(10025);
        if ((flags & TRIMMED) != 0) {
          throw new IllegalConditionException(t, this.error);
        }
        t = tm.getToken();
        word = t.getWord();
        if (t.getToknum() == 560) {
          flags |= TRIMMED_LEFT;
          t = tm.getToken();
          word = t.getWord();
        }
        else if (t.getToknum() == 703) {
          flags |= TRIMMED_RIGHT;
          t = tm.getToken();
          word = t.getWord();
        }
        else {
          // TRIMMED without a side sets both bits. The token just read is not consumed here, so
          // the next iteration examines it.
          flags |= TRIMMED;
        }
      }
      else if ("CASE-SENSITIVE".equals(word)) {
        t.setToknum(10025);
        if ((flags & CASE_SET) != 0) {
          throw new IllegalConditionException(t, this.error);
        }
        flags |= CASE_SENSITIVE;
        t = tm.getToken();
        word = t.getWord();
        continue;
      }
      else if ("CASE-INSENSITIVE".equals(word)) {
        t.setToknum(10025);
        if ((flags & CASE_SET) != 0) {
          throw new IllegalConditionException(t, this.error);
        }
        flags |= CASE_INSENSITIVE;
        t = tm.getToken();
        word = t.getWord();
        continue;
      }
      else if ("APPROX".equals(word)) {
        t.setToknum(10025);

        // APPROX may appear only once, whether its value is a literal or a variable.
        if (tApprox != null || vApprox != null) {
          throw new IllegalConditionException(t, this.error);
        }
        
        t = tm.getToken();
        if (Token.isIntLit(t)) {
        	tApprox = t;
        }
        else if (t.getToknum() == 10009) {
          // The token is pushed back so that VariableName.get reads the whole name itself.
          tm.ungetToken();
          vApprox = VariableName.get(tm, this.error, pc);
          if (vApprox == null) {
        	  throw new UnexpectedTokenException(t, this.error);
          }
        }
        else {
        	throw new UnexpectedTokenException(t, this.error);
        }
        t = tm.getToken();
        word = t.getWord();
        continue;
      }
      else {
        break;
      }
    }

    // The loop always ends having read one token past the options; it is returned to the stream.
    tm.ungetToken();
  }

  public void check(Token patTok) throws GeneralErrorException {
    String pattern;

    // Only literals longer than two characters are checked: the two quotes are stripped and the
    // rest compiled. A null token or an empty quoted literal is skipped.
    if (patTok != null && (pattern = patTok.getWord()).length() > 2) {
      pattern = pattern.substring(1, pattern.length() - 1);
      try {
    	  Pattern.compile(pattern);
      }
      catch (PatternSyntaxException pse) {
        throw new GeneralErrorException(208, 4, patTok, pse.getMessage(), error);
      }
    }
  }

  public String getCode() {
    StringBuffer retb = new StringBuffer();

    // Case-insensitive plus TRIMMED followed by 560 gives
    // "CobolVar.LIKE_NOT_CS|CobolVar.LIKE_L_TRIM"; APPROX 3 with no other option gives "0,3".
    if ((flags & CASE_INSENSITIVE) == CASE_INSENSITIVE) {
      retb.append("CobolVar.LIKE_NOT_CS");
    }

    switch (flags & TRIMMED) {
    case TRIMMED_LEFT:
      if (retb.length() > 0) {
        retb.append("|");
      }
      retb.append("CobolVar.LIKE_L_TRIM");
      break;
    case TRIMMED_RIGHT:
      if (retb.length() > 0) {
        retb.append("|");
      }
      retb.append("CobolVar.LIKE_R_TRIM");
      break;
    case TRIMMED:
      if (retb.length() > 0) {
        retb.append("|");
      }
      retb.append("CobolVar.LIKE_TRIM");
      break;
    default:
      if (retb.length() == 0) {
        retb.append("0");
      }
    }

    if (tApprox != null) {
        retb.append(",");
        retb.append(tApprox.longValue());    	
    }
    else if (vApprox != null) {
        retb.append(",");
        retb.append(vApprox.getCode());
        retb.append(".toint()");
    }
    
    return retb.length() > 0
		? retb.toString()
		: "0";
  }
}
