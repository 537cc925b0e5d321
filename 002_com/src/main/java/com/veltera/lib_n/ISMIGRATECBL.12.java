package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private RuntimeImpl OBJ_RUNTIMEIMPL;
	private NumericVar CURRENT_STEP;
	private NumericVar STEP1_VISIBLE;
	private NumericVar STEP2_VISIBLE;
	private NumericVar STEP3_VISIBLE;
	private NumericVar STEP4_VISIBLE;
	private NumericVar STEP5_VISIBLE;
	private NumericVar STEP6A_VISIBLE;
	private NumericVar STEP6B_VISIBLE;
	private NumericVar STEP7_VISIBLE;
	private NumericVar STEP8_VISIBLE;
	private NumericVar STEP9_VISIBLE;
	private NumericVar INPDIR_VISIBLE;
	private NumericVar OUTDIR_VISIBLE;
	private NumericVar OUTMSG_VISIBLE;
	private NumericVar INP_CONN_VISIBLE;
	private NumericVar OUT_CONN_VISIBLE;
	private NumericVar INP_ENC_VISIBLE;
	private NumericVar OUT_ENC_VISIBLE;
	private NumericVar INP_CTR_VISIBLE;
	private NumericVar CTREE_AVAILABLE;
	private NumericVar CTREESTD_AVAILABLE;
	private PicX IN_FINDEX;
	private PicX IN_FINDEX_BK;
	private PicX OUT_FINDEX;
	private PicX WHY_CTR_DISABLED;
	private PicX FLG_CTR_DISABLED_FOREVER;
	private PicX CURRENT_DIR;
	private PicX INPUT_DIR;
	private PicX INPUT_DIR_BK;
	private PicX ISS_DIR;
	private NumericVar GD_LAST_ROW;
	private NumericVar SEL_COUNT;
	private NumericVar CTREE_DATCMP;
	private NumericVar CTREE_CFG_ENABLED;
	private PicX CTREE_LIBRARY;
	private BaseGUIControl SCREEN1;
	private BaseGUIControl GDLIST;
	private BaseGUIControl PBNEXT5;
	private BaseGUIControl RB_CTR_CS;
	private BaseGUIControl RB_CTR_STD;
	private BaseGUIControl GROUP_COMPRESSION;
	private BaseGUIControl PBNEXT7;
	private BaseGUIControl LBOP;
	private BaseGUIControl LBPERC;
	private CobolGUIJavaBean JBPROGRESS;
	private BaseGUIControl LBPROGRESS;
	private BaseGUIControl LBETA;
	private BaseGUIControl BRSEP;
	private BaseGUIControl LBRESULTS;
	private BaseGUIControl GDMGR;
	static final PicX $281$ = Factory.getStrLiteral("E");
	static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $26$ = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar $27$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar $36$ = Factory.getNumLiteral(9L, 1, 0, false);
	static final NumericVar $434$ = Factory.getNumLiteral(75L, 1, 1, false);
	static final PicX $235$ = Factory.getStrLiteral("F");
	static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $294$ = Factory.getStrLiteral("ctreestd");
	static final PicX $280$ = Factory.getStrLiteral("I");
	static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final PicX $538$ = Factory.getStrLiteral(new byte[]{10});
	static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $684$ = Factory.getStrLiteral("C-tree was initialized in order to load the input files list, so now it's not possible to configure it differently.");
	static final NumericVar $44$ = Factory.getNumLiteral(12L, 2, 0, false);
	static final PicX $686$ = Factory.getStrLiteral("C-tree was configured out of the velteRa runtime system using a CTREE_CONF file, so it's not possible to configure it differently.");
	static final NumericVar $46$ = Factory.getNumLiteral(14L, 2, 0, false);
	static final PicX $683$ = Factory.getStrLiteral("Not available");
	static final PicX $260$ = Factory.getFigurativeSpace();
	static final PicX $293$ = Factory.getStrLiteral("ctree");
	static final PicX $173$ = Factory.getStrLiteral("Y");
	static final PicX $238$ = Factory.getStrLiteral(" ");

	/**
	 * Rebuilds the wizard page for CURRENT_STEP. Every visibility flag is reset first, so only the
	 * flags set for this step stay on. A step outside 1 to 9 displays the screen with all of them
	 * cleared.
	 */
	private final int SHOW_PAGE() throws GotoException {
		STEP1_VISIBLE.defaultInitialize();
		STEP2_VISIBLE.defaultInitialize();
		STEP3_VISIBLE.defaultInitialize();
		STEP4_VISIBLE.defaultInitialize();
		STEP5_VISIBLE.defaultInitialize();
		STEP6A_VISIBLE.defaultInitialize();
		STEP6B_VISIBLE.defaultInitialize();
		STEP7_VISIBLE.defaultInitialize();
		STEP8_VISIBLE.defaultInitialize();
		STEP9_VISIBLE.defaultInitialize();
		INPDIR_VISIBLE.defaultInitialize();
		OUTDIR_VISIBLE.defaultInitialize();
		OUTMSG_VISIBLE.defaultInitialize();
		INP_CONN_VISIBLE.defaultInitialize();
		OUT_CONN_VISIBLE.defaultInitialize();
		INP_ENC_VISIBLE.defaultInitialize();
		OUT_ENC_VISIBLE.defaultInitialize();
		INP_CTR_VISIBLE.defaultInitialize();
		switch (CURRENT_STEP.toint()) {
		case 1: {
			STEP1_VISIBLE.set(1L);
			break;
		}
		case 2: {
			CONTROL_ID.set(101L);
			STEP2_VISIBLE.set(1L);
			break;
		}
		case 3: {
			STEP3_VISIBLE.set(1L);
			break;
		}
		case 4: {
			STEP4_VISIBLE.set(1L);
			break;
		}
		case 5: {
			// input file handler changed: reset the file list
			if (Factory.cmp(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $22$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
				SEL_COUNT.setZero();
				GD_LAST_ROW.setZero();
				UPDATE_SEL_LABEL();
				// This brings IN_FINDEX and IN_FINDEX_BK back in step, so the reset above runs
				// again only after the next handler change.
				IN_FINDEX.getMemory().copy(0, IN_FINDEX_BK.getMemory(), 0, 128);
				// Clearing the directory backup makes the INPUT_DIR comparison below differ, so
				// after a handler change CONTROL_ID ends up 701.
				INPUT_DIR_BK.defaultInitialize();
			}
			CONTROL_ID.set(701L);
			if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
					&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
					&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0) {
				// With the input directory field shown, the grid is 12 lines tall. Otherwise it is
				// 14 lines tall starting at line 7.5, because $434$ holds 75 with one decimal.
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
                .modifyLines($44$.theValue.floatValue(), false, false).modifyAtLine($437$.num().floatValue()).endModify();
				// A blank input directory is filled from CURRENT_DIR.
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0)
					CURRENT_DIR.getMemory().copy(0, INPUT_DIR.getMemory(), 0, 256);
				INPDIR_VISIBLE.set(1L);
				ACCEPT_CONTROL.set(4L);
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256) != 0)
					CONTROL_ID.set(701L);
				else
					CONTROL_ID.set(1001L);
			} else {
				INPDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
                .modifyLines($46$.theValue.floatValue(), false, false).modifyAtLine($434$.num().floatValue()).endModify();
			}
			STEP5_VISIBLE.set(1L);
			break;
		}
		case 6: {
			// A "Y" flag is sticky. Once set, this block is skipped on every later visit, and
			// CTREE_CFG_ENABLED and WHY_CTR_DISABLED keep the values from the visit that set it.
			if (FLG_CTR_DISABLED_FOREVER.compareTo($173$) != 0) {
				CTREE_CFG_ENABLED.set(1L);
				Factory.cp($238$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0) {
					if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
							|| Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0) {
						CTREE_CFG_ENABLED.setZero();
						// Reason "I" pairs with the message that c-tree was already initialized to
						// load the input file list. It is set for a c-tree input handler combined
						// with a c-tree output handler.
						Factory.cp($280$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
						Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
					} else {
						// The property defaults to true when unset, so reason "E" applies only
						// when it is explicitly false.
						if (!OBJ_RUNTIMEIMPL.getProperty("veltera.ctree.new_config", true)) {
							CTREE_CFG_ENABLED.setZero();
							Factory.cp($281$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
							Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
						} else {
							if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0) {
								CTREE_CFG_ENABLED.setZero();
								// Reason "F" is not made sticky, so it is worked out again on each
								// visit to this step.
								Factory.cp($235$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
							}
						}
					}
				}
			}
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0) {
				OUTMSG_VISIBLE.setZero();
				OUTDIR_VISIBLE.set(1L);
			} else {
				OUTMSG_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			}
			// c-tree output handlers get page 6B. This overrides the directory and message flags
			// set just above, so both end up hidden.
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0) {
				STEP6A_VISIBLE.set(1L);
				CONTROL_ID.set(702L);
			} else {
				STEP6B_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				OUTMSG_VISIBLE.setZero();
				CONTROL_ID.set(703L);
			}
			break;
		}
		case 7: {
			if (Factory.cmp(ISS_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0)
				INPUT_DIR.getMemory().copy(0, ISS_DIR.getMemory(), 0, 256);
			STEP7_VISIBLE.set(1L);
			CONTROL_ID.set(801L);
			break;
		}
		case 8: {
			STEP8_VISIBLE.set(1L);
			break;
		}
		case 9: {
			STEP9_VISIBLE.set(1L);
			break;
		}
		}
		// The screen must be displayed before the steps below, because they modify or fill
		// controls on it.
		ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
		// The grid is filled here, after display, only for the input handlers that take the branch
		// without the directory field.
		if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue
				&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0
				|| CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue
				&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
				|| CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue
				&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
			LOAD_FILE_LIST();
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0)) {
			// The single-case switch lets the break skip c-tree library setup whenever a disable
			// reason is recorded.
			switch (1) {
			case 1:
				if (WHY_CTR_DISABLED.compareTo($238$) != 0)
					break;
				// With this output handler, ctreestd is treated as unavailable, so only the
				// client/server settings can be chosen.
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0)
					CTREESTD_AVAILABLE.setZero();
				// If one library is available, the other radio is disabled with the "Not
				// available" hint. If both are available, CTREE_LIBRARY picks "ctree" or
				// "ctreestd". If neither is available, no settings are applied.
				if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue ? 1 : 0)) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyEnabled(false).modifyProp("HINT", $683$).endModify();
					CTREE_CS_SETTINGS();
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue ? 1 : 0)) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyEnabled(false).modifyProp("HINT", $683$).endModify();
					CTREE_STD_SETTINGS();
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue ? 1 : 0)) {
					if (1 == (CTREE_LIBRARY.compareTo($293$) == 0 ? 1 : 0))
						CTREE_CS_SETTINGS();
					else if (1 == (CTREE_LIBRARY.compareTo($294$) == 0 ? 1 : 0))
						CTREE_STD_SETTINGS();
				}
			}
			// The message box opens after the page is shown. Compression is turned off and its
			// group redisplayed so the screen matches the zeroed value.
			if (1 == (WHY_CTR_DISABLED.compareTo($280$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("" + $684$ + $538$ + $685$).setAcceptTimeout(null).isCp(true).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			} else if (1 == (WHY_CTR_DISABLED.compareTo($281$) == 0 ? 1 : 0)
					|| 1 == (WHY_CTR_DISABLED.compareTo($235$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("" + $686$ + $538$ + $685$).setAcceptTimeout(null).isCp(true).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			}
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			SHOW_OPTIONAL_FIELDS();
			INPUT_SELCHANGE();
			OUTPUT_SELCHANGE();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue)
			TEST_JDBC();
		// Step 9 reveals the progress controls and resizes the results grid to 9 lines, with
		// LBRESULTS at line 12. The migration then runs from within this display routine.
		if (CURRENT_STEP.theValue.lnUnscValue == $36$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($44$.theValue.floatValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
                .modifyLines($36$.theValue.floatValue(), false, false).modifyAtLine($496$.num().floatValue()).endModify();
			DO_MIGRATION();
		}
		return 0;
	}

	/**
	 * Selects the client/server library. CTR_LIBRARY 1 matches the radio value $22$, and the
	 * fields that need a server connection are enabled.
	 */
	private final int CTREE_CS_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyFrom($22$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(true).endModify();
		ENABLE_CTREE_BROWSE();
		return 0;
	}

	/**
	 * Selects the standard library. CTR_LIBRARY 2 matches the radio value $23$. Encryption and the
	 * ISS option are forced off and disabled, and the server, user and password fields are
	 * disabled.
	 */
	private final int CTREE_STD_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(2L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyFrom($23$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(false).modifyFrom($20$).modifyProp("HINT", $683$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(false).modifyFrom($20$).modifyProp("HINT", $683$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
		return 0;
	}

	/**
	 * Reads the chosen radio value into CTR_LIBRARY, but only for the event type matching $25$.
	 * Values other than 1 or 2 change nothing.
	 */
	private final int CTR_RB_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(RB_CTR_CS).getUsing(CTR_LIBRARY, "NO_TABLE").endInquire();
			switch (CTR_LIBRARY.toint()) {
			case 1:
				CTREE_CS_SETTINGS();
				break;
			case 2:
				CTREE_STD_SETTINGS();
				break;
			}
		}
		return 0;
	}

	/**
	 * Next stays disabled while the output directory field is all spaces across its 256 bytes, and
	 * is enabled as soon as it holds anything else.
	 */
	private final int CHECK_OUT_DIR_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
		if (Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0)
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(false).endModify();
		else
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
		return 0;
	}
}
