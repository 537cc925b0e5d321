package com.veltera.compiler;

import java.lang.reflect.Modifier;

import com.veltera.interfaces.compiler.IIdentificationDivision;

/**
 * This is the AST class that process the "IDENTIFICATION DIVISION".
 * 
 *
 */
public class IdentificationDivision implements CobolToken, ErrorsNumbers,IIdentificationDivision {
	private Pcc pc;
	private TokenManager tm;
	private Errors error;
	private Token programId;
	private Token classId;
	private boolean isFunction;
	private boolean isInterface;
	private Token pgmType;
	private String as;
	private Token inheritsTk;
	private VariableName inheritsVn;
	private TokenList implTkList;
	private VariableNameList implVnList;
	private String doc;
	private boolean common;
	Token firstToken;


	/**
	 * Initialize the IDENTIFICATION DIVISION parsing and verification.
	 * 
	 * @param pc reference to the parent pcc object
	 * @param tm the token manager to use
	 * @param error the error manager to use
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException
	 */
	public IdentificationDivision(Pcc pc,TokenManager tm,Errors error) throws GeneralErrorException,EndOfProgramException {
		Token t;
		this.pc=pc;
		this.error=error;
		this.tm=tm;
		common = false;
		boolean keepScanning=true;
		
		int offsetColumn;
		
		// in these formats the comment entries are skipped by column offset
		switch( tm.getFormat() ) {
		case 1:
		case 2:
		case 4:
		case 5:
			offsetColumn=4;
			break;
		default:
			offsetColumn=0;
			break;
		}
		
		// Tokens 524, 460, 388 and 654 end the division; any other token not handled below also
		// stops the scan. The stopping token is always pushed back after the loop.
		while(keepScanning && (t=tm.getToken()).getToknum()!=524 &&
			t.getToknum()!=460 &&
			t.getToknum()!=388 &&
			t.getToknum()!=654) {
			// remember the first token of the division
			if (firstToken==null) {
			    firstToken=t;
				pc.setFoundIdDivision();
			}

			switch(t.getToknum()) {
			case 657:
				programId(t);
				break;

			case 285:
			case 390:
			case 540:
			case 683:
			case 714:
				// In column-offset formats the comment entry has no ending dot; every token at or
				// past the offset column is eaten, and the first token left of it starts the next
				// paragraph.
				if (offsetColumn>0) { // skip the tokens of the comment entry
					Token t2;
					
					while ((t2=tm.getToken()).getOffset()>=offsetColumn) {
						// does nothing
					}
					
					// The token that ended the skip is pushed back, and continue restarts the loop
					// without reaching the skipToDot below.
					tm.ungetToken(); // ungets the last token
					continue;
				}
				
				// In free formats the paragraph keyword must be followed by a dot (10006); the
				// rest of the entry is then skipped up to the next dot.
				t = tm.getToken();
				if (t.getToknum()!=10006) {
					error.print(13, 2,t.getFLN(),t.getOffset(),null,null,tm.getFileName());
				}
				
				tm.skipToDot();
				break;

			case 391:
				if (offsetColumn>0) { // skip the tokens of the comment entry
					Token t2;
					
					// Here the first token of the entry is read on its own; if it is left of the
					// offset column, the entry is empty and that token is just pushed back.
					if ((t2=tm.getToken()).getOffset()>=offsetColumn) {
					
						Token t3;
						
						while ((t3=tm.getToken()).getOffset()>=offsetColumn) {
							// does nothing
						}
						
						// A run of tokens that ends on token 47 raises error 321 and skips one
						// more run of tokens past the offset column; this repeats while runs keep
						// ending on 47.
						while (t3.getToknum()==47) {
							error.print(321, 2,t3,null);
							
							while ((t3=tm.getToken()).getOffset()>=offsetColumn) {
								// does nothing
							}
						}
					} 

					tm.ungetToken(); // ungets the last token
					break;
				}
				
				t = tm.getToken();
				if (t.getToknum()!=10006) {
					error.print(13, 2,t,null);
				}
				
				tm.skipToDot();
				break;
			case 327:
				// CLASS-ID, FUNCTION-ID, INTERFACE-ID and PROGRAM-ID may appear only once in
				// total; any second one is a fatal error.
				checkDuplicatedDef(t); // check the duplication of some keyword in the identification division
				
				// The pending DOC extra info is taken before the next token is read, so it belongs
				// to this declaration.
				doc = DocGen.getCode(tm.delExtraInfo("DOC"));

				if ((t=tm.getToken()).getToknum()!=10006) {
					error.print(13, 2,t.getFLN(),t.getOffset(),null,null,tm.getFileName());
					tm.skipToDot();
				} else {
					classId();
					
					// After the id clause only a dot may follow; any other token is reported with
					// its word and skipped up to the next dot.
					if ((t=tm.getToken()).getToknum()!=10006) {
						error.print(31, 4,t.getFLN(),t.getOffset(),"./"+t.getWord(),null,tm.getFileName());
						tm.skipToDot();	
					}
				}
				break;
			
			case 502:
				checkDuplicatedDef(t); // check the duplication of some keyword in the identification division

				isFunction=true;
				doc = DocGen.getCode(tm.delExtraInfo("DOC"));

				if ((t=tm.getToken()).getToknum()!=10006) {
					error.print(13, 2,t.getFLN(),t.getOffset(),null,null,tm.getFileName());
					tm.skipToDot();
				} else {
					functionId();
					
					if ((t=tm.getToken()).getToknum()!=10006) {
						error.print(31, 4,t.getFLN(),t.getOffset(),"./"+t.getWord(),null,tm.getFileName());
						tm.skipToDot();	
					}
				}
				break;

			case 544:
				checkDuplicatedDef(t); // check the duplication of some keyword in the identification division

				isInterface=true;
				doc = DocGen.getCode(tm.delExtraInfo("DOC"));
				
				if ((t=tm.getToken()).getToknum()!=10006) {
					error.print(13, 2,t.getFLN(),t.getOffset(),null,null,tm.getFileName());
					tm.skipToDot();
				} else {
					interfaceId();
					
					if ((t=tm.getToken()).getToknum()!=10006) {
						error.print(31, 4,t.getFLN(),t.getOffset(),"./"+t.getWord(),null,tm.getFileName());
						tm.skipToDot();	
					}
				}				
				break;
			default:
				// check for the program id written as a word
			    if ("PROGRAM-ID".equals(t.getWord())) {
			        programId(t);
				} else {
					keepScanning=false;
				}
				break;
			}
		}

		// Pushes back the token that stopped the loop, so the next division parser reads it first.
		tm.ungetToken(); 
	}
	
