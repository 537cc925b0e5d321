package com.veltera.coverage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DeflaterOutputStream;

import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jacoco.core.instr.Instrumenter;
import org.jacoco.core.runtime.OfflineInstrumentationAccessGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javassist.bytecode.AttributeInfo;
import javassist.bytecode.ClassFile;

import com.veltera.rts.ICoverageClassLoader;

/**
 * A coverage run of examples/debugger/DBGDEMO.cbl: Coverage starts the program through the
 * launcher, and its report says which COBOL lines ran. The program's class is the form Pcc
 * generates (the compiler itself stops at its licence check): compiled here, with the SMAP attribute written
 * from the "//#N" marks of the source, in the layout SMAPGenerator writes and SMAPReader reads.
 */
class CoverageTest {

	@TempDir
	Path dir;

	/** Paragraph colors by name and statement colors by line, from the XML report. */
	private final Map<String, String> paragraphs = new HashMap<String, String>();
	private final Map<Integer, String> colors = new HashMap<Integer, String>();
	private Element session;

	/** Runs DBGDEMO under Coverage with the given options; gives the program's output. */
	private String run(File xml, String... options) throws Exception {
		File classes = dir.resolve("classes").toFile();
		classes.mkdirs();
		Path src = dir.resolve("DBGDEMO.java");
		String text;
		try (InputStream in = getClass().getResourceAsStream("DBGDEMO.java")) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Files.writeString(src, text);
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-g", "-d",
				classes.getPath(), "-cp", System.getProperty("java.class.path"), src.toString()));
		addSmap(new File(classes, "DBGDEMO.class"), text);

		List<String> cmd = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
				classes + File.pathSeparator + System.getProperty("java.class.path"), Coverage.class.getName(),
				"--classfiles", classes.getPath(), "--sourcefiles", new File("examples/debugger").getAbsolutePath(),
				"--xml", xml.getPath()));
		cmd.addAll(List.of(options));
		cmd.addAll(List.of("--runargs", "DBGDEMO"));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);

		session = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
		NodeList pl = session.getElementsByTagName("paragraph");
		for (int i = 0; i < pl.getLength(); i++) {
			Element pe = (Element) pl.item(i);
			paragraphs.put(pe.getAttribute("name"), pe.getAttribute("color"));
			NodeList sl = pe.getElementsByTagName("statement");
			for (int j = 0; j < sl.getLength(); j++) {
				Element se = (Element) sl.item(j);
				colors.put(Integer.valueOf(se.getAttribute("lineNumber")), se.getAttribute("color"));
			}
		}
		return out;
	}

	@Test
	void reportsWhichLinesOfTheProgramRan() throws Exception {
		File html = dir.resolve("html").toFile();
		String out = run(dir.resolve("coverage.xml").toFile(), "--html", html.getPath());
		assertTrue(out.contains("NAME=ADDED      COUNT=0006"), out);
		for (int line : new int[] { 9, 10, 11, 14, 15 }) {
			assertEquals("green", colors.get(line), "line " + line);
		}
		assertEquals("red", colors.get(17));
		assertEquals("green", paragraphs.get("MAIN_PAR"));
		assertEquals("red", paragraphs.get("NEVER_PAR"));
		String page = Files.readString(html.toPath().resolve("DBGDEMO.cbl.html"));
		assertTrue(page.contains("<span class=\"nc\" id=\"L17\">           MOVE 0 TO WS-COUNT.</span>"), page);
		assertTrue(new File(html, "resources/sort.js").isFile());
	}

	@Test
	void appendedReportKeepsTheBetterColorOfEachLine() throws Exception {
		File earlier = dir.resolve("earlier.xml").toFile();
		Files.writeString(earlier.toPath(), "<session name=\"earlier\" timestamp=\"1\">"
				+ "<program name=\"DBGDEMO\" color=\"green\" fileName=\"DBGDEMO.cbl\">"
				+ "<paragraph name=\"NEVER_PAR\" color=\"green\">"
				+ "<statement color=\"green\" lineNumber=\"17\" fileIndex=\"0\" fileName=\"DBGDEMO.cbl\"/></paragraph>"
				+ "<paragraph name=\"ADD_PAR\" color=\"red\">"
				+ "<statement color=\"red\" lineNumber=\"14\" fileIndex=\"0\" fileName=\"DBGDEMO.cbl\"/></paragraph>"
				+ "</program></session>");
		run(dir.resolve("merged.xml").toFile(), "--append", earlier.getPath());
		assertEquals("green", colors.get(17));
		assertEquals("green", paragraphs.get("NEVER_PAR"));
		assertEquals("green", colors.get(14));
		assertEquals("earlier", ((Element) session.getElementsByTagName("append").item(0)).getAttribute("name"));
		assertEquals(1, session.getElementsByTagName("program").getLength());
	}

	@Test
	void withoutTheRunArgumentsMarkerTheLauncherShowsItsUsage() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Coverage.class.getName(), "--xml",
				dir.resolve("coverage.xml").toString()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertTrue(out.contains("Usage: "), out);
	}

	@Test
	void instrumentsAProgramInAPackageOfAClassFolder() throws Exception {
		File classes = compile("pkg", "package demo; ");
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader())) {
			Class<?> c = newCoverage().loadClass(classes.getPath(), "demo.DBGDEMO", false, loader);
			assertTrue(c.getClassLoader() instanceof ICoverageClassLoader, "" + c.getClassLoader());
		}
	}

	@Test
	void aProgramLoadedTwiceIsTheSameClass() throws Exception {
		File classes = compile("twice", "");
		Coverage coverage = newCoverage();
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader())) {
			Class<?> c = coverage.loadClass(classes.getPath(), "DBGDEMO", false, loader);
			assertSame(c, coverage.loadClass(classes.getPath(), "DBGDEMO", false, loader));
		}
	}

	/** A class that instrumentation refuses (here one already instrumented offline) loads as it is. */
	@Test
	void aProgramThatCannotBeInstrumentedLoadsUnchanged() throws Exception {
		File classes = compile("offline", "");
		Path f = new File(classes, "DBGDEMO.class").toPath();
		Files.write(f, new Instrumenter(new OfflineInstrumentationAccessGenerator()).instrument(Files.readAllBytes(f), "DBGDEMO"));
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader())) {
			Class<?> c = newCoverage().loadClass(classes.getPath(), "DBGDEMO", false, loader);
			assertEquals("DBGDEMO", c.getName());
		}
	}

	private static Coverage newCoverage() {
		return new Coverage("coverage", null, null, null, null, null, null, null);
	}

	/** Compiles DBGDEMO, with the given text put before it, into the folder it gives. */
	private File compile(String name, String before) throws Exception {
		Path src = Files.createDirectories(dir.resolve(name)).resolve("DBGDEMO.java");
		try (InputStream in = getClass().getResourceAsStream("DBGDEMO.java")) {
			Files.writeString(src, before + new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		File classes = dir.resolve(name + "-classes").toFile();
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), "-cp",
				System.getProperty("java.class.path"), src.toString()));
		return classes;
	}

	/** The debug attribute: Java line to COBOL line of each mark, the main source's name. */
	private static void addSmap(File classFile, String source) throws Exception {
		List<int[]> lines = new ArrayList<int[]>();
		String[] javaLines = source.split("\n");
		Pattern mark = Pattern.compile("//#(\\d+)");
		for (int i = 0; i < javaLines.length; i++) {
			Matcher m = mark.matcher(javaLines[i]);
			if (m.find()) {
				lines.add(new int[] { Integer.parseInt(m.group(1)), i + 1 });
			}
		}
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(z))) {
			out.writeInt(lines.size());
			for (int[] l : lines) {
				out.writeInt(l[0]); // cobol line
				out.writeShort(0); // file index
				out.writeShort(1); // lines in the run
				out.writeInt(l[1]); // java line
			}
			out.writeInt(0); // copy statements
			out.writeInt(1);
			out.writeUTF("DBGDEMO.cbl");
			out.writeInt(0); // copy resources
			out.writeBoolean(false); // no -d tables
		}
		ByteArrayOutputStream attr = new ByteArrayOutputStream();
		DataOutputStream a = new DataOutputStream(attr);
		a.writeInt(z.size());
		a.write(z.toByteArray());
		ClassFile cf;
		try (DataInputStream in = new DataInputStream(new FileInputStream(classFile))) {
			cf = new ClassFile(in);
		}
		cf.addAttribute(new AttributeInfo(cf.getConstPool(), "isCOBOLSourceDebugExtension3", attr.toByteArray()));
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(classFile))) {
			cf.write(out);
		}
	}
}
