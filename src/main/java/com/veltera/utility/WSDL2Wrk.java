package com.veltera.utility;

import com.veltera.rts.RtsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Helper class to extract, from a WSDL file, the data structure of the SOAP messages that each
 * operation sends and receives: one copy text per message, keyed "operation-req" (input) and
 * "operation-resp" (output). Each describes the SOAP envelope with the message parts in its
 * body: an element part as its schema declares it (document style), typed parts inside an
 * element named by the operation (rpc style). Version 0 writes the SOAP 1.1 envelope, 1 the
 * SOAP 1.2 one.
 */
public class WSDL2Wrk extends AbstractXml2Wrk {

	static final String SOAP11_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String SOAP12_ENV = "http://www.w3.org/2003/05/soap-envelope";

	private final int version;
	private String wsdlNamespace;
	/**
	 * Global element declarations from every schema read, keyed by qualified name in reading
	 * order.
	 */
	private final Map<QName, Type> elements = new LinkedHashMap<QName, Type>();
	/**
	 * Parts of each message, keyed by the message's name attribute alone; a later message of the
	 * same name replaces an earlier one.
	 */
	private final Map<String, List<Type>> messages = new LinkedHashMap<String, List<Type>>();
	/**
	 * Locations already read, so a schema imported or included more than once, or in a cycle, is
	 * read only once.
	 */
	private final Set<String> scanned = new HashSet<String>();
	/**
	 * Location that relative schemaLocation values resolve against; scanSchema switches it to the
	 * imported file while reading it.
	 */
	private String base;

	public WSDL2Wrk(String uri, int version) {
		super(uri);
		this.version = version;
		this.base = uri;
	}

	/**
	 * Reads the WSDL and gives the copy text of each message of each operation.
	 */
	public Map<String, StringBuilder> generateCopyfiles()
			throws IOException, SAXException, ParserConfigurationException {
		// Three passes in this order: schemas first, since messages look up their elements and
		// types; messages next, since operations look up their parts.
		Element root = openXml(uri);
		// Accepts the WSDL 1.1 root "definitions" and the WSDL 2.0 root "description".
		if (!"definitions".equals(root.getLocalName()) && !"description".equals(root.getLocalName())) {
			throw new SAXException("Invalid WSDL: '" + nodeToString(root) + "'");
		}
		addNamespaces(root);
		wsdlNamespace = root.getAttribute("targetNamespace");
		xsd = new XSDInfo();

		ElementIterator it = new ElementIterator(root);
		for (Element e = it.next(); e != null; e = it.next()) {
			if ("types".equals(e.getLocalName())) {
				ElementIterator schemas = new ElementIterator(e);
				for (Element s = schemas.next(); s != null; s = schemas.next()) {
					if ("schema".equals(s.getLocalName())) {
						scanSchema(s);
					}
				}
			}
		}
		it = new ElementIterator(root);
		for (Element e = it.next(); e != null; e = it.next()) {
			if ("message".equals(e.getLocalName())) {
				scanMessage(e);
			}
		}

		Map<String, StringBuilder> copies = new LinkedHashMap<String, StringBuilder>();
		it = new ElementIterator(root);
		for (Element e = it.next(); e != null; e = it.next()) {
			if ("portType".equals(e.getLocalName()) || "interface".equals(e.getLocalName())) {
				ElementIterator ops = new ElementIterator(e);
				for (Element op = ops.next(); op != null; op = ops.next()) {
					if ("operation".equals(op.getLocalName())) {
						generateOperation(op, copies);
					}
				}
			}
		}
		// A WSDL with no operation that has an input or output gives no copy text and is an error.
		if (copies.isEmpty()) {
			throw new IOException("No operation found in '" + uri + "'");
		}
		return copies;
	}

	private void generateOperation(Element op, Map<String, StringBuilder> copies) throws SAXException {
		String opName = op.getAttribute("name");
		ElementIterator it = new ElementIterator(op);
		for (Element io = it.next(); io != null; io = it.next()) {
			String kind = io.getLocalName();
			if (!"input".equals(kind) && !"output".equals(kind)) {
				continue;
			}
			// Typed output parts are wrapped in the operation name plus "Response", e.g.
			// "getQuote" gives "getQuoteResponse".
			List<Type> parts = getParts(io, "input".equals(kind) ? opName : opName + "Response");
			// Two operations of the same name, even in different port types, use the same key and
			// the later one wins.
			String key = opName + ("input".equals(kind) ? "-req" : "-resp");
			copies.put(key, getEnvelope(parts));
		}
	}

