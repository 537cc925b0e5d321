package com.veltera.lib;

import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     CALL "COBFILEIOGEN"
 * </pre>
 * Writes the Java class that gives a Java program one indexed file, for the job that COBFILEIO
 * puts in the environment: {@code cobfileio.arguments} "efdName -p='physicalName' [-e]" (or
 * "-help"), the EFD file {@code efdName.xml} in the {@code cobfileio.efd_path} folder, the class
 * written under {@code cobfileio.output_path} in the folders of {@code cobfileio.package}.
 * The EFD is read by {@link COBFILEIOXMLwalker}. The class keeps the record in the runtime's
 * items and the file in the runtime's CobolFile: open, close, read by key, start, next,
 * previous, write, rewrite, delete, a getter and a setter for each field by its Java name and
 * type (with one index for each OCCURS), and for a file of several records one test for each
 * record's condition. With -e the exception classes that its methods throw are written too
 * (FileIOException, and EndOfFileException and InvalidKeyException for the 1x and 2x statuses).
 * The outcome goes to {@code cobfileio.return-status} ("Ok..." or the reason), and is displayed
 * when {@code cobfileio.gui} is not 1. Returns 0 when the class was written, else 1.
 */
public class COBFILEIOGEN implements com.veltera.rts.VelteraCall {

	/**
	 * Returned as the status for -help, and added to the end of every argument failure.
	 */
	static final String USAGE = "Usage: COBFILEIO efdName -p='physicalName' [-e]";

