package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class COBFILEIOXMLwalker implements VelteraClass {
	/**
	 * Entry counter shared with every nested walk, since it is a field of the outer class.
	 */
	private NumericVar IDX_OE = Factory.getVarDisplayAcu(IDX_OE$0, 0, 9, false, COBFILEIOXMLwalker.$11$, null, null,
			"IDX-OE", false, 9, 0, false, false, false);
	/**
	 * Running byte offset, also shared, so nested walks continue it.
	 */
	private NumericVar W_OFFSET = Factory.getVarDisplayAcu(W_OFFSET$0, 0, 9, false, null, null, null, "W-OFFSET",
			false, 9, 0, false, false, false);
	static final NumericVar $11$;
	static final NumericVar $13$;
	static final PicX $14$;
	static final PicX $151$;

	class _4 implements VelteraModule {
		private NumericVar W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS$0, 0, 3, false, null,
				null, null, "W-PARENT-LEVEL-POS", false, 3, 0, false, false, false);
		private NumericVar W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE$0, 0, 6, false, null, null,
				null, "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
		private NumericVar W_IDX = Factory.getVarDisplayAcu(W_IDX$0, 0, 3, false, null, null, null, "W-IDX", false, 3,
				0, false, false, false);
		private NumericVar W_IDX_2 = Factory.getVarDisplayAcu(W_IDX_2$0, 0, 5, false, null, null, null, "W-IDX-2",
				false, 5, 0, false, false, false);
		private NumericVar W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP$0, 0, 3, false, null, null, null,
				"W-IDX-LOOKUP", false, 3, 0, false, false, false);
		private NumericVar W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL$0, 0, 3, false, null, null, null, "W-LEVEL",
				false, 3, 0, false, false, false);
		private NumericVar W_OCC_IDX = Factory.getVarDisplayAcu(W_OCC_IDX$0, 0, 9, false, null, null, null,
				"W-OCC-IDX", false, 9, 0, false, false, false);
		private PicNumEdit W_OCC_IDX_E = Factory.getVarNumEdit(W_OCC_IDX_E$0, 0, 9, false, null, null, null,
				"W-OCC-IDX-E", false, "Z(8)9", false, '$');
		private NumericVar W_OCCURS_X = Factory.getVarDisplayAcu(W_OCCURS_X$0, 0, 5, false, null, null, null,
				"W-OCCURS-X", false, 5, 0, false, false, false);
		private NumericVar W_NEXT_SIBLING = Factory.getVarDisplayAcu(W_NEXT_SIBLING$0, 0, 9, false, null, null, null,
				"W-NEXT-SIBLING", false, 9, 0, false, false, false);
		private PicX W_SUBSCRIPT = Factory.getVarAlphanum(W_SUBSCRIPT$0, 0, 50, false, null, null, null,
				"W-SUBSCRIPT", false, false);
		private NumericVar W_OFFSET_SAVE = Factory.getVarDisplayAcu(W_OFFSET_SAVE$0, 0, 9, false, null, null, null,
				"W-OFFSET-SAVE", false, 9, 0, false, false, false);
		private NumericVar W_ITEM_REDEF_IDX = Factory.getVarDisplayAcu(W_ITEM_REDEF_IDX$0, 0, 5, false, null, null,
				null, "W-ITEM-REDEF-IDX", false, 5, 0, false, false, false);
		private PicX ITEM_OCCURS_R = Factory.getVarAlphanum(ITEM_OCCURS_R$0, 0, 30, false, null, null, null,
				"ITEM-OCCURS-R", false, false);
		/**
		 * Reads ITEM_OCCURS_R's 30 characters as 5-digit counts, six of them, indexed by occurs
		 * dimension.
		 */
		private NumericVar ITEM_OCCURS_X = Factory.getVarDisplayAcu(ITEM_OCCURS_R, 0, 5, false, null, new int[] { 5 },
				new int[] { 6 }, "ITEM-OCCURS-X", false, 5, 0, false, false, false);
		public NumericVar PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS$0, 0, 3, false, null, null,
				null, "PARENT-LEVEL-POS", false, 3, 0, false, false, false);
		public PicX PRIOR_SUBSCRIPT = Factory.getVarAlphanum(PRIOR_SUBSCRIPT$0, 0, 50, false, null, null, null,
				"PRIOR-SUBSCRIPT", false, false);
		public NumericVar NEXT_SIBLING = Factory.getVarDisplayAcu(NEXT_SIBLING$0, 0, 9, false, null, null, null,
				"NEXT-SIBLING", false, 9, 0, false, false, false);
		public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143926, false, null, null, null,
				"RESULT-XMLWALKER", false, false);
		public NumericVar ITEM_ELEMENTARY;
		public NumericVar ITEM_CONDITION;
		public PicX ITEM_NAME;

		/**
		 * Walks the items under the one at PARENT_LEVEL_POS, adding one ITEM_OE entry per item or
		 * occurrence with its running offset, then sets NEXT_SIBLING to the last item it covered.
		 */
		private final int START_METHOD_GOCC() throws GotoException {
			// A parent at level $11$ is emitted itself first and the offset starts again from
			// zero.
			if (ITEM_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong() == $11$.theValue.lnUnscValue) {
				W_OFFSET.setZero();
				IDX_OE.addToMe(1L);
				ITEM_LEVEL.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_LEVEL.at(IDX_OE.theValue.intValue()));
				ITEM_ELEMENTARY.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_ELEMENTARY.at(IDX_OE.theValue.intValue()));
				ITEM_CONDITION.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_CONDITION.at(IDX_OE.theValue.intValue()));
				ITEM_NAME.at(PARENT_LEVEL_POS.num().intValue()).moveTo(ITEM_OE_NAME.at(IDX_OE.theValue.intValue()));
				ITEM_PARENT_NAME.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_PARENT_NAME.at(IDX_OE.theValue.intValue()));
				ITEM_TYPE.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_TYPE.at(IDX_OE.theValue.intValue()));
				ITEM_SIZE.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_SIZE.at(IDX_OE.theValue.intValue()));
				ITEM_DIGITS.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_DIGITS.at(IDX_OE.theValue.intValue()));
				ITEM_SCALE.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_SCALE.at(IDX_OE.theValue.intValue()));
				ITEM_OCCURS_DIM.at(PARENT_LEVEL_POS.num().intValue())
						.moveTo(ITEM_OE_OCCURS_DIM.at(IDX_OE.theValue.intValue()));
				ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()).setSpace();
				W_OFFSET.moveTo(ITEM_OE_OFFSET.at(IDX_OE.theValue.intValue()));
				PARENT_LEVEL_POS.moveTo(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue()));
				// Only elementary items advance the offset; a group's size is built from its
				// children.
				if (ITEM_ELEMENTARY.at(PARENT_LEVEL_POS.num().intValue())
						.tolong() == $13$.theValue.lnUnscValue) {
					W_OFFSET.addToMe(ITEM_SIZE.at(PARENT_LEVEL_POS.num().intValue()).tolong());
				}
			}
			W_CHILDREN_SIZE.setZero();
			// Only items exactly at this level are emitted here; deeper ones come through
			// genOccurs.
			W_LEVEL.set(ITEM_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).tolong() + $13$.theValue.lnUnscValue, 0,
					false, false);
			// Both fields are unsigned 3-digit display items, so copying 3 bytes equals a move.
			System.arraycopy(PARENT_LEVEL_POS.getMemory(), PARENT_LEVEL_POS.getOffset(), W_PARENT_LEVEL_POS.getMemory(),
					0, 3);
			W_IDX.set(PARENT_LEVEL_POS.tolong() + $13$.theValue.lnUnscValue, 0, false, false);
			// The caller's subscript is the prefix for every entry at this level.
			System.arraycopy(PRIOR_SUBSCRIPT.getMemory(), PRIOR_SUBSCRIPT.getOffset(), W_SUBSCRIPT.getMemory(), 0, 50);
			W_IDX.moveTo(W_IDX);
			// The scan ends at the last item or at the first item shallower than W_LEVEL, which
			// closes the parent's group.
			while (W_IDX.theValue.lnUnscValue <= XML_ITEM_IDX.tolong()) {
				if (ITEM_LEVEL.at(W_IDX.theValue.intValue()).tolong() < W_LEVEL.theValue.lnUnscValue) {
					// NEXT_SIBLING points at the item before the one that closed the group.
					NEXT_SIBLING.set(W_IDX.theValue.lnUnscValue - $13$.theValue.lnUnscValue, 0, false, false);
					break;
				}
				levelEntry: {
					if (ITEM_LEVEL.at(W_IDX.theValue.intValue()).tolong() == W_LEVEL.theValue.lnUnscValue) {
						// Occurrence count: dimension $11$ leaves W_OCCURS_X at zero, so the
						// occurs branch is skipped; the parent's own dimension yields one entry;
						// any other dimension reads its count from ITEM_OCCURS.
						if (ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue()).tolong() == $11$.theValue.lnUnscValue) {
							W_OCCURS_X.setZero();
						} else if (ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue())
								.tolong() == ITEM_OCCURS_DIM.at(PARENT_LEVEL_POS.num().intValue())
										.tolong()) {
							W_OCCURS_X.set(1L);
						} else {
							ITEM_OCCURS.at(W_IDX.theValue.intValue()).moveTo((CobolVar) ITEM_OCCURS_R);
							ITEM_OCCURS_X.atNC(ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue()).num().intValue())
									.moveTo(W_OCCURS_X);
						}
						if (W_OCCURS_X.theValue.lnUnscValue >= $13$.theValue.lnUnscValue) {
							$13$.moveTo(W_OCC_IDX);
							while (W_OCC_IDX.theValue.lnUnscValue <= W_OCCURS_X.theValue.lnUnscValue) {
								IDX_OE.addToMe(1L);
								ITEM_LEVEL.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_LEVEL.at(IDX_OE.theValue.intValue()));
								ITEM_ELEMENTARY.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_ELEMENTARY.at(IDX_OE.theValue.intValue()));
								ITEM_CONDITION.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_CONDITION.at(IDX_OE.theValue.intValue()));
								ITEM_NAME.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_NAME.at(IDX_OE.theValue.intValue()));
								ITEM_PARENT_NAME.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_PARENT_NAME.at(IDX_OE.theValue.intValue()));
								ITEM_TYPE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_TYPE.at(IDX_OE.theValue.intValue()));
								ITEM_SIZE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_SIZE.at(IDX_OE.theValue.intValue()));
								ITEM_DIGITS.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_DIGITS.at(IDX_OE.theValue.intValue()));
								ITEM_SCALE.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_SCALE.at(IDX_OE.theValue.intValue()));
								ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue())
										.moveTo(ITEM_OE_OCCURS_DIM.at(IDX_OE.theValue.intValue()));
								W_IDX.moveTo(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue()));
								int[] subscriptIdx;
								subscriptIdx = new int[] { IDX_OE.theValue.intValue() };
								// The entry's subscript is reset before it is filled.
								ITEM_OE_SUBSCRIPT.atNC(subscriptIdx);
								ITEM_OE_SUBSCRIPT.atDefaultInitialize(subscriptIdx[0]);
								// Edited as Z(8)9, so 3 becomes eight blanks and "3" and trim
								// leaves "3".
								W_OCC_IDX.moveTo(W_OCC_IDX_E);
								// With more than one occurrence the subscript grows: the caller's
								// prefix, $151$, then the trimmed index, or the index alone when
								// the prefix equals $14$.
								if (W_OCCURS_X.theValue.lnUnscValue > $13$.theValue.lnUnscValue) {
									if (Factory.cmp(W_SUBSCRIPT.getMemory(), 0, 50, $14$.getMemory(), 0,
											$14$.length()) != 0) {
										ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()).string(new CobolVar[] {
												Functions.trim(W_SUBSCRIPT), $151$, Functions.trim(W_OCC_IDX_E) },
												new CobolVar[] { null, null, null },
												new boolean[] { false, false, false }, null, false);
									} else {
										ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()).string(
												new CobolVar[] { Functions.trim(W_OCC_IDX_E) },
												(new CobolVar[] { null }), (new boolean[] { false }), null, false);
									}
								} else {
									W_SUBSCRIPT.moveTo(ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()));
								}
								if (XML_WITH_REDEFINES.tolong() == $13$.theValue.lnUnscValue) {
									ITEM_REDEF_IDX
											.at(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue())
													.num().intValue())
											.moveTo(W_ITEM_REDEF_IDX);
									// For a redefining item, the saved offset is set aside and the
									// emitted entries are searched backwards for the redefined
									// item at the same level, so this entry starts at that item's
									// offset; the search stops at entry $13$ or at the first
									// shallower entry, and the last match found walking back wins.
									if (W_ITEM_REDEF_IDX.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
										W_OFFSET.moveTo(W_OFFSET_SAVE);
										IDX_OE.moveTo(W_IDX_2);
										// walk back to the offset of the redefined item on the same level
										while (W_IDX_2.theValue.lnUnscValue >= $13$.theValue.lnUnscValue
												&& ITEM_OE_LEVEL.at(W_IDX_2.theValue.intValue())
														.tolong() >= ITEM_OE_LEVEL
																.at(IDX_OE.theValue.intValue()).tolong()) {
											if (ITEM_OE_IDX_ORIG_ITEM.at(W_IDX_2.theValue.intValue())
													.tolong() == W_ITEM_REDEF_IDX.theValue.lnUnscValue
													&& ITEM_OE_LEVEL.at(W_IDX_2.theValue.intValue())
															.tolong() == ITEM_OE_LEVEL
																	.at(IDX_OE.theValue.intValue()).tolong()) {
												ITEM_OE_OFFSET.at(W_IDX_2.theValue.intValue()).moveTo(W_OFFSET);
											}
											W_IDX_2.addToMe(-1L);
										}
									}
								}
								W_OFFSET.moveTo(ITEM_OE_OFFSET.at(IDX_OE.theValue.intValue()));
								if (ITEM_ELEMENTARY.at(W_IDX.theValue.intValue()).tolong() == $13$.theValue.lnUnscValue) {
									W_OFFSET.addToMe(ITEM_SIZE.at(W_IDX.theValue.intValue()).tolong());
								}
								// A group followed by an item one level deeper recurses through
								// genOccurs for that occurrence; W_IDX stays on the group so the
								// next occurrence repeats it, and the outer loop later passes over
								// the deeper children without emitting them.
								if (ITEM_ELEMENTARY.at(W_IDX.theValue.intValue()).tolong() != $13$.theValue.lnUnscValue
										&& W_IDX.theValue.lnUnscValue < XML_ITEM_IDX.tolong()) {
									W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + $13$.theValue.lnUnscValue, 0, false,
											false);
									if (ITEM_LEVEL.at(W_IDX_LOOKUP.theValue.intValue())
											.tolong() == W_LEVEL.theValue.lnUnscValue + $13$.theValue.lnUnscValue) {
										W_IDX.moveTo(W_PARENT_LEVEL_POS);
										W_IDX.moveTo(W_NEXT_SIBLING);
										genOccurs(W_PARENT_LEVEL_POS, ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()),
												W_NEXT_SIBLING, RESULT_XMLWALKER);
										// Filler bytes recorded after the group are added once its
										// children are laid out.
										if (XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue())
												.tolong() > $11$.theValue.lnUnscValue) {
											W_OFFSET.addToMe(XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue())
													.tolong());
										}
									}
								}
								// Restoring the offset saved before the redefines search keeps
								// items after the redefining one positioned after the redefined
								// item, not after the overlay.
								if (XML_WITH_REDEFINES.tolong() == $13$.theValue.lnUnscValue
										&& W_ITEM_REDEF_IDX.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
									W_OFFSET_SAVE.moveTo(W_OFFSET);
								}
								W_OCC_IDX.addToMe(1L);
							}
							// an item with occurrences skips the single-entry handling below
							break levelEntry;
						}
						// A single redefining item takes the redefined item's ITEM_OFFSET; the
						// running offset is put back at the end of this entry.
						if (ITEM_REDEF_IDX.at(W_IDX.theValue.intValue()).tolong() > $11$.theValue.lnUnscValue) {
							W_OFFSET.moveTo(W_OFFSET_SAVE);
							ITEM_OFFSET.at(ITEM_REDEF_IDX.at(W_IDX.theValue.intValue()).num().intValue())
									.moveTo(W_OFFSET);
						}
						IDX_OE.addToMe(1L);
						ITEM_LEVEL.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_LEVEL.at(IDX_OE.theValue.intValue()));
						ITEM_ELEMENTARY.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_ELEMENTARY.at(IDX_OE.theValue.intValue()));
						ITEM_CONDITION.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_CONDITION.at(IDX_OE.theValue.intValue()));
						ITEM_NAME.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_NAME.at(IDX_OE.theValue.intValue()));
						ITEM_PARENT_NAME.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_PARENT_NAME.at(IDX_OE.theValue.intValue()));
						ITEM_TYPE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_TYPE.at(IDX_OE.theValue.intValue()));
						ITEM_SIZE.at(W_IDX.theValue.intValue()).moveTo(ITEM_OE_SIZE.at(IDX_OE.theValue.intValue()));
						ITEM_DIGITS.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_DIGITS.at(IDX_OE.theValue.intValue()));
						ITEM_SCALE.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_SCALE.at(IDX_OE.theValue.intValue()));
						ITEM_OCCURS_DIM.at(W_IDX.theValue.intValue())
								.moveTo(ITEM_OE_OCCURS_DIM.at(IDX_OE.theValue.intValue()));
						W_SUBSCRIPT.moveTo(ITEM_OE_SUBSCRIPT.at(IDX_OE.theValue.intValue()));
						W_OFFSET.moveTo(ITEM_OE_OFFSET.at(IDX_OE.theValue.intValue()));
						W_IDX.moveTo(ITEM_OE_IDX_ORIG_ITEM.at(IDX_OE.theValue.intValue()));
						if (ITEM_ELEMENTARY.at(W_IDX.theValue.intValue()).tolong() == $13$.theValue.lnUnscValue) {
							W_OFFSET.addToMe(ITEM_SIZE.at(W_IDX.theValue.intValue()).tolong());
						}
						if (W_IDX.theValue.lnUnscValue < XML_ITEM_IDX.tolong()) {
							W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + $13$.theValue.lnUnscValue, 0, false, false);
							if (ITEM_LEVEL.at(W_IDX_LOOKUP.theValue.intValue())
									.tolong() == W_LEVEL.theValue.lnUnscValue + $13$.theValue.lnUnscValue) {
								W_IDX.moveTo(W_PARENT_LEVEL_POS);
								W_IDX.moveTo(W_NEXT_SIBLING);
								genOccurs(W_PARENT_LEVEL_POS, W_SUBSCRIPT, W_NEXT_SIBLING, RESULT_XMLWALKER);
								if (XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue())
										.tolong() > $11$.theValue.lnUnscValue) {
									W_OFFSET.addToMe(XML_RD_AFTER_FILLER_SIZE.at(W_IDX.theValue.intValue()).tolong());
								}
								// Jumps past the children the nested walk already consumed.
								W_NEXT_SIBLING.moveTo(W_IDX);
							}
						}
						if (ITEM_REDEF_IDX.at(W_IDX.theValue.intValue()).tolong() > $11$.theValue.lnUnscValue) {
							W_OFFSET_SAVE.moveTo(W_OFFSET);
						}
					}
				}
				W_IDX.addToMe(1L);
			}
			// Reached when the scan runs past the last item.
			NEXT_SIBLING.set(W_IDX.theValue.lnUnscValue - $13$.theValue.lnUnscValue, 0, false, false);
			// Returning ends with the runtime's GOBACK exception, so callers must catch it.
			throw GobackException.go;
		}
	}
}
