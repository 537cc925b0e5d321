/*
 * Declares a VariableDeclaration subtype that adds nothing and only passes the TokenManager to its
 * parent.
 */
package com.veltera.compiler;

class CapacityVar extends VariableDeclaration {
	CapacityVar(TokenManager tm) {
		super(tm);
	}
}
