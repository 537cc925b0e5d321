/*
 * Parses a paragraph or section reference from the token stream and later resolves it to a
 * paragraph of the program. Construction reads a name, optionally followed by a qualifier. If the
 * tokens do not form a reference, it rewinds to its saved marker, so get returns null and the
 * tokens are left for another parser. check runs after parsing. It finds the paragraph either in
 * the current program or, for a quoted qualifier, in the single parameterless method of that name
 * in the parent class. It also checks that parameterized sections are entered only through
 * Perform, or through a Goto from inside the same section.
 */
package com.veltera.compiler;

import java.util.Vector;

public class LabelName implements CobolToken, ErrorsNumbers {
  // /// INSTANCE CONSTANTS AND VARIABLES /////
  private final TokenManager tm;
  private final Pcc pc;
  private final Errors error;

  /**
   * Copied from pc.inDeclaratives at construction and overwritten by check(boolean) with the flag
   * actually used for resolution.
   */
  private boolean isInDeclaratives;
  private Token name;
  private Token of;	
  /**
   * Taken before the first token is read; rewind and removeTokens both null it, so whichever runs
   * first is the only one with effect.
   */
  private TokenManager.Marker mk;
  private int parIdNumber;
  /**
   * foundIn is the scope used to resolve an unqualified name; it defaults to the block's parent
   * and can be replaced through setFoundIn before check.
   */
  private Paragraph pargrf, foundIn;
  private CobolMethod method;
  /**
   * Set when the name matches a parameterized section of the block's parent; the constructor then
   * returns at once, so of stays null.
   */
  private Section pmtzSect;
  private Verb verb;

  // /// METHODS /////
  public static LabelName get(Block b, TokenManager tm, Errors error, Pcc pc)
    throws EndOfProgramException, GeneralErrorException {
    // Without a verb, a name that matches a parameterized section always throws error 330.
    return get(b, tm, error, pc, null);
  }

  public static LabelName get(Block b, TokenManager tm, Errors error, Pcc pc,
			      Verb verb)
    throws EndOfProgramException, GeneralErrorException {
    LabelName ln = new LabelName(b, tm, error, pc, verb);
    // Every constructor path that leaves name null has already rewound the token stream, so a null
    // result consumes no tokens.
    if (!ln.isValid()) {
      ln = null;
    }

    return ln;
  }

  /**
   * main constructor
   */
  private LabelName(Block b, TokenManager tm, Errors error, Pcc pc, Verb verb)
    throws EndOfProgramException, GeneralErrorException {
    if (b != null) {
      // Set first so that foundIn is already available if a later step throws.
      foundIn = b.parent; // we initialize now in case of error in constructor; 
    }
    
    this.tm = tm;
    this.pc = pc;
    isInDeclaratives = this.pc.inDeclaratives;
    this.error = error;

    mk = this.tm.getMarker();
    this.tm.setMarker(mk);

    this.verb = verb;

    Token t = tm.getToken();
    // Constant tokens go through constToUsername so they can reach the name cases below.
    if (t.isConst()) {
      t = t.constToUsername();
    }

    switch (t.getToknum()) {
    case 10009:
    case 10002:
      name = t;

      // The lookup is by the word of the name in the parent's parameterized sections.
      if (b != null
	  && (pmtzSect = b.getParent().getParameterizedSections().get(name.getWord())) != null) {
	if (this.verb instanceof Perform || this.verb instanceof Goto)
	  return; // yes, this is a parameterized section call

	// a parameterized section can only be reached through PERFORM or GO TO
	throw new GeneralErrorException(330, 4, t,
					t.getWord(), this.error);
      }

      Token tt = tm.getToken();
      // Only a following 612 or 528 token starts a qualifier; any other token is pushed back and
      // the reference is just the name.
      if (tt.getToknum() == 612 || tt.getToknum() == 528) {
	Token nt = tm.getToken();

	switch (nt.getToknum()) {
	case 10009:
	case 10002:
	  break;
	case 10001:
	  // a literal qualifier is the name of a method of the class
	  if (this.pc instanceof CobolClass && !"\"new\"".equals(nt.getWord()))
	    break;
	default:
	  name = null;
	  rewind();
	  return;
	}
	of = nt;

	nt = tm.getToken();
	// A second qualifier token after the qualifier rejects the whole reference, so chains of two
	// qualifiers are not label names.
	if (nt.getToknum() == 612 || nt.getToknum() == 528) {
	  name = null;
	  rewind();
	} else {
	  tm.ungetToken();
	}
      } else {
	tm.ungetToken();
      }

      break;
    default:
      rewind();
    }
  }

  Section getParameterizedSection() {
    return pmtzSect;
  }

  TokenManager.Marker getMarker() {
    return mk;
  }

  boolean isValid() {
    return name != null;
  }

  /**
   * Restores the token stream to the marker; after the first call, or after removeTokens, it does
   * nothing.
   */
  void rewind() {
    if (mk != null) {
      tm.rewindToMarker(mk);
      mk = null;
    }
  }

  public Token getName() {
    return name;
  }

  Verb getVerb() {
    return verb;
  }

  Errors getErrors() {
    return error;
  }

  public void removeTokens() {
    if (mk != null) {
      tm.removeToMarker(mk);
      mk = null;
    }
  }