	/**
	 * Parse the program id and return the right token.
	 * 
	 * @return the ID program token
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException
	 */
	Token preclassId() throws GeneralErrorException, EndOfProgramException {
		// One-element array used as an out-parameter, so the static parser can also return the AS
		// name.
		String[] ass = new String[1];
		Token c = preclassId(tm,error,ass);
		as = ass[0];
		return c;
	}
	

	/**
	 * Reads a quoted (10001) or plain (10009) name plus an optional AS "literal" (280), and
	 * returns the name token. ass[0] becomes the AS literal's code with '-' turned into '_', or
	 * else the name itself. Any other first token throws.
	 */
	static Token preclassId(TokenManager tm, Errors err, String[] ass)
		   throws GeneralErrorException, EndOfProgramException {

	    Token t=null;
        // gets next token and test everything
        Token t1 = tm.getToken();
		switch(t1.getToknum()) {
		case 10001:
                String w = t1.getWord();
                // Strips the first and last character, the quotes: "my-cls" gives my-cls. The
                // token is then retyped as an identifier and upper-cased to MY-CLS.
                String w1 = w.substring(1,w.length()-1); // get the quoted interior
                t = t1;
                t.setToknum(10009);
                t.setWord(w1.toUpperCase());
                
            	// get the class test and check 
                Token t2 = tm.getToken();
                if(t2.getToknum()==280) {
                	// gets next and check
                	t2 = tm.getToken(); 
                	if (t2.getToknum()!=10001) {
                		throw new SyntaxErrorException(t2, t2.getWord(), err); 
                	}
                	
                	ass[0] = t2.getCode().replace('-', '_');
                	
                } else {
                	tm.ungetToken(); // unget back the token
                	// Without AS, a quoted name keeps its original case and hyphens, unlike the
                	// identifier branch below.
                	ass[0] = w1;
                }
                    
                break;
                    
			case 10009:
                t = t1;
            	// get the class test and check 
                Token t3 = tm.getToken();
                if(t3.getToknum()==280) {
                	// gets next and check
                	t3 = tm.getToken(); 
                	if (t3.getToknum()!=10001) {
                		throw new SyntaxErrorException(t3, t3.getWord(), err); 
                	}
                	
                	ass[0] = t3.getCode().replace('-', '_');
                	
                } else {
                	tm.ungetToken(); // unget back the token
                	ass[0] = t.getWord().replace('-', '_');
                }
                    
                break;
                
			default:
				throw new SyntaxErrorException(t1, t1.getWord(), err); 
			}
		return t;
	}
	
