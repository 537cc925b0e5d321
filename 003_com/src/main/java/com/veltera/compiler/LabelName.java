/*
 * Parses a paragraph reference, either a name alone or a name with one qualifier, and resolves it
 * to a Paragraph. Parsing happens in the private constructor under a token marker. On failure it
 * rewinds the stream and get returns null; on success the marker is kept so removeTokens can later
 * drop the consumed tokens. check looks up the paragraph, reporting error 105 when none is found
 * and 67 when the match is a DuplicateParagraph, and otherwise records the paragraph's id number.
 */
package com.veltera.compiler;

public class LabelName implements CobolToken,ErrorsNumbers {

  private final TokenManager tm;
  private final Pcc pc;
  private final Errors error;

  private boolean isInDeclaratives;

  private Token name;
  private Token of;
  private TokenManager.Marker mk;
  private int parIdNumber;
  private Paragraph pargrf;
  private Paragraph foundIn;

  public static LabelName get(
    Block foundIn,
    TokenManager tm,
    Errors error,
    Pcc pc) throws EndOfProgramException,GeneralErrorException {

    LabelName labelName=new LabelName(foundIn,tm,error,pc);
    if (!labelName.isValid()) {
      labelName=null;
    }
    return labelName;

  }

  private LabelName(
    Block parentBlock,
    TokenManager tm,
    Errors error,
    Pcc pc) throws EndOfProgramException,GeneralErrorException {

    if (parentBlock!=null) {
      foundIn = parentBlock.parent;
    }
    this.tm=tm;
    this.pc=pc;
    isInDeclaratives=pc.inDeclaratives;
    this.error=error;

    // The marker set here is the position that rewind and removeTokens work back to; both clear
    // mk, so whichever is called first is the only one that acts.
    mk=tm.getMarker();
    tm.setMarker(mk);

    Token tok=null;
    if (
      (tok=tm.getToken()).getToknum()==10009 ||
      tok.getToknum()==10002
    ) {
      name=tok;
      if ((tok=tm.getToken()).getToknum()==606 ||
          tok.getToknum()==524) {
        if ((tok=tm.getToken()).getToknum()==10009 ||
            tok.getToknum()==10002) {
          of=tok;
          // A second connector after the qualifier means more than one qualifier, so the whole
          // reference is rejected and the stream rewound to the marker.
          if ((tok=tm.getToken()).getToknum()==606 ||
              tok.getToknum()==524) {
            name=null;
            rewind();
          } else {
            tm.ungetToken();
          }
        } else {
          name=null;
          rewind(); 
        }
      } else {
        tm.ungetToken();
      }
    } else {
      rewind();
    }

  }

  boolean isValid() {
    return name!=null;
  }

  void rewind() {
    if (mk!=null) {
      tm.rewindToMarker(mk);
      mk=null;
    }
  }

  public Token getName() {
    return name;
  }

  public void removeTokens() {
    if (mk!=null) {
      tm.removeToMarker(mk);
      mk=null;
    }
  }

  public void setFoundIn(Paragraph foundIn) {
    this.foundIn = foundIn;
  }

  public void check() throws GeneralErrorException {
    GeneralErrorInfo generr=check(isInDeclaratives);
    if (generr!=null) {
      throw new GeneralErrorException(generr);
    }
  }

  GeneralErrorInfo check(boolean inDec) {
    GeneralErrorInfo generr=null;

    // A qualified name is looked up by the qualifier's word; an unqualified one is looked up
    // relative to foundIn, which starts as the parent of the enclosing block or is replaced
    // through setFoundIn.
    if (of!=null) {
      pargrf=pc.getParagraph(name.getWord(),of.getWord(),inDec);
    } else {
      pargrf=pc.getParagraph(name.getWord(),foundIn,inDec);
    }
    if (pargrf==null) {
      generr=new GeneralErrorInfo(
        105, 
        4,
        name,
        toString(),
        error);
    } else if (pargrf instanceof DuplicateParagraph) {
      generr=new GeneralErrorInfo(
        67,
        4,
        name,
        name.getWord(),
        error);
    } else {
      // The flag is overwritten only when the lookup succeeds, so a later no-argument check reuses
      // the declaratives setting that worked.
      isInDeclaratives = inDec;
      parIdNumber = pargrf.getIdNumber();
    }

    return generr;
  }

  public Paragraph getParagraph() {
    return pargrf;
  }

  public int getParIdNumber() {
    return parIdNumber;
  }

  public String toString() {
    if (of!=null) {
      return name.getWord()+" OF "+of.getWord();
    }
    return name.getWord();
  }
  
  public boolean isInDeclaratives() {
    return isInDeclaratives;
  }

}
