package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A CLASS-ID source compiled as Pcc.main does (Pcc.run with StandardPhases, then its javac step;
 * Pcc.doCodeForClass has no licence call), with and without -d: the .class is written, and a Java caller gets from its OBJECT methods
 * (USING, RETURNING) and its FACTORY methods on FACTORY data the right values.
 */
class ClassIdTest {

	@TempDir
	Path dir;

	private static final String[] SOURCE = {
			"       IDENTIFICATION DIVISION.",
			"       CLASS-ID. Tally AS \"Tally\".",
			"       IDENTIFICATION DIVISION.",
			"       FACTORY.",
			"       DATA DIVISION.",
			"       WORKING-STORAGE SECTION.",
			"       01 MADE PIC 9(4) VALUE 0.",
			"       PROCEDURE DIVISION.",
			"       IDENTIFICATION DIVISION.",
			"       METHOD-ID. create.",
			"       DATA DIVISION.",
			"       LINKAGE SECTION.",
			"       01 OBJ OBJECT REFERENCE Tally.",
			"       PROCEDURE DIVISION RETURNING OBJ.",
			"           INVOKE Tally \"new\" RETURNING OBJ.",
			"           ADD 1 TO MADE.",
			"       END METHOD create.",
			"       IDENTIFICATION DIVISION.",
			"       METHOD-ID. instances.",
			"       DATA DIVISION.",
			"       LINKAGE SECTION.",
			"       01 N PIC 9(4).",
			"       PROCEDURE DIVISION RETURNING N.",
			"           MOVE MADE TO N.",
			"       END METHOD instances.",
			"       END FACTORY.",
			"       IDENTIFICATION DIVISION.",
			"       OBJECT.",
			"       DATA DIVISION.",
			"       WORKING-STORAGE SECTION.",
			"       01 CNT PIC 9(4) VALUE 0.",
			"       PROCEDURE DIVISION.",
			"       IDENTIFICATION DIVISION.",
			"       METHOD-ID. bump.",
			"       DATA DIVISION.",
			"       LINKAGE SECTION.",
			"       01 AMT PIC 9(4).",
			"       PROCEDURE DIVISION USING AMT.",
			"           ADD AMT TO CNT.",
			"       END METHOD bump.",
			"       IDENTIFICATION DIVISION.",
			"       METHOD-ID. twice.",
			"       DATA DIVISION.",
			"       LINKAGE SECTION.",
			"       01 AMT PIC 9(4).",
			"       PROCEDURE DIVISION USING AMT.",
			"           INVOKE SELF \"BUMP\" USING AMT.",
			"           INVOKE SELF \"BUMP\" USING AMT.",
			"       END METHOD twice.",
			"       IDENTIFICATION DIVISION.",
			"       METHOD-ID. current.",
			"       DATA DIVISION.",
			"       LINKAGE SECTION.",
			"       01 R PIC 9(4).",
			"       PROCEDURE DIVISION RETURNING R.",
			"           MOVE CNT TO R.",
			"       END METHOD current.",
			"       END OBJECT.",
			"       END CLASS Tally." };

