package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.InflaterInputStream;

import com.veltera.rts.SMAPReader;
import javassist.bytecode.AttributeInfo;
import javassist.bytecode.ClassFile;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SMAPGenerator.main, the step after javac under -g: it reads the COBOL line marks
 * (slash-star-bang-hash line,file star-slash) that the verbs put before each statement of the
 * generated .java and writes the COBOL-to-Java line table into the .class, where the debugger
 * reads it. (The .java here has the generated form; the compiler itself stops earlier at the
 * licence check.)
 */
class SMAPGeneratorTest {

	@TempDir
	Path dir;

	@Test
	void writesTheLineTableIntoTheClassFile() throws Exception {
		Path src = dir.resolve("PROG.java");
		Files.writeString(src, "public class PROG {\n"
				+ "  public int run() {\n"
				+ "    int x = 0;\n"
				+ "    /*!#7,0*/x = x + 1;\n"
				+ "    /*!#8,0*/x = x + 2;\n"
				+ "    /*!#12,1*/x = x * 10;\n"
				+ "    return x;\n"
				+ "  }\n"
				+ "}\n");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-d", dir.toString(), src.toString()));
		String base = dir.resolve("PROG").toString();

		// main takes the .java path and rewrites the .class of the same base name beside it.
		SMAPGenerator.main(new String[] { base + ".java" });

		ClassFile cf;
		try (DataInputStream in = new DataInputStream(new FileInputStream(base + ".class"))) {
			cf = new ClassFile(in);
		}
		AttributeInfo sde = cf.getAttribute(SMAPGenerator.nameSDE);
		assertNotNull(sde);
		DataInputStream attr = new DataInputStream(new ByteArrayInputStream(sde.get()));
		// The attribute holds a length, then that many bytes of a deflated stream that holds the
		// table.
		byte[] packed = new byte[attr.readInt()];
		attr.readFully(packed);
		DataInputStream table = new DataInputStream(
				new InflaterInputStream(new ByteArrayInputStream(packed)));
		// COBOL lines 7 and 8 of the main source are one run at Java lines 4-5; line 12 of the
		// copy with index 1 is Java line 6
		assertEquals(2, table.readInt());
		// Each run is the first COBOL line (int), the file index (short), the number of lines
		// (short) and the first Java line (int).
		assertEquals(7, table.readInt());
		assertEquals(0, table.readShort());
		assertEquals(2, table.readShort());
		assertEquals(4, table.readInt());
		assertEquals(12, table.readInt());
		assertEquals(1, table.readShort());
		assertEquals(1, table.readShort());
		assertEquals(6, table.readInt());
		assertEquals(0, table.readInt()); // no copy statements
		assertEquals(0, table.readInt()); // no source names

		// the class still loads and runs
		try (URLClassLoader cl = new URLClassLoader(new URL[] { dir.toUri().toURL() })) {
			Object prog = cl.loadClass("PROG").getDeclaredConstructor().newInstance();
			// (0 + 1 + 2) * 10 = 30, so the rewritten class still runs all three statements.
			assertEquals(30, prog.getClass().getMethod("run").invoke(prog));
		}
		// The rewrite goes through a .class.tmp file that must be gone once main returns.
		assertEquals(false, new File(base + ".class.tmp").exists());
	}

	/** A listed copy resource that cannot be read is left out of the count, and the data after it stays readable. */
	@Test
	void unreadableCopyResourceIsLeftOutOfTheCount() throws Exception {
		Path cpy = dir.resolve("present.cpy");
		Files.writeString(cpy, "XY");
		Path src = dir.resolve("RES.java");
		// The E mark lists copy resources by full path, each ended by ';'. The missing one comes
		// first, so the one after it must still be read.
		Files.writeString(src, "public class RES {\n"
				+ "/*!#E" + dir.resolve("missing.cpy") + ";" + cpy + ";*/\n"
				+ "  public int run() {\n"
				+ "    /*!#7,0*/return 1;\n"
				+ "  }\n"
				+ "}\n");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-d", dir.toString(), src.toString()));
		String base = dir.resolve("RES").toString();

		SMAPGenerator.main(new String[] { base + ".java" });

		SMAPReader r;
		try (FileInputStream in = new FileInputStream(base + ".class")) {
			r = new SMAPReader(in);
		}
		// Resources are looked up by file name, not by the path they were listed with.
		assertArrayEquals("XY".getBytes(), r.getCopyResource("present.cpy"));
		assertNull(r.getCopyResource("missing.cpy"));
	}
}