	private void classId() throws GeneralErrorException, EndOfProgramException {
		classId = preclassId();

		// get the next parm ("INHERITS FROM MySuperClass")
		Token t = tm.getToken();
		// INHERITS (532), with FROM (500) optional, must name exactly one identifier. The token is
		// pushed back so that VariableName can parse the full reference.
		if (t.getToknum() == 532) {
			t = tm.getToken();
			if (t.getToknum() == 500) {
				t = tm.getToken();
			}
			if (t.getToknum() != 10009) {
				throw new GeneralErrorException(24, 4,t,t.getWord(),error);
			}

			inheritsTk = t;
			tm.ungetToken();
			inheritsVn = VariableName.getObject(tm, error, null, null);
		} else {
			tm.ungetToken();
		}

		t = tm.getToken();
		if (t.getToknum() == 527) {
			implTkList = new TokenList();
			implVnList = new VariableNameList();
			
			// Each implemented name is recorded twice, as a raw token for error messages and as a
			// parsed VariableName; both lists stay in step for doCheck and checkInterface.
			while ((t = tm.getToken()).getToknum() == 10009) {
				implTkList.addItem(t);
				
				tm.ungetToken();
				implVnList.addItem(VariableName.getObject(tm, error, null, null));
			}
			
			// IMPLEMENTS with no identifier after it is an error, reported on the token that
			// stopped the list.
			if (implTkList.getItemNum() == 0) {
				throw new GeneralErrorException(24, 4,t,t.getWord(),error);
			}
			
			tm.ungetToken();
		} else {
			tm.ungetToken();
		}
		
		// set the class name
		if (Pcc.isValidClassName(as)==null) {
			throw new GeneralErrorException(82, 4,classId,as,error);
		}

		// loading the variable name

		pc.loadVariable(VariableDeclaration.getObject(pc, classId, tm, as, true));
	}
	/**
	 * Parse the function id and set the program id token and the class name.
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException 
	 */
	private void functionId() throws GeneralErrorException, EndOfProgramException {
		programId = preclassId();
	
		// set the class name
		if (Pcc.isValidClassName(as)==null) {
			throw new GeneralErrorException(82, 4,programId,as,error);
		}
	}

	/**
	 * Parse the interface id and its INHERITS list.
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException 
	 */
	private void interfaceId() throws GeneralErrorException, EndOfProgramException {
		classId = preclassId();

		// get the next parm ("INHERITS FROM MySuperClass")
		Token t=tm.getToken();
		// An interface's INHERITS list fills the implements lists, not inheritsVn, so
		// getInheritsClass falls back to java.lang.Object for interfaces.
		if (t.getToknum()==532) {
			t = tm.getToken();
			if (t.getToknum()==500) {
				t = tm.getToken();
			}
			
			if (t.getToknum()!=10009) {
				throw new GeneralErrorException(24, 4,t,t.getWord(),error);
			}
			
			implTkList = new TokenList();
			implVnList = new VariableNameList();			
			while(t.getToknum()==10009) {
				implTkList.addItem(t);
				
				tm.ungetToken();
				implVnList.addItem(VariableName.getObject(tm, error, null, null));
				t = tm.getToken();
			} 

			tm.ungetToken();
		} else {
			tm.ungetToken();
		}

		// set the class name
		if (Pcc.isValidClassName(as)==null) {
			throw new GeneralErrorException(82, 4,classId,as,error);
		}
		
		// loading the variable name
		pc.loadVariable(VariableDeclaration.getObject(pc, classId, tm, as, true));
	}

	
	
	/**
	 * Returns the program name.
	 * 
	 */
	@Override
	public String getProgramName() {
		String pn = programId.getWord();
		// A quoted program id keeps its quotes in the word, so they are cut here: "PGM1" gives
		// PGM1.
		if (programId.getToknum()==10001) {
			pn = pn.substring(1, pn.length()-1);
		}
		return pn;
	}
	@Override
	public Token getProgramId() {
		return programId;
	}
	
