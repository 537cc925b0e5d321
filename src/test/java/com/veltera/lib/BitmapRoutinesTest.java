package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program loads a picture with CALL "W$BITMAP" (3), asks its size (W$IMAGESIZE), shows it in
 * its window (W$BITMAP 1) and destroys the shown one (W$BITMAP 2), which takes it off the
 * window. Needs a display (Xvfb in CI).
 */
class BitmapRoutinesTest {

	/**
	 * Walks the windows on the event thread, where Swing's component tree is read. Gives the first
	 * labelled icon of a showing window, or null.
	 */
	static JLabel shownBitmap() throws Exception {
		JLabel[] found = new JLabel[1];
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && found[0] == null) {
					found[0] = find(w);
				}
			}
		});
		return found[0];
	}

	static JLabel find(Container parent) {
		for (Component c : parent.getComponents()) {
			// Only a JLabel with an icon counts. The search is depth first and stops at the first
			// hit.
			if (c instanceof JLabel && ((JLabel) c).getIcon() != null) {
				return (JLabel) c;
			}
			JLabel r = c instanceof Container ? find((Container) c) : null;
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	@Test
	void loadedBitmapShowsAndGoesWithItsHandle(@TempDir Path dir) throws Exception {
		// Skipped rather than failed when the JVM is headless.
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		BufferedImage bi = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bi.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 64, 32);
		g.dispose();
		String pic = dir.resolve("pic.png").toString();
		ImageIO.write(bi, "png", new java.io.File(pic));
		int[] got = new int[4];
		Object[] shown = new Object[2];
		VelteraCall program = new VelteraCall() {
			public Object call(Object[] args) {
				try {
					DisplayWindow dw;
					synchronized (ScrFactory.getGUIEnviroment()) {
						dw = ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(10, 40).endDisplay();
					}
					NumericVar h = Factory.getVarBinary(Factory.getMem(4), 0, 4, false, null, null, null, "BMP", false, 9, 0, true, false, false);
					NumericVar x = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "X", false, 4, 0, false, false, false);
					NumericVar y = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "Y", false, 4, 0, false, false, false);
					// Operation 3 loads the file into handle h. W$IMAGESIZE then gives 64 by 32,
					// the size drawn above.
					Factory.call("W$BITMAP", null, new Object[] {Factory.getNumLiteral(3L, 1, 0, false), Factory.getStrLiteral(pic), h});
					Factory.call("W$IMAGESIZE", null, new Object[] {h, x, y});
					got[0] = x.toint();
					got[1] = y.toint();
					// A missing file gives -1 as the call's result, without a handle argument.
					got[2] = ((ICobolVar) Factory.call("W$BITMAP", null, new Object[] {Factory.getNumLiteral(3L, 1, 0, false),
							Factory.getStrLiteral(dir.resolve("none.png").toString())})).toint();
					NumericVar shownHandle = Factory.getVarBinary(Factory.getMem(4), 0, 4, false, null, null, null, "SH", false, 9, 0, true, false, false);
					// Operation 1 shows the picture and returns the handle of the shown bitmap.
					// Operation 2 takes that handle to destroy it.
					shownHandle.set(((ICobolVar) Factory.call("W$BITMAP", null, new Object[] {Factory.getNumLiteral(1L, 1, 0, false),
							Factory.getStrLiteral(pic), Factory.getNumLiteral(2L, 1, 0, false), Factory.getNumLiteral(3L, 1, 0, false)})).toint());
					// shownBitmap uses invokeAndWait, so the program's call must not run on the
					// event thread.
					shown[0] = shownBitmap();
					Factory.call("W$BITMAP", null, new Object[] {Factory.getNumLiteral(2L, 1, 0, false), shownHandle});
					shown[1] = shownBitmap();
					// Destroyed so the window does not stay showing for later tests.
					dw.destroy();
				} catch (Exception e) {
					// Wrapped so a checked failure inside the program reaches the test unchecked.
					throw new IllegalStateException(e);
				}
				return null;
			}

			public void perform(int from, int to) {
			}

			public void finalize() {
			}
		};
		// Runs the anonymous program under the name BMPDEMO. Results come back through the arrays,
		// since call returns null.
		Factory.call("BMPDEMO", program, new Object[0]);
		assertEquals(64, got[0]);
		assertEquals(32, got[1]);
		assertEquals(-1, got[2]);
		assertNotNull(shown[0]);
		assertEquals(64, ((JLabel) shown[0]).getIcon().getIconWidth());
		// After operation 2 no labelled icon is left showing.
		assertNull(shown[1]);
	}

	@Test
	void showingAFileThatIsNoPictureGivesMinusThree(@TempDir Path dir) throws Exception {
		BufferedImage bi = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		String pic = dir.resolve("pic.png").toString();
		ImageIO.write(bi, "png", new java.io.File(pic));
		String bad = dir.resolve("bad.png").toString();
		// Content no image reader takes, under a .png name, so only the content can make it fail.
		java.nio.file.Files.write(dir.resolve("bad.png"), "not a picture".getBytes());
		int[] got = new int[1];
		VelteraCall program = new VelteraCall() {
			public Object call(Object[] args) {
				// a good picture first, so that its handle stands in the result the bad one must not give back
				Factory.call("W$BITMAP", null, new Object[] {Factory.getNumLiteral(3L, 1, 0, false), Factory.getStrLiteral(pic)});
				got[0] = ((ICobolVar) Factory.call("W$BITMAP", null, new Object[] {Factory.getNumLiteral(1L, 1, 0, false),
						Factory.getStrLiteral(bad), Factory.getNumLiteral(2L, 1, 0, false), Factory.getNumLiteral(3L, 1, 0, false)})).toint();
				return null;
			}

			public void perform(int from, int to) {
			}

			public void finalize() {
			}
		};
		Factory.call("BMPBAD", program, new Object[0]);
		// -3, not the handle of the good picture loaded just before.
		assertEquals(-3, got[0]);
	}
}
