package com.veltera.rts;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Small helpers of the runtime and its tools: strings on streams, settings files, argument lines,
 * byte searches, XML parsers.
 */
public class RtsUtil {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String newUTFString(byte[] b) {
		return new String(b, StandardCharsets.UTF_8);
	}

	/**
	 * Writes a string that may be null or longer than {@link DataOutput#writeUTF} allows: its
	 * UTF-8 length (-1 for null), then its bytes.
	 */
	public static void writeUTFOptmz(String s, DataOutput out) throws IOException {
		if (s == null) {
			// -1 marks null, apart from "", which writes 0.
			out.writeInt(-1);
		} else {
			byte[] b = s.getBytes(StandardCharsets.UTF_8);
			// An int length, so the string may go past the 65535-byte limit of writeUTF.
			out.writeInt(b.length);
			out.write(b);
		}
	}

	public static String readUTFOptmz(DataInput in) throws IOException {
		int len = in.readInt();
		// Any negative length reads as null.
		if (len < 0) {
			return null;
		}
		byte[] b = new byte[len];
		in.readFully(b);
		return newUTFString(b);
	}

	public static void loadProperties(Properties props, File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			props.load(in);
		}
	}

	public static void loadProperties(Properties props, String file) throws IOException {
		loadProperties(props, new File(file));
	}

	/**
	 * Loads a settings file; a setting {@code veltera.import} in it names further files (separated
	 * by the path separator) that are loaded before it, so the file's own settings win.
	 */
	public static void loadPropertiesWithImport(Properties props, String file) throws IOException {
		Properties own = new Properties();
		loadProperties(own, file);
		String imports = own.getProperty(Config.a() + "import");
		if (imports != null) {
			// Imports load in order into props, then the file's own settings go over them. With
			// imports b and c, c overrides b and the file overrides both. The import setting
			// itself ends up in props too.
			for (String imp : imports.split(File.pathSeparator)) {
				if (imp.trim().length() > 0) {
					loadPropertiesWithImport(props, imp.trim());
				}
			}
		}
		props.putAll(own);
	}

	/**
	 * Splits a command line at blanks; double quotes keep blanks inside an argument.
	 */
	public static String[] parseArguments(String line) {
		return parseArguments(line, " \t");
	}

	/**
	 * Splits {@code line} at any of the characters of {@code separators}; double quotes keep
	 * separators inside a part and are dropped. Empty parts are skipped.
	 */
	public static String[] parseArguments(String line, String separators) {
		List<String> res = new ArrayList<String>();
		StringBuilder cur = new StringBuilder();
		boolean quoted = false;
		boolean any = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '"') {
				// Quotes are dropped but still mark a part: a "" b gives "a", "" and "b". An
				// unclosed quote runs to the end of the line.
				quoted = !quoted;
				any = true;
			} else if (!quoted && separators.indexOf(c) >= 0) {
				if (any) {
					// Parts are trimmed, so blanks at the ends of a quoted part are lost: " x "
					// gives "x".
					res.add(cur.toString().trim());
				}
				cur.setLength(0);
				any = false;
			} else {
				cur.append(c);
				any = true;
			}
		}
		if (any) {
			res.add(cur.toString().trim());
		}
		return res.toArray(new String[0]);
	}

	/**
	 * Compares two revisions such as "2026.2.0.1188" part by part, numerically where both parts are
	 * numbers; a missing part counts as 0.
	 */
	public static int revisionCmp(String r1, String r2) {
		String[] a = r1.split("[.\\-]");
		String[] b = r2.split("[.\\-]");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			String x = i < a.length ? a[i] : "0";
			String y = i < b.length ? b[i] : "0";
			int c;
			try {
				// Numeric where both parts parse, so "10" comes after "9", and "1.2" equals
				// "1.2.0".
				c = Long.compare(Long.parseLong(x.trim()), Long.parseLong(y.trim()));
			} catch (NumberFormatException ex) {
				// Otherwise compared as strings, so "1188" comes before "beta". An empty part also
				// compares as a string.
				c = x.compareTo(y);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	/**
	 * The position of {@code what} in {@code b} from {@code from} on, or -1.
	 */
	public static int indexOf(byte[] b, byte[] what, int from) {
		// A negative from counts as 0. An empty what is found at from when from is at most
		// b.length.
		outer: for (int i = Math.max(from, 0); i <= b.length - what.length; i++) {
			for (int j = 0; j < what.length; j++) {
				if (b[i + j] != what[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	public static String bytesToHex(byte[] b, int off, int len) {
		StringBuilder sb = new StringBuilder(len * 2);
		for (int i = off; i < off + len; i++) {
			// The mask undoes the sign extension of the shift: byte -91 (0xA5) gives "A5".
			sb.append(HEX[(b[i] >> 4) & 0x0f]).append(HEX[b[i] & 0x0f]);
		}
		return sb.toString();
	}

	/**
	 * A namespace-aware parser factory that reads no external entities.
	 */
	public static DocumentBuilderFactory newDocumentBuilderFactory() {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setExpandEntityReferences(false);
		try {
			// With external entities and the external DTD off, parsing reads no other file or
			// resource.
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (Exception ex) {
			// a parser without the feature reads as it is
		}
		return f;
	}

	public static Document parse(DocumentBuilder db, InputStream in) throws SAXException,
			IOException {
		return db.parse(in);
	}

	/**
	 * The comment lines that head a generated copy file: where it comes from and the user's header
	 * text.
	 */
	public static String getCopyHeader(String kind, String uri, String header) {
		String eol = System.getProperty("line.separator");
		StringBuilder sb = new StringBuilder();
		// Splits at LF or CR LF. An empty header still gives one "*> " line.
		for (String l : header.split("\r?\n")) {
			sb.append("*> ").append(l).append(eol);
		}
		sb.append("*> Generated from ").append(kind).append(": ").append(uri).append(eol);
		return sb.toString();
	}

	/**
	 * Checks that package {@code pkg} of the module of {@code target} is open to the module of
	 * {@code to}, so that {@code to} may reach its members by reflection; a package that is not
	 * open (the JVM needs {@code --add-opens}) throws.
	 */
	public static void openModule(Class<?> target, Class<?> to, String pkg) {
		Module m = target.getModule();
		// On the class path both classes are in the unnamed module, which is open to every module.
		if (!m.isOpen(pkg, to.getModule())) {
			throw new IllegalStateException("package " + pkg + " of " + m
					+ " is not open: run with --add-opens");
		}
	}
}
