/*
 * Renders COBOL runtime variables for a debugger as trees, text and hex dumps, and reads or
 * changes GUI control and window properties by handle. It frames serialized commands, responses
 * and error lines between byte markers on a stream. It also gathers program metadata such as
 * source files, paragraphs, lines, copy files and constants. For metadata, each getter first asks
 * getDSR for a DebugSMAPReader, which is cached per class in a shared map even when it is null,
 * and otherwise calls static get$ methods on the program class by reflection. Tree building
 * recurses through children and their redefines, with hex and array windows sized from Config
 * values.
 */
package com.veltera.debugger;

import com.veltera.debugger.tree.Tree;
import com.veltera.debugger.tree.TreeNode;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.BaseGUIWindow;
import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.interfaces.debugger.IVarValue;
import com.veltera.rts.Config;
import com.veltera.rts.DebuggerHelper;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IDebuggerHelper;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IObjectVar;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.UserHandles;
import com.veltera.types.CobolVar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Utility methods for Veltera debugger.
 */

public class DebugUtilities {
	/**
	 * Fixed 0x0a byte, written by writeObject in every case and by writeResponse in coded mode;
	 * LOCAL_LINE_SEPARATOR is the first byte of "\n" in the default charset, set in the static
	 * block.
	 */
	public static final int LINE_SEPARATOR = 0x0a;
	private static final int LOCAL_LINE_SEPARATOR;

	public static final String INTERNAL_PROP_PREFIX = "debug.internal.";
	/**
	 * Each key is the internal prefix plus a suffix; buildTree and MAX_DISPLAY_LENGTH read literal
	 * keys with the same suffixes under a "veltera." prefix through Config.a.
	 */
	public static final String MAX_HEX_DUMP_LENGTH_PROP = INTERNAL_PROP_PREFIX + "max_hex_dump_length";
	public static final String HEX_DUMP_START_PROP = INTERNAL_PROP_PREFIX + "hex_dump_start";
	public static final String MAX_ARRAY_LENGTH_PROP = INTERNAL_PROP_PREFIX + "max_array_length";
	public static final String ARRAY_START_PROP = INTERNAL_PROP_PREFIX + "array_start";
	public static final String MAX_TEXT_LENGTH_PROP = INTERNAL_PROP_PREFIX + "max_text_length";
	public static final String MAX_TEXT_LENGTH_OUT_PROP = INTERNAL_PROP_PREFIX + "max_text_length_out";

	/**
	 * Parsed form of one value line built by buildValueString: type, occurs (filled from the level
	 * field), hex dump and text, in that order, split by SEPARATOR.
	 */
	public static class VarValue implements IVarValue {
		public static final int GROUP_TYPE = 1;
		public static final int OBJECT_REFERENCE_TYPE = 2;
		public static final int ALPHANUMERIC_TYPE = 3;
		public static final int DECIMAL_STORAGE_TYPE = 4;
		public static final int PACKED_DECIMAL_STORAGE_TYPE = 5;
		public static final int ASCII_STORAGE_TYPE = 6;
		public static final int BINARY_TYPE = 7;
		public static final int NUMERIC_EDITED_TYPE = 8;
		public static final int WORKING_STORAGE_TYPE = 9;
		public static final int LINKAGE_TYPE = 10;
		public static final int FILE_TYPE = 11;
		public static final int _88_LEVEL_TYPE = 12;
		public static final int FILE_DESCRIPTOR_TYPE = 13;
		public static final int CONST_TYPE = 14;
		public static final int GRAPHICAL_TYPE = 15;

		/**
		 * A single control character (code 1) that delimits fields in buildValueString and
		 * parseVarValue; buildNode also uses it to join a hex dump to its text.
		 */
		public static final String SEPARATOR = "" + (char) 1;

		/**
		 * Fields keep their defaults (0 and empty strings) when parseVarValue gets null or a line
		 * made only of the type number.
		 */
		public int type;
		public int occurs;
		public String hexDump = "";
		public String textValue = "";

		/**
		 * Returns the variable type. It can be one of the following:
		 * <ul>
		 * <li>1 - group item</li>
		 * <li>2 - object reference</li>
		 * <li>3 - alphanumeric item</li>
		 * <li>4 - decimal item</li>
		 * <li>5 - packed decimal item</li>
		 * <li>6 - ascii item</li>
		 * <li>7 - binary item</li>
		 * <li>8 - numeric edited item</li>
		 * <li>9 - working storage item</li>
		 * <li>10 - linkage item</li>
		 * <li>11 - cobol file item</li>
		 * <li>12 - 88 level item</li>
		 * <li>13 - cobol file descriptor item</li>
		 * <li>14 - constant item</li>
		 * <li>15 - GUI control</li>
		 * </ul>
		 * @return the variable type
		 */
		public int getType() {
			return type;
		}

		/**
		 * Returns the number of occurrencies of the variable.
		 * @return the number of occurrencies of the variable
		 */
		public int getOccurs() {
			return occurs;
		}

		/**
		 * Returns a string representing the hex dump of the variable, or an
		 * empty string if none is available.
		 * 
		 * @return a string representing the hex dump of the variable
		 */
		public String getHexDump() {
			return hexDump;
		}

		/**
		 * Returns a string representing the text of the variable.
		 * 
		 * @return a string representing the text of the variable
		 */
		public String getTextValue() {
			return textValue;
		}
	}

	/**
	 * Declared before DEFAULT_HELPER_RTS_N because static fields initialize in textual order, so
	 * the fallback in getDefaultHelper_rts_n finds this helper already built rather than null.
	 */
	private static final IDebuggerHelper DEFAULT_HELPER_RTS = new DebuggerHelper();
	private static final IDebuggerHelper DEFAULT_HELPER_RTS_N = getDefaultHelper_rts_n();

	/**
	 * Loads the alternate helper by class name; any failure to find or instantiate it is
	 * swallowed, and the default helper is returned instead.
	 */
	private static IDebuggerHelper getDefaultHelper_rts_n() {
		try {
			Class c = Class.forName("com.veltera.rts_n.DebuggerHelper");
			return (IDebuggerHelper) c.newInstance();
		} catch (Exception e) {
		}
		return DEFAULT_HELPER_RTS;
	}

	/**
	 * Enumeration with no elements; nextElement throws NoSuchElementException, as the Enumeration
	 * contract requires once elements run out.
	 */
	private static class EmptyEnumeration implements Enumeration {
		public boolean hasMoreElements() {
			return false;
		}

		public Object nextElement() {
			throw new NoSuchElementException();
		}
	}

	public static final Enumeration EMPTY_ENUMERATION = new EmptyEnumeration();

	/**
	 * Platform line separator, placed between the 16-byte rows of the dump in buildValueString.
	 */
	private static final String eol;
	/**
	 * Maps a program class to its reader; null values are stored too, and getDSR tests containsKey
	 * so a cached null is told apart from a class never looked up.
	 */
	private static final Map<Class, DebugSMAPReader> smaps = new HashMap<Class, DebugSMAPReader>();
	
	/**
	 * Begin and end markers that frame each payload; the is* readers match them with startsWith or
	 * endsWith on a line buffer, so a marker counts only where it ends, or for errors starts, that
	 * line.
	 */
	private static final byte[] BEGIN_RESP = new byte[] { '$', '$', 'B', 'E', 'G', 'I', 'N', '_', 'R', 'E',
			'S', 'P', '$', '$' };
	private static final byte[] END_RESP = new byte[] { '$', '$', 'E', 'N', 'D', '_', 'R', 'E', 'S', 'P', '$',
			'$' };
	private static final byte[] BEGIN_COMMAND = new byte[] { '$', '$', 'B', 'E', 'G', 'I', 'N', '_', 'C', 'O',
			'M', 'M', 'A', 'N', 'D', '$', '$' };
	private static final byte[] END_COMMAND = new byte[] { '$', '$', 'E', 'N', 'D', '_', 'C', 'O', 'M', 'M',
			'A', 'N', 'D', '$', '$' };
	private static final byte[] BEGIN_ERR = new byte[] { '$', '$', 'B', 'E', 'G', 'I', 'N', '_', 'E', 'R',
			'R', '$', '$' };
	private static final byte[] END_ERR = new byte[] { '$', '$', 'E', 'N', 'D', '_', 'E', 'R', 'R', '$', '$' };

