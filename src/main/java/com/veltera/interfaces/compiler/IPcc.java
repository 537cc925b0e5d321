package com.veltera.interfaces.compiler;

/**
 * A compilation unit: a program, class or method.
 */
public interface IPcc {
	public String[] getEasyDBProgramsNames();
	public String getPackageName();
	public String getFullClassName();
	public String getInheritsClass();
	public String[] getImplementsClass();
	public IIdentificationDivision getIdentificationDivision();
	/**
	 * These getters give the declarations of the items that SPECIAL-NAMES assigns to the matching
	 * screen and event statuses.
	 */
	public IVariableDeclaration getSNCrtStatus();
	public IVariableDeclaration getSNCursor();
	public IVariableDeclaration getSNScreenControl();
	public IVariableDeclaration getSNEventStatus();
	public IVariableDeclaration getSNEventObject();
	public IVariableDeclaration getSNEventSource();
	public Object[] getEntryPoints();
	public IToken getFirstToken();
	public IToken getLastToken();
	public String getSNFunc(String name);
	public ITokenManager getTokenManager();
	public IOptionList getOptions();
	/**
	 * The unit this one is nested in.
	 */
	public IPcc getParent();
}
