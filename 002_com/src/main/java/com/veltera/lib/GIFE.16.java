package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private NumericVar START_MODE;
	private NumericVar CRT_STATUS;
	private NumericVar HST;
	private NumericVar VIS_START_INDEX;
	private NumericVar W_KEY_N;
	private NumericVar W_KEY_N_CB;
	private PicX W_KEY_NAME;
	private PicX W_START_M;
	private PicX W_REC_BUFFER;
	private PicX BACK_REC_BUFFER;
	private NumericVar W_REC_SIZE;
	private NumericVar W_IND1;
	private PicX W_FL_TITLE;
	private NumericVar W_FL_SIZE;
	private NumericVar W_FL_LINES;
	private NumericVar WIN_START_PB_LINE;
	private NumericVar IIO_STATUS;
	private NumericVar W_KEY_VAL;
	private NumericVar KEY_VAL;
	private NumericVar W_NUM_KEYS;
	private NumericVar W_IS_RELATIVE;
	private NumericVar FLAG_TV_LOADED;
	private PicX GDSTART_NAME;
	private PicX GDSTART_TYPE;
	private PicX GDSTART_VALUE;
	private PicX GDSTART_VALUEHEX;
	private PicX XML_KEY_NAME;
	private BaseGUIControl S_START;
	private BaseGUIControl CB_KEYN;
	private BaseGUIControl CB_STARTM;
	private BaseGUIControl GDSTART;
	static final PicX STR_START = Factory.getStrLiteral("Start");
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar LINES_OFFSET = Factory.getNumLiteral(14L, 1, 1, false);
	static final PicX STR_NOT_AVAILABLE = Factory.getStrLiteral("Not available");
	static final PicX OP_NOT_GREATER = Factory.getStrLiteral("not >");
	static final NumericVar COL_DISPLAY_1 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar COL_DISPLAY_2 = Factory.getNumLiteral(41L, 2, 0, false);
	static final NumericVar COL_DISPLAY_3 = Factory.getNumLiteral(64L, 2, 0, false);
	static final PicX OP_NOT_LESS = Factory.getStrLiteral("not <");
	static final NumericVar VIRTUAL_WIDTH = Factory.getNumLiteral(87L, 2, 0, false);
	static final PicX OP_LESS = Factory.getStrLiteral("<");
	static final PicX OP_EQUAL = Factory.getStrLiteral("=");
	static final PicX OP_GREATER = Factory.getStrLiteral(">");
	static final NumericVar EVENT_CODE_16439 = Factory.getNumLiteral(16439L, 5, 0, false);
	static final NumericVar EVENT_CODE_16440 = Factory.getNumLiteral(16440L, 5, 0, false);

	private final int START_WINDOW() throws GotoException {
		VERIFY_EN_UPDATE();
		GD_SET_CELL_COLOR();
		Factory.cp(STR_START.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
		W_FL_SIZE.set(93L);
		if (W_IS_RELATIVE.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			W_FL_LINES.set(6L);
		} else {
			W_FL_LINES.set(20L);
		}
		// The button line is derived from the window height, so it moves with the 6- or 20-line
		// choice above.
		WIN_START_PB_LINE.set(W_FL_LINES.num().subtract(LINES_OFFSET.num()), false, false);
		CREATE_FLOATING_WINDOW();
		// keep a copy of the record so it can be restored on cancel
		BACK_REC_BUFFER.defaultInitialize();
		// Only the first W_REC_SIZE bytes are saved, and they are copied back on close (event 1)
		// and on Escape, so the caller's record is unchanged when no start is confirmed.
		W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()).moveTo(BACK_REC_BUFFER);
		// The combo box edits a copy; W_KEY_N is only overwritten once a start is confirmed, so
		// cancelling keeps the current key number.
		W_KEY_N.moveTo(W_KEY_N_CB);
		if (VIS_START_INDEX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue
				&& FLAG_TV_LOADED.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			// The 40-byte key name is taken from XML_KEY_NAME at the entry for the selected key,
			// but only when the index view is shown and the tree is loaded.
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(W_KEY_N_CB.theValue.intValue()),
					W_KEY_NAME.getMemory(), 0, 40);
		} else {
			Factory.cp(STR_NOT_AVAILABLE.getMemory(), W_KEY_NAME.getMemory(), 0, 40);
		}
		ScrFactory.getGUIEnviroment().display(S_START).endDisplay();
		if (VIS_START_INDEX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			// DISPLAY-COLUMNS and DATA-COLUMNS are each given four times, once per grid column;
			// the two lists must stay in the same order.
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("DISPLAY-COLUMNS", NUM_ONE)
					.modifyProp("DISPLAY-COLUMNS", COL_DISPLAY_1).modifyProp("DISPLAY-COLUMNS", COL_DISPLAY_2)
					.modifyProp("DISPLAY-COLUMNS", COL_DISPLAY_3).modifyProp("DATA-COLUMNS", GDSTART_NAME.getRecordPosition())
					.modifyProp("DATA-COLUMNS", GDSTART_TYPE.getRecordPosition())
					.modifyProp("DATA-COLUMNS", GDSTART_VALUE.getRecordPosition())
					.modifyProp("DATA-COLUMNS", GDSTART_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", VIRTUAL_WIDTH)
					.endModify();
			LOAD_GDSTART();
		}
		// fill the key combo box: every key number, or only the current one for relative files
		if (W_IS_RELATIVE.theValue.lnUnscValue != NUM_ONE.theValue.lnUnscValue) {
			NUM_ONE.moveTo(W_IND1);
			// Adds keys 1 through W_NUM_KEYS inclusive; with zero keys the combo box stays empty.
			while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD", W_IND1).endModify();
				W_IND1.addToMe(1L);
			}
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD", W_KEY_N_CB).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyUsing(W_KEY_N_CB, "NO_TABLE").endModify();
		// The operators are later matched by text, not by position, so this order only affects how
		// they are listed.
		ScrFactory.getGUIEnviroment().modifyControl(CB_STARTM).modifyProp("ITEM-TO-ADD", OP_EQUAL)
				.modifyProp("ITEM-TO-ADD", OP_NOT_LESS).modifyProp("ITEM-TO-ADD", OP_GREATER).modifyProp("ITEM-TO-ADD", OP_LESS)
				.modifyProp("ITEM-TO-ADD", OP_NOT_GREATER).endModify();
		if (W_IS_RELATIVE.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
			CONTROL_ID.set(1003L);
		} else {
			CONTROL_ID.set(1004L);
		}
		while (true) {
			if (null != null) {
				break;
			}
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				// A null timeout makes the accept wait for user input with no time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment()
							.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_START, true, null, accept,
							false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment()
								.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment()
								.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment()
						.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				// The exception is kept, and CRT_STATUS is still evaluated below.
				EXCEPTION_OBJECT = e;
			}
			// 96 is a window event, 13 confirms, 27 cancels; any other status accepts again.
			switch (CRT_STATUS.toint()) {
			case 96:
				// window closed: restore the record and leave
				if (EVENT_TYPE.num().compareTo(NUM_ONE.theValue) == 0) {
					BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
					break;
				} else if (EVENT_TYPE.num().compareTo(EVENT_CODE_16439.theValue) == 0) {
					// These two events change CONTROL_ID and accept again without leaving the
					// window.
					CONTROL_ID.set(1002L);
					ACCEPT_CONTROL.set(4L);
				} else if (EVENT_TYPE.num().compareTo(EVENT_CODE_16440.theValue) == 0) {
					CONTROL_ID.set(1100L);
					ACCEPT_CONTROL.set(4L);
				}
				continue;
			case 13:
				// map the chosen operator to the start mode
				if (W_START_M.compareTo(OP_EQUAL) == 0) {
					START_MODE.set(0L);
				} else if (W_START_M.compareTo(OP_NOT_LESS) == 0) {
					START_MODE.set(1L);
				} else if (W_START_M.compareTo(OP_GREATER) == 0) {
					START_MODE.set(2L);
				} else if (W_START_M.compareTo(OP_LESS) == 0) {
					START_MODE.set(3L);
				} else if (W_START_M.compareTo(OP_NOT_GREATER) == 0) {
					START_MODE.set(4L);
				}
				// Relative files position by the numeric key value; keyed files need the key built
				// into the record buffer.
				if (W_IS_RELATIVE.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue) {
					W_KEY_VAL.moveTo(KEY_VAL);
				} else {
					MOVE_STRING_START_TO_REC_BUFFER();
				}
				// Copies the combo choice back only now, so the status bar shows the key actually
				// used.
				W_KEY_N_CB.moveTo(W_KEY_N);
				ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", NUM_EIGHT)
						.modifyProp("PANEL-TEXT", W_KEY_N).endModify();
				IIO_START();
				if (IIO_STATUS.theValue.lnUnscValue != NUM_ZERO.theValue.lnUnscValue) {
					// backward operators read the previous record, the others the next one
					if (W_START_M.compareTo(OP_LESS) == 0 || W_START_M.compareTo(OP_NOT_GREATER) == 0) {
						PREV_REC();
					} else {
						NEXT_REC();
					}
					break;
				} else {
					continue;
				}
			case 27:
				// Escape restores the saved record, the same as closing the window.
				BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
				break;
			default:
				continue;
			}
			// Reached only when a case breaks out of the switch; every continue accepts again.
			break;
		}
		// Every way out of the loop passes here, so the floating window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}
}
