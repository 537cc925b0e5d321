package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE
		implements VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;

	private NumericVar CONTROL_ID;

	private NumericVar F_ERRNO;

	private NumericVar F_NO_LOCK;

	private NumericVar H_MENU;

	private NumericVar EN_CLOSE;

	private NumericVar EN_OP_FILE_OPENED;

	private NumericVar EN_FILE_OPENED;

	private NumericVar EN_FILEINFO;

	private NumericVar EN_LOCK;

	private NumericVar EN_NOT_READ_ONLY;

	private NumericVar EN_UPDATE;

	private NumericVar EN_FIND_NEXT;

	private PicX W_FILE_PATH;

	private PicX W_XML_FILE_PATH;

	private PicX W_FILE_TYPE;

	private PicX W_OPEN_M;

	private PicX W_OPEN_CONV;

	private NumericVar W_REL_REC_SIZE;

	private NumericVar W_ENCRYPT;

	private PicX W_ENCRYPTION_KEY;

	private NumericVar VAR_RADIO_VIEW;

	private NumericVar VAR_CHECK_LOCK;

	private NumericVar IND_COL;

	private NumericVar IND_RIGA;

	private NumericVar LAST_COL_GD1;

	private NumericVar CURR_GD;

	private NumericVar PREV_GD;

	private NumericVar W_LAST_READ;

	private NumericVar FLAG_TV_LOADED;

	private NumericVar TAB_C_PAGE;

	/**
	 * UPDATE_RECENT shifts W_RECENT in 8283-byte entries and then writes the REC_ fields at index
	 * 1. Both are addressed by 1-based entry index.
	 */
	private PicX W_RECENT;

	private PicX REC_FILE_TYPE;

	private NumericVar REC_REL_REC_SIZE;

	private PicX REC_FILE_PATH;

	private PicX REC_EFD_FILE_PATH;

	private PicX REC_OPEN_MODE;

	private PicX REC_NUM_CONV;

	private NumericVar REC_ENCRYPTION;

	private PicX REC_ENCRYPTION_KEY;

	private NumericVar W_PROP_NUM;

	private NumericVar W_CURR_RECENT;

	private NumericVar W_CURR_MOVE;

	private NumericVar W_EXIST_RECENT;

	private BaseGUIControl GD1;

	private BaseGUIControl GDFIELD;

	private BaseGUIControl S_TOOL;

	private BaseGUIControl CHECK_LOCK;

	private BaseGUIControl PB_UPD;

	private BaseGUIControl PB_FIND_NEXT;

	/**
	 * $6$ holds 0, $41$ holds 1 and $50$ holds 10, the size limit of the recent list. The other
	 * literals are passed to w$menu and to cursor properties.
	 */
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);

	static final NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);

	static final NumericVar $45$ = Factory.getNumLiteral(5L, 1, 0, false);

	static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);

	static final NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);

	static final NumericVar $48$ = Factory.getNumLiteral(8L, 1, 0, false);

	static final NumericVar $49$ = Factory.getNumLiteral(9L, 1, 0, false);

	static final NumericVar $270$ = Factory.getNumLiteral(202L, 3, 0, false);

	static final NumericVar $271$ = Factory.getNumLiteral(204L, 3, 0, false);

	static final NumericVar $272$ = Factory.getNumLiteral(205L, 3, 0, false);

	static final NumericVar $273$ = Factory.getNumLiteral(206L, 3, 0, false);

	static final NumericVar $274$ = Factory.getNumLiteral(207L, 3, 0, false);

	static final NumericVar $275$ = Factory.getNumLiteral(208L, 3, 0, false);

	static final NumericVar $276$ = Factory.getNumLiteral(209L, 3, 0, false);

	static final NumericVar $277$ = Factory.getNumLiteral(210L, 3, 0, false);

	static final NumericVar $278$ = Factory.getNumLiteral(211L, 3, 0, false);

	static final NumericVar $279$ = Factory.getNumLiteral(212L, 3, 0, false);

	static final NumericVar $280$ = Factory.getNumLiteral(213L, 3, 0, false);

	static final NumericVar $281$ = Factory.getNumLiteral(214L, 3, 0, false);

	static final NumericVar $282$ = Factory.getNumLiteral(215L, 3, 0, false);

	static final NumericVar $285$ = Factory.getNumLiteral(220L, 3, 0, false);

	static final NumericVar $286$ = Factory.getNumLiteral(221L, 3, 0, false);

	static final NumericVar $287$ = Factory.getNumLiteral(222L, 3, 0, false);

	static final NumericVar $50$ = Factory.getNumLiteral(10L, 2, 0, false);

	static final NumericVar $51$ = Factory.getNumLiteral(11L, 2, 0, false);

	/**
	 * Moves the current file to the top of the recent list, which has at most 10 entries, and then
	 * rebuilds the recent-files menu.
	 */
	private final int UPDATE_RECENT()
			throws GotoException {

		// Reset before the search so that a match from an earlier call is not reused. Only a value
		// above 0 ($6$) counts as found.
		W_EXIST_RECENT.defaultInitialize();
		$41$.moveTo(W_PROP_NUM);

		// look for the current file among the recent entries
		while (W_PROP_NUM.tolong() <= W_CURR_RECENT.theValue.lnUnscValue) {

			// The whole 4096-byte field is compared, padding included, so a path matches only when
			// it is byte-for-byte identical.
			if (Factory.cmp(W_FILE_PATH.getMemory(), 0, REC_FILE_PATH.getMemory(),
					REC_FILE_PATH.getOffset((int) W_PROP_NUM.tolong()), 4096) == 0) {

				W_PROP_NUM.moveTo(W_EXIST_RECENT);
				break ;
			}

			W_PROP_NUM.addToMe(1L);
		}

		// Three cases set how many entries shift. If the file is already at entry k, W_CURR_MOVE
		// is k-1, so entries 1..k-1 move down over it. For example, with 3 entries and a match at
		// 2, entry 1 goes to 2 and entry 3 is untouched. If the list already holds 10 entries, 9
		// shift and the old entry 10 is dropped. Otherwise the count grows by one: 0 entries gives
		// W_CURR_MOVE 0, no shift, and a count of 1.
		if (W_EXIST_RECENT.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {

			W_CURR_MOVE.set(W_EXIST_RECENT.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);

		} else {

			if (W_CURR_RECENT.theValue.lnUnscValue == $50$.theValue.lnUnscValue) {

				W_CURR_MOVE.set($50$.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);

			} else {

				W_CURR_RECENT.moveTo(W_CURR_MOVE);

				W_CURR_RECENT.addToMe(1L);
			}
		}

		// shift the recent entries down by one to free the first slot
		W_CURR_MOVE.moveTo(W_PROP_NUM);

		// Entries are shifted from the highest index down to 1, copying entry n onto n+1, so each
		// entry is copied before it is overwritten; counting upward would copy entry 1 over every
		// later one. Each step moves one 8283-byte W_RECENT entry.
		while (W_PROP_NUM.tolong() != $6$.theValue.lnUnscValue) {

			byte[] memory = W_RECENT.getMemory();
			System.arraycopy(memory, W_RECENT.getOffset((int) W_PROP_NUM.tolong()), memory, W_RECENT
					.getOffset((int) (W_PROP_NUM.tolong() + $41$.theValue.lnUnscValue)), 8283);

			W_PROP_NUM.addToMe(-1L);

		}

		// Entry 1 is now free and receives the current file's settings. Each copy uses the fixed
		// width of its field.
		System.arraycopy(W_FILE_PATH.getMemory(), 0, REC_FILE_PATH.getMemory(), REC_FILE_PATH.getOffset(1), 4096);
		System.arraycopy(W_XML_FILE_PATH.getMemory(), 0, REC_EFD_FILE_PATH.getMemory(), REC_EFD_FILE_PATH
				.getOffset(1), 4096);
		System.arraycopy(W_FILE_TYPE.getMemory(), 0, REC_FILE_TYPE.getMemory(), REC_FILE_TYPE.getOffset(1), 50);

		System.arraycopy(W_OPEN_M.getMemory(), 0, REC_OPEN_MODE.getMemory(), REC_OPEN_MODE.getOffset(1), 5);
		System.arraycopy(W_OPEN_CONV.getMemory(), 0, REC_NUM_CONV.getMemory(), REC_NUM_CONV.getOffset(1), 14);

		W_ENCRYPT.moveTo(REC_ENCRYPTION.atNC(1));
		System.arraycopy(W_ENCRYPTION_KEY.getMemory(), 0, REC_ENCRYPTION_KEY.getMemory(), REC_ENCRYPTION_KEY
				.getOffset(1), 16);

		W_REL_REC_SIZE.moveTo(REC_REL_REC_SIZE.atNC(1));

		this.UPDATE_MENU_RECENT();
		return 0;

	}

	/**
	 * Each EN_ flag equal to 1 sends code 8 for its menu items, and any other value sends code 9.
	 * Only the result of the last w$menu call stays in RETURN_CODE.
	 */
	private final int ABILITATION_BUTTON()
			throws GotoException {
		if (EN_OP_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $272$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				// The overflow is rethrown wrapped, so the method declares no exception besides
				// GotoException.
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $273$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $274$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $275$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $281$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $285$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $279$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $280$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		} else {

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $272$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $273$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $274$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $275$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $281$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $285$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $279$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $280$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $271$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $271$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_CLOSE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $270$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $270$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $276$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $286$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $278$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $276$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $286$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $278$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_FILEINFO.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $51$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $51$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// S_TOOL is redisplayed only after all menu calls. The update and find-next buttons are
		// then handled by their own methods, which are also callable on their own.
		ScrFactory.getGUIEnviroment().display(S_TOOL).endDisplay();

		this.ABILITATION_BUTTON_UPDATE();

		this.ABILITATION_BUTTON_FIND_NEXT();
		return 0;

	}

	private final int ABILITATION_BUTTON_UPDATE()
			throws GotoException {
		if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $277$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $277$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		ScrFactory.getGUIEnviroment().display(PB_UPD).endDisplay();
		return 0;

	}

	private final int ABILITATION_BUTTON_FIND_NEXT()
			throws GotoException {
		if (EN_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $282$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $282$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		ScrFactory.getGUIEnviroment().display(PB_FIND_NEXT).endDisplay();
		return 0;

	}

	/**
	 * Toggles the lock option and then reads the current record again with the new setting.
	 * VAR_CHECK_LOCK and F_NO_LOCK always end up opposite.
	 */
	private final int CLICK_ON_LOCK()
			throws GotoException {
		if (VAR_CHECK_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);

			// Turning the lock off sends code 7 for item 222 and turning it on sends code 6. The
			// same code 7 is used again below whenever the lock is forced off.
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$47$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		} else {

			VAR_CHECK_LOCK.set(1L);
			F_NO_LOCK.setZero();

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$46$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// The read must follow the flag change so that it uses the new lock setting. F_ERRNO is
		// only checked after this read.
		this.IIO_READ();

		// on error 5 fall back to reading without lock
		if (F_ERRNO.tolong() == $45$.theValue.lnUnscValue) {
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$47$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// CHECK_LOCK is redisplayed last so it shows the final value, including the fallback to no
		// lock.
		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;

	}

	/**
	 * Only ever clears the lock option, never sets it, and then repeats the last read without
	 * lock.
	 */
	private final int REPEAT_NO_LOCK()
			throws GotoException {
		if (VAR_CHECK_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$47$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// repeat the last read operation
		switch (this.W_LAST_READ.toint()) {
			case 1:
				this.IIO_READ();
				break;
			case 2:
				this.IIO_PREV();
				break;
			case 3:
				this.IIO_NEXT();
				break;
		}

		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;

	}

	private final int CLICK_ON_RADIO()
			throws GotoException {
		// The grid is switched only when the radio choice differs from the current region, so
		// repeated clicks do not move the cursor twice.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue != CURR_GD.theValue.lnUnscValue) {
			this.CHANGE_CURR_GD();

		}

		// The GDFIELD cursor column is set only once FLAG_TV_LOADED is 1. Radio 1 selects column 3
		// and any other value selects column 4.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $43$).endModify();
			} else {

				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $44$).endModify();
			}

		}

		// CONTROL_ID becomes 152 when TAB_C_PAGE is 1 and 201 otherwise.
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

			CONTROL_ID.set(152L);

		} else {

			CONTROL_ID.set(201L);

		}

		return 0;

	}

	private final int CHANGE_CURR_GD()
			throws GotoException {
		// The cursor must be read before SET_REGION_COLOR and the column shift, because both work
		// from the current row and column.
		ScrFactory.getGUIEnviroment().inquireControl(GD1)
				.getProp("CURSOR-Y", IND_RIGA)
				.getProp("CURSOR-X", IND_COL)
				.endInquire();

		this.SET_REGION_COLOR();

		// switch between the two column regions of GD1
		if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// CURR_GD and PREV_GD are always set to the same value here.
			CURR_GD.set(2L);
			PREV_GD.set(2L);
			IND_COL.addToMe(LAST_COL_GD1.tolong());
		} else {
			CURR_GD.set(1L);
			PREV_GD.set(1L);
			IND_COL.subFromMe(LAST_COL_GD1.tolong());
		}

		ScrFactory.getGUIEnviroment().modifyControl(GD1)
				.modifyProp("CURSOR-X", IND_COL)
				.endModify();

		this.CHANGE_LABEL_COLOR_AND_RADIO();

		return 0;
	}

}
