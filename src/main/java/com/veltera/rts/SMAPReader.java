package com.veltera.rts;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

/**
 * Reads the COBOL debug attribute that the compiler's SMAP generator adds to a program's class
 * file (attribute {@link #NAME_SDE}): the table from Java lines to COBOL lines,
 * the copy statements, the source files and, for programs compiled with -d, the statements,
 * paragraphs and level-78 constants. {@link #isOk()} tells whether the attribute was there.
 */
public class SMAPReader {

	/**
	 * findAttribute compares the class's attribute names with this string, so the attribute is
	 * found only under exactly this name.
	 */
	static final String NAME_SDE = "isCOBOLSourceDebugExtension3";

	/**
	 * The COBOL place of a Java line.
	 */
	public static class CobolInfo {
		public int line;
		public int fileIndex;
		public int fileNum;
		public String fileName;

		CobolInfo(int line, int fileIndex, String fileName) {
			this.line = line;
			this.fileIndex = fileIndex;
			// fileNum always holds the same value as fileIndex.
			this.fileNum = fileIndex;
			this.fileName = fileName;
		}
	}

	private boolean ok;
	/**
	 * Empty until read(), so a class without the attribute maps no Java line.
	 */
	private int[][] lineTable = new int[0][];
	private final Vector<String[]> copyStatements = new Vector<String[]>();
	private String[] sourceFileNames = new String[0];
	protected boolean hasDebugTables;
	protected long timestamp;
	protected String[] separators;
	protected final List<String[]> repEntries = new ArrayList<String[]>();
	protected final List<int[]> statements = new ArrayList<int[]>();
	protected final List<Object[]> paragraphs = new ArrayList<Object[]>();
	protected String sourceFileName;
	protected String[][] constants = new String[0][];
	private final Map<String, byte[]> copyResources = new HashMap<String, byte[]>();

	public SMAPReader(InputStream classFile) throws IOException {
		byte[] attr = findAttribute(new DataInputStream(classFile));
		if (attr != null) {
			read(attr);
			ok = true;
		}
	}

	public boolean isOk() {
		return ok;
	}

	/**
	 * The main source file.
	 */
	public String getFileName() {
		if (sourceFileName != null && sourceFileName.length() > 0) {
			return sourceFileName;
		}
		return sourceFileNames.length > 0 ? sourceFileNames[0] : null;
	}

	/**
	 * The copy statements: parent file, line of the COPY, copy file, parent index, copy index.
	 */
	public Vector<String[]> getCopyStatements() {
		return copyStatements;
	}

	public CobolInfo getLineInfo(int javaLine) {
		return getLineInfo(javaLine, false);
	}

	/**
	 * The COBOL line of a Java line; with {@code exact} only a line that a statement starts on,
	 * else the nearest one before it. Null when none.
	 */
	public CobolInfo getLineInfo(int javaLine, boolean exact) {
		// A row containing javaLine wins at once. Otherwise, without exact, the row starting
		// latest before javaLine gives its last COBOL line. Example: row {100, 0, 5, 40} maps Java
		// 42 to COBOL 102; Java 50, with no later row, gives 104.
		int[] best = null;
		int bestLine = 0;
		for (int i = 0; i < lineTable.length; i++) {
			int[] e = lineTable[i]; // cobol, file, len, java
			if (javaLine >= e[3] && javaLine < e[3] + e[2]) {
				return new CobolInfo(e[0] + javaLine - e[3], e[1], fileName(e[1]));
			}
			// The comparison is strict, so of two rows starting on the same Java line the earlier
			// one is kept.
			if (!exact && e[3] <= javaLine && (best == null || e[3] > best[3])) {
				best = e;
				bestLine = e[0] + e[2] - 1;
			}
		}
		return best != null ? new CobolInfo(bestLine, best[1], fileName(best[1])) : null;
	}

	protected String fileName(int index) {
		// An index outside the table falls back to the main source file.
		return index >= 0 && index < sourceFileNames.length ? sourceFileNames[index] : getFileName();
	}

	/**
	 * The bytes of the COPY RESOURCE file kept under that lower-case simple name, or null.
	 */
	public byte[] getCopyResource(String name) {
		return copyResources.get(name);
	}

	public String[] getSourceFileNames() {
		return sourceFileNames;
	}

