package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.client.LocalImage;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Sizes and images of controls on the Swing client: a push button with BITMAP-HANDLE keeps the
 * pixel size it is given and shows the BITMAP-NUMBER-th bitmap of the strip, its title as tool
 * tip; a grid column one character wide shows a character beside the cell's margins. Needs a
 * display (Xvfb in CI).
 */
class BitmapButtonAndGridWidthTest {

	@Test
	void bitmapButtonShowsTheNumberedBitmapAtItsPixelSize() throws Exception {
		// A Swing frame needs a display, so the test is skipped, not failed, without one.
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "5,30");
		int pb = gf.create(Constants.T_PUSH_BUTTON, w, e -> { });
		gf.setProp(pb, ParamsValues.P_C_INT_STYLE_SET, ParamsValues.A_BITMAP, "BITMAP");
		gf.setProp(pb, ParamsValues.P_C_TITLE, 0, "&New");
		gf.setProp(pb, ParamsValues.P_C_LOCATION, 0, "1,2");
		// The assertions below expect the button to keep exactly 16 by 16 pixels after layout.
		gf.setProp(pb, ParamsValues.P_C_SIZE, 0, "16.0,16.0,0,0");
		// a strip of three 16x16 bitmaps: red, green, blue
		BufferedImage strip = new BufferedImage(48, 16, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = strip.createGraphics();
		Color[] colors = {Color.RED, Color.GREEN, Color.BLUE};
		for (int i = 0; i < 3; i++) {
			g.setColor(colors[i]);
			g.fillRect(i * 16, 0, 16, 16);
		}
		g.dispose();
		// The strip is registered with the client, and P_C_IMAGE takes the id it returns.
		int image = gf.setId(new LocalImage(strip, 0));
		gf.setProp(pb, ParamsValues.P_C_IMAGE, 0, String.valueOf(image));
		// BITMAP-NUMBER counts from 1, so 2 is the second 16-pixel slice (x 16 to 31), the green
		// one. Counting from 0 would show blue.
		gf.setProp(pb, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_BITMAP_NUMBER, "2");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");

		PicobolButton b = (PicobolButton) gf.getId(pb);
		// An empty task waits until the layout queued by showing the window has run, so the sizes
		// are read after it.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(16, b.getWidth());
		assertEquals(16, b.getHeight());
		// A bitmap button shows no text. Its title goes to the tool tip without the & marker.
		assertNull(b.getText());
		assertEquals("New", b.getToolTipText());
		// Pixel (8,8) lies inside one 16x16 slice, so it tells which bitmap was cut out.
		BufferedImage shown = (BufferedImage) ((ImageIcon) b.getIcon()).getImage();
		assertEquals(Color.GREEN.getRGB(), shown.getRGB(8, 8));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	@Test
	void oneCharacterColumnHoldsACharacter() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "10,40");
		int grid = gf.create(Constants.T_GRID, w, e -> { });
		gf.setProp(grid, ParamsValues.P_C_SIZE, 0, "8,30,1,1");
		// Boundaries 1 to 4 for both data and display columns make four columns, each one
		// character wide.
		for (String c : new String[] {"1", "2", "3", "4"}) {
			gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DATA_COLUMNS, c);
			gf.setProp(grid, ParamsValues.P_C_PROPERTY_I, ParamsValues.A_DISPLAY_COLUMNS, c);
		}
		gf.setProp(grid, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_RECORD_TO_ADD, "SMWi");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");
		PicobolGrid view = (PicobolGrid) ((RemoteGrid) gf.getId(grid)).getComponent();
		SwingUtilities.invokeAndWait(() -> {
			GridJTable t = view.getJTable();
			GridCellRenderer r = (GridCellRenderer) t.getCellRenderer(0, 0);
			// The renderer is prepared for this cell so its insets are the ones the cell is drawn
			// with.
			java.awt.Component c = t.prepareRenderer(r, 0, 0);
			// The text's room is the column width less the intercell spacing and the renderer's
			// left and right insets. It must still hold one '0' of the table's font.
			int room = t.getColumnModel().getColumn(0).getPreferredWidth() - t.getIntercellSpacing().width
					- ((javax.swing.JComponent) c).getInsets().left - ((javax.swing.JComponent) c).getInsets().right;
			assertTrue(room >= t.getFontMetrics(t.getFont()).charWidth('0'), "room " + room);
		});
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}
}
