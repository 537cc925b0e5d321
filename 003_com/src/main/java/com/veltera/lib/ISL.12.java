package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class ISL implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private PicX STATUS_COMMAND;
	private PicX RD_COMMAND;
	private PicX TH_COMMAND;
	private PicX NORM_JAVA_OPTION;
	private PicX WIN_STATUS;
	private PicX OLD_WIN_STATUS;
	private PicNumEdit EDIT_PORT;
	private PicX EDIT_PORT_X;
	private NumericVar SA_C;
	private NumericVar SA_CONLY;
	private NumericVar SA_DEBUG;
	private PicX RD_IP_ADRESS;
	private NumericVar RD_DEBUG_PORT;
	private PicX RD_DEBUG_CODE_PREFIX;
	private NumericVar RD_REMOTE_SOURCE;
	private PicX RD_JAVA_OPTION;
	private NumericVar RD_C;
	private PicX RD_CONFIG;
	private PicX TH_LAF;
	private PicX TH_PORT;
	private PicX TH_HOSTNAME;
	private NumericVar TH_NODISCONNECTERROR;
	private NumericVar TH_NOUPDATE;
	private NumericVar TH_UC;
	private PicX TH_UC_FILE;
	private PicX TH_USER;
	private PicX TH_PASSWORD;
	private NumericVar TH_EXECUTION_TYPE;
	private NumericVar TH_C;
	private NumericVar TH_LC;
	private PicX TH_CONFIG;
	private PicX TH_LOCAL_CONFIG;
	private NumericVar TH_DEBUG;
	private PicX TH_DEBUG_CODE_PREFIX;
	private NumericVar TH_PGM_EXECUTION_TYPE;
	private PicX TH_PGM_NAME;
	private PicX TH_UTILITY_NAME;
	private PicX TH_PGM_ARGUMENT;
	private PicX TH_JAVA_OPTION;
	private NumericVar TH_REMOTE_SOURCE;
	private NumericVar TH_DEBUGPORT;
	private NumericVar SA_E_DEBUG_CODE_PREFIX;
	private NumericVar SA_E_DEBUG;
	private NumericVar TH_E_DEBUG_CODE_PREFIX;
	private BaseGUIControl SCREEN_1;
	private BaseGUIControl SA_CB_C;
	private BaseGUIControl SA_CB_CONLY;
	private BaseGUIControl SA_EF_DEB_JAVA_OPTION;
	private BaseGUIControl SA_EF_DEBUG_CODE_PREFIX;
	private BaseGUIControl SA_PB_DEBUG_CODE_PREFIX;

	final NumericLiteralAll $60$ = Factory.getFigurativeZero(false);
	static final PicX $655$ = Factory.getStrLiteral(" -password ");
	static final NumericVar $13$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $14$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $15$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX $659$ = Factory.getStrLiteral(" -lc ");
	static final PicX $640$ = Factory.getStrLiteral(" -uc ");
	static final PicX $650$ = Factory.getStrLiteral("L");
	static final PicX $656$ = Factory.getStrLiteral(" -panel");
	static final PicX $648$ = Factory.getStrLiteral(" -d -r ");
	static final PicX $631$ = Factory.getStrLiteral(" iscrun");
	static final PicX $658$ = Factory.getStrLiteral(" -info");
	static final PicX $632$ = Factory.getStrLiteral(" -d");
	static final PicX $617$ = Factory.getStrLiteral(" -noupdate");
	static final PicX $647$ = Factory.getStrLiteral(" -J-Discobol.debug.remote_source=true");
	static final PicX $616$ = Factory.getStrLiteral(" -nodisconnecterr");
	static final PicX $279$ = Factory.getStrLiteral("user@host.example:~$");
	static final PicX $634$ = Factory.getStrLiteral(" -c ");
	static final PicX $246$ = Factory.getStrLiteral("None");
	static final PicX $516$ = Factory.getFigurativeSpace();
	static final PicX $633$ = Factory.getStrLiteral(" -J-Discobol.debug.code_prefix=");
	static final PicX $641$ = Factory.getStrLiteral(" -utility ");
	static final PicX $654$ = Factory.getStrLiteral(" -user ");
	static final PicX $653$ = Factory.getStrLiteral(" -hostname ");
	static final PicX $652$ = Factory.getStrLiteral(" -port ");
	static final PicX $229$ = Factory.getStrLiteral(" ");
	static final PicX $645$ = Factory.getStrLiteral(" -v");
	static final PicX $651$ = Factory.getStrLiteral(" iscclient");
	static final PicX $660$ = Factory.getStrLiteral(" -debugport ");
	static final PicX $657$ = Factory.getStrLiteral(" -admin");

	private final int UPDATE_COMMAND_RD() throws GotoException {
		RD_COMMAND.defaultInitialize();
		RD_COMMAND.string(new CobolVar[] { $279$, $631$ }, new CobolVar[] { null, null }, new boolean[] {
				false, false }, null, false);

		if (Factory.cmp(RD_JAVA_OPTION.getMemory(), 5415, 1000, $516$.getMemory(), 0, $516$.length()) != 0) {
			System.arraycopy(RD_JAVA_OPTION.getMemory(), 5415, NORM_JAVA_OPTION.getMemory(), 0, 1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, NORM_JAVA_OPTION }, new CobolVar[] { $516$, $516$ },
					new boolean[] { true, true }, null, false);
		}

		if (Factory.cmp(RD_DEBUG_CODE_PREFIX.getMemory(), 4414, 1000, $516$.getMemory(), 0, $516$.length()) != 0) {
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $633$, RD_DEBUG_CODE_PREFIX },
					new CobolVar[] { $516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
		}

		if (RD_REMOTE_SOURCE.tolong() == $13$.theValue.lnUnscValue) {
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $647$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
		}

		if (RD_C.tolong() == $13$.theValue.lnUnscValue) {
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $634$, RD_CONFIG }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
		}

		RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $648$, RD_IP_ADRESS }, new CobolVar[] { $516$,
				null, $516$ }, new boolean[] { true, false, true }, null, false);

		if (RD_DEBUG_PORT.tolong() != $60$.theValue.lnUnscValue) {
			RD_DEBUG_PORT.moveTo(EDIT_PORT);

			try {
				RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] { EDIT_PORT_X.byRef(),
						$650$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $229$, EDIT_PORT_X }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
		}

		RD_COMMAND.moveTo(STATUS_COMMAND);
		return 0;
	}

	private final int UPDATE_COMMAND_TH() throws GotoException {
		TH_COMMAND.defaultInitialize();
		TH_COMMAND.string(new CobolVar[] { $279$, $651$ }, new CobolVar[] { null, null }, new boolean[] {
				false, false }, null, false);

		if (Factory.cmp(TH_JAVA_OPTION.getMemory(), 8612, 1000, $516$.getMemory(), 0, $516$.length()) != 0) {
			System.arraycopy(TH_JAVA_OPTION.getMemory(), 8612, NORM_JAVA_OPTION.getMemory(), 0, 1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, NORM_JAVA_OPTION }, new CobolVar[] { $516$, $516$ },
					new boolean[] { true, true }, null, false);
		}

		if (TH_EXECUTION_TYPE.compareTo($15$) == 0) {
			if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(), 6843, 1000, $516$.getMemory(), 0, $516$.length()) != 0
					&& TH_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $13$.theValue.lnUnscValue
					&& TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $633$, TH_DEBUG_CODE_PREFIX },
						new CobolVar[] { $516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			if (TH_REMOTE_SOURCE.tolong() == $13$.theValue.lnUnscValue && TH_DEBUG.tolong() == $13$.theValue.lnUnscValue
					&& TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $647$ }, new CobolVar[] { $516$, null },
						new boolean[] { true, false }, null, false);
			}
		}

		if (Factory.cmp(TH_LAF.getMemory(), 6416, 20, $246$.getMemory(), 0, $246$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $229$, TH_LAF }, new CobolVar[] { $516$, null, $516$ },
					new boolean[] { true, false, true }, null, false);
		}

		if (TH_NODISCONNECTERROR.tolong() != $60$.theValue.lnUnscValue) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $616$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
		}

		if (TH_NOUPDATE.tolong() != $60$.theValue.lnUnscValue) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $617$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
		}

		if (TH_UC.tolong() == $13$.theValue.lnUnscValue) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $640$, TH_UC_FILE }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_PORT.getMemory(), 6436, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $652$, TH_PORT }, new CobolVar[] { $516$, null, $516$ },
					new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_HOSTNAME.getMemory(), 6536, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $653$, TH_HOSTNAME }, new CobolVar[] { $516$,
					null, $516$ }, new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_USER.getMemory(), 6639, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $654$, TH_USER }, new CobolVar[] { $516$, null, $516$ },
					new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_PASSWORD.getMemory(), 6739, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $655$, TH_PASSWORD }, new CobolVar[] { $516$,
					null, $516$ }, new boolean[] { true, false, true }, null, false);
		}

		switch (TH_EXECUTION_TYPE.toint()) {
		case 1:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $656$ }, new CobolVar[] { $516$, null }, new boolean[] {
					true, false }, null, false);
			break;
		case 2:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $657$ }, new CobolVar[] { $516$, null }, new boolean[] {
					true, false }, null, false);
			break;
		case 3:
			if (TH_C.tolong() == $13$.theValue.lnUnscValue && TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $634$, TH_CONFIG }, new CobolVar[] { $516$,
						null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			if (TH_LC.tolong() == $13$.theValue.lnUnscValue && TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $659$, TH_LOCAL_CONFIG }, new CobolVar[] {
						$516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			if (TH_DEBUG.tolong() == $13$.theValue.lnUnscValue && TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $632$ }, new CobolVar[] { $516$, null },
						new boolean[] { true, false }, null, false);
				if (TH_DEBUGPORT.tolong() != $60$.theValue.lnUnscValue) {
					TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $660$, TH_DEBUGPORT }, new CobolVar[] { $516$,
							null, null }, new boolean[] { true, false, false }, null, false);
				}
			}

			if (TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $229$, TH_PGM_NAME }, new CobolVar[] { $516$, null,
						$516$ }, new boolean[] { true, false, true }, null, false);
			}

			if (TH_PGM_EXECUTION_TYPE.compareTo($14$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $641$, TH_UTILITY_NAME }, new CobolVar[] {
						$516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $229$, TH_PGM_ARGUMENT }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
			break;
		case 4:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $658$ }, new CobolVar[] { $516$, null }, new boolean[] {
					true, false }, null, false);
			break;
		case 5:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $645$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
			break;
		}

		TH_COMMAND.moveTo(STATUS_COMMAND);
		return 0;
	}

	private final int SA_CB_TERMINAL_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_CB_C_LINK_TO() throws GotoException {
		if (SA_CONLY.tolong() == $13$.theValue.lnUnscValue) {
			SA_CONLY.setAllZero();
			ScrFactory.getGUIEnviroment().modifyControl(SA_CB_CONLY).modifyUsing(SA_CONLY, "NO_TABLE").endModify();
		}

		ENABLE_DISABLE_SA_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_CB_CONLY_LINK_TO() throws GotoException {
		if (SA_C.tolong() == $13$.theValue.lnUnscValue) {
			SA_C.setAllZero();
			ScrFactory.getGUIEnviroment().modifyControl(SA_CB_C).modifyUsing(SA_C, "NO_TABLE").endModify();
		}

		ENABLE_DISABLE_SA_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_CB_DEBUG_LINK_TO() throws GotoException {
		ENABLE_DISABLE_SA_DEBUG_FIELD();
		UPDATE_COMMAND();
		return 0;
	}

	private final int ENABLE_DISABLE_SA_DEBUG_FIELD() throws GotoException {
		if (SA_DEBUG.tolong() == $13$.theValue.lnUnscValue && SA_E_DEBUG.theValue.lnUnscValue == $13$.theValue.lnUnscValue) {
			SA_E_DEBUG_CODE_PREFIX.set(1L);
		} else {
			SA_E_DEBUG_CODE_PREFIX.setAllZero();
		}

		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEBUG_CODE_PREFIX).modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SA_PB_DEBUG_CODE_PREFIX).modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEB_JAVA_OPTION).modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
				.endModify();
		return 0;
	}

	private final int TH_RB_TYPE_LINK_TO() throws GotoException {
		switch (TH_EXECUTION_TYPE.toint()) {
		case 1:
		case 2:
		case 4:
		case 5:
			SCREEN_CLOSE();
			if (WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
				OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
				ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
			}
			break;
		case 3:
			SCREEN_OPEN();
			if (WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
				OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
				ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
			}
			break;
		}

		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_C_LINK_TO() throws GotoException {
		ENABLE_DISABLE_TH_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}
}
