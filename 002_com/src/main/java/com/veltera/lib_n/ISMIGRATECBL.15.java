package com.veltera.lib_n;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * Holds the wizard state as fixed-size COBOL fields. Each paragraph method returns 0, and call
 * failures surface as WrapperException.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {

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
	private PicX IN_FINDEX;
	private PicX FINDEX;
	private PicX INPUT_DIR;
	private PicX INPUT_DIR_BK;
	private PicX OUTPUT_DIR;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private NumericVar GD_LAST_ROW;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private NumericVar SEL_COUNT;
	private NumericVar AT_INDEX;
	private PicX W_LOGFILE;
	private PicX CTREE_SERVER;
	private BaseGUIControl INPUTCONNECTOR;
	private BaseGUIControl OUTPUTCONNECTOR;
	private BaseGUIControl EFEFDDIR;
	private BaseGUIControl EFINPDIR;
	private BaseGUIControl PBALL;
	private BaseGUIControl PBNONE;
	private BaseGUIControl PBNEXT5;
	private BaseGUIControl EFCTROUT;
	private BaseGUIControl EFOUTDIR;
	private BaseGUIControl PBNEXT7;
	private BaseGUIControl EFISSDIR;
	private BaseGUIControl EF_LOG;
	static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	/**
	 * Numeric literals 0 to 5 used as call arguments and comparison bounds.
	 */
	static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $26$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar $312$ = Factory.getNumLiteral(805L, 3, 0, false);
	static final PicX $185$ = Factory.getStrLiteral("Windows 98");
	static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $730$ = Factory.getStrLiteral("Executable files (*.exe)|*.exe");
	static final PicX $606$ = Factory.getStrLiteral("mfc");
	static final PicX $632$ = Factory.getStrLiteral("com.veltera.io.ScanMF");
	static final PicX $603$ = Factory.getStrLiteral("rmc");
	static final PicX $277$ = Factory.getStrLiteral("Btrieve (btrieve)");
	static final PicX $186$ = Factory.getStrLiteral("Windows Me");
	static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final PicX $192$ = Factory.getStrLiteral("WINDOWS");
	static final PicX $633$ = Factory.getStrLiteral("com.veltera.io.ScanRMKF");
	static final PicX $188$ = Factory.getStrLiteral("Windows 20");
	static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $196$ = Factory.getStrLiteral("Windows 10");
	static final PicX $197$ = Factory.getStrLiteral("Windows 11");
	static final PicX $732$ = Factory.getStrLiteral("ISS Dictionary Files (*.iss)|*.iss");
	static final PicX $733$ = Factory.getStrLiteral("file.index.server");
	static final PicX $187$ = Factory.getStrLiteral("Windows NT");
	static final PicX $731$ = Factory.getStrLiteral("EFD Dictionary Files (*.xml)|*.xml");
	static final PicX $190$ = Factory.getStrLiteral("Windows Vi");
	static final PicX $191$ = Factory.getStrLiteral("Windows 7");
	static final PicX $194$ = Factory.getStrLiteral("Windows 8");
	static final PicX $193$ = Factory.getStrLiteral("Windows Se");
	static final PicX $195$ = Factory.getStrLiteral("Windows 8.");
	static final PicX $734$ = Factory.getStrLiteral("@");
	static final PicX $189$ = Factory.getStrLiteral("Windows XP");
	static final PicX $184$ = Factory.getStrLiteral("Windows 95");

	/**
	 * Opens the open/save box for the current step and stores the chosen path.
	 */
	private final int BROWSE_FOLDER() throws GotoException {
		// Reset the open/save box parameters
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// All open/save fields were reset above. A step that sets no filter opens unfiltered, and
		// a name from an earlier browse is not offered again. Steps other than 2 and 4 to 8 open
		// no box.
		switch (CURRENT_STEP.toint()) {
		case 2: 
			// Control 805 marks the input connector. Any other control id updates the output
			// connector instead.
			if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue) {
				// MOVE INPUT-CONNECTOR-PROGRAM TO OPNSAV-DEFAULT-DIR
				INPUT_CONNECTOR_PROGRAM.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			} else {
				// MOVE OUTPUT-CONNECTOR-PROGRAM TO OPNSAV-DEFAULT-DIR
				OUTPUT_CONNECTOR_PROGRAM.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			}
			// Offer the executable filter on Windows systems
			if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0
					|| OPERATING_SYSTEM.compareTo($186$) == 0
					|| OPERATING_SYSTEM.compareTo($188$) == 0
					|| OPERATING_SYSTEM.compareTo($189$) == 0
					|| OPERATING_SYSTEM.compareTo($190$) == 0
					|| OPERATING_SYSTEM.compareTo($192$) == 0
					|| OPERATING_SYSTEM.compareTo($191$) == 0
					|| OPERATING_SYSTEM.compareTo($193$) == 0
					|| OPERATING_SYSTEM.compareTo($194$) == 0
					|| OPERATING_SYSTEM.compareTo($195$) == 0
					|| OPERATING_SYSTEM.compareTo($196$) == 0
					|| OPERATING_SYSTEM.compareTo($197$) == 0) {
				Factory.cp($730$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
			}
			try {
				// CALL "C$OPENSAVEBOX" USING BY VALUE 2, OPENSAVE-DATA
				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $23$.byVal(), OPENSAVE_DATA.byRef() }));
				break;
			} catch (CallOverflowException co) {
				// The checked call overflow is rethrown unchecked, so callers only see
				// GotoException in the signature.
				throw new WrapperException(co);
			}
		case 4: 
			// MOVE EFD-DIR TO OPNSAV-DEFAULT-DIR
			EFD_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			Factory.cp($731$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
			GET_DIRECTORY();
			break;
		case 5: 
			// MOVE INPUT-DIR TO OPNSAV-DEFAULT-DIR
			INPUT_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			GET_DIRECTORY();
			break;
		case 6: 
			// MOVE OUTPUT-DIR TO OPNSAV-DEFAULT-DIR
			OUTPUT_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			GET_DIRECTORY();
			break;
		case 7: 
			// MOVE ISS-DIR TO OPNSAV-DEFAULT-DIR
			ISS_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			Factory.cp($732$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
			GET_DIRECTORY();
			break;
		case 8: 
			// MOVE W-LOGFILE TO OPNSAV-DEFAULT-DIR
			W_LOGFILE.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			try {
				// CALL "C$OPENSAVEBOX" USING BY VALUE 3, OPENSAVE-DATA
				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $24$.byVal(), OPENSAVE_DATA.byRef() }));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
			break;
		}
		// Only a positive result stores the choice. Zero or a negative result leaves every target
		// field and control unchanged.
		if (RETURN_CODE.tolong() > $20$.theValue.lnUnscValue) {
			switch (CURRENT_STEP.toint()) {
			case 2: 
				if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue) {
					// MOVE OPNSAV-FILENAME TO INPUT-CONNECTOR-PROGRAM
					OPNSAV_FILENAME.getMemory().copy(0, INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
					// DISPLAY INPUTCONNECTOR
					ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
				} else {
					// MOVE OPNSAV-FILENAME TO OUTPUT-CONNECTOR-PROGRAM
					OPNSAV_FILENAME.getMemory().copy(0, OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
					// DISPLAY OUTPUTCONNECTOR
					ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
				}
				break;
			case 4: 
				// MOVE OPNSAV-FILENAME TO EFD-DIR
				OPNSAV_FILENAME.getMemory().copy(0, EFD_DIR.getMemory(), 0, 256);
				// MODIFY EFEFDDIR USING EFD-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
				break;
			case 5: 
				// MOVE OPNSAV-FILENAME TO INPUT-DIR
				OPNSAV_FILENAME.getMemory().copy(0, INPUT_DIR.getMemory(), 0, 256);
				// MODIFY EFINPDIR USING INPUT-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFINPDIR).modifyUsing(INPUT_DIR, "NO_TABLE").endModify();
				// Choosing an input directory reloads the file list at once. Focus values are set
				// only after the reload.
				LOAD_FILE_LIST();
				ACCEPT_CONTROL.set(4L);
				CONTROL_ID.set(1001L);
				break;
			case 6: 
				// MOVE OPNSAV-FILENAME TO OUTPUT-DIR
				OPNSAV_FILENAME.getMemory().copy(0, OUTPUT_DIR.getMemory(), 0, 256);
				// MODIFY EFOUTDIR USING OUTPUT-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFOUTDIR).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
				// MODIFY EFCTROUT USING OUTPUT-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFCTROUT).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
				// MODIFY PBNEXT7 ENABLED TRUE
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
				break;
			case 7: 
				// MOVE OPNSAV-FILENAME TO ISS-DIR
				OPNSAV_FILENAME.getMemory().copy(0, ISS_DIR.getMemory(), 0, 256);
				// MODIFY EFISSDIR USING ISS-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
				break;
			case 8: 
				// MOVE OPNSAV-FILENAME TO W-LOGFILE
				OPNSAV_FILENAME.getMemory().copy(0, W_LOGFILE.getMemory(), 0, 256);
				// MODIFY EF-LOG USING W-LOGFILE
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
				break;
			}
		}
		return 0;
	}

	/**
	 * Opens the open/save box in directory selection mode.
	 */
	private final int GET_DIRECTORY() throws GotoException {
		try {
			// CALL "C$OPENSAVEBOX" USING BY VALUE 4, OPENSAVE-DATA
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $25$.byVal(), OPENSAVE_DATA.byRef() }));
			return 0;
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}
	}

	/**
	 * Blanks the part of file.index.server up to and including the "@" sign.
	 */
	private final int CTREE_FORCE_LOCALHOST() throws GotoException {
		try {
			// ACCEPT CTREE-SERVER FROM ENVIRONMENT "file.index.server"
			CTREE_SERVER.set(Factory.acceptFromEnv($733$.toString(), true));
		} catch (AcceptException e) {
			// If the variable cannot be read, the exception is kept in EXCEPTION-OBJECT and the
			// environment is left unchanged.
			EXCEPTION_OBJECT = e;
			return 0;
		}
		// MOVE 0 TO AT-INDEX
		AT_INDEX.defaultInitialize();
		// INSPECT CTREE-SERVER TALLYING AT-INDEX FOR CHARACTERS BEFORE "@"
		CTREE_SERVER.inspect(new NumericVar[] { AT_INDEX }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $734$ }, new CobolVar[] { null }, new boolean[] { false });
		// INSPECT leaves AT-INDEX as the count of characters before the first "@", so AT-INDEX + 1
		// also reaches the "@". For "user@host" the tally is 4 and the value passed is 5. With no
		// "@", the tally covers the whole field.
		Factory.subMv(Factory.SPACE, CTREE_SERVER, AT_INDEX.theValue.add($22$.theValue).intValue(), 0, true);
		// SET ENVIRONMENT "file.index.server" TO CTREE-SERVER
		Factory.setEnv(new String[] { $733$.toString() }, new String[] { CTREE_SERVER.toString() });
		return 0;
	}

	/**
	 * Loads the file list for the chosen input file handler and updates the selection buttons.
	 */
	private final int LOAD_FILE_LIST() throws GotoException {
		// MOVE ZERO TO SEL-COUNT
		SEL_COUNT.setZero();
		// MOVE INPUT-DIR TO INPUT-DIR-BK
		INPUT_DIR.getMemory().copy(0, INPUT_DIR_BK.getMemory(), 0, 256);
		try {
			// The matching W$MOUSE call at the end runs only if no exception leaves the loaders.
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $25$.byVal() }));
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}
		// The first matching handler name wins. It decides the FINDEX value and whether disc files
		// or database tables are listed.
		if (IN_FINDEX.compareTo($263$) == 0) {
			Factory.cp($698$.getMemory(), FINDEX.getMemory(), 0, 128);
			// Only the first two handlers clear the server prefix before their files are listed.
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($264$) == 0) {
			Factory.cp($621$.getMemory(), FINDEX.getMemory(), 0, 128);
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($273$) == 0) {
			Factory.cp($609$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($265$) == 0) {
			Factory.cp($531$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		} else if (IN_FINDEX.compareTo($266$) == 0) {
			Factory.cp($532$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		} else if (IN_FINDEX.compareTo($267$) == 0) {
			Factory.cp($625$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		} else if (IN_FINDEX.compareTo($268$) == 0) {
			Factory.cp($627$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($269$) == 0) {
			Factory.cp($616$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($270$) == 0) {
			Factory.cp($617$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($271$) == 0) {
			Factory.cp($632$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($272$) == 0) {
			Factory.cp($633$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($274$) == 0) {
			Factory.cp($606$.getMemory(), FINDEX.getMemory(), 0, 128);
			// The environment variable is set before LOAD_DISC_FILES runs, so the listing sees the
			// chosen connector program.
			Factory.setEnv(new String[] { $604$.toString() }, new String[] { INPUT_CONNECTOR_PROGRAM.toString() });
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($275$) == 0) {
			Factory.cp($600$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[] { $598$.toString() }, new String[] { INPUT_CONNECTOR_PROGRAM.toString() });
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($276$) == 0) {
			Factory.cp($603$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[] { $601$.toString() }, new String[] { INPUT_CONNECTOR_PROGRAM.toString() });
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($277$) == 0) {
			Factory.cp($619$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else {
			// MOVE IN-FINDEX TO FINDEX
			IN_FINDEX.getMemory().copy(0, FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		UPDATE_SEL_LABEL();
		// Selection buttons are enabled only when the list has rows
		if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(true).endModify();
		}
		// This check runs after the row check and decides PBNEXT5 again, so its final state
		// depends only on SEL-COUNT.
		if (SEL_COUNT.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		}
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $22$.byVal() }));
			return 0;
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}
	}
}