	// RESULT-XMLWALKER, laid out as the walker fills it (the offsets count from its first byte)
	private final PicX RESULT_XMLWALKER = Factory.getVarAlphanum(Factory.getMem(143929), 0, 143929, false, null, null, null, "RESULT-XMLWALKER", false, false);
	private final NumericVar XML_RETCODE = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 4, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
	private final PicX XML_RETMESSAGE = Factory.getVarAlphanum(RESULT_XMLWALKER, 6, 2000, false, null, null, null, "XML-RETMESSAGE", false, false);
	private final NumericVar XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2006, 8, false, null, null, null, "XML-MAXRECLEN", false, 8, 0, false, false, false);
	private final NumericVar XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2014, 8, false, null, null, null, "XML-MINRECLEN", false, 8, 0, false, false, false);
	private final NumericVar XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
	/**
	 * The MAX_ items are the counters of the OCCURS DYNAMIC tables, kept apart from the block. The
	 * constructor ties each table to its counter.
	 */
	private final NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
	private final PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 337, false, null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM", false, false);
	private final NumericVar ITEM_ELEMENTARY = inDynamic(Factory.getVarDisplayAcu(XML_ITEM, 2, 1, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-ELEMENTARY", false, 1, 0, false, false, false));
	private final NumericVar ITEM_CONDITION = inDynamic(Factory.getVarDisplayAcu(XML_ITEM, 3, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-CONDITION", false, 2, 0, false, false, false));
	private final PicX ITEM_NAME = inDynamic(Factory.getVarAlphanum(XML_ITEM, 5, 60, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-NAME", false, false));
	private final PicX ITEM_JNAME = inDynamic(Factory.getVarAlphanum(XML_ITEM, 129, 60, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-JNAME", false, false));
	private final NumericVar ITEM_OFFSET = inDynamic(Factory.getVarDisplayAcu(XML_ITEM, 189, 6, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OFFSET", false, 6, 0, false, false, false));
	private final PicX ITEM_TYPE = inDynamic(Factory.getVarAlphanum(XML_ITEM, 195, 32, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-TYPE", false, false));
	private final PicX ITEM_JTYPE = inDynamic(Factory.getVarAlphanum(XML_ITEM, 227, 32, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-JTYPE", false, false));
	private final NumericVar ITEM_SIZE = inDynamic(Factory.getVarDisplayAcu(XML_ITEM, 259, 6, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-SIZE", false, 6, 0, false, false, false));
	private final NumericVar ITEM_DIGITS = inDynamic(Factory.getVarDisplayAcu(XML_ITEM, 265, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-DIGITS", false, 2, 0, false, false, false));
	private final NumericVar ITEM_SCALE = inDynamic(Factory.getVarDisplayAcu(XML_ITEM, 267, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-SCALE", false, 2, 0, false, false, false));
	private final NumericVar ITEM_OCCURS_DIM = inDynamic(Factory.getVarDisplayAcu(XML_ITEM, 306, 1, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OCCURS-DIM", false, 1, 0, false, false, false));
	private final PicX ITEM_OCCURS = inDynamic(Factory.getVarAlphanum(XML_ITEM, 307, 30, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OCCURS", false, false));
	private final NumericVar XML_KEY_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2063, 2, false, null, null, null, "XML-KEY-COUNT", false, 2, 0, false, false, false);
	private final PicX XML_KEY = Factory.getVarAlphanum(RESULT_XMLWALKER, 2077, 2152, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY", false, false);
	private final PicX XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY, 2077, 60, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-NAME", false, false);
	private final PicX XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY, 2137, 6, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-DUPLICATE", false, false);
	private final NumericVar XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEY, 2143, 2, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-SEGMENT-COUNT", false, 2, 0, false, false, false);
	private final PicX XML_SEGMENT_LIST = Factory.getVarAlphanum(XML_KEY, 2147, 70, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-LIST", false, false);
	private final NumericVar XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2147, 5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);
	private final NumericVar XML_SEGMENT_SIZE = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2152, 5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-SIZE", false, 5, 0, false, false, false);
	private final NumericVar XML_ITEM_OCC_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143916, 9, false, null, null, null, "XML-ITEM-OCC-IDX", false, 9, 0, false, false, false);
	private final NumericVar MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
	private final PicX XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(RESULT_XMLWALKER, 143925, 266, false, null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM-OCC-EXPANDED", false, false);
	private final NumericVar ITEM_OE_OFFSET = inDynamic(Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 157, 9, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-OFFSET", false, 9, 0, false, false, false));
	private final NumericVar ITEM_OE_IDX_ORIG_ITEM = inDynamic(Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 261, 5, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-IDX-ORIG-ITEM", false, 5, 0, false, false, false));
	private final NumericVar XML_RECS_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143925, 2, false, null, null, null, "XML-RECS-IDX", false, 2, 0, false, false, false);
	private final NumericVar MAX_XML_RECS = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-RECS", false, 9, 0, false, false, false);
	private final PicX XML_RECS = Factory.getVarAlphanum(RESULT_XMLWALKER, 143929, 133, false, null, new int[] { 0 }, new int[] { 0 }, "XML-RECS", false, false);
	private final PicX XML_REC_NAME = inDynamic(Factory.getVarAlphanum(XML_RECS, 0, 60, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-NAME", false, false));
	private final PicX XML_TABLENAME = inDynamic(Factory.getVarAlphanum(XML_RECS, 60, 60, false, null, new int[] { 0 }, new int[] { 0 }, "XML-TABLENAME", false, false));
	private final PicX XML_REC_COND_STRING = inDynamic(Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING", false, false));
	private final PicX XML_REC_COND_STRING_AR = inDynamic(Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING-AR", false, false));
	private final NumericVar XML_REC_COND_IDX = inDynamic(Factory.getVarDisplayAcu(XML_RECS, 130, 2, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-IDX", false, 2, 0, false, false, false));
	private final NumericVar MAX_REC_CONDS = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-REC-CONDS", false, 9, 0, false, false, false);
	private final PicX XML_REC_COND_OCC = Factory.getVarAlphanum(XML_RECS, 133, 139, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-OCC", false, false);
	private final PicX XML_REC_COND_FIELD = inDynamic(Factory.getVarAlphanum(XML_REC_COND_OCC, 6, 60, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-FIELD", false, false));
	private final PicX XML_REC_COND_ORIG_OP = inDynamic(Factory.getVarAlphanum(XML_REC_COND_OCC, 68, 2, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-ORIG-OP", false, false));
	private final PicX XML_REC_COND_VALUE_NOQ = inDynamic(Factory.getVarAlphanum(XML_REC_COND_OCC, 100, 30, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-VALUE-NOQ", false, false));

	/**
	 * Field initializers run before this body, so every item of a table exists, marked by
	 * inDynamic, before the table is made dynamic.
	 */
	public COBFILEIOGEN() {
		XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);
		XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
		XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);
		XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);
	}

	/** An item of an OCCURS DYNAMIC table (the table is made dynamic once its items stand). */
	private static <T extends com.veltera.types.CobolVar> T inDynamic(T v) {
		v.setInDynamic(null);
		return v;
	}

	public void finalize() {
	}

	public void perform(int a, int b) {
	}

	@Override
	public Object call(Object[] argv) {
		String status;
		try {
			// The arguments are trimmed, so an empty setting gives "Missing EFD name".
			status = generate(Factory.acceptFromEnv("cobfileio.arguments", false).trim());
		} catch (IOException e) {
			// Only an IOException, from the walker or from writing a class, becomes a status;
			// other throwables leave the call.
			status = "Failed. IOException. " + e.getMessage();
		}
		// The status is always stored, including on failure, before it is displayed.
		Factory.setEnv(new String[] { "cobfileio.return-status" }, new String[] { status });
		// Any value other than "1", including an unset one, displays the status.
		if (!Factory.acceptFromEnv("cobfileio.gui", false).trim().equals("1")) {
			ScrFactory.getGUIEnviroment().display(null, 0, true, status);
		}
		// Only an "Ok" status gives 0; "-help" returns the usage text and so gives 1.
		return NumericVar.literal(status.startsWith("Ok") ? 0 : 1, false);
	}

	/** The job of one command line: the status text. */
	String generate(String arguments) throws IOException {
		String efd = null, physical = null;
		boolean exceptions = false;
		// The split is on white space, quotes included, so no argument, not even a -p value, holds
		// a space.
		for (String a : arguments.split("\\s+")) {
			if (a.equals("-e")) {
				exceptions = true;
			} else if (a.startsWith("-p=")) {
				// Every single and double quote is dropped from the physical name, wherever it
				// stands.
				physical = a.substring(3).replace("'", "").replace("\"", "");
			} else if (a.startsWith("-") || efd != null) {
				// A second name or any unknown option ends the parse. -help answers with the usage
				// alone, even after other arguments.
				return a.equals("-help") ? USAGE : "Failed. Unknown argument " + a + ". " + USAGE;
			} else if (a.length() > 0) {
				efd = a;
			}
		}
		if (efd == null) {
			return "Failed. Missing EFD name. " + USAGE;
		}
		// ".xml" is taken off in any case, so "cust", "cust.xml" and "CUST.XML" all give a base
		// without it.
		String base = efd.toLowerCase().endsWith(".xml") ? efd.substring(0, efd.length() - 4) : efd;
		File xml = new File(base + ".xml");
		String efdPath = Factory.acceptFromEnv("cobfileio.efd_path", false).trim();
		// The EFD folder applies only to a relative name; an absolute one is used as given.
		if (efdPath.length() > 0 && !xml.isAbsolute()) {
			xml = new File(efdPath, xml.getPath());
		}
		if (!xml.isFile()) {
			return "Failed. EFD file not found: " + xml.getPath();
		}
		new COBFILEIOXMLwalker().parse(xml.getPath(), RESULT_XMLWALKER);
		// A negative walker return code fails with the walker's own message; all the tables below
		// come from that parse.
		if (XML_RETCODE.tolong() < 0) {
			return "Failed. " + XML_RETMESSAGE.toString().trim();
		}
		String pkg = Factory.acceptFromEnv("cobfileio.package", false).trim();
		File dir = new File(Factory.acceptFromEnv("cobfileio.output_path", false).trim());
		// The package's dots become folders under the output path, and the same package is
		// declared in every written class.
		if (pkg.length() > 0) {
			dir = new File(dir, pkg.replace('.', File.separatorChar));
		}
		// mkdirs creates every missing folder. Fails only when the folder is still not there.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return "Failed. Cannot create folder " + dir.getPath();
		}
		// Worked example: "cust_master" gives the class CustMaster and the file CustMaster.java.
		String cls = javaName(new File(base).getName(), true);
		write(new File(dir, cls + ".java"), classCode(pkg, cls, new File(base).getName(),
				physical == null || physical.length() == 0 ? new File(base).getName() : physical));
		// The generated class refers to FileIOException, EndOfFileException and
		// InvalidKeyException even without -e, so they must exist in the package.
		if (exceptions) {
			write(new File(dir, "FileIOException.java"), exceptionCode(pkg, "FileIOException", "Exception",
					"A failed operation on a file: the file status tells why."));
			write(new File(dir, "EndOfFileException.java"), exceptionCode(pkg, "EndOfFileException",
					"FileIOException", "A read past the last (or first) record: status 1x."));
			write(new File(dir, "InvalidKeyException.java"), exceptionCode(pkg, "InvalidKeyException",
					"FileIOException", "A record not found or a duplicate key: status 2x."));
		}
		return "Ok. " + cls + ".java generated" + (exceptions ? " with its exception classes" : "");
	}

	private static void write(File f, String code) throws IOException {
		// Each file is written in UTF-8 and replaces any file of that name.
		try (PrintWriter w = new PrintWriter(f, "UTF-8")) {
			w.print(code);
		}
	}

	/** A Java name from an EFD name: cust_code gives custCode (CustCode for a class). */
	static String javaName(String name, boolean type) {
		StringBuilder b = new StringBuilder();
		boolean up = type;
		// Worked example: "cust_code" gives "custCode", and "CustCode" for a type.
		for (char c : name.toCharArray()) {
			if (c == '_' || c == '-' || c == '$') {
				// A separator upper-cases the next letter only after something has been kept, so
				// leading separators have no effect.
				up = b.length() > 0;
			} else if (Character.isJavaIdentifierPart(c)) {
				// For a member name the first character keeps its case ("CUST_CODE" gives
				// "CustCode"); the rest of each part is lowered.
				b.append(up ? Character.toUpperCase(c) : b.length() == 0 ? c : Character.toLowerCase(c));
				up = false;
			}
		}
		if (b.length() == 0 || !Character.isJavaIdentifierStart(b.charAt(0))) {
			// A name that is empty, or starts with a digit, is prefixed: "1rec" gives "F1rec" as a
			// type.
			b.insert(0, type ? 'F' : 'f');
		}
		return b.toString();
	}

	private static String header(String pkg) {
		return (pkg.length() > 0 ? "package " + pkg + ";\n\n" : "");
	}

	private static String exceptionCode(String pkg, String name, String parent, String doc) {
		// Only the base class keeps the status. The subclasses pass it up through super(status,
		// message).
		return header(pkg) + "/** " + doc + " Written by COBFILEIOGEN. */\n"
				+ "public class " + name + " extends " + parent + " {\n"
				+ "\tprivate static final long serialVersionUID = 1L;\n"
				+ (parent.equals("Exception") ? "\tprivate final String status;\n\n" : "\n")
				+ "\tpublic " + name + "(String status, String message) {\n"
				+ (parent.equals("Exception") ? "\t\tsuper(message);\n\t\tthis.status = status;\n"
						: "\t\tsuper(status, message);\n")
				+ "\t}\n"
				+ (parent.equals("Exception") ? "\n\t/** The file status of the operation. */\n"
						+ "\tpublic String getFileStatus() {\n\t\treturn status;\n\t}\n" : "")
				+ "}\n";
	}

	/** One field of the record: an elementary item and the offsets of its occurrences. */
	private static final class Field {
		String name, jname, jtype, type;
		int offset, size, digits, scale;
		int[] counts = new int[0], strides = new int[0];
	}

	private String classCode(String pkg, String cls, String efdName, String physical) {
		int maxLen = XML_MAXRECLEN.toint(), minLen = XML_MINRECLEN.toint();
		List<Field> fields = new ArrayList<Field>();
		for (int i = 1; i <= XML_ITEM_IDX.toint(); i++) {
			// Only elementary items become fields; group items are skipped.
			if (ITEM_ELEMENTARY.at(i).toint() != 1) {
				continue;
			}
			Field f = new Field();
			f.name = ITEM_NAME.at(i).toString().trim();
			f.jname = ITEM_JNAME.at(i).toString().trim();
			f.jtype = ITEM_JTYPE.at(i).toString().trim();
			f.type = ITEM_TYPE.at(i).toString().trim();
			f.offset = ITEM_OFFSET.at(i).toint();
			f.size = ITEM_SIZE.at(i).toint();
			f.digits = ITEM_DIGITS.at(i).toint();
			f.scale = ITEM_SCALE.at(i).toint();
			// A field has one count and one stride for each OCCURS dimension. They are empty when
			// the item does not repeat.
			int dims = ITEM_OCCURS_DIM.at(i).toint();
			f.counts = new int[dims];
			f.strides = new int[dims];
			String occurs = ITEM_OCCURS.at(i).toString();
			for (int d = 0; d < dims; d++) {
				// ITEM_OCCURS holds a 5-character count for each dimension: "    3   10" gives {
				// 3, 10 }.
				f.counts[d] = Integer.parseInt(occurs.substring(d * 5, d * 5 + 5).trim());
			}
			// the offsets of the occurrences, in the order of their subscripts
			List<Integer> offs = new ArrayList<Integer>();
			for (int o = 1; o <= XML_ITEM_OCC_IDX.toint(); o++) {
				// The expanded table gives one offset for each occurrence of every item. Only
				// those of item i are kept here.
				if (ITEM_OE_IDX_ORIG_ITEM.at(o).toint() == i) {
					offs.add(ITEM_OE_OFFSET.at(o).toint());
				}
			}
			// The offset of the first occurrence replaces the item's own offset.
			if (!offs.isEmpty()) {
				f.offset = offs.get(0);
			}
			// The last subscript varies fastest, so entry step is one step along dimension d. For
			// counts { 3, 2 }, size 4 and offsets 0, 4, 8 and so on, that gives strides { 8, 4 }.
			for (int d = dims - 1, step = 1; d >= 0; step *= f.counts[d], d--) {
				// A count of 1, or too few offsets, falls back to the item size as the stride.
				f.strides[d] = f.counts[d] > 1 && step < offs.size() ? offs.get(step) - offs.get(0) : f.size;
			}
			fields.add(f);
		}
		StringBuilder b = new StringBuilder(header(pkg));
		b.append("import com.veltera.io.CobolFile;\nimport com.veltera.io.CobolIOException;\n");
		b.append("import com.veltera.rts.Factory;\nimport com.veltera.rts.ICobolVar;\n");
		b.append("import com.veltera.types.CobolNum;\nimport com.veltera.types.CobolVar;\n");
		b.append("import com.veltera.types.NumericVar;\nimport com.veltera.types.PicX;\n\n");
		b.append("/**\n * The indexed file of ").append(efdName).append(".xml (records of ").append(minLen)
				.append(minLen == maxLen ? "" : " to " + maxLen).append(" bytes), opened as \"")
				.append(physical.replace("\\", "\\\\"))
				.append("\" unless a path is given. Written by COBFILEIOGEN.\n */\n");
		b.append("public class ").append(cls).append(" {\n");
		b.append("\tpublic static final int INPUT = CobolFile.OPEN_INPUT, OUTPUT = CobolFile.OPEN_OUTPUT,"
				+ " IO = CobolFile.OPEN_IO, EXTEND = CobolFile.OPEN_EXTEND;\n");
		b.append("\tpublic static final int EQUAL = CobolFile.START_EQUAL, GREATER = CobolFile.START_GREAT,"
				+ " NOT_LESS = CobolFile.START_GTEQ, LESS = CobolFile.START_LESS, NOT_GREATER = CobolFile.START_LTEQ;\n");
		int keys = XML_KEY_COUNT.toint();
		for (int k = 1; k <= keys; k++) {
			// a key that no field covers exactly has no name of its own: KEY_2
			String name = XML_KEY_NAME.at(k).toString().trim();
			// A key's constant is its upper-cased name with '-' turned into '_', or KEY_k when the
			// key has no name.
			b.append("\t/** Key ").append(k).append(name.length() > 0 ? ": " + name : "")
					.append(XML_KEY_DUPLICATE.at(k).toString().trim().equals("true") ? ", with duplicates" : "")
					.append(". */\n\tpublic static final int KEY_")
					.append(name.length() > 0 ? name.toUpperCase().replace('-', '_') : String.valueOf(k))
					.append(" = ").append(k).append(";\n");
		}
		// The record buffer always has the maximum record length.
		b.append("\n\tprivate final PicX record = Factory.getVarAlphanum(Factory.getMem(").append(maxLen)
				.append("), 0, ").append(maxLen).append(", false, null, null, null, \"")
				.append(efdName).append("\", false, false);\n");
		for (Field f : fields) {
			b.append("\tprivate final ").append(isNumeric(f) ? "NumericVar" : "PicX")
					.append(' ').append(f.jname).append(" = ").append(item(f)).append(";\n");
		}
		b.append("\tprivate final ICobolVar[][] keys = {");
		for (int k = 1; k <= keys; k++) {
			b.append(k > 1 ? "," : "").append("\n\t\t{");
			// Each key segment becomes an alphanumeric item over the record, at the offset and
			// size the walker gave.
			for (int s = 1; s <= XML_SEGMENT_COUNT.at(k).toint(); s++) {
				b.append(s > 1 ? ", " : " ").append("Factory.getVarAlphanum(record, ")
						.append(XML_SEGMENT_OFFSET.at(new int[] { k, s }).toint()).append(", ")
						.append(XML_SEGMENT_SIZE.at(new int[] { k, s }).toint())
						.append(", false, null, null, null, null, false, false)");
			}
			b.append(" }");
		}
		// The file is indexed with dynamic access. Its keys are declared in EFD order, so key 1 is
		// the one read() and rewrite() use.
		b.append("\n\t};\n\tprivate final CobolFile file = Factory.getFileIndexed(\"").append(efdName)
				.append("\", ").append(maxLen).append(", record, ").append(minLen)
				.append(", false, CobolFile.ACCESS_DYNAMIC)");
		for (int k = 1; k <= keys; k++) {
			b.append("\n\t\t\t.key(keys[").append(k - 1).append("], ")
					.append(XML_KEY_DUPLICATE.at(k).toString().trim().equals("true")).append(")");
		}
		b.append(";\n\tprivate final String path;\n\n");
		// The default path is escaped so that backslashes and quotes in it stay valid inside a
		// Java string literal.
		b.append("\tpublic ").append(cls).append("() {\n\t\tthis(\"")
				.append(physical.replace("\\", "\\\\").replace("\"", "\\\"")).append("\");\n\t}\n\n");
		b.append("\t/** The file at path (its name without the data and index suffixes). */\n");
		// The constructor clears the record, so the numeric fields hold zero rather than spaces.
		b.append("\tpublic ").append(cls).append("(String path) {\n\t\tthis.path = path;\n\t\tclear();\n\t}\n\n");
		// Opens take no locks.
		method(b, "Opens the file: INPUT, OUTPUT, IO or EXTEND.", "open(int mode)",
				"file.open(new PicX(path), mode, CobolFile.LOCK_NONE);");
		method(b, "Closes the file.", "close()", "file.close();");
		b.append("\t/** Reads the record whose primary key the fields hold. */\n"
				+ "\tpublic void read() throws FileIOException {\n\t\tread(1);\n\t}\n\n");
		method(b, "Reads the record whose key (KEY_...) the fields hold.", "read(int key)",
				"file.readKey(keys[key - 1], 0, null);");
		method(b, "Positions the next reads at the first record whose key (KEY_...) compares with the fields' by mode (EQUAL, GREATER, NOT_LESS, LESS, NOT_GREATER).",
				"start(int key, int mode)", "file.start(keys[key - 1], mode, 0);");
		method(b, "Reads the next record.", "next()", "file.readNext(0, null);");
		method(b, "Reads the previous record.", "previous()", "file.readPrev(0, null);");
		// Every record is written and rewritten at the maximum length, even when minLen is
		// smaller.
		method(b, "Writes the fields as a new record.", "write()", "file.write(false, " + maxLen + ");");
		method(b, "Replaces the record whose primary key the fields hold.", "rewrite()",
				"file.rewrite(false, " + maxLen + ");");
		method(b, "Deletes the record whose primary key the fields hold.", "delete()", "file.delete();");
		b.append("\t/** The file status of the last operation. */\n\tpublic String getFileStatus() {\n"
				+ "\t\treturn file.getFileStatus();\n\t}\n\n");
		// clear() first fills the record with spaces, then zeroes each occurrence of every numeric
		// field.
		b.append("\t/** Blanks the record: spaces, numbers zero. */\n\tpublic void clear() {\n\t\trecord.setSpace();\n");
		for (Field f : fields) {
			if (isNumeric(f)) {
				each(b, f, "\t\t", f.jname + "%s.setZero();\n");
			}
		}
		b.append("\t}\n");
		for (Field f : fields) {
			accessors(b, f);
		}
		records(b, fields);
		// Status 1x becomes EndOfFileException, 2x InvalidKeyException, and anything else,
		// including a null status, FileIOException.
		b.append("\n\tprivate FileIOException failure(CobolIOException e) {\n"
				+ "\t\tString st = file.getFileStatus();\n"
				+ "\t\tif (st != null && st.startsWith(\"1\"))\n\t\t\treturn new EndOfFileException(st, e.getMessage());\n"
				+ "\t\tif (st != null && st.startsWith(\"2\"))\n\t\t\treturn new InvalidKeyException(st, e.getMessage());\n"
				+ "\t\treturn new FileIOException(st, e.getMessage());\n\t}\n");
		b.append("}\n");
		return b.toString();
	}

	/**
	 * Every operation's CobolIOException is turned by failure() into one of the exception classes.
	 */
	private static void method(StringBuilder b, String doc, String sig, String body) {
		b.append("\t/** ").append(doc).append(" */\n\tpublic void ").append(sig)
				.append(" throws FileIOException {\n\t\ttry {\n\t\t\t").append(body)
				.append("\n\t\t} catch (CobolIOException e) {\n\t\t\tthrow failure(e);\n\t\t}\n\t}\n\n");
	}

	private static boolean isNumeric(Field f) {
		// Alphanumeric and National fields, and any field without digits, are held as PicX.
		return !f.type.equals("Alphanum") && !f.type.equals("National") && f.digits > 0;
	}

	/** The runtime item of the field, as the compiler declares it for the EFD type. */
	private static String item(Field f) {
		// Strides come first and counts second, for each dimension.
		String dims = f.counts.length == 0 ? "null, null" : "new int[] " + list(f.strides) + ", new int[] " + list(f.counts);
		String head = "(record, " + f.offset + ", " + f.size + ", false, null, " + dims + ", \"" + f.name + "\", false";
		if (!isNumeric(f)) {
			return "Factory.getVar" + (f.type.equals("National") ? "National" : "Alphanum") + head + ", false)";
		}
		// The sign flag is set only for types ending in "Signed".
		String num = ", " + f.digits + ", " + f.scale + ", " + f.type.endsWith("Signed") + "";
		String t = f.type;
		if (t.startsWith("Packed")) {
			return "Factory.getVar" + (t.equals("PackedUnsigned") ? "PackedUnsignedAcu" : "PackedAcu") + head + num
					+ ", false, false)";
		}
		if (t.startsWith("Binary")) {
			return "Factory.getVarBinary" + head + num + ", false, false)";
		}
		if (t.startsWith("Native")) {
			return "Factory.getVarNativeBinary" + head + num + ", false, false, false)";
		}
		// NumSignSep has a separate sign and NumSigned an embedded one. Any other display type is
		// unsigned.
		boolean sep = t.equals("NumSignSep");
		return "Factory.getVarDisplayAcu" + head + ", " + f.digits + ", " + f.scale + ", "
				+ (sep || t.equals("NumSigned")) + ", " + sep + ", false)";
	}

	private static String list(int[] v) {
		StringBuilder b = new StringBuilder("{ ");
		for (int i = 0; i < v.length; i++) {
			b.append(i > 0 ? ", " : "").append(v[i]);
		}
		return b.append(" }").toString();
	}

	/** Appends the statement (%s stands for the subscript) for each occurrence of the field. */
	private static void each(StringBuilder b, Field f, String indent, String statement) {
		// Worked example: counts { 3, 2 } with "x%s.setZero();" give two nested loops around
		// x.at(new int[] { i1, i2 }).setZero().
		StringBuilder sub = new StringBuilder();
		for (int d = 0; d < f.counts.length; d++) {
			b.append(indent).append("for (int i").append(d + 1).append(" = 1; i").append(d + 1).append(" <= ")
					.append(f.counts[d]).append("; i").append(d + 1).append("++)\n");
			indent += "\t";
			sub.append(d > 0 ? ", " : "").append("i").append(d + 1);
		}
		// The statement goes through String.format, so it may hold no '%' other than the one %s.
		b.append(indent).append(String.format(statement, f.counts.length == 0 ? ""
				: f.counts.length == 1 ? ".at(" + sub + ")" : ".at(new int[] { " + sub + " })"));
	}

	private static void accessors(StringBuilder b, Field f) {
		// Any other Java type, or none, gives a String accessor.
		String jt = f.jtype.equals("JLong") ? "long" : f.jtype.equals("JBigInt") ? "java.math.BigInteger"
				: f.jtype.equals("JBigDecimal") ? "java.math.BigDecimal" : "String";
		StringBuilder params = new StringBuilder(), args = new StringBuilder();
		for (int d = 0; d < f.counts.length; d++) {
			String p = "i" + (d + 1);
			params.append(d > 0 ? ", " : "").append("int ").append(p);
			args.append(d > 0 ? ", " : "").append(p);
		}
		String v = f.jname + (f.counts.length == 0 ? "" : f.counts.length == 1 ? ".at(" + args + ")"
				: ".at(new int[] { " + args + " })");
		// BigInteger is read through BigDecimal, and any fraction is dropped.
		String get = jt.equals("long") ? v + ".tolong()" : jt.equals("String") ? v + ".toString()"
				: jt.equals("java.math.BigInteger") ? v + ".num().bigDecimalValue().toBigInteger()"
						: v + ".num().bigDecimalValue()";
		// BigInteger values are set through a BigDecimal built from them.
		String set = jt.equals("long") || jt.equals("String") ? v + ".set(value)"
				: jt.equals("java.math.BigDecimal") ? v + ".set(CobolNum.noo(value))"
						: v + ".set(CobolNum.noo(new java.math.BigDecimal(value)))";
		// Accessor names come from the COBOL name, not from the field's Java name.
		String acc = javaName(f.name, true);
		String occ = f.counts.length == 0 ? "" : " (occurrence " + args + ")";
		b.append("\n\t/** ").append(f.name).append(occ).append(": ").append(f.type)
				.append(f.digits > 0 ? ", " + f.digits + " digits" + (f.scale > 0 ? ", " + f.scale + " decimals" : "") : "")
				.append(", offset ").append(f.offset).append(", size ").append(f.size).append(". */\n");
		b.append("\tpublic ").append(jt).append(" get").append(acc).append('(').append(params)
				.append(") {\n\t\treturn ").append(get).append(";\n\t}\n\n");
		b.append("\tpublic void set").append(acc).append('(').append(params)
				.append(params.length() > 0 ? ", " : "").append(jt).append(" value) {\n\t\t").append(set)
				.append(";\n\t}\n");
	}

	/**
	 * A file of several records: is...() tells whether the record read is the one of a condition
	 * (the record without one is the one no other condition holds for).
	 */
	private void records(StringBuilder b, List<Field> fields) {
		// With fewer than two records there is nothing to tell apart, so no tests are written.
		int recs = XML_RECS_IDX.toint();
		if (recs < 2) {
			return;
		}
		List<String> tests = new ArrayList<String>();
		String other = null;
		for (int r = 1; r <= recs; r++) {
			// The table name wins, and the record name is used only when the table name is blank.
			String name = XML_TABLENAME.at(r).toString().trim();
			if (name.length() == 0) {
				name = XML_REC_NAME.at(r).toString().trim();
			}
			String test = "is" + javaName(name, true);
			// A record with no condition becomes the catch-all test. With several such records,
			// the last one wins.
			if (XML_REC_COND_IDX.at(r).toint() == 0) {
				other = test;
				continue;
			}
			tests.add(test);
			// #n of the condition string stands for the n-th simple condition, * for and, + for or
			String expr = XML_REC_COND_STRING_AR.at(r).toString().trim();
			StringBuilder code = new StringBuilder();
			for (int i = 0; i < expr.length(); i++) {
				char c = expr.charAt(i);
				if (c == '#') {
					int j = i + 1;
					while (j < expr.length() && Character.isDigit(expr.charAt(j))) {
						j++;
					}
					// Worked example: "#1*(#2+#3)" becomes test(...)&&(test(...)||test(...)).
					int n = Integer.parseInt(expr.substring(i + 1, j));
					String field = XML_REC_COND_FIELD.at(new int[] { r, n }).toString().trim();
					String jname = field;
					// Fields are matched by COBOL name in any case, and the last match wins. An
					// unmatched name goes into the code as written.
					for (Field f : fields) {
						if (f.name.equalsIgnoreCase(field)) {
							// A repeated field is tested at its first occurrence: list of zeros
							// with '0' replaced gives { 1, 1 }.
							jname = f.jname + (f.counts.length == 0 ? "" : f.counts.length == 1 ? ".at(1)"
									: ".at(new int[] " + list(new int[f.counts.length]).replace('0', '1') + ")");
						}
					}
					code.append("test(").append(jname).append(", \"")
							.append(XML_REC_COND_ORIG_OP.at(new int[] { r, n }).toString().trim()).append("\", \"")
							.append(XML_REC_COND_VALUE_NOQ.at(new int[] { r, n }).toString().trim()
									.replace("\\", "\\\\").replace("\"", "\\\""))
							.append("\")");
					// The loop's own increment then lands on the first character after the number.
					i = j - 1;
				} else if (c == '*') {
					code.append("&&");
				} else if (c == '+') {
					code.append("||");
				} else {
					code.append(c);
				}
			}
			b.append("\n\t/** The record of ").append(name).append(": ")
					.append(XML_REC_COND_STRING.at(r).toString().trim()).append(". */\n\tpublic boolean ")
					.append(test).append("() {\n\t\treturn ").append(code).append(";\n\t}\n");
		}
		// The catch-all holds when no other test does, or always when there are no other tests.
		if (other != null) {
			b.append("\n\t/** The record that no other condition holds for. */\n\tpublic boolean ").append(other)
					.append("() {\n\t\treturn ");
			for (int i = 0; i < tests.size(); i++) {
				b.append(i > 0 ? " && " : "").append('!').append(tests.get(i)).append("()");
			}
			b.append(tests.isEmpty() ? "true" : "").append(";\n\t}\n");
		}
		// Numeric fields compare with the value as a BigDecimal. Any operator not listed, "="
		// included, tests equality.
		b.append("\n\tprivate static boolean test(CobolVar f, String op, String value) {\n"
				+ "\t\tint c = f instanceof NumericVar ? f.compareTo(CobolNum.noo(new java.math.BigDecimal(value)))\n"
				+ "\t\t\t\t: f.compareTo(value);\n"
				+ "\t\tswitch (op) {\n\t\tcase \"<\":\n\t\t\treturn c < 0;\n\t\tcase \">\":\n\t\t\treturn c > 0;\n"
				+ "\t\tcase \"<=\":\n\t\t\treturn c <= 0;\n\t\tcase \">=\":\n\t\t\treturn c >= 0;\n"
				+ "\t\tcase \"!=\":\n\t\t\treturn c != 0;\n\t\tdefault:\n\t\t\treturn c == 0;\n\t\t}\n\t}\n");
	}
}
