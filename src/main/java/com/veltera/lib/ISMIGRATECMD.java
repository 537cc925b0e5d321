package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.FileTypeManager;
import com.veltera.rts.Config;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

/**
 * CALL "ISMIGRATECMD" USING input-name, output-name, operation-label, progress-bar, percent-label,
 * progress-label, eta-label, ISMIGRATE-ERROR, WRK-MORE-INFO: the migration of one file that the
 * wizard ISMIGRATECBL runs for each file chosen (and in command mode for its two names). The input
 * is opened with the handler of the setting ismigrate_input_file_index, the output is made by the
 * handler of ismigrate_output_file_index with the input's record sizes and keys, and every record
 * is copied in primary key order. The labels (HANDLEs of the wizard's labels) and the progress bar
 * (a javax.swing.JProgressBar JAVA-BEAN, null in command mode) show the progress when given.
 * <p>
 * Afterwards WRK-MORE-INFO holds the records read, written, skipped and checked (binary, 8 bytes
 * each) and the error text of ISMIGRATE-ERROR: ERR-1 (128 bytes: 4 bytes, then the error number)
 * and ERR-2 (256 bytes: the file and the message). The result is 0, or a negative number when the
 * migration failed: -1 input, -2 output, -3 read, -4 write.
 * <p>
 * Settings read (as the wizard sets them): ismigrate_ignore_write_errors (a record that can't be
 * written is skipped), ismigrate_open_extend (records are added to an existing output),
 * ismigrate_verify_records (each record is read back by its primary key and compared),
 * ismigrate_additional_bytes (the output's records are that many bytes longer, filled with spaces),
 * ismigrate_logging (the wizard's Trace: 1 appends what is opened, copied, verified, skipped and
 * the errors to the file ismigrate_logfile, default ismigrate.log; its Dump, 2, also the hex content
 * of each record skipped or found different).
 */
public class ISMIGRATECMD implements VelteraCall {

	private long read, written, skipped, checked;
	private long total, started;
	private ICobolVar[] labels;
	private CobolGUIJavaBean bar;
	private PrintWriter log;
	private int logLevel;

	public Object call(Object[] argv) {
		// The counters are reset on every call, so a reused instance doesn't carry counts from an
		// earlier file over.
		read = written = skipped = checked = total = 0;
		labels = new ICobolVar[] { arg(argv, 2), arg(argv, 4), arg(argv, 5), arg(argv, 6) };
		bar = argv.length > 3 && argv[3] instanceof CobolGUIJavaBean ? (CobolGUIJavaBean) argv[3] : null;
		ICobolVar error = arg(argv, 7), info = arg(argv, 8);
		String[] err = new String[2];
		logLevel = Config.getProperty(Factory.envName("ismigrate_logging"), 0);
		if (logLevel > 0) {
			try {
				log = new PrintWriter(new FileWriter(
						Config.getProperty(Factory.envName("ismigrate_logfile"), "ismigrate.log").trim(), true), true);
			} catch (IOException e) {
				log = null;
			}
		}
		int rc;
		try {
			rc = migrate(arg(argv, 0).toString().trim(), arg(argv, 1).toString().trim(), err);
			log(rc == 0 ? "Done: " + read + " read, " + written + " written, " + skipped + " skipped, " + checked
					+ " checked" : "Failed (" + rc + "): error " + err[0] + " " + err[1]);
		} finally {
			if (log != null)
				log.close();
			log = null;
		}
		if (error != null) {
			// The four spaces fill the first 4 bytes of ERR-1, so the number starts at byte 5.
			error.intISub(1, 128).set(err[0] == null ? "" : "    " + err[0]);
			error.intISub(129, 256).set(err[1] == null ? "" : err[1]);
		}
		if (info != null) {
			long[] counts = { read, written, skipped, checked };
			for (int i = 0; i < counts.length; i++)
				counter(info, i * 8).set(counts[i]);
			// The four counters fill bytes 1 to 32, so ERR-1 starts at 33 and ERR-2 at 161 (33 +
			// 128).
			info.intISub(33, 128).set(err[0] == null ? "" : "    " + err[0]);
			info.intISub(161, 256).set(err[1] == null ? "" : err[1]);
		}
		return Integer.valueOf(rc);
	}

