package com.veltera.utility;

import com.veltera.rts.XMLStreamConstants;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

abstract class AbstractXml2Wrk {

	protected static final String eol = System.getProperty("line.separator","\n");
	
	protected Map<String, String> namespaces = new HashMap<String, String>();
	protected Set<String> allCobolNames= new HashSet<String>();
	protected Map<QName,Type> allTypes = new LinkedHashMap<QName,Type>();
	protected final String uri;
	protected String headerString;
    protected XSDInfo xsd;


	/**
	 * @brief	Constructor
	 */
	AbstractXml2Wrk(String uri) {
		this.uri = uri;
	}
		
	
	/**
	 * @brief	Return the prefix used to derive Cobol names.
	 */
	protected abstract String getPrefix();
	
	
	/**
	 * @brief	Return true if enumerations should be generated.
	 * 			If true all of the possible values of enumeration patterns are generated in level 88 items.
	 */
	protected boolean isGenerateEnum() {
		return false;
	}
	
	
	/**
	 * @brief	Return true if countss should be generated.
	 * 			If true for each Cobol group an additional Cobol field will be generated in which
	 * 			the number of occurrences of the group will be recorded.
	 */
	protected boolean isGenerateCount() {
		return false;
	}
	
	
	/**
	 * @brief	Return true if comments should be added to the Working-Storage code.
	 */
	protected boolean isGenerateComments() {
		return true;
	}

	
	/**
	 * @brief	If the returned value is greater or equal to zero then all the strings
	 * 			will be trivially generated as x(N) where N is the returned value.
	 */
	protected int getFixedLength() {
		return -1;
	}
	
	
	/**
	 * @brief	Return a suffix to be added to all the data item names.
	 */
	protected String getDataSuffix() {
		return "-data";
	}
	
	
	/**
	 * @brief	Return a suffix to be added to all the attribute names.
	 */
	protected String getAttributeSuffix() {
		return "-attr";
	}
	
	
	/**
	 * @brief	Return a suffix to be added to all the enumeration names.
	 * 			The enumeration name is the name of the containing data item and
	 * 			is made unique with a counter.
	 */
	protected String getEnumSuffix() {
		return "-enum";
	}
	
	
	/**
	 * @brief	Return a suffix to be added to all the capacity names.
	 */
	protected String getCapacitySuffix() {
		return "-cap";
	}

	
	/**
	 * @brief	Return a suffix to be added to all the count names.
	 */
	protected String getCountSuffix() {
		return "-count";
	}
	
	
	/**
	 * @brief	Return true if "unbounded" should be mapped to a defualt occurrence of one.
	 */
	protected boolean isIgnoreUnbound() {
		return false;
	}
	
    
	/**
	 * @brief	Return true if ambiguous names should be disambiguated.
	 */
	protected boolean isDisambiguate() {
		return false;
	}
	
	
	/**
	 * @brief	Return true if Cobol names must be generated also for groups.
	 */
	protected abstract boolean mustAddGroupNames();
	
	
	/**
	 * @brief	Build the data Cobol name for the given XSD element name.
	 */
	protected String buildDataName(String name) {
		return getCobolName(name + getDataSuffix());
	}
	
	
	/**
	 * @brief	Build the capacity Cobol name for the given XSD element name.
	 */
	protected String buildCapacityName(String name) {
		return getCobolName(name + getCapacitySuffix());
	}
	
	
	/**
	 * @brief	Build the attribute Cobol name for the given XSD atributte name.
	 */
	protected String buildAttrName(String name) {
		return getCobolName(name + getAttributeSuffix());
	}
	
	
	/**
	 * @brief	Build the enumeration Cobol name for the given XSD element name and given progressive enumeration counter.
	 */
	protected String buildEnumName(String name, int count) {
		return getCobolName(name + getEnumSuffix() + "-" + count);
	}
	
	
	/**
	 * @brief	Return a Cobol name prefixied and disambiguated by the given XSD name.
	 */
	protected String getCobolName(String name) {
		String cobolName = getPrefix() + name;
		
		if (isDisambiguate()) {
			String candidate = cobolName;
			
			// Tries name, then name-1, name-2 and so on until unused. Every returned name is
			// recorded, so calling twice with the same input gives different names, for example
			// "p-x-data" then "p-x-data-1".
			for (int cnt = 1; allCobolNames.contains(candidate); ++cnt) {
				candidate = cobolName + "-" + cnt; 
			}
			
			cobolName = candidate;
			allCobolNames.add(cobolName);
		}
		
		return cobolName;
	}
	
	
	/**
	 * @brief	For the given complex type element fill in the appropriate given Type object.
	 */
	protected void scanComplexType(Element element, Type type, boolean recursive) 
		throws SAXException {
		
		if (type==null) {
			type = getType(element, recursive);
		}
		
		scanAttribute(element.getLocalName(), element, type.attrNames, recursive);
		
		ElementIterator itt = new ElementIterator(element); 
		for (Element child=itt.next(); child!=null; child= itt.next()) {
			if ("sequence".equals(child.getLocalName())) {
				ElementIterator itt_sequence = new ElementIterator(child); 
				for (Element child_sequence=itt_sequence.next(); child_sequence!=null; child_sequence= itt_sequence.next()) {
					if ("element".equals(child_sequence.getLocalName())) {
						Type componentType = scanElement(child_sequence, true);
						if (componentType!=null) {
							type.components.put(componentType.name, componentType);
						}
					} else
					if ("choice".equals(child_sequence.getLocalName())) {
						scanChoice(child_sequence, type);
					}
				}
			} else if ("complexContent".equals(child.getLocalName())) {
				ElementIterator itt_complex = new ElementIterator(child); 
				for (Element child_complex=itt_complex.next(); child_complex!=null; child_complex= itt_complex.next()) {
					if ("extension".equals(child_complex.getLocalName())) {
						scanExtension(child_complex, type, true);
					} else if ("restriction".equals(child_complex.getLocalName())) {
						scanRestriction(child_complex, type, true);
					}
				}
			} else if ("choice".equals(child.getLocalName())) {
				scanChoice(child, type);
			}			
		}
	}
	
	
	/**
	 * @brief	For the given choice type xml element fill the given Type object.
	 */
	protected void scanChoice(Element element, Type type)
	throws SAXException {
		ElementIterator itt_choice = new ElementIterator(element); 
		for (Element child_choice=itt_choice.next(); child_choice!=null; child_choice= itt_choice.next()) {
			if ("sequence".equals(child_choice.getLocalName())) {
				scanSequence(child_choice, type);
			} else if ("element".equals(child_choice.getLocalName())) {
				Type componentType = scanElement(child_choice, true);
				if (componentType!=null) {
					type.components.put(componentType.name, componentType);
				}
			}
		}
	}
	
	
	/**
	 * @brief	Build a dummy Type for the base type of the xml element if not already exists
	 * 			and assign it as the extension of the given Type.
	 */
	protected void scanExtension(Element element, Type type, boolean recursive) 
	throws SAXException {
		
		QName baseName = getAttribute(element, "base", recursive);
		if (baseName == null) {
			throw new SAXException("extension base not found: '" + nodeToString(element) + "'");
		}
		Type baseType = allTypes.get(baseName);
		if (baseType==null) {
			baseType = new Type(baseName, isElementFormQualified());
			allTypes.put(baseType.name, baseType);
		}
		type.extension = baseType;
		
		ElementIterator iter = new ElementIterator(element); 
		for (Element child=iter.next(); child!=null; child= iter.next()) {
			if ("sequence".equals(child.getLocalName())) {
				scanSequence(child, type);
			}
		}
	}
	
	
	/**
	 * @brief For the given xml sequence type element fill in the given Type.
	 */
	protected void scanSequence(Element element, Type type) 
		throws SAXException {

		ElementIterator iter = new ElementIterator(element); 
		for (Element child=iter.next(); child!=null; child= iter.next()) {
			if ("element".equals(child.getLocalName())) {
				Type componentType = scanElement(child, true);
				if (componentType!=null) {
					type.components.put(componentType.name, componentType);
				}
			}
		}
	}
	
	
	/**
	 * @brief	Scan the given xml element of type xsd and update the Type structure.
	 */
	protected Type scanElement(Element element, boolean recursive) 
		throws SAXException {
		
		Type type;
		
		// A ref points to a global element, and the shared Type from allTypes is reused, so
		// occurrence values set here apply to every place that references it.
		QName elementName = getAttribute(element, "ref", recursive);
		if (elementName != null) {
			type = allTypes.get(elementName);
			if (type == null) {
				type = new Type(elementName, isElementFormQualified());
		        allTypes.put(elementName, type);
			}
		} else {
			elementName = getAttribute(element, "name", recursive);
			if (elementName == null) {
				final String msg = "Type name not found: '" + nodeToString(element) + "'";
				if (recursive) {
					warning(msg);
					return null;
				} else {
					throw new SAXException(msg);
				}
			}
			// When substitutionGroup is present, the head element name replaces this element's own
			// name.
			QName bias = getAttribute(element, "substitutionGroup", recursive);
			if (bias != null) {
				elementName = bias;
			}
			QName typeName = getAttribute(element, "type", recursive);
			if (typeName != null) {
				// A named type creates a fresh Type per element so occurrence bounds stay local;
				// complex content is reached through refType, which is shared through allTypes.
				type = new Type(elementName, isElementFormQualified());
				if (isSimpleType(typeName)) {
					type.simpleType = typeName;
				} else {
					Type refType = allTypes.get(typeName);
					if (refType==null) {
						refType = new Type(typeName, isElementFormQualified());
				        allTypes.put(refType.name, refType);
					}
					type.refType = refType;
				}
			} else {
				type = allTypes.get(elementName);
				if (type == null) {
					type = new Type(elementName, isElementFormQualified());
			        allTypes.put(type.name, type);
				}
				ElementIterator itt_type = new ElementIterator(element);
				for (Element child_type=itt_type.next(); child_type!=null; child_type=itt_type.next()) {
					if ("complexType".equals(child_type.getLocalName())) {
						scanComplexType(child_type, type, true);
					} else if ("simpleType".equals(child_type.getLocalName())) {
						scanSimpleType(child_type, type, true);
					}
				}
			}
		}
		
		// Only the first occurrence setting is kept. getAttribute returns "" when minOccurs is
		// absent, so after the first visit the value is non-null even if it is empty.
		if (type.minOccurs == null) {
			type.minOccurs = element.getAttribute("minOccurs");
		}
		if (type.maxOccurs == null) {
			type.maxOccurs = element.getAttribute("maxOccurs");
			// Mapping unbounded to null makes getCode treat the element as a single occurrence
			// instead of a dynamic one.
			if (isIgnoreUnbound()) {
				if ("unbounded".equals(type.maxOccurs)) {
					type.maxOccurs = null;
				}
			}
		}
		
		return type;
	}
	
	
	/**
	 * @brief	Update the given Type with the simple type xml element.
	 */
	protected void scanSimpleType(Element element, Type type, boolean recursive) 
		throws SAXException {
		
		if (type==null) {
			type = getType(element, recursive);
		}
		
		ElementIterator itt = new ElementIterator(element);
		for (Element child=itt.next(); child!=null; child=itt.next()) {
			if ("restriction".equals(child.getLocalName())) {
				scanRestriction(child, type, true);
				// Only the first restriction child is used.
				break;
			}
		}
	}
	