	private void read(byte[] attr) throws IOException {
		DataInputStream head = new DataInputStream(new ByteArrayInputStream(attr));
		// The attribute is a 4-byte length and then that many zlib-deflated bytes. The sections
		// must be read in this order: lines, copies, source files, copy resources, then the
		// optional debug tables.
		int len = head.readInt();
		DataInputStream in = new DataInputStream(new InflaterInputStream(
				new ByteArrayInputStream(attr, 4, len)));
		int n = in.readInt();
		lineTable = new int[n][];
		for (int i = 0; i < n; i++) {
			// The file index and the length are read as signed shorts.
			lineTable[i] = new int[] { in.readInt(), in.readShort(), in.readShort(), in.readInt() };
		}
		n = in.readInt();
		for (int i = 0; i < n; i++) {
			String parent = in.readUTF();
			int parentLine = in.readInt();
			String name = in.readUTF();
			short parentIndex = in.readShort();
			short index = in.readShort();
			// The numbers are kept as decimal strings in the row.
			copyStatements.add(new String[] { parent, "" + parentLine, name, "" + parentIndex,
					"" + index });
		}
		n = in.readInt();
		sourceFileNames = new String[n];
		for (int i = 0; i < n; i++) {
			sourceFileNames[i] = in.readUTF();
		}
		n = in.readInt();
		for (int i = 0; i < n; i++) {
			String name = in.readUTF();
			byte[] b = new byte[in.readInt()];
			in.readFully(b);
			copyResources.put(name, b);
		}
		// The debug tables follow only when this flag is set; otherwise those fields keep their
		// empty defaults.
		hasDebugTables = in.readBoolean();
		if (hasDebugTables) {
			timestamp = in.readLong();
			separators = new String[] { in.readUTF(), in.readUTF() };
			n = in.readInt();
			for (int i = 0; i < n; i++) {
				// The first field is a single byte taken as a char.
				repEntries.add(new String[] { "" + (char) in.readByte(), in.readUTF(), in.readUTF() });
			}
			n = in.readInt();
			for (int i = 0; i < n; i++) {
				statements.add(new int[] { in.readInt(), in.readShort(), in.readInt(),
						in.readBoolean() ? 1 : 0 });
			}
			n = in.readInt();
			for (int i = 0; i < n; i++) {
				paragraphs.add(new Object[] { in.readUTF(), in.readUTF(), Integer.valueOf(in.readInt()),
						Integer.valueOf(in.readShort()), Boolean.valueOf(in.readBoolean()),
						Integer.valueOf(in.readInt()), Boolean.valueOf(in.readBoolean()) });
			}
			sourceFileName = in.readUTF();
			n = in.readInt();
			constants = new String[n][];
			for (int i = 0; i < n; i++) {
				constants[i] = new String[] { in.readUTF(), in.readUTF() };
			}
		}
	}

	/**
	 * Walks the class file up to its attributes and gives the bytes of the debug attribute, or
	 * null when the class has none.
	 */
	private static byte[] findAttribute(DataInputStream in) throws IOException {
		// The walk follows the class file layout: magic, versions, constant pool, flags,
		// interfaces, fields, methods, attributes.
		if (in.readInt() != 0xCAFEBABE) {
			throw new IOException("not a class file");
		}
		// Minor and major version.
		in.readUnsignedShort();
		in.readUnsignedShort();
		int count = in.readUnsignedShort();
		String[] utf = new String[count];
		// Pool indexes start at 1. Tags 5 and 6 (long, double) take two slots, hence the extra
		// i++. Only UTF8 entries are kept; the rest stay null.
		for (int i = 1; i < count; i++) {
			int tag = in.readUnsignedByte();
			switch (tag) {
			case 1:
				utf[i] = in.readUTF();
				break;
			case 5:
			case 6:
				in.readLong();
				i++;
				break;
			case 3:
			case 4:
			case 9:
			case 10:
			case 11:
			case 12:
			case 17:
			case 18:
				in.readInt();
				break;
			case 15:
				in.readUnsignedByte();
				in.readUnsignedShort();
				break;
			case 7:
			case 8:
			case 16:
			case 19:
			case 20:
				in.readUnsignedShort();
				break;
			default:
				throw new IOException("bad constant pool tag " + tag);
			}
		}
		// Access flags, this class, super class.
		in.readUnsignedShort();
		in.readUnsignedShort();
		in.readUnsignedShort();
		int interfaces = in.readUnsignedShort();
		for (int i = 0; i < interfaces; i++) {
			in.readUnsignedShort();
		}
		for (int m = 0; m < 2; m++) { // fields, then methods
			int members = in.readUnsignedShort();
			for (int i = 0; i < members; i++) {
				// Access flags, name index, descriptor index.
				in.readUnsignedShort();
				in.readUnsignedShort();
				in.readUnsignedShort();
				skipAttributes(in);
			}
		}
		int attrs = in.readUnsignedShort();
		for (int i = 0; i < attrs; i++) {
			int name = in.readUnsignedShort();
			byte[] b = new byte[in.readInt()];
			in.readFully(b);
			// utf[name] is null for a non-UTF8 entry, and equals(null) is false. The first
			// attribute of the name wins.
			if (NAME_SDE.equals(utf[name])) {
				return b;
			}
		}
		return null;
	}

	private static void skipAttributes(DataInputStream in) throws IOException {
		int attrs = in.readUnsignedShort();
		for (int i = 0; i < attrs; i++) {
			in.readUnsignedShort();
			in.readFully(new byte[in.readInt()]);
		}
	}
}
