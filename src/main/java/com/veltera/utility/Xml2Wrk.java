/*
 * Builds a record description either from an XML Schema, when constructed in schema mode, or from
 * an XML instance document whose schemaLocation or noNamespaceSchemaLocation schemas are read
 * first for their types. Schema reading follows import and include references recursively,
 * swapping the shared xsd field during each nested read and restoring it afterwards. Instance
 * reading walks the element tree and merges each element into the Type found or created for its
 * qualified name. Output starts at one root Type and, in schema mode, adds the top-level elements
 * collected in xsdAlternates.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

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
 * Helper class to extract the data structure definition from a XML (or XSD) file
 */
public class Xml2Wrk extends AbstractXml2Wrk {

	private String prefix;
	private final boolean disambiguate;
	private final boolean generateEnum;
	private final boolean generateCount;
	private final int fixedLength;
	private final String dataSuffix;
	private final String attributeSuffix;
	private final String enumSuffix;
	private final String countSuffix;
	private final String capacitySuffix;
	private final boolean ignoreUnbound;
	private final boolean generateComments;
	
	protected String getPrefix() {
		return prefix;
	}

	protected boolean isDisambiguate() {
		return disambiguate;
	}

	protected boolean isIgnoreUnbound() {
		return ignoreUnbound;
	}

	public Xml2Wrk(String uri, boolean xsd, boolean disambiguate, boolean generateEnum, boolean generateCount,
			int fixedLength, String prefix, String dataSuffix, String attributeSuffix, String enumSuffix,
			String countSuffix, String capacitySuffix, boolean ignoreUnbound, boolean generateComments) {
		super(uri);
		// A non-null xsd is what marks schema mode for the rest of the class.
		this.xsd = (xsd ? new XSDInfo() : null);
		this.prefix = prefix;
		// null or "0" means no prefix; "1" is replaced in openXml by a name taken from the opened
		// file.
		if (this.prefix == null || "0".equals(this.prefix)) {
			this.prefix = "";
		}
		this.disambiguate = disambiguate;
		this.generateEnum = generateEnum;
		this.generateCount = generateCount;
		this.fixedLength = fixedLength;
		// Each null suffix falls back to the inherited default.
		this.dataSuffix = (dataSuffix != null ? dataSuffix : super.getDataSuffix());
		this.attributeSuffix = (attributeSuffix != null ? attributeSuffix : super.getAttributeSuffix());
		this.enumSuffix = (enumSuffix != null ? enumSuffix : super.getEnumSuffix());
		this.countSuffix = (countSuffix != null ? countSuffix : super.getCountSuffix());
		this.capacitySuffix = (capacitySuffix != null ? capacitySuffix : super.getCapacitySuffix());
		this.ignoreUnbound = ignoreUnbound;
		this.generateComments = generateComments;
	}
	
	public String generateCopyFile() throws IOException, SAXException, ParserConfigurationException 
	{
		// Schema mode fails only when no types were found at all; a missing root still yields the
		// format lines and header.
		if (xsd != null) {
			scanXsd(uri);
			if (allTypes.size() > 0) {
				return generateCopyFile(null, null);
			} else {
				throw new IOException("Error reading '"+uri+"'");
			}
		}
		
		// The prefix is passed so openXml can derive it from the file name when it is "1".
		return generateCopyFile(openXml(uri, prefix));
	}
	
