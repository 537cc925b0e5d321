/*
 * Parses one INITIALIZE statement from the token stream in the constructor and emits the Java code
 * that carries it out from getCode. The constructor reads the destination identifiers and then
 * takes one of two paths: the SIZE form, handled by withSize and finished at once, or the optional
 * FILLER, VALUE, REPLACING and DEFAULT phrases, with REPLACING pairs read by initializeRepr.
 * Parsing leaves its results in the fields withFiller, valueCat, allToValue, repCats, toDefault
 * and the two size fields, which code generation later reads. getCode emits setSize calls when a
 * size was given. Otherwise it walks each destination's group tree recursively, wraps OCCURS items
 * in for loops, and lets getInitCode pick each elementary item's own VALUE, a replacement, a
 * default initialization, or nothing.
 */
package com.veltera.compiler;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*
Supported syntax:

    {identifier}...
    [[WITH] FILLER]
    [{ALL|category} [TO] VALUE]
    [[THEN] REPLACING {category [DATA] BY {identifier|literal|NULL}}...]
    [[THEN] [TO] DEFAULT]

    {identifier}...
    [WITH] SIZE {identifier-1}|{literal-1}

*/
public class Initialize extends Verb implements CobolToken, ErrorsNumbers {
   /**
    * Category keys for repCats and the value held in valueCat. getInitCode compares them with ==,
    * which works because both sides are always one of these shared instances.
    */
   public final static Integer T_ALPHABETIC            = new Integer(1);
   public final static Integer T_ALPHANUMERIC          = new Integer(2);
   public final static Integer T_ALPHANUMERIC_EDITED   = new Integer(3);
   public final static Integer T_NUMERIC               = new Integer(4);
   public final static Integer T_NUMERIC_EDITED        = new Integer(5);

   /*
   ** destList     <identifier-1>...
   ** withFiller   Clauola di esistenza clausola di WithFiller
   ** toDefault    Inizializza a default
   ** valueCat     Categoria le cui variabili vengono inizializzate
                   al proprio VALUE
   ** allToValue   Inizializza a valore letterale usato per tutte le categorie
                   (contenuto in value)
   ** anyLengthSizeTk  Token di inizializzazione per WITH SIZE
   ** anyLengthSizeVn  VariableName di inizializzazione per WITH SIZE
   ** repCats      Valori di sostituzione (Token o VariableName)
                   indicizzati per categoria
    */

