/*
 * Parses the entries that follow a section header token into screen declarations, checks them, and
 * generates their code. `loadSS` must run first. It reads entries until the next token is not
 * 10002. Entries are kept only when they have no character attribute. It then fills the name map
 * used by `getAny`. `check` and `getCode` walk the same list. `getCode` also resets the
 * prog-screen counters here and in each entry once generation ends.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;

import java.util.Hashtable;

/**
 * This is a place holder to load screen section statements
 * load all 01 levels falling in SCREEN SECTION
 */

public class ScreenSection implements CobolToken,ErrorsNumbers,IDataSection {
	public static final String screenManagerVarName="ScrFactory.getGUIEnviroment()";
	Pcc pc;
	TokenManager tm;
	Errors error;
	VariableDeclarationList vars = new VariableDeclarationList();
	private int progScreenI = 0;
	private int progScreenJ = 0;
	private Token firstToken;
	private Token lastToken;
	
	// all variables declared in the section, by name
	private Hashtable allVariables=new Hashtable();
	
	/**
	 * This constructor leaves `firstToken` null, so `getCode` passes null to `getCommentCode`.
	 */
	public ScreenSection(Pcc p,TokenManager t,Errors e) throws GeneralErrorException,EndOfProgramException { this(p, t, e, null); }
	public ScreenSection(Pcc p,TokenManager t,Errors e, Token pFirstToken) {
		firstToken = pFirstToken;
		pc = p;
		error = e;
		tm = t;
	}

	public void loadSS() throws GeneralErrorException,EndOfProgramException {
		Token tok = null;
		VariableDeclarationScreen v = null;
		tok = tm.getToken();
		// Only a 712 token is accepted first; anything else stops parsing with an exception.
		if (tok.getToknum() != 712) {
			throw new UnexpectedTokenException(tok,error);
		}
		Token nameToken = tm.getToken();
		// A missing 10006 token is only reported as error 188 and pushed back, so parsing goes on.
		if(nameToken.getToknum()!=10006) {
			error.print(188,3,tok,"'.'");
			tm.ungetToken();
		}
		
		boolean isInterfaceChild=pc.isInterfaceChild();
		// Each pass peeks one token and pushes it back, so `VariableDeclarationScreen` reads the
		// entry from its start.
		while(true) {
			nameToken = tm.getToken();
			if(nameToken.getToknum()!=10002) {
				tm.ungetToken();
				break;
			}
			tm.ungetToken();
			try {
				v = new VariableDeclarationScreen(pc,tm,error,null,false,false);
				v.setParentSection(this);
				// In an interface child each entry is fully parsed and then rejected with error
				// 249, which the catch below recovers from.
				if(isInterfaceChild) {
					throw new GeneralErrorException(249,4,v.getNameToken(),v.getName(),error);
				}
				if(!v.getHasCharacterAttribute()) {
					vars.addItem(v);
				}
			} catch (GeneralErrorException err) {
				// Recovery discards tokens through a 10006 token or any token of one character or
				// less, so the loop resumes at a following entry.
				tm.ungetToken();
				// skip until a period or a single character token
				while(true) {
					tok = tm.getToken();
					if(tok.getToknum()==10006) break;
					if(tok.getWord().length()<=1) break;
				}
			}
		}
	// This holds the token that ended the loop, which was pushed back rather than consumed.
	lastToken = nameToken;
	// `useScreen` is true only when at least one entry was kept.
	pc.useScreen = (vars.getItemNum()>0);
	loadVars(allVariables);
	}
	
	public String getCode(Pcc pc, StringBuffer occkey) {
		StringBuffer sb = new StringBuffer();
		sb.append(tm.getCommentCode(firstToken, ""));
		for(VariableDeclarationScreen vds = (VariableDeclarationScreen)vars.getFirst();vds!=null;vds = (VariableDeclarationScreen)vars.getNext()) {
			sb.append(vds.getCode(occkey));
		}
		// The counters are cleared after generation so a later call starts from zero.
		progScreenI = 0;
		progScreenJ = 0;
		for(VariableDeclarationScreen vds = (VariableDeclarationScreen)vars.getFirst();vds!=null;vds = (VariableDeclarationScreen)vars.getNext()) {
			vds.resetProgScreen();
		}
		return sb.toString();
	}
	
	public void check() throws GeneralErrorException {
		VariableDeclarationScreen vds=null;
		for(vds = (VariableDeclarationScreen)vars.getFirst();vds!=null;vds = (VariableDeclarationScreen)vars.getNext()) {
			vds.check(null);
		}
	}
	
	private void loadVars(Hashtable allVariables) {
		VariableDeclarationScreen vds=null;
		for(vds=(VariableDeclarationScreen)vars.getFirst();vds!=null;vds=(VariableDeclarationScreen)vars.getNext()) {
			vds.loadVars(allVariables);
		}
	}
	
	/**
	 * Returns null for an unknown name, or for any name before `loadSS` has filled the map.
	 */
	public VariableDeclaration getAny(VariableName vName) {
		return ((VariableDeclaration)allVariables.get(vName.getName()));
	}
	
	
	public void addvar(VariableDeclarationScreen newItem) {
		vars.addItem(newItem);
	}
	
	/**
	* @return int
	*/
	public int getProgScreenI() {
		return progScreenI;
	}

	/**
	* @return int
	*/
	public int getProgScreenJ() {
		return progScreenJ;
	}

	/**
	* @param i
	*/
	public void setProgScreenI(int i) {
		progScreenI = i;
	}

	/**
	* @param i
	*/
	public void setProgScreenJ(int i) {
		progScreenJ = i;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#getVariableDeclarationList()
	 */
	@Override
    public VariableDeclarationList getVariableDeclarationList() {
		return vars;
	}

	/**
	 * @see com.veltera.interfaces.compiler.ISection#getFirstToken()
	 */
	@Override
    public Token getFirstToken() {
		return firstToken;
	}

	/**
	 * @see com.veltera.interfaces.compiler.IDataSection#getLastToken()
	 */
	@Override
    public Token getLastToken() {
		return lastToken;
	}

}
