package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Builds and runs the modal "Server Settings" window: four tab pages, each with one grid
 * (AppServer settings, Java startup options, Java system properties, license information). It
 * stays in the accept loop until the user closes the window.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	/* call() return code */
	private NumericVar RETURN_CODE;
	/* Non trapped cobol exception object */
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private PicX SCREEN_CONTROL;
	private NumericVar LM_SCALE;
	private NumericVar CRT_STATUS;
	private NumericVar WIN_SETTINGS;
	private NumericVar LABEL_FONT;
	private NumericVar I;
	private Properties PROPS;
	private Enumeration E;
	private PicX EXPIRATION;
	private PicX COMPANY;
	private PicX LIC_ID;
	private PicX ENV_NAME;
	private PicX ENV_VAL;
	private PicX JAVA_STARTUP;
	private PicX JAVA_STARTUP_LINE;
	private String[] JAVA_STARTUP_ARR;
	private PicX LINE_SEP;
	private PicX HEX_SEP;
	private NumericVar LIC_USERS;
	private NumericVar LIC_USERS_WC;
	private NumericVar WS_LINES;
	private NumericVar WS_SIZE;
	private NumericVar TS_PAGE;
	private NumericVar SETTINGS_COUNT;
	private PicX REC_SETTINGS;
	private PicX SETTING_NAME;
	private PicX SETTING_VALUE;
	private NumericVar TOT_LIC;
	private PicX TOT_LIC_X;
	private NumericVar USED_LIC;
	private PicX USED_LIC_X;
	private NumericVar FREE_LIC;
	private PicX FREE_LIC_X;
	private PicX LIC_USERS_VAL;
	private NumericVar GLIC_ROW;
	private NumericVar GLIC_USERS_ROW;
	private NumericVar GLIC_WCUSERS_ROW;
	private NumericVar SP1_VIS;
	private NumericVar SP2_VIS;
	private NumericVar SP3_VIS;
	private NumericVar SP4_VIS;
	private NumericVar LEN;
	private BaseGUIControl SCR_SETTINGS;
	private BaseGUIControl T_SETTINGS;
	private BaseGUIControl G_SETTINGS;
	private BaseGUIControl G_STARTUP;
	private BaseGUIControl G_JSETTINGS;
	private BaseGUIControl G_LICENSE;
	/* Literals */
	static final PicX $801$ = Factory.getStrLiteral("Server Settings");
	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $74$ = Factory.getNumLiteral(7L, 1, 0, false);
	static final PicX $922$ = Factory.getStrLiteral("0");
	static final PicX $806$ = Factory.getStrLiteral("Setting");
	static final NumericVar $328$ = Factory.getNumLiteral(325L, 2, 1, false);
	static final PicX $825$ = Factory.getStrLiteral(", unused: ");
	static final NumericVar $268$ = Factory.getNumLiteral(895L, 2, 1, false);
	static final PicX $826$ = Factory.getStrLiteral("Unlimited");
	static final PicX $816$ = Factory.getStrLiteral(")");
	static final PicX $821$ = Factory.getStrLiteral("of which WebClient:");
	static final NumericVar $280$ = Factory.getNumLiteral(402L, 3, 0, false);
	static final PicX $824$ = Factory.getStrLiteral(" (used: ");
	static final PicX $807$ = Factory.getStrLiteral("Value");
	static final PicX $803$ = Factory.getStrLiteral("Java startup options");
	static final PicX $445$ = Factory.getStrLiteral("line.separator");
	static final NumericVar $119$ = Factory.getNumLiteral(25L, 2, 0, false);
	static final NumericVar $121$ = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX $822$ = Factory.getStrLiteral("Expiration:");
	static final NumericVar $124$ = Factory.getNumLiteral(30L, 2, 0, false);
	static final NumericVar $84$ = Factory.getNumLiteral(32L, 2, 0, false);
	static final PicX $312$ = Factory.getFigurativeSpace();
	static final PicX $805$ = Factory.getStrLiteral("License information");
	static final PicX $818$ = Factory.getStrLiteral("Company:");
	static final PicX $819$ = Factory.getStrLiteral("ID:");
	static final PicX $817$ = Factory.getStrLiteral("Field");
	static final PicX $820$ = Factory.getStrLiteral("Users:");
	static final NumericVar $407$ = Factory.getNumLiteral(80L, 2, 0, false);
	static final PicX $815$ = Factory.getStrLiteral("hex (");
	static final PicX $804$ = Factory.getStrLiteral("Java configuration");
	static final NumericVar $86$ = Factory.getNumLiteral(96L, 2, 0, false);
	static final PicX $802$ = Factory.getStrLiteral("AppServer settings");
	static final PicX $808$ = Factory.getStrLiteral("Options");

	/**
	 * Opens the settings window, fills all four grids, then accepts events until close. Returns 0
	 * on every path that ends normally.
	 */
	private final int SHOW_SETTINGS() throws GotoException {
              FLOATING_INIT();
              // The window is created hidden and only shown once every grid has been filled.
              ScrFactory.getGUIDisplayWindow("FLOATING")
              .setGraphical(true)
              //              COLUMNS               LINES
              .setSize($84$.theValue.floatValue(), $268$.num().floatValue())
              .setTitle($801$)
              .setTitlePosition(2)
              .setVisible(false)
              .setControlFont(LABEL_FONT)
              .setWithSystemMenu(true)
              .setResizable(true)
              .setMinSize($268$)
              .setMinLines($328$)
              .setLayoutManager(LM_SCALE)
              .setHandle(WIN_SETTINGS)
              .endDisplay();
              // The controls modified below belong to SCR_SETTINGS, so the screen is displayed
              // before any of their properties are set.
              ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
              // DATA-COLUMNS takes the record offsets of SETTING_NAME and SETTING_VALUE, so each
              // REC_SETTINGS entry splits into two cells. The value column is drawn from display
              // column 30.
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("DATA-COLUMNS", SETTING_NAME.getRecordPosition())
              .modifyProp("DATA-COLUMNS", SETTING_VALUE.getRecordPosition())
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("DISPLAY-COLUMNS", $124$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("DISPLAY-COLUMNS", $124$)
              .endModify();
              // The license grid puts its value column at display column 25, not 30.
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("DISPLAY-COLUMNS", $119$)
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .endModify();
              // Tabs are cleared before being added, so a repeated call never ends up with eight
              // tabs.
              ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS)
              .modifyProp("RESET-TABS", $68$)
              .endModify();
              // The order of these tabs sets the page numbers 1 to 4 that the tab-change handler
              // in the accept loop switches on. The license tab must stay fourth.
              ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS)
              .modifyProp("TAB-TO-ADD", $802$)
              .modifyProp("TAB-TO-ADD", $803$)
              .modifyProp("TAB-TO-ADD", $804$)
              .modifyProp("TAB-TO-ADD", $805$)
              .endModify();
              // TS_PAGE is bound to the tab control, so the selected page is held there.
              ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS)
              .modifyUsing(TS_PAGE, "NO_TABLE")
              .endModify();
 
              // AppServer settings grid
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1, 1}))
              .modifyProp("CELL-DATA", $806$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1, 2}))
              .modifyProp("CELL-DATA", $807$)
              .endModify();
              // MASS-UPDATE 1 and 0 bracket each grid's bulk fill. Every grid sets it back to 0
              // when its fill is done.
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              // Row 1 holds the column headings, so records are inserted from row 2.
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("INSERTION-INDEX", $69$)
              .endModify();
 
              $68$.moveTo(I);
 
              // Entries 1 through SETTINGS_COUNT inclusive are added. A count of 0 leaves only the
              // heading row.
              while (!(I.tolong() > SETTINGS_COUNT.tolong())) {
                         ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
                         .modifyProp("RECORD-TO-ADD", REC_SETTINGS.at(I.num().intValue()))
                         .endModify();
 
                         I.addToMe(1L);
              }
 
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();
 
              // Java startup options grid
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP.at(new int[] {1, 1}))
              .modifyProp("CELL-DATA", $808$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("INSERTION-INDEX", $69$)
              .endModify();
 
              // The startup options come as one string, one option per line
              JAVA_STARTUP_ARR = new String(JAVA_STARTUP.toString().trim()).split("\n");
              LEN.set(JAVA_STARTUP_ARR.length);
 
              $33$.moveTo(I);
              while (!(I.tolong() == LEN.tolong())) {
                 JAVA_STARTUP_LINE.set(JAVA_STARTUP_ARR[I.num().intValue()]);
 
                         ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
                         .modifyProp("RECORD-TO-ADD", JAVA_STARTUP_LINE)
                         .endModify();
 
                         I.addToMe(1L);
              }
 
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();
 
              // Java configuration grid (system properties)
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1, 1}))
              .modifyProp("CELL-DATA", $806$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1, 2}))
              .modifyProp("CELL-DATA", $807$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("INSERTION-INDEX", $69$)
              .endModify();
              // The system properties are fetched once and kept in PROPS for later calls.
              if (PROPS == null) {
                 PROPS = System.getProperties();
              }
              E = PROPS.propertyNames();
 
              I.set(1L);
 
              while (!(E.hasMoreElements() == false)) {
                 ENV_NAME.set(E.nextElement());
                 ENV_VAL.set(PROPS.getProperty(ENV_NAME.toString().trim()));
                 // Only the line.separator entry is rewritten, because its raw value is not
                 // printable.
                 if (ENV_NAME.compareTo($445$) == 0) {
                    // The line separator is not printable: show it as hex
                    ENV_VAL.moveTo(LINE_SEP);
                    try {
                       RETURN_CODE.set(Factory.call("ASCII2HEX", null, new CobolVar[] { LINE_SEP.byRef(), HEX_SEP.byRef() }));
                    } catch (CallOverflowException callex) {
                       throw new WrapperException(callex);
                    }
 
                    ENV_VAL.defaultInitialize();
                    // HEX_SEP is delimited by space, so its trailing blanks are dropped before the
                    // closing parenthesis.
                    ENV_VAL.string(new CobolVar[] {
                                   $815$,
                     HEX_SEP,
                     $816$
                    }, new CobolVar[] {
                       null,
                     $312$,
                     null
                    }, new boolean[] {
                       false,
                     true,
                     false
                    }, null, false);
                 }
                 ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
                 .modifyProp("INSERT-ROWS", $68$)
                 .endModify();
                 I.addToMe(1L);
                 ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {I.num().intValue(), 1}))
                 .modifyProp("CELL-DATA", ENV_NAME)
                 .endModify();
                 ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {I.num().intValue(), 2}))
                 .modifyProp("CELL-DATA", ENV_VAL)
                 .endModify();
              }
 
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();
 
              // License information grid
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              // GLIC_ROW counts from 0. Rows: 1 heading, 2 company, 3 ID, 4 users, an optional
              // WebClient row at 5, then expiration at 5 or 6.
              GLIC_ROW.defaultInitialize();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $817$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", $807$)
              .endModify();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $818$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", COMPANY)
              .endModify();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $819$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", LIC_ID)
              .endModify();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $820$)
              .endModify();
              // The raw LIC_USERS value is written first. UPDATE_USED_LIC below may replace this
              // cell.
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", LIC_USERS)
              .endModify();
 
              // The users row number is saved so the usage text can be rewritten in place when tab
              // 4 is selected again.
              GLIC_ROW.moveTo(GLIC_USERS_ROW);
              UPDATE_USED_LIC();
              // The WebClient row exists only when LIC_USERS_WC is above 0. Its row number is kept
              // in GLIC_WCUSERS_ROW before UPDATE_USED_LIC_WC is called.
              if (LIC_USERS_WC.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
                 GLIC_ROW.addToMe(1L);
                 ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
                 .modifyProp("CELL-DATA", $821$)
                 .endModify();
 
                 GLIC_ROW.moveTo(GLIC_WCUSERS_ROW);
                 UPDATE_USED_LIC_WC();
              }
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $822$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", EXPIRATION)
              .endModify();
 
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();

              ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS)
              .modifyVisible(true)
              .endModify();
 
              ACCEPTLOOP: 
              do {
              try {
 
                 CobolRecordAccept cra = null;
                 // The timeout is cleared so the accept waits for user input without timing out.
                 ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                 do {
                 cra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, 
                 EVENT_STATUS, null, 
                 ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(
                    CRT_STATUS, 
                    SCREEN_CONTROL, 
                    EVENT_STATUS, 
                    null, 
                    null, 
                    SCR_SETTINGS, 
                    true, 
                    null, 
                    cra, 
                    false), 
                     true, false);
                     if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cra) != 2) {
                     ScrFactory.getGUIEnviroment().responseAccept(
                     CRT_STATUS, 
                     SCREEN_CONTROL, 
                     EVENT_STATUS, 
                     null, 
                     cra);
                     ScrFactory.getGUIEnviroment().manageAcceptException(
                     CRT_STATUS, 
                     SCREEN_CONTROL, 
                     EVENT_STATUS, 
                     null, 
                     cra, true);
                     }
                     } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(
                     CRT_STATUS, 
                     SCREEN_CONTROL, 
                     EVENT_STATUS, 
                     null, 
                     cra, true));
 
              }
              catch (AcceptException e) {
                 // An AcceptException ends the current accept. The statuses it left are still
                 // checked below, and the loop goes on.
                 EXCEPTION_OBJECT = e; 
              }
 
              // Escape key or event type 1 on status 96 closes the window
              if ((CRT_STATUS.theValue.lnUnscValue == $121$.theValue.lnUnscValue) || (((CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue) && (EVENT_TYPE.tolong() == $68$.theValue.lnUnscValue)))) {
                 break ACCEPTLOOP;
              }
 
              // Tab page changed: make only the selected page visible
              if ((CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue) && (EVENT_TYPE.tolong() == $74$.theValue.lnUnscValue)) {
                 SP1_VIS.setZero();
                 SP2_VIS.setZero();
                 SP3_VIS.setZero();
                 SP4_VIS.setZero();
 
                 // The selected page is copied into TS_PAGE so the bound tab control keeps showing
                 // it.
                 EVENT_DATA_1.moveTo(TS_PAGE);
 
                 switch (EVENT_DATA_1.toint())	{
                 case 1:
                    SP1_VIS.set(1L);
                    break;
                 case 2:
                    SP2_VIS.set(1L);
                    break;
                 case 3:
                    SP3_VIS.set(1L);
                    break;
                 case 4:
                    SP4_VIS.set(1L);
                    // Only the license page refreshes on selection, so its used and unused counts
                    // reflect the current client count.
                    UPDATE_USED_LIC();
                    UPDATE_USED_LIC_WC();
                    break;
                 default:
                    break;
                 }
 
                 // The screen is redisplayed so that the new SPn_VIS values take effect.
                 ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
              }
 
              // CRT status 402 runs COPY_TO_CLIP and stays in the loop.
              if (CRT_STATUS.theValue.lnUnscValue == $280$.theValue.lnUnscValue) {
                 COPY_TO_CLIP();
              }
 
              } while (true);
 
              // The window size is read before the window is destroyed, because its handle is
              // unusable afterwards.
              ScrFactory.getGUIEnviroment().inquireWindow(WIN_SETTINGS)
              .getColumns(WS_SIZE)
              .getLines(WS_LINES)
              .endInquire();
 
              ScrFactory.getGUIEnviroment().destroy(WIN_SETTINGS);

              FLOATING_END();

              return 0;
	}

	/**
	 * Rewrites the users cell of the license grid at row GLIC_USERS_ROW. With a positive total it
	 * shows "total (used: n, unused: m)", for example "25 (used: 3, unused: 22)". With a total of
	 * 0 or less and a non-blank LIC_ID it shows "Unlimited". Otherwise it leaves the cell as it
	 * is.
	 */
	private final int UPDATE_USED_LIC() throws GotoException {
    	LIC_USERS.moveTo(TOT_LIC);

	if (TOT_LIC.tolong() > $33$.theValue.lnUnscValue) {
		// The used count is the AppServer's current client list count, read each time this runs.
		USED_LIC.set(AppServerImpl.getClientListCount());
		FREE_LIC.set(TOT_LIC.tolong() - USED_LIC.tolong(), 0, false, false);
		// Leading zeros become spaces; an all-blank value gets the zero text back
		TOT_LIC_X.inspect(new int[] {2}, new CobolVar[] {$922$}, new CobolVar[] {$312$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		// Only the first 9 bytes are compared, so a 9-character field that was all zeros and is
		// now all spaces gets $558$ copied back.
		if (Factory.cmp(TOT_LIC_X.getMemory(), 0 + 0, 9, $312$.getMemory(), 0 + 0, $312$.length()
		) == 0) {
			Factory.cp($558$.getMemory(), TOT_LIC_X.getMemory(), 0 + 0, 9);
		}
		USED_LIC_X.inspect(new int[] {2}, new CobolVar[] {$922$}, new CobolVar[] {$312$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		if (Factory.cmp(USED_LIC_X.getMemory(), 0 + 0, 9, $312$.getMemory(), 0 + 0, $312$.length()
		) == 0) {
			Factory.cp($558$.getMemory(), USED_LIC_X.getMemory(), 0 + 0, 9);
		}
		FREE_LIC_X.inspect(new int[] {2}, new CobolVar[] {$922$}, new CobolVar[] {$312$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		if (Factory.cmp(FREE_LIC_X.getMemory(), 0 + 0, 9, $312$.getMemory(), 0 + 0, $312$.length()
		) == 0) {
			Factory.cp($558$.getMemory(), FREE_LIC_X.getMemory(), 0 + 0, 9);
		}
		LIC_USERS_VAL.defaultInitialize();
		LIC_USERS_VAL.string(new CobolVar[] { 
				Functions.trim(TOT_LIC_X),
                $824$,
				Functions.trim(USED_LIC_X),
			    $825$,
				Functions.trim(FREE_LIC_X),
				$816$}, new CobolVar[] {null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false}, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_USERS_ROW.theValue.intValue(), 2}))
		.modifyProp("CELL-DATA", LIC_USERS_VAL)
		.endModify();
	} else if (LIC_ID.compareTo($312$) != 0) {
		ScrFactory.getGUIEnviroment().
		modifyControl(G_LICENSE.at(new int[] {GLIC_USERS_ROW.theValue.intValue(), 2}))
		.modifyProp("CELL-DATA", $826$)
		.endModify();
	}
		return 0;
	}

}
