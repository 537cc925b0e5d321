package com.veltera.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.compiler.DoCodeBuild;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Results of the data and procedure verbs against the standard's rules, in each memory model:
 * the program is built past the licence check by DoCodeBuild (as CobolProgram.doCode writes it),
 * run, and what it DISPLAYs is compared.
 */
class VerbResultsTest {

	@TempDir
	Path dir;

	/** Compiles the procedure lines in a program of the given data lines and gives what it DISPLAYs. */
	private String run(boolean xms, String[] data, String... procedure) throws Exception {
		// Each test gets a fresh TempDir for the generated program, so a class built for one
		// memory model never meets the other's.
		Object prog = DoCodeBuild.build(dir, xms, "VR", "       IDENTIFICATION DIVISION.", "       PROGRAM-ID. VR.",
				"       DATA DIVISION.", "       WORKING-STORAGE SECTION.", String.join("\n", data),
				"       PROCEDURE DIVISION.", "       MAIN.", String.join("\n", procedure), "           GOBACK.",
				"       END PROGRAM VR.").getConstructor().newInstance();
		// System.out is swapped for a buffer and put back in finally, so a failing CALL cannot
		// leave later tests writing into this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown, true));
		try {
			// Each memory model has its own runtime Factory, and the program built for it must be
			// run through that one.
			if (xms) {
				com.veltera.rts_n.Factory.call("VR", prog, null);
			} else {
				com.veltera.rts.Factory.call("VR", prog, null);
			}
		} finally {
			System.setOut(out);
		}
		// Line ends are made "\n" so the expected strings hold on every platform.
		return shown.toString().replace(System.lineSeparator(), "\n");
	}

	/**
	 * ZERO moved to an alphanumeric, group or national item fills each character with 0; a
	 * numeric literal with decimals has the integer digits written (DISPLAY 3.14 shows 3.14).
	 */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void figurativeZeroAndDecimalLiterals(boolean xms) throws Exception {
		// ZERO into the group G2 fills all five bytes, including the numeric G2B, with the
		// character 0.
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
		// The second IF is abbreviated and also tests NN = "AB". The last one holds because "00"
		// is padded to "00 ", and 0 sorts above space.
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
		// Each occurrence of R gets "r" and two 5s, so T2 shows r55 twice.
		assertEquals("r55r55\n", run(xms, new String[] {
				"       01  T2.",
				"           05 R OCCURS 2.",
				"              10 RA PIC X VALUE \"r\".",
				"              10 CA PIC 9 VALUE 5 OCCURS 2." },
				"           DISPLAY T2."));
	}

	/**
	 * VALUE ZERO, QUOTE, HIGH-VALUES, LOW-VALUES and ALL literals (alphanumeric and national) on
	 * WORKING-STORAGE items, which are written before the fields of the ALL literals.
	 */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void figurativeValues(boolean xms) throws Exception {
		assertEquals("000|\"\"|abab|00|HL\n", run(xms, new String[] {
				"       77  Z1       PIC X(3) VALUE ZERO.",
				"       77  Q1       PIC X(2) VALUE QUOTE.",
				"       77  A1       PIC X(4) VALUE ALL \"ab\".",
				"       77  N1       PIC N(2) VALUE ALL N\"0\".",
				"       77  H1       PIC X(2) VALUE HIGH-VALUES.",
				"       77  L1       PIC X(2) VALUE LOW-VALUES." },
				"           DISPLAY Z1 \"|\" Q1 \"|\" A1 \"|\" N1 \"|\" WITH NO ADVANCING.",
				"           IF H1 = HIGH-VALUES DISPLAY \"H\" WITH NO ADVANCING END-IF.",
				"           IF L1 = LOW-VALUES DISPLAY \"L\" END-IF."));
	}

	/** An ALL national literal repeats over the item it is moved to or compared with. */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void nationalAllLiteral(boolean xms) throws Exception {
		// ALL N"ab" cut to three characters gives aba, and cut to two gives ab.
		assertEquals("aba|ab|Y\n", run(xms, new String[] {
				"       77  N3       PIC N(3).",
				"       77  X2       PIC X(2)." },
				"           MOVE ALL N\"ab\" TO N3 X2.",
				"           DISPLAY N3 \"|\" X2 \"|\" WITH NO ADVANCING.",
				"           IF N3 = ALL N\"ab\" AND NOT = ALL N\"a\" DISPLAY \"Y\" END-IF."));
	}

	/** HIGH-VALUES and LOW-VALUES moved to a national item fill its bytes and compare equal to it. */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void nationalHighLowValues(boolean xms) throws Exception {
		// ORD is one above the byte value, so 256 means the first byte of NH's second character is
		// all ones, and 001 means NL's last byte is zero.
		assertEquals("256 001 HL\n", run(xms, new String[] {
				"       01  G.",
				"           05 NH    PIC N(2).",
				"           05 NL    PIC N(2).",
				"       01  GX REDEFINES G PIC X(8)." },
				"           MOVE HIGH-VALUES TO NH MOVE LOW-VALUES TO NL.",
				"           DISPLAY FUNCTION ORD(GX(3:1)) \" \" FUNCTION ORD(GX(8:1))",
				"              \" \" WITH NO ADVANCING.",
				"           IF NH = HIGH-VALUES DISPLAY \"H\" WITH NO ADVANCING END-IF.",
				"           IF NL = LOW-VALUES DISPLAY \"L\" END-IF."));
	}