	public String generateCopyFile(Element root) throws IOException, SAXException, ParserConfigurationException 
	{
		String schemaLocation = root.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "schemaLocation");
		// schemaLocation holds namespace and location pairs
		String[] pairs = schemaLocation.trim().split("\\s+");
		for (int i = 1; i < pairs.length; i += 2) {
			scanXsd(pairs[i]);
		}
		// The assignment inside the condition runs only when schemaLocation was empty.
		if (schemaLocation.length() == 0
		&& (schemaLocation = root.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "noNamespaceSchemaLocation")).length() > 0) {
			scanXsd(schemaLocation);			
		}		
		// Schema types are read first, so a top-level element present in both reuses the schema's
		// Type.
		scanXml(root, new ArrayList<Type>(), null);
		return generateCopyFile(root.getNamespaceURI(), root.getLocalName());
	}

	/**
	 * In schema mode the arguments are ignored and the stored schema root is used.
	 */
	private String generateCopyFile(String rootns, String rootname) {
		StringBuilder code = new StringBuilder();
		getSpaces(12, code).append(">>SOURCE FORMAT FREE").append(eol);
		if (headerString != null) {
			code.append(RtsUtil.getCopyHeader(xsd != null ? "XSD" : "XML", uri, headerString));
		}
		Type t = null;
		if (xsd != null) {
			if (xsd.root[0] != null) {
				t = xsd.root[0];
			} 
		} else {
			QName qname = new QName(rootns, rootname);
			t = allTypes.get(qname);
		}
		if (t != null) {
			getCode(t,  1,  null, code, new Vector<Type>());
			if (xsd != null) {
				if (xsd.root[0] != null) {
					// The main root is removed from the alternates so it is not printed twice.
					xsdAlternates.remove(xsd.root[0].name);
				}
				for (Type t2 : xsdAlternates.values()) {
					// Clearing the names gives each alternate its own disambiguation scope.
					allCobolNames.clear();
					getCode(t2,  1, null, code, new Vector<Type>());
				}
			}
		}
		code.append(eol);
		getSpaces(12, code).append(">>SOURCE FORMAT PREVIOUS");
		code.append(eol);
		return code.toString();
	}

	/**
	 * Relative locations resolve against the main input file's directory, not the referring
	 * schema; any failure is printed as a warning and swallowed, so generation goes on with fewer
	 * types.
	 */
	private void scanXsd(String uri2) {
		uri2 = getAbsolutePath(uri2);
		XSDInfo saved = xsd;
		if (saved == null) {
			// a schema named by an XML instance: read for its types only
			xsd = new XSDInfo();
		}
		try {
			scanXsd0(uri2);
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println("warning: failed to open '"+uri2+"' ("+ex+")");
		} finally {
			// Reset even on failure, so instance mode is never left switched into schema mode.
			if (saved == null) {
				xsd = null;
			}
		}
	}
	
	/**
	 * Reads one schema into xsd and the inherited maps, handling each element the iterator yields
	 * in document order; its first top-level element becomes the root only if no root is set yet.
	 */
	private void scanXsd0(String uri2) throws IOException, SAXException, ParserConfigurationException {
		Element root = openXml(uri2, null);
		if (!"schema".equals(root.getLocalName())) {
			throw new SAXException("Invalid schema");
		}
		Type firstRoot = null;
		xsd.targetNamespace = root.getAttribute("targetNamespace");
		xsd.elementFormQualified = "qualified".equals(root.getAttribute("elementFormDefault"));
		xsd.attributeFormQualified = "qualified".equals(root.getAttribute("attributeFormDefault"));
		// getAttribute returns an empty string when the attribute is absent; null is the form
		// QName uses for no namespace.
		if ("".equals(xsd.targetNamespace)) {
			xsd.targetNamespace = null;
		}
		addNamespaces(root);		
		
		ElementIterator ei = new ElementIterator(root);
		for (Element e = ei.next(); e != null; e = ei.next()) {
			String schemaLocation;
			// The copy is marked importing and shares the root holder, so the root slot is
			// restored afterwards and an imported schema's first element cannot become this
			// schema's root.
			if ("import".equals(e.getLocalName())) {
				if ((schemaLocation = e.getAttribute("schemaLocation")).length() > 0
				|| (schemaLocation = e.getAttribute("noNamespaceSchemaLocation")).length() > 0) {
					XSDInfo saved = xsd;
					Type savedRoot = saved.root[0];
					xsd = xsd.copy(true);						
					try {
						scanXsd(schemaLocation);
					} finally {
						xsd = saved;
						saved.root[0] = savedRoot;
					}
				}
			} else if ("include".equals(e.getLocalName())) {
				// An include is scanned with the current xsd itself, so its first element can
				// still set the root when none is set.
				if ((schemaLocation = e.getAttribute("schemaLocation")).length() > 0
				|| (schemaLocation = e.getAttribute("noNamespaceSchemaLocation")).length() > 0) {
					scanXsd(schemaLocation);
				}
			} else if ("element".equals(e.getLocalName())) {
				Type t = scanElement(e, false);
				if (xsd != null) {
					if (firstRoot == null) {
						firstRoot = t;
					}
					if (t != null) {
						// A top-level element whose referenced type is neither simple nor carries
						// a simpleType becomes an alternate output root.
						if (t.refType != null && !isSimpleType(t.refType.name) && t.refType.simpleType == null) {
							xsdAlternates.put(t.name, t);
						}
						// The first Type stored under a name is kept; later elements with the same
						// name do not replace it.
						if (!allTypes.containsKey(t.name)) {
							allTypes.put(t.name, t);
						}
					}
				}
			} else if ("complexType".equals(e.getLocalName())) {
				scanComplexType(e, null, false);
			} else if ("simpleType".equals(e.getLocalName())) {
				scanSimpleType(e, null, false);
			}
		}
		if (xsd != null && xsd.root[0] == null && firstRoot != null) {
			xsd.root[0] = firstRoot;
		}
	}
	
	/**
	 * Example: with main input '/data/in/doc.xml', 'types.xsd' becomes '/data/in/types.xsd'; when
	 * uri is not an existing file, such as a URL, the relative path is returned unchanged.
	 */
	private String getAbsolutePath(String uri2) {
		if (!new File(uri2).isAbsolute()) {
			File f = new File(uri);
			if (f.isFile() && f.getParent() != null) {
				uri2 = f.getParent() + File.separator + uri2;
			} 
		}
		return uri2;
	}

	/**
	 * Merges element e into the Type tree: the document element reuses or registers the Type for
	 * its name in allTypes, a nested element is attached under its parent, reusing any child
	 * already there, and lastName is the previous sibling's local name.
	 */
	private void scanXml(Element e, List<Type> parents, String lastName) {
		QName n = new QName(e.getNamespaceURI(), e.getLocalName());
		
		Type top = allTypes.get(n);
		Type xsdType = (parents.isEmpty() ? null : parents.get(parents.size() - 1));
		// New Types are flagged fromXml; only the document element's Type is registered in
		// allTypes.
		if (top == null) {
			top = new Type(n, true);
			top.fromXml = true;
			if (xsdType == null) {
				allTypes.put(n, top);
			}
		}
		if (xsdType != null) {
			Type tType = xsdType.components.get(n);
			if (tType == null) {
				// a recursive element gets its own copy of the type
				for (int i = parents.size() - 1; i >= 0; i--) {
					if (parents.get(i).name.equals(top.name)) {
						// The copy has no components of its own, so children found here are
						// gathered apart from the same-named ancestor.
						top = new Type(top);
						break;
					}
				}
			} else {
				top = tType;
			}
			xsdType.components.put(n, top);
		}
		String ename = e.getLocalName();
		// Only instance-made Types learn repetition from the document, when two adjacent siblings
		// share a local name; schema Types keep their declared bounds.
		if (top.fromXml && ename.equals(lastName)) {
			top.maxOccurs = "unbounded";
		}
		NamedNodeMap map = e.getAttributes();
		for (int i = 0, l = map.getLength(); i < l; i++) {
			Node n1 = map.item(i);
			if (n1 instanceof Attr) {
				Attr a = (Attr)n1;
				// Namespace declarations are recorded by prefix instead of being treated as data
				// attributes.
				if (a.getName().startsWith("xmlns:")) {
					namespaces.put(a.getName().substring(6), a.getValue());
				} else if (!"xmlns".equals(a.getName()) && !("http://www.w3.org/2001/XMLSchema-instance".equals(a.getNamespaceURI())
				     && ("noNamespaceSchemaLocation".equals(a.getLocalName())
				     || "schemaLocation".equals(a.getLocalName())))) {
					n = new QName(a.getNamespaceURI(), a.getLocalName());
					// an attribute its schema declares keeps the schema's type
					top.attrNames.putIfAbsent(a.getLocalName(), n);
				}
			}
		}
		ElementIterator ei = new ElementIterator(e);
		int count = 0;
		String last = null;
		// Each level gets its own parent list, so siblings never see each other's Types as
		// ancestors.
		List<Type> parents2 = new ArrayList<Type>(parents);
		parents2.add(top);
		for (Element eChild = ei.next(); eChild != null; eChild = ei.next()) {
			count++;
			scanXml(eChild, parents2, last);
			last = eChild.getLocalName();
		}
		// An instance-made element without child elements becomes a string leaf; its text content
		// plays no part here.
		if (count == 0 && top.fromXml) {
			top.simpleType = new QName("http://www.w3.org/2001/XMLSchema", "string");
		}
	}
	
	/**
	 * Example: 'orders.v2.xml' gives 'orders_v2'.
	 */
	private String getDefaultPrefix(String path) {
    	int i = path.lastIndexOf('.');
    	if (i >= 0) {
    		path = path.substring(0, i);
    	}
    	return path.replace('.', '_').replace(' ', '_');
    }

	/**
	 * Namespace awareness is needed for the getLocalName and getNamespaceURI calls above; the uri
	 * is tried as a URL first, then as a file path, and "1" as prefix sets the instance prefix
	 * field from the file name.
	 */
	private Element openXml(String uri2, String prefix) throws IOException, SAXException, ParserConfigurationException {
		DocumentBuilderFactory dbf = RtsUtil.newDocumentBuilderFactory();
		dbf.setNamespaceAware(true);
		DocumentBuilder builder = dbf.newDocumentBuilder();
		InputStream is;
		try {
			URL url = new URL(uri2);
			is = url.openStream();
			if ("1".equals(prefix)) {
				this.prefix = getDefaultPrefix(new File(url.getPath()).getName());
			}
		} catch (MalformedURLException ex) {
			is = new FileInputStream(uri2);	
			if ("1".equals(prefix)) {
				this.prefix = getDefaultPrefix(new File(uri2).getName());
			}
		}
		Document doc = RtsUtil.parse(builder, is);
		is.close();

		// normalize merges adjacent text nodes before the element is handed out.
		doc.getDocumentElement().normalize();

		return doc.getDocumentElement();
	}

	/**
	 * Appends the quoted local name and adds a namespace clause only when the Type's namespace
	 * differs from ns, e.g. name 'x' in 'urn:a' under 'urn:b' gives 'x' namespace 'urn:a'; a Type
	 * with no namespace under a non-null ns gets namespace ''.
	 */
	protected void getQualifiedName(Type t, 
			boolean elemFormQual,
			String ns, StringBuilder code) {
		code.append("'").append(t.name.name).append("'");
		boolean out;
		String ns2 = t.name.ns;
		if (ns2 != null) {
			out = ns2.equals(ns);
		} else {
			out = ns == null;
		}
		if (out) {
		} else if (ns2 != null) {
			code.append(" namespace '").append(ns2).append("'");
		} else if (ns != null) {
			code.append(" namespace ''");
		}
	}

	/**
	 * Reports qualified element form regardless of what the schema declares.
	 */
	protected boolean isElementFormQualified() {
		return true;
	}
	
	protected boolean isGenerateEnum() {
		return generateEnum;
	}
	
	protected boolean isGenerateCount() {
		return generateCount;
	}

	@Override
	protected boolean isGenerateComments() {
		return generateComments;
	}

	@Override
	protected int getFixedLength() {
		return fixedLength;
	}
	
	@Override
	protected boolean mustAddGroupNames() {
		return true;
	}
	
	protected String getDataSuffix() {
		return dataSuffix;
	}

	protected String getAttributeSuffix() {
		return attributeSuffix;
	}
	
	@Override
	protected String getEnumSuffix() {
		return enumSuffix;
	}
	
	@Override
	protected String getCapacitySuffix() {
		return capacitySuffix;
	}
	
	@Override
	protected String getCountSuffix() {
		return countSuffix;
	}

	/**
	 * Top-level schema elements printed after the main root; a later element with the same name
	 * replaces the earlier value but keeps its position.
	 */
	private Map<QName, Type> xsdAlternates = new LinkedHashMap<QName, Type>();
}