	/**
	 * @brief	Update the given Type with the restriction xml element.
	 */
	private void scanRestriction(Element element, Type type, boolean recursive) 
		throws SAXException {
		
		QName baseName = getAttribute(element, "base", recursive);
		if (baseName==null) {
			throw new SAXException("restriction base not found: '" + nodeToString(element) + "'");
		}
		
		scanRestrictionBase(element, baseName, type, recursive);
	}
	
	
	/**
	 * @brief	Scan the given declaration of a restriction type based on the given simpleType.
	 */
	protected void scanRestrictionBase(Element element, QName simpleType, Type type, boolean lenient)
	throws SAXException {
			
		ElementIterator itt = new ElementIterator(element);
		if (isSimpleType(simpleType)) {
			type.simpleType = simpleType;
			for (Element child=itt.next(); child!=null; child=itt.next()) {
				scanRestrictionSubElement(child, type, true);
			}
		} else {
			Type refType = allTypes.get(simpleType);
			
			// follow the restriction chain until an XSD simple type is reached
			for (; 
				refType != null && !isSimpleType(simpleType=refType.name) && refType.simpleType == null;
				refType = refType.restriction);
				
			if (refType !=null) {
				type.simpleType = refType.simpleType != null ? refType.simpleType : refType.name;
				
				for (Element child=itt.next(); child!=null; child=itt.next()) {
					scanRestrictionSubElement(child, type, true);
				}
			} else {
				refType = new Type(simpleType, isElementFormQualified());
				for (Element child=itt.next(); child!=null; child=itt.next()) {
					if ("sequence".equals(child.getLocalName())
						|| "all".equals(child.getLocalName())) {
						ElementIterator itt_sequence = new ElementIterator(child); 
						for (Element child_sequence=itt_sequence.next(); child_sequence!=null; child_sequence= itt_sequence.next()) {
							if ("element".equals(child_sequence.getLocalName())) {
								Type componentType = scanElement(child_sequence, true);
								if (componentType!=null) {
									type.components.put(componentType.name, componentType);
								}
							}
						}
					} else {
						scanRestrictionSubElement(child, type, true);
					}
				}
				
				allTypes.put(refType.name, refType);
				type.restriction = refType;
			}
		}		
	}
	
	
	protected void scanRestrictionSubElement(Element element, Type type, boolean recursive) {
		if ("maxLength".equals(element.getLocalName())) {
			QName value = getAttribute(element, "value", recursive);
			if (value!=null) {
				// Throws NumberFormatException when maxLength is not an integer.
				type.length = Integer.parseInt(value.name);
			}
		} else
		if ("enumeration".equals(element.getLocalName())) {
			QName value = getAttribute(element, "value", recursive);
			if (value!=null) {
				if (type.enumeration == null) {
					type.enumeration = new LinkedHashSet<String>();
				}
				type.enumeration.add(value.name);
			}
		} else
		if ("maxInclusive".equals(element.getLocalName())) {
			QName value = getAttribute(element, "value", recursive);
			if (value!=null) {
				// maxInclusive sets the length from the number of characters in the bound: "9999"
				// gives 4, and a sign or decimal point also counts.
				type.length = value.name.length();
			}
		} else
		if ("pattern".equals(element.getLocalName())) {
			QName value = getAttribute(element, "value", recursive);
			if (value!=null) {
				type.picture = getPicture(value.name);
			}
		}
	}
	

