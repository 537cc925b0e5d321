package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;

import java.util.Hashtable;

/**
 * Handles the SCREEN SECTION.
 */
public class ScreenSection 
	implements CobolToken, ErrorsNumbers, IDataSection
{
	/**
	 * The generated code uses this expression to reach the screen manager at run time.
	 */
	public final static String screenManagerVarName = "ScrFactory.getGUIEnviroment()";

	Pcc							pc;
	TokenManager   				tm;
	Errors		   				error;

	VariableDeclarationList 	vars = new VariableDeclarationList();
	private int					progScreenI=0;	//Iterator used for pgCallScreen naming
	private int					progScreenJ=0;	//Iterator used for pgCallScreen naming
	
	private Token firstToken;
	private Token lastToken;
	
	/**
	 * The <b> allVariables </b> hash table contains the variables
	 * of the screen section, indexed by name.
	 */
	private Hashtable allVariables = new Hashtable();

	public ScreenSection(Pcc pc, TokenManager tm, Errors error) 
		throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, null);
	}
	
	/**
	 * firstToken is only the nestedDecl passed in, so it is null when called through the
	 * three-argument constructor.
	 */
	public ScreenSection(Pcc pc, TokenManager tm, Errors error, Token nestedDecl) {
		this.firstToken 		= nestedDecl;
		this.pc					= pc;
		this.error				= error;
		this.tm					= tm;
	}

	/**
	 * The <b> loadSS </b> method parses the screen section. 
	 */
	public void loadSS() throws GeneralErrorException, EndOfProgramException {
		Token t = null;
		
		t = tm.getToken();
		// The section must begin with token 706; a missing period after it is reported but parsing
		// goes on.
		if (t.getToknum() == 706) {
			//skip the dot
			if (tm.getToken().getToknum() != 10006) {
				error.print(188, 3, t, "'.'");
				tm.ungetToken();
			}
			// Interface child programs cannot declare screens: each entry found raises error 249
			// and is skipped.
			boolean hasGlobalDecl = pc.isInterfaceChild();
			while(true) {
				t = tm.getToken();
				
				// Only tokens of type 10002 start an entry; the first other token ends the section
				// and is kept as lastToken.
				if (t.getToknum() == 10002) {
					tm.ungetToken();
					try {
						VariableDeclarationScreen newVar = new VariableDeclarationScreen(pc, tm, error, (VariableDeclarationScreen) null);
						if (hasGlobalDecl) {
							throw new GeneralErrorException(249, 
											4, newVar.getNameToken(), newVar.getName(), error);
						}
						// Items with a character attribute are parsed but not added to the list.
						if (!newVar.getHasCharacterAttribute()) {
							vars.addItem(newVar);
						}
					} catch (GeneralErrorException e) {
						// Recovers from a bad entry by skipping to a period or a token of at most
						// one character, then going on with the next entry.
						while (true) {
							t = tm.getToken();
							if (t.getToknum() == 10006 || t.getWord().length() <= 1) {
								break;
							}	
						}
					}									
				} else {
					break;
				}
			}
			lastToken = t;

			// Screen handling is enabled only when at least one entry was kept.
			pc.useScreen = (vars.getItemNum() > 0);
			loadVars(allVariables);
		} else {
			throw new UnexpectedTokenException(t, error);
		}
	}
	
	/**
	 * The <b>getCode(Pcc pc, StringBuffer callingProgram)</b> method returns a String 
	 * that contains the java source code of the screen variables.
	 * 
	 * @return the generated code
	 */
	public String getCode(Pcc pc, StringBuffer callingProgram) {
		VariableDeclarationScreen	actualVar = null;
		StringBuffer declCode = new StringBuffer();
		
		declCode.append("/* class = [" + getClass().getName() + "] */" + eol);   
		
		actualVar = (VariableDeclarationScreen)vars.getFirst();
		while (actualVar != null) {
			declCode.append(actualVar.getCode(callingProgram));
			actualVar = (VariableDeclarationScreen) vars.getNext();
		}	
		// Resets the naming counters and each variable's state once the code is built, so another
		// call starts numbering from zero.
		progScreenI = 0;
		progScreenJ = 0;
		
		actualVar = (VariableDeclarationScreen)vars.getFirst();
		while(actualVar != null){
			actualVar.resetProgScreen();
			actualVar = (VariableDeclarationScreen) vars.getNext();
		}

		return declCode.toString();
	}

	/**
	 * The <b>check()</b> method performs the check for the variable declaration.
	 * @throws GeneralErrorException
	 */
	public void check() throws GeneralErrorException {
		VariableDeclarationScreen varDecl = null;
		varDecl = (VariableDeclarationScreen)vars.getFirst();
		
		while (varDecl != null) {
			varDecl.check(null);
			varDecl = (VariableDeclarationScreen)vars.getNext();
		}
	}

	/** 
	 * Fill the <i> var </i> hash table with <i>VariableDeclaration</i>
	 * of the screen section variables.
	 *
	 * @param irVar hash table to be loaded with variables
	 */
	private void loadVars(Hashtable irVar) {
		VariableDeclarationScreen	varDecl = null;

		varDecl = (VariableDeclarationScreen)vars.getFirst();
		
		while (varDecl != null) {
			varDecl.loadVars(irVar);
			varDecl = (VariableDeclarationScreen)vars.getNext();
		}
	}

	/**
	 * The <b> getAny </b> method returns the <i>VariableDeclaration</i>
	 * of a variable. If the variable is not defined in the screen
	 * section, then null is returned.
	 *
	 * @param var variable to be searched
	 */
	public VariableDeclaration getAny(VariableName var){
		return (VariableDeclaration) allVariables.get(var.getName());
	}

	/**
	 * The <b> addvar </b> method add a variable to the screen
	 * section.
	 * 
	 * @param varDecl <i>VariableDeclarationSreen</i> to be added.
	 */
	public void addvar(VariableDeclarationScreen varDecl) {
		vars.addItem(varDecl);
	}


	public int getProgScreenI() {
		return progScreenI;
	}

	public int getProgScreenJ() {
		return progScreenJ;
	}

	public void setProgScreenI(int i) {
		progScreenI = i;
	}

	public void setProgScreenJ(int i) {
		progScreenJ = i;
	} 
	
	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#getVariableDeclarationList()
	 */
	public VariableDeclarationList getVariableDeclarationList() {
		return vars;
	}
	public Token getFirstToken() {
		return (firstToken);
	}
	
	public Token getLastToken() {
		return (lastToken);
	}
}
