package com.veltera.rts;

import com.veltera.types.CobolNum;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes a COBOL data item as JSON text, and reads JSON into one through SAX-style callbacks
 * issued by SAJParser.
 */
public class JSONParseGenerate extends DefaultHandler
{
	private Stack <Node>varStack;
	
	/**
	 * Parse-stack entry: a node bound to a variable with its occurs indexes, or a placeholder
	 * holding the name of an unmatched tag whose content is skipped.
	 */
	private static class Node
	{
		StringBuffer cdata = new StringBuffer();
		final ICobolVar element;
		final int[] dim;
		final Vector <ICobolVar>next = new Vector<ICobolVar>();
		ICobolVar data;
		boolean started;
		
		final String nullTag;
		
		Node(String nullTag) {
			this.nullTag = nullTag;
			element = null;
			dim = null;
		}
		
		Node(ICobolVar element, int dim[]) {
			this.nullTag = null;
			this.element = element;
			this.dim = dim;
		}
		
		void clearData() {
			cdata = new StringBuffer();
		}
		
		public String toString() {
		  String s = "";
		  if (element != null)
		    s += "var " + element.getName() + " = '" + element + "'";
		  if (data != null) {
		    if (s.length() > 0)
		      s += ", ";
		    s += "data " + data.getName() + " = '" + data + "'";
		  }
		  if (s.length() > 0)
		    s += ", ";
		  s += "cdata = '" + cdata + "'";
		  return s;
		}
	}

	private Node last;
	/**
	 * Compared by identity, so two distinct variables that are equal still keep separate aliases
	 * and suppression.
	 */
	private IdentityHashMap <ICobolVar, String>names = new IdentityHashMap<ICobolVar, String>();
	private IdentityHashMap <ICobolVar, ICobolVar>suppressedVars = new IdentityHashMap<ICobolVar, ICobolVar>();
	/**
	 * Per leaf variable, the values waiting to be set as {var, dim, text}. Null means no value
	 * arrived yet; EMPTY marks a group that got at least one leaf.
	 */
	private IdentityHashMap <ICobolVar, List <Object[]> >nodesToBeSet = new IdentityHashMap<ICobolVar, List <Object[]>>();
	
	/**
	 * Nesting depth inside a suppressed subtree; while above zero, every callback only adjusts
	 * this count.
	 */
	private int suppressed;
	private boolean readOnMismatch;
	private PrintWriter out;

	public JSONParseGenerate name(ICobolVar var, ICobolVar name) {
		names.put(var, name.toStringNoGui());
		return this;
	}
	
	public JSONParseGenerate suppress(ICobolVar var) {
		suppressedVars.put(var, var);
		return this;
	}

	public void generate(final ICobolVar dst, final ICobolVar src)
	throws JSONException
	{
		generate(dst, src, null);
	}
	
	public void generate(final ICobolVar dst, final ICobolVar src, ICobolVar totalOut)
	throws JSONException
	{
		try {
			_generate(dst, src, totalOut);
		} catch (Exception e) {
			throw new JSONException(e);
		}
	}

	private void _generate(final ICobolVar dst, final ICobolVar src, ICobolVar totalOut)
	{
		StringWriter sw = new StringWriter();
		// Held in a field so the recursive writers can share it; it is cleared after each call.
		out = new PrintWriter(sw);

		out.print('{');
		// A null dim means the top item is reached without any enclosing occurs index.
		writeObject(src, null);
		out.print('}');
		if (out != null) {
			out.close();
		}
		out = null;

		String s = sw.toString();
		// Stores the whole text in dst; totalOut receives its character count, for example 9 for
		// {"A":"x"}.
		dst.set(s);
		if (totalOut != null) {
			totalOut.set(s.length());
		}
	}

	private void writeObject(final ICobolVar var, int[] dim)
	{
		if (suppressedVars.containsKey(var)) {
			return;
		}

		String name = getAlias(var);
		out.print('"');
		out.print(name);
		out.print('"');
		out.print(':');

		possibleArray(var, dim);
	}

	private void possibleArray(final ICobolVar var, int[] dim)
	{
		// Occurs indexes are 1-based and dim holds one slot per dimension level already fixed by
		// the callers.
		int occurs[] = var.getDimensions();
		// occurs
		if (dim == null) {
			if (occurs == null) {
				// no occurs
				if (hasChildren(var)) {
					out.print('{');
					writeChildren(var, dim);
					out.print('}');
				} else {
					writeValue(var);
				}
			} else {
				int td[] = new int[1];
				writeArray(var, 0, occurs[0], td);
			}
		} else {
			// When every dimension has an index, this is one element: a single object or value.
			if (dim.length == occurs.length) {
				// last occurs array
				if (hasChildren(var)) {
					out.print('{');
					writeChildren(var, dim);
					out.print('}');
				} else {
					writeValue(getVar(var, dim));
				}
			} else {
				// intermediate occurs array
				int td[] = new int[occurs.length];
				for (int i = 0; i < dim.length; i++) {
					td[i] = dim[i];
				}
				dim = td;
				writeArray(var, occurs.length - 1, occurs[occurs.length - 1], dim);
			}
		}
	}
	
