package com.veltera.profiler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Times the paragraphs of the programs that the {@link Transformer} has prepared: how many times
 * each ran, its whole time and its own time (without the paragraphs it called). The report goes
 * to an HTML page and/or an XML file; without either, to profiler.html in the working directory.
 */
public class Profiler {

	private static final Map<Integer, Profiler> profilers = new HashMap<Integer, Profiler>();
	private static int nextId = 1;

	/**
	 * Counters of one paragraph.
	 */
	private static class Entry {
		final String program;
		final String paragraph;
		long count;
		long totalNanos;
		long ownNanos;

		Entry(String program, String paragraph) {
			this.program = program;
			this.paragraph = paragraph;
		}
	}

	/**
	 * A paragraph running in a thread.
	 */
	private static class Frame {
		final Entry entry;
		final long start;
		long calledNanos;

		Frame(Entry entry, long start) {
			this.entry = entry;
			this.start = start;
		}
	}

	private final int id;
	private final File html;
	private final File xml;
	private final Map<String, Entry> entries = new LinkedHashMap<String, Entry>();
	private final Map<Thread, List<Frame>> stacks = new HashMap<Thread, List<Frame>>();

	private Profiler(int id, File html, File xml) {
		this.id = id;
		this.html = html;
		this.xml = xml;
	}

	public static synchronized Profiler newProfiler(File html, File xml) {
		Profiler p = new Profiler(nextId++, html, xml);
		profilers.put(p.id, p);
		return p;
	}

	private static synchronized Profiler get(int id) {
		return profilers.get(id);
	}

	public int getId() {
		return id;
	}

	/**
	 * Called at the start of a profiled paragraph.
	 */
	public static void enter(int id, String program, String paragraph) {
		Profiler p = get(id);
		if (p != null) {
			p.enter(program, paragraph, System.nanoTime());
		}
	}

	/**
	 * Called when a profiled paragraph ends, normally or by an exception.
	 */
	public static void exit(int id) {
		Profiler p = get(id);
		if (p != null) {
			p.exit(Thread.currentThread(), System.nanoTime());
		}
	}

	private synchronized void enter(String program, String paragraph, long now) {
		String key = program + '\u0000' + paragraph;
		Entry e = entries.get(key);
		if (e == null) {
			e = new Entry(program, paragraph);
			entries.put(key, e);
		}
		List<Frame> stack = stacks.get(Thread.currentThread());
		if (stack == null) {
			stack = new ArrayList<Frame>();
			stacks.put(Thread.currentThread(), stack);
		}
		stack.add(new Frame(e, now));
	}

	private synchronized void exit(Thread t, long now) {
		List<Frame> stack = stacks.get(t);
		if (stack == null || stack.isEmpty()) {
			return;
		}
		Frame f = stack.remove(stack.size() - 1);
		long elapsed = now - f.start;
		f.entry.count++;
		f.entry.totalNanos += elapsed;
		f.entry.ownNanos += elapsed - f.calledNanos;
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).calledNanos += elapsed;
		}
		if (stack.isEmpty()) {
			stacks.remove(t);
		}
	}

	/**
	 * Ends the paragraphs still running (the program stopped inside them), counting their time up
	 * to now.
	 */
	public synchronized void exitAllParagraphs() {
		long now = System.nanoTime();
		for (Thread t : new ArrayList<Thread>(stacks.keySet())) {
			while (stacks.containsKey(t)) {
				exit(t, now);
			}
		}
	}

	private synchronized List<Entry> sortedEntries() {
		List<Entry> l = new ArrayList<Entry>(entries.values());
		Collections.sort(l, (a, b) -> Long.compare(b.totalNanos, a.totalNanos));
		return l;
	}

	/**
	 * Writes the report, paragraphs by whole time, the longest first.
	 */
	public void doReport() throws IOException {
		List<Entry> l = sortedEntries();
		File h = html;
		if (h == null && xml == null) {
			h = new File("profiler.html");
		}
		if (h != null) {
			try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(h), "UTF-8"))) {
				out.println("<html><head><meta charset=\"UTF-8\"><title>velteRa Profiler Report</title></head><body>");
				out.println("<h1>velteRa Profiler Report</h1>");
				out.println("<table border=\"1\" cellspacing=\"0\">");
				out.println("<tr><th>Program</th><th>Paragraph</th><th>Count</th><th>Total ms</th><th>Own ms</th></tr>");
				for (Entry e : l) {
					out.println("<tr><td>" + escape(e.program) + "</td><td>" + escape(e.paragraph) + "</td><td>"
							+ e.count + "</td><td>" + ms(e.totalNanos) + "</td><td>" + ms(e.ownNanos) + "</td></tr>");
				}
				out.println("</table></body></html>");
			}
		}
		if (xml != null) {
			try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(xml), "UTF-8"))) {
				out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
				out.println("<profile>");
				for (Entry e : l) {
					out.println("   <paragraph program=\"" + escape(e.program) + "\" name=\"" + escape(e.paragraph)
							+ "\" count=\"" + e.count + "\" totalNanos=\"" + e.totalNanos + "\" ownNanos=\""
							+ e.ownNanos + "\"/>");
				}
				out.println("</profile>");
			}
		}
	}

	private static String ms(long nanos) {
		return String.format("%.3f", nanos / 1000000.0);
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * Ends the profiler: the prepared paragraphs no longer count.
	 */
	public void close() {
		synchronized (Profiler.class) {
			profilers.remove(id);
		}
	}
}
