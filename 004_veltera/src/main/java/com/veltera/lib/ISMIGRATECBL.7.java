package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass
{

	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX GRID_SEARCH_OPTIONS;
	private NumericVar GRID_SEARCH_DIRECTION;
	private NumericVar GRID_SEARCH_WRAP_FLAG;
	private NumericVar GRID_SEARCH_CASE_FLAG;
	private NumericVar GRID_SEARCH_MATCH_FLAG;
	private NumericVar GRID_SEARCH_LOCATION_FLAG;
	private NumericVar GRID_SEARCH_SKIP_FLAG;
	private NumericVar GRID_SEARCH_CURSOR_FLAG;
	private NumericVar GRID_SEARCH_COLUMN;
	private PicX OPERATING_SYSTEM;
	private RuntimeImpl OBJ_RUNTIMEIMPL;
	private NumericVar CURRENT_STEP;
	private NumericVar JDBC_VISIBLE;
	private NumericVar ISS_VISIBLE;
	private NumericVar DCI_VISIBLE;
	private NumericVar CTREE_AVAILABLE;
	private NumericVar CTREESTD_AVAILABLE;
	private NumericVar DCI_AVAILABLE;
	private PicX IN_FINDEX;
	private PicX OUT_FINDEX;
	private PicX JDBC_DRIVER;
	private NumericVar EDBI_DIRLEVEL;
	private NumericVar EDBI_COMMITCOUNT;
	private PicX EDBI_PREFIX;
	private PicX EDBI_MAPPING;
	private PicX JDBC_URL;
	private PicX WHY_CTR_DISABLED;
	private PicX ISS_DIR;
	private PicX EFD_DIR;
	private PicX ISS_DATABASE;
	private PicX MAPPING_PREFIX;
	private PicX MAPPING_PATTERN;
	private PicX MAPPING_VALUE;
	private PicX SIGN_CONVENTION;
	private NumericVar ISS_DIRLEVEL;
	private NumericVar ISS_GRANT;
	private PicX DCI_DATABASE;
	private PicX DCI_USER;
	private PicX DCI_PWD;
	private NumericVar DCI_DIRLEVEL;
	private NumericVar DCI_CC;
	private PicX DCI_MAPPING;
	private NumericVar GD_LAST_ROW;
	private NumericVar CURR_ROW;
	private NumericVar I;
	private NumericVar INPUT_ENC_ENABLED;
	private NumericVar OUTPUT_ENC_ENABLED;
	private PicX INPUT_ENC_KEY;
	private PicX OUTPUT_ENC_KEY;
	private PicX MFC_EXE;
	private PicX VFC_EXE;
	private PicX RMC_EXE;
	private PicX FSCSC_EXE;
	private PicX DCIC_EXE;
	private NumericVar GDCKVAL;
	private NumericVar LEN;
	private NumericVar W_TRACE;
	private NumericVar W_DUMP;
	private NumericVar W_SKIP_22;
	private NumericVar W_OPEN_EXTEND;
	private NumericVar W_NO_ALPHABET;
	private NumericVar W_NO_ALPHABET_SAVE;
	private NumericVar W_CHECK_REC;
	private NumericVar W_STRIP_EXT;
	private NumericVar W_INCREASE;
	private NumericVar W_HOOK;
	private NumericVar W_NEW_BYTES;
	private PicX W_LOGFILE;
	private PicX W_HOOKPRG;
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
	private PicX COMPR_TYPEX;
	private NumericVar COMPR_LEVEL;
	private String[] SMAPPINGS;
	private PicX THE_MAPPING;
	private NumericVar H_ENV;
	private PicX ENV_NAME;
	private PicX ENV_VALUE;
	private BaseGUIControl CBINPUT;
	private BaseGUIControl CKENCINP;
	private BaseGUIControl EFENCINP;
	private BaseGUIControl CBOUTPUT;
	private BaseGUIControl CKENCOUT;
	private BaseGUIControl EFENCOUT;
	private BaseGUIControl EFJDBCDRIVER;
	private BaseGUIControl EFJDBCURL;
	private BaseGUIControl EFEDBIDIRLEVEL;
	private BaseGUIControl CBEDBIPREFIX;
	private BaseGUIControl GDEDBIMAPPING;
	private BaseGUIControl EFEFDDIR;
	private BaseGUIControl EFDCIDATABASE;
	private BaseGUIControl EFDCIUSER;
	private BaseGUIControl EFDCIPWD;
	private BaseGUIControl EFDCIDIRLEVEL;
	private BaseGUIControl EFDCICC;
	private BaseGUIControl GDDCIMAPPING;
	private BaseGUIControl GDLIST;
	private BaseGUIControl EF_CTR_SRV;
	private BaseGUIControl EF_CTR_USR;
	private BaseGUIControl EF_CTR_PWD;
	private BaseGUIControl CBCONV;

	// numeric literals
	static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $21$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $23$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $24$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $26$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar $27$ = Factory.getNumLiteral(7L, 1, 0, false);
	// string literals
	static final PicX $292$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $291$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $242$ = Factory.getStrLiteral(" ");
	static final PicX $293$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");

	private final int UPDATE_ALL_GD_CHECKBOXES() throws GotoException
	{
		//*-----------------------------------------------------------------------*
		//*--- Sets the CELL-DATA property of every grid row to GDCKVAL
		//*
	 
		$21$.moveTo(CURR_ROW);
		while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { (int)CURR_ROW.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", GDCKVAL).endModify();
			CURR_ROW.addToMe(1L);
		}
		return 0;
	}

	private final int SCREEN_INIT() throws GotoException
	{
		//*-------------------------------------------------------------*
		//*-- LOOK FOR THE EXECUTABLES
		try
		{
			VFC_EXE.set(Factory.acceptFromEnv($621$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$623$.moveTo(VFC_EXE);
			else
				$622$.moveTo(VFC_EXE);
		}
		try
		{
			RMC_EXE.set(Factory.acceptFromEnv($624$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$626$.moveTo(RMC_EXE);
			else
				$625$.moveTo(RMC_EXE);
		}
		try
		{
			MFC_EXE.set(Factory.acceptFromEnv($627$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$629$.moveTo(MFC_EXE);
			else
				$628$.moveTo(MFC_EXE);
		}
		try
		{
			FSCSC_EXE.set(Factory.acceptFromEnv($630$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$632$.moveTo(FSCSC_EXE);
			else
				$631$.moveTo(FSCSC_EXE);
		}
		try
		{
			DCIC_EXE.set(Factory.acceptFromEnv($633$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			if (OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($198$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 && OPERATING_SYSTEM.compareTo($199$) != 0 && OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 && OPERATING_SYSTEM.compareTo($202$) != 0 && OPERATING_SYSTEM.compareTo($203$) != 0)
				$558$.moveTo(DCIC_EXE);
			else
				$634$.moveTo(DCIC_EXE);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_input_encrypt", false))
		{
			INPUT_ENC_ENABLED.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(CKENCINP).modifyFrom($21$).endModify();
		}
		try
		{
			INPUT_ENC_KEY.set(Factory.acceptFromEnv($636$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			try
			{
				INPUT_ENC_KEY.set(Factory.acceptFromEnv($637$.toString(), true));
			}
			catch (com.veltera.rts.AcceptException inner)
			{
				EXCEPTION_OBJECT = inner;
				INPUT_ENC_KEY.defaultInitialize();
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFENCINP).modifyUsing(INPUT_ENC_KEY, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyProp("ITEM-TO-ADD", $296$).modifyProp("ITEM-TO-ADD", $303$).modifyProp("ITEM-TO-ADD", $290$).modifyProp("ITEM-TO-ADD", $291$).modifyProp("ITEM-TO-ADD", $293$).modifyProp("ITEM-TO-ADD", $294$).modifyProp("ITEM-TO-ADD", $300$).modifyProp("ITEM-TO-ADD", $302$).modifyProp("ITEM-TO-ADD", $301$).modifyProp("ITEM-TO-ADD", $297$).modifyProp("ITEM-TO-ADD", $298$).endModify();
		try
		{
			IN_FINDEX.set(Factory.acceptFromEnv($638$.toString(), true));
			switch (Factory.rtrim(IN_FINDEX.toString()))
			{
			case "com.veltera.io.ScanVision":
				Factory.cp($295$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "visionj":
			case "com.veltera.io.DynamicVisionJ":
				Factory.cp($296$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "btrieve":
			case "com.veltera.io.DynamicBtrieve":
				Factory.cp($303$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "ctreej":
			case "com.veltera.io.DynamicCtreeJ":
				Factory.cp($290$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "dci":
			case "com.veltera.io.DynamicDci":
				Factory.cp($291$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "dcic":
			case "com.veltera.io.DynamicDConnector":
				Factory.cp($292$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "easydb":
			case "com.veltera.io.DynamicEasyDB":
				Factory.cp($293$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "jisam":
			case "com.veltera.io.DynamicJIsam":
				Factory.cp($294$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "mfc":
			case "com.veltera.io.DynamicMConnector":
				Factory.cp($300$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "vfc":
			case "com.veltera.io.DynamicVConnector":
				Factory.cp($301$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "rmc":
			case "com.veltera.io.DynamicRConnector":
				Factory.cp($302$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "com.veltera.io.ScanMF":
				Factory.cp($297$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			case "com.veltera.io.ScanRMKF":
				Factory.cp($298$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				break;
			}
			ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_output_encrypt", false))
		{
			OUTPUT_ENC_ENABLED.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(CKENCOUT).modifyFrom($21$).endModify();
		}
		try
		{
			OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($658$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			try
			{
				OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($637$.toString(), true));
			}
			catch (com.veltera.rts.AcceptException inner)
			{
				EXCEPTION_OBJECT = inner;
				OUTPUT_ENC_KEY.defaultInitialize();
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFENCOUT).modifyUsing(OUTPUT_ENC_KEY, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyProp("ITEM-TO-ADD", $296$).modifyProp("ITEM-TO-ADD", $303$).modifyProp("ITEM-TO-ADD", $290$).modifyProp("ITEM-TO-ADD", $291$).modifyProp("ITEM-TO-ADD", $293$).modifyProp("ITEM-TO-ADD", $294$).modifyProp("ITEM-TO-ADD", $300$).modifyProp("ITEM-TO-ADD", $302$).modifyProp("ITEM-TO-ADD", $301$).endModify();
		try
		{
			OUT_FINDEX.set(Factory.acceptFromEnv($659$.toString(), true));
			switch (Factory.rtrim(OUT_FINDEX.toString()))
			{
			case "visionj":
			case "com.veltera.io.DynamicVisionJ":
				Factory.cp($296$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "btrieve":
			case "com.veltera.io.DynamicBtrieve":
				Factory.cp($303$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "ctreej":
			case "com.veltera.io.DynamicCtreeJ":
				Factory.cp($290$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "dci":
			case "com.veltera.io.DynamicDci":
				Factory.cp($291$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "dcic":
			case "com.veltera.io.DynamicDConnector":
				Factory.cp($292$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "easydb":
			case "com.veltera.io.DynamicEasyDB":
				Factory.cp($293$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "jisam":
			case "com.veltera.io.DynamicJIsam":
				Factory.cp($294$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "mfc":
			case "com.veltera.io.DynamicMConnector":
				Factory.cp($300$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "vfc":
			case "com.veltera.io.DynamicVConnector":
				Factory.cp($301$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			case "rmc":
			case "com.veltera.io.DynamicRConnector":
				Factory.cp($302$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				break;
			}
			ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		ScrFactory.getGUIEnviroment().display(GDLIST.at(new int[] { -1, 1 }), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("TRANSPARENT").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", $326$)).endDisplay();
		GRID_SEARCH_DIRECTION.defaultInitialize();
		GRID_SEARCH_WRAP_FLAG.defaultInitialize();
		GRID_SEARCH_CASE_FLAG.defaultInitialize();
		GRID_SEARCH_MATCH_FLAG.defaultInitialize();
		GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
		GRID_SEARCH_SKIP_FLAG.defaultInitialize();
		GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
		GRID_SEARCH_COLUMN.defaultInitialize();
		GRID_SEARCH_MATCH_FLAG.set(2L);
		GRID_SEARCH_CASE_FLAG.set(0L);
		$22$.moveTo(GRID_SEARCH_COLUMN);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-OPTIONS", GRID_SEARCH_OPTIONS).endModify();
		//*-- EDBI --------
		JDBC_DRIVER.set(Factory.acceptFromEnv($660$.toString(), false));
		ScrFactory.getGUIEnviroment().modifyControl(EFJDBCDRIVER).modifyUsing(JDBC_DRIVER, "NO_TABLE").endModify();
		JDBC_URL.set(Factory.acceptFromEnv($661$.toString(), false));
		ScrFactory.getGUIEnviroment().modifyControl(EFJDBCURL).modifyUsing(JDBC_URL, "NO_TABLE").endModify();
		try
		{
			EDBI_DIRLEVEL.set(Factory.acceptFromEnv($662$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			EDBI_DIRLEVEL.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_DIRLEVEL, "NO_TABLE").endModify();
		try
		{
			EDBI_COMMITCOUNT.set(Factory.acceptFromEnv($663$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			EDBI_COMMITCOUNT.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_COMMITCOUNT, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyProp("ITEM-TO-ADD", $664$).modifyProp("ITEM-TO-ADD", $665$).modifyProp("ITEM-TO-ADD", $666$).modifyProp("ITEM-TO-ADD", $667$).modifyProp("ITEM-TO-ADD", $668$).modifyProp("ITEM-TO-ADD", $669$).modifyProp("ITEM-TO-ADD", $670$).modifyProp("ITEM-TO-ADD", $671$).endModify();
		try
		{
			EDBI_PREFIX.set(Factory.acceptFromEnv($672$.toString(), true));
			ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyUsing(EDBI_PREFIX, "NO_TABLE").endModify();
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", $673$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $674$).endModify();
		try
		{
			EDBI_MAPPING.set(Factory.acceptFromEnv($675$.toString(), true));
			SMAPPINGS = new String(EDBI_MAPPING.toString().trim()).split(" ");
			LEN.set(SMAPPINGS.length);
			$19$.moveTo(I);
			while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue)
			{
				THE_MAPPING.set(SMAPPINGS[(int)I.theValue.lnUnscValue]);
				THE_MAPPING.unstringByte(new CobolVar[] { $678$ }, new boolean[] { false }, new CobolVar[] { MAPPING_PATTERN, MAPPING_VALUE }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null, false);
				ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 1 })).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 2 })).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
				I.addToMe(1L);
			}
		}
		catch (com.veltera.rts.AcceptException e)
		{
		}
		//*-- DCI --------
		if (DCI_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue)
		{
			GET_DCI_CFG();
			//*   F-DATABASE:
			if (Factory.cmp(DCI_DATABASE.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFDCIDATABASE).modifyUsing(DCI_DATABASE, "NO_TABLE").endModify();
			}
			//*   F-USER:
			if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFDCIUSER).modifyUsing(DCI_USER, "NO_TABLE").endModify();
			}
			//*   F-PWD:
			if (Factory.cmp(DCI_PWD.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFDCIPWD).modifyUsing(DCI_PWD, "NO_TABLE").endModify();
			}
			//*   F-EFD-DIR:
			if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
			}
			//*   F-CC:
			ScrFactory.getGUIEnviroment().modifyControl(EFDCICC).modifyUsing(DCI_CC, "NO_TABLE").endModify();
			//*   F-DIRLEVEL:
			ScrFactory.getGUIEnviroment().modifyControl(EFDCIDIRLEVEL).modifyUsing(DCI_DIRLEVEL, "NO_TABLE").endModify();
			//*   F-MAPPING:
			ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", $673$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $674$).endModify();
			SMAPPINGS = new String(DCI_MAPPING.toString().trim()).split(" ");
			LEN.set(SMAPPINGS.length);
			$19$.moveTo(I);
			while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue)
			{
				THE_MAPPING.set(SMAPPINGS[(int)I.theValue.lnUnscValue]);
				THE_MAPPING.unstringByte(new CobolVar[] { $678$ }, new boolean[] { false }, new CobolVar[] { MAPPING_PATTERN, MAPPING_VALUE }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null, false);
				ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 1 })).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { (int)(I.theValue.lnUnscValue + $22$.theValue.lnUnscValue), 2 })).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
				I.addToMe(1L);
			}
		}
		//*-- CTREE & COMPRESSION ---------
	    if (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue || CTREESTD_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue)
	    {
			GET_CTREE_CFG(); //  <----- extract the info from the c-tree configuration
	    	//*----------------------------------------------------------------*
	    	//*---FRAME CONNECTION ---------
			//*---CTR-SERVER:
			if (Factory.cmp(CTREE_SERVER.getMemory(), 0, 128, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyUsing(CTREE_SERVER, "NO_TABLE").endModify();
			}
			//*---CTR-USER:
			if (Factory.cmp(CTREE_USER.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyUsing(CTREE_USER, "NO_TABLE").endModify();
			}
			//*---CTR-PWD:
			if (Factory.cmp(CTREE_PASSWD.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyUsing(CTREE_PASSWD, "NO_TABLE").endModify();
			}
			//*---CTR-DATEXT:
			if (Factory.cmp(CTREE_DATEXT.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_DAT).modifyUsing(CTREE_DATEXT, "NO_TABLE").endModify();
			}
			//*---CTR-IDXEXT:
			if (Factory.cmp(CTREE_IDXEXT.getMemory(), 0, 32, $286$.getMemory(), 0, $286$.length()) != 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_IDX).modifyUsing(CTREE_IDXEXT, "NO_TABLE").endModify();
			}
			//*-- COMPRESSION ---------
			ScrFactory.getGUIEnviroment().modifyControl(CK_COMPR).modifyUsing(CTREE_DATCMP, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyProp("ITEM-TO-ADD", $679$).modifyProp("ITEM-TO-ADD", $317$).modifyProp("ITEM-TO-ADD", $680$).modifyProp("ITEM-TO-ADD", $681$).modifyProp("ITEM-TO-ADD", $682$).modifyProp("ITEM-TO-ADD", $683$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyUsing(COMPR_TYPEX, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_COMPR_LV).modifyUsing(COMPR_LEVEL, "NO_TABLE").endModify();
	    	//*/----- idx compression and encryption:
			ScrFactory.getGUIEnviroment().modifyControl(CK_LD_COMPR).modifyUsing(CTREE_IDXCMPL, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CK_PD_COMPR).modifyUsing(CTREE_IDXCMPP, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyUsing(CTREE_ENCRYP, "NO_TABLE").endModify();
			//*/----*
			//*-----------*
			ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_BULK).modifyUsing(CTREE_BULKAD, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyProp("ITEM-TO-ADD", $312$).modifyProp("ITEM-TO-ADD", $313$).modifyProp("ITEM-TO-ADD", $314$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyUsing(CTREE_TRANS, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyUsing(ISS_VISIBLE, "NO_TABLE").endModify();
			//*----*
	    }
		//*-- ISS DBMS --------
		if (CTREE_AVAILABLE.theValue.lnUnscValue == $21$.theValue.lnUnscValue)
		{
			GET_ISS_CFG(); //  <----- extract the ISS configuration
    		//*- F-DIR
			ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
    		//*- F-DATABASE
			ScrFactory.getGUIEnviroment().modifyControl(EFISSDB).modifyUsing(ISS_DATABASE, "NO_TABLE").endModify();
    		//*- F-MAPPING:
			ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", $673$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $674$).endModify();
			try
			{
				((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $21$.byVal() })).moveTo(H_ENV);
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			I.set(1L);
    		//*- FILL IN THE GRID:
			for ( ; ; )
			{
				if (null != null)
				{
					break;
				}
				try
				{
					RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $22$.byVal(), H_ENV.byRef(), ENV_NAME.byRef(), ENV_VALUE.byRef() }));
				}
				catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				if (ENV_NAME.compareTo($286$) == 0)
					break;
				if (Functions.length(ENV_NAME).theValue.lnUnscValue > $30$.theValue.lnUnscValue && ENV_NAME.sub(1, 22).compareTo(MAPPING_PREFIX) == 0)
				{
					ENV_NAME.sub(23).moveTo(MAPPING_PATTERN);
					ENV_VALUE.moveTo(MAPPING_VALUE);
					I.addToMe(1L);
					ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { (int)I.theValue.lnUnscValue, 1 })).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { (int)I.theValue.lnUnscValue, 2 })).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
				}
			}
			try
			{
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $23$.byVal(), H_ENV.byRef() }));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
    		//*-- F-SIGN-CONVENTION --------
			ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyProp("ITEM-TO-ADD", $685$).modifyProp("ITEM-TO-ADD", $238$).modifyProp("ITEM-TO-ADD", $306$).modifyProp("ITEM-TO-ADD", $287$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyUsing(SIGN_CONVENTION, "NO_TABLE").endModify();
    		//*-- F-ISS-GRANT --------
			ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyProp("ITEM-TO-ADD", $686$).modifyProp("ITEM-TO-ADD", $687$).modifyProp("ITEM-TO-ADD", $688$).endModify();
			switch (ISS_GRANT.toint())
			{
			case 0:
				ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($686$).endModify();
				break;
			case 1:
				ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($687$).endModify();
				break;
			case 2:
				ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($688$).endModify();
				break;
			}
    		//*-- F-DIRLEVEL
			ScrFactory.getGUIEnviroment().modifyControl(EFISSDIRLEVEL).modifyUsing(ISS_DIRLEVEL, "NO_TABLE").endModify();
		}
		//*-- TECHNICAL SETTINGS --------
		//*- CK_VERIFY:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_verify_records", false))
			W_CHECK_REC.set(1L);
		else
			W_CHECK_REC.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_VERIFY).modifyUsing(W_CHECK_REC, "NO_TABLE").endModify();
		//*- CK_SKIP-22:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_ignore_write_errors", false))
			W_SKIP_22.set(1L);
		else
			W_SKIP_22.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_SKIP_22).modifyUsing(W_SKIP_22, "NO_TABLE").endModify();
		//*- CK_OPEN-EXTEND:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_open_extend", false))
			W_OPEN_EXTEND.set(1L);
		else
			W_OPEN_EXTEND.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_OPEN_EXTEND).modifyUsing(W_OPEN_EXTEND, "NO_TABLE").endModify();
		//*- CK_NO-ALPHABET:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_no_alphabet", false))
			W_NO_ALPHABET.set(1L);
		else
			W_NO_ALPHABET.setZero();
		W_NO_ALPHABET.moveTo(W_NO_ALPHABET_SAVE);
		ScrFactory.getGUIEnviroment().modifyControl(CK_NO_ALPHABET).modifyUsing(W_NO_ALPHABET, "NO_TABLE").endModify();
		//*- CK_STRIP-EXTENSION:
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_strip_extension", false))
			W_STRIP_EXT.set(1L);
		else
			W_STRIP_EXT.setZero();
		ScrFactory.getGUIEnviroment().modifyControl(CK_STRIP_EXT).modifyUsing(W_STRIP_EXT, "NO_TABLE").endModify();
		//*- CK_BYTES
		try
		{
			W_NEW_BYTES.set(Factory.acceptFromEnv($694$.toString(), true));
			W_INCREASE.set(1L);
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			W_NEW_BYTES.setZero();
			W_INCREASE.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(CK_BYTES).modifyUsing(W_INCREASE, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(W_INCREASE).modifyUsing(W_NEW_BYTES, "NO_TABLE").endModify();
		//*- CK-HOOK:
		try
		{
			W_HOOKPRG.set(Factory.acceptFromEnv($376$.toString(), true));
			W_HOOK.set(1L);
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			W_HOOK.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(CK_HOOK).modifyUsing(W_HOOK, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(W_HOOK).modifyUsing(W_HOOKPRG, "NO_TABLE").endModify();
		//*- F-LOGFILE:
		try
		{
			W_TRACE.set(Factory.acceptFromEnv($695$.toString(), true));
			if (W_TRACE.theValue.lnUnscValue > $21$.theValue.lnUnscValue)
				W_DUMP.set(1L);
			else
				W_DUMP.setZero();
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			W_TRACE.setZero();
		}
		try
		{
			W_LOGFILE.set(Factory.acceptFromEnv($696$.toString(), true));
		}
		catch (com.veltera.rts.AcceptException e)
		{
			EXCEPTION_OBJECT = e;
			Factory.cp($697$.getMemory(), W_LOGFILE.getMemory(), 0, 256);
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(W_TRACE).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
		//*- CK_LOG:
		ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyUsing(W_TRACE, "NO_TABLE").endModify();
		//*- CK_DMP:
		ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyUsing(W_DUMP, "NO_TABLE").endModify();
		return 0;
	}

	private final int PREV_PAGE() throws GotoException
	{
		//*-------------------------------------------------------------*
		CURRENT_STEP.subFromMe(1L);
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue && (ISS_VISIBLE.tolong() == $19$.theValue.lnUnscValue || WHY_CTR_DISABLED.compareTo($242$) != 0))
		{
			CURRENT_STEP.subFromMe(1L);
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) == 0))
		{
			CURRENT_STEP.subFromMe(1L);
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && DCI_VISIBLE.tolong() == $19$.theValue.lnUnscValue)
		{
			CURRENT_STEP.subFromMe(1L);
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue && JDBC_VISIBLE.tolong() == $19$.theValue.lnUnscValue)
		{
			CURRENT_STEP.subFromMe(1L);
		}
		SHOW_PAGE();
		return 0;
	}

}
