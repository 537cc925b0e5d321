package com.veltera.io;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IOUtil;
import com.veltera.rts.SortKeyItem;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types.CobolVar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;

/**
 * SORT: a sort file (SD) whose records come from USING files or RELEASE, are ordered by the keys
 * (keyAdd, in order of importance; records with equal keys keep the order they came in), and go
 * to the GIVING file or to RETURN. Records are held in memory up to the sort.memsize setting
 * (bytes); beyond it they are written in ordered runs to work files (SortFile, in sort.dir) that
 * are merged as the records are returned. A SORT of a table orders its occurrences in place.
 */
public class CobolSort implements DataStream {
	/** The items of a variable length table element, for the table sort. */
	public interface SortHelper {
		ICobolVar getTmpVar();
	}

	private static final long MEMSIZE = Long.parseLong(Config.getProperty(".sort.memsize",
			"16777216").trim());

	private final String logicName;
	private final ICobolVar memBuf;
	private final int maxLen;
	private final ICobolVar table;
	private final List<ICobolVar> keyVars = new ArrayList<ICobolVar>();
	private final List<Boolean> keyDesc = new ArrayList<Boolean>();
	private byte[] collating;
	private SortKeyItem[] keys;
	private CobolFile[] using, giving;
	private ICobolVar[] usingPaths, givingPaths;

	private List<ItemToSort> items;
	private long memUsed;
	private List<SortFile> runs;
	/** The output: the next record of the memory list, or the runs being merged. */
	private int next;
	private PriorityQueue<Run> merge;
	/** 1 while records may be released (input), 2 while they may be returned (output). */
	private int phase;

	private String fileStatus = "00";
	private String extendedStatus;
	private String statusMessage;
	private CobolIOException lastException;

	/** The sort file of an SD, with its record area. */
	public CobolSort(String name, ICobolVar rec) {
		this.logicName = name;
		this.memBuf = rec;
		// Every RELEASE copies the whole record area (maxLen bytes), whatever length is passed.
		this.maxLen = rec.length();
		this.table = null;
	}

	/** A SORT of the occurrences of table. */
	public CobolSort(ICobolVar table) {
		this.logicName = table.getName();
		this.memBuf = null;
		this.maxLen = table.length();
		this.table = table;
	}

	/** Adds the next key: an item of the record (or of the table element). */
	public CobolSort keyAdd(ICobolVar key, boolean descending) {
		keyVars.add(key);
		keyDesc.add(Boolean.valueOf(descending));
		return this;
	}

	public CobolSort collatingSequence(byte[] sequence) {
		this.collating = sequence;
		return this;
	}

	public void setUsing(CobolFile[] files, ICobolVar[] paths) {
		this.using = files;
		this.usingPaths = paths;
	}

	public void setGiving(CobolFile[] files, ICobolVar[] paths) {
		this.giving = files;
		this.givingPaths = paths;
	}

	private SortKeyItem[] buildKeys(ICobolVar base) {
		SortKeyItem[] k = new SortKeyItem[keyVars.size()];
		for (int i = 0; i < k.length; i++) {
			ICobolVar v = keyVars.get(i);
			// Key offsets are relative to base. For example, a key at 110 in a record at 100 has
			// offset 10.
			k[i] = new SortKeyItem(v.getOffset() - base.getOffset(), v, keyDesc.get(i)
					.booleanValue(), collating);
		}
		return k;
	}

