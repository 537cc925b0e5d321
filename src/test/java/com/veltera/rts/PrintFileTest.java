package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.io.CobolFile;
import com.veltera.io.DeviceFile;
import com.veltera.io.IOConstants;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A print file (SELECT ... ASSIGN TO PRINT) built by Factory.getFilePrinter and written. */
class PrintFileTest {
	@TempDir
	File dir;

	@Test
	void writesLinesWithTheirAdvancing() throws Exception {
		PicX rec = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null,
				"PRN-REC", false, false);
		// The file is named at open, not here; the record is 20 bytes.
		DeviceFile prn = (DeviceFile) Factory.getFilePrinter("PRN", 20, rec, 0, false);
		File f = new File(dir, "report.prn");
		prn.open(new PicX(f.getPath()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		rec.set("TITLE");
		// BEFORE 2 writes the line, then two line feeds. AFTER 1 writes one line feed, then the
		// line. AFTER PAGE writes a form feed, then the line. Each line ends in a carriage return.
		prn.writeAdvancing(IOConstants.ADVANCING_BEFORE, 2, false, 20, 0);
		rec.set("line 1");
		prn.writeAdvancing(IOConstants.ADVANCING_AFTER, 1, false, 20, 0);
		rec.set("page 2");
		prn.writeAdvancing(IOConstants.ADVANCING_AFTER_PAGE, 0, false, 20, 0);
		prn.close();
		// trailing spaces dropped, a carriage return after each line
		assertEquals("TITLE\r\n\n\nline 1\r\fpage 2\r", new String(Files.readAllBytes(f.toPath())));
	}

	@Test
	void readsALineShorterThanTheRecord() throws Exception {
		PicX rec = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null,
				"PRN-REC", false, false);
		DeviceFile prn = (DeviceFile) Factory.getFilePrinter("PRN", 20, rec, 0, false);
		File f = new File(dir, "short.prn");
		Files.write(f.toPath(), "TITLE\n".getBytes());
		// The item starts as zero bytes, so any padding seen afterwards comes from the read.
		PicX into = new PicX(new byte[20], 0, 20, null, null, "INTO", false, false);
		prn.open(new PicX(f.getPath()), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		prn.readNext(0, into);
		prn.close();
		// The 5-byte line is filled out to the 20-byte item with spaces.
		assertEquals("TITLE" + " ".repeat(15), into.toString());
	}
}
