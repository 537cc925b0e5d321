package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Migration wizard.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {

	// PROGRAM GLOBAL VARIABLES

	final static NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
	final static NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);
	final static NumericVar $26$ = Factory.getNumLiteral(5L, 1, 0, false);
	final static NumericVar $27$ = Factory.getNumLiteral(6L, 1, 0, false);
	final static NumericVar $36$ = Factory.getNumLiteral(9L, 1, 0, false);
	final static NumericVar $44$ = Factory.getNumLiteral(12L, 2, 0, false);
	final static NumericVar $46$ = Factory.getNumLiteral(14L, 2, 0, false);		
	final static PicX $538$ = Factory.getStrLiteral(new byte[] {'\n'});
	final static PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	final static PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	final static PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	final static PicX $238$ = Factory.getStrLiteral(" ");	
	final static PicX $260$ = Factory.getFigurativeSpace();
	final static PicX $173$ = Factory.getStrLiteral("Y");
	final static NumericVar $434$ = Factory.getNumLiteral(75L, 1, 1, false);
	final static PicX $684$ = Factory
		.getStrLiteral("C-tree was initialized in order to load the input files list, so now it's not possible to configure it differently.");
	final static PicX $686$ = Factory
		.getStrLiteral("C-tree was configured out of the velteRa runtime system using a CTREE_CONF file, so it's not possible to configure it differently.");
	final static PicX $683$ = Factory.getStrLiteral("Not available");
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private RuntimeImpl OBJ_RUNTIMEIMPL;
	private NumericVar CURRENT_STEP;
	final static PicX $281$ = Factory.getStrLiteral("E");
	final static PicX $235$ = Factory.getStrLiteral("F");
	final static PicX $280$ = Factory.getStrLiteral("I");
	final static PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	final static PicX $294$ = Factory.getStrLiteral("ctreestd");
	final static PicX $293$ = Factory.getStrLiteral("ctree");
	private PicX IN_FINDEX;
	private PicX IN_FINDEX_BK;
	private PicX OUT_FINDEX;
	private PicX CURRENT_DIR;
	private PicX INPUT_DIR;
	private PicX INPUT_DIR_BK;
	private PicX ISS_DIR;
	private PicX CTREE_LIBRARY;
	/**
	 * Why c-tree configuration is off: " " means enabled, "E" an old runtime, "F" the fscsc output
	 * connector, "I" a c-tree input repository. The messages shown on step 6 depend on these
	 * codes.
	 */
	private PicX WHY_CTR_DISABLED;
	/**
	 * Once this holds "Y", step 6 no longer re-evaluates, so CTREE_CFG_ENABLED and
	 * WHY_CTR_DISABLED keep their last values for the rest of the session.
	 */
	private PicX FLG_CTR_DISABLED_FOREVER;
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
	private NumericVar GD_LAST_ROW;
	private NumericVar SEL_COUNT;		
	private NumericVar CTREE_AVAILABLE;
	private NumericVar CTREESTD_AVAILABLE;		
	private NumericVar CTREE_DATCMP;	
	private NumericVar CTREE_CFG_ENABLED;	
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

	/**
	 * Rebuilds the page flags for CURRENT_STEP (1 to 9) and sets the initial focus in CONTROL_ID.
	 * Every flag is cleared first, so only the current step's page and the sub-panels chosen below
	 * stay visible. Any other step value shows no page but SCREEN1 is still displayed. Always
	 * returns 0.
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
		switch(CURRENT_STEP.toint()) {
		case 1:
			STEP1_VISIBLE.set(1L);			
			break;
		case 2:
			CONTROL_ID.set(101L);
			STEP2_VISIBLE.set(1L);			
			break;
		case 3:			
			STEP3_VISIBLE.set(1L);			
			break;
		case 4:
			STEP4_VISIBLE.set(1L);
			break;
		case 5:
			// Clear the input file list if the input repository changed
			if (Factory.cmp(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
					.modifyProp("RESET-GRID", $22$)
					.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
				SEL_COUNT.setZero();
				GD_LAST_ROW.setZero();	
				UPDATE_SEL_LABEL();
				System.arraycopy(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128);
				// With the directory backup cleared, the comparison below sees a change unless
				// INPUT_DIR holds its initial value, so focus stays on the directory field.
				INPUT_DIR_BK.defaultInitialize();
			}
			CONTROL_ID.set(701L);
			// Show the input directory unless the input repository is one of these connectors
			if (!(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
			          $267$.getMemory(), 0, $267$.length()) == 0 ||
				  Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
			          $265$.getMemory(), 0, $265$.length()) == 0 ||
				  Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
			          $266$.getMemory(), 0, $266$.length()) == 0)) {
				// With the directory field shown, the grid gets 12 lines. Without it (below), the
				// grid gets 14, using the freed space.
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
				.modifyLines($44$.theValue.floatValue(), false, false)
				.modifyAtLine($437$.num().floatValue())
				.endModify();
				// A blank input directory defaults to the current directory.
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, 256, 
						$260$.getMemory(), 0, $260$.length()) == 0) {
					System.arraycopy(CURRENT_DIR.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
				}								
				INPDIR_VISIBLE.set(1L);
				ACCEPT_CONTROL.set(4L);
				// Focus goes to the directory field if the directory changed since the last load,
				// otherwise to control 1001.
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256) != 0) {		
					CONTROL_ID.set(701L);
				}
				else {
					CONTROL_ID.set(1001L);
				}
			}
			else { 
				INPDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
					.modifyLines($46$.theValue.floatValue(), false, false)
					.modifyAtLine($434$.num().floatValue())
					.endModify();
			}
			STEP5_VISIBLE.set(1L);
			break;
		case 6:
            // Set c-tree disabled flag if necessary
			if (FLG_CTR_DISABLED_FOREVER.compareTo($173$) != 0) {
				// Enable the c-tree configuration
				CTREE_CFG_ENABLED.set(1L);
				// The reason is reset before re-evaluating, so an "F" from an earlier output
				// choice does not survive a change of output connector.
				Factory.cp($238$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
				// If we have c-tree output connector or RTG, disable it if we have also c-tree
				// input connectors or use an old version of runtime:
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $263$.getMemory(), 0, $263$.length()) == 0 || 
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
					          $264$.getMemory(), 0, $264$.length()) == 0 ||
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
					          $273$.getMemory(), 0, $273$.length()) == 0) {
				// Input repository is neither c-tree nor RTG: check the runtime and the output connector
					if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
					          $263$.getMemory(), 0, $263$.length()) != 0 &&
						Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
						          $264$.getMemory(), 0, $264$.length()) != 0) {
						// Old runtimes don't support the new c-tree configuration
						if (!OBJ_RUNTIMEIMPL.getProperty("veltera.ctree.new_config", true)) {
							CTREE_CFG_ENABLED.setZero();
							// "E" and "I" also set the permanent flag, but "F" does not, so
							// choosing another output connector can re-enable the configuration.
							Factory.cp($281$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
							// For the old runtime the repository type cannot be changed for this session
							Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
						}							
						// Disable the c-tree configuration with the fscsc output connector
						else if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
						          $273$.getMemory(), 0, $273$.length()) == 0) {
							CTREE_CFG_ENABLED.setZero();
							Factory.cp($235$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
						}
					}
					else {
						CTREE_CFG_ENABLED.setZero();	
						Factory.cp($280$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
						// For this session the repository type cannot be changed
						Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
					}
				}				
			}
			// Config of output repository			
			// With one of these output connectors, show the message instead of the output directory
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $267$.getMemory(), 0, $267$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $265$.getMemory(), 0, $265$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $266$.getMemory(), 0, $266$.length()) != 0) {
				OUTMSG_VISIBLE.setZero();
				OUTDIR_VISIBLE.set(1L);
			}
			else {
				OUTMSG_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				// No output directory is needed here, so Next is enabled directly. Otherwise
				// CHECK_OUT_DIR_CONTENT governs it.
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			}
			// Direct to available steps
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $263$.getMemory(), 0, $263$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $264$.getMemory(), 0, $264$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $273$.getMemory(), 0, $273$.length()) != 0
				) {
				STEP6A_VISIBLE.set(1L);
				CONTROL_ID.set(702L);	
			}
			else {
				STEP6B_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				OUTMSG_VISIBLE.setZero();
				CONTROL_ID.set(703L);				
			}
			break;
		case 7:				
			if (Factory.cmp(ISS_DIR.getMemory(), 0, 256, 
					$260$.getMemory(), 0, $260$.length()) == 0) {				
				System.arraycopy(INPUT_DIR.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);				
			}
			STEP7_VISIBLE.set(1L);
			CONTROL_ID.set(801L);			
			break;
		case 8:
			STEP8_VISIBLE.set(1L);
			break;
		case 9:
			STEP9_VISIBLE.set(1L);
			break;
		default:
			break;
		}
		ScrFactory.getGUIEnviroment().display(SCREEN1)
			.endDisplay();
		// Only on step 5, and only for the same three connectors for which the input directory is
		// hidden. The list is loaded at once, after the page is displayed, with no directory to
		// wait for.
		if ((CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
				          $267$.getMemory(), 0, $267$.length()) == 0) ||
			(CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
				          $265$.getMemory(), 0, $265$.length()) == 0) ||
			(CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
				          $266$.getMemory(), 0, $266$.length()) == 0)) {
			LOAD_FILE_LIST();	
		}
		// With a c-tree related output repository, set up the c-tree library options
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue && 
			(Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $264$.getMemory(), 0, $264$.length()) == 0||
			Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $263$.getMemory(), 0, $263$.length()) == 0||
			Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $273$.getMemory(), 0, $273$.length()) == 0)) {
			// The library is chosen only while configuration is enabled (blank reason).
			if (WHY_CTR_DISABLED.compareTo($238$) == 0) {
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $263$.getMemory(), 0, $263$.length()) == 0) {
					// This zeroes the field itself, so the standard library stays unavailable on
					// later visits to this step as well.
					CTREESTD_AVAILABLE.setZero();
				}
				// Availability flags hold 1 or 0. If only one library is available, the other
				// radio button is disabled with a hint. If both are, the saved CTREE_LIBRARY name
				// picks one. If neither is available, or the name matches neither, no settings are
				// applied.
				if (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyEnabled(false)
						.modifyProp("HINT", $683$).endModify();	
					CTREE_CS_SETTINGS();			
				}
				else if (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyEnabled(false)
						.modifyProp("HINT", $683$).endModify();		
					CTREE_STD_SETTINGS();
				}
				else if (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue){
					if (CTREE_LIBRARY.compareTo($293$) == 0) {
						CTREE_CS_SETTINGS();
					} else if (CTREE_LIBRARY.compareTo($294$) == 0) {
						CTREE_STD_SETTINGS();
					}
				}
			}
			// Inform if c-tree was initialized for the input repository and turn off compression
			if (WHY_CTR_DISABLED.compareTo($280$) == 0) {
				// The two message parts are joined with a newline.
				ScrFactory.getGUIMessageBox().setText("" + $684$ + $538$ + $685$)
							.setAcceptTimeout(null)
							.isCp(false)
							.show(null);
				// Compression is forced off, and the group is redisplayed so the screen shows the
				// new value.
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();						
			}
			// Inform if c-tree was configured out of the runtime and turn off compression
			else if (WHY_CTR_DISABLED.compareTo($281$) == 0  ||
					     WHY_CTR_DISABLED.compareTo($235$) == 0) {
				ScrFactory.getGUIMessageBox().setText("" + $686$ + $538$ + $685$)
						.setAcceptTimeout(null)
						.isCp(false)
						.show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();						
			}
		}
		// Step 2 refreshes the optional fields and the dependent selections each time it is shown.
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			SHOW_OPTIONAL_FIELDS();	 
			INPUT_SELCHANGE();
			OUTPUT_SELCHANGE();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue) {
			TEST_JDBC();	
		}
		// Step 9 shows the progress controls. The results label moves to line 12 and the grid
		// shrinks to 9 lines. The migration then runs inside this call, so SHOW_PAGE returns only
		// after it ends.
		if (CURRENT_STEP.theValue.lnUnscValue == $36$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($44$.theValue.floatValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
				.modifyLines($36$.theValue.floatValue(), false, false)
				.modifyAtLine($496$.num().floatValue())
				.endModify();
			DO_MIGRATION();			
		}
		return 0;
	}

	/**
	 * Library 1 matches the radio value set here (1). It enables encryption, ISS, server, user and
	 * password.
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

	private final int CTREE_STD_SETTINGS() throws GotoException {
		// Library 2 matches the radio value 2. Encryption and ISS are unchecked as well as
		// disabled, so no value selected under library 1 carries over.
		CTR_LIBRARY.set(2L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyFrom($23$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(false).modifyFrom($20$)
			.modifyProp("HINT", $683$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(false).modifyFrom($20$)
			.modifyProp("HINT", $683$).endModify();			
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
		return 0;
	}

	/**
	 * Reads the radio group value into CTR_LIBRARY and applies the matching settings. Values other
	 * than 1 and 2 change nothing.
	 */
	private final int CTR_RB_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(RB_CTR_CS).getUsing(CTR_LIBRARY, "NO_TABLE").endInquire();
			switch(CTR_LIBRARY.toint()) {
				case 1:
					CTREE_CS_SETTINGS();		
					break;
				case 2:
					CTREE_STD_SETTINGS();
					break;
				default:				
					break;	
			}		
		}
		return 0;
	}

	/**
	 * Next on step 7 is enabled only when the 256-byte output directory field is not all spaces.
	 */
	private final int CHECK_OUT_DIR_CONTENT() throws GotoException {		
		ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();		
		if (Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, 
				$260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(false).endModify();
		}
		else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
		}
		return 0;
	}
}
