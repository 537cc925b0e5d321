package com.veltera.lib_n;

import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.XMLStream;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.WrapperException;
import com.veltera.types.CobolNum;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.File;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private PicX PARA_1;
	private PicX PARA_2;
	private NumericVar EDBI_DIRLEVEL;
	private PicX EDBI_PREFIX;
	private PicX EDBI_MAPPING;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private PicX ISS_DATABASE;
	private PicX ISS_MAPPING;
	private PicX SIGN_CONVENTION;
	private NumericVar ISS_DIRLEVEL;
	private NumericVar ISS_GRANT;
	private PicX DCI_DATABASE;
	private PicX DCI_USER;
	private PicX DCI_PWD;
	private NumericVar DCI_DIRLEVEL;
	private NumericVar DCI_CC;
	private PicX DCI_MAPPING;
	private NumericVar I;

	private PicX ISMIGRATE_ERROR;
	private PicX CTREE_SERVER;
	private PicX CTREE_USER;
	private PicX CTREE_PASSWD;
	private PicX CTREE_DATEXT;
	private PicX CTREE_IDXEXT;
	private NumericVar CTREE_DATCMP;
	private NumericVar CTREE_IDXCMPL;
	private NumericVar CTREE_IDXCMPP;
	private NumericVar CTREE_ENCRYP;
	private PicX CTREE_TRANS;
	private NumericVar CTREE_BULKAD;
	private NumericVar LK_LABEL_OP;
	private NumericVar LK_LABEL_PROGRESS;
	private NumericVar LK_LABEL_PERC;
	private NumericVar LK_LABEL_ETA;
	private NumericVar MIGR_ROW;
	private PicX COMPR_TYPEX;
	private NumericVar COMPR_LEVEL;
	private CobolGUIJavaBean OBJ_PROGRESS_BAR;
	private XMLStream OBJ_STREAM;
	private PicX ISMIGRATE_XML;
	private PicX JISAM_INPUT_ENCRYPTION_DATA;
	private PicX JISAM_ENCRYPTION_DATA;
	private PicX CTREE_BULK_ADDITION_DATA;
	private PicX CTREE_DAT_COMPRESSION_DATA;
	private PicX ATTR_STRATEGY;
	private PicX ATTR_LEVEL;
	private PicX CTREE_DAT_EXT_DATA;
	private PicX CTREE_ENCRYPTION_DATA;
	private PicX CTREE_IDX_L_COMPRESSION_DATA;
	private PicX CTREE_IDX_P_COMPRESSION_DATA;
	private PicX CTREE_IDX_EXT_DATA;
	private PicX CTREE_PWD_DATA;
	private PicX CTREE_SERVER_DATA;
	private PicX CTREE_TRANSACTION_DATA;
	private PicX CTREE_USER_DATA;
	private PicX ISS_DIR_DATA;
	private PicX ISS_DATABASE_DATA;
	private PicX ISS_SIGN_CONV_DATA;
	private PicX ISS_DIRLEVEL_DATA;
	private PicX ISS_GRANT_DATA;
	private PicX DCI_DB_DATA;
	private PicX DCI_EFD_DATA;
	private PicX DCI_USER_DATA;
	private PicX DCI_PWD_DATA;
	private PicX DCI_MAPPING_DATA;
	private PicX DCI_DIRLEVEL_DATA;
	private PicX DCI_COMMITCOUNT_DATA;
	private PicX INPUT_CLASS_DATA;
	private PicX ISMIGRATE_ADD_BYTES_DATA;
	private PicX ISMIGRATE_HOOK_DATA;
	private PicX ATTR_FILE;
	private PicX ISMIGRATE_LOG_DATA;
	private PicX ISMIGRATE_SKIP_DUPS_DATA;
	private PicX ISMIGRATE_OPEN_EXTEND_DATA;
	private PicX ISMIGRATE_CHECK_REC_DATA;
	private PicX ISMIGRATE_STRIP_EXT_DATA;
	private PicX JDBC_DRIVER_DATA;
	private PicX JDBC_URL_DATA;
	static final PicX $638$ = Factory.getStrLiteral("jdbc.url");
	private PicX EDBI_DIRLEVEL_DATA;
	private PicX EDBI_PREFIX_DATA;
	private PicX EDBI_MAPPING_DATA;
	private PicX MFC_PROG_DATA;
	private PicX OUTPUT_CLASS_DATA;
	private PicX VFC_PROG_DATA;
	private PicX RMC_PROG_DATA;
	private NumericVar JOB_COUNT;
	private PicX INPUT_DATA;
	private PicX OUTPUT_DATA;
	static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX $671$ = Factory.getStrLiteral("ismigrate_logfile");
	static final PicX $770$ = Factory.getStrLiteral("ismigrate_ignore_write_errors");
	static final PicX $772$ = Factory.getStrLiteral("ismigrate_strip_extension");
	private NumericVar HH_START;
	private PicX WRK_MORE_INFO;

	private final int SILENT_MODE() throws GotoException {
		OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
		// The XML file path is read from position 9 of PARA_1 onward and trimmed before the stream
		// reads it.
		OBJ_STREAM.read(PARA_1.sub(9).toString().trim());
		// Each block below applies only when its key field differs from $260$, so a section left
		// out of the XML keeps the current configuration.
		if (CTREE_SERVER_DATA.compareTo($260$) != 0) {
			CTREE_SERVER_DATA.moveTo(CTREE_SERVER);
			CTREE_USER_DATA.moveTo(CTREE_USER);
			CTREE_PWD_DATA.moveTo(CTREE_PASSWD);
			CTREE_DAT_EXT_DATA.moveTo(CTREE_DATEXT);
			CTREE_IDX_EXT_DATA.moveTo(CTREE_IDXEXT);
			CTREE_DAT_COMPRESSION_DATA.moveTo(CTREE_DATCMP);
			CTREE_IDX_L_COMPRESSION_DATA.moveTo(CTREE_IDXCMPL);
			CTREE_IDX_P_COMPRESSION_DATA.moveTo(CTREE_IDXCMPP);
			CTREE_ENCRYPTION_DATA.moveTo(CTREE_ENCRYP);
			CTREE_TRANSACTION_DATA.moveTo(CTREE_TRANS);
			CTREE_BULK_ADDITION_DATA.moveTo(CTREE_BULKAD);

			ATTR_LEVEL.moveTo(COMPR_LEVEL);
			ATTR_STRATEGY.moveTo(COMPR_TYPEX);
			SET_CTREE_CFG();
		}

		if (DCI_DB_DATA.compareTo($260$) != 0) {
			DCI_DB_DATA.moveTo(DCI_DATABASE);
			DCI_USER_DATA.moveTo(DCI_USER);
			DCI_PWD_DATA.moveTo(DCI_PWD);
			DCI_MAPPING_DATA.moveTo(DCI_MAPPING);
			DCI_EFD_DATA.moveTo(EFD_DIR);
			DCI_DIRLEVEL_DATA.moveTo(DCI_DIRLEVEL);
			DCI_COMMITCOUNT_DATA.moveTo(DCI_CC);

			SET_DCI_CFG();

		}

		if (ISS_DATABASE_DATA.compareTo($260$) != 0) {
			ISS_DATABASE_DATA.moveTo(ISS_DATABASE);
			ISS_DIR_DATA.moveTo(ISS_DIR);
			ISS_SIGN_CONV_DATA.moveTo(SIGN_CONVENTION);
			ISS_DIRLEVEL_DATA.moveTo(ISS_DIRLEVEL);
			ISS_GRANT_DATA.moveTo(ISS_GRANT);
			
			Memory m0 = ISS_MAPPING.getMemory();
			Memory m1 = m0;
			m1.copy(0, m0, 0, 4098);
			
			SET_ISS_CFG();
			

		}
		

		if (MFC_PROG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $604$.toString() }, new String[] { MFC_PROG_DATA.toString() });
		}
		if (VFC_PROG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $598$.toString() }, new String[] { VFC_PROG_DATA.toString() });
		}
		if (RMC_PROG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $601$.toString() }, new String[] { RMC_PROG_DATA.toString() });
		}
		if (ISMIGRATE_SKIP_DUPS_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $770$.toString() }, new String[] { ISMIGRATE_SKIP_DUPS_DATA.toString() });
		}
		if (ISMIGRATE_OPEN_EXTEND_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $354$.toString() }, new String[] { ISMIGRATE_OPEN_EXTEND_DATA.toString() });
		}
		if (ISMIGRATE_CHECK_REC_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $771$.toString() }, new String[] { ISMIGRATE_CHECK_REC_DATA.toString() });
		}
		if (ISMIGRATE_STRIP_EXT_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $772$.toString() }, new String[] { ISMIGRATE_STRIP_EXT_DATA.toString() });
		}
		if (ISMIGRATE_ADD_BYTES_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $669$.toString() }, new String[] { ISMIGRATE_ADD_BYTES_DATA.toString() });
		}
		if (ISMIGRATE_HOOK_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $350$.toString() }, new String[] { ISMIGRATE_HOOK_DATA.toString() });
		}		
		if (ISMIGRATE_LOG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $670$.toString() }, new String[] { ISMIGRATE_LOG_DATA.toString() });
			// The log file name from ATTR_FILE is set only together with the log flag.
			Factory.setEnv(new String[] { $671$.toString() }, new String[] { ATTR_FILE.toString() });			
		}

		if (JDBC_DRIVER_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $637$.toString() }, new String[] { JDBC_DRIVER_DATA.toString() });
			// The JDBC URL is set only when a driver is given, so a URL without a driver is
			// ignored.
			Factory.setEnv(new String[] { $638$.toString() }, new String[] { JDBC_URL_DATA.toString() });
			EDBI_DIRLEVEL_DATA.moveTo(EDBI_DIRLEVEL);
			EDBI_MAPPING_DATA.moveTo(EDBI_MAPPING);
			EDBI_PREFIX_DATA.moveTo(EDBI_PREFIX);
			SET_EDBI_CFG();
		}

		if (JISAM_INPUT_ENCRYPTION_DATA.compareTo($260$) != 0) {
			// Input encryption sets a flag to $22$ (value 1) next to the key data.
			Factory.setEnv(new String[] { $767$.toString() }, new String[] { $22$.toString() });
			Factory.setEnv(new String[] { $613$.toString() }, new String[] { JISAM_INPUT_ENCRYPTION_DATA.toString() });
		}

		if (JISAM_ENCRYPTION_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $635$.toString() }, new String[] { JISAM_ENCRYPTION_DATA.toString() });
			Factory.setEnv(new String[] { $768$.toString() }, new String[] { $22$.toString() });
		}

		// Input and output classes are always set, even when empty, and before the job loop, so
		// every job sees the same settings.
		Factory.setEnv(new String[] { $615$.toString() }, new String[] { INPUT_CLASS_DATA.toString() });
		Factory.setEnv(new String[] { $636$.toString() }, new String[] { OUTPUT_CLASS_DATA.toString() });
		Factory.setEnv(new String[] { $550$.toString() }, new String[] { $583$.toString() });

		// Run one migration per configured job
		$22$.moveTo(I);
		while (I.theValue.lnUnscValue <= JOB_COUNT.tolong()) {
			INPUT_DATA.at(I.theValue.intValue()).moveTo(PARA_1);
			OUTPUT_DATA.at(I.theValue.intValue()).moveTo(PARA_2);

			// The progress fields are cleared before every job so the next call does not start
			// from the previous job's progress values.
			OBJ_PROGRESS_BAR = null;
			LK_LABEL_OP.setZero();
			LK_LABEL_PERC.setZero();
			LK_LABEL_PROGRESS.setZero();
			LK_LABEL_ETA.setZero();
			MIGR_ROW.setZero();

			try {
				RETURN_CODE.set(
					Factory.call(
						"ISMIGRATECMD",
						null,
						new Object[] {
							PARA_1.byRef(),
							PARA_2.byRef(),
							LK_LABEL_OP.byRef(),
							OBJ_PROGRESS_BAR,
							LK_LABEL_PERC.byRef(),
							LK_LABEL_PROGRESS.byRef(),
							LK_LABEL_ETA.byRef(),
							ISMIGRATE_ERROR.byRef(),
							WRK_MORE_INFO.byRef() }));
			} catch (CallOverflowException e) {
				// CallOverflowException is rethrown wrapped because the method declares only
				// GotoException.
				throw new WrapperException(e);
			}
			I.addToMe(1L);
		}

		return 0;
	}

	private final int CALC_TIME() throws GotoException {
		// All four parts are reset first, so hours and minutes stay zero when the split below is
		// not taken.
		CC_DIFF.defaultInitialize();
		SS_DIFF.defaultInitialize();
		MM_DIFF.defaultInitialize();
		HH_DIFF.defaultInitialize();
		// Both end and start times are reduced to one count in CC units before subtracting.
		CC_DIFF.set(
			HH_END.tolong() * $854$.theValue.lnUnscValue+MM_END.tolong() * $855$.theValue.lnUnscValue+SS_END.tolong() * $248$.theValue.lnUnscValue+CC_END.tolong() - (
				HH_START.tolong() * $854$.theValue.lnUnscValue+MM_START.tolong() * $855$.theValue.lnUnscValue+SS_START.tolong() * $248$.theValue.lnUnscValue+CC_START.tolong()),
			0,
			false,
			false);
		// Seconds are the CC difference divided by $248$; the remainder is dropped.
		SS_DIFF.set(CC_DIFF.theValue.divide(true, $248$.theValue), false, false);

		if (SS_DIFF.num().compareTo($514$.theValue) > 0) {
			// Extract minutes and seconds

			CobolNum SS_REMAINDER = SS_DIFF.num().remainder(true, $514$.num(), MM_DIFF.scale());
			MM_DIFF.set(SS_DIFF.num().divide(true, $514$.num()), false, false);
			SS_DIFF.set(SS_REMAINDER, false, false);

			if (MM_DIFF.theValue.lnUnscValue > $514$.theValue.lnUnscValue) {
				// Extract hours and minutes

				CobolNum HH_REMAINDER = MM_DIFF.num().remainder(true, $514$.num(), HH_DIFF.scale());
				HH_DIFF.set(MM_DIFF.num().divide(true, $514$.num()), false, false);
				MM_DIFF.set(HH_REMAINDER, false, false);
			}
		}

		TIMEDIFF_MSG.defaultInitialize();
		// The hour and minute parts are appended only when greater than $20$, but the seconds part
		// is always appended. STRING lists TIMEDIFF_MSG as its own first source, so each part is
		// added after the text already there.
		if (HH_DIFF.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
			HH_DIFF.moveTo(ZETA);
			TRIM_NUM();
			TIMEDIFF_MSG.string(new CobolVar[] { TIMEDIFF_MSG, VALX, $856$ }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);
		}

		if (MM_DIFF.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
			MM_DIFF.moveTo(ZETA);
			TRIM_NUM();
			TIMEDIFF_MSG.string(new CobolVar[] { TIMEDIFF_MSG, VALX, $857$ }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);
		}

		SS_DIFF.moveTo(ZETA);
		TRIM_NUM();
		TIMEDIFF_MSG.string(new CobolVar[] { TIMEDIFF_MSG, VALX, $858$ }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);

		return 0;
	}

	private final int TRIM_NUM() throws GotoException {
		ZETA.moveTo(VALX);

		// The substring at length minus 1 with length 2 covers the last two characters. For a
		// 10-character VALX that is positions 9 and 10, which are blanked when they equal $859$
		// before C$TRIM runs.
		if (VALX.sub(Functions.length(VALX).num().subtract($22$.theValue).intValue(), 2).compareTo($859$) == 0) {
			Factory.subMv(
				Factory.SPACE, 
				VALX, 
				(Functions.length(VALX).num().subtract($22$.theValue).intValue()), 
				2, 
				false);
		}

		try {
			RETURN_CODE.set(Factory.call("C$TRIM", null, new CobolVar[] { VALX.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
	}

	private final int CHECK_EXE() throws GotoException {
		// SEARCH_RESULT is 1 unless the command below exits above $20$, which sets it to 2. It
		// also stays 1 when the file exists or when starting the process throws.
		SEARCH_RESULT.set(1L);

		if (new File(CONNECTOR_PROGRAM.toString().trim()).exists())
			return 0;

		W_CMD.defaultInitialize();
		if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0
			|| OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0
			|| OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0
			|| OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
			// The command prefix depends on which listed OPERATING_SYSTEM value matches.
			// CONNECTOR_PROGRAM is appended delimited by $260$.
			W_CMD.string(new CobolVar[] { $861$, CONNECTOR_PROGRAM }, new CobolVar[] { null, $260$ }, new boolean[] { false, true }, null, false);
		} else {
			W_CMD.string(new CobolVar[] { $862$, CONNECTOR_PROGRAM }, new CobolVar[] { null, $260$ }, new boolean[] { false, true }, null, false);
		}

		try {
			OBJ_PROCESS = Runtime.getRuntime().exec(W_CMD.toString().trim());
			// waitFor blocks until the child process ends, so exitValue is read only after it has
			// finished.
			OBJ_PROCESS.waitFor();
			ERRORLEVEL.set(OBJ_PROCESS.exitValue());

			if (ERRORLEVEL.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
				MESSAGGIO.string(new CobolVar[] { Functions.trim(CONNECTOR_PROGRAM), $867$ }, new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				SEARCH_RESULT.set(2L);
			}

		} catch (Exception e) {
			// Any failure while starting or waiting is only stored in EXCEPTION_OBJECT, and the
			// method still returns 0.
			EXCEPTION_OBJECT = e;
		}

		return 0;
	}

	private final int REMOVE_CONNECTION_NAMES() throws GotoException {
		try {
			((CobolVar) Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $22$.byVal() })).moveTo(H_ENV);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		for (;;) {
			if (null != null)
				break;
			try {
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $23$.byVal(), H_ENV.byRef(), ENV_NAME.byRef(), ENV_VALUE.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			// An ENV_NAME equal to $260$ marks the end of the listing.
			if (ENV_NAME.compareTo($260$) != 0) {

				// Only names whose first 23 characters match $868$ are unset.
				if (ENV_NAME.sub(1, 23).compareTo($868$) == 0) {

					try {
						RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { ENV_NAME.byRef() }));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
				}

			} else {
				break;
			}
		}

		try {
			RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $24$.byVal(), H_ENV.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		return 0;
	}

	private final int PRINT_VERSION() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$VERSION", null, new CobolVar[] { VERSION.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// The box shows VERSION followed by $688$ and $262$.
		ScrFactory.getGUIMessageBox().setText("" + VERSION + $688$ + $262$).setTitle($870$).setAcceptTimeout(null).isCp(true).show(null);

		return 0;
	}

	private final int CALL_OR_CMDLINE() throws GotoException {
		// MAIN_OR_CALLED starts as $260$. It is left unchanged when no ISMIGRATE frame is found,
		// which leads to the message on stderr.
		$260$.moveTo(MAIN_OR_CALLED);

		// Inspect the call stack to tell a command-line start from a program call
		STACK_TRACE = Thread.currentThread().getStackTrace();

		NUM_TRACE_LINES.set(STACK_TRACE.length);

		// The search starts at index 1, skipping the frame of getStackTrace itself.
		$22$.moveTo(I);
		while (I.theValue.lnUnscValue < NUM_TRACE_LINES.theValue.lnUnscValue) {
			if (STACK_TRACE[I.theValue.intValue()].getClassName().equals("com.veltera.lib.ISMIGRATE") || STACK_TRACE[I.theValue.intValue()].getClassName().equals("com.veltera.lib_n.ISMIGRATE")) {
				if (STACK_TRACE[I.theValue.intValue()].getMethodName().equals("call")) {
					// Frame I+1 is the caller of ISMIGRATE.call. A call coming from
					// ClientThread.runProgramImpl is marked with $261$, the same as a start
					// through main.
					if (STACK_TRACE[I.theValue.add($22$.theValue).intValue()].getClassName().equals("com.veltera.as.ClientThread")
						&& STACK_TRACE[I.theValue.add($22$.theValue).intValue()].getMethodName().equals("runProgramImpl")) {
						Factory.cp($261$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					} else {
						Factory.cp($244$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					}
					break;
				} else if (STACK_TRACE[I.theValue.intValue()].getMethodName().equals("main")) {
					Factory.cp($261$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					break;
				}
			}
			I.addToMe(1L);
		}

		if (MAIN_OR_CALLED.compareTo($260$) == 0)
			System.err.println($882$ + "");

		return 0;
	}
}
