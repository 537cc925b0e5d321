/*
 * Reads a JSON document from a URL or a file path, walks it with an event-driven parser and builds
 * a tree of Type nodes in which members with the same folded key under the same parent share one
 * node, then prints that tree as a free-format COBOL record description whose items are identified
 * by their JSON keys. During parsing the handler's stack tracks the open member, marks repeated or
 * array members as occurring, and widens per-path numeric sizes kept in numericLengths. Generation
 * reads those sizes back through the same dotted path, while prefix and disambiguate shape every
 * data name it issues.
 */
package com.veltera.utility;

import com.veltera.rts.RtsUtil;
import com.veltera.rts.SAJParser;
import com.veltera.rts.SAJParser.ElementType;
import com.veltera.rts.SAJParser.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Helper class to extract the data structure definition from a JSON file
 */
public class Json2Wrk {
	
	
    /**
     * Ends every generated line; falls back to a newline when the property is absent.
     */
    private static final String eol = System.getProperty("line.separator", "\n");

    private String uri;
    private String prefix;
    private boolean disambiguate;
    private boolean escapeAnyCharacter;
    private String rootName;
    
    /**
     * Names already issued by getCobolName; filled only when disambiguate is set, and kept for the
     * life of this instance.
     */
    private Set<String> allCobolNames = new HashSet<String>();

    /**
     * One node per distinct key under a parent: par links upward to build the path key, et keeps
     * the kind of the last value seen, and components keeps children in first-seen order, which is
     * also their print order.
     */
    private static class Type {
    	Type par;
		String name;
		boolean occurs;
		boolean dummyRoot;
		boolean nullable;
		ElementType et;
        Map<String, Type> components = new LinkedHashMap<String, Type>();

        Type(String name) {
            this.name = name;
        }
    }
    
    /**
     * Keyed by the dotted name path from the root; each array holds the largest integer digit
     * count, the largest fraction digit count and a flag set to 1 once a negative sample was seen.
     */
    private Map<String, int[]> numericLengths = new HashMap<String, int[]>();
    
    /**
     * Builds the key by walking par links up to the root, e.g. 'json2wrk.order.total'; a missing
     * entry is created as zeros and stored, so callers widen it in place.
     */
    private int[] getNumericLength(Type t) {
    	String name = t.name;
    	t = t.par;
    	while (t != null) {
    		name = t.name + "." + name;
    		t = t.par;
    	}
    	int[] lengths = numericLengths.get(name);
    	if (lengths == null) {
    		lengths = new int[3];
    		numericLengths.put(name, lengths);
    	}
    	return lengths;
    }

    public Json2Wrk(String uri, String prefix, boolean disambiguate, String rootName, boolean escapeAnyCharacter) {
        this.uri = uri;
        this.prefix = prefix;
        // A prefix of null or "0" means no prefix; "1" is kept here and replaced at generation
        // time by a name taken from the input file.
        if (this.prefix == null || "0".equals(this.prefix)) {
        	this.prefix = "";
        }
        this.disambiguate = disambiguate;
        this.rootName = rootName;
        this.escapeAnyCharacter = escapeAnyCharacter;
    }
    
    /**
     * Drops the last extension and turns the remaining dots and spaces into underscores, e.g.
     * 'orders.v2.json' becomes 'orders_v2'.
     */
    private String getDefaultPrefix(String path) {
    	int i = path.lastIndexOf('.');
    	if (i >= 0) {
    		path = path.substring(0, i);
    	}
    	return path.replace('.', '_').replace(' ', '_');
    }