	private ICobolVar getNextElement(Enumeration elements, int[] dim) {
		while (elements.hasMoreElements()) {
			final ICobolVar ele = (ICobolVar)elements.nextElement();
			if (!suppressedVars.containsKey(ele)) {
				return ele;
			}
		}
		return null;
	}
	
	private void writeArray(final ICobolVar var, int idx, int occurs, int[] dim)
	{
		out.print('[');
		// An occurs count of zero or less writes an empty array [].
		if (occurs > 0) {
			boolean hasChildren = hasChildren(var);
			boolean comma = false;
			// Indexes run from 1 to occurs inclusive; a comma goes before every element except the
			// first.
			for (int i = 1; ; i++) {
				dim[idx] = i;
				if (hasChildren) {
					if (comma) {
						out.print(',');
					} else {
						comma = true;
					}
					out.print('{');
					writeChildren(var, dim);
					out.print('}');
				} else {
					if (comma) {
						out.print(',');
					} else {
						comma = true;
					}
					writeValue(getVar(var, dim));
				}
				if (i == occurs) {
					dim[idx] = i;
					break;
				}
			}
		}
		out.print(']');
	}
	
	/**
	 * Suppressed children are skipped ahead of time so no trailing or doubled comma is written.
	 */
	private void writeChildren(ICobolVar var, int[] dim)
	{
		ICobolVar ele = null;
		Enumeration elements = var.getChildren();
		if (elements != null) {
			ICobolVar nextElement = getNextElement(elements, dim);
			if (nextElement != null) {
				while (true) {
					ele = nextElement;
					writeIdentified(ele, dim);
					
					nextElement = getNextElement(elements, dim);
					if (nextElement != null) {
						out.print(',');
					} else {
						break;
					}
				}
			}
		}
	}
	
	private void writeValue(final ICobolVar var)
	{
		if (var instanceof INumericVar) {
			// Numbers are written unquoted; other items are right-trimmed, escaped and quoted.
			String s = ((INumericVar)var).toString(false, true);
			out.print(s);
		} else {
			String s = var.toStringNoGui();
			s = Factory.rightTrim(s);
			s = JSEscape(s);
			out.print("\"" + s + "\"");
		}
	}
	
