package com.veltera.compiler;

import org.w3c.dom.Element;

/**
 * The DATA DIVISION of a program, class part or method: reads its sections (FILE,
 * WORKING-STORAGE, THREAD-LOCAL-STORAGE, LOCAL-STORAGE, LINKAGE, REPORT) from the division header
 * on, up to the first token that starts none of them; the SCREEN SECTION is read later through
 * scanScreenSection. It hands each section's Java code and the data map of the listing.
 */
public class DataDivision implements CobolToken, ErrorsNumbers {

	Pcc pc;
	TokenManager tm;
	Errors error;
	Token firstToken;

	FileSection fileSec;
	WorkingStorageSection wsSec;
	ThreadLocalStorageSection tlsSec;
	LocalStorageSection lsSec;
	LinkageSection linkSec;
	ScreenSection screenSec;
	ReportSection repoSec;

	public DataDivision(Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException,
			EndOfProgramException {
		this(pc, tm, error, null);
	}

	public DataDivision(Pcc pc, TokenManager tm, Errors error, Token divisionToken)
			throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, divisionToken, null, null);
	}

	/**
	 * signature holds the parameters declared on the method header (they are the method's
	 * linkage); retVar, when given, is a RETURNING item declared there that the method owns: it
	 * leaves the linkage and is created in the working storage.
	 */
	public DataDivision(Pcc pc, TokenManager tm, Errors error, Token divisionToken,
			LinkageSection signature, VariableDeclaration retVar) throws GeneralErrorException,
			EndOfProgramException {
		this.pc = pc;
		this.tm = tm;
		this.error = error;
		this.firstToken = divisionToken;
		Token t;
		// Each section constructor reads its own tokens. The loop reads the next section header
		// until a token starts no section.
		while (true) {
			t = tm.getToken();
			switch (t.getToknum()) {
			case 484: // FILE
				// A section given twice raises error 91.
				checkTwice(fileSec, t);
				fileSec = new FileSection(pc, tm, error, t);
				continue;
			case 817: // WORKING-STORAGE
				checkTwice(wsSec, t);
				wsSec = new WorkingStorageSection(pc, tm, error, t);
				// Thread-local items declared in WORKING-STORAGE move into the thread-local
				// storage, which is made on demand. Functions skip this move.
				if (!pc.isFunction() && wsSec.tlVars.getItemNum() > 0) {
					getTlsSec().adopt(wsSec.tlVars);
				}
				continue;
			case 572: // LOCAL-STORAGE
				checkTwice(lsSec, t);
				lsSec = new LocalStorageSection(pc, tm, error, t);
				continue;
			case 571: // LINKAGE
				checkTwice(linkSec, t);
				// Gets the working storage read so far. It is null unless WORKING-STORAGE came
				// before LINKAGE.
				linkSec = new LinkageSection(pc, tm, error, t, wsSec);
				continue;
			case 687: // REPORT
				checkTwice(repoSec, t);
				repoSec = new ReportSection(pc, tm, error);
				continue;
			default:
				// THREAD-LOCAL-STORAGE is no reserved word: it is read by its text
				if ("THREAD-LOCAL-STORAGE".equalsIgnoreCase(t.getWord())) {
					// A thread-local storage without a first token was made by getTlsSec, not by a
					// header. The real header is then parsed into it, and only a second header is
					// an error.
					if (tlsSec != null && tlsSec.getFirstToken() != null) {
						throw new GeneralErrorException(91, 4, t, t.getWord(), error);
					}
					if (tlsSec == null) {
						tlsSec = new ThreadLocalStorageSection(pc, tm, error, t);
					} else {
						tlsSec.parse(t);
					}
					continue;
				}
				// This break leaves the switch, and the break after the switch ends the loop. Each
				// matched section uses continue, so it skips that break.
				break;
			}
			break;
		}
		// the first token that starts no section ends the division (SCREEN, PROCEDURE, ...)
		tm.ungetToken();
		// the THREAD-LOCAL files live in the thread-local storage, which they make when no section does
		if (fileSec != null && fileSec.hasThreadLocal()) {
			getTlsSec();
		}

		if (signature != null) {
			// A method cannot take parameters from both its header and a LINKAGE SECTION. Error 91
			// points at the section's first token.
			if (linkSec != null) {
				// parameters given on the header and in a LINKAGE SECTION
				throw new GeneralErrorException(91, 4, linkSec.getFirstToken(),
						linkSec.getFirstToken().getWord(), error);
			}
			linkSec = signature;
		}
		if (retVar != null) {
			if (linkSec != null) {
				// The RETURNING item is removed from the linkage, which may be the signature
				// itself, because the method owns it.
				linkSec.vars.deleteObject(retVar);
			}
			if (wsSec == null) {
				// With no WORKING-STORAGE section, one is made without a header token, holding
				// only retVar.
				wsSec = new WorkingStorageSection(pc, tm, error, null, retVar);
			} else {
				wsSec.vars.addItem(retVar);
			}
			retVar.calcOffset(pc, 0);
		}
	}

	private void checkTwice(Object section, Token t) throws GeneralErrorException {
		if (section != null) {
			throw new GeneralErrorException(91, 4, t, t.getWord(), error);
		}
	}

	private ThreadLocalStorageSection getTlsSec() {
		if (tlsSec == null) {
			tlsSec = new ThreadLocalStorageSection(pc, tm, error);
		}
		return tlsSec;
	}

	/** Reads the SCREEN SECTION, from its first token (SCREEN) on. */
	public void scanScreenSection(Token t) throws GeneralErrorException, EndOfProgramException {
		screenSec = new ScreenSection(pc, tm, error, t);
		screenSec.loadSS();
	}

	/**
	 * Checks made once the data division is read: the reports, which add their records to the
	 * files that name them (ReportDescriptor.check), then the file descriptions.
	 */
	public void check() throws GeneralErrorException {
		// Order matters: the reports must add their records to the files before fileSec.check
		// runs.
		if (repoSec != null) {
			repoSec.check();
		}
		if (fileSec != null) {
			fileSec.check();
		}
	}

	public FileSection getFileSection() {
		return fileSec;
	}

	public WorkingStorageSection getWorkingStorageSection() {
		return wsSec;
	}

	public ThreadLocalStorageSection getThreadLocalStorageSection() {
		return tlsSec;
	}

	public LocalStorageSection getLocalStorageSection() {
		return lsSec;
	}

	public LinkageSection getLinkageSection() {
		return linkSec;
	}

	public ScreenSection getScreenSection() {
		return screenSec;
	}

	public ReportSection getReportSection() {
		return repoSec;
	}

	public Token getFirstToken() {
		return firstToken;
	}

	// -------------------------------------------------------------- Java code

	/** The declarations of every section but LOCAL- and THREAD-LOCAL-STORAGE. */
	public String getCode(StringBuffer initCode) {
		StringBuffer files = new StringBuffer();
		// The file code comes before the other declarations in the result.
		String rest = getCode(initCode, files, null);
		return files.append(rest).toString();
	}

	/**
	 * The declarations of one part of the data: "LS" the LOCAL-STORAGE, "TLS" the
	 * THREAD-LOCAL-STORAGE with the thread-local files, null all the rest. initCode takes the
	 * statements that the constructor of the class holding them runs; filesCode takes the file
	 * descriptions (their buffers and records) of that part.
	 */
	public String getCode(StringBuffer initCode, StringBuffer filesCode, String which) {
		StringBuffer code = new StringBuffer();
		if ("LS".equals(which)) {
			if (lsSec != null) {
				code.append(lsSec.getCode(initCode));
			}
		} else if ("TLS".equals(which)) {
			if (tlsSec != null) {
				code.append(tlsSec.getCode(initCode));
			}
			if (fileSec != null && fileSec.hasThreadLocal()) {
				// true selects the thread-local files. Their SELECT code is added here for each
				// thread-local descriptor only.
				filesCode.append(fileSec.getCode(initCode, true));
				FileDescriptorList fdl = fileSec.getFileDescriptorList();
				for (FileDescriptor fd = fdl.getFirst(); fd != null; fd = fdl.getNext()) {
					if (fd.threadLocal) {
						filesCode.append(fd.getSelect().getCode(initCode));
					}
				}
			}
		} else {
			if (fileSec != null) {
				// false selects the files that are not thread-local.
				filesCode.append(fileSec.getCode(initCode, false));
			}
			if (wsSec != null) {
				code.append(wsSec.getCode(initCode));
			}
			if (linkSec != null) {
				code.append(linkSec.getCode(initCode));
			}
			if (screenSec != null) {
				code.append(screenSec.getCode(pc, initCode));
			}
			if (repoSec != null) {
				code.append(repoSec.getCode(initCode));
			}
		}
		return code.toString();
	}

	/**
	 * The code of the file descriptions (the EFD bridges are built from them): under -jjms the
	 * data code comes from the variable generator, and this pass builds what the files add.
	 */
	public String getBridgesCode() {
		// The initialization statements are collected but not returned; only the declarations are
		// needed here.
		StringBuffer init = new StringBuffer();
		StringBuffer code = new StringBuffer();
		if (fileSec != null) {
			code.append(fileSec.getCode(init, false));
			if (fileSec.hasThreadLocal()) {
				code.append(fileSec.getCode(init, true));
			}
		}
		return code.toString();
	}

	// -------------------------------------------------------------- data map

	/** The rows of the listing's data map: one per item, section by section. */
	public StringBuffer getDataMap(String eol) {
		StringBuffer sb = new StringBuffer();
		String id = pc.getClassName();
		if (fileSec != null) {
			FileDescriptorList fdl = fileSec.getFileDescriptorList();
			for (FileDescriptor fd = fdl.getFirst(); fd != null; fd = fdl.getNext()) {
				// A file's records are the children of its virtual parent item.
				VariableDeclarationList recs = fd.getVirtualParent().getChildren();
				for (VariableDeclaration vd = recs.getFirst(); vd != null; vd = recs.getNext()) {
					vd.getLineDatamap(sb, "FD", "", id);
				}
			}
		}
		appendDataMap(sb, wsSec != null ? wsSec.getVariableDeclarationList() : null, "WS", id);
		// Thread-local and local storage rows are tagged "WS" as well.
		appendDataMap(sb, tlsSec != null ? tlsSec.getVariableDeclarationList() : null, "WS", id);
		appendDataMap(sb, lsSec != null ? lsSec.getVariableDeclarationList() : null, "WS", id);
		if (repoSec != null) {
			for (int i = 0; i < repoSec.getRdList().size(); i++) {
				ReportDescriptor rd = (ReportDescriptor) repoSec.getRdList().elementAt(i);
				for (ReportGroup rg : rd.getReportGroups()) {
					sb.append(rg.getLineDatamap(id));
				}
			}
		}
		appendDataMap(sb, linkSec != null ? linkSec.getVariableDeclarationList() : null, "LS", id);
		appendDataMap(sb, screenSec != null ? screenSec.getVariableDeclarationList() : null,
				"SS", id);
		return sb;
	}

	private static void appendDataMap(StringBuffer sb, VariableDeclarationList vdl, String loc,
			String id) {
		if (vdl != null) {
			for (int i = 0; i < vdl.getItemNum(); i++) {
				vdl.getAt(i).getLineDatamap(sb, loc, "", id);
			}
		}
	}

	/** The size of each section's data, as the listing closes the data map. */
	public StringBuffer getDataSize(String eol) {
		StringBuffer sb = new StringBuffer();
		if (fileSec != null) {
			int size = 0;
			FileDescriptorList fdl = fileSec.getFileDescriptorList();
			for (FileDescriptor fd = fdl.getFirst(); fd != null; fd = fdl.getNext()) {
				size += fd.getMaxRecLen();
			}
			appendSize(sb, "File Section", size, eol);
		}
		if (wsSec != null) {
			appendSize(sb, "Working-Storage Section", sizeOf(wsSec.getVariableDeclarationList()),
					eol);
		}
		if (tlsSec != null) {
			appendSize(sb, "Thread-Local-Storage Section",
					sizeOf(tlsSec.getVariableDeclarationList()), eol);
		}
		if (lsSec != null) {
			appendSize(sb, "Local-Storage Section", sizeOf(lsSec.getVariableDeclarationList()),
					eol);
		}
		if (repoSec != null) {
			int size = 0;
			for (int i = 0; i < repoSec.getRdList().size(); i++) {
				ReportDescriptor rd = (ReportDescriptor) repoSec.getRdList().elementAt(i);
				for (ReportGroup rg : rd.getReportGroups()) {
					size += rg.getDataMapSize();
				}
			}
			appendSize(sb, "Report Section", size, eol);
		}
		if (linkSec != null) {
			appendSize(sb, "Linkage Section", sizeOf(linkSec.getVariableDeclarationList()), eol);
		}
		return sb;
	}

	private static int sizeOf(VariableDeclarationList vdl) {
		int size = 0;
		for (int i = 0; i < vdl.getItemNum(); i++) {
			VariableDeclaration vd = vdl.getAt(i);
			// Level 78 and 88 entries, REDEFINES and EXTERNAL items are left out of the total. 78
			// and 88 entries hold no storage of their own, and a REDEFINES item shares the storage
			// of the item it redefines.
			if (vd.getLevel() != 78 && vd.getLevel() != 88 && vd.getRedefinesVar() == null
					&& !vd.isExternal()) {
				size += vd.globalLen();
			}
		}
		return size;
	}

	private static void appendSize(StringBuffer sb, String section, int size, String eol) {
		sb.append("*>     ").append(section).append(": ");
		String n = Integer.toString(size);
		// Pads so the number ends at the same column for every section. "File Section" (12 chars)
		// with size 1234 (4 chars) gets 40 - 12 - 4 = 24 spaces.
		VariableDeclaration.fillSpace(sb, 40 - section.length() - n.length());
		sb.append(n).append(" bytes").append(eol);
	}

	/** The data map in XML: one "field" element per item, under el. */
	public void writeExtDataMap(Element el) {
		// The -m1 option is passed on to every item written.
		boolean m1 = pc.getOption("-m1") != null;
		if (fileSec != null) {
			FileDescriptorList fdl = fileSec.getFileDescriptorList();
			for (FileDescriptor fd = fdl.getFirst(); fd != null; fd = fdl.getNext()) {
				VariableDeclarationList recs = fd.getVirtualParent().getChildren();
				for (VariableDeclaration vd = recs.getFirst(); vd != null; vd = recs.getNext()) {
					vd.writeExtDatamap(el, "FD", m1);
				}
			}
		}
		writeExtDataMap(el, wsSec != null ? wsSec.getVariableDeclarationList() : null, "WS", m1);
		writeExtDataMap(el, tlsSec != null ? tlsSec.getVariableDeclarationList() : null, "WS", m1);
		writeExtDataMap(el, lsSec != null ? lsSec.getVariableDeclarationList() : null, "WS", m1);
		if (repoSec != null) {
			for (int i = 0; i < repoSec.getRdList().size(); i++) {
				ReportDescriptor rd = (ReportDescriptor) repoSec.getRdList().elementAt(i);
				for (ReportGroup rg : rd.getReportGroups()) {
					rg.writeExtDatamap(el);
				}
			}
		}
		writeExtDataMap(el, linkSec != null ? linkSec.getVariableDeclarationList() : null, "LS",
				m1);
		writeExtDataMap(el, screenSec != null ? screenSec.getVariableDeclarationList() : null,
				"SS", m1);
	}

	private static void writeExtDataMap(Element el, VariableDeclarationList vdl, String loc,
			boolean m1) {
		if (vdl != null) {
			for (int i = 0; i < vdl.getItemNum(); i++) {
				vdl.getAt(i).writeExtDatamap(el, loc, m1);
			}
		}
	}
}
