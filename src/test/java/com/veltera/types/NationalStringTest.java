package com.veltera.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;

import org.junit.jupiter.api.Test;

/** STRING into a national item keeps each national character whole (two bytes). */
class NationalStringTest {
	@Test
	void stringOfNationalLiteralsIntoNationalAnyLength() {
		PicN glyphs = Factory.getVarNAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "GLYPHS", false, false);
		// Each two-byte national literal lands as one character, and the one-byte alphanumeric "a"
		// as one more, in an item that starts empty.
		glyphs.string(new CobolVar[] { Factory.getStrLiteralN(new byte[] { (byte) 0xF0, 0x22 }),
				Factory.getStrLiteralN(new byte[] { (byte) 0xF5, 0x74 }), new PicX("a") },
				new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);
		assertEquals("\uF022\uF574a", glyphs.toString());
	}
}
