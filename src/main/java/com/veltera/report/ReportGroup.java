package com.veltera.report;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.IOUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A report group (01 entry of an RD) at run time: its TYPE, LINE and NEXT GROUP, its lines with
 * their items, and the USE BEFORE REPORTING procedure of the program that runs before the group is
 * presented (SUPPRESS PRINTING in it skips this presentation).
 */
public class ReportGroup {

	static final int REPORT_HEADING = 1;
	static final int PAGE_HEADING = 2;
	static final int CONTROL_HEADING = 3;
	static final int DETAIL = 4;
	static final int CONTROL_FOOTING = 5;
	static final int PAGE_FOOTING = 6;
	static final int REPORT_FOOTING = 7;

	/** The group whose USE procedure runs in this thread. */
	private static final ThreadLocal<ReportGroup> running = new ThreadLocal<ReportGroup>();

	private final Object program;
	private final int firstParagraph;
	private final int lastParagraph;
	private boolean suppressed;

	int type;
	int line;
	int nextGroup;
	/** Control level: index in the RD's CONTROLS, -1 for FINAL. */
	int level;
	final List<ReportVariable> entries = new ArrayList<ReportVariable>();
	final List<Line> lines = new ArrayList<Line>();
	/** GROUP INDICATE items print (first detail after INITIATE, a control break or a new page). */
	boolean indicate = true;

	/**
	 * One line of the group: its LINE clause, its storage and the items placed on it. An item of
	 * the line that the compiler placed in the report's record instead (an entry after the LINE
	 * entry, not under it) is copied onto the line at its place in the record.
	 */
	static final class Line {
		final int spec;
		final ICobolVar buffer;
		final ICobolVar record;
		final List<ReportVariable> items = new ArrayList<ReportVariable>();

		Line(int spec, ICobolVar buffer, ICobolVar record) {
			this.spec = spec;
			this.buffer = buffer;
			this.record = record;
		}

		/** The text of the line as the report shows it, width bytes at most. */
		byte[] text(boolean indicate, int width) {
			byte[] t = new byte[Math.min(buffer.length(), width)];
			Arrays.fill(t, (byte) ' ');
			IOUtil.set(buffer.getMemory(), buffer.getOffset(), t, 0, t.length);
			for (ReportVariable v : items) {
				v.fill(indicate);
			}
			IOUtil.get(buffer.getMemory(), buffer.getOffset(), t, 0, t.length);
			for (ReportVariable v : items) {
				if (v.item.getMemory() != buffer.getMemory() && (indicate || !v.groupIndicate)) {
					int at = v.item.getOffset() - record.getOffset();
					int n = Math.min(v.item.length(), t.length - at);
					if (at >= 0 && n > 0) {
						IOUtil.get(v.item.getMemory(), v.item.getOffset(), t, at, n);
					}
				}
			}
			return t;
		}
	}

	public ReportGroup() {
		this(null, 0, 0);
	}

	/** A group with a USE BEFORE REPORTING procedure: the program's declaratives first..last. */
	public ReportGroup(Object program, int firstParagraph, int lastParagraph) {
		this.program = program;
		this.firstParagraph = firstParagraph;
		this.lastParagraph = lastParagraph;
	}

	/** SUPPRESS PRINTING: the group whose USE procedure is running is not presented this time. */
	public static void suppressPrinting() {
		ReportGroup g = running.get();
		if (g != null) {
			g.suppressed = true;
		}
	}

	/** Adds an entry; record is the line storage of items that come before any LINE entry. */
	void add(ReportVariable v, ICobolVar record) {
		entries.add(v);
		if (v.buffer != null) {
			lines.add(new Line(v.line, v.buffer, record));
		}
		if (v.item != null) {
			if (lines.isEmpty()) {
				lines.add(new Line(line, record, record));
			}
			lines.get(lines.size() - 1).items.add(v);
		}
	}

	/** Runs the USE BEFORE REPORTING procedure; false when it suppressed the presentation. */
	boolean beforeReporting() {
		if (program == null) {
			return true;
		}
		suppressed = false;
		ReportGroup outer = running.get();
		running.set(this);
		try {
			Method m = program.getClass().getMethod("declaratives", int.class, int.class);
			m.invoke(program, firstParagraph, lastParagraph);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			running.set(outer);
		}
		return !suppressed;
	}
}
