package com.veltera.gui.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.gui.client.swing.SwingFontCmp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * The character terminal of a window (the font metrics need a display: Xvfb in CI): a 10 x 4 screen of 80 x 40 pixels, text shown
 * in a justified field, read back from the screen, drawn in its colours; a row below the screen
 * scrolls it up.
 */
class TerminalTest {

	private Terminal terminal() {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		Terminal t = new Terminal(gf);
		// 10 columns by 4 rows on 80 x 40 pixels make each character cell 8 x 10, as getCharDim
		// checks.
		t.init(10, 4, new SwingFontCmp(gf, new Font(Font.MONOSPACED, Font.PLAIN, 10)), 80, 40);
		return t;
	}

	@Test
	void displaysAcceptsAndPaints() {
		Terminal t = terminal();
		assertTrue(t.isEmpty());
		assertEquals(new Dimension(8, 10), t.getCharDim());
		Rectangle r = t.display(1, 2, "ab", 5, Color.yellow, Font.BOLD, Color.blue, Justification.RIGHT, false);
		assertFalse(t.isEmpty());
		// Row 1, column 2, width 5 gives x = 2 * 8 = 16, y = 1 * 10 = 10, width 5 * 8 = 40 and
		// height 10.
		assertEquals(new Rectangle(16, 10, 40, 10), r);
		// "ab" right-justified in 5 columns leaves three spaces in front.
		assertEquals("   ab", t.acceptFromScreen(1, 2, 5));
		// an ACCEPT field (blank) clears the rest of its width
		t.display(1, 0, "xy", 4, null, Font.PLAIN, null, Justification.NONE, true);
		assertEquals("xy   ab   ", t.acceptFromScreen(1, 0, 10));

		// Column 6 holds the "b" shown in yellow on blue, bold. Its attributes are copied to row
		// 2, column 0.
		String attrs = t.attrFromScreen(1, 6, 1);
		t.writeToScreen(2, 0, 1, "Q", attrs);
		assertEquals(attrs, t.attrFromScreen(2, 0, 1));

		BufferedImage img = new BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB);
		t.paint(img.createGraphics());
		// Column 4 is a blank inside the field (columns 2 to 6) on row 1 (y 10 to 19), so it shows
		// the blue background.
		assertEquals(Color.blue.getRGB(), img.getRGB(4 * 8 + 1, 15));
		// The last column of the last row was never written, so it stays black.
		assertEquals(Color.black.getRGB(), img.getRGB(9 * 8 + 1, 39));
		t.end();
	}

	@Test
	void aRowBelowTheScreenScrollsItUp() {
		Terminal t = terminal();
		t.display(2, 0, "top", 3, null, Font.PLAIN, null, Justification.NONE, false);
		// Row 5 is two rows below the screen's last row (3), so the screen scrolls up two rows and
		// "top" goes from row 2 to row 0.
		assertTrue(t.moveAt(5, 0));
		assertEquals("top", t.acceptFromScreen(0, 0, 3));
		assertEquals("   ", t.acceptFromScreen(3, 0, 3));
		// CENTER gives " abc" as "abc" in width 3 and pads "abc" to " abc " in width 5.
		assertEquals("abc", Justification.CENTER.get(" abc", 3));
		assertEquals(" abc ", Justification.CENTER.get("abc", 5));
	}
}
