package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

// Find-text window: building the search string, running the search in the record buffer
// or the grid, and moving the cursor to the match.
public class GIFE implements VelteraCall, VelteraClass {

	//<WORKING-STORAGE> 
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private PicX GRID_SEARCH_OPTIONS;
	private NumericVar GRID_SEARCH_DIRECTION;
	private NumericVar GRID_SEARCH_WRAP_FLAG;
	private NumericVar GRID_SEARCH_CASE_FLAG;
	private NumericVar GRID_SEARCH_MATCH_FLAG;
	private NumericVar GRID_SEARCH_LOCATION_FLAG;
	private NumericVar GRID_SEARCH_SKIP_FLAG;
	private NumericVar GRID_SEARCH_CURSOR_FLAG;
	private NumericVar GRID_SEARCH_COLUMN;
	private PicX HH1000;
	private PicX HH100;
	private PicX HH10;
	private PicX SPACE1000;
	private PicX SPACE100;
	private PicX SPACE10;
	private NumericVar CRT_STATUS;
	private NumericVar VIS_CHECK_IGNORE;
	private NumericVar EN_UPDATE;
	private NumericVar EN_EF_FIND_ASCII;
	private NumericVar EN_EF_FIND_HEX;
	private NumericVar W_RADIO_FIND;
	private NumericVar RES_SEARCH;
	private NumericVar FIRST_FIND_NEXT;
	private PicX W_ASCII_STRING_FIND;
	private PicX W_HEX_STRING_FIND;
	private PicX W_FORMAT_STR_FIND;
	private NumericVar W_CHECK_WRAP;
	private NumericVar W_CHECK_IGNORE;
	private PicX W_REC_BUFFER;
	private NumericVar W_REC_SIZE;
	private NumericVar W_NUM_STRING;
	private NumericVar W_REC_END;
	private NumericVar W_OFFSET_DEC;
	private NumericVar STRING_FIND_SIZE;
	private NumericVar W_FIND_SIZE;
	private NumericVar W_CHAR_COUNT1;
	private PicX W_FL_TITLE;
	private NumericVar W_FL_SIZE;
	private NumericVar W_FL_LINES;
	private NumericVar TAB_C_PAGE;
	private BaseGUIControl GDFIELD;
	private BaseGUIControl S_FIND;
	private BaseGUIControl EF_FIND_ASCII;
	private BaseGUIControl EF_FIND_HEX;

	//<CONSTANTS>
	static final NumericVar $6$ = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar $398$ = Factory.getNumLiteral(1000L,4,0,false);
	static final PicX $438$ = Factory.getStrLiteral("Find");
	static final NumericVar $282$ = Factory.getNumLiteral(215L,3,0,false);
	static final NumericVar $237$ = Factory.getNumLiteral(100L,3,0,false);
	static final NumericVar $50$ = Factory.getNumLiteral(10L,2,0,false);
	static final PicX $636$ = Factory.getStrLiteral("HH ");
	static final NumericVar $60$ = Factory.getNumLiteral(128L,3,0,false);
	static final PicX $719$ = Factory.getStrLiteral("20");
	static final PicX $352$ = Factory.getFigurativeSpace();
	static final PicX $791$ = Factory.getStrLiteral(new byte[]{0x00});
	static final PicX $263$ = Factory.getStrLiteral("GIFE utility");
	static final PicX $637$ = Factory.getStrLiteral("HH");