	static {
		eol = System.getProperty("line.separator");
		byte[] bs = "\n".getBytes();
		// Encodes "\n" with the default charset and keeps its first byte as the local separator.
		LOCAL_LINE_SEPARATOR = bs[0];
	}

	static int MAX_DISPLAY_LENGTH() {
		// Caps hex output in inquireProp, 1024 bytes unless configured.
		return Config.a("veltera.debug.internal.max_text_length_out", 1024);
	}

	static Tree buildTree(String root_name, ICobolVar var, int[] index,
			boolean hex, boolean addValueToHex) {
		// Order is fixed and buildNode reads it by position: [0] max hex bytes, [1] 1-based hex
		// start, [2] max array elements shown, [3] 1-based array start, [4] max text length.
		int[] limits = new int[] {
				Config.a("veltera.debug.internal.max_hex_dump_length", 256),
				Config.a("veltera.debug.internal.hex_dump_start", 1),
				Config.a("veltera.debug.internal.max_array_length", 25),
				Config.a("veltera.debug.internal.array_start", 1),
				Config.a("veltera.debug.internal.max_text_length", 512) };
		TreeNode root = new TreeNode(root_name, null);
		Tree tree = new Tree(root, hex);
		// With a subscript given, a table that has exactly one dimension more than the subscript
		// is expanded in full along that dimension, e.g. index {2} and dims {3,4} give nodes (2 1)
		// to (2 4); otherwise only the element at index is shown.
		if (index != null && index.length != 0) {
			int[] dim = var.getDimensions();
			if (dim != null && dim.length == index.length + 1) {
				int[] _index = new int[index.length + 1];
				System.arraycopy(index, 0, _index, 0, index.length);
				for (int i = 1; i <= dim[index.length]; i++) {
					_index[index.length] = i;
					root.addNode(buildNode(_index, null, var.intIAt(_index),
							hex, addValueToHex, limits));
				}
			} else
				root.addNode(buildNode(index, null, var.intIAt(index), hex,
						addValueToHex, limits));
		} else {
			// Without a subscript, a table gets one node per element of its first dimension, and a
			// plain item gets a single node named root_name.
			int[] dim = var.getDimensions();
			if (dim != null && dim.length > 0) {
				for (int i = 1; i <= dim[0]; i++) {
					int[] _index = new int[] { i };
					root.addNode(buildNode(_index, null, var.intIAt(_index),
							hex, addValueToHex, limits));
				}
			} else
				root.addNode(buildNode(index, root_name, var, hex, addValueToHex, limits));
		}
		return tree;
	}

	/**
	 * Single-leaf tree for a level-88 condition; if reading its value throws, the leaf shows
	 * false.
	 */
	static Tree buildTree(String root_name, Level88 v88) {
		TreeNode root = new TreeNode(root_name, null);
		Tree tree = new Tree(root, false);
		boolean x = false;
		try {
			x = v88.getValue();
		} catch (Exception exc) {
		}
		root.addNode(new TreeNode(v88.getName(), "" + x));
		return tree;
	}

	static Tree buildTree(String root_name, String text) {
		TreeNode root = new TreeNode(root_name, null);
		Tree tree = new Tree(root, false);

		// The leaf repeats root_name as its own label with the given text as value.
		root.addNode(new TreeNode(root_name, text));

		return tree;
	}

	/**
	 * Flattens one level of children, placing each child's redefines right after it in enumeration
	 * order; grandchildren are left for the recursive calls in buildNode.
	 */
	static List getAllChildren(ICobolVar p) {
		List list = new ArrayList();
		Enumeration children = p.getChildren();
		while (children.hasMoreElements()) {
			ICobolVar child = (ICobolVar) children.nextElement();
			list.add(child);
			Enumeration redefines = child.getRedefines();
			while (redefines.hasMoreElements()) {
				list.add(redefines.nextElement());
			}
		}
		return list;
	}

	/**
	 * Builds a node labelled "NAME ( i j )" when subscripted; items with no children get a value,
	 * groups get null, and each child is added recursively with subscripts extended for its own
	 * dimensions.
	 */
	private static TreeNode buildNode(int[] index, String coboName, ICobolVar var, boolean hex,
			boolean addValueToHex, int[] limits) {
		StringBuffer nodeName = new StringBuffer(coboName != null ? coboName : var.getName());
		if (index != null) {
			nodeName.append(" ( ");
			for (int i = 0; i < index.length; i++) {
				nodeName.append(index[i] + " ");
			}
			nodeName.append(")");
		}
		TreeNode node = null;
		List children = getAllChildren(var);
		if (children.isEmpty()) {
			String text = toString(var);
			// A limit of 0 or less disables text truncation.
			if (limits[4] > 0 && text.length() > limits[4]) {
				text = text.substring(0, limits[4]);
			}
			String s = text;
			if (hex) {
				// limits[1] is 1-based, so subtracting 1 gives the 0-based start that toHexString
				// expects; with addValueToHex the value becomes hex, SEPARATOR, then text.
				s = toHexString(var, limits[1] - 1, limits[0]);
				if (addValueToHex) {
					s += VarValue.SEPARATOR + text;
				}
			}
			node = new TreeNode(nodeName.toString(), s, var.getOffset(), var.getLength());
		} else {
			node = new TreeNode(nodeName.toString(), null, var.getOffset(), var.getLength());
		}

		ListIterator iterator = children.listIterator();
		while (iterator.hasNext()) {
			ICobolVar var_ = (ICobolVar) iterator.next();
			// Node without subscripts: a dimensioned child is expanded over a window of its first
			// dimension, and an undimensioned child is recursed with a null index, so it is
			// labelled without subscripts.
			if (index == null) {
				if (var_.getDimensions() != null) {
					int[] indexes = new int[1];
					int startLimit = 1;
					int stopLimit = var_.getDimensions()[0];
					if (limits[2] > 0 && stopLimit > limits[2]) {
						// Picks a window of limits[2] elements starting at the 1-based limits[3],
						// clamped so the window never runs past the end. With 100 elements, limit
						// 25 and start 90: start becomes min(90, 76) = 76 and stop 100. If start is
						// 0 the window starts at 0.
						startLimit = Math.min(limits[3], stopLimit - limits[2] + 1);
						stopLimit = startLimit + limits[2] - 1;
					}
					// The one indexes array is reused for every element; each recursive call reads
					// it for the label and intIAt before the loop advances it, and recursive calls
					// only copy it before extending it, never changing it.
					for (indexes[0] = startLimit; indexes[0] <= stopLimit; indexes[0]++) {
						node.addNode(buildNode(indexes, null, var_.intIAt(indexes), hex, addValueToHex, limits));
					}
				} else {
					node.addNode(buildNode(index, null, var_, hex, addValueToHex, limits));
				}
			} else {
				int k = index.length;
				int[] dims = var_.getDimensions();
				// The child has dimensions beyond the parent's subscripts, so one more subscript
				// is appended, e.g. index {2} and child dims {3,5} give {2,1} to {2,5}, windowed
				// the same way.
				if (dims != null && dims.length > k) {
					int[] indexes = new int[k + 1];
					System.arraycopy(index, 0, indexes, 0, k);
					int startLimit = 1;
					int stopLimit = dims[k];
					if (limits[2] > 0 && stopLimit > limits[2]) {
						startLimit = Math.min(limits[3], stopLimit - limits[2] + 1);
						stopLimit = startLimit + limits[2] - 1;
					}
					for (indexes[k] = startLimit; indexes[k] <= stopLimit; indexes[k]++) {
						node.addNode(buildNode(indexes, null, var_.intIAt(indexes), hex, addValueToHex, limits));
					}
				} else {
					// The child adds no dimension of its own, so its element is taken with the
					// parent's subscripts unchanged.
					node.addNode(buildNode(index, null, var_.intIAt(index), hex, addValueToHex, limits));
				}
			}
		}
		return node;
	}

