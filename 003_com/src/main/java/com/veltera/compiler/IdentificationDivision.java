/*
 * Parses the identification division in the constructor, reading paragraphs until one of four stop
 * tokens or an unrecognised token appears. It records the program, class or interface identity,
 * the Java name, the parent and implemented names, and the first DOC text. Only one of the
 * program, class or interface paragraphs may appear, and a second raises error 225. Class and
 * interface names are registered with pc while parsing. Afterwards, doCheck resolves the parent
 * and implemented names and checkInterface verifies the implemented methods, and the getters
 * expose this state for code generation.
 */
package com.veltera.compiler;

import java.lang.reflect.Modifier;

import com.veltera.interfaces.compiler.IIdentificationDivision;

public class IdentificationDivision implements CobolToken, ErrorsNumbers, IIdentificationDivision {
	private Pcc pc;
	private TokenManager tm;
	private Errors error;
	private Token programId;
	private Token classId;
	private boolean isInterface;
	private Token pgmType;
	/**
	 * Java class name: the literal's code or the class word, with '-' replaced by '_'; stays null
	 * for programs.
	 */
	private String as;
	private Token inheritsTk;
	private VariableName inheritsVn;
	/**
	 * Kept in step with implVnList, one token per resolved name, so errors can point at the
	 * matching name.
	 */
	private TokenList implTkList;
	private VariableNameList implVnList;
	private String doc;
	/**
	 * Only ever assigned false here, so isCommon returns false.
	 */
	private boolean common;
	
	public IdentificationDivision(Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		this.pc = pc;
		this.error = error;
		this.tm = tm;
		common = false;
		boolean goOn = true;
		int format = tm.getFormat();
		// Stays 0 for any other format, which makes the skipped paragraphs below require a period
		// and skip to the next dot instead.
		int margin = 0;
		// In formats 1 and 2 the paragraph text is skipped by its margin
		switch (format) {
		case 1 : margin = 4; break;
		case 2 : margin = 4; break;
		}
		
		Token tk;
		// Ends on any of the four stop token numbers, or through goOn on an unrecognised token;
		// whichever token ended it is pushed back after the loop.
		while (goOn && (tk = tm.getToken()).getToknum() != 520 && tk.getToknum() != 456
				&& tk.getToknum() != 387 && tk.getToknum() != 648) {
			switch (tk.getToknum()) {
			case 285:
			case 389:
			case 390:
			case 536:
			case 677:
			case 708: {
				if (margin > 0) {
					Token reference;
					while ((reference = tm.getToken()).getOffset() >= margin);
					tm.ungetToken();
				} else {
					tk = tm.getToken();
					if (tk.getToknum() != 10006) {
						// Missing period after the paragraph name
						error.print (13, 2, tk.getFLN(), tk.getOffset(), 
								null, null, tm.getFileName());
					}
					tm.skipToDot();
				}
				break;
			}
			case 326: {
				if (programId != null || classId != null) {
					throw new GeneralErrorException (225, 4, tk, 
							tk.getWord(), error);
				}
				// Takes the pending DOC extra info before the header's own tokens are read and
				// keeps its generated code as the documentation.
				doc = DocGen.getCode(tm.delExtraInfo("DOC"));
				Token tk1 = tm.getToken();
				if (tk1.getToknum() != 10006) {
					error.print (13, 2, tk1.getFLN(), tk1.getOffset(), 
							null, null, tm.getFileName());
					tm.skipToDot();
					// Without the period the class header is not parsed, so classId stays null.
					break;
				}
				classId();
				tk1 = tm.getToken();
				if (tk1.getToknum() != 10006) {
					// Error 31 reports the token found where the period closing the header should
					// be.
					error.print (31, 4, tk1.getFLN(), tk1.getOffset(), 
							"./" + tk1.getWord(), null, tm.getFileName());
					tm.skipToDot();
				}
				break;
			}
			case 498:
			case 651: {
				programId(tk);
				break;
			}
			case 539: {
				if (programId != null || classId != null) {
					throw new GeneralErrorException (225, 4, tk, 
							tk.getWord(), error);
				}
				isInterface = true;
				doc = DocGen.getCode(tm.delExtraInfo("DOC"));
				Token tk1 = tm.getToken();
				if (tk1.getToknum() != 10006) {
					error.print (13, 2, tk1.getFLN(), tk1.getOffset(), 
							null, null, tm.getFileName());
					tm.skipToDot();
					break;
				}
				interfaceId();
				tk1 = tm.getToken();
				if (tk1.getToknum() != 10006) {
					error.print (31, 4, tk1.getFLN(), tk1.getOffset(), 
							"./" + tk1.getWord(), null, tm.getFileName());
					tm.skipToDot();
				}
				break;
			}
			default: {
				if ("PROGRAM-ID".equals(tk.getWord())) {
					programId(tk);
				} else {
					// Ends the division; the token is returned to the stream below.
					goOn = false;
				}
			}
			}
		}
		// Gives the stop token back so the parser of the next division reads it again.
		tm.ungetToken();
	}

