/*
 * Parses an optional pair of exception clauses after a file I/O statement and emits Java that
 * wraps that statement in a try block catching InvalidKeyException. The constructor reads the
 * clauses from the token stream into up to two blocks. getCodeBefore opens the try, and getCode
 * writes the no-exception block inside it, closes it with the catch, sets the file status through
 * Use.putFileStatus and appends the exception block. Both code methods emit nothing when no clause
 * was found, so their output only balances when used as a pair around the guarded code.
 */
package com.veltera.compiler;

import com.veltera.io.InvalidKeyException;

public class InvalidKey extends Verb implements CobolToken,ErrorsNumbers {

  private Select sel;
  private BlockException invalidKeyBlock=null;
  private Block notInvalidKeyBlock=null;

  public InvalidKey(
    Token previousToken,
    Select parsel,
    Block blk,
    Verb vrb,
    Pcc pc,
    TokenManager tm,
    Errors error) throws GeneralErrorException,EndOfProgramException {

    super(previousToken,blk,pc,tm,error);

    sel=parsel;

    Token tok=null;
    // True when the clause opens with token 595; the block parsed next is then the one run when no
    // exception occurs, and no second clause is looked for.
    boolean invalid=false;

    if ((tok=tm.getToken()).getToknum()==595) {
      invalid=true;
      tok=tm.getToken();
      if (tok.getToknum()!=541) {
        throw new ExpectedFoundException(tok,error,"INVALID");
      }
    }
    if (tok.getToknum()==541) {
      // Token 548 is optional after 541; any other token is pushed back so it starts the block.
      if ((tok=tm.getToken()).getToknum()!=548) {
        tm.ungetToken();
      }
      if (invalid) {
        notInvalidKeyBlock=new Block(parent,parent.parent,vrb,pc,tm,error,parent.nesting+1);
      } else {
        invalidKeyBlock=new BlockException(parent,parent.parent,vrb,pc,tm,error,parent.nesting+1,MyClass.getInstance(InvalidKeyException.class));
      }
      // Only the form without a leading 595 may be followed by a second clause, which must itself
      // start with 595 then 541.
      tok=tm.getToken();
      if (
        !invalid &&
        tok.getToknum()==595
      ) {
        tok=tm.getToken();
        if (tok.getToknum()!=541) {
          throw new ExpectedFoundException(tok,error,"INVALID");
        }
        if ((tok=tm.getToken()).getToknum()!=548) {
          tm.ungetToken();
        }
        notInvalidKeyBlock=new Block(parent,parent.parent,vrb,pc,tm,error,parent.nesting+1);
      } else { // no other tokens here
        tm.ungetToken();
      }

    } else {
      // Neither form matched, so the token is pushed back and both blocks stay null, which makes
      // hasBlocks false and both code methods return empty strings.
      tm.ungetToken();
    }

  }

  public void check() throws GeneralErrorException {

  }

  boolean hasBlocks() {
    return (invalidKeyBlock!=null || notInvalidKeyBlock!=null);
  }

  public String getCodeBefore() {
    StringBuffer code=new StringBuffer();

    if (invalidKeyBlock!=null || notInvalidKeyBlock!=null) {
      code.append("try {"); code.append(eol);
      code.append(parent.getIndent());
    }

    return code.toString();
  }

  public String getCode() {
    StringBuffer code=new StringBuffer();

    if (invalidKeyBlock!=null || notInvalidKeyBlock!=null) {
      if (notInvalidKeyBlock!=null) {
        code.append(notInvalidKeyBlock.getCode());
      }

      code.append(eol); 
      code.append(parent.getIndent()); 
      code.append("} catch (InvalidKeyException "); code.append(parent.getExceptName()); code.append(") {"); 
      Use.putFileStatus(code,sel,parent.getIndent());
      code.append(eol);

      if (invalidKeyBlock!=null) {
        code.append(parent.getIndent());
        code.append(invalidKeyBlock.getCode());
      }
      code.append(parent.getIndent());
      code.append("}");
    }

    return code.toString();
  }

  public Block getInvalidKeyBlock() {
    return invalidKeyBlock;
  }

  public Block getNotInvalidKeyBlock() {
    return notInvalidKeyBlock;
  }

}
