package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class VUDBCCFG implements IsInitial, VelteraCall, VelteraClass {
	private PicX OPERATING_SYSTEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private PicX SCREEN_CONTROL;
	private NumericVar DB_IDX;
	private NumericVar DB_COUNT;
	private PicX DB_NAME;
	private PicX DB_HOST;
	private PicX DB_PORT;
	private PicX DB_XFDDIR;
	private PicX DB_FPREF;
	private PicX DB_FSUF;
	private PicX DB_FCASE;
	private PicX DB_FLAGS;
	private PicX DB_CHRSET;
	private PicX DB_JBDATE;
	private PicX DB_SIGN;
	private PicX DB_STRNUL;
	private PicX DB_MOC;
	private PicX DB_READO;
	private PicX DB_TRACE;
	private PicX SCR_SETTINGS;
	private PicX SCR_HOST;
	private PicX SCR_PORT;
	private PicX SCR_XFDDIR;
	private PicX SCR_FPREF;
	private PicX SCR_FSUF;
	private PicX SCR_FCASE;
	private PicX SCR_FLAGS;
	private PicX SCR_CHRSET;
	private PicX SCR_JBDATE;
	private NumericVar SCR_SIGN;
	private NumericVar SCR_STRNUL;
	private PicX SCR_SETTINGS_BK;
	private NumericVar USR_RESPONSE;
	private NumericVar KEY_STATUS;
	private NumericVar BMP_DB;
	private NumericVar FLG_BEGIN_ENTRY;
	private NumericVar TV_ITM;
	private NumericVar NXT_TV_ITM;
	private NumericVar TV_ITMS;
	private PicX DB_NEW_NAME;
	private PicX DB_NAME_COMPARE;
	private NumericVar NEW_NAME_STATUS;
	private PicX TAB_LABEL;
	private PicX TV_ENTRY_REASON;
	private BaseGUIControl TV;
	private BaseGUIControl SETTINGS_GROUP;
	final LiteralAll $343$ = Factory.getAllLiteral(new byte[] { 0 });
	static final PicX $332$ = Factory.getStrLiteral("Save changes?");
	static final NumericVar $0$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $3$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $12$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $13$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $14$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $16$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar $18$ = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX $50$ = Factory.getStrLiteral("Windows 98");
	static final NumericVar $106$ = Factory.getNumLiteral(30L, 2, 0, false);
	static final PicX $52$ = Factory.getStrLiteral("Windows NT");
	static final PicX $241$ = Factory.getFigurativeSpace();
	static final NumericVar $158$ = Factory.getNumLiteral(16394L, 5, 0, false);
	static final NumericVar $157$ = Factory.getNumLiteral(16393L, 5, 0, false);
	static final NumericVar $156$ = Factory.getNumLiteral(16392L, 5, 0, false);
	static final PicX $346$ = Factory.getStrLiteral(" ?");
	static final PicX $51$ = Factory.getStrLiteral("Windows Me");
	static final PicX $344$ = Factory.getStrLiteral("New database");
	static final PicX $57$ = Factory.getStrLiteral("WINDOWS");
	static final PicX $55$ = Factory.getStrLiteral("Windows Vi");
	static final PicX $56$ = Factory.getStrLiteral("Windows 7");
	static final PicX $53$ = Factory.getStrLiteral("Windows 20");
	static final PicX $59$ = Factory.getStrLiteral("Windows 8");
	static final PicX $242$ = Factory.getStrLiteral("N");
	static final PicX $58$ = Factory.getStrLiteral("Windows Se");
	static final PicX $61$ = Factory.getStrLiteral("Windows 10");
	static final PicX $60$ = Factory.getStrLiteral("Windows 8.");
	static final PicX $62$ = Factory.getStrLiteral("Windows 11");
	static final PicX $54$ = Factory.getStrLiteral("Windows XP");
	static final PicX $243$ = Factory.getStrLiteral("R");
	static final PicX $345$ = Factory.getStrLiteral("Are you sure to delete ");
	static final NumericVar $175$ = Factory.getNumLiteral(16411L, 5, 0, false);
	static final NumericVar $176$ = Factory.getNumLiteral(16412L, 5, 0, false);
	static final PicX $49$ = Factory.getStrLiteral("Windows 95");
	static final NumericVar $190$ = Factory.getNumLiteral(16428L, 5, 0, false);

	private final int TV_EVENT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($156$.theValue) == 0) {
			// Actions stay disabled until an edit is accepted or the $158$ event arrives.
			FLG_BEGIN_ENTRY.set(1L);
			DISABLE_ACTIONS();
		} else {
			if (EVENT_TYPE.num().compareTo($157$.theValue) == 0) {
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
						.getProp("HIDDEN-DATA", DB_IDX).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
						.getProp("ITEM-TEXT", DB_NEW_NAME).endInquire();
				NEW_NAME_STATUS.set(0L);
				// The value written to NEXT-ITEM picks which item is returned in NXT_TV_ITM. $18$
				// gives the starting item, and each pass then uses $13$ relative to the current
				// item. The walk ends when a zero handle comes back.
				ScrFactory.getGUIEnviroment().modifyControl(TV)
						.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM).modifyProp("NEXT-ITEM", $18$)
						.endModify();
				// look for another item that already has the new name
				do {
					if (null != null) {
						break;
					}
					// The item being edited is skipped so it is never compared against itself.
					if (NXT_TV_ITM.theValue.lnUnscValue != EVENT_DATA_2.tolong()) {
						ScrFactory.getGUIEnviroment().inquireControl(TV.at(NXT_TV_ITM.theValue.intValue()))
								.getProp("ITEM-TEXT", DB_NAME_COMPARE).endInquire();
						// Only the first 32 bytes of each name are compared, so two names that
						// differ only after byte 32 count as duplicates.
						if (Factory.cmp(DB_NAME_COMPARE.getMemory(), 0, DB_NEW_NAME.getMemory(), 0, 32) == 0) {
							NEW_NAME_STATUS.set(1L);
							break;
						}
					}
					ScrFactory.getGUIEnviroment().modifyControl(TV.at(NXT_TV_ITM.theValue.intValue()))
							.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM).modifyProp("NEXT-ITEM", $13$)
							.endModify();
				} while (NXT_TV_ITM.theValue.lnUnscValue != $0$.theValue.lnUnscValue);
				// The edit is accepted only if the new name is not all spaces and no other item
				// already has it. Otherwise EVENT_ACTION gets 4 and the actions stay disabled.
				if (Factory.cmp(DB_NEW_NAME.getMemory(), 0, 32, $241$.getMemory(), 0, $241$.length()) != 0
						&& NEW_NAME_STATUS.compareTo($3$) != 0) {
					if (TV_ENTRY_REASON.compareTo($242$) == 0) {
						// A new entry ("N") takes the slot after the last one, e.g. DB_COUNT 3
						// gives DB_IDX 4. The slot is stored in the item's HIDDEN-DATA after its
						// defaults are shown, so later selections find it.
						DB_IDX.set(DB_COUNT.tolong() + $3$.theValue.lnUnscValue, 0, false, false);
						INIT_DB_DATA();
						DB_TO_SCR();
						ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
						ScrFactory.getGUIEnviroment().modifyControl(TV.at(EVENT_DATA_2.num().intValue()))
								.modifyProp("HIDDEN-DATA", DB_IDX).endModify();
					}
					// DB_IDX is now either the slot read from HIDDEN-DATA (rename) or the new
					// slot.
					DB_NEW_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
					System.arraycopy(DB_NEW_NAME.getMemory(), 0, TAB_LABEL.getMemory(), 0, 32);
					UPDATE_TAB();
					SAVE_CHANGES();
					ENABLE_ACTIONS();
					return 0;
				}
				$14$.moveTo(EVENT_ACTION);
				return 0;
			}
			else if (EVENT_TYPE.num().compareTo($158$.theValue) == 0) {
                ENABLE_ACTIONS();
                ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
                        .getProp("HIDDEN-DATA", DB_IDX).endInquire();
                ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
                        .getProp("ITEM-TEXT", DB_NEW_NAME).endInquire();
                // An edit that ends with an all-space name removes the item. The count is lowered
                // before ABILITATION runs, so it sees the new count.
                if (Factory.cmp(DB_NEW_NAME.getMemory(), 0, 32, $241$.getMemory(), 0, $241$.length()) == 0) {
                    ScrFactory.getGUIEnviroment().modifyControl(TV)
                            .modifyProp("ITEM-TO-DELETE", EVENT_DATA_2).endModify();
                    TV_ITMS.subFromMe(1L);
                    ABILITATION();
                }
            }
            else if (EVENT_TYPE.num().compareTo($175$.theValue) == 0) {
                // The controls are read first so that the comparison sees what is on screen now.
                CURRENT_SCREEN_VALUES();
                // The current values are compared with the 4525-byte snapshot taken when the item
                // was selected, and only a difference brings up the prompt. Response 1 saves, 2
                // sets EVENT_ACTION to 2, and 3 sets it to 4. Any other response changes nothing.
                if (Factory.cmp(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4525) != 0) {
                    ScrFactory.getGUIMessageBox().setText("" + $332$).setType($14$).setAcceptTimeout(null)
                            .isCp(false).show(USR_RESPONSE);
                    switch (USR_RESPONSE.toint()) {
                        case 1:
                            SAVE_CHANGES();
                            break;
                        case 2:
                            $12$.moveTo(EVENT_ACTION);
                            break;
                        case 3:
                            $14$.moveTo(EVENT_ACTION);
                            break;
                        default:
                            break;
                    }
                }
            }
            else if (EVENT_TYPE.num().compareTo($176$.theValue) == 0) {
                EVENT_DATA_2.moveTo(TV_ITM);
                TV_SELCHANGE();
            }
            else if (EVENT_TYPE.num().compareTo($190$.theValue) == 0) {
                // "R" marks the edit as a rename. NEW_DATABASE uses "N". The end-of-edit branch
                // reads this mark to decide whether to allocate a new slot.
                Factory.cp($243$.getMemory(), TV_ENTRY_REASON.getMemory(), 0);
                ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $106$).endModify();
            }
		}
		return 0;
	}

	private final int TV_SELCHANGE() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
				.getProp("HIDDEN-DATA", DB_IDX).endInquire();
		// DB_IDX 0 means the item has no slot yet. Slots whose name is all zero bytes are skipped
		// too, so the screen is left unchanged for them.
		if (DB_IDX.tolong() != $0$.theValue.lnUnscValue && DB_NAME.at(DB_IDX.num().intValue()).compareTo($343$) != 0) {
			DB_TO_SCR();
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
			// The snapshot is taken after the display, so the save prompt appears only after the
			// user changes something.
			System.arraycopy(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4525);
			DB_NAME.at(DB_IDX.num().intValue()).moveTo(TAB_LABEL);
			UPDATE_TAB();
		}
		return 0;
	}

	private final int NEW_DATABASE() throws GotoException {
		// The new item is added at the root and its handle is returned in TV_ITM. It is then made
		// the current item and marked "N" before ACTION is set.
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("PARENT", $0$)
				.modifyPropGiving("ITEM-TO-ADD", TV_ITM).modifyProp("ITEM-TO-ADD", $344$)
				.modifyProp("BITMAP-HANDLE", BMP_DB).endModify();
		// TV_ITMS follows the number of tree items. It is raised here and lowered on every delete.
		TV_ITMS.addToMe(1L);
		ABILITATION();
		ScrFactory.getGUIEnviroment().modifyControl(TV)
				.modifyUsing(TV_ITM, "NO_TABLE").endModify();
		Factory.cp($242$.getMemory(), TV_ENTRY_REASON.getMemory(), 0);
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $106$).endModify();
		return 0;
	}

	private final int REMOVE_DATABASE() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(TV)
				.getUsing(TV_ITM, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue()))
				.getProp("HIDDEN-DATA", DB_IDX).endInquire();
		// DB_IDX comes from the item's HIDDEN-DATA. Trailing spaces are trimmed from the name
		// shown in the question.
		ScrFactory.getGUIMessageBox().setText("" + $345$ + Functions.trimr(DB_NAME.at(DB_IDX.num().intValue())) + $346$)
				.setType($14$).setAcceptTimeout(null).isCp(false).show(USR_RESPONSE);
		// Only response 1 deletes the database.
		if (USR_RESPONSE.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
			// The slot is blanked rather than removed, so the indexes stored in other items'
			// HIDDEN-DATA stay valid.
			DB_NAME.at(DB_IDX.num().intValue()).setSpace();
			// outside Windows the settings are kept in a file, on Windows in the registry
			if (OPERATING_SYSTEM.compareTo($52$) != 0 && OPERATING_SYSTEM.compareTo($49$) != 0
					&& OPERATING_SYSTEM.compareTo($50$) != 0 && OPERATING_SYSTEM.compareTo($51$) != 0
					&& OPERATING_SYSTEM.compareTo($53$) != 0 && OPERATING_SYSTEM.compareTo($54$) != 0
					&& OPERATING_SYSTEM.compareTo($55$) != 0 && OPERATING_SYSTEM.compareTo($57$) != 0
					&& OPERATING_SYSTEM.compareTo($56$) != 0 && OPERATING_SYSTEM.compareTo($58$) != 0
					&& OPERATING_SYSTEM.compareTo($59$) != 0 && OPERATING_SYSTEM.compareTo($60$) != 0
					&& OPERATING_SYSTEM.compareTo($61$) != 0 && OPERATING_SYSTEM.compareTo($62$) != 0) {
				SAVE_FILE();
			} else {
				SAVE_REGISTRY();
			}
			// The item to select next is looked up before the delete, while TV_ITM still names an
			// item. $16$ is tried first, and $13$ is used if that yields none.
			ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue()))
					.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM).modifyProp("NEXT-ITEM", $16$)
					.endModify();
			if (NXT_TV_ITM.theValue.lnUnscValue == $0$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue()))
						.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM)
						.modifyProp("NEXT-ITEM", $13$).endModify();
			}
			ScrFactory.getGUIEnviroment().modifyControl(TV)
					.modifyProp("ITEM-TO-DELETE", TV_ITM).endModify();
			TV_ITMS.subFromMe(1L);
			ABILITATION();
			// When no item is left, nothing is selected and the screen keeps the old values.
			if (NXT_TV_ITM.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(TV)
						.modifyUsing(NXT_TV_ITM, "NO_TABLE").endModify();
				NXT_TV_ITM.moveTo(TV_ITM);
				TV_SELCHANGE();
			}
		}
		return 0;
	}

	/**
	 * Copies slot DB_IDX to the screen fields. DB_IDX must be a valid slot. Flags equal to $347$
	 * become 1 and anything else becomes 0.
	 */
	private final int DB_TO_SCR() throws GotoException {
		DB_HOST.at(DB_IDX.num().intValue()).moveTo(SCR_HOST);
		DB_PORT.at(DB_IDX.num().intValue()).moveTo(SCR_PORT);
		DB_XFDDIR.at(DB_IDX.num().intValue()).moveTo(SCR_XFDDIR);
		DB_FPREF.at(DB_IDX.num().intValue()).moveTo(SCR_FPREF);
		DB_FSUF.at(DB_IDX.num().intValue()).moveTo(SCR_FSUF);
		DB_FCASE.at(DB_IDX.num().intValue()).moveTo(SCR_FCASE);
		DB_FLAGS.at(DB_IDX.num().intValue()).moveTo(SCR_FLAGS);
		DB_CHRSET.at(DB_IDX.num().intValue()).moveTo(SCR_CHRSET);
		DB_JBDATE.at(DB_IDX.num().intValue()).moveTo(SCR_JBDATE);
		if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_SIGN.set(1L);
		} else {
			SCR_SIGN.setZero();
		}
		if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_STRNUL.set(1L);
		} else {
			SCR_STRNUL.setZero();
		}
		DB_MOC.at(DB_IDX.num().intValue()).moveTo(SCR_MOC);
		if (DB_READO.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_READO.set(1L);
		} else {
			SCR_READO.setZero();
		}
		if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_TRACE.set(1L);
		} else {
			SCR_TRACE.setZero();
		}
		return 0;
	}

	/**
	 * Reverse of DB_TO_SCR. A check box value of 1 stores $347$, and any other value stores $348$.
	 */
	private final int SCR_TO_DB() throws GotoException {
		SCR_HOST.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
		SCR_PORT.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
		SCR_XFDDIR.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
		SCR_FPREF.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
		SCR_FSUF.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
		SCR_FCASE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
		SCR_FLAGS.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
		SCR_CHRSET.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
		SCR_JBDATE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
		if (SCR_SIGN.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		}
		if (SCR_STRNUL.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		}
		SCR_MOC.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
		if (SCR_READO.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		}
		if (SCR_TRACE.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		}
		return 0;
	}

	/**
	 * Refreshes every SCR_ field from its control, so that comparisons and saves use what the user
	 * has typed.
	 */
	private final int CURRENT_SCREEN_VALUES() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(EF_HOST)
				.getUsing(SCR_HOST, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_PORT)
				.getUsing(SCR_PORT, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_EFD)
				.getUsing(SCR_XFDDIR, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_PREF)
				.getUsing(SCR_FPREF, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_SUFF)
				.getUsing(SCR_FSUF, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_JBD)
				.getUsing(SCR_JBDATE, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_ASNN)
				.getUsing(SCR_STRNUL, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_SIGN)
				.getUsing(SCR_SIGN, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_RO)
				.getUsing(SCR_READO, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_TRC)
				.getUsing(SCR_TRACE, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CB_CASE)
				.getUsing(SCR_FCASE, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CB_FLAG)
				.getUsing(SCR_FLAGS, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CB_CHRS)
				.getUsing(SCR_CHRSET, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_MOC)
				.getUsing(SCR_MOC, "NO_TABLE").endInquire();
		return 0;
	}

}