	/**
	 * COMPUTE and ADD/SUBTRACT/MULTIPLY/DIVIDE ... GIVING into a numeric edited item, also one
	 * of a table: the value is edited by its picture.
	 */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void arithmeticIntoEditedItem(boolean xms) throws Exception {
		// A*B = -3703.5, and A/7 = -176.357..., which rounds to -176.36. A+B = -1231.5, A/B =
		// -411.5, and B*2.5 = 7.5 goes into T-ED(B - 1), which is T-ED(2).
		assertEquals(" 3,703.50-|   176.36-| 1,231.50-|   411.50-|  7.5\n", run(xms, new String[] {
				"       77  A        PIC S9(4)V99 VALUE -1234.5.",
				"       77  B        PIC 99 VALUE 3.",
				"       77  W-ED     PIC ZZ,ZZ9.99-.",
				"       01  T.",
				"           05 T-ED  PIC ZZ9.9 OCCURS 2." },
				"           COMPUTE W-ED = A * B DISPLAY W-ED \"|\" WITH NO ADVANCING.",
				"           COMPUTE W-ED ROUNDED = A / 7.",
				"           DISPLAY W-ED \"|\" WITH NO ADVANCING.",
				"           ADD A B GIVING W-ED DISPLAY W-ED \"|\" WITH NO ADVANCING.",
				"           DIVIDE A BY B GIVING W-ED DISPLAY W-ED \"|\" WITH NO ADVANCING.",
				"           MULTIPLY B BY 2.5 GIVING T-ED(B - 1) DISPLAY T-ED(2)."));
	}

	/**
	 * FUNCTION ORD-MAX, RANGE, MEAN, MEDIAN (odd and even count), FACTORIAL, ORD-MIN, MIDRANGE,
	 * VARIANCE, STANDARD-DEVIATION, ACOS, PRESENT-VALUE, DAY-OF-INTEGER and INTEGER-OF-DAY.
	 */
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void statisticalFunctions(boolean xms) throws Exception {
		// ORD-MAX gives 3, the position of 9. MEAN 16.5/4 = 4.125 is cut to 4.12 by R. The even
		// MEDIAN is (3+7)/2 = 5. MIDRANGE is (9-2.5)/2 = 3.25. The variance of the eight values
		// about their mean 5 is 4. ACOS(-1) is cut to 3.14. PRESENT-VALUE gives 20/2 + 40/4 = 20.
		// DAY-OF-INTEGER gives back the argument of INTEGER-OF-DAY.
		assertEquals("000000003 11.50 04.12 05.00 07.00 120\n000000002 03.25 04.00 02.00 03.14 20.00 2024060\n", run(xms, new String[] {
				"       77  B        PIC S9V9 VALUE -2.5.",
				"       77  R        PIC S99V99.",
				"       77  E        PIC 99.99." },
				"           DISPLAY FUNCTION ORD-MAX(7 B 9 3) \" \" WITH NO ADVANCING.",
				"           COMPUTE R = FUNCTION RANGE(7 B 9 3) MOVE R TO E.",
				"           DISPLAY E \" \" WITH NO ADVANCING.",
				"           COMPUTE R = FUNCTION MEAN(7 B 9 3) MOVE R TO E.",
				"           DISPLAY E \" \" WITH NO ADVANCING.",
				"           COMPUTE R = FUNCTION MEDIAN(7 B 9 3) MOVE R TO E.",
				"           DISPLAY E \" \" WITH NO ADVANCING.",
				"           COMPUTE R = FUNCTION MEDIAN(7 B 9) MOVE R TO E.",
				"           DISPLAY E \" \" FUNCTION FACTORIAL(5).",
				"           DISPLAY FUNCTION ORD-MIN(7 B 9 3) \" \" WITH NO ADVANCING.",
				"           COMPUTE E = FUNCTION MIDRANGE(7 B 9 3).",
				"           DISPLAY E \" \" WITH NO ADVANCING.",
				"           COMPUTE E = FUNCTION VARIANCE(2 4 4 4 5 5 7 9).",
				"           DISPLAY E \" \" WITH NO ADVANCING.",
				"           COMPUTE E = FUNCTION STANDARD-DEVIATION(2 4 4 4 5 5 7 9).",
				"           DISPLAY E \" \" WITH NO ADVANCING.",
				"           COMPUTE E = FUNCTION ACOS(-1) DISPLAY E \" \" WITH NO ADVANCING.",
				"           COMPUTE E = FUNCTION PRESENT-VALUE(1 20 40).",
				"           DISPLAY E \" \" FUNCTION DAY-OF-INTEGER(",
				"              FUNCTION INTEGER-OF-DAY(2024060))."));
	}
}