	// <PROCEDURE-DIVISION>
	private final int SET_EF_FIND_MAX_TEXT() throws GotoException {
		W_FORMAT_STR_FIND.defaultInitialize();
		W_HEX_STRING_FIND.defaultInitialize();
		// W_FIND_SIZE is the record size capped at 128 bytes, and it drives the pieces appended
		// below.
		if (W_REC_SIZE.theValue.lnUnscValue > $60$.theValue.lnUnscValue) {
			W_FIND_SIZE.set((long) 128);
		} else {
			W_REC_SIZE.moveTo(W_FIND_SIZE);
		}
		W_FIND_SIZE.moveTo(W_NUM_STRING);
		// Breaks the count into runs of 1000, 100, 10 and single units. Each test is strictly
		// greater, so the loop can only end on the equal-to-one or zero exits. Example: 128 gives
		// one HH100, two HH10, seven "HH " and a final "HH", which is 100 + 20 + 7 + 1 = 128.
		do {
			if (W_NUM_STRING.theValue.lnUnscValue > $398$.theValue.lnUnscValue) {
				W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,HH1000}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
				W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),SPACE1000}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $398$.theValue.lnUnscValue, 0, false, false);
			} else {
				if (W_NUM_STRING.theValue.lnUnscValue > $237$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,HH100}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
					W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),SPACE100}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $237$.theValue.lnUnscValue, 0, false, false);
				} else {
					if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,HH10}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
						W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),SPACE10}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
						W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue, 0, false, false);
					} else {
						if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
							W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,$636$}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
							W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),$719$}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
							W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
						} else {
							// The last unit is written as "HH", without the trailing space the
							// other single units carry.
							if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,$637$}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
								W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),$719$}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
								break;
							} else {
								// A count of 0 appends nothing, so a record size of 0 leaves both
								// strings as initialized.
								if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
									break;
								}
							}
						}
					}
				}
			}
		} while (true);
		return 0;
	}

	/**
	 * Keeps accepting until a search succeeds or the window is left. A failed search, an empty
	 * string and a mode change all keep it open.
	 */
	private final int FIND_WINDOW() throws GotoException {
		GD_SET_CELL_COLOR();
		Factory.cp($438$.getMemory(),W_FL_TITLE.getMemory(),0,18);
		W_FL_SIZE.set((long) 60);
		W_FL_LINES.set((long) 10);
		//<PERFORM> 
		CREATE_FLOATING_WINDOW();
		//<IF> 
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			VIS_CHECK_IGNORE.setZero();
		} else {
			VIS_CHECK_IGNORE.set((long) 1);
		}
		ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
		//<IF> 
		if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// 1001 goes with the ASCII mode and 1002 with the hex mode, the same pairing cases 401
			// and 402 use.
			CONTROL_ID.set((long) 1001);
		} else {
			CONTROL_ID.set((long) 1002);
		}
		while (true) {
			//<MOVE> 
			ACCEPT_CONTROL.set((long) 4);
			{
				try {
					CobolRecordAccept accept = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do {
						accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_FIND, true, null, accept, false), true, false);
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				} catch (AcceptException ePriv) {
					// An accept failure is kept in EXCEPTION_OBJECT, and the switch below still
					// runs on whatever CRT_STATUS holds.
					EXCEPTION_OBJECT = ePriv;
				}
			}
			//<SWITCH> 
			switch (CRT_STATUS.toint()) {
			case 13:
				//<PERFORM> 
				FIND_SEARCH();
				//<SWITCH> 
				switch (RES_SEARCH.toint()) {
				// Results 1 and 2 leave the loop. Results 0 and -1 show a message and accept
				// again.
				case 1:
				case 2:
					//<EXIT> 
					break;
				case 0:
					//<PERFORM> 
					MSG_STRING_NOT_FOUND();
					continue;
				case -1:
					ScrFactory.getGUIMessageBox().setText("String empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				default:
					continue;
				}
				//</SWITCH>
				break;
			case 27:
				// Leaving this way sets RES_SEARCH to 0, the same value a failed search leaves.
				RES_SEARCH.setZero();
				//<EXIT> 
				break;
			case 96:
				if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					//<EXIT> 
					break;
				}
				continue;
			// Only the entry field of the chosen mode is enabled. The redisplay makes the change
			// visible before the next accept.
			case 401:
				//<MOVE> 
				W_RADIO_FIND.set((long) 1);
				//<MOVE> 
				EN_EF_FIND_ASCII.set((long) 1);
				//<MOVE> 
				EN_EF_FIND_HEX.setZero();
				ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
				//<MOVE> 
				CONTROL_ID.set((long) 1001);
				continue;
			case 402:
				//<MOVE> 
				W_RADIO_FIND.set((long) 2);
				//<MOVE> 
				EN_EF_FIND_HEX.set((long) 1);
				//<MOVE> 
				EN_EF_FIND_ASCII.setZero();
				ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
				//<MOVE> 
				CONTROL_ID.set((long) 1002);
				continue;
			default:
				continue;
			}
			//</SWITCH>
			// Only the exit cases above reach here and leave the accept loop
			break;
		}
		//<IF> 
		if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			//<PERFORM> 
			AFT_EF_FIND_ASCII();
		} else {
			//<PERFORM> 
			AFT_EF_FIND_HEX();
		}
		//<PERFORM> 
		DESTROY_FLOATING_WINDOW();
		return 0;
	}

	/**
	 * Runs on every exit from FIND_WINDOW in ASCII mode. ascii2hex rewrites the hex field from the
	 * ASCII text so both fields hold the same search string.
	 */
	private final int AFT_EF_FIND_ASCII() throws GotoException {
		//<CALL> 
		try {
			RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
		} catch (CallOverflowException e) {
			// Rethrown wrapped because this method declares only GotoException.
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_HEX).modifyUsing(W_HEX_STRING_FIND, "NO_TABLE").endModify();
		return 0;
	}

	/**
	 * Hex-mode counterpart: hex2ascii rebuilds the ASCII text, which both search paths read.
	 */
	private final int AFT_EF_FIND_HEX() throws GotoException {
		//<CALL> 
		try {
			RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_ASCII).modifyUsing(W_ASCII_STRING_FIND, "NO_TABLE").endModify();
		return 0;
	}

	/**
	 * Sets RES_SEARCH to -1 for an empty string, 0 for not found and 1 for found in the record. On
	 * other pages the grid's own result is kept.
	 */
	private final int FIND_SEARCH() throws GotoException {
		//<IF> 
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			//<IF> 
			if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				//<PERFORM> 
				UPDATE_REC_BUFFER();
			}
			//<PERFORM> 
			SET_STRING_FIND_SIZE();
			//<IF> 
			if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				RES_SEARCH.set((long) -1);
			} else {
				//<PERFORM> 
				INSPECT_STRING_FIND();
				//<IF> 
				if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
					RES_SEARCH.set((long) 1);
				} else {
					//<IF> 
					if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
						// Without wrap, only the bytes from W_OFFSET_DEC on are searched.
						RES_SEARCH.setZero();
					} else {
						//<MOVE> 
						W_OFFSET_DEC.set((long) 1);
						//<PERFORM> 
						INSPECT_STRING_FIND();
						//<IF> 
						if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
							// W_OFFSET_DEC stays at 1 after a wrapped search, so a following
							// FIND_NEXT starts from there.
							RES_SEARCH.set((long) 1);
						} else {
							RES_SEARCH.setZero();
						}
					}
				}
			}
		} else {
			//<PERFORM> 
			SET_STRING_FIND_SIZE();
			//<IF> 
			if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				RES_SEARCH.set((long) -1);
			} else {
				//<PERFORM> 
				SEARCH_IN_GDFIELD();
			}
		}
		return 0;
	}

	private final int SEARCH_IN_GDFIELD() throws GotoException {
		//<MOVE> 
		GRID_SEARCH_DIRECTION.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_WRAP_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_CASE_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_MATCH_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_SKIP_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_COLUMN.defaultInitialize();
		//<IF> 
		if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			//<MOVE> 
			GRID_SEARCH_WRAP_FLAG.set((long) 1);
		}
		//<IF> 
		if (CRT_STATUS.theValue.lnUnscValue != $282$.theValue.lnUnscValue) {
			//<MOVE> 
			GRID_SEARCH_SKIP_FLAG.set((long) 1);
		}
		//<IF> 
		if (W_CHECK_IGNORE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			//<MOVE> 
			GRID_SEARCH_CASE_FLAG.set((long) 1);
		}
		//<MOVE> 
		GRID_SEARCH_COLUMN.set((long) 3);
		// The options go in a separate, earlier modify so they are in place when SEARCH-TEXT is
		// set.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("SEARCH-OPTIONS", GRID_SEARCH_OPTIONS).endModify();
		// The giving clause puts the grid's result into RES_SEARCH, which FIND_WINDOW and
		// FIND_NEXT test. Only the first STRING_FIND_SIZE characters are sent.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyPropGiving("SEARCH-TEXT", RES_SEARCH).modifyProp("SEARCH-TEXT", W_ASCII_STRING_FIND.sub(1,(int) STRING_FIND_SIZE.theValue.lnUnscValue)).endModify();
		return 0;
	}

	/**
	 * W_REC_END is the length of the tail from W_OFFSET_DEC. A record of 200 with offset 51 gives
	 * 150 bytes, positions 51 to 200. Any count above 0 is taken as found.
	 */
	private final int INSPECT_STRING_FIND() throws GotoException {
		//<MOVE> 
		W_CHAR_COUNT1.defaultInitialize();
		//<COMPUTE> 
		W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
		W_REC_BUFFER.sub((int) W_OFFSET_DEC.theValue.lnUnscValue, (int) W_REC_END.theValue.lnUnscValue).inspectByteOpt(W_CHAR_COUNT1, 1, W_ASCII_STRING_FIND.sub(1,(int) STRING_FIND_SIZE.theValue.lnUnscValue));
		return 0;
	}

	/**
	 * In hex mode the hex text is first converted into the ASCII field, so both modes measure and
	 * search the same field.
	 */
	private final int SET_STRING_FIND_SIZE() throws GotoException {
		//<IF> 
		if (W_RADIO_FIND.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
			//<CALL> 
			try {
				RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// Trailing 0x00 bytes left by the conversion become spaces, the same padding typed
			// text carries.
			W_ASCII_STRING_FIND.inspectByteTrailing($791$, $352$, null, null, false);
		}
		//<MOVE> 
		STRING_FIND_SIZE.defaultInitialize();
		// A count of 0 is what makes FIND_SEARCH report an empty string.
		W_ASCII_STRING_FIND.inspectByte(new NumericVar[]{STRING_FIND_SIZE}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$352$}, new CobolVar[]{null}, new boolean[]{true});
		return 0;
	}

	/**
	 * The first call after a find reuses W_OFFSET_DEC, and later calls step one byte so the same
	 * match is not met again. A tally equal to W_REC_END means the whole tail was passed without
	 * the string. With wrap on, the search restarts once from byte 1 before reporting not found.
	 * On the grid page, a RES_SEARCH of 0 gives the not-found message.
	 */
	private final int FIND_NEXT() throws GotoException {
		//<IF> 
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			//<IF> 
			if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				//<PERFORM> 
				UPDATE_REC_BUFFER();
			}
			//<IF> 
			if (FIRST_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				//<MOVE> 
				FIRST_FIND_NEXT.setZero();
			} else {
				//<IF> 
				if (W_OFFSET_DEC.theValue.lnUnscValue < W_REC_SIZE.theValue.lnUnscValue) {
					//<ADD> 
					W_OFFSET_DEC.addToMe(1L);
				} else {
					//<IF> 
					if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
						//<PERFORM> 
						MSG_STRING_NOT_FOUND();
					} else {
						//<MOVE> 
						W_OFFSET_DEC.set((long) 1);
					}
				}
			}
			//<PERFORM> 
			INSPECT_STRING_FIND_NEXT();
			//<IF> 
			if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
				//<IF> 
				if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					//<PERFORM> 
					MSG_STRING_NOT_FOUND();
				} else {
					//<MOVE> 
					W_OFFSET_DEC.set((long) 1);
					//<PERFORM> 
					INSPECT_STRING_FIND_NEXT();
					//<IF> 
					if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
						//<PERFORM> 
						MSG_STRING_NOT_FOUND();
					} else {
						//<PERFORM> 
						FIND_OK_MOVE_CURSOR();
					}
				}
			} else {
				//<PERFORM> 
				FIND_OK_MOVE_CURSOR();
			}
		} else {
			//<PERFORM> 
			SEARCH_IN_GDFIELD();
			//<IF> 
			if (RES_SEARCH.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				//<PERFORM> 
				MSG_STRING_NOT_FOUND();
			}
		}
		return 0;
	}

	/**
	 * This count is compared with W_REC_END by FIND_NEXT, whereas INSPECT_STRING_FIND's count is
	 * only tested for being above 0.
	 */
	private final int INSPECT_STRING_FIND_NEXT() throws GotoException {
		//<MOVE> 
		W_CHAR_COUNT1.defaultInitialize();
		//<COMPUTE> 
		W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
		W_REC_BUFFER.sub((int) W_OFFSET_DEC.theValue.lnUnscValue, (int) W_REC_END.theValue.lnUnscValue).inspectByte(new NumericVar[]{W_CHAR_COUNT1}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{W_ASCII_STRING_FIND.sub(1,(int) STRING_FIND_SIZE.theValue.lnUnscValue)}, new CobolVar[]{null}, new boolean[]{false});
		return 0;
	}
}
