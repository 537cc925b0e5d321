package com.veltera.report;

import com.veltera.io.CobolFile;
import com.veltera.io.IOConstants;
import com.veltera.rts.CobValue;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IOUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A report (RD entry) at run time: the compiler's ReportDescriptor builds it, ReportGroup and
 * ReportVariable give it its groups, and INITIATE, GENERATE and TERMINATE run it. Lines go to the
 * report file through its record, with WRITE AFTER ADVANCING (a form feed for a new page);
 * LINE-COUNTER and PAGE-COUNTER are kept in the report's items.
 *
 * Page regions (PAGE clause): HEADING (default 1), FIRST DETAIL (default HEADING), FOOTING (default
 * LAST DETAIL, else the page limit), LAST DETAIL (default FOOTING). Control headings and details
 * are presented between FIRST DETAIL and LAST DETAIL, control footings up to FOOTING; a body group
 * that does not fit on the page goes on the next one, after the page footing and before the page
 * heading of the new page.
 */
public class ReportWriter {

	/** LINE and NEXT GROUP numbers: the low bits hold the number, these two are flags. */
	static final int LINE_MASK = 0xFFFFFFF;
	static final int LINE_PLUS = 0x10000000;
	static final int LINE_PAGE = 0x20000000;

	private final int width;
	private final ICobolVar record;
	private final ICobolVar lineCounter;
	private final ICobolVar pageCounter;
	private final List<ICobolVar> controls = new ArrayList<ICobolVar>();
	private int page;
	private int heading;
	private int firstDetail;
	private int lastDetail;
	private int footing;
	private final List<ReportGroup> groups = new ArrayList<ReportGroup>();
	private ReportGroup reportHeading;
	private ReportGroup pageHeading;
	private ReportGroup pageFooting;
	private ReportGroup reportFooting;
	private ReportGroup current;

	private CobolFile file;
	private boolean generated;
	private int lineNo;
	private int pageNo;
	/** Line of the page the printer stands on (0: top of the page, nothing printed yet). */
	private int device;
	/** A form feed is owed before the next line. */
	private boolean formFeed;
	/** NEXT GROUP NEXT PAGE: the next body group starts a page. */
	private boolean nextPage;
	/** A body group was presented on this page. */
	private boolean bodyOnPage;
	/** Values of the controls at the last GENERATE. */
	private byte[][] saved;

	/**
	 * width: length of a line; record: the report's record in its file's description;
	 * lineCounter, pageCounter: the report's LINE-COUNTER and PAGE-COUNTER.
	 */
	public ReportWriter(int width, ICobolVar record, ICobolVar lineCounter, ICobolVar pageCounter) {
		this.width = width;
		this.record = record;
		this.lineCounter = lineCounter;
		this.pageCounter = pageCounter;
	}

	public ReportWriter setControl(ICobolVar control) {
		controls.add(control);
		return this;
	}

	public ReportWriter setPage(int page) {
		this.page = page;
		return this;
	}

	public ReportWriter setHeading(int heading) {
		this.heading = heading;
		return this;
	}

	public ReportWriter setFirstDetail(int firstDetail) {
		this.firstDetail = firstDetail;
		return this;
	}

	public ReportWriter setLastDetail(int lastDetail) {
		this.lastDetail = lastDetail;
		return this;
	}

	public ReportWriter setFooting(int footing) {
		this.footing = footing;
		return this;
	}

	public void setReportHeading(ReportGroup g, int line, int nextGroup) {
		reportHeading = define(g, ReportGroup.REPORT_HEADING, line, nextGroup, null);
	}

	public void setPageHeading(ReportGroup g, int line, int nextGroup) {
		pageHeading = define(g, ReportGroup.PAGE_HEADING, line, nextGroup, null);
	}

	/** control: the control the group heads, null for FINAL. */
	public void setControlHeading(ReportGroup g, int line, int nextGroup, ICobolVar control) {
		define(g, ReportGroup.CONTROL_HEADING, line, nextGroup, control);
	}