	/** The signed 8-byte binary counter at off in the area (WRK-READ-COUNT and the others). */
	protected ICobolVar counter(ICobolVar area, int off) {
		return Factory.getVarLong((CobolVar) area, off, 8, false, null, null, null, "", false, 18, 0,
				true, false, false);
	}

	private static ICobolVar arg(Object[] argv, int i) {
		return argv.length > i && argv[i] instanceof ICobolVar ? (ICobolVar) argv[i] : null;
	}

	private static boolean on(String name) {
		return Config.getProperty(Factory.envName(name), false);
	}

	/** A handler of the kind the setting names: jisam (or none) the default, else a class name. */
	private static DynamicFile handler(String setting) {
		try {
			return (DynamicFile) FileTypeManager.getIndex(
					Config.getProperty(Factory.envName(setting), "jisam")).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A line of the trace log (ismigrate_logging on). */
	private void log(String line) {
		if (log != null)
			log.println(String.format("%tF %<tT %s", System.currentTimeMillis(), line));
	}

	/** The hex content of a record in the log, with the Dump level (ismigrate_logging 2). */
	private void dump(byte[] rec, int len) {
		if (log == null || logLevel < 2)
			return;
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < len; i++)
			b.append(i % 32 == 0 ? "\n    " : " ").append(String.format("%02X", rec[i]));
		log.println(b.substring(1));
	}

	private static int fail(String[] err, int rc, DynamicFile f, String name) {
		err[0] = String.valueOf(f.getCobErrno());
		String msg = f.getErrMsg() == null ? "" : f.getErrMsg();
		// The file name is added in front only when the handler's message doesn't already contain
		// it.
		err[1] = msg.contains(name) ? msg : name + " " + msg;
		return rc;
	}

	private int migrate(String inName, String outName, String[] err) {
		DynamicFile in, out;
		try {
			in = handler("ismigrate_input_file_index");
			out = handler("ismigrate_output_file_index");
		} catch (RuntimeException e) {
			err[0] = "0";
			// handler wraps reflection failures, so the underlying cause is reported when there is
			// one.
			err[1] = String.valueOf(e.getCause() != null ? e.getCause() : e);
			return -1;
		}
		log("Migrating " + inName + " (" + in.getClass().getName() + ") to " + outName + " ("
				+ out.getClass().getName() + ")");
		// Absolute paths are compared because building the output over its own input would replace
		// the file being read. This only catches the same path, not the same file reached by
		// another name.
		if (new File(inName).getAbsoluteFile().equals(new File(outName).getAbsoluteFile())) {
			err[0] = "0";
			err[1] = outName + " is the input file";
			return -2;
		}
		show(0, "Reading " + inName);
		if (in.open(inName, CobolFile.OPEN_INPUT, 0, null, 0, 0, 0, 0, false, false) == 0)
			return fail(err, -1, in, inName);
		try {
			int maxSize = in.getMaxRecordSize(), minSize = in.getMinRecordSize();
			byte[] rec = new byte[maxSize];
			// The records are counted only when some progress display exists. The input is then
			// closed and opened again, because the counting loop leaves it at the end.
			if (bar != null || labels[1] != null || labels[2] != null || labels[3] != null) {
				// the number of records, for the percentage and the time left
				while (in.next(rec, 0, 0) != 0)
					total++;
				in.close();
				in.open(inName, CobolFile.OPEN_INPUT, 0, null, 0, 0, 0, 0, false, false);
				if (bar != null)
					bar.setProperty("maximum", (int) Math.min(total, Integer.MAX_VALUE));
			}
			log("Opened input " + inName + ": records of " + minSize + " to " + maxSize + " bytes, "
					+ in.getNumKeys() + " keys");
			KeyDescription[] keys = new KeyDescription[in.getNumKeys()];
			for (int i = 0; i < keys.length; i++)
				keys[i] = in.getKey(i);
			int add = Config.getProperty(Factory.envName("ismigrate_additional_bytes"), 0);
			boolean variable = minSize < maxSize;
			int openMode = CobolFile.OPEN_EXTEND;
			// With extend on, nothing is built, so the output must already exist.
			if (!on("ismigrate_open_extend")) {
				openMode = CobolFile.OPEN_OUTPUT;
				if (out.build(outName, "", 0, 0, 0, 0, 0, maxSize + add, minSize + add, keys,
						in.getSequence(), variable) == 0)
					return fail(err, -2, out, outName);
				log("Made output " + outName + ": records of " + (minSize + add) + " to " + (maxSize + add) + " bytes");
			}
			if (out.open(outName, openMode, 0, null, 0, 0, 0, 0, variable, false) == 0)
				return fail(err, -2, out, outName);
			log("Opened output " + outName + (openMode == CobolFile.OPEN_EXTEND ? " to extend" : ""));
			try {
				show(0, "Migrating " + inName + " to " + outName);
				started = System.currentTimeMillis();
				byte[] outRec = new byte[maxSize + add];
				long len;
				while ((len = in.next(rec, 0, 0)) != 0) {
					read++;
					// outRec is reused for every record. Bytes len to len+add become spaces; for
					// example, a 100-byte record with add 20 is written as 120 bytes.
					System.arraycopy(rec, 0, outRec, 0, (int) len);
					Arrays.fill(outRec, (int) len, (int) len + add, (byte) ' ');
					if (out.write(outRec, 0, (int) len + add, false) == 0) {
						if (!on("ismigrate_ignore_write_errors"))
							return fail(err, -4, out, outName);
						skipped++;
						log("Record " + read + " skipped: error " + out.getCobErrno() + " " + out.getErrMsg());
						dump(outRec, (int) len + add);
					} else
						written++;
					// The labels are refreshed every 100 records and once more after the loop.
					if (read % 100 == 0)
						show(read, null);
				}
				// The copy loop stops when next returns 0. Only error number 110 or 111 counts as
				// a normal stop; any other number fails with -3.
				if (in.getCobErrno() != 110 && in.getCobErrno() != 111)
					return fail(err, -3, in, inName);
				show(read, null);
				log("Copied " + written + " of " + read + " records");
				if (on("ismigrate_verify_records")) {
					out.close();
					// If the output can't be opened again for reading, verification is skipped and
					// checked stays 0.
					if (out.open(outName, CobolFile.OPEN_INPUT, 0, null, 0, 0, 0, 0, variable, false) != 0)
						verify(in, out, inName, rec, outRec);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
		return 0;
	}

	/** Reads each input record back from the output by its primary key: same bytes count. */
	private void verify(DynamicFile in, DynamicFile out, String inName, byte[] rec, byte[] outRec) {
		show(0, "Checking records");
		in.close();
		if (in.open(inName, CobolFile.OPEN_INPUT, 0, null, 0, 0, 0, 0, false, false) == 0)
			return;
		long len, n = 0;
		while ((len = in.next(rec, 0, 0)) != 0) {
			n++;
			// The input record is copied into outRec so that its primary key is in the buffer for
			// the keyed read. The added space padding lies past len, so it is not compared.
			System.arraycopy(rec, 0, outRec, 0, (int) len);
			long got = out.read(outRec, 0, 0);
			if (got >= len && Arrays.equals(Arrays.copyOf(rec, (int) len), Arrays.copyOf(outRec, (int) len)))
				checked++;
			else {
				log("Record " + n + (got == 0 ? " not found in the output" : " differs in the output"));
				dump(rec, (int) len);
			}
		}
		log("Verified " + checked + " of " + n + " records");
	}

	/** Shows the operation (when op is given) and the count done on the labels and the bar. */
	private void show(long done, String op) {
		if (op != null)
			title(labels[0], op);
		// total stays 0 when there is no display or the input is empty. Then only the operation
		// label changes, and the divisions below never divide by 0.
		if (total == 0)
			return;
		if (bar != null)
			bar.setProperty("value", (int) Math.min(done, Integer.MAX_VALUE));
		title(labels[1], done * 100 / total + "%");
		title(labels[2], String.format("%,d / %,d", done, total));
		long ms = System.currentTimeMillis() - started;
		if (done > 0) {
			// Time left is the elapsed time scaled to the records remaining. For example, 1,000 of
			// 4,000 records done after 20,000 ms gives 20000 * 3000 / 1000 / 1000 = 60 seconds,
			// shown as 00:01:00.
			long left = ms * (total - done) / done / 1000;
			title(labels[3], String.format("ETA %02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
		}
	}

	private static void title(ICobolVar handle, String text) {
		Object c = handle == null || handle.toint() == 0 ? null : ScrFactory.getGUIEnviroment().getHandle(handle);
		if (c instanceof BaseGUIControl)
			((BaseGUIControl) c).modifyTitle(text);
	}

	public void perform(int from, int to) {
	}

	public void finalize() {
	}
}
