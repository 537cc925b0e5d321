/*
 * Builds COBOL copy file text from an XML instance document. Every schema named by the document's
 * xsi location attributes is loaded first, following imports, into the inherited allTypes map; the
 * instance is then walked to infer types for elements the schemas did not define. Code for the
 * root element's type comes from the inherited getCode, framed by source-format directives.
 * Relative schema paths resolve against the main document's location.
 */
package com.veltera.utility;

import com.veltera.rts.RtsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * XML to WRK convertion tool.
 */
public class Xml2Wrk extends AbstractXml2Wrk {
	private String prefix;
	private boolean disambiguate;
	
	/**
	 * A null or "0" prefix means none; "1" makes openXml replace it with one derived from the
	 * document's file name; other values are used as given.
	 */
	public Xml2Wrk(String xmlSchemaDocument, String prefixes, boolean disambiguate) {
		super(xmlSchemaDocument);
		this.prefix = prefixes;
		if (prefix == null || "0".equals(prefix)) {
			prefix = "";
		}
		this.disambiguate = disambiguate;
	}
	
	protected String getPrefix() {
		return prefix;
	}
	
	protected boolean isDisambiguate() {
		return disambiguate;
	}
	
	protected boolean mustAddGroupNames() {
		return true;
	}
	
	/**
	 * These builders append a fixed suffix before getCobolName converts the whole name.
	 */
	protected String buildDataName(String name) {
		return getCobolName(name+"-data");
	}
	
	protected String buildCapacityName(String name) {
		return getCobolName(name+"-count");
	}
	
	protected String buildAttrName(String name) {
		return getCobolName(name+"-attr");
	}
	
	public String generateCopyFile() throws IOException, SAXException, ParserConfigurationException {
		Element root = openXml(uri, prefix);
		return generateCopyFile(root);
	}
	