  public void setFoundIn(Paragraph p) {
    foundIn = p;
  }

  public void check() throws GeneralErrorException {
    GeneralErrorInfo gei = check(isInDeclaratives);
    if (gei != null)
      throw new GeneralErrorException(gei);
  }

  GeneralErrorInfo check(boolean isInDeclaratives) {
	// A method containing any label reference is marked not optimizable, even when resolution then
	// fails.
	if (pc instanceof CobolMethod) {
	  ((CobolMethod) pc).setNotOptimizable();
	}

	// to get the paragraph: in case of method we have to look in all methods
	if (of != null) {
	  if (of.getToknum() == 10001) {
	    CobolMethod[] meths = pc.parent.getMethods();
	    Vector<CobolMethod> v = new Vector<CobolMethod>();
	    // Strips the first and last characters, so a qualifier word "\"run\"" searches for methods
	    // named run.
	    String meth = of.getWord().substring(1, of.getWord().length() - 1);
	    for (int i = 0; i < meths.length; i++) {
		  if (meths[i].getMethodName().equals(meth)) {
		    v.addElement(meths[i]);
		  }
	    }

	    // None found gives 77. A single match must take no parameters. With several matches, those
	    // with parameters are dropped, and exactly one must remain.
	    switch (v.size()) {
	    case 0:
		  return new GeneralErrorInfo(77, 4, of,
				  of.getWord(), error);
	    case 1:
		  MyClass[] pars = v.elementAt(0).getParameterTypes();
		  if (pars != null && pars.length > 0) {
		    return new GeneralErrorInfo(83,
				    4, of, of.getWord() + " must be without parameters", error);
		  }
		  break;
	    default:
		  // i advances only when nothing was removed, because remove shifts the following elements
		  // down.
		  for (int i = 0; i < v.size();) {
		    pars = v.elementAt(i).getParameterTypes();
		    if (pars != null && pars.length > 0) {
			  v.remove(i);
		    } else {
			  i++;
		    }
		  }

		  if (v.size() > 1) {
		    return new GeneralErrorInfo(145, 4, of,
				    of.getWord(), error);
		  } else if (v.size() == 0) {
		    return new GeneralErrorInfo(83,
				    4, of, of.getWord() + " must be without parameters", error);
		  }
	    }

	    CobolMethod meth2 = v.elementAt(0);
	    // Code in a factory may only target paragraphs of factory methods.
	    if (!meth2.isFactory() && pc.isFactory()) {
		  return new GeneralErrorInfo(84, 4,
				  of, of.getWord(), error); // a factory must perform static
										    // paragraphs
	    }

	    pargrf = meth2.getParagraph(name.getWord(), null);
	    if (pargrf == null) {
		  return new GeneralErrorInfo(105, 4,
				  name, toString(), error);
	    }
	    if (pargrf instanceof DuplicateParagraph) {
		  return new GeneralErrorInfo(67, 4,
				  name, name.getWord(), error);
	    }
	    method = meth2;
	  } else {
	    // Any other qualifier is passed by its word to the program's lookup.
	    pargrf = pc.getParagraph(name.getWord(), of.getWord(), isInDeclaratives);
	  }
	} else {
	  // An unqualified name is looked up within foundIn.
	  pargrf = pc.getParagraph(name.getWord(), foundIn, isInDeclaratives);
	}

	if (pargrf == null) {
	  return new GeneralErrorInfo(105, 4, name,
			  toString(), error);
	} else if (pargrf instanceof DuplicateParagraph) {
	  return new GeneralErrorInfo(67, 4, name,
			  name.getWord(), error);
	}

	Section sect = pargrf.getSection();

	// If the target lies in a parameterized section, that section loses optimizability. A Goto
	// must come from inside that same section, and any verb other than Perform or Goto is
	// rejected.
	if (sect != null && sect.params != null) {
	  sect.optimizable = false;

	  if (verb instanceof Goto) {
		// verb.getParent().getParent().getSection() is the section that contains the jumping verb.
		if (verb.getParent().getParent().getSection() != sect) {
		  return new GeneralErrorInfo(330, 4, name,
				  toString(), error);
		}
	  } else if (!(verb instanceof Perform)) {
		// if the section is parameterized we are not allowed to fall
		// through and must use perform
		return new GeneralErrorInfo(330, 4, name,
				toString(), error);
	  }
	} else if (verb instanceof Goto) {
	  // The target is not in a parameterized section, but a Goto must still not jump out of a
	  // parameterized section into a different section.
	  sect = verb.getParent().getParent().getSection();

	  if (sect != null && sect.params != null && sect != pargrf.getSection()) {
		return new GeneralErrorInfo(330, 4, name,
				toString(), error);
	  }
	}

	this.isInDeclaratives = isInDeclaratives;

	parIdNumber = pargrf.getIdNumber();

    return null;
  }

  public Paragraph getParagraph() {
    return pargrf;
  }

  public int getParIdNumber() {
    return parIdNumber;
  }

  public String toString() {
    // For a name P with qualifier S this gives "P OF S"; a literal qualifier keeps its quotes.
    return of != null?name.getWord() + " OF " + of.getWord():name.getWord();
  }
  
  public boolean isInDeclaratives() {
	return isInDeclaratives;
  }

  public CobolMethod getMethod() {
	return method;
  }
}