	/**
	 * <pre>
	 *  CLASS-ID.  className [ AS javaClassName ]
	 *         [ INHERITS className ]
	 *         [ IMPLEMENTS { className ...} ]
	 *  </pre>
	 *
	 */
	private void classId() throws GeneralErrorException, EndOfProgramException {
		// The class name must be a 10009 token, otherwise a syntax error is thrown.
		Token tk = tm.getToken();
		if (tk.getToknum() != 10009) {
			throw new SyntaxErrorException(tk, tk.getWord(), error);
		}
		classId = tk;
		tk = tm.getToken();
		// An optional 280 token must be followed by a literal whose code becomes the Java name;
		// otherwise the class word is used, so MY-CLASS gives MY_CLASS.
		if (tk.getToknum() == 280) {
			Token tk1 = tm.getToken();
			if (tk1.getToknum() != 10001) {
				throw new SyntaxErrorException(tk1, tk1.getWord(), error);
			}
			as = tk1.getCode().replace('-', '_');
		} else {
			tm.ungetToken();
			as = classId.getWord().replace('-', '_');
		}
		
		tk = tm.getToken();
		if (tk.getToknum() == 528) {
			tk = tm.getToken();
			// An optional 496 token after 528 is skipped before the parent name.
			if (tk.getToknum() == 496) {
				tk = tm.getToken();
			}
			if (tk.getToknum() != 10009) {
				throw new GeneralErrorException (24, 4, tk, 
						tk.getWord(), error);
			}
			inheritsTk = tk;
			// The name token is pushed back so VariableName.getObject reads it from the stream
			// itself.
			tm.ungetToken();
			inheritsVn = VariableName.getObject(tm, error, null, null);
		} else {
			tm.ungetToken();
		}
		
		tk = tm.getToken();
		if (tk.getToknum() == 523) {
			implTkList = new TokenList();			
			implVnList = new VariableNameList();
			// Collects names until the first non-10009 token, which is pushed back after the loop;
			// an empty list raises error 24 at that token.
			while ((tk = tm.getToken()).getToknum() == 10009) {
				implTkList.addItem(tk);
				tm.ungetToken();				
				implVnList.addItem(VariableName.getObject(tm, error, null, null));
			}
			if (implTkList.getItemNum() == 0) {
				throw new GeneralErrorException (24, 4, tk, 
						tk.getWord(), error);
			}
			tm.ungetToken();
		} else {
			tm.ungetToken();
		}
		
		// Error 82 if the derived Java name is not a valid class name.
		if (Pcc.isValidClassName(as) == null) {
			throw new GeneralErrorException (82, 4, classId, as, error);
		}
		// Registers the class name as a declaration in pc so later references to it resolve.
		pc.loadVariable(VariableDeclaration.getObject(pc, classId, tm, as, true));
	}
	

	/**
	 * <pre>
	 *   INTERFACE-ID.  interfaceName [ AS javaClasName ]
	 *         [ INHERITS interfaceName [ interfaceName ...] ]
	 * </pre>
	 *
	 */
	private void interfaceId() throws GeneralErrorException, EndOfProgramException {
		Token tk = tm.getToken();
		if (tk.getToknum() != 10009) {
			throw new SyntaxErrorException(tk, tk.getWord(), error);
		}
		classId = tk;
		tk = tm.getToken();
		if (tk.getToknum() == 280) {
			Token tk1 = tm.getToken();
			if (tk1.getToknum() != 10001) {
				throw new SyntaxErrorException(tk1, tk1.getWord(), error);
			}
			as = tk1.getCode().replace('-', '_');
		} else {
			tm.ungetToken();
			as = classId.getWord().replace('-', '_');
		}
		
		tk = tm.getToken();
		// Unlike classId, the names after 528 fill the implemented lists, so an interface's
		// parents are treated as implemented names and inheritsVn stays null.
		if (tk.getToknum() == 528) {
			tk = tm.getToken();
			if (tk.getToknum() == 496) {
				tk = tm.getToken();
			}
			if (tk.getToknum() != 10009) {
				throw new GeneralErrorException (24, 4, tk, 
						tk.getWord(), error);
			}
			implTkList = new TokenList();			
			implVnList = new VariableNameList();
			// tk already holds the first name checked above, so at least one name is always
			// collected; the first non-name token ends the loop and is pushed back.
			while (tk.getToknum() == 10009) {
				implTkList.addItem(tk);
				tm.ungetToken();				
				implVnList.addItem(VariableName.getObject(tm, error, null, null));
				tk = tm.getToken();
			}
			tm.ungetToken();
		} else {
			tm.ungetToken();
		}
		
		if (Pcc.isValidClassName(as) == null) {
			throw new GeneralErrorException (82, 4, classId, as, error);
		}
		pc.loadVariable(VariableDeclaration.getObject(pc, classId, tm, as, true));
	}


