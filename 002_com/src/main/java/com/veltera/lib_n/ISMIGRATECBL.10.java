package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * <i>ISMigrate Configuration Dialog</i>
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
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
  private NumericVar ISS_VISIBLE;
  private NumericVar CTREE_AVAILABLE;
  private NumericVar CTREESTD_AVAILABLE;
  private NumericVar DCI_AVAILABLE;
  private PicX IN_FINDEX;
  private PicX OUT_FINDEX;
  private PicX JDBC_DRIVER;
  private NumericVar EDBI_DIRLEVEL;
  private PicX EDBI_PREFIX;
  private PicX EDBI_MAPPING;
  private PicX JDBC_URL;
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
  private CobolGUIJavaBean OBJ_PROGRESS_BAR;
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
  private BaseGUIControl EF_CTR_DAT;
  private BaseGUIControl EF_CTR_IDX;
  /**
   * Numeric literal 1. It serves as the first grid row, as the value that ticks a check box, as
   * the "available" flag value and as the first C$LIST-ENVIRONMENT function code.
   */
  static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);


  /**
   * <i>Update all checkboxes to same value</i>
   */
  private final int UPDATE_ALL_GD_CHECKBOXES() throws GotoException{
    // Rows are 1-based and the bound is inclusive, so with GD_LAST_ROW = 5 rows 1 to 5 get GDCKVAL
    // in column 1. If GD_LAST_ROW is below 1, no row changes.
    $22$.moveTo(CURR_ROW);
    while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue){
      // Only column 1 is written, so column 1 must stay the check-box column that SCREEN_INIT sets
      // up for GDLIST.
      ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {CURR_ROW.theValue.intValue(), 1})).modifyProp("CELL-DATA", GDCKVAL).endModify();
      CURR_ROW.addToMe(1L);
    }
    return 0;
  }

  /**
   * <i>Screen initialization</i>
   *
   */
  private final int SCREEN_INIT() throws GotoException{
    // *--- Executables
    try {
      VFC_EXE.set(Factory.acceptFromEnv($598$.toString(), true));
    }
    catch(AcceptException e) {
      // EXCEPTION_OBJECT only keeps the most recent failed lookup. Every fallback below overwrites
      // it.
      EXCEPTION_OBJECT = e;
      // When the variable is not set, the default name depends on whether OPERATING_SYSTEM equals
      // one of these fourteen values. The same list is repeated for all five executables, so a
      // change to it has to be made in each copy.
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $599$.moveTo(VFC_EXE);
      } else {
        $600$.moveTo(VFC_EXE);
      }
    }
    try {
      RMC_EXE.set(Factory.acceptFromEnv($601$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $602$.moveTo(RMC_EXE);
      } else {
        $603$.moveTo(RMC_EXE);
      }
    }
    try {
      MFC_EXE.set(Factory.acceptFromEnv($604$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $605$.moveTo(MFC_EXE);
      } else {
        $606$.moveTo(MFC_EXE);
      }
    }
    try {
      FSCSC_EXE.set(Factory.acceptFromEnv($607$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $608$.moveTo(FSCSC_EXE);
      } else {
        $609$.moveTo(FSCSC_EXE);
      }
    }
    try {
      DCIC_EXE.set(Factory.acceptFromEnv($610$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $611$.moveTo(DCIC_EXE);
      } else {
        // $532$ is also one of the input and output format aliases below, just as $600$, $603$ and
        // $606$ are. Editing one of these literals changes both the executable default and the
        // format matching.
        $532$.moveTo(DCIC_EXE);
      }
    }
    // *--- Input Tab
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_input_encrypt", false)) {
      INPUT_ENC_ENABLED.set(1L);
      // The check box is ticked only when the property is true. Otherwise INPUT_ENC_ENABLED keeps
      // whatever value it already had.
      ScrFactory.getGUIEnviroment().modifyControl(CKENCINP).modifyFrom($22$).endModify();
    }
    try {
      INPUT_ENC_KEY.set(Factory.acceptFromEnv($613$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // The input key falls back to the variable named by $614$. The output key uses the same one,
      // so both tabs can show the same key. If both variables are missing, the key is cleared.
      try {
        INPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
      }
      catch(AcceptException e1) {
        EXCEPTION_OBJECT = e1;
        INPUT_ENC_KEY.defaultInitialize();
      }
    }
    ScrFactory.getGUIEnviroment().modifyControl(EFENCINP).modifyUsing(INPUT_ENC_KEY, "NO_TABLE").endModify();
    // The order of these items is the order shown in the combo. $266$ is matched below but is not
    // in this list.
    ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyProp("ITEM-TO-ADD", $269$).modifyProp("ITEM-TO-ADD", $270$).modifyProp("ITEM-TO-ADD", $277$).modifyProp("ITEM-TO-ADD", $264$).modifyProp("ITEM-TO-ADD", $265$).modifyProp("ITEM-TO-ADD", $267$).modifyProp("ITEM-TO-ADD", $268$).modifyProp("ITEM-TO-ADD", $274$).modifyProp("ITEM-TO-ADD", $276$).modifyProp("ITEM-TO-ADD", $275$).modifyProp("ITEM-TO-ADD", $271$).modifyProp("ITEM-TO-ADD", $272$).endModify();
    try {
      IN_FINDEX.set(Factory.acceptFromEnv($615$.toString(), true));
      // Each accepted value is tested against one or two aliases. On a match it is replaced by the
      // 128-byte combo item, so the combo can select it. A value that matches nothing is shown
      // unchanged.
      if (IN_FINDEX.compareTo($616$)==0) {
        Factory.cp($269$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($617$)==0 || IN_FINDEX.compareTo($618$)==0) {
        Factory.cp($270$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($619$)==0 || IN_FINDEX.compareTo($620$)==0) {
        Factory.cp($277$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($621$)==0 || IN_FINDEX.compareTo($622$)==0) {
        Factory.cp($264$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($531$)==0 || IN_FINDEX.compareTo($623$)==0) {
        Factory.cp($265$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($532$)==0 || IN_FINDEX.compareTo($624$)==0) {
        Factory.cp($266$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($625$)==0 || IN_FINDEX.compareTo($626$)==0) {
        Factory.cp($267$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($627$)==0 || IN_FINDEX.compareTo($628$)==0) {
        Factory.cp($268$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($606$)==0 || IN_FINDEX.compareTo($629$)==0) {
        Factory.cp($274$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($600$)==0 || IN_FINDEX.compareTo($630$)==0) {
        Factory.cp($275$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($603$)==0 || IN_FINDEX.compareTo($631$)==0) {
        Factory.cp($276$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($632$)==0) {
        Factory.cp($271$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($633$)==0) {
        Factory.cp($272$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      // When the variable is missing, the combo gets no value. Unlike the other lookups, this
      // handler leaves EXCEPTION_OBJECT untouched.
      ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
    }
    catch(AcceptException e) {
    }
    // *--- Output Tab
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_output_encrypt", false)) {
      OUTPUT_ENC_ENABLED.set(1L);
      ScrFactory.getGUIEnviroment().modifyControl(CKENCOUT).modifyFrom($22$).endModify();
    }
    try {
      OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($635$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      try {
        OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
      }
      catch(AcceptException e1) {
        EXCEPTION_OBJECT = e1;
        OUTPUT_ENC_KEY.defaultInitialize();
      }
    }
    ScrFactory.getGUIEnviroment().modifyControl(EFENCOUT).modifyUsing(OUTPUT_ENC_KEY, "NO_TABLE").endModify();
    // The output combo has fewer items than the input combo, and the matching chain below covers
    // only these items.
    ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyProp("ITEM-TO-ADD", $270$).modifyProp("ITEM-TO-ADD", $277$).modifyProp("ITEM-TO-ADD", $264$).modifyProp("ITEM-TO-ADD", $265$).modifyProp("ITEM-TO-ADD", $267$).modifyProp("ITEM-TO-ADD", $268$).modifyProp("ITEM-TO-ADD", $274$).modifyProp("ITEM-TO-ADD", $276$).modifyProp("ITEM-TO-ADD", $275$).endModify();
    try {
      OUT_FINDEX.set(Factory.acceptFromEnv($636$.toString(), true));
      if (OUT_FINDEX.compareTo($617$)==0 || OUT_FINDEX.compareTo($618$)==0) {
        Factory.cp($270$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($619$)==0 || OUT_FINDEX.compareTo($620$)==0) {
        Factory.cp($277$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($621$)==0 || OUT_FINDEX.compareTo($622$)==0) {
        Factory.cp($264$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($531$)==0 || OUT_FINDEX.compareTo($623$)==0) {
        Factory.cp($265$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($532$)==0 || OUT_FINDEX.compareTo($624$)==0) {
        Factory.cp($266$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($625$)==0 || OUT_FINDEX.compareTo($626$)==0) {
        Factory.cp($267$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($627$)==0 || OUT_FINDEX.compareTo($628$)==0) {
        Factory.cp($268$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($606$)==0 || OUT_FINDEX.compareTo($629$)==0) {
        Factory.cp($274$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($600$)==0 || OUT_FINDEX.compareTo($630$)==0) {
        Factory.cp($275$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($603$)==0 || OUT_FINDEX.compareTo($631$)==0) {
        Factory.cp($276$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
    }
    catch(AcceptException e) {
    }
    // *--- File list grid
    ScrFactory.getGUIEnviroment().display(GDLIST.at(new int[] {-1, 1}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", $300$)).endDisplay();
    // Every search field is reset first, so SEARCH-OPTIONS differs from its initial state only in
    // the match flag, the case flag and the column set here.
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
    $23$.moveTo(GRID_SEARCH_COLUMN);
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-OPTIONS", GRID_SEARCH_OPTIONS).endModify();
    // *--- Edbi Tab
    JDBC_DRIVER.set(Factory.acceptFromEnv($637$.toString(), false));
    ScrFactory.getGUIEnviroment().modifyControl(EFJDBCDRIVER).modifyUsing(JDBC_DRIVER, "NO_TABLE").endModify();
    JDBC_URL.set(Factory.acceptFromEnv($638$.toString(), false));
    ScrFactory.getGUIEnviroment().modifyControl(EFJDBCURL).modifyUsing(JDBC_URL, "NO_TABLE").endModify();
    try {
      EDBI_DIRLEVEL.set(Factory.acceptFromEnv($639$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // A missing directory level is shown as zero.
      EDBI_DIRLEVEL.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_DIRLEVEL, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyProp("ITEM-TO-ADD", $640$).modifyProp("ITEM-TO-ADD", $641$).modifyProp("ITEM-TO-ADD", $642$).modifyProp("ITEM-TO-ADD", $643$).modifyProp("ITEM-TO-ADD", $644$).modifyProp("ITEM-TO-ADD", $645$).modifyProp("ITEM-TO-ADD", $646$).modifyProp("ITEM-TO-ADD", $647$).endModify();
    try {
      EDBI_PREFIX.set(Factory.acceptFromEnv($648$.toString(), true));
      ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyUsing(EDBI_PREFIX, "NO_TABLE").endModify();
    }
    catch(AcceptException e) {
    }
    // Row 1 of the mapping grid gets $649$ and $650$. The environment mappings start at row I +
    // $23$.
    ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {1, 1})).modifyProp("CELL-DATA", $649$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {1, 2})).modifyProp("CELL-DATA", $650$).endModify();
    try {
      EDBI_MAPPING.set(Factory.acceptFromEnv($651$.toString(), true));
      // The trimmed value is split on single spaces. Two spaces in a row give an empty token, and
      // therefore an empty grid row. A trimmed empty value still yields one empty element.
      SMAPPINGS = (new String(EDBI_MAPPING.toString().trim())).split(" ");
      LEN.set(SMAPPINGS.length);
      $20$.moveTo(I);
      while(!(I.theValue.lnUnscValue==LEN.theValue.lnUnscValue)){
        THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
        // Each token is split at $654$ into MAPPING_PATTERN and MAPPING_VALUE.
        THE_MAPPING.unstring(new CobolVar[] {$654$}, new boolean[] {false}, new CobolVar[] {MAPPING_PATTERN, MAPPING_VALUE}, new CobolVar[] {null, null}, new NumericVar[] {null, null}, null, null, false);
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 1})).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 2})).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
        I.addToMe(1L);
      }
    }
    catch(AcceptException e) {
    }
    // *--- Dci Tab
    if (DCI_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
      // The DCI fields are read right after this call, so the call must stay ahead of them.
      GET_DCI_CFG();
      // A field is pushed to its entry field only when its first 32 bytes (256 bytes for EFD_DIR)
      // differ from $260$. Otherwise the control keeps its current content.
      if (Factory.cmp(DCI_DATABASE.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFDCIDATABASE).modifyUsing(DCI_DATABASE, "NO_TABLE").endModify();
      }
      if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFDCIUSER).modifyUsing(DCI_USER, "NO_TABLE").endModify();
      }
      if (Factory.cmp(DCI_PWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFDCIPWD).modifyUsing(DCI_PWD, "NO_TABLE").endModify();
      }
      if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
      }
      ScrFactory.getGUIEnviroment().modifyControl(EFDCICC).modifyUsing(DCI_CC, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(EFDCIDIRLEVEL).modifyUsing(DCI_DIRLEVEL, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {1, 1})).modifyProp("CELL-DATA", $649$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {1, 2})).modifyProp("CELL-DATA", $650$).endModify();
      // Unlike the EDBI mapping, this split has no try around it. The same empty-token rules
      // apply.
      SMAPPINGS = (new String(DCI_MAPPING.toString().trim())).split(" ");
      LEN.set(SMAPPINGS.length);
      $20$.moveTo(I);
      while(!(I.theValue.lnUnscValue==LEN.theValue.lnUnscValue)){
        THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
        THE_MAPPING.unstring(new CobolVar[] {$654$}, new boolean[] {false}, new CobolVar[] {MAPPING_PATTERN, MAPPING_VALUE}, new CobolVar[] {null, null}, new NumericVar[] {null, null}, null, null, false);
        ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 1})).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 2})).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
        I.addToMe(1L);
      }
    }
    // *--- c-tree settings
    if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue || CTREESTD_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
      GET_CTREE_CFG();
      if (Factory.cmp(CTREE_SERVER.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyUsing(CTREE_SERVER, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyUsing(CTREE_USER, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_PASSWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyUsing(CTREE_PASSWD, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_DATEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_DAT).modifyUsing(CTREE_DATEXT, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_IDXEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_IDX).modifyUsing(CTREE_IDXEXT, "NO_TABLE").endModify();
      }
      ScrFactory.getGUIEnviroment().modifyControl(CK_COMPR).modifyUsing(CTREE_DATCMP, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
      ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyProp("ITEM-TO-ADD", $655$).modifyProp("ITEM-TO-ADD", $291$).modifyProp("ITEM-TO-ADD", $656$).modifyProp("ITEM-TO-ADD", $657$).modifyProp("ITEM-TO-ADD", $658$).modifyProp("ITEM-TO-ADD", $659$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyUsing(COMPR_TYPEX, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_COMPR_LV).modifyUsing(COMPR_LEVEL, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_LD_COMPR).modifyUsing(CTREE_IDXCMPL, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_PD_COMPR).modifyUsing(CTREE_IDXCMPP, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyUsing(CTREE_ENCRYP, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_BULK).modifyUsing(CTREE_BULKAD, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyProp("ITEM-TO-ADD", $286$).modifyProp("ITEM-TO-ADD", $287$).modifyProp("ITEM-TO-ADD", $288$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyUsing(CTREE_TRANS, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyUsing(ISS_VISIBLE, "NO_TABLE").endModify();
    }
    // *--- ISS settings
    if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
      GET_ISS_CFG();
      ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(EFISSDB).modifyUsing(ISS_DATABASE, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {1, 1})).modifyProp("CELL-DATA", $649$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {1, 2})).modifyProp("CELL-DATA", $650$).endModify();
      // Function code $22$ returns the handle that the $23$ calls read and that the $24$ call
      // receives after the loop.
      try {
        ((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] {$22$.byVal()})).moveTo(H_ENV);
      }
      catch(CallOverflowException e) {
        throw new WrapperException(e);
      }
      I.set(1L);
      // This loop exits only through the break. RETURN_CODE is not checked, so a name equal to
      // $260$ is the only end condition.
      while(!(null!=null)){
        try {
          RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] {$23$.byVal(), H_ENV.byRef(), ENV_NAME.byRef(), ENV_VALUE.byRef()}));
        }
        catch(CallOverflowException e) {
          throw new WrapperException(e);
        }
        if (ENV_NAME.compareTo($260$)==0) {
          break;
        }
        // A name longer than $31$ whose characters 1 to 22 equal MAPPING_PREFIX becomes a mapping.
        // Everything from character 23 on is the pattern, and the variable's value is the mapped
        // value.
        if (Functions.length(ENV_NAME).num().compareTo($31$.theValue)>0 && ENV_NAME.sub(1, 22).compareTo(MAPPING_PREFIX)==0) {
          ENV_NAME.sub(23).moveTo(MAPPING_PATTERN);
          ENV_VALUE.moveTo(MAPPING_VALUE);
          I.addToMe(1L);
          ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {I.theValue.intValue(), 1})).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {I.theValue.intValue(), 2})).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
        }
      }
      try {
        // The handle is handed back with $24$ only after the loop, which a break always reaches.
        RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] {$24$.byVal(), H_ENV.byRef()}));
      }
      catch(CallOverflowException e) {
        throw new WrapperException(e);
      }
      ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyProp("ITEM-TO-ADD", $661$).modifyProp("ITEM-TO-ADD", $234$).modifyProp("ITEM-TO-ADD", $280$).modifyProp("ITEM-TO-ADD", $261$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyUsing(SIGN_CONVENTION, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyProp("ITEM-TO-ADD", $662$).modifyProp("ITEM-TO-ADD", $663$).modifyProp("ITEM-TO-ADD", $664$).endModify();
      // Only grant values 0, 1 and 2 select a permission item. Any other value leaves CBPERM with
      // no selection set here.
      switch (ISS_GRANT.toint()) {
        case 0 :
          ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($662$).endModify();
          break;
        case 1 :
          ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($663$).endModify();
          break;
        case 2 :
          ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($664$).endModify();
          break;
      }
      ScrFactory.getGUIEnviroment().modifyControl(EFISSDIRLEVEL).modifyUsing(ISS_DIRLEVEL, "NO_TABLE").endModify();
    }
    // *--- Migration options
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_verify_records", false)) {
      W_CHECK_REC.set(1L);
    }
    else {
      W_CHECK_REC.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_VERIFY).modifyUsing(W_CHECK_REC, "NO_TABLE").endModify();
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_ignore_write_errors", false)) {
      W_SKIP_22.set(1L);
    }
    else {
      W_SKIP_22.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_SKIP_22).modifyUsing(W_SKIP_22, "NO_TABLE").endModify();
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_open_extend", false)) {
      W_OPEN_EXTEND.set(1L);
    }
    else {
      W_OPEN_EXTEND.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_OPEN_EXTEND).modifyUsing(W_OPEN_EXTEND, "NO_TABLE").endModify();
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_strip_extension", false)) {
      W_STRIP_EXT.set(1L);
    }
    else {
      W_STRIP_EXT.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_STRIP_EXT).modifyUsing(W_STRIP_EXT, "NO_TABLE").endModify();
    try {
      // The option is ticked only when the byte-count variable exists. EF_BYTES is enabled by the
      // same flag, so a missing variable gives 0 bytes and a disabled field.
      W_NEW_BYTES.set(Factory.acceptFromEnv($669$.toString(), true));
      W_INCREASE.set(1L);
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      W_NEW_BYTES.setZero();
      W_INCREASE.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_BYTES).modifyUsing(W_INCREASE, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(W_INCREASE).modifyUsing(W_NEW_BYTES, "NO_TABLE").endModify();
    try {
      // Having a hook program set is what ticks CK_HOOK. On failure W_HOOKPRG is not cleared.
      W_HOOKPRG.set(Factory.acceptFromEnv($350$.toString(), true));
      W_HOOK.set(1L);
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      W_HOOK.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_HOOK).modifyUsing(W_HOOK, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(W_HOOK).modifyUsing(W_HOOKPRG, "NO_TABLE").endModify();
    try {
      W_TRACE.set(Factory.acceptFromEnv($670$.toString(), true));
      // A trace level above 1 also turns on the dump. For example, 2 ticks CK_DMP, while 1 logs
      // without a dump.
      if (W_TRACE.theValue.lnUnscValue>$22$.theValue.lnUnscValue) {
        W_DUMP.set(1L);
      }
      else {
        W_DUMP.setZero();
      }
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // A missing trace variable zeroes W_TRACE but leaves W_DUMP as it was.
      W_TRACE.setZero();
    }
    try {
      W_LOGFILE.set(Factory.acceptFromEnv($671$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // The default log name is copied over the full 256 bytes of W_LOGFILE.
      Factory.cp($672$.getMemory(), W_LOGFILE.getMemory(), 0, 256);
    }
    // The log file field is enabled by the trace level, so a level of 0 disables it.
    ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(W_TRACE).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyUsing(W_TRACE, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyUsing(W_DUMP, "NO_TABLE").endModify();
    // The progress bar range runs from $20$ to $248$.
    OBJ_PROGRESS_BAR.setProperty("orientation", $20$.byVal());
    OBJ_PROGRESS_BAR.setProperty("borderpainted", $22$.byVal());
    OBJ_PROGRESS_BAR.setProperty("maximum", $248$.byVal());
    OBJ_PROGRESS_BAR.setProperty("minimum", $20$.byVal());
    return 0;
  }

}
