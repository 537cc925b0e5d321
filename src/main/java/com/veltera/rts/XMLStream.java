package com.veltera.rts;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Reads an XML document into a data item and writes a data item as XML, through the XML
 * description of its items (IDENTIFIED BY, IS ATTRIBUTE, COUNT IN, NAMESPACE, ...):
 * <ul>
 * <li>an item with an identifier is an element of that name (an attribute of its group's element
 * when IS ATTRIBUTE); a group without an identifier lends its items to the enclosing
 * element;</li>
 * <li>the value of an element is its own value when it is elementary, else the value of its first
 * item without an identifier (or the CDATA item);</li>
 * <li>an item that OCCURS is a repeated element: reading fills one occurrence per element (the
 * COUNT IN item gets the number read), writing writes as many as the COUNT IN item says, else
 * all of them.</li>
 * </ul>
 * Settings: {@code .xmlstream.indent_number} (2; -1 writes one line),
 * {@code .xmlstream.omit_empty_elements} (true), {@code .xmlstream.rtrim} (true),
 * {@code .xmlstream.initialize_on_read} (false); with {@code veltera.http.mtom_enabled} a
 * base64Binary item is written as an xop:Include and handed to the caller by getMtomItems().
 */
public class XMLStream extends SAJParser.Handler {
	private static final String XOP_NS = "http://www.w3.org/2004/08/xop/include";

	protected final ICobolVar xmlVar;
	protected Stack<ICobolVar> varStack;
	protected PrintWriter out;
	/** out wraps System.out, which a write flushes but does not close. */
	private boolean stdOut;
	protected boolean initializeOnRead;
	protected boolean omitEmptyElements;
	protected boolean rtrim;

	private int indentNumber;
	private TransformerHandler th;
	private final Properties outputProperties = new Properties();
	private Map<String, ICobolVar> mtomItems;

	/** What the reader knows of each item on varStack. */
	private static class Node {
		final int[] indexes;
		final Map<ICobolVar, Integer> counts = new IdentityHashMap<ICobolVar, Integer>();
		final StringBuilder text = new StringBuilder();
		byte[] bytes;
		boolean entered;

		Node(int[] indexes) {
			this.indexes = indexes;
		}
	}

	private final List<Node> nodes = new ArrayList<Node>();
	private int skipped;

	public XMLStream(ICobolVar xml) {
		this.xmlVar = xml;
	}

	// READ

