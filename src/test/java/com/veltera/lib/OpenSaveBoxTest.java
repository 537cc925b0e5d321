package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.PicX;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CALL "C$OPENSAVEBOX" USING op, OPENSAVE-DATA as ISL and JDBC2FD make it: the save box (3)
 * starts in OPNSAV-DEFAULT-DIR on OPNSAV-FILENAME and gives back the chosen file with the default
 * extension added; op 1 answers 1; a data block shorter than 1120 bytes gives -1. Needs a display
 * (Xvfb in CI).
 */
class OpenSaveBoxTest {

	static JFileChooser chooser(Container parent) {
		for (Component c : parent.getComponents()) {
			// Depth-first search of the component tree. The first chooser found wins.
			JFileChooser r = c instanceof JFileChooser ? (JFileChooser) c : c instanceof Container ? chooser((Container) c) : null;
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	static int call(Object... args) {
		return ((ICobolVar) Factory.call("C$OPENSAVEBOX", null, args)).toint();
	}

	@Test
	void saveBoxGivesTheChosenFileWithTheDefaultExtension(@TempDir Path dir) throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		PicX data = Factory.getVarAlphanum(Factory.getMem(1120), 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		// sub offsets are 1-based. The file name is 1 to 256, the default extension 259 to 270,
		// the start folder 865 to 992, and the chosen name 993 to 1120.
		data.sub(1, 256).set("report");
		data.sub(259, 12).set("txt");
		data.sub(865, 128).set(dir.toString());
		// The box blocks the call, so this thread plays the user. It looks up to 100 times, 100 ms
		// apart (10 seconds in all), and approves the first chooser showing.
		Thread user = new Thread(() -> {
			try {
				for (int i = 0; i < 100; i++) {
					Thread.sleep(100);
					for (Window w : Window.getWindows()) {
						JFileChooser fc = w.isShowing() ? chooser(w) : null;
						if (fc != null) {
							SwingUtilities.invokeAndWait(fc::approveSelection);
							return;
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		user.start();
		assertEquals(1, call(Factory.getNumLiteral(3L, 1, 0, false), data));
		// The user thread ends before the results are read.
		user.join();
		assertEquals(dir.resolve("report.txt").toString(), data.sub(1, 256).toString().trim());
		assertEquals("report.txt", data.sub(993, 128).toString().trim());
		assertEquals(1, call(Factory.getNumLiteral(1L, 1, 0, false)));
		// 256 bytes is shorter than the 1120 the data block needs, so the answer is -1.
		assertEquals(-1, call(Factory.getNumLiteral(2L, 1, 0, false), data.sub(1, 256)));
	}
}
