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
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;

	private Throwable EXCEPTION_OBJECT;

	private NumericVar MENU_HANDLE;

	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private NumericVar KEY_STATUS;

	private NumericVar WINDOW_HANDLE;

	private NumericVar NUM_PAG_TAB;

	private NumericVar OPENSAVE_STATUS;

	private NumericVar FILLER$2057;

	private PicX PATH_SEPARATOR;

	private PicX OPENSAVE_DATA;

	private BaseGUIControl SCREEN_1;

	final NumericLiteralAll $60$ = Factory.getFigurativeZero(false);

	static final NumericVar $11$ = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar $13$ = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar $15$ = Factory.getNumLiteral(3L, 1, 0, false);

	static final NumericVar $19$ = Factory.getNumLiteral(7L, 1, 0, false);

	static final NumericVar $301$ = Factory.getNumLiteral(1000L, 4, 0, false);

	static final NumericVar $316$ = Factory.getNumLiteral(1006L, 4, 0, false);

	static final NumericVar $262$ = Factory.getNumLiteral(1004L, 4, 0, false);

	static final NumericVar $261$ = Factory.getNumLiteral(1003L, 4, 0, false);

	static final NumericVar $260$ = Factory.getNumLiteral(1002L, 4, 0, false);

	static final NumericVar $259$ = Factory.getNumLiteral(1001L, 4, 0, false);

	static final NumericVar $266$ = Factory.getNumLiteral(2001L, 4, 0, false);

	static final NumericVar $463$ = Factory.getNumLiteral(3101L, 4, 0, false);

	static final NumericVar $265$ = Factory.getNumLiteral(2002L, 4, 0, false);

	static final NumericVar $465$ = Factory.getNumLiteral(3102L, 4, 0, false);

	static final NumericVar $276$ = Factory.getNumLiteral(3002L, 4, 0, false);

	static final NumericVar $275$ = Factory.getNumLiteral(3001L, 4, 0, false);

	static final NumericVar $267$ = Factory.getNumLiteral(301L, 3, 0, false);

	static final NumericVar $268$ = Factory.getNumLiteral(302L, 3, 0, false);

	static final NumericVar $269$ = Factory.getNumLiteral(304L, 3, 0, false);

	static final NumericVar $270$ = Factory.getNumLiteral(305L, 3, 0, false);

	static final NumericVar $271$ = Factory.getNumLiteral(306L, 3, 0, false);

	static final NumericVar $273$ = Factory.getNumLiteral(308L, 3, 0, false);

	static final NumericVar $274$ = Factory.getNumLiteral(309L, 3, 0, false);

	static final NumericVar $263$ = Factory.getNumLiteral(201L, 3, 0, false);

	static final NumericVar $264$ = Factory.getNumLiteral(203L, 3, 0, false);

	static final NumericVar $555$ = Factory.getNumLiteral(5001L, 4, 0, false);

	static final NumericVar $236$ = Factory.getNumLiteral(101L, 3, 0, false);

	static final NumericVar $237$ = Factory.getNumLiteral(102L, 3, 0, false);

	static final NumericVar $248$ = Factory.getNumLiteral(103L, 3, 0, false);

	static final NumericVar $249$ = Factory.getNumLiteral(104L, 3, 0, false);

	static final NumericVar $250$ = Factory.getNumLiteral(105L, 3, 0, false);

	static final NumericVar $251$ = Factory.getNumLiteral(107L, 3, 0, false);

	static final NumericVar $252$ = Factory.getNumLiteral(108L, 3, 0, false);

	static final NumericVar $253$ = Factory.getNumLiteral(109L, 3, 0, false);

	static final NumericVar $254$ = Factory.getNumLiteral(110L, 3, 0, false);

	static final NumericVar $255$ = Factory.getNumLiteral(111L, 3, 0, false);

	static final NumericVar $256$ = Factory.getNumLiteral(112L, 3, 0, false);

	static final NumericVar $257$ = Factory.getNumLiteral(113L, 3, 0, false);

	static final NumericVar $258$ = Factory.getNumLiteral(114L, 3, 0, false);

	static final NumericVar $90$ = Factory.getNumLiteral(
			16400L, 5, 0, false);

	static final NumericVar $42$ = Factory.getNumLiteral(26L, 2, 0, false);

	static final NumericVar $43$ = Factory.getNumLiteral(27L, 2, 0, false);

	static final PicX $510$ = Factory.getStrLiteral("Copy command to clipboard");

	static final NumericVar $64$ = Factory.getNumLiteral(96L, 2, 0, false);

	static final NumericVar $105$ = Factory.getNumLiteral(16415L, 5,
			0, false);

	private final int IS_SCREEN_1_PROC() throws GotoException {

		while (KEY_STATUS.compareTo($43$) != 0) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(KEY_STATUS,
							SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory
									.getGUIEnviroment(), ScrFactory
									.getGUIEnviroment().accept(KEY_STATUS,
											SCREEN_CONTROL, EVENT_STATUS, null,
											null, SCREEN_1, true, null, accept,
											false), true, false);
					if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS,
									accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
								KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, accept);
						ScrFactory.getGUIEnviroment()
								.manageAcceptException(KEY_STATUS,
										SCREEN_CONTROL, EVENT_STATUS, null,
										accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				IS_SCREEN_1_EVALUATE_FUNC();
			}
		}
		ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
		KEY_STATUS.defaultInitialize();
		return 0;
	}

	private final int IS_SCREEN_1_EVALUATE_FUNC() throws GotoException {

		boolean evalSubj1 = (KEY_STATUS.compareTo($43$) == 0);
		if (evalSubj1 == true) {
			IS_SCREEN_1_EXIT();
		} else if (KEY_STATUS.compareTo($64$) == 0) {
			if (EVENT_TYPE.tolong() == $105$.theValue.lnUnscValue) {
				IS_SCREEN_1_EXIT();
			}
		} else if (KEY_STATUS.tolong() == $236$.theValue.lnUnscValue) {
			SA_CB_TERMINAL_LINK_TO();
		} else if (KEY_STATUS.tolong() == $237$.theValue.lnUnscValue) {
			SA_CB_C_LINK_TO();
		} else if (KEY_STATUS.tolong() == $248$.theValue.lnUnscValue) {
			SA_CB_CONLY_LINK_TO();
		} else if (KEY_STATUS.tolong() == $259$.theValue.lnUnscValue) {
			SA_PB_CONFIG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $249$.theValue.lnUnscValue) {
			SA_CB_DEBUG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $250$.theValue.lnUnscValue) {
			SA_CB_COVERAGE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $316$.theValue.lnUnscValue) {
			SA_CB_PROFILE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $251$.theValue.lnUnscValue) {
			SA_CB_UPDATE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $252$.theValue.lnUnscValue) {
			SA_CB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $261$.theValue.lnUnscValue) {
			SA_PB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $253$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $254$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $255$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $256$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $258$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $257$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $262$.theValue.lnUnscValue) {
			SA_PB_JOE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $256$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $260$.theValue.lnUnscValue) {
			SA_PB_DEBUG_CODE_PREFIX_LINK_TO();
		} else if (KEY_STATUS.tolong() == $263$.theValue.lnUnscValue) {
			RD_CB_C_LINK_TO();
		} else if (KEY_STATUS.tolong() == $265$.theValue.lnUnscValue) {
			RD_PB_CONFIG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $266$.theValue.lnUnscValue) {
			RD_PB_DEBUG_CODE_PREFIX_LINK_TO();
		} else if (KEY_STATUS.tolong() == $264$.theValue.lnUnscValue) {
			RD_CB_REMOTE_SOURCE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $248$.theValue.lnUnscValue) {
			TH_CB_NODISCONNECTERR_LINK_TO();
		} else if (KEY_STATUS.tolong() == $273$.theValue.lnUnscValue) {
			TH_CB_NOUPDATE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $274$.theValue.lnUnscValue) {
			TH_CB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $275$.theValue.lnUnscValue) {
			SA_PB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $268$.theValue.lnUnscValue) {
			TH_CB_C_LINK_TO();
		} else if (KEY_STATUS.tolong() == $269$.theValue.lnUnscValue) {
			TH_CB_LC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $275$.theValue.lnUnscValue) {
			TH_PB_LCONFIG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $270$.theValue.lnUnscValue) {
			TH_CB_DEBUG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $463$.theValue.lnUnscValue) {
			TH_RB_PRG_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $465$.theValue.lnUnscValue) {
			TH_RB_PRG_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $271$.theValue.lnUnscValue) {
			TH_CB_REMOTE_SOURCE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $276$.theValue.lnUnscValue) {
			TH_PB_DEBUG_CODE_PREFIX_LINK_TO();
		} else if (KEY_STATUS.tolong() == $43$.theValue.lnUnscValue) {
			PB_RUN_LINK_TO();
		} else if (KEY_STATUS.tolong() == $301$.theValue.lnUnscValue) {
			PB_RUN_LINK_TO();
		} else if (KEY_STATUS.tolong() == $555$.theValue.lnUnscValue) {
			MENU_COPY_COMMAND_LINK_TO();
		}
		ACCEPT_CONTROL.set(4L);
		return 0;
	}

	private final int IS_SCREEN_1_EXIT() throws GotoException {

		KEY_STATUS.set(27L);

		return 0;
	}

	private final int IS_CREATE_MENU_COPY_COMMAND() throws GotoException {

		IS_MENU_COPY_COMMAND();

		IS_MENU_COPY_COMMAND_EXIT();

		return 0;
	}

	private final int IS_MENU_COPY_COMMAND() throws GotoException {

		try {
			((CobolVar) Factory.call("w$menu", null,
					new Object[] { $42$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException cov) {
			throw new WrapperException(cov);
		}
		if (MENU_HANDLE.tolong() == $60$.theValue.lnUnscValue) {
			return 25;
		}
		try {
			RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
					$15$.byVal(), MENU_HANDLE.byRef(), $11$.byVal(),
					$11$.byVal(), $510$.byVal(), $555$.byVal() }));
		} catch (CallOverflowException cov) {
			throw new WrapperException(cov);
		}
		return 0;
	}

	private final int IS_MENU_COPY_COMMAND_EXIT() throws GotoException {

		RETURN_CODE.setAllZero();

		return 0;
	}

	private final int EF_COMMAND_EVT_PROC() throws GotoException {

		/* Cerco il tipo di EVENTO */
		if (EVENT_TYPE.num().compareTo($15$.theValue) == 0) {
			EF_COMMAND_EVT_CMD_GOTO();
		} else if (EVENT_TYPE.num().compareTo($90$.theValue) == 0) {
			EF_COMMAND_EVT_MSG_BITMAP_CLICKED();
		}

		return 0;
	}

	private final int TAB_TYPE_EVT_PROC() throws GotoException {

		/* Cerco il tipo (sotto-tipo di evento che mi interessa) */
		if (EVENT_TYPE.num().compareTo($19$.theValue) == 0) {
			TAB_TYPE_EVT_CMD_TABCHANGED();
		}

		return 0;
	}

	private final int PB_RUN_LINK_TO() throws GotoException {

		switch (NUM_PAG_TAB.toint()) {

		case 1:
			CRT_STAND_ALONE();
			if (FILLER$2057.compareTo($13$) == 0) {
				RUN_STAND_ALONE();
			}
			break;
		case 2:
			CRT_REMOTE_DEBUGGER_CLIENT();
			if (FILLER$2057.compareTo($13$) == 0) {
				RUN_REMOTE_DEBUGGER();
			}
			break;
		case 3:
			CRT_THIN_CLIENT();
			if (FILLER$2057.compareTo($13$) == 0) {
				RUN_THIN_CLIENT();
			}
			break;
		}
		return 0;
	}

	private final int SA_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException {

		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		Factory.cp($244$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
		try {
			((CobolVar) Factory.call(
					"C$OPENSAVEBOX",
					null,
					new Object[] { $16$.byVal(), OPENSAVE_DATA.byRef() }))
					.moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException cov) {
			throw new WrapperException(cov);
		}
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
			if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 2309, 1000,
					$516$.getMemory(), 0, $516$.length()) != 0) {
				SA_DEBUG_CODE_PREFIX.string(new CobolVar[] {
						SA_DEBUG_CODE_PREFIX, PATH_SEPARATOR }, new CobolVar[] {
						$516$, null }, new boolean[] { true, false }, null,
						false);
			}
			SA_DEBUG_CODE_PREFIX.string(new CobolVar[] { SA_DEBUG_CODE_PREFIX,
					OPNSAV_FILENAME }, new CobolVar[] { $516$, $516$ },
					new boolean[] { true, true }, null, false);
			ScrFactory.getGUIEnviroment().modifyControl(
					SA_EF_DEBUG_CODE_PREFIX).modifyUsing(SA_DEBUG_CODE_PREFIX,
					"NO_TABLE").endModify();

			UPDATE_COMMAND();
		}
		return 0;
	}
}
