package com.veltera.interfaces.compiler;

/**
 * The configuration section of the environment division.
 */
public interface IConfigurationSection {
	public ISpecialNames getSpecialNames();
	/**
	 * The token of the PROGRAM COLLATING SEQUENCE clause.
	 */
	public IToken getProgramCollatingSeq();
	public IToken getFirstToken();
	public IRepository getRepository();
}