	public String generateCopyFile(Element root) throws IOException, SAXException, ParserConfigurationException {
		String location = root.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "schemaLocation");
		// schemaLocation holds namespace/location pairs, so only odd indices are locations; when
		// it is absent the split yields one empty token and nothing is scanned.
		String[] pairs = location.trim().split("\\s+");
		for (int i = 1; i < pairs.length; i += 2) {
			scanXsd(pairs[i]);
		}
		if (location.length() == 0 && (location = root.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, 
											"noNamespaceSchemaLocation")).length() > 0) {
			scanXsd(location);
		}
		// Schemas are scanned first so scanXml reuses their types and infers only the rest.
		scanXml(root, new ArrayList<Type>(), null);
		StringBuilder sb = new StringBuilder();
		getSpaces(12, sb);
		sb.append(">>SOURCE FORMAT FREE").append(eol);
		if (headerString != null) {
			sb.append(RtsUtil.getCopyHeader("XML", uri, headerString));
		}
		QName name = new QName(root.getNamespaceURI(), root.getLocalName());
		Type type = (Type)allTypes.get(name);
		if (type != null) {
			Vector<String> groupsGenerated = new Vector<String>();
			getCode(type, 1, false, sb, groupsGenerated);
		}
		sb.append(eol);
		getSpaces(12, sb);
		sb.append(">>SOURCE FORMAT PREVIOUS").append(eol);
		return sb.toString();
	}
	
	/**
	 * A schema that cannot be opened or parsed is only reported on stderr, and generation goes on
	 * with the types already found.
	 */
	private void scanXsd(String location) {
		String uri = getAbsolutePath(location);
		try {
			scanXsd0(uri);
		} catch (Exception e) {
			System.err.println("warning: failed to open '" + uri + "' (" + e + ")");
		}
	}
	
	private void scanXsd0(String uri) throws IOException, SAXException, ParserConfigurationException {
		Element root = openXml(uri, null);
		if (!"schema".equals(root.getLocalName())) {
			throw new SAXException("Invalid schema");
		}
		addNamespaces(root);
		ElementIterator it = new ElementIterator(root);
		Element element = it.next();
		while (element != null) {
			if ("import".equals(element.getLocalName())) {
				String location = element.getAttribute("schemaLocation");
				// Imports go through scanXsd again, so their relative locations resolve against
				// the main document, not the importing schema.
				if (location.length() > 0 || (location = element.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, 
							"noNamespaceSchemaLocation")).length() > 0) {
					scanXsd(location);
				}
			} else if ("element".equals(element.getLocalName())) {
				scanElement(element, false);
			} else if ("complexType".equals(element.getLocalName())) {
				scanComplexType(element, null);
			} else if ("simpleType".equals(element.getLocalName())) {
				scanSimpleType(element, null);
			}
			element = it.next();
		}
	}

	/**
	 * A relative location is joined to this.uri's parent directory only when this.uri is an
	 * existing file, e.g. /data/in.xml and a.xsd give /data/a.xsd; otherwise it is returned
	 * unchanged.
	 */
	private String getAbsolutePath(String uri) {
		String filename = uri;
		if (!new File(filename).isAbsolute()) {
			File file = new File(this.uri);
			if (file.isFile()) {
				if (file.getParent() != null) {
					uri = file.getParent() + File.separator + filename;
				}
			}
		}
		return uri;
	}

	/**
	 * parentsType is the ancestor chain with the direct parent last, and prevSiblingLocalName is
	 * the previous sibling element's local name or null.
	 */
	private void scanXml(Element root, List<Type> parentsType, String prevSiblingLocalName) {
		QName name = new QName(root.getNamespaceURI(), root.getLocalName());
		Type childType = (Type)allTypes.get(name);
		Type parentType = parentsType.isEmpty() ? null : (Type)parentsType.get(parentsType.size() - 1);
		boolean createdType = false;
		if (childType == null) {
			createdType = true;
			childType = new Type(name, true);
			childType.fromXml = true;
			// Only top-level inferred types are registered globally; nested ones live in their
			// parent's components.
			if (parentType == null) {
				allTypes.put(name, childType);
			}
		}
		if (parentType != null) {
			Type c = (Type)parentType.components.get(name);
			if (c == null) {
				// When an ancestor shares the name, a copy without components is stored instead of
				// the ancestor's own object.
				for (int i = parentsType.size() - 1; i >= 0; --i) {
					if (((Type)parentsType.get(i)).name.equals(childType.name)) {
						childType = new Type(childType);
						break;
					}
				}
			} else {
				childType = c;
			}
			parentType.components.put(name, childType);
		}
		// Only a direct repeat counts: in <a/><a/> the second a makes a unbounded, but
		// <a/><b/><a/> does not; schema types keep their declared bounds.
		if (childType.fromXml && root.getLocalName().equals(prevSiblingLocalName)) {
			childType.maxOccurs = "unbounded";
		}
		NamedNodeMap attributes = root.getAttributes();
		for (int i = 0, nn = attributes.getLength(); i < nn; ++i) {
			Node attribute = attributes.item(i);
			if (attribute instanceof Attr) {
				Attr a = (Attr)attribute;
				// Prefix declarations feed the shared namespaces map rather than attrNames.
				if (a.getName().startsWith("xmlns:")) {
					namespaces.put(a.getName().substring("xmlns:".length()), a.getValue());
				} else if (!(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(a.getNamespaceURI()) &&
				   	   ("noNamespaceSchemaLocation".equals(a.getLocalName()) ||
				   	    "schemaLocation".equals(a.getLocalName())))) {
					childType.attrNames.put(a.getLocalName(), new QName(a.getNamespaceURI(), a.getLocalName()));
				}
			}
		}
		ElementIterator it = new ElementIterator(root);
		String tagName = null;
		int count = 0;
		List<Type> list = new ArrayList<Type>(parentsType);
		list.add(childType);
		Element child = it.next();
		while (child != null) {
			scanXml(child, list, tagName);
			tagName = child.getLocalName();
			child = it.next();
			++count;
		}
		// An inferred element without child elements is typed xs:string.
		if (count == 0 && createdType) {
			childType.simpleType = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string");
		}
	}
	
	/**
	 * For example "orders.v2.xml" gives "orders_v2": the last extension is dropped, then dots and
	 * spaces become underscores.
	 */
	private String getDefaultPrefix(String name) {
		int p = name.lastIndexOf('.');
		if (p >= 0) {
			name = name.substring(0, p);
		}
		return name.replace('.', '_').replace(' ', '_');
	}
	
	private Element openXml(String uri, String prefixMode) 
			throws IOException, SAXException, ParserConfigurationException {
		DocumentBuilderFactory dbf = RtsUtil.newDocumentBuilderFactory();
		dbf.setNamespaceAware(true);
		DocumentBuilder db = dbf.newDocumentBuilder();
		InputStream is = null;
		try {
			// The location is tried as a URL first and read as a local file path when it is not
			// one.
			URL url = new URL(uri);
			is = url.openStream();
			if ("1".equals(prefixMode)) {
				File file = new File(url.getPath());
				prefix = getDefaultPrefix(file.getName());
			}
		} catch (MalformedURLException e) {
			is = new FileInputStream(uri);
			if ("1".equals(prefixMode)) {
				File file = new File(uri);
				prefix = getDefaultPrefix(file.getName());
			}
		}
		Document doc = db.parse(is);
		is.close();
		doc.getDocumentElement().normalize();
		return doc.getDocumentElement();
	}

	protected String getTargetNamespace() {
		return null;
	}
	
	protected boolean isElementFormQualified() {
		return true;
	}
	
	/**
	 * For example 'order' namespace 'urn:x'; a name without namespace gets namespace '' only when
	 * addEmptyNamespace is set.
	 */
	protected void getQualifiedName(Type type, boolean qualified, boolean addEmptyNamespace, StringBuilder sb) {
		sb.append("'");
		sb.append(type.name.name);
		sb.append("'");
		if (type.name.ns != null) {
			sb.append(" namespace '");
			sb.append(type.name.ns);
			sb.append("'");
		} else if (addEmptyNamespace) {
			sb.append(" namespace ''");
		}
	}
}
