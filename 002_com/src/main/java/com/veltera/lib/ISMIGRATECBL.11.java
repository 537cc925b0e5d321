package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the state of a multi-page migration setup: CURRENT_STEP is the page number, and the
 * *_VISIBLE flags decide which pages are skipped.
 */
public class ISMIGRATECBL implements IsInitial,VelteraCall,VelteraClass
{

	static final NumericVar	$20$	= Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar	$24$	= Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar	$25$	= Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar	$27$	= Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar	$28$	= Factory.getNumLiteral(7L,1,0,false);

	static final PicX		$266$	= Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX		$680$	= Factory.getStrLiteral("tables");
	static final PicX		$265$	= Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX		$238$	= Factory.getStrLiteral(" ");
	static final PicX		$267$	= Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");

	private NumericVar	ACCEPT_CONTROL;
	private NumericVar	CONTROL_ID;
	private NumericVar	CURRENT_STEP;
	private NumericVar	OUTMSG_VISIBLE;
	private NumericVar	JDBC_VISIBLE;
	private NumericVar	ISS_VISIBLE;
	private NumericVar	DCI_VISIBLE;
	private PicX		IN_FINDEX;
	private PicX		OUT_FINDEX;
	private PicX		EDBI_MAPPING;
	private PicX		WHY_CTR_DISABLED;
	private NumericVar	COMBO_ID;
	private NumericVar	FINDEX_OK;
	private PicX		MESSAGGIO;
	private PicX		OUTPUT_DIR;
	private PicX		ISS_MAPPING;
	private PicX		MAPPING_PATTERN;
	private PicX		MAPPING_VALUE;
	private PicX		DCI_MAPPING;
	private PicX		INP_TYPE;
	private NumericVar	GD_LAST_ROW;
	private NumericVar	CURR_ROW;
	private NumericVar	INPUT_ENC_ENABLED;
	private NumericVar	OUTPUT_ENC_ENABLED;
	private PicX		INPUT_ENC_KEY;
	private PicX		OUTPUT_ENC_KEY;
	private NumericVar	SEARCH_RESULT;
	private PicX		CTREE_HOST;
	private PicX		JISAM_INPUT_ENCRYPTION_DATA;
	private PicX		JISAM_ENCRYPTION_DATA;
	private PicX		CTREE_LIBRARY_DATA;
	private PicX		CTREE_BULK_ADDITION_DATA;
	private PicX		CTREE_DAT_COMPRESSION_DATA;
	private PicX		ATTR_STRATEGY;
	private PicX		ATTR_LEVEL;
	private PicX		CTREE_DAT_EXT_DATA;
	private PicX		CTREE_ENCRYPTION_DATA;
	private PicX		CTREE_IDX_L_COMPRESSION_DATA;
	private PicX		CTREE_IDX_P_COMPRESSION_DATA;
	private PicX		CTREE_IDX_EXT_DATA;
	private PicX		CTREE_PWD_DATA;
	private PicX		CTREE_SERVER_DATA;
	private PicX		CTREE_TRANSACTION_DATA;
	private PicX		CTREE_USER_DATA;
	private PicX		ISS_DIR_DATA;
	private PicX		ISS_DATABASE_DATA;
	private PicX		ISS_SIGN_CONV_DATA;
	private PicX		ISS_DIRLEVEL_DATA;
	private PicX		ISS_GRANT_DATA;
	private PicX		ISS_MAPPING_DATA;
	private PicX		DCI_DB_DATA;
	private PicX		DCI_EFD_DATA;
	private PicX		DCI_USER_DATA;
	private PicX		DCI_PWD_DATA;
	private PicX		DCI_MAPPING_DATA;
	private PicX		DCI_DIRLEVEL_DATA;
	private PicX		DCI_COMMITCOUNT_DATA;
	private PicX		INPUT_CLASS_DATA;
	private PicX		ISMIGRATE_ADD_BYTES_DATA;
	private PicX		ISMIGRATE_HOOK_DATA;
	private PicX		ATTR_FILE;
	private PicX		ISMIGRATE_LOG_DATA;
	private PicX		ISMIGRATE_SKIP_DUPS_DATA;
	private PicX		ISMIGRATE_OPEN_EXTEND_DATA;
	private PicX		ISMIGRATE_CHECK_REC_DATA;
	private PicX		ISMIGRATE_STRIP_EXT_DATA;
	private PicX		JDBC_DRIVER_DATA;
	private PicX		JDBC_URL_DATA;
	private PicX		EDBI_DIRLEVEL_DATA;
	private PicX		EDBI_PREFIX_DATA;
	private PicX		EDBI_MAPPING_DATA;
	private PicX		MFC_PROG_DATA;
	private PicX		OUTPUT_CLASS_DATA;
	private PicX		VFC_PROG_DATA;
	private PicX		RMC_PROG_DATA;
	private PicX		JOB;
	private BaseGUIControl	GDEDBIMAPPING;
	private BaseGUIControl	GDDCIMAPPING;
	private BaseGUIControl	GDISSMAPPING;