	public String getCode() {
		StringBuffer p = new StringBuffer();
		
		p.append("/* class = [" + this.getClass().getName() + "] */" + eol);
		return p.toString();
	}

	public String getProgramName() {
		// Requires a parsed program paragraph; programId is null for classes and interfaces.
		String name = programId.getWord();
		if (programId.getToknum() == 10001) {
			// strip the surrounding quotes of a literal name
			name = name.substring(1, name.length() - 1);
		}
		return name;
	}
	
	public Token getProgramId() {
		return programId;
	}
	
	public Token getClassId() {
		return classId;
	}
	
	public boolean isInterface() {
		return isInterface;
	}
	
	/**
	 * Returns the token number of the program type, or 0 if none was given.
	 */
	public int getProgramType() {
		if (pgmType != null) {
			return pgmType.getToknum();
		}
		return 0;
	}
	
	public void doCheck() throws GeneralErrorException {
		// Meant to run after parsing. checkObject resolves each name through pc, and the resolved
		// declaration must be a factory, otherwise MissingClassException is raised at that name's
		// token.
		if (inheritsVn != null) {
			inheritsVn.checkObject(pc);
			if (!inheritsVn.getVarDecl().isFactory) {
				throw new MissingClassException (inheritsTk.getWord(), inheritsTk, error);
			}
		}
		
		if (implVnList != null) {
			VariableName vnNext = implVnList.getFirst();
			Token tokNext = implTkList.getFirst();
			// The token list advances in step with the name list so an error names the right
			// entry.
			while (vnNext != null) {
				vnNext.checkObject(pc);
				if (!vnNext.getVarDecl().isFactory) {
					throw new MissingClassException (tokNext.getWord(), tokNext, error);
				}
				vnNext = implVnList.getNext();
				tokNext = implTkList.getNext();
			}	
		}
	}
	
	public String getInheritsClass() {
		if (inheritsVn != null && inheritsVn.getVarDecl() != null) {
			return  inheritsVn.getVarDecl().getTypeName();
		}
		// Default parent when no parent name was given or it did not resolve.
		return "java.lang.Object";
	}
	
	
	public String[] getImplementsClass() {
		// Stays null when there is no implemented list; unresolved entries become
		// java.lang.Object.
		String[] impls = null;;
		if (implVnList != null) {
			impls = new String[implVnList.getItemNum()];
			VariableName vnNext = implVnList.getFirst();
			int i = 0;
			while (vnNext != null) {
				if (vnNext.getVarDecl() != null) {
				impls[i] = vnNext.getVarDecl().getTypeName();
				} else {
					impls[i] = "java.lang.Object";
				}
				vnNext = implVnList.getNext();
				i++;
			}	
		}
		return impls;
	}
	
	public String getImplements() {
		String ret = null;
		if (implVnList != null && implVnList.getItemNum() > 0) {
			String prefix = "";
			VariableName vnNext = implVnList.getFirst();
			// Builds a comma list by carrying the previous result as the prefix: names A, B, C
			// give "A", then "A, B", then "A, B, C". Returns null when the list is absent or
			// empty.
			while (true) {
				ret = prefix + vnNext.getVarDecl().getTypeName();
				vnNext = implVnList.getNext();
				if (vnNext == null) {
					break;
				}
				prefix = ret + ", ";
			}	
		}
		return ret;
	}
	
	public String getClassName() {
		return as;
	}
	
	public String getDoc() {
		return doc;
	}

	public boolean isCommon() {
		return common;
	}

