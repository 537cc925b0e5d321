package com.veltera.interfaces.compiler;

import java.util.List;

/**
 * An RD entry of the report section.
 */
public interface IReportDescriptor {
	public String getName();
	public IToken getTokenName();
	public int getLen();
	public IVariableDeclaration getLineCountVariable();
	public IVariableDeclaration getPageCountVariable();
	public IVariableDeclaration getPrintSwitchVariable();
	public IVariableDeclaration getVirtualParent();
	public List getReportGroups();
	public List getControls();
	/**
	 * Line numbers from the PAGE clause: heading, first detail, last detail and footing.
	 */
	public int getHeading();
	public int getFirstDetail();
	public int getLastDetail();
	public int getFooting();
	/**
	 * The FD whose file the report is written to.
	 */
	public IFileDescriptorExtension getFileDescriptor();
}
