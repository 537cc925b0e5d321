package com.veltera.types_n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Memory;
import com.veltera.rts_n.Factory;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The second memory model (-xms / -cp): library programs of com.veltera.lib_n answer CALL through
 * rts_n.Factory with types_n items whose storage is a Memory.
 */
class SecondModelTest {

	@AfterEach
	void endRunUnit() {
		Factory.stopRun(0);
	}

	private static PicX alpha(Memory m, int off, int size) {
		return Factory.getVarAlphanum(m, off, size, false, null, null, null, "X", false, false);
	}

	private static NumericVar display(Memory m, int off, int digits) {
		return Factory.getVarDisplayAcu(m, off, digits, false, null, null, null, "N", false, digits, 0, false,
				false, false);
	}

	@Test
	void octalConversionsAnswerCall() {
		Memory m = Factory.getMem(10);
		PicX ascii = alpha(m, 0, 2);
		NumericVar octal = display(m, 2, 8);
		octal.set(101L);
		Object rc = Factory.call("OCTAL2ASCII", null, new Object[] { ascii.byRef(), octal.byRef() });
		assertEquals(1, ((CobolVar) rc).toint());
		assertEquals(0x00, m.get(0));
		assertEquals(0x41, m.get(1));

		ascii.set("\u0000B");
		octal.setZero();
		rc = Factory.call("ASCII2OCTAL", null, new Object[] { ascii.byRef(), octal.byRef() });
		assertEquals(1, ((CobolVar) rc).toint());
		assertEquals("00000102", octal.toString());
	}

	@Test
	void octalConversionRejectsWrongSizes() {
		Memory m = Factory.getMem(8);
		PicX ascii = alpha(m, 0, 2);
		NumericVar shortOctal = display(m, 2, 3);
		shortOctal.set(101L);
		Object rc = Factory.call("OCTAL2ASCII", null, new Object[] { ascii.byRef(), shortOctal.byRef() });
		assertEquals(0, ((CobolVar) rc).toint());
		assertEquals("  ", ascii.toString());
		rc = Factory.call("OCTAL2ASCII", null, new Object[] { ascii.byRef() });
		assertEquals(0, ((CobolVar) rc).toint());
	}

	@Test
	void userInfoIsKeptPerThreadId() {
		Memory m = Factory.getMem(20);
		NumericVar op = display(m, 0, 1);
		PicX value = alpha(m, 1, 10);
		NumericVar tid = display(m, 11, 9);
		tid.set(7L);
		op.set(1L);
		value.set("alice");
		Factory.call("A$USERINFO", null, new Object[] { op.byRef(), value.byRef(), tid.byRef() });
		value.setSpace();
		op.set(2L);
		Factory.call("A$USERINFO", null, new Object[] { op.byRef(), value.byRef(), tid.byRef() });
		assertEquals("alice     ", value.toString());
	}

	@Test
	void itemsShareTheirMemory() {
		Memory m = Factory.getMem(4);
		NumericVar compX = Factory.getVarCompX(m, 2, 2, false, null, null, null, "C", false, 4, 0, false, false,
				false);
		PicX redef = Factory.getVarAlphanum(compX, 2, 2, false, null, null, null, "R", false, false);
		compX.set(0x4142L);
		assertSame(m, redef.getMemory());
		assertEquals("AB", redef.toString());
		// a LINKAGE item (no storage) writes into the caller's item once linked
		PicX linkage = Factory.getVarAlphanum((Memory) null, 0, 2, false, null, null, null, "L", false, false);
		linkage.link(redef);
		linkage.set("CD");
		assertEquals(0x4344, compX.toint());
	}

