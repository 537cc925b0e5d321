package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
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
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private NumericVar HWIN;
	private NumericVar CTREE_AVAILABLE;
	private NumericVar CTREESTD_AVAILABLE;
	private PicX IN_FINDEX;
	private PicX OUT_FINDEX;
	private PicX INPUT_DIR;
	private PicX OUTPUT_DIR;
	private PicX LISTDIR_FILENAME;
	private PicX FULL_INP_FILENAME;
	private PicX FULL_OUT_FILENAME;
	private NumericVar GD_LAST_ROW;
	private NumericVar CURR_ROW;
	private NumericVar INPUT_ENC_ENABLED;
	private NumericVar OUTPUT_ENC_ENABLED;
	private PicX INPUT_ENC_KEY;
	private PicX OUTPUT_ENC_KEY;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private NumericVar BMPOKKO;
	private NumericVar SEL_COUNT;
	private NumericVar GDCKVAL;
	private NumericVar W_TRACE;
	private NumericVar W_DUMP;
	private NumericVar W_SKIP_22;
	private NumericVar W_OPEN_EXTEND;
	private NumericVar W_NO_ALPHABET;
	private NumericVar W_CHECK_REC;
	private NumericVar W_STRIP_EXT;
	private NumericVar W_INCREASE;
	private NumericVar W_HOOK;
	private NumericVar W_NEW_BYTES;
	private PicX W_LOGFILE;
	private PicX W_HOOKPRG;
	private PicX ISMIGRATE_ERROR;
	private PicX ERR_1;
	private PicX ERR_2;
	private PicX GD_ERROR;
	private NumericVar MIGR_OK;
	private NumericVar MIGR_FAILED;
	private NumericVar MIGR_INC;
	private NumericVar MIGR_DIFF;
	private NumericVar LK_LABEL_OP;
	private NumericVar LK_LABEL_PROGRESS;
	private NumericVar LK_LABEL_PERC;
	private NumericVar LK_LABEL_ETA;
	private NumericVar MIGR_ROW;
	private PicX CTREE_LIBRARY;
	private NumericVar OBJ_PROGRESS_BAR;
	private PicX JISAM_INPUT_ENCRYPTION_DATA;
	private PicX JISAM_ENCRYPTION_DATA;
	private PicX INPUT_CLASS_DATA;
	private PicX ISMIGRATE_ADD_BYTES_DATA;
	private PicX ISMIGRATE_HOOK_DATA;
	private PicX ATTR_FILE;
	private PicX ISMIGRATE_LOG_DATA;
	private PicX ISMIGRATE_SKIP_DUPS_DATA;
	private PicX ISMIGRATE_OPEN_EXTEND_DATA;
	private PicX ISMIGRATE_NO_ALPHABET_DATA;
	private PicX ISMIGRATE_CHECK_REC_DATA;
	private PicX ISMIGRATE_STRIP_EXT_DATA;
	private PicX MFC_PROG_DATA;
	private PicX OUTPUT_CLASS_DATA;
	private PicX VFC_PROG_DATA;
	private PicX RMC_PROG_DATA;
	private PicX INPUT_DATA;
	private PicX OUTPUT_DATA;
	private PicX TIME_START;
	private PicX TIME_END;
	private PicX TIMEDIFF_MSG;
	private PicNumEdit ZETA;
	private PicX VALX;
	private PicX SUMMARY;
	private PicX LBPROGR_TITLE;
	private PicX WRK_MORE_INFO;
	private NumericVar WRK_READ_COUNT;
	private NumericVar WRK_WRITE_COUNT;
	private NumericVar WRK_SKIP_COUNT;
	private NumericVar WRK_CHECK_COUNT;
	private PicX NUM_WITH_SEP;
	private BaseGUIControl GDLIST;
	private BaseGUIControl LBOP;
	private BaseGUIControl LBPERC;
	private BaseGUIControl JBPROGRESS;
	private BaseGUIControl LBPROGRESS;
	private BaseGUIControl LBETA;
	private BaseGUIControl BRSEP;
	private BaseGUIControl LBRESULTS;
	private BaseGUIControl GDMGR;
	private BaseGUIControl LBPROGR;
	private BaseGUIControl PBBACK48;
	private BaseGUIControl PBEXIT;
	static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $21$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $22$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $25$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX $798$ = Factory.getStrLiteral("Verified");

	private final int DO_MIGRATION() throws GotoException {
		MIGR_OK.setZero();
		MIGR_FAILED.setZero();
		MIGR_INC.setZero();
		MIGR_DIFF.setZero();
		/* input connector class */
		switch(Factory.rtrim(IN_FINDEX.toString())) {
		case "c-tree RTG - Standard Interface (ctree2)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$718$.toString()});
			$718$.moveTo(INPUT_CLASS_DATA);
			break;
		case "c-tree RTG - Java Interface (ctreej)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$644$.toString()});
			$644$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa c-tree File Connector (fscsc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$632$.toString()});
			$632$.moveTo(INPUT_CLASS_DATA);
			break;
		case "CASEMaker DBMaker (dci)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$557$.toString()});
			$557$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa DCI File Connector (dcic)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$558$.toString()});
			$558$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa DatabaseBridge (easydb)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$648$.toString()});
			$648$.moveTo(INPUT_CLASS_DATA);
			SAVE_EDBI_CFG();
			REMOVE_CONNECTION_NAMES();
			break;
		case "velteRa JISAM (jisam)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$650$.toString()});
			$650$.moveTo(INPUT_CLASS_DATA);
			if (INPUT_ENC_ENABLED.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] {$636$.toString()}, new String[] {INPUT_ENC_KEY.toString()});
				Factory.setEnv(new String[] {$786$.toString()}, new String[] {$21$.toString()});
				INPUT_ENC_KEY.moveTo(JISAM_INPUT_ENCRYPTION_DATA);
			} else {
				Factory.setEnv(new String[] {$786$.toString()}, new String[] {$19$.toString()});
			}
			break;
		case "ACUCOBOL Vision (com.veltera.io.ScanVision)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$639$.toString()});
			$639$.moveTo(INPUT_CLASS_DATA);
			break;
		case "ACUCOBOL Vision - Java Interface (visionj)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$640$.toString()});
			$640$.moveTo(INPUT_CLASS_DATA);
			break;
		case "Micro Focus (com.veltera.io.ScanMF)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$655$.toString()});
			$655$.moveTo(INPUT_CLASS_DATA);
			break;
		case "RM/COBOL (com.veltera.io.ScanRMKF)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$656$.toString()});
			$656$.moveTo(INPUT_CLASS_DATA);
			break;
		case "velteRa Micro Focus File Connector (mfc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$629$.toString()});
			Factory.setEnv(new String[] {$627$.toString()}, new String[] {INPUT_CONNECTOR_PROGRAM.toString()});
			$629$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
			break;
		case "velteRa Vision File Connector (vfc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$623$.toString()});
			Factory.setEnv(new String[] {$621$.toString()}, new String[] {INPUT_CONNECTOR_PROGRAM.toString()});
			$623$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
			break;
		case "velteRa RM/COBOL File Connector (rmc)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$626$.toString()});
			Factory.setEnv(new String[] {$624$.toString()}, new String[] {INPUT_CONNECTOR_PROGRAM.toString()});
			$626$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
			break;
		case "Btrieve (btrieve)":
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {$642$.toString()});
			$642$.moveTo(INPUT_CLASS_DATA);
			break;
		default:
			Factory.setEnv(new String[] {$638$.toString()}, new String[] {IN_FINDEX.toString()});
			IN_FINDEX.moveTo(INPUT_CLASS_DATA);
			break;
		}
		/* output connector class */
		switch(Factory.rtrim(OUT_FINDEX.toString())) {
		case "c-tree RTG - Standard Interface (ctree2)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$718$.toString()});
			$718$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "c-tree RTG - Java Interface (ctreej)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$644$.toString()});
			$644$.moveTo(OUTPUT_CLASS_DATA);
			if (1 == (CTREE_LIBRARY.compareTo($319$) == 0 ? 1 : 0)) {
				CTREESTD_AVAILABLE.setZero();
			} else if (1 == (CTREE_LIBRARY.compareTo($320$) == 0 ? 1 : 0)) {
				CTREE_AVAILABLE.setZero();
			}
			break;
		case "ACUCOBOL Vision - Java Interface (visionj)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$640$.toString()});
			$640$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "velteRa c-tree File Connector (fscsc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$632$.toString()});
			$632$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "CASEMaker DBMaker (dci)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$557$.toString()});
			$557$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "velteRa DCI File Connector (dcic)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$558$.toString()});
			$558$.moveTo(OUTPUT_CLASS_DATA);
			break;
		case "velteRa DatabaseBridge (easydb)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$648$.toString()});
			$648$.moveTo(OUTPUT_CLASS_DATA);
			SAVE_EDBI_CFG();
			REMOVE_CONNECTION_NAMES();
			break;
		case "velteRa JISAM (jisam)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$650$.toString()});
			$650$.moveTo(OUTPUT_CLASS_DATA);
			if (OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] {$658$.toString()}, new String[] {OUTPUT_ENC_KEY.toString()});
				Factory.setEnv(new String[] {$787$.toString()}, new String[] {$21$.toString()});
				OUTPUT_ENC_KEY.moveTo(JISAM_ENCRYPTION_DATA);
			} else {
				Factory.setEnv(new String[] {$787$.toString()}, new String[] {$19$.toString()});
			}
			break;
		case "velteRa Micro Focus File Connector (mfc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$629$.toString()});
			Factory.setEnv(new String[] {$627$.toString()}, new String[] {OUTPUT_CONNECTOR_PROGRAM.toString()});
			$629$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
			break;
		case "velteRa Vision File Connector (vfc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$623$.toString()});
			Factory.setEnv(new String[] {$621$.toString()}, new String[] {OUTPUT_CONNECTOR_PROGRAM.toString()});
			$623$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
			break;
		case "velteRa RM/COBOL File Connector (rmc)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$626$.toString()});
			Factory.setEnv(new String[] {$624$.toString()}, new String[] {OUTPUT_CONNECTOR_PROGRAM.toString()});
			$626$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
			break;
		case "Btrieve (btrieve)":
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {$642$.toString()});
			$642$.moveTo(OUTPUT_CLASS_DATA);
			break;
		default:
			Factory.setEnv(new String[] {$659$.toString()}, new String[] {OUT_FINDEX.toString()});
			OUT_FINDEX.moveTo(OUTPUT_CLASS_DATA);
			break;
		}
		/*********************************************************** Settaggio dei parametri
		 * opzionali di ISMIGRATE      */
		Factory.setEnv(new String[] {$576$.toString()}, new String[] {$788$.toString()});
		if (W_TRACE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$695$.toString()}, new String[] {$788$.toString()});
			if (Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) != 0) {
				Factory.setEnv(new String[] {$696$.toString()}, new String[] {W_LOGFILE.toString()});
			}
			$21$.moveTo(ISMIGRATE_LOG_DATA);
			W_LOGFILE.moveTo(ATTR_FILE);
			if (W_DUMP.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] {$695$.toString()}, new String[] {$789$.toString()});
				$22$.moveTo(ISMIGRATE_LOG_DATA);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$695$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$696$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_LOG_DATA.setSpace();
			ATTR_FILE.setSpace();
		}
		/*********************************************************** I record duplicati     */
		if (W_SKIP_22.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$790$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_SKIP_DUPS_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$790$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_SKIP_DUPS_DATA.setSpace();
		}
		/*********************************************************** Open extend su file output
		 **/
		if (W_OPEN_EXTEND.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$380$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_OPEN_EXTEND_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$380$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_OPEN_EXTEND_DATA.setSpace();
		}
		/*********************************************************** No alphabet            */
		if (W_NO_ALPHABET.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$381$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_NO_ALPHABET_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$381$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_NO_ALPHABET_DATA.setSpace();
		}
		/*********************************************************** Check record           */
		if (W_CHECK_REC.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$791$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_CHECK_REC_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$791$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_CHECK_REC_DATA.setSpace();
		}
		/*********************************************************** Strip extension        */
		if (W_STRIP_EXT.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$792$.toString()}, new String[] {$788$.toString()});
			$21$.moveTo(ISMIGRATE_STRIP_EXT_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$792$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_STRIP_EXT_DATA.setSpace();
		}
		/*********************************************************** Increase record length           */
		if (W_INCREASE.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$694$.toString()}, new String[] {W_NEW_BYTES.toString()});
			W_NEW_BYTES.moveTo(ISMIGRATE_ADD_BYTES_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$694$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_ADD_BYTES_DATA.setSpace();
		}
		/*********************************************************** Hook                   */
		if (W_HOOK.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] {$376$.toString()}, new String[] {W_HOOKPRG.toString()});
			W_HOOKPRG.moveTo(ISMIGRATE_HOOK_DATA);
		} else {
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {$376$.byVal()}));
			} catch(CallOverflowException exc) {
				throw new WrapperException(exc);
			}
			ISMIGRATE_HOOK_DATA.setSpace();
		}
		if (OUT_FINDEX.compareTo($293$) == 0) {
			Factory.setEnv(new String[] {$577$.toString()}, new String[] {$788$.toString()});
		}
		/* header row of the results grid */
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyProp("RESET-GRID", $21$).endModify();
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0 && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,1})).modifyProp("CELL-DATA", $794$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,1})).modifyProp("CELL-DATA", $793$).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,2})).modifyProp("CELL-DATA", $795$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,3})).modifyProp("CELL-DATA", $796$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,4})).modifyProp("CELL-DATA", $797$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,5})).modifyProp("CELL-DATA", $798$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {1,6})).modifyProp("CELL-DATA", $799$).endModify();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$25$.byVal(), $24$.byVal()}));
		} catch(CallOverflowException exc) {
			throw new WrapperException(exc);
		}
		Factory.acceptFromTime().moveTo(TIME_START);
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW)
		.endInquire();
		MIGR_ROW.set(1L);
		$21$.moveTo(CURR_ROW);
		/* migrate every row checked in the file list */
		while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] {(int) CURR_ROW.theValue.lnUnscValue,1}))
			.getProp("CELL-DATA", GDCKVAL).endInquire();
			if (GDCKVAL.theValue.lnUnscValue == $21$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] {(int) CURR_ROW.theValue.lnUnscValue,2}))
				.getProp("HIDDEN-DATA", FULL_INP_FILENAME).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] {(int) CURR_ROW.theValue.lnUnscValue,2}))
				.getProp("CELL-DATA", LISTDIR_FILENAME).endInquire();
				LBPROGR_TITLE.defaultInitialize();
				ZETA.set(MIGR_ROW.num().subtract($21$.num()), false, false);
				TRIM_NUM();
				LBPROGR_TITLE.stringByte(new CobolVar[] {VALX,$784$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
				SEL_COUNT.moveTo(ZETA);
				TRIM_NUM();
				LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,VALX,$800$,$801$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
				ScrFactory.getGUIEnviroment().modifyControl(LBPROGR).modifyTitle(LBPROGR_TITLE)
				.endModify();
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0 && Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) != 0) {
					FULL_OUT_FILENAME.setSpace();
					FULL_OUT_FILENAME.stringByte(new CobolVar[] {OUTPUT_DIR,$570$,LISTDIR_FILENAME},new CobolVar[] {$286$,null,null},new boolean[] {true,false,false},null,false);
				} else {
					FULL_OUT_FILENAME.setSpace();
					FULL_OUT_FILENAME.stringByte(new CobolVar[] {INPUT_DIR,$570$,LISTDIR_FILENAME},new CobolVar[] {$286$,null,null},new boolean[] {true,false,false},null,false);
				}
				OBJ_PROGRESS_BAR.setId(JBPROGRESS != null && JBPROGRESS.isDisplayed() ? JBPROGRESS : null);
				try {
					RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new CobolVar[] {FULL_INP_FILENAME.byRef(),FULL_OUT_FILENAME.byRef(),LK_LABEL_OP.byRef(),OBJ_PROGRESS_BAR.byRef(),LK_LABEL_PERC.byRef(),LK_LABEL_PROGRESS.byRef(),LK_LABEL_ETA.byRef(),ISMIGRATE_ERROR.byRef(),WRK_MORE_INFO.byRef()}));
				} catch(CallOverflowException exc) {
					throw new WrapperException(exc);
				}
				MIGR_ROW.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,1})).modifyProp("CELL-DATA", LISTDIR_FILENAME)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_READ_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,2})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_WRITE_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,3})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_SKIP_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,4})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_CHECK_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,5})).modifyProp("CELL-DATA", NUM_WITH_SEP)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyProp("CURSOR-Y", MIGR_ROW)
				.endModify();
				if (RETURN_CODE.tolong() >= $19$.theValue.lnUnscValue) {
					if (WRK_SKIP_COUNT.tolong() == $19$.theValue.lnUnscValue) {
						if (W_CHECK_REC.theValue.lnUnscValue == $21$.theValue.lnUnscValue && WRK_CHECK_COUNT.tolong() != WRK_READ_COUNT.tolong()) {
							MIGR_DIFF.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", $804$).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $22$)
							.endModify();
						} else {
							MIGR_OK.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", $805$).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $21$)
							.endModify();
						}
					} else {
						MIGR_INC.addToMe(1L);
						ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", $806$).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $22$)
						.endModify();
					}
				} else {
					MIGR_FAILED.addToMe(1L);
					GD_ERROR.setSpace();
					if (Factory.cmp(ERR_2.getMemory(), 128, 256, $286$.getMemory(), 0, $286$.length()) != 0) {
						GD_ERROR.stringByte(new CobolVar[] {$807$,ERR_1.sub(5),$808$,ERR_2},new CobolVar[] {null,$286$,$286$,$286$},new boolean[] {false,true,true,true},null,false);
					} else {
						GD_ERROR.stringByte(new CobolVar[] {$807$,ERR_1.sub(5)},new CobolVar[] {null,$286$},new boolean[] {false,true},null,false);
					}
					ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] {(int) MIGR_ROW.theValue.lnUnscValue,6})).modifyProp("CELL-DATA", GD_ERROR).modifyProp("BITMAP", BMPOKKO).modifyProp("BITMAP-WIDTH", $226$).modifyProp("BITMAP-NUMBER", $22$)
					.endModify();
				}
				INPUT_DATA.at((int) (MIGR_ROW.theValue.lnUnscValue - $21$.theValue.lnUnscValue)).stringByte(new CobolVar[] {FULL_INP_FILENAME},new CobolVar[] {$286$},new boolean[] {true},null,false);
				OUTPUT_DATA.at((int) (MIGR_ROW.theValue.lnUnscValue - $21$.theValue.lnUnscValue)).stringByte(new CobolVar[] {FULL_OUT_FILENAME},new CobolVar[] {$286$},new boolean[] {true},null,false);
			}
			CURR_ROW.addToMe(1L);
		}
		Factory.acceptFromTime().moveTo(TIME_END);
		ScrFactory.getGUIEnviroment().modifyWindow(HWIN).modifyMassUpdate($21$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($26$.theValue.floatValue()).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyLines($45$.theValue.floatValue(), false, false).modifyAtLine($461$.num().floatValue()).endModify();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$25$.byVal(), $21$.byVal()}));
		} catch(CallOverflowException exc) {
			throw new WrapperException(exc);
		}
		/* build the summary message and the progress title */
		SUMMARY.defaultInitialize();
		LBPROGR_TITLE.defaultInitialize();
		MIGR_OK.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.stringByte(new CobolVar[] {$809$,$724$,VALX,$810$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		LBPROGR_TITLE.stringByte(new CobolVar[] {$811$,VALX,$812$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		MIGR_DIFF.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.stringByte(new CobolVar[] {SUMMARY,$564$,VALX,$813$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$814$,VALX,$812$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		if (MIGR_FAILED.theValue.lnUnscValue != $19$.theValue.lnUnscValue) {
			MIGR_FAILED.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.stringByte(new CobolVar[] {SUMMARY,$564$,VALX,$815$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$816$,VALX,$812$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		} else {
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$817$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
		}
		if (MIGR_INC.theValue.lnUnscValue != $19$.theValue.lnUnscValue) {
			MIGR_INC.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.stringByte(new CobolVar[] {SUMMARY,$564$,VALX,$818$},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$819$,VALX},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		} else {
			LBPROGR_TITLE.stringByte(new CobolVar[] {LBPROGR_TITLE,$820$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
		}
		if ((MIGR_FAILED.theValue.lnUnscValue != $19$.theValue.lnUnscValue) || (MIGR_INC.theValue.lnUnscValue != $19$.theValue.lnUnscValue) || (MIGR_DIFF.theValue.lnUnscValue != $19$.theValue.lnUnscValue)) {
			SUMMARY.stringByte(new CobolVar[] {SUMMARY,$724$,$821$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		}
		CALC_TIME();
		SUMMARY.stringByte(new CobolVar[] {SUMMARY,$724$,$822$,TIMEDIFF_MSG},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGR).modifyTitle(LBPROGR_TITLE)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyWindow(HWIN).modifyMassUpdate($19$)
		.endModify();
		/* message box icon depends on the outcome */
		if ((MIGR_FAILED.theValue.lnUnscValue == $19$.theValue.lnUnscValue) && (MIGR_INC.theValue.lnUnscValue == $19$.theValue.lnUnscValue) && (MIGR_DIFF.theValue.lnUnscValue == $19$.theValue.lnUnscValue)) {
			ScrFactory.getGUIMessageBox().setText(""+SUMMARY).setIcon($21$).setAcceptTimeout(null)
			.isCp(false).show(null);
		} else if (MIGR_OK.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(""+SUMMARY).setIcon($22$).setAcceptTimeout(null)
			.isCp(false).show(null);
		} else {
			ScrFactory.getGUIMessageBox().setText(""+SUMMARY).setIcon($23$).setAcceptTimeout(null)
			.isCp(false).show(null);
		}
		ScrFactory.getGUIEnviroment().modifyControl(PBBACK48).modifyEnabled(true)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBEXIT).modifyEnabled(true)
		.endModify();
		return 0;
	}

}