	private void programId(Token tk) throws GeneralErrorException,
			EndOfProgramException {
		if (programId != null || classId != null) {
			throw new GeneralErrorException (225, 4, tk, 
					tk.getWord(), error);
		}
		doc = DocGen.getCode(tm.delExtraInfo("DOC")); // Remember first DOC
		Token tk1;
		if ((tk1 = tm.getToken()).getToknum() != 10006) {
			// Missing period after the paragraph name
			error.print (13, 2, tk1.getFLN(), tk1.getOffset(), 
					null, null, tm.getFileName());
			// Returns without reading the name, leaving programId null.
			return;
		}
		// The token after the period is taken as the name whatever its kind; a literal keeps its
		// quotes here, and getProgramName strips them.
		programId = tm.getToken();
		// use the '_' too because is the Java characters 
		programId.setWord(programId.getWord().replace('-', '_'));
		tk1 = tm.getToken();
		// An optional 543 token is skipped before the type checks.
		if (tk1.getToknum() == 543) {
			tk1 = tm.getToken();
		}
										
		// A 529 type is recorded, a following 341 is error 19, and an optional 650 is skipped.
		if (tk1.getToknum() == 529) {
			pgmType = tk1;
			tk1 = tm.getToken();
			if (tk1.getToknum() == 341) { 
			    throw new GeneralErrorException (19, 4, tk1, "", error);
			}
			if (tk1.getToknum() == 650) {
				tk1 = tm.getToken();
			}
		}
		// After this switch tk1 must be the closing period, otherwise error 15 is printed and
		// tokens are skipped to the dot.
		switch (tk1.getToknum()) {
		case 341 :
		    throw new GeneralErrorException (19, 4, tk1, "", error);
		case 10009 :
			if (!tk1.getWord().equals("RECURSIVE")) {
				break;
			}
			// RECURSIVE written as a plain word is handled like the keyword
		case 670 : {
			// pgmType can only be 529 here when the branch above ran, and that type may not be
			// combined with this clause.
			if (pgmType != null && pgmType.getToknum() == 529) {
				throw new UnexpectedTokenException(tk1, error);
			}
			tk1 = tm.getToken();
			if (tk1.getToknum() == 650) {
				tk1 = tm.getToken();
			}
			break;
		}
		case 687 : {
			String opt = "-zi";
			// When -zi is present, warning 159 is printed and '#zi' is added to the option list.
			if (tm.getOptionList().getOption(opt) != null) {
				error.print(159, 2, tk1.getFLN(), tk1.getOffset(), opt, null, 
						tm.getFileName());
				// turn the option off by marking it with '#'
				String hidden = '#' + opt.substring(1, opt.length());
				tm.getOptionList().addOption(hidden);
			}
			pgmType = tk1;
			tk1 = tm.getToken();
			if (tk1.getToknum() == 650) {
				tk1 = tm.getToken();
			}
			break;
		}
		}
		if (tk1.getToknum() != 10006) {
			error.print(15, 4, tk1.getFLN(), 
					tk1.getOffset(), tk1.getWord(), null, 
					tm.getFileName());
			tm.skipToDot();
		}
	}

	public void checkInterface(MyMethod[] methods) throws GeneralErrorException {
		// Only for classes, after doCheck has resolved the implemented names. For each resolved
		// interface, every method that is not default, static or a VelteraClass method needs a
		// matching public method in methods.
		if (implVnList != null && !isInterface()) {	
			VariableName vnNext = implVnList.getFirst();
			Token       tNext  = implTkList.getFirst();
			while (vnNext != null) {
				try {
					VariableDeclaration vd = vnNext.getVarDecl();
					if (vd != null) {
						String className = vd.getClassName();
						// Names that resolve to com.veltera.rts.VelteraClass are not checked
						// against interface methods.
						if (!"com.veltera.rts.VelteraClass".equals(className)) {
							MyClass interfaceClass = pc.existsClass(className);
							// Error 214 when an implemented name resolves to a class that is not
							// an interface.
							if (!interfaceClass.isInterface()) {
								throw new GeneralErrorException (214, 4, 
										tNext, className, error);
							}
							MyMethod[] methodsImpl = interfaceClass.getMethods(false);
							for (int i = 0; i < methodsImpl.length; i++) {
								// Default, static and VelteraClass methods need no implementation
								// in the class.
								if (methodsImpl[i].isDefault() || 
										methodsImpl[i].isStatic() ||
										methodsImpl[i].isVelteraClassMethod()) {
									continue;
								}
								int j = 0;
								// j reaches methods.length only when nothing matches, which raises
								// 216; a match without the public modifier raises 215.
								for (; j < methods.length; j++) { 
									if (methods[j].same(methodsImpl[i])) {
										if ((methods[j].getModifiers() & Modifier.PUBLIC) == 0) {
											throw new GeneralErrorException (215, 4, 
													tNext, methodsImpl[i].getName(), error);											
										}
										break;
									}
								}
								if (j == methods.length) {
									throw new GeneralErrorException (216, 4, 
											tNext, methodsImpl[i].getName(), error);
								}
							}	
						}
					}
				} catch (ClassNotFoundException e) {
					// A class that cannot be loaded is reported at the implemented name's token.
					throw new MissingClassException (e, tNext, error);
				}
				vnNext = implVnList.getNext();
				tNext = implTkList.getNext();
			}
		}	//End of check implementation
		
	}
}
