package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;

public class ISMIGRATECBL implements IsInitial, Finalizable, VelteraCall, VelteraClass {

	private com.veltera.rts.RuntimeImpl OBJ_RUNTIMEIMPL;

	private com.veltera.types.NumericVar ACCEPT_CONTROL;
	private com.veltera.types.NumericVar CONTROL_ID;
	private com.veltera.types.NumericVar CURRENT_STEP;
	private com.veltera.types.NumericVar STEP1_VISIBLE;
	private com.veltera.types.NumericVar STEP2_VISIBLE;
	private com.veltera.types.NumericVar STEP3_VISIBLE;
	private com.veltera.types.NumericVar STEP4_VISIBLE;
	private com.veltera.types.NumericVar STEP5_VISIBLE;
	private com.veltera.types.NumericVar STEP6A_VISIBLE;
	private com.veltera.types.NumericVar STEP6B_VISIBLE;
	private com.veltera.types.NumericVar STEP7_VISIBLE;
	private com.veltera.types.NumericVar STEP8_VISIBLE;
	private com.veltera.types.NumericVar STEP9_VISIBLE;
	private com.veltera.types.NumericVar INPDIR_VISIBLE;
	private com.veltera.types.NumericVar OUTDIR_VISIBLE;
	private com.veltera.types.NumericVar OUTMSG_VISIBLE;
	private com.veltera.types.NumericVar INP_CONN_VISIBLE;
	private com.veltera.types.NumericVar OUT_CONN_VISIBLE;
	private com.veltera.types.NumericVar INP_ENC_VISIBLE;
	private com.veltera.types.NumericVar OUT_ENC_VISIBLE;
	private com.veltera.types.NumericVar INP_CTR_VISIBLE;
	private com.veltera.types.NumericVar CTREE_AVAILABLE;
	private com.veltera.types.NumericVar CTREESTD_AVAILABLE;
	private com.veltera.types.PicX IN_FINDEX;
	private com.veltera.types.PicX IN_FINDEX_BK;
	private com.veltera.types.PicX OUT_FINDEX;
	private com.veltera.types.PicX WHY_CTR_DISABLED;
	private com.veltera.types.PicX FLG_CTR_DISABLED_FOREVER;
	private com.veltera.types.PicX CURRENT_DIR;
	private com.veltera.types.PicX INPUT_DIR;
	private com.veltera.types.PicX INPUT_DIR_BK;
	private com.veltera.types.PicX ISS_DIR;
	private com.veltera.types.NumericVar GD_LAST_ROW;
	private com.veltera.types.NumericVar SEL_COUNT;
	private com.veltera.types.NumericVar CTREE_DATCMP;
	private com.veltera.types.NumericVar CTREE_CFG_ENABLED;
	private com.veltera.types.PicX CTREE_LIBRARY;

	private BaseGUIControl SCREEN1;
	private BaseGUIControl GDLIST;
	private BaseGUIControl PBNEXT5;
	private BaseGUIControl RB_CTR_CS;
	private BaseGUIControl RB_CTR_STD;
	private BaseGUIControl GROUP_COMPRESSION;
	private BaseGUIControl PBNEXT7;
	private BaseGUIControl LBOP;
	private BaseGUIControl LBPERC;
	private BaseGUIControl JBPROGRESS;
	private BaseGUIControl LBPROGRESS;
	private BaseGUIControl LBETA;
	private BaseGUIControl BRSEP;
	private BaseGUIControl LBRESULTS;
	private BaseGUIControl GDMGR;
	private BaseGUIControl PBBACK48;
	private BaseGUIControl PBEXIT;

