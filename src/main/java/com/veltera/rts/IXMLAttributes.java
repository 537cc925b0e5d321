package com.veltera.rts;

/**
 * The XML (and JSON) description of a data item, from its IDENTIFIED BY / IS ATTRIBUTE / COUNT IN
 * ... clauses, as the XML and JSON streams read it.
 */
public interface IXMLAttributes {
	/** The item that holds the name when the identifier is given USING an item, else the literal. */
	ICobolVar getIdentifierVar();

	/** The COUNT IN item, or null. */
	ICobolVar getCount();

	/** The element or attribute name, trimmed. */
	String getIdentifier();

	/** The namespace, "" when none. */
	String getNamespace();

	/**
	 * True when the item is written as an attribute (IS ATTRIBUTE) instead of an element.
	 */
	boolean isAttribute();

	/** True when the identifier is a literal. */
	boolean isFinal();

	boolean isRaw();

	boolean isBase64Binary();

	boolean isHexBinary();

	boolean isBoolean();

	boolean isNullable();

	/**
	 * True when the value is written inside a CDATA section, so its markup characters are not
	 * escaped.
	 */
	boolean isCDATA();

	void setIdentifier(String identifier);

	void setNamespace(String namespace);

	/** Blanks the identifier and the namespace items. */
	void clear();

	/** True when the item names its namespace itself (NAMESPACE clause). */
	boolean hasExplicitNs();

	boolean isProcessingInstruction();
}
