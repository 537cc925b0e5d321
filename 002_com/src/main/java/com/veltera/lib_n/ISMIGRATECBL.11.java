package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * Wizard state for the migration tool: the current step, connector visibility flags, the chosen
 * input and output connector names, and the per-connector settings. The literals $20$, $24$, $25$,
 * $27$ and $28$ hold 0, 3, 4, 6 and 7 and are used as flag values and step numbers.
 */
public class ISMIGRATECBL
implements IsInitial, VelteraCall, VelteraClass {

	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private NumericVar CURRENT_STEP;
	private NumericVar OUTMSG_VISIBLE;
	private NumericVar JDBC_VISIBLE;
	private NumericVar ISS_VISIBLE;
	private NumericVar DCI_VISIBLE;
	private PicX IN_FINDEX;
	private PicX OUT_FINDEX;
	private PicX EDBI_MAPPING;
	private PicX WHY_CTR_DISABLED;
	private NumericVar COMBO_ID;
	private NumericVar FINDEX_OK;
	private PicX MESSAGGIO;
	private PicX OUTPUT_DIR;
	private PicX ISS_MAPPING;
	private PicX MAPPING_PATTERN;
	private PicX MAPPING_VALUE;
	private PicX DCI_MAPPING;
	private PicX INP_TYPE;
	private NumericVar GD_LAST_ROW;
	private NumericVar CURR_ROW;
	private NumericVar INPUT_ENC_ENABLED;
	private NumericVar OUTPUT_ENC_ENABLED;
	private PicX INPUT_ENC_KEY;
	private PicX OUTPUT_ENC_KEY;
	private NumericVar SEARCH_RESULT;
	private PicX CTREE_HOST;
	private PicX JISAM_INPUT_ENCRYPTION_DATA;
	private PicX JISAM_ENCRYPTION_DATA;
	private PicX CTREE_LIBRARY_DATA;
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
	private PicX ISS_MAPPING_DATA;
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
	private PicX EDBI_DIRLEVEL_DATA;
	private PicX EDBI_PREFIX_DATA;
	private PicX EDBI_MAPPING_DATA;
	private PicX MFC_PROG_DATA;
	private PicX OUTPUT_CLASS_DATA;
	private PicX VFC_PROG_DATA;
	private PicX RMC_PROG_DATA;
	private PicX JOB;
	private BaseGUIControl GDEDBIMAPPING;
	private BaseGUIControl GDDCIMAPPING;
	private BaseGUIControl GDISSMAPPING;
	static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $27$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar $28$ = Factory.getNumLiteral(7L, 1, 0, false);
	static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $680$ = Factory.getStrLiteral("tables");
	static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $238$ = Factory.getStrLiteral(" ");
	static final PicX $267$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");

	// Goes back one wizard page, skipping pages that do not apply to the chosen connectors.
	private final int PREV_PAGE()
	throws GotoException {
		// Each check below tests the step left by the one before it, from high to low, so one call
		// can skip several pages. From step 8, page 7 with ISS hidden drops to 6, and a
		// DatabaseBridge, DBMaker or DCI File Connector output then drops it to 5.
		CURRENT_STEP.subFromMe(1l);
		if(CURRENT_STEP.theValue.lnUnscValue==$28$.theValue.lnUnscValue) {
			// Page 7 is skipped when ISS is hidden or when WHY_CTR_DISABLED holds anything other
			// than a single space.
			if(ISS_VISIBLE.tolong()==$20$.theValue.lnUnscValue || WHY_CTR_DISABLED.compareTo($238$)
			!=0) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$27$.theValue.lnUnscValue) {
			// OUT_FINDEX is compared over its full 128 bytes. These three names are the ones that
			// make NEXT_PAGE add 2 at step $26$.
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($267$.getMemory()), 0,
			$267$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128,
			($265$.getMemory()), 0, $265$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($266$.getMemory()), 0,
			$266$.length())==0)) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$25$.theValue.lnUnscValue) {
			if(DCI_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$24$.theValue.lnUnscValue) {
			if(JDBC_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		SHOW_PAGE();
		return 0;
	}

	/**
	 * Saves the settings of the page being left, validates step $23$, then advances, skipping
	 * pages for connectors not in use. Every early return leaves CURRENT_STEP unchanged, so the
	 * same page stays up. Most of them also set CONTROL_ID, with ACCEPT_CONTROL set to 4, for the
	 * caller.
	 */
	private final int NEXT_PAGE()
	throws GotoException {
		if(CURRENT_STEP.theValue.lnUnscValue==$24$.theValue.lnUnscValue) {
			if(JDBC_VISIBLE.tolong()==$22$.theValue.lnUnscValue) {
				// Grid rows run from $23$ to LAST-ROW. Column 1 goes into MAPPING_PATTERN and
				// column 2 into MAPPING_VALUE. EDBI_MAPPING is the first STRING source, so each
				// row is appended to what it already holds.
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING).getProp("LAST-ROW",
				GD_LAST_ROW).endInquire();
				$23$.moveTo(CURR_ROW);
				while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] {
						CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA", MAPPING_PATTERN
					).endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] {
						CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA", MAPPING_VALUE)
					.endInquire();
					// Each entry is followed by a space. The ISS loop puts the space before the
					// entry instead, so the two mappings are built differently.
					EDBI_MAPPING.string(new CobolVar[]{
						EDBI_MAPPING, MAPPING_PATTERN, $654$, MAPPING_VALUE, $238$},
						new CobolVar[]{
						$260$, $260$, null, $260$, null},
						new boolean[]{
						true, true, false, true, false}, null, false);
					CURR_ROW.addToMe(1l);
				}
				SET_EDBI_CFG();
				SAVE_EDBI_CFG();
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$27$.theValue.lnUnscValue) {
			// An OUTPUT_DIR equal to $260$ blocks leaving page 6 only while OUTMSG_VISIBLE is 0.
			if(Factory.cmp((OUTPUT_DIR.getMemory()), 0, 256, ($260$.getMemory()), 0, $260$.length
			())==0 && OUTMSG_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("" + $678$).setIcon($23$
				).setAcceptTimeout(null).isCp(true).show(null);
				return 0;
			}
			// The directory check runs only for this host setting. A SEARCH_RESULT equal to $23$
			// keeps the page up and reports control 703.
			if(CTREE_HOST.compareTo($289$)==0) {
				CHECK_OUT_DIR();
				if(SEARCH_RESULT.theValue.lnUnscValue==$23$.theValue.lnUnscValue) {
					ACCEPT_CONTROL.set(4l);
					CONTROL_ID.set(703l);
					return 0;
				}
			}
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($263$.getMemory()), 0,
			$263$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, (
			$264$.getMemory()), 0, $264$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($273$.getMemory()), 0,
			$273$.length())==0)) {
				// The c-tree settings are saved only after both directory checks have passed.
				SET_CTREE_CFG();
				SAVE_CTREE_CFG();
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$28$.theValue.lnUnscValue) {
			if(ISS_VISIBLE.tolong()==$22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp(
				"LAST-ROW", GD_LAST_ROW).endInquire();
				$23$.moveTo(CURR_ROW);
				while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[]{
						CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA", MAPPING_PATTERN
					).endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[]{
						CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA", MAPPING_VALUE)
					.endInquire();
					ISS_MAPPING.string(new CobolVar[]{
						ISS_MAPPING, $238$, MAPPING_PATTERN, $654$, MAPPING_VALUE},
						new CobolVar[]{
						$260$, null, $260$, null, $260$},
						new boolean[]{
						true, false, true, false, true}, null, false);
					CURR_ROW.addToMe(1l);
				}
				SET_ISS_CFG();
				SAVE_ISS_CFG();
			}
		}
		// Skip pages that do not apply to the chosen connectors.
		if(CURRENT_STEP.theValue.lnUnscValue==$27$.theValue.lnUnscValue) {
			// This skip sits after the save blocks. A step raised to 7 here therefore does not
			// trigger the ISS save above it.
			if(ISS_VISIBLE.tolong()==$20$.theValue.lnUnscValue || WHY_CTR_DISABLED.compareTo(
			$238$)!=0) {
				CURRENT_STEP.addToMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$26$.theValue.lnUnscValue) {
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($267$.getMemory()), 0,
			$267$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, (
			$265$.getMemory()), 0, $265$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($266$.getMemory()), 0,
			$266$.length())==0)) {
				// Adding 2 here, plus the final 1, moves three pages ahead.
				CURRENT_STEP.addToMe(2l);
			}
		}
		// The DCI grid is read and saved whenever page 4 is left. There is no DCI_VISIBLE test at
		// this point.
		if(CURRENT_STEP.theValue.lnUnscValue==$25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING).getProp("LAST-ROW",
			GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] {
					CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA", MAPPING_PATTERN).
				endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] {
					CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA", MAPPING_VALUE).
				endInquire();
				DCI_MAPPING.string(new CobolVar[]{
					DCI_MAPPING, MAPPING_PATTERN, $654$, MAPPING_VALUE, $238$},
					new CobolVar[]{
					$260$, $260$, null, $260$, null},
					new boolean[]{
					true, true, false, true, false}, null, false);
				CURR_ROW.addToMe(1l);
			}
			SET_DCI_CFG();
			SAVE_DCI_CFG();
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$23$.theValue.lnUnscValue) {
			// The checks run in a fixed order, and the first failure returns. The second
			// CHECK_FINDEX runs only after the one with COMBO_ID 101 has passed.
			CHECK_MIGR_ALLOWED();
			if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon($23$).
				setAcceptTimeout(null).isCp(true).show(null);
				CONTROL_ID.set(101l);
				ACCEPT_CONTROL.set(4l);
				return 0;
			}
			COMBO_ID.set(101l);
			CHECK_FINDEX();
			if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
				// When MESSAGGIO differs from $260$, only the message is shown. Otherwise only
				// CONTROL_ID and ACCEPT_CONTROL are set, with no message.
				if(MESSAGGIO.compareTo($260$)!=0) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					return 0;
				}
				CONTROL_ID.set(101l);
				ACCEPT_CONTROL.set(4l);
				return 0;
			}
			COMBO_ID.set(102l);
			CHECK_FINDEX();
			if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
				if(MESSAGGIO.compareTo($260$)!=0) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					return 0;
				}
				CONTROL_ID.set(102l);
				ACCEPT_CONTROL.set(4l);
				return 0;
			}
			if((Factory.cmp((IN_FINDEX.getMemory()), 0, 128, ($275$.getMemory()), 0,
			$275$.length())==0) || (Factory.cmp((IN_FINDEX.getMemory()), 0, 128, (
			$274$.getMemory()), 0, $274$.length())==0) ||
			(Factory.cmp((IN_FINDEX.getMemory()), 0, 128, ($276$.getMemory()), 0,
			$276$.length())==0)) {
				CHECK_INPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					CONTROL_ID.set(805l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($275$.getMemory()), 0,
			$275$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, (
			$274$.getMemory()), 0, $274$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($276$.getMemory()), 0,
			$276$.length())==0)) {
				CHECK_OUTPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					CONTROL_ID.set(806l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			// An enabled encryption with a key equal to $260$ is refused. Control 105 is reported
			// for input and 106 for output.
			if(INPUT_ENC_ENABLED.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
				if(INPUT_ENC_KEY.compareTo($260$)==0) {
					ScrFactory.getGUIMessageBox().setText("" + $679$
					).setIcon($23$).setAcceptTimeout(null).isCp(true).
					show(null);
					CONTROL_ID.set(105l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			if(OUTPUT_ENC_ENABLED.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
				if(OUTPUT_ENC_KEY.compareTo($260$)==0) {
					ScrFactory.getGUIMessageBox().setText("" + $679$
					).setIcon($23$).setAcceptTimeout(null).isCp(true).
					show(null);
					CONTROL_ID.set(106l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			// INP_TYPE gets "tables" for the three database connectors and $681$ for any other.
			// Both are copied as 6 bytes, which "tables" fills exactly.
			if((Factory.cmp((IN_FINDEX.getMemory()), 0, 128, ($267$.getMemory()), 0,
			$267$.length())!=0) && (Factory.cmp((IN_FINDEX.getMemory()), 0, 128, (
			$265$.getMemory()), 0, $265$.length())!=0) && (Factory.cmp((
			IN_FINDEX.getMemory()), 0, 128, ($266$.getMemory()), 0, $266$.length()
			)!=0)) {
				Factory.cp(($681$.getMemory()), (INP_TYPE.getMemory()), 6, 6);
			} else {
				Factory.cp(($680$.getMemory()), (INP_TYPE.getMemory()), 6, 6);
			}
			// With JDBC hidden, one extra step is added. Combined with the final 1, this passes
			// over page 3.
			if(JDBC_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.addToMe(1l);
			}
			// Every connector setting and JOB is cleared each time step $23$ validates. Going back
			// to the first page and forward again therefore drops settings entered earlier.
			JISAM_INPUT_ENCRYPTION_DATA.defaultInitialize();
			JISAM_ENCRYPTION_DATA.defaultInitialize();
			CTREE_LIBRARY_DATA.defaultInitialize();
			CTREE_BULK_ADDITION_DATA.defaultInitialize();
			CTREE_DAT_COMPRESSION_DATA.defaultInitialize();
			ATTR_STRATEGY.defaultInitialize();
			ATTR_LEVEL.defaultInitialize();
			CTREE_DAT_EXT_DATA.defaultInitialize();
			CTREE_ENCRYPTION_DATA.defaultInitialize();
			CTREE_IDX_L_COMPRESSION_DATA.defaultInitialize();
			CTREE_IDX_P_COMPRESSION_DATA.defaultInitialize();
			CTREE_IDX_EXT_DATA.defaultInitialize();
			CTREE_PWD_DATA.defaultInitialize();
			CTREE_SERVER_DATA.defaultInitialize();
			CTREE_TRANSACTION_DATA.defaultInitialize();
			CTREE_USER_DATA.defaultInitialize();
			ISS_DIR_DATA.defaultInitialize();
			ISS_DATABASE_DATA.defaultInitialize();
			ISS_SIGN_CONV_DATA.defaultInitialize();
			ISS_DIRLEVEL_DATA.defaultInitialize();
			ISS_GRANT_DATA.defaultInitialize();
			ISS_MAPPING_DATA.defaultInitialize();
			DCI_DB_DATA.defaultInitialize();
			DCI_EFD_DATA.defaultInitialize();
			DCI_USER_DATA.defaultInitialize();
			DCI_PWD_DATA.defaultInitialize();
			DCI_MAPPING_DATA.defaultInitialize();
			DCI_DIRLEVEL_DATA.defaultInitialize();
			DCI_COMMITCOUNT_DATA.defaultInitialize();
			INPUT_CLASS_DATA.defaultInitialize();
			ISMIGRATE_ADD_BYTES_DATA.defaultInitialize();
			ISMIGRATE_HOOK_DATA.defaultInitialize();
			ATTR_FILE.defaultInitialize();
			ISMIGRATE_LOG_DATA.defaultInitialize();
			ISMIGRATE_SKIP_DUPS_DATA.defaultInitialize();
			ISMIGRATE_OPEN_EXTEND_DATA.defaultInitialize();
			ISMIGRATE_CHECK_REC_DATA.defaultInitialize();
			ISMIGRATE_STRIP_EXT_DATA.defaultInitialize();
			JDBC_DRIVER_DATA.defaultInitialize();
			JDBC_URL_DATA.defaultInitialize();
			EDBI_DIRLEVEL_DATA.defaultInitialize();
			EDBI_PREFIX_DATA.defaultInitialize();
			EDBI_MAPPING_DATA.defaultInitialize();
			MFC_PROG_DATA.defaultInitialize();
			OUTPUT_CLASS_DATA.defaultInitialize();
			VFC_PROG_DATA.defaultInitialize();
			RMC_PROG_DATA.defaultInitialize();
			JOB.dynInitialize(null);
		}
		// This is tested after the other skips, so it also sees a step already raised by them.
		if(CURRENT_STEP.theValue.lnUnscValue==$24$.theValue.lnUnscValue) {
			if(DCI_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.addToMe(1l);
			}
		}
		// This always runs, so every skip above lands one page further than its own increment.
		CURRENT_STEP.addToMe(1l);
		SHOW_PAGE();
		return 0;
	}

}