	static final com.veltera.types.PicX $307$ = com.veltera.rts.Factory.getStrLiteral("E");
	static final com.veltera.types.PicX $290$ = com.veltera.rts.Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	static final com.veltera.types.NumericVar $19$ = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
	static final com.veltera.types.NumericVar $21$ = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
	static final com.veltera.types.NumericVar $22$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
	static final com.veltera.types.NumericVar $23$ = com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);
	static final com.veltera.types.NumericVar $25$ = com.veltera.rts.Factory.getNumLiteral(5L,1,0,false);
	static final com.veltera.types.NumericVar $26$ = com.veltera.rts.Factory.getNumLiteral(6L,1,0,false);
	static final com.veltera.types.NumericVar $40$ = com.veltera.rts.Factory.getNumLiteral(9L,1,0,false);
	static final com.veltera.types.NumericVar $461$ = com.veltera.rts.Factory.getNumLiteral(75L,1,1,false);
	static final com.veltera.types.PicX $239$ = com.veltera.rts.Factory.getStrLiteral("F");
	static final com.veltera.types.PicX $292$ = com.veltera.rts.Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final com.veltera.types.PicX $320$ = com.veltera.rts.Factory.getStrLiteral("ctreestd");
	static final com.veltera.types.PicX $306$ = com.veltera.rts.Factory.getStrLiteral("I");
	static final com.veltera.types.PicX $299$ = com.veltera.rts.Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final com.veltera.types.PicX $291$ = com.veltera.rts.Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final com.veltera.types.PicX $564$ = com.veltera.rts.Factory.getStrLiteral(new byte[]{10});
	static final com.veltera.types.NumericVar $43$ = com.veltera.rts.Factory.getNumLiteral(12L,2,0,false);
	static final com.veltera.types.NumericVar $45$ = com.veltera.rts.Factory.getNumLiteral(14L,2,0,false);
	static final com.veltera.types.PicX $703$ = com.veltera.rts.Factory.getStrLiteral("Not available");
	static final com.veltera.types.PicX $286$ = com.veltera.rts.Factory.getFigurativeSpace();
	static final com.veltera.types.PicX $319$ = com.veltera.rts.Factory.getStrLiteral("ctree");
	static final com.veltera.types.PicX $179$ = com.veltera.rts.Factory.getStrLiteral("Y");
	static final com.veltera.types.PicX $289$ = com.veltera.rts.Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
	static final com.veltera.types.NumericVar $537$ = com.veltera.rts.Factory.getNumLiteral(135L,2,1,false);
	static final com.veltera.types.PicX $242$ = com.veltera.rts.Factory.getStrLiteral(" ");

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
			if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,IN_FINDEX_BK.getMemory(),0,128) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID",  $21$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
				SEL_COUNT.setZero();
				GD_LAST_ROW.setZero();
				UPDATE_SEL_LABEL();
				System.arraycopy(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128);
				INPUT_DIR_BK.setSpace();
			}
			CONTROL_ID.set(701L);
			if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length()) != 0 && 
				com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length()) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyLines($43$.theValue.floatValue(),	false, false).modifyAtLine($464$.num().floatValue()).endModify();
				if (com.veltera.rts.Factory.cmp(INPUT_DIR.getMemory(),0,256,$286$.getMemory(),0,$286$.length()) == 0) {
					System.arraycopy(CURRENT_DIR.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
				}
				INPDIR_VISIBLE.set(1L);
				ACCEPT_CONTROL.set(4L);
				if (com.veltera.rts.Factory.cmp(INPUT_DIR.getMemory(),0,INPUT_DIR_BK.getMemory(),0,256) != 0) {
					CONTROL_ID.set(701L);
				} else {
					CONTROL_ID.set(1001L);
				}
			} else {
				INPDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyLines($45$.theValue.floatValue(), false, false).modifyAtLine($461$.num().floatValue()).endModify();
			}
			STEP5_VISIBLE.set(1L);
			break; 
		}
		case 6: {
			if (FLG_CTR_DISABLED_FOREVER.compareTo($179$) != 0) {
				CTREE_CFG_ENABLED.set(1L);
				com.veltera.rts.Factory.cp($242$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
				if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) == 0 ||
					com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) == 0 ||
					com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) == 0) {
					if (com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) == 0 ||
						com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) == 0) {
						CTREE_CFG_ENABLED.setZero();
						com.veltera.rts.Factory.cp($306$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
						com.veltera.rts.Factory.cp($179$.getMemory(),FLG_CTR_DISABLED_FOREVER.getMemory(),0);
					} else {
						if (!OBJ_RUNTIMEIMPL.getProperty("veltera.ctree.new_config", true)) {
							CTREE_CFG_ENABLED.setZero();
							com.veltera.rts.Factory.cp($307$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
							com.veltera.rts.Factory.cp($179$.getMemory(),FLG_CTR_DISABLED_FOREVER.getMemory(),0);
						} else {
							if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) == 0) {
								CTREE_CFG_ENABLED.setZero();
								com.veltera.rts.Factory.cp($239$.getMemory(),WHY_CTR_DISABLED.getMemory(),0);
							}
						}
					}
				}
			}
			if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length())	!= 0 && 
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length()) != 0) {
				OUTMSG_VISIBLE.setZero();
				OUTDIR_VISIBLE.set(1L);
			} else {
				OUTMSG_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			}
			if (com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) != 0 &&
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) != 0) {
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
			if (com.veltera.rts.Factory.cmp(ISS_DIR.getMemory(),0,256,$286$.getMemory(),0,$286$.length()) == 0) {
				System.arraycopy(INPUT_DIR.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);
			}
			STEP7_VISIBLE.set(1L);
			CONTROL_ID.set(801L);
			break; 
		}
		case 8: {
			STEP8_VISIBLE.set(1L);
			break; 
		}
		case 9: {
			ScrFactory.getGUIEnviroment().modifyControl(PBBACK48).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBEXIT).modifyEnabled(false).endModify();
			STEP9_VISIBLE.set(1L);	
			break; 
		}
		}
		ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
		if (CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue &&
			com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$293$.getMemory(),0,$293$.length()) == 0 ||
			CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue &&
			com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$291$.getMemory(),0,$291$.length()) == 0	||
			CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue &&
			com.veltera.rts.Factory.cmp(IN_FINDEX.getMemory(),0,128,$292$.getMemory(),0,$292$.length()) == 0) {
			LOAD_FILE_LIST();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				(com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$290$.getMemory(),0,$290$.length()) == 0 ||
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$289$.getMemory(),0,$289$.length()) == 0 ||
				com.veltera.rts.Factory.cmp(OUT_FINDEX.getMemory(),0,128,$299$.getMemory(),0,$299$.length()) == 0)) {
			if (WHY_CTR_DISABLED.compareTo($242$) == 0) {
				if (com.veltera.rts.Factory
						.cmp(OUT_FINDEX.getMemory(), 0, 128,
								$289$.getMemory(), 0, $289$
										.length()) == 0) {
					CTREESTD_AVAILABLE.setZero();
				}
				if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue ? 1
						: 0)) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD)
							.modifyEnabled(false).modifyProp("HINT",$703$).endModify();
					CTREE_CS_SETTINGS();
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue ? 1
						: 0)){
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS)
							.modifyEnabled(false).modifyProp("HINT",$703$).endModify();
					CTREE_STD_SETTINGS();
	
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue
								&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue ? 1
								: 0)) {
					if (1 == (CTREE_LIBRARY.compareTo($319$) == 0 ? 1
							: 0)) {
						CTREE_CS_SETTINGS();
					} else if (1 == (CTREE_LIBRARY
							.compareTo($320$) == 0 ? 1 : 0)) {
						CTREE_STD_SETTINGS();
					}
				}
			}
			if (1 == (WHY_CTR_DISABLED.compareTo($306$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("C-tree was initialized in order to load the input files list, so now it's not possible to configure it differently."+$564$+"You can only choose the output directory.").setAcceptTimeout(null).isCp(false).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			} else if (1 == (WHY_CTR_DISABLED.compareTo($307$) == 0 ? 1 : 0) ||
					1 == (WHY_CTR_DISABLED.compareTo($239$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("C-tree was configured out of the velteRa runtime system using a CTREE_CONF file, so it's not possible to configure it differently."+$564$+"You can only choose the output directory.").setAcceptTimeout(null).isCp(false).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			}
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			SHOW_OPTIONAL_FIELDS();
			INPUT_SELCHANGE();
			OUTPUT_SELCHANGE();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			TEST_JDBC();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $40$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($43$.theValue.floatValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR).modifyLines($40$.theValue.floatValue(), false, false).modifyAtLine($537$.num().floatValue()).endModify();
			DO_MIGRATION();
		}
		return 0;	
	}

	private final int CTREE_CS_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyFrom($21$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(true).endModify();
		ENABLE_CTREE_BROWSE();
		return 0;
	}

	private final int CTREE_STD_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(2L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyFrom($22$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(false).modifyFrom($19$).modifyProp("HINT",$703$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(false).modifyFrom($19$).modifyProp("HINT",$703$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
		return 0;
	}

	private final int CTR_RB_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(RB_CTR_CS).getUsing(CTR_LIBRARY,"NO_TABLE").endInquire();
			switch (CTR_LIBRARY.toint()) {
			case 1: {
				CTREE_CS_SETTINGS();
				break; 
			}
			case 2: {
				CTREE_STD_SETTINGS();
				break; 
			}
			}
		}
		return 0;	
	}

}
