package com.veltera.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.compiler.CobolProgram;
import com.veltera.compiler.ErrorInCompilationException;
import com.veltera.compiler.Errors;
import com.veltera.compiler.OptionList;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.VariableDeclaration;
import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.phases.Phases;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Results of the data and procedure verbs against the standard's rules, in each memory model:
 * the program is compiled past the licence check as com.veltera.rts_n.SecondModelCallTest does
 * (phases that keep the parsed program; the Java is put together as CobolProgram.doCode would
 * write it after its check), run, and what it DISPLAYs is compared.
 */
class VerbResultsTest {

	@TempDir
	Path dir;

	private CobolProgram program;
	private final Errors errors = new Errors();

	@BeforeEach
	void reset() {
		Pcc.resetAllCounters();
	}

	/** Compiles the procedure lines in a program of the given data lines and gives what it DISPLAYs. */
	private String run(boolean xms, String[] data, String... procedure) throws Exception {
		String name = "VR";
		Path src = dir.resolve(name + ".cbl");
		Files.writeString(src, "       IDENTIFICATION DIVISION.\n       PROGRAM-ID. VR.\n       DATA DIVISION.\n"
				+ "       WORKING-STORAGE SECTION.\n" + String.join("\n", data) + "\n       PROCEDURE DIVISION.\n"
				+ "       MAIN.\n" + String.join("\n", procedure) + "\n           GOBACK.\n");
		Phases phases = new Phases() {
			public void generateSourceCode(Pcc pcc) {
				program = (CobolProgram) pcc;
			}

			public int generateBinaryCode(Pcc pcc) {
				return 0;
			}
		};
		try {
			Pcc.run(src.toString(), dir.toString() + File.separator,
					new OptionList(xms ? new String[] { "-jj", "-sp=" + dir, "-xms" } : new String[] { "-jj", "-sp=" + dir }),
					phases, errors, null, true);
		} catch (ErrorInCompilationException e) {
			// the messages are in errors
		}
		assertEquals(0, errors.getErrorCount(3) + errors.getErrorCount(4), String.join("\n", errors.getAllMessages()));
		StringBuffer java = new StringBuffer();
		java.lang.reflect.Field imports = Pcc.class.getDeclaredField("RTS_IMPORTS");
		imports.setAccessible(true);
		for (String i : (String[]) imports.get(program)) {
			java.append("import ").append(i).append(";\n");
		}
		java.append("import com.veltera.types" + (xms ? "_n" : "") + ".*;\nimport com.veltera.gui.server.ScrFactory;\n"
				+ "public class " + name + " implements com.veltera.rts.VelteraClass, com.veltera.rts.VelteraCall {\n");
		StringBuffer init = new StringBuffer();
		java.append(program.getDataDivision().getCode(init));
		for (VariableDeclaration vd = program.fixedVars.getFirst(); vd != null; vd = program.fixedVars.getNext()) {
			java.append(vd.getCode(init));
		}
		java.append("   {\n").append(init).append("   }\n");
		java.append("   void myFinalize() { }\n   String[] gArgs;\n   public void finalize() { }\n");
		java.append(String.join("\n", Pcc.getVersionCode(false)));
		program.getProcedureDivision().getCode(java, -1);
		java.append(program.getTokenManager().declareLiterals(name, false, null, false));
		java.append("}\n");
		Path file = dir.resolve(name + ".java");
		Files.writeString(file, java);
		assertEquals(0, BinaryCodeGeneratorFactory.create(new OptionList(new String[0]))
				.getCompilationTask(file.toString()).call(), java.toString());
		Object prog = new java.net.URLClassLoader(new java.net.URL[] { dir.toUri().toURL() }, getClass().getClassLoader())
				.loadClass(name).getConstructor().newInstance();
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown, true));
		try {
			if (xms) {
				com.veltera.rts_n.Factory.call(name, prog, null);
			} else {
				com.veltera.rts.Factory.call(name, prog, null);
			}
		} finally {
			System.setOut(out);
		}
		return shown.toString().replace(System.lineSeparator(), "\n");
	}

	/**
	 * ZERO moved to an alphanumeric, group or national item fills each character with 0; a
	 * numeric literal with decimals has the integer digits written (DISPLAY 3.14 shows 3.14).
	 */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void figurativeZeroAndDecimalLiterals(boolean xms) throws Exception {
		assertEquals("00000|00000|000|3.14|-0.5\n", run(xms, new String[] {
				"       77  X1       PIC X(5).",
				"       01  G2.",
				"           05 G2A   PIC X(2).",
				"           05 G2B   PIC 9(3).",
				"       77  N3       PIC N(3)." },
				"           MOVE ZERO TO X1 G2 N3.",
				"           DISPLAY X1 \"|\" G2 \"|\" N3 \"|\" 3.14 \"|\" -0.5."));
	}

	/** A national item compares by characters, the shorter padded with spaces, and with SPACE and ZERO. */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void nationalComparisons(boolean xms) throws Exception {
		assertEquals("YYYY\n", run(xms, new String[] {
				"       77  NN       PIC N(3).",
				"       77  R        PIC X(4) VALUE \"....\"." },
				"           MOVE SPACES TO NN.",
				"           IF NN = SPACES MOVE \"Y\" TO R(1:1) END-IF.",
				"           MOVE N\"AB\" TO NN.",
				"           IF NN = N\"AB\" AND \"AB\" MOVE \"Y\" TO R(2:1) END-IF.",
				"           MOVE ZERO TO NN.",
				"           IF NN = ZERO MOVE \"Y\" TO R(3:1) END-IF.",
				"           IF NN > N\"00\" MOVE \"Y\" TO R(4:1) END-IF.",
				"           DISPLAY R."));
	}

	/** The VALUE of an item under an OCCURS is that of each occurrence, at every level. */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void valueInEachOccurrence(boolean xms) throws Exception {
		assertEquals("r55r55\n", run(xms, new String[] {
				"       01  T2.",
				"           05 R OCCURS 2.",
				"              10 RA PIC X VALUE \"r\".",
				"              10 CA PIC 9 VALUE 5 OCCURS 2." },
				"           DISPLAY T2."));
	}
}