	@Test
	void nativeBinaryFollowsTheByteOrderSetting() {
		try {
			Config.b("veltera.little_endian", "true");
			Memory m = Factory.getMem(4);
			NumericVar n = Factory.getVarNativeBinary(m, 0, 4, false, null, null, null, "N", false, 9, 0, true,
					false, false, false);
			n.set(0x0102L);
			assertEquals(0x02, m.get(0));
			assertEquals(0x01, m.get(1));
			n.set(-2L);
			assertEquals(-2L, n.tolong());
			Config.b("veltera.little_endian", "false");
			NumericVar big = Factory.getVarNativeBinary(m, 0, 4, false, null, null, null, "N", false, 9, 0, true,
					false, false, false);
			big.set(0x0102L);
			assertEquals(0x01, m.get(2));
			assertEquals(0x02, m.get(3));
		} finally {
			Config.b("veltera.little_endian", String.valueOf(Config.e));
		}
		PicShortLE le = new PicShortLE(Memory.getMemory(2), 0, 0, null, null, "S", false);
		le.set(-1L);
		assertEquals(-1L, le.tolong());
		le.getMemory().put(1, (byte) 0x01);
		assertEquals(0x01FF, le.tolong());
	}

	@Test
	void nestedDynamicTablesKeepEachOccurrence() {
		// OCCURS DYNAMIC CAPACITY N of a count and an OCCURS DYNAMIC table of ANY LENGTH items
		NumericVar n = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "N", false, 9, 0, false,
				false, false);
		PicX stack = Factory.getVarAlphanum(Factory.getMem(5), 0, 5, false, null, new int[] { 0 }, new int[] { 0 },
				"STACK", false, false);
		NumericVar count = Factory.getVarDisplayAcu(stack, 0, 5, false, null, new int[] { 0 }, new int[] { 0 }, "C",
				false, 5, 0, false, false, false);
		count.setInDynamic(null);
		PicX vars = Factory.getVarAlphanum(stack, 5, 0, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "V",
				false, false);
		PicX name = Factory.getVarXAnyLength(vars, 0, 0, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "NM",
				false, false);
		name.setInDynamic(null);
		vars.setDynamic(null, 0, false, null);
		stack.setDynamic(n, 0, false, null);