	/**
	 * Escape back slash, double quote, control characters.
	 * 
	 * @param v value as a String.
	 * @return the escaped value.
	 */
	private static String JSEscape(String v)
	{
		StringBuffer sb = new StringBuffer();
		int l = v.length();
		char c;

		for (int i = 0; i < l; i++) {
			switch (c = v.charAt(i)) {
			case '\0':
				sb.append("\\u0000");
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\f':
				sb.append("\\f");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '"':
				sb.append("\\\"");
				break;
			case '\\':
				sb.append("\\\\");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private void writeIdentified(final ICobolVar var, int[] dim)
	{
		if (hasChildren(var)) {
			writeObject(var, dim);
		} else {
			if (suppressedVars.containsKey(var)) {
				return;
			}
			String name = getAlias(var);
			out.print('"');
			out.print(name);
			out.print('"');
			out.print(':');

			possibleArray(var, dim);
		}
	}
	
	private static boolean hasChildren(final ICobolVar var) {
    return var.getChildren().hasMoreElements();
	}
	
	public void parse(ICobolVar json, ICobolVar destVar)
	throws JSONException
	{
		// Read on each parse. When true, values are stored as their tags end and items absent from
		// the JSON are not reported.
		readOnMismatch = Config.b("veltera.json_parse.read_on_mismatch", false);
		try {
			_parse(json, destVar);
		} catch (Exception e) {
			throw new JSONException(e);
		}
	}
	
	private void _parse(ICobolVar json, ICobolVar destVar)
	{
		varStack = new Stack<Node>();
		// The destination is the base of the stack; the first tag must match its alias.
		pushNode(destVar, null);
		SAJParser parser = new SAJParser(false);
		try {
			parser.parse(new StringReader(json.toStringNoGui()), this, null);
		} catch (IOException e) {
			throw new VelteraRuntimeException(e);
		} catch (SAXException e) {
			// An exception wrapped by SAX is rethrown unwrapped, so its own text becomes the
			// message.
			if (e.getException() != null) {
				throw new VelteraRuntimeException(e.getException());
			}
			throw new VelteraRuntimeException(e);
		}
	}
	
	/**
	 * Drops the whole subtree from the pending set so that suppressed items are not reported as
	 * unmatching.
	 */
	private void removeAllNodes(ICobolVar var)
	{
		/* Do not consider suppressed subnodes. */
		nodesToBeSet.remove(var);
		Enumeration children = var.getChildren();
		while (children.hasMoreElements()) {
			removeAllNodes((ICobolVar)children.nextElement());
		}
	}

	public void startElement(String ns, String localName, String qName,
	    Attributes attributes) throws SAXException 
	{
		if (suppressed > 0) {
			suppressed++;
			return;
		}

		if (varStack.isEmpty()) {
			throw new SAXException("Empty stack on start element " + qName);
		}
		
		Node parent = varStack.peek();

		if (parent.nullTag != null) {
			return;
		}

		if (suppressedVars.containsKey(parent.element)) {
			if (!readOnMismatch) {
				removeAllNodes(parent.element);
			}
			suppressed++;
		} else {
			// The same tag again straight after an ended occurs element means the next element of
			// that array: raise the innermost index, reset the node and reprocess the tag.
			if (last != null && tagcmp(localName, last)) {
				varStack.push(last);
				ICobolVar parentParent = last.element.getIParent();
				if (parentParent != null) {
					if (last.element.getDimensions() != parentParent.getDimensions()) {
						last.clearData();
						last.dim[last.dim.length - 1]++;
						last.started = false;
						last = null;
						startElement(ns, localName, qName, attributes);
					}
				}
			} else if (parent.started) {
				// Children are searched from last to first; a tag matching no child becomes a
				// placeholder whose content is ignored.
				int stack = parent.next.size() - 1;;
				for ( ; stack >= 0; stack--) {
					final ICobolVar nextChild = parent.next.elementAt(stack);
					if (tagcmp(localName, nextChild)) {
						pushChildNode(localName, parent, nextChild);
						break;
					}
				}
				if (stack < 0) {
					varStack.push(new Node(qName));
				}
			} else if (tagcmp(localName, parent)) {
				parent.started = true;
			} else {
				int stack = parent.next.size() - 1;;
				for ( ; stack >= 0; stack--) {
					final ICobolVar nextChild = parent.next.elementAt(stack);
					if (tagcmp(localName, nextChild)) {
						pushChildNode(localName, parent, nextChild);
						break;
					}
				}
				if (stack < 0) {
					varStack.push(new Node(qName));
				}
			}
			last = null;
		}
	}
	
	/**
	 * Push a node for a variable on the stack.
	 * 
	 * @param var CobolVar to push.
	 * @param dim indexes of the enclosing occurs, or null.
	 */
	protected void pushNode(final ICobolVar var, int[] dim)
	{
		final Enumeration children = var.getChildren();
		int[] occurs = var.getDimensions();
		// With no enclosing index the first element is 1. Deeper levels reuse the occurs array
		// itself to hold outer indexes plus a new 1, so it is modified.
		if (occurs != null) {
			if (dim == null) {
				dim = new int[] {1};
			} else if (dim.length != occurs.length) {
				for (int j = 0; j < dim.length; j++) {
					occurs[j] = dim[j];
				}
				occurs[dim.length] = 1;
				dim = occurs;
			}
		}
		Node node = new Node(var, dim);
		if (children.hasMoreElements()) {
			for (; children.hasMoreElements(); ) {
				final ICobolVar child = (ICobolVar)children.nextElement();
				node.next.addElement(child);
				if (!readOnMismatch) {
					// Each child is recorded as expected; endDocument fails on any that stays
					// null.
					nodesToBeSet.put(child, null);
				}
			}
		} else if (node.data == null) {
			node.data = var;
		}
		
		varStack.push(node);
	}

	private void pushChildNode(String qName, Node parent, final ICobolVar child)
	throws SAXException
	{
		pushNode(child, parent.dim);
		startElement(null, qName, qName, null);
	}

	public void characters(char[] ca, int i, int i2) throws SAXException 
	{
		if (suppressed > 0) {
			return;
		}

		if (varStack.isEmpty()) {
			throw new SAXException("Empty stack on characters, last=" + last);
		}
		
		Node top = varStack.peek();
		// Text may come in several pieces, so it is appended rather than replaced.
		top.cdata.append(ca, i, i2);
	}

	private boolean isOccurs(final ICobolVar var) {
		int a[] = var.getDimensions();
		if (a != null) {
			ICobolVar parentVar = var.getIParent();
			int b[] = null;
			if (parentVar != null) {
				b = parentVar.getDimensions();
			}
			if (b != null) {
				return b.length < a.length;
			} else {
				return true;
			}
		}
		return false;
	}
	
	public void endElement(String ns, String localName, String qName)
	throws SAXException
	{
		if (suppressed > 0) {
			suppressed--;
			return;
		}

		if (varStack.isEmpty()) {
			throw new SAXException("Empty stack on end element " + qName);
		}
		
		Node node = varStack.peek();
		if (node.nullTag == null) {
			node = varStack.pop();
			// Remembers an ended array element so that a following tag of the same name advances
			// its index.
			if (isOccurs(node.element)) {
				last = node;
			}
			if (node.data != null) {
				if (readOnMismatch) {
					set(node.data, node.dim, node.cdata.toString());
				} else {
					List l = (List)nodesToBeSet.get(node.data);
					if (l == null) {
						l = new ArrayList<Object[]>();
						nodesToBeSet.put(node.data, l);
					}
					int dim[];
					if (node.dim != null) {
						// Copied because the array keeps changing as later elements are parsed.
						dim = new int[node.dim.length];
						System.arraycopy(node.dim, 0, dim, 0, dim.length);
					} else {
						dim = null;
					}
					l.add(new Object[] {
							node.data, dim, node.cdata.toString()
					});
					ICobolVar p = node.data.getIParent();
					// Marks every expected ancestor as satisfied, so a group is matched once any
					// leaf under it has a value.
					while (p != null) {
						if (nodesToBeSet.containsKey(p)) {
							nodesToBeSet.put(p, EMPTY);
						}
						p = p.getIParent();
					}
				}
			}
		} else if (node.nullTag.equals(qName)) {
			varStack.pop();
		}
	}
	
	public void endDocument()
	throws SAXException
	{
		if (readOnMismatch) {
			return;
		}
		
		for (Iterator itKeys = nodesToBeSet.keySet().iterator(); itKeys.hasNext(); ) {
			ICobolVar v = (ICobolVar)itKeys.next();
			// Any expected item still null means it never appeared in the JSON, and nothing is
			// set.
			if (nodesToBeSet.get(v)== null) {
				throw new SAXException("Unmatching item: " + v.getName());
			}
		}
		
		for (Iterator itValues = nodesToBeSet.values().iterator(); itValues.hasNext(); ) {
			List l = (List)itValues.next();
			if (l != EMPTY) {
				for (Iterator itList = l.iterator(); itList.hasNext(); ) {
					Object obj[] = (Object[])itList.next();
					set((ICobolVar)obj[0], (int[])obj[1], (String)obj[2]);
				}
			}
		}
	}

	private boolean tagcmp(final String qName, final Node aNode) {
		return tagcmp(qName, aNode.element);
	}
	
	private boolean tagcmp(final String qName, final ICobolVar var) {
		// Matching ignores case, for example "Cust-Name" matches alias "CUST-NAME".
		return qName.equalsIgnoreCase(getAlias(var));
	}

	/**
	 * Alias order: a name set through name(), then the XML identifier, then the variable name.
	 */
	private String getAlias(final ICobolVar var) {
		String name = names.get(var);
		if (name != null) {
			return name;
		}
		IXMLAttributes xmlAttr = var.getIXMLAttributes();
		if (xmlAttr != null) {
			String s = xmlAttr.getIdentifier();
			if (s != null) {
				return s;
			}
		}
		return var.getName();
	}
	
	private void set(ICobolVar var, int[] dim, String s)
	{
		ICobolVar target = getVar(var, dim);
		if (target != null) {
			if (target instanceof IPicNumEdit) {
				boolean fp[] = new boolean[1];
				target.set(CobolNum.valueOf(s, target.isDecimalPointComma(), fp));
				// fp set by valueOf means the number was not accepted, so the raw text is stored
				// instead.
				if (fp[0]) {
					target.set(s);
				}
			} else {
				target.set(s);
			}
		}
	}
	
	private ICobolVar getVar(final ICobolVar var, final int[] dim) {
		ICobolVar next = null;
		if (dim == null) {
			next = var;
		} else {
			try {
				next = var.intIAt(dim);
			} catch (VelteraRuntimeException e) {
				// 1 is the index out of bound error number
				if (e.getErrNum() != 1) {
					throw e;
				}
			}
		}
		return next;
	}
	
	private static final List EMPTY = Collections.EMPTY_LIST;
}