	/**
	 * Returns the class name.
	 * 
	 * @return the class name for a OO program
	 */
	@Override
	public Token getClassId() {
		return classId;
	}
	
	/**
	 * Returns if this is an interface.
	 * 
	 * @return true for an interface class
	 */
	@Override
	public boolean isInterface() {
		return isInterface;
	}
	
	/**
	 * Returns true if is a function id.
	 * @return true if is a function id
	 */
	public boolean isFunction() {
		return isFunction;
	}

	/**
	 * If the program type is defined, returns it.
	 * 
	 * @return the type of method for the program
	 */
	@Override
	public int getProgramType() {
		if (pgmType!=null) {
			return pgmType.getToknum();
		}
		// 0 means no program type clause was given.
		return 0;
	}
	
	/**
	 * Execute check for a OO program definitions.
	 * 
	 * @throws GeneralErrorException
	 */
	public void doCheck() throws GeneralErrorException {
		// Both the superclass and every implemented type must resolve to a factory (class)
		// declaration, or the named token is reported as a missing class.
		if (inheritsVn!=null) {
			inheritsVn.checkObject(pc);
			if (!inheritsVn.getVarDecl().isFactory) {
				throw new MissingClassException(inheritsTk.getWord(), inheritsTk, error);
			}
		}

		if (implVnList!=null) {
			VariableName implVn = implVnList.getFirst();
			Token implTk = implTkList.getFirst();
			while (implVn != null) {
				implVn.checkObject(pc);
				if (!implVn.getVarDecl().isFactory) {
					throw new MissingClassException(implTk.getWord(), implTk, error);
				}
				implVn = implVnList.getNext();
				// Advances the token list in step with the VariableName list, so an error points
				// at the matching name.
				implTk = implTkList.getNext();
			}
		}
	}
	
	/**
	 * Returns the class declared in the INHERITS fields.
	 * 
	 */
	@Override
	public String getInheritsClass() {
		if (inheritsVn!=null && inheritsVn.getVarDecl()!=null) {
			return inheritsVn.getVarDecl().getTypeName();
		} else {
			return "java.lang.Object";
		}
	}
	
	/**
	 * Returns the classes declared in the IMPLEMENTS fields.
	 * 
	 */
	@Override
	public String[] getImplementsClass() {
		// Returns null, not an empty array, when there is no IMPLEMENTS clause; names that did not
		// resolve become java.lang.Object.
		String[] res=null;
		
		if (implVnList!=null) {
			res = new String[implVnList.getItemNum()];
			int i = 0;
			VariableName implVn = implVnList.getFirst();
			while (implVn != null) {
				if (implVn.getVarDecl()!=null) {
					res[i] = implVn.getVarDecl().getTypeName();
				} else {
					res[i] = "java.lang.Object";
				}
				i++;
				implVn = implVnList.getNext();
			}	
		}
		
		return res;
	}
	
	/**
	 * Returns the classes declared in the IMPLEMENTS fields.
	 * 
	 */
	public String getImplements() {
		String res=null;
		
		// Joins the type names with ", ", e.g. "A, B"; returns null when there are none. Every
		// entry must already be resolved here.
		if (implVnList!=null && implVnList.getItemNum() > 0) {
			res = "";
			VariableName implVn = implVnList.getFirst();
			while (true) {
				res += implVn.getVarDecl().getTypeName();
				implVn = implVnList.getNext();
				if (implVn == null) {
					break;
				}
				res += ", ";
			}	
		}
		
		return res;
	}

	/**
	 * Returns the class name as string
	 * 
	 * @return the class name as string
	 */
	@Override
	public String getClassName() {
		return as;
	}
	
	/**
	 * Returns the DOC comment (if any).
	 * @return the DOC comment (if any)
	 */
	@Override
	public String getDoc() {
		return doc;
	}

	@Override
	public boolean isCommon() {
        return common;
    }

    /**
	 * Check the duplication of some token in the IDENTIFICATION DIVISION.
	 * 
	 * @param t the keyword to check
	 * @throws GeneralErrorException
	 */
	private void checkDuplicatedDef(Token t) throws GeneralErrorException {
		// A second id header is fatal only after programId or classId was set; FUNCTION-ID sets
		// programId, so it counts too.
		if (programId==null && classId == null) {
			return;
		}
		
		throw new GeneralErrorException(225, 4, t, t.getWord(), error);
	}
	