	/** Reads the XML file fileName into the item. */
	public int read(String fileName) {
		try {
			InputStream is = new FileInputStream(fileName);
			try {
				return readFromStream(is, null);
			} finally {
				is.close();
			}
		} catch (FileNotFoundException e) {
			throw new VelteraRuntimeException(35, e.getMessage());
		} catch (IOException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	/** Reads the item from is; encoding null lets the document name its own. */
	public int readFromStream(InputStream is, String encoding) {
		if (encoding == null) {
			return read(is);
		}
		try {
			return read(new InputStreamReader(is, encoding));
		} catch (UnsupportedEncodingException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	protected int read(InputStream is) {
		return parse(new InputSource(is));
	}

	protected int read(Reader reader) {
		return parse(new InputSource(reader));
	}

	private int parse(InputSource source) {
		readConfiguration();
		varStack = new Stack<ICobolVar>();
		if (initializeOnRead) xmlVar.initialize(null, null, true);
		pushNode(xmlVar, null, null);
		try {
			SAXParserFactory f = SAXParserFactory.newInstance();
			f.setNamespaceAware(true);
			// No external entity or DTD is loaded: a DOCTYPE is read, the files it names are not.
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			f.newSAXParser().parse(source, this);
			return 1;
		} catch (IOException e) {
			throw new VelteraRuntimeException(e);
		} catch (ParserConfigurationException e) {
			throw new VelteraRuntimeException(e);
		} catch (SAXException e) {
			if (e.getException() != null) {
				throw new VelteraRuntimeException(e.getException());
			}
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Puts var on the stack as the element being read: indexes are its occurrence (null when it
	 * does not occur), attributes the element's attributes, set into its IS ATTRIBUTE items.
	 */
	protected void pushNode(ICobolVar var, int[] indexes, Attributes attributes) {
		if (varStack.isEmpty()) {
			nodes.clear();
			skipped = 0;
		}
		varStack.push(var);
		nodes.add(new Node(indexes));
		setAttributes(var, indexes, attributes);
	}

	/** Sets the IS ATTRIBUTE items of var from the attributes of its element. */
	private void setAttributes(ICobolVar var, int[] indexes, Attributes attributes) {
		if (attributes != null) {
			Enumeration<ICobolVar> children = var.getChildren();
			while (children.hasMoreElements()) {
				ICobolVar c = children.nextElement();
				IXMLAttributes xa = c.getIXMLAttributes();
				if (xa != null && xa.isAttribute()) {
					String v = attributes.getValue(xa.getIdentifier());
					if (v != null) setValue(at(c, indexes), xa, v);
				}
			}
		}
	}

	private Node top() {
		return nodes.get(nodes.size() - 1);
	}

	private void popNode() {
		varStack.pop();
		nodes.remove(nodes.size() - 1);
	}

	private static String localName(String localName, String qName) {
		if (localName != null && localName.length() > 0) return localName;
		int i = qName.indexOf(':');
		return i >= 0 ? qName.substring(i + 1) : qName;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		if (skipped > 0) {
			skipped++;
			return;
		}
		String name = localName(localName, qName);
		ICobolVar var = varStack.peek();
		Node node = top();
		if (XOP_NS.equals(uri) && "Include".equals(name)) {
			String href = attributes.getValue("href");
			ICobolVar item;
			if (href != null && href.startsWith("cid:") && mtomItems != null
					&& (item = mtomItems.get(href.substring(4))) != null) {
				node.bytes = item.getBytes();
			}
			skipped++;
			return;
		}
		// the outermost element is the item itself
		if (varStack.size() == 1 && !node.entered && name.equals(identifier(var))) {
			node.entered = true;
			setAttributes(var, node.indexes, attributes);
			return;
		}
		node.entered = true;
		ICobolVar child = findElement(var, name);
		if (child == null) {
			// the next element of an OCCURS item that stands on the stack as a whole table
			if (node.indexes == null && var.getDimensions() != null && name.equals(identifier(var))) {
				int n = next(node, var);
				pushNode(var, new int[] { n }, attributes);
				return;
			}
			skipped++;
			return;
		}
		int[] idx = node.indexes;
		if (occursInside(child, idx)) {
			int n = next(node, child);
			int[] in = new int[idx == null ? 1 : idx.length + 1];
			if (idx != null) System.arraycopy(idx, 0, in, 0, idx.length);
			in[in.length - 1] = n;
			idx = in;
		}
		pushNode(child, idx, attributes);
		top().entered = true;
	}

	/** One more occurrence of var under node: its number, also stored in the COUNT IN item. */
	private int next(Node node, ICobolVar var) {
		Integer c = node.counts.get(var);
		int n = c == null ? 1 : c.intValue() + 1;
		node.counts.put(var, Integer.valueOf(n));
		IXMLAttributes xa = var.getIXMLAttributes();
		if (xa != null && xa.getCount() != null) xa.getCount().set(n);
		return n;
	}

	/** The element item named name under var, looking through items without an identifier. */
	private static ICobolVar findElement(ICobolVar var, String name) {
		Enumeration<ICobolVar> children = var.getChildren();
		while (children.hasMoreElements()) {
			ICobolVar c = children.nextElement();
			IXMLAttributes xa = c.getIXMLAttributes();
			if (xa == null) {
				ICobolVar inner = findElement(c, name);
				if (inner != null) return inner;
			} else if (!xa.isAttribute() && !xa.isCDATA() && name.equals(xa.getIdentifier())) {
				return c;
			}
		}
		return null;
	}

	private static String identifier(ICobolVar var) {
		IXMLAttributes xa = var.getIXMLAttributes();
		if (xa == null || xa.isCDATA()) return "";
		return xa.getIdentifier();
	}

	/** var has an OCCURS of its own below the occurrence idx. */
	private static boolean occursInside(ICobolVar var, int[] idx) {
		int[] d = var.getDimensions();
		return d != null && d.length > (idx == null ? 0 : idx.length);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (skipped > 0 || nodes.isEmpty()) return;
		top().text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (skipped > 0) {
			skipped--;
			return;
		}
		if (varStack.size() <= 1) return;
		ICobolVar var = varStack.peek();
		Node node = top();
		ICobolVar holder = valueHolder(var);
		if (holder != null) {
			IXMLAttributes xa = var.getIXMLAttributes();
			ICobolVar target = at(holder, node.indexes);
			if (node.bytes != null) {
				target.set(node.bytes);
			} else if (holder == var || node.text.toString().trim().length() > 0) {
				setValue(target, xa, node.text.toString());
			}
		}
		popNode();
	}

	/** The item that takes the text of var's element: var itself when elementary. */
	private static ICobolVar valueHolder(ICobolVar var) {
		Enumeration<ICobolVar> children = var.getChildren();
		if (!children.hasMoreElements()) return var;
		while (children.hasMoreElements()) {
			ICobolVar c = children.nextElement();
			IXMLAttributes xa = c.getIXMLAttributes();
			if (xa == null && !c.getChildren().hasMoreElements() || xa != null && xa.isCDATA()) {
				return c;
			}
		}
		return null;
	}

	private static ICobolVar at(ICobolVar var, int[] indexes) {
		if (indexes == null || var.getDimensions() == null) return var;
		int[] d = var.getDimensions();
		if (d.length < indexes.length) {
			int[] in = new int[d.length];
			System.arraycopy(indexes, 0, in, 0, d.length);
			indexes = in;
		}
		return var.intIAt(indexes);
	}

	private void setValue(ICobolVar target, IXMLAttributes xa, String text) {
		if (xa != null && xa.isBase64Binary()) {
			target.set(java.util.Base64.getMimeDecoder().decode(text.trim()));
		} else if (xa != null && xa.isHexBinary()) {
			String h = text.trim();
			byte[] b = new byte[h.length() / 2];
			for (int i = 0; i < b.length; i++) {
				b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
			}
			target.set(b);
		} else if (xa != null && xa.isBoolean() && target instanceof INumericVar) {
			target.set(Boolean.parseBoolean(text.trim()) ? 1 : 0);
		} else if (target instanceof INumericVar) {
			target.set(text.trim());
		} else {
			target.set(text);
		}
	}

	// WRITE

	/** An output property of the XML text (OutputKeys names, e.g. "encoding", "indent"). */
	public void setOutputProperty(String name, String value) {
		outputProperties.setProperty(name, value);
	}

	public Map<String, ICobolVar> getMtomItems() {
		if (mtomItems == null) mtomItems = new LinkedHashMap<String, ICobolVar>();
		return mtomItems;
	}

	public void setMtomItems(Map<String, ICobolVar> mtomItems) {
		this.mtomItems = mtomItems;
	}

	/** Writes the item as XML into the file fileName. */
	public int write(String fileName) {
		setFileName(fileName, outputProperties.getProperty(OutputKeys.ENCODING));
		return internalWrite(false);
	}

	/** Appends the item, as text, to sb. */
	public int writeToStringBuffer(StringBuffer sb) {
		StringWriter sw = new StringWriter();
		setPrintWriter(new PrintWriter(sw));
		int r = internalWrite(false);
		sb.append(sw.toString());
		return r;
	}

	public void setPrintWriter(PrintWriter out) {
		this.out = out;
		stdOut = false;
		createTransformerHandler();
	}

	public void setOutputStream(OutputStream os) {
		String enc = encoding();
		try {
			out = new PrintWriter(new OutputStreamWriter(os, enc));
			stdOut = os == System.out;
		} catch (UnsupportedEncodingException e) {
			throw new VelteraRuntimeException(e);
		}
		createTransformerHandler();
	}

	/** The file to write; a null name writes to System.out. */
	public void setFileName(String fileName, String encoding) {
		if (encoding != null) setOutputProperty(OutputKeys.ENCODING, encoding);
		if (fileName == null) {
			setOutputStream(System.out);
			return;
		}
		try {
			setOutputStream(new FileOutputStream(fileName.trim()));
		} catch (FileNotFoundException e) {
			throw new VelteraRuntimeException(130, e.getMessage());
		}
	}

	private String encoding() {
		return outputProperties.getProperty(OutputKeys.ENCODING, "UTF-8");
	}

	protected void createTransformerHandler() {
		readConfiguration();
		try {
			SAXTransformerFactory tf = (SAXTransformerFactory) SAXTransformerFactory.newInstance();
			th = tf.newTransformerHandler();
			Properties p = new Properties();
			p.setProperty(OutputKeys.ENCODING, encoding());
			if (indentNumber >= 0) {
				p.setProperty(OutputKeys.INDENT, "yes");
				p.setProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(indentNumber));
			}
			p.putAll(outputProperties);
			th.getTransformer().setOutputProperties(p);
			th.setResult(new StreamResult(out));
		} catch (TransformerConfigurationException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	protected int internalWrite(boolean fromNested) {
		readConfiguration();
		if (out == null) setOutputStream(System.out);
		if (th == null) createTransformerHandler();
		try {
			th.startDocument();
			writeElement(xmlVar, null);
			th.endDocument();
		} catch (SAXException e) {
			throw new VelteraRuntimeException(e);
		} finally {
			if (stdOut) out.flush();
			else out.close();
			out = null;
			th = null;
		}
		return 1;
	}

	private void writeElement(ICobolVar var, int[] idx) throws SAXException {
		IXMLAttributes xa = var.getIXMLAttributes();
		if (occursInside(var, idx)) {
			int[] d = var.getDimensions();
			int[] in = new int[idx == null ? 1 : idx.length + 1];
			if (idx != null) System.arraycopy(idx, 0, in, 0, idx.length);
			int len = getDimension(var, in, d[in.length - 1]);
			for (int i = 1; i <= len; i++) {
				in[in.length - 1] = i;
				writeOccurrence(var, xa, in.clone());
			}
		} else {
			writeOccurrence(var, xa, idx);
		}
	}

	private void writeOccurrence(ICobolVar var, IXMLAttributes xa, int[] idx) throws SAXException {
		if (xa == null) {
			// a group without identifier: its items belong to the enclosing element
			writeContent(var, idx);
			return;
		}
		if (omitEmptyElements && var != xmlVar && isEmpty(var, idx)) return;
		String name = xa.getIdentifier();
		String ns = xa.getNamespace();
		AttributesImpl atts = new AttributesImpl();
		Enumeration<ICobolVar> children = var.getChildren();
		while (children.hasMoreElements()) {
			ICobolVar c = children.nextElement();
			IXMLAttributes ca = c.getIXMLAttributes();
			if (ca != null && ca.isAttribute()) {
				String v = text(at(c, idx), ca);
				if (!omitEmptyElements || v.length() > 0) {
					atts.addAttribute(ca.getNamespace(), ca.getIdentifier(), ca.getIdentifier(), "CDATA", v);
				}
			}
		}
		if (xa.isProcessingInstruction()) {
			th.processingInstruction(name, text(at(var, idx), xa));
			return;
		}
		th.startElement(ns, name, name, atts);
		if (!var.getChildren().hasMoreElements()) {
			writeText(at(var, idx), xa);
		} else {
			writeContent(var, idx);
		}
		th.endElement(ns, name, name);
	}

	private void writeContent(ICobolVar var, int[] idx) throws SAXException {
		Enumeration<ICobolVar> children = var.getChildren();
		while (children.hasMoreElements()) {
			ICobolVar c = children.nextElement();
			IXMLAttributes ca = c.getIXMLAttributes();
			if (ca != null && ca.isCDATA()) {
				String s = text(at(c, idx), null);
				th.startCDATA();
				th.characters(s.toCharArray(), 0, s.length());
				th.endCDATA();
			} else if (ca == null && !c.getChildren().hasMoreElements()) {
				writeText(at(c, idx), null);
			} else if (ca == null || !ca.isAttribute()) {
				writeElement(c, idx);
			}
		}
	}

	private void writeText(ICobolVar v, IXMLAttributes xa) throws SAXException {
		if (xa != null && xa.isBase64Binary() && Config.b("veltera.http.mtom_enabled", false)) {
			String id = xa.getIdentifier() + "-" + (getMtomItems().size() + 1) + "@mtom.example";
			getMtomItems().put(id, v);
			AttributesImpl a = new AttributesImpl();
			a.addAttribute("", "href", "href", "CDATA", "cid:" + id);
			th.startElement(XOP_NS, "Include", "xop:Include", a);
			th.endElement(XOP_NS, "Include", "xop:Include");
			return;
		}
		String s = text(v, xa);
		th.characters(s.toCharArray(), 0, s.length());
	}

	private String text(ICobolVar v, IXMLAttributes xa) {
		if (xa != null && xa.isBase64Binary()) {
			return new String(Base64.encode(v.getBytes()));
		}
		if (xa != null && xa.isHexBinary()) {
			byte[] b = v.getBytes();
			return RtsUtil.bytesToHex(b, 0, b.length);
		}
		if (xa != null && xa.isBoolean() && v instanceof INumericVar) {
			return v.toint() != 0 ? "true" : "false";
		}
		String s = v.toStringNoGui();
		if (v instanceof INumericVar) return s.trim();
		return rtrim ? Factory.rightTrim(s) : s;
	}

	/**
	 * The number of occurrences of var to write at indexes: the value of its COUNT IN item when it
	 * has one (at most declared), else declared; an OCCURS DYNAMIC table (declared 0) has those
	 * it holds now.
	 */
	protected int getDimension(ICobolVar var, int[] indexes, int declared) {
		IXMLAttributes xa = var.getIXMLAttributes();
		if (declared == 0) {
			// the table is the outermost group that has this OCCURS level
			ICobolVar t = var;
			while (t.getIParent() != null && t.getIParent().getDimensions() != null
					&& t.getIParent().getDimensions().length == indexes.length) {
				t = t.getIParent();
			}
			return t.getDynamicCapacity(java.util.Arrays.copyOf(indexes, indexes.length - 1));
		}
		if (xa != null && xa.getCount() != null) {
			return Math.max(0, Math.min(xa.getCount().toint(), declared));
		}
		return declared;
	}

	/**
	 * True when the item (at the occurrence indexes) holds nothing: an elementary item of spaces
	 * or low-values only, a group whose items all are empty.
	 */
	protected boolean isEmpty(ICobolVar var, int[] indexes) {
		Enumeration<ICobolVar> children = var.getChildren();
		if (!children.hasMoreElements()) {
			if (occursInside(var, indexes)) {
				int[] d = var.getDimensions();
				int[] in = new int[d.length];
				if (indexes != null) System.arraycopy(indexes, 0, in, 0, indexes.length);
				int len = getDimension(var, in, d[d.length - 1]);
				for (int i = 1; i <= len; i++) {
					in[d.length - 1] = i;
					if (!isEmpty(var, in)) return false;
				}
				return true;
			}
			byte[] b = at(var, indexes).getBytes();
			for (byte c : b) {
				if (c != ' ' && c != 0) return false;
			}
			return true;
		}
		while (children.hasMoreElements()) {
			ICobolVar c = children.nextElement();
			if (!isEmpty(c, indexes)) return false;
		}
		return true;
	}

	protected void readConfiguration() {
		indentNumber = Config.a(".xmlstream.indent_number", 2);
		omitEmptyElements = Config.b(".xmlstream.omit_empty_elements", true);
		rtrim = Config.b(".xmlstream.rtrim", true);
		initializeOnRead = Config.b(".xmlstream.initialize_on_read", false);
	}
}