    public String generateCopyFile() throws IOException, SAXException {
    	InputStream is;
		// The uri is tried as a URL first and is opened as a local file path only when it is not a
		// well-formed URL.
		try {
			URL url = new URL(uri);
			is = url.openStream();
			if ("1".equals(prefix)) {
				prefix = getDefaultPrefix(new File(url.getPath()).getName());
			}
		} catch (MalformedURLException ex) {
			is = new FileInputStream(uri);		
			if ("1".equals(prefix)) {
				prefix = getDefaultPrefix(new File(uri).getName());
			}
		}
    	// One-element array so the anonymous handler can hand back the root node it creates.
    	final Type[] root = new Type[1];
    	SAJParser parser = new SAJParser(escapeAnyCharacter, true);
    	parser.parse(new InputStreamReader(is), new Handler() {
    		Stack<Type> stack = new Stack<Type>();
    		String prevName;
			@Override
			public void startElement(String type, String foldedKey, String originalKey, Attributes attributes)
					throws SAXException 
			{
				Type t = new Type(foldedKey);
				// The first element started is the outer wrapper of the whole text.
				if (stack.isEmpty()) {
					root[0] = t;
					root[0].name = (rootName != null ? rootName : "json2wrk");
					// the wrapper is no member of the JSON text
					root[0].dummyRoot = true;
				} else {
					Type oldType = stack.peek();
					// Reusing the existing node makes the tree describe the union of all sampled
					// objects with that key.
					Type existingType = oldType.components.get(foldedKey);
					if (existingType != null) {
						t = existingType;
						// A key starting right after an element with the same key ended is a
						// repeated member, so it occurs.
						if (foldedKey.equals(prevName)) {
							t.occurs = true;
						}
					} else {
						t.par = oldType;
						oldType.components.put(foldedKey, t);
					}
					// An array member occurs even if only one sample of it appears.
					if ("array".equals(type)) {
						t.occurs = true;
					} 
				}
				stack.push(t);
			}
			@Override
			public void endElement(String uri, String foldedKey, String originalKey) throws SAXException {
				stack.pop();
				// Remembered so the next startElement can spot a repeated key.
				prevName = foldedKey;
			}
			@Override
			public void characters(char[] ch, int start, int length,
					ElementType et) throws SAXException 
			{
				if (!stack.isEmpty()) {
					Type type = stack.peek();
					// Overwritten by each value, so the last sample decides the picture of a
					// member whose values differ in kind.
					type.et = et;
					String s = new String(ch, start, length);
					if (et == ElementType.NUMERIC) {
						int[] numericLength = getNumericLength(type);
						if (s.startsWith("-")) {
							// a negative sample gives a signed picture; its sign is no digit
							numericLength[2] = 1;
							s = s.substring(1);
							length--;
						}
						// Example: '-12.345' arrives with length 7; after the sign is stripped the
						// length is 6 and the point sits at 2, so precision is 2 and scale is
						// 6-1-2 = 3.
						int pi = s.indexOf('.');
						int precision, scale;
						if (pi >= 0) {
							precision = pi;
							scale = length - 1 - pi;
						} else {
							precision = length;
							scale = 0;
						}
						// Sizes only grow, so the picture fits the widest sample seen for that
						// path.
						numericLength[0] = Math.max(numericLength[0], precision);
						numericLength[1] = Math.max(numericLength[1], scale);
					} else if (et == ElementType.STRING) {
						// A string value whose text is 'null' marks the member as nullable.
						if ("null".equals(s)) {
							type.nullable = true;
						}
					}
				}
			}
		}, uri);
    	
    	is.close();
    	StringBuilder code = new StringBuilder();
    	getSpaces(12, code).append(">>SOURCE FORMAT FREE").append(eol);
    	// The header is optional and comes from setHeaderString.
    	if (headerString != null) {
    		code.append(RtsUtil.getCopyHeader("JSON", uri, headerString));
    	}
    	if (root[0] != null) {
    		Type t;
    		// A wrapper with a single non-repeating member is skipped and that member becomes the
    		// level-01 item; otherwise the wrapper itself is printed with an empty key.
    		if (root[0].components.size() == 1 
    		&& !(t = root[0].components.values().iterator().next()).occurs) {
    			getCode(t, 1, code);
    		} else {
    			getCode(root[0], 1, code);
    		}
    	}
    	code.append(eol);
    	getSpaces(12, code).append(">>SOURCE FORMAT PREVIOUS").append(eol);
    	return code.toString();
    }
    