	/**
	 * @brief	Return a valid Cobol PICTURE string from the given regular expression pattern.
	 */
	private String getPicture(String pattern) {
		char[] ss = pattern.toCharArray();
		
		boolean numeric = true;
		int beforeDecimalFigures = 0;
		int afterDecimalFigures = 0;
		boolean sign = false;
		
		boolean afterDecimalPoint = false;
		
		// Recognises only a narrow pattern grammar: quantifiers ?, * and + are ignored, and any
		// unrecognised character or bracket class makes the result null, so the caller falls back
		// to the picture derived from the simple type.
		for(int i = 0; i < ss.length; ++i) {
			switch (ss[i])
			{
				case '?' :
				{
					break;
				}
				case '*' :
				{
					break;
				}
				case '+' :
				{
					break;
				}
				// A bracket class counts as one digit, before or after the decimal point; an
				// escaped sign or point in brackets sets the sign or decimal flag. Only these
				// exact forms are accepted.
				case '[' :
				{
					int savedPos = i;
					for (++i; i<ss.length && ss[i]!=']'; ++i) {
					}
					if (i < ss.length && ss[i]==']') {
						String s = new String(ss, savedPos+1, i-savedPos-1);
						if (s.matches("[0-9]\\-[0-9]")) {
							if (afterDecimalPoint) {
								++afterDecimalFigures;
							} else {
								++beforeDecimalFigures;
							}
							break;
						}
						else if (s.matches("[A-Z]\\-[A-Z]")) {
							numeric = false;
							++beforeDecimalFigures;
							break;
						}
						else if (s.equals("\\+") || s.equals("\\-")) {
							numeric = true;
							sign = true;
							break;
						}
						else if (s.equals("\\.")) {
							numeric = true;
							afterDecimalPoint = true;
							break;
						}
					}
					return null;
				}
				// A repeat count adds n-1 figures because the preceding class already counted one.
				// With two bounds the first token is skipped by fall-through and the upper bound
				// is used: "[0-9]{1,5}" gives 9(5).
				case '{' :
				{
					int savedPos = i;
					for (++i; i<ss.length && ss[i]!='}'; ++i) {
					}
					if (i < ss.length && ss[i]=='}') {
						StringTokenizer tokenizer = new StringTokenizer(new String(ss, savedPos+1, i-savedPos-1), ",");
						switch (tokenizer.countTokens())
						{
							case 2 : tokenizer.nextToken();
							case 1 :
								try {
									int how_many = Integer.parseInt(tokenizer.nextToken());
									if (afterDecimalPoint) {
										// A non-numeric count is ignored and leaves the figures
										// unchanged.
										afterDecimalFigures += how_many -1;
									} else {
										beforeDecimalFigures += how_many -1;
									}
									break;
								} catch (NumberFormatException e) {
									break;
								}
						}
					} else {
						return null;
					}
					break;
				}
				// An escaped sign marks the picture as signed and an escaped point or comma starts
				// decimal figures, so "\-?[0-9]{3}\.[0-9]{2}" gives s9(3)v9(2).
				case '\\' :
					if (i < ss.length - 1) {
						switch (ss[++i])
						{
							case '-' :
							case '+' :
								numeric = true;
								sign = true;
								break;
							case '.' :
							case ',' :
								numeric = true;
								afterDecimalPoint = true;
								break;
							default :
								break;
						}
					}
					else {
						break;
					}
					break;
					
				default :
					return null;
			}
  		}

		StringBuffer buffer = new StringBuffer();
		
		if (numeric) {
			if (sign) {
				buffer.append("s");
			}
			// A digit position is always emitted, so an empty pattern yields "9".
			buffer.append("9");
			if (beforeDecimalFigures > 1) {
				buffer.append("(");
				buffer.append(beforeDecimalFigures);
				buffer.append(")");
			}
			if (afterDecimalFigures > 0) {
				buffer.append("v9");
				if (afterDecimalFigures > 1) {
					buffer.append("(");
					buffer.append(afterDecimalFigures);
					buffer.append(")");
				}
			}
		} else {
			buffer.append("x");
			if (beforeDecimalFigures > 1) {
				buffer.append("(");
				buffer.append(beforeDecimalFigures);
				buffer.append(")");
			}
		}
		
		return buffer.toString();
	}
	
	
	/**
	 * @brief	Check if the given QName represent an XSD simple type name.
	 */
	protected static boolean isSimpleType(QName name) {
		return "http://www.w3.org/2001/XMLSchema".equals(name.ns) && 
			XMLStreamConstants.isSimpleType(name.name);
	}
	
	
	/**
	 * @brief	Return the type of the given element identified by its name attribute.
	 */
	protected Type getType(Element element, boolean recursive) 
	throws SAXException {
		return getType(element, "name", recursive);
	}
	
	
	/**
	 * @brief	Return the type of the xml element with the given attribute name, or null if the attribute is missing.
	 * 			Search in all types cache by name and by reference name.
	 * 			
	 */
	protected Type getType(Element element, String attr, boolean recursive)
	throws SAXException {
		QName name = getAttribute(element, attr, recursive);
		if (name == null)
			return null;
			
		Type type = allTypes.get(name);
		if (type==null) {
			// Falls back to a lookup without a namespace, so a type first recorded without a
			// namespace is found and also stored under the qualified name.
			type = allTypes.get(new QName(null, name.name));
			if (type==null) {
				type = new Type(name, isElementFormQualified());
			}
	        allTypes.put(name, type);
		}
		
		if (type.minOccurs == null) {
			type.minOccurs = element.getAttribute("minOccurs");
		}
		if (type.maxOccurs == null) {
			type.maxOccurs = element.getAttribute("maxOccurs");
			if (isIgnoreUnbound()) {
				if ("unbounded".equals(type.maxOccurs)) {
					type.maxOccurs = null;
				}
			}
		}
		
		return type;
	}

	
	/**
	 * @brief	Return the QName attached to the given element with the given attribute.
	 */
	protected QName getAttribute(Element element, String name, boolean recursive) {
		return getAttribute(element, name, null, recursive);
	}
	
	
	/**
	 * @brief	Return the QName attached to the given element with the given attribute
	 * 			and with the given namespace.
	 */
	protected QName getAttribute(final Element element, final String name, final String ns, boolean recursive) {
		
		final String value;
		if (ns != null) {
			value = element.getAttributeNS(ns, name);
		} else {
			value = element.getAttribute(name);
		}
		
		if (value.length() > 0) {
			final QName qname = new QName();
			
			// A prefixed value is resolved through prefixes declared on the schema root first,
			// then through xmlns declarations on this element itself. Otherwise the namespace
			// stays null.
			final int i = value.indexOf(':'); 
			if ( i >= 0) {
				qname.name = value.substring(i+1);
				final String prefix = value.substring(0,i);
				qname.ns = namespaces.get(prefix);
				if (qname.ns == null) {
					NamedNodeMap attributes = element.getAttributes();
					for (int j=0; j<attributes.getLength(); ++j) {
						if (attributes.item(j) instanceof Attr) {
							Attr attr = (Attr)attributes.item(j);
							if (attr.getName().startsWith("xmlns:") 
									&& attr.getName().substring(6).equals(prefix)) {
								qname.ns = attr.getValue();
								break;
							}
						}
					}
				}
			} else {
				qname.name = value;
				// Unprefixed names take the target namespace at top level, or nested when element
				// form is qualified. This reads xsd, so xsd must be set before any recursive scan.
				if (!recursive || xsd.elementFormQualified) {
					qname.ns = getTargetNamespace();
					qname.defNs = true;
				}
			}
			
			return qname;
		}
		
		return null;
	}	