	/**
	 * Parse the program id and its program type options.
	 * 
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException 
	 */
	private void programId(Token t1) throws GeneralErrorException, EndOfProgramException {
		checkDuplicatedDef(t1); // check the duplication of some keyword in the identification division
		
		Token t;
		doc = DocGen.getCode(tm.delExtraInfo("DOC"));
		
		if ((t=tm.getToken()).getToknum()!=10006) {
			error.print(13, 2,t.getFLN(),t.getOffset(),null,null,tm.getFileName());
		} else {
		    programId = tm.getToken();
		    // Hyphens in the program name become underscores: MY-PGM gives MY_PGM.
		    programId.setWord(programId.getWord().replace('-', '_'));
		    
		    // read the continuation code for program declaration
		    if ((t=tm.getToken()).getToknum()==548) {
		        t=tm.getToken();
		    }
		    
		    if (t.getToknum()==533) {
		        pgmType=t;
		        t=tm.getToken();
		        if (t.getToknum() == 342) {
		            common = true;
		            t = tm.getToken();
		        }
				if (t.getToknum()==656) {
					t=tm.getToken();
				}
		    }

		    switch(t.getToknum()) {
		    case 342:
		        common = true;
		        t=tm.getToken();
		        break;
		    case 10009: // RECURSIVE is read as an identifier
		    case 676:

		        // An identifier other than RECURSIVE falls through unchanged. RECURSIVE, or token
		        // 676, is refused once a 533 type was already given.
		        if (!(t.getToknum()==10009 && !t.getWord().equals("RECURSIVE"))) {
		        	if (pgmType!=null && pgmType.getToknum() == 533) {
		        		throw new UnexpectedTokenException(t, error);
		        	}

		            // gets the next token
		            t=tm.getToken();
		            
			        if (t.getToknum()==656) {
			        	t=tm.getToken();
			        }
		        }
		        break;

		    case 693:
		        final String zio="-zi";
		        // If the -zi option is set, a warning is printed and the option is added again
		        // with '#' in place of '-'.
		        if (tm.getOptionList().getOption(zio)!=null) {
		            error.print(159,2,t.getFLN(),
		                    t.getOffset(),zio,
		                    null,tm.getFileName());
		            
		            String option='#'+zio.substring(1,zio.length());
		            tm.getOptionList().addOption(option);
		        }
		        pgmType=t;
		        t=tm.getToken();
		        if (t.getToknum()==656) {
		            t=tm.getToken();
		        }
		        break;
		    default:
		        break;
		    }                    

		    // check the final . token
		    if (t.getToknum()!=10006) {
		        error.print(188, 3,t.getFLN(),t.getOffset(),null,null,tm.getFileName());
		        tm.skipToDot();
		    }
		}
	}
	
	public void checkInterface(MyMethod[] classMethods) throws GeneralErrorException {
		// extract interface used in this class
		if (implVnList!=null && !isInterface()) {
			VariableName implVn = implVnList.getFirst();
			Token implTk = implTkList.getFirst();
			while (implVn != null) {
				try {
					VariableDeclaration vd = implVn.getVarDecl();
					if (vd!=null) {
						String className = vd.getClassName();
						if (!"com.veltera.rts.VelteraClass".equals(className)) {
							MyClass outClass = pc.existsClass(className);
							// verify if the class is an interface
							if (!outClass.isInterface()) {
								throw new GeneralErrorException(214, 4, implTk, className, error);
							}

							// verify if the methods are implementeded
							MyMethod methods[] = outClass.getMethods(false);
							for (int i=0; i<methods.length; i++) {
								// skip default methods that does not require to be implemented
								if (methods[i].isDefault() || methods[i].isStatic() || methods[i].isVelteraClassMethod()) {
									continue;
								}
								
								int j=0;
								
								for (j=0; j<classMethods.length; j++) {
									// check
									if (!classMethods[j].same(methods[i])) {
										continue;
									}
									
									// check if public
									if ((classMethods[j].getModifiers() & Modifier.PUBLIC) == 0) {
										throw new GeneralErrorException(215, 4, implTk, methods[i].getName(), error);
									}
									
									break;
								}
								
								// check if methos was defined
								if (j==classMethods.length) {
									throw new GeneralErrorException(216, 4, implTk, methods[i].getName(), error);
								}
							}
						}
					}
				} catch (ClassNotFoundException e) {
					throw new MissingClassException(e, implTk, error);
				}
				
				implVn = implVnList.getNext();
				implTk = implTkList.getNext();
			}
		}
	}	
	
}