    private VariableNameList destList = new VariableNameList();
    private boolean           withFiller;
    private Token             anyLengthSizeTk;
    private VariableName      anyLengthSizeVn;
    private boolean           toDefault;
    /**
     * Stays null when no single category was named before VALUE; allToValue covers the ALL case
     * instead.
     */
    private Integer           valueCat;
    private boolean           allToValue;
    /**
     * Maps a category constant to the replacement for that category, which is either a literal
     * Token or a VariableName. initializeRepr rejects a category that appears twice.
     */
    private Hashtable         repCats     = new Hashtable();

/**
 * <identifier>
 * @param turn
 * @param newBlock
 * @param newPcc
 * @param newTokenManager
 * @param newError
 * @exception GeneralErrorException
 */
public Initialize(Token turn, Block newBlock, Pcc newPcc, TokenManager newTokenManager, Errors newError) throws GeneralErrorException, EndOfProgramException {
  super(turn, newBlock, newPcc, newTokenManager, newError);
  {
  // The first token is read before the loop because each turn of the loop tests a token and then
  // pushes it back for VariableName.get.
  Token token = tm.getToken();

  int count = 0;
  // The result is passed to setUsedAll for every destination and is true only when the -dx option
  // is absent.
  boolean umarsAllowed = pc.getOption("-dx") == null;
  // Each 10009 token begins a destination, which is pushed back and parsed in full as a variable
  // name. A destination whose declaration contains renames raises error 59 at that token.
  while(token.getToknum() == 10009) {
      tm.ungetToken();
      VariableName varName = VariableName.get(tm, error, pc, new GetVarOpts(this, 1, true));
      varName.getVarDecl().setUsedAll(true, umarsAllowed);
	  if(varName.getVarDecl().containsRenames()) 
         throw new GeneralErrorException(59, 4, token, token.getWord(), error);
      destList.addItem(varName);
      token = tm.getToken();
      count++;
  }

  // Error 17 is raised when no destination identifier came before the first other token.
  if(count == 0)
    throw new GeneralErrorException(17, 4,token,token.getWord(),error);

  /* Analisi della parte WITH FILLER */
  switch(token.getToknum()) {
  // Token 725 switches to the SIZE form. The constructor returns right after withSize, so none of
  // the later phrases are parsed.
  case 725:
	withSize();
    return;
  case 484:
    withFiller = true;
	token = tm.getToken();
    break;
  // After token 835, only 725 (SIZE) or 484, which the error calls FILLER, may follow.
  case 835:
	Token newtoken = tm.getToken();
	switch(newtoken.getToknum()) {
	case 725:
	  withSize();
      return;
	case 484:
      withFiller = true;
	  token = tm.getToken();
      break;
	default:
      throw new ExpectedFoundException(newtoken, error, "'FILLER'");
	}
    break;
  default:
  }
  // Marks each destination's declaration so that later processing knows FILLER items were
  // requested.
  if(withFiller) {
    VariableName str = destList.getFirst();
    while(str != null) {
      str.getVarDecl().setInitializedWithFiller();
      str = destList.getNext();
    }
  }

  /* - ALL         indica di inizializzare al valore di VALUE le variabili
                   di tutte le categorie
     - categoria   indica di inizializzare al valore di VALUE solo le
                   variabili di quella categoria
    */
  switch(token.getToknum()) {
  // If the token is neither ALL nor a category, nothing is set here and the same token goes on to
  // the REPLACING/DEFAULT checks below.
  case 262:
	/* Si inizializza a tutto value */
    allToValue = true;
    break;
  case 266:
    valueCat = T_ALPHABETIC;
    break;
  case 269:
    valueCat = T_ALPHANUMERIC;
    break;
  case 270:
    valueCat = T_ALPHANUMERIC_EDITED;
    break;
  case 600:
    valueCat = T_NUMERIC;
    break;
  case 601:
    valueCat = T_NUMERIC_EDITED;
    break;
  }

  // The VALUE keyword (825) is required only after ALL or a category, and may be preceded by the
  // optional token 795. Afterwards one more token is read for the next phrase.
  if(valueCat != null || allToValue) { 
	  Token newtoken = tm.getToken();
	  if (newtoken.getToknum() == 795) {
		  Token value = tm.getToken();
		  if (value.getToknum() != 825)
			  throw new ExpectedFoundException(value, error, "'VALUE'");
	  } else {
		  if (newtoken.getToknum() != 825)
			  throw new ExpectedFoundException(newtoken, error, "'VALUE'");
	  }
	  token = tm.getToken();
  }

  // The first chance to read a DEFAULT or REPLACING phrase. After REPLACING, initializeRepr
  // returns the first token that is not a category, and that token is tested again below.
  switch(token.getToknum()) {
  case 395:
      toDefault = true;
	  token = tm.getToken();
      break;
  case 680:
	  token = tm.getToken();
	  token = initializeRepr(token);
      break;
  case 786:
	  Token newtoken = tm.getToken();
	  if (newtoken.getToknum() == 680)
	  {
		  token = tm.getToken();
		  token = initializeRepr(token);
		  break;
	  }
	  else if (newtoken.getToknum() == 795) {
		  newtoken = tm.getToken();
		  if (newtoken.getToknum() != 395)
			  throw new ExpectedFoundException(newtoken, error, "'DEFAULT'");
          toDefault = true;
	  } else if (newtoken.getToknum() != 395) {
         throw new UnexpectedTokenException(newtoken, error);
      } else
        toDefault = true;
	  token = tm.getToken();
	  break;
  case 795:
	  newtoken = tm.getToken();
	  if (newtoken.getToknum() != 395)
		  throw new ExpectedFoundException(newtoken, error, "'DEFAULT'");
      toDefault = true;
	  token = tm.getToken();
	  break;
  }

  // A second chance to read DEFAULT, needed when it comes after a REPLACING list. If no DEFAULT is
  // found, the default branch pushes the token back so that the next statement starts with it.
  if (!toDefault)
  {
	  switch(token.getToknum()) {
	  case 395:
	      toDefault = true;
		  break;
	  case 786:
		  Token newtoken = tm.getToken();
		  if (newtoken.getToknum() != 395) {
			  if (newtoken.getToknum() == 795) {
				  newtoken = tm.getToken();
				  if (newtoken.getToknum() != 395)
					  throw new ExpectedFoundException(newtoken, error, "'DEFAULT'");
			  } else
			    throw new UnexpectedTokenException(newtoken, error);
		  }
	      toDefault = true;
		  break;
	  case 795:
		  newtoken = tm.getToken();
		  if (newtoken.getToknum() != 395)
			  throw new ExpectedFoundException(newtoken, error, "'DEFAULT'");
	      toDefault = true;
		  break;
	  default:
		  tm.ungetToken();
	  }
  } else
	 tm.ungetToken();
}
}

/*
** Analisi della seconda forma WITH SIZE
*/
private void withSize() throws GeneralErrorException, EndOfProgramException {
  // Every destination must be declared as any-length, otherwise error 256 is raised at that name.
  VariableName str = destList.getFirst();
  while(str != null) {
      if(! str.getVarDecl().isAnyLength()) {
        throw new GeneralErrorException(256, 4, str.getNameToken(), str.getName(), error);
      }
    str = destList.getNext();
  }

  Token token = tm.getToken();
  switch(token.getToknum()) {
  case 10001:
	// A 10001 token is accepted only when isNull is true, and it is then turned into zero. Any
	// other 10001 token, and any 10017 token, raises error 22.
	if (token.isNull()) {
		token.setZero();
		anyLengthSizeTk = token;
		break;
	}
    throw new GeneralErrorException(22, 4, token, token.getWord(), error);
  case 10002:
    anyLengthSizeTk = token;
	break;
  case 10009:
	tm.ungetToken();
	// A variable used as the size must be an integer, otherwise error 46 is raised.
	anyLengthSizeVn = VariableName.get(tm,error,pc);
    if(! anyLengthSizeVn.isInteger()) {
      throw new GeneralErrorException(46, 4, anyLengthSizeVn.getNameToken(), anyLengthSizeVn.getName(), error);
    }
    break;
  case 10017:
    throw new GeneralErrorException(22, 4, token, token.getWord(), error);
  default:
    throw new UnexpectedTokenException(token, error);
  }
}

/**
 * [<category> [DATA] BY <identifier-1>|<literal-1>|NULL]...
 * dove le categorie possibili sono:
 *      alphabetic, alphanumeric, alphanumeric-edited,
 *      numeric, numeric-edited
 * @param turn
 * @exception GeneralErrorException
 */
private Token initializeRepr(Token turn) throws GeneralErrorException, EndOfProgramException {
  Token token = turn;
  int count = 0;
  // Each turn reads one "category [token 387] BY value" pair. On the first turn, a token that is
  // not a category is an error. On later turns such a token ends the list and is returned to the
  // constructor.
  while(true) {
	Integer typeVar;
    switch(token.getToknum()) {
	case 266:
		// typeVar is assigned inside the condition, so it always holds the current category when
		// the pair is stored below.
		if(repCats.containsKey(typeVar = T_ALPHABETIC)) 
        throw new GeneralErrorException(63, 4, token, token.getWord(), error);
		break;
	case 269:
		if(repCats.containsKey(typeVar = T_ALPHANUMERIC)) 
        throw new GeneralErrorException(63, 4, token, token.getWord(), error);
		break;
	case 270:
		if(repCats.containsKey(typeVar = T_ALPHANUMERIC_EDITED)) 
        throw new GeneralErrorException(63, 4, token, token.getWord(), error);
		break;
	case 600:
		if(repCats.containsKey(typeVar = T_NUMERIC)) 
        throw new GeneralErrorException(63, 4, token, token.getWord(), error);
		break;
	case 601:
		if(repCats.containsKey(typeVar = T_NUMERIC_EDITED)) 
        throw new GeneralErrorException(63, 4, token, token.getWord(), error);
		break;
	default:
		if(count == 0)
	        throw new UnexpectedTokenException(token, error);
	    return token;
	}
    token = tm.getToken();
	if (token.getToknum() == 387) 
		token = tm.getToken();

    if(token.getToknum() != 311) 
       throw new ExpectedFoundException(token, error, "'BY'");

    token = tm.getToken();
	switch(token.getToknum()) {
	// A 10017 value is allowed only when the category token (turn) is 600 or 601. If the check
	// passes, control falls through and the value is stored like the 10001 and 10002 literals.
	case 10017:
		if (illegalInitialize(turn.getToknum(),token.getToknum()))
        throw new GeneralErrorException(59, 4, turn, turn.getWord(), error);
	case 10001:
	case 10002:
		repCats.put(typeVar, token);
		break;
	case 10009:
		tm.ungetToken();
		VariableName name = VariableName.get(tm, error, pc);
		// Here the check looks at the source variable's declaration instead of the token kind.
		if (illegalInitialize(turn.getToknum(),name.getVarDecl())) 
        throw new GeneralErrorException(59, 4, turn, turn.getWord(), error);
		repCats.put(typeVar, name);
		break;
	default:
        throw new GeneralErrorException(17, 4,token,token.getWord(),error);
	}
    token = tm.getToken();
	// turn is moved to the next category token so that the legality checks of the next pair test
	// its own category.
	turn = token;
	count++;
  }
}

/**
 * @exception GeneralErrorException
 * @see com.veltera.compiler.Statement#check()
 */
public void check() throws GeneralErrorException {
}

private boolean illegalInitialize(int statement, VariableDeclaration  decl) {
	// A numeric, non-integer, non-edited source is legal only for categories 600/601. A
	// non-numeric edited source is illegal for those categories. For example, a non-integer
	// numeric item given for category 266 returns true, and the caller then raises error 59.
	if ( (decl.isNumeric()&&!decl.isInteger()&&!decl.isEdited()) && 
         !(statement == 600 || statement == 601) ) 
		return true;
	if ( !decl.isNumeric() && decl.isEdited() && 
		 (statement == 600 || statement == 601)) 
		return true;
	return false;
}

private boolean illegalInitialize(int statement, int token) {
	if ( !(statement == 600 || statement == 601) && 
         token == 10017) 
		return true;

	return false;
} 

private boolean isNumeric(int token) {
	return (token == 600 || token == 601);
}

public String getCode() {
  StringBuffer buff = new StringBuffer();
  buff.append(parent.getIndent());
  getCodeDebug(buff);

  // The SIZE form is chosen when either size field was set by withSize. At most one of them is
  // set.
  if (anyLengthSizeTk == null && anyLengthSizeVn == null) 
    getCode(buff);
  else
    getCodeWithSize(buff);
  buff.append(eol);
  getCodeDebugEnd(buff);

  return(buff.toString());
}

private void getCodeWithSize(StringBuffer buff) {
  boolean first = true;
  VariableName str = destList.getFirst();
  while(str != null) {
	// Every destination after the first starts on a new line with the statement indent. Two items
	// A and B with literal 10 give "((com.veltera.rts.IPicAnyLength) A).setSize(10);" and then the
	// same call for B.
	if (first) {
		first = false;
	} else {
		buff.append(eol);
        buff.append(parent.getIndent());
	}
	  buff.append("((com.veltera.rts.IPicAnyLength) ");
	  buff.append(str.getCode());
	  buff.append(").setSize(");

	  if (anyLengthSizeTk != null) {
	      buff.append(anyLengthSizeTk.getCode());
	  } else {
	      // A variable size is converted with toint() before it is passed to setSize.
	      buff.append(anyLengthSizeVn.getCode());
	      buff.append(".toint()");
	  }
	  buff.append(");");
	  str = destList.getNext();
  } 
}

private void getCode(StringBuffer buff) {
  VariableDeclaration decl;
  VariableName name;
  Enumeration enum1 = destList.elements();
  while(enum1.hasMoreElements()) {
	name = (VariableName)enum1.nextElement();
    decl = name.getVarDecl();
    VariableDeclaration [] children = getValidChildren(decl);

    // A dynamic destination that has valid children and no sub-value is handled by one generated
    // initialize(null,null,false) call instead of walking its children.
    if(decl.isInDynamic() && !name.hasSubValue() && children.length > 0) {
        buff.append(name.getCode());
        buff.append(".initialize(null,null,false);");
        buff.append(eol);
    } else {
        // With a sub-value, only an alphanumeric replacement is applied, through moveTo. Otherwise
        // setSpace is emitted when DEFAULT was given or no VALUE/REPLACING option exists. In the
        // remaining cases nothing is emitted.
        if(name.hasSubValue()) {
            Object obj;
            if((obj = repCats.get(T_ALPHANUMERIC)) != null) {
                if(obj instanceof Token) {
                    buff.append(getCodeLiteral((Token)obj));
                } else {
                    buff.append(((VariableName)obj).getCode());
                }
                buff.append(".moveTo(");
                buff.append(name.getCode());
                buff.append(");");
                buff.append(eol);
            } else if(toDefault || !(allToValue || valueCat != null || repCats.size() != 0)) {
                buff.append(name.getCode());
                buff.append(".setSpace();");
                buff.append(eol);
            }
        } else {
            ArrayList indexes = new ArrayList();
            if(name.hasIndexes()) {
                // The subscripts are evaluated once into a fresh int array. indexes then holds
                // references such as "initIdx$7[0]", so nested code addresses the same element.
                // With a variable offset, 1 is subtracted from each subscript.
                String idxtmp = "initIdx$" + getUniqueId();
                buff.append("int[] ");
                buff.append(idxtmp);
                buff.append(" = new int[] { ");
                int i = 0;

                for(Enumeration enum2 = name.getIndexes().elements(); enum2.hasMoreElements(); i++) {
                    if(decl.hasVariableOffset()) {
                        buff.append("(");
                    }

                    buff.append(((Subscript)enum2.nextElement()).getCode());
                    if(decl.hasVariableOffset()) {
                        buff.append("-1)");
                    }

                    indexes.add(idxtmp + "[" + i + "]");
                    if(enum2.hasMoreElements()) {
                        buff.append(", ");
                    }
                }

                buff.append("};");
                buff.append(eol);
                buff.append(parent.getIndent());
                if(!decl.hasVariableOffset()) {
                    getUnivoqueName(decl, buff);
                    buff.append(".atNC(");
                    buff.append(idxtmp);
                    buff.append(");");
                    buff.append(eol);
                    buff.append(parent.getIndent());
                }
            }

            // An elementary destination is initialized directly. A group destination delegates to
            // the recursive getCode for each valid child, starting at depth 0 with the outer
            // indexes.
            if(children.length == 0) {
                this.getInitCode(decl, buff, indexes);
            } else {
                for(int i = 0; i < children.length; ++i) {
                    String childCode = getCode(children[i], 0, indexes);
                    if (childCode.length() > 0) {
                        buff.append(parent.getIndent());
                        buff.append(childCode);
                    }
                }
            }
        }
    }
  }

}

/**
 * Returns an empty string when nothing was emitted for the item or any descendant, so callers can
 * drop empty groups and loops. The indent is three spaces per level, counted from 0 up to depth.
 */
private String getCode(VariableDeclaration decl, int depth, ArrayList indexes) {
    StringBuffer buff = new StringBuffer();
	String indent = "";
	boolean ret = false;
	for (int i=0; i <= depth; i++) {
	   indent = indent + "   "; 
	}
	buff.append(indent);
    if(decl.isDynamic()) {
        ret = true;
        getDynVarCode(decl, buff, indexes);
    } else { 
		VariableDeclaration [] children = getValidChildren(decl);
		// REDEFINES items and levels above 49 are skipped. A FILLER item with no children is
		// skipped unless WITH FILLER was given.
		if (decl.redefines == null && decl.getLevel() <= 49 && 
			(children.length > 0 || (withFiller) || (!decl.isFiller()))) {
	  if(decl.getOccurs() > 0) {
          // The loop variable is named by depth, such as i0 and i1, so nested loops do not clash.
          // OCCURS 5 at depth 0 gives "for(int i0=1;i0<=5;i0++) {". With a variable offset the
          // loop runs from 0 and uses <.
          String loopidx = "i"+depth;
	      buff.append(indent);
          buff.append("for(int ");
          buff.append(loopidx);
		  if(decl.hasVariableOffset()) {
              buff.append("=0;");
              buff.append(loopidx);
              buff.append("<");
		  } else {
              buff.append("=1;");
              buff.append(loopidx);
              buff.append("<=");
		  }
          buff.append(decl.getOccurs());
          buff.append(";");
          buff.append(loopidx);
          buff.append("++) {");
          buff.append(eol);

		  // The loop index is added to a copy of the list, so sibling items outside this loop
		  // never see it.
		  ArrayList newIndexes = new ArrayList();
		  newIndexes.addAll(indexes);
          newIndexes.add(loopidx);
		   
          if(children.length == 0) {
  		    buff.append(parent.getIndent());

		    for(int i=0; i<=depth+1;i++)
			    buff.append("   ");
		    ret |= this.getInitCode(decl, buff, newIndexes);
		  } else {
		    for(int i = 0; i < children.length; ++i) {
		      String childCode = getCode(children[i], depth+1, newIndexes);
		      ret |= (childCode.length() > 0);
		      buff.append(childCode);
		    }
		  }
		  buff.append(parent.getIndent());
		  for(int i=0;i<depth-1;i++)
			  buff.append("   ");
		  buff.append("}");
		  buff.append(eol);
	    } else if(children.length == 0) {
	  	 // ret records whether anything was emitted, so a group whose children all produced
	  	 // nothing is dropped entirely.
	  	 ret |= this.getInitCode(decl, buff, indexes);
		} else {
		  for(int i = 0; i < children.length; ++i) {
		    String childCode = getCode(children[i], depth+1, indexes);
		    ret |= (childCode.length() > 0);
		    buff.append(childCode);
		  }
		}
	  } 
	} 

  return(ret ? buff.toString() : "");
}

private VariableDeclaration [] getValidChildren(VariableDeclaration decl) {
  VariableDeclaration child;
  Vector children = new Vector();
  Enumeration enum1 = decl.getChildren().elements();
  while(enum1.hasMoreElements()) {
	  child = (VariableDeclaration) enum1.nextElement();
	// Children above level 49 are excluded, and the declared order is kept.
	if (child.level > 49)
		continue;
	children.addElement(child);
  }

  VariableDeclaration [] retChldrn = new VariableDeclaration[children.size()];
  children.toArray(retChldrn);
  return(retChldrn);
}

/**
 * The order of precedence is the item's own VALUE (when ALL or its category was named and a value
 * exists), then the replacement for its category, then nothing, and finally default
 * initialization. For example, REPLACING NUMERIC BY 0 applied to an alphanumeric item without
 * DEFAULT returns false and emits nothing.
 */
private boolean getInitCode(VariableDeclaration decl, StringBuffer buff, ArrayList indexes) {
  Integer cat = this.varDeclToCategory(decl);
  if((allToValue || cat == valueCat) && decl.value != null) {
    buff.append(getCodeLiteral(decl.value));
    buff.append(".moveTo(");
    this.getVarCode(decl, buff, true, indexes);
    buff.append(");");
    buff.append(eol);
    return(true);
  } else {
    Object obj;
    if((obj = repCats.get(cat)) != null) {
      if(obj instanceof Token) {
        buff.append(getCodeLiteral((Token)obj));
      } else {
        buff.append(((VariableName)obj).getCode());
      }

      buff.append(".moveTo(");
      this.getVarCode(decl, buff, true, indexes);
      buff.append(");");
      buff.append(eol);
      return(true);
    } else if(!toDefault && (allToValue || valueCat != null || !repCats.isEmpty())) {
      return(false);
    } else {
      this.getDefaultInitializeCode(decl, buff, indexes);
      return(true);
    }
  }
}

private void getDefaultInitializeCode(VariableDeclaration decl, StringBuffer buff, ArrayList indexes) {
  this.getUnivoqueName(decl, buff);
  // With a variable offset the item is reached through offsNC with an OffsetHelper built from the
  // index expressions. Otherwise, one index is passed bare, and two or more are passed as an int
  // array.
  if(decl.hasVariableOffset()) {
      String[] arrIdx = new String[indexes.size()];
      indexes.toArray(arrIdx);
	  buff.append(".offsNC(" + new OffsetHelper(decl,arrIdx) + ")");
	  buff.append(".defaultInitialize();");
  } else if(indexes.size() > 0) {
    if(indexes.size() > 1) {
      buff.append(".atDefaultInitialize(new int[] {");
      buff.append(indexes.get(0));

      for(int i = 1; i < indexes.size(); ++i) {
          buff.append("," + indexes.get(i));
      }

      buff.append("});");
    } else {
      buff.append(".atDefaultInitialize(");
      buff.append(indexes.get(0));
      buff.append(");");
    }
  } else {
      buff.append(".defaultInitialize();");
  }

  buff.append(eol);
}

private void getVarCode(VariableDeclaration decl, StringBuffer buff, boolean fillSpaces, ArrayList indexes) {
  // The target is cast only when it is indexed or offset and fillSpaces is true. The cast is
  // PicNumEdit for edited numeric items, NumericVar for other numeric items, PicN for national
  // items, and PicX for everything else.
  if((indexes.size() > 0 || decl.hasVariableOffset()) && fillSpaces) {
      buff.append("(");
    if(decl.isNumeric()) {
      if(decl.isEdited()) {
        buff.append("PicNumEdit");
      } else {
        buff.append("NumericVar");
      }
    } else if(decl.isNational()) {
      buff.append("PicN");
    } else {
      buff.append("PicX");
    }

    buff.append(")");
  }

  this.getUnivoqueName(decl, buff);
  if(decl.hasVariableOffset()) {
	  String[] arrIdx = new String[indexes.size()];
	  indexes.toArray(arrIdx);
	  buff.append(".offsNC(" + new OffsetHelper(decl,arrIdx) + ")");
  } else if(indexes.size() > 0) {
    buff.append(".atNC(new int[] {");
    buff.append(indexes.get(0));

    for(int i = 1; i < indexes.size(); ++i) {
      buff.append("," + indexes.get(i));
    }

    buff.append("})");
  }

}

private void getUnivoqueName(VariableDeclaration var, StringBuffer code) {
    // A prefix is added only for plain VariableDeclaration instances. Local-storage items get
    // $my_local_storage$. Method items get this. Class items get the root's full class name,
    // followed by this. unless the current program is a factory.
    if(var.getClass() == VariableDeclaration.class) {
      if(var.getParentSection() instanceof LocalStorageSection) {
          code.append("$my_local_storage$.");
      } else if(var.pc instanceof CobolMethod) {
          code.append("this.");
      } else if(var.pc instanceof CobolClass) {
        Pcc root = pc.getRoot();
        code.append(root.getFullClassName() + ".");
        if(!pc.isFactory()) {
          code.append("this.");
        }
      }
    }

    code.append(var.getUnivoqueName());
}

private void getDynVarCode(VariableDeclaration decl, StringBuffer buff, ArrayList indexes) {
  this.getUnivoqueName(decl, buff);
  buff.append(".dynInitialize(");
  // Without indexes, null is passed, so dynInitialize receives no element position.
  if(indexes.size() > 0) {
      buff.append("new int[] {");
      buff.append(indexes.get(0));

      for(int i = 1; i < indexes.size(); ++i) {
          buff.append("," + indexes.get(i));
      }

      buff.append("}");
  } else {
      buff.append("null");
  }

  buff.append(");");
  buff.append(eol);
}

/**
 * Numeric items are classed first, then edited ones, so a numeric edited item becomes
 * NUMERIC_EDITED and never ALPHANUMERIC_EDITED.
 */
private Integer varDeclToCategory(VariableDeclaration decl) {
  if(decl.isNumeric()) {
    return(decl.isEdited ? T_NUMERIC_EDITED : T_NUMERIC);
  } else if(decl.isEdited) {
    return(T_ALPHANUMERIC_EDITED);
  } else {
    return(decl.isAlphabetic() ? T_ALPHABETIC : T_ALPHANUMERIC);
  }
}

/**
 * Returns the destList.
 * @return VariableNameList
 */
public VariableNameList getDestList() {
	// Returns the internal list itself, so changes made by the caller affect code generation.
	return destList;
}

/**
 * Returns the withFiller.
 * @return boolean
 */
public boolean isWithFiller() {
	return withFiller;
}

/**
 * Returns the toDefault.
 * @return boolean
 */
public boolean isToDefault() {
	return toDefault;
}

/**
 * Returns the valueCat.
 * @return Integer
 */
public Integer getValueCat() {
	return valueCat;
}

/**
 * Returns the allToValue.
 * @return boolean
 */
public boolean isAllToValue() {
	return allToValue;
}

/**
 * Returns the repCats.
 * @return Hashtable
 */
public Hashtable getRepCats() {
	// Returns the internal table itself. Keys are the category constants and values are Token or
	// VariableName.
	return repCats;
}

}
