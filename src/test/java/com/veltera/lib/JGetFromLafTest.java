package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/**
 * J$GETFROMLAF through GETFROMLAF (CALL CLIENT, here local): op 3 the look-and-feel class, op 2 a
 * colour of it as -(RGB); too few arguments give -1.
 */
class JGetFromLafTest {

	@Test
	void lookAndFeelAndColour() {
		PicX item = Factory.getVarAlphanum(Factory.getMem(60), 0, 60, false, null, null, null, "ITEM", false, false);
		// Signed, so the negative colour fits.
		NumericVar val = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "VAL", false, 9, 0,
				true, false, false);
		CobolVar rc = (CobolVar) Factory.call("J$GETFROMLAF", null,
				new Object[] { Factory.getNumLiteral(3, 1, 0, false), item });
		assertEquals(0, rc.toint());
		assertEquals(UIManager.getLookAndFeel().getClass().getName(), item.toString().trim());

		item.set("Panel.background");
		rc = (CobolVar) Factory.call("J$GETFROMLAF", null,
				new Object[] { Factory.getNumLiteral(2, 1, 0, false), item, val });
		assertEquals(0, rc.toint());
		// The colour comes back as the negative of its 24-bit RGB, with alpha masked off. For
		// example, 0xEEEEEE gives -15658734.
		assertEquals(-(UIManager.getColor("Panel.background").getRGB() & 0xFFFFFF), val.toint());

		// Op 3 without its item is too few arguments.
		rc = (CobolVar) Factory.call("J$GETFROMLAF", null, new Object[] { Factory.getNumLiteral(3, 1, 0, false) });
		assertEquals(-1, rc.toint());
	}
}
