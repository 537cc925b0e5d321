package com.veltera.interfaces.compiler;

import java.util.Vector;

/**
 * The report section of the data division.
 */
public interface IReportSection {
	public IReportDescriptor getReport(IToken token);
	public IReportGroup getReportGroup(IToken token);
	public IReportGroup getDetail(IToken token);
	public Vector getRdList();
	public IToken getFirstToken();
	public IToken getLastToken();
}
