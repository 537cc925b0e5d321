package com.veltera.interfaces.compiler;

/**
 * The identification division of a program or class.
 */
public interface IIdentificationDivision {
	public String getProgramName();
	/**
	 * A program answers with its PROGRAM-ID token, a class with its CLASS-ID token.
	 */
	public IToken getProgramId();
	public IToken getClassId();
	public boolean isInterface();
	public int getProgramType();
	public String getInheritsClass();
	public String[] getImplementsClass();
	public String getClassName();
	public String getDoc();
	public boolean isCommon();
}
