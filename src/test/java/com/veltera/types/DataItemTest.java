package com.veltera.types;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.DoCodeBuild;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraRuntimeException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * COBOL data item rules: MOVE between categories, numeric editing, comparison, arithmetic with
 * ROUNDED and ON SIZE ERROR, storage encodings, OCCURS and reference modification.
 */
class DataItemTest {

	/**
	 * ISO-8859-1 maps every byte to one char and back, so storage bytes and test strings match
	 * position for position.
	 */
	private static byte[] mem(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	private static String str(byte[] b) {
		return new String(b, StandardCharsets.ISO_8859_1);
	}

	private static PicX x(int len) {
		return new PicX(mem(" ".repeat(len)), 0, len, null, null, "X", false, false);
	}

	private static PicDisplay disp(int intLen, int decLen, boolean signed, boolean sep, boolean lead) {
		// A separate sign takes one extra byte. For example, disp(3, 2, true, true, true) is 6
		// bytes long.
		int len = intLen + decLen + (signed && sep ? 1 : 0);
		return new PicDisplay(new byte[len], 0, intLen, decLen, signed, len, null, null, "N", false, sep, lead,
				PicDisplay.ACU);
	}

	private static PicNumEdit edit(String pic, boolean bwz) {
		// Storage length is the expanded picture without V, which takes no position. "-ZZ9.99"
		// gives 7 bytes and "ZZ,ZZ9" gives 6.
		int len = PictureAnalyzer.expandParenthesis(pic).replace("V", "").length();
		return new PicNumEdit(new byte[len], 0, len, null, null, "E", false, pic, bwz, "$", '$');
	}

	private static String edited(String pic, long unscaled, int scale) {
		PicNumEdit e = edit(pic, false);
		// The value is sent as a literal of up to 9 digits at the given scale, so 1250 at scale 2
		// is 12.50.
		NumericVar.literal(unscaled, 9, scale, true).moveTo(e);
		return e.toString();
	}

	@Test
	void moveBetweenCategories() {
		// alphanumeric: cut on the right, padded with spaces; JUSTIFIED keeps the right end
		PicX a = x(5);
		new PicX("ABCDEFG").moveTo(a);
		assertEquals("ABCDE", a.toString());
		new PicX("AB").moveTo(a);
		assertEquals("AB   ", a.toString());
		PicX j = new PicX(mem("     "), 0, 5, null, null, "J", false, true);
		new PicX("ABCDEFG").moveTo(j);
		assertEquals("CDEFG", j.toString());

		// numeric to numeric: aligned on the point, high-order and extra decimal digits lost,
		// unsigned receiver keeps the absolute value
		PicDisplay n = disp(3, 2, false, false, false);
		// -123.456 moved to an unsigned 9(3)V99 keeps 123.45. The sign and the third decimal are
		// lost.
		NumericVar.literal(-123456, 4, 3, true).moveTo(n);
		assertEquals("12345", str(n.getMemory()));
		assertEquals("123.45", n.toString());

		// alphanumeric to numeric: an unsigned integer, right aligned
		PicDisplay m = disp(4, 0, false, false, false);
		new PicX("42").moveTo(m);
		assertEquals(42, m.tolong());

		// numeric to alphanumeric: the digits, left aligned
		PicX b = x(6);
		NumericVar.literal(-75, 3, 0, true).moveTo(b);
		// -75 as a 3-digit literal gives the digits "075" without a sign.
		assertEquals("075   ", b.toString());

		// figuratives fill the whole receiver
		PicX.figurative(CobolVar.FIG_SPACE).moveTo(a);
		assertEquals("     ", a.toString());
		new NumericLiteralAll(false).moveTo(a);
		assertEquals("00000", a.toString());

		// national receives characters, two bytes each, padded with national spaces
		PicN nat = new PicN(new byte[6], 0, 6, null, null, "N", false, false);
		new PicX("Ab").moveTo(nat);
		assertEquals("Ab ", nat.toString());
		// Length is counted in characters: 6 bytes hold 3 national characters.
		assertEquals(3, nat.getLength());
	}

	@Test
	void numericEditing() {
		assertEquals(" 1,234", edited("ZZ,ZZ9", 1234, 0));
		assertEquals("     0", edited("ZZ,ZZ9", 0, 0));
		// The asterisks replace leading zeros and also the comma that would stand among them.
		assertEquals("****12.50", edited("**,**9.99", 1250, 2));
		// A floating $ string puts one $ just left of the first digit and leaves spaces before it.
		assertEquals("   $1.50", edited("$$$$$.99", 150, 2));
		assertEquals("  -12", edited("----9", -12, 0));
		assertEquals("+012", edited("+999", 12, 0));
		assertEquals("12.00CR", edited("99.99CR", -1200, 2));
		assertEquals("12.00  ", edited("99.99CR", 1200, 2));
		assertEquals("12.00DB", edited("99.99DB", -1200, 2));
		assertEquals("01/02", edited("99/99", 102, 0));
		// The picture 9B990 has three digit positions. B inserts a space and the final 0 a zero,
		// so 120 gives "1 200".
		assertEquals("1 200", edited("9B990", 120, 0));
		assertEquals("     ", edited("ZZZZZ", 0, 0));
		PicNumEdit bwz = edit("999.99", true);
		NumericVar.literal(0, 1, 0, false).moveTo(bwz);
		// BLANK WHEN ZERO blanks the 9 positions and the point too.
		assertEquals("      ", bwz.toString());

		// de-editing: numeric edited back to numeric
		PicNumEdit e = edit("-ZZ9.99", false);
		NumericVar.literal(-4250, 3, 2, true).moveTo(e);
		PicDisplay n = disp(3, 2, true, true, true);
		// De-editing turns "-42.50" back into -42.50. With a leading separate sign it reads
		// "-042.50".
		e.moveTo(n);
		assertEquals("-042.50", n.toString());
	}

	@Test
	void comparison() {
		PicX a = x(5);
		a.set("AB");
		assertEquals(0, a.compareTo(new PicX("AB")));
		// The shorter operand is compared as if padded with spaces, and space sorts before 'C'.
		assertTrue(a.compareTo(new PicX("AB C")) < 0);
		assertTrue(a.compareTo(PicX.figurative(CobolVar.FIG_SPACE)) > 0);
		assertEquals(0, x(4).compareTo(PicX.figurative(CobolVar.FIG_SPACE)));

		// numeric by value, whatever the storage
		PicBinary bin = new PicBinary(new byte[4], 0, 9, 0, true, 4, null, null, "B", false);
		bin.set(-7L);
		PicDisplay d = disp(3, 2, true, false, false);
		d.set(CobolNum.noo(-700, 2), false, false);
		// The binary -7 and the display -7.00 are equal by value.
		assertEquals(0, bin.compareTo(d));
		assertTrue(bin.compareTo(new NumericLiteralAll(false)) < 0);
		// ALL literal repeats over the other operand
		PicX stars = x(4);
		stars.set("****");
		assertEquals(0, stars.compareTo(new LiteralAll("*")));
	}

	@Test
	void arithmeticRoundedAndSizeError() {
		PicDisplay n = disp(2, 1, true, false, false);
		n.set(CobolNum.noo(98, 1), false, false);
		// 9.8 + 0.5 = 10.3 fits in S99V9, so with the size check on no error is reported.
		assertFalse(n.addToMe(CobolNum.noo(5, 1), false, true));
		assertEquals("10.3", n.toString());

		// ON SIZE ERROR leaves the receiver unchanged; without it the high digit is lost
		assertTrue(n.addToMe(CobolNum.noo(900, 1), false, true));
		assertEquals("10.3", n.toString());
		assertTrue(n.addToMe(CobolNum.noo(900, 1), false, false));
		// Without the check the error is still reported, but 100.3 is stored with its high digit
		// cut off.
		assertEquals("00.3", n.toString());

		// ROUNDED: half away from zero, otherwise truncated
		CobolNum q = CobolNum.noo(2, 0).divide(true, CobolNum.noo(3, 0));
		n.set(q, false, false);
		// 2/3 is 0.666…, which is cut to 0.6 or rounded to 0.7.
		assertEquals("00.6", n.toString());
		n.set(q, true, false);
		assertEquals("00.7", n.toString());
		n.set(CobolNum.noo(-25, 2), true, false);
		// -0.25 at one decimal rounds away from zero to -0.3.
		assertEquals("-00.3", n.toString());

		// division by zero is a size error
		assertTrue(n.set(CobolNum.noo(1, 0).divide(true, CobolNum.noo(0, 0)), false, true));
		// 17 divided by 5 leaves 2.
		CobolNum r = CobolNum.noo(17, 0).remainder(true, CobolNum.noo(5, 0), 0);
		assertEquals(2, r.intValue());
	}

	@Test
	void storageEncodings() {
		// trailing overpunched sign (ACU: negative digit + 0x40), separate leading sign
		PicDisplay over = disp(3, 0, true, false, false);
		over.set(-123L);
		// The last digit 3 (0x33) plus 0x40 is 0x73, which is 's'.
		assertEquals("12s", str(over.getMemory()));
		PicDisplay lead = disp(3, 0, true, true, true);
		lead.set(-5L);
		assertEquals("-005", str(lead.getMemory()));
		// IBM style overpunch is read as well
		PicDisplay ibm = new PicDisplay(mem("12L"), 0, 3, 0, true, 3, null, null, "I", false, false, false,
				PicDisplay.IBM);
		// In the IBM convention 'L' in the last position stands for the digit 3 with a negative
		// sign.
		assertEquals(-123, ibm.tolong());

		// COMP is big-endian two's complement, COMP-X ranges over its bytes
		PicBinary bin = new PicBinary(new byte[2], 0, 4, 0, true, 2, null, null, "B", false);
		bin.set(-2L);
		// -2 in two bytes of two's complement is FF FE.
		assertEquals((byte) 0xFF, bin.getMemory()[0]);
		assertEquals((byte) 0xFE, bin.getMemory()[1]);
		PicCompX cx = new PicCompX(new byte[2], 0, 4, 0, false, 2, null, null, "C", false);
		// Two bytes of COMP-X hold 0 to 65535, whatever digit count the picture gives. 65536 is a
		// size error.
		assertFalse(cx.set(CobolNum.noo(65535, 0), false, true));
		assertTrue(cx.set(CobolNum.noo(65536, 0), false, true));

		// packed decimal: two digits a byte, sign nibble C/D
		Pic9Comp_3 p = new Pic9Comp_3(new byte[3], 0, 5, 0, true, null, null, "P", 2, false);
		// -12345 packs into three bytes as 12 34 5D.
		p.set(-12345L);
		assertEquals((byte) 0x12, p.getMemory()[0]);
		assertEquals((byte) 0x5D, p.getMemory()[2]);
		assertEquals(-12345, p.tolong());
		// bytes given as a number's text are converted; with pad they are the storage itself
		p.set(mem("-1.2"), 0, 4, false);
		// The text "-1.2" is read as a number and its decimal is dropped, since the item has no
		// decimals.
		assertEquals(-1, p.tolong());
		p.set(new byte[] { 0x00, 0x04, 0x2C }, 0, 3, true);
		// The bytes 00 04 2C are taken as the packed storage itself: digits 042 with the positive
		// sign C.
		assertEquals(42, p.tolong());
	}

	@Test
	void anAllLiteralFillsANationalItemEachTime() {
		// one ALL literal of the program, moved twice to a national item, then to an alphanumeric one
		LiteralAll all = new LiteralAll("AB");
		PicN n = new PicN(new byte[8], 0, 8, null, null, "N", false, false);
		all.moveTo(n);
		all.moveTo(n);
		// The second move starts the pattern again from "A", so the 4-character item reads "ABAB"
		// both times.
		assertEquals("ABAB", n.toString());
		PicX x = x(5);
		all.moveTo(x);
		assertEquals("ABABA", x.toString());
	}

	@Test
	void packedWithAnEvenDigitCountChecksItsLastDigit() {
		// four digits: a pad nibble, the digits 1 2 3, then A where the last digit belongs
		Pic9Comp_3 p = new Pic9Comp_3(new byte[] { 0x01, 0x23, (byte) 0xAC }, 0, 4, 0, true, null, null, "P", 2, false);
		assertFalse(p.isNumeric());
		p.set(1234L);
		assertTrue(p.isNumeric());
	}

	@Test
	void groupOccursAndReferenceModification() {
		// a group of three 4-byte entries: code X(2) and a 2-digit number
		byte[] rec = mem(" ".repeat(12));
		PicX grp = new PicX(rec, 0, 12, null, null, "GRP", false, false);
		// OCCURS 3 with a 4-byte step puts CODE at offsets 0, 4 and 8, and QTY at 2, 6 and 10.
		PicX code = new PicX(grp, 0, 2, new int[] { 3 }, new int[] { 4 }, "CODE", false, false);
		PicDisplay qty = new PicDisplay(grp, 2, 2, 0, false, 2, new int[] { 3 }, new int[] { 4 }, "QTY", false,
				false, false, PicDisplay.ACU);
		new PicX("AA").moveTo(code.at(1));
		new PicX("CC").moveTo(code.at(3));
		qty.at(2).set(7L);
		assertEquals("AA    07CC  ", grp.toString());
		assertEquals(7, qty.at(2).tolong());
		// INITIALIZE of a table places the entry itself: offset counted from the declared place
		assertEquals(7, ((NumericVar) qty.offsNC(4)).tolong());

		// reference modification writes through to the same bytes
		new PicX("xyz").moveTo(grp.sub(5, 2));
		assertEquals("AA  xy07CC  ", grp.toString());

		// a LINKAGE group linked to the caller's item moves its members with it
		PicX lk = new PicX((byte[]) null, 0, 4, null, null, "LK", false, false);
		PicDisplay lkNum = new PicDisplay(lk, 2, 2, 0, false, 2, null, null, "LK-N", false, false, false,
				PicDisplay.ACU);
		// LK covers bytes 4 to 7 of the group, so LK-N at offset 2 sees bytes 6 and 7, which hold
		// "07".
		lk.link(grp.sub(5, 4));
		assertEquals(7, lkNum.tolong());
		lkNum.set(42L);
		assertEquals("AA  xy42CC  ", grp.toString());

		// STRING with DELIMITED BY SPACE and by SIZE, INSPECT TALLYING and REPLACING
		PicX out = x(10);
		out.string(new CobolVar[] { new PicX("ab cd"), new PicX(".x") },
				new CobolVar[] { PicX.figurative(CobolVar.FIG_SPACE), null }, new boolean[] { false, false }, null, false);
		assertEquals("ab.x      ", out.toString());
		// DELIMITED BY TRAILING SPACE keeps inner spaces; the pointer goes on from where it is
		PicX pointerOut = x(10);
		PicDisplay ptr = disp(2, 0, false, false, false);
		ptr.set(2L);
		pointerOut.string(new CobolVar[] { new PicX("a b  ") }, new CobolVar[] { PicX.figurative(CobolVar.FIG_SPACE) },
				new boolean[] { true }, ptr, false);
		assertEquals(" a b      ", pointerOut.toString());
		assertEquals(5, ptr.tolong());
		// the receiver among the sources gives its value from before the STRING
		PicX self = x(6);
		new PicX("id").moveTo(self);
		self.string(new CobolVar[] { new PicX("a"), new PicX("_"), self },
				new CobolVar[] { null, null, PicX.figurative(CobolVar.FIG_SPACE) }, new boolean[3], null, false);
		// self's old value "id    ", cut at its first space, is appended. The new value does not
		// feed back into it.
		assertEquals("a_id  ", self.toString());
		PicDisplay cnt = disp(3, 0, false, false, false);
		out.inspect(new NumericVar[] { cnt }, new int[] { 4 }, new CobolVar[] { null },
				new CobolVar[] { PicX.figurative(CobolVar.FIG_SPACE) }, new CobolVar[] { null }, new boolean[] { true });
		assertEquals(4, cnt.tolong());
		// Every "." in out is replaced by "/".
		out.inspect(new int[] { 1 }, new CobolVar[] { new PicX(".") }, new CobolVar[] { new PicX("/") },
				new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
		assertEquals("ab/x      ", out.toString());
	}

	@Test
	void nestedDynamicTablesOfAnyLengthItems() {
		// the save stack of C$ENVMAP: SAVE-STACK OCCURS DYNAMIC CAPACITY NUM-SAVES holds a count
		// and SAVED-VARS OCCURS DYNAMIC of two ANY LENGTH items
		PicBinary saves = new PicBinary(new byte[4], 0, 9, 0, false, 4, null, null, "NUM-SAVES", false);
		// A 0 in the occurs and step arrays marks OCCURS DYNAMIC. SAVE-STACK's capacity item is
		// NUM-SAVES, set below.
		PicX stack = new PicX(new byte[5], 0, 5, new int[] { 0 }, new int[] { 0 }, "SAVE-STACK", false, false);
		PicDisplay count = new PicDisplay(stack, 0, 5, 0, false, 5, new int[] { 0 }, new int[] { 0 }, "NUM-VARS",
				false, false, false, PicDisplay.ACU);
		count.setInDynamic(null);
		PicX vars = new PicX(stack, 5, 0, new int[] { 0, 0 }, new int[] { 0, 0 }, "SAVED-VARS", false, false);
		PicXAnyLength name = new PicXAnyLength(vars, 0, 0, new int[] { 0, 0 }, new int[] { 0, 0 }, "VAR-NAME",
				false, false);
		name.setInDynamic(null);
		PicXAnyLength value = new PicXAnyLength(vars, 0, 0, new int[] { 0, 0 }, new int[] { 0, 0 }, "VAR-VALUE",
				false, false);
		value.setInDynamic(null);
		vars.setDynamic(null, 0, false, null);
		// Only the outer table has a capacity item. The nested table keeps one count per outer
		// occurrence.
		stack.setDynamic(saves, 0, false, null);

		new PicX("alpha").moveTo(name.at(new int[] { 1, 1 }));
		new PicX("v").moveTo(value.at(new int[] { 1, 1 }));
		// Writing at (2, 3) creates outer occurrence 2 and three nested occurrences under it.
		new PicX("b").moveTo(name.at(new int[] { 2, 3 }));
		count.at(2).set(3L);
		// each occurrence keeps its own value, sized to it
		assertEquals("alpha", name.at(new int[] { 1, 1 }).toString());
		assertEquals(1, value.at(new int[] { 1, 1 }).getLength());
		assertEquals("b", name.at(new int[] { 2, 3 }).toString());
		// Occurrence (2, 1) was created by the write at (2, 3) but was never given a value, so its
		// length is 0.
		assertEquals(0, name.at(new int[] { 2, 1 }).getLength());
		// the capacity item follows the outer table, the nested one counts per outer occurrence
		assertEquals(2, saves.tolong());
		assertEquals(1, vars.getDynamicCapacity(new int[] { 1 }));
		assertEquals(3, vars.getDynamicCapacity(new int[] { 2 }));

		// INITIALIZE of one occurrence: its count goes to zero and its nested table empties
		stack.at(2).initialize(null, null, false);
		assertEquals(0, count.at(2).tolong());
		assertEquals(0, vars.getDynamicCapacity(new int[] { 2 }));
		assertEquals("alpha", name.at(new int[] { 1, 1 }).toString());
		// INITIALIZE of the table: no occurrences left
		stack.dynInitialize(null);
		assertEquals(0, stack.getDynamicCapacity());
		assertEquals(0, saves.tolong());
		assertEquals(0, name.at(new int[] { 1, 1 }).getLength());
	}

	@Test
	void alphaEditedDecimalStorageAndNationalAnyLength() {
		// alphanumeric edited: the value fills A/X/9 positions, B 0 / are inserted
		PicAlphaEdit date = new PicAlphaEdit(new byte[8], 0, 8, null, null, "D", false, "99/99/99");
		new PicX("311224").moveTo(date);
		// The six digits fill the 9 positions, and the slashes are inserted between them.
		assertEquals("31/12/24", date.toString());
		PicAlphaEdit code = new PicAlphaEdit(new byte[6], 0, 6, null, null, "C", false, "XXBX(2)0");
		new PicX("ABC").moveTo(code);
		// "ABC" fills XX and X(2) as "AB" and "C ", with B giving a space and 0 a zero.
		assertEquals("AB C 0", code.toString());

		// decimal storage: two digits a byte, no sign nibble unless signed
		byte[] m = new byte[3];
		PicDecimalStorage c6 = new PicDecimalStorage(m, 0, 4, 2, false, 3, null, null, "C6", false);
		NumericVar.literal(123456, 4, 2, false).moveTo(c6);
		// 1234.56, unsigned in three bytes, is stored as the nibbles 12 34 56.
		assertEquals("123456", String.format("%02x%02x%02x", m[0], m[1], m[2]));
		byte[] ms = new byte[3];
		PicDecimalStorage signed = new PicDecimalStorage(ms, 0, 5, 0, true, 3, null, null, "S6", false);
		signed.set(-1234L);
		// Five digits and a sign nibble fill three bytes: 01 23 4d, with d for negative.
		assertEquals("01234d", String.format("%02x%02x%02x", ms[0], ms[1], ms[2]));
		assertEquals(-1234, signed.tolong());

		// national ANY LENGTH: sized by each value, SPACE empties it
		PicNAnyLength n = new PicNAnyLength(new byte[0], 0, 0, null, null, "N", false, false);
		new PicX("h\u00e9llo").moveTo(n);
		assertEquals("h\u00e9llo", n.toString());
		// Length counts characters, so "héllo" is 5.
		assertEquals(5, n.getLength());
		PicX.figurative(CobolVar.FIG_SPACE).moveTo(n);
		assertEquals(0, n.getLength());
	}

	@Test
	void floatItemKeepsTheDecimalsOfItsValue() {
		// COMP-1 holding one tenth, and an item over the same bytes reading it back
		byte[] m = new byte[4];
		PicNativeFloat f = new PicNativeFloat(m, 0, null, null, "F", false);
		NumericVar.literal(1, 1, 1, false).moveTo(f);
		assertEquals("0.1", f.num().toString());
		// A second item built over the same four bytes also reads 0.1. The decimals come from the
		// stored bytes.
		assertEquals("0.1", new PicNativeFloat(m, 0, null, null, "G", false).num().toString());
	}

	@Test
	void zeroFillsALinkedNationalAnyLengthItem() {
		PicN fixed = new PicN(new byte[8], 0, 8, null, null, "F", false, false);
		fixed.set("ABCD");
		PicNAnyLength n = new PicNAnyLength(new byte[0], 0, 0, null, null, "N", false, false);
		n.link(fixed);
		n.setZero();
		// setZero through the link fills all four characters of the fixed item.
		assertEquals("0000", fixed.toString());
	}

	@Test
	void inspectBeforeInitialSpaceStopsAtTheTrailingSpaces() {
		// CONVERTING and REPLACING TRAILING ... BEFORE INITIAL SPACE (trailing = true)
		PicX c = x(8);
		new PicX("ab cd").moveTo(c);
		// Conversion stops where the trailing spaces start, not at the inner space of "ab cd".
		c.inspect(new PicX("abcd"), new PicX("ABCD"), PicX.figurative(CobolVar.FIG_SPACE), null, true);
		assertEquals("AB CD   ", c.toString());
		PicX r = x(8);
		new PicX("a b00").moveTo(r);
		r.inspectTrailing(new PicX("0"), new PicX("*"), PicX.figurative(CobolVar.FIG_SPACE), null, true);
		// Only the zeros just before the trailing spaces are replaced.
		assertEquals("a b**   ", r.toString());
	}

	@Test
	void initializeOfAGroupResetsTheCapacityOfItsDynamicTable() {
		// 01 G. 05 ROW OCCURS DYNAMIC CAPACITY IN CNT PIC X(3).
		PicBinary cnt = new PicBinary(new byte[4], 0, 9, 0, false, 4, null, null, "CNT", false);
		PicX g = new PicX(new byte[0], 0, 0, null, null, "G", false, false);
		PicX row = new PicX(g, 0, 3, new int[] { 0 }, new int[] { 0 }, "ROW", false, false);
		row.setDynamic(cnt, 0, false, null);
		new PicX("abc").moveTo(row.at(3));
		// Writing occurrence 3 raises CNT to 3.
		assertEquals(3, cnt.tolong());
		g.initialize(null, null, false);
		assertEquals(0, row.getDynamicCapacity());
		assertEquals(0, cnt.tolong());
	}

	@Test
	void literalsAndTheirText() {
		// a literal holds its digits as the program compares them (JUTIL's file status "00")
		assertEquals("00", str(NumericVar.literal(0, 2, 0, false).getMemory()));
		NumericVar minus = NumericVar.literal(-1, 1, 0, false);
		assertEquals("-1", str(minus.getMemory()));
		assertEquals(-1, minus.tolong());
		// 86 at scale 1 is 8.6.
		assertEquals(8.6, NumericVar.literal(86, 1, 1, false).todouble(), 1e-9);
		// JSON's number: no leading zeros and '.', also under DECIMAL-POINT IS COMMA
		PicDisplay d = new PicDisplay(new byte[8], 0, 5, 2, true, 8, null, null, "D", true, true, true, PicDisplay.ACU);
		d.set(-12.5);
		// The first form has no leading zeros and uses '.'. The second keeps all digits, the sign
		// and the comma.
		assertEquals("-12.50", d.toString(false, true));
		assertEquals("-00012,50", d.toString(true, false));
		// a national item from a char[] (A$LOGIN's password): padded with national spaces, or cut
		PicN n = new PicN(new byte[6], 0, 6, null, null, "N", false, false);
		// true pads "pw" to three characters with a national space. false with a longer value cuts
		// it to "wxy".
		n.set(new char[] { 'p', 'w' }, true);
		assertEquals("pw ", n.toString());
		n.set("wxyz".toCharArray(), false);
		assertEquals("wxy", n.toString());
	}

	@Test
	void dynamicTableLimitInitializedDependingOnValueAndLinkage() {
		// OCCURS DYNAMIC CAPACITY IN CNT TO 2 INITIALIZED, as -jjms programs build it
		PicBinary cnt = new PicBinary(new byte[4], 0, 9, 0, false, 4, null, null, "CNT", false);
		PicX row = new PicX(new byte[5], 0, 5, new int[] { 0 }, new int[] { 0 }, "ROW", false, false);
		new PicDisplay(row, 0, 3, 0, false, 3, new int[] { 0 }, new int[] { 0 }, "QTY", false, false, false,
				PicDisplay.ACU).setInDynamic();
		new PicX(row, 3, 2, new int[] { 0 }, new int[] { 0 }, "CODE", false, false).setInDynamic();
		// With a limit of 2 and INITIALIZED, occurrences 1 and 2 exist with QTY "000" and CODE
		// spaces. Occurrence 3 is past the limit and throws.
		row.setDynamic(cnt, 2, true);
		assertEquals("000  ", row.at(2).toString());
		assertEquals(2, cnt.tolong());
		assertThrows(VelteraRuntimeException.class, () -> row.at(3));
		// OCCURS 5 DEPENDING ON N: the table holds as many occurrences as N says
		byte[] m = new byte[12];
		PicDisplay count = new PicDisplay(m, 0, 2, 0, false, 2, null, null, "N", false, false, false, PicDisplay.ACU);
		PicX t = new PicX(m, 2, 2, new int[] { 5 }, new int[] { 2 }, "T", false, false);
		t.setDepending(count);
		// After N is set to 3, the table's dimensions follow it.
		count.set(3L);
		assertArrayEquals(new int[] { 3 }, t.getDimensions());
		// an element item past its record's own storage, with a VALUE (W$BITMAP's 8-byte record)
		PicX data = new PicX(new byte[8], 0, 8, null, null, "DATA", false, false);
		// EL starts at offset 8 of the 8-byte record, past its storage, with a 15-byte step. COLOR
		// is an 8-byte binary at offset 7 of each entry.
		PicX el = new PicX(data, 8, 15, new int[] { 0 }, new int[] { 0 }, "EL", false, false);
		PicBinary color = new PicBinary(el, 7, 18, 0, true, 8, new int[] { 0 }, new int[] { 0 }, "COLOR", false);
		NumericVar.literal(-1, 1, 0, false).moveTo(color);
		color.setInDynamic();
		el.setDynamic(null, 0, false, null);
		color.at(2).set(5L);
		assertEquals(5, color.at(2).tolong());
		// Occurrence 1 still holds the VALUE -1 that was moved before setInDynamic.
		assertEquals(-1, color.at(1).tolong());
		// the same layout in a called program's LINKAGE, linked to the caller's group, uses the
		// caller's occurrences (W$BITMAP 22/25)
		PicX lk = new PicX((byte[]) null, 0, 8, null, null, "LK", false, false);
		PicX lkEl = new PicX(lk, 8, 15, new int[] { 0 }, new int[] { 0 }, "LK-EL", false, false);
		PicBinary lkColor = new PicBinary(lkEl, 7, 18, 0, true, 8, new int[] { 0 }, new int[] { 0 }, "LK-COLOR",
				false);
		lkColor.setInDynamic();
		lkEl.setDynamic(null, 0, false, null);
		lk.link(data);
		// Through the link, the LINKAGE table sees the caller's two occurrences.
		assertEquals(2, lkColor.getLastDimension());
		assertEquals(5, lkColor.at(2).tolong());
		lkColor.at(3).set(7L);
		// The write to the linked occurrence 3 lands in the caller's table.
		assertEquals(7, color.at(3).tolong());
	}

	@Test
	void pointerAllocateAndFree() {
		// a handle in an OCCURS DYNAMIC table with no occurrence yet has no storage to start NULL in
		new ObjectVar(new byte[0], 0, 4, null, null, "H");
		ObjectVar p = new ObjectVar(new byte[4], 0, 4, null, null, "P");
		p.allocate(3, true);
		// allocate(3, true) gives three zero bytes.
		assertArrayEquals(new byte[3], ((CobolVar) p.getId()).getBytes());
		p.free();
		assertEquals(null, p.getId());
	}

	/**
	 * SET P TO ADDRESS OF a WORKING-STORAGE item or table element (first model) records the item, a
	 * second SET, or ADDRESS OF a LINKAGE item set to it, gives an equal pointer; the program's
	 * finalize code, as doCode writes it (past the licence check: DoCodeBuild), lets go of the
	 * handles at STOP RUN.
	 */
	@Test
	void addressHandleIsFreedWhenTheProgramEnds(@TempDir Path dir) throws Exception {
		Object prog = DoCodeBuild.build(dir, false, "PTRFREE",
				"       PROGRAM-ID. PTRFREE.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  P        USAGE POINTER.",
				"       77  P2       USAGE POINTER.",
				"       77  P3       USAGE POINTER.",
				"       01  W-REC.",
				"           05  W-A  PIC X(2) VALUE \"..\".",
				"           05  W-X  PIC X(4) VALUE \"ABCD\".",
				"       01  W-T.",
				"           05  W-E  PIC X(3) OCCURS 3 VALUE \"abc\".",
				"       LINKAGE SECTION.",
				"       01  LK       PIC X(4).",
				"       01  L-E      PIC X(3).",
				"       PROCEDURE DIVISION.",
				"           SET P TO ADDRESS OF W-X.",
				"           SET P2 TO ADDRESS OF W-X.",
				"           SET ADDRESS OF LK TO P2.",
				"           IF P = P2 MOVE \"WXYZ\" TO LK.",
				"           SET P2 TO ADDRESS OF W-E(2).",
				"           SET P3 TO ADDRESS OF W-E(2).",
				"           IF P2 = P3 SET ADDRESS OF L-E TO P3.",
				"           SET P3 TO ADDRESS OF L-E.",
				"           IF P2 = P3 MOVE \"xyz\" TO L-E.",
				"           STOP RUN.").getConstructor().newInstance();
		// STOP RUN comes out of the call as StopRunException. The checks below run after the
		// program's finalize code.
		assertThrows(StopRunException.class, () -> Factory.call("PTRFREE", prog, null));
		java.lang.reflect.Field rec = prog.getClass().getDeclaredField("W_REC");
		java.lang.reflect.Field t = prog.getClass().getDeclaredField("W_T");
		rec.setAccessible(true);
		t.setAccessible(true);
		assertEquals("..WXYZ", rec.get(prog).toString());
		// W-E(2) is bytes 3 to 5 of W-T. "xyz" reached it only because P2 = P3 held both times.
		assertEquals("abcxyzabc", t.get(prog).toString());
		for (String n : new String[] { "P", "P2" }) {
			java.lang.reflect.Field p = prog.getClass().getDeclaredField(n);
			p.setAccessible(true);
			// The pointers keep a positive number while their handles are released, so getId is
			// null.
			assertTrue(((NumericVar) p.get(prog)).toint() > 0);
			assertEquals(null, ((NumericVar) p.get(prog)).getId());
		}
	}
}