	/**
	 * Tries the program's static no-argument get$DebuggerHelper first; if that fails for any
	 * reason, a declared RETURN_CODE field whose type name contains "types_n" selects the
	 * alternate helper, and every other case, including a null class, gets the default.
	 */
	static IDebuggerHelper getHelper(Class cl) {
		if (cl != null) {
			try {
				Method m = cl.getMethod("get$DebuggerHelper");
				return (IDebuggerHelper) m.invoke(null);
			} catch (Throwable e) {
				try {
					Field f = cl.getDeclaredField("RETURN_CODE");
					String className = f.getType().getName();
					if (className.indexOf("types_n") >= 0)
						return DEFAULT_HELPER_RTS_N;
				} catch (Throwable e1) {
				}
			}
		}
		return DEFAULT_HELPER_RTS;
	}

	/**
	 * Empty input returns true and writes nothing. Odd lengths gain a leading zero, so "ABC"
	 * becomes "0ABC" and bytes 0x0A 0xBC. Input that fails to parse returns false, and at most
	 * getAvailableLength bytes are written from offset 0.
	 */
	static boolean setValueAsHex(ICobolVar var, String hexString) {
		if (hexString.length() == 0)
			return true;
		hexString = hexString.toUpperCase();
		if (hexString.length() % 2 == 1) {
			hexString = "0" + hexString;
		}
		byte[] bytes = hexToBytes(hexString);
		if (bytes == null) {
			return false;
		}
		int len = getAvailableLength(var);
		var.set(bytes, 0, Math.min(bytes.length, len), false);
		return true;
	}

	/**
	 * Returns the length of a {@code var} (from its offset into the memory part
	 * associated to var) available to be showed into the debugger panel.
	 * 
	 * @param var
	 * @return the length available for var
	 */
	public static int getAvailableLength(ICobolVar var) {
		// Clamps the length so offset plus length stays within the backing memory; e.g. length 10,
		// offset 95 and memory 100 give extra 5, so 5 is returned.
		int length = var.length();
		int offset = var.getOffset();
		// A negative offset means there is no backing memory, so nothing is shown.
		if (offset < 0)
			return 0;
		int maxLength = var.getMemoryLength();
		int extraLength = offset + length - maxLength;
		if (extraLength > 0)
			length -= extraLength;
		return length;
	}

