package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.sql.Connection;
import java.sql.DriverManager;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX OPERATING_SYSTEM;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private NumericVar CURRENT_STEP;
	private PicX JDBC_DRIVER;
	private PicX JDBC_URL;
	private PicX JDBC_PROBLEM;
	private PicX ERRMSG;
	private PicX INPUT_DIR;
	private PicX OUTPUT_DIR;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private Connection CONN;
	private PicX W_LOGFILE;
	private PicX JDBC_DRIVER_DATA, JDBC_URL_DATA;
	private BaseGUIControl INPUTCONNECTOR = null;
	private BaseGUIControl OUTPUTCONNECTOR = null;
	private BaseGUIControl PBNEXT3 = null;
	private BaseGUIControl EFEFDDIR = null;
	private BaseGUIControl EFINPDIR = null;
	private BaseGUIControl EFCTROUT = null;
	private BaseGUIControl EFOUTDIR = null;
	private BaseGUIControl PBNEXT7 = null;
	private BaseGUIControl EFISSDIR = null;
	private BaseGUIControl EF_LOG = null;

	static final PicX $661$ = Factory.getStrLiteral("jdbc.url");
	static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $21$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $22$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $25$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar $338$ = Factory.getNumLiteral(805L, 3, 0, false);
	static final PicX $191$ = Factory.getStrLiteral("Windows 98");
	static final PicX $745$ = Factory.getStrLiteral("It's not possible to connect to a database using the above settings.");
	static final PicX $750$ = Factory.getStrLiteral("Executable files (*.exe)|*.exe");
	static final PicX $747$ = Factory.getStrLiteral("'.");
	static final PicX $746$ = Factory.getStrLiteral(" The error returned was: '");
	static final PicX $192$ = Factory.getStrLiteral("Windows Me");
	static final PicX $198$ = Factory.getStrLiteral("WINDOWS");
	static final PicX $194$ = Factory.getStrLiteral("Windows 20");
	static final PicX $738$ = Factory.getStrLiteral("Please check your Classpath and the class name.");
	static final PicX $202$ = Factory.getStrLiteral("Windows 10");
	static final PicX $203$ = Factory.getStrLiteral("Windows 11");
	static final PicX $564$ = Factory.getStrLiteral(new byte[]{'\n'});
	static final PicX $752$ = Factory.getStrLiteral("ISS Dictionary Files (*.iss)|*.iss");
	static final PicX $739$ = Factory.getStrLiteral("If you suspect an issue in the class name, fix it and test the JDBC settings again by clicking on the 'Test'button.");
	static final PicX $193$ = Factory.getStrLiteral("Windows NT");
	static final PicX $286$ = Factory.getFigurativeSpace();
	static final PicX $751$ = Factory.getStrLiteral("EFD Dictionary Files (*.xml)|*.xml");
	static final PicX $740$ = Factory.getStrLiteral("If you suspect that the jar library is not in the Classpath, fix the Classpath setting and run Ismigrate again.");
	static final PicX $748$ = Factory.getStrLiteral("Please check your settings and then redo the test by clicking on the 'Test' button.");
	static final PicX $749$ = Factory.getStrLiteral("If you continue without correcting the problem, the migration process may fail.");
	static final PicX $737$ = Factory.getStrLiteral("' could not be loaded. ");
	static final PicX $196$ = Factory.getStrLiteral("Windows Vi");
	static final PicX $197$ = Factory.getStrLiteral("Windows 7");
	static final PicX $200$ = Factory.getStrLiteral("Windows 8");
	static final PicX $660$ = Factory.getStrLiteral("jdbc.driver");
	static final PicX $736$ = Factory.getStrLiteral("The class '");

	private final int TEST_JDBC() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $24$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		DO_TEST_JDBC();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $21$.byVal()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}

	private final int DO_TEST_JDBC() throws GotoException {
		try {
			Class.forName(JDBC_DRIVER.toString().trim());
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			JDBC_PROBLEM.defaultInitialize();
			JDBC_PROBLEM.stringByte(new CobolVar[]{$736$, JDBC_DRIVER, $737$, $564$, $738$, $564$, $739$, $564$, $740$},
					new CobolVar[]{null, $286$, null, null, null, null, null, null, null},
					new boolean[]{false, true, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($23$).setAcceptTimeout(null).isCp(false)
					.show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		try {
			CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
			CONN.close();
			ScrFactory.getGUIMessageBox()
					.setText("The connection to the database is successful using the above settings.")
					.setAcceptTimeout(null).isCp(false).show(null);
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERRMSG.set(e.getMessage());
			JDBC_PROBLEM.defaultInitialize();
			JDBC_PROBLEM.stringByte(new CobolVar[]{$745$, $564$, $746$, ERRMSG, $747$, $564$, $748$, $564$, $749$},
					new CobolVar[]{null, null, null, null, null, null, null, null, null},
					new boolean[]{false, false, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($23$).setAcceptTimeout(null).isCp(false)
					.show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(true).endModify();
		return 0;
	}

	private final int JDBC_AFTER() throws GotoException {
		Factory.setEnv(new String[]{$660$.toString()}, new String[]{JDBC_DRIVER.toString()});
		JDBC_DRIVER.moveTo(JDBC_DRIVER_DATA);
		Factory.setEnv(new String[]{$661$.toString()}, new String[]{JDBC_URL.toString()});
		JDBC_URL.moveTo(JDBC_URL_DATA);
		return 0;
	}

	private final int BROWSE_FOLDER() throws GotoException {
		OPNSAV_FILENAME.setSpace();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.setSpace();
		OPNSAV_TITLE.setSpace();
		OPNSAV_FILTERS.setSpace();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.setSpace();
		OPNSAV_BASENAME.setSpace();
		switch (CURRENT_STEP.toint()) {
			case 2:
				if (CONTROL_ID.tolong() == $338$.theValue.lnUnscValue) {
					System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
				} else {
					System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
				}
				// The executable filter is only offered on Windows systems
				if (OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0
						|| OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0
						|| OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0
						|| OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($198$) == 0
						|| OPERATING_SYSTEM.compareTo($197$) == 0 || OPERATING_SYSTEM.compareTo($199$) == 0
						|| OPERATING_SYSTEM.compareTo($200$) == 0 || OPERATING_SYSTEM.compareTo($201$) == 0
						|| OPERATING_SYSTEM.compareTo($202$) == 0 || OPERATING_SYSTEM.compareTo($203$) == 0) {
					Factory.cp($750$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
				}
				try {
					RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null,
							new Object[]{$22$.byVal(), OPENSAVE_DATA.byRef()}));
					break;
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			case 4:
				{
					System.arraycopy(EFD_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					Factory.cp($751$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
					GET_DIRECTORY();
					break;
				}
			case 5:
				{
					System.arraycopy(INPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
					break;
				}
			case 6:
				{
					System.arraycopy(OUTPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
					break;
				}
			case 7:
				{
					System.arraycopy(ISS_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					Factory.cp($752$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
					GET_DIRECTORY();
					break;
				}
			case 8:
				System.arraycopy(W_LOGFILE.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
				try {
					RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null,
							new Object[]{$23$.byVal(), OPENSAVE_DATA.byRef()}));
					break;
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			default:
				break;
		}
		if (RETURN_CODE.tolong() > $19$.theValue.lnUnscValue) {
			switch (CURRENT_STEP.toint()) {
				case 2:
					{
						if (CONTROL_ID.tolong() == $338$.theValue.lnUnscValue) {
							System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_CONNECTOR_PROGRAM.getMemory(), 0,
									256);
							ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
							break;
						}
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
						break;
					}
				case 4:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, EFD_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE")
								.endModify();
						break;
					}
				case 5:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFINPDIR).modifyUsing(INPUT_DIR, "NO_TABLE")
								.endModify();
						LOAD_FILE_LIST();
						ACCEPT_CONTROL.set(4L);
						CONTROL_ID.set(1001L);
						break;
					}
				case 6:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFOUTDIR).modifyUsing(OUTPUT_DIR, "NO_TABLE")
								.endModify();
						ScrFactory.getGUIEnviroment().modifyControl(EFCTROUT).modifyUsing(OUTPUT_DIR, "NO_TABLE")
								.endModify();
						ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
						break;
					}
				case 7:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE")
								.endModify();
						break;
					}
				case 8:
					{
						System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, W_LOGFILE.getMemory(), 0, 256);
						ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyUsing(W_LOGFILE, "NO_TABLE")
								.endModify();
						break;
					}
				default:
					break;
			}
		}
		return 0;
	}

	private final int GET_DIRECTORY() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$24$.byVal(), OPENSAVE_DATA.byRef()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}

	private final int CTREE_FORCE_LOCALHOST() throws GotoException {
		try {
			CTREE_SERVER.set(Factory.acceptFromEnv($753$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			return 0;
		}
		AT_INDEX.defaultInitialize();
		CTREE_SERVER.inspectByte(new NumericVar[]{AT_INDEX}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$754$},
				new CobolVar[]{null}, new boolean[]{false});
		// Blank out everything after the counted prefix
		Factory.subMv(Factory.SPACE, CTREE_SERVER, (int) (AT_INDEX.theValue.lnUnscValue + $21$.theValue.lnUnscValue), 0,
				true);
		Factory.setEnv(new String[]{$753$.toString()}, new String[]{CTREE_SERVER.toString()});
		return 0;
	}

	private final int LOAD_FILE_LIST() throws GotoException {
		SEL_COUNT.setZero();
		System.arraycopy(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256);
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $24$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		switch (Factory.rtrim(IN_FINDEX.toString())) {
			case "c-tree RTG - Standard Interface (ctree2)":
				{
					Factory.cp($718$.getMemory(), FINDEX.getMemory(), 0, 128);
					CTREE_FORCE_LOCALHOST();
					LOAD_DISC_FILES();
					break;
				}
			case "c-tree RTG - Java Interface (ctreej)":
				{
					Factory.cp($644$.getMemory(), FINDEX.getMemory(), 0, 128);
					CTREE_FORCE_LOCALHOST();
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa c-tree File Connector (fscsc)":
				{
					Factory.cp($632$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "CASEMaker DBMaker (dci)":
				{
					Factory.cp($557$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DB_TABLES();
					break;
				}
			case "velteRa DCI File Connector (dcic)":
				{
					Factory.cp($558$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DB_TABLES();
					break;
				}
			case "velteRa DatabaseBridge (easydb)":
				{
					Factory.cp($648$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DB_TABLES();
					break;
				}
			case "velteRa JISAM (jisam)":
				{
					Factory.cp($650$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "ACUCOBOL Vision (com.veltera.io.ScanVision)":
				{
					Factory.cp($639$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "ACUCOBOL Vision - Java Interface (visionj)":
				{
					Factory.cp($640$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "Micro Focus (com.veltera.io.ScanMF)":
				{
					Factory.cp($655$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "RM/COBOL (com.veltera.io.ScanRMKF)":
				{
					Factory.cp($656$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa Micro Focus File Connector (mfc)":
				{
					Factory.cp($629$.getMemory(), FINDEX.getMemory(), 0, 128);
					Factory.setEnv(new String[]{$627$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa Vision File Connector (vfc)":
				{
					Factory.cp($623$.getMemory(), FINDEX.getMemory(), 0, 128);
					Factory.setEnv(new String[]{$621$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
					LOAD_DISC_FILES();
					break;
				}
			case "velteRa RM/COBOL File Connector (rmc)":
				{
					Factory.cp($626$.getMemory(), FINDEX.getMemory(), 0, 128);
					Factory.setEnv(new String[]{$624$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
					LOAD_DISC_FILES();
					break;
				}
			case "Btrieve (btrieve)":
				{
					Factory.cp($642$.getMemory(), FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
			default:
				{
					System.arraycopy(IN_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
					LOAD_DISC_FILES();
					break;
				}
		}
		UPDATE_SEL_LABEL();
		if (GD_LAST_ROW.theValue.lnUnscValue < $21$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(true).endModify();
		}
		if (SEL_COUNT.theValue.lnUnscValue == $19$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		}
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$25$.byVal(), $21$.byVal()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}
}
