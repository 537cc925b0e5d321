package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
    
	//
	// ---- Variables definition
	//

	private NumericVar GRID_SEARCH_DIRECTION, GRID_SEARCH_WRAP_FLAG,
		GRID_SEARCH_CASE_FLAG,
		GRID_SEARCH_MATCH_FLAG, GRID_SEARCH_LOCATION_FLAG,
		GRID_SEARCH_SKIP_FLAG,
		GRID_SEARCH_CURSOR_FLAG, GRID_SEARCH_COLUMN, T, FLAG_PWD_UPD,
		MB_RETURN,
		GD_PWD_ROW, SEARCH_RESULT, FLG_USER_WANTS_OUT;
	private PicX PASSFILE;
	private PicX FS_PASSWORD;

	private BaseGUIControl GD_PWD;
	CobolFile file$PASSWORD;

	//
	// ---- Constants definition
	//

	static final PicX $918$ = Factory.getStrLiteral(
			"No admin users are currently registered in this velteRa Server");
	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $70$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $71$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX $919$ = Factory.getStrLiteral(
			"Exit velteRa Server Administration Panel?");
	static final PicX $628$ = Factory
			.getStrLiteral(new byte[] { 10 });
	static final PicX $917$ = Factory
			.getStrLiteral("Do you wish to save before exit?");
	static final PicX $915$ = Factory
			.getStrLiteral("User list empty.");
	static final PicX $558$ = Factory.getStrLiteral("0");
	static final PicX $648$ = Factory
			.getStrLiteral("Save changes");
	static final PicX $920$ = Factory.getStrLiteral("Exiting");
	static final PicX $646$ = Factory
			.getStrLiteral("Users list updated.");
	static final PicX $916$ = Factory.getStrLiteral(
			"No users are currently registered in this velteRa Server");
	
	/**
	 * Always returns 0; the caller reads FLG_USER_WANTS_OUT, which is set to 1 only when the user
	 * agrees to leave.
	 */
	private final int CHECK_BEFORE_EXIT() throws GotoException {
		FLG_USER_WANTS_OUT.defaultInitialize();
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
				.getProp("LAST-ROW", GD_PWD_ROW).endInquire();
		// A LAST-ROW below 2 is treated as an empty user list.
		if (GD_PWD_ROW.theValue.lnUnscValue < $69$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $915$ + $628$
							+ $916$ + $628$
							+ $917$)
					.setTitle($648$).setType($71$)
					.setIcon($69$).setDefault($70$)
					.setAcceptTimeout(null).isCp(false).show(MB_RETURN);
			// A reply other than 1, 2 or 3 falls through to the next check.
			switch (MB_RETURN.toint()) {
			case 1:
				try {
					// Reply 1 here deletes the password file instead of saving, since there are no
					// users to write.
					file$PASSWORD.deleteFile(PASSFILE);
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				} catch (CobolIOException ce) {
					// The file status is recorded on failure too; the exception propagates unless
					// isErrorsOk allows it.
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(ce);
					}
				}
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 2:
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			// Reply 3 returns without setting the flag, so the exit is cancelled.
			case 3:
				return 0;
			}
		}
		// Every search setting is reset before the three below are set, so values from an earlier
		// search do not carry over.
		GRID_SEARCH_DIRECTION.defaultInitialize();
		GRID_SEARCH_WRAP_FLAG.defaultInitialize();
		GRID_SEARCH_CASE_FLAG.defaultInitialize();
		GRID_SEARCH_MATCH_FLAG.defaultInitialize();
		GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
		GRID_SEARCH_SKIP_FLAG.defaultInitialize();
		GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
		GRID_SEARCH_COLUMN.defaultInitialize();
		GRID_SEARCH_SKIP_FLAG.set(1L);
		GRID_SEARCH_MATCH_FLAG.set(2L);
		GRID_SEARCH_COLUMN.set(4L);
		// The search result is captured before the search for "0" runs; a result of 0 is reported
		// as no admin users.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
				.modifyPropGiving("SEARCH-TEXT", SEARCH_RESULT)
				.modifyProp("SEARCH-TEXT", $558$).endModify();
		if (SEARCH_RESULT.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $918$ + $628$
							+ $917$)
					.setTitle($648$).setType($71$)
					.setIcon($69$).setDefault($70$)
					.setAcceptTimeout(null).isCp(false).show(MB_RETURN);
			switch (MB_RETURN.toint()) {
			case 1:
				SAVE_USERS();
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 2:
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 3:
				return 0;
			}
		}
		// Only reached when there are users and an admin was found, and only prompts if the list
		// was changed.
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $646$ + $628$
							+ $917$)
					.setTitle($648$).setType($71$)
					.setDefault($68$).setAcceptTimeout(null).isCp(false)
					.show(MB_RETURN);
			switch (MB_RETURN.toint()) {
			case 1:
				SAVE_USERS();
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 2:
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 3:
				return 0;
			}
		}
		ScrFactory.getGUIMessageBox().setText("" + $919$)
				.setTitle($920$).setType($70$).setDefault($70$)
				.setAcceptTimeout(null).isCp(false).show(MB_RETURN);
		// Only reply 1 confirms the exit.
		if (MB_RETURN.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			FLG_USER_WANTS_OUT.set(1L);
		}
		return 0;
	}

	private final int PLAY_BEEP() throws GotoException {
		ScrFactory.getGUIEnviroment().display(ScrFactory
				.getGUITerminalDisplay(null).setBeep(true));
		return 0;
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
