/*
 * Extends IRepository with two queries that return declaration lists for functions and properties.
 */
package com.veltera.interfaces.compiler;

public interface IRepositoryExtension extends IRepository {

	public IVariableDeclarationList getAllFunctions();

	public IVariableDeclarationList getAllProperties();
	
}
