/*
 * Mutable node for an element or type read from a schema or instance document: its name, links to
 * referenced, restricted or extended types, children in insertion order, occurrence bounds and
 * attribute names sorted by local name.
 */
package com.veltera.utility;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

class Type {
	final boolean elemFormQual;
	QName name;
	QName simpleType;
	Type refType;
	Type restriction;
	Type extension;
	Map<QName, Type> components = new LinkedHashMap<QName, Type>();
	String minOccurs;
	String maxOccurs;
	Map<String, QName> attrNames = new TreeMap<String, QName>();
	boolean fromXml;
	LinkedHashSet<String> enumeration;
	int length;
	String picture;

	Type(QName name, boolean elemFormQual){
		this.name = name;
		this.elemFormQual = elemFormQual;
	}
	/**
	 * The copy gets its own attrNames map but leaves components, extension, fromXml, enumeration,
	 * length and picture at their defaults, so it starts with no children.
	 */
	Type(Type t){
		this.name = t.name;
		this.simpleType = t.simpleType;
		this.refType = t.refType;
		this.restriction = t.restriction;
		this.attrNames.putAll(t.attrNames);
		this.minOccurs = t.minOccurs;
		this.maxOccurs = t.maxOccurs;
		this.elemFormQual = t.elemFormQual;
	}
	public String toString(){
		return name.toString();
	}
}
