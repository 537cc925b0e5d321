package com.veltera.compiler;

import com.veltera.interfaces.compiler.IReportSection;
import com.veltera.interfaces.compiler.IToken;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds every RD of the REPORT SECTION, and the group-name counter shared across them.
 */
public class ReportSection
		implements CobolToken, ErrorsNumbers, IReportSection {

	private Pcc pc;
	private TokenManager tm;
	private Errors error;

	private Vector/* <ReportDescriptor> */ rdList = new Vector();
	private Hashtable allGroups = new Hashtable();
	/** Link to the first token */
	private Token firstToken;
	/** Link to the last token */
	private Token lastToken;

	/**
	 * Parses the REPORT SECTION.
	 *
	 * @param pc
	 *           Pcc
	 * @param tm
	 *           listTkn
	 */
	public ReportSection(Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		this.pc = pc;
		this.error = error;
		this.tm = tm;

		Token t;
		this.firstToken = t = this.tm.getToken();
		if (t.getToknum() == 706) {
			// a missing period is reported and parsing goes on
			if (this.tm.getToken().getToknum() != 10006) {
				this.error.print(188, 3,
												t, "'.'");
				this.tm.ungetToken();
			}
			// Every RD entry that follows is parsed in order. The first token that is not an RD
			// ends the section and is pushed back for the caller.
			while ((t = this.tm.getToken()).getToknum() == 662) {
				this.rdList.add(
						new ReportDescriptor(this, t, this.pc, this.tm, this.error));
			}
			this.tm.ungetToken();
			this.lastToken = t;
			this.pc.addImport("import com.veltera.report.*;");
		} else
			throw new UnexpectedTokenException(t, this.error);
	}

	/**
	 * Checks each report and the presence of duplicate names
	 */
	void check() {
		ReportDescriptor rd;
		HashSet s = new HashSet();
		// Errors are reported through error when the exceptions are built. They are caught here so
		// that a failure in one RD does not stop the checking of the others.
		for (int i = this.rdList.size() - 1; i >= 0; i--) {
			rd = (ReportDescriptor) this.rdList.elementAt(i);
			try {
				rd.check();
				// A duplicate RD name is reported against the later occurrence, because the list
				// is walked in reverse.
				if (!s.add(rd.getName())) {
					throw new GeneralErrorException(91,
							4, rd.getTokenName(), "RD", this.error);
				}
			} catch (GeneralErrorException e) {
			}
		}
	}

	@Override
	public ReportDescriptor getReport(IToken t) throws GeneralErrorException {
		if (t instanceof Token)
			return getReport((Token) t);
		throw new IllegalArgumentException("" + t);
	}

	/**
	 * Find @param t in the ReportSection.
	 *
	 * @param t
	 *           Token
	 * @throws GeneralErrorException
	 * @return ReportDescriptor
	 */
	public ReportDescriptor getReport(Token t)
			throws GeneralErrorException {
		ReportDescriptor rd, rpt = null;
		String word = t.getWord();

		// Every RD is scanned rather than stopping at the first hit, so an ambiguous name raises
		// error 36. Null is returned when nothing matches.
		for (int i = this.rdList.size() - 1; i >= 0; i--) {
			rd = (ReportDescriptor) this.rdList.elementAt(i);
			if (word.equals(rd.reportName.getWord())) {
				if (rpt != null) {
					throw new GeneralErrorException(36,
							4, t, t.getWord(), this.error);
				}
				rpt = rd;
			}
		}
		return rpt;
	}

	/**
	 * Find <i>t</i> in the ReportSection.
	 *
	 * @param t
	 *           Token to locate
	 * @throws GeneralErrorException
	 * @return ReportGroup
	 */
	@Override
	public ReportGroup getReportGroup(IToken t)
			throws GeneralErrorException {
		if (t instanceof Token)
			return getReportGroup((Token) t);
		throw new IllegalArgumentException("" + t);
	}

	/**
	 * Find @param t in the ReportSection.
	 *
	 * @param t
	 *           Token
	 * @throws GeneralErrorException
	 * @return ReportGroup
	 */
	public ReportGroup getReportGroup(Token t)
			throws GeneralErrorException {
		ReportGroup g, g0 = null;
		ReportDescriptor rd;
		// A group name that is found in more than one report is ambiguous and raises error 36.
		// Null means the name was not found.
		for (int i = this.rdList.size() - 1; i >= 0; i--) {
			rd = (ReportDescriptor) this.rdList.elementAt(i);
			if ((g = rd.getReportGroup(t)) != null) {
				if (g0 != null) {
					throw new GeneralErrorException(36,
							4, t, t.getWord(), this.error);
				}
				g0 = g;
			}
		}
		return g0;
	}

	@Override
	public ReportGroup getDetail(IToken t) throws GeneralErrorException {
		if (t instanceof Token)
			return getDetail((Token) t);
		throw new IllegalArgumentException("" + t);
	}

	/**
	 * Find the detail group named by this token in the reports.
	 *
	 * @param p
	 *           Token
	 * @throws GeneralErrorException
	 * @return ReportGroup
	 */
	public ReportGroup getDetail(Token p)
			throws GeneralErrorException {
		ReportGroup g, g0 = null;
		ReportDescriptor rd;
		for (int i = this.rdList.size() - 1; i >= 0; i--) {
			rd = ((ReportDescriptor) this.rdList.elementAt(i));
			if ((g = rd.getDetail(p)) != null) {
				if (g0 != null) {
					throw new GeneralErrorException(36,
							4, p, p.getWord(), this.error);
				}
				g0 = g;
			}
		}
		return g0;
	}

	/**
	 * Will generate the code related to the report.
	 *
	 * @param buf
	 *           StringBuffer
	 * @return String
	 */
	public String getCode(StringBuffer buf) {
		StringBuffer sb = new StringBuffer();
		sb.append("/* class = [" + this.getClass().getName() + "] */" + eol);

		ReportDescriptor rd;
		for (int i = this.rdList.size() - 1; i >= 0; i--) {
			rd = (ReportDescriptor) this.rdList.elementAt(i);
			sb.append(rd.getCode(buf));
		}
		return sb.toString();
	}

	/**
	 * Check the report group Name
	 *
	 * @param group
	 *           String The report group name
	 * @return int the count of same report groups - 1
	 */
	int checkGroupName(String group) {
		// The first occurrence of a name returns 0, and each later one returns 1, 2, and so on.
		// The single-element array lets the count be updated in place in the table.
		int[] i = (int[]) this.allGroups.get(group);
		int val = 0;
		if (i == null) {
			this.allGroups.put(group, i = new int[] { 0 });
		} else {
			val = ++i[0];
		}
		return val;
	}

	@Override
	public Vector getRdList() {
		return rdList;
	}

	@Override
	public Token getFirstToken() {
		return firstToken;
	}

	@Override
	public Token getLastToken() {
		return lastToken;
	}
}
