package com.veltera.debugger;

import com.veltera.rts.SMAPReader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.zip.InflaterInputStream;

/**
 * The debug tables of a program compiled with -d: statements, paragraphs, source and copy files,
 * level-78 constants and the time it was compiled, read from the debug attribute of its class
 * file or, when that has none, from the {@code $debugInfos$} field that Pcc.writeDebugCode
 * writes.
 */
public class DebugSMAPReader extends SMAPReader {

	/**
	 * Indexed by file index: index 0 is the main source, and gaps between copy indexes stay null.
	 */
	private final List fileNames = new ArrayList();

	/**
	 * programClass is read only when the class file carries no debug tables. If the field is then
	 * missing, the constructor throws.
	 */
	public DebugSMAPReader(InputStream classFile, Class programClass) throws Exception {
		super(classFile);
		if (!hasDebugTables) {
			readDebugInfos((String) programClass.getField("$debugInfos$").get(null));
		}
	}

	/**
	 * The fields in the order Pcc.writeDebugCode writes them; the source files are the main one
	 * (index 0) and each copy file at its index.
	 */
	private void readDebugInfos(String debugInfos) throws IOException {
		// Base64 text holding a zlib stream. Each read below must match the writer's order and
		// width, or every later field is misread.
		DataInputStream in = new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(
				Base64.getDecoder().decode(debugInfos))));
		separators = new String[] { in.readUTF(), in.readUTF() };
		for (int i = in.readInt(); i > 0; i--) {
			// Four fields, the last a boolean kept as 1 or 0 so the record fits an int array;
			// getDbgLines turns it back into a boolean.
			statements.add(new int[] { in.readInt(), in.readShort(), in.readInt(), in.readBoolean() ? 1 : 0 });
		}
		for (int i = in.readInt(); i > 0; i--) {
			// Seven fields in the order of the long DebugParagraph constructor: method, name,
			// line, file index, declaratives, number, section.
			paragraphs.add(new Object[] { in.readUTF(), in.readUTF(), Integer.valueOf(in.readInt()),
					Integer.valueOf(in.readShort()), Boolean.valueOf(in.readBoolean()),
					Integer.valueOf(in.readInt()), Boolean.valueOf(in.readBoolean()) });
		}
		sourceFileName = in.readUTF();
		fileNames.add(sourceFileName);
		constants = new String[in.readInt()][];
		for (int i = 0; i < constants.length; i++) {
			constants[i] = new String[] { in.readUTF(), in.readUTF() };
		}
		// Copy records already taken from the class file win; those in the field then only fill
		// the file-name list.
		boolean copiesRead = !getCopyStatements().isEmpty();
		for (int i = in.readInt(); i > 0; i--) {
			// Kept as strings; field 4 is the file index and field 2 the name stored in fileNames.
			String[] copy = { in.readUTF(), "" + in.readInt(), in.readUTF(), "" + in.readShort(),
					"" + in.readShort() };
			int index = Integer.parseInt(copy[4]);
			// Pads with nulls so set() works whatever order the indexes come in.
			while (fileNames.size() <= index) {
				fileNames.add(null);
			}
			fileNames.set(index, copy[2]);
			if (!copiesRead) {
				getCopyStatements().add(copy);
			}
		}
		timestamp = in.readLong();
	}

	public List getDbgLines() {
		List l = new ArrayList();
		for (int i = 0; i < statements.size(); i++) {
			int[] s = statements.get(i);
			l.add(new DebugLine(s[0], s[1], s[2], s[3] != 0));
		}
		return l;
	}

	public List getDbgParagraphs() {
		List l = new ArrayList();
		for (int i = 0; i < paragraphs.size(); i++) {
			Object[] p = paragraphs.get(i);
			String method = (String) p[0];
			// An empty method name is stored as null.
			l.add(new DebugParagraph(method.length() > 0 ? method : null, (String) p[1],
					((Integer) p[2]).intValue(), ((Integer) p[3]).intValue(),
					((Boolean) p[4]).booleanValue(), ((Integer) p[5]).intValue(),
					((Boolean) p[6]).booleanValue()));
		}
		return l;
	}

	public List getCopyFiles() {
		List l = new ArrayList();
		for (int i = 0; i < getCopyStatements().size(); i++) {
			String[] c = getCopyStatements().get(i);
			l.add(new DebugCopyFile(c[0], Integer.parseInt(c[1]), c[2]));
		}
		return l;
	}

	public List getFileNames() {
		// File names from the class-file tables win over the list built by readDebugInfos.
		return getSourceFileNames().length > 0 ? Arrays.asList(getSourceFileNames()) : fileNames;
	}

	public String[] getFileSeparator() {
		return separators;
	}

	public String getSourceFileName() {
		return getFileName();
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * The level-78 constants: name and value written as two hex digits a character.
	 */
	public String[][] get_78Levels() {
		return constants;
	}
}
