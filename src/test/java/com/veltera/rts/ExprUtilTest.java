package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.types.CobolNum;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

/**
 * The relation conditions the compiler writes for Java values (ExprUtil.eq / cmp): numbers by
 * value whatever their form, text padded with spaces against a data item only.
 */
class ExprUtilTest {

	@Test
	void javaValuesCompareWithItemsAsCobolDoes() {
		// There are three display digits, so 42 is held as 042.
		NumericVar n = Factory.getVarDisplay1(Factory.getMem(3), 0, 3, false, null, null, null, "N", false, 3,
				0, false, false, false);
		n.set(42L);
		assertTrue(ExprUtil.eq(Integer.valueOf(42), n));
		assertTrue(ExprUtil.eq(42.0d, CobolNum.noo(42L, 0)));
		// 7 is less than 42, so cmp gives -1.
		assertEquals(-1, ExprUtil.cmp(7L, n));
		PicX x = new PicX("ABC  ");
		// "ABC" is padded with spaces to match the item's "ABC  ".
		assertTrue(ExprUtil.eq("ABC", x));
		// Two plain Strings get no padding.
		assertFalse(ExprUtil.eq("ABC", "ABC "));
		assertEquals(1, ExprUtil.cmp("ABD", x));
		// Nothing equals null.
		assertFalse(ExprUtil.eq(Integer.valueOf(1), null));
	}
}
