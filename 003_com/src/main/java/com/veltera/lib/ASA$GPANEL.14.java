package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class ASA$GPANEL implements IsInitial,VelteraCall,VelteraClass {

	private PicX PASSWORD_REC;
	private PicX LIST_FILE_ITEM;
	private PicX LIST_FILENAME;
	private PicX GD_LOCK_FILES_REC;
	private PicX GD_FLOCK_FILENAME;
	private PicX PASSFILE;
	private PicX FS_PASSWORD;
	private PicX W_USER;
	private PicX W_RESTO;
	private PicX W_ID;
	private PicX W_PASS;
	private NumericVar GD_PWD_ROW;
	private PicX REPOS_CHECK_VALUE;
	private NumericVar FLG_REPOS;
	private BaseGUIControl EF_NUM_LOCK_FILES;
	private BaseGUIControl GD_LOCK_FILES;
	private BaseGUIControl EF_NUM_PWD;
	private BaseGUIControl GD_PWD;
	CobolFile file$PASSWORD;

	private Throwable EXCEPTION_OBJECT;
	private NumericVar RETURN_CODE;
	static final NumericVar ZERO = Factory.getNumLiteral(0,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3,1,0,false);
	static final PicX COMMENT_MARK = Factory.getStrLiteral("#");
	static final PicX ERROR_OPEN_MSG = Factory.getStrLiteral("Error opening file, fs=");
	static final PicX USER_TITLE = Factory.getStrLiteral("User");
	static final PicX ZERO_STR = Factory.getStrLiteral("0");
	static final PicX ADMIN_TITLE = Factory.getStrLiteral("Admin");
	static final PicX STATUS_35 = Factory.getStrLiteral("35");
	static final PicX STATUS_00 = Factory.getStrLiteral("00");
	static final PicX PASSWORD_TITLE = Factory.getStrLiteral("Password");
	static final PicX ERROR_TITLE = Factory.getStrLiteral("Error");
	static final PicX ID_TITLE = Factory.getStrLiteral("ID");
	static final PicX EQUALS_SIGN = Factory.getStrLiteral("=");
	static final PicX ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX FILE_NAME_TITLE = Factory.getStrLiteral("File Name");
	static final PicX SPACE = Factory.getStrLiteral(" ");

	private NumericVar TH_RIGA;
	private NumericVar FLAG_REFRESH;
	private NumericVar W_RIGA;
	private NumericVar I;
	private NumericVar FLAG_PWD_UPD;
	private NumericVar N;
	private PicNumEdit NZ;
	private NumericVar W_RIGA_LOCK_FILES;
	private NumericVar CAP_LIST;
	private NumericVar IND;

	/**
	 * Rebuilds the password grid from PASSFILE. Row 1 is the heading row, so data rows start at 2
	 * and any flag of pending edits is cleared first.
	 */
	private final int LOAD_GD_PWD() throws GotoException {
		FLAG_PWD_UPD.setZero();
		ABIL_SAVE_PWD();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RESET-GRID", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,1})).modifyProp("CELL-DATA", USER_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,2})).modifyProp("CELL-DATA", PASSWORD_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,3})).modifyProp("CELL-DATA", ADMIN_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,4})).modifyProp("CELL-DATA", ID_TITLE).endModify();
		// Column 3 holds the admin flag as 1 or 0 and is shown as a check box.
		ScrFactory.getGUIEnviroment().display(GD_PWD.at(new int[]{-1,3}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl) null).setOperationTime("DISPLAY")).endDisplay();
		GD_PWD_ROW.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERTION-INDEX", TWO).endModify();
		// A status of 35 is handled below by creating the file; any other non-00 status only
		// produces a message box.
		try {file$PASSWORD.open(PASSFILE, 1, 128);
		FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		// The exception is rethrown only when isErrorsOk refuses it; otherwise FS_PASSWORD keeps
		// the status and the branches below decide.
		if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
		}
		if (FS_PASSWORD.compareTo(STATUS_35) == 0) {
			// file missing: create it empty
			try {file$PASSWORD.open(PASSFILE, 2, 128);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			} catch (CobolIOException e) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
			}
			try {file$PASSWORD.close();
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			} catch (CobolIOException e) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
			}
		} else if (FS_PASSWORD.compareTo(STATUS_00) == 0) {
			ONE.moveTo(I);
			// This condition is always true, so the loop ends only through the break on end of
			// file.
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
				PASSWORD_REC.defaultInitialize();
				try {file$PASSWORD.readNext(1, null);
				FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				// lines starting with '#' are skipped
				if (!(Factory.cmp(PASSWORD_REC.getMemory(), 0, 1, COMMENT_MARK.getMemory(), 0, COMMENT_MARK.length()) == 0)) {
					GD_PWD_ROW.addToMe(1L);
					// Example: the line "u1=0 pw" gives W_USER "u1" and W_RESTO "0 pw", then W_ID
					// "0" and W_PASS "pw", and the row gets its admin box set.
					PASSWORD_REC.unstring(new CobolVar[]{EQUALS_SIGN}, new boolean[]{false}, new CobolVar[]{W_USER,W_RESTO}, new CobolVar[]{null,null}, new NumericVar[]{null,null}, null, null, false);
					W_RESTO.unstring(new CobolVar[]{SPACE}, new boolean[]{false}, new CobolVar[]{W_ID,W_PASS}, new CobolVar[]{null,null}, new NumericVar[]{null,null}, null, null, false);
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", ONE).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),1})).modifyProp("CELL-DATA", W_USER.sub(6)).endModify();
					// The real password stays in HIDDEN-DATA while the visible cell only shows
					// "...".
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),2})).modifyProp("HIDDEN-DATA", W_PASS).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),2})).modifyProp("CELL-DATA", ELLIPSIS).endModify();
					if (W_ID.compareTo(ZERO_STR) == 0) {
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),3})).modifyProp("CELL-DATA", ONE).endModify();
					} else {
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),3})).modifyProp("CELL-DATA", ZERO).endModify();
					}
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),4})).modifyProp("CELL-DATA", W_ID).endModify();
				}
				} catch (AtEndException e) {
				FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				EXCEPTION_OBJECT = e;
				break;
				} catch (CobolIOException e) {
				FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
				}
				// After a read error that isErrorsOk accepts, the loop goes on to the next record.
				I.addToMe(1L);
			}
			try {file$PASSWORD.close();
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			} catch (CobolIOException e) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
			}
		} else {
			// Any status other than 00 or 35 leaves the grid with its heading only.
			ScrFactory.getGUIMessageBox().setText(""+ERROR_OPEN_MSG+FS_PASSWORD).setTitle(ERROR_TITLE).setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
		// The count excludes the heading row. For example, LAST-ROW 4 gives 3 entries.
		N.set(W_RIGA.theValue.lnUnscValue - ONE.theValue.lnUnscValue,0,false,false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_PWD).modifyUsing(NZ, "NO_TABLE").endModify();
		// When at least one entry exists, the cursor goes to row 2, the first data row.
		if (W_RIGA.compareTo(ONE) > 0) {
			W_RIGA.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", W_RIGA).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", ZERO).endModify();
		return 0;
	}
	private PicX KEY_VALUE;
	private NumericVar KEY_LEN;
	private NumericVar ROW_COUNT;
	private NumericVar H_LOCKS;
	private PicX FILE_NAME;
	private NumericVar TID;
	private NumericVar OPEN_MODE;
	private NumericVar LOCK_MODE;

	/**
	 * Rebuilds the locked-files grid from a$list_locks, listing each file name once. It tries to
	 * keep the cursor on the file that was selected before the rebuild.
	 */
	private final int LOAD_GD_LOCK_FILES() throws GotoException {
		if (FLAG_REFRESH.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("CURSOR-Y", TH_RIGA).endInquire();
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("CURSOR-Y", W_RIGA).endInquire();
		// The selected file name is saved before RESET-GRID clears the grid, so the same file can
		// be reselected afterwards.
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES.at(new int[]{W_RIGA.theValue.intValue(),1})).getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();
		// Clears the list of names already added, so duplicate checks start empty on every
		// rebuild.
		LIST_FILE_ITEM.dynInitialize(null);
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("MASS-UPDATE", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("RESET-GRID", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES.at(new int[]{1,1})).modifyProp("CELL-DATA", FILE_NAME_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("INSERTION-INDEX", TWO).endModify();
		ROW_COUNT.set(1L);
		FLG_REPOS.set(0L);
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		// Operation 1 returns the handle in H_LOCKS. Operations 2 and 3 below need it.
		try {((CobolVar) Factory.call("a$list_locks",null,new Object[]{ONE.byVal(), null, FILE_NAME.byRef(), TID.byRef()})).moveTo(H_LOCKS);
		} catch (CallOverflowException e) {throw new WrapperException(e);
		}
		// This condition is always true; the loop ends only when operation 2 returns 0.
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
			try {RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[]{TWO.byVal(), H_LOCKS.byRef(), FILE_NAME.byRef(), TID.byRef(), OPEN_MODE.byRef(), LOCK_MODE.byRef(), KEY_VALUE.byRef(), KEY_LEN.byRef()}));
			} catch (CallOverflowException e) {throw new WrapperException(e);
			}
			if (RETURN_CODE.tolong() == 0) {
				break;
			}
			if (CAP_LIST.tolong() > 0) {
				ONE.moveTo(IND);
				// IND ends at CAP_LIST + 1 when FILE_NAME is not yet in the list.
				while( ! (IND.compareTo(CAP_LIST) > 0 || FILE_NAME.compareTo(LIST_FILENAME.at(IND.theValue.intValue())) == 0)) {
					IND.addToMe(1L);
				}
			}
			// add each file only once, skipping record locks of files opened for input
			if ( ! (CAP_LIST.tolong() != 0 && (CAP_LIST.compareTo(ZERO) <= 0 || IND.compareTo(CAP_LIST) <= 0) || (KEY_LEN.compareTo(ZERO) > 0 && OPEN_MODE.compareTo(ONE) == 0))) {
				GD_FLOCK_FILENAME.defaultInitialize();
				FILE_NAME.moveTo(GD_FLOCK_FILENAME);
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("RECORD-TO-ADD", GD_LOCK_FILES_REC).endModify();
				// The name goes into the slot just after the searched range.
				FILE_NAME.moveTo(LIST_FILENAME.at(CAP_LIST.num().add(ONE.theValue).intValue()));
				// ROW_COUNT starts at 1 for the heading, so after this increment it equals the
				// grid row of the record just added.
				ROW_COUNT.addToMe(1L);
				if (GD_FLOCK_FILENAME.compareTo(REPOS_CHECK_VALUE) == 0) {
					ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("CURSOR-Y", ROW_COUNT).endModify();
					FLG_REPOS.set(1L);
				}
			}
		}
		// Operation 3 ends the listing for this handle.
		try {RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[]{THREE.byVal(), H_LOCKS.byRef()}));
		} catch (CallOverflowException e) {throw new WrapperException(e);
		}
		ROW_COUNT.moveTo(W_RIGA_LOCK_FILES);
		N.set(W_RIGA_LOCK_FILES.theValue.lnUnscValue - ONE.theValue.lnUnscValue,0,false,false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_FILES).modifyUsing(NZ, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("MASS-UPDATE", ZERO).endModify();
		if (W_RIGA_LOCK_FILES.compareTo(ONE) > 0) {
			if (FLG_REPOS.compareTo(ONE) != 0) {
				// Without a match to the earlier selection, the cursor goes to the model row
				// behind view row 2, which is the first data row as displayed.
				ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES.at(new int[]{2,1})).getProp("VIEW-TO-MODEL-Y", W_RIGA_LOCK_FILES).endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("CURSOR-Y", W_RIGA_LOCK_FILES).endModify();
			} else {
				// The cursor was already placed on the matching row in the loop, so it is only
				// read back here.
				ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("CURSOR-Y", W_RIGA_LOCK_FILES).endInquire();
			}
			// Called only when the grid has at least one data row.
			LOAD_GD_LOCK_REC();
		}
		return 0;
	}
}
