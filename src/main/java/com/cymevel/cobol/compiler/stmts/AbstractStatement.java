/*
 * Base for statement nodes: every source-location query delegates to the owner passed at
 * construction, so a statement reports where it came from without storing coordinates itself,
 * while subclasses supply getStatement.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.IStatement;
import com.cymevel.cobol.exceptions.COBOLCompilerException;

/**
 *
 * Implementation of {@link IStatement} interface and convenience methods
 * 
 */
public abstract class AbstractStatement implements IStatement {
	private ISourceReference owner;

	public AbstractStatement(ISourceReference owner) {
		this.owner = owner;
	}

	@Override
	public int getRank() { return 1; }

	@Override
	public void split() {
		// Statements that can be split must override this; reaching the base version raises an
		// internal compiler error.
		throw new COBOLCompilerException("Internal error, invalid code splitting");
	}

	@Override
	public int getSourceLine() { return owner.getSourceLine(); }

	@Override
	public int getSourceColumn() { return owner.getSourceColumn(); }

	@Override
	public String getSourceFile() { return owner.getSourceFile(); }

	@Override
	public String toString() {
		return "" + getStatement() + " (Source File: " + getSourceFile() + " Line: " + getSourceLine() + " Col: "
				+ getSourceColumn() + ")";
	}

	/**
	 * Built from the object's hash code, so a hash of 12345 gives "$label$12345".
	 */
	public String getLabel() { return "$label$" + hashCode(); }

	private boolean labelNeeded;

	public boolean isLabelNeeded() { return labelNeeded; }

	public void setLabelNeeded(boolean labelNeeded) { this.labelNeeded = labelNeeded; }
}