	@Test
	void classWithObjectAndFactoryMethodsCompilesAndRuns() throws Exception {
		Path src = dir.resolve("Tally.cbl");
		Files.writeString(src, String.join("\n", SOURCE) + "\n");
		for (String[] options : new String[][] { {}, { "-d" } }) {
			String option = String.join(" ", options);
			Path out = Files.createDirectories(dir.resolve("out" + options.length));
			compileClass(src, out, options);
			try (URLClassLoader loader = new URLClassLoader(new URL[] { out.toUri().toURL() }, getClass().getClassLoader())) {
				Class<?> c = Class.forName("Tally", true, loader);
				Method create = c.getMethod("CREATE");
				Object t = create.invoke(null);
				NumericVar n = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "N", false, 4, 0, false, false, false);
				for (long amount : new long[] { 3, 4 }) {
					n.set(amount);
					c.getMethod("BUMP", NumericVar.class).invoke(t, n);
				}
				assertEquals("0007", c.getMethod("CURRENT").invoke(t).toString(), option);
				c.getMethod("BUMP", NumericVar.class).invoke(create.invoke(null), n);
				assertEquals("0002", c.getMethod("INSTANCES").invoke(null).toString(), option);
				assertEquals("0007", c.getMethod("CURRENT").invoke(t).toString(), option);
			}
		}
	}

	/**
	 * Compiles the CLASS-ID source src into out as Pcc.main does: Pcc.run with StandardPhases,
	 * which reports no errors, then the javac step that Pcc.main runs after the sources.
	 */
	private static void compileClass(Path src, Path out, String... options) throws Exception {
		Pcc.resetAllCounters();
		Errors errors = new Errors();
		StandardPhases phases = new StandardPhases();
		Pcc.run(src.toString(), out + File.separator, new OptionList(options), phases, errors, null, true);
		String messages = String.join("\n", errors.getAllMessages());
		assertEquals(0, errors.getErrorCount(3) + errors.getErrorCount(4), messages);
		assertEquals(0, Pcc.generateBinaryCode(new OptionList(options), errors, phases, out + File.separator), messages);
	}

	/**
	 * Compiles SOURCE (Tally) into out as Pcc.main does (with -xms when xms is set), then the
	 * program lines (PROGRAM-ID name) with DoCodeBuild, the class found by the compiler (context
	 * loader) and by javac (class path).
	 */
	private static void buildUser(Path out, boolean xms, String name, String... lines) throws Exception {
		compileClass(Files.writeString(out.resolve("Tally.cbl"), String.join("\n", SOURCE) + "\n"), out,
				xms ? new String[] { "-xms" } : new String[0]);
		String cp = System.getProperty("java.class.path");
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		try (URLClassLoader loader = new URLClassLoader(new URL[] { out.toUri().toURL() }, context)) {
			System.setProperty("java.class.path", out + File.pathSeparator + cp);
			Thread.currentThread().setContextClassLoader(loader);
			DoCodeBuild.build(out, xms, name, lines);
		} finally {
			System.setProperty("java.class.path", cp);
			Thread.currentThread().setContextClassLoader(context);
		}
	}

	/**
	 * A COBOL program (as doCode writes it, DoCodeBuild) uses the compiled class: FACTORY method,
	 * a literal to a method's LINKAGE item (the method gets a copy), a method that INVOKEs SELF.
	 * The class is found by the compiler (context loader) and by javac and java (class path).
	 */
	@Test
	void cobolProgramInvokesTheClass() throws Exception {
		buildUser(dir, false, "USETALLY",
			"       IDENTIFICATION DIVISION.",
			"       PROGRAM-ID. USETALLY.",
			"       ENVIRONMENT DIVISION.",
			"       CONFIGURATION SECTION.",
			"       REPOSITORY.",
			"           CLASS Tally AS \"Tally\".",
			"       DATA DIVISION.",
			"       WORKING-STORAGE SECTION.",
			"       01 T OBJECT REFERENCE Tally.",
			"       01 N PIC 9(4).",
			"       PROCEDURE DIVISION.",
			"           INVOKE Tally \"CREATE\" RETURNING T.",
			"           INVOKE T \"BUMP\" USING 3.",
			"           INVOKE T \"TWICE\" USING 2.",
			"           INVOKE T \"TWICE\" USING 2.",
			"           INVOKE T \"CURRENT\" RETURNING N.",
			"           DISPLAY \"N=\" N.",
			"           GOBACK.",
			"       END PROGRAM USETALLY.");
		assertEquals("N=0011", DoCodeBuild.runMain(dir, "USETALLY").trim());
	}

	/**
	 * METHOD-ID. bump AS "bump": the Java name as written, which INVOKE SELF "bump" and INVOKE SELF
	 * with the name in a data item (in TWICE) and a Java caller reach.
	 */
	@Test
	void methodIdAsNameIsInvokedBySelf() throws Exception {
		Path src = dir.resolve("Cnt.cbl");
		Files.writeString(src, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       CLASS-ID. Cnt AS \"Cnt\".",
				"       IDENTIFICATION DIVISION.",
				"       OBJECT.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01 TOT PIC 9(4) VALUE 0.",
				"       01 MNAME PIC X(10) VALUE \"bump\".",
				"       PROCEDURE DIVISION.",
				"       IDENTIFICATION DIVISION.",
				"       METHOD-ID. twice.",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       01 AMT PIC 9(4).",
				"       PROCEDURE DIVISION USING AMT.",
				"           INVOKE SELF \"bump\" USING AMT.",
				"           INVOKE SELF MNAME USING AMT.",
				"       END METHOD twice.",
				"       IDENTIFICATION DIVISION.",
				"       METHOD-ID. bump AS \"bump\".",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       01 AMT PIC 9(4).",
				"       PROCEDURE DIVISION USING AMT.",
				"           ADD AMT TO TOT.",
				"       END METHOD bump.",
				"       END OBJECT.",
				"       END CLASS Cnt.", ""));
		compileClass(src, dir);
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
			Class<?> c = Class.forName("Cnt", true, loader);
			Object t = c.getConstructor().newInstance();
			NumericVar n = Factory.getNumLiteral(3, 4, 0, false);
			c.getMethod("bump", NumericVar.class).invoke(t, n);
			c.getMethod("TWICE", NumericVar.class).invoke(t, n);
			java.lang.reflect.Field tot = c.getDeclaredField("TOT");
			tot.setAccessible(true);
			assertEquals("0009", tot.get(t).toString());
		}
	}

	/**
	 * SELF as a value and ME, an OBJECT REFERENCE typed with the class's own name, in its
	 * methods, in both models: RETURNING SELF gives the object (S2 = S), SET ME TO SELF keeps it,
	 * INVOKE ME finds the class's methods, INVOKE SELF "take" USING SELF hands the object on;
	 * methods without LOCAL-STORAGE (OBJECT hold, FACTORY keep) take an OBJECT REFERENCE as USING.
	 */
	@Test
	void selfAndOwnClassReferenceInMethods() throws Exception {
		for (boolean xms : new boolean[] { false, true }) {
			Path out = Files.createDirectories(dir.resolve(xms ? "xms" : "first"));
			compileClass(Files.writeString(out.resolve("Selfy.cbl"), String.join("\n",
					"       IDENTIFICATION DIVISION.",
					"       CLASS-ID. Selfy AS \"Selfy\".",
					"       IDENTIFICATION DIVISION.",
					"       FACTORY.",
					"       PROCEDURE DIVISION.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. keep AS \"keep\".",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       01 O OBJECT REFERENCE Selfy.",
					"       PROCEDURE DIVISION USING O.",
					"           INVOKE O \"bump\" USING 1.",
					"       END METHOD keep.",
					"       END FACTORY.",
					"       IDENTIFICATION DIVISION.",
					"       OBJECT.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       01 TOTAL PIC 9(6) VALUE 0.",
					"       01 TAKEN PIC 9(6) VALUE 0.",
					"       01 ME OBJECT REFERENCE Selfy.",
					"       PROCEDURE DIVISION.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. bump AS \"bump\".",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       01 STEP-N PIC 9(4).",
					"       PROCEDURE DIVISION USING STEP-N RETURNING SELF.",
					"           ADD STEP-N TO TOTAL.",
					"           SET ME TO SELF.",
					"       END METHOD bump.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. viaMe AS \"viaMe\".",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       01 RES PIC 9(6).",
					"       PROCEDURE DIVISION RETURNING RES.",
					"           INVOKE ME \"current\" RETURNING RES.",
					"       END METHOD viaMe.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. current AS \"current\".",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       01 RES PIC 9(6).",
					"       PROCEDURE DIVISION RETURNING RES.",
					"           MOVE TOTAL TO RES.",
					"       END METHOD current.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. take AS \"take\".",
					"       DATA DIVISION.",
					"       LOCAL-STORAGE SECTION.",
					"       01 R PIC 9(6).",
					"       LINKAGE SECTION.",
					"       01 O OBJECT REFERENCE Selfy.",
					"       PROCEDURE DIVISION USING O.",
					"           INVOKE O \"current\" RETURNING R.",
					"           ADD R TO TAKEN.",
					"       END METHOD take.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. giveSelf AS \"giveSelf\".",
					"       PROCEDURE DIVISION.",
					"           INVOKE SELF \"take\" USING SELF.",
					"       END METHOD giveSelf.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. hold AS \"hold\".",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       01 O OBJECT REFERENCE Selfy.",
					"       PROCEDURE DIVISION USING O.",
					"           SET ME TO O.",
					"       END METHOD hold.",
					"       IDENTIFICATION DIVISION.",
					"       METHOD-ID. taken AS \"taken\".",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       01 RES PIC 9(6).",
					"       PROCEDURE DIVISION RETURNING RES.",
					"           MOVE TAKEN TO RES.",
					"       END METHOD taken.",
					"       END OBJECT.",
					"       END CLASS Selfy.", "")), out, xms ? new String[] { "-xms" } : new String[0]);
			buildUser(out, xms, "USESELFY",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. USESELFY.",
				"       ENVIRONMENT DIVISION.",
				"       CONFIGURATION SECTION.",
				"       REPOSITORY.",
				"           CLASS Selfy AS \"Selfy\".",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01 S OBJECT REFERENCE Selfy.",
				"       01 S2 OBJECT REFERENCE Selfy.",
				"       01 S3 OBJECT REFERENCE Selfy.",
				"       01 N PIC 9(6).",
				"       01 M PIC 9(6).",
				"       01 H PIC 9(6).",
				"       PROCEDURE DIVISION.",
				"           INVOKE Selfy \"new\" RETURNING S.",
				"           INVOKE S \"bump\" USING 5 RETURNING S2.",
				"           INVOKE S2 \"bump\" USING 7 RETURNING S2.",
				"           INVOKE S \"viaMe\" RETURNING N.",
				"           INVOKE S \"giveSelf\".",
				"           INVOKE S \"taken\" RETURNING M.",
				"           INVOKE Selfy \"new\" RETURNING S3.",
				"           INVOKE S3 \"hold\" USING S.",
				"           INVOKE Selfy \"keep\" USING S.",
				"           INVOKE S3 \"viaMe\" RETURNING H.",
				"           IF S2 = S",
				"              DISPLAY \"VIA ME=\" N \" TAKEN=\" M \" HELD=\" H",
				"           END-IF.",
				"           GOBACK.",
				"       END PROGRAM USESELFY.");
			assertEquals("VIA ME=000012 TAKEN=000012 HELD=000013", DoCodeBuild.runMain(out, "USESELFY").trim(), xms ? "-xms" : "");
		}
	}

	/**
	 * INVOKE on an untyped OBJECT REFERENCE and with the method's name in an item, in both
	 * models: the method is looked up at run time (Factory.univInvoke), by its Java name, else in
	 * any case; a class's (factory) method on the class; an item, and a literal as an item, to the
	 * method's USING item; RETURNING gets the result.
	 */
	@Test
	void universalObjectAndMethodNameInItem() throws Exception {
		for (boolean xms : new boolean[] { false, true }) {
			Path out = Files.createDirectories(dir.resolve(xms ? "xms" : "first"));
			buildUser(out, xms, "USEANY",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. USEANY.",
				"       ENVIRONMENT DIVISION.",
				"       CONFIGURATION SECTION.",
				"       REPOSITORY.",
				"           CLASS Tally AS \"Tally\".",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01 U OBJECT REFERENCE.",
				"       01 M PIC X(10) VALUE \"CREATE\".",
				"       01 A PIC 9(4) VALUE 5.",
				"       01 N PIC 9(4).",
				"       PROCEDURE DIVISION.",
				"           INVOKE Tally M RETURNING U.",
				"           INVOKE U \"bump\" USING A.",
				"           INVOKE U \"TWICE\" USING 2.",
				"           MOVE \"current\" TO M.",
				"           INVOKE U M RETURNING N.",
				"           DISPLAY \"N=\" N.",
				"           GOBACK.",
				"       END PROGRAM USEANY.");
			assertEquals("N=0009", DoCodeBuild.runMain(out, "USEANY").trim(), xms ? "-xms" : "");
		}
	}
}
