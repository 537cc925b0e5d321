package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.phases.Phases;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * -efd: the EFD of each indexed file. CobolProgram.doCode writes them right after its licence
 * check (Config.a(5)), which refuses, so a compile writes none; this test starts past the check,
 * with phases that keep the parsed program (as PccTest's do), and runs the writer that doCode runs
 * there.
 */
class EfdTest {

	@TempDir
	Path dir;

	@Test
	void theEfdOfEachIndexedFileHoldsItsItemsKeysAndRecordConditions() throws Exception {
		Files.writeString(dir.resolve("ORDERS.cbl"), String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. ORDERS.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT CUST ASSIGN TO \"cust\" ORGANIZATION INDEXED",
				"               ACCESS DYNAMIC RECORD KEY CUST-CODE",
				"               ALTERNATE RECORD KEY CUST-NAME WITH DUPLICATES.",
				"           SELECT ORDF ASSIGN TO \"ordf\" ORGANIZATION INDEXED",
				"               ACCESS DYNAMIC RECORD KEY ORD-KEY.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  CUST.",
				"       01  CUST-REC.",
				"           05  CUST-CODE     PIC 9(5).",
				"           05  CUST-NAME     PIC X(30).",
				"           05  CUST-BALANCE  PIC S9(7)V99 COMP-3.",
				"           05  CUST-PHONE    PIC X(12) OCCURS 3 TIMES.",
				"           05  CUST-ORDERS   PIC 9(9) COMP.",
				"       FD  ORDF.",
				"      *>((EFD WHEN ORD-TYPE = \"H\" OR ORD-TYPE = \"h\", TABLENAME=ORDHEAD))",
				"       01  ORD-HEAD.",
				"           05  ORD-KEY       PIC X(6).",
				"           05  ORD-TYPE      PIC X.",
				"           05  ORD-CUST      PIC 9(5).",
				"      $EFD WHEN OTHER TABLENAME=ORDLINE",
				"       01  ORD-LINE.",
				"           05  OL-KEY        PIC X(6).",
				"           05  OL-TYPE       PIC X.",
				"           05  OL-QTY        PIC 9(5).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           GOBACK.", ""));
		CobolProgram[] program = new CobolProgram[1];
		Phases phases = new Phases() {
			public void generateSourceCode(Pcc pcc) throws GeneralErrorException {
				program[0] = (CobolProgram) pcc;
				program[0].doCode();
			}

			public int generateBinaryCode(Pcc pcc) {
				return 0;
			}
		};
		Errors errors = new Errors();
		Pcc.resetAllCounters();
		ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
				() -> Pcc.run(dir.resolve("ORDERS.cbl").toString(), dir + File.separator,
						new OptionList(new String[] { "-jj", "-efd", "-efo=" + dir }), phases, errors, null, true));
		assertEquals("no licence key", e.getMessage());
		assertFalse(Files.exists(dir.resolve("cust.xml")));
		assertEquals(0, errors.getTotalErrorCount(), String.join("\n", errors.getAllMessages()));

		program[0].getEnvironmentDivision().getInputOutputSection().makeEFD();
		List<String> cust = Files.readAllLines(dir.resolve("cust.xml"));
		assertEquals(Files.readAllLines(Path.of("examples/cobfileio/cust.xml")), cust.subList(2, cust.size()));
		String ordf = Files.readString(dir.resolve("ordf.xml"));
		assertTrue(ordf.contains(String.join("\n", "  <condition number='1' table='ORDHEAD'>",
				"   <simple_condition name='ord_type' op='eq'>\"H\"</simple_condition>", "   <or/>",
				"   <simple_condition name='ord_type' op='eq'>\"h\"</simple_condition>", "  </condition>",
				"  <condition number='2' table='ORDLINE'/>")), ordf);
		assertTrue(ordf.contains("<field name='ord_line' offset='0' size='12' condition='2' hidden='true'>"), ordf);
	}
}
