package com.veltera.interfaces.compiler;

import java.util.List;

/**
 * A report group of an RD entry.
 */
public interface IReportGroup {
	public IToken getName();
	public int getColumn();
	public List getChildren();
	public IReportDescriptor getReportDescriptor();
	/**
	 * The kind of the group (report heading, detail, ...).
	 */
	public int getType();
	public int getLine();
	public int getNextGroup();
	public IVariableName getControl();
}
