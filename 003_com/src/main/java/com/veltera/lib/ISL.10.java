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
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ISL implements VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar IDX;
	private NumericVar JAVA_PARAMETER_NUM;
	private PicX COMO_PARAMETER;
	private PicX NORM_JAVA_OPTION;
	private PicX CLASSPATH;
	private BufferedReader BUF_STDOUT;
	private BufferedReader BUF_STDERR;
	private String STDOUT_LINE;
	private String STDERR_LINE;
	private String[] IS_PARAMETER;
	private Process MYPROCESS;
	private PicX STDOUT_LINE_X;
	private PicX STDERR_LINE_X;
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
	private NumericVar TH_E_DEBUG_CODE_PREFIX;
	private NumericVar MY_PARAMETER_NUM;
	private PicX EL_PARAMETER;
	private BaseGUIControl LIST_CONSOLE;

	final NumericLiteralAll ZERO = Factory.getFigurativeZero(false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX CLIENT_CLASS_NAME = Factory.getStrLiteral("com.veltera.gui.client.Client");
	static final PicX OPT_LOCAL_CONFIG = Factory.getStrLiteral("-lc");
	static final PicX OPT_PASSWORD = Factory.getStrLiteral("-password ");
	static final NumericVar ITEM_FOREGROUND_COLOR_VALUE = Factory.getNumLiteral(-16724787L, 8, 0, false);
	static final PicX OPT_UTILITY = Factory.getStrLiteral("-utility");
	static final PicX OPT_CP = Factory.getStrLiteral("-cp");
	static final PicX OPT_ADMIN = Factory.getStrLiteral("-admin");
	static final PicX OPT_PORT = Factory.getStrLiteral("-port ");
	static final PicX OPT_C = Factory.getStrLiteral("-c");
	static final PicX OPT_D = Factory.getStrLiteral("-d");
	static final PicX OPT_NOUPDATE = Factory.getStrLiteral(" -noupdate");
	static final PicX OPT_DEBUG_CODE_PREFIX = Factory.getStrLiteral("-Discobol.debug.code_prefix=");
	static final PicX OPT_NODISCONNECTERR = Factory.getStrLiteral(" -nodisconnecterr");
	static final PicX NONE_VALUE = Factory.getStrLiteral("None");
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final PicX OPT_INFO = Factory.getStrLiteral("-info");
	static final PicX OPT_DEBUGPORT = Factory.getStrLiteral("-debugport");
	static final PicX OPT_HOSTNAME = Factory.getStrLiteral("-hostname ");
	static final PicX ISRUN_CLASS_NAME = Factory.getStrLiteral("com.veltera.invoke.Isrun");
	static final PicX JAVA_COMMAND = Factory.getStrLiteral("java");
	static final PicX OPT_R = Factory.getStrLiteral("-r");
	static final PicX OPT_REMOTE_SOURCE = Factory
			.getStrLiteral("-Discobol.debug.remote_source=true");
	static final PicX OPT_USER = Factory.getStrLiteral("-user ");
	static final PicX OPT_PANEL = Factory.getStrLiteral("-panel");
	static final PicX OPT_V = Factory.getStrLiteral("-v");
	static final PicX TITLE_LAUNCHER = Factory.getStrLiteral("velteRa launcher"); 

	private final int RUN_REMOTE_DEBUGGER() throws GotoException {
		EL_PARAMETER.dynInitialize(null);
		IDX.setAllZero();
		if (Factory.cmp(RD_DEBUG_CODE_PREFIX.getMemory(), 4414, 1000,
				SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			EL_PARAMETER.at(IDX.theValue.intValue()).string(
					new CobolVar[] { OPT_DEBUG_CODE_PREFIX, RD_DEBUG_CODE_PREFIX },
					new CobolVar[] { null, SPACE }, new boolean[] { false, true }, null, false);
		}
		if (RD_REMOTE_SOURCE.tolong() == ONE.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			OPT_REMOTE_SOURCE.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(RD_JAVA_OPTION.getMemory(), 5415, 1000, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			System.arraycopy(RD_JAVA_OPTION.getMemory(), 5415, NORM_JAVA_OPTION.getMemory(), 0,
					1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		IDX.addToMe(1L);
		ISRUN_CLASS_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		if (RD_C.tolong() == ONE.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			OPT_C.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			RD_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		IDX.addToMe(1L);
		OPT_D.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		IDX.addToMe(1L);
		OPT_R.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		if (Factory.cmp(RD_IP_ADRESS.getMemory(), 4309, 100, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			RD_IP_ADRESS.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (RD_DEBUG_PORT.tolong() != ZERO.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			RD_DEBUG_PORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		EXECUTE_RUNTIME();
		return 0;
	}

	private final int RUN_THIN_CLIENT() throws GotoException {
		EL_PARAMETER.dynInitialize(null);
		IDX.setAllZero();
		if (Factory.cmp(TH_JAVA_OPTION.getMemory(), 8612, 1000, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			System.arraycopy(TH_JAVA_OPTION.getMemory(), 8612, NORM_JAVA_OPTION.getMemory(), 0,
					1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (TH_EXECUTION_TYPE.compareTo(THREE) == 0) {
			if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(), 6843, 1000, SPACE.getMemory(), 0,
					SPACE.length()) != 0)
				if (TH_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
					if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
						IDX.addToMe(1L);
						int[] is = { IDX.theValue.intValue() };
						EL_PARAMETER.atNC(is);
						EL_PARAMETER.atDefaultInitialize(is[0]);
						EL_PARAMETER.at(IDX.theValue.intValue()).string(
								new CobolVar[] { OPT_DEBUG_CODE_PREFIX, TH_DEBUG_CODE_PREFIX },
								new CobolVar[] { null, SPACE }, new boolean[] { false, true }, null, false);
					}
			if (TH_REMOTE_SOURCE.tolong() == ONE.theValue.lnUnscValue)
				if (TH_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
					if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
						IDX.addToMe(1L);
						int[] is = { IDX.theValue.intValue() };
						EL_PARAMETER.atNC(is);
						EL_PARAMETER.atDefaultInitialize(is[0]);
						OPT_REMOTE_SOURCE.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					}
		}
		IDX.addToMe(1L);
		CLIENT_CLASS_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		if (Factory.cmp(TH_LAF.getMemory(), 6416, 20, NONE_VALUE.getMemory(), 0,
				NONE_VALUE.length()) != 0) {
			IDX.addToMe(1L);
			TH_LAF.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (TH_NODISCONNECTERROR.tolong() != ZERO.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			OPT_NODISCONNECTERR.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (TH_NOUPDATE.tolong() != ZERO.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			OPT_NOUPDATE.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_PORT.getMemory(), 6436, 100, SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			OPT_PORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_PORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_HOSTNAME.getMemory(), 6536, 100, SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			OPT_HOSTNAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_HOSTNAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_USER.getMemory(), 6639, 100, SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			OPT_USER.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_USER.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_PASSWORD.getMemory(), 6739, 100, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			OPT_PASSWORD.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_PASSWORD.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		switch (TH_EXECUTION_TYPE.toint()) {
		case 3:
			if (TH_C.tolong() == ONE.theValue.lnUnscValue)
				if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
					IDX.addToMe(1L);
					OPT_C.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					IDX.addToMe(1L);
					TH_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
				}
			if (TH_LC.tolong() == ONE.theValue.lnUnscValue)
				if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
					IDX.addToMe(1L);
					OPT_LOCAL_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					IDX.addToMe(1L);
					TH_LOCAL_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
				}
			if (TH_DEBUG.tolong() == ONE.theValue.lnUnscValue)
				if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
					IDX.addToMe(1L);
					OPT_D.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					if (TH_DEBUGPORT.tolong() != ZERO.theValue.lnUnscValue) {
						IDX.addToMe(1L);
						OPT_DEBUGPORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
						IDX.addToMe(1L);
						TH_DEBUGPORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					}
				}
			if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
				IDX.addToMe(1L);
				TH_PGM_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			}
			if (TH_PGM_EXECUTION_TYPE.compareTo(TWO) == 0) {
				IDX.addToMe(1L);
				OPT_UTILITY.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
				IDX.addToMe(1L);
				TH_UTILITY_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			}
			if (Factory.cmp(TH_PGM_ARGUMENT.getMemory(), 8356, 256, SPACE.getMemory(), 0,
					SPACE.length()) != 0) {
				IDX.addToMe(1L);
				TH_PGM_ARGUMENT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			}
			break;
		case 2:
			IDX.addToMe(1L);
			OPT_ADMIN.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		case 1:
			IDX.addToMe(1L);
			OPT_PANEL.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		case 5:
			IDX.addToMe(1L);
			OPT_V.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		case 4:
			IDX.addToMe(1L);
			OPT_INFO.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		}
		EXECUTE_RUNTIME();
		return 0;
	}

	private final int EXECUTE_RUNTIME() throws GotoException {
		JAVA_PARAMETER_NUM.set(MY_PARAMETER_NUM.num().add(THREE.num()), false, false);
		IS_PARAMETER = new String[JAVA_PARAMETER_NUM.toint()];
		IS_PARAMETER[0] = JAVA_COMMAND.toString();
		IS_PARAMETER[1] = OPT_CP.toString();
		IS_PARAMETER[2] = CLASSPATH.toString();
		ONE.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= MY_PARAMETER_NUM.tolong()) {
			EL_PARAMETER.at(IDX.theValue.intValue()).moveTo(COMO_PARAMETER);
			try {
				RETURN_CODE.set(Factory.call("C$TRIM", null,
						new CobolVar[] { COMO_PARAMETER.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			IS_PARAMETER[IDX.theValue.add(TWO.theValue).intValue()] = COMO_PARAMETER.toString();
			IDX.addToMe(1L);
		}
		try {
			MYPROCESS = Runtime.getRuntime().exec(IS_PARAMETER);
			BUF_STDOUT = new BufferedReader(new InputStreamReader(MYPROCESS.getInputStream()));
			ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)
					.modifyProp("RESET-LIST", ONE).endModify();
			// stderr is read on its own thread so neither stream blocks the child process
			new Monitor(null, Factory.getCurrentMonitor()) {
				final Object caller = Factory.peekCall(1);
				final Object[] callArgs = Factory.peekCallParams();

				@Override
				public void launch() {
					try {
						Factory.activeCallsPush(caller, callArgs);
						P_SYSERR();
						Factory.activeCallsPop();
					} catch (StopRunException stoprun) {
					} catch (Throwable e) {
						ErrorBox.show(e);
					}
				}
			}.start();
			STDOUT_LINE = BUF_STDOUT.readLine();
			while (STDOUT_LINE != null) {
				STDOUT_LINE_X.set(STDOUT_LINE.toString());
				ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)
						.modifyProp("ITEM-TO-ADD", STDOUT_LINE_X).endModify();
				STDOUT_LINE = BUF_STDOUT.readLine();
			}
		} catch (IOException e) {
			EXCEPTION_OBJECT = e;
			ScrFactory.getGUIMessageBox().setText("" + e).setTitle(TITLE_LAUNCHER)
					.setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	private final int P_SYSERR() throws GotoException {
		try {
			BUF_STDERR = new BufferedReader(new InputStreamReader(MYPROCESS.getErrorStream()));
			STDERR_LINE = BUF_STDERR.readLine();
			while (STDERR_LINE != null) {
				STDERR_LINE_X.set(STDERR_LINE.toString());
				ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)
						.modifyProp("ITEM-TO-ADD", STDERR_LINE_X)
						.modifyProp("ITEM-FOREGROUND-COLOR", ITEM_FOREGROUND_COLOR_VALUE)
						.endModify();
				STDERR_LINE = BUF_STDERR.readLine();
			}
		} catch (IOException e) {
			EXCEPTION_OBJECT = e;
		}
		return 0;
	}
}
