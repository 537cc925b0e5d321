package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX PATHNAME_INFOGUI;
    private PicX TERMINAL_ABILITIES;
    private PicX FILLER$1;
    private PicX WFONT_DATA;
    private NumericVar WFONT_DEVICE;
    private PicX WFONT_NAME;
    private NumericVar WFONT_CHAR_SET;
    private NumericVar WFONT_SIZE;
    private NumericVar WFONT_BOLD_STATE;
    private NumericVar WFONT_ITALIC_STATE;
    private NumericVar WFONT_UNDERLINE_STATE;
    private NumericVar WFONT_STRIKEOUT_STATE;
    private NumericVar WFONT_PITCH_STATE;
    private NumericVar WFONT_FAMILY;
    private NumericVar WFONT_CHOOSE_FLAGS;
    private NumericVar WFONT_CHOOSE_MIN_SIZE;
    private NumericVar WFONT_CHOOSE_MAX_SIZE;
    private NumericVar WFONT_CHOOSE_RED;
    private NumericVar WFONT_CHOOSE_GREEN;
    private NumericVar WFONT_CHOOSE_BLUE;
    private NumericVar WFONT_CHOOSE_COLOR_NUM;
    private NumericVar WFONT_ANGLE;
    private NumericVar WFONT_SCALE_X;
    private NumericVar WFONT_SCALE_Y;
    private NumericVar SMALL_FONT;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private NumericVar CONTROL_ID;
    private NumericVar LM_SCALE;
    private NumericVar CRT_STATUS;
    private NumericVar H_WIN;
    private NumericVar H_TOOL;
    private NumericVar PB_REFRESH;
    private NumericVar CH_REFRESH;
    private NumericVar EF_REFRESH;
    private NumericVar PBAR;
    private NumericVar FONT_FIXED;
    private NumericVar LABEL_FONT;
    private NumericVar TH_MAIN;
    private NumericVar TH_AUTOREFRESH;
    private PicX TH_BEFTIME_ENV;
    private NumericVar TH_BEFTIME;
    private PicX TH_MSG;
    private NumericVar FLAG_REFRESH;
    private NumericVar W_RIGA;
    private NumericVar I;
    private NumericVar I2;
    private NumericVar BMP_BOTTONI;
    private NumericVar BMP_FLOATING;
    private NumericVar FLAG_DELETE;
    private NumericVar FLAG_SENDMSG1;
    private NumericVar FLAG_SENDMSGA;
    private NumericVar FLAG_PWD_UPD;
    private PicX KEYF3;
    private PicX KEYF4;
    private PicX KEYF5;
    private PicX KEYF6;
    private PicX KEYF7;
    private PicX KEYF8;
    private PicX KEYESC;
    private PicX COLORMAP_DEF;
    private PicX COLORMAP_HIGH;
    private PicX COLORMAP_LOW;
    private PicX W_VERSION;
    private PicX WIN_TITLE;
    private PicX W_REL;
    private PicX IP_AND_PORT;
    private PicX W_HOST;
    private PicX W_PORT;
    private PicX W_CALLEDBY;
    private NumericVar CH_AUTO_VAL;
    private NumericVar CH_AUTO_EF_VAL;
    private NumericVar PID_CHECK;
    private NumericVar SELF_PID;
    private PicX SELF_UID;
    private PicX SELF_UNAME;
    private PicX SELF_UADDR;
    private PicX SELF_UCOMP;
    private PicX GD_ICON;
    private PicNumEdit GD_PID;
    private PicX GD_LOGIN;
    private PicX GD_USER;
    private PicX GD_UADDR;
    private PicX GD_UCOMP;
    private PicX GD_PROG;
    private PicX GD_STK_ICON;
    private PicX GD_USRINF;
    private NumericVar TAB_C_PAGE;
    private NumericVar LICYEAR;
    private NumericVar LICYEAR_PREV;
    private NumericVar MULTITASKING;
    private PicX FS_STATUS;
    private PicX W_LOCKMANAGER;
    private NumericVar VIS_GD_FILES;
    private NumericVar VIS_GD_THREADS;
    private NumericVar FLAG_CH_AUTO;
    private NumericVar VIS_PAGE_1;
    private NumericVar VIS_PAGE_1_FILES;
    private NumericVar VIS_PAGE_2;
    private NumericVar VIS_PAGE_3;
    private NumericVar VIS_PAGE_4;
    private NumericVar G_USERS_LINES;
    private PicX GD_FILE_NAME;
    private PicX GD_OPEN_MODE;
    private PicX GD_LOCK_MODE;
    private PicX GD_KEY_VALUE;
    private NumericVar VAR_RADIO_VIEW;
    private PicX GD_FLOCK_FILENAME;
    private PicX GD_RLOCK_USER;

	private final int MAIN() throws GotoException {
        // If FILLER$1 does not equal $37$, the program shows a message and goes back before any
        // other setup, with RETURN_CODE set to $68$.
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        if (FILLER$1.compareTo($37$) != 0) {
			ScrFactory.getGUIMessageBox().setText("" + $428$).setTitle($429$).setIcon($70$).setAcceptTimeout(null).isCp(false).show(null);
			RETURN_CODE.set($68$);
			throw GobackException.go;
		}
		// The page flags are cleared so that only the page chosen from the caller ends up visible.
		W_CALLEDBY.defaultInitialize();
		VIS_PAGE_1.defaultInitialize();
		VIS_PAGE_1_FILES.defaultInitialize();
		VIS_PAGE_2.defaultInitialize();
		VIS_PAGE_3.defaultInitialize();
		VIS_PAGE_4.defaultInitialize();
        try {
			RETURN_CODE.set(Factory.call("C$CALLEDBY", null, new CobolVar[]{W_CALLEDBY.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // The caller name is compared on its first 30 bytes. A match with $312$ opens page 1 at
        // control 100, and a match with $431$ opens page 3 at control 300. Any other caller goes
        // back with RETURN_CODE set to $68$.
        if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 30, $312$.getMemory(), 0, $312$.length()) == 0) {
		    VIS_PAGE_1.set(1L);
			TAB_C_PAGE.set(1L);
			CONTROL_ID.set(100L);
        } else {
			if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 30, $431$.getMemory(), 0, $431$.length()) == 0) {
				VIS_PAGE_3.set(1L);
				TAB_C_PAGE.set(3L);
				CONTROL_ID.set(300L);
			} else {
				RETURN_CODE.set($68$);
			    throw GobackException.go;				
			}
		}
        // Any failure getting the MX beans clears INSTRUMENTATION_FLAG, which hides the threads
        // grid at the check further down. CAN_MEASURE_CPU_FLAG is set only when the beans were
        // obtained.
        try {
            MBEAN = ManagementFactory.getMemoryMXBean();
            RMX_BEAN = ManagementFactory.getRuntimeMXBean();
            TMX_BEAN = ManagementFactory.getThreadMXBean();
            INSTRUMENTATION_FLAG.set(1L);
    		if (TMX_BEAN.isThreadCpuTimeSupported()) {
    			CAN_MEASURE_CPU_FLAG.set(1L);
    		} else {
				CAN_MEASURE_CPU_FLAG.set(0L);
    		}
        } catch (Exception e) {
            EXCEPTION_OBJECT = e;
            INSTRUMENTATION_FLAG.set(0L);
        }
        try {
			// Each env value is read on the client first. If the client returns $312$, a warning
			// is shown and the value is read on the server, or for HOME replaced by $442$.
			// Otherwise the client value is used.
			RETURN_CODE.set(Factory.clientCall("C$GETENV", new Object[]{$437$.byVal(), USER_TIMEZONEN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (USER_TIMEZONEN.compareTo($312$) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $438$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
            try {
				RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[]{$439$.byVal(), USER_TIMEZONE.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
		} else {
			USER_TIMEZONEN.moveTo(USER_TIMEZONE);
		}
        try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV", new Object[]{$440$.byVal(), USER_HOMEN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (USER_HOMEN.compareTo($312$) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $441$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
			$442$.moveTo(USER_HOME);
		} else {
			USER_HOMEN.moveTo(USER_HOME);
		}
        // This must run after USER_HOME is resolved. It concatenates $443$, USER_HOME and $444$
        // whole, with no delimiters.
        PATHNAME_INFOGUI.string(new CobolVar[]{$443$, USER_HOME, $444$}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null, false);
        try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV", new Object[]{$445$.byVal(), LINESEPN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (LINESEPN.compareTo($312$) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $446$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
            try {
				RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[]{$445$.byVal(), LINESEP.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else {
            LINESEPN.moveTo(LINESEP);
        }
        DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		// CLIENTDATE with operation $145$ returns the client's date format. LOGIN_DATATYPE becomes
		// $450$ followed by that format and is used as the type of the login column.
		$145$.moveTo(CLIENTDATE_OP);
        try {
			RETURN_CODE.set(Factory.clientCall("CLIENTDATE", new CobolVar[]{CLIENTDATE_OP.byRef(), LOGIN_DTFORMATN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        LOGIN_DTFORMATN.moveTo(LOGIN_DTFORMAT);
        LOGIN_DATATYPE.defaultInitialize();
        LOGIN_DATATYPE.string(new CobolVar[]{$450$, LOGIN_DTFORMAT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
        try {
			RETURN_CODE.set(Factory.call("C$VERSION", null, new CobolVar[]{W_VERSION.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
		// The threads grid is offered only when instrumentation started.
		if (INSTRUMENTATION_FLAG.compareTo($68$) == 0) {
			VIS_GD_THREADS.set(1L);
		} else {
			VIS_GD_THREADS.setZero();
		}
        I.defaultInitialize();
        I2.defaultInitialize();
		W_VERSION.inspect(new NumericVar[]{I}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$452$}, new CobolVar[]{null}, new boolean[]{false});
		W_VERSION.sub(I.num().add($76$.theValue).intValue(),4).moveTo(LICYEAR);
		LICYEAR_PREV.set(LICYEAR.tolong() - $68$.theValue.lnUnscValue, 0, false, false);
		W_VERSION.sub(I.num().add($76$.theValue).intValue()).inspect(new NumericVar[]{I2}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$377$}, new CobolVar[]{null}, new boolean[]{false});
		W_VERSION.sub(I.num().add($76$.theValue).intValue(), I2.theValue.intValue()).moveTo(W_REL);
        // The title built below reads W_HOST and W_PORT, which this method does not set itself.
        // Keep these calls ahead of it.
        GET_CMDLINE();
        GET_LIC_INFO();
        GET_SETTINGS();
        // W_HOST is taken up to the first $312$, then $453$ and W_PORT are appended.
        IP_AND_PORT.string(new CobolVar[]{W_HOST, $453$, W_PORT}, new CobolVar[]{$312$, null, null}, new boolean[]{true, false, false}, null, false);
		WIN_TITLE.string(new CobolVar[]{$454$, W_REL, $455$, IP_AND_PORT}, new CobolVar[]{null, null, null, null}, new boolean[]{false, false, false, false}, null, false);
		TH_BEFTIME_ENV.defaultInitialize();
		try {
			TH_BEFTIME_ENV.set(Factory.acceptFromEnv($456$.toString(), true));
			// Only the first 10 bytes are compared. An env value starting with $458$ turns
			// auto-refresh off: the interval and the checkbox are zero, and FLAG_CH_AUTO is zero.
			if (Factory.cmp(TH_BEFTIME_ENV.getMemory(), 0, 10, $458$.getMemory(), 0, $458$.length()) == 0) {
				TH_BEFTIME.setZero();
				CH_AUTO_VAL.setZero();
				FLAG_CH_AUTO.setZero();
			} else {
				CH_AUTO_VAL.set(1L);
				FLAG_CH_AUTO.set(1L);
				TH_BEFTIME_ENV.moveConv(CH_AUTO_EF_VAL);
				// The configured value is multiplied by $340$ to get TH_BEFTIME. A result equal to
				// $33$ is forced up to 10, so auto-refresh is never left with an interval equal to
				// $33$.
				TH_BEFTIME.set(CH_AUTO_EF_VAL.theValue.lnUnscValue * $340$.theValue.lnUnscValue, 0, false, false);
				if (TH_BEFTIME.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
					TH_BEFTIME.set(10L);
				}
			} 
		} catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
			TH_BEFTIME.set(3000L);
			CH_AUTO_VAL.setZero();
			FLAG_CH_AUTO.set(1L);
			// The entry field shows the interval divided by $340$, so the 3000 fallback appears as
			// 3000 / $340$. The box is unchecked, but FLAG_CH_AUTO is set, so the toolbar still
			// gets the checkbox and entry field rather than the push button.
			CH_AUTO_EF_VAL.set(TH_BEFTIME.theValue.divide(true, $340$.theValue), false, false);
		}
		// If the first 256 bytes of the env value equal $312$, PASSFILE falls back to $460$.
		PASSFILE.set(Factory.acceptFromEnv($459$.toString(), false));
		if (Factory.cmp(PASSFILE.getMemory(), 0, 256, $312$.getMemory(), 0, $312$.length()) == 0) {
			Factory.cp($460$.getMemory(), PASSFILE.getMemory(), 0, 256);
		}
		Factory.setEnv(new String[]{$461$.toString()}, new String[]{$462$.toString()});
        Factory.setEnv(new String[]{$463$.toString()}, new String[]{$462$.toString()});
		Factory.setEnv(new String[]{$464$.toString()}, new String[]{$462$.toString()});
		Factory.setEnv(new String[]{$465$.toString()}, new String[]{$466$.toString()});
        try {
			RETURN_CODE.set(Factory.call("A$CURRENT_USER", null, new CobolVar[]{SELF_UID.byRef(), SELF_UNAME.byRef(), SELF_UADDR.byRef(), SELF_UCOMP.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			((CobolVar)Factory.call("A$GETTHREAD", null, null)).moveTo(SELF_PID);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[]{$70$.byVal(), $470$.byVal()})).moveTo(BMP_BOTTONI);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[]{$70$.byVal(), $471$.byVal()})).moveTo(BMP_FLOATING);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        WFONT_DEVICE.defaultInitialize();
        WFONT_NAME.defaultInitialize();
        WFONT_CHAR_SET.defaultInitialize();
        WFONT_SIZE.defaultInitialize();
        WFONT_BOLD_STATE.defaultInitialize();
        WFONT_ITALIC_STATE.defaultInitialize();
        WFONT_UNDERLINE_STATE.defaultInitialize();
        WFONT_STRIKEOUT_STATE.defaultInitialize();
        WFONT_PITCH_STATE.defaultInitialize();
        WFONT_FAMILY.defaultInitialize();
        WFONT_CHOOSE_FLAGS.defaultInitialize();
        WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
        WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
        WFONT_CHOOSE_RED.defaultInitialize();
        WFONT_CHOOSE_GREEN.defaultInitialize();
        WFONT_CHOOSE_BLUE.defaultInitialize();
        WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
        WFONT_ANGLE.defaultInitialize();
        WFONT_SCALE_X.defaultInitialize();
        WFONT_SCALE_Y.defaultInitialize();
        Factory.cp($472$.getMemory(), WFONT_NAME.getMemory(), 4, 33);
        $473$.moveTo(WFONT_SIZE);
		try {
			RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{$258$.byVal(), FONT_FIXED.byRef(), WFONT_DATA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// LABEL_FONT comes from the look-and-feel. If it equals $33$, SMALL_FONT is used
			// instead.
			RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{$68$.byVal(), $476$.byVal(),
					LABEL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
        if (LABEL_FONT.tolong() == $33$.theValue.lnUnscValue) {
			SMALL_FONT.moveTo(LABEL_FONT);
        } else {
            try {
				// This call refills WFONT_DATA from LABEL_FONT, overwriting the name and size set
				// above for FONT_FIXED. A size below $76$ is raised by one and the font is rebuilt
				// from the same data.
				RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{$260$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
			if (WFONT_SIZE.tolong() < $76$.theValue.lnUnscValue) {
				WFONT_SIZE.addToMe(1L);
                try {
					RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{$258$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
			}
		}
		// The key and colormap env values are captured here before they are changed. The colormaps
		// are unset right after, and the key names get new values only after the screen is loaded.
		KEYESC.set(Factory.acceptFromEnv($477$.toString(), false));
		KEYF3.set(Factory.acceptFromEnv($478$.toString(), false));
		KEYF4.set(Factory.acceptFromEnv($479$.toString(), false));
		KEYF5.set(Factory.acceptFromEnv($480$.toString(), false));
		KEYF6.set(Factory.acceptFromEnv($481$.toString(), false));
		KEYF7.set(Factory.acceptFromEnv($482$.toString(), false));
		KEYF8.set(Factory.acceptFromEnv($483$.toString(), false));
		COLORMAP_DEF.set(Factory.acceptFromEnv($484$.toString(), false));
		COLORMAP_HIGH.set(Factory.acceptFromEnv($485$.toString(), false));
		COLORMAP_LOW.set(Factory.acceptFromEnv($486$.toString(), false));
        try {
			// The three colormap variables are unset after being read and before the main window
			// is displayed.
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$484$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$485$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$486$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
		W_LOCKMANAGER.set(Factory.acceptFromEnv($488$.toString(), false));
		// The files grid needs one of the two lock manager values on its first 50 bytes, and also
		// MULTITASKING equal to $33$ or FS_STATUS equal to $265$. With the grid shown, the users
		// grid shrinks to 13 lines.
		if ((Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $489$.getMemory(), 0, $489$.length()) == 0
				|| Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $490$.getMemory(), 0, $490$.length()) == 0)
				&& (MULTITASKING.theValue.lnUnscValue == $33$.theValue.lnUnscValue
						|| FS_STATUS.compareTo($265$) == 0)) {
			VIS_GD_FILES.set(1L);
			if (VIS_PAGE_1.tolong() == $68$.theValue.lnUnscValue) {
				VIS_PAGE_1_FILES.set(1L);
			}
			G_USERS_LINES.set(13L);
        } else {
			$353$.moveTo(G_USERS_LINES);
		}
		// The window is created hidden while the GUI environment is locked. It becomes visible
		// only after all controls and data are loaded.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize($127$.theValue.floatValue(), $492$.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(0x2).setVisible(false).setControlFont(LABEL_FONT).setColor($491$.theValue.intValue()).setUserGray(true).setUserWhite(true).setWithSystemMenu(true).setResizable(true).setMinSize($492$).setMinLines($127$)
					.setLayoutManager(LM_SCALE).setHandle(H_WIN).endDisplay();
		}
        try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{$69$.byVal(), $493$.byVal(),
					SEL_BG_COLOR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{$69$.byVal(), $494$.byVal(),
					SEL_FG_COLOR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIDisplayToolBar().setLines($69$.theValue.floatValue()).setHandle(H_TOOL).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(TOOL, H_TOOL), H_TOOL).endDisplay();
        // FLAG_CH_AUTO chooses the toolbar layout. When it equals $33$ there is a single refresh
        // push button. Otherwise there is a toggle checkbox bound to CH_AUTO_VAL plus a spin field
        // bound to CH_AUTO_EF_VAL.
        if (FLAG_CH_AUTO.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			TOOL = ScrFactory.getGUIEnviroment().addToScreen(TOOL, ScrFactory.getGUIPushButton("PUSH-BUTTON", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("BITMAP").setStyle("PERMANENT").setStyle("SELF-ACT").setSize($83$.theValue.floatValue(), $83$.theValue.floatValue()).addColumn($315$.num().floatValue()).setTitle($495$).setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $83$).setProp("BITMAP-WIDTH", $83$).setProp("EXCEPTION-VALUE", $258$).setHandle(PB_REFRESH)).endDisplay();
		} else {
			TOOL = ScrFactory.getGUIEnviroment().addToScreen(TOOL, ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("BITMAP").setStyle("FLAT").setStyle("PERMANENT").setStyle("SELF-ACT").setSize($83$.theValue.floatValue(), $83$.theValue.floatValue()).addColumn($315$.num().floatValue()).setTitle($496$).setUsing(CH_AUTO_VAL, "NO_TABLE").setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $111$).setProp("BITMAP-WIDTH", $83$).setProp("EXCEPTION-VALUE", $296$).setHandle(CH_REFRESH)).endDisplay();
			TOOL = ScrFactory.getGUIEnviroment().addToScreen(TOOL, ScrFactory.getGUIEntryField("ENTRY-FIELD", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("RIGHT").setStyle("READ-ONLY").setStyle("BOXED").setStyle("PERMANENT").setStyle("AUTO-SPIN").setSizesInCell(true).setSizes($72$.theValue.floatValue()).addColumn($315$.num().floatValue()).setUsing(CH_AUTO_EF_VAL, "NO_TABLE").setEventProc(this, 0x2, 0x2, EVENT_STATUS).setProp("BORDER-COLOR-RGB", $335$).setProp("MIN-VAL", $69$).setProp("MAX-VAL", $497$).setProp("HINT", $498$).setHandle(EF_REFRESH)).endDisplay();
        }
        // Hidden progress bar bean on the toolbar
        OBJ_PBAR = (CobolGUIJavaBean) ScrFactory.getGUIEnviroment().display(H_TOOL, ScrFactory.getGUIJavaBean("JAVA-BEAN", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($315$.num().floatValue(), $119$.theValue.floatValue()).setAtColumn($362$.theValue.floatValue()).setVisible(false).setProp("CLSID", $499$).setHandle(PBAR)).endDisplay();
        GEN_MENU();
        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
        // The tabs are added after MASC is displayed, and then bound to TAB_C_PAGE so the start
        // page chosen above is selected.
        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyProp("TAB-TO-ADD", $500$).modifyProp("TAB-TO-ADD", $501$).modifyProp("TAB-TO-ADD", $502$).modifyProp("TAB-TO-ADD", $503$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
		// GD_USERS has nine data columns. The DISPLAY-COLUMNS, DATA-TYPES and ALIGNMENT lists
		// below must keep nine entries each, in this order; the third data type belongs to
		// GD_LOGIN.
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DATA-COLUMNS", GD_ICON.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_PID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_LOGIN.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UADDR.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UCOMP.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_PROG.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_STK_ICON.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USRINF.getRecordPosition()).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $73$).modifyProp("DISPLAY-COLUMNS", $81$).modifyProp("DISPLAY-COLUMNS", $128$).modifyProp("DISPLAY-COLUMNS", $330$).modifyProp("DISPLAY-COLUMNS", $504$).modifyProp("DISPLAY-COLUMNS", $407$).modifyProp("DISPLAY-COLUMNS", $340$).modifyProp("DISPLAY-COLUMNS", $505$).modifyProp("VIRTUAL-WIDTH", $506$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $508$).modifyProp("DATA-TYPES", LOGIN_DATATYPE).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $509$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $510$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("DATA-COLUMNS", GD_FILE_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $119$).modifyProp("DISPLAY-COLUMNS", $131$).modifyProp("DISPLAY-COLUMNS", $511$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("DATA-COLUMNS", GD_FLOCK_FILENAME.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("DATA-COLUMNS", GD_RLOCK_TID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $76$).modifyProp("DISPLAY-COLUMNS", $121$).modifyProp("DISPLAY-COLUMNS", $512$).modifyProp("DISPLAY-COLUMNS", $504$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $134$).modifyProp("DISPLAY-COLUMNS", $513$).modifyProp("DISPLAY-COLUMNS", $158$).modifyProp("ALIGNMENT", $141$).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $149$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("DATA-COLUMNS", GD_THR_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_THR_STATE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_THR_CPU.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $337$).modifyProp("DISPLAY-COLUMNS", $372$).modifyProp("VIRTUAL-WIDTH", $271$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $509$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_TH_FILTERS).modifyProp("ITEM-TO-ADD", $308$).modifyProp("ITEM-TO-ADD", $310$).modifyProp("ITEM-TO-ADD", $309$).endModify();
		// The filter combo starts on $308$, both in TH_FILTER and in the control shown.
		$308$.moveTo(TH_FILTER);
		ScrFactory.getGUIEnviroment().modifyControl(CB_TH_FILTERS).modifyFrom($308$).endModify();
        OBJ_PBAR.setProperty("orientation", $33$.byVal());
        OBJ_PBAR.setProperty("borderpainted", $68$.byVal());
		APPLY_ALL_INFOGUI();
        LOAD_LIST();
        // Lock files are loaded only when the files grid is available.
        if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
        	LOAD_GD_LOCK_FILES();
        }
        LOAD_GD_PWD();
		// The key env names read earlier are overwritten here, after the grids are loaded and
		// before the window is shown. Their earlier values survive only in KEYESC and KEYF3 to
		// KEYF8.
		Factory.setEnv(new String[]{$478$.toString()}, new String[]{$517$.toString()});
		Factory.setEnv(new String[]{$479$.toString()}, new String[]{$518$.toString()});
        Factory.setEnv(new String[]{$480$.toString()}, new String[]{$519$.toString()});
		Factory.setEnv(new String[]{$481$.toString()}, new String[]{$520$.toString()});
        Factory.setEnv(new String[]{$482$.toString()}, new String[]{$521$.toString()});
		Factory.setEnv(new String[]{$483$.toString()}, new String[]{$522$.toString()});
		Factory.setEnv(new String[]{$477$.toString()}, new String[]{$523$.toString()});
		ABILITATION_BUTTON();
        // The window is made visible only here, after every grid is filled.
        ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifyVisible(true).endModify();
		TH_MAIN.set(Factory.getCurrentThreadId());
        // The background refresh thread starts only for a positive interval. TH_AUTOREFRESH is
        // cleared first, and the accept below passes it to setThread.
        if (TH_BEFTIME.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
			TH_AUTOREFRESH.setZero();
			REFRESH_AUTO();
        }
		Factory.setEnv(new String[]{$524$.toString()}, new String[]{$121$.toString()});
        while (true) {
            ACCEPT_CONTROL.set(4L);
            // A pending combo selection change puts focus on control 400 for the next accept.
            if (FLG_CB_SELCHANGE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				FLG_CB_SELCHANGE.setZero();
				CONTROL_ID.set(400L);
            }
            try {
				CobolRecordAccept accept = null;

				// The accept is repeated until it terminates. Events whose action is not 0x2 are
				// answered and handled inside the loop. An AcceptException is recorded, and the
				// status is dispatched anyway.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().setThread(TH_AUTOREFRESH, false).accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASC, true, null, accept, false),
							true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 0x2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
            } catch (AcceptException e) {
                EXCEPTION_OBJECT = e;
            }
            // Every case except a confirmed exit must end in continue. The one break below leaves
            // only this switch, and control then falls to the break after it, which ends the loop
            // and the program.
            switch (CRT_STATUS.toint()) {
				case 9:
					CONTROL_ID.defaultInitialize();
					continue; // loop;
				case 27:
					CHECK_BEFORE_EXIT();
					if (FLG_USER_WANTS_OUT.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						// This break leaves the switch, not the loop. The break after the switch
						// then ends the loop.
						break;
					} else {
						continue; // loop;
					}
				case 0x5f:
	                try {
					    Factory.receive(TH_AUTOREFRESH, TH_MSG, false, null, null, null, null);
	                } catch (ThreadException e) {}
					// Only the first byte of the message from the refresh thread is checked. Pages
					// 1, 2 and 4 reload with FLAG_REFRESH set during the reload; page 3 is never
					// refreshed. Receive errors are ignored.
					if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $305$.getMemory(), 0, $305$.length()) == 0) {
						FLAG_REFRESH.set(1L);
						switch (TAB_C_PAGE.toint()) {
							case 1:
								LOAD_LIST();
								break;
							case 2:
								LOAD_GD_LOCK_FILES();
								break;
							case 4:
								LOAD_GD_THREADS();
								break;
							default:
						}
						FLAG_REFRESH.setZero();
					}
					continue; // loop;
				case 0x60:
					if (FLG_RELOAD_THREADS.compareTo($68$) == 0) {
						FLG_RELOAD_THREADS.set(0L);
						LOAD_GD_THREADS();
					}
					if (FLAG_SHOW_STACKS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
					    FLAG_SHOW_STACKS.setZero();
					    SHOW_CLIENT_THREADS();
					}
					if (FLAG_END_ACCEPT.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						FLAG_END_ACCEPT.setZero();
						// The pending delete acts on the current tab: a client on page 1, a
						// password row on page 3, a thread on page 4.
						switch (TAB_C_PAGE.toint()) {
							case 1:
								KILL_CLIENT();
								break;
							case 3:
								DELETE_PWD_ROW();
								break;
							case 4:
								KILL_THREAD();
								break;
							default:
						}
					}
					if (W_PWD_UPDATE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						W_PWD_UPDATE.setZero();
						ASK_PWD();
					}
					if (W_NEW_USER.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						ASK_PWD();
						// If ASK_PWD leaves W_NEW_USER at $69$, the added row is removed and the
						// cursor moves to the row above. Otherwise the first change enables
						// saving, once.
						if (W_NEW_USER.theValue.lnUnscValue == $69$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($68$.theValue).intValue(), 18, 0, false)).endModify();
						} else if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
							FLAG_PWD_UPD.set(1L);
							ABIL_SAVE_PWD();
						}
						W_NEW_USER.setZero();
					}
					// When EVENT_TYPE equals $74$, this handles a tab change. Each page clears all
					// visibility flags before setting its own.
					if (EVENT_TYPE.tolong() == $74$.theValue.lnUnscValue) {
						switch (TAB_C_PAGE.toint()) {
							case 1:
								VIS_PAGE_1.defaultInitialize();
						        VIS_PAGE_1_FILES.defaultInitialize();
						        VIS_PAGE_2.defaultInitialize();
						        VIS_PAGE_3.defaultInitialize();
						        VIS_PAGE_4.defaultInitialize();
						        VIS_PAGE_1.set(1L);
						        if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						        	VIS_PAGE_1_FILES.set(1L);
						        }
						        if (PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue) {
						        	KILL_DISABLED();
						        } else {
						        	KILL_ENABLED();
						        }
						        LOAD_LIST();
						        CONTROL_ID.set(100L);
						        break;
							case 2:
								// Pages 2 and 4 refuse when their grid is unavailable. The flags
								// still hold the previous page, so TAB_C_PAGE is set back to it
								// and rebound to the tab control.
								if (VIS_GD_FILES.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
									if (MULTITASKING.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
										ScrFactory.getGUIMessageBox().setText("" + $525$).setTitle($526$).setAcceptTimeout(null).isCp(false).show(null);
									} else {
										ScrFactory.getGUIMessageBox().setText("" + $527$).setTitle($526$).setAcceptTimeout(null).isCp(false).show(null);
									}
									if (VIS_PAGE_1.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(1L);
									}
									if (VIS_PAGE_3.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(3L);
									}
									if (VIS_PAGE_4.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(4L);
									}
									ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
                                } else {
                                    VIS_PAGE_1.defaultInitialize();
                                    VIS_PAGE_1_FILES.defaultInitialize();
                                    VIS_PAGE_2.defaultInitialize();
                                    VIS_PAGE_3.defaultInitialize();
                                    VIS_PAGE_4.defaultInitialize();
									VIS_PAGE_2.set(1L);
									KILL_DISABLED();
								}
								LOAD_GD_LOCK_FILES();
								CONTROL_ID.set(200L);
								break;
							case 3:
								KILL_DISABLED();
								VIS_PAGE_1.defaultInitialize();
						        VIS_PAGE_1_FILES.defaultInitialize();
						        VIS_PAGE_2.defaultInitialize();
						        VIS_PAGE_3.defaultInitialize();
						        VIS_PAGE_4.defaultInitialize();
								VIS_PAGE_3.set(1L);
								CONTROL_ID.set(300L);
								break;
							case 4:
								if (VIS_GD_THREADS.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
									ScrFactory.getGUIMessageBox().setText("" + $528$).setTitle($526$).setAcceptTimeout(null).isCp(false).show(null);
									if (VIS_PAGE_1.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(1L);
									}
									if (VIS_PAGE_2.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(2L);
									}
									if (VIS_PAGE_3.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(3L);
									}
			                        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
								} else {
									VIS_PAGE_1.defaultInitialize();
							        VIS_PAGE_1_FILES.defaultInitialize();
							        VIS_PAGE_2.defaultInitialize();
							        VIS_PAGE_3.defaultInitialize();
							        VIS_PAGE_4.defaultInitialize();
									VIS_PAGE_4.set(1L);
									KILL_DISABLED();
								}
								CONTROL_ID.set(400L);
								break;
							default:
						}
						if (FLAG_CHANGE_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
        					FLAG_CHANGE_VIEW.setZero();
							switch (TAB_C_PAGE.toint()) {
								case 1:
                                    LOAD_GD_FILES();
									break;
								case 2:
                                    LOAD_GD_LOCK_REC();
									break;
								default:
							}
						}
						// The screen is redisplayed so that the new visibility flags take effect
						// before the buttons are re-enabled.
						ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
						ABILITATION_BUTTON();
						if (VIS_PAGE_4.tolong() == $68$.theValue.lnUnscValue) {
							LOAD_GD_THREADS();
						}
					}
					continue; // loop;
				case 101:
				case 0x322:
					EXECUTE_REFRESH();
					continue; // loop;
				case 102:
				    if (FLAG_DELETE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
							    KILL_CLIENT();
				    }
				    continue; // loop;
				case 103:
					POWER_OFF();
					continue; // loop;
				case 0X68:
				    PERFORM_GARBAGE();
				    continue;
				case 0X69:
				    SHOW_SETTINGS();
				    continue;
				case 0X6a:
				    UNLOAD_PROGRAMS();
				    continue;
    			case 701:
    				// The password grid actions run only while TAB_C_PAGE equals $70$.
    				if (TAB_C_PAGE.theValue.lnUnscValue == $70$.theValue.lnUnscValue) {
    					// The row under the cursor is read into GD_PWD_ROW before the delete.
    					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("CURSOR-Y", GD_PWD_ROW).endInquire();
    					DELETE_PWD_ROW();
    				}
    				continue; // loop;
    			case 702:
    				if (TAB_C_PAGE.theValue.lnUnscValue == $70$.theValue.lnUnscValue) {
    					ADD_PWD_ROW();
    				}
    				continue; // loop;
    			case 703:
    				if (TAB_C_PAGE.theValue.lnUnscValue == $70$.theValue.lnUnscValue) {
						 // The save runs only after a change, and the grid is then reloaded.
						 if (FLAG_PWD_UPD.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						     SAVE_USERS();
						     LOAD_GD_PWD();
						 }
    				}
    				continue; // loop;
    			case 704:
    				REFRESH_GD_PWD();
                    continue;
    			case 801:
    				KILL_THREAD();
    				continue; // loop;
				// The auto-refresh restarts after the manual refresh.
				case 0x384:
					EXECUTE_REFRESH();
					REFRESH_AUTO();
					continue; // loop;
				case 0x385:
					if (FLAG_SENDMSG1.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						// FLG_SEND_TO_ALL gets $312$ for a single client; the next case copies
						// $313$ into it to address every client.
						$312$.moveTo(FLG_SEND_TO_ALL);
						MSG_TO_CLIENT();
					}
					continue; // loop;
				case 0x386:
					if (FLAG_SENDMSGA.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						Factory.cp($313$.getMemory(), FLG_SEND_TO_ALL.getMemory(), 0);
						MSG_TO_CLIENT();
					}
					continue; // loop;
                default:
                    if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
                        switch (CRT_STATUS.toint()) {
                            case 0xc9:
                                ScrFactory.getGUIEnviroment().inquireControl(RB1).getUsing(VAR_RADIO_VIEW, "NO_TABLE").endInquire();
                                CHANGE_VIEW();
                                break;
							case 0xca:
                                switch (TAB_C_PAGE.toint()) {
                                    case 1:
                                        LOAD_GD_FILES();
                                        break;
                                    case 2:
                                        LOAD_GD_LOCK_REC();
                                        break;
                                    default:
                            	}
                                break;
                            case 0xcb:
                                LOAD_GD_LOCK_FILES();
                                break;
                            case 0xcc:
                                LOAD_GD_LOCK_REC();
                                break;
                            case 0x12d:
                                VAR_RADIO_VIEW.set(1L);
                                CHANGE_VIEW();
                                break;
                            case 0x12e:
                                VAR_RADIO_VIEW.set(2L);
                                CHANGE_VIEW();
                                break;
                            default:
                        }
                    }
                    // This block runs after the files block for the same status. With both grids
                    // visible, 0xca reloads the page detail and also opens the stack view for the
                    // selected thread row.
                    if (VIS_GD_THREADS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
                        switch (CRT_STATUS.toint()) {
                            case 0xca:
                            case 0x323:
                                ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y", W_RIGA).endInquire();
                                SHOW_STACK();
                                if (FLG_RELOAD_THREADS.compareTo($68$) == 0) {
                                	FLG_RELOAD_THREADS.set(0L);
                                	LOAD_GD_THREADS();
                                }
                                break;
                            case 0x322:
                                LOAD_GD_THREADS();
                                break;
                            default:
                        }
                    }
                    continue;// loop;
            }
            // Only reached when the user confirmed the exit
            break;
        }
		// EXIT_PGM is reached only through the confirmed exit.
		EXIT_PGM();
        return 0;
    }

}
