/*
 * Holds the XML settings for one data item: the variable that supplies its name, optional
 * namespace and count variables, and flags such as attribute, raw, base64, hex, boolean, nullable
 * and processing instruction. The constructor sets only the identifier and idUsing, so every other
 * field keeps its default (null or false) until code in the package assigns it directly. The
 * string getters trim the variables' text.
 */
package com.veltera.types_n;

import com.veltera.rts.IXMLAttributes;

import java.io.Serializable;

public class XMLAttributes 
	implements IXMLAttributes, Serializable 
{

	/**
	 * Shared marker instance whose only difference is that isCDATA returns true; its identifier is
	 * null, so the identifier-based methods are not usable on it.
	 */
	static final XMLAttributes CDATA = new XMLAttributes(null, false) {
		@Override
		public boolean isCDATA() {
			return true;
		};
	};
	/**
	 * namespace and count stay null unless assigned; getNamespace then returns an empty string,
	 * and setNamespace and clear skip the namespace.
	 */
	CobolVar identifier, namespace, count;
	boolean attribute, raw, idUsing, nsUsing, explicitNs, base64Binary
			, hexBinary, bool, nullable, processingInstruction;

	XMLAttributes(CobolVar identifier, boolean idUsing) {
		this.identifier = identifier;
		this.idUsing = idUsing;
	}
	
	@Override
	public CobolVar getIdentifierVar() {
		return identifier;
	}

	@Override
	public CobolVar getCount() {
		return count;
	}

	@Override
	public String getIdentifier() {
		// Trailing padding of a PIC X value is dropped, e.g. "NAME   " gives "NAME".
		return identifier.toString().trim();
	}

	@Override
	public String getNamespace() {
		return namespace != null 
				? namespace.toString().trim() : "";
	}

	@Override
	public boolean isAttribute() {
		return attribute;
	}

	@Override
	public boolean isFinal() {
		return identifier.isFinal();
	}

	@Override
	public boolean isRaw() {
		return raw;
	}

	@Override
	public boolean isBase64Binary() {
		return base64Binary;
	}

	@Override
	public boolean isHexBinary() {
		return hexBinary;
	}

	@Override
	public boolean isBoolean() {
		return bool;
	}

	@Override
	public boolean isNullable() {
		return nullable;
	}

	@Override
	public boolean isCDATA() {
		return false;
	}

	@Override
	public void setIdentifier(String label) {
		identifier.set(label);
	}

	@Override
	public void setNamespace(String namespace) {
		// Without a namespace variable the new value is ignored rather than stored.
		if (this.namespace != null) {
			this.namespace.set(namespace);
		}
	}

	@Override
	public void clear() {
		identifier.setSpace();
		if (namespace != null) {
			namespace.setSpace();
		}
	}

	@Override
	public boolean hasExplicitNs() {
		return explicitNs;
	}

	@Override
	public boolean isProcessingInstruction() {
		return processingInstruction;
	}
	
}
