package com.veltera.compiler;

import java.util.ArrayList;

/**
 * DELETE file-name [RECORD] [INVALID KEY ...] [NOT INVALID KEY ...] [END-DELETE] removes the
 * record last read (or the one whose key is set) through the file's delete(), in the same
 * try/INVALID KEY/declaratives frame as REWRITE; DELETE FILE file-name ... removes the files
 * themselves through deleteFile(path).
 */
public class Delete extends Verb implements CobolToken, ErrorsNumbers {

	private FileDescriptor fd;
	private InvalidKey invKey;
	private ArrayList<Select> files;

	public Delete(Token k, Block p, Pcc pc, TokenManager tm, Errors err)
			throws GeneralErrorException, EndOfProgramException {
		super(k, p, pc, tm, err);
		Token t = tm.getToken();
		// DELETE FILE (484) takes one or more file names
		if (t.getToknum() == 484) {
			files = new ArrayList<Select>();
			t = tm.getToken();
			if (t.getToknum() != ID)
				throw new GeneralErrorException(24, 4, keyWord, t.getWord(), error);
			// Names are read until a token is not an identifier. Each must name a SELECT,
			// otherwise error 51 is raised.
			while (t.getToknum() == ID) {
				Select sel = pc.getSelect(t.getWord());
				if (sel == null)
					throw new GeneralErrorException(51, 4, t, t.getWord(), error);
				files.add(sel);
				t = tm.getToken();
			}
			// An END-DELETE (430) after the list is consumed and ends the statement. Any other
			// token is pushed back for the next statement.
			if (t.getToknum() != 430)
				tm.ungetToken();
			else
				endStmt = true;
			// This form returns before the FD lookup, so fd and invKey stay null and getCode must
			// take the files branch.
			return;
		}
		if (t.getToknum() != ID)
			throw new GeneralErrorException(24, 4, keyWord, t.getWord(), error);
		fd = pc.data.fileSec.getFD(t.getWord());
		if (fd == null)
			throw new GeneralErrorException(51, 4, keyWord, t.getWord(), error);
		// Sort files are rejected with error 103.
		if (fd.isSort())
			throw new GeneralErrorException(103, 4, keyWord, fd.sel.fileName.getWord(), error);
		// only a warning, as for REWRITE
		if (!fd.sel.allowsOpenIO())
			error.print(142, 2, keyWord, fd.sel.fileName.getWord());

		// optional RECORD (673)
		t = tm.getToken();
		if (t.getToknum() != 673)
			tm.ungetToken();

		invKey = new InvalidKey(keyWord, fd.sel, parent, this, pc, tm, error);
		t = tm.getToken();
		// END-DELETE (430)
		if (t.getToknum() != 430)
			tm.ungetToken();
		else
			endStmt = true;
	}

	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		StringBuffer buf = new StringBuffer();
		buf.append(parent.getIndent());
		getCodeDebug(buf);
		if (files != null) {
			// Each file gets its own try with its own file status and declaratives code, so one
			// DELETE FILE emits one block per name.
			for (Select sel : files) {
				buf.append(parent.getIndent());
				buf.append("try {");
				buf.append(eol);
				buf.append(parent.getIndent());
				buf.append(sel.getName());
				buf.append(".deleteFile(");
				buf.append(sel.getPathCode());
				buf.append(");");
				Use.putFileStatus(buf, sel, parent.getIndent());
				Use.putDeclaratives(buf, pc, sel, parent.getIndent(),
						pc.getDeclarative(sel) != null || hasGlobalDecl());
				buf.append(eol);
			}
			getCodeDebugEnd(buf);
			return buf.toString();
		}
		// Declaratives code is produced when this file has its own declarative or when any global
		// one exists.
		boolean hasDeclaratives = pc.getDeclarative(fd.sel) != null || hasGlobalDecl();
		buf.append(parent.getIndent());
		buf.append("try {");
		buf.append(eol);
		buf.append(parent.getIndent());
		// The INVALID KEY code wraps the call: getCodeBefore goes ahead of delete(), and getCode
		// goes after the file status.
		buf.append(invKey.getCodeBefore());
		buf.append(fd.sel.getName());
		buf.append(".delete();");
		Use.putFileStatus(buf, fd.sel, parent.getIndent());
		buf.append(invKey.getCode());
		Use.putDeclaratives(buf, pc, fd.sel, parent.getIndent(), hasDeclaratives);
		buf.append(eol);
		getCodeDebugEnd(buf);
		return buf.toString();
	}

	/**
	 * True when any declarative not tied to one file exists.
	 */
	private boolean hasGlobalDecl() {
		return (pc.declInput != null || pc.declOutput != null || pc.declIO != null
				|| pc.declExtend != null);
	}
}
