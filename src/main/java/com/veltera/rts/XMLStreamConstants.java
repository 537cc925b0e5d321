package com.veltera.rts;

import java.util.HashMap;
import java.util.Map;

/**
 * The XML Schema built-in simple types and how an XML stream stores each in a COBOL item:
 * "I8", "I16", "I32", "I64" integers of 1, 2, 4 and 8 bytes, "D" double and decimal, "F" float,
 * "date", and "S" for the text types.
 */
public interface XMLStreamConstants {

	/** Built-in simple type name (without prefix) to its storage kind. */
	Map<String, String> xsdSimpleTypes = Init.simpleTypes();

	/** True when name is a built-in simple type of XML Schema. */
	static boolean isSimpleType(String name) {
		// Names are matched without a namespace prefix, and the match is case-sensitive.
		return xsdSimpleTypes.containsKey(name);
	}

	final class Init {
		private Init() {
		}

		static Map<String, String> simpleTypes() {
			Map<String, String> m = new HashMap<String, String>();
			// Unsigned 1-, 2- and 4-byte types take the next wider integer, so their whole range
			// fits in a signed item. For example, unsignedByte runs 0 to 255.
			m.put("byte", "I8");
			m.put("unsignedByte", "I16");
			m.put("short", "I16");
			m.put("unsignedShort", "I32");
			m.put("int", "I32");
			m.put("unsignedInt", "I64");
			m.put("long", "I64");
			m.put("unsignedLong", "I64");
			m.put("integer", "I64");
			m.put("positiveInteger", "I64");
			m.put("negativeInteger", "I64");
			m.put("nonPositiveInteger", "I64");
			m.put("nonNegativeInteger", "I64");
			m.put("decimal", "D");
			m.put("double", "D");
			m.put("float", "F");
			m.put("date", "date");
			// All of these are held as text, including boolean, binary and the date-time types
			// other than date.
			String[] text = { "string", "normalizedString", "token", "language", "Name", "NCName",
					"ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES", "NMTOKEN", "NMTOKENS", "QName",
					"NOTATION", "anyURI", "boolean", "base64Binary", "hexBinary", "dateTime", "time",
					"duration", "gYear", "gYearMonth", "gMonth", "gMonthDay", "gDay", "anySimpleType",
					"anyType" };
			for (String s : text) {
				m.put(s, "S");
			}
			return m;
		}
	}
}
