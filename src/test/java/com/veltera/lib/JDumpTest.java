package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * J$DUMP: a thread dump under the default name (threaddump-MILLIS.tdump in the working folder,
 * handed back in the file argument); an unknown dump type gives -1.
 */
class JDumpTest {

	@Test
	void threadDumpUnderTheDefaultName() throws Exception {
		PicX file = Factory.getVarAlphanum(Factory.getMem(256), 0, 256, false, null, null, null, "F", false, false);
		CobolVar rc = (CobolVar) Factory.call("J$DUMP", null, new Object[] { Factory.getStrLiteral("T"), file });
		// The routine writes the path it used into the 256-byte field; trim drops the padding.
		File dump = new File(file.toString().trim());
		try {
			assertEquals(0, rc.toint());
			assertTrue(dump.getName().matches("threaddump-[0-9]+\\.tdump"), dump.getName());
			assertTrue(new String(Files.readAllBytes(dump.toPath())).contains("\"main\""));
		} finally {
			// The dump lands in the working folder, not a temporary one, so it is deleted even
			// when a check fails.
			dump.delete();
		}
		// The same file field with the unknown type X.
		rc = (CobolVar) Factory.call("J$DUMP", null, new Object[] { Factory.getStrLiteral("X"), file });
		assertEquals(-1, rc.toint());
	}
}