	public void setDetail(ReportGroup g, int line, int nextGroup) {
		define(g, ReportGroup.DETAIL, line, nextGroup, null);
	}

	public void setControlFooting(ReportGroup g, int line, int nextGroup, ICobolVar control) {
		define(g, ReportGroup.CONTROL_FOOTING, line, nextGroup, control);
	}

	public void setPageFooting(ReportGroup g, int line, int nextGroup) {
		pageFooting = define(g, ReportGroup.PAGE_FOOTING, line, nextGroup, null);
	}

	public void setReportFooting(ReportGroup g, int line, int nextGroup) {
		reportFooting = define(g, ReportGroup.REPORT_FOOTING, line, nextGroup, null);
	}

	private ReportGroup define(ReportGroup g, int type, int line, int nextGroup,
			ICobolVar control) {
		g.type = type;
		g.line = line;
		g.nextGroup = nextGroup;
		// indexOf gives -1 for a control not passed to setControl, the same as FINAL, so
		// setControl calls must come before the groups.
		g.level = control == null ? -1 : controls.indexOf(control);
		groups.add(g);
		current = g;
		return g;
	}

	/** An entry of the group declared last. */
	public void addVar(ReportVariable v) {
		// Entries go to the group declared last; a group must be declared before its entries.
		current.add(v, record);
	}

	// -------------------------------------------------------------- INITIATE, GENERATE, TERMINATE

	/** INITIATE: counters to zero, PAGE-COUNTER 1, LINE-COUNTER 0; lines go to file. */
	public void initiate(CobolFile file) {
		this.file = file;
		generated = false;
		formFeed = false;
		nextPage = false;
		bodyOnPage = false;
		device = 0;
		for (ReportGroup g : groups) {
			g.indicate = true;
			for (ReportVariable v : g.entries) {
				if (v.sum != null) {
					// Without RESET the counter clears at its own group's level; RESET ON FINAL is
					// -1.
					v.resetLevel = !v.sumReset ? g.level
							: v.resetOn == null ? -1 : controls.indexOf(v.resetOn);
					v.clear();
				}
			}
		}
		setCounters(0, 1);
	}

	/** GENERATE report-name: the report's processing without presenting a detail. */
	public void generate() {
		process(null);
	}

	/** GENERATE detail-name. */
	public void generate(ReportGroup detail) {
		process(detail);
	}

	/**
	 * TERMINATE: when anything was generated, every control footing (the controls holding their
	 * values of the last GENERATE), the page footing and the report footing.
	 */
	public void terminate() {
		if (generated) {
			footings(0, true);
			if (pageFooting != null && page > 0) {
				present(pageFooting);
			}
			if (reportFooting != null) {
				present(reportFooting);
			}
		}
		generated = false;
	}

	private void process(ReportGroup detail) {
		if (!generated) {
			generated = true;
			if (reportHeading != null) {
				present(reportHeading);
				// A report heading with NEXT GROUP NEXT PAGE takes a page alone; present leaves
				// nextPage unset for it.
				if (page > 0 && (reportHeading.nextGroup & LINE_PAGE) != 0) {
					newPage();
				}
			}
			if (pageHeading != null && page > 0) {
				present(pageHeading);
			}
			headings(-1);
			// Saved after the first headings, so the next GENERATE compares against the values of
			// this one.
			saved = controlValues();
		} else {
			int brk = breakLevel();
			if (brk >= 0) {
				// Footings see the old control values and headings the new ones, so the order
				// matters.
				footings(brk, false);
				headings(brk);
				saved = controlValues();
			}
		}
		for (ReportGroup g : groups) {
			for (ReportVariable v : g.entries) {
				// A SUM with no UPON adds on every GENERATE; with UPON it adds only when one of
				// those details is generated.
				if (v.sum != null && (v.upon == null
						|| detail != null && Arrays.asList(v.upon).contains(detail))) {
					for (CobValue o : v.sum) {
						// Operands that are other sum counters are skipped here; rollForward and
						// crossFoot add them when their group is presented.
						if (sumItem(o) == null) {
							v.add(ReportVariable.valueOf(o.ieval()));
						}
					}
				}
			}
		}
		if (detail != null) {
			present(detail);
		}
	}

