package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL 
   implements Finalizable, IsInitial, VelteraCall, VelteraClass
{
	private NumericVar		  ACCEPT_CONTROL;
	private NumericVar		  CONTROL_ID;
	private NumericVar		  CURRENT_STEP;
	private NumericVar		  OUTMSG_VISIBLE;
	private NumericVar		  JDBC_VISIBLE;
	private NumericVar		  ISS_VISIBLE;
	private NumericVar		  DCI_VISIBLE;
	private PicX		  IN_FINDEX;
	private PicX		  OUT_FINDEX;
	private PicX		  EDBI_MAPPING;
	private PicX		  WHY_CTR_DISABLED;
	private NumericVar		  COMBO_ID;
	private NumericVar		  FINDEX_OK;
	private PicX		  MESSAGGIO;
	private PicX		  OUTPUT_DIR;
	private PicX		  ISS_MAPPING;
	private PicX		  MAPPING_PATTERN;
	private PicX		  MAPPING_VALUE;
	private PicX		  DCI_MAPPING;
	private PicX		  INP_TYPE;
	private NumericVar		  GD_LAST_ROW;
	private NumericVar		  CURR_ROW;
	private NumericVar		  INPUT_ENC_ENABLED;
	private NumericVar		  OUTPUT_ENC_ENABLED;
	private PicX		  INPUT_ENC_KEY;
	private PicX		  OUTPUT_ENC_KEY;
	private NumericVar		  SEARCH_RESULT;
	private NumericVar		  W_NO_ALPHABET;
	private NumericVar		  W_NO_ALPHABET_SAVE;
	private NumericVar		  ENA_NO_ALPHABET;
	private PicX		  CTREE_HOST;
	private PicX		  JISAM_INPUT_ENCRYPTION_DATA;
	private PicX		  JISAM_ENCRYPTION_DATA;
	private PicX		  CTREE_LIBRARY_DATA;
	private PicX		  CTREE_BULK_ADDITION_DATA;
	private PicX		  CTREE_DAT_COMPRESSION_DATA;
	private PicX		  ATTR_STRATEGY;
	private PicX		  ATTR_LEVEL;
	private PicX		  CTREE_DAT_EXT_DATA;
	private PicX		  CTREE_ENCRYPTION_DATA;
	private PicX		  CTREE_IDX_L_COMPRESSION_DATA;
	private PicX		  CTREE_IDX_P_COMPRESSION_DATA;
	private PicX		  CTREE_IDX_EXT_DATA;
	private PicX		  CTREE_PWD_DATA;
	private PicX		  CTREE_SERVER_DATA;
	private PicX		  CTREE_TRANSACTION_DATA;
	private PicX		  CTREE_USER_DATA;
	private PicX		  ISS_DIR_DATA;
	private PicX		  ISS_DATABASE_DATA;
	private PicX		  ISS_SIGN_CONV_DATA;
	private PicX		  ISS_DIRLEVEL_DATA;
	private PicX		  ISS_GRANT_DATA;
	private PicX		  ISS_MAPPING_DATA;
	private PicX		  DCI_DB_DATA;
	private PicX		  DCI_EFD_DATA;
	private PicX		  DCI_USER_DATA;
	private PicX		  DCI_PWD_DATA;
	private PicX		  DCI_MAPPING_DATA;
	private PicX		  DCI_DIRLEVEL_DATA;
	private PicX		  DCI_COMMITCOUNT_DATA;
	private PicX		  INPUT_CLASS_DATA;
	private PicX		  ISMIGRATE_ADD_BYTES_DATA;
	private PicX		  ISMIGRATE_HOOK_DATA;
	private PicX		  ATTR_FILE;
	private PicX		  ISMIGRATE_LOG_DATA;
	private PicX		  ISMIGRATE_SKIP_DUPS_DATA;
	private PicX		  ISMIGRATE_OPEN_EXTEND_DATA;
	private PicX		  ISMIGRATE_NO_ALPHABET_DATA;
	private PicX		  ISMIGRATE_CHECK_REC_DATA;
	private PicX		  ISMIGRATE_STRIP_EXT_DATA;
	private PicX		  JDBC_DRIVER_DATA;
	private PicX		  JDBC_URL_DATA;
	private PicX		  EDBI_DIRLEVEL_DATA;
	private PicX		  EDBI_COMMITCOUNT_DATA;
	private PicX		  EDBI_PREFIX_DATA;
	private PicX		  EDBI_MAPPING_DATA;
	private PicX		  MFC_PROG_DATA;
	private PicX		  OUTPUT_CLASS_DATA;
	private PicX		  VFC_PROG_DATA;
	private PicX		  RMC_PROG_DATA;
	private PicX		  JOB;
	private BaseGUIControl GDEDBIMAPPING;
	private BaseGUIControl GDDCIMAPPING;
	private BaseGUIControl GDISSMAPPING;
	static final PicX $290$ = 
		Factory.getStrLiteral ("c-tree RTG - Java Interface (ctreej)");
	static final NumericVar $19$ = 
		Factory.getNumLiteral (0L, 1, 0, false);
	static final NumericVar $21$ = 
		Factory.getNumLiteral (1L, 1, 0, false);
	static final NumericVar $22$ = 
		Factory.getNumLiteral (2L, 1, 0, false);
	static final NumericVar $23$ = 
		Factory.getNumLiteral (3L, 1, 0, false);
	static final NumericVar $24$ = 
		Factory.getNumLiteral (4L, 1, 0, false);
	
	/*
	 * Moves the migration wizard to its next page, checking the chosen settings
	 * and saving the configuration of each connector.
	 */
	 private final int  NEXT_PAGE () 
		throws GotoException 
	{
		if (CURRENT_STEP.compareTo($23$)==0 && JDBC_VISIBLE.tolong()==$21$.tolong()) { //step 3 (JDBC)
			EDBI_MAPPING.setSpace();
			ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
			$22$.moveTo(CURR_ROW);
			while(CURR_ROW.compareTo(GD_LAST_ROW)<=0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 1 })).getProp("CELL-DATA", MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 2 })).getProp("CELL-DATA", MAPPING_VALUE).endInquire();
				EDBI_MAPPING.stringByte(new CobolVar[] { EDBI_MAPPING.copy(),MAPPING_PATTERN,$678$,MAPPING_VALUE,$242$ },new CobolVar[] { $286$,$286$,null,$286$,null },new boolean[] { true,true,false,true,false },null,false);
				CURR_ROW.addToMe(1);
			}
			SET_EDBI_CFG();
			SAVE_EDBI_CFG();
		}
		if(CURRENT_STEP.compareTo($26$)==0) { //the optional c-tree settings
			if (Factory.cmp(OUTPUT_DIR.getMemory(),0,256,$286$.getMemory(),0,$286$.length())==0 && OUTMSG_VISIBLE.tolong()==$19$.tolong()) {
				ScrFactory.getGUIMessageBox().setText("Please select the output directory").setIcon($22$).setAcceptTimeout(null).isCp(false)
				.show(null);
				return(0);
			}
			if ( CTREE_HOST.compareTo($315$)==0 ) {
				CHECK_OUT_DIR();
				if ( SEARCH_RESULT.compareTo($22$)==0 ) {
					ACCEPT_CONTROL.set(4L) ; 
					CONTROL_ID.set(703);
					return 0;
				}
			}
			if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length())==0 ||
			Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length())==0 ||
			Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length())==0) {
				SET_CTREE_CFG();
				SAVE_CTREE_CFG();
			}
		}
		if(CURRENT_STEP.compareTo($27$)==0 && ISS_VISIBLE.tolong()==$21$.tolong()) { //ISS mapping
			ISS_MAPPING.setSpace();
			ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
			$22$.moveTo(CURR_ROW);
			while(CURR_ROW.compareTo(GD_LAST_ROW)<=0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 1 })).getProp("CELL-DATA", MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 2 })).getProp("CELL-DATA", MAPPING_VALUE).endInquire();
				ISS_MAPPING.stringByte(new CobolVar[] { ISS_MAPPING.copy(),$242$,MAPPING_PATTERN,$678$,MAPPING_VALUE },new CobolVar[] { $286$,null,$286$,null,$286$ },new boolean[] { true,false,true,false,true },null,false);
				CURR_ROW.addToMe(1);
			}
			SET_ISS_CFG();
			SAVE_ISS_CFG();
		}
		if (CURRENT_STEP.compareTo($26$)==0 && (ISS_VISIBLE.tolong()==$19$.tolong() || WHY_CTR_DISABLED.compareTo($242$)!=0)) {
			CURRENT_STEP.addToMe(1);		//skip the next step
		}
		if (CURRENT_STEP.compareTo($25$)==0 && (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())==0 ||
		Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())==0 ||
		Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())==0)) {
			CURRENT_STEP.addToMe(2);		//skip the next two steps
		}
		if(CURRENT_STEP.compareTo($24$)==0) {		//step 4 (DCI)
			DCI_MAPPING.setSpace();
			ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
			$22$.moveTo(CURR_ROW);
			while(CURR_ROW.compareTo(GD_LAST_ROW)<=0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 1 })).getProp("CELL-DATA", MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { (int)CURR_ROW.tolong(), 2 })).getProp("CELL-DATA", MAPPING_VALUE).endInquire();
				DCI_MAPPING.stringByte(new CobolVar[] { DCI_MAPPING.copy(),MAPPING_PATTERN,$678$,MAPPING_VALUE,$242$ },new CobolVar[] { $286$,$286$,null,$286$,null },new boolean[] { true,true,false,true,false },null,false);
				CURR_ROW.addToMe(1);
			}
			SET_DCI_CFG();
			SAVE_DCI_CFG();
		}
		if(CURRENT_STEP.compareTo($22$)==0 ) { //step 2 (input and output files)
			CHECK_MIGR_ALLOWED();	//check if the connectors allow the input or output file to migrate
			if (FINDEX_OK.compareTo($21$) != 0) {
				ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
				.show(null);
				CONTROL_ID.set(101); ACCEPT_CONTROL.set(4L);
				return 0;
			} else {
				COMBO_ID.set(101);
				CHECK_FINDEX();
				if (FINDEX_OK.compareTo($21$) != 0 ) {
					if (MESSAGGIO.compareTo($286$)!=0) {
						ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
						.show(null);
						return 0;
					} else {
						CONTROL_ID.set(101); 
						ACCEPT_CONTROL.set(4L);
						return 0;
					}
				} else {
					COMBO_ID.set(102);
					CHECK_FINDEX();
					if (FINDEX_OK.compareTo($21$) != 0 ) {
						if (MESSAGGIO.compareTo($286$)!=0) {
							ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
							.show(null);
							return 0;
						} else {
							CONTROL_ID.set(102); 
							ACCEPT_CONTROL.set(4L);
							return 0;
						}
					} else {
						if ( Factory.cmp(IN_FINDEX.getMemory(),0,128,$301$.getMemory(),0,$301$.length())==0 ||
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$300$.getMemory(),0,$300$.length())==0 || 
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$302$.getMemory(),0,$302$.length())==0 ) { 
							CHECK_INPUT_CONNECTOR();
							if (FINDEX_OK.compareTo($21$) != 0 ) {
								ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
								.show(null);
								CONTROL_ID.set(805); 
								ACCEPT_CONTROL.set(4L);
								return 0;
							}
						}
						if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$301$.getMemory(),0,$301$.length())==0 ||
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$300$.getMemory(),0,$300$.length())==0 || 
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$302$.getMemory(),0,$302$.length())==0 ) { 
							CHECK_OUTPUT_CONNECTOR();
							if (FINDEX_OK.compareTo($21$) != 0 ) {
								ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO).setIcon($22$).setAcceptTimeout(null).isCp(false)
								.show(null);
								CONTROL_ID.set(806); 
								ACCEPT_CONTROL.set(4L);
								return 0;
							}
						}
						if (Factory.cmp(IN_FINDEX.getMemory(),0,128,$297$.getMemory(),0,$297$.length())!=0 &&
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$298$.getMemory(),0,$298$.length())!=0 &&
						Factory.cmp(IN_FINDEX.getMemory(),0,128,$295$.getMemory(),0,$295$.length())!=0 &&
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())!=0 &&
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())!=0 && 
						Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())!=0) {
							W_NO_ALPHABET_SAVE.moveTo(W_NO_ALPHABET);
							ENA_NO_ALPHABET.set(1);
						} else {
							W_NO_ALPHABET.set(1);
							if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())!=0 &&
							Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())!=0 && 
							Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())!=0) {
								ENA_NO_ALPHABET.set(1);
							} else {
								ENA_NO_ALPHABET.setZero();
							}
						}
						if ( INPUT_ENC_ENABLED.compareTo($21$)==0 && INPUT_ENC_KEY.compareTo($286$)==0 ) {
							ScrFactory.getGUIMessageBox().setText("Please provide an encryption key").setIcon($22$).setAcceptTimeout(null).isCp(false)
							.show(null);
							CONTROL_ID.set(105); ACCEPT_CONTROL.set(4L);
							return 0;
						}
						if ( OUTPUT_ENC_ENABLED.compareTo($21$)==0 && OUTPUT_ENC_KEY.compareTo($286$)==0 ) {
							ScrFactory.getGUIMessageBox().setText("Please provide an encryption key").setIcon($22$).setAcceptTimeout(null).isCp(false)
							.show(null);
							CONTROL_ID.set(106); ACCEPT_CONTROL.set(4L);
							return 0;
						}
					}
					if (Factory.cmp(IN_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())!=0 &&
					Factory.cmp(IN_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length())!=0 &&
					Factory.cmp(IN_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length())!=0 ) {
						Factory.cp($701$.getMemory(),INP_TYPE.getMemory(),6,6);
					} else {
						Factory.cp($700$.getMemory(),INP_TYPE.getMemory(),6,6);
					}
					if (JDBC_VISIBLE.tolong()==$19$.tolong()) {
						CURRENT_STEP.addToMe(1);		//jump step 3 (JDBC)
					}
					//initialize old values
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
					ISMIGRATE_NO_ALPHABET_DATA.defaultInitialize();
					ISMIGRATE_CHECK_REC_DATA.defaultInitialize();
					ISMIGRATE_STRIP_EXT_DATA.defaultInitialize();
					JDBC_DRIVER_DATA.defaultInitialize();
					JDBC_URL_DATA.defaultInitialize();
					EDBI_DIRLEVEL_DATA.defaultInitialize();
					EDBI_COMMITCOUNT_DATA.defaultInitialize();
					EDBI_PREFIX_DATA.defaultInitialize();
					EDBI_MAPPING_DATA.defaultInitialize();
					MFC_PROG_DATA.defaultInitialize();
					OUTPUT_CLASS_DATA.defaultInitialize(); 
					VFC_PROG_DATA.defaultInitialize();
					RMC_PROG_DATA.defaultInitialize();
					JOB.dynInitialize(null);
				}
			}
		}
		if(CURRENT_STEP.compareTo($23$)==0 && DCI_VISIBLE.tolong()==$19$.tolong()) {
			CURRENT_STEP.addToMe(1);		//jump step 4 (DCI) as we are at step 3
		}
		CURRENT_STEP.addToMe(1);
		SHOW_PAGE();
		return( 0 );
	}
 }
