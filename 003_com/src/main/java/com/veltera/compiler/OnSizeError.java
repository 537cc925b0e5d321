/*
 * Reads an optional pair of conditional phrases that may follow a verb, keeping up to two nested
 * Blocks, and later wraps the verb's generated Java condition in an if statement. The constructor
 * consumes tokens only when a phrase is recognised; otherwise it rewinds to a marker or ungets one
 * token, so the caller sees its tokens unchanged. getCodeBefore opens the condition and getCode
 * closes it and appends the block code. The caller must emit its own condition text between those
 * two calls.
 */
package com.veltera.compiler;

public class OnSizeError extends Verb implements CobolToken, ErrorsNumbers {
  /**
   * Body parsed when the phrase did not start with token 595; null when that phrase is absent.
   */
  Block sizeErrorBlock;
  /**
   * Body parsed for the phrase that starts with token 595; null when absent.
   */
  Block notSizeErrorBlock;
  
  // Parses the optional SIZE ERROR / NOT SIZE ERROR clauses; rewinds if none follows
  public OnSizeError(Token key, Block parent, Verb verb, Pcc pc, TokenManager tm, Errors error) 
  throws GeneralErrorException, EndOfProgramException {
    super(key, parent, pc, tm, error);
    boolean notFlg = false;
    // The marker is taken before anything is read, so every rewind below restores the stream to
    // the start of the phrase.
    TokenManager.Marker marker = tm.getMarker();
    tm.setMarker(marker);
    Token catchword = tm.getToken();
    // A leading 595 selects the negative form. It must be followed by 610 or 725, otherwise the
    // whole attempt is undone and no block is built.
    if (catchword.getToknum() == 595) {
      notFlg = true;
      catchword = tm.getToken();
      if (catchword.getToknum() != 610 && catchword.getToknum() != 725) {
        tm.rewindToMarker(marker);
        return;
      }
    }
    // 610 is optional, but when present it must be followed by 725; otherwise everything read is
    // rewound.
    if (catchword.getToknum() == 610) {
      catchword = tm.getToken();
      if (catchword.getToknum() != 725){
        tm.rewindToMarker(marker);
        return;
      }
    }
    if (catchword.getToknum() == 725){
      catchword = tm.getToken();
      // Once 725 has been read the phrase is committed, so a missing 463 is reported as an error
      // instead of being rewound.
      if (catchword.getToknum() != 463){
        throw new ExpectedFoundException (catchword, error, "'ERROR'");
      }
      if (notFlg) {
        // Both blocks nest one level deeper than the enclosing block and take the same verb, so
        // statements inside them are parsed in the verb's context.
        notSizeErrorBlock = new Block(this.parent, this.parent.parent, verb, pc, tm, error, this.parent.nesting + 1);
      } else {
        sizeErrorBlock = new Block(this.parent, this.parent.parent, verb, pc, tm, error, this.parent.nesting + 1);
      }
      // A second marker is set after the first block, so a trailing 595 phrase can be tried and
      // undone without losing that block.
      TokenManager.Marker notMarker = tm.getMarker();
      tm.setMarker(notMarker);
      Token endoncheck = tm.getToken();
      // A second phrase is looked for only after a positive one; a phrase that already began with
      // 595 never takes a second block.
      if (!notFlg && endoncheck.getToknum() == 595){
        catchword = tm.getToken();
        if (catchword.getToknum() == 610){
          catchword = tm.getToken();
        }
        if (catchword.getToknum() == 725){
          catchword = tm.getToken();
          if (catchword.getToknum() != 463){
            throw new ExpectedFoundException (catchword, error, "'ERROR'");
          }
          notSizeErrorBlock = new Block(this.parent, this.parent.parent, verb, pc, tm, error, this.parent.nesting + 1);
        } else {
          // Everything read after the block is rewound, so a NOT that begins some other phrase is
          // left for the caller.
          tm.rewindToMarker(notMarker);
        }
      } else {
        // No second phrase follows, so the single token read is pushed back for the caller.
        tm.ungetToken(); // endoncheck
      }
    } else {
      // Reached only when the first token was none of 595, 610 or 725, so ungetting that one token
      // restores the stream.
      tm.ungetToken(); // catchword
    }
  } 

  public void check () throws GeneralErrorException {
  }

  public boolean hasBlocks() {
    return sizeErrorBlock != null || notSizeErrorBlock != null;
  }

  /**
   * Returns null, not an empty array, when neither phrase was given; otherwise two slots, positive
   * first, and either slot may be null.
   */
  public Block[] getBlocks() {
    Block[] blocks=null;
    if(hasBlocks()) {
      blocks = new Block[2];
      blocks[0] = sizeErrorBlock;
      blocks[1] = notSizeErrorBlock;
    }
    return blocks;
  }

  /**
   * With a positive block the condition opens as a plain if; with only a negative block it is
   * negated, which needs two opening parentheses.
   */
  public String getCodeBefore() {
    StringBuffer cb = new StringBuffer();
    if (sizeErrorBlock != null) {
      cb.append("if (");
    } else if (notSizeErrorBlock != null) {
      cb.append("if (!(");
    }
    return cb.toString();
  }
 
  /**
   * This closes what getCodeBefore opened. Only negative: "if (!(" + cond + "))" + block. Both:
   * "if (" + cond + ")" + positive + " else " + negative. No blocks: ";" ends the caller's
   * statement.
   */
  public String getCode() {
    StringBuffer cb = new StringBuffer();
    if (sizeErrorBlock == null && notSizeErrorBlock == null) {
      cb.append(";");
    } else {
      cb.append(")");
      if (sizeErrorBlock != null) {
        cb.append(sizeErrorBlock.getCode());
        if (notSizeErrorBlock != null) {
          cb.append(" else ");
          cb.append(notSizeErrorBlock.getCode());
        }
      } else if (notSizeErrorBlock != null) {
        cb.append(")");
        cb.append(notSizeErrorBlock.getCode());
      }
    }
    return cb.toString();
  } 
}
