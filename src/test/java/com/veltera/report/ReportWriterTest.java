package com.veltera.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.io.CobolFile;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A report built the way the compiler's ReportDescriptor, ReportGroup and ReportVariable build it
 * (Factory items over the line storage, entries handed to addVar), run by INITIATE / GENERATE /
 * TERMINATE on a print file: control breaks with footings and sums, group indication, page
 * advance with page footing and heading, and a USE BEFORE REPORTING procedure that suppresses
 * its group.
 *
 * RD R CONTROL IS DEPT PAGE 8 HEADING 1 FIRST DETAIL 3 LAST DETAIL 6 FOOTING 7.
 * 01 TYPE PH. 05 LINE 1. 10 COLUMN 1 PIC X(4) VALUE "PAGE". 10 COLUMN 6 PIC Z9 SOURCE PAGE-COUNTER.
 * 01 DL TYPE DE. 05 LINE PLUS 1. 10 COLUMN 1 PIC X(3) SOURCE DEPT GROUP INDICATE.
 *                                10 COLUMN 5 PIC 99 SOURCE AMT.
 * 01 DF TYPE CF DEPT. 05 LINE PLUS 1. 10 COLUMN 1 PIC X(3) VALUE "TOT". 10 COLUMN 5 PIC 999 SUM AMT.
 * 01 TYPE PF LINE 8. 05 COLUMN 1 PIC X(2) VALUE "--".
 */
class ReportWriterTest {

	@TempDir
	Path dir;

	/**
	 * This is the 8-byte print record. Each report line is built in its own 8-byte storage, line0
	 * to line2.
	 */
	private final PicX rec = Factory.getVarAlphanum(Factory.getMem(8), 0, 8, false, null, null, null, "R", false, false);
	private final NumericVar lineCounter = Factory.getVarBinary(Factory.getMem(8), 0, 8, false, null, null, null, "LINE-COUNTER", false, 18, 0, false, false, false);
	private final NumericVar pageCounter = Factory.getVarBinary(Factory.getMem(8), 0, 8, false, null, null, null, "PAGE-COUNTER", false, 18, 0, false, false, false);
	private final PicX dept = Factory.getVarAlphanum(Factory.getMem(3), 0, 3, false, null, null, null, "DEPT", false, false);
	private final NumericVar amt = Factory.getVarDisplayAcu(Factory.getMem(2), 0, 2, false, null, null, null, "AMT", false, 2, 0, false, false, false);
	/**
	 * The report items are defined over these storages by offset and length, as the compiler lays
	 * them out.
	 */
	private final PicX line0 = Factory.getVarAlphanum(Factory.getMem(8), 0, 8, false, null, null, null, "MEM$LINE$0", false, false);
	private final PicX line1 = Factory.getVarAlphanum(Factory.getMem(8), 0, 8, false, null, null, null, "MEM$LINE$1", false, false);
	private final PicX line2 = Factory.getVarAlphanum(Factory.getMem(8), 0, 8, false, null, null, null, "MEM$LINE$2", false, false);
	private final ReportGroup dl = new ReportGroup();
	/** The LINE clause of DL: PLUS 1. */
	private int detailLine = 0x10000001;

	/** The program of the USE BEFORE REPORTING DF procedure: SUPPRESS PRINTING for DEPT "BBB". */
	public class Program {
		public void declaratives(int begin, int end) {
			// 1 and 2 are the range given to the footing group's ReportGroup in the suppress test.
			if (begin == 1 && end == 2 && dept.toString().equals("BBB")) {
				// Only DEPT "BBB" is suppressed, so only its TOT line is missing from the output.
				ReportGroup.suppressPrinting();
			}
		}
	}