	/** Starts the sort: the keys are fixed, and the USING files are read in. */
	public void initSort(byte[] sequence) {
		if (sequence != null)
			collating = sequence;
		keys = buildKeys(memBuf);
		items = new ArrayList<ItemToSort>();
		runs = new ArrayList<SortFile>();
		memUsed = 0;
		next = 0;
		merge = null;
		phase = 1;
		setFileStatus("00");
		if (using != null) {
			for (int i = 0; i < using.length; i++) {
				CobolFile f = using[i];
				// Each USING file is read to its end through the record area, then closed. Only
				// AtEndException ends the loop.
				f.open(usingPaths[i], CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
				try {
					for (;;) {
						f.readNext(CobolFile.READ_NO_LOCK, memBuf);
						releaseRecord(maxLen);
					}
				} catch (AtEndException e) {
					// all its records are in
				}
				f.close();
			}
			// With no USING files, the sort waits for RELEASE and endInput.
			endInput();
		}
	}

	/** SORT with -xosrt: sorts the records that came in by RELEASE. */
	public void sort(byte[] sequence) {
		if (items == null)
			initSort(sequence);
		else if (sequence != null) {
			// the records released hold the key array: its keys take the collating sequence
			collating = sequence;
			SortKeyItem[] k = buildKeys(memBuf);
			System.arraycopy(k, 0, keys, 0, k.length);
		}
		sortInput();
	}

	public void sort() {
		sort(null);
	}

	/** RELEASE: a copy of the record area goes to the sort. */
	public void releaseRecord(int len) {
		// A RELEASE with no SORT started opens the input phase itself.
		if (phase == 0 && items == null)
			phase = 1;
		if (phase != 1)
			throw new VelteraRuntimeException(24, logicName);
		if (items == null) {
			items = new ArrayList<ItemToSort>();
			runs = new ArrayList<SortFile>();
		}
		byte[] r = new byte[maxLen];
		IOUtil.get(memBuf.getMemory(), memBuf.getOffset(), r, 0, maxLen);
		// keys must be set (initSort or releaseSort) before the first RELEASE.
		items.add(new ItemToSort(keys, r));
		memUsed += maxLen;
		// With the default 16777216 bytes and 80-byte records, the 209716th record spills (209716
		// × 80 = 16777280).
		if (memUsed >= MEMSIZE)
			spill();
	}

	public void releaseSort() {
		if (keys == null)
			keys = buildKeys(memBuf);
		releaseRecord(maxLen);
	}

	/** Writes the records in memory, ordered, as a run to a work file. */
	private void spill() {
		// Each run is ordered before it is written, which is what the merge relies on.
		Collections.sort(items);
		SortFile run = new SortFile(maxLen, keys);
		try {
			run.create();
			for (ItemToSort i : items)
				run.write(i);
			run.close();
		} catch (IOException e) {
			run.finalize();
			CobolIOException.get(e, this);
		}
		// Runs are added in spill order, which becomes the tie order of the merge.
		runs.add(run);
		items = new ArrayList<ItemToSort>();
		// The counter restarts with the new list.
		memUsed = 0;
	}

	/** The end of the INPUT PROCEDURE: the records are sorted, and GIVING files written. */
	public void endInput() {
		sortInput();
		if (giving != null) {
			for (int i = 0; i < giving.length; i++) {
				// Every further GIVING file needs the output rewound: next goes back to 0, or
				// every run is reopened from its start.
				if (i > 0)
					sortInput();
				writeGiving(giving[i], givingPaths[i]);
			}
			// After the GIVING files, the work files are removed.
			endOutput();
		}
	}

	private void sortInput() {
		// Once some records have spilled, the rest also become a run, so every record is merged
		// the same way.
		if (!runs.isEmpty() && !items.isEmpty())
			spill();
		if (runs.isEmpty()) {
			// Collections.sort is stable, so records with equal keys keep the order they came in.
			Collections.sort(items);
		} else {
			merge = new PriorityQueue<Run>();
			try {
				for (int i = 0; i < runs.size(); i++) {
					Run r = new Run(runs.get(i), i);
					// A run with no records is not merged.
					if (r.advance())
						merge.add(r);
				}
			} catch (IOException e) {
				CobolIOException.get(e, this);
			}
		}
		next = 0;
		phase = 2;
	}

	/** The next record in key order, or null at the end. */
	private byte[] nextRecord() {
		if (merge == null)
			return next < items.size() ? items.get(next++).memory : null;
		Run r = merge.poll();
		if (r == null)
			return null;
		// The record is taken before advance points r.record at the next one.
		byte[] rec = r.record;
		try {
			if (r.advance())
				merge.add(r);
		} catch (IOException e) {
			CobolIOException.get(e, this);
		}
		return rec;
	}

	private void writeGiving(CobolFile f, ICobolVar path) {
		f.open(path, CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		// A GIVING file must be a BaseFile, because its record area is filled directly.
		BaseFile g = (BaseFile) f;
		for (byte[] r; (r = nextRecord()) != null;) {
			// Each record is cut to the GIVING record length, and that full length is written.
			g.memBuf.set(r, 0, Math.min(r.length, g.maxLen), true);
			f.write(false, g.maxLen);
		}
		f.close();
	}

	/** RETURN: the next record in key order into the record area (and INTO); at end status 10. */
	public void returnRecord(ICobolVar into) {
		if (phase != 2)
			throw new VelteraRuntimeException(25, logicName);
		byte[] r = nextRecord();
		if (r == null)
			AtEndException.get(this, FileStatus.OP_READ_NEXT);
		// maxLen bytes go to the record area and to INTO.
		IOUtil.set(memBuf.getMemory(), memBuf.getOffset(), r, 0, maxLen);
		if (into != null)
			into.set(r, 0, maxLen, true);
		setFileStatus("00");
	}

	public void returnSort(ICobolVar into) {
		returnRecord(into);
	}

	/** The end of the OUTPUT PROCEDURE: the work files go. */
	public void endOutput() {
		finalize();
	}

	/** Ends the sort and removes its work files. */
	public void finalize() {
		if (runs != null)
			for (SortFile r : runs)
				r.finalize();
		runs = null;
		items = null;
		merge = null;
		phase = 0;
		// each SORT statement adds its own keys
		keyVars.clear();
		keyDesc.clear();
		keys = null;
	}

	/** One run being merged: its work file and the record it is at. */
	private class Run implements Comparable<Run> {
		final SortFile file;
		final int order;
		byte[] record;

		Run(SortFile file, int order) throws IOException {
			this.file = file;
			this.order = order;
			file.openRead();
		}

		boolean advance() throws IOException {
			file.read();
			if (file.isAtEnd()) {
				file.close();
				return false;
			}
			// The copy is needed because the next read reuses the work file's buffer.
			record = file.buffer.memory.clone();
			return true;
		}

		public int compareTo(Run o) {
			int c = new ItemToSort(keys, record).compareTo(new ItemToSort(keys, o.record));
			// equal keys: the earlier run first, as the records came in
			return c != 0 ? c : order - o.order;
		}
	}

	/** SORT of a table: its occurrences in key order. */
	public void tableSort() {
		int n = occurrences();
		ICobolVar first = table.intIAt(1);
		// Keys are relative to the first occurrence, so the same offsets fit every occurrence.
		keys = buildKeys(first);
		List<ItemToSort> l = new ArrayList<ItemToSort>(n);
		for (int i = 1; i <= n; i++) {
			ICobolVar e = i == 1 ? first : table.intIAt(i);
			byte[] r = new byte[maxLen];
			IOUtil.get(e.getMemory(), e.getOffset(), r, 0, maxLen);
			l.add(new ItemToSort(keys, r, i - 1));
		}
		// All occurrences are copied out before any is written back, so no write overwrites one
		// still to be read.
		Collections.sort(l);
		for (int i = 1; i <= n; i++) {
			ICobolVar e = table.intIAt(i);
			IOUtil.set(e.getMemory(), e.getOffset(), l.get(i - 1).memory, 0, maxLen);
		}
	}

	/**
	 * SORT of a table whose elements hold variable length items: the keys are read from each
	 * occurrence, and the occurrences are moved through the helper's work item.
	 */
	public void tableSort(SortHelper helper) {
		int n = occurrences();
		Integer[] order = new Integer[n];
		final byte[][][] values = new byte[keyVars.size()][n][];
		for (int i = 0; i < n; i++) {
			order[i] = Integer.valueOf(i);
			for (int k = 0; k < values.length; k++)
				values[k][i] = keyVars.get(k).intIAt(i + 1).getBytes();
		}
		final SortKeyItem[] k = new SortKeyItem[values.length];
		for (int j = 0; j < k.length; j++)
			k[j] = new SortKeyItem(0, 0, keyDesc.get(j).booleanValue(), collating, values[j]);
		// Arrays.sort on objects is stable, so occurrences with equal keys keep their table order.
		Arrays.sort(order, (a, b) -> {
			for (int j = 0; j < k.length; j++) {
				int c = k[j].compare(a.intValue(), b.intValue());
				if (c != 0)
					return c;
			}
			return 0;
		});
		// Copies are taken in sorted order before any occurrence is overwritten.
		ICobolVar[] copies = new ICobolVar[n];
		for (int i = 0; i < n; i++) {
			ICobolVar e = table.intIAt(order[i].intValue() + 1);
			copies[i] = e instanceof CobolVar ? ((CobolVar) e).copy()
					: ((com.veltera.types_n.CobolVar) e).copy();
		}
		ICobolVar tmp = helper.getTmpVar();
		for (int i = 0; i < n; i++) {
			tmp.setValue(copies[i]);
			table.intIAt(i + 1).setValue(tmp);
		}
	}

	/** The number of occurrences of the table: its OCCURS count, or those in use (OCCURS DYNAMIC). */
	private int occurrences() {
		int[] dims = table.getDimensions();
		// An OCCURS count above 0 is used. Otherwise the table is OCCURS DYNAMIC, and the capacity
		// in use counts.
		return dims != null && dims[0] > 0 ? dims[0] : table instanceof CobolVar ? ((CobolVar) table)
				.getDynamicCapacity() : ((com.veltera.types_n.CobolVar) table).getDynamicCapacity();
	}

	public String getLogicName() {
		return logicName;
	}

	public String getOsPath() {
		// A sort file has no OS file, so its logical name stands in messages.
		return logicName;
	}

	public String getFileStatus() {
		return fileStatus;
	}

	public void setFileStatus(String fs) {
		this.fileStatus = fs;
		if ("00".equals(fs)) {
			extendedStatus = null;
			statusMessage = null;
		}
	}

	public String getExtendedStatus() {
		return extendedStatus == null ? "" : extendedStatus;
	}

	public void setExtendedStatus(String extFs) {
		this.extendedStatus = extFs;
	}

	public String getStatusMessage() {
		return statusMessage == null ? "" : statusMessage;
	}

	public void setStatusMessage(String msg) {
		this.statusMessage = msg;
	}

	public void setLastException(CobolIOException ex) {
		this.lastException = ex;
	}

	public CobolIOException getLastException() {
		return lastException;
	}

	public Logger getLogger() {
		return LoggerFactory.get(4);
	}
}
