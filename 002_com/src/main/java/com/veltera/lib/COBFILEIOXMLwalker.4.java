package com.veltera.lib;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.StopRunException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.util.Iterator;
import org.jdom.Element;

/**
 * Holds the runtime modules _4, _3 and _2. _3 computes how much trailing filler a group entry of
 * the record-definition table needs.
 */
public class COBFILEIOXMLwalker implements VelteraClass {
	static final NumericVar $11$;
	static final NumericVar $13$;
	static final NumericVar $98$;

	class _4 implements VelteraModule {
		private NumericVar RETURN_CODE;

		@Override
		public void perform(int paragraph, int exitFlag) {

			try {
				// Every Throwable is caught and dropped here, including the StopRunException
				// thrown by methodPerform, so callers of perform never see an error or a stop.
				methodPerform(paragraph, exitFlag);
			} catch (Throwable t) {
			}
		}

		private final void methodPerform(int paragraph, int exitFlag) {
			boolean consistency = true;
			while (consistency) {
				try {
					// Only paragraph 1 exists. A GotoException switches to e.parNum and loops
					// again, and an ExitSectionException ends the loop.
					switch (paragraph) {
					case 1:
						// A positive result is taken as the next paragraph to run. Zero falls
						// through to the exitFlag test.
						if ((paragraph = START_METHOD_GOCC()) > 0) {
							continue;
						}
						if (exitFlag == 1) {
							consistency = false;
							continue;
						}
						break;
					}
					// Reached for any paragraph other than 1, or when exitFlag is not 1, and ends
					// the run with RETURN_CODE.
					throw new StopRunException(RETURN_CODE.toint());
				} catch (GotoException e) {
					paragraph = e.parNum;
				} catch (ExitSectionException e) {
					consistency = false;
					continue;
				}
			}
		}
	}

