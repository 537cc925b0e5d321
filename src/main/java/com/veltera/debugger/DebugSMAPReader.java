package com.veltera.debugger;

import com.veltera.rts.SMAPReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The debug tables of a program compiled with -d, read from the debug attribute of its class
 * file: statements, paragraphs, source and copy files, level-78 constants and the time it was
 * compiled.
 */
public class DebugSMAPReader extends SMAPReader {

	public DebugSMAPReader(InputStream classFile) throws IOException {
		super(classFile);
		if (!hasDebugTables) {
			throw new IOException("no debug information");
		}
	}

	public List getDbgLines() {
		List l = new ArrayList();
		for (int i = 0; i < statements.size(); i++) {
			int[] s = (int[]) statements.get(i);
			l.add(new DebugLine(s[0], s[1], s[2], s[3] != 0));
		}
		return l;
	}

	public List getDbgParagraphs() {
		List l = new ArrayList();
		for (int i = 0; i < paragraphs.size(); i++) {
			Object[] p = (Object[]) paragraphs.get(i);
			String method = (String) p[0];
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
			String[] c = (String[]) getCopyStatements().get(i);
			l.add(new DebugCopyFile(c[0], Integer.parseInt(c[1]), c[2]));
		}
		return l;
	}

	public List getFileNames() {
		return Arrays.asList(getSourceFileNames());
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
