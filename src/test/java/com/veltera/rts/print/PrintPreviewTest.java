package com.veltera.rts.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Windows;
import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.preview.PreviewDialog;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SpoolPrinter with preview: the pages printed show in the preview dialog, whose "Save PDF"
 * writes them to the file the user picks. Needs a display (Xvfb in CI).
 */
class PrintPreviewTest {

	@Test
	void previewShowsThePagesAndSavesThemAsPdf(@TempDir Path dir) throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		File pdf = dir.resolve("saved.pdf").toFile();
		String[] pageLabel = new String[1];
		// Started before printing, so the user is already waiting when the preview shows.
		Thread user = new Thread(() -> {
			try {
				JButton save = (JButton) Windows.showing(c -> c instanceof JButton && "Save PDF".equals(((JButton) c).getText())
						&& SwingUtilities.getWindowAncestor(c) instanceof PreviewDialog);
				// The page label reads like "1 / 2"; it is taken before the click opens the
				// chooser.
				JLabel label = (JLabel) Windows.find(SwingUtilities.getWindowAncestor(save), c -> c instanceof JLabel && ((JLabel) c).getText().contains("/"));
				pageLabel[0] = label.getText().trim();
				// invokeLater, so this thread goes on to find the chooser the click opens instead
				// of waiting on the click.
				SwingUtilities.invokeLater(save::doClick);
				JFileChooser fc = (JFileChooser) Windows.showing(c -> c instanceof JFileChooser);
				// The chooser is changed only on the event thread.
				SwingUtilities.invokeAndWait(() -> {
					fc.setSelectedFile(pdf);
					fc.approveSelection();
				});
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		user.start();
		SpoolPrinter sp = SpoolPrinter.get(new GuiFactoryImpl(new Properties()), true, false, false, dir.resolve("out.pdf").toString(), false);
		sp.write("FIRST PAGE\n".getBytes());
		sp.newPage();
		sp.write("SECOND PAGE\n".getBytes());
		assertNull(sp.printAndClose());
		user.join();
		assertEquals("1 / 2", pageLabel[0]);
		assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF-"));
	}
}
