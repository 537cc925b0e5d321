/*
 * Settings read from one schema's root element plus a one-element root holder; copy keeps the
 * settings but shares the holder array, so a root set through a copy also shows in the original.
 */
package com.veltera.utility;

public class XSDInfo {
	public boolean importing;
	public String targetNamespace;
	public Type root[] = new Type[1];
	public boolean elementFormQualified;
	public boolean attributeFormQualified;
	
	public XSDInfo copy(boolean importing) {
		XSDInfo x = new XSDInfo();
		x.importing = importing;
		x.targetNamespace = targetNamespace;
		x.elementFormQualified = elementFormQualified;
		x.attributeFormQualified = attributeFormQualified;
		x.root = root;
		return x;
	}
}
