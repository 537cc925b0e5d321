/*
 * Parses the repository paragraph and sorts its entries into class, property and function
 * declaration lists. The constructor requires token 10006 first and then reads entries until
 * another 10006 or an unrecognized token, which it pushes back and then returns. Class entries
 * must resolve to an existing class and are loaded as variables, while property entries are only
 * recorded. Function entries that cannot yet be resolved are queued, and check() must run once
 * nested functions are known so that it can raise the stored error for any that still match none.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IRepositoryExtension;
import com.veltera.rts.VelteraFunction;

import java.util.ArrayList;

public class Repository 
	implements CobolToken, ErrorsNumbers, IRepositoryExtension {

	VariableDeclarationList allClasses;
	VariableDeclarationList allProperties;
	VariableDeclarationList allFunctions;
	TokenManager tm;
	Errors error;
	private Token firstToken;
	/**
	 * Each element holds the class name, then either the caught exception or a GeneralErrorInfo,
	 * then the token to report at; stays null until the first delayed function.
	 */
	private ArrayList<Object[]> checkNestedFunc;
	private Pcc pc;

	public Repository (Pcc pc, TokenManager tm, Errors error, Token firstToken)
		throws GeneralErrorException, EndOfProgramException {
		Token t;
		Token t1;
		Token nameToken;
		Token classnameToken;
		String className = null;
		VariableDeclaration classDecl;
		allClasses = new VariableDeclarationList ();
		allProperties = new VariableDeclarationList ();
		allFunctions = new VariableDeclarationList ();
		this.pc = pc;
		this.firstToken = firstToken;
		this.error = error;
		this.tm = tm;
		if ((t = this.tm.getToken ()).getToknum () == 10006) {
			while ((t = this.tm.getToken ()).getToknum () != 10006)
				switch (t.getToknum ()) {
				// An entry has a name token, optionally followed by token 280 and a string literal
				// that supplies the class name; otherwise the name itself is the class name.
				case 325:
				case 543:
					if ((nameToken = this.tm.getToken ()).getToknum () != 10009) 
						throw new SyntaxErrorException (nameToken,
														nameToken.getWord (),
														this.error);
					t1 = nameToken;
					//Takes the className Options
					if ((classnameToken = this.tm.getToken ()).getToknum () == 280) {
						if ((classnameToken = this.tm.getToken ()).getToknum () != 10001) 
							throw new SyntaxErrorException (classnameToken,
															classnameToken.getWord (),
															this.error);
						className = classnameToken.getCode ();
					} else {
						this.tm.ungetToken ();
						className = nameToken.getWord ();
					}
					
					if("com.veltera.rts.HTTPClient".equals(className)
						|| "com.veltera.rts.HTTPHandler".equals(className)) {
						// These two runtime classes are also passed through Pcc.checkEIS before
						// loading.
						Pcc.checkEIS(classnameToken, this.error, false);
					}
	
					//Loads the class
					try {
						this.pc.existsClass(className);
					} catch (ClassNotFoundException e) {
						throw new MissingClassException(e, classnameToken, this.error);
					}
										
					classDecl = VariableDeclaration.getObject (pc, t1, this.tm, className, true);
					pc.loadVariable (classDecl);
					
					allClasses.addItem (classDecl);
					break;
				// Property entries get the same name parsing but no class-existence check and no
				// loadVariable; efdType is forced to 0.
				case 660:	
					if ((nameToken = this.tm.getToken ()).getToknum () != 10009) 
						throw new SyntaxErrorException (nameToken,
								nameToken.getWord (),
								this.error);
					t1 = nameToken;
					//Takes the className Options
					if ((classnameToken = this.tm.getToken ()).getToknum () == 280) {
						if ((classnameToken = this.tm.getToken ()).getToknum () != 10001) 
							throw new SyntaxErrorException (classnameToken,
															classnameToken.getWord (),
															this.error);
						className = classnameToken.getCode ();
					} else {
						this.tm.ungetToken ();
						className = nameToken.getWord ();
					}
					classDecl = VariableDeclaration.getObject (pc, t1, this.tm, className, true);
					classDecl.efdType = 0;
					allProperties.addItem(classDecl);
					break;
				case 10009:
					// Only a word token spelled FUNCTION starts a function entry; any other 10009
					// token falls through to the default case.
					if ("FUNCTION".equals(t.getWord())) {
						Object delayed = null;
						if ((nameToken = this.tm.getToken ()).getToknum () != 10009) 
							throw new SyntaxErrorException (nameToken,
								nameToken.getWord (),
								this.error);
						t1 = nameToken;
						//take function classname
						Token otk = nameToken;
						if ((nameToken = this.tm.getToken ()).getToknum () == 280) {
							if ((nameToken = this.tm.getToken ()).getToknum () != 10001) 
								throw new SyntaxErrorException (nameToken,
																nameToken.getWord (),
																this.error);
							otk = nameToken;
							className = nameToken.getCode ();
						} else {
							this.tm.ungetToken ();
							className = t1.getWord ();
						}
						try {
							MyClass mc = pc.existsClass(className);
							if(mc.isFunction()) {
								// A class that implements the function interface is recorded under
								// the name MyClass reports.
								className = mc.getName();
							} else {
								delayed = new GeneralErrorInfo(75, 4, otk,
											otk.getWord() + " does not implement " + VelteraFunction.class.getName(), 
											this.error);
							}
						} catch(ClassNotFoundException cnfe) {
							delayed = cnfe;
						}
						// A function class that is missing or does not implement VelteraFunction
						// is not an error yet, since it may be a nested function defined later;
						// the error is kept and raised by check() only if no nested function has
						// that name.
						if(delayed != null) {
							if(checkNestedFunc == null) checkNestedFunc = new ArrayList<Object[]>();
							checkNestedFunc.add(new Object[] {className, delayed, nameToken});
						}
						classDecl = VariableDeclaration.getObject(pc, t1, this.tm, className, true);
						allFunctions.addItem(classDecl);
						break;
					}
				// Pushes back the token and returns at once, so the paragraph ends without
				// consuming a closing 10006.
				default: this.tm.ungetToken (); return;
				}
		} else {
			throw new UnexpectedTokenException (t, this.error);
		}
	}

	/**
	 * Walks the queued functions in order and throws on the first whose name matches no nested
	 * function, as a MissingClassException for a stored exception or a GeneralErrorException built
	 * from the stored info.
	 */
	public void check() throws GeneralErrorException {
		if(this.checkNestedFunc != null) {
			for(Object[] data: this.checkNestedFunc) {
				if(!this.pc.findNestedFunction((String)data[0])) {
					if(data[1] instanceof Exception) {
						throw new MissingClassException((Exception)data[1], (Token)data[2], this.error);
					} else {
						throw new GeneralErrorException((GeneralErrorInfo)data[1]);
					}
				}
			}
		}
	}
	
	public VariableDeclarationList getAllClasses() {
		return allClasses;
	}	
	
	public Token getFirstToken() {
		return firstToken;
	}

	public VariableDeclarationList getAllProperties() {
		return allProperties;
	}

	public VariableDeclarationList getAllFunctions() {
		return allFunctions;
	}
}