	/**
	 * @brief Return the current target namespace if the XSDInfo object exists, null otherwise.
	 */
    protected final String getTargetNamespace() {
		return xsd!=null? xsd.targetNamespace : null;
	}
	
	
	/**
	 * @brief For the element tagged with name fill the given map with the attributes found in the given current xml element.
	 */
	protected void scanAttribute(String tag, Element element, Map<String,QName> attrNames, boolean recursive)
	throws SAXException {
		Element child;
		ElementIterator iter = new ElementIterator(element);
		while ((child=iter.next()) != null) {
			if ("attribute".equals(child.getLocalName())) {
				QName attrName = getAttribute(child, "name", recursive);
				QName attrType = getAttribute(child, "type", recursive);
				if (attrName != null) {
					if (attrType != null) {
						attrNames.put(attrName.name, attrType);		
					} else {
						Element attrElement;								
						ElementIterator siter = new ElementIterator(child);
						while ((attrElement=siter.next())!=null) {
							if ("simpleType".equals(attrElement.getLocalName())) {
								Type type = new Type(attrName, isElementFormQualified());
										
								scanSimpleType(attrElement, type, true);
										
								// An attribute with an inline simple type is recorded only if its
								// restriction resolves to a built-in base.
								if (type.simpleType!=null) {
									attrNames.put(attrName.name, type.simpleType);
								}
										
								break;
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * @brief For the given xml node return a string representation.
	 */
	static String nodeToString(Node node) {
		final StringBuilder sb = new StringBuilder();
		sb.append("<");
		if (node instanceof Element) {
			Element elem = (Element)node;
			sb.append(elem.getTagName());
			NamedNodeMap attrs = elem.getAttributes();
			for (int i=0; i < attrs.getLength(); ++i) {
				Attr attr = (Attr)attrs.item(i);
				sb.append(" ");
				sb.append(attr.getName());
				sb.append("=\"");
				sb.append(attr.getValue());
				sb.append("\"");
			}
		} else {
			sb.append(node.getNodeName());
		}
		sb.append(">");
		return sb.toString();
	}
	
	
	/**
	 * @brief	return the headerString string.
	 */
	public String getHeaderString() {
		return headerString;
	}


	/**
	 * @brief	Set the headerString string.
	 */
	public void setHeaderString(String headerString) {
		this.headerString = headerString;
	}


	/**
	 * @brief	Build the qualified name of the given element.
	 */
	protected abstract void getQualifiedName(Type type, boolean root, String parentNs, StringBuilder buf);


	/**
	 * @brief	Construct the Cobol code for the given Type object.
	 */
	protected final void getCode(final Type type, int level, final String parentNs, 
			final StringBuilder buf, final Vector<Type> parents) {

		if (isGenerateComments() && "0".equals(type.minOccurs)) {
			getSpaces(level, buf);
			buf.append("*> optional");
			buf.append(eol);
		}

		putLevel(buf, level);

		String groupName = null;
		final QName name = type.name;
		final String localName = name.name;
		if (mustAddGroupNames()) {
			buf.append(" ");
			groupName = getCobolName(localName);
			buf.append(groupName);
		}

		buf.append(" identified by ");
		getQualifiedName(type, parents.isEmpty(), parentNs, buf);

		if ("unbounded".equals(type.maxOccurs)) {
			buf.append(" occurs dynamic capacity " + buildCapacityName(localName));
		}
		else {
			// A missing or non-numeric maxOccurs, such as "", counts as one occurrence and adds no
			// occurs clause.
			int how_many = 1;
			try {
				how_many = Integer.parseInt(type.maxOccurs);
			}
			catch (Exception ignore) {
			}
			if (how_many > 1) {
				buf.append(" occurs ");
				buf.append(how_many);
			}
		}

		Type t = type;
		if (t.refType!=null) {
			t = t.refType;
		} else if (t.restriction!=null) {
			t = t.restriction;
		}

		Type tt = t;
		if (tt.simpleType!=null && (
			"base64Binary".equals(tt.simpleType.name) || 
			"hexBinary".equals(tt.simpleType.name))) {
			buf.append(" ");
			buf.append(tt.simpleType.name);
		}

		// The count clause uses groupName, so it is emitted only when group names are generated.
		if (mustAddGroupNames() && isGenerateCount()) {
			buf.append(" count in ");
			buf.append(groupName+getCountSuffix());
		}
		buf.append(".");
		buf.append(eol);

		if (isGenerateEnum()) {
			if (t.enumeration!=null) {
				getCodeEnum(t.enumeration, localName, level+2, buf);
			}
		}
		
		getCodeAttrs(t, level+2, buf);

		boolean otherLevels = false;
		if (t.simpleType != null) {
			String data_name = buildDataName(localName);
			String pic = t.picture;
			if (pic == null) {
				pic = getPicture(t.simpleType.name, t.length);
			}
			getCodeSimpleType(level+2, data_name, pic, buf);
			otherLevels = true;
		} else {
			// Stops recursion on self-referencing or mutually recursive types: a type already on
			// the parents stack is emitted as a group without its components, and then gets the
			// default data item below.
			if (!parents.contains(t)) {
				Type ext = t.extension;
				String ns = name.ns;
				if (ext!=null) {
					otherLevels = getCodeExtension(ext, level+2, ns, buf, parents);
				}
				// Attributes alone do not count as other levels; only simple content or components
				// do.
				otherLevels |= !t.components.isEmpty();
				for (Type child: t.components.values()) {
					getCode(child, level+2, ns, buf, newStack(parents, t));
				}
			}
		}
		// Every group must end with at least one elementary item, so a type with no simple
		// content, components or extension components gets a default data item.
		if (!otherLevels) {
			getCodeSimpleType(level+2, buildDataName(localName), getPicture("",0), buf);
		}
	}

	
	/**
	 * @brief	Return a copy of the given stack with the given type added.
	 */
	private static Vector<Type> newStack(Vector<Type> stack, Type type) {
		Vector<Type> set = new Vector<Type>(stack);
		set.addElement(type);
		return set;
	}


	/**
	 * @brief	Generate the Cobol code for the attributes of the given type.
	 */
	protected void getCodeAttrs(Type type, int level, StringBuilder buf) {
		for (String attrName: type.attrNames.keySet()) {
			putLevel(buf, level);
			String data_name = buildAttrName(attrName);
			buf.append(" "+data_name);
			buf.append(" identified by '");
			buf.append(attrName);
			buf.append("'");
			buf.append(" is attribute pic ");
			buf.append(getPicture(type.attrNames.get(attrName).name, 0));
			if (isGenerateCount()) {
				buf.append(" count in ");
				buf.append(data_name+getCountSuffix());
			}
			buf.append(".");
			buf.append(eol);
		}
	}
	
	
	/**
	 * @brief	Generate the level 88 items for the given enumeration values.
	 */
	protected void getCodeEnum(Set<String> enums, String data_name, int level, StringBuilder buf) {
		int cnt = 0;
		for (String enumeration: enums) {
			// Uses the same indent as putLevel for this level so the 88 items line up under the
			// item they qualify; level 7 gives (7-1)/2*3 = 9 spaces.
			getSpaces((level - 1) / 2 * 3, buf);
			buf.append("88 " + buildEnumName(data_name, cnt));
			buf.append(" value '");
			buf.append(enumeration);
			buf.append("'");
			buf.append(".");
			buf.append(eol);
			++cnt;
		}
	}


	/**
	 * @brief	Return true if the extension has something else than attributes.
	 */
	private boolean getCodeExtension(Type type, int level, String parentNs, StringBuilder buf, Vector<Type> parents) {
		boolean otherLevels = false;
		
		// Base types are emitted first, so inherited attributes and components come before those
		// of the derived type.
		if (type.extension!=null) {
			otherLevels = getCodeExtension(type.extension, level, parentNs, buf, parents);
		}
		if (type.refType!=null) {
			type = type.refType;
		}
		getCodeAttrs(type, level, buf);
		otherLevels |= !type.components.isEmpty();
		for (Type child: type.components.values()) {
			getCode(child, level, parentNs, buf, newStack(parents, type));
		}
		
		return otherLevels;
	}


	/**
	 * @brief	Return a string with the default Cobol simple type picture representing the given xml schema type
	 * 			with the given length.
	 */
	private String getPicture(final String name, final int how_many) {
		// Types not in the built-in table are treated as strings. A positive length from maxLength
		// or maxInclusive overrides the default width; for example I32 with length 4 gives s9(4).
		String picType = XMLStreamConstants.xsdSimpleTypes.get(name);
		if (picType == null) {
			picType = "S";
		}

		switch (picType)
		{
			case "I8" : return "x(1)";
			case "I16" : return "s9(5)";
			case "I32" : return "s9("+(how_many>0? how_many: 10)+")";
			case "I64" : return "s9("+(how_many>0? how_many: 18)+")";
			case "D" : return "s9("+(how_many>0? how_many: 16)+")v99";
			case "F" : return "s9("+(how_many>0? how_many: 8)+")v99";
			case "date" : return "99/99/9999";
		}
		
		// A negative fixed length produces variable-length strings; zero means the default width
		// of 80.
		int fixedLength = getFixedLength();
		if (fixedLength < 0) {
			return "x any length";
		}
		if (fixedLength == 0) {
			fixedLength = 80;
		}
		return "x("+(how_many>0? how_many: fixedLength)+")";
	}


	/**
	 * @brief	Generate the Cobol Code of a simple type data item.
	 */
	private void getCodeSimpleType(int level, String data_name, String pic, StringBuilder buf) {
		putLevel(buf, level);
		buf.append(" ");
		buf.append(data_name);
		if (isGenerateCount()) {
			buf.append(" count in ");
			buf.append(data_name+getCountSuffix());
		}
		buf.append(" pic ");
		buf.append(pic);
		buf.append(".");
		buf.append(eol);
	}


	/**
	 * @brief	Add to the namespaces prefixes of this instance all the namespaces associated with prefixes
	 * 			that can be found in the given xml element.
	 */
	protected void addNamespaces(Element element) {
		NamedNodeMap attrs = element.getAttributes();
		for (int i=0; i<attrs.getLength(); ++i) {
			if (attrs.item(i) instanceof Attr) {
				Attr attr = (Attr)attrs.item(i);
				if (attr.getName().startsWith("xmlns:")) {
					// Later declarations replace earlier ones with the same prefix.
					namespaces.put(attr.getName().substring(6), attr.getValue());
				}
			}
		}
	}


	/**
	 * @brief	Return true if element are fully qualified.
	 */
	protected abstract boolean isElementFormQualified();


	/**
	 * @brief	Put the given string representing the xml hierarchical level into the given buffer.
	 */
	static void putLevel(StringBuilder buf, int level) {
		// Indent is three spaces per COBOL level step of two: level 1 gets 0 spaces, 3 gets 3, 5
		// gets 6. Levels below 10 are zero-padded, so level 5 prints as "   05".
		getSpaces((level - 1) / 2 * 3, buf);
		if (level < 10) {
			buf.append('0');
		}
		buf.append(level);
	}
	

	/**
	 * @brief Add ti the given buffer a the given number of spaces
	 */
	static StringBuilder getSpaces(int how_many, StringBuilder buf) {
		for (int i=0; i<how_many; ++i) {
			buf.append(' ');
		}
		return buf;
	}

	
	protected void warning(String s) {
		System.err.println("Warning: "+s);
	}

}
