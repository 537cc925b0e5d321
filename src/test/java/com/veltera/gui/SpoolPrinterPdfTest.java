package com.veltera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.rts.print.SpoolPrinter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Printing through SpoolPrinter to a PDF file, headless. */
class SpoolPrinterPdfTest {

	@Test
	void printsPagesToPdf(@TempDir Path dir) throws Exception {
		// Set so the print to PDF runs without a display.
		System.setProperty("java.awt.headless", "true");
		File pdf = dir.resolve("out.pdf").toFile();
		SpoolPrinter sp = SpoolPrinter.get(new GuiFactoryImpl(new Properties()), false, false, true, pdf.getPath(), false);
		sp.write("FIRST PAGE\nsecond line\n".getBytes());
		sp.newPage();
		sp.write("SECOND PAGE\n".getBytes());
		assertNull(sp.printAndClose());
		assertTrue(sp.hasPrinted());
		// ISO-8859-1 maps every byte to one char, so the binary PDF can be searched as text.
		String head = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
		assertTrue(head.startsWith("%PDF-"));
		// "[^s]" keeps out "/Pages", the page tree, so only page objects count. newPage splits the
		// output into two pages.
		Matcher m = Pattern.compile("/Type\\s*/Page[^s]").matcher(head);
		int pages = 0;
		while (m.find()) {
			pages++;
		}
		assertEquals(2, pages);
	}
}