	// -------------------------------------------------------------- controls

	private byte[][] controlValues() {
		byte[][] b = new byte[controls.size()][];
		for (int i = 0; i < b.length; i++) {
			ICobolVar c = controls.get(i);
			b[i] = new byte[c.length()];
			IOUtil.get(c.getMemory(), c.getOffset(), b[i], 0, b[i].length);
		}
		return b;
	}

	private void putControls(byte[][] b) {
		for (int i = 0; i < b.length; i++) {
			ICobolVar c = controls.get(i);
			IOUtil.set(c.getMemory(), c.getOffset(), b[i], 0, b[i].length);
		}
	}

	/** The most major control whose value changed since the last GENERATE, -1 when none. */
	private int breakLevel() {
		byte[][] now = controlValues();
		for (int i = 0; i < now.length; i++) {
			// Index 0 is the most major control, so the first change found also breaks every more
			// minor level.
			if (!Arrays.equals(now[i], saved[i])) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Control footings from the most minor control up to level from (and FINAL when final), with
	 * the controls holding their previous values; after each level its sum counters are cleared.
	 */
	private void footings(int from, boolean fin) {
		byte[][] now = controlValues();
		// During the footings the controls hold their old values, so SOURCE items show the ended
		// group; finally restores them even on an exception.
		putControls(saved);
		try {
			// For example, with 3 controls and a break at 1, levels 2 then 1 run; at TERMINATE
			// levels 2, 1, 0 and -1 (FINAL) run.
			for (int lvl = controls.size() - 1; lvl >= (fin ? -1 : from); lvl--) {
				for (ReportGroup g : groups) {
					if (g.type == ReportGroup.CONTROL_FOOTING && g.level == lvl) {
						present(g);
						// Rolling forward comes before the clearing below; after it the counters
						// would be zero.
						rollForward(g);
					}
				}
				for (ReportGroup g : groups) {
					for (ReportVariable v : g.entries) {
						if (v.sum != null && v.resetLevel == lvl) {
							v.clear();
						}
					}
				}
			}
		} finally {
			putControls(now);
		}
		for (ReportGroup g : groups) {
			if (g.type == ReportGroup.DETAIL) {
				g.indicate = true;
			}
		}
	}

	/** Control headings from level from (-1: FINAL first) down to the most minor control. */
	private void headings(int from) {
		// For example, with 3 controls and a break at 1, headings run for levels 1 then 2.
		for (int lvl = from; lvl < controls.size(); lvl++) {
			for (ReportGroup g : groups) {
				if (g.type == ReportGroup.CONTROL_HEADING && g.level == lvl) {
					present(g);
				}
			}
		}
	}

	// -------------------------------------------------------------- sum counters

	/** The sum counter that a SUM operand names, null when it is an item of the program. */
	private ReportVariable sumItem(CobValue o) {
		for (ReportGroup g : groups) {
			for (ReportVariable v : g.entries) {
				if (v.sum != null && v.item == o) {
					return v;
				}
			}
		}
		return null;
	}

	/** Sum counters of other groups that add the counters of footing g take them (rolling forward). */
	private void rollForward(ReportGroup g) {
		for (ReportGroup h : groups) {
			if (h == g) {
				continue;
			}
			for (ReportVariable v : h.entries) {
				if (v.sum != null) {
					for (CobValue o : v.sum) {
						ReportVariable s = sumItem(o);
						if (s != null && g.entries.contains(s)) {
							v.add(s.counter);
						}
					}
				}
			}
		}
	}

	/** Sum counters of g that add other counters of g (crossfooting), as g is presented. */
	private void crossFoot(ReportGroup g) {
		for (ReportVariable v : g.entries) {
			if (v.sum != null) {
				for (CobValue o : v.sum) {
					ReportVariable s = sumItem(o);
					if (s != null && s != v && g.entries.contains(s)) {
						v.add(s.counter);
					}
				}
			}
		}
	}

	// -------------------------------------------------------------- presentation

	/** Presents a group: its USE procedure, then its lines where its type puts them. */
	private void present(ReportGroup g) {
		if (!g.beforeReporting()) {
			return;
		}
		// Crossfooting runs before the lines are filled, so the totals appear on them.
		crossFoot(g);
		boolean body = g.type == ReportGroup.CONTROL_HEADING || g.type == ReportGroup.DETAIL
				|| g.type == ReportGroup.CONTROL_FOOTING;
		if (!g.lines.isEmpty()) {
			int[] at = null;
			if (page > 0 && body) {
				boolean eject = nextPage || (g.lines.get(0).spec & LINE_PAGE) != 0;
				if (!eject) {
					at = layout(g, lineNo);
					int limit = g.type == ReportGroup.CONTROL_FOOTING ? footing() : lastDetail();
					int s = g.lines.get(0).spec;
					// Eject when the group would not move down the page, would pass its region's
					// limit, or has an absolute LINE not below the current line.
					eject = at[0] <= lineNo || at[at.length - 1] > limit
							|| s != 0 && (s & LINE_PLUS) == 0 && (s & LINE_MASK) <= lineNo;
				}
				// On a page with no body group yet, the group prints where layout puts it even if
				// it overruns, so one tall group cannot advance page after page.
				if (eject && (bodyOnPage || nextPage)) {
					advancePage();
					at = null;
				}
				nextPage = false;
			} else if (page > 0 && g.type == ReportGroup.REPORT_FOOTING) {
				at = layout(g, lineNo);
				// A report footing goes to a new page for LINE NEXT PAGE or when its last line
				// would pass the page limit.
				if ((g.lines.get(0).spec & LINE_PAGE) != 0 || at[at.length - 1] > page) {
					newPage();
					at = null;
				}
			}
			if (at == null) {
				at = layout(g, lineNo);
			}
			// Only details follow group indication; other groups always show their GROUP INDICATE
			// items.
			boolean indicate = g.type != ReportGroup.DETAIL || g.indicate;
			for (int i = 0; i < at.length; i++) {
				print(at[i], g.lines.get(i).text(indicate, width));
			}
			// LINE-COUNTER is left at the group's last printed line.
			setCounters(at[at.length - 1], pageNo);
			if (body) {
				bodyOnPage = true;
			}
		}
		if (g.type == ReportGroup.DETAIL) {
			g.indicate = false;
		}
		int n = g.nextGroup & LINE_MASK;
		if (g.nextGroup != 0 && page > 0) {
			if ((g.nextGroup & LINE_PAGE) != 0) {
				// a report heading takes its page alone (process)
				nextPage = g.type != ReportGroup.REPORT_HEADING;
			} else if ((g.nextGroup & LINE_PLUS) != 0) {
				// NEXT GROUP PLUS n moves LINE-COUNTER down n lines without printing; an absolute
				// n not below the current line sends the next body group to a new page.
				setCounters(lineNo + n, pageNo);
			} else if (n > lineNo) {
				setCounters(n, pageNo);
			} else {
				nextPage = true;
			}
		}
	}

	/** The page lines of g's lines when the page stands at line lc. */
	private int[] layout(ReportGroup g, int lc) {
		int[] at = new int[g.lines.size()];
		int cur = lc;
		for (int i = 0; i < at.length; i++) {
			int spec = g.lines.get(i).spec;
			int n = spec & LINE_MASK;
			if (spec == 0 || (spec & LINE_PLUS) != 0) {
				int k = spec == 0 ? 1 : n;
				if (i == 0 && page > 0) {
					switch (g.type) {
					case ReportGroup.REPORT_HEADING:
					case ReportGroup.PAGE_HEADING:
						// For example, with HEADING 3 and LINE PLUS 1 on a fresh page (lc 0), the
						// first line is 3.
						cur = Math.max(lc, heading() - 1) + k;
						break;
					case ReportGroup.PAGE_FOOTING:
						cur = Math.max(lc, footing() - 1) + k;
						break;
					case ReportGroup.REPORT_FOOTING:
						// On a fresh page a report footing counts from HEADING; otherwise it
						// counts from the current line.
						cur = lc == 0 ? heading() - 1 + k : lc + k;
						break;
					default:
						// For example, with FIRST DETAIL 5 and lc 0 the group starts at 5 whatever
						// its PLUS; with lc 7 and PLUS 2 it starts at 9.
						cur = lc < firstDetail() ? firstDetail() : lc + k;
					}
				} else {
					cur += k;
				}
			} else if (n > cur) {
				cur = n;
			} else {
				// An absolute LINE not below the current line goes on the next line.
				cur++;
			}
			at[i] = cur;
		}
		return at;
	}

	private int heading() {
		return heading > 0 ? heading : 1;
	}

	private int firstDetail() {
		return firstDetail > 0 ? firstDetail : heading();
	}

	private int footing() {
		// This reads the lastDetail field directly, not lastDetail(), so the two defaults do not
		// recurse; when both are 0 they equal page.
		return footing > 0 ? footing : lastDetail > 0 ? lastDetail : page;
	}

	private int lastDetail() {
		return lastDetail > 0 ? lastDetail : footing();
	}

	/** Page advance: the page footing, a new page, the page heading. */
	private void advancePage() {
		if (pageFooting != null) {
			present(pageFooting);
		}
		newPage();
		if (pageHeading != null) {
			present(pageHeading);
		}
	}

	/** A new page: PAGE-COUNTER up by one, LINE-COUNTER 0, group indication again. */
	private void newPage() {
		// PAGE-COUNTER is read from the item, so a value the program moved into it carries over.
		int p = pageCounter != null ? pageCounter.toint() : pageNo;
		setCounters(0, p + 1);
		formFeed = true;
		device = 0;
		bodyOnPage = false;
		nextPage = false;
		for (ReportGroup g : groups) {
			if (g.type == ReportGroup.DETAIL) {
				g.indicate = true;
			}
		}
	}

	private void setCounters(int line, int pg) {
		lineNo = line;
		pageNo = pg;
		if (lineCounter != null) {
			lineCounter.set(line);
		}
		if (pageCounter != null) {
			pageCounter.set(pg);
		}
	}

	/** Writes text as line n of the page. */
	private void print(int n, byte[] text) {
		if (formFeed) {
			formFeed = false;
			if (n > 1) {
				write(new byte[0], IOConstants.ADVANCING_AFTER_PAGE, 0);
				device = 1;
			} else {
				write(text, IOConstants.ADVANCING_AFTER_PAGE, 0);
				device = n;
				return;
			}
		}
		// At the top of the page the advance is n - 1 lines; otherwise it is n - device, at least
		// 1, so a line never overprints the previous one.
		write(text, IOConstants.ADVANCING_AFTER, device == 0 ? n - 1 : Math.max(1, n - device));
		device = n;
	}

	private void write(byte[] text, int action, int lines) {
		// The record is blank-padded or truncated to width.
		byte[] b = new byte[width];
		Arrays.fill(b, (byte) ' ');
		System.arraycopy(text, 0, b, 0, Math.min(text.length, width));
		IOUtil.set(record.getMemory(), record.getOffset(), b, 0, width);
		file.writeAdvancing(action, lines, false, width, 0);
	}
}
