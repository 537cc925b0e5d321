/*
 * Models one XML element or schema type: name, optional simple type, ordered child components,
 * attribute names sorted by local name, occurrence bounds and whether it was inferred from an
 * instance document.
 */
package com.veltera.utility;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

class Type {
	QName name;
	QName simpleType;
	Type refType;
	Type restriction;
	Type extension;
	Map<QName, Type> components = new LinkedHashMap<QName, Type>();
	String minOccurs;
	String maxOccurs;
	Map<String, QName> attrNames = new TreeMap<String, QName>();
	final boolean elemFormQual;
	boolean fromXml;
	
	Type(QName name, boolean elemFormQual) {
		this.name = name;
		this.elemFormQual = elemFormQual;
	}
	
	/**
	 * The copy starts with no components, no extension and fromXml false.
	 */
	Type(Type st) {
		this.name = st.name;
		this.simpleType = st.simpleType;
		this.refType = st.refType;
		this.restriction = st.restriction;
		this.attrNames.putAll(st.attrNames);
		this.minOccurs = st.minOccurs;
		this.maxOccurs = st.maxOccurs;
		this.elemFormQual = st.elemFormQual;
	}

	public String toString() {
		return name.toString();
	}
}