	/**
	 * The parts of the message an input or output names, or the one element it names itself.
	 */
	private List<Type> getParts(Element io, String wrapperName) throws SAXException {
		QName msg = getAttribute(io, "message", true);
		if (msg != null) {
			// Only the local part of the message reference is used, matching how messages are
			// keyed.
			List<Type> parts = messages.get(msg.name);
			if (parts == null) {
				throw new SAXException("message not found: '" + nodeToString(io) + "'");
			}
			// typed parts (rpc style) go inside an element named by the operation
			List<Type> elementParts = new ArrayList<Type>();
			Type wrapper = null;
			for (Type t : parts) {
				if (t.fromXml) {
					if (wrapper == null) {
						wrapper = new Type(new QName(wsdlNamespace, wrapperName), true);
					}
					wrapper.components.put(t.name, t);
				} else {
					elementParts.add(t);
				}
			}
			// Element parts keep their order and come before the single wrapper, which holds every
			// typed part however they were interleaved.
			if (wrapper != null) {
				elementParts.add(wrapper);
			}
			return elementParts;
		}
		List<Type> parts = new ArrayList<Type>();
		QName element = getAttribute(io, "element", true);
		if (element != null) {
			parts.add(getElement(element, io));
		}
		return parts;
	}

	private void scanMessage(Element message) throws SAXException {
		List<Type> parts = new ArrayList<Type>();
		ElementIterator it = new ElementIterator(message);
		for (Element part = it.next(); part != null; part = it.next()) {
			if (!"part".equals(part.getLocalName())) {
				continue;
			}
			QName element = getAttribute(part, "element", true);
			if (element != null) {
				parts.add(getElement(element, part));
				continue;
			}
			QName typeName = getAttribute(part, "type", true);
			if (typeName == null) {
				throw new SAXException("part without element or type: '" + nodeToString(part) + "'");
			}
			// A typed part's name has no namespace.
			Type t = new Type(new QName(null, part.getAttribute("name")), false);
			// marks a typed (rpc style) part
			t.fromXml = true;
			if (isSimpleType(typeName)) {
				t.simpleType = typeName;
			} else {
				// The type must have been declared in a schema read by the types pass.
				Type ref = allTypes.get(typeName);
				if (ref == null) {
					throw new SAXException("type not found: '" + nodeToString(part) + "'");
				}
				t.refType = ref;
			}
			parts.add(t);
		}
		messages.put(message.getAttribute("name"), parts);
	}

	private Type getElement(QName name, Element where) throws SAXException {
		Type t = elements.get(name);
		if (t == null) {
			throw new SAXException("element not found: '" + nodeToString(where) + "'");
		}
		return t;
	}

	/**
	 * Reads the declarations of a schema (and of the schemas it includes or imports).
	 */
	private void scanSchema(Element schema) throws SAXException, IOException, ParserConfigurationException {
		// Each schema gets its own target namespace and form defaults; the outer ones are restored
		// even when reading fails.
		XSDInfo saved = xsd;
		xsd = new XSDInfo();
		try {
			xsd.targetNamespace = schema.getAttribute("targetNamespace");
			if ("".equals(xsd.targetNamespace)) {
				xsd.targetNamespace = null;
			}
			xsd.elementFormQualified = "qualified".equals(schema.getAttribute("elementFormDefault"));
			xsd.attributeFormQualified = "qualified".equals(schema.getAttribute("attributeFormDefault"));
			addNamespaces(schema);
			ElementIterator it = new ElementIterator(schema);
			for (Element e = it.next(); e != null; e = it.next()) {
				String name = e.getLocalName();
				if ("import".equals(name) || "include".equals(name)) {
					String location = e.getAttribute("schemaLocation");
					String path = location.length() > 0 ? getAbsolutePath(location) : null;
					// An import or include without schemaLocation is skipped.
					if (path != null && scanned.add(path)) {
						Element imported = openXml(path);
						if (!"schema".equals(imported.getLocalName())) {
							throw new SAXException("Invalid schema: '" + location + "'");
						}
						String savedBase = base;
						base = path;
						try {
							scanSchema(imported);
						} finally {
							base = savedBase;
						}
					}
				} else if ("element".equals(name)) {
					// A declaration for which scanElement yields null is not recorded.
					Type t = scanElement(e, false);
					if (t != null) {
						elements.put(t.name, t);
					}
				} else if ("complexType".equals(name)) {
					scanComplexType(e, null, false);
				} else if ("simpleType".equals(name)) {
					scanSimpleType(e, null, false);
				}
			}
		} finally {
			xsd = saved;
		}
	}

