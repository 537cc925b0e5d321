package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.FactoryData;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Runnable entry point for the ISMIGRATECBL program. main drives the call, and the fields hold the
 * program's data items.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	String[] gArgs;
	private PicX GRID_SEARCH_OPTIONS;
	private PicX TERMINAL_ABILITIES;
	private PicX SYSTEM_INFORMATION;
	private PicX EVENT_STATUS;
	private PicX SCREEN_CONTROL;
	private NumericVar IO_FUNCTION;
	private NumericVar F_ERRNO;
	private PicX F_ERRMSG;
	private NumericVar OPEN_MODE;
	private PicX LOGICAL_INFO;
	private PicX PHYSICAL_INFO;
	private PicX WFONT_DATA;
	private PicX OPENSAVE_DATA;
	private NumericVar LM_RESIZE;
	private NumericVar NUM_TRACE_LINES;
	private NumericVar CRT_STATUS;
	private NumericVar CURRENT_STEP;
	private PicX SEP;
	private PicX VISIBILITY;
	private PicX FILLER$1952;
	private PicX PARA_1;
	private PicX PARA_2;
	private NumericVar NUM_PARA;
	private NumericVar PARAM_SIZE;
	private NumericVar MORE_INFO_SIZE;
	private PicX MAIN_OR_CALLED;
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private NumericVar DYNCALL_AVAILABLE;
	private PicX CTREE_LIB_FILE;
	private NumericVar CTREE_AVAILABLE;
	private PicX NO_CTREE_EXCEPTION;
	private NumericVar CTREESTD_AVAILABLE;
	private PicX NO_CTREESTD_EXCEPTION;
	private NumericVar DCI_AVAILABLE;
	private PicX NO_DCI_EXCEPTION;
	private NumericVar DCIC_AVAILABLE;
	private PicX NO_DCIC_EXCEPTION;
	private NumericVar DCI_JDBC_AVAILABLE;
	private NumericVar BTRIEVE_AVAILABLE;
	private PicX NO_BTRIEVE_EXCEPTION;
	private PicX VERSION;
	private PicX IN_FINDEX;
	private PicX IN_FINDEX_BK;
	private PicX OUT_FINDEX;
	private PicX FINDEX;
	private PicX JDBC_DRIVER;
	private NumericVar EDBI_DIRLEVEL;
	private PicX EDBI_PREFIX;
	private PicX EDBI_MAPPING;
	private PicX JDBC_URL;
	private PicX JDBC_PROBLEM;
	private PicX DBMAK_USR;
	private PicX DBMAK_PWD;
	private PicX DBMAK_URL;
	private PicX IN_FILE_INDEX_BK;
	private PicX FILE_INDEX_IN;
	private PicX IN_FILE_INDEX_BK_2;
	private PicX FILE_INDEX_IN_2;
	private PicX WHY_CTR_DISABLED;
	private PicX FLG_CTR_DISABLED_FOREVER;
	private PicX ISC_LOG;
	private PicX LOG_LCK;
	private PicX ERRMSG;
	private NumericVar COMBO_ID;
	private NumericVar FINDEX_OK;
	private PicX MESSAGGIO;
	private PicX CURRENT_DIR;
	private PicX INPUT_DIR;
	private PicX INPUT_DIR_BK;
	private PicX OUTPUT_DIR;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private PicX THE_DIR;
	private PicX ISS_DATABASE;
	private PicX ISS_MAPPING;
	private PicX ISSMAPPING;
	private PicX MAPPING_VALUE;
	private PicX SIGN_CONVENTION;
	private NumericVar ISS_DIRLEVEL;
	private NumericVar ISS_GRANT;
	private PicX ISS_GRANT_ALPHA;
	private PicX DCI_DATABASE;
	private PicX DCI_USER;
	private PicX DCI_PWD;
	private PicX DCI_NUMVAL;
	private NumericVar DCI_DIRLEVEL;
	private NumericVar DCI_CC;
	private PicX DCI_MAPPING;
	private PicX PAGE_3_TEXT;
	private NumericVar HDIR;
	private PicX PATTERN;
	private PicX LISTDIR_FILENAME;
	private PicX FULL_INP_FILENAME;
	private PicX FULL_OUT_FILENAME;
	private NumericVar HFILE;
	private NumericVar GD_LAST_ROW;
	private NumericVar CURR_ROW;
	private NumericVar I;
	private NumericVar INPUT_ENC_ENABLED;
	private NumericVar OUTPUT_ENC_ENABLED;
	private PicX INPUT_ENC_KEY;
	private PicX OUTPUT_ENC_KEY;
	private PicX CONNECTOR_PROGRAM;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private PicX MFC_EXE;
	private PicX VFC_EXE;
	private PicX RMC_EXE;
	private PicX FSCSC_EXE;
	private PicX DCIC_EXE;
	private PicX W_CMD;

	/**
	 * Keeps the arguments on this instance and on the shared Factory data so both see the same
	 * array. Always returns null.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		FactoryData factoryData;
		factoryData = Factory.get();
		gArgs = args;
		factoryData.gArgs = args;
		return null;
	}

	/**
	 * Exit code ends up as the program's return value, the STOP RUN code, or 255 on any other
	 * Throwable.
	 */
	public static void main(String[] args) {
		Object[] callArgs = args;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new ISMIGRATECBL();
		// This always returns null, so the first call receives null as its argument array; only a
		// program switch supplies a non-null array.
		Object[] a = ((ISMIGRATECBL)call)._setCommandLineArgs(args);
		// Stays 1 only if no path below sets it. Normal return gives the program's value, STOP RUN
		// gives its exit code, and any other Throwable gives 255.
		int retValue = 1;
		Logger log = LoggerFactory.get(2);
		// Runs once and breaks, except when a NewRunUnitException hands over another program; then
		// it loops with that program and its arguments.
		while (true) {
			try {
				// call program
				call = Factory.activeCallsPush(call, callArgs);
				// LoggerFactory.get may return null, so every log call is guarded.
				if (log != null) {
					log.info("ENTER PROGRAM 'ISMIGRATECBL' {");
				}
				// A null return passes the cast and then throws NullPointerException on toint,
				// which the Throwable catch turns into exit code 255.
				retValue = ((CobolVar)call.call(a)).toint();
			} catch (NewRunUnitException e) {
				// The entry pushed at the top of this iteration is popped before switching, so the
				// next push starts from the same stack depth.
				Factory.activeCallsPop();
				call = e.call;
				// The replacement program gets the exception's argv as both its call arguments and
				// its pushed arguments; the command-line args set earlier are not reapplied.
				a = callArgs = e.argv;
				// The finally block still runs before this continue, so every ENTER log line gets
				// a matching EXIT line, even across a program switch.
				continue;
			} catch (StopRunException e) {
				retValue = e.getExitCode();
			} catch (Throwable e) {
				// This log is looked up separately from log above, and either may be null; the
				// stack trace is written only when this one exists.
				Logger logFile = LoggerFactory.getCurrLog();
				if (logFile != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					logFile.info(sw.toString());
				}
				// The error box is shown whether or not a log file was available.
				ErrorBox.show(e);
				retValue = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'ISMIGRATECBL' }");
				}
			}
			break;
		}
		// Factory.stopRun gets the final code first, then System.exit ends the JVM with the same
		// value.
		Factory.stopRun(retValue);
		System.exit(retValue);
	}

	public int velteraVersion() {
		return 1090;
	}

	/**
	 * Reported one below velteraVersion; keep the pair consistent when either changes.
	 */
	public int velteraRequired() {
		return 1089;
	}

	public void finalize() {
	}

	/**
	 * Calls getMemory on every data item of the class in declaration order. A data item added to
	 * the class needs a matching line here, and a missing line is not reported.
	 */
	public void syncMemory() {
		GRID_SEARCH_OPTIONS.getMemory();
		TERMINAL_ABILITIES.getMemory();
		SYSTEM_INFORMATION.getMemory();
		EVENT_STATUS.getMemory();
		SCREEN_CONTROL.getMemory();
		IO_FUNCTION.getMemory();
		F_ERRNO.getMemory();
		F_ERRMSG.getMemory();
		OPEN_MODE.getMemory();
		LOGICAL_INFO.getMemory();
		PHYSICAL_INFO.getMemory();
		WFONT_DATA.getMemory();
		OPENSAVE_DATA.getMemory();
		LM_RESIZE.getMemory();
		NUM_TRACE_LINES.getMemory();
		CRT_STATUS.getMemory();
		CURRENT_STEP.getMemory();
		SEP.getMemory();
		VISIBILITY.getMemory();
		FILLER$1952.getMemory();
		PARA_1.getMemory();
		PARA_2.getMemory();
		NUM_PARA.getMemory();
		PARAM_SIZE.getMemory();
		MORE_INFO_SIZE.getMemory();
		MAIN_OR_CALLED.getMemory();
		SEL_BG_COLOR.getMemory();
		SEL_FG_COLOR.getMemory();
		DYNCALL_AVAILABLE.getMemory();
		CTREE_LIB_FILE.getMemory();
		CTREE_AVAILABLE.getMemory();
		NO_CTREE_EXCEPTION.getMemory();
		CTREESTD_AVAILABLE.getMemory();
		NO_CTREESTD_EXCEPTION.getMemory();
		DCI_AVAILABLE.getMemory();
		NO_DCI_EXCEPTION.getMemory();
		DCIC_AVAILABLE.getMemory();
		NO_DCIC_EXCEPTION.getMemory();
		DCI_JDBC_AVAILABLE.getMemory();
		BTRIEVE_AVAILABLE.getMemory();
		NO_BTRIEVE_EXCEPTION.getMemory();
		VERSION.getMemory();
		IN_FINDEX.getMemory();
		IN_FINDEX_BK.getMemory();
		OUT_FINDEX.getMemory();
		FINDEX.getMemory();
		JDBC_DRIVER.getMemory();
		EDBI_DIRLEVEL.getMemory();
		EDBI_PREFIX.getMemory();
		EDBI_MAPPING.getMemory();
		JDBC_URL.getMemory();
		JDBC_PROBLEM.getMemory();
		DBMAK_USR.getMemory();
		DBMAK_PWD.getMemory();
		DBMAK_URL.getMemory();
		IN_FILE_INDEX_BK.getMemory();
		FILE_INDEX_IN.getMemory();
		IN_FILE_INDEX_BK_2.getMemory();
		FILE_INDEX_IN_2.getMemory();
		WHY_CTR_DISABLED.getMemory();
		FLG_CTR_DISABLED_FOREVER.getMemory();
		ISC_LOG.getMemory();
		LOG_LCK.getMemory();
		ERRMSG.getMemory();
		COMBO_ID.getMemory();
		FINDEX_OK.getMemory();
		MESSAGGIO.getMemory();
		CURRENT_DIR.getMemory();
		INPUT_DIR.getMemory();
		INPUT_DIR_BK.getMemory();
		OUTPUT_DIR.getMemory();
		ISS_DIR.getMemory();
		EFD_DIR.getMemory();
		THE_DIR.getMemory();
		ISS_DATABASE.getMemory();
		ISS_MAPPING.getMemory();
		ISSMAPPING.getMemory();
		MAPPING_VALUE.getMemory();
		SIGN_CONVENTION.getMemory();
		ISS_DIRLEVEL.getMemory();
		ISS_GRANT.getMemory();
		ISS_GRANT_ALPHA.getMemory();
		DCI_DATABASE.getMemory();
		DCI_USER.getMemory();
		DCI_PWD.getMemory();
		DCI_NUMVAL.getMemory();
		DCI_DIRLEVEL.getMemory();
		DCI_CC.getMemory();
		DCI_MAPPING.getMemory();
		PAGE_3_TEXT.getMemory();
		HDIR.getMemory();
		PATTERN.getMemory();
		LISTDIR_FILENAME.getMemory();
		FULL_INP_FILENAME.getMemory();
		FULL_OUT_FILENAME.getMemory();
		HFILE.getMemory();
		GD_LAST_ROW.getMemory();
		CURR_ROW.getMemory();
		I.getMemory();
		INPUT_ENC_ENABLED.getMemory();
		OUTPUT_ENC_ENABLED.getMemory();
		INPUT_ENC_KEY.getMemory();
		OUTPUT_ENC_KEY.getMemory();
		CONNECTOR_PROGRAM.getMemory();
		INPUT_CONNECTOR_PROGRAM.getMemory();
		OUTPUT_CONNECTOR_PROGRAM.getMemory();
		MFC_EXE.getMemory();
		VFC_EXE.getMemory();
		RMC_EXE.getMemory();
		FSCSC_EXE.getMemory();
		DCIC_EXE.getMemory();
		CONNECTORS_WARNING.getMemory();
		ERRORLEVEL.getMemory();
		W_CMD.getMemory();
		BMPMAIN.getMemory();
		BMPLOGO.getMemory();
		BMPOKKO.getMemory();
		W_SEL_ALL.getMemory();
		W_SAVE.getMemory();
		SEL_COUNT.getMemory();
		GDCKVAL.getMemory();
		GDCKEMU.getMemory();
		REASON.getMemory();
		SEARCH_RESULT.getMemory();
		LEN.getMemory();
		AT_INDEX.getMemory();
		W_TRACE.getMemory();
		W_DUMP.getMemory();
		W_SKIP_22.getMemory();
		W_OPEN_EXTEND.getMemory();
		W_CHECK_REC.getMemory();
		W_STRIP_EXT.getMemory();
		W_INCREASE.getMemory();
		W_HOOK.getMemory();
		W_NEW_BYTES.getMemory();
		W_LOGFILE.getMemory();
		W_HOOKPRG.getMemory();
		ISMIGRATE_ERROR.getMemory();
		GD_ERROR.getMemory();
		ITEMS_COUNT.getMemory();
		ITEMS_OFFS.getMemory();
		MIGR_OK.getMemory();
		MIGR_FAILED.getMemory();
		MIGR_INC.getMemory();
		MIGR_DIFF.getMemory();
		CUSTOM_FONT.getMemory();
		CUSTOM_FONT_NAME.getMemory();
		CUSTOM_FONT_SIZE.getMemory();
		LABEL_FONT.getMemory();
		LABEL_FONT_LARGE.getMemory();
		LABEL_FONT_BOLD.getMemory();
		EF_FONT.getMemory();
		PB_FONT.getMemory();
		CTREE_SERVER.getMemory();
		CTREE_USER.getMemory();
		CTREE_PASSWD.getMemory();
		CTREE_DATEXT.getMemory();
		CTREE_IDXEXT.getMemory();
		CTREE_DATCMP.getMemory();
		CTREE_IDXCMPL.getMemory();
		CTREE_IDXCMPP.getMemory();
		CTREE_ENCRYP.getMemory();
		CTREE_TRANS.getMemory();
		CTREE_BULKAD.getMemory();
		CTREE_CFG_ENABLED.getMemory();
		CTREE_HOST.getMemory();
		LK_LABEL_OP.getMemory();
		LK_LABEL_PROGRESS.getMemory();
		LK_LABEL_PERC.getMemory();
		LK_LABEL_ETA.getMemory();
		MIGR_ROW.getMemory();
		COMPR_TYPE.getMemory();
		COMPR_TYPEX.getMemory();
		COMPR_TYPE9.getMemory();
		COMPR_LEVEL.getMemory();
		CTREE_LIBRARY.getMemory();
		CTR_LIBRARY.getMemory();
		BROWSE_ENABLED.getMemory();
		THIN_HINT.getMemory();
		THE_MAPPING.getMemory();
		WELCOME_MESSAGE.getMemory();
		ISMIGRATE_XML.getMemory();
		TIME_START.getMemory();
		TIME_END.getMemory();
		TIMEDIFF_MSG.getMemory();
		CC_DIFF.getMemory();
		SS_DIFF.getMemory();
		MM_DIFF.getMemory();
		HH_DIFF.getMemory();
		ZETA.getMemory();
		VALX.getMemory();
		SUMMARY.getMemory();
		W_ERRNO.getMemory();
		W_ERRMSG.getMemory();
		GDLIST_REC.getMemory();
		LISTDIR_I.getMemory();
		LISTDIR_FILES.getMemory();
		LBSEL_TITLE.getMemory();
		LBPROGR_TITLE.getMemory();
		GDMGR_MENU_POPUP.getMemory();
		WRK_MORE_INFO.getMemory();
		WRK_MORE_INFO_OLD.getMemory();
		H_ENV.getMemory();
		ENV_NAME.getMemory();
		ENV_VALUE.getMemory();
		NUM_WITH_SEP.getMemory();
		LK_PARA_1.getMemory();
		LK_PARA_2.getMemory();
		LK_MORE_INFO.getMemory();
	}

}
