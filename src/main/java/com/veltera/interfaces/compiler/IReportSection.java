package com.veltera.interfaces.compiler;

import java.util.Vector;

/**
 * The report section of the data division.
 */
public interface IReportSection {
	/**
	 * Looks up by name token; the lookups may throw GeneralErrorException.
	 */
	public IReportDescriptor getReport(IToken token)
			throws com.veltera.compiler.GeneralErrorException;
	public IReportGroup getReportGroup(IToken token)
			throws com.veltera.compiler.GeneralErrorException;
	public IReportGroup getDetail(IToken token)
			throws com.veltera.compiler.GeneralErrorException;
	/**
	 * All RD entries of the section.
	 */
	public Vector getRdList();
	public IToken getFirstToken();
	public IToken getLastToken();
}