    /**
     * Levels advance by two, so indentation is three spaces per step: level 1 gets none, level 3
     * gets 3, level 5 gets 6; levels below 10 are zero-padded, e.g. '05 '.
     */
    private void putLevel(int level, StringBuilder code) {
    	getSpaces(3 * ((level - 1) / 2), code);
    	if (level < 10) {
    		code.append('0');
    	}
    	code.append(level).append(' ');
    }
    
    /**
     * With disambiguate set, a taken name gets '-0', '-1' and so on: with prefix 'p', the second
     * 'id' becomes 'pid-0' and the third 'pid-1'.
     */
    private String getCobolName(String name) {
    	name = prefix + name.replace(' ', '_');
    	if (disambiguate) {
			int i = 0;
			String s = name;
			while (allCobolNames.contains(s)) {
				s = name+"-"+(i++);
			}
			name = s;
			allCobolNames.add(name);
		}
    	return name;
    }
    
    /**
     * Prints one item; a leaf then gets a data item two levels deeper for its value, while a group
     * recurses into each component two levels deeper in first-seen order.
     */
    private void getCode(Type t, int level, StringBuilder code) {
    	putLevel(level, code);
    	code.append(getCobolName(t.name))
    		.append(" identified by '");
    	// The wrapper has no key of its own, so its identified-by text stays empty.
    	if (!t.dummyRoot) {
    		code.append(t.name);
    	}
    	code.append("'");
    	// Only leaves carry value markers; a group's et is ignored.
    	if (t.components.isEmpty()) {
    		if (t.et == ElementType.BOOLEAN) {
    			code.append(" is boolean");
    		} else if (t.et == ElementType.STRING && t.nullable) {
    			code.append(" is nullable");
    		}
    	}
    	// An empty key would give derived names such as '-count', so 'unnamed' is used as their
    	// base instead.
    	String name = t.name.length() > 0 ? t.name : "unnamed";
    	if (t.occurs) {
    		// The counter name goes through getCobolName too, e.g. key 'items' gives
    		// 'items-count'.
    		code.append(" occurs dynamic capacity " + getCobolName(name+"-count"));
    	}
    	code.append(".").append(eol);
    	if (t.components.isEmpty()) {
    		putLevel(level + 2, code);
    		code.append(getCobolName(name+"-data")).append(" pic ");
    		// an empty object has no value of its own: its data item is text
    		switch (t.et != null ? t.et : ElementType.STRING) {
    		case NUMERIC:
    			int[] numericLength = getNumericLength(t);
    			// Example: samples -12.345 and 7.5 give precision 2, scale 3 and the sign flag, so
    			// the picture is 's9(2)v9(3).'.
    			code.append(numericLength[2] > 0 ? "s9(" : "9(");
    			code.append(numericLength[0]).append(")");
    			if (numericLength[1] > 0) {
    				code.append("v9(").append(numericLength[1]).append(")");
    			}
    			code.append(".");
    			break;
    		case BOOLEAN:
    			// Booleans get a one-digit numeric picture.
    			code.append("9.");
    			break;
    		default:
    			code.append("x any length.");
    		}
    		code.append(eol);
    	} else {
    		for (Type t2 : t.components.values()) {
    			getCode(t2, level + 2, code);
    		}
    	}
    }
    
    private static StringBuilder getSpaces(int i, StringBuilder sb) {
    	while (i > 0) {
    		sb.append(' ');
    		i--;
    	}
		return sb;
	}

	public String getHeaderString() {
		return headerString;
	}

	public void setHeaderString(String headerString) {
		this.headerString = headerString;
	}

	private String headerString;
}