	// Steps back one page, skipping pages that do not apply to the current settings
	private final int PREV_PAGE() throws GotoException 
	{
		// The skip checks below run from the highest page to the lowest, so one call can pass over
		// several skipped pages. For example, from 8 with ISS hidden it goes to 7, then 6, and if
		// OUT_FINDEX matches one of $267$, $265$ or $266$ it lands on 5.
		CURRENT_STEP.subFromMe(1L);
		if(CURRENT_STEP.theValue.lnUnscValue == $28$.theValue.lnUnscValue && (ISS_VISIBLE.tolong() == $20$.theValue.lnUnscValue || 
				WHY_CTR_DISABLED.compareTo($238$) != 0)) 
		{
			CURRENT_STEP.subFromMe(1L);
		}

		// Page 6 is skipped when the output is one of these three connectors. Going forward, the
		// matching check adds 2 instead, so the two directions must stay in step.
		if(CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue &&( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length())==0 ))
		{
			CURRENT_STEP.subFromMe(1L);
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue && DCI_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
		{
			CURRENT_STEP.subFromMe(1L);
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && JDBC_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
		{
			CURRENT_STEP.subFromMe(1L);
		}

		SHOW_PAGE();
		return 0;
	}

	// Validates and saves the current page, then advances, skipping pages that do not apply
	private final int NEXT_PAGE() throws GotoException
	{
		// Each save block runs before the skip adjustments further down, so a page's grid is
		// always read while CURRENT_STEP still names that page.
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && JDBC_VISIBLE.tolong() == $22$.theValue.lnUnscValue) 
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			// Rows are read up to LAST-ROW inclusive; if LAST-ROW is below the starting row,
			// nothing is appended.
			while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
				// EDBI_MAPPING is both the target and the first source, so every row is added to
				// what is already there, and a space follows each pattern/value pair.
				EDBI_MAPPING.string(new CobolVar[] { EDBI_MAPPING,MAPPING_PATTERN,$654$,MAPPING_VALUE,$238$ },new CobolVar[] { $260$,$260$,null,$260$,null },
						new boolean[] { true,true,false,true,false },null,false);
				CURR_ROW.addToMe(1L);
			}
			SET_EDBI_CFG();
			SAVE_EDBI_CFG();
		}

		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue) 
		{
			// A blank output directory with OUTMSG_VISIBLE at 0 only shows a message. The step
			// stays the same and no control gets focus.
			if(Factory.cmp(OUTPUT_DIR.getMemory(),0,256,$260$.getMemory(),0,$260$.length())==0 && OUTMSG_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIMessageBox().setText(""+$678$)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				return 0;
			}
			if(CTREE_HOST.compareTo($289$) == 0) 
			{
				CHECK_OUT_DIR();
				if(SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) 
				{
					// This and the other validation failures return before the step moves or
					// SHOW_PAGE runs. CONTROL_ID names the control that needs fixing.
					ACCEPT_CONTROL.set(4L);
					CONTROL_ID.set(703L);
					return 0;
				}
			}
			// The c-tree settings are saved only for these three output connectors; any other
			// connector leaves them alone.
			if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$263$.getMemory(),0,$263$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$264$.getMemory(),0,$264$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$273$.getMemory(),0,$273$.length()) == 0) 
			{
				SET_CTREE_CFG();
				SAVE_CTREE_CFG();
			}
		}

		if (CURRENT_STEP.theValue.lnUnscValue == $28$.theValue.lnUnscValue && ISS_VISIBLE.tolong() == $22$.theValue.lnUnscValue) 
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
				// Unlike the EDBI and DCI grids, here the space goes before each pair rather than
				// after it.
				ISS_MAPPING.string(new CobolVar[] { ISS_MAPPING,$238$,MAPPING_PATTERN,$654$,MAPPING_VALUE },new CobolVar[] { $260$,null,$260$,null,$260$ },
						new boolean[] { true,false,true,false,true },null,false);
				CURR_ROW.addToMe(1L);
			}
			SET_ISS_CFG();
			SAVE_ISS_CFG();
		}

		// With this increment plus the one at the end, page 6 moves straight to 8 when the ISS
		// page does not apply or WHY_CTR_DISABLED is not blank.
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue && (ISS_VISIBLE.tolong() == $20$.theValue.lnUnscValue || 
				WHY_CTR_DISABLED.compareTo($238$) != 0))
		{
			CURRENT_STEP.addToMe(1L);
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue &&(Factory.cmp(OUT_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length())==0 )) 
		{
			// Together with the increment at the end this moves three pages, matching the skip of
			// page 6 in PREV_PAGE.
			CURRENT_STEP.addToMe(2L);
		}

		// Page 4 saves its DCI mapping without checking DCI_VISIBLE; when that page is hidden, the
		// check at the bottom steps over it.
		if(CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue) 
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
				DCI_MAPPING.string(new CobolVar[] { DCI_MAPPING,MAPPING_PATTERN,$654$,MAPPING_VALUE,$238$ },new CobolVar[] { $260$,$260$,null,$260$,null},
						new boolean[] { true,true,false,true,false},null,false);
				CURR_ROW.addToMe(1L);
			}
			SET_DCI_CFG();
			SAVE_DCI_CFG();
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) 
		{
			CHECK_MIGR_ALLOWED();
			if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				CONTROL_ID.set(101L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}

			// COMBO_ID chooses which combo CHECK_FINDEX checks: input (101) first, then output
			// (102).
			COMBO_ID.set(101L);
			CHECK_FINDEX();
			if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
			{
				// When CHECK_FINDEX leaves a message, it is shown and focus is not moved. Without
				// a message, focus goes to the combo that failed.
				if(MESSAGGIO.compareTo($260$) != 0) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					return 0;
				}
				CONTROL_ID.set(101L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}
			COMBO_ID.set(102L);
			CHECK_FINDEX();

			if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
			{
				if(MESSAGGIO.compareTo($260$) != 0) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					return 0;
				}
				CONTROL_ID.set(102L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}

			// The input connector is checked only for these three indexes, and the output
			// connector only for the same three.
			if(Factory.cmp(IN_FINDEX.getMemory(),0,128,$275$.getMemory(),0,$275$.length())==0 || 
				   Factory.cmp(IN_FINDEX.getMemory(),0,128,$274$.getMemory(),0,$274$.length())==0 || 
				   Factory.cmp(IN_FINDEX.getMemory(),0,128,$276$.getMemory(),0,$276$.length())==0 ) 
			{
				CHECK_INPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					CONTROL_ID.set(805L);
					ACCEPT_CONTROL.set(4L);
					return 0;
				}
			}

			if(Factory.cmp(OUT_FINDEX.getMemory(),0,128,$275$.getMemory(),0,$275$.length())==0 || 
				   Factory.cmp(OUT_FINDEX.getMemory(),0,128,$274$.getMemory(),0,$274$.length())==0 || 
				   Factory.cmp(OUT_FINDEX.getMemory(),0,128,$276$.getMemory(),0,$276$.length())==0 ) 
			{
				CHECK_OUTPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					CONTROL_ID.set(806L);
					ACCEPT_CONTROL.set(4L);
					return 0;
				}
			}

			// Turning on encryption requires a key. Both sides show the same message $679$ but
			// focus a different field (105 or 106).
			if (INPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue && INPUT_ENC_KEY.compareTo($260$) == 0) 
			{
				ScrFactory.getGUIMessageBox().setText(""+$679$)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				CONTROL_ID.set(105L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			} 

			if (OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue && OUTPUT_ENC_KEY.compareTo($260$) == 0) 
			{
				ScrFactory.getGUIMessageBox().setText(""+$679$)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				CONTROL_ID.set(106L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}

			// INP_TYPE gets "tables" when the input is one of the three database connectors and
			// $681$ otherwise. Six bytes are copied.
			if(Factory.cmp(IN_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length())!=0 && Factory.cmp(IN_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length())!=0 && Factory.cmp(IN_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length())!=0 ) 
			{
				Factory.cp($681$.getMemory(),INP_TYPE.getMemory(),6,6);
			} 
			else 
			{
				Factory.cp($680$.getMemory(),INP_TYPE.getMemory(),6,6);
			}

			// The step checks that follow run after this increment, so the JDBC skip can combine
			// with the DCI skip in the same call.
			if(JDBC_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
			{
				CURRENT_STEP.addToMe(1L);
			}
			// Every setting is reset here, before the following pages, so they start from defaults
			// and do not keep values from an earlier pass.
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

		if(CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && DCI_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
		{
			CURRENT_STEP.addToMe(1L);
		}

		// Every path that did not return above moves forward by exactly one more page here and
		// redraws.
		CURRENT_STEP.addToMe(1L);
		SHOW_PAGE();
		return 0;
	}
}
