package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Monitor;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar H_TREE;
	private NumericVar W_IND1;
	private NumericVar W_IND2;
	private NumericVar W_NUM_KEYS;
	private NumericVar MY_NUM_SEGS;
	private NumericVar MY_KEY_SIZE;
	private NumericVar MY_KEY_OFFSET;
	private NumericVar W_EV_ITEM_SEL;
	private NumericVar W_PARENT_ITEM;
	private NumericVar W_TV_LEVEL;
	private NumericVar W_ITEM_LEV;
	private NumericVar W_ITEM_ADDED;
	private NumericVar W_TV_BMP_N;
	private NumericVar W_NO_CURS;
	private NumericVar W_OPEN_IO;
	private NumericVar W_TV_N_EXPAND;
	private PicX TV1_TEXT;
	private NumericVar TV_ELEMENTARY;
	private PicX TV_TYPE;
	private NumericVar TV_DIGITS;
	private PicNumEdit TV_DIGITS_Z;
	private PicX TV_DIGITS_X;
	private NumericVar TV_SCALE;
	private NumericVar TV_CONDITION;
	private PicNumEdit TV_SCALE_Z;
	private PicX TV_SCALE_X;
	private PicX TV1_HIDD;
	private NumericVar TV_OFFSET;
	private NumericVar TV_SIZE;
	private NumericVar TV_GDFIELD_Y;
	private PicX TV_TYPEFIELD;
	private PicNumEdit TV_SIZE_Z;
	private PicX TV_SIZE_X;
	private NumericVar TV_SIZE_FOR_N;
	private NumericVar LAST_OFFSET;
	private NumericVar LAST_SIZE;
	private NumericVar FLAG_TV_LOADED;
	private NumericVar TH_VERIFY;
	private NumericVar GDFIELD_NUMROWS;
	private PicX GDFIELD_NAME;
	private PicX GDFIELD_TYPE;
	private PicX GDFIELD_VALUE;
	private PicX GDFIELD_VALUEHEX;
	private PicX W_GDFIELD_NAME;
	private PicX W_GDFIELD_TYPE_D;
	private NumericVar W_GDFIELD_OFFSET;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_TYPE;
	private NumericVar W_GDFIELD_DIGITS;
	private NumericVar W_GDFIELD_SCALE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private NumericVar W_GDFIELD_PROT;
	private NumericVar W_GDFIELD_CONDITION;
	private NumericVar FIELD_TYPE;
	private PicX VAR_TYPE_ALPHA;
	private NumericVar VAR_TYPE_NUM;
	private NumericVar IND_TYPE;
	private BaseGUIControl TV1;
	private BaseGUIControl GDFIELD;

	private final int TV_ADD_ITEM() throws GotoException {
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			FLAG_TV_LOADED.set(1L);
		}
		if (W_TV_LEVEL.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			W_PARENT_ITEM.setZero();
		} else {
			// The parent is the item last added at the current level. Level 0 gets parent 0,
			// making it a root item.
			W_ITEM_LEV.atNC(W_TV_LEVEL.theValue.intValue())
					.moveTo(W_PARENT_ITEM);
		}
		// PARENT must be set before ITEM-TO-ADD so the new item is attached under it.
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
				.modifyProp("PARENT", W_PARENT_ITEM).endModify();
		// Reset so that group items leave TV_GDFIELD_Y at zero and the type text is rebuilt from
		// blanks.
		TV_GDFIELD_Y.setZero();
		TV_TYPEFIELD.defaultInitialize();
		if (TV_TYPE.compareTo($289$) == 0) {
			(TV_SIZE).moveTo(TV_SIZE_Z);
			(TV_SIZE_Z).moveTo(TV_SIZE_X);
			// c$justify "L" left-justifies the edited number. STRING stops TV_SIZE_X at its first
			// space, so the leading blanks of zero suppression would otherwise cut the text to
			// nothing.
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_SIZE_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_TYPEFIELD).string(new CobolVar[] { TV_TYPE, $689$,
					TV_SIZE_X, $654$ }, new CobolVar[] { $394$, null,
					$394$, null }, new boolean[] { true, false, true, false },
					null, false);
		} else if (TV_TYPE.compareTo($290$) == 0) {
			// A National field shows half its byte size. For example, size 20 is shown as
			// "National ( 10 )".
			TV_SIZE_FOR_N.set((TV_SIZE).num().divide(true, ($42$.theValue)),
					false, false);
			(TV_SIZE_FOR_N).moveTo(TV_SIZE_Z);
			(TV_SIZE_Z).moveTo(TV_SIZE_X);
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_SIZE_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_TYPEFIELD).string(new CobolVar[] { TV_TYPE, $689$,
					TV_SIZE_X, $654$ }, new CobolVar[] { $394$, null,
					$394$, null }, new boolean[] { true, false, true, false },
					null, false);
		} else {
			(TV_DIGITS).moveTo(TV_DIGITS_Z);
			(TV_DIGITS_Z).moveTo(TV_DIGITS_X);
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_DIGITS_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_SCALE).moveTo(TV_SCALE_Z);
			(TV_SCALE_Z).moveTo(TV_SCALE_X);
			try {
				RETURN_CODE.set(Factory.call(
						"c$justify",
						null,
						new Object[] { TV_SCALE_X.byRef(),
								$389$.byVal() }));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			(TV_TYPEFIELD).string(new CobolVar[] { TV_TYPE, $689$,
					TV_DIGITS_X, $690$, TV_SCALE_X, $654$ },
					new CobolVar[] { $394$, null, $394$, null, $394$, null },
					new boolean[] { true, false, true, false, true, false },
					null, false);
		}
		// Only elementary fields get a grid row; group items are added to the tree only.
		if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1)
					.modifyProp("ITEM-TO-ADD", TV1_TEXT).endModify();
			(TV_OFFSET).moveTo(LAST_OFFSET);
			(TV_SIZE).moveTo(LAST_SIZE);
			if ($41$.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				GDFIELD_NAME.defaultInitialize();
				GDFIELD_TYPE.defaultInitialize();
				GDFIELD_VALUE.defaultInitialize();
				GDFIELD_VALUEHEX.defaultInitialize();
				TV1_TEXT.moveTo(GDFIELD_NAME).moveTo(
						W_GDFIELD_NAME.at(GDFIELD_NUMROWS.theValue.intValue()));
				TV_TYPEFIELD
						.moveTo(
								GDFIELD_TYPE)
						.moveTo(
								W_GDFIELD_TYPE_D
										.at(GDFIELD_NUMROWS.theValue.intValue()));
				if (TV_TYPE.compareTo($289$) == 0) {
					W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue())
							.setZero();
				} else if (TV_TYPE.compareTo($290$) != 0) {
					$41$.moveTo(IND_TYPE);
					while (true) {
						if (IND_TYPE.theValue.lnUnscValue > $55$.theValue.lnUnscValue) {
							break;
						}
						// Looks TV_TYPE up by its first 15 bytes in VAR_TYPE_ALPHA entries 1 to 15
						// and copies the matching VAR_TYPE_NUM code. If nothing matches, this
						// row's W_GDFIELD_TYPE keeps whatever it held before.
						if (Factory.cmp(TV_TYPE.getMemory(), 0, (32),
								VAR_TYPE_ALPHA.getMemory(), VAR_TYPE_ALPHA
										.getOffset(IND_TYPE.theValue.intValue()),
								(15)) == 0) {
							VAR_TYPE_NUM
									.atNC(IND_TYPE.theValue.intValue())
									.moveTo(
											W_GDFIELD_TYPE
													.at(GDFIELD_NUMROWS.theValue.intValue()));
							break;
						}
						IND_TYPE.addToMe(1L);
					}
				} else {
					W_GDFIELD_TYPE
							.at(GDFIELD_NUMROWS.theValue.intValue()).set(-1L);
				}
				TV_CONDITION.moveTo(W_GDFIELD_CONDITION
						.at(GDFIELD_NUMROWS.theValue.intValue()));
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
						.modifyProp("INSERT-ROWS", $41$).endModify();
				// The grid row is GDFIELD_NUMROWS + 1 while the W_GDFIELD tables use
				// GDFIELD_NUMROWS. After the increment below, GDFIELD_NUMROWS equals the grid row
				// just filled, as the bitmap and protection code further down relies on.
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD.at(new int[] {
										GDFIELD_NUMROWS.theValue.add(
												$41$.theValue).intValue(), 1 }))
						.modifyProp("CELL-DATA", GDFIELD_NAME).endModify();
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD.at(new int[] {
										GDFIELD_NUMROWS.theValue.add(
												$41$.theValue).intValue(), 2 }))
						.modifyProp("CELL-DATA", GDFIELD_TYPE).endModify();
				(TV_SIZE).moveTo(
						W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue()));
				(TV_OFFSET).moveTo(
						W_GDFIELD_OFFSET
								.at(GDFIELD_NUMROWS.theValue.intValue()));
				(TV_DIGITS).moveTo(
						W_GDFIELD_DIGITS.at(GDFIELD_NUMROWS.theValue
								.intValue()));
				(TV_SCALE).moveTo(
						W_GDFIELD_SCALE
								.at(GDFIELD_NUMROWS.theValue.intValue()));
				// MAXTEXT is the byte size for Alphanum (type 0) and half the size for National
				// (-1). Positive types start from the digit count, and negative types other than
				// -1 leave it untouched.
				if (W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue())
						.num().compareTo($6$.theValue) == 0) {
					W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue())
							.moveTo(
									W_GDFIELD_MAXTEXT
											.at(GDFIELD_NUMROWS.theValue
													.intValue()));
				} else if (W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue())
								.num().compareTo($123$.theValue) == 0) {
					W_GDFIELD_MAXTEXT
							.at(GDFIELD_NUMROWS.theValue.intValue())
							.set(W_GDFIELD_SIZE
									.at(GDFIELD_NUMROWS.theValue.intValue()).num()
									.divide(true, ($42$.theValue)), false, false);
				} else if (W_GDFIELD_TYPE
						.at(GDFIELD_NUMROWS.theValue.intValue()).tolong()
						> $6$.theValue.lnUnscValue) {
					W_GDFIELD_DIGITS.at(GDFIELD_NUMROWS.theValue.intValue())
							.moveTo(
									W_GDFIELD_MAXTEXT
											.at(GDFIELD_NUMROWS.theValue
													.intValue()));
					W_GDFIELD_TYPE
							.at(GDFIELD_NUMROWS.theValue.intValue())
							.moveTo(FIELD_TYPE);
					// Type 23 ignores digits: size 4 gives 13 and any other size gives 22.
					if (FIELD_TYPE.tolong() == $90$.theValue.lnUnscValue) {
						if (W_GDFIELD_SIZE
								.at(GDFIELD_NUMROWS.theValue.intValue())
								.tolong() == $44$.theValue.lnUnscValue) {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue()).set(
									13L);
						} else {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue()).set(
									22L);
						}
					} else {
						// These type codes get one extra position, and a positive scale adds
						// another. For example, type 2 with digits 7 and scale 2 gives 9.
						if (FIELD_TYPE.compareTo($42$) == 0
								|| FIELD_TYPE.compareTo($43$) == 0
								|| FIELD_TYPE.compareTo($44$) == 0
								|| FIELD_TYPE.compareTo($45$) == 0
								|| FIELD_TYPE.compareTo($46$) == 0
								|| FIELD_TYPE.compareTo($49$) == 0
								|| FIELD_TYPE.compareTo($51$) == 0
								|| FIELD_TYPE.compareTo($53$) == 0) {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue())
									.addToMe(1L);
						}
						if (W_GDFIELD_SCALE.at(
								GDFIELD_NUMROWS.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) {
							W_GDFIELD_MAXTEXT.at(
									GDFIELD_NUMROWS.theValue.intValue())
									.addToMe(1L);
						}
					}
				}
				GDFIELD_NUMROWS.addToMe(1L);
				GDFIELD_NUMROWS.moveTo(TV_GDFIELD_Y);
			}
		} else {
			// Group items record their new handle at level + 1, which is where line 91 reads the
			// parent for their children.
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(TV1)
					.modifyPropGiving("ITEM-TO-ADD", W_ITEM_ADDED)
					.modifyProp("ITEM-TO-ADD", TV1_TEXT)
					.endModify();
			(
					W_ITEM_ADDED).moveTo(W_ITEM_LEV.atNC(W_TV_LEVEL.theValue.add(
					$41$.theValue).intValue()));
		}
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
				.modifyProp("HIDDEN-DATA", TV1_HIDD).endModify();
		// The hint is set only when the 40-byte type text is not all spaces.
		if (Factory.cmp(TV_TYPEFIELD.getMemory(), 0, (40), $394$.getMemory(),
				0, $394$.length()) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1)
					.modifyProp("ITEM-HINT", TV_TYPEFIELD).endModify();
		}
		W_TV_BMP_N.setZero();
		// look for a key segment matching or containing the field: 3 for the primary key, 4 for alternate keys
		$41$.moveTo(W_IND1);
		while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
			$41$.moveTo(W_IND2);
			while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(
					W_IND1.theValue.intValue()).tolong()) {
				// A segment matches when offset and size are equal, or when the field starts
				// inside the segment and is strictly smaller than it.
				if (((MY_KEY_OFFSET.atNC(new int[] {
						W_IND1.theValue.intValue(), W_IND2.theValue.intValue() })
						.tolong() == (TV_OFFSET).tolong() && MY_KEY_SIZE.atNC(
						new int[] { W_IND1.theValue.intValue(),
								W_IND2.theValue.intValue() }).tolong() == (TV_SIZE)
						.tolong())
						|| ((TV_OFFSET).tolong() >= MY_KEY_OFFSET.atNC(
								new int[] { W_IND1.theValue.intValue(),
										W_IND2.theValue.intValue() }).tolong()
								&& (TV_OFFSET).tolong() < MY_KEY_OFFSET.atNC(
										new int[] { W_IND1.theValue.intValue(),
												W_IND2.theValue.intValue() })
										.tolong()
										+ MY_KEY_SIZE.atNC(
												new int[] {
														W_IND1.theValue.intValue(),
														W_IND2.theValue.intValue() })
												.tolong() && (TV_SIZE)
								.tolong() < MY_KEY_SIZE.atNC(
								new int[] { W_IND1.theValue.intValue(),
										W_IND2.theValue.intValue() }).tolong()))) {
					if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						W_TV_BMP_N.set(3L);
					} else {
						W_TV_BMP_N.set(4L);
					}
					// Grid bitmaps are set only for elementary fields, because only they have a
					// grid row.
					if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
							ScrFactory
									.getGUIEnviroment()
									.modifyControl(
											GDFIELD.at(new int[] {
													GDFIELD_NUMROWS.theValue
															.intValue(), 1 }))
									.modifyProp("BITMAP", H_TREE)
									.modifyProp("BITMAP-WIDTH", $56$)
									.modifyProp("BITMAP-NUMBER", $43$)
									.modifyProp("BITMAP-TRAILING", $41$)
									.endModify();
							// With W_OPEN_IO = 1, primary-key fields get grid columns 3 and 4
							// protected, and the row is flagged in W_GDFIELD_PROT.
							if (W_OPEN_IO.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GDFIELD.at(new int[] {
														GDFIELD_NUMROWS.theValue
																.intValue(),
														3 }))
										.modifyProp("CELL-PROTECTION", $41$)
										.endModify();
								ScrFactory
										.getGUIEnviroment()
										.modifyControl(
												GDFIELD.at(new int[] {
														GDFIELD_NUMROWS.theValue
																.intValue(),
														4 }))
										.modifyProp("CELL-PROTECTION", $41$)
										.endModify();
								// GDFIELD_NUMROWS was already incremented, so subtracting 1 gives
								// the W_GDFIELD index this row was stored under.
								W_GDFIELD_PROT.at(
										GDFIELD_NUMROWS.theValue.subtract(
												$41$.theValue).intValue())
										.set(1L);
							}
						} else {
							ScrFactory
									.getGUIEnviroment()
									.modifyControl(
											GDFIELD.at(new int[] {
													GDFIELD_NUMROWS.theValue
															.intValue(), 1 }))
									.modifyProp("BITMAP", H_TREE)
									.modifyProp("BITMAP-WIDTH", $56$)
									.modifyProp("BITMAP-NUMBER", $44$)
									.modifyProp("BITMAP-TRAILING", $41$)
									.endModify();
						}
					}
					break;
				}
				W_IND2.addToMe(1L);
			}
			// The first key that matches wins, so the primary key (W_IND1 = 1) takes precedence
			// over alternate keys.
			if (W_TV_BMP_N.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
				break;
			}
			W_IND1.addToMe(1L);
		}
		// No key matched: bitmap 1 for elementary fields, 2 for group items.
		if (W_TV_BMP_N.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				W_TV_BMP_N.set(1L);
			} else {
				W_TV_BMP_N.set(2L);
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(TV1)
				.modifyProp("BITMAP-NUMBER", W_TV_BMP_N).endModify();
		return 0;
	}

	private final int TV_EVENT() throws GotoException {
		// While W_TV_N_EXPAND is nonzero, each event only counts it down and skips recolouring.
		// Otherwise the cells are recoloured unless W_NO_CURS is set.
		if (W_TV_N_EXPAND.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			if (W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				GD_SET_CELL_COLOR();
			}
		} else {
			W_TV_N_EXPAND.subFromMe(1L);
		}
		if (EVENT_TYPE.num().compareTo($169$.theValue) == 0) {
			switch (EVENT_DATA_1.toint()) {
			case 1:
				(EVENT_DATA_2)
						.moveTo(W_EV_ITEM_SEL);
				TV_SELCHANGE_OK();
				break;
			case 2:
				// The verify thread is started only while TH_VERIFY is zero. Later requests send
				// "A" to it instead of starting another thread.
				if (TH_VERIFY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					{
						final Monitor myMonitor = new Monitor(
								TH_VERIFY, Factory.getCurrentMonitor()) {

							// Caller and parameters are captured here, on the event thread, so the
							// new thread runs VERIFY_MSG with the same call stack.
							final Object caller = Factory
									.peekCall(1);

							final Object[] args = Factory
									.peekCallParams();

							@Override
							public void launch() {
								try {
									Factory.activeCallsPush(caller, args);
									GIFE.this.VERIFY_MSG();
									Factory.activeCallsPop();
								} catch (StopRunException s) {
								} catch (Throwable er) {
									ErrorBox.show(er);
								}
							}
						};
						myMonitor.start();
					}
				} else {
					Factory.send(TH_VERIFY, $283$, false);
				}
				break;
			default:
				break;
			}
		}
		return 0;
	}

	static final NumericVar $6$ = Factory.getNumLiteral(0L, (1), (0), false);

	static final NumericVar $41$ = Factory.getNumLiteral(1L, (1), (0), false);

	static final NumericVar $42$ = Factory.getNumLiteral(2L, (1), (0), false);

	static final NumericVar $43$ = Factory.getNumLiteral(3L, (1), (0), false);

	static final NumericVar $44$ = Factory.getNumLiteral(4L, (1), (0), false);

	static final NumericVar $45$ = Factory.getNumLiteral(5L, (1), (0), false);

	static final NumericVar $46$ = Factory.getNumLiteral(6L, (1), (0), false);

	static final NumericVar $49$ = Factory.getNumLiteral(9L, (1), (0), false);

	static final PicX $289$ = Factory.getStrLiteral("Alphanum");

	static final PicX $689$ = Factory.getStrLiteral(" ( ");

	static final PicX $389$ = Factory.getStrLiteral("L");

	static final NumericVar $123$ = Factory.getNumLiteral(-1L, (1), (0), false);

	static final PicX $654$ = Factory.getStrLiteral(" )");

	static final PicX $690$ = Factory.getStrLiteral(", ");

	static final PicX $290$ = Factory.getStrLiteral("National");

	static final NumericVar $51$ = Factory.getNumLiteral(11L, (2), (0), false);

	static final NumericVar $53$ = Factory.getNumLiteral(13L, (2), (0), false);

	static final NumericVar $55$ = Factory.getNumLiteral(15L, (2), (0), false);

	static final NumericVar $56$ = Factory.getNumLiteral(16L, (2), (0), false);

	static final NumericVar $90$ = Factory.getNumLiteral(23L, (2), (0), false);

	static final PicX $394$ = Factory.getFigurativeSpace();

	static final PicX $283$ = Factory.getStrLiteral("A");

	static final NumericVar $169$ = Factory.getNumLiteral(16412L, (5), (0), false);

}
