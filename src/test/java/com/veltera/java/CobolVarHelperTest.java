package com.veltera.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

/**
 * A WORKING-STORAGE declared on a section helper as the classes that -jjms writes do, then built
 * by java.generator.CobolVarGenerator on the first get.
 */
class CobolVarHelperTest {

	@Test
	void declaredItemsAreBuiltInTheirRecord() {
		CobolVarHelper cvh = CobolVarHelper.getSectionHelper("WORKING_STORAGE_SECTION", 0);
		cvh.group("REC");
		cvh.picX("NAME", 10);
		cvh.value(Factory.getStrLiteral("ABC"));
		cvh.picS9("AMT", 5, 2).signSeparate(true);
		cvh.value(Factory.getNumLiteral(-12345, 3, 2, true));
		cvh.group("TAB");
		cvh.occurs(3, null, new String[] { "IX" });
		cvh.picX("T-CODE", 2);
		cvh.pic9Comp4("T-N", 4, 0);
		cvh.endGroup();
		cvh.picX("REST", 4);
		cvh.picX("REST-R", 4);
		cvh.redefines("REST");
		cvh.endGroup();
		cvh.renames("R66", "NAME", "AMT");
		cvh.pic9("CNT", 3, 0);
		cvh.value(Factory.getNumLiteral(7, 1, 0, false));

		PicX rec = (PicX) cvh.get("REC");
		assertEquals(34, rec.length()); // 10 + 8 + 3 * (2 + 2) + 4
		assertEquals("ABC       0012345-", rec.toString().substring(0, 18));
		assertEquals(7, ((NumericVar) cvh.get("CNT")).toint());
		((PicX) cvh.get("T-CODE")).at(2).set("BB");
		((NumericVar) cvh.get("T-N")).at(3).set(42L);
		((CobolVar) cvh.get("REST-R")).set("WXYZ");
		assertEquals("BB", rec.toString().substring(22, 24)); // TAB at 18, 4 bytes an entry
		assertEquals(42, ((rec.getBytes()[28] & 0xff) << 8) | (rec.getBytes()[29] & 0xff));
		assertEquals("WXYZ", cvh.get("REST").toString());
		assertEquals("ABC       0012345-", cvh.get("R66").toString());
		assertEquals(4, ((CobolVar) cvh.get("IX")).length()); // INDEXED BY: 9(9) COMP-4
	}

	@Test
	void externalItemsAreSharedByThePrograms() {
		CobolVarHelper first = CobolVarHelper.getSectionHelper("WORKING_STORAGE_SECTION", 0);
		first.getExternalHelper().picX("EXT-X", 6);
		first.picX("A", 1);
		CobolVarHelper second = CobolVarHelper.getSectionHelper("WORKING_STORAGE_SECTION", 0);
		second.getExternalHelper().picX("EXT-X", 6);
		second.picX("B", 1);
		((CobolVar) first.get("EXT-X")).set("shared");
		assertSame(first.get("EXT-X"), second.get("EXT-X"));
		assertEquals("shared", second.get("EXT-X").toString());
	}
}
