/*
 * Pre-scans a class source for method signatures and data fields without generating code. The
 * constructor reads tokens until EndOfProgramException or ErrorDirective. Along the way it records
 * whether a FACTORY or OBJECT paragraph is current, parses SPECIAL-NAMES and the factory and
 * object data divisions, and, for each method-header token, calls methodId. methodId parses the
 * name, access modifier and method data division, then calls procedure, which reads the PROCEDURE
 * DIVISION header and adds a MyMethod. The variable-lookup overrides let those parsers resolve
 * names against the collected data divisions, the repository and the parent program.
 */
package com.veltera.compiler;

import java.lang.reflect.Modifier;
import java.util.Vector;

// The constructor scans the source collecting methods and fields; the scan
// ends when an EndOfProgramException or an ErrorDirective is thrown.
//----------------------------------------------------------------------------

public class FindAllMethods extends Pcc
                     implements CobolToken,
                                ErrorsNumbers {

  /**
   * Methods in source order. fields stays null unless the scan ends while parent.findingMethods is
   * set, in which case getMyFields returns null.
   */
  private Vector<MyMethod> methods = new Vector<MyMethod>();
  private Vector<MyField> fields;
  private DataDivision dataFactory;
  private DataDivision dataObject;

  /**
   * Switched to FACTORY or OBJECT when either keyword is followed by a period. The DATA branches,
   * getAny and procedure all read it.
   */
  private int where=326; // section presently pointed
  private VariableDeclarationList repositoryVars;
  
  /**
   * Set for each method by methodId and read by procedure when it builds the MyMethod.
   */
  private int modifier;
  private boolean isDefault;

//----------------------------------------------------------------------------

  public FindAllMethods(Pcc parent) {

    super(parent);
    
    this.parent = parent;

    // The scan uses its own Errors object instead of the parent's.
    this.error = new Errors(true);

    try {
      Token t;
      Token t1;
      while (true) {
        try {
          // The inner catch ignores GeneralErrorException, so a bad construct does not stop the
          // loop.
          t = tm.getToken();
          switch (t.getToknum()) {
          case ENVIRONMENT:
            // skip the environment division, parsing only SPECIAL-NAMES
            while ((t1 = tm.getToken()).getToknum() != DATA &&
          		  t1.getToknum() != PROCEDURE &&
          		  t1.getToknum() != 519 &&
          		  t1.getToknum() != 520
          							) {
        	  if (t1.getToknum() == SPECIAL_NAMES) {
        		  //treat SPECIAL_NAMES
              	new SpecialNames(this.parent, tm, error, null);
        	  }
            }
            break;   
          case 582:
            // The "DOC" extra info is removed from the token manager and attached to the method
            // token before its header is parsed.
            t.doc = DocGen.getCode(tm.delExtraInfo("DOC"));
            methodId();
            break;
          case DATA:
            // skip word DIVISION
            t1 = tm.getToken();
            // The period after DATA DIVISION is optional. The division is stored in the factory or
            // object slot according to where; any other value of where stores nothing.
            if (t1.getToknum() == DIVISION) {
            	if (tm.getToken().getToknum() != PERIOD) {
            		tm.ungetToken();
            	}
            	switch (where) {
            	case FACTORY:
            		dataFactory = new DataDivision(this, tm, error);
            		break;
            	case OBJECT:
            		where = OBJECT;
            		dataObject = new DataDivision(this, tm, error);
            		break;
            	}
            }
            break;
          case FACTORY:
        	  t1 = tm.getToken();
        	  // where changes only when a period follows at once; the next token is consumed
        	  // either way.
        	  if (t1.getToknum() == PERIOD) {
        		  where = FACTORY;
        	  }
        	  break;
          case OBJECT:
        	  t1 = tm.getToken();
        	  if (t1.getToknum() == PERIOD) {
        		  where = OBJECT;
        	  }
        	  break;
          case 836:
        	  // Inside FACTORY or OBJECT, token 836 is pushed back and parsed as a data division
        	  // into the same slot that DATA DIVISION would fill.
        	  if (where == FACTORY  || where == OBJECT) {
        		  tm.ungetToken();
        		  switch (where) {
        		  case FACTORY:
        			  dataFactory = new DataDivision(this, tm, error);
        			  break;
        		  case OBJECT:
        			  where = OBJECT;
        			  dataObject = new DataDivision(this, tm, error);
        			  break;
        		  }
        	  }
        	  break;
          }
        } catch (GeneralErrorException ge) {
        }
      }
    } catch (EndOfProgramException e) {
    	// Both end-of-scan paths load factory fields (flag true) and then object fields (flag
    	// false).
    	if (parent.findingMethods) {
    		fields = new Vector<MyField>();
    		loadFields(fields,dataFactory,true);
    		loadFields(fields,dataObject,false);
    	}
    } catch (ErrorDirective d) {
    	if (parent.findingMethods) {
    		fields = new Vector<MyField>();
    		loadFields(fields,dataFactory,true);
    		loadFields(fields,dataObject,false);
    	}
    }
  }
  
  public MyField[] getMyFields() {
	  return fields != null ? fields.toArray(new MyField[fields.size()]) : null;
  }
  
  public MyMethod[] getMyMethods() {
	  MyMethod[] ret = methods.toArray(new MyMethod[methods.size()]);
	  return ret;
  }

//----------------------------------------------------------------------------
  private
  void methodId() throws EndOfProgramException, GeneralErrorException {

    Token t1;
    Token t2;
    Token t3;

    // Holds the Java method name. Pcc.isValidMethodName returns null for a rejected name.
    String className = "";
    
    try {
    	t1 = tm.getToken();
    	if (t1.getToknum() != PERIOD) {
    		error.print(188, Errors.WARNING, t1, "'.'");
    		tm.ungetToken();
    	}
    	t1 = tm.getToken();
    	// For SET/GET PROPERTY name, the token's word becomes "set" or "get" plus the property
    	// word (GET PROPERTY AMOUNT gives getAMOUNT). A rejected name raises error 83.
    	boolean isSet = t1.getToknum() == 716;
    	if (isSet || t1.getWord().equals("GET")) {
    		// property accessor: SET/GET PROPERTY name
    		t2 = tm.getToken();
    		if (t2.getToknum() != 654) {
    			throw new ExpectedFoundException(t2, error, "PROPERTY");
    		}
    		t3 = tm.getToken();
    		if (t3.getToknum() != Cname) {
    			throw new GeneralErrorException(17, Errors.ERROR, t3, t3.getWord(), error);
    		}
    		Token accessor = new Token(t3);
    		accessor.setWord((isSet ? "set" : "get")+accessor.getWord());
    		className = Pcc.isValidMethodName(accessor.getCode());
    		if (className == null) {
    			throw new GeneralErrorException(83, Errors.ERROR, t3, t3.getCode(), error);
    		}
    		// Consumes the token after the property name.
    		tm.getToken();
    	} else {
    		t2 = t1;

            // A Cname followed by token 280 takes its name from the next literal, but only if that
            // literal has token number 10001. Otherwise the Cname itself is the name. On this path
            // a rejected name leaves className null without an error.
            if (t2.getToknum() == Cname) {    
            	if ((t3 = tm.getToken()).getToknum() == 280) {
            		// method name given as a literal
            		t3 = tm.getToken();
            		if (t3.getToknum() == 10001) {
            			className = Pcc.isValidMethodName(t3.getCode());
            		}
            	} else {
            		tm.ungetToken();
            		className = Pcc.isValidMethodName(t2.getCode());
            	}
            } else if (t2.getToknum() == 10001) {
                className = Pcc.isValidMethodName(t2.getCode());
                if (className == null) {
                  throw new GeneralErrorException(83, Errors.ERROR, t2, t2.getCode(), error);
                }
            }

            // optional access modifier, DEFAULT or STATIC
            t2 = tm.getToken();
            // Token 543 is optional and skipped. One of three token numbers then selects PRIVATE,
            // PROTECTED or PUBLIC, and PUBLIC is used when none appears.
            if (t2.getToknum() == 543) {
            	t2 = tm.getToken();
            }
            if (t2.getToknum() == 646) {
          	  modifier = Modifier.PRIVATE;
          	  t2 = tm.getToken();
            } else if (t2.getToknum() == 655) {
            	modifier = Modifier.PROTECTED;
            	t2 = tm.getToken();
            } else if (t2.getToknum() == 656) {
            	modifier = Modifier.PUBLIC;
            	t2 = tm.getToken();
            } else {
            	modifier = Modifier.PUBLIC;
            }
            // Token 395 sets isDefault. A STATIC word is only skipped; static comes from where ==
            // FACTORY in procedure.
            if (t2.getToknum() == 395) {
                isDefault = true;
            	t2 = tm.getToken();
              } else if (t2.getWord().equals("STATIC")){
            	t2 = tm.getToken();
            }
    	}
	} catch (GeneralErrorException e) {
		// A header error abandons this method and records nothing.
		return;
	}

    // Skips ahead to the method's data division. Its optional DATA DIVISION words are consumed,
    // then it is parsed into data, which getAny searches first.
    tm.skipTill(new int[] {387, 836, 565, 648, 421});

    try {
      t1 = tm.getToken();
      if (t1.getToknum() == DATA) {
        if ((t1 = tm.getToken()).getToknum() == DIVISION) {
          if ((t1 = tm.getToken()).getToknum() != PERIOD) {
            tm.ungetToken();
          }
        } else {
          tm.ungetToken();
        }
      } else {
        tm.ungetToken();
      }
      data = new DataDivision(this, tm, error);
    } catch (GeneralErrorException e) {
    }

    // Skips ahead to PROCEDURE; only that token leads to procedure().
    tm.skipTill(new int[] {648, 421});

    t1 = tm.getToken();
    if (t1.getToknum() == PROCEDURE) {
      procedure(className);
    } else {
      tm.ungetToken();
    }
  } // methodId


//----------------------------------------------------------------------------


	@Override
	public
	void loadProgVariable(VariableDeclaration decl) {
		// Program variables go into the same repository list as loadVariable.
		loadVariable(decl);
	}


	@Override
	public
	void loadVariable(VariableDeclaration decl) {
		if (repositoryVars == null)
			repositoryVars = new VariableDeclarationList();
		repositoryVars.addItem(decl);
	}

	private static
	VariableDeclaration findInDataDiv(DataDivision data, VariableName vn) {
		// Searches working storage first and linkage only when working storage has no match.
		// Entries count only when their level is above 0. Two matching entries give count 2 and
		// return null.
		VariableDeclaration decl = null;
		VariableDeclaration cur;
		/**
		 * Search variable in DATA DIVISION.
		 * An ambiguous name gives null.
		 */
		int count = 0;
		if (data != null) {
			if (data.wsSec != null) {
				cur = data.wsSec.vars.getFirst();
				while (cur != null) {
					if (cur.level > 0 && cur.isVar(vn)) {
						decl = cur;
						++count;
					}
					cur = data.wsSec.vars.getNext();
				}
			}
			if (decl == null && data.linkSec != null) {
				cur = data.linkSec.vars.getFirst();
				while (cur != null) {
					if (cur.level > 0 && cur.isVar(vn)) {
						decl = cur;
						++count;
					}
					cur = data.linkSec.vars.getNext();
				}
			}
		}
		if (count > 1)	decl = null;
		return decl;
	}

	@Override
	public
	VariableDeclaration getVar(VariableName	vn)
	throws GeneralErrorException {
		return getVar(vn,true);
	}


	@Override
	public
	VariableDeclaration getVar(VariableName	vn,
						   boolean			considerQualifiers
						   ) throws GeneralErrorException {
		// Both shorter overloads reach the three-argument version, which ignores the qualifier
		// flag and parent. It compares each repository entry's own name first, then searches its
		// children with searchChild, and stops at the first hit.
		return getVar(vn,true,null);
	}


	@Override
	public
	VariableDeclaration getVar(VariableName	vn,
						   boolean			considerQualifiers,
						   VariableDeclaration parent
						   ) throws GeneralErrorException {

		VariableDeclaration decl = null;

		/**
		 * Search repository variables.
		 */
		if (repositoryVars != null) {
			VariableDeclaration cur = repositoryVars.getFirst();
			while (cur != null && decl == null) {
				if (cur.getName().equals(vn.getName())) {
					decl = cur;
				} else {
					decl = cur.searchChild(vn.getName(),cur);
				}
				cur = repositoryVars.getNext();
			}
		}

		return decl;
	}


	@Override
	VariableDeclaration getAny(VariableName vn, boolean isRubiconIs,
			boolean showOfficialWarningMessages,
			VariableDeclaration hideQual, boolean forcePicX,
			GetVarOpts opts) throws GeneralErrorException {
		// Search order: method data, factory data, object data (only while where is OBJECT),
		// repository classes with level above 0, then the first entry of the parent's variables of
		// that name. The remaining parameters are ignored.
		VariableDeclaration decl = null;

		decl = findInDataDiv(data,vn);
		if (decl == null) {
			decl = findInDataDiv(dataFactory,vn);
		}
		if (decl == null && where == OBJECT) {
			decl = findInDataDiv(dataObject,vn);
		}
		
		/**
		 * Look in class definitions for possible visit.
		 */
		if (decl == null) {
			if (parent.gEnvironment != null && parent.gEnvironment.confSec != null
					&& parent.gEnvironment.confSec.repository != null) {
				VariableDeclarationList allClasses = parent.gEnvironment.confSec.repository.allClasses;
				decl = allClasses.getFirst();
				while (decl != null && !(decl.level > 0 && decl.isVar(vn))) {
					decl = allClasses.getNext();
				}
			}
		}

		if (decl == null && parent != null) {
			@SuppressWarnings("unchecked")
			VariableDeclarationList list = (VariableDeclarationList) parent.getAllVariables().get(vn.getName());
			if (list != null) {
				decl = list.getFirst();
			}
		}
		
		return decl;
	}

	private
	void procedure(String className)
	throws EndOfProgramException,
		   GeneralErrorException {
		Token t;
		VariableNameList tdummy = new VariableNameList();
		VariableNameList tparams = new VariableNameList();      // parameter types
		VariableNameList tother  = new VariableNameList();
		VariableName returning = null;

		// Without DIVISION, no method is recorded.
		if ((t = tm.getToken()).getToknum() != DIVISION)   {
			return;
		}
		
		// Token 824 introduces the typed parameters that form the signature; token 321 fills
		// tother, which is not used in the signature. Each loop stops on the first non-Cname
		// token, which stays in t for the next test.
		if ((t = tm.getToken()).getToknum() == 824) {
			while ((t = tm.getToken()).getToknum() == Cname) {
				tm.ungetToken();
				tparams.addItem(VariableName.getAny(tm,error,this));
			}
		} else if (t.getToknum() == 321) {
			while ((t = tm.getToken()).getToknum() == Cname) {
				tm.ungetToken();
				tother.addItem(VariableName.getAny(tm,error,this));
			}
		}	

		if (t.getToknum() == 691) {
			// Token 691 names the returning variable, whose type becomes the return type; without
			// it the return type is void.
			returning = VariableName.getAny(tm,error,this);
			t = tm.getToken();
		}
		
		// Token 660 fills tdummy with object names, which are passed to MyMethod.
		if (t.getToknum() == 660) {
			tdummy = new VariableNameList();
			
			while ((t = tm.getToken()).getToknum() == Cname) {
				tm.ungetToken();
				tdummy.addItem(VariableName.getObject(tm,error,null,this));
			}
		}

		MyClass mc = returning != null ? returning.getType() : MyClass.getInstance(void.class);
		MyClass[] params = null;
		// tparams is never null, so params is always an array, empty when there are no parameters,
		// with the types in order.
		if (tparams != null) {
			params = new MyClass[tparams.getItemNum()];
			VariableName vn = tparams.getFirst();
			for (int i = 0; i < params.length; i++, vn = tparams.getNext()) {
				params[i] = vn.getType();
			}
		}

		// A method in the FACTORY paragraph becomes static.
		if (where == FACTORY) {
			modifier |= Modifier.STATIC;
		}
		
		// Private methods are left out while parent.findingMethods is set.
		if (parent.findingMethods && Modifier.isPrivate(modifier)) {
			return;
		}
		
		try {
			// A NullPointerException while building the MyMethod is caught, and that method is not
			// recorded.
			methods.addElement(new MyMethod(getFullClassName(),isInterface(),className,mc,params,modifier,tdummy,isDefault));
		} catch (NullPointerException e) {}
	}


	@Override
	public
	Select getSelect(String key) {
		// Returns a new empty Select whatever the key.
		return new Select();
	}


	@Override
	boolean isInterfaceChild() {
		return false;
	}
  
  /**
   * Both class queries are answered by the parent program.
   */
  public String getFullClassName() {
	  return parent.getFullClassName();
  }

  public boolean isInterface() {
	  return parent.isInterface();
  }
}