	private StringBuilder getEnvelope(List<Type> parts) {
		String soapNs = version == 0 ? SOAP11_ENV : SOAP12_ENV;
		StringBuilder code = new StringBuilder();
		// Names are cleared per envelope, so each copy text picks its data names independently of
		// the others.
		allCobolNames.clear();
		getSpaces(12, code);
		code.append(">>SOURCE FORMAT FREE").append(eol);
		if (headerString != null) {
			code.append(RtsUtil.getCopyHeader("WSDL", uri, headerString));
		}
		putLevel(code, 1);
		code.append(" ").append(getCobolName("soap-Envelope"));
		code.append(" identified by 'Envelope' namespace '").append(soapNs).append("'.").append(eol);
		putLevel(code, 3);
		code.append(" ").append(getCobolName("soap-Body"));
		code.append(" identified by 'Body'.").append(eol);
		Type body = new Type(new QName(soapNs, "Body"), true);
		Vector<Type> parents = new Vector<Type>();
		parents.add(body);
		for (Type part : parts) {
			getCode(part, 5, soapNs, code, parents);
		}
		// A message without parts still gets one item under Body, so the group is not left empty.
		if (parts.isEmpty()) {
			putLevel(code, 5);
			code.append(" ").append(buildDataName("Body")).append(" pic x.").append(eol);
		}
		code.append(eol);
		getSpaces(12, code);
		code.append(">>SOURCE FORMAT PREVIOUS").append(eol);
		return code;
	}

	/**
	 * A full URL is kept; a relative one resolves against a URL base; otherwise a relative file
	 * path is taken from the base file's directory, e.g. base "dir/s.wsdl" and "t.xsd" give
	 * "dir/t.xsd" when the base exists as a file.
	 */
	private String getAbsolutePath(String location) {
		try {
			new URL(location);
			return location;
		} catch (MalformedURLException ex) {
			// not a URL
		}
		try {
			return new URL(new URL(base), location).toString();
		} catch (MalformedURLException ex) {
			// the base is a file
		}
		if (!new File(location).isAbsolute()) {
			File f = new File(base);
			if (f.isFile() && f.getParent() != null) {
				location = f.getParent() + File.separator + location;
			}
		}
		return location;
	}

	private Element openXml(String uri2) throws IOException, SAXException, ParserConfigurationException {
		DocumentBuilderFactory dbf = RtsUtil.newDocumentBuilderFactory();
		dbf.setNamespaceAware(true);
		DocumentBuilder builder = dbf.newDocumentBuilder();
		InputStream is;
		try {
			is = new URL(uri2).openStream();
		} catch (MalformedURLException ex) {
			is = new FileInputStream(uri2);
		}
		Document doc;
		try {
			// The stream is closed even when parsing fails.
			doc = RtsUtil.parse(builder, is);
		} finally {
			is.close();
		}
		doc.getDocumentElement().normalize();
		return doc.getDocumentElement();
	}

	@Override
	protected void getQualifiedName(Type t, boolean root, String ns, StringBuilder code) {
		code.append("'").append(t.name.name).append("'");
		String ns2 = t.name.ns;
		if (ns2 != null) {
			if (!ns2.equals(ns)) {
				code.append(" namespace '").append(ns2).append("'");
			}
		} else if (ns != null) {
			code.append(" namespace ''");
		}
	}

	@Override
	protected String getPrefix() {
		return "";
	}

	@Override
	protected boolean isDisambiguate() {
		// Disambiguation is always on for WSDL, with no option to turn it off.
		return true;
	}

	@Override
	protected boolean mustAddGroupNames() {
		return true;
	}

	@Override
	protected boolean isElementFormQualified() {
		// Follows the elementFormDefault of the schema currently held in xsd.
		return xsd != null && xsd.elementFormQualified;
	}
}