	class _3 implements VelteraModule {
		private byte RETURN_CODE$0[];
		private NumericVar RETURN_CODE;
		private byte TRANSACTION_STATUS$0[];
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private byte W_PARENT_LEVEL_POS$0[] = Factory.getMem(3);
		private NumericVar W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS$0, 0, 3, false, null,
				null, null, "W-PARENT-LEVEL-POS", false, 3, 0, false, false, false);
		private byte W_CHILDREN_SIZE$0[] = Factory.getMem(6);
		private NumericVar W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE$0, 0, 6, false, null, null,
				null, "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
		private byte W_IDX$0[] = Factory.getMem(3);
		private NumericVar W_IDX = Factory.getVarDisplayAcu(W_IDX$0, 0, 3, false, null, null, null, "W-IDX", false,
				3, 0, false, false, false);
		private byte W_IDX_LOOKUP$0[] = Factory.getMem(3);
		private NumericVar W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP$0, 0, 3, false, null, null, null,
				"W-IDX-LOOKUP", false, 3, 0, false, false, false);
		private byte W_LEVEL$0[] = Factory.getMem(3);
		private NumericVar W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL$0, 0, 3, false, null, null, null, "W-LEVEL",
				false, 3, 0, false, false, false);
		private byte W_PARENT_SIZE$0[] = Factory.getMem(6);
		private NumericVar W_PARENT_SIZE = Factory.getVarDisplayAcu(W_PARENT_SIZE$0, 0, 6, false, null, null, null,
				"W-PARENT-SIZE", false, 6, 0, false, false, false);
		public byte PARENT_LEVEL_POS$0[] = null;
		public NumericVar PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS$0, 0, 3, false, null, null,
				null, "PARENT-LEVEL-POS", false, 3, 0, false, false, false);
		public byte RESULT_XMLWALKER$0[] = null;
		/**
		 * XML-ITEM, XML-REC-DEF-COUNT, XML-REC-DEF, XML-ITEM-OCC-EXPANDED and XML-RECS are views
		 * at fixed offsets inside this field (2060, 143910, 143913, 143922 and 143926). Moving any
		 * offset or length changes which bytes every view reads.
		 */
		public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143926, false, null, null,
				null, "RESULT-XMLWALKER", false, false);
		private byte MAX_XML_ITEM_MAX$0[] = Factory.getMem(4);
		private NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null,
				"MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
		/**
		 * Each XML-ITEM entry is 337 bytes. The constructor sizes the table dynamically from
		 * MAX-XML-ITEM-MAX.
		 */
		public PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2060, 337, false, null, new int[] { 0 },
				new int[] { 0 }, "XML-ITEM", false, false);
		public NumericVar XML_REC_DEF_COUNT;
		private byte MAX_XML_REC_DEF_MAX$0[];
		private NumericVar MAX_XML_REC_DEF_MAX;
		public PicX XML_REC_DEF;
		public NumericVar XML_RD_LEVEL;
		public NumericVar XML_RD_OCCURS;
		public NumericVar XML_RD_ORIGINAL_SIZE;
		public NumericVar XML_RD_PRIOR_FILLER_SIZE;
		public NumericVar XML_RD_AFTER_FILLER_SIZE;
		public NumericVar XML_RD_PARENT_ITEM_IDX;
		private byte MAX_XML_ITEM_OCC_EXP_MAX$0[];
		private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
		public PicX XML_ITEM_OCC_EXPANDED;
		private byte MAX_XML_RECS$0[];
		private NumericVar MAX_XML_RECS;
		public PicX XML_RECS;
		public PicX XML_REC_COND_STRING;
		public PicX XML_REC_COND_STRING_AR;
		private byte MAX_REC_CONDS$0[];
		private NumericVar MAX_REC_CONDS;
		public PicX XML_REC_COND_OCC;

		_3() {
			XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);
			XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143910, 3, false, null, null, null,
					"XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
			MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
			MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4, false, null, null, null,
					"MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
			XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 143913, 201, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-REC-DEF", false, false);
			// Sub-fields of each 201-byte XML-REC-DEF entry sit at these offsets: level 0 (2
			// digits), occurs 102 (5), original size 113 (6), prior filler 125 (6), after filler
			// 131 (6) and parent index 138 (3).
			XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF, 0, 2, false, null, new int[] { 0 }, new int[] { 0 },
					"XML-RD-LEVEL", false, 2, 0, false, false, false);
			XML_RD_LEVEL.setInDynamic(null);
			XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF, 102, 5, false, null, new int[] { 0 }, new int[] { 0 },
					"XML-RD-OCCURS", false, 5, 0, false, false, false);
			XML_RD_OCCURS.setInDynamic(null);
			XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 113, 6, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
			XML_RD_ORIGINAL_SIZE.setInDynamic(null);
			XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 125, 6, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
			XML_RD_PRIOR_FILLER_SIZE.setInDynamic(null);
			XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 131, 6, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-AFTER-FILLER-SIZE", false, 6, 0, true, false, false);
			XML_RD_AFTER_FILLER_SIZE.setInDynamic(null);
			XML_RD_PARENT_ITEM_IDX = Factory.getVarDisplayAcu(XML_REC_DEF, 138, 3, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RD-PARENT-ITEM-IDX", false, 3, 0, false, false, false);
			XML_RD_PARENT_ITEM_IDX.setInDynamic(null);
			XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);
			MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
			MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null, null,
					"MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
			XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(RESULT_XMLWALKER, 143922, 264, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-ITEM-OCC-EXPANDED", false, false);
			XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
			MAX_XML_RECS$0 = Factory.getMem(4);
			MAX_XML_RECS = Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null, null, null, "MAX-XML-RECS", false,
					9, 0, false, false, false);
			XML_RECS = Factory.getVarAlphanum(RESULT_XMLWALKER, 143926, 133, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-RECS", false, false);
			// Both any-length strings start at offset 130 of an XML-RECS entry, so they share the
			// same bytes.
			XML_REC_COND_STRING = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-REC-COND-STRING", false, false);
			XML_REC_COND_STRING.setInDynamic(null);
			XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 },
					new int[] { 0 }, "XML-REC-COND-STRING-AR", false, false);
			XML_REC_COND_STRING_AR.setInDynamic(null);
			MAX_REC_CONDS$0 = Factory.getMem(4);
			MAX_REC_CONDS = Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null, null, null, "MAX-REC-CONDS",
					false, 9, 0, false, false, false);
			// Two-level table inside XML-RECS, starting at offset 133, with 139 bytes per entry.
			// Its count comes from MAX-REC-CONDS.
			XML_REC_COND_OCC = Factory.getVarAlphanum(XML_RECS, 133, 139, false, null, new int[] { 0, 0 },
					new int[] { 0, 0 }, "XML-REC-COND-OCC", false, false);
			XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);
			XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);
			RETURN_CODE$0 = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null,
					"RETURN-CODE", false, 18, 0, true, false, false);
			TRANSACTION_STATUS$0 = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
					"TRANSACTION-STATUS", false, false);
		}

		/**
		 * Sums the sizes of the direct children of the entry at PARENT-LEVEL-POS. If the parent's
		 * original size is larger, the difference is stored as that entry's after-filler size.
		 */
		private final int START_METHOD_FF() throws GotoException {
			W_CHILDREN_SIZE.setZero();
			// Direct children are exactly the entries at this level. Deeper entries are skipped by
			// the level test in the loop.
			W_LEVEL.set(
					XML_RD_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong()
							+ COBFILEIOXMLwalker.$98$.theValue.lnUnscValue,
					0, false, false);
			// Scanning starts just past the parent. It stops at the end of the table or at the
			// first entry not deeper than the current PARENT-LEVEL-POS entry.
			W_IDX.set(PARENT_LEVEL_POS.tolong() + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
			XML_RD_ORIGINAL_SIZE.at(PARENT_LEVEL_POS.num().intValue()).moveTo(W_PARENT_SIZE);
			W_IDX.moveTo(W_IDX);
			// Sum the sizes of the parent's direct children, descending into nested groups
			while (W_IDX.theValue.lnUnscValue <= XML_REC_DEF_COUNT.tolong()
					&& XML_RD_LEVEL.at(W_IDX.theValue.intValue()).tolong() > XML_RD_LEVEL
							.at(PARENT_LEVEL_POS.num().intValue()).tolong()) {
				if (XML_RD_LEVEL.at(W_IDX.theValue.intValue()).tolong() == W_LEVEL.theValue.lnUnscValue) {
					if (XML_RD_OCCURS.at(W_IDX.theValue.intValue()).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
						// A repeated child counts occurs times its original size. For example,
						// occurs 3 with size 10 adds 30. Other children add their size once.
						W_CHILDREN_SIZE.set(W_CHILDREN_SIZE.theValue.lnUnscValue
								+ XML_RD_OCCURS.at(W_IDX.theValue.intValue()).tolong()
										* XML_RD_ORIGINAL_SIZE.at(W_IDX.theValue.intValue()).tolong(),
								0, false, false);
					} else {
						W_CHILDREN_SIZE.addToMe(
								XML_RD_ORIGINAL_SIZE.at(W_IDX.theValue.intValue()).tolong());
					}
					// Prior filler is added for every direct child, whatever its occurs count.
					W_CHILDREN_SIZE.addToMe(XML_RD_PRIOR_FILLER_SIZE.at(W_IDX.theValue.intValue()).tolong());
					// PARENT-LEVEL-POS is overwritten with this child's parent index. Both the
					// loop's level bound and the entry that receives the after-filler below use
					// the new value.
					PARENT_LEVEL_POS.moveTo(XML_RD_PARENT_ITEM_IDX.at(W_IDX.theValue.intValue()));
				}
				// The look-ahead is only taken while W-IDX is still below XML-REC-DEF-COUNT.
				if (W_IDX.theValue.lnUnscValue < XML_REC_DEF_COUNT.tolong()) {
					W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0,
							false, false);
					// A deeper next entry means the current entry is itself a group, so its
					// position is passed to findFillers.
					if (XML_RD_LEVEL.at(W_IDX_LOOKUP.theValue.intValue()).tolong() > XML_RD_LEVEL
							.at(W_IDX.theValue.intValue()).tolong()) {
						W_IDX.moveTo(W_PARENT_LEVEL_POS);
						findFillers(W_PARENT_LEVEL_POS, RESULT_XMLWALKER);
					}
				}
				W_IDX.addToMe(1L);
			}

			// When the children fill the parent exactly or overrun it, the after-filler field is
			// left as it was rather than being set to zero.
			if (W_PARENT_SIZE.theValue.lnUnscValue > W_CHILDREN_SIZE.theValue.lnUnscValue) {
				XML_RD_AFTER_FILLER_SIZE.at(PARENT_LEVEL_POS.num().intValue()).set(
						W_PARENT_SIZE.theValue.lnUnscValue - W_CHILDREN_SIZE.theValue.lnUnscValue, 0, false, false);
			}
			return 0;
		}

		@Override
		public void perform(int paragraph, int exitFlag) {
			try {
				methodPerform(paragraph, exitFlag);
			} catch (Throwable t) {
			}
		}

		private final void methodPerform(int paragraph, int exitFlag) {
			boolean consistency = true;
			while (consistency) {
				try {
					switch (paragraph) {
					case 1:
						if ((paragraph = START_METHOD_FF()) > 0) {
							continue;
						}
						if (exitFlag == 1) {
							consistency = false;
							continue;
						}
						break;
					}
					throw new StopRunException(RETURN_CODE.toint());
				} catch (GotoException e) {
					paragraph = e.parNum;
				} catch (ExitSectionException e) {
					consistency = false;
					continue;
				}
			}
		}
	}

	class _2 implements VelteraModule {
		private byte RETURN_CODE$0[];
		private NumericVar RETURN_CODE;
		private byte TRANSACTION_STATUS$0[];
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private Element W_ELEMENT;
		private Iterator W_ITERATOR;
		private byte ELEMENT_TYPE$0[] = Factory.getMem(128);
		private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null,
				"ELEMENT-TYPE", false, false);
		private byte OCCURS_NUM$0[] = Factory.getMem(5);
		private NumericVar OCCURS_NUM = Factory.getVarDisplayAcu(OCCURS_NUM$0, 0, 5, false, null, null, null,
				"OCCURS-NUM", false, 5, 0, false, false, false);
		private byte JNAME$0[] = Factory.getMem(60);
		private PicX JNAME = Factory.getVarAlphanum(JNAME$0, 0, 60, false, null, null, null, "JNAME", false, false);
		private byte I$0[] = Factory.getMem(2);
		private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 2, false, null, null, null, "I", false, 2, 0, false,
				false, false);
		private byte J$0[] = Factory.getMem(2);
		private NumericVar J = Factory.getVarDisplayAcu(J$0, 0, 2, false, null, null, null, "J", false, 2, 0, false,
				false, false);
		private byte K$0[] = Factory.getMem(2);
		private NumericVar K = Factory.getVarDisplayAcu(K$0, 0, 2, false, null, null, null, "K", false, 2, 0, false,
				false, false);
		private byte ARRAYCLASS$0[] = Factory.getMem(32);
		private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS$0, 0, 32, false, null, null, null,
				"ARRAYCLASS", false, false);
		private byte ARRAYCLASS_FOUND$0[] = Factory.getMem(1);
		private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND$0, 0, 1, false, null, null,
				null, "ARRAYCLASS-FOUND", false, 1, 0, false, false, false);
		private byte SIZE_EDITED_NUM$0[] = Factory.getMem(6);
		private PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(SIZE_EDITED_NUM$0, 0, 6, false, null,
				null, null, "SIZE-EDITED-NUM", false, "ZZZZZ9", false, '$');
		/**
		 * This reuses the bytes of SIZE-EDITED-NUM, so the edited number can be handled as text.
		 * With picture ZZZZZ9, the value 42 reads as four spaces followed by "42".
		 */
		private PicX SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM, 0, 6, false, null, null, null,
				"SIZE-EDITED-STR", false, false);
		private byte SIGN_STR$0[];
		private PicX SIGN_STR;
		private byte COMP_STR$0[];
		private PicX COMP_STR;
		private byte SCALE_STR$0[];
		private PicX SCALE_STR;
		private byte DECIMALS_STR$0[];
		private PicX DECIMALS_STR;
		private byte INT_DIGITS$0[];
		private NumericVar INT_DIGITS;
		private byte INTEGER_STR$0[];
		private PicX INTEGER_STR;
		private byte NUM_PIC$0[];
		private PicX NUM_PIC;
		private byte TMP_NEXT_OFFSET$0[];
		private NumericVar TMP_NEXT_OFFSET;
		private byte TMP_PRIOR_SIZE$0[];
		private NumericVar TMP_PRIOR_SIZE;
		private byte TMP_SIZE$0[];
		private NumericVar TMP_SIZE;
	}

}