	public static boolean checkHexString(String str) {
		// Accepts 0-9 and A-F in either case; an empty string passes.
		char[] chars = str.toUpperCase().toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if ((chars[i] < '0' || chars[i] > '9')
					&& (chars[i] < 'A' || chars[i] > 'F')) {
				return false;
			}
		}
		return true;
	}

	public static String toString(Object v) {
		return toString(v, -1);
	}

	/**
	 * A maxLength of 0 or less means no limit. Null, or a variable with no available bytes, yields
	 * NULL_VALUE. Runtime error 31 maps to NON_NUMERIC_VALUE, and any other failure maps to
	 * ERROR_VALUE.
	 */
	public static String toString(Object v, int maxLength) {
		if (v == null)
			return DebuggerConstants.NULL_VALUE;
		if (v instanceof ICobolVar) {
			ICobolVar var = (ICobolVar) v;
			int varLength = var.length();
			int availableLength = getAvailableLength(var);
			if (availableLength == 0) {
				return DebuggerConstants.NULL_VALUE;
			}
			try {
				String point = "";
				// A partly backed variable shows its available prefix and then "<null N>". E.g.
				// length 10, available 6 and maxLength 4 show 4 characters, "...", then "<null
				// 6>", because N is counted from the cut length.
				if (availableLength < varLength) {
					if (maxLength > 0
							&& maxLength < availableLength) {
						availableLength = maxLength;
						point = "...";
					}
					// intISub takes a 1-based start, so (1, n) gives the first n bytes.
					ICobolVar substring = var.intISub(1, availableLength);
					return substring.toString() + point + "<null " + (varLength - availableLength) + ">";
				}
				if (maxLength > 0 && maxLength < varLength) {
					var = var.intISub(1, maxLength);
					point = "...";
				}
				return var.toString() + point;
			} catch (VelteraRuntimeException irex) {
				if (irex.getErrNum() == 31) {
					return DebuggerConstants.NON_NUMERIC_VALUE;
				} else
					return DebuggerConstants.ERROR_VALUE;
			} catch (Exception exc) {
				return DebuggerConstants.ERROR_VALUE;
			}
		}
		if (v instanceof Level88) {
			try {
				return ((Level88) v).toString(maxLength);
			} catch (Exception exc) {
				return DebuggerConstants.ERROR_VALUE;
			}
		}
		try {
			return v.toString();
		} catch (Exception exc) {
			return DebuggerConstants.ERROR_VALUE;
		}
	}

	public static String toHexString(ICobolVar var) {
		return toHexString(var, -1, -1);
	}

	public static String toHexString(ICobolVar var, int maxLength) {
		return toHexString(var, -1, maxLength);
	}

	/**
	 * Dumps only the available bytes and appends "<null N>" for the bytes past the backing memory;
	 * start -1 means no explicit window start.
	 */
	public static String toHexString(ICobolVar var, int start, int maxLength) {
		int varLength = var.length();
		int availableLength = getAvailableLength(var);
		if (availableLength == 0)
			return DebuggerConstants.NULL_VALUE;
		byte[] b = new byte[availableLength];
		var.getBytes(b, b.length);
		String hexDump = toHexString(b, start, maxLength);
		if (availableLength < varLength) {
			hexDump += "<null " + (varLength - availableLength) + ">";
		}
		return hexDump;
	}

	public static String toHexString(byte[] b, int start, int maxLength) {
		int s;
		int l;
		String point = "";
		// A negative start shows the first maxLength bytes followed by "...". Otherwise the start
		// is clamped so the window fits, e.g. 300 bytes, max 256 and start 100 give min(100, 44) =
		// 44, with no "..." added.
		if (maxLength > 0 && b.length > maxLength) {
			if (start < 0) {
				s = 0;
				point = "...";
			} else {
				s = Math.min(start, b.length - maxLength);
			}
			l = maxLength;
		} else {
			s = 0;
			l = b.length;
		}
		return bytesToHex(b, s, l) + point;
	}

	public static String bytesToHex(byte[] b, int length) {
		return bytesToHex(b, 0, length);
	}

	public static String bytesToHex(byte[] b, int offset, int length) {
		StringBuffer out = new StringBuffer();
		for (int i = offset; i < offset + length; i++) {
			// Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and only the
			// last two digits "FF" are kept, while 5 gives "5" and is padded to "05".
			String s = Integer.toHexString(b[i]).toUpperCase();
			if (s.length() < 2) {
				s = "0" + s;
			} else if (s.length() > 2) {
				s = s.substring(s.length() - 2);
			}
			out.append(s);
		}
		return out.toString();
	}

	public static byte[] hexToBytes(String s) {
		// An odd-length string gains a leading zero; a pair that does not parse as base 16 makes
		// the whole result null.
		if (s.length() % 2 == 1) {
			s = "0" + s;
		}
		try {
			byte[] bytes = new byte[s.length() / 2];
			int offset = 0;
			int index = 0;
			while (offset < s.length()) {
				bytes[index++] = (byte) (Integer.parseInt(s.substring(
						offset, offset + 2), 16));
				offset += 2;
			}
			return bytes;
		} catch (NumberFormatException e) {
		}
		return null;
	}

	static String getJavaName(String cobolName) {
		// Needs a non-empty name, since charAt(0) is read; e.g. "1-AB" becomes "_1_AB".
		String javaName = cobolName;
		if (Character.isDigit(javaName.charAt(0)))
			javaName = "_" + javaName;
		return javaName.replace('-', '_');
	}

	static String getJavaNameUpper(String cobolName) {
		return getJavaName(cobolName).toUpperCase();
	}

	public static String getVelteraClassName(String filename) {
		if (filename == null)
			return null;
		// get baseName (upper case, no dir and without extension)
		filename = Filename.getBaseName(filename.toUpperCase());
		int i = 0;
		// Drops everything from the last dot, so "MY-PROG.CBL" ends as "MY_PROG"; a leading digit
		// gains "$", unlike the "_" used by getJavaName.
		if ((i = filename.lastIndexOf('.')) >= 0) {
			filename = filename.substring(0, i);
		}
		filename = filename.replace('-', '_');
		if (filename.length() > 0 && Character.isDigit(filename.charAt(0)))
			filename = "$" + filename;
		return filename;
	}

	static boolean isValidCobolIdentifierName(String s) {
		// An empty string counts as valid. The first character must be a letter or digit, and
		// later ones may also be '-' or '_'.
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (i == 0) {
				if (!isValidCobolIdentifierStart(chars[i]))
					return false;
			} else {
				if (!isValidCobolIdentifierPart(chars[i]))
					return false;
			}
		}
		return true;
	}

	static boolean isValidCobolIdentifierPart(char c) {
		return Character.isLetter(c) || Character.isDigit(c) || c == '-'
				|| c == '_';
	}

	static boolean isValidCobolIdentifierStart(char c) {
		return Character.isLetter(c) || Character.isDigit(c);
	}

	/**
	 * The text before the first dot is tried as a class name first; if that fails the whole name
	 * is mapped through getVelteraClassName and tried again. Returns null if both fail.
	 */
	static Class getVelteraClass(String className) {
		if (className == null)
			return null;
		Class cl = null;
		String shortClassName = className;
		int i = 0;
		if ((i = className.indexOf('.')) >= 0) {
			shortClassName = className.substring(0, i);
		}
		try {
			// Throwable is caught, so errors raised while the class loads or initializes also lead
			// to the second try.
			cl = classForName(shortClassName);
		} catch (Throwable e) {
			className = getVelteraClassName(className);
			try {
				cl = classForName(className);
			} catch (Throwable e1) {
			}
		}
		return cl;
	}

	static String inquireProp(INumericVar v, String prop, Class cl, boolean hex) {
		Object res = null;
		Object o = null;
		// Object variables carry their target directly; any other numeric value is treated as a
		// handle and resolved through UserHandles.
		if (v instanceof IObjectVar) {
			o = ((IObjectVar) v).getId();
		} else {
			int handle = v.toint();
			o = UserHandles.getId(handle);
		}
		if (o != null) {
			try {
				if (o instanceof BaseGUIControl) {
					BaseGUIControl control = ScrFactory.getGUIEnviroment()
							.inquireControl((BaseGUIControl) o);
					// Property names match case-insensitively, several aliases share one branch,
					// and booleans come back as "1" or "0".
					if (prop.equalsIgnoreCase("VALUE")) {
						res = control.getValue();
					} else if (prop.equalsIgnoreCase("TITLE")) {
						res = control.getTitle();
					} else if (prop.equalsIgnoreCase("LINE")) {
						res = "" + control.getLine();
					} else if (prop.equalsIgnoreCase("COL")
							|| prop.equalsIgnoreCase("COLUMN")
							|| prop.equalsIgnoreCase("POS")
							|| prop.equalsIgnoreCase("POSITION")) {
						res = "" + control.getColumn();
					} else if (prop.equalsIgnoreCase("SIZE")) {
						res = "" + control.getWidth();
					} else if (prop.equalsIgnoreCase("LINES")) {
						res = "" + control.getHeight();
					} else if (prop.equalsIgnoreCase("ID")) {
						res = "" + control.getId();
					} else if (prop.equalsIgnoreCase("HELP-ID")) {
						res = "" + control.getHelpId();
					} else if (prop.equalsIgnoreCase("CLASS")) {
						res = "" + control.getClassType();
					} else if (prop.equalsIgnoreCase("ENABLED")) {
						res = control.getEnabled() ? "1" : "0";
					} else if (prop.equalsIgnoreCase("VISIBLE")) {
						res = control.isVisible() ? "1" : "0";
					} else if (prop.equalsIgnoreCase("BACKGROUND-COLOR")) {
						res = "" + control.getBackground();
					} else if (prop.equalsIgnoreCase("FOREGROUND-COLOR")) {
						res = "" + control.getForeground();
					} else if (prop.equalsIgnoreCase("COLOR")) {
						res = "" + control.getColor();
					} else {
						// Any other control property is read into a variable-length PIC X variable
						// from the program's helper, and that variable becomes the result.
						IDebuggerHelper h = getHelper(cl);
						ICobolVar x = h.getPicXAnyLength("result");
						control.getProp(prop, x);
						res = x;
					}
					// Each inquireControl is closed with endInquire once the property has been
					// read.
					control.endInquire();
				} else if (o instanceof BaseGUIWindow) {
					// Windows support a smaller set of properties; a name not listed leaves res
					// null.
					DisplayWindow vWindow = ((DisplayWindow) o);
					if (prop.equalsIgnoreCase("TITLE")) {
						res = vWindow.getTitle();
					} else if (prop.equalsIgnoreCase("LINE")) {
						res = "" + vWindow.getAtLine();
					} else if (prop.equalsIgnoreCase("COL")
							|| prop.equalsIgnoreCase("COLUMN")
							|| prop.equalsIgnoreCase("POS")
							|| prop.equalsIgnoreCase("POSITION")) {
						res = "" + vWindow.getAtColumn();
					} else if (prop.equalsIgnoreCase("SIZE")) {
						res = "" + vWindow.getSizes();
					} else if (prop.equalsIgnoreCase("LINES")) {
						res = "" + vWindow.getLines();
					} else if (prop.equalsIgnoreCase("SCREENLINE")) {
						res = "" + vWindow.getScreenLine();
					} else if (prop.equalsIgnoreCase("SCREENCOL")
							|| prop.equalsIgnoreCase("SCREENCOLUMN")
							|| prop.equalsIgnoreCase("SCREENPOS")
							|| prop.equalsIgnoreCase("SCREENPOSITION")) {
						res = "" + vWindow.getScreenColumn();
					} else if (prop.equalsIgnoreCase("ENABLED")) {
						res = vWindow.isEnabled() ? "1" : "0";
					} else if (prop.equalsIgnoreCase("VISIBLE")) {
						res = vWindow.isVisible() ? "1" : "0";
					}
				}
			} catch (Exception e) {
			}
		}
		String ret = null;
		// A missing target, an unknown property or any exception from the branches above all end
		// as the text "null".
		if (res == null) {
			ret = "null";
		} else {
			if (res instanceof ICobolVar) {
				if (hex) {
					ret = toHexString((ICobolVar) res, MAX_DISPLAY_LENGTH());
				} else
					ret = "" + res;
			} else {
				if (hex) {
					byte[] bytes = null;
					try {
						// Strings are encoded with the runtime's COBOL encoding for the hex view,
						// or with the default charset if that encoding is not supported.
						bytes = ((String) res)
								.getBytes(CobolVar.encoding);
					} catch (UnsupportedEncodingException e) {
						bytes = ((String) res).getBytes();
					}
					ret = toHexString(bytes, -1, MAX_DISPLAY_LENGTH());
				} else
					ret = (String) res;
			}
		}
		return ret;
	}

	static void modifyProp(INumericVar v, String prop, String value, Class cl) {
		Object res = null;
		Object o = null;
		if (v instanceof IObjectVar) {
			o = ((IObjectVar) v).getId();
		} else {
			int handle = v.toint();
			o = UserHandles.getId(handle);
		}
		// Numeric properties are changed only when the value parses as a float; other values leave
		// them untouched without any error.
		boolean isnotnum = true;
		float valnum = 0;
		try {
			valnum = Float.parseFloat(value);
			isnotnum = false;
		} catch (NumberFormatException e) {
		}
		if (o != null) {
			try {
				if (o instanceof BaseGUIControl) {
					BaseGUIControl control = ScrFactory.getGUIEnviroment()
							.modifyControl((BaseGUIControl) o);
					if (prop.equalsIgnoreCase("VALUE")) {
						control.setValue(value);
					} else if (prop.equalsIgnoreCase("TITLE")) {
						control.modifyTitle(value);
					} else if (prop.equalsIgnoreCase("LINE")) {
						if (!isnotnum)
							control.modifyAtLine(valnum);
					} else if (prop.equalsIgnoreCase("COL")
							|| prop.equalsIgnoreCase("COLUMN")
							|| prop.equalsIgnoreCase("POS")
							|| prop.equalsIgnoreCase("POSITION")) {
						if (!isnotnum)
							control.modifyAtColumn(valnum);
					} else if (prop.equalsIgnoreCase("SIZE")) {
						if (!isnotnum)
							control.modifySizes(valnum);
					} else if (prop.equalsIgnoreCase("LINES")) {
						if (!isnotnum)
							control.modifyLines(valnum);
					} else if (prop.equalsIgnoreCase("ENABLED")) {
						if (!isnotnum)
							control.modifyEnabled(valnum > 0);
					} else if (prop.equalsIgnoreCase("VISIBLE")) {
						if (!isnotnum)
							control.modifyVisible(valnum > 0);
					} else if (prop.equalsIgnoreCase("BACKGROUND-COLOR")) {
						if (!isnotnum)
							control.modifyColorBackground((int) valnum);
					} else if (prop.equalsIgnoreCase("FOREGROUND-COLOR")) {
						if (!isnotnum)
							control.modifyColorForeground((int) valnum);
					} else if (prop.equalsIgnoreCase("COLOR")) {
						if (!isnotnum)
							control.modifyColor((int) valnum);
					} else {
						IDebuggerHelper h = getHelper(cl);
						// Other control properties are passed through as a string literal built by
						// the program's helper.
						control.modifyProp(prop, h.getStrLiteral(value));
					}
					// Changes made after modifyControl are closed with endModify.
					control.endModify();
				} else if (o instanceof BaseGUIWindow) {
					DisplayWindow vWindow = ((DisplayWindow) o);
					if (prop.equalsIgnoreCase("TITLE")) {
						vWindow.setTitle(value);
					} else if (prop.equalsIgnoreCase("LINE")) {
						if (!isnotnum)
							vWindow.modifyAtLine(valnum);
					} else if (prop.equalsIgnoreCase("COL")
							|| prop.equalsIgnoreCase("COLUMN")
							|| prop.equalsIgnoreCase("POS")
							|| prop.equalsIgnoreCase("POSITION")) {
						if (!isnotnum)
							vWindow.modifyAtColumn(valnum);
					} else if (prop.equalsIgnoreCase("SIZE")) {
						if (!isnotnum)
							vWindow.modifySizes(valnum);
					} else if (prop.equalsIgnoreCase("LINES")) {
						if (!isnotnum)
							vWindow.modifyLines(valnum);
					} else if (prop.equalsIgnoreCase("SCREENLINE")) {
						if (!isnotnum)
							vWindow.modifyScreenLineColumn(valnum,
									vWindow.getScreenColumn());
					} else if (prop.equalsIgnoreCase("SCREENCOL")
							|| prop.equalsIgnoreCase("SCREENCOLUMN")
							|| prop.equalsIgnoreCase("SCREENPOS")
							|| prop.equalsIgnoreCase("SCREENPOSITION")) {
						if (!isnotnum)
							vWindow.modifyScreenLineColumn(
									vWindow.getScreenLine(), valnum);
					} else if (prop.equalsIgnoreCase("ENABLED")) {
						if (!isnotnum)
							vWindow.modifyEnabled(valnum > 0);
					} else if (prop.equalsIgnoreCase("VISIBLE")) {
						if (!isnotnum)
							vWindow.modifyVisible(valnum > 0);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns the bytes read before the eol byte, without that byte. End of stream before eol, or
	 * an IOException, returns null even if some bytes were already read, and an immediate eol
	 * gives an empty buffer.
	 */
	static ByteArrayOutputStream readLine(InputStream in, int eol) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			int len = 0;
			while ((len = in.read()) != eol) {
				if (len == -1)
					return null;
				baos.write(len);
			}
		} catch (IOException ioex) {
			return null;
		}
		return baos;
	}

	static void writeCommand(Object command, OutputStream out, boolean coded) {
		writeObject(command, out, BEGIN_COMMAND, END_COMMAND, coded);
	}

	static void writeResponse(DebugResponse resp, OutputStream out, boolean coded) {
		// The response is serialized into a buffer before anything is written, so a
		// NotSerializableException leaves out untouched.
		try {
			int li_sep = coded ? LINE_SEPARATOR : LOCAL_LINE_SEPARATOR;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(resp);
			// In coded mode a 0x0a is followed by the default charset name in UTF-8 and then the
			// begin marker on the same line, which getCharset later splits apart.
			if (coded) {
				out.write(li_sep);
				out.write(Charset.defaultCharset().name().getBytes("utf-8"));
			}
			out.write(BEGIN_RESP);
			out.write(li_sep);
			out.write(baos.toByteArray());
			// The payload and end marker are always followed by the local separator, whatever the
			// coded flag.
			out.write(LOCAL_LINE_SEPARATOR);
			out.write(END_RESP);
			out.write(LOCAL_LINE_SEPARATOR);
			out.flush();
		} catch (NotSerializableException nsex) {
			nsex.printStackTrace();
		} catch (IOException ioex) {
		}
	}

	/**
	 * Layout is optional 0x0a, start marker, 0x0a, serialized object, 0x0a, end marker, 0x0a;
	 * serializing first means a failure writes nothing.
	 */
	static void writeObject(Object obj, OutputStream out, byte[] start, byte[] end, boolean coded) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);

			// In coded mode a 0x0a comes first, so the start marker follows a line break.
			if (coded)
				out.write(LINE_SEPARATOR);
			out.write(start);
			out.write(LINE_SEPARATOR);

			out.write(baos.toByteArray());
			out.write(LINE_SEPARATOR);
			out.write(end);
			out.write(LINE_SEPARATOR);
			out.flush();
		} catch (NotSerializableException nsex) {
			nsex.printStackTrace();
		} catch (IOException ioex) {
		}
	}

	/**
	 * Puts the message between the markers on one line so that isError can match the whole line;
	 * PrintStream.write(byte[]) declares IOException, hence the catch.
	 */
	static void writeErrorMessage(PrintStream ps, String errMess) {
		try {
			ps.write(BEGIN_ERR);
			ps.print(errMess);
			ps.write(END_ERR);
			ps.write(LOCAL_LINE_SEPARATOR);
		} catch (IOException exc) {
		}
	}

	static boolean isBeginResponse(byte[] data) {
		return endsWith(data, BEGIN_RESP);
	}

	static boolean isEndResponse(byte[] data) {
		return endsWith(data, END_RESP);
	}

	/**
	 * Expects a line that ends with the begin-response marker and decodes what comes before it as
	 * UTF-8, e.g. "Cp1252" plus the marker gives "Cp1252". A bare marker, or a name the JVM does
	 * not support, gives null.
	 */
	static String getCharset(byte[] data) {
		String encoding = null;
		if (data.length > BEGIN_RESP.length) {
			try {
				encoding = new String(data, 0, data.length
						- BEGIN_RESP.length, "utf-8");
				if (!Charset.isSupported(encoding)) {
					encoding = null;
				}
			} catch (UnsupportedEncodingException e) {
				encoding = null;
			}
		}
		return encoding;
	}

	static boolean isBeginCommand(byte[] data) {
		return endsWith(data, BEGIN_COMMAND);
	}

	static boolean isEndCommand(byte[] data) {
		return endsWith(data, END_COMMAND);
	}

	static boolean isError(byte[] data) {
		return startsWith(data, BEGIN_ERR) && endsWith(data, END_ERR);
	}

	/**
	 * Call only after isError is true; the markers are cut from both ends, and a null or empty
	 * encoding falls back to the default charset.
	 */
	static String getErrorMessage(byte[] data, String encoding) {
		if (encoding == null || encoding.length() == 0) {
			encoding = Charset.defaultCharset().name();
		}
		int len = data.length - BEGIN_ERR.length - END_ERR.length;
		String errMess = null;
		try {
			errMess = new String(data, BEGIN_ERR.length, len, encoding);
		} catch (UnsupportedEncodingException e) {
			errMess = new String(data, BEGIN_ERR.length, len);
		}
		return errMess;
	}

	/**
	 * Data shorter than match is false at once, so the loop never reads out of range.
	 */
	static boolean startsWith(byte[] data, byte[] match) {
		if (data.length < match.length) {
			return false;
		}
		int k = 0;
		for (int i = 0; i < match.length; i++, k++) {
			if (data[k] != match[i]) {
				return false;
			}
		}
		return true;
	}

	static boolean endsWith(byte[] data, byte[] match) {
		if (data.length < match.length) {
			return false;
		}
		int k = data.length - 1;
		for (int i = match.length - 1; i >= 0; i--, k--) {
			if (data[k] != match[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Like the other metadata getters, this prefers the SMAP reader and otherwise calls the static
	 * get$ method; a NoSuchMethodException or invoke failure reaches the caller.
	 */
	static String[] getFilenames(Class programClass) throws Exception {
		DebugSMAPReader dsr = getDSR(programClass);
		String[] fNames = null;
		if (dsr != null) {
			fNames = (String[]) (dsr.getFileNames()
					.toArray(new String[dsr.getFileNames().size()]));
		} else {
			Method getFilenamesMeth = programClass
					.getMethod("get$Filenames");
			fNames = (String[]) getFilenamesMeth.invoke(null);
		}
		return fNames;
	}

	static String[] getFileSeparators(Class programClass) throws Exception {
		DebugSMAPReader dsr = getDSR(programClass);
		String[] fNames = null;
		if (dsr != null) {
			fNames = dsr.getFileSeparator();
		} else {
			Method getFileSeparatorsMeth = programClass
					.getMethod("get$FileSeparators");
			fNames = (String[]) getFileSeparatorsMeth.invoke(null);
		}
		return fNames;
	}

	static DebugParagraph[] getParagraphs(Class programClass) throws Exception {
		DebugSMAPReader dsr = getDSR(programClass);
		DebugParagraph[] paragraphs = null;
		if (dsr != null) {
			// A reader whose paragraph list is null gives null here instead of an empty array.
			paragraphs = dsr.getDbgParagraphs() != null ? (DebugParagraph[]) (dsr
					.getDbgParagraphs().toArray(new DebugParagraph[dsr
					.getDbgParagraphs().size()]))
					: null;
		} else {
			try {
				Method mtd = programClass
						.getMethod("get$DebugParagraphs");
				paragraphs = (DebugParagraph[]) mtd.invoke(null);
			} catch (NoSuchMethodException exc) {
				// Last fallback: each string is split on whitespace into a name and two integers,
				// e.g. "MAIN 1 12" gives DebugParagraph("MAIN", 1, 12).
				Method mtd = programClass.getMethod("get$Paragraphs");
				String pgps[] = (String[]) mtd.invoke(null);
				paragraphs = new DebugParagraph[pgps.length];
				for (int i = 0; i < pgps.length; i++) {
					StringTokenizer st = new StringTokenizer(pgps[i]);
					paragraphs[i] = new DebugParagraph(st.nextToken(),
							Integer.parseInt(st.nextToken()), Integer
									.parseInt(st.nextToken()));
				}
			}
		}
		return paragraphs;
	}

	static String[] getCompilerOptions(Class programClass) throws Exception {
		// Read from a public static field, so no SMAP lookup is made.
		Field f = programClass.getField("$comp_flags$");
		return (String[]) f.get(null);
	}

	static long getTimestamp(Class programClass) throws Exception {
		DebugSMAPReader dsr = getDSR(programClass);
		long time = 0;
		if (dsr != null) {
			time = dsr.getTimestamp();
		} else {
			Method getTimestampMeth = programClass
					.getMethod("get$Timestamp");
			time = (Long) getTimestampMeth.invoke(null);
		}
		return time;
	}

	/**
	 * A top-level class uses its SMAP 78-level table, or the get$Constants string if it has no
	 * reader. A nested class tries get$Constants first, then its enclosing class's SMAP table.
	 */
	static String findConstant(String constName, Object pgm) {
		Class programClass = pgm.getClass();
		String svalue = null;
		if (programClass.getEnclosingClass() == null) {
			DebugSMAPReader dsr = getDSR(programClass);
			if (dsr != null) {
				svalue = findConstant(constName, dsr.get_78Levels());
			} else {
				svalue = findConstantOld(constName, pgm);
			}
		} else {
			svalue = findConstantOld(constName, pgm);
			if (svalue == null) {
				DebugSMAPReader dsr = getDSR(programClass
						.getEnclosingClass());
				if (dsr != null) {
					svalue = findConstant(constName, dsr.get_78Levels());
				}
			}
		}
		return svalue;
	}

	/**
	 * Each row holds a name at [0] and a hex value at [1]. The first case-insensitive name match
	 * wins, and each hex pair becomes one char, so "4142" gives "AB".
	 */
	private static String findConstant(String constName, String[][] v_78) {
		if (v_78 != null) {
			for (int i = 0; i < v_78.length; i++) {
				if (v_78[i][0].equalsIgnoreCase(constName)) {
					StringBuffer sb = new StringBuffer();
					String avalue = v_78[i][1];
					for (int k = 0; k < avalue.length(); k += 2) {
						sb.append((char) Integer.parseInt(
								avalue.substring(k, k + 2), 16));
					}
					return sb.toString();
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Parses "NAME,HEX;NAME,HEX" from get$Constants. A matching name with no value gives "", and
	 * any failure, including a missing method, gives null.
	 */
	private static String findConstantOld(String constName, Object pgm) {
		String svalue = null;
		try {
			Method m = pgm.getClass().getMethod("get$Constants", (Class[]) null);
			String s = (String) m.invoke(pgm, (Object[]) null);
			StringTokenizer st = new StringTokenizer(s, ";");
			while (st.hasMoreTokens() && svalue == null) {
				StringTokenizer st2 = new StringTokenizer(st.nextToken(), ",");
				String cName = st2.nextToken();
				if (cName.equalsIgnoreCase(constName)) {
					if (st2.hasMoreTokens()) {
						StringBuffer sb = new StringBuffer();
						String avalue = st2.nextToken();
						for (int k = 0; k < avalue.length(); k += 2) {
							sb.append((char) Integer.parseInt(avalue.substring(
									k, k + 2), 16));
						}
						svalue = sb.toString();
					} else {
						svalue = "";
					}
				}
			}
		} catch (Exception e) {
		}
		return svalue;
	}

	static DebugLine[] getLines(Class programClass) throws Exception {
		DebugSMAPReader dsr = getDSR(programClass);
		DebugLine[] lines = null;
		if (dsr != null) {
			lines = dsr.getDbgLines() != null ? (DebugLine[]) (dsr
					.getDbgLines().toArray(new DebugLine[dsr
					.getDbgLines().size()]))
					: null;
		} else {
			// Same fallback order as getParagraphs; each get$Lines string holds two
			// whitespace-separated integers for the DebugLine constructor.
			try {
				Method mtd = programClass
						.getMethod("get$DebugLines");
				lines = (DebugLine[]) mtd.invoke(null);
			} catch (NoSuchMethodException exc) {
				Method mtd = programClass.getMethod("get$Lines");
				String lns[] = (String[]) mtd.invoke(null);
				lines = new DebugLine[lns.length];
				for (int i = 0; i < lns.length; i++) {
					StringTokenizer st = new StringTokenizer(lns[i]);
					lines[i] = new DebugLine(Integer
							.parseInt(st.nextToken()), Integer.parseInt(st
							.nextToken()));
				}
			}
		}
		return lines;
	}

	static String getSourcefile(String programName) throws Exception {
		// Loads and initializes the class through classForName before reading its source file
		// name.
		return getSourcefile(classForName(programName));
	}

	static String getSourcefile(Class programClass) throws Exception {
		DebugSMAPReader dsr = getDSR(programClass);
		String fileName = null;
		if (dsr != null) {
			fileName = dsr.getSourceFileName();
		} else {
			Method getSourcefileMeth = programClass
					.getMethod("get$Sourcefile");
			fileName = (String) getSourcefileMeth.invoke(null);
		}
		return fileName;
	}

	static String getCopyPath(Class programClass) throws Exception {
		// Reflection only; this getter never consults the SMAP reader.
		Method getCopyPathMeth = programClass
				.getMethod("get$CopyPath");
		return (String) getCopyPathMeth.invoke(null);
	}

	static DebugCopyFile[] getCopyfiles(Class programClass) throws Exception {
		DebugSMAPReader dsr = getDSR(programClass);
		DebugCopyFile[] copyFiles = null;
		if (dsr != null) {
			copyFiles = dsr.getCopyFiles() != null ? (DebugCopyFile[]) (dsr
					.getCopyFiles()
					.toArray(new DebugCopyFile[dsr.getCopyFiles().size()]))
					: null;
		} else {
			// Tries the SMAP reader, then get$DebugCopyfiles, then get$CopyfilesObj rows of
			// (String, Integer, String), then get$Copyfiles strings of three whitespace-separated
			// tokens with an integer in the middle.
			try {
				Method mtd = programClass
						.getMethod("get$DebugCopyfiles");
				copyFiles = (DebugCopyFile[]) mtd.invoke(null);
			} catch (NoSuchMethodException exc) {
				try {
					Method mtd = programClass
							.getMethod("get$CopyfilesObj");
					Object[][] cpf = (Object[][]) mtd.invoke(null);
					copyFiles = new DebugCopyFile[cpf.length];
					for (int i = 0; i < cpf.length; i++) {
						copyFiles[i] = new DebugCopyFile((String) cpf[i][0],
								((Integer) cpf[i][1]).intValue(),
								(String) cpf[i][2]);
					}
				} catch (NoSuchMethodException x) {
					Method mtd = programClass.getMethod("get$Copyfiles");
					String cpf[] = (String[]) mtd.invoke(null);
					copyFiles = new DebugCopyFile[cpf.length];
					for (int i = 0; i < cpf.length; i++) {
						StringTokenizer st = new StringTokenizer(cpf[i]);
						copyFiles[i] = new DebugCopyFile(st.nextToken(),
								Integer.parseInt(st.nextToken()), st
										.nextToken());
					}
				}
			}
		}
		return copyFiles;
	}

	/**
	 * Non-COBOL values are classed first, and null falls to OBJECT_REFERENCE_TYPE because
	 * instanceof is false for null. Helper tests run in a fixed order and the first match wins;
	 * types 9, 10, 11 and 13 are never returned here.
	 */
	static int getVarType(Object v, IDebuggerHelper helper) {
		if (v instanceof Level88)
			return VarValue._88_LEVEL_TYPE;
		if (v instanceof BaseGUIControl)
			return VarValue.GRAPHICAL_TYPE;
		if (v instanceof String)
			return VarValue.CONST_TYPE;
		if (!(v instanceof ICobolVar)) {
			return VarValue.OBJECT_REFERENCE_TYPE;
		}
		int type = VarValue.GROUP_TYPE;
		ICobolVar var = (ICobolVar) v;
		if (helper.isNumericEdited(var)) {
			type = VarValue.NUMERIC_EDITED_TYPE;
		} else if (helper.isBinary(var)) {
			type = VarValue.BINARY_TYPE;
		} else if (helper.isDecimalStorage(var)) {
			type = VarValue.DECIMAL_STORAGE_TYPE;
		} else if (helper.isPackedDecimalStorage(var)) {
			type = VarValue.PACKED_DECIMAL_STORAGE_TYPE;
		} else if (helper.isAsciiStorage(var)) {
			type = VarValue.ASCII_STORAGE_TYPE;
		} else if (helper.isAlphanumeric(var)) {
			type = VarValue.ALPHANUMERIC_TYPE;
		} else {
			type = VarValue.GROUP_TYPE;
		}
		return type;
	}

	/**
	 * Builds "type SEP level SEP dump SEP text" for COBOL variables and "type SEP SEP SEP text"
	 * otherwise, matching what parseVarValue reads back. The dump window starts at the 1-based
	 * start, e.g. length 100, maxBytes 64 and start 50 give s = min(49, 36) = 36 and bytes 36 to
	 * 99.
	 */
	static String buildValueString(Object v, int level, int maxBytes, int start, int maxLength, IDebuggerHelper helper)  {
		StringBuffer valueString = new StringBuffer();
		valueString.append(getVarType(v, helper));
		valueString.append(VarValue.SEPARATOR);
		String value = null;
		if (v instanceof ICobolVar) {
			ICobolVar var = (ICobolVar) v;
			valueString.append(level);
			valueString.append(VarValue.SEPARATOR);
			byte[] bytes = null;
			int len = -1;
			int s = 0;
			int l = 0;
			try {
				bytes = var.getBytes();
				len = var.length();
				value = DebugUtilities.toString(var);
			} catch (Exception e) {
				// If reading fails, the text is "null" and a single zero byte is dumped.
				value = "null";
				bytes = new byte[1];
				len = 1;
			}
			if (len <= maxBytes) {
				s = 0;
				l = len;
			} else {
				s = Math.min(start - 1, len - maxBytes);
				l = maxBytes;
			}
			
			StringBuffer sb_ascii = new StringBuffer();
			
			for (int k = s; k < s + l; k++) {
				// Bytes outside printable ASCII 32 to 126 show as "." in the bracketed text
				// column.
				if (bytes[k] >= 32 && bytes[k] <= 126) {
					sb_ascii.append((char)bytes[k]);
				} else {
					sb_ascii.append(".");
				}
			}
			
			// l now marks the end offset; col counts from 0 within the window, while k is the
			// absolute offset used for row addresses.
			l = s + l;
			int col = 0;
			int row = 0;
			int prec = 0;
			// hex dump: 16 bytes per row, address prefix, ascii text in brackets
			for (int k = s; k < l; k++, col++) {
				if (col % 16 == 0) {
					if (col > 0) {
						valueString.append(" [");
						valueString.append(sb_ascii.substring(prec, col));
						valueString.append("]");
						prec = col;
					}
					if (col > 0)
						valueString.append(eol);
					// Each row starts with the hex offset of its first byte padded to five digits,
					// e.g. k = 36 gives "00024:", and a space comes before every group of 4 bytes.
					StringBuffer address = new StringBuffer(dec2hex(k,
							false));
					int len_add = address.length();
					if (len_add < 5) {
						for (int h = 0; h < 5 - len_add; h++)
							address.insert(0, '0');
					}
					valueString.append(address);
					valueString.append(":");
				}
				if (col % 4 == 0) {
					valueString.append(" ");
				}
				int b = (bytes[k]) & 0x000000FF;

				valueString.append(dec2hex(b, true));
			}
			// A short last row is padded with "--" per missing byte and "-" in the text column, up
			// to 16; an empty window leaves only " []".
			int res = col % 16;
			StringBuffer sb_app = new StringBuffer().append(sb_ascii);
			if (res > 0) {
				for (int g = 0; g < 16 - res; g++, col++) {
					if (col % 4 == 0)
						valueString.append(" ");
					valueString.append("--");
					sb_app.append("-");
				}
			}
			valueString.append(" [");
			valueString.append(sb_app.substring(prec));
			valueString.append("]");
			valueString.append(VarValue.SEPARATOR);
		} else {
			valueString.append(VarValue.SEPARATOR);
			valueString.append(VarValue.SEPARATOR);
			value = (v != null ? v.toString() : "null");
		}
		// The text is cut to maxLength characters after the dump is built.
		if (value.length() > maxLength) {
			value = value.substring(0, maxLength);
		}
		valueString.append(value);
		return valueString.toString();
	}

	/**
	 * The int is widened to long, so non-negative input gives plain digits; with vk an odd count
	 * gets a leading zero, e.g. 10 gives "0A", while vk false gives "A".
	 */
	public static String dec2hex(int dec, boolean vk) {
		String hex = Long.toHexString(dec).toUpperCase();
		if (vk && hex.length() % 2 == 1) {
			hex = "0" + hex;
		}
		return hex;
	}

	/**
	 * Types 1, 9, 10 and 11 count as groups; every other code, including 0, does not.
	 */
	public static boolean isGroupItem(int type) {
		switch (type) {
		case VarValue.GROUP_TYPE:
		case VarValue.WORKING_STORAGE_TYPE:
		case VarValue.LINKAGE_TYPE:
		case VarValue.FILE_TYPE:
			return true;
		default:
			return false;
		}
	}

	/**
	 * A line that is only a number sets just the type. Otherwise delimiters are returned as
	 * tokens, so an empty field shows up as a bare SEPARATOR and each filled field is followed by
	 * one that is skipped. E.g. "3 SEP 0 SEP 41 SEP A" gives type 3, occurs 0, hex "41" and text
	 * "A". A line with too few fields throws NoSuchElementException.
	 */
	public static VarValue parseVarValue(String line) {
		VarValue ret = new DebugUtilities.VarValue();
		if (line == null)
			return ret;
		try {
			int type = Integer.parseInt(line);
			ret.type = type;
		} catch (NumberFormatException e) {
			StringTokenizer st = new StringTokenizer(line,
					DebugUtilities.VarValue.SEPARATOR, true);
			if (st.hasMoreTokens()) {
				String s = st.nextToken();
				if (s.equals(DebugUtilities.VarValue.SEPARATOR)) {
					ret.type = 0;
				} else {
					ret.type = Integer.parseInt(s);
					st.nextToken();
				}
				s = st.nextToken();
				if (s.equals(DebugUtilities.VarValue.SEPARATOR)) {
					ret.occurs = 0;
				} else {
					ret.occurs = Integer.parseInt(s);
					st.nextToken();
				}
				s = st.nextToken();
				if (s.equals(DebugUtilities.VarValue.SEPARATOR)) {
					ret.hexDump = "";
				} else {
					ret.hexDump = s;
					st.nextToken();
				}
				if (st.hasMoreTokens()) {
					s = st.nextToken();
					ret.textValue = s;
				} else
					ret.textValue = "";
			}
		}
		return ret;
	}

	/**
	 * Binary search that needs paragraphs sorted with all declaratives paragraphs first and by
	 * number within each group, the order compare defines; an empty array or no match returns -1.
	 */
	public static int indexOfParagraph(int paragraphNumber,
			boolean inDeclaratives, DebugParagraph[] paragraphs) {
		// Binary search
		int low = 0;
		int high = paragraphs.length - 1;
		int mid = low + (high - low) / 2;
		while (low <= high) {
			int comp = compare(paragraphNumber, inDeclaratives,
					paragraphs[mid]);
			if (comp == 0) {
				return mid;
			} else if (comp < 0) {
				high = mid - 1;
				mid = low + (high - low) / 2;
			} else {
				low = mid + 1;
				mid = low + (high - low) / 2;
			}
		}

		return -1;
	}

	/**
	 * Paragraphs from different groups never compare equal, and a declaratives target sorts before
	 * every non-declaratives entry.
	 */
	private static int compare(int paragraphNumber, boolean inDeclaratives, DebugParagraph dp) {
		int comp = 0;
		if (inDeclaratives == dp.isInDeclaratives()) {
			comp = paragraphNumber - dp.getParagraphNumber();
		} else {
			comp = inDeclaratives ? -1 : 1;
		}
		return comp;
	}

	/**
	 * Loads without running static initializers, using the thread's context loader, or this
	 * class's loader if fetching the context loader throws.
	 */
	public static Class classForNameNoInitialize(String className) throws ClassNotFoundException {
		ClassLoader cl = null;
		try {
			cl = Thread.currentThread().getContextClassLoader();
		} catch (Throwable e) {
			cl = DebugUtilities.class.getClassLoader();
		}
		return Class.forName(className, false, cl);
	}

	/**
	 * Loads and initializes the class; with no context loader, Class.forName(s) uses this class's
	 * loader.
	 */
	public static Class classForName(String s) throws ClassNotFoundException {
		ClassLoader cl = null;
		try {
			cl = Thread.currentThread().getContextClassLoader();
		} catch (Throwable e) {
		}
		Class cls = null;
		if (cl != null) {
			cls = Class.forName(s, true, cl);
		} else {
			cls = Class.forName(s);
		}
		return cls;
	}

	/**
	 * Each entry is split on commas and needs at least three fields; extra fields are ignored.
	 */
	static RepositoryEntry[] getRepositoryEntries(Class programClass) throws Exception {
		Method getRepEntriesMeth = programClass.getMethod("get$RepEntries", (Class[])null);
		String[] entries = (String[])getRepEntriesMeth.invoke(null, (Object[]) null);
		RepositoryEntry[] repEntries = new RepositoryEntry[entries.length];
		int x = 0;
		for (String entry : entries) {
			String [] s = entry.split("\\,");
			repEntries[x++] = new RepositoryEntry(s[0], s[1], s[2]);
		}
		return repEntries;
	}

	static DebugSMAPReader getDSR(Class programClass) {
		return getDSR(programClass, null);
	}
	
	/**
	 * Only classes lacking a static get$Filenames get a reader, parsed from their own class file
	 * found as a resource named after the simple class name. Every result, including null after a
	 * failure, is cached, so a later call neither retries nor reports the exception.
	 */
	static DebugSMAPReader getDSR(Class programClass, Throwable[] init_exceptions) {
		if (smaps.containsKey(programClass)) {
			return smaps.get(programClass);
		} else {
			DebugSMAPReader dsrp = null;
			boolean get_filename_m = false;
			try {
				programClass.getMethod("get$Filenames", (Class[])null);
			} catch (NoSuchMethodException exc) {
				get_filename_m = true;
			}
			if (get_filename_m) {
				String pgmName = programClass.getName();
				int i = pgmName.lastIndexOf('.');
				if (i >= 0) {
					pgmName = pgmName.substring(i + 1);
				}
				InputStream resourceAsStream = programClass.getResourceAsStream(pgmName + ".class");
				if (resourceAsStream != null) {
					try {
						dsrp = new DebugSMAPReader(resourceAsStream, programClass);
					} catch (Exception e) {
						// The exception is passed back in init_exceptions[0] only on this first
						// lookup for the class.
						if (init_exceptions != null) {
							init_exceptions[0] = e;
						}
					}
				}
			}
			smaps.put(programClass, dsrp);
			return dsrp;
		}
	}
}