	private ReportWriter report(ReportGroup footing) {
		ReportWriter rw = new ReportWriter(8, rec, lineCounter, pageCounter);
		rw.setControl(dept).setPage(8).setHeading(1).setFirstDetail(3).setLastDetail(6).setFooting(7);
		rw.setPageHeading(new ReportGroup(), 0, 0x0);
		// 5 and 10 are the RD's level numbers: a LINE entry, then the COLUMN items of that line.
		rw.addVar((new ReportVariable(5)).setLine(0x1, line0));
		rw.addVar((new ReportVariable(10, Factory.getVarAlphanum(line0, 0, 4, false, Factory.getStrLiteral("PAGE"), null, null, null, false, false))).setColumn(0x1));
		// Z9 on a page counter of 1 gives " 1", which makes the line "PAGE  1".
		rw.addVar((new ReportVariable(10, Factory.getVarNumEdit(line0, 5, 2, false, null, null, null, null, false, "Z9"))).setSource(pageCounter).setColumn(0x6));
		rw.setDetail(dl, 0, 0x0);
		rw.addVar((new ReportVariable(5)).setLine(detailLine, line1));
		// GROUP INDICATE prints DEPT only on the first detail after a control break or a page
		// advance, which is why the line reads "    20".
		rw.addVar((new ReportVariable(10, Factory.getVarAlphanum(line1, 0, 3, false, null, null, null, null, false, false))).setSource(dept).setColumn(0x1).setGroupIndicate());
		rw.addVar((new ReportVariable(10, Factory.getVarDisplayAcu(line1, 4, 2, false, null, null, null, null, false, 2, 0, false, false, false))).setSource(amt).setColumn(0x5));
		rw.setControlFooting(footing, 0, 0x0, dept);
		rw.addVar((new ReportVariable(5)).setLine(0x10000001, line2));
		rw.addVar((new ReportVariable(10, Factory.getVarAlphanum(line2, 0, 3, false, Factory.getStrLiteral("TOT"), null, null, null, false, false))).setColumn(0x1));
		// The sum restarts at each DEPT break. AAA gives 10+20 = 030, and BBB gives 05+01+02 = 008
		// across the page break.
		rw.addVar((new ReportVariable(10, Factory.getVarDisplayAcu(line2, 4, 3, false, null, null, null, null, false, 3, 0, false, false, false))).setColumn(0x5).setSum(new com.veltera.rts.CobValue[] {amt}, null));
		rw.setPageFooting(new ReportGroup(), 8, 0x0);
		rw.addVar((new ReportVariable(5, Factory.getVarAlphanum(rec, 0, 2, false, Factory.getStrLiteral("--"), null, null, null, false, false))).setColumn(0x1));
		return rw;
	}

	/**
	 * INITIATE, a GENERATE of DL for each "DEPT AMT", TERMINATE; gives the file's lines (a page
	 * ends with a form feed, which stands before the next page's first line).
	 */
	private List<String> run(ReportGroup footing, String... details) throws Exception {
		Path out = dir.resolve("r.out");
		CobolFile f = Factory.getFilePrinter("PRT", 8, rec, 0, false);
		f.open(Factory.getStrLiteral(out.toString()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		ReportWriter rw = report(footing);
		rw.initiate(f);
		for (String d : details) {
			dept.set(d.substring(0, 3));
			// Each detail is "DEPT AMT": three characters, a space, then the amount.
			amt.set(Integer.parseInt(d.substring(4)));
			rw.generate(dl);
		}
		rw.terminate();
		f.close();
		List<String> lines = new ArrayList<String>();
		// The -1 keeps trailing empty strings, so an empty file gives one "" and a final newline
		// gives a last "".
		for (String l : Files.readString(out).replace("\r", "").split("\n", -1)) {
			lines.add(l);
		}
		return lines;
	}

	@Test
	void controlBreaksSumsGroupIndicationAndPageAdvance() throws Exception {
		List<String> lines = run(new ReportGroup(), "AAA 10", "AAA 20", "BBB 05", "BBB 01", "BBB 02");
		assertEquals(List.of(
				"PAGE  1", "", "AAA 10", "    20", "TOT 030", "BBB 05", "",
				"--\fPAGE  2", "", "BBB 01", "    02", "TOT 008", "", "", "--"), lines);
		assertEquals(2, pageCounter.toint());
		// The line counter stands at 8 after the final page footing.
		assertEquals(8, lineCounter.toint());
	}

	@Test
	void suppressPrintingInTheUseProcedureSkipsTheFooting() throws Exception {
		List<String> lines = run(new ReportGroup(new Program(), 1, 2), "AAA 10", "BBB 05", "CCC 07");
		// BBB's footing is suppressed, so CCC 07 takes its line. TOT 007 shows the sum was still
		// reset at that break.
		assertEquals(List.of(
				"PAGE  1", "", "AAA 10", "TOT 010", "BBB 05", "CCC 07", "TOT 007", "--"), lines);
	}

	/** DL with LINE 4: a detail when the page stands at line 4 already goes on the next page. */
	@Test
	void absoluteDetailLineReachedAdvancesThePage() throws Exception {
		detailLine = 4;
		List<String> lines = run(new ReportGroup(), "AAA 10", "AAA 20");
		assertEquals(List.of(
				"PAGE  1", "", "", "AAA 10", "", "", "",
				"--\fPAGE  2", "", "", "AAA 20", "TOT 030", "", "", "--"), lines);
	}

	@Test
	void terminateWithoutGenerateWritesNothing() throws Exception {
		// With no GENERATE, TERMINATE writes no heading or footing.
		assertEquals(List.of(""), run(new ReportGroup()));
	}
}