		new PicX("first").moveTo(name.at(new int[] { 1, 2 }));
		new PicX("x").moveTo(name.at(new int[] { 2, 1 }));
		count.at(2).set(1L);
		assertEquals("first", name.at(new int[] { 1, 2 }).toString());
		assertEquals("x", name.at(new int[] { 2, 1 }).toString());
		assertEquals(2, n.toint());
		assertEquals(2, vars.getDynamicCapacity(new int[] { 1 }));
		stack.at(2).initialize(null, null, false);
		assertEquals(0, count.at(2).toint());
		assertEquals(0, name.at(new int[] { 2, 1 }).getLength());
		assertEquals("first", name.at(new int[] { 1, 2 }).toString());
	}

	@Test
	void classTestsLookAtEveryByteOfTheItem() {
		// IF X IS ALPHABETIC / ALPHABETIC-UPPER / ALPHABETIC-LOWER: letters and spaces only
		PicX x = alpha(Factory.getMem(5), 0, 5);
		x.set("Ab c");
		assertTrue(x.isAlphabetic());
		assertFalse(x.isAlphabeticUpper());
		assertFalse(x.isAlphabeticLower());
		x.set("ab1");
		assertFalse(x.isAlphabetic());
		assertTrue(x.sub(1, 2).isAlphabeticLower());
	}

	@Test
	void doubleByteItemsCountTwoBytesACharacter() {
		Memory m = Factory.getMem(6);
		PicX g = Factory.getVarGAlphanum(m, 0, 6, false, null, null, null, "G", false, false);
		g.set("ABCDEF");
		assertEquals(3, g.getLength());
		assertEquals("CD", g.sub(2, 1).toString());
		assertEquals("CDEF", g.intISub(2).toString());
		assertTrue(g.compareTo(new PicX("AB")) > 0);
		PicX any = Factory.getVarGAnyLength(m, 0, 0, false, null, null, null, "GA", false, false);
		any.set("ABCD");
		assertEquals(2, any.getLength());
		any.set("AB");
		assertEquals("AB", any.toString());
	}

	@Test
	void floatItemKeepsTheDecimalsOfItsValue() {
		NumericVar f = Factory.getVarFloat(Factory.getMem(4), 0, 4, false, null, null, null, "F", false, 0, 0,
				true, false, false);
		f.set(NumericVar.literal(1, 1, 1, false).num(), false, false);
		assertEquals("0.1", f.num().toString());
	}

	@Test
	void zeroFillsALinkedNationalAnyLengthItem() {
		PicN fixed = Factory.getVarNational(Factory.getMem(8), 0, 8, false, null, null, null, "F", false, false);
		fixed.set("ABCD");
		PicNAnyLength n = Factory.getVarNAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "N", false,
				false);
		n.link(fixed);
		n.setZero();
		assertEquals("0000", fixed.toString());
	}

	@Test
	void inspectBeforeInitialSpaceStopsAtTheTrailingSpaces() {
		// CONVERTING and REPLACING TRAILING ... BEFORE INITIAL SPACE (trailing = true)
		PicX c = alpha(Factory.getMem(8), 0, 8);
		c.set("ab cd");
		c.inspect(new PicX("abcd"), new PicX("ABCD"), PicX.figurative(CobolVar.FIG_SPACE), null, true);
		assertEquals("AB CD   ", c.toString());
		PicX r = alpha(Factory.getMem(8), 0, 8);
		r.set("a b00");
		r.inspectTrailing(new PicX("0"), new PicX("*"), PicX.figurative(CobolVar.FIG_SPACE), null, true);
		assertEquals("a b**   ", r.toString());
	}

	@Test
	void initializeOfAGroupResetsTheCapacityOfItsDynamicTable() {
		// 01 G. 05 ROW OCCURS DYNAMIC CAPACITY IN CNT PIC X(3).
		NumericVar cnt = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "CNT", false, 9, 0,
				false, false, false);
		PicX g = alpha(Factory.getMem(0), 0, 0);
		PicX row = Factory.getVarAlphanum(g, 0, 3, false, null, new int[] { 0 }, new int[] { 0 }, "ROW", false,
				false);
		row.setDynamic(cnt, 0, false, null);
		new PicX("abc").moveTo(row.at(3));
		assertEquals(3, cnt.toint());
		g.initialize(null, null, false);
		assertEquals(0, row.getDynamicCapacity());
		assertEquals(0, cnt.toint());
	}

	@Test
	void aLongerOperandEndingInAnOddByteIsTheLesser() {
		Memory m = Factory.getMem(6);
		PicX g = Factory.getVarGAlphanum(m, 0, 2, false, null, null, null, "G", false, false);
		g.set("AB");
		PicX x = alpha(m, 2, 3);
		x.set("ABC");
		assertTrue(g.compareTo((CobolVar) x) > 0);
		assertTrue(g.compareTo((CobolVar) new PicX("ABC")) > 0);
	}

	@Test
	void eachModelCallsItsOwnLibraryRoutine() {
		// J$DUMP counts its arguments with C$NARG: after the first model's J$DUMP has run, the
		// second model's must still find lib_n's C$NARG
		com.veltera.types.PicX f1 = com.veltera.rts.Factory.getVarAlphanum(com.veltera.rts.Factory.getMem(256), 0,
				256, false, null, null, null, "F", false, false);
		Object rc = com.veltera.rts.Factory.call("J$DUMP", null,
				new Object[] { com.veltera.rts.Factory.getStrLiteral("T"), f1 });
		new File(f1.toString().trim()).delete();
		assertEquals(0, ((com.veltera.types.CobolVar) rc).toint());
		PicX f2 = alpha(Factory.getMem(256), 0, 256);
		rc = Factory.call("J$DUMP", null, new Object[] { Factory.getStrLiteral("T"), f2 });
		new File(f2.toString().trim()).delete();
		assertEquals(0, ((CobolVar) rc).toint());
		assertTrue(f2.toString().trim().endsWith(".tdump"));
	}
}
